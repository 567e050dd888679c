/*
 * Persists a FlexRay communication controller in a relational store and exposes it through a
 * generic, name-driven model interface. Static loaders query SYS_CommunicationController, map each
 * row's discriminator to a class, reuse cached instances or build them by reflection, and dbLoad
 * copies the columns into fields. Each setter defined here updates memory, flips a validity flag
 * and calls dbSave, which rewrites the whole row once the object is persistent; m_dbLoop mutes
 * those writes during loading. FIFO children are linked by a foreign key in
 * SYS_FlexrayFifoConfiguration, loaded in bulk per type and tracked in two in-memory sets.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Several lists must stay in step: the column names in dbLoad and in both statements of dbSave,
 * the JDBC parameter numbers bound in dbSave, and the names in modelGetAttributeNames all follow
 * one order of 43 attributes. The four attributes whose setters are not defined in this class come
 * first. Adding or moving an attribute means changing every list and renumbering the parameters,
 * or values land in the wrong columns.
 */
public class FlexrayCommunicationController extends CommunicationController implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayCommunicationController, IConstants, IModelElementNames
{
  /**
   * One validity flag per primitive attribute of this class, from bit 0 for m_acceptedStartupRange
   * up to bit 36 for m_wakeUpPattern. The bits follow field declaration order but skip the two
   * Long slot IDs, whose validity is simply a non-null value. A long is needed because 37 bits do
   * not fit in an int. Starting at 0 makes every such attribute invalid until it is set or loaded,
   * and dbSave writes invalid ones as SQL NULL.
   */
  private long m_validMask = 0;
  /**
   * Creates a nameless instance with a fresh random UUID; newInstance uses it. The no-argument
   * dbSave that the setters call writes nothing unless a TresosDB is set and m_dbId is
   * non-negative.
   */
  protected FlexrayCommunicationController()
  {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Assert rejects an empty short name before anything is assigned, then a fresh random UUID is
   * set. Only shortName and uuid receive values here, and every flag in m_validMask stays clear.
   */
  public FlexrayCommunicationController(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  /**
   * Returns the interface type rather than getClass(), so a subclass that does not override this
   * still reports IFlexrayCommunicationController.
   */
  public Class<? extends IEntity> getClassType()
  {
    return IFlexrayCommunicationController.class;
  }

  /**
   * Type tag that dbSave writes to CommunicationController_Type as parameter 1 of both insert and
   * update, and that dbLoad compares against. It is taken from the factory singleton when the
   * class initializes. Rows in the shared SYS_CommunicationController table that carry another tag
   * belong to other controller types.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayCommunicationController.class);
  /**
   * Attribute values. Each primitive field's validity flag is bit n, where n counts the primitive
   * fields declared above it. So m_acceptedStartupRange is bit 0 (value 1), and m_latestTX, the
   * sixteenth counted, is bit 15 (value 32768). A value means something only while its flag is
   * set.
   */
  protected long m_acceptedStartupRange;
  protected boolean m_allowHaltDueToClock;
  protected long m_allowPassiveToActive;
  protected long m_clusterDriftDamping;
  protected long m_decodingCorrection;
  protected long m_delayCompensationA;
  protected long m_delayCompensationB;
  protected boolean m_dynamicSegmentEnable;
  protected boolean m_externalSync;
  protected long m_externOffsetCorrection;
  protected long m_externRateCorrection;
  protected boolean m_fallBackInternal;
  /**
   * Null means invalid, and no bit of m_validMask is used. It is stored as VARCHAR text, so the
   * value 17 goes to the database as "17" and comes back through Long.valueOf.
   */
  protected Long m_keySlotID;
  protected boolean m_keySlotOnlyEnabled;
  protected boolean m_keySlotUsedForStartUp;
  protected boolean m_keySlotUsedForSync;
  protected long m_latestTX;
  protected long m_listenTimeout;
  protected long m_macroInitialOffsetA;
  protected long m_macroInitialOffsetB;
  protected long m_maximumDynamicPayloadLength;
  protected long m_microInitialOffsetA;
  protected long m_microInitialOffsetB;
  protected long m_microPerCycle;
  /**
   * The two double attributes are bound with setDouble, and their NULL is typed
   * java.sql.Types.DOUBLE. They are the only non-integer numbers in the row.
   */
  protected double m_microPerMacroNom;
  protected double m_microtickDuration;
  protected boolean m_nmControlBitVectorEnabled;
  protected boolean m_nmNodeDetectionEnabled;
  protected boolean m_nmSourceNodeIdentifierEnabled;
  protected boolean m_nmUserDataEnabled;
  protected boolean m_nmVectorEarlyUpdate;
  protected long m_offsetCorrectionOut;
  protected long m_rateCorrectionOut;
  protected long m_samplesPerMicrotick;
  /**
   * Same rule as m_keySlotID: null means invalid, and the value is stored as text.
   */
  protected Long m_secondKeySlotId;
  protected boolean m_startUpNode;
  protected long m_syncSlot;
  protected long m_twoKeySlotMode;
  protected long m_wakeUpPattern;

  /**
   * Loads an existing row by ID through dbLoad(). dbClassLoadCreateClass finds this constructor by
   * reflection with the exact signature (TresosDB, long), so it must keep that shape despite the
   * deprecation. A false result from dbLoad is not passed on; the object is built either way.
   */
  @Deprecated
  public FlexrayCommunicationController(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Same as the two-argument form, but fills the fields from the caller's current row; it is
   * reached by reflection when a loader passes an attribute list. The cursor must already be on
   * its row and stays open, since dbLoad neither advances nor closes a result it did not query.
   */
  @Deprecated
  public FlexrayCommunicationController(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Moves this controller and every FIFO already held in memory to another TresosDB. The identity
   * check ends the call at once when the database is unchanged.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // Only FIFOs already loaded are moved. A null set is left as it is, so no database query runs
    // here.
    if (m_flexrayFifos != null)
    {
      for(IFlexrayFifoConfiguration child : m_flexrayFifos)
      {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Selects every row of SYS_CommunicationController and keeps those whose type tag maps to a
   * FlexRay controller class. The ID SELECT is built once and kept by the accessor under a fixed
   * name, so later calls reuse it. Rows of other controller types come back null from
   * dbClassLoadCreateClass and are dropped.
   */
  public static LinkedHashSet<IFlexrayCommunicationController> dbClassLoadFlexrayCommunicationController(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayCommunicationController_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("FlexrayCommunicationController_selectIds", accessor.createSelectIds("SYS_CommunicationController", "ID", "CommunicationController_Type", null));
    }
    return dbClassLoadFlexrayCommunicationController(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one controller by row ID. It returns null when the row is missing, belongs to another
   * type, or the ID cannot be bound. This form creates its statement on each call rather than
   * first asking getPreparedStatement for the named one.
   */
  public static IFlexrayCommunicationController dbClassLoadFlexrayCommunicationController(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayCommunicationController_selectClassById", accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", null));
    try
    {
      // A bind failure is queued as FAILED_SELECT and reported as null, not thrown.
      selectClassById.setLong(1, id);
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IFlexrayCommunicationController> loadedClasses = dbClassLoadFlexrayCommunicationController(tresosDB, selectClassById, null, recurse);
    // Takes the first loaded controller, or null when none was loaded.
    return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
  }

  /**
   * Convenience form without referrer tracking; it passes null for referingIds.
   */
  public static LinkedHashSet<IFlexrayCommunicationController> dbClassLoadFlexrayCommunicationController(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadFlexrayCommunicationController(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the statement and turns each row into a controller in result order, which the
   * LinkedHashSet keeps. When referingIds is given, each loaded controller is also paired with the
   * value of the row's last column, so a caller can sort children by that ID. Query failures are
   * queued as FAILED_SELECT on the TresosDB rather than thrown, and the set built so far is
   * returned. An empty result can therefore mean either no rows or an error.
   */
  public static LinkedHashSet<IFlexrayCommunicationController> dbClassLoadFlexrayCommunicationController(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayCommunicationController>> referingIds)
  {
    LinkedHashSet<IFlexrayCommunicationController> classes = new LinkedHashSet<IFlexrayCommunicationController>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Other methods here also lock the accessor around statement use, so this result set is read
      // without their statements interleaving.
      synchronized(accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e2)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e2.getMessage()));
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        // -1 stands for "no referrer pairs wanted". Otherwise this is the last column's index, for
        // example 5 for a five-column row.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while(result.next())
        {
          // With attributes null, each new instance queries its own row; with a list, it reads
          // this row. Cached instances are returned as they are, without being reread.
          IFlexrayCommunicationController o = dbClassLoadCreateClassFlexrayCommunicationController(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            // Pairs are appended for cached instances too, not only for new ones.
            referingIds.add(new Pair<Long, IFlexrayCommunicationController>(new Long(result.getLong(columns)), o));
          }
        }
        // The cursor is closed before the lock is released and before any recursion starts.
        result.close();
      }
      // Referenced entities load only after every row is read and the lock is released, so each
      // dbLoadReferenced call can run its own queries.
      if (recurse)
      {
        for(IFlexrayCommunicationController o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch(SQLException e)
    {
      // An SQL error from the metadata, next() or getLong ends the loop; the controllers loaded so
      // far are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String, IFlexrayCommunicationController> dbClassLoadIdentifiableFlexrayCommunicationController(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableFlexrayCommunicationController(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same row walk as the set-returning loader, but the results are keyed by getShortName().
   */
  public static LinkedHashMap<String, IFlexrayCommunicationController> dbClassLoadIdentifiableFlexrayCommunicationController(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayCommunicationController>> referingIds)
  {
    LinkedHashMap<String, IFlexrayCommunicationController> classes = new LinkedHashMap<String, IFlexrayCommunicationController>();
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
        catch(TresosDBException e2)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e2.getMessage()));
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while(result.next())
        {
          IFlexrayCommunicationController o = dbClassLoadCreateClassFlexrayCommunicationController(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // Two rows with the same short name share one entry. The key keeps its first position in
          // the LinkedHashMap while the later controller replaces the value. Both controllers
          // still go into referingIds.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IFlexrayCommunicationController>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        for(IFlexrayCommunicationController o : classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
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
   * Maps one row to a controller: column 1 is the ID and column 2 the type tag. It returns null,
   * so the row is skipped, when the tag maps to no class or to a class that does not implement
   * IFlexrayCommunicationController. Reflection failures become an unchecked IllegalStateException
   * rather than a queued error.
   */
  private static IFlexrayCommunicationController dbClassLoadCreateClassFlexrayCommunicationController(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory may return a subclass, whose own constructor is then invoked.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null)||(!IFlexrayCommunicationController.class.isAssignableFrom(type)))
      {
        return null;
      }
      // The cache is keyed by the base CommunicationController class, so all controller types
      // share one ID space. A row already loaded as any of them is reused.
      IFlexrayCommunicationController o = (IFlexrayCommunicationController)accessor.getPersistentEntityCache().getEntity(CommunicationController.class, id);
      if (o == null)
      {
        try
        {
          // Without an attribute list the two-argument constructor runs and issues its own query.
          // With a list, the four-argument constructor reads this row's columns directly.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
            o = (IFlexrayCommunicationController)c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
            o = (IFlexrayCommunicationController)c.newInstance(tresosDB, id, result, attributes);
          }
          // The instance is cached only after its constructor returns, so lookups made during
          // construction do not find it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch(Exception e)
        {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch(SQLException e)
    {
      // A read error on this row is queued and the row is skipped.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Passes nulls so that the other overload builds and runs a full-row query for this ID.
   */
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Copies one SYS_CommunicationController row into this object. It returns false, after queueing
   * an error, when the row is absent, has another type tag, or cannot be read. It throws
   * TresosDBException when no ID or TresosDB is set. Fields are assigned through the normal
   * setters, so the validity flags follow the row's NULLs.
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
    // Held for the whole read, so no other locked statement on this accessor runs between the
    // query and the last column read.
    synchronized(accessor)
    {
      boolean ownQuery = false;
      // If either argument is missing, neither is used: a full-row query runs and any result the
      // caller passed is ignored.
      if ((result == null)||(attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayCommunicationController_selectClassSingleAttributes");
        // This order fixes the SELECT's column order. Column 1 is the ID and column 2 the type
        // tag, so attribute n (0-based) is column n + 3.
        String[] attrs = {"wakeUpByControllerSupported","shortName","category","uuid","acceptedStartupRange","allowHaltDueToClock","allowPassiveToActive","clusterDriftDamping","decodingCorrection","delayCompensationA","delayCompensationB","dynamicSegmentEnable","externalSync","externOffsetCorrection","externRateCorrection","fallBackInternal","keySlotID","keySlotOnlyEnabled","keySlotUsedForStartUp","keySlotUsedForSync","latestTX","listenTimeout","macroInitialOffsetA","macroInitialOffsetB","maximumDynamicPayloadLength","microInitialOffsetA","microInitialOffsetB","microPerCycle","microPerMacroNom","microtickDuration","nmControlBitVectorEnabled","nmNodeDetectionEnabled","nmSourceNodeIdentifierEnabled","nmUserDataEnabled","nmVectorEarlyUpdate","offsetCorrectionOut","rateCorrectionOut","samplesPerMicrotick","secondKeySlotId","startUpNode","syncSlot","twoKeySlotMode","wakeUpPattern"};
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("FlexrayCommunicationController_selectClassSingleAttributes", accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", attrs));
          }
          // Replaces the caller's list so that the index arithmetic below matches this query.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // The cursor is advanced here only for this method's own query; a caller-supplied result
          // must already be on its row.
          if (result == null || !result.next())
          {
            return false;
          }
        }
        catch(SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch(TresosDBException e2)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e2.getMessage()));
          return false;
        }
      }
      try
      {
        // Exact comparison with this class's tag: a row of a different controller type is refused
        // with INVALID_TYPE even though it shares the table.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch(SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try
      {
        // While m_dbLoop is set, each setter defined here finds dbSave returning at once, so
        // loading does not write every value straight back.
        m_dbLoop = true;
        // indexOf is 0-based, JDBC columns are 1-based, and the ID and type tag come first. So
        // wakeUpByControllerSupported at index 0 reads column 3, and shortName at index 1 reads
        // column 4. A name absent from attributes gives -1 + 3 = 2, the type column.
        int idx = attributes.indexOf("wakeUpByControllerSupported") + 3;
        // The column's type from the ResultSet metadata decides whether the value is set or the
        // attribute is marked invalid. The same test guards each attribute below.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setWakeUpByControllerSupported(result.getBoolean(idx));
        }
        else
        {
          setWakeUpByControllerSupportedInvalid();
        }
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        idx = attributes.indexOf("acceptedStartupRange") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setAcceptedStartupRange(result.getLong(idx));
        }
        else
        {
          setAcceptedStartupRangeInvalid();
        }
        idx = attributes.indexOf("allowHaltDueToClock") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setAllowHaltDueToClock(result.getBoolean(idx));
        }
        else
        {
          setAllowHaltDueToClockInvalid();
        }
        idx = attributes.indexOf("allowPassiveToActive") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setAllowPassiveToActive(result.getLong(idx));
        }
        else
        {
          setAllowPassiveToActiveInvalid();
        }
        idx = attributes.indexOf("clusterDriftDamping") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setClusterDriftDamping(result.getLong(idx));
        }
        else
        {
          setClusterDriftDampingInvalid();
        }
        idx = attributes.indexOf("decodingCorrection") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setDecodingCorrection(result.getLong(idx));
        }
        else
        {
          setDecodingCorrectionInvalid();
        }
        idx = attributes.indexOf("delayCompensationA") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setDelayCompensationA(result.getLong(idx));
        }
        else
        {
          setDelayCompensationAInvalid();
        }
        idx = attributes.indexOf("delayCompensationB") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setDelayCompensationB(result.getLong(idx));
        }
        else
        {
          setDelayCompensationBInvalid();
        }
        idx = attributes.indexOf("dynamicSegmentEnable") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setDynamicSegmentEnable(result.getBoolean(idx));
        }
        else
        {
          setDynamicSegmentEnableInvalid();
        }
        idx = attributes.indexOf("externalSync") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setExternalSync(result.getBoolean(idx));
        }
        else
        {
          setExternalSyncInvalid();
        }
        idx = attributes.indexOf("externOffsetCorrection") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setExternOffsetCorrection(result.getLong(idx));
        }
        else
        {
          setExternOffsetCorrectionInvalid();
        }
        idx = attributes.indexOf("externRateCorrection") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setExternRateCorrection(result.getLong(idx));
        }
        else
        {
          setExternRateCorrectionInvalid();
        }
        idx = attributes.indexOf("fallBackInternal") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setFallBackInternal(result.getBoolean(idx));
        }
        else
        {
          setFallBackInternalInvalid();
        }
        // Stored as text, so the string is parsed; "42" becomes 42L. Text that is not a whole
        // number throws NumberFormatException, which the SQLException handler below does not
        // catch.
        idx = attributes.indexOf("keySlotID") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setKeySlotID(Long.valueOf(result.getString(idx)));
        }
        else
        {
          setKeySlotIDInvalid();
        }
        idx = attributes.indexOf("keySlotOnlyEnabled") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setKeySlotOnlyEnabled(result.getBoolean(idx));
        }
        else
        {
          setKeySlotOnlyEnabledInvalid();
        }
        idx = attributes.indexOf("keySlotUsedForStartUp") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setKeySlotUsedForStartUp(result.getBoolean(idx));
        }
        else
        {
          setKeySlotUsedForStartUpInvalid();
        }
        idx = attributes.indexOf("keySlotUsedForSync") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setKeySlotUsedForSync(result.getBoolean(idx));
        }
        else
        {
          setKeySlotUsedForSyncInvalid();
        }
        idx = attributes.indexOf("latestTX") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setLatestTX(result.getLong(idx));
        }
        else
        {
          setLatestTXInvalid();
        }
        idx = attributes.indexOf("listenTimeout") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setListenTimeout(result.getLong(idx));
        }
        else
        {
          setListenTimeoutInvalid();
        }
        idx = attributes.indexOf("macroInitialOffsetA") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setMacroInitialOffsetA(result.getLong(idx));
        }
        else
        {
          setMacroInitialOffsetAInvalid();
        }
        idx = attributes.indexOf("macroInitialOffsetB") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setMacroInitialOffsetB(result.getLong(idx));
        }
        else
        {
          setMacroInitialOffsetBInvalid();
        }
        idx = attributes.indexOf("maximumDynamicPayloadLength") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setMaximumDynamicPayloadLength(result.getLong(idx));
        }
        else
        {
          setMaximumDynamicPayloadLengthInvalid();
        }
        idx = attributes.indexOf("microInitialOffsetA") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setMicroInitialOffsetA(result.getLong(idx));
        }
        else
        {
          setMicroInitialOffsetAInvalid();
        }
        idx = attributes.indexOf("microInitialOffsetB") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setMicroInitialOffsetB(result.getLong(idx));
        }
        else
        {
          setMicroInitialOffsetBInvalid();
        }
        idx = attributes.indexOf("microPerCycle") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setMicroPerCycle(result.getLong(idx));
        }
        else
        {
          setMicroPerCycleInvalid();
        }
        // The two double attributes are read with getDouble; every other number uses getLong.
        idx = attributes.indexOf("microPerMacroNom") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setMicroPerMacroNom(result.getDouble(idx));
        }
        else
        {
          setMicroPerMacroNomInvalid();
        }
        idx = attributes.indexOf("microtickDuration") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setMicrotickDuration(result.getDouble(idx));
        }
        else
        {
          setMicrotickDurationInvalid();
        }
        idx = attributes.indexOf("nmControlBitVectorEnabled") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setNmControlBitVectorEnabled(result.getBoolean(idx));
        }
        else
        {
          setNmControlBitVectorEnabledInvalid();
        }
        idx = attributes.indexOf("nmNodeDetectionEnabled") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setNmNodeDetectionEnabled(result.getBoolean(idx));
        }
        else
        {
          setNmNodeDetectionEnabledInvalid();
        }
        idx = attributes.indexOf("nmSourceNodeIdentifierEnabled") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setNmSourceNodeIdentifierEnabled(result.getBoolean(idx));
        }
        else
        {
          setNmSourceNodeIdentifierEnabledInvalid();
        }
        idx = attributes.indexOf("nmUserDataEnabled") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setNmUserDataEnabled(result.getBoolean(idx));
        }
        else
        {
          setNmUserDataEnabledInvalid();
        }
        idx = attributes.indexOf("nmVectorEarlyUpdate") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setNmVectorEarlyUpdate(result.getBoolean(idx));
        }
        else
        {
          setNmVectorEarlyUpdateInvalid();
        }
        idx = attributes.indexOf("offsetCorrectionOut") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setOffsetCorrectionOut(result.getLong(idx));
        }
        else
        {
          setOffsetCorrectionOutInvalid();
        }
        idx = attributes.indexOf("rateCorrectionOut") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setRateCorrectionOut(result.getLong(idx));
        }
        else
        {
          setRateCorrectionOutInvalid();
        }
        idx = attributes.indexOf("samplesPerMicrotick") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setSamplesPerMicrotick(result.getLong(idx));
        }
        else
        {
          setSamplesPerMicrotickInvalid();
        }
        // Parsed from text, like keySlotID.
        idx = attributes.indexOf("secondKeySlotId") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setSecondKeySlotId(Long.valueOf(result.getString(idx)));
        }
        else
        {
          setSecondKeySlotIdInvalid();
        }
        idx = attributes.indexOf("startUpNode") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setStartUpNode(result.getBoolean(idx));
        }
        else
        {
          setStartUpNodeInvalid();
        }
        idx = attributes.indexOf("syncSlot") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setSyncSlot(result.getLong(idx));
        }
        else
        {
          setSyncSlotInvalid();
        }
        idx = attributes.indexOf("twoKeySlotMode") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setTwoKeySlotMode(result.getLong(idx));
        }
        else
        {
          setTwoKeySlotModeInvalid();
        }
        idx = attributes.indexOf("wakeUpPattern") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setWakeUpPattern(result.getLong(idx));
        }
        else
        {
          setWakeUpPatternInvalid();
        }
        // Only a result this method opened is closed; the caller owns any other.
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
        // Reset on every path, including errors, so later setter calls persist again.
        m_dbLoop = false;
      }
      // Reached only after a full successful read; it clears the inherited m_customAttributes
      // state.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads both relations non-recursively: the ECU instance reference and the FIFO children. The
   * static loaders call it for each controller when recurse is true.
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadEcuInstance(false);
    dbLoadFlexrayFifo(false);
  }

  /**
   * Persists changes to an already stored object and leaves transient ones alone. Each setter here
   * calls it, so setting one attribute of a persistent controller issues one UPDATE that rewrites
   * all 43 attribute columns plus the type tag. Passing a null database keeps the
   * explicit-database guard in the three-argument form from returning early.
   */
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Stores this object into tresosDB, inserting it together with its FIFO rows and links when it
   * is new. For an object already persistent, a non-null tresosDB makes the three-argument form
   * return without writing.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs is a bit set: 1 saves the own row, 2 saves the ECU instance and FIFO links, and 3 does
   * both. 0 is rejected, and refs == DB_SAVE_ASSOCIATIONS alone requires the row to exist already. Saving into a
   * second TresosDB while persistent in another one throws.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Set by dbLoad; it blocks writes while fields are being filled from a row.
    if (m_dbLoop)
    {
      return;
    }
    // A persistent object cannot move to another TresosDB by saving. A null or identical tresosDB
    // passes this check.
    if (tresosDB != null  && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // Neither the entity flag nor the association flag set means there is nothing to save.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An explicit TresosDB on an already persistent object only saves associations. A full save
    // into it returns here without writing, so updates go through dbSave() with a null database.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }
    // A given database is adopted before the parent check, so m_tresosDB is already set even if
    // that check then throws.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    // The parent is the ECU instance returned by modelGetParent, and it must live in the target
    // database, so the parent has to be saved first. A controller without a parent passes.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins an outer transaction when one is open; otherwise this call owns a transaction and
    // commits it below.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // An association-only save needs the row ID that the linking statements write, hence the
        // state check.
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
        dbSaveFlexrayFifo(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // New object: insert the row first, then save the children and links, which need the new
        // ID.
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayCommunicationController_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("FlexrayCommunicationController_insertSingleAttributes", accessor.createInsertRow("SYS_CommunicationController", "CommunicationController_Type", new String[] {"wakeUpByControllerSupported","shortName","category","uuid","acceptedStartupRange","allowHaltDueToClock","allowPassiveToActive","clusterDriftDamping","decodingCorrection","delayCompensationA","delayCompensationB","dynamicSegmentEnable","externalSync","externOffsetCorrection","externRateCorrection","fallBackInternal","keySlotID","keySlotOnlyEnabled","keySlotUsedForStartUp","keySlotUsedForSync","latestTX","listenTimeout","macroInitialOffsetA","macroInitialOffsetB","maximumDynamicPayloadLength","microInitialOffsetA","microInitialOffsetB","microPerCycle","microPerMacroNom","microtickDuration","nmControlBitVectorEnabled","nmNodeDetectionEnabled","nmSourceNodeIdentifierEnabled","nmUserDataEnabled","nmVectorEarlyUpdate","offsetCorrectionOut","rateCorrectionOut","samplesPerMicrotick","secondKeySlotId","startUpNode","syncSlot","twoKeySlotMode","wakeUpPattern"}));
            }
            // Parameter 1 is the type tag, and attribute k of the column list is parameter k + 1.
            // So wakeUpByControllerSupported is 2, and wakeUpPattern, the 43rd, is 44. Each
            // invalid attribute is bound as a typed SQL NULL.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isWakeUpByControllerSupportedValid())
            {
            insertSingleAttributes.setBoolean(2, getWakeUpByControllerSupported());
            }
            else
            {
            insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
            }
            if (isShortNameValid())
            {
            insertSingleAttributes.setString(3, getShortName());
            }
            else
            {
            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            if (isCategoryValid())
            {
            insertSingleAttributes.setString(4, getCategory());
            }
            else
            {
            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }
            if (isUuidValid())
            {
            insertSingleAttributes.setString(5, getUuid());
            }
            else
            {
            insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
            }
            if (isAcceptedStartupRangeValid())
            {
            insertSingleAttributes.setLong(6, getAcceptedStartupRange());
            }
            else
            {
            // Integer attributes are bound with setLong, but their NULL carries
            // java.sql.Types.INTEGER.
            insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
            }
            if (isAllowHaltDueToClockValid())
            {
            insertSingleAttributes.setBoolean(7, getAllowHaltDueToClock());
            }
            else
            {
            insertSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);
            }
            if (isAllowPassiveToActiveValid())
            {
            insertSingleAttributes.setLong(8, getAllowPassiveToActive());
            }
            else
            {
            insertSingleAttributes.setNull(8, java.sql.Types.INTEGER);
            }
            if (isClusterDriftDampingValid())
            {
            insertSingleAttributes.setLong(9, getClusterDriftDamping());
            }
            else
            {
            insertSingleAttributes.setNull(9, java.sql.Types.INTEGER);
            }
            if (isDecodingCorrectionValid())
            {
            insertSingleAttributes.setLong(10, getDecodingCorrection());
            }
            else
            {
            insertSingleAttributes.setNull(10, java.sql.Types.INTEGER);
            }
            if (isDelayCompensationAValid())
            {
            insertSingleAttributes.setLong(11, getDelayCompensationA());
            }
            else
            {
            insertSingleAttributes.setNull(11, java.sql.Types.INTEGER);
            }
            if (isDelayCompensationBValid())
            {
            insertSingleAttributes.setLong(12, getDelayCompensationB());
            }
            else
            {
            insertSingleAttributes.setNull(12, java.sql.Types.INTEGER);
            }
            if (isDynamicSegmentEnableValid())
            {
            insertSingleAttributes.setBoolean(13, getDynamicSegmentEnable());
            }
            else
            {
            insertSingleAttributes.setNull(13, java.sql.Types.BOOLEAN);
            }
            if (isExternalSyncValid())
            {
            insertSingleAttributes.setBoolean(14, getExternalSync());
            }
            else
            {
            insertSingleAttributes.setNull(14, java.sql.Types.BOOLEAN);
            }
            if (isExternOffsetCorrectionValid())
            {
            insertSingleAttributes.setLong(15, getExternOffsetCorrection());
            }
            else
            {
            insertSingleAttributes.setNull(15, java.sql.Types.INTEGER);
            }
            if (isExternRateCorrectionValid())
            {
            insertSingleAttributes.setLong(16, getExternRateCorrection());
            }
            else
            {
            insertSingleAttributes.setNull(16, java.sql.Types.INTEGER);
            }
            if (isFallBackInternalValid())
            {
            insertSingleAttributes.setBoolean(17, getFallBackInternal());
            }
            else
            {
            insertSingleAttributes.setNull(17, java.sql.Types.BOOLEAN);
            }
            if (isKeySlotIDValid())
            {
            // The Long slot ID goes in as its decimal string, matching the text parse in dbLoad.
            insertSingleAttributes.setString(18, getKeySlotID().toString());
            }
            else
            {
            insertSingleAttributes.setNull(18, java.sql.Types.VARCHAR);
            }
            if (isKeySlotOnlyEnabledValid())
            {
            insertSingleAttributes.setBoolean(19, getKeySlotOnlyEnabled());
            }
            else
            {
            insertSingleAttributes.setNull(19, java.sql.Types.BOOLEAN);
            }
            if (isKeySlotUsedForStartUpValid())
            {
            insertSingleAttributes.setBoolean(20, getKeySlotUsedForStartUp());
            }
            else
            {
            insertSingleAttributes.setNull(20, java.sql.Types.BOOLEAN);
            }
            if (isKeySlotUsedForSyncValid())
            {
            insertSingleAttributes.setBoolean(21, getKeySlotUsedForSync());
            }
            else
            {
            insertSingleAttributes.setNull(21, java.sql.Types.BOOLEAN);
            }
            if (isLatestTXValid())
            {
            insertSingleAttributes.setLong(22, getLatestTX());
            }
            else
            {
            insertSingleAttributes.setNull(22, java.sql.Types.INTEGER);
            }
            if (isListenTimeoutValid())
            {
            insertSingleAttributes.setLong(23, getListenTimeout());
            }
            else
            {
            insertSingleAttributes.setNull(23, java.sql.Types.INTEGER);
            }
            if (isMacroInitialOffsetAValid())
            {
            insertSingleAttributes.setLong(24, getMacroInitialOffsetA());
            }
            else
            {
            insertSingleAttributes.setNull(24, java.sql.Types.INTEGER);
            }
            if (isMacroInitialOffsetBValid())
            {
            insertSingleAttributes.setLong(25, getMacroInitialOffsetB());
            }
            else
            {
            insertSingleAttributes.setNull(25, java.sql.Types.INTEGER);
            }
            if (isMaximumDynamicPayloadLengthValid())
            {
            insertSingleAttributes.setLong(26, getMaximumDynamicPayloadLength());
            }
            else
            {
            insertSingleAttributes.setNull(26, java.sql.Types.INTEGER);
            }
            if (isMicroInitialOffsetAValid())
            {
            insertSingleAttributes.setLong(27, getMicroInitialOffsetA());
            }
            else
            {
            insertSingleAttributes.setNull(27, java.sql.Types.INTEGER);
            }
            if (isMicroInitialOffsetBValid())
            {
            insertSingleAttributes.setLong(28, getMicroInitialOffsetB());
            }
            else
            {
            insertSingleAttributes.setNull(28, java.sql.Types.INTEGER);
            }
            if (isMicroPerCycleValid())
            {
            insertSingleAttributes.setLong(29, getMicroPerCycle());
            }
            else
            {
            insertSingleAttributes.setNull(29, java.sql.Types.INTEGER);
            }
            if (isMicroPerMacroNomValid())
            {
            // The doubles are bound with setDouble, and their NULL is typed DOUBLE.
            insertSingleAttributes.setDouble(30, getMicroPerMacroNom());
            }
            else
            {
            insertSingleAttributes.setNull(30, java.sql.Types.DOUBLE);
            }
            if (isMicrotickDurationValid())
            {
            insertSingleAttributes.setDouble(31, getMicrotickDuration());
            }
            else
            {
            insertSingleAttributes.setNull(31, java.sql.Types.DOUBLE);
            }
            if (isNmControlBitVectorEnabledValid())
            {
            insertSingleAttributes.setBoolean(32, getNmControlBitVectorEnabled());
            }
            else
            {
            insertSingleAttributes.setNull(32, java.sql.Types.BOOLEAN);
            }
            if (isNmNodeDetectionEnabledValid())
            {
            insertSingleAttributes.setBoolean(33, getNmNodeDetectionEnabled());
            }
            else
            {
            insertSingleAttributes.setNull(33, java.sql.Types.BOOLEAN);
            }
            if (isNmSourceNodeIdentifierEnabledValid())
            {
            insertSingleAttributes.setBoolean(34, getNmSourceNodeIdentifierEnabled());
            }
            else
            {
            insertSingleAttributes.setNull(34, java.sql.Types.BOOLEAN);
            }
            if (isNmUserDataEnabledValid())
            {
            insertSingleAttributes.setBoolean(35, getNmUserDataEnabled());
            }
            else
            {
            insertSingleAttributes.setNull(35, java.sql.Types.BOOLEAN);
            }
            if (isNmVectorEarlyUpdateValid())
            {
            insertSingleAttributes.setBoolean(36, getNmVectorEarlyUpdate());
            }
            else
            {
            insertSingleAttributes.setNull(36, java.sql.Types.BOOLEAN);
            }
            if (isOffsetCorrectionOutValid())
            {
            insertSingleAttributes.setLong(37, getOffsetCorrectionOut());
            }
            else
            {
            insertSingleAttributes.setNull(37, java.sql.Types.INTEGER);
            }
            if (isRateCorrectionOutValid())
            {
            insertSingleAttributes.setLong(38, getRateCorrectionOut());
            }
            else
            {
            insertSingleAttributes.setNull(38, java.sql.Types.INTEGER);
            }
            if (isSamplesPerMicrotickValid())
            {
            insertSingleAttributes.setLong(39, getSamplesPerMicrotick());
            }
            else
            {
            insertSingleAttributes.setNull(39, java.sql.Types.INTEGER);
            }
            if (isSecondKeySlotIdValid())
            {
            // Same text form as keySlotID.
            insertSingleAttributes.setString(40, getSecondKeySlotId().toString());
            }
            else
            {
            insertSingleAttributes.setNull(40, java.sql.Types.VARCHAR);
            }
            if (isStartUpNodeValid())
            {
            insertSingleAttributes.setBoolean(41, getStartUpNode());
            }
            else
            {
            insertSingleAttributes.setNull(41, java.sql.Types.BOOLEAN);
            }
            if (isSyncSlotValid())
            {
            insertSingleAttributes.setLong(42, getSyncSlot());
            }
            else
            {
            insertSingleAttributes.setNull(42, java.sql.Types.INTEGER);
            }
            if (isTwoKeySlotModeValid())
            {
            insertSingleAttributes.setLong(43, getTwoKeySlotMode());
            }
            else
            {
            insertSingleAttributes.setNull(43, java.sql.Types.INTEGER);
            }
            if (isWakeUpPatternValid())
            {
            insertSingleAttributes.setLong(44, getWakeUpPattern());
            }
            else
            {
            insertSingleAttributes.setNull(44, java.sql.Types.INTEGER);
            }
            // Anything other than exactly one inserted row queues an error and returns before the
            // commit. The finally block then rolls back a transaction this call opened.
            if(accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // m_dbId takes the ID the accessor reports for the insert; until this line it is
            // negative.
            m_dbId = accessor.queryId();
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Order matters here. Custom attributes and the cache entry come after the ID exists.
          // The FIFO rows are saved as entities before any association pass, so each one has an ID
          // for its foreign key.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // With DB_SAVE_ENTITY, each transient FIFO is saved and then its foreign key is set to
          // this row. The later association pass finds the link recorded in m_dbIsSetFlexrayFifos
          // and only re-saves each FIFO's own associations.
          dbSaveFlexrayFifo(DB_SAVE_ENTITY);
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            dbSaveFlexrayFifo(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          // Existing row: rewrite every attribute column in one UPDATE. Children and links are not
          // touched on this path.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayCommunicationController_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("FlexrayCommunicationController_updateSingleAttributes", accessor.createUpdateRow("SYS_CommunicationController", "ID", "CommunicationController_Type", new String[] {"wakeUpByControllerSupported","shortName","category","uuid","acceptedStartupRange","allowHaltDueToClock","allowPassiveToActive","clusterDriftDamping","decodingCorrection","delayCompensationA","delayCompensationB","dynamicSegmentEnable","externalSync","externOffsetCorrection","externRateCorrection","fallBackInternal","keySlotID","keySlotOnlyEnabled","keySlotUsedForStartUp","keySlotUsedForSync","latestTX","listenTimeout","macroInitialOffsetA","macroInitialOffsetB","maximumDynamicPayloadLength","microInitialOffsetA","microInitialOffsetB","microPerCycle","microPerMacroNom","microtickDuration","nmControlBitVectorEnabled","nmNodeDetectionEnabled","nmSourceNodeIdentifierEnabled","nmUserDataEnabled","nmVectorEarlyUpdate","offsetCorrectionOut","rateCorrectionOut","samplesPerMicrotick","secondKeySlotId","startUpNode","syncSlot","twoKeySlotMode","wakeUpPattern"}));
            }
            // Same parameter layout as the insert: the tag is 1 and attribute k is parameter k +
            // 1.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isWakeUpByControllerSupportedValid())
            {
              updateSingleAttributes.setBoolean(2, getWakeUpByControllerSupported());
            }
            else
            {
              updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
            }
            if (isShortNameValid())
            {
              updateSingleAttributes.setString(3, getShortName());
            }
            else
            {
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            if (isCategoryValid())
            {
              updateSingleAttributes.setString(4, getCategory());
            }
            else
            {
              updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }
            if (isUuidValid())
            {
              updateSingleAttributes.setString(5, getUuid());
            }
            else
            {
              updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
            }
            if (isAcceptedStartupRangeValid())
            {
              updateSingleAttributes.setLong(6, getAcceptedStartupRange());
            }
            else
            {
              updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
            }
            if (isAllowHaltDueToClockValid())
            {
              updateSingleAttributes.setBoolean(7, getAllowHaltDueToClock());
            }
            else
            {
              updateSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);
            }
            if (isAllowPassiveToActiveValid())
            {
              updateSingleAttributes.setLong(8, getAllowPassiveToActive());
            }
            else
            {
              updateSingleAttributes.setNull(8, java.sql.Types.INTEGER);
            }
            if (isClusterDriftDampingValid())
            {
              updateSingleAttributes.setLong(9, getClusterDriftDamping());
            }
            else
            {
              updateSingleAttributes.setNull(9, java.sql.Types.INTEGER);
            }
            if (isDecodingCorrectionValid())
            {
              updateSingleAttributes.setLong(10, getDecodingCorrection());
            }
            else
            {
              updateSingleAttributes.setNull(10, java.sql.Types.INTEGER);
            }
            if (isDelayCompensationAValid())
            {
              updateSingleAttributes.setLong(11, getDelayCompensationA());
            }
            else
            {
              updateSingleAttributes.setNull(11, java.sql.Types.INTEGER);
            }
            if (isDelayCompensationBValid())
            {
              updateSingleAttributes.setLong(12, getDelayCompensationB());
            }
            else
            {
              updateSingleAttributes.setNull(12, java.sql.Types.INTEGER);
            }
            if (isDynamicSegmentEnableValid())
            {
              updateSingleAttributes.setBoolean(13, getDynamicSegmentEnable());
            }
            else
            {
              updateSingleAttributes.setNull(13, java.sql.Types.BOOLEAN);
            }
            if (isExternalSyncValid())
            {
              updateSingleAttributes.setBoolean(14, getExternalSync());
            }
            else
            {
              updateSingleAttributes.setNull(14, java.sql.Types.BOOLEAN);
            }
            if (isExternOffsetCorrectionValid())
            {
              updateSingleAttributes.setLong(15, getExternOffsetCorrection());
            }
            else
            {
              updateSingleAttributes.setNull(15, java.sql.Types.INTEGER);
            }
            if (isExternRateCorrectionValid())
            {
              updateSingleAttributes.setLong(16, getExternRateCorrection());
            }
            else
            {
              updateSingleAttributes.setNull(16, java.sql.Types.INTEGER);
            }
            if (isFallBackInternalValid())
            {
              updateSingleAttributes.setBoolean(17, getFallBackInternal());
            }
            else
            {
              updateSingleAttributes.setNull(17, java.sql.Types.BOOLEAN);
            }
            if (isKeySlotIDValid())
            {
              updateSingleAttributes.setString(18, getKeySlotID().toString());
            }
            else
            {
              updateSingleAttributes.setNull(18, java.sql.Types.VARCHAR);
            }
            if (isKeySlotOnlyEnabledValid())
            {
              updateSingleAttributes.setBoolean(19, getKeySlotOnlyEnabled());
            }
            else
            {
              updateSingleAttributes.setNull(19, java.sql.Types.BOOLEAN);
            }
            if (isKeySlotUsedForStartUpValid())
            {
              updateSingleAttributes.setBoolean(20, getKeySlotUsedForStartUp());
            }
            else
            {
              updateSingleAttributes.setNull(20, java.sql.Types.BOOLEAN);
            }
            if (isKeySlotUsedForSyncValid())
            {
              updateSingleAttributes.setBoolean(21, getKeySlotUsedForSync());
            }
            else
            {
              updateSingleAttributes.setNull(21, java.sql.Types.BOOLEAN);
            }
            if (isLatestTXValid())
            {
              updateSingleAttributes.setLong(22, getLatestTX());
            }
            else
            {
              updateSingleAttributes.setNull(22, java.sql.Types.INTEGER);
            }
            if (isListenTimeoutValid())
            {
              updateSingleAttributes.setLong(23, getListenTimeout());
            }
            else
            {
              updateSingleAttributes.setNull(23, java.sql.Types.INTEGER);
            }
            if (isMacroInitialOffsetAValid())
            {
              updateSingleAttributes.setLong(24, getMacroInitialOffsetA());
            }
            else
            {
              updateSingleAttributes.setNull(24, java.sql.Types.INTEGER);
            }
            if (isMacroInitialOffsetBValid())
            {
              updateSingleAttributes.setLong(25, getMacroInitialOffsetB());
            }
            else
            {
              updateSingleAttributes.setNull(25, java.sql.Types.INTEGER);
            }
            if (isMaximumDynamicPayloadLengthValid())
            {
              updateSingleAttributes.setLong(26, getMaximumDynamicPayloadLength());
            }
            else
            {
              updateSingleAttributes.setNull(26, java.sql.Types.INTEGER);
            }
            if (isMicroInitialOffsetAValid())
            {
              updateSingleAttributes.setLong(27, getMicroInitialOffsetA());
            }
            else
            {
              updateSingleAttributes.setNull(27, java.sql.Types.INTEGER);
            }
            if (isMicroInitialOffsetBValid())
            {
              updateSingleAttributes.setLong(28, getMicroInitialOffsetB());
            }
            else
            {
              updateSingleAttributes.setNull(28, java.sql.Types.INTEGER);
            }
            if (isMicroPerCycleValid())
            {
              updateSingleAttributes.setLong(29, getMicroPerCycle());
            }
            else
            {
              updateSingleAttributes.setNull(29, java.sql.Types.INTEGER);
            }
            if (isMicroPerMacroNomValid())
            {
              updateSingleAttributes.setDouble(30, getMicroPerMacroNom());
            }
            else
            {
              updateSingleAttributes.setNull(30, java.sql.Types.DOUBLE);
            }
            if (isMicrotickDurationValid())
            {
              updateSingleAttributes.setDouble(31, getMicrotickDuration());
            }
            else
            {
              updateSingleAttributes.setNull(31, java.sql.Types.DOUBLE);
            }
            if (isNmControlBitVectorEnabledValid())
            {
              updateSingleAttributes.setBoolean(32, getNmControlBitVectorEnabled());
            }
            else
            {
              updateSingleAttributes.setNull(32, java.sql.Types.BOOLEAN);
            }
            if (isNmNodeDetectionEnabledValid())
            {
              updateSingleAttributes.setBoolean(33, getNmNodeDetectionEnabled());
            }
            else
            {
              updateSingleAttributes.setNull(33, java.sql.Types.BOOLEAN);
            }
            if (isNmSourceNodeIdentifierEnabledValid())
            {
              updateSingleAttributes.setBoolean(34, getNmSourceNodeIdentifierEnabled());
            }
            else
            {
              updateSingleAttributes.setNull(34, java.sql.Types.BOOLEAN);
            }
            if (isNmUserDataEnabledValid())
            {
              updateSingleAttributes.setBoolean(35, getNmUserDataEnabled());
            }
            else
            {
              updateSingleAttributes.setNull(35, java.sql.Types.BOOLEAN);
            }
            if (isNmVectorEarlyUpdateValid())
            {
              updateSingleAttributes.setBoolean(36, getNmVectorEarlyUpdate());
            }
            else
            {
              updateSingleAttributes.setNull(36, java.sql.Types.BOOLEAN);
            }
            if (isOffsetCorrectionOutValid())
            {
              updateSingleAttributes.setLong(37, getOffsetCorrectionOut());
            }
            else
            {
              updateSingleAttributes.setNull(37, java.sql.Types.INTEGER);
            }
            if (isRateCorrectionOutValid())
            {
              updateSingleAttributes.setLong(38, getRateCorrectionOut());
            }
            else
            {
              updateSingleAttributes.setNull(38, java.sql.Types.INTEGER);
            }
            if (isSamplesPerMicrotickValid())
            {
              updateSingleAttributes.setLong(39, getSamplesPerMicrotick());
            }
            else
            {
              updateSingleAttributes.setNull(39, java.sql.Types.INTEGER);
            }
            if (isSecondKeySlotIdValid())
            {
              updateSingleAttributes.setString(40, getSecondKeySlotId().toString());
            }
            else
            {
              updateSingleAttributes.setNull(40, java.sql.Types.VARCHAR);
            }
            if (isStartUpNodeValid())
            {
              updateSingleAttributes.setBoolean(41, getStartUpNode());
            }
            else
            {
              updateSingleAttributes.setNull(41, java.sql.Types.BOOLEAN);
            }
            if (isSyncSlotValid())
            {
              updateSingleAttributes.setLong(42, getSyncSlot());
            }
            else
            {
              updateSingleAttributes.setNull(42, java.sql.Types.INTEGER);
            }
            if (isTwoKeySlotModeValid())
            {
              updateSingleAttributes.setLong(43, getTwoKeySlotMode());
            }
            else
            {
              updateSingleAttributes.setNull(43, java.sql.Types.INTEGER);
            }
            if (isWakeUpPatternValid())
            {
              updateSingleAttributes.setLong(44, getWakeUpPattern());
            }
            else
            {
              updateSingleAttributes.setNull(44, java.sql.Types.INTEGER);
            }
            // The row ID follows the 44 value parameters as the WHERE parameter.
            updateSingleAttributes.setLong(45, m_dbId);
            if(accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              // Zero or several updated rows count as a failure. The return skips the commit, so a
              // transaction this call opened is rolled back.
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommunicationController"));
              return;
            }
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      // Committed only when this call began the transaction; an outer caller commits its own.
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // A transaction this call began but did not commit, because of an early return or an
      // exception, is rolled back here.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Removes this controller from its database. FIFO links and the ECU reference are cleared first,
   * then the custom attributes and the row, and finally the cache entry. The object remains in
   * memory with no database and ID -1. A transient object returns at once.
   */
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }
    // Each FIFO gets setFlexrayCommunicationController(null) and its key set to NULL; the FIFO
    // rows themselves are not deleted here.
    unsetAllFlexrayFifo();
    unsetAllEcuInstance();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // Runs outside the transaction opened below.
    dbDeleteCustomAttributes();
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
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayCommunicationController_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("FlexrayCommunicationController_removeSingleAttributes", accessor.deleteRowById("SYS_CommunicationController", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // Errors on the delete itself are queued, not thrown; the cache removal and detach below
        // run either way.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e2)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    // From here the object is detached; saving it with a TresosDB would insert a new row with a
    // new ID.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Always the shared factory singleton, whichever TresosDB holds this object.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * In-memory FIFO children. Null means not yet loaded, and dbLoadFlexrayFifo leaves the set
   * non-null on return, so the accessors below call it before touching the set.
   */
  private LinkedHashSet<IFlexrayFifoConfiguration> m_flexrayFifos = null;
  /**
   * Every primitive attribute setter follows this pattern: store the value, set its flag (bit 0
   * here), then call dbSave(). That call writes the row only when the object is persistent and not
   * loading.
   */
  public synchronized void setAcceptedStartupRange(long acceptedStartupRange) throws TresosDBException
  {
    m_acceptedStartupRange = acceptedStartupRange;
    m_validMask |= 1;
    dbSave();
  }

  public synchronized long getAcceptedStartupRange()
  {
    return m_acceptedStartupRange;
  }

  public synchronized boolean isAcceptedStartupRangeValid()
  {
    // Flag test, true only if bit 0 is set. For example, mask 5 (binary 101) makes this attribute
    // and allowPassiveToActive valid.
    return (m_validMask & 1) == 1;
  }

  /**
   * Fixed per attribute. This one reports mandatory, while the delay compensations and the NM
   * flags, for example, report optional.
   */
  public synchronized boolean isAcceptedStartupRangeOptional()
  {
    return false;
  }

  public synchronized void setAcceptedStartupRangeInvalid() throws TresosDBException
  {
    // ~1 is the int -2. Widened to long it sign-extends to all ones except bit 0, so higher flags
    // such as bit 36 survive the AND.
    m_validMask &= ~1;
    dbSave();
  }

  public synchronized void setAllowHaltDueToClock(boolean allowHaltDueToClock) throws TresosDBException
  {
    m_allowHaltDueToClock = allowHaltDueToClock;
    m_validMask |= 2;
    dbSave();
  }

  public synchronized boolean getAllowHaltDueToClock()
  {
    return m_allowHaltDueToClock;
  }

  public synchronized boolean isAllowHaltDueToClockValid()
  {
    return (m_validMask & 2) == 2;
  }

  public synchronized boolean isAllowHaltDueToClockOptional()
  {
    return false;
  }

  public synchronized void setAllowHaltDueToClockInvalid() throws TresosDBException
  {
    m_validMask &= ~2;
    dbSave();
  }

  public synchronized void setAllowPassiveToActive(long allowPassiveToActive) throws TresosDBException
  {
    m_allowPassiveToActive = allowPassiveToActive;
    m_validMask |= 4;
    dbSave();
  }

  public synchronized long getAllowPassiveToActive()
  {
    return m_allowPassiveToActive;
  }

  public synchronized boolean isAllowPassiveToActiveValid()
  {
    return (m_validMask & 4) == 4;
  }

  public synchronized boolean isAllowPassiveToActiveOptional()
  {
    return false;
  }

  public synchronized void setAllowPassiveToActiveInvalid() throws TresosDBException
  {
    m_validMask &= ~4;
    dbSave();
  }

  public synchronized void setClusterDriftDamping(long clusterDriftDamping) throws TresosDBException
  {
    m_clusterDriftDamping = clusterDriftDamping;
    m_validMask |= 8;
    dbSave();
  }

  public synchronized long getClusterDriftDamping()
  {
    return m_clusterDriftDamping;
  }

  public synchronized boolean isClusterDriftDampingValid()
  {
    return (m_validMask & 8) == 8;
  }

  public synchronized boolean isClusterDriftDampingOptional()
  {
    return false;
  }

  public synchronized void setClusterDriftDampingInvalid() throws TresosDBException
  {
    m_validMask &= ~8;
    dbSave();
  }

  public synchronized void setDecodingCorrection(long decodingCorrection) throws TresosDBException
  {
    m_decodingCorrection = decodingCorrection;
    m_validMask |= 16;
    dbSave();
  }

  public synchronized long getDecodingCorrection()
  {
    return m_decodingCorrection;
  }

  public synchronized boolean isDecodingCorrectionValid()
  {
    return (m_validMask & 16) == 16;
  }

  public synchronized boolean isDecodingCorrectionOptional()
  {
    return false;
  }

  public synchronized void setDecodingCorrectionInvalid() throws TresosDBException
  {
    m_validMask &= ~16;
    dbSave();
  }

  public synchronized void setDelayCompensationA(long delayCompensationA) throws TresosDBException
  {
    m_delayCompensationA = delayCompensationA;
    m_validMask |= 32;
    dbSave();
  }

  public synchronized long getDelayCompensationA()
  {
    return m_delayCompensationA;
  }

  public synchronized boolean isDelayCompensationAValid()
  {
    return (m_validMask & 32) == 32;
  }

  /**
   * Optionality is only reported here; save and load treat optional and mandatory attributes the
   * same way.
   */
  public synchronized boolean isDelayCompensationAOptional()
  {
    return true;
  }

  public synchronized void setDelayCompensationAInvalid() throws TresosDBException
  {
    m_validMask &= ~32;
    dbSave();
  }

  public synchronized void setDelayCompensationB(long delayCompensationB) throws TresosDBException
  {
    m_delayCompensationB = delayCompensationB;
    m_validMask |= 64;
    dbSave();
  }

  public synchronized long getDelayCompensationB()
  {
    return m_delayCompensationB;
  }

  public synchronized boolean isDelayCompensationBValid()
  {
    return (m_validMask & 64) == 64;
  }

  public synchronized boolean isDelayCompensationBOptional()
  {
    return true;
  }

  public synchronized void setDelayCompensationBInvalid() throws TresosDBException
  {
    m_validMask &= ~64;
    dbSave();
  }

  public synchronized void setDynamicSegmentEnable(boolean dynamicSegmentEnable) throws TresosDBException
  {
    m_dynamicSegmentEnable = dynamicSegmentEnable;
    // Booleans use the same flags: dynamicSegmentEnable is bit 7, value 128.
    m_validMask |= 128;
    dbSave();
  }

  public synchronized boolean getDynamicSegmentEnable()
  {
    return m_dynamicSegmentEnable;
  }

  public synchronized boolean isDynamicSegmentEnableValid()
  {
    return (m_validMask & 128) == 128;
  }

  public synchronized boolean isDynamicSegmentEnableOptional()
  {
    return false;
  }

  public synchronized void setDynamicSegmentEnableInvalid() throws TresosDBException
  {
    m_validMask &= ~128;
    dbSave();
  }

  public synchronized void setExternalSync(boolean externalSync) throws TresosDBException
  {
    m_externalSync = externalSync;
    m_validMask |= 256;
    dbSave();
  }

  public synchronized boolean getExternalSync()
  {
    return m_externalSync;
  }

  public synchronized boolean isExternalSyncValid()
  {
    return (m_validMask & 256) == 256;
  }

  public synchronized boolean isExternalSyncOptional()
  {
    return true;
  }

  public synchronized void setExternalSyncInvalid() throws TresosDBException
  {
    m_validMask &= ~256;
    dbSave();
  }

  public synchronized void setExternOffsetCorrection(long externOffsetCorrection) throws TresosDBException
  {
    m_externOffsetCorrection = externOffsetCorrection;
    m_validMask |= 512;
    dbSave();
  }

  public synchronized long getExternOffsetCorrection()
  {
    return m_externOffsetCorrection;
  }

  public synchronized boolean isExternOffsetCorrectionValid()
  {
    return (m_validMask & 512) == 512;
  }

  public synchronized boolean isExternOffsetCorrectionOptional()
  {
    return true;
  }

  public synchronized void setExternOffsetCorrectionInvalid() throws TresosDBException
  {
    m_validMask &= ~512;
    dbSave();
  }

  public synchronized void setExternRateCorrection(long externRateCorrection) throws TresosDBException
  {
    m_externRateCorrection = externRateCorrection;
    m_validMask |= 1024;
    dbSave();
  }

  public synchronized long getExternRateCorrection()
  {
    return m_externRateCorrection;
  }

  public synchronized boolean isExternRateCorrectionValid()
  {
    return (m_validMask & 1024) == 1024;
  }

  public synchronized boolean isExternRateCorrectionOptional()
  {
    return true;
  }

  public synchronized void setExternRateCorrectionInvalid() throws TresosDBException
  {
    m_validMask &= ~1024;
    dbSave();
  }

  public synchronized void setFallBackInternal(boolean fallBackInternal) throws TresosDBException
  {
    m_fallBackInternal = fallBackInternal;
    m_validMask |= 2048;
    dbSave();
  }

  public synchronized boolean getFallBackInternal()
  {
    return m_fallBackInternal;
  }

  public synchronized boolean isFallBackInternalValid()
  {
    return (m_validMask & 2048) == 2048;
  }

  public synchronized boolean isFallBackInternalOptional()
  {
    return true;
  }

  public synchronized void setFallBackInternalInvalid() throws TresosDBException
  {
    m_validMask &= ~2048;
    dbSave();
  }

  /**
   * The Long slot IDs have no flag. Passing null here makes the attribute invalid, the same as
   * setKeySlotIDInvalid.
   */
  public synchronized void setKeySlotID(Long keySlotID) throws TresosDBException
  {
    m_keySlotID = keySlotID;
    dbSave();
  }

  public synchronized Long getKeySlotID()
  {
    return m_keySlotID;
  }

  public synchronized boolean isKeySlotIDValid()
  {
    // Validity is just a non-null value.
    return m_keySlotID != null;
  }

  public synchronized boolean isKeySlotIDOptional()
  {
    return true;
  }

  public synchronized void setKeySlotIDInvalid() throws TresosDBException
  {
    m_keySlotID = null;
    dbSave();
  }

  public synchronized void setKeySlotOnlyEnabled(boolean keySlotOnlyEnabled) throws TresosDBException
  {
    m_keySlotOnlyEnabled = keySlotOnlyEnabled;
    m_validMask |= 4096;
    dbSave();
  }

  public synchronized boolean getKeySlotOnlyEnabled()
  {
    return m_keySlotOnlyEnabled;
  }

  public synchronized boolean isKeySlotOnlyEnabledValid()
  {
    return (m_validMask & 4096) == 4096;
  }

  public synchronized boolean isKeySlotOnlyEnabledOptional()
  {
    return false;
  }

  public synchronized void setKeySlotOnlyEnabledInvalid() throws TresosDBException
  {
    m_validMask &= ~4096;
    dbSave();
  }

  public synchronized void setKeySlotUsedForStartUp(boolean keySlotUsedForStartUp) throws TresosDBException
  {
    m_keySlotUsedForStartUp = keySlotUsedForStartUp;
    m_validMask |= 8192;
    dbSave();
  }

  public synchronized boolean getKeySlotUsedForStartUp()
  {
    return m_keySlotUsedForStartUp;
  }

  public synchronized boolean isKeySlotUsedForStartUpValid()
  {
    return (m_validMask & 8192) == 8192;
  }

  public synchronized boolean isKeySlotUsedForStartUpOptional()
  {
    return false;
  }

  public synchronized void setKeySlotUsedForStartUpInvalid() throws TresosDBException
  {
    m_validMask &= ~8192;
    dbSave();
  }

  public synchronized void setKeySlotUsedForSync(boolean keySlotUsedForSync) throws TresosDBException
  {
    m_keySlotUsedForSync = keySlotUsedForSync;
    m_validMask |= 16384;
    dbSave();
  }

  public synchronized boolean getKeySlotUsedForSync()
  {
    return m_keySlotUsedForSync;
  }

  public synchronized boolean isKeySlotUsedForSyncValid()
  {
    return (m_validMask & 16384) == 16384;
  }

  public synchronized boolean isKeySlotUsedForSyncOptional()
  {
    return false;
  }

  public synchronized void setKeySlotUsedForSyncInvalid() throws TresosDBException
  {
    m_validMask &= ~16384;
    dbSave();
  }

  public synchronized void setLatestTX(long latestTX) throws TresosDBException
  {
    m_latestTX = latestTX;
    // m_latestTX is the sixteenth flagged field, so its flag is bit 15, value 32768.
    m_validMask |= 32768;
    dbSave();
  }

  public synchronized long getLatestTX()
  {
    return m_latestTX;
  }

  public synchronized boolean isLatestTXValid()
  {
    return (m_validMask & 32768) == 32768;
  }

  public synchronized boolean isLatestTXOptional()
  {
    return false;
  }

  public synchronized void setLatestTXInvalid() throws TresosDBException
  {
    m_validMask &= ~32768;
    dbSave();
  }

  public synchronized void setListenTimeout(long listenTimeout) throws TresosDBException
  {
    m_listenTimeout = listenTimeout;
    m_validMask |= 65536;
    dbSave();
  }

  public synchronized long getListenTimeout()
  {
    return m_listenTimeout;
  }

  public synchronized boolean isListenTimeoutValid()
  {
    return (m_validMask & 65536) == 65536;
  }

  public synchronized boolean isListenTimeoutOptional()
  {
    return false;
  }

  public synchronized void setListenTimeoutInvalid() throws TresosDBException
  {
    m_validMask &= ~65536;
    dbSave();
  }

  public synchronized void setMacroInitialOffsetA(long macroInitialOffsetA) throws TresosDBException
  {
    m_macroInitialOffsetA = macroInitialOffsetA;
    m_validMask |= 131072;
    dbSave();
  }

  public synchronized long getMacroInitialOffsetA()
  {
    return m_macroInitialOffsetA;
  }

  public synchronized boolean isMacroInitialOffsetAValid()
  {
    return (m_validMask & 131072) == 131072;
  }

  public synchronized boolean isMacroInitialOffsetAOptional()
  {
    return true;
  }

  public synchronized void setMacroInitialOffsetAInvalid() throws TresosDBException
  {
    m_validMask &= ~131072;
    dbSave();
  }

  public synchronized void setMacroInitialOffsetB(long macroInitialOffsetB) throws TresosDBException
  {
    m_macroInitialOffsetB = macroInitialOffsetB;
    m_validMask |= 262144;
    dbSave();
  }

  public synchronized long getMacroInitialOffsetB()
  {
    return m_macroInitialOffsetB;
  }

  public synchronized boolean isMacroInitialOffsetBValid()
  {
    return (m_validMask & 262144) == 262144;
  }

  public synchronized boolean isMacroInitialOffsetBOptional()
  {
    return true;
  }

  public synchronized void setMacroInitialOffsetBInvalid() throws TresosDBException
  {
    m_validMask &= ~262144;
    dbSave();
  }

  public synchronized void setMaximumDynamicPayloadLength(long maximumDynamicPayloadLength) throws TresosDBException
  {
    m_maximumDynamicPayloadLength = maximumDynamicPayloadLength;
    m_validMask |= 524288;
    dbSave();
  }

  public synchronized long getMaximumDynamicPayloadLength()
  {
    return m_maximumDynamicPayloadLength;
  }

  public synchronized boolean isMaximumDynamicPayloadLengthValid()
  {
    return (m_validMask & 524288) == 524288;
  }

  public synchronized boolean isMaximumDynamicPayloadLengthOptional()
  {
    return false;
  }

  public synchronized void setMaximumDynamicPayloadLengthInvalid() throws TresosDBException
  {
    m_validMask &= ~524288;
    dbSave();
  }

  public synchronized void setMicroInitialOffsetA(long microInitialOffsetA) throws TresosDBException
  {
    m_microInitialOffsetA = microInitialOffsetA;
    m_validMask |= 1048576;
    dbSave();
  }

  public synchronized long getMicroInitialOffsetA()
  {
    return m_microInitialOffsetA;
  }

  public synchronized boolean isMicroInitialOffsetAValid()
  {
    return (m_validMask & 1048576) == 1048576;
  }

  public synchronized boolean isMicroInitialOffsetAOptional()
  {
    return true;
  }

  public synchronized void setMicroInitialOffsetAInvalid() throws TresosDBException
  {
    m_validMask &= ~1048576;
    dbSave();
  }

  public synchronized void setMicroInitialOffsetB(long microInitialOffsetB) throws TresosDBException
  {
    m_microInitialOffsetB = microInitialOffsetB;
    m_validMask |= 2097152;
    dbSave();
  }

  public synchronized long getMicroInitialOffsetB()
  {
    return m_microInitialOffsetB;
  }

  public synchronized boolean isMicroInitialOffsetBValid()
  {
    return (m_validMask & 2097152) == 2097152;
  }

  public synchronized boolean isMicroInitialOffsetBOptional()
  {
    return true;
  }

  public synchronized void setMicroInitialOffsetBInvalid() throws TresosDBException
  {
    m_validMask &= ~2097152;
    dbSave();
  }

  public synchronized void setMicroPerCycle(long microPerCycle) throws TresosDBException
  {
    m_microPerCycle = microPerCycle;
    m_validMask |= 4194304;
    dbSave();
  }

  public synchronized long getMicroPerCycle()
  {
    return m_microPerCycle;
  }

  public synchronized boolean isMicroPerCycleValid()
  {
    return (m_validMask & 4194304) == 4194304;
  }

  public synchronized boolean isMicroPerCycleOptional()
  {
    return false;
  }

  public synchronized void setMicroPerCycleInvalid() throws TresosDBException
  {
    m_validMask &= ~4194304;
    dbSave();
  }

  public synchronized void setMicroPerMacroNom(double microPerMacroNom) throws TresosDBException
  {
    m_microPerMacroNom = microPerMacroNom;
    // Doubles use the same flags: microPerMacroNom is bit 23, value 8388608.
    m_validMask |= 8388608;
    dbSave();
  }

  public synchronized double getMicroPerMacroNom()
  {
    return m_microPerMacroNom;
  }

  public synchronized boolean isMicroPerMacroNomValid()
  {
    return (m_validMask & 8388608) == 8388608;
  }

  public synchronized boolean isMicroPerMacroNomOptional()
  {
    return false;
  }

  public synchronized void setMicroPerMacroNomInvalid() throws TresosDBException
  {
    m_validMask &= ~8388608;
    dbSave();
  }

  public synchronized void setMicrotickDuration(double microtickDuration) throws TresosDBException
  {
    m_microtickDuration = microtickDuration;
    m_validMask |= 16777216;
    dbSave();
  }

  public synchronized double getMicrotickDuration()
  {
    return m_microtickDuration;
  }

  public synchronized boolean isMicrotickDurationValid()
  {
    return (m_validMask & 16777216) == 16777216;
  }

  public synchronized boolean isMicrotickDurationOptional()
  {
    return true;
  }

  public synchronized void setMicrotickDurationInvalid() throws TresosDBException
  {
    m_validMask &= ~16777216;
    dbSave();
  }

  public synchronized void setNmControlBitVectorEnabled(boolean nmControlBitVectorEnabled) throws TresosDBException
  {
    m_nmControlBitVectorEnabled = nmControlBitVectorEnabled;
    m_validMask |= 33554432;
    dbSave();
  }

  public synchronized boolean getNmControlBitVectorEnabled()
  {
    return m_nmControlBitVectorEnabled;
  }

  public synchronized boolean isNmControlBitVectorEnabledValid()
  {
    return (m_validMask & 33554432) == 33554432;
  }

  public synchronized boolean isNmControlBitVectorEnabledOptional()
  {
    return true;
  }

  public synchronized void setNmControlBitVectorEnabledInvalid() throws TresosDBException
  {
    m_validMask &= ~33554432;
    dbSave();
  }

  public synchronized void setNmNodeDetectionEnabled(boolean nmNodeDetectionEnabled) throws TresosDBException
  {
    m_nmNodeDetectionEnabled = nmNodeDetectionEnabled;
    m_validMask |= 67108864;
    dbSave();
  }

  public synchronized boolean getNmNodeDetectionEnabled()
  {
    return m_nmNodeDetectionEnabled;
  }

  public synchronized boolean isNmNodeDetectionEnabledValid()
  {
    return (m_validMask & 67108864) == 67108864;
  }

  public synchronized boolean isNmNodeDetectionEnabledOptional()
  {
    return true;
  }

  public synchronized void setNmNodeDetectionEnabledInvalid() throws TresosDBException
  {
    m_validMask &= ~67108864;
    dbSave();
  }

  public synchronized void setNmSourceNodeIdentifierEnabled(boolean nmSourceNodeIdentifierEnabled) throws TresosDBException
  {
    m_nmSourceNodeIdentifierEnabled = nmSourceNodeIdentifierEnabled;
    m_validMask |= 134217728;
    dbSave();
  }

  public synchronized boolean getNmSourceNodeIdentifierEnabled()
  {
    return m_nmSourceNodeIdentifierEnabled;
  }

  public synchronized boolean isNmSourceNodeIdentifierEnabledValid()
  {
    return (m_validMask & 134217728) == 134217728;
  }

  public synchronized boolean isNmSourceNodeIdentifierEnabledOptional()
  {
    return true;
  }

  public synchronized void setNmSourceNodeIdentifierEnabledInvalid() throws TresosDBException
  {
    m_validMask &= ~134217728;
    dbSave();
  }

  public synchronized void setNmUserDataEnabled(boolean nmUserDataEnabled) throws TresosDBException
  {
    m_nmUserDataEnabled = nmUserDataEnabled;
    m_validMask |= 268435456;
    dbSave();
  }

  public synchronized boolean getNmUserDataEnabled()
  {
    return m_nmUserDataEnabled;
  }

  public synchronized boolean isNmUserDataEnabledValid()
  {
    return (m_validMask & 268435456) == 268435456;
  }

  public synchronized boolean isNmUserDataEnabledOptional()
  {
    return true;
  }

  public synchronized void setNmUserDataEnabledInvalid() throws TresosDBException
  {
    m_validMask &= ~268435456;
    dbSave();
  }

  public synchronized void setNmVectorEarlyUpdate(boolean nmVectorEarlyUpdate) throws TresosDBException
  {
    m_nmVectorEarlyUpdate = nmVectorEarlyUpdate;
    m_validMask |= 536870912;
    dbSave();
  }

  public synchronized boolean getNmVectorEarlyUpdate()
  {
    return m_nmVectorEarlyUpdate;
  }

  public synchronized boolean isNmVectorEarlyUpdateValid()
  {
    return (m_validMask & 536870912) == 536870912;
  }

  public synchronized boolean isNmVectorEarlyUpdateOptional()
  {
    return true;
  }

  public synchronized void setNmVectorEarlyUpdateInvalid() throws TresosDBException
  {
    m_validMask &= ~536870912;
    dbSave();
  }

  public synchronized void setOffsetCorrectionOut(long offsetCorrectionOut) throws TresosDBException
  {
    m_offsetCorrectionOut = offsetCorrectionOut;
    // Bit 30. The ~1073741824 in the invalidating setter is a negative int, which sign-extends and
    // keeps bits 31 to 36 intact.
    m_validMask |= 1073741824;
    dbSave();
  }

  public synchronized long getOffsetCorrectionOut()
  {
    return m_offsetCorrectionOut;
  }

  public synchronized boolean isOffsetCorrectionOutValid()
  {
    return (m_validMask & 1073741824) == 1073741824;
  }

  public synchronized boolean isOffsetCorrectionOutOptional()
  {
    return false;
  }

  public synchronized void setOffsetCorrectionOutInvalid() throws TresosDBException
  {
    m_validMask &= ~1073741824;
    dbSave();
  }

  public synchronized void setRateCorrectionOut(long rateCorrectionOut) throws TresosDBException
  {
    m_rateCorrectionOut = rateCorrectionOut;
    // Bit 31 is written as 2147483648L because without the L the literal would not fit an int and
    // would not compile. Every higher flag is a long literal too.
    m_validMask |= 2147483648L;
    dbSave();
  }

  public synchronized long getRateCorrectionOut()
  {
    return m_rateCorrectionOut;
  }

  public synchronized boolean isRateCorrectionOutValid()
  {
    return (m_validMask & 2147483648L) == 2147483648L;
  }

  public synchronized boolean isRateCorrectionOutOptional()
  {
    return false;
  }

  public synchronized void setRateCorrectionOutInvalid() throws TresosDBException
  {
    m_validMask &= ~2147483648L;
    dbSave();
  }

  public synchronized void setSamplesPerMicrotick(long samplesPerMicrotick) throws TresosDBException
  {
    m_samplesPerMicrotick = samplesPerMicrotick;
    // Bit 32, the first flag beyond what an int mask could hold.
    m_validMask |= 4294967296L;
    dbSave();
  }

  public synchronized long getSamplesPerMicrotick()
  {
    return m_samplesPerMicrotick;
  }

  public synchronized boolean isSamplesPerMicrotickValid()
  {
    return (m_validMask & 4294967296L) == 4294967296L;
  }

  public synchronized boolean isSamplesPerMicrotickOptional()
  {
    return false;
  }

  public synchronized void setSamplesPerMicrotickInvalid() throws TresosDBException
  {
    m_validMask &= ~4294967296L;
    dbSave();
  }

  /**
   * Same null-means-invalid rule as setKeySlotID.
   */
  public synchronized void setSecondKeySlotId(Long secondKeySlotId) throws TresosDBException
  {
    m_secondKeySlotId = secondKeySlotId;
    dbSave();
  }

  public synchronized Long getSecondKeySlotId()
  {
    return m_secondKeySlotId;
  }

  public synchronized boolean isSecondKeySlotIdValid()
  {
    return m_secondKeySlotId != null;
  }

  public synchronized boolean isSecondKeySlotIdOptional()
  {
    return true;
  }

  public synchronized void setSecondKeySlotIdInvalid() throws TresosDBException
  {
    m_secondKeySlotId = null;
    dbSave();
  }

  public synchronized void setStartUpNode(boolean startUpNode) throws TresosDBException
  {
    m_startUpNode = startUpNode;
    m_validMask |= 8589934592L;
    dbSave();
  }

  public synchronized boolean getStartUpNode()
  {
    return m_startUpNode;
  }

  public synchronized boolean isStartUpNodeValid()
  {
    return (m_validMask & 8589934592L) == 8589934592L;
  }

  public synchronized boolean isStartUpNodeOptional()
  {
    return false;
  }

  public synchronized void setStartUpNodeInvalid() throws TresosDBException
  {
    m_validMask &= ~8589934592L;
    dbSave();
  }

  public synchronized void setSyncSlot(long syncSlot) throws TresosDBException
  {
    m_syncSlot = syncSlot;
    m_validMask |= 17179869184L;
    dbSave();
  }

  public synchronized long getSyncSlot()
  {
    return m_syncSlot;
  }

  public synchronized boolean isSyncSlotValid()
  {
    return (m_validMask & 17179869184L) == 17179869184L;
  }

  public synchronized boolean isSyncSlotOptional()
  {
    return true;
  }

  public synchronized void setSyncSlotInvalid() throws TresosDBException
  {
    m_validMask &= ~17179869184L;
    dbSave();
  }

  public synchronized void setTwoKeySlotMode(long twoKeySlotMode) throws TresosDBException
  {
    m_twoKeySlotMode = twoKeySlotMode;
    m_validMask |= 34359738368L;
    dbSave();
  }

  public synchronized long getTwoKeySlotMode()
  {
    return m_twoKeySlotMode;
  }

  public synchronized boolean isTwoKeySlotModeValid()
  {
    return (m_validMask & 34359738368L) == 34359738368L;
  }

  public synchronized boolean isTwoKeySlotModeOptional()
  {
    return true;
  }

  public synchronized void setTwoKeySlotModeInvalid() throws TresosDBException
  {
    m_validMask &= ~34359738368L;
    dbSave();
  }

  public synchronized void setWakeUpPattern(long wakeUpPattern) throws TresosDBException
  {
    m_wakeUpPattern = wakeUpPattern;
    // Bit 36, the highest flag used; bits 37 to 63 of the mask stay zero.
    m_validMask |= 68719476736L;
    dbSave();
  }

  public synchronized long getWakeUpPattern()
  {
    return m_wakeUpPattern;
  }

  public synchronized boolean isWakeUpPatternValid()
  {
    return (m_validMask & 68719476736L) == 68719476736L;
  }

  public synchronized boolean isWakeUpPatternOptional()
  {
    return false;
  }

  public synchronized void setWakeUpPatternInvalid() throws TresosDBException
  {
    m_validMask &= ~68719476736L;
    dbSave();
  }

   /**
    * Replaces the FIFO children. Each current child is removed through the full remove path, then
    * each new one is added through addFlexrayFifo. The copy into an ArrayList is needed because
    * getFlexrayFifos returns a live view of the set that removeFlexrayFifo changes. A null
    * argument just clears the children.
    */
   protected void setFlexrayFifos_(Set<IFlexrayFifoConfiguration> flexrayFifos)
   {
     Set<? extends IFlexrayFifoConfiguration> entities = getFlexrayFifos();
     if (entities != null)
     {
       for(IFlexrayFifoConfiguration entity : new ArrayList<IFlexrayFifoConfiguration>(entities))
       {
         removeFlexrayFifo(entity);
       }
     }
     if (flexrayFifos != null)
     {
       for(IFlexrayFifoConfiguration entity : flexrayFifos)
       {
         addFlexrayFifo(entity);
       }
     }
   }

   /**
    * Loads the FIFOs if needed and returns the internal set itself, not a copy, cast through
    * Object to the implementation element type. The cast is unchecked, so the elements are not
    * verified.
    */
   protected LinkedHashSet<FlexrayFifoConfiguration> getFlexrayFifos_()
   {
     dbLoadFlexrayFifo(false);
     Object result = m_flexrayFifos;
     return (LinkedHashSet<FlexrayFifoConfiguration>)result;
   }

  /**
   * Adds a FIFO as a child; one already in the set is ignored. Otherwise the checks run and the
   * link is requested from the FIFO side through nonRecursiveSetFlexrayCommunicationController.
   * The add to m_flexrayFifos itself happens in nonRecursiveAddFlexrayFifo, not here.
   */
  public void addFlexrayFifo(IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException
  {
    Assert.assertNotNull("flexrayFifo", flexrayFifo);
    dbLoadFlexrayFifo(false);
    if (m_flexrayFifos.contains(flexrayFifo))
    {
      return;
    }
    checkAddFlexrayFifo(flexrayFifo);
    ((FlexrayFifoConfiguration)flexrayFifo).nonRecursiveSetFlexrayCommunicationController(this);
  }

  /**
   * The one-sided half of linking. It records the FIFO in the set, writes its foreign key when
   * this controller is persistent, and clears the short-name cache because the child names
   * changed. It neither touches the FIFO's own parent nor asserts non-null.
   */
  public void nonRecursiveAddFlexrayFifo(final IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException
  {
    dbLoadFlexrayFifo(false);
    m_flexrayFifos.add(flexrayFifo);
    dbSetFlexrayFifo(flexrayFifo);
    clearShortNameCache();
  }

  /**
   * Rejects a FIFO that is stored but has no parent, and a FIFO from a different TresosDB. A
   * short-name clash among children is checked through checkAddNewShortNameChild. If either side
   * is unsaved, the database comparison is skipped.
   */
  private void checkAddFlexrayFifo(IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException
  {
    if (flexrayFifo == null)
    {
      return;
    }
    IClassEntity parent = ((IClassEntity)flexrayFifo).modelGetParent();
    if (flexrayFifo.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if ((dbGetTresosDB() != null) && (flexrayFifo.dbGetTresosDB() != null) && (dbGetTresosDB() != flexrayFifo.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (flexrayFifo instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)flexrayFifo);
    }
  }

  /**
   * Removes the FIFO from the set before calling its setFlexrayCommunicationController(null), so a
   * call back into nonRecursiveRemoveFlexrayFifo finds nothing left to remove. A FIFO that is not
   * a child is ignored.
   */
  public void removeFlexrayFifo(IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException
  {
    Assert.assertNotNull("flexrayFifo", flexrayFifo);
    dbLoadFlexrayFifo(false);
    if (m_flexrayFifos.contains(flexrayFifo))
    {
      m_flexrayFifos.remove(flexrayFifo);
      flexrayFifo.setFlexrayCommunicationController(null);
      dbUnsetFlexrayFifo(flexrayFifo);
      clearShortNameCache();
    }
  }

  /**
   * Removes only this side and the foreign key, leaving the FIFO's parent as it is.
   */
  public void nonRecursiveRemoveFlexrayFifo(IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException
  {
    Assert.assertNotNull("flexrayFifo", flexrayFifo);
    dbLoadFlexrayFifo(false);
    if (m_flexrayFifos.contains(flexrayFifo))
    {
      m_flexrayFifos.remove(flexrayFifo);
      dbUnsetFlexrayFifo(flexrayFifo);
      clearShortNameCache();
    }
  }

  /**
   * Detaches every FIFO: each one's parent is cleared and its key set to NULL. The loop walks a
   * copy because the calls may change the set, and the set is then emptied in one step.
   */
  protected void unsetAllFlexrayFifo() throws TresosDBException
  {
    dbLoadFlexrayFifo(false);
    if (m_flexrayFifos == null)
    {
      return;
    }
    for (IFlexrayFifoConfiguration flexrayFifo : new ArrayList<IFlexrayFifoConfiguration>(m_flexrayFifos))
    {
      flexrayFifo.setFlexrayCommunicationController(null);
      dbUnsetFlexrayFifo(flexrayFifo);
    }
    m_flexrayFifos.clear();
    clearShortNameCache();
  }

  /**
   * Returns a read-only live view: later adds and removes show through it, and writing through it
   * throws UnsupportedOperationException.
   */
  public Set<? extends IFlexrayFifoConfiguration> getFlexrayFifos() throws TresosDBException
  {
    dbLoadFlexrayFifo(false);
    return Collections.unmodifiableSet(m_flexrayFifos);
  }

  public boolean isFlexrayFifoOptional()
  {
    return true;
  }

  /**
   * Links with both flags, so a transient FIFO is fully saved, entity and associations, before its
   * key is written.
   */
  private void dbSetFlexrayFifo(IFlexrayFifoConfiguration flexrayFifo) throws TresosDBException
  {
    dbSetFlexrayFifo(flexrayFifo, DB_SAVE_BOTH);
  }

  /**
   * FIFOs whose foreign key this object knows points at its row, so the UPDATE runs once per link.
   * It is filled by successful writes and by the bulk load, and emptied one FIFO at a time on
   * unlink.
   */
  private HashSet<IFlexrayFifoConfiguration> m_dbIsSetFlexrayFifos = new HashSet<IFlexrayFifoConfiguration>(4);
  /**
   * Writes this controller's row ID into the FIFO's foreign key, saving the FIFO first when
   * needed. While this controller is transient it does nothing; dbSaveFlexrayFifo writes the link
   * when the controller is inserted.
   */
  private void dbSetFlexrayFifo(IFlexrayFifoConfiguration flexrayFifo, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // A transient FIFO is saved with the given flags. A persistent one is saved again only for
        // an association-only pass, so an entity save does not rewrite an existing FIFO row.
        if (!flexrayFifo.dbIsPersistent())
        {
          ((IPersistentEntity)flexrayFifo).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity)flexrayFifo).dbSave(m_tresosDB, ref);
        }
        // A link already recorded is not written again.
        if (!m_dbIsSetFlexrayFifos.contains(flexrayFifo))
        {
          long otherId = flexrayFifo.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("FlexrayCommunicationController_dbSetFlexrayFifo");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("FlexrayCommunicationController_dbSetFlexrayFifo", accessor.createUpdateRow("SYS_FlexrayFifoConfiguration", "ID", null, new String[] {"FlexrayFifoConfiguration_FlexrayCommunicationController_ID"}));
            }
            // Parameter 1 is the new key value, this controller's ID; parameter 2 is the FIFO row
            // ID in the WHERE clause.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The link is recorded only after the update returns. If the update throws, the error
            // is queued, the link stays unrecorded, and the next call tries again.
            m_dbIsSetFlexrayFifos.add(flexrayFifo);
          }
          catch(SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(TresosDBException e2)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Clears the FIFO's foreign key with the same prepared statement used for linking, binding NULL.
   * The SQL runs only if both sides are persistent and the link was recorded, but the record is
   * dropped in every case.
   */
  private void dbUnsetFlexrayFifo(IFlexrayFifoConfiguration flexrayFifo)
  {
    if (dbIsPersistent() && flexrayFifo.dbIsPersistent() && m_dbIsSetFlexrayFifos.contains(flexrayFifo))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        long otherId = flexrayFifo.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("FlexrayCommunicationController_dbSetFlexrayFifo");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("FlexrayCommunicationController_dbSetFlexrayFifo", accessor.createUpdateRow("SYS_FlexrayFifoConfiguration", "ID", null, new String[] {"FlexrayFifoConfiguration_FlexrayCommunicationController_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e2)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
        }
      }
    }
    m_dbIsSetFlexrayFifos.remove(flexrayFifo);
  }

  /**
   * Fills m_flexrayFifos for every FlexRay controller at once. The cache keeps a loaded marker per
   * type, and once it is set, calls return at once unless recurse forces a reload. The FIFO query
   * binds no parameter and yields (controller ID, FIFO) pairs, and each pair is routed to that
   * controller. Errors are queued, not thrown.
   */
  protected void dbLoadFlexrayFifo(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // Marker (dbGetType(), 1) in the accessor's cache, shared by all controllers of this type.
        if (cache.isLoaded(dbGetType(), 1))
        {
          if (!recurse)
          {
            if (m_flexrayFifos == null)
            {
              m_flexrayFifos = new LinkedHashSet<IFlexrayFifoConfiguration>();
            }
            return;
          }
          // A recursive call discards this instance's set so the pass below rebuilds it; other
          // controllers' sets are added to, not reset.
          m_flexrayFifos = null;
        }
        // FIFO columns handed to the FIFO loader; the accessor keeps the built statement under a
        // fixed name.
        List<String> dbLoadAttributesFlexrayFifo = Arrays.asList(new String[] {"admitWithoutMessageId","baseCycle","cycleRepetition","fifoDepth","msgIdMask","msgIdMatch"});
        PreparedStatement query = accessor.getPreparedStatement("FlexrayCommunicationController_dbLoadFlexrayFifo");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("FlexrayCommunicationController_dbLoadFlexrayFifo", accessor.createSelectRow("SYS_FlexrayFifoConfiguration", "ID", null, "FlexrayFifoConfiguration_FlexrayCommunicationController_ID", dbLoadAttributesFlexrayFifo.toArray(new String[dbLoadAttributesFlexrayFifo.size()])));
          }
          List<Pair<Long, IFlexrayFifoConfiguration>> referencedIds = new ArrayList<Pair<Long, IFlexrayFifoConfiguration>>();
          // Loads the FIFO instances and fills referencedIds with one pair per FIFO row.
          FlexrayFifoConfiguration.dbClassLoadFlexrayFifoConfiguration(m_tresosDB, query, dbLoadAttributesFlexrayFifo, recurse, referencedIds);
          boolean isDbClassLoadFlexrayCommunicationController = false;
          for(Pair<Long, IFlexrayFifoConfiguration> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IFlexrayCommunicationController other = (IFlexrayCommunicationController)cache.getEntity(dbGetType(), id);
            // A controller missing from the cache triggers a single load of all controllers,
            // guarded by the flag so it happens at most once per call. The lookup is then retried.
            if (other == null && !isDbClassLoadFlexrayCommunicationController)
            {
              dbClassLoadFlexrayCommunicationController(m_tresosDB, false);
              isDbClassLoadFlexrayCommunicationController = true;
              other = (IFlexrayCommunicationController)cache.getEntity(dbGetType(), id);
            }
            // IDs that still resolve to nothing, or to another type, are skipped.
            if (other instanceof FlexrayCommunicationController)
            {
              // The other controller's set is filled directly, not through its add methods,
              // because the database already holds the link. Recording it in m_dbIsSetFlexrayFifos
              // keeps a later save from writing the same key again.
              if (((FlexrayCommunicationController)other).m_flexrayFifos == null)
              {
                ((FlexrayCommunicationController)other).m_flexrayFifos = new LinkedHashSet<IFlexrayFifoConfiguration>();
              }
              ((FlexrayCommunicationController)other).m_flexrayFifos.add(referencedId.getLast());
              ((FlexrayCommunicationController)other).m_dbIsSetFlexrayFifos.add(referencedId.getLast());
            }
          }
          // Set only after the whole distribution. If the FIFO load throws, the marker stays unset
          // and the next call retries.
          cache.setLoaded(dbGetType(), 1);
          clearShortNameCache();
        }
        catch(TresosDBException e2)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
        }
      }
    }
    // A controller with no FIFO rows, or a transient one, still gets an empty set here.
    synchronized(this)
    {
      if (m_flexrayFifos == null)
      {
        m_flexrayFifos = new LinkedHashSet<IFlexrayFifoConfiguration>();
      }
    }
  }

  /**
   * Writes the links for every FIFO in memory. dbSave uses it after an insert, first with
   * DB_SAVE_ENTITY and then with DB_SAVE_ASSOCIATIONS, and for association-only saves. A
   * persistent controller whose set was never loaded just gets an empty set, without a query.
   */
  protected void dbSaveFlexrayFifo(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
        if (m_flexrayFifos != null)
        {
          for(IFlexrayFifoConfiguration o : m_flexrayFifos)
          {
            dbSetFlexrayFifo(o, ref);
          }
        }
        else
        {
          m_flexrayFifos = new LinkedHashSet<IFlexrayFifoConfiguration>();
        }
    }
  }


  /**
   * Types that may contain a controller; modelGetParent itself only consults the ECU instance.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class);
  }

  /**
   * The parent is the ECU instance reference, or null; dbSave requires it to be in the same
   * database.
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity)getEcuInstance();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }

  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
   * A fresh instance from the protected constructor, with a new random UUID and every flag in
   * m_validMask clear.
   */
  public IClassEntity newInstance()
  {
    return new FlexrayCommunicationController();
  }

  /**
   * Names the role a child plays here: "flexrayFifo" only for a FIFO whose parent is this
   * controller, and null for anything else.
   */
  public String modelGetName(IClassEntity entity)
  {
    if (entity instanceof IFlexrayFifoConfiguration && entity.modelGetParent() == this)
    {
      return "flexrayFifo";
    }
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }

  /**
   * Built lazily without a lock; concurrent first calls each build an equal list and one of them
   * is kept.
   */
  private static List<String> s_modelChildNames = null;
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[] {"flexrayFifo"});
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Copies the FIFOs, loading them first, into a new list that callers may change freely.
   */
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getFlexrayFifos_());
    return results;
  }

  /**
   * Only "flexrayFifo" is known. Any other name throws TresosDBException, which must be unchecked
   * because these methods declare no throws clause. A null name throws NullPointerException from
   * the string switch.
   */
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
      case "flexrayFifo":
      {
        results.addAll(getFlexrayFifos_());
        return results;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Type-checks the child, then takes the full add path with its checks and the FIFO-side link.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
      case "flexrayFifo":
      {
        if (!(child instanceof IFlexrayFifoConfiguration))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayFifoConfiguration.class.getSimpleName());
        }
        addFlexrayFifo((IFlexrayFifoConfiguration)child);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Type-checks the child and removes it through removeFlexrayFifo, which also clears the FIFO's
   * parent.
   */
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
      case "flexrayFifo":
      {
        if (!(child instanceof IFlexrayFifoConfiguration))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayFifoConfiguration.class.getSimpleName());
        }
        removeFlexrayFifo((IFlexrayFifoConfiguration)child);
        return;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * FIFOs form a multi-valued role.
   */
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
      case "flexrayFifo":
      {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * The FIFO role cannot be split.
   */
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
      case "flexrayFifo":
      {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * The FIFO role is unordered, which is why sorting it throws below.
   */
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      case "flexrayFifo":
      {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Sorting is refused for every name: "flexrayFifo" because it is unordered, and anything else as
   * unknown.
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch(name)
    {
      case "flexrayFifo":
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
      case "flexrayFifo":
      {
        return IFlexrayFifoConfiguration.class;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * This type has no association references, and the methods below reject every name.
   */
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  /**
   * A new empty mutable list on each call.
   */
  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Every name is rejected, since there are no association references.
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * The switch has only a default branch, so every name throws. A null name fails earlier, in
   * hashCode, with NullPointerException.
   */
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    String s = name;
    int i = -1;
    switch(s.hashCode())
    {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name)
  {
    String s = name;
    int i = -1;
    switch(s.hashCode())
    {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name)
  {
    String s = name;
    int i = -1;
    switch(s.hashCode())
    {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    String s = name;
    int i = -1;
    switch(s.hashCode())
    {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelAddReference(String name, IClassEntity ref)
  {
    String s = name;
    int i = -1;
    switch(s.hashCode())
    {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref)
  {
    String s = name;
    int i = -1;
    switch(s.hashCode())
    {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name)
  {
    String s = name;
    int i = -1;
    switch(s.hashCode())
    {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Lazy cache for modelGetAttributeNames, built the same way as s_modelChildNames.
   */
  private static List<String> s_modelAttributeNames = null;
  /**
   * Rejects every name, as there are no associations.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    String s = name;
    int i = -1;
    switch(s.hashCode())
    {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * The same 43 names, in the same order as the database column lists and as modelGetAttributes
   * reports values.
   */
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] {"wakeUpByControllerSupported", "shortName", "category", "uuid", "acceptedStartupRange", "allowHaltDueToClock", "allowPassiveToActive", "clusterDriftDamping", "decodingCorrection", "delayCompensationA", "delayCompensationB", "dynamicSegmentEnable", "externalSync", "externOffsetCorrection", "externRateCorrection", "fallBackInternal", "keySlotID", "keySlotOnlyEnabled", "keySlotUsedForStartUp", "keySlotUsedForSync", "latestTX", "listenTimeout", "macroInitialOffsetA", "macroInitialOffsetB", "maximumDynamicPayloadLength", "microInitialOffsetA", "microInitialOffsetB", "microPerCycle", "microPerMacroNom", "microtickDuration", "nmControlBitVectorEnabled", "nmNodeDetectionEnabled", "nmSourceNodeIdentifierEnabled", "nmUserDataEnabled", "nmVectorEarlyUpdate", "offsetCorrectionOut", "rateCorrectionOut", "samplesPerMicrotick", "secondKeySlotId", "startUpNode", "syncSlot", "twoKeySlotMode", "wakeUpPattern"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list for an invalid attribute and a one-element boxed list otherwise;
   * microPerMacroNom valid at 40.0 gives [40.0]. Unknown names throw.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "wakeUpByControllerSupported":
      {
        if (isWakeUpByControllerSupportedValid())
        {
          results.add(getWakeUpByControllerSupported());
        }
        break;
      }
      case "shortName":
      {
        if (isShortNameValid())
        {
          results.add(getShortName());
        }
        break;
      }
      case "category":
      {
        if (isCategoryValid())
        {
          results.add(getCategory());
        }
        break;
      }
      case "uuid":
      {
        if (isUuidValid())
        {
          results.add(getUuid());
        }
        break;
      }
      case "acceptedStartupRange":
      {
        if (isAcceptedStartupRangeValid())
        {
          results.add(getAcceptedStartupRange());
        }
        break;
      }
      case "allowHaltDueToClock":
      {
        if (isAllowHaltDueToClockValid())
        {
          results.add(getAllowHaltDueToClock());
        }
        break;
      }
      case "allowPassiveToActive":
      {
        if (isAllowPassiveToActiveValid())
        {
          results.add(getAllowPassiveToActive());
        }
        break;
      }
      case "clusterDriftDamping":
      {
        if (isClusterDriftDampingValid())
        {
          results.add(getClusterDriftDamping());
        }
        break;
      }
      case "decodingCorrection":
      {
        if (isDecodingCorrectionValid())
        {
          results.add(getDecodingCorrection());
        }
        break;
      }
      case "delayCompensationA":
      {
        if (isDelayCompensationAValid())
        {
          results.add(getDelayCompensationA());
        }
        break;
      }
      case "delayCompensationB":
      {
        if (isDelayCompensationBValid())
        {
          results.add(getDelayCompensationB());
        }
        break;
      }
      case "dynamicSegmentEnable":
      {
        if (isDynamicSegmentEnableValid())
        {
          results.add(getDynamicSegmentEnable());
        }
        break;
      }
      case "externalSync":
      {
        if (isExternalSyncValid())
        {
          results.add(getExternalSync());
        }
        break;
      }
      case "externOffsetCorrection":
      {
        if (isExternOffsetCorrectionValid())
        {
          results.add(getExternOffsetCorrection());
        }
        break;
      }
      case "externRateCorrection":
      {
        if (isExternRateCorrectionValid())
        {
          results.add(getExternRateCorrection());
        }
        break;
      }
      case "fallBackInternal":
      {
        if (isFallBackInternalValid())
        {
          results.add(getFallBackInternal());
        }
        break;
      }
      case "keySlotID":
      {
        if (isKeySlotIDValid())
        {
          results.add(getKeySlotID());
        }
        break;
      }
      case "keySlotOnlyEnabled":
      {
        if (isKeySlotOnlyEnabledValid())
        {
          results.add(getKeySlotOnlyEnabled());
        }
        break;
      }
      case "keySlotUsedForStartUp":
      {
        if (isKeySlotUsedForStartUpValid())
        {
          results.add(getKeySlotUsedForStartUp());
        }
        break;
      }
      case "keySlotUsedForSync":
      {
        if (isKeySlotUsedForSyncValid())
        {
          results.add(getKeySlotUsedForSync());
        }
        break;
      }
      case "latestTX":
      {
        if (isLatestTXValid())
        {
          results.add(getLatestTX());
        }
        break;
      }
      case "listenTimeout":
      {
        if (isListenTimeoutValid())
        {
          results.add(getListenTimeout());
        }
        break;
      }
      case "macroInitialOffsetA":
      {
        if (isMacroInitialOffsetAValid())
        {
          results.add(getMacroInitialOffsetA());
        }
        break;
      }
      case "macroInitialOffsetB":
      {
        if (isMacroInitialOffsetBValid())
        {
          results.add(getMacroInitialOffsetB());
        }
        break;
      }
      case "maximumDynamicPayloadLength":
      {
        if (isMaximumDynamicPayloadLengthValid())
        {
          results.add(getMaximumDynamicPayloadLength());
        }
        break;
      }
      case "microInitialOffsetA":
      {
        if (isMicroInitialOffsetAValid())
        {
          results.add(getMicroInitialOffsetA());
        }
        break;
      }
      case "microInitialOffsetB":
      {
        if (isMicroInitialOffsetBValid())
        {
          results.add(getMicroInitialOffsetB());
        }
        break;
      }
      case "microPerCycle":
      {
        if (isMicroPerCycleValid())
        {
          results.add(getMicroPerCycle());
        }
        break;
      }
      case "microPerMacroNom":
      {
        if (isMicroPerMacroNomValid())
        {
          results.add(getMicroPerMacroNom());
        }
        break;
      }
      case "microtickDuration":
      {
        if (isMicrotickDurationValid())
        {
          results.add(getMicrotickDuration());
        }
        break;
      }
      case "nmControlBitVectorEnabled":
      {
        if (isNmControlBitVectorEnabledValid())
        {
          results.add(getNmControlBitVectorEnabled());
        }
        break;
      }
      case "nmNodeDetectionEnabled":
      {
        if (isNmNodeDetectionEnabledValid())
        {
          results.add(getNmNodeDetectionEnabled());
        }
        break;
      }
      case "nmSourceNodeIdentifierEnabled":
      {
        if (isNmSourceNodeIdentifierEnabledValid())
        {
          results.add(getNmSourceNodeIdentifierEnabled());
        }
        break;
      }
      case "nmUserDataEnabled":
      {
        if (isNmUserDataEnabledValid())
        {
          results.add(getNmUserDataEnabled());
        }
        break;
      }
      case "nmVectorEarlyUpdate":
      {
        if (isNmVectorEarlyUpdateValid())
        {
          results.add(getNmVectorEarlyUpdate());
        }
        break;
      }
      case "offsetCorrectionOut":
      {
        if (isOffsetCorrectionOutValid())
        {
          results.add(getOffsetCorrectionOut());
        }
        break;
      }
      case "rateCorrectionOut":
      {
        if (isRateCorrectionOutValid())
        {
          results.add(getRateCorrectionOut());
        }
        break;
      }
      case "samplesPerMicrotick":
      {
        if (isSamplesPerMicrotickValid())
        {
          results.add(getSamplesPerMicrotick());
        }
        break;
      }
      case "secondKeySlotId":
      {
        if (isSecondKeySlotIdValid())
        {
          results.add(getSecondKeySlotId());
        }
        break;
      }
      case "startUpNode":
      {
        if (isStartUpNodeValid())
        {
          results.add(getStartUpNode());
        }
        break;
      }
      case "syncSlot":
      {
        if (isSyncSlotValid())
        {
          results.add(getSyncSlot());
        }
        break;
      }
      case "twoKeySlotMode":
      {
        if (isTwoKeySlotModeValid())
        {
          results.add(getTwoKeySlotMode());
        }
        break;
      }
      case "wakeUpPattern":
      {
        if (isWakeUpPatternValid())
        {
          results.add(getWakeUpPattern());
        }
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Only valid values are added, so positions shift. If acceptedStartupRange is invalid and the
   * first four attributes are valid, the fifth entry holds allowHaltDueToClock's value. Use
   * modelGetAttribute to read by name.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if (isWakeUpByControllerSupportedValid())
    {
      results.add(getWakeUpByControllerSupported());
    }
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    if (isAcceptedStartupRangeValid())
    {
      results.add(getAcceptedStartupRange());
    }
    if (isAllowHaltDueToClockValid())
    {
      results.add(getAllowHaltDueToClock());
    }
    if (isAllowPassiveToActiveValid())
    {
      results.add(getAllowPassiveToActive());
    }
    if (isClusterDriftDampingValid())
    {
      results.add(getClusterDriftDamping());
    }
    if (isDecodingCorrectionValid())
    {
      results.add(getDecodingCorrection());
    }
    if (isDelayCompensationAValid())
    {
      results.add(getDelayCompensationA());
    }
    if (isDelayCompensationBValid())
    {
      results.add(getDelayCompensationB());
    }
    if (isDynamicSegmentEnableValid())
    {
      results.add(getDynamicSegmentEnable());
    }
    if (isExternalSyncValid())
    {
      results.add(getExternalSync());
    }
    if (isExternOffsetCorrectionValid())
    {
      results.add(getExternOffsetCorrection());
    }
    if (isExternRateCorrectionValid())
    {
      results.add(getExternRateCorrection());
    }
    if (isFallBackInternalValid())
    {
      results.add(getFallBackInternal());
    }
    if (isKeySlotIDValid())
    {
      results.add(getKeySlotID());
    }
    if (isKeySlotOnlyEnabledValid())
    {
      results.add(getKeySlotOnlyEnabled());
    }
    if (isKeySlotUsedForStartUpValid())
    {
      results.add(getKeySlotUsedForStartUp());
    }
    if (isKeySlotUsedForSyncValid())
    {
      results.add(getKeySlotUsedForSync());
    }
    if (isLatestTXValid())
    {
      results.add(getLatestTX());
    }
    if (isListenTimeoutValid())
    {
      results.add(getListenTimeout());
    }
    if (isMacroInitialOffsetAValid())
    {
      results.add(getMacroInitialOffsetA());
    }
    if (isMacroInitialOffsetBValid())
    {
      results.add(getMacroInitialOffsetB());
    }
    if (isMaximumDynamicPayloadLengthValid())
    {
      results.add(getMaximumDynamicPayloadLength());
    }
    if (isMicroInitialOffsetAValid())
    {
      results.add(getMicroInitialOffsetA());
    }
    if (isMicroInitialOffsetBValid())
    {
      results.add(getMicroInitialOffsetB());
    }
    if (isMicroPerCycleValid())
    {
      results.add(getMicroPerCycle());
    }
    if (isMicroPerMacroNomValid())
    {
      results.add(getMicroPerMacroNom());
    }
    if (isMicrotickDurationValid())
    {
      results.add(getMicrotickDuration());
    }
    if (isNmControlBitVectorEnabledValid())
    {
      results.add(getNmControlBitVectorEnabled());
    }
    if (isNmNodeDetectionEnabledValid())
    {
      results.add(getNmNodeDetectionEnabled());
    }
    if (isNmSourceNodeIdentifierEnabledValid())
    {
      results.add(getNmSourceNodeIdentifierEnabled());
    }
    if (isNmUserDataEnabledValid())
    {
      results.add(getNmUserDataEnabled());
    }
    if (isNmVectorEarlyUpdateValid())
    {
      results.add(getNmVectorEarlyUpdate());
    }
    if (isOffsetCorrectionOutValid())
    {
      results.add(getOffsetCorrectionOut());
    }
    if (isRateCorrectionOutValid())
    {
      results.add(getRateCorrectionOut());
    }
    if (isSamplesPerMicrotickValid())
    {
      results.add(getSamplesPerMicrotick());
    }
    if (isSecondKeySlotIdValid())
    {
      results.add(getSecondKeySlotId());
    }
    if (isStartUpNodeValid())
    {
      results.add(getStartUpNode());
    }
    if (isSyncSlotValid())
    {
      results.add(getSyncSlot());
    }
    if (isTwoKeySlotModeValid())
    {
      results.add(getTwoKeySlotMode());
    }
    if (isWakeUpPatternValid())
    {
      results.add(getWakeUpPattern());
    }
    return results;
  }

  /**
   * Casts the value to the attribute's type before calling its setter. Primitive targets unbox, so
   * a long attribute needs a Long: an Integer throws ClassCastException and null throws
   * NullPointerException. The setters persist as usual.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      case "wakeUpByControllerSupported":
      {
        setWakeUpByControllerSupported((boolean)value);
        break;
      }
      case "shortName":
      {
        setShortName((String)value);
        break;
      }
      case "category":
      {
        setCategory((String)value);
        break;
      }
      case "uuid":
      {
        setUuid((String)value);
        break;
      }
      case "acceptedStartupRange":
      {
        setAcceptedStartupRange((long)value);
        break;
      }
      case "allowHaltDueToClock":
      {
        setAllowHaltDueToClock((boolean)value);
        break;
      }
      case "allowPassiveToActive":
      {
        setAllowPassiveToActive((long)value);
        break;
      }
      case "clusterDriftDamping":
      {
        setClusterDriftDamping((long)value);
        break;
      }
      case "decodingCorrection":
      {
        setDecodingCorrection((long)value);
        break;
      }
      case "delayCompensationA":
      {
        setDelayCompensationA((long)value);
        break;
      }
      case "delayCompensationB":
      {
        setDelayCompensationB((long)value);
        break;
      }
      case "dynamicSegmentEnable":
      {
        setDynamicSegmentEnable((boolean)value);
        break;
      }
      case "externalSync":
      {
        setExternalSync((boolean)value);
        break;
      }
      case "externOffsetCorrection":
      {
        setExternOffsetCorrection((long)value);
        break;
      }
      case "externRateCorrection":
      {
        setExternRateCorrection((long)value);
        break;
      }
      case "fallBackInternal":
      {
        setFallBackInternal((boolean)value);
        break;
      }
      case "keySlotID":
      {
        // Here null is accepted and makes the slot ID invalid.
        setKeySlotID((Long)value);
        break;
      }
      case "keySlotOnlyEnabled":
      {
        setKeySlotOnlyEnabled((boolean)value);
        break;
      }
      case "keySlotUsedForStartUp":
      {
        setKeySlotUsedForStartUp((boolean)value);
        break;
      }
      case "keySlotUsedForSync":
      {
        setKeySlotUsedForSync((boolean)value);
        break;
      }
      case "latestTX":
      {
        setLatestTX((long)value);
        break;
      }
      case "listenTimeout":
      {
        setListenTimeout((long)value);
        break;
      }
      case "macroInitialOffsetA":
      {
        setMacroInitialOffsetA((long)value);
        break;
      }
      case "macroInitialOffsetB":
      {
        setMacroInitialOffsetB((long)value);
        break;
      }
      case "maximumDynamicPayloadLength":
      {
        setMaximumDynamicPayloadLength((long)value);
        break;
      }
      case "microInitialOffsetA":
      {
        setMicroInitialOffsetA((long)value);
        break;
      }
      case "microInitialOffsetB":
      {
        setMicroInitialOffsetB((long)value);
        break;
      }
      case "microPerCycle":
      {
        setMicroPerCycle((long)value);
        break;
      }
      case "microPerMacroNom":
      {
        setMicroPerMacroNom((double)value);
        break;
      }
      case "microtickDuration":
      {
        setMicrotickDuration((double)value);
        break;
      }
      case "nmControlBitVectorEnabled":
      {
        setNmControlBitVectorEnabled((boolean)value);
        break;
      }
      case "nmNodeDetectionEnabled":
      {
        setNmNodeDetectionEnabled((boolean)value);
        break;
      }
      case "nmSourceNodeIdentifierEnabled":
      {
        setNmSourceNodeIdentifierEnabled((boolean)value);
        break;
      }
      case "nmUserDataEnabled":
      {
        setNmUserDataEnabled((boolean)value);
        break;
      }
      case "nmVectorEarlyUpdate":
      {
        setNmVectorEarlyUpdate((boolean)value);
        break;
      }
      case "offsetCorrectionOut":
      {
        setOffsetCorrectionOut((long)value);
        break;
      }
      case "rateCorrectionOut":
      {
        setRateCorrectionOut((long)value);
        break;
      }
      case "samplesPerMicrotick":
      {
        setSamplesPerMicrotick((long)value);
        break;
      }
      case "secondKeySlotId":
      {
        setSecondKeySlotId((Long)value);
        break;
      }
      case "startUpNode":
      {
        setStartUpNode((boolean)value);
        break;
      }
      case "syncSlot":
      {
        setSyncSlot((long)value);
        break;
      }
      case "twoKeySlotMode":
      {
        setTwoKeySlotMode((long)value);
        break;
      }
      case "wakeUpPattern":
      {
        setWakeUpPattern((long)value);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * The value is ignored: each name just marks its attribute invalid through the matching setter.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      case "wakeUpByControllerSupported":
      {
        setWakeUpByControllerSupportedInvalid();
        break;
      }
      case "shortName":
      {
        setShortNameInvalid();
        break;
      }
      case "category":
      {
        setCategoryInvalid();
        break;
      }
      case "uuid":
      {
        setUuidInvalid();
        break;
      }
      case "acceptedStartupRange":
      {
        setAcceptedStartupRangeInvalid();
        break;
      }
      case "allowHaltDueToClock":
      {
        setAllowHaltDueToClockInvalid();
        break;
      }
      case "allowPassiveToActive":
      {
        setAllowPassiveToActiveInvalid();
        break;
      }
      case "clusterDriftDamping":
      {
        setClusterDriftDampingInvalid();
        break;
      }
      case "decodingCorrection":
      {
        setDecodingCorrectionInvalid();
        break;
      }
      case "delayCompensationA":
      {
        setDelayCompensationAInvalid();
        break;
      }
      case "delayCompensationB":
      {
        setDelayCompensationBInvalid();
        break;
      }
      case "dynamicSegmentEnable":
      {
        setDynamicSegmentEnableInvalid();
        break;
      }
      case "externalSync":
      {
        setExternalSyncInvalid();
        break;
      }
      case "externOffsetCorrection":
      {
        setExternOffsetCorrectionInvalid();
        break;
      }
      case "externRateCorrection":
      {
        setExternRateCorrectionInvalid();
        break;
      }
      case "fallBackInternal":
      {
        setFallBackInternalInvalid();
        break;
      }
      case "keySlotID":
      {
        setKeySlotIDInvalid();
        break;
      }
      case "keySlotOnlyEnabled":
      {
        setKeySlotOnlyEnabledInvalid();
        break;
      }
      case "keySlotUsedForStartUp":
      {
        setKeySlotUsedForStartUpInvalid();
        break;
      }
      case "keySlotUsedForSync":
      {
        setKeySlotUsedForSyncInvalid();
        break;
      }
      case "latestTX":
      {
        setLatestTXInvalid();
        break;
      }
      case "listenTimeout":
      {
        setListenTimeoutInvalid();
        break;
      }
      case "macroInitialOffsetA":
      {
        setMacroInitialOffsetAInvalid();
        break;
      }
      case "macroInitialOffsetB":
      {
        setMacroInitialOffsetBInvalid();
        break;
      }
      case "maximumDynamicPayloadLength":
      {
        setMaximumDynamicPayloadLengthInvalid();
        break;
      }
      case "microInitialOffsetA":
      {
        setMicroInitialOffsetAInvalid();
        break;
      }
      case "microInitialOffsetB":
      {
        setMicroInitialOffsetBInvalid();
        break;
      }
      case "microPerCycle":
      {
        setMicroPerCycleInvalid();
        break;
      }
      case "microPerMacroNom":
      {
        setMicroPerMacroNomInvalid();
        break;
      }
      case "microtickDuration":
      {
        setMicrotickDurationInvalid();
        break;
      }
      case "nmControlBitVectorEnabled":
      {
        setNmControlBitVectorEnabledInvalid();
        break;
      }
      case "nmNodeDetectionEnabled":
      {
        setNmNodeDetectionEnabledInvalid();
        break;
      }
      case "nmSourceNodeIdentifierEnabled":
      {
        setNmSourceNodeIdentifierEnabledInvalid();
        break;
      }
      case "nmUserDataEnabled":
      {
        setNmUserDataEnabledInvalid();
        break;
      }
      case "nmVectorEarlyUpdate":
      {
        setNmVectorEarlyUpdateInvalid();
        break;
      }
      case "offsetCorrectionOut":
      {
        setOffsetCorrectionOutInvalid();
        break;
      }
      case "rateCorrectionOut":
      {
        setRateCorrectionOutInvalid();
        break;
      }
      case "samplesPerMicrotick":
      {
        setSamplesPerMicrotickInvalid();
        break;
      }
      case "secondKeySlotId":
      {
        setSecondKeySlotIdInvalid();
        break;
      }
      case "startUpNode":
      {
        setStartUpNodeInvalid();
        break;
      }
      case "syncSlot":
      {
        setSyncSlotInvalid();
        break;
      }
      case "twoKeySlotMode":
      {
        setTwoKeySlotModeInvalid();
        break;
      }
      case "wakeUpPattern":
      {
        setWakeUpPatternInvalid();
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Every attribute holds one value; no attribute here is multi-valued.
   */
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "wakeUpByControllerSupported":
      {
        return true;
      }
      case "shortName":
      {
        return true;
      }
      case "category":
      {
        return true;
      }
      case "uuid":
      {
        return true;
      }
      case "acceptedStartupRange":
      {
        return true;
      }
      case "allowHaltDueToClock":
      {
        return true;
      }
      case "allowPassiveToActive":
      {
        return true;
      }
      case "clusterDriftDamping":
      {
        return true;
      }
      case "decodingCorrection":
      {
        return true;
      }
      case "delayCompensationA":
      {
        return true;
      }
      case "delayCompensationB":
      {
        return true;
      }
      case "dynamicSegmentEnable":
      {
        return true;
      }
      case "externalSync":
      {
        return true;
      }
      case "externOffsetCorrection":
      {
        return true;
      }
      case "externRateCorrection":
      {
        return true;
      }
      case "fallBackInternal":
      {
        return true;
      }
      case "keySlotID":
      {
        return true;
      }
      case "keySlotOnlyEnabled":
      {
        return true;
      }
      case "keySlotUsedForStartUp":
      {
        return true;
      }
      case "keySlotUsedForSync":
      {
        return true;
      }
      case "latestTX":
      {
        return true;
      }
      case "listenTimeout":
      {
        return true;
      }
      case "macroInitialOffsetA":
      {
        return true;
      }
      case "macroInitialOffsetB":
      {
        return true;
      }
      case "maximumDynamicPayloadLength":
      {
        return true;
      }
      case "microInitialOffsetA":
      {
        return true;
      }
      case "microInitialOffsetB":
      {
        return true;
      }
      case "microPerCycle":
      {
        return true;
      }
      case "microPerMacroNom":
      {
        return true;
      }
      case "microtickDuration":
      {
        return true;
      }
      case "nmControlBitVectorEnabled":
      {
        return true;
      }
      case "nmNodeDetectionEnabled":
      {
        return true;
      }
      case "nmSourceNodeIdentifierEnabled":
      {
        return true;
      }
      case "nmUserDataEnabled":
      {
        return true;
      }
      case "nmVectorEarlyUpdate":
      {
        return true;
      }
      case "offsetCorrectionOut":
      {
        return true;
      }
      case "rateCorrectionOut":
      {
        return true;
      }
      case "samplesPerMicrotick":
      {
        return true;
      }
      case "secondKeySlotId":
      {
        return true;
      }
      case "startUpNode":
      {
        return true;
      }
      case "syncSlot":
      {
        return true;
      }
      case "twoKeySlotMode":
      {
        return true;
      }
      case "wakeUpPattern":
      {
        return true;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Primitive classes for the flag-tracked attributes, Long.class for the two nullable slot IDs,
   * and String.class for the text attributes.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      case "wakeUpByControllerSupported":
      {
        return boolean.class;
      }
      case "shortName":
      {
        return String.class;
      }
      case "category":
      {
        return String.class;
      }
      case "uuid":
      {
        return String.class;
      }
      case "acceptedStartupRange":
      {
        return long.class;
      }
      case "allowHaltDueToClock":
      {
        return boolean.class;
      }
      case "allowPassiveToActive":
      {
        return long.class;
      }
      case "clusterDriftDamping":
      {
        return long.class;
      }
      case "decodingCorrection":
      {
        return long.class;
      }
      case "delayCompensationA":
      {
        return long.class;
      }
      case "delayCompensationB":
      {
        return long.class;
      }
      case "dynamicSegmentEnable":
      {
        return boolean.class;
      }
      case "externalSync":
      {
        return boolean.class;
      }
      case "externOffsetCorrection":
      {
        return long.class;
      }
      case "externRateCorrection":
      {
        return long.class;
      }
      case "fallBackInternal":
      {
        return boolean.class;
      }
      case "keySlotID":
      {
        return Long.class;
      }
      case "keySlotOnlyEnabled":
      {
        return boolean.class;
      }
      case "keySlotUsedForStartUp":
      {
        return boolean.class;
      }
      case "keySlotUsedForSync":
      {
        return boolean.class;
      }
      case "latestTX":
      {
        return long.class;
      }
      case "listenTimeout":
      {
        return long.class;
      }
      case "macroInitialOffsetA":
      {
        return long.class;
      }
      case "macroInitialOffsetB":
      {
        return long.class;
      }
      case "maximumDynamicPayloadLength":
      {
        return long.class;
      }
      case "microInitialOffsetA":
      {
        return long.class;
      }
      case "microInitialOffsetB":
      {
        return long.class;
      }
      case "microPerCycle":
      {
        return long.class;
      }
      case "microPerMacroNom":
      {
        return double.class;
      }
      case "microtickDuration":
      {
        return double.class;
      }
      case "nmControlBitVectorEnabled":
      {
        return boolean.class;
      }
      case "nmNodeDetectionEnabled":
      {
        return boolean.class;
      }
      case "nmSourceNodeIdentifierEnabled":
      {
        return boolean.class;
      }
      case "nmUserDataEnabled":
      {
        return boolean.class;
      }
      case "nmVectorEarlyUpdate":
      {
        return boolean.class;
      }
      case "offsetCorrectionOut":
      {
        return long.class;
      }
      case "rateCorrectionOut":
      {
        return long.class;
      }
      case "samplesPerMicrotick":
      {
        return long.class;
      }
      case "secondKeySlotId":
      {
        return Long.class;
      }
      case "startUpNode":
      {
        return boolean.class;
      }
      case "syncSlot":
      {
        return long.class;
      }
      case "twoKeySlotMode":
      {
        return long.class;
      }
      case "wakeUpPattern":
      {
        return long.class;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Reports VERIFICATION_NOT_SUPPORTED with the class name when status is given; verifier and
   * recursive are not read.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationController"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() 
  {
  	// Looked up by the fixed entity name rather than getClass(), so a subclass shares these
  	// definitions unless it overrides this method.
  	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "FlexrayCommunicationController" );
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) 
  {
  	// Single-definition lookup under the same model type and entity name.
  	return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "FlexrayCommunicationController", attributeName );
  }
}
