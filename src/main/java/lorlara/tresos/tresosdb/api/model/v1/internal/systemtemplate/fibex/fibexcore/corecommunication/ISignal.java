package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Class implementation: ISignal
 * <p>
 * Signal entity with a reference to an abstract system signal.
 * 
 */
public class ISignal extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity,IISignal,IConstants,IModelElementNames
{

 /**
  * Constructor. 
  * 
  */
 protected ISignal()
  {
   // Used by newInstance. The object gets a fresh UUID but no short name.
   setUuid(UUID.randomUUID().toString());
  }
  
 /**
  * Constructor, shortName required for identifiable
  * 
  * @param shortName the short name
  * 
  */
 public ISignal(java.lang.String shortName)
  {
   // An empty or missing short name is refused before any field is set.
   lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName",shortName);
   setShortName(shortName);
   setUuid(UUID.randomUUID().toString());
  }
  
  
 /**
  * Get the class of the api object
  * 
  * @return the API classtype
  * 
  */
 public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
  {
   return IISignal.class;
  }
  

 /**
  * Gets the DB representative class of the class.
  * 
  * @return the class
  * 
  */
 public Class<?> dbGetType()
  {
   return ISignal.class;
  }



 /**
  * Constructor<br/>
  * <b>Warning:</b> Does not register the object with the TresosDB!
  * 
  * @param tresosDB the TresosDB instance the object belongs to
  * @param id the persistent identifier
  * 
  */
 @Deprecated
 public ISignal(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id)
  {
   m_tresosDB = tresosDB;
   m_dbId = id;
   
   // Reads the row at once. The object is not put into the entity cache here.
   dbLoad();
  }

 /**
  * Constructor<br/>
  * <b>Warning:</b> Does not register the object with the TresosDB!
  * 
  * @param tresosDB the TresosDB instance the object belongs to
  * @param id the persistent identifier
  * @param result the ResultSet with the data for the entity
  * @param attributes the available attributes
  * 
  */
 @Deprecated
 public ISignal(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
   m_tresosDB = tresosDB;
   m_dbId = id;
   dbLoad(result, attributes);
  }

 /**
  * Hook function called if the tresosDB is set
  * 
  * @param tresosDB the tresosDB
  * 
  */
 public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
  {
   // Re-setting the current database is a no-op, so callers may pass the same instance repeatedly.
   if (m_tresosDB == tresosDB)
    return;
   super.dbSetTresosDB(tresosDB);
  }

 /**
  * Load the data for all objects of this class from the database. 
  * 
  * @param tresosDB the TresosDB instance the object belongs to
  * @param recurse to load references 
  * 
  * @return the set of loaded objects
  * 
  * @throws TresosDBException
  */
 public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal> dbClassLoadISignal(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
   lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   
   PreparedStatement selectIds = accessor.getPreparedStatement("ISignal_selectIds");
   if (selectIds == null)
    selectIds = accessor.createPreparedStatement("ISignal_selectIds", accessor.createSelectIds("SYS_ISignal", "ID", null, null));

   return dbClassLoadISignal(tresosDB, selectIds, null, recurse);
  }
 
