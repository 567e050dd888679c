package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.ApiPrincipleEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Generated implementation of interface or derived class 'BswExclusiveAreaPolicy'.
 * 
 */
public class BswExclusiveAreaPolicy
  extends AbstractBswApiOptions 
  implements IPersistentEntity, IBswExclusiveAreaPolicy, IConstants, IModelElementNames
{

  /** 
   * Create a new empty instance of 'BswExclusiveAreaPolicy' that is not saved in any TresosDB Database.
   * To save the instance the dbSave(TresosDB tresosDB) method must be called.
   * 
   */
  public BswExclusiveAreaPolicy()
  {
    super();
    
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IBswExclusiveAreaPolicy.class;
  }


  /**
   * Discriminator value of this class (BswApiOptions_Type).
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswExclusiveAreaPolicy.class);
  
  /**
   * Attribute apiPrinciple.
   */
  protected ApiPrincipleEnum m_apiPrinciple;
  
  /**
   * Create a new instance of 'BswExclusiveAreaPolicy' from database.
   * 
   * @param  tresosDB  the database to load from
   * 
   * @param  id  the database identifier this instance is related to
   * 
   */
  @Deprecated
  public BswExclusiveAreaPolicy(TresosDB tresosDB, long id)
  {
    // Loads at once. A failed load is only queued as an error, and the object is still
    // constructed.
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Create a new instance of 'BswExclusiveAreaPolicy' from database.
   * 
   * @param  tresosDB  the database to load from
   * 
   * @param  id  the database identifier this instance is related to
   * 
   * @param  result  an open ResultSet with a valid row
   * 
   * @param  attributes  a List of Attribute names included in the ResultSet
   * 
   */
  @Deprecated
  public BswExclusiveAreaPolicy(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * Sets the reference to the TresosDB.
   * @param tresosDB New parent TresosDB.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Setting the same database again is a no-op.
    if(m_tresosDB == tresosDB) {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all 'BswExclusiveAreaPolicy' (incl. elements of derived classes) in the TresosDB.
   * @param tresosDB  the database to load from
   * @param recurse iff true also load all referenced 'BswExclusiveAreaPolicy'
   * @return LinkedHashSet<IBswExclusiveAreaPolicy> of IBswExclusiveAreaPolicy
   * @throws TresosDBException thrown in case of an error
   */
  public static LinkedHashSet<IBswExclusiveAreaPolicy> dbClassLoadBswExclusiveAreaPolicy(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // Prepared statements are cached by name in the accessor, so this one is built only on first
    // use.
    PreparedStatement selectIds = accessor.getPreparedStatement("BswExclusiveAreaPolicy_selectIds");
    
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement(
        "BswExclusiveAreaPolicy_selectIds",
        accessor.createSelectIds("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null));
    }
    // No attribute list is passed, so each row is loaded by its own query in the (TresosDB, long)
    // constructor.
    return dbClassLoadBswExclusiveAreaPolicy(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Load a single 'BswExclusiveAreaPolicy' (incl. elements of derived classes) in the TresosDB.
   * @param tresosDB  the database to load from
   * @param id the value of id
   * @param recurse iff true also load all referenced 'BswExclusiveAreaPolicy'
   * @return the loaded IBswExclusiveAreaPolicy or null
   * @throws TresosDBException thrown in case of an error
   */
  public static IBswExclusiveAreaPolicy dbClassLoadBswExclusiveAreaPolicy(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    PreparedStatement selectClassById = accessor.createPreparedStatement(
      "BswExclusiveAreaPolicy_selectClassById",
      accessor.createSelectRowById("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null));
    
    try {
      // Parameter 1 is the id in the statement built by createSelectRowById.
      selectClassById.setLong(1, id);
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IBswExclusiveAreaPolicy> loadedClasses = dbClassLoadBswExclusiveAreaPolicy(tresosDB, selectClassById, null, recurse);
    if(loadedClasses != null && loadedClasses.size() > 0) {
      return loadedClasses.iterator().next();
    }
    return null;
  }
  
  /**
   * Load 'BswExclusiveAreaPolicy' using the SQL statement 'statement'.
   * @param tresosDB the current TresosDB
   * @param statement a prepared SQL statement like: select Id from table BswExclusiveAreaPolicy where ...
   * @param attributes: Iff set attributes contains the name of the columns in the result including at least all non null attributes of the class and its base classes.
   * @param recurse iff true also load all referenced 'BswExclusiveAreaPolicy'
   * @return LinkedHashSet of loaded 'BswExclusiveAreaPolicy'
   */
  public static LinkedHashSet<IBswExclusiveAreaPolicy> dbClassLoadBswExclusiveAreaPolicy(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse)
  {
    return dbClassLoadBswExclusiveAreaPolicy(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Load 'BswExclusiveAreaPolicy' using the SQL statement 'statement'.
   * @param tresosDB the current TresosDB
   * @param statement a prepared SQL statement like: select Id from table BswExclusiveAreaPolicy where ...
   * @param attributes: Iff set attributes contains the name of the columns in the result including at least all non null attributes of the class and its base classes.
   * @param recurse iff true also load all referenced 'BswExclusiveAreaPolicy'
   * @param referingIds If set this list is filled with pairs containing the id of the refering entity in the database and the loaded object.
   * @return LinkedHashSet of loaded 'BswExclusiveAreaPolicy'
   */
  public static LinkedHashSet<IBswExclusiveAreaPolicy> dbClassLoadBswExclusiveAreaPolicy(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse,
    List<Pair<Long, IBswExclusiveAreaPolicy> > referingIds)
  {
    LinkedHashSet<IBswExclusiveAreaPolicy> classes = new LinkedHashSet<IBswExclusiveAreaPolicy>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      //In case the statement is shared over threads, we have to block, since the ResultSet is "part" of the statement and must be processed directly !
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
  
        if(result == null) {
          //can't do anything
          return classes;
        }
  
        //The last column contains the id of the refering entity
        int columns = (referingIds != null)?(result.getMetaData().getColumnCount()):(-1);
        while(result.next()) {
          IBswExclusiveAreaPolicy o = 
                    dbClassLoadCreateClassBswExclusiveAreaPolicy(tresosDB, result, attributes);
          if(o != null) {
            classes.add(o);
            if(referingIds != null) {
              referingIds.add(new Pair<Long, IBswExclusiveAreaPolicy>(new Long(result.getLong(columns)), o));
            }
          }
        }
        result.close();
      }//synchronized(accessor)
  
      // Runs only after the result set is closed and the lock released, because dbLoadReferenced
      // issues further queries through the same accessor.
      if (recurse) {
        for(IBswExclusiveAreaPolicy o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
  
      return classes;
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // Entities loaded before the failure stay in the returned set.
      return classes;
    }
  }
  
  /**
   * Create a new instance of class IBswExclusiveAreaPolicy represented by current row of ResultSet result.
   * @param tresosDB the current TresosDB
   * @param result the current row of the ResultSet
   * @param attributes: Iff set attributes contains the name of the columns in the result including at least all non null attributes of the class and its base classes.
   * @return IBswExclusiveAreaPolicy
   */

  private static IBswExclusiveAreaPolicy dbClassLoadCreateClassBswExclusiveAreaPolicy(
    TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try {
      long id = result.getLong(1 /* first column contains Id */);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
  
  
      // The discriminator in column 2 selects the concrete class. Unknown or incompatible types
      // return null, and the caller skips those rows.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if(type == null) {
        return null; //an instance of an unknown class cannot be created
      }
      if(!IBswExclusiveAreaPolicy.class.isAssignableFrom(type)) {
        return null; //type cannot be used to load 'BswExclusiveAreaPolicy'
      }
      
      //Check that the object has not been loaded already, the cache is looked up by the abstract base class
      IBswExclusiveAreaPolicy o = (IBswExclusiveAreaPolicy)accessor.getPersistentEntityCache().getEntity(AbstractBswApiOptions.class, id);
      if (o == null) {
        
        try {
          // Without an attribute list, the (TresosDB, long) constructor runs its own per-row
          // query. With a list, the constructor reads the current row directly. Every class the
          // discriminator can map to must declare both public constructors; any reflection failure
          // is rethrown as IllegalStateException.
          if(attributes == null) {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
            o = (IBswExclusiveAreaPolicy) c.newInstance(new Object[] { tresosDB, new Long(id) });
          }
          else{
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (IBswExclusiveAreaPolicy) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e) {
          throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
        }
      }
      
      return o;
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /**
   * Load a single 'BswExclusiveAreaPolicy' from the database.
   * 
   * @return  true, iff the instance was loaded sucessfully
   * 
   * @throws TresosDBException  thrown in case of an error
   */
  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  //Used by 'BswExclusiveAreaPolicy' and all derived classes to load attributes
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // A negative id means the entity has never been saved.
    if(m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
    }
    if(m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
    }
    
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    //We must block the accessor during load because we can only handle one row at a time, perhaps several threads load from the same connection.
    //   If a statement is shared over threads the ResultSet is also shared.
    synchronized (accessor) {
      boolean ownQuery = false;
      // An own query runs unless both a row and its column list are supplied. attributes is then
      // replaced by attrs, which matches the column order of that query.
      if(result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("BswExclusiveAreaPolicy_selectClassSingleAttributes");
        String[] attrs = { "enableTakeAddress", "apiPrinciple" };
        try {
          if(stmnt == null) {
            stmnt = accessor.createPreparedStatement(
              "BswExclusiveAreaPolicy_selectClassSingleAttributes",
              accessor.createSelectRowById(
                "BSW2_BswApiOptions",
                "ID",
                "BswApiOptions_Type",
                attrs
              )
            );
          }
            
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No matching row means the id is not in the table, and the result is false with no
          // error queued.
          if(result == null || !result.next()) {
            //can't do anything
            return false;
          }
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      
      //check if we can really read from the result set
      try {
        // The row's discriminator must equal this class's DB_DISCRIMINATOR_VALUE. A row of any
        // other type is reported as INVALID_TYPE and nothing is read.
        String discriminator = result.getString(2);
        if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
  
      try {
        // While m_dbLoop is set, dbSave returns at once. The setters called below each call
        // dbSave, so without this flag loading would write the values just read straight back to
        // the row. The finally block clears the flag even when reading fails.
        m_dbLoop = true;
        
        // The row holds the ID in column 1 and the discriminator in column 2, so attribute columns
        // start at 3. indexOf is zero-based, hence the +3: "enableTakeAddress" at index 0 maps to
        // column 3 and "apiPrinciple" at index 1 maps to column 4. Both names must be present in
        // attributes, otherwise indexOf gives -1 and column 2 would be read.
        int idx = attributes.indexOf("enableTakeAddress") + 3;
        // When the column's reported type is NULL the attribute is marked invalid instead of read.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setEnableTakeAddress(result.getBoolean(idx));
        }
        else {
          setEnableTakeAddressInvalid();
        }
        
        idx = attributes.indexOf("apiPrinciple") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          // The stored text must be the name of an ApiPrincipleEnum constant, as written by
          // toString() in dbSave; other text makes valueOf throw.
          setApiPrinciple(ApiPrincipleEnum.valueOf(result.getString(idx)));
        }
        else {
          setApiPrincipleInvalid();
        }
        
  
        if(ownQuery) {
          //in case of an own query, we have to close the result set, otherwise the caller closes it
          result.close();
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;        
      }

      // Reached only on success, because every failed load returns before this point.
      m_customAttributes = null;
      
      return true;
    }
  }

  /**
   * Lazy load all referenced entities of a single 'BswExclusiveAreaPolicy'.
   * 
   * @throws TresosDBException  thrown in case of an error
   */
  @Override
  public void dbLoadReferenced()
    throws TresosDBException
  {
    dbLoadExclusiveArea(false);
    dbLoadBswInternalBehavior(false);
  }


  
  /**
   * Save this instance of 'BswExclusiveAreaPolicy' to this instance's TresosDB or a new TresosDB with default refs.
   * If this instance does not belong to a database, the save process is aborted and no action is taken.
   *   
   * @throws TresosDBException thrown in case of an error
   */
  @Override
  public void dbSave()
    throws TresosDBException
  {
    // An entity that is not persistent is not saved here; dbSave(TresosDB) is needed to insert it.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

   
  /**
   * Save this instance of 'BswExclusiveAreaPolicy' and the  child elements of derived classes to a TresosDB.
   * In case the parameter 'tresosDB' equals the instance's current TresosDB, this state
   * will be saved. In case of a different setting of 'tresosDB' the instance is moved
   * to the new TresosDB, and anything that is necessary to maintain a valid
   * state is moved as well, and the state associated by the old TresosDB will be invalid.
   * 
   * @param  tresosDB  the target database to save to
   * 
   * @throws TresosDBException  thrown in case of an error
   */
  @Override
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Save this instance of 'BswExclusiveAreaPolicy' and the  child elements of derived classes to a TresosDB.
   * In case the parameter 'tresosDB' equals the instance's current TresosDB, this state
   * will be saved. In case of a different setting of 'tresosDB' the instance is moved
   * to the new TresosDB, and anything that is necessary to maintain a valid
   * state is moved as well, and the state associated by the old TresosDB will be invalid.
   * 
   * @param  tresosDB  the target database to save to
   * @param  refs the ref flags to save
   * 
   * @throws TresosDBException  thrown in case of an error
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    // Suppresses writes while dbLoad is applying values read from the row.
    if(m_dbLoop) {
      return;
    }
    
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    
    // refs is a bit set: 1 writes the row and 2 writes references, while 3 does both. At least one
    // bit must be set.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // Line 509 already rejects a different database, so here tresosDB is either the current one or
    // this entity has none yet. A persistent entity given an explicit database is written only for
    // refs == 2. With refs 3 the call does nothing, and only dbSave() with a null database runs
    // the row update.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      //saving to another DB and referenced by not explicit set are not saved
      return;
    }
    
    if(tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }
    
    // The parent must already live in the target database. modelGetParent may trigger a lazy load
    // of the containment.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
              "Parent element is not part of the database");
    }
    
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is active, so a caller's transaction is reused and
    // left for that caller to commit. If this method opened it and then returns early or throws
    // before committing, the finally block rolls it back.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      // refs == DB_SAVE_ASSOCIATIONS writes only the reference columns and requires an existing row.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
        dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0) {
          //object is not saved in database, insert row
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswExclusiveAreaPolicy_insertSingleAttributes");
          
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement(
                "BswExclusiveAreaPolicy_insertSingleAttributes",
                accessor.createInsertRow(
                  "BSW2_BswApiOptions", 
                  "BswApiOptions_Type",
                  new String[] { 
                    "enableTakeAddress", "apiPrinciple"
                  }));
            }
            
            // Parameter 1 is the discriminator and parameters 2 and 3 follow the column array. An
            // invalid attribute is stored as SQL NULL.
            insertSingleAttributes.setString(1, BswExclusiveAreaPolicy.DB_DISCRIMINATOR_VALUE);
            
            if (isEnableTakeAddressValid()) {
              insertSingleAttributes.setBoolean(2, getEnableTakeAddress());
            }
            else {
              insertSingleAttributes.setNull(2, Types.BOOLEAN);
            }
            
            if (isApiPrincipleValid()) {
              insertSingleAttributes.setString(3, getApiPrinciple().toString());
            }
            else {
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            }
            
            // Anything other than exactly one inserted row aborts without an id, and the finally
            // block rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(
                TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
  
            // The new Id is known and is set
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
  
          dbSaveCustomAttributes();
          
          //inserted into table, add to class cache
          accessor.getPersistentEntityCache().addEntity(this);
  
          // Reference columns are updated by this row's id, so they can only be written once the
          // insert has produced one.
          if ((refs & DB_SAVE_ASSOCIATIONS) !=  0) {
            dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
            dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
          }
      }
      else {
          //object is already saved in database, update row
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswExclusiveAreaPolicy_updateSingleAttributes");
          
          try {
            if(updateSingleAttributes == null) {
                updateSingleAttributes = accessor.createPreparedStatement(
                  "BswExclusiveAreaPolicy_updateSingleAttributes",
                  accessor.createUpdateRow(
                    "BSW2_BswApiOptions",
                    "ID",
                    "BswApiOptions_Type",
                    new String[] { 
                      "enableTakeAddress", "apiPrinciple"
                    }
                  ));
            }
            
            updateSingleAttributes.setString(1, BswExclusiveAreaPolicy.DB_DISCRIMINATOR_VALUE);
            
            if (isEnableTakeAddressValid()) {
              updateSingleAttributes.setBoolean(2, getEnableTakeAddress());
            }
            else {
              updateSingleAttributes.setNull(2, Types.BOOLEAN);
            }
            
            if (isApiPrincipleValid()) {
              updateSingleAttributes.setString(3, getApiPrinciple().toString());
            }
            else {
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            }
            
            // The WHERE id is parameter 4, after the discriminator and the two attributes.
            updateSingleAttributes.setLong(4, m_dbId);
            // The update must hit exactly one row, otherwise the error is queued and a transaction
            // opened here is rolled back.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(
                TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "BSW2_BswApiOptions"));
              return;
            }
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
}
  
  
  @Override
  public void dbDelete()
    throws TresosDBException
  {
    // Deleting an entity that is not persistent does nothing.
    if(!dbIsPersistent()) {
      return;
    }
    
    //unset all references
    unsetAllExclusiveArea();
    unsetAllBswInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
 
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      
      try { 
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswExclusiveAreaPolicy_removeSingleAttributes");
        
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement(
            "BswExclusiveAreaPolicy_removeSingleAttributes",
            accessor.deleteRowById(
              "BSW2_BswApiOptions",
              "ID"));
        }
        
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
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
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // After removal the entity has no database and id -1, so dbSave() skips it until it is saved
    // again with an explicit database.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1;
  }
  

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  
  
  private IExclusiveArea m_exclusiveArea = null;
  private IBswInternalBehavior m_bswInternalBehavior = null;
  

  /**
   * Setter for attribute apiPrinciple.
   * 
   * @param  apiPrinciple  the value of apiPrinciple
   * @throws TresosDBException thrown in case of an error
   */
  @Override
  public synchronized void setApiPrinciple(ApiPrincipleEnum apiPrinciple)
    throws TresosDBException
  {
    m_apiPrinciple = apiPrinciple;
    // Writes through immediately when the entity is persistent; during dbLoad the m_dbLoop flag
    // suppresses this.
    dbSave();
  }

  /**
   * Getter for attribute apiPrinciple.
   * 
   * @return  the value of apiPrinciple
   */
  @Override
  public synchronized ApiPrincipleEnum getApiPrinciple()
  {
    return m_apiPrinciple; 
  }
  
  /**
   * Returns the valid value of attribute apiPrinciple.
   * 
   * @return  value
   * @throws TresosDBException thrown in case of a missing value
   */
  @Override
  public synchronized ApiPrincipleEnum getValidApiPrinciple()
    throws TresosDBException
  {
    if (!isApiPrincipleValid()) {
      throw newInvalidQueryException("ApiPrinciple");
    }
    return getApiPrinciple();
  }

  /**
   * Checks attribute apiPrinciple is valid.
   * 
   * @return  validity of attribute
   */
  @Override
  public synchronized boolean isApiPrincipleValid()
  {
    // null is the invalid state, and it is stored as SQL NULL.
    return m_apiPrinciple != null;
  }

  /**
   * Checks if attribute apiPrinciple is optional. This means, it is allowed to be set to an invalid value.  
   * 
   * @return  true iff the attribute is optional
   */
  @Override
  public synchronized boolean isApiPrincipleOptional()
  {
    return true;
  }

  /**
   * Invalidate attribute apiPrinciple.
   * 
   * @throws TresosDBException thrown in case of an error
   */
  @Override
  public synchronized void setApiPrincipleInvalid()
    throws TresosDBException
  {
  m_apiPrinciple = null;
    // Persists the invalid state at once, like the setter.
    dbSave();
  }

  protected void setExclusiveArea_(IExclusiveArea exclusiveArea)
  {
    setExclusiveArea(exclusiveArea);
  }
  
  protected ExclusiveArea getExclusiveArea_()
  {
    dbLoadExclusiveArea(false);
    checkExclusiveArea();
    
    return (ExclusiveArea)m_exclusiveArea;
  }
  
  /**
   * Setter for reference exclusiveArea.
   * 
   * @param  exclusiveArea  the value of exclusiveArea
   * @throws TresosDBException thrown in case exclusiveArea is persistent and does not belong to the same database as this instance
   */
  @Override
  public void setExclusiveArea(IExclusiveArea exclusiveArea)
    throws TresosDBException
  {
    // The reference is loaded first so the comparison below sees the stored value, not an unloaded
    // null.
    dbLoadExclusiveArea(false);
    
    // Setting the same reference again writes nothing.
    if (m_exclusiveArea == exclusiveArea) {
      return;
    }

    checkSetExclusiveArea(exclusiveArea);

    // The old column value is cleared first. The clear resets m_dbIsSetExclusiveArea, and without
    // that reset dbSetExclusiveArea would skip writing the new id.
    if (m_exclusiveArea != null) {
      dbUnsetExclusiveArea(m_exclusiveArea);
    }
    m_exclusiveArea = exclusiveArea;
    if (m_exclusiveArea != null) {
      dbSetExclusiveArea(m_exclusiveArea);
    }
  }

  private void checkSetExclusiveArea(IExclusiveArea exclusiveArea)
    throws TresosDBException
  {
    if (exclusiveArea == null) {
      //null is always accepted
    }
    else {
      // The check applies only when both sides belong to a database; an entity not yet saved may
      // be referenced.
      if (dbGetTresosDB() != null && exclusiveArea.dbGetTresosDB() != null && dbGetTresosDB() != exclusiveArea.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  protected void unsetAllExclusiveArea()
    throws TresosDBException
  {
    setExclusiveArea(null);
  }
  
  /**
   * Getter for attribute exclusiveArea.
   * 
   * @return value of exclusiveArea
   * 
   * @throws TresosDBException thrown in case of an error
   */
  @Override
  public IExclusiveArea getExclusiveArea()
    throws TresosDBException
  {
    dbLoadExclusiveArea(false);      
    checkExclusiveArea();
    
    return m_exclusiveArea;
  }
  
  /**
   * Returns the valid value of attribute exclusiveArea.
   * 
   * @return value
   * @throws TresosDBException thrown in case of a missing value
   */
  @Override
  public IExclusiveArea getValidExclusiveArea()
    throws TresosDBException
  {
    if (!isExclusiveAreaValid()) {
      throw newInvalidQueryException("ExclusiveArea");
    }
    return getExclusiveArea();
  }
  
  /**
   * Checks attribute exclusiveArea is valid.
   * 
   * @return validity of attribute
   * @throws TresosDBException thrown in case of an error
   */
  @Override
  public boolean isExclusiveAreaValid()
    throws TresosDBException
  {
    dbLoadExclusiveArea(false);
    checkExclusiveArea();
  
    return m_exclusiveArea != null;
  }

  /**
   * Checks if attribute exclusiveArea is optional. This means, it is allowed to be set to an invalid value.  
   * 
   * @return true iff the attribute is optional
   */
  @Override
  public boolean isExclusiveAreaOptional()
  {
    return true;
  }

  private void checkExclusiveArea()
    throws TresosDBException
  {
    // A referenced entity that is no longer persistent is dropped, which also writes NULL to the
    // reference column.
    if(dbIsPersistent() && m_exclusiveArea != null && !m_exclusiveArea.dbIsPersistent()) {
      //m_exclusiveArea MUST have been deleted !
      setExclusiveArea(null);
    }
  }
  
  private void dbSetExclusiveArea(IExclusiveArea exclusiveArea)
    throws TresosDBException
  {
    dbSetExclusiveArea(exclusiveArea, DB_SAVE_BOTH);
  }
  
  /**
   * Records whether the reference column of this row already holds exclusiveArea.
   * dbSetExclusiveArea writes only while this is false, and dbUnsetExclusiveArea and the loader
   * keep it in step with the column.
   */
  private boolean m_dbIsSetExclusiveArea = false;
  
  private void dbSetExclusiveArea(IExclusiveArea exclusiveArea, final int ref)
    throws TresosDBException
  {
    if(dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      //in case of using the same statement in different activations
      synchronized (accessor) {
        // The target's database id is stored in this row, so a target without a row is rejected
        // with an exception rather than a queued error.
        if (!exclusiveArea.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswExclusiveAreaPolicy",
              "exclusiveArea",
              getNearestIdentifiableAsPath(),
              "IExclusiveArea"));
        }
        
        //the reference column is only written if it is not yet set
        if(!m_dbIsSetExclusiveArea) {
          long otherId = exclusiveArea.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("BswExclusiveAreaPolicy_dbSetExclusiveArea");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                "BswExclusiveAreaPolicy_dbSetExclusiveArea",
                accessor.createUpdateRow(
                  "BSW2_BswApiOptions",
                  "ID",
                  null,
                  new String[] {
                    "BswExclusiveAreaPolicy_ExclusiveArea_ID"
                  }
                ));
            }
            
            // Parameter 1 is the referenced ExclusiveArea id and parameter 2 is the id of this
            // row.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            
            // Set only after the update succeeded. On a queued error the flag stays false, so the
            // next save writes the column again.
            m_dbIsSetExclusiveArea = true;
          }
          catch (SQLException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        } 
      }
    }
  }
  
  private void dbUnsetExclusiveArea(IExclusiveArea exclusiveArea)
  {
    if(dbIsPersistent() && m_dbIsSetExclusiveArea) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("BswExclusiveAreaPolicy_dbSetExclusiveArea");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement(
              "BswExclusiveAreaPolicy_dbSetExclusiveArea",
              accessor.createUpdateRow(
                "BSW2_BswApiOptions",
                "ID",
                null,
                new String[] {
                  "BswExclusiveAreaPolicy_ExclusiveArea_ID"
                }
              ));
          }
          // Clearing writes SQL NULL into the reference column of this row.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) { 
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      } //synchronized (accesor)
    }
    // Cleared even when nothing was written, because the entity is not persistent or the column
    // was not set.
    m_dbIsSetExclusiveArea = false; 
  }

  /**
   * Loading of optional referenced object exclusiveArea.
   *
   * @param recurse iff true: recursively load all children and references
   *                iff false: only this element and only unloaded elements
   */
  protected void dbLoadExclusiveArea(boolean recurse)
  {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
          
      synchronized (accessor) {
        // The join query loads exclusiveArea for every entity of this type at once, so the loaded
        // flag (key 11) is kept per type, not per instance. With recurse false, a type that is
        // already loaded skips the query entirely.
        if (!recurse && cache.isLoaded(dbGetType(),11)) {
          return;
        }
        
        List<String> dbLoadAttributesExclusiveArea = Arrays.asList(new String[]{
          "category",
          "uuid",
          "shortName"
        });
        
        PreparedStatement query = accessor.getPreparedStatement("BswExclusiveAreaPolicy_dbLoadExclusiveArea");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "BswExclusiveAreaPolicy_dbLoadExclusiveArea",
              accessor.createSelectIdsFromJoin(
                "CMN2_ExclusiveArea",
                "ID",
                null,
                "BSW2_BswApiOptions",
                "ID",
                "BswExclusiveAreaPolicy_ExclusiveArea_ID",
                dbLoadAttributesExclusiveArea.toArray(new String[dbLoadAttributesExclusiveArea.size()]))
            );
          }
          
          List<Pair<Long, IExclusiveArea> > referencedIds = new ArrayList<Pair<Long, IExclusiveArea> >();
          ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query, dbLoadAttributesExclusiveArea, recurse, referencedIds
            );
          // Only this instance is reset. Each returned pair then assigns its target to the entity
          // whose id is in the pair, so this instance stays null if no pair carries its id.
          m_exclusiveArea = null;
          boolean isDbClassLoadBswExclusiveAreaPolicy = false;
          for(Pair<Long, IExclusiveArea> referencedId: referencedIds) {
            long id = referencedId.getFirst().longValue();
            IBswExclusiveAreaPolicy other = (IBswExclusiveAreaPolicy) cache.getEntity(dbGetType(),id);
            // If a referring entity is not cached yet, all entities of this class are class-loaded
            // once per call to fill the cache. Later misses in the same call are not retried.
            if(other == null && !isDbClassLoadBswExclusiveAreaPolicy) {
              BswExclusiveAreaPolicy.dbClassLoadBswExclusiveAreaPolicy(m_tresosDB, false);
              isDbClassLoadBswExclusiveAreaPolicy = true;
              other = (IBswExclusiveAreaPolicy) cache.getEntity(dbGetType(),id);
            }
            if(other instanceof BswExclusiveAreaPolicy) {
              ((BswExclusiveAreaPolicy)other).m_exclusiveArea = referencedId.getLast();
              ((BswExclusiveAreaPolicy)other).m_dbIsSetExclusiveArea = true;
            }
          }

          // The flag is set only when no TresosDBException occurred, so a failed load is attempted
          // again on the next access.
          cache.setLoaded(dbGetType(),11);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      } //synchronized (accessor)
    }
  }

  /**
   * Save optional referenced object exclusiveArea. 
   *
   * @param ref the ref flags to save
   */
  protected void dbSaveExclusiveArea(final int ref)
    throws TresosDBException
  {
    if(dbIsPersistent() && m_exclusiveArea != null) {
      dbSetExclusiveArea(m_exclusiveArea, ref);
    }
  }
  
  protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior)
  {
    setBswInternalBehavior(bswInternalBehavior);
  }
  
  protected BswInternalBehavior getBswInternalBehavior_()
  {
    dbLoadBswInternalBehavior(false);
    
    return (BswInternalBehavior)m_bswInternalBehavior;
  }
  
  /**
   * Setter for containment bswInternalBehavior.
   * This changes the parent of this entity!    
   * 
   * @param  bswInternalBehavior  the value of bswInternalBehavior
   * @throws TresosDBException thrown in case bswInternalBehavior is persistent and does not belong to the same database as this instance
   */
  @Override
  public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
    throws TresosDBException
  {
    dbLoadBswInternalBehavior(false);
    
    if (m_bswInternalBehavior == bswInternalBehavior) {
      return;
    }

    checkSetBswInternalBehavior(bswInternalBehavior);
    
    nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
  }

  /**
   * Setter for containment bswInternalBehavior.
   * This changes the parent of this entity!
   * Use it with care!
   * @throws TresosDBException thrown in case of an error
   */
  public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
    throws TresosDBException
  {
    dbLoadBswInternalBehavior(false);
    
    if (m_bswInternalBehavior == bswInternalBehavior) {
      return;
    }
    
    IBswInternalBehavior old = m_bswInternalBehavior;

    
    // This entity is removed from the old parent's list before the field changes, so it is never
    // listed under two parents.
    if(old instanceof BswInternalBehavior) {
      ((BswInternalBehavior)old).nonRecursiveRemoveExclusiveAreaPolicy(this);
    }
  
    // Dropping the containing behavior deletes this entity from the database through
    // dbUnsetBswInternalBehavior and detaches it from its TresosDB. m_bswInternalBehavior is
    // nulled before that call, so the unset inside dbDelete returns at its identity check.
    if(bswInternalBehavior == null) {
      //the case of bswInternalBehavior == null is handled explitly because the entity may be become non persistent
      m_bswInternalBehavior = null;
      dbUnsetBswInternalBehavior(old); //dropping the containment deletes this element from the database
      dbSetTresosDB(null);
    }

    
    m_bswInternalBehavior = bswInternalBehavior;
    if (m_bswInternalBehavior != null) {
    
      if(m_bswInternalBehavior instanceof BswInternalBehavior) {
        ((BswInternalBehavior)m_bswInternalBehavior).nonRecursiveAddExclusiveAreaPolicy(this);
      }

      
      // The child adopts the parent's database. The empty dbSetBswInternalBehavior overload below
      // writes nothing for this containment.
      dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
      dbSetBswInternalBehavior(m_bswInternalBehavior);
    }
    
  }


  private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
    throws TresosDBException
  {
    if(bswInternalBehavior == null) {
      //null is always accepted
    }
    else {
      // An entity that is already in a database and has no parent is a root, and it cannot be
      // given one.
      if(dbGetTresosDB() != null && !modelHasParent()) 
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      if(dbGetTresosDB() != null && bswInternalBehavior.dbGetTresosDB() != null && dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
    
  }


  protected void unsetAllBswInternalBehavior()
    throws TresosDBException
  {
    setBswInternalBehavior(null);
  }
  
  /**
   * Getter for containment refering bswInternalBehavior.
   * @return value of bswInternalBehavior
   * 
   * @throws TresosDBException thrown in case of an error
   */
  @Override
  public IBswInternalBehavior getBswInternalBehavior()
    throws TresosDBException
  {
    dbLoadBswInternalBehavior(false);
    return m_bswInternalBehavior;
  }
  
  /**
   * Returns the valid value of attribute bswInternalBehavior.
   * 
   * @return value
   * @throws TresosDBException thrown in case of a missing value
   */
  @Override
  public IBswInternalBehavior getValidBswInternalBehavior()
    throws TresosDBException
  {
    if (!isBswInternalBehaviorValid()) {
      throw newInvalidQueryException("BswInternalBehavior");
    }
    return getBswInternalBehavior();
  }
  
  /**
   * Checks attribute bswInternalBehavior is valid.
   * 
   * @return validity of attribute
   * @throws TresosDBException thrown in case of an error
   */
  @Override
  public boolean isBswInternalBehaviorValid()
    throws TresosDBException
  {
    return getBswInternalBehavior() != null;
  }

  /**
   * Checks if attribute bswInternalBehavior is optional. This means, it is allowed to be set to an invalid value.  
   * 
   * @return true iff the attribute is optional
   */
  @Override
  public boolean isBswInternalBehaviorOptional()
  {
    return true;
  }

  private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
    throws TresosDBException
  {
    dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
  }
  
  //no reference handling of required refs in cross entity containments
  private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, final int ref)
    throws TresosDBException
  {
  }
  
  private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
    throws TresosDBException
  {
    //delete this, which handles all references too as it is a containment
    dbDelete();
  }
  
  /**
   * Loading of containment object bswInternalBehavior.
   *
   * @param recurse iff true: recursively load all children and references
   *                iff false: only this element and only unloaded elements
   */
  protected void dbLoadBswInternalBehavior(boolean recurse)
  {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
          
      synchronized (accessor) {
        // Same per-type loading as exclusiveArea, under flag key 12.
        if (!recurse && cache.isLoaded(dbGetType(),12)) {
          return;
        }
        
        List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList(new String[]{
          "category",
          "uuid",
          "shortName"
        });
        
        PreparedStatement query = accessor.getPreparedStatement("BswExclusiveAreaPolicy_dbLoadBswInternalBehavior");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "BswExclusiveAreaPolicy_dbLoadBswInternalBehavior",
              accessor.createSelectIdsFromJoin(
                "CMN2_InternalBehavior",
                "ID",
                "InternalBehavior_Type",
                "BSW2_BswApiOptions",
                "ID",
                "BswExclusiveAreaPolicy_BswInternalBehavior_ID",
                dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()]))
            );
          }
          
          List<Pair<Long, IBswInternalBehavior> > referencedIds = new ArrayList<Pair<Long, IBswInternalBehavior> >();
          BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB,
             query,
             dbLoadAttributesBswInternalBehavior,
             recurse,
             referencedIds
            );
          // Only this instance is reset; the loop below assigns every referring entity found in
          // the result.
          m_bswInternalBehavior = null;
          boolean isDbClassLoadBswExclusiveAreaPolicy = false;
          for(Pair<Long, IBswInternalBehavior> referencedId: referencedIds) {
            long id = referencedId.getFirst().longValue();
            IBswExclusiveAreaPolicy other = (IBswExclusiveAreaPolicy)cache.getEntity(dbGetType(), id);
            if(other == null && !isDbClassLoadBswExclusiveAreaPolicy) {
              BswExclusiveAreaPolicy.dbClassLoadBswExclusiveAreaPolicy(m_tresosDB, false);
              isDbClassLoadBswExclusiveAreaPolicy = true;
              other = (IBswExclusiveAreaPolicy)cache.getEntity(dbGetType(), id);
            }
            if(other instanceof BswExclusiveAreaPolicy) {
              ((BswExclusiveAreaPolicy)other).m_bswInternalBehavior = referencedId.getLast();
            }
          }

          cache.setLoaded(dbGetType(),12);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      } //synchronized (accesor)
    }
  }

  /**
   * Save containment object bswInternalBehavior. 
   *
   * @param ref the ref flags to save
   */
  protected void dbSaveBswInternalBehavior(final int ref)
    throws TresosDBException
  {
    if(dbIsPersistent() && m_bswInternalBehavior != null) {
      dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
    }
  }

  //Model related Methods

  /**
   * Return the list of all possible types of parents.
   */   
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] { IARPackage.class,
                                       IAUTOSAR.class,
                                       IBswInternalBehavior.class,
                                       IBswModuleDescription.class, });
  }
  
  /**
   * Returns the parent of this entity or null.
   * @return the parent of this entity or null
   */
  @Override
  public IClassEntity modelGetParent() {
    
    IClassEntity parent = null;
    
        // The containing behavior is the only parent this class resolves; reading it may trigger a
        // lazy load.
        parent = (IClassEntity)getBswInternalBehavior();
        if(parent != null) {
          return parent;
        }
    return null;
  }
  
  /**
   * Returns true if this entity has a parent.
   * @return true if this entity has a parent
   */
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

    
  /**
   * Returns a new instance of this entity without the containments.
   * @return a new instance of this entity
   */
  @Override
  public IClassEntity newInstance() {
    // The copy is not saved in any database and carries no containments.
    return new BswExclusiveAreaPolicy();
  }
  
  /**
   * Returns the name of a child element of this entity; this entity has no named children.
   * @return always null
   * 
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }

    
  public boolean modelAcceptsChilds() {
    return false;
  }
  
  //------ Child Model Related Methods -------//
  /**
   * Returns a List of all child names of this entity.
   * @return a List of all child names of this entity
   */
  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  @SuppressWarnings("unchecked")
  /**
   * Returns a List of all Childs of this entity.
   * @return a List of all Childs of this entity
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    return results;
  }

  /**
   * Returns a List of all Childs of that are represented by the given name.
   * @return a List of all Childs of that are represented by the given name
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Add a childs with the given name.
   *
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
      default:
        // This entity has no children, so every name is rejected. TresosDBException is thrown here
        // without a throws clause, so it is unchecked.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Remove a childs with the given name.
   *
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Returns if the given child is a single value or a multivalue child.
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * @return if the given child is ATP splitable
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns if the given child is ordered or not.
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  //------ Reference Related Model Methods -------//
  private static List<String> s_modelReferenceNames = null;

  /**
   * Returns the Class that is associated with the given child name. 
   * @return the Class that is associated with the given child name
   */
  public Class<?> modelGetChildType(String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns a List of all reference names of this entity.
   * @return a List of all reference names of this entity
   */
  @Override
  public List<String> modelGetReferenceNames() {
    // Concurrent first calls may each build the list; every build has the same contents.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[]{
        "exclusiveArea"
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Returns a List of all reference containers of this entity.
   * @return a List of all reference containers of this entity
   */
  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
  
    if (getExclusiveArea() != null) {
      results.add((IClassEntity) getExclusiveArea());
    }
    return results;
  }

  /**
   * Returns a List of all reference containers of a reference with the given name.
   * @return a List of all reference containers of a reference with the given name
   */
  @Override
  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
  
    switch(name) {
      case "exclusiveArea":
        if (getExclusiveArea() != null) {
          results.add((IClassEntity) getExclusiveArea());
        }
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  
    return results;
  }

  /**
   * Returns if the given reference is ATP splitable.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      case "exclusiveArea":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Returns if the given reference is AUTOSAR orig or not.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      case "exclusiveArea":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Returns if the given reference is ordered or not.
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      case "exclusiveArea":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Add a reference with the given name.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      case "exclusiveArea":
        if(!(ref instanceof IExclusiveArea)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
        }
        setExclusiveArea((IExclusiveArea)ref);
    
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Remove a reference with the given name.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      case "exclusiveArea":
        if(!(ref instanceof IExclusiveArea)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IExclusiveArea.class.getSimpleName());
        }
        // Clears the reference whatever entity is passed, as long as it is an IExclusiveArea.
        setExclusiveArea(null);
        
   
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Returns if the given reference is a single value reference or a multivalue reference.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
          case "exclusiveArea":
            return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  //------ Attribute Related Model Methods -------//
  private static List<String> s_modelAttributeNames = null;
  
  
  /**
   * Returns the Java Class interface associated with the given reference name.
   * 
   * @return the Java interface associated with the given reference
   */
  public Class<?> modelGetReferenceType(String name) {
  
    switch(name) {
          case "exclusiveArea":
            return IExclusiveArea.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Returns a List of all attribute names of this entity.
   * @return a List of all attribute names of this entity.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    if(s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[]{
        "enableTakeAddress",
        "apiPrinciple"
      
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * Returns all attributes values with the given name.
   * @return all attributes values with the given name
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch(name) {
      case "enableTakeAddress":
        if (isEnableTakeAddressValid()) {
           results.add(getEnableTakeAddress());
        }
        break;
          
      case "apiPrinciple":
        if (isApiPrincipleValid()) {
           results.add(getApiPrinciple());
        }
        break;
          
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  
    return results;
  }

  /**
   * Returns a List of all attribute values of this entity.
   * @return a List of all attribute values of this entity.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isEnableTakeAddressValid()) {
      results.add(getEnableTakeAddress());
    }
    if (isApiPrincipleValid()) {
      results.add(getApiPrinciple());
    }
    
    return results;
  }

  
  /**
   * Add a attribute with the given name.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
      case "enableTakeAddress":
        // value must be a Boolean; any other type fails the cast.
        setEnableTakeAddress((Boolean)value);
        break;
     
      case "apiPrinciple":
        setApiPrinciple((ApiPrincipleEnum)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Remove a attribute with the given name.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch(name) {
      
      case "enableTakeAddress":
        setEnableTakeAddressInvalid();
        break;
          
      case "apiPrinciple":
        setApiPrincipleInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Returns if the given attribute is a single value attribute or a multivalue attribute.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
          
      case "enableTakeAddress":
        return true;
  
      case "apiPrinciple":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Returns the Java interface associated with the given attribute name.
   * @return the Java interface associated with the given attribute name
   */
  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
      case "enableTakeAddress":
        // The reported type is the primitive boolean, while modelAddAttribute expects a boxed
        // Boolean.
        return boolean.class;
            
      case "apiPrinciple":
        return ApiPrincipleEnum.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
      
  }

  //Verification
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier runs checks. Any other verifier, or none, is only reported in
    // status, and with a null status nothing is reported.
    if(verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyBswExclusiveAreaPolicy(this, status);
    }
    else {
      if(verifier == null) {
        if(status != null) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswExclusiveAreaPolicy"));
        }
      }
      else {
        if(status != null) {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswExclusiveAreaPolicy"));
        }
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are keyed by the factory's model type and the entity name
    // "BswExclusiveAreaPolicy".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswExclusiveAreaPolicy");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswExclusiveAreaPolicy", attributeName);
  }
  
}
