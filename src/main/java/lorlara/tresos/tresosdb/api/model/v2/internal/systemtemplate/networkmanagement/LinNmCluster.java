/*
 * Persists a LIN network-management cluster entity in the SYS2_NmCluster table and exposes it to a
 * generic, name-driven model API. The static loaders run a prepared query and map each row's
 * discriminator in column 2 to a class through the factory. They reuse instances from the
 * accessor's entity cache or build them reflectively through the public deprecated constructors,
 * and can then follow references through dbLoadReferenced. dbLoad reads eleven scalar attributes
 * while m_dbLoop is set, so that setter-driven saves are ignored. dbSave inserts or updates the
 * same eleven columns, opening a transaction only when none is active, and dbDelete detaches
 * children and references before it removes the row. The model* methods answer queries by name for
 * one child kind (nmNode), one reference (communicationCluster) and the eleven attributes.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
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
 * The DB_SAVE_* flags used unqualified in the save methods come in through the inherited types,
 * not from declarations in this class.
 */
public class LinNmCluster extends  AbstractNmCluster implements IPersistentEntity, IIdentifiableClassEntity, ILinNmCluster , IConstants, IModelElementNames
{
  /**
   * Used by newInstance to make a blank copy: the entity gets a fresh random UUID but no short
   * name and no database.
   */
  protected LinNmCluster()
  {
    super();
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Assert rejects an empty short name before it is stored; each instance made here also gets its
   * own random UUID, which stays the entity's uuid until a setter or dbLoad replaces it.
   */
  public LinNmCluster(String shortName)
  {
    super();
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Reports the ILinNmCluster interface rather than this implementation class, so callers that
   * compare entity types see the API type.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return ILinNmCluster.class;
  }

  /**
   * Static, so it is resolved once when the class is initialised. It is written into the
   * NmCluster_Type column on insert and update, and dbLoad compares each loaded row against it to
   * reject rows of other cluster types.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
      .getType(LinNmCluster.class);

  /**
   * Must stay public: dbClassLoadCreateClassLinNmCluster finds it with Class.getConstructor, which
   * only returns public constructors. dbLoad runs its own query for the id, so a negative id or a
   * null tresosDB makes this constructor throw.
   */
  @Deprecated
  public LinNmCluster(final TresosDB tresosDB, final long id)
  {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad();
  }

  /**
   * Reflective counterpart used when the loader already holds a result row positioned on this
   * entity; dbLoad then reads the columns named in attributes from that row instead of querying
   * again.
   */
  @Deprecated
  public LinNmCluster(final TresosDB tresosDB, final long id, final ResultSet result,
      final List<String> attributes)
  {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Returns at once when the same database is passed again, so the superclass logic runs only for
   * a real change of database.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of SYS2_NmCluster whose type maps to ILinNmCluster; rows of other cluster
   * types are filtered out later by dbClassLoadCreateClassLinNmCluster.
   */
  public static LinkedHashSet<ILinNmCluster> dbClassLoadLinNmCluster(TresosDB tresosDB,
      boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached on the accessor under this name, so the select is built only on the
    // first call and reused afterwards.
    PreparedStatement selectIds = accessor.getPreparedStatement("LinNmCluster_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("LinNmCluster_selectIds",
          accessor.createSelectIds("SYS2_NmCluster", "ID", "NmCluster_Type", null));
    }

    // Passing null attributes makes each newly created instance query its own row, because the
    // two-argument constructor is chosen.
    return dbClassLoadLinNmCluster(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a single entity by database id and returns null when no matching row exists or when an
   * SQL error occurred, which is then queued on tresosDB.
   */
  public static ILinNmCluster dbClassLoadLinNmCluster(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "LinNmCluster_selectClassById",
        accessor.createSelectRowById("SYS2_NmCluster", "ID", "NmCluster_Type", null));
    try
    {
      // Parameter 1 of the select-by-id statement is the ID column value.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return (null);
    }

    LinkedHashSet<ILinNmCluster> loadedClasses = dbClassLoadLinNmCluster(tresosDB, selectClassById, null,
        recurse);
    // At most one row can match an id, so the first element of the set is the result; an empty set
    // (missing row, other subtype, failed query) yields null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next()
        : null;
  }

  /**
   * Convenience overload that does not collect referring ids.
   */
  public static LinkedHashSet<ILinNmCluster> dbClassLoadLinNmCluster(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadLinNmCluster(tresosDB, statement, attributes, recurse, (List) null);
  }

  /**
   * Runs statement and turns each row into a cached or newly built entity. The statement must
   * return the ID in column 1 and the discriminator in column 2, followed by the columns named in
   * attributes when that list is not null.
   */
  public static LinkedHashSet<ILinNmCluster> dbClassLoadLinNmCluster(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, ILinNmCluster>> referingIds)
  {
    LinkedHashSet<ILinNmCluster> classes = new LinkedHashSet<ILinNmCluster>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Locking the accessor keeps the query and the iteration over its result from interleaving
      // with other users of the same accessor.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          // A failed query is reported through the error queue and yields an empty set rather than
          // an exception.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return (classes);
        }
        if (result == null)
        {
          return (classes);
        }
        // The column count is read only when referring ids are collected; the referring id is
        // taken from the last column of each row.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          // A null result means the row's discriminator maps to a type other than ILinNmCluster,
          // so the row is skipped.
          ILinNmCluster o = dbClassLoadCreateClassLinNmCluster(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // The LinkedHashSet keeps row order, and because instances come from the entity cache,
          // the same entity appearing in two rows is added only once.
          classes.add(o);
          if (referingIds != null)
          {
            // Example: a statement selecting ID, type and one referring column has 3 columns, so
            // each pair holds the value of column 3 and the entity built from that row. Pairs are
            // recorded for every row, even when the set already held the entity.
            referingIds.add(new Pair<Long, ILinNmCluster>(
                new Long(result.getLong(columns)), o));
          }
        }
        // The result is closed before recursion, so dbLoadReferenced later runs outside the
        // accessor lock.
        result.close();
      }
      // Referenced entities are loaded only after all rows are read, which keeps nested queries
      // from running while this result set is still open.
      if (recurse)
      {
        for (ILinNmCluster o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      // An SQLException during iteration queues an error and returns whatever entities were
      // collected so far.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return (classes);
  }

  /**
   * Same as the set loader but keyed by short name; this overload does not collect referring ids.
   */
  public static LinkedHashMap<String, ILinNmCluster> dbClassLoadIdentifiableLinNmCluster(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableLinNmCluster(tresosDB, statement, attributes, recurse,
        (List<Pair<Long, ILinNmCluster>>) null);
  }

  /**
   * Same row handling as dbClassLoadLinNmCluster; only the collection differs.
   */
  public static LinkedHashMap<String, ILinNmCluster> dbClassLoadIdentifiableLinNmCluster(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, ILinNmCluster>> referingIds)
  {
    LinkedHashMap<String, ILinNmCluster> classes = new LinkedHashMap<String, ILinNmCluster>();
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
          return (classes);
        }
        if (result == null)
        {
          return (classes);
        }
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ILinNmCluster o = dbClassLoadCreateClassLinNmCluster(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // Keyed by short name: two rows with the same short name leave only the later entity in
          // the map, in the position of the first, while referingIds still receives a pair for
          // both.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, ILinNmCluster>(
                new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        // Referenced entities are loaded for each entity that ended up in the map.
        for (ILinNmCluster o : classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      // As in the set loader, an SQL error leaves a partial map that is still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return (classes);
  }

  /**
   * Builds or reuses the entity for the current row. It returns null for rows of another type or
   * on SQL errors, and throws IllegalStateException when reflection fails.
   */
  private static ILinNmCluster dbClassLoadCreateClassLinNmCluster(TresosDB tresosDB, ResultSet result,
      List<String> attributes) throws TresosDBException
  {
    try
    {
      // Column 1 always carries the ID, column 2 the discriminator, whatever statement produced
      // the row.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the stored discriminator back to an implementation class; an unknown
      // discriminator gives null, and the row is skipped.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Shared cluster tables hold other subtypes too, so only classes assignable to ILinNmCluster
      // are built here.
      if (type == null || !ILinNmCluster.class.isAssignableFrom(type))
      {
        return null;
      }

      // The cache is keyed by AbstractNmCluster.class and the id, so one row maps to a single
      // instance whichever cluster subtype loaded it first.
      ILinNmCluster o = (ILinNmCluster)accessor.getPersistentEntityCache().getEntity(AbstractNmCluster.class, id);
      if (o == null)
      {
        try
        {
          Constructor<?> c;
          // Without attributes the two-argument constructor is used and the entity runs its own
          // query; otherwise the four-argument one reads from the current row.
          if (attributes == null)
          {
            c = type.getConstructor(new Class[] {TresosDB.class, long.class});
            o = (ILinNmCluster)c.newInstance(new Object[] {tresosDB, id});
          }
          else
          {
            c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
            o = (ILinNmCluster)c.newInstance(new Object[] {tresosDB, id, result, attributes});
          }
          // Registering the new instance makes later rows and later loads with the same id return
          // this same object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Reflection errors are not queued but rethrown unchecked, carrying the class name and
          // the cause.
          throw new IllegalStateException(
              "Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return (o);
    }
    catch (SQLException e)
    {
      // A failed column read is queued as FAILED_SELECT, and null lets the caller skip the row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return (null);
  }

  /**
   * Null arguments force dbLoad to run its own select by id.
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Fills this entity's scalar attributes from the database and returns false on a missing row, a
   * wrong type or an SQL error. Requires m_dbId >= 0 and m_tresosDB set, otherwise it throws.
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
      // A missing result or attribute list means the entity must fetch its own row; both must be
      // given together to reuse a caller's row.
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("LinNmCluster_selectClassSingleAttributes");
        // The order of this array fixes the column positions used below and must match the names
        // listed in the insert and update statements.
        String[] attrs =
            {"nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId",
                "nmPncParticipation", "nmNodeIdEnabled", "nmRepeatMsgIndEnabled",
                "nmNodeDetectionEnabled", "pncClusterVectorLength", "category",
                "uuid", "shortName"
            };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("LinNmCluster_selectClassSingleAttributes",
                accessor.createSelectRowById("SYS2_NmCluster", "ID", "NmCluster_Type", attrs));
          }

          // The fixed list replaces any attributes argument, so the index lookups below match the
          // columns of the statement just built.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() positions the own result on the row; a missing row returns false without
          // queuing an error.
          if (result == null || !result.next())
          {
            return (false);
          }
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return (false);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return (false);
        }
      }

      try
      {
        String discriminator = result.getString(2);
        // A row whose discriminator differs, for example one of another cluster type under the
        // same id, queues INVALID_TYPE and loads nothing.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(
              TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return (false);
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return (false);
      }

      try
      {
        /* m_dbLoop gives indication to the methods of attribute value changes
         * that the change should not be saved to the DB.
         */
        m_dbLoop = true;

        // attribute columns start after the id and discriminator columns
        int idx;
        // Columns 1 and 2 are the ID and discriminator, so an attribute at list index i sits in
        // column i + 3. Example: nmChannelId has index 2 in the own-query list and is read from
        // column 5.
        idx = attributes.indexOf("nmSynchronizingNetwork") + 3;
        // The column's metadata type picks the path: unless it reports Types.NULL the value is
        // read; otherwise the attribute is marked invalid instead of being set.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setNmSynchronizingNetwork(result.getBoolean(idx));
        }
        else
        {
          setNmSynchronizingNetworkInvalid();
        }

        idx = attributes.indexOf("nmChannelSleepMaster") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setNmChannelSleepMaster(result.getBoolean(idx));
        }
        else
        {
          setNmChannelSleepMasterInvalid();
        }

        idx = attributes.indexOf("nmChannelId") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // nmChannelId is stored as text and parsed back with Long.valueOf; for example the text
          // 12 becomes the Long 12.
          setNmChannelId(Long.valueOf(result.getString(idx)));
        }
        else
        {
          setNmChannelIdInvalid();
        }

        idx = attributes.indexOf("nmPncParticipation") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setNmPncParticipation(result.getBoolean(idx));
        }
        else
        {
          setNmPncParticipationInvalid();
        }

        idx = attributes.indexOf("nmNodeIdEnabled") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setNmNodeIdEnabled(result.getBoolean(idx));
        }
        else
        {
          setNmNodeIdEnabledInvalid();
        }

        idx = attributes.indexOf("nmRepeatMsgIndEnabled") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setNmRepeatMsgIndEnabled(result.getBoolean(idx));
        }
        else
        {
          setNmRepeatMsgIndEnabledInvalid();
        }

        idx = attributes.indexOf("nmNodeDetectionEnabled") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setNmNodeDetectionEnabled(result.getBoolean(idx));
        }
        else
        {
          setNmNodeDetectionEnabledInvalid();
        }

