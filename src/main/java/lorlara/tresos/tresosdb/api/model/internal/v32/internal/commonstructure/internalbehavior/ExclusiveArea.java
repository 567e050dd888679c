package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * IExclusiveArea implementation
 * 
 * @extends AbstractIdentifiable
 */
public class ExclusiveArea extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IExclusiveArea, IConstants, IModelElementNames
{
  /**
   * Used by newInstance; the short name is left unset.
   */
  protected ExclusiveArea()
  {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor
   * 
   * @param shortName
   *          short name of created instance
   */
  public ExclusiveArea(String shortName)
  {
    // An empty short name is rejected; every instance gets a fresh random UUID.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Public interface type; dbGetType returns the implementation class, which is the cache key.
    return IExclusiveArea.class;
  }

  @Override
  public Class<?> dbGetType()
  {
    return ExclusiveArea.class;
  }

  @Deprecated
  public ExclusiveArea(TresosDB tresosDB, long id)
  {
    // Loads the row at once; dbLoad throws if the ID is negative or tresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  @Deprecated
  public ExclusiveArea(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Re-assigning the same TresosDB skips the superclass handling.
    if (m_tresosDB==tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  public static LinkedHashSet<IExclusiveArea> dbClassLoadExclusiveArea(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    // Get id query
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached by name in the accessor and created only on first use.
    PreparedStatement selectIds = accessor.getPreparedStatement("ExclusiveArea_selectIds");
    if (selectIds==null)
      selectIds = accessor.createPreparedStatement("ExclusiveArea_selectIds",
          accessor.createSelectIds("CMN_ExclusiveArea", "ID", null, null));
    // Select
    return dbClassLoadExclusiveArea(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load instances of IExclusiveArea
   * 
   * @param tresosDB
   *          The TresosDB instance
   * @param id
   *          ID of instance
   * @param recurse
   *          Load referenced objects
   * @return Instance of IExclusiveArea
   * @throws TresosDBException
   *           Database error occurred
   */
  public static IExclusiveArea dbClassLoadExclusiveArea(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    // Get query
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Returns the first loaded instance, or null when the ID has no row or the select fails.
    PreparedStatement selectClassById = accessor.createPreparedStatement("ExclusiveArea_selectClassById",
        accessor.createSelectRowById("CMN_ExclusiveArea", "ID", null, null));
    // Set id
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    // Select
    LinkedHashSet<IExclusiveArea> loadedClasses = dbClassLoadExclusiveArea(tresosDB, selectClassById, null, recurse);
    // The set keeps row order, so the first element comes from the first row.
    return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load instances of IExclusiveArea
   * 
   * @param tresosDB
   *          The TresosDB instance
   * @param statement
   *          PrepareStatement
   * @param attributes
   *          List of loaded attributes
   * @param recurse
   *          Load referenced ojbects
   * @return List of IExclusiveArea instances
   */
  public static LinkedHashSet<IExclusiveArea> dbClassLoadExclusiveArea(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadExclusiveArea(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load instances of IExclusiveArea
   * 
   * @param tresosDB
   *          The TresosDB instance
   * @param statement
   *          PrepareStatement
   * @param attributes
   *          List of loaded attributes
   * @param recurse
   *          Load referenced ojbects
   * @param referingIds
   *          List of twin objects (ID of referenced object + table row of refering object)
   * @return List of IExclusiveArea instances
   */
  public static LinkedHashSet<IExclusiveArea> dbClassLoadExclusiveArea(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IExclusiveArea>> referingIds)
  {
    LinkedHashSet<IExclusiveArea> classes = new LinkedHashSet<IExclusiveArea>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query and iteration hold the accessor lock, so the shared prepared statement and result
      // set are not used concurrently.
      synchronized (accessor)
      {
        // Execute query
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
        // Check result
        if (result==null)
          return classes;

        // The last column holds the ID that is paired with each loaded object. It is -1 when no
        // pairs are wanted, which skips the metadata call.
        int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;

        // Iterate over result and load entity
        while (result.next())
        {
          IExclusiveArea o = dbClassLoadCreateClassExclusiveArea(tresosDB, result, attributes);
          if (o==null)
            continue;
          classes.add(o);
          if (referingIds!=null)
            referingIds.add(new Pair<Long, IExclusiveArea>(new Long(result
                .getLong(columns)), o));
        }

        // Close result
        result.close();

      } /* synchronized( accessor ) */
      // Load recursively
      if (recurse)
        for (IExclusiveArea o : classes)
          ((IPersistentEntity) o).dbLoadReferenced();
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Load instances of IExclusiveArea
   * 
   * @param tresosDB
   *          The TresosDB instance
   * @param statement
   *          PrepareStatement
   * @param attributes
   *          List of loaded attributes
   * @param recurse
   *          Load referenced ojbects
   * @return List of IExclusiveArea instances
   */
  public static LinkedHashMap<String, IExclusiveArea> dbClassLoadIdentifiableExclusiveArea(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse)
  {
    return dbClassLoadIdentifiableExclusiveArea(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load instances of IExclusiveArea
   * 
   * @param tresosDB
   *          The TresosDB instance
   * @param statement
   *          PrepareStatement
   * @param attributes
   *          List of loaded attributes
   * @param recurse
   *          Load referenced ojbects
   * @param referingIds
   *          List of twin objects (ID of referenced object + table row of refering object)
   * @return List of IExclusiveArea instances
   */
  public static LinkedHashMap<String, IExclusiveArea> dbClassLoadIdentifiableExclusiveArea(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse, List<Pair<Long, IExclusiveArea>> referingIds)
  {
    LinkedHashMap<String, IExclusiveArea> classes = new LinkedHashMap<String, IExclusiveArea>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // Execute query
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
        // Check result
        if (result==null)
          return classes;

        // The last column holds the ID that is paired with each loaded object. It is -1 when no
        // pairs are wanted, which skips the metadata call.
        int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;

        // Iterate over result and load entity
        while (result.next())
        {
          IExclusiveArea o = dbClassLoadCreateClassExclusiveArea(tresosDB, result, attributes);
          if (o==null)
            continue;
          // Keyed by short name, so a later row with the same name replaces the earlier one in the
          // map.
          classes.put(o.getShortName(), o);
          if (referingIds!=null)
            referingIds.add(new Pair<Long, IExclusiveArea>(new Long(result
                .getLong(columns)), o));
        }

        // Close result
        result.close();

      } /* synchronized( accessor ) */
      // Load recursively
      if (recurse)
        for (IExclusiveArea o : classes.values())
          ((IPersistentEntity) o).dbLoadReferenced();
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Creates an instance of IExclusiveArea
   * 
   * @param tresosDB
   *          The TresosDB instance
   * @param result
   *          ResultSet to load column data
   * @param attributes
   *          List of loaded attributes
   * @return New IExclusiveArea instance
   * @throws TresosDBException
   */
  private static IExclusiveArea dbClassLoadCreateClassExclusiveArea(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      // Get object from cache
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache lookup keeps one instance per ID. A cached entity is returned as is, without
      // reloading it from this row.
      IExclusiveArea o = (IExclusiveArea) accessor.getPersistentEntityCache().getEntity(ExclusiveArea.class, id);
      if (o==null)
      {
        // Create a new object
        if (attributes==null)
          o = new ExclusiveArea(tresosDB, id);
        else
          o = new ExclusiveArea(tresosDB, id, result, attributes);
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
   * Loads all attributes of IExclusiveArea from the database
   * 
   * @see ExclusiveArea#dbLoad(ResultSet, List)
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Loads all attributes of IExclusiveArea from the database or from result set
   * 
   * @param result
   *          ResultSet to load data from
   * @param attributes
   *          List of loaded attributes
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Check values
    if (m_dbId<0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    // A negative ID marks a non-persistent entity, which cannot be loaded.
    if (m_tresosDB==null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    // Get accessor
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // Loads its own row unless both a result set and its column list are given. It returns false
      // when the row is missing.
      if (result==null || attributes==null)
      {
        ownQuery = true;

        // Load row from database
        PreparedStatement stmnt = accessor.getPreparedStatement("ExclusiveArea_selectClassSingleAttributes");

        // Load all single values
        String attrs[] =
        { "shortName", "category", "uuid" };

        // Create and execute query
        try
        {
          if (stmnt==null)
            stmnt = accessor.createPreparedStatement("ExclusiveArea_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ExclusiveArea", "ID", null, attrs));
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing an error.
          if (result==null || !result.next())
            return false;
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

      // Set value
      try
      {
        // While m_dbLoop is set, dbSave returns at once and setShortName skips the parent rename,
        // so loading values never writes back to the database. The finally block clears it on
        // every exit path.
        m_dbLoop = true;
        // Load value will not trigger database update
        // set value from data
        int idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        // set value from data
        idx = attributes.indexOf("category") + 2;
        if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        // set value from data
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        // A caller-supplied result set is still being iterated by the class loader, so only a
        // result set opened here is closed.
        if (ownQuery)
          result.close();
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
      // Drops the held custom attributes once a load succeeds.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads all references of IExclusiveArea from the database
   * 
   * @see ExclusiveArea#dbLoadInternalBehavior(boolean)
   * @see ExclusiveArea#dbLoadBswBehavior(boolean)
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadInternalBehavior(false);
    dbLoadBswBehavior(false);
  }

  /**
   * Saves IExclusiveArea into the database
   * 
   * @see ExclusiveArea#dbSave(TresosDB, int)
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // Does nothing unless the entity is already persistent. It then saves the row and its
    // references (refs 3).
    if (m_tresosDB==null)
      return;
    if (m_dbId<0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Saves IExclusiveArea into the database
   * 
   * @param tresosDB
   *          TresosDB instance
   * @see ExclusiveArea#dbSave(TresosDB, int)
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves IExclusiveArea into the database
   * 
   * @param tresosDB
   *          TresosDB instance
   * @param refs
   *          Referenced objects
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Check database loop
    if (m_dbLoop)
      return;

    if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs is a bit set: 1 saves the row, 2 saves references. 3 does both, and exactly 2 saves
    // references only. A value with neither bit set, such as 0 or 4, is rejected.
    if ((refs&DB_SAVE_BOTH)==0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // Nothing to do if already persistent and only references are not requested
    if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS)
      return;

    // Set tresosDB
    if (tresosDB==null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    // Check parent
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent must already live in the target TresosDB; a non-persistent parent is rejected
    // here.
    if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    // Get accessor
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Transaction handling
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      // Only a transaction opened here is committed here. The finally block rolls it back if it is
      // still open, which covers the early returns after a failed insert or update and any
      // exception.
      if (!hasTransaction)
        accessor.beginTransaction();

      // Save references only
      if (refs==DB_SAVE_ASSOCIATIONS)
      {
        // Check if object is persistent
        if (m_dbId<0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        // Save InternalBehavior
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        // Save BswBehavior
        dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS);
      }

      // Save data
      else
      {
        // Add new row
        if (m_dbId<0)
        {

          // Insert row
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ExclusiveArea_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes==null)
              insertSingleAttributes = accessor.createPreparedStatement("ExclusiveArea_insertSingleAttributes", accessor.createInsertRow("CMN_ExclusiveArea", null,
                  new String[]
                  { "shortName", "category", "uuid" }));
            // Single values attributes
            // set value from data
            if (isShortNameValid())
              insertSingleAttributes.setString(1, getShortName());
            else
              insertSingleAttributes.setNull(1, Types.VARCHAR);
            // set value from data
            if (isCategoryValid())
              insertSingleAttributes.setString(2, getCategory());
            else
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            // set value from data
            if (isUuidValid())
              insertSingleAttributes.setString(3, getUuid());
            else
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            // Exactly one row must be affected. Otherwise the error is queued and the return sends
            // control through the finally rollback.
            if (accessor.executeUpdate(insertSingleAttributes)!=1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // Save db id
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            // The queued error uses m_tresosDB, which was set to tresosDB above.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // Save custom attributes
          dbSaveCustomAttributes();

          // Register at accessor
          accessor.getPersistentEntityCache().addEntity(this);

          // Save references
          if ((refs&DB_SAVE_ASSOCIATIONS)!=0)
          {
            // Save internal behavior
            dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            // Save bsw behavior
            dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS);
          }
        }

        // Update
        else
        {
          // Update single values
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ExclusiveArea_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes==null)
              updateSingleAttributes = accessor.createPreparedStatement("ExclusiveArea_updateSingleAttributes", accessor.createUpdateRow("CMN_ExclusiveArea", "ID", null,
                  new String[]
                  { "shortName", "category", "uuid" }));
            // set value from data
            if (isShortNameValid())
              updateSingleAttributes.setString(1, getShortName());
            else
              updateSingleAttributes.setNull(1, Types.VARCHAR);
            // set value from data
            if (isCategoryValid())
              updateSingleAttributes.setString(2, getCategory());
            else
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            // set value from data
            if (isUuidValid())
              updateSingleAttributes.setString(3, getUuid());
            else
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            // Parameters 1 to 3 are the column values; parameter 4 is the ID that selects the row.
            updateSingleAttributes.setLong(4, m_dbId);
            if (accessor.executeUpdate(updateSingleAttributes)!=1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ExclusiveArea"));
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
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Reached both after commit and after a failure. hasTransaction() tells whether the commit
      // happened.
      if (!hasTransaction)
      {
        if (accessor.hasTransaction())
          accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Deletes row of IExclusiveArea from the database
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Check persistence
    if (!dbIsPersistent())
      return;

    // Unset all internal behaviors
    unsetAllInternalBehavior();
    // Unset all bsw behaviors
    unsetAllBswBehavior();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Delete custom attributes
    dbDeleteCustomAttributes();

    // Get accessor
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Transaction handling
    boolean hasTransaction = accessor.hasTransaction();
    // Transaction handling follows dbSave: commit only an own transaction, and roll it back if it
    // is still open.
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      // Delete single attributes
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ExclusiveArea_removeSingleAttributes");
        if (removeSingleAttributes==null)
          removeSingleAttributes = accessor.createPreparedStatement("ExclusiveArea_removeSingleAttributes", accessor.deleteRowById("CMN_ExclusiveArea", "ID"));
        // Set id
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction)
      {
        if (accessor.hasTransaction())
          accessor.rollbackTransaction();
      }
    }
    // Remove from cache
    accessor.getPersistentEntityCache().removeEntity(this);
    // Delete id
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Gets the factory of the entity.
   * 
   * @return The ITresosDBFactory of the entity.
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  private IInternalBehavior m_internalBehavior = null;
  private IBswBehavior m_bswBehavior = null;

  /**
   * Sets the InternalBehavior.
   * 
   * @param internalBehavior
   *          The internalBehavior to set.
   * @see ExclusiveArea#getInternalBehavior()
   */
  protected void setInternalBehavior_(IInternalBehavior internalBehavior)
  {
    setInternalBehavior(internalBehavior);
  }

  /**
   * Gets the InternalBehavior as implementation type.
   * 
   * @return The InternalBehavior, or <code>null</code> if not set.
   * @see ExclusiveArea#setInternalBehavior_(IInternalBehavior)
   */
  protected InternalBehavior getInternalBehavior_()
  {
    dbLoadInternalBehavior(false);
    // The cast fails if the reference is another IInternalBehavior implementation.
    return (InternalBehavior) m_internalBehavior;
  }

  /**
   * Sets the InternalBehavior of the exclusive area
   * 
   * @throws TresosDBException
   *           Source and/or destination are elements of 2 different TresosDBs
   */
  @Override
  public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException
  {
    // Load reference
    dbLoadInternalBehavior(false);
    // Check if it is already set
    if (m_internalBehavior==internalBehavior)
      return;
    // Check parameters
    checkSetInternalBehavior(internalBehavior);
    // Set data
    nonRecursiveSetInternalBehavior(internalBehavior);
  }

  /**
   * Sets the InternalBehavior of the exclusive area (without additional checks)
   * 
   * @exception TresosDBException
   *              Error occured during database access
   * @see ExclusiveArea#setInternalBehavior(IInternalBehavior)
   */
  public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException
  {
    // Load reference
    dbLoadInternalBehavior(false);
    // Check if it is already set
    if (m_internalBehavior==internalBehavior)
      return;
    // Store old value
    IInternalBehavior old = m_internalBehavior;
    // Unset old value
    if (old instanceof InternalBehavior)
      ((InternalBehavior) old).nonRecursiveRemoveExclusiveArea(this);
    // Clearing the reference deletes this entity from the database through dbUnsetInternalBehavior
    // and then detaches it from its TresosDB.
    if (internalBehavior==null)
    {
      m_internalBehavior = null;
      dbUnsetInternalBehavior(old);
      dbSetTresosDB(null);
    }

    // Set value
    m_internalBehavior = internalBehavior;
    // The area is detached from the old behavior before it joins the new one. It then adopts the
    // new behavior's TresosDB, which may be null.
    if (m_internalBehavior!=null)
    {
      if (m_internalBehavior instanceof InternalBehavior)
        ((InternalBehavior) m_internalBehavior).nonRecursiveAddExclusiveArea(this);
      dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
      dbSetInternalBehavior(m_internalBehavior);
    }

  }

  /**
   * Checks if the source and the destination elements are modifiable
   */
  private void checkSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException
  {
    // Clearing is always allowed. A persistent area that has no parent cannot be given one, and
    // the two sides may only sit in different TresosDBs if one of them is not persistent.
    if (internalBehavior==null)
      return;
    // Check if entity has parents
    if (dbGetTresosDB()!=null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

    // Check if both source and destination are part of the same TresosDB instance or if at least the source is not persistent
    if (dbGetTresosDB()!=null && internalBehavior.dbGetTresosDB()!=null && dbGetTresosDB()!=internalBehavior.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Unsets the InternalBehavior of the exclusive area
   * 
   * @exception TresosDBException
   *              Error occured during database access
   * @see ExclusiveArea#setInternalBehavior(IInternalBehavior)
   */
  protected void unsetAllInternalBehavior() throws TresosDBException
  {
    setInternalBehavior(null);
  }

  /**
   * Gets the referenced InternalBehavior
   * 
   * @return IInternalBehavior referenced instance
   * @exception TresosDBException
   *              Error occured during database access
   */
  @Override
  public IInternalBehavior getInternalBehavior() throws TresosDBException
  {
    // Load reference
    dbLoadInternalBehavior(false);
    return m_internalBehavior;
  }

  @Override
  public boolean isInternalBehaviorValid() throws TresosDBException
  {
    return getInternalBehavior()!=null;
  }

  /**
   * Is reference <code>internalBehavior</code> optional
   * 
   * @return <code>true</code> if reference is optional, <code>false</code> otherwise
   */
  @Override
  public boolean isInternalBehaviorOptional()
  {
    return true;
  }

  /**
   * Saves a reference with a refering object
   * <p>
   * <b>NOTE</b>: The reference within this class (m_internalBehavior) is already set directly without calling this method.
   * 
   * @exception TresosDBException
   *              Error occured during database access
   */
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException
  {
    dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
  }

  /**
   * Saves a reference with a refering object; nothing is stored for this reference.
   * 
   * @param ref
   *          flag if referenced object should be stored or parent tag should be updated
   * @exception TresosDBException
   *              Error occured during database access
   */
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref) throws TresosDBException
  {
  }

  /**
   * Removes a reference by deleting this object from the database
   * <p>
   * <b>NOTE</b>: The reference within this class (m_internalBehavior) is already unset.
   */
  private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior)
  {
    dbDelete();
  }

  /**
   * Loads attributes from a referenced database table
   * 
   * @param recurse
   *          Load referenced objects of loaded objects
   */
  protected void dbLoadInternalBehavior(boolean recurse)
  {
    if (!dbIsPersistent())
      return;
    // Get accessor
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {

      // Already loaded
      if (!recurse && cache.isLoaded(dbGetType(), 0))
      {
        return;
      }

      // Execute query
      List<String> dbLoadAttributesInternalBehavior = Arrays.asList("shortName", "category", "uuid", "supportsMultipleInstantiation");
      PreparedStatement query = accessor.getPreparedStatement("ExclusiveArea_dbLoadInternalBehavior");
      try
      {
        // Create statement
        if (query==null)
        {
          query = accessor.createPreparedStatement("ExclusiveArea_dbLoadInternalBehavior", accessor.createSelectIdsFromJoin("SWC_InternalBehavior", "ID", null,
              "CMN_ExclusiveArea", "ID", "InternalBehavior_ExclusiveArea_ID",
              dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
        }
        // Each pair holds an ExclusiveArea ID, read from the last result column, and the behavior
        // loaded from that row. One query fills the reference for every cached ExclusiveArea, not
        // only this one.
        List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
        InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehavior, recurse, referencedIds);

        // Preload additional referenced classes
        m_internalBehavior = null;
        boolean isDbClassLoadExclusiveArea = false;
        for (Pair<Long, IInternalBehavior> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          IExclusiveArea other = (IExclusiveArea) cache.getEntity(dbGetType(), id);
          // At most one full class load of ExclusiveArea runs per pass, however many IDs are
          // missing from the cache. IDs still missing after it are skipped.
          if (other==null && !isDbClassLoadExclusiveArea)
          {
            // Class load
            dbClassLoadExclusiveArea(m_tresosDB, false);
            isDbClassLoadExclusiveArea = true;

            // Get from cache
            other = (IExclusiveArea) cache.getEntity(dbGetType(), id);
          }
          if (other instanceof ExclusiveArea)
            ((ExclusiveArea) other).m_internalBehavior = referencedId.getLast();
        }
        // Set flag
        cache.setLoaded(dbGetType(), 0);
        // clear cache
        clearShortNameCache();

      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Saves or updates referenced object
   * <p>
   * Saves the reference and the referenced object
   */
  protected void dbSaveInternalBehavior(int ref) throws TresosDBException
  {
    // Does nothing for a non-persistent area or a null reference.
    if (dbIsPersistent())
      if (m_internalBehavior!=null)
        dbSetInternalBehavior(m_internalBehavior, ref);
  }

  /**
   * Sets the bswBehavior.
   * 
   * @param bswBehavior
   *          The bswBehavior to set.
   * @see ExclusiveArea#getBswBehavior()
   */
  protected void setBswBehavior_(IBswBehavior bswBehavior)
  {
    setBswBehavior(bswBehavior);
  }

  /**
   * Gets the bswBehavior as implementation type.
   * 
   * @return The BswBehavior, or <code>null</code> if not set.
   * @see ExclusiveArea#setBswBehavior_(IBswBehavior)
   */
  protected BswBehavior getBswBehavior_()
  {
    dbLoadBswBehavior(false);
    // The cast fails if the reference is another IBswBehavior implementation.
    return (BswBehavior) m_bswBehavior;
  }

  /**
   * Sets the bswBehavior of the exclusiveArea
   * 
   * @throws TresosDBException
   *           Source and/or destination are elements of 2 different TresosDBs
   */
  @Override
  public void setBswBehavior(IBswBehavior bswBehavior) throws TresosDBException
  {
    // Load reference
    dbLoadBswBehavior(false);
    // Check if it is already set
    if (m_bswBehavior==bswBehavior)
      return;
    // Check parameters
    checkSetBswBehavior(bswBehavior);
    // Set data
    nonRecursiveSetBswBehavior(bswBehavior);
  }

  /**
   * Sets the bswBehavior of the exclusiveArea (without additional checks)
   * 
   * @exception TresosDBException
   *              Error occured during database access
   * @see ExclusiveArea#setBswBehavior(IBswBehavior)
   */
  public void nonRecursiveSetBswBehavior(IBswBehavior bswBehavior) throws TresosDBException
  {
    // Load reference
    dbLoadBswBehavior(false);
    // Check if it is already set
    if (m_bswBehavior==bswBehavior)
      return;
    // Store old value
    IBswBehavior old = m_bswBehavior;
    // Unset old value
    if (old instanceof BswBehavior)
      ((BswBehavior) old).nonRecursiveRemoveExclusiveArea(this);
    // Clearing the reference deletes this entity from the database through dbUnsetBswBehavior and
    // then detaches it from its TresosDB.
    if (bswBehavior==null)
    {
      m_bswBehavior = null;
      dbUnsetBswBehavior(old);
      dbSetTresosDB(null);
    }

    // Set value
    m_bswBehavior = bswBehavior;
    // The area is detached from the old behavior before it joins the new one. It then adopts the
    // new behavior's TresosDB, which may be null.
    if (m_bswBehavior!=null)
    {
      if (m_bswBehavior instanceof BswBehavior)
        ((BswBehavior) m_bswBehavior).nonRecursiveAddExclusiveArea(this);
      dbSetTresosDB(m_bswBehavior.dbGetTresosDB());
      dbSetBswBehavior(m_bswBehavior);
    }

  }

  /**
   * Checks if the source and the destination elements are modifiable
   */
  private void checkSetBswBehavior(IBswBehavior bswBehavior) throws TresosDBException
  {
    // Clearing is always allowed. A persistent area that has no parent cannot be given one, and
    // the two sides may only sit in different TresosDBs if one of them is not persistent.
    if (bswBehavior==null)
      return;
    // Check if entity has parents
    if (dbGetTresosDB()!=null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

    // Check if both source and destination are part of the same TresosDB instance or if at least the source is not persistent
    if (dbGetTresosDB()!=null && bswBehavior.dbGetTresosDB()!=null && dbGetTresosDB()!=bswBehavior.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Unsets the bswBehavior of the exclusiveArea
   * 
   * @exception TresosDBException
   *              Error occured during database access
   * @see ExclusiveArea#setBswBehavior(IBswBehavior)
   */
  protected void unsetAllBswBehavior() throws TresosDBException
  {
    setBswBehavior(null);
  }

  /**
   * Gets the referenced bswBehavior
   * 
   * @return IBswBehavior referenced instance
   * @exception TresosDBException
   *              Error occured during database access
   */
  @Override
  public IBswBehavior getBswBehavior() throws TresosDBException
  {
    // Load reference
    dbLoadBswBehavior(false);
    return m_bswBehavior;
  }

  @Override
  public boolean isBswBehaviorValid() throws TresosDBException
  {
    return getBswBehavior()!=null;
  }

  /**
   * Is reference <code>bswBehavior</code> optional
   * 
   * @return <code>true</code> if reference is optional, <code>false</code> otherwise
   */
  @Override
  public boolean isBswBehaviorOptional()
  {
    return true;
  }

  /**
   * Saves a reference with a refering object
   * <p>
   * <b>NOTE</b>: The reference within this class (m_bswBehavior) is already set directly without calling this method.
   * 
   * @exception TresosDBException
   *              Error occured during database access
   */
  private void dbSetBswBehavior(IBswBehavior bswBehavior) throws TresosDBException
  {
    dbSetBswBehavior(bswBehavior, DB_SAVE_BOTH);
  }

  /**
   * Saves a reference with a refering object; nothing is stored for this reference.
   * 
   * @param ref
   *          flag if referenced object should be stored or parent tag should be updated
   * @exception TresosDBException
   *              Error occured during database access
   */
  private void dbSetBswBehavior(IBswBehavior bswBehavior, int ref) throws TresosDBException
  {
  }

  /**
   * Removes a reference by deleting this object from the database
   * <p>
   * <b>NOTE</b>: The reference within this class (m_bswBehavior) is already unset.
   */
  private void dbUnsetBswBehavior(IBswBehavior bswBehavior)
  {
    dbDelete();
  }

  /**
   * Loads attributes from a referenced database table
   * 
   * @param recurse
   *          Load referenced objects of loaded objects
   */
  protected void dbLoadBswBehavior(boolean recurse)
  {
    if (!dbIsPersistent())
      return;
    // Get accessor
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {

      // Already loaded
      if (!recurse && cache.isLoaded(dbGetType(), 1))
      {
        return;
      }

      // Execute query
      List<String> dbLoadAttributesBswBehavior = Arrays.asList("shortName", "category", "uuid");
      PreparedStatement query = accessor.getPreparedStatement("ExclusiveArea_dbLoadBswBehavior");
      try
      {
        // Create statement
        if (query==null)
        {
          query = accessor.createPreparedStatement("ExclusiveArea_dbLoadBswBehavior", accessor.createSelectIdsFromJoin("BSW_BswBehavior", "ID", null,
              "CMN_ExclusiveArea", "ID", "BswBehavior_ExclusiveArea_ID", dbLoadAttributesBswBehavior.toArray(new String[dbLoadAttributesBswBehavior.size()])));
        }
        // Each pair holds an ExclusiveArea ID, read from the last result column, and the
        // BswBehavior loaded from that row. One query serves every cached ExclusiveArea.
        List<Pair<Long, IBswBehavior>> referencedIds = new ArrayList<Pair<Long, IBswBehavior>>();
        BswBehavior.dbClassLoadBswBehavior(m_tresosDB, query, dbLoadAttributesBswBehavior, recurse, referencedIds);

        // Preload additional referenced classes
        m_bswBehavior = null;
        boolean isDbClassLoadExclusiveArea = false;
        for (Pair<Long, IBswBehavior> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          IExclusiveArea other = (IExclusiveArea) cache.getEntity(dbGetType(), id);
          // At most one full class load of ExclusiveArea runs per pass. IDs still missing after it
          // are skipped.
          if (other==null && !isDbClassLoadExclusiveArea)
          {
            // Class load
            dbClassLoadExclusiveArea(m_tresosDB, false);
            isDbClassLoadExclusiveArea = true;

            // Get from cache
            other = (IExclusiveArea) cache.getEntity(dbGetType(), id);
          }
          if (other instanceof ExclusiveArea)
            ((ExclusiveArea) other).m_bswBehavior = referencedId.getLast();
        }
        // Set flag
        cache.setLoaded(dbGetType(), 1);
        // clear cache
        clearShortNameCache();

      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Saves or updates referenced object
   * <p>
   * Saves the reference and the referenced object
   */
  protected void dbSaveBswBehavior(int ref) throws TresosDBException
  {
    // Does nothing for a non-persistent area or a null reference.
    if (dbIsPersistent())
      if (m_bswBehavior!=null)
        dbSetBswBehavior(m_bswBehavior, ref);
  }

  /**
   * Gets all valid parent types of IExclusiveArea
   * 
   * @return List of valid parent types of IExclusiveArea
   */
  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswBehavior.class, IInternalBehavior.class);
  }

  @Override
  public IClassEntity modelGetParent()
  {
    // If both references are set, InternalBehavior is reported as the parent.
    IClassEntity parent = (IClassEntity) getInternalBehavior();
    if (parent!=null)
      return parent;
    parent = (IClassEntity) getBswBehavior();
    if (parent!=null)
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
    return new ExclusiveArea();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }

  public boolean modelAcceptsChilds()
  {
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
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {

    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    String key = name;
    // No names are handled, so every name is rejected. A null name fails at hashCode before the
    // switch.
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    String key = name;
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    String key = name;
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    String key = name;
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    String key = name;
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    String key = name;
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

  }

  public Class<?> modelGetChildType(String name)
  {
    String key = name;
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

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
    String key = name;
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    String key = name;
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    String key = name;
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    String key = name;
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    String key = name;
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    String key = name;
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    String key = name;
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    String key = name;
    int selector = key.hashCode();
    switch (selector)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

  }

  @Override
  public List<String> modelGetAttributeNames()
  {

    // Built on first call and shared by all instances; callers cannot modify it.
    if (s_modelAttributeNames==null)
    {
      List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // An invalid attribute yields an empty list. A null name fails in the String switch.
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
    case "shortName":
      if (isShortNameValid())
        results.add(getShortName());
      break;
    case "category":
      if (isCategoryValid())
        results.add(getCategory());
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

  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();

    if (isShortNameValid())
      results.add(getShortName());

    if (isCategoryValid())
      results.add(getCategory());

    if (isUuidValid())
      results.add(getUuid());

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {

    switch (name)
    {
    case "shortName":
      // Values must be Strings, or the cast throws.
      setShortName((String) value);
      break;
    case "category":
      setCategory((String) value);
      break;
    case "uuid":
      setUuid((String) value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
    case "shortName":
      // The value is ignored; the attribute is just marked invalid.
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

  public Class<?> modelGetAttributeType(String name)
  {

    switch (name)
    {
    case "shortName":
      return String.class;
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Verification always reports "not supported"; a null status skips even that.
    if (status!=null)
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea"));
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ExclusiveArea");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ExclusiveArea", attributeName);
  }

  @Override
  public void setShortName(String shortName) throws TresosDBException
  {
    // A value equal to the current one, or null replacing null, changes nothing, and the parent's
    // rename is not called.
    if (m_shortName==shortName || (m_shortName!=null && m_shortName.equals(shortName)))
      return;

    // Outside a database load, the parent renames its entry and the name changes while the
    // parent's lock is held, so both stay in step. The InternalBehavior parent takes precedence
    // over the BswBehavior parent.
    if (!m_dbLoop)
    {
      IEntity parent = getInternalBehavior();
      if (parent!=null)
      {
        // A parent of another IInternalBehavior implementation cannot be renamed through, so the
        // name stays unchanged.
        if (!(parent instanceof InternalBehavior))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + InternalBehavior.class.getSimpleName());
        synchronized (parent)
        {
          ((InternalBehavior) parent).renameExclusiveArea(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
      parent = getBswBehavior();
      if (parent!=null)
      {
        // A parent of another IBswBehavior implementation cannot be renamed through, so the name
        // stays unchanged.
        if (!(parent instanceof BswBehavior))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + BswBehavior.class.getSimpleName());
        synchronized (parent)
        {
          ((BswBehavior) parent).renameExclusiveArea(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }
    super.setShortName(shortName);
  }
}
