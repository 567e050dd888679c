/*
 * Maps a service model element onto the table CMN_SwService, where each row holds an id, a type
 * discriminator and the attributes shortName, category and uuid. It also manages the element's
 * parent package and four child roles: one props object, args keyed by short name, a set of
 * accessed element sets and one return arg. Static dbClassLoad methods run a select, then reuse or
 * reflectively construct an instance per row through the shared PersistentEntityCache. Each link
 * is loaded lazily by a dbLoad method that queries the links of all services at once, fills every
 * cached instance and marks a numbered slot (0 to 4) as loaded, so later calls skip the query.
 * Setters validate and hand the link to the other side's nonRecursive method, this class's
 * nonRecursive methods update this side and its database link, and dbSave inserts or updates the
 * row before its children.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.internal.util.EntityUtils;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceAccessedElementSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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

public class SwService extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwService, IConstants, IModelElementNames
{
  
  /**
   * Creates an entity with no short name and a fresh random UUID; newInstance uses this form.
   */
  protected SwService()
  {
    super();
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Stores the short name after Assert.assertNotEmpty has checked it and gives the entity a fresh
   * random UUID; the entity has no database until dbSave or a parent binds one.
   */
  public SwService(String shortName)
  {
    super();
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Reports the public interface type, whereas dbGetType reports the implementation class that
   * keys the entity cache and its loaded-slot flags.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return ISwService.class;
  }
  
  /**
   * Type string written into column 2 of every row this class inserts or updates; dbLoad compares
   * it with the row read back and refuses rows carrying any other value. It is looked up once,
   * when the class is initialized, from the factory singleton.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwService.class);

  /**
   * Used as the key for cache.getEntity, isLoaded and setLoaded, so all SwService instances using
   * the same cache share the same five loaded flags.
   */
  @Override
  public Class<?> dbGetType()
  {
    return SwService.class;    
  }

  /**
   * Reflective constructor used by dbClassLoadCreateClassSwService when no attribute list is
   * supplied; dbLoad() then runs its own single-row query for the id. No UUID is generated here
   * because the stored one is read from the row.
   */
  @Deprecated
  public SwService(TresosDB tresosDB, long id)
  {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reflective constructor for a row that is already positioned: dbLoad reads the attributes from
   * result, where attributes gives the column order after the id and discriminator columns, and
   * leaves the result set open for the caller.
   */
  @Deprecated
  public SwService(TresosDB tresosDB, long id, ResultSet result,
      List<String> attributes)
  {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Pushes the new database to every child already held in memory; roles whose field is still null
   * are not loaded first. The identity test at the top ends the walk when the database does not
   * change. Each child must be an AbstractARObject or the cast fails.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    if (m_swServiceProps != null)
    {
      ((AbstractARObject)m_swServiceProps).dbSetTresosDB(tresosDB);
    }
    if (m_swServiceArgs!= null)
    {
      for (ISwServiceArg child : m_swServiceArgs.values())
      {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
    if (m_swServiceAccessedElementSets!= null)
    {
      for (ISwServiceAccessedElementSet child : m_swServiceAccessedElementSets)
      {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
    if (m_swServiceReturn != null)
    {
      ((AbstractARObject)m_swServiceReturn).dbSetTresosDB(tresosDB);
    }    
  }

  /**
   * Loads every SwService row. The select of ids and types is built once and kept in the accessor
   * under its name, so later calls reuse it. Because no attribute list is passed on, each new
   * instance is built with the two-argument constructor and loads its own attributes with a
   * further query.
   */
  public static LinkedHashSet<ISwService> dbClassLoadSwService(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds =  accessor.getPreparedStatement("SwService_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("SwService_selectIds", 
          accessor.createSelectIds("CMN_SwService", "ID", "SwService_Type", null));
    }
    return dbClassLoadSwService(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one row by id and returns its entity, or null when the row is missing, its type is not
   * an ISwService, or binding the id fails; failures are queued on tresosDB rather than thrown.
   * The statement is created on each call instead of being looked up first.
   */
  public static ISwService dbClassLoadSwService(TresosDB tresosDB, long id, 
      boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById =  accessor.createPreparedStatement("SwService_selectClassById", 
        accessor.createSelectRowById("CMN_SwService", "ID", "SwService_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      
      return null;
    }
    LinkedHashSet<ISwService> loadedClasses = dbClassLoadSwService(tresosDB, selectClassById, null, recurse);
    // The first entity in insertion order is returned, so a null or empty set yields null.
    return (loadedClasses != null && loadedClasses.size() > 0)?loadedClasses.iterator().next():null;
  }

  /**
   * Convenience form that collects no referring ids.
   */
  public static LinkedHashSet<ISwService> dbClassLoadSwService(TresosDB tresosDB, 
      PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadSwService(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Core loader shared by the set variants. The query runs and its rows are read while holding the
   * accessor's monitor, so other users of the same accessor wait. Rows whose type resolves to no
   * ISwService class are skipped. Query errors are queued on tresosDB and the entities built so
   * far are returned, so SQL failures never leave this method as exceptions. With recurse set,
   * dbLoadReferenced runs for each entity after the monitor is released, and each of those calls
   * takes it again.
   */
  public static LinkedHashSet<ISwService> dbClassLoadSwService(TresosDB tresosDB, 
      PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwService>> referingIds) 
  {
    LinkedHashSet<ISwService> classes = new LinkedHashSet<ISwService>();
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
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));  
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        // The last column is needed only for referingIds; -1 marks it unused and avoids a metadata
        // lookup. With six columns, for example, getLong(6) supplies the value paired with each
        // entity, and the callers in this class treat that value as the owner's id.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISwService o = dbClassLoadCreateClassSwService(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, ISwService>(
                new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        for (ISwService o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Same loading as the set variant, but the result is keyed by short name. A later row with an
   * existing short name replaces the earlier entity while the key keeps its first position, so two
   * rows named "x" leave only the second entity in the map, though both still appear in
   * referingIds.
   */
  public static LinkedHashMap<String,ISwService> dbClassLoadIdentifiableSwService(TresosDB tresosDB, 
      PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableSwService(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String,ISwService> dbClassLoadIdentifiableSwService(TresosDB tresosDB, 
      PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwService>> referingIds)
  {
    LinkedHashMap<String,ISwService> classes = new LinkedHashMap<String,ISwService>();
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
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));  
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISwService o = dbClassLoadCreateClassSwService(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, ISwService>(
                new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        for (ISwService o : classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Turns the current row into an entity: column 1 is the id and column 2 the discriminator, which
   * the factory maps to a class, and any class implementing ISwService is accepted. The cache is
   * consulted under SwService.class whatever the concrete type, so a cached id yields the existing
   * instance. A new instance is built reflectively, with the four-argument constructor when
   * attributes are given and the two-argument one otherwise, and is registered in the cache before
   * it is returned.
   */
  private static ISwService dbClassLoadCreateClassSwService(TresosDB tresosDB, ResultSet result, 
      List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ( (type == null) ||
            (!ISwService.class.isAssignableFrom(type)) )
      {
        return null;
      }
      ISwService o = (ISwService)accessor.getPersistentEntityCache().getEntity(SwService.class, id);
      if (o == null)
      {
        try
        {
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (ISwService)c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, 
                ResultSet.class, List.class); 
            o = (ISwService)c.newInstance(tresosDB, id, result, attributes);
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Any reflection failure, including an exception thrown inside the constructor, surfaces
          // as an IllegalStateException rather than a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

      return null;
    }
  }
  
  /**
   * Forces dbLoad to run its own query by passing no result set.
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * Fills shortName, category and uuid from the database and returns whether it succeeded. An
   * unset id (below 0) or a missing TresosDB throws; query, type and read failures are queued and
   * yield false. The whole method holds the accessor's monitor.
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
      boolean ownQuery = false;
      // A missing argument means the caller has no usable row, so a private select for this id is
      // run and advanced to its row; an empty result returns false and leaves the entity
      // unchanged.
      if ( (result == null) ||
           (attributes == null) )
      {
        ownQuery = true;
        PreparedStatement stmnt =  accessor.getPreparedStatement("SwService_selectClassSingleAttributes");
        String[] attrs = new String[] { "shortName", "category", "uuid" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("SwService_selectClassSingleAttributes", 
                accessor.createSelectRowById("CMN_SwService", "ID", "SwService_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);

          if ( (result == null) || 
               !result.next())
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
        String discriminator = result.getString(2);
        // The row must carry exactly this class's discriminator; otherwise an INVALID_TYPE error
        // is queued and nothing is read.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), 
              Long.toString(m_dbId)));
          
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
        // m_dbLoop makes setShortName skip the parent rename and makes dbSave return at once, so
        // the setters called while loading write nothing; the finally block clears it on every
        // path.
        m_dbLoop = true;
        // Columns 1 and 2 hold id and discriminator, so an attribute at list position i sits in
        // column i + 3; with the list shortName, category, uuid, category is read from column 4.
        int idx = attributes.indexOf("shortName") + 3;
        // The test reads the column type from the result metadata; when it is Types.NULL the
        // attribute is marked invalid instead of set.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        // Only a result set opened by this method is closed; one passed in belongs to the caller,
        // which is still iterating it.
        if (ownQuery)
        {
          result.close();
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
      // Drops m_customAttributes after a successful load.
      m_customAttributes = null;
      return true;
    }
  }
  
  /**
   * Loads all five links; since each checks a shared loaded slot, only the first call against the
   * cache queries the database and later calls return at once.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadARPackage(false);
    dbLoadSwServiceProps(false);
    dbLoadSwServiceArg(false);
    dbLoadSwServiceAccessedElementSet(false);
    dbLoadSwServiceReturn(false);
  }
  
  /**
   * Saves again only an entity that is bound and already has an id; an unsaved entity is ignored.
   * Passing null as the database means the bound one is used.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB != null)
    {
      if (m_dbId >= 0)
      {
        dbSave(null, DB_SAVE_BOTH);
      }
    }
  }
  
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Saves attributes, children and associations according to the refs bits. The checks run in
   * order: skip while loading, refuse a second database once persistent, require a bit of
   * DB_SAVE_BOTH, and return early when an explicit database is passed for an entity that already
   * has an id, unless refs is exactly DB_SAVE_ASSOCIATIONS.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop)
    {
      return;
    }
    if (tresosDB != null) 
    {
      if (m_tresosDB != null)
      {
        if ( (tresosDB != m_tresosDB) && 
             (m_dbId >= 0) )
        {
          // Once the entity has an id in one TresosDB it cannot be saved into another; dbDelete
          // resets the id and the database first.
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
              "Object is already saved to another TresosDB");
        }
      }
    }    
    // A refs value sharing no bit with DB_SAVE_BOTH, such as 0, is rejected.
    if ( (refs & DB_SAVE_BOTH) == 0 )
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
          "refs is not set");
    }
    // Makes dbSave(db) on an already persistent entity a no-op, while an associations pass with
    // the same database still proceeds.
    if ( (tresosDB != null) && 
         (m_dbId >= 0) && 
         (refs != DB_SAVE_ASSOCIATIONS) )
    {
      return;
    }
    // With no database given the bound one is used; otherwise the entity is bound to the given one
    // before any writing, so the child helpers below see it.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // The parent is the package, and reading it may trigger its lazy load. A parent bound to a
    // different database, or to none at all, stops the save.
    IEntity parentEntity = (IEntity)modelGetParent();
    if ( (parentEntity != null) &&
         (parentEntity.dbGetTresosDB() != tresosDB) )
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, 
          "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when the caller has none, so a save running inside a caller's
    // transaction commits nothing itself.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // An associations-only pass needs an existing row and rewrites each child's foreign key.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveSwServiceProps(DB_SAVE_ASSOCIATIONS);
        dbSaveSwServiceArg(DB_SAVE_ASSOCIATIONS);
        dbSaveSwServiceAccessedElementSet(DB_SAVE_ASSOCIATIONS);
        dbSaveSwServiceReturn(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // Insert path: parameter 1 is the discriminator and 2 to 4 are the attributes, with
        // invalid attributes written as SQL NULL. Exactly one row must be affected, after which
        // the new id is read with accessor.queryId().
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes =  accessor.getPreparedStatement("SwService_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("SwService_insertSingleAttributes", 
                  accessor.createInsertRow("CMN_SwService", "SwService_Type", 
                      new String[] { "shortName", "category", "uuid" }));
            }
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            {
              if (isShortNameValid())
              {
                insertSingleAttributes.setString(2, getShortName());
              }
              else
              {
                insertSingleAttributes.setNull(2, Types.VARCHAR);
              }
            }
            {
              if (isCategoryValid())
              {
                insertSingleAttributes.setString(3, getCategory());
              }
              else
              {
                insertSingleAttributes.setNull(3, Types.VARCHAR);
              }
            }
            {
              if (isUuidValid())
              {
                insertSingleAttributes.setString(4, getUuid());
              }
              else
              {
                insertSingleAttributes.setNull(4, Types.VARCHAR);
              }
            }
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to add " + getClass().getSimpleName() + 
                  " to database"));
              
              // Returning without a commit leaves the finally block to roll back the transaction
              // this call opened.
              return;
            }
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            
            return;
          }
          // Children are saved only after the insert, because each dbSave helper needs this
          // entity's new id for the child's foreign key. A following associations pass repeats the
          // helpers with DB_SAVE_ASSOCIATIONS; the package helper performs no SQL.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          dbSaveSwServiceProps(DB_SAVE_ENTITY);
          dbSaveSwServiceArg(DB_SAVE_ENTITY);
          dbSaveSwServiceAccessedElementSet(DB_SAVE_ENTITY);
          dbSaveSwServiceReturn(DB_SAVE_ENTITY);
          if ( (refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveSwServiceProps(DB_SAVE_ASSOCIATIONS);
            dbSaveSwServiceArg(DB_SAVE_ASSOCIATIONS);
            dbSaveSwServiceAccessedElementSet(DB_SAVE_ASSOCIATIONS);
            dbSaveSwServiceReturn(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          // Update path: the same parameters as the insert plus the id as parameter 5. Only the
          // row itself is written here; children are not touched.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwService_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("SwService_updateSingleAttributes", 
                  accessor.createUpdateRow("CMN_SwService", "ID", "SwService_Type", 
                        new String[]  { "shortName", "category", "uuid" }));
            }
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            {
              if (isShortNameValid())
              {
                updateSingleAttributes.setString(2, getShortName());
              }
              else
              {
                updateSingleAttributes.setNull(2, Types.VARCHAR);
              }
            }
            {
              if (isCategoryValid())
              {
                updateSingleAttributes.setString(3, getCategory());
              }
              else
              {
                updateSingleAttributes.setNull(3, Types.VARCHAR);
              }
            }
            {
              if (isUuidValid())
              {
                updateSingleAttributes.setString(4, getUuid());
              }
              else
              {
                updateSingleAttributes.setNull(4, Types.VARCHAR);
              }
            }
            updateSingleAttributes.setLong(5, m_dbId);
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to update row " + m_dbId + " of CMN_SwService"));
              
              return; 
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            
            return;
          }
        }
      }
      // Commits only a transaction opened here; an outer one is left to its owner.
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
      // Reached after an early return or a caught SQLException as well; a transaction opened here
      // that is still open gets rolled back.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Deletes the entity and detaches it. Children are unlinked first while this entity is still
   * persistent, because their dbUnset helpers need its id to clear foreign keys; the package is
   * cleared last.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }
    unsetAllSwServiceProps();
    unsetAllSwServiceArg();
    unsetAllSwServiceAccessedElementSet();
    unsetAllSwServiceReturn();
    unsetAllARPackage();
    // Clearing the package calls dbUnsetARPackage, which calls dbDelete again, so the row may
    // already be gone and the entity detached when this check runs.
    if (!dbIsPersistent())
    {
      return;
    }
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
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwService_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("SwService_removeSingleAttributes", 
              accessor.deleteRowById("CMN_SwService", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked; a failure is queued, and the entity is
        // removed from the cache and detached below in every case.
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
    // From here the entity is unsaved again: id -1 and no database, which dbSave's checks read as
    // never written.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Returns the factory singleton; the custom attribute methods ask it for the model type.
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  
  /*
   *  ARPackage
   */  
  private IARPackage m_aRPackage = null;

  /**
   * Protected wrapper around setARPackage; the package is the only parent modelGetParent reports.
   */
  protected void setARPackage_(IARPackage aRPackage)
  {
    setARPackage(aRPackage);
  }

  /**
   * Returns the lazily loaded package cast to the concrete ARPackage, so another IARPackage
   * implementation fails with a ClassCastException.
   */
  protected ARPackage getARPackage_()
  {
    dbLoadARPackage(false);
    return (ARPackage)m_aRPackage;
  }
  
  /**
   * Loads the current package first so the identity test compares against the stored value.
   * Setting the same package again does nothing; null passes the checks and removes the parent,
   * which deletes the entity from the database.
   */
  @Override
  public void setARPackage(IARPackage aRPackage) throws TresosDBException
    {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage)
      {
        return;
      }
      checkSetARPackage(aRPackage);
      nonRecursiveSetARPackage(aRPackage);
    }

  /**
   * called generated to adjust the non recursive (e.g. non composition) side
   * do not call directly client code, will be called by the generated compositon code
   */
  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    // Updates both package lists directly: the old package drops this entity, the new one gains
    // it, and the entity adopts the new package's database.
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage)
    {
      return;
    }
    //  unset oposite aggregation end
    IARPackage old = m_aRPackage;
    // Only a concrete ARPackage keeps a list this code can update.
    if (old instanceof ARPackage) {
         ((ARPackage)old).nonRecursiveRemoveSwService(this);
    }    
    // Remove the database relationship
    if (aRPackage == null)
    {
      // The field is cleared before dbUnsetARPackage so that the nested dbDelete, which calls
      // unsetAllARPackage, finds no package and does not repeat the detach. The entity is then
      // deleted from the database and detached from it.
      m_aRPackage = null;
      dbUnsetARPackage(old);
      dbSetTresosDB(null);
    }
    // set association
    m_aRPackage = aRPackage;
    //  set single part and opposite aggregation end
    if( m_aRPackage != null) {
         // Joining a package binds this entity and its loaded children to the package's database;
         // dbSetARPackage then writes nothing.
         if (m_aRPackage instanceof ARPackage) {
             ((ARPackage)m_aRPackage).nonRecursiveAddSwService(this);
        }    
      //add to TresosBD
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      dbSetARPackage(m_aRPackage);
    }

  }
  
  /**
   * Enforces two rules when a package is given: an entity already in a database without a parent
   * is a root and cannot be moved under a package, and the package must be in the same database
   * when both have one. Null passes both.
   */
  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    if (aRPackage == null)
    {
      return;
    }
    // check for root entity
    if ((dbGetTresosDB() != null) && (!modelHasParent()))
    {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, 
          "Cannot set parent of root entity");
    }
    // check if still root entity in other sevice
    if ((dbGetTresosDB() != null) && 
        (aRPackage.dbGetTresosDB() != null) && 
            (dbGetTresosDB() != aRPackage.dbGetTresosDB()))
    {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, 
          "Cannot add reference to entity in another TresosDB");
      
    }
  }

  /**
   * Clearing the package also deletes the entity from the database, through
   * nonRecursiveSetARPackage.
   */
  protected void unsetAllARPackage() throws TresosDBException
  {
    setARPackage(null);
  }

  /**
   * Triggers the lazy load of the package link on first use.
   */
  @Override
  public IARPackage getARPackage() throws TresosDBException
  {
    dbLoadARPackage(false);
    return m_aRPackage;
  }

  /**
   * Loads the package and reports whether one is set; the package is required, as
   * isARPackageOptional states.
   */
  @Override
  public boolean isARPackageValid() throws TresosDBException
  {
    return (getARPackage() != null);
  }

  @Override
  public boolean isARPackageOptional()
  {
    return false;
  }

  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }
  
  private void dbSetARPackage(IARPackage aRPackage, 
      int ref) throws TresosDBException
  {
      // doing nothing here
     }

  /**
   * Losing the package removes the service's own row, so detaching from the package also deletes
   * its child links.
   */
  private void dbUnsetARPackage(IARPackage aRPackage)
  {
    dbDelete();
  }

  /**
   * Loads the package link of every SwService in one join of CMN_ARPackage and CMN_SwService on
   * ARPackage_SwService_ID, then marks slot 0 as loaded. An unsaved entity returns without
   * touching its field, so an in-memory parent survives. Each result pairs a package with a
   * service id; ids not yet cached trigger one bulk dbClassLoadSwService per call, guarded by
   * isDbClassLoadSwService, and ids still unknown afterwards are skipped.
   */
  protected void dbLoadARPackage(boolean recurse) 
  {
    if (!dbIsPersistent())
    {
      return ;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if (recurse || !cache.isLoaded(dbGetType(), 0))
      {
        List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "shortName", "category", "uuid" });
        PreparedStatement query = accessor.getPreparedStatement("SwService_dbLoadARPackage");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SwService_dbLoadARPackage", 
                accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "CMN_SwService", "ID",
                    "ARPackage_SwService_ID", dbLoadAttributesARPackage.toArray(
                        new String[dbLoadAttributesARPackage.size()])));
          }
          List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
          ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
          // Cleared first so that this entity ends up with null when the join returns no package
          // for it.
          m_aRPackage = null;
          boolean isDbClassLoadSwService = false;
          for (Pair<Long, IARPackage> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ISwService other = (ISwService)cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              if (!isDbClassLoadSwService)
              {
                dbClassLoadSwService(m_tresosDB, false);
                isDbClassLoadSwService = true;
                other = (ISwService)cache.getEntity(dbGetType(), id);
              }
            }
            if (other instanceof SwService)
            {
              ((SwService)other).m_aRPackage = referencedId.getLast();
            }
          }
          // With slot 0 set, later calls on any instance return early unless recurse is true.
          cache.setLoaded(dbGetType(), 0);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
      else
      {
        return ;
      }
    }
  }
  
  /**
   * Calls dbSetARPackage, which performs no SQL, so saving this link has no database effect.
   */
  protected void dbSaveARPackage(int ref) 
    throws TresosDBException
  {
    if (dbIsPersistent() && 
        (m_aRPackage != null) ) 
    {
      dbSetARPackage(m_aRPackage, ref);
    }
  }

  /*
   *  SwServiceProps
   */  
  private ISwServiceProps m_swServiceProps = null;

  /**
   * Protected wrapper around setSwServiceProps for the optional single props child.
   */
  protected void setSwServiceProps_(ISwServiceProps swServiceProps)
  {
    setSwServiceProps(swServiceProps);
  }

  /**
   * Returns the lazily loaded props cast to the concrete SwServiceProps.
   */
  protected SwServiceProps getSwServiceProps_()
  {
    dbLoadSwServiceProps(false);
    return (SwServiceProps)m_swServiceProps;
  }
  
  /**
   * Does not assign the field itself: it asks the props object to set or clear its owner through
   * nonRecursiveSetSwService. Clearing reaches the current props, which the identity test
   * guarantees is non-null at that point; both casts require the concrete SwServiceProps.
   */
  @Override
  public void setSwServiceProps(ISwServiceProps swServiceProps) throws TresosDBException
    {
      dbLoadSwServiceProps(false);
      if (m_swServiceProps == swServiceProps)
      {
        return;
      }
      checkSetSwServiceProps(swServiceProps);
         if (swServiceProps == null) {
          ((SwServiceProps)m_swServiceProps).nonRecursiveSetSwService(null);
      }
      else
      {
        ((SwServiceProps)swServiceProps).nonRecursiveSetSwService(this);
      }
    }

  /**
   * called generated to adjust the non recursive (e.g. non composition) side
   * do not call directly client code, will be called by the generated compositon code
   */
  public void nonRecursiveSetSwServiceProps(ISwServiceProps swServiceProps) throws TresosDBException
  {
    // Changes only this side: the field is replaced and, when non-null and this entity is
    // persistent, the props row gets this entity's id as its foreign key. Passing null writes no
    // SQL here.
    dbLoadSwServiceProps(false);
    if (m_swServiceProps == swServiceProps)
    {
      return;
    }
    // set association
    m_swServiceProps = swServiceProps;
    // set single part and opposite aggregation end
    if( m_swServiceProps != null) {
        dbSetSwServiceProps(m_swServiceProps);
    }
    clearShortNameCache();
  }
  
  /**
   * Rejects props that are a root in a database (bound but without parent) or bound to a different
   * database, and for identifiable props checks the short name against siblings through
   * checkAddNewShortNameChild.
   */
  private void checkSetSwServiceProps(ISwServiceProps swServiceProps) throws TresosDBException
  {
    if (swServiceProps == null)
    {
      return;
    }
    IClassEntity parent = ((IClassEntity)swServiceProps).modelGetParent();
    // check if still parent in other sevice
    if ((swServiceProps.dbGetTresosDB() != null) && 
        (parent == null))
    {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, 
          "Cannot add root entity as child");
    }

    // check if still root entity in other sevice
    if ((dbGetTresosDB() != null) && 
        (swServiceProps.dbGetTresosDB() != null) && 
            (dbGetTresosDB() != swServiceProps.dbGetTresosDB()))
    {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, 
          "Cannot add reference to entity in another TresosDB");
      
    }
    if (swServiceProps instanceof IIdentifiableClassEntity) 
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)swServiceProps);
    }
  }

  /**
   * Used by dbDelete to detach the props before the row is removed.
   */
  protected void unsetAllSwServiceProps() throws TresosDBException
  {
    setSwServiceProps(null);
  }

  @Override
  public ISwServiceProps getSwServiceProps() throws TresosDBException
  {
    dbLoadSwServiceProps(false);
    return m_swServiceProps;
  }

  @Override
  public boolean isSwServicePropsValid() throws TresosDBException
  {
    // Triggers the lazy load; the props role is optional.
    dbLoadSwServiceProps(false);
    return (m_swServiceProps != null);
  }

  @Override
  public boolean isSwServicePropsOptional()
  {
    return true;
  }

  private void dbSetSwServiceProps(ISwServiceProps swServiceProps) throws TresosDBException
  {
    dbSetSwServiceProps(swServiceProps, DB_SAVE_BOTH);
  }
  
  /**
   * Writes the link by setting SwServiceProps_SwService_ID on the child's row of
   * CMN_SwServiceProps to this entity's id; parameter 1 is the value and 2 the child's id. Nothing
   * happens while this entity is unsaved, since dbSave writes the link later. An unsaved child is
   * saved first so it has an id; a persistent one is saved again only on an associations pass.
   * Errors are queued, not thrown.
   */
  private void dbSetSwServiceProps(ISwServiceProps swServiceProps, 
      int ref) throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      if (!swServiceProps.dbIsPersistent())
      {
        ((IPersistentEntity)swServiceProps).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS)
      {
        ((IPersistentEntity)swServiceProps).dbSave(m_tresosDB, ref);
      }
      
      long otherId = swServiceProps.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("SwService_dbSetSwServiceProps");
      try
      {
        if (query == null)
        {
          query = accessor.createPreparedStatement("SwService_dbSetSwServiceProps", 
              accessor.createUpdateRow("CMN_SwServiceProps", "ID", null, 
                 new String[] { "SwServiceProps_SwService_ID" }));
        }            
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  
  /**
   * Loads the props of every SwService from CMN_SwServiceProps in one query, pairing each props
   * row with the service id in SwServiceProps_SwService_ID, assigns them to the cached services
   * and marks slot 1 as loaded. Unknown service ids trigger one bulk load per call, and this
   * entity's own field is reset first so it stays null when no row names it.
   */
  protected void dbLoadSwServiceProps(boolean recurse) 
  {
    if (!dbIsPersistent())
    {
      return ;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if (recurse || !cache.isLoaded(dbGetType(), 1))
      {
        List<String> dbLoadAttributesSwServiceProps = Arrays.asList(new String[] { "swImplPolicy", "swServiceReentrance" });
        PreparedStatement query = accessor.getPreparedStatement("SwService_dbLoadSwServiceProps");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SwService_dbLoadSwServiceProps", 
                accessor.createSelectRow("CMN_SwServiceProps", "ID", null, "SwServiceProps_SwService_ID",
                    dbLoadAttributesSwServiceProps.toArray(
                        new String[dbLoadAttributesSwServiceProps.size()])));
          }
          List<Pair<Long, ISwServiceProps>> referencedIds = new ArrayList<Pair<Long, ISwServiceProps>>();
          SwServiceProps.dbClassLoadSwServiceProps(m_tresosDB, query, dbLoadAttributesSwServiceProps, recurse, referencedIds);
          m_swServiceProps = null;
          boolean isDbClassLoadSwService = false;
          for (Pair<Long, ISwServiceProps> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ISwService other = (ISwService)cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              if (!isDbClassLoadSwService)
              {
                dbClassLoadSwService(m_tresosDB, false);
                isDbClassLoadSwService = true;
                other = (ISwService)cache.getEntity(dbGetType(), id);
              }
            }
            if (other instanceof SwService)
            {
              ((SwService)other).m_swServiceProps = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 1);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
      else
      {
        return ;
      }
    }
  }
  
  /**
   * Rewrites the props link with the given refs mode; an unsaved entity or absent props are
   * skipped.
   */
  protected void dbSaveSwServiceProps(int ref) 
    throws TresosDBException
  {
    if (dbIsPersistent() && 
        (m_swServiceProps != null) ) 
    {
      dbSetSwServiceProps(m_swServiceProps, ref);
    }
  }

  /*
   *  SwServiceArg
   */  
  private LinkedHashMap<String, ISwServiceArg> m_swServiceArgs = null;
  
  /**
   * Replaces all args: each current arg is removed through a copy of the values, because the
   * returned map is a view of the live one, then each new arg is added in the given map's order.
   * The keys of swServiceArgs are ignored and each arg's own short name is used, so two args
   * sharing a name throw on the second add.
   */
  protected void setSwServiceArgs_(Map<String, ISwServiceArg> swServiceArgs)
  {
       Map<String, ? extends ISwServiceArg> entities = getSwServiceArgs();
      if (entities != null)
      {
         for (ISwServiceArg entity : new ArrayList<ISwServiceArg>(entities.values()))
        {
          removeSwServiceArg(entity);
        }
      }
      if (swServiceArgs != null)
      {
         for (ISwServiceArg entity : swServiceArgs.values())
        {
          addSwServiceArg(entity);
        }
      }
   }
  
  /**
   * Returns the live map rather than a read-only view; modelSortOrderedChilds reorders args
   * through it. The cast is unchecked.
   */
  protected LinkedHashMap<String, SwServiceArg> getSwServiceArgs_()
  {
    dbLoadSwServiceArg(false);
    Object result = m_swServiceArgs;
    return (LinkedHashMap<String, SwServiceArg>)result;
  }
  
  /**
   * The arg must be non-null with a non-empty short name. Adding the same instance again is a
   * no-op, while a different arg with an existing name throws CODE_DUPLICATE_ENTRY. After the
   * checks the arg is told its new owner; the map entry itself is written by
   * nonRecursiveAddSwServiceArg.
   */
  @Override
  public void addSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException
    {
      Assert.assertNotNull("swServiceArg", swServiceArg);
      Assert.assertNotEmpty("swServiceArg.getShortName()", swServiceArg.getShortName());
      dbLoadSwServiceArg(false);
      if (m_swServiceArgs.containsKey(swServiceArg.getShortName())) {
        if (m_swServiceArgs.get(swServiceArg.getShortName()) == swServiceArg) {
               return;
        }
        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
      }
   
      checkAddSwServiceArg(swServiceArg);
      ((SwServiceArg)swServiceArg).nonRecursiveSetSwServiceOfSwServiceArg(this);
    }
  
  /**
   * called generated to adjust the non recursive (e.g. non composition) side
   * do not call directly client code, will be called by the generated compositon code
   */
  public void nonRecursiveAddSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException
  {
    // Stores the arg under its short name without the duplicate check of addSwServiceArg, so an
    // existing entry with that name is replaced in place. The foreign key is written when this
    // entity is persistent.
    dbLoadSwServiceArg(false);
    m_swServiceArgs.put(swServiceArg.getShortName(), swServiceArg);
    dbSetSwServiceArg(swServiceArg);
    clearShortNameCache();
  }

  /**
   * Same rules as for props: no root entity from a database, no entity from another database, and
   * identifiable args pass the sibling short-name check.
   */
  private void checkAddSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException
  {
    if (swServiceArg == null)
    {
      return;
    }
    IClassEntity parent = ((IClassEntity)swServiceArg).modelGetParent();
    // check if still parent in other sevice
    if ((swServiceArg.dbGetTresosDB() != null) && 
        (parent == null))
    {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, 
          "Cannot add root entity as child");
    }

    // check if still root entity in other sevice
    if ((dbGetTresosDB() != null) && 
        (swServiceArg.dbGetTresosDB() != null) && 
            (dbGetTresosDB() != swServiceArg.dbGetTresosDB()))
    {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, 
          "Cannot add reference to entity in another TresosDB");
      
    }
    if (swServiceArg instanceof IIdentifiableClassEntity) 
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)swServiceArg);
    }
  }

  /**
   * Looks the arg up by its short name; when found, removes the entry, makes the arg clear its
   * owner through setSwServiceOfSwServiceArg(null) and sets its foreign key to NULL.
   */
  @Override
    public void removeSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException
  {
    Assert.assertNotNull("swServiceArg", swServiceArg);
    Assert.assertNotEmpty("swServiceArg.getShortName()", swServiceArg.getShortName());
    dbLoadSwServiceArg(false);
    if (m_swServiceArgs.containsKey(swServiceArg.getShortName())) 
    {
      m_swServiceArgs.remove(swServiceArg.getShortName());
      swServiceArg.setSwServiceOfSwServiceArg(null);
      dbUnsetSwServiceArg(swServiceArg);
      clearShortNameCache();
    }

  }

  /**
   * Same as removeSwServiceArg but leaves the arg's own owner link untouched.
   */
  public void nonRecursiveRemoveSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException
  {
    Assert.assertNotNull("swServiceArg", swServiceArg);
    Assert.assertNotEmpty("swServiceArg.getShortName()", swServiceArg.getShortName());
    dbLoadSwServiceArg(false);
    if (m_swServiceArgs.containsKey(swServiceArg.getShortName())) 
    {
      m_swServiceArgs.remove(swServiceArg.getShortName());
      dbUnsetSwServiceArg(swServiceArg);
      clearShortNameCache();
    }

  }

   /**
    * Moves an arg to a new key while keeping its position by rebuilding the map: with args a, b,
    * c, renaming b to x gives a, x, c, whereas remove plus put would place x last. The arg must be
    * the current value under its old name and the new name must be free, so renaming to the same
    * name also throws CODE_DUPLICATE_ENTRY. Only the map key changes here.
    */
   @Deprecated
  @Internal
  public void renameSwServiceArg(ISwServiceArg swServiceArg, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("swServiceArg", swServiceArg);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadSwServiceArg(false);
    if (m_swServiceArgs.get(swServiceArg.getShortName())!=swServiceArg)
    {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_swServiceArgs.containsKey(newShortName))
    {
      throw new TresosDBException(
          TresosDBException.CODE_DUPLICATE_ENTRY,
          "A child with this short name already exists");
    }
    LinkedHashMap<String, ISwServiceArg> newSwServiceArgs = new LinkedHashMap<String, ISwServiceArg>(
        m_swServiceArgs.size());
    for (ISwServiceArg child : m_swServiceArgs.values())
    {
      String shortname = (child == swServiceArg) ? newShortName : child
          .getShortName();
      newSwServiceArgs.put(shortname, child);
    }
    m_swServiceArgs = newSwServiceArgs;
    clearShortNameCache();
  }
  
  /**
   * Detaches every arg over a copy: each is told to clear its owner and has its foreign key set to
   * NULL, then the map is emptied.
   */
  protected void unsetAllSwServiceArg() throws TresosDBException
  {
    dbLoadSwServiceArg(false);
    if (m_swServiceArgs == null)
      return;
    for (ISwServiceArg swServiceArg : new ArrayList<ISwServiceArg>(m_swServiceArgs.values()))
    {
      swServiceArg.setSwServiceOfSwServiceArg(null);
      dbUnsetSwServiceArg(swServiceArg);
    }
    m_swServiceArgs.clear();
    clearShortNameCache();
  }

  /**
   * Read-only view of the live map, so it reflects later adds and removals; the lazy load leaves
   * the map non-null.
   */
  @Override
  public Map<String, ? extends ISwServiceArg> getSwServiceArgs() throws TresosDBException
  {
    dbLoadSwServiceArg(false);
    return Collections.unmodifiableMap(m_swServiceArgs);
  }

  @Override
  public boolean isSwServiceArgOptional()
  {
    return true;
  }

  private void dbSetSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException
  {
    dbSetSwServiceArg(swServiceArg, DB_SAVE_BOTH);
  }
  
  /**
   * Args whose foreign key already points at this entity, either written by dbSetSwServiceArg or
   * read by dbLoadSwServiceArg. It keeps each link from being written twice and lets
   * dbUnsetSwServiceArg skip rows that were never linked.
   */
  private HashSet<ISwServiceArg> m_dbIsSetSwServiceArgs = new HashSet<ISwServiceArg>(4);
  
  /**
   * Saves an unsaved arg first so it has an id, then sets SwService_SwServiceArg_ID on its row of
   * CMN_SwServiceArg to this entity's id, once per arg as tracked by m_dbIsSetSwServiceArgs. The
   * arg is recorded only after the update returns without error, so a failed write is tried again
   * on the next call. Does nothing while this entity is unsaved.
   */
  private void dbSetSwServiceArg(ISwServiceArg swServiceArg, 
      int ref) throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      if (!swServiceArg.dbIsPersistent())
      {
        ((IPersistentEntity)swServiceArg).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS)
      {
        ((IPersistentEntity)swServiceArg).dbSave(m_tresosDB, ref);
      }
      if (!m_dbIsSetSwServiceArgs.contains(swServiceArg))
      {
        long otherId = swServiceArg.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SwService_dbSetSwServiceArg");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SwService_dbSetSwServiceArg", 
                accessor.createUpdateRow("CMN_SwServiceArg", "ID", null, 
                   new String[] { "SwService_SwServiceArg_ID" }));
          }            
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          m_dbIsSetSwServiceArgs.add(swServiceArg);
        }
        catch (SQLException e)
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
  
  /**
   * Sets the arg's foreign key to NULL through the same cached statement as dbSetSwServiceArg, but
   * only when both sides are persistent and the link was recorded. The arg is dropped from the
   * tracking set in every case.
   */
  private void dbUnsetSwServiceArg(ISwServiceArg swServiceArg) 
  {
    if( dbIsPersistent() && 
        swServiceArg.dbIsPersistent() && 
        m_dbIsSetSwServiceArgs.contains(swServiceArg))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = swServiceArg.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SwService_dbSetSwServiceArg");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SwService_dbSetSwServiceArg", 
                accessor.createUpdateRow("CMN_SwServiceArg", "ID", null, 
                   new String[] { "SwService_SwServiceArg_ID" }));
          }            
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSwServiceArgs.remove(swServiceArg);
  }
  
  /**
   * Unlike the single-valued loaders, this one keeps an existing map when slot 2 is already
   * loaded, and with recurse discards and reloads it. One query over CMN_SwServiceArg returns
   * every arg with its owner id; args owned by this entity go straight into its map, others into
   * their cached owner's map, and each is recorded as already linked. Slot 2 is then marked
   * loaded.
   */
  protected void dbLoadSwServiceArg(boolean recurse) 
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 2))
        {
          if (!recurse)
          {
            if (m_swServiceArgs == null)
            {
              m_swServiceArgs = new LinkedHashMap<String, ISwServiceArg>();
            }
            return ;
          }
          else
          {
            m_swServiceArgs = null;
          }
        }
        List<String> dbLoadAttributesSwServiceArg = Arrays.asList(new String[] { "shortName", "category", "uuid" });
        PreparedStatement query = accessor.getPreparedStatement("SwService_dbLoadSwServiceArg");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SwService_dbLoadSwServiceArg", 
                accessor.createSelectRow("CMN_SwServiceArg", "ID", null, "SwService_SwServiceArg_ID",
                    dbLoadAttributesSwServiceArg.toArray(
                        new String[dbLoadAttributesSwServiceArg.size()])));
          }
          List<Pair<Long, ISwServiceArg>> referencedIds = new ArrayList<Pair<Long, ISwServiceArg>>();
          SwServiceArg.dbClassLoadIdentifiableSwServiceArg(m_tresosDB, query, dbLoadAttributesSwServiceArg, recurse, referencedIds);
          boolean isDbClassLoadSwService = false;
          for (Pair<Long, ISwServiceArg> entry : referencedIds)
          {
            long id = entry.getFirst();
            // This entity's own args are placed without any cache lookup.
            if (id == m_dbId)
            {
              if (m_swServiceArgs == null)
              {
                m_swServiceArgs = new LinkedHashMap<String, ISwServiceArg>();
              }    
              m_swServiceArgs.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetSwServiceArgs.add(entry.getLast());
              continue;
            }
            ISwService other = (ISwService)cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              if (!isDbClassLoadSwService)
              {
                dbClassLoadSwService(m_tresosDB, false);
                isDbClassLoadSwService = true;
                other = (ISwService)cache.getEntity(dbGetType(), id);
              }
            }
            if (other instanceof SwService)
            {
              if (((SwService)other).m_swServiceArgs == null)
              {
                ((SwService)other).m_swServiceArgs = new LinkedHashMap<String, ISwServiceArg>();
              }
              ((SwService)other).m_swServiceArgs.put(entry.getLast().getShortName(), entry.getLast());
              ((SwService)other).m_dbIsSetSwServiceArgs.add(entry.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 2);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs even for an unsaved entity or after a failed query, so callers such as addSwServiceArg
    // always find a map, possibly empty.
    synchronized (this)
    {
      if (m_swServiceArgs == null)
      {
        m_swServiceArgs = new LinkedHashMap<String, ISwServiceArg>();
      }
    }
  }
  
  /**
   * Writes the foreign key of every arg with the given refs mode, and the tracking set limits each
   * link to one update; a never-loaded map is replaced by an empty one.
   */
  protected void dbSaveSwServiceArg(int ref) 
    throws TresosDBException
  {
    if (dbIsPersistent()) 
    {
      if (m_swServiceArgs != null)
      {
        for (ISwServiceArg o : m_swServiceArgs.values())
        {
          dbSetSwServiceArg(o, ref);
        }
      }
      else
      {
        m_swServiceArgs = new LinkedHashMap<String, ISwServiceArg>();
      }
    }
  }


  /*
   *  SwServiceAccessedElementSet
   */

  private LinkedHashSet<ISwServiceAccessedElementSet> m_swServiceAccessedElementSets = null;

  /**
   * Replaces all accessed element sets: current ones are removed through a copy, then each new one
   * is added in the given set's order.
   */
  protected void setSwServiceAccessedElementSets_(Set<ISwServiceAccessedElementSet> swServiceAccessedElementSets)
  {
      Set<? extends ISwServiceAccessedElementSet> entities = getSwServiceAccessedElementSets();
      if (entities != null)
     {
        for (ISwServiceAccessedElementSet entity : new ArrayList<ISwServiceAccessedElementSet>(entities))
       {
         removeSwServiceAccessedElementSet(entity);
       }
     }
      if (swServiceAccessedElementSets != null)
      {
         for (ISwServiceAccessedElementSet entity : swServiceAccessedElementSets)
        {
          addSwServiceAccessedElementSet(entity);
        }
      }
  }
  
  /**
   * Returns the live set through an unchecked cast, for modelGetChilds.
   */
  protected LinkedHashSet<SwServiceAccessedElementSet> getSwServiceAccessedElementSets_()
  {
    dbLoadSwServiceAccessedElementSet(false);
    Object result = m_swServiceAccessedElementSets;
    return (LinkedHashSet<SwServiceAccessedElementSet>) result;
  }
  
  /**
   * Membership is by the set's contains, so adding an element already present does nothing; unlike
   * args there is no name key and no duplicate error. The element is then told its owner through
   * nonRecursiveSetSwService.
   */
  @Override
  public void addSwServiceAccessedElementSet(ISwServiceAccessedElementSet swServiceAccessedElementSet) throws TresosDBException
    {
      Assert.assertNotNull("swServiceAccessedElementSet", swServiceAccessedElementSet);
       dbLoadSwServiceAccessedElementSet(false);
      if (m_swServiceAccessedElementSets.contains(swServiceAccessedElementSet)) {
         return;
      }
      checkAddSwServiceAccessedElementSet(swServiceAccessedElementSet);
      ((SwServiceAccessedElementSet)swServiceAccessedElementSet).nonRecursiveSetSwService(this);
    }
  
  /**
   * called generated to adjust the non recursive (e.g. non composition) side
   * do not call directly client code, will be called by the generated compositon code
   */
  public void nonRecursiveAddSwServiceAccessedElementSet(ISwServiceAccessedElementSet swServiceAccessedElementSet) throws TresosDBException
  {
    // Adds to the set, writes the foreign key when persistent and clears the short-name cache.
    dbLoadSwServiceAccessedElementSet(false);
    m_swServiceAccessedElementSets.add(swServiceAccessedElementSet);
    dbSetSwServiceAccessedElementSet(swServiceAccessedElementSet);
    clearShortNameCache();
  }

  /**
   * Same three checks as for args.
   */
  private void checkAddSwServiceAccessedElementSet(ISwServiceAccessedElementSet swServiceAccessedElementSet) throws TresosDBException
  {
    if (swServiceAccessedElementSet == null)
    {
      return;
    }
    IClassEntity parent = ((IClassEntity)swServiceAccessedElementSet).modelGetParent();
    // check if still parent in other sevice
    if ((swServiceAccessedElementSet.dbGetTresosDB() != null) && 
        (parent == null))
    {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, 
          "Cannot add root entity as child");
    }

    // check if still root entity in other sevice
    if ((dbGetTresosDB() != null) && 
        (swServiceAccessedElementSet.dbGetTresosDB() != null) && 
            (dbGetTresosDB() != swServiceAccessedElementSet.dbGetTresosDB()))
    {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, 
          "Cannot add reference to entity in another TresosDB");
      
    }
    if (swServiceAccessedElementSet instanceof IIdentifiableClassEntity) 
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)swServiceAccessedElementSet);
    }
  }

  /**
   * Removes the element, clears its owner through its public setSwService(null) and sets its
   * foreign key to NULL; an element not in the set is ignored.
   */
  @Override
    public void removeSwServiceAccessedElementSet(ISwServiceAccessedElementSet swServiceAccessedElementSet) throws TresosDBException
  {
    Assert.assertNotNull("swServiceAccessedElementSet", swServiceAccessedElementSet);
    dbLoadSwServiceAccessedElementSet(false);
    if (m_swServiceAccessedElementSets.contains(swServiceAccessedElementSet)) 
    {
      m_swServiceAccessedElementSets.remove(swServiceAccessedElementSet);
      swServiceAccessedElementSet.setSwService(null);
      dbUnsetSwServiceAccessedElementSet(swServiceAccessedElementSet);
      clearShortNameCache();
    }

  }

  /**
   * Same as removeSwServiceAccessedElementSet without clearing the element's owner.
   */
  public void nonRecursiveRemoveSwServiceAccessedElementSet(ISwServiceAccessedElementSet swServiceAccessedElementSet) throws TresosDBException
  {
    Assert.assertNotNull("swServiceAccessedElementSet", swServiceAccessedElementSet);
     dbLoadSwServiceAccessedElementSet(false);
    if (m_swServiceAccessedElementSets.contains(swServiceAccessedElementSet)) 
    {
      m_swServiceAccessedElementSets.remove(swServiceAccessedElementSet);
      dbUnsetSwServiceAccessedElementSet(swServiceAccessedElementSet);
      clearShortNameCache();
    }

  }

   
  /**
   * Detaches every element over a copy, clearing owner and foreign key, then empties the set.
   */
  protected void unsetAllSwServiceAccessedElementSet() throws TresosDBException
  {
    dbLoadSwServiceAccessedElementSet(false);
    if (m_swServiceAccessedElementSets == null)
      return;
    for (ISwServiceAccessedElementSet swServiceAccessedElementSet : new ArrayList<ISwServiceAccessedElementSet>(m_swServiceAccessedElementSets))
    {
      swServiceAccessedElementSet.setSwService(null);
      dbUnsetSwServiceAccessedElementSet(swServiceAccessedElementSet);
    }
    m_swServiceAccessedElementSets.clear();
    clearShortNameCache();
  }

  /**
   * Read-only view of the live set after the lazy load.
   */
  @Override
  public Set<? extends ISwServiceAccessedElementSet> getSwServiceAccessedElementSets() throws TresosDBException
  {
    dbLoadSwServiceAccessedElementSet(false);
    return Collections.unmodifiableSet(m_swServiceAccessedElementSets);
  }

  @Override
  public boolean isSwServiceAccessedElementSetOptional()
  {
    return true;
  }

  private void dbSetSwServiceAccessedElementSet(ISwServiceAccessedElementSet swServiceAccessedElementSet) throws TresosDBException
  {
    dbSetSwServiceAccessedElementSet(swServiceAccessedElementSet, DB_SAVE_BOTH);
  }

  /**
   * Elements whose SwServiceAccessedElementSet_SwService_ID already holds this entity's id, used
   * like m_dbIsSetSwServiceArgs to write each link once and to unset only linked rows.
   */
  private HashSet<ISwServiceAccessedElementSet> m_dbIsSetSwServiceAccessedElementSets = new HashSet<ISwServiceAccessedElementSet>(4);

  /**
   * Saves an unsaved element first, then sets its foreign key once, recording it only after the
   * update returns without error; does nothing while this entity is unsaved.
   */
  private void dbSetSwServiceAccessedElementSet(ISwServiceAccessedElementSet swServiceAccessedElementSet,
      int ref) throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      if (!swServiceAccessedElementSet.dbIsPersistent())
      {
        ((IPersistentEntity)swServiceAccessedElementSet).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS)
      {
        ((IPersistentEntity)swServiceAccessedElementSet).dbSave(m_tresosDB, ref);
      }
      if (!m_dbIsSetSwServiceAccessedElementSets.contains(swServiceAccessedElementSet))
      {
        long otherId = swServiceAccessedElementSet.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SwService_dbSetSwServiceAccessedElementSet");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SwService_dbSetSwServiceAccessedElementSet", 
                accessor.createUpdateRow("CMN_SwServiceAccessedElementSet", "ID", null, 
                   new String[] { "SwServiceAccessedElementSet_SwService_ID" }));
          }            
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          m_dbIsSetSwServiceAccessedElementSets.add(swServiceAccessedElementSet);
        }
        catch (SQLException e)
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

  /**
   * Clears the foreign key only for recorded links between persistent sides, then forgets the
   * element in every case.
   */
  private void dbUnsetSwServiceAccessedElementSet(ISwServiceAccessedElementSet swServiceAccessedElementSet)
  {
    if( dbIsPersistent() &&
        swServiceAccessedElementSet.dbIsPersistent() &&
        m_dbIsSetSwServiceAccessedElementSets.contains(swServiceAccessedElementSet))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = swServiceAccessedElementSet.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SwService_dbSetSwServiceAccessedElementSet");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SwService_dbSetSwServiceAccessedElementSet", 
                accessor.createUpdateRow("CMN_SwServiceAccessedElementSet", "ID", null, 
                   new String[] { "SwServiceAccessedElementSet_SwService_ID" }));
          }            
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSwServiceAccessedElementSets.remove(swServiceAccessedElementSet);
  }

  /**
   * Follows the args loader but requests no attribute columns, and assigns every element through
   * the cache lookup, including those owned by this entity. Marks slot 3 as loaded and leaves a
   * non-null set on every path.
   */
  protected void dbLoadSwServiceAccessedElementSet(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 3))
        {
          if (!recurse)
          {
            if (m_swServiceAccessedElementSets == null)
            {
              m_swServiceAccessedElementSets = new LinkedHashSet<ISwServiceAccessedElementSet>();
            }
            return ;
          }
          else
          {
            m_swServiceAccessedElementSets = null;
          }
        }
        List<String> dbLoadAttributesSwServiceAccessedElementSet = Arrays.asList(new String[] {  });
        PreparedStatement query = accessor.getPreparedStatement("SwService_dbLoadSwServiceAccessedElementSet");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SwService_dbLoadSwServiceAccessedElementSet",
                accessor.createSelectRow("CMN_SwServiceAccessedElementSet", "ID", null, "SwServiceAccessedElementSet_SwService_ID",
                    dbLoadAttributesSwServiceAccessedElementSet.toArray(
                        new String[dbLoadAttributesSwServiceAccessedElementSet.size()])));
          }
          List<Pair<Long, ISwServiceAccessedElementSet>> referencedIds = new ArrayList<Pair<Long, ISwServiceAccessedElementSet>>();
          SwServiceAccessedElementSet.dbClassLoadSwServiceAccessedElementSet(m_tresosDB, query, dbLoadAttributesSwServiceAccessedElementSet, recurse, referencedIds);
          boolean isDbClassLoadSwService = false;
          for (Pair<Long, ISwServiceAccessedElementSet> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ISwService other = (ISwService)cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              if (!isDbClassLoadSwService)
              {
                dbClassLoadSwService(m_tresosDB, false);
                isDbClassLoadSwService = true;
                other = (ISwService)cache.getEntity(dbGetType(), id);
              }
            }
            if (other instanceof SwService)
            {
              if (((SwService)other).m_swServiceAccessedElementSets == null)
              {
                ((SwService)other).m_swServiceAccessedElementSets = new LinkedHashSet<ISwServiceAccessedElementSet>();
              }
              ((SwService)other).m_swServiceAccessedElementSets.add(referencedId.getLast());
              ((SwService)other).m_dbIsSetSwServiceAccessedElementSets.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 3);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized (this)
    {
      if (m_swServiceAccessedElementSets == null)
      {
        m_swServiceAccessedElementSets = new LinkedHashSet<ISwServiceAccessedElementSet>();
      }
    }
  }

  /**
   * Writes each element's link with the given refs mode, and creates an empty set if none was
   * loaded.
   */
  protected void dbSaveSwServiceAccessedElementSet(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_swServiceAccessedElementSets != null)
      {
        for (ISwServiceAccessedElementSet o : m_swServiceAccessedElementSets)
        {
          dbSetSwServiceAccessedElementSet(o, ref);
        }
      }
      else
      {
        m_swServiceAccessedElementSets = new LinkedHashSet<ISwServiceAccessedElementSet>();
      }
    }
  }


  /*
   *  SwServiceReturn
   */  
  private ISwServiceArg m_swServiceReturn = null;

  /**
   * Protected wrapper around setSwServiceReturn for the optional return arg.
   */
  protected void setSwServiceReturn_(ISwServiceArg swServiceReturn)
  {
    setSwServiceReturn(swServiceReturn);
  }

  /**
   * Returns the lazily loaded return arg cast to the concrete SwServiceArg.
   */
  protected SwServiceArg getSwServiceReturn_()
  {
    dbLoadSwServiceReturn(false);
    return (SwServiceArg)m_swServiceReturn;
  }
  
  /**
   * Works like setSwServiceProps: the arg sets or clears its return owner through
   * nonRecursiveSetSwServiceOfSwServiceReturn, and clearing reaches the current value, which the
   * identity test guarantees is non-null.
   */
  @Override
  public void setSwServiceReturn(ISwServiceArg swServiceReturn) throws TresosDBException
    {
      dbLoadSwServiceReturn(false);
      if (m_swServiceReturn == swServiceReturn)
      {
        return;
      }
      checkSetSwServiceReturn(swServiceReturn);
         if (swServiceReturn == null) {
          ((SwServiceArg)m_swServiceReturn).nonRecursiveSetSwServiceOfSwServiceReturn(null);
      }
      else
      {
        ((SwServiceArg)swServiceReturn).nonRecursiveSetSwServiceOfSwServiceReturn(this);
      }
    }

  /**
   * called generated to adjust the non recursive (e.g. non composition) side
   * do not call directly client code, will be called by the generated compositon code
   */
  public void nonRecursiveSetSwServiceReturn(ISwServiceArg swServiceReturn) throws TresosDBException
  {
    // Replaces the field and, when non-null, writes this entity's id into the arg's return foreign
    // key; null writes nothing here.
    dbLoadSwServiceReturn(false);
    if (m_swServiceReturn == swServiceReturn)
    {
      return;
    }
    // set association
    m_swServiceReturn = swServiceReturn;
    // set single part and opposite aggregation end
    if( m_swServiceReturn != null) {
        dbSetSwServiceReturn(m_swServiceReturn);
    }
    clearShortNameCache();
  }
  
  /**
   * Same checks as for args, including the sibling short-name check, since the return value is
   * also an ISwServiceArg.
   */
  private void checkSetSwServiceReturn(ISwServiceArg swServiceReturn) throws TresosDBException
  {
    if (swServiceReturn == null)
    {
      return;
    }
    IClassEntity parent = ((IClassEntity)swServiceReturn).modelGetParent();
    // check if still parent in other sevice
    if ((swServiceReturn.dbGetTresosDB() != null) && 
        (parent == null))
    {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, 
          "Cannot add root entity as child");
    }

    // check if still root entity in other sevice
    if ((dbGetTresosDB() != null) && 
        (swServiceReturn.dbGetTresosDB() != null) && 
            (dbGetTresosDB() != swServiceReturn.dbGetTresosDB()))
    {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, 
          "Cannot add reference to entity in another TresosDB");
      
    }
    if (swServiceReturn instanceof IIdentifiableClassEntity) 
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)swServiceReturn);
    }
  }

  /**
   * Used by dbDelete before the row is removed.
   */
  protected void unsetAllSwServiceReturn() throws TresosDBException
  {
    setSwServiceReturn(null);
  }

  @Override
  public ISwServiceArg getSwServiceReturn() throws TresosDBException
  {
    dbLoadSwServiceReturn(false);
    return m_swServiceReturn;
  }

  @Override
  public boolean isSwServiceReturnValid() throws TresosDBException
  {
    dbLoadSwServiceReturn(false);
    return (m_swServiceReturn != null);
  }

  @Override
  public boolean isSwServiceReturnOptional()
  {
    return true;
  }

  private void dbSetSwServiceReturn(ISwServiceArg swServiceReturn) throws TresosDBException
  {
    dbSetSwServiceReturn(swServiceReturn, DB_SAVE_BOTH);
  }
  
  /**
   * Writes SwServiceArg_SwServiceOfSwServiceReturn_ID on the arg's row of CMN_SwServiceArg, a
   * different column from the one linking ordinary args, after saving an unsaved arg first.
   */
  private void dbSetSwServiceReturn(ISwServiceArg swServiceReturn, 
      int ref) throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      if (!swServiceReturn.dbIsPersistent())
      {
        ((IPersistentEntity)swServiceReturn).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS)
      {
        ((IPersistentEntity)swServiceReturn).dbSave(m_tresosDB, ref);
      }
      
      long otherId = swServiceReturn.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("SwService_dbSetSwServiceReturn");
      try
      {
        if (query == null)
        {
          query = accessor.createPreparedStatement("SwService_dbSetSwServiceReturn", 
              accessor.createUpdateRow("CMN_SwServiceArg", "ID", null, 
                 new String[] { "SwServiceArg_SwServiceOfSwServiceReturn_ID" }));
        }            
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  
  /**
   * Loads the return args of all services from CMN_SwServiceArg by the return foreign key, assigns
   * them through the cache and marks slot 4 as loaded; this entity's field is reset first so it is
   * null when no row names it.
   */
  protected void dbLoadSwServiceReturn(boolean recurse) 
  {
    if (!dbIsPersistent())
    {
      return ;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      if (recurse || !cache.isLoaded(dbGetType(), 4))
      {
        List<String> dbLoadAttributesSwServiceReturn = Arrays.asList(new String[] { "shortName", "category", "uuid" });
        PreparedStatement query = accessor.getPreparedStatement("SwService_dbLoadSwServiceReturn");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("SwService_dbLoadSwServiceReturn", 
                accessor.createSelectRow("CMN_SwServiceArg", "ID", null, "SwServiceArg_SwServiceOfSwServiceReturn_ID",
                    dbLoadAttributesSwServiceReturn.toArray(
                        new String[dbLoadAttributesSwServiceReturn.size()])));
          }
          List<Pair<Long, ISwServiceArg>> referencedIds = new ArrayList<Pair<Long, ISwServiceArg>>();
          SwServiceArg.dbClassLoadSwServiceArg(m_tresosDB, query, dbLoadAttributesSwServiceReturn, recurse, referencedIds);
          m_swServiceReturn = null;
          boolean isDbClassLoadSwService = false;
          for (Pair<Long, ISwServiceArg> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ISwService other = (ISwService)cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              if (!isDbClassLoadSwService)
              {
                dbClassLoadSwService(m_tresosDB, false);
                isDbClassLoadSwService = true;
                other = (ISwService)cache.getEntity(dbGetType(), id);
              }
            }
            if (other instanceof SwService)
            {
              ((SwService)other).m_swServiceReturn = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 4);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
      else
      {
        return ;
      }
    }
  }
  
  /**
   * Rewrites the return link with the given refs mode when one is set.
   */
  protected void dbSaveSwServiceReturn(int ref) 
    throws TresosDBException
  {
    if (dbIsPersistent() && 
        (m_swServiceReturn != null) ) 
    {
      dbSetSwServiceReturn(m_swServiceReturn, ref);
    }
  }

  
  
  
  /*
   * IEntity implementation
   */
  public static List<Class<? extends IEntity>> getParentTypes()
    {
      return Arrays.asList(new Class[] 
                             { IARPackage.class, IAUTOSAR.class });
    }

       
  @Override
  public IClassEntity modelGetParent()
  {
    // Returns the package, loading it on first use, or null when there is none.
    IClassEntity parent = (IClassEntity)getARPackage();
    if (parent != null) 
    {
      return parent;
    }
    return null;
  }
  
  @Override
  public boolean modelHasParent()
  {
    return (modelGetParent() != null);
  }

  /**
   * Fresh unsaved instance with a new UUID and no short name.
   */
  @Override
  public IClassEntity newInstance()
  {
    return new SwService();
  }

  /**
   * Names the role of a child, testing props, args, accessed element sets and return in that
   * order. An arg held both in the map and as return is reported as "swServiceArg" because that
   * test runs first. Accessed element sets are recognised by their own parent pointer rather than
   * by membership, and anything else yields null.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    if ((entity instanceof ISwServiceProps) && 
        (getSwServiceProps() == entity))
    {
      return "swServiceProps";
    }
    if ((entity instanceof ISwServiceArg) &&
        getSwServiceArgs().values().contains(entity)
        )
    {
      return "swServiceArg";
    }
    if ((entity instanceof ISwServiceAccessedElementSet) && 
        (entity.modelGetParent() == this))
    {
      return "swServiceAccessedElementSet";
    }
    if ((entity instanceof ISwServiceArg) && 
        (getSwServiceReturn() == entity))
    {
      return "swServiceReturn";
    }
    return null;
  }
  
  /**
   * Children can be attached through modelAddChild under the four role names.
   */
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  /**
   * Built on first use and shared by all instances; it lists the roles in the order modelGetChilds
   * returns them.
   */
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames== null)
    {
      List<String> modelChildNames = Arrays.asList(new String[] { "swServiceProps", "swServiceArg", "swServiceAccessedElementSet", "swServiceReturn" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Collects all children in role order: props, args in map order, accessed element sets, return.
   * Each getter triggers its lazy load.
   */
  @Override
  public List<IClassEntity> modelGetChilds()
    {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
       IClassEntity swServiceProps = (IClassEntity)getSwServiceProps();
      if (swServiceProps != null) 
      {
        results.add(swServiceProps);
      }
      results.addAll(getSwServiceArgs_().values());
      results.addAll(getSwServiceAccessedElementSets_());
      IClassEntity swServiceReturn = (IClassEntity)getSwServiceReturn();
      if (swServiceReturn != null) 
      {
        results.add(swServiceReturn);
      }
     return results; 
    }

  /**
   * Returns the children of one role, empty when that role holds none; an unknown name throws
   * CODE_INVALID_TYPE.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
 {
    List<IClassEntity> results = new LinkedList<IClassEntity>(); 
     switch(name)
     {
        case "swServiceProps":
        {
          IClassEntity swServiceProps = (IClassEntity)getSwServiceProps();
          if (swServiceProps != null) 
          {
            results.add(swServiceProps);
          }
          break;
         }
        case "swServiceArg":
        {
          results.addAll(getSwServiceArgs_().values());
          break;
         }
        case "swServiceAccessedElementSet":
        {
          results.addAll(getSwServiceAccessedElementSets_());
          break;
         }
        case "swServiceReturn":
        {
          IClassEntity swServiceReturn = (IClassEntity)getSwServiceReturn();
          if (swServiceReturn != null) 
          {
            results.add(swServiceReturn);
          }
          break;
         }
        default: throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type "+name); 
     }
     return results; 
  }

  /**
   * Routes to the typed adders and setters after a type check, so a wrong child fails with
   * CODE_INVALID_TYPE rather than a ClassCastException. For the single-valued roles, adding
   * replaces the current value.
   */
  @Override
public void modelAddChild(String name, IClassEntity child)
 {
     switch(name)
    {
        case "swServiceProps":
       if (!(child instanceof ISwServiceProps)) throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + ISwServiceProps.class.getSimpleName());
          setSwServiceProps((ISwServiceProps)child);
          break;
        case "swServiceArg":
       if (!(child instanceof ISwServiceArg)) throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + ISwServiceArg.class.getSimpleName());
          addSwServiceArg((ISwServiceArg)child);
          break;
        case "swServiceAccessedElementSet":
       if (!(child instanceof ISwServiceAccessedElementSet)) throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + ISwServiceAccessedElementSet.class.getSimpleName());
          addSwServiceAccessedElementSet((ISwServiceAccessedElementSet)child);
          break;
        case "swServiceReturn":
       if (!(child instanceof ISwServiceArg)) throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + ISwServiceArg.class.getSimpleName());
          setSwServiceReturn((ISwServiceArg)child);
          break;
        default: throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type "+name); 
     }
   }

  /**
   * For the single-valued roles the current value is cleared after only a type check of child,
   * without comparing the two.
   */
  @Override
