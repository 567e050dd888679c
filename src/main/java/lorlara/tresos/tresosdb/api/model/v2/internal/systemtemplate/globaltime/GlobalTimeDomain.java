/*
 * Implements a global time domain entity: held in memory and mirrored to one row of the
 * SYS2_GlobalTimeDomain table through the TresosDB's DatabaseAccessor. Eight scalar attributes
 * live in columns of that row, and a bit mask records which of them are set; every scalar setter
 * rewrites the whole row at once when the entity is persistent. Owned children (the gateway and
 * slave maps and six single children) and references (sets and single links to other entities) are
 * loaded lazily: the first access runs one query covering all domains, hands each row to the
 * domain it belongs to, and marks a numbered slot of the persistent entity cache as loaded.
 * Parallel m_dbIsSet sets and flags remember which links are already in the database, so saving
 * and unsetting issue only the statements still needed. The model* methods expose the same
 * children, references and attributes by string name for generic traversal.
 */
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

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import java.util.Map;

import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.GeneralPurposePdu;
import java.util.Map;

import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import java.util.List;

import java.util.List;

/**
 * TresosDB-API implementation of class GlobalTimeDomain.
 */
import java.util.Set;

import java.util.List;

import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import java.util.LinkedList;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Collection;
import java.util.Map;

/**
 * Uses the short name, category, uuid, their validity flags and the fields m_tresosDB, m_dbId,
 * m_dbLoop and m_customAttributes from AbstractIdentifiable. Most db* methods start with
 * dbIsPersistent(), and dbSave treats a negative m_dbId as an entity without a row.
 * Synchronization is split: the scalar accessors lock this object, while every database statement
 * runs inside synchronized(accessor), so loads and saves of different entities sharing one
 * database are serialized.
 */