        idx = attributes.indexOf("pncClusterVectorLength") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // pncClusterVectorLength is read as a long, although the save methods bind its null as
          // Types.INTEGER.
          setPncClusterVectorLength(result.getLong(idx));
        }
        else
        {
          setPncClusterVectorLengthInvalid();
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
          // The stored uuid replaces the random one assigned by the constructor.
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }

        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // Short name is read last, matching its last place in the attribute list.
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }

        // Only a result opened by this method is closed; a result passed in by a loader stays open
        // for the loader's loop.
        if (ownQuery)
        {
          result.close();
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return (false);
      }
      finally
      {
        // Cleared in finally so that later setter calls are saved again, even when a column read
        // failed.
        m_dbLoop = false;
      }

      // delete loaded attributes
      m_customAttributes = null;
      // True only after the type check passed and every attribute was read.
      return (true);
    }
  }

  /**
   * Loads the communication cluster, the nm nodes and the nm config, each with the argument false.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadCommunicationCluster(false);
    dbLoadNmNode(false);
    dbLoadNmConfig(false);
  }

  /**
   * An entity that is not attached to a database or has no id is silently ignored, so a new entity
   * must be saved first through dbSave(TresosDB).
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if ((m_tresosDB == null) || (m_dbId < 0))
    {
      return;
    }
    // With a null database argument the save falls through to the update or association path of
    // the current database.
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saves both the entity row and its associations.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Inserts the row when m_dbId is negative, otherwise updates it, and saves associations when
   * refs asks for them. refs must share a bit with DB_SAVE_BOTH, and DB_SAVE_ASSOCIATIONS alone
   * requires an existing row.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Setters call back into saving while dbLoad copies columns into fields; returning here keeps
    // a load from writing its own values back.
    if (m_dbLoop)
    {
      // Ignore calls made while loading from the database.
      return;
    }
    // A persisted entity cannot be moved to a second database; this guard runs before any other
    // check.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Object is already saved to another TresosDB");
    }
    // refs with no bit in common with DB_SAVE_BOTH asks for nothing to be saved and is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "refs is not set");
    }
    // Passing a database explicitly to an entity that already has an id saves nothing unless only
    // associations are requested.
    if (tresosDB != null && m_dbId >= 0
        && refs != DB_SAVE_ASSOCIATIONS)
    {
      // Object already saved
      return;
    }

    // A null argument means the current database; a non-null one attaches the entity to it.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null)
    {
      // The NmConfig parent, when present, must already be stored in the same database, otherwise
      // the save throws.
      if (parentEntity.dbGetTresosDB() != tresosDB)
      {
        throw new TresosDBException(TresosDBException.CODE_DATABASE,
            "Parent element is not part of the database");
      }
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The transaction state is recorded so that this call begins, commits and rolls back only a
    // transaction it opened itself; inside a caller's transaction, errors are just queued.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // The associations-only path needs the entity row to exist already, because the references
      // are stored against m_dbId.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
              "Entity is not persistent");
        }

        dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
        dbSaveNmNode(DB_SAVE_ASSOCIATIONS);
        dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // A negative id means the entity has no row yet, so a new row is inserted.
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinNmCluster_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              // The column names here are the same eleven, in the same order, as in dbLoad, and
              // they fix the parameter positions below.
              insertSingleAttributes = accessor.createPreparedStatement("LinNmCluster_insertSingleAttributes",
                  accessor.createInsertRow("SYS2_NmCluster", "NmCluster_Type",
                      new String[] { "nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId",
                          "nmPncParticipation", "nmNodeIdEnabled", "nmRepeatMsgIndEnabled",
                          "nmNodeDetectionEnabled", "pncClusterVectorLength", "category",
                          "uuid", "shortName" }));
            }

            // Parameter 1 is the discriminator; parameters 2 to 12 follow the column order above,
            // with invalid attributes bound as SQL NULL.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isNmSynchronizingNetworkValid())
            {
              insertSingleAttributes.setBoolean(2, getNmSynchronizingNetwork());
            }
            else
            {
              insertSingleAttributes.setNull(2, Types.BOOLEAN);
            }
            if (isNmChannelSleepMasterValid())
            {
              insertSingleAttributes.setBoolean(3, getNmChannelSleepMaster());
            }
            else
            {
              insertSingleAttributes.setNull(3, Types.BOOLEAN);
            }
            if (isNmChannelIdValid())
            {
              // nmChannelId is written as its decimal text, the form dbLoad parses with
              // Long.valueOf.
              insertSingleAttributes.setString(4, getNmChannelId().toString());
            }
            else
            {
              insertSingleAttributes.setNull(4, Types.VARCHAR);
            }
            if (isNmPncParticipationValid())
            {
              insertSingleAttributes.setBoolean(5, getNmPncParticipation());
            }
            else
            {
              insertSingleAttributes.setNull(5, Types.BOOLEAN);
            }
            if (isNmNodeIdEnabledValid())
            {
              insertSingleAttributes.setBoolean(6, getNmNodeIdEnabled());
            }
            else
            {
              insertSingleAttributes.setNull(6, Types.BOOLEAN);
            }
            if (isNmRepeatMsgIndEnabledValid())
            {
              insertSingleAttributes.setBoolean(7, getNmRepeatMsgIndEnabled());
            }
            else
            {
              insertSingleAttributes.setNull(7, Types.BOOLEAN);
            }
            if (isNmNodeDetectionEnabledValid())
            {
              insertSingleAttributes.setBoolean(8, getNmNodeDetectionEnabled());
            }
            else
            {
              insertSingleAttributes.setNull(8, Types.BOOLEAN);
            }
            if (isPncClusterVectorLengthValid())
            {
              insertSingleAttributes.setLong(9, getPncClusterVectorLength());
            }
            else
            {
              // pncClusterVectorLength is written with setLong but its null is typed as INTEGER.
              insertSingleAttributes.setNull(9, Types.INTEGER);
            }
            if (isCategoryValid())
            {
              insertSingleAttributes.setString(10, getCategory());
            }
            else
            {
              insertSingleAttributes.setNull(10, Types.VARCHAR);
            }
            if (isUuidValid())
            {
              insertSingleAttributes.setString(11, getUuid());
            }
            else
            {
              insertSingleAttributes.setNull(11, Types.VARCHAR);
            }
            if (isShortNameValid())
            {
              insertSingleAttributes.setString(12, getShortName());
            }
            else
            {
              insertSingleAttributes.setNull(12, Types.VARCHAR);
            }
            // Anything other than exactly one inserted row queues an error and returns before an
            // id is taken. The transaction opened here stays uncommitted, and the finally block
            // rolls it back.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated id is fetched right after the insert; the custom attributes, the cache
            // entry and the child saves that follow all rely on it.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // save custom attributes
          dbSaveCustomAttributes();

          // add new entity to cache
          accessor.getPersistentEntityCache().addEntity(this);

          // save child and reference elements
          dbSaveNmNode(DB_SAVE_ENTITY);

          // For a new entity the references are stored only when refs includes
          // DB_SAVE_ASSOCIATIONS, and only after the child nodes were saved as entities.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
            dbSaveNmNode(DB_SAVE_ASSOCIATIONS);
            dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          // The row exists, so its eleven columns are overwritten; children and associations are
          // not touched on this path.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinNmCluster_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              // The update statement takes the discriminator and the eleven attributes in the same
              // order as the insert, with the ID last.
              updateSingleAttributes = accessor.createPreparedStatement("LinNmCluster_updateSingleAttributes",
                  accessor.createUpdateRow("SYS2_NmCluster", "ID", "NmCluster_Type",
                      new String[] { "nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId",
                          "nmPncParticipation", "nmNodeIdEnabled", "nmRepeatMsgIndEnabled",
                          "nmNodeDetectionEnabled", "pncClusterVectorLength", "category",
                          "uuid", "shortName" }));
            }

            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            if (isNmSynchronizingNetworkValid())
            {
              updateSingleAttributes.setBoolean(2, getNmSynchronizingNetwork());
            }
            else
            {
              updateSingleAttributes.setNull(2, Types.BOOLEAN);
            }

            if (isNmChannelSleepMasterValid())
            {
              updateSingleAttributes.setBoolean(3, getNmChannelSleepMaster());
            }
            else
            {
              updateSingleAttributes.setNull(3, Types.BOOLEAN);
            }

            if (isNmChannelIdValid())
            {
              updateSingleAttributes.setString(4, getNmChannelId().toString());
            }
            else
            {
              updateSingleAttributes.setNull(4, Types.VARCHAR);
            }

            if (isNmPncParticipationValid())
            {
              updateSingleAttributes.setBoolean(5, getNmPncParticipation());
            }
            else
            {
              updateSingleAttributes.setNull(5, Types.BOOLEAN);
            }

            if (isNmNodeIdEnabledValid())
            {
              updateSingleAttributes.setBoolean(6, getNmNodeIdEnabled());
            }
            else
            {
              updateSingleAttributes.setNull(6, Types.BOOLEAN);
            }

            if (isNmRepeatMsgIndEnabledValid())
            {
              updateSingleAttributes.setBoolean(7, getNmRepeatMsgIndEnabled());
            }
            else
            {
              updateSingleAttributes.setNull(7, Types.BOOLEAN);
            }

            if (isNmNodeDetectionEnabledValid())
            {
              updateSingleAttributes.setBoolean(8, getNmNodeDetectionEnabled());
            }
            else
            {
              updateSingleAttributes.setNull(8, Types.BOOLEAN);
            }

            if (isPncClusterVectorLengthValid())
            {
              updateSingleAttributes.setLong(9, getPncClusterVectorLength());
            }
            else
            {
              updateSingleAttributes.setNull(9, Types.INTEGER);
            }

            if (isCategoryValid())
            {
              updateSingleAttributes.setString(10, getCategory());
            }
            else
            {
              updateSingleAttributes.setNull(10, Types.VARCHAR);
            }

            if (isUuidValid())
            {
              updateSingleAttributes.setString(11, getUuid());
            }
            else
            {
              updateSingleAttributes.setNull(11, Types.VARCHAR);
            }

            if (isShortNameValid())
            {
              updateSingleAttributes.setString(12, getShortName());
            }
            else
            {
              updateSingleAttributes.setNull(12, Types.VARCHAR);
            }
            // Parameter 13 is the ID in the WHERE clause, after the discriminator and the eleven
            // attribute values.
            updateSingleAttributes.setLong(13, m_dbId);
            // An update that touches zero rows, for example because the row was removed elsewhere,
            // queues an error and returns before commit.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to update row " + m_dbId + " of SYS2_NmCluster"));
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
      // Only a transaction begun by this call is committed here; a caller's transaction is left to
      // the caller.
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
        // If this call opened the transaction and it is still open, because of an early return or
        // an SQLException, it is rolled back.
        if (accessor.hasTransaction())
        {
          accessor.rollbackTransaction();
        }
      }
    }
  }

  /**
   * Removes the entity together with its children and references, then detaches it from the
   * database so that it counts as not persistent.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting an entity that was never stored, or was already deleted, does nothing.
    if (!dbIsPersistent())
    {
      return;
    }

    // delete child elements
    unsetAllNmNode();

    /* delete reference elements */
    unsetAllCommunicationCluster();
    // Children are removed first, then the references, so that nothing is left pointing at the row
    // that is about to be deleted.
    unsetAllNmConfig();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      // After the unset calls the entity may no longer be persistent, in which case there is
      // nothing left to delete.
      return;
    }
    // delete old custom attributes
    dbDeleteCustomAttributes();

    // m_tresosDB is still set here because the persistence check above passed.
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
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinNmCluster_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("LinNmCluster_removeSingleAttributes",
              accessor.deleteRowById("SYS2_NmCluster", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked; only exceptions are reported.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      // As in dbSave, commit and rollback apply only to a transaction that this call began.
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
        {
          accessor.rollbackTransaction();
        }
      }
    }

    // The cache entry is dropped so that a later load of the same id builds a new instance.
    accessor.getPersistentEntityCache().removeEntity(this);

    // Clear references to dropped object
    m_tresosDB = null;
    // An id of -1 together with a null database marks the entity as no longer stored, so a later
    // dbSave(TresosDB) would insert it as a new row.
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Every instance uses the shared factory singleton, whatever database it is attached to.
    return TresosDBFactory.getInstance();
  }

  /**
   * Lists the three model types given as parent types, although modelGetParent itself only looks
   * at the NmConfig.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, INmConfig.class);
  }

  /**
   * The owning NmConfig is the only parent this method considers; null means the cluster is not
   * attached to one.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity)getNmConfig();
    if (parent != null)
    {
      return (parent);
    }
    return (null);
  }

  @Override
  public boolean modelHasParent()
  {
    // True exactly when an NmConfig is set.
    return (modelGetParent() != null);
  }

  @Override
  public IClassEntity newInstance()
  {
    // Gives an empty, unattached copy with a new random UUID through the protected constructor.
    return new LinNmCluster();
  }
  
  /**
   * Names an entity's role inside this cluster: an INmNode whose parent is this cluster is an
   * nmNode child; any other entity gets null.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    if ((entity instanceof INmNode) && (entity.modelGetParent() == this))
    {
      return "nmNode";
    }
    
    return (null);
  }

  /**
   * This cluster can hold child elements, namely the nmNode children.
   */
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  /**
   * Filled on first use by modelGetChildNames and shared by all instances.
   */
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames()
  {
    // Built lazily once and wrapped unmodifiable, so callers cannot change the shared list.
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList("nmNode");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return (s_modelChildNames);
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // Each call returns a new list, so a caller can change it without changing the nodes held by
    // the entity.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getNmNodes_().values());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Every name other than nmNode throws CODE_INVALID_TYPE; the same rule holds in all the child
    // methods below.
    switch (name)
    {
      case "nmNode":
      {
        results.addAll(getNmNodes_().values());
        return results;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "nmNode":
      {
        // The type check comes before the cast, so a wrong child type gives a TresosDBException
        // rather than a ClassCastException.
        if (!(child instanceof INmNode))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + INmNode.class.getSimpleName());
        }

        // Adding goes through addNmNode, the same entry point that the typed API uses.
        addNmNode((INmNode)child);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "nmNode":
      {
        // Removal checks the type the same way as adding does before it calls removeNmNode.
        if (!(child instanceof INmNode))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + INmNode.class.getSimpleName());
        }

        removeNmNode((INmNode)child);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      case "nmNode":
        // nmNode is a multi-valued child role.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      case "nmNode":
        // nmNode children are reported as not splittable.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      case "nmNode":
        // The order of nmNode children is not significant in the model.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Filled on first use by modelGetReferenceNames.
   */
  private static List<String> s_modelReferenceNames = null;

  /**
   * Returns the interface that a child stored under the name must implement.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
      case "nmNode":
        return INmNode.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    // Built once and shared, like the child-name list.
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(
          "communicationCluster");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return (s_modelReferenceNames);
  }

  /**
   * Returns a new list holding the communication cluster, or an empty list when none is set.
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

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // The only reference name accepted is communicationCluster; it yields zero or one entity.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
      case "communicationCluster":
      {
        if (getCommunicationCluster() != null)
        {
          results.add((IClassEntity)getCommunicationCluster());
        }
        return results;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      case "communicationCluster":
        // The communicationCluster reference is reported as not splittable.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      case "communicationCluster":
        // communicationCluster is reported as an AUTOSAR-original reference.
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      case "communicationCluster":
        // The reference is single-valued, so it is reported as unordered.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "communicationCluster":
      {
        // Only ICommunicationCluster instances are accepted; setting one replaces any cluster
        // already referenced.
        if (!(ref instanceof ICommunicationCluster))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
        }

        setCommunicationCluster((ICommunicationCluster)ref);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "communicationCluster":
      {
        // The type is checked, but the reference is cleared whichever cluster is passed, since
        // only one can be held.
        if (!(ref instanceof ICommunicationCluster))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
        }

        setCommunicationCluster(null);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      case "communicationCluster":
        // At most one communication cluster can be referenced.
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Filled on first use by modelGetAttributeNames.
   */
  private static List<String> s_modelAttributeNames = null;

  /**
   * Returns the interface a referenced entity must implement.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
      case "communicationCluster":
        return ICommunicationCluster.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // Same names and order as the columns used by dbLoad and dbSave.
      List<String> modelAttributeNames = Arrays.asList(
          "nmSynchronizingNetwork" , "nmChannelSleepMaster" , "nmChannelId" , "nmPncParticipation" , "nmNodeIdEnabled" , "nmRepeatMsgIndEnabled" , "nmNodeDetectionEnabled" , "pncClusterVectorLength" , "category" , "uuid" , "shortName");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return (s_modelAttributeNames);
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // Returns an empty list for an invalid attribute and a single value otherwise; unknown names
    // throw.
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
      case "nmSynchronizingNetwork":
        if (isNmSynchronizingNetworkValid())
        {
          results.add(getNmSynchronizingNetwork());
        }
        break;
      case "nmChannelSleepMaster":
        if (isNmChannelSleepMasterValid())
        {
          results.add(getNmChannelSleepMaster());
        }
        break;
      case "nmChannelId":
        if (isNmChannelIdValid())
        {
          results.add(getNmChannelId());
        }
        break;
      case "nmPncParticipation":
        if (isNmPncParticipationValid())
        {
          results.add(getNmPncParticipation());
        }
        break;
      case "nmNodeIdEnabled":
        if (isNmNodeIdEnabledValid())
        {
          results.add(getNmNodeIdEnabled());
        }
        break;
      case "nmRepeatMsgIndEnabled":
        if (isNmRepeatMsgIndEnabledValid())
        {
          results.add(getNmRepeatMsgIndEnabled());
        }
        break;
      case "nmNodeDetectionEnabled":
        if (isNmNodeDetectionEnabledValid())
        {
          results.add(getNmNodeDetectionEnabled());
        }
        break;
      case "pncClusterVectorLength":
        if (isPncClusterVectorLengthValid())
        {
          results.add(getPncClusterVectorLength());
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
      case "shortName":
        if (isShortNameValid())
        {
          results.add(getShortName());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Invalid attributes are skipped, so positions in the result are not fixed. Example: with all
    // eleven valid, pncClusterVectorLength is at index 7; with nmChannelId invalid the list holds
    // 10 values and it moves to index 6.
    List<Object> results = new LinkedList<Object>();
    if (isNmSynchronizingNetworkValid())
    {
      results.add(getNmSynchronizingNetwork());
    }
    if (isNmChannelSleepMasterValid())
    {
      results.add(getNmChannelSleepMaster());
    }
    if (isNmChannelIdValid())
    {
      results.add(getNmChannelId());
    }
    if (isNmPncParticipationValid())
    {
      results.add(getNmPncParticipation());
    }
    if (isNmNodeIdEnabledValid())
    {
      results.add(getNmNodeIdEnabled());
    }
    if (isNmRepeatMsgIndEnabledValid())
    {
      results.add(getNmRepeatMsgIndEnabled());
    }
    if (isNmNodeDetectionEnabledValid())
    {
      results.add(getNmNodeDetectionEnabled());
    }
    if (isPncClusterVectorLengthValid())
    {
      results.add(getPncClusterVectorLength());
    }
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // The value is cast to the attribute's type, so a value of the wrong class fails with
    // ClassCastException before any setter runs.
    switch (name)
    {
      case "nmSynchronizingNetwork":
        setNmSynchronizingNetwork((Boolean)value);
        break;
      case "nmChannelSleepMaster":
        setNmChannelSleepMaster((Boolean)value);
        break;
      case "nmChannelId":
        // nmChannelId and pncClusterVectorLength both expect a Long value here.
        setNmChannelId((Long)value);
        break;
      case "nmPncParticipation":
        setNmPncParticipation((Boolean)value);
        break;
      case "nmNodeIdEnabled":
        setNmNodeIdEnabled((Boolean)value);
        break;
      case "nmRepeatMsgIndEnabled":
        setNmRepeatMsgIndEnabled((Boolean)value);
        break;
      case "nmNodeDetectionEnabled":
        setNmNodeDetectionEnabled((Boolean)value);
        break;
      case "pncClusterVectorLength":
        setPncClusterVectorLength((Long)value);
        break;
      case "category":
        setCategory((String)value);
        break;
      case "uuid":
        setUuid((String)value);
        break;
      case "shortName":
        setShortName((String)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored; the attribute is simply marked invalid, which later saves as
    // SQL NULL.
    switch (name)
    {
      case "nmSynchronizingNetwork":
        setNmSynchronizingNetworkInvalid();
        break;
      case "nmChannelSleepMaster":
        setNmChannelSleepMasterInvalid();
        break;
      case "nmChannelId":
        setNmChannelIdInvalid();
        break;
      case "nmPncParticipation":
        setNmPncParticipationInvalid();
        break;
      case "nmNodeIdEnabled":
        setNmNodeIdEnabledInvalid();
        break;
      case "nmRepeatMsgIndEnabled":
        setNmRepeatMsgIndEnabledInvalid();
        break;
      case "nmNodeDetectionEnabled":
        setNmNodeDetectionEnabledInvalid();
        break;
      case "pncClusterVectorLength":
        setPncClusterVectorLengthInvalid();
        break;
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    // Each of the eleven attributes holds one value.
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    // The boolean flags and pncClusterVectorLength report primitive types, while nmChannelId
    // reports the wrapper Long.
    switch(name)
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier can check this entity: the inherited checks run first, then the
    // cluster-specific ones.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);

      ((AbstractVerifier)verifier).verifyLinNmCluster(this, status);
    }
    else if (verifier == null)
    {
      // A missing verifier is reported only when a status object is given; otherwise the call does
      // nothing.
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(LinNmCluster.class.getName()));
      }
    }
    else if (status != null)
    {
      // A verifier of another kind is reported as incompatible, naming both classes.
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
          verifier.getClass().getName(), LinNmCluster.class.getName()));
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // LinNmCluster.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinNmCluster");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
  {
    // Looks up one attribute definition under the same model type and entity name as
    // getCustomAttributeDefinitions.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinNmCluster", attributeName);
  }
}
