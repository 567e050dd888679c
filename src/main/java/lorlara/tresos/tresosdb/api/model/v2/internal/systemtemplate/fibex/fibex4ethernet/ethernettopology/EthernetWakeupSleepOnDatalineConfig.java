/*
 * Maps a configuration element to rows of the SYS2_EthernetWakeupSleepOnDatalineConfig table and
 * exposes it through a name-driven model API. It holds eleven optional wakeup and sleep settings
 * plus category, uuid and short name. Static loaders run a select and turn each row into one
 * cached object through the persistent-entity cache, and can then pull in the parent set. dbLoad
 * fills fields from a row, dbSave inserts or updates, and dbDelete removes the row. Each setter
 * records validity in a bitmask and calls dbSave at once, which is suppressed while dbLoad runs.
 * The link to the parent config set lives only in memory, is filled for all cached configs by one
 * join query, and deleting happens when that link is cleared.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Instances are found through the persistent-entity cache keyed by dbGetType() and database id, so
 * code that loads by id gets back the object already in memory rather than a second copy. Writes
 * go through DatabaseAccessor under its monitor. Failures are mostly queued on the TresosDB as
 * operation statuses instead of thrown, so callers that need to know must inspect that queue.
 */
public class EthernetWakeupSleepOnDatalineConfig extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity , IEthernetWakeupSleepOnDatalineConfig, IConstants, IModelElementNames
{


  /**
   * Bits 0 to 10 mark which of the eleven attributes declared below hold a value, in declaration
   * order from wakeupForwardLocalEnabled to sleepModeExecutionDelay. Category, uuid and shortName
   * validity is tracked by the superclass, not here. A field whose bit is clear keeps whatever raw
   * value it last had, so readers must test the bit first.
   */
  private  long m_validMask = 0;
  /**
   * These raw values start at Java defaults (false, 0, 0.0) and are only meaningful when their bit
   * in m_validMask is set; save and modelGetAttribute consult the bit and write NULL or skip the
   * value otherwise.
   */
  protected boolean m_wakeupForwardLocalEnabled;
  protected boolean m_wakeupForwardRemoteEnabled;
  protected boolean m_wakeupLocalEnabled;
  protected boolean m_wakeupRemoteEnabled;
  protected double m_wakeupRepetitionDelayOfWakeupRequest;
  protected long m_wakeupRepetitionsOfWakeupRequest;
  protected double m_wakeupLocalDurationTime;
  protected double m_wakeupLocalDetectionTime;
  protected long m_sleepRepetitionsOfSleepRequest;
  protected double m_sleepRepetitionDelayOfSleepRequest;
  protected double m_sleepModeExecutionDelay;

