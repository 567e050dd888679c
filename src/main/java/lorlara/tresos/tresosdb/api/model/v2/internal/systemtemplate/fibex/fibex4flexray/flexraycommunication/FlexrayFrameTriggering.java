/*
 * Persists and loads FlexRay frame triggerings in the shared SYS2_FrameTriggering table, where a
 * type column tells the subtypes apart, and exposes them through a generic name-based model
 * interface. Static loaders run a query, map each row's type string to a class through the
 * factory, reuse cached instances or build new ones by reflection, and can then load each entity's
 * references. Attribute setters write to the database at once through dbSave once the entity is
 * attached and persistent; validity is kept in a bit mask for the two booleans and as null for the
 * message id. Absolutely scheduled timing children are loaded lazily in one bulk query for all
 * triggerings and linked back by a foreign-key column in the child table, with a set that records
 * which links are already written.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Frame triggering entity whose row lives in SYS2_FrameTriggering and whose children are
 * absolutely scheduled timings; its parent is its physical channel.
 */
public class FlexrayFrameTriggering extends AbstractFrameTriggering implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayFrameTriggering, IConstants, IModelElementNames
{
  /**
   * Validity flags for the two boolean attributes: bit value 1 marks payloadPreambleIndicator as
   * set and bit value 2 marks allowDynamicLSduLength. It starts at 0, so both read as invalid
   * until a setter or dbLoad sets them.
   */
  private long m_validMask = 0l;
  /**
   * Gives the entity a fresh random UUID but no short name; newInstance uses this for empty model
   * instances.
   */
  protected FlexrayFrameTriggering()
  {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Rejects a null or empty short name before anything is set, then gives the entity a random
   * UUID.
   */
  public FlexrayFrameTriggering(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);

    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Returns the public interface, not this implementation class, so callers compare against the
   * API type.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IFlexrayFrameTriggering.class;
  }

  
  /**
   * Type string that this class writes into the FrameTriggering_Type column on insert and update,
   * and that dbLoad requires to match exactly before it reads a row.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayFrameTriggering.class);
  /**
   * Meaningful only while bit value 1 of m_validMask is set; otherwise it keeps whatever value it
   * last held.
   */
  protected boolean m_payloadPreambleIndicator;
  /**
   * Null doubles as the invalid state, so this attribute has no bit in m_validMask.
   */
  protected Long m_messageId;
  /**
   * Meaningful only while bit value 2 of m_validMask is set.
   */
  protected boolean m_allowDynamicLSduLength;

  /**
   * Reflective constructor used when rows are loaded without an attribute list; it runs its own
   * single-row query for this id through dbLoad.
   */
  @Deprecated
  public FlexrayFrameTriggering(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reflective constructor used when the caller already has the row: it reads attribute values
   * from the current row of result and does not advance or close it.
   */
  @Deprecated
  public FlexrayFrameTriggering(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Returns early when the database is unchanged, so repeated calls do no work. Only children
   * already loaded into memory are moved along; children not yet loaded are not queried here.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);

    // The field is read directly, not through the getter, so this does not start a lazy load of
    // the children.
    if (m_absolutelyScheduledTimings != null)
    {
      for (IFlexrayAbsolutelyScheduledTiming child : m_absolutelyScheduledTimings)
      {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }

  }

  /**
   * Loads every row of the frame-triggering table that maps to this type or a subtype. No
   * attribute list is passed, so each new instance runs its own attribute query in its
   * constructor.
   */
  public static LinkedHashSet<IFlexrayFrameTriggering> dbClassLoadFlexrayFrameTriggering(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    
        // The statement is created once and then reused from the accessor under its name.
        PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayFrameTriggering_selectIds");
        if (selectIds == null)
        {
          selectIds = accessor.createPreparedStatement("FlexrayFrameTriggering_selectIds", accessor.createSelectIds("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", null));
        }
        return dbClassLoadFlexrayFrameTriggering(tresosDB, selectIds, null, recurse);
      }

  /**
   * Loads a single entity by database id and returns it, or null when the row is missing, has
   * another type, or the query failed (the error is queued on tresosDB).
   */
  public static IFlexrayFrameTriggering dbClassLoadFlexrayFrameTriggering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    
        // Creates the statement on every call instead of first looking up one already stored under
        // this name.
        PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayFrameTriggering_selectClassById", accessor.createSelectRowById("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", null));
        try
        {
          selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return null;
        }
        LinkedHashSet<IFlexrayFrameTriggering> loadedClasses =  dbClassLoadFlexrayFrameTriggering(tresosDB, selectClassById, null, recurse);
        // A by-id query yields at most one entity, so only the first element of the set is used.
        return loadedClasses != null && loadedClasses.size() > 0 ?  loadedClasses.iterator().next() : null;
  }

