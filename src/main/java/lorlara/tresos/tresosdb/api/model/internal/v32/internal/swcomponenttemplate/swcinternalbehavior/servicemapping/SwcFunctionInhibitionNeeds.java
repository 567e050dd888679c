package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcFunctionInhibitionNeeds;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class SwcFunctionInhibitionNeeds
  extends lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds
  implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcFunctionInhibitionNeeds, IConstants, IModelElementNames
{

  protected SwcFunctionInhibitionNeeds()
  {
    // Every new instance gets a fresh random UUID. This form is used by newInstance and leaves the
    // short name unset.
    setUuid(java.util.UUID.randomUUID().toString());
  }
  
  public SwcFunctionInhibitionNeeds(java.lang.String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(java.util.UUID.randomUUID().toString());
  }
  
  @Override
  public java.lang.Class<? extends IEntity> getClassType()
  {
    return ISwcFunctionInhibitionNeeds.class;
  }
  
  /**
   * Value of the discriminator field for this class.
   */
  public final static java.lang.String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory.getInstance().getType(lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcFunctionInhibitionNeeds.class);
  
  /**
   * Creates an instance for an existing row of the database and loads its single attributes.
   *
   * @param tresosDB The TresosDB connection associated with the returned model.
   * @param id       The id of the row in the database to represent by this object.
   */
  @Deprecated
  public SwcFunctionInhibitionNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id )
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * <p>This constructor is used create an object and fill in attribute data.</p>
   *
   * @param tresosDB The TresosDB connection associated with the returned model.
   * @param id       The id of the row in the database to represent by this object.
   * @param result   An open result set with cursor on the row with the required single attributes.
   * @param attributes A list of attribute names to be extracted from the database. The column index of an attribute is
   *                 its list index plus 3.
   */
  @Deprecated
  public SwcFunctionInhibitionNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<java.lang.String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Ends the walk when this database is already set, so the call does not pass through the
    // children again.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
    
    // Ports that were never loaded are skipped.
    if (m_serviceCallPorts != null)
    {
      for (IRoleBasedRPortAssignment child : m_serviceCallPorts)
      {
        ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }    
  }
    
  /**
   * Loads all instances of this class from the database.
   */
  public static LinkedHashSet<ISwcFunctionInhibitionNeeds> dbClassLoadSwcFunctionInhibitionNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = (accessor.getPreparedStatement("SwcFunctionInhibitionNeeds_selectIds"));
    if (selectIds == null)
    {
      // No attribute list is passed, so every row is created through the (TresosDB, long)
      // constructor, which reads its attributes with a query of its own.
      selectIds = (accessor.createPreparedStatement("SwcFunctionInhibitionNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null)));
    }
    return dbClassLoadSwcFunctionInhibitionNeeds(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * <p>This static method is used to read a single instances of this class from the database.</p>
   * 
   * @param tresosDB The TresosDB to read from.
   * @param id The id of the row in the table.
   * @param recurse If TRUE also the object model referenced by this class will be loaded.
   * @return The new class instance or NULL if the id is invalid or the table has no row with the id.
   * @throws TresosDBException
   */
  public static ISwcFunctionInhibitionNeeds dbClassLoadSwcFunctionInhibitionNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created on every call instead of being fetched by name first. The id is
    // its only parameter.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SwcFunctionInhibitionNeeds_selectClassById", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (java.sql.SQLException e)
    {
       tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       return null;
    }
    LinkedHashSet<ISwcFunctionInhibitionNeeds> loadedClasses = dbClassLoadSwcFunctionInhibitionNeeds(tresosDB, selectClassById, null, recurse);
    // The set holds at most the row with this id, so its first element is the result. A row of
    // another type gives null.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * <p>This static method is used to read multiple instances of this class from the database.</p>
   * 
   * @param tresosDB The TresosDB being connected to.
   * @param statement A {@link PreparedStatement} with the select information for the table rows.
   * @param attributes If not null only this list of single attributes will be read into the persistent entity
   * @param recurse If TRUE then the loader also loads all child data from the database.
   * @return A set of new created instances, empty if no data has been found in the table.
   */
  public static LinkedHashSet<ISwcFunctionInhibitionNeeds> dbClassLoadSwcFunctionInhibitionNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadSwcFunctionInhibitionNeeds(tresosDB, statement, attributes, recurse, null);    
  }
  
  /**
   * <p>This static method is used to read multiple instances of this class from the database.</p>
   * 
   * @param tresosDB The TresosDB being connected to.
   * @param statement A {@link PreparedStatement} with the select information for the table rows.
   * @param attributes If not null only this list of single attributes will be read into the persistent entity
   * @param recurse If TRUE then the loader also loads all child data from the database.
   * @param referingIds If not null, receives pairs of the value in the last column of each row and the loaded instance.
   * @return A set of new created instances, empty if no data has been found in the table.
   */
  public static LinkedHashSet<ISwcFunctionInhibitionNeeds> dbClassLoadSwcFunctionInhibitionNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcFunctionInhibitionNeeds>> referingIds)
  {
    LinkedHashSet<ISwcFunctionInhibitionNeeds> classes = new LinkedHashSet<ISwcFunctionInhibitionNeeds>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The named prepared statements are shared through the accessor, so executing a statement
      // and reading its result happen while holding it.
      synchronized (accessor)
      {
        ResultSet result = null;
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
        {
          return classes;
        }
        // The last column index is read only when pairs are collected; -1 marks it unused.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISwcFunctionInhibitionNeeds o = dbClassLoadCreateClassSwcFunctionInhibitionNeeds(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add((Pair<Long, ISwcFunctionInhibitionNeeds>)new Pair((java.lang.Long) result.getLong(columns), o));
          }
        }
        result.close();
      }
      // Referenced data is loaded after the result set is closed and the lock released, since
      // dbLoadReferenced runs queries of its own.
      if (recurse)
      {
        for (ISwcFunctionInhibitionNeeds o : classes)
        {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    } 
  }
  
  /**
   * <p>This static method is used to read multiple instances of this class from the database.</p>
   * 
   * @param tresosDB The TresosDB being connected to.
   * @param statement A {@link PreparedStatement} with the select information for the table rows.
   * @param attributes If not null only this list of single attributes will be read into the persistent entity
   * @param recurse If TRUE then the loader also loads all child data from the database.
   * @return A hash map of new created instances mapped by their short name, empty if no data has been found in the table.
   */
  public static LinkedHashMap<String, ISwcFunctionInhibitionNeeds> dbClassLoadIdentifiableSwcFunctionInhibitionNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableSwcFunctionInhibitionNeeds(tresosDB, statement, attributes, recurse, null);    
  }
  
  /**
   * <p>This static method is used to read multiple instances of this class from the database.</p>
   * 
   * @param tresosDB The TresosDB being connected to.
   * @param statement A {@link PreparedStatement} with the select information for the table rows.
   * @param attributes If not null only this list of single attributes will be read into the persistent entity
   * @param recurse If TRUE then the loader also loads all child data from the database.
   * @param referingIds If not null, receives pairs of the value in the last column of each row and the loaded instance.
   * @return A hash map of new created instances mapped by their short name, empty if no data has been found in the table.
   */
  public static LinkedHashMap<String, ISwcFunctionInhibitionNeeds> dbClassLoadIdentifiableSwcFunctionInhibitionNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcFunctionInhibitionNeeds>> referingIds)
  {
    LinkedHashMap<String, ISwcFunctionInhibitionNeeds> classes = new LinkedHashMap<String, ISwcFunctionInhibitionNeeds>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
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
        {
          return classes;
        }
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISwcFunctionInhibitionNeeds o = dbClassLoadCreateClassSwcFunctionInhibitionNeeds(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // Instances are keyed by short name. A later row with the same name replaces the earlier
          // one in the map, while referingIds still receives both.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add((Pair<Long, ISwcFunctionInhibitionNeeds>)new Pair((java.lang.Long) result.getLong(columns), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        for (ISwcFunctionInhibitionNeeds o : classes.values())
        {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
       tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       return classes;
    } 
  }
  
  /**
   * <p>This static method is used to read instances of this or subclasses from the database.</p>
   * 
   * @param tresosDB The TresosDB being connected to.
   * @param result The current row of the query as {@link ResultSet}.
   * @param attributes If not null only this list of single attributes will be read into the persistent entity
   * @return A new or cached instance of this or a subclass, or null if the row is of another type or cannot be read.
   */
  
  private static ISwcFunctionInhibitionNeeds dbClassLoadCreateClassSwcFunctionInhibitionNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      java.lang.Class<?> type = (java.lang.Class<?>)tresosDB.getFactory().getClass(discriminator);
      // A row whose discriminator maps to no class, or to a class outside this hierarchy, yields
      // null, and the callers skip it.
      if ((type != null) && (ISwcFunctionInhibitionNeeds.class.isAssignableFrom(type)))
      {
        // The cache is keyed by the ServiceNeeds class, so one instance is shared for a row
        // whatever subtype it is requested through.
        ISwcFunctionInhibitionNeeds o = (ISwcFunctionInhibitionNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
        if (o == null)
        {
          try
          {
            if (attributes == null)
            {
              // Every class returned here must declare public constructors taking (TresosDB, long)
              // and (TresosDB, long, ResultSet, List). Reflection failures become an
              // IllegalStateException instead of a queued error.
              java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
              o = (ISwcFunctionInhibitionNeeds) c.newInstance(new Object[] { tresosDB, id });
            }
            else
            {
              java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
              o = (ISwcFunctionInhibitionNeeds) c.newInstance(new Object[] { tresosDB, id, result, attributes });
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
          }
          catch (Exception e)
          {
            throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
          }
        }
        return o;
      }
      return null;
    }
    catch (SQLException e)
    {
       tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       return null;
    } 
  }
  
  @Override
  public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    return dbLoad(null, null);
  }
  
  @Override
  public boolean dbLoad(java.sql.ResultSet result, java.util.List<java.lang.String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // A negative id means the entity has no row yet.
    if (m_dbId < 0)
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      java.sql.PreparedStatement stmnt = null;
      boolean ownQuery = false;
      // When either the result set or the attribute list is missing, both are replaced by a query
      // of its own for all three attributes. A result set passed in by the caller is only read,
      // never closed here.
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        stmnt = accessor.getPreparedStatement("SwcFunctionInhibitionNeeds_selectClassSingleAttributes");
        String[] attrs = new String[] { "shortName", "category", "uuid" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("SwcFunctionInhibitionNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
          }
          attributes = java.util.Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing an error.
          if (result == null || !result.next())
          {
            return false;
          }
        }
        catch (java.sql.SQLException e)
        {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
        {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
  
      // check that the type refered by the id is from this class
      try
      {
        String discriminator = result.getString(2);
        // Only an exact match with the discriminator of this class is accepted. A row of any other
        // type is rejected with INVALID_TYPE.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (java.sql.SQLException e)
      {
         m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return false;
      }
      try
      {
        // While this flag is set, dbSave returns at once, so filling attributes from the row does
        // not write them back. The finally block clears the flag on every exit.
        m_dbLoop = true;
        // Column 1 holds the id and column 2 the discriminator, so attribute columns start at 3.
        // With the list shortName, category, uuid, uuid is list index 2 and so column 5. The list
        // must name all three attributes for this mapping to hold.
        int idx = attributes.indexOf("shortName") + 3;
        // A column type of 0 equals java.sql.Types.NULL. Such a column leaves the attribute marked
        // invalid instead of setting it.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        if (ownQuery)
        {
          result.close();
        }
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
      m_customAttributes = null;
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // The containers are loaded before the ports.
    dbLoadInternalBehavior(false);
    dbLoadBswModuleDependency(false);
    dbLoadServiceCallPort(false);
  }
  
  @Override
  public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Without an argument, only an entity that already has a row and a database is saved. A new
    // entity needs dbSave(TresosDB).
    if ((m_tresosDB != null) && (m_dbId >= 0))
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  @Override
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (m_dbLoop)
    {
      return;
    }
    
    if (tresosDB != null)
    {
      // Moving to another TresosDB is refused only once the entity has a row. An unsaved entity
      // simply takes the new database.
      if ((m_tresosDB != null) && (tresosDB != m_tresosDB))
      {
        if (m_dbId >= 0)
        {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
      }
    }
    // refs is a bit mask: bit 1 saves this row and bit 2 saves referenced children, so 3 does
    // both. A value with neither bit, such as 0 or 4, is refused.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An entity that already has a row is not saved again when a database is passed explicitly,
    // unless only its references are requested with 2.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
    {
      return;
    }
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
    // The parent must already belong to the same TresosDB, so a child is not stored before its
    // container.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction opened by a caller is joined and left for the caller to end. Only a
    // transaction begun here is committed here.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // Mode 2 writes only the references of an existing row and needs m_dbId set.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        if (m_dbId < 0)
        {
          // insert the row
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcFunctionInhibitionNeeds_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("SwcFunctionInhibitionNeeds_insertSingleAttributes", accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[] { "shortName", "category", "uuid" }));
            }
            // The discriminator goes first, then the attributes in the order of the column list
            // above. A NULL parameter stores an invalid attribute.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isShortNameValid())
            {
              insertSingleAttributes.setString(2, getShortName());
            }
            else
            {
              insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            if (isCategoryValid())
            {
              insertSingleAttributes.setString(3, getCategory());
            }
            else
            {
              insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            if (isUuidValid())
            {
              insertSingleAttributes.setString(4, getUuid());
            }
            else
            {
              insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }
            // Exactly one inserted row is expected. Any other count queues an error, and the
            // finally block rolls back a transaction begun here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // The id generated by the insert must be stored before the ports are saved, because
            // the link update writes m_dbId into each port row.
            m_dbId = accessor.queryId();
          }
          catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
          {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();      
          // Registered in the cache before the children are saved, so lookups by this id during
          // their save return this instance rather than a new one.
          accessor.getPersistentEntityCache().addEntity(this);
          // Mode 1 saves each unsaved port row and writes its link to this need. The referenced
          // data of all children follows only when bit 2 of refs is set.
          dbSaveServiceCallPort(DB_SAVE_ENTITY);
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcFunctionInhibitionNeeds_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("SwcFunctionInhibitionNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "shortName", "category", "uuid" }));
            }
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isShortNameValid())
            {
              updateSingleAttributes.setString(2, getShortName());
            }
            else
            {
              updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            if (isCategoryValid())
            {
              updateSingleAttributes.setString(3, getCategory());
            }
            else
            {
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            if (isUuidValid())
            {
              updateSingleAttributes.setString(4, getUuid());
            }
            else
            {
              updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }
            // The id is the last parameter, after the discriminator and the three attributes.
            updateSingleAttributes.setLong(5, m_dbId);
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
              return;
            }
          }
          catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
          {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }      
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (java.sql.SQLException e)
    {
      m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // Rolls back only a transaction begun here and not yet committed. This covers the early
      // returns after a failed insert or update as well as exceptions.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }
  
  @Override
  public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Deleting an entity without a row does nothing. Ports are detached in Java and their links
    // cleared before the row is removed, while this need still has its id.
    if (!dbIsPersistent())
    {
      return;
    }
  
    // remove attributes and references within Java
    unsetAllServiceCallPort();
    unsetAllInternalBehavior();
    unsetAllBswModuleDependency();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    dbDeleteCustomAttributes();

    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
  
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      
      // now remove the row from the database
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcFunctionInhibitionNeeds_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("SwcFunctionInhibitionNeeds_removeSingleAttributes", accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
      {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (java.sql.SQLException e)
    {
       m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    
    // deregister from database
    accessor.getPersistentEntityCache().removeEntity(this);
    // After deletion the entity has no database and id -1, so a later dbSave(TresosDB) inserts a
    // new row.
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
  {
    return lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory.getInstance();
  }
  
  /** 
   * The service call ports assigned to this need.
   */
  private LinkedHashSet<IRoleBasedRPortAssignment> m_serviceCallPorts = null;
  /**
   * <p>Replaces all service call ports of this need with the given ones.</p>
   * @param serviceCallPorts A set of new service call ports for this need which will replace all previous ones.
   */
  protected void setServiceCallPorts_(java.util.Set<IRoleBasedRPortAssignment> serviceCallPorts)
  {
    java.util.Set<? extends IRoleBasedRPortAssignment> entities = getServiceCallPorts();
    if (entities != null)
    {
      for (IRoleBasedRPortAssignment entity : new ArrayList<IRoleBasedRPortAssignment>(entities))
      {
        removeServiceCallPort(entity);
      }
    }
    if (serviceCallPorts != null)
    {
      for (IRoleBasedRPortAssignment entity : serviceCallPorts)
      {
        addServiceCallPort(entity);
      }
    }
  }
  
  /**
   * <p>Returns the service call ports of this need, loading them from the database if needed.</p>
   * @return the set of service call ports.
   */
  protected LinkedHashSet<RoleBasedRPortAssignment> getServiceCallPorts_()
  {
    dbLoadServiceCallPort(false);
    Object result = m_serviceCallPorts;
    return (LinkedHashSet<RoleBasedRPortAssignment>)result;
  }
  
    
  @Override
  public void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    Assert.assertNotNull("serviceCallPort", serviceCallPort);
    dbLoadServiceCallPort(false);
    // Adding a port already in the set returns without checks or changes.
    if (m_serviceCallPorts.contains(serviceCallPort))
    {
      return;
    }
    // The set is not changed here. The port is instead handed this need as owner through its
    // non-recursive setter.
    checkAddServiceCallPort(serviceCallPort);
    ((RoleBasedRPortAssignment)serviceCallPort).nonRecursiveSetSwcFunctionInhibitionNeeds(this);
  }
  
  /**
   * <p>This method adds an entity to the set without adjusting the parent reference in the added object.</p>
   * <p>This method is used by the parent object when the parent sets the child reference.</p>
   */
  public void nonRecursiveAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    dbLoadServiceCallPort(false);
    // Writes the link at once when this need is persistent. The cached short-name lookups are
    // cleared because the set of named children changed.
    m_serviceCallPorts.add(serviceCallPort);
    dbSetServiceCallPort(serviceCallPort);
    clearShortNameCache();
  }
  
  /**
   * <p>This method checks the preconditions when an element is added to the set.</p>
   */
  private void checkAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (serviceCallPort == null)
    {
      return;
    }
    IClassEntity parent = ((IClassEntity)serviceCallPort).modelGetParent();
    // A port that is stored in a database but has no parent is a root entity and cannot become a
    // child.
    if (serviceCallPort.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && serviceCallPort.dbGetTresosDB() != null && dbGetTresosDB() != serviceCallPort.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (serviceCallPort instanceof IIdentifiableClassEntity)
    {
      // Short names must stay unique among the children; this is checked before the port is
      // attached.
      checkAddNewShortNameChild((IIdentifiableClassEntity)serviceCallPort);
    }
  }
   
  @Override
  public void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    Assert.assertNotNull("serviceCallPort", serviceCallPort);
    dbLoadServiceCallPort(false);
    // The port leaves the set before its owner is reset, so any call back into this need finds it
    // gone and stops.
    if (m_serviceCallPorts.contains(serviceCallPort))
    {
      m_serviceCallPorts.remove(serviceCallPort);
      serviceCallPort.setSwcFunctionInhibitionNeeds(null);
      dbUnsetServiceCallPort(serviceCallPort);
      clearShortNameCache();
    }
  }
  
  /**
   * <p>This method removes an element from the set without adjusting the parent reference in the removed object.</p>
   * <p>This method is used by the parent object when the parent resets the child reference.</p>
   */
  public void nonRecursiveRemoveServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    Assert.assertNotNull("serviceCallPort", serviceCallPort);
    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts.contains(serviceCallPort))
    {
      m_serviceCallPorts.remove(serviceCallPort);
      dbUnsetServiceCallPort(serviceCallPort);
      clearShortNameCache();
    }
  }
  
  protected void unsetAllServiceCallPort() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts == null)
    {
      return;
    }
    // Iterates a copy because resetting the owner of each port may change the live set.
    for (IRoleBasedRPortAssignment serviceCallPort : new ArrayList<IRoleBasedRPortAssignment>(m_serviceCallPorts))
    {
      serviceCallPort.setSwcFunctionInhibitionNeeds(null);
      dbUnsetServiceCallPort(serviceCallPort);
    }
    m_serviceCallPorts.clear();
    clearShortNameCache();
  }
  
  /**
   * <p>Returns all objects in this set.</p>
   * <p>Modifications of the cardinality (add/remove references to element in the set) of this set is not allowed!</p>
   * @return the set with all elements in this set.
   */
  @Override
  public java.util.Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    dbLoadServiceCallPort(false);
    // A read-only view of the live set. Changes go through add and remove so the database links
    // stay in step.
    return Collections.unmodifiableSet(m_serviceCallPorts);
  }
  
  
  @Override
  public boolean isServiceCallPortOptional()
  {
    return true;
  }
  
  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    dbSetServiceCallPort(serviceCallPort, DB_SAVE_BOTH);
  }  
  
  /** 
   * the list of references that have already been stored in the database.
   */
  private HashSet<IRoleBasedRPortAssignment> m_dbIsSetServiceCallPorts = new HashSet<IRoleBasedRPortAssignment>(4);
  
  /**
   * Helper method to store a single child in the database.
   */
  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // An unsaved port is saved first so that dbGetId returns its real row id. A persistent
        // port is saved again only in mode 2, to write its references.
        if (!serviceCallPort.dbIsPersistent())
        {
          ((IPersistentEntity)serviceCallPort).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity)serviceCallPort).dbSave(m_tresosDB, ref);
        }
        // The link is written once per port. The set records ports whose owner column already
        // points at this need.
        if (!m_dbIsSetServiceCallPorts.contains(serviceCallPort))
        {
          long otherId = serviceCallPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcFunctionInhibitionNeeds_dbSetServiceCallPort");
          try
          {
            if (query == null)
            { 
              query = accessor.createPreparedStatement("SwcFunctionInhibitionNeeds_dbSetServiceCallPort", accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null, new String[] {"RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID"}));
            }
            // Parameter 1 is the new value of the owner column and parameter 2 the id of the port
            // row.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);                    
            m_dbIsSetServiceCallPorts.add(serviceCallPort);
          }
          catch (SQLException e)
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
  
  /**
   * Helper method to remove the reference to a single persistent child from the database. The parent object will still have a reference to the child.
   */
  private void dbUnsetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
  {
    // The database link is cleared only when both sides have rows and the link was written. The
    // port leaves the tracking set in every case.
    if (dbIsPersistent() && serviceCallPort.dbIsPersistent() && m_dbIsSetServiceCallPorts.contains(serviceCallPort))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        {
          long otherId = serviceCallPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcFunctionInhibitionNeeds_dbSetServiceCallPort");
          try
          {
            if (query == null)
            { 
              query = accessor.createPreparedStatement("SwcFunctionInhibitionNeeds_dbSetServiceCallPort", accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null, new String[] {"RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID"}));
            }
            // Same statement as dbSetServiceCallPort, with the owner column set to NULL.
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);                    
          }
          catch (SQLException e)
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
    m_dbIsSetServiceCallPorts.remove(serviceCallPort);
  }
  
  /**
   * <p>
   * This method is used by the database layer of Tresos DB to read reference data from the database.
   * This is done at runtime on demand.
   * </p>
   */
  protected void dbLoadServiceCallPort(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // Once the port relation has been loaded for this type, no query runs. With recurse, the
        // set of this need is dropped and the query is repeated, so the ports are loaded with
        // their referenced data.
        if (cache.isLoaded(dbGetType(), 12))
        {
          if (!recurse)
          {
            if (m_serviceCallPorts == null)
            {
              m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
            }
            return;
          }
          m_serviceCallPorts = null;
        }
        // Only the role attribute is read for each port row.
        java.util.List<java.lang.String> dbLoadAttributesServiceCallPort = java.util.Arrays.asList(new String[] {"role"}); 
        PreparedStatement query = accessor.getPreparedStatement("SwcFunctionInhibitionNeeds_dbLoadServiceCallPort");
        try
        {
          if (query == null)
          { 
            query = accessor.createPreparedStatement("SwcFunctionInhibitionNeeds_dbLoadServiceCallPort", accessor.createSelectRow("SWC_RoleBasedRPortAssignment", "ID", null, "RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID", dbLoadAttributesServiceCallPort.toArray(new String[dbLoadAttributesServiceCallPort.size()])));
          }
          java.util.List<Pair<Long, IRoleBasedRPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedRPortAssignment>>();
          RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(m_tresosDB, query, dbLoadAttributesServiceCallPort, recurse, referencedIds);
          // assign the loaded ports to their owning needs, loading the needs if necessary
          boolean isDbClassLoadSwcFunctionInhibitionNeeds = false;
          for (Pair<Long, IRoleBasedRPortAssignment> referencedId : referencedIds)
          {
            // The first element is the value from the last column of the port row, taken as the id
            // of the owning need. The select built above has to keep that column last.
            long id = referencedId.getFirst();
            ISwcFunctionInhibitionNeeds other = (ISwcFunctionInhibitionNeeds)cache.getEntity(dbGetType(), id);
            // One query returns the ports of every need. Owners not yet in the cache are therefore
            // loaded by a single class-wide load, done at most once per call rather than once per
            // row.
            if (other == null && !isDbClassLoadSwcFunctionInhibitionNeeds)
            {
              dbClassLoadSwcFunctionInhibitionNeeds(m_tresosDB, false);
              isDbClassLoadSwcFunctionInhibitionNeeds = true;
              other = (ISwcFunctionInhibitionNeeds)cache.getEntity(dbGetType(), id);
            }
            // Ports are attached to whichever need owns them, not only to this one. They are also
            // recorded as already linked, so dbSetServiceCallPort does not write the link again.
            if (other instanceof SwcFunctionInhibitionNeeds)
            {
              if (((SwcFunctionInhibitionNeeds)other).m_serviceCallPorts == null)
              {
                ((SwcFunctionInhibitionNeeds)other).m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
              }
              ((SwcFunctionInhibitionNeeds)other).m_serviceCallPorts.add(referencedId.getLast());
              ((SwcFunctionInhibitionNeeds)other).m_dbIsSetServiceCallPorts.add(referencedId.getLast());
            }
          }
          // Marks the relation loaded for the whole type, so later calls on any need of this type
          // only ensure a non-null set.
          cache.setLoaded(dbGetType(), 12);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Also reached for needs that are not persistent or whose load failed. Callers dereference
    // m_serviceCallPorts right after this call, so it must not stay null.
    synchronized (this)
    {
      if (m_serviceCallPorts == null)
      {
        m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
      }
    }
  }
  
  /**
   * <p>
   * This method is used by the database layer of Tresos DB to write reference data to the database.
   * Each service call port is saved with the given reference mode.
   * </p>
   */
  protected void dbSaveServiceCallPort(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_serviceCallPorts != null)
      {
        for (IRoleBasedRPortAssignment o : m_serviceCallPorts)
        {
          dbSetServiceCallPort(o, ref);
        }
      }
      else
      {
        // With no loaded set nothing is saved, and an empty set is put in its place.
        m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
      }
    }
  }
  
  /**
   * Unsorted list of valid parent types.
   */
  public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
  {
     return java.util.Arrays.asList(new Class[] {
        lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage.class,
        lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR.class,
        lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency.class,
        lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription.class,
        lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior.class 
        });
  }  
  @Override
  public IClassEntity modelGetParent()
  {
    // An InternalBehavior owner takes precedence over a BswModuleDependency one. With neither, the
    // need has no parent.
    IClassEntity parent = (IClassEntity)getInternalBehavior();
    if (parent != null)
    {
      return parent;
    }
    parent = (IClassEntity)getBswModuleDependency();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }
  
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance()
  {
    return new SwcFunctionInhibitionNeeds();
  }
  
  @Override
  public java.lang.String modelGetName(IClassEntity entity)
  {
    // Only ports owned by this need are named; any other entity gives null.
    if (entity instanceof IRoleBasedRPortAssignment && entity.modelGetParent() == this)
    {
      return "serviceCallPort";
    }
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
    // Built on first use and then shared by all instances as an unmodifiable list.
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = java.util.Arrays.asList(new String[] { "serviceCallPort" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    results.addAll(getServiceCallPorts_());
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    switch (name)
    {
      case "serviceCallPort":
        results.addAll(getServiceCallPorts_());
        return results;
    }
    // Names other than serviceCallPort are refused with an exception rather than an empty result.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "serviceCallPort":
        if (!(child instanceof IRoleBasedRPortAssignment))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
        }
        addServiceCallPort((IRoleBasedRPortAssignment)child);
        return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "serviceCallPort":
        if (!(child instanceof IRoleBasedRPortAssignment))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
        }
        removeServiceCallPort((IRoleBasedRPortAssignment)child);
        return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      case "serviceCallPort":
         return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      case "serviceCallPort":
         return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      case "serviceCallPort":
         return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public void modelSortOrderedChilds(String name, java.util.Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "serviceCallPort":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
    case "serviceCallPort":
      return  IRoleBasedRPortAssignment.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public List<String> modelGetReferenceNames()
  {
    // This type has no association references, so the name-based reference methods below refuse
    // every name.
    return java.util.Collections.emptyList();
  }
  
  @Override
  public List<IClassEntity> modelGetReferences()
  {
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  @Override
  public void modelSortOrderedReferences(String name, java.util.Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  @Override
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  
  private static List<String> s_modelAttributeNames = null;
  
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = java.util.Arrays.asList(new String[] { "shortName", "category", "uuid" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // An invalid attribute gives an empty list rather than a null element.
    java.util.List<Object> results = new java.util.LinkedList<Object>();
    switch (name)
    {
      case "shortName":
        if (isShortNameValid())
        {
          results.add(getShortName());
        }
        break;
      case "category":
        if (isCategoryValid())
        {
          results.add(getCategory());
        }
        break;
      case "uuid":
        if (isUuidValid())
        {
          results.add(getUuid());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  @Override
  public List<Object> modelGetAttributes()
  {
    java.util.List<Object> results = new java.util.LinkedList<Object>();
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    return results;
  }
  
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "shortName":
        setShortName((java.lang.String)value);
        break;
      case "category":
        setCategory((java.lang.String)value);
        break;
      case "uuid":
        setUuid((java.lang.String)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value is ignored; removing an attribute marks it invalid.
    switch (name)
    {
      case "shortName":
        setShortNameInvalid();
        break;
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "shortName":
        return true;
      case "category":
        return true;
      case "uuid":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "shortName":
        return java.lang.String.class;
      case "category":
        return java.lang.String.class;
      case "uuid":
        return java.lang.String.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // No checks are run. Only a not-supported status is added, and nothing at all when status is
    // null.
    if (status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcFunctionInhibitionNeeds"));
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
        "SwcFunctionInhibitionNeeds");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
        "SwcFunctionInhibitionNeeds", attributeName);
  }
}
