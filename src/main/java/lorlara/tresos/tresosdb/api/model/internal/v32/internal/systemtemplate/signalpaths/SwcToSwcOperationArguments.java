package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths._instanceref.SwcToSwcOperationArguments_operation;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.SwcToSwcOperationArgumentsDirectionEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths._instanceref.ISwcToSwcOperationArguments_operation;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Fields such as m_tresosDB, m_dbId, m_dbLoop and m_customAttributes are assigned here but
 * declared in AbstractARObject; a negative m_dbId marks an object with no row yet, and the dbSave
 * and dbLoad paths branch on that sign.
 */
public class SwcToSwcOperationArguments extends AbstractARObject implements
 IPersistentEntity, ISwcToSwcOperationArguments , IConstants, IModelElementNames
{
   // ******************************************************
   // constructors
   // ******************************************************   
   public SwcToSwcOperationArguments()
   {
   }
  

 

   /**
    * Returns the interface type, while dbGetType returns the implementation class that the entity
    * cache and the loaded flags are keyed by.
    */
   public Class<? extends IEntity> getClassType()
   {
     return ISwcToSwcOperationArguments.class;
   }
 
   
   
   /**
    * This class is the key for getEntity, addEntity, isLoaded and setLoaded below, so all
    * instances share one set of loaded flags per association slot.
    */
   @SuppressWarnings("deprecation")
   public Class<?> dbGetType()
   {
     return SwcToSwcOperationArguments.class;
   }
  
   /***
    * @use SwcToSwcOperationArguments.dbClassLoadSwcToSwcOperationArguments(TresosDB, long, boolean);
    */
   @Deprecated
   public SwcToSwcOperationArguments(TresosDB tresosDB, long id)
   {
     // The database and id must be set before dbLoad, which throws TresosDBException when the id
     // is negative or the database is null; with no result passed, dbLoad runs its own single-row
     // query by id.
     m_tresosDB = tresosDB;
     m_dbId = id;
     dbLoad();
   }

   /***
    * @use SwcToSwcOperationArguments.dbClassLoadSwcToSwcOperationArguments(TresosDB, PreparedStatement, List<String>, boolean);
    */
   @Deprecated
   public SwcToSwcOperationArguments(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
     // Reads the direction from the current row of a result that the caller has already
     // positioned; the attribute names must follow the order of the selected columns after the ID
     // column.
     m_tresosDB = tresosDB;
     m_dbId = id;
     dbLoad(result, attributes);
   }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning early when the database is unchanged avoids walking the children again, since
    // every nonRecursiveSet* method calls this each time a parent is attached.
    if (m_tresosDB == tresosDB) return;
    
    super.dbSetTresosDB(tresosDB);
    
    // propagate to already loaded children
    if (m_operations != null) 
    {
      // Only children already held in m_operations are updated; a child set that was never loaded
      // stays null and is not fetched here.
      for (ISwcToSwcOperationArguments_operation child : m_operations)
      {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }      

    
  }  
  

   /**
    * Loads every row of the table: the id-only select is prepared once and then reused under its
    * name, and passing null attributes makes each new instance query its own direction.
    */
   public static LinkedHashSet<ISwcToSwcOperationArguments> dbClassLoadSwcToSwcOperationArguments(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("SwcToSwcOperationArguments_selectIds");
      if (selectIds == null) selectIds = accessor.createPreparedStatement("SwcToSwcOperationArguments_selectIds", accessor.createSelectIds("SYS_SwcToSwcOperationArguments", "ID", null, null));
      return dbClassLoadSwcToSwcOperationArguments(tresosDB, selectIds, null, recurse);
    }
  
    public static ISwcToSwcOperationArguments dbClassLoadSwcToSwcOperationArguments(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The statement is created anew on each call rather than looked up by name; its single
      // parameter is the row id.
      PreparedStatement selectClassById = accessor.createPreparedStatement("SwcToSwcOperationArguments_selectClassById", accessor.createSelectRowById("SYS_SwcToSwcOperationArguments", "ID", null, null));
      try
      {
        selectClassById.setLong(1, id);
      }
      catch(java.sql.SQLException e)
      {
        // A parameter failure is reported through the database's error queue and yields null, the
        // same result a caller gets for an id with no row.
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
      }
      LinkedHashSet<ISwcToSwcOperationArguments> loadedClasses =  dbClassLoadSwcToSwcOperationArguments(tresosDB, selectClassById, null, recurse);
      // Returns the first loaded entity, or null when the query failed or found nothing.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null ;
    }

    public static LinkedHashSet<ISwcToSwcOperationArguments> dbClassLoadSwcToSwcOperationArguments(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
      // Delegates with no list for referring ids, so the last column of each row is not read.
      return dbClassLoadSwcToSwcOperationArguments(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs a prepared query and turns each row into the cached instance for its id. When
     * referingIds is given, the last column of each row is read as the id of the other side of a
     * relation and paired with the loaded entity; dbLoadOperation uses these pairs to find the
     * owner of each child. Errors are queued on the database and an empty or partial set is
     * returned instead of an exception.
     */
    public static LinkedHashSet<ISwcToSwcOperationArguments>dbClassLoadSwcToSwcOperationArguments(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, ISwcToSwcOperationArguments>> referingIds)
    {
  
      // synchronize class loading
      LinkedHashSet<ISwcToSwcOperationArguments> classes = new LinkedHashSet<ISwcToSwcOperationArguments>();
      try
      {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Holding the accessor lock keeps the query, the row reading and the cache updates of this
        // load from interleaving with other users of the same accessor.
        synchronized (accessor)
        {
          ResultSet result = null;
  
          // execute query
          try
          {
            result = accessor.executeQuery(statement);
          }
          catch (TresosDBException e)
          {
            // A failed query is queued as an error and ends the load with the still empty set.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
          }
          if (result == null) return classes;
  
          // The column count is the index of the last column; the -1 is not read because the read
          // below is guarded by the same null check. Example: rows of ID, one attribute and a
          // foreign key have 3 columns, so getLong(3) yields the foreign key.
          int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
  
          while (result.next())
          {
            // create class
            ISwcToSwcOperationArguments o = dbClassLoadCreateClassSwcToSwcOperationArguments(tresosDB, result, attributes);
            // A null entity means an SQL error for this row was already queued; the loop moves on
            // to the next row.
            if (o == null) continue;
            // The LinkedHashSet keeps the query order and holds a repeated instance once, while
            // referingIds still receives one pair per row.
            classes.add(o);
  
            if (referingIds != null)
            { // get refering id of other side of relation
              referingIds.add(new Pair<Long, ISwcToSwcOperationArguments>(new Long(result.getLong(columns)), o));
            }
          }
          result.close();
        }
        // Referenced data is loaded after the lock block has ended and the result is closed, so
        // each nested load takes the lock again on its own.
        if (recurse)
        {
          for (ISwcToSwcOperationArguments o : classes)
          {
            ((IPersistentEntity) o).dbLoadReferenced();
          }
        }
        return classes;
      }
      catch (java.sql.SQLException e)
      {
        // SQL errors from metadata, row stepping or closing end the load with whatever entities
        // were collected so far.
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes; // empty result
      }
  
    }
    
    /**
     * Looks the id up in the entity cache first, so repeated loads of the same row return the same
     * object; only a miss constructs a new instance and registers it.
     */
    private static ISwcToSwcOperationArguments dbClassLoadCreateClassSwcToSwcOperationArguments(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
      try
      {
        long id = result.getLong(1);
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        ISwcToSwcOperationArguments o = (ISwcToSwcOperationArguments ) accessor.getPersistentEntityCache().getEntity(SwcToSwcOperationArguments.class, id);
        if (o == null)
        {
          // Without attribute names the new instance queries its own row; with them it reads the
          // current row of this result.
          if (attributes == null)
            o = new SwcToSwcOperationArguments(tresosDB, id);
          else
            o = new SwcToSwcOperationArguments(tresosDB, id, result, attributes);
          accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o);
        }
        return o;
      }
      catch (java.sql.SQLException e)
      {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
      }
    }
    
    public boolean dbLoad() throws TresosDBException
     {
       // Passing no result makes dbLoad build and run its own query for this object's id.
       return dbLoad(null, null);
     }
    
     /**
      * Reads single-valued attributes into the fields. The caller may pass a result row plus the
      * attribute names in column order; otherwise a one-column select by id is prepared once by
      * name and run. Returns false when no row exists or an SQL error was queued, and true after
      * the fields are set.
      */
     public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
     {
       if (m_dbId < 0)
       {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
       }
       if (m_tresosDB == null)
       {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
       }
   
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       synchronized (accessor)
       {
         // check if result contains the single attributes else create query
         boolean ownQuery = false;
   
         // Either argument missing means the supplied row cannot be interpreted, so an own query
         // is run and its result closed afterwards.
         if (result == null || attributes == null)
         { // build single query
           ownQuery = true;
           PreparedStatement stmnt = accessor.getPreparedStatement("SwcToSwcOperationArguments_selectClassSingleAttributes");
           String[] attrs =
           {
             "direction" // 0
           };
           try
           {
             if (stmnt == null) stmnt = accessor.createPreparedStatement("SwcToSwcOperationArguments_selectClassSingleAttributes", accessor.createSelectRowById("SYS_SwcToSwcOperationArguments", "ID", null, attrs));
             // The attribute list is replaced so that it describes the own query's columns, which
             // the index arithmetic below relies on.
             attributes = Arrays.asList(attrs);
             stmnt.setLong(1, m_dbId);
   
             result = accessor.executeQuery(stmnt);
             // A missing row leaves the fields untouched and reports false.
             if (result == null || !result.next()) return false;
           }
           catch (java.sql.SQLException e)
           {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
             return false;
           }
           catch (TresosDBException e)
           {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
             return false;
           }
         }
   
         try
         {
           // While this flag is set, the dbSave called from setDirection returns at once, so
           // filling fields from the database does not write them straight back.
           m_dbLoop = true;
   
           // get single values from result
           int idx;
   
           // Attribute position plus 2 gives the JDBC column, since columns count from 1 and
           // column 1 holds the ID. Example: attributes ["direction"] give indexOf 0, so column 2
           // is read.
           idx = attributes.indexOf( "direction") + 2;
           // The column type from the metadata decides: a column reported as SQL NULL clears the
           // direction, otherwise the stored text is turned into the enum constant of that name by
           // valueOf.
           if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
           {
             setDirection(  SwcToSwcOperationArgumentsDirectionEnum.valueOf(result.getString(idx)) );
           }
           else
           {
             setDirectionInvalid();
           }
           
   
           // Only the own query's result is closed; a result supplied by a caller stays open for
           // its further rows.
           if (ownQuery) result.close();
         }
         catch (java.sql.SQLException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return false;
         }
         finally
         {
           // Reset in finally so that a reading error does not leave saving switched off for this
           // object.
           m_dbLoop = false;
         }
   
         // reset complex attribute list
         m_customAttributes =  null;
         return true;
       }
     }   
   
     public void dbLoadReferenced() throws TresosDBException
    {
      // Fetches the child set and the four signal-path links without recursion; once the cache
      // flag for an association is set, its call returns without a query.
      dbLoadOperation(false);
      dbLoadCommonSignalPath(false);
      dbLoadForbiddenSignalPath(false);
      dbLoadPermissibleSignalPath(false);
      dbLoadSeparateSignalPath(false);
    }

    public void dbSave() throws TresosDBException
    {

      // Only a stored object writes; for an object without a database or row the setters merely
      // change fields in memory.
      if (m_tresosDB != null && m_dbId >= 0)
      {
        // For a stored object this reaches the update branch of the three-argument dbSave, which
        // rewrites the direction column of the existing row.
        dbSave(null, DB_SAVE_BOTH);
      }
    }   
   
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
      // Saves into the given database with row and associations; an object that already has an id
      // returns without writing, since only association-only saves pass the early exit.
      dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Three paths depend on refs and the id: DB_SAVE_ASSOCIATIONS alone writes only the links of a
     * stored object; a negative id inserts a new row, registers the object in the cache and saves
     * its children; otherwise the direction column of the existing row is updated. Writes run in a
     * transaction that is opened and committed here only when the caller has none.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
      //loopback when setting the relation/association
      if (m_dbLoop) return;
      
      // illegal state because we cant shift an already persistent object between two TresosDBs
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      
      
      
      // check params
      if ((refs & DB_SAVE_BOTH) == 0)
      {
        // refs must share at least one bit with DB_SAVE_BOTH; zero is rejected before anything is
        // written.
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      
      
      
      // already persistent: only a save of the associations is done here
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
        // A stored object given an explicit database is left as it is unless only associations are
        // requested.
        return;
      }
      
      // set tresosdb
      if (tresosDB == null)
      {
        // A null argument means keep the database already assigned to this object.
        tresosDB = m_tresosDB;
      }
      else
      {
        // add this element to db
        m_tresosDB = tresosDB;
      }
      
      
      
      // check parent element if we are persistent
      IEntity parentEntity =  (IEntity)modelGetParent();
      // A parent whose database differs from the target, including a parent with no database, is
      // rejected before any write.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
        throw new TresosDBException(TresosDBException.CODE_DATABASE,
          "Parent element is not part of the database");
      }
      
      
      
      // this database action is a transaction!!!!
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembering whether a transaction was already open decides who commits: nested saves from
      // children join the outer transaction, and only the outermost call commits or rolls back.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
        if (!hasTransaction)
        {
          accessor.beginTransaction();
        }
        
        
        
        if (refs == DB_SAVE_ASSOCIATIONS)
        { // just save associations
          // Association-only saves need this row's id, because the children's foreign keys are set
          // to it.
          if (m_dbId < 0)
          {
            throw new TresosDBException(TresosDBException.CODE_STATE,
              "Entity is not persistent");
          }
          // Each link is written with DB_SAVE_ASSOCIATIONS, which also saves already stored
          // children again so that their own links get written.
          dbSaveOperation(DB_SAVE_ASSOCIATIONS);
          dbSaveCommonSignalPath(DB_SAVE_ASSOCIATIONS);
          dbSaveForbiddenSignalPath(DB_SAVE_ASSOCIATIONS);
          dbSavePermissibleSignalPath(DB_SAVE_ASSOCIATIONS);
          dbSaveSeparateSignalPath(DB_SAVE_ASSOCIATIONS);
          
        }
        else if (m_dbId < 0)
        { // create row and add the object to cache
    
          // insert single attributes into new row
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcToSwcOperationArguments_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
              insertSingleAttributes = accessor.createPreparedStatement("SwcToSwcOperationArguments_insertSingleAttributes",
                accessor.createInsertRow("SYS_SwcToSwcOperationArguments", null, new String[]
                {
        "direction"// 0 
                }));
        
            // An unset direction is stored as SQL NULL; a set one is stored as its enum name, the
            // form dbLoad parses back with valueOf.
            if (isDirectionValid())
                  insertSingleAttributes.setString(1, getDirection().toString());
            else
                 insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
        
            
        
            // Exactly one inserted row is expected; anything else queues an error and returns, and
            // the finally block then rolls back a transaction opened here. After a successful
            // insert, the id generated for the new row becomes this object's id.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName()
                + " to database"));
              return;
            }
            // get id of inserted row
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
            
          // save custom attributes
          dbSaveCustomAttributes();
          // Registering in the cache only after the id is known lets later loads of this id return
          // this same instance.
          accessor.getPersistentEntityCache().addEntity(this);
            
          // associations
          dbSaveOperation(DB_SAVE_ENTITY);
          // The dbSaveOperation(DB_SAVE_ENTITY) call above gives every loaded child its row and owner link. The
          // children's own associations are written only when bit 2 of refs is set.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveOperation(DB_SAVE_ASSOCIATIONS);
            dbSaveCommonSignalPath(DB_SAVE_ASSOCIATIONS);
            dbSaveForbiddenSignalPath(DB_SAVE_ASSOCIATIONS);
            dbSavePermissibleSignalPath(DB_SAVE_ASSOCIATIONS);
            dbSaveSeparateSignalPath(DB_SAVE_ASSOCIATIONS);
            
          }
          
        }
        else
        { // id is set so update values
          // update single attributes
    
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcToSwcOperationArguments_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
              updateSingleAttributes = accessor.createPreparedStatement("SwcToSwcOperationArguments_updateSingleAttributes",
                accessor.createUpdateRow("SYS_SwcToSwcOperationArguments", "ID", null, new String[]
                {
        "direction"// 0 
                }));
        
            
        
            if (isDirectionValid())
                 updateSingleAttributes.setString(1, getDirection().toString());
               else
                 updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
            
        
            // The second parameter is the row id in the WHERE clause; the first carries the
            // direction value.
            updateSingleAttributes.setLong(2, m_dbId);
            // An update that touches no row, for example because the row was deleted elsewhere,
            // queues an error and returns, leaving the transaction to the rollback below.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
              + " of SYS_SwcToSwcOperationArguments"));
              return;
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
                
        }
        
        // Commits only a transaction begun by this call; an outer caller keeps control of its own.
        if (!hasTransaction)
        {
          accessor.commitTransaction();
        }
      }
      catch (java.sql.SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally 
      {
        // A transaction still open here was begun by this call but not committed, after an early
        // return or an SQL error, so it is rolled back.
        if (!hasTransaction && accessor.hasTransaction())
        {
          accessor.rollbackTransaction();
        }
      }
    }   
   
    /**
     * Detaches the object before removing its row: every child gets its owner link cleared, the
     * four signal-path links are unset, custom attributes are removed, then the row is deleted in
     * a transaction and the object leaves the cache. An object without a row returns at once.
     */
    public void dbDelete() throws TresosDBException
     {
       if (!dbIsPersistent())
       {
         return;
       }
   
       // remove references
       unsetAllOperation();
       // Unsetting a non-null signal-path link goes through its dbUnset* helper, which calls
       // dbDelete again. Example: with a common signal path set, the nested dbDelete finds that
       // link already null, deletes the row and resets database and id, so the outer call stops at
       // the check below.
       unsetAllCommonSignalPath();
       unsetAllForbiddenSignalPath();
       unsetAllPermissibleSignalPath();
       unsetAllSeparateSignalPath();
   
   
       // Unsetting the parent may already have deleted this entity.
       if (!dbIsPersistent())
       {
         return;
       }
       // delete complex attributes
       dbDeleteCustomAttributes();
   
       // this database action is a transaction!!!!
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       // Same transaction rule as in dbSave: begin and commit here only when no transaction is
       // already open.
       boolean hasTransaction = accessor.hasTransaction();
       try
       {
         if (!hasTransaction)
         {
           accessor.beginTransaction();
         }
   
   
         // delete single attributes
         try
         {
           // The delete statement is prepared once by name and takes this row's id as its only
           // parameter.
           PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcToSwcOperationArguments_removeSingleAttributes");
           if (removeSingleAttributes == null)
             removeSingleAttributes = accessor.createPreparedStatement("SwcToSwcOperationArguments_removeSingleAttributes",
               accessor.deleteRowById("SYS_SwcToSwcOperationArguments", "ID"));
           
           removeSingleAttributes.setLong(1, m_dbId);
           accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
           // A failed delete is queued as an error; the object is still removed from the cache and
           // reset below.
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
   
   
         if (!hasTransaction)
         {
           accessor.commitTransaction();
         }
       }
       catch (java.sql.SQLException e)
       {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
       }
       finally
       {
         if (!hasTransaction && accessor.hasTransaction())
         {
           accessor.rollbackTransaction();
         }
       }
   
   
       // remove from cache
       accessor.getPersistentEntityCache().removeEntity(this);
       // Dropping the database and id returns the object to the state without a row, so a later
       // dbSave with a database inserts a new row.
       m_tresosDB = null;
       m_dbId = -1;
     }

    /**
    * @see lorlara.tresos.tresosdb.api.model.IEntity#dbGetFactory()
    */
   public ITresosDBFactory dbGetFactory()
   {
     // All instances share the singleton factory, whose model type also selects the custom
     // attribute definitions at the end of the class.
     return TresosDBFactory.getInstance();
   }
    
    
   // ******************************************************
   // attributes
   // ******************************************************
   
   
   protected SwcToSwcOperationArgumentsDirectionEnum m_direction;  //index 0 
   
   
   
   
   // ******************************************************
   // associations
   // ******************************************************   

   
   // ------------------------------------------------------
   // operation
   // ------------------------------------------------------   

   private LinkedHashSet<ISwcToSwcOperationArguments_operation > m_operations = null;
   
   
   
   // ------------------------------------------------------
   // commonSignalPath
   // ------------------------------------------------------   

   private ICommonSignalPath  m_commonSignalPath = null;
   
   
   
   // ------------------------------------------------------
   // forbiddenSignalPath
   // ------------------------------------------------------   

   private IForbiddenSignalPath  m_forbiddenSignalPath = null;
   
   
   
   // ------------------------------------------------------
   // permissibleSignalPath
   // ------------------------------------------------------   

   private IPermissibleSignalPath  m_permissibleSignalPath = null;
   
   
   
   // ------------------------------------------------------
   // separateSignalPath
   // ------------------------------------------------------   

   private ISeparateSignalPath  m_separateSignalPath = null;
   

   // ******************************************************
   // methods
   // ******************************************************   

   /**
    * @see ISwcToSwcOperationArguments#setDirection(SwcToSwcOperationArgumentsDirectionEnum);
    */
   public synchronized void setDirection(SwcToSwcOperationArgumentsDirectionEnum direction) throws TresosDBException
   {
   // Null here has the same effect as setDirectionInvalid. The value is written at once when the
   // object is stored; during dbLoad the save is suppressed by m_dbLoop.
   m_direction = direction;
   dbSave();
   }
   
   

  /**
   * @see ISwcToSwcOperationArguments#getDirection();
   */
   public synchronized SwcToSwcOperationArgumentsDirectionEnum getDirection()
   {


      return m_direction;
   }
   
   

  /**
   * @see ISwcToSwcOperationArguments#isDirectionValid();
   */
   public synchronized boolean isDirectionValid()
   {

      // Null stands for an unset direction; saving writes it as SQL NULL and modelGetAttribute
      // then returns an empty list.
      return m_direction != null;
   }   
   
   

  /**
   * @see ISwcToSwcOperationArguments#isDirectionOptional();
   */
   public synchronized boolean isDirectionOptional()
   {
      // The direction is reported as required, although it can still be unset in memory and in the
      // table.
      return false;
   }
   
   

  /**
   * @see ISwcToSwcOperationArguments#setDirectionInvalid();
   */
   public synchronized void setDirectionInvalid() throws TresosDBException
   {
   // Clears the value and, for a stored object, writes SQL NULL to its row.
   m_direction = null;
   dbSave();
   }
   
   

   // ******************************************************
   // associations
   // ******************************************************   

   // ------------------------------------------------------
   // operation
   // ------------------------------------------------------
   

   
   
   
   protected void setOperations_(Set<ISwcToSwcOperationArguments_operation> operations)
   {
     // Replaces the whole child set: each current child is removed through removeOperation, which
     // also clears its owner link, then each given child is added. The current children are copied
     // first because removeOperation shrinks the set behind the read-only view being iterated.
     Set<? extends ISwcToSwcOperationArguments_operation> entities = getOperations();
     if(entities != null)
     {
       for(ISwcToSwcOperationArguments_operation entity : new ArrayList<ISwcToSwcOperationArguments_operation>(entities))
       {
         removeOperation(entity);
       }
     }
     // A null argument leaves the object with no children after the removal loop.
     if(operations != null)
     {
       for(ISwcToSwcOperationArguments_operation entity : operations)
       {
         addOperation(entity);
       }
     }
   }
   
   protected LinkedHashSet<SwcToSwcOperationArguments_operation> getOperations_()
   {
     // Loads the set, then returns the internal set itself rather than a view, cast to the
     // implementation element type; modelGetChilds copies it into a new list.
     dbLoadOperation(false);
     Object result = m_operations;
     return (LinkedHashSet<SwcToSwcOperationArguments_operation>) result;
   }

   /**
    * @see ISwcToSwcOperationArguments#addOperation(ISwcToSwcOperationArguments_operation);
    */
   public void addOperation(ISwcToSwcOperationArguments_operation operation) throws TresosDBException
   {
     // Null is rejected by the assertion, a child already contained is ignored, and the check
     // below rejects root entities and children of another database.
     Assert.assertNotNull("operation", operation);
   
     // The load also guarantees m_operations is non-null, even for an object with no database,
     // before contains is called on it.
     dbLoadOperation(false);
   
     if(m_operations.contains(operation)) return;  
     // After the check the link is handed to the child's non-recursive setter; this method itself
     // does not put the child into m_operations.
     checkAddOperation(operation);
   
     ((SwcToSwcOperationArguments_operation) operation).nonRecursiveSetSwcToSwcOperationArguments(this);
     
   
   }
   
     public void nonRecursiveAddOperation(ISwcToSwcOperationArguments_operation operation) throws TresosDBException
   {
     // Adds without touching the child's side of the link, then writes the child's foreign key
     // when this object is stored. A repeated child stays once in the set and its key is not
     // written twice, because dbSetOperation skips children already tracked.
     dbLoadOperation(false);
     m_operations.add(operation);
     dbSetOperation(operation);
   }
   
     private void checkAddOperation(ISwcToSwcOperationArguments_operation operation) throws TresosDBException
  {
    if (operation == null)
    {
      return;
    }
  
    // cant add non-persistent entities to parents since we cannot get the
    // parent type
    IClassEntity parent = ( (IClassEntity) operation).modelGetParent();
    // A child that already belongs to a database but has no parent is a root entity and may not be
    // nested under this object.
    if (operation.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    // Both sides stored in different databases is rejected; either side without a database passes.
    if(this.dbGetTresosDB() != null && operation.dbGetTresosDB() != null && this.dbGetTresosDB() != operation.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }


    
  }
  
   
   /**
    * @see ISwcToSwcOperationArguments#removeOperation(ISwcToSwcOperationArguments_operation);
    */
   public void removeOperation(ISwcToSwcOperationArguments_operation operation) throws TresosDBException
   {
     // Null is rejected the same way as in addOperation.
     Assert.assertNotNull("operation", operation);
     dbLoadOperation(false);
   
     // The child is taken out of the set before its recursive setter is called with null, so a
     // callback into nonRecursiveRemoveOperation finds it gone and does nothing; its foreign key
     // is then cleared.
     if (m_operations.contains(operation))
     {
       m_operations.remove(operation);
       operation.setSwcToSwcOperationArguments( null);
       dbUnsetOperation(operation);
     }
   }
   
     public void nonRecursiveRemoveOperation(ISwcToSwcOperationArguments_operation operation) throws TresosDBException
   {
     // Removes only this side and its foreign key; the child's own reference to this object is
     // left for the caller to clear.
     Assert.assertNotNull("operation", operation);
     dbLoadOperation(false);
   
     if (m_operations.contains(operation))
     {
       m_operations.remove(operation);
       dbUnsetOperation(operation);
     }
   }
   
     protected void unsetAllOperation() throws TresosDBException
  {
    dbLoadOperation(false);
    if (m_operations == null) return;
  
    // copy to avoid concurrent modification exception
    for (ISwcToSwcOperationArguments_operation operation : new ArrayList<ISwcToSwcOperationArguments_operation>(m_operations))
    {
      // Each child is detached through its recursive setter and its foreign key set to NULL before
      // the set is emptied.
      operation.setSwcToSwcOperationArguments( null);
      dbUnsetOperation(operation);
    }
    m_operations.clear();
  }
   
   
   /**
    * @see ISwcToSwcOperationArguments#getOperations();
    */
   public Set<? extends ISwcToSwcOperationArguments_operation> getOperations() throws TresosDBException
   {
     dbLoadOperation(false);
     // Callers receive a read-only view backed by m_operations, so it shows later adds and removes
     // but cannot be used to make them.
     return Collections.unmodifiableSet(m_operations);
   }
   
     public boolean isOperationOptional()
   {
   // Operation children are reported as required.
   return false;
   }
   
   
     
   private void dbSetOperation(ISwcToSwcOperationArguments_operation operation) throws TresosDBException
   {
     // Uses DB_SAVE_BOTH, so a child without a row gets its row and associations in one save.
     dbSetOperation(operation, DB_SAVE_BOTH);
   }
   
   //keeps track of set operations
   private java.util.HashSet<ISwcToSwcOperationArguments_operation > m_dbIsSetOperations = new HashSet<ISwcToSwcOperationArguments_operation >(4);
   /**
    * Makes a child stored and points its foreign key at this object. A child without a row is
    * saved into this database with ref first; a stored child is saved again only for
    * DB_SAVE_ASSOCIATIONS. The UPDATE runs once per child, tracked in m_dbIsSetOperations, which
    * dbUnsetOperation clears. Nothing happens while this object has no row; dbSaveOperation
    * catches up right after the insert.
    */
   private void dbSetOperation(ISwcToSwcOperationArguments_operation operation, int ref) throws TresosDBException
   {
   
     if(dbIsPersistent())
     {
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       synchronized (accessor)
       {
       
         // save child if not already done
         if (!operation.dbIsPersistent())
         {
           ((IPersistentEntity) operation).dbSave(m_tresosDB, ref);
         }
         else if (ref == DB_SAVE_ASSOCIATIONS)
         {
           ((IPersistentEntity) operation).dbSave(m_tresosDB, ref);
         }      
           
         // Children recorded as set already carry this id in their row; dbLoadOperation also
         // records loaded children here, so reading them does not cause writes.
         if (!m_dbIsSetOperations.contains(operation))
         {
           long otherId = operation.dbGetId();
           PreparedStatement query = accessor.getPreparedStatement("SwcToSwcOperationArguments_dbSetOperation");
         try
         {
           if (query == null) query = accessor.createPreparedStatement("SwcToSwcOperationArguments_dbSetOperation",
             accessor.createUpdateRow("SYS_SwcToSwcOperationArguments_operation", "ID", null,
             new String[]
             {
               "SwcToSwcOperationArguments_operation_SwcToSwcOperationArguments_ID"
             }));
           // Parameter 1 is the owner column value, parameter 2 the child row id used in the WHERE
           // clause.
           query.setLong(1, m_dbId);
           query.setLong(2, otherId);
   
         
           dbExecuteUpdate(query);
           // Recorded only after the update succeeded, so a failed write is tried again on the
           // next save.
           m_dbIsSetOperations.add(operation);
           
         }
         catch (java.sql.SQLException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch (TresosDBException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
       
       }
     }
   }
  }
   
   private void dbUnsetOperation( ISwcToSwcOperationArguments_operation operation)
   {
     // The row is written only when both sides are stored and the link was recorded as set; the
     // child is dropped from the tracking set in every case.
     if (dbIsPersistent() && operation.dbIsPersistent() && m_dbIsSetOperations.contains(operation))
     {
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       synchronized (accessor)
       {
         long otherId = operation.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("SwcToSwcOperationArguments_dbSetOperation");
         try
         {
           if (query == null) query = accessor.createPreparedStatement("SwcToSwcOperationArguments_dbSetOperation",
             accessor.createUpdateRow("SYS_SwcToSwcOperationArguments_operation", "ID", null,
             new String[]
             {
               "SwcToSwcOperationArguments_operation_SwcToSwcOperationArguments_ID"
             }));
           // Same named statement as dbSetOperation, with the owner column set to NULL instead of
           // this id.
           query.setNull(1, java.sql.Types.INTEGER);
           query.setLong(2, otherId);
   
         
           dbExecuteUpdate(query);
           
         }
         catch (java.sql.SQLException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         catch (TresosDBException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
       
       }
     }
     m_dbIsSetOperations.remove(operation);
   }
   
   
   
   
   /**
    * Fills the child sets of every instance of this class with one query over the child table and
    * marks association slot 0 as loaded in the cache. Each child row carries its owner's id as
    * last column, which picks the owner instance. Example: child rows 7→3, 8→3 and 9→5 give
    * instance 3 the set {7, 8} and instance 5 the set {9}. Children are also recorded in
    * m_dbIsSetOperations so their key is not rewritten.
    */
   protected void dbLoadOperation(boolean recurse)
   {    
     
     if(dbIsPersistent())
     {
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       PersistentEntityCache cache = accessor.getPersistentEntityCache();
       synchronized (accessor)
       {      
         //already loaded complete?
         if (cache.isLoaded(dbGetType(), 0))
         {
           // Without recursion a loaded slot means the sets are complete, and an instance with no
           // children just gets an empty set. With recursion this instance's set is dropped and
           // the query runs again so the children load their own references.
           if (!recurse)
           {
             //have we one created?
             if (m_operations == null) 
             {
               m_operations = new LinkedHashSet<ISwcToSwcOperationArguments_operation>();
             }  
             return;
           }
           
           //we have to recurse for single objects 
           m_operations = null;
         }    
         
         List<String> dbLoadAttributesOperation = Arrays.asList();
         PreparedStatement query = accessor.getPreparedStatement("SwcToSwcOperationArguments_dbLoadOperation");
         try
         {
           if (query == null) query = accessor.createPreparedStatement("SwcToSwcOperationArguments_dbLoadOperation",
             accessor.createSelectRow("SYS_SwcToSwcOperationArguments_operation", "ID", null,
             "SwcToSwcOperationArguments_operation_SwcToSwcOperationArguments_ID", //only for inverse navigation
             dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));
           
           List<Pair<Long, ISwcToSwcOperationArguments_operation>> referencedIds = new ArrayList<Pair<Long, ISwcToSwcOperationArguments_operation>>();
   
           // The child loader fills referencedIds with one (owner id, child) pair per row, read
           // from the owner column at the end of each row.
           SwcToSwcOperationArguments_operation.dbClassLoadSwcToSwcOperationArguments_operation(m_tresosDB, query, dbLoadAttributesOperation, recurse, referencedIds);
   
           // Limits the fallback full load of this class to one per call, however many owners are
           // missing from the cache.
           boolean isDbClassLoadSwcToSwcOperationArguments = false;
          
          
           for (Pair<Long, ISwcToSwcOperationArguments_operation> referencedId : referencedIds)
           {
             // other class may not be present in case of circular dependencies or if recurse is off
             long id = referencedId.getFirst();
             // Owners are looked up under this class's type, so any instance in the cache can
             // receive children, not only this one.
             ISwcToSwcOperationArguments other = (ISwcToSwcOperationArguments) cache.getEntity(dbGetType(), id);
             if (other == null && !isDbClassLoadSwcToSwcOperationArguments)
             {
               dbClassLoadSwcToSwcOperationArguments(m_tresosDB, false);
               isDbClassLoadSwcToSwcOperationArguments = true;
               other = (ISwcToSwcOperationArguments) cache.getEntity(dbGetType(), id);
             }
   
             // An owner still missing after the full load is skipped, leaving that child without
             // an owner in memory.
             if (other instanceof SwcToSwcOperationArguments)
             {
               if (((SwcToSwcOperationArguments)other).m_operations == null)
                 ((SwcToSwcOperationArguments)other).m_operations = new LinkedHashSet<ISwcToSwcOperationArguments_operation>();
               
               ((SwcToSwcOperationArguments)other).m_operations.add(referencedId.getLast());
               ((SwcToSwcOperationArguments)other).m_dbIsSetOperations.add(referencedId.getLast());
             }
           }
   
           // The flag is set even if some owners were missing, so later calls do not run the query
           // again.
           cache.setLoaded(dbGetType(), 0);
                 
         }
         catch (TresosDBException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }         
   
         
       }
      }
     
     
       //make sure we have an empty list if nothing is referenced
      synchronized(this)
      {
         // Reached also for objects without a row and after a failed query, so callers can use the
         // set without a null check.
         if (m_operations == null) 
         {
           m_operations = new LinkedHashSet<ISwcToSwcOperationArguments_operation>();
         } 
      }
   
     
   
   }
   
   protected void dbSaveOperation(int ref) throws TresosDBException
   {
     // Writes the owner link of every loaded child with the given ref; a set never loaded is
     // replaced by an empty one instead of being fetched, so only children held in memory are
     // saved.
     if (dbIsPersistent())
     {
       if (m_operations != null)
       {
         for (ISwcToSwcOperationArguments_operation o : m_operations)
         {
           dbSetOperation(o, ref);
         }
       }
       else
       {
         m_operations =  new LinkedHashSet<ISwcToSwcOperationArguments_operation>();
       }
     }
   }
   
   // ------------------------------------------------------
   // commonSignalPath
   // ------------------------------------------------------
   

   
   protected void setCommonSignalPath_(ICommonSignalPath commonSignalPath)
   {
     // Delegates to the public setter, including its root and database checks.
     setCommonSignalPath(commonSignalPath);
   }
   
   protected CommonSignalPath getCommonSignalPath_()
   {
     // Returns the loaded link cast to the implementation class.
     dbLoadCommonSignalPath(false);
     Object result = m_commonSignalPath;      
     return (CommonSignalPath) result;
   }

   /**
    * @see ISwcToSwcOperationArguments#setCommonSignalPath(ICommonSignalPath);
    */
   public void setCommonSignalPath(ICommonSignalPath commonSignalPath) throws TresosDBException
   {
   
   
      // Loading first makes the equality check compare against the stored link rather than a not
      // yet loaded null.
      dbLoadCommonSignalPath(false);
      if (m_commonSignalPath == commonSignalPath) return;
      
      // The checks run only for a real change; setting the current value returns before them.
      checkSetCommonSignalPath(commonSignalPath);
   
   
      nonRecursiveSetCommonSignalPath(commonSignalPath);
   
   }   
     
     /**
      * Moves this object between parents: the old parent drops it from its operation collection,
      * the new one adds it, and this object takes over the new parent's database. Example:
      * changing from path A to path B calls A.nonRecursiveRemoveOperation(this) and then
      * B.nonRecursiveAddOperation(this), and no row is deleted. Setting null instead deletes this
      * object's row through dbUnsetCommonSignalPath and detaches it from its database.
      */
     public void nonRecursiveSetCommonSignalPath(ICommonSignalPath commonSignalPath) throws TresosDBException
     {
        dbLoadCommonSignalPath(false);
        if (m_commonSignalPath == commonSignalPath) return;
   
        // save old entity
        ICommonSignalPath old = m_commonSignalPath;
        
        if (old instanceof CommonSignalPath)
        {
          ((CommonSignalPath) old).nonRecursiveRemoveOperation(this);
        }
   
        if (commonSignalPath  == null)
        {
          m_commonSignalPath = null;
          dbUnsetCommonSignalPath(old);
          // remove also from model
          dbSetTresosDB(null);
        }
   
        m_commonSignalPath = commonSignalPath;
   
        if (m_commonSignalPath != null)
        {
          if (m_commonSignalPath instanceof CommonSignalPath)
          {
            ((CommonSignalPath) m_commonSignalPath).nonRecursiveAddOperation(this);
          }
          // Taking over the parent's database also reaches the loaded children through
          // dbSetTresosDB.
          dbSetTresosDB(m_commonSignalPath.dbGetTresosDB());
   
          dbSetCommonSignalPath(m_commonSignalPath);      
        }
   
   
     }

     /**
      * Null passes; otherwise a stored object with no current parent counts as a root and may not
      * get one, and a parent in a different database is rejected.
      */
     private void checkSetCommonSignalPath(ICommonSignalPath commonSignalPath) throws TresosDBException
    {
      if (commonSignalPath   == null)
      {
        return;
      }
      if (dbGetTresosDB() != null && !( modelHasParent()))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      
      if(this.dbGetTresosDB() != null && commonSignalPath .dbGetTresosDB() != null && this.dbGetTresosDB() != commonSignalPath .dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
   
   
   
   protected void unsetAllCommonSignalPath() throws TresosDBException
   {
      // Goes through the checked setter; when a link existed, the row of this object is deleted
      // via dbUnsetCommonSignalPath.
      setCommonSignalPath(null);
   }
   
   
   /**
    * @see ISwcToSwcOperationArguments#getCommonSignalPath();
    */
   public ICommonSignalPath getCommonSignalPath() throws TresosDBException
   {
     // Loads lazily on first access; later calls return early once cache slot 1 is marked.
     dbLoadCommonSignalPath(false);
     return m_commonSignalPath;
   }
   
   public boolean isCommonSignalPathValid() throws TresosDBException
   {
          // Validity means a link exists, which requires the lazy load first.
          return getCommonSignalPath() != null;
   }
   
     public boolean isCommonSignalPathOptional()
   {
   // The link is optional, though modelGetParent needs one of the four links to find a parent.
   return true;
   }
     
   private void dbSetCommonSignalPath(ICommonSignalPath commonSignalPath) throws TresosDBException
   {
     dbSetCommonSignalPath(commonSignalPath, DB_SAVE_BOTH);
   }
   
   private void dbSetCommonSignalPath(ICommonSignalPath commonSignalPath, int ref) throws TresosDBException
   {
   }
   
   private void dbUnsetCommonSignalPath( ICommonSignalPath commonSignalPath) throws TresosDBException
   {
     // Losing this parent removes the whole entity from the database, not just a link column.
     dbDelete();
   }  
   
   /**
    * Resolves the common signal path of every instance at once: the join selects signal paths
    * together with the id of the row in this class's table that refers to them, CommonSignalPath's
    * loader builds the paths, and each pair assigns its path to the matching instance. Cache slot
    * 1 records that this load has been done.
    */
   protected void dbLoadCommonSignalPath(boolean recurse)
   {    
     
     if(dbIsPersistent())
     {
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       PersistentEntityCache cache = accessor.getPersistentEntityCache();
       synchronized (accessor)
       {      
         //already loaded complete?
         if (!recurse && cache.isLoaded(dbGetType(), 1))
         {
           // A completed load is reused unless recursion is asked for, in which case the query
           // runs again so the loaded paths fetch their own references.
           return;
         }    
         
         List<String> dbLoadAttributesCommonSignalPath = Arrays.asList();
         PreparedStatement query = accessor.getPreparedStatement("SwcToSwcOperationArguments_dbLoadCommonSignalPath");
         try
         {
           if (query == null) query = accessor.createPreparedStatement("SwcToSwcOperationArguments_dbLoadCommonSignalPath",
             accessor.createSelectIdsFromJoin("SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", 
                  "SYS_SwcToSwcOperationArguments", "ID", "SwcToSwcOperationArguments_CommonSignalPath_ID",
                  dbLoadAttributesCommonSignalPath.toArray(new String[dbLoadAttributesCommonSignalPath.size()])));
           
           List<Pair<Long, ICommonSignalPath  >> referencedIds = new ArrayList<Pair<Long, ICommonSignalPath  >>();
   
           // After this call the instance's own link is reset to null, so it stays null when no
           // row names it.
           CommonSignalPath.dbClassLoadCommonSignalPath(m_tresosDB, query, dbLoadAttributesCommonSignalPath, recurse, referencedIds);
   
           // set modelelement only if target element is in cache
           m_commonSignalPath = null;
   
           
   
           // Guards the single full load of this class for ids missing from the cache.
           boolean isDbClassLoadSwcToSwcOperationArguments = false;
          
          
          
           for (Pair<Long, ICommonSignalPath  > referencedId : referencedIds)
           {
             // other class may not be present in case of circular dependencies or if recurse is off
             long id = referencedId.getFirst();
             ISwcToSwcOperationArguments other = (ISwcToSwcOperationArguments) cache.getEntity(dbGetType(), id);
             if (other == null && !isDbClassLoadSwcToSwcOperationArguments)
                 {
                   dbClassLoadSwcToSwcOperationArguments(m_tresosDB, false);
                   isDbClassLoadSwcToSwcOperationArguments = true;
                   other = (ISwcToSwcOperationArguments) cache.getEntity(dbGetType(), id);
                 }
   
           // Each matching instance gets its path assigned directly, not through the setter, so no
           // checks, saves or parent callbacks run.
           if (other instanceof SwcToSwcOperationArguments)
             {
               ((SwcToSwcOperationArguments)other).m_commonSignalPath = referencedId.getLast();            
            } 
   
            
           }
   
           // Slot 1 is shared by all instances of this class, so one load serves them all.
           cache.setLoaded(dbGetType(), 1);
                
         }
         catch (TresosDBException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
   
         
       }
       
     }
     
      
   }
   
   protected void dbSaveCommonSignalPath(int ref) throws TresosDBException
   {
     // Hands the current link on for saving with ref; nothing happens for an object without a row
     // or with a null link.
     if (dbIsPersistent() && m_commonSignalPath != null)
     {
         dbSetCommonSignalPath(m_commonSignalPath, ref);                
     }    
   }

   // ------------------------------------------------------
   // forbiddenSignalPath
   // ------------------------------------------------------
   

   
   protected void setForbiddenSignalPath_(IForbiddenSignalPath forbiddenSignalPath)
   {
     // Delegates to the checked public setter.
     setForbiddenSignalPath(forbiddenSignalPath);
   }
   
   protected ForbiddenSignalPath getForbiddenSignalPath_()
   {
     dbLoadForbiddenSignalPath(false);
     // Returns the loaded link cast to the implementation class.
     Object result = m_forbiddenSignalPath;      
     return (ForbiddenSignalPath) result;
   }

   /**
    * @see ISwcToSwcOperationArguments#setForbiddenSignalPath(IForbiddenSignalPath);
    */
   public void setForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException
   {
   
   
      dbLoadForbiddenSignalPath(false);
      // Loading first makes the comparison use the stored link.
      if (m_forbiddenSignalPath == forbiddenSignalPath) return;
      
      checkSetForbiddenSignalPath(forbiddenSignalPath);
   
   
      nonRecursiveSetForbiddenSignalPath(forbiddenSignalPath);
   
   }   
     
     /**
      * Same parent move as for the common signal path, using the operation collection of the old
      * and new forbidden path; setting null deletes this object's row.
      */
     public void nonRecursiveSetForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException
     {
        dbLoadForbiddenSignalPath(false);
        if (m_forbiddenSignalPath == forbiddenSignalPath) return;
   
        // save old entity
        IForbiddenSignalPath old = m_forbiddenSignalPath;
        
        if (old instanceof ForbiddenSignalPath)
        {
          ((ForbiddenSignalPath) old).nonRecursiveRemoveOperation(this);
        }
   
        if (forbiddenSignalPath  == null)
        {
          m_forbiddenSignalPath = null;
          dbUnsetForbiddenSignalPath(old);
          // remove also from model
          dbSetTresosDB(null);
        }
   
        m_forbiddenSignalPath = forbiddenSignalPath;
   
        if (m_forbiddenSignalPath != null)
        {
          if (m_forbiddenSignalPath instanceof ForbiddenSignalPath)
          {
            ((ForbiddenSignalPath) m_forbiddenSignalPath).nonRecursiveAddOperation(this);
          }
          // Takes over the new parent's database, passing it on to loaded children.
          dbSetTresosDB(m_forbiddenSignalPath.dbGetTresosDB());
   
          dbSetForbiddenSignalPath(m_forbiddenSignalPath);      
        }
   
   
     }

     /**
      * Same rules as the common-path check: root objects and links across databases are refused.
      */
     private void checkSetForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException
    {
      if (forbiddenSignalPath   == null)
      {
        return;
      }
      if (dbGetTresosDB() != null && !( modelHasParent()))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      
      if(this.dbGetTresosDB() != null && forbiddenSignalPath .dbGetTresosDB() != null && this.dbGetTresosDB() != forbiddenSignalPath .dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
   
   
   
   protected void unsetAllForbiddenSignalPath() throws TresosDBException
   {
      // Clears the link; when one existed this deletes the row of this object.
      setForbiddenSignalPath(null);
   }
   
   
   /**
    * @see ISwcToSwcOperationArguments#getForbiddenSignalPath();
    */
   public IForbiddenSignalPath getForbiddenSignalPath() throws TresosDBException
   {
     // Lazy load guarded by cache slot 2.
     dbLoadForbiddenSignalPath(false);
     return m_forbiddenSignalPath;
   }
   
   public boolean isForbiddenSignalPathValid() throws TresosDBException
   {
          return getForbiddenSignalPath() != null;
   }
   
     public boolean isForbiddenSignalPathOptional()
   {
   // Optional, like the other three signal-path links.
   return true;
   }
     
   private void dbSetForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException
   {
     dbSetForbiddenSignalPath(forbiddenSignalPath, DB_SAVE_BOTH);
   }
   
   private void dbSetForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, int ref) throws TresosDBException
   {
   }
   
   private void dbUnsetForbiddenSignalPath( IForbiddenSignalPath forbiddenSignalPath) throws TresosDBException
   {
     // Clearing this parent deletes the entity's row, as for the other three signal-path links.
     dbDelete();
   }  
   
   /**
    * Loads the forbidden-path link of all instances through the join on
    * SwcToSwcOperationArguments_ForbiddenSignalPath_ID and records slot 2 in the cache.
    */
   protected void dbLoadForbiddenSignalPath(boolean recurse)
   {    
     
     if(dbIsPersistent())
     {
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       PersistentEntityCache cache = accessor.getPersistentEntityCache();
       synchronized (accessor)
       {      
         //already loaded complete?
         if (!recurse && cache.isLoaded(dbGetType(), 2))
         {
           // Skips the query for a completed load unless recursion is requested.
           return;
         }    
         
         List<String> dbLoadAttributesForbiddenSignalPath = Arrays.asList();
         PreparedStatement query = accessor.getPreparedStatement("SwcToSwcOperationArguments_dbLoadForbiddenSignalPath");
         try
         {
           if (query == null) query = accessor.createPreparedStatement("SwcToSwcOperationArguments_dbLoadForbiddenSignalPath",
             accessor.createSelectIdsFromJoin("SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", 
                  "SYS_SwcToSwcOperationArguments", "ID", "SwcToSwcOperationArguments_ForbiddenSignalPath_ID",
                  dbLoadAttributesForbiddenSignalPath.toArray(new String[dbLoadAttributesForbiddenSignalPath.size()])));
           
           List<Pair<Long, IForbiddenSignalPath  >> referencedIds = new ArrayList<Pair<Long, IForbiddenSignalPath  >>();
   
           // This instance's link is reset after the loader runs, so only a matching pair sets it
           // again.
           ForbiddenSignalPath.dbClassLoadForbiddenSignalPath(m_tresosDB, query, dbLoadAttributesForbiddenSignalPath, recurse, referencedIds);
   
           // set modelelement only if target element is in cache
           m_forbiddenSignalPath = null;
   
           
   
           // At most one full load of this class per call.
           boolean isDbClassLoadSwcToSwcOperationArguments = false;
          
          
          
           for (Pair<Long, IForbiddenSignalPath  > referencedId : referencedIds)
           {
             // other class may not be present in case of circular dependencies or if recurse is off
             long id = referencedId.getFirst();
             ISwcToSwcOperationArguments other = (ISwcToSwcOperationArguments) cache.getEntity(dbGetType(), id);
             if (other == null && !isDbClassLoadSwcToSwcOperationArguments)
                 {
                   dbClassLoadSwcToSwcOperationArguments(m_tresosDB, false);
                   isDbClassLoadSwcToSwcOperationArguments = true;
                   other = (ISwcToSwcOperationArguments) cache.getEntity(dbGetType(), id);
                 }
   
           // Direct assignment, without checks or callbacks to the forbidden path.
           if (other instanceof SwcToSwcOperationArguments)
             {
               ((SwcToSwcOperationArguments)other).m_forbiddenSignalPath = referencedId.getLast();            
            } 
   
            
           }
   
           // Slot 2 belongs to this association; slots 0, 1, 3 and 4 hold the loaded state of the
           // others.
           cache.setLoaded(dbGetType(), 2);
                
         }
         catch (TresosDBException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
   
         
       }
       
     }
     
      
   }
   
   protected void dbSaveForbiddenSignalPath(int ref) throws TresosDBException
   {
     // Saves only a present link of a stored object.
     if (dbIsPersistent() && m_forbiddenSignalPath != null)
     {
         dbSetForbiddenSignalPath(m_forbiddenSignalPath, ref);                
     }    
   }

   // ------------------------------------------------------
   // permissibleSignalPath
   // ------------------------------------------------------
   

   
   protected void setPermissibleSignalPath_(IPermissibleSignalPath permissibleSignalPath)
   {
     // Delegates to the checked public setter.
     setPermissibleSignalPath(permissibleSignalPath);
   }
   
   protected PermissibleSignalPath getPermissibleSignalPath_()
   {
     dbLoadPermissibleSignalPath(false);
     // Returns the loaded link cast to the implementation class.
     Object result = m_permissibleSignalPath;      
     return (PermissibleSignalPath) result;
   }

   /**
    * @see ISwcToSwcOperationArguments#setPermissibleSignalPath(IPermissibleSignalPath);
    */
   public void setPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath) throws TresosDBException
   {
   
   
      dbLoadPermissibleSignalPath(false);
      // The lazy load runs before the comparison so an unloaded field is not mistaken for no link.
      if (m_permissibleSignalPath == permissibleSignalPath) return;
      
      checkSetPermissibleSignalPath(permissibleSignalPath);
   
   
      nonRecursiveSetPermissibleSignalPath(permissibleSignalPath);
   
   }   
     
     /**
      * Same parent move as for the common signal path, using the operation collection of the old
      * and new permissible path; setting null deletes this object's row.
      */
     public void nonRecursiveSetPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath) throws TresosDBException
     {
        dbLoadPermissibleSignalPath(false);
        if (m_permissibleSignalPath == permissibleSignalPath) return;
   
        // save old entity
        IPermissibleSignalPath old = m_permissibleSignalPath;
        
        if (old instanceof PermissibleSignalPath)
        {
          ((PermissibleSignalPath) old).nonRecursiveRemoveOperation(this);
        }
   
        if (permissibleSignalPath  == null)
        {
          m_permissibleSignalPath = null;
          dbUnsetPermissibleSignalPath(old);
          // remove also from model
          dbSetTresosDB(null);
        }
   
        m_permissibleSignalPath = permissibleSignalPath;
   
        if (m_permissibleSignalPath != null)
        {
          if (m_permissibleSignalPath instanceof PermissibleSignalPath)
          {
            ((PermissibleSignalPath) m_permissibleSignalPath).nonRecursiveAddOperation(this);
          }
          // Takes over the new parent's database, passing it on to loaded children.
          dbSetTresosDB(m_permissibleSignalPath.dbGetTresosDB());
   
          dbSetPermissibleSignalPath(m_permissibleSignalPath);      
        }
   
   
     }

     /**
      * Root objects and links across databases are refused, as for the other paths.
      */
     private void checkSetPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath) throws TresosDBException
    {
      if (permissibleSignalPath   == null)
      {
        return;
      }
      if (dbGetTresosDB() != null && !( modelHasParent()))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      
      if(this.dbGetTresosDB() != null && permissibleSignalPath .dbGetTresosDB() != null && this.dbGetTresosDB() != permissibleSignalPath .dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
   
   
   
   protected void unsetAllPermissibleSignalPath() throws TresosDBException
   {
      // Clears the link; when one existed this deletes the row of this object.
      setPermissibleSignalPath(null);
   }
   
   
   /**
    * @see ISwcToSwcOperationArguments#getPermissibleSignalPath();
    */
   public IPermissibleSignalPath getPermissibleSignalPath() throws TresosDBException
   {
     // Lazy load guarded by cache slot 3.
     dbLoadPermissibleSignalPath(false);
     return m_permissibleSignalPath;
   }
   
   public boolean isPermissibleSignalPathValid() throws TresosDBException
   {
          return getPermissibleSignalPath() != null;
   }
   
     public boolean isPermissibleSignalPathOptional()
   {
   return true;
   }
     
   private void dbSetPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath) throws TresosDBException
   {
     dbSetPermissibleSignalPath(permissibleSignalPath, DB_SAVE_BOTH);
   }
   
   private void dbSetPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, int ref) throws TresosDBException
   {
   }
   
   private void dbUnsetPermissibleSignalPath( IPermissibleSignalPath permissibleSignalPath) throws TresosDBException
   {
     // Clearing this parent deletes the entity's row.
     dbDelete();
   }  
   
   /**
    * Loads the permissible-path link of all instances through the join on
    * SwcToSwcOperationArguments_PermissibleSignalPath_ID and records slot 3 in the cache.
    */
   protected void dbLoadPermissibleSignalPath(boolean recurse)
   {    
     
     if(dbIsPersistent())
     {
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       PersistentEntityCache cache = accessor.getPersistentEntityCache();
       synchronized (accessor)
       {      
         //already loaded complete?
         if (!recurse && cache.isLoaded(dbGetType(), 3))
         {
           // Skips the query for a completed load unless recursion is requested.
           return;
         }    
         
         List<String> dbLoadAttributesPermissibleSignalPath = Arrays.asList();
         PreparedStatement query = accessor.getPreparedStatement("SwcToSwcOperationArguments_dbLoadPermissibleSignalPath");
         try
         {
           if (query == null) query = accessor.createPreparedStatement("SwcToSwcOperationArguments_dbLoadPermissibleSignalPath",
             accessor.createSelectIdsFromJoin("SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", 
                  "SYS_SwcToSwcOperationArguments", "ID", "SwcToSwcOperationArguments_PermissibleSignalPath_ID",
                  dbLoadAttributesPermissibleSignalPath.toArray(new String[dbLoadAttributesPermissibleSignalPath.size()])));
           
           List<Pair<Long, IPermissibleSignalPath  >> referencedIds = new ArrayList<Pair<Long, IPermissibleSignalPath  >>();
   
           // This instance's link is reset after the loader runs, so only a matching pair sets it
           // again.
           PermissibleSignalPath.dbClassLoadPermissibleSignalPath(m_tresosDB, query, dbLoadAttributesPermissibleSignalPath, recurse, referencedIds);
   
           // set modelelement only if target element is in cache
           m_permissibleSignalPath = null;
   
           
   
           boolean isDbClassLoadSwcToSwcOperationArguments = false;
          
          
          
           for (Pair<Long, IPermissibleSignalPath  > referencedId : referencedIds)
           {
             // other class may not be present in case of circular dependencies or if recurse is off
             long id = referencedId.getFirst();
             ISwcToSwcOperationArguments other = (ISwcToSwcOperationArguments) cache.getEntity(dbGetType(), id);
             if (other == null && !isDbClassLoadSwcToSwcOperationArguments)
                 {
                   dbClassLoadSwcToSwcOperationArguments(m_tresosDB, false);
                   isDbClassLoadSwcToSwcOperationArguments = true;
                   other = (ISwcToSwcOperationArguments) cache.getEntity(dbGetType(), id);
                 }
   
           // Direct assignment, without checks or callbacks to the permissible path.
           if (other instanceof SwcToSwcOperationArguments)
             {
               ((SwcToSwcOperationArguments)other).m_permissibleSignalPath = referencedId.getLast();            
            } 
   
            
           }
   
           // Slot 3 marks the permissible-path association as loaded for all instances.
           cache.setLoaded(dbGetType(), 3);
                
         }
         catch (TresosDBException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
   
         
       }
       
     }
     
      
   }
   
   protected void dbSavePermissibleSignalPath(int ref) throws TresosDBException
   {
     // Saves only a present link of a stored object.
     if (dbIsPersistent() && m_permissibleSignalPath != null)
     {
         dbSetPermissibleSignalPath(m_permissibleSignalPath, ref);                
     }    
   }

   // ------------------------------------------------------
   // separateSignalPath
   // ------------------------------------------------------
   

   
   protected void setSeparateSignalPath_(ISeparateSignalPath separateSignalPath)
   {
     // Delegates to the checked public setter.
     setSeparateSignalPath(separateSignalPath);
   }
   
   protected SeparateSignalPath getSeparateSignalPath_()
   {
     dbLoadSeparateSignalPath(false);
     // Returns the loaded link cast to the implementation class.
     Object result = m_separateSignalPath;      
     return (SeparateSignalPath) result;
   }

   /**
    * @see ISwcToSwcOperationArguments#setSeparateSignalPath(ISeparateSignalPath);
    */
   public void setSeparateSignalPath(ISeparateSignalPath separateSignalPath) throws TresosDBException
   {
   
   
      dbLoadSeparateSignalPath(false);
      // The lazy load runs before the comparison so an unloaded field is not mistaken for no link.
      if (m_separateSignalPath == separateSignalPath) return;
      
      checkSetSeparateSignalPath(separateSignalPath);
   
   
      nonRecursiveSetSeparateSignalPath(separateSignalPath);
   
   }   
     
     /**
      * Same parent move as for the common signal path, using the operation collection of the old
      * and new separate path; setting null deletes this object's row.
      */
     public void nonRecursiveSetSeparateSignalPath(ISeparateSignalPath separateSignalPath) throws TresosDBException
     {
        dbLoadSeparateSignalPath(false);
        if (m_separateSignalPath == separateSignalPath) return;
   
        // save old entity
        ISeparateSignalPath old = m_separateSignalPath;
        
        if (old instanceof SeparateSignalPath)
        {
          ((SeparateSignalPath) old).nonRecursiveRemoveOperation(this);
        }
   
        if (separateSignalPath  == null)
        {
          m_separateSignalPath = null;
          dbUnsetSeparateSignalPath(old);
          // remove also from model
          dbSetTresosDB(null);
        }
   
        m_separateSignalPath = separateSignalPath;
   
        if (m_separateSignalPath != null)
        {
          if (m_separateSignalPath instanceof SeparateSignalPath)
          {
            ((SeparateSignalPath) m_separateSignalPath).nonRecursiveAddOperation(this);
          }
          // Takes over the new parent's database, passing it on to loaded children.
          dbSetTresosDB(m_separateSignalPath.dbGetTresosDB());
   
          dbSetSeparateSignalPath(m_separateSignalPath);      
        }
   
   
     }

     /**
      * Root objects and links across databases are refused, as for the other paths.
      */
     private void checkSetSeparateSignalPath(ISeparateSignalPath separateSignalPath) throws TresosDBException
    {
      if (separateSignalPath   == null)
      {
        return;
      }
      if (dbGetTresosDB() != null && !( modelHasParent()))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      
      if(this.dbGetTresosDB() != null && separateSignalPath .dbGetTresosDB() != null && this.dbGetTresosDB() != separateSignalPath .dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
   
   
   
   protected void unsetAllSeparateSignalPath() throws TresosDBException
   {
      // Clears the link; when one existed this deletes the row of this object.
      setSeparateSignalPath(null);
   }
   
   
   /**
    * @see ISwcToSwcOperationArguments#getSeparateSignalPath();
    */
   public ISeparateSignalPath getSeparateSignalPath() throws TresosDBException
   {
     // Lazy load guarded by cache slot 4.
     dbLoadSeparateSignalPath(false);
     return m_separateSignalPath;
   }
   
   public boolean isSeparateSignalPathValid() throws TresosDBException
   {
          return getSeparateSignalPath() != null;
   }
   
     public boolean isSeparateSignalPathOptional()
   {
   return true;
   }
     
   private void dbSetSeparateSignalPath(ISeparateSignalPath separateSignalPath) throws TresosDBException
   {
     dbSetSeparateSignalPath(separateSignalPath, DB_SAVE_BOTH);
   }
   
   private void dbSetSeparateSignalPath(ISeparateSignalPath separateSignalPath, int ref) throws TresosDBException
   {
   }
   
   private void dbUnsetSeparateSignalPath( ISeparateSignalPath separateSignalPath) throws TresosDBException
   {
     // Clearing this parent deletes the entity's row.
     dbDelete();
   }  
   
   /**
    * Loads the separate-path link of all instances through the join on
    * SwcToSwcOperationArguments_SeparateSignalPath_ID and records slot 4 in the cache.
    */
   protected void dbLoadSeparateSignalPath(boolean recurse)
   {    
     
     if(dbIsPersistent())
     {
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       PersistentEntityCache cache = accessor.getPersistentEntityCache();
       synchronized (accessor)
       {      
         //already loaded complete?
         if (!recurse && cache.isLoaded(dbGetType(), 4))
         {
           // Skips the query for a completed load unless recursion is requested.
           return;
         }    
         
         List<String> dbLoadAttributesSeparateSignalPath = Arrays.asList();
         PreparedStatement query = accessor.getPreparedStatement("SwcToSwcOperationArguments_dbLoadSeparateSignalPath");
         try
         {
           if (query == null) query = accessor.createPreparedStatement("SwcToSwcOperationArguments_dbLoadSeparateSignalPath",
             accessor.createSelectIdsFromJoin("SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", 
                  "SYS_SwcToSwcOperationArguments", "ID", "SwcToSwcOperationArguments_SeparateSignalPath_ID",
                  dbLoadAttributesSeparateSignalPath.toArray(new String[dbLoadAttributesSeparateSignalPath.size()])));
           
           List<Pair<Long, ISeparateSignalPath  >> referencedIds = new ArrayList<Pair<Long, ISeparateSignalPath  >>();
   
           // This instance's link is reset after the loader runs, so only a matching pair sets it
           // again.
           SeparateSignalPath.dbClassLoadSeparateSignalPath(m_tresosDB, query, dbLoadAttributesSeparateSignalPath, recurse, referencedIds);
   
           // set modelelement only if target element is in cache
           m_separateSignalPath = null;
   
           
   
           boolean isDbClassLoadSwcToSwcOperationArguments = false;
          
          
          
           for (Pair<Long, ISeparateSignalPath  > referencedId : referencedIds)
           {
             // other class may not be present in case of circular dependencies or if recurse is off
             long id = referencedId.getFirst();
             ISwcToSwcOperationArguments other = (ISwcToSwcOperationArguments) cache.getEntity(dbGetType(), id);
             if (other == null && !isDbClassLoadSwcToSwcOperationArguments)
                 {
                   dbClassLoadSwcToSwcOperationArguments(m_tresosDB, false);
                   isDbClassLoadSwcToSwcOperationArguments = true;
                   other = (ISwcToSwcOperationArguments) cache.getEntity(dbGetType(), id);
                 }
   
           // Direct assignment, without checks or callbacks to the separate path.
           if (other instanceof SwcToSwcOperationArguments)
             {
               ((SwcToSwcOperationArguments)other).m_separateSignalPath = referencedId.getLast();            
            } 
   
            
           }
   
           // Slot 4 marks the separate-path association as loaded for all instances.
           cache.setLoaded(dbGetType(), 4);
                
         }
         catch (TresosDBException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
   
         
       }
       
     }
     
      
   }
   
   protected void dbSaveSeparateSignalPath(int ref) throws TresosDBException
   {
     // Saves only a present link of a stored object.
     if (dbIsPersistent() && m_separateSignalPath != null)
     {
         dbSetSeparateSignalPath(m_separateSignalPath, ref);                
     }    
   }


  
   // ******************************************************
   // parent model
   // ******************************************************   
   
   

    
  public static java.util.List<Class<? extends IEntity>> getParentTypes()
  {
    // Static list of eight parent interfaces handed to generic model code; a new list is built on
    // each call.
    return  Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommonSignalPath.class, IForbiddenSignalPath.class, IPermissibleSignalPath.class, ISeparateSignalPath.class, ISystem.class, ISystemMapping.class);
  }

  /**
   * Checks the four signal-path links in a fixed order and returns the first one set; each getter
   * may run its lazy load, so a first call can issue up to four queries. Example: with both a
   * common and a separate path set, the common path is returned.
   */
  public IClassEntity modelGetParent()
  {
    // CommonSignalPath:ICommonSignalPath
    IClassEntity parent =  (IClassEntity)getCommonSignalPath();
    if (parent != null) 
    {
      return parent;
    }
    // ForbiddenSignalPath:IForbiddenSignalPath
    parent =  (IClassEntity)getForbiddenSignalPath();
    if (parent != null) 
    {
      return parent;
    }
    // PermissibleSignalPath:IPermissibleSignalPath
    parent =  (IClassEntity)getPermissibleSignalPath();
    if (parent != null) 
    {
      return parent;
    }
    // SeparateSignalPath:ISeparateSignalPath
    parent =  (IClassEntity)getSeparateSignalPath();
    if (parent != null) 
    {
      return parent;
    }

    return null;
  }

  public boolean modelHasParent()
  {  
    // Used by the check* methods, where a stored object without a parent counts as a root entity.
    return modelGetParent() != null;
  }

  public IClassEntity newInstance()
  {
    // A fresh instance with no database, for generic model code.
    return new SwcToSwcOperationArguments();
  }

  /**
   * Names a child by its role: only an operation child whose parent is this object gets
   * "operation"; anything else gives null.
   */
  public java.lang.String modelGetName(IClassEntity entity)
  {
    // operation:ISwcToSwcOperationArguments_operation
    if (entity instanceof ISwcToSwcOperationArguments_operation && entity.modelGetParent() == this)
    {
      return "operation";
    }
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // This class accepts children, all under the single role "operation".
    return true;
  }

  private static java.util.List<String> s_modelChildNames = null;

  public java.util.List<String> modelGetChildNames()
  {
    // Built on the first call and shared by all instances; the unmodifiable wrapper stops callers
    // from changing it.
    if (s_modelChildNames == null)
    {
      java.util.List<String> modelChildNames = java.util.Arrays.asList(
        "operation"// 0 
        );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  public java.util.List <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds()
  {
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    
    // Copies the children into a new list, so changes to the returned list do not reach the model.
    results.addAll(getOperations_());
    return results;
  }

  public java.util.List <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(java.lang.String name)
  {
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    
    // A switch on the role name; an unknown name ends in TresosDBException with CODE_INVALID_TYPE,
    // which is thrown here without a throws clause and so is unchecked.
    switch (name)
    {
      
      case "operation":
        results.addAll(getOperations_());
        return results;
      
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
  }

  public void modelAddChild(java.lang.String name, IClassEntity child)
  {
      switch (name)
      {
        
        case "operation":
          // The type is checked before the cast, so a wrong child yields TresosDBException rather
          // than ClassCastException; addOperation then applies its own checks.
          if (!(child instanceof ISwcToSwcOperationArguments_operation)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwcToSwcOperationArguments_operation.class.getSimpleName());
          addOperation(( ISwcToSwcOperationArguments_operation) child);
          return;
        
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
  }

 

  public void modelRemoveChild(java.lang.String name, IClassEntity child)
  {
      switch (name)
      {
        
        case "operation":
          // Same type check before removal; a child not in the set is ignored by removeOperation.
          if (!(child instanceof ISwcToSwcOperationArguments_operation)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwcToSwcOperationArguments_operation.class.getSimpleName());
          removeOperation(( ISwcToSwcOperationArguments_operation) child);
          return;
        
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
  }

  public boolean modelIsSingleValueChild(java.lang.String name)
  {
      switch (name)
      {
        
        case "operation":
          // Operation is a multi-valued role.
          return false;
        
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
  }

  public boolean modelIsChildAtpSplitable(java.lang.String name)
  {
      switch (name)
      {
        
        case "operation":
          // The operation role is reported as not split.
          return false;
        
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
  }

  public boolean modelIsChildOrdered(java.lang.String name)
  {
      switch (name)
      {
        
        case "operation":
          // Operation children are unordered, so the sort method below refuses this role.
          return false;
        
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
  } 

  public void modelSortOrderedChilds(java.lang.String name, java.util.Comparator< IClassEntity> comparator)
  {
      switch (name)
      {
        
        case "operation":
          // Sorting an unordered role is refused with the same error type as an unknown name.
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
        
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
  }

  public java.lang.Class<?> modelGetChildType(java.lang.String name)
  {
      switch (name)
      {
        
        case "operation":
          // Returns the interface type, so any implementation may be added as a child.
          return ISwcToSwcOperationArguments_operation.class;
        
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
  }

  // ******************************************************
  // parent model references
  // ******************************************************   
   

  public java.util.List<java.lang.String> modelGetReferenceNames()
  {
    // The class has no association references; each by-name reference method below throws for any
    // name.
    return Collections.emptyList();
  }

  public java.util.List <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences()
  {
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    // A new mutable empty list on each call.
    return results;
  }

  public java.util.List <lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(java.lang.String name)
  {
    // No name is a valid reference here, so every call throws.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");

  }

  public boolean modelIsReferenceAtpSplitable(java.lang.String name)
  {
    // no atp split

    switch (name)
    {
   
    }
    // The empty switch matches nothing, so every name ends in the exception.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
  }

  public boolean modelIsReferenceAutosarOrig(java.lang.String name)
  {
    // no autosar orig

    switch (name)
    {
   
    }
    // As above, every name is unknown.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
  }

  public boolean modelIsReferenceOrdered(java.lang.String name)
  {
    // no ordered references

    switch (name)
    {
   
    }
    // As above, every name is unknown.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
  } 

  public void modelSortOrderedReferences(java.lang.String name, java.util.Comparator< IClassEntity> comparator)
  {
    switch (name)
    {
   
    }
    // No reference can be sorted; every name throws.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
  }

  public void modelAddReference(java.lang.String name, IClassEntity ref)
  {
      switch (name)
      {
        
      }
      // Adding a reference fails for every name.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
  }

 

  public void modelRemoveReference(java.lang.String name, IClassEntity ref)
  {
      switch (name)
      {
        
      }
      // Removing a reference fails for every name.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
  }

  public boolean modelIsSingleValueReference(java.lang.String name)
  {
      switch (name)
      {
        
      }
      // Every name throws, since no association exists.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
  }

  public Class<?> modelGetReferenceType(java.lang.String name)
  {
      switch (name)
      {
        
      }
      // Every name throws, since no association exists.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
  }

  // ******************************************************
  // parent model attributes
  // ******************************************************   


  private static java.util.List<String> s_modelAttributeNames = null;

  public java.util.List<java.lang.String> modelGetAttributeNames()
  {
    // Built once and shared, like the child names.
    if (s_modelAttributeNames == null)
    {
      java.util.List<String> modelAttributeNames = java.util.Arrays.asList(
        "direction"// 0 
        );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  public java.util.List <java.lang.Object> modelGetAttribute(java.lang.String name)
  {
    java.util.List<Object> results = new java.util.LinkedList<Object>();
    
    switch (name)
    {
      
        // Returns an empty list when the direction is unset, otherwise a one-element list with the
        // enum value.
        case "direction":{        if (isDirectionValid()) results.add(getDirection());
        return results;}
      
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  public java.util.List <java.lang.Object> modelGetAttributes()
  {
    java.util.List<Object> results = new java.util.LinkedList<Object>();

    
    // The only attribute, so the list holds at most one value.
    if (isDirectionValid()) results.add(getDirection());
    
    return results;
  }

  public void modelAddAttribute(java.lang.String name, Object value)
  {
    switch (name)
    {
      
      // The value is cast to the enum, so another type raises ClassCastException; null clears the
      // direction like setDirectionInvalid.
      case "direction":{ setDirection((SwcToSwcOperationArgumentsDirectionEnum) value); return;}
      
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  public void modelRemoveAttribute(java.lang.String name, Object value)
  {
    switch (name)
    {
      
      // The value argument is ignored; the single direction is cleared.
      case "direction":{ setDirectionInvalid(); return;}
      
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  public boolean modelIsSingleValueAttribute(java.lang.String name)
  {
    switch (name)
    {
      
      // Direction holds one value at most.
      case "direction": return true;
      
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  public Class<?> modelGetAttributeType(java.lang.String name)
  {
      switch (name)
      {
        
        case "direction":
          // The enum class tells generic code which values modelAddAttribute accepts.
          return SwcToSwcOperationArgumentsDirectionEnum.class;
        
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  // ******************************************************
  // verify
  // ******************************************************   

   public void verify( lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status)
   {
      // Adds a verification-not-supported status naming this class; the verifier and the recursive
      // flag are not used, and a null status means nothing happens.
      if (status != null) status.addStatus( lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(SwcToSwcOperationArguments.class.getName()));
   }

   // ******************************************************
   // Custom Attributes
   // ******************************************************   
  
  public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcToSwcOperationArguments");
  }
  
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Single definition lookup by attribute name within the same model type and entity name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcToSwcOperationArguments", attributeName);
  }  

 }