public void modelRemoveChild(String name, IClassEntity child)
 {
     switch(name)
    {
        case "swServiceProps":
       if (!(child instanceof ISwServiceProps)) throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + ISwServiceProps.class.getSimpleName());
          setSwServiceProps(null);
          break;
        case "swServiceArg":
       if (!(child instanceof ISwServiceArg)) throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + ISwServiceArg.class.getSimpleName());
          removeSwServiceArg((ISwServiceArg)child);
          break;
        case "swServiceAccessedElementSet":
       if (!(child instanceof ISwServiceAccessedElementSet)) throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + ISwServiceAccessedElementSet.class.getSimpleName());
          removeSwServiceAccessedElementSet((ISwServiceAccessedElementSet)child);
          break;
        case "swServiceReturn":
       if (!(child instanceof ISwServiceArg)) throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + ISwServiceArg.class.getSimpleName());
          setSwServiceReturn(null);
          break;
        default: throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type "+name); 
     }
   }

  /**
   * Props and return hold one child; args and accessed element sets hold many.
   */
  @Override
public boolean modelIsSingleValueChild(String name)
 {
      switch(name)
     {
        case "swServiceProps":
          return true;
        case "swServiceArg":
          return false;
        case "swServiceAccessedElementSet":
          return false;
        case "swServiceReturn":
          return true;
        default: throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
             "Unknown child type "+name);  
      }  
  }

  /**
   * No child role can be split.
   */
  @Override
