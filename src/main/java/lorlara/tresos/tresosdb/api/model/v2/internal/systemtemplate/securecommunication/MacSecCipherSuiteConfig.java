/*
 * Maps one MACsec cipher-suite configuration, holding a priority number and a suite string, onto
 * rows of SYS2_MacSecCipherSuiteConfig, and keeps its link to the owning MacSecCryptoAlgoConfig.
 * Static loaders run prepared queries and turn each row into an instance, reusing the accessor's
 * PersistentEntityCache so that one id maps to one object. Setters write back at once through
 * dbSave, which inserts or updates inside a transaction it opens only when none is active. The
 * parent link is loaded lazily for every cipher-suite config in one join query, and clearing it
 * deletes the entity. The model* methods give a generic name-based view of the two attributes and
 * report that there are no children or association references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCipherSuiteConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCryptoAlgoConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecKayParticipant;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;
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
 * Persistent entity describing a MACsec cipher suite configuration.
 */
public class MacSecCipherSuiteConfig extends AbstractARObject implements IPersistentEntity, IMacSecCipherSuiteConfig, IConstants, IModelElementNames {

  /**
   * Bit 0 records whether m_cipherSuitePriority holds a value, because a long has no null; setting
   * the priority turns the mask from 0 to 1, and invalidating it gives 1 & ~1 = 0.
   */
  private long m_validMask = 0;
  /* Persistent Attributes */
  protected long m_cipherSuitePriority;
  /**
   * No mask bit is used for this field: a null value means unset, as isCipherSuiteValid shows.
   */
  protected String m_cipherSuite;
  
  /**
   * Leaves the entity unsaved, with no database and no row id, so the setters below change only
   * memory until the entity is saved.
   */
  public MacSecCipherSuiteConfig() {
    super();
  }
  
  /**
   * Reports the public model interface, while dbGetType reports this class; the cache and the
   * loaded flag are keyed by dbGetType.
   */
  public Class<? extends IEntity> getClassType(){
    return IMacSecCipherSuiteConfig.class;
  }
  
  public Class<?> dbGetType() {
    return MacSecCipherSuiteConfig.class;
  }

  /** 
   * Constructor loading the data of an existing database entry.
   * 
   * @param tresosDB
   *   The TresosDB instance.
   * @param id
   *   Database id.
   */
  @Deprecated
  public MacSecCipherSuiteConfig(TresosDB tresosDB,long id) {
    // Both fields must be set before dbLoad, which throws if either is missing.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // dbLoad calls the setters, and their dbSave calls return early because dbLoad sets m_dbLoop,
    // so loading does not write the values back.
    dbLoad();
  }

  /** 
   * Constructor for fast loading of data from an existing database result set.
   * 
   * @param tresosDB
   *   The TresosDB instance.
   * @param id
   *   Database id.
   * @param result
   *   Result set.
   * @param attributes
   *   List of attributes.
   */
  @Deprecated
  public MacSecCipherSuiteConfig(TresosDB tresosDB,long id,ResultSet result,List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads the values from the caller's current row rather than issuing a query of its own, as
    // long as both result and attributes are non-null.
    dbLoad(result,attributes);
  }
  
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Skips the superclass call when the same database instance is passed again.
    if(m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }
  
  @SuppressWarnings("resource")
  public static java.util.LinkedHashSet<IMacSecCipherSuiteConfig> dbClassLoadMacSecCipherSuiteConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // Loads every row id of the table; all failures are queued on tresosDB and show up as a
    // smaller or empty set rather than as an exception.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  
    // Prepared statements are cached in the accessor under a string key, so the SQL is built only
    // on the first call.
    PreparedStatement selectIds = accessor.getPreparedStatement("MacSecCipherSuiteConfig_selectIds");
    if(selectIds == null) {
      selectIds = accessor.createPreparedStatement("MacSecCipherSuiteConfig_selectIds",accessor.createSelectIds("SYS2_MacSecCipherSuiteConfig","ID",null,(String)null));
    }    
    
