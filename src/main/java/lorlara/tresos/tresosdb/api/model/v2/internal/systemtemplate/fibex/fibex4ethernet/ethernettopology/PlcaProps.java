/*
 * Stores three optional PLCA numbers (local node id, max burst count, max burst timer) as one row
 * of SYS2_PlcaProps and links that row to at most one coupling port, which is its only model
 * parent. Static loaders turn query rows into objects through the persistent-entity cache, so an
 * id that is already loaded gives back the cached object. Each setter or invalidator changes a bit
 * in m_validMask and calls dbSave, which inserts or updates the row inside a transaction it opens
 * only when none is running. dbLoad sets m_dbLoop while it runs, so the setters it calls do not
 * write the values back. The coupling-port link is loaded lazily for all instances at once and
 * kept in step with the port's back-reference, and clearing it deletes this row.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IPlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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
 * PLCA properties that belong to a coupling port.
 */
public class PlcaProps 
extends AbstractARObject
implements IPersistentEntity, IPlcaProps, IConstants, IModelElementNames {
  /**
   * Validity bits, one per attribute: 1 for plcaLocalNodeId, 2 for plcaMaxBurstCount, 4 for
   * plcaMaxBurstTimer. For example, setting the count and then the timer gives 6, so
   * isPlcaLocalNodeIdValid still reports false.
   */
  private long m_validMask = 0;
  /**
   * Raw values; each is meaningful only while its bit in m_validMask is set, and clearing the bit
   * leaves the old number in place.
   */
  protected long m_plcaLocalNodeId;
  protected long m_plcaMaxBurstCount;
  protected long m_plcaMaxBurstTimer;

  /**
   * Reports the public interface type, while dbGetType below returns the concrete class that is
   * used as the cache key.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IPlcaProps.class;
  }

  /**
   * Standard constructor.
   */
  public PlcaProps() {
    // nothing to be done.
  }
  
  @Override
  public Class<?> dbGetType() {
    return PlcaProps.class;
  }
      
  /**
   * Construction for internal use only.
   */
  @Deprecated
  public PlcaProps(TresosDB tresosDB, long id) {
    // Both fields must be set before dbLoad, because dbLoad throws when the id is negative or the
    // database is missing.
    m_tresosDB = tresosDB;
    m_dbId     = id;
    dbLoad();
  }  
  
  /**
   * Construction for internal use only.
   */
  @Deprecated
  public PlcaProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // dbLoad reads the given row by the column positions taken from attributes; if either argument
    // is null, it ignores them and runs its own single-row query.
    m_tresosDB = tresosDB;
    m_dbId     = id;
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Reassigning the same database is a no-op, so callers such as nonRecursiveSetCouplingPort can
    // call this freely without repeating the superclass work.
    if (m_tresosDB == tresosDB) {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);    
  }
     
  /**
   * Loads every row of SYS2_PlcaProps. The id-only statement is prepared once and reused by name,
   * and because attributes is null each object is filled by its own dbLoad query.
   */
  public static LinkedHashSet<IPlcaProps> dbClassLoadPlcaProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("PlcaProps_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement(
          "PlcaProps_selectIds", 
          accessor.createSelectIds(
              "SYS2_PlcaProps", "ID", null, null));
    }

    return dbClassLoadPlcaProps(tresosDB, selectIds, null, recurse);
  }    
  
  /**
   * Loads at most one object. The result is null when the id has no row or when binding the id
   * fails, and in that case the error is queued rather than thrown.
   */
  public static IPlcaProps dbClassLoadPlcaProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // This statement is created on every call instead of being fetched from the accessor by name
    // first.
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "PlcaProps_selectClassById", 
        accessor.createSelectRowById(
            "SYS2_PlcaProps", "ID", null, null));
    
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException exc) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
      return null;
    }
    
    LinkedHashSet<IPlcaProps> loadedClasses =
        dbClassLoadPlcaProps(tresosDB, selectClassById, null, recurse);
    
    // The shared loader returns a set, so only its first element is used. An empty set gives null.
    return (loadedClasses != null && loadedClasses.size() > 0) 
        ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Loads the class from the database. This method is for internal usage only.
   * 
   * @param tresosDB  The database the class has to be loaded from.
   * @param statement SQL query to select all rows that shall be transformed to objects.
   * @param attributes List of attributes that are included in the query.
   * @param recurse Whether referenced objects are loaded as well.
   */
  public static LinkedHashSet<IPlcaProps> dbClassLoadPlcaProps( 
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Passing null for referingIds means the loader does not read the extra referring-id column.
    return dbClassLoadPlcaProps(tresosDB, statement, attributes, recurse, null);
  }    

  /**
   * Loads the class from the database. This method is for internal usage only.
   * 
   * @param tresosDB  The database the class has to be loaded from.
   * @param statement SQL query to select all rows that shall be transformed to objects.
   * @param attributes List of attributes that are included in the query.
   * @param recurse Whether referenced objects are loaded as well.
   * @param referingIds List of IDs which are pointing to the loaded objects.
   */
  public static LinkedHashSet<IPlcaProps> dbClassLoadPlcaProps( 
      TresosDB tresosDB, 
      PreparedStatement statement, 
      List<String> attributes, 
      boolean recurse, 
      List<Pair<Long, IPlcaProps>> referingIds) {
    // LinkedHashSet keeps the row order of the query, and an object reached twice through the
    // cache is stored only once.
    LinkedHashSet<IPlcaProps> classes = new LinkedHashSet<IPlcaProps>();

    try {
      DatabaseAccessor accessor  = tresosDB.getDatabaseAccessor();
      // Rows are read while holding the accessor's lock so that other users of the same connection
      // cannot interleave statements.
      synchronized (accessor) {
        ResultSet result  = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException exc) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
          return classes;
        }

        if (result == null)
          return classes; // nothing to load

        // When referring ids are requested, the query is expected to carry them in its last
        // column, so the column count doubles as that column's index.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IPlcaProps o = dbClassLoadCreateClassPlcaProps(tresosDB, result, attributes);
          // Rows whose object could not be built, for example because an SQLException was queued,
          // are skipped and the remaining rows are still read.
          if (o == null) continue; // oops
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IPlcaProps>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // Referenced objects are loaded after the lock block is left, once every row has been turned
      // into an object.
      if (recurse) {
        // load referenced objects
        for (IPlcaProps o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }

    }
    catch (SQLException exc) {
      // On an SQL error the objects collected so far are still returned, and the error is queued
      // instead of thrown.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
      return classes;
    }

    return classes;
  }

  /**
   * Loads a single object from the database.
   * 
   * @param tresosDB The database the class has to be loaded from.
   * @param result The query result containing that instance
   * @param attributes The attributes to load if only a subset is required.
   * @return the object that was loaded.
   * @throws TresosDBException on error.
   */
  private static IPlcaProps dbClassLoadCreateClassPlcaProps(
      TresosDB tresosDB, ResultSet result, List<String> attributes) 
  throws TresosDBException 
  {
    try
    {
      // Column 1 of every query used here is the ID column.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A cached object is returned as it is, without reloading it from this row, so repeated
      // loads give the same instance.
      IPlcaProps o = (IPlcaProps)accessor.getPersistentEntityCache().getEntity(PlcaProps.class, id);
      if (o == null) {
        // Without an attribute list the constructor runs a fresh single-row query; with one, it
        // reads the current row of this result.
        if (attributes == null)
          o = new PlcaProps(tresosDB, id);
        else
          o = new PlcaProps(tresosDB, id, result, attributes);
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch (SQLException exc) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
      return null;
    }
  }
  

  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  
  @SuppressWarnings("deprecation")
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both checks come before any query, so an object that has not been saved fails fast with
    // CODE_INVALID_PARAMETER.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
      
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // A result supplied without attributes cannot be mapped to columns, so in that case this
      // method queries the row itself and owns the ResultSet.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = 
            accessor.getPreparedStatement("PlcaProps_selectClassSingleAttributes");
        String[] attrs = new String[] { 
          "plcaLocalNodeId", 
          "plcaMaxBurstCount", 
          "plcaMaxBurstTimer", 
        };

        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement(
              "PlcaProps_selectClassSingleAttributes", 
              accessor.createSelectRowById(
                  "SYS2_PlcaProps", "ID", null, attrs));
          }

          // The fixed attribute order defines the column order of the self-built query, which the
          // index arithmetic below depends on.
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);
          // A missing row reports false and leaves the fields untouched.
          if (result == null || result.next() == false) { 
            return false;
          }

        }
        catch (SQLException exc) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
          return false;
        }
        catch (TresosDBException exc) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
          return false;
        }
      }

      try {
        // Setters called below invoke dbSave, and this flag makes dbSave return at once so loading
        // does not write back; the finally block always clears it.
        m_dbLoop = true;

        // Numeric Attributes
        int idx = attributes.indexOf("plcaLocalNodeId") + 2;
        // idx is the list position plus two, because JDBC columns start at 1 and column 1 is ID.
        // For example, plcaMaxBurstCount at list index 1 is read from column 3.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setPlcaLocalNodeId(result.getLong(idx));
        }
        else {
          setPlcaLocalNodeIdInvalid();
        }
        
        idx = attributes.indexOf("plcaMaxBurstCount") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setPlcaMaxBurstCount(result.getLong(idx));
        }
        else {
          setPlcaMaxBurstCountInvalid();
        }
        
        idx = attributes.indexOf("plcaMaxBurstTimer") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setPlcaMaxBurstTimer(result.getLong(idx));
        }
        else {
          setPlcaMaxBurstTimerInvalid();
        }

        
        // Only a ResultSet opened here is closed; a caller's result stays open for its remaining
        // rows.
        if (ownQuery) {
          result.close();
        }
      }
      catch (SQLException exc) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }

      // Dropping the custom-attribute cache makes those values be fetched again after the reload.
      m_customAttributes = null; // reset custom attributes
    }

    
    return true;
  }
  
  /**
   * The only reference held is the coupling port, and it is loaded without recursion.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {      
    // load all referenced objects

    dbLoadCouplingPort(false);
  }  

  @Override
  public void dbSave() throws TresosDBException {
    // An object that is not persistent is not written by this overload, so setters on a fresh
    // object change only memory.
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * With a null database the object's own database is used; with a new database the object is
   * inserted there and adopts it.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // check, if we are in a dbLoadLoop....
    if (m_dbLoop)
      return;

    // check, if we can save into the given database
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      // An object that already has a row in one database cannot be saved into another.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    
    // check refs
    if ((refs & DB_SAVE_BOTH) == 0) {
      // refs must share at least one bit with DB_SAVE_BOTH; zero or unrelated bits are rejected.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // An object that is already persistent and gets an explicit database has no base fields left
    // to save. Only refs == DB_SAVE_ASSOCIATIONS goes on, to store references.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // no base fields to save and refs should not be stored
      return;
    }
    
    // From here on m_tresosDB and tresosDB are the same, so the error queue and the accessor both
    // belong to the target database.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    
    // check, if prerequisites for saving (parent is saved)
    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent port in a different database blocks saving, which keeps a PlcaProps row in the same
    // database as its port.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    // Store object
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only if none is running, so this save can join a larger transaction
    // owned by its caller.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (hasTransaction == false)
        accessor.beginTransaction();

      // The associations-only path needs an existing row, because no column of this row is written
      // on it.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // only references should be stored
        if (m_dbId < 0) 
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        
        // save all referenced objects into database
        dbSaveCouplingPort(DB_SAVE_ASSOCIATIONS);
      }        
      else if (m_dbId < 0) {
        // insert it
        // Create the query, if it does not exist yet
        PreparedStatement insertSingleAttributes = 
            accessor.getPreparedStatement(
                "PlcaProps_insertSingleAttributes");

        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement(
                "PlcaProps_insertSingleAttributes", 
                accessor.createInsertRow(
                    "SYS2_PlcaProps", 
                    null, 
                    new String[] { 
                                  "plcaLocalNodeId", 
                                  "plcaMaxBurstCount", 
                                  "plcaMaxBurstTimer", 
                                  }));
          }

          // Parameter positions 1 to 3 follow the attribute order given to createInsertRow, and an
          // invalid value is written as an SQL NULL.
          if (isPlcaLocalNodeIdValid()) {
            insertSingleAttributes.setLong(1, getPlcaLocalNodeId());
          }
          else {
            insertSingleAttributes.setNull(1, Types.INTEGER);
          } 
          
          if (isPlcaMaxBurstCountValid()) {
            insertSingleAttributes.setLong(2, getPlcaMaxBurstCount());
          }
          else {
            insertSingleAttributes.setNull(2, Types.INTEGER);
          } 
          
          if (isPlcaMaxBurstTimerValid()) {
            insertSingleAttributes.setLong(3, getPlcaMaxBurstTimer());
          }
          else {
            insertSingleAttributes.setNull(3, Types.INTEGER);
          } 
          


          // execute query
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            // This return skips the commit, so the finally block rolls back a transaction that was
            // opened here.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
            return;
          }
        
          // query object id
          m_dbId = accessor.queryId();
        }
        catch(TresosDBException exc) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
          return;
        }
              
        // The custom attributes and the cache entry are handled only after m_dbId holds the
        // generated id, since both are keyed by it.
        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);

        // DB_SAVE_BOTH includes the association bit here, so a first save also stores the
        // coupling-port link.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // store all referenced objects into database
          dbSaveCouplingPort(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        // Create the query, if it does not exist yet
        PreparedStatement updateSingleAttributes = 
            accessor.getPreparedStatement(
                "PlcaProps_updateSingleAttributes");

        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement(
              "PlcaProps_updateSingleAttributes", 
              accessor.createUpdateRow(
                  "SYS2_PlcaProps",
                  "ID",
                  null, 
                  new String[] { 
                                 "plcaLocalNodeId", 
                                 "plcaMaxBurstCount", 
                                 "plcaMaxBurstTimer", 
                                 }));
          }

          if (isPlcaLocalNodeIdValid()) {
            updateSingleAttributes.setLong(1, getPlcaLocalNodeId());
          }
          else {
            updateSingleAttributes.setNull(1, Types.INTEGER);
          } 
          
          if (isPlcaMaxBurstCountValid()) {
            updateSingleAttributes.setLong(2, getPlcaMaxBurstCount());
          }
          else {
            updateSingleAttributes.setNull(2, Types.INTEGER);
          } 
          
          if (isPlcaMaxBurstTimerValid()) {
            updateSingleAttributes.setLong(3, getPlcaMaxBurstTimer());
          }
          else {
            updateSingleAttributes.setNull(3, Types.INTEGER);
          } 
          
          
          // The fourth parameter is the ID in the WHERE clause, after the three value columns.
          updateSingleAttributes.setLong(4, m_dbId);

          // execute query
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_PlcaProps"));
            return;
          }
        }
        catch(TresosDBException exc) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
          return;
        }
      }

      // Only a transaction opened by this call is committed here; an outer transaction is left for
      // its owner to commit.
      if (hasTransaction == false)
        accessor.commitTransaction();
    }
    catch (SQLException exc) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
    }
    finally {
      // Reached with a transaction still open only when the commit was skipped by an early return
      // or an exception, so the partial work is rolled back.
      if (hasTransaction == false && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }    
  
  
  @Override
  public void dbDelete() throws TresosDBException 
  {
    // Deleting an object that is not persistent does nothing.
    if (dbIsPersistent() == false) return;

    // remove parent reference and free memory
    unsetAllCouplingPort();

    // Unsetting the parent may already have deleted this entity.
    if (dbIsPersistent() == false) return;
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    // delete in database
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      // disable auto commit mode
      if (hasTransaction == false)
        accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = 
            accessor.getPreparedStatement("PlcaProps_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement(
              "PlcaProps_removeSingleAttributes", 
              accessor.deleteRowById(
                  "SYS2_PlcaProps",
                  "ID"));
        }
        
        // A failure of the delete statement is queued below, and the transaction is still
        // committed.
        removeSingleAttributes.setLong(1, m_dbId);

        // execute query
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException exc) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
      }

      // enable auto commit mode
      if (hasTransaction == false)
        accessor.commitTransaction();
    }
    catch (SQLException exc) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
    }
    finally {
      if (hasTransaction == false && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // remove from cache and reset members
    accessor.getPersistentEntityCache().removeEntity(this);
    // Clearing the database and setting the id to -1 makes the object non-persistent, so a later
    // save inserts it as a new row.
    m_tresosDB = null;
    m_dbId     = -1;
  }
 
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Coupling port that owns this object. It is filled lazily by dbLoadCouplingPort, so read it
   * through getCouplingPort or call that loader before using it directly.
   */
  private ICouplingPort m_couplingPort = null; 
 
  
  @Override
  public synchronized void setPlcaLocalNodeId(long plcaLocalNodeId) throws TresosDBException {
    m_plcaLocalNodeId = plcaLocalNodeId;
    // The bit is set before the save, so dbSave writes the new value instead of an SQL NULL.
    m_validMask |= 1L;

    dbSave();
  }  

  @Override
  public synchronized long getPlcaLocalNodeId() {
    return m_plcaLocalNodeId; 
  }
  
  @Override
  public synchronized long getValidPlcaLocalNodeId() throws TresosDBException {
    // Unlike the plain getter, which returns the stored number even when it is unset, this throws
    // while the validity bit is clear.
    if( !isPlcaLocalNodeIdValid() ) {
      throw newInvalidQueryException("PlcaLocalNodeId");
    }
    return getPlcaLocalNodeId();
  }  

  @Override
  public synchronized boolean isPlcaLocalNodeIdValid() {
    return ((m_validMask & 1L) == 1L);
  }

  @Override
  public synchronized boolean isPlcaLocalNodeIdOptional() {
    return true;
  }

  @Override
  public synchronized void setPlcaLocalNodeIdInvalid() throws TresosDBException {
    // Only the validity bit is cleared, and the next save writes SQL NULL for this column.
    m_validMask &= ~1L;

    dbSave();
  }

  @Override
  public synchronized void setPlcaMaxBurstCount(long plcaMaxBurstCount) throws TresosDBException {
    m_plcaMaxBurstCount = plcaMaxBurstCount;
    m_validMask |= 2L;

    dbSave();
  }  

  @Override
  public synchronized long getPlcaMaxBurstCount() {
    return m_plcaMaxBurstCount; 
  }
  
  @Override
  public synchronized long getValidPlcaMaxBurstCount() throws TresosDBException {
    if( !isPlcaMaxBurstCountValid() ) {
      throw newInvalidQueryException("PlcaMaxBurstCount");
    }
    return getPlcaMaxBurstCount();
  }  

  @Override
  public synchronized boolean isPlcaMaxBurstCountValid() {
    return ((m_validMask & 2L) == 2L);
  }

  @Override
  public synchronized boolean isPlcaMaxBurstCountOptional() {
    return true;
  }

  @Override
  public synchronized void setPlcaMaxBurstCountInvalid() throws TresosDBException {
    m_validMask &= ~2L;

    dbSave();
  }

  @Override
  public synchronized void setPlcaMaxBurstTimer(long plcaMaxBurstTimer) throws TresosDBException {
    m_plcaMaxBurstTimer = plcaMaxBurstTimer;
    m_validMask |= 4L;

    dbSave();
  }  

  @Override
  public synchronized long getPlcaMaxBurstTimer() {
    return m_plcaMaxBurstTimer; 
  }
  
  @Override
  public synchronized long getValidPlcaMaxBurstTimer() throws TresosDBException {
    if( !isPlcaMaxBurstTimerValid() ) {
      throw newInvalidQueryException("PlcaMaxBurstTimer");
    }
    return getPlcaMaxBurstTimer();
  }  

  @Override
  public synchronized boolean isPlcaMaxBurstTimerValid() {
    return ((m_validMask & 4L) == 4L);
  }

  @Override
  public synchronized boolean isPlcaMaxBurstTimerOptional() {
    return true;
  }

  @Override
  public synchronized void setPlcaMaxBurstTimerInvalid() throws TresosDBException {
    m_validMask &= ~4L;

    dbSave();
  }


  
  /**
   * Protected alias of setCouplingPort, which runs the same checks.
   */
  protected void setCouplingPort_(ICouplingPort couplingPort) {
    setCouplingPort(couplingPort);
  }

  /**
   * The cast assumes the loaded port is the concrete CouplingPort class.
   */
  protected CouplingPort getCouplingPort_() {
    dbLoadCouplingPort(false);
    return (CouplingPort)m_couplingPort;
  }

  @Override
  public void setCouplingPort(ICouplingPort couplingPort)
    throws TresosDBException
  {
    // Loading first makes the equality check compare against the stored link rather than a field
    // that has not been loaded yet.
    dbLoadCouplingPort(false);
    if (m_couplingPort == couplingPort) {
      return;
    }    
    checkSetCouplingPort(couplingPort);
    nonRecursiveSetCouplingPort(couplingPort);
  }

  /**
   * Internal member function. Sets the coupling port without the checks
   * done by setCouplingPort.
   */
  public void nonRecursiveSetCouplingPort(ICouplingPort couplingPort) 
    throws TresosDBException 
  {
    // This method runs without the parent and database checks, and it may be called from
    // CouplingPort, which is why it also loads first.
    dbLoadCouplingPort(false);
    if (m_couplingPort == couplingPort) 
      return;
     
    ICouplingPort old = m_couplingPort;
    // The old port's back-reference is cleared through its non-recursive setter, so the two
    // objects do not call each other back.
    if (old instanceof CouplingPort)
      ((CouplingPort) old).nonRecursiveSetPlcaProps(null);

    // Clearing the link deletes this object's row through dbUnsetCouplingPort, and dbDelete sets
    // the database to null, so the dbSetTresosDB call that follows finds it already unchanged.
    if (couplingPort == null) {
      m_couplingPort = null;
      dbUnsetCouplingPort(old);
      dbSetTresosDB(null);
    }

    m_couplingPort = couplingPort;
    if (m_couplingPort != null) {
      // A port holds one PlcaProps, so any previous holder is detached first, which runs the null
      // branch on that object and deletes it.
      if (m_couplingPort.getPlcaProps() instanceof PlcaProps) {
        ((PlcaProps) m_couplingPort.getPlcaProps()).nonRecursiveSetCouplingPort(null);
      }
      
      if (m_couplingPort instanceof CouplingPort) {
        ((CouplingPort) m_couplingPort).nonRecursiveSetPlcaProps(this);
      }
      
      // The object joins its new port's database before the link is recorded.
      dbSetTresosDB(m_couplingPort.dbGetTresosDB());
      dbSetCouplingPort(m_couplingPort);
    }    
  }

  private void checkSetCouplingPort(ICouplingPort couplingPort)
      throws TresosDBException
  {
    if (couplingPort == null)
      return;

    // modelHasParent loads the port, so a persistent object that currently has no port is treated
    // as a root and cannot be given one.
    if (dbGetTresosDB() != null && !this.modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

    // Both databases must match when both are set; if either side has no database, the link is
    // allowed.
    if (dbGetTresosDB() != null && couplingPort.dbGetTresosDB() != null  && dbGetTresosDB() != couplingPort.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");     
  }

  /**
   * Removes the coupling port reference. This method is for internal usage only.
   */
  protected void unsetAllCouplingPort()
    throws TresosDBException
  {    
    // Setting null runs the detach path of nonRecursiveSetCouplingPort, including the row delete.
    setCouplingPort(null);
  }

  @Override
  public ICouplingPort  getCouplingPort() 
    throws TresosDBException
  {
    dbLoadCouplingPort(false);
    return m_couplingPort;
  }

  @Override
  public ICouplingPort getValidCouplingPort()
    throws TresosDBException
  {
    if (!isCouplingPortValid()) {
      throw newInvalidQueryException("CouplingPort");
    }
    return getCouplingPort();
  }

  @Override
  public boolean isCouplingPortValid()
    throws TresosDBException
  {
    // Valid means a port is linked after loading; a non-persistent object reports whatever is set
    // in memory.
    dbLoadCouplingPort(false);
    return m_couplingPort != null;    
  }

  @Override
  public boolean isCouplingPortOptional() {
    return true;
  }
  
  private void dbSetCouplingPort(ICouplingPort couplingPort) throws TresosDBException {
    dbSetCouplingPort(couplingPort, DB_SAVE_BOTH);
  }
  
  private void dbSetCouplingPort(ICouplingPort couplingPort, int ref) throws TresosDBException {
  }
  
  private void dbUnsetCouplingPort(ICouplingPort couplingPort) {
   
    // Removing the parent port removes this object, so unlinking is the same as deleting it from
    // the database.
    dbDelete();
  }
  
  /**
   * Loads a referenced object. This method is for internal usage only.
   */  
  @SuppressWarnings("null")
  protected void dbLoadCouplingPort(boolean recurse) 
    throws TresosDBException 
  {      
    // Non-persistent objects keep their link only in memory.
    if (dbIsPersistent() == false)
      return;
            
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // The loaded flag is kept per class with key 0, so one call fills the link of every cached
      // PlcaProps and later calls return at once unless recurse is set.
      if (recurse == false && cache.isLoaded(dbGetType(), 0)) return;

      // The column list is passed to CouplingPort's loader both to build the join query and to map
      // its rows to attributes.
      List<String> dbLoadAttributesCouplingPort = 
          Arrays.asList(new String[] { "category",
              "uuid",
              "shortName",
              "connectionNegotiationBehavior",
              "couplingPortSpeed",
              "physicalLayerType",
              "couplingPortRole",
              "macLayerType",
              "receiveActivity" });
      PreparedStatement query = 
        accessor.getPreparedStatement(
        "PlcaProps_dbLoadCouplingPort");

      try {
        if (query == null) {
          // The joined query selects the ports that PlcaProps rows point to through the
          // PlcaProps_CouplingPort_ID column, and it carries the referring id as its last column.
          query = accessor.createPreparedStatement(
            "PlcaProps_dbLoadCouplingPort", 
            accessor.createSelectIdsFromJoin(
              "SYS2_CouplingPort",
              "ID",
              null,
              "SYS2_PlcaProps",
              "ID",
              "PlcaProps_CouplingPort_ID",
              dbLoadAttributesCouplingPort.toArray(
                new String[dbLoadAttributesCouplingPort.size()])
              ));
        }

        // Execute query and remember all referenced ids
        List<Pair<Long, ICouplingPort>> 
          referencedIds = new ArrayList<Pair<Long, ICouplingPort>>();
       
        CouplingPort.dbClassLoadCouplingPort(m_tresosDB, query, dbLoadAttributesCouplingPort, recurse, referencedIds);

        // Now store all objects
        m_couplingPort = null;
        // Cleared first so that this object reports no port if no returned row refers to it.
        boolean isDbClassLoadPlcaProps = false;
        for (Pair<Long, ICouplingPort> referencedId : referencedIds) {
          long id = referencedId.getFirst();

          // get object from cache
          IPlcaProps other = 
            (IPlcaProps) cache.getEntity(dbGetType(), id);

          // not found?
          if (other == null) {
            // try load all remaining objects from database
            if (isDbClassLoadPlcaProps == false) {
              // A missing PlcaProps triggers one load of the whole table, at most once per call,
              // after which the cache is searched again.
              PlcaProps.dbClassLoadPlcaProps(m_tresosDB, false);
              isDbClassLoadPlcaProps = true;

              // search again
              other = (IPlcaProps) cache.getEntity(dbGetType(), id);
            }
          }
          
          // The field is assigned directly, without the setter, so nothing is saved or detached
          // while loading.
          if (other instanceof PlcaProps) {              
            ((PlcaProps)other).m_couplingPort = 
              referencedId.getLast();
          }
        }

        // The flag is set only when no TresosDBException was raised; after an error the next call
        // tries the load again.
        cache.setLoaded(dbGetType(), 0);
      }
      catch (TresosDBException exc) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
      }
    }    
   
  }
  
  /**
   * Saves a referenced object. This method is for internal usage only.
   */  
  protected void dbSaveCouplingPort(int ref) 
    throws TresosDBException 
  {
    // Nothing is stored for a transient object or an empty link.
    if (dbIsPersistent() == false || m_couplingPort == null)
      return;
    
    dbSetCouplingPort(m_couplingPort, ref);
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Static list of six element types that can act as parents of this class, even though
    // modelGetParent below returns only the coupling port.
    return Arrays.<Class<? extends IEntity>>asList(
        IARPackage.class,
        IAUTOSAR.class,
        ICouplingElement.class,
        ICouplingPort.class,
        IEcuInstance.class,
        IEthernetCommunicationController.class);
  }

  /*
   *  The Java implementation of the generic model interface
   */
  @Override
  public IClassEntity modelGetParent() {
    // This loads the port, so asking for the parent can run a database query.
    ICouplingPort couplingPort = getCouplingPort();
    if (couplingPort != null)
      return (IClassEntity)couplingPort;    
        
    return null;
  }
  
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new PlcaProps();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  /**
   * The class has no child roles; the child and reference methods below return empty lists or
   * throw.
   */
  public boolean modelAcceptsChilds() { return false; }
  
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
  
  @Override
  public void modelAddChild(String name, IClassEntity child) {    
    // Only the default branch exists, so every name throws CODE_INVALID_TYPE, and a null name
    // fails on the String switch itself.
    switch (name) {    
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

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
  
  public Class<?> modelGetChildType(String name) {    
    switch (name) {    
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }  
  
  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    return results;
  }  
  
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {    
    switch (name) {    
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
    }
  }  
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {    
    switch (name) {    
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
    }
  }  

  @Override
  public boolean modelIsReferenceOrdered(String name) {    
    switch (name) {    
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }  

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }  

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
    
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }  

  
  @Override
  public List<String> modelGetAttributeNames() {
    // Built on the first call and kept in a static field, so every instance gets the same
    // unmodifiable list.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
      new String[] { 
        "plcaLocalNodeId", 
        "plcaMaxBurstCount", 
        "plcaMaxBurstTimer",
      });

    // Make an unmodifiable list. List is shared!
    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
  }
  
  return s_modelAttributeNames;
 }
  
  @Override
  public List<Object> modelGetAttribute(String name) {
      // An attribute whose validity bit is clear gives an empty list, and a set one gives a single
      // boxed Long.
      List<Object> results = new LinkedList<Object>();

      switch (name) {	

	    case "plcaLocalNodeId" : 
          if (isPlcaLocalNodeIdValid()) { results.add(getPlcaLocalNodeId()); }
          break;  
        case "plcaMaxBurstCount" : 
          if (isPlcaMaxBurstCountValid()) { results.add(getPlcaMaxBurstCount()); }
          break;  
        case "plcaMaxBurstTimer" : 
          if (isPlcaMaxBurstTimerValid()) { results.add(getPlcaMaxBurstTimer()); }
          break;  
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
  }

  public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();

      if (isPlcaLocalNodeIdValid()) { results.add(getPlcaLocalNodeId()); }
      if (isPlcaMaxBurstCountValid()) { results.add(getPlcaMaxBurstCount()); }
      if (isPlcaMaxBurstTimerValid()) { results.add(getPlcaMaxBurstTimer()); }

      return results;
  }
  
  @Override
  public void modelAddAttribute(String name, Object value) {
      switch (name) {
        case "plcaLocalNodeId" :
          // The value must be a Long: a null fails when it is unboxed, and any other type fails
          // the cast before the setter runs.
          setPlcaLocalNodeId((Long)value);
          break;  
        case "plcaMaxBurstCount" :
          setPlcaMaxBurstCount((Long)value);
          break;  
        case "plcaMaxBurstTimer" :
          setPlcaMaxBurstTimer((Long)value);
          break;  
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }
  
  @Override
  public void modelRemoveAttribute(String name, Object value) {
      // The value argument is not used; removal only clears the validity bit and saves.
      switch (name) {
        case "plcaLocalNodeId" :
          setPlcaLocalNodeIdInvalid();
          break;  
        case "plcaMaxBurstCount" :
          setPlcaMaxBurstCountInvalid();
          break;  
        case "plcaMaxBurstTimer" :
          setPlcaMaxBurstTimerInvalid();
          break;  
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
        case "plcaLocalNodeId" : 
          return true;
        case "plcaMaxBurstCount" : 
          return true;
        case "plcaMaxBurstTimer" : 
          return true;
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }
  
  public Class<?> modelGetAttributeType(String name) {
      switch (name) {
        case "plcaLocalNodeId" : 
            return long.class;
        case "plcaMaxBurstCount" : 
            return long.class;
        case "plcaMaxBurstTimer" : 
            return long.class;
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }

  @Override
  public void
  verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Dispatch depends on the verifier type: only an AbstractVerifier checks this object, while a
    // null or foreign verifier adds a status entry when a status object is given.
    if (verifier instanceof AbstractVerifier)
    {
      ((AbstractVerifier) verifier).verifyPlcaProps(this, status);
    } 
    else if (verifier == null) 
    {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(PlcaProps.class.getCanonicalName()));
      }
    }
    else 
    {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), PlcaProps.class.getCanonicalName()));
      }
    }
  } 
  
  @Override 
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type together with the fixed entity name
    // PlcaProps.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PlcaProps");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PlcaProps", attributeName);
  }

    
}
