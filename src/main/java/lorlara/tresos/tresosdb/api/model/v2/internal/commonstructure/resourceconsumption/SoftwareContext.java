/*
 * Stores a software-context model element in the CMN2_SoftwareContext table and exposes it through
 * the generic model interface. The element has two optional string attributes, state and input,
 * and single links to a stack usage, a heap usage and an execution time. The static dbClassLoad
 * methods run a query under the accessor lock, reuse instances from the shared
 * PersistentEntityCache or create and register new ones, and can then pull in referenced entities.
 * Attribute setters write through with dbSave once the entity has a database and an id. dbSave
 * inserts a row, updates it, or saves only its references, inside a transaction it opens only when
 * none is active. The three links load lazily for all contexts at once; whichever link is set acts
 * as the parent, and clearing it deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.AbstractExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.AbstractHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.AbstractStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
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
 * This is an internal class and thus, not to be used for API development.
 */
@SuppressWarnings("unchecked")
public class SoftwareContext extends AbstractARObject implements IPersistentEntity,ISoftwareContext,IConstants,IModelElementNames
{
  /**
   * State attribute value. Null means unset: isStateValid reports false and dbSave writes SQL NULL
   * for it.
   */
  protected String m_state;
  
  /**
   * Input attribute value. Null means unset: isInputValid reports false and dbSave writes SQL NULL
   * for it.
   */
  protected String m_input;
  
  /**
   * Used by newInstance. It sets no database or id itself, so the object stays detached until
   * dbSave(TresosDB) inserts it.
   */
  public SoftwareContext()
  {
  }
  