    // Passes no attribute list, so each new instance runs its own single-row query through the
    // id-only constructor.
    return dbClassLoadMacSecCipherSuiteConfig(tresosDB,selectIds,null,recurse);
  }
  
  /**
   * Loads the class with the given id.
   * 
   * @param tresosDB
   *   the tresosDB instance.
   * @param id
   *   the database id.
   * @param recurse
   *   if <tt>true</tt> referenced objects are loaded.
   * 
   * @return
   *   The loaded object or <tt>null</tt>.
   *   
   * @throws TresosDBException
   *   If database internal error occurred.
   */
  @SuppressWarnings("resource")
  public static IMacSecCipherSuiteConfig dbClassLoadMacSecCipherSuiteConfig(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // This statement is built on every call rather than fetched from the accessor's cache by name.
    PreparedStatement selectClassById = accessor.createPreparedStatement("MacSecCipherSuiteConfig_selectClassById",accessor.createSelectRowById("SYS2_MacSecCipherSuiteConfig","ID",null,(String[])null));
    
    try {
      // Parameter 1 is the row id; if binding it fails, the error is queued and null is returned
      // instead of throwing.
      selectClassById.setLong(1,id);            
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }       
    
    java.util.LinkedHashSet<IMacSecCipherSuiteConfig> loadedClasses = dbClassLoadMacSecCipherSuiteConfig(tresosDB,selectClassById,null,recurse);
    
    // Returns the first element of the LinkedHashSet, which is the first row of the result, or
    // null when the row was missing or the load failed.
    return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
  }
  
  public static java.util.LinkedHashSet<IMacSecCipherSuiteConfig> dbClassLoadMacSecCipherSuiteConfig(TresosDB tresosDB,
                                                                                       PreparedStatement statement,
                                                                                       List<String> attributes,
                                                                                       boolean recurse) {
    // Same as the five-argument form, but collects no referring ids.
    return dbClassLoadMacSecCipherSuiteConfig(tresosDB, statement, attributes, recurse, null);
  }
  
  public static java.util.LinkedHashSet<IMacSecCipherSuiteConfig> dbClassLoadMacSecCipherSuiteConfig(TresosDB tresosDB,
                                                                                       PreparedStatement statement,
                                                                                       List<String> attributes,
                                                                                       boolean recurse,
                                                                                       List<Pair<Long,IMacSecCipherSuiteConfig>> referingIds) {
    // A LinkedHashSet keeps result order and drops duplicates; because instances come from the
    // cache, a repeated id yields the same object once.
    java.util.LinkedHashSet<IMacSecCipherSuiteConfig> classes = new java.util.LinkedHashSet<IMacSecCipherSuiteConfig>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // Locks the accessor so that the query and the walk through its rows do not interleave with
      // other users of the same connection.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
                          
        // A null result is treated like an empty one.
        if(result == null) return classes;
        
        // The column count is needed only when referring ids are collected, because the paired id
        // is read from the last column; otherwise it stays -1 and is not used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while(result.next()) {
          // Returns a cached instance where there is one, otherwise a newly loaded one; null means
          // reading this row failed, and the row is skipped.
          IMacSecCipherSuiteConfig o = dbClassLoadCreateClassMacSecCipherSuiteConfig(tresosDB,result,attributes);
          if(o == null) continue;
          classes.add(o);
          
          if (referingIds != null) {
            // Pairs the value in the last column with the loaded object.
            // dbLoadMacSecCryptoAlgoConfig uses the same pattern on a join, where that value is
            // the id of the other side.
            referingIds.add(new Pair<Long,IMacSecCipherSuiteConfig>(result.getLong(columns), o));
          }
        }

        // The result is closed only on the normal path; an SQLException skips to the outer catch
        // below.
        result.close();
      }
      
      // Referenced objects are loaded after the lock is released, and only when the caller asks
      // for it.
      if(recurse) { 
        for(IMacSecCipherSuiteConfig o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      
      return classes;
    } 
    catch (SQLException e) {
      // The error is queued and the rows loaded before the failure are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Creates the persistent object from the database result.
   * 
   * @param tresosDB
   *   The tresosDB instance.
   * @param result
   *   The database result.
   * @param attributes
   *   Optional list of additional attribute to load.
   * 
   * @return
   *   The database object or <tt>null</tt> if reading the result failed.
   * 
   * @throws TresosDBException
   *   If database internal error occurred.
   */
  private static IMacSecCipherSuiteConfig dbClassLoadCreateClassMacSecCipherSuiteConfig(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException {
    try {
      // Column 1 holds the row id for every statement passed to the loaders above.
      long id = result.getLong(1);
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // Checks the cache first so that a row already in memory is not read into a second object.
      IMacSecCipherSuiteConfig o = (IMacSecCipherSuiteConfig) accessor.getPersistentEntityCache().getEntity(MacSecCipherSuiteConfig.class,id);
      
      if(o == null) {
        // Without an attribute list, the instance queries its own row; with one, it reads the
        // attributes from the current row of result.
        if(attributes == null) o = new MacSecCipherSuiteConfig(tresosDB,id);
        else o = new MacSecCipherSuiteConfig(tresosDB,id,result,attributes);
        // The new instance is put into the cache right away, so later lookups within the same load
        // find it.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      
      return o;    
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  @SuppressWarnings("resource")
  public boolean dbLoad() throws TresosDBException {
    // Passing null for both arguments makes the two-argument form build and run its own single-row
    // query.
    return dbLoad(null,null);
  }
  
  @SuppressWarnings("resource") 
  public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException {
    // A negative id means the entity has never been saved; a loaded entity must carry a
    // non-negative id and its database.
    if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");    
    if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized(accessor) {
      boolean ownQuery = false;
      
      // If either argument is null, both are replaced by its own query, so a caller's row is used
      // only when both are given.
      if(result == null || attributes == null) {
        ownQuery = true;
        
        PreparedStatement stmnt = accessor.getPreparedStatement("MacSecCipherSuiteConfig_selectClassSingleAttributes");
        // The order of this array sets the column order of the select and the positions found by
        // indexOf below.
        String[] attrs = new String[]{ 
          "cipherSuitePriority",
          "cipherSuite"
        };
        
        try {
          if(stmnt == null) {
            stmnt = accessor.createPreparedStatement("MacSecCipherSuiteConfig_selectClassSingleAttributes",accessor.createSelectRowById("SYS2_MacSecCipherSuiteConfig","ID",null,attrs));
          }
          
          // Rebinds attributes to the own query's column list, so the index arithmetic below is
          // the same on both paths.
          attributes = Arrays.asList(attrs);
          
          stmnt.setLong(1,m_dbId);
          result = accessor.executeQuery(stmnt);
          
          // Returns false when there is no row for m_dbId; the entity then keeps its current
          // values.
          if((result == null) || !result.next()) return false; 
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } 
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      } 
      
      try {
        // While this flag is set, the setters below skip dbSave through its guard; the finally
        // block clears it again, even on failure.
        m_dbLoop = true;
        int idx;
        
        // The +2 turns a zero-based list index into a one-based JDBC column and skips the id in
        // column 1; cipherSuitePriority at index 0 maps to column 2.
        idx = attributes.indexOf("cipherSuitePriority") + 2;
        // A column whose reported type is Types.NULL marks the priority invalid instead of storing
        // 0; otherwise the long is stored and bit 0 of the mask is set.
        if(result.getMetaData().getColumnType(idx) != Types.NULL) setCipherSuitePriority(result.getLong(idx)); else setCipherSuitePriorityInvalid();
        // cipherSuite at list index 1 maps to column 3.
        idx = attributes.indexOf("cipherSuite") + 2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) setCipherSuite(result.getString(idx)); else setCipherSuiteInvalid();
        
        // Only the result set this method opened is closed; a caller's result set stays open for
        // its own row loop.
        if(ownQuery) result.close();
      } 
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } 
      finally {
        m_dbLoop = false;
      }
      
      // Reached only when both attributes were read without an SQL error; every failure path
      // returns false before this line.
      m_customAttributes = null;    
      return true;
    }
  }
  
  public void dbLoadReferenced() throws TresosDBException {    
    // Only the parent link is loaded here, and non-recursively.
    dbLoadMacSecCryptoAlgoConfig(false);
    
  }
  
  public void dbSave() throws TresosDBException {
    // A no-op for an entity that is not yet saved, so setters on a new entity change only memory.
    if(m_tresosDB == null || m_dbId < 0) return;
    
    dbSave(null,DB_SAVE_BOTH);
  }  
  
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB,DB_SAVE_BOTH);
  } 
  
  @SuppressWarnings("resource")
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {    
    // Stops writes that come from the setters while dbLoad is filling in the fields.
    if(m_dbLoop) return;
    
    // An entity that is already stored in one database cannot be saved into another.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
    
    // refs is a bit mask, and at least one of the bits in DB_SAVE_BOTH must be set.
    if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
    
    // Saving an already persistent entity with an explicit database does nothing unless only the
    // associations are to be saved.
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return; 
    
    // From here on, tresosDB and m_tresosDB refer to the same instance, so the entity binds to a
    // database passed in here.
    if(tresosDB == null) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;    
    
    IClassEntity parent = modelGetParent();
    
    // The parent must already live in the same database, or the stored link would point outside
    // it.
    if(parent != null  && ((IEntity)parent).dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // Remembers whether a caller's transaction is active; only a transaction begun here is
    // committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
    
      // Association-only saves need an existing row; they do not write the two attribute columns.
      if(refs == DB_SAVE_ASSOCIATIONS) {
        if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
        
        dbSaveMacSecCryptoAlgoConfig(DB_SAVE_ASSOCIATIONS);
      }
      else if(m_dbId < 0){
        // Reached when the entity has no row yet: the two attributes are inserted, and an unset
        // value is stored as SQL NULL.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MacSecCipherSuiteConfig_insertSingleAttributes");
        
        try {
          if(insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("MacSecCipherSuiteConfig_insertSingleAttributes",accessor.createInsertRow("SYS2_MacSecCipherSuiteConfig",null,new String[]{"cipherSuitePriority","cipherSuite"}));
          }
          
          // Parameter positions follow the column array passed to createInsertRow: 1 is the
          // priority and 2 is the suite.
          if(isCipherSuitePriorityValid()) insertSingleAttributes.setLong(1,getCipherSuitePriority()); else insertSingleAttributes.setNull(1,Types.INTEGER);
          if(isCipherSuiteValid()) insertSingleAttributes.setString(2,getCipherSuite()); else insertSingleAttributes.setNull(2,Types.VARCHAR);
          
          // Anything other than exactly one inserted row is queued as an error; the early return
          // leaves the transaction to the rollback in finally.
          if(accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +this.getClass().getSimpleName() + " to database"));
            return;
          }
          
          // The id generated for the new row is what makes the entity persistent; the steps below
          // depend on it.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes are saved only after the id exists.
        dbSaveCustomAttributes();
        
        // Caching the entity now lets later loads of the same id return this object.
        accessor.getPersistentEntityCache().addEntity(this);
        
        // Saves the parent association in the same transaction when the associations flag is set
        // in refs.
        if((refs & DB_SAVE_ASSOCIATIONS) != 0) dbSaveMacSecCryptoAlgoConfig(DB_SAVE_ASSOCIATIONS);
      }
      else {
        // Reached for an entity that already has a row: the two attribute columns are overwritten
        // in place.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MacSecCipherSuiteConfig_updateSingleAttributes");

        try {
          if(updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("MacSecCipherSuiteConfig_updateSingleAttributes",accessor.createUpdateRow("SYS2_MacSecCipherSuiteConfig","ID",null,new String[]{"cipherSuitePriority","cipherSuite"}));
          }
          
          // An invalid value is written as SQL NULL, which dbLoad later reads back as invalid.
          if(isCipherSuitePriorityValid()) updateSingleAttributes.setLong(1,getCipherSuitePriority()); else updateSingleAttributes.setNull(1,Types.INTEGER);
          if(isCipherSuiteValid()) updateSingleAttributes.setString(2,getCipherSuite()); else updateSingleAttributes.setNull(2,Types.VARCHAR);
          
          // Parameter 3 is the id in the WHERE clause, after the two attribute columns.
          updateSingleAttributes.setLong(3,m_dbId);
          
          // Zero or several updated rows count as a failure; the error is queued and finally rolls
          // back a transaction begun here.
          if(accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_MacSecCipherSuiteConfig"));
            return;
          }          
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }        
      }
      
      // Commits only when this call began the transaction; a caller's transaction is left open for
      // the caller to commit.
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Still active at this point means the commit was not reached, through an early return or an
      // SQLException, so the work is undone.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  public void dbDelete() throws TresosDBException {
    // An entity that is not persistent has nothing to delete.
    if(! dbIsPersistent()) return;
    
    // detach from the parent
    unsetAllMacSecCryptoAlgoConfig();
    
    
    // Unsetting the parent may already have deleted this entity.
    if(! dbIsPersistent()) return;
    // Custom attributes are deleted before the row and outside the transaction begun below.
    dbDeleteCustomAttributes();
    
    // m_tresosDB must still be set here; it is cleared only at the end of this method.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    boolean hasTransaction = accessor.hasTransaction();
    
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      
      // delete own row
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MacSecCipherSuiteConfig_removeSingleAttributes");
        
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("MacSecCipherSuiteConfig_removeSingleAttributes",accessor.deleteRowById("SYS2_MacSecCipherSuiteConfig","ID"));
        }
        
        removeSingleAttributes.setLong(1,m_dbId);
        // The number of deleted rows is not checked; an exception from the accessor is queued and
        // the commit still runs.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    
    // Removing the entity from the cache lets a later load of the same id build a new object.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    // With no database and an id of -1, the object counts as unsaved again, and a later dbSave
    // will insert a new row.
    m_tresosDB = null;
    m_dbId = -1;        
  }

  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  
  
  // Reference to MacSecCryptoAlgoConfig parent
  private IMacSecCryptoAlgoConfig m_macSecCryptoAlgoConfig = null;
  
  /**
   * Each setter takes this object's monitor and saves immediately, so a set on a persistent entity
   * costs one UPDATE.
   */
  public synchronized void setCipherSuitePriority(long cipherSuitePriority) throws TresosDBException {
    m_cipherSuitePriority = cipherSuitePriority;
    // Marks the priority as present, so a value of 0 still counts as set.
    m_validMask |= (1l << 0);
    // Persists the new value when the entity is saved; otherwise this call does nothing, and it is
    // skipped during dbLoad.
    dbSave();
  }
  
  public synchronized long getCipherSuitePriority() {
    return m_cipherSuitePriority;
  }
  
  public synchronized long getValidCipherSuitePriority() throws TresosDBException {
    if(!isCipherSuitePriorityValid()) throw newInvalidQueryException("CipherSuitePriority");
    return getCipherSuitePriority();
  }

  public synchronized boolean isCipherSuitePriorityValid() {
    // True only when bit 0 is set; the value in m_cipherSuitePriority is kept even after
    // invalidation, but it is reported as missing.
    return (m_validMask & (1l << 0)) == (1l << 0);
  }
  
  public synchronized boolean isCipherSuitePriorityOptional() {
    return true;
  }
  
  public synchronized void setCipherSuitePriorityInvalid() throws TresosDBException {
    // Clears only the validity bit; a later save writes NULL for the column.
    m_validMask &= ~(1l << 0);
    dbSave();
  }
  
  
  
  /**
   * Passing null here has the same effect as setCipherSuiteInvalid, since validity is just a
   * non-null check.
   */
  public synchronized void setCipherSuite(String cipherSuite) throws TresosDBException {
    m_cipherSuite = cipherSuite;
    dbSave();
  }
  
  public synchronized String getCipherSuite() {
    return m_cipherSuite;
  }
  
  public synchronized String getValidCipherSuite() throws TresosDBException {
    if(!isCipherSuiteValid()) throw newInvalidQueryException("CipherSuite");
    return getCipherSuite();
  }

  public synchronized boolean isCipherSuiteValid() {
    // An empty string counts as set; only null counts as unset.
    return m_cipherSuite != null;
  }
  
  public synchronized boolean isCipherSuiteOptional() {
    return true;
  }
  
  public synchronized void setCipherSuiteInvalid() throws TresosDBException {
    // The null is saved as SQL NULL in the suite column.
    m_cipherSuite = null;
    dbSave();
  }
  
  
  
  
  
  /**
   * Sets the reference to MacSecCryptoAlgoConfig.
   * 
   * @exclude
   */  
  protected void setMacSecCryptoAlgoConfig_(IMacSecCryptoAlgoConfig macSecCryptoAlgoConfig) {
    // Goes through the checked setter, so the same validation applies and the same exception can
    // be thrown.
    setMacSecCryptoAlgoConfig(macSecCryptoAlgoConfig);
  }

  /**
   * Gets the reference to MacSecCryptoAlgoConfig.
   * 
   * @exclude
   */
  protected MacSecCryptoAlgoConfig getMacSecCryptoAlgoConfig_() {
    // Loads the link before reading it, so the field reflects the database for a persistent
    // entity.
    dbLoadMacSecCryptoAlgoConfig(false);
    
    return (MacSecCryptoAlgoConfig)m_macSecCryptoAlgoConfig;
  }

  /**
   * Sets the reference, "macSecCryptoAlgoConfig"
   *
   * This reference represents the containment relationship to the parent {@link IMacSecCryptoAlgoConfig}. 
   * 
   * @param macSecCryptoAlgoConfig
   *   Reference to MacSecCryptoAlgoConfig.
   *   
   * @throws TresosDBException
   *   If a database error occurred. 
   */ 
  public void setMacSecCryptoAlgoConfig(IMacSecCryptoAlgoConfig macSecCryptoAlgoConfig) throws TresosDBException {
    // Loads the stored parent first, so that the equality test compares against the persisted link
    // and not against an unloaded null.
    dbLoadMacSecCryptoAlgoConfig(false);    
    
    // Setting the same parent again does nothing, which also stops the two sides from calling each
    // other without end.
    if(m_macSecCryptoAlgoConfig == macSecCryptoAlgoConfig) return;      
    // The check runs before any change, so a rejected parent leaves both sides untouched.
    checkSetMacSecCryptoAlgoConfig(macSecCryptoAlgoConfig);
    
    nonRecursiveSetMacSecCryptoAlgoConfig(macSecCryptoAlgoConfig);

  }
  
  /**
   * sets the reference to macSecCryptoAlgoConfig .
   *  
   * Unlike the checked setter, this setter does not validate the new 
   * reference but just updates the class member and the opposite side. 
   * Use with care! Exists only for internal purposes. 
   *  
   * @param macSecCryptoAlgoConfig 
   *   The reference of the object to add.
   * 
   * @throws TresosDBException 
   *   If a database error occurred.
   * 
   * @nonconsistency 
   *   If invoking this method puts model in inconsistent state.
   */
  public void nonRecursiveSetMacSecCryptoAlgoConfig(IMacSecCryptoAlgoConfig macSecCryptoAlgoConfig) throws TresosDBException {
    // The link is loaded again because this setter can be called directly, without going through
    // the checked one.
    dbLoadMacSecCryptoAlgoConfig(false);    
    
    if(m_macSecCryptoAlgoConfig == macSecCryptoAlgoConfig) return;     
    
    // The old parent is kept so that it can be detached and passed to
    // dbUnsetMacSecCryptoAlgoConfig.
    IMacSecCryptoAlgoConfig old = m_macSecCryptoAlgoConfig;
    
    // Detaches this entity from the old parent's child list without a call back into this setter;
    // parents of other implementations are not told.
    if(old instanceof MacSecCryptoAlgoConfig) {
      ((MacSecCryptoAlgoConfig)old).nonRecursiveRemoveCipherSuiteConfig(this);
    }
    
    // Clearing the parent deletes this entity: dbUnsetMacSecCryptoAlgoConfig calls dbDelete, whose
    // own unset finds the field already null and returns at once.
    if((macSecCryptoAlgoConfig == null)) {
      m_macSecCryptoAlgoConfig = null;
      dbUnsetMacSecCryptoAlgoConfig(old);
      
      // Drops the database binding after the deletion; execution then continues below with a null
      // parent, so the block that follows is skipped.
      dbSetTresosDB(null);
    }        
    // Sets the field before the parent adds the child, so the parent's add finds this side already
    // linked.
    m_macSecCryptoAlgoConfig = macSecCryptoAlgoConfig;
    if(m_macSecCryptoAlgoConfig != null)  {
      if(m_macSecCryptoAlgoConfig instanceof MacSecCryptoAlgoConfig) {
        ((MacSecCryptoAlgoConfig)m_macSecCryptoAlgoConfig).nonRecursiveAddCipherSuiteConfig(this);
      }
      
      // update tresosDB with parent TresosDB
      dbSetTresosDB(m_macSecCryptoAlgoConfig.dbGetTresosDB());
      
      // Goes through the persistence hook for the link; the two-argument form it calls has an
      // empty body.
      dbSetMacSecCryptoAlgoConfig(m_macSecCryptoAlgoConfig);
    }
    
  }
  
  /**
   * A null parent is not checked here, since clearing is always allowed.
   */
  private void checkSetMacSecCryptoAlgoConfig(IMacSecCryptoAlgoConfig macSecCryptoAlgoConfig) throws TresosDBException {    
    if(macSecCryptoAlgoConfig == null) return;
    
    // A stored entity that currently has no parent is treated as a root and cannot be given one.
    if(dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    // The link is allowed when either side has no database yet; it is refused only when both are
    // bound to different databases.
    if(dbGetTresosDB() != null && macSecCryptoAlgoConfig.dbGetTresosDB() != null && dbGetTresosDB() != macSecCryptoAlgoConfig.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");            
  }  
  
  /**
   * Clearing the only parent reference deletes this entity through the path in
   * nonRecursiveSetMacSecCryptoAlgoConfig.
   */
  protected void unsetAllMacSecCryptoAlgoConfig() throws TresosDBException {
    setMacSecCryptoAlgoConfig(null);
  }
  
  /**
   * Gets the reference, "macSecCryptoAlgoConfig"
   *
   * This reference represents the containment relationship to the parent {@link IMacSecCryptoAlgoConfig}. 
   * 
   * @return IMacSecCryptoAlgoConfig
   *   Reference to MacSecCryptoAlgoConfig.
   *   
   * @throws TresosDBException
   *   If a database error occurred. 
   */  
  public IMacSecCryptoAlgoConfig getMacSecCryptoAlgoConfig() throws TresosDBException {
    // Each call can run the lazy load, but once the link is marked loaded in the cache, a
    // non-recursive load returns at once.
    dbLoadMacSecCryptoAlgoConfig(false);
    
    return m_macSecCryptoAlgoConfig;
  }

  /**
   * Gets the reference, "macSecCryptoAlgoConfig", which must be set.
   *
   * This reference represents the containment relationship to the parent {@link IMacSecCryptoAlgoConfig}. 
   * 
   * @return IMacSecCryptoAlgoConfig
   *   Reference to MacSecCryptoAlgoConfig.
   *   
   * @throws TresosDBException
   *   If the reference is not set or a database error occurred. 
   */  
  public IMacSecCryptoAlgoConfig getValidMacSecCryptoAlgoConfig() throws TresosDBException {
    // Throws instead of returning null when no parent is linked.
    if(!isMacSecCryptoAlgoConfigValid()) throw newInvalidQueryException("MacSecCryptoAlgoConfig");
    return getMacSecCryptoAlgoConfig();
  }
  
  /**
   * Checks if the optional connection to MacSecCryptoAlgoConfig is established.
   *
   * @return
   *   True if connection to MacSecCryptoAlgoConfig is established.
   * 
   * @throws TresosDBException
   *   If a database error occurred. 
   */  
  public boolean isMacSecCryptoAlgoConfigValid() throws TresosDBException {
    // Triggers the lazy load, so it can run a query the first time it is called.
    return getMacSecCryptoAlgoConfig() != null;
  }
  
  /**
   * Checks if the connection to MacSecCryptoAlgoConfig is optional.
   *
   * @return
   *   True if connection to MacSecCryptoAlgoConfig is optional.
   */  
  public boolean isMacSecCryptoAlgoConfigOptional() {
    return true;
  }
  
  /**
   * Persists the containment connection to MacSecCryptoAlgoConfig with the default reference kinds.
   * 
   * @param macSecCryptoAlgoConfig
   *   Typed reference to the parent object.
   *      
   * @throws TresosDBException
   *   If a database error occurred. 
   */   
  private void dbSetMacSecCryptoAlgoConfig(IMacSecCryptoAlgoConfig macSecCryptoAlgoConfig) throws TresosDBException {
    // Passes DB_SAVE_BOTH as the kind of reference.
    dbSetMacSecCryptoAlgoConfig(macSecCryptoAlgoConfig,DB_SAVE_BOTH);
  }
  
  /**
   * Persists the containment connection to MacSecCryptoAlgoConfig; intentionally empty.
   * 
   * @param macSecCryptoAlgoConfig
   *   Typed reference to the parent object.
   * @param ref 
   *   The kind of reference. 
   *      
   * @throws TresosDBException
   *   If a database error occurred. 
   */  
  private void dbSetMacSecCryptoAlgoConfig(IMacSecCryptoAlgoConfig macSecCryptoAlgoConfig,int ref) throws TresosDBException { 
  }
  
  /**
   * Unsets the containment connection to {@link IMacSecCryptoAlgoConfig} by deleting this entity.
   *
   * @param macSecCryptoAlgoConfig
   *   Typed reference to the former parent object.
   *      
   * @throws TresosDBException
   *   If a database error occurred. 
   */  
  private void dbUnsetMacSecCryptoAlgoConfig(IMacSecCryptoAlgoConfig macSecCryptoAlgoConfig) throws TresosDBException {
    // Removes this entity's row and cache entry and clears its database binding.
    dbDelete();          
  }
  
  /**
   * Lazy load of the containment connection with name macSecCryptoAlgoConfig.
   * 
   * @param recurse
   *   If <tt>true</tt> the referenced objects are also loaded.
   */  
  @SuppressWarnings("resource")
  protected void dbLoadMacSecCryptoAlgoConfig(boolean recurse) {
    // Does nothing for an entity that is not saved, so an entity in memory keeps the parent set on
    // it directly.
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor) {
        // The loaded flag is kept per class and not per object, so one completed load serves every
        // MacSecCipherSuiteConfig; a recursive load always queries again.
        if(!recurse && cache.isLoaded(this.dbGetType(),0)) return;
        
        // These parent attributes are fetched by the join itself, so new parent instances are
        // filled from the same rows.
        List<String> dbLoadAttributesMacSecCryptoAlgoConfig = Arrays.asList(
            new String[] {
              "replayProtection",
              "replayProtectionWindow",
              "capability",
              "confidentialityOffset"
            });
      
        PreparedStatement query = accessor.getPreparedStatement("MacSecCipherSuiteConfig_dbLoadMacSecCryptoAlgoConfig");
      
        try {
            if(query == null) {                
              // Joins the parent table with this table on
              // MacSecCipherSuiteConfig_MacSecCryptoAlgoConfig_ID; no id is bound, so the links of
              // all cipher-suite configs come back at once.
              query = accessor.createPreparedStatement("MacSecCipherSuiteConfig_dbLoadMacSecCryptoAlgoConfig",accessor.createSelectIdsFromJoin("SYS2_MacSecCryptoAlgoConfig","ID",null,"SYS2_MacSecCipherSuiteConfig","ID","MacSecCipherSuiteConfig_MacSecCryptoAlgoConfig_ID",dbLoadAttributesMacSecCryptoAlgoConfig.toArray(new String[dbLoadAttributesMacSecCryptoAlgoConfig.size()])));            
            }
            
            // Each pair holds the child id read from the last join column and the parent object
            // loaded for that row.
            List<Pair<Long,IMacSecCryptoAlgoConfig>> referencedIds = new ArrayList<Pair<Long,IMacSecCryptoAlgoConfig>>();
            // Loads or reuses the parent instances and fills referencedIds through the collecting
            // loader.
            MacSecCryptoAlgoConfig.dbClassLoadMacSecCryptoAlgoConfig(m_tresosDB,query,dbLoadAttributesMacSecCryptoAlgoConfig,recurse,referencedIds);
                        
            // Cleared first, so that if no pair names this entity it ends up with no parent
            // instead of a stale one.
            this.m_macSecCryptoAlgoConfig = null;
            
            // Ensures that all cipher-suite configs are bulk-loaded at most once per call, however
            // many child ids are missing from the cache.
            boolean isDbClassLoadMacSecCipherSuiteConfig = false;
            
            for(Pair<Long,IMacSecCryptoAlgoConfig> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              
              // Looks the child id up in the cache under this class, so that each matching config
              // object, this one included, receives its parent.
              IMacSecCipherSuiteConfig other = (IMacSecCipherSuiteConfig) cache.getEntity(this.dbGetType(), id);              
              if(other == null && !isDbClassLoadMacSecCipherSuiteConfig) {
                // A cache miss loads every cipher-suite config into the cache, without recursion,
                // and is then retried once.
                MacSecCipherSuiteConfig.dbClassLoadMacSecCipherSuiteConfig(m_tresosDB, false);
                isDbClassLoadMacSecCipherSuiteConfig = true;

                other = (IMacSecCipherSuiteConfig) cache.getEntity(this.dbGetType(), id);                              
              }
              
              // Sets the field directly rather than through a setter, so no save is made and the
              // parent's child list is not touched.
              if(other instanceof MacSecCipherSuiteConfig) {
                ((MacSecCipherSuiteConfig)other).m_macSecCryptoAlgoConfig = referencedId.getLast();                 
              }
            }
            
            // Marked loaded only after all pairs have been applied; an exception from the accessor
            // skips this, so the next call tries again.
            cache.setLoaded(this.dbGetType(),0);
        } 
        catch (TresosDBException e) {
          // Failures are queued and not thrown, since this method has no throws clause.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Only a persistent entity with a linked parent reaches the persistence hook.
   */
  protected void dbSaveMacSecCryptoAlgoConfig(int ref) throws TresosDBException {
    if(!dbIsPersistent()) return;
      
    if(m_macSecCryptoAlgoConfig != null) {
      dbSetMacSecCryptoAlgoConfig(m_macSecCryptoAlgoConfig,ref);
    }
  }
  
  
  
  
  /**
   * Lists the model types that may appear above this entity.
   */
  public static java.util.List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class,
      IMacSecCryptoAlgoConfig.class,
      IMacSecKayParticipant.class,
      IMacSecParticipantSet.class
    });
  }

  
  public IClassEntity modelGetParent() {        
    // The parent is taken only from the MacSecCryptoAlgoConfig reference, so this entity has no
    // parent when that link is empty.
    IClassEntity parent = (IClassEntity) getMacSecCryptoAlgoConfig();    
    if(parent != null ) return parent;        
    
    return null;
  }
  
  public boolean modelHasParent() {
    return (modelGetParent() != null);
  }
  
  /**
   * Returns a new unsaved instance, not a copy of this one.
   */
  public IClassEntity newInstance() {
    return new MacSecCipherSuiteConfig();
    
  }
  
  /**
   * Always null, whatever entity is passed in.
   */
  public String modelGetName(IClassEntity entity) {
    
    return null;
  }

  
  /**
   * This entity holds no child elements, so every name-based child method below either returns an
   * empty list or throws for any name.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }
  
  
  public java.util.List<String> modelGetChildNames() {
        
    return Collections.emptyList();
  }
  
  /**
   * Returns a new mutable list on each call, so callers may change it without affecting this
   * entity.
   */
  public java.util.List<IClassEntity> modelGetChilds() {    
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    
    return results;
  }
  
  public java.util.List<IClassEntity> modelGetChilds(String name) {        
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

        
    return results;
  }
  
  /**
   * Every name is unknown here, so this always throws.
   */
  public void modelAddChild(String name,IClassEntity child) {
    switch(name) {
      
      
      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
    
  }
  
  public void modelRemoveChild(String name,IClassEntity child) {
    switch(name) {
      
      
      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
        
  }
  
  /**
   * The same rule holds here: with no child names, every lookup throws.
   */
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
      
      
      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }    
  }
    
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
      
      
      
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
      
      
      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

    
  public Class<?> modelGetChildType(String name) {
    switch(name) {
      
      
      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }   
  
  
  /**
   * There are no association references; the parent link is a containment link and is not listed
   * here.
   */
  public java.util.List<String> modelGetReferenceNames() {
    
    return Collections.emptyList();
  }
  
  
  public java.util.List<IClassEntity> modelGetReferences() {    
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
                    
    return results;
  }
  
  
  /**
   * Throws for every name, since no association reference exists.
   */
  public java.util.List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an association reference");
  }
  
  
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      
      
      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);       
    }    
  }
  
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      
      
      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);      
    }
  }

  
  /**
   * Every reference query throws, because there are no reference names to match.
   */
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);      
    }
  }

  
  @Override
  public void modelAddReference(String name,IClassEntity ref) {
    switch(name) {
      
      
      
      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
    
  }
  
  
  @Override
  public void modelRemoveReference(String name,IClassEntity ref) {    
      switch(name) {        
        
        
        
        
        
        
        
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
      }
      
   }
  
  
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
      
      
      
      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }    
  }
  
  
  
  /**
   * Built lazily by modelGetAttributeNames and then shared by all instances.
   */
  private static java.util.List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
      
      
      
      
      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
  }   
  
  
  public java.util.List<String> modelGetAttributeNames() {
    // The list is created on the first call and wrapped as unmodifiable, so callers cannot change
    // the shared copy.
    if(s_modelAttributeNames == null) {
      java.util.List<String> modelAttributeNames = Arrays.asList(new String[] {
        "cipherSuitePriority",
        "cipherSuite"
      });
      s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
    }        
    
    return s_modelAttributeNames; 
  }
  
  
  /**
   * Gives an empty list for an attribute that is unset and a single-element list for one that is
   * set; unknown names throw.
   */
  public java.util.List<Object> modelGetAttribute(String name) {
    java.util.List<Object> results = new java.util.LinkedList<Object>();

    switch(name) {
      
      case "cipherSuitePriority":
        // The long is boxed into a Long in the result list.
        if(isCipherSuitePriorityValid()) results.add(getCipherSuitePriority());
        break;
      
      
      case "cipherSuite":
        if(isCipherSuiteValid()) results.add(getCipherSuite());
        break;
      
      
      
      
      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }    
    
    return results;
  }
  
  
  /**
   * Unset attributes are left out, so positions in the list are not fixed: with only the suite
   * set, it appears at index 0.
   */
  public java.util.List<Object> modelGetAttributes() {    
    java.util.List<Object> results = new java.util.LinkedList<Object>();
    
    
    if(isCipherSuitePriorityValid()) results.add(getCipherSuitePriority());
    if(isCipherSuiteValid()) results.add(getCipherSuite());
    
      
    return results;
  }
  
  
  /**
   * The value must be a Long for the priority and a String for the suite; the casts fail for other
   * types, and both setters save at once.
   */
  public void modelAddAttribute(String name,Object value) {
    switch(name) {
      case "cipherSuitePriority":
         // A null value here fails when the Long is unboxed to the long parameter.
         setCipherSuitePriority((Long)value);
        break;
      case "cipherSuite":
         setCipherSuite((String)value);
        break;
      
      
      
      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }    
  }
  
  
  /**
   * The value argument is ignored; the attribute is invalidated whatever is passed.
   */
  public void modelRemoveAttribute(String name,Object value) {
    switch(name) {      
      
      case "cipherSuitePriority":
      		setCipherSuitePriorityInvalid();
        break;
      case "cipherSuite":
      		setCipherSuiteInvalid();
        break;
      
      
      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);            
    }
    
  } 
  
  
  /**
   * Both known attributes hold a single value; any other name throws.
   */
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
    
    case "cipherSuitePriority":
       return true;
    case "cipherSuite":
       return true;
    
    
    
    
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
  }
    
  }   
  
  
  /**
   * The priority is reported as the primitive long type, not as Long, though modelGetAttribute
   * returns it boxed.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
      case "cipherSuitePriority":
         return long.class;
      case "cipherSuite":
         return String.class;
      
      
      
      
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  } 

  /**
   * Verifies this entity with the given verifier.
   * 
   * @param verifier
   *          The @see IVerifier to be used for verification. Must be an
   *          AbstractVerifier to be usable.
   *          
   * @param recursive
   *          Not evaluated by this entity.
   *          
   * @param status
   *          If not null, verification problems and a missing or 
   *          incompatible verifier are added to this status.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this type; it receives this entity and the status, which
    // may be null.
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyMacSecCipherSuiteConfig(this, status);
    }
    else if(verifier == null) {
      // A missing verifier is reported only when a status object is given; otherwise nothing
      // happens.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecCipherSuiteConfig"));
      }
    }        
    else {
      if (status != null) {
        // The status names the class of the verifier that was passed and the class it was asked to
        // verify.
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecCipherSuiteConfig"));
      }
    }
  }

  
  public java.util.Map <String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the entity name
    // "MacSecCipherSuiteConfig".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MacSecCipherSuiteConfig");
  }

  
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Looks up a single definition by the same model type and entity name, plus the attribute
    // name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MacSecCipherSuiteConfig", attributeName);
  }

  
}
