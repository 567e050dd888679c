package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * This class represents the persistent entity LinMaster.
 */
public class LinMaster extends AbstractLinCommunicationController implements IPersistentEntity, IIdentifiableClassEntity, ILinMaster, IConstants, IModelElementNames
{

  //------------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------------
  
  protected LinMaster()
  {
    super();
    // newInstance uses this constructor; the entity gets a fresh UUID but no short name.
    setUuid(UUID.randomUUID().toString());
  }
  
  //------------------------------------------------------------------------
  // Archetype section
  //
  // isClassArchetype
  @Override
  public java.lang.Class<? extends IEntity> getClassType()
  {
    return ILinMaster.class;
  }
  
  /**
   * This value is computed once at class initialization from the factory. It is written into every
   * inserted or updated row and compared in dbLoad.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinMaster.class);
  
  // dbLoadAttributeArchetype
  protected double m_timeBase;
  protected double m_timeBaseJitter;

  //------------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------------
  
  /**
   * Constructor of an entity that is not yet stored in the database.
   */
  public LinMaster(
    String shortName)
  {
    super();
    // An empty or missing short name is rejected before any field is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * dbClassLoadCreateClassLinMaster looks up these constructors reflectively as (TresosDB, long)
   * and (TresosDB, long, ResultSet, List). Changing their signatures breaks loading without a
   * compile error.
   */
  @Deprecated
  public
  LinMaster(final TresosDB tresosDB, final long id)
  {
     m_tresosDB = tresosDB;
     m_dbId = id;
  
     // dbLoad throws when tresosDB is null or id is negative; a missing row or a wrong type gives
     // false instead.
     dbLoad();      
  }
  
  @Deprecated
  public
  LinMaster(final TresosDB tresosDB, final long id, final java.sql.ResultSet result, final java.util.List<String> attributes)
  {
     m_tresosDB = tresosDB;
     m_dbId = id;
  
     // result must already be on the row for id, because dbLoad reads it without calling next().
     dbLoad(result, attributes);
  }

  //------------------------------------------------------------------------
  // Free section
  //
  // dbSetTresosDB
  /**
   * Sets the TresosDB of this obejct and all its child objects recursively if not already set to the
   * corresponding value. This method is called when the root node of this model object tree will be
   * persisted.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning here stops the recursion once this subtree already carries the TresosDB.
    if (m_tresosDB == tresosDB)
      return;
    
    super.dbSetTresosDB(tresosDB);
    
    if (m_linSlaves != null)
      for (ILinSlaveConfig child : m_linSlaves)      
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
  }
  
  //------------------------------------------------------------------------
  // Methods to load instances of this class from the database
  //
  // dbClassLoadOperatorMethods
  /**
   * Loads all instances of this class from the database and returns them as a {@link LinkedHashSet}.
   * @param recurse TRUE meaning that all children will be loaded too; FALSE otherwise.
   */
  @SuppressWarnings("deprecation")
  public
  static LinkedHashSet<ILinMaster> dbClassLoadLinMaster(final TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are kept in the accessor under a name and built only on first use.
    PreparedStatement selectIds = accessor.getPreparedStatement("LinMaster_selectIds");
    if(selectIds==null)
    {
      // The query selects every SYS_CommunicationController row; filtering to LinMaster is done
      // per row through the discriminator.
      final PreparedStatement query = accessor.createSelectIds("SYS_CommunicationController", "ID", "CommunicationController_Type", null);
      selectIds = accessor.createPreparedStatement("LinMaster_selectIds", query);
    }
    
    return dbClassLoadLinMaster(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads an instance with the given ID from the database or null if no such instance exists.
   * @param recurse TRUE meaning that all children will be loaded too; FALSE otherwise.
   */
  @SuppressWarnings("deprecation")
  public
  static ILinMaster dbClassLoadLinMaster(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();    
    final PreparedStatement query = accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", null);
    final PreparedStatement selectClassById = accessor.createPreparedStatement("LinMaster_selectClassById", query);
    
    try
    {
      // A failure to bind the ID is queued as an error and reported as null rather than thrown.
      selectClassById.setLong(1, id);
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    final LinkedHashSet<ILinMaster> loadedClasses = dbClassLoadLinMaster(tresosDB, selectClassById, null, recurse);

    // An empty result, or a row of another controller type, gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Loads all instances of this class specified by the given prepared statement.
   * @param statement Prepared statement selecting instances of this class.
   * @param attributes Attributes returned with the prepared statement. Set to NULL meaning all
   *                   single value attributes of this class returned with the prepared statement will
   *                   be loaded.
   * @param recurse TRUE meaning that all children will be loaded too; FALSE otherwise.
   */
  public
  static LinkedHashSet<ILinMaster> dbClassLoadLinMaster(final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadLinMaster(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Loads all instances of this class specified by the given prepared statement.
   * @param statement Prepared statement selecting instances of this class.
   * @param attributes Attributes returned with the prepared statement. Set to NULL meaning all
   *                   single value attributes of this class returned with the prepared statement will
   *                   be loaded.
   * @param recurse TRUE meaning that all children will be loaded too; FALSE otherwise.
   * @param referingIds List of pairs where first is the id referenced and second is an instance of
   *                    this class refering this id. Each pair will be added to this list when specified.
   */
  public
  static LinkedHashSet<ILinMaster> dbClassLoadLinMaster(final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinMaster>> referingIds)
  {
    final LinkedHashSet<ILinMaster> classes = new LinkedHashSet<ILinMaster>();
    
    try
    {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // Rows are read and the result set is closed while the accessor lock is held; referenced
      // entities are loaded only after the lock is released.
      synchronized(accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if(result==null)
          return classes;
  
        // The referring ID is taken from the last column of each row. The value -1 means no pairs
        // are collected, and it is not read then.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next())
        {
          ILinMaster o = dbClassLoadCreateClassLinMaster(tresosDB, result, attributes);
          
          // Rows of other controller types give null and are skipped, so the set holds only types
          // assignable to ILinMaster.
          if(o == null)
            continue;
            
          classes.add(o);
          
          // Each pair is the value of the row's last column together with the instance built from
          // that row.
          if(referingIds != null)
            referingIds.add(new Pair<Long, ILinMaster>(new Long(result.getLong(columns)), o));
        }
  
        result.close();
      }
      
      if(recurse)
      {
        for(ILinMaster o1 : classes)
          ((IPersistentEntity) o1).dbLoadReferenced();
      }
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
    
  // dbClassLoadIdentifiableOperatorMethods
  /**
   * Loads all instances of this class from the database and returns them as a {@link LinkedHashMap}.
   * @param recurse TRUE meaning that all children will be loaded too; FALSE otherwise.
   */
  public
  static LinkedHashMap<String, ILinMaster> dbClassLoadIdentifiableLinMaster(final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableLinMaster(tresosDB, statement, attributes, recurse, null);    
  }
  
  /**
   * Loads all instances of this class from the database and returns them as a {@link LinkedHashMap}.
   * @param referingIds List of pairs where first is the id referenced and second is an instance of
   *                    this class refering this id. Each pair will be added to this list when specified.
   * @param recurse TRUE meaning that all children will be loaded too; FALSE otherwise.
   */
  public
  static LinkedHashMap<String, ILinMaster> dbClassLoadIdentifiableLinMaster(final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinMaster>> referingIds)
  {
    final LinkedHashMap<String, ILinMaster> classes = new LinkedHashMap<String, ILinMaster>();
    
    try
    {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      synchronized(accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if(result==null)
          return classes;
  
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next())
        {
          ILinMaster o = dbClassLoadCreateClassLinMaster(tresosDB, result, attributes);
          
          if(o == null)
            continue;
            
          // Entries are keyed by short name. A later row with the same short name replaces the
          // earlier instance but keeps the first key's position, while referingIds still receives
          // both.
          classes.put(o.getShortName(), o);
          
          if(referingIds != null)
            referingIds.add(new Pair<Long, ILinMaster>(new Long(result.getLong(columns)), o));
        }
  
        result.close();
      }
      
      if(recurse)
      {
        for(ILinMaster o1 : classes.values())
          ((IPersistentEntity) o1).dbLoadReferenced();
      }
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
    
  private static
  ILinMaster dbClassLoadCreateClassLinMaster(final TresosDB tresosDB, final ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // Get class type from database
      final String discriminator = result.getString(2);
      // Column 2 holds the discriminator. It is resolved to a class, so a row of a subclass is
      // built as that subclass, and a row of any type not assignable to ILinMaster gives null.
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if(type==null || !ILinMaster.class.isAssignableFrom(type))
        return null;
      
      // The cache is checked first so each database ID maps to a single instance; an instance
      // already cached is returned without reading its attributes from this row.
      ILinMaster o = (ILinMaster) accessor.getPersistentEntityCache().getEntity(CommunicationController.class, id);
      if(o==null)
      {
        try
        {
          // Create new instance
          Constructor<?> c;
          // Without an attribute list, the (TresosDB, long) constructor runs its own query. With a
          // list, the constructor reads the attributes from the current row of result.
          if(attributes==null)
          {
            c = type.getConstructor(TresosDB.class, long.class);
            o = (ILinMaster) c.newInstance(tresosDB, Long.valueOf(id));
          }
          else
          {
            c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ILinMaster) c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
          }
          
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e)
        {
          // Any reflective failure becomes an IllegalStateException, including an exception thrown
          // by the loading constructor.
          throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
        }
      }
      
      return o;
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return null;
  }
  
  //------------------------------------------------------------------------
  // Methods to load attributes of this instance from the database
  //
  // dbLoadOperatorMethods
  /**
   * Loads the single valued attributes of this instance from the database.
   * @return TRUE if the attributes were loaded; FALSE otherwise.
   */
  @Override
  public
  boolean dbLoad() throws TresosDBException
  {
     return dbLoad(null, null);
  }
  
  /**
   * Loads the attributes of this instance from the database specified by the given result set and
   * attribute list.
   * @param result Result set returned by a query executed by a prepared statement created with
   *               operator {@link #dbClassLoadLinMaster(TresosDB, PreparedStatement, List, boolean)}.
   *               Set to NULL meaning that a query will be created to load the attributes from
   *               the database.
   * @param attributes List of attributes returned first by {@link #dbClassLoadLinMaster(TresosDB, PreparedStatement, List, boolean)}.
   *                   Set to NULL meaning that all attributes for this class will be loaded from
   *                   the database.
   * @return TRUE if the attributes were loaded; FALSE otherwise.
   */
  @Override
  public
  boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
     // Check that id is set
     if(m_dbId<0)
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
     
     // Check that TresosDB is set
     if(m_tresosDB==null)
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
     
     final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
     
     synchronized(accessor)
     {
       boolean ownQuery = false;
       
       // If either argument is missing, the caller's result set is ignored and all six attributes
       // are read with an own query, whose result set is closed here. A result set passed in by
       // the caller is left open.
       if(result==null || attributes==null)
       {
         ownQuery = true;
         PreparedStatement stmnt = accessor.getPreparedStatement("LinMaster_selectClassSingleAttributes");
         
         String[] attrs = {"wakeUpByControllerSupported","shortName","category","uuid","timeBase","timeBaseJitter"};
         
         try
         {
           if (stmnt == null)
           {
             PreparedStatement query = accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", attrs);
             stmnt = accessor.createPreparedStatement("LinMaster_selectClassSingleAttributes", query);
           }
           
           attributes = Arrays.asList(attrs);
           stmnt.setLong(1, m_dbId);
           
           result = accessor.executeQuery(stmnt);
           
           // When no row exists for this ID, the method returns false without queuing an error.
           if (result == null || !result.next())
             return false;
         } catch (SQLException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return false;             
         } catch (TresosDBException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return false;
         }
       }
     
       // Get class type from database
       try
       {
         String discriminator = result.getString(2);
         // The stored discriminator must equal this class's value exactly. A row written for
         // another type queues INVALID_TYPE and leaves the fields untouched.
         if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
         {
           m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
           return false;
         }
       } catch (SQLException e)
       {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return false;
       }
     
       // Load single values
       try
       {
         // Each setter below calls dbSave(), which returns at once while m_dbLoop is true, so
         // loading fills the fields without writing each one back. The finally block clears the
         // flag even when a read fails.
         m_dbLoop = true;
         
         // JDBC columns start at 1, and columns 1 and 2 hold the ID and the discriminator, so the
         // attribute at list index i is read from column i+3. With the own query,
         // "wakeUpByControllerSupported" (index 0) is column 3 and "timeBaseJitter" (index 5) is
         // column 8. Every name read here must be present in attributes, since a missing name
         // gives indexOf -1 and so column 2.
         int idx = attributes.indexOf("wakeUpByControllerSupported")+3;
         // A column whose metadata type is SQL NULL marks the attribute invalid instead of setting
         // a value.
         if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
           setWakeUpByControllerSupported(result.getBoolean(idx));
         else
           setWakeUpByControllerSupportedInvalid();
         idx = attributes.indexOf("shortName")+3;
         if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
           setShortName(result.getString(idx));
         else
           setShortNameInvalid();
         idx = attributes.indexOf("category")+3;
         if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
           setCategory(result.getString(idx));
         else
           setCategoryInvalid();
         idx = attributes.indexOf("uuid")+3;
         if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
           setUuid(result.getString(idx));
         else
           setUuidInvalid();
         idx = attributes.indexOf("timeBase")+3;
         if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
           setTimeBase(result.getDouble(idx));
         else
           setTimeBaseInvalid();
         idx = attributes.indexOf("timeBaseJitter")+3;
         if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
           setTimeBaseJitter(result.getDouble(idx));
         else
           setTimeBaseJitterInvalid();
         
         if(ownQuery)
         {
           result.close();
         }
       } catch (SQLException e)
       {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return false;          
       } finally
       {
         m_dbLoop = false;
       }
       
       m_customAttributes = null;    
       
       return true;
     }
  }
  
  // dbLoadReferenced
  /**
   * Loads all referenced and containment relations.
   */
  @Override
  public
  void dbLoadReferenced() throws TresosDBException
  {
     dbLoadEcuInstance(false);
     dbLoadLinSlave(false);
  }
  
  //------------------------------------------------------------------------
  // Methods to store this object in the database (i.e., insert or update)
  //
  // dbSaveOperatorMethods
  /**
   * Stores this instance in the database.
   */
  @Override
  public
  void dbSave() throws TresosDBException
  {
     // Check if object is already in database
     if (m_tresosDB == null || m_dbId < 0)
       return;
     
     // Save and use the old TresosDB
     dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * Stores this instance in the database.
   * @param tresosDB Reference on the TresosDB where this instance should be stored. May be set to NULL
   *                 only if this instance was already stored in a TresosDB that will be used.
   */
  @Override
  public
  void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // refs is a bit mask: 1 selects the row and the contained slaves, 2 selects the relations, and
    // 3 selects both; a value with neither bit set is rejected. Passing a TresosDB to an entity
    // that already has an ID, with refs other than 2, returns without writing, so updates of a
    // stored entity go through dbSave() with a null TresosDB.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  // dbSaveArchetype
  /**
   * Stores this instance in the database.
   * @param tresosDB Reference on the TresosDB where this instance should be stored. May be set to NULL
   *                 only if this instance was already stored in a TresosDB that will be used.
   * @param refs Bit mask of the relations to save.
   */
  @Override
  public
  void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {   
    // Skip additional dbSave() calls done while dbSave() is running
    if(m_dbLoop==true)
      return;
    
     // Check if object is already in database of another TresosDB
     if(tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId >= 0)
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
     
     // Validate refs         
     if((refs&DB_SAVE_BOTH)==0)
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
     
     // Skip saving of already saved entities when saving only references
     if(tresosDB!=null && m_dbId >= 0 && refs!=DB_SAVE_ASSOCIATIONS)
       return;
     
     // Check if object is already in the database of this TresosDB
     if(tresosDB==null)
       tresosDB=m_tresosDB;
     else
       m_tresosDB=tresosDB;
     
     // Check if the owner/parent is not part of the database
     IEntity parentEntity = (IEntity) modelGetParent();
     // The parent must already be in the same TresosDB, so a tree is saved from the root down; a
     // LinMaster whose ECU instance is not yet stored cannot be saved.
     if(parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
       throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
     
     // Save all single values to the database
     DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
     // A transaction is begun, committed or rolled back here only when none was open before; saves
     // started from a parent join the outer transaction.
     boolean hasTransaction = accessor.hasTransaction();
     try
     {
       if(!hasTransaction)
         accessor.beginTransaction();
       
       // Save only the relations
       if (refs == DB_SAVE_ASSOCIATIONS)
       {
         if (m_dbId < 0)
           throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
         
         dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
         dbSaveLinSlave(DB_SAVE_ASSOCIATIONS);
       }
       else if(m_dbId<0)
       {
         PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinMaster_insertSingleAttributes");
         
         try
         {
  
           PreparedStatement query;
           if (insertSingleAttributes == null)
           {
             query = accessor.createInsertRow("SYS_CommunicationController", "CommunicationController_Type", new String[] { "wakeUpByControllerSupported", "shortName", "category", "uuid", "timeBase", "timeBaseJitter" });
             insertSingleAttributes = accessor.createPreparedStatement("LinMaster_insertSingleAttributes", query);
           }
           // Parameter 1 is the discriminator, and parameters 2 to 7 follow the column array above
           // in order; changing one list without the other shifts every value.
           insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
           if (isWakeUpByControllerSupportedValid())
             insertSingleAttributes.setBoolean(2, getWakeUpByControllerSupported());
           else
             insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
           if (isShortNameValid())
             insertSingleAttributes.setString(3, getShortName());
           else
             insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
           if (isCategoryValid())
             insertSingleAttributes.setString(4, getCategory());
           else
             insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
           if (isUuidValid())
             insertSingleAttributes.setString(5, getUuid());
           else
             insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
           if (isTimeBaseValid())
             insertSingleAttributes.setDouble(6, getTimeBase());
           else
             insertSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
           if (isTimeBaseJitterValid())
             insertSingleAttributes.setDouble(7, getTimeBaseJitter());
           else
             insertSingleAttributes.setNull(7, java.sql.Types.DOUBLE);
           // Exactly one inserted row is expected; otherwise an error is queued and the return
           // leaves the own transaction to the rollback in finally.
           if (accessor.executeUpdate(insertSingleAttributes) != 1)
           {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
             return;
           }
  
           // The generated ID must be set before the entity is cached and its slaves are saved,
           // because dbSetLinSlave writes m_dbId into each slave row as the master key.
           m_dbId = accessor.queryId();
         } catch (TresosDBException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
           return;
         }
         
         // Order after the insert: custom attributes, cache entry, contained slaves with refs 1,
         // then relations only when bit 2 of refs is set.
         dbSaveCustomAttributes();
         
         // Store object in the entity cache of this DB
         accessor.getPersistentEntityCache().addEntity(this);
         
         // Save all items to the database
         dbSaveLinSlave(DB_SAVE_ENTITY);
         
         // Only save references if depth parameter specifies it
         if((refs & DB_SAVE_ASSOCIATIONS)!=0)
         {
           dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
           dbSaveLinSlave(DB_SAVE_ASSOCIATIONS);
         }
       }
       // Update
       else
       {
         PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinMaster_updateSingleAttributes");
         try
         {
           PreparedStatement query;
           if (updateSingleAttributes == null)
           {
             query = accessor.createUpdateRow("SYS_CommunicationController", "ID", "CommunicationController_Type", new String[] { "wakeUpByControllerSupported", "shortName", "category", "uuid", "timeBase", "timeBaseJitter" });
             updateSingleAttributes = accessor.createPreparedStatement("LinMaster_updateSingleAttributes", query);
           }
           // Same layout as the insert, plus parameter 8, the ID that selects the row.
           updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
           if (isWakeUpByControllerSupportedValid())
             updateSingleAttributes.setBoolean(2, getWakeUpByControllerSupported());
           else
             updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
           if (isShortNameValid())
             updateSingleAttributes.setString(3, getShortName());
           else
             updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
           if (isCategoryValid())
             updateSingleAttributes.setString(4, getCategory());
           else
             updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
           if (isUuidValid())
             updateSingleAttributes.setString(5, getUuid());
           else
             updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
           if (isTimeBaseValid())
             updateSingleAttributes.setDouble(6, getTimeBase());
           else
             updateSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
           if (isTimeBaseJitterValid())
             updateSingleAttributes.setDouble(7, getTimeBaseJitter());
           else
             updateSingleAttributes.setNull(7, java.sql.Types.DOUBLE);
           updateSingleAttributes.setLong(8, m_dbId);
  
           if (accessor.executeUpdate(updateSingleAttributes) != 1)
           {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommunicationController"));
             return;
           }
        	  
         }
         catch (TresosDBException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
           return;
         }
       }
       
       if(!hasTransaction)
         accessor.commitTransaction();
     } catch (SQLException e)
     {
       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
     }
     finally
     {
       // An own transaction is still open here only when the commit was skipped, by an early
       // return after a failed insert or update or by an exception, and its partial work is then
       // undone.
       if(!hasTransaction && accessor.hasTransaction())
         accessor.rollbackTransaction();  
     }
  }
  
  //------------------------------------------------------------------------
  // Generic delete method for this object from the database
  //
  // dbDeleteOperatorMethods
  /**
   * Deletes this instance and all references from the database.
   */
  @Override
  public
  void dbDelete() throws TresosDBException
  {
    // Order matters: slaves and the ECU link are detached and custom attributes removed before the
    // row is deleted. Afterwards the entity leaves the cache and, with m_dbId -1 and no TresosDB,
    // counts as transient again.
    if(!dbIsPersistent())
      return;

    // Remove all containement references
    unsetAllLinSlave();

    unsetAllEcuInstance();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent())
      return;
    
    // Delete all custom attributes from the database
     dbDeleteCustomAttributes();
    
    // Delete the row of this instance from the database
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
        accessor.beginTransaction();
      
      // Attributes
      {
        try
        {
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinMaster_removeSingleAttributes");
          if(removeSingleAttributes==null)
          {
            final PreparedStatement query = accessor.deleteRowById("SYS_CommunicationController", "ID");
            removeSingleAttributes = accessor.createPreparedStatement("LinMaster_removeSingleAttributes", query);
          }
          
          removeSingleAttributes.setLong(1, m_dbId);
          accessor.executeUpdate(removeSingleAttributes);
        } catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      }
      
      if(!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally
    {
      if(!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();      
    }

    // Remove from list of persistent entities
     accessor.getPersistentEntityCache().removeEntity(this);
     
     // Remove all references to this instance
     m_tresosDB = null;
     m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  
  //------------------------------------------------------------------------
  // Attribute getter/setter methods
  //
  // attributeMethods
  @Override
  public synchronized
  void setTimeBase(double timeBase) throws TresosDBException
  {
    m_timeBase = timeBase;
    // Bit 0 of m_validMask flags timeBase and bit 1 flags timeBaseJitter. dbSave() writes the
    // change only when the entity is already persistent and not being loaded.
    m_validMask |= 0x00000001;
    dbSave();
  }

  @Override
  public synchronized
  double getTimeBase()
  {
    return m_timeBase;
  }
   
  @Override
  public synchronized
  boolean isTimeBaseValid()
  {
    return (m_validMask & 0x00000001)==0x00000001;
  }
  
  @Override
  public synchronized
  boolean isTimeBaseOptional()
  {
    return true;
  }
 
  @Override
  public synchronized
  void setTimeBaseInvalid() throws TresosDBException
  {
    // Clearing the flag keeps the stored double, so getTimeBase still returns it, but a save
    // writes NULL and the model accessors leave it out.
    m_validMask &= ~0x00000001;
    dbSave();
  }
  
  @Override
  public synchronized
  void setTimeBaseJitter(double timeBaseJitter) throws TresosDBException
  {
    m_timeBaseJitter = timeBaseJitter;
    // Bit 1 of m_validMask marks timeBaseJitter as set.
    m_validMask |= 0x00000002;
    dbSave();
  }

  @Override
  public synchronized
  double getTimeBaseJitter()
  {
    return m_timeBaseJitter;
  }
   
  @Override
  public synchronized
  boolean isTimeBaseJitterValid()
  {
    return (m_validMask & 0x00000002)==0x00000002;
  }
  
  @Override
  public synchronized
  boolean isTimeBaseJitterOptional()
  {
    return true;
  }
 
  @Override
  public synchronized
  void setTimeBaseJitterInvalid() throws TresosDBException
  {
    m_validMask &= ~0x00000002;
    dbSave();
  }
  
  //------------------------------------------------------------------------
  // Valid flags of the single attributes
  //
  private long m_validMask = 0x0000000000000000;
  
  //------------------------------------------------------------------------
  // Reference/Containment getter/setter methods
  //
  // containmentReferenceArchetype
  
  private LinkedHashSet<ILinSlaveConfig> m_linSlaves = null;
  
  // setLinSlaves_
  protected
  void setLinSlaves_(Set<ILinSlaveConfig> linSlaves)
  {
    // Remove all LinSlaves containment
    Set<? extends ILinSlaveConfig> entities = getLinSlaves();
    // All current slaves are removed before the new ones are added, so the result equals linSlaves
    // rather than a union.
    if(entities != null)
    {
      for(ILinSlaveConfig entity : new ArrayList<ILinSlaveConfig>(entities))
        removeLinSlave(entity);
    }
    
    // Add new values
    if(linSlaves != null)
    {
      for(ILinSlaveConfig entity : linSlaves)
        addLinSlave(entity);      
    }
  }
  
  // getLinSlaves_
  @SuppressWarnings("unchecked")
  protected
  LinkedHashSet<LinSlaveConfig> getLinSlaves_()
  {
    // Load values from DB
    dbLoadLinSlave(false);
    // The cast is unchecked; the elements are not converted.
    Object result = m_linSlaves;
    return (LinkedHashSet<LinSlaveConfig>) result;
  }
  
  // addLinSlave
  @Override
  public
  void addLinSlave(ILinSlaveConfig linSlave) throws TresosDBException
  {
     // Check not null
     Assert.assertNotNull("linSlave", linSlave);
     
     // Load values from DB
     dbLoadLinSlave(false);
     
     // Check if already in set
     if(m_linSlaves.contains(linSlave))
       return;
  
     // Check if value can be added
     checkAddLinSlave(linSlave);
     
     // Add new value
     ((LinSlaveConfig) linSlave).nonRecursiveSetLinMaster(this);    
  }
  
  // nonRecursiveAddLinSlave
  public
  void nonRecursiveAddLinSlave(ILinSlaveConfig linSlave) throws TresosDBException
  {
     // Load values from DB
     dbLoadLinSlave(false);
     
     // Add new value
     m_linSlaves.add(linSlave);
     // The master key is written to the database only when this master is already persistent.
     dbSetLinSlave(linSlave);
     // The child set changed, so cached short-name data is cleared.
     clearShortNameCache();
  }
  
  // checkAddLinSlave
  private
  void checkAddLinSlave(ILinSlaveConfig linSlave) throws TresosDBException
  {
     // Check not null
     if(linSlave==null)
       return;
     
     // Check owner
     IClassEntity owner = ((IClassEntity) linSlave).modelGetParent();
      
     // Persistent entity without owner is a root entity
     if(linSlave.dbGetTresosDB()!=null && owner==null)
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
     // Same TresosDB
     if(dbGetTresosDB() != null && linSlave.dbGetTresosDB()!=null && dbGetTresosDB()!=linSlave.dbGetTresosDB())
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      
     // Short names
     if(linSlave instanceof IIdentifiableClassEntity)
       checkAddNewShortNameChild((IIdentifiableClassEntity) linSlave);
  }
  
  // removeLinSlave
  @Override
  public
  void removeLinSlave(ILinSlaveConfig linSlave) throws TresosDBException
  {
     // Check not null
     Assert.assertNotNull("linSlave", linSlave);
     
     // Load values from DB
     dbLoadLinSlave(false);
     
     // Check if already in set
     if(m_linSlaves.contains(linSlave))
     {
       // The slave is removed from the set before setLinMaster(null), so a call back into
       // nonRecursiveRemoveLinSlave finds nothing left to remove.
       m_linSlaves.remove(linSlave);
       linSlave.setLinMaster(null);
       dbUnsetLinSlave(linSlave);
       clearShortNameCache();
     }
  }
  
  // nonRecursiveRemoveLinSlave
  public
  void nonRecursiveRemoveLinSlave(ILinSlaveConfig linSlave) throws TresosDBException
  {
    // Check not null
    Assert.assertNotNull("linSlave", linSlave);
    
    // Load values from DB
    dbLoadLinSlave(false);
    
    // Check if already in set
    if(m_linSlaves.contains(linSlave))
    {
      m_linSlaves.remove(linSlave);
      dbUnsetLinSlave(linSlave);
      clearShortNameCache();
    } 
  }
  
  // unsetAllLinSlave
  protected
  void unsetAllLinSlave() throws TresosDBException
  {
    dbLoadLinSlave(false);
    
    if(m_linSlaves==null)
      return;
    
    // Clear containement references
    for(ILinSlaveConfig linSlave : new ArrayList<ILinSlaveConfig>(m_linSlaves))
    {
       // The loop runs over a copy because setLinMaster(null) on a slave may change m_linSlaves
       // while iterating.
       linSlave.setLinMaster(null);
       dbUnsetLinSlave(linSlave);
    }
    
    // Clear set
    m_linSlaves.clear();
    
    clearShortNameCache();
  }
  
  // getLinSlaves
  @Override
  public
  Set<? extends ILinSlaveConfig> getLinSlaves() throws TresosDBException
  {
    // Load values from DB
    dbLoadLinSlave(false);
    // This is a read-only view; changes must go through add and remove so the database link and
    // the short-name cache stay in step.
    return Collections.unmodifiableSet(m_linSlaves);
  }
  
  @Override
  public boolean isLinSlaveOptional()
  {
    return true;
  }
  
  //------------------------------------------------------------------------
  // Update statements
  //
  private void
  dbSetLinSlave(ILinSlaveConfig linSlave) throws TresosDBException
  {
    dbSetLinSlave(linSlave, DB_SAVE_BOTH);
  }
  
  /**
   * Slaves whose row already names this master.
   */
  private HashSet<ILinSlaveConfig> m_dbIsSetLinSlaves = new HashSet<ILinSlaveConfig>(4);
   
  // save a single LinSlave
  private void
  dbSetLinSlave(ILinSlaveConfig linSlave, int ref) throws TresosDBException
  {
    // Only set when this entity is already persistent in the DB
    if(!dbIsPersistent())
      return;
    
    // Nothing is written for a transient master; dbSaveLinSlave writes the links after the insert.
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A slave that is not yet persistent is saved first so that it has an ID; with ref 2 a
    // persistent slave also saves its relations. The master column is written only once per slave,
    // as long as the slave stays in m_dbIsSetLinSlaves.
    synchronized(accessor)
    {
      // Check persistence of other object
      if(!linSlave.dbIsPersistent())
      {
        ((IPersistentEntity) linSlave).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS)
      {
        ((IPersistentEntity) linSlave).dbSave(m_tresosDB, ref);
      }
      
      // Skip saving if already saved in this set
      if(m_dbIsSetLinSlaves.contains(linSlave))
        return;

      // Parameter 1 is the master ID written into LinSlaveConfig_LinMaster_ID, and parameter 2 is
      // the slave ID that selects the row.
      long idObject1 = linSlave.dbGetId();
     
      PreparedStatement query = accessor.getPreparedStatement("LinMaster_dbSetLinSlave");
      try
      {
        PreparedStatement sqlQuery;
        if (query == null)
        {
          sqlQuery = accessor.createUpdateRow("SYS_LinSlaveConfig", "ID", null, new String[] { "LinSlaveConfig_LinMaster_ID" });

          query = accessor.createPreparedStatement("LinMaster_dbSetLinSlave", sqlQuery);
        }
        
        query.setLong(1, m_dbId);
        query.setLong(2, idObject1);
 
        dbExecuteUpdate(query);
        
        m_dbIsSetLinSlaves.add(linSlave);
      } catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  
  // set containment parent to null
  private
  void dbUnsetLinSlave(ILinSlaveConfig linSlave)
  {
    // Only a link recorded in m_dbIsSetLinSlaves is cleared in the database, but the slave is
    // dropped from that set in every case.
    if(dbIsPersistent() && linSlave.dbIsPersistent() && m_dbIsSetLinSlaves.contains(linSlave))
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        long idObject1 = linSlave.dbGetId();
       
        PreparedStatement query = accessor.getPreparedStatement("LinMaster_dbSetLinSlave");
        try
        {
              PreparedStatement sqlQuery;
          if (query == null)
          {
            sqlQuery = accessor.createUpdateRow("SYS_LinSlaveConfig", "ID", null, new String[] { "LinSlaveConfig_LinMaster_ID" });
          
            query = accessor.createPreparedStatement("LinMaster_dbSetLinSlave", sqlQuery);
          }
          // This uses the same named statement as dbSetLinSlave, with NULL as the master ID.
          // Whichever method runs first creates the cached statement, so both must build identical
          // SQL.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, idObject1);
   
          dbExecuteUpdate(query);
        } catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // Always remove this object from the set of saved references
    m_dbIsSetLinSlaves.remove(linSlave);
  }
    
  //------------------------------------------------------------------------
  // Load associations methods
  //
  protected
  void dbLoadLinSlave(boolean recurse)
  {
    if(dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      // The loaded flag is kept per entity type in the shared cache, not per instance. One query
      // reads the slaves of all masters and hands them out, so a later call without recurse only
      // makes sure the set exists, while a call with recurse drops this instance's set and reads
      // everything again.
      synchronized(accessor)
      {
        // Already loaded
        if(cache.isLoaded(dbGetType(), 2))
        {
          // Load not necessary, return empty list
          if(!recurse)
          {
            if(m_linSlaves==null)
              m_linSlaves = new LinkedHashSet<ILinSlaveConfig>();
            return;
          }
        
          // Reload the content
          m_linSlaves=null;
        }
       
        // This list fixes the columns of the slave query and is passed on, so slaves read their
        // values from the same row.
        List<String> dbLoadAttributesLinSlave = Arrays.asList("configuredNad","protocolVersion");
        
        PreparedStatement query = accessor.getPreparedStatement("LinMaster_dbLoadLinSlave");
        try
        {
          PreparedStatement sqlQuery;
          if (query == null)
          {
             sqlQuery = accessor.createSelectRow("SYS_LinSlaveConfig", "ID", null, "LinSlaveConfig_LinMaster_ID", dbLoadAttributesLinSlave.toArray(new String[dbLoadAttributesLinSlave.size()]));
          
            query = accessor.createPreparedStatement("LinMaster_dbLoadLinSlave", sqlQuery);
          }
         
          // Load slave instances together with the ids of their masters
          List<Pair<Long, ILinSlaveConfig>> referencedIds = new ArrayList<Pair<Long, ILinSlaveConfig>>();
          // Each pair holds the master ID stored in a slave row and the slave built from that row.
          LinSlaveConfig.dbClassLoadLinSlaveConfig(m_tresosDB, query, dbLoadAttributesLinSlave, recurse, referencedIds);
        
          // Avoid loading of this class multiple times
          boolean isDbClassLoadLinMaster = false;
          for(Pair<Long, ILinSlaveConfig> referencedId : referencedIds)
          {
            // Get refering entity
            long id = referencedId.getFirst().longValue();
            ILinMaster other = (ILinMaster) cache.getEntity(dbGetType(), id);
            
            // Load other classes and try to get the refering entity
            if(other==null && !isDbClassLoadLinMaster)
            {
              // Masters not yet in the cache are loaded all at once, at most once per call,
              // instead of with one query per slave.
              dbClassLoadLinMaster(m_tresosDB, false);
              isDbClassLoadLinMaster = true;
              
              other = (ILinMaster) cache.getEntity(dbGetType(), id);
            }
            
            // Update reference
            if(other instanceof LinMaster)
            {
              // The instanceof test skips IDs that still resolve to nothing. Slaves added here are
              // also marked as linked in the database, so later saves do not rewrite their master
              // column.
              if(((LinMaster) other).m_linSlaves==null)
                ((LinMaster) other).m_linSlaves = new LinkedHashSet<ILinSlaveConfig>();
              ((LinMaster) other).m_linSlaves.add(referencedId.getLast());
              ((LinMaster) other).m_dbIsSetLinSlaves.add(referencedId.getLast());
            }
          }
                    
          cache.setLoaded(dbGetType(), 2);
          
          clearShortNameCache();
        } catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
      
    }
    
    // Ensure the set exists
    synchronized(this)
    {
      // This runs even for a transient entity or after a failed load, so callers can use
      // m_linSlaves without a null check.
      if(m_linSlaves==null)
        m_linSlaves = new LinkedHashSet<ILinSlaveConfig>();
    }
  }
  
  //------------------------------------------------------------------------
  // Save associations methods
  //
  protected void
  dbSaveLinSlave(int ref) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      // A null set means the containment was never loaded, so there is nothing to write and an
      // empty set is installed.
      if(m_linSlaves!=null)
      {
        for(ILinSlaveConfig o : m_linSlaves)
         dbSetLinSlave(o, ref);
      }
      else
      {
        // Containement was not loaded
        m_linSlaves = new LinkedHashSet<ILinSlaveConfig>();
      }
    }
  }
  
  //------------------------------------------------------------------------
  // Model interface
  //
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEcuInstance.class });
  }
  
  @Override
  public IClassEntity modelGetParent()
  {
    // Only the ECU instance is consulted; without one, the master counts as having no parent.
    IClassEntity parent = (IClassEntity) getEcuInstance();
    if(parent!=null)
      return parent;
    
    return null;
  }
  
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent()!=null;
  }
  
  @Override
  public IClassEntity newInstance()
  {
    // Returns a fresh transient instance with a new UUID and no short name.
    return new LinMaster();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    if(entity instanceof ILinSlaveConfig && entity.modelGetParent()==this)
      return "linSlave";
    
    return null;
  }
  
  @Override
  public boolean modelAcceptsChilds()
  {
    return true;
  }
  
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames()
  {
    // The list is built lazily without locking; concurrent first calls each build an equal list,
    // and the last assignment wins.
    if(s_modelChildNames==null)
    {
      List<String> modelChildNames;
  
      modelChildNames =
      Arrays.asList(new String[]{
        "linSlave" ,
      });
      
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
      
    return s_modelChildNames; 
  }
  
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    // linSlave  
    results.addAll(getLinSlaves_());
  
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    switch(name)
    {
    
    // linSlave  
    case "linSlave":
    {
       results.addAll(getLinSlaves_());
       break;
    }
  
    // Default
    default:
      // Any name other than "linSlave" throws.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
    
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
    
    // linSlave  
    case "linSlave":
    {
      // Check type
      if(!(child instanceof ILinSlaveConfig))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ILinSlaveConfig.class.getSimpleName());
      
      addLinSlave((ILinSlaveConfig) child);  
      break;
    }
  
    // Default
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
    
    // linSlave  
    case "linSlave":
    {
      // Check type
      if(!(child instanceof ILinSlaveConfig))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ILinSlaveConfig.class.getSimpleName());
      
      removeLinSlave((ILinSlaveConfig) child);  
      break;
    }
  
    // Default
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
    
    // linSlave  
    case "linSlave":
      return false;
  
    // Default
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
    
    // linSlave  
    case "linSlave":
      return false;
  
    // Default
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
    
    // linSlave  
    case "linSlave":
      return false;
  
    // Default
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  @Override
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch(name)
    {
    
    // linSlave  
    case "linSlave":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
  
    // Default
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  @Override
  public java.lang.Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
    
    // linSlave  
    case "linSlave":
      return ILinSlaveConfig.class;
  
    // Default
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }
  
  @Override
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
      
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // There are no association references, so every name is rejected.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }
  
  @Override
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }
  
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  @Override
  public java.lang.Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
    // Default
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    if(s_modelAttributeNames==null)
    {
      List<String> modelAttributeNames;
      
      modelAttributeNames = 
      Arrays.asList(new String[]{
        "wakeUpByControllerSupported" ,
        "shortName" ,
        "category" ,
        "uuid" ,
        "timeBase" ,
        "timeBaseJitter" ,
      });
        
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    
    return s_modelAttributeNames; 
  }
  
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // The list is empty for an invalid attribute and holds one element for a valid one.
    List<Object> results = new LinkedList<Object>();
    
    switch(name)
    {
    
    // wakeUpByControllerSupported  
    case "wakeUpByControllerSupported":
    {
      if(isWakeUpByControllerSupportedValid())        
        results.add(Boolean.valueOf(getWakeUpByControllerSupported()));
      break;
    }

    // shortName  
    case "shortName":
    {
      if(isShortNameValid())        
        results.add(getShortName());
      break;
    }

    // category  
    case "category":
    {
      if(isCategoryValid())        
        results.add(getCategory());
      break;
    }

    // uuid  
    case "uuid":
    {
      if(isUuidValid())        
        results.add(getUuid());
      break;
    }

    // timeBase  
    case "timeBase":
    {
      if(isTimeBaseValid())        
        results.add(Double.valueOf(getTimeBase()));
      break;
    }

    // timeBaseJitter  
    case "timeBaseJitter":
    {
      if(isTimeBaseJitterValid())        
        results.add(Double.valueOf(getTimeBaseJitter()));
      break;
    }

    
    // Default
    default:
       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
    return results;
  }
   
  @Override
  public List<Object> modelGetAttributes()
  {
    // Invalid attributes are left out, so list positions do not map to fixed attribute names.
    List<Object> results = new LinkedList<Object>();
    
    // wakeUpByControllerSupported  
    if(isWakeUpByControllerSupportedValid())
      results.add(Boolean.valueOf(getWakeUpByControllerSupported()));

    // shortName  
    if(isShortNameValid())
      results.add( getShortName());

    // category  
    if(isCategoryValid())
      results.add( getCategory());

    // uuid  
    if(isUuidValid())
      results.add( getUuid());

    // timeBase  
    if(isTimeBaseValid())
      results.add(Double.valueOf(getTimeBase()));

    // timeBaseJitter  
    if(isTimeBaseJitterValid())
      results.add(Double.valueOf(getTimeBaseJitter()));

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
    
    // wakeUpByControllerSupported  
    case "wakeUpByControllerSupported":
      // value must be a non-null Boolean; null fails on unboxing and any other type fails the
      // cast.
      setWakeUpByControllerSupported((java.lang.Boolean) value);
      break;

    // shortName  
    case "shortName":
      setShortName((java.lang.String) value);
      break;

    // category  
    case "category":
      setCategory((java.lang.String) value);
      break;

    // uuid  
    case "uuid":
      setUuid((java.lang.String) value);
      break;

    // timeBase  
    case "timeBase":
      // value must be a non-null Double; null fails on unboxing and any other type, such as an
      // Integer, fails the cast.
      setTimeBase((java.lang.Double) value);
      break;

    // timeBaseJitter  
    case "timeBaseJitter":
      setTimeBaseJitter((java.lang.Double) value);
      break;

    
    // Default
    default:
       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }
  
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
    
    // wakeUpByControllerSupported  
    case "wakeUpByControllerSupported":
      setWakeUpByControllerSupportedInvalid();
      break;

    // shortName  
    case "shortName":
      setShortNameInvalid();
      break;

    // category  
    case "category":
      setCategoryInvalid();
      break;

    // uuid  
    case "uuid":
      setUuidInvalid();
      break;

    // timeBase  
    case "timeBase":
      setTimeBaseInvalid();
      break;

    // timeBaseJitter  
    case "timeBaseJitter":
      setTimeBaseJitterInvalid();
      break;

    
    // Default
    default:
       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
    
    // wakeUpByControllerSupported  
    case "wakeUpByControllerSupported":
      return true;
  
    // shortName  
    case "shortName":
      return true;
  
    // category  
    case "category":
      return true;
  
    // uuid  
    case "uuid":
      return true;
  
    // timeBase  
    case "timeBase":
      return true;
  
    // timeBaseJitter  
    case "timeBaseJitter":
      return true;
  
    // Default
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }
  
  @Override
  public java.lang.Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
    
    // wakeUpByControllerSupported  
    case "wakeUpByControllerSupported":
      // The primitive type is reported here, although modelAddAttribute expects the boxed value.
      return java.lang.Boolean.TYPE;
  
    // shortName  
    case "shortName":
      return java.lang.String.class;
  
    // category  
    case "category":
      return java.lang.String.class;
  
    // uuid  
    case "uuid":
      return java.lang.String.class;
  
    // timeBase  
    case "timeBase":
      return java.lang.Double.TYPE;
  
    // timeBaseJitter  
    case "timeBaseJitter":
      return java.lang.Double.TYPE;
  
    // Default
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }
  
  //------------------------------------------------------------------------
  // Verifier interface
  //
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // No checks are run; a given status only records that verification is not supported, and a
    // null status means nothing happens.
    if(status!=null)
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster"));
  }
  
  //------------------------------------------------------------------------
  // Model attribute interface
  //
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinMaster");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinMaster", attributeName);
  }
}
