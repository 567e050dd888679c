package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

public class System extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames
{
  // references
  private LinkedHashMap<String /*objectName*/, ISystemMapping> m_mappings = null /*m_mappings == null: mapping is not loaded, m_mappings.size() == 0: no mapping is set*/;
  private IRootSwCompositionPrototype m_rootSoftwareComposition = null /*m_rootSoftwareComposition == null: rootSoftwareComposition is not loaded or is not set*/;
  private LinkedHashMap<String /*objectName*/, IJ1939SharedAddressCluster> m_j1939SharedAddressClusters = null /*m_j1939SharedAddressClusters == null: J1939SharedAddressCluster is not loaded, m_j1939SharedAddressClusters.size() == 0: no J1939SharedAddressCluster is set*/;

  private long m_validMask = 0;

  /*attributes*/
  protected String m_systemVersion;
  protected String m_ecuExtractVersion;
  protected long m_pncVectorOffset;
  protected long m_pncVectorLength;
  protected ByteOrderEnum m_containerIPduHeaderByteOrder;
  /*end of attributes*/

  protected System()
  {
    // A fresh UUID is set here. dbLoad replaces it with the stored one.
    setUuid(UUID.randomUUID().toString());
  }

  public System(String shortName)
  {
    // An empty or missing short name is rejected before any field is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Callers see the interface type, not this implementation class.
    return ISystem.class;
  }

  /**
   * Returns the implementation class, the same class used as the key for the entity cache lookup
   * below.
   */
  @Override
  public Class<?> dbGetType()
  {
    return System.class;
  }

