/*
 * Stores a diagnostic aging element as one row of the shared DIA2_DiagnosticCommonElement table,
 * told apart from other element kinds by DB_DISCRIMINATOR_VALUE in the type column. The element
 * has four optional attributes (category, uuid, shortName, threshold) and one optional reference
 * to an operation cycle, kept as a foreign-key column. Static class-load methods run a select, map
 * each row through the accessor's entity cache and build instances reflectively from the type the
 * discriminator resolves to. dbLoad fills attributes from a row, dbSave inserts or updates inside
 * a transaction, and dbDelete clears references before removing the row. Setters write through by
 * calling dbSave, a bitmask records which attributes are set, and the model* methods expose
 * attributes and references by name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticaging;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticoperationcycle.DiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Database backed implementation of {@link IDiagnosticAging}.
 */
@SuppressWarnings("nls")
public class DiagnosticAging extends AbstractDiagnosticCommonElement
  implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticAging, IConstants, IModelElementNames
{
  /**
   * Constructor used by {@link #newInstance()}; assigns a random UUID.
   */
  protected DiagnosticAging()
  {
    super();
    // A random UUID gives each new in-memory instance a distinct identity before it is saved;
    // dbLoad later overwrites it with the stored uuid column.
    setUuid(UUID.randomUUID().toString());

  }

  /**
   * Constructor
   *
   * @param shortName short name for object
   */
  public DiagnosticAging(String shortName)
  {
    super();
    // Unlike the no-argument constructor used by newInstance, this one rejects an empty short
    // name, so only instances built here are guaranteed to start with one.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Returns the public interface rather than this implementation class, so callers that dispatch
    // on the class type work against IDiagnosticAging.
    return IDiagnosticAging.class;
  }