public class GlobalTimeDomain extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
    IGlobalTimeDomain, IConstants, IModelElementNames
{

  // list attributes
  private LinkedHashMap<String, IGlobalTimeGateway> m_gateways = null;

  /**
   * Slaves keyed by short name, in insertion order. It stays null until the first dbLoadSlave,
   * which always leaves it non-null, so the public methods call the loader before touching the
   * map.
   */
  private LinkedHashMap<String, IGlobalTimeSlave> m_slaves = null;

  // non list attributes
  private IAbstractGlobalTimeDomainProps m_globalTimeDomainProperty = null;

  /**
   * One of two single children of the same type IGlobalTimeMaster. This role is linked through
   * GlobalTimeMaster_GlobalTimeDomainOfGlobalTimeMaster_ID and m_master through
   * GlobalTimeMaster_GlobalTimeDomainOfMaster_ID, both in SYS2_GlobalTimeMaster, so which column
   * points at this domain tells the roles apart.
   */
  private IGlobalTimeMaster m_globalTimeMaster = null;

  /**
   * Single owned child whose row in SYS2_GlobalTimeCorrectionProps points back here through
   * GlobalTimeCorrectionProps_GlobalTimeDomain_ID.
   */
  private IGlobalTimeCorrectionProps m_globalTimeCorrectionProps = null;

  /**
   * Second role of the IAbstractGlobalTimeDomainProps type. Like m_globalTimeDomainProperty it
   * lives in SYS2_AbstractGlobalTimeDomainProps, but it is linked by the column ending in
   * OfGlobalTimeDomainProps_ID rather than OfGlobalTimeDomainProperty_ID.
   */
  private IAbstractGlobalTimeDomainProps m_globalTimeDomainProps = null;

  /**
   * Second master role; see m_globalTimeMaster for how the two are told apart in the database.
   */
  private IGlobalTimeMaster m_master = null;

  /**
   * Single owned child linked through NetworkSegmentIdentification_GlobalTimeDomain_ID in
   * SYS2_NetworkSegmentIdentification.
   */
  private INetworkSegmentIdentification m_networkSegmentId = null;

  // attribute fields
  protected long m_domainId;

  /**
   * Each scalar value counts only while its bit in m_validMask is set: domainId uses 1,
   * followUpTimeoutValue 2, syncLossThreshold 4, syncLossTimeout 8 and debounceTime 0x10. When a
   * bit is clear the field may still hold an old value, and saving writes SQL NULL instead.
   */
  protected double m_followUpTimeoutValue;

  protected double m_syncLossThreshold;

  protected double m_syncLossTimeout;

  protected double m_debounceTime;

  // valid flags
  private long m_validMask = 0;

  /**
   * Used by newInstance. A random UUID string gives the new entity an identity before it has a
   * short name or a database row.
   */
  protected GlobalTimeDomain()
  {
    super();
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Rejects a null or empty short name through Assert. At this point m_aRPackage is still null, so
   * setShortName takes its direct path and asks no package to rename anything.
   */
  public GlobalTimeDomain(String shortName)
  {
    super();
    Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$ 
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  

  /**
   * Returns the public interface type. dbGetType returns the implementation class instead, and
   * that class is the key used with the persistent entity cache and its loaded-slot flags.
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
   * Binds the object to an existing row and loads its eight scalar columns at once through its own
   * query. A missing row makes dbLoad return false, and the object keeps its default values. An
   * unset database or a negative id makes dbLoad throw.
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
    // Reads the attributes from the row the caller's ResultSet is positioned on, so no second
    // query runs. The attribute list gives the column order of that row.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Pushes a new database to every owned child: both maps and all six single children. It does not
   * reach referenced entities, which belong to other owners. The identity check at the start makes
   * a repeated call with the same database a no-op, which also ends the recursion through the
   * children.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
    {
      return;
    }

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
   * Loads every GlobalTimeDomain row of the database. The id-select statement is created once and
   * then found again by name in the accessor. The association loaders of this class call this
   * whenever a referring domain is not yet in the cache, so that one full load makes every domain
   * available.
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

  /**
   * Loads one domain by id and returns it, or null when no row matches. This variant builds its
   * statement on every call instead of looking one up by name. A failure binding the id is queued
   * on the TresosDB as a select error and not thrown.
   */
  public static IGlobalTimeDomain dbClassLoadGlobalTimeDomain(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "GlobalTimeDomain_selectClassById", //$NON-NLS-1$
        accessor.createSelectRowById("SYS2_GlobalTimeDomain", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
    try
    {
      selectClassById.setLong(1, id);
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IGlobalTimeDomain> loadedClasses = dbClassLoadGlobalTimeDomain(tresosDB, selectClassById, null, recurse); 
    // An empty or null result maps to null; otherwise the first loaded domain is returned, which
    // for a select by id is the only one.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience form that does not collect referring ids.
   */
  public static LinkedHashSet<IGlobalTimeDomain> dbClassLoadGlobalTimeDomain(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadGlobalTimeDomain(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader. It runs the statement under the accessor lock, turns each row into a cached or
   * newly built GlobalTimeDomain, and returns them in result order. When referingIds is given,
   * each row's last column is paired with the built domain; the association loaders of this class
   * read that value as the id of the referring row. SQL and execution errors are queued on the
   * TresosDB and the domains collected so far are returned, never null.
   */
  public static LinkedHashSet<IGlobalTimeDomain> dbClassLoadGlobalTimeDomain(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IGlobalTimeDomain>> referingIds)
  {
    LinkedHashSet<IGlobalTimeDomain> classes = new LinkedHashSet<IGlobalTimeDomain>();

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
        // A null result means there is nothing to read, so the empty set is returned.
        if (result == null)
        {
          return classes;
        }
        
        // The last column index is read once per query, and only when ids are wanted; otherwise -1
        // avoids the metadata call. For example, if a result has ten columns, getLong(10) reads
        // the referring id of each row.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        // iterate over result
        while (result.next())
        {
          IGlobalTimeDomain o = dbClassLoadCreateClassGlobalTimeDomain(tresosDB, result, attributes);

          // Null only when reading the row's id failed; that failure has already been queued, and
          // the row is skipped.
          if (o == null)
          {
            continue;
          }
          
          classes.add(o);

          if (referingIds != null)
          {
            // Pairs the referring id from the last column with the domain built from this row, for
            // the caller to distribute.
            referingIds.add(new Pair<Long, IGlobalTimeDomain>(result.getLong(columns), o));
          }
        }
        result.close();
      }
      // Referenced associations load only after the result is closed and the accessor lock
      // released, one domain at a time through dbLoadReferenced.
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

  /**
   * Convenience form of the map-returning loader without referring ids.
   */
  public static LinkedHashMap<String, IGlobalTimeDomain> dbClassLoadIdentifiableGlobalTimeDomain(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableGlobalTimeDomain(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same flow as the set-returning loader, but the result is keyed by short name. A later row with
   * the same short name replaces the earlier entry in the returned map, while both rows are still
   * added to referingIds.
   */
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
          
          // The short name comes from the row just read, so the key matches the stored name.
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
   * Keeps one object per database id. The entity cache is asked first, and only a miss creates a
   * new object, which is then cached. Column 1 of every row is the ID.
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
        // With no attribute list the new object queries its own row. With a list it reads the
        // current row of this result, which avoids one query per row.
        if (attributes == null)
        {
          o = new GlobalTimeDomain(tresosDB, id);
        }
        else
        {
          o = new GlobalTimeDomain(tresosDB, id, result, attributes);
        }
        // Cached right after construction, so later lookups for the same id reuse this object
        // instead of creating another.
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

  /**
   * Convenience form that always runs the entity's own single-row query.
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Fills the scalar attributes either from the caller's current row, when both result and
   * attributes are given, or from a single-row query of its own. Column positions come from the
   * attribute list: column 1 holds the ID, so the name at list index i is read from column i + 2.
   * Returns false when the row is missing or SQL fails; throws only when the id or the database is
   * unset.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative id marks an entity without a row, so there is nothing to load.
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Holds the accessor lock for the whole read, so no other statement on this database runs
    // between the query and the column reads.
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // setup result
      if ((result == null) || (attributes == null))
      {
        // The result is created here, so it is also closed here. A result passed in by a caller is
        // left open for that caller's row loop.
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("GlobalTimeDomain_selectClassSingleAttributes"); //$NON-NLS-1$
        // The same eight names in the same order as the insert and update statements of dbSave
        // use.
        String[] attrs = new String[]{"category", "uuid", "shortName", "domainId", "followUpTimeoutValue", "syncLossThreshold", "syncLossTimeout", "debounceTime"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("GlobalTimeDomain_selectClassSingleAttributes", //$NON-NLS-1$
                accessor.createSelectRowById("SYS2_GlobalTimeDomain", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$
          }
          // From here on, this fixed list decides the column positions. With "domainId" at index
          // 3, its value is read from column 5.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);

          // No row for this id: nothing is changed and false is returned.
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
        // While m_dbLoop is set, the dbSave() call inside each setter returns at once, so loading
        // does not write the values straight back to the table.
        m_dbLoop = true;

        int idx;

        idx = attributes.indexOf("category") + 2; //$NON-NLS-1$
        // A column whose reported type is NULL leaves the attribute invalid instead of setting it.
        // The same pattern repeats for every attribute below.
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
        // Only a result this method opened is closed.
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
        // Cleared in finally, so a failed read does not leave the entity refusing to save later.
        m_dbLoop = false;
      }

      // m_customAttributes is reset after each load, so custom attribute values held from before
      // the load are not kept.
      m_customAttributes = null;

      return true;
    }
  }

  /**
   * Calls the lazy loader of every child and reference once, without recursion. Each loader
   * returns early when its cache slot is already marked, so repeated calls cost little.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadGateway(false);
    dbLoadSubDomain(false);
    dbLoadSlave(false);
    dbLoadGlobalTimePdu(false);
    dbLoadCommunicationCluster(false);
    dbLoadARPackage(false);
    dbLoadOffsetTimeDomain(false);
    dbLoadGlobalTimePduTriggering(false);
    dbLoadGlobalTimeDomainProperty(false);
    dbLoadGlobalTimeMaster(false);
    dbLoadPduTriggering(false);
    dbLoadGlobalTimeSubDomain(false);
    dbLoadGlobalTimeCorrectionProps(false);
    dbLoadGlobalTimeDomainProps(false);
    dbLoadMaster(false);
    dbLoadNetworkSegmentId(false);
  }

  /**
   * Saves only when the entity is already bound to a database and has a row. Otherwise the setters
   * keep values in memory until the entity is saved into a database.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if ((m_tresosDB != null) && (m_dbId >= 0))
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Saves into the given database, writing both the entity and its associations.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  
  // validity flags

  // direct attributes


  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // A save requested while dbLoad is filling attributes is ignored.
    if (m_dbLoop)
      return;
    
    // An entity with a row belongs to exactly one TresosDB, so saving it into another one is
    // refused.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Object is already saved to another TresosDB");

    {
      // Only the two low bits of refs are looked at; a value with neither bit set asks for nothing
      // and is rejected.
      int r = refs & 3;
      if (r == 0)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // An entity that already has a row is not inserted again when a database is passed explicitly;
    // only the associations pass gets through. Calls through dbSave() pass null and so reach the
    // update branch instead.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      return; // not resaveable

    // Null means keep the current database; a database that is given is adopted before anything is
    // written.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // The parent (the package, see modelGetParent) must already live in the same database, or the
    // stored row would point into another store.
    IEntity parentEntity = (IEntity) modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                  "Parent element is not part of the database");

    DatabaseAccessor databaseAccess = tresosDB.getDatabaseAccessor();

    // A transaction is opened only when none is active. A save nested inside an outer save
    // therefore joins that transaction and leaves the commit to the outer call.
    boolean hasTransaction = databaseAccess.hasTransaction();
    try {
      if (!hasTransaction)
        databaseAccess.beginTransaction();

      // Associations-only pass: it requires an existing row and rewrites every child and reference
      // link, without touching the scalar columns.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // must be persistent
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE,
                                      "Entity is not persistent");
        // Owned children come first, then references, in the same sequence used by the insert path
        // below.
        dbSaveGateway(DB_SAVE_ASSOCIATIONS);
        dbSaveSubDomain(DB_SAVE_ASSOCIATIONS);
        dbSaveSlave(DB_SAVE_ASSOCIATIONS);
        dbSaveGlobalTimePdu(DB_SAVE_ASSOCIATIONS);
        dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveOffsetTimeDomain(DB_SAVE_ASSOCIATIONS);
        dbSaveGlobalTimePduTriggering(DB_SAVE_ASSOCIATIONS);
        dbSaveGlobalTimeDomainProperty(DB_SAVE_ASSOCIATIONS);
        dbSaveGlobalTimeMaster(DB_SAVE_ASSOCIATIONS);
        dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
        dbSaveGlobalTimeSubDomain(DB_SAVE_ASSOCIATIONS);
        dbSaveGlobalTimeCorrectionProps(DB_SAVE_ASSOCIATIONS);
        dbSaveGlobalTimeDomainProps(DB_SAVE_ASSOCIATIONS);
        dbSaveMaster(DB_SAVE_ASSOCIATIONS);
        dbSaveNetworkSegmentId(DB_SAVE_ASSOCIATIONS);
      }
      // table SYS2_GlobalTimeDomain
      else {
        // Insert path for an entity without a row.
        if (m_dbId < 0) {
          // The insert statement is created once and then found by name in the accessor on later
          // saves.
          PreparedStatement ps = databaseAccess
              .getPreparedStatement("GlobalTimeDomain_insertSingleAttributes");
          try {
            if (ps == null) {
              ps = databaseAccess.createPreparedStatement("GlobalTimeDomain_insertSingleAttributes",
                                                          databaseAccess.createInsertRow("SYS2_GlobalTimeDomain",
                                                          null,
                                                          (new String[]{"category",
                                                              "uuid",
                                                              "shortName",
                                                              "domainId",
                                                              "followUpTimeoutValue",
                                                              "syncLossThreshold",
                                                              "syncLossTimeout",
                                                              "debounceTime"})));
            }

            // category ~ getCategory db:category java:String
            if (isCategoryValid()) ps.setString(1, getCategory());
            else ps.setNull(1, Types.VARCHAR);
            // uuid ~ getUuid db:uuid java:String
            if (isUuidValid()) ps.setString(2, getUuid());
            else ps.setNull(2, Types.VARCHAR);
            // shortName ~ getShortName db:shortName java:String
            if (isShortNameValid()) ps.setString(3, getShortName());
            else ps.setNull(3, Types.VARCHAR);
            // domainId ~ getDomainId db:domainId java:long
            if (isDomainIdValid()) ps.setLong(4, getDomainId());
            else ps.setNull(4, Types.INTEGER);
            // followUpTimeoutValue ~ getFollowUpTimeoutValue db:followUpTimeoutValue java:double
            if (isFollowUpTimeoutValueValid()) ps.setDouble(5, getFollowUpTimeoutValue());
            else ps.setNull(5, Types.DOUBLE);
            // syncLossThreshold ~ getSyncLossThreshold db:syncLossThreshold java:double
            if (isSyncLossThresholdValid()) ps.setDouble(6, getSyncLossThreshold());
            else ps.setNull(6, Types.DOUBLE);
            // syncLossTimeout ~ getSyncLossTimeout db:syncLossTimeout java:double
            if (isSyncLossTimeoutValid()) ps.setDouble(7, getSyncLossTimeout());
            else ps.setNull(7, Types.DOUBLE);
            // debounceTime ~ getDebounceTime db:debounceTime java:double
            if (isDebounceTimeValid()) ps.setDouble(8, getDebounceTime());
            else ps.setNull(8, Types.DOUBLE);

            // Exactly one inserted row counts as success, and queryId then supplies the generated
            // id. From that moment the entity is persistent, which the dbSet calls below depend
            // on. Any other count queues an error and returns, and the finally block rolls back a
            // transaction opened here.
            if (databaseAccess.executeUpdate(ps) == 1) {
              // The id must be stored before any child or reference is written, because every link
              // statement binds m_dbId.
              m_dbId = databaseAccess.queryId();
            }
            else {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                  + getClass().getSimpleName() + " to database"));
              return;
            }
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // Custom attributes and the cache entry are written only once the id exists, since both
          // are keyed by it.
          dbSaveCustomAttributes();

          // cache this entity
          databaseAccess.getPersistentEntityCache().addEntity(this);
          
          // store the ids of all referenced tables
          dbSaveGateway(DB_SAVE_ENTITY);
          // Like the gateway call just before it, every owned child is saved in entity mode right
          // after the insert: unsaved children get rows and their keys point here. References wait
          // for the associations pass, because their targets must already be persistent.
          dbSaveSlave(DB_SAVE_ENTITY);
          dbSaveGlobalTimeDomainProperty(DB_SAVE_ENTITY);
          dbSaveGlobalTimeMaster(DB_SAVE_ENTITY);
          dbSaveGlobalTimeCorrectionProps(DB_SAVE_ENTITY);
          dbSaveGlobalTimeDomainProps(DB_SAVE_ENTITY);
          dbSaveMaster(DB_SAVE_ENTITY);
          dbSaveNetworkSegmentId(DB_SAVE_ENTITY);

          // When the caller also asked for associations, every child and reference link is written
          // now, in the same order as the associations-only pass.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveGateway(DB_SAVE_ASSOCIATIONS);
            dbSaveSubDomain(DB_SAVE_ASSOCIATIONS);
            dbSaveSlave(DB_SAVE_ASSOCIATIONS);
            dbSaveGlobalTimePdu(DB_SAVE_ASSOCIATIONS);
            dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveOffsetTimeDomain(DB_SAVE_ASSOCIATIONS);
            dbSaveGlobalTimePduTriggering(DB_SAVE_ASSOCIATIONS);
            dbSaveGlobalTimeDomainProperty(DB_SAVE_ASSOCIATIONS);
            dbSaveGlobalTimeMaster(DB_SAVE_ASSOCIATIONS);
            dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
            dbSaveGlobalTimeSubDomain(DB_SAVE_ASSOCIATIONS);
            dbSaveGlobalTimeCorrectionProps(DB_SAVE_ASSOCIATIONS);
            dbSaveGlobalTimeDomainProps(DB_SAVE_ASSOCIATIONS);
            dbSaveMaster(DB_SAVE_ASSOCIATIONS);
            dbSaveNetworkSegmentId(DB_SAVE_ASSOCIATIONS);
          }
        }
        // Update the tabular part of the database
        else {
          // Update path: all eight scalar columns of the existing row are rewritten. Invalid
          // attributes are written as SQL NULL, which dbLoad later turns back into cleared
          // validity flags.
          PreparedStatement ps = databaseAccess
              .getPreparedStatement("GlobalTimeDomain_updateSingleAttributes");
          try {
            if (ps == null) {
              ps = databaseAccess.createPreparedStatement("GlobalTimeDomain_updateSingleAttributes",
                                                          databaseAccess.createUpdateRow("SYS2_GlobalTimeDomain",
                                                          "ID",
                                                          null,
                                                          (new String[]{"category",
                                                              "uuid",
                                                              "shortName",
                                                              "domainId",
                                                              "followUpTimeoutValue",
                                                              "syncLossThreshold",
                                                              "syncLossTimeout",
                                                              "debounceTime"})));
            }

            // category ~ getCategory db:category java:String
            if (isCategoryValid()) ps.setString(1, getCategory());
            else ps.setNull(1, Types.VARCHAR);
            // uuid ~ getUuid db:uuid java:String
            if (isUuidValid()) ps.setString(2, getUuid());
            else ps.setNull(2, Types.VARCHAR);
            // shortName ~ getShortName db:shortName java:String
            if (isShortNameValid()) ps.setString(3, getShortName());
            else ps.setNull(3, Types.VARCHAR);
            // domainId ~ getDomainId db:domainId java:long
            if (isDomainIdValid()) ps.setLong(4, getDomainId());
            else ps.setNull(4, Types.INTEGER);
            // followUpTimeoutValue ~ getFollowUpTimeoutValue db:followUpTimeoutValue java:double
            if (isFollowUpTimeoutValueValid()) ps.setDouble(5, getFollowUpTimeoutValue());
            else ps.setNull(5, Types.DOUBLE);
            // syncLossThreshold ~ getSyncLossThreshold db:syncLossThreshold java:double
            if (isSyncLossThresholdValid()) ps.setDouble(6, getSyncLossThreshold());
            else ps.setNull(6, Types.DOUBLE);
            // syncLossTimeout ~ getSyncLossTimeout db:syncLossTimeout java:double
            if (isSyncLossTimeoutValid()) ps.setDouble(7, getSyncLossTimeout());
            else ps.setNull(7, Types.DOUBLE);
            // debounceTime ~ getDebounceTime db:debounceTime java:double
            if (isDebounceTimeValid()) ps.setDouble(8, getDebounceTime());
            else ps.setNull(8, Types.DOUBLE);

            // ID ~ getId db:ID java:long
            ps.setLong(9, m_dbId);
            // A count other than one, for example zero when no row has this id, queues an error
            // and returns before the commit, so the finally block rolls back a transaction begun
            // here.
            if (databaseAccess.executeUpdate(ps) == 1) {
            }
            else {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                  + m_dbId + " of SYS2_GlobalTimeDomain"));
              return;
            }
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      // Only the call that began the transaction commits it.
      if (!hasTransaction)
        databaseAccess.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally {
      // Reached on every exit. If this call opened the transaction and it is still open, the
      // commit was skipped by an early return or an exception, so the changes are rolled back.
      if (!hasTransaction && databaseAccess.hasTransaction())
        databaseAccess.rollbackTransaction();
    }
  }

  /**
   * Removes this domain from the database. It first detaches all children and references (nulling
   * their keys and deleting join rows), then deletes its own row, drops it from the cache and
   * clears its id and database. An entity that is not persistent is left alone.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent())
      return;

    // Each unsetAll call loads its association first where needed, so links that were never read
    // into memory are still cleared.
    unsetAllGateway();
    unsetAllSlave();
    unsetAllGlobalTimeDomainProperty();
    unsetAllGlobalTimeMaster();
    unsetAllGlobalTimeCorrectionProps();
    unsetAllGlobalTimeDomainProps();
    unsetAllMaster();
    unsetAllNetworkSegmentId();
    unsetAllSubDomain();
    unsetAllGlobalTimePdu();
    unsetAllCommunicationCluster();
    unsetAllOffsetTimeDomain();
    unsetAllGlobalTimePduTriggering();
    unsetAllPduTriggering();
    unsetAllGlobalTimeSubDomain();
    // Runs last. With a package set, setARPackage(null) ends in dbUnsetARPackage, which calls
    // dbDelete again; that nested call finds m_aRPackage already null, so it does not recurse
    // further, and it deletes the row and resets the id.
    unsetAllARPackage();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the row, while m_dbId still identifies them.
    dbDeleteCustomAttributes();

    DatabaseAccessor databaseAccess = m_tresosDB.getDatabaseAccessor();

    // Same transaction handling as dbSave: join an active transaction, or open, commit and if
    // needed roll back one here.
    boolean hasTransaction = databaseAccess.hasTransaction();
    try {
      if (!hasTransaction)
        databaseAccess.beginTransaction();

      try {
        PreparedStatement ps = databaseAccess
            .getPreparedStatement("GlobalTimeDomain_removeSingleAttributes");

        if (ps == null) {
          ps = databaseAccess.createPreparedStatement("GlobalTimeDomain_removeSingleAttributes",
                                                      databaseAccess.deleteRowById("SYS2_GlobalTimeDomain", "ID"));
        }

        // Deletes the single row with this id. A failure is queued rather than thrown, and the
        // transaction is still committed.
        ps.setLong(1, m_dbId);
        databaseAccess.executeUpdate(ps);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        databaseAccess.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && databaseAccess.hasTransaction())
        databaseAccess.rollbackTransaction();
    }

    // Removed from the cache after the transaction, so a later load by the old id builds a new
    // object instead of returning this one.
    databaseAccess.getPersistentEntityCache().removeEntity(this);

    // With no database and an id of -1 the object counts as having no row; a later save inserts it
    // anew.
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Every instance uses the shared factory singleton.
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  // --- GlobalTimeDomain GlobalTimeGateway --------------------------------

  private LinkedHashSet<IGlobalTimeDomain> m_subDomains = null;

  // --- GlobalTimeDomain GlobalTimeSlave --------------------------------

  private IGeneralPurposePdu m_globalTimePdu = null;

  /**
   * Referenced communication clusters, stored as rows of the join table
   * REF2_GlobalTimeDomain_communicationCluster.
   */
  private LinkedHashSet<ICommunicationCluster> m_communicationClusters = null;

  /**
   * The owning package. It is the only parent modelGetParent considers, and clearing it deletes
   * this domain from the database.
   */
  private IARPackage m_aRPackage = null;

  /**
   * Single reference to another domain, kept in GlobalTimeDomain_OffsetTimeDomain_ID of this
   * domain's own row.
   */
  private IGlobalTimeDomain m_offsetTimeDomain = null;

  /**
   * Single reference kept in GlobalTimeDomain_GlobalTimePduTriggering_ID of this domain's own row.
   */
  private IPduTriggering m_globalTimePduTriggering = null;

  // --- GlobalTimeDomain GlobalTimeDomainProperty --------------------------------


  private IPduTriggering m_pduTriggering = null;

  /**
   * Referenced sub domains held in REF2_GlobalTimeDomain_globalTimeSubDomain. This set is separate
   * from m_subDomains, which uses REF2_GlobalTimeDomain_subDomain.
   */
  private LinkedHashSet<IGlobalTimeDomain> m_globalTimeSubDomains = null;

  // --- GlobalTimeDomain GlobalTimeCorrectionProps --------------------------------



  // --- GlobalTimeDomain NetworkSegmentIdentification --------------------------------

  // getter/setter
  @Override
  public synchronized void setDomainId(long domainId) throws TresosDBException {
    // Stores the value, sets bit 1 of m_validMask and, when persistent, saves the whole row at
    // once. Example: after setDomainId(7) and setDebounceTime(2.5) the mask is 0x11, so
    // isSyncLossThresholdValid computes 0x11 & 4 = 0 and reports false.
    m_domainId = domainId;
    m_validMask |= 1L;
    dbSave(); // mustSave
  }
  
  @Override
  public synchronized long getDomainId() {
    // Returns the field even when the attribute is invalid, which gives 0 or an old value;
    // getValidDomainId is the checked form.
    return m_domainId;
  }
  
  /**
   * Throws the superclass's invalid-query exception instead of returning a value that is not set.
   */
  @Override
  public synchronized long getValidDomainId() throws TresosDBException {
    if (!isDomainIdValid()) {
      throw newInvalidQueryException("DomainId");
    }
    return getDomainId();
  }
  
  /**
   * Compares the masked bit with the bit itself, so other bits in the mask do not affect the
   * result.
   */
  @Override
  public synchronized boolean isDomainIdValid() {
    return ((m_validMask & 1L) == 1L);
  }
  
  /**
   * Of the five scalar attributes declared in this class, domainId is the only one reported as not
   * optional.
   */
  @Override
  public synchronized boolean isDomainIdOptional() {
    return false;
  }
  
  /**
   * Clears only the bit. The old value stays in the field, but the next save writes NULL and the
   * getter's value no longer counts.
   */
  @Override
  public synchronized void setDomainIdInvalid() throws TresosDBException {
    m_validMask &= ~1L;
    dbSave(); // mustSave
  }
  
  /**
   * Bit 2 marks followUpTimeoutValue as set; as with every setter, a persistent entity rewrites
   * its row immediately.
   */
  @Override
  public synchronized void setFollowUpTimeoutValue(double followUpTimeoutValue) throws TresosDBException {
    m_followUpTimeoutValue = followUpTimeoutValue;
    m_validMask |= 2L;
    dbSave(); // mustSave
  }
  
  @Override
  public synchronized double getFollowUpTimeoutValue() {
    return m_followUpTimeoutValue;
  }
  
  /**
   * Same checked read as getValidDomainId, for bit 2.
   */
  @Override
  public synchronized double getValidFollowUpTimeoutValue() throws TresosDBException {
    if (!isFollowUpTimeoutValueValid()) {
      throw newInvalidQueryException("FollowUpTimeoutValue");
    }
    return getFollowUpTimeoutValue();
  }
  
  @Override
  public synchronized boolean isFollowUpTimeoutValueValid() {
    return ((m_validMask & 2L) == 2L);
  }
  
  @Override
  public synchronized boolean isFollowUpTimeoutValueOptional() {
    return true;
  }
  
  /**
   * Clears bit 2 only and rewrites the row, so the column becomes NULL.
   */
  @Override
  public synchronized void setFollowUpTimeoutValueInvalid() throws TresosDBException {
    m_validMask &= ~2L;
    dbSave(); // mustSave
  }
  
  /**
   * Bit 4 marks syncLossThreshold as set.
   */
  @Override
  public synchronized void setSyncLossThreshold(double syncLossThreshold) throws TresosDBException {
    m_syncLossThreshold = syncLossThreshold;
    m_validMask |= 4L;
    dbSave(); // mustSave
  }
  
  @Override
  public synchronized double getSyncLossThreshold() {
    return m_syncLossThreshold;
  }
  
  @Override
  public synchronized double getValidSyncLossThreshold() throws TresosDBException {
    if (!isSyncLossThresholdValid()) {
      throw newInvalidQueryException("SyncLossThreshold");
    }
    return getSyncLossThreshold();
  }
  
  @Override
  public synchronized boolean isSyncLossThresholdValid() {
    return ((m_validMask & 4L) == 4L);
  }
  
  @Override
  public synchronized boolean isSyncLossThresholdOptional() {
    return true;
  }
  
  /**
   * Clears bit 4; the stored column becomes NULL on this save.
   */
  @Override
  public synchronized void setSyncLossThresholdInvalid() throws TresosDBException {
    m_validMask &= ~4L;
    dbSave(); // mustSave
  }
  
  /**
   * Bit 8 marks syncLossTimeout as set.
   */
  @Override
  public synchronized void setSyncLossTimeout(double syncLossTimeout) throws TresosDBException {
    m_syncLossTimeout = syncLossTimeout;
    m_validMask |= 8L;
    dbSave(); // mustSave
  }
  
  @Override
  public synchronized double getSyncLossTimeout() {
    return m_syncLossTimeout;
  }
  
  @Override
  public synchronized double getValidSyncLossTimeout() throws TresosDBException {
    if (!isSyncLossTimeoutValid()) {
      throw newInvalidQueryException("SyncLossTimeout");
    }
    return getSyncLossTimeout();
  }
  
  @Override
  public synchronized boolean isSyncLossTimeoutValid() {
    return ((m_validMask & 8L) == 8L);
  }
  
  @Override
  public synchronized boolean isSyncLossTimeoutOptional() {
    return true;
  }
  
  /**
   * Clears bit 8; the stored column becomes NULL on this save.
   */
  @Override
  public synchronized void setSyncLossTimeoutInvalid() throws TresosDBException {
    m_validMask &= ~8L;
    dbSave(); // mustSave
  }
  
  /**
   * debounceTime uses bit 0x10, that is 16, the fifth bit of the mask.
   */
  @Override
  public synchronized void setDebounceTime(double debounceTime) throws TresosDBException {
    m_debounceTime = debounceTime;
    m_validMask |= 0x10L;
    dbSave(); // mustSave
  }
  
  @Override
  public synchronized double getDebounceTime() {
    return m_debounceTime;
  }
  
  @Override
  public synchronized double getValidDebounceTime() throws TresosDBException {
    if (!isDebounceTimeValid()) {
      throw newInvalidQueryException("DebounceTime");
    }
    return getDebounceTime();
  }
  
  @Override
  public synchronized boolean isDebounceTimeValid() {
    return ((m_validMask & 0x10L) == 0x10L);
  }
  
  @Override
  public synchronized boolean isDebounceTimeOptional() {
    return true;
  }
  
  /**
   * Clears bit 0x10; the stored column becomes NULL on this save.
   */
  @Override
  public synchronized void setDebounceTimeInvalid() throws TresosDBException {
    m_validMask &= ~0x10L;
    dbSave(); // mustSave
  }

  /**
   * Replaces all gateways. It removes each current gateway while iterating over a copy, since
   * removeGateway edits the live map, and then adds each given gateway in map order. A null
   * argument only clears.
   */
  protected void setGateways_(Map<String, IGlobalTimeGateway> gateways) {
    Map<String, ? extends IGlobalTimeGateway> entities = getGateways();
    if (entities != null) {
      for (IGlobalTimeGateway entity: new ArrayList<IGlobalTimeGateway>(entities.values())) {
        removeGateway(entity);
      }
    }
    if (gateways != null) {
      for (IGlobalTimeGateway entity: gateways.values()) {
        addGateway(entity);
      }
    }
  }

  /**
   * Returns the internal map itself rather than a view, so callers of this protected accessor see
   * and may change the live children.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected LinkedHashMap<String, GlobalTimeGateway> getGateways_() {
    dbLoadGateway(false);
    // the map only holds GlobalTimeGateway instances
    return (LinkedHashMap) m_gateways;
  }

  /**
   * Adding the same object again does nothing. Another object under the same short name is a
   * duplicate error that names the existing child's path. This method does not put the gateway
   * into m_gateways itself: after the checks it calls the gateway's
   * nonRecursiveSetGlobalTimeDomain, and in this class the map entry is made by
   * nonRecursiveAddGateway.
   */
  @Override
  public void addGateway(IGlobalTimeGateway gateway) throws TresosDBException {
    Assert.assertNotNull("gateway", gateway);
    Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());

    dbLoadGateway(false);
    
    // Duplicates are detected by short name, which is also the map key.
    if (m_gateways.containsKey(gateway.getShortName())) {
      
      if (m_gateways.get(gateway.getShortName()) == gateway) {
        return;
      }
      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_gateways.get(gateway.getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + gateway.getShortName() + " already exists in "
          + iIdentifiableClassEntity.modelGetAsPath());
    }
    else {
      // Any check failure throws before the gateway is touched, so a rejected gateway keeps its
      // current parent.
      checkAddGateway(gateway);
      ((GlobalTimeGateway) gateway).nonRecursiveSetGlobalTimeDomain(this);
    }
  }

  /**
   * Puts the gateway into the map under its short name, overwriting any entry with that key,
   * writes its foreign key when persistent and clears the short-name cache. None of addGateway's
   * checks are made here.
   */
  public void nonRecursiveAddGateway(IGlobalTimeGateway gateway) throws TresosDBException {
    dbLoadGateway(false);
    
    m_gateways.put(gateway.getShortName(), gateway);
    dbSetGateway(gateway);
    clearShortNameCache();
  }

  /**
   * A gateway that is in a database but has no parent is a root entity and cannot be adopted. A
   * gateway from another TresosDB is refused. The last check is delegated to
   * checkAddNewShortNameChild.
   */
  private void checkAddGateway(IGlobalTimeGateway gateway) throws TresosDBException {
    if (gateway == null) {
      return;
    }

    IClassEntity parent = ((IClassEntity) gateway).modelGetParent();
    if ((gateway.dbGetTresosDB() != null) && (parent == null)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && gateway.dbGetTresosDB() != null && dbGetTresosDB() != gateway.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (gateway instanceof IIdentifiableClassEntity) {
      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) gateway;
      checkAddNewShortNameChild(iIdentifiableClassEntity);
    }
  }

	/**
	 * Matching is by short name, not by object identity. When a match is found the map entry is
	 * removed, the gateway's back reference is cleared with setGlobalTimeDomain(null), and its
	 * foreign key is nulled.
	 */
	@Override
	public void removeGateway(IGlobalTimeGateway gateway) throws TresosDBException
	{
		Assert.assertNotNull("gateway", gateway);
		Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());
		
		dbLoadGateway(false);
		
		if(m_gateways.containsKey(gateway.getShortName()))
		{
			m_gateways.remove(gateway.getShortName());
			gateway.setGlobalTimeDomain(null);
			dbUnsetGateway(gateway);
			clearShortNameCache();
		}
	}
	
	/**
	 * Remove the gateway but don't set the parent to null.
	 */
	public void nonRecursiveRemoveGateway(IGlobalTimeGateway gateway) throws TresosDBException
	{
		// Leaves the gateway's own back reference untouched; only the map, its foreign key and the
		// short-name cache change.
		Assert.assertNotNull("gateway", gateway);
		Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());
		
		dbLoadGateway(false);
		
		if(m_gateways.containsKey(gateway.getShortName()))
		{
			m_gateways.remove(gateway.getShortName());
			dbUnsetGateway(gateway);
			clearShortNameCache();
		}
	}
	
	/**
	 * Moves a gateway to a new key while keeping the iteration order, because a LinkedHashMap
	 * cannot change a key in place. Example: keys A, B, C with B renamed to X become A, X, C. The
	 * gateway must be the object stored under its current short name, and the new name must be
	 * free. The gateway's own short name is not changed here.
	 */
	@Deprecated @Internal
	public void renameGateway(IGlobalTimeGateway gateway, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("gateway", gateway);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadGateway(false);
		
		// Identity check: an unrelated object that only shares the short name counts as an unknown
		// child.
		if(m_gateways.get(gateway.getShortName()) != gateway)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		
		if(m_gateways.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		// rebuild the map in the old order, with the renamed gateway under its new key
		LinkedHashMap<String, IGlobalTimeGateway> newGateways = new LinkedHashMap<String, IGlobalTimeGateway>(m_gateways.size());

		for(IGlobalTimeGateway child : m_gateways.values())
		{
			String shortname = (child == gateway) ? newShortName : child.getShortName();
			newGateways.put(shortname, child);
		}

		// replace m_gateways with the new map
		m_gateways = newGateways;
		clearShortNameCache();
	}
	
	/**
	 * Detaches every gateway: each back reference is cleared and each foreign key nulled, looping
	 * over a copy so the map may change during the loop. Afterwards the map is emptied.
	 */
	protected void unsetAllGateway() throws TresosDBException
	{		
		dbLoadGateway(false);
		
		if(m_gateways == null)
			return;
		
		for(IGlobalTimeGateway gateway : new ArrayList<IGlobalTimeGateway>(m_gateways.values()))
		{
			gateway.setGlobalTimeDomain(null);
			dbUnsetGateway(gateway);
		}
		
		m_gateways.clear();
		clearShortNameCache();
	}
	
	/**
	 * Read-only view over the live map, so later additions show through it.
	 */
	@Override
	public Map<String, ? extends IGlobalTimeGateway> getGateways() throws TresosDBException
	{
		dbLoadGateway(false);
		return Collections.unmodifiableMap(m_gateways);
	}
	
	@Override
	public boolean isGatewayOptional()
	{
		return true;
	}
	
	private void dbSetGateway(IGlobalTimeGateway gateway) throws TresosDBException
	{
		dbSetGateway(gateway, DB_SAVE_BOTH);
	}
	
	/**
	 * Gateways whose foreign key column already points at this domain in the database. It makes
	 * each key UPDATE run once per gateway, and it limits dbUnsetGateway to keys that this domain
	 * set or loaded.
	 */
	private HashSet<IGlobalTimeGateway> m_dbIsSetGateways = new HashSet<IGlobalTimeGateway>(4);
	
	/**
	 * Acts only when this domain is persistent; otherwise the link is written later by
	 * dbSaveGateway during dbSave. A gateway without a row is saved first in the same mode so that
	 * it gets an id. In associations mode an existing gateway is saved again so that its own links
	 * are written too.
	 */
	private void dbSetGateway(IGlobalTimeGateway gateway, int ref) throws TresosDBException
	{
		if(dbIsPersistent()) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {				
				if(!gateway.dbIsPersistent()) {
					((IPersistentEntity) gateway).dbSave(m_tresosDB, ref);
				}else if (ref == DB_SAVE_ASSOCIATIONS){
					((IPersistentEntity) gateway).dbSave(m_tresosDB, ref);
				}
				// The early return comes after the child save, so an associations pass still
				// reaches gateways whose key is already set.
				if(m_dbIsSetGateways.contains(gateway))
					return;
				long otherId = gateway.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGateway");
				try {
					if(query == null) {
						// UPDATE of SYS2_GlobalTimeGateway that sets GlobalTimeDomain_Gateway_ID.
						// Parameter 1 is the new key value, this domain's id; parameter 2 selects
						// the gateway's row.
						query  = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGateway", accessor.createUpdateRow("SYS2_GlobalTimeGateway", "ID", null, new String[]{ "GlobalTimeDomain_Gateway_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					// Recorded only after a successful update, so a failed write is tried again on
					// the next save.
					m_dbIsSetGateways.add(gateway);
				}catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

	}
	
	/**
	 * Reuses the set statement with NULL as the key value. The tracking entry is removed even when
	 * nothing was written, for example when either side has no row.
	 */
	private void dbUnsetGateway(IGlobalTimeGateway gateway){
		if(dbIsPersistent() && gateway.dbIsPersistent() && m_dbIsSetGateways.contains(gateway))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = gateway.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGateway");
				try {
					if(query == null) {
						query  = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGateway", accessor.createUpdateRow("SYS2_GlobalTimeGateway", "ID", null, new String[]{ "GlobalTimeDomain_Gateway_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetGateways.remove(gateway);
	}
	
	/**
	 * Loads the gateways of all domains with one query and distributes them. Rows whose referring
	 * id equals this domain go into m_gateways; the others go into the matching cached domain,
	 * after loading all domains once if that domain is not cached yet. Cache slot 0 records that
	 * this has been done for the type, so later calls on any domain only make sure the map exists.
	 * In every case m_gateways is non-null on return.
	 */
	protected void dbLoadGateway(boolean recurse)
	{
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The slot is shared by all domains of this type, so one domain's load also serves
				// every other domain.
				if(cache.isLoaded(dbGetType(), 0)) {
					if(!recurse) {
						if(m_gateways == null)
							m_gateways = new LinkedHashMap<String,IGlobalTimeGateway>();
						return;
					}
					// reload everything when recursing
					m_gateways = null;
				}
				
				// The names fix the column order of the select and are passed on so the gateway
				// loader reads the same positions.
				List<String> dbLoadAttributesGateway = Arrays.asList(new String[] {"category","uuid","shortName" });

				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadGateway");
				try {
					if(query == null) {
						// Selects gateway rows with no type column and uses
						// GlobalTimeDomain_Gateway_ID as the referring id of each row.
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadGateway", accessor.createSelectRow("SYS2_GlobalTimeGateway", "ID", null, "GlobalTimeDomain_Gateway_ID", dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));
					}
					List<Pair<Long, IGlobalTimeGateway>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeGateway>>();
					// Fills referencedIds with (owning domain id, gateway) pairs; the gateways
					// themselves come back through the cache.
					GlobalTimeGateway.dbClassLoadIdentifiableGlobalTimeGateway(m_tresosDB, query, dbLoadAttributesGateway, recurse,referencedIds);
					{
						// Set after the first full load of all domains, so at most one such load
						// happens per call however many referring ids miss the cache.
						boolean isDbClassLoadGlobalTimeDomain = false;
						for(Pair<Long, IGlobalTimeGateway> entry : referencedIds) {
							long id = entry.getFirst();
							// Gateways owned by this domain are filed directly and marked as
							// already linked in the database.
							if(id == m_dbId) {
								if(m_gateways == null)
									m_gateways = new LinkedHashMap<String,IGlobalTimeGateway>();
								m_gateways.put(entry.getLast().getShortName(), entry.getLast());
								m_dbIsSetGateways.add(entry.getLast());
							}
							else {
								// other stays null when even the full load produces no domain with
								// this id; the instanceof test then skips the gateway.
								IGlobalTimeDomain other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
								if(other == null && !isDbClassLoadGlobalTimeDomain) {
									dbClassLoadGlobalTimeDomain(m_tresosDB, false);
									isDbClassLoadGlobalTimeDomain = true;
									other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
								}									
								// Another domain's map is filled here too, because the query
								// returned the gateways of every domain.
								if(other instanceof GlobalTimeDomain){
									if(((GlobalTimeDomain)other).m_gateways == null)
										((GlobalTimeDomain)other).m_gateways = new LinkedHashMap<String,IGlobalTimeGateway>();
									((GlobalTimeDomain)other).m_gateways.put(entry.getLast().getShortName(), entry.getLast());
									((GlobalTimeDomain)other).m_dbIsSetGateways.add(entry.getLast());
								}
							}
						}
					}
					// Marked loaded only on success. After a TresosDBException the slot stays
					// unmarked and the next access tries again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
        // Runs for entities that are not persistent as well, so callers can use the map without a
        // null check.
        synchronized (this) {
            if(m_gateways == null)
                m_gateways = new LinkedHashMap<String, IGlobalTimeGateway>();
        }
    }

    /**
     * Writes the link of every gateway in the given mode. A persistent domain whose map was never
     * loaded gets an empty map, since nothing in memory needs saving.
     */
    protected void dbSaveGateway(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			if(m_gateways != null)
			{
				for (IGlobalTimeGateway o : m_gateways.values())
					dbSetGateway(o, ref);				
			}
			else
				m_gateways = new LinkedHashMap<String,IGlobalTimeGateway>();
		}
	}
    
    /**
     * Replaces all sub domains: removes each current one through a copy of the set, then adds each
     * given one. A null argument only clears.
     */
    protected void setSubDomains_(Set<IGlobalTimeDomain> subDomains)
    {
    	Set<? extends IGlobalTimeDomain> entities = getSubDomains();    	
    	if (entities != null) {
    		for (IGlobalTimeDomain entity : new ArrayList<IGlobalTimeDomain>(entities)) {
				removeSubDomain(entity);
			}
    	}
    	if (subDomains!= null){
    		for (IGlobalTimeDomain entity : subDomains) {
				addSubDomain(entity);
			}
    	}
    	
    }
    
    /**
     * Runs the dangling-entry check before handing out the internal set, cast to the concrete
     * domain class.
     */
    protected LinkedHashSet<GlobalTimeDomain> getSubDomains_()
    {
        dbLoadSubDomain(false);
        checkSubDomain();
		Object result = m_subDomains;
		return (LinkedHashSet) result;
    }
    
    /**
     * Set semantics: adding an element that is already present does nothing. Unlike an owned
     * child, a referenced domain is not saved here; dbSetSubDomain throws if this domain is
     * persistent and the target has no row.
     */
    @Override
    public void addSubDomain(IGlobalTimeDomain subDomain) throws TresosDBException
    {
        Assert.assertNotNull("subDomain", subDomain);
        dbLoadSubDomain(false);
        if(m_subDomains.contains(subDomain))
            return;
        checkAddSubDomain(subDomain);
        m_subDomains.add(subDomain);
        dbSetSubDomain(subDomain);
    }
    
    /**
     * Only the database match is checked. A reference target keeps its own parent, so no root or
     * short-name checks apply.
     */
    private void checkAddSubDomain(IGlobalTimeDomain subDomain) throws TresosDBException
    {
        if ( dbGetTresosDB() != null && subDomain.dbGetTresosDB() != null &&
            dbGetTresosDB() != subDomain.dbGetTresosDB()) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Removing an element that is not present does nothing; otherwise its join row is deleted.
     */
    @Override
    public void removeSubDomain(IGlobalTimeDomain subDomain) throws TresosDBException
    {
        Assert.assertNotNull("subDomain", subDomain);
        dbLoadSubDomain(false);
        if(!m_subDomains.contains(subDomain))
            return;
        m_subDomains.remove(subDomain);
        dbUnsetSubDomain(subDomain); 
    }
    
    /**
     * Detaches the set, leaving the field null, and deletes all of this domain's rows from the
     * join table with one statement. The next access builds the set again through dbLoadSubDomain.
     * The loader is not called first, so for a set never loaded null is passed and only the
     * statement runs.
     */
    protected void unsetAllSubDomain() throws TresosDBException
    {
        Set<? extends IGlobalTimeDomain> subDomains = m_subDomains;
        m_subDomains = null;
        dbUnsetSubDomain(subDomains);
    }
    
    /**
     * Loads, drops references to entities that are no longer persistent, and returns a read-only
     * view.
     */
    @Override
    public Set<? extends IGlobalTimeDomain> getSubDomains() throws TresosDBException
    {
        dbLoadSubDomain(false);
        checkSubDomain();
        return Collections.unmodifiableSet(m_subDomains);
    }

    /**
     * Only for a persistent domain. Referenced domains that have lost persistence are collected
     * during the loop and removed afterwards, since removing from a LinkedHashSet while iterating
     * it would throw ConcurrentModificationException. Their join rows are then removed through
     * dbUnsetSubDomains_Dangling.
     */
    private void checkSubDomain() throws TresosDBException
    {
        if(dbIsPersistent())
        {
            Set<IGlobalTimeDomain> dangling = null;
            for (IGlobalTimeDomain subDomain : m_subDomains)
            {
                if(!subDomain.dbIsPersistent())
                {
                    if(dangling == null)
                        dangling = new HashSet<IGlobalTimeDomain>();
                    dangling.add(subDomain);
                }
            }
            if(dangling != null)
            {
                // The in-memory set is cleaned before the database, so later readers no longer see
                // deleted targets.
                m_subDomains.removeAll(dangling);
                dbUnsetSubDomains_Dangling(dangling); 
            }
        }
    }

    @Override
    public boolean  isSubDomainOptional()
    {
        return true;
    }
    
    /**
     * Default mode writes both entity and associations.
     */
    private void dbSetSubDomain(IGlobalTimeDomain subDomain) throws TresosDBException
	{
		dbSetSubDomain(subDomain, DB_SAVE_BOTH);
	}
    
    /**
     * Sub domains whose join row already exists; prevents inserting the same (this, target) pair
     * twice.
     */
    private HashSet<IGlobalTimeDomain> m_dbIsSetSubDomains = new HashSet<IGlobalTimeDomain>(4);
    
	/**
	 * Inserts one row (this id, target id) into REF2_GlobalTimeDomain_subDomain. The target must
	 * already have a row: a target that is not persistent raises CODE_STATE instead of being
	 * saved, because a reference does not own its target.
	 */
	private void dbSetSubDomain(IGlobalTimeDomain subDomain, int ref) throws TresosDBException
	{ 
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Checked under the accessor lock, before any statement, so a failed check leaves
				// the database unchanged.
				if(!subDomain.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"GlobalTimeDomain", "subDomain", getNearestIdentifiableAsPath(), "IGlobalTimeDomain"));
				if(m_dbIsSetSubDomains.contains(subDomain))
					return ;
				long otherId = subDomain.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetSubDomain");
				try {
					if(query == null) {
						query  = accessor.createPreparedStatement("GlobalTimeDomain_dbSetSubDomain", accessor.createInsertRow("REF2_GlobalTimeDomain_subDomain", null, new String[]{"ID","GlobalTimeDomain_SubDomain_ID"}));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					// Recorded only after the insert succeeded; a queued error leaves the link to
					// be tried again by the next save.
					m_dbIsSetSubDomains.add(subDomain);
				}catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
		
	/**
	 * Deletes the single join row matching both ids, and only when it was recorded as written. The
	 * tracking entry is dropped in every case.
	 */
	private void dbUnsetSubDomain(IGlobalTimeDomain subDomain)
	{
		if(dbIsPersistent() && subDomain.dbIsPersistent() && m_dbIsSetSubDomains.contains(subDomain))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbUnSetSubDomain");
				try {
					// The delete by two ids is created once and then found by name.
					if(query == null)
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbUnSetSubDomain", accessor.deleteRowById2("REF2_GlobalTimeDomain_subDomain", "ID", "GlobalTimeDomain_SubDomain_ID"));
					query.setLong(1, m_dbId);
					query.setLong(2, subDomain.dbGetId());
					dbExecuteUpdate(query);
				}catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSubDomains.remove(subDomain);
	}
	
    /**
     * Runs one delete over this domain's join rows, built by deleteRowByExclusionSelect with
     * SYS2_GlobalTimeDomain and its ID column, then forgets the dangling targets in the tracking
     * set. The target ids are not bound; only this domain's id is.
     */
    private void dbUnsetSubDomains_Dangling(Set<IGlobalTimeDomain> dangling)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbUnSetSubDomains_Dangling");
                try {
                    if(query == null)
                        query = accessor.createPreparedStatement("GlobalTimeDomain_dbUnSetSubDomains_Dangling", accessor.deleteRowByExclusionSelect("REF2_GlobalTimeDomain_subDomain", "ID", "GlobalTimeDomain_SubDomain_ID", "SYS2_GlobalTimeDomain", "ID"));
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
		m_dbIsSetSubDomains.removeAll(dangling);
    }
    
	/**
	 * Deletes every join row of this domain with one statement bound to this id, then removes the
	 * given domains from the tracking set. A null set, as from a never-loaded field, skips that
	 * cleanup.
	 */
	private void dbUnsetSubDomain(Set<? extends IGlobalTimeDomain> subDomains)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbUnSetAllSubDomain");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbUnSetAllSubDomain", accessor.deleteRowById("REF2_GlobalTimeDomain_subDomain", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if(subDomains != null)
			for (IGlobalTimeDomain subDomain : subDomains)
				m_dbIsSetSubDomains.remove(subDomain);
	}
	
    /**
     * One join query returns every (referring domain, referenced domain) pair of the type. The
     * referenced domains are built from the eight scalar columns, and each pair is added to the
     * referring domain found in the cache, this one included. Slot 1 marks the type as loaded.
     */
    protected void dbLoadSubDomain(boolean recurse)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if(cache.isLoaded(dbGetType(), 1))
                {
                    if(!recurse)
                    {
                        if(m_subDomains == null)
                            m_subDomains = new LinkedHashSet<IGlobalTimeDomain>();
                        return;
                    }
                    // reload everything when recursing
                    m_subDomains = null;
                }
                        
                // Same eight columns in the same order as dbLoad, so the referenced domains are
                // filled from this result without extra queries.
                List<String> dbLoadAttributesSubDomain = Arrays.asList(new String[] {"category","uuid","shortName","domainId","followUpTimeoutValue","syncLossThreshold","syncLossTimeout","debounceTime" });

                PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadSubDomain");
                try {
                    // Join of SYS2_GlobalTimeDomain with REF2_GlobalTimeDomain_subDomain, matched
                    // on GlobalTimeDomain_SubDomain_ID.
                    if(query == null)
                        query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadSubDomain", accessor.createSelectIdsFromJoin("SYS2_GlobalTimeDomain", "ID", null, "REF2_GlobalTimeDomain_subDomain", "ID", "GlobalTimeDomain_SubDomain_ID",dbLoadAttributesSubDomain.toArray(new String[dbLoadAttributesSubDomain.size()])));
                    List<Pair<Long, IGlobalTimeDomain>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeDomain>>();
                    // The referenced domains come through the same domain loader, so they share
                    // the cache with every other GlobalTimeDomain.
                    dbClassLoadGlobalTimeDomain(m_tresosDB, query, dbLoadAttributesSubDomain, recurse, referencedIds);
                    {
                        boolean isDbClassLoadGlobalTimeDomain = false;
                        // There is no separate branch for this domain: it is found through the
                        // cache like any other referring domain.
                        for(Pair<Long, IGlobalTimeDomain> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IGlobalTimeDomain other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
                            if(other == null && !isDbClassLoadGlobalTimeDomain) {
                                dbClassLoadGlobalTimeDomain(m_tresosDB, false);
                                isDbClassLoadGlobalTimeDomain = true;
                                other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
                            }
                            // A referring domain that cannot be found even after the full load is
                            // skipped.
                            if(other != null){
                                if(((GlobalTimeDomain)other).m_subDomains == null)
                                    ((GlobalTimeDomain)other).m_subDomains = new LinkedHashSet<IGlobalTimeDomain>();
                                ((GlobalTimeDomain)other).m_subDomains.add(referencedId.getLast());
                                ((GlobalTimeDomain)other).m_dbIsSetSubDomains.add(referencedId.getLast());
                            }

                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                }catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The set exists on every return, persistent or not.
        if(m_subDomains == null)
            m_subDomains = new LinkedHashSet<IGlobalTimeDomain>();
    }
    
    /**
     * Inserts any link not yet recorded, in the given mode. dbSetSubDomain throws if a target has
     * no row.
     */
    protected void dbSaveSubDomain(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            if(m_subDomains != null)
            {
                for (IGlobalTimeDomain o : m_subDomains)
                    dbSetSubDomain(o, ref);
            }
            else
                m_subDomains = new LinkedHashSet<IGlobalTimeDomain>();
        }
    }
    
    

  /**
   * Same replace-all flow as setGateways_, applied to slaves.
   */
  protected void setSlaves_( Map< String, IGlobalTimeSlave > slaves )
  {
    // remove the current slaves
    Map< String, ? extends IGlobalTimeSlave > entities = getSlaves();
    if ( entities != null )
    {
      for ( IGlobalTimeSlave entity : new ArrayList<IGlobalTimeSlave>(entities.values()) )
      {
        removeSlave( entity );
      }
    }
    // add the new slaves
    if ( slaves != null )
    {
      for ( IGlobalTimeSlave entity : slaves.values() )
      {
        addSlave( entity );
      }
    }
  }

  /**
   * Returns the live map typed with the abstract slave class; the raw cast bridges the two generic
   * types.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  protected LinkedHashMap< String, AbstractGlobalTimeSlave > getSlaves_()
  {
    dbLoadSlave( false );
    return (LinkedHashMap) m_slaves;
  }

  /**
   * Same duplicate handling as addGateway. The cast to AbstractGlobalTimeSlave means that another
   * implementation of IGlobalTimeSlave fails with ClassCastException after the checks have passed.
   */
  @Override
  public void addSlave( IGlobalTimeSlave slave ) throws TresosDBException
  {
    Assert.assertNotNull( "slave", slave );
    Assert.assertNotEmpty( "slave.getShortName()", slave.getShortName() );
    dbLoadSlave( false );
    if ( m_slaves.containsKey( slave.getShortName() ) )
    {
      if ( m_slaves.get( slave.getShortName() ) == slave )
      {
        // already added
        return;
      }
      IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_slaves.get( slave.getShortName() );
      throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + slave.getShortName()
        + " already exists in " + existing.modelGetAsPath() );
    }
    // check
    checkAddSlave( slave );
    // set the inverse reference
    ((AbstractGlobalTimeSlave) slave).nonRecursiveSetGlobalTimeDomain( this );
  }

  /**
   * Puts the slave into the map, overwriting any entry with its short name, and writes its foreign
   * key when persistent; no checks are made here.
   */
  public void nonRecursiveAddSlave( IGlobalTimeSlave slave ) throws TresosDBException
  {
    dbLoadSlave( false );
    m_slaves.put( slave.getShortName(), slave );
    dbSetSlave( slave );
    // clear cache
    clearShortNameCache();
  }

  /**
   * Same three checks as for gateways: a root entity cannot be adopted, the databases must match,
   * and checkAddNewShortNameChild must accept the slave.
   */
  private void checkAddSlave( IGlobalTimeSlave slave ) throws TresosDBException
  {
    if ( slave == null )
    {
      return;
    }
    IClassEntity parent = ((IClassEntity) slave).modelGetParent();
    if ( slave.dbGetTresosDB() != null && parent == null )
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
    }
    if ( dbGetTresosDB() != null && slave.dbGetTresosDB() != null
      && dbGetTresosDB() != slave.dbGetTresosDB() )
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
    }
    if ( slave instanceof IIdentifiableClassEntity )
    {
      checkAddNewShortNameChild( (IIdentifiableClassEntity) slave );
    }
  }

  /**
   * Matching by short name; the slave's back reference is cleared and its foreign key nulled.
   */
  @Override
  public void removeSlave( IGlobalTimeSlave slave ) throws TresosDBException
  {
    Assert.assertNotNull( "slave", slave );
    Assert.assertNotEmpty( "slave.getShortName()", slave.getShortName() );
    dbLoadSlave( false );
    if ( m_slaves.containsKey( slave.getShortName() ) )
    {
      m_slaves.remove( slave.getShortName() );
      slave.setGlobalTimeDomain( null );
      dbUnsetSlave( slave );
      // clear cache
      clearShortNameCache();
    }
  }

  /**
   * Leaves the slave's back reference untouched; only the map, its key and the short-name cache
   * change.
   */
  public void nonRecursiveRemoveSlave( IGlobalTimeSlave slave ) throws TresosDBException
  {
    Assert.assertNotNull( "slave", slave );
    Assert.assertNotEmpty( "slave.getShortName()", slave.getShortName() );
    dbLoadSlave( false );
    if ( m_slaves.containsKey( slave.getShortName() ) )
    {
      m_slaves.remove( slave.getShortName() );
      dbUnsetSlave( slave );
      // clear cache
      clearShortNameCache();
    }
  }

  /**
   * Re-keys one slave while keeping the order. Example: keys S1, S2 with S1 renamed to M give M,
   * S2. The slave's own short name is not changed here.
   */
  @Deprecated
  @Internal
  public void renameSlave( IGlobalTimeSlave slave, String newShortName ) throws TresosDBException
  {
    Assert.assertNotNull( "slave", slave );
    Assert.assertNotEmpty( "newShortName", newShortName );
    dbLoadSlave( false );
    if ( m_slaves.get( slave.getShortName() ) != slave )
    {
      throw new TresosDBException( TresosDBException.CODE_MODEL, "unknown child" );
    }
    if ( m_slaves.containsKey( newShortName ) )
    {
      throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" );
    }
    // rebuild the map to keep the order of the children
    LinkedHashMap< String, IGlobalTimeSlave > newSlaves = new LinkedHashMap< String, IGlobalTimeSlave >( m_slaves.size() );
    for ( IGlobalTimeSlave child : m_slaves.values() )
    {
      String shortname = child == slave ? newShortName : child.getShortName();
      newSlaves.put( shortname, child );
    }
    m_slaves = newSlaves;
    // clear cache
    clearShortNameCache();
  }

  /**
   * Clears every slave's back reference and foreign key while looping over a copy, then empties
   * the map.
   */
  protected void unsetAllSlave() throws TresosDBException
  {
    dbLoadSlave( false );
    if ( m_slaves == null )
    {
      return;
    }
    for ( IGlobalTimeSlave slave : new ArrayList<IGlobalTimeSlave>( m_slaves.values() ) )
    {
      slave.setGlobalTimeDomain( null );
      dbUnsetSlave( slave );
    }
    m_slaves.clear();
    // clear cache
    clearShortNameCache();
  }

  /**
   * Read-only view over the live slave map.
   */
  @Override
  public Map< String, ? extends IGlobalTimeSlave > getSlaves() throws TresosDBException
  {
    dbLoadSlave( false );
    return Collections.unmodifiableMap( m_slaves );
  }

  @Override
  public boolean isSlaveOptional()
  {
    return true;
  }

  /**
   * Slaves whose GlobalTimeDomain_Slave_ID already points at this domain in the database.
   */
  private HashSet< IGlobalTimeSlave > m_dbIsSetSlaves = new HashSet< IGlobalTimeSlave >( 4 );

  private void dbSetSlave( IGlobalTimeSlave slave ) throws TresosDBException
  {
    dbSetSlave( slave, DB_SAVE_BOTH );
  }

  /**
   * Saves a slave that has no row first (or any slave in associations mode), then sets
   * GlobalTimeDomain_Slave_ID in SYS2_GlobalTimeSlave to this id, once per slave. Nothing happens
   * while this domain is not persistent.
   */
  private void dbSetSlave( IGlobalTimeSlave slave, int ref ) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // slave not persistent
        if ( ! slave.dbIsPersistent())
        {
          // persist slave
          ((IPersistentEntity) slave).dbSave(m_tresosDB, ref);
        }
        else
        {
          if (ref==DB_SAVE_ASSOCIATIONS)
          {
            // persist slave
            ((IPersistentEntity) slave).dbSave(m_tresosDB, ref);
          }
        }

        // if not set, set it
        if ( ! m_dbIsSetSlaves.contains(slave))
        {
          long otherId = slave.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetSlave");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetSlave",
                accessor.createUpdateRow("SYS2_GlobalTimeSlave", "ID", null, new String[]{"GlobalTimeDomain_Slave_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetSlaves.add(slave);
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
   * Nulls the slave's key through the same statement name as dbSetSlave, and only when the link
   * was recorded. The tracking entry is dropped in every case.
   */
  private void dbUnsetSlave( IGlobalTimeSlave slave )
  {
    if ( dbIsPersistent() && slave.dbIsPersistent()
      && m_dbIsSetSlaves.contains(slave) )
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = slave.dbGetId();
        PreparedStatement query = accessor
          .getPreparedStatement("GlobalTimeDomain_dbSetSlave");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetSlave",
              accessor.createUpdateRow("SYS2_GlobalTimeSlave", "ID", null,
                new String[]
                { "GlobalTimeDomain_Slave_ID"}));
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
    m_dbIsSetSlaves.remove(slave);
  }

  /**
   * Same distribution scheme as dbLoadGateway, on cache slot 2. The select also reads the
   * GlobalTimeSlave_Type column and hands it to the abstract slave loader.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadSlave( boolean recurse )
  {
    if ( dbIsPersistent() )
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // loaded and not loaded again if not recursive
        // if recursive the loaded entity will be reloaded again
        if ( cache.isLoaded( dbGetType(), 2 ) )
        {
          if ( !recurse )
          {
            if ( m_slaves == null )
            {
              m_slaves = new LinkedHashMap<String, IGlobalTimeSlave>();
            }
            return; // no loading required
          }
          m_slaves = null;
        }

        // Column list for the slave select; the slave loader reads columns in this order.
        List< String > dbLoadAttributesSlave = Arrays.asList( new String[]
        {
          "category",
          "uuid",
          "shortName",
          "followUpTimeoutValue",
          "timeLeapFutureThreshold",
          "timeLeapHealingCounter",
          "timeLeapPastThreshold",
          "icvVerification",
          "crcValidated",
          "sequenceCounterJumpWidth",
          "timeHardwareCorrectionThreshold",
          "crcValidated",
          "crcValidated",
          "sequenceCounterJumpWidth"
        });
        PreparedStatement query = accessor
          .getPreparedStatement("GlobalTimeDomain_dbLoadSlave");
        try
        {
          if (query == null)
          {
            // Rows of SYS2_GlobalTimeSlave, with GlobalTimeDomain_Slave_ID as the referring id.
            query = accessor.createPreparedStatement(
              "GlobalTimeDomain_dbLoadSlave", accessor
                .createSelectRow("SYS2_GlobalTimeSlave", "ID",
                  "GlobalTimeSlave_Type", "GlobalTimeDomain_Slave_ID",
                  dbLoadAttributesSlave.toArray(new String[dbLoadAttributesSlave
                    .size()])));
          }
          List< Pair< Long, IGlobalTimeSlave > > referencedIds = new ArrayList< Pair< Long, IGlobalTimeSlave > >();
          AbstractGlobalTimeSlave.dbClassLoadIdentifiableAbstractGlobalTimeSlave(
            m_tresosDB, query, dbLoadAttributesSlave, recurse, referencedIds );

          boolean isDbClassLoadGlobalTimeDomain = false;
          for (Pair<Long,IGlobalTimeSlave> entry : referencedIds)
          {
            final long id = entry.getFirst();
            // Slaves of this domain go into its own map; the others are filed with their owning
            // domain below.
            if( id==m_dbId)
            {
              if ( m_slaves == null )
              {
                m_slaves = new LinkedHashMap<String, IGlobalTimeSlave>();
              }
              m_slaves.put(entry.getLast().getShortName(), entry.getLast() );
              m_dbIsSetSlaves.add(entry.getLast());
            }
            else
            {
              // A miss triggers at most one full load of all domains for this call.
              IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
              /*cached before?*/
              if ( other == null && ! isDbClassLoadGlobalTimeDomain )
              {
                dbClassLoadGlobalTimeDomain( m_tresosDB, false);
                isDbClassLoadGlobalTimeDomain = true;
                other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
              }
              if (other /*could be null!*/ instanceof GlobalTimeDomain)
              {
                if ( ((GlobalTimeDomain)other).m_slaves == null )
                {
                  ((GlobalTimeDomain)other).m_slaves = new LinkedHashMap<String, IGlobalTimeSlave>();
                }
                ((GlobalTimeDomain)other).m_slaves.put( entry.getLast().getShortName(), entry.getLast() );
                ((GlobalTimeDomain)other).m_dbIsSetSlaves.add(entry.getLast());
              }
            }
          }

          // Marked only after the loop; an exception leaves the slot open for a retry.
          cache.setLoaded( dbGetType(), 2 );
          // clear cache
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Ensures a non-null map for every caller, persistent or not.
    synchronized ( this )
    {
      if ( m_slaves == null )
      {
        m_slaves = new LinkedHashMap<String, IGlobalTimeSlave>();
      }
    }
  }

  /**
   * Writes each slave link in the given mode; an unloaded map becomes an empty one.
   */
  protected void dbSaveSlave( int ref ) throws TresosDBException
  {
    if ( dbIsPersistent() )
    {
      if ( m_slaves != null )
      {
        for ( IGlobalTimeSlave o : m_slaves.values() )
        {
          dbSetSlave( o, ref );
        }
      }
      else
      {
        m_slaves = new LinkedHashMap<String, IGlobalTimeSlave>();
      }
    }
  }

  /**
   * Protected wrapper that forwards to the public setter.
   */
  protected void setGlobalTimePdu_( IGeneralPurposePdu globalTimePdu )
  {
    setGlobalTimePdu( globalTimePdu );
  }

  /**
   * Cast to the concrete GeneralPurposePdu class after loading and the dangling check.
   */
  protected GeneralPurposePdu getGlobalTimePdu_()
  {
    dbLoadGlobalTimePdu( false );
    checkGlobalTimePdu();
    return (GeneralPurposePdu) m_globalTimePdu;
  }

  /**
   * Assigning the same object does nothing. Otherwise the old link is nulled in the database
   * before the field changes, then the new one is written; passing null only clears.
   */
  @Override
  public void setGlobalTimePdu( IGeneralPurposePdu globalTimePdu )
    throws TresosDBException
  {
    dbLoadGlobalTimePdu( false );
    // Compared by identity after loading, so a stored PDU that had not been read yet is still
    // detected.
    if ( m_globalTimePdu == globalTimePdu )
    {
      return;
    }
    // check
    checkSetGlobalTimePdu( globalTimePdu );
    // set
    if ( m_globalTimePdu != null )
    {
      // The old PDU's column is cleared first, so the row never holds a stale id between the two
      // writes.
      dbUnsetGlobalTimePdu( m_globalTimePdu );
    }
    m_globalTimePdu = globalTimePdu;
    if ( m_globalTimePdu != null )
    {
      dbSetGlobalTimePdu( m_globalTimePdu );
    }
  }

  /**
   * Only the database match is checked; a null PDU needs no check.
   */
  private void checkSetGlobalTimePdu( IGeneralPurposePdu globalTimePdu )
    throws TresosDBException
  {
    if ( globalTimePdu == null )
    {
      return;
    }
    if ( dbGetTresosDB() != null && globalTimePdu.dbGetTresosDB() != null
      && dbGetTresosDB() != globalTimePdu.dbGetTresosDB() )
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
    }
  }

  /**
   * Clearing goes through the normal setter, which also nulls the stored column.
   */
  protected void unsetAllGlobalTimePdu() throws TresosDBException
  {
    setGlobalTimePdu( (IGeneralPurposePdu)null);
  }

  /**
   * checkGlobalTimePdu may clear a PDU that has lost its row, so a reference that was set can come
   * back as null.
   */
  @Override
  public IGeneralPurposePdu getGlobalTimePdu() throws TresosDBException
  {
    dbLoadGlobalTimePdu( false );
    checkGlobalTimePdu();
    return m_globalTimePdu;
  }

  /**
   * Validity is derived from presence; there is no separate flag for references.
   */
  @Override
  public IGeneralPurposePdu getValidGlobalTimePdu() throws TresosDBException
  {
    if ( ! isGlobalTimePduValid() )
      throw newInvalidQueryException( "GlobalTimePdu" );
    return getGlobalTimePdu();
  }

  /**
   * Loads and runs the dangling check, so the answer reflects the database state.
   */
  @Override
  public boolean isGlobalTimePduValid() throws TresosDBException
  {
    dbLoadGlobalTimePdu( false );
    checkGlobalTimePdu();
    return  m_globalTimePdu == null ? false : true;
  }

  @Override
  public boolean isGlobalTimePduOptional()
  {
    return true;
  }

  /**
   * A PDU that is no longer persistent is cleared through the setter, which also removes its id
   * from this row.
   */
  private void checkGlobalTimePdu() throws TresosDBException
  {
    if ( dbIsPersistent() )
    {
      if ( m_globalTimePdu != null && ! m_globalTimePdu.dbIsPersistent() )
      {
        // remove not persistent entity
        setGlobalTimePdu( (IGeneralPurposePdu)null );
      }
    }
  }

  /**
   * True while the PDU column of this row holds the current link, set either by a write or by
   * dbLoadGlobalTimePdu. One flag is enough because there is at most one PDU.
   */
  private boolean m_dbIsSetGlobalTimePdu = false;


  private void dbSetGlobalTimePdu( IGeneralPurposePdu globalTimePdu ) throws TresosDBException
  {
    dbSetGlobalTimePdu( globalTimePdu, DB_SAVE_BOTH );
  }

  /**
   * Stores the PDU id in GlobalTimeDomain_GlobalTimePdu_ID of this domain's own row. The parameter
   * order is the reverse of the child links: parameter 1 is the value (the PDU id), parameter 2
   * the row to update (this id).
   */
  private void dbSetGlobalTimePdu( IGeneralPurposePdu globalTimePdu, int ref ) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // if not persistent, throw exception
        if (! globalTimePdu.dbIsPersistent())
        {
          // A referenced PDU is never saved from here; it must already have a row.
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("GlobalTimeDomain", "globalTimePdu", getNearestIdentifiableAsPath(), "IGeneralPurposePdu"));
        }

        // if not set, set it
        if ( ! m_dbIsSetGlobalTimePdu )
        {
          long otherId = globalTimePdu.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePdu");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePdu",
                accessor.createUpdateRow("SYS2_GlobalTimeDomain", "ID", null, new String[]{"GlobalTimeDomain_GlobalTimePdu_ID"}));
            }
            // Value first, then the row being updated, matching the column order of the generated
            // UPDATE.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetGlobalTimePdu = true;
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
   * Nulls the column only when a link was recorded. The flag is cleared either way, so the next
   * dbSetGlobalTimePdu writes again.
   */
  private void dbUnsetGlobalTimePdu(IGeneralPurposePdu globalTimePdu)
  {
    if (dbIsPersistent() && m_dbIsSetGlobalTimePdu)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePdu");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePdu",
              accessor.createUpdateRow("SYS2_GlobalTimeDomain", "ID", null, new String[]{"GlobalTimeDomain_GlobalTimePdu_ID"}));
          }
          // NULL replaces the PDU id in this domain's row.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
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
    m_dbIsSetGlobalTimePdu = false;
  }

  /**
   * Cache slot 3. Joins SYS2_Pdu, with its Pdu_Type column, to SYS2_GlobalTimeDomain through the
   * PDU column; each pair gives a domain id and its PDU. This domain's field is reset to null
   * first, so a domain that appears in no pair ends up without a PDU.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadGlobalTimePdu(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // Loads when recursion is asked for or the slot is still unmarked; otherwise the field
        // already holds the loaded value.
        if (( recurse || !cache.isLoaded( dbGetType(), 3 ) ))
        {
          List<String> dbLoadAttributesGlobalTimePdu = Arrays.asList(
           new String[] { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName" }
          );

          PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimePdu");
          try
          {
            if (query == null)
            {
              // The join condition uses GlobalTimeDomain_GlobalTimePdu_ID, so only domains that
              // reference a PDU produce rows.
              query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimePdu",
                accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID",
                  "Pdu_Type", "SYS2_GlobalTimeDomain", "ID",
                  "GlobalTimeDomain_GlobalTimePdu_ID", dbLoadAttributesGlobalTimePdu.toArray(new String[dbLoadAttributesGlobalTimePdu.size()])));
            }
            List< Pair< Long, IGeneralPurposePdu > > referencedIds = new ArrayList< Pair< Long, IGeneralPurposePdu > >();
            GeneralPurposePdu.dbClassLoadGeneralPurposePdu(m_tresosDB, query, dbLoadAttributesGlobalTimePdu, recurse, referencedIds);
            m_globalTimePdu = null;

            boolean isDbClassLoadGlobalTimeDomain = false;
            for ( Pair< Long, IGeneralPurposePdu > referencedId : referencedIds )
            {
              final long id = referencedId.getFirst();
              IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
              /*cached before?*/
              if ( other == null && ! isDbClassLoadGlobalTimeDomain )
              {
                dbClassLoadGlobalTimeDomain( m_tresosDB, false);
                isDbClassLoadGlobalTimeDomain = true;
                other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
              }
              // Each owning domain receives its PDU together with the flag that the column is
              // already written.
              if (other/*could be null!*/ instanceof GlobalTimeDomain)
              {
                ((GlobalTimeDomain)other).m_globalTimePdu = referencedId.getLast();
                ((GlobalTimeDomain)other).m_dbIsSetGlobalTimePdu = true;
              }
            }

            cache.setLoaded( dbGetType(), 3 );
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

    /**
     * Rewrites the PDU link when both sides are persistent and a PDU is set.
     */
    protected void dbSaveGlobalTimePdu( int ref ) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_globalTimePdu != null ) {
                dbSetGlobalTimePdu( m_globalTimePdu, ref );
            }
        }
    }

    /**
     * Replace-all for communication clusters: removes each current cluster through a copy, then
     * adds the new ones.
     */
    protected void setCommunicationClusters_( Set<ICommunicationCluster> communicationClusters ) {
        Set< ? extends ICommunicationCluster> entities = getCommunicationClusters();
        if( entities != null ) {
            for( ICommunicationCluster entity : new ArrayList<ICommunicationCluster>(entities) ) {
                removeCommunicationCluster( entity );
            }
        }
        if( communicationClusters != null ) {
            for( ICommunicationCluster entity : communicationClusters ) {
                addCommunicationCluster( entity );
            }
        }
    }

    /**
     * The unchecked cast hands out the live set typed with the abstract cluster class.
     */
    @SuppressWarnings(  "unchecked" )//always is of type LinkedHashSet<AbstractCommunicationCluster>
    protected LinkedHashSet<AbstractCommunicationCluster> getCommunicationClusters_() {
        dbLoadCommunicationCluster( false );
        checkCommunicationCluster();
        Object result = m_communicationClusters;
        return( (LinkedHashSet<AbstractCommunicationCluster>) result );
    }

    /**
     * Present clusters are ignored. A new cluster is checked, added, and its join row inserted
     * when this domain is persistent.
     */
    @SuppressWarnings( "unchecked" )
    @Override
    public void addCommunicationCluster( ICommunicationCluster communicationCluster ) throws TresosDBException {
        Assert.assertNotNull( "communicationCluster", communicationCluster );
        dbLoadCommunicationCluster( false );
        if( m_communicationClusters.contains( communicationCluster ) ) {
            return;
        }
        checkAddCommunicationCluster( communicationCluster );
        m_communicationClusters.add( communicationCluster );
        dbSetCommunicationCluster( communicationCluster);
    }

    /**
     * Only the database match is checked.
     */
    @SuppressWarnings( "unchecked" )
    private void checkAddCommunicationCluster( ICommunicationCluster communicationCluster ) throws TresosDBException {
        if( ( ( dbGetTresosDB() != null ) && ( communicationCluster.dbGetTresosDB() != null ) )
         && ( dbGetTresosDB() != communicationCluster.dbGetTresosDB() ) ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
    }

    /**
     * An absent cluster is ignored; otherwise the cluster is removed and its join row deleted.
     */
    @Override
    public void removeCommunicationCluster( ICommunicationCluster communicationCluster ) throws TresosDBException {
        Assert.assertNotNull( "communicationCluster", communicationCluster );
        dbLoadCommunicationCluster( false );
        if( !m_communicationClusters.contains( communicationCluster ) ) {
            return;
        }
        m_communicationClusters.remove( communicationCluster );
        dbUnsetCommunicationCluster( communicationCluster );
    }

    /**
     * Leaves the field null and removes every join row of this domain in one statement; the next
     * access reloads the set.
     */
    protected void unsetAllCommunicationCluster() throws TresosDBException {
        Set< ? extends ICommunicationCluster> communicationClusters = m_communicationClusters;
        m_communicationClusters = null;
        dbUnsetCommunicationCluster( communicationClusters );
    }

    /**
     * Loads, removes clusters that lost their row, and returns a read-only view.
     */
    @Override
    public Set< ? extends ICommunicationCluster> getCommunicationClusters() throws TresosDBException {
        dbLoadCommunicationCluster( false );
        checkCommunicationCluster();
        return( Collections.unmodifiableSet( m_communicationClusters ) );
    }

    /**
     * Collects clusters that are no longer persistent, then removes them from the set and deletes
     * their join rows.
     */
    private void checkCommunicationCluster() throws TresosDBException {
        if( dbIsPersistent() ) {
            Set<ICommunicationCluster> dangling = null;
            for( ICommunicationCluster communicationCluster : m_communicationClusters ) {
                if( !communicationCluster.dbIsPersistent() ) {
                    if( dangling == null ) {
                        dangling = new HashSet<ICommunicationCluster>();
                    }
                    dangling.add( communicationCluster );
                }
            }
            if( dangling != null ) {
                m_communicationClusters.removeAll( dangling );
                dbUnsetCommunicationClusters_Dangling( dangling );
            }
        }
    }

    @Override
    public boolean isCommunicationClusterOptional(){
        return( true );
    }

    private void dbSetCommunicationCluster( ICommunicationCluster communicationCluster) throws TresosDBException {
        dbSetCommunicationCluster( communicationCluster, DB_SAVE_BOTH );
    }

    /**
     * Clusters whose join row already exists.
     */
    private HashSet<ICommunicationCluster> m_dbIsSetCommunicationClusters = new HashSet<ICommunicationCluster>( 4 );
    /**
     * Inserts (this id, cluster id) into REF2_GlobalTimeDomain_communicationCluster. A cluster
     * without a row raises CODE_STATE, and each pair is inserted once.
     */
    private void dbSetCommunicationCluster( ICommunicationCluster communicationCluster, int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                if( !communicationCluster.dbIsPersistent() ) {
                    throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "GlobalTimeDomain", "communicationCluster", getNearestIdentifiableAsPath(), "ICommunicationCluster" )); //$NON-NLS-1$
                }
                if( !m_dbIsSetCommunicationClusters.contains( communicationCluster ) ){
                    long otherId = communicationCluster.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbSetCommunicationCluster" );
                    try {
                        if( query == null ) {
                            query = accessor.createPreparedStatement( "GlobalTimeDomain_dbSetCommunicationCluster",
                                    accessor.createInsertRow( "REF2_GlobalTimeDomain_communicationCluster", null,
                                            new String[] { "ID", "GlobalTimeDomain_CommunicationCluster_ID" } ));
                        }

                        query.setLong( 1, m_dbId );
                        query.setLong( 2, otherId );
                        dbExecuteUpdate( query);
                        m_dbIsSetCommunicationClusters.add( communicationCluster );
                    } catch( SQLException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    } catch( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }

    /**
     * Deletes the one join row for this cluster when all three conditions hold, then forgets the
     * cluster in the tracking set.
     */
    private void dbUnsetCommunicationCluster( ICommunicationCluster communicationCluster ) {
        if( dbIsPersistent() ) {
            if( communicationCluster.dbIsPersistent() ) {
                if( m_dbIsSetCommunicationClusters.contains( communicationCluster ) ){
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    synchronized( accessor ) {
                        PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbUnSetCommunicationCluster" );
                        try {
                            if( query == null ) {
                                query = accessor.createPreparedStatement( "GlobalTimeDomain_dbUnSetCommunicationCluster",
                                                                          accessor.deleteRowById2( "REF2_GlobalTimeDomain_communicationCluster",
                                                                                                   "ID",
                                                                                                   "GlobalTimeDomain_CommunicationCluster_ID" ) );
                            }

                            query.setLong( 1, m_dbId );
                            query.setLong( 2, communicationCluster.dbGetId() );
                            dbExecuteUpdate( query );
                        } catch( SQLException e ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        } catch( TresosDBException e ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        }
                    }
                }
            }
        }
        m_dbIsSetCommunicationClusters.remove( communicationCluster );
    }

    /**
     * Same exclusion delete as for sub domains, checked against SYS2_CommunicationCluster.
     */
    private void dbUnsetCommunicationClusters_Dangling( Set<ICommunicationCluster> dangling ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbUnSetCommunicationClusters_Dangling" );
                try {
                    if( query == null ) {
                        query = accessor.createPreparedStatement( "GlobalTimeDomain_dbUnSetCommunicationClusters_Dangling",
                                                                  accessor.deleteRowByExclusionSelect( "REF2_GlobalTimeDomain_communicationCluster",
                                                                                                       "ID",
                                                                                                       "GlobalTimeDomain_CommunicationCluster_ID",
                                                                                                       "SYS2_CommunicationCluster",
                                                                                                       "ID" ) );
                    }
                    query.setLong( 1, m_dbId );
                    dbExecuteUpdate( query );
                } catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetCommunicationClusters.removeAll( dangling );
    }

    /**
     * One delete for all of this domain's join rows, then the given clusters are dropped from
     * tracking.
     */
    private void dbUnsetCommunicationCluster( Set< ? extends ICommunicationCluster> communicationClusters ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbUnSetAllCommunicationCluster" );
                try {
                    if( query == null ) {
                        query = accessor.createPreparedStatement( "GlobalTimeDomain_dbUnSetAllCommunicationCluster",
                                                                  accessor.deleteRowById( "REF2_GlobalTimeDomain_communicationCluster",
                                                                                          "ID" ) );
                    }

                    query.setLong( 1, m_dbId );
                    dbExecuteUpdate( query );
                } catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        if( communicationClusters != null ) {
            for( ICommunicationCluster communicationCluster : communicationClusters ) {
                m_dbIsSetCommunicationClusters.remove( communicationCluster );
            }
        }
    }

    /**
     * Cache slot 4. Joins SYS2_CommunicationCluster, with its CommunicationCluster_Type column, to
     * the join table, and adds each cluster to the domain its join row names.
     */
    @SuppressWarnings( "unchecked" )
    protected void dbLoadCommunicationCluster( boolean recurse ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                if( cache.isLoaded( dbGetType(), 4 )){
                    if( !recurse ) {
                        if( m_communicationClusters==null){
                            m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
                        }
                        return;
                    }
                    m_communicationClusters = null;
                }

                // The abstract cluster loader reads the columns in this order, so the list must
                // stay aligned with it.
                List<String> dbLoadAttributesCommunicationCluster = Arrays.asList( new String[] {
                        "category",
                        "uuid",
                        "shortName",
                        "protocolName",
                        "protocolVersion",
                        "speed",
                        "baudrate",
                        "canFdBaudrate",
                        "canXlBaudrate",
                        "networkId",
                        "usesAddressArbitration",
                        "request2Support",
                        "cycle",
                        "minislotActionPointOffset",
                        "macrotickDuration",
                        "sampleClockPeriod",
                        "networkManagementVectorLength",
                        "dynamicSlotIdlePhase",
                        "staticSlotDuration",
                        "symbolWindow",
                        "maxWithoutClockCorrectionFatal",
                        "transmissionStartSequenceDuration",
                        "minislotDuration",
                        "networkIdleTime",
                        "listenNoise",
                        "casRxLowMax",
                        "macroPerCycle",
                        "numberOfStaticSlots",
                        "coldStartAttempts",
                        "payloadLengthStatic",
                        "numberOfMinislots",
                        "maxWithoutClockCorrectionPassive",
                        "actionPointOffset",
                        "bit",
                        "wakeupRxIdle",
                        "ignoreAfterTx",
                        "wakeupTxIdle",
                        "detectNitError",
                        "safetyMargin",
                        "wakeupTxActive",
                        "offsetCorrectionStart",
                        "wakeupRxLow",
                        "symbolWindowActionPointOffset",
                        "cycleCountMax",
                        "syncFrameIdCountMax",
                        "wakeupRxWindow",
                        "tranceiverStandbyDelay",
                        "basicCycleLength",
                        "ntu",
                        "operationMode",
                        "couplingPortSwitchoffDelay",
                        "couplingPortStartupActiveTime"
                }) ;
                PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbLoadCommunicationCluster" );
                try {
                    if( query == null ) {
                        // GlobalTimeDomain_CommunicationCluster_ID selects the cluster; the join
                        // row's ID column names the referring domain.
                        query = accessor.createPreparedStatement( "GlobalTimeDomain_dbLoadCommunicationCluster",
                                accessor.createSelectIdsFromJoin( "SYS2_CommunicationCluster", "ID",
                                                                  "CommunicationCluster_Type", "REF2_GlobalTimeDomain_communicationCluster",
                                                                  "ID", "GlobalTimeDomain_CommunicationCluster_ID",
                                                                  dbLoadAttributesCommunicationCluster.toArray(new String[dbLoadAttributesCommunicationCluster.size()]) ) );
                    }

                    List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long, ICommunicationCluster>>();
                    // Referenced clusters and their referring domain ids arrive as pairs.
                    AbstractCommunicationCluster.dbClassLoadAbstractCommunicationCluster( m_tresosDB, query, dbLoadAttributesCommunicationCluster, recurse, referencedIds );
                    boolean isDbClassLoadGlobalTimeDomain = false;

                    for( Pair<Long, ICommunicationCluster> referencedId : referencedIds ) {
                        long id = referencedId.getFirst();
                        IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
                        if( ( other == null ) && !isDbClassLoadGlobalTimeDomain ) {
                            dbClassLoadGlobalTimeDomain( m_tresosDB, false );
                            isDbClassLoadGlobalTimeDomain = true;
                            other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
                        }
                        if( other != null ) {
                            if( ( (GlobalTimeDomain) other ).m_communicationClusters == null ) {
                                ( (GlobalTimeDomain) other ).m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
                            }
                            ( (GlobalTimeDomain) other ).m_communicationClusters.add( referencedId.getLast() );
                            ( (GlobalTimeDomain) other ).m_dbIsSetCommunicationClusters.add( referencedId.getLast() );
                        }
                    }
                    cache.setLoaded( dbGetType(), 4 );
                }
                catch( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        if( m_communicationClusters == null) {
            m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
        }
    }

    /**
     * Inserts any missing cluster link; an unloaded set becomes an empty one.
     */
    protected void dbSaveCommunicationCluster( int ref ) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_communicationClusters != null ) {
                for( ICommunicationCluster o : m_communicationClusters ) {
                    dbSetCommunicationCluster( o, ref );
                }
            } else
                m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
        }
    }

    /**
     * Protected wrapper that forwards to the public setter.
     */
    protected void setARPackage_( IARPackage aRPackage ) {
        setARPackage( aRPackage );
    }

    /**
     * Cast to the concrete ARPackage class after loading.
     */
    protected ARPackage getARPackage_() {
        dbLoadARPackage( false );
        return( (ARPackage) m_aRPackage );
    }

    /**
     * Ignores setting the same package, validates, then lets nonRecursiveSetARPackage update both
     * sides.
     */
    @Override
    public void setARPackage( IARPackage aRPackage ) throws TresosDBException {
        dbLoadARPackage( false );
        if( m_aRPackage == aRPackage ) {
            return;
        }
        checkSetARPackage( aRPackage );
        nonRecursiveSetARPackage( aRPackage );
    }

    /**
     * Moves this domain from the list of its old package to that of the new one. Setting null
     * deletes this domain's row through dbUnsetARPackage and detaches it and its children from the
     * database. Setting a package makes this domain and its children use that package's database.
     */
    public void nonRecursiveSetARPackage( IARPackage aRPackage ) throws TresosDBException {
        dbLoadARPackage( false );
        if( m_aRPackage == aRPackage ) {
            return;
        }
        // The old package is told first, so it drops this domain before the field changes.
        IARPackage old = m_aRPackage;
        if( old instanceof ARPackage ) {
            ( (ARPackage) old ).nonRecursiveRemoveGlobalTimeDomain( this );
        }

        // A domain left without a package is deleted from the database and then detached, because
        // it has no place in the stored tree.
        if( aRPackage == null ) {
            m_aRPackage = null;
            dbUnsetARPackage( old );
            dbSetTresosDB( null );
        }
        // Assigned again after the null branch; for null this keeps the field null.
        m_aRPackage = aRPackage;

        // The new package adds this domain to its own list; only the concrete ARPackage offers
        // that call.
        if( m_aRPackage != null ) {
            if( m_aRPackage instanceof ARPackage ) {
                ( (ARPackage) m_aRPackage ).nonRecursiveAddGlobalTimeDomain( this );
            }
            // Adopts the package's database, and dbSetTresosDB pushes it down to all owned
            // children.
            dbSetTresosDB( m_aRPackage.dbGetTresosDB() );
            dbSetARPackage( m_aRPackage );
        }
    }

    /**
     * A null package needs no checks.
     */
    private void checkSetARPackage( IARPackage aRPackage ) throws TresosDBException {
        if( aRPackage == null ) {
            return;
        }
        // A persistent domain without a parent is a root and may not be moved under a package.
        if( ( dbGetTresosDB() != null ) && !modelHasParent() ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
        }
        if( ( dbGetTresosDB() != null ) && ( aRPackage.dbGetTresosDB() != null ) && ( dbGetTresosDB() != aRPackage.dbGetTresosDB() ) ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
    }

    /**
     * Clearing the package deletes this domain; see nonRecursiveSetARPackage.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage( null );
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage( false );
        return m_aRPackage;
    }

    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        if( !isARPackageValid() ) {
            throw newInvalidQueryException( "ARPackage" ); //$NON-NLS-1$
        }
        return getARPackage();
    }

    /**
     * Presence of a package counts as valid; the getter loads it first.
     */
    @Override
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional(){
        return( true );
    }

    /**
     * Default mode form.
     */
    private void dbSetARPackage( IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage( aRPackage, DB_SAVE_BOTH );
    }

    /**
     * The body is empty: no statement in this method writes the package link, and ref goes unused,
     * as the annotation shows.
     */
    private void dbSetARPackage( IARPackage aRPackage, @SuppressWarnings( "unused" ) int ref) throws TresosDBException {
    }

    // Losing its package removes this domain from the database.
    private void dbUnsetARPackage( IARPackage aRPackage ) {
        // dbDelete ignores the package argument and removes the whole entity.
        dbDelete();
    }

    /**
     * Cache slot 5. Joins CMN2_ARPackage to SYS2_GlobalTimeDomain through
     * ARPackage_GlobalTimeDomain_ID and stores each package in the domain the pair names. No
     * is-set flag is kept for the package.
     */
    @SuppressWarnings( "unchecked" )
    protected void dbLoadARPackage( boolean recurse ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                if( recurse || !cache.isLoaded( dbGetType(), 5 )) {
                    // Only identity columns of the package are read here.
                    List<String> dbLoadAttributesARPackage = Arrays.asList( new String[] {
                            "category",
                            "uuid",
                            "shortName"
                    }) ;
                    PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbLoadARPackage" );
                    try {
                        if( query == null ) {
                            query = accessor.createPreparedStatement( "GlobalTimeDomain_dbLoadARPackage",
                                    accessor.createSelectIdsFromJoin( "CMN2_ARPackage", "ID",
                                                                      null, "SYS2_GlobalTimeDomain",
                                                                      "ID", "ARPackage_GlobalTimeDomain_ID",
                                                                      dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]) ) );
                        }

                        List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                        ARPackage.dbClassLoadARPackage( m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds );

                        // Reset before distribution, so a domain with no matching pair ends with
                        // no package.
                        m_aRPackage = null;
                        boolean isDbClassLoadGlobalTimeDomain = false;
                        for( Pair<Long, IARPackage> referencedId : referencedIds ) {
                            long id = referencedId.getFirst();
                            IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
                            if( ( other == null ) && !isDbClassLoadGlobalTimeDomain ) {
                                dbClassLoadGlobalTimeDomain( m_tresosDB, false );
                                isDbClassLoadGlobalTimeDomain = true;
                                other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
                            }
                            if( other instanceof GlobalTimeDomain ) {
                                ((GlobalTimeDomain)other).m_aRPackage = referencedId.getLast();
                            }
                        }
                        cache.setLoaded( dbGetType(), 5);
                        clearShortNameCache();
                    }
                    catch( TresosDBException e ) {
                       m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    }
                }
            }
        }
    }

    /**
     * Calls the empty dbSetARPackage, so no statement results.
     */
    protected void dbSaveARPackage( int ref ) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_aRPackage != null ) {
                dbSetARPackage( m_aRPackage, ref );
            }
        }
    }

    /**
     * Protected wrapper that forwards to the public setter.
     */
    protected void setOffsetTimeDomain_( IGlobalTimeDomain offsetTimeDomain ) {
        setOffsetTimeDomain( offsetTimeDomain );
    }

    protected GlobalTimeDomain getOffsetTimeDomain_() {
        dbLoadOffsetTimeDomain( false );
        checkOffsetTimeDomain();
        return( (GlobalTimeDomain) m_offsetTimeDomain );
    }

	/**
	 * Same replace flow as setGlobalTimePdu: no-op for the same object, otherwise null the old
	 * link, assign, and write the new one.
	 */
	@Override
	public void setOffsetTimeDomain(IGlobalTimeDomain offsetTimeDomain) throws TresosDBException {
		dbLoadOffsetTimeDomain(false);
		if (m_offsetTimeDomain == offsetTimeDomain) return;
		checkSetOffsetTimeDomain(offsetTimeDomain);
		if (m_offsetTimeDomain != null) {
			dbUnsetOffsetTimeDomain(m_offsetTimeDomain);
		}
		m_offsetTimeDomain = offsetTimeDomain;
		if (m_offsetTimeDomain != null) {
			dbSetOffsetTimeDomain(m_offsetTimeDomain);
		}
	}

	/**
	 * Only the database match is checked; null passes.
	 */
	private void checkSetOffsetTimeDomain(IGlobalTimeDomain offsetTimeDomain) throws TresosDBException {
		if (offsetTimeDomain == null) return;
		if (dbGetTresosDB() != null && offsetTimeDomain.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != offsetTimeDomain.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clears the reference through the setter, which also nulls its column.
	 */
	protected void unsetAllOffsetTimeDomain() throws TresosDBException {
		setOffsetTimeDomain(null);
	}

	@Override
	public IGlobalTimeDomain getOffsetTimeDomain() throws TresosDBException {
		dbLoadOffsetTimeDomain(false);
		checkOffsetTimeDomain();
		return m_offsetTimeDomain;
	}

	/**
	 * Throws when no offset domain is set.
	 */
	@Override
	public IGlobalTimeDomain getValidOffsetTimeDomain() throws TresosDBException {
		if (!isOffsetTimeDomainValid()) throw newInvalidQueryException("OffsetTimeDomain");
		return getOffsetTimeDomain();
	}

	@Override
	public boolean isOffsetTimeDomainValid() throws TresosDBException {
		dbLoadOffsetTimeDomain(false);
		checkOffsetTimeDomain();
		return (m_offsetTimeDomain != null);
	}

	@Override
	public boolean isOffsetTimeDomainOptional() {
		return true;
	}
	
	/**
	 * Clears the reference when the target has lost its row; nothing happens for an entity that is
	 * not persistent.
	 */
	private void checkOffsetTimeDomain() throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_offsetTimeDomain == null) return;
		if (m_offsetTimeDomain.dbIsPersistent()) return;
		setOffsetTimeDomain(null);
	}

	private void dbSetOffsetTimeDomain(IGlobalTimeDomain offsetTimeDomain) throws TresosDBException {
		dbSetOffsetTimeDomain(offsetTimeDomain, DB_SAVE_BOTH);
	}

	/**
	 * True while GlobalTimeDomain_OffsetTimeDomain_ID of this row holds the current link.
	 */
	private boolean m_dbIsSetOffsetTimeDomain = false;

	/**
	 * Writes the target domain's id into this row's offset column once; a target without a row
	 * raises CODE_STATE.
	 */
	private void dbSetOffsetTimeDomain(IGlobalTimeDomain offsetTimeDomain, final int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!offsetTimeDomain.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("GlobalTimeDomain", "offsetTimeDomain", getNearestIdentifiableAsPath(), "IGlobalTimeDomain"));
			if (m_dbIsSetOffsetTimeDomain) return;
			long otherId = offsetTimeDomain.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetOffsetTimeDomain");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetOffsetTimeDomain", accessor.createUpdateRow("SYS2_GlobalTimeDomain", "ID", null, new String[]{"GlobalTimeDomain_OffsetTimeDomain_ID"}));
				}
				// Value first (target id), then this row's id.
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetOffsetTimeDomain = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Nulls the column when a link was recorded and always clears the flag.
	 */
	private void dbUnsetOffsetTimeDomain(IGlobalTimeDomain offsetTimeDomain) {
		if (dbIsPersistent() && m_dbIsSetOffsetTimeDomain) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetOffsetTimeDomain");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetOffsetTimeDomain", accessor.createUpdateRow("SYS2_GlobalTimeDomain", "ID", null, new String[]{"GlobalTimeDomain_OffsetTimeDomain_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetOffsetTimeDomain = false;
	}

	/**
	 * Cache slot 6. Joins SYS2_GlobalTimeDomain with itself through
	 * GlobalTimeDomain_OffsetTimeDomain_ID, so both the referenced and the referring side are
	 * domains. The referenced domains are filled from the eight scalar columns.
	 */
	protected void dbLoadOffsetTimeDomain(boolean recurse) {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Loads when recursion is asked for or the slot is unmarked.
			boolean loadOffsetTimeDomain = recurse || !cache.isLoaded(dbGetType(), 6);
			if (!loadOffsetTimeDomain) return;
			List<String> dbLoadAttributesOffsetTimeDomain = Arrays.asList(new String[]{"category","uuid","shortName","domainId","followUpTimeoutValue","syncLossThreshold","syncLossTimeout","debounceTime"});
			PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadOffsetTimeDomain");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadOffsetTimeDomain"
								, accessor.createSelectIdsFromJoin(
									"SYS2_GlobalTimeDomain", "ID", null
								, "SYS2_GlobalTimeDomain", "ID", "GlobalTimeDomain_OffsetTimeDomain_ID"
								, dbLoadAttributesOffsetTimeDomain.toArray(new String[dbLoadAttributesOffsetTimeDomain.size()])));
				}
				List<Pair<Long,IGlobalTimeDomain>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeDomain>>();
				dbClassLoadGlobalTimeDomain(m_tresosDB, query, dbLoadAttributesOffsetTimeDomain, recurse, referencedIds);
				m_offsetTimeDomain = null;
				boolean isDbClassLoadGlobalTimeDomain = false;
				for (Pair<Long, IGlobalTimeDomain> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadGlobalTimeDomain) {
						// Load all global time domains once so the referencing entity is in the cache
						dbClassLoadGlobalTimeDomain(m_tresosDB, false);
						isDbClassLoadGlobalTimeDomain = true;
						other = (IGlobalTimeDomain) cache.getEntity(dbGetType(), id);
					}
					// Pairs whose referring domain cannot be found are skipped.
					if (!(other instanceof GlobalTimeDomain)) continue;
					GlobalTimeDomain globalTimeDomain = (GlobalTimeDomain)other;
					globalTimeDomain.m_offsetTimeDomain = referencedId.getLast();
					globalTimeDomain.m_dbIsSetOffsetTimeDomain = true;
				}
				cache.setLoaded(dbGetType(), 6);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Rewrites the offset link only when one is set.
	 */
	protected void dbSaveOffsetTimeDomain(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_offsetTimeDomain == null) return;
		dbSetOffsetTimeDomain(m_offsetTimeDomain, ref);
	}


	/**
	 * Protected wrapper that forwards to the public setter.
	 */
	protected void setGlobalTimePduTriggering_(IPduTriggering globalTimePduTriggering) {
		setGlobalTimePduTriggering(globalTimePduTriggering);
	}

	protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering getGlobalTimePduTriggering_() {
		dbLoadGlobalTimePduTriggering(false);
		checkGlobalTimePduTriggering();
		return (lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering)m_globalTimePduTriggering;
	}

	/**
	 * Same replace flow for the global time PDU triggering: null the old column, assign, write the
	 * new id.
	 */
	@Override
	public void setGlobalTimePduTriggering(IPduTriggering globalTimePduTriggering) throws TresosDBException {
		dbLoadGlobalTimePduTriggering(false);
		if (m_globalTimePduTriggering == globalTimePduTriggering) return;
		checkSetGlobalTimePduTriggering(globalTimePduTriggering);
		if (m_globalTimePduTriggering != null) {
			dbUnsetGlobalTimePduTriggering(m_globalTimePduTriggering);
		}
		m_globalTimePduTriggering = globalTimePduTriggering;
		if (m_globalTimePduTriggering != null) {
			dbSetGlobalTimePduTriggering(m_globalTimePduTriggering);
		}
	}

	/**
	 * Only the database match is checked.
	 */
	private void checkSetGlobalTimePduTriggering(IPduTriggering globalTimePduTriggering) throws TresosDBException {
		if (globalTimePduTriggering == null) return;
		if (dbGetTresosDB() != null && globalTimePduTriggering.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != globalTimePduTriggering.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllGlobalTimePduTriggering() throws TresosDBException {
		setGlobalTimePduTriggering(null);
	}

	/**
	 * May return null when the stored triggering lost its row; the check clears it.
	 */
	@Override
	public IPduTriggering getGlobalTimePduTriggering() throws TresosDBException {
		dbLoadGlobalTimePduTriggering(false);
		checkGlobalTimePduTriggering();
		return m_globalTimePduTriggering;
	}

	@Override
	public IPduTriggering getValidGlobalTimePduTriggering() throws TresosDBException {
		if (!isGlobalTimePduTriggeringValid()) throw newInvalidQueryException("GlobalTimePduTriggering");
		return getGlobalTimePduTriggering();
	}

	@Override
	public boolean isGlobalTimePduTriggeringValid() throws TresosDBException {
		dbLoadGlobalTimePduTriggering(false);
		checkGlobalTimePduTriggering();
		return (m_globalTimePduTriggering != null);
	}

	@Override
	public boolean isGlobalTimePduTriggeringOptional() {
		return true;
	}
	
	/**
	 * A triggering without a row is cleared through the setter.
	 */
	private void checkGlobalTimePduTriggering() throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_globalTimePduTriggering == null) return;
		if (m_globalTimePduTriggering.dbIsPersistent()) return;
		setGlobalTimePduTriggering(null);
	}

	private void dbSetGlobalTimePduTriggering(IPduTriggering globalTimePduTriggering) throws TresosDBException {
		dbSetGlobalTimePduTriggering(globalTimePduTriggering, DB_SAVE_BOTH);
	}

	/**
	 * True while GlobalTimeDomain_GlobalTimePduTriggering_ID holds the current link.
	 */
	private boolean m_dbIsSetGlobalTimePduTriggering = false;

	/**
	 * Requires a persisted triggering and writes its id into this row once.
	 */
	private void dbSetGlobalTimePduTriggering(IPduTriggering globalTimePduTriggering, final int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!globalTimePduTriggering.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("GlobalTimeDomain", "globalTimePduTriggering", getNearestIdentifiableAsPath(), "IPduTriggering"));
			if (m_dbIsSetGlobalTimePduTriggering) return;
			long otherId = globalTimePduTriggering.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePduTriggering");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePduTriggering", accessor.createUpdateRow("SYS2_GlobalTimeDomain", "ID", null, new String[]{"GlobalTimeDomain_GlobalTimePduTriggering_ID"}));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetGlobalTimePduTriggering = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Nulls the column when a link was recorded and always clears the flag.
	 */
	private void dbUnsetGlobalTimePduTriggering(IPduTriggering globalTimePduTriggering) {
		if (dbIsPersistent() && m_dbIsSetGlobalTimePduTriggering) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePduTriggering");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePduTriggering", accessor.createUpdateRow("SYS2_GlobalTimeDomain", "ID", null, new String[]{"GlobalTimeDomain_GlobalTimePduTriggering_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetGlobalTimePduTriggering = false;
	}

	/**
	 * Cache slot 7. Joins SYS2_PduTriggering to SYS2_GlobalTimeDomain through
	 * GlobalTimeDomain_GlobalTimePduTriggering_ID and distributes each triggering to its domain.
	 */
	protected void dbLoadGlobalTimePduTriggering(boolean recurse) {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			boolean loadGlobalTimePduTriggering = recurse || !cache.isLoaded(dbGetType(), 7);
			if (!loadGlobalTimePduTriggering) return;
			List<String> dbLoadAttributesGlobalTimePduTriggering = Arrays.asList(new String[]{"category","uuid","shortName"});
			PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimePduTriggering");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimePduTriggering"
								, accessor.createSelectIdsFromJoin(
									"SYS2_PduTriggering", "ID", null
								, "SYS2_GlobalTimeDomain", "ID", "GlobalTimeDomain_GlobalTimePduTriggering_ID"
								, dbLoadAttributesGlobalTimePduTriggering.toArray(new String[dbLoadAttributesGlobalTimePduTriggering.size()])));
				}
				List<Pair<Long,IPduTriggering>> referencedIds = new ArrayList<Pair<Long, IPduTriggering>>();
				PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query, dbLoadAttributesGlobalTimePduTriggering, recurse, referencedIds);
				m_globalTimePduTriggering = null;
				boolean isDbClassLoadGlobalTimeDomain = false;
				for (Pair<Long, IPduTriggering> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadGlobalTimeDomain) {
						// Load all global time domains once so the referencing entity is in the cache
						dbClassLoadGlobalTimeDomain(m_tresosDB, false);
						isDbClassLoadGlobalTimeDomain = true;
						other = (IGlobalTimeDomain) cache.getEntity(dbGetType(), id);
					}
					if (!(other instanceof GlobalTimeDomain)) continue;
					GlobalTimeDomain globalTimeDomain = (GlobalTimeDomain)other;
					globalTimeDomain.m_globalTimePduTriggering = referencedId.getLast();
					globalTimeDomain.m_dbIsSetGlobalTimePduTriggering = true;
				}
				cache.setLoaded(dbGetType(), 7);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Rewrites the link only when a triggering is set.
	 */
	protected void dbSaveGlobalTimePduTriggering(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_globalTimePduTriggering == null) return;
		dbSetGlobalTimePduTriggering(m_globalTimePduTriggering, ref);
	}

	/**
	 * Protected wrapper that forwards to the public setter.
	 */
	protected void setGlobalTimeDomainProperty_(IAbstractGlobalTimeDomainProps globalTimeDomainProperty) {
		setGlobalTimeDomainProperty(globalTimeDomainProperty);
	}

	/**
	 * Cast to the concrete props class after loading.
	 */
	protected AbstractGlobalTimeDomainProps getGlobalTimeDomainProperty_() {
		dbLoadGlobalTimeDomainProperty(false);
		return (AbstractGlobalTimeDomainProps)m_globalTimeDomainProperty;
	}

	/**
	 * The field is not assigned here. Instead the props object's
	 * nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProperty is called, with this domain for a
	 * new value or with null on the value currently held. In this class the field is set only by
	 * nonRecursiveSetGlobalTimeDomainProperty and by the loader. Both objects must be concrete
	 * AbstractGlobalTimeDomainProps for the casts.
	 */
	@Override
	public void setGlobalTimeDomainProperty(IAbstractGlobalTimeDomainProps globalTimeDomainProperty) throws TresosDBException {
		dbLoadGlobalTimeDomainProperty(false);
		if (m_globalTimeDomainProperty == globalTimeDomainProperty) return;
		checkSetGlobalTimeDomainProperty(globalTimeDomainProperty);
		// Reaching this point with null means the current value is non-null, since equal values
		// returned above.
		if (globalTimeDomainProperty == null) {
			((AbstractGlobalTimeDomainProps)m_globalTimeDomainProperty).nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProperty(null);
		} else {
			((AbstractGlobalTimeDomainProps)globalTimeDomainProperty).nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProperty(this);
		}
	}

	/**
	 * Assigns the field and, when persistent, writes the key on the new props. Clearing to null
	 * changes only the field and the short-name cache.
	 */
	public void nonRecursiveSetGlobalTimeDomainProperty(IAbstractGlobalTimeDomainProps globalTimeDomainProperty) throws TresosDBException {
		dbLoadGlobalTimeDomainProperty(false);
		if (m_globalTimeDomainProperty == globalTimeDomainProperty) return;
		m_globalTimeDomainProperty = globalTimeDomainProperty;
		if (m_globalTimeDomainProperty != null) {
			dbSetGlobalTimeDomainProperty(m_globalTimeDomainProperty);
		}
		clearShortNameCache();
	}

	/**
	 * A props object that is in a database but has no parent is a root and cannot be adopted. A
	 * props object from another database is refused. Identifiable props also pass the short-name
	 * child check.
	 */
	private void checkSetGlobalTimeDomainProperty(IAbstractGlobalTimeDomainProps globalTimeDomainProperty) throws TresosDBException {
		if (globalTimeDomainProperty == null) return;
		// Cast to IClassEntity only to ask for the current parent.
		IClassEntity parent = ((IClassEntity)globalTimeDomainProperty).modelGetParent();
		if (globalTimeDomainProperty.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && globalTimeDomainProperty.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != globalTimeDomainProperty.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (globalTimeDomainProperty instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)globalTimeDomainProperty);
	}
	
	/**
	 * Clears the role through the props side.
	 */
	protected void unsetAllGlobalTimeDomainProperty() throws TresosDBException {
		setGlobalTimeDomainProperty(null);
	}

	// globalTimeDomainProperty (lazy)
		
	// globalTimeMaster (lazy)
	
	// pduTriggering (lazy)
	
	// getters and setters for globalTimeDomainProperty
	public IAbstractGlobalTimeDomainProps getGlobalTimeDomainProperty() throws TresosDBException {
		// Loads on first use; later calls return the cached field.
		dbLoadGlobalTimeDomainProperty(false);
	
		IAbstractGlobalTimeDomainProps globalTimeDomainProperty = m_globalTimeDomainProperty;
		
		return globalTimeDomainProperty;
	}
	
	public IAbstractGlobalTimeDomainProps getValidGlobalTimeDomainProperty() throws TresosDBException {
		if (!isGlobalTimeDomainPropertyValid()) throw newInvalidQueryException("GlobalTimeDomainProperty");
		return getGlobalTimeDomainProperty();
	}
	
	/**
	 * Valid means a props object is present after loading.
	 */
	public boolean isGlobalTimeDomainPropertyValid() throws TresosDBException {
		dbLoadGlobalTimeDomainProperty(false);
	
		return m_globalTimeDomainProperty != null;
	}
	
	public boolean isGlobalTimeDomainPropertyOptional() {
		return true;
	}
	
	private void dbSetGlobalTimeDomainProperty(IAbstractGlobalTimeDomainProps globalTimeDomainProperty) throws TresosDBException {
		dbSetGlobalTimeDomainProperty(globalTimeDomainProperty, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the props first if it has no row, or always in associations mode, then sets
	 * AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProperty_ID to this id.
	 * Single children keep no is-set flag, so every call issues the UPDATE.
	 */
	@SuppressWarnings("deprecation")
	private void dbSetGlobalTimeDomainProperty(IAbstractGlobalTimeDomainProps globalTimeDomainProperty, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
	
			if (!globalTimeDomainProperty.dbIsPersistent()) {						
				((IPersistentEntity)globalTimeDomainProperty).dbSave(m_tresosDB, ref);	
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)globalTimeDomainProperty).dbSave(m_tresosDB, ref);	
			}
	
	
			// Read after the save above, so a props object that was just inserted already has its
			// id.
			long otherId = (globalTimeDomainProperty).dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeDomainProperty");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeDomainProperty", accessor.createUpdateRow("SYS2_AbstractGlobalTimeDomainProps",
						"ID",
						null,
						new String[] {
							"AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProperty_ID"
						}
					));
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
	
	/**
	 * Cache slot 8. Selects SYS2_AbstractGlobalTimeDomainProps rows with their type column and
	 * this role's key column; each row's key names the owning domain.
	 */
	protected void dbLoadGlobalTimeDomainProperty(boolean recurse) {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
		// Skips the query only when the slot is marked and no recursion is asked for.
		if (!recurse && cache.isLoaded(dbGetType(), 8) ) return;
	
		
		// The props rows are read with only these three columns, in this order.
		List<String> dbLoadAttributesGlobalTimeDomainProperty = Arrays.asList(
			"messageCompliance",
			"vlanPriority",
			"destinationPhysicalAddress"
		);
		PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeDomainProperty");
		try {
			if (query == null) {
				query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeDomainProperty", accessor.createSelectRow("SYS2_AbstractGlobalTimeDomainProps", 
					"ID",
					"AbstractGlobalTimeDomainProps_Type",
					"AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProperty_ID",
					dbLoadAttributesGlobalTimeDomainProperty.toArray(new String[dbLoadAttributesGlobalTimeDomainProperty.size()])
				));
			}
			List<Pair<Long, IAbstractGlobalTimeDomainProps>> referencedIds = new ArrayList<>();
			AbstractGlobalTimeDomainProps.dbClassLoadAbstractGlobalTimeDomainProps(m_tresosDB, query, dbLoadAttributesGlobalTimeDomainProperty, recurse, referencedIds);

			// Reset before distribution, so a domain without a matching row ends with null.
			m_globalTimeDomainProperty = null;
			boolean isDbClassLoadGlobalTimeDomain = false;
			for (Pair<Long, IAbstractGlobalTimeDomainProps> referencedId : referencedIds) {
				long id = referencedId.getFirst();
				IGlobalTimeDomain other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
				if (other == null && !isDbClassLoadGlobalTimeDomain) { 
					dbClassLoadGlobalTimeDomain(m_tresosDB, false);
					isDbClassLoadGlobalTimeDomain = true;
					other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
				}
				if (other instanceof GlobalTimeDomain) {
					((GlobalTimeDomain) other).m_globalTimeDomainProperty = (IAbstractGlobalTimeDomainProps)referencedId.getLast();
				}
			}
	
			cache.setLoaded(dbGetType(), 8);
			clearShortNameCache();
			
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		}
	}
	
	/**
	 * Writes the props link in the given mode when one is set.
	 */
	@SuppressWarnings("unchecked")
	protected void dbSaveGlobalTimeDomainProperty(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_globalTimeDomainProperty == null) return;
		
		dbSetGlobalTimeDomainProperty(m_globalTimeDomainProperty, ref);
	}
		
	// getter and setter for globalTimeMaster
	
	protected void setGlobalTimeMaster_(IGlobalTimeMaster globalTimeMaster) {
		// Protected wrapper that forwards to the public setter.
		setGlobalTimeMaster(globalTimeMaster);
	}
	
	protected AbstractGlobalTimeMaster getGlobalTimeMaster_() {
		dbLoadGlobalTimeMaster(false);
		return (AbstractGlobalTimeMaster) m_globalTimeMaster;
	}
	
	/**
	 * Like setGlobalTimeDomainProperty: the master's
	 * nonRecursiveSetGlobalTimeDomainOfGlobalTimeMaster does the change, and this field follows
	 * through nonRecursiveSetGlobalTimeMaster. A null argument reaches the current, non-null
	 * master.
	 */
	public void setGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster) throws TresosDBException {
		dbLoadGlobalTimeMaster(false);
	
		// first check if value is really changed, if not, do nothing
		if (m_globalTimeMaster == globalTimeMaster) return;
		
		checkSetGlobalTimeMaster(globalTimeMaster);
		if (globalTimeMaster == null) {
			((AbstractGlobalTimeMaster)m_globalTimeMaster).nonRecursiveSetGlobalTimeDomainOfGlobalTimeMaster(null);
		} else {
			((AbstractGlobalTimeMaster)globalTimeMaster).nonRecursiveSetGlobalTimeDomainOfGlobalTimeMaster(this);
		}
	}
	
	/**
	 * Assigns the field and writes the master's key when persistent; null only clears the field.
	 */
	public void nonRecursiveSetGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster) throws TresosDBException {
		dbLoadGlobalTimeMaster(false);
	
		// first check if value is really changed, if not, do nothing
		if (m_globalTimeMaster == globalTimeMaster) return;
	
		m_globalTimeMaster = globalTimeMaster;
	
		if (m_globalTimeMaster != null) {
			dbSetGlobalTimeMaster(m_globalTimeMaster);
		}
		clearShortNameCache();
	}
	
	/**
	 * Same three checks as for the other single children: no root entity, same database,
	 * short-name check.
	 */
	private void checkSetGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster) throws TresosDBException {
		if (globalTimeMaster == null) return;
	
		IClassEntity parent = ((IClassEntity) globalTimeMaster).modelGetParent();
	
		if (globalTimeMaster.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
	
		if (dbGetTresosDB() != null && globalTimeMaster.dbGetTresosDB() != null && dbGetTresosDB() != globalTimeMaster.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	
		if (globalTimeMaster instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)globalTimeMaster);
		}
	}
		
	protected void unsetAllGlobalTimeMaster() throws TresosDBException {
		setGlobalTimeMaster(null);
	}
	
	/**
	 * Returns the field after loading; may be null.
	 */
	public IGlobalTimeMaster getGlobalTimeMaster() throws TresosDBException {
		dbLoadGlobalTimeMaster(false);
	
		IGlobalTimeMaster globalTimeMaster = m_globalTimeMaster;
		
		return globalTimeMaster;
	}
	
	public IGlobalTimeMaster getValidGlobalTimeMaster() throws TresosDBException {
		if (!isGlobalTimeMasterValid()) throw newInvalidQueryException("GlobalTimeMaster");
		return getGlobalTimeMaster();
	}
	
	public boolean isGlobalTimeMasterValid() throws TresosDBException {
		dbLoadGlobalTimeMaster(false);
	
		return m_globalTimeMaster != null;
	}
	
	public boolean isGlobalTimeMasterOptional() {
		return true;
	}
	

	private void dbSetGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster) throws TresosDBException {
		dbSetGlobalTimeMaster(globalTimeMaster, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the master first when needed, then points
	 * GlobalTimeMaster_GlobalTimeDomainOfGlobalTimeMaster_ID at this domain on every call.
	 */
	@SuppressWarnings("deprecation")
	private void dbSetGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
	
			if (!globalTimeMaster.dbIsPersistent()) {						
				((IPersistentEntity)globalTimeMaster).dbSave(m_tresosDB, ref);	
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)globalTimeMaster).dbSave(m_tresosDB, ref);	
			}
	
	
			long otherId = (globalTimeMaster).dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeMaster");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeMaster", accessor.createUpdateRow("SYS2_GlobalTimeMaster",
						"ID",
						null,
						new String[] {
							"GlobalTimeMaster_GlobalTimeDomainOfGlobalTimeMaster_ID"
						}
					));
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
	
	/**
	 * Cache slot 9. Reads SYS2_GlobalTimeMaster rows with GlobalTimeMaster_Type, keyed by this
	 * role's column.
	 */
	protected void dbLoadGlobalTimeMaster(boolean recurse) {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
		if (!recurse && cache.isLoaded(dbGetType(), 9) ) return;
	
		
		// The abstract master loader reads columns in this order.
		List<String> dbLoadAttributesGlobalTimeMaster = Arrays.asList(
			"category",
			"uuid",
			"shortName",
			"isSystemWideGlobalTimeMaster",
			"syncPeriod",
			"immediateResumeTime",
			"icvSecured",
			"crcSecured",
			"followUpOffset",
			"syncConfirmationTimeout",
			"crcSecured",
			"crcSecured"
		);
		PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeMaster");
		try {
			if (query == null) {
				query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeMaster", accessor.createSelectRow("SYS2_GlobalTimeMaster", 
					"ID",
					"GlobalTimeMaster_Type",
					"GlobalTimeMaster_GlobalTimeDomainOfGlobalTimeMaster_ID",
					dbLoadAttributesGlobalTimeMaster.toArray(new String[dbLoadAttributesGlobalTimeMaster.size()])
				));
			}
			List<Pair<Long, IGlobalTimeMaster>> referencedIds = new ArrayList<>();
			AbstractGlobalTimeMaster.dbClassLoadAbstractGlobalTimeMaster(m_tresosDB, query, dbLoadAttributesGlobalTimeMaster, recurse, referencedIds);

			// Reset before distribution, so a domain without a row ends with null.
			m_globalTimeMaster = null;
			boolean isDbClassLoadGlobalTimeDomain = false;
			for (Pair<Long, IGlobalTimeMaster> referencedId : referencedIds) {
				long id = referencedId.getFirst();
				IGlobalTimeDomain other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
				if (other == null && !isDbClassLoadGlobalTimeDomain) { 
					dbClassLoadGlobalTimeDomain(m_tresosDB, false);
					isDbClassLoadGlobalTimeDomain = true;
					other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
				}
				if (other instanceof GlobalTimeDomain) {
					((GlobalTimeDomain) other).m_globalTimeMaster = (IGlobalTimeMaster)referencedId.getLast();
				}
			}
	
			cache.setLoaded(dbGetType(), 9);
			clearShortNameCache();
			
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		}
	}
	
	@SuppressWarnings("unchecked")
	protected void dbSaveGlobalTimeMaster(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_globalTimeMaster == null) return;
		
		dbSetGlobalTimeMaster(m_globalTimeMaster, ref);
	}
		
	// getter and setter for pduTriggering
	
	protected void setPduTriggering_(IPduTriggering pduTriggering) {
		// Protected wrapper that forwards to the public setter.
		setPduTriggering(pduTriggering);
	}
	
	protected PduTriggering getPduTriggering_() {
		dbLoadPduTriggering(false);
		checkPduTriggering();
		return (PduTriggering) m_pduTriggering;
	}
	
	/**
	 * Same replace flow as the other single references: null the old column, assign, write the new
	 * id.
	 */
	public void setPduTriggering(IPduTriggering pduTriggering) throws TresosDBException {
		dbLoadPduTriggering(false);
	
		// first check if value is really changed, if not, do nothing
		if (m_pduTriggering == pduTriggering) return;
		
		checkSetPduTriggering(pduTriggering);
		
		if (m_pduTriggering != null) {
			dbUnsetPduTriggering(m_pduTriggering);
		}
		
		m_pduTriggering = pduTriggering;
	
		if (m_pduTriggering != null) {
			dbSetPduTriggering(m_pduTriggering);
		}
	
	}
	
	/**
	 * Only the database match is checked.
	 */
	private void checkSetPduTriggering(IPduTriggering pduTriggering) throws TresosDBException {
		if (pduTriggering == null) return;
	
		if (dbGetTresosDB() != null && pduTriggering.dbGetTresosDB() != null && dbGetTresosDB() != pduTriggering.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
		
	protected void unsetAllPduTriggering() throws TresosDBException {
		setPduTriggering(null);
	}
	
	/**
	 * Loads and drops a triggering that lost its row before returning.
	 */
	public IPduTriggering getPduTriggering() throws TresosDBException {
		dbLoadPduTriggering(false);
		checkPduTriggering();
		
		return m_pduTriggering;
	}
	
	public IPduTriggering getValidPduTriggering() throws TresosDBException {
		if (!isPduTriggeringValid()) throw newInvalidQueryException("PduTriggering");
		return getPduTriggering();
	}
	
	public boolean isPduTriggeringValid() throws TresosDBException {
		dbLoadPduTriggering(false);
		checkPduTriggering();
	
		return m_pduTriggering != null;
	}
	
	public boolean isPduTriggeringOptional() {
		return true;
	}
	
	/**
	 * A referenced triggering that lost its row is cleared through setPduTriggering(null), which
	 * also nulls the column if it had been written.
	 */
	private void checkPduTriggering() throws TresosDBException {
		// handle case with wrong data
		if (dbIsPersistent() && m_pduTriggering != null && !m_pduTriggering.dbIsPersistent()) {
			setPduTriggering(null);
		}
	}
	
	private void dbSetPduTriggering(IPduTriggering pduTriggering) throws TresosDBException {
		dbSetPduTriggering(pduTriggering, DB_SAVE_BOTH);
	}
	
	/**
	 * True while GlobalTimeDomain_PduTriggering_ID holds the current link.
	 */
	private boolean m_dbIsSetPduTriggering = false;
	
	/**
	 * Requires a persisted triggering and writes its id into this row once per link.
	 */
	@SuppressWarnings("deprecation")
	private void dbSetPduTriggering(IPduTriggering pduTriggering, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
		
			if (!pduTriggering.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("GlobalTimeDomain", "pduTriggering", getNearestIdentifiableAsPath(), "IPduTriggering"));
			}
			
			if (!m_dbIsSetPduTriggering) {
				long otherId = (pduTriggering).dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetPduTriggering");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetPduTriggering", accessor.createUpdateRow("SYS2_GlobalTimeDomain",
							"ID",
							null,
							new String[] {
								"GlobalTimeDomain_PduTriggering_ID" 
							}
						));
					}
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetPduTriggering= true;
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
	 * Nulls the column when a link was recorded and always clears the flag.
	 */
	private void dbUnsetPduTriggering(IPduTriggering pduTriggering) {
		// unset associated object if object was already persisted
		if (dbIsPersistent() && m_dbIsSetPduTriggering) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
			PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetPduTriggering");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetPduTriggering", accessor.createUpdateRow("SYS2_GlobalTimeDomain",
						"ID",
						null,
						new String[] {
							"GlobalTimeDomain_PduTriggering_ID"
						}
					));
				}
				query.setNull(1, java.sql.Types.INTEGER);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
		m_dbIsSetPduTriggering = false;
	}

	/**
	 * Cache slot 10. Joins SYS2_PduTriggering to SYS2_GlobalTimeDomain through
	 * GlobalTimeDomain_PduTriggering_ID.
	 */
	protected void dbLoadPduTriggering(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 10)) {
						return;
					}
				List<String> dbLoadAttributesPduTriggering = Arrays.asList("category",
						"uuid", "shortName");
				PreparedStatement query = accessor
						.getPreparedStatement("GlobalTimeDomain_dbLoadPduTriggering");

				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement("GlobalTimeDomain_dbLoadPduTriggering",
										accessor.createSelectIdsFromJoin(
												"SYS2_PduTriggering", "ID",
												null, "SYS2_GlobalTimeDomain", "ID",
												"GlobalTimeDomain_PduTriggering_ID",
												dbLoadAttributesPduTriggering.toArray(new String[dbLoadAttributesPduTriggering.size()])));
					}
					List<Pair<Long, IPduTriggering>> referencedIds = new ArrayList<Pair<Long, IPduTriggering>>();
					PduTriggering
							.dbClassLoadPduTriggering(m_tresosDB, query,
									dbLoadAttributesPduTriggering, recurse, referencedIds);

					m_pduTriggering = null;
					boolean isDbClassLoadGlobalTimeDomain = false;

					for (Pair<Long, IPduTriggering> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IGlobalTimeDomain other = (IGlobalTimeDomain) cache
								.getEntity(this.dbGetType(), id);
						if (other == null && isDbClassLoadGlobalTimeDomain == false) {
							GlobalTimeDomain.dbClassLoadGlobalTimeDomain(m_tresosDB, false);
							isDbClassLoadGlobalTimeDomain = true;
							other = (IGlobalTimeDomain) cache.getEntity(
									this.dbGetType(), id);
						}
						if (other instanceof GlobalTimeDomain) {
							((GlobalTimeDomain) other).m_pduTriggering = referencedId
									.getLast();
							((GlobalTimeDomain) other).m_dbIsSetPduTriggering = true;
						}
					}

					cache.setLoaded(this.dbGetType(), 10);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	/**
	 * Rewrites the link only when both sides are persistent and a triggering is set.
	 */
	protected void dbSavePduTriggering(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_pduTriggering != null) {
			dbSetPduTriggering(m_pduTriggering, ref);
		}
	}

	/**
	 * Replace-all for the second sub-domain set, through a copy of the current elements.
	 */
	protected void setGlobalTimeSubDomains_(Set<IGlobalTimeDomain> globalTimeSubDomains) {
		Set<? extends IGlobalTimeDomain> entities = getGlobalTimeSubDomains();
		if (entities != null) {
			for ( IGlobalTimeDomain entity : new ArrayList<IGlobalTimeDomain>(entities) ) {
				removeGlobalTimeSubDomain(entity);
			}
		}
		if (globalTimeSubDomains != null) {
			for ( IGlobalTimeDomain entity : globalTimeSubDomains ) {
				addGlobalTimeSubDomain(entity);
			}
		}
	}
	/**
	 * Runs the dangling check before handing out the live set cast to the concrete class.
	 */
	protected LinkedHashSet<GlobalTimeDomain> getGlobalTimeSubDomains_() {
		dbLoadGlobalTimeSubDomain(false);
		checkGlobalTimeSubDomain();
		Object result = m_globalTimeSubDomains;
		return (LinkedHashSet<GlobalTimeDomain>) result;
	}
	/**
	 * Same flow as addSubDomain, with the REF2_GlobalTimeDomain_globalTimeSubDomain table.
	 */
	@Override
	public void addGlobalTimeSubDomain(IGlobalTimeDomain globalTimeSubDomain) throws TresosDBException {
		Assert.assertNotNull("globalTimeSubDomain", globalTimeSubDomain);
		dbLoadGlobalTimeSubDomain(false);
		if (m_globalTimeSubDomains.contains(globalTimeSubDomain)) {
			return;
		}
		checkAddGlobalTimeSubDomain(globalTimeSubDomain);
		m_globalTimeSubDomains.add(globalTimeSubDomain);
		dbSetGlobalTimeSubDomain(globalTimeSubDomain);
	}
	private void checkAddGlobalTimeSubDomain(IGlobalTimeDomain globalTimeSubDomain) throws TresosDBException {
		if (dbGetTresosDB() != null && globalTimeSubDomain.dbGetTresosDB() != null && dbGetTresosDB() != globalTimeSubDomain.dbGetTresosDB()) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}

	}
	/**
	 * An absent element is ignored; otherwise it is removed and its join row deleted.
	 */
	@Override
	public void removeGlobalTimeSubDomain(IGlobalTimeDomain globalTimeSubDomain) throws TresosDBException {
		Assert.assertNotNull("globalTimeSubDomain", globalTimeSubDomain);
		dbLoadGlobalTimeSubDomain(false);
		if (! m_globalTimeSubDomains.contains(globalTimeSubDomain)) {
			return;
		}
		m_globalTimeSubDomains.remove(globalTimeSubDomain);
		dbUnsetGlobalTimeSubDomain(globalTimeSubDomain);
	}
	/**
	 * Leaves the field null and deletes all of this domain's join rows; the next access reloads.
	 */
	protected void unsetAllGlobalTimeSubDomain() throws TresosDBException {
		Set<? extends IGlobalTimeDomain> globalTimeSubDomains = m_globalTimeSubDomains;
		m_globalTimeSubDomains = null;
		dbUnsetGlobalTimeSubDomain(globalTimeSubDomains);
	}
	@Override
	public Set<? extends IGlobalTimeDomain> getGlobalTimeSubDomains() throws TresosDBException {
		dbLoadGlobalTimeSubDomain(false);
		checkGlobalTimeSubDomain();
		return Collections.unmodifiableSet(m_globalTimeSubDomains);
	}
	/**
	 * Removes sub domains that lost their row, from memory and then from the join table.
	 */
	private void checkGlobalTimeSubDomain() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IGlobalTimeDomain> dangling = null;
			for (IGlobalTimeDomain globalTimeSubDomain : m_globalTimeSubDomains) {
				// look for dangling elements
				if (!globalTimeSubDomain.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IGlobalTimeDomain>();
					}
					dangling.add(globalTimeSubDomain);
				}
			}
			if (dangling != null) {
				m_globalTimeSubDomains.removeAll(dangling);
				dbUnsetGlobalTimeSubDomains_Dangling(dangling);
			}
		}
	}
	@Override
	public boolean isGlobalTimeSubDomainOptional() {
			return true;
	}
	private void dbSetGlobalTimeSubDomain(IGlobalTimeDomain globalTimeSubDomain) throws TresosDBException {
		dbSetGlobalTimeSubDomain(globalTimeSubDomain, DB_SAVE_BOTH);
	}
	/**
	 * Sub domains whose join row already exists.
	 */
	private HashSet<IGlobalTimeDomain> m_dbIsSetGlobalTimeSubDomains = new HashSet<IGlobalTimeDomain>(4);
	/**
	 * Inserts (this id, target id) once per target; a target without a row raises CODE_STATE.
	 */
	private void dbSetGlobalTimeSubDomain(IGlobalTimeDomain globalTimeSubDomain, int ref) throws TresosDBException {
	  if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!globalTimeSubDomain.dbIsPersistent()) {
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS
							.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
								"GlobalTimeDomain",
								"globalTimeSubDomain",
								getNearestIdentifiableAsPath(),
								"IGlobalTimeDomain"));
				}

				if (!m_dbIsSetGlobalTimeSubDomains.contains(globalTimeSubDomain)) {
					long otherId = globalTimeSubDomain.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeSubDomain");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"GlobalTimeDomain_dbSetGlobalTimeSubDomain",
									accessor
											.createInsertRow("REF2_GlobalTimeDomain_globalTimeSubDomain",
												null,
												new String[] { "ID", "GlobalTimeDomain_GlobalTimeSubDomain_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetGlobalTimeSubDomains.add(globalTimeSubDomain);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * Deletes the matching join row when it was recorded, and always forgets the target.
	 */
	private void dbUnsetGlobalTimeSubDomain(IGlobalTimeDomain globalTimeSubDomain) {
		if (dbIsPersistent() && globalTimeSubDomain.dbIsPersistent() &&
				m_dbIsSetGlobalTimeSubDomains.contains(globalTimeSubDomain)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor
						.getPreparedStatement("GlobalTimeDomain_dbUnSetGlobalTimeSubDomain");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"GlobalTimeDomain_dbUnSetGlobalTimeSubDomain",
								accessor.deleteRowById2(
									"REF2_GlobalTimeDomain_globalTimeSubDomain",
									"ID", 
									"GlobalTimeDomain_GlobalTimeSubDomain_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, globalTimeSubDomain.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetGlobalTimeSubDomains.remove(globalTimeSubDomain);
	}
	/**
	 * Exclusion delete over this domain's rows of the second join table, checked against
	 * SYS2_GlobalTimeDomain.
	 */
	private void dbUnsetGlobalTimeSubDomains_Dangling(Set<IGlobalTimeDomain> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("GlobalTimeDomain_dbUnSetGlobalTimeSubDomains_Dangling");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"GlobalTimeDomain_dbUnSetGlobalTimeSubDomains_Dangling", 
										accessor
										.deleteRowByExclusionSelect(
												"REF2_GlobalTimeDomain_globalTimeSubDomain",
												"ID", 
												"GlobalTimeDomain_GlobalTimeSubDomain_ID", 
												"SYS2_GlobalTimeDomain", 
												"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetGlobalTimeSubDomains.removeAll(dangling);
	}
	/**
	 * Deletes all of this domain's rows in the second join table and drops the given targets from
	 * tracking.
	 */
	private void dbUnsetGlobalTimeSubDomain(Set<? extends IGlobalTimeDomain> globalTimeSubDomains) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("GlobalTimeDomain_dbUnSetAllGlobalTimeSubDomain");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"GlobalTimeDomain_dbUnSetAllGlobalTimeSubDomain",
							accessor.deleteRowById(
								"REF2_GlobalTimeDomain_globalTimeSubDomain",
								"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (globalTimeSubDomains != null) {
			for (IGlobalTimeDomain globalTimeSubDomain : globalTimeSubDomains) {
				m_dbIsSetGlobalTimeSubDomains.remove(globalTimeSubDomain);
			}
		}
	}
	/**
	 * Cache slot 11. Same scheme as dbLoadSubDomain, on the second join table; referenced domains
	 * are read with the eight scalar columns.
	 */
	protected void dbLoadGlobalTimeSubDomain(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 11)) {
					if (!recurse) {
						if ( m_globalTimeSubDomains == null ) {
							m_globalTimeSubDomains= new LinkedHashSet<IGlobalTimeDomain>();
						}
						return;
					} else {
						m_globalTimeSubDomains = null;
					}
				}

				List<String> dbLoadAttributesGlobalTimeSubDomain = Arrays
						.asList("category", "uuid", "shortName", 
							"domainId", "followUpTimeoutValue", 
							"syncLossThreshold", "syncLossTimeout", 
							"debounceTime");
				PreparedStatement query = accessor
						.getPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeSubDomain");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"GlobalTimeDomain_dbLoadGlobalTimeSubDomain",
							accessor.createSelectIdsFromJoin(
								"SYS2_GlobalTimeDomain", "ID", null,
								"REF2_GlobalTimeDomain_globalTimeSubDomain", "ID",
								"GlobalTimeDomain_GlobalTimeSubDomain_ID",
								dbLoadAttributesGlobalTimeSubDomain.toArray(new String[dbLoadAttributesGlobalTimeSubDomain.size()])));
					}
					List<Pair<Long, IGlobalTimeDomain>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeDomain>>();
					GlobalTimeDomain.dbClassLoadGlobalTimeDomain(m_tresosDB, query,
							dbLoadAttributesGlobalTimeSubDomain, recurse, referencedIds);

					boolean isDbClassLoadGlobalTimeDomain = false;
	
					for (Pair<Long, IGlobalTimeDomain> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IGlobalTimeDomain other = (IGlobalTimeDomain) cache
								.getEntity(this.dbGetType(), id);
						if (other == null && isDbClassLoadGlobalTimeDomain == false) {
							GlobalTimeDomain.dbClassLoadGlobalTimeDomain(m_tresosDB, false);
							isDbClassLoadGlobalTimeDomain = true;
							other = (IGlobalTimeDomain) cache.getEntity(
									this.dbGetType(), id);
						}
						if (other != null) {
							if ( ((GlobalTimeDomain) other).m_globalTimeSubDomains == null ) {
								((GlobalTimeDomain) other).m_globalTimeSubDomains =
									new LinkedHashSet<IGlobalTimeDomain>();
							}
							((GlobalTimeDomain) other).m_globalTimeSubDomains.add(referencedId.getLast());
							((GlobalTimeDomain) other).m_dbIsSetGlobalTimeSubDomains.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 11);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
				
		}
		if (m_globalTimeSubDomains == null) {
			m_globalTimeSubDomains = new LinkedHashSet<IGlobalTimeDomain>();
		}
	}
	/**
	 * Inserts missing links in the given mode; an unloaded set becomes an empty one.
	 */
	protected void dbSaveGlobalTimeSubDomain(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_globalTimeSubDomains != null) {
				for (IGlobalTimeDomain o : m_globalTimeSubDomains) {
					dbSetGlobalTimeSubDomain(o, ref);
				}
			} else {
				m_globalTimeSubDomains = new LinkedHashSet<IGlobalTimeDomain>();
			}
		}
	}

	
	/**
	 * Protected wrapper that forwards to the public setter.
	 */
	protected void setGlobalTimeCorrectionProps_(IGlobalTimeCorrectionProps globalTimeCorrectionProps) {
		this.setGlobalTimeCorrectionProps(globalTimeCorrectionProps);
	}
	/**
	 * Cast to the concrete correction props class after loading.
	 */
	protected GlobalTimeCorrectionProps getGlobalTimeCorrectionProps_() {
		this.dbLoadGlobalTimeCorrectionProps(false);
		return (GlobalTimeCorrectionProps) m_globalTimeCorrectionProps;
	}
	/**
	 * Delegates to the props' nonRecursiveSetGlobalTimeDomain with this domain, or with null on
	 * the current value. Both must be concrete GlobalTimeCorrectionProps.
	 */
	@Override
	public void setGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps) throws TresosDBException {
		dbLoadGlobalTimeCorrectionProps(false);
		if (m_globalTimeCorrectionProps == globalTimeCorrectionProps) {
			return;
		}
		this.checkSetGlobalTimeCorrectionProps(globalTimeCorrectionProps);
		if (globalTimeCorrectionProps == null) {
			((GlobalTimeCorrectionProps)m_globalTimeCorrectionProps).nonRecursiveSetGlobalTimeDomain(null);
		} else {
			((GlobalTimeCorrectionProps)globalTimeCorrectionProps).nonRecursiveSetGlobalTimeDomain(this);
		}
	}
	/**
	 * Assigns the field and writes the props key when persistent; null only clears the field.
	 */
	public void nonRecursiveSetGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps) throws TresosDBException {
		dbLoadGlobalTimeCorrectionProps(false);
		if (m_globalTimeCorrectionProps == globalTimeCorrectionProps) {
			return;
		}

		m_globalTimeCorrectionProps = globalTimeCorrectionProps;
		if (m_globalTimeCorrectionProps != null) {
			dbSetGlobalTimeCorrectionProps(m_globalTimeCorrectionProps);
		}
		clearShortNameCache();
	}

	/**
	 * Same root, database and short-name checks as the other single children.
	 */
	private void checkSetGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps) throws TresosDBException {
		// remove entry, no consistency check is necessary
		if (globalTimeCorrectionProps == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity)globalTimeCorrectionProps).modelGetParent();

		if (globalTimeCorrectionProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && globalTimeCorrectionProps.dbGetTresosDB() != null &&
			(dbGetTresosDB() != globalTimeCorrectionProps.dbGetTresosDB())) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
		if (globalTimeCorrectionProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) globalTimeCorrectionProps);
		}
	}
	protected void unsetAllGlobalTimeCorrectionProps() throws TresosDBException {
		this.setGlobalTimeCorrectionProps(null);
	}
	/**
	 * Returns the field after loading; may be null.
	 */
	@Override
	public IGlobalTimeCorrectionProps getGlobalTimeCorrectionProps() throws TresosDBException {
		dbLoadGlobalTimeCorrectionProps(false);
		return m_globalTimeCorrectionProps;
	}
	@Override
	public IGlobalTimeCorrectionProps getValidGlobalTimeCorrectionProps() throws TresosDBException {
		if (!isGlobalTimeCorrectionPropsValid()) {
			throw newInvalidQueryException("GlobalTimeCorrectionProps");
		}
		return getGlobalTimeCorrectionProps();
	}
	@Override
	public boolean isGlobalTimeCorrectionPropsValid() throws TresosDBException {
		dbLoadGlobalTimeCorrectionProps(false);
		return m_globalTimeCorrectionProps != null;
	}
	@Override
	public boolean isGlobalTimeCorrectionPropsOptional() {
			return true;
	}

	private void dbSetGlobalTimeCorrectionProps	(IGlobalTimeCorrectionProps globalTimeCorrectionProps) throws TresosDBException
	{
		dbSetGlobalTimeCorrectionProps(globalTimeCorrectionProps, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the props when needed, then sets GlobalTimeCorrectionProps_GlobalTimeDomain_ID to this
	 * id on every call.
	 */
	private void dbSetGlobalTimeCorrectionProps	(IGlobalTimeCorrectionProps globalTimeCorrectionProps, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!globalTimeCorrectionProps.dbIsPersistent())
				{
					((IPersistentEntity) globalTimeCorrectionProps).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) globalTimeCorrectionProps).dbSave(m_tresosDB, ref);
				}
				long otherId = globalTimeCorrectionProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeCorrectionProps");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeCorrectionProps", accessor.createUpdateRow("SYS2_GlobalTimeCorrectionProps", "ID", null, new String[]{"GlobalTimeCorrectionProps_GlobalTimeDomain_ID"} ));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId );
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
	
	/**
	 * Cache slot 12. Reads SYS2_GlobalTimeCorrectionProps rows without a type column, keyed by
	 * GlobalTimeCorrectionProps_GlobalTimeDomain_ID.
	 */
	protected void dbLoadGlobalTimeCorrectionProps(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(this.dbGetType(), 12))
				{
					return;
				}
				List<String> dbLoadAttributesGlobalTimeCorrectionProps = Arrays.asList(
					"rateCorrectionMeasurementDuration",
					"rateCorrectionsPerMeasurementDuration",
					"offsetCorrectionJumpThreshold",
					"offsetCorrectionAdaptionInterval");
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeCorrectionProps");
				try
				{
					if (query == null)
					{
						// No type column is given, so every row is read as the one concrete props
						// class.
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeCorrectionProps", accessor.createSelectRow("SYS2_GlobalTimeCorrectionProps", "ID", null,
					"GlobalTimeCorrectionProps_GlobalTimeDomain_ID",
							dbLoadAttributesGlobalTimeCorrectionProps.toArray(new String[dbLoadAttributesGlobalTimeCorrectionProps.size()])));
					}
					List<Pair<Long, IGlobalTimeCorrectionProps>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeCorrectionProps>>();
					GlobalTimeCorrectionProps.dbClassLoadGlobalTimeCorrectionProps(m_tresosDB, query, dbLoadAttributesGlobalTimeCorrectionProps, recurse, referencedIds);
					m_globalTimeCorrectionProps = null;
					boolean isDbClassLoadGlobalTimeDomain = false;
					for (Pair<Long, IGlobalTimeCorrectionProps> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadGlobalTimeDomain)
						{
							dbClassLoadGlobalTimeDomain(m_tresosDB, false);
							isDbClassLoadGlobalTimeDomain = true;
							other = (IGlobalTimeDomain) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof GlobalTimeDomain)
						{
							((GlobalTimeDomain) other).m_globalTimeCorrectionProps = (IGlobalTimeCorrectionProps)referencedId.getLast();
						}
						
					}
					cache.setLoaded(this.dbGetType(), 12);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes the correction props link when one is set.
	 */
	protected void dbSaveGlobalTimeCorrectionProps(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_globalTimeCorrectionProps != null)
		{
			dbSetGlobalTimeCorrectionProps(m_globalTimeCorrectionProps, ref);
		}
	}
	
	/**
	 * Protected wrapper that forwards to the public setter.
	 */
	protected void setGlobalTimeDomainProps_(IAbstractGlobalTimeDomainProps globalTimeDomainProps) {
		setGlobalTimeDomainProps(globalTimeDomainProps);
	}

	protected AbstractGlobalTimeDomainProps getGlobalTimeDomainProps_() {
		dbLoadGlobalTimeDomainProps(false);
		return (AbstractGlobalTimeDomainProps) m_globalTimeDomainProps;
	}

	/**
	 * Second props role: the change is made on the props side through
	 * nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProps, and the field follows through
	 * nonRecursiveSetGlobalTimeDomainProps.
	 */
	@Override
	public void setGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps globalTimeDomainProps) throws TresosDBException {
		dbLoadGlobalTimeDomainProps(false);
		if (m_globalTimeDomainProps == globalTimeDomainProps) {
			return;
		}
		checkSetGlobalTimeDomainProps(globalTimeDomainProps);
		if (globalTimeDomainProps == null) {
			((AbstractGlobalTimeDomainProps) m_globalTimeDomainProps).nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProps(null);
		}
		else {
			((AbstractGlobalTimeDomainProps) globalTimeDomainProps).nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProps(this);
		}
	}

	/**
	 * Assigns the field and writes the key of this role when persistent.
	 */
	public void nonRecursiveSetGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps globalTimeDomainProps) throws TresosDBException {
		dbLoadGlobalTimeDomainProps(false);
		if (m_globalTimeDomainProps == globalTimeDomainProps) {
			return;
		}
		m_globalTimeDomainProps = globalTimeDomainProps;
		if (m_globalTimeDomainProps != null) {
			dbSetGlobalTimeDomainProps(m_globalTimeDomainProps);
		}
		clearShortNameCache();
	}

	/**
	 * Same three checks as the first props role.
	 */
	private void checkSetGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps globalTimeDomainProps) throws TresosDBException {
		if (globalTimeDomainProps == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) globalTimeDomainProps).modelGetParent();
		if (globalTimeDomainProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && globalTimeDomainProps.dbGetTresosDB() != null && dbGetTresosDB() != globalTimeDomainProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (globalTimeDomainProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) globalTimeDomainProps);
		}
	}

	protected void unsetAllGlobalTimeDomainProps() throws TresosDBException {
		setGlobalTimeDomainProps(null);
	}

	/**
	 * Returns the field after loading; may be null.
	 */
	@Override
	public IAbstractGlobalTimeDomainProps getGlobalTimeDomainProps() throws TresosDBException {
		dbLoadGlobalTimeDomainProps(false);
		return m_globalTimeDomainProps;
	}

	@Override
	public IAbstractGlobalTimeDomainProps getValidGlobalTimeDomainProps() throws TresosDBException {
		if (!isGlobalTimeDomainPropsValid()) {
			throw newInvalidQueryException("GlobalTimeDomainProps");
		}
		return getGlobalTimeDomainProps();
	}

	@Override
	public boolean isGlobalTimeDomainPropsValid() throws TresosDBException {
		dbLoadGlobalTimeDomainProps(false);
		return (m_globalTimeDomainProps != null);
	}

	@Override
	public boolean isGlobalTimeDomainPropsOptional() {
		return true;
	}

	private void dbSetGlobalTimeDomainProps	(IAbstractGlobalTimeDomainProps globalTimeDomainProps) throws TresosDBException
	{
		dbSetGlobalTimeDomainProps(globalTimeDomainProps, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the props when needed, then sets the key column of this role to this id.
	 */
	private void dbSetGlobalTimeDomainProps	(IAbstractGlobalTimeDomainProps globalTimeDomainProps, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!globalTimeDomainProps.dbIsPersistent())
				{
					((IPersistentEntity) globalTimeDomainProps).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) globalTimeDomainProps).dbSave(m_tresosDB, ref);
				}
				long otherId = globalTimeDomainProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeDomainProps");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeDomainProps", accessor.createUpdateRow("SYS2_AbstractGlobalTimeDomainProps", "ID", null, new String[]{"AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProps_ID"} ));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId );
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
	
	/**
	 * Cache slot 13. Same table as slot 8, but keyed by the OfGlobalTimeDomainProps_ID column, so
	 * each props row is filed under the role whose column points at a domain.
	 */
	protected void dbLoadGlobalTimeDomainProps(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(this.dbGetType(), 13))
				{
					return;
				}
				List<String> dbLoadAttributesGlobalTimeDomainProps = Arrays.asList(
					"messageCompliance",
					"vlanPriority",
					"destinationPhysicalAddress");
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeDomainProps");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeDomainProps", accessor.createSelectRow("SYS2_AbstractGlobalTimeDomainProps", "ID", "AbstractGlobalTimeDomainProps_Type",
					"AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProps_ID",
							dbLoadAttributesGlobalTimeDomainProps.toArray(new String[dbLoadAttributesGlobalTimeDomainProps.size()])));
					}
					List<Pair<Long, IAbstractGlobalTimeDomainProps>> referencedIds = new ArrayList<Pair<Long, IAbstractGlobalTimeDomainProps>>();
					AbstractGlobalTimeDomainProps.dbClassLoadAbstractGlobalTimeDomainProps(m_tresosDB, query, dbLoadAttributesGlobalTimeDomainProps, recurse, referencedIds);
					m_globalTimeDomainProps = null;
					boolean isDbClassLoadGlobalTimeDomain = false;
					for (Pair<Long, IAbstractGlobalTimeDomainProps> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadGlobalTimeDomain)
						{
							dbClassLoadGlobalTimeDomain(m_tresosDB, false);
							isDbClassLoadGlobalTimeDomain = true;
							other = (IGlobalTimeDomain) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof GlobalTimeDomain)
						{
							((GlobalTimeDomain) other).m_globalTimeDomainProps = (IAbstractGlobalTimeDomainProps)referencedId.getLast();
						}
						
					}
					cache.setLoaded(this.dbGetType(), 13);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes the second props link when one is set.
	 */
	protected void dbSaveGlobalTimeDomainProps(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_globalTimeDomainProps != null)
		{
			dbSetGlobalTimeDomainProps(m_globalTimeDomainProps, ref);
		}
	}
	
	/**
	 * Protected wrapper that forwards to the public setter.
	 */
	protected void setMaster_(IGlobalTimeMaster master) {
		setMaster(master);
	}

	protected AbstractGlobalTimeMaster getMaster_() {
		dbLoadMaster(false);
		return (AbstractGlobalTimeMaster) m_master;
	}

	/**
	 * Second master role: the master's nonRecursiveSetGlobalTimeDomainOfMaster makes the change
	 * and nonRecursiveSetMaster updates this field.
	 */
	@Override
	public void setMaster(IGlobalTimeMaster master) throws TresosDBException {
		dbLoadMaster(false);
		if (m_master == master) {
			return;
		}
		checkSetMaster(master);
		if (master == null) {
			((AbstractGlobalTimeMaster) m_master).nonRecursiveSetGlobalTimeDomainOfMaster(null);
		}
		else {
			((AbstractGlobalTimeMaster) master).nonRecursiveSetGlobalTimeDomainOfMaster(this);
		}
	}

	/**
	 * Assigns the field and writes the master's key for this role when persistent.
	 */
	public void nonRecursiveSetMaster(IGlobalTimeMaster master) throws TresosDBException {
		dbLoadMaster(false);
		if (m_master == master) {
			return;
		}
		m_master = master;
		if (m_master != null) {
			dbSetMaster(m_master);
		}
		clearShortNameCache();
	}

	/**
	 * Same three checks as for the other master role.
	 */
	private void checkSetMaster(IGlobalTimeMaster master) throws TresosDBException {
		if (master == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) master).modelGetParent();
		if (master.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && master.dbGetTresosDB() != null && dbGetTresosDB() != master.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (master instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) master);
		}
	}

	protected void unsetAllMaster() throws TresosDBException {
		setMaster(null);
	}

	/**
	 * Returns the field after loading; may be null.
	 */
	@Override
	public IGlobalTimeMaster getMaster() throws TresosDBException {
		dbLoadMaster(false);
		return m_master;
	}

	@Override
	public IGlobalTimeMaster getValidMaster() throws TresosDBException {
		if (!isMasterValid()) {
			throw newInvalidQueryException("Master");
		}
		return getMaster();
	}

	@Override
	public boolean isMasterValid() throws TresosDBException {
		dbLoadMaster(false);
		return (m_master != null);
	}

	@Override
	public boolean isMasterOptional() {
		return true;
	}

	private void dbSetMaster	(IGlobalTimeMaster master) throws TresosDBException
	{
		dbSetMaster(master, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the master when needed, then sets GlobalTimeMaster_GlobalTimeDomainOfMaster_ID to this
	 * id on every call.
	 */
	private void dbSetMaster	(IGlobalTimeMaster master, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!master.dbIsPersistent())
				{
					((IPersistentEntity) master).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) master).dbSave(m_tresosDB, ref);
				}
				long otherId = master.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetMaster");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetMaster", accessor.createUpdateRow("SYS2_GlobalTimeMaster", "ID", null, new String[]{"GlobalTimeMaster_GlobalTimeDomainOfMaster_ID"} ));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId );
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
	
	/**
	 * Cache slot 14. Same table and type column as slot 9, keyed by the column of this role.
	 */
	protected void dbLoadMaster(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(this.dbGetType(), 14))
				{
					return;
				}
				List<String> dbLoadAttributesMaster = Arrays.asList(
					"category",
					"uuid",
					"shortName",
					"isSystemWideGlobalTimeMaster",
					"syncPeriod",
					"immediateResumeTime",
					"icvSecured",
					"crcSecured",
					"followUpOffset",
					"syncConfirmationTimeout",
					"crcSecured",
					"crcSecured");
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadMaster");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadMaster", accessor.createSelectRow("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type",
					"GlobalTimeMaster_GlobalTimeDomainOfMaster_ID",
							dbLoadAttributesMaster.toArray(new String[dbLoadAttributesMaster.size()])));
					}
					List<Pair<Long, IGlobalTimeMaster>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeMaster>>();
					AbstractGlobalTimeMaster.dbClassLoadAbstractGlobalTimeMaster(m_tresosDB, query, dbLoadAttributesMaster, recurse, referencedIds);
					m_master = null;
					boolean isDbClassLoadGlobalTimeDomain = false;
					for (Pair<Long, IGlobalTimeMaster> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadGlobalTimeDomain)
						{
							dbClassLoadGlobalTimeDomain(m_tresosDB, false);
							isDbClassLoadGlobalTimeDomain = true;
							other = (IGlobalTimeDomain) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof GlobalTimeDomain)
						{
							((GlobalTimeDomain) other).m_master = (IGlobalTimeMaster)referencedId.getLast();
						}
						
					}
					cache.setLoaded(this.dbGetType(), 14);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes the master link when one is set.
	 */
	protected void dbSaveMaster(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_master != null)
		{
			dbSetMaster(m_master, ref);
		}
	}
	
	/**
	 * Protected wrapper that forwards to the public setter.
	 */
	protected void setNetworkSegmentId_(INetworkSegmentIdentification networkSegmentId) {
		setNetworkSegmentId(networkSegmentId);
	}

	protected NetworkSegmentIdentification getNetworkSegmentId_()
	{
		dbLoadNetworkSegmentId(false);
		return (NetworkSegmentIdentification)m_networkSegmentId;
	}

	/**
	 * The change is made by the segment's nonRecursiveSetGlobalTimeDomain, with this domain or
	 * with null on the current value; both objects must be concrete NetworkSegmentIdentification.
	 */
	@Override
	public void setNetworkSegmentId(INetworkSegmentIdentification networkSegmentId) throws TresosDBException
	{
		dbLoadNetworkSegmentId( false );
		if( m_networkSegmentId == networkSegmentId ) return;
		checkSetNetworkSegmentId(networkSegmentId);
		if (networkSegmentId == null)
		{
			((NetworkSegmentIdentification)m_networkSegmentId).nonRecursiveSetGlobalTimeDomain( null );
		} else
		{
			((NetworkSegmentIdentification)networkSegmentId).nonRecursiveSetGlobalTimeDomain( this );
		}
	}

	/**
	 * Assigns the field and writes the segment's key when persistent; null only clears the field.
	 */
	public void nonRecursiveSetNetworkSegmentId(INetworkSegmentIdentification networkSegmentId) throws TresosDBException
	{
		dbLoadNetworkSegmentId( false );
		if( m_networkSegmentId == networkSegmentId ) return;
		m_networkSegmentId = networkSegmentId;
		if (m_networkSegmentId != null)
		{
			dbSetNetworkSegmentId( (m_networkSegmentId) );
		}
		clearShortNameCache();
	}

	/**
	 * Same root, database and short-name checks as the other single children.
	 */
	private void checkSetNetworkSegmentId(INetworkSegmentIdentification networkSegmentId)throws TresosDBException
	{
		if (networkSegmentId == null) return;
		IClassEntity parent = ((IClassEntity)networkSegmentId).modelGetParent();
		if( networkSegmentId.dbGetTresosDB() != null && parent == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
		if (dbGetTresosDB() != null && networkSegmentId.dbGetTresosDB() != null && dbGetTresosDB() != networkSegmentId.dbGetTresosDB())
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
		if( networkSegmentId instanceof IIdentifiableClassEntity ) checkAddNewShortNameChild( (IIdentifiableClassEntity)networkSegmentId );
	}

	protected void unsetAllNetworkSegmentId() throws TresosDBException
	{
		setNetworkSegmentId( null );
	}

	/**
	 * Returns the field after loading; may be null.
	 */
	@Override
	public INetworkSegmentIdentification getNetworkSegmentId() throws TresosDBException
	{
		dbLoadNetworkSegmentId( false );
		return m_networkSegmentId;
	}

	@Override
	public INetworkSegmentIdentification getValidNetworkSegmentId() throws TresosDBException
	{
		if( !isNetworkSegmentIdValid() ) throw newInvalidQueryException( "NetworkSegmentId" );
		return getNetworkSegmentId();
	}

	@Override
	public boolean isNetworkSegmentIdValid() throws TresosDBException
	{
		dbLoadNetworkSegmentId( false );
		return m_networkSegmentId != null;
	}

	@Override
	public boolean isNetworkSegmentIdOptional()
	{
		return true;
	}

	private void dbSetNetworkSegmentId(INetworkSegmentIdentification networkSegmentId) throws TresosDBException
	{
		dbSetNetworkSegmentId( networkSegmentId, DB_SAVE_BOTH );
	}

	/**
	 * Saves the segment when needed, then sets NetworkSegmentIdentification_GlobalTimeDomain_ID to
	 * this id on every call.
	 */
	private void dbSetNetworkSegmentId(INetworkSegmentIdentification networkSegmentId, int ref) throws TresosDBException
	{
		if( !dbIsPersistent() ) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor )
		{
			if( !networkSegmentId.dbIsPersistent() ) ((IPersistentEntity)networkSegmentId).dbSave( m_tresosDB, ref );
			else if( ref == DB_SAVE_ASSOCIATIONS ) ((IPersistentEntity)networkSegmentId).dbSave( m_tresosDB, ref );
			long otherId = networkSegmentId.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbSetNetworkSegmentId" );
			try
			{
				if( query == null )
				query = accessor.createPreparedStatement( "GlobalTimeDomain_dbSetNetworkSegmentId",
						accessor.createUpdateRow( "SYS2_NetworkSegmentIdentification", "ID", null, new String[] { "NetworkSegmentIdentification_GlobalTimeDomain_ID" } ) );
				query.setLong( 1, m_dbId );
				query.setLong( 2, otherId );
				dbExecuteUpdate( query );
			} catch (SQLException e)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	/**
	 * Cache slot 15. Reads SYS2_NetworkSegmentIdentification rows by their domain key, with the
	 * single column networkSegmentId.
	 */
	protected void dbLoadNetworkSegmentId(boolean recurse)
	{
		if( !dbIsPersistent() ) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized( accessor )
		{
			if( !recurse && cache.isLoaded( dbGetType(), 15 ) ) return;
			List<String> dbLoadAttributesNetworkSegmentId = Arrays.asList( "networkSegmentId" );
			PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbLoadNetworkSegmentId" );
			try
			{
				if( query == null )
				query = accessor.createPreparedStatement( "GlobalTimeDomain_dbLoadNetworkSegmentId",
						accessor.createSelectRow( "SYS2_NetworkSegmentIdentification", "ID", null, "NetworkSegmentIdentification_GlobalTimeDomain_ID",
							dbLoadAttributesNetworkSegmentId.toArray( new String[dbLoadAttributesNetworkSegmentId.size()] ) ) );
				List<Pair<Long, INetworkSegmentIdentification>> referencedIds = new ArrayList<Pair<Long, INetworkSegmentIdentification>>();
				NetworkSegmentIdentification.dbClassLoadNetworkSegmentIdentification( m_tresosDB, query, dbLoadAttributesNetworkSegmentId, recurse, referencedIds );
				m_networkSegmentId = null;
				boolean isDbClassLoadGlobalTimeDomain = false;
				for( Pair<Long, INetworkSegmentIdentification> referencedId:referencedIds )
				{
					long id = referencedId.getFirst();
					IGlobalTimeDomain other = (IGlobalTimeDomain)cache.getEntity( dbGetType(), id );
					if( other == null && !isDbClassLoadGlobalTimeDomain )
					{
						dbClassLoadGlobalTimeDomain( m_tresosDB, false );
						isDbClassLoadGlobalTimeDomain = true;
						other = (IGlobalTimeDomain)cache.getEntity( dbGetType(), id );
					}
					if( other instanceof GlobalTimeDomain ) ((GlobalTimeDomain)other).m_networkSegmentId = referencedId.getLast();
				}
				cache.setLoaded( dbGetType(), 15 );
				clearShortNameCache();
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	/**
	 * Writes the segment link when one is set.
	 */
	protected void dbSaveNetworkSegmentId(int ref) throws TresosDBException
	{
		if( !dbIsPersistent() ) return;
		if ((m_networkSegmentId != null))
		{
			dbSetNetworkSegmentId( (m_networkSegmentId), ref );
		}
	}

	/**
	 * Static list of the two parent interface types, package first.
	 */
	static public List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList( IARPackage.class, IAUTOSAR.class );
	}

	/**
	 * Only the package is consulted. getARPackage may trigger its lazy load, and null means a root
	 * or detached domain.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		parent = (IClassEntity)getARPackage();
		if( parent != null ) return parent;
		return null;
	}

	/**
	 * True exactly when modelGetParent finds a package.
	 */
	@Override
	public boolean modelHasParent()
	{
		return ( ( modelGetParent() != null ) ? true : false );
	}

	/**
	 * A fresh domain with a random UUID, outside any database.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new GlobalTimeDomain();
	}

	/**
	 * Gateways and slaves are recognised by their parent link, and single children by identity
	 * with the current field, because props and masters each appear in two roles of one type.
	 * Example: a master held as m_master but not as m_globalTimeMaster fails the globalTimeMaster
	 * test and is named "master". Entities that are not children of this domain give null.
	 */
	@Override
	public String modelGetName( IClassEntity entity )
	{
		if( ( entity instanceof IGlobalTimeGateway ) && entity.modelGetParent() == this ) return "gateway";
		if( ( entity instanceof IGlobalTimeSlave ) && entity.modelGetParent() == this ) return "slave";
		if( ( entity instanceof IAbstractGlobalTimeDomainProps ) && getGlobalTimeDomainProperty() == entity ) return "globalTimeDomainProperty";
		if( ( entity instanceof IGlobalTimeMaster ) && getGlobalTimeMaster() == entity ) return "globalTimeMaster";
		if( ( entity instanceof IGlobalTimeCorrectionProps ) && getGlobalTimeCorrectionProps() == entity ) return "globalTimeCorrectionProps";
		if( ( entity instanceof IAbstractGlobalTimeDomainProps ) && getGlobalTimeDomainProps() == entity ) return "globalTimeDomainProps";
		if( ( entity instanceof IGlobalTimeMaster ) && getMaster() == entity ) return "master";
		if( ( entity instanceof INetworkSegmentIdentification ) && getNetworkSegmentId() == entity ) return "networkSegmentId";
		return null;
	}

	/**
	 * Children may always be added to this entity.
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		// Built on first use and shared by all instances as an unmodifiable list; the order
		// matches modelGetChilds.
		if( s_modelChildNames == null )
		{
			List<String> modelChildNames = Arrays.asList( "gateway", "slave", "globalTimeDomainProperty", "globalTimeMaster", "globalTimeCorrectionProps", "globalTimeDomainProps", "master", "networkSegmentId" );
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}
		return s_modelChildNames;
	}

	/**
	 * Builds a new list on each call: all gateways, then all slaves in map order, then each single
	 * child that is present, in the order of the names list. Every getter may trigger lazy
	 * loading.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll( getGateways_().values() );
		results.addAll( getSlaves_().values() );
		IClassEntity globalTimeDomainProperty = (IClassEntity)getGlobalTimeDomainProperty();
		if( globalTimeDomainProperty != null ) results.add( globalTimeDomainProperty );
		IClassEntity globalTimeMaster = (IClassEntity)getGlobalTimeMaster();
		if( globalTimeMaster != null ) results.add( globalTimeMaster );
		IClassEntity globalTimeCorrectionProps = (IClassEntity)getGlobalTimeCorrectionProps();
		if( globalTimeCorrectionProps != null ) results.add( globalTimeCorrectionProps );
		IClassEntity globalTimeDomainProps = (IClassEntity)getGlobalTimeDomainProps();
		if( globalTimeDomainProps != null ) results.add( globalTimeDomainProps );
		IClassEntity master = (IClassEntity)getMaster();
		if( master != null ) results.add( master );
		IClassEntity networkSegmentId = (IClassEntity)getNetworkSegmentId();
		if( networkSegmentId != null ) results.add( networkSegmentId );
		return results;
	}

	/**
	 * Returns the children of one role; an unknown name throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch( name )
		{
			case "gateway": results.addAll( getGateways_().values() ); break;
			case "slave": results.addAll( getSlaves_().values() ); break;
			case "globalTimeDomainProperty":
				IClassEntity globalTimeDomainProperty = (IClassEntity)getGlobalTimeDomainProperty();
				if( globalTimeDomainProperty != null ) results.add( globalTimeDomainProperty );
				break;
			case "globalTimeMaster":
				IClassEntity globalTimeMaster = (IClassEntity)getGlobalTimeMaster();
				if( globalTimeMaster != null ) results.add( globalTimeMaster );
				break;
			case "globalTimeCorrectionProps":
				IClassEntity globalTimeCorrectionProps = (IClassEntity)getGlobalTimeCorrectionProps();
				if( globalTimeCorrectionProps != null ) results.add( globalTimeCorrectionProps );
				break;
			case "globalTimeDomainProps":
				IClassEntity globalTimeDomainProps = (IClassEntity)getGlobalTimeDomainProps();
				if( globalTimeDomainProps != null ) results.add( globalTimeDomainProps );
				break;
			case "master":
				IClassEntity master = (IClassEntity)getMaster();
				if( master != null ) results.add( master );
				break;
			case "networkSegmentId":
				IClassEntity networkSegmentId = (IClassEntity)getNetworkSegmentId();
				if( networkSegmentId != null ) results.add( networkSegmentId );
				break;
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		return results;
	}

	/**
	 * The type is checked before delegating. For single-child names, adding replaces any current
	 * child of that role.
	 */
	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
		switch( name )
		{
			case "gateway":
				if (!(child instanceof IGlobalTimeGateway)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGlobalTimeGateway.class.getSimpleName() );
				addGateway( (IGlobalTimeGateway)child );
				break;
			case "slave":
				if (!(child instanceof IGlobalTimeSlave)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGlobalTimeSlave.class.getSimpleName() );
				addSlave( (IGlobalTimeSlave)child );
				break;
			case "globalTimeDomainProperty":
				if (!(child instanceof IAbstractGlobalTimeDomainProps)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbstractGlobalTimeDomainProps.class.getSimpleName() );
				setGlobalTimeDomainProperty( (IAbstractGlobalTimeDomainProps)child );
				break;
			case "globalTimeMaster":
				if (!(child instanceof IGlobalTimeMaster)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGlobalTimeMaster.class.getSimpleName() );
				setGlobalTimeMaster( (IGlobalTimeMaster)child );
				break;
			case "globalTimeCorrectionProps":
				if (!(child instanceof IGlobalTimeCorrectionProps)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGlobalTimeCorrectionProps.class.getSimpleName() );
				setGlobalTimeCorrectionProps( (IGlobalTimeCorrectionProps)child );
				break;
			case "globalTimeDomainProps":
				if (!(child instanceof IAbstractGlobalTimeDomainProps)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbstractGlobalTimeDomainProps.class.getSimpleName() );
				setGlobalTimeDomainProps( (IAbstractGlobalTimeDomainProps)child );
				break;
			case "master":
				if (!(child instanceof IGlobalTimeMaster)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGlobalTimeMaster.class.getSimpleName() );
				setMaster( (IGlobalTimeMaster)child );
				break;
			case "networkSegmentId":
				if (!(child instanceof INetworkSegmentIdentification)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INetworkSegmentIdentification.class.getSimpleName() );
				setNetworkSegmentId( (INetworkSegmentIdentification)child );
				break;
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	/**
	 * For single-child names the child argument is only type-checked: the role is cleared to null
	 * whatever object is passed.
	 */
	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch( name )
		{
			case "gateway":
				if (!(child instanceof IGlobalTimeGateway)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGlobalTimeGateway.class.getSimpleName() );
				removeGateway( (IGlobalTimeGateway)child );
				break;
			case "slave":
				if (!(child instanceof IGlobalTimeSlave)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGlobalTimeSlave.class.getSimpleName() );
				removeSlave( (IGlobalTimeSlave)child );
				break;
			case "globalTimeDomainProperty":
				if (!(child instanceof IAbstractGlobalTimeDomainProps)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbstractGlobalTimeDomainProps.class.getSimpleName() );
				setGlobalTimeDomainProperty( null );
				break;
			case "globalTimeMaster":
				if (!(child instanceof IGlobalTimeMaster)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGlobalTimeMaster.class.getSimpleName() );
				setGlobalTimeMaster( null );
				break;
			case "globalTimeCorrectionProps":
				if (!(child instanceof IGlobalTimeCorrectionProps)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGlobalTimeCorrectionProps.class.getSimpleName() );
				setGlobalTimeCorrectionProps( null );
				break;
			case "globalTimeDomainProps":
				if (!(child instanceof IAbstractGlobalTimeDomainProps)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbstractGlobalTimeDomainProps.class.getSimpleName() );
				setGlobalTimeDomainProps( null );
				break;
			case "master":
				if (!(child instanceof IGlobalTimeMaster)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGlobalTimeMaster.class.getSimpleName() );
				setMaster( null );
				break;
			case "networkSegmentId":
				if (!(child instanceof INetworkSegmentIdentification)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INetworkSegmentIdentification.class.getSimpleName() );
				setNetworkSegmentId( null );
				break;
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	/**
	 * Gateways and slaves are multi-valued; every other child role holds at most one entity.
	 */
	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		switch( name )
		{
			case "gateway": return false;
			case "slave": return false;
			case "globalTimeDomainProperty": return true;
			case "globalTimeMaster": return true;
			case "globalTimeCorrectionProps": return true;
			case "globalTimeDomainProps": return true;
			case "master": return true;
			case "networkSegmentId": return true;
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	/**
	 * No child role of this class is split.
	 */
	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		switch( name )
		{
			case "gateway": return false;
			case "slave": return false;
			case "globalTimeDomainProperty": return false;
			case "globalTimeMaster": return false;
			case "globalTimeCorrectionProps": return false;
			case "globalTimeDomainProps": return false;
			case "master": return false;
			case "networkSegmentId": return false;
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	/**
	 * No child role keeps a defined order.
	 */
	@Override
	public boolean modelIsChildOrdered( String name )
	{
		switch( name )
		{
			case "gateway": return false;
			case "slave": return false;
			case "globalTimeDomainProperty": return false;
			case "globalTimeMaster": return false;
			case "globalTimeCorrectionProps": return false;
			case "globalTimeDomainProps": return false;
			case "master": return false;
			case "networkSegmentId": return false;
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	/**
	 * Shared lazily built list of reference names, used by modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Maps each child name to the interface a child of that role must implement.
	 */
	public Class<?> modelGetChildType( String name )
	{
		switch( name )
		{
			case "gateway": return IGlobalTimeGateway.class;
			case "slave": return IGlobalTimeSlave.class;
			case "globalTimeDomainProperty": return IAbstractGlobalTimeDomainProps.class;
			case "globalTimeMaster": return IGlobalTimeMaster.class;
			case "globalTimeCorrectionProps": return IGlobalTimeCorrectionProps.class;
			case "globalTimeDomainProps": return IAbstractGlobalTimeDomainProps.class;
			case "master": return IGlobalTimeMaster.class;
			case "networkSegmentId": return INetworkSegmentIdentification.class;
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Built on first use as an unmodifiable list; the order matches modelGetReferences.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"subDomain",
				"globalTimePdu",
				"communicationCluster",
				"offsetTimeDomain",
				"globalTimePduTriggering",
				"pduTriggering",
				"globalTimeSubDomain");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * {@inheritDoc}
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The cast through the raw Collection turns the typed reference sets into collections of
		// IClassEntity; the order is sub domains, PDU, clusters, offset domain, both triggerings,
		// then global time sub domains.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getSubDomains());
		if (getGlobalTimePdu() != null) {
			results.add((IClassEntity) getGlobalTimePdu());
		}
		results.addAll((Collection<? extends IClassEntity>) (Collection) getCommunicationClusters());
		if (getOffsetTimeDomain() != null) {
			results.add((IClassEntity) getOffsetTimeDomain());
		}
		if (getGlobalTimePduTriggering() != null) {
			results.add((IClassEntity) getGlobalTimePduTriggering());
		}
		if (getPduTriggering() != null) {
			results.add((IClassEntity) getPduTriggering());
		}
		results.addAll((Collection<? extends IClassEntity>) (Collection) getGlobalTimeSubDomains());
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Returns the targets of one reference name; an unknown name throws CODE_INVALID_TYPE.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "subDomain":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getSubDomains());
				break;
			case "globalTimePdu":
				if (getGlobalTimePdu() != null) {
					results.add((IClassEntity) getGlobalTimePdu());
				}
				break;
			case "communicationCluster":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getCommunicationClusters());
				break;
			case "offsetTimeDomain":
				if (getOffsetTimeDomain() != null) {
					results.add((IClassEntity) getOffsetTimeDomain());
				}
				break;
			case "globalTimePduTriggering":
				if (getGlobalTimePduTriggering() != null) {
					results.add((IClassEntity) getGlobalTimePduTriggering());
				}
				break;
			case "pduTriggering":
				if (getPduTriggering() != null) {
					results.add((IClassEntity) getPduTriggering());
				}
				break;
			case "globalTimeSubDomain":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getGlobalTimeSubDomains());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// No reference of this class is split.
		switch (name) {
			case "subDomain":
				return false;
			case "globalTimePdu":
				return false;
			case "communicationCluster":
				return false;
			case "offsetTimeDomain":
				return false;
			case "globalTimePduTriggering":
				return false;
			case "pduTriggering":
				return false;
			case "globalTimeSubDomain":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Every reference name of this class answers true.
		switch (name) {
			case "subDomain":
				return true;
			case "globalTimePdu":
				return true;
			case "communicationCluster":
				return true;
			case "offsetTimeDomain":
				return true;
			case "globalTimePduTriggering":
				return true;
			case "pduTriggering":
				return true;
			case "globalTimeSubDomain":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// No reference keeps a defined order.
		switch (name) {
			case "subDomain":
				return false;
			case "globalTimePdu":
				return false;
			case "communicationCluster":
				return false;
			case "offsetTimeDomain":
				return false;
			case "globalTimePduTriggering":
				return false;
			case "pduTriggering":
				return false;
			case "globalTimeSubDomain":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// For single references "add" replaces the current target; for set references it adds one
		// element.
		switch (name) {
			case "subDomain":
				if (!(ref instanceof IGlobalTimeDomain))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IGlobalTimeDomain.class.getSimpleName());
				this.addSubDomain((IGlobalTimeDomain) ref);
				break;
			case "globalTimePdu":
				if (!(ref instanceof IGeneralPurposePdu))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IGeneralPurposePdu.class.getSimpleName());
				this.setGlobalTimePdu((IGeneralPurposePdu) ref);
				break;
			case "communicationCluster":
				if (!(ref instanceof ICommunicationCluster))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationCluster.class.getSimpleName());
				this.addCommunicationCluster((ICommunicationCluster) ref);
				break;
			case "offsetTimeDomain":
				if (!(ref instanceof IGlobalTimeDomain))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IGlobalTimeDomain.class.getSimpleName());
				this.setOffsetTimeDomain((IGlobalTimeDomain) ref);
				break;
			case "globalTimePduTriggering":
				if (!(ref instanceof IPduTriggering))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPduTriggering.class.getSimpleName());
				this.setGlobalTimePduTriggering((IPduTriggering) ref);
				break;
			case "pduTriggering":
				if (!(ref instanceof IPduTriggering))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPduTriggering.class.getSimpleName());
				this.setPduTriggering((IPduTriggering) ref);
				break;
			case "globalTimeSubDomain":
				if (!(ref instanceof IGlobalTimeDomain))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IGlobalTimeDomain.class.getSimpleName());
				this.addGlobalTimeSubDomain((IGlobalTimeDomain) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "subDomain":
				if (!(ref instanceof IGlobalTimeDomain))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IGlobalTimeDomain.class.getSimpleName());
				this.removeSubDomain((IGlobalTimeDomain) ref);
				break;
			case "globalTimePdu":
				if (!(ref instanceof IGeneralPurposePdu))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IGeneralPurposePdu.class.getSimpleName());
				// Once the type matches, a single reference is cleared whatever ref is passed.
				this.setGlobalTimePdu(null);
				break;
			case "communicationCluster":
				if (!(ref instanceof ICommunicationCluster))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationCluster.class.getSimpleName());
				this.removeCommunicationCluster((ICommunicationCluster) ref);
				break;
			case "offsetTimeDomain":
				if (!(ref instanceof IGlobalTimeDomain))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IGlobalTimeDomain.class.getSimpleName());
				this.setOffsetTimeDomain(null);
				break;
			case "globalTimePduTriggering":
				if (!(ref instanceof IPduTriggering))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPduTriggering.class.getSimpleName());
				this.setGlobalTimePduTriggering(null);
				break;
			case "pduTriggering":
				if (!(ref instanceof IPduTriggering))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPduTriggering.class.getSimpleName());
				this.setPduTriggering(null);
				break;
			case "globalTimeSubDomain":
				if (!(ref instanceof IGlobalTimeDomain))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IGlobalTimeDomain.class.getSimpleName());
				this.removeGlobalTimeSubDomain((IGlobalTimeDomain) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Sub domains, communication clusters and global time sub domains are sets; the other four
		// references hold one target each.
		switch (name) {
			case "subDomain":
				return false;
			case "globalTimePdu":
				return true;
			case "communicationCluster":
				return false;
			case "offsetTimeDomain":
				return true;
			case "globalTimePduTriggering":
				return true;
			case "pduTriggering":
				return true;
			case "globalTimeSubDomain":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Supported attribute names<br>
	 * This is a defined constant how to identify the a attribute in the concrete instance
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * {@inheritDoc}
	 */
	public Class<?> modelGetReferenceType(String name) {
		// Maps each reference name to the interface its targets must implement.
		switch (name) {
			case "subDomain":
				return IGlobalTimeDomain.class;
			case "globalTimePdu":
				return IGeneralPurposePdu.class;
			case "communicationCluster":
				return ICommunicationCluster.class;
			case "offsetTimeDomain":
				return IGlobalTimeDomain.class;
			case "globalTimePduTriggering":
				return IPduTriggering.class;
			case "pduTriggering":
				return IPduTriggering.class;
			case "globalTimeSubDomain":
				return IGlobalTimeDomain.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// Built on first use as an unmodifiable list, in the column order of the table.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"domainId",
				"followUpTimeoutValue",
				"syncLossThreshold",
				"syncLossTimeout",
				"debounceTime");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
		
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Gives an empty list for an invalid attribute and a one-element list otherwise; the
		// primitive values are boxed as Long or Double.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "uuid":
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			case "domainId":
				if (isDomainIdValid()) {
					results.add(getDomainId());
				}
				break;
			case "followUpTimeoutValue":
				if (isFollowUpTimeoutValueValid()) {
					results.add(getFollowUpTimeoutValue());
				}
				break;
			case "syncLossThreshold":
				if (isSyncLossThresholdValid()) {
					results.add(getSyncLossThreshold());
				}
				break;
			case "syncLossTimeout":
				if (isSyncLossTimeoutValid()) {
					results.add(getSyncLossTimeout());
				}
				break;
			case "debounceTime":
				if (isDebounceTimeValid()) {
					results.add(getDebounceTime());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Object> modelGetAttributes() {
		// Only valid attributes contribute, so positions shift: with category and uuid invalid,
		// the first element is the short name.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isDomainIdValid()) {
			results.add(getDomainId());
		}
		if (isFollowUpTimeoutValueValid()) {
			results.add(getFollowUpTimeoutValue());
		}
		if (isSyncLossThresholdValid()) {
			results.add(getSyncLossThreshold());
		}
		if (isSyncLossTimeoutValid()) {
			results.add(getSyncLossTimeout());
		}
		if (isDebounceTimeValid()) {
			results.add(getDebounceTime());
		}
		return results;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		// Casts the value to the boxed type: a null value for a number throws NullPointerException
		// on unboxing, and a wrong type throws ClassCastException. Each setter saves the row when
		// persistent.
		switch (name) {
			case "category":
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			case "domainId":
				// Needs a Long; an Integer value fails the cast.
				setDomainId((Long) value);
				break;
			case "followUpTimeoutValue":
				setFollowUpTimeoutValue((Double) value);
				break;
			case "syncLossThreshold":
				setSyncLossThreshold((Double) value);
				break;
			case "syncLossTimeout":
				setSyncLossTimeout((Double) value);
				break;
			case "debounceTime":
				setDebounceTime((Double) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored: each name only clears its attribute's validity and saves.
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
			case "domainId":
				setDomainIdInvalid();
				break;
			case "followUpTimeoutValue":
				setFollowUpTimeoutValueInvalid();
				break;
			case "syncLossThreshold":
				setSyncLossThresholdInvalid();
				break;
			case "syncLossTimeout":
				setSyncLossTimeoutInvalid();
				break;
			case "debounceTime":
				setDebounceTimeInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every attribute of this class holds a single value.
		switch (name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "domainId":
				return true;
			case "followUpTimeoutValue":
				return true;
			case "syncLossThreshold":
				return true;
			case "syncLossTimeout":
				return true;
			case "debounceTime":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Class<?> modelGetAttributeType(String name) {
		// Numeric attributes report the primitive class, matching the setter parameter types.
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "domainId":
				return long.class;
			case "followUpTimeoutValue":
				return double.class;
			case "syncLossThreshold":
				return double.class;
			case "syncLossTimeout":
				return double.class;
			case "debounceTime":
				return double.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this class: the superclass first, then this domain,
		// then, when recursive, every owned child. References are not followed. A null verifier or
		// another kind is reported in status when one is given, and nothing is thrown.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyGlobalTimeDomain(this, status);
			if (recursive) {
				for (IGlobalTimeGateway child : getGateways_().values()) {
					child.verify(verifier, true, status);
				}
				for (IGlobalTimeSlave child : getSlaves_().values()) {
					child.verify(verifier, true, status);
				}
				if (getGlobalTimeDomainProperty() != null) {
					getGlobalTimeDomainProperty().verify(verifier, true, status);
				}
				if (getGlobalTimeMaster() != null) {
					getGlobalTimeMaster().verify(verifier, true, status);
				}
				if (getGlobalTimeCorrectionProps() != null) {
					getGlobalTimeCorrectionProps().verify(verifier, true, status);
				}
				if (getGlobalTimeDomainProps() != null) {
					getGlobalTimeDomainProps().verify(verifier, true, status);
				}
				if (getMaster() != null) {
					getMaster().verify(verifier, true, status);
				}
				if (getNetworkSegmentId() != null) {
					getNetworkSegmentId().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// Without a status object the missing verifier goes unreported.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(GlobalTimeDomain.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), GlobalTimeDomain.class.getName()));
			}
		}
	}

	/**
	 * This function allows to get the attribute def of all defined custom attributes<br>
	 * @return map of attribute name -> attribute definition
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "GlobalTimeDomain");
	}

	/**
	 * This function allows to get the attribute definition of a custom attribute
	 * @param attributeName name of attribute
	 * @return attribute definition or null if not defined
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Returns null when the registry holds no definition for the name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "GlobalTimeDomain", attributeName);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An equal name, by reference or by equals, changes nothing. Outside dbLoad, a domain
		// inside a package has the package re-key it under the new name while the package's lock
		// is held, so the package's name map and this name change together; otherwise the name is
		// set directly.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
		} else {
			// getARPackage may run the package loader, which is why this path is skipped while
			// dbLoad is filling attributes.
			if (!m_dbLoop) {
				IEntity parent = this.getARPackage();
				if (parent != null) {
					// The rename needs the concrete ARPackage; any other parent type is rejected
					// before anything changes.
					if (!(parent instanceof ARPackage))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ARPackage.class.getSimpleName());
					synchronized (parent) {
						((ARPackage) parent).renameGlobalTimeDomain(this, shortName);
						// Set inside the same lock as the package's rename.
						super.setShortName(shortName);
					}
				} else {
					super.setShortName(shortName);
				}
			} else {
				// During dbLoad the name comes from this entity's own row, so no package rename is
				// done.
				super.setShortName(shortName);
			}
		}
	}
}