public boolean modelIsChildAtpSplitable(String name) 
  {
       switch(name)
     {
        case "swServiceProps":
          return false;
        case "swServiceArg":
          return false;
        case "swServiceAccessedElementSet":
          return false;
        case "swServiceReturn":
          return false;
        default: throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  /**
   * Only args keep an order, held by the insertion order of their LinkedHashMap, which is why only
   * that role can be sorted.
   */
  @Override
  public boolean modelIsChildOrdered(String name) 
  {

     switch(name)
    {
        case "swServiceProps":
          return false;
        case "swServiceArg":
          return true;
        case "swServiceAccessedElementSet":
          return false;
        case "swServiceReturn":
          return false;
        default: throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
 }

  /**
   * Sorts the live args map through EntityUtils; every other role throws because it is unordered.
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) 
  {
      switch(name)
     {
        case "swServiceProps":
          throw new TresosDBException(
              TresosDBException.CODE_INVALID_TYPE, 
              "Containment reference " + name + " is not ordered");
        case "swServiceArg":
         EntityUtils.sortClassEntityMap(getSwServiceArgs_(), comparator);
          return;
        case "swServiceAccessedElementSet":
          throw new TresosDBException(
              TresosDBException.CODE_INVALID_TYPE, 
              "Containment reference " + name + " is not ordered");
        case "swServiceReturn":
          throw new TresosDBException(
              TresosDBException.CODE_INVALID_TYPE, 
              "Containment reference " + name + " is not ordered");
        default: throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }
  
  /**
   * Args and return share ISwServiceArg as their child type.
   */
  public Class<?> modelGetChildType(String name)
  {
      switch(name)
     {
        case "swServiceProps":
         return ISwServiceProps.class;
        case "swServiceArg":
          return ISwServiceArg.class;
        case "swServiceAccessedElementSet":
          return ISwServiceAccessedElementSet.class;
        case "swServiceReturn":
          return ISwServiceArg.class;
        default: throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  
  /**
   * The entity has no association references: the name list is empty, modelGetReferences() returns
   * an empty list, and the name-based reference methods below throw CODE_INVALID_TYPE for any
   * name.
   */
  @Override
public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }
  
  /**
   * Returns a new empty list on each call.
   */
  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw  new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

   @Override
public boolean modelIsReferenceAtpSplitable(String name)
  {
     switch(name)
    {
      
        default: throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type "+name);    
     } 
 }
  
  @Override
public boolean modelIsReferenceAutosarOrig(String name)
  {
     switch(name)
    {
      
        default: throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type "+name);    
     } 
 }

  @Override
public boolean modelIsReferenceOrdered(String name) 
  {
    switch (name)
    {

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) 
  {
    switch (name)
    {

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

   @Override
public void modelRemoveReference(String name, IClassEntity ref)
  {
     switch(name)
    {
        default: throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
             "Unknown association "+name);   
    }
  }

  
  @Override
public boolean modelIsSingleValueReference(String name)
  {
     switch(name)
    {
        default: throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
             "Unknown association "+name);   
    }
  }
  
  public Class<?> modelGetReferenceType(String name)
  {
     switch(name)
    {
        default: throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
             "Unknown association "+name);   
    }
  }

  /**
   * Built on first use and shared; it holds the same three names, in the same order, as the
   * columns dbLoad and dbSave handle.
   */
  private static List<String> s_modelAttributeNames = null;

  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns a list of at most one value, empty when the attribute is invalid.
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>(); 
     switch(name)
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
        default: throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
             "Unknown attribute "+name); 
     }
     return results;
  }
  
  /**
   * Collects the valid attributes in the order shortName, category, uuid and skips invalid ones,
   * so positions shift: with only uuid valid the list holds a single element, the uuid.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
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

    /**
     * Each attribute is single-valued, so adding sets and replaces; a value that is not a String
     * fails the cast. Setting shortName goes through the override below, which renames in the
     * package when one is set.
     */
    @Override
public void modelAddAttribute(String name, Object value)
  {
     switch(name)
    {
        case "shortName":
          setShortName((String)value);
          break;
        case "category":
          setCategory((String)value);
          break;
        case "uuid":
          setUuid((String)value);
          break;
        default: throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
             "Unknown attribute "+name); 
     }
  }
  
  /**
   * The value is ignored; the attribute is simply marked invalid.
   */
  @Override
