package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.ModeErrorReactionPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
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
 * Definition of a ModeErrorBehavior entity in TresosDB.
 */

public class ModeErrorBehavior
extends AbstractARObject
implements IPersistentEntity, IModeErrorBehavior, IConstants, IModelElementNames
{
  /** 
   * Constructor
   */
  public ModeErrorBehavior()
  {
    // A new instance starts with no policy and stays in memory only until it is saved.
    m_errorReactionPolicy = null;
  }

  /**
   * Returns the type of this class (the interface it implements).
   * @return the type of this class
   */
  public Class<? extends IEntity> getClassType()
  {
    return IModeErrorBehavior.class;
  }

  /**
   * Returns the database type of this class (the implementation class).
   * @return the database type of this class
   */
  public Class<?> dbGetType()
  {
    // The cache and the class-wide loaded flags are keyed by this implementation class.
    return ModeErrorBehavior.class;
  }

  /**
   * Creates a ModeErrorBehavior entity in the given database with the given id.
   * @param tresosDB the database of the object
   * @param id the id of the entity in the database
   */
  @Deprecated
  public ModeErrorBehavior(TresosDB tresosDB, long id)
  {
    // Loads the row at once, which throws when the id is negative or the database is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Creates a ModeErrorBehavior entity in the given database with the given id and
   * fill the attributes from the given ResultSet.
   * @param tresosDB the database of the object
   * @param id the id of the entity in the database
   * @param result the result set to read the attributes from
   * @param attributes the attributes to read from result set
   */
  @Deprecated
  public ModeErrorBehavior(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * Sets the TresosDB of the entity; does nothing if the entity already belongs to the given one.
   * @param tresosDB the new TresosDB of this entity
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Assigning the same database again skips the superclass's work.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all <code>ModeErrorBehavior</code> of a <code>TresosDB</code> without loading 
   * the referenced objects.
   * @param tresosDB the <code>TresosDB</code> where the objects resides
   * @param recurse loads direct childs of the loaded objects too
   * @return the list of new loaded objects
   */
  public static LinkedHashSet<IModeErrorBehavior> dbClassLoadModeErrorBehavior(TresosDB tresosDB, boolean recurse)
  throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is built once under this name and then reused from the accessor's cache.
    PreparedStatement selectIds = accessor.getPreparedStatement("ModeErrorBehavior_selectIds");
    if(selectIds == null)  
      selectIds = accessor.createPreparedStatement("ModeErrorBehavior_selectIds", 
       accessor.createSelectIds("CMN2_ModeErrorBehavior", "ID",null,null)); 
    // No attribute list is passed, so each row found is loaded by its own id query.
    return dbClassLoadModeErrorBehavior(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a single <code>ModeErrorBehavior</code> of a <code>TresosDB</code> without loading 
   * the referenced objects.
   * @param tresosDB the <code>TresosDB</code> where the object resides
   * @param id the id of the object to load
   * @param recurse loads direct childs of the loaded objects too
   * @return the new loaded object or null, if object with the given id was not found
   */
  public static IModeErrorBehavior dbClassLoadModeErrorBehavior(TresosDB tresosDB, long id, boolean recurse)
  throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The by-id statement is built on every call, and the id is bound as parameter 1.
    PreparedStatement selectClassById = accessor.createPreparedStatement("ModeErrorBehavior_selectClassById" 
      ,accessor.createSelectRowById("CMN2_ModeErrorBehavior", "ID",null,null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IModeErrorBehavior> loadedClasses = dbClassLoadModeErrorBehavior(tresosDB, 
        selectClassById, null, recurse);
    // The set holds at most the rows matching the id, and the first one is returned. An empty or
    // null set gives null.
    return (loadedClasses!=null && loadedClasses.size()>0) ?
      loadedClasses.iterator().next(): null;
  }


  /**
   * Loads all <code>ModeErrorBehavior</code> from a <code>TresosDB</code> without loading referenced
   * objects.
   * @param tresosDB the <code>TresosDB</code> to load the objects from
   * @param statement the statement to execute to load the objects. This statement must return all
   *        the ids of the objects which can be stored in the database. This can be a statement with a
   *        join to load only a limit set of objects. So each object with the returned id will be 
   *        loaded.
   * @param attributes the attributes to read from result set. if null, the specific 
   * <code>ModeErrorBehavior(TresosDB TresosDB, long id)</code> will be used
   * @param recurse loads direct childs of the loaded objects too
   * @return the list of new loaded objects
   */
  public static LinkedHashSet<IModeErrorBehavior> dbClassLoadModeErrorBehavior(TresosDB tresosDB, 
         PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadModeErrorBehavior(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Loads all <code>ModeErrorBehavior</code> from a <code>TresosDB</code> without loading referenced
   * objects.
   * @param tresosDB the <code>TresosDB</code> to load the objects from
   * @param statement the statement to execute to load the objects. This statement must return all
   *        the ids of the objects which can be stored in the database. This can be a statement with a
   *        join to load only a limit set of objects. So each object with the returned id will be 
   *        loaded.
   * @param attributes the attributes to read from result set. if null, the specific 
   * <code>ModeErrorBehavior(TresosDB TresosDB, long id)</code> will be used
   * @param recurse loads direct childs of the loaded objects too
   * @param referingIds the referring id ::Pair of referring Id and the referenced class 
   * @return the list of new loaded objects
   */
  public static LinkedHashSet<IModeErrorBehavior> dbClassLoadModeErrorBehavior(TresosDB tresosDB, 
         PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IModeErrorBehavior>> referingIds)
  {
    LinkedHashSet<IModeErrorBehavior> classes = new LinkedHashSet<IModeErrorBehavior>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Statements are cached by name on the shared accessor. Holding its lock keeps another
      // thread from rebinding or re-executing a statement while this result set is read.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        // The column count is needed only to read the referring id from the last column. When no
        // ids are collected it is set to -1 and never read.
        int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IModeErrorBehavior o = dbClassLoadCreateClassModeErrorBehavior(tresosDB, result, attributes);
          // A null result means reading this row's id failed and an error was queued. The row is
          // skipped and the rest are still loaded.
          if (o==null) {
            continue;
          }
          classes.add(o);
          if(referingIds!=null)
            referingIds.add(new Pair<Long,IModeErrorBehavior>(new Long(result.getLong(columns)),
                o));
        }
        result.close();
      }
      // load all references, if this recursive
      if (recurse) {
        for (IModeErrorBehavior o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }
  
  /**
   * Create a <code>ModeErrorBehavior</code> from the current or another database and read the attributes,
   * if present.
   * @param tresosDB the <code>TresosDB</code> to load the objects from
   * @param result the <code>ResultSet</code> where to read the data to create a new object
   * @param attributes the attributes to read from result set. if null, the specific 
   * <code>ModeErrorBehavior(TresosDB TresosDB, long id)</code> will be used
   * @return the new created object
   */
  private static IModeErrorBehavior dbClassLoadCreateClassModeErrorBehavior(TresosDB tresosDB, 
          ResultSet result, List<String> attributes) 
  throws TresosDBException
  {
    try {
    long id = result.getLong(1);
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The cache keeps one instance per id. An object that is already cached is returned as it is,
    // and its attributes are not read again from this row.
    IModeErrorBehavior o = (IModeErrorBehavior) accessor.getPersistentEntityCache().getEntity(ModeErrorBehavior.class, id);
    if(o==null) {
      // Without an attribute list, each row is loaded by its own query through the id constructor.
      if(attributes==null) 
        o = new ModeErrorBehavior(tresosDB, id);
      else
        o = new ModeErrorBehavior(tresosDB, id, result, attributes);
      accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
    }
    return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  /**
   * Loads all data from the database
   * @return true, if the object had been loaded, false otherwise
   */
  public boolean dbLoad()
  throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * Load the own attributes of the object.
   * @param result the <code>ResultSet</code> where to read
   *        the object data. This requires that the id can be 
   *        read from the result set and all attributes are stored from this 
   *        query. If this is null, a new query will be executed.  
   * @param attributes the attributes to read from result set. if null, all 
   *        attributes of the specific table will be read, too.
   * @return true, if the object had been loaded, false otherwise
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
  throws TresosDBException
  {
    // An id of -1 marks a transient object, as dbDelete leaves it. Loading needs both a database
    // and an id.
    if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
    if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // A supplied result set is used only together with its attribute list. If either is missing,
      // this object's row is queried again by id.
      if(result==null || attributes == null){
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("ModeErrorBehavior_selectClassSingleAttributes"); 
        String[] attrs = { "errorReactionPolicy"};
        try{
          if(stmnt == null)
            stmnt = accessor.createPreparedStatement("ModeErrorBehavior_selectClassSingleAttributes", 
              accessor.createSelectRowById("CMN2_ModeErrorBehavior", "ID", null, attrs));
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves the cursor onto the single row. When no row has this id, false is
          // returned.
          if (result == null || !result.next()) return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        // The setters called below go through dbSave(), which returns at once while m_dbLoop is
        // set. Loading therefore never writes back the value it has just read. The finally block
        // clears the flag even when reading fails.
        m_dbLoop = true;
        
          // ErrorReactionPolicy
          int idx = attributes.indexOf("errorReactionPolicy")+2;
          // Column 1 of the result always holds the id, and JDBC columns count from 1, so the
          // attribute at list position n sits in column n+2. For example, with attributes
          // {"errorReactionPolicy"}, indexOf gives 0 and the value is read from column 2. The list
          // must therefore name this attribute and follow the result's column order after the id.
          if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setErrorReactionPolicy(ModeErrorReactionPolicyEnum.valueOf(result.getString(idx)));
          else setErrorReactionPolicyInvalid();
        
        // Only a result set this method opened is closed here. A caller's result set stays open
        // for further rows.
        if(ownQuery) result.close();
      }catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Reached only after a successful read.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads all references of this <code>ModeErrorBehavior</code> from the database. 
   */
  public void dbLoadReferenced()
  throws TresosDBException
  {
    dbLoadDefaultMode(false);
    dbLoadModeDeclarationGroupOfModeUserErrorBehavior(false);
    dbLoadModeDeclarationGroupOfModeManagerErrorBehavior(false);
  }

  /**
   * Saves the current data of the object to its database, if the object is persistent.
   * If the object is not persistent, nothing will be saved. 
   */
  public void dbSave()
  throws TresosDBException
  {
    // A transient object has no row yet, so setters only change the in-memory value until
    // dbSave(TresosDB) is called.
    if(m_tresosDB == null || m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Saves the object to the given database, if not persistent yet.
   * If <code>null</code> is given, the object is saved to its current database. 
   * @param tresosDB the <code>TresosDB</code> in which the object shall be saved
   */
  public void dbSave(TresosDB tresosDB)
  throws TresosDBException
  {
    // refs 3 writes both the attributes and the references.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves the object in a specified <code>TresosDB</code> with its attributes and references. Additionally, if it is 
   * not persistent yet, it gets added to the <code>PersistentEntityCache</code> of the <code>TresosDB</code>. 
   * @param tresosDB the <code>TresosDB</code> where to create the new object. If this is <code>null</code>, the current 
   *        <code>TresosDB</code> of the object is used. An exception is thrown if the object is already persistent 
   *        in another <code>TresosDB</code>. 
   * @param refs bit mask of what shall be saved, must not be 0:     <br>
   *        bit 1 - the own attributes <br>
   *        bit 2 - the references; if only this bit is set, the object must already be persistent
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs)
  throws TresosDBException
  {
    // Set while dbLoad is filling in fields. This prevents the setters from writing during a load.
    if(m_dbLoop) return;
    if(tresosDB!=null && m_tresosDB!=null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // Only the two low bits of refs count. For example, 4 is rejected here just like 0.
    if((refs & DB_SAVE_BOTH)==0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // For an object that is already persistent and given a target database, only refs == DB_SAVE_ASSOCIATIONS does
    // any work. Any other value returns without writing.
    if(tresosDB!=null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
    // A null argument means the current database. A non-null one becomes the object's database
    // before anything is written.
    if(tresosDB==null) tresosDB = m_tresosDB;
    else               m_tresosDB = tresosDB;
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must live in the same database as the one being written to.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The method joins a transaction the caller has already opened. It begins, commits or rolls
    // back only a transaction it started itself.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      
      // refs == DB_SAVE_ASSOCIATIONS writes only the references, and the row must already exist.
      if(refs==DB_SAVE_ASSOCIATIONS){
        if(m_dbId<0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveDefaultMode(DB_SAVE_ASSOCIATIONS);
        dbSaveModeDeclarationGroupOfModeUserErrorBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveModeDeclarationGroupOfModeManagerErrorBehavior(DB_SAVE_ASSOCIATIONS);
      }
      else {
        if(m_dbId<0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeErrorBehavior_insertSingleAttributes");
          try {
            if(insertSingleAttributes == null)
              insertSingleAttributes = accessor.createPreparedStatement("ModeErrorBehavior_insertSingleAttributes",
                accessor.createInsertRow("CMN2_ModeErrorBehavior", null, new String[]{ "errorReactionPolicy" }));
            if(isErrorReactionPolicyValid()) insertSingleAttributes.setString(1, getErrorReactionPolicy().toString());
            else insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
            
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The new id has to be known before the custom attributes, the cache entry and the
            // reference updates, because all of them use m_dbId.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // With refs 3, a newly inserted object also writes its references. With refs 1, only its
          // attributes are written.
          if((refs & DB_SAVE_ASSOCIATIONS)!=0){
            dbSaveDefaultMode(DB_SAVE_ASSOCIATIONS);
            dbSaveModeDeclarationGroupOfModeUserErrorBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveModeDeclarationGroupOfModeManagerErrorBehavior(DB_SAVE_ASSOCIATIONS);
          }
        }
        else {
          // On an object that is already persistent, this branch updates only the attribute
          // column. References are not written here, even when refs is 3.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeErrorBehavior_updateSingleAttributes");
          try {
            if(updateSingleAttributes == null)
              updateSingleAttributes = accessor.createPreparedStatement("ModeErrorBehavior_updateSingleAttributes",
                accessor.createUpdateRow("CMN2_ModeErrorBehavior", "ID", null, new String[]{ "errorReactionPolicy" }));
            if(isErrorReactionPolicyValid()) updateSingleAttributes.setString(1, getErrorReactionPolicy().toString());
            else updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
            updateSingleAttributes.setLong(2, m_dbId);
            // Exactly one row must change. Any other count is queued as an error, the method
            // returns, and the transaction is rolled back.
            if(accessor.executeUpdate(updateSingleAttributes)!=1){
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to update row " + m_dbId + " of CMN2_ModeErrorBehavior"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      if (!hasTransaction) accessor.commitTransaction();
      
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // Every early return and exception after beginTransaction ends up here. A transaction this
      // method opened and did not commit is rolled back, so a failed insert or update leaves no
      // partial write.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }

  /**
   * Deletes the object from database and removes the object from the <code>PersistentEntityCache</code>.
   * Afterwards the entity is no longer bound to a database.
   */
  public void dbDelete()
  throws TresosDBException
  {
    if(!dbIsPersistent()) return;
    // delete all references
    unsetAllDefaultMode();
    unsetAllModeDeclarationGroupOfModeUserErrorBehavior();
    unsetAllModeDeclarationGroupOfModeManagerErrorBehavior();

    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) return;
    // delete the custom attributes
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      
      try {
        PreparedStatement removeSingleAttributes = 
          accessor.getPreparedStatement("ModeErrorBehavior_removeSingleAttributes");
        if(removeSingleAttributes == null)
          removeSingleAttributes= accessor.createPreparedStatement(
            "ModeErrorBehavior_removeSingleAttributes", 
            accessor.deleteRowById("CMN2_ModeErrorBehavior", "ID"));
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) accessor.commitTransaction();
      
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    
    // The cache entry is removed even when the delete queued an error.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    // mark the object as invalid
    m_tresosDB = null;
    // A null database and an id of -1 mark the object as transient, so dbSave() and the reference
    // loaders no longer touch the database.
    m_dbId = -1;
  }
  
  /**
   * Returns the factory to create new instances for this object (in same database).
   * @return the factory
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /** 
   * error reaction policy to be used in case of runtime errors that occur whilst the ModeMachine is transitioning for this Mode 
   */
  protected ModeErrorReactionPolicyEnum m_errorReactionPolicy;
  /**
   * Set error reaction policy to be used in case of runtime errors that occur whilst the ModeMachine is transitioning for this Mode.
   * @param errorReactionPolicy error reaction policy to be used in case of runtime errors that occur whilst the ModeMachine is transitioning for this Mode
   */
  public synchronized void setErrorReactionPolicy(ModeErrorReactionPolicyEnum errorReactionPolicy)
  throws TresosDBException
  {
    // The value is written immediately for a persistent object. Passing null has the same effect
    // as setErrorReactionPolicyInvalid.
    m_errorReactionPolicy = errorReactionPolicy;
    dbSave();
  }
  
  /**
   * Get error reaction policy to be used in case of runtime errors that occur whilst the ModeMachine is transitioning for this Mode.
   * @return error reaction policy to be used in case of runtime errors that occur whilst the ModeMachine is transitioning for this Mode
   */
  public synchronized ModeErrorReactionPolicyEnum getErrorReactionPolicy()
  {
    return m_errorReactionPolicy;
  }
  
  /**
   * Throws instead of returning null when no policy is set.
   */
  public synchronized ModeErrorReactionPolicyEnum getValidErrorReactionPolicy()
  throws TresosDBException
  {
    if(!isErrorReactionPolicyValid()){
      throw newInvalidQueryException("ErrorReactionPolicy");
    }
    return getErrorReactionPolicy();
  }

  /**
   * Checks for a valid error reaction policy to be used in case of runtime errors that occur whilst the ModeMachine is transitioning for this Mode.
   * @return true, if error reaction policy to be used in case of runtime errors that occur whilst the ModeMachine is transitioning for this Mode exist, otherwise false
   */
  public synchronized boolean isErrorReactionPolicyValid()
  {
    // Null means unset, and it is stored as SQL NULL.
    return m_errorReactionPolicy!=null;
  }

  /**
   * Checks if error reaction policy to be used in case of runtime errors that occur whilst the ModeMachine is transitioning for this Mode is optional.
   * @return true, if error reaction policy to be used in case of runtime errors that occur whilst the ModeMachine is transitioning for this Mode is optional, otherwise false
   */
  public synchronized boolean isErrorReactionPolicyOptional()
  {
    return true;
  }
  
  /**
   * Removes error reaction policy to be used in case of runtime errors that occur whilst the ModeMachine is transitioning for this Mode.
   */
  public synchronized void setErrorReactionPolicyInvalid()
  throws TresosDBException
  {
    // Clears the policy, and a persistent object writes NULL immediately.
    m_errorReactionPolicy = null;
    dbSave();
  }

  /** 
   * a given mode from ModeDeclaration */
  private IModeDeclaration m_defaultMode = null;
  
  /**
   * Set a given mode from ModeDeclaration.
   * @param defaultMode a given mode from ModeDeclaration
   */
  protected void setDefaultMode_(IModeDeclaration defaultMode)
  {
    setDefaultMode(defaultMode);
  }

  /**
   * Checks whether default mode exists by loading from database and returns reference or null.
   * @return default mode or null
   */
  protected ModeDeclaration getDefaultMode_()
  {
    dbLoadDefaultMode(false);
    checkDefaultMode();
    return (ModeDeclaration) m_defaultMode;
  }
  
  /**
   * Set a given mode from ModeDeclaration and store it to the database.
   * Removes an existing reference
   * @param defaultMode the object to set as default mode
   */
  public void setDefaultMode(IModeDeclaration defaultMode)
  throws TresosDBException
  {
    // The stored reference is loaded first, so the comparison and the unset below work on the
    // database state. Passing the current mode writes nothing.
    dbLoadDefaultMode(false);
    if(m_defaultMode==defaultMode) return;
    // The check runs before anything changes, so a rejected mode leaves the old reference in
    // place.
    checkSetDefaultMode(defaultMode);
    // remove existing association, if any
    if(m_defaultMode!=null)
      dbUnsetDefaultMode(m_defaultMode);
    // The old association is cleared first, which also resets the written flag, so the new id is
    // always written.
    m_defaultMode=defaultMode;
    if(m_defaultMode!=null)
      dbSetDefaultMode(m_defaultMode);
  }

  /**
   * Checks if the object can be added as default mode.
   * @param defaultMode the object to set as default mode
   * @throws TresosDBException
   */
  private void checkSetDefaultMode(IModeDeclaration defaultMode) 
  throws TresosDBException
  {
    // Null is always allowed. Objects that do not yet belong to a database on either side are not
    // checked.
    if(defaultMode==null) return;
    // forbid to add reference to objects from another database
    if(dbGetTresosDB()!=null && defaultMode.dbGetTresosDB()!=null && dbGetTresosDB()!=defaultMode.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Removes a given mode from ModeDeclaration and the corresponding association from database.
   */
  protected void unsetAllDefaultMode()
  throws TresosDBException
  {
    setDefaultMode(null);
  }

  /**
   * Reads the default mode from model.
   * @return default mode or null, if not exist
   */
   public IModeDeclaration getDefaultMode()
  throws TresosDBException
  {
    dbLoadDefaultMode(false);
    checkDefaultMode();
    return m_defaultMode;
  }
  
  public IModeDeclaration getValidDefaultMode()
  throws TresosDBException
  {
    if(!isDefaultModeValid()){
      throw newInvalidQueryException("DefaultMode");
    }
    return getDefaultMode();
  }

  /**
   * Checks whether default mode exists by loading from database.
   * @return true, if default mode exists, otherwise false
   */
  public boolean isDefaultModeValid()
  throws TresosDBException
  {
    dbLoadDefaultMode(false);
    checkDefaultMode();
    return m_defaultMode!=null;
  }

  /**
   * Checks whether default mode is an optional element.
   * @return true, if default mode is an optional, otherwise false
   */
  public boolean isDefaultModeOptional()
  {
    return true;
  }
  
  /**
   * Checks if the default mode is still persistent and remove the reference from this object. 
   */
  private void checkDefaultMode() 
  throws TresosDBException 
  {
    // Drops the reference to a mode that is no longer persistent and writes NULL for it. This is
    // done only while this object is itself persistent.
    if (dbIsPersistent()) {
        if (m_defaultMode!=null && !m_defaultMode.dbIsPersistent()) {
            setDefaultMode(null);
        }
    }
  }
  
  /**
   * Saves the object of a given mode from ModeDeclaration in the database.
   * @param defaultMode the object to set as default mode
   */
  private void dbSetDefaultMode(IModeDeclaration defaultMode)
  throws TresosDBException
  {
    dbSetDefaultMode(defaultMode, DB_SAVE_BOTH);
  }

  private boolean m_dbIsSetDefaultMode = false;
  
  private void dbSetDefaultMode(IModeDeclaration defaultMode, int ref)
  throws TresosDBException
  {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Only a persistent mode can be referenced, since its id is stored in this row.
        if (!defaultMode.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeErrorBehavior", "defaultMode", 
                getNearestIdentifiableAsPath(), "IModeDeclaration"));
        // Once the column has been written, repeat calls skip the update. setDefaultMode clears
        // this flag through dbUnsetDefaultMode before it sets a new mode, so changing the mode
        // still writes the new id.
        if(!m_dbIsSetDefaultMode) {
          long otherId = defaultMode.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement(
              "ModeErrorBehavior_dbSetDefaultMode");
          try {
            if (query == null){
              query = accessor.createPreparedStatement("ModeErrorBehavior_dbSetDefaultMode", 
                accessor.createUpdateRow("CMN2_ModeErrorBehavior", "ID", null, 
                  new String[] {"ModeErrorBehavior_DefaultMode_ID"} ));
            }
            // Parameter 1 is the referenced mode's id and parameter 2 is this row's id.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            // Failures are queued rather than thrown. When that happens the flag below stays
            // false, and a later call tries again.
            dbExecuteUpdate(query);
            m_dbIsSetDefaultMode = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /*
   * Removes the association of a given existing mode to ModeDeclaration in the database.
   */
  private void dbUnsetDefaultMode(IModeDeclaration defaultMode)
  {
    // Writes only when a reference was stored before. A transient object touches no database here.
    if(dbIsPersistent() && m_dbIsSetDefaultMode) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement(
            "ModeErrorBehavior_dbSetDefaultMode");
        try {
          if (query == null){
            query = accessor.createPreparedStatement("ModeErrorBehavior_dbSetDefaultMode", 
              accessor.createUpdateRow("CMN2_ModeErrorBehavior", "ID", null, 
                new String[] {"ModeErrorBehavior_DefaultMode_ID"} ));
          }
          // SQL NULL in the reference column means no default mode.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The flag is cleared in every case, even for a transient object, so the next set writes
    // again.
    m_dbIsSetDefaultMode = false;
  }
  
  /**
   * Loads the default modes of the ModeErrorBehavior objects from the database.
   */

  protected void dbLoadDefaultMode(boolean recurse)
  {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The loaded flag belongs to the whole class, and slot 0 covers this association. A single
        // join query fills the default mode of every cached ModeErrorBehavior at once, and later
        // calls skip the query unless recurse is set. Slots 1 and 2 are used by the two group
        // associations.
        if(recurse || !cache.isLoaded(dbGetType(),0)) {
          List<String> dbLoadAttributesDefaultMode = 
            Arrays.asList(new String[]{"category", "uuid", "shortName", "value"});
          PreparedStatement query = accessor.getPreparedStatement(
              "ModeErrorBehavior_dbLoadDefaultMode");
          try {
            if (query == null){
              query = accessor.createPreparedStatement("ModeErrorBehavior_dbLoadDefaultMode", 
                accessor.createSelectIdsFromJoin("CMN2_ModeDeclaration","ID",null,"CMN2_ModeErrorBehavior", "ID",
                    "ModeErrorBehavior_DefaultMode_ID", dbLoadAttributesDefaultMode.toArray(
                        new String[dbLoadAttributesDefaultMode.size()])));
            }
            List<Pair<Long, IModeDeclaration>> referencedIds = 
              new ArrayList<Pair<Long, IModeDeclaration>>();
            ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, query,
                dbLoadAttributesDefaultMode, recurse, referencedIds);
            // Only this instance is reset before the results are applied. Other cached instances
            // keep their earlier value unless the join returns a row for them.
            m_defaultMode=null;
            boolean isDbClassLoadModeErrorBehavior = false;
            // Each pair's first value is the owning ModeErrorBehavior's id, read from the last
            // column of the join. The second value is the loaded ModeDeclaration.
            for (Pair<Long, IModeDeclaration> referencedId : referencedIds) {
                long id = referencedId.getFirst().longValue();
                IModeErrorBehavior other = (IModeErrorBehavior) cache.getEntity(dbGetType(), id);
                // Owners missing from the cache trigger a load of all ModeErrorBehavior rows, but
                // only once per call. Ids that are still missing after that are skipped.
                if (other==null && !isDbClassLoadModeErrorBehavior){
                    dbClassLoadModeErrorBehavior(m_tresosDB, false);
                    isDbClassLoadModeErrorBehavior=true;
                    other = (IModeErrorBehavior) cache.getEntity(dbGetType(), id);
                }
                if(other instanceof ModeErrorBehavior) {
                    ((ModeErrorBehavior)other).m_defaultMode = referencedId.getLast(); 
                    ((ModeErrorBehavior)other).m_dbIsSetDefaultMode = true;
                }
            }
            // Reached only when no exception occurred, so a failed load is tried again on the next
            // call.
            cache.setLoaded(dbGetType(), 0);
          }catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }

    }
  }
  
  /*
   *  Stores the association to the default mode in the database.
   **/
  protected void dbSaveDefaultMode(int ref)
  throws TresosDBException
  {
    if(dbIsPersistent() && m_defaultMode!=null) {
      dbSetDefaultMode(m_defaultMode, ref);
    }
  }
  
  /** 
   * ModeDeclarationGroup that owns this object as its ModeUserErrorBehavior */
  private IModeDeclarationGroup m_modeDeclarationGroupOfModeUserErrorBehavior = null;
  
  /**
   * Set a given mode declaration group of mode user error behavior.
   * @param modeDeclarationGroupOfModeUserErrorBehavior a given mode declaration group of mode user error behavior
   */
  protected void setModeDeclarationGroupOfModeUserErrorBehavior_(IModeDeclarationGroup modeDeclarationGroupOfModeUserErrorBehavior)
  {
    setModeDeclarationGroupOfModeUserErrorBehavior(modeDeclarationGroupOfModeUserErrorBehavior);
  }

  /**
   * Checks whether defined mode group exists by loading from database and returns reference or null.
   * @return defined mode group or null
   */
  protected ModeDeclarationGroup getModeDeclarationGroupOfModeUserErrorBehavior_()
  {
    dbLoadModeDeclarationGroupOfModeUserErrorBehavior(false);
    return (ModeDeclarationGroup) m_modeDeclarationGroupOfModeUserErrorBehavior;
  }
  
  /**
   * Set a given mode declaration group of mode user error behavior and store all informations to the database.
   * This method will also maintain the reference from ModeDeclarationGroup to ModeErrorBehavior.
   * @param modeDeclarationGroupOfModeUserErrorBehavior the object to set as modeDeclarationGroupOfModeUserErrorBehavior
   */
  public void setModeDeclarationGroupOfModeUserErrorBehavior(IModeDeclarationGroup modeDeclarationGroupOfModeUserErrorBehavior)
  throws TresosDBException
  {
    dbLoadModeDeclarationGroupOfModeUserErrorBehavior(false);
    if(m_modeDeclarationGroupOfModeUserErrorBehavior == modeDeclarationGroupOfModeUserErrorBehavior) return;
    // Checks run only after the equality test, so passing the current group is never rejected.
    checkSetModeDeclarationGroupOfModeUserErrorBehavior(modeDeclarationGroupOfModeUserErrorBehavior);

    nonRecursiveSetModeDeclarationGroupOfModeUserErrorBehavior(modeDeclarationGroupOfModeUserErrorBehavior);
  }

  /**
   * Sets and saves the parent of this object and updates the back references of the old and the new parent
   * without further checks.
   * @param modeDeclarationGroupOfModeUserErrorBehavior a given mode declaration group of mode user error behavior
   */
  public void nonRecursiveSetModeDeclarationGroupOfModeUserErrorBehavior(IModeDeclarationGroup modeDeclarationGroupOfModeUserErrorBehavior)
  throws TresosDBException
  {
    dbLoadModeDeclarationGroupOfModeUserErrorBehavior(false);
    // Repeated here because this method is public and can be called without the check in the
    // setter.
    if(m_modeDeclarationGroupOfModeUserErrorBehavior == modeDeclarationGroupOfModeUserErrorBehavior) return;
    IModeDeclarationGroup old = m_modeDeclarationGroupOfModeUserErrorBehavior;
    // The old group's back reference is cleared through its non-recursive setter. This keeps it
    // from calling back into this object.
    if(old instanceof ModeDeclarationGroup) 
      ((ModeDeclarationGroup)old).nonRecursiveSetModeUserErrorBehavior(null);
    // Clearing the owning group also deletes this object's row and detaches it from its database.
    // After this, the object is no longer persistent.
    if(modeDeclarationGroupOfModeUserErrorBehavior == null){
      m_modeDeclarationGroupOfModeUserErrorBehavior = null;
      dbUnsetModeDeclarationGroupOfModeUserErrorBehavior(old);
      dbSetTresosDB(null);
    }
    m_modeDeclarationGroupOfModeUserErrorBehavior = modeDeclarationGroupOfModeUserErrorBehavior;
    if (m_modeDeclarationGroupOfModeUserErrorBehavior != null) {
      // The new group can own only one user error behavior. Any behavior it already holds is
      // detached first, and that detach deletes the other behavior from the database.
      if(m_modeDeclarationGroupOfModeUserErrorBehavior.getModeUserErrorBehavior() instanceof ModeErrorBehavior) 
        ((ModeErrorBehavior)m_modeDeclarationGroupOfModeUserErrorBehavior.getModeUserErrorBehavior()).nonRecursiveSetModeDeclarationGroupOfModeUserErrorBehavior(null);
      if(m_modeDeclarationGroupOfModeUserErrorBehavior instanceof ModeDeclarationGroup) 
          ((ModeDeclarationGroup)m_modeDeclarationGroupOfModeUserErrorBehavior).nonRecursiveSetModeUserErrorBehavior(this);
      // The object joins the group's database. For a transient group, that database may be null.
      dbSetTresosDB(m_modeDeclarationGroupOfModeUserErrorBehavior.dbGetTresosDB());
      dbSetModeDeclarationGroupOfModeUserErrorBehavior(m_modeDeclarationGroupOfModeUserErrorBehavior);
    }
  }

  /**
   * Checks if the object can be added as defined mode group.
   * @param modeDeclarationGroupOfModeUserErrorBehavior the object to set as modeDeclarationGroupOfModeUserErrorBehavior
   * @throws TresosDBException
   */
  private void checkSetModeDeclarationGroupOfModeUserErrorBehavior(IModeDeclarationGroup modeDeclarationGroupOfModeUserErrorBehavior) 
  throws TresosDBException
  {
    // Null is always allowed and leads to deletion in the non-recursive setter.
    if(modeDeclarationGroupOfModeUserErrorBehavior == null) return;
    // a persistent object without parent is a root entity and cannot get a parent
    if(dbGetTresosDB()!=null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    // forbid to add child from another database
    if(dbGetTresosDB()!=null && modeDeclarationGroupOfModeUserErrorBehavior.dbGetTresosDB()!=null 
        && dbGetTresosDB()!=modeDeclarationGroupOfModeUserErrorBehavior.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  
  /**
   * Removes a given mode declaration group of mode user error behavior and the corresponding 
   * association from database.
   */
  protected void unsetAllModeDeclarationGroupOfModeUserErrorBehavior()
  throws TresosDBException
  {
    setModeDeclarationGroupOfModeUserErrorBehavior(null);
  }

  /**
   * Reads the defined mode group from model.
   * @return defined mode group or null, if not exist
   */
   public IModeDeclarationGroup getModeDeclarationGroupOfModeUserErrorBehavior()
  throws TresosDBException
  {
    dbLoadModeDeclarationGroupOfModeUserErrorBehavior(false);
    return m_modeDeclarationGroupOfModeUserErrorBehavior;
  }
  
  public IModeDeclarationGroup getValidModeDeclarationGroupOfModeUserErrorBehavior()
  throws TresosDBException
  {
    if(!isModeDeclarationGroupOfModeUserErrorBehaviorValid()){
      throw newInvalidQueryException("ModeDeclarationGroupOfModeUserErrorBehavior");
    }
    return getModeDeclarationGroupOfModeUserErrorBehavior();
  }

  /**
   * Checks whether defined mode group exists by loading from database.
   * @return true, if defined mode group exists, otherwise false
   */
  public boolean isModeDeclarationGroupOfModeUserErrorBehaviorValid()
  throws TresosDBException
  {
    dbLoadModeDeclarationGroupOfModeUserErrorBehavior(false);
    return m_modeDeclarationGroupOfModeUserErrorBehavior!=null;
  }

  /**
   * Checks whether defined mode group is an optional element.
   * @return true, if defined mode group is an optional, otherwise false
   */
  public boolean isModeDeclarationGroupOfModeUserErrorBehaviorOptional()
  {
    return true;
  }
  
  /**
   * Stores the object of a given mode declaration group of mode user error behavior in the database.
   * @param modeDeclarationGroupOfModeUserErrorBehavior the object to set as modeDeclarationGroupOfModeUserErrorBehavior
   */
  private void dbSetModeDeclarationGroupOfModeUserErrorBehavior(IModeDeclarationGroup modeDeclarationGroupOfModeUserErrorBehavior)
  throws TresosDBException
  {
    dbSetModeDeclarationGroupOfModeUserErrorBehavior(modeDeclarationGroupOfModeUserErrorBehavior, 
        DB_SAVE_BOTH);
  }

  
  private void dbSetModeDeclarationGroupOfModeUserErrorBehavior(IModeDeclarationGroup modeDeclarationGroupOfModeUserErrorBehavior, int ref)
  throws TresosDBException
  {
    // nothing to store on this side of the association
  }
  /*
   * Deletes this object from the database, as it is no longer owned by a mode declaration group.
   */
  private void dbUnsetModeDeclarationGroupOfModeUserErrorBehavior(IModeDeclarationGroup modeDeclarationGroupOfModeUserErrorBehavior)
  {
    // The object is owned by the group, so losing the group removes its row.
    dbDelete();
  }
  
  /**
   * Loads the ModeDeclarationGroup objects owning ModeErrorBehavior objects as mode user error behavior from the database.
   */
  protected void dbLoadModeDeclarationGroupOfModeUserErrorBehavior(boolean recurse)
  throws TresosDBException
  {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 1 of the class-wide loaded flags. One join query fills the user-error-behavior
        // group of every cached ModeErrorBehavior.
        if(recurse || !cache.isLoaded(dbGetType(),1)) {
          List<String> dbLoadAttributesModeDeclarationGroupOfModeUserErrorBehavior = 
            Arrays.asList(new String[]{"category", "uuid", "shortName", "onTransitionValue"});
          PreparedStatement query = accessor.getPreparedStatement(
              "ModeErrorBehavior_dbLoadModeDeclarationGroupOfModeUserErrorBehavior");
          try {
            if (query == null){
              query = accessor.createPreparedStatement("ModeErrorBehavior_dbLoadModeDeclarationGroupOfModeUserErrorBehavior", 
                accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroup","ID",null,"CMN2_ModeErrorBehavior", "ID",
                    "ModeErrorBehavior_ModeDeclarationGroupOfModeUserErrorBehavior_ID", 
                    dbLoadAttributesModeDeclarationGroupOfModeUserErrorBehavior.toArray(
                        new String[dbLoadAttributesModeDeclarationGroupOfModeUserErrorBehavior.size()])));
            }
            List<Pair<Long, IModeDeclarationGroup>> referencedIds = 
              new ArrayList<Pair<Long, IModeDeclarationGroup>>();
            ModeDeclarationGroup.dbClassLoadModeDeclarationGroup(m_tresosDB, query,
                dbLoadAttributesModeDeclarationGroupOfModeUserErrorBehavior, recurse, referencedIds);
            // Reset before the results are applied, so an object that no group owns ends up with
            // null.
            m_modeDeclarationGroupOfModeUserErrorBehavior=null;
            boolean isDbClassLoadModeErrorBehavior = false;
            for (Pair<Long, IModeDeclarationGroup> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              IModeErrorBehavior other = (IModeErrorBehavior) cache.getEntity(dbGetType(), id);
              // Missing owners trigger one full class load per call. Ids still missing after that
              // are skipped.
              if (other==null && !isDbClassLoadModeErrorBehavior){
                dbClassLoadModeErrorBehavior(m_tresosDB, false);
                isDbClassLoadModeErrorBehavior=true;
                other = (IModeErrorBehavior) cache.getEntity(dbGetType(), id);
              }
              if(other instanceof ModeErrorBehavior) 
                ((ModeErrorBehavior)other).m_modeDeclarationGroupOfModeUserErrorBehavior =
                  referencedId.getLast();
            }
            // Reached only after a successful query, so a failure is retried on the next call.
            cache.setLoaded(dbGetType(), 1);
          }catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Save the reference to the mode declaration group of mode user error behavior.
   * @param ref how the references shall be saved
   */
  protected void dbSaveModeDeclarationGroupOfModeUserErrorBehavior(int ref)
  throws TresosDBException
  {
    if(dbIsPersistent() && m_modeDeclarationGroupOfModeUserErrorBehavior!=null) {
        dbSetModeDeclarationGroupOfModeUserErrorBehavior(m_modeDeclarationGroupOfModeUserErrorBehavior, ref);
    }
  }

  /** 
   * ModeDeclarationGroup that owns this object as its ModeManagerErrorBehavior */
  private IModeDeclarationGroup m_modeDeclarationGroupOfModeManagerErrorBehavior = null;

  /**
   * Set a given mode declaration group of mode manager error behavior.
   * @param modeDeclarationGroupOfModeManagerErrorBehavior a given mode declaration group of mode manager error behavior
   */
  protected void setModeDeclarationGroupOfModeManagerErrorBehavior_(IModeDeclarationGroup modeDeclarationGroupOfModeManagerErrorBehavior)
  {
    setModeDeclarationGroupOfModeManagerErrorBehavior(modeDeclarationGroupOfModeManagerErrorBehavior);
  }

  /**
   * Checks whether mode group exists by loading from database and returns reference or null.
   * @return defined mode group or null
   */
  protected ModeDeclarationGroup getModeDeclarationGroupOfModeManagerErrorBehavior_()
  {
    dbLoadModeDeclarationGroupOfModeManagerErrorBehavior(false);
    return (ModeDeclarationGroup) m_modeDeclarationGroupOfModeManagerErrorBehavior;
  }
  
  /**
   * Set a given mode declaration group of mode manager error behavior and store all informations to the database.
   * This method will also maintain the reference from ModeDeclarationGroup to ModeErrorBehavior.
   * @param modeDeclarationGroupOfModeManagerErrorBehavior the object to set as modeDeclarationGroupOfModeManagerErrorBehavior
   */
  public void setModeDeclarationGroupOfModeManagerErrorBehavior(IModeDeclarationGroup modeDeclarationGroupOfModeManagerErrorBehavior)
  throws TresosDBException
  {
    dbLoadModeDeclarationGroupOfModeManagerErrorBehavior(false);
    if(m_modeDeclarationGroupOfModeManagerErrorBehavior == modeDeclarationGroupOfModeManagerErrorBehavior) return;
    checkSetModeDeclarationGroupOfModeManagerErrorBehavior(modeDeclarationGroupOfModeManagerErrorBehavior);

    nonRecursiveSetModeDeclarationGroupOfModeManagerErrorBehavior(modeDeclarationGroupOfModeManagerErrorBehavior);
  }

  /**
   * Sets and saves the parent of this object and updates the back references of the old and the new parent
   * without further checks.
   * @param modeDeclarationGroupOfModeManagerErrorBehavior a given mode declaration group of mode manager error behavior
   */
  public void nonRecursiveSetModeDeclarationGroupOfModeManagerErrorBehavior(IModeDeclarationGroup modeDeclarationGroupOfModeManagerErrorBehavior)
  throws TresosDBException
  {
    dbLoadModeDeclarationGroupOfModeManagerErrorBehavior(false);
    if(m_modeDeclarationGroupOfModeManagerErrorBehavior == modeDeclarationGroupOfModeManagerErrorBehavior) return;
    IModeDeclarationGroup old = m_modeDeclarationGroupOfModeManagerErrorBehavior;
    if(old instanceof ModeDeclarationGroup) 
      ((ModeDeclarationGroup)old).nonRecursiveSetModeManagerErrorBehavior(null);
    // As for the user error behavior, clearing the manager group deletes this object's row and
    // detaches it.
    if(modeDeclarationGroupOfModeManagerErrorBehavior == null){
      m_modeDeclarationGroupOfModeManagerErrorBehavior = null;
      dbUnsetModeDeclarationGroupOfModeManagerErrorBehavior(old);
      dbSetTresosDB(null);
    }
    m_modeDeclarationGroupOfModeManagerErrorBehavior = modeDeclarationGroupOfModeManagerErrorBehavior;
    if (m_modeDeclarationGroupOfModeManagerErrorBehavior != null) {
      // Any behavior the new group already holds as manager error behavior is detached, and so
      // deleted.
      if(m_modeDeclarationGroupOfModeManagerErrorBehavior.getModeManagerErrorBehavior() instanceof ModeErrorBehavior) 
        ((ModeErrorBehavior)m_modeDeclarationGroupOfModeManagerErrorBehavior.getModeManagerErrorBehavior()).
          nonRecursiveSetModeDeclarationGroupOfModeManagerErrorBehavior(null);
      if(m_modeDeclarationGroupOfModeManagerErrorBehavior instanceof ModeDeclarationGroup) 
        ((ModeDeclarationGroup) m_modeDeclarationGroupOfModeManagerErrorBehavior).nonRecursiveSetModeManagerErrorBehavior(this);
      // The object joins the new group's database.
      dbSetTresosDB(m_modeDeclarationGroupOfModeManagerErrorBehavior.dbGetTresosDB());
      dbSetModeDeclarationGroupOfModeManagerErrorBehavior(m_modeDeclarationGroupOfModeManagerErrorBehavior);
    }
  }

  /**
   * Checks if the object can be added as defined mode group.
   * @param modeDeclarationGroupOfModeManagerErrorBehavior the object to set as modeDeclarationGroupOfModeManagerErrorBehavior
   * @throws TresosDBException
   */
  private void checkSetModeDeclarationGroupOfModeManagerErrorBehavior(IModeDeclarationGroup modeDeclarationGroupOfModeManagerErrorBehavior) 
  throws TresosDBException
  {
    if(modeDeclarationGroupOfModeManagerErrorBehavior == null) return;
    // a persistent object without parent is a root entity and cannot get a parent
    if(dbGetTresosDB()!=null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    // forbid to add child from another database
    if(dbGetTresosDB()!=null && modeDeclarationGroupOfModeManagerErrorBehavior.dbGetTresosDB()!=null 
        && dbGetTresosDB()!=modeDeclarationGroupOfModeManagerErrorBehavior.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
             "Cannot add reference to entity in another TresosDB");
  }
  
  /**
   * Removes a given mode declaration group of mode manager error behavior and the corresponding 
   * association from database.
   */
  protected void unsetAllModeDeclarationGroupOfModeManagerErrorBehavior()
  throws TresosDBException
  {
    setModeDeclarationGroupOfModeManagerErrorBehavior(null);
  }

  /**
   * Reads the defined mode group from model.
   * @return defined mode group or null, if not exist
   */
   public IModeDeclarationGroup getModeDeclarationGroupOfModeManagerErrorBehavior()
  throws TresosDBException
  {
    dbLoadModeDeclarationGroupOfModeManagerErrorBehavior(false);
    return m_modeDeclarationGroupOfModeManagerErrorBehavior;
  }
  
  public IModeDeclarationGroup getValidModeDeclarationGroupOfModeManagerErrorBehavior()
  throws TresosDBException
  {
    if(!isModeDeclarationGroupOfModeManagerErrorBehaviorValid()){
      throw newInvalidQueryException("ModeDeclarationGroupOfModeManagerErrorBehavior");
    }
    return getModeDeclarationGroupOfModeManagerErrorBehavior();
  }

  /**
   * Checks whether defined mode group exists by loading from database.
   * @return true, if defined mode group exists, otherwise false
   */
  public boolean isModeDeclarationGroupOfModeManagerErrorBehaviorValid()
  throws TresosDBException
  {
    dbLoadModeDeclarationGroupOfModeManagerErrorBehavior(false);
    return m_modeDeclarationGroupOfModeManagerErrorBehavior!=null;
  }

  /**
   * Checks whether defined mode group is an optional element.
   * @return true, if defined mode group is an optional, otherwise false
   */
  public boolean isModeDeclarationGroupOfModeManagerErrorBehaviorOptional()
  {
    return true;
  }
  
  /**
   * Stores the object of a given mode declaration group of mode manager error behavior in the database.
   * @param modeDeclarationGroupOfModeManagerErrorBehavior the object to set as 
   *        modeDeclarationGroupOfModeManagerErrorBehavior
   */
  private void dbSetModeDeclarationGroupOfModeManagerErrorBehavior(IModeDeclarationGroup modeDeclarationGroupOfModeManagerErrorBehavior)
  throws TresosDBException
  {
    dbSetModeDeclarationGroupOfModeManagerErrorBehavior(modeDeclarationGroupOfModeManagerErrorBehavior, 
        DB_SAVE_BOTH);
  }

  private void dbSetModeDeclarationGroupOfModeManagerErrorBehavior(IModeDeclarationGroup modeDeclarationGroupOfModeManagerErrorBehavior, int ref)
  throws TresosDBException
  {
    // nothing to store on this side of the association
  }

  /*
   * Deletes this object from the database, as it is no longer owned by a mode declaration group.
   */
  private void dbUnsetModeDeclarationGroupOfModeManagerErrorBehavior(IModeDeclarationGroup modeDeclarationGroupOfModeManagerErrorBehavior)
  {
    // The object is owned by the group, so losing the group removes its row.
    dbDelete();
  }
  
  /**
   * Loads the ModeDeclarationGroup objects owning ModeErrorBehavior objects as mode manager
   * error behavior from the database.
   */
  protected void dbLoadModeDeclarationGroupOfModeManagerErrorBehavior(boolean recurse)
  throws TresosDBException
  {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 2 of the class-wide loaded flags. One join query fills the manager-error-behavior
        // group of every cached ModeErrorBehavior.
        if(recurse || !cache.isLoaded(dbGetType(),2)) {
          List<String> dbLoadAttributesModeDeclarationGroupOfModeManagerErrorBehavior = 
            Arrays.asList(new String[]{"category", "uuid", "shortName", "onTransitionValue"});
          PreparedStatement query = accessor.getPreparedStatement(
              "ModeErrorBehavior_dbLoadModeDeclarationGroupOfModeManagerErrorBehavior");
          try {
            if (query == null){
              query = accessor.createPreparedStatement("ModeErrorBehavior_dbLoadModeDeclarationGroupOfModeManagerErrorBehavior", 
                accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroup","ID",null,"CMN2_ModeErrorBehavior", "ID",
                    "ModeErrorBehavior_ModeDeclarationGroupOfModeManagerErrorBehavior_ID", 
                    dbLoadAttributesModeDeclarationGroupOfModeManagerErrorBehavior.toArray(
                        new String[dbLoadAttributesModeDeclarationGroupOfModeManagerErrorBehavior.size()])));
            }
            List<Pair<Long, IModeDeclarationGroup>> referencedIds = 
              new ArrayList<Pair<Long, IModeDeclarationGroup>>();
            ModeDeclarationGroup.dbClassLoadModeDeclarationGroup(m_tresosDB, query,
                dbLoadAttributesModeDeclarationGroupOfModeManagerErrorBehavior, recurse, referencedIds);
            // Reset before the results are applied, so an object that no group owns ends up with
            // null.
            m_modeDeclarationGroupOfModeManagerErrorBehavior=null;
            boolean isDbClassLoadModeErrorBehavior = false;
            for (Pair<Long, IModeDeclarationGroup> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              IModeErrorBehavior other = (IModeErrorBehavior) cache.getEntity(dbGetType(), id);
              // Missing owners trigger one full class load per call. Ids still missing after that
              // are skipped.
              if (other==null && !isDbClassLoadModeErrorBehavior){
                dbClassLoadModeErrorBehavior(m_tresosDB, false);
                isDbClassLoadModeErrorBehavior=true;
                other = (IModeErrorBehavior) cache.getEntity(dbGetType(), id);
              }
              if(other instanceof ModeErrorBehavior) 
                ((ModeErrorBehavior)other).m_modeDeclarationGroupOfModeManagerErrorBehavior =
                  referencedId.getLast();
            }
            // Reached only after a successful query.
            cache.setLoaded(dbGetType(), 2);
          }catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Save the reference to the mode declaration group of mode manager error behavior.
   * @param ref how the references shall be saved
   */
  protected void dbSaveModeDeclarationGroupOfModeManagerErrorBehavior(int ref)
  throws TresosDBException
  {
    if(dbIsPersistent() && m_modeDeclarationGroupOfModeManagerErrorBehavior!=null) {
      dbSetModeDeclarationGroupOfModeManagerErrorBehavior(m_modeDeclarationGroupOfModeManagerErrorBehavior, ref);
    }
  }

  /*
   *  returns the registered parent classes of the current class.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
      return Arrays.asList(new Class[]{ IARPackage.class, IAUTOSAR.class, IModeDeclarationGroup.class });
  }

  public IClassEntity modelGetParent()
  {
    IClassEntity parent = null;
    // The user-error-behavior group takes precedence over the manager group. Each lookup may query
    // the database on first use.
    parent = (IClassEntity) getModeDeclarationGroupOfModeUserErrorBehavior();
    if (parent != null) return parent;
    parent = (IClassEntity) getModeDeclarationGroupOfModeManagerErrorBehavior();
    if (parent != null) return parent;
    return null;
  }
  
  public boolean modelHasParent()
  {
    // Resolves the parent through the database lookups in modelGetParent.
    return modelGetParent()!=null;
  }
  
  public IClassEntity newInstance()
  {
    return new ModeErrorBehavior();
  }
  /** <p/>Entities of this type have no name.
   * @return always null
   */
  public String modelGetName(IClassEntity entity) 
  {
    return null;
  }
  /* -------------------------------- CHILD OPERATIONS -------------------------------- */

  public boolean modelAcceptsChilds()
  {
    return false;
  }
    
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }
  
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }
  
  public void modelAddChild(String name, IClassEntity child)
  {
    // The entity has no children, so every child operation throws for any name. These methods
    // declare no exception, so TresosDBException must be unchecked.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildOrdered(String name) 
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /* -------------------------------- REFRENCE OPERATIONS -------------------------------- */
  
  private static List<String> s_modelReferenceNames = null; 
  
  public Class<?> modelGetChildType(String name){
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public List<String> modelGetReferenceNames()
  {
    // Concurrent first calls may each build a list, but every such list has the same contents.
    if(s_modelReferenceNames == null) {
      final List<String> modelReferenceNames = 
        Arrays.asList(new String[]{"defaultMode", } );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if(getDefaultMode()!=null)
      results.add((IClassEntity) getDefaultMode());
    return results;
  }
  
  public List<IClassEntity> modelGetReferences(String name) 
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "defaultMode":
        if(getDefaultMode()!=null)
          results.add((IClassEntity) getDefaultMode());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }
  
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name) {
      case "defaultMode":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name) {
      case "defaultMode":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  public boolean modelIsReferenceOrdered(String name) 
  {
    switch (name) {
      case "defaultMode":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name) {
    case "defaultMode":
      if (!(ref instanceof IModeDeclaration))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
      setDefaultMode((IModeDeclaration) ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * The argument is only type-checked, and whichever default mode is set gets cleared.
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name) {
    case "defaultMode":
      if (!(ref instanceof IModeDeclaration))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
      // The reference is cleared no matter which mode was passed.
      setDefaultMode(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
 
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name) {
      case "defaultMode":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  private static List<String> s_modelAttributeNames = null; 
  
  public Class<?> modelGetReferenceType(String name) 
  {
    switch (name) {
      case "defaultMode":
        return IModeDeclaration.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /* -------------------------------- ATTRIBUTE OPERATIONS -------------------------------- */
  
  public List<String> modelGetAttributeNames()
  {
    if(s_modelAttributeNames == null) {
        final List<String> modelAttributeNames = 
          Arrays.asList(new String[]{"errorReactionPolicy", } );
        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "errorReactionPolicy":
        if(isErrorReactionPolicyValid())results.add(getErrorReactionPolicy());
        break;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if(isErrorReactionPolicyValid())results.add(getErrorReactionPolicy());
    return results;
  }

  public void modelAddAttribute(String name, Object value)
  {
    switch (name) {
      case "errorReactionPolicy":
        // A value of any other type throws ClassCastException, and null clears the policy.
        setErrorReactionPolicy((ModeErrorReactionPolicyEnum)value);
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name) {
      case "errorReactionPolicy":
        // The value is ignored, and the policy is always cleared.
        setErrorReactionPolicyInvalid();
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public boolean modelIsSingleValueAttribute(String name) 
  {
    switch (name) {
      case "errorReactionPolicy":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) 
  {
    switch (name) {
      case "errorReactionPolicy":
        return ModeErrorReactionPolicyEnum.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Verifies the object.
   *
   * @param verifier the verifier that will decide on the actual operation
   * @param recursive true, if the verification should be done recursively, else false
   * @param status the status to add verification results to
   */      
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // A null or foreign verifier adds a status instead of throwing. With a null status, nothing is
    // reported.
    if (verifier instanceof AbstractVerifier)
      ((AbstractVerifier)verifier).verifyModeErrorBehavior(this, status);
    else if(verifier==null) {
      if(status != null) status.addStatus(
          TresosDBAPIOperationStatus.MISSING_VERIFIER(
              "lorlara.tresos.tresosdb."
              + "api.model.v2.internal.commonstructure.modedeclaration.ModeErrorBehavior"));
    }
    else {
      if(status != null) status.addStatus(
          TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
              verifier.getClass().getName(),
              "lorlara.tresos.tresosdb."
              +"api.model.v2.internal.commonstructure.modedeclaration.ModeErrorBehavior"));
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeErrorBehavior");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeErrorBehavior", attributeName);
  }    
}
