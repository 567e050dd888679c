/*
 * Stores one kind of network-management cluster entity as rows of the shared SYS2_NmCluster table,
 * told apart by the NmCluster_Type discriminator column, and exposes its attributes, NmNode
 * children and communicationCluster reference through a generic name-keyed model API. The static
 * dbClassLoad methods run a query and map each row's discriminator to a class through the factory.
 * They then reuse or reflectively construct entities via the accessor's persistent entity cache,
 * and can then load each entity's linked elements. dbLoad reads a row laid out as id,
 * discriminator, then twelve attributes in a fixed order, and dbSave binds the same order as
 * insert or update parameters, so those lists and modelGetAttributeNames must stay aligned. The
 * setter defined here marks a bit in m_validMask and calls dbSave, which writes only for an
 * attached entity with a row id, while m_dbLoop suppresses those writes during loading.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Entity class whose row layout, attribute order and validity bit offset are shared by the
 * loaders, dbLoad, dbSave and the positional model accessors below, so a change to one must be
 * repeated in the others.
 */
public class J1939NmCluster
    extends AbstractNmCluster
    implements IPersistentEntity, IIdentifiableClassEntity, IJ1939NmCluster, IConstants, IModelElementNames
{
  /** contains bit results for isValid queries */
  private long m_validMask = 0;
  
  /**
   * No-argument constructor used by newInstance; it only assigns a fresh random UUID, leaving
   * shortName and all other attributes unset and the entity without a database or row id.
   */
  protected J1939NmCluster()
  {
    setUuid(UUID.randomUUID().toString());
  }

  /** Create a new instance of J1939NmCluster */
  public J1939NmCluster(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    // Each instance built here gets a new random UUID; dbLoad later replaces it with the stored
    // uuid column when the entity is loaded.
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Reports the public interface rather than this implementation class, so type comparisons by
   * callers work against IJ1939NmCluster.
   */
  public Class<? extends IEntity> getClassType()
  {
    return IJ1939NmCluster.class;
  }
  
  /** String used to discriminate between entity types in a table */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(J1939NmCluster.class);
  
  /** attribute addressClaimEnabled */
  protected boolean m_addressClaimEnabled;
  /** bit of addressClaimEnabled in m_validMask */
  private static final int m_addressClaimEnabled_maskOffset = 0;

  /**
   * Lists the three container types under which this entity may appear; modelGetParent below
   * consults only the NmConfig link.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, INmConfig.class);
  }
  
  /**
   * Invoked reflectively by dbClassLoadCreateClassJ1939NmCluster through
   * getConstructor(TresosDB.class, long.class), so its parameter list must not change; it loads
   * all scalar attributes at once through dbLoad's own single-row query, which throws when id is
   * negative or tresosDB is null.
   */
  @Deprecated
  public J1939NmCluster(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Reflective counterpart chosen when a loader passes a result row and attribute names; dbLoad
   * reads the current row of result without advancing or closing it, so the caller's while loop
   * over the same result set continues afterwards.
   */
  @Deprecated
  public J1939NmCluster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * Skips the inherited work when the very same TresosDB instance is passed again; only a
   * different instance, null included, reaches super.
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // if already set, don't call super
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Selects every row of SYS2_NmCluster keyed by ID with discriminator column NmCluster_Type; rows
   * of other types are filtered out per row later. The statement is cached in the accessor under a
   * fixed key and built on first use only. Because attributes is null, each newly created entity
   * runs its own single-row query through dbLoad.
   */
  public static LinkedHashSet<IJ1939NmCluster> dbClassLoadJ1939NmCluster(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("J1939NmCluster_selectIds");
    if (selectIds == null)
      selectIds = accessor.createPreparedStatement("J1939NmCluster_selectIds", accessor.createSelectIds("SYS2_NmCluster", "ID", "NmCluster_Type", null));
    return dbClassLoadJ1939NmCluster(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Builds a select-by-id statement on each call, binds id as parameter 1 and returns the first
   * entity the shared loader yields, or null when the row is missing, carries another type's
   * discriminator, or binding fails with FAILED_SELECT queued.
   */
  public static IJ1939NmCluster dbClassLoadJ1939NmCluster(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement(
      "J1939NmCluster_selectClassById", 
      accessor.createSelectRowById("SYS2_NmCluster", "ID", "NmCluster_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IJ1939NmCluster> loadedClasses = dbClassLoadJ1939NmCluster(tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Overload that collects no referring ids.
   */
  public static LinkedHashSet<IJ1939NmCluster> dbClassLoadJ1939NmCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadJ1939NmCluster(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs statement under the accessor's lock, turns each row into an entity and collects them in
   * query order; the LinkedHashSet keeps a single copy when the cache hands back the same instance
   * for a repeated id. Errors are queued on tresosDB rather than thrown, and the method returns
   * what was collected up to that point, which is empty when the query itself fails.
   */
  public static LinkedHashSet<IJ1939NmCluster> dbClassLoadJ1939NmCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
                                                                           List<Pair<Long, IJ1939NmCluster>> referingIds)
  {
    LinkedHashSet<IJ1939NmCluster> classes = new LinkedHashSet<IJ1939NmCluster>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor)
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
        // A null result from the accessor yields an empty set without any error being queued.
        if (result == null) return classes;
        // When referingIds is requested the statement must carry one extra trailing column; its
        // index equals the column count, so with 17 columns, column 17 of each row is read as that
        // row's referring id.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IJ1939NmCluster o = dbClassLoadCreateClassJ1939NmCluster(tresosDB, result, attributes);
          // Rows belonging to other entity types of the shared table yield null and are skipped
          // without an error.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) 
            referingIds.add(new Pair<Long, IJ1939NmCluster>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Linked elements are loaded only after the whole result set has been read and closed, so
      // the nested queries issued by dbLoadReferenced never interleave with this iteration.
      if (recurse)
      {
        for (IJ1939NmCluster o : classes)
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
   * Same flow as the set-based loader but keyed by short name; two entities sharing a short name
   * leave only the later one in the map, held at the position where the first was inserted.
   */
  public static LinkedHashMap<String, IJ1939NmCluster> dbClassLoadIdentifiableJ1939NmCluster(TresosDB tresosDB, PreparedStatement statement, 
                                                                                                    List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableJ1939NmCluster(tresosDB, statement, attributes, recurse, null);
  }
  
  public static LinkedHashMap<String, IJ1939NmCluster> dbClassLoadIdentifiableJ1939NmCluster(TresosDB tresosDB, PreparedStatement statement, 
                                                                                                    List<String> attributes, boolean recurse, 
                                                                                                    List<Pair<Long, IJ1939NmCluster>> referingIds)
  {
    LinkedHashMap<String, IJ1939NmCluster> classes = new LinkedHashMap<String, IJ1939NmCluster>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor)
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
        if (result == null) return classes;
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IJ1939NmCluster o = dbClassLoadCreateClassJ1939NmCluster(tresosDB, result, attributes);
          if (o == null) continue;
          classes.put(o.getShortName(), o);
          if (referingIds != null) 
            referingIds.add(new Pair<Long, IJ1939NmCluster>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      if (recurse)
      {
        for (IJ1939NmCluster o : classes.values())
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
   * Column 1 must hold the id and column 2 the discriminator, so every statement handed to the
   * loaders has to select those two first.
   */
  private static IJ1939NmCluster dbClassLoadCreateClassJ1939NmCluster(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try
    {
      long id = result.getLong(1); // id
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class< ? > type = tresosDB.getFactory().getClass(discriminator);
      // The factory maps the discriminator to a class and null is returned unless that class
      // implements IJ1939NmCluster, so subtypes stored in the same table are accepted here.
      if (type == null || !IJ1939NmCluster.class.isAssignableFrom(type)) return null;
      // The cache is keyed by AbstractNmCluster and the id, so an instance already loaded by any
      // loader of this table is reused as is and not refreshed from the current row.
      IJ1939NmCluster o = (IJ1939NmCluster)accessor.getPersistentEntityCache().getEntity(AbstractNmCluster.class, id);
      if (o == null)
      {
        try
        {
          // With no attribute list the two-argument constructor runs its own query; otherwise the
          // four-argument constructor takes its values straight from the current row.
          if (attributes == null)
          {
            Constructor< ? > c = type.getConstructor(TresosDB.class, long.class);
            o = (IJ1939NmCluster)c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor< ? > c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IJ1939NmCluster)c.newInstance(tresosDB, id, result, attributes);
          }
          // Registered in the cache only after construction and loading succeed; any reflective or
          // load failure is rethrown as IllegalStateException naming the class, and nothing is
          // cached for that row.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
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
      return null;
    }
  }
  
  /**
   * Reloads all scalar attributes through its own query for m_dbId.
   */
  public boolean dbLoad()
    throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * Throws when the id or database is missing; returns false with an error queued on SQL failure
   * or discriminator mismatch, false without an error when no row exists for m_dbId, and true
   * after all twelve attributes are read. If either argument is null, both are replaced by its own
   * query and fixed attribute list.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {
      boolean ownQuery = false;
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("J1939NmCluster_selectClassSingleAttributes");
        // The order of this array fixes the column order of the query: after id and discriminator,
        // nmSynchronizingNetwork is column 3 and addressClaimEnabled is column 14.
        String[] attrs = new String[] {"nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId", "nmPncParticipation", "nmNodeIdEnabled", "nmRepeatMsgIndEnabled", "nmNodeDetectionEnabled", "pncClusterVectorLength", "category", "uuid", "shortName", "addressClaimEnabled"};
        try
        {
          if (stmnt == null) 
            stmnt = accessor.createPreparedStatement("J1939NmCluster_selectClassSingleAttributes",
              accessor.createSelectRowById("SYS2_NmCluster", "ID", "NmCluster_Type", attrs));
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves onto the single matching row; when the id has no row the method ends with
          // false and leaves every attribute as it was.
          if (result == null || !result.next()) return false;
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
        String discriminator = result.getString(2); // id, discriminator, ...
        // The discriminator must equal this class's own value exactly, so a row stored under any
        // other type value is refused with INVALID_TYPE.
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
        // While m_dbLoop is true every dbSave(TresosDB, int) call returns at once, so the setter
        // calls below do not write back the values just read; the finally block clears the flag on
        // success and on failure alike.
        m_dbLoop = true;
        // indexOf gives a 0-based list position, and adding 3 skips id and discriminator and
        // converts to JDBC's 1-based numbering, so position 0 becomes column 3 and position 11
        // becomes column 14.
        int idx = attributes.indexOf("nmSynchronizingNetwork") + 3; // id, discriminator, ...
        // A column whose metadata reports Types.NULL leaves the attribute marked invalid instead
        // of assigning a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setNmSynchronizingNetwork(result.getBoolean(idx));
        else
          setNmSynchronizingNetworkInvalid();
        idx = attributes.indexOf("nmChannelSleepMaster") + 3; // id, discriminator, ...
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setNmChannelSleepMaster(result.getBoolean(idx));
        else
          setNmChannelSleepMasterInvalid();
        // nmChannelId is stored as text and parsed with Long.valueOf, matching the toString used
        // when saving; text that is not a number raises NumberFormatException out of this method,
        // and m_dbLoop is still cleared by the finally block.
        idx = attributes.indexOf("nmChannelId") + 3; // id, discriminator, ...
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setNmChannelId(Long.valueOf(result.getString(idx)));
        else
          setNmChannelIdInvalid();
        idx = attributes.indexOf("nmPncParticipation") + 3; // id, discriminator, ...
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setNmPncParticipation(result.getBoolean(idx));
        else
          setNmPncParticipationInvalid();
        idx = attributes.indexOf("nmNodeIdEnabled") + 3; // id, discriminator, ...
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setNmNodeIdEnabled(result.getBoolean(idx));
        else
          setNmNodeIdEnabledInvalid();
        idx = attributes.indexOf("nmRepeatMsgIndEnabled") + 3; // id, discriminator, ...
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setNmRepeatMsgIndEnabled(result.getBoolean(idx));
        else
          setNmRepeatMsgIndEnabledInvalid();
        idx = attributes.indexOf("nmNodeDetectionEnabled") + 3; // id, discriminator, ...
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setNmNodeDetectionEnabled(result.getBoolean(idx));
        else
          setNmNodeDetectionEnabledInvalid();
        idx = attributes.indexOf("pncClusterVectorLength") + 3; // id, discriminator, ...
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setPncClusterVectorLength(result.getLong(idx));
        else
          setPncClusterVectorLengthInvalid();
        idx = attributes.indexOf("category") + 3; // id, discriminator, ...
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        // The stored uuid replaces the random one assigned at construction.
        idx = attributes.indexOf("uuid") + 3; // id, discriminator, ...
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf("shortName") + 3; // id, discriminator, ...
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        idx = attributes.indexOf("addressClaimEnabled") + 3; // id, discriminator, ...
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setAddressClaimEnabled(result.getBoolean(idx));
        else
          setAddressClaimEnabledInvalid();
        // A result set supplied by a caller stays open here because the class loaders are still
        // iterating over it.
        if (ownQuery) result.close();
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
      // Reset to null only after a successful load; every early return above leaves this inherited
      // field untouched.
      m_customAttributes = null;
      return true;
    }
  }
  
  /**
   * Loads the three linked element kinds in a fixed order, each called with false: the referenced
   * communication cluster, the NmNode children, then the NmConfig that modelGetParent treats as
   * parent.
   */
  public void dbLoadReferenced()
    throws TresosDBException
  {
    dbLoadCommunicationCluster(false);
    dbLoadNmNode(false);
    dbLoadNmConfig(false);
  }
  
  /**
   * Writes only when the entity is attached and has a row id; on a new or detached entity it does
   * nothing, which is why setter calls on such an entity change memory only.
   */
  public void dbSave()
    throws TresosDBException
  {
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  /**
   * Saves into tresosDB with DB_SAVE_BOTH; under the rule below this writes nothing for an entity
   * that already has a row id.
   */
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Returns at once while dbLoad runs, rejects saving an entity that has a row into a different
   * TresosDB and rejects a refs value sharing no bit with DB_SAVE_BOTH. It then either saves only
   * associations, inserts a new row, or updates the existing one. Write failures are queued as
   * FAILED_UPDATE and end the method without throwing.
   */
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    if (m_dbLoop) return;
    // An entity that already has a row cannot move to another database object; an entity without a
    // row may be saved into any database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs must share at least one bit with DB_SAVE_BOTH, so a refs of 0 throws here.
    if ((refs & DB_SAVE_BOTH) == 0)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // If an explicit TresosDB is passed for an entity that is already persistent, only a
    // references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on. dbSave(tresosDB) with the default 3 on a saved
    // entity writes nothing.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
    // An explicit database is adopted as this entity's database before any write, so later
    // argument-less dbSave calls target the same one.
    if (tresosDB == null) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;
    // A parent, when present, must already belong to the same database object; otherwise the save
    // throws before any transaction is opened.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when the caller has none; in that case this method commits it
    // itself, and the finally block rolls it back when an early return or exception skipped the
    // commit. Inside a caller's transaction nothing is committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) accessor.beginTransaction();
      // An associations-only save requires an existing row and rewrites only the outgoing links,
      // leaving the stored scalar attributes as they are.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS); // references from this element
        dbSaveNmNode(DB_SAVE_ASSOCIATIONS);
        dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        if (m_dbId < 0)
        {
          // Insert statement cached under a fixed key; parameter 1 is the discriminator and
          // parameters 2 to 13 follow the attribute order of dbLoad, so for example shortName is
          // parameter 12 and addressClaimEnabled is parameter 13.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("J1939NmCluster_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
              insertSingleAttributes = accessor.createPreparedStatement("J1939NmCluster_insertSingleAttributes",
                accessor.createInsertRow("SYS2_NmCluster", "NmCluster_Type", 
                                                                                         new String[] {"nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId", "nmPncParticipation", "nmNodeIdEnabled", "nmRepeatMsgIndEnabled", "nmNodeDetectionEnabled", "pncClusterVectorLength", "category", "uuid", "shortName", "addressClaimEnabled"}));
            insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE); // id, discriminator, ...
            // Each attribute whose valid flag is clear is written as SQL NULL with a type code for
            // its column kind.
            if (isNmSynchronizingNetworkValid())
              insertSingleAttributes.setBoolean( 2, getNmSynchronizingNetwork());
            else
              insertSingleAttributes.setNull( 2, Types.BOOLEAN);  
            if (isNmChannelSleepMasterValid())
              insertSingleAttributes.setBoolean( 3, getNmChannelSleepMaster());
            else
              insertSingleAttributes.setNull( 3, Types.BOOLEAN);  
            // nmChannelId goes into a text column via toString, the form dbLoad parses back with
            // Long.valueOf.
            if (isNmChannelIdValid())
              insertSingleAttributes.setString( 4, getNmChannelId().toString());
            else
              insertSingleAttributes.setNull( 4, Types.VARCHAR);  
            if (isNmPncParticipationValid())
              insertSingleAttributes.setBoolean( 5, getNmPncParticipation());
            else
              insertSingleAttributes.setNull( 5, Types.BOOLEAN);  
            if (isNmNodeIdEnabledValid())
              insertSingleAttributes.setBoolean( 6, getNmNodeIdEnabled());
            else
              insertSingleAttributes.setNull( 6, Types.BOOLEAN);  
            if (isNmRepeatMsgIndEnabledValid())
              insertSingleAttributes.setBoolean( 7, getNmRepeatMsgIndEnabled());
            else
              insertSingleAttributes.setNull( 7, Types.BOOLEAN);  
            if (isNmNodeDetectionEnabledValid())
              insertSingleAttributes.setBoolean( 8, getNmNodeDetectionEnabled());
            else
              insertSingleAttributes.setNull( 8, Types.BOOLEAN);  
            if (isPncClusterVectorLengthValid())
              insertSingleAttributes.setLong( 9, getPncClusterVectorLength());
            else
              insertSingleAttributes.setNull( 9, Types.INTEGER);  
            if (isCategoryValid())
              insertSingleAttributes.setString( 10, getCategory());
            else
              insertSingleAttributes.setNull( 10, Types.VARCHAR);  
            if (isUuidValid())
              insertSingleAttributes.setString( 11, getUuid());
            else
              insertSingleAttributes.setNull( 11, Types.VARCHAR);  
            if (isShortNameValid())
              insertSingleAttributes.setString( 12, getShortName());
            else
              insertSingleAttributes.setNull( 12, Types.VARCHAR);  
            if (isAddressClaimEnabledValid())
              insertSingleAttributes.setBoolean( 13, getAddressClaimEnabled());
            else
              insertSingleAttributes.setNull( 13, Types.BOOLEAN);  
            
            // Exactly one inserted row is required; otherwise the error is queued and the return
            // leaves any transaction opened here to the rollback in finally.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The database-generated id becomes m_dbId, which makes the entity persistent and lets
            // later argument-less dbSave calls write.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes, cache registration and the NmNode child rows are handled only once
          // m_dbId holds the new id; the three kinds of association are written only when refs
          // includes the DB_SAVE_ASSOCIATIONS bit.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          dbSaveNmNode(DB_SAVE_ENTITY);
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS); // references from this element
            dbSaveNmNode(DB_SAVE_ASSOCIATIONS);
            dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          // The update binds the same thirteen parameters as the insert plus the row id as
          // parameter 14; child nodes and associations are not written on this path.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("J1939NmCluster_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
              updateSingleAttributes = accessor.createPreparedStatement("J1939NmCluster_updateSingleAttributes",
                accessor.createUpdateRow("SYS2_NmCluster", "ID", "NmCluster_Type", 
                                                                                         new String[] {"nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId", "nmPncParticipation", "nmNodeIdEnabled", "nmRepeatMsgIndEnabled", "nmNodeDetectionEnabled", "pncClusterVectorLength", "category", "uuid", "shortName", "addressClaimEnabled"}));
            updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE); // id, discriminator, ...
            if (isNmSynchronizingNetworkValid())
              updateSingleAttributes.setBoolean( 2, getNmSynchronizingNetwork());
            else
              updateSingleAttributes.setNull( 2, Types.BOOLEAN);  
            if (isNmChannelSleepMasterValid())
              updateSingleAttributes.setBoolean( 3, getNmChannelSleepMaster());
            else
              updateSingleAttributes.setNull( 3, Types.BOOLEAN);  
            if (isNmChannelIdValid())
              updateSingleAttributes.setString( 4, getNmChannelId().toString());
            else
              updateSingleAttributes.setNull( 4, Types.VARCHAR);  
            if (isNmPncParticipationValid())
              updateSingleAttributes.setBoolean( 5, getNmPncParticipation());
            else
              updateSingleAttributes.setNull( 5, Types.BOOLEAN);  
            if (isNmNodeIdEnabledValid())
              updateSingleAttributes.setBoolean( 6, getNmNodeIdEnabled());
            else
              updateSingleAttributes.setNull( 6, Types.BOOLEAN);  
            if (isNmRepeatMsgIndEnabledValid())
              updateSingleAttributes.setBoolean( 7, getNmRepeatMsgIndEnabled());
            else
              updateSingleAttributes.setNull( 7, Types.BOOLEAN);  
            if (isNmNodeDetectionEnabledValid())
              updateSingleAttributes.setBoolean( 8, getNmNodeDetectionEnabled());
            else
              updateSingleAttributes.setNull( 8, Types.BOOLEAN);  
            if (isPncClusterVectorLengthValid())
              updateSingleAttributes.setLong( 9, getPncClusterVectorLength());
            else
              updateSingleAttributes.setNull( 9, Types.INTEGER);  
            if (isCategoryValid())
              updateSingleAttributes.setString( 10, getCategory());
            else
              updateSingleAttributes.setNull( 10, Types.VARCHAR);  
            if (isUuidValid())
              updateSingleAttributes.setString( 11, getUuid());
            else
              updateSingleAttributes.setNull( 11, Types.VARCHAR);  
            if (isShortNameValid())
              updateSingleAttributes.setString( 12, getShortName());
            else
              updateSingleAttributes.setNull( 12, Types.VARCHAR);  
            if (isAddressClaimEnabledValid())
              updateSingleAttributes.setBoolean( 13, getAddressClaimEnabled());
            else
              updateSingleAttributes.setNull( 13, Types.BOOLEAN);  
            
            updateSingleAttributes.setLong(14, m_dbId);
            // A count other than 1, such as 0 when the row no longer exists, queues an error and
            // returns before the commit.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) 
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS2_NmCluster"));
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
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // Any transaction this call opened that is still open here, after an early return or
      // exception, is rolled back, undoing a partial insert or update.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }

  /**
   * Deletes this element from the database.
   */
  public void dbDelete()
    throws TresosDBException
  {
    // An entity without a row is left untouched. Otherwise links to NmNode children, the
    // communication cluster and the NmConfig are cleared first, before the row itself is removed.
    if (!dbIsPersistent()) return;
    unsetAllNmNode();
    unsetAllCommunicationCluster();
    unsetAllNmConfig();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are removed before the entity row.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) accessor.beginTransaction();
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("J1939NmCluster_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement("J1939NmCluster_removeSingleAttributes", 
            accessor.deleteRowById("SYS2_NmCluster", "ID"));
        removeSingleAttributes.setLong(1, m_dbId);
        // A TresosDBException from the delete is queued as FAILED_UPDATE and the transaction is
        // still committed afterwards.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // Every path reaching this point detaches the object from the cache, its database and its id,
    // set to -1, so a later dbSave() no longer writes anything for it.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

 
  /**
   * Returns the factory of this element. 
   */
  public ITresosDBFactory dbGetFactory()
  {
    // The same factory instance is returned regardless of which TresosDB holds the entity.
    return TresosDBFactory.getInstance();
  }


  /**
   * Stores the value, sets bit 0 of m_validMask so a mask of 0 becomes 1, then calls dbSave(),
   * which writes the whole row only for an attached entity with a row id and does nothing while
   * dbLoad is running.
   */
  @Override
  public synchronized void setAddressClaimEnabled(boolean addressClaimEnabled)
      throws TresosDBException
  {
    m_addressClaimEnabled = addressClaimEnabled;
    m_validMask |= (1L << m_addressClaimEnabled_maskOffset);
    dbSave();
  }


  /**
   * Returns the field even when the attribute is invalid: then it holds the last stored value, or
   * false on a fresh instance; getValidAddressClaimEnabled raises an error instead.
   */
  @Override
  public synchronized boolean getAddressClaimEnabled()
  {
    return m_addressClaimEnabled;
  }

  /**
   * Throws the exception built by newInvalidQueryException when bit 0 of the mask is clear.
   */
  @Override
  public synchronized boolean getValidAddressClaimEnabled()
      throws TresosDBException
  {
    if (! isAddressClaimEnabledValid()) 
      throw newInvalidQueryException("AddressClaimEnabled");
    return getAddressClaimEnabled();
  }

  @Override
  public synchronized boolean isAddressClaimEnabledValid()
  {
    // Isolates bit 0 and compares it with itself: a mask of 1 gives 1 == 1, true, while a mask of
    // 0 gives 0 == 1, false.
    return (m_validMask & (1L << m_addressClaimEnabled_maskOffset)) == (1L << m_addressClaimEnabled_maskOffset);
  }

  @Override
  public synchronized boolean isAddressClaimEnabledOptional()
  {
    // Fixed answer: the attribute may stay unset.
    return true;
  }

  @Override
  public synchronized void setAddressClaimEnabledInvalid()
      throws TresosDBException
  {
    // Clears bit 0 so a mask of 1 becomes 0, keeping the old field value in memory, then saves so
    // an attached entity writes NULL for the column.
    m_validMask &= ~(1L << m_addressClaimEnabled_maskOffset);
    dbSave();
  }
 
  
  /**
   * returns class-specific parent object with parent-child navigation
   */
  public IClassEntity modelGetParent()
  {
    // Only the NmConfig link yields a parent; without it the result is null.
    IClassEntity parent = (IClassEntity)getNmConfig();
    if(parent != null) return parent;
    return null;
  }

  /**
   * Derived from modelGetParent, so true only while an NmConfig is linked.
   */
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
   * Creates a detached, unnamed instance with a fresh UUID through the protected constructor.
   */
  public IClassEntity newInstance()
  {
    return new J1939NmCluster();
  }

  /**
   * Returns the child role name only for an NmNode whose parent is this entity, and null for any
   * other entity, including NmNodes held by other clusters.
   */
  public String modelGetName(IClassEntity entity)
  {
    if (entity instanceof INmNode && entity.modelGetParent() == this)
        return "nmNode";
    return null;
  }
  
  public boolean modelAcceptsChilds()
  {
    // Fixed answer: this entity may hold NmNode children.
    return true;
  }
  
  /** This constant is used in modelGetChildNames()*/
  private static List<String> s_modelChildNames = null;

  public List<String> modelGetChildNames()
  {
    // Built lazily on first call and cached in a static field; the returned list is unmodifiable,
    // so callers cannot change the shared role names, and concurrent first calls may each build an
    // equal list.
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList("nmNode");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  public List<IClassEntity> modelGetChilds()
  {
    // Copies the current NmNode children into a new list, so changes to the returned list do not
    // affect the entity.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getNmNodes_().values());
    return results;
  }
  
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Only the role name nmNode is known; any other name throws TresosDBException with
    // CODE_INVALID_TYPE, and a null name throws NullPointerException from the string switch.
    switch (name)
    {
    case "nmNode":
      results.addAll(getNmNodes_().values());
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
    case "nmNode":
      // The type check runs before addNmNode, so a child of the wrong type throws and leaves the
      // children unchanged.
      if (!(child instanceof INmNode)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INmNode.class.getSimpleName());
      addNmNode((INmNode)child);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
    case "nmNode":
      // Mirrors modelAddChild, removing through removeNmNode after the same type check.
      if (!(child instanceof INmNode)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INmNode.class.getSimpleName());
      removeNmNode((INmNode)child);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
    case "nmNode":
      // nmNode holds many children.
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
    case "nmNode":
      // Fixed false for the nmNode role.
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
    case "nmNode":
      // NmNode children are reported unordered, matching the values view of getNmNodes_ used
      // above.
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /** This constant is used in modelGetReferenceNames()*/
  private static List<String> s_modelReferenceNames = null;
  public Class< ? > modelGetChildType(String name)
  {
    switch (name)
    {
    case "nmNode":
      // Declared element type of the nmNode role, the same type that modelAddChild checks against.
      return INmNode.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public List<String> modelGetReferenceNames()
  {
    // Same lazy, unmodifiable caching as modelGetChildNames, with communicationCluster as the only
    // reference role.
    if (s_modelReferenceNames == null)
    {
        List<String> modelReferenceNames = Arrays.asList("communicationCluster");
        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Returns an empty list, or a list holding the single referenced communication cluster.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getCommunicationCluster() != null)
    {
      results.add((IClassEntity)getCommunicationCluster());
    }
    return results;
  }
  
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Same content as modelGetReferences for the one known role; other names throw
    // CODE_INVALID_TYPE.
    switch (name)
    {
    case "communicationCluster":
      if (getCommunicationCluster() != null)
      {
        results.add((IClassEntity)getCommunicationCluster());
      }
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
    case "communicationCluster":
      // Fixed false for communicationCluster.
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
    case "communicationCluster":
      // Fixed true for communicationCluster.
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
    case "communicationCluster":
      // Fixed false for communicationCluster.
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    case "communicationCluster":
      if (!(ref instanceof ICommunicationCluster)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
      // Single-valued reference, so adding replaces any cluster referenced before.
      setCommunicationCluster((ICommunicationCluster)ref);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    case "communicationCluster":
      if (!(ref instanceof ICommunicationCluster)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
      // Clears the reference whatever cluster is passed, as long as it has the right type; ref is
      // not compared with the current target.
      setCommunicationCluster(null);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
    case "communicationCluster":
      // communicationCluster holds at most one target, which is why add replaces and remove
      // clears.
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /** This constant is used in modelGetAttributeNames()*/
  private static List<String> s_modelAttributeNames = null;

  public Class< ? > modelGetReferenceType(String name)
  {
    switch (name)
    {
    case "communicationCluster":
      // Declared target type of the reference, the type modelAddReference checks.
      return ICommunicationCluster.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
        // The order of this list matches dbLoad and both save statements; keep all of them in step
        // when attributes change.
        List<String> modelAttributeNames = Arrays.asList("nmSynchronizingNetwork","nmChannelSleepMaster","nmChannelId","nmPncParticipation","nmNodeIdEnabled","nmRepeatMsgIndEnabled","nmNodeDetectionEnabled","pncClusterVectorLength","category","uuid","shortName","addressClaimEnabled");
        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  public List<Object> modelGetAttribute(String name)
  {
    // Returns an empty list when the attribute is invalid and a one-element list otherwise;
    // unknown names throw CODE_INVALID_TYPE.
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
    case "nmSynchronizingNetwork":
    {
      if (isNmSynchronizingNetworkValid()) results.add(getNmSynchronizingNetwork());
    }
    break;
    case "nmChannelSleepMaster":
    {
      if (isNmChannelSleepMasterValid()) results.add(getNmChannelSleepMaster());
    }
    break;
    case "nmChannelId":
    {
      if (isNmChannelIdValid()) results.add(getNmChannelId());
    }
    break;
    case "nmPncParticipation":
    {
      if (isNmPncParticipationValid()) results.add(getNmPncParticipation());
    }
    break;
    case "nmNodeIdEnabled":
    {
      if (isNmNodeIdEnabledValid()) results.add(getNmNodeIdEnabled());
    }
    break;
    case "nmRepeatMsgIndEnabled":
    {
      if (isNmRepeatMsgIndEnabledValid()) results.add(getNmRepeatMsgIndEnabled());
    }
    break;
    case "nmNodeDetectionEnabled":
    {
      if (isNmNodeDetectionEnabledValid()) results.add(getNmNodeDetectionEnabled());
    }
    break;
    case "pncClusterVectorLength":
    {
      if (isPncClusterVectorLengthValid()) results.add(getPncClusterVectorLength());
    }
    break;
    case "category":
    {
      if (isCategoryValid()) results.add(getCategory());
    }
    break;
    case "uuid":
    {
      if (isUuidValid()) results.add(getUuid());
    }
    break;
    case "shortName":
    {
      if (isShortNameValid()) results.add(getShortName());
    }
    break;
    case "addressClaimEnabled":
    {
      if (isAddressClaimEnabledValid()) results.add(getAddressClaimEnabled());
    }
    break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Collects valid values in the fixed order of modelGetAttributeNames, skipping invalid ones,
    // so positions do not identify attributes: with only uuid and shortName valid, the list holds
    // two elements at indexes 0 and 1.
    List<Object> results = new LinkedList<Object>();
    if (isNmSynchronizingNetworkValid()) results.add(getNmSynchronizingNetwork());
    if (isNmChannelSleepMasterValid()) results.add(getNmChannelSleepMaster());
    if (isNmChannelIdValid()) results.add(getNmChannelId());
    if (isNmPncParticipationValid()) results.add(getNmPncParticipation());
    if (isNmNodeIdEnabledValid()) results.add(getNmNodeIdEnabled());
    if (isNmRepeatMsgIndEnabledValid()) results.add(getNmRepeatMsgIndEnabled());
    if (isNmNodeDetectionEnabledValid()) results.add(getNmNodeDetectionEnabled());
    if (isPncClusterVectorLengthValid()) results.add(getPncClusterVectorLength());
    if (isCategoryValid()) results.add(getCategory());
    if (isUuidValid()) results.add(getUuid());
    if (isShortNameValid()) results.add(getShortName());
    if (isAddressClaimEnabledValid()) results.add(getAddressClaimEnabled());
    return results;
  }

  public void modelAddAttribute(String name, Object value)
  {
    // Casts value to the attribute's Java type before calling its setter, so a value of the wrong
    // type throws ClassCastException, and for addressClaimEnabled a null value fails when unboxed
    // to boolean; the setter may then save the entity.
    switch (name)
    {
    case "nmSynchronizingNetwork":
      setNmSynchronizingNetwork((Boolean)value);
      return;
    case "nmChannelSleepMaster":
      setNmChannelSleepMaster((Boolean)value);
      return;
    case "nmChannelId":
      setNmChannelId((Long)value);
      return;
    case "nmPncParticipation":
      setNmPncParticipation((Boolean)value);
      return;
    case "nmNodeIdEnabled":
      setNmNodeIdEnabled((Boolean)value);
      return;
    case "nmRepeatMsgIndEnabled":
      setNmRepeatMsgIndEnabled((Boolean)value);
      return;
    case "nmNodeDetectionEnabled":
      setNmNodeDetectionEnabled((Boolean)value);
      return;
    case "pncClusterVectorLength":
      setPncClusterVectorLength((Long)value);
      return;
    case "category":
      setCategory((String)value);
      return;
    case "uuid":
      setUuid((String)value);
      return;
    case "shortName":
      setShortName((String)value);
      return;
    case "addressClaimEnabled":
      setAddressClaimEnabled((Boolean)value);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public void modelRemoveAttribute(String name, Object value)
  {
    // Marks the named attribute invalid; value is ignored, so any object, null included, is
    // accepted.
    switch (name)
    {
    case "nmSynchronizingNetwork":
      setNmSynchronizingNetworkInvalid();
      return;
    case "nmChannelSleepMaster":
      setNmChannelSleepMasterInvalid();
      return;
    case "nmChannelId":
      setNmChannelIdInvalid();
      return;
    case "nmPncParticipation":
      setNmPncParticipationInvalid();
      return;
    case "nmNodeIdEnabled":
      setNmNodeIdEnabledInvalid();
      return;
    case "nmRepeatMsgIndEnabled":
      setNmRepeatMsgIndEnabledInvalid();
      return;
    case "nmNodeDetectionEnabled":
      setNmNodeDetectionEnabledInvalid();
      return;
    case "pncClusterVectorLength":
      setPncClusterVectorLengthInvalid();
      return;
    case "category":
      setCategoryInvalid();
      return;
    case "uuid":
      setUuidInvalid();
      return;
    case "shortName":
      setShortNameInvalid();
      return;
    case "addressClaimEnabled":
      setAddressClaimEnabledInvalid();
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public boolean modelIsSingleValueAttribute(String name)
  {
    // Every attribute here is single-valued; the switch only serves to reject unknown names.
    switch (name)
    {
    case "nmSynchronizingNetwork":
      return true;
    case "nmChannelSleepMaster":
      return true;
    case "nmChannelId":
      return true;
    case "nmPncParticipation":
      return true;
    case "nmNodeIdEnabled":
      return true;
    case "nmRepeatMsgIndEnabled":
      return true;
    case "nmNodeDetectionEnabled":
      return true;
    case "pncClusterVectorLength":
      return true;
    case "category":
      return true;
    case "uuid":
      return true;
    case "shortName":
      return true;
    case "addressClaimEnabled":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class< ? > modelGetAttributeType(String name)
  {
    // Primitive classes are reported for the boolean attributes and pncClusterVectorLength, while
    // nmChannelId is reported as the wrapper Long, the type modelAddAttribute casts to.
    switch (name)
    {
    case "nmSynchronizingNetwork":
      return boolean.class;
    case "nmChannelSleepMaster":
      return boolean.class;
    case "nmChannelId":
      return Long.class;
    case "nmPncParticipation":
      return boolean.class;
    case "nmNodeIdEnabled":
      return boolean.class;
    case "nmRepeatMsgIndEnabled":
      return boolean.class;
    case "nmNodeDetectionEnabled":
      return boolean.class;
    case "pncClusterVectorLength":
      return long.class;
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    case "shortName":
      return String.class;
    case "addressClaimEnabled":
      return boolean.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Only AbstractVerifier subclasses run checks, first the inherited ones and then the verifier's
   * own J1939 cluster method. A null verifier or any other kind merely adds a MISSING_VERIFIER or
   * INCOMPATIBLE_VERIFIER status, and only when status is not null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyJ1939NmCluster(this, status);
    }
    else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NmCluster"));
    }
    else {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NmCluster"));
    }
  }

  /**
   * Returns a map of all custom attribute definitions for custom attributes of the represented entity.
   * 
   * @return a map of all custom attribute definitions for custom attributes of the represented entity.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions come from the shared registry, looked up by the factory's model type and the
    // fixed entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "J1939NmCluster");
  }

  /**
   * Returns the custom attribute definition for the custom attribute from the represented entity whose name matches the given {@code attributeName}.
   * 
   * @param attributeName
   *          The name of the custom attribute from the represented entity.
   * 
   * @return the custom attribute definition for the custom attribute from the represented entity whose name matches the given {@code attributeName}.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Returns whatever the registry holds for attributeName under this entity's model type and
    // name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "J1939NmCluster", attributeName);
  }
  
}