  /**
   * Same as the five-argument loader without collecting referring ids.
   */
  public static LinkedHashSet<IFlexrayFrameTriggering> dbClassLoadFlexrayFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadFlexrayFrameTriggering(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader: runs the statement, turns each row into a cached or newly built entity, and keeps
   * them in row order. Failures are queued on tresosDB and the entities collected so far are
   * returned, so an empty set can mean no rows or a failed query.
   */
  public static LinkedHashSet<IFlexrayFrameTriggering> dbClassLoadFlexrayFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayFrameTriggering>> referingIds)
  {
    LinkedHashSet<IFlexrayFrameTriggering> classes = new LinkedHashSet<IFlexrayFrameTriggering>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor lock from execution to close keeps the result set from being
      // disturbed by other work on the same accessor.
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
        
        // When referring ids are wanted, the last column of each row is read as the id of the
        // referring owner; with four columns, for example, that id comes from column 4. Statements
        // passed with referingIds must put that id last.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IFlexrayFrameTriggering o = dbClassLoadCreateClassFlexrayFrameTriggering(tresosDB, result, attributes);
          // Rows whose type does not map to this interface yield null and are skipped, so the set
          // may be smaller than the row count.
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IFlexrayFrameTriggering>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }

      // References are loaded after the lock is released and the result set is closed, since
      // dbLoadReferenced runs further queries of its own.
      if (recurse)
      {
        for (IFlexrayFrameTriggering o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  public static LinkedHashMap<String, IFlexrayFrameTriggering> dbClassLoadIdentifiableFlexrayFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableFlexrayFrameTriggering(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same as the set loader but keyed by short name. If two rows share a short name, the later
   * entity replaces the earlier one in the map; the replaced entity still appears in referingIds
   * but is not recursed into.
   */
  public static LinkedHashMap<String, IFlexrayFrameTriggering> dbClassLoadIdentifiableFlexrayFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayFrameTriggering>> referingIds)
  {
    LinkedHashMap<String, IFlexrayFrameTriggering> classes = new LinkedHashMap<String, IFlexrayFrameTriggering>();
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
          IFlexrayFrameTriggering o = dbClassLoadCreateClassFlexrayFrameTriggering(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IFlexrayFrameTriggering>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }

      if (recurse)
      {
        for (IFlexrayFrameTriggering o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Builds or reuses the entity for the current row. Column 1 holds the id and column 2 the type
   * string, so every statement used with it must start with these two columns.
   */
  @SuppressWarnings("unchecked")
  private static IFlexrayFrameTriggering dbClassLoadCreateClassFlexrayFrameTriggering(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      IFlexrayFrameTriggering o = null;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Unknown type strings and types outside this interface return null; subtypes of the
      // interface are accepted.
      if (type == null || !IFlexrayFrameTriggering.class.isAssignableFrom(type))
        return null;

      // The cache is keyed by the base frame-triggering class and the id, so all frame-triggering
      // subtypes share one id space, and a cached instance is returned without rereading its
      // attributes.
      o = (IFlexrayFrameTriggering) accessor.getPersistentEntityCache().getEntity(AbstractFrameTriggering.class, id);
      if (o == null)
      {
        try
        {
          Constructor<IFlexrayFrameTriggering> c;
          // Without an attribute list the (TresosDB, long) constructor queries on its own; with
          // one, the four-argument constructor reads from this row. Any concrete type stored in
          // the table must provide both constructors.
          if (attributes == null)
          {
            c = (Constructor<IFlexrayFrameTriggering>) type.getConstructor(TresosDB.class, long.class);
            o = c.newInstance(tresosDB, id);
          }
          else
          {
            c = (Constructor<IFlexrayFrameTriggering>) type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = c.newInstance(tresosDB, id, result, attributes);
          }
          // The instance enters the cache only after its constructor has loaded it, so later
          // lookups for this id get the filled object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Reflection failures are not queued like SQL errors; they escape as an
          // IllegalStateException that keeps the cause.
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

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Runs its own query, since no row is supplied.
    return dbLoad(null, null);
  }

  /**
   * Fills the attributes from a row. The id must be set (at least 0) and the entity must be
   * attached, or it throws. It returns false when the row is missing, has another type, or cannot
   * be read; those errors are queued, not thrown.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // When either the row or the attribute list is missing, both are replaced by this method's
      // own query over all six attributes.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayFrameTriggering_selectClassSingleAttributes");
        String[] attrs =
        {
            "category",
            "uuid",
            "shortName",
            "payloadPreambleIndicator",
            "messageId",
            "allowDynamicLSduLength"
          };
        try
        {
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement(
                "FlexrayFrameTriggering_selectClassSingleAttributes",
                accessor.createSelectRowById("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", attrs));
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result != null)
          {
            // The caller's row is assumed to be positioned already; only a row from this method's
            // own query is advanced here.
            if (!result.next())
              return false;
          }
          else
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

      try
      {
        String discriminator = result.getString(2);
        // An exact match is required, so a row of a different frame-triggering type is rejected
        // here even when a matching row exists.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
        // While set, the setters below still run, but dbSave returns at once, so loading does not
        // write each value back to the row it was read from.
        m_dbLoop = true;
        // Load single attributes
        int idx = attributes.indexOf("category") + 3;
        // A column whose metadata type is NULL is taken as absent and marks the attribute invalid
        // instead of storing a value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        idx = attributes.indexOf("payloadPreambleIndicator") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setPayloadPreambleIndicator(result.getBoolean(idx));
        else
          setPayloadPreambleIndicatorInvalid();
        idx = attributes.indexOf("messageId") + 3;
        // The message id is stored as text and parsed back into a Long, matching the save path,
        // which writes getMessageId().toString().
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setMessageId(Long.valueOf(result.getString(idx)));
        else
          setMessageIdInvalid();
        idx = attributes.indexOf("allowDynamicLSduLength") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setAllowDynamicLSduLength(result.getBoolean(idx));
        else
          setAllowDynamicLSduLengthInvalid();
        // Only a result set opened here is closed; a row passed in by the caller stays owned by
        // the caller.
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
      // Drops custom attribute values held in memory after a successful load.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads each association and the timing children without recursion, so the loaded entities do
   * not load their own references here.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadFrame(false);
    dbLoadFramePort(false);
    dbLoadPhysicalChannel(false);
    dbLoadPduTriggering(false);
    dbLoadAbsolutelyScheduledTiming(false);
  }

  /**
   * Does nothing until the entity is attached and has an id, so setters on a new, unsaved entity
   * only change memory.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB != null && m_dbId >= 0)
      dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // A first save into tresosDB, writing the row and then the associations.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs picks the passes: DB_SAVE_ASSOCIATIONS alone rewrites links of a persistent entity;
   * otherwise a new entity is inserted (plus associations if requested) and a persistent one is
   * updated. A transaction is opened only when none is active, and the finally block rolls back
   * only that own transaction if it is still open.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Skipped while dbLoad is filling attributes, so loading does not trigger writes.
    if (m_dbLoop)
      return;
    // An entity that already has a row in one database cannot be saved into another.
    if ((tresosDB != null && m_tresosDB != null) && (tresosDB != m_tresosDB) && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // At least one bit of DB_SAVE_BOTH must be set.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // Passing a database for an entity that is already persistent does nothing unless only
    // associations are asked for; attribute updates go through dbSave() with a null database
    // instead.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
        // The parent physical channel, if any, must live in the same database, or the save fails
        // before any statement runs.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null)
        {
          if (parentEntity.dbGetTresosDB() != tresosDB)
          {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
          }
        }
        
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveFrame(DB_SAVE_ASSOCIATIONS);

        dbSaveFramePort(DB_SAVE_ASSOCIATIONS);

        dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);

        dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);

        dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);

      }
      else if (m_dbId < 0)
      {
        // Insert path: parameter 1 is the type string and parameters 2 to 7 follow the attribute
        // order; an invalid attribute is written as SQL NULL.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayFrameTriggering_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
            insertSingleAttributes = accessor.createPreparedStatement(
                "FlexrayFrameTriggering_insertSingleAttributes",
                accessor.createInsertRow("SYS2_FrameTriggering", "FrameTriggering_Type", new String[] { "category", "uuid", "shortName", "payloadPreambleIndicator", "messageId", "allowDynamicLSduLength" }));
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
            insertSingleAttributes.setString(2, getCategory());
          else
            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          if (isUuidValid())
            insertSingleAttributes.setString(3, getUuid());
          else
            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          if (isShortNameValid())
            insertSingleAttributes.setString(4, getShortName());
          else
            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          if (isPayloadPreambleIndicatorValid())
            insertSingleAttributes.setBoolean(5, getPayloadPreambleIndicator());
          else
            insertSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
          if (isMessageIdValid())
            insertSingleAttributes.setString(6, getMessageId().toString());
          else
            insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
          if (isAllowDynamicLSduLengthValid())
            insertSingleAttributes.setBoolean(7, getAllowDynamicLSduLength());
          else
            insertSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);

          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            // Returning before the commit leaves this method's own transaction open, so the
            // finally block rolls it back.
            return;
          }
          // The generated key becomes the id; from here on dbIsPersistent holds, which the child
          // and custom-attribute writes below depend on.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();

        // Cached before the children are saved, so lookups by id during their saves find this
        // instance.
        accessor.getPersistentEntityCache().addEntity(this);

        // Writes every child with its foreign key first; the associations pass below then saves
        // their associations, skipping foreign keys already written.
        dbSaveAbsolutelyScheduledTiming(DB_SAVE_ENTITY);

        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {

          dbSaveFrame(DB_SAVE_ASSOCIATIONS);

          dbSaveFramePort(DB_SAVE_ASSOCIATIONS);

          dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);

          dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);

          dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);

        }
      }
      else
      {
        // Update path: same parameter layout as the insert, with the row id as parameter 8.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayFrameTriggering_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
            updateSingleAttributes = accessor.createPreparedStatement(
                "FlexrayFrameTriggering_updateSingleAttributes",
                accessor.createUpdateRow("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", new String[] { "category", "uuid", "shortName", "payloadPreambleIndicator", "messageId", "allowDynamicLSduLength" }));
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
            updateSingleAttributes.setString(2, getCategory());
          else
            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          if (isUuidValid())
            updateSingleAttributes.setString(3, getUuid());
          else
            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          if (isShortNameValid())
            updateSingleAttributes.setString(4, getShortName());
          else
            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          if (isPayloadPreambleIndicatorValid())
            updateSingleAttributes.setBoolean(5, getPayloadPreambleIndicator());
          else
            updateSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
          if (isMessageIdValid())
            updateSingleAttributes.setString(6, getMessageId().toString());
          else
            updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
          if (isAllowDynamicLSduLengthValid())
            updateSingleAttributes.setBoolean(7, getAllowDynamicLSduLength());
          else
            updateSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);

          updateSingleAttributes.setLong(8, m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_FrameTriggering"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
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
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // A detached or never-saved entity has nothing to delete.
    if (!dbIsPersistent())
      return;

    // Children and associations are unlinked before the row goes, so their foreign keys and link
    // rows no longer point at this id.
    unsetAllAbsolutelyScheduledTiming();
    unsetAllFrame();
    unsetAllFramePort();
    unsetAllPduTriggering();
    unsetAllPhysicalChannel();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the main row.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayFrameTriggering_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement("FlexrayFrameTriggering_removeSingleAttributes", accessor.deleteRowById("SYS2_FrameTriggering", "ID"));
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked; a row already gone is not reported.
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
    // The entity is taken out of the cache and detached (no database, id -1) whether or not the
    // delete statement succeeded.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Always the shared factory instance, not one tied to the attached database.
    return TresosDBFactory.getInstance();
  }

  /**
   * Timing children owned by this triggering. Null means not loaded yet; the lazy loader and the
   * save path replace it with an empty set, and LinkedHashSet keeps insertion order.
   */
  private LinkedHashSet<IFlexrayAbsolutelyScheduledTiming> m_absolutelyScheduledTimings = null;
  
  /**
   * Marks the value valid and writes it at once when the entity is attached and persistent.
   */
  @Override
  public synchronized void setPayloadPreambleIndicator(boolean payloadPreambleIndicator) throws TresosDBException
  {
    m_payloadPreambleIndicator = payloadPreambleIndicator;
    m_validMask |= 1l;
    dbSave();
  }
 
  /**
   * Returns the stored value even when it is invalid; use getValidPayloadPreambleIndicator to fail
   * on an unset value.
   */
  @Override
  public synchronized boolean getPayloadPreambleIndicator()
  {
    return m_payloadPreambleIndicator;
  }

  /**
   * Throws the invalid-query exception instead of returning a default when the value was never set
   * or was invalidated.
   */
  @Override
  public synchronized boolean getValidPayloadPreambleIndicator() throws TresosDBException
  {
    if (!isPayloadPreambleIndicatorValid())
      throw newInvalidQueryException("PayloadPreambleIndicator");
    return getPayloadPreambleIndicator();
  }

  @Override
  public synchronized boolean isPayloadPreambleIndicatorValid()
  {
    return (m_validMask & 1l) == 1l;
  }

  @Override
  public synchronized boolean isPayloadPreambleIndicatorOptional()
  {
    
    return false;
  }

  /**
   * Clears only the valid bit; the field keeps its old value but is no longer reported or saved.
   */
  @Override
  public synchronized void setPayloadPreambleIndicatorInvalid() throws TresosDBException
  {
    m_validMask &= ~1l;
    dbSave();
  }
  
  /**
   * Passing null makes the message id invalid, the same as setMessageIdInvalid.
   */
  @Override
  public synchronized void setMessageId(Long messageId) throws TresosDBException
  {
    m_messageId = messageId;
    dbSave();
  }
 
  @Override
  public synchronized Long getMessageId()
  {
    return m_messageId;
  }

  @Override
  public synchronized Long getValidMessageId() throws TresosDBException
  {
    if (!isMessageIdValid())
      throw newInvalidQueryException("MessageId");
    return getMessageId();
  }

  @Override
  public synchronized boolean isMessageIdValid()
  {
    // Validity is derived from the value itself, not from m_validMask.
    return m_messageId != null;  
  }

  @Override
  public synchronized boolean isMessageIdOptional()
  {
    
    return true;
  }

  @Override
  public synchronized void setMessageIdInvalid() throws TresosDBException
  {
    m_messageId = null;
    dbSave();
  }
  
  /**
   * Marks the value valid through bit value 2 and writes it at once when attached.
   */
  @Override
  public synchronized void setAllowDynamicLSduLength(boolean allowDynamicLSduLength) throws TresosDBException
  {
    m_allowDynamicLSduLength = allowDynamicLSduLength;
    m_validMask |= 2l;
    dbSave();
  }
 
  @Override
  public synchronized boolean getAllowDynamicLSduLength()
  {
    return m_allowDynamicLSduLength;
  }

  @Override
  public synchronized boolean getValidAllowDynamicLSduLength() throws TresosDBException
  {
    if (!isAllowDynamicLSduLengthValid())
      throw newInvalidQueryException("AllowDynamicLSduLength");
    return getAllowDynamicLSduLength();
  }

  /**
   * Compares against 2 because the flag is bit value 2; testing for 1 would never match.
   */
  @Override
  public synchronized boolean isAllowDynamicLSduLengthValid()
  {
    return (m_validMask & 2l) == 2l;
  }

  @Override
  public synchronized boolean isAllowDynamicLSduLengthOptional()
  {
    
    return false;
  }

  @Override
  public synchronized void setAllowDynamicLSduLengthInvalid() throws TresosDBException
  {
    m_validMask &= ~2l;
    dbSave();
  }
  

  /**
   * Replaces the whole child set: removes each current child, then adds the given ones through the
   * checked add. The current set is copied first because removal changes the set being iterated;
   * null means just clear.
   */
  protected void setAbsolutelyScheduledTimings_(Set<IFlexrayAbsolutelyScheduledTiming> absolutelyScheduledTimings)
  {
    Set<? extends IFlexrayAbsolutelyScheduledTiming> entities = getAbsolutelyScheduledTimings();
    if (entities != null)
    {
      for (IFlexrayAbsolutelyScheduledTiming entity : new ArrayList<IFlexrayAbsolutelyScheduledTiming>(entities))
      {
         removeAbsolutelyScheduledTiming(entity);
      }
    }
    if (absolutelyScheduledTimings != null)
    {
      for (IFlexrayAbsolutelyScheduledTiming entity : absolutelyScheduledTimings)
      {
        addAbsolutelyScheduledTiming(entity);
      }
    }
  }

  /**
   * Returns the live internal set, loaded first, cast to the implementation type, so changes to it
   * bypass the persistence and short-name handling.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<FlexrayAbsolutelyScheduledTiming> getAbsolutelyScheduledTimings_()
  {
    dbLoadAbsolutelyScheduledTiming(false);
    Object result = m_absolutelyScheduledTimings;
    return (LinkedHashSet<FlexrayAbsolutelyScheduledTiming>) result;
  }
    
  /**
   * Ignores a child already present. After the checks it does not change the set itself; it only
   * calls the child's non-recursive owner setter with this entity.
   */
  @Override
  public void addAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
  {
    Assert.assertNotNull("absolutelyScheduledTiming", absolutelyScheduledTiming);

    dbLoadAbsolutelyScheduledTiming(false);
    if (m_absolutelyScheduledTimings.contains(absolutelyScheduledTiming))
      return;
    checkAddAbsolutelyScheduledTiming(absolutelyScheduledTiming);

    ((FlexrayAbsolutelyScheduledTiming) absolutelyScheduledTiming).nonRecursiveSetFlexrayFrameTriggering(this);
    
  }

  /**
   * Adds the child and writes its foreign key without the checks of addAbsolutelyScheduledTiming;
   * the short-name cache is cleared so names are worked out again.
   */
  public void nonRecursiveAddAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
  {
    dbLoadAbsolutelyScheduledTiming(false);

    m_absolutelyScheduledTimings.add(absolutelyScheduledTiming);

    
        dbSetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
      
    clearShortNameCache();

  }
  
  /**
   * A child that is stored in a database but has no parent counts as a root and is refused, as is
   * a child attached to another database. Identifiable children also pass through the short-name
   * check for new children.
   */
  private void checkAddAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
  {
    if (absolutelyScheduledTiming == null)
      return;
    IClassEntity parent = (IClassEntity) ((IClassEntity) absolutelyScheduledTiming).modelGetParent();
            
    if (absolutelyScheduledTiming.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    if (dbGetTresosDB() != null && absolutelyScheduledTiming.dbGetTresosDB() != null && dbGetTresosDB() != absolutelyScheduledTiming.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }
    if(absolutelyScheduledTiming instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)absolutelyScheduledTiming);
    }
  }
  
  /**
   * Does nothing for a child that is not in the set. The child leaves the set before its owner is
   * reset, so any call back into nonRecursiveRemoveAbsolutelyScheduledTiming finds it gone and
   * does nothing.
   */
  @Override
  public void removeAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
  {
    Assert.assertNotNull("absolutelyScheduledTiming", absolutelyScheduledTiming);

    dbLoadAbsolutelyScheduledTiming(false);

    if (m_absolutelyScheduledTimings.contains(absolutelyScheduledTiming))
    {
      m_absolutelyScheduledTimings.remove(absolutelyScheduledTiming);
      absolutelyScheduledTiming.setFlexrayFrameTriggering(null);

      
        // Clears the foreign key in the child's row, provided that link was recorded as written.
        dbUnsetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
      
      clearShortNameCache();
    }
  }

  /**
   * Removes the child and its stored link without changing the child's owner field.
   */
  public void nonRecursiveRemoveAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
  {
    Assert.assertNotNull("absolutelyScheduledTiming", absolutelyScheduledTiming);

    dbLoadAbsolutelyScheduledTiming(false);

    if (m_absolutelyScheduledTimings.contains(absolutelyScheduledTiming))
    {
      m_absolutelyScheduledTimings.remove(absolutelyScheduledTiming);

      
        dbUnsetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
        
      clearShortNameCache();
    }
  }

  /**
   * Detaches every child: each one's owner is reset and its foreign key cleared, then the set is
   * emptied. Iterating a copy keeps the loop valid if resetting the owner changes the set.
   */
  protected void unsetAllAbsolutelyScheduledTiming() throws TresosDBException
  {
    dbLoadAbsolutelyScheduledTiming(false);
    if (m_absolutelyScheduledTimings == null)
      return;
    for (IFlexrayAbsolutelyScheduledTiming absolutelyScheduledTiming : new ArrayList<IFlexrayAbsolutelyScheduledTiming>(m_absolutelyScheduledTimings))
    {
      absolutelyScheduledTiming.setFlexrayFrameTriggering(null);

      
        dbUnsetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
        
    }
    m_absolutelyScheduledTimings.clear();
    
    clearShortNameCache();

  }

  /**
   * Read-only view backed by the live set, so it reflects later adds and removes.
   */
  @Override
  public Set<? extends IFlexrayAbsolutelyScheduledTiming> getAbsolutelyScheduledTimings() throws TresosDBException
  {
    dbLoadAbsolutelyScheduledTiming(false);
    return Collections.unmodifiableSet(m_absolutelyScheduledTimings);
  }

  @Override
  public boolean isAbsolutelyScheduledTimingOptional()
  {
    
    // Fixed answer: a triggering may have no timing children.
    return true;
  }

  
  
  /**
   * Writes the child and its link together.
   */
  private void dbSetAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
  {
    dbSetAbsolutelyScheduledTiming(absolutelyScheduledTiming, DB_SAVE_BOTH);
  }

  /**
   * Children whose foreign key row is known to point at this entity. It skips repeated updates and
   * tells unset whether a row needs clearing; bulk load and set add to it, unset removes from it.
   */
  private HashSet<IFlexrayAbsolutelyScheduledTiming> m_dbIsSetAbsolutelyScheduledTimings = new HashSet<IFlexrayAbsolutelyScheduledTiming>(4);
  
  /**
   * Writes the link to one child. Nothing happens while this entity has no id; the link is written
   * later when the insert path saves its children.
   */
  private void dbSetAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming absolutelyScheduledTiming, int ref) throws TresosDBException
  {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // An unsaved child is saved first so it has an id for the update; a saved child is saved
      // again only for an associations pass.
      if (!absolutelyScheduledTiming.dbIsPersistent())
        ((IPersistentEntity) absolutelyScheduledTiming).dbSave(m_tresosDB, ref);
      else if (ref == DB_SAVE_ASSOCIATIONS)
        ((IPersistentEntity) absolutelyScheduledTiming).dbSave(m_tresosDB, ref);

      if (!m_dbIsSetAbsolutelyScheduledTimings.contains(absolutelyScheduledTiming))
      {
        long otherId = absolutelyScheduledTiming.dbGetId();
        
        PreparedStatement   query = accessor.getPreparedStatement("FlexrayFrameTriggering_dbSetAbsolutelyScheduledTiming");
        try
        {
          if (query == null)
            query = accessor.createPreparedStatement("FlexrayFrameTriggering_dbSetAbsolutelyScheduledTiming",
            accessor.createUpdateRow("SYS2_FlexrayAbsolutelyScheduledTiming", "ID", null, new String[] { "FlexrayAbsolutelyScheduledTiming_FlexrayFrameTriggering_ID" }));
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          
          // Recorded only after the update succeeded, so a failed write is tried again on the next
          // save.
          m_dbIsSetAbsolutelyScheduledTimings.add(absolutelyScheduledTiming);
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
   * Clears the owner column of the child's row with the same statement, binding SQL NULL as the
   * owner. The child leaves the tracking set in every case, even when no update was issued.
   */
  private void dbUnsetAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming absolutelyScheduledTiming)
  {
    if (dbIsPersistent() && absolutelyScheduledTiming.dbIsPersistent() && m_dbIsSetAbsolutelyScheduledTimings.contains(absolutelyScheduledTiming))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = absolutelyScheduledTiming.dbGetId();
        
        PreparedStatement   query = accessor.getPreparedStatement("FlexrayFrameTriggering_dbSetAbsolutelyScheduledTiming");
        try
        {
          if (query == null)
            query = accessor.createPreparedStatement("FlexrayFrameTriggering_dbSetAbsolutelyScheduledTiming",
            accessor.createUpdateRow("SYS2_FlexrayAbsolutelyScheduledTiming", "ID", null, new String[] { "FlexrayAbsolutelyScheduledTiming_FlexrayFrameTriggering_ID" }));
          query.setNull(1, java.sql.Types.INTEGER);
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
    m_dbIsSetAbsolutelyScheduledTimings.remove(absolutelyScheduledTiming);
  }

  /**
   * Loads the timing children of every frame triggering at once and fills each owner's set, then
   * marks the load as done in the cache under key 3 for this type. Later calls only make sure the
   * set exists, unless recurse forces this entity's set to be rebuilt.
   */
  protected void dbLoadAbsolutelyScheduledTiming(boolean recurse)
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
            if (m_absolutelyScheduledTimings == null)
              m_absolutelyScheduledTimings = new LinkedHashSet<IFlexrayAbsolutelyScheduledTiming>();
            return;
          }
          // With recurse the own set is dropped and built again; other owners' sets are added to
          // again and keep their entries.
          m_absolutelyScheduledTimings = null;
        }
        // Only slotID is read as a child attribute; the loader adds the owner id as the last
        // column used for referencedIds.
        List<String> dbLoadAttributesAbsolutelyScheduledTiming = Arrays.asList(new String[]{"slotID"});
    
        PreparedStatement query = accessor.getPreparedStatement("FlexrayFrameTriggering_dbLoadAbsolutelyScheduledTiming");
        try
        {
          if (query == null)
            query = accessor.createPreparedStatement("FlexrayFrameTriggering_dbLoadAbsolutelyScheduledTiming",
                  accessor.createSelectRow("SYS2_FlexrayAbsolutelyScheduledTiming", "ID", null, "FlexrayAbsolutelyScheduledTiming_FlexrayFrameTriggering_ID", dbLoadAttributesAbsolutelyScheduledTiming.toArray(new String[dbLoadAttributesAbsolutelyScheduledTiming.size()])));

          // Each pair holds the owner id read from the child row and the loaded child.
          List<Pair<Long, IFlexrayAbsolutelyScheduledTiming>> referencedIds = new ArrayList<Pair<Long, IFlexrayAbsolutelyScheduledTiming>>();

          FlexrayAbsolutelyScheduledTiming.dbClassLoadFlexrayAbsolutelyScheduledTiming(m_tresosDB, query, dbLoadAttributesAbsolutelyScheduledTiming, recurse, referencedIds);
          
          boolean isDbClassLoadFlexrayFrameTriggering = false;
          for (Pair<Long, IFlexrayAbsolutelyScheduledTiming> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            @SuppressWarnings("unchecked")
            IFlexrayFrameTriggering other = (IFlexrayFrameTriggering) cache.getEntity(dbGetType(), id);
            // An owner missing from the cache causes one load of all frame triggerings, at most
            // once per call, before the lookup is tried again.
            if (other == null && !isDbClassLoadFlexrayFrameTriggering)
            {
              dbClassLoadFlexrayFrameTriggering(m_tresosDB, false);
              isDbClassLoadFlexrayFrameTriggering = true;
              @SuppressWarnings("unchecked")
              IFlexrayFrameTriggering addedEntity = (IFlexrayFrameTriggering) cache.getEntity(dbGetType(), id);
              other = addedEntity;
            }
            // Owners that still cannot be found are skipped, so their children are not attached to
            // any set.
            if (other instanceof FlexrayFrameTriggering)
            {
              if (((FlexrayFrameTriggering) other).m_absolutelyScheduledTimings == null)
                ((FlexrayFrameTriggering) other).m_absolutelyScheduledTimings = new LinkedHashSet<IFlexrayAbsolutelyScheduledTiming>();
              ((FlexrayFrameTriggering) other).m_absolutelyScheduledTimings.add(referencedId.getLast());
              ((FlexrayFrameTriggering) other).m_dbIsSetAbsolutelyScheduledTimings.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 3);
          
          clearShortNameCache();

        } catch (TresosDBException e)
        {
          // Load failures are queued with the update-failure status, and the type is not marked as
          // loaded.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs for persistent and non-persistent entities alike, so callers never see a null set after
    // this method.
    synchronized (this)
    {
      if (m_absolutelyScheduledTimings == null)
        m_absolutelyScheduledTimings = new LinkedHashSet<IFlexrayAbsolutelyScheduledTiming>();
    }
  }

  /**
   * Writes the links of every child already in memory. A set that was never loaded is replaced by
   * an empty one without a query, so a new entity starts with no children.
   */
  protected void dbSaveAbsolutelyScheduledTiming(int ref) throws TresosDBException
  {
    if (!dbIsPersistent())
      return;
    
    if (m_absolutelyScheduledTimings != null)
    {
      for (IFlexrayAbsolutelyScheduledTiming o : m_absolutelyScheduledTimings)
      {
        dbSetAbsolutelyScheduledTiming(o, ref);
      }
    }
    else
      m_absolutelyScheduledTimings = new LinkedHashSet<IFlexrayAbsolutelyScheduledTiming>();
  }
  
  /**
   * Lists the four entity types accepted as parents of a frame triggering.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(
      new Class[]{
  IARPackage.class,
  IAUTOSAR.class,
  ICommunicationCluster.class,
  IPhysicalChannel.class,      
      });
  }

  @Override
  public IClassEntity modelGetParent()
  {
    // Only the physical channel counts as the parent; there is none while it is unset.
    IClassEntity parent = (IClassEntity) getPhysicalChannel();
        if (parent != null)
          return parent;
        return null;
  }

  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    // Returns a fresh, unsaved entity with a random UUID and no short name.
    return new FlexrayFrameTriggering();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Names the role only for timing children whose parent is this entity; other entities get
    // null.
    if ((entity instanceof IFlexrayAbsolutelyScheduledTiming) && (entity.modelGetParent() == this))
    {
      return "absolutelyScheduledTiming";
    }
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }

  /**
   * Built on first use and shared by all instances.
   */
  private static List<String> s_modelChildNames = null;
  @Override
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[] { "absolutelyScheduledTiming" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Triggers the lazy child load before copying.
    results.addAll(getAbsolutelyScheduledTimings_());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Only absolutelyScheduledTiming is a known child role; any other name throws.
    switch(name)
    {
      case "absolutelyScheduledTiming":
        results.addAll(getAbsolutelyScheduledTimings_());
        return results;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
      case "absolutelyScheduledTiming":
        if (!(child instanceof IFlexrayAbsolutelyScheduledTiming))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayAbsolutelyScheduledTiming.class.getSimpleName());
        }
        // Goes through the checked add, so the root, database and short-name rules apply.
        addAbsolutelyScheduledTiming((IFlexrayAbsolutelyScheduledTiming) child);
        return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
      case "absolutelyScheduledTiming":
        if (!(child instanceof IFlexrayAbsolutelyScheduledTiming))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayAbsolutelyScheduledTiming.class.getSimpleName());
        }
        removeAbsolutelyScheduledTiming((IFlexrayAbsolutelyScheduledTiming) child);
        return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
      case "absolutelyScheduledTiming":
        // The role holds many children.
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
      case "absolutelyScheduledTiming":
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      case "absolutelyScheduledTiming":
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * Cache for modelGetReferenceNames, built on first use.
   */
  private static List<String> s_modelReferenceNames = null;
  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
      case "absolutelyScheduledTiming":
        return IFlexrayAbsolutelyScheduledTiming.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      // The physical channel is not listed; it serves as the parent rather than as a named
      // reference.
      List<String> modelReferenceNames = Arrays.asList(new String[] { "frame", "framePort", "pduTriggering" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

 /**
  * Lists the frame first when set, then all frame ports, then all PDU triggerings; the raw
  * Collection casts only change the element type of the result.
  */
 @SuppressWarnings("unchecked")
 public List<IClassEntity> modelGetReferences()
 {
   List<IClassEntity> results = new LinkedList<IClassEntity>();
   if (getFrame() != null)
   {
     results.add( (IClassEntity) getFrame());
   }
   results.addAll((Collection<? extends IClassEntity>) (Collection) getFramePorts());
   results.addAll((Collection<? extends IClassEntity>) (Collection) getPduTriggerings());
 
   return results;
  }

 @SuppressWarnings("unchecked")
 @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
      case "frame":
        if (getFrame() != null)
        {
          results.add((IClassEntity) getFrame());
        }
        break;
      case "framePort":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getFramePorts());
        break;
      case "pduTriggering":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getPduTriggerings());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
 }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
      case "frame":
        return false;
      case "framePort":
        return false;
      case "pduTriggering":
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
      case "frame":
        return true;
      case "framePort":
        return true;
      case "pduTriggering":
        return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      case "frame":
        return false;
      case "framePort":
        return false;
      case "pduTriggering":
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "frame":
        if (!(ref instanceof IFrame))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
        }
        // Frame is single-valued, so adding one replaces any frame already set.
        setFrame((IFrame) ref);
        break;
      case "framePort":
        if (!(ref instanceof IFramePort))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
        }
        addFramePort((IFramePort) ref);
        break;
      case "pduTriggering":
        if (!(ref instanceof IPduTriggering))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
        }
        addPduTriggering((IPduTriggering) ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "frame":
        if (!(ref instanceof IFrame))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
        }
        // The argument is only type-checked; the current frame is cleared whichever frame is
        // passed.
        setFrame((IFrame) null);
        break;
      case "framePort":
        if (!(ref instanceof IFramePort))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
        }
        removeFramePort((IFramePort) ref);
        break;
      case "pduTriggering":
        if (!(ref instanceof IPduTriggering))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
        }
        removePduTriggering((IPduTriggering) ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      case "frame":
        return true;
      case "framePort":
        return false;
      case "pduTriggering":
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  /**
   * Cache for modelGetAttributeNames, built on first use.
   */
  private static List<String> s_modelAttributeNames = null;
  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
      case "frame":
        return IFrame.class;
      case "framePort":
        return IFramePort.class;
      case "pduTriggering":
        return IPduTriggering.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // Same order as the insert, update and dbLoad attribute lists.
      List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", "payloadPreambleIndicator", "messageId", "allowDynamicLSduLength"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list for an invalid attribute and a one-element list otherwise.
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch(name)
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
      case "payloadPreambleIndicator":
        if (isPayloadPreambleIndicatorValid())
          results.add(getPayloadPreambleIndicator());
        break;
      case "messageId":
        if (isMessageIdValid())
          results.add(getMessageId());
        break;
      case "allowDynamicLSduLength":
        if (isAllowDynamicLSduLengthValid())
          results.add(getAllowDynamicLSduLength());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  /**
   * Only valid values are added, so positions shift: if category is invalid, for example, the uuid
   * comes first and the list cannot be matched to the names by index.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    if (isShortNameValid())
      results.add(getShortName());
    if (isPayloadPreambleIndicatorValid())
      results.add(getPayloadPreambleIndicator());
    if (isMessageIdValid())
      results.add(getMessageId());
    if (isAllowDynamicLSduLengthValid())
      results.add(getAllowDynamicLSduLength());
    return results;
  }

  /**
   * Each setter writes at once when the entity is attached; the boolean cases unbox the value, so
   * a null Boolean fails with a NullPointerException.
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      case "category":
        setCategory((String) value);
        break;
      case "uuid":
        setUuid((String) value);
        break;
      case "shortName":
        setShortName((String) value);
        break;
      case "payloadPreambleIndicator":
        setPayloadPreambleIndicator((Boolean) value);
        break;
      case "messageId":
        setMessageId((Long) value);
        break;
      case "allowDynamicLSduLength":
        setAllowDynamicLSduLength((Boolean) value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * The value is ignored; the named attribute is simply made invalid.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      case "payloadPreambleIndicator":
        setPayloadPreambleIndicatorInvalid();
        break;
      case "messageId":
        setMessageIdInvalid();
        break;
      case "allowDynamicLSduLength":
        setAllowDynamicLSduLengthInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "payloadPreambleIndicator":
        return true;
      case "messageId":
        return true;
      case "allowDynamicLSduLength":
        return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  /**
   * The booleans report primitive types because their setters take primitives, while messageId
   * reports Long because null marks it invalid.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      case "payloadPreambleIndicator":
        return Boolean.TYPE;
      case "messageId":
        return Long.class;
      case "allowDynamicLSduLength":
        return Boolean.TYPE;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  /**
   * Only AbstractVerifier can check this type: the base class checks run first, then the type's
   * own check, then each child with recursion. Any other verifier, or none at all, adds a status
   * entry instead, and a null status is ignored.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyFlexrayFrameTriggering(this, status);
      if (recursive)
      {
        for (IFlexrayAbsolutelyScheduledTiming child : getAbsolutelyScheduledTimings_())
        {
          child.verify(verifier, true, status);
        }
      }
    }
    else if (verifier != null)
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering"));
    }
    else
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering"));
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name, not by the
    // runtime class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayFrameTriggering");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"FlexrayFrameTriggering", attributeName);
  }

}