public void modelRemoveAttribute(String name, Object value)
  {
     switch(name)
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
        default: throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
             "Unknown attribute "+name); 
     }
  }
  
  @Override
public boolean modelIsSingleValueAttribute(String name)
  {
      switch(name)
     {
         case "shortName":
         return true;
         case "category":
         return true;
         case "uuid":
         return true;
         default: throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
             "Unknown attribute "+name);   
      }  
  }
  
  public Class<?> modelGetAttributeType(String name)
  {
     switch(name)
    {
         case "shortName":
          return String.class;
         case "category":
          return String.class;
         case "uuid":
          return String.class;
        default: throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
             "Unknown attribute "+name);   
    }
}
  
  @Override
  public void verify(IVerifier verifier, boolean recursive,
                     APIOperationStatus status)
  {
    // Only reports VERIFICATION_NOT_SUPPORTED on a given status; nothing is checked.
    if (status != null) 
    {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwService"));
    }
  };

  /**
   * Definitions come from the registry, keyed by the factory's model type and the entity name
   * SwService.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
      dbGetFactory().getModelType(), "SwService");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), 
      "SwService", attributeName);
  }

  /**
   * Acts only on a real change: the same reference or an equal string returns at once, so null to
   * null or "a" to "a" does nothing. Outside loading, when a package is set it must be a concrete
   * ARPackage; the entity is renamed in the package's index first and then stored, both under the
   * package's monitor. While dbLoad runs, m_dbLoop skips this branch, so loading neither reads the
   * package nor renames.
   */
  @Override
  public void setShortName(String shortName) throws TresosDBException
  {
    if ((m_shortName != shortName) &&
        ((m_shortName == null) || 
         (!m_shortName.equals(shortName))) )
    {
      if (!m_dbLoop)
      {
        IEntity parent = (IEntity)getARPackage();
        if (parent != null)
        {
          if (!(parent instanceof ARPackage))
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "parent is not derived from " + ARPackage.class.getSimpleName());
          }
          synchronized (parent)
          {
            ((ARPackage)parent).renameSwService(this, shortName);
            super.setShortName(shortName);
          }
          return ;
        }
      }
      super.setShortName(shortName);
    }
  }

}