  /**
   * Reports the public interface type. dbGetType instead returns the implementation class, which
   * keys the entity cache and its loaded flags.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return ISoftwareContext.class;
  }
  
  @Override
  public Class<?> dbGetType()
  {
    return SoftwareContext.class;
  }
  
  /**
   * Loads an existing row at once through dbLoad's own single-row query. If no row matches, dbLoad
   * returns false without throwing, so both attributes stay at their field defaults.
   */
  @Deprecated
  public SoftwareContext(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Reads the caller's current row without an extra query when both the row and the column names
   * are non-null. attributes names the selected columns that follow the ID.
   */
  @Deprecated
  public SoftwareContext(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * Skips the superclass work when the database is unchanged. The nonRecursiveSet methods call
   * this with the database of each new link, which is often the current one.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if(m_tresosDB == tresosDB)
      return;
    
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every row through a prepared statement that selects only IDs. Because attributes stays
   * null, each new object fetches its own attributes with a separate dbLoad query.
   */
  public static LinkedHashSet<ISoftwareContext> dbClassLoadSoftwareContext(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are kept in the accessor under a name, created on the first call and
    // reused afterwards.
    PreparedStatement selectIds = accessor.getPreparedStatement("SoftwareContext_selectIds");
    if(selectIds == null)
      selectIds = accessor.createPreparedStatement("SoftwareContext_selectIds", accessor.createSelectIds("CMN2_SoftwareContext","ID",null,null));
    
    return dbClassLoadSoftwareContext(tresosDB,selectIds,null,recurse);
  }
  
  /**
   * Loads one entity by id. Returns null when the parameter cannot be bound (an error is queued),
   * when no row matches, or when the row fails to load.
   */
  public static ISoftwareContext dbClassLoadSoftwareContext(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // select class entity by id
    PreparedStatement selectClassById = accessor.createPreparedStatement("SoftwareContext_selectClassById", accessor.createSelectRowById("CMN2_SoftwareContext","ID",null,null));
    try
    {
      selectClassById.setLong(1,id);
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<ISoftwareContext> loadedClasses = dbClassLoadSoftwareContext(tresosDB,selectClassById,null,recurse);
    // The set keeps query order, so its first element is the first row returned; an empty or null
    // set gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Overload that does not collect referring ids.
   */
  public static LinkedHashSet<ISoftwareContext> dbClassLoadSoftwareContext(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadSoftwareContext(tresosDB,statement,attributes,recurse,null);
  }
  
  /**
   * Runs the statement, turns each row into a cached or new SoftwareContext, and calls
   * dbLoadReferenced on each one afterwards when recurse is set. Errors are queued on the
   * TresosDB, and the set of objects loaded so far is returned; the result is never null.
   */
  public static LinkedHashSet<ISoftwareContext> dbClassLoadSoftwareContext(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISoftwareContext>> referingIds)
  {
    LinkedHashSet<ISoftwareContext> classes = new LinkedHashSet<ISoftwareContext>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock is held for the whole scan, so other loaders synchronizing on the same
      // accessor wait until the result set is closed.
      synchronized(accessor)
      {
        // load instances matching the given filter
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if(result == null)
          return classes;
        
        // With referring ids requested, the last column of each row holds the id of the entity
        // that refers to the row; in a three-column result that is column 3. Without them the
        // column count is never read.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next())
        {
          // A null object means the row could not be read; it is skipped and gets no pair.
          ISoftwareContext o = dbClassLoadCreateClassSoftwareContext(tresosDB,result,attributes);
          if(o == null)
            continue;
          
          classes.add(o);
          
          // Each pair joins the referring id from the last column with the object built from the
          // same row, so callers can rebuild the link from the referring side.
          if(referingIds != null)
            referingIds.add(new Pair<Long,ISoftwareContext>(new Long(result.getLong(columns)),o));
        }
        result.close();
      }
      
      // load referenced instances of the given class
      if(recurse)
      {
        // Referenced entities load only after the lock is released and the result set is closed;
        // each dbLoadReferenced call takes the accessor lock again for its own queries.
        for(ISoftwareContext o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      }
      
      return classes;
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Column 1 of every row is the ID. A cached object is returned as it is, without refreshing its
   * attributes from this row. Otherwise a new object is built, from the row when attribute names
   * are given and by its own query when they are not. It is then registered so that later loads of
   * the same id return this instance.
   */
  private static ISoftwareContext dbClassLoadCreateClassSoftwareContext(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      // check if class entity was already loaded into cache
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ISoftwareContext o = (ISoftwareContext)accessor.getPersistentEntityCache().getEntity(SoftwareContext.class,id);
      if(o == null)
      {
        // create an object instance representing the class entity selected from the database
        if(attributes == null)
          o = new SoftwareContext(tresosDB,id);
        else
          o = new SoftwareContext(tresosDB,id,result,attributes);
        
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      
      return o;
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Passing nulls makes dbLoad run its own query.
    return dbLoad(null,null);
  }
  
  /**
   * Reads state and input into the fields, either from the caller's current row or by a single-row
   * query on m_dbId. Returns false, with an error queued on query failure, when no row exists or a
   * query fails. It throws only when the id or the database is missing.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if(m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
    
    if(m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {
      boolean ownQuery = false;
      // If either the row or the name list is missing, both are replaced by this method's own
      // query, so a row passed without names is ignored.
      if(result == null || attributes == null)
      {
        // load all single value attributes
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SoftwareContext_selectClassSingleAttributes");
        String attrs[] = {"state","input"};
        try
        {
          if(stmnt == null)
            stmnt = accessor.createPreparedStatement("SoftwareContext_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_SoftwareContext","ID",null,attrs));
          
          // The name list matches the order of the selected columns, which puts state in column 2
          // and input in column 3 after the ID.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1,m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves onto the only row; false means no row has this id.
          if(result == null || !result.next())
            return false;
        }
        catch(SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      
      try
      {
        // While m_dbLoop is set, the setters' dbSave calls return at once, so copying loaded
        // values into the fields does not write them straight back. The finally block clears it
        // even when reading fails.
        m_dbLoop = true;
        // The column index is the attribute's position in the list plus 2, because JDBC columns
        // start at 1 and column 1 is the ID. For the list {state, input}, state reads column 2 and
        // input reads column 3.
        int idx = attributes.indexOf("state") + 2;
        // A column whose metadata type is NULL leaves the attribute unset instead of reading a
        // string.
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setState(result.getString(idx));
        else
          setStateInvalid();
        idx = attributes.indexOf("input") + 2;
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setInput(result.getString(idx));
        else
          setInputInvalid();
        
        // Only a result opened here is closed; a caller's result set stays open for its remaining
        // rows.
        if(ownQuery)
          result.close();
      }
      catch(SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }
      
      // reset custom attributes so that they are not taken from a previous state
      m_customAttributes = null;
      
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Each link is loaded without forcing, so it queries only when its loaded flag for this class
    // is not yet set.
    dbLoadStackUsage(false);
    dbLoadHeapUsage(false);
    dbLoadExecutionTime(false);
  }
  
  @Override
  public void dbSave() throws TresosDBException
  {
    // The setters call this. It writes only when the entity already has a database and an id, so
    // changing attributes of an unsaved entity only changes the fields until dbSave(TresosDB)
    // inserts it.
    if(m_tresosDB != null && m_dbId >= 0)
      dbSave(null,DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saves the row and its references together.
    dbSave(tresosDB,DB_SAVE_BOTH);
  }
  
  /**
   * refs selects what is written. DB_SAVE_ASSOCIATIONS alone saves only the links of an existing
   * row. Any other value sharing a bit with DB_SAVE_BOTH inserts a new row, also saving links when
   * the associations bit is set, or updates an existing row's attributes without touching links.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Returns while dbLoad is filling the fields, so setters called during loading never write.
    if(m_dbLoop)
      return;
    
    // check if the entity is already saved to another TresosDB
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
    
    if((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
    
    // An entity already stored is not rewritten when a database is passed explicitly, unless only
    // its references are requested (refs == DB_SAVE_ASSOCIATIONS).
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    
    // A passed database is adopted before the insert, so queued errors and later dbSave() calls
    // use it.
    if(tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    
    // check if parent element is part of the database
    IEntity parentEntity = (IEntity)modelGetParent();
    // modelGetParent may trigger the lazy link loads. An entity with no link set has no parent and
    // passes this check.
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when the caller has none. In that case this method owns it,
    // commits at the end, and the finally block rolls it back if an early return or exception
    // skipped the commit. Inside an outer transaction nothing is committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
        accessor.beginTransaction();
      
      // refs == DB_SAVE_ASSOCIATIONS writes only the references and needs an existing row, so a non-persistent entity
      // fails here.
      if(refs == DB_SAVE_ASSOCIATIONS)
      {
        if(m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
        
        dbSaveStackUsage(DB_SAVE_ASSOCIATIONS);
        dbSaveHeapUsage(DB_SAVE_ASSOCIATIONS);
        dbSaveExecutionTime(DB_SAVE_ASSOCIATIONS);
      }
      // check if object does not exist in database
      else if(m_dbId < 0)
      {
        // insert single value attributes to database
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SoftwareContext_insertSingleAttributes");
        try
        {
          // The insert takes state and input as parameters 1 and 2, in the order of the column
          // array. An unset value is bound as SQL NULL of type VARCHAR.
          if(insertSingleAttributes == null)
            insertSingleAttributes = accessor.createPreparedStatement("SoftwareContext_insertSingleAttributes", accessor.createInsertRow("CMN2_SoftwareContext",null,new String[] {"state","input"}));
          
          if(isStateValid())
            insertSingleAttributes.setString(1,getState());
          else
            insertSingleAttributes.setNull(1,java.sql.Types.VARCHAR);
          if(isInputValid())
            insertSingleAttributes.setString(2,getInput());
          else
            insertSingleAttributes.setNull(2,java.sql.Types.VARCHAR);
          
          // A row count other than 1 queues an error and returns before the commit. The finally
          // block then rolls back an owned transaction, and m_dbId keeps its old value.
          if(accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          
          // The new row's id from the accessor becomes m_dbId. The custom-attribute save and the
          // cache entry after it need this id, so they run afterwards.
          m_dbId = accessor.queryId();
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        
        //add to cache
        accessor.getPersistentEntityCache().addEntity(this);
        
        // save all referenced objects to database
        if((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          // With the associations bit set, a new row's links are saved right after the insert,
          // once the id exists.
          dbSaveStackUsage(DB_SAVE_ASSOCIATIONS);
          dbSaveHeapUsage(DB_SAVE_ASSOCIATIONS);
          dbSaveExecutionTime(DB_SAVE_ASSOCIATIONS);
        }
      }
      // update single value attributes in database
      else
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SoftwareContext_updateSingleAttributes");
        try
        {
          // Parameters 1 and 2 are state and input, and parameter 3 is the ID that selects the
          // row. Any row count other than 1 queues an error and leaves an owned transaction to the
          // finally rollback.
          if(updateSingleAttributes == null)
            updateSingleAttributes = accessor.createPreparedStatement("SoftwareContext_updateSingleAttributes", accessor.createUpdateRow("CMN2_SoftwareContext","ID",null,new String[] {"state","input"}));
          
          if(isStateValid())
            updateSingleAttributes.setString(1,getState());
          else
            updateSingleAttributes.setNull(1,java.sql.Types.VARCHAR);
          if(isInputValid())
            updateSingleAttributes.setString(2,getInput());
          else
            updateSingleAttributes.setNull(2,java.sql.Types.VARCHAR);
          updateSingleAttributes.setLong(3,m_dbId);
          if(accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_SoftwareContext"));
            return;
          }
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      
      if(!hasTransaction)
        accessor.commitTransaction();
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if(!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }
  
  /**
   * Removes the entity: it clears the three links, deletes the custom attributes and the table
   * row, drops the object from the cache, and resets database and id. A non-persistent entity is
   * left untouched.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if(!dbIsPersistent())
      return;
    
    // Clearing a set link runs nonRecursiveSet...(null), which calls dbDelete on this entity
    // again. That inner call finds no links left, deletes the row and resets the id, so the check
    // below returns. Example: with only a heap usage set, unsetAllStackUsage does nothing,
    // unsetAllHeapUsage performs the whole delete, and unsetAllExecutionTime sees a non-persistent
    // entity and returns at its identity check.
    unsetAllStackUsage();
    unsetAllHeapUsage();
    unsetAllExecutionTime();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent())
      return;
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
        accessor.beginTransaction();
      
      // remove single value attributes from database
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SoftwareContext_removeSingleAttributes");
        if(removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement("SoftwareContext_removeSingleAttributes", accessor.deleteRowById("CMN2_SoftwareContext","ID"));
        
        removeSingleAttributes.setLong(1,m_dbId);
        // A TresosDBException from the delete is queued, and the method still goes on to commit
        // and reset.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if(!hasTransaction)
        accessor.commitTransaction();
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if(!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    
    //remove from cache
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Returns the shared factory; the custom attribute lookups at the end use its model type.
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Link to the stack usage this context belongs to. dbLoadStackUsage loads it lazily, and the
   * nonRecursive setters keep it in step with the stack usage's own back reference.
   */
  private IStackUsage m_stackUsage = null;
  
  /**
   * Link to the owning heap usage; it follows the same lazy-load and back-reference rules as
   * m_stackUsage.
   */
  private IHeapUsage m_heapUsage = null;
  
  /**
   * Link to the owning execution time; it follows the same lazy-load and back-reference rules as
   * m_stackUsage.
   */
  private IExecutionTime m_executionTime = null;
  
  /**
   * Sets attribute State 
  **/
  @Override
  public synchronized void setState(java.lang.String state) throws TresosDBException
  {
    // For a persistent entity, each setter call writes the whole row at once, so setting both
    // attributes issues two updates.
    m_state = state;
    dbSave();
  }
  
  /**
   * @return attribute State 
  **/
  @Override
  public synchronized java.lang.String getState()
  {
    return m_state;
  }
  
  /**
   * @return attribute State 
  **/
  @Override
  public synchronized java.lang.String getValidState() throws TresosDBException
  {
    // Unlike getState, an unset value raises the exception built by newInvalidQueryException
    // instead of returning null.
    if(!isStateValid())
      throw newInvalidQueryException("State");
    
    return getState();
  }
  
  /**
   * @return whether attribute State is set 
  **/
  @Override
  public synchronized boolean isStateValid()
  {
    return m_state != null;
  }
  
  @Override
  public synchronized boolean isStateOptional()
  {
    return true;
  }
  
  @Override
  public synchronized void setStateInvalid() throws TresosDBException
  {
    // For a persistent entity the following save writes SQL NULL for state immediately.
    m_state = null;
    dbSave();
  }
  
  /**
   * Sets attribute Input 
  **/
  @Override
  public synchronized void setInput(java.lang.String input) throws TresosDBException
  {
    // Passing null has the same effect as setInputInvalid, because validity is a null check.
    m_input = input;
    dbSave();
  }
  
  /**
   * @return attribute Input 
  **/
  @Override
  public synchronized java.lang.String getInput()
  {
    return m_input;
  }
  
  /**
   * @return attribute Input 
  **/
  @Override
  public synchronized java.lang.String getValidInput() throws TresosDBException
  {
    // An unset input raises the exception built by newInvalidQueryException instead of returning
    // null.
    if(!isInputValid())
      throw newInvalidQueryException("Input");
    
    return getInput();
  }
  
  /**
   * @return whether attribute Input is set 
  **/
  @Override
  public synchronized boolean isInputValid()
  {
    return m_input != null;
  }
  
  @Override
  public synchronized boolean isInputOptional()
  {
    return true;
  }
  
  @Override
  public synchronized void setInputInvalid() throws TresosDBException
  {
    m_input = null;
    dbSave();
  }
  
  /**
   * Sets attribute StackUsage 
  **/
  protected void setStackUsage_(IStackUsage stackUsage)
  {
    // Same path as setStackUsage, including its checks and lazy load.
    setStackUsage(stackUsage);
  }
  
  /**
   * @return attribute StackUsage as its abstract implementation
  **/
  protected AbstractStackUsage getStackUsage_()
  {
    dbLoadStackUsage(false);
    return (AbstractStackUsage)m_stackUsage;
  }
  
  /**
   * Sets attribute StackUsage 
  **/
  @Override
  public void setStackUsage(IStackUsage stackUsage) throws TresosDBException
  {
    // The link is loaded first so the identity check compares against the stored value and not an
    // unloaded null. Setting the current value again returns without checks or writes.
    dbLoadStackUsage(false);
    if(m_stackUsage == stackUsage)
      return;
    
    // Checks run only on this public path. The nonRecursive variant is called from the other side
    // of the link and skips them.
    checkSetStackUsage(stackUsage);
    nonRecursiveSetStackUsage(stackUsage);
  }
  
  /**
   * Sets attribute StackUsage 
  **/
  public void nonRecursiveSetStackUsage(IStackUsage stackUsage) throws TresosDBException
  {
    // Updates both sides of the one-to-one link without calling the other side's checked setter.
    // The old stack usage loses its back reference, and the new one drops its previous context and
    // points here.
    dbLoadStackUsage(false);
    if(m_stackUsage == stackUsage)
      return;
    
    IStackUsage old = m_stackUsage;
    // Only AbstractStackUsage exposes the non-recursive back-reference setter; other
    // implementations keep their back reference.
    if(old instanceof AbstractStackUsage)
      ((AbstractStackUsage)old).nonRecursiveSetSoftwareContext(null);
    
    // Clearing the link removes the owner. dbUnsetStackUsage deletes this context's row, and the
    // database reference is then cleared, so the object lives on only in memory.
    if(stackUsage == null)
    {
      m_stackUsage = null;
      dbUnsetStackUsage(old);
      
      dbSetTresosDB(null);
    }
    
    m_stackUsage = stackUsage;
    
    if(m_stackUsage != null)
    {
      // If the new stack usage already owns another context, that context's link is cleared
      // through the null branch above, which also deletes that context's row.
      if(m_stackUsage.getSoftwareContext() instanceof SoftwareContext)
        ((SoftwareContext)m_stackUsage.getSoftwareContext()).nonRecursiveSetStackUsage(null);
      
      if(m_stackUsage instanceof AbstractStackUsage)
        ((AbstractStackUsage)m_stackUsage).nonRecursiveSetSoftwareContext(this);
      
      // The context takes on the database of its new owner, which is null when the owner is not
      // persistent.
      dbSetTresosDB(m_stackUsage.dbGetTresosDB());
      
      dbSetStackUsage(m_stackUsage);
    }
  }
  
  /**
   * Clearing a link (null) always passes. A persistent context with no parent cannot take a new
   * link, and neither can a context whose database differs from the stack usage's database when
   * both are set.
   */
  private void checkSetStackUsage(IStackUsage stackUsage) throws TresosDBException
  {
    if(stackUsage == null)
      return;
    
    // a persistent entity without parent is a root entity
    if(dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    
    // check if entity belongs to another TresosDB
    if(dbGetTresosDB() != null && stackUsage.dbGetTresosDB() != null && dbGetTresosDB() != stackUsage.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
  }
  
  protected void unsetAllStackUsage() throws TresosDBException
  {
    // dbDelete calls this; clearing a set link deletes the whole entity, as traced in dbDelete.
    setStackUsage(null);
  }
  
  /**
   * @return attribute StackUsage 
  **/
  @Override
  public IStackUsage getStackUsage() throws TresosDBException
  {
    dbLoadStackUsage(false);
    return m_stackUsage;
  }
  
  /**
   * @return attribute StackUsage 
  **/
  @Override
  public IStackUsage getValidStackUsage() throws TresosDBException
  {
    if(!isStackUsageValid())
      throw newInvalidQueryException("StackUsage");
    
    return getStackUsage();
  }
  
  /**
   * @return whether attribute StackUsage is set
  **/
  @Override
  public boolean isStackUsageValid() throws TresosDBException
  {
    // Validity reflects the stored link only after the lazy load, so calling this may run a query.
    dbLoadStackUsage(false);
    return m_stackUsage != null;
  }
  
  @Override
  public boolean isStackUsageOptional()
  {
    return true;
  }
  
  private void dbSetStackUsage(IStackUsage stackUsage) throws TresosDBException
  {
    dbSetStackUsage(stackUsage,DB_SAVE_BOTH);
  }
  
  private void dbSetStackUsage(IStackUsage stackUsage, int ref) throws TresosDBException
  {
  }
  
  /**
   * Ignores its argument and deletes this whole context, not just the link.
   */
  private void dbUnsetStackUsage(IStackUsage stackUsage)
  {
    dbDelete();
  }
  
  /**
   * Lazy loader shared by all contexts. Slot 0 of this class's loaded flags in the cache records
   * that stack-usage links were loaded, so only the first call, or one with recurse, runs the
   * join. The join binds no id, so one run fetches every linked stack usage paired with its
   * context's id and assigns each link straight to the matching cached context.
   */
  protected void dbLoadStackUsage(boolean recurse) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // Slots 0, 1 and 2 belong to stack usage, heap usage and execution time; recurse ignores
        // the flag and reloads.
        if(recurse || !cache.isLoaded(dbGetType(),0))
        {
          // load referenced AbstractStackUsage from data base
          List<String> dbLoadAttributesStackUsage = Arrays.asList("category","uuid","shortName","averageMemoryConsumption","minimumMemoryConsumption","testPattern","maximumMemoryConsumption","memoryConsumption","memoryConsumption");
          PreparedStatement query = accessor.getPreparedStatement("SoftwareContext_dbLoadStackUsage");
          try
          {
            if(query == null)
              query = accessor.createPreparedStatement("SoftwareContext_dbLoadStackUsage",accessor.createSelectIdsFromJoin("CMN2_StackUsage","ID","StackUsage_Type","CMN2_SoftwareContext","ID","SoftwareContext_StackUsage_ID",dbLoadAttributesStackUsage.toArray(new String[dbLoadAttributesStackUsage.size()])));
            List<Pair<Long,IStackUsage>> referencedIds = new ArrayList<Pair<Long,IStackUsage>>();
            // Fills referencedIds with (context id, stack usage) pairs, taking the context id from
            // the last column of each row.
            AbstractStackUsage.dbClassLoadAbstractStackUsage(m_tresosDB,query,dbLoadAttributesStackUsage,recurse,referencedIds);
            // This context's link is reset first, so it stays null when no row names this context.
            m_stackUsage = null;
            
            // update other side of reference
            boolean isDbClassLoadSoftwareContext = false;
            for(Pair<Long,IStackUsage> referencedId : referencedIds)
            {
              long id = referencedId.getFirst().longValue();
              ISoftwareContext other = (ISoftwareContext)cache.getEntity(dbGetType(),id);
              // An unknown context id triggers one bulk load of all contexts; the flag stops a
              // later miss in the same loop from loading again. An id still missing afterwards is
              // skipped.
              if(other == null && !isDbClassLoadSoftwareContext)
              {
                // load other side of reference from database
                SoftwareContext.dbClassLoadSoftwareContext(m_tresosDB,false);
                isDbClassLoadSoftwareContext = true;
                other = (ISoftwareContext)cache.getEntity(dbGetType(),id);
              }
              
              if(other instanceof SoftwareContext)
                ((SoftwareContext)other).m_stackUsage = referencedId.getLast();
            }
            // Marked loaded even when the loop assigned nothing, so later calls skip the query. A
            // TresosDBException skips this line, and the flag stays unset.
            cache.setLoaded(dbGetType(),0);
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveStackUsage(int ref) throws TresosDBException
  {
    // dbSave calls this for association saving; it acts only for a persistent context that has a
    // stack usage.
    if(dbIsPersistent() && m_stackUsage != null)
      dbSetStackUsage(m_stackUsage,ref);
  }
  
  /**
   * Sets attribute HeapUsage 
  **/
  protected void setHeapUsage_(IHeapUsage heapUsage)
  {
    // Same path as setHeapUsage, including its checks and lazy load.
    setHeapUsage(heapUsage);
  }
  
  /**
   * @return attribute HeapUsage as its abstract implementation
  **/
  protected AbstractHeapUsage getHeapUsage_()
  {
    dbLoadHeapUsage(false);
    return (AbstractHeapUsage)m_heapUsage;
  }
  
  /**
   * Sets attribute HeapUsage 
  **/
  @Override
  public void setHeapUsage(IHeapUsage heapUsage) throws TresosDBException
  {
    // Loads the stored link before the identity check; setting the current heap usage again
    // returns without checks or writes.
    dbLoadHeapUsage(false);
    if(m_heapUsage == heapUsage)
      return;
    
    checkSetHeapUsage(heapUsage);
    nonRecursiveSetHeapUsage(heapUsage);
  }
  
  /**
   * Sets attribute HeapUsage 
  **/
  public void nonRecursiveSetHeapUsage(IHeapUsage heapUsage) throws TresosDBException
  {
    // Mirrors nonRecursiveSetStackUsage for the heap link. Clearing it deletes this context, and
    // taking over a heap usage clears, and so deletes, its previous context.
    dbLoadHeapUsage(false);
    if(m_heapUsage == heapUsage)
      return;
    
    IHeapUsage old = m_heapUsage;
    if(old instanceof AbstractHeapUsage)
      ((AbstractHeapUsage)old).nonRecursiveSetSoftwareContext(null);
    
    if(heapUsage == null)
    {
      m_heapUsage = null;
      dbUnsetHeapUsage(old);
      
      dbSetTresosDB(null);
    }
    
    m_heapUsage = heapUsage;
    
    if(m_heapUsage != null)
    {
      if(m_heapUsage.getSoftwareContext() instanceof SoftwareContext)
        ((SoftwareContext)m_heapUsage.getSoftwareContext()).nonRecursiveSetHeapUsage(null);
      
      if(m_heapUsage instanceof AbstractHeapUsage)
        ((AbstractHeapUsage)m_heapUsage).nonRecursiveSetSoftwareContext(this);
      
      dbSetTresosDB(m_heapUsage.dbGetTresosDB());
      
      dbSetHeapUsage(m_heapUsage);
    }
  }
  
  private void checkSetHeapUsage(IHeapUsage heapUsage) throws TresosDBException
  {
    // The same rules as checkSetStackUsage: clearing always passes; a persistent context without a
    // parent, or a different database, is rejected.
    if(heapUsage == null)
      return;
    
    // a persistent entity without parent is a root entity
    if(dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    
    // check if entity belongs to another TresosDB
    if(dbGetTresosDB() != null && heapUsage.dbGetTresosDB() != null && dbGetTresosDB() != heapUsage.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
  }
  
  protected void unsetAllHeapUsage() throws TresosDBException
  {
    setHeapUsage(null);
  }
  
  /**
   * @return attribute HeapUsage 
  **/
  @Override
  public IHeapUsage getHeapUsage() throws TresosDBException
  {
    dbLoadHeapUsage(false);
    return m_heapUsage;
  }
  
  /**
   * @return attribute HeapUsage 
  **/
  @Override
  public IHeapUsage getValidHeapUsage() throws TresosDBException
  {
    if(!isHeapUsageValid())
      throw newInvalidQueryException("HeapUsage");
    
    return getHeapUsage();
  }
  
  /**
   * @return whether attribute HeapUsage is set
  **/
  @Override
  public boolean isHeapUsageValid() throws TresosDBException
  {
    // May run the heap-usage join on first use, before the null check.
    dbLoadHeapUsage(false);
    return m_heapUsage != null;
  }
  
  @Override
  public boolean isHeapUsageOptional()
  {
    return true;
  }
  
  private void dbSetHeapUsage(IHeapUsage heapUsage) throws TresosDBException
  {
    dbSetHeapUsage(heapUsage,DB_SAVE_BOTH);
  }
  
  private void dbSetHeapUsage(IHeapUsage heapUsage, int ref) throws TresosDBException
  {
  }
  
  private void dbUnsetHeapUsage(IHeapUsage heapUsage)
  {
    dbDelete();
  }
  
  protected void dbLoadHeapUsage(boolean recurse) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // Slot 1 of the loaded flags marks heap-usage links. The query covers all contexts, so the
        // first call on any context loads the heap links for all of them.
        if(recurse || !cache.isLoaded(dbGetType(),1))
        {
          // load referenced AbstractHeapUsage from data base
          List<String> dbLoadAttributesHeapUsage = Arrays.asList("category","uuid","shortName","testPattern","averageMemoryConsumption","maximumMemoryConsumption","minimumMemoryConsumption","memoryConsumption","memoryConsumption");
          PreparedStatement query = accessor.getPreparedStatement("SoftwareContext_dbLoadHeapUsage");
          try
          {
            if(query == null)
              query = accessor.createPreparedStatement("SoftwareContext_dbLoadHeapUsage",accessor.createSelectIdsFromJoin("CMN2_HeapUsage","ID","HeapUsage_Type","CMN2_SoftwareContext","ID","SoftwareContext_HeapUsage_ID",dbLoadAttributesHeapUsage.toArray(new String[dbLoadAttributesHeapUsage.size()])));
            List<Pair<Long,IHeapUsage>> referencedIds = new ArrayList<Pair<Long,IHeapUsage>>();
            // Fills referencedIds with (context id, heap usage) pairs, read from the last column
            // of each row.
            AbstractHeapUsage.dbClassLoadAbstractHeapUsage(m_tresosDB,query,dbLoadAttributesHeapUsage,recurse,referencedIds);
            // Reset first so that a context with no heap row ends with a null link.
            m_heapUsage = null;
            
            // update other side of reference
            boolean isDbClassLoadSoftwareContext = false;
            for(Pair<Long,IHeapUsage> referencedId : referencedIds)
            {
              long id = referencedId.getFirst().longValue();
              ISoftwareContext other = (ISoftwareContext)cache.getEntity(dbGetType(),id);
              // At most one bulk load of all contexts per run; a context id still unknown after
              // that is skipped.
              if(other == null && !isDbClassLoadSoftwareContext)
              {
                // load other side of reference from database
                SoftwareContext.dbClassLoadSoftwareContext(m_tresosDB,false);
                isDbClassLoadSoftwareContext = true;
                other = (ISoftwareContext)cache.getEntity(dbGetType(),id);
              }
              
              if(other instanceof SoftwareContext)
                ((SoftwareContext)other).m_heapUsage = referencedId.getLast();
            }
            // Set after a successful query even if no pairs came back; a failed query leaves slot
            // 1 unset, so the next access retries.
            cache.setLoaded(dbGetType(),1);
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveHeapUsage(int ref) throws TresosDBException
  {
    // Acts only for a persistent context that has a heap usage.
    if(dbIsPersistent() && m_heapUsage != null)
      dbSetHeapUsage(m_heapUsage,ref);
  }
  
  /**
   * Sets attribute ExecutionTime 
  **/
  protected void setExecutionTime_(IExecutionTime executionTime)
  {
    // Same path as setExecutionTime, including its checks and lazy load.
    setExecutionTime(executionTime);
  }
  
  /**
   * @return attribute ExecutionTime as its abstract implementation
  **/
  protected AbstractExecutionTime getExecutionTime_()
  {
    dbLoadExecutionTime(false);
    return (AbstractExecutionTime)m_executionTime;
  }
  
  /**
   * Sets attribute ExecutionTime 
  **/
  @Override
  public void setExecutionTime(IExecutionTime executionTime) throws TresosDBException
  {
    // Loads the stored link before the identity check; setting the current execution time again
    // returns without checks or writes.
    dbLoadExecutionTime(false);
    if(m_executionTime == executionTime)
      return;
    
    checkSetExecutionTime(executionTime);
    nonRecursiveSetExecutionTime(executionTime);
  }
  
  /**
   * Sets attribute ExecutionTime 
  **/
  public void nonRecursiveSetExecutionTime(IExecutionTime executionTime) throws TresosDBException
  {
    // Mirrors nonRecursiveSetStackUsage for the execution-time link. Clearing it deletes this
    // context, and taking over an execution time clears, and so deletes, its previous context.
    dbLoadExecutionTime(false);
    if(m_executionTime == executionTime)
      return;
    
    IExecutionTime old = m_executionTime;
    if(old instanceof AbstractExecutionTime)
      ((AbstractExecutionTime)old).nonRecursiveSetSoftwareContext(null);
    
    if(executionTime == null)
    {
      m_executionTime = null;
      dbUnsetExecutionTime(old);
      
      dbSetTresosDB(null);
    }
    
    m_executionTime = executionTime;
    
    if(m_executionTime != null)
    {
      if(m_executionTime.getSoftwareContext() instanceof SoftwareContext)
        ((SoftwareContext)m_executionTime.getSoftwareContext()).nonRecursiveSetExecutionTime(null);
      
      if(m_executionTime instanceof AbstractExecutionTime)
        ((AbstractExecutionTime)m_executionTime).nonRecursiveSetSoftwareContext(this);
      
      dbSetTresosDB(m_executionTime.dbGetTresosDB());
      
      dbSetExecutionTime(m_executionTime);
    }
  }
  
  private void checkSetExecutionTime(IExecutionTime executionTime) throws TresosDBException
  {
    // The same rules as checkSetStackUsage: clearing always passes; a persistent context without a
    // parent, or a different database, is rejected.
    if(executionTime == null)
      return;
    
    // a persistent entity without parent is a root entity
    if(dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    
    // check if entity belongs to another TresosDB
    if(dbGetTresosDB() != null && executionTime.dbGetTresosDB() != null && dbGetTresosDB() != executionTime.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
  }
  
  protected void unsetAllExecutionTime() throws TresosDBException
  {
    setExecutionTime(null);
  }
  
  /**
   * @return attribute ExecutionTime 
  **/
  @Override
  public IExecutionTime getExecutionTime() throws TresosDBException
  {
    dbLoadExecutionTime(false);
    return m_executionTime;
  }
  
  /**
   * @return attribute ExecutionTime 
  **/
  @Override
  public IExecutionTime getValidExecutionTime() throws TresosDBException
  {
    if(!isExecutionTimeValid())
      throw newInvalidQueryException("ExecutionTime");
    
    return getExecutionTime();
  }
  
  /**
   * @return whether attribute ExecutionTime is set
  **/
  @Override
  public boolean isExecutionTimeValid() throws TresosDBException
  {
    // May run the execution-time join on first use, before the null check.
    dbLoadExecutionTime(false);
    return m_executionTime != null;
  }
  
  @Override
  public boolean isExecutionTimeOptional()
  {
    return true;
  }
  
  private void dbSetExecutionTime(IExecutionTime executionTime) throws TresosDBException
  {
    dbSetExecutionTime(executionTime,DB_SAVE_BOTH);
  }
  
  private void dbSetExecutionTime(IExecutionTime executionTime, int ref) throws TresosDBException
  {
  }
  
  private void dbUnsetExecutionTime(IExecutionTime executionTime)
  {
    dbDelete();
  }
  
  protected void dbLoadExecutionTime(boolean recurse) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // Slot 2 of the loaded flags marks execution-time links. One query loads them for every
        // context.
        if(recurse || !cache.isLoaded(dbGetType(),2))
        {
          // load referenced AbstractExecutionTime from data base
          List<String> dbLoadAttributesExecutionTime = Arrays.asList("category","uuid","shortName","additionalInformation");
          PreparedStatement query = accessor.getPreparedStatement("SoftwareContext_dbLoadExecutionTime");
          try
          {
            if(query == null)
              query = accessor.createPreparedStatement("SoftwareContext_dbLoadExecutionTime",accessor.createSelectIdsFromJoin("CMN2_ExecutionTime","ID","ExecutionTime_Type","CMN2_SoftwareContext","ID","SoftwareContext_ExecutionTime_ID",dbLoadAttributesExecutionTime.toArray(new String[dbLoadAttributesExecutionTime.size()])));
            List<Pair<Long,IExecutionTime>> referencedIds = new ArrayList<Pair<Long,IExecutionTime>>();
            AbstractExecutionTime.dbClassLoadAbstractExecutionTime(m_tresosDB,query,dbLoadAttributesExecutionTime,recurse,referencedIds);
            // Reset first so that a context with no execution-time row ends with a null link.
            m_executionTime = null;
            
            // update other side of reference
            boolean isDbClassLoadSoftwareContext = false;
            for(Pair<Long,IExecutionTime> referencedId : referencedIds)
            {
              long id = referencedId.getFirst().longValue();
              ISoftwareContext other = (ISoftwareContext)cache.getEntity(dbGetType(),id);
              // At most one bulk load of all contexts per run; a context id still unknown after
              // that is skipped.
              if(other == null && !isDbClassLoadSoftwareContext)
              {
                // load other side of reference from database
                SoftwareContext.dbClassLoadSoftwareContext(m_tresosDB,false);
                isDbClassLoadSoftwareContext = true;
                other = (ISoftwareContext)cache.getEntity(dbGetType(),id);
              }
              
              if(other instanceof SoftwareContext)
                ((SoftwareContext)other).m_executionTime = referencedId.getLast();
            }
            // Set after a successful query even if no pairs came back; a failed query leaves slot
            // 2 unset.
            cache.setLoaded(dbGetType(),2);
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveExecutionTime(int ref) throws TresosDBException
  {
    // Acts only for a persistent context that has an execution time.
    if(dbIsPersistent() && m_executionTime != null)
      dbSetExecutionTime(m_executionTime,ref);
  }
  
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Returns ten entity interfaces, in alphabetical order, as a new fixed-size list on each call.
    return Arrays.asList(
      IARPackage.class,
      IAUTOSAR.class,
      IEcuResourceEstimation.class,
      IExecutionTime.class,
      IHeapUsage.class,
      IImplementation.class,
      IResourceConsumption.class,
      IStackUsage.class,
      ISystem.class,
      ISystemMapping.class);
  }
  
  @Override
  public IClassEntity modelGetParent()
  {
    // The parent is the first non-null link in the order stack usage, heap usage, execution time,
    // and each getter may trigger its lazy load. With only an execution time set, the first two
    // checks return null and the execution time is returned.
    IClassEntity parent = (IClassEntity)getStackUsage();
    if(parent != null)
      return parent;
    
    parent = (IClassEntity)getHeapUsage();
    if(parent != null)
      return parent;
    
    parent = (IClassEntity)getExecutionTime();
    if(parent != null)
      return parent;
    
    return null;
  }
  
  public boolean modelHasParent()
  {
    // Runs modelGetParent, so it can load links too; the checkSet methods use it to find root
    // entities.
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance()
  {
    // Returns a new detached object, not a copy of this one.
    return new SoftwareContext();
  }
  
  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Returns null for any entity passed.
    return null;
  }
  
  public boolean modelAcceptsChilds()
  {
    // A software context has no children, and every child accessor below reflects that.
    return false;
  }
  
  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // Returns a new empty mutable list on each call, so a caller adding to it does not affect the
    // entity.
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // No child role is declared, so every name reaches the default branch and throws
    // CODE_INVALID_TYPE.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    // Any name throws, because no child role exists to remove from.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // Any name throws; there is no child role to describe.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    // Any name throws; there is no child role to describe.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    // Any name throws; there is no child role to describe.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }
  
  public Class<?> modelGetChildType(String name)
  {
    // Any name throws; there is no child type to return.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }
  
  @Override
  public List<String> modelGetReferenceNames()
  {
    // The element declares no association references.
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetReferences()
  {
    // Returns a new empty mutable list on each call.
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // Throws for every name instead of returning an empty list, unlike modelGetReferences().
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an association reference");
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // Any reference name throws CODE_INVALID_TYPE.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    // Any reference name throws CODE_INVALID_TYPE.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    // Any reference name throws CODE_INVALID_TYPE.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }
  }
  
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    // No association can be added; every name throws.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    // No association can be removed; every name throws.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    // Any association name throws CODE_INVALID_TYPE.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
  }
  
  public Class<?> modelGetReferenceType(String name)
  {
    // Any association name throws CODE_INVALID_TYPE.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
  }
  
  /**
   * Built by modelGetAttributeNames on its first call and shared by all instances. Its order,
   * state then input, matches modelGetAttributes and the column order used by dbLoad and dbSave.
   */
  private static List<String> s_modelAttributeNames = null;
  
  @Override
  public List<String> modelGetAttributeNames()
  {
    if(s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] {"state","input"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    
    // The list is unmodifiable, so callers cannot change the shared names.
    return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // Returns an empty list for an unset attribute and a one-element list for a set one; an
    // unknown name throws CODE_INVALID_TYPE.
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "state":
        if(isStateValid())
          results.add(getState());
        break;

      case "input":
        if(isInputValid())
          results.add(getInput());
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
    
    return results;
  }
  
  public List<Object> modelGetAttributes()
  {
    // Unset attributes are left out, so the list holds zero to two entries and a position alone
    // does not identify the attribute. With only input set, input is at index 0.
    List<Object> results = new LinkedList<Object>();
    if(isStateValid())
      results.add(getState());
    if(isInputValid())
      results.add(getInput());
    
    return results;
  }
  
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // Replaces the single value instead of adding one. A value that is not a String fails the
    // cast, and the setter saves a persistent entity at once.
    switch(name)
    {
      case "state":
        setState((java.lang.String)value);
        break;

      case "input":
        setInput((java.lang.String)value);
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }
  
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored; the named attribute is unset whatever is passed, and a
    // persistent entity is saved at once.
    switch(name)
    {
      case "state":
        setStateInvalid();
        break;

      case "input":
        setInputInvalid();
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    // Both attributes hold at most one value.
    switch(name)
    {
      case "state":
        return true;

      case "input":
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(String name)
  {
    // Both attributes are strings, matching the VARCHAR binding used by dbSave.
    switch(name)
    {
      case "state":
        return java.lang.String.class;

      case "input":
        return java.lang.String.class;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Dispatches to verifySoftwareContext on an AbstractVerifier. A null or other verifier is
    // recorded on status only when a status object is given; otherwise nothing happens.
    if(verifier instanceof AbstractVerifier)
    {
      ((AbstractVerifier)verifier).verifySoftwareContext(this,status);
    }
    else if(verifier == null)
    {
      if(status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.SoftwareContext.class.getName()));
    }
    else
    {
      if(status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.SoftwareContext.class.getName()));
    }
  }
  
  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Looks up the definitions registered for the entity name SoftwareContext under the factory's
    // model type.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"SoftwareContext");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Looks up a single named definition under the same model type and entity name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"SoftwareContext",attributeName);
  }
}