  /**
   * Constructor used by newInstance.
   */
  protected EthernetWakeupSleepOnDatalineConfig()
  {
    // create new UUID
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor to new element of type <b>EthernetWakeupSleepOnDatalineConfig</b>
   */
  public EthernetWakeupSleepOnDatalineConfig(String shortName)
  {
    // The short name is required here because this constructor is the public way to create a fresh
    // element, unlike the no-argument one used by newInstance.
    Assert.assertNotEmpty("shortName", shortName);
    // This goes through the overridden setShortName at the end of the class, which consults the
    // parent set before updating the name.
    setShortName(shortName);
    // create new UUID
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Return interface type for class type.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    // The interface type is what the model layer reports to clients, while dbGetType below returns
    // the concrete class used for persistence.
    return IEthernetWakeupSleepOnDatalineConfig.class;
  }

  /**
    * Returns class type for creating objects in database.
    */
  @Override
  public Class<?> dbGetType()
  {
    // The concrete class serves as the key for the persistent-entity cache and for its loaded
    // flags in dbLoadEthernetWakeupSleepOnDatalineConfigSet, so the two must stay consistent.
    return EthernetWakeupSleepOnDatalineConfig.class;
  }

  /**
   * The caller supplies the id of an existing row; dbLoad runs its own query right away and throws
   * TresosDBException if the id is negative or the database is missing.
   */
  @Deprecated
  public EthernetWakeupSleepOnDatalineConfig(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * The result set must already be positioned on the row for this id, with attributes naming the
   * selected columns in order after the ID column; the row is read without moving the cursor.
   */
  @Deprecated
  public EthernetWakeupSleepOnDatalineConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
    * Sets database context for the object.
    */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Skipping an unchanged database avoids the superclass work when the parent link re-announces
    // the same TresosDB, as nonRecursiveSetEthernetWakeupSleepOnDatalineConfigSet does on each
    // change.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
    *  This method loads all EthernetWakeupSleepOnDatalineConfig elements from the given database.
    */
  public static LinkedHashSet<IEthernetWakeupSleepOnDatalineConfig> dbClassLoadEthernetWakeupSleepOnDatalineConfig(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    // Loads every row of the table; with recurse true the parent set of each loaded element is
    // fetched as well.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached on the accessor under a fixed name, so the SQL is built only
    // on the first call and reused afterwards.
    PreparedStatement selectIds = accessor.getPreparedStatement("EthernetWakeupSleepOnDatalineConfig_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement(
        "EthernetWakeupSleepOnDatalineConfig_selectIds",
        accessor.createSelectIds("SYS2_EthernetWakeupSleepOnDatalineConfig", "ID", null, null));
    }
    // Passing null attributes makes each new object run its own full single-row query in dbLoad,
    // because the id-only select returns just the ID column.
    return dbClassLoadEthernetWakeupSleepOnDatalineConfig(tresosDB, selectIds, null, recurse);
  }


  /**
    * This method loads single EthernetWakeupSleepOnDatalineConfig object by database id.
    */
  public static IEthernetWakeupSleepOnDatalineConfig dbClassLoadEthernetWakeupSleepOnDatalineConfig(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    // This variant calls createPreparedStatement directly instead of looking up a cached statement
    // first.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement(
      "EthernetWakeupSleepOnDatalineConfig_selectClassById",
      accessor.createSelectRowById("SYS2_EthernetWakeupSleepOnDatalineConfig", "ID", null, null));
    try
    {
      // The id is bound as the only parameter of the by-id select.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // A failure to bind is reported through the error queue and turned into a null result rather
      // than an exception.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IEthernetWakeupSleepOnDatalineConfig> loadedClasses = dbClassLoadEthernetWakeupSleepOnDatalineConfig(tresosDB, selectClassById, null, recurse);
    // At most one row matches an id, so the first element of the set is the answer; an empty or
    // null set gives null, meaning no such row.
    return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
  }

  /**
    *  Implementation to load one or many TOP-LEVEL Java objects.
    */
  public static LinkedHashSet<IEthernetWakeupSleepOnDatalineConfig> dbClassLoadEthernetWakeupSleepOnDatalineConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Same as the five-argument form without collecting referring ids.
    return dbClassLoadEthernetWakeupSleepOnDatalineConfig(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader shared by the methods above and by other classes' reference loaders. When
   * referingIds is non-null, the last column of each row is read as the id of the row that refers
   * to the loaded element and is paired with it, which is how
   * dbLoadEthernetWakeupSleepOnDatalineConfigSet learns which config belongs to which set. The
   * LinkedHashSet keeps query order and collapses repeats of the same cached instance.
   */
  public static LinkedHashSet<IEthernetWakeupSleepOnDatalineConfig> dbClassLoadEthernetWakeupSleepOnDatalineConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEthernetWakeupSleepOnDatalineConfig>> referingIds)
  {
    LinkedHashSet<IEthernetWakeupSleepOnDatalineConfig> classes = new LinkedHashSet<IEthernetWakeupSleepOnDatalineConfig>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's monitor keeps the shared prepared statement and its result set from
      // being used by another thread while rows are read.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          // A failed query is queued as an error and yields an empty set, not an exception.
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result set is treated as no rows.
        if (result == null)
        {
          return classes;
        }
        // The referring id is taken from the last column, so the column count is only needed when
        // ids are collected; -1 marks the unused case.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while (result.next())
        {
          // Rows whose object could not be built come back as null and are skipped, so the
          // returned set can be smaller than the row count.
          IEthernetWakeupSleepOnDatalineConfig o = dbClassLoadCreateClassEthernetWakeupSleepOnDatalineConfig(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null)
          {
            // The pair is recorded once per row, so a row appearing twice yields two pairs even
            // though the set keeps the object once.
            referingIds.add(new Pair<Long, IEthernetWakeupSleepOnDatalineConfig>(new Long(result.getLong(columns)), o));
          }
        }
        // The result is closed only on the normal path; on a SQLException the catch below returns
        // what was gathered so far.
        result.close();
      }
      // Referenced parents are loaded after the monitor is released and the result set closed,
      // because dbLoadReferenced runs its own queries on the same accessor.
      if (recurse)
      {
        for (IEthernetWakeupSleepOnDatalineConfig o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      // Whatever objects were added before the failure are still returned alongside the queued
      // error.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }


  /**
    *  This method loads the EthernetWakeupSleepOnDatalineConfig elements selected by the statement, keyed by short name.
    */
  public static LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfig> dbClassLoadIdentifiableEthernetWakeupSleepOnDatalineConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableEthernetWakeupSleepOnDatalineConfig(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same algorithm as the set-returning loader but keyed by short name. If two rows share a short
   * name, the later row replaces the earlier one in the map, while referingIds still receives a
   * pair for both.
   */
  public static LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfig> dbClassLoadIdentifiableEthernetWakeupSleepOnDatalineConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEthernetWakeupSleepOnDatalineConfig>> referingIds)
  {
    LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfig> classes = new LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfig>();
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
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while (result.next())
        {
          IEthernetWakeupSleepOnDatalineConfig o = dbClassLoadCreateClassEthernetWakeupSleepOnDatalineConfig(tresosDB, result, attributes);
          if (o == null)
            continue;
          // The key is read after the object is built, so it reflects the short name just loaded
          // from the row.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IEthernetWakeupSleepOnDatalineConfig>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        for (IEthernetWakeupSleepOnDatalineConfig o : classes.values())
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
   * Turns the current row into an object, reusing a cached instance when one exists so that each
   * database id maps to one Java object.
   */
  private static IEthernetWakeupSleepOnDatalineConfig dbClassLoadCreateClassEthernetWakeupSleepOnDatalineConfig(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try
    {
      // Column 1 is always the ID column in these selects; the attribute columns start at column
      // 2, which is why dbLoad adds 2 to attribute positions.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A cached instance is returned as is, without refreshing its fields from this row.
      IEthernetWakeupSleepOnDatalineConfig o = (IEthernetWakeupSleepOnDatalineConfig)accessor.getPersistentEntityCache().getEntity(EthernetWakeupSleepOnDatalineConfig.class, id);
      if (o == null)
      {
        // Without an attribute list the row holds too little to build the object, so the
        // constructor queries the full row itself.
        if (attributes == null)
        {
          o = new EthernetWakeupSleepOnDatalineConfig(tresosDB, id);
        }
        else
        {
          // With an attribute list the object is filled straight from the current row without
          // another query.
          o = new EthernetWakeupSleepOnDatalineConfig(tresosDB, id, result, attributes);
        }
        // Registering the new object in the cache is what lets later loads and the parent-link
        // pass find it by id.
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


  /**
    *  This method loads single EthernetWakeupSleepOnDatalineConfig element from the database.
    */
  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    // Null arguments make dbLoad run its own select of all columns.
    return dbLoad(null, null);
  }

  /**
   * Fills the fields from a row, either the one passed in or one it fetches itself. Returns false
   * when the row is missing or a SQL error occurred, and true after all fourteen columns were
   * applied.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // A negative id means the element was never saved or was deleted, so there is no row to read.
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    // The database context is needed to reach the accessor.
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // Both arguments are needed to read a caller's row; if either is missing the method falls
      // back to its own query and ignores the other.
      if (result == null ||attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("EthernetWakeupSleepOnDatalineConfig_selectClassSingleAttributes");
        // This list fixes the column order of the own query and must match the names looked up
        // below; it is the same order used by insert, update and modelGetAttributeNames.
        String[] attrs = { "category", "uuid", "shortName", "wakeupForwardLocalEnabled", "wakeupForwardRemoteEnabled", "wakeupLocalEnabled", "wakeupRemoteEnabled", "wakeupRepetitionDelayOfWakeupRequest", "wakeupRepetitionsOfWakeupRequest", "wakeupLocalDurationTime", "wakeupLocalDetectionTime", "sleepRepetitionsOfSleepRequest", "sleepRepetitionDelayOfSleepRequest", "sleepModeExecutionDelay" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement(
              "EthernetWakeupSleepOnDatalineConfig_selectClassSingleAttributes",
              accessor.createSelectRowById("SYS2_EthernetWakeupSleepOnDatalineConfig", "ID", null, attrs));
          }
          // Replacing attributes with the fixed list makes the index arithmetic below work for the
          // own query too.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // The own query's cursor has to be advanced onto the first row; no row means the id no
          // longer exists and the load reports false.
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
        // While this flag is set, the setters' calls to dbSave return at once and setShortName
        // skips the parent rename, so loading does not write back or touch the parent set.
        m_dbLoop = true;
        int idx;
        // The column is the attribute's position in the list plus 2, because positions start at 0
        // and column 1 is the ID: with the own list, category is at position 0 and so column 2,
        // and sleepModeExecutionDelay at position 13 is column 15.
        idx = attributes.indexOf("category") + 2;
        // The check is on the column's declared type from the result metadata; only when that is
        // not Types.NULL is the value read and the attribute marked valid, otherwise the attribute
        // is marked invalid.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          // Marking invalid rather than leaving the field alone makes a reload clear attributes
          // that were set in memory but are absent in the row.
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
        idx = attributes.indexOf("wakeupForwardLocalEnabled") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setWakeupForwardLocalEnabled(result.getBoolean(idx));
        }
        else
        {
          setWakeupForwardLocalEnabledInvalid();
        }
        idx = attributes.indexOf("wakeupForwardRemoteEnabled") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setWakeupForwardRemoteEnabled(result.getBoolean(idx));
        }
        else
        {
          setWakeupForwardRemoteEnabledInvalid();
        }
        idx = attributes.indexOf("wakeupLocalEnabled") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setWakeupLocalEnabled(result.getBoolean(idx));
        }
        else
        {
          setWakeupLocalEnabledInvalid();
        }
        idx = attributes.indexOf("wakeupRemoteEnabled") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setWakeupRemoteEnabled(result.getBoolean(idx));
        }
        else
        {
          setWakeupRemoteEnabledInvalid();
        }
        idx = attributes.indexOf("wakeupRepetitionDelayOfWakeupRequest") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // Doubles and longs read through getDouble and getLong, which the JDBC API defines to
          // return 0 for an SQL NULL value, so the type check above decides validity, not the
          // number read.
          setWakeupRepetitionDelayOfWakeupRequest(result.getDouble(idx));
        }
        else
        {
          setWakeupRepetitionDelayOfWakeupRequestInvalid();
        }
        idx = attributes.indexOf("wakeupRepetitionsOfWakeupRequest") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setWakeupRepetitionsOfWakeupRequest(result.getLong(idx));
        }
        else
        {
          setWakeupRepetitionsOfWakeupRequestInvalid();
        }
        idx = attributes.indexOf("wakeupLocalDurationTime") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setWakeupLocalDurationTime(result.getDouble(idx));
        }
        else
        {
          setWakeupLocalDurationTimeInvalid();
        }
        idx = attributes.indexOf("wakeupLocalDetectionTime") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setWakeupLocalDetectionTime(result.getDouble(idx));
        }
        else
        {
          setWakeupLocalDetectionTimeInvalid();
        }
        idx = attributes.indexOf("sleepRepetitionsOfSleepRequest") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setSleepRepetitionsOfSleepRequest(result.getLong(idx));
        }
        else
        {
          setSleepRepetitionsOfSleepRequestInvalid();
        }
        idx = attributes.indexOf("sleepRepetitionDelayOfSleepRequest") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setSleepRepetitionDelayOfSleepRequest(result.getDouble(idx));
        }
        else
        {
          setSleepRepetitionDelayOfSleepRequestInvalid();
        }
        idx = attributes.indexOf("sleepModeExecutionDelay") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setSleepModeExecutionDelay(result.getDouble(idx));
        }
        else
        {
          setSleepModeExecutionDelayInvalid();
        }
        // A caller's result set belongs to the caller and is left open so it can keep iterating;
        // only the result this method opened is closed here.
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
        // Clearing the flag in finally re-enables saves even when reading a column failed.
        m_dbLoop = false;
      }
      // Dropping any custom attributes held in memory keeps them from outliving the reload of the
      // plain fields.
      m_customAttributes = null;
      return true;
    }
  }


  /**
    *  This method loads the referenced parent set of this element from the database.
    */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Referenced data for this element is only its parent set, loaded without recursion so the
    // sets' own references are not pulled in.
    dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
  }


  /**
    *  This method saves this EthernetWakeupSleepOnDatalineConfig element to the database.
    */
  @Override
  public void dbSave()
    throws TresosDBException
  {
    // Nothing is written for an element that has no database context or no id yet; such elements
    // are first written by dbSave(TresosDB) or dbSave(TresosDB, int).
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }


  @Override
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    // Passing both flags saves the attribute row and the association.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }


  @Override
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    // Saves requested by setters during dbLoad end here, so loading a row does not write the same
    // values straight back.
    if (m_dbLoop)
    {
      return;
    }
    // An element that already has a row in one database cannot be saved into a different one.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // At least one of the two bits in DB_SAVE_BOTH must be present in refs, or there is nothing to
    // save.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Saving an already persistent element into a named database is a no-op unless only the
    // association is requested.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }
    // With no database given the element's own context is used; otherwise the element adopts the
    // given one before writing.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    // The parent must live in the same database, since only then can the link between them be
    // stored; an element without a parent set skips this check.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null)
    {
      if (parentEntity.dbGetTresosDB() != tresosDB)
      {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Whether a transaction is already open decides who commits: the outer caller if one exists,
    // otherwise this method.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        // Opening a transaction here groups the row write and custom attributes so a failure
        // before commit can be rolled back in finally.
        accessor.beginTransaction();
      }
      // An association-only save needs an existing row to refer to, so it throws for an element
      // with a negative id.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId >= 0)
        {
          dbSaveEthernetWakeupSleepOnDatalineConfigSet(DB_SAVE_ASSOCIATIONS);
        }
        else
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
      }
      else if (m_dbId < 0)
      {
        // A negative id means no row exists yet, so the element is inserted and receives its id
        // from the database.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EthernetWakeupSleepOnDatalineConfig_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement(
              "EthernetWakeupSleepOnDatalineConfig_insertSingleAttributes",
              accessor.createInsertRow("SYS2_EthernetWakeupSleepOnDatalineConfig", null, new String[] { "category", "uuid", "shortName", "wakeupForwardLocalEnabled", "wakeupForwardRemoteEnabled", "wakeupLocalEnabled", "wakeupRemoteEnabled", "wakeupRepetitionDelayOfWakeupRequest", "wakeupRepetitionsOfWakeupRequest", "wakeupLocalDurationTime", "wakeupLocalDetectionTime", "sleepRepetitionsOfSleepRequest", "sleepRepetitionDelayOfSleepRequest", "sleepModeExecutionDelay" }));
          }
          // Parameters 1 to 14 follow the column order of the insert list above; attributes
          // without a valid value are written as SQL NULL so a later dbLoad marks them invalid
          // again.
          if (isCategoryValid())
          {
            insertSingleAttributes.setString(1, getCategory());
          }
          else
          {
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          }
          if (isUuidValid())
          {
            insertSingleAttributes.setString(2, getUuid());
          }
          else
          {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isShortNameValid())
          {
            insertSingleAttributes.setString(3, getShortName());
          }
          else
          {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isWakeupForwardLocalEnabledValid())
          {
            insertSingleAttributes.setBoolean(4, getWakeupForwardLocalEnabled());
          }
          else
          {
            // Booleans are stored with Types.BOOLEAN when unset, doubles with Types.DOUBLE and
            // longs with Types.INTEGER, matching the typed setters used for set values.
            insertSingleAttributes.setNull(4, Types.BOOLEAN);
          }
          if (isWakeupForwardRemoteEnabledValid())
          {
            insertSingleAttributes.setBoolean(5, getWakeupForwardRemoteEnabled());
          }
          else
          {
            insertSingleAttributes.setNull(5, Types.BOOLEAN);
          }
          if (isWakeupLocalEnabledValid())
          {
            insertSingleAttributes.setBoolean(6, getWakeupLocalEnabled());
          }
          else
          {
            insertSingleAttributes.setNull(6, Types.BOOLEAN);
          }
          if (isWakeupRemoteEnabledValid())
          {
            insertSingleAttributes.setBoolean(7, getWakeupRemoteEnabled());
          }
          else
          {
            insertSingleAttributes.setNull(7, Types.BOOLEAN);
          }
          if (isWakeupRepetitionDelayOfWakeupRequestValid())
          {
            insertSingleAttributes.setDouble(8, getWakeupRepetitionDelayOfWakeupRequest());
          }
          else
          {
            insertSingleAttributes.setNull(8, Types.DOUBLE);
          }
          if (isWakeupRepetitionsOfWakeupRequestValid())
          {
            insertSingleAttributes.setLong(9, getWakeupRepetitionsOfWakeupRequest());
          }
          else
          {
            insertSingleAttributes.setNull(9, Types.INTEGER);
          }
          if (isWakeupLocalDurationTimeValid())
          {
            insertSingleAttributes.setDouble(10, getWakeupLocalDurationTime());
          }
          else
          {
            insertSingleAttributes.setNull(10, Types.DOUBLE);
          }
          if (isWakeupLocalDetectionTimeValid())
          {
            insertSingleAttributes.setDouble(11, getWakeupLocalDetectionTime());
          }
          else
          {
            insertSingleAttributes.setNull(11, Types.DOUBLE);
          }
          if (isSleepRepetitionsOfSleepRequestValid())
          {
            insertSingleAttributes.setLong(12, getSleepRepetitionsOfSleepRequest());
          }
          else
          {
            insertSingleAttributes.setNull(12, Types.INTEGER);
          }
          if (isSleepRepetitionDelayOfSleepRequestValid())
          {
            insertSingleAttributes.setDouble(13, getSleepRepetitionDelayOfSleepRequest());
          }
          else
          {
            insertSingleAttributes.setNull(13, Types.DOUBLE);
          }
          if (isSleepModeExecutionDelayValid())
          {
            insertSingleAttributes.setDouble(14, getSleepModeExecutionDelay());
          }
          else
          {
            insertSingleAttributes.setNull(14, Types.DOUBLE);
          }
          // Exactly one inserted row counts as success; any other count queues an error and
          // returns, and the transaction opened here is rolled back in finally because commit was
          // not reached.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // From here on the element is persistent: later setter calls take the update path
          // through dbSave().
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes are saved only after the id exists, and the element enters the cache
        // only after the row was written, so a failed insert leaves no cached entry.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveEthernetWakeupSleepOnDatalineConfigSet(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // A non-negative id means the row exists, so all fourteen attribute columns are rewritten
        // whether or not they changed.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EthernetWakeupSleepOnDatalineConfig_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement(
              "EthernetWakeupSleepOnDatalineConfig_updateSingleAttributes",
              accessor.createUpdateRow("SYS2_EthernetWakeupSleepOnDatalineConfig", "ID", null, new String[] { "category", "uuid", "shortName", "wakeupForwardLocalEnabled", "wakeupForwardRemoteEnabled", "wakeupLocalEnabled", "wakeupRemoteEnabled", "wakeupRepetitionDelayOfWakeupRequest", "wakeupRepetitionsOfWakeupRequest", "wakeupLocalDurationTime", "wakeupLocalDetectionTime", "sleepRepetitionsOfSleepRequest", "sleepRepetitionDelayOfSleepRequest", "sleepModeExecutionDelay" }));
          }
          if (isCategoryValid())
          {
            updateSingleAttributes.setString(1, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          }
          if (isUuidValid())
          {
            updateSingleAttributes.setString(2, getUuid());
          }
          else
          {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isShortNameValid())
          {
            updateSingleAttributes.setString(3, getShortName());
          }
          else
          {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isWakeupForwardLocalEnabledValid())
          {
            updateSingleAttributes.setBoolean(4, getWakeupForwardLocalEnabled());
          }
          else
          {
            updateSingleAttributes.setNull(4, Types.BOOLEAN);
          }
          if (isWakeupForwardRemoteEnabledValid())
          {
            updateSingleAttributes.setBoolean(5, getWakeupForwardRemoteEnabled());
          }
          else
          {
            updateSingleAttributes.setNull(5, Types.BOOLEAN);
          }
          if (isWakeupLocalEnabledValid())
          {
            updateSingleAttributes.setBoolean(6, getWakeupLocalEnabled());
          }
          else
          {
            updateSingleAttributes.setNull(6, Types.BOOLEAN);
          }
          if (isWakeupRemoteEnabledValid())
          {
            updateSingleAttributes.setBoolean(7, getWakeupRemoteEnabled());
          }
          else
          {
            updateSingleAttributes.setNull(7, Types.BOOLEAN);
          }
          if (isWakeupRepetitionDelayOfWakeupRequestValid())
          {
            updateSingleAttributes.setDouble(8, getWakeupRepetitionDelayOfWakeupRequest());
          }
          else
          {
            updateSingleAttributes.setNull(8, Types.DOUBLE);
          }
          if (isWakeupRepetitionsOfWakeupRequestValid())
          {
            updateSingleAttributes.setLong(9, getWakeupRepetitionsOfWakeupRequest());
          }
          else
          {
            updateSingleAttributes.setNull(9, Types.INTEGER);
          }
          if (isWakeupLocalDurationTimeValid())
          {
            updateSingleAttributes.setDouble(10, getWakeupLocalDurationTime());
          }
          else
          {
            updateSingleAttributes.setNull(10, Types.DOUBLE);
          }
          if (isWakeupLocalDetectionTimeValid())
          {
            updateSingleAttributes.setDouble(11, getWakeupLocalDetectionTime());
          }
          else
          {
            updateSingleAttributes.setNull(11, Types.DOUBLE);
          }
          if (isSleepRepetitionsOfSleepRequestValid())
          {
            updateSingleAttributes.setLong(12, getSleepRepetitionsOfSleepRequest());
          }
          else
          {
            updateSingleAttributes.setNull(12, Types.INTEGER);
          }
          if (isSleepRepetitionDelayOfSleepRequestValid())
          {
            updateSingleAttributes.setDouble(13, getSleepRepetitionDelayOfSleepRequest());
          }
          else
          {
            updateSingleAttributes.setNull(13, Types.DOUBLE);
          }
          if (isSleepModeExecutionDelayValid())
          {
            updateSingleAttributes.setDouble(14, getSleepModeExecutionDelay());
          }
          else
          {
            updateSingleAttributes.setNull(14, Types.DOUBLE);
          }
          // The 15th parameter binds the ID in the update's WHERE clause, after the fourteen
          // column values.
          updateSingleAttributes.setLong(15, m_dbId);
          // An update touching zero rows, for example when the row was deleted elsewhere, is
          // reported as a failure and the own transaction is rolled back in finally.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_EthernetWakeupSleepOnDatalineConfig"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Commit happens only when this method opened the transaction; inside an outer transaction
      // the caller decides.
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
      // If commit was not reached, because of an early return after a queued error or an
      // exception, the transaction this method opened is still active and is rolled back here.
      if (!hasTransaction)
      {
        if (accessor.hasTransaction())
          accessor.rollbackTransaction();
      }
    }
  }


  /**
    * This method removes EthernetWakeupSleepOnDatalineConfig object from the database.
    */
  @Override
  public void dbDelete()
    throws TresosDBException
  {
    // An element that was never saved, or was already deleted, has nothing to remove.
    if (!dbIsPersistent())
      return;

    // Clearing the parent link calls nonRecursiveSetEthernetWakeupSleepOnDatalineConfigSet with
    // null, which calls dbUnsetEthernetWakeupSleepOnDatalineConfigSet and so dbDelete again. That
    // inner call finds the link already null, deletes the row and resets the id to -1, so control
    // returns here with the element no longer persistent.
    unsetAllEthernetWakeupSleepOnDatalineConfigSet();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the row they belong to.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // As in dbSave, a transaction is opened and committed here only when none was already active.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (hasTransaction == false)
      {
        accessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthernetWakeupSleepOnDatalineConfig_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement(
            "EthernetWakeupSleepOnDatalineConfig_removeSingleAttributes",
            accessor.deleteRowById("SYS2_EthernetWakeupSleepOnDatalineConfig", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked; a row already gone does not raise an error.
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
      if (!hasTransaction)
      {
        if (accessor.hasTransaction())
          accessor.rollbackTransaction();
      }
    }
    // These steps run after the transaction block whatever its outcome, detaching the element from
    // the cache and its database so dbIsPersistent becomes false and a later dbSave(TresosDB)
    // would insert a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }


  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Returns the shared factory instance; its model type selects the custom attribute definitions
    // below.
    return(TresosDBFactory.getInstance());
  }

  /**
   * Parent set held in memory. It is filled lazily by
   * dbLoadEthernetWakeupSleepOnDatalineConfigSet, and that method assigns it directly on every
   * cached config, bypassing the setter so no save or back-link is triggered.
   */
  private IEthernetWakeupSleepOnDatalineConfigSet m_ethernetWakeupSleepOnDatalineConfigSet = null;

  /**
    *  sets the attribute "WakeupForwardLocalEnabled" to the value provided.
    */
  @Override
  public synchronized void setWakeupForwardLocalEnabled(boolean wakeupForwardLocalEnabled)  throws TresosDBException
  {
    // The value is stored before the validity bit is set and before the save, so the save writes
    // the new value. dbSave() writes only when the element already has a database and a
    // non-negative id.
    m_wakeupForwardLocalEnabled = wakeupForwardLocalEnabled;
    // Bit 0 belongs to this attribute; for example a mask of 0 becomes 1, and a mask of 4 becomes
    // 5.
    m_validMask |= (1<<0);
    dbSave();
  }
  /**
    * returns the value of the attribute "WakeupForwardLocalEnabled".
    */
  @Override
  public synchronized boolean getWakeupForwardLocalEnabled()
  {
    return m_wakeupForwardLocalEnabled;
  }


  /**
    * validate and return the value of the attribute "WakeupForwardLocalEnabled".
    */
  @Override
  public synchronized boolean getValidWakeupForwardLocalEnabled()  throws TresosDBException
  {
    // Unlike the plain getter, which returns the raw field even when unset, this one throws for an
    // unset attribute.
    if (!isWakeupForwardLocalEnabledValid())
    {
      throw  newInvalidQueryException("WakeupForwardLocalEnabled");
    }
    return getWakeupForwardLocalEnabled();
  }


  /**
    * if the value of "WakeupForwardLocalEnabled" was set then return true else false.
    */
  @Override
  public synchronized boolean isWakeupForwardLocalEnabledValid()
  {
    // The mask is tested against bit 0 alone: a mask of 5 (bits 0 and 2) gives true, a mask of 4
    // gives false.
    return (m_validMask & (1<<0)) == (1<<0);
  }

  /**
    *    isWakeupForwardLocalEnabledOptional gives information about whether the value of the attribute is optional.
    *    If the method is true, the attribute is not mandatory.
    */
  @Override
  public synchronized boolean isWakeupForwardLocalEnabledOptional()
  {
      // Each of the eleven attributes reports itself optional, so an element without them still
      // passes this check.
      return true;
  }

  /**
    * removes the attribute value from the element.
    */
  @Override
  public synchronized void setWakeupForwardLocalEnabledInvalid() throws TresosDBException
  {
    // Only the bit is cleared; the old value stays in the field but is ignored by save and
    // modelGetAttribute, and the save writes NULL to the column.
    m_validMask &= ~(1<<0);
    dbSave();
  }


  /**
    *  sets the attribute "WakeupForwardRemoteEnabled" to the value provided.
    */
  @Override
  public synchronized void setWakeupForwardRemoteEnabled(boolean wakeupForwardRemoteEnabled)  throws TresosDBException
  {
    m_wakeupForwardRemoteEnabled = wakeupForwardRemoteEnabled;
    m_validMask |= (1<<1);
    dbSave();
  }
  /**
    * returns the value of the attribute "WakeupForwardRemoteEnabled".
    */
  @Override
  public synchronized boolean getWakeupForwardRemoteEnabled()
  {
    return m_wakeupForwardRemoteEnabled;
  }


  /**
    * validate and return the value of the attribute "WakeupForwardRemoteEnabled".
    */
  @Override
  public synchronized boolean getValidWakeupForwardRemoteEnabled()  throws TresosDBException
  {
    if (!isWakeupForwardRemoteEnabledValid())
    {
      throw  newInvalidQueryException("WakeupForwardRemoteEnabled");
    }
    return getWakeupForwardRemoteEnabled();
  }


  /**
    * if the value of "WakeupForwardRemoteEnabled" was set then return true else false.
    */
  @Override
  public synchronized boolean isWakeupForwardRemoteEnabledValid()
  {
    return (m_validMask & (1<<1)) == (1<<1);
  }

  /**
    *    isWakeupForwardRemoteEnabledOptional gives information about whether the value of the attribute is optional.
    *    If the method is true, the attribute is not mandatory.
    */
  @Override
  public synchronized boolean isWakeupForwardRemoteEnabledOptional()
  {
      return true;
  }

  /**
    * removes the attribute value from the element.
    */
  @Override
  public synchronized void setWakeupForwardRemoteEnabledInvalid() throws TresosDBException
  {
    m_validMask &= ~(1<<1);
    dbSave();
  }


  /**
    *  sets the attribute "WakeupLocalEnabled" to the value provided.
    */
  @Override
  public synchronized void setWakeupLocalEnabled(boolean wakeupLocalEnabled)  throws TresosDBException
  {
    m_wakeupLocalEnabled = wakeupLocalEnabled;
    // With both this attribute (bit 2, value 4) and sleepModeExecutionDelay (bit 10, value 1024)
    // set the mask is 1028; clearing this one leaves 1024.
    m_validMask |= (1<<2);
    dbSave();
  }
  /**
    * returns the value of the attribute "WakeupLocalEnabled".
    */
  @Override
  public synchronized boolean getWakeupLocalEnabled()
  {
    return m_wakeupLocalEnabled;
  }


  /**
    * validate and return the value of the attribute "WakeupLocalEnabled".
    */
  @Override
  public synchronized boolean getValidWakeupLocalEnabled()  throws TresosDBException
  {
    if (!isWakeupLocalEnabledValid())
    {
      throw  newInvalidQueryException("WakeupLocalEnabled");
    }
    return getWakeupLocalEnabled();
  }


  /**
    * if the value of "WakeupLocalEnabled" was set then return true else false.
    */
  @Override
  public synchronized boolean isWakeupLocalEnabledValid()
  {
    return (m_validMask & (1<<2)) == (1<<2);
  }

  /**
    *    isWakeupLocalEnabledOptional gives information about whether the value of the attribute is optional.
    *    If the method is true, the attribute is not mandatory.
    */
  @Override
  public synchronized boolean isWakeupLocalEnabledOptional()
  {
      return true;
  }

  /**
    * removes the attribute value from the element.
    */
  @Override
  public synchronized void setWakeupLocalEnabledInvalid() throws TresosDBException
  {
    m_validMask &= ~(1<<2);
    dbSave();
  }


  /**
    *  sets the attribute "WakeupRemoteEnabled" to the value provided.
    */
  @Override
  public synchronized void setWakeupRemoteEnabled(boolean wakeupRemoteEnabled)  throws TresosDBException
  {
    m_wakeupRemoteEnabled = wakeupRemoteEnabled;
    m_validMask |= (1<<3);
    dbSave();
  }
  /**
    * returns the value of the attribute "WakeupRemoteEnabled".
    */
  @Override
  public synchronized boolean getWakeupRemoteEnabled()
  {
    return m_wakeupRemoteEnabled;
  }


  /**
    * validate and return the value of the attribute "WakeupRemoteEnabled".
    */
  @Override
  public synchronized boolean getValidWakeupRemoteEnabled()  throws TresosDBException
  {
    if (!isWakeupRemoteEnabledValid())
    {
      throw  newInvalidQueryException("WakeupRemoteEnabled");
    }
    return getWakeupRemoteEnabled();
  }


  /**
    * if the value of "WakeupRemoteEnabled" was set then return true else false.
    */
  @Override
  public synchronized boolean isWakeupRemoteEnabledValid()
  {
    return (m_validMask & (1<<3)) == (1<<3);
  }

  /**
    *    isWakeupRemoteEnabledOptional gives information about whether the value of the attribute is optional.
    *    If the method is true, the attribute is not mandatory.
    */
  @Override
  public synchronized boolean isWakeupRemoteEnabledOptional()
  {
      return true;
  }

  /**
    * removes the attribute value from the element.
    */
  @Override
  public synchronized void setWakeupRemoteEnabledInvalid() throws TresosDBException
  {
    m_validMask &= ~(1<<3);
    dbSave();
  }


  /**
    *  sets the attribute "WakeupRepetitionDelayOfWakeupRequest" to the value provided.
    */
  @Override
  public synchronized void setWakeupRepetitionDelayOfWakeupRequest(double wakeupRepetitionDelayOfWakeupRequest)  throws TresosDBException
  {
    m_wakeupRepetitionDelayOfWakeupRequest = wakeupRepetitionDelayOfWakeupRequest;
    m_validMask |= (1<<4);
    dbSave();
  }
  /**
    * returns the value of the attribute "WakeupRepetitionDelayOfWakeupRequest".
    */
  @Override
  public synchronized double getWakeupRepetitionDelayOfWakeupRequest()
  {
    return m_wakeupRepetitionDelayOfWakeupRequest;
  }


  /**
    * validate and return the value of the attribute "WakeupRepetitionDelayOfWakeupRequest".
    */
  @Override
  public synchronized double getValidWakeupRepetitionDelayOfWakeupRequest()  throws TresosDBException
  {
    if (!isWakeupRepetitionDelayOfWakeupRequestValid())
    {
      throw  newInvalidQueryException("WakeupRepetitionDelayOfWakeupRequest");
    }
    return getWakeupRepetitionDelayOfWakeupRequest();
  }


  /**
    * if the value of "WakeupRepetitionDelayOfWakeupRequest" was set then return true else false.
    */
  @Override
  public synchronized boolean isWakeupRepetitionDelayOfWakeupRequestValid()
  {
    return (m_validMask & (1<<4)) == (1<<4);
  }

  /**
    *    isWakeupRepetitionDelayOfWakeupRequestOptional gives information about whether the value of the attribute is optional.
    *    If the method is true, the attribute is not mandatory.
    */
  @Override
  public synchronized boolean isWakeupRepetitionDelayOfWakeupRequestOptional()
  {
      return true;
  }

  /**
    * removes the attribute value from the element.
    */
  @Override
  public synchronized void setWakeupRepetitionDelayOfWakeupRequestInvalid() throws TresosDBException
  {
    m_validMask &= ~(1<<4);
    dbSave();
  }


  /**
    *  sets the attribute "WakeupRepetitionsOfWakeupRequest" to the value provided.
    */
  @Override
  public synchronized void setWakeupRepetitionsOfWakeupRequest(long wakeupRepetitionsOfWakeupRequest)  throws TresosDBException
  {
    m_wakeupRepetitionsOfWakeupRequest = wakeupRepetitionsOfWakeupRequest;
    m_validMask |= (1<<5);
    dbSave();
  }
  /**
    * returns the value of the attribute "WakeupRepetitionsOfWakeupRequest".
    */
  @Override
  public synchronized long getWakeupRepetitionsOfWakeupRequest()
  {
    return m_wakeupRepetitionsOfWakeupRequest;
  }


  /**
    * validate and return the value of the attribute "WakeupRepetitionsOfWakeupRequest".
    */
  @Override
  public synchronized long getValidWakeupRepetitionsOfWakeupRequest()  throws TresosDBException
  {
    if (!isWakeupRepetitionsOfWakeupRequestValid())
    {
      throw  newInvalidQueryException("WakeupRepetitionsOfWakeupRequest");
    }
    return getWakeupRepetitionsOfWakeupRequest();
  }


  /**
    * if the value of "WakeupRepetitionsOfWakeupRequest" was set then return true else false.
    */
  @Override
  public synchronized boolean isWakeupRepetitionsOfWakeupRequestValid()
  {
    // Bit 5 has the value 32, so this attribute is valid when m_validMask AND 32 equals 32.
    return (m_validMask & (1<<5)) == (1<<5);
  }

  /**
    *    isWakeupRepetitionsOfWakeupRequestOptional gives information about whether the value of the attribute is optional.
    *    If the method is true, the attribute is not mandatory.
    */
  @Override
  public synchronized boolean isWakeupRepetitionsOfWakeupRequestOptional()
  {
      return true;
  }

  /**
    * removes the attribute value from the element.
    */
  @Override
  public synchronized void setWakeupRepetitionsOfWakeupRequestInvalid() throws TresosDBException
  {
    m_validMask &= ~(1<<5);
    dbSave();
  }


  /**
    *  sets the attribute "WakeupLocalDurationTime" to the value provided.
    */
  @Override
  public synchronized void setWakeupLocalDurationTime(double wakeupLocalDurationTime)  throws TresosDBException
  {
    m_wakeupLocalDurationTime = wakeupLocalDurationTime;
    m_validMask |= (1<<6);
    dbSave();
  }
  /**
    * returns the value of the attribute "WakeupLocalDurationTime".
    */
  @Override
  public synchronized double getWakeupLocalDurationTime()
  {
    return m_wakeupLocalDurationTime;
  }


  /**
    * validate and return the value of the attribute "WakeupLocalDurationTime".
    */
  @Override
  public synchronized double getValidWakeupLocalDurationTime()  throws TresosDBException
  {
    if (!isWakeupLocalDurationTimeValid())
    {
      throw  newInvalidQueryException("WakeupLocalDurationTime");
    }
    return getWakeupLocalDurationTime();
  }


  /**
    * if the value of "WakeupLocalDurationTime" was set then return true else false.
    */
  @Override
  public synchronized boolean isWakeupLocalDurationTimeValid()
  {
    return (m_validMask & (1<<6)) == (1<<6);
  }

  /**
    *    isWakeupLocalDurationTimeOptional gives information about whether the value of the attribute is optional.
    *    If the method is true, the attribute is not mandatory.
    */
  @Override
  public synchronized boolean isWakeupLocalDurationTimeOptional()
  {
      return true;
  }

  /**
    * removes the attribute value from the element.
    */
  @Override
  public synchronized void setWakeupLocalDurationTimeInvalid() throws TresosDBException
  {
    m_validMask &= ~(1<<6);
    dbSave();
  }


  /**
    *  sets the attribute "WakeupLocalDetectionTime" to the value provided.
    */
  @Override
  public synchronized void setWakeupLocalDetectionTime(double wakeupLocalDetectionTime)  throws TresosDBException
  {
    m_wakeupLocalDetectionTime = wakeupLocalDetectionTime;
    m_validMask |= (1<<7);
    dbSave();
  }
  /**
    * returns the value of the attribute "WakeupLocalDetectionTime".
    */
  @Override
  public synchronized double getWakeupLocalDetectionTime()
  {
    return m_wakeupLocalDetectionTime;
  }


  /**
    * validate and return the value of the attribute "WakeupLocalDetectionTime".
    */
  @Override
  public synchronized double getValidWakeupLocalDetectionTime()  throws TresosDBException
  {
    if (!isWakeupLocalDetectionTimeValid())
    {
      throw  newInvalidQueryException("WakeupLocalDetectionTime");
    }
    return getWakeupLocalDetectionTime();
  }


  /**
    * if the value of "WakeupLocalDetectionTime" was set then return true else false.
    */
  @Override
  public synchronized boolean isWakeupLocalDetectionTimeValid()
  {
    return (m_validMask & (1<<7)) == (1<<7);
  }

  /**
    *    isWakeupLocalDetectionTimeOptional gives information about whether the value of the attribute is optional.
    *    If the method is true, the attribute is not mandatory.
    */
  @Override
  public synchronized boolean isWakeupLocalDetectionTimeOptional()
  {
      return true;
  }

  /**
    * removes the attribute value from the element.
    */
  @Override
  public synchronized void setWakeupLocalDetectionTimeInvalid() throws TresosDBException
  {
    m_validMask &= ~(1<<7);
    dbSave();
  }


  /**
    *  sets the attribute "SleepRepetitionsOfSleepRequest" to the value provided.
    */
  @Override
  public synchronized void setSleepRepetitionsOfSleepRequest(long sleepRepetitionsOfSleepRequest)  throws TresosDBException
  {
    m_sleepRepetitionsOfSleepRequest = sleepRepetitionsOfSleepRequest;
    m_validMask |= (1<<8);
    dbSave();
  }
  /**
    * returns the value of the attribute "SleepRepetitionsOfSleepRequest".
    */
  @Override
  public synchronized long getSleepRepetitionsOfSleepRequest()
  {
    return m_sleepRepetitionsOfSleepRequest;
  }


  /**
    * validate and return the value of the attribute "SleepRepetitionsOfSleepRequest".
    */
  @Override
  public synchronized long getValidSleepRepetitionsOfSleepRequest()  throws TresosDBException
  {
    if (!isSleepRepetitionsOfSleepRequestValid())
    {
      throw  newInvalidQueryException("SleepRepetitionsOfSleepRequest");
    }
    return getSleepRepetitionsOfSleepRequest();
  }


  /**
    * if the value of "SleepRepetitionsOfSleepRequest" was set then return true else false.
    */
  @Override
  public synchronized boolean isSleepRepetitionsOfSleepRequestValid()
  {
    return (m_validMask & (1<<8)) == (1<<8);
  }

  /**
    *    isSleepRepetitionsOfSleepRequestOptional gives information about whether the value of the attribute is optional.
    *    If the method is true, the attribute is not mandatory.
    */
  @Override
  public synchronized boolean isSleepRepetitionsOfSleepRequestOptional()
  {
      return true;
  }

  /**
    * removes the attribute value from the element.
    */
  @Override
  public synchronized void setSleepRepetitionsOfSleepRequestInvalid() throws TresosDBException
  {
    m_validMask &= ~(1<<8);
    dbSave();
  }


  /**
    *  sets the attribute "SleepRepetitionDelayOfSleepRequest" to the value provided.
    */
  @Override
  public synchronized void setSleepRepetitionDelayOfSleepRequest(double sleepRepetitionDelayOfSleepRequest)  throws TresosDBException
  {
    m_sleepRepetitionDelayOfSleepRequest = sleepRepetitionDelayOfSleepRequest;
    m_validMask |= (1<<9);
    dbSave();
  }
  /**
    * returns the value of the attribute "SleepRepetitionDelayOfSleepRequest".
    */
  @Override
  public synchronized double getSleepRepetitionDelayOfSleepRequest()
  {
    return m_sleepRepetitionDelayOfSleepRequest;
  }


  /**
    * validate and return the value of the attribute "SleepRepetitionDelayOfSleepRequest".
    */
  @Override
  public synchronized double getValidSleepRepetitionDelayOfSleepRequest()  throws TresosDBException
  {
    if (!isSleepRepetitionDelayOfSleepRequestValid())
    {
      throw  newInvalidQueryException("SleepRepetitionDelayOfSleepRequest");
    }
    return getSleepRepetitionDelayOfSleepRequest();
  }


  /**
    * if the value of "SleepRepetitionDelayOfSleepRequest" was set then return true else false.
    */
  @Override
  public synchronized boolean isSleepRepetitionDelayOfSleepRequestValid()
  {
    return (m_validMask & (1<<9)) == (1<<9);
  }

  /**
    *    isSleepRepetitionDelayOfSleepRequestOptional gives information about whether the value of the attribute is optional.
    *    If the method is true, the attribute is not mandatory.
    */
  @Override
  public synchronized boolean isSleepRepetitionDelayOfSleepRequestOptional()
  {
      return true;
  }

  /**
    * removes the attribute value from the element.
    */
  @Override
  public synchronized void setSleepRepetitionDelayOfSleepRequestInvalid() throws TresosDBException
  {
    m_validMask &= ~(1<<9);
    dbSave();
  }


  /**
    *  sets the attribute "SleepModeExecutionDelay" to the value provided.
    */
  @Override
  public synchronized void setSleepModeExecutionDelay(double sleepModeExecutionDelay)  throws TresosDBException
  {
    m_sleepModeExecutionDelay = sleepModeExecutionDelay;
    m_validMask |= (1<<10);
    dbSave();
  }
  /**
    * returns the value of the attribute "SleepModeExecutionDelay".
    */
  @Override
  public synchronized double getSleepModeExecutionDelay()
  {
    return m_sleepModeExecutionDelay;
  }


  /**
    * validate and return the value of the attribute "SleepModeExecutionDelay".
    */
  @Override
  public synchronized double getValidSleepModeExecutionDelay()  throws TresosDBException
  {
    if (!isSleepModeExecutionDelayValid())
    {
      throw  newInvalidQueryException("SleepModeExecutionDelay");
    }
    return getSleepModeExecutionDelay();
  }


  /**
    * if the value of "SleepModeExecutionDelay" was set then return true else false.
    */
  @Override
  public synchronized boolean isSleepModeExecutionDelayValid()
  {
    // Bit 10 has the value 1024 and is the highest bit used; the int shifts for bits 0 to 10 fit
    // the long mask unchanged.
    return (m_validMask & (1<<10)) == (1<<10);
  }

  /**
    *    isSleepModeExecutionDelayOptional gives information about whether the value of the attribute is optional.
    *    If the method is true, the attribute is not mandatory.
    */
  @Override
  public synchronized boolean isSleepModeExecutionDelayOptional()
  {
      return true;
  }

  /**
    * removes the attribute value from the element.
    */
  @Override
  public synchronized void setSleepModeExecutionDelayInvalid() throws TresosDBException
  {
    m_validMask &= ~(1<<10);
    dbSave();
  }

  /**
   * Protected entry point that routes to the public setter, including its checks and
   * reconciliation.
   */
  protected void setEthernetWakeupSleepOnDatalineConfigSet_(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet)
  {
    setEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet);
  }

  /**
   * The parent is loaded first, and the cast to the concrete set class throws ClassCastException
   * if the parent is some other implementation of the interface.
   */
  protected EthernetWakeupSleepOnDatalineConfigSet getEthernetWakeupSleepOnDatalineConfigSet_()
  {
    dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
    return (EthernetWakeupSleepOnDatalineConfigSet)m_ethernetWakeupSleepOnDatalineConfigSet;
  }



  @Override
  public void setEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet)  throws TresosDBException
  {
    // Loading the stored parent first makes the comparison against the current link meaningful for
    // an element fresh from the database.
    dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
    if (m_ethernetWakeupSleepOnDatalineConfigSet == ethernetWakeupSleepOnDatalineConfigSet)
    {
      return;
    }
    // Validation runs before any state changes, so a rejected set leaves both the old and the new
    // parent untouched.
    checkSetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet);
    nonRecursiveSetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet);
  }

