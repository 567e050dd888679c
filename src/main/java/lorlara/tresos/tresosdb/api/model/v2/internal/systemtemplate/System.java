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

import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;
import java.util.LinkedHashSet;

/**
 * Persists one system as a row of SYS2_System with scalar attributes, plus child elements that are
 * saved and removed through the collection helpers.
 */
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

/**
 * A System owns its mappings by short name and holds at most one root software composition. Plain
 * attributes live in fields; references are loaded lazily from the database on first access and
 * written back through foreign keys in the child tables.
 */
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import java.util.Set;

/**
 * Element ISystem
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import java.util.Set;

/**
 * Persistent System entity whose references to gateways, PDUs and ISignals live in in-memory
 * LinkedHashSets that are loaded lazily. Gateway and PDU references are mirrored as rows in the
 * REF2_System_gateway and REF2_System_pdu link tables, keyed by this System's m_dbId.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalGroup;
import java.util.Set;

/**
 * Persistent system entity holding two reference sets, ISignals and ISignalGroups, kept in memory
 * as LinkedHashSets and mirrored as rows in REF2_System_ISignal and REF2_System_ISignalGroup keyed
 * by this entity's ID.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import java.util.Set;

/**
 * A persistent System entity holding two optional reference collections, ISignalIPduGroups and
 * PdurIPduGroups. Each collection is loaded lazily and written to its own reference table.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import java.util.Set;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.AbstractTpConfig;
import java.util.Iterator;
import java.util.Set;

/**
 * Persistent System entity holding three reference sets: communication clusters, TP configs and NM
 * configs. Each set is null until first loaded and is mirrored in a REF2_System_* link table.
 * Database failures are queued on the TresosDB rather than thrown, so the in-memory set can differ
 * from the stored rows.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdRoutingGroup;
import java.util.Set;

/**
 * Persistent System entity holding two reference sets, NmConfigs and SoAdRoutingGroups. Each set
 * is kept in memory in insertion order and mirrored as rows (this ID, target ID) in a REF2_ link
 * table. The two sets follow the same rules.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingElement;
import java.util.Set;

/**
 * Persistent System entity holding three reference properties, each kept as a lazily loaded
 * LinkedHashSet in insertion order and mirrored in a REF2_System_* helper table. Inside this file
 * an unqualified System means this class, not java.lang.System.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.GlobalTimeDomain;
import java.util.Map;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationPropsSet;
import java.util.Set;

/**
 * 
 * System construction element to describe the communication extract
 * 
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.AbstractBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ServiceInstanceCollectionSet;
import java.util.Set;

/**
 * Persistent System entity. Its reference sets are filled lazily from REF2_ link tables, and its
 * add and remove methods keep those rows in step with memory.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SocketConnectionIpduIdentifierSet;
import java.util.Set;

/**
 * A System entity persisted through the DatabaseAccessor. Both reference lists live in REF2 link
 * tables keyed by this System's ID, with the referenced entity's ID as the second column.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareCluster;
import java.util.Set;

/**
 * Persistent system entity whose reference collections are loaded lazily from REF2_ link tables.
 * Each collection field is null until first loaded, and each has an m_dbIsSet… companion that
 * records which links already have a row in the database.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutineMappingSet;
import java.util.Set;

/**
 * Each association is held twice: a lazily loaded in-memory set, and a set of members whose
 * reference row is already stored, so every insert and delete is issued once. Database write
 * failures are queued on m_tresosDB rather than thrown.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetWakeupSleepOnDatalineConfigSet;
import java.util.Set;

/**
 * Inside this file the name System means this class, so java.lang.System has to be written out in
 * full. Each reference set starts as null, meaning not loaded yet. The load methods always leave
 * it non-null.
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Implementation of ISystem.
 *
 */
import java.util.List;

/**
 * This class is named System, so inside this file and package an unqualified System means this
 * class, not java.lang.System. Any call such as System.out needs the java.lang prefix here. The
 * class maps each association name to a typed add, a typed remove, a single-value flag and a Java
 * type. The four switches below must list the same names. Otherwise a reference that can be added
 * could not be removed, typed or classified.
 */
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.merge.References;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v2.internal.merge.ManualModelMerge;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Persistent System entity whose attributes can also be read and written by name through the
 * model* methods.
 */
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
    dbLoadMapping(false);
    dbLoadRootSoftwareComposition(false);
    dbLoadEcuInstance(false);
    dbLoadARPackage(false);
    dbLoadGateway(false);
    dbLoadPdu(false);
    dbLoadISignal(false);
    dbLoadISignalGroup(false);
    dbLoadISignalIPduGroup(false);
    dbLoadPdurIPduGroup(false);
    dbLoadFrame(false);
    dbLoadCommunicationCluster(false);
    dbLoadTpConfig(false);
    dbLoadNmConfig(false);
    dbLoadSoAdRoutingGroup(false);
    dbLoadCouplingElement(false);
    dbLoadClientIdDefinitionSet(false);
    dbLoadGlobalTimeDomain(false);
    dbLoadJ1939SharedAddressCluster(false);
    dbLoadSecureCommunicationPropsSet(false);
    dbLoadBusMirrorChannelMapping(false);
    dbLoadConsumedProvidedServiceInstanceGroup(false);
    dbLoadServiceInstanceCollectionSet(false);
    dbLoadSocketConnectionIpduIdentifierSet(false);
    dbLoadDltMessageCollectionSet(false);
    dbLoadSwCluster(false);
    dbLoadInterpolationRoutineMappingSet(false);
    dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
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
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

   // value of SystemVersion beginning
   // value of SystemVersion end
   // value of EcuExtractVersion beginning
   // value of EcuExtractVersion end
   // value of PncVectorOffset beginning
   // value of PncVectorOffset end

   // refs: 1 = save the entity itself, 2 = save its children
   @Override
   public void dbSave(final TresosDB tresosDB, int refs)
           throws TresosDBException {

      // While m_dbLoop is set, the call returns before any checks run, and nothing is saved.
      if (m_dbLoop) {
         return;
      }

      // already saved check?
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         // An entity that already has a row in one TresosDB cannot be saved into a different one.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // are references saved at all?
      if ((refs & DB_SAVE_BOTH) == 0) {
         // refs must contain bit 1 or bit 2. For example, 0 or 4 is rejected. 3 inserts the row
         // and then saves the children in the same transaction.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // already saved?
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         // The row-update branch further down is reached only when tresosDB is null. A non-null
         // database with an existing id and refs of 1 or 3 returns here, so neither the attributes
         // nor the children are written again.
         return;
      }

      // for convenience
      TresosDB tresosDB2 = tresosDB;

      // A null argument falls back to the stored database. A non-null one is stored at once, even
      // if a later check throws.
      if (tresosDB2 == null) {
         tresosDB2 = m_tresosDB;
      } else {
         m_tresosDB = tresosDB2;
      }

      IEntity parentEntity = (IEntity) modelGetParent();

      // A null parent is allowed. A non-null parent must already belong to the same database.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB2) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      // for convenience
      DatabaseAccessor databaseAccessor = tresosDB2.getDatabaseAccessor();

      // get transaction state
      boolean hasTransaction = databaseAccessor.hasTransaction();

      try {
         // start transaction if there is none already existing
         if (!hasTransaction) {
            // The transaction is started only when the caller has none. In that case this method
            // alone commits it or rolls it back, and an outer transaction is left to its owner.
            databaseAccessor.beginTransaction();
         }

         // refs == DB_SAVE_ASSOCIATIONS saves only the children, so the row must already exist.
         if (refs == DB_SAVE_ASSOCIATIONS) {

            // cannot save children, not saved yet
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }

            // save all collections
            dbSaveMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveRootSoftwareComposition(DB_SAVE_ASSOCIATIONS);
            dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveGateway(DB_SAVE_ASSOCIATIONS);
            dbSavePdu(DB_SAVE_ASSOCIATIONS);
            dbSaveISignal(DB_SAVE_ASSOCIATIONS);
            dbSaveISignalGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveISignalIPduGroup(DB_SAVE_ASSOCIATIONS);
            dbSavePdurIPduGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveFrame(DB_SAVE_ASSOCIATIONS);
            dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
            dbSaveTpConfig(DB_SAVE_ASSOCIATIONS);
            dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);
            dbSaveSoAdRoutingGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveCouplingElement(DB_SAVE_ASSOCIATIONS);
            dbSaveClientIdDefinitionSet(DB_SAVE_ASSOCIATIONS);
            dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
            dbSaveJ1939SharedAddressCluster(DB_SAVE_ASSOCIATIONS);
            dbSaveSecureCommunicationPropsSet(DB_SAVE_ASSOCIATIONS);
            dbSaveBusMirrorChannelMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveConsumedProvidedServiceInstanceGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveServiceInstanceCollectionSet(DB_SAVE_ASSOCIATIONS);
            dbSaveSocketConnectionIpduIdentifierSet(DB_SAVE_ASSOCIATIONS);
            dbSaveDltMessageCollectionSet(DB_SAVE_ASSOCIATIONS);
            dbSaveSwCluster(DB_SAVE_ASSOCIATIONS);
            dbSaveInterpolationRoutineMappingSet(DB_SAVE_ASSOCIATIONS);
            dbSaveEthernetWakeupSleepOnDatalineConfigSet(DB_SAVE_ASSOCIATIONS);

         } else {

            if (m_dbId < 0) {

               // row does not exist yet

               // invalid attributes are set to null

               PreparedStatement pStmnt = databaseAccessor.getPreparedStatement(
                       "System_insertSingleAttributes");

               try {
                  if (pStmnt == null) {
                     // The statement is built once per accessor under this name and reused
                     // afterwards. The column order fixes parameter indices 1 to 8 used below.
                     pStmnt = databaseAccessor.createPreparedStatement("System_insertSingleAttributes",
                        databaseAccessor.createInsertRow("SYS2_System", null, new String[] {
                           "category", "uuid", 
                           "shortName", "systemVersion", "ecuExtractVersion", "pncVectorOffset", "pncVectorLength", 
                           "containerIPduHeaderByteOrder"
                        }));
                  }

                  // insert statement
                  if (isCategoryValid()) {
                     pStmnt.setString(1, getCategory());
                  } else {
                     pStmnt.setNull(1, Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     pStmnt.setString(2, getUuid());
                  } else {
                     pStmnt.setNull(2, Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     pStmnt.setString(3, getShortName());
                  } else {
                     pStmnt.setNull(3, Types.VARCHAR);
                  }
                  if (isSystemVersionValid()) {
                     pStmnt.setString(4, getSystemVersion());
                  } else {
                     pStmnt.setNull(4, Types.VARCHAR);
                  }
                  if (isEcuExtractVersionValid()) {
                     pStmnt.setString(5, getEcuExtractVersion());
                  } else {
                     pStmnt.setNull(5, Types.VARCHAR);
                  }
                  if (isPncVectorOffsetValid()) {
                     pStmnt.setLong(6, getPncVectorOffset());
                  } else {
                     // The value is bound with setLong, but the NULL case is typed INTEGER.
                     pStmnt.setNull(6, Types.INTEGER);
                  }
                  if (isPncVectorLengthValid()) {
                     pStmnt.setLong(7, getPncVectorLength());
                  } else {
                     pStmnt.setNull(7, Types.INTEGER);
                  }
                  if (isContainerIPduHeaderByteOrderValid()) {
                     // The byte order is stored as the text of its toString.
                     pStmnt.setString(8, getContainerIPduHeaderByteOrder().toString());
                  } else {
                     pStmnt.setNull(8, Types.VARCHAR);
                  }

                  int updateCount = databaseAccessor.executeUpdate(pStmnt);

                  // Any count other than 1 queues an error instead of throwing. The commit below
                  // is skipped, so the finally block rolls back a transaction started here. m_dbId
                  // stays negative.
                  if (updateCount != 1) {
                     m_tresosDB.queueError(
                           TresosDBOperationStatus.FAILED_UPDATE("Failed to add " 
                              + getClass().getSimpleName() + " to database"));
                     return;
                  }

                  // The id is taken only after exactly one row was inserted. From here on the
                  // entity counts as persistent.
                  m_dbId = databaseAccessor.queryId();

               } catch (TresosDBException e) {
                  // Statement errors are queued on the database rather than thrown. The finally
                  // block then rolls back a transaction started here.
                  m_tresosDB.queueError(
                           TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Custom attributes and the cache entry need the id, so they follow the insert.
               dbSaveCustomAttributes();

               // add entity to cache
               databaseAccessor.getPersistentEntityCache().addEntity(this);

               // save single collections
               dbSaveMapping(DB_SAVE_ENTITY);
               // With refs of 1, only the keyed maps and the single root composition are saved.
               // The sets are saved only when bit 2 is also set.
               dbSaveRootSoftwareComposition(DB_SAVE_ENTITY);
               dbSaveJ1939SharedAddressCluster(DB_SAVE_ENTITY);

               // With refs == DB_SAVE_BOTH, the children are saved in the same transaction as the new row, in
               // the same order as the refs == DB_SAVE_ASSOCIATIONS branch.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  // save all collections
                  dbSaveMapping(DB_SAVE_ASSOCIATIONS);
                  dbSaveRootSoftwareComposition(DB_SAVE_ASSOCIATIONS);
                  dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                  dbSaveGateway(DB_SAVE_ASSOCIATIONS);
                  dbSavePdu(DB_SAVE_ASSOCIATIONS);
                  dbSaveISignal(DB_SAVE_ASSOCIATIONS);
                  dbSaveISignalGroup(DB_SAVE_ASSOCIATIONS);
                  dbSaveISignalIPduGroup(DB_SAVE_ASSOCIATIONS);
                  dbSavePdurIPduGroup(DB_SAVE_ASSOCIATIONS);
                  dbSaveFrame(DB_SAVE_ASSOCIATIONS);
                  dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
                  dbSaveTpConfig(DB_SAVE_ASSOCIATIONS);
                  dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);
                  dbSaveSoAdRoutingGroup(DB_SAVE_ASSOCIATIONS);
                  dbSaveCouplingElement(DB_SAVE_ASSOCIATIONS);
                  dbSaveClientIdDefinitionSet(DB_SAVE_ASSOCIATIONS);
                  dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
                  dbSaveJ1939SharedAddressCluster(DB_SAVE_ASSOCIATIONS);
                  dbSaveSecureCommunicationPropsSet(DB_SAVE_ASSOCIATIONS);
                  dbSaveBusMirrorChannelMapping(DB_SAVE_ASSOCIATIONS);
                  dbSaveConsumedProvidedServiceInstanceGroup(DB_SAVE_ASSOCIATIONS);
                  dbSaveServiceInstanceCollectionSet(DB_SAVE_ASSOCIATIONS);
                  dbSaveSocketConnectionIpduIdentifierSet(DB_SAVE_ASSOCIATIONS);
                  dbSaveDltMessageCollectionSet(DB_SAVE_ASSOCIATIONS);
                  dbSaveSwCluster(DB_SAVE_ASSOCIATIONS);
                  dbSaveInterpolationRoutineMappingSet(DB_SAVE_ASSOCIATIONS);
                  dbSaveEthernetWakeupSleepOnDatalineConfigSet(DB_SAVE_ASSOCIATIONS);
               }

            } else {

               // row exists

               PreparedStatement pStmnt = databaseAccessor.getPreparedStatement(
                       "System_updateSingleAttributes");

               try {
                  if (pStmnt == null) {
                     // The column list and order must match the insert statement so that indices 1
                     // to 8 line up. The ID column becomes parameter 9.
                     pStmnt = databaseAccessor.createPreparedStatement("System_updateSingleAttributes",
                           databaseAccessor.createUpdateRow("SYS2_System", "ID", null, new String[] {
                              "category", "uuid", 
                              "shortName", "systemVersion", "ecuExtractVersion", "pncVectorOffset", "pncVectorLength", 
                              "containerIPduHeaderByteOrder"
                           }));
                  }

                  // update statement
                  if (isCategoryValid()) {
                     pStmnt.setString(1, getCategory());
                  } else {
                     pStmnt.setNull(1, Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     pStmnt.setString(2, getUuid());
                  } else {
                     pStmnt.setNull(2, Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     pStmnt.setString(3, getShortName());
                  } else {
                     pStmnt.setNull(3, Types.VARCHAR);
                  }
                  if (isSystemVersionValid()) {
                     pStmnt.setString(4, getSystemVersion());
                  } else {
                     pStmnt.setNull(4, Types.VARCHAR);
                  }
                  if (isEcuExtractVersionValid()) {
                     pStmnt.setString(5, getEcuExtractVersion());
                  } else {
                     pStmnt.setNull(5, Types.VARCHAR);
                  }
                  if (isPncVectorOffsetValid()) {
                     pStmnt.setLong(6, getPncVectorOffset());
                  } else {
                     pStmnt.setNull(6, Types.INTEGER);
                  }
                  if (isPncVectorLengthValid()) {
                     pStmnt.setLong(7, getPncVectorLength());
                  } else {
                     pStmnt.setNull(7, Types.INTEGER);
                  }
                  if (isContainerIPduHeaderByteOrderValid()) {
                     pStmnt.setString(8, getContainerIPduHeaderByteOrder().toString());
                  } else {
                     pStmnt.setNull(8, Types.VARCHAR);
                  }

                  // Parameter 9 selects the row by its id.
                  pStmnt.setLong(9, m_dbId);

                  int updateCount = databaseAccessor.executeUpdate(pStmnt);

                  // A count other than 1 means no row with this id was updated. The error is
                  // queued, the transaction is not committed, and the method returns.
                  if (updateCount != 1) {
                     m_tresosDB.queueError(
                           TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " 
                              + m_dbId + " of SYS2_System"));
                     return;
                  }

               } catch (TresosDBException e) {
                  m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

            }
         }

         // commit transaction, if it was started here
         if (!hasTransaction) {
            databaseAccessor.commitTransaction();
         }

      } catch (SQLException e) {
         // SQL errors are also queued, not rethrown.
         m_tresosDB.queueError(
               TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // roll back a transaction started here that was not committed
         if (!hasTransaction && databaseAccessor.hasTransaction()) {
            // This runs on every early return above, because each one skips the commit. A
            // transaction owned by the caller is never rolled back here.
            databaseAccessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException {

      // A non-persistent entity has nothing to delete.
      if (!dbIsPersistent()) {
         return;
      }

      // unset all collections
      unsetAllMapping();
      // All child collections are unset before this row is removed, with the ARPackage last. This
      // happens outside the transaction below.
      unsetAllRootSoftwareComposition();
      unsetAllJ1939SharedAddressCluster();
      unsetAllEcuInstance();
      unsetAllGateway();
      unsetAllPdu();
      unsetAllISignal();
      unsetAllISignalGroup();
      unsetAllISignalIPduGroup();
      unsetAllPdurIPduGroup();
      unsetAllFrame();
      unsetAllCommunicationCluster();
      unsetAllTpConfig();
      unsetAllNmConfig();
      unsetAllSoAdRoutingGroup();
      unsetAllCouplingElement();
      unsetAllClientIdDefinitionSet();
      unsetAllGlobalTimeDomain();
      unsetAllSecureCommunicationPropsSet();
      unsetAllBusMirrorChannelMapping();
      unsetAllConsumedProvidedServiceInstanceGroup();
      unsetAllServiceInstanceCollectionSet();
      unsetAllSocketConnectionIpduIdentifierSet();
      unsetAllDltMessageCollectionSet();
      unsetAllSwCluster();
      unsetAllInterpolationRoutineMappingSet();
      unsetAllEthernetWakeupSleepOnDatalineConfigSet();
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }

      // Custom attributes are removed before the transaction starts, so a later rollback does not
      // restore them.
      dbDeleteCustomAttributes();

      // for convenience
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

      // begin transaction, if there is none already active
      // in case of an error rollback finishes everything
      boolean hasTransaction = databaseAccessor.hasTransaction();

      try {
         // start transaction if there is none already existing
         if (!hasTransaction) {
            databaseAccessor.beginTransaction();
         }

         // remove row from database
         try {
             PreparedStatement pStmnt = databaseAccessor.getPreparedStatement(
                     "System_removeSingleAttributes");

             if (pStmnt == null) {
                pStmnt = databaseAccessor.createPreparedStatement("System_removeSingleAttributes",
                        databaseAccessor.deleteRowById("SYS2_System", "ID"));
             }

            pStmnt.setLong(1, m_dbId);
            // The update count is not checked, so a missing row is not treated as an error.
            databaseAccessor.executeUpdate(pStmnt);
         } catch (TresosDBException e) {
            // A failed delete queues an error, but the commit below still runs.
            m_tresosDB.queueError(
                  TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         // commit transaction, if it was started here
         if (!hasTransaction) {
            databaseAccessor.commitTransaction();
         }

      } catch (SQLException e) {
         m_tresosDB.queueError(
               TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // roll back a transaction started here that was not committed
         if (!hasTransaction && databaseAccessor.hasTransaction()) {
            databaseAccessor.rollbackTransaction();
         }
      }

      // remove entity from cache
      databaseAccessor.getPersistentEntityCache().removeEntity(this);

      // clear fields
      m_tresosDB = null;
      // The cache entry and the database binding are dropped even when the delete failed. The
      // entity then reports itself as not persistent.
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      // Every instance returns the same shared factory.
      return TresosDBFactory.getInstance();
   }

   // value of attribute SystemVersion beginning
   @Override
   public synchronized void setSystemVersion(String param)
           throws TresosDBException {
      // Every setter saves immediately through dbSave, so each call can reach the database.
      this.m_systemVersion = param;
      dbSave();
   }

   @Override
   public synchronized String getSystemVersion() {
      return m_systemVersion;
   }

   @Override
   public synchronized String getValidSystemVersion()
           throws TresosDBException {
      if (!isSystemVersionValid()) {
         throw newInvalidQueryException("SystemVersion");
      }
      return getSystemVersion();
   }

   @Override
   public synchronized boolean isSystemVersionValid() {
      // null marks SystemVersion as invalid, so setSystemVersion(null) has the same effect as
      // setSystemVersionInvalid.
      return m_systemVersion != null;
   }

   @Override
   public synchronized boolean isSystemVersionOptional() {
      // SystemVersion is not optional, yet it can still be invalid. In that case
      // getValidSystemVersion throws and NULL is stored.
      return false;
   }

   @Override
   public synchronized void setSystemVersionInvalid()
           throws TresosDBException {
      m_systemVersion = null;
      dbSave();
   }

   /**
    * Child references start as null. The mappings and J1939 clusters are kept in maps keyed by a
    * String, and the other children are kept in insertion-ordered sets.
    */
   private LinkedHashSet<IEcuInstance> m_ecuInstances = null;
   private IARPackage m_aRPackage = null;
   private LinkedHashSet<IGateway> m_gateways = null;
   private LinkedHashSet<IPdu> m_pdus = null;
   private LinkedHashSet<IISignal> m_iSignals = null;
   private LinkedHashSet<IISignalGroup> m_iSignalGroups = null;
   private LinkedHashSet<IISignalIPduGroup> m_iSignalIPduGroups = null;
   private LinkedHashSet<IPdurIPduGroup> m_pdurIPduGroups = null;
   private LinkedHashSet<IFrame> m_frames = null;
   private LinkedHashSet<ICommunicationCluster> m_communicationClusters = null;
   private LinkedHashSet<ITpConfig> m_tpConfigs = null;
   private LinkedHashSet<INmConfig> m_nmConfigs = null;
   private LinkedHashSet<ISoAdRoutingGroup> m_soAdRoutingGroups = null;
   private LinkedHashSet<ICouplingElement> m_couplingElements = null;
   private LinkedHashSet<IClientIdDefinitionSet> m_clientIdDefinitionSets = null;
   private LinkedHashSet<IGlobalTimeDomain> m_globalTimeDomains = null;
   private LinkedHashSet<ISecureCommunicationPropsSet> m_secureCommunicationPropsSets = null;
   private LinkedHashSet<IBusMirrorChannelMapping> m_busMirrorChannelMappings = null;
   private LinkedHashSet<IConsumedProvidedServiceInstanceGroup> m_consumedProvidedServiceInstanceGroups = null;
   private LinkedHashSet<IServiceInstanceCollectionSet> m_serviceInstanceCollectionSets = null;
   private LinkedHashSet<ISocketConnectionIpduIdentifierSet> m_socketConnectionIpduIdentifierSets = null;
   private LinkedHashSet<IDltMessageCollectionSet> m_dltMessageCollectionSets = null;
   private LinkedHashSet<ICpSoftwareCluster> m_swClusters = null;
   private LinkedHashSet<IInterpolationRoutineMappingSet> m_interpolationRoutineMappingSets = null;
   private LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet> m_ethernetWakeupSleepOnDatalineConfigSets = null;

   // value of attribute EcuExtractVersion beginning
   @Override
   public synchronized void setEcuExtractVersion(String param)
           throws TresosDBException {
      this.m_ecuExtractVersion = param;
      dbSave();
   }

   @Override
   public synchronized String getEcuExtractVersion() {
      return m_ecuExtractVersion;
   }

   @Override
   public synchronized String getValidEcuExtractVersion()
           throws TresosDBException {
      if (!isEcuExtractVersionValid()) {
         throw newInvalidQueryException("EcuExtractVersion");
      }
      return getEcuExtractVersion();
   }

   @Override
   public synchronized boolean isEcuExtractVersionValid() {
      return m_ecuExtractVersion != null;
   }

   @Override
   public synchronized boolean isEcuExtractVersionOptional() {
      // EcuExtractVersion is optional. Invalid means null, which is stored as NULL.
      return true;
   }

   @Override
   public synchronized void setEcuExtractVersionInvalid()
           throws TresosDBException {
      m_ecuExtractVersion = null;
      dbSave();
   }

   // value of attribute PncVectorOffset beginning
   @Override
   public synchronized void setPncVectorOffset(long param)
           throws TresosDBException {
      this.m_pncVectorOffset = param;
      // Setting any value, including 0, marks the offset valid.
      m_validMask |= 1L << 0;
      dbSave();
   }

   @Override
   public synchronized long getPncVectorOffset() {
      return m_pncVectorOffset;
   }

   @Override
   public synchronized long getValidPncVectorOffset()
           throws TresosDBException {
      if (!isPncVectorOffsetValid()) {
         throw newInvalidQueryException("PncVectorOffset");
      }
      return getPncVectorOffset();
   }

   @Override
   public synchronized boolean isPncVectorOffsetValid() {
      // Only bit 0 is tested. Other bits of the mask do not affect this attribute.
      return (m_validMask & 1L << 0) == 1L << 0;
   }

   @Override
   public synchronized boolean isPncVectorOffsetOptional() {
      return true;
   }

   @Override
   public synchronized void setPncVectorOffsetInvalid()
           throws TresosDBException {
      // Only the valid bit is cleared, so getPncVectorOffset keeps returning the old number.
      // getValidPncVectorOffset throws, and the save writes NULL.
      m_validMask &= ~(1L << 0);
      dbSave();
   }

	/**
	 * A long has no null, so bit 1 of m_validMask records whether this value is set; the byte
	 * order below uses null for the same purpose.
	 */
	
		
	
	@Override
	public synchronized void setPncVectorLength(long pncVectorLength)				
	    throws TresosDBException                    
	{
		m_pncVectorLength = pncVectorLength;
		// Setting the value also marks it valid, so a later getValidPncVectorLength does not
		// throw, even for 0.
		m_validMask |= (1L << 1);
		dbSave();
	}

	@Override
	public synchronized long getPncVectorLength() {
		return m_pncVectorLength;
	}
	@Override
	public synchronized long getValidPncVectorLength()
	    throws TresosDBException
	{
		if (!isPncVectorLengthValid()) {
			 throw newInvalidQueryException("PncVectorLength");
		}
		return getPncVectorLength();
	}
	
	@Override
	public synchronized boolean isPncVectorLengthValid() {
		return (m_validMask & (1L << 1)) == (1L << 1);
	}

	@Override
	public synchronized boolean isPncVectorLengthOptional() {
		return true;
	}

	@Override
	public synchronized void setPncVectorLengthInvalid()
	    throws TresosDBException
	{
		// Only the mask bit is cleared; the old number stays in the field and getPncVectorLength
		// still returns it.
		m_validMask &=	~(1L << 1);
		dbSave();
	}
	
	@Override
	public synchronized void setContainerIPduHeaderByteOrder(ByteOrderEnum containerIPduHeaderByteOrder)				
	    throws TresosDBException                    
	{
		m_containerIPduHeaderByteOrder = containerIPduHeaderByteOrder;
		dbSave();
	}

	@Override
	public synchronized ByteOrderEnum getContainerIPduHeaderByteOrder() {
		return m_containerIPduHeaderByteOrder;
	}
	@Override
	public synchronized ByteOrderEnum getValidContainerIPduHeaderByteOrder()
	    throws TresosDBException
	{
		if (!isContainerIPduHeaderByteOrderValid()) {
			 throw newInvalidQueryException("ContainerIPduHeaderByteOrder");
		}
		return getContainerIPduHeaderByteOrder();
	}
	
	@Override
	public synchronized boolean isContainerIPduHeaderByteOrderValid() {
		return m_containerIPduHeaderByteOrder != null;
	}

	@Override
	public synchronized boolean isContainerIPduHeaderByteOrderOptional() {
		return true;
	}

	@Override
	public synchronized void setContainerIPduHeaderByteOrderInvalid()
	    throws TresosDBException
	{
		m_containerIPduHeaderByteOrder = null;
		dbSave();
	}
	
	/**
	 * Every current mapping is removed before the new ones are added, so mappings not in the
	 * argument end up detached. A null argument only clears.
	 */
	protected void setMappings_(Map<String, ISystemMapping> mappings) {
		Map<String, ? extends ISystemMapping> entities = getMappings();
		if (entities != null) {
			for (ISystemMapping entity : new ArrayList<ISystemMapping>(entities.values())) {
				removeMapping(entity);
			}
		}
		if (mappings != null) {
			for (ISystemMapping entity : mappings.values()) {
				addMapping(entity);
			}
		}
	}

	protected LinkedHashMap<String, SystemMapping> getMappings_() {
		dbLoadMapping(false);
		// Unchecked cast: every stored value must be a SystemMapping, or callers of this map fail
		// with a ClassCastException.
		return (LinkedHashMap<String, SystemMapping>)(LinkedHashMap<String, ?>)m_mappings;
	}
	@Override
	public void addMapping(ISystemMapping mapping)
	    throws TresosDBException                    
	{
		Assert.assertNotNull("mapping", mapping);
		Assert.assertNotEmpty("mapping.getShortName()", mapping.getShortName());
		dbLoadMapping(false);
		// The same instance under its own short name is accepted as a no-op. A different entity
		// with that name is rejected with code 1 and the path of the existing one.
		if (m_mappings.containsKey(mapping.getShortName())) {
			if (m_mappings.get(mapping.getShortName()) == mapping) {
				 return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_mappings.get(mapping.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + mapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddMapping(mapping);

		((SystemMapping)mapping).nonRecursiveSetSystem(this);		
	}
	public void nonRecursiveAddMapping(ISystemMapping mapping)
	    throws TresosDBException                    
	{
		dbLoadMapping(false);
		// No duplicate check: an entry with the same short name is replaced.
		m_mappings.put(mapping.getShortName(), mapping);
		dbSetMapping(mapping);
		clearShortNameCache();
	}
	private void checkAddMapping(ISystemMapping mapping)
	    throws TresosDBException                    
	{
		if (mapping == null) {
			 return;
		}
		IClassEntity parent = ((IClassEntity)mapping).modelGetParent();
		// An entity that belongs to a database but has no parent is a root and cannot become a
		// child. Entities from two different databases cannot be linked, while an entity with no
		// database passes both checks.
		if (mapping.dbGetTresosDB() != null
		&& parent == null) {
			 throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null
		&& mapping.dbGetTresosDB() != null
		&& dbGetTresosDB() != mapping.dbGetTresosDB()) {
			 throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (mapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)mapping);
		}
	}
	@Override
	public void removeMapping(ISystemMapping mapping)
	    throws TresosDBException                    
	{
		Assert.assertNotNull("mapping", mapping);
		Assert.assertNotEmpty("mapping.getShortName()", mapping.getShortName());
		dbLoadMapping(false);
		if (m_mappings.containsKey(mapping.getShortName())) {
			m_mappings.remove(mapping.getShortName());
			mapping.setSystem(null);
			dbUnsetMapping(mapping);
			clearShortNameCache();
		}
	}
	public void nonRecursiveRemoveMapping(ISystemMapping mapping)
	    throws TresosDBException                    
	{
		Assert.assertNotNull("mapping", mapping);
		Assert.assertNotEmpty("mapping.getShortName()", mapping.getShortName());
		dbLoadMapping(false);
		if (m_mappings.containsKey(mapping.getShortName())) {
			m_mappings.remove(mapping.getShortName());
			dbUnsetMapping(mapping);
			clearShortNameCache();
		}
	}
		
    @Internal
    @Deprecated
	public void renameMapping(ISystemMapping mapping, String newShortName)
	    throws TresosDBException                    
	{
		Assert.assertNotNull("mapping", mapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadMapping(false);
		// The given instance must be the one stored under its current short name, else code 7.
		if (m_mappings.get(mapping.getShortName()) != mapping) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_mappings.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// The map is rebuilt so the renamed mapping keeps its position in insertion order under
		// the new key. Only the key changes; the database and the mapping's own short name are
		// left alone.
		LinkedHashMap<String, ISystemMapping> newMappings = new LinkedHashMap<String, ISystemMapping>(m_mappings.size());
		for (ISystemMapping child : m_mappings.values()) {
			String shortname = child == mapping
				? newShortName
				: child.getShortName();
			newMappings.put(shortname, child);
		}
		m_mappings = newMappings;
		clearShortNameCache();
	}
		
	protected void unsetAllMapping()
	    throws TresosDBException                    
	{
		dbLoadMapping(false);
		if (m_mappings == null) {
			 return;
		}
		// Iterates over a copy, so the loop is unaffected if setSystem(null) changes m_mappings.
		for (ISystemMapping mapping : new ArrayList<ISystemMapping>(m_mappings.values()))
		{
			mapping.setSystem(null);
			dbUnsetMapping(mapping);
		}
		m_mappings.clear();
		clearShortNameCache();
	}
	@Override
	public Map<String, ? extends ISystemMapping> getMappings() 
	    throws TresosDBException
	{
        dbLoadMapping(false);
        // Callers get a read-only view that reflects later changes to m_mappings.
        return Collections.unmodifiableMap(m_mappings);
    }
	
	@Override
	public boolean isMappingOptional() {
		return true;
	}
	private void dbSetMapping(ISystemMapping mapping)
	    throws TresosDBException
	{
		dbSetMapping(mapping, DB_SAVE_BOTH);
	}
	private HashSet<ISystemMapping> m_dbIsSetMappings = new HashSet<ISystemMapping>(4);
	private void dbSetMapping(ISystemMapping mapping, int ref)
	    throws TresosDBException
	{
		if (dbIsPersistent()) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    synchronized(accessor) {
    			// A mapping that is not yet persistent is saved first so it has a row and id to
    			// update. With ref 2, an already persistent mapping is saved again as well.
    			if (! mapping.dbIsPersistent()) {
    				((IPersistentEntity)mapping).dbSave(m_tresosDB, ref);
    			} else {
    				if (ref == DB_SAVE_ASSOCIATIONS) {
    					((IPersistentEntity)mapping).dbSave(m_tresosDB, ref);
    				}
    			}
    			// m_dbIsSetMappings remembers which mappings already have this System's id in
    			// their foreign key, so the UPDATE runs once per mapping. On failure the mapping
    			// is not recorded, and a later call tries again.
    			if (!m_dbIsSetMappings.contains(mapping)) {
    				long otherId = mapping.dbGetId();
    				PreparedStatement query = accessor.getPreparedStatement("System_dbSetMapping");
    				try {
        				if (query == null) {
        					query = accessor.createPreparedStatement("System_dbSetMapping", accessor.
				    	      	createUpdateRow("SYS2_SystemMapping", "ID", null, new String[] {"System_Mapping_ID"}));
        				}
    					// The prepared row update writes parameter 1 into System_Mapping_ID for
    					// the row whose ID is parameter 2.
    					query.setLong(1, m_dbId);
    					query.setLong(2, otherId);
							dbExecuteUpdate(query);    					
    					m_dbIsSetMappings.add(mapping);
    				} catch (SQLException e) {
						// Database errors are queued on the TresosDB instead of thrown, so the
						// in-memory change made by the caller stays in place.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				}
    			}
		    }
		}
	}

	private void dbUnsetMapping(ISystemMapping mapping)
	{
		// Only mappings this System has recorded as set are unset in the database; the rest need
		// no UPDATE.
		if (dbIsPersistent() && mapping.dbIsPersistent() && m_dbIsSetMappings.contains(mapping)) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    synchronized(accessor) {
    			long otherId = mapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("System_dbSetMapping");
				try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("System_dbSetMapping", accessor.
			    	      	createUpdateRow("SYS2_SystemMapping", "ID", null, new String[] {"System_Mapping_ID"}));
    				}
					// Clearing the foreign key detaches the mapping row from this System.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Removed even when no UPDATE ran, so that adding the mapping again writes the key anew.
		m_dbIsSetMappings.remove(mapping);
	}
	
	protected void dbLoadMapping(boolean recurse)
	{
		
		if (dbIsPersistent()) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
            	// Loaded flag 0 is kept per entity type, not per instance: one query fills the
            	// mappings of every System at once. When the flag is set and this System got no
            	// rows, it still needs an empty map, so one is created here.
            	if (cache.isLoaded(dbGetType(), 0)) {
                	if (! recurse) {
                	    if (m_mappings == null) {
                	        m_mappings = new LinkedHashMap<String, ISystemMapping>();
                	    }
            			return;
            		}
                	// With recurse, only this System's map is dropped before reloading. Other
                	// Systems get their entries put again, and each entry replaces the one with
                	// the same short name.
                	m_mappings = null;
            	}
				final List<String> dbLoadAttributesMapping = Arrays.asList(new String[] {"category", "uuid", "shortName"});
			    PreparedStatement query = accessor.getPreparedStatement("System_dbLoadMapping");
				try {
					if (query == null) {
					      query = accessor.createPreparedStatement("System_dbLoadMapping", accessor.
                          createSelectRow("SYS2_SystemMapping", "ID", null, "System_Mapping_ID", dbLoadAttributesMapping.toArray(new String[dbLoadAttributesMapping.size()])));
					}
	        			List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();					
					SystemMapping.dbClassLoadIdentifiableSystemMapping(m_tresosDB, query, dbLoadAttributesMapping, recurse, referencedIds);
                    boolean isDbClassLoadSystem = false;
					// Hand each loaded mapping to the system that owns it
					for (Pair<Long, ISystemMapping> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
							if (m_mappings == null) {
								m_mappings = new LinkedHashMap<String, ISystemMapping>();
							}
                        	m_mappings.put(entry.getLast().getShortName(), entry.getLast());
                        	m_dbIsSetMappings.add(entry.getLast());
                        } else {
                        		ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
                            // All Systems are class-loaded at most once per pass. An owner that is
                            // still missing after that is skipped, and its mapping is dropped.
                            if (other == null && !isDbClassLoadSystem) {
                                dbClassLoadSystem(m_tresosDB, false);
                                isDbClassLoadSystem = true;
                                other = (ISystem)cache.getEntity(dbGetType(), id);	
                            }
							if (other instanceof System) {
                                if (((System)other).m_mappings == null) {
                                    ((System)other).m_mappings = new LinkedHashMap<String, ISystemMapping>();
                                }
                            	((System)other).m_mappings.put(entry.getLast().getShortName(), entry.getLast());
        						((System)other).m_dbIsSetMappings.add(entry.getLast());
							}
                        }
					}
                	cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
				} catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}			
		// Runs whether or not the entity is persistent or the load failed, so callers can always
		// dereference m_mappings.
		synchronized(this) {
		    if (m_mappings == null) {
                m_mappings = new LinkedHashMap<String, ISystemMapping>();
		    }
		}
	}

	protected void dbSaveMapping(int ref)  
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_mappings != null) {
				for (ISystemMapping o : m_mappings.values()) {
					dbSetMapping(o, ref);
				}
			} else {
				// When nothing was loaded there is nothing to write, and the map is only
				// initialised empty.
				m_mappings = new LinkedHashMap<String, ISystemMapping>();
			}
		}				
	}

	protected void setRootSoftwareComposition_(IRootSwCompositionPrototype rootSoftwareComposition) {
		setRootSoftwareComposition(rootSoftwareComposition);
	}			
	
	protected RootSwCompositionPrototype getRootSoftwareComposition_() {
		dbLoadRootSoftwareComposition(false);
		return (RootSwCompositionPrototype)m_rootSoftwareComposition;
	}
	@Override
	public void setRootSoftwareComposition(IRootSwCompositionPrototype rootSoftwareComposition) 
	    throws TresosDBException
	{
		dbLoadRootSoftwareComposition(false);
		// Assigning the current value again, including null to null, returns here. So in the null
		// branch below the current composition is never null.
		if (m_rootSoftwareComposition == rootSoftwareComposition) {
			return;
		}
		checkSetRootSoftwareComposition(rootSoftwareComposition);
		// The link is changed on the composition's side through nonRecursiveSetSystem.
		if (rootSoftwareComposition == null) {
			((RootSwCompositionPrototype)m_rootSoftwareComposition).nonRecursiveSetSystem(null);
		} else {
			((RootSwCompositionPrototype)rootSoftwareComposition).nonRecursiveSetSystem(this);
		}
	}
	
	public void nonRecursiveSetRootSoftwareComposition(IRootSwCompositionPrototype rootSoftwareComposition) 
	    throws TresosDBException
	{
		dbLoadRootSoftwareComposition(false);
		if (m_rootSoftwareComposition == rootSoftwareComposition) {
			return;
		}
		m_rootSoftwareComposition = rootSoftwareComposition;
		if (m_rootSoftwareComposition != null) {
			dbSetRootSoftwareComposition(m_rootSoftwareComposition);
		}
		clearShortNameCache();
	}
	private void checkSetRootSoftwareComposition(IRootSwCompositionPrototype rootSoftwareComposition)
	    throws TresosDBException                    
	{
		if (rootSoftwareComposition == null) {
			 return;
		}
		IClassEntity parent = ((IClassEntity)rootSoftwareComposition).modelGetParent();
		if (rootSoftwareComposition.dbGetTresosDB() != null
		&& parent == null) {
			 throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null
		&& rootSoftwareComposition.dbGetTresosDB() != null
		&& dbGetTresosDB() != rootSoftwareComposition.dbGetTresosDB()) {
			 throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (rootSoftwareComposition instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)rootSoftwareComposition);
		}
	}
	protected void unsetAllRootSoftwareComposition() 
	    throws TresosDBException
	{
		setRootSoftwareComposition(null);
	}		
	
	@Override
	public IRootSwCompositionPrototype getRootSoftwareComposition() 
	    throws TresosDBException
	{
		dbLoadRootSoftwareComposition(false);
		return m_rootSoftwareComposition;
	}
	@Override
	public IRootSwCompositionPrototype getValidRootSoftwareComposition() 
	    throws TresosDBException
	{
		if (!isRootSoftwareCompositionValid()) {
			 throw newInvalidQueryException("RootSoftwareComposition");
		}
		return getRootSoftwareComposition();
	}
	
	@Override
	public boolean isRootSoftwareCompositionValid() 
	    throws TresosDBException
	{
		dbLoadRootSoftwareComposition(false);
		return m_rootSoftwareComposition != null;
	}
	
	@Override
	public boolean isRootSoftwareCompositionOptional() {
		return true;
	}

	private void dbSetRootSoftwareComposition(IRootSwCompositionPrototype rootSoftwareComposition)
	    throws TresosDBException
	{
		dbSetRootSoftwareComposition(rootSoftwareComposition, DB_SAVE_BOTH);
	}
	private void dbSetRootSoftwareComposition(IRootSwCompositionPrototype rootSoftwareComposition, int ref)
	    throws TresosDBException
	{
		if (dbIsPersistent()) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    synchronized(accessor) {
    			if (! rootSoftwareComposition.dbIsPersistent()) {
    				((IPersistentEntity)rootSoftwareComposition).dbSave(m_tresosDB, ref);
    			} else {
    				if (ref == DB_SAVE_ASSOCIATIONS) {
    					((IPersistentEntity)rootSoftwareComposition).dbSave(m_tresosDB, ref);
    				}
    			}
    			long otherId = rootSoftwareComposition.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("System_dbSetRootSoftwareComposition");
				try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("System_dbSetRootSoftwareComposition", accessor.
			    	      	createUpdateRow("SYS2_RootSwCompositionPrototype", "ID", null, new String[] {"RootSwCompositionPrototype_System_ID"}));
    				}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
						dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
		    }
		}
	}

	protected void dbLoadRootSoftwareComposition(boolean recurse)
	{
		
		if (dbIsPersistent()) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
            	// Flag 1 marks root compositions as loaded for all Systems; recurse forces the
            	// query to run again anyway.
            	if (!recurse && cache.isLoaded(dbGetType(), 1)) {
            		return;    		
            	}
				final List<String> dbLoadAttributesRootSoftwareComposition = Arrays.asList(new String[] {"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadRootSoftwareComposition");
				try {
					if (query == null) {
					      query = accessor.createPreparedStatement("System_dbLoadRootSoftwareComposition", accessor.
                          createSelectRow("SYS2_RootSwCompositionPrototype", "ID", null, "RootSwCompositionPrototype_System_ID", dbLoadAttributesRootSoftwareComposition.toArray(new String[dbLoadAttributesRootSoftwareComposition.size()])));
					}
	        			List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();					
					RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesRootSoftwareComposition, recurse, referencedIds);
					
					// Cleared before the results are handed out, so a System with no row in the
					// query ends up with no root composition. Other Systems keep whatever they
					// held unless a row names them.
					m_rootSoftwareComposition = null;
                                
                    boolean isDbClassLoadSystem = false;
					// Set single reference
					for (Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSystem) {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem)cache.getEntity(dbGetType(), id);	
                        }
						if (other instanceof System) {
							((System)other).m_rootSoftwareComposition = referencedId.getLast();
						}
					}
		    	    cache.setLoaded(dbGetType(), 1);
				    clearShortNameCache();
				} catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}			
	}

	protected void dbSaveRootSoftwareComposition(int ref)  
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			// With no root composition nothing is written.
			if (m_rootSoftwareComposition != null) {
				dbSetRootSoftwareComposition(m_rootSoftwareComposition, ref);
			}
		}				
	}

   // **************************************
   // Properties
   // **************************************




   // Association ISystem.ecuInstances
   protected LinkedHashSet<EcuInstance> getEcuInstances_()
   {
      dbLoadEcuInstance(false);
      checkEcuInstance();
      @SuppressWarnings("unchecked")
      LinkedHashSet<EcuInstance> result = (LinkedHashSet<EcuInstance>) (Object) m_ecuInstances;
      return result;
   }

   /**
    * Replaces the whole association by removing the current members one by one and then adding the
    * given ones, so each change goes through the same checks and database updates. A null argument
    * leaves the association empty.
    */
   protected void setEcuInstances_(Set<IEcuInstance> ecuInstances)
   {
      Set<? extends IEcuInstance> entities = getEcuInstances();
      if (entities != null)
      {
         for (IEcuInstance entity : new ArrayList<IEcuInstance>(entities))
         {
            removeEcuInstance(entity);
         }
      }
      if (ecuInstances != null)
      {
         for (IEcuInstance entity : ecuInstances)
         {
            addEcuInstance(entity);
         }
      }
   }

   @Override
   public void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
   {
      Assert.assertNotNull("ecuInstance", ecuInstance); //$NON-NLS-1$
      dbLoadEcuInstance(false);
      // A duplicate add is a no-op and skips the cross-database check. The check runs before the
      // set is touched, so a rejected add leaves the set unchanged.
      if (m_ecuInstances.contains(ecuInstance))
         return;

      checkAddEcuInstance(ecuInstance);
      m_ecuInstances.add(ecuInstance);
      dbSetEcuInstance(ecuInstance);
   }

   private void checkAddEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
   {
      // Rejects only when both sides belong to a TresosDB and they differ. If either side has
      // none, the add is allowed.
      if ((dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && dbGetTresosDB() != ecuInstance.dbGetTresosDB()))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
   }

   @Override
   public void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
   {
      Assert.assertNotNull("ecuInstance", ecuInstance); //$NON-NLS-1$
      dbLoadEcuInstance(false);
      if (!m_ecuInstances.contains(ecuInstance))
         return;

      m_ecuInstances.remove(ecuInstance);
      dbUnsetEcuInstance(ecuInstance);
   }

   /**
    * The field is nulled before the rows are deleted. If the association is already marked loaded,
    * the next access sees a fresh empty set rather than the old members. One statement deletes
    * every link row whose ID is this System's.
    */
   protected void unsetAllEcuInstance() throws TresosDBException
   {
      Set<? extends IEcuInstance> ecuInstances = m_ecuInstances;
      m_ecuInstances = null;
      dbUnsetEcuInstance(ecuInstances);
   }

   @Override
   public Set<? extends IEcuInstance> getEcuInstances() throws TresosDBException
   {
      dbLoadEcuInstance(false);
      checkEcuInstance();
      return Collections.unmodifiableSet(m_ecuInstances);
   }

   /**
    * Lazy cleanup on read: members that are no longer persistent are dropped from memory. Their
    * rows are deleted with a statement that removes links whose target ID is no longer in
    * SYS2_EcuInstance. Nothing is checked while this System itself is not persistent.
    */
   private void checkEcuInstance() throws TresosDBException
   {
      if (dbIsPersistent())
      {
         // Check for DanglingEntities

         Set<IEcuInstance> dangling = null;
         for (IEcuInstance ecuInstance : m_ecuInstances)
            if (!ecuInstance.dbIsPersistent())
            {
               if (dangling == null)
                  dangling = new HashSet<IEcuInstance>();
               dangling.add(ecuInstance);
            }
         if (dangling != null)
         {
            m_ecuInstances.removeAll(dangling);
            dbUnsetEcuInstances_Dangling(dangling);
         }
      }
   }

   @Override
   public boolean isEcuInstanceOptional()
   {
      return true;
   }

   private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
   {
      // REF2_System_ecuInstance
      // System_EcuInstance_ID : SYS2_EcuInstance.ID
      dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
   }

   /**
    * Records which instances already have a row in REF2_System_ecuInstance for this System.
    */
   private HashSet<IEcuInstance> m_dbIsSetEcuInstances = new HashSet<IEcuInstance>(4);

   /**
    * The insert runs only once per instance: the tracking set is updated only after a successful
    * update. A failed insert is queued as an error and left untracked, so a later save tries
    * again. Linking a non-persistent instance from a persistent System throws instead.
    */
   private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         // The prepared statement is cached by name in the accessor and shared, so it is created,
         // bound and executed under the accessor lock.
         synchronized (accessor)
         {
            if (!ecuInstance.dbIsPersistent())
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
                     .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "ecuInstance", //$NON-NLS-1$ //$NON-NLS-2$
                           this.getNearestIdentifiableAsPath(), "IEcuInstance")); //$NON-NLS-1$
            }
            if (!m_dbIsSetEcuInstances.contains(ecuInstance))
            {
               long otherId = ecuInstance.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("System_dbSetEcuInstance"); //$NON-NLS-1$
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("System_dbSetEcuInstance", accessor.createInsertRow( //$NON-NLS-1$
                           "REF2_System_ecuInstance", //$NON-NLS-1$
                           null,
                           new String[] { "ID", //$NON-NLS-1$
                                 "System_EcuInstance_ID" })); //$NON-NLS-1$
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetEcuInstances.add(ecuInstance);
               }
               catch (SQLException exception)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
               }
               catch (TresosDBException exception)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
               }
            }
         }
      }
   }

   /**
    * A row is deleted only if this object recorded inserting it. The tracking entry is always
    * dropped, even when nothing was deleted or the delete failed.
    */
   private void dbUnsetEcuInstance(IEcuInstance ecuInstance)
   {
      if (dbIsPersistent() && ecuInstance.dbIsPersistent())
      {
         if (m_dbIsSetEcuInstances.contains(ecuInstance))
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetEcuInstance"); //$NON-NLS-1$
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("System_dbUnSetEcuInstance", accessor.deleteRowById2( //$NON-NLS-1$
                           "REF2_System_ecuInstance", //$NON-NLS-1$
                           "ID", //$NON-NLS-1$
                           "System_EcuInstance_ID")); //$NON-NLS-1$
                  query.setLong(1, m_dbId);
                  query.setLong(2, ecuInstance.dbGetId());
                  dbExecuteUpdate(query);
               }
               catch (SQLException exception)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
               }
               catch (TresosDBException exception)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
               }
            }
         }
      }
      m_dbIsSetEcuInstances.remove(ecuInstance);

   }

   /**
    * The tracking entries for the dangling members are removed whether or not the delete ran or
    * succeeded.
    */
   private void dbUnsetEcuInstances_Dangling(Set<IEcuInstance> dangling)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetEcuInstances_Dangling"); //$NON-NLS-1$
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("System_dbUnSetEcuInstances_Dangling", accessor.deleteRowByExclusionSelect( //$NON-NLS-1$
                        "REF2_System_ecuInstance", //$NON-NLS-1$
                        "ID", //$NON-NLS-1$
                        "System_EcuInstance_ID", //$NON-NLS-1$
                        "SYS2_EcuInstance", //$NON-NLS-1$
                        "ID")); //$NON-NLS-1$
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException exception)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
            }
            catch (TresosDBException exception)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
            }
         }
      }
      m_dbIsSetEcuInstances.removeAll(dangling);
   }

   /**
    * Tracking entries are removed for each former member. A null set removes none.
    */
   private void dbUnsetEcuInstance(Set<? extends IEcuInstance> ecuInstances)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllEcuInstance"); //$NON-NLS-1$
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("System_dbUnSetAllEcuInstance", accessor.deleteRowById("REF2_System_ecuInstance", //$NON-NLS-1$ //$NON-NLS-2$
                        "ID")); //$NON-NLS-1$
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException exception)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
            }
            catch (TresosDBException exception)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
            }
         }
      }
      if (ecuInstances != null)
      {
         for (IEcuInstance ecuInstance : ecuInstances)
            m_dbIsSetEcuInstances.remove(ecuInstance);
      }
   }

   /**
    * Loads this association for every System of this type in one join query and fills each cached
    * owner's set, so later calls on any System skip the query. On a load error the loaded flag
    * stays unset, the error is queued rather than thrown, and the next call retries.
    */
   protected void dbLoadEcuInstance(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Without recurse, an already-loaded association only needs a non-null set here. With
            // recurse, this System's set is dropped and rebuilt from the database. Other Systems
            // keep theirs, and re-adding rows to them has no effect because they are sets.
            if (cache.isLoaded(dbGetType(), 2))
            {
               if (!recurse)
               {
                  if (m_ecuInstances == null)
                  {
                     m_ecuInstances = new LinkedHashSet<IEcuInstance>();
                  }
                  return;
               }
               else
               {
                  m_ecuInstances = null;
               }
            }
            String[] attributes = new String[] { "category", //$NON-NLS-1$
                  "uuid", //$NON-NLS-1$
                  "shortName", //$NON-NLS-1$                               
                  "wakeUpOverBusSupported", //$NON-NLS-1$
                  "diagnosticAddress", //$NON-NLS-1$
                  "sleepModeSupported", //$NON-NLS-1$
                  "comConfigurationTxTimeBase", //$NON-NLS-1$
                  "comConfigurationRxTimeBase", //$NON-NLS-1$
                  "comConfigurationGwTimeBase", //$NON-NLS-1$
                  "comEnableMDTForCyclicTransmission", //$NON-NLS-1$
                  "pncPrepareSleepTimer", //$NON-NLS-1$
                  "pnResetTime", //$NON-NLS-1$
                  "ethSwitchPortGroupDerivation", //$NON-NLS-1$
                  "v2xSupported", //$NON-NLS-1$
                  "pncSynchronousWakeup", //$NON-NLS-1$
                  "pncNmRequest" }; //$NON-NLS-1$          
            List<String> dbLoadAttributesEcuInstance = Arrays.asList(attributes);
            PreparedStatement query = accessor.getPreparedStatement("System_dbLoadEcuInstance"); //$NON-NLS-1$
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("System_dbLoadEcuInstance", accessor.createSelectIdsFromJoin( //$NON-NLS-1$
                        "SYS2_EcuInstance", //$NON-NLS-1$
                        "ID", //$NON-NLS-1$
                        null, // what condition
                        "REF2_System_ecuInstance", //$NON-NLS-1$
                        "ID", //$NON-NLS-1$
                        "System_EcuInstance_ID", //$NON-NLS-1$
                        dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));

               List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
               EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
               boolean isDbClassLoadSystem = false;

               // Set inverse Associations
               for (Pair<Long, IEcuInstance> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst().longValue();
                  ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                  // An owner missing from the cache triggers one bulk load of all Systems, guarded
                  // so it runs at most once per load. If the owner is still absent after that, its
                  // row is skipped.
                  if ((null == other) && (!isDbClassLoadSystem))
                  {
                     dbClassLoadSystem(m_tresosDB, false);
                     isDbClassLoadSystem = true;
                     other = (ISystem) cache.getEntity(dbGetType(), id);
                  }

                  if (other != null)
                  {
                     if (((System) other).m_ecuInstances == null)
                     {
                        ((System) other).m_ecuInstances = new LinkedHashSet<IEcuInstance>();
                     }
                     ((System) other).m_ecuInstances.add(referencedId.getLast());
                     ((System) other).m_dbIsSetEcuInstances.add(referencedId.getLast());
                  }
               }

               cache.setLoaded(dbGetType(), 2);
            }
            catch (TresosDBException exception)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
            }
         }
      }
      // After this method the set is never null, even when not persistent or when the load failed.
      // Callers such as addEcuInstance rely on that.
      if (m_ecuInstances == null)
      {
         m_ecuInstances = new LinkedHashSet<IEcuInstance>();
      }
   }

   /**
    * Writes every current member. Members already recorded as stored are skipped by
    * dbSetEcuInstance, so calling this repeatedly inserts nothing twice. A null set is replaced by
    * an empty one.
    */
   protected void dbSaveEcuInstance(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_ecuInstances != null)
         {
            for (IEcuInstance o : m_ecuInstances)
            {
               dbSetEcuInstance(o, ref);
            }
         }
         else
         {
            m_ecuInstances = new LinkedHashSet<IEcuInstance>();
         }
      }
   }

   // Reference ISystem.aRPackage
   protected void setARPackage_(IARPackage aRPackage)
   {
      setARPackage(aRPackage);
   }

   protected ARPackage getARPackage_()
   {
      dbLoadARPackage(false);
      return (ARPackage) m_aRPackage;
   }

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
    * Updates both sides without going through checkSetARPackage: first it leaves the old package,
    * then it joins the new one. Comparison is by identity, so passing the current package does
    * nothing.
    */
   public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage)
      {
         return;
      }
      IARPackage old = m_aRPackage;
      if (old instanceof ARPackage)
         ((ARPackage) old).nonRecursiveRemoveSystem(this);
      // Clearing the parent deletes this entity from the database through dbUnsetARPackage and
      // detaches it from its TresosDB. The field is nulled first so the entity has no parent while
      // it is deleted.
      if (aRPackage == null)
      {
         // Delete Parent

         m_aRPackage = null;
         dbUnsetARPackage(old);
         dbSetTresosDB(null);
      }
      // Modify Parent
      m_aRPackage = aRPackage;
      // Add Parent
      if (m_aRPackage != null)
      {
         if (m_aRPackage instanceof ARPackage)
            ((ARPackage) m_aRPackage).nonRecursiveAddSystem(this);
         // The entity takes its TresosDB from the new parent before the link is stored.
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         dbSetARPackage(m_aRPackage);
      }
   }

   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      if (aRPackage == null)
         return;
      // Null is always accepted. An entity already in a TresosDB cannot be given a parent when
      // modelHasParent() reports false, nor a parent from a different TresosDB.
      if (dbGetTresosDB() != null && (!modelHasParent()))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$

      if (dbGetTresosDB() != null && (aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
   }

   protected void unsetAllARPackage() throws TresosDBException
   {
      setARPackage(null);
   }

   @Override
   public IARPackage getARPackage() throws TresosDBException
   {
      dbLoadARPackage(false);
      return m_aRPackage;
   }

   @Override
   public IARPackage getValidARPackage() throws TresosDBException
   {
      // Throws when there is no parent package, and returns it otherwise.
      if (!isARPackageValid())
         throw newInvalidQueryException("ARPackage"); //$NON-NLS-1$
      return getARPackage();
   }

   @Override
   public boolean isARPackageValid() throws TresosDBException
   {
      return getARPackage() != null;
   }

   @Override
   public boolean isARPackageOptional()
   {
      return true;
   }

   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }

   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
   {
      // nothing to store here
   }

   private void dbUnsetARPackage(IARPackage aRPackage)
   {
      // losing the parent deletes this entity
      dbDelete();
   }

   /**
    * The parent link is read through the ARPackage_System_ID column of SYS2_System for all Systems
    * at once. A load can also be forced with recurse.
    */
   protected void dbLoadARPackage(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            if (recurse || !cache.isLoaded(dbGetType(), 3))
            {
               String[] attributes = new String[] { "category", //$NON-NLS-1$
                     "uuid", //$NON-NLS-1$
                     "shortName" }; //$NON-NLS-1$                               
               List<String> dbLoadAttributesARPackage = Arrays.asList(attributes);
               PreparedStatement query = accessor.getPreparedStatement("System_dbLoadARPackage"); //$NON-NLS-1$
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("System_dbLoadARPackage", accessor.createSelectIdsFromJoin( //$NON-NLS-1$
                           "CMN2_ARPackage", //$NON-NLS-1$
                           "ID", //$NON-NLS-1$
                           null, // what condition
                           "SYS2_System", //$NON-NLS-1$
                           "ID", //$NON-NLS-1$
                           "ARPackage_System_ID", //$NON-NLS-1$
                           dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));

                  List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                  ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

                  // This System's parent is reset before the results are applied, so if its ID is
                  // absent from the result it ends with no parent.
                  m_aRPackage = null;
                  boolean isDbClassLoadSystem = false;
                  // Set inverse Associations
                  for (Pair<Long, IARPackage> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst().longValue();
                     ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                     if ((null == other) && (!isDbClassLoadSystem))
                     {
                        dbClassLoadSystem(m_tresosDB, false);
                        isDbClassLoadSystem = true;
                        other = (ISystem) cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof System)
                     {
                        ((System) other).m_aRPackage = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 3);
                  // Runs after parent links are replaced, only on a successful load.
                  clearShortNameCache();
               }
               catch (TresosDBException exception)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
               }
            }
         }
      }
   }

   protected void dbSaveARPackage(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_aRPackage != null)
      {
         dbSetARPackage(m_aRPackage, ref);
      }
   }

   // Association ISystem.gateways
   protected void setGateways_(Set<IGateway> gateways)
   {
      Set<? extends IGateway> entities = getGateways();
      if (entities != null)
      {
         for (IGateway entity : new ArrayList<IGateway>(entities))
         {
            removeGateway(entity);
         }
      }
      if (gateways != null)
      {
         for (IGateway entity : gateways)
         {
            addGateway(entity);
         }
      }
   }

   protected LinkedHashSet<Gateway> getGateways_()
   {
      dbLoadGateway(false);
      checkGateway();
      @SuppressWarnings("unchecked")
      LinkedHashSet<Gateway> result = (LinkedHashSet<Gateway>) (Object) m_gateways;
      return result;
   }

   @Override
   public void addGateway(IGateway gateway) throws TresosDBException
   {
      Assert.assertNotNull("gateway", gateway); //$NON-NLS-1$
      dbLoadGateway(false);
      // A duplicate add is a no-op. The cross-database check runs before the set is changed.
      if (m_gateways.contains(gateway))
         return;

      checkAddGateway(gateway);
      m_gateways.add(gateway);
      dbSetGateway(gateway);
   }

   private void checkAddGateway(IGateway gateway) throws TresosDBException
   {
      // Rejects only when both sides have a TresosDB and they differ.
      if ((dbGetTresosDB() != null && gateway.dbGetTresosDB() != null && dbGetTresosDB() != gateway.dbGetTresosDB()))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
   }

   @Override
   public void removeGateway(IGateway gateway) throws TresosDBException
   {
      Assert.assertNotNull("gateway", gateway); //$NON-NLS-1$
      dbLoadGateway(false);
      if (!m_gateways.contains(gateway))
         return;

      m_gateways.remove(gateway);
      dbUnsetGateway(gateway);
   }

   /**
    * The field is nulled before the stored links are removed.
    */
   protected void unsetAllGateway() throws TresosDBException
   {
      Set<? extends IGateway> gateways = m_gateways;
      m_gateways = null;
      dbUnsetGateway(gateways);
   }

   @Override
   public Set<? extends IGateway> getGateways() throws TresosDBException
   {
      dbLoadGateway(false);
      checkGateway();
      return Collections.unmodifiableSet(m_gateways);
   }

   /**
    * Drops gateways that are no longer persistent and deletes their stored links, only while this
    * System is persistent.
    */
   private void checkGateway() throws TresosDBException
   {
      if (dbIsPersistent())
      {
         // Check for DanglingEntities

         Set<IGateway> dangling = null;
         for (IGateway gateway : m_gateways)
            if (!gateway.dbIsPersistent())
            {
               if (dangling == null)
                  dangling = new HashSet<IGateway>();
               dangling.add(gateway);
            }
         if (dangling != null)
         {
            m_gateways.removeAll(dangling);
            dbUnsetGateways_Dangling(dangling);
         }
      }
   }

   @Override
   public boolean isGatewayOptional()
   {
      return true;
   }

   private void dbSetGateway(IGateway gateway) throws TresosDBException
   {
      dbSetGateway(gateway, DB_SAVE_BOTH);
   }

   /**
    * Records which gateways already have a stored link row, to avoid inserting duplicates.
    */
   private HashSet<IGateway> m_dbIsSetGateways = new HashSet<IGateway>(4);

    /**
     * Inserts the link row for one gateway. The ref argument is accepted but not used here. SQL
     * and TresosDB failures during the insert are queued on m_tresosDB, so the caller does not see
     * them as exceptions.
     */
    private void dbSetGateway(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway gateway, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // A persistent System may only point at a persistent gateway, because the row
                // stores the gateway's database id. This case throws instead of being queued.
                if (!gateway.dbIsPersistent()) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "gateway", this.getNearestIdentifiableAsPath(), "IGateway"));
                }

                // Once a pair is recorded as written, repeated saves do not insert it again.
                if (!m_dbIsSetGateways.contains(gateway)) {
                    long otherId = gateway.dbGetId();

                    PreparedStatement pstmt = accessor.getPreparedStatement("System_dbSetGateway");

                    try {
                        if (pstmt == null) {
                            // The statement is built once under this name and then reused from the
                            // accessor. Later edits to the column list have no effect while a
                            // cached statement exists.
                            pstmt = accessor.createPreparedStatement("System_dbSetGateway", accessor.createInsertRow("REF2_System_gateway", null, new String[] { "ID", "System_Gateway_ID" }));
                        }

                        pstmt.setLong(1, m_dbId);
                        pstmt.setLong(2, otherId);

                        dbExecuteUpdate(pstmt);

                        // The gateway is recorded only after the update succeeds. A failed insert
                        // leaves it unrecorded, so a later dbSaveGateway tries again.
                        m_dbIsSetGateways.add(gateway);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Deletes the link row for one gateway, but only when both sides are persistent and the row is
     * recorded as written.
     */
    private void dbUnsetGateway(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway gateway) {
        if (dbIsPersistent()) {
            if (gateway.dbIsPersistent()) {
                if (m_dbIsSetGateways.contains(gateway)) {
                    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                    synchronized (accessor) {
                        PreparedStatement pstmt = accessor.getPreparedStatement("System_dbUnSetGateway");

                        try {
                            if (pstmt == null) {
                                pstmt = accessor.createPreparedStatement("System_dbUnSetGateway", accessor.deleteRowById2("REF2_System_gateway", "ID", "System_Gateway_ID"));
                            }

                            pstmt.setLong(1, m_dbId);
                            pstmt.setLong(2, gateway.dbGetId());

                            dbExecuteUpdate(pstmt);
                        } catch (java.sql.SQLException e) {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }

        // This runs on every path, including a non-persistent System or a queued delete failure.
        // The gateway is always forgotten, and a later save would insert its row again.
        m_dbIsSetGateways.remove(gateway);
    }

    /**
     * Deletes this System's link rows selected against SYS2_Gateway IDs. Only m_dbId is bound, so
     * the dangling set is used only to clear the in-memory tracking afterwards.
     */
    private void dbUnsetGateways_Dangling(Set<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway> dangling) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement pstmt = accessor.getPreparedStatement("System_dbUnSetGateways_Dangling");

                try {
                    if (pstmt == null) {
                        pstmt = accessor.createPreparedStatement("System_dbUnSetGateways_Dangling", accessor.deleteRowByExclusionSelect("REF2_System_gateway", "ID", "System_Gateway_ID", "SYS2_Gateway", "ID"));
                    }

                    pstmt.setLong(1, m_dbId);

                    dbExecuteUpdate(pstmt);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetGateways.removeAll(dangling);
    }

    /**
     * Deletes every gateway link row of this System by its ID alone, whatever the argument holds.
     * The argument only decides which gateways are dropped from tracking.
     */
    private void dbUnsetGateway(Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway> gateways) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement pstmt = accessor.getPreparedStatement("System_dbUnSetAllGateway");

                try {
                    if (pstmt == null) {
                        pstmt = accessor.createPreparedStatement("System_dbUnSetAllGateway", accessor.deleteRowById("REF2_System_gateway", "ID"));
                    }

                    pstmt.setLong(1, m_dbId);

                    dbExecuteUpdate(pstmt);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // A null set is allowed; it skips the tracking cleanup, while the rows are still deleted.
        if (gateways != null) {
            for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway gateway : gateways) {
                m_dbIsSetGateways.remove(gateway);
            }
        }
    }

    /**
     * Loads gateway references for every cached System in one query, not only for this one. When
     * recurse is true, a reload is forced even if the loaded flag is set.
     */
    protected void dbLoadGateway(boolean recurse) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // The loaded flag belongs to the System type, not to this instance. It must match
                // the key passed to setLoaded below, and it must stay distinct from the key
                // dbLoadPdu uses, or one load would mark the other as done.
                if (cache.isLoaded(dbGetType(), 4)) {
                    if (!recurse) {
                        if (m_gateways == null) {
                            m_gateways = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway>();
                        }

                        return;
                    } else {
                        // Dropping only this instance's set is enough: the rows re-add into the
                        // other Systems' existing sets, and LinkedHashSet ignores the duplicates.
                        m_gateways = null;
                    }
                }

                List<String> dbLoadAttributesGateway;

                // This list is rebuilt on every call and handed to both the statement builder and
                // dbClassLoadGateway. The statement itself is built only on the first call.
                dbLoadAttributesGateway = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });

                PreparedStatement pstmt = accessor.getPreparedStatement("System_dbLoadGateway");

                try {
                    if (pstmt == null) {
                        pstmt = accessor.createPreparedStatement("System_dbLoadGateway", accessor.createSelectIdsFromJoin("SYS2_Gateway", "ID", null, "REF2_System_gateway", "ID", "System_Gateway_ID", dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));
                    }

                    List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway>> referencedIds = new ArrayList<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway>>();

                    // Fills referencedIds with one pair per link row: the first item is the owning
                    // System's id and the last is the gateway.
                    lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.Gateway.dbClassLoadGateway(m_tresosDB, pstmt, dbLoadAttributesGateway, recurse, referencedIds);

                    boolean isDbClassLoadSystem = false;

                    for (lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem other = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem) cache.getEntity(dbGetType(), id);

                        // If the owning System is not cached, all Systems are loaded, at most once
                        // per call. After that, later misses stay null without another load.
                        if (other == null) {
                            if (!isDbClassLoadSystem) {
                                dbClassLoadSystem(m_tresosDB, false);

                                isDbClassLoadSystem = true;

                                other = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem) cache.getEntity(dbGetType(), id);
                            }
                        }

                        // Rows whose System is still not cached are dropped. Rows that are kept
                        // are marked as written, so a later save does not insert them again.
                        if (other != null) {
                            if (((System) other).m_gateways == null) {
                                ((System) other).m_gateways = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway>();
                            }

                            ((System) other).m_gateways.add(referencedId.getLast());

                            ((System) other).m_dbIsSetGateways.add(referencedId.getLast());
                        }
                    }

                    // This is reached only when no exception occurred. A failed load is queued and
                    // retried on the next access.
                    cache.setLoaded(dbGetType(), 4);
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Callers may always assume a non-null set, including for non-persistent Systems and after
        // a failed load.
        if (m_gateways == null) {
            m_gateways = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway>();
        }
    }

    /**
     * Writes a link row for every in-memory gateway. Rows already tracked are skipped inside
     * dbSetGateway.
     */
    protected void dbSaveGateway(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            if (m_gateways != null) {
                for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway o : m_gateways) {
                    dbSetGateway(o, ref);
                }
            } else {
                m_gateways = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway>();
            }
        }
    }


    /**
     * Replaces all PDU references by removing each current one and then adding the new ones. A
     * null argument leaves the System with no PDUs.
     */
    protected void setPdus_(Set<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> pdus) {
        Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> entities = getPdus();

        if (entities != null) {
            for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu entity : new ArrayList<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>(entities)) {
                removePdu(entity);
            }
        }

        if (pdus != null) {
            for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu entity : pdus) {
                addPdu(entity);
            }
        }
    }

    /**
     * Returns the live set through an unchecked raw cast. Callers get AbstractPdu elements, and
     * changes made to it bypass the link-table bookkeeping.
     */
    protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu> getPdus_() {
        dbLoadPdu(false);

        checkPdu();

        return (LinkedHashSet) m_pdus;
    }

    /**
     * <code>
     * &lt;concept name="pdu" section="elements"&gt;
     *   &lt;c&gt;Adds an reference to a persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu}. This method does not allow to add an reference to a {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu} which is located in another {@link lorlara.tresos.tresosdb.api.internal.TresosDB}.&lt;/c&gt;
     * 
     *   &lt;c&gt;If the reference to another {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu} already exists, then this method does nothing.&lt;/c&gt;
     * 
     *   &lt;see concept="pdu" section="methods"/&gt;
     * &lt;/concept&gt;
     * </code>
     */
    @Override
    public void addPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        lorlara.tresos.lib2.api.internal.Assert.assertNotNull("pdu", pdu);

        // The set is loaded before the duplicate test, so a reference already stored in the
        // database counts as existing.
        dbLoadPdu(false);

        if (m_pdus.contains(pdu)) {
            return;
        }

        // The TresosDB check runs before the set changes, so a rejected PDU leaves m_pdus
        // untouched.
        checkAddPdu(pdu);

        m_pdus.add(pdu);

        // Memory is updated before the database. If dbSetPdu throws for a non-persistent PDU, the
        // PDU stays in m_pdus until checkPdu drops it on the next read.
        dbSetPdu(pdu);
    }

    /**
     * Rejects a PDU only when both sides belong to a TresosDB and those are different instances. A
     * detached System or PDU always passes.
     */
    private void checkAddPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbGetTresosDB() != null) {
            if (pdu.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != pdu.dbGetTresosDB()) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                }
            }
        }
    }

    /**
     * <code>
     * &lt;concept name="pdu" section="elements"&gt;
     *   &lt;c&gt;Removes an reference to a persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu}.&lt;/c&gt;
     * 
     *   &lt;c&gt;If the reference to another {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu} does not exist, then this method does nothing.&lt;/c&gt;
     * 
     *   &lt;see concept="pdu" section="methods"/&gt;
     * &lt;/concept&gt;
     * </code>
     */
    @Override
    public void removePdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        lorlara.tresos.lib2.api.internal.Assert.assertNotNull("pdu", pdu);

        dbLoadPdu(false);

        if (!m_pdus.contains(pdu)) {
            return;
        }

        m_pdus.remove(pdu);

        // Non-persistent PDUs and rows never recorded as written cause no delete, only removal
        // from tracking.
        dbUnsetPdu(pdu);
    }

    /**
     * <code>
     * &lt;concept name="pdu" section="elements"&gt;
     *   &lt;c&gt;Removes all reference to a persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu}&lt;/c&gt;
     * &lt;/concept&gt;
     * </code>
     */
    protected void unsetAllPdu() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // The old set is captured before m_pdus is cleared so its entries can be dropped from
        // tracking.
        Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> pdus = m_pdus;

        // After this, dbLoadPdu starts from an empty set without querying again if the PDU loaded
        // flag is already set. This matches the deleted rows.
        m_pdus = null;

        dbUnsetPdu(pdus);
    }

    /**
     * <code>
     * &lt;concept name="pdu" section="elements"&gt;
     *   &lt;c&gt;Gets all referenced persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu}s&lt;/c&gt;
     * 
     *   &lt;c&gt;It will query the database if no {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu}s have been either loaded or created in main memory.&lt;/c&gt;
     * &lt;/concept&gt;
     * </code>
     */
    @Override
    public Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> getPdus() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Reading prunes non-persistent PDUs first, so the returned view never holds them while
        // this System is persistent.
        dbLoadPdu(false);

        checkPdu();

        // This is a read-only view of m_pdus, not a copy, so later adds and removes show through
        // it.
        return Collections.unmodifiableSet(m_pdus);
    }

    /**
     * Removes PDUs that are no longer persistent from both memory and the link table. Nothing is
     * done for a non-persistent System.
     */
    private void checkPdu() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            Set<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> dangling = null;

            // Entries are collected first and removed after the loop, because removing during
            // iteration would invalidate the iterator.
            for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu : m_pdus) {
                if (!pdu.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>();
                    }

                    dangling.add(pdu);
                }
            }

            if (dangling != null) {
                m_pdus.removeAll(dangling);

                dbUnsetPdus_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isPduOptional() {
        return true;
    }

    /**
     * Single-argument form that passes 3 as ref to the two-argument overload.
     */
    private void dbSetPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbSetPdu(pdu, DB_SAVE_BOTH);
    }

    /**
     * PDUs whose link row this object has written or loaded; it plays the same role as
     * m_dbIsSetGateways.
     */
    private HashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> m_dbIsSetPdus = new HashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>(4);

    private void dbSetPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // The target must already have a database id before a link row can refer to it.
                // This case throws instead of being queued.
                if (!pdu.dbIsPersistent()) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "pdu", this.getNearestIdentifiableAsPath(), "IPdu"));
                }

                if (!m_dbIsSetPdus.contains(pdu)) {
                    long otherId = pdu.dbGetId();

                    PreparedStatement pstmt = accessor.getPreparedStatement("System_dbSetPdu");

                    try {
                        if (pstmt == null) {
                            pstmt = accessor.createPreparedStatement("System_dbSetPdu", accessor.createInsertRow("REF2_System_pdu", null, new String[] { "ID", "System_Pdu_ID" }));
                        }

                        pstmt.setLong(1, m_dbId);
                        pstmt.setLong(2, otherId);

                        dbExecuteUpdate(pstmt);

                        // Recorded only after a successful insert, so a failed insert is retried
                        // by the next dbSavePdu.
                        m_dbIsSetPdus.add(pdu);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu) {
        if (dbIsPersistent()) {
            if (pdu.dbIsPersistent()) {
                if (m_dbIsSetPdus.contains(pdu)) {
                    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                    synchronized (accessor) {
                        PreparedStatement pstmt = accessor.getPreparedStatement("System_dbUnSetPdu");

                        try {
                            if (pstmt == null) {
                                pstmt = accessor.createPreparedStatement("System_dbUnSetPdu", accessor.deleteRowById2("REF2_System_pdu", "ID", "System_Pdu_ID"));
                            }

                            pstmt.setLong(1, m_dbId);
                            pstmt.setLong(2, pdu.dbGetId());

                            dbExecuteUpdate(pstmt);
                        } catch (java.sql.SQLException e) {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }

        // The PDU is forgotten even when no delete ran or the delete failed.
        m_dbIsSetPdus.remove(pdu);
    }

    /**
     * Only m_dbId is bound. The dangling set only decides which PDUs leave tracking.
     */
    private void dbUnsetPdus_Dangling(Set<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> dangling) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement pstmt = accessor.getPreparedStatement("System_dbUnSetPdus_Dangling");

                try {
                    if (pstmt == null) {
                        pstmt = accessor.createPreparedStatement("System_dbUnSetPdus_Dangling", accessor.deleteRowByExclusionSelect("REF2_System_pdu", "ID", "System_Pdu_ID", "SYS2_Pdu", "ID"));
                    }

                    pstmt.setLong(1, m_dbId);

                    dbExecuteUpdate(pstmt);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetPdus.removeAll(dangling);
    }

    /**
     * Deletes every PDU link row of this System whatever the argument holds. A null argument only
     * skips the tracking cleanup.
     */
    private void dbUnsetPdu(Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> pdus) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement pstmt = accessor.getPreparedStatement("System_dbUnSetAllPdu");

                try {
                    if (pstmt == null) {
                        pstmt = accessor.createPreparedStatement("System_dbUnSetAllPdu", accessor.deleteRowById("REF2_System_pdu", "ID"));
                    }

                    pstmt.setLong(1, m_dbId);

                    dbExecuteUpdate(pstmt);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (pdus != null) {
            for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu : pdus) {
                m_dbIsSetPdus.remove(pdu);
            }
        }
    }

    /**
     * Same bulk load as dbLoadGateway, using the PDU table and its own loaded key. Rows fill the
     * PDU sets of every cached System.
     */
    protected void dbLoadPdu(boolean recurse) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 5)) {
                    if (!recurse) {
                        if (m_pdus == null) {
                            m_pdus = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>();
                        }

                        return;
                    } else {
                        m_pdus = null;
                    }
                }

                List<String> dbLoadAttributesPdu;

                // The statement is cached after the first call. Changes to this list reach
                // dbClassLoadAbstractPdu at once, but reach the SQL only when no cached statement
                // exists.
                dbLoadAttributesPdu = java.util.Arrays.asList(new String[] {"category","uuid","shortName","length","metaDataLength"
,"hasDynamicLength","diagPduType","selectorFieldByteOrder","selectorFieldStartPosition","selectorFieldLength"
,"unusedBitPattern","triggerMode","nmVoteInformation","nmDataInformation","unusedBitPattern"
,"unusedBitPattern","cddType","cddType","diagnosticMessageType","containerTimeout"
,"containerTrigger","headerType","rxAcceptContainedIPdu","thresholdSize","unusedBitPattern"
,"minimumTxContainerQueueSize","minimumRxContainerQueueSize","useAsCryptographicIPdu","useSecuredPduHeader","dynamicRuntimeLengthHandling"});

                PreparedStatement pstmt = accessor.getPreparedStatement("System_dbLoadPdu");

                try {
                    if (pstmt == null) {
                        pstmt = accessor.createPreparedStatement("System_dbLoadPdu", accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "REF2_System_pdu", "ID", "System_Pdu_ID", dbLoadAttributesPdu.toArray(new String[dbLoadAttributesPdu.size()])));
                    }

                    List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>> referencedIds = new ArrayList<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>>();

                    // Fills referencedIds with pairs of owning System id and PDU.
                    lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu.dbClassLoadAbstractPdu(m_tresosDB, pstmt, dbLoadAttributesPdu, recurse, referencedIds);

                    boolean isDbClassLoadSystem = false;

                    for (lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem other = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem) cache.getEntity(dbGetType(), id);

                        // The full System class load runs at most once per call. Rows whose System
                        // is still missing are skipped.
                        if (other == null) {
                            if (!isDbClassLoadSystem) {
                                dbClassLoadSystem(m_tresosDB, false);

                                isDbClassLoadSystem = true;

                                other = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem) cache.getEntity(dbGetType(), id);
                            }
                        }

                        if (other != null) {
                            if (((System) other).m_pdus == null) {
                                ((System) other).m_pdus = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>();
                            }

                            ((System) other).m_pdus.add(referencedId.getLast());

                            ((System) other).m_dbIsSetPdus.add(referencedId.getLast());
                        }
                    }

                    // Only a load that finished without an exception is marked done. Otherwise the
                    // error is queued and the next access queries again.
                    cache.setLoaded(dbGetType(), 5);
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // m_pdus is never null after this method returns.
        if (m_pdus == null) {
            m_pdus = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>();
        }
    }

    /**
     * A System that was never loaded saves no PDU rows and starts with an empty set.
     */
    protected void dbSavePdu(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            if (m_pdus != null) {
                for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu o : m_pdus) {
                    dbSetPdu(o, ref);
                }
            } else {
                m_pdus = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>();
            }
        }
    }


    /**
     * Replaces all ISignal references by removing the current ones and adding the given ones. A
     * null argument leaves none.
     */
    protected void setISignals_(Set<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal> iSignals) {
        Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal> entities = getISignals();

        if (entities != null) {
            for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal entity : new ArrayList<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal>(entities)) {
                removeISignal(entity);
            }
        }

        if (iSignals != null) {
            for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal entity : iSignals) {
                addISignal(entity);
            }
        }
    }

    /**
     * Returns the live set through an unchecked raw cast to the internal ISignal type. Changes
     * made to it skip the database bookkeeping.
     */
    protected LinkedHashSet<ISignal> getISignals_() {
        dbLoadISignal(false);

        checkISignal();

        return (LinkedHashSet) m_iSignals;
    }

    /**
     * <code>
     * &lt;concept name="iSignal" section="elements"&gt;
     *   &lt;c&gt;Adds an reference to a persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal}. This method does not allow to add an reference to a {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal} which is located in another {@link lorlara.tresos.tresosdb.api.internal.TresosDB}.&lt;/c&gt;
     * 
     *   &lt;c&gt;If the reference to another {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal} already exists, then this method does nothing.&lt;/c&gt;
     * 
     *   &lt;see concept="iSignal" section="methods"/&gt;
     * &lt;/concept&gt;
     * </code>
     */
    @Override
    public void addISignal(IISignal iSignal) throws TresosDBException {
        Assert.assertNotNull("iSignal", iSignal);

        dbLoadISignal(false);

        // The set is loaded first, so the duplicate test also covers references read from the
        // database.
        if (m_iSignals.contains(iSignal)) {
            return;
        }

        // Validation happens before the set changes, so a cross-TresosDB signal is never added.
        checkAddISignal(iSignal);

        m_iSignals.add(iSignal);

        dbSetISignal(iSignal);
    }

    /**
     * Throws only when both sides belong to a TresosDB and those are different instances.
     */
    private void checkAddISignal(IISignal iSignal) throws TresosDBException {
        if (dbGetTresosDB() != null) {
            if (iSignal.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != iSignal.dbGetTresosDB()) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                }
            }
        }
    }

    /**
     * <code>
     * &lt;concept name="iSignal" section="elements"&gt;
     *   &lt;c&gt;Removes an reference to a persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal}.&lt;/c&gt;
     * 
     *   &lt;c&gt;If the reference to another {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal} does not exist, then this method does nothing.&lt;/c&gt;
     * 
     *   &lt;see concept="iSignal" section="methods"/&gt;
     * &lt;/concept&gt;
     * </code>
     */
    @Override
    public void removeISignal(IISignal iSignal) throws TresosDBException {
        Assert.assertNotNull("iSignal", iSignal);

        dbLoadISignal(false);

        // Removing an absent signal is a no-op and issues no database call.
        if (!m_iSignals.contains(iSignal)) {
            return;
        }

        m_iSignals.remove(iSignal);

        dbUnsetISignal(iSignal);
    }

    /**
     * <code>
     * &lt;concept name="iSignal" section="elements"&gt;
     *   &lt;c&gt;Removes all reference to a persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal}&lt;/c&gt;
     * &lt;/concept&gt;
     * </code>
     */
    protected void unsetAllISignal() throws TresosDBException {
        // The old set is kept so dbUnsetISignal can drop its entries from tracking after
        // m_iSignals is cleared.
        Set<? extends IISignal> iSignals = m_iSignals;

        m_iSignals = null;

        dbUnsetISignal(iSignals);
    }

    /**
     * <code>
     * &lt;concept name="iSignal" section="elements"&gt;
     *   &lt;c&gt;Gets all referenced persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal}s&lt;/c&gt;
     * 
     *   &lt;c&gt;It will query the database if no {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal}s have been either loaded or created in main memory.&lt;/c&gt;
     * &lt;/concept&gt;
     * </code>
     */
    @Override
    public Set<? extends IISignal> getISignals() throws TresosDBException {
        dbLoadISignal(false);

        checkISignal();

        // This is a read-only view of m_iSignals, not a copy, taken after the non-persistent
        // entries are checked.
        return Collections.unmodifiableSet(m_iSignals);
    }

    /**
     * Null means not yet loaded; dbLoadISignal always leaves it non-null, and insertion order is
     * kept.
     */


    /**
     * Expects m_iSignals to be loaded. Dangling entries are collected first and removed
     * afterwards, because removing from a LinkedHashSet while iterating it throws
     * ConcurrentModificationException; the set is only allocated once one is found.
     */
    private void checkISignal() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IISignal> dangling = null;

            for (IISignal iSignal : m_iSignals)
            {
                if (!iSignal.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<IISignal>();
                    }

                    dangling.add(iSignal);
                }
            }

            if (dangling != null)
            {
                m_iSignals.removeAll(dangling);
                // The delete is one statement over all of this system's rows checked against
                // SYS2_ISignal; the dangling set itself only updates the tracking set.
                dbUnsetISignals_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isISignalOptional()
    {
        return true;
    }

    private void dbSetISignal(IISignal iSignal)
        throws TresosDBException
    {
        dbSetISignal(iSignal, DB_SAVE_BOTH);
    }

    /**
     * References whose row this entity has written or loaded; it keeps repeated saves from
     * inserting duplicate rows and lets deletes skip references that never got a row.
     */
    private HashSet<IISignal> m_dbIsSetISignals = new HashSet<IISignal>(4);

    /**
     * Writes only while this entity is persistent; a transient entity keeps references in memory
     * until dbSaveISignal. A non-persistent target throws because it has no ID to store. SQL
     * failures are queued, not thrown, and leave the reference unmarked, so a later save tries
     * again.
     */
    private void dbSetISignal(IISignal iSignal, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            // Prepared statements are cached per accessor and shared, so binding and executing
            // must not interleave between threads.
            synchronized (accessor)
            {
                if (!iSignal.dbIsPersistent())
                {
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "System", "iSignal", getNearestIdentifiableAsPath(),
                            "IISignal"));
                }

                if (!m_dbIsSetISignals.contains(iSignal))
                {
                    long otherId = iSignal.dbGetId();

                    PreparedStatement query =
                        accessor.getPreparedStatement("System_dbSetISignal");
                    try
                    {
                        // Created once under this key and reused for every later call.
                        if (query == null)
                        {
                            query =
                                accessor.createPreparedStatement(
                                    "System_dbSetISignal",
                                    accessor.createInsertRow(
                                        "REF2_System_ISignal",
                                        null,
                                        new String[] {
                                            "ID",
                                            "System_ISignal_ID" }));
                        }

                        // Parameter order follows the column list: ID is this system,
                        // System_ISignal_ID the referenced signal.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);

                        // Marked only after the update returned without exception.
                        m_dbIsSetISignals.add(iSignal);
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
    }

    /**
     * Deletes the single row only when both sides are persistent and the row is known to exist;
     * the tracking entry is dropped in every case, even when the delete failed or was skipped.
     */
    private void dbUnsetISignal(IISignal iSignal)
    {
        if (   dbIsPersistent()
            && iSignal.dbIsPersistent()
            && m_dbIsSetISignals.contains(iSignal))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query =
                    accessor.getPreparedStatement("System_dbUnSetISignal");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbUnSetISignal",
                                accessor.deleteRowById2(
                                    "REF2_System_ISignal",
                                    "ID",
                                    "System_ISignal_ID"));
                    }

                    query.setLong(1, m_dbId);
                    query.setLong(2, iSignal.dbGetId());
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

        m_dbIsSetISignals.remove(iSignal);
    }

    private void dbUnsetISignals_Dangling(Set<IISignal> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query =
                    accessor.getPreparedStatement("System_dbUnSetISignals_Dangling");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbUnSetISignals_Dangling",
                                accessor.deleteRowByExclusionSelect(
                                    "REF2_System_ISignal",
                                    "ID",
                                    "System_ISignal_ID",
                                    "SYS2_ISignal",
                                    "ID"));
                    }

                    query.setLong(1, m_dbId);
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

        m_dbIsSetISignals.removeAll(dangling);
    }

    /**
     * Deletes every row for this ID regardless of the set's contents; the set only clears tracking
     * entries and may be null.
     */
    private void dbUnsetISignal(Set<? extends IISignal> iSignals)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query =
                    accessor.getPreparedStatement("System_dbUnSetAllISignal");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbUnSetAllISignal",
                                accessor.deleteRowById("REF2_System_ISignal", "ID"));
                    }

                    query.setLong(1, m_dbId);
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

        if (iSignals != null)
        {
            for (IISignal iSignal : iSignals)
            {
                m_dbIsSetISignals.remove(iSignal);
            }
        }
    }

    /**
     * One query loads the references of all Systems at once and hands each to its owner, guarded
     * by a cache-wide loaded flag for this type. When already loaded and not recursing, no query
     * runs and the set is only made non-null. Errors are queued, and on return m_iSignals is never
     * null.
     */
    protected void dbLoadISignal(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(dbGetType(), 6))
                {
                    if (!recurse)
                    {
                        if (m_iSignals == null)
                        {
                            m_iSignals = new LinkedHashSet<IISignal>();
                        }

                        return;
                    }
                    else
                    {
                        // Only this entity's set is reset before the reload; other Systems get
                        // entries added to what they already hold, which the set deduplicates.
                        m_iSignals = null;
                    }
                }

                List<String> dbLoadAttributesISignal =
                    Arrays.asList(
                        new String[] {
                            "category",
                            "uuid",
                            "shortName",
                            "length",
                            "dataTypePolicy",
                            "ISignalType" });

                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadISignal");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbLoadISignal",
                                accessor.createSelectIdsFromJoin(
                                    "SYS2_ISignal",
                                    "ID",
                                    null,
                                    "REF2_System_ISignal",
                                    "ID",
                                    "System_ISignal_ID",
                                    dbLoadAttributesISignal.toArray(
                                        new String[dbLoadAttributesISignal.size()])));
                    }

                    // Each pair holds the owning system's ID and one loaded signal.
                    List<Pair<Long, IISignal>> referencedIds =
                        new ArrayList<Pair<Long, IISignal>>();
                    ISignal.dbClassLoadISignal(
                        m_tresosDB,
                        query,
                        dbLoadAttributesISignal,
                        recurse,
                        referencedIds);

                    // Attach each loaded signal to the system that references it
                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, IISignal> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                        // An owner missing from the cache triggers a load of all Systems, at most
                        // once per call; owners still missing after that are skipped.
                        if (other == null && !isDbClassLoadSystem)
                        {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null)
                        {
                            // The owner's set is created on demand, and the row is recorded as
                            // existing so a later save does not insert it again.
                            if (((System)other).m_iSignals == null)
                            {
                                ((System)other).m_iSignals = new LinkedHashSet<IISignal>();
                            }
                            ((System)other).m_iSignals.add(referencedId.getLast());
                            ((System)other).m_dbIsSetISignals.add(referencedId.getLast());
                        }
                    }

                    // Set only after every reference was handed out; after an exception the flag
                    // stays unset and the next call queries again.
                    cache.setLoaded(dbGetType(), 6);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Reached also when not persistent, giving a plain empty set.
        if (m_iSignals == null)
        {
            m_iSignals = new LinkedHashSet<IISignal>();
        }
    }

    /**
     * Writes a row for each in-memory reference not yet tracked; a non-persistent target throws
     * and stops the loop, leaving later references unwritten. A null set becomes empty.
     */
    protected void dbSaveISignal(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_iSignals != null)
            {
                for (IISignal o : m_iSignals)
                {
                    dbSetISignal(o, ref);
                }
            }
            else
            {
                m_iSignals = new LinkedHashSet<IISignal>();
            }
        }
    }

    /**
     * Replaces the whole set through removeISignalGroup and addISignalGroup, so rows and tracking
     * follow each step; null leaves the set empty.
     */
    protected void setISignalGroups_(Set<IISignalGroup> iSignalGroups)
    {
        Set<? extends IISignalGroup> entities = getISignalGroups();
        if (entities != null)
        {
            for (IISignalGroup entity : new ArrayList<IISignalGroup>(entities))
            {
                removeISignalGroup(entity);
            }
        }

        if (iSignalGroups != null)
        {
            for (IISignalGroup entity : iSignalGroups)
            {
                addISignalGroup(entity);
            }
        }
    }

    /**
     * Returns the internal set itself through an unchecked cast, so changes made through it bypass
     * the database writes in add and remove.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    protected LinkedHashSet<ISignalGroup> getISignalGroups_()
    {
        dbLoadISignalGroup(false);
        checkISignalGroup();

        Object result = m_iSignalGroups;
        return (LinkedHashSet) result;
    }

    /**
     * Null is rejected and an already present group is a no-op. The group is added in memory
     * before dbSetISignalGroup runs.
     */
    @Override
    public void addISignalGroup(IISignalGroup iSignalGroup)
        throws TresosDBException
    {
        Assert.assertNotNull("iSignalGroup", iSignalGroup);

        dbLoadISignalGroup(false);

        if (m_iSignalGroups.contains(iSignalGroup))
        {
            return;
        }
        else
        {
            checkAddISignalGroup(iSignalGroup);

            m_iSignalGroups.add(iSignalGroup);
            dbSetISignalGroup(iSignalGroup);
        }
    }

    /**
     * Rejects only when both sides belong to a TresosDB and they differ; a side without one always
     * passes.
     */
    private void checkAddISignalGroup(IISignalGroup iSignalGroup)
        throws TresosDBException
    {
        if (   dbGetTresosDB() != null
            && iSignalGroup.dbGetTresosDB() != null
            && dbGetTresosDB() != iSignalGroup.dbGetTresosDB())
        {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Null is rejected; an absent group is a no-op, otherwise memory and row are removed together.
     */
    @Override
    public void removeISignalGroup(IISignalGroup iSignalGroup)
        throws TresosDBException
    {
        Assert.assertNotNull("iSignalGroup", iSignalGroup);

        dbLoadISignalGroup(false);

        if (!m_iSignalGroups.contains(iSignalGroup))
        {
            return;
        }
        else
        {
            m_iSignalGroups.remove(iSignalGroup);
            dbUnsetISignalGroup(iSignalGroup);
        }
    }

    /**
     * Nulling the field makes the next access run dbLoadISignalGroup; with the loaded flag already
     * set that yields an empty set, matching the deleted rows.
     */
    protected void unsetAllISignalGroup()
        throws TresosDBException
    {
        Set<? extends IISignalGroup> iSignalGroups = m_iSignalGroups;
        m_iSignalGroups = null;

        dbUnsetISignalGroup(iSignalGroups);
    }

    /**
     * Read-only view of the live set, reflecting later adds and removes.
     */
    @Override
    public Set<? extends IISignalGroup> getISignalGroups()
        throws TresosDBException
    {
        dbLoadISignalGroup(false);
        checkISignalGroup();

        return Collections.unmodifiableSet(m_iSignalGroups);
    }

    /**
     * Same as checkISignal for groups; expects m_iSignalGroups to be loaded.
     */
    private void checkISignalGroup() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IISignalGroup> dangling = null;

            for (IISignalGroup iSignalGroup : m_iSignalGroups)
            {
                if (!iSignalGroup.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<IISignalGroup>();
                    }

                    dangling.add(iSignalGroup);
                }
            }

            if (dangling != null)
            {
                m_iSignalGroups.removeAll(dangling);
                dbUnsetISignalGroups_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isISignalGroupOptional()
    {
        return true;
    }

    private void dbSetISignalGroup(IISignalGroup iSignalGroup)
        throws TresosDBException
    {
        dbSetISignalGroup(iSignalGroup, DB_SAVE_BOTH);
    }

    /**
     * Same role as m_dbIsSetISignals, for ISignalGroup rows.
     */
    private HashSet<IISignalGroup> m_dbIsSetISignalGroups = new HashSet<IISignalGroup>(4);

    /**
     * Same rules as dbSetISignal: persistent only, a non-persistent target throws, SQL failures
     * are queued and leave the group unmarked.
     */
    private void dbSetISignalGroup(IISignalGroup iSignalGroup, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                if (!iSignalGroup.dbIsPersistent())
                {
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "System", "iSignalGroup", getNearestIdentifiableAsPath(),
                            "IISignalGroup"));
                }

                // Skips the insert when the row already exists, keeping the table free of
                // duplicates.
                if (!m_dbIsSetISignalGroups.contains(iSignalGroup))
                {
                    long otherId = iSignalGroup.dbGetId();

                    PreparedStatement query =
                        accessor.getPreparedStatement("System_dbSetISignalGroup");
                    try
                    {
                        if (query == null)
                        {
                            query =
                                accessor.createPreparedStatement(
                                    "System_dbSetISignalGroup",
                                    accessor.createInsertRow(
                                        "REF2_System_ISignalGroup",
                                        null,
                                        new String[] {
                                            "ID",
                                            "System_ISignalGroup_ID" }));
                        }

                        // ID is this system, System_ISignalGroup_ID the referenced group.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);

                        m_dbIsSetISignalGroups.add(iSignalGroup);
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
    }

    /**
     * The tracking entry is dropped even when the delete was skipped or failed.
     */
    private void dbUnsetISignalGroup(IISignalGroup iSignalGroup)
    {
        if (   dbIsPersistent()
            && iSignalGroup.dbIsPersistent()
            && m_dbIsSetISignalGroups.contains(iSignalGroup))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query =
                    accessor.getPreparedStatement("System_dbUnSetISignalGroup");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbUnSetISignalGroup",
                                accessor.deleteRowById2(
                                    "REF2_System_ISignalGroup",
                                    "ID",
                                    "System_ISignalGroup_ID"));
                    }

                    query.setLong(1, m_dbId);
                    query.setLong(2, iSignalGroup.dbGetId());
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

        m_dbIsSetISignalGroups.remove(iSignalGroup);
    }

    /**
     * One delete against SYS2_ISignalGroup covers all of this system's rows; the set only updates
     * tracking.
     */
    private void dbUnsetISignalGroups_Dangling(Set<IISignalGroup> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query =
                    accessor.getPreparedStatement("System_dbUnSetISignalGroups_Dangling");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbUnSetISignalGroups_Dangling",
                                accessor.deleteRowByExclusionSelect(
                                    "REF2_System_ISignalGroup",
                                    "ID",
                                    "System_ISignalGroup_ID",
                                    "SYS2_ISignalGroup",
                                    "ID"));
                    }

                    query.setLong(1, m_dbId);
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

        m_dbIsSetISignalGroups.removeAll(dangling);
    }

    /**
     * Deletes all rows for this ID; the set, possibly null, only clears tracking.
     */
    private void dbUnsetISignalGroup(Set<? extends IISignalGroup> iSignalGroups)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query =
                    accessor.getPreparedStatement("System_dbUnSetAllISignalGroup");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbUnSetAllISignalGroup",
                                accessor.deleteRowById("REF2_System_ISignalGroup", "ID"));
                    }

                    query.setLong(1, m_dbId);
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

        if (iSignalGroups != null)
        {
            for (IISignalGroup iSignalGroup : iSignalGroups)
            {
                m_dbIsSetISignalGroups.remove(iSignalGroup);
            }
        }
    }

    /**
     * Same bulk loading as dbLoadISignal, under its own loaded flag; m_iSignalGroups is never null
     * on return.
     */
    protected void dbLoadISignalGroup(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(dbGetType(), 7))
                {
                    if (!recurse)
                    {
                        if (m_iSignalGroups == null)
                        {
                            m_iSignalGroups = new LinkedHashSet<IISignalGroup>();
                        }

                        return;
                    }
                    else
                    {
                        m_iSignalGroups = null;
                    }
                }

                List<String> dbLoadAttributesISignalGroup =
                    Arrays.asList(
                        new String[] {
                            "category",
                            "uuid",
                            "shortName" });

                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadISignalGroup");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbLoadISignalGroup",
                                accessor.createSelectIdsFromJoin(
                                    "SYS2_ISignalGroup",
                                    "ID",
                                    null,
                                    "REF2_System_ISignalGroup",
                                    "ID",
                                    "System_ISignalGroup_ID",
                                    dbLoadAttributesISignalGroup.toArray(
                                        new String[dbLoadAttributesISignalGroup.size()])));
                    }

                    List<Pair<Long, IISignalGroup>> referencedIds =
                        new ArrayList<Pair<Long, IISignalGroup>>();
                    ISignalGroup.dbClassLoadISignalGroup(
                        m_tresosDB,
                        query,
                        dbLoadAttributesISignalGroup,
                        recurse,
                        referencedIds);

                    // Attach each loaded signal group to the system that references it
                    boolean isDbClassLoadSystem = false;
                    // Class load of Systems happens at most once per call; owners still missing
                    // are skipped.
                    for (Pair<Long, IISignalGroup> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSystem)
                        {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null)
                        {
                            if (((System)other).m_iSignalGroups == null)
                            {
                                ((System)other).m_iSignalGroups = new LinkedHashSet<IISignalGroup>();
                            }
                            ((System)other).m_iSignalGroups.add(referencedId.getLast());
                            ((System)other).m_dbIsSetISignalGroups.add(referencedId.getLast());
                        }
                    }

                    // Left unset after an exception so a later call retries the query.
                    cache.setLoaded(dbGetType(), 7);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (m_iSignalGroups == null)
        {
            m_iSignalGroups = new LinkedHashSet<IISignalGroup>();
        }
    }

    /**
     * Inserts rows for untracked groups; a non-persistent group throws and stops the loop.
     */
    protected void dbSaveISignalGroup(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_iSignalGroups != null)
            {
                for (IISignalGroup o : m_iSignalGroups)
                {
                    dbSetISignalGroup(o, ref);
                }
            }
            else
            {
                m_iSignalGroups = new LinkedHashSet<IISignalGroup>();
            }
        }
    }

    /**
     * Replaces the whole set by removing every current group, then adding each given one; null
     * leaves it empty.
     */
    protected void setISignalIPduGroups_(Set<IISignalIPduGroup> iSignalIPduGroups)
    {
        Set<? extends IISignalIPduGroup> entities = getISignalIPduGroups();
        if (entities != null)
        {
            for (IISignalIPduGroup entity : new ArrayList<IISignalIPduGroup>(entities))
            {
                removeISignalIPduGroup(entity);
            }
        }

        if (iSignalIPduGroups != null)
        {
            for (IISignalIPduGroup entity : iSignalIPduGroups)
            {
                addISignalIPduGroup(entity);
            }
        }
    }

	// -------------------------------------------
	// ISignalIPduGroup
	// -------------------------------------------


	protected LinkedHashSet<ISignalIPduGroup> getISignalIPduGroups_() {
		dbLoadISignalIPduGroup(false);
		checkISignalIPduGroup();
		// Returns the live set, not a copy. The double cast through a wildcard is needed because
		// generic types are invariant. Changes made through it write nothing to the database.
		return (LinkedHashSet<ISignalIPduGroup>)(LinkedHashSet<?>)m_iSignalIPduGroups;
	}

	@Override
	public void addISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException {
		Assert.assertNotNull("iSignalIPduGroup", iSignalIPduGroup);
		dbLoadISignalIPduGroup(false);
		// Adding an element that is already present does nothing and writes nothing.
		if (m_iSignalIPduGroups.contains(iSignalIPduGroup)) {
			return;
		}
		// The database check runs before the set is changed, so a rejected add leaves the set
		// untouched.
		checkAddISignalIPduGroup(iSignalIPduGroup);
		m_iSignalIPduGroups.add(iSignalIPduGroup);
		dbSetISignalIPduGroup(iSignalIPduGroup);
	}

	private void checkAddISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException {
		// The check applies only when both sides belong to a TresosDB. Entities not attached to
		// one may be added freely.
		if (this.dbGetTresosDB() != null && iSignalIPduGroup.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != iSignalIPduGroup.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	@Override
	public void removeISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException {
		Assert.assertNotNull("iSignalIPduGroup", iSignalIPduGroup);
		dbLoadISignalIPduGroup(false);
		if (!m_iSignalIPduGroups.contains(iSignalIPduGroup)) {
			return;
		}
		m_iSignalIPduGroups.remove(iSignalIPduGroup);
		dbUnsetISignalIPduGroup(iSignalIPduGroup);
	}

	protected void unsetAllISignalIPduGroup() throws TresosDBException {
		// The field is set to null before the rows are deleted, so the next access reloads it from
		// the database. The old set is passed on only to clear its tracking entries.
		Set<? extends IISignalIPduGroup> iSignalIPduGroups = m_iSignalIPduGroups;
		m_iSignalIPduGroups = null;
		dbUnsetISignalIPduGroup(iSignalIPduGroups);
	}

	@Override
	public Set<? extends IISignalIPduGroup> getISignalIPduGroups() throws TresosDBException {
		dbLoadISignalIPduGroup(false);
		checkISignalIPduGroup();
		// This is a read-only view of the live set, so it shows later adds and removes.
		return Collections.unmodifiableSet(m_iSignalIPduGroups);
	}

	/**
	 * Elements that are no longer persistent are dropped from memory and from the table. This runs
	 * only while this System is itself persistent.
	 */
	private void checkISignalIPduGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IISignalIPduGroup> dangling = null;
			for (IISignalIPduGroup iSignalIPduGroup : m_iSignalIPduGroups) {
				if (!iSignalIPduGroup.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IISignalIPduGroup>();
					}
					dangling.add(iSignalIPduGroup);
				}
			}
			if (dangling != null) {
				// remove dangling elements
				m_iSignalIPduGroups.removeAll(dangling);
				dbUnsetISignalIPduGroups_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isISignalIPduGroupOptional() {
		return true;
	}

	private void dbSetISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException {
		dbSetISignalIPduGroup(iSignalIPduGroup, DB_SAVE_BOTH);
	}

	/**
	 * Holds the ISignalIPduGroups that have a row in REF2_System_ISignalIPduGroup for this System.
	 */
	private HashSet<IISignalIPduGroup> m_dbIsSetISignalIPduGroups = new HashSet<IISignalIPduGroup>(4);

	private void dbSetISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!iSignalIPduGroup.dbIsPersistent()) {
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "iSignalIPduGroup", getNearestIdentifiableAsPath(), "IISignalIPduGroup")
					);
				}
				// m_dbIsSetISignalIPduGroups records which references already have a row in
				// REF2_System_ISignalIPduGroup. It keeps repeated saves from inserting duplicate
				// rows.
				if (!m_dbIsSetISignalIPduGroups.contains(iSignalIPduGroup)) {
					long otherId = iSignalIPduGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("System_dbSetISignalIPduGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbSetISignalIPduGroup",
								accessor.createInsertRow("REF2_System_ISignalIPduGroup", null, new String[] { "ID", "System_ISignalIPduGroup_ID" })
							);
						}
						// -------------------------------------------
						// {ID, System_ISignalIPduGroup_ID}
						// -------------------------------------------
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The element is marked as written only after the update succeeds. On
						// failure the error is queued rather than thrown, so a later dbSave tries
						// the insert again.
						m_dbIsSetISignalIPduGroups.add(iSignalIPduGroup);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) {
		// A row is deleted only when both entities are persistent and the row is known to exist.
		if (dbIsPersistent() && iSignalIPduGroup.dbIsPersistent()) {
			if (m_dbIsSetISignalIPduGroups.contains(iSignalIPduGroup)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetISignalIPduGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetISignalIPduGroup",
								accessor.deleteRowById2("REF2_System_ISignalIPduGroup", "ID", "System_ISignalIPduGroup_ID")
							);
						}
						// -------------------------------------------
						// m_dbId, ISignalIPduGroup.m_dbId
						// -------------------------------------------
						query.setLong(1, m_dbId);
						query.setLong(2, iSignalIPduGroup.dbGetId());
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The tracking entry is removed even when no delete was run, for example when either side
		// is not persistent. This keeps the tracking set in line with the in-memory set.
		m_dbIsSetISignalIPduGroups.remove(iSignalIPduGroup);
	}

	private void dbUnsetISignalIPduGroups_Dangling(Set<IISignalIPduGroup> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetISignalIPduGroups_Dangling");
				try {
					if (query == null) {
						// The statement is keyed only by this System's ID and does not use the
						// dangling set. The set passed in is used only to clear the tracking
						// entries below.
						query = accessor.createPreparedStatement("System_dbUnSetISignalIPduGroups_Dangling",
							accessor.deleteRowByExclusionSelect("REF2_System_ISignalIPduGroup", "ID", "System_ISignalIPduGroup_ID", "SYS2_ISignalIPduGroup", "ID")
						);
					}
					// -------------------------------------------
					// m_dbId
					// -------------------------------------------
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetISignalIPduGroups.removeAll(dangling);
	}

	private void dbUnsetISignalIPduGroup(Set<? extends IISignalIPduGroup> iSignalIPduGroups) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllISignalIPduGroup");
				try {
					if (query == null) {
						// Deletes every reference row for this System, whatever the contents of
						// the set passed in.
						query = accessor.createPreparedStatement("System_dbUnSetAllISignalIPduGroup",
							accessor.deleteRowById("REF2_System_ISignalIPduGroup", "ID")
						);
					}
					// -------------------------------------------
					// m_dbId
					// -------------------------------------------
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The set may be null if nothing was ever loaded. In that case there are no tracking
		// entries to clear.
		if (iSignalIPduGroups != null) {
			for (IISignalIPduGroup iSignalIPduGroup : iSignalIPduGroups) {
				m_dbIsSetISignalIPduGroups.remove(iSignalIPduGroup);
			}
		}
	}

	protected void dbLoadISignalIPduGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// When this flag is set for the System type, the reference table has already been
				// read for every System in the cache. A plain call then only makes sure the set is
				// non-null. A recursive call clears the set and reads everything again.
				if (cache.isLoaded(dbGetType(), 8)) {
					if (!recurse) {
						if (m_iSignalIPduGroups == null) {
							m_iSignalIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
						}
						return;
					}
					m_iSignalIPduGroups = null;
				}
				// The same attribute list goes to the select and to dbClassLoadISignalIPduGroup,
				// so the columns read match the columns selected.
				List<String> dbLoadAttributesISignalIPduGroup = Arrays.asList(new String[] { "category", "uuid", "shortName", "communicationMode", "communicationDirection" });
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadISignalIPduGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("System_dbLoadISignalIPduGroup",
							accessor.createSelectIdsFromJoin("SYS2_ISignalIPduGroup", "ID", null, "REF2_System_ISignalIPduGroup", "ID", "System_ISignalIPduGroup_ID", dbLoadAttributesISignalIPduGroup.toArray(new String[dbLoadAttributesISignalIPduGroup.size()]))
						);
					}
					// One query returns the references of all Systems, not just this one. Each row
					// is handed to the System it belongs to, so a single load fills every cached
					// instance.
					List<Pair<Long, IISignalIPduGroup>> referencedIds = new ArrayList<Pair<Long, IISignalIPduGroup>>();
					ISignalIPduGroup.dbClassLoadISignalIPduGroup(m_tresosDB, query, dbLoadAttributesISignalIPduGroup, recurse, referencedIds);
					boolean isDbClassLoadSystem = false;
					for (Pair<Long, IISignalIPduGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
						// If a referencing System is missing from the cache, all Systems of the
						// class are loaded once per pass. isDbClassLoadSystem stops this from
						// repeating for each later miss. Rows whose System is still not found
						// after that are dropped.
						if (other == null && !isDbClassLoadSystem) {
							dbClassLoadSystem(m_tresosDB, false);
							isDbClassLoadSystem = true;
							other = (ISystem)cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((System)other).m_iSignalIPduGroups == null) {
								((System)other).m_iSignalIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
							}
							((System)other).m_iSignalIPduGroups.add(referencedId.getLast());
							((System)other).m_dbIsSetISignalIPduGroups.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 8);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A System that is not persistent, or whose load failed, gets an empty set rather than
		// null.
		if (m_iSignalIPduGroups == null) {
			m_iSignalIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
		}
	}

	/**
	 * Writes every current element in iteration order. Elements that already have a row are
	 * skipped by the tracking check.
	 */
	protected void dbSaveISignalIPduGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_iSignalIPduGroups != null) {
				// keep position of elements
				for (IISignalIPduGroup o : m_iSignalIPduGroups) {
					dbSetISignalIPduGroup(o, ref);
				}
			}
			else {
				// A null set means nothing is held yet, so it becomes empty without any writes.
				m_iSignalIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
			}
		}
	}

	// -------------------------------------------
	// PdurIPduGroup
	// -------------------------------------------

	protected void setPdurIPduGroups_(Set<IPdurIPduGroup> pdurIPduGroups) {
		Set<? extends IPdurIPduGroup> entities;
		entities = getPdurIPduGroups();
		if (entities != null) {
			for (IPdurIPduGroup entity : new ArrayList<IPdurIPduGroup>(entities)) {
				removePdurIPduGroup(entity);
			}
		}
		// A null argument leaves the collection empty after the removals.
		if (pdurIPduGroups != null) {
			for (IPdurIPduGroup entity : pdurIPduGroups) {
				addPdurIPduGroup(entity);
			}
		}
	}


	/**
	 * Returns the live set, with the same rules as getISignalIPduGroups_.
	 */
	protected LinkedHashSet<PdurIPduGroup> getPdurIPduGroups_() {
		dbLoadPdurIPduGroup(false);
		checkPdurIPduGroup();
		return (LinkedHashSet<PdurIPduGroup>)(LinkedHashSet<?>)m_pdurIPduGroups;
	}

	@Override
	public void addPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
		dbLoadPdurIPduGroup(false);
		// Adding an element that is already present does nothing.
		if (m_pdurIPduGroups.contains(pdurIPduGroup)) {
			return;
		}
		checkAddPdurIPduGroup(pdurIPduGroup);
		m_pdurIPduGroups.add(pdurIPduGroup);
		dbSetPdurIPduGroup(pdurIPduGroup);
	}

	private void checkAddPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		// The check applies only when both sides belong to a TresosDB.
		if (this.dbGetTresosDB() != null && pdurIPduGroup.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != pdurIPduGroup.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	@Override
	public void removePdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
		dbLoadPdurIPduGroup(false);
		if (!m_pdurIPduGroups.contains(pdurIPduGroup)) {
			return;
		}
		m_pdurIPduGroups.remove(pdurIPduGroup);
		dbUnsetPdurIPduGroup(pdurIPduGroup);
	}

	protected void unsetAllPdurIPduGroup() throws TresosDBException {
		// Nulling the field forces a reload on the next access. The old set only clears tracking
		// entries.
		Set<? extends IPdurIPduGroup> pdurIPduGroups = m_pdurIPduGroups;
		m_pdurIPduGroups = null;
		dbUnsetPdurIPduGroup(pdurIPduGroups);
	}

	@Override
	public Set<? extends IPdurIPduGroup> getPdurIPduGroups() throws TresosDBException {
		dbLoadPdurIPduGroup(false);
		checkPdurIPduGroup();
		return Collections.unmodifiableSet(m_pdurIPduGroups);
	}

	/**
	 * Drops PdurIPduGroups that are no longer persistent, from memory and from the table.
	 */
	private void checkPdurIPduGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IPdurIPduGroup> dangling = null;
			for (IPdurIPduGroup pdurIPduGroup : m_pdurIPduGroups) {
				if (!pdurIPduGroup.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IPdurIPduGroup>();
					}
					dangling.add(pdurIPduGroup);
				}
			}
			if (dangling != null) {
				// remove dangling elements
				m_pdurIPduGroups.removeAll(dangling);
				dbUnsetPdurIPduGroups_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isPdurIPduGroupOptional() {
		return true;
	}

	private void dbSetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
		dbSetPdurIPduGroup(pdurIPduGroup, DB_SAVE_BOTH);
	}

	/**
	 * Holds the PdurIPduGroups that have a row in REF2_System_pdurIPduGroup for this System.
	 */
	private HashSet<IPdurIPduGroup> m_dbIsSetPdurIPduGroups = new HashSet<IPdurIPduGroup>(4);

	private void dbSetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!pdurIPduGroup.dbIsPersistent()) {
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "pdurIPduGroup", getNearestIdentifiableAsPath(), "IPdurIPduGroup")
					);
				}
				// The tracking set prevents duplicate insert rows.
				if (!m_dbIsSetPdurIPduGroups.contains(pdurIPduGroup)) {
					long otherId = pdurIPduGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("System_dbSetPdurIPduGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbSetPdurIPduGroup",
								accessor.createInsertRow("REF2_System_pdurIPduGroup", null, new String[] { "ID", "System_PdurIPduGroup_ID" })
							);
						}
						// -------------------------------------------
						// {ID, System_PdurIPduGroup_ID}
						// -------------------------------------------
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The element is marked only after a successful insert. Queued failures
						// can be retried by a later save.
						m_dbIsSetPdurIPduGroups.add(pdurIPduGroup);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) {
		if (dbIsPersistent() && pdurIPduGroup.dbIsPersistent()) {
			if (m_dbIsSetPdurIPduGroups.contains(pdurIPduGroup)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetPdurIPduGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetPdurIPduGroup",
								accessor.deleteRowById2("REF2_System_pdurIPduGroup", "ID", "System_PdurIPduGroup_ID")
							);
						}
						// -------------------------------------------
						// m_dbId, PdurIPduGroup.m_dbId
						// -------------------------------------------
						query.setLong(1, m_dbId);
						query.setLong(2, pdurIPduGroup.dbGetId());
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The tracking entry is cleared even when no delete was run.
		m_dbIsSetPdurIPduGroups.remove(pdurIPduGroup);
	}

	private void dbUnsetPdurIPduGroups_Dangling(Set<IPdurIPduGroup> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetPdurIPduGroups_Dangling");
				try {
					if (query == null) {
						// Keyed only by this System's ID. The dangling set is used only to clear
						// tracking entries.
						query = accessor.createPreparedStatement("System_dbUnSetPdurIPduGroups_Dangling",
							accessor.deleteRowByExclusionSelect("REF2_System_pdurIPduGroup", "ID", "System_PdurIPduGroup_ID", "SYS2_PdurIPduGroup", "ID")
						);
					}
					// -------------------------------------------
					// m_dbId
					// -------------------------------------------
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPdurIPduGroups.removeAll(dangling);
	}

    // references already stored in the database

    private void dbUnsetPdurIPduGroup(Set<? extends IPdurIPduGroup> pdurIPduGroups) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The prepared statement is cached by name on the shared accessor. Binding parameters
            // and executing inside this lock keeps concurrent callers from overwriting each
            // other's parameters.
            synchronized (accessor) {
                // One delete keyed on this system's id removes every pdurIPduGroup row. The set
                // argument only clears the in-memory record and may be null.
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllPdurIPduGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetAllPdurIPduGroup",
                                accessor.deleteRowById("REF2_System_pdurIPduGroup", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (pdurIPduGroups != null) {
            for (IPdurIPduGroup pdurIPduGroup : pdurIPduGroups) {
                m_dbIsSetPdurIPduGroups.remove(pdurIPduGroup);
            }
        }
    }

    protected void dbLoadPdurIPduGroup(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // 9 marks the pdurIPduGroup references of all systems as loaded
                if (cache.isLoaded(dbGetType(), 9)) {
                    if (!recurse) {
                        if (m_pdurIPduGroups == null) {
                            m_pdurIPduGroups = new LinkedHashSet<>();
                        }
                        return;
                    }
                    // On a recursive reload only this system's set is rebuilt from scratch. Other
                    // systems' sets are added to, and the set semantics absorb duplicates.
                    m_pdurIPduGroups = null;
                }
                // Column list drives both the generated select and how dbClassLoadPdurIPduGroup
                // reads each row.
                List<String> dbLoadAttributesPdurIPduGroup = Arrays.asList(new String[]{"category", "uuid", "shortName",
                        "communicationMode"});
                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadPdurIPduGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbLoadPdurIPduGroup",
                                accessor.createSelectIdsFromJoin("SYS2_PdurIPduGroup", "ID", null,
                                "REF2_System_pdurIPduGroup", "ID", "System_PdurIPduGroup_ID",
                                dbLoadAttributesPdurIPduGroup.toArray(new String[dbLoadAttributesPdurIPduGroup.size()])));
                    }
                    List<Pair<Long, IPdurIPduGroup>> referencedIds = new ArrayList<>();
                    PdurIPduGroup.dbClassLoadPdurIPduGroup(m_tresosDB, query, dbLoadAttributesPdurIPduGroup, recurse,
                            referencedIds);
                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, IPdurIPduGroup> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        // Loaded rows carry the owning system's id, so references are assigned to
                        // whichever cached system owns them, not only to this one. The cast
                        // assumes every cached entity of this type is a System.
                        ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                        // At most one bulk load of all systems per call: after that, an id still
                        // missing from the cache is skipped and its reference is dropped.
                        if (other == null && !isDbClassLoadSystem) {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((System) other).m_pdurIPduGroups == null) {
                                ((System) other).m_pdurIPduGroups = new LinkedHashSet<>();
                            }
                            ((System) other).m_pdurIPduGroups.add(referencedId.getLast());
                            ((System) other).m_dbIsSetPdurIPduGroups.add(referencedId.getLast());
                        }
                    }
                    // Marked as loaded only after the whole loop succeeds. If a TresosDBException
                    // is queued, the flag stays unset and the next call queries again.
                    cache.setLoaded(dbGetType(), 9);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set even when this system is not persistent or the load failed.
        // Callers dereference m_pdurIPduGroups directly after this.
        if (m_pdurIPduGroups == null) {
            m_pdurIPduGroups = new LinkedHashSet<>();
        }
    }

    /**
     * Same save rule as dbSaveFrame: only a persistent system writes, and an unloaded set becomes
     * empty.
     */
    protected void dbSavePdurIPduGroup(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_pdurIPduGroups != null) {
                for (IPdurIPduGroup o : m_pdurIPduGroups) {
                    dbSetPdurIPduGroup(o, ref);
                }
            } else {
                m_pdurIPduGroups = new LinkedHashSet<>();
            }
        }
    }

    protected void setFrames_(Set<IFrame> frames) {
        // Loads and prunes dangling references first. Frames present in both old and new sets are
        // removed and re-added, which deletes and re-inserts their rows.
        Set<? extends IFrame> entities = getFrames();
        if (entities != null) {
            // iterate over a copy, removeFrame modifies the backing set
            for (IFrame entity : new ArrayList<IFrame>(entities)) {
                removeFrame(entity);
            }
        }
        if (frames != null) {
            for (IFrame entity : frames) {
                addFrame(entity);
            }
        }
    }

    protected LinkedHashSet<AbstractFrame> getFrames_() {
        dbLoadFrame(false);
        checkFrame();
        Object result = m_frames;
        // Unchecked cast through Object. The result is only valid while every frame in m_frames is
        // an AbstractFrame.
        return (LinkedHashSet) result;
    }

    @Override
    public void addFrame(IFrame frame) throws TresosDBException {
        Assert.assertNotNull("frame", frame);
        dbLoadFrame(false);
        // Duplicates return before the cross-database check, so re-adding an existing frame never
        // throws.
        if (m_frames.contains(frame)) {
            return;
        }
        checkAddFrame(frame);
        // The frame enters the in-memory set before dbSetFrame runs. If dbSetFrame throws, the set
        // already holds it.
        m_frames.add(frame);
        dbSetFrame(frame);
    }

    private void checkAddFrame(IFrame frame) throws TresosDBException {
        // Rejects only when both sides belong to a database and the databases differ. An entity
        // with no database can be referenced by anything.
        if (dbGetTresosDB() != null && frame.dbGetTresosDB() != null && dbGetTresosDB() != frame.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeFrame(IFrame frame) throws TresosDBException {
        Assert.assertNotNull("frame", frame);
        dbLoadFrame(false);
        if (!m_frames.contains(frame)) {
            return;
        }
        m_frames.remove(frame);
        dbUnsetFrame(frame);
    }

    protected void unsetAllFrame() throws TresosDBException {
        Set<? extends IFrame> frames = m_frames;
        // Leaves the set unloaded. The next dbLoadFrame(false) makes it an empty set once
        // references are marked loaded; otherwise it reloads the remaining rows.
        m_frames = null;
        dbUnsetFrame(frames);
    }

    @Override
    public Set<? extends IFrame> getFrames() throws TresosDBException {
        dbLoadFrame(false);
        checkFrame();
        // A read-only view of the live set, so later adds and removes show through it.
        return Collections.unmodifiableSet(m_frames);
    }

    // drops references to frames that are no longer persistent
    private void checkFrame() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IFrame> dangling = null;
            // Frames deleted elsewhere stay in m_frames until the next getFrames or getFrames_
            // call drops them here.
            for (IFrame frame : m_frames) {
                if (!frame.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(frame);
                }
            }
            if (dangling != null) {
                m_frames.removeAll(dangling);
                // The delete statement is bound only to this system's id. The dangling set is used
                // only to update m_dbIsSetFrames.
                dbUnsetFrames_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isFrameOptional() {
        // A system may have no frames.
        return true;
    }

    private void dbSetFrame(IFrame frame) throws TresosDBException {
        // 3 is the ref value used for single adds. dbSaveFrame passes its own ref instead.
        dbSetFrame(frame, DB_SAVE_BOTH);
    }

    private HashSet<IFrame> m_dbIsSetFrames = new HashSet<>(4);

    private void dbSetFrame(IFrame frame, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Only checked when this system is persistent. A transient system accepts any
                // frame and writes nothing.
                if (!frame.dbIsPersistent()) {
                    // This exception propagates to the caller. SQL and database errors below are
                    // queued instead of thrown.
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "frame",
                            getNearestIdentifiableAsPath(), "IFrame"));
                }
                // Rows already written, whether loaded or inserted earlier, are skipped so no
                // duplicate row is inserted.
                if (!m_dbIsSetFrames.contains(frame)) {
                    long otherId = frame.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("System_dbSetFrame");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("System_dbSetFrame",
                                    accessor.createInsertRow("REF2_System_frame", null,
                                    new String[]{"ID", "System_Frame_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the insert succeeds. After a queued failure the
                        // frame stays unrecorded, so a later dbSaveFrame retries the insert.
                        m_dbIsSetFrames.add(frame);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetFrame(IFrame frame) {
        // A row is deleted only if this system recorded writing it. A non-persistent frame skips
        // the delete but is still cleared from the record below.
        if (dbIsPersistent() && frame.dbIsPersistent() && m_dbIsSetFrames.contains(frame)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetFrame");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetFrame",
                                accessor.deleteRowById2("REF2_System_frame", "ID", "System_Frame_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, frame.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs even when no delete happened, so the record never keeps a frame that has left
        // m_frames.
        m_dbIsSetFrames.remove(frame);
    }

    private void dbUnsetFrames_Dangling(Set<IFrame> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetFrames_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetFrames_Dangling",
                                accessor.deleteRowByExclusionSelect("REF2_System_frame", "ID", "System_Frame_ID",
                                "SYS2_Frame", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetFrames.removeAll(dangling);
    }

    /**
     * Deletes every frame row of this system in one statement. frames may be null, in which case
     * only the delete runs.
     */
    private void dbUnsetFrame(Set<? extends IFrame> frames) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllFrame");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetAllFrame",
                                accessor.deleteRowById("REF2_System_frame", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (frames != null) {
            for (IFrame frame : frames) {
                m_dbIsSetFrames.remove(frame);
            }
        }
    }

    protected void dbLoadFrame(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // 10 marks the frame references of all systems as loaded
                if (cache.isLoaded(dbGetType(), 10)) {
                    if (!recurse) {
                        if (m_frames == null) {
                            m_frames = new LinkedHashSet<>();
                        }
                        return;
                    }
                    // Forces this system's set to be rebuilt when recurse is requested.
                    m_frames = null;
                }
                // Column list drives both the generated select and how dbClassLoadAbstractFrame
                // reads each row. Keep the two in the same order.
                List<String> dbLoadAttributesFrame = Arrays.asList(new String[]{"category", "uuid", "shortName",
                        "frameLength", "relativeRepresentationTime", "streamIdentifier", "subType", "version"});
                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadFrame");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbLoadFrame",
                                accessor.createSelectIdsFromJoin("SYS2_Frame", "ID", "Frame_Type", "REF2_System_frame",
                                "ID", "System_Frame_ID",
                                dbLoadAttributesFrame.toArray(new String[dbLoadAttributesFrame.size()])));
                    }
                    List<Pair<Long, IFrame>> referencedIds = new ArrayList<>();
                    AbstractFrame.dbClassLoadAbstractFrame(m_tresosDB, query, dbLoadAttributesFrame, recurse,
                            referencedIds);
                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, IFrame> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        // Same owner lookup as for pdurIPduGroups: one bulk system load per call
                        // at most, and ids that stay unresolved are skipped.
                        ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSystem) {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((System) other).m_frames == null) {
                                ((System) other).m_frames = new LinkedHashSet<>();
                            }
                            ((System) other).m_frames.add(referencedId.getLast());
                            ((System) other).m_dbIsSetFrames.add(referencedId.getLast());
                        }
                    }
                    // Set only on success, so a failed load is retried on the next access.
                    cache.setLoaded(dbGetType(), 10);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Callers such as addFrame and checkFrame dereference m_frames right after dbLoadFrame, so
        // it must never be null here.
        if (m_frames == null) {
            m_frames = new LinkedHashSet<>();
        }
    }

    /**
     * Writes every in-memory reference. Ones already recorded in m_dbIsSetFrames are skipped by
     * dbSetFrame.
     */
    protected void dbSaveFrame(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_frames != null) {
                for (IFrame o : m_frames) {
                    dbSetFrame(o, ref);
                }
            } else {
                // A persistent system with nothing loaded gets an empty set, so later access
                // treats it as loaded.
                m_frames = new LinkedHashSet<>();
            }
        }
    }

    protected void setCommunicationClusters_(Set<ICommunicationCluster> communicationClusters) {
        // Loads and prunes first. A cluster present in both old and new sets gets its row deleted
        // and inserted again.
        Set<? extends ICommunicationCluster> entities = getCommunicationClusters();
        if (entities != null) {
            // iterate over a copy, removeCommunicationCluster modifies the backing set
            for (ICommunicationCluster entity : new ArrayList<ICommunicationCluster>(entities)) {
                removeCommunicationCluster(entity);
            }
        }
        if (communicationClusters != null) {
            for (ICommunicationCluster entity : communicationClusters) {
                addCommunicationCluster(entity);
            }
        }
    }

    protected LinkedHashSet<AbstractCommunicationCluster> getCommunicationClusters_() {
        dbLoadCommunicationCluster(false);
        checkCommunicationCluster();
        Object result = m_communicationClusters;
        // Unchecked cast; valid only while every element is an AbstractCommunicationCluster.
        return (LinkedHashSet) result;
    }

    @Override
    public void addCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        Assert.assertNotNull("communicationCluster", communicationCluster);
        dbLoadCommunicationCluster(false);
        // Same rules as addFrame: a duplicate returns early, and the in-memory add precedes the
        // database insert.
        if (m_communicationClusters.contains(communicationCluster)) {
            return;
        }
        checkAddCommunicationCluster(communicationCluster);
        m_communicationClusters.add(communicationCluster);
        dbSetCommunicationCluster(communicationCluster);
    }

    private void checkAddCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        // Rejects only when both sides have a database and they differ.
        if (dbGetTresosDB() != null && communicationCluster.dbGetTresosDB() != null
                && dbGetTresosDB() != communicationCluster.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        Assert.assertNotNull("communicationCluster", communicationCluster);
        dbLoadCommunicationCluster(false);
        if (!m_communicationClusters.contains(communicationCluster)) {
            return;
        }
        m_communicationClusters.remove(communicationCluster);
        dbUnsetCommunicationCluster(communicationCluster);
    }

    protected void unsetAllCommunicationCluster() throws TresosDBException {
        Set<? extends ICommunicationCluster> communicationClusters = m_communicationClusters;
        // Leaves the set unloaded, like unsetAllFrame.
        m_communicationClusters = null;
        dbUnsetCommunicationCluster(communicationClusters);
    }

    @Override
    public Set<? extends ICommunicationCluster> getCommunicationClusters() throws TresosDBException {
        dbLoadCommunicationCluster(false);
        checkCommunicationCluster();
        return Collections.unmodifiableSet(m_communicationClusters);
    }

    // drops references to communication clusters that are no longer persistent
    private void checkCommunicationCluster() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<ICommunicationCluster> dangling = null;
            // Clusters deleted elsewhere are dropped only when getCommunicationClusters or
            // getCommunicationClusters_ runs.
            for (ICommunicationCluster communicationCluster : m_communicationClusters) {
                if (!communicationCluster.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(communicationCluster);
                }
            }
            if (dangling != null) {
                m_communicationClusters.removeAll(dangling);
                // Bound only to this system's id; the set just updates the in-memory record.
                dbUnsetCommunicationClusters_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isCommunicationClusterOptional() {
        // A system may have no communication clusters.
        return true;
    }

    private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        // 3 is the ref value used for single adds.
        dbSetCommunicationCluster(communicationCluster, DB_SAVE_BOTH);
    }

    /**
     * Clusters whose reference row this system has loaded or inserted.
     */
    private HashSet<ICommunicationCluster> m_dbIsSetCommunicationClusters = new HashSet<>(4);

    private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Thrown to the caller, unlike the SQL and database errors below, which are
                // queued.
                if (!communicationCluster.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "communicationCluster",
                            getNearestIdentifiableAsPath(), "ICommunicationCluster"));
                }
                // Skips clusters whose row is already written, so no duplicate insert occurs.
                if (!m_dbIsSetCommunicationClusters.contains(communicationCluster)) {
                    long otherId = communicationCluster.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("System_dbSetCommunicationCluster");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("System_dbSetCommunicationCluster",
                                    accessor.createInsertRow("REF2_System_communicationCluster", null,
                                    new String[]{"ID", "System_CommunicationCluster_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after a successful insert, so a queued failure is retried
                        // by a later save.
                        m_dbIsSetCommunicationClusters.add(communicationCluster);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

  private void dbUnsetCommunicationCluster(ICommunicationCluster communicationCluster) {
    // The delete runs only if both ends are persistent and the link is tracked. The tracking entry
    // is removed below even when the delete is skipped or fails.
    if (dbIsPersistent() && communicationCluster.dbIsPersistent() && m_dbIsSetCommunicationClusters.contains(communicationCluster)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Prepared statements are cached by name on the shared accessor. Binding and executing under
      // its lock keeps another thread from rebinding the same statement in between.
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetCommunicationCluster");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbUnSetCommunicationCluster",
                accessor.deleteRowById2("REF2_System_communicationCluster", "ID",
                    "System_CommunicationCluster_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, communicationCluster.dbGetId());
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetCommunicationClusters.remove(communicationCluster);
  }

  private void dbUnsetCommunicationClusters_Dangling(Set<ICommunicationCluster> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetCommunicationClusters_Dangling");
        try {
          if (query == null) {
            // Only this System's id is bound, so the rows to delete are chosen by the exclusion
            // select against SYS2_CommunicationCluster, not by the passed set. The set only
            // updates the tracking below.
            query = accessor.createPreparedStatement("System_dbUnSetCommunicationClusters_Dangling",
                accessor.deleteRowByExclusionSelect("REF2_System_communicationCluster", "ID",
                    "System_CommunicationCluster_ID",
                "SYS2_CommunicationCluster", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetCommunicationClusters.removeAll(dangling);
  }

  private void dbUnsetCommunicationCluster(Set<? extends ICommunicationCluster> communicationClusters) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllCommunicationCluster");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbUnSetAllCommunicationCluster",
                accessor.deleteRowById("REF2_System_communicationCluster", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A null argument is allowed and leaves the tracking untouched.
    if (communicationClusters != null) {
      for (ICommunicationCluster communicationCluster : communicationClusters) {
        m_dbIsSetCommunicationClusters.remove(communicationCluster);
      }
    }
  }

  protected void dbLoadCommunicationCluster(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // One load fills the sets of every cached System, so a type-wide flag marks it done. A
        // non-recursive call then only needs a non-null set, while a recursive call drops the set
        // and queries again.
        if (cache.isLoaded(dbGetType(), 11)) {
          if (!recurse) {
            if (m_communicationClusters == null) {
              m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
            }
            return;
          }
          // load recursive from database
          m_communicationClusters = null;
        }

        // This one list feeds both the select and the class loader, so the columns and the reader
        // stay in step.
        List<String> dbLoadAttributesCommunicationCluster
            = Arrays.asList(new String[]{"category", "uuid", "shortName", "protocolName", "protocolVersion",
              "speed", "baudrate", "canFdBaudrate", "canXlBaudrate", "networkId", "usesAddressArbitration",
              "request2Support", "cycle",
              "minislotActionPointOffset",
              "macrotickDuration", "sampleClockPeriod", "networkManagementVectorLength",
              "dynamicSlotIdlePhase", "staticSlotDuration", "symbolWindow", "maxWithoutClockCorrectionFatal",
              "transmissionStartSequenceDuration", "minislotDuration", "networkIdleTime", "listenNoise",
              "casRxLowMax", "macroPerCycle", "numberOfStaticSlots", "coldStartAttempts",
              "payloadLengthStatic", "numberOfMinislots", "maxWithoutClockCorrectionPassive",
              "actionPointOffset", "bit", "wakeupRxIdle", "ignoreAfterTx", "wakeupTxIdle", "detectNitError",
              "safetyMargin", "wakeupTxActive", "offsetCorrectionStart", "wakeupRxLow",
              "symbolWindowActionPointOffset", "cycleCountMax", "syncFrameIdCountMax",
              "wakeupRxWindow", "tranceiverStandbyDelay", "basicCycleLength", "ntu", "operationMode",
              "couplingPortSwitchoffDelay", "couplingPortStartupActiveTime"});
        PreparedStatement query = accessor.getPreparedStatement("System_dbLoadCommunicationCluster");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbLoadCommunicationCluster",
                accessor.createSelectIdsFromJoin("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type",
                    "REF2_System_communicationCluster", "ID", "System_CommunicationCluster_ID",
                    dbLoadAttributesCommunicationCluster.toArray(new String[dbLoadAttributesCommunicationCluster.size()])));
          }
          // Pairs of owning System id and referenced cluster, filled by the class loader.
          List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long, ICommunicationCluster>>();
          AbstractCommunicationCluster.dbClassLoadAbstractCommunicationCluster(m_tresosDB, query,
              dbLoadAttributesCommunicationCluster, recurse, referencedIds);
          boolean isDbClassLoadSystem = false;
          for (Pair<Long, ICommunicationCluster> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
            // An owner missing from the cache triggers one class-level load of all Systems. The
            // flag stops it repeating for later missing ids. Owners still not found are skipped.
            if (other == null && !isDbClassLoadSystem) {
              dbClassLoadSystem(m_tresosDB, false);
              isDbClassLoadSystem = true;
              other = (ISystem) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((System) other).m_communicationClusters == null) {
                ((System) other).m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
              }
              ((System) other).m_communicationClusters.add(referencedId.getLast());
              ((System) other).m_dbIsSetCommunicationClusters.add(referencedId.getLast());
            }
          }
          // Not reached on an exception, so a failed load is retried on the next call.
          cache.setLoaded(dbGetType(), 11);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Also covers a non-persistent System, which never queries and just gets an empty set.
    if (m_communicationClusters == null) {
      m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
    }
  }

  /**
   * Writes each in-memory reference, and tracked ones are skipped by the set method. A
   * never-loaded set is only initialized, with nothing written.
   */
  protected void dbSaveCommunicationCluster(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_communicationClusters != null) {
        for (ICommunicationCluster communicationCluster : m_communicationClusters) {
          dbSetCommunicationCluster(communicationCluster, ref);
        }
      } else {
        m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
      }
    }
  }

  protected void setTpConfigs_(Set<ITpConfig> tpConfigs) {
    Set<? extends ITpConfig> entities = getTpConfigs();
    if (entities != null) {
      for (ITpConfig entity : new ArrayList<ITpConfig>(entities)) {
        removeTpConfig(entity);
      }
    }
    // A null argument leaves the set empty. Entries already present are skipped by addTpConfig.
    if (tpConfigs != null) {
      for (ITpConfig entity : tpConfigs) {
        addTpConfig(entity);
      }
    }
  }

  /**
   * Returns the live internal set, unlike getTpConfigs, which wraps it unmodifiable.
   */
  protected LinkedHashSet<AbstractTpConfig> getTpConfigs_() {
    dbLoadTpConfig(false);
    checkTpConfig();
    return (LinkedHashSet) m_tpConfigs;
  }

  @Override
  public void addTpConfig(ITpConfig tpConfig) throws TresosDBException {
    Assert.assertNotNull("tpConfig", tpConfig);
    // Loads first so the duplicate check sees stored references.
    dbLoadTpConfig(false);
    // Adding an existing reference is a no-op and writes nothing.
    if (m_tpConfigs.contains(tpConfig)) {
      return;
    }
    // Checked before any change, so a rejected config leaves the set untouched.
    checkAddTpConfig(tpConfig);
    m_tpConfigs.add(tpConfig);
    // A failed insert is only queued, so the in-memory add stays.
    dbSetTpConfig(tpConfig);
  }

  /**
   * @param tpConfig
   *          to be checked for compatibility
   * @throws TresosDBException
   *           in case of incompatibility
   */
  private void checkAddTpConfig(ITpConfig tpConfig) throws TresosDBException {
    // Rejects only when both sides belong to a TresosDB and they differ. If either side has none,
    // the add is allowed.
    if (dbGetTresosDB() != null) {
      if (tpConfig.dbGetTresosDB() != null) {
        if (dbGetTresosDB() != tpConfig.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
              "Cannot add reference to entity in another TresosDB");
        }
      }
    }
  }

  @Override
  public void removeTpConfig(ITpConfig tpConfig) throws TresosDBException {
    Assert.assertNotNull("tpConfig", tpConfig);
    dbLoadTpConfig(false);
    // Removing an absent reference is a no-op.
    if (!m_tpConfigs.contains(tpConfig)) {
      return;
    }
    m_tpConfigs.remove(tpConfig);
    dbUnsetTpConfig(tpConfig);
  }

  protected void unsetAllTpConfig() throws TresosDBException {
    Set<? extends ITpConfig> tpConfigs = m_tpConfigs;
    // Cleared before the delete. The next dbLoadTpConfig recreates the set, and it comes back
    // empty if the type is already marked loaded.
    m_tpConfigs = null;
    // The old set, possibly null, only drives the tracking cleanup. The delete covers all of this
    // System's rows.
    dbUnsetTpConfig(tpConfigs);
  }

  @Override
  public Set<? extends ITpConfig> getTpConfigs() throws TresosDBException {
    dbLoadTpConfig(false);
    checkTpConfig();
    return Collections.unmodifiableSet(m_tpConfigs);
  }

  /**
   * Drops references whose target is no longer persistent, both from memory and from the table.
   * This runs only for a persistent System.
   */
  private void checkTpConfig() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<ITpConfig> dangling = null;
      Iterator<ITpConfig> it = m_tpConfigs.iterator();
      while (it.hasNext()) {
        ITpConfig tpConfig = it.next();
        if (!tpConfig.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<ITpConfig>();
          }
          dangling.add(tpConfig);
        }
      }
      // Collected first and removed after the loop, so the set is not changed while it is being
      // iterated.
      if (dangling != null) {
        m_tpConfigs.removeAll(dangling);
        // remove dangling references from database
        dbUnsetTpConfigs_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isTpConfigOptional() {
    return true;
  }

  private void dbSetTpConfig(ITpConfig tpConfig) throws TresosDBException {
    dbSetTpConfig(tpConfig, DB_SAVE_BOTH);
  }

  private HashSet<ITpConfig> m_dbIsSetTpConfigs = new HashSet<ITpConfig>(4);

  private void dbSetTpConfig(ITpConfig tpConfig, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Referencing a non-persistent target throws instead of being queued. This check comes
        // before the tracking check.
        if (!tpConfig.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "tpConfig",
                  getNearestIdentifiableAsPath(), "ITpConfig"));
        }
        if (m_dbIsSetTpConfigs.contains(tpConfig)) {
          return;
        }
        long otherId = tpConfig.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("System_dbSetTpConfig");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbSetTpConfig",
                accessor.createInsertRow("REF2_System_tpConfig", null, new String[]{
                    "ID", "System_TpConfig_ID"}));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          // Tracked only after a successful insert, so a failed one is retried on the next save.
          m_dbIsSetTpConfigs.add(tpConfig);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  private void dbUnsetTpConfig(ITpConfig tpConfig) {
    // Same rule as for clusters: delete only a tracked link between persistent ends, and always
    // untrack.
    if (dbIsPersistent() && tpConfig.dbIsPersistent() && m_dbIsSetTpConfigs.contains(tpConfig)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetTpConfig");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbUnSetTpConfig",
                accessor.deleteRowById2("REF2_System_tpConfig", "ID",
                    "System_TpConfig_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, tpConfig.dbGetId());
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetTpConfigs.remove(tpConfig);
  }

  private void dbUnsetTpConfigs_Dangling(Set<ITpConfig> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetTpConfigs_Dangling");
        try {
          if (query == null) {
            // Only m_dbId is bound, and the exclusion select against SYS2_TpConfig picks the rows.
            query = accessor.createPreparedStatement("System_dbUnSetTpConfigs_Dangling",
                accessor.deleteRowByExclusionSelect("REF2_System_tpConfig", "ID",
                    "System_TpConfig_ID",
                "SYS2_TpConfig", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetTpConfigs.removeAll(dangling);
  }

  private void dbUnsetTpConfig(Set<? extends ITpConfig> tpConfigs) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllTpConfig");
        try {
          if (query == null) {
            // Deletes all of this System's TP config links.
            query = accessor.createPreparedStatement("System_dbUnSetAllTpConfig",
                accessor.deleteRowById("REF2_System_tpConfig", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (tpConfigs != null) {
      for (ITpConfig tpConfig : tpConfigs) {
        m_dbIsSetTpConfigs.remove(tpConfig);
      }
    }
  }

  protected void dbLoadTpConfig(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Same type-wide loaded flag scheme as the cluster load, under its own slot, which
        // setLoaded below must match.
        if (cache.isLoaded(dbGetType(), 12)) {
          if (!recurse) {
            if (m_tpConfigs == null) {
              m_tpConfigs = new LinkedHashSet<ITpConfig>();
            }
            return;
          }
          // load recursive from database
          m_tpConfigs = null;
        }

        // Shared by the select and the class loader.
        List<String> dbLoadAttributesTpConfig = Arrays.asList(new String[]{"category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement("System_dbLoadTpConfig");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbLoadTpConfig",
                accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type",
                    "REF2_System_tpConfig", "ID", "System_TpConfig_ID",
                dbLoadAttributesTpConfig.toArray(new String[dbLoadAttributesTpConfig.size()])));
          }
          List<Pair<Long, ITpConfig>> referencedIds = new ArrayList<Pair<Long, ITpConfig>>();
          AbstractTpConfig.dbClassLoadAbstractTpConfig(m_tresosDB, query, dbLoadAttributesTpConfig, recurse,
              referencedIds);
          boolean isDbClassLoadSystem = false;
          for (Pair<Long, ITpConfig> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
            // At most one class-level System load per call.
            if (other == null && !isDbClassLoadSystem) {
              dbClassLoadSystem(m_tresosDB, false);
              isDbClassLoadSystem = true;
              other = (ISystem) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((System) other).m_tpConfigs == null) {
                ((System) other).m_tpConfigs = new LinkedHashSet<ITpConfig>();
              }
              ((System) other).m_tpConfigs.add(referencedId.getLast());
              ((System) other).m_dbIsSetTpConfigs.add(referencedId.getLast());
            }
          }
          // Skipped on failure, so the load is retried.
          cache.setLoaded(dbGetType(), 12);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A non-persistent System gets an empty set.
    if (m_tpConfigs == null) {
      m_tpConfigs = new LinkedHashSet<ITpConfig>();
    }
  }

  /**
   * Inserts untracked references only. A null set is just initialized.
   */
  protected void dbSaveTpConfig(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_tpConfigs != null) {
        for (ITpConfig tpConfig : m_tpConfigs) {
          dbSetTpConfig(tpConfig, ref);
        }
      } else {
        m_tpConfigs = new LinkedHashSet<ITpConfig>();
      }
    }
  }

  protected void setNmConfigs_(Set<INmConfig> nmConfigs) {
    Set<? extends INmConfig> entities = getNmConfigs();
    if (entities != null) {
      for (INmConfig entity : new ArrayList<INmConfig>(entities)) {
        removeNmConfig(entity);
      }
    }
    if (nmConfigs != null) {
      for (INmConfig entity : nmConfigs) {
        addNmConfig(entity);
      }
    }
  }

  protected LinkedHashSet<NmConfig> getNmConfigs_() {
    dbLoadNmConfig(false);
    checkNmConfig();
    return (LinkedHashSet) m_nmConfigs;
  }

  @Override
  public void addNmConfig(INmConfig nmConfig) throws TresosDBException {
    Assert.assertNotNull("nmConfig", nmConfig);
    dbLoadNmConfig(false);
    // A duplicate is a no-op.
    if (m_nmConfigs.contains(nmConfig)) {
      return;
    }
    // Rejects before changing the set.
    checkAddNmConfig(nmConfig);
    m_nmConfigs.add(nmConfig);
    // A failed insert is queued, and the in-memory add is kept.
    dbSetNmConfig(nmConfig);
  }

  /**
   * @param nmConfig
   *          to be checked for compatibility
   * @throws TresosDBException
   *           in case of incompatibility
   */
  private void checkAddNmConfig(INmConfig nmConfig) throws TresosDBException {
    // Only a pair of differing, non-null TresosDBs is rejected.
    if (dbGetTresosDB() != null) {
      if (nmConfig.dbGetTresosDB() != null) {
        if (dbGetTresosDB() != nmConfig.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
              "Cannot add reference to entity in another TresosDB");
        }
      }
    }
  }

    @Override
    public void removeNmConfig(INmConfig nmConfig) throws TresosDBException {
        // Loads before the membership test, so removing an entry that was never loaded or never
        // added does nothing.
        Assert.assertNotNull("nmConfig", nmConfig);
        dbLoadNmConfig(false);
        if (!m_nmConfigs.contains(nmConfig)) {
            return;
        }
        m_nmConfigs.remove(nmConfig);
        dbUnsetNmConfig(nmConfig);
    }

    /**
     * The field is nulled first. If the class is marked loaded, the next access returns an empty
     * set instead of reading the rows again.
     */
    protected void unsetAllNmConfig() throws TresosDBException {
        Set<? extends INmConfig> nmConfigs = m_nmConfigs;
        m_nmConfigs = null;
        dbUnsetNmConfig(nmConfigs);
    }

    @Override
    public Set<? extends INmConfig> getNmConfigs() throws TresosDBException {
        dbLoadNmConfig(false);
        checkNmConfig();
        return Collections.unmodifiableSet(m_nmConfigs);
    }

    /**
     * Drops targets that are no longer persistent from the set and from the table before callers
     * see it. This happens only while this System is persistent.
     */
    private void checkNmConfig() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<INmConfig> dangling = null;
            for (INmConfig nmConfig : m_nmConfigs) {
                if (!nmConfig.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet();
                    }
                    dangling.add(nmConfig);
                }
            }
            if (dangling != null) {
                m_nmConfigs.removeAll(dangling);
                dbUnsetNmConfigs_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isNmConfigOptional() {
        return true;
    }

    private void dbSetNmConfig(INmConfig nmConfig) throws TresosDBException {
        dbSetNmConfig(nmConfig, DB_SAVE_BOTH);
    }

    /**
     * Targets whose link row this object knows is in the table. Saves use it to skip repeated
     * inserts, and single removals use it to skip deletes of rows never written.
     */
    private HashSet<INmConfig> m_dbIsSetNmConfigs = new HashSet(4);

    /**
     * Throws only when the target is not persistent. SQL failures are queued and do not undo the
     * in-memory change, so the set and the table can differ afterwards.
     */
    private void dbSetNmConfig(INmConfig nmConfig, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The named statement is shared through the accessor. Holding its lock keeps other
            // threads from rebinding parameters between setLong and execute.
            synchronized (accessor) {
                if (!nmConfig.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "nmConfig", getNearestIdentifiableAsPath(), "INmConfig"));
                }
                if (!m_dbIsSetNmConfigs.contains(nmConfig)) {
                    long otherId = nmConfig.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("System_dbSetNmConfig");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("System_dbSetNmConfig", accessor.createInsertRow("REF2_System_nmConfig", null, new String[]{"ID", "System_NmConfig_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the insert succeeded, so a failed insert is tried
                        // again on the next save.
                        m_dbIsSetNmConfigs.add(nmConfig);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetNmConfig(INmConfig nmConfig) {
        if ((dbIsPersistent()) && (nmConfig.dbIsPersistent()) &&
                (m_dbIsSetNmConfigs.contains(nmConfig))) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetNmConfig");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetNmConfig", accessor.deleteRowById2("REF2_System_nmConfig", "ID", "System_NmConfig_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, nmConfig.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Dropped from tracking even when no delete ran or the delete failed.
        m_dbIsSetNmConfigs.remove(nmConfig);
    }

    /**
     * The delete is bound only to this System's ID and names SYS2_NmConfig as the exclusion table.
     * It runs once per check, not once per dangling entry.
     */
    private void dbUnsetNmConfigs_Dangling(Set<INmConfig> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetNmConfigs_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetNmConfigs_Dangling", accessor.deleteRowByExclusionSelect("REF2_System_nmConfig", "ID", "System_NmConfig_ID", "SYS2_NmConfig", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetNmConfigs.removeAll(dangling);
    }

    /**
     * Deletes every link row of this System by its ID alone. The passed set, which may be null
     * when never loaded, only serves to clear tracking entries.
     */
    private void dbUnsetNmConfig(Set<? extends INmConfig> nmConfigs) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllNmConfig");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetAllNmConfig", accessor.deleteRowById("REF2_System_nmConfig", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (nmConfigs != null) {
            for (INmConfig nmConfig : nmConfigs) {
                m_dbIsSetNmConfigs.remove(nmConfig);
            }
        }
    }

    /**
     * Loads the links for every System at once, not just this one. The cache flag (type, 13)
     * records that, so later calls with recurse false only make sure the set exists. With recurse
     * true the set is cleared and all links are read again.
     */
    protected void dbLoadNmConfig(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 13)) {
                    if (!recurse) {
                        if (m_nmConfigs == null) {
                            m_nmConfigs = new LinkedHashSet();
                        }
                        return;
                    }
                    m_nmConfigs = null;
                }
                List<String> dbLoadAttributesNmConfig = Arrays.asList(new String[]{"category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadNmConfig");
                try {
                    if (query == null) {
                        // Created once, registered under its name, and reused by all Systems
                        // sharing this accessor.
                        query = accessor.createPreparedStatement("System_dbLoadNmConfig", accessor.createSelectIdsFromJoin("SYS2_NmConfig", "ID", null, "REF2_System_nmConfig", "ID", "System_NmConfig_ID", dbLoadAttributesNmConfig.toArray(new String[dbLoadAttributesNmConfig.size()])));
                    }
                    List<Pair<Long, INmConfig>> referencedIds = new ArrayList();
                    NmConfig.dbClassLoadNmConfig(m_tresosDB, query, dbLoadAttributesNmConfig, recurse, referencedIds);
                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, INmConfig> referencedId : referencedIds) {
                        long id = ((Long) referencedId.getFirst()).longValue();
                        // Each row names the owning System by ID. Its links go to whichever cached
                        // instance has that ID, which may be a different System than this one.
                        ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                        // A missing owner triggers at most one bulk class load per call. Owners
                        // still missing after that load are skipped, and their links are not
                        // stored.
                        if ((other == null) && (!isDbClassLoadSystem)) {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((System) other).m_nmConfigs == null) {
                                ((System) other).m_nmConfigs = new LinkedHashSet();
                            }
                            ((System) other).m_nmConfigs.add(referencedId.getLast());
                            ((System) other).m_dbIsSetNmConfigs.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 13);
                } catch (TresosDBException e) {
                    // Load failures are queued rather than thrown. The flag stays unset, so the
                    // next call queries again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Not persistent, or no rows for this System: the set is empty.
        if (m_nmConfigs == null) {
            m_nmConfigs = new LinkedHashSet();
        }
    }

    /**
     * Writes every link in memory, for example once this System has been made persistent. Links
     * already in the tracking set are skipped, so repeated saves insert nothing twice.
     */
    protected void dbSaveNmConfig(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_nmConfigs != null) {
                for (INmConfig o : m_nmConfigs) {
                    dbSetNmConfig(o, ref);
                }
            } else {
                m_nmConfigs = new LinkedHashSet();
            }
        }
    }

    /**
     * Removes every current routing group first and then adds each given one. Adds of duplicates
     * are ignored; a null argument skips the adding step.
     */
    protected void setSoAdRoutingGroups_(Set<ISoAdRoutingGroup> soAdRoutingGroups) {
        Set<? extends ISoAdRoutingGroup> entities = getSoAdRoutingGroups();
        if (entities != null) {
            for (ISoAdRoutingGroup entity : new ArrayList<ISoAdRoutingGroup>(entities)) {
                removeSoAdRoutingGroup(entity);
            }
        }
        if (soAdRoutingGroups != null) {
            for (ISoAdRoutingGroup entity : soAdRoutingGroups) {
                addSoAdRoutingGroup(entity);
            }
        }
    }

    /**
     * Returns the internal set itself, not a read-only view. Changes made through it are not
     * written to the table. Its elements are cast to SoAdRoutingGroup unchecked.
     */
    protected LinkedHashSet<SoAdRoutingGroup> getSoAdRoutingGroups_() {
        dbLoadSoAdRoutingGroup(false);
        checkSoAdRoutingGroup();
        Object result = m_soAdRoutingGroups;
        return (LinkedHashSet) result;
    }

    @Override
    public void addSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException {
        Assert.assertNotNull("soAdRoutingGroup", soAdRoutingGroup);
        dbLoadSoAdRoutingGroup(false);
        // The duplicate check comes before the cross-database check, so re-adding an existing
        // entry never throws.
        if (m_soAdRoutingGroups.contains(soAdRoutingGroup)) {
            return;
        }
        checkAddSoAdRoutingGroup(soAdRoutingGroup);
        m_soAdRoutingGroups.add(soAdRoutingGroup);
        dbSetSoAdRoutingGroup(soAdRoutingGroup);
    }

    /**
     * Rejects a target from another TresosDB. When either side has no TresosDB, the add is
     * allowed.
     */
    private void checkAddSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException {
        if ((dbGetTresosDB() != null) && (soAdRoutingGroup.dbGetTresosDB() != null) &&
                (dbGetTresosDB() != soAdRoutingGroup.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException {
        Assert.assertNotNull("soAdRoutingGroup", soAdRoutingGroup);
        dbLoadSoAdRoutingGroup(false);
        if (!m_soAdRoutingGroups.contains(soAdRoutingGroup)) {
            return;
        }
        m_soAdRoutingGroups.remove(soAdRoutingGroup);
        dbUnsetSoAdRoutingGroup(soAdRoutingGroup);
    }

    /**
     * Like unsetAllNmConfig: the field is nulled before all link rows of this ID are deleted.
     */
    protected void unsetAllSoAdRoutingGroup() throws TresosDBException {
        Set<? extends ISoAdRoutingGroup> soAdRoutingGroups = m_soAdRoutingGroups;
        m_soAdRoutingGroups = null;
        dbUnsetSoAdRoutingGroup(soAdRoutingGroups);
    }

    @Override
    public Set<? extends ISoAdRoutingGroup> getSoAdRoutingGroups() throws TresosDBException {
        dbLoadSoAdRoutingGroup(false);
        checkSoAdRoutingGroup();
        return Collections.unmodifiableSet(m_soAdRoutingGroups);
    }

    private void checkSoAdRoutingGroup() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<ISoAdRoutingGroup> dangling = null;
            for (ISoAdRoutingGroup soAdRoutingGroup : m_soAdRoutingGroups) {
                if (!soAdRoutingGroup.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet();
                    }
                    dangling.add(soAdRoutingGroup);
                }
            }
            if (dangling != null) {
                m_soAdRoutingGroups.removeAll(dangling);
                dbUnsetSoAdRoutingGroups_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isSoAdRoutingGroupOptional() {
        return true;
    }

    private void dbSetSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException {
        dbSetSoAdRoutingGroup(soAdRoutingGroup, DB_SAVE_BOTH);
    }

    private HashSet<ISoAdRoutingGroup> m_dbIsSetSoAdRoutingGroups = new HashSet(4);

    /**
     * Same contract as dbSetNmConfig. A non-persistent target throws, other failures are queued,
     * and tracking is updated only after a successful insert.
     */
    private void dbSetSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!soAdRoutingGroup.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "soAdRoutingGroup", getNearestIdentifiableAsPath(), "ISoAdRoutingGroup"));
                }
                if (!m_dbIsSetSoAdRoutingGroups.contains(soAdRoutingGroup)) {
                    long otherId = soAdRoutingGroup.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("System_dbSetSoAdRoutingGroup");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("System_dbSetSoAdRoutingGroup", accessor.createInsertRow("REF2_System_soAdRoutingGroup", null, new String[]{"ID", "System_SoAdRoutingGroup_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSoAdRoutingGroups.add(soAdRoutingGroup);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Deletes only when both sides are persistent and the row is tracked. The tracking entry is
     * removed in every case.
     */
    private void dbUnsetSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) {
        if ((dbIsPersistent()) && (soAdRoutingGroup.dbIsPersistent()) &&
                (m_dbIsSetSoAdRoutingGroups.contains(soAdRoutingGroup))) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetSoAdRoutingGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetSoAdRoutingGroup", accessor.deleteRowById2("REF2_System_soAdRoutingGroup", "ID", "System_SoAdRoutingGroup_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, soAdRoutingGroup.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSoAdRoutingGroups.remove(soAdRoutingGroup);
    }

    private void dbUnsetSoAdRoutingGroups_Dangling(Set<ISoAdRoutingGroup> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetSoAdRoutingGroups_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetSoAdRoutingGroups_Dangling", accessor.deleteRowByExclusionSelect("REF2_System_soAdRoutingGroup", "ID", "System_SoAdRoutingGroup_ID", "SYS2_SoAdRoutingGroup", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSoAdRoutingGroups.removeAll(dangling);
    }

    /**
     * Deletes all link rows of this System regardless of the passed set. That set only clears
     * tracking entries, and null is allowed.
     */
    private void dbUnsetSoAdRoutingGroup(Set<? extends ISoAdRoutingGroup> soAdRoutingGroups) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllSoAdRoutingGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetAllSoAdRoutingGroup", accessor.deleteRowById("REF2_System_soAdRoutingGroup", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (soAdRoutingGroups != null) {
            for (ISoAdRoutingGroup soAdRoutingGroup : soAdRoutingGroups) {
                m_dbIsSetSoAdRoutingGroups.remove(soAdRoutingGroup);
            }
        }
    }

   /**
    * Loads the property from the database.
    * @param recurse true to reload a property that has already been loaded
    */
   protected void dbLoadSoAdRoutingGroup(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // The loaded flag is kept per entity type and property index (14), not per instance.
            // One query loads this property for every System at once, so an instance whose set is
            // still null after that load had no rows and gets an empty set.
            if (cache.isLoaded(dbGetType(), 14)) {
               if (!recurse) {
                  /*
                   * property has already been loaded, therefore create a new set if no set has been created
                   * yet and return
                   */
                  if (m_soAdRoutingGroups == null) {
                     m_soAdRoutingGroups = new LinkedHashSet<ISoAdRoutingGroup>();
                  }
                  return;
               }
               // reload property
               m_soAdRoutingGroups = null;
            }
            // load attributes
            List<String> dbLoadAttributesSoAdRoutingGroup = Arrays.asList("category",
               "uuid", "shortName",
               "eventGroupControlType");
            // load referenced ids
            PreparedStatement query = accessor.getPreparedStatement("System_dbLoadSoAdRoutingGroup"); //$NON-NLS-1$
            try {
               if (query == null) {
                  // create statement
                  query = accessor.createPreparedStatement(
                     "System_dbLoadSoAdRoutingGroup", //$NON-NLS-1$
                     accessor.createSelectIdsFromJoin("SYS2_SoAdRoutingGroup", "ID", null,
                        "REF2_System_soAdRoutingGroup", "ID", "System_SoAdRoutingGroup_ID",
                        dbLoadAttributesSoAdRoutingGroup.toArray(new String[dbLoadAttributesSoAdRoutingGroup.size()])));
               }
               // data structure used to group referenced ids by container
               List<Pair<Long, ISoAdRoutingGroup>> referencedIds = new ArrayList<Pair<Long, ISoAdRoutingGroup>>();
               // load all referenced entities
               SoAdRoutingGroup.dbClassLoadSoAdRoutingGroup(m_tresosDB, query, dbLoadAttributesSoAdRoutingGroup,
                  recurse, referencedIds);
               // now group referenced entities by their container id
               boolean isDbClassLoadSystem = false;
               // Each pair is (id of the containing System, referenced entity), so one result set
               // can fill the sets of many System objects.
               for (Pair<Long, ISoAdRoutingGroup> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                  // A container missing from the cache triggers one bulk load of all System
                  // entities, at most once per call. Later misses are not retried.
                  if (other == null && !isDbClassLoadSystem) {
                     dbClassLoadSystem(m_tresosDB, false);
                     isDbClassLoadSystem = true;
                     other = (ISystem) cache.getEntity(dbGetType(), id);
                  }
                  // Rows whose container id is still not cached after the bulk load are dropped.
                  if (other != null) {
                     // add entity to the container's property
                     if (((System) other).m_soAdRoutingGroups == null) {
                        ((System) other).m_soAdRoutingGroups = new LinkedHashSet<ISoAdRoutingGroup>();
                     }
                     ((System) other).m_soAdRoutingGroups.add(referencedId.getLast());
                     ((System) other).m_dbIsSetSoAdRoutingGroups.add(referencedId.getLast());
                  }
               }
               // set loaded
               cache.setLoaded(dbGetType(), 14);
            } catch (TresosDBException e) {
               // Load failures are queued on the database, not thrown, and the caller then sees
               // whatever was filled so far.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // make sure the property is not null
      if (m_soAdRoutingGroups == null) {
         // Non-persistent instances never query, and every path leaves the property non-null, so
         // callers may dereference it.
         m_soAdRoutingGroups = new LinkedHashSet<ISoAdRoutingGroup>();
      }
   }

   /**
    * Writes all entries of the property to the helper table.
    * @param ref passed on to each entry's setter
    */
   protected void dbSaveSoAdRoutingGroup(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_soAdRoutingGroups != null) {
            // Entries already recorded as written are skipped by the setter, so saving twice does
            // not duplicate rows.
            for (ISoAdRoutingGroup o : m_soAdRoutingGroups) {
               dbSetSoAdRoutingGroup(o, ref);
            }
         } else {
            // A property that was never loaded is written as empty and becomes an empty set.
            m_soAdRoutingGroups = new LinkedHashSet<ISoAdRoutingGroup>();
         }
      }
   }

   // standard code for special 1:N association handling
   /**
    * Setter (protected).
    * @param couplingElements Set<ICouplingElement>
    */
   protected void setCouplingElements_(Set<ICouplingElement> couplingElements) {
      // remove existing entities
      Set<? extends ICouplingElement> entities = getCouplingElements();
      // The setter replaces the whole content: existing entries are removed, then the given ones
      // are added. A null argument leaves the property empty.
      if (entities != null) {
         for (ICouplingElement entity : new ArrayList<ICouplingElement>(entities)) {
            removeCouplingElement(entity);
         }
      }
      // add all new entities
      if (couplingElements != null) {
         for (ICouplingElement entity : couplingElements) {
            addCouplingElement(entity);
         }
      }
   }

   /**
    * Getter (protected).
    * @return LinkedHashSet<CouplingElement> Set of couplingElement.
    */
   protected LinkedHashSet<CouplingElement> getCouplingElements_() {
      // make sure data is loaded
      dbLoadCouplingElement(false);
      // check if the property must be synced
      checkCouplingElement();
      // The double cast through Object is needed because generic types are invariant. It is
      // unchecked, so every entry must really be a CouplingElement.
      return (LinkedHashSet<CouplingElement>) (Object) m_couplingElements;
   }

   /**
    * Adds entity to property of all entities.
    * @param couplingElement ICouplingElement the entity to add
    * @throws TresosDBException if entity cannot be added
    */
   @Override
   public void addCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
      // check precondition
      Assert.assertNotNull("couplingElement", couplingElement);
      // make sure data is loaded
      dbLoadCouplingElement(false);
      // Adding an entry already present does nothing: no check and no database write.
      if (m_couplingElements.contains(couplingElement)) {
         return;
      }
      // other checks
      checkAddCouplingElement(couplingElement);
      // add to property
      m_couplingElements.add(couplingElement);
      // add to database
      dbSetCouplingElement(couplingElement);
   }

   /**
    * Check if the entity can be added to the property.
    * @param couplingElement ICouplingElement the entity to add
    * @throws TresosDBException if entity cannot be added
    */
   private void checkAddCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
      // The check applies only when both sides belong to a TresosDB. If either has none, the add
      // is allowed.
      if ((dbGetTresosDB() != null) && (couplingElement.dbGetTresosDB() != null) &&
         dbGetTresosDB() != couplingElement.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * @param couplingElement ICouplingElement the entity to be removed from the property
    * @throws TresosDBException if entity cannot be removed
    */
   @Override
   public void removeCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
      // check precondition
      Assert.assertNotNull("couplingElement", couplingElement);
      // make sure data is loaded
      dbLoadCouplingElement(false);
      // Removing an absent entry is a no-op.
      if (!m_couplingElements.contains(couplingElement)) {
         return;
      }
      // remove value from Set m_couplingElements
      m_couplingElements.remove(couplingElement);
      // remove from database
      dbUnsetCouplingElement(couplingElement);
   }

   /**
    * @throws TresosDBException if elements cannot be removed
    */
   protected void unsetAllCouplingElement() throws TresosDBException {
      // clear Set m_couplingElements
      Set<? extends ICouplingElement> couplingElements = m_couplingElements;
      // Once nulled, the next load rebuilds the set. Because the loaded flag is already set, it
      // comes back empty rather than re-read.
      m_couplingElements = null;
      // remove from database
      dbUnsetCouplingElement(couplingElements);
   }

   /**
    * Returns list of all entities for the property 'couplingElement'.
    * @return Set<? extends ICouplingElement> Set of couplingElement.
    * @throws TresosDBException
    */
   @Override
   public Set<? extends ICouplingElement> getCouplingElements() throws TresosDBException {
      // make sure data is loaded
      dbLoadCouplingElement(false);
      // check if the property must be synced
      checkCouplingElement();
      // This is a read-only view. Changes must go through add and remove so that the helper table
      // follows.
      return Collections.unmodifiableSet(m_couplingElements);
   }

   /**
    * Helper method to make sure that the property is synced with the database.
    * @throws TresosDBException if property cannot be synced
    */
   private void checkCouplingElement() throws TresosDBException {
      // make sure data is in sync
      if (dbIsPersistent()) {
         // Entries whose entity is not persistent are pruned from memory and from the helper table
         // on every read. The set is only allocated when the first such entry appears.
         Set<ICouplingElement> dangling = null;
         for (ICouplingElement couplingElement : m_couplingElements) {
            if (!couplingElement.dbIsPersistent()) {
               if (dangling == null) {
                  dangling = new HashSet<ICouplingElement>();
               }
               dangling.add(couplingElement);
            }
         }
         if (dangling != null) {
            m_couplingElements.removeAll(dangling);
            // The statement is bound only to this System's id and is built against
            // SYS2_CouplingElement, so it affects only this container's rows.
            dbUnsetCouplingElements_Dangling(dangling);
         }
      }
   }

   /**
    * Returns true if the property 'couplingElement'is optional.
    * @return boolean.
    */
   @Override
   public boolean isCouplingElementOptional() {
      // The property is always optional.
      return true;
   }
   private void dbSetCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
      // Adds use ref 3, while dbSaveCouplingElement passes on its caller's ref.
      dbSetCouplingElement(couplingElement, DB_SAVE_BOTH);
   }
   /**
    * Entities that currently have a row in REF2_System_couplingElement for this System, filled by
    * load and by successful inserts.
    */
   private HashSet<ICouplingElement> m_dbIsSetCouplingElements = new HashSet<ICouplingElement>(4);

   /**
    * Adds an entry to the helper table.
    * @param couplingElement
    *           the entity to add.
    */
   private void dbSetCouplingElement(ICouplingElement couplingElement, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // A reference to a non-persistent entity has no id to store, so it is rejected with
            // error 8 instead of being queued.
            if (!couplingElement.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
                  .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "couplingElement", getNearestIdentifiableAsPath(),
                     "ICouplingElement"));
            }
            // An entity already recorded as written is not inserted again, which keeps the helper
            // table free of duplicate pairs.
            if (!m_dbIsSetCouplingElements.contains(couplingElement)) {
               long otherId = couplingElement.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("System_dbSetCouplingElement"); //$NON-NLS-1$
               try {
                  if (query == null) {
                     // create statement
                     query = accessor
                        .createPreparedStatement(
                           "System_dbSetCouplingElement", //$NON-NLS-1$
                           accessor.createInsertRow("REF2_System_couplingElement", null, new String[] {
                              "ID", "System_CouplingElement_ID" }));
                  }
                  // Parameter 1 is this System's id and parameter 2 is the target id, matching the
                  // column order ID, System_CouplingElement_ID.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // An entity is recorded only after the update returns, so a failed insert is
                  // attempted again on the next save.
                  m_dbIsSetCouplingElements.add(couplingElement);
               } catch (SQLException e) {
                  // Insert failures are queued, not thrown. The in-memory set keeps the entity
                  // even though no row was written.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Removes an entry from the helper table.
    * @param couplingElement
    *           the entity to remove.
    */
   private void dbUnsetCouplingElement(ICouplingElement couplingElement) {
      if (dbIsPersistent()) {
         if (couplingElement.dbIsPersistent()) {
            // A delete is only issued for entries known to have a row.
            if (m_dbIsSetCouplingElements.contains(couplingElement)) {
               DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
               synchronized (accessor) {
                  PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetCouplingElement"); //$NON-NLS-1$
                  try {
                     if (query == null) {
                        // create statement
                        query = accessor.createPreparedStatement(
                           "System_dbUnSetCouplingElement", //$NON-NLS-1$
                           accessor.deleteRowById2("REF2_System_couplingElement", "ID",
                              "System_CouplingElement_ID"));
                     }
                     // Parameter order is the same as for the insert: this System's id first, then
                     // the target id.
                     query.setLong(1, m_dbId);
                     query.setLong(2, couplingElement.dbGetId());
                     dbExecuteUpdate(query);
                  } catch (SQLException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  } catch (TresosDBException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
               }
            }
         }
      }
      // The tracking entry is dropped even when no delete ran or the delete failed.
      m_dbIsSetCouplingElements.remove(couplingElement);
   }

   /**
    * Removes unsaved entities from the helper table.
    * @param dangling
    *           the dangling entities to remove.
    */
   private void dbUnsetCouplingElements_Dangling(Set<ICouplingElement> dangling) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetCouplingElements_Dangling"); //$NON-NLS-1$
            try {
               if (query == null) {
                  // create statement
                  query = accessor.createPreparedStatement(
                     "System_dbUnSetCouplingElements_Dangling", //$NON-NLS-1$
                     accessor.deleteRowByExclusionSelect("REF2_System_couplingElement", "ID",
                        "System_CouplingElement_ID", "SYS2_CouplingElement", "ID"));
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Dangling entries are forgotten whether or not the delete succeeded.
      m_dbIsSetCouplingElements.removeAll(dangling);
   }

   /**
    * Removes all entries from the helper table.
    */
   private void dbUnsetCouplingElement(Set<? extends ICouplingElement> couplingElements) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllCouplingElement"); //$NON-NLS-1$
            try {
               if (query == null) {
                  // create statement
                  query = accessor
                     .createPreparedStatement(
                        "System_dbUnSetAllCouplingElement", //$NON-NLS-1$
                        accessor.deleteRowById("REF2_System_couplingElement", "ID"));
               }
               // The delete is keyed only on this System's id, so it removes all of its rows. The
               // set argument is used only to clear tracking entries.
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // The argument is null when the property was never loaded.
      if (couplingElements != null) {
         for (ICouplingElement couplingElement : couplingElements) {
            m_dbIsSetCouplingElements.remove(couplingElement);
         }
      }
   }

   /**
    * Loads the property from the database.
    * @param recurse true to reload a property that has already been loaded
    */
   protected void dbLoadCouplingElement(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Same per-type load flag scheme as above, for property index 15.
            if (cache.isLoaded(dbGetType(), 15)) {
               if (!recurse) {
                  /*
                   * property has already been loaded, therefore create a new set if no set has been created
                   * yet and return
                   */
                  if (m_couplingElements == null) {
                     m_couplingElements = new LinkedHashSet<ICouplingElement>();
                  }
                  return;
               }
               // reload property
               m_couplingElements = null;
            }
            // load attributes
            List<String> dbLoadAttributesCouplingElement = Arrays.asList("category",
               "uuid", "shortName", "couplingType");
            // load referenced ids
            PreparedStatement query = accessor.getPreparedStatement("System_dbLoadCouplingElement"); //$NON-NLS-1$
            try {
               if (query == null) {
                  // create statement
                  query = accessor.createPreparedStatement(
                     "System_dbLoadCouplingElement", //$NON-NLS-1$
                     accessor.createSelectIdsFromJoin("SYS2_CouplingElement", "ID", null,
                        "REF2_System_couplingElement", "ID", "System_CouplingElement_ID",
                        dbLoadAttributesCouplingElement
                           .toArray(new String[dbLoadAttributesCouplingElement.size()])));
               }
               // data structure used to group referenced ids by container
               List<Pair<Long, ICouplingElement>> referencedIds = new ArrayList<Pair<Long, ICouplingElement>>();
               // load all referenced entities
               CouplingElement.dbClassLoadCouplingElement(m_tresosDB, query, dbLoadAttributesCouplingElement, recurse,
                  referencedIds);
               // now group referenced entities by their container id
               boolean isDbClassLoadSystem = false;
               for (Pair<Long, ICouplingElement> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                  // A container missing from the cache triggers one bulk load of all System
                  // entities per call, as for the routing groups.
                  if (other == null && !isDbClassLoadSystem) {
                     dbClassLoadSystem(m_tresosDB, false);
                     isDbClassLoadSystem = true;
                     other = (ISystem) cache.getEntity(dbGetType(), id);
                  }
                  if (other != null) {
                     // add entity to the container's property
                     if (((System) other).m_couplingElements == null) {
                        ((System) other).m_couplingElements = new LinkedHashSet<ICouplingElement>();
                     }
                     ((System) other).m_couplingElements.add(referencedId.getLast());
                     ((System) other).m_dbIsSetCouplingElements.add(referencedId.getLast());
                  }
               }
               // set loaded
               cache.setLoaded(dbGetType(), 15);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // make sure the property is not null
      if (m_couplingElements == null) {
         m_couplingElements = new LinkedHashSet<ICouplingElement>();
      }
   }

   /**
    * Writes all entries of the property to the helper table.
    * @param ref passed on to each entry's setter
    */
   protected void dbSaveCouplingElement(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_couplingElements != null) {
            for (ICouplingElement o : m_couplingElements) {
               dbSetCouplingElement(o, ref);
            }
         } else {
            // A property that was never loaded is written as empty and becomes an empty set.
            m_couplingElements = new LinkedHashSet<ICouplingElement>();
         }
      }
   }

   // standard code for special 1:N association handling
   /**
    * Setter (protected).
    * @param clientIdDefinitionSets Set<IClientIdDefinitionSet>
    */
   protected void setClientIdDefinitionSets_(Set<IClientIdDefinitionSet> clientIdDefinitionSets) {
      // remove existing entities
      Set<? extends IClientIdDefinitionSet> entities = getClientIdDefinitionSets();
      if (entities != null) {
         for (IClientIdDefinitionSet entity : new ArrayList<IClientIdDefinitionSet>(entities)) {
            removeClientIdDefinitionSet(entity);
         }
      }
      // add all new entities
      if (clientIdDefinitionSets != null) {
         for (IClientIdDefinitionSet entity : clientIdDefinitionSets) {
            addClientIdDefinitionSet(entity);
         }
      }
   }

   /**
    * Getter (protected).
    * @return LinkedHashSet<ClientIdDefinitionSet> Set of clientIdDefinitionSets.
    */
   protected LinkedHashSet<ClientIdDefinitionSet> getClientIdDefinitionSets_() {
      // make sure data is loaded
      dbLoadClientIdDefinitionSet(false);
      // check if the property must be synced
      checkClientIdDefinitionSet();
      // The double cast is unchecked, so every entry must really be a ClientIdDefinitionSet.
      return (LinkedHashSet<ClientIdDefinitionSet>) (Object) m_clientIdDefinitionSets;
   }

   /**
    * Adds entity to property of all entities.
    * @param clientIdDefinitionSet IClientIdDefinitionSet the entity to add
    * @throws TresosDBException if entity cannot be added
    */
   @Override
   public void addClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
      // check precondition
      Assert.assertNotNull("clientIdDefinitionSet", clientIdDefinitionSet);
      // make sure data is loaded
      dbLoadClientIdDefinitionSet(false);
      // Adding an entry already present does nothing.
      if (m_clientIdDefinitionSets.contains(clientIdDefinitionSet)) {
         return;
      }
      // other checks
      checkAddClientIdDefinitionSet(clientIdDefinitionSet);
      // add to property
      m_clientIdDefinitionSets.add(clientIdDefinitionSet);
      // add to database
      dbSetClientIdDefinitionSet(clientIdDefinitionSet);
   }

   /**
    * Check if the entity can be added to the property.
    * @param clientIdDefinitionSet IClientIdDefinitionSet the entity to add
    * @throws TresosDBException if entity cannot be added
    */
   private void checkAddClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
      // The cross-database check is skipped when either side has no TresosDB.
      if ((dbGetTresosDB() != null) && (clientIdDefinitionSet.dbGetTresosDB() != null) &&
         dbGetTresosDB() != clientIdDefinitionSet.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * @param clientIdDefinitionSet IClientIdDefinitionSet the entity to be removed from the property
    * @throws TresosDBException if entity cannot be removed
    */
   @Override
   public void removeClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
      // check precondition
      Assert.assertNotNull("clientIdDefinitionSet", clientIdDefinitionSet);
      // make sure data is loaded
      dbLoadClientIdDefinitionSet(false);
      // Removing an absent entry is a no-op.
      if (!m_clientIdDefinitionSets.contains(clientIdDefinitionSet)) {
         return;
      }
      // remove value from Set m_clientIdDefinitionSets
      m_clientIdDefinitionSets.remove(clientIdDefinitionSet);
      // remove from database
      dbUnsetClientIdDefinitionSet(clientIdDefinitionSet);
   }

   /**
    * @throws TresosDBException if elements cannot be removed
    */
   protected void unsetAllClientIdDefinitionSet() throws TresosDBException {
      // clear Set m_clientIdDefinitionSets
      Set<? extends IClientIdDefinitionSet> clientIdDefinitionSets = m_clientIdDefinitionSets;
      // The next load rebuilds this as an empty set because the loaded flag stays set.
      m_clientIdDefinitionSets = null;
      // remove from database
      dbUnsetClientIdDefinitionSet(clientIdDefinitionSets);
   }

   /**
    * Returns list of all entities for the property 'clientIdDefinitionSet'.
    * @return Set<? extends IClientIdDefinitionSet> Set of clientIdDefinitionSets.
    * @throws TresosDBException
    */
   @Override
   public Set<? extends IClientIdDefinitionSet> getClientIdDefinitionSets() throws TresosDBException {
      // make sure data is loaded
      dbLoadClientIdDefinitionSet(false);
      // check if the property must be synced
      checkClientIdDefinitionSet();
      // This is a read-only view. Changes must go through add and remove.
      return Collections.unmodifiableSet(m_clientIdDefinitionSets);
   }

   /**
    * Helper method to make sure that the property is synced with the database.
    * @throws TresosDBException if property cannot be synced
    */
   private void checkClientIdDefinitionSet() throws TresosDBException {
      // make sure data is in sync
      if (dbIsPersistent()) {
         Set<IClientIdDefinitionSet> dangling = null;
         // Non-persistent entries are pruned from memory and from the helper table on every read.
         for (IClientIdDefinitionSet clientIdDefinitionSet : m_clientIdDefinitionSets) {
            if (!clientIdDefinitionSet.dbIsPersistent()) {
               if (dangling == null) {
                  dangling = new HashSet<IClientIdDefinitionSet>();
               }
               dangling.add(clientIdDefinitionSet);
            }
         }
         if (dangling != null) {
            m_clientIdDefinitionSets.removeAll(dangling);
            dbUnsetClientIdDefinitionSets_Dangling(dangling);
         }
      }
   }

   /**
    * Returns true if the property 'clientIdDefinitionSet'is optional.
    * @return boolean.
    */
   @Override
   public boolean isClientIdDefinitionSetOptional() {
      // The property is always optional.
      return true;
   }
   private void dbSetClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
      // Adds use ref 3.
      dbSetClientIdDefinitionSet(clientIdDefinitionSet, DB_SAVE_BOTH);
   }
   /**
    * Entities that currently have a row in REF2_System_clientIdDefinitionSet for this System.
    */
   private HashSet<IClientIdDefinitionSet> m_dbIsSetClientIdDefinitionSets = new HashSet<IClientIdDefinitionSet>(4);

   /**
    * Adds an entry to the helper table.
    * @param clientIdDefinitionSet
    *           the entity to add.
    */
   private void dbSetClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, int ref)
      throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // A non-persistent target has no id to store, so it is rejected with error 8.
            if (!clientIdDefinitionSet.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
                  .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "clientIdDefinitionSet", getNearestIdentifiableAsPath(),
                     "IClientIdDefinitionSet"));
            }
            // An entity already recorded as written is not inserted again.
            if (!m_dbIsSetClientIdDefinitionSets.contains(clientIdDefinitionSet)) {
               long otherId = clientIdDefinitionSet.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("System_dbSetClientIdDefinitionSet"); //$NON-NLS-1$
               try {
                  if (query == null) {
                     // create statement
                     query = accessor
                        .createPreparedStatement(
                           "System_dbSetClientIdDefinitionSet", //$NON-NLS-1$
                           accessor.createInsertRow("REF2_System_clientIdDefinitionSet", null, new String[] {
                              "ID", "System_ClientIdDefinitionSet_ID" }));
                  }
                  // Parameter 1 is this System's id and parameter 2 is the target id, matching the
                  // column order.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // An entity is recorded only after a successful update. On failure the error is
                  // queued and a later save tries again.
                  m_dbIsSetClientIdDefinitionSets.add(clientIdDefinitionSet);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

	
	private void dbUnsetClientIdDefinitionSet( IClientIdDefinitionSet clientIdDefinitionSet ) {
		if( dbIsPersistent() ) {
			if( clientIdDefinitionSet.dbIsPersistent() && m_dbIsSetClientIdDefinitionSets.contains(clientIdDefinitionSet) ) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				// The named statement is shared through the accessor, so it is created, bound and
				// executed under the accessor's lock.
				synchronized( accessor ) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetClientIdDefinitionSet");
					try {
						if( query==null ) {
							query = accessor.createPreparedStatement(
									"System_dbUnSetClientIdDefinitionSet",
									accessor.deleteRowById2("REF2_System_clientIdDefinitionSet","ID","System_ClientIdDefinitionSet_ID")
								);
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, clientIdDefinitionSet.dbGetId());
						dbExecuteUpdate(query);
					} catch( SQLException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					}				
				}
			}
		}
		// Tracking is cleared even when no row was deleted, for example when this System is not
		// persistent.
		m_dbIsSetClientIdDefinitionSets.remove(clientIdDefinitionSet);
	}
	
	private void dbUnsetClientIdDefinitionSets_Dangling( Set<IClientIdDefinitionSet> dangling ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetClientIdDefinitionSets_Dangling");
				try {
					if( query==null ) {
						query = accessor.createPreparedStatement(
								"System_dbUnSetClientIdDefinitionSets_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF2_System_clientIdDefinitionSet",
										"ID",
										"System_ClientIdDefinitionSet_ID",
										"SYS2_ClientIdDefinitionSet",
										"ID"
									)
							);
					}
					// Only this System's id is bound. The exclusion select decides which of its
					// link rows go, so the given set only updates tracking.
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// Tracking drops exactly the given entities, whatever rows the statement removed.
		m_dbIsSetClientIdDefinitionSets.removeAll(dangling);
	}
	
	private void dbUnsetClientIdDefinitionSet( Set<? extends IClientIdDefinitionSet> clientIdDefinitionSets ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllClientIdDefinitionSet");
				try {
					if( query==null ) {
						query = accessor.createPreparedStatement(
								"System_dbUnSetAllClientIdDefinitionSet",
								accessor.deleteRowById("REF2_System_clientIdDefinitionSet","ID")
							);
					}
					// Deletes every link row of this System, independent of the set passed in.
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// A null set leaves tracking untouched even though all rows were deleted.
		if( clientIdDefinitionSets!=null ) {
			for( IClientIdDefinitionSet clientIdDefinitionSet : clientIdDefinitionSets ) {
				m_dbIsSetClientIdDefinitionSets.remove(clientIdDefinitionSet);
			}
		}
	}
		
	protected void dbLoadClientIdDefinitionSet( boolean recurse ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor ) {
				// Load state is kept per entity type, not per instance. One query loads the links
				// of every cached System at once, so after the first load the other instances
				// return here without touching the database.
				if( cache.isLoaded( dbGetType(), 16 ) ) {
					if( recurse==false ) {
						// nothing to be done
						if( this.m_clientIdDefinitionSets==null ) {
							this.m_clientIdDefinitionSets = new LinkedHashSet<IClientIdDefinitionSet>();
						}
						return;
					} else {
						// reload recursively
						this.m_clientIdDefinitionSets = null;
					}
				}
				// load attributes
				List<String> dbLoadAttributesClientIdDefinitionSet = Arrays.asList( new String[]{
						"category",
						"uuid",
						"shortName",
					} );
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadClientIdDefinitionSet");
				try {
					if( query==null ) {
						query = accessor.createPreparedStatement(
								"System_dbLoadClientIdDefinitionSet",
								accessor.createSelectIdsFromJoin(
										"SYS2_ClientIdDefinitionSet","ID",null,
										"REF2_System_clientIdDefinitionSet","ID","System_ClientIdDefinitionSet_ID",
										dbLoadAttributesClientIdDefinitionSet.toArray(new String[dbLoadAttributesClientIdDefinitionSet.size()])
									)
							);
					}
					List<Pair<Long,IClientIdDefinitionSet>> referencedIds = new ArrayList<Pair<Long,IClientIdDefinitionSet>>();
					// Fills referencedIds with one pair per link row: the owning System id and the
					// loaded set. A System can therefore appear in several pairs.
					ClientIdDefinitionSet.dbClassLoadClientIdDefinitionSet( m_tresosDB, query, dbLoadAttributesClientIdDefinitionSet, recurse, referencedIds );
					boolean isDbClassLoadSystem = false;
					for( Pair<Long,IClientIdDefinitionSet> referencedId : referencedIds ) {								
						long id = referencedId.getFirst();
						ISystem other = (ISystem)cache.getEntity( dbGetType(), id );
						// Missing owners are bulk-loaded at most once per pass. Owners still
						// absent after that are skipped, and their links are not kept.
						if( other==null && isDbClassLoadSystem == false) {
							dbClassLoadSystem( m_tresosDB, /* recurse */ false );
							isDbClassLoadSystem = true;
							other = (ISystem)cache.getEntity( dbGetType(), id );
						}
						if( other!=null ) {
							if( ((System)other).m_clientIdDefinitionSets==null ) {
								((System)other).m_clientIdDefinitionSets = new LinkedHashSet<IClientIdDefinitionSet>();
							}
							((System)other).m_clientIdDefinitionSets.add(referencedId.getLast());
							((System)other).m_dbIsSetClientIdDefinitionSets.add(referencedId.getLast());
						}
					}
					// This is reached only when no exception was thrown. After a failure the type
					// stays unloaded, so the next call runs the query again.
					cache.setLoaded( dbGetType(), 16 );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		if( this.m_clientIdDefinitionSets==null ) {
			this.m_clientIdDefinitionSets = new LinkedHashSet<IClientIdDefinitionSet>();
		}
	}
	
	protected void dbSaveClientIdDefinitionSet( int ref ) throws TresosDBException {
		if( dbIsPersistent() ) {
			if( m_clientIdDefinitionSets!=null ) {
				// Re-issues an insert for each member. Members already tracked are skipped by
				// dbSetClientIdDefinitionSet.
				for( IClientIdDefinitionSet o : m_clientIdDefinitionSets ) {
					dbSetClientIdDefinitionSet(o,ref);
				}
			} else {
				// A persistent System with no loaded set saves no links and gets an empty set
				// instead.
				this.m_clientIdDefinitionSets = new LinkedHashSet<IClientIdDefinitionSet>();
			}
		}
	}

	/**
	 * Replaces the contents by removing every current member and then adding the new ones. A null
	 * argument leaves the set empty.
	 */
	protected void setGlobalTimeDomains_( Set<IGlobalTimeDomain> globalTimeDomains ) {
		Set<? extends IGlobalTimeDomain> entities = this.getGlobalTimeDomains();
		if( entities!=null ) {
			for( IGlobalTimeDomain entity : new ArrayList<IGlobalTimeDomain>(entities) ) {
				removeGlobalTimeDomain( entity );
			}
		}
		if( globalTimeDomains!=null ) {
			for( IGlobalTimeDomain entity : globalTimeDomains ) {
				addGlobalTimeDomain( entity );
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected LinkedHashSet<GlobalTimeDomain> getGlobalTimeDomains_() {
		dbLoadGlobalTimeDomain( /* recurse */ false );
		checkGlobalTimeDomain();
		Object result = m_globalTimeDomains;
		return (LinkedHashSet) result;
	}

	@Override
	public void addGlobalTimeDomain( IGlobalTimeDomain globalTimeDomain ) throws TresosDBException {
		Assert.assertNotNull("globalTimeDomain",globalTimeDomain);
		
		dbLoadGlobalTimeDomain( /* recurse */ false );
		// Adding an existing member does nothing, and no row is written.
		if( m_globalTimeDomains.contains(globalTimeDomain) ) {
			return;
		}
		
		// test if the addition will result in an exception
		checkAddGlobalTimeDomain( globalTimeDomain );

		// change::begin --- reference (multiplicity: *)
		m_globalTimeDomains.add(globalTimeDomain);
		// change::end --- reference
		
		// automated reference		
		dbSetGlobalTimeDomain( globalTimeDomain );
	}
	
	private void checkAddGlobalTimeDomain( IGlobalTimeDomain globalTimeDomain ) throws TresosDBException {
		// The check passes when either side has no TresosDB.
		if( dbGetTresosDB()!=null && globalTimeDomain.dbGetTresosDB()!=null && dbGetTresosDB()!=globalTimeDomain.dbGetTresosDB() ) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB"
				);
		}
	}

	@Override
	public void removeGlobalTimeDomain( IGlobalTimeDomain globalTimeDomain ) throws TresosDBException {
		Assert.assertNotNull("globalTimeDomain",globalTimeDomain);
		
		dbLoadGlobalTimeDomain( /* recurse */ false );
		// Removing a non-member does nothing.
		if( m_globalTimeDomains.contains(globalTimeDomain)==false ) {
			return;
		}
		
		// change::begin --- reference (multiplicity: *)
		m_globalTimeDomains.remove(globalTimeDomain);
		// change::end --- reference
		
		// automated reference		
		dbUnsetGlobalTimeDomain( globalTimeDomain );
	}

	protected void unsetAllGlobalTimeDomain() throws TresosDBException {
		// change::begin --- reference (multiplicity: *)
		Set<? extends IGlobalTimeDomain> globalTimeDomains = m_globalTimeDomains;
		// A null field is recreated by the next load: empty when the type is already loaded,
		// otherwise read from the database.
		m_globalTimeDomains = null;
		// change::end --- reference
		
		// automated reference		
		dbUnsetGlobalTimeDomain( globalTimeDomains );
	}

	@Override
	public Set<? extends IGlobalTimeDomain> getGlobalTimeDomains() throws TresosDBException {
		dbLoadGlobalTimeDomain( /* recurse */ false );
		checkGlobalTimeDomain();
		// Callers get a read-only view. Changes must go through add and remove so that the link
		// rows follow.
		return Collections.unmodifiableSet(m_globalTimeDomains);
	}
	
	private void checkGlobalTimeDomain() throws TresosDBException {
		// change::begin --- reference (multiplicity: *)
		if( dbIsPersistent() ) {
			// Entries are collected first and removed after the loop, so the set is not changed
			// while it is iterated.
			Set<IGlobalTimeDomain> dangling = null;
			for( IGlobalTimeDomain globalTimeDomain : m_globalTimeDomains ) {
				if( globalTimeDomain.dbIsPersistent() == false ) {
					if( dangling==null ) {
						dangling = new HashSet<IGlobalTimeDomain>();
					}
					dangling.add(globalTimeDomain);
				}
			}
			if( dangling!=null ) {
				// Memory is pruned before the database call, so the entries are gone even if the
				// delete fails.
				m_globalTimeDomains.removeAll(dangling);
				// automated reference		
				dbUnsetGlobalTimeDomains_Dangling( dangling );
			}
		}
		// change::end --- reference
	}

	/**
	 * Multiplicity is *, so an empty set is always valid.
	 */
	@Override
	public boolean isGlobalTimeDomainOptional() {
		// change::begin --- reference (multiplicity: *)
		boolean result = true;
		// change::end --- reference
		return result;
	}


	private void dbSetGlobalTimeDomain( IGlobalTimeDomain globalTimeDomain ) throws TresosDBException {
		// Fixed ref value 3 for calls coming from addGlobalTimeDomain.
		dbSetGlobalTimeDomain( globalTimeDomain, DB_SAVE_BOTH );
	}
	
	/**
	 * Link rows known to be stored for this System. Kept in step with the inserts and deletes
	 * below so that a save never inserts a row twice.
	 */
	private HashSet<IGlobalTimeDomain> m_dbIsSetGlobalTimeDomains = new HashSet<IGlobalTimeDomain>(4);

	private void dbSetGlobalTimeDomain( IGlobalTimeDomain globalTimeDomain, int ref ) throws TresosDBException {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				if( globalTimeDomain.dbIsPersistent() ) {
					if( m_dbIsSetGlobalTimeDomains.contains(globalTimeDomain)==false ) {
						long otherId = globalTimeDomain.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("System_dbSetGlobalTimeDomain");
						try {
							if( query==null ) {
								query = accessor.createPreparedStatement(
										"System_dbSetGlobalTimeDomain",accessor.createInsertRow(
												"REF2_System_globalTimeDomain",null,
												new String[]{"ID","System_GlobalTimeDomain_ID"}
											)
									);
							}
							query.setLong(1, this.m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
							// Tracked only after the insert succeeds. A failed insert is queued as
							// an error and left untracked, so the next save tries it again.
							m_dbIsSetGlobalTimeDomains.add(globalTimeDomain);
						} catch( SQLException e ) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
						} catch( TresosDBException e ) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
						}
					}
				} else {
					// Referencing a transient target from a persistent System is rejected. The
					// in-memory add in addGlobalTimeDomain has already happened by this point.
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System","globalTimeDomain",getNearestIdentifiableAsPath(),"IGlobalTimeDomain")
						);
				}
			}
		}
	}
	
	private void dbUnsetGlobalTimeDomain( IGlobalTimeDomain globalTimeDomain ) {
		if( dbIsPersistent() ) {
			// A row is deleted only when both sides are persistent and the link is tracked.
			// Otherwise only tracking is cleared.
			if( globalTimeDomain.dbIsPersistent() && m_dbIsSetGlobalTimeDomains.contains(globalTimeDomain) ) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized( accessor ) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetGlobalTimeDomain");
					try {
						if( query==null ) {
							query = accessor.createPreparedStatement(
									"System_dbUnSetGlobalTimeDomain",
									accessor.deleteRowById2("REF2_System_globalTimeDomain","ID","System_GlobalTimeDomain_ID")
								);
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, globalTimeDomain.dbGetId());
						dbExecuteUpdate(query);
					} catch( SQLException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					}				
				}
			}
		}
		m_dbIsSetGlobalTimeDomains.remove(globalTimeDomain);
	}
	
	private void dbUnsetGlobalTimeDomains_Dangling( Set<IGlobalTimeDomain> dangling ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetGlobalTimeDomains_Dangling");
				try {
					if( query==null ) {
						query = accessor.createPreparedStatement(
								"System_dbUnSetGlobalTimeDomains_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF2_System_globalTimeDomain",
										"ID",
										"System_GlobalTimeDomain_ID",
										"SYS2_GlobalTimeDomain",
										"ID"
									)
							);
					}
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		m_dbIsSetGlobalTimeDomains.removeAll(dangling);
	}
	
	private void dbUnsetGlobalTimeDomain( Set<? extends IGlobalTimeDomain> globalTimeDomains ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllGlobalTimeDomain");
				try {
					if( query==null ) {
						query = accessor.createPreparedStatement(
								"System_dbUnSetAllGlobalTimeDomain",
								accessor.deleteRowById("REF2_System_globalTimeDomain","ID")
							);
					}
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		if( globalTimeDomains!=null ) {
			for( IGlobalTimeDomain globalTimeDomain : globalTimeDomains ) {
				m_dbIsSetGlobalTimeDomains.remove(globalTimeDomain);
			}
		}
	}

	protected void dbLoadGlobalTimeDomain( boolean recurse ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor ) {
				// Same per-type scheme as the client id sets, with its own flag. Recursive loading
				// first drops this instance's set so that it is rebuilt from the query alone.
				if( cache.isLoaded( dbGetType(), 17 ) ) {
					if( recurse==false ) {
						// nothing to be done
						if( this.m_globalTimeDomains==null ) {
							this.m_globalTimeDomains = new LinkedHashSet<IGlobalTimeDomain>();
						}
						return;
					} else {
						// reload recursively
						this.m_globalTimeDomains = null;
					}
				}
				// load attributes
				List<String> dbLoadAttributesGlobalTimeDomain = Arrays.asList( new String[]{
						"category",
						"uuid",
						"shortName",
						"domainId",
						"followUpTimeoutValue",
						"syncLossThreshold",
						"syncLossTimeout",
						"debounceTime",
					} );
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadGlobalTimeDomain");
				try {
					if( query==null ) {
						query = accessor.createPreparedStatement(
								"System_dbLoadGlobalTimeDomain",
								accessor.createSelectIdsFromJoin(
										"SYS2_GlobalTimeDomain","ID",null,
										"REF2_System_globalTimeDomain","ID","System_GlobalTimeDomain_ID",
										dbLoadAttributesGlobalTimeDomain.toArray(new String[dbLoadAttributesGlobalTimeDomain.size()])
									)
							);
					}
					List<Pair<Long,IGlobalTimeDomain>> referencedIds = new ArrayList<Pair<Long,IGlobalTimeDomain>>();
					GlobalTimeDomain.dbClassLoadGlobalTimeDomain( m_tresosDB, query, dbLoadAttributesGlobalTimeDomain, recurse, referencedIds );
					// Limits the bulk System load to one call, even when many owners are missing
					// from the cache.
					boolean isDbClassLoadSystem = false;
					for( Pair<Long,IGlobalTimeDomain> referencedId : referencedIds ) {								
						long id = referencedId.getFirst();
						ISystem other = (ISystem)cache.getEntity( dbGetType(), id );
						if( other==null && isDbClassLoadSystem == false) {
							dbClassLoadSystem( m_tresosDB, /* recurse */ false );
							isDbClassLoadSystem = true;
							other = (ISystem)cache.getEntity( dbGetType(), id );
						}
						if( other!=null ) {
							if( ((System)other).m_globalTimeDomains==null ) {
								((System)other).m_globalTimeDomains = new LinkedHashSet<IGlobalTimeDomain>();
							}
							((System)other).m_globalTimeDomains.add(referencedId.getLast());
							((System)other).m_dbIsSetGlobalTimeDomains.add(referencedId.getLast());
						}
					}
					// Not reached after an error, so the next access retries the load.
					cache.setLoaded( dbGetType(), 17 );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// The set is never null after this method returns, even when this entity is not persistent
		// or the load failed.
		if( this.m_globalTimeDomains==null ) {
			this.m_globalTimeDomains = new LinkedHashSet<IGlobalTimeDomain>();
		}
	}
	
	/**
	 * Same rule as the client id sets: tracked members are skipped, and a null set becomes empty.
	 */
	protected void dbSaveGlobalTimeDomain( int ref ) throws TresosDBException {
		if( dbIsPersistent() ) {
			if( m_globalTimeDomains!=null ) {
				for( IGlobalTimeDomain o : m_globalTimeDomains ) {
					dbSetGlobalTimeDomain(o,ref);
				}
			} else {
				this.m_globalTimeDomains = new LinkedHashSet<IGlobalTimeDomain>();
			}
		}
	}

	protected void setJ1939SharedAddressClusters_( Map<String,IJ1939SharedAddressCluster> j1939SharedAddressClusters ) {
		Map<String,? extends IJ1939SharedAddressCluster> entities = this.getJ1939SharedAddressClusters();
		if( entities!=null ) {
			for( IJ1939SharedAddressCluster entity : new ArrayList<IJ1939SharedAddressCluster>(entities.values()) ) {
				removeJ1939SharedAddressCluster( entity );
			}
		}
		if( j1939SharedAddressClusters!=null ) {
			for( IJ1939SharedAddressCluster entity : j1939SharedAddressClusters.values() ) {
				addJ1939SharedAddressCluster( entity );
			}
		}
	}

  /* Attributes */


  /* Attribute Getter methods */

  protected LinkedHashMap<String, J1939SharedAddressCluster> getJ1939SharedAddressClusters_() {
    // The unchecked cast relies on every value being a J1939SharedAddressCluster.
    // addJ1939SharedAddressCluster already casts to that class.
    dbLoadJ1939SharedAddressCluster(false);
    @SuppressWarnings("unchecked")
    LinkedHashMap<String, J1939SharedAddressCluster> result = (LinkedHashMap<String, J1939SharedAddressCluster>) (Object) m_j1939SharedAddressClusters;
    return result;
  }

  /* Aggregations getter/setter methods */

  /**
	 * 
	 * J1939SharedAddressCluster
	 * 
	 * contains all J1939SharedAddressClusters for this aggregation end
	 * 
	 */
@Override
	  public void addJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster) throws TresosDBException {
		Assert.assertNotNull("j1939SharedAddressCluster", j1939SharedAddressCluster);
		// The short name is the map key, so it must not be empty.
		Assert.assertNotEmpty("j1939SharedAddressCluster.getShortName()", j1939SharedAddressCluster.getShortName());
		dbLoadJ1939SharedAddressCluster(false); // preload

		if(m_j1939SharedAddressClusters.containsKey(j1939SharedAddressCluster.getShortName())) {
		  // Adding the same instance again does nothing. A different instance with the same short
		  // name fails with code 1, and the message gives the path of the existing child.
		  if(m_j1939SharedAddressClusters.get(j1939SharedAddressCluster.getShortName()) == j1939SharedAddressCluster) {
			return;
		  } else {
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_j1939SharedAddressClusters.get(j1939SharedAddressCluster.getShortName());
			throw new TresosDBException(
					TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with the short name "+j1939SharedAddressCluster.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
		  }
		}
		checkAddJ1939SharedAddressCluster(j1939SharedAddressCluster);
		((J1939SharedAddressCluster)j1939SharedAddressCluster).nonRecursiveSetSystem(this);
	  }

  public void nonRecursiveAddJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster)
		throws TresosDBException {
	  dbLoadJ1939SharedAddressCluster(false); // preload
	  // There is no duplicate check here: an entry with the same short name is replaced.
	  m_j1939SharedAddressClusters.put(j1939SharedAddressCluster.getShortName(), j1939SharedAddressCluster);
	  dbSetJ1939SharedAddressCluster(j1939SharedAddressCluster);
	  clearShortNameCache();
	}

  /**
   * A null child passes. A child that is in a TresosDB but has no parent is a root and is
   * rejected. A child from a different TresosDB is rejected, while a missing TresosDB on either
   * side is allowed.
   */
  private void checkAddJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster) throws TresosDBException {
		if(j1939SharedAddressCluster == null) {
		  return;
		}
		IClassEntity parent = ((IClassEntity) j1939SharedAddressCluster).modelGetParent();
		if(j1939SharedAddressCluster.dbGetTresosDB() != null && parent == null) {
		  throw new TresosDBException(
		      TresosDBException.CODE_INVALID_PARAMETER,
		      "Cannot add root entity as child");
		}
		if(dbGetTresosDB() != null
		    && j1939SharedAddressCluster.dbGetTresosDB() != null
		    && dbGetTresosDB() != j1939SharedAddressCluster.dbGetTresosDB()) {
		  throw new TresosDBException(
		      TresosDBException.CODE_INVALID_PARAMETER,
		      "Cannot add reference to entity in another TresosDB");
		}

		if(j1939SharedAddressCluster instanceof IIdentifiableClassEntity) {
		  checkAddNewShortNameChild((IIdentifiableClassEntity) j1939SharedAddressCluster);
		}
	  }

  /**
	 * 
	 * J1939SharedAddressCluster
	 * 
	 * contains all J1939SharedAddressClusters for this aggregation end
	 * 
	 */
@Override
	  public void removeJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster)
		throws TresosDBException {
	  Assert.assertNotNull("j1939SharedAddressCluster", j1939SharedAddressCluster);
	  Assert.assertNotEmpty("j1939SharedAddressCluster.getShortName()", j1939SharedAddressCluster.getShortName());
	  dbLoadJ1939SharedAddressCluster(false); // preload
	  if(m_j1939SharedAddressClusters.containsKey(j1939SharedAddressCluster.getShortName())) {
		m_j1939SharedAddressClusters.remove(j1939SharedAddressCluster.getShortName());
		// Unlike nonRecursiveRemoveJ1939SharedAddressCluster, this also clears the child's back
		// reference to its System.
		j1939SharedAddressCluster.setSystem(null);
		dbUnsetJ1939SharedAddressCluster(j1939SharedAddressCluster);
		clearShortNameCache();
	  }
	}

  public void nonRecursiveRemoveJ1939SharedAddressCluster(
	  IJ1939SharedAddressCluster j1939SharedAddressCluster) throws TresosDBException {
	  Assert.assertNotNull("j1939SharedAddressCluster", j1939SharedAddressCluster);
	  Assert.assertNotEmpty("j1939SharedAddressCluster.getShortName()", j1939SharedAddressCluster.getShortName());
	  dbLoadJ1939SharedAddressCluster(false); // preload
	  if(m_j1939SharedAddressClusters.containsKey(j1939SharedAddressCluster.getShortName())) {
		m_j1939SharedAddressClusters.remove(j1939SharedAddressCluster.getShortName());
		dbUnsetJ1939SharedAddressCluster(j1939SharedAddressCluster);
		clearShortNameCache();
	  }
	}

  @Internal
	@Deprecated
	public void renameJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster,
        String newShortName) throws TresosDBException {
	  Assert.assertNotNull("j1939SharedAddressCluster", j1939SharedAddressCluster);
	  Assert.assertNotEmpty("newShortName", newShortName);
	  dbLoadJ1939SharedAddressCluster(false); // preload
	  //check if the child exists
	  if(m_j1939SharedAddressClusters.get(j1939SharedAddressCluster.getShortName()) != j1939SharedAddressCluster) {
		throw new TresosDBException(
		    TresosDBException.CODE_MODEL,
		    "unknown child");
	  }
	  //check if the new shortname is already used
	  if(m_j1939SharedAddressClusters.containsKey(newShortName)) {
		throw new TresosDBException(
		    TresosDBException.CODE_DUPLICATE_ENTRY,
		    "A child with this short name already exists");
	  }
	  //rename the child
	  LinkedHashMap<String, IJ1939SharedAddressCluster> newJ1939SharedAddressClusters =
	      new LinkedHashMap<String, IJ1939SharedAddressCluster>(m_j1939SharedAddressClusters.size());
	  for(IJ1939SharedAddressCluster child : m_j1939SharedAddressClusters.values()) {
		String shortname = child == j1939SharedAddressCluster ? newShortName : child.getShortName();
		newJ1939SharedAddressClusters.put(shortname, child);
	  }
	  m_j1939SharedAddressClusters = newJ1939SharedAddressClusters;
	  clearShortNameCache();
	}

  protected void unsetAllJ1939SharedAddressCluster() throws TresosDBException {
	  dbLoadJ1939SharedAddressCluster(false); // preload
	  if(m_j1939SharedAddressClusters == null) {
		return;
	  }
	  // The loop runs over a snapshot of the values, and the map is cleared only after every child
	  // is detached.
	  for(IJ1939SharedAddressCluster j1939SharedAddressCluster : new ArrayList<IJ1939SharedAddressCluster>(
		  m_j1939SharedAddressClusters.values())) {
		j1939SharedAddressCluster.setSystem(null);
		dbUnsetJ1939SharedAddressCluster(j1939SharedAddressCluster);
	  }

	  m_j1939SharedAddressClusters.clear();
	  clearShortNameCache();
	}

  /**
	 * 
	 * J1939SharedAddressCluster
	 * 
	 * contains all J1939SharedAddressClusters for this aggregation end
	 * 
	 */
  @Override
  public Map<String, ? extends IJ1939SharedAddressCluster> getJ1939SharedAddressClusters() throws TresosDBException {
    dbLoadJ1939SharedAddressCluster(false); // preload

    // A read-only view of the live map: later adds and removes show through it.
    return Collections.unmodifiableMap(m_j1939SharedAddressClusters);
  }

  /**
	 * 
	 * Is child J1939SharedAddressCluster getter optional?
	 * 
	 */
	@Override
	public boolean isJ1939SharedAddressClusterOptional() {
    return true;
  }

  private void dbSetJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster)
		throws TresosDBException {
          dbSetJ1939SharedAddressCluster(j1939SharedAddressCluster,
		  DB_SAVE_BOTH);
        }

  /**
   * Holds the children whose owner column is already written. It keeps set from repeating the
   * update, and unset only runs for children listed here.
   */
  private java.util.HashSet<IJ1939SharedAddressCluster> m_dbIsSetJ1939SharedAddressClusters =
      new java.util.HashSet<IJ1939SharedAddressCluster>(4);

  private void dbSetJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster, int ref)
		throws TresosDBException {
	  if(dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
		  //create item
		  if(!j1939SharedAddressCluster.dbIsPersistent()) {
			((IPersistentEntity) j1939SharedAddressCluster).dbSave(m_tresosDB, ref);
		  } else {
			// A child that is already persistent is saved again only when ref is 2.
			if(ref == DB_SAVE_ASSOCIATIONS) {
			  ((IPersistentEntity) j1939SharedAddressCluster).dbSave(m_tresosDB, ref);
			}
		  }

		  if(!m_dbIsSetJ1939SharedAddressClusters.contains(j1939SharedAddressCluster)) {
			long otherId = j1939SharedAddressCluster.dbGetId();

			// Prepared statements are cached by name in the accessor and created on first use. The
			// calls run under the accessor's lock.
			PreparedStatement query = accessor.getPreparedStatement("System_dbSetJ1939SharedAddressCluster");
			try {
			  if(query == null) {
				query = accessor.createPreparedStatement("System_dbSetJ1939SharedAddressCluster", accessor
						.createUpdateRow("SYS2_J1939SharedAddressCluster", "ID",
								null,
          new String[]{"System_J1939SharedAddressCluster_ID"}));
			  }
			  // Parameter 1 is the owner column and parameter 2 the child's ID. The child row
			  // points at this System; no row is inserted.
			  query.setLong(1, m_dbId);
			  query.setLong(2, otherId);

			  dbExecuteUpdate(query);

			  // The child is marked only when the update succeeds. Failures are queued on the
			  // TresosDB instead of being thrown, so a later call tries again.
			  m_dbIsSetJ1939SharedAddressClusters.add(j1939SharedAddressCluster);
			} catch(SQLException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch(TresosDBException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		  }

		}
	  }

	}

  private void dbUnsetJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster) {
	  if(dbIsPersistent() && j1939SharedAddressCluster.dbIsPersistent()
		  && m_dbIsSetJ1939SharedAddressClusters.contains(j1939SharedAddressCluster)) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {

		  long otherId = j1939SharedAddressCluster.dbGetId();

		  PreparedStatement query = accessor.getPreparedStatement("System_dbSetJ1939SharedAddressCluster");
		  try {
			if(query == null) {
			  query = accessor.createPreparedStatement("System_dbSetJ1939SharedAddressCluster", accessor
					.createUpdateRow("SYS2_J1939SharedAddressCluster", "ID",
							null,
          new String[]{"System_J1939SharedAddressCluster_ID"}));
			}
			// This is the same statement as in set, with a null owner: the child row is detached,
			// not deleted.
			query.setNull(1, Types.INTEGER);
			query.setLong(2, otherId);

			dbExecuteUpdate(query);

		  } catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		  } catch(TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		  }

		}
	  }
	  // The mark is cleared even when no update ran, for example when either side is not
	  // persistent.
	  m_dbIsSetJ1939SharedAddressClusters.remove(j1939SharedAddressCluster);
	}

  protected void dbLoadJ1939SharedAddressCluster(boolean recurse) {
          if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
              // Loading is marked per type, not per System: once the cache says this association
              // is loaded, a non-recursive call only makes sure the map exists and skips the
              // query. A recursive call drops the map and reloads it from the database.
              if(cache.isLoaded(dbGetType(), 18)) {
                if(!recurse) {
                  if(m_j1939SharedAddressClusters == null) {
                    m_j1939SharedAddressClusters = new LinkedHashMap<String, IJ1939SharedAddressCluster>();
                  }
                  return;
                } else {
                  m_j1939SharedAddressClusters = null;
                }
              }

              List<String> dbLoadAttributesJ1939SharedAddressCluster = Arrays.asList(
																		"category",
																		"uuid",
																		"shortName");

              PreparedStatement query = accessor.getPreparedStatement("System_dbLoadJ1939SharedAddressCluster");
              try {
                if(query == null) {
                  query = accessor.createPreparedStatement("System_dbLoadJ1939SharedAddressCluster", accessor
						.createSelectRow("SYS2_J1939SharedAddressCluster", "ID", null,
          "System_J1939SharedAddressCluster_ID", dbLoadAttributesJ1939SharedAddressCluster
									.toArray(new String[dbLoadAttributesJ1939SharedAddressCluster.size()])));
                }

                List<Pair<Long, IJ1939SharedAddressCluster>> referencedIds =
			new ArrayList<Pair<Long, IJ1939SharedAddressCluster>>();
                // One query returns the clusters of every System row, each paired with its owner
                // id. Rows for this System fill its own map, and the rest are handed to the other
                // cached System instances below. That is why one load is enough for the whole
                // type.
                J1939SharedAddressCluster.dbClassLoadIdentifiableJ1939SharedAddressCluster(m_tresosDB, query,
			dbLoadAttributesJ1939SharedAddressCluster, recurse, referencedIds);

                boolean isDbClassLoadSystem = false;
                ISystem other;
                for(Pair<Long, IJ1939SharedAddressCluster> entry : referencedIds) {
                  long id = (Long) entry.getFirst();

                  if(id == m_dbId) {

                    if(m_j1939SharedAddressClusters == null) {
                      m_j1939SharedAddressClusters = new LinkedHashMap<String, IJ1939SharedAddressCluster>();
                    }
                    m_j1939SharedAddressClusters.put(((IJ1939SharedAddressCluster) entry.getLast()).getShortName(),
			entry.getLast());

                    // Rows read from the database already carry the owner link, so they are
                    // recorded as set and a later save does not write them again.
                    m_dbIsSetJ1939SharedAddressClusters.add(entry.getLast());
                    continue;
                  }

                  other = (ISystem) cache.getEntity(dbGetType(), id);
                  // The Systems are class-loaded at most once per call, and only when an owner id
                  // is not yet in the cache.
                  if((other == null) && !isDbClassLoadSystem) {
                    dbClassLoadSystem(m_tresosDB, false);
                    isDbClassLoadSystem = true;
                    other = (ISystem) cache.getEntity(dbGetType(), id);
                  }

                  // If the owner is still not in the cache, its rows are dropped. instanceof is
                  // also false for null.
                  if(other instanceof System) {
                    if(((System) other).m_j1939SharedAddressClusters == null) {
                      ((System) other).m_j1939SharedAddressClusters = new LinkedHashMap<String, IJ1939SharedAddressCluster>();
                    }
                    ((System) other).m_j1939SharedAddressClusters.put(
									((IJ1939SharedAddressCluster) entry.getLast()).getShortName(), entry.getLast());

                    ((System) other).m_dbIsSetJ1939SharedAddressClusters.add(entry.getLast());
                  }

                }
		// The loaded mark is set only after every row has been placed. On a TresosDBException the
		// error is queued, the mark stays unset, and the next call queries again.
		cache.setLoaded(dbGetType(), 18);
		clearShortNameCache();
              } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }

            }
          }

          // The map is never null after this method, whether the System is persistent or not, and
          // even when loading failed. The callers dereference it without checking.
          synchronized(this) {
            if(m_j1939SharedAddressClusters == null) {
              m_j1939SharedAddressClusters = new LinkedHashMap<String, IJ1939SharedAddressCluster>();
            }
          }

        }

  /**
   * Writes the owner link of every child with the given ref. Without a map, an empty one is
   * created and nothing is written.
   */
  protected void dbSaveJ1939SharedAddressCluster(int ref) throws TresosDBException {
	  if(dbIsPersistent()) {
		if(m_j1939SharedAddressClusters != null) {
		  for(IJ1939SharedAddressCluster o : m_j1939SharedAddressClusters.values()) {
			dbSetJ1939SharedAddressCluster(o, ref);
		  }
		} else {
		  m_j1939SharedAddressClusters = new LinkedHashMap<String, IJ1939SharedAddressCluster>();
		}
	  }
	}

  /**
   * Replaces the whole set: every current entry is removed, then each new one is added. A null
   * argument only clears the set.
   */
  protected void setSecureCommunicationPropsSets_(
		Set<ISecureCommunicationPropsSet> secureCommunicationPropsSets) {

	  Set<? extends ISecureCommunicationPropsSet> entities = getSecureCommunicationPropsSets();
	  if(entities != null) {
		// iterate over a copy, the view changes while removing
		for(ISecureCommunicationPropsSet entity : new ArrayList<ISecureCommunicationPropsSet>(entities)) {
		  removeSecureCommunicationPropsSet(entity);
		}
	  }
	  if(secureCommunicationPropsSets != null) {
		for(ISecureCommunicationPropsSet entity : secureCommunicationPropsSets) {
		  addSecureCommunicationPropsSet(entity);
		}
	  }

	}

  protected LinkedHashSet<SecureCommunicationPropsSet> getSecureCommunicationPropsSets_() {
	  dbLoadSecureCommunicationPropsSet(false); // preload
	  checkSecureCommunicationPropsSet();

	  @SuppressWarnings("unchecked")
	  LinkedHashSet<SecureCommunicationPropsSet> result =
          (LinkedHashSet<SecureCommunicationPropsSet>) (Object) m_secureCommunicationPropsSets;
      return result;
    }

  /**
	 * 
	 * SecureCommunicationPropsSet
	 * 
	 * Sets of attributes of SecureComProps to tailor the property setting.
	 * 
	 */
@Override
	  public void addSecureCommunicationPropsSet(
		ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException {
	  Assert.assertNotNull("secureCommunicationPropsSet", secureCommunicationPropsSet);

	  dbLoadSecureCommunicationPropsSet(false); // preload
	  // Set semantics: adding an entry that is already present does nothing, and no check or
	  // database write follows.
	  if(m_secureCommunicationPropsSets.contains(secureCommunicationPropsSet)) {
		return;
	  }
	  checkAddSecureCommunicationPropsSet(secureCommunicationPropsSet);
	  m_secureCommunicationPropsSets.add(secureCommunicationPropsSet);
	  dbSetSecureCommunicationPropsSet(secureCommunicationPropsSet);
	}

  private void checkAddSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet)
		throws TresosDBException {
	  if(dbGetTresosDB() != null && secureCommunicationPropsSet.dbGetTresosDB() != null
		  && dbGetTresosDB() != secureCommunicationPropsSet.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
			"Cannot add reference to entity in another TresosDB");
	  }
	}

  /**
	 * 
	 * SecureCommunicationPropsSet
	 * 
	 * Sets of attributes of SecureComProps to tailor the property setting.
	 * 
	 */
@Override
	  public void removeSecureCommunicationPropsSet(
		ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException {
	  Assert.assertNotNull("secureCommunicationPropsSet", secureCommunicationPropsSet);
	  dbLoadSecureCommunicationPropsSet(false); // preload
	  if(!m_secureCommunicationPropsSets.contains(secureCommunicationPropsSet)) {
		return;
	  }
	  m_secureCommunicationPropsSets.remove(secureCommunicationPropsSet);
	  dbUnsetSecureCommunicationPropsSet(secureCommunicationPropsSet);
	}

  protected void unsetAllSecureCommunicationPropsSet() throws TresosDBException {
	  Set<? extends ISecureCommunicationPropsSet> secureCommunicationPropsSets = m_secureCommunicationPropsSets;
	  // The field is cleared before the old entries have their database links removed.
	  m_secureCommunicationPropsSets = null;
	  dbUnsetSecureCommunicationPropsSet(secureCommunicationPropsSets);
	}

  /**
	 * 
	 * SecureCommunicationPropsSet
	 * 
	 * Sets of attributes of SecureComProps to tailor the property setting.
	 * 
	 */
  @Override
  public Set<? extends ISecureCommunicationPropsSet> getSecureCommunicationPropsSets()
		throws TresosDBException {
	  dbLoadSecureCommunicationPropsSet(false); // preload
	  checkSecureCommunicationPropsSet();

	  return Collections.unmodifiableSet(m_secureCommunicationPropsSets);
	}

  /**
   * Runs on every read. In a persistent System, props sets that are no longer persistent are
   * removed both from the set and from the database.
   */
  private void checkSecureCommunicationPropsSet() throws TresosDBException {
	  if(dbIsPersistent()) {
		Set<ISecureCommunicationPropsSet> dangling = null;
		for(ISecureCommunicationPropsSet secureCommunicationPropsSet : m_secureCommunicationPropsSets) {
		  if(!secureCommunicationPropsSet.dbIsPersistent()) {
			if(dangling == null) {
			  dangling = new HashSet<ISecureCommunicationPropsSet>();
			}
			dangling.add(secureCommunicationPropsSet);
		  }
		}
		if(dangling != null) {
		  m_secureCommunicationPropsSets.removeAll(dangling);
		  dbUnsetSecureCommunicationPropsSets_Dangling(dangling);
		}
	  }
	}

  /**
	 * 
	 * Is child SecureCommunicationPropsSet getter optional?
	 * 
	 */
	@Override
	public boolean isSecureCommunicationPropsSetOptional() {
      return true;
    }

  private void dbSetSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet)
		throws TresosDBException {
          dbSetSecureCommunicationPropsSet(secureCommunicationPropsSet,
		  DB_SAVE_BOTH);
        }

  private java.util.HashSet<ISecureCommunicationPropsSet> m_dbIsSetSecureCommunicationPropsSets =
      new java.util.HashSet<ISecureCommunicationPropsSet>(4);

  private void dbSetSecureCommunicationPropsSet(
		ISecureCommunicationPropsSet secureCommunicationPropsSet, int ref) throws TresosDBException {
	  if(dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
		  if(!secureCommunicationPropsSet.dbIsPersistent()) {
			// A props set that is not persistent is not saved here but refused with code 8. Since
			// addSecureCommunicationPropsSet has already added it to the set, it stays there until
			// checkSecureCommunicationPropsSet drops it as dangling.
			throw new TresosDBException(TresosDBException.CODE_STATE,
				TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System",
						"secureCommunicationPropsSet", getNearestIdentifiableAsPath(),
						"ISecureCommunicationPropsSet"));
		  }

		  if(!m_dbIsSetSecureCommunicationPropsSets.contains(secureCommunicationPropsSet)) {
			long otherId = secureCommunicationPropsSet.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("System_dbSetSecureCommunicationPropsSet");
			try {
			  if(query == null) {
				query = accessor
            .createPreparedStatement("System_dbSetSecureCommunicationPropsSet", accessor
						.createInsertRow("REF2_System_secureCommunicationPropsSet", null,
          new String[]{"ID", "System_SecureCommunicationPropsSet_ID"}));
			  }
			  query.setLong(1, m_dbId);
			  query.setLong(2, otherId);

			  dbExecuteUpdate(query);

			  m_dbIsSetSecureCommunicationPropsSets.add(secureCommunicationPropsSet);
			} catch(SQLException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch(TresosDBException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		  }

		}
	  }

	}

	/**
	 * Null until the first load, which always replaces it with a set.
	 */



	/**
	 * A delete is issued only when both sides are persistent and the pair was recorded as written.
	 * Otherwise only the tracking entry is dropped.
	 */
	private void dbUnsetSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet)
	{
		if (dbIsPersistent() && secureCommunicationPropsSet.dbIsPersistent())
		{
			if (m_dbIsSetSecureCommunicationPropsSets.contains(secureCommunicationPropsSet))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				// Prepared statements are cached by name on the shared accessor. They are created
				// on first use and their parameters are set under this lock so callers do not
				// interleave.
				synchronized (accessor)
				{
					PreparedStatement query =  accessor.getPreparedStatement("System_dbUnSetSecureCommunicationPropsSet");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("System_dbUnSetSecureCommunicationPropsSet", accessor.deleteRowById2("REF2_System_secureCommunicationPropsSet", "ID", "System_SecureCommunicationPropsSet_ID"));
						query.setLong(1, m_dbId);
						query.setLong(2, secureCommunicationPropsSet.dbGetId());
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
		}
		m_dbIsSetSecureCommunicationPropsSets.remove(secureCommunicationPropsSet);
	}

	private void dbUnsetSecureCommunicationPropsSets_Dangling(Set<ISecureCommunicationPropsSet> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetSecureCommunicationPropsSets_Dangling");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("System_dbUnSetSecureCommunicationPropsSets_Dangling", accessor.deleteRowByExclusionSelect("REF2_System_secureCommunicationPropsSet", "ID", "System_SecureCommunicationPropsSet_ID", "SYS2_SecureCommunicationPropsSet", "ID"));
					query.setLong(1, m_dbId);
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
		m_dbIsSetSecureCommunicationPropsSets.removeAll(dangling);
	}

	private void dbUnsetSecureCommunicationPropsSet(Set<? extends ISecureCommunicationPropsSet> secureCommunicationPropsSets)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllSecureCommunicationPropsSet");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("System_dbUnSetAllSecureCommunicationPropsSet", accessor.deleteRowById("REF2_System_secureCommunicationPropsSet", "ID"));
					query.setLong(1, m_dbId);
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
		if (secureCommunicationPropsSets != null)
		for (ISecureCommunicationPropsSet secureCommunicationPropsSet : secureCommunicationPropsSets)
			m_dbIsSetSecureCommunicationPropsSets.remove(secureCommunicationPropsSet);
	}

	/**
	 * Same scheme as dbLoadBusMirrorChannelMapping, but with flag 19 and a plain join with no type
	 * column.
	 */
	protected void dbLoadSecureCommunicationPropsSet(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// 19 marks the secure communication props set reference as loaded in the cache
				if (cache.isLoaded(this.dbGetType(), 19))
				{
					if (!recurse)
					{
						if (null == m_secureCommunicationPropsSets)
							m_secureCommunicationPropsSets = new LinkedHashSet<>();
						return;
					}
					else
					{
						m_secureCommunicationPropsSets = null;
						// do not return. do subordinate stuff
					}
				}
				List<String> dbLoadAttributesSecureCommunicationPropsSet = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadSecureCommunicationPropsSet");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("System_dbLoadSecureCommunicationPropsSet", accessor.createSelectIdsFromJoin("SYS2_SecureCommunicationPropsSet", "ID", null, "REF2_System_secureCommunicationPropsSet", "ID", "System_SecureCommunicationPropsSet_ID", dbLoadAttributesSecureCommunicationPropsSet.toArray(new String[dbLoadAttributesSecureCommunicationPropsSet.size()])));
					List<Pair<Long, ISecureCommunicationPropsSet>> referencedIds = new ArrayList<>();
					SecureCommunicationPropsSet.dbClassLoadSecureCommunicationPropsSet(m_tresosDB, query, dbLoadAttributesSecureCommunicationPropsSet, recurse, referencedIds);
					boolean isDbClassLoadSystem = false;
					for(Pair<Long, ISecureCommunicationPropsSet> referencedId : referencedIds )
					{
						long id = referencedId.getFirst();
						ISystem other = (ISystem)cache.getEntity(this.dbGetType(), id);
						if (null == other)
						{
							if (!isDbClassLoadSystem)
							{
								dbClassLoadSystem(m_tresosDB, false);
								isDbClassLoadSystem = true;
								other = (ISystem)cache.getEntity(this.dbGetType(), id);
							}
						}
						if (null != other)
						{
							if (null == ((System)other).m_secureCommunicationPropsSets)
								((System)other).m_secureCommunicationPropsSets = new LinkedHashSet<>();
							((System)other).m_secureCommunicationPropsSets.add(referencedId.getLast());
							((System)other).m_dbIsSetSecureCommunicationPropsSets.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 19);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (null == m_secureCommunicationPropsSets)
			m_secureCommunicationPropsSets = new LinkedHashSet<>();
	}

	protected void dbSaveSecureCommunicationPropsSet(int ref) throws TresosDBException
	{
		// The else belongs to the inner if. A persistent System with no loaded set gets an empty
		// one; a non-persistent System is left untouched.
		if (dbIsPersistent())
			if (m_secureCommunicationPropsSets != null)
				for (ISecureCommunicationPropsSet o : m_secureCommunicationPropsSets)
					dbSetSecureCommunicationPropsSet(o, ref);
			else
				m_secureCommunicationPropsSets = new LinkedHashSet<>();
	}

	protected void setBusMirrorChannelMappings_(Set<IBusMirrorChannelMapping> busMirrorChannelMappings)
	{
		Set<? extends IBusMirrorChannelMapping> entities = getBusMirrorChannelMappings(); 
		if(null != entities)
			for( IBusMirrorChannelMapping entity : new ArrayList<IBusMirrorChannelMapping>(entities))
				removeBusMirrorChannelMapping(entity);
		if(null != busMirrorChannelMappings)
			for( IBusMirrorChannelMapping entity : busMirrorChannelMappings)
				addBusMirrorChannelMapping(entity);
	}
	
	protected LinkedHashSet<AbstractBusMirrorChannelMapping> getBusMirrorChannelMappings_()
	{
		dbLoadBusMirrorChannelMapping(false);
		checkBusMirrorChannelMapping();
		@SuppressWarnings("unchecked")
		LinkedHashSet<AbstractBusMirrorChannelMapping> result = (LinkedHashSet) m_busMirrorChannelMappings;
		return result;
	}

	@Override
	public void addBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException
	{
		Assert.assertNotNull("busMirrorChannelMapping", busMirrorChannelMapping);
		dbLoadBusMirrorChannelMapping(false);
		// The set is non-null here because the load above always leaves it non-null.
		if (m_busMirrorChannelMappings.contains(busMirrorChannelMapping))
		{
			return;
		}
		// The cross-database check runs only for new members, so a mapping already present returns
		// without it.
		checkAddBusMirrorChannelMapping(busMirrorChannelMapping);
		m_busMirrorChannelMappings.add(busMirrorChannelMapping);
		dbSetBusMirrorChannelMapping(busMirrorChannelMapping);
	}

	private void checkAddBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException
	{
		// The reference is rejected only when both sides belong to a TresosDB and those differ. If
		// either side has none, the add is allowed.
		if (dbGetTresosDB() != null && busMirrorChannelMapping.dbGetTresosDB() != null && dbGetTresosDB() != busMirrorChannelMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
	}
	
	@Override
	public void removeBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException
	{
		Assert.assertNotNull("busMirrorChannelMapping", busMirrorChannelMapping);
		dbLoadBusMirrorChannelMapping(false);
		if (!m_busMirrorChannelMappings.contains(busMirrorChannelMapping))
		{
			return;
		}
		m_busMirrorChannelMappings.remove(busMirrorChannelMapping);
		dbUnsetBusMirrorChannelMapping(busMirrorChannelMapping);
	}
		
	protected void unsetAllBusMirrorChannelMapping() throws TresosDBException
	{
		// The field is nulled before the delete, so the next access goes through the load again.
		// Once the per-type flag is set, that load yields an empty set instead of a query.
		Set<? extends IBusMirrorChannelMapping> busMirrorChannelMappings = m_busMirrorChannelMappings;
		m_busMirrorChannelMappings = null;
		dbUnsetBusMirrorChannelMapping(busMirrorChannelMappings);
	}
		
	@Override
	public Set<? extends IBusMirrorChannelMapping> getBusMirrorChannelMappings() throws TresosDBException
	{
		dbLoadBusMirrorChannelMapping(false);
		checkBusMirrorChannelMapping();
		// The view is read-only, so changes have to go through add and remove to keep the database
		// rows in step.
		return Collections.unmodifiableSet(m_busMirrorChannelMappings);
	}

	/**
	 * Members that are no longer persistent are removed from the set, and their rows are deleted
	 * from the database. Nothing happens while this System is itself not persistent.
	 */
	private void checkBusMirrorChannelMapping() throws TresosDBException
	{
		// check for dangling references
		if (dbIsPersistent())
		{
			Set<IBusMirrorChannelMapping> dangling = null;
			for (IBusMirrorChannelMapping busMirrorChannelMapping : m_busMirrorChannelMappings)
				if (!busMirrorChannelMapping.dbIsPersistent())
				{
					if (dangling == null)
						dangling = new HashSet<>();
					dangling.add(busMirrorChannelMapping);
				}
			if (dangling != null)
			{
				// Removal waits until the loop ends, because removing from the set while iterating
				// it would fail.
				m_busMirrorChannelMappings.removeAll(dangling);
				dbUnsetBusMirrorChannelMappings_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isBusMirrorChannelMappingOptional()
	{
		return true;
	}

	private void dbSetBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException
	{
		dbSetBusMirrorChannelMapping(busMirrorChannelMapping, DB_SAVE_BOTH);
	}

	private HashSet<IBusMirrorChannelMapping> m_dbIsSetBusMirrorChannelMappings = new HashSet<>(4);

	private void dbSetBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Checked before the try, so referencing a non-persistent mapping throws to the
				// caller instead of being queued like the SQL failures below.
				if (!busMirrorChannelMapping.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "busMirrorChannelMapping", getNearestIdentifiableAsPath(), "IBusMirrorChannelMapping"));
				if (!m_dbIsSetBusMirrorChannelMappings.contains(busMirrorChannelMapping))
				{
					long otherId = busMirrorChannelMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("System_dbSetBusMirrorChannelMapping");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("System_dbSetBusMirrorChannelMapping", accessor.createInsertRow("REF2_System_busMirrorChannelMapping", null, new String[]{"ID", "System_BusMirrorChannelMapping_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Only a successful insert is recorded here. A failed one leaves the pair
						// untracked, so a later call retries the insert and the unset skips the
						// delete.
						m_dbIsSetBusMirrorChannelMappings.add(busMirrorChannelMapping);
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
	}

	private void dbUnsetBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping)
	{
		if (dbIsPersistent() && busMirrorChannelMapping.dbIsPersistent())
		{
			if (m_dbIsSetBusMirrorChannelMappings.contains(busMirrorChannelMapping))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement query =  accessor.getPreparedStatement("System_dbUnSetBusMirrorChannelMapping");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("System_dbUnSetBusMirrorChannelMapping", accessor.deleteRowById2("REF2_System_busMirrorChannelMapping", "ID", "System_BusMirrorChannelMapping_ID"));
						query.setLong(1, m_dbId);
						query.setLong(2, busMirrorChannelMapping.dbGetId());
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
		}
		// The tracking entry is dropped even when the delete failed or was skipped, so a second
		// unset of the same mapping issues no further delete.
		m_dbIsSetBusMirrorChannelMappings.remove(busMirrorChannelMapping);
	}

	/**
	 * A single delete covers all dangling rows of this System: those whose target id is excluded
	 * by a select on the mapping entity table. The given set is only used to clear the tracking
	 * entries.
	 */
	private void dbUnsetBusMirrorChannelMappings_Dangling(Set<IBusMirrorChannelMapping> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetBusMirrorChannelMappings_Dangling");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("System_dbUnSetBusMirrorChannelMappings_Dangling", accessor.deleteRowByExclusionSelect("REF2_System_busMirrorChannelMapping", "ID", "System_BusMirrorChannelMapping_ID", "SYS2_BusMirrorChannelMapping", "ID"));
					query.setLong(1, m_dbId);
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
		m_dbIsSetBusMirrorChannelMappings.removeAll(dangling);
	}

	/**
	 * All reference rows of this System are deleted by its own id. Tracking entries are cleared
	 * only for the given members, and a null set clears none.
	 */
	private void dbUnsetBusMirrorChannelMapping(Set<? extends IBusMirrorChannelMapping> busMirrorChannelMappings)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllBusMirrorChannelMapping");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("System_dbUnSetAllBusMirrorChannelMapping", accessor.deleteRowById("REF2_System_busMirrorChannelMapping", "ID"));
					query.setLong(1, m_dbId);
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
		if (busMirrorChannelMappings != null)
		for (IBusMirrorChannelMapping busMirrorChannelMapping : busMirrorChannelMappings)
			m_dbIsSetBusMirrorChannelMappings.remove(busMirrorChannelMapping);
	}

	/**
	 * One query loads the references of every System of this type, not just this one. Each row is
	 * given to its owning System found in the cache, and the per-type loaded flag keeps the query
	 * from running again.
	 */
	protected void dbLoadBusMirrorChannelMapping(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// 20 marks the bus mirror channel mapping reference as loaded in the cache
				if (cache.isLoaded(this.dbGetType(), 20))
				{
					if (!recurse)
					{
						if (null == m_busMirrorChannelMappings)
							m_busMirrorChannelMappings = new LinkedHashSet<>();
						return;
					}
					else
					{
						// With recurse the set is cleared and the query runs again even though the
						// flag is set, so rows for this System are reloaded. Other Systems keep
						// their sets, and the LinkedHashSet drops any duplicates the reload adds.
						m_busMirrorChannelMappings = null;
						// do not return. do subordinate stuff
					}
				}
				List<String> dbLoadAttributesBusMirrorChannelMapping = Arrays.asList(new String[]{"category", "uuid", "shortName", "mirrorSourceLinToCanRangeBaseId", "mirrorStatusCanId", "transmissionDeadline", "transmissionDeadline", "transmissionDeadline"});
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadBusMirrorChannelMapping");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("System_dbLoadBusMirrorChannelMapping", accessor.createSelectIdsFromJoin("SYS2_BusMirrorChannelMapping", "ID", "BusMirrorChannelMapping_Type", "REF2_System_busMirrorChannelMapping", "ID", "System_BusMirrorChannelMapping_ID", dbLoadAttributesBusMirrorChannelMapping.toArray(new String[dbLoadAttributesBusMirrorChannelMapping.size()])));
					List<Pair<Long, IBusMirrorChannelMapping>> referencedIds = new ArrayList<>();
					AbstractBusMirrorChannelMapping.dbClassLoadAbstractBusMirrorChannelMapping(m_tresosDB, query, dbLoadAttributesBusMirrorChannelMapping, recurse, referencedIds);
					boolean isDbClassLoadSystem = false;
					for(Pair<Long, IBusMirrorChannelMapping> referencedId : referencedIds )
					{
						long id = referencedId.getFirst();
						ISystem other = (ISystem)cache.getEntity(this.dbGetType(), id);
						if (null == other)
						{
							// Owners missing from the cache trigger a single class load of all
							// Systems. After that, further misses are skipped rather than reloaded
							// for every row.
							if (!isDbClassLoadSystem)
							{
								dbClassLoadSystem(m_tresosDB, false);
								isDbClassLoadSystem = true;
								other = (ISystem)cache.getEntity(this.dbGetType(), id);
							}
						}
						if (null != other)
						{
							// Another System's private fields are filled directly, so its set may
							// be created here before its own load runs.
							if (null == ((System)other).m_busMirrorChannelMappings)
								((System)other).m_busMirrorChannelMappings = new LinkedHashSet<>();
							((System)other).m_busMirrorChannelMappings.add(referencedId.getLast());
							((System)other).m_dbIsSetBusMirrorChannelMappings.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 20);
				}
				catch (TresosDBException e)
				{
					// Errors are queued rather than thrown, and the loaded flag then stays unset,
					// so the next access runs the query again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Callers rely on this: after any load the set is non-null, even when not persistent or
		// when the query failed.
		if (null == m_busMirrorChannelMappings)
			m_busMirrorChannelMappings = new LinkedHashSet<>();
	}

  /**
   * When persistent, writes each loaded mapping with the given ref. If nothing was loaded yet, it
   * installs an empty set and writes nothing.
   */
  protected void dbSaveBusMirrorChannelMapping(int ref)
      throws TresosDBException
  {
    if (this.dbIsPersistent()) {
      if (m_busMirrorChannelMappings != null) {
        for (IBusMirrorChannelMapping o : m_busMirrorChannelMappings) {
          this.dbSetBusMirrorChannelMapping(o,ref);
        }
      } else {
        // no lazy loading done yet
        m_busMirrorChannelMappings = new LinkedHashSet<IBusMirrorChannelMapping>();
      }
    }
  }
  /**
   * Removes every current element, then adds each given one. Each step goes through remove and
   * add, so database rows follow one at a time. A null argument leaves the set empty.
   */
  protected void setConsumedProvidedServiceInstanceGroups_(Set<IConsumedProvidedServiceInstanceGroup> consumedProvidedServiceInstanceGroups)
  {
    Set<? extends IConsumedProvidedServiceInstanceGroup> entities = getConsumedProvidedServiceInstanceGroups();

    if (entities != null)
    {
      for (IConsumedProvidedServiceInstanceGroup entity : new ArrayList<IConsumedProvidedServiceInstanceGroup>(entities))
      {
        removeConsumedProvidedServiceInstanceGroup(entity);
      }
    }

    if (consumedProvidedServiceInstanceGroups != null)
    {
      for (IConsumedProvidedServiceInstanceGroup entity : consumedProvidedServiceInstanceGroups)
      {
        addConsumedProvidedServiceInstanceGroup(entity);
      }
    }
  }
  /**
   * Returns the internal set itself, cast to the concrete element type. Changes made through it
   * skip the database writes done by add and remove.
   */
  protected LinkedHashSet<ConsumedProvidedServiceInstanceGroup> getConsumedProvidedServiceInstanceGroups_()
  {
    dbLoadConsumedProvidedServiceInstanceGroup(false);
    checkConsumedProvidedServiceInstanceGroup();
    return (LinkedHashSet)m_consumedProvidedServiceInstanceGroups;
  }
  @Override
  public void addConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup)
      throws TresosDBException
  {
    Assert.assertNotNull("consumedProvidedServiceInstanceGroup", consumedProvidedServiceInstanceGroup);

    // Loads first so that the duplicate check also sees links stored in the database but not yet
    // read.
    dbLoadConsumedProvidedServiceInstanceGroup(false);

    // check if connection already exists
    if (m_consumedProvidedServiceInstanceGroups.contains(consumedProvidedServiceInstanceGroup)) {
      return;
    }

    // Only new elements are checked. Two entities are rejected only when both have a TresosDB and
    // the two differ; if either has none, the add goes ahead.
    checkAddConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroup);

    // The in-memory set is updated before the database. A failed insert is only queued as an
    // error, so the element stays in the set.
    m_consumedProvidedServiceInstanceGroups.add(consumedProvidedServiceInstanceGroup);
    dbSetConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroup);
  }
  private void checkAddConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup)
      throws TresosDBException
  {
    // check if both objects are in the same db, if db is defined
    if ((dbGetTresosDB() != null) && (consumedProvidedServiceInstanceGroup.dbGetTresosDB() != null) &&
       (dbGetTresosDB() != consumedProvidedServiceInstanceGroup.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  @Override
  public void removeConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup)
      throws TresosDBException
  {
    Assert.assertNotNull("consumedProvidedServiceInstanceGroup", consumedProvidedServiceInstanceGroup);

    // Loads first so that a link stored but not yet read can still be removed.
    dbLoadConsumedProvidedServiceInstanceGroup(false);

    if (!m_consumedProvidedServiceInstanceGroups.contains(consumedProvidedServiceInstanceGroup)) {
      return;
    }

    m_consumedProvidedServiceInstanceGroups.remove(consumedProvidedServiceInstanceGroup);

    dbUnsetConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroup);
  }
  /**
   * The field is cleared before the DELETE, so the next access rebuilds it. Rows for this ID are
   * removed in one statement. The tracking entries are cleared only for elements that were already
   * in memory; a null field clears none.
   */
  protected void unsetAllConsumedProvidedServiceInstanceGroup()
      throws TresosDBException
  {
    Set< ? extends IConsumedProvidedServiceInstanceGroup> consumedProvidedServiceInstanceGroups = m_consumedProvidedServiceInstanceGroups;
    m_consumedProvidedServiceInstanceGroups = null;
    dbUnsetConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroups);
  }
  @Override
  public Set< ? extends IConsumedProvidedServiceInstanceGroup> getConsumedProvidedServiceInstanceGroups()
      throws TresosDBException
  {
    dbLoadConsumedProvidedServiceInstanceGroup(false);
    checkConsumedProvidedServiceInstanceGroup();
    // The view is backed by the live set, so later adds and removes show through it.
    return Collections.unmodifiableSet(m_consumedProvidedServiceInstanceGroups);

  }
  /**
   * Drops members that are no longer persistent from the set. Members are collected first and
   * removed after the loop, because removing while iterating a LinkedHashSet would throw
   * ConcurrentModificationException.
   */
  private void checkConsumedProvidedServiceInstanceGroup()
      throws TresosDBException
  {
    // A System that is not persistent may legitimately hold groups that are not saved yet.
    if (dbIsPersistent()) {
      // find dangling entites; if found, remove them from list and cleanup db linkage
      Set<IConsumedProvidedServiceInstanceGroup> dangling = null;
      for (IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup : m_consumedProvidedServiceInstanceGroups) {
        if (!consumedProvidedServiceInstanceGroup.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IConsumedProvidedServiceInstanceGroup>();
          }
          dangling.add(consumedProvidedServiceInstanceGroup);
        }
      }
      if (dangling != null) {
        m_consumedProvidedServiceInstanceGroups.removeAll(dangling);
        dbUnsetConsumedProvidedServiceInstanceGroups_Dangling(dangling);
      }
    }
  }
  @Override
  public boolean isConsumedProvidedServiceInstanceGroupOptional()
  {
    // Always true: any number of groups, including none, is allowed.
    return true;
  }


  private void dbSetConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup)
      throws TresosDBException
  {
    // Delegates with ref 3.
    dbSetConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroup, DB_SAVE_BOTH);
  }
  /**
   * Elements whose link row is known to exist in REF2_System_consumedProvidedServiceInstanceGroup.
   * It keeps repeated saves and adds from inserting the same row twice.
   */
  private HashSet<IConsumedProvidedServiceInstanceGroup> m_dbIsSetConsumedProvidedServiceInstanceGroups = new HashSet<IConsumedProvidedServiceInstanceGroup>(4);
  /**
   * Only a System already in the database writes link rows. For a System that is only in memory,
   * the links are written later by dbSaveConsumedProvidedServiceInstanceGroup. The ref argument is
   * not read in this body.
   */
  private void dbSetConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, int ref)
      throws TresosDBException
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Prepared statements are cached per accessor under a fixed name and shared by all entities.
      // Holding the accessor lock keeps the parameter setting and the execute from interleaving
      // with another thread.
      synchronized (accessor) {

        if (!consumedProvidedServiceInstanceGroup.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "consumedProvidedServiceInstanceGroup", getNearestIdentifiableAsPath(), "IConsumedProvidedServiceInstanceGroup"));
        }

        // only need to do anything if not already set...
        if (!m_dbIsSetConsumedProvidedServiceInstanceGroups.contains(consumedProvidedServiceInstanceGroup)) {

          // get id of other
          long otherId = consumedProvidedServiceInstanceGroup.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("System_dbSetConsumedProvidedServiceInstanceGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("System_dbSetConsumedProvidedServiceInstanceGroup",
                  accessor.createInsertRow("REF2_System_consumedProvidedServiceInstanceGroup",
                      null,
                      new String[] {"ID",
                                    "System_ConsumedProvidedServiceInstanceGroup_ID"}));
            }
            // Parameters follow the column order given at creation: 1 is this System's ID, 2 is
            // the group's ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

            // only add other instance to set if no error has occured
            m_dbIsSetConsumedProvidedServiceInstanceGroups.add(consumedProvidedServiceInstanceGroup);
          }
          catch (SQLException e) {
            // Failures are queued on the TresosDB rather than thrown. The in-memory set keeps the
            // element either way.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  /**
   * The DELETE runs only when both sides are persistent and the row is tracked. The tracking entry
   * is removed in every case.
   */
  private void dbUnsetConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup)
  {
    if (dbIsPersistent() && consumedProvidedServiceInstanceGroup.dbIsPersistent()) {
      if (m_dbIsSetConsumedProvidedServiceInstanceGroups.contains(consumedProvidedServiceInstanceGroup)) {

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

          PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetConsumedProvidedServiceInstanceGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("System_dbUnSetConsumedProvidedServiceInstanceGroup",
                  accessor.deleteRowById2("REF2_System_consumedProvidedServiceInstanceGroup",
                                                    "ID",
                                                    "System_ConsumedProvidedServiceInstanceGroup_ID"));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, consumedProvidedServiceInstanceGroup.dbGetId());

            dbExecuteUpdate(query);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetConsumedProvidedServiceInstanceGroups.remove(consumedProvidedServiceInstanceGroup);
  }
  /**
   * A single DELETE removes every link row of this System whose target ID no longer exists in
   * SYS2_ConsumedProvidedServiceInstanceGroup. Only this System's ID is bound. The tracking
   * entries are cleared even when the DELETE is skipped or fails.
   */
  private void dbUnsetConsumedProvidedServiceInstanceGroups_Dangling(Set<IConsumedProvidedServiceInstanceGroup> dangling)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetConsumedProvidedServiceInstanceGroups_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbUnSetConsumedProvidedServiceInstanceGroups_Dangling",
                  accessor.deleteRowByExclusionSelect("REF2_System_consumedProvidedServiceInstanceGroup",
                                                               "ID",
                                                               "System_ConsumedProvidedServiceInstanceGroup_ID",
                                                               "SYS2_ConsumedProvidedServiceInstanceGroup",
                                                               "ID"));
          }
          query.setLong(1, m_dbId);

          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetConsumedProvidedServiceInstanceGroups.removeAll(dangling);
  }
  private void dbUnsetConsumedProvidedServiceInstanceGroup(Set< ? extends IConsumedProvidedServiceInstanceGroup> consumedProvidedServiceInstanceGroups)
  {
    if (dbIsPersistent()) {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllConsumedProvidedServiceInstanceGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbUnSetAllConsumedProvidedServiceInstanceGroup",
                  accessor.deleteRowById("REF2_System_consumedProvidedServiceInstanceGroup",
                                                  "ID"));
          }
          query.setLong(1, m_dbId);

          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Null when the set was never loaded.
    if (consumedProvidedServiceInstanceGroups != null) {
      for (IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup : consumedProvidedServiceInstanceGroups) {
        m_dbIsSetConsumedProvidedServiceInstanceGroups.remove(consumedProvidedServiceInstanceGroup);
      }
    }
  }
  /**
   * Loads the links of every System at once, not just this one. Afterwards the cache flag for this
   * type and key 21 is set, so later calls only make sure the field is non-null. With recurse,
   * this instance's set is dropped and the whole class is read again.
   */
  protected void dbLoadConsumedProvidedServiceInstanceGroup(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        // The flag is per type and is shared by all System instances.
        if (cache.isLoaded(dbGetType(), 21)) {
          if (!recurse) {
            if (m_consumedProvidedServiceInstanceGroups == null) {
              // just reset required; no need to reload
              // lazy loading with Collection attributes (= 0..*, 1..*)
              // -> Avoid loading all child entities via empty relationship
              m_consumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
            }

            return;
          } else {
            m_consumedProvidedServiceInstanceGroups = null; // force loading
          }
        }
        // load attributes of ConsumedProvidedServiceInstanceGroup
        List<String> dbLoadAttributesConsumedProvidedServiceInstanceGroup = Arrays.asList(new String [] {
          "category",
          "uuid",
          "shortName" });

        PreparedStatement query =  accessor.getPreparedStatement("System_dbLoadConsumedProvidedServiceInstanceGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("System_dbLoadConsumedProvidedServiceInstanceGroup",
                accessor.createSelectIdsFromJoin("SYS2_ConsumedProvidedServiceInstanceGroup", "ID",
                null,
                "REF2_System_consumedProvidedServiceInstanceGroup",
                "ID",
                "System_ConsumedProvidedServiceInstanceGroup_ID",
                dbLoadAttributesConsumedProvidedServiceInstanceGroup.toArray(new String[dbLoadAttributesConsumedProvidedServiceInstanceGroup.size()])));
          }

          // Each pair holds the referring System's ID first and the loaded group last.
          List<Pair<Long, IConsumedProvidedServiceInstanceGroup>> referencedIds = new ArrayList<Pair<Long, IConsumedProvidedServiceInstanceGroup>>();
          ConsumedProvidedServiceInstanceGroup.dbClassLoadConsumedProvidedServiceInstanceGroup(m_tresosDB, query,
             dbLoadAttributesConsumedProvidedServiceInstanceGroup, recurse,
            referencedIds);

          // load the referring systems as well, so that the loaded entities can be assigned to them
          boolean isDbClassLoadSystem = false;
          for (Pair<Long, IConsumedProvidedServiceInstanceGroup> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
            // An unknown System triggers one load of every System, at most once per call. A pair
            // whose System is still unknown afterwards is dropped.
            if (other == null && !isDbClassLoadSystem) {
              // load all elements of class
              dbClassLoadSystem(m_tresosDB, false);
              isDbClassLoadSystem = true;
              other = (ISystem) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              // we do know in which sub-set of this class this referenced element is and we can add it directly to this set
              
                if (((System)other).m_consumedProvidedServiceInstanceGroups == null) {
                  ((System)other).m_consumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
                }
                ((System)other).m_consumedProvidedServiceInstanceGroups.add(referencedId.getLast());
                ((System)other).m_dbIsSetConsumedProvidedServiceInstanceGroups.add(referencedId.getLast());
                
            }
          }
          // Set only after every pair is handled. If the load throws, the flag stays unset and the
          // next access reloads.
          cache.setLoaded(dbGetType(), 21);
          
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Also reached for a System that is not persistent and after a failed load, so callers always
    // get a non-null set.
    if (m_consumedProvidedServiceInstanceGroups == null) {
      // not loaded yet or new object
      m_consumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
    }
  }
  /**
   * Writes a link row for every loaded element. Elements that are already tracked are skipped. If
   * nothing was loaded yet, it only installs an empty set and writes nothing.
   */
  protected void dbSaveConsumedProvidedServiceInstanceGroup(int ref)
      throws TresosDBException
  {
    if (dbIsPersistent()) {
      if (m_consumedProvidedServiceInstanceGroups != null) {
        for (IConsumedProvidedServiceInstanceGroup o : m_consumedProvidedServiceInstanceGroups) {
          this.dbSetConsumedProvidedServiceInstanceGroup(o,ref);
        }
      } else {
        // no lazy loading done yet
        m_consumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
      }
    }
  }
  /**
   * Same replace pattern as setConsumedProvidedServiceInstanceGroups_: remove every current
   * element, then add each given one. A null argument empties the set.
   */
  protected void setServiceInstanceCollectionSets_(Set<IServiceInstanceCollectionSet> serviceInstanceCollectionSets)
  {
    Set<? extends IServiceInstanceCollectionSet> entities = getServiceInstanceCollectionSets();

    if (entities != null)
    {
      for (IServiceInstanceCollectionSet entity : new ArrayList<IServiceInstanceCollectionSet>(entities))
      {
        removeServiceInstanceCollectionSet(entity);
      }
    }

    if (serviceInstanceCollectionSets != null)
    {
      for (IServiceInstanceCollectionSet entity : serviceInstanceCollectionSets)
      {
        addServiceInstanceCollectionSet(entity);
      }
    }
  }
  /**
   * Returns the internal set itself; changes made through it are not written to the database.
   */
  protected LinkedHashSet<ServiceInstanceCollectionSet> getServiceInstanceCollectionSets_()
  {
    dbLoadServiceInstanceCollectionSet(false);
    checkServiceInstanceCollectionSet();
    return (LinkedHashSet)m_serviceInstanceCollectionSets;
  }
  @Override
  public void addServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet)
      throws TresosDBException
  {
    Assert.assertNotNull("serviceInstanceCollectionSet", serviceInstanceCollectionSet);

    // Loads before the duplicate check, so links stored but not yet read also count.
    dbLoadServiceInstanceCollectionSet(false);

    // check if connection already exists
    if (m_serviceInstanceCollectionSets.contains(serviceInstanceCollectionSet)) {
      return;
    }

    // Only new elements are checked. Rejected with code 3 when both entities have a TresosDB and
    // the two differ.
    checkAddServiceInstanceCollectionSet(serviceInstanceCollectionSet);

    // Memory is updated before the database write.
    m_serviceInstanceCollectionSets.add(serviceInstanceCollectionSet);
    dbSetServiceInstanceCollectionSet(serviceInstanceCollectionSet);
  }
  private void checkAddServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet)
      throws TresosDBException
  {
    // check if both objects are in the same db, if db is defined
    if ((dbGetTresosDB() != null) && (serviceInstanceCollectionSet.dbGetTresosDB() != null) &&
       (dbGetTresosDB() != serviceInstanceCollectionSet.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  @Override
  public void removeServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet)
      throws TresosDBException
  {
    Assert.assertNotNull("serviceInstanceCollectionSet", serviceInstanceCollectionSet);

    // Loads first so that a stored but unread link can still be removed.
    dbLoadServiceInstanceCollectionSet(false);

    if (!m_serviceInstanceCollectionSets.contains(serviceInstanceCollectionSet)) {
      return;
    }

    m_serviceInstanceCollectionSets.remove(serviceInstanceCollectionSet);

    dbUnsetServiceInstanceCollectionSet(serviceInstanceCollectionSet);
  }
  protected void unsetAllServiceInstanceCollectionSet()
      throws TresosDBException
  {
    // The field is cleared before the rows are deleted, so the next access reloads it.
    Set< ? extends IServiceInstanceCollectionSet> serviceInstanceCollectionSets = m_serviceInstanceCollectionSets;
    m_serviceInstanceCollectionSets = null;
    dbUnsetServiceInstanceCollectionSet(serviceInstanceCollectionSets);
  }
  @Override
  public Set< ? extends IServiceInstanceCollectionSet> getServiceInstanceCollectionSets()
      throws TresosDBException
  {
    dbLoadServiceInstanceCollectionSet(false);
    checkServiceInstanceCollectionSet();
    // A read-only view backed by the live set.
    return Collections.unmodifiableSet(m_serviceInstanceCollectionSets);

  }
  /**
   * Drops members that are no longer persistent. They are collected first so the set is not
   * changed while it is iterated.
   */
  private void checkServiceInstanceCollectionSet()
      throws TresosDBException
  {
    if (dbIsPersistent()) {
      // find dangling entites; if found, remove them from list and cleanup db linkage
      Set<IServiceInstanceCollectionSet> dangling = null;
      for (IServiceInstanceCollectionSet serviceInstanceCollectionSet : m_serviceInstanceCollectionSets) {
        if (!serviceInstanceCollectionSet.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IServiceInstanceCollectionSet>();
          }
          dangling.add(serviceInstanceCollectionSet);
        }
      }
      if (dangling != null) {
        m_serviceInstanceCollectionSets.removeAll(dangling);
        dbUnsetServiceInstanceCollectionSets_Dangling(dangling);
      }
    }
  }
  @Override
  public boolean isServiceInstanceCollectionSetOptional()
  {
    // Always true: zero or more sets are allowed.
    return true;
  }

    
    //--------------------------------------------------------------------------
    // IServiceInstanceCollectionSet.system
    


    private void dbSetServiceInstanceCollectionSet(final IServiceInstanceCollectionSet serviceInstanceCollectionSet)
        throws TresosDBException
    {
        dbSetServiceInstanceCollectionSet(serviceInstanceCollectionSet, DB_SAVE_BOTH);
    }
    
    /**
     * This records which references already have a row in
     * REF2_System_serviceInstanceCollectionSet. Inserts are skipped for entries in it, and single
     * deletes run only for entries in it.
     */
    private HashSet<IServiceInstanceCollectionSet> m_dbIsSetServiceInstanceCollectionSets = new HashSet<IServiceInstanceCollectionSet>(4);
    
    private void dbSetServiceInstanceCollectionSet(final IServiceInstanceCollectionSet serviceInstanceCollectionSet, final int ref) throws TresosDBException
    {
        // On a non-persistent System nothing is written. The in-memory set alone holds the
        // reference until dbSaveServiceInstanceCollectionSet writes it.
        if( !dbIsPersistent() )
            return;

        final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        // Prepared statements are shared through the accessor by name. The lock keeps lookup,
        // parameter binding and execution of one statement from interleaving with another thread.
        synchronized( dba )
        {
            // This is thrown, not queued. It is checked before the tracking set, so a
            // non-persistent target is rejected even if it was stored earlier.
            if( !serviceInstanceCollectionSet.dbIsPersistent() )
                throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "System", "serviceInstanceCollectionSet", getNearestIdentifiableAsPath(), "IServiceInstanceCollectionSet" ) );
            
            // update database only if not already set
            if( !m_dbIsSetServiceInstanceCollectionSets.contains( serviceInstanceCollectionSet ) )
            {
                final long otherId = serviceInstanceCollectionSet.dbGetId();

                PreparedStatement ps = null;
                ps = dba.getPreparedStatement( "System_dbSetServiceInstanceCollectionSet" );

                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbSetServiceInstanceCollectionSet",
                                dba
                                    .createInsertRow(
                                        "REF2_System_serviceInstanceCollectionSet",
                                        null,
                                        new String[] { "ID",
                                            "System_ServiceInstanceCollectionSet_ID" } ) );
                    }

                    // Parameter order follows the column array: 1 is this System's ID, 2 is the
                    // referenced entity's ID.
                    ps.setLong( 1, m_dbId );
                    ps.setLong( 2, otherId );
                    dbExecuteUpdate( ps );
                    // An entity is marked as stored only after the insert succeeds. On failure it
                    // stays unmarked, so a later dbSave tries the insert again.
                    m_dbIsSetServiceInstanceCollectionSets.add( serviceInstanceCollectionSet );
                }
                catch( final SQLException sqle )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( sqle
                        .getMessage() ) );
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }
            }
        }
    }

    private void dbUnsetServiceInstanceCollectionSet(final IServiceInstanceCollectionSet serviceInstanceCollectionSet)
    {

        // Only rows recorded as stored are deleted. Nothing is deleted for a target that has lost
        // persistence.
        if( dbIsPersistent() && serviceInstanceCollectionSet.dbIsPersistent() 
            && m_dbIsSetServiceInstanceCollectionSets.contains( serviceInstanceCollectionSet ) )
        {

            final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized( dba )
            {
                PreparedStatement ps = null;
                ps = dba
                    .getPreparedStatement( "System_dbUnSetServiceInstanceCollectionSet" );

                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbUnSetServiceInstanceCollectionSet",
                                dba
                                    .deleteRowById2(
                                        "REF2_System_serviceInstanceCollectionSet",
                                        "ID",
                                        "System_ServiceInstanceCollectionSet_ID" ) );
                    }

                    ps.setLong( 1, m_dbId );
                    ps.setLong( 2, serviceInstanceCollectionSet.dbGetId() );
                    dbExecuteUpdate( ps );
                }
                catch( final SQLException sqle )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( sqle
                        .getMessage() ) );
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }

            }
        }
        // The tracking entry is dropped even when no delete ran or the delete failed.
        m_dbIsSetServiceInstanceCollectionSets.remove( serviceInstanceCollectionSet );
    }

    private void dbUnsetServiceInstanceCollectionSets_Dangling(final Set<IServiceInstanceCollectionSet> dangling)
    {

        if( dbIsPersistent() )
        {

            final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized( dba )
            {
                PreparedStatement ps = null;
                ps = dba
                    .getPreparedStatement( "System_dbUnSetServiceInstanceCollectionSets_Dangling" );

                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbUnSetServiceInstanceCollectionSets_Dangling",
                                dba
                                    .deleteRowByExclusionSelect(
                                        "REF2_System_serviceInstanceCollectionSet",
                                        "ID",
                                        "System_ServiceInstanceCollectionSet_ID",
                                        "SYS2_ServiceInstanceCollectionSet",
                                        "ID" ) );
                    }

                    // Only this System's ID is bound. The statement is built from the link table
                    // and SYS2_ServiceInstanceCollectionSet, so it is not limited to the entries
                    // in dangling.
                    ps.setLong( 1, m_dbId );
                    dbExecuteUpdate( ps );
                }
                catch( final SQLException sqle )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( sqle
                        .getMessage() ) );
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }

            }
        }
        // Tracking is cleared for the given entries whether or not the delete ran.
        m_dbIsSetServiceInstanceCollectionSets.removeAll( dangling );
    }

    private void dbUnsetServiceInstanceCollectionSet(final Set<? extends IServiceInstanceCollectionSet> serviceInstanceCollectionSets)
    {

        if( dbIsPersistent() )
        {
            final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized( dba )
            {
                PreparedStatement ps = null;
                ps = dba
                    .getPreparedStatement( "System_dbUnSetAllServiceInstanceCollectionSet" );

                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbUnSetAllServiceInstanceCollectionSet",
                                dba
                                    .deleteRowById(
                                        "REF2_System_serviceInstanceCollectionSet",
                                        "ID" ) );
                    }

                    // This deletes every link row of this System, whatever set was passed in.
                    ps.setLong( 1, m_dbId );
                    dbExecuteUpdate( ps );
                }
                catch( final SQLException sqle )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( sqle
                        .getMessage() ) );
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }

            }
        }

        // A null set is allowed. Only the listed entities leave the tracking set; other entries
        // stay.
        if( serviceInstanceCollectionSets != null )
            for( final IServiceInstanceCollectionSet serviceInstanceCollectionSet : serviceInstanceCollectionSets )
                m_dbIsSetServiceInstanceCollectionSets
                    .remove( serviceInstanceCollectionSet );
    }
    
    protected void dbLoadServiceInstanceCollectionSet(final boolean recurse)
    {
        if( dbIsPersistent() )
        {
            final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = dba
                .getPersistentEntityCache();

            synchronized( dba )
            {
                // Load state is kept per entity type in the shared cache, not per System. One
                // query fills the references of every cached System at once. Without recurse, an
                // already loaded type only needs this field to be non-null. With recurse, the
                // field is reset and the query runs again.
                if( cache.isLoaded( dbGetType(), 22 ) )
                    if( !recurse )
                    {
                        if( m_serviceInstanceCollectionSets == null )
                            m_serviceInstanceCollectionSets = new LinkedHashSet<IServiceInstanceCollectionSet>();

                        return;
                    }
                    else
                        m_serviceInstanceCollectionSets = null;

                // The same attribute list builds the select and is passed to
                // dbClassLoadServiceInstanceCollectionSet, so both see the same columns in the
                // same order.
                final List<String> dbLoadAttributesServiceInstanceCollectionSet = Arrays
                    .asList( new String[] { "category", "uuid", "shortName" } );

                PreparedStatement ps = null;
                ps = dba
                    .getPreparedStatement( "System_dbLoadServiceInstanceCollectionSet" );
                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbLoadServiceInstanceCollectionSet",
                                dba
                                    .createSelectIdsFromJoin(
                                        "SYS2_ServiceInstanceCollectionSet",
                                        "ID",
                                        null,
                                        "REF2_System_serviceInstanceCollectionSet",
                                        "ID",
                                        "System_ServiceInstanceCollectionSet_ID",
                                        dbLoadAttributesServiceInstanceCollectionSet
                                            .toArray( new String[dbLoadAttributesServiceInstanceCollectionSet
                                                .size()] ) ) );
                    }

                    // prepare data structure to receive IDs of loaded
                    // serviceInstanceCollectionSets
                    List<Pair<Long, IServiceInstanceCollectionSet>> referencedIds = new ArrayList<Pair<Long, IServiceInstanceCollectionSet>>();

                    // do the load
                    ServiceInstanceCollectionSet
                        .dbClassLoadServiceInstanceCollectionSet(
                            m_tresosDB,
                            ps,
                            dbLoadAttributesServiceInstanceCollectionSet,
                            recurse,
                            referencedIds );

                    // resolve referencing entities using cache
                    // track if we already have called dbClassLoadSystem
                    // so it is called at most once for the whole loop
                    boolean isDbClassLoadSystem = false;
                    for( final Pair<Long, IServiceInstanceCollectionSet> referencedId : referencedIds )
                    {
                        final long id = referencedId.getFirst().longValue();

                        // lookup in cache to resolve if we have already an
                        // entity for it
                        ISystem referencingEntity = (ISystem) cache
                            .getEntity(
                                dbGetType(),
                                id );
                        // dbClassLoadSystem is called at most once for the whole loop. It loads
                        // every System, so a second call cannot find an owner the first one
                        // missed.
                        if( null == referencingEntity && !isDbClassLoadSystem )
                        {
                            // entity is not loaded - so we call dbClassLoadXYZ
                            // on referencing entity
                            // which will load by side effect all entities
                            // inserting the right references in the entities
                            dbClassLoadSystem( m_tresosDB, false );
                            isDbClassLoadSystem = true;
                            // now get it from the cache...
                            referencingEntity = (ISystem) cache
                                .getEntity(
                                    dbGetType(),
                                    id );
                        }
                        // If an owner ID still has no cached System after the class load, its
                        // reference is skipped.
                        if( null != referencingEntity )
                        {
                            // The reference is also marked as stored, so a later dbSave or dbSet
                            // does not insert the same link row again.
                            if( ( (System) referencingEntity ).m_serviceInstanceCollectionSets == null )
                                ( (System) referencingEntity ).m_serviceInstanceCollectionSets = new LinkedHashSet<IServiceInstanceCollectionSet>();
                            // finally set referencing connection
                            ( (System) referencingEntity ).m_serviceInstanceCollectionSets
                                .add( referencedId.getLast() );

                            // mark the reference as already stored in the database
                            ( (System) referencingEntity ).m_dbIsSetServiceInstanceCollectionSets.add( referencedId.getLast() );
                        }
                    }

                    // set loaded state in entity cache
                    cache.setLoaded( dbGetType(), 22 );

                }
                catch( final TresosDBException e )
                {
                    // Failures are queued, not thrown. The type is then not marked loaded, so the
                    // next call runs the query again.
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }

            }
        }
        // Every path, including a non-persistent System or a failed load, leaves the field
        // non-null for callers that iterate it.
        if( m_serviceInstanceCollectionSets == null )
            m_serviceInstanceCollectionSets = new LinkedHashSet<IServiceInstanceCollectionSet>();
    }
    
    /**
     * Each entity in the set goes through dbSet, which inserts only untracked ones, so repeated
     * saves add no duplicate rows. A null set writes nothing and becomes empty.
     */
    protected void dbSaveServiceInstanceCollectionSet(final int ref) throws TresosDBException
    {
        if( dbIsPersistent() )
        {
            if( m_serviceInstanceCollectionSets != null )
            {
                for( final IServiceInstanceCollectionSet o : m_serviceInstanceCollectionSets )
                    dbSetServiceInstanceCollectionSet(o, ref);
            }
            else
                m_serviceInstanceCollectionSets = new LinkedHashSet<IServiceInstanceCollectionSet>();
        }
    }

    //--------------------------------------------------------------------------
    // ISocketConnectionIpduIdentifierSet.system
    
    protected void setSocketConnectionIpduIdentifierSets_(final Set<ISocketConnectionIpduIdentifierSet> socketConnectionIpduIdentifierSets) 
    {
        // first remove existing entities
        final Set<? extends ISocketConnectionIpduIdentifierSet> entities = getSocketConnectionIpduIdentifierSets();
        // A null argument to the setter clears all references. Removes and adds each go through
        // the database update of a single entry.
        if( entities != null )
            for( final ISocketConnectionIpduIdentifierSet entity : new ArrayList<ISocketConnectionIpduIdentifierSet>(entities) )
                removeSocketConnectionIpduIdentifierSet( entity );

        // now add other entities...
        if( socketConnectionIpduIdentifierSets != null )
            for( final ISocketConnectionIpduIdentifierSet entity : socketConnectionIpduIdentifierSets )
                addSocketConnectionIpduIdentifierSet( entity );
        
    }
    
    protected LinkedHashSet<SocketConnectionIpduIdentifierSet> getSocketConnectionIpduIdentifierSets_()
    {
        dbLoadSocketConnectionIpduIdentifierSet( false );
        checkSocketConnectionIpduIdentifierSet();
        // The double cast through Object is needed because the two generic set types are not
        // convertible. Callers receive the internal set itself, and changes made through it skip
        // the database updates done by add and remove.
        @SuppressWarnings( {"unchecked"} )
        final LinkedHashSet<SocketConnectionIpduIdentifierSet> v = (LinkedHashSet<SocketConnectionIpduIdentifierSet>) (Object) m_socketConnectionIpduIdentifierSets;
        return v;
    }
    
    @Override
    public void addSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet)
        throws TresosDBException
    {
        // A null argument is rejected here, before any load or database access.
        Assert.assertNotNull( "socketConnectionIpduIdentifierSet", socketConnectionIpduIdentifierSet );

        // Loading first guarantees a non-null set that already contains the stored references, so
        // the duplicate check below sees them.
        dbLoadSocketConnectionIpduIdentifierSet( false );

        // check if entity is already contained
        if( m_socketConnectionIpduIdentifierSets.contains( socketConnectionIpduIdentifierSet ) )
            return;

        // The check comes before the in-memory add, so a reference into another TresosDB never
        // enters the set.
        checkAddSocketConnectionIpduIdentifierSet( socketConnectionIpduIdentifierSet );

        m_socketConnectionIpduIdentifierSets
            .add( socketConnectionIpduIdentifierSet );

        dbSetSocketConnectionIpduIdentifierSet( socketConnectionIpduIdentifierSet );
    }

    /**
     * This rejects only when both entities have a TresosDB and they differ. An entity without one
     * passes.
     */
    private void checkAddSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException
    {
        // check if this access goes through another TresosDB
        if( dbGetTresosDB() != null && socketConnectionIpduIdentifierSet.dbGetTresosDB() != null && dbGetTresosDB() != socketConnectionIpduIdentifierSet.dbGetTresosDB() )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB" );

    }

    @Override
    public void removeSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet)
        throws TresosDBException
    {
        Assert.assertNotNull( "socketConnectionIpduIdentifierSet", socketConnectionIpduIdentifierSet );

        dbLoadSocketConnectionIpduIdentifierSet( false );
        // Removing an absent entity does nothing and touches no database row.
        if( !m_socketConnectionIpduIdentifierSets.contains( socketConnectionIpduIdentifierSet ) )
            return;

        m_socketConnectionIpduIdentifierSets.remove( socketConnectionIpduIdentifierSet );

        dbUnsetSocketConnectionIpduIdentifierSet( socketConnectionIpduIdentifierSet );
    }

    protected void unsetAllSocketConnectionIpduIdentifierSet() throws TresosDBException
    {
        // The field is set to null before the delete, so a later dbLoad call starts from a fresh
        // set. If the type is already loaded, that set is empty.
        final Set<? extends ISocketConnectionIpduIdentifierSet> socketConnectionIpduIdentifierSets = m_socketConnectionIpduIdentifierSets;
        m_socketConnectionIpduIdentifierSets = null;
        dbUnsetSocketConnectionIpduIdentifierSet( socketConnectionIpduIdentifierSets );
    }

    @Override
    public Set<? extends ISocketConnectionIpduIdentifierSet> getSocketConnectionIpduIdentifierSets() throws TresosDBException
    {
        dbLoadSocketConnectionIpduIdentifierSet( false );
        checkSocketConnectionIpduIdentifierSet();
        // Dangling entries are removed before the view is built. The view is read-only, so changes
        // must go through add and remove.
        return Collections.unmodifiableSet( m_socketConnectionIpduIdentifierSets );
    }

    private void checkSocketConnectionIpduIdentifierSet() throws TresosDBException
    {
        // For a non-persistent System every entry is kept, since no link rows exist yet.
        if( !dbIsPersistent() )
            return;

        // remove dangling socketConnectionIpduIdentifierSets
        Set<ISocketConnectionIpduIdentifierSet> dangling = null;
        // Dangling entries are first collected in a separate set, because removing them while
        // iterating the same set would break the loop.
        for( final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet : m_socketConnectionIpduIdentifierSets )
        {
            if( !socketConnectionIpduIdentifierSet
                .dbIsPersistent() )
            {
                // The set is created only when needed, so the common case with no dangling entries
                // allocates nothing.
                if( dangling == null )
                    dangling = new HashSet<ISocketConnectionIpduIdentifierSet>();
                dangling.add( socketConnectionIpduIdentifierSet );
            }
        }

        // The in-memory set is trimmed first, then the link rows are removed in the database.
        if( dangling != null )
        {
            m_socketConnectionIpduIdentifierSets.removeAll( dangling );
            dbUnsetSocketConnectionIpduIdentifierSets_Dangling(dangling);
        }

    }
    
    @Override
    public boolean isSocketConnectionIpduIdentifierSetOptional()
    {
        // Zero references are allowed, so an empty set is a valid state.
        return true;
    }
    
    
    private void dbSetSocketConnectionIpduIdentifierSet(
        final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException
    {
        dbSetSocketConnectionIpduIdentifierSet( socketConnectionIpduIdentifierSet, DB_SAVE_BOTH );
    }

    /**
     * This records which references already have a link row, so inserts and deletes run only when
     * the row state actually changes.
     */
    private HashSet<ISocketConnectionIpduIdentifierSet> m_dbIsSetSocketConnectionIpduIdentifierSets = new HashSet<ISocketConnectionIpduIdentifierSet>(
        4 );

    private void dbSetSocketConnectionIpduIdentifierSet(
        final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet, final int ref)
        throws TresosDBException
    {
        if( !dbIsPersistent() )
            return;

        final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        synchronized( dba )
        {
            // This is thrown, not queued, and is checked before the tracking set.
            if( !socketConnectionIpduIdentifierSet.dbIsPersistent() )
                throw new TresosDBException(
                    TresosDBException.CODE_STATE,
                    TresosDBNLS
                        .ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                        "System",
                        "socketConnectionIpduIdentifierSet",
                        getNearestIdentifiableAsPath(),
                        "ISocketConnectionIpduIdentifierSet" ) );

            // update database only if not already set
            if( !m_dbIsSetSocketConnectionIpduIdentifierSets
                .contains( socketConnectionIpduIdentifierSet ) )
            {
                final long otherId = socketConnectionIpduIdentifierSet.dbGetId();

                PreparedStatement ps = null;
                ps = dba
                    .getPreparedStatement( "System_dbSetSocketConnectionIpduIdentifierSet" );

                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbSetSocketConnectionIpduIdentifierSet",
                                dba
                                    .createInsertRow(
                                        "REF2_System_socketConnectionIpduIdentifierSet",
                                        null,
                                        new String[] { "ID",
                                            "System_SocketConnectionIpduIdentifierSet_ID" } ) );
                    }

                    ps.setLong( 1, m_dbId );
                    ps.setLong( 2, otherId );
                    dbExecuteUpdate( ps );
                    // This is marked only after a successful insert, so a queued failure leaves it
                    // free for a retry.
                    m_dbIsSetSocketConnectionIpduIdentifierSets
                        .add( socketConnectionIpduIdentifierSet );
                }
                catch( final SQLException sqle )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( sqle
                        .getMessage() ) );
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }
            }
        }
    }

    private void dbUnsetSocketConnectionIpduIdentifierSet(
        final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet)
    {

        if( dbIsPersistent() && socketConnectionIpduIdentifierSet.dbIsPersistent() && m_dbIsSetSocketConnectionIpduIdentifierSets
            .contains( socketConnectionIpduIdentifierSet ) )
        {

            final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized( dba )
            {
                PreparedStatement ps = null;
                ps = dba
                    .getPreparedStatement( "System_dbUnSetSocketConnectionIpduIdentifierSet" );

                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbUnSetSocketConnectionIpduIdentifierSet",
                                dba
                                    .deleteRowById2(
                                        "REF2_System_socketConnectionIpduIdentifierSet",
                                        "ID",
                                        "System_SocketConnectionIpduIdentifierSet_ID" ) );
                    }

                    ps.setLong( 1, m_dbId );
                    ps.setLong( 2, socketConnectionIpduIdentifierSet.dbGetId() );
                    dbExecuteUpdate( ps );
                }
                catch( final SQLException sqle )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( sqle
                        .getMessage() ) );
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }

            }
        }
        // The tracking entry is dropped even when no delete ran or the delete failed.
        m_dbIsSetSocketConnectionIpduIdentifierSets
            .remove( socketConnectionIpduIdentifierSet );
    }

    private void dbUnsetSocketConnectionIpduIdentifierSets_Dangling(
        final Set<ISocketConnectionIpduIdentifierSet> dangling)
    {

        if( dbIsPersistent() )
        {

            final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized( dba )
            {
                PreparedStatement ps = null;
                ps = dba
                    .getPreparedStatement( "System_dbUnSetSocketConnectionIpduIdentifierSets_Dangling" );

                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbUnSetSocketConnectionIpduIdentifierSets_Dangling",
                                dba
                                    .deleteRowByExclusionSelect(
                                        "REF2_System_socketConnectionIpduIdentifierSet",
                                        "ID",
                                        "System_SocketConnectionIpduIdentifierSet_ID",
                                        "SYS2_SocketConnectionIpduIdentifierSet",
                                        "ID" ) );
                    }

                    // Only this System's ID is bound. The statement also uses
                    // SYS2_SocketConnectionIpduIdentifierSet, so it is not limited to the entries
                    // in dangling.
                    ps.setLong( 1, m_dbId );
                    dbExecuteUpdate( ps );
                }
                catch( final SQLException sqle )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( sqle
                        .getMessage() ) );
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }

            }
        }
        m_dbIsSetSocketConnectionIpduIdentifierSets.removeAll( dangling );
    }

	// unset/set/load/save reference(s)
	
	@SuppressWarnings("unused")
	private void dbUnsetSocketConnectionIpduIdentifierSet(Set<? extends ISocketConnectionIpduIdentifierSet> socketConnectionIpduIdentifierSets) {
		// Deletes every link row of this System, whatever the argument holds. The argument only
		// decides which entries leave the tracking set; null leaves tracking untouched.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();			
			// Prepared statements are cached by name on the shared accessor, so binding and
			// executing must happen under its lock or another thread could rebind parameters
			// mid-use.
			synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllSocketConnectionIpduIdentifierSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetAllSocketConnectionIpduIdentifierSet",
									accessor.deleteRowById("REF2_System_socketConnectionIpduIdentifierSet", "ID"));
						}
						query.setLong(1, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
			}
		}		
		if (socketConnectionIpduIdentifierSets != null) {
			for (ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet : socketConnectionIpduIdentifierSets)
				m_dbIsSetSocketConnectionIpduIdentifierSets.remove(socketConnectionIpduIdentifierSet);
		}
	}
	
	/**
	 * Null means not loaded yet. The dbLoad… method turns it into a set, empty if nothing is
	 * found.
	 */




	@SuppressWarnings("unchecked")
	protected void dbLoadSocketConnectionIpduIdentifierSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per entity type, not per instance, because one query
				// fills this reference for every cached System at once.
				if (cache.isLoaded(dbGetType(), 23)) {
					if (!recurse) {
						if (m_socketConnectionIpduIdentifierSets == null)
							m_socketConnectionIpduIdentifierSets = new LinkedHashSet<ISocketConnectionIpduIdentifierSet>();
						return;
					}
					// With recurse, the loaded state is ignored and this instance's set is rebuilt
					// from the database.
					m_socketConnectionIpduIdentifierSets = null;
				}
				
				List<String> dbLoadAttributesSocketConnectionIpduIdentifierSet = Arrays.asList("category", "uuid", "shortName");
					
				
					PreparedStatement query = accessor.getPreparedStatement("System_dbLoadSocketConnectionIpduIdentifierSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbLoadSocketConnectionIpduIdentifierSet",
									accessor.createSelectIdsFromJoin("SYS2_SocketConnectionIpduIdentifierSet", "ID", null,
									"REF2_System_socketConnectionIpduIdentifierSet", "ID", "System_SocketConnectionIpduIdentifierSet_ID",
									dbLoadAttributesSocketConnectionIpduIdentifierSet.toArray(new String[dbLoadAttributesSocketConnectionIpduIdentifierSet.size()])));
						}
						
						// Each pair holds the owning System's ID and the referenced entity.
						List<Pair<Long, ISocketConnectionIpduIdentifierSet>> referencedIds = new ArrayList<Pair<Long, ISocketConnectionIpduIdentifierSet>>(); 
						SocketConnectionIpduIdentifierSet.dbClassLoadSocketConnectionIpduIdentifierSet(m_tresosDB,
								query, dbLoadAttributesSocketConnectionIpduIdentifierSet, recurse, referencedIds);
						boolean isDbClassLoadSystem = false;
						for (Pair<Long, ISocketConnectionIpduIdentifierSet> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISystem other = (ISystem) cache.getEntity(dbGetType(), id);					
							// An owner missing from the cache triggers one class load of all
							// Systems. The flag stops this being repeated for later misses; owners
							// still missing after that are skipped.
							if (other == null && !isDbClassLoadSystem) {
								dbClassLoadSystem(m_tresosDB, false);
								isDbClassLoadSystem = true;
								other = (ISystem) cache.getEntity(dbGetType(), id);					
							}
							if(other != null) {
								if (((System) other).m_socketConnectionIpduIdentifierSets == null)
									((System) other).m_socketConnectionIpduIdentifierSets = new LinkedHashSet<ISocketConnectionIpduIdentifierSet>();
								((System) other).m_socketConnectionIpduIdentifierSets.add(referencedId.getLast());
								((System) other).m_dbIsSetSocketConnectionIpduIdentifierSets.add(referencedId.getLast());
							}	
						}
						// Only reached if loading threw nothing. On a queued error the flag stays
						// clear and the next access tries again.
						cache.setLoaded(dbGetType(), 23);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}					
				
			}
		}
		// Callers rely on a non-null set after loading, also for transient entities and after a
		// failed query.
		if(m_socketConnectionIpduIdentifierSets == null)
			m_socketConnectionIpduIdentifierSets = new LinkedHashSet<ISocketConnectionIpduIdentifierSet>();
	}

	protected void dbSaveSocketConnectionIpduIdentifierSet(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			// Every in-memory entry is offered for insertion. Entries already tracked are skipped
			// by the set method, so repeated saves are idempotent.
			if(m_socketConnectionIpduIdentifierSets != null)
				for(ISocketConnectionIpduIdentifierSet o: m_socketConnectionIpduIdentifierSets)
					dbSetSocketConnectionIpduIdentifierSet(o, ref);
			else
				m_socketConnectionIpduIdentifierSets = new LinkedHashSet<ISocketConnectionIpduIdentifierSet>();
		}
	}
	

	public boolean isDltMessageCollectionSetOptional() {
		return true;
	}
	

	private void dbSetDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
		dbSetDltMessageCollectionSet(dltMessageCollectionSet, DB_SAVE_BOTH);
	}

	private HashSet<IDltMessageCollectionSet> m_dbIsSetDltMessageCollectionSets = new HashSet<IDltMessageCollectionSet>(4);

	/**
	 * A missing row is inserted, and the entity is tracked only after the insert succeeds. A
	 * failed insert leaves it untracked, so the next save retries it. SQL failures are queued, not
	 * thrown; only a non-persistent target throws.
	 */
	private void dbSetDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
					// A link row needs the target's database ID, which a non-persistent entity
					// does not have.
					if(!dltMessageCollectionSet.dbIsPersistent()) {
						throw new TresosDBException(TresosDBException.CODE_STATE,
								TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "dltMessageCollectionSet", getNearestIdentifiableAsPath(), "IDltMessageCollectionSet"));
					}
					if (!m_dbIsSetDltMessageCollectionSets.contains(dltMessageCollectionSet)) {
						long otherId = dltMessageCollectionSet.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("System_dbSetDltMessageCollectionSet");
						try {
							if (query == null) {
								query = accessor.createPreparedStatement("System_dbSetDltMessageCollectionSet",
										accessor.createInsertRow("REF2_System_dltMessageCollectionSet", null,
										new String[] { "ID", "System_DltMessageCollectionSet_ID" }));
							}
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);						
							m_dbIsSetDltMessageCollectionSets.add(dltMessageCollectionSet);
						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
			}
		}		
	}

	@SuppressWarnings("unused")
	private void dbUnsetDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) {		
		// A row is deleted only for a link known to exist. The entity leaves tracking in any case.
		if(dbIsPersistent() && dltMessageCollectionSet.dbIsPersistent() && m_dbIsSetDltMessageCollectionSets.contains(dltMessageCollectionSet)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();			
			synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetDltMessageCollectionSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetDltMessageCollectionSet",
									accessor.deleteRowById2("REF2_System_dltMessageCollectionSet", "ID", "System_DltMessageCollectionSet_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, dltMessageCollectionSet.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
			}
		}		
		m_dbIsSetDltMessageCollectionSets.remove(dltMessageCollectionSet);
	}

	/**
	 * Clears this System's link rows by an exclusion select against the DltMessageCollectionSet
	 * table, then forgets the dangling entries.
	 */
	private void dbUnsetDltMessageCollectionSets_Dangling(Set<IDltMessageCollectionSet> dangling) {		
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();			
			synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetDltMessageCollectionSets_Dangling");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetDltMessageCollectionSets_Dangling",
									accessor.deleteRowByExclusionSelect("REF2_System_dltMessageCollectionSet", "ID", "System_DltMessageCollectionSet_ID",
									"DltMessageCollectionSet", "ID"));
						}
						query.setLong(1, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
			}
		}		
		m_dbIsSetDltMessageCollectionSets.removeAll(dangling);
	}

	private void dbUnsetDltMessageCollectionSet(Set<? extends IDltMessageCollectionSet> dltMessageCollectionSets) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();			
			synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllDltMessageCollectionSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetAllDltMessageCollectionSet",
									accessor.deleteRowById("REF2_System_dltMessageCollectionSet", "ID"));
						}
						query.setLong(1, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
			}
		}		
		if (dltMessageCollectionSets != null) {
			for (IDltMessageCollectionSet dltMessageCollectionSet : dltMessageCollectionSets) {
				m_dbIsSetDltMessageCollectionSets.remove(dltMessageCollectionSet);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadDltMessageCollectionSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 24)) {
					if (!recurse) {
						if (m_dltMessageCollectionSets == null)
							m_dltMessageCollectionSets = new LinkedHashSet<IDltMessageCollectionSet>();
						return;
					}
					m_dltMessageCollectionSets = null;
				}				
				List<String> dbLoadAttributesDltMessageCollectionSet = Arrays.asList("category", "uuid", "shortName");																			
					PreparedStatement query = accessor.getPreparedStatement("System_dbLoadDltMessageCollectionSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbLoadDltMessageCollectionSet",
									accessor.createSelectIdsFromJoin("DltMessageCollectionSet", "ID", null,
									"REF2_System_dltMessageCollectionSet", "ID", "System_DltMessageCollectionSet_ID",
									dbLoadAttributesDltMessageCollectionSet.toArray(new String[dbLoadAttributesDltMessageCollectionSet.size()])));
						}
						
						List<Pair<Long, IDltMessageCollectionSet>> referencedIds = new ArrayList<Pair<Long, IDltMessageCollectionSet>>(); 
						DltMessageCollectionSet.dbClassLoadDltMessageCollectionSet(m_tresosDB,
								query, dbLoadAttributesDltMessageCollectionSet, recurse, referencedIds);
						boolean isDbClassLoadSystem = false;
						for (Pair<Long, IDltMessageCollectionSet> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISystem other = (ISystem) cache.getEntity(dbGetType(), id);					
							if (other == null && !isDbClassLoadSystem) {
								dbClassLoadSystem(m_tresosDB, false);
								isDbClassLoadSystem = true;
								other = (ISystem) cache.getEntity(dbGetType(), id);					
							}
							if(other != null) {
								if (((System) other).m_dltMessageCollectionSets == null)
									((System) other).m_dltMessageCollectionSets = new LinkedHashSet<IDltMessageCollectionSet>();
								((System) other).m_dltMessageCollectionSets.add(referencedId.getLast());
								((System) other).m_dbIsSetDltMessageCollectionSets.add(referencedId.getLast());
							}	
						}
						cache.setLoaded(dbGetType(), 24);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}					
				
			}
		}
		if(m_dltMessageCollectionSets == null)
			m_dltMessageCollectionSets = new LinkedHashSet<IDltMessageCollectionSet>();
	}

	protected void dbSaveDltMessageCollectionSet(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_dltMessageCollectionSets != null)
				for(IDltMessageCollectionSet o: m_dltMessageCollectionSets)
					dbSetDltMessageCollectionSet(o, ref);
			else
				m_dltMessageCollectionSets = new LinkedHashSet<IDltMessageCollectionSet>();
		}
	}
	

	// setter/getter/add/remove reference(s)
	
	protected void setDltMessageCollectionSets_(Set<IDltMessageCollectionSet> dltMessageCollectionSets) {
		// All current entries are removed before the new ones are added. Entries present in both
		// are therefore deleted and inserted again rather than left alone.
		Set<? extends IDltMessageCollectionSet> entities = getDltMessageCollectionSets();
		if (entities != null)
			for (IDltMessageCollectionSet entity : new ArrayList<IDltMessageCollectionSet>(entities))
				removeDltMessageCollectionSet(entity);
		if (dltMessageCollectionSets != null)
			for (IDltMessageCollectionSet entity : dltMessageCollectionSets)
				addDltMessageCollectionSet(entity);
	}

	/**
	 * Hands out the live set, not the read-only view. Changes made through it bypass link-row
	 * bookkeeping.
	 */
	protected LinkedHashSet<DltMessageCollectionSet> getDltMessageCollectionSets_() {
		dbLoadDltMessageCollectionSet(false /*recurse*/);
		checkDltMessageCollectionSet();
		return (LinkedHashSet) m_dltMessageCollectionSets;
	}

	/**
	 * Adding an entry that is already present does nothing, so no second link row is written.
	 */
	public void addDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
		Assert.assertNotNull("dltMessageCollectionSet", dltMessageCollectionSet);
		dbLoadDltMessageCollectionSet(false /*recurse*/);
		if(m_dltMessageCollectionSets.contains(dltMessageCollectionSet)) 
			return;
		checkAddDltMessageCollectionSet(dltMessageCollectionSet);
		// The in-memory add happens before the database insert. If the insert fails and is only
		// queued, the entry stays in memory but untracked and is written on the next save.
		m_dltMessageCollectionSets.add(dltMessageCollectionSet);
		dbSetDltMessageCollectionSet(dltMessageCollectionSet);
	}

	private void checkAddDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
		// Only checked when both sides belong to a TresosDB. A side without one can be linked
		// freely.
		if(dbGetTresosDB() != null && dltMessageCollectionSet.dbGetTresosDB() != null && dbGetTresosDB() != dltMessageCollectionSet.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	public void removeDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
		Assert.assertNotNull("dltMessageCollectionSet", dltMessageCollectionSet);
		dbLoadDltMessageCollectionSet(false /*recurse*/);
		if(!m_dltMessageCollectionSets.contains(dltMessageCollectionSet)) 
			return;
		m_dltMessageCollectionSets.remove(dltMessageCollectionSet);
		dbUnsetDltMessageCollectionSet(dltMessageCollectionSet);
	}

	protected void unsetAllDltMessageCollectionSet() throws TresosDBException {
		// The field is cleared before the rows are deleted. A later access on a Type already
		// marked loaded then yields an empty set instead of rereading the link table.
		Set<? extends IDltMessageCollectionSet> oldValue = m_dltMessageCollectionSets;
		m_dltMessageCollectionSets = null;
		dbUnsetDltMessageCollectionSet(oldValue);
	}
	
	/**
	 * Loading also purges references to entities that are no longer persistent, so the returned
	 * read-only view never lists them.
	 */
	public Set<? extends IDltMessageCollectionSet> getDltMessageCollectionSets() throws TresosDBException {
		dbLoadDltMessageCollectionSet(false /*recurse*/);
		checkDltMessageCollectionSet();
		return Collections.unmodifiableSet(m_dltMessageCollectionSets);
	}

	// drops references to entities that are no longer persistent
	private void checkDltMessageCollectionSet() throws TresosDBException {
		if(dbIsPersistent()) {
			// Dangling entries are gathered first and removed afterwards, because removing inside
			// the loop would break the iteration.
			Set<IDltMessageCollectionSet> dangling = null;
			for(IDltMessageCollectionSet o: m_dltMessageCollectionSets) {
				if(!o.dbIsPersistent()) {
					if(dangling == null) {
						dangling = new HashSet<IDltMessageCollectionSet>();
					}
					dangling.add(o);
				}
			}
			if(dangling != null) {
				m_dltMessageCollectionSets.removeAll(dangling);
				dbUnsetDltMessageCollectionSets_Dangling(dangling);
			}
		}
	}
	

	// setter/getter/add/remove reference(s)
	
	protected void setSwClusters_(Set<ICpSoftwareCluster> swClusters) {
		Set<? extends ICpSoftwareCluster> entities = getSwClusters();
		if (entities != null)
			for (ICpSoftwareCluster entity : new ArrayList<ICpSoftwareCluster>(entities))
				removeSwCluster(entity);
		if (swClusters != null)
			for (ICpSoftwareCluster entity : swClusters)
				addSwCluster(entity);
	}

	protected LinkedHashSet<CpSoftwareCluster> getSwClusters_() {
		dbLoadSwCluster(false /*recurse*/);
		checkSwCluster();
		return (LinkedHashSet) m_swClusters;
	}

	/**
	 * Same duplicate, cross-database and ordering rules as addDltMessageCollectionSet.
	 */
	public void addSwCluster(ICpSoftwareCluster swCluster) throws TresosDBException {
		Assert.assertNotNull("swCluster", swCluster);
		dbLoadSwCluster(false /*recurse*/);
		if(m_swClusters.contains(swCluster)) 
			return;
		checkAddSwCluster(swCluster);
		m_swClusters.add(swCluster);
		dbSetSwCluster(swCluster);
	}

	private void checkAddSwCluster(ICpSoftwareCluster swCluster) throws TresosDBException {
		if(dbGetTresosDB() != null && swCluster.dbGetTresosDB() != null && dbGetTresosDB() != swCluster.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removing an entry that is not present does nothing. Otherwise it leaves the in-memory set
	 * before its link row is deleted.
	 */
	public void removeSwCluster(ICpSoftwareCluster swCluster) throws TresosDBException {
		Assert.assertNotNull("swCluster", swCluster);
		dbLoadSwCluster(false /*recurse*/);
		if(!m_swClusters.contains(swCluster)) 
			return;
		m_swClusters.remove(swCluster);
		dbUnsetSwCluster(swCluster);
	}
	

	/************************************************************************
	 *
	 * Association role swCluster (lowerBound=0)
	 *
	 ***********************************************************************/


	/**
	 * for internal use Please do not call this method.
	 */
	protected void unsetAllSwCluster() throws TresosDBException
	{
		// The field is cleared before the rows are deleted, so the next access reloads or starts
		// from an empty set. The old set is passed on only so its members can be dropped from the
		// stored-row tracking.
		Set<? extends ICpSoftwareCluster> swClusters = m_swClusters;
		m_swClusters = null;
		dbUnsetSwCluster(swClusters);
	}
	
	@Override
	public Set<? extends ICpSoftwareCluster> getSwClusters() throws TresosDBException
	{
		// Loads the set, then drops members that are no longer persistent before returning a
		// read-only view.
		dbLoadSwCluster(false);
		checkSwCluster();
		return Collections.unmodifiableSet(m_swClusters);
	}
	
	/**
	 * check Attribute member m_swClusters for dangling references
	 */
	private void checkSwCluster() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<ICpSoftwareCluster> dangling = null;
			// Dangling members are collected first and removed afterwards, because removing from
			// m_swClusters while iterating it would throw ConcurrentModificationException. The set
			// is created lazily, so the common case allocates nothing.
			for (ICpSoftwareCluster swCluster : m_swClusters)
			{
				if (!swCluster.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<ICpSoftwareCluster>();
					}
					dangling.add(swCluster);
				}
			}
			if (dangling != null)
			{
				m_swClusters.removeAll(dangling);
				// The dangling rows are removed with one statement for this System, not one per
				// member.
				dbUnsetSwClusters_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isSwClusterOptional() 
	{
		return true;
	}

	/**
	 * setter with reference counting
	 * @param swCluster
	 * @throws TresosDBException
	 */
	private void dbSetSwCluster(ICpSoftwareCluster swCluster) throws TresosDBException
	{
		dbSetSwCluster(swCluster, DB_SAVE_BOTH);
	}
	
	/**
	 * software clusters whose reference row is stored in the database
	 */
	private HashSet<ICpSoftwareCluster> m_dbIsSetSwClusters = new HashSet<ICpSoftwareCluster>(4);
	private void dbSetSwCluster(ICpSoftwareCluster swCluster, int ref) throws TresosDBException
	{
		// A System that is not yet persistent writes nothing here. Its rows are written later by
		// dbSaveSwCluster.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The prepared statements are cached on the accessor and shared, so binding parameters
			// and executing must not interleave with another thread.
			synchronized(accessor)
			{
				// A persistent System may not reference a non-persistent cluster; this throws with
				// code 8 instead of queuing.
				if (!swCluster.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "swCluster", this.getNearestIdentifiableAsPath(), "ICpSoftwareCluster"));
				}
				if (!m_dbIsSetSwClusters.contains(swCluster))
				{
					long otherId = swCluster.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("System_dbSetSwCluster");
					try
					{
						// The statement is built once and cached under this key. The key must stay
						// unique to this SQL text.
						if (query == null)
						{
							query = accessor.createPreparedStatement("System_dbSetSwCluster", accessor.createInsertRow("REF2_System_swCluster", null, new String[] { "ID", "System_SwCluster_ID" } ));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						// The cluster is recorded only after the insert succeeds. On a queued
						// failure it stays unrecorded, and a later save retries the insert.
						m_dbIsSetSwClusters.add(swCluster);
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
	}
	
	/**
	 * unsetter for a single reference
	 * @param swCluster
	 */
	private void dbUnsetSwCluster(ICpSoftwareCluster swCluster)
	{
		if (dbIsPersistent() && swCluster.dbIsPersistent())
		{
			if (m_dbIsSetSwClusters.contains(swCluster))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetSwCluster");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("System_dbUnSetSwCluster", accessor.deleteRowById2("REF2_System_swCluster", "ID", "System_SwCluster_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, swCluster.dbGetId());
						this.dbExecuteUpdate(query);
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
		// Tracking is cleared even when nothing was deleted or the delete failed, so a later add
		// issues a fresh insert.
		m_dbIsSetSwClusters.remove(swCluster);
	}
	
	/**
	 * unsetter for reference counting on dangling members
	 * @param dangling
	 */
	private void dbUnsetSwClusters_Dangling(Set<ICpSoftwareCluster> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetSwClusters_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("System_dbUnSetSwClusters_Dangling", accessor.deleteRowByExclusionSelect(
								"REF2_System_swCluster", "ID",
								"System_SwCluster_ID",
								"SYS2_CpSoftwareCluster", "ID"));
					}
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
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
		// Dangling members leave the tracking set even when the System is not persistent or the
		// delete failed.
		m_dbIsSetSwClusters.removeAll(dangling);
	}
	
	/**
	 * unset reference counters of removed references
	 * @param swClusters
	 */
	private void dbUnsetSwCluster(Set<? extends ICpSoftwareCluster> swClusters)
	{
		// One statement deletes every swCluster row for this System's ID. The set may be null when
		// the association was never loaded; then only the database delete runs.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllSwCluster");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("System_dbUnSetAllSwCluster", accessor.deleteRowById(
								"REF2_System_swCluster", "ID"));
					}
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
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
		if (swClusters != null)
		{
			for (ICpSoftwareCluster swCluster : swClusters)
			{
				m_dbIsSetSwClusters.remove(swCluster);
			}
		}
	}
	
	/**
	 * load swCluster
	 * @param recurse
	 */
	protected void dbLoadSwCluster(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// The loaded flag is kept per entity type in the shared cache, not per instance,
				// because one query below fetches the swCluster references of every System at
				// once. The same key is set at the end of a successful load.
				if (cache.isLoaded(this.dbGetType(), 25))
				{
					if (!recurse)
					{
						if (m_swClusters == null)
						{
							m_swClusters = new LinkedHashSet<ICpSoftwareCluster>();
						}
						return;
					}
					m_swClusters = null;
				}
				// The same attribute list builds the select and tells the class loader which
				// columns to read, so both must stay in one order.
				List<String> dbLoadAttributesSwCluster = Arrays.asList(new String[] { "category", "uuid", "shortName", "softwareClusterId" });
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadSwCluster");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("System_dbLoadSwCluster", accessor.createSelectIdsFromJoin(
								"SYS2_CpSoftwareCluster", "ID",
								null,
								"REF2_System_swCluster", "ID",
								"System_SwCluster_ID",
								dbLoadAttributesSwCluster.toArray(new String[dbLoadAttributesSwCluster.size()])));
					}
					List<Pair<Long, ICpSoftwareCluster>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareCluster>>();
					CpSoftwareCluster.dbClassLoadCpSoftwareCluster(m_tresosDB, query, dbLoadAttributesSwCluster, recurse, referencedIds);
					boolean isDbClassLoadSystem = false;
					for (Pair<Long, ICpSoftwareCluster> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						// Each result pair names the owning System by ID, which is not necessarily
						// this instance, so every pair is filed under its own owner from the
						// cache.
						ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
						if (other == null)
						{
							// If the owner is not cached yet, all Systems are class-loaded once
							// per call and the lookup is retried. A pair whose owner is still
							// missing is dropped.
							if (!isDbClassLoadSystem)
							{
								dbClassLoadSystem(m_tresosDB, false);
								isDbClassLoadSystem = true;
								other = (ISystem) cache.getEntity(dbGetType(), id);
							}
						}
						if (other != null)
						{
							// Writes straight into the other instance's fields and also records
							// the cluster as stored, since its reference row was just read from
							// the database.
							if (((System) other).m_swClusters == null)
							{
								((System) other).m_swClusters = new LinkedHashSet<ICpSoftwareCluster>();
							}
							((System) other).m_swClusters.add(referencedId.getLast());
							((System) other).m_dbIsSetSwClusters.add(referencedId.getLast()); 
						}
					}
					// Reached only when loading did not throw. After a queued TresosDBException
					// the flag stays unset, so the next access loads again.
					cache.setLoaded(dbGetType(), 25);
				}
				catch (TresosDBException e1)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
				}
				
			}
		}
		// Guarantees a non-null set for a non-persistent System or after a failed load, so callers
		// can iterate without a null check.
		if (m_swClusters == null)
		{
			m_swClusters = new LinkedHashSet<ICpSoftwareCluster>();
		}
	}
	
	/**
	 * save swCluster
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveSwCluster(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// Writes a row for every in-memory member. Members whose row is already stored are
			// skipped by the tracking set. The field is non-null afterwards.
			if (m_swClusters != null)
			{
				for (ICpSoftwareCluster o : m_swClusters)
				{
					dbSetSwCluster(o, ref);
				}
			}
			else
			{
				m_swClusters = new LinkedHashSet<ICpSoftwareCluster>();
			}
		}
	}
	
	/**
	 * A null argument only clears the association. Duplicates in the argument are ignored by the
	 * contains check in add.
	 */
	protected void setInterpolationRoutineMappingSets_(Set<IInterpolationRoutineMappingSet> interpolationRoutineMappingSets)
	{
		// copy, since removing entries changes the underlying set
		Set<? extends IInterpolationRoutineMappingSet> entities = new LinkedHashSet<IInterpolationRoutineMappingSet>(getInterpolationRoutineMappingSets());
		if (entities != null)
		{
			for (IInterpolationRoutineMappingSet entity : entities)
			{
				removeInterpolationRoutineMappingSet(entity);
			}
		}
		if (interpolationRoutineMappingSets != null)
		{
			for (IInterpolationRoutineMappingSet entity : interpolationRoutineMappingSets)
			{
				addInterpolationRoutineMappingSet(entity);
			}
		}
	}
	
	/**
	 * Returns the internal set itself, not a read-only view, so changes made through it are not
	 * written to the reference table. The unchecked cast holds only while every member is an
	 * InterpolationRoutineMappingSet.
	 */
	protected LinkedHashSet<InterpolationRoutineMappingSet> getInterpolationRoutineMappingSets_()
	{
		this.dbLoadInterpolationRoutineMappingSet(false);
		this.checkInterpolationRoutineMappingSet();
		@SuppressWarnings("unchecked")
		LinkedHashSet<InterpolationRoutineMappingSet> result = (LinkedHashSet<InterpolationRoutineMappingSet>) (Object) m_interpolationRoutineMappingSets;
		return result;
	}
	
	/************************************************************************
	 *
	 * Association role interpolationRoutineMappingSet (lowerBound=0)
	 *
	 ***********************************************************************/


	/**
	 * for internal use Please do not call this method.
	 * @param interpolationRoutineMappingSet
	 * @throws TresosDBException
	 */
	@Override
	public void addInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException
	{
		Assert.assertNotNull("interpolationRoutineMappingSet", interpolationRoutineMappingSet);
		dbLoadInterpolationRoutineMappingSet(false);
		// A member already present is a no-op with no database write.
		if (m_interpolationRoutineMappingSets.contains(interpolationRoutineMappingSet))
		{
			return;
		}
		checkAddInterpolationRoutineMappingSet(interpolationRoutineMappingSet);
		// The member enters the in-memory set before the row is written. If the write throws
		// because the target is not persistent, the member stays in memory until the dangling
		// check drops it.
		m_interpolationRoutineMappingSets.add(interpolationRoutineMappingSet);
		dbSetInterpolationRoutineMappingSet(interpolationRoutineMappingSet);
	}
	
	/**
	 * check before adding.
	 * @param interpolationRoutineMappingSet
	 * @throws TresosDBException
	 */
	private void checkAddInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException
	{
		// Checked only when both sides belong to a TresosDB. A detached entity on either side
		// passes.
		if ((dbGetTresosDB() != null) && (interpolationRoutineMappingSet.dbGetTresosDB() != null))
		{
			if (dbGetTresosDB() != interpolationRoutineMappingSet.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	
	/**
	 * for internal use/clients.
	 * @param interpolationRoutineMappingSet
	 * @throws TresosDBException
	 */
	@Override
	public void removeInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException
	{
		Assert.assertNotNull("interpolationRoutineMappingSet", interpolationRoutineMappingSet);
		dbLoadInterpolationRoutineMappingSet(false);
		if (!m_interpolationRoutineMappingSets.contains(interpolationRoutineMappingSet))
		{
			return;
		}
		m_interpolationRoutineMappingSets.remove(interpolationRoutineMappingSet);
		dbUnsetInterpolationRoutineMappingSet(interpolationRoutineMappingSet);
	}
	
	/**
	 * for internal use Please do not call this method.
	 */
	protected void unsetAllInterpolationRoutineMappingSet() throws TresosDBException
	{
		// Same order as unsetAllSwCluster: clear the field first, then delete all rows.
		Set<? extends IInterpolationRoutineMappingSet> interpolationRoutineMappingSets = m_interpolationRoutineMappingSets;
		m_interpolationRoutineMappingSets = null;
		dbUnsetInterpolationRoutineMappingSet(interpolationRoutineMappingSets);
	}
	
	/**
	 * Same contract as getSwClusters.
	 */
	@Override
	public Set<? extends IInterpolationRoutineMappingSet> getInterpolationRoutineMappingSets() throws TresosDBException
	{
		dbLoadInterpolationRoutineMappingSet(false);
		checkInterpolationRoutineMappingSet();
		return Collections.unmodifiableSet(m_interpolationRoutineMappingSets);
	}
	
	/**
	 * check Attribute member m_interpolationRoutineMappingSets for dangling references
	 */
	private void checkInterpolationRoutineMappingSet() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<IInterpolationRoutineMappingSet> dangling = null;
			for (IInterpolationRoutineMappingSet interpolationRoutineMappingSet : m_interpolationRoutineMappingSets)
			{
				if (!interpolationRoutineMappingSet.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<IInterpolationRoutineMappingSet>();
					}
					dangling.add(interpolationRoutineMappingSet);
				}
			}
			if (dangling != null)
			{
				m_interpolationRoutineMappingSets.removeAll(dangling);
				dbUnsetInterpolationRoutineMappingSets_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isInterpolationRoutineMappingSetOptional() 
	{
		return true;
	}

	/**
	 * setter with reference counting
	 * @param interpolationRoutineMappingSet
	 * @throws TresosDBException
	 */
	private void dbSetInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException
	{
		dbSetInterpolationRoutineMappingSet(interpolationRoutineMappingSet, DB_SAVE_BOTH);
	}
	
	/**
	 * interpolation routine mapping sets whose reference row is stored in the database
	 */
	private HashSet<IInterpolationRoutineMappingSet> m_dbIsSetInterpolationRoutineMappingSets = new HashSet<IInterpolationRoutineMappingSet>(4);
	private void dbSetInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				if (!interpolationRoutineMappingSet.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "interpolationRoutineMappingSet", this.getNearestIdentifiableAsPath(), "IInterpolationRoutineMappingSet"));
				}
				// Same guard as for swCluster: no duplicate insert for a member whose row is
				// already stored.
				if (!m_dbIsSetInterpolationRoutineMappingSets.contains(interpolationRoutineMappingSet))
				{
					long otherId = interpolationRoutineMappingSet.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("System_dbSetInterpolationRoutineMappingSet");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("System_dbSetInterpolationRoutineMappingSet", accessor.createInsertRow("REF2_System_interpolationRoutineMappingSet", null, new String[] { "ID", "System_InterpolationRoutineMappingSet_ID" } ));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						m_dbIsSetInterpolationRoutineMappingSets.add(interpolationRoutineMappingSet);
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
	}
	
	/**
	 * unsetter for a single reference
	 * @param interpolationRoutineMappingSet
	 */
	private void dbUnsetInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet)
	{
		if (dbIsPersistent() && interpolationRoutineMappingSet.dbIsPersistent())
		{
			if (m_dbIsSetInterpolationRoutineMappingSets.contains(interpolationRoutineMappingSet))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetInterpolationRoutineMappingSet");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("System_dbUnSetInterpolationRoutineMappingSet", accessor.deleteRowById2("REF2_System_interpolationRoutineMappingSet", "ID", "System_InterpolationRoutineMappingSet_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, interpolationRoutineMappingSet.dbGetId());
						this.dbExecuteUpdate(query);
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
		// Cleared unconditionally, as in the swCluster unsetter.
		m_dbIsSetInterpolationRoutineMappingSets.remove(interpolationRoutineMappingSet);
	}
	
	/**
	 * unsetter for reference counting on dangling members
	 * @param dangling
	 */
	private void dbUnsetInterpolationRoutineMappingSets_Dangling(Set<IInterpolationRoutineMappingSet> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetInterpolationRoutineMappingSets_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("System_dbUnSetInterpolationRoutineMappingSets_Dangling", accessor.deleteRowByExclusionSelect(
								"REF2_System_interpolationRoutineMappingSet", "ID",
								"System_InterpolationRoutineMappingSet_ID",
								"SWC2_InterpolationRoutineMappingSet", "ID"));
					}
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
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
		m_dbIsSetInterpolationRoutineMappingSets.removeAll(dangling);
	}
	
	/**
	 * unset reference counters of removed references
	 * @param interpolationRoutineMappingSets
	 */
	private void dbUnsetInterpolationRoutineMappingSet(Set<? extends IInterpolationRoutineMappingSet> interpolationRoutineMappingSets)
	{
		// The set may be null when it was never loaded; only the database delete runs then.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllInterpolationRoutineMappingSet");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("System_dbUnSetAllInterpolationRoutineMappingSet", accessor.deleteRowById(
								"REF2_System_interpolationRoutineMappingSet", "ID"));
					}
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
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
		if (interpolationRoutineMappingSets != null)
		{
			for (IInterpolationRoutineMappingSet interpolationRoutineMappingSet : interpolationRoutineMappingSets)
			{
				m_dbIsSetInterpolationRoutineMappingSets.remove(interpolationRoutineMappingSet);
			}
		}
	}
	

    protected void dbLoadInterpolationRoutineMappingSet(boolean recurse) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {              // lock for this DB

                // The loaded flag is kept per entity type, not per instance. One query fills the
                // sets of every cached System. So once the flag is set, a System whose set is
                // still null has no rows and gets an empty set.
                if (cache.isLoaded(dbGetType(), 26)) {    // already loaded ?

                    if (!recurse) {
                        if (m_interpolationRoutineMappingSets == null) {
                            m_interpolationRoutineMappingSets = new LinkedHashSet<IInterpolationRoutineMappingSet>();
                        }
                        return;
                    }

                    // With recurse, this instance's set is dropped so the reload rebuilds it from
                    // the rows.
                    m_interpolationRoutineMappingSets = null;
                }

                // attributes to load for InterpolationRoutineMappingSet
                List<String> dbLoadAttributesInterpolationRoutineMappingSet = Arrays.asList( new String[] { "category", "uuid", "shortName"}   );

                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadInterpolationRoutineMappingSet");

                try {

                    if (query == null) {        // not yet prepared
                        query = accessor.createPreparedStatement("System_dbLoadInterpolationRoutineMappingSet", accessor.createSelectIdsFromJoin("SWC2_InterpolationRoutineMappingSet", "ID", null, "REF2_System_interpolationRoutineMappingSet", "ID", "System_InterpolationRoutineMappingSet_ID", dbLoadAttributesInterpolationRoutineMappingSet.toArray(new String[dbLoadAttributesInterpolationRoutineMappingSet.size()])));
                    }

                    // now load the entities and store the referenced ids and entities
                    List<Pair<Long, IInterpolationRoutineMappingSet>> referencedIds = new ArrayList<Pair<Long, IInterpolationRoutineMappingSet>>();

                    InterpolationRoutineMappingSet.dbClassLoadInterpolationRoutineMappingSet(m_tresosDB, query, dbLoadAttributesInterpolationRoutineMappingSet, recurse, referencedIds);

                    // now add the loaded entities to the caches of the referenced entities
                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, IInterpolationRoutineMappingSet> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
                        // A miss loads all Systems of this class once. The flag stops a class load
                        // for every further miss. A pair whose owner is still not cached is
                        // dropped.
                        if ((other == null) && !isDbClassLoadSystem) {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem)cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((System) other).m_interpolationRoutineMappingSets == null) {
                                ((System) other).m_interpolationRoutineMappingSets = new LinkedHashSet<IInterpolationRoutineMappingSet>();
                            }
                            ((System) other).m_interpolationRoutineMappingSets.add(referencedId.getLast());
                            ((System) other).m_dbIsSetInterpolationRoutineMappingSets.add(referencedId.getLast());
                        }
                    }

                    // Set only after a successful load. On a TresosDBException the error is queued
                    // instead of thrown and the flag stays clear, so the next call tries again.
                    cache.setLoaded(dbGetType(), 26);

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Not persistent, or the load failed: the caller still gets an empty set and may use the
        // field without a null check.
        if (m_interpolationRoutineMappingSets == null) {
            m_interpolationRoutineMappingSets = new LinkedHashSet<IInterpolationRoutineMappingSet>();
        }
    }

    /**
     * A non-persistent System writes nothing. A null set becomes empty, so later access needs no
     * load.
     */
    protected void dbSaveInterpolationRoutineMappingSet(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_interpolationRoutineMappingSets != null) {
                for (IInterpolationRoutineMappingSet o : m_interpolationRoutineMappingSets) {
                    dbSetInterpolationRoutineMappingSet(o, ref);
                }
            } else {
                m_interpolationRoutineMappingSets = new LinkedHashSet<IInterpolationRoutineMappingSet>();
            }
        }
    }

    protected void setEthernetWakeupSleepOnDatalineConfigSets_(Set<IEthernetWakeupSleepOnDatalineConfigSet> ethernetWakeupSleepOnDatalineConfigSets) {
        Set<? extends IEthernetWakeupSleepOnDatalineConfigSet> entities = getEthernetWakeupSleepOnDatalineConfigSets();
        if (entities != null) {
            // iterate over a copy, the view reflects the removals below
            for (IEthernetWakeupSleepOnDatalineConfigSet entity : new ArrayList<IEthernetWakeupSleepOnDatalineConfigSet>(entities)) {
                // Removing through the public method also deletes the REF2 row of each member.
                removeEthernetWakeupSleepOnDatalineConfigSet(entity);
            }
        }
        // A null argument only clears. Duplicates in the argument are ignored by add.
        if (ethernetWakeupSleepOnDatalineConfigSets != null) {
            for (IEthernetWakeupSleepOnDatalineConfigSet entity : ethernetWakeupSleepOnDatalineConfigSets) {
                addEthernetWakeupSleepOnDatalineConfigSet(entity);
            }
        }
    }

    protected LinkedHashSet<EthernetWakeupSleepOnDatalineConfigSet> getEthernetWakeupSleepOnDatalineConfigSets_() {
        dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
        checkEthernetWakeupSleepOnDatalineConfigSet();
        // Returns the live field, not a copy, after the load and the dangling-member pruning.
        LinkedHashSet<? extends IEthernetWakeupSleepOnDatalineConfigSet> result = m_ethernetWakeupSleepOnDatalineConfigSets;
        @SuppressWarnings("unchecked")
        LinkedHashSet<EthernetWakeupSleepOnDatalineConfigSet> r = (LinkedHashSet<EthernetWakeupSleepOnDatalineConfigSet>)result;
        return r;
    }

    @Override
    public void addEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException {
        Assert.assertNotNull("ethernetWakeupSleepOnDatalineConfigSet", ethernetWakeupSleepOnDatalineConfigSet);
        dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
        // The load comes first so this check also sees members that are only in the database. A
        // duplicate returns without a database write.
        if (m_ethernetWakeupSleepOnDatalineConfigSets.contains(ethernetWakeupSleepOnDatalineConfigSet)) {return;}
        // Runs before the in-memory add, so an entity from another TresosDB never enters the set.
        checkAddEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet);
        m_ethernetWakeupSleepOnDatalineConfigSets.add(ethernetWakeupSleepOnDatalineConfigSet);
        dbSetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet);
    }
    private void checkAddEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException {
        // Only rejects when both sides are attached to different databases. A detached entity on
        // either side passes.
        if (this.dbGetTresosDB() != null && ethernetWakeupSleepOnDatalineConfigSet.dbGetTresosDB() != null && this.dbGetTresosDB() != ethernetWakeupSleepOnDatalineConfigSet.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException {
        Assert.assertNotNull("ethernetWakeupSleepOnDatalineConfigSet", ethernetWakeupSleepOnDatalineConfigSet);
        dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
        // Removing an absent member is a no-op.
        if (!m_ethernetWakeupSleepOnDatalineConfigSets.contains(ethernetWakeupSleepOnDatalineConfigSet)) {return;}
        m_ethernetWakeupSleepOnDatalineConfigSets.remove(ethernetWakeupSleepOnDatalineConfigSet);
        dbUnsetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet);
    }
    protected void unsetAllEthernetWakeupSleepOnDatalineConfigSet() throws TresosDBException {
        // Nulls the field without loading first. If the set was never loaded this passes null, and
        // only the database rows are deleted. The next access gives an empty set while the loaded
        // flag is set, or reloads otherwise.
        Set<? extends IEthernetWakeupSleepOnDatalineConfigSet> ethernetWakeupSleepOnDatalineConfigSets = m_ethernetWakeupSleepOnDatalineConfigSets;
        m_ethernetWakeupSleepOnDatalineConfigSets = null;
        dbUnsetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSets);
    }

    @Override
    public Set<? extends IEthernetWakeupSleepOnDatalineConfigSet> getEthernetWakeupSleepOnDatalineConfigSets() throws TresosDBException {
        dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
        checkEthernetWakeupSleepOnDatalineConfigSet();
        // The unmodifiable view still reflects later adds and removes on the field.
        return Collections.unmodifiableSet(m_ethernetWakeupSleepOnDatalineConfigSets);
    }

    /**
     * Drops members that are no longer persistent, from memory and from the REF2 table. They are
     * collected first so the set is not changed while it is iterated.
     */
    private void checkEthernetWakeupSleepOnDatalineConfigSet() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IEthernetWakeupSleepOnDatalineConfigSet> dangling = null;
            for (IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet : m_ethernetWakeupSleepOnDatalineConfigSets) {
                if (! ethernetWakeupSleepOnDatalineConfigSet.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IEthernetWakeupSleepOnDatalineConfigSet>();
                    }
                    dangling.add(ethernetWakeupSleepOnDatalineConfigSet);
                }
            }
            if (dangling != null) {
                m_ethernetWakeupSleepOnDatalineConfigSets.removeAll(dangling);
                dbUnsetEthernetWakeupSleepOnDatalineConfigSets_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isEthernetWakeupSleepOnDatalineConfigSetOptional() {
        return true;
    }

    private void dbSetEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException {
        dbSetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet, DB_SAVE_BOTH);
    }

    private HashSet<IEthernetWakeupSleepOnDatalineConfigSet> m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets = new HashSet<IEthernetWakeupSleepOnDatalineConfigSet>(4);

    /**
     * For a non-persistent System this does nothing. The member is then only held in memory.
     */
    private void dbSetEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                // entity must be persistent
                if (! ethernetWakeupSleepOnDatalineConfigSet.dbIsPersistent()) {
                    // Unlike SQL failures, this error is thrown rather than queued, and the caller
                    // has already added the member to the in-memory set.
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "ethernetWakeupSleepOnDatalineConfigSet", getNearestIdentifiableAsPath(), "IEthernetWakeupSleepOnDatalineConfigSet"));
                }

                // Skips members that already have a row, so the same pair is never inserted twice.
                if (! m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.contains(ethernetWakeupSleepOnDatalineConfigSet)) {

                    long otherId = ethernetWakeupSleepOnDatalineConfigSet.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("System_dbSetEthernetWakeupSleepOnDatalineConfigSet");
                    try {
                        if (query == null) {        // not yet prepared
                            query = accessor.createPreparedStatement("System_dbSetEthernetWakeupSleepOnDatalineConfigSet", accessor.createInsertRow("REF2_System_ethernetWakeupSleepOnDatalineConfigSet", null, new String[] {"ID", "System_EthernetWakeupSleepOnDatalineConfigSet_ID"}));
                        }

                        // Parameter order matches the column list: this System's id, then the
                        // referenced entity's id.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);

                        // Only reached when the insert succeeded. After a failure the member stays
                        // untracked, so a later call retries the insert.
                        m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.add(ethernetWakeupSleepOnDatalineConfigSet);

                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

        }
    }

    private void dbUnsetEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) {
        // Deletes only a row that is known to exist. A non-persistent entity on either side issues
        // no statement.
        if (dbIsPersistent() && ethernetWakeupSleepOnDatalineConfigSet.dbIsPersistent() && m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.contains(ethernetWakeupSleepOnDatalineConfigSet)) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetEthernetWakeupSleepOnDatalineConfigSet");
                try {
                    if (query == null) {        // not yet prepared
                        query = accessor.createPreparedStatement("System_dbUnSetEthernetWakeupSleepOnDatalineConfigSet", accessor.deleteRowById2("REF2_System_ethernetWakeupSleepOnDatalineConfigSet", "ID", "System_EthernetWakeupSleepOnDatalineConfigSet_ID"));
                    }

                    query.setLong(1, m_dbId);
                    query.setLong(2, ethernetWakeupSleepOnDatalineConfigSet.dbGetId());

                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Tracking is cleared even if the delete was skipped or failed.
        m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.remove(ethernetWakeupSleepOnDatalineConfigSet);
    }

    private void dbUnsetEthernetWakeupSleepOnDatalineConfigSets_Dangling(Set<IEthernetWakeupSleepOnDatalineConfigSet> dangling) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetEthernetWakeupSleepOnDatalineConfigSets_Dangling");
                try {
                    if (query == null) {        // not yet prepared
                        // The statement is keyed only by this System's id. The dangling ids are
                        // not bound, so which rows go is decided by the statement the accessor
                        // builds against the entity table.
                        query = accessor.createPreparedStatement("System_dbUnSetEthernetWakeupSleepOnDatalineConfigSets_Dangling", accessor.deleteRowByExclusionSelect("REF2_System_ethernetWakeupSleepOnDatalineConfigSet", "ID", "System_EthernetWakeupSleepOnDatalineConfigSet_ID",  "SYS2_EthernetWakeupSleepOnDatalineConfigSet", "ID"));
                    }

                    query.setLong(1, m_dbId);

                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // The dangling members leave the tracking set whether or not the delete ran.
        m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.removeAll(dangling);
    }

    private void dbUnsetEthernetWakeupSleepOnDatalineConfigSet(Set<? extends IEthernetWakeupSleepOnDatalineConfigSet> ethernetWakeupSleepOnDatalineConfigSets) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllEthernetWakeupSleepOnDatalineConfigSet");
                try {
                    if (query == null) {        // not yet prepared
                        // Deletes every REF2 row of this System, independent of the set passed in.
                        query = accessor.createPreparedStatement("System_dbUnSetAllEthernetWakeupSleepOnDatalineConfigSet", accessor.deleteRowById("REF2_System_ethernetWakeupSleepOnDatalineConfigSet", "ID"));
                    }

                    query.setLong(1, m_dbId);

                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Only the members passed in leave the tracking set. A null set leaves the tracking set as
        // it is.
        if (ethernetWakeupSleepOnDatalineConfigSets != null) {
            for (IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet : ethernetWakeupSleepOnDatalineConfigSets) {
                m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.remove(ethernetWakeupSleepOnDatalineConfigSet);
            }
        }
    }

    protected void dbLoadEthernetWakeupSleepOnDatalineConfigSet(boolean recurse) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {              // lock for this DB

                // Same scheme as the InterpolationRoutineMappingSet load, with its own loaded
                // flag.
                if (cache.isLoaded(dbGetType(), 27)) {    // already loaded ?

                    if (!recurse) {
                        if (m_ethernetWakeupSleepOnDatalineConfigSets == null) {
                            m_ethernetWakeupSleepOnDatalineConfigSets = new LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet>();
                        }
                        return;
                    }

                    m_ethernetWakeupSleepOnDatalineConfigSets = null;
                }

                // attributes to load for EthernetWakeupSleepOnDatalineConfigSet
                List<String> dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet = Arrays.asList( new String[] { "category", "uuid", "shortName"}   );

                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadEthernetWakeupSleepOnDatalineConfigSet");

                try {

                    if (query == null) {        // not yet prepared
                        query = accessor.createPreparedStatement("System_dbLoadEthernetWakeupSleepOnDatalineConfigSet", accessor.createSelectIdsFromJoin("SYS2_EthernetWakeupSleepOnDatalineConfigSet", "ID", null, "REF2_System_ethernetWakeupSleepOnDatalineConfigSet", "ID", "System_EthernetWakeupSleepOnDatalineConfigSet_ID", dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet.toArray(new String[dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet.size()])));
                    }

                    // now load the entities and store the referenced ids and entities
                    List<Pair<Long, IEthernetWakeupSleepOnDatalineConfigSet>> referencedIds = new ArrayList<Pair<Long, IEthernetWakeupSleepOnDatalineConfigSet>>();

                    EthernetWakeupSleepOnDatalineConfigSet.dbClassLoadEthernetWakeupSleepOnDatalineConfigSet(m_tresosDB, query, dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet, recurse, referencedIds);

                    // now add the loaded entities to the caches of the referenced entities
                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, IEthernetWakeupSleepOnDatalineConfigSet> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
                        // A miss loads all Systems once. An owner that is still not found is
                        // skipped.
                        if ((other == null) && !isDbClassLoadSystem) {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem)cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((System) other).m_ethernetWakeupSleepOnDatalineConfigSets == null) {
                                ((System) other).m_ethernetWakeupSleepOnDatalineConfigSets = new LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet>();
                            }
                            ((System) other).m_ethernetWakeupSleepOnDatalineConfigSets.add(referencedId.getLast());
                            ((System) other).m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.add(referencedId.getLast());
                        }
                    }

                    // Set only after success, so a failed load is retried on the next access.
                    cache.setLoaded(dbGetType(), 27);

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (m_ethernetWakeupSleepOnDatalineConfigSets == null) {
            m_ethernetWakeupSleepOnDatalineConfigSets = new LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet>();
        }
    }

	//*********************************************************************
	//** ethernetWakeupSleepOnDatalineConfigSet ****************************
	//*********************************************************************
	
	

	/**
	 * helper: saves ethernetWakeupSleepOnDatalineConfigSets associated to the system
	 * @param ref reference passed on to each saved set.
	 * @throws TresosDBException
	 */
	protected void dbSaveEthernetWakeupSleepOnDatalineConfigSet(int ref) throws TresosDBException {
		// Does nothing for an entity that is not yet persistent. On the first persistent call with
		// no set, it only creates an empty set and saves nothing, so a later call finds a non-null
		// set to iterate.
		if( dbIsPersistent() ) {
			if( m_ethernetWakeupSleepOnDatalineConfigSets != null ) {
				for( IEthernetWakeupSleepOnDatalineConfigSet o : m_ethernetWakeupSleepOnDatalineConfigSets ) {
					// Sets are saved in insertion order, each tied to the same ref.
					dbSetEthernetWakeupSleepOnDatalineConfigSet(o, ref);
				}
			}
			else {
				m_ethernetWakeupSleepOnDatalineConfigSets = new LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet>();
			}
		}
	}
	
	
	/**
	 * returns possible parent class types.
	 *
	 * @return List of Classes
	 */
	public static List< Class< ? extends IEntity > > getParentTypes()
	{
		// modelGetParent() below consults only getARPackage(), so modelHasParent() is false for a
		// system whose parent is not an ARPackage.
		return java.util.Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * Returns parent as IClassEntity.
	 *
	 * @return parent as IClassEntity or null if no parent present
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity retVal = (IClassEntity)this.getARPackage();
		if (retVal != null) return retVal;
		else return null;
	}

	/**
	 * Informs about parent.
	 *
	 * @return true if parent is present else false.
	 */
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	/**
	 * Returns new "empty" instance of this type.
	 *
	 * @return new "empty" instance of this type.
	 */
	public IClassEntity newInstance() {
		// Nothing is copied from this instance.
		return new System();
	}


	/**
	 * Returns the name of a child element.
	 *
	 * @param entity
	 * @return name of a entity, null if no name is found
	 */
	public String modelGetName(IClassEntity entity) {
		// Mappings and J1939 clusters are recognized by their parent pointer. The root composition
		// is recognized by identity (==) with the current root instead. A root prototype that is
		// no longer the current root therefore gets null, even if its parent is still this system.
		if ((entity instanceof ISystemMapping) && (entity.modelGetParent() == this)) {
			return "mapping";
		}
		if ((entity instanceof IRootSwCompositionPrototype) && (this.getRootSoftwareComposition() == entity)) {
			return "rootSoftwareComposition";
		}
		if ((entity instanceof IJ1939SharedAddressCluster) && (entity.modelGetParent() == this)) {
			return "j1939SharedAddressCluster";
		}
		// Also returned for a child of a known type whose parent is another entity.
		return null;
	}

	/**
	 * Checks whether model instance can have childs at all, AUTOSAR-Content (except
	 * shortName) does no belong to this check.
	 * @return returns true if model instance can have childs. Note: there is no
	 * check for required childs.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static java.util.List<String> s_modelChildNames = null;

	/**
	 * List names of child types.
	 *
	 * @return List of String Objects.
	 */
	public java.util.List<String> modelGetChildNames() {
		// Built on first use and shared by all instances. The list cannot be modified, so callers
		// cannot change the child names.
		if (s_modelChildNames == null) {
			java.util.List<String> childNames;
			// The names must match the case labels of every child switch below, and their order
			// matches modelGetChilds(). A new child kind must be added here and in each switch.
			childNames = java.util.Arrays.asList("mapping", "rootSoftwareComposition", "j1939SharedAddressCluster");
			s_modelChildNames = java.util.Collections.unmodifiableList(childNames);
		}
		return s_modelChildNames;
	}

	/**
	 * List child elements.
	 *
	 * @return List of IClassEntity Objects.
	 */
	public List<IClassEntity> modelGetChilds() {
		// A new list is built on each call, so changing it does not change the model. The order is
		// mappings, then the root composition, then the J1939 clusters.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(this.getMappings_().values());
		IClassEntity child = (IClassEntity)this.getRootSoftwareComposition();
		// rootSoftwareComposition is single-valued and may be unset, so it adds zero or one entry.
		if (child != null) results.add(child);
		results.addAll(this.getJ1939SharedAddressClusters_().values());
		return results;
	}

	/**
	 * List child elements.
	 *
	 * @return List of IClassEntity Objects.
	 */
	public java.util.List<IClassEntity> modelGetChilds(String name) {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		IClassEntity child;
		// A null name throws NullPointerException from the String switch. An unknown name throws
		// TresosDBException with code 2.
		switch (name) {
			case "mapping":
				results.addAll(this.getMappings_().values());
				break;
			case "rootSoftwareComposition":
				child = (IClassEntity)this.getRootSoftwareComposition();
				if (child != null) results.add(child);
				break;
			case "j1939SharedAddressCluster":
				results.addAll(this.getJ1939SharedAddressClusters_().values());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Adds a child element.
	 *
	 */
	public void modelAddChild(String name, IClassEntity child) {
		// The type is checked before anything changes, so a wrong child leaves the model
		// untouched.
		switch (name) {
			case "mapping":
				if (child instanceof ISystemMapping) {
					this.addMapping((ISystemMapping)child);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISystemMapping.class.getSimpleName());
				}
				break;
			case "rootSoftwareComposition":
				if (child instanceof IRootSwCompositionPrototype) {
					// rootSoftwareComposition is single-valued, so it goes through the setter and
					// not an add.
					this.setRootSoftwareComposition((IRootSwCompositionPrototype)child);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
				}
				break;
			case "j1939SharedAddressCluster":
				if (child instanceof IJ1939SharedAddressCluster) {
					this.addJ1939SharedAddressCluster((IJ1939SharedAddressCluster)child);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IJ1939SharedAddressCluster.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removes a child element.
	 *
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "mapping":
				if (child instanceof ISystemMapping) {
					this.removeMapping((ISystemMapping)child);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISystemMapping.class.getSimpleName());
				}
				break;
			case "rootSoftwareComposition":
				if (child instanceof IRootSwCompositionPrototype) {
					// Only the type of child is checked. The current root is cleared even if child
					// is a different prototype.
					this.setRootSoftwareComposition(null);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
				}
				break;
			case "j1939SharedAddressCluster":
				if (child instanceof IJ1939SharedAddressCluster) {
					this.removeJ1939SharedAddressCluster((IJ1939SharedAddressCluster)child);
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IJ1939SharedAddressCluster.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Informs if the specified child is a single value child or a multi value
	 * child.
	 * 
	 * @return true if single value child.
	 * @param name
	 * @throws TresosDBException if childname is unknown.
	 */
	public boolean modelIsSingleValueChild(String name) {
		// Only rootSoftwareComposition is single-valued. This must agree with how modelGetChilds()
		// and modelAddChild() treat each name.
		switch (name) {
			case "mapping":
				return false;
			case "rootSoftwareComposition":
				return true;
			case "j1939SharedAddressCluster":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Informs if the specified child is ATP Spitable
	 * child.
	 * 
	 * @return true if ATP Splitable.
	 * @param name
	 * @throws TresosDBException if childname is unknown.
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		// Every child kind of a system is splitable.
		switch (name) {
			case "mapping":
				return true;
			case "rootSoftwareComposition":
				return true;
			case "j1939SharedAddressCluster":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Informs if the specified child is modeled ordered.
	 * 
	 * @return true if ordered.
	 * @param name
	 * @throws TresosDBException if childname is unknown.
	 */
	public boolean modelIsChildOrdered(String name) {
		// No child kind is ordered.
		switch (name) {
			case "mapping":
				return false;
			case "rootSoftwareComposition":
				return false;
			case "j1939SharedAddressCluster":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


   /**
    * Returns class of children with given name.
    *
    * @param name of child.
    * @return class of children.
    */
	public Class<?> modelGetChildType(String name) {
		// These are the same types that modelAddChild() and modelRemoveChild() check against.
		switch (name) {
			case "mapping":
				return ISystemMapping.class;
			case "rootSoftwareComposition":
				return IRootSwCompositionPrototype.class;
			case "j1939SharedAddressCluster":
				return IJ1939SharedAddressCluster.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	

	private static java.util.List<String> s_modelReferenceNames = null;

	/**
	 * List names of reference types.
	 *
	 * @return List of String Objects.
	 */
	public java.util.List<String> modelGetReferenceNames() {
		// Built on first use and shared by all instances, like the child name list.
		if (s_modelReferenceNames == null) {
			java.util.List<String> referenceNames;
			// The names must match the case labels of modelGetReferences(String) and of the three
			// reference flag switches below. Their order matches the joined result of
			// modelGetReferences(). A new reference must be added in all of these places.
			referenceNames = java.util.Arrays.asList("ecuInstance", "gateway", "pdu", "iSignal", "iSignalGroup", "iSignalIPduGroup", "pdurIPduGroup", "frame", "communicationCluster", "tpConfig", "nmConfig", "soAdRoutingGroup", "couplingElement", "clientIdDefinitionSet", "globalTimeDomain", "secureCommunicationPropsSet", "busMirrorChannelMapping", "consumedProvidedServiceInstanceGroup", "serviceInstanceCollectionSet", "socketConnectionIpduIdentifierSet", "dltMessageCollectionSet", "swCluster", "interpolationRoutineMappingSet", "ethernetWakeupSleepOnDatalineConfigSet");
			s_modelReferenceNames = java.util.Collections.unmodifiableList(referenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Each getter's result is cast through the raw Collection type to skip the generic check, so
	 * elements are taken to be IClassEntity without any test. An element of another type fails
	 * only when a caller reads it as IClassEntity. Lists are joined in the same order as
	 * modelGetReferenceNames(). An element held under two references appears twice, because a
	 * LinkedList keeps duplicates.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getEcuInstances());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getGateways());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getPdus());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getISignals());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getISignalGroups());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getISignalIPduGroups());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getPdurIPduGroups());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getFrames());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getCommunicationClusters());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getTpConfigs());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getNmConfigs());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSoAdRoutingGroups());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getCouplingElements());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getClientIdDefinitionSets());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getGlobalTimeDomains());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSecureCommunicationPropsSets());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getBusMirrorChannelMappings());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getConsumedProvidedServiceInstanceGroups());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getServiceInstanceCollectionSets());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSocketConnectionIpduIdentifierSets());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getDltMessageCollectionSets());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSwClusters());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getInterpolationRoutineMappingSets());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getEthernetWakeupSleepOnDatalineConfigSets());
		return results;
	}

	/**
	 * List reference elements.
	 *
	 * @return List of IClassEntity Objects.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// A null name throws NullPointerException. An unknown name throws TresosDBException with
		// code 2, and nothing is added to the result.
		switch (name) {
			case "ecuInstance":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getEcuInstances());
				break;
			case "gateway":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getGateways());
				break;
			case "pdu":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getPdus());
				break;
			case "iSignal":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getISignals());
				break;
			case "iSignalGroup":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getISignalGroups());
				break;
			case "iSignalIPduGroup":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getISignalIPduGroups());
				break;
			case "pdurIPduGroup":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getPdurIPduGroups());
				break;
			case "frame":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getFrames());
				break;
			case "communicationCluster":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getCommunicationClusters());
				break;
			case "tpConfig":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getTpConfigs());
				break;
			case "nmConfig":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getNmConfigs());
				break;
			case "soAdRoutingGroup":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSoAdRoutingGroups());
				break;
			case "couplingElement":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getCouplingElements());
				break;
			case "clientIdDefinitionSet":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getClientIdDefinitionSets());
				break;
			case "globalTimeDomain":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getGlobalTimeDomains());
				break;
			case "secureCommunicationPropsSet":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSecureCommunicationPropsSets());
				break;
			case "busMirrorChannelMapping":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getBusMirrorChannelMappings());
				break;
			case "consumedProvidedServiceInstanceGroup":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getConsumedProvidedServiceInstanceGroups());
				break;
			case "serviceInstanceCollectionSet":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getServiceInstanceCollectionSets());
				break;
			case "socketConnectionIpduIdentifierSet":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSocketConnectionIpduIdentifierSets());
				break;
			case "dltMessageCollectionSet":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getDltMessageCollectionSets());
				break;
			case "swCluster":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSwClusters());
				break;
			case "interpolationRoutineMappingSet":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getInterpolationRoutineMappingSets());
				break;
			case "ethernetWakeupSleepOnDatalineConfigSet":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getEthernetWakeupSleepOnDatalineConfigSets());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * Informs if the specified reference is ATP Spitable
	 * reference.
	 * 
	 * @return true if ATP Splitable.
	 * @param name
	 * @throws TresosDBException if reference name is unknown.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Of all references, only swCluster is splitable.
		switch (name) {
			case "ecuInstance":
				return false;
			case "gateway":
				return false;
			case "pdu":
				return false;
			case "iSignal":
				return false;
			case "iSignalGroup":
				return false;
			case "iSignalIPduGroup":
				return false;
			case "pdurIPduGroup":
				return false;
			case "frame":
				return false;
			case "communicationCluster":
				return false;
			case "tpConfig":
				return false;
			case "nmConfig":
				return false;
			case "soAdRoutingGroup":
				return false;
			case "couplingElement":
				return false;
			case "clientIdDefinitionSet":
				return false;
			case "globalTimeDomain":
				return false;
			case "secureCommunicationPropsSet":
				return false;
			case "busMirrorChannelMapping":
				return false;
			case "consumedProvidedServiceInstanceGroup":
				return false;
			case "serviceInstanceCollectionSet":
				return false;
			case "socketConnectionIpduIdentifierSet":
				return false;
			case "dltMessageCollectionSet":
				return false;
			case "swCluster":
				return true;
			case "interpolationRoutineMappingSet":
				return false;
			case "ethernetWakeupSleepOnDatalineConfigSet":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Informs if the specified reference is AUTOSAR Orig
	 * reference.
	 * 
	 * @return true if AUTOSAR Orig.
	 * @param name
	 * @throws TresosDBException if reference name is unknown.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Every reference of a system is an AUTOSAR original reference.
		switch (name) {
			case "ecuInstance":
				return true;
			case "gateway":
				return true;
			case "pdu":
				return true;
			case "iSignal":
				return true;
			case "iSignalGroup":
				return true;
			case "iSignalIPduGroup":
				return true;
			case "pdurIPduGroup":
				return true;
			case "frame":
				return true;
			case "communicationCluster":
				return true;
			case "tpConfig":
				return true;
			case "nmConfig":
				return true;
			case "soAdRoutingGroup":
				return true;
			case "couplingElement":
				return true;
			case "clientIdDefinitionSet":
				return true;
			case "globalTimeDomain":
				return true;
			case "secureCommunicationPropsSet":
				return true;
			case "busMirrorChannelMapping":
				return true;
			case "consumedProvidedServiceInstanceGroup":
				return true;
			case "serviceInstanceCollectionSet":
				return true;
			case "socketConnectionIpduIdentifierSet":
				return true;
			case "dltMessageCollectionSet":
				return true;
			case "swCluster":
				return true;
			case "interpolationRoutineMappingSet":
				return true;
			case "ethernetWakeupSleepOnDatalineConfigSet":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Informs if the specified reference is modeled ordered.
	 * 
	 * @return true if ordered.
	 * @param name
	 * @throws TresosDBException if reference name is unknown.
	 */
	public boolean modelIsReferenceOrdered(String name) {
		// No reference is ordered.
		switch (name) {
			case "ecuInstance":
				return false;
			case "gateway":
				return false;
			case "pdu":
				return false;
			case "iSignal":
				return false;
			case "iSignalGroup":
				return false;
			case "iSignalIPduGroup":
				return false;
			case "pdurIPduGroup":
				return false;
			case "frame":
				return false;
			case "communicationCluster":
				return false;
			case "tpConfig":
				return false;
			case "nmConfig":
				return false;
			case "soAdRoutingGroup":
				return false;
			case "couplingElement":
				return false;
			case "clientIdDefinitionSet":
				return false;
			case "globalTimeDomain":
				return false;
			case "secureCommunicationPropsSet":
				return false;
			case "busMirrorChannelMapping":
				return false;
			case "consumedProvidedServiceInstanceGroup":
				return false;
			case "serviceInstanceCollectionSet":
				return false;
			case "socketConnectionIpduIdentifierSet":
				return false;
			case "dltMessageCollectionSet":
				return false;
			case "swCluster":
				return false;
			case "interpolationRoutineMappingSet":
				return false;
			case "ethernetWakeupSleepOnDatalineConfigSet":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

  /**
   * Adds ref to the association called name by calling the matching typed add method. The name
   * must match one of the cases below exactly, including case. A null name makes the String switch
   * throw NullPointerException before any case is tried.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      // Every case has the same shape: type check, cast, typed add, break. If a break were
      // dropped, control would fall into the next case's type check after the add had already
      // happened. That check would then throw for a ref that was in fact added.
      case "ecuInstance":
        // The instanceof test runs before the cast, so a ref of the wrong type raises
        // TresosDBException with code 2 naming the expected interface, not ClassCastException. A
        // null ref also fails this test and is rejected with the same message, so null is never
        // passed to the typed add.
        if (!(ref instanceof IEcuInstance)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
        }
        addEcuInstance((IEcuInstance) ref);
        break;
      case "gateway":
        if (!(ref instanceof IGateway)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IGateway.class.getSimpleName());
        }
        addGateway((IGateway) ref);
        break;
      case "pdu":
        if (!(ref instanceof IPdu)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdu.class.getSimpleName());
        }
        addPdu((IPdu) ref);
        break;
      case "iSignal":
        if (!(ref instanceof IISignal)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName());
        }
        addISignal((IISignal) ref);
        break;
      case "iSignalGroup":
        if (!(ref instanceof IISignalGroup)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalGroup.class.getSimpleName());
        }
        addISignalGroup((IISignalGroup) ref);
        break;
      case "iSignalIPduGroup":
        if (!(ref instanceof IISignalIPduGroup)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
        }
        addISignalIPduGroup((IISignalIPduGroup) ref);
        break;
      case "pdurIPduGroup":
        if (!(ref instanceof IPdurIPduGroup)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdurIPduGroup.class.getSimpleName());
        }
        addPdurIPduGroup((IPdurIPduGroup) ref);
        break;
      case "frame":
        if (!(ref instanceof IFrame)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
        }
        addFrame((IFrame) ref);
        break;
      case "communicationCluster":
        if (!(ref instanceof ICommunicationCluster)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
        }
        addCommunicationCluster((ICommunicationCluster) ref);
        break;
      case "tpConfig":
        if (!(ref instanceof ITpConfig)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpConfig.class.getSimpleName());
        }
        addTpConfig((ITpConfig) ref);
        break;
      case "nmConfig":
        if (!(ref instanceof INmConfig)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmConfig.class.getSimpleName());
        }
        addNmConfig((INmConfig) ref);
        break;
      case "soAdRoutingGroup":
        if (!(ref instanceof ISoAdRoutingGroup)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoAdRoutingGroup.class.getSimpleName());
        }
        addSoAdRoutingGroup((ISoAdRoutingGroup) ref);
        break;
      case "couplingElement":
        if (!(ref instanceof ICouplingElement)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICouplingElement.class.getSimpleName());
        }
        addCouplingElement((ICouplingElement) ref);
        break;
      case "clientIdDefinitionSet":
        if (!(ref instanceof IClientIdDefinitionSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IClientIdDefinitionSet.class.getSimpleName());
        }
        addClientIdDefinitionSet((IClientIdDefinitionSet) ref);
        break;
      case "globalTimeDomain":
        if (!(ref instanceof IGlobalTimeDomain)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IGlobalTimeDomain.class.getSimpleName());
        }
        addGlobalTimeDomain((IGlobalTimeDomain) ref);
        break;
      case "secureCommunicationPropsSet":
        if (!(ref instanceof ISecureCommunicationPropsSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISecureCommunicationPropsSet.class.getSimpleName());
        }
        addSecureCommunicationPropsSet((ISecureCommunicationPropsSet) ref);
        break;
      case "busMirrorChannelMapping":
        if (!(ref instanceof IBusMirrorChannelMapping)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBusMirrorChannelMapping.class.getSimpleName());
        }
        addBusMirrorChannelMapping((IBusMirrorChannelMapping) ref);
        break;
      case "consumedProvidedServiceInstanceGroup":
        if (!(ref instanceof IConsumedProvidedServiceInstanceGroup)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConsumedProvidedServiceInstanceGroup.class.getSimpleName());
        }
        addConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup) ref);
        break;
      case "serviceInstanceCollectionSet":
        if (!(ref instanceof IServiceInstanceCollectionSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IServiceInstanceCollectionSet.class.getSimpleName());
        }
        addServiceInstanceCollectionSet((IServiceInstanceCollectionSet) ref);
        break;
      case "socketConnectionIpduIdentifierSet":
        if (!(ref instanceof ISocketConnectionIpduIdentifierSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISocketConnectionIpduIdentifierSet.class.getSimpleName());
        }
        addSocketConnectionIpduIdentifierSet((ISocketConnectionIpduIdentifierSet) ref);
        break;
      case "dltMessageCollectionSet":
        if (!(ref instanceof IDltMessageCollectionSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDltMessageCollectionSet.class.getSimpleName());
        }
        addDltMessageCollectionSet((IDltMessageCollectionSet) ref);
        break;
      // The association name swCluster does not follow its type name; the type is
      // ICpSoftwareCluster. This name and type pairing must stay the same in all four switches.
      case "swCluster":
        if (!(ref instanceof ICpSoftwareCluster)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
        }
        addSwCluster((ICpSoftwareCluster) ref);
        break;
      case "interpolationRoutineMappingSet":
        if (!(ref instanceof IInterpolationRoutineMappingSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInterpolationRoutineMappingSet.class.getSimpleName());
        }
        addInterpolationRoutineMappingSet((IInterpolationRoutineMappingSet) ref);
        break;
      case "ethernetWakeupSleepOnDatalineConfigSet":
        if (!(ref instanceof IEthernetWakeupSleepOnDatalineConfigSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthernetWakeupSleepOnDatalineConfigSet.class.getSimpleName());
        }
        addEthernetWakeupSleepOnDatalineConfigSet((IEthernetWakeupSleepOnDatalineConfigSet) ref);
        break;
    // A name not listed above is rejected with code 2 rather than ignored, so a misspelled
    // association name fails at once instead of silently dropping the reference.
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  /**
   * Counterpart of modelAddReference, with the same names, type checks and error codes, but
   * calling the typed remove method. Null or wrongly typed refs are rejected before any remove
   * method runs. Fall-through rules are the same as in the add switch.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "ecuInstance":
        if (!(ref instanceof IEcuInstance)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
        }
        removeEcuInstance((IEcuInstance) ref);
        break;
      case "gateway":
        if (!(ref instanceof IGateway)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IGateway.class.getSimpleName());
        }
        removeGateway((IGateway) ref);
        break;
      case "pdu":
        if (!(ref instanceof IPdu)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdu.class.getSimpleName());
        }
        removePdu((IPdu) ref);
        break;
      case "iSignal":
        if (!(ref instanceof IISignal)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName());
        }
        removeISignal((IISignal) ref);
        break;
      case "iSignalGroup":
        if (!(ref instanceof IISignalGroup)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalGroup.class.getSimpleName());
        }
        removeISignalGroup((IISignalGroup) ref);
        break;
      case "iSignalIPduGroup":
        if (!(ref instanceof IISignalIPduGroup)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
        }
        removeISignalIPduGroup((IISignalIPduGroup) ref);
        break;
      case "pdurIPduGroup":
        if (!(ref instanceof IPdurIPduGroup)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdurIPduGroup.class.getSimpleName());
        }
        removePdurIPduGroup((IPdurIPduGroup) ref);
        break;
      case "frame":
        if (!(ref instanceof IFrame)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
        }
        removeFrame((IFrame) ref);
        break;
      case "communicationCluster":
        if (!(ref instanceof ICommunicationCluster)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
        }
        removeCommunicationCluster((ICommunicationCluster) ref);
        break;
      case "tpConfig":
        if (!(ref instanceof ITpConfig)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpConfig.class.getSimpleName());
        }
        removeTpConfig((ITpConfig) ref);
        break;
      case "nmConfig":
        if (!(ref instanceof INmConfig)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmConfig.class.getSimpleName());
        }
        removeNmConfig((INmConfig) ref);
        break;
      case "soAdRoutingGroup":
        if (!(ref instanceof ISoAdRoutingGroup)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoAdRoutingGroup.class.getSimpleName());
        }
        removeSoAdRoutingGroup((ISoAdRoutingGroup) ref);
        break;
      case "couplingElement":
        if (!(ref instanceof ICouplingElement)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICouplingElement.class.getSimpleName());
        }
        removeCouplingElement((ICouplingElement) ref);
        break;
      case "clientIdDefinitionSet":
        if (!(ref instanceof IClientIdDefinitionSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IClientIdDefinitionSet.class.getSimpleName());
        }
        removeClientIdDefinitionSet((IClientIdDefinitionSet) ref);
        break;
      case "globalTimeDomain":
        if (!(ref instanceof IGlobalTimeDomain)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IGlobalTimeDomain.class.getSimpleName());
        }
        removeGlobalTimeDomain((IGlobalTimeDomain) ref);
        break;
      case "secureCommunicationPropsSet":
        if (!(ref instanceof ISecureCommunicationPropsSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISecureCommunicationPropsSet.class.getSimpleName());
        }
        removeSecureCommunicationPropsSet((ISecureCommunicationPropsSet) ref);
        break;
      case "busMirrorChannelMapping":
        if (!(ref instanceof IBusMirrorChannelMapping)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBusMirrorChannelMapping.class.getSimpleName());
        }
        removeBusMirrorChannelMapping((IBusMirrorChannelMapping) ref);
        break;
      case "consumedProvidedServiceInstanceGroup":
        if (!(ref instanceof IConsumedProvidedServiceInstanceGroup)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConsumedProvidedServiceInstanceGroup.class.getSimpleName());
        }
        removeConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup) ref);
        break;
      case "serviceInstanceCollectionSet":
        if (!(ref instanceof IServiceInstanceCollectionSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IServiceInstanceCollectionSet.class.getSimpleName());
        }
        removeServiceInstanceCollectionSet((IServiceInstanceCollectionSet) ref);
        break;
      case "socketConnectionIpduIdentifierSet":
        if (!(ref instanceof ISocketConnectionIpduIdentifierSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISocketConnectionIpduIdentifierSet.class.getSimpleName());
        }
        removeSocketConnectionIpduIdentifierSet((ISocketConnectionIpduIdentifierSet) ref);
        break;
      case "dltMessageCollectionSet":
        if (!(ref instanceof IDltMessageCollectionSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDltMessageCollectionSet.class.getSimpleName());
        }
        removeDltMessageCollectionSet((IDltMessageCollectionSet) ref);
        break;
      case "swCluster":
        if (!(ref instanceof ICpSoftwareCluster)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
        }
        removeSwCluster((ICpSoftwareCluster) ref);
        break;
      case "interpolationRoutineMappingSet":
        if (!(ref instanceof IInterpolationRoutineMappingSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInterpolationRoutineMappingSet.class.getSimpleName());
        }
        removeInterpolationRoutineMappingSet((IInterpolationRoutineMappingSet) ref);
        break;
      case "ethernetWakeupSleepOnDatalineConfigSet":
        if (!(ref instanceof IEthernetWakeupSleepOnDatalineConfigSet)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthernetWakeupSleepOnDatalineConfigSet.class.getSimpleName());
        }
        removeEthernetWakeupSleepOnDatalineConfigSet((IEthernetWakeupSleepOnDatalineConfigSet) ref);
        break;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  /**
   * Every association of this class is multi-valued, so each known name returns false. An unknown
   * name throws instead of returning false, so a caller cannot mistake a misspelled name for a
   * list reference. A single-valued association added here later would need to return true.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "ecuInstance":
        return false;
      case "gateway":
        return false;
      case "pdu":
        return false;
      case "iSignal":
        return false;
      case "iSignalGroup":
        return false;
      case "iSignalIPduGroup":
        return false;
      case "pdurIPduGroup":
        return false;
      case "frame":
        return false;
      case "communicationCluster":
        return false;
      case "tpConfig":
        return false;
      case "nmConfig":
        return false;
      case "soAdRoutingGroup":
        return false;
      case "couplingElement":
        return false;
      case "clientIdDefinitionSet":
        return false;
      case "globalTimeDomain":
        return false;
      case "secureCommunicationPropsSet":
        return false;
      case "busMirrorChannelMapping":
        return false;
      case "consumedProvidedServiceInstanceGroup":
        return false;
      case "serviceInstanceCollectionSet":
        return false;
      case "socketConnectionIpduIdentifierSet":
        return false;
      case "dltMessageCollectionSet":
        return false;
      case "swCluster":
        return false;
      case "interpolationRoutineMappingSet":
        return false;
      case "ethernetWakeupSleepOnDatalineConfigSet":
        return false;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  /**
   * Lazily filled cache shared by all instances of this class. It stays null until the first call
   * to modelGetAttributeNames and is never reset afterwards.
   */
  private static List<String> s_modelAttributeNames = null;

  /**
   * Returns the Java type of the given reference name.
   *
   * @param name
   *          reference name
   * @return Java Type of the given reference name
   */
  public Class<?> modelGetReferenceType(String name) {
    // The interfaces returned here are the same ones the add and remove methods test with
    // instanceof. A ref those methods accept is therefore always assignable to the type given for
    // its name. Unknown names throw with code 2, as in the other switches.
    switch (name) {
      case "ecuInstance":
        return IEcuInstance.class;
      case "gateway":
        return IGateway.class;
      case "pdu":
        return IPdu.class;
      case "iSignal":
        return IISignal.class;
      case "iSignalGroup":
        return IISignalGroup.class;
      case "iSignalIPduGroup":
        return IISignalIPduGroup.class;
      case "pdurIPduGroup":
        return IPdurIPduGroup.class;
      case "frame":
        return IFrame.class;
      case "communicationCluster":
        return ICommunicationCluster.class;
      case "tpConfig":
        return ITpConfig.class;
      case "nmConfig":
        return INmConfig.class;
      case "soAdRoutingGroup":
        return ISoAdRoutingGroup.class;
      case "couplingElement":
        return ICouplingElement.class;
      case "clientIdDefinitionSet":
        return IClientIdDefinitionSet.class;
      case "globalTimeDomain":
        return IGlobalTimeDomain.class;
      case "secureCommunicationPropsSet":
        return ISecureCommunicationPropsSet.class;
      case "busMirrorChannelMapping":
        return IBusMirrorChannelMapping.class;
      case "consumedProvidedServiceInstanceGroup":
        return IConsumedProvidedServiceInstanceGroup.class;
      case "serviceInstanceCollectionSet":
        return IServiceInstanceCollectionSet.class;
      case "socketConnectionIpduIdentifierSet":
        return ISocketConnectionIpduIdentifierSet.class;
      case "dltMessageCollectionSet":
        return IDltMessageCollectionSet.class;
      case "swCluster":
        return ICpSoftwareCluster.class;
      case "interpolationRoutineMappingSet":
        return IInterpolationRoutineMappingSet.class;
      case "ethernetWakeupSleepOnDatalineConfigSet":
        return IEthernetWakeupSleepOnDatalineConfigSet.class;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  /**
   * Get a String {@link List} with all attribute names (including inherited attributes).
   *
   * @return list of attribute names
   */
  @Override
  public List<String> modelGetAttributeNames() {
    // This check is not synchronized. Threads making the first call at the same time may each
    // build a list; the lists have equal content, and whichever is stored last is kept.
    if (s_modelAttributeNames == null) {
      // Inherited attribute names are listed together with this class's own, eight in all. The
      // order here is the order every caller sees.
      List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName",
                                                       "systemVersion", "ecuExtractVersion",
                                                       "pncVectorOffset", "pncVectorLength",
                                                       "containerIPduHeaderByteOrder");
      // Arrays.asList already blocks add and remove but still allows set. The unmodifiable wrapper
      // blocks set as well, so no caller can change the one cached list that every instance
      // returns. A caller that tries gets UnsupportedOperationException.
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  
  /**
   * Returns an empty list when the attribute is not valid and a single value otherwise. An unknown
   * name throws TresosDBException with code 2.
   */
  public List<Object> modelGetAttribute(final String name) {
    final List<Object> list = new LinkedList<Object>();
    switch (name) {
      case "category":
        if (isCategoryValid()) {
          list.add(getCategory());
        }
        break;
      case "uuid":
        if (isUuidValid()) {
          list.add(getUuid());
        }
        break;
      case "shortName":
        if (isShortNameValid()) {
          list.add(getShortName());
        }
        break;
      case "systemVersion":
        if (isSystemVersionValid()) {
          list.add(getSystemVersion());
        }
        break;
      case "ecuExtractVersion":
        if (isEcuExtractVersionValid()) {
          list.add(getEcuExtractVersion());
        }
        break;
      case "pncVectorOffset":
        if (isPncVectorOffsetValid()) {
          // The primitive long is boxed, so callers always receive a Long.
          list.add(Long.valueOf(getPncVectorOffset()));
        }
        break;
      case "pncVectorLength":
        if (isPncVectorLengthValid()) {
          list.add(Long.valueOf(getPncVectorLength()));
        }
        break;
      case "containerIPduHeaderByteOrder":
        if (isContainerIPduHeaderByteOrderValid()) {
          list.add(getContainerIPduHeaderByteOrder());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return list;
  }
  
  /**
   * Values come in a fixed order, but invalid ones are skipped, so a position in the list does not
   * identify an attribute.
   */
  public List<Object> modelGetAttributes() {
    final List<Object> list = new LinkedList<Object>();
    if (isCategoryValid()) {
      list.add(getCategory());
    }
    if (isUuidValid()) {
      list.add(getUuid());
    }
    if (isShortNameValid()) {
      list.add(getShortName());
    }
    if (isSystemVersionValid()) {
      list.add(getSystemVersion());
    }
    if (isEcuExtractVersionValid()) {
      list.add(getEcuExtractVersion());
    }
    if (isPncVectorOffsetValid()) {
      list.add(Long.valueOf(getPncVectorOffset()));
    }
    if (isPncVectorLengthValid()) {
      list.add(Long.valueOf(getPncVectorLength()));
    }
    if (isContainerIPduHeaderByteOrderValid()) {
      list.add(getContainerIPduHeaderByteOrder());
    }
    return list;
  }
  
  /**
   * The value is cast to the attribute's type, so a value of another type fails with a
   * ClassCastException. The pnc vector fields expect a boxed Long here, although
   * modelGetAttributeType reports long.class.
   */
  public void modelAddAttribute(final String name, final Object value) {
    switch (name) {
      case "category":
        setCategory((java.lang.String)value);
        break;
      case "uuid":
        setUuid((java.lang.String)value);
        break;
      case "shortName":
        setShortName((java.lang.String)value);
        break;
      case "systemVersion":
        setSystemVersion((java.lang.String)value);
        break;
      case "ecuExtractVersion":
        setEcuExtractVersion((java.lang.String)value);
        break;
      case "pncVectorOffset":
        setPncVectorOffset((java.lang.Long)value);
        break;
      case "pncVectorLength":
        setPncVectorLength((java.lang.Long)value);
        break;
      case "containerIPduHeaderByteOrder":
        setContainerIPduHeaderByteOrder((ByteOrderEnum)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * The value is ignored, because each attribute holds one value; removing it only marks it
   * invalid.
   */
  public void modelRemoveAttribute(final String name, final Object value) {
    switch (name) {
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      case "systemVersion":
        setSystemVersionInvalid();
        break;
      case "ecuExtractVersion":
        setEcuExtractVersionInvalid();
        break;
      case "pncVectorOffset":
        setPncVectorOffsetInvalid();
        break;
      case "pncVectorLength":
        setPncVectorLengthInvalid();
        break;
      case "containerIPduHeaderByteOrder":
        setContainerIPduHeaderByteOrderInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Every known attribute of System holds a single value.
   */
  public boolean modelIsSingleValueAttribute(final String name) {
    switch (name) {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "systemVersion":
        return true;
      case "ecuExtractVersion":
        return true;
      case "pncVectorOffset":
        return true;
      case "pncVectorLength":
        return true;
      case "containerIPduHeaderByteOrder":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(final String name) {
    switch (name) {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      case "systemVersion":
        return String.class;
      case "ecuExtractVersion":
        return String.class;
      case "pncVectorOffset":
        return long.class;
      case "pncVectorLength":
        return long.class;
      case "containerIPduHeaderByteOrder":
        return ByteOrderEnum.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * A null or non-AbstractVerifier verifier only records a status entry, and only if status is not
   * null; nothing is verified then.
   */
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    
    if (verifier instanceof AbstractVerifier == false) {
      if (verifier == null) {
        if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System"));
        }
      } else if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System"));
      }
    } else {
      // Inherited checks run before the System-specific ones.
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifySystem(this, status);
      // Child elements are checked only on request, and they are always checked with
      // recursive set to true.
      if (recursive) {
        for (final ISystemMapping element: getMappings_().values()) {
          element.verify(verifier, true, status);
        }
        // The root software composition is optional and is skipped when absent.
        if (getRootSoftwareComposition() != null) {
          getRootSoftwareComposition().verify(verifier, true, status);
        }
        for (final IJ1939SharedAddressCluster element: getJ1939SharedAddressClusters_().values()) {
          element.verify(verifier, true, status);
        }
      }
    }
  }
  
  /**
   * Returns all custom attribute definitions of the model in the database for the class 'System'.
   * 
   * @return: All custom attribute definitions
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // The lookup key is the factory's model type plus the fixed class name "System".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
      "System");
  }
  
  /**
   * Returns the custom attribute definition of the model in the database for the class 'System' and the
   * name 'attributeName'.
   * 
   * @param attributeName The name of the custom attribute, whose attribute definition is returned
   * @return The attribute definition for attribute 'attributeName'
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "System",
      attributeName);
  }
  
  /**
   * Sets the short name of the entity.
   * 
   * @param shortName: Short name to set
   * @throws TresosDBException: Failed to get or to set the short name
   */
  public void setShortName(final String shortName) throws TresosDBException {
    // Nothing happens when the new name is the same reference or an equal string; a null current
    // name never calls equals.
    if ((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName))) {
      // Outside a dbLoop the rename is also registered at the parent package
      if (m_dbLoop == false) {
        // Without a parent package only the entity's own name changes.
        final IEntity parent = getARPackage();
        if (parent != null) {
          if ((parent instanceof ARPackage) != false) {
            // Locking the parent keeps the package's rename of this System and the name change
            // together as one step.
            synchronized (parent) {
              ((ARPackage)parent).renameSystem(this, shortName);
              super.setShortName(shortName);
            }
            // Returns here so the short name is not set a second time below.
            return;
          } else {
            // The name stays unchanged when the parent is not an ARPackage.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "parent is not derived from " + ARPackage.class.getSimpleName());
          }
        }
      }
      super.setShortName(shortName);
    }
  }
  
  /**
   * Merge data of this entity with the given entity. Uses the generic merge if the factory reports one for
   * this class, otherwise the manual merge.
   * 
   * @param source The merge source instance.
   * @param flags The merge flags.
   * @param references The references that have to be updated by the merge process.
   * @param progressMonitor The progress monitor for this merge process.
   * @param status: The operation status, where all occurring error that occur in method are set.
   */
  public void merge(final IEntity source, final IEntity.MergeFlags flags, final References references,
      final IProgressMonitor progressMonitor, final OperationStatus status) {
    final TresosDB currentDB = dbGetTresosDB();
    // The generic merge needs an attached database whose factory reports a merge for this class. A
    // detached entity always uses the manual merge.
    if ((currentDB != null) && (currentDB.getFactory().isMerged(getClassType()) != null)) {
      super.merge(source, flags, references, progressMonitor, status);
    } else {
      ManualModelMerge.mergeSystem(source, this, flags, references, progressMonitor, status);
    }
  }
}