  @Deprecated
  public System(TresosDB tresosDB, long id)
  {
    // Loads at once, so the object is filled when the constructor returns.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  @Deprecated
  public System(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Reads from the caller's current row. The caller must already have advanced the ResultSet.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Re-assigning the same database returns early, so children are not visited again. Null maps
    // mean not loaded and are skipped.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    if (m_mappings != null)
    {
      for (ISystemMapping child : m_mappings.values())
      {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
    if (m_rootSoftwareComposition != null)
    {
      ((AbstractARObject)m_rootSoftwareComposition).dbSetTresosDB(tresosDB);
    }
    if (m_j1939SharedAddressClusters != null)
    {
      for (IJ1939SharedAddressCluster child : m_j1939SharedAddressClusters.values())
      {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }

  public static LinkedHashSet<ISystem> dbClassLoadSystem(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached by name on the accessor and built only on first use.
    PreparedStatement selectIds = accessor.getPreparedStatement("System_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("System_selectIds", accessor.createSelectIds("SYS2_System", "ID", null, null));
    }
    return dbClassLoadSystem(tresosDB, selectIds, null, recurse);
  }

  public static ISystem dbClassLoadSystem(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("System_selectClassById", accessor.createSelectRowById("SYS2_System", "ID", null, null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ISystem> loadedClasses = dbClassLoadSystem(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded object, or null when no row matched or the query failed.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;

  }

  public static LinkedHashSet<ISystem> dbClassLoadSystem(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadSystem(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<ISystem> dbClassLoadSystem(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISystem>> referingIds)
  {
    LinkedHashSet<ISystem> classes = new LinkedHashSet<>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query and the walk over its rows run while holding the accessor, so other users of the
      // same accessor cannot interleave statements.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          // Failures are queued on tresosDB rather than thrown. Callers get an empty or partial
          // collection.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        // The referring ID is taken from the last column of each row. The -1 is never used,
        // because the column is read only when referingIds is given.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISystem o = dbClassLoadCreateClassSystem(tresosDB, result, attributes);
          // Null means reading the row failed, and the error is already queued. The row is skipped
          // and the loop goes on.
          if (o == null)
          {
            continue;
          }
          // Rows keep query order. The same cached instance returned twice is stored once.
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, ISystem>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // Referenced elements load after the accessor lock is released, one object at a time in row
      // order.
      if (recurse)
      {
        for (ISystem o : classes)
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

  public static LinkedHashMap<String, ISystem> dbClassLoadIdentifiableSystem(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableSystem(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, ISystem> dbClassLoadIdentifiableSystem(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISystem>> referingIds)
  {
    LinkedHashMap<String, ISystem> classes = new LinkedHashMap<>();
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
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISystem o = dbClassLoadCreateClassSystem(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // Keyed by short name. A later row with the same short name replaces the earlier one but
          // keeps the earlier insertion position.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, ISystem>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      if (recurse)
      {
        for (ISystem o : classes.values())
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

  private static ISystem dbClassLoadCreateClassSystem(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache keeps one instance per ID. An instance found here is returned as it is and is
      // not refreshed from the current row.
      ISystem o = (ISystem)accessor.getPersistentEntityCache().getEntity(System.class, id);
      if (o == null)
      {
        if (attributes == null)
        {
          // With no attribute list, this constructor runs its own query by ID instead of reading
          // the current row.
          o = new System(tresosDB, id);
        }
        else
        {
          o = new System(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }

      return o;
    }
    catch (SQLException e)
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

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative ID means the object has no database row to read.
    if (m_dbId < 0)
    {
      throw new TresosDBException(3, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(3, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // If either argument is null, both are replaced by a fresh single-row query. A row passed in
      // with null attributes is ignored.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("System_selectClassSingleAttributes");
        String[] attrs =
        { "category", "uuid", "shortName", "systemVersion", "ecuExtractVersion", "pncVectorOffset", "pncVectorLength", "containerIPduHeaderByteOrder" };

        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("System_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_System", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // With no matching row, this returns false and leaves every field as it was.
          if (result == null || !result.next())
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
        // Stays true only while this load runs the setters. The finally block resets it on every
        // exit, including failures and unchecked exceptions.
        m_dbLoop = true;

        // result columns are offset by one against the attribute list
        int idx = attributes.indexOf("category") + 2;
        // Column 1 holds the ID (read at dbClassLoadCreateClassSystem), so list index 0,
        // "category", maps to column 2. A column whose type is NULL marks the attribute invalid
        // instead of setting it.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }

        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }

        idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }

        idx = attributes.indexOf("systemVersion") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setSystemVersion(result.getString(idx));
        }
        else
        {
          setSystemVersionInvalid();
        }

        idx = attributes.indexOf("ecuExtractVersion") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setEcuExtractVersion(result.getString(idx));
        }
        else
        {
          setEcuExtractVersionInvalid();
        }

        idx = attributes.indexOf("pncVectorOffset") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setPncVectorOffset(result.getLong(idx));
        }
        else
        {
          setPncVectorOffsetInvalid();
        }

        idx = attributes.indexOf("pncVectorLength") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setPncVectorLength(result.getLong(idx));
        }
        else
        {
          setPncVectorLengthInvalid();
        }

        idx = attributes.indexOf("containerIPduHeaderByteOrder") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // valueOf throws IllegalArgumentException for a name that ByteOrderEnum lacks. The
          // SQLException handler does not catch it, but the finally block still resets m_dbLoop.
          setContainerIPduHeaderByteOrder(ByteOrderEnum.valueOf(result.getString(idx)));
        }
        else
        {
          setContainerIPduHeaderByteOrderInvalid();
        }

        // Only a ResultSet opened here is closed. A caller's ResultSet stays open and positioned
        // for its own loop.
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

      // Reset only after a successful load. Every failure path returns before this line.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadMapping(true);
    dbLoadRootSoftwareComposition(true);
    dbLoadEcuInstance(true);
    dbLoadARPackage(true);
    dbLoadGateway(true);
    dbLoadPdu(true);
    dbLoadISignal(true);
    dbLoadISignalGroup(true);
    dbLoadISignalIPduGroup(true);
    dbLoadPdurIPduGroup(true);
    dbLoadFrame(true);
    dbLoadCommunicationCluster(true);
    dbLoadTpConfig(true);
    dbLoadNmConfig(true);
    dbLoadSoAdRoutingGroup(true);
    dbLoadCouplingElement(true);
    dbLoadClientIdDefinitionSet(true);
    dbLoadGlobalTimeDomain(true);
    dbLoadJ1939SharedAddressCluster(true);
    dbLoadSecureCommunicationPropsSet(true);
    dbLoadBusMirrorChannelMapping(true);
    dbLoadConsumedProvidedServiceInstanceGroup(true);
    dbLoadServiceInstanceCollectionSet(true);
    dbLoadSocketConnectionIpduIdentifierSet(true);
    dbLoadDltMessageCollectionSet(true);
    dbLoadSwCluster(true);
    dbLoadInterpolationRoutineMappingSet(true);
    dbLoadEthernetWakeupSleepOnDatalineConfigSet(true);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // Does nothing when the object is not attached to a database or has no ID yet.
    // dbSave(TresosDB) does not make this check.
    if (m_tresosDB == null || m_dbId < 0)
    {
      return;
    }
    dbSave(null, 3);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, 3);
  }

}