 /**
  * Load the data for the object with the given id from the database. 
  * 
  * @param tresosDB the TresosDB instance the object belongs to
  * @param id the id of the object
  * @param recurse to load references 
  * 
  * @return the object or <code>null</code>
  * 
  * @throws TresosDBException
  */
 public static lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal dbClassLoadISignal(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
   lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
 
   PreparedStatement selectClassById = accessor.createPreparedStatement("ISignal_selectClassById", accessor.createSelectRowById("SYS_ISignal", "ID", null, null));
   try
    {
     selectClassById.setLong(1, id);
    }
   catch (java.sql.SQLException e)
    {
     tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
     return null;
    }
   
   java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal> loadedClasses = dbClassLoadISignal(tresosDB, selectClassById, null, recurse);
   // Returns the only loaded object, or null when the ID has no row or the query failed.
   return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

 
 /**
  * Load the data for all objects from the database using the supplied prepared statement. 
  * 
  * Provided for SDK internal use
  * 
  * @param tresosDB the TresosDB instance the object belongs to
  * @param statement the prepared statement used for loading the data
  * @param attributes the attributes to load
  * @param recurse to load references 
  * 
  * @return the set of loaded objects
  * 
  */
 public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal> dbClassLoadISignal(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
  {
   return dbClassLoadISignal(tresosDB, statement, attributes, recurse, null);
  }

 /**
  * Load the data for all objects of this class from the database using the supplied prepared statement. 
  * 
  * Provided for SDK internal use
  * 
  * @param tresosDB the TresosDB instance the object belongs to
  * @param statement the prepared statement used for loading the data
  * @param attributes the attributes to load
  * @param recurse to load references 
  * @param referingIds out-parameter, Ids of the referring objects the objects belongs to.  
  * 
  * @return the set of loaded objects
  * 
  */
 public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal> dbClassLoadISignal(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, List<Pair<Long, IISignal>> referingIds)
  {
   java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal>();
   try
    {
     lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
     
     // Rows are read under the accessor lock. Referenced data is loaded only after the lock is
     // released and the result set is closed.
     synchronized(accessor)
      {
       
       java.sql.ResultSet result = null;
       try
        {
         result = accessor.executeQuery(statement);
        }
       catch (TresosDBException e)
        {
         tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
        }
       
       if (result == null)
        return classes;
    
       // When referring IDs are requested, the referring object's ID is taken from the last column
       // of the row. Otherwise the value -1 is never read.
       int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
       
       IISignal o;
       while (result.next())
        {
         o = dbClassLoadCreateClassISignal(tresosDB, result, attributes);
         // A row that fails to read (error already queued) is skipped, so the result holds only
         // the rows that loaded.
         if (o == null) continue;
         classes.add(o);
         if (referingIds != null)
          referingIds.add(new Pair<Long, IISignal>(new Long(result.getLong(columns)), o));
        }
       
       result.close();
      }
     

     if (recurse)
      {
       for (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal o : classes)
        ((IPersistentEntity)o).dbLoadReferenced();
      }       
    }
   catch (java.sql.SQLException e)
    {
     tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
     return classes;
    }
    
   return classes;
  }
  
 /**
  * Load the data for all objects from the database using the supplied prepared statement. 
  * 
  * Provided for SDK internal use
  * 
  * @param tresosDB the TresosDB instance the object belongs to
  * @param statement the prepared statement used for loading the data
  * @param attributes the attributes to load
  * @param recurse to load references 
  * 
  * @return the set of loaded objects
  * 
  */
 public static java.util.LinkedHashMap<String, IISignal> dbClassLoadIdentifiableISignal(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
  {
   return dbClassLoadIdentifiableISignal(tresosDB, statement, attributes, recurse, null);
  }

 /**
  * Load the data for all objects of this class from the database using the supplied prepared statement. 
  * 
  * Provided for SDK internal use
  * 
  * @param tresosDB the TresosDB instance the object belongs to
  * @param statement the prepared statement used for loading the data
  * @param attributes the attributes to load
  * @param recurse to load references 
  * @param referingIds out-parameter, Ids of the referring objects the objects belongs to.  
  * 
  * @return the set of loaded objects
  * 
  */
 public static java.util.LinkedHashMap<String, IISignal> dbClassLoadIdentifiableISignal(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, List<Pair<Long, IISignal>> referingIds)
  {
   java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal> classes = new java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal>();
   try
    {
     lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
     
     synchronized(accessor)
      {
       
       java.sql.ResultSet result = null;
       try
        {
         result = accessor.executeQuery(statement);
        }
       catch (TresosDBException e)
        {
         tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
        }
       
       if (result == null)
        return classes;
    
       int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
       
       IISignal o;
       while (result.next())
        {
         o = dbClassLoadCreateClassISignal(tresosDB, result, attributes);
         if (o == null) continue;
         // Entries are keyed by short name. A duplicate name replaces the earlier entry but keeps
         // its position, while referingIds still receives a pair for both rows.
         classes.put(o.getShortName(), o);
         if (referingIds != null)
          referingIds.add(new Pair<Long, IISignal>(new Long(result.getLong(columns)), o));
        }
       
       result.close();
      }
     

     if (recurse)
      {
       for (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal o : classes.values())
        ((IPersistentEntity)o).dbLoadReferenced();
      }       
    }
   catch (java.sql.SQLException e)
    {
     tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
     return classes;
    }
    
   return classes;
  }
  
 private static IISignal dbClassLoadCreateClassISignal(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, java.util.List<java.lang.String> attributes) throws TresosDBException
  {
   IISignal o;
   
   try
    {
     long id = result.getLong(1);
     
     lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
     
     // The cache is checked first, so one ID always maps to one instance within this cache. A new
     // instance is cached immediately so later rows and reference loads find it.
     o = (IISignal) accessor.getPersistentEntityCache().getEntity(ISignal.class, id);
     if (o == null)
      {
       // Without an attribute list, the new instance runs its own single-row query. With one, it
       // reads from the current row.
       if (attributes == null)
        o = new ISignal(tresosDB, id);
       else
        o = new ISignal(tresosDB, id, result, attributes);
       
       accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }      
    } 
   catch (java.sql.SQLException e)
    {
     tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
     return null;
    } 
   
   return o;
  }

 /**
  * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad
  * 
  */
 public boolean dbLoad() throws TresosDBException
  {
   return dbLoad(null, null);
  }
 /**
  * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad(java.sql.ResultSet, List)
  * 
  */
 public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {

   // A negative ID means the entity has never been stored.
   if (m_dbId < 0)
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    
   if (m_tresosDB == null)
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
   lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

   synchronized(accessor)
    {
     
     boolean ownQuery = false;
     // The object runs its own query only when no row or no attribute list is given. In that case
     // it moves the cursor with next() itself. A row supplied by the caller must already sit on
     // this entity's data.
     if (result == null || attributes == null)
      {
       ownQuery = true;
       PreparedStatement stmnt = accessor.getPreparedStatement("ISignal_selectClassSingleAttributes");
       
       
    String[] attrs = new String[] {"category", "shortName", "uuid"};
    
       try
        {
         if (stmnt == null)
          stmnt = accessor.createPreparedStatement("ISignal_selectClassSingleAttributes", accessor.createSelectRowById("SYS_ISignal", "ID",null, attrs));
         
         attributes = Arrays.asList(attrs);
           
         stmnt.setLong(1, m_dbId);
           
         result = accessor.executeQuery(stmnt);
        
         if (result == null || !result.next())
          return false;
        }
       catch (java.sql.SQLException e)
        {
         m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return false;
        }
       catch (TresosDBException e)
        {
         m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return false;
        }
      }
  
     try
      {
       // While this flag is set, setShortName skips the rename through the parent package and
       // dbSave returns at once. A load therefore only fills fields and never writes back or
       // touches the package. The finally block clears the flag on every exit path.
       m_dbLoop = true;
    
       // Column 1 of the row holds the ID, so each attribute sits at its index in the attribute
       // list plus two. With the list {"category", "shortName", "uuid"}, category is read from
       // column 2, shortName from column 3 and uuid from column 4. The caller's list must
       // therefore follow the column order of the select.
       int idx = attributes.indexOf("category") + 2;
       // A column whose reported type is Types.NULL marks the attribute invalid instead of storing
       // a null string. The save code relies on this: it writes SQL NULL for every invalid
       // attribute, so the flag survives a save and reload.
       if (result.getMetaData().getColumnType(idx) != Types.NULL)
        setCategory(result.getString(idx));
       else
        setCategoryInvalid();
    
       idx = attributes.indexOf("shortName") + 2;
       if (result.getMetaData().getColumnType(idx) != Types.NULL)
        setShortName(result.getString(idx));
       else
        setShortNameInvalid();
    
       idx = attributes.indexOf("uuid") + 2;
       if (result.getMetaData().getColumnType(idx) != Types.NULL)
        setUuid(result.getString(idx));
       else
        setUuidInvalid();
    
       // Only a result set opened here is closed. A caller's result set stays open so the caller
       // can keep iterating it with next().
       if (ownQuery)
        result.close();
      }
     catch (java.sql.SQLException e)
      {
       m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       return false;
      }       
     finally
      {
       m_dbLoop = false;
      }

     // Custom attributes are discarded after every successful load.
     m_customAttributes = null;
    }

    return true;
  
  }

 public void dbLoadReferenced() throws TresosDBException
  {
   dbLoadSystemSignal(false);
   
   dbLoadARPackage(false);
   }
 
 /**
  * Save the object to its database. 
  * 
  * @throws TresosDBException
  */
 public void dbSave() throws TresosDBException
  {
   // Saves only an entity that is already stored, writing both its row and references.
   if (m_tresosDB != null && m_dbId >= 0)
    dbSave(null, DB_SAVE_BOTH);
  }
  
 /**
  * Save the object and references to the TresosDB. 
  * 
  * @param tresosDB the TresosDB to add the object to.
  * 
  * @throws TresosDBException
  */
 public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
   dbSave(tresosDB, DB_SAVE_BOTH);
  }
 
 /**
  * Save the object and references to the TresosDB. 
  * 
  * @param tresosDB the TresosDB to add the object to.
  * @param refs the references to add. 
  * 
  * @throws TresosDBException
  */
 public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
   // Saving during a load is suppressed, so a partially filled object is never written.
   if (m_dbLoop)
    return;
    
   if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
  
   // refs is a bit set. Bit 1 selects the entity's own row and bit 2 its references, and 3 means
   // both. 0 is rejected. Exactly 2 means "references only" and needs an already persistent row.
   if ((refs & DB_SAVE_BOTH) == 0)
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
  
   // With an explicit database, an entity that is already persistent is saved again only for refs
   // == 2. dbSave(db) on a stored object is therefore a no-op, while dbSave() passes null and
   // reaches the update branch below.
   if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    return;

   // A null argument means "the database this object already belongs to". Otherwise the object is
   // attached to the given database before anything is written.
   if (tresosDB == null)
    tresosDB = m_tresosDB;
   else 
    m_tresosDB = tresosDB;
   
   IEntity parentEntity = (IEntity)modelGetParent();
   // The parent must already live in the same database, so a child is never stored under a parent
   // from another database or under an unsaved one.
   if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
   
   lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
   // Saves nest. When a transaction is already open, this call joins it and leaves both commit and
   // rollback to the outer owner. Every early return below skips the commit, so the finally block
   // rolls back a transaction this call began. The queued error is then the only trace of the
   // failure.
   boolean hasTransaction = accessor.hasTransaction();
   try
    {

     if (!hasTransaction)
      accessor.beginTransaction();

     if (refs == DB_SAVE_ASSOCIATIONS)
      {
       if (m_dbId < 0)
        throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
       
       dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
           
       dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
           
      }
     else if (m_dbId < 0)
      {

     PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ISignal_insertSingleAttributes");
       try
        {
         if (insertSingleAttributes == null)
          insertSingleAttributes = accessor.createPreparedStatement("ISignal_insertSingleAttributes", 
                                                                    accessor.createInsertRow("SYS_ISignal",
                                                                                             null, 
                                                                                             new String[] { "category", "shortName", "uuid" }));
                                                                                                                                   
        

       
    // Parameters 1 to 3 follow the column array {"category", "shortName", "uuid"} given to
    // createInsertRow. Reordering one without the other swaps the stored values.
    if (isCategoryValid())
     insertSingleAttributes.setString(1, getCategory());
    else
     insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
    if (isShortNameValid())
     insertSingleAttributes.setString(2, getShortName());
    else
     insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
    if (isUuidValid())
     insertSingleAttributes.setString(3, getUuid());
    else
     insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

         if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
           m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); 
           return;
          }
         // The generated ID must be taken before the entity goes into the cache, because the cache
         // is looked up by class and ID (see dbClassLoadCreateClassISignal). The reference columns
         // written below also address this ID.
         m_dbId = accessor.queryId();
        }
       catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
        {
         m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
         return;
        }

       dbSaveCustomAttributes();

       accessor.getPersistentEntityCache().addEntity(this);

       // Reference columns are written only after the row exists. With refs == DB_SAVE_ENTITY the row is
       // inserted without them.
       if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
         dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
         
         dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
         
        }

      }
     else
      {

       PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ISignal_updateSingleAttributes");
       try
        {
         if (updateSingleAttributes == null)
          updateSingleAttributes = accessor.createPreparedStatement("ISignal_updateSingleAttributes", 
                                                                    accessor.createUpdateRow("SYS_ISignal",
                                                                                             "ID", 
                                                                                             null, 
                                                                                             new String[] { "category", "shortName", "uuid" }));

    
    if (isCategoryValid())
     updateSingleAttributes.setString(1, getCategory());
    else
     updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
    if (isShortNameValid())
     updateSingleAttributes.setString(2, getShortName());
    else
     updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
    if (isUuidValid())
     updateSingleAttributes.setString(3, getUuid());
    else
     updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
    // Parameter 4 is the ID used in the row's WHERE condition, after the three attribute columns.
    updateSingleAttributes.setLong(4, m_dbId);
      
    if (accessor.executeUpdate(updateSingleAttributes) != 1)
         {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+ m_dbId + " of SYS_ISignal")); 
          return;
         }
        }
       catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
        {
         m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
         return;
        }
      }

     if (!hasTransaction)
      accessor.commitTransaction();
    
    }
   catch (java.sql.SQLException e)
    {
     m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
     return;
    }
   finally
    {
     if (!hasTransaction)
      {
       if (accessor.hasTransaction())
        accessor.rollbackTransaction();
      }
    }
  }

 /**
  * Delete the object in the TresosDB (if object is saved)
  * 
  * @throws TresosDBException
  */
 public void dbDelete() throws TresosDBException
  {
   if (!dbIsPersistent())
    return;

   // References are cleared while the row and database are still set, so the reference column
   // updates can reach the row. Clearing a set package goes through dbUnsetARPackage, which calls
   // dbDelete, so this method is re-entered whenever a package was set.
   unsetAllSystemSignal();
      
   unsetAllARPackage();
      

   // Unsetting the parent may already have deleted this entity.
   if (!dbIsPersistent())
    return;
   dbDeleteCustomAttributes();    

   lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
   boolean hasTransaction = accessor.hasTransaction();
   try
    {
     if (!hasTransaction)
      accessor.beginTransaction();

     try
      {

       PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ISignal_removeSingleAttributes");    
       if (removeSingleAttributes == null)
        removeSingleAttributes = accessor.createPreparedStatement("ISignal_removeSingleAttributes", accessor.deleteRowById("SYS_ISignal", "ID")); 

       
       
    removeSingleAttributes.setLong(1, m_dbId);

       accessor.executeUpdate(removeSingleAttributes);
      }
     catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
      {
       m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
      }
      
     
     if (!hasTransaction)
      accessor.commitTransaction();
      
    }
   catch (java.sql.SQLException e)
    {
     m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
    }
   finally
    {
     if (!hasTransaction)
      {
       if (accessor.hasTransaction())
        accessor.rollbackTransaction();
      }
    }

   // The entity is dropped from the cache and detached after the delete, even when the delete
   // queued an error. Afterwards dbIsPersistent treats it as not stored.
   accessor.getPersistentEntityCache().removeEntity(this);
   
   m_tresosDB = null;
   m_dbId = -1;
  }

 /**
  * Get the factory associated with the model.
  * 
  * @return the factory
  * 
  */
 public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
  {
   return TresosDBFactory.getInstance();    
  }

    
   private IAbstractSignal m_systemSignal = null;
      
   private IARPackage m_aRPackage = null;
 
  
 /**
  * @see setSystemSignal
  */
 protected void setSystemSignal_(IAbstractSignal systemSignal)
  {
   setSystemSignal(systemSignal);
  }    

 protected AbstractAbstractSignal getSystemSignal_()
  {
   dbLoadSystemSignal(false);
       
   checkSystemSignal();
   return (AbstractAbstractSignal)m_systemSignal;
  }
           
  
 /**
  * Set the systemSignal reference
  * A reference to an abstract system signal
  * 
  * @param systemSignal the target object
  * 
  * @throws TresosDBException
  * 
  */
 public void setSystemSignal(IAbstractSignal systemSignal) throws TresosDBException
  {
   dbLoadSystemSignal(false);
   
   if (m_systemSignal == systemSignal)
    return;
    
   checkSetSystemSignal(systemSignal);

   if (m_systemSignal != null)
    dbUnsetSystemSignal(m_systemSignal);
   
   m_systemSignal = systemSignal;
    
   if (m_systemSignal != null)
    dbSetSystemSignal(m_systemSignal);
    
  }
 
 private void checkSetSystemSignal(IAbstractSignal systemSignal) throws TresosDBException
  {
   if (systemSignal == null)
    return;
    
   // References across databases are refused. A target or source that is in no database yet may
   // still be linked.
   if (dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null && dbGetTresosDB() != systemSignal.dbGetTresosDB())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

 protected void unsetAllSystemSignal() throws TresosDBException  
  {
   setSystemSignal(null);
  }
 
 /**
  * Get the systemSignal reference
  * A reference to an abstract system signal
  * 
  * @return the object
  * 
  * @throws TresosDBException
  * 
  */
 public IAbstractSignal getSystemSignal() throws TresosDBException
  {
   dbLoadSystemSignal(false);
   
   checkSystemSignal();
   return m_systemSignal;
  }
 
 /**
  * Check, whether the systemSignal reference is valid
  * 
  * @return true if valid; false otherwise
  * 
  * @throws TresosDBException
  * 
  */
 public boolean isSystemSignalValid() throws TresosDBException
  {
   dbLoadSystemSignal(false);
   
   checkSystemSignal();
   return m_systemSignal != null;
  }
 
 /**
  * Returns, whether the systemSignal reference is optional
  * 
  * @return true if optional; false otherwise
  * 
  */
 public boolean isSystemSignalOptional()
  {
   return true;
  }
 
  
 private void checkSystemSignal() throws TresosDBException
  {
   // When this entity is stored but the target no longer is, the reference is dropped on read.
   // Callers therefore never see a link to an unstored signal from a stored one.
   if (dbIsPersistent() && m_systemSignal != null && !m_systemSignal.dbIsPersistent())
    setSystemSignal(null);
  }
  
 private void dbSetSystemSignal(IAbstractSignal systemSignal) throws TresosDBException
  {
   dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);  
  }

 private boolean m_dbIsSetSystemSignal = false;
  
 private void dbSetSystemSignal(IAbstractSignal systemSignal, int ref) throws TresosDBException
  {
   if (dbIsPersistent())
    {
     lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized(accessor)
      {
    
       // A persistent entity may only reference a target that is itself stored, since the column
       // holds the target's ID.
       if (!systemSignal.dbIsPersistent())
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignal", "systemSignal", getNearestIdentifiableAsPath(), "IAbstractSignal"));

       // The column is written once per value. setSystemSignal calls dbUnsetSystemSignal first,
       // which clears the flag, so a new target is always written while a repeated save of the
       // same target is skipped.
       if (!m_dbIsSetSystemSignal)
        {
         long otherId = systemSignal.dbGetId();

         PreparedStatement query = accessor.getPreparedStatement("ISignal_dbSetSystemSignal");    
         try
          {
           if (query == null)
            query = accessor.createPreparedStatement("ISignal_dbSetSystemSignal", accessor.createUpdateRow("SYS_ISignal", "ID", null, new String[] { "ISignal_SystemSignal_ID" })); 

           query.setLong(1, otherId);
           query.setLong(2, m_dbId);

           dbExecuteUpdate(query);
      
           m_dbIsSetSystemSignal = true;
          }
         catch (java.sql.SQLException e)
          {
           m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
          }
         catch (TresosDBException e)
          {
           m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
          }
        }
      }
    }
  }

 private void dbUnsetSystemSignal(IAbstractSignal systemSignal)
  {
   if (dbIsPersistent())
    {
     lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     synchronized(accessor)
      {
       
       if (m_dbIsSetSystemSignal)
        {
      PreparedStatement query = accessor.getPreparedStatement("ISignal_dbSetSystemSignal");    
      try
       {
        if (query == null)
         query = accessor.createPreparedStatement("ISignal_dbSetSystemSignal", accessor.createUpdateRow("SYS_ISignal", "ID", null, new String[] { "ISignal_SystemSignal_ID" })); 

        query.setNull(1, Types.INTEGER);
        query.setLong(2, m_dbId);

        dbExecuteUpdate(query);
       }
      catch (java.sql.SQLException e)
       {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
       }
      catch (TresosDBException e)
       {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
       }
        }
      }
    }
   // The flag is cleared even when the entity is not persistent or the update queued an error. The
   // next set then writes again.
   m_dbIsSetSystemSignal = false;
  }
  
 protected void dbLoadSystemSignal(boolean recurse)
  {
   if (dbIsPersistent())
    {
     lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     PersistentEntityCache cache = accessor.getPersistentEntityCache();
     
     synchronized(accessor)
      {
       
       if (recurse || !cache.isLoaded(dbGetType(), 0))
        {
         
       // The AbstractSignal columns to fetch for each target, including "length" in addition to
       // the identifiable attributes.
       List<String> dbLoadAttributesSystemSignal = Arrays.asList("category", "shortName", "uuid", "length");
        PreparedStatement query = accessor.getPreparedStatement("ISignal_dbLoadSystemSignal");    
        try
         {
          if (query == null)
           query = accessor.createPreparedStatement("ISignal_dbLoadSystemSignal", 
                                                    accessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", 
                                                                                                "AbstractSignal_Type", 
                                                                                                "SYS_ISignal", 
                                                                                                "ID", 
                                                                                                "ISignal_SystemSignal_ID", 
                                                                                                dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
                                                                                                           
    

    
         java.util.List<Pair<Long, IAbstractSignal>> referencedIds = new ArrayList<Pair<Long, IAbstractSignal>>();
         AbstractAbstractSignal.dbClassLoadAbstractAbstractSignal(m_tresosDB,query, dbLoadAttributesSystemSignal, recurse, referencedIds);
         
          // The join returns pairs of (referring ISignal ID, target) for every ISignal at once,
          // and each cached instance gets its field set. This entity's field is nulled first, so
          // it stays null when its row is not among the results.
          m_systemSignal = null;
         boolean isDbClassLoadISignal = false;
         for (Pair<Long, IAbstractSignal> referencedId : referencedIds)
          {
           long id = referencedId.getFirst();
           IISignal other =  (IISignal)cache.getEntity(dbGetType(), id);
           // Referring objects missing from the cache trigger one bulk load of all ISignal rows.
           // The flag limits this to a single load per call, and later misses just stay
           // unresolved.
           if (other == null && !isDbClassLoadISignal)
            {
             dbClassLoadISignal(m_tresosDB, false /* recurse */);
             isDbClassLoadISignal = true;
             other =  (IISignal)cache.getEntity(dbGetType(), id);
            }
           // Fails for null, so an ID that is still uncached after the bulk load is skipped.
           if (other instanceof ISignal)
            {
             ((ISignal)other).m_systemSignal = (IAbstractSignal)referencedId.getLast();
             ((ISignal)other).m_dbIsSetSystemSignal = true;
            }
          }
         // Slot 0 is the systemSignal reference and slot 1 the aRPackage reference (see
         // dbLoadARPackage). Once a slot is marked, non-recursive calls skip the query for every
         // ISignal in this cache, even when no pairs were found.
         cache.setLoaded(dbGetType(), 0);
        }
       catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
        {
         m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        }
      }
    }     
  }
 
 protected void dbSaveSystemSignal(int ref) throws TresosDBException  
  {
   if (dbIsPersistent() && m_systemSignal != null)
    dbSetSystemSignal(m_systemSignal, ref);
  }
  
 /**
  * @see setARPackage
  */
 protected void setARPackage_(IARPackage aRPackage)
  {
   setARPackage(aRPackage);
  }    

 protected ARPackage getARPackage_()
  {
   dbLoadARPackage(false);
       
   return (ARPackage)m_aRPackage;
  }
           
 /**
  * Set the aRPackage reference
  * 
  * Part of container reference
  * 
  * @param aRPackage the target object
  * 
  * @throws TresosDBException
  * 
  */
 public void setARPackage(IARPackage aRPackage) throws TresosDBException
  {
   dbLoadARPackage(false);
   
   if (m_aRPackage == aRPackage)
    return;
    
    checkSetARPackage(aRPackage);

   nonRecursiveSetARPackage(aRPackage);

  }
  
 public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
   dbLoadARPackage(false);
   
   if (m_aRPackage == aRPackage)
    return;
    
   IARPackage old = m_aRPackage;
   
   // The old package is updated through its non-recursive remove, so it does not call back into
   // this setter.
   if (old instanceof ARPackage)
    ((ARPackage)old).nonRecursiveRemoveISignal(this);

   if (aRPackage == null)
    {
     // The field is nulled before dbUnsetARPackage runs. That way the nested dbDelete, through
     // unsetAllARPackage, finds no package and returns at the equality check instead of recursing
     // here again.
     m_aRPackage = null;
     dbUnsetARPackage(old);
     // Leaving a package detaches the entity from its database. Setting a new package (below)
     // re-attaches it to that package's database before the link is written.
     dbSetTresosDB(null);
    }
   m_aRPackage = aRPackage;
    
   if (m_aRPackage != null)
    {
     if (m_aRPackage instanceof ARPackage)
      ((ARPackage)m_aRPackage).nonRecursiveAddISignal(this);
      
     dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      
     dbSetARPackage(m_aRPackage);
    }
    
  }
 
 private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
   if (aRPackage == null)
    return;

   // An entity that is already in a database without a parent is a root and cannot be moved under
   // a package.
   if (dbGetTresosDB() != null && !modelHasParent())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

   if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

 protected void unsetAllARPackage() throws TresosDBException  
  {
   setARPackage(null);
  }
 
 /**
  * Get the aRPackage reference
  * 
  * Part of container reference
  * 
  * @return the object
  * 
  * @throws TresosDBException
  * 
  */
 public IARPackage getARPackage() throws TresosDBException
  {
   dbLoadARPackage(false);
   
   return m_aRPackage;
  }
 
 /**
  * Check, whether the aRPackage reference is valid
  * 
  * Part of container reference
  * 
  * @return true if valid; false otherwise
  * 
  * @throws TresosDBException
  * 
  */
 public boolean isARPackageValid() throws TresosDBException
  {
   return getARPackage() != null;
  }
 
 /**
  * Returns, whether the aRPackage reference is optional
  * 
  * Part of container reference
  * 
  * @return true if optional; false otherwise
  * 
  */
 public boolean isARPackageOptional()
  {
   return true;
  }
 
  

 private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
   dbSetARPackage(aRPackage, DB_SAVE_BOTH); 
  }

 /**
  * This method writes nothing for the package link, so saving the package reference never touches
  * the database from this class.
  */
 private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
  {

  }

 private void dbUnsetARPackage(IARPackage aRPackage)
  {
   dbDelete();
  }
         
 protected void dbLoadARPackage(boolean recurse)
  {
   if (dbIsPersistent())
    {
     lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     PersistentEntityCache cache = accessor.getPersistentEntityCache();
     
     synchronized(accessor)
      {
       
       if (recurse || !cache.isLoaded(dbGetType(), 1))
        {
         
       List<String> dbLoadAttributesARPackage = Arrays.asList("category", "shortName", "uuid");
        PreparedStatement query = accessor.getPreparedStatement("ISignal_dbLoadARPackage");    
        try
         {
          if (query == null)
           query = accessor.createPreparedStatement("ISignal_dbLoadARPackage", 
                                                    accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", 
                                                                                                null, 
                                                                                                "SYS_ISignal", 
                                                                                                "ID", 
                                                                                                "ARPackage_ISignal_ID", 
                                                                                                dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                                                                                                           
    
    
         java.util.List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
         ARPackage.dbClassLoadARPackage(m_tresosDB,query, dbLoadAttributesARPackage, recurse, referencedIds);
         
          m_aRPackage = null;
         // Same bulk scheme as dbLoadSystemSignal, keyed to slot 1. The package link has no
         // written flag.
         boolean isDbClassLoadISignal = false;
         for (Pair<Long, IARPackage> referencedId : referencedIds)
          {
           long id = referencedId.getFirst();
           IISignal other =  (IISignal)cache.getEntity(dbGetType(), id);
           if (other == null && !isDbClassLoadISignal)
            {
             dbClassLoadISignal(m_tresosDB, false /* recurse */);
             isDbClassLoadISignal = true;
             other =  (IISignal)cache.getEntity(dbGetType(), id);
            }
           if (other instanceof ISignal)
            {
             ((ISignal)other).m_aRPackage = (IARPackage)referencedId.getLast();
            }
          }
         cache.setLoaded(dbGetType(), 1);
        clearShortNameCache();
       }
       catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
        {
         m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
        }

        }
      }
    }     
  }
 
 protected void dbSaveARPackage(int ref) throws TresosDBException  
  {
   if (dbIsPersistent() && m_aRPackage != null)
    dbSetARPackage(m_aRPackage, ref);
  }
 
  
 /**
  * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#verify
  * 
  */
 public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
   // Only an AbstractVerifier runs checks. A null or foreign verifier just records a status when a
   // status object is given.
   if (verifier instanceof AbstractVerifier)
    {
     super.verify(verifier, recursive, status);
     ((AbstractVerifier)verifier).verifyISignal(this, status);
    }
   else if (verifier == null)
    {
     if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal"));
    }
   else
    {
     if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal"));
    }
  }
 
 /**
  * Get the parent types (aggregations)
  * 
  * @return the list of parent types
  *
  */
 public static java.util.List<Class<? extends IEntity>> getParentTypes()
  {
   // Lists both package and AUTOSAR as parent types, although modelGetParent only ever returns the
   // package.
   return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }
  
 /**
  * Returns the instances parent
  * 
  * @return the parent
  * 
  */
 public IClassEntity modelGetParent()
  {
   IClassEntity parent;

   parent = (IClassEntity)getARPackage();
   if (parent != null)
    return parent;

   return null;
  }
  
 /**
  * Returns, whether the instance has a parent
  * 
  * @return hasParent
  * 
  */
 public boolean modelHasParent()
  {
   return modelGetParent() != null;
  }
  
 /**
  * Returns a new instance of the class.<br/>
  * 
  * The new instance will be not part of any database. In order
  * to make it persisent, it must be assigned to an existing persistent class as contained object.
  * 
  * @return the new instance
  * 
  * @see dbSave
  * 
  */
 public IClassEntity newInstance()
  {
   return new ISignal();
  }

 /**
  * Get the name of the container, if the parameter is contained
  * 
  * @param entity the entity for to get the name
  * 
  * @return the name of the container association
  * 
  */
 public String modelGetName(IClassEntity entity)
  {
   return null;
  }

 /**
  * Returns, whether the instance can have any child.
  * 
  * @return hasChild
  * 
  */
 public boolean modelAcceptsChilds()
  {
   return false; 
  }
  
 /**
  * Get names of child associations (means aggregations and compositions) this class supports
  * 
  * @return the names of the associations
  * 
  */
 public List<String> modelGetChildNames()
  {
   return java.util.Collections.emptyList();
  }

 /**
  * Get all child association this class object contains
  * 
  * @return the contained objects
  * 
  */
 public List<IClassEntity> modelGetChilds()
  {
   java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
   return results;
  }
  
 /**
  * Get all child objects in a the given association
  * 
  * 
  * @param name the name of the association to get the objects of
  * @return the objects
  * 
  */
 public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

 /**
  * Add a child to the given association
  * 
  * @param name the name of the association to add the child to
  * @param child the child to add
  * 
  */
 public void modelAddChild(String name, IClassEntity child)
  {
    // This class accepts no child associations, so every name throws. A null name throws
    // NullPointerException from the string switch.
    switch (name)
     {
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
  }

 /**
  * Remove a child from the given association
  * 
  * @param name the name of the association to remove the child from
  * @param child the child to remove
  * 
  */
 public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
     {
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
  }
  
 /**
  * Returns, whether the child association is a single value association
  * 
  * @param name the name of the association to get the information of
  * @return true if single value; false if list
  * 
  */
 public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
     {
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
  }
  
 /**
  * Returns, whether the objects of the child association are atpSplitable
  * 
  * @param name the name of the association to get the information of
  * @return true if atpSplitable; false if not
  * 
  */
 public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
     {
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
  }
  
 /**
  * Returns, whether the child association is ordered
  * 
  * @param name the name of the association to get the information of
  * @return true if ordered; false if not
  * 
  */
 public boolean modelIsChildOrdered(String name)
  {
    switch (name)
     {
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
  }

 /**
  * Sort the child association
  * 
  * @param name the name of the association to sort
  * @param comparator the comparator to use
  * 
  */
 public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
     {
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
  }

 /**
  * Returns the type of the object stored in the given association
  * 
  * @param name the name of the association to get the information of
  * @return the type
  * 
  */
 public Class<?> modelGetChildType(String name)
  {
    switch (name)
     {
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
  }


 static private java.util.List<java.lang.String> s_modelReferenceNames = null;
  
 /**
  * Get names of reference associations this class supports
  * 
  * @return the names of the associations
  * 
  */
 public List<String> modelGetReferenceNames()
  {
   java.util.List<java.lang.String> modelReferenceNames;
   // The list is built lazily without locking. Two threads may both build it, and both build equal
   // lists.
   if (s_modelReferenceNames == null)
    {
     modelReferenceNames = Arrays.asList(new String[] { "systemSignal" });
     s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
    }
   return s_modelReferenceNames;
  }

 /**
  * Get all refernces this class object references
  * 
  * @return the references
  * 
  */
 public List<IClassEntity> modelGetReferences()
  {
   java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

   // Each call to getSystemSignal may run the load and the persistence check again.
   if (getSystemSignal() != null)
    results.add((IClassEntity)getSystemSignal());
  
   return results;
  }
  
 /**
  * Get all references this class object references in a the given reference
  * 
  * @param name the name of the reference to get
  * @return the references
  * 
  */
 public List<IClassEntity> modelGetReferences(String name)
  {
   java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

    switch (name)
     {
      case "systemSignal":
       if (getSystemSignal() != null)
        results.add((IClassEntity)getSystemSignal());
       break;

       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
     }
    return results;
  }
        
 /**
  * Returns, whether the reference association is atpSplitable
  * 
  * @param name the name of the association to get the information of
  * 
  * @return true if atpSplitable; false if not
  * 
  */
 public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
     {
      case "systemSignal":
       return false;
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
     }
  }

 /**
  * Returns, whether the reference association is autosar original
  * 
  * @param name the name of the association to get the information of
  * 
  * @return true if autosar original; false if not
  * 
  */
 public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
     {
      case "systemSignal":
       return true;
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
     }
  }

 /**
  * Returns, whether the reference association is ordered
  * 
  * @param name the name of the association to get the information of
  * 
  * @return true if ordered; false if not
  * 
  */
 public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
     {
      case "systemSignal":
       return false;
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
     }
  }

 /**
  * Sort the reference association
  * 
  * @param name the name of the association to sort
  * @param comparator the comparator to use
  * 
  */
 public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
     {
      case "systemSignal":
       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
     }
  }
  
 /**
  * Add a reference to the given association
  * 
  * @param name the name of the association
  * @param ref the reference to add
  * 
  */
 public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
     {
      case "systemSignal":
        {
         // Any object that is not an IAbstractSignal is rejected before the current reference
         // changes.
         if (!(ref instanceof IAbstractSignal))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractSignal.class.getSimpleName());
         setSystemSignal((IAbstractSignal)ref);
        }
       break;
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
     }
  }

 /**
  * Remove a reference from the given association
  * 
  * @param name the name of the association
  * @param ref the reference to remove
  * 
  */
 public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
     {
      case "systemSignal":
        {
         if (!(ref instanceof IAbstractSignal))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractSignal.class.getSimpleName());
         // Clears whatever target is set, not only the one passed in, once the type check passes.
         setSystemSignal(null);
        }
       break;
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
     }
  }
  
 /**
  * Returns, whether the association is a single value association
  * 
  * @param name the name of the association to get the information of
  * @return true if single value; false if list
  * 
  */
 public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
     {
      case "systemSignal":
       return true;
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
     }
  }

 static private java.util.List<java.lang.String> s_modelAttributeNames = null;
   
 /**
  * Returns the type of the object stored in the given association
  * 
  * @param name the name of the association to get the information of
  * @return the type
  * 
  */
 public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
     {
      case "systemSignal":
        return IAbstractSignal.class;
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
     }
  }

 /**
  * Get names of attriutes this class supports
  * 
  * @return the names of the attribues
  * 
  */
 public List<String> modelGetAttributeNames()
  {
   java.util.List<java.lang.String> modelAttributeNames;
   if (s_modelAttributeNames == null)
    {
     modelAttributeNames = Arrays.asList(new String[] { "category", "shortName", "uuid" });
     s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
    }
   return s_modelAttributeNames;
  }
  
 /**
  * Get attribute values of a given attribute of this class
  * 
  * @param name the name of the attribute
  * @return the values
  * 
  */
 public List<Object> modelGetAttribute(String name)
  {
   java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
    
      switch (name)
       {
        case "category":
         if (isCategoryValid())
          results.add(getCategory());
         break;
        case "shortName":
         if (isShortNameValid())
          results.add(getShortName());
         break;
        case "uuid":
         if (isUuidValid())
          results.add(getUuid());
         break;
        default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      } 

    return results;
  }

 /**
  * Get all attribute values this class object contains
  * 
  * @return the attributes
  * 
  */
 public List<Object> modelGetAttributes()
  {
   java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();

   if (isCategoryValid())
    results.add(getCategory());                    
   if (isShortNameValid())
    results.add(getShortName());                    
   if (isUuidValid())
    results.add(getUuid());                    
         
   return results;
  }
     
 /**
  * Add values to a given attribute of this class
  * 
  * @param name the name of the attribute
  * @param value the value to add
  * 
  */
 public void modelAddAttribute(String name, Object value)
  {
    switch (name)
     {
      case "category":
       // A value that is not a String throws ClassCastException before the attribute changes.
       setCategory((java.lang.String)value);
       break;
      case "shortName":
       setShortName((java.lang.String)value);
       break;
      case "uuid":
       setUuid((java.lang.String)value);
       break;
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
     }
  }

 /**
  * Remove a value from the given attribute
  * 
  * @param name the name of the attribute
  * @param value the value to remove
  * 
  */
 public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
     {
      case "category":
       // The given value is ignored and the attribute is marked invalid. The next save therefore
       // writes NULL.
       setCategoryInvalid();
       break;
      case "shortName":
       setShortNameInvalid();
       break;
      case "uuid":
       setUuidInvalid();
       break;
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
     }
  }
  
 /**
  * Returns, whether the attribute is a single value attribute
  * 
  * @param name the name of the attribute to get the information of
  * @return true if single value; false if list
  * 
  */
 public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
     {
      case "category":
       return true;
      case "shortName":
       return true;
      case "uuid":
       return true;
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
     }
  }

 /**
  * Returns the type of the values stored in the given attribute
  * 
  * @param name the name of the attribute to get the information of
  * @return the type
  * 
  */
 public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
     {
      case "category":
       return java.lang.String.class;
      case "shortName":
       return java.lang.String.class;
      case "uuid":
       return java.lang.String.class;
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
     }
  }
   
       
 
 /**
  * Get the custom attribute definitions for this class
  * 
  * @return the attribute definitions
  * 
  */
 public Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
   return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ISignal");
  }

 /**
  * Get the custom attribute definition of the given attribute for this class
  * 
  * @param attributeName the name of the attribute 
  * 
  * @return the attribute definition
  * 
  */
 public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
   return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ISignal", attributeName);
  }

 /**
  * Set the shortName attribute
  * 
  * @param shortName shortname
  * 
  * @throws TresosDBException
  * 
  */
 public void setShortName(String shortName) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
   // The == test also covers the case where both names are null.
   if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName))
    return;
  
   // Outside a load, the owning package is told first under its lock, then the name changes. The
   // package's rename and this field move together for other threads that lock the package.
   if (!m_dbLoop)
    {
     // Reading the package may run the package link query first.
     IEntity parent = getARPackage();
     
     if (parent != null)
      {
       if (!(parent instanceof ARPackage))
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
        
       synchronized(parent)
        {
         ((ARPackage)parent).renameISignal(this, shortName);
         super.setShortName(shortName);
        }
       return;
      }
    }

   super.setShortName(shortName);
  }

}
