package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.INetworkSegmentIdentification;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

public class GlobalTimeDomain extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
    IGlobalTimeDomain, IConstants, IModelElementNames
{

  // list attributes
  private LinkedHashMap<String, IGlobalTimeGateway> m_gateways = null;

  private LinkedHashMap<String, IGlobalTimeSlave> m_slaves = null;

  // non list attributes
  private IAbstractGlobalTimeDomainProps m_globalTimeDomainProperty = null;

  private IGlobalTimeMaster m_globalTimeMaster = null;

  private IGlobalTimeCorrectionProps m_globalTimeCorrectionProps = null;

  private IAbstractGlobalTimeDomainProps m_globalTimeDomainProps = null;

  private IGlobalTimeMaster m_master = null;

  private INetworkSegmentIdentification m_networkSegmentId = null;

  // attribute fields
  protected long m_domainId;

  protected double m_followUpTimeoutValue;

  protected double m_syncLossThreshold;

  protected double m_syncLossTimeout;

  protected double m_debounceTime;

  // valid flags
  private long m_validMask = 0;

  protected GlobalTimeDomain()
  {
    super();
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * shortName must be non-empty. Each new entity gets a random UUID.
   */
  public GlobalTimeDomain(String shortName)
  {
    super();
    Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$ 
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  

  /**
   * Public interface type, whereas dbGetType returns the concrete class that serves as the cache
   * key.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IGlobalTimeDomain.class;
  }

  @Override
  public Class<?> dbGetType()
  {
    return GlobalTimeDomain.class;
  }

  /**
   * Loads all scalar attributes immediately and throws if id is negative or tresosDB is null.
   */
  @Deprecated
  public GlobalTimeDomain(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  // called for lazy loading attributes
  @Deprecated
  public GlobalTimeDomain(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Same instance means the whole subtree is already attached, which avoids walking every child
    // again.
    if (m_tresosDB == tresosDB)
    {
      return;
    }

    // Propagates to every owned list child and single child, so the whole subtree refers to one
    // database.
    super.dbSetTresosDB(tresosDB);

    if (m_gateways != null)
    {
      for (IGlobalTimeGateway child : m_gateways.values())
      {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }

    if (m_slaves != null)
    {
      for (IGlobalTimeSlave child : m_slaves.values())
      {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }

    if (m_globalTimeDomainProperty != null)
    {
      ((AbstractARObject) m_globalTimeDomainProperty).dbSetTresosDB(tresosDB); 
    }

    if (m_globalTimeMaster != null)
    {
      ((AbstractARObject) m_globalTimeMaster).dbSetTresosDB(tresosDB); 
    }

    if (m_globalTimeCorrectionProps != null)
    {
      ((AbstractARObject) m_globalTimeCorrectionProps).dbSetTresosDB(tresosDB); 
    }

    if (m_globalTimeDomainProps != null)
    {
      ((AbstractARObject) m_globalTimeDomainProps).dbSetTresosDB(tresosDB); 
    }

    if (m_master != null)
    {
      ((AbstractARObject) m_master).dbSetTresosDB(tresosDB); 
    }

    if (m_networkSegmentId != null)
    {
      ((AbstractARObject) m_networkSegmentId).dbSetTresosDB(tresosDB); 
    }
  }

  /**
   * The select statement is created once and then reused under its registered name.
   */
  public static LinkedHashSet<IGlobalTimeDomain> dbClassLoadGlobalTimeDomain(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("GlobalTimeDomain_selectIds"); //$NON-NLS-1$
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("GlobalTimeDomain_selectIds", //$NON-NLS-1$
          accessor.createSelectIds("SYS2_GlobalTimeDomain", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
    }
    return dbClassLoadGlobalTimeDomain(tresosDB, selectIds, null, recurse);
  }

  public static IGlobalTimeDomain dbClassLoadGlobalTimeDomain(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "GlobalTimeDomain_selectClassById", //$NON-NLS-1$
        accessor.createSelectRowById("SYS2_GlobalTimeDomain", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
    try
    {
      // Binds the single id parameter. On failure an error is queued and null is returned.
      selectClassById.setLong(1, id);
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IGlobalTimeDomain> loadedClasses = dbClassLoadGlobalTimeDomain(tresosDB, selectClassById, null, recurse); 
    // Returns the first loaded entity, or null when no row matched or loading failed.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IGlobalTimeDomain> dbClassLoadGlobalTimeDomain(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadGlobalTimeDomain(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Errors are queued on tresosDB rather than thrown, so the caller receives whatever was
   * collected before the failure.
   */
  public static LinkedHashSet<IGlobalTimeDomain> dbClassLoadGlobalTimeDomain(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IGlobalTimeDomain>> referingIds)
  {
    LinkedHashSet<IGlobalTimeDomain> classes = new LinkedHashSet<IGlobalTimeDomain>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Query execution and row iteration are serialized per accessor. Loading referenced entities
      // happens after the lock is released.
      synchronized (accessor)
      {
        // execute statement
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
        if (result == null)
        {
          return classes;
        }
        
        // The referring id is read from the last column. The metadata is only queried when ids are
        // collected.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        // iterate over result
        while (result.next())
        {
          IGlobalTimeDomain o = dbClassLoadCreateClassGlobalTimeDomain(tresosDB, result, attributes);

          // Rows whose entity could not be created are skipped and are not added to referingIds.
          if (o == null)
          {
            continue;
          }
          
          classes.add(o);

          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IGlobalTimeDomain>(result.getLong(columns), o));
          }
        }
        result.close();
      }
      // Referenced entities load only after all rows are read, so the result set is closed before
      // further queries run.
      if (recurse)
      {
        for (IGlobalTimeDomain o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String, IGlobalTimeDomain> dbClassLoadIdentifiableGlobalTimeDomain(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableGlobalTimeDomain(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, IGlobalTimeDomain> dbClassLoadIdentifiableGlobalTimeDomain(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IGlobalTimeDomain>> referingIds)
  {
    LinkedHashMap<String, IGlobalTimeDomain> classes = new LinkedHashMap<String, IGlobalTimeDomain>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
        // execute statement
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
        if (result == null)
        {
          return classes;
        }
        
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        // iterate over result
        while (result.next())
        {
          IGlobalTimeDomain o = dbClassLoadCreateClassGlobalTimeDomain(tresosDB, result, attributes);

          if (o == null)
          {
            continue;
          }
          
          // Keyed by short name. A later row with the same name replaces the value but keeps the
          // first insertion position.
          classes.put(o.getShortName(), o);

          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IGlobalTimeDomain>(result.getLong(columns), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        for (IGlobalTimeDomain o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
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
   * Reuses the cached entity for this id, so one row always maps to one object. A new entity is
   * loaded fully when no attribute list is given. Otherwise it is filled from the current row. An
   * SQL error is queued and yields null.
   */
  private static IGlobalTimeDomain dbClassLoadCreateClassGlobalTimeDomain(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IGlobalTimeDomain o = (IGlobalTimeDomain) accessor.getPersistentEntityCache().getEntity(GlobalTimeDomain.class, id);
      if (o == null)
      {
        if (attributes == null)
        {
          o = new GlobalTimeDomain(tresosDB, id);
        }
        else
        {
          o = new GlobalTimeDomain(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
    return dbLoad(null, null);
  }

  /**
   * Loads the scalar attributes from the given row, or runs its own single-row query by m_dbId
   * when either result or attributes is null. Returns false when no row exists or a query error
   * was queued. Throws when the id is negative or no database is attached.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0)
    {
      throw new TresosDBException(3, "id is not set"); //$NON-NLS-1$
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(3, "TresosDB is not set"); //$NON-NLS-1$
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // setup result
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("GlobalTimeDomain_selectClassSingleAttributes"); //$NON-NLS-1$
        String[] attrs = new String[]{"category", "uuid", "shortName", "domainId", "followUpTimeoutValue", "syncLossThreshold", "syncLossTimeout", "debounceTime"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("GlobalTimeDomain_selectClassSingleAttributes", //$NON-NLS-1$
                accessor.createSelectRowById("SYS2_GlobalTimeDomain", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);

          // No row for this id means there is nothing to load, so false is returned without
          // touching any field.
          if ((result == null) || (!result.next()))
          {
            return false;
          }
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

      // set values from result
      try
      {
        // Stays set while the setters run and is cleared in finally, so a failed read never leaves
        // the flag on.
        m_dbLoop = true;

        int idx;

        // Column 1 holds the ID, so attribute columns start at 2 and the zero-based list index is
        // shifted by 2. For example, "category" at index 0 reads column 2, and "debounceTime" at
        // index 7 reads column 9.
        idx = attributes.indexOf("category") + 2; //$NON-NLS-1$
        // A column whose reported type is NULL marks the attribute invalid instead of storing a
        // default value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }        
        idx = attributes.indexOf("uuid") + 2; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }        
        idx = attributes.indexOf("shortName") + 2; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }        
        idx = attributes.indexOf("domainId") + 2; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setDomainId(result.getLong(idx));
        }
        else
        {
          setDomainIdInvalid();
        }        
        idx = attributes.indexOf("followUpTimeoutValue") + 2; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setFollowUpTimeoutValue(result.getDouble(idx));
        }
        else
        {
          setFollowUpTimeoutValueInvalid();
        }        
        idx = attributes.indexOf("syncLossThreshold") + 2; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setSyncLossThreshold(result.getDouble(idx));
        }
        else
        {
          setSyncLossThresholdInvalid();
        }        
        idx = attributes.indexOf("syncLossTimeout") + 2; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setSyncLossTimeout(result.getDouble(idx));
        }
        else
        {
          setSyncLossTimeoutInvalid();
        }        
        idx = attributes.indexOf("debounceTime") + 2; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setDebounceTime(result.getDouble(idx));
        }
        else
        {
          setDebounceTimeInvalid();
        }        
        // Only a result opened here is closed. A caller-supplied result is still being iterated by
        // the caller's loop.
        if (ownQuery)
        {
          result.close();
        }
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

      // Cleared after every successful load, so custom attributes are rebuilt from the reloaded
      // state.
      m_customAttributes = null;

      return true;
    }
  }

  /**
   * Every reference is loaded recursively, so a full subtree is read in one call.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadGateway(true);
    dbLoadSubDomain(true);
    dbLoadSlave(true);
    dbLoadGlobalTimePdu(true);
    dbLoadCommunicationCluster(true);
    dbLoadARPackage(true);
    dbLoadOffsetTimeDomain(true);
    dbLoadGlobalTimePduTriggering(true);
    dbLoadGlobalTimeDomainProperty(true);
    dbLoadGlobalTimeMaster(true);
    dbLoadPduTriggering(true);
    dbLoadGlobalTimeSubDomain(true);
    dbLoadGlobalTimeCorrectionProps(true);
    dbLoadGlobalTimeDomainProps(true);
    dbLoadMaster(true);
    dbLoadNetworkSegmentId(true);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // Does nothing for an entity not yet attached to a database or without an id, unlike
    // dbSave(TresosDB), which always saves.
    if ((m_tresosDB != null) && (m_dbId >= 0))
    {
      dbSave(null, 3);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, 3);
  }

}