  /**
   * Entity type
   *
   * Use this value as discriminator to identify the type of a IDiagnosticCommonElement entity stored in a database.
   *
   * @see AbstractDiagnosticCommonElement#dbGetType()
   * @see TresosDBFactory#getType(Class)
   */
  static public final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticAging.class);

  /**
   * @see IClassEntity#newInstance()
   */
  @Override
  public IClassEntity newInstance()
  {
    // The new instance has no database and copies none of this object's attributes; the
    // no-argument dbSave does nothing for it until it is attached through dbSave(TresosDB).
    return new DiagnosticAging();
  }

  ////////////////////////////
  // Database functionality //
  ////////////////////////////

  /**
   * Constructor
   *
   * created via reflection by {@link #dbClassLoadCreateClassDiagnosticAging(TresosDB, ResultSet, List)}
   *
   * @deprecated please do not use this class. This class is
   *             only useful for internal usage.
   *
   * @param tresosDB tresosDB of the db
   * @param id row id in database
   */
  @Deprecated
  public DiagnosticAging(TresosDB tresosDB, long id)
  {
    // Both fields must be assigned before dbLoad runs, because dbLoad throws when the id is
    // negative or the database is unset.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The boolean result of dbLoad is not checked, so a missing row leaves this object with its
    // default attribute values and any error only in the database's queue.
    dbLoad();
  }

  /**
   * Constructor
   *
   * @deprecated please do not use this class. This class is
   *             only useful for internal usage.
   *
   * @param tresosDB tresosDB of the db
   * @param id id in database
   * @param result result set holding the attributes
   * @param attributes list of attributes in order of result set
   */
  @Deprecated
  public DiagnosticAging(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads attributes from the row the caller's result set is already positioned on, so building
    // many entities from one query needs no extra query per row.
    dbLoad(result, attributes);
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // An entity already attached to this database skips the superclass handling entirely.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Implementation for dbClassLoad()
   */
  static public LinkedHashSet<IDiagnosticAging> dbClassLoadDiagnosticAging(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under its name, so it is built from createSelectIds
    // only on the first call for that accessor.
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticAging_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement(
          "DiagnosticAging_selectIds"
          , accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    // Passing null attributes makes each new entity load itself through the two-argument
    // constructor, one extra query per row; rows of other element kinds in the table are dropped
    // by the discriminator check.
    return dbClassLoadDiagnosticAging(tresosDB, selectIds, null, recurse);
  }

  /**
   * Implementation by id for dbClassLoad().
   */
  static public IDiagnosticAging dbClassLoadDiagnosticAging(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created on every call rather than looked up first, and selects the single
    // row whose ID matches.
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "DiagnosticAging_selectClassById"
        , accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try
    {
      // The id fills the statement's only placeholder; a binding failure is queued and the method
      // returns null instead of throwing.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticAging> loadedClasses = dbClassLoadDiagnosticAging(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded entity, or null when no row matched or the row belonged to another
    // element kind.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Implementation for dbClassLoad() for PreparedStatement
   *
   * @param tresosDB tresosDB of the db
   * @param statement select statement
   * @param attributes list of attributes in order of result set
   * @param recurse true if all objects should be preloaded
   * @return a set of loaded objects
   */
  public static LinkedHashSet<IDiagnosticAging> dbClassLoadDiagnosticAging(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Delegates with no referrer list, so no id pairs are collected.
    return dbClassLoadDiagnosticAging(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Special implementation for dbClassLoad() for loading by referring element.
   *
   * @param tresosDB tresosDB of the db
   * @param statement select statement
   * @param attributes list of attributes in order of result set
   * @param recurse true if all objects should be preloaded
   * @param referingIds list of <Long, IDiagnosticAging> Pair for all refering ids, may be null
   * @return a set of loaded objects
   */
  @SuppressWarnings("boxing")
  public static LinkedHashSet<IDiagnosticAging> dbClassLoadDiagnosticAging(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticAging>> referingIds)
  {
    // A LinkedHashSet keeps rows in query order, and because the cache hands back one instance per
    // id, a repeated row adds nothing.
    LinkedHashSet<IDiagnosticAging> classes = new LinkedHashSet<IDiagnosticAging>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's monitor while the result set is read keeps other code that locks
      // the same accessor from running statements in between.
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
          // A query failure is queued and an empty set returned, so callers see no exception for
          // it.
          return classes;
        }
        if (result == null)
          return classes;
        // When referrer ids are requested, the query's last column holds the id of the referring
        // row; with nine columns, getLong(9) is read. Otherwise the value -1 is never used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IDiagnosticAging o = dbClassLoadCreateClassDiagnosticAging(tresosDB, result, attributes);
          // A null entity means the row's discriminator does not resolve to an IDiagnosticAging
          // type, or an SQL error was queued; such rows are skipped.
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IDiagnosticAging>(result.getLong(columns), o));
        }
        result.close();
      }
      // Referenced elements are loaded only after the result set is closed and the lock released,
      // so each entity's own reference queries run separately.
      if (recurse)
        for (IDiagnosticAging o : classes)
          ((IPersistentEntity) o).dbLoadReferenced();
      return classes;
    }
    catch (SQLException e)
    {
      // Errors from metadata, next or getLong are queued, and the set holds whatever rows were
      // loaded before the failure.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Special implementation for dbClassLoad() which return map of all loaded elements.
   *
   * @param tresosDB tresosDB of the db
   * @param statement select statement
   * @param attributes list of attributes in order of result set
   * @param recurse true if all objects should be preloaded
   * @return a map of loaded objects by short name
   */
  public static LinkedHashMap<String, IDiagnosticAging> dbClassLoadIdentifiableDiagnosticAging(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Same as the set loader, but without referrer ids and keyed by short name.
    return dbClassLoadIdentifiableDiagnosticAging(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Special implementation for dbClassLoad() which return map of all loaded elements.
   *
   * @param tresosDB tresosDB of the db
   * @param statement select statement
   * @param attributes list of attributes in order of result set
   * @param recurse true if all objects should be preloaded
   * @param referingIds list of <Long, IDiagnosticAging> Pair for all refering ids, may be null
   * @return a map of loaded objects by short name
   */
  @SuppressWarnings("boxing")
  public static LinkedHashMap<String, IDiagnosticAging> dbClassLoadIdentifiableDiagnosticAging(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticAging>> referingIds)
  {
    // Keyed by short name; when two rows share a short name the later entity replaces the earlier
    // value, while LinkedHashMap keeps the key at its first insertion position.
    LinkedHashMap<String, IDiagnosticAging> classes = new LinkedHashMap<String, IDiagnosticAging>();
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
          return classes;
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IDiagnosticAging o = dbClassLoadCreateClassDiagnosticAging(tresosDB, result, attributes);
          if (o == null)
            continue;
          // Two agings with the same short name, for example in different packages, leave only the
          // last one read in the map.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IDiagnosticAging>(result.getLong(columns), o));
        }
        result.close();
      }
      // Recursive loading runs over the map's values after the lock is released, as in the set
      // loader.
      if (recurse)
        for (IDiagnosticAging o : classes.values())
          ((IPersistentEntity) o).dbLoadReferenced();
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Implementation for load all AbstractDiagnosticCommonElement, filter by class.
   */
  private static IDiagnosticAging dbClassLoadCreateClassDiagnosticAging(TresosDB tresosDB, ResultSet result,
      List<String> attributes) throws TresosDBException
  {
    try
    {
      // Both loaders depend on this column layout: column 1 is the row id and column 2 is the
      // discriminator.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the discriminator to an implementation class; an unresolved value, or a
      // class that does not implement IDiagnosticAging, makes this return null so the caller skips
      // the row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IDiagnosticAging.class.isAssignableFrom(type))
        return null;
      // The cache is keyed by AbstractDiagnosticCommonElement, so every element kind in the shared
      // table uses one id space; an already cached instance is returned as is and not refreshed
      // from this row.
      IDiagnosticAging o = (IDiagnosticAging) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      if (o == null)
      {
        try
        {
          // Without an attribute list the entity queries its own row through the (TresosDB, long)
          // constructor; with one it reads the current row through the four-argument constructor,
          // so every resolved type must offer both public constructors.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(new Class[]
            { TresosDB.class, Long.TYPE });
            o = (IDiagnosticAging) c.newInstance(new Object[]
            { tresosDB, id });
          }
          else
          {
            Constructor<?> c = type.getConstructor(new Class[]
            { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IDiagnosticAging) c.newInstance(new Object[]
            { tresosDB, id, result, attributes });
          }
          // Adding the new entity to the cache makes later loads of the same id return this same
          // object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Reflection failures become an unchecked IllegalStateException rather than a queued
          // error, so they reach the caller of the loader.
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
   * @see IDiagnosticAging#dbLoad()
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Passing no result set makes the load query this entity's own row.
    return dbLoad(null, null);
  }

  /**
   * Loads the single attributes from the given result set, or queries them if no result set is given.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both the id and the database are required; each missing one is reported by an exception, not
    // a queued error.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The whole load, including any own query, runs under the accessor's monitor.
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // Either argument being null triggers an own query, so a caller's result set is used only
      // together with its attribute list.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticAging_selectClassSingleAttributes");
        // The order of this array defines the column order after the id and discriminator columns,
        // and the same array becomes the attribute list for the index lookups below.
        String attrs[] =
        {
          "category", "uuid", "shortName", "threshold"
        };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("DiagnosticAging_selectClassSingleAttributes"
                , accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() positions the own result set on its row; false is returned when no row has this
          // id. A caller-supplied set must already be positioned by the caller.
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
        String discriminator = result.getString(2);
        // The discriminator must equal this class's value exactly; a row of another element kind
        // queues INVALID_TYPE with this id and returns false.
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
        // While set, the setters' write-through dbSave calls return at once, so values just read
        // are not written straight back to the database.
        m_dbLoop = true;
        int idx;
        // Column index is the list position plus 3; with the own attribute list, threshold at
        // position 3 maps to column 6, after id (1) and discriminator (2).
        idx = attributes.indexOf("category") + 3; // + 1(id) + 1(discriminator) + 1 (JDBC offset)
        // A column whose reported type is NULL marks the attribute invalid instead of setting it.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 3; // + 1(id) + 1(discriminator) + 1 (JDBC offset)
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf("shortName") + 3; // + 1(id) + 1(discriminator) + 1 (JDBC offset)
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        // Threshold is read as a long, matching the INTEGER type used when it is written as NULL.
        idx = attributes.indexOf("threshold") + 3; // + 1(id) + 1(discriminator) + 1 (JDBC offset)
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setThreshold(result.getLong(idx));
        else
          setThresholdInvalid();
        // Only a result set this method opened is closed; a caller's set stays open for the
        // caller's row loop.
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
        // The finally block resets the flag even after an SQL error, so later setter calls write
        // through again.
        m_dbLoop = false;
      }
      // Held custom attributes are dropped only after a successful load; the early false returns
      // leave them untouched.
      m_customAttributes = null;
      return true;
    }

  }

  /**
   * @see IDiagnosticAging#dbLoadReferenced()
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads the parent package and the aging cycle references; with false, each load is skipped
    // when its bulk load is already marked done in the cache.
    dbLoadARPackage(false);
    dbLoadAgingCycle(false);
  }

  /**
   * @see IDiagnosticAging#dbSave()
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // A no-op for entities not yet stored, so setters on a detached instance only change memory.
    if (m_tresosDB != null && m_dbId >= 0)
      dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * @see IDiagnosticAging#dbSave(TresosDB)
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saves both the row and its references into the given database.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * @see IDiagnosticAging#dbSave(TresosDB, int)
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Returns at once during dbLoad, which sets m_dbLoop while it calls the write-through setters.
    if (m_dbLoop)
      return;
    // A stored entity cannot be saved into a second database; the same database, or null, is
    // accepted.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                 "Object is already saved to another TresosDB");
    // refs must carry at least one of the DB_SAVE_BOTH bits, or the call is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // refs == DB_SAVE_ASSOCIATIONS saves only the references, otherwise the entity itself is saved as well
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    // An explicit database attaches the entity to it; null keeps the current one.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    // The parent must already be stored in the same database, so a package has to be saved before
    // the agings it contains.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun and committed here only when none is open; inside a caller's
    // transaction, the caller owns commit and rollback.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      // An association-only save needs an existing row, because the reference is an update of this
      // row's foreign-key column.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveAgingCycle(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        if (m_dbId < 0)
        {
          // Insert parameters: 1 is the discriminator and 2 to 5 are category, uuid, shortName and
          // threshold, in the order of the column array.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticAging_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement(
                  "DiagnosticAging_insertSingleAttributes"
                  , accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type"
                     , new String[] { "category"
                     , "uuid"
                     , "shortName"
                     , "threshold" }
                ));
            }
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            // Invalid attributes are written as SQL NULL, which a later dbLoad turns back into
            // invalid attributes.
            if (isCategoryValid())
              insertSingleAttributes.setString(2, getCategory());
            else
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            if (isUuidValid())
              insertSingleAttributes.setString(3, getUuid());
            else
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            if (isShortNameValid())
              insertSingleAttributes.setString(4, getShortName());
            else
              insertSingleAttributes.setNull(4, Types.VARCHAR);
            if (isThresholdValid())
              insertSingleAttributes.setLong(5, getThreshold());
            else
              insertSingleAttributes.setNull(5, Types.INTEGER);
            // Exactly one inserted row is expected; otherwise the error is queued and the method
            // returns before committing.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated id is read right after the insert; from here the entity counts as
            // stored.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes and the cache entry are added only once the row id is known.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // With DB_SAVE_BOTH, references are written right after the insert, because their update
          // needs the new row id.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveAgingCycle(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          // Update parameters match the insert for 1 to 5; parameter 6 is the row id that selects
          // the row.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticAging_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement(
                  "DiagnosticAging_updateSingleAttributes"
                  , accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type"
                     , new String[] { "category"
                     , "uuid"
                     , "shortName"
                     , "threshold" }
                ));
            }
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid())
              updateSingleAttributes.setString(2, getCategory());
            else
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            if (isUuidValid())
              updateSingleAttributes.setString(3, getUuid());
            else
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            if (isShortNameValid())
              updateSingleAttributes.setString(4, getShortName());
            else
              updateSingleAttributes.setNull(4, Types.VARCHAR);
            if (isThresholdValid())
              updateSingleAttributes.setLong(5, getThreshold());
            else
              updateSingleAttributes.setNull(5, Types.INTEGER);
            updateSingleAttributes.setLong(6, m_dbId);
            // Exactly one updated row is expected; zero, for a row deleted elsewhere, queues an
            // error and returns.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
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
      // Only a transaction begun by this call is committed here.
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      // SQL errors are queued rather than rethrown.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Rolls back a transaction this call began that is still open when it leaves, for example
      // after the early returns on a failed insert or update.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  /**
   * @see IDiagnosticAging#dbDelete()
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting an entity that is not stored does nothing.
    if (!dbIsPersistent())
      return;
    // References are cleared first: the aging cycle column is set to NULL and the package link
    // removed, which may itself delete this entity.
    unsetAllAgingCycle();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticAging_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement(
              "DiagnosticAging_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked; a statement failure is queued and the commit
        // still runs.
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
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    // The entity leaves the cache and is detached; an id of -1 matches the m_dbId < 0 tests that
    // mark an entity as not stored.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * @see IDiagnosticCommonElement#dbGetFactory()
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Every instance returns the same factory singleton.
    return TresosDBFactory.getInstance();
  }

  // ////////////////////////////////////////////////////////////////////
  // Threshold
  // ////////////////////////////////////////////////////////////////////

  @Override
  public synchronized void setThreshold(long threshold) throws TresosDBException
  {
    // Stores the value, sets bit 0 of the validity mask, then writes the whole row through dbSave;
    // a detached entity only changes in memory.
    m_threshold = threshold;
    m_validMask |= (1L << 0L);
    dbSave();
  }

  @Override
  public synchronized long getThreshold()
  {
    // Returns the field even when bit 0 is clear, so callers must check isThresholdValid first.
    return m_threshold;
  }

  @Override
  public synchronized long getValidThreshold() throws TresosDBException
  {
    // An unset threshold throws instead of returning the field, which may still hold an old or
    // default value.
    if (!this.isThresholdValid())
      throw newInvalidQueryException("Threshold");
    return this.getThreshold();
  }

  @Override
  public synchronized boolean isThresholdValid()
  {
    // Bit 0 of m_validMask is the only bit this class uses; validity of the other attributes is
    // checked through their own isValid methods.
    return (m_validMask & (1L << 0L)) == (1L << 0L);
  }

  @Override
  public synchronized boolean isThresholdOptional()
  {
    // Threshold may be absent.
    return true;
  }

  @Override
  public synchronized void setThresholdInvalid() throws TresosDBException
  {
    // Clears only bit 0 and keeps m_threshold; the following save writes NULL for the column.
    m_validMask &= ~(1L << 0L);
    dbSave();
  }

  // ////////////////////////////////////////////////////////////////////
  // AgingCycle
  // ////////////////////////////////////////////////////////////////////
  protected void setAgingCycle_(IDiagnosticOperationCycle agingCycle)
  {
    // Protected wrapper around the public setter.
    setAgingCycle(agingCycle);
  }

  protected DiagnosticOperationCycle getAgingCycle_()
  {
    // Same load-and-check as getAgingCycle, but casts to the implementation class, which throws
    // ClassCastException for any other IDiagnosticOperationCycle.
    dbLoadAgingCycle(false);
    checkAgingCycle();
    return (DiagnosticOperationCycle) m_agingCycle;
  }

  @Override
  public void setAgingCycle(IDiagnosticOperationCycle agingCycle) throws TresosDBException
  {
    // The reference is loaded first so that the comparison runs against the stored value; setting
    // the same instance returns with no database write.
    dbLoadAgingCycle(false);
    if (m_agingCycle == agingCycle)
      return;
    // The cross-database check happens before anything changes, so a rejected call leaves the old
    // reference in place.
    checkSetAgingCycle(agingCycle);
    // The old foreign key is cleared first, which also resets m_dbIsSetAgingCycle so the new id is
    // written below.
    if (m_agingCycle != null)
      dbUnsetAgingCycle(m_agingCycle);
    m_agingCycle = agingCycle;
    if (m_agingCycle != null)
      dbSetAgingCycle(m_agingCycle);
  }

  private void checkSetAgingCycle(IDiagnosticOperationCycle agingCycle) throws TresosDBException
  {
    // Null is allowed and means unset; the check also passes when either side has no database yet.
    if (agingCycle == null)
      return;
    if (dbGetTresosDB() != null && agingCycle.dbGetTresosDB() != null && dbGetTresosDB() != agingCycle.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                 "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllAgingCycle() throws TresosDBException
  {
    // Single-valued, so unsetting all means setting null.
    setAgingCycle(null);
  }

  @Override
  public IDiagnosticOperationCycle getAgingCycle() throws TresosDBException
  {
    // Loads, then drops a reference to a cycle that is no longer stored, before returning it.
    dbLoadAgingCycle(false);
    checkAgingCycle();
    return m_agingCycle;
  }

  @Override
  public IDiagnosticOperationCycle getValidAgingCycle() throws TresosDBException
  {
    // Throws for an unset reference instead of returning null.
    if (!isAgingCycleValid())
      throw newInvalidQueryException("AgingCycle");
    return getAgingCycle();
  }

  @Override
  public boolean isAgingCycleValid() throws TresosDBException
  {
    dbLoadAgingCycle(false);
    checkAgingCycle();
    // Valid exactly when a cycle is referenced after loading and checking.
    return m_agingCycle != null;
  }

  @Override
  public boolean isAgingCycleOptional()
  {
    return true;
  }

  private void checkAgingCycle() throws TresosDBException
  {
    // When this aging is stored but its cycle is not (for example, the cycle was deleted), the
    // reference is dropped through setAgingCycle(null), which writes NULL to the column.
    if (dbIsPersistent() && m_agingCycle != null && !m_agingCycle.dbIsPersistent())
    {
      setAgingCycle((IDiagnosticOperationCycle) null);
    }
  }

  @SuppressWarnings("boxing")
  private void dbSetAgingCycle(IDiagnosticOperationCycle agingCycle) throws TresosDBException
  {
    // Delegates with DB_SAVE_BOTH as the save mode.
    dbSetAgingCycle(agingCycle, DB_SAVE_BOTH);
  }

  /**
   * True while the foreign-key column holds the in-memory reference, so repeated saves skip the
   * update and an unset only writes when something was written.
   */
  private boolean m_dbIsSetAgingCycle = false;

  @SuppressWarnings("boxing")
  private void dbSetAgingCycle(IDiagnosticOperationCycle agingCycle, int ref) throws TresosDBException
  {
    // For a transient entity nothing is written; the reference stays in memory until
    // dbSaveAgingCycle runs after the insert.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // The target cycle must be stored first; otherwise the exception names this element's path
        // and the reference.
        if (!agingCycle.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticAging", "agingCycle", this.getNearestIdentifiableAsPath(),
                  "IDiagnosticOperationCycle"));
        if (!m_dbIsSetAgingCycle)
        {
          long otherId = agingCycle.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticAging_dbSetAgingCycle");
          try
          {
            if (query == null)
              query = accessor.createPreparedStatement("DiagnosticAging_dbSetAgingCycle", accessor.createUpdateRow(
                  "DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticAging_AgingCycle_ID" }));
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after a successful update; on failure the error is queued and
            // the flag stays false, so a later save writes the reference again.
            m_dbIsSetAgingCycle = true;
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

  private void dbUnsetAgingCycle(IDiagnosticOperationCycle agingCycle)
  {
    // Writes only when stored and a reference was written; the flag is cleared in every case
    // afterwards.
    if (dbIsPersistent() && m_dbIsSetAgingCycle)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAging_dbSetAgingCycle");
        try
        {
          if (query == null)
            query = accessor.createPreparedStatement("DiagnosticAging_dbSetAgingCycle", accessor.createUpdateRow(
                "DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticAging_AgingCycle_ID" }));
          // Writes NULL into the foreign-key column, using the same cached statement as
          // dbSetAgingCycle.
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
    m_dbIsSetAgingCycle = false;
  }

  /**
   * Load referenced object to cache.
   *
   * @param recurse true to reload even if already loaded and to load the referenced elements recursively
   */
  @SuppressWarnings("boxing")
  protected void dbLoadAgingCycle(boolean recurse)
  {
    // One join query loads every operation cycle referenced by any aging row and assigns each
    // aging its m_agingCycle; the cache's loaded marker makes this run once per cache unless
    // recurse is true.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // The marker is the one set after the loop below, keyed by this element's type and the
        // number 25.
        if (!recurse && cache.isLoaded(dbGetType(), 25))
          return;
        // The operation cycle's column names are passed to both the statement builder and the
        // loader, so column indices match on both sides.
        List<String> dbLoadAttributesAgingCycleLocal = Arrays.asList(
            new String[] { "category", "uuid", "shortName", "automaticEnd", "cycleAutostart", "cycleStatusStorage", "type" });
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAging_dbLoadAgingCycle");
        try
        {
          if (query == null)
            query = accessor.createPreparedStatement(
                "DiagnosticAging_dbLoadAgingCycle"
                , accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type"
                   , "DIA2_DiagnosticCommonElement" , "ID" , "DiagnosticAging_AgingCycle_ID"
                   , dbLoadAttributesAgingCycleLocal.toArray(new String[dbLoadAttributesAgingCycleLocal.size()])));
          // Collects pairs of referring aging row id and loaded cycle, read from the query's last
          // column.
          List<Pair<Long, IDiagnosticOperationCycle>> referencedIds = new ArrayList<Pair<Long, IDiagnosticOperationCycle>>();
          DiagnosticOperationCycle.dbClassLoadDiagnosticOperationCycle(m_tresosDB,
              query, dbLoadAttributesAgingCycleLocal, recurse, referencedIds);
          // Resetting first leaves this aging at null when no row references a cycle for it; its
          // own pair, if any, sets it again in the loop.
          m_agingCycle = null;
          boolean isDbClassLoadDiagnosticAging = false;
          for (Pair<Long, IDiagnosticOperationCycle> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IDiagnosticAging other = (IDiagnosticAging) cache.getEntity(dbGetType(), id);
            // An aging missing from the cache triggers one full load of all aging rows, guarded by
            // the flag, then a second lookup; ids still missing are skipped.
            if (other == null && !isDbClassLoadDiagnosticAging)
            {
              dbClassLoadDiagnosticAging(m_tresosDB, false);
              isDbClassLoadDiagnosticAging = true;
              other = (IDiagnosticAging) cache.getEntity(dbGetType(), id);
            }
            // The instanceof check skips nulls and other implementations, whose fields cannot be
            // set here.
            if (other instanceof DiagnosticAging)
            {
              ((DiagnosticAging) other).m_agingCycle = referencedId.getLast();
              ((DiagnosticAging) other).m_dbIsSetAgingCycle = true;
            }
          }
          // The marker is set even when some pairs were skipped, so later calls without recurse do
          // not retry them.
          cache.setLoaded(dbGetType(), 25);
        }
        catch (TresosDBException e)
        {
          // Query failures are queued and the marker stays unset, so the next call tries again.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Save referenced element.
   *
   * @param ref
   * @throws TresosDBException
   */
  protected void dbSaveAgingCycle(int ref) throws TresosDBException
  {
    // Writes the foreign key only when both this entity is stored and a cycle is referenced; the
    // mode is passed through unchanged.
    if (dbIsPersistent() && m_agingCycle != null)
      dbSetAgingCycle(m_agingCycle, ref);
  }

  // ////////////////////////////////////////////////////////////////////
  // Private Fields
  // ////////////////////////////////////////////////////////////////////

  private long m_validMask = 0L;

  /**
   * Null means unset or not yet loaded; the getters load before they read it.
   */
  private IDiagnosticOperationCycle m_agingCycle = null;

  /**
   * Meaningful only while bit 0 of m_validMask is set.
   */
  protected long m_threshold;

  // ////////////////////////////////////////////////////////////////////
  // IClassEntity functionality
  // ////////////////////////////////////////////////////////////////////

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelEntity#getParentTypes()
   */
  static public List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists two possible parent types, while modelGetParent below resolves only the package.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
   */
  @Override
  public IClassEntity modelGetParent()
  {
    // The parent is the package this aging belongs to; without one there is no parent.
    IClassEntity parent = (IClassEntity) this.getARPackage();
    if (parent != null)
      return parent;
    return null;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
   */
  @Override
  public boolean modelHasParent()
  {
    // Derived from modelGetParent, so it follows the package link only.
    return modelGetParent() != null;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Returns null for every entity, since this element has no children to name.
    return null;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAcceptsChilds()
   */
  public boolean modelAcceptsChilds()
  {
    // This element takes no children, which the child methods below follow.
    return false;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
   */
  @Override
  public List<String> modelGetChildNames()
  {
    // Shared empty list, so it cannot be modified.
    return Collections.emptyList();
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // A new mutable empty list on each call.
    return new LinkedList<IClassEntity>();
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(String)
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    // Empty for every name, including names unknown to the model.
    return new LinkedList<IClassEntity>();
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(String,
   *      IClassEntity)
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // With only a default branch, every name throws, as this element has no child kinds; a null
    // name throws NullPointerException from the switch.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(String,
   *      IClassEntity)
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    // Every name throws, for the same reason as modelAddChild.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(String)
   */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // Every name throws, because no child kind exists to describe.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(String)
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    // Every name throws, because no child kind exists.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(String)
   */
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    // Every name throws, because no child kind exists.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * @see IClassEntity#modelGetChildType(String)
   */
  public Class<?> modelGetChildType(String name)
  {
    // Every name throws, because no child kind exists.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Built lazily on first use and shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;

  /**
   * @see IClassEntity#modelGetReferenceNames()
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    // The only reference name is agingCycle.
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[]{
                    "agingCycle"
        });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * @see IClassEntity#modelGetReferences()
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // getAgingCycle is called twice; the second call finds the bulk load already marked done.
    if (getAgingCycle() != null)
      results.add((IClassEntity) getAgingCycle());
    return results;
  }

  /**
   * @see IClassEntity#modelGetReferences(String)
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A null name throws NullPointerException from the switch; unknown names throw
    // TresosDBException.
    switch (name)
    {
      case "agingCycle":
        if (getAgingCycle() != null)
          results.add((IClassEntity) getAgingCycle());
        return results;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * @see IClassEntity#modelIsReferenceAtpSplitable(String)
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      case "agingCycle":
        // The aging cycle reference is reported as splittable.
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * @see IClassEntity#modelIsReferenceAutosarOrig(String)
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      case "agingCycle":
        // Reported as true for agingCycle.
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * @see IClassEntity#modelIsReferenceOrdered(String)
   */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      case "agingCycle":
        // A single reference, so there is no order to keep.
        return false;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * @see IClassEntity#modelAddReference(String, IClassEntity)
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "agingCycle":
        // Rejects any reference that is not an operation cycle before calling the setter.
        if (!(ref instanceof IDiagnosticOperationCycle))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IDiagnosticOperationCycle.class.getSimpleName());
        // Replaces any current cycle, since the reference holds at most one.
        setAgingCycle((IDiagnosticOperationCycle) ref);
        return;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * @see IClassEntity#modelRemoveReference(String, IClassEntity)
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "agingCycle":
        if (!(ref instanceof IDiagnosticOperationCycle))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IDiagnosticOperationCycle.class.getSimpleName());
        // The passed ref is only type-checked; the current reference is cleared even if it is a
        // different cycle.
        setAgingCycle((IDiagnosticOperationCycle) null);
        return;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * @see IClassEntity#modelIsSingleValueReference(String)
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      case "agingCycle":
        // The aging cycle holds at most one target.
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Shared, lazily built list of attribute names used by modelGetAttributeNames.
   */
  private static List<String> s_modelAttributeNames = null;

  /**
   * @see IClassEntity#modelGetReferenceType(String)
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      case "agingCycle":
        // The declared target type of the reference is the interface, not the implementation
        // class.
        return IDiagnosticOperationCycle.class;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * @see IClassEntity#modelGetAttributeNames()
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // Same order as the database columns and the attribute list in dbLoad.
      List<String> modelAttributeNames = Arrays.asList(new String[]{
                    "category"
                  , "uuid"
                  , "shortName"
                  , "threshold"
        });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * @see IClassEntity#modelGetAttribute(String)
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // The list is empty for an invalid attribute and holds one value for a valid one.
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
      case "category":
        if (isCategoryValid())
          results.add(getCategory());
        break;

      case "uuid":
        if (isUuidValid())
          results.add(getUuid());
        break;

      case "shortName":
        if (isShortNameValid())
          results.add(getShortName());
        break;

      case "threshold":
        if (isThresholdValid())
          results.add(getThreshold());
        // The long threshold is boxed to Long when added.
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * @see IClassEntity#modelGetAttributes()
   */
  public List<Object> modelGetAttributes()
  {
    // Only valid attributes are added, so positions shift: with uuid invalid the list is category,
    // shortName, threshold and cannot be mapped back by index.
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    if (isShortNameValid())
      results.add(getShortName());
    if (isThresholdValid())
      results.add(getThreshold());
    return results;
  }

  /**
   * @see IClassEntity#modelAddAttribute(String, Object)
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "category":
        // Values are cast to the attribute's type; a wrong type throws ClassCastException, and a
        // null threshold throws NullPointerException when unboxed.
        setCategory((String) value);
        break;

      case "uuid":
        setUuid((String) value);
        break;

      case "shortName":
        setShortName((String) value);
        break;

      case "threshold":
        setThreshold((Long) value);
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @see IClassEntity#modelRemoveAttribute(String, Object)
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "category":
        // The value argument is ignored; removing an attribute marks it invalid.
        setCategoryInvalid();
        break;

      case "uuid":
        setUuidInvalid();
        break;

      case "shortName":
        setShortNameInvalid();
        break;

      case "threshold":
        setThresholdInvalid();
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @see IClassEntity#modelIsSingleValueAttribute(String)
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "category":
        // Every attribute of this element holds a single value.
        return true;

      case "uuid":
        return true;

      case "shortName":
        return true;

      case "threshold":
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @see IClassEntity#modelGetAttributeType(String)
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "category":
        return String.class;

      case "uuid":
        return String.class;

      case "shortName":
        return String.class;

      case "threshold":
        // Reports the primitive long, while modelGetAttribute returns the value boxed as Long.
        return long.class;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IVerifierEntity#verify(lorlara.tresos.tresosdb.api.model.IVerifier,
   *      boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive,
                     APIOperationStatus status)
  {
    // A compatible verifier runs the superclass checks, then the checks for this class; a null
    // verifier or one of another kind only records a status, and only when status is not null.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyDiagnosticAging(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticaging.DiagnosticAging"));
      }
    }
    else
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticaging.DiagnosticAging"));
      }
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IContainer#getCustomAttributeDefinitions()
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attribute definitions are looked up by the factory's model type and the entity name
    // DiagnosticAging.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
        "DiagnosticAging");
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IContainer#getCustomAttributeDefinition(java.lang.String)
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Single-definition lookup using the same model type and entity name as the full map.
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
        "DiagnosticAging", attributeName);
  }

}