  /**
   * Updates the link on this side and calls only the set's nonRecursive add and remove methods, so
   * the set does not call back into this method. Setting null deletes the element from the
   * database; setting a set moves the element into that set's database.
   */
  public void nonRecursiveSetEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet)  throws TresosDBException
  {
    // The parent is loaded and compared again because this method is public and may be called
    // without the checks in the setter.
    dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
    if (m_ethernetWakeupSleepOnDatalineConfigSet == ethernetWakeupSleepOnDatalineConfigSet)
    {
      return;
    }
    IEthernetWakeupSleepOnDatalineConfigSet old = m_ethernetWakeupSleepOnDatalineConfigSet;
    // The element is removed from the old set's list before the link changes, so it is never
    // listed in two sets at once.
    if (old instanceof EthernetWakeupSleepOnDatalineConfigSet)
    {
      ((EthernetWakeupSleepOnDatalineConfigSet)old).nonRecursiveRemoveEthernetWakeupSleepOnDatalineConfig(this);
    }
    // Null means the element no longer belongs to any set, so it is removed from the database and
    // loses its database context.
    if (ethernetWakeupSleepOnDatalineConfigSet == null)
    {
      m_ethernetWakeupSleepOnDatalineConfigSet = null;
      // The field is cleared before the delete so the nested setter call inside dbDelete sees no
      // parent and returns at once.
      dbUnsetEthernetWakeupSleepOnDatalineConfigSet(old);
      dbSetTresosDB(null);
    }
    m_ethernetWakeupSleepOnDatalineConfigSet = ethernetWakeupSleepOnDatalineConfigSet;
    if (m_ethernetWakeupSleepOnDatalineConfigSet != null)
    {
      if (m_ethernetWakeupSleepOnDatalineConfigSet instanceof EthernetWakeupSleepOnDatalineConfigSet)
      {
        ((EthernetWakeupSleepOnDatalineConfigSet)m_ethernetWakeupSleepOnDatalineConfigSet).nonRecursiveAddEthernetWakeupSleepOnDatalineConfig(this);
      }
      // The element takes on its new parent's database context, which may be null when that parent
      // is not saved yet.
      dbSetTresosDB(m_ethernetWakeupSleepOnDatalineConfigSet.dbGetTresosDB());
      // Persisting the link is left to the two-argument overload further down.
      dbSetEthernetWakeupSleepOnDatalineConfigSet(m_ethernetWakeupSleepOnDatalineConfigSet);
    }
  }

  /**
   * Rejects only invalid moves of an element that already has a database; null is accepted because
   * clearing the link is always allowed by this check.
   */
  private void checkSetEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet)  throws TresosDBException
  {
    if  (ethernetWakeupSleepOnDatalineConfigSet == null)
    {
      return;
    }
    // A saved element without a parent is treated as a root and may not be placed under a set.
    if  (dbGetTresosDB() != null && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // Both sides must share a database when both have one; either side lacking one passes.
    if  (dbGetTresosDB() != null && ethernetWakeupSleepOnDatalineConfigSet.dbGetTresosDB() != null && dbGetTresosDB() != ethernetWakeupSleepOnDatalineConfigSet.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
    * Detaches this element from its parent set.
    */
  protected void unsetAllEthernetWakeupSleepOnDatalineConfigSet()  throws TresosDBException
  {
    // Clearing through the public setter means this also deletes the element from the database
    // when it had a parent.
    setEthernetWakeupSleepOnDatalineConfigSet(null);
  }

  @Override
  public IEthernetWakeupSleepOnDatalineConfigSet getEthernetWakeupSleepOnDatalineConfigSet()  throws TresosDBException
  {
    // The parent is loaded on demand before being returned, so the first call on a persistent
    // element may query the database.
    dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
    return m_ethernetWakeupSleepOnDatalineConfigSet;
  }


  @Override
  public IEthernetWakeupSleepOnDatalineConfigSet getValidEthernetWakeupSleepOnDatalineConfigSet()  throws TresosDBException
  {
    // Throws when the element has no parent set, instead of returning null as the plain getter
    // does.
    if (!isEthernetWakeupSleepOnDatalineConfigSetValid())
    {
      throw  newInvalidQueryException("EthernetWakeupSleepOnDatalineConfigSet");
    }
    return getEthernetWakeupSleepOnDatalineConfigSet();
  }

  @Override
  public boolean isEthernetWakeupSleepOnDatalineConfigSetValid()  throws TresosDBException
  {
    // Validity of the parent link is derived from the loaded value, not from a bit in m_validMask.
    return getEthernetWakeupSleepOnDatalineConfigSet() != null;
  }

  @Override
  public boolean isEthernetWakeupSleepOnDatalineConfigSetOptional()
  {
      return true;
  }


  /**
   * Both flags are passed so the overload below sees a full save.
   */
  private void dbSetEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet)  throws TresosDBException
  {
    dbSetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet, DB_SAVE_BOTH);
  }

  // The parent link is stored on the parent side, so nothing is written here.
  private void dbSetEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet, int ref) throws TresosDBException
  {
  }

  /**
   * Unsetting the parent deletes the element, because it is not kept in the database outside a
   * set; the argument is not used.
   */
  private void dbUnsetEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet)
  {
    dbDelete();
  }

  /**
   * Fills the parent link for every cached config with one join query and marks the work done in
   * the cache, so later calls return without querying unless recurse is true. Non-persistent
   * elements keep whatever link they have in memory.
   */
  protected void dbLoadEthernetWakeupSleepOnDatalineConfigSet(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // The loaded flag is keyed by this class and 0, so once any config has run this pass,
        // other configs of the same database skip it too.
        if (recurse || !cache.isLoaded(dbGetType(), 0))
        {
          // The set objects are built from these three columns plus the ID; the joined config ID
          // comes after them as the last column.
          List<String> dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet = Arrays.asList("category", "uuid", "shortName");
          PreparedStatement query = accessor.getPreparedStatement("EthernetWakeupSleepOnDatalineConfig_dbLoadEthernetWakeupSleepOnDatalineConfigSet");
          try
          {
            if (query == null)
            {
              // The join selects sets together with the ID of each config they contain, via the
              // foreign-key column on the config table.
              query = accessor.createPreparedStatement("EthernetWakeupSleepOnDatalineConfig_dbLoadEthernetWakeupSleepOnDatalineConfigSet", accessor.createSelectIdsFromJoin("SYS2_EthernetWakeupSleepOnDatalineConfigSet", "ID", null, "SYS2_EthernetWakeupSleepOnDatalineConfig", "ID", "EthernetWakeupSleepOnDatalineConfigSet_EthernetWakeupSleepOnDatalineConfig_ID", dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet.toArray(new String[dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet.size()])));
            }
            List<Pair<Long, IEthernetWakeupSleepOnDatalineConfigSet>> referencedIds = new ArrayList<Pair<Long, IEthernetWakeupSleepOnDatalineConfigSet>>();
            // The set loader registers each set in the cache and fills referencedIds with one pair
            // per config-to-set row, using the last column as the config id.
            EthernetWakeupSleepOnDatalineConfigSet.dbClassLoadEthernetWakeupSleepOnDatalineConfigSet(m_tresosDB, query, dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet, recurse, referencedIds);
            // This object's own link is reset first, so if no row names it as a child it ends with
            // no parent.
            m_ethernetWakeupSleepOnDatalineConfigSet = null;
            boolean isDbClassLoadEthernetWakeupSleepOnDatalineConfig = false;
            for (Pair<Long, IEthernetWakeupSleepOnDatalineConfigSet> referencedId : referencedIds)
            {
              long id = referencedId.getFirst();
              IEthernetWakeupSleepOnDatalineConfig other = (IEthernetWakeupSleepOnDatalineConfig)cache.getEntity(dbGetType(), id);
              // A config missing from the cache causes one bulk load of all configs; the flag
              // stops the bulk load from running again for later misses in the same pass.
              if (other == null && !isDbClassLoadEthernetWakeupSleepOnDatalineConfig)
              {
                dbClassLoadEthernetWakeupSleepOnDatalineConfig(m_tresosDB, false);
                isDbClassLoadEthernetWakeupSleepOnDatalineConfig = true;
                other = (IEthernetWakeupSleepOnDatalineConfig)cache.getEntity(dbGetType(), id);
              }
              // The link is written straight into the field of the matching config, which may be a
              // different object than this one; configs still not found are skipped.
              if (other instanceof EthernetWakeupSleepOnDatalineConfig)
              {
                ((EthernetWakeupSleepOnDatalineConfig)other).m_ethernetWakeupSleepOnDatalineConfigSet = referencedId.getLast();
              }
            }
            // The flag is set only on success; on a TresosDBException the error is queued and the
            // next call will try again.
            cache.setLoaded(dbGetType(), 0);
            // Short-name lookups may change with the newly linked parents, so the cached names are
            // dropped.
            clearShortNameCache();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          return;
        }
      }
    }
  }

  /**
   * Persists the parent link only for a saved element that has one; otherwise it does nothing.
   */
  protected void dbSaveEthernetWakeupSleepOnDatalineConfigSet(int ref)  throws TresosDBException
  {
    if (dbIsPersistent() && m_ethernetWakeupSleepOnDatalineConfigSet != null)
    {
      dbSetEthernetWakeupSleepOnDatalineConfigSet(m_ethernetWakeupSleepOnDatalineConfigSet, ref);
    }
  }



  /**
    *   ================================ Reference handling to Parent Elements ================================= <br>
    *   Entity of type 'EthernetWakeupSleepOnDatalineConfig', is contained (possible contained in more than one place) in Entities of type: IARPackage, IAUTOSAR, IEthernetWakeupSleepOnDatalineConfigSet.
    */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // These are the types listed as possible containers, though modelGetParent below consults only
    // the config set link.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEthernetWakeupSleepOnDatalineConfigSet.class );
  }



  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;

    // The parent is looked up through the loading getter, so this may run the join query on first
    // use.
    parent = (IClassEntity) getEthernetWakeupSleepOnDatalineConfigSet();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    // Being a root here means having no config set, which is what
    // checkSetEthernetWakeupSleepOnDatalineConfigSet tests.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    // The new instance carries a fresh random UUID but no short name and no database context.
    return new EthernetWakeupSleepOnDatalineConfig();
  }


  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Returns null for any entity argument.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // The element has no children, so every child-related method below either returns an empty
    // list or throws.
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    // The list is immutable, so callers must not add to it.
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // A new empty mutable list is returned on each call.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // No child kinds exist, so every name falls to the default and throws TresosDBException with
    // CODE_INVALID_TYPE; the same holds for the other switch-based child and reference queries
    // below.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }




  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }



  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }



  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  public Class<?> modelGetChildType(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    // No association references are defined, so reference queries by name throw and the unnamed
    // ones return empty lists.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // Throws for every name, since no association references exist.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }



  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }



  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }



  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }



  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }




  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built on the first call to modelGetAttributeNames and reused afterwards.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }




    @Override
  public List<String> modelGetAttributeNames()
  {
    // The list is wrapped as unmodifiable so callers cannot change the shared copy; its order
    // matches the database column order used in load and save.
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "wakeupForwardLocalEnabled", "wakeupForwardRemoteEnabled", "wakeupLocalEnabled", "wakeupRemoteEnabled", "wakeupRepetitionDelayOfWakeupRequest", "wakeupRepetitionsOfWakeupRequest", "wakeupLocalDurationTime", "wakeupLocalDetectionTime", "sleepRepetitionsOfSleepRequest", "sleepRepetitionDelayOfSleepRequest", "sleepModeExecutionDelay" );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }



  @Override
  public List<Object> modelGetAttribute(String name)
  {
      // The result has one element for a set attribute and none for an unset one; primitives are
      // boxed, for example a set sleepRepetitionsOfSleepRequest of 3 comes back as a Long in a
      // one-element list.
      List<Object> results = new LinkedList<Object>();
      switch (name) {
        case "category":
            if(isCategoryValid())
            {
                results.add(getCategory());
            }
            break;
        case "uuid":
            if(isUuidValid())
            {
                results.add(getUuid());
            }
            break;
        case "shortName":
            if(isShortNameValid())
            {
                results.add(getShortName());
            }
            break;
        case "wakeupForwardLocalEnabled":
            if(isWakeupForwardLocalEnabledValid())
            {
                results.add(getWakeupForwardLocalEnabled() );
            }
            break;
        case "wakeupForwardRemoteEnabled":
            if(isWakeupForwardRemoteEnabledValid())
            {
                results.add(getWakeupForwardRemoteEnabled() );
            }
            break;
        case "wakeupLocalEnabled":
            if(isWakeupLocalEnabledValid())
            {
                results.add(getWakeupLocalEnabled() );
            }
            break;
        case "wakeupRemoteEnabled":
            if(isWakeupRemoteEnabledValid())
            {
                results.add(getWakeupRemoteEnabled() );
            }
            break;
        case "wakeupRepetitionDelayOfWakeupRequest":
            if(isWakeupRepetitionDelayOfWakeupRequestValid())
            {
                results.add(getWakeupRepetitionDelayOfWakeupRequest() );
            }
            break;
        case "wakeupRepetitionsOfWakeupRequest":
            if(isWakeupRepetitionsOfWakeupRequestValid())
            {
                results.add(getWakeupRepetitionsOfWakeupRequest() );
            }
            break;
        case "wakeupLocalDurationTime":
            if(isWakeupLocalDurationTimeValid())
            {
                results.add(getWakeupLocalDurationTime() );
            }
            break;
        case "wakeupLocalDetectionTime":
            if(isWakeupLocalDetectionTimeValid())
            {
                results.add(getWakeupLocalDetectionTime() );
            }
            break;
        case "sleepRepetitionsOfSleepRequest":
            if(isSleepRepetitionsOfSleepRequestValid())
            {
                results.add(getSleepRepetitionsOfSleepRequest() );
            }
            break;
        case "sleepRepetitionDelayOfSleepRequest":
            if(isSleepRepetitionDelayOfSleepRequestValid())
            {
                results.add(getSleepRepetitionDelayOfSleepRequest() );
            }
            break;
        case "sleepModeExecutionDelay":
            if(isSleepModeExecutionDelayValid())
            {
                results.add(getSleepModeExecutionDelay() );
            }
            break;

        default:
            // Unknown names throw rather than yielding an empty list, so an empty result always
            // means a known attribute that is unset.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
  }


  /**
   * Values appear in column order with unset ones left out, so positions are not fixed: if only
   * uuid and sleepModeExecutionDelay are set, the list has two elements, the uuid string and a
   * Double.
   */
  public List<Object> modelGetAttributes()
  {
      List<Object> results = new LinkedList<Object>();
      if(isCategoryValid())
      {
          results.add(getCategory());
      }
      if(isUuidValid())
      {
          results.add(getUuid());
      }
      if(isShortNameValid())
      {
          results.add(getShortName());
      }
      if(isWakeupForwardLocalEnabledValid())
      {
          results.add(getWakeupForwardLocalEnabled() );
      }
      if(isWakeupForwardRemoteEnabledValid())
      {
          results.add(getWakeupForwardRemoteEnabled() );
      }
      if(isWakeupLocalEnabledValid())
      {
          results.add(getWakeupLocalEnabled() );
      }
      if(isWakeupRemoteEnabledValid())
      {
          results.add(getWakeupRemoteEnabled() );
      }
      if(isWakeupRepetitionDelayOfWakeupRequestValid())
      {
          results.add(getWakeupRepetitionDelayOfWakeupRequest() );
      }
      if(isWakeupRepetitionsOfWakeupRequestValid())
      {
          results.add(getWakeupRepetitionsOfWakeupRequest() );
      }
      if(isWakeupLocalDurationTimeValid())
      {
          results.add(getWakeupLocalDurationTime() );
      }
      if(isWakeupLocalDetectionTimeValid())
      {
          results.add(getWakeupLocalDetectionTime() );
      }
      if(isSleepRepetitionsOfSleepRequestValid())
      {
          results.add(getSleepRepetitionsOfSleepRequest() );
      }
      if(isSleepRepetitionDelayOfSleepRequestValid())
      {
          results.add(getSleepRepetitionDelayOfSleepRequest() );
      }
      if(isSleepModeExecutionDelayValid())
      {
          results.add(getSleepModeExecutionDelay() );
      }
      return results;
  }


   @Override

  public void modelAddAttribute(String name, Object value)

  {

    // Each branch casts the boxed value and calls the typed setter, which marks the attribute
    // valid and saves. A value of the wrong box type throws ClassCastException, for example an
    // Integer for the long attributes, and null throws NullPointerException when unboxed for the
    // primitive ones.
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
    case "wakeupForwardLocalEnabled":
    setWakeupForwardLocalEnabled((boolean)value);
      break;
    case "wakeupForwardRemoteEnabled":
    setWakeupForwardRemoteEnabled((boolean)value);
      break;
    case "wakeupLocalEnabled":
    setWakeupLocalEnabled((boolean)value);
      break;
    case "wakeupRemoteEnabled":
    setWakeupRemoteEnabled((boolean)value);
      break;
    case "wakeupRepetitionDelayOfWakeupRequest":
    setWakeupRepetitionDelayOfWakeupRequest((double)value);
      break;
    case "wakeupRepetitionsOfWakeupRequest":
    setWakeupRepetitionsOfWakeupRequest((long)value);
      break;
    case "wakeupLocalDurationTime":
    setWakeupLocalDurationTime((double)value);
      break;
    case "wakeupLocalDetectionTime":
    setWakeupLocalDetectionTime((double)value);
      break;
    case "sleepRepetitionsOfSleepRequest":
    setSleepRepetitionsOfSleepRequest((long)value);
      break;
    case "sleepRepetitionDelayOfSleepRequest":
    setSleepRepetitionDelayOfSleepRequest((double)value);
      break;
    case "sleepModeExecutionDelay":
    setSleepModeExecutionDelay((double)value);
      break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
      // The value argument is not used; the named attribute is simply marked invalid and the
      // element saved.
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
        case "wakeupForwardLocalEnabled":
         setWakeupForwardLocalEnabledInvalid();
          break;
        case "wakeupForwardRemoteEnabled":
         setWakeupForwardRemoteEnabledInvalid();
          break;
        case "wakeupLocalEnabled":
         setWakeupLocalEnabledInvalid();
          break;
        case "wakeupRemoteEnabled":
         setWakeupRemoteEnabledInvalid();
          break;
        case "wakeupRepetitionDelayOfWakeupRequest":
         setWakeupRepetitionDelayOfWakeupRequestInvalid();
          break;
        case "wakeupRepetitionsOfWakeupRequest":
         setWakeupRepetitionsOfWakeupRequestInvalid();
          break;
        case "wakeupLocalDurationTime":
         setWakeupLocalDurationTimeInvalid();
          break;
        case "wakeupLocalDetectionTime":
         setWakeupLocalDetectionTimeInvalid();
          break;
        case "sleepRepetitionsOfSleepRequest":
         setSleepRepetitionsOfSleepRequestInvalid();
          break;
        case "sleepRepetitionDelayOfSleepRequest":
         setSleepRepetitionDelayOfSleepRequestInvalid();
          break;
        case "sleepModeExecutionDelay":
         setSleepModeExecutionDelayInvalid();
          break;

        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
      // Each of the fourteen known attributes holds a single value; unknown names throw.
      switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "wakeupForwardLocalEnabled":
            return true;
        case "wakeupForwardRemoteEnabled":
            return true;
        case "wakeupLocalEnabled":
            return true;
        case "wakeupRemoteEnabled":
            return true;
        case "wakeupRepetitionDelayOfWakeupRequest":
            return true;
        case "wakeupRepetitionsOfWakeupRequest":
            return true;
        case "wakeupLocalDurationTime":
            return true;
        case "wakeupLocalDetectionTime":
            return true;
        case "sleepRepetitionsOfSleepRequest":
            return true;
        case "sleepRepetitionDelayOfSleepRequest":
            return true;
        case "sleepModeExecutionDelay":
            return true;

        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }


  public Class<?> modelGetAttributeType(String name)
  {
      // Primitive class objects are returned for the boolean, long and double attributes, even
      // though modelGetAttribute delivers them boxed.
      switch (name) {
        case "category":
            return String.class ;
        case "uuid":
            return String.class ;
        case "shortName":
            return String.class ;
        case "wakeupForwardLocalEnabled":
            return boolean.class ;
        case "wakeupForwardRemoteEnabled":
            return boolean.class ;
        case "wakeupLocalEnabled":
            return boolean.class ;
        case "wakeupRemoteEnabled":
            return boolean.class ;
        case "wakeupRepetitionDelayOfWakeupRequest":
            return double.class ;
        case "wakeupRepetitionsOfWakeupRequest":
            return long.class ;
        case "wakeupLocalDurationTime":
            return double.class ;
        case "wakeupLocalDetectionTime":
            return double.class ;
        case "sleepRepetitionsOfSleepRequest":
            return long.class ;
        case "sleepRepetitionDelayOfSleepRequest":
            return double.class ;
        case "sleepModeExecutionDelay":
            return double.class ;

        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
     }
  }
  /**
    * This method is used to validate the current model element and all its descendants.
    */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier can run the checks: the inherited checks run first, then the checks
    // for this element type. The recursive flag is passed on to the superclass.
    if (verifier instanceof AbstractVerifier)
    {
        super.verify(verifier, recursive, status);
        ((AbstractVerifier) verifier).verifyEthernetWakeupSleepOnDatalineConfig(this, status);
    }
    else if (verifier == null)
    {
        // Without a verifier nothing is checked, and the problem is recorded only when a status
        // object was given.
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetWakeupSleepOnDatalineConfig"));
        }
    }
    else
    {
        if (status != null)
        {
          // A verifier of another kind is not used; its class name is recorded with this class's
          // name so the mismatch can be traced.
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetWakeupSleepOnDatalineConfig"));
        }
    }
  }

    /********************* custom attributes ************************/
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
       // Definitions are looked up by the factory's model type and this element's type name, so
       // they come from the registry rather than from this class.
       return (AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EthernetWakeupSleepOnDatalineConfig"));
    }


    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
      return (AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EthernetWakeupSleepOnDatalineConfig", attributeName));
    }


  @Override
  public void setShortName(String shortName)
    throws TresosDBException
  {
    // Setting an equal name, including null to null, returns early without renaming in the parent
    // or saving.
    if ((m_shortName == shortName) || (m_shortName != null && m_shortName.equals(shortName)))
    {
        return;
    }
    IEntity parent = null;
    // During dbLoad the parent is skipped, and outside it the parent set is loaded so the rename
    // can be applied there too.
    if (!m_dbLoop && ((parent = getEthernetWakeupSleepOnDatalineConfigSet()) != null ))
    {
        if (parent instanceof EthernetWakeupSleepOnDatalineConfigSet)
        {
          // The set is locked so its rename and the change of this element's name happen together
          // for code that also locks the set.
          synchronized (parent)
          {
            ((EthernetWakeupSleepOnDatalineConfigSet)parent).renameEthernetWakeupSleepOnDatalineConfig(this, shortName);
            super.setShortName(shortName);
          }
        }
        else
        {
          // Renaming under a parent that is not the concrete set class is refused, because only
          // that class offers the rename step.
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + EthernetWakeupSleepOnDatalineConfigSet.class.getSimpleName());
        }
    }
    else
    {
      // Without a parent, or while loading, the name is set directly by the superclass.
      super.setShortName(shortName);
    }
  }
}
