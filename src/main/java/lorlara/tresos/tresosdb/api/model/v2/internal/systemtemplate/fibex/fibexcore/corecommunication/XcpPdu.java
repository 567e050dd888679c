package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class XcpPdu extends AbstractIPdu implements IPersistentEntity, IIdentifiableClassEntity, IXcpPdu, IConstants, IModelElementNames {

  protected XcpPdu()
  {
    // Used by newInstance: the object gets a fresh random UUID but no short name.
    setUuid(UUID.randomUUID().toString());
  }

    /**
  *  Constructor
  * **/
    public XcpPdu(String shortName)
    {
      // A name that fails the non-empty check is rejected before any field is set.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
    }

  /*
   * Returns the interface type of this entity
   * */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    // The interface type is returned, not the implementation class.
    return IXcpPdu.class;
  }

  /**
   * Discriminator value
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(XcpPdu.class);

  
  /**
   * Create an existing persistent instance (used when loading from the database)
   *
   * @param tresosDB the database of the object (might be <code>null</code>)
   * @param id the id of the persistent object
   * @deprecated This is an internal constructor that should not longer be used
   */
  @Deprecated
  public XcpPdu(TresosDB tresosDB, long id)
  {
    // The load runs immediately, and it throws if tresosDB is null or id is negative.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  
  /**
   * Create an existing persistent instance (used when loading from the database)
   *
   * @param tresosDB the database of the object (might be <code>null</code>)
   * @param id the id of the persistent object
   * @param result a database result to extract the data from
   * @param attributes a list of attributes that have been in the select
   * @deprecated This is an internal constructor that should not longer be used
   */
  @Deprecated
  public XcpPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  
  /**
   * Change the TresosDB of this object
   *
   * @param tresosDB the new tresosDB
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Setting the same database again is a no-op and skips the superclass handling.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  
  /**
   * Load all instances of this class from the database
   *
   * @param tresosDB the tresosDB to load the values from
   * @param recurse if <code>true</code> all referenced objects are loaded also (this might be done lazily, but the load might be delayed until a complete load of the while document is forced)
   * @return the newly loaded instances
   */
  public static LinkedHashSet<IXcpPdu> dbClassLoadXcpPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under this name and is built only on first use.
    PreparedStatement selectIds = accessor.getPreparedStatement("XcpPdu_selectIds");
    
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("XcpPdu_selectIds",
        accessor.createSelectIds("SYS2_Pdu", "ID", "Pdu_Type", null));
    }
    
    return dbClassLoadXcpPdu(tresosDB, selectIds, null, recurse);
  }
  
  
  /**
   * Load a single Instance of this class from the database
   *
   * @param tresosDB the tresosDB to load the values from
   * @param id the id of the object that shall be loaded
   * @param recurse if <code>true</code> all referenced objects are loaded also (this might be done lazily, but the load might be delayed until a complete load of the while document is forced)
   * @return the new loaded instance
   */
  public static IXcpPdu dbClassLoadXcpPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("XcpPdu_selectClassById",
      accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", null));
    
    try
    {
      // Parameter 1 of the by-id select is the row id.
      selectClassById.setLong(1, id);
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IXcpPdu> loadedClasses = dbClassLoadXcpPdu(tresosDB, selectClassById, null, recurse);
    // Null when no row matched, or when the row's discriminator is not an IXcpPdu type.
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
  }
  
  
  /**
   * Load all instances of this class from the database using a specific db query
   *
   * @param tresosDB the tresosDB to load the values from
   * @param statement the statement used to load the classes (shall be prepared using 'col=?' or 'col in (?, ? ... ?)'
   * @param attributes a list of attributes that have been in the select
   * @param recurse if <code>true</code> all referenced objects are loaded also (this might be done lazily, but the load might be delayed until a complete load of the while document is forced)
   * @return the newly loaded instances
   */
  public static LinkedHashSet<IXcpPdu> dbClassLoadXcpPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadXcpPdu(tresosDB, statement, attributes, recurse, null);
  }
  
  
  /**
   * Load all instances of this class from the database using a specific db query
   *
   * @param tresosDB the tresosDB to load the values from
   * @param statement the statement used to load the classes (shall be prepared using 'col=?' or 'col in (?, ? ... ?)'
   * @param attributes a list of attributes that have been in the select
   * @param recurse if <code>true</code> all referenced objects are loaded also (this might be done lazily, but the load might be delayed until a complete load of the while document is forced)
   * @param referingIds a list that is filled with relations between the referenced ids and the loaded classes <code>null</code> if you don't need this information
   * @return the newly loaded instances
   */
  public static LinkedHashSet<IXcpPdu> dbClassLoadXcpPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IXcpPdu>> referingIds)
  {
    LinkedHashSet<IXcpPdu> classes = new LinkedHashSet<IXcpPdu>();
    
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // lock db for current query: execute and all resultset usage
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query queues an error and returns an empty collection. The caller gets no
          // exception. The same holds for the map variant.
          return classes;
        }
  	if(result == null) {
          return classes;
        }
        // The referring id is always taken from the last column of the statement, so a statement
        // used with referingIds must put that id last. The -1 is never read, because referingIds
        // is null in that case.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IXcpPdu o = dbClassLoadCreateClassXcpPdu(tresosDB, result, attributes);
          
          if (o == null)
          {
            continue;
          }
          
          classes.add(o);
          // The set keeps each cached object only once, but every row adds its own pair. Two rows
          // that resolve to the same cached entity give one set element and two pairs.
          if (referingIds != null) referingIds.add(new Pair<Long, IXcpPdu>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      
      // Referenced objects are loaded after the result set is closed and the accessor lock is
      // released.
      if (recurse)
      {
        for (Iterator<IXcpPdu> iter = classes.iterator(); iter.hasNext();)
        {
          IXcpPdu o = iter.next();
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
  
  
  /**
   * Load all instances of this class from the database using a specific db query
   *
   * @param tresosDB the tresosDB to load the values from
   * @param statement the statement used to load the classes (shall be prepared using 'col=?' or 'col in (?, ? ... ?)'
   * @param attributes a list of attributes that have been in the select
   * @param recurse if <code>true</code> all referenced objects are loaded also (this might be done lazily, but the load might be delayed until a complete load of the while document is forced)
   * @return the newly loaded instances
   */
  public static LinkedHashMap<String, IXcpPdu> dbClassLoadIdentifiableXcpPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableXcpPdu(tresosDB, statement, attributes, recurse, null);
  }
  
  
  /**
   * Load all instances of this class from the database using a specific db query
   *
   * @param tresosDB the tresosDB to load the values from
   * @param statement the statement used to load the classes (shall be prepared using 'col=?' or 'col in (?, ? ... ?)'
   * @param attributes a list of attributes that have been in the select
   * @param recurse if <code>true</code> all referenced objects are loaded also (this might be done lazily, but the load might be delayed until a complete load of the while document is forced)
   * @param referingIds a list that is filled with relations between the referenced ids and the loaded classes <code>null</code> if you don't need this information
   * @return the newly loaded instances
   */
  public static LinkedHashMap<String, IXcpPdu> dbClassLoadIdentifiableXcpPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IXcpPdu>> referingIds)
  {
    LinkedHashMap<String, IXcpPdu> classes = new LinkedHashMap<String, IXcpPdu>();
    
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // lock db for current query: execute and all resultset usage
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
  	if(result == null) {
          return classes;
        }
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IXcpPdu o = dbClassLoadCreateClassXcpPdu(tresosDB, result, attributes);
          
          if (o == null)
          {
            continue;
          }
          
          // Entries are keyed by short name. If two rows share the name "A", the second object
          // replaces the first, but the entry keeps the position of the first insertion. Both rows
          // still add a pair to referingIds.
          classes.put(o.getShortName(),o);
          if (referingIds != null) referingIds.add(new Pair<Long, IXcpPdu>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      
      if (recurse)
      {
        for (Iterator<IXcpPdu> iter = classes.values().iterator(); iter.hasNext();)
        {
          IXcpPdu o = iter.next();
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
  
  
  private static IXcpPdu dbClassLoadCreateClassXcpPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      
      // check discriminator to support sub classes
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
  
      // SYS2_Pdu holds rows of several PDU kinds. A row whose discriminator maps to no class, or
      // to a class that is not an IXcpPdu, gives null, and the caller skips it. Subclasses of
      // XcpPdu are accepted here.
      if ((type == null) || !IXcpPdu.class.isAssignableFrom(type))
      {
        return null;
      }
      
      // check if instance has already been loaded
      IXcpPdu o = (IXcpPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
      if (o == null)
      {
        try
        {
          if (attributes == null)
          {
            // The concrete class named by the discriminator must declare public constructors
            // taking (TresosDB, long) and (TresosDB, long, ResultSet, List). Any reflection
            // failure is rethrown as IllegalStateException.
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IXcpPdu) c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IXcpPdu) c.newInstance(tresosDB, id, result, attributes);
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o); // this must be after the new call; otherwise other threads might get references to objects that are not yet initialized
        }
        catch (Exception e)
        {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return null;
  }
  
  
  
  /**
   * Load the values of this persistent object from database
   *
   * @return <code>true</code> if the load was successful, <code>false</code> otherwise
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  
  /**
   * Load the values of this object
   *
   * @param result a database result to load the values from
   * @param attributes a list of attributes (database name!) that have been in the select
   * @return <code>true</code> if the load was successful, <code>false</code> otherwise
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative id means the object was never saved or has been deleted.
    if (m_dbId < 0L)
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
      // lock db for current query: execute and all resultset usage
      boolean ownQuery = false;
      
      // if user did not provide result and attributes load values by own query
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("XcpPdu_selectClassSingleAttributes");
        String[] attrs = { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName" };
        
        try
        {
          // reuse these statements since they are probably used more than once
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("XcpPdu_selectClassSingleAttributes",
            accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row gives false without queuing an error.
          if ((result == null) || !result.next())
          {
            return false;
          }
        }
        catch (SQLException e)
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
        // check discriminator to detect invalid type
        String discriminator = result.getString(2);
  
        // The load needs an exact discriminator match, unlike the class loaders, which also accept
        // subclasses. A row of any other Pdu_Type queues INVALID_TYPE and returns false.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      try
      {
        // While this flag is set, dbSave returns at once. Values applied by the load are therefore
        // not written back during the load.
        m_dbLoop = true;
        // get attribute 'Length'
        int idx = attributes.indexOf("length") + 3;
        // An attribute whose column reports the SQL NULL type is marked invalid instead of being
        // set. Every attribute below follows the same rule.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setLength(result.getLong(idx));
        }
        else
        {
          setLengthInvalid();
        }
        
        // get attribute 'Meta Data Length'
        idx = attributes.indexOf("metaDataLength") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setMetaDataLength(result.getLong(idx));
        }
        else
        {
          setMetaDataLengthInvalid();
        }
        
        // get attribute 'Has Dynamic Length'
        idx = attributes.indexOf("hasDynamicLength") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setHasDynamicLength(result.getBoolean(idx));
        }
        else
        {
          setHasDynamicLengthInvalid();
        }
        
        // get attribute 'Category'
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        
        // get attribute 'UUID'
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        
        // get attribute 'Short Name'
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        
        if (ownQuery)
        {
          // Only a result opened here is closed. A result supplied by the caller stays open, so
          // the caller can keep iterating it.
          result.close(); // reusable preparedstatement thus close is not needed automatically
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }
      m_customAttributes = null;
      return true;
    }
  }
  
    /**
   * Loads referenced contained objects
   *
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loading referenced objects loads the package and the contained properties.
    dbLoadARPackage(false);
    dbLoadContainedIPduProps(false);
    
  }
  
    
    @Override
  public void dbSave() throws TresosDBException
  {
    // A transient object, or one without a database, is not saved by this overload.
    if (m_tresosDB == null || m_dbId < 0L)
      return;

    dbSave(null, DB_SAVE_BOTH);
  }
    
    /**
   * Save the object to the given TresosDB and remember it
   *
   * @param tresosDB the database to save the the object
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
    
  
  /**
   * Save the object to the given TresosDB and remember it
   *
   * @param tresosDB the database to save the the object
   * @param refs the parts to save
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // m_dbLoop is set by dbLoad while it applies loaded values. A save reached during that time
    // does nothing.
    if (m_dbLoop)
    {
      return;
    }
    
    // An object that is already persistent cannot be moved to another TresosDB. Passing the same
    // database, or null, is allowed.
    if ((tresosDB != null) && (m_tresosDB != null)
      && (tresosDB != m_tresosDB) && (m_dbId >= 0L))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Object is already saved to another TresosDB");
    }
    
    // refs is a bit set: 1 saves the row itself, and 2 saves the package and contained properties.
    // dbSave() and dbSave(TresosDB) pass 3, meaning both.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "refs is not set");
    }
    
    // already persistent: only a complete save continues
    if (((tresosDB != null) && (m_dbId >= 0L)) && (refs != DB_SAVE_ASSOCIATIONS))
    {
      return;
    }
    
    // A null argument means the current database; otherwise the object adopts the given one.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    
    IEntity parentEntity = (IEntity)modelGetParent();
    // A parent must live in the same database. An object without a parent may be saved.
    if ((parentEntity != null)
        && (parentEntity.dbGetTresosDB() != tresosDB))
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
        "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Begin, commit and rollback happen only when no outer transaction exists, so a save inside a
    // caller's transaction joins it.
    boolean hasTransaction = accessor.hasTransaction();
    
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      
      // refs == DB_SAVE_ASSOCIATIONS saves only the package and contained properties, and needs an object that is
      // already persistent.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0L)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            "Entity is not persistent");
        }
        
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
      }
      else
        if (m_dbId < 0L)
        {
          // insert single attributes of XcpPdu to db
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("XcpPdu_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("XcpPdu_insertSingleAttributes",
              accessor.createInsertRow("SYS2_Pdu", "Pdu_Type", new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName" }));
            }
            // Parameter 1 is the discriminator, and parameters 2 to 7 follow the column array
            // above in order. The NULL types must fit those columns.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isLengthValid())
            {
              insertSingleAttributes.setLong(2, getLength());
            }
            else
            {
              insertSingleAttributes.setNull(2, Types.INTEGER);
            }
            if (isMetaDataLengthValid())
            {
              insertSingleAttributes.setLong(3, getMetaDataLength());
            }
            else
            {
              insertSingleAttributes.setNull(3, Types.INTEGER);
            }
            if (isHasDynamicLengthValid())
            {
              insertSingleAttributes.setBoolean(4, getHasDynamicLength());
            }
            else
            {
              insertSingleAttributes.setNull(4, Types.BOOLEAN);
            }
            if (isCategoryValid())
            {
              insertSingleAttributes.setString(5, getCategory());
            }
            else
            {
              insertSingleAttributes.setNull(5, Types.VARCHAR);
            }
            if (isUuidValid())
            {
              insertSingleAttributes.setString(6, getUuid());
            }
            else
            {
              insertSingleAttributes.setNull(6, Types.VARCHAR);
            }
            if (isShortNameValid())
            {
              insertSingleAttributes.setString(7, getShortName());
            }
            else
            {
              insertSingleAttributes.setNull(7, Types.VARCHAR);
            }
            
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            
            // The generated id is read right after the insert. The custom attributes, the cache
            // entry and the child saves below all come after it.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
          dbSaveCustomAttributes();
          
          // Add new instance to cache
          accessor.getPersistentEntityCache().addEntity(this);
          
          // Contained properties get their own row first (part 1). The package and property
          // references are written only when bit 2 of refs is set.
          dbSaveContainedIPduProps(DB_SAVE_ENTITY);
          
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          // update single attributes of XcpPdu in db
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("XcpPdu_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("XcpPdu_updateSingleAttributes",
              accessor.createUpdateRow("SYS2_Pdu", "ID", "Pdu_Type", new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName" }));
            }
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isLengthValid())
            {
              updateSingleAttributes.setLong(2, getLength());
            }
            else
            {
              updateSingleAttributes.setNull(2, Types.INTEGER);
            }
            if (isMetaDataLengthValid())
            {
              updateSingleAttributes.setLong(3, getMetaDataLength());
            }
            else
            {
              updateSingleAttributes.setNull(3, Types.INTEGER);
            }
            if (isHasDynamicLengthValid())
            {
              updateSingleAttributes.setBoolean(4, getHasDynamicLength());
            }
            else
            {
              updateSingleAttributes.setNull(4, Types.BOOLEAN);
            }
            if (isCategoryValid())
            {
              updateSingleAttributes.setString(5, getCategory());
            }
            else
            {
              updateSingleAttributes.setNull(5, Types.VARCHAR);
            }
            if (isUuidValid())
            {
              updateSingleAttributes.setString(6, getUuid());
            }
            else
            {
              updateSingleAttributes.setNull(6, Types.VARCHAR);
            }
            if (isShortNameValid())
            {
              updateSingleAttributes.setString(7, getShortName());
            }
            else
            {
              updateSingleAttributes.setNull(7, Types.VARCHAR);
            }
            // Parameter 8 is the row id for the WHERE clause, after the discriminator and the six
            // attributes.
            updateSingleAttributes.setLong(8, m_dbId);
            
            // An update that touches anything other than exactly one row queues an error and
            // returns. The transaction opened here is then rolled back in finally.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Pdu"));
              return;
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
  
        if (!hasTransaction)
        {
          accessor.commitTransaction();
        }
        return;
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Runs on every exit. If this method began the transaction and did not commit it, for
      // example after a queued insert or update failure, the work is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }
  
  
  /**
   * Delete everything of this object from the database. Use this to delete orphaned entities.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting a non-persistent object does nothing.
    if (!dbIsPersistent())
    {
      return;
    }
    
    // The contained properties, the package link and the custom attributes are cleared before the
    // row delete, and outside the transaction opened below.
    unsetAllContainedIPduProps();
    
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    
    // delete all values of custom attributes from db
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      
      try
      {
        // remove single attributes of XcpPdu from db
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("XcpPdu_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes  = accessor.createPreparedStatement("XcpPdu_removeSingleAttributes",
          accessor.deleteRowById("SYS2_Pdu", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked, so deleting zero rows is not reported.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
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
    
    // Remove instance from cache
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1L;
  }
  
  
  /*
   * Returns the factory associated with the entity
   *
   * @return the factory associated with the entity
  */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }



  /*
   * getParentTypes
   * */
		  
		  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the parent types, but modelGetParent only ever returns the package.
    return Arrays.asList(new Class[] { IARPackage.class,  IAUTOSAR.class });
	  }
        
      
         /**
        * modelGetParent
        */
      @Override
		  
		  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity) getARPackage() ;
    if (parent != null) {
      return parent;
    }
    return null;
		  
    
	  }


       /**
        * modelHasParent
        */
      @Override
		  
		  public boolean modelHasParent() {
    return modelGetParent() != null;
	  }
  @Override
		  
		  public IClassEntity newInstance() {
    return new XcpPdu();
	  }

    
@Override
public String modelGetName(IClassEntity entity)
  {
    // The child is matched by identity with the current contained properties. Any other object
    // yields null.
    if ((entity instanceof IContainedIPduProps)&& (getContainedIPduProps() == entity)) {
          return "containedIPduProps";
        }
      
    return null;
  }

  
  public boolean modelAcceptsChilds() {
    return true;
  }
  
    private static List<String> s_modelChildNames = null;
    
    /**
     * modelGetChildNames
     */
  @Override
  
  public List<String> modelGetChildNames() {
    // Built once on first call and shared by all instances. The list is unmodifiable, so callers
    // must copy it before changing it.
    if(s_modelChildNames == null ) {
      final List<String> modelChildNames = Arrays.asList(new String[] { "containedIPduProps" }); 			
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }



  /**
   * modelGetChilds
   */
  @Override
  
  public List<IClassEntity> modelGetChilds() {
    // Holds at most one element, since containedIPduProps is single-valued. An unset child gives
    // an empty list.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
      
        IClassEntity containedIPduProps = (IClassEntity)getContainedIPduProps();
        if (containedIPduProps != null ) {
          results.add(containedIPduProps);
        }
        
    return results;
  }


  
    /**
   * modelGetChilds
   */
  @Override
  
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
      
        case "containedIPduProps" :
        IClassEntity containedIPduProps = (IClassEntity)getContainedIPduProps();
        if (containedIPduProps != null ) {
          results.add(containedIPduProps);
        }
        break;
        
                
      default :
				// Only "containedIPduProps" is a valid child name; every other name throws.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
		
      return results;
  }


  /**
   * modelAddChild
   */
  @Override
  
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
      
        case "containedIPduProps" :
        // A child of the wrong type is rejected before the slot is replaced.
        if (!(child instanceof IContainedIPduProps))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IContainedIPduProps.class.getSimpleName());
				}
				setContainedIPduProps((IContainedIPduProps)child);
				break;
        
                
      default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
	  }

	  
  /**
   * modelRemoveChild
   */
  @Override
  
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
      
        case "containedIPduProps" :
        if (!(child instanceof IContainedIPduProps))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IContainedIPduProps.class.getSimpleName());
				}
				// Any IContainedIPduProps clears the slot, even one that is not the current child.
				setContainedIPduProps((IContainedIPduProps)null);
				break;
        
                
      default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
	  }

  /**
   * modelIsSingleValueChild
   */
  @Override
  
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
      
        case "containedIPduProps" :
        return true;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }
  
  @Override
  
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
      
        case "containedIPduProps" :
        return false;
        
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }
  
  @Override
  
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
      
        case "containedIPduProps" :
        return false;
        
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }
  
  
  public Class<?> modelGetChildType(String name) {
    switch(name) {
      
        case "containedIPduProps" :
        return IContainedIPduProps.class;
        
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }
    
    
    /**
     * modelGetReferenceNames
     */
    @Override
    
    public List<String> modelGetReferenceNames() {
        // This type has no association references. The reference queries below throw for every
        // name.
      return Collections.emptyList();
    }

    
    /**
     * modelGetReferences
     */
    
    public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
    }

    
    /**
     * modelGetReferences
     */
    @Override
    
    public List<IClassEntity> modelGetReferences(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    
    /**
     * modelIsReferenceAtpSplitable
     */
    @Override
    
    public boolean modelIsReferenceAtpSplitable(String name) {
      switch(name) {
        
        default :
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    
    /**
     * modelIsReferenceAutosarOrig
     */
    @Override
    
    public boolean modelIsReferenceAutosarOrig(String name) {
      switch(name) {
        
        default :
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    
    /**
     * modelIsReferenceOrdered
     */
    @Override
    
    public boolean modelIsReferenceOrdered(String name) {
      switch(name) {
        
        default :
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
      
    /**
     * modelAddReference
     */
    @Override
    
    public void modelAddReference(String name, IClassEntity ref) {
      switch(name) {
        
        default :
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }
    
    
    /**
     * modelRemoveReference
     */
    @Override
    
    public void modelRemoveReference(String name, IClassEntity ref) {
      switch(name) {
        
        default :
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }
    
    
    /**
     * modelIsSingleValueReference
     */
     @Override
    
    public boolean modelIsSingleValueReference(String name) {
      switch(name) {
        
        default :
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }
    
    
    /**
     * modelGetReferenceType
     */
    
    public Class<?> modelGetReferenceType(String name) {
      switch(name) {
        
        default :
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    
    private static List<String> s_modelAttributeNames = null;
    
    /*
     * modelGetAttributeNames
     */
    @Override
    
    public List<String> modelGetAttributeNames() {
      if(s_modelAttributeNames == null ) {
        // The order matches the column lists used for load, insert and update, and the order of
        // modelGetAttributes.
        final List<String> modelAttributeNames = Arrays.asList("length", "metaDataLength", "hasDynamicLength", "category",
        "uuid", "shortName");
        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
    }



    
    /**
     * modelGetAttribute
     */
    @Override
    
    public List<Object> modelGetAttribute(String name) {
      // An invalid attribute yields an empty list, never null. Only an unknown name throws.
      List<Object> results = new LinkedList<Object>();
      switch(name) {
        
          case "length" :
          if(isLengthValid()) {
            results.add(Long.valueOf(getLength()));
          }
          break;

        case "metaDataLength" :
          if(isMetaDataLengthValid()) {
            results.add(Long.valueOf(getMetaDataLength()));
          }
          break;

        case "hasDynamicLength" :
          if(isHasDynamicLengthValid()) {
            results.add(Boolean.valueOf(getHasDynamicLength()));
          }
          break;

        case "category" :
          if(isCategoryValid()) {
            results.add(getCategory());
          }
          break;

        case "uuid" :
          if(isUuidValid()) {
            results.add(getUuid());
          }
          break;

        case "shortName" :
          if(isShortNameValid()) {
            results.add(getShortName());
          }
          break;
          
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results; 
    }

    
    /**
     * modelGetAttributes
     */
    
    public List<Object> modelGetAttributes() {
      // Invalid attributes are skipped, so positions do not map to names. If length is invalid,
      // element 0 is metaDataLength.
      List<Object> results = new LinkedList<Object>();

        if(isLengthValid()) {
          results.add(Long.valueOf(getLength()));
        }
        
      
        if(isMetaDataLengthValid()) {
          results.add(Long.valueOf(getMetaDataLength()));
        }
        
      
        if(isHasDynamicLengthValid()) {
          results.add(Boolean.valueOf(getHasDynamicLength()));
        }
        
      
        if(isCategoryValid()) {
          results.add(getCategory());
        }
        
      
        if(isUuidValid()) {
          results.add(getUuid());
        }
        
      
        if(isShortNameValid()) {
          results.add(getShortName());
        }
        
      return results; 
    }


    /**
     * modelAddAttribute
     */
    @Override
    
    public void modelAddAttribute(String name, Object value) {
      switch(name) {
        
          case "length" :
          // The value must be boxed in the matching type: Long, Boolean or String. Any other type
          // causes a ClassCastException.
          setLength((Long)value);
          break;
        
        case "metaDataLength" :
          setMetaDataLength((Long)value);
          break;
        
        case "hasDynamicLength" :
          setHasDynamicLength((Boolean)value);
          break;
        
        case "category" :
          setCategory((String)value);
          break;
        
        case "uuid" :
          setUuid((String)value);
          break;
        
        case "shortName" :
          setShortName((String)value);
          break;
          
        default :
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    
    /**
     * modelRemoveAttribute
     */
    @Override
    
    public void modelRemoveAttribute(String name, Object value) {
      // The value is ignored; removing an attribute marks it invalid.
      switch(name) {
        
          case "length" :
          setLengthInvalid();
          break;
        
        case "metaDataLength" :
          setMetaDataLengthInvalid();
          break;
        
        case "hasDynamicLength" :
          setHasDynamicLengthInvalid();
          break;
        
        case "category" :
          setCategoryInvalid();
          break;
        
        case "uuid" :
          setUuidInvalid();
          break;
        
        case "shortName" :
          setShortNameInvalid();
          break;
          
        default :
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    
    /**
     * modelIsSingleValueAttribute
     */
     @Override
    
    public boolean modelIsSingleValueAttribute(String name) {
      switch(name) {
        
          case "length" :
          return true;
        
        case "metaDataLength" :
          return true;
        
        case "hasDynamicLength" :
          return true;
        
        case "category" :
          return true;
        
        case "uuid" :
          return true;
        
        case "shortName" :
          return true;
          
        default :
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }
    
    
      /**
     * modelGetAttributeType
     */
    
    public Class<?> modelGetAttributeType(String name) {
      switch(name) {
        
          case "length" :
          // Primitive classes are reported here, while modelGetAttribute returns the boxed values.
          return long.class;
        
        case "metaDataLength" :
          return long.class;
        
        case "hasDynamicLength" :
          return boolean.class;
        
        case "category" :
          return String.class;
        
        case "uuid" :
          return String.class;
        
        case "shortName" :
          return String.class;
          
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
    
	/* (non-Javadoc)
	 * verify
	 */
	  @Override
	  
	  public void verify(IVerifier verifier,boolean recursive,	APIOperationStatus status)  {
      // Superclass checks run only with an AbstractVerifier. A null verifier records
      // MISSING_VERIFIER, any other verifier records INCOMPATIBLE_VERIFIER, and a null status
      // records nothing.
      if(  verifier instanceof AbstractVerifier ) {
			super.verify(verifier, recursive, status);
        ((AbstractVerifier)verifier).verifyXcpPdu(this,status);
        
      }
      else if( verifier == null ){
        if(status!= null){
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.XcpPdu"));
        }
      }
      else {
        if( status!=null ){
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( 
				verifier.getClass().getName(), 
				"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.XcpPdu"));
      }
	  }
  }
      
  	  @Override
		  
		  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
			// Definitions are looked up by the factory's model type and the entity name "XcpPdu".
			return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "XcpPdu");
	  }
  
  	  @Override
		  
		  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
			return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "XcpPdu", attributeName);
	  }

    
}
