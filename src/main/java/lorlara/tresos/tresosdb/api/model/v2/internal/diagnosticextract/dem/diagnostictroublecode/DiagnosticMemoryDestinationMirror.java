/*
 * Maps a mirror diagnostic memory destination entity onto rows of the DIA2_DiagnosticCommonElement
 * table and exposes its twelve scalar attributes through name-keyed model calls. Static loaders
 * run a select and turn each row into an instance by looking up the discriminator in column 2.
 * Each instance is either taken from the accessor's entity cache or built reflectively, and the
 * loaders may then load its referenced package. dbLoad reads attributes by column position, dbSave
 * inserts or updates the discriminator plus the same twelve columns inside a transaction, and
 * dbDelete detaches the package before removing the row. A negative m_dbId means not persistent,
 * and m_dbLoop makes any save reached during loading return at once.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticClearDtcLimitationEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticEventDisplacementStrategyEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticMemoryEntryStorageTriggerEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfFreezeFrameRecordNumerationEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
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
 * All paths share one column order: the discriminator, then the twelve attributes from
 * typeOfFreezeFrameRecordNumeration to shortName. The select, insert and update statements and
 * dbLoad's index arithmetic must keep this order identical. The entity has no child or reference
 * slots, and its only parent link is the package read by modelGetParent.
 */
public class DiagnosticMemoryDestinationMirror
                                    extends AbstractDiagnosticMemoryDestination
                                    implements
                                    IPersistentEntity,
                                    IIdentifiableClassEntity,
                                    IDiagnosticMemoryDestinationMirror,
                                    IConstants, IModelElementNames

{

  /**
   * Used by newInstance for blank copies: the entity gets a fresh random UUID but no short name,
   * and nothing here sets m_tresosDB or m_dbId.
   */
  protected DiagnosticMemoryDestinationMirror()
  {
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Assert.assertNotEmpty rejects an empty short name before any state changes; each instance made
   * this way also gets its own random UUID, which dbSave later writes into the uuid column.
   */
  public DiagnosticMemoryDestinationMirror(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Reports the public interface rather than this implementation class, so type checks made
   * through the model API see IDiagnosticMemoryDestinationMirror.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IDiagnosticMemoryDestinationMirror.class;
  }
  
  /**
   * Factory type string for this class, computed once when the class is initialized; dbSave writes
   * it as parameter 1 of insert and update, and dbLoad rejects any row whose column 2 holds a
   * different value.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
                                                                             .getInstance().getType(DiagnosticMemoryDestinationMirror.class);


  /** 
   * Creates the entity and loads its attributes from the database.
   * 
   * @param tresosDB the tresosDB where the entity is loaded in
   * @param id  the id of the specific entity
   */
  @Deprecated
  public DiagnosticMemoryDestinationMirror(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // No result set is passed, so dbLoad issues its own single-row query; its boolean is
    // discarded, so construction completes even when no row, or a row of another type, was found,
    // while a negative id or null database makes dbLoad throw.
    dbLoad();
  }

  @Deprecated
  public DiagnosticMemoryDestinationMirror(TresosDB tresosDB, long id,
      ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads the caller's current row without advancing or closing it; attributes names the columns
    // from position 3 onward. The row mapper picks this constructor whenever a loader receives a
    // non-null attribute list.
    dbLoad(result, attributes);
  }

  /**
   * Skips the superclass call when the same database is set again, so reattaching to the current
   * database has no further effect.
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
   * Loads every mirror row of the shared table. The ID select is prepared once per accessor under
   * a fixed key and reused afterwards. Null attributes make each new instance query its own row
   * through the two-argument constructor, and rows of other discriminators are dropped by the row
   * mapper.
   */
  public static LinkedHashSet<IDiagnosticMemoryDestinationMirror> dbClassLoadDiagnosticMemoryDestinationMirror(
      TresosDB tresosDB, boolean recurse)
      throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor
        .getPreparedStatement("DiagnosticMemoryDestinationMirror_selectIds"); //$NON-NLS-1$
    if (selectIds == null)
    {
      selectIds = accessor
          .createPreparedStatement(
              "DiagnosticMemoryDestinationMirror_selectIds", //$NON-NLS-1$
              accessor.createSelectIds("DIA2_DiagnosticCommonElement",  //$NON-NLS-1$
                                       "ID",  //$NON-NLS-1$
                                       "DiagnosticCommonElement_Type",  //$NON-NLS-1$
                                       null));
    }
    return dbClassLoadDiagnosticMemoryDestinationMirror(tresosDB, selectIds,
                                                        null, recurse);
  }

  /**
   * Loads one entity by id, or returns null when binding fails, no row matches, or the row's
   * discriminator names no mirror type. The statement is created on every call under the same key,
   * and a bind failure is queued as FAILED_SELECT instead of thrown.
   */
  public static IDiagnosticMemoryDestinationMirror dbClassLoadDiagnosticMemoryDestinationMirror(
      TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor
        .createPreparedStatement(
            "DiagnosticMemoryDestinationMirror_selectClassById", //$NON-NLS-1$
            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                                         "ID", //$NON-NLS-1$
                                         "DiagnosticCommonElement_Type", //$NON-NLS-1$
                                         null));

    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticMemoryDestinationMirror> loadedClasses = dbClassLoadDiagnosticMemoryDestinationMirror(
        tresosDB, selectClassById, null, recurse);
    // Takes the first loaded entity; an empty or null set yields null.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
        .iterator().next() : null;
  }

  /**
   * Convenience overload that collects no referring ids.
   */
  public static LinkedHashSet<IDiagnosticMemoryDestinationMirror> dbClassLoadDiagnosticMemoryDestinationMirror(
      TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagnosticMemoryDestinationMirror(tresosDB, statement,
                                                        attributes, recurse,
                                                        null);
  }

  /**
   * Runs the statement under the accessor's lock and turns each row into an entity, keeping row
   * order in a LinkedHashSet, so the same cached instance returned for two rows appears once.
   * Query and SQL failures are queued as FAILED_SELECT, and whatever was collected so far is
   * returned, possibly empty. When referingIds is given, the last column of each row is read as a
   * long and paired with its entity. Referenced packages load only after the lock is released.
   */
  public static LinkedHashSet<IDiagnosticMemoryDestinationMirror> dbClassLoadDiagnosticMemoryDestinationMirror(
      TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse,
      List<Pair<Long, IDiagnosticMemoryDestinationMirror>> referingIds)
  {
    LinkedHashSet<IDiagnosticMemoryDestinationMirror> classes = new LinkedHashSet<IDiagnosticMemoryDestinationMirror>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          // executeQuery may return null; that case and a thrown TresosDBException both end with
          // an empty set.
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
              .getMessage()));
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        // The column count only locates the referring id: with four columns, for example,
        // getLong(4) is paired with each entity; -1 marks it unused.
        int columns = referingIds != null ? result.getMetaData()
            .getColumnCount() : -1;
        while (result.next())
        {
          IDiagnosticMemoryDestinationMirror o = dbClassLoadCreateClassDiagnosticMemoryDestinationMirror(
              tresosDB, result, attributes);
          // Null comes back for an unknown or non-mirror discriminator, or when reading the row
          // failed; such rows are skipped with no error of their own.
          if (o == null)
          {
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            referingIds
                .add(new Pair<Long, IDiagnosticMemoryDestinationMirror>(
                    new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // With recurse set, each collected entity loads its referenced package; a TresosDBException
      // there reaches the caller, unlike SQL errors, which are queued.
      if (recurse)
      {
        for (IDiagnosticMemoryDestinationMirror o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus
          .FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Same as the set loader, but the result is keyed by short name and no referring ids are
   * collected.
   */
  public static LinkedHashMap<String, IDiagnosticMemoryDestinationMirror> dbClassLoadIdentifiableDiagnosticMemoryDestinationMirror(
      TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDiagnosticMemoryDestinationMirror(	tresosDB, statement,
                    																															  attributes, recurse,
                    																															  null);
  }

  /**
   * A LinkedHashMap keeps first-insertion order, so if rows 1 and 2 share a short name, row 2's
   * entity replaces row 1's in the slot row 1 claimed. Both pairs still go into referingIds, but
   * only the surviving map values get their packages loaded.
   */
  public static LinkedHashMap<String, IDiagnosticMemoryDestinationMirror> dbClassLoadIdentifiableDiagnosticMemoryDestinationMirror(
      TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse,
      List<Pair<Long, IDiagnosticMemoryDestinationMirror>> referingIds)
  {
    LinkedHashMap<String, IDiagnosticMemoryDestinationMirror> classes = new LinkedHashMap<String, IDiagnosticMemoryDestinationMirror>();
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
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
              .getMessage()));
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        int columns = referingIds != null ? result.getMetaData()
            .getColumnCount() : -1;
        while (result.next())
        {
          IDiagnosticMemoryDestinationMirror o = dbClassLoadCreateClassDiagnosticMemoryDestinationMirror(
              tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // A null short name is a legal key here, so several entities without a valid name end up
          // as one entry, the last one read.
          classes.put(o.getShortName(),
              o);
          if (referingIds != null)
          {
            referingIds
                .add(new Pair<Long, IDiagnosticMemoryDestinationMirror>(
                    new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        for (IDiagnosticMemoryDestinationMirror o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus
          .FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Builds or reuses the entity for the current row: column 1 is the id, and column 2 the
   * discriminator, which the factory turns into a class. The cache is searched under
   * AbstractDiagnosticCommonElement.class with the row id, so an already loaded id returns the
   * existing object and no constructor runs. A new instance is registered in the cache right after
   * construction.
   */
  private static IDiagnosticMemoryDestinationMirror dbClassLoadCreateClassDiagnosticMemoryDestinationMirror(
      TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      IDiagnosticMemoryDestinationMirror o = null;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result
          .getString(2);
      Class<?> type = tresosDB.getFactory().getClass(
          discriminator);
      // An unknown discriminator or a class outside the mirror hierarchy yields null, which the
      // loaders treat as "skip this row".
      if (type == null
          || !IDiagnosticMemoryDestinationMirror.class
              .isAssignableFrom(type))
        return null;
      o = (IDiagnosticMemoryDestinationMirror)
        accessor.getPersistentEntityCache().getEntity(
            AbstractDiagnosticCommonElement.class, id);
      if (o == null)
      {
        try
        {
          // Without an attribute list the (TresosDB, long) constructor fetches the row itself;
          // with one, the four-argument constructor reads the current row. Any class the factory
          // may name needs both constructors public, since getConstructor finds only public ones.
          if (attributes == null)
          {
            Constructor<?> c = type
                .getConstructor(new Class[]
                { TresosDB.class, long.class });
            o = (IDiagnosticMemoryDestinationMirror) c
                .newInstance(new Object[]
                { tresosDB, id });
          }
          else
          {
            Constructor<?> c = type.getConstructor(new Class[]
            { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (IDiagnosticMemoryDestinationMirror) c
                .newInstance(new Object[]
                { tresosDB, id, result, attributes });
          }
          accessor.getPersistentEntityCache().addEntity(
              (IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Reflection failures, including a missing constructor or an exception thrown inside
          // one, are rethrown unchecked with the class name rather than queued like SQL errors.
          throw new IllegalStateException("Cannot access class " //$NON-NLS-1$
              + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$
        }
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus
          .FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Passing two nulls forces dbLoad to run its own query for m_dbId.
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Loads the twelve attributes, querying by m_dbId when result or attributes is null, otherwise
   * from the caller's current row. It queues an error and returns false for SQL failures and for a
   * row of another type, and returns false for a missing row. A negative id or missing database
   * throws. All of the work runs under the accessor lock.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
  {
    if (m_dbId < 0L)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "id is not set"); //$NON-NLS-1$
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "TresosDB is not set"); //$NON-NLS-1$
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // If only one of the two arguments is given, it is ignored too: a fresh query replaces both
      // the result and the attribute list.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor
            .getPreparedStatement("DiagnosticMemoryDestinationMirror_selectClassSingleAttributes"); //$NON-NLS-1$
        // Order matters: each name's index plus 3 is its column in the select built from this
        // array, and dbSave binds its parameters 2 to 13 in the same order.
        String[] attrs = { "typeOfFreezeFrameRecordNumeration", //$NON-NLS-1$
            "dtcStatusAvailabilityMask",  //$NON-NLS-1$
            "eventDisplacementStrategy",  //$NON-NLS-1$
            "maxNumberOfEventEntries",  //$NON-NLS-1$
            "memoryEntryStorageTrigger",  //$NON-NLS-1$
            "agingRequiresTestedCycle",  //$NON-NLS-1$
            "clearDtcLimitation",  //$NON-NLS-1$
            "statusBitHandlingTestFailedSinceLastClear",  //$NON-NLS-1$
            "statusBitStorageTestFailed",  //$NON-NLS-1$
            "category",  //$NON-NLS-1$
            "uuid",  //$NON-NLS-1$
            "shortName" }; //$NON-NLS-1$
        try
        {
          // Built once and cached under this key; later loads find it through
          // getPreparedStatement.
          if (stmnt == null)
          {
            stmnt = accessor
                .createPreparedStatement(
                    "DiagnosticMemoryDestinationMirror_selectClassSingleAttributes", //$NON-NLS-1$
                    accessor.createSelectRowById(
                        "DIA2_DiagnosticCommonElement",  //$NON-NLS-1$
                        "ID",  //$NON-NLS-1$
                        "DiagnosticCommonElement_Type",  //$NON-NLS-1$
                        attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId); 
          result = accessor.executeQuery(stmnt);
          // A null result or an empty one both mean no row for this id; false is returned without
          // queuing an error.
          if (result == null || !result.next())
          {
            return false;
          }
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus
              .FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus
              .FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try
      {
        String discriminator = result
            .getString(2);
        // A row of another type with this id queues INVALID_TYPE with this class name and the id,
        // and no attribute is touched.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass()
              .getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus
            .FAILED_SELECT(e.getMessage()));
        return false;
      }
      try
      {
        // While m_dbLoop is set, any dbSave reached from the setters below returns immediately;
        // the finally block clears it even when a read fails.
        m_dbLoop = true;
        // Columns 1 and 2 hold the id and the discriminator, so attribute index i lives at column
        // i + 3. With the own query, typeOfFreezeFrameRecordNumeration is column 3 and shortName
        // column 14. A name absent from a caller's list gives indexOf -1, which makes the index
        // point at column 2.
        int idx = attributes.indexOf("typeOfFreezeFrameRecordNumeration") + 3; //$NON-NLS-1$
        // An attribute is marked invalid when the column's metadata type is Types.NULL; otherwise
        // the value is read, enum columns through valueOf, which throws IllegalArgumentException
        // for a stored name matching no constant.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setTypeOfFreezeFrameRecordNumeration(DiagnosticTypeOfFreezeFrameRecordNumerationEnum
              .valueOf(result.getString(idx)));
        }
        else
        {
          setTypeOfFreezeFrameRecordNumerationInvalid();
        }
        idx = attributes.indexOf("dtcStatusAvailabilityMask") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setDtcStatusAvailabilityMask(result.getLong(idx));
        }
        else
        {
          setDtcStatusAvailabilityMaskInvalid();
        }
        idx = attributes.indexOf("eventDisplacementStrategy") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setEventDisplacementStrategy(DiagnosticEventDisplacementStrategyEnum
              .valueOf(result.getString(idx)));
        }
        else
        {
          setEventDisplacementStrategyInvalid();
        }
        idx = attributes.indexOf("maxNumberOfEventEntries") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setMaxNumberOfEventEntries(result.getLong(idx));
        }
        else
        {
          setMaxNumberOfEventEntriesInvalid();
        }
        idx = attributes.indexOf("memoryEntryStorageTrigger") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setMemoryEntryStorageTrigger(DiagnosticMemoryEntryStorageTriggerEnum
              .valueOf(result.getString(idx)));
        }
        else
        {
          setMemoryEntryStorageTriggerInvalid();
        }
        idx = attributes.indexOf("agingRequiresTestedCycle") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setAgingRequiresTestedCycle(result.getBoolean(idx));
        }
        else
        {
          setAgingRequiresTestedCycleInvalid();
        }
        idx = attributes.indexOf("clearDtcLimitation") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setClearDtcLimitation(DiagnosticClearDtcLimitationEnum
              .valueOf(result.getString(idx)));
        }
        else
        {
          setClearDtcLimitationInvalid();
        }
        idx = attributes.indexOf("statusBitHandlingTestFailedSinceLastClear") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setStatusBitHandlingTestFailedSinceLastClear(DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum
              .valueOf(result.getString(idx)));
        }
        else
        {
          setStatusBitHandlingTestFailedSinceLastClearInvalid();
        }
        idx = attributes.indexOf("statusBitStorageTestFailed") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setStatusBitStorageTestFailed(result.getBoolean(idx));
        }
        else
        {
          setStatusBitStorageTestFailedInvalid();
        }
        idx = attributes.indexOf("category") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        // Only a result set opened here is closed; a caller's set stays open so its row loop can
        // go on to the next row.
        if (ownQuery)
        {
          result.close();
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus
            .FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }
      // m_customAttributes is cleared only after a complete load; every failure path above returns
      // before this line.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads the package this entity belongs to; the loaders call this for each entity when recurse
   * is set.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadARPackage(false);
  }
  
  /**
   * Acts only on an entity that is already attached and persistent; a new entity is ignored here
   * and needs dbSave(TresosDB) to be inserted.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB != null && m_dbId >= 0L)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Saves attributes and, where refs allows, associations into the given database; for a new
   * entity this takes the insert path.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs)
      throws TresosDBException
  {
    // Returns at once while dbLoad is applying values, so setters reached during a load cause no
    // writes.
    if (m_dbLoop)
    {
      return;
    }
    // A persistent entity cannot be saved into a second database; it must first be deleted, which
    // resets m_tresosDB and m_dbId.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
        && m_dbId >= 0L)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Object is already saved to another TresosDB"); //$NON-NLS-1$
    }
    // refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "refs is not set"); //$NON-NLS-1$
    }
    // An entity that is already stored is not saved again when a database is passed, unless refs
    // is exactly DB_SAVE_ASSOCIATIONS.
    if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }
    // A null argument falls back to the current database; a given one is adopted before the parent
    // check.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already be in this database; a package stored in another database, or in
    // none, throws CODE_DATABASE.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
          "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun only when none is open. The finally block rolls back a transaction
    // begun here that is still open, so each early return after a queued error, and each
    // exception, discards the partial save.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      // Association-only saves need an existing row, so a transient entity gets a CODE_STATE
      // exception here.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0L)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
              "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0L)
      {
        // Insert path, taken when the entity has no id yet.
        PreparedStatement insertSingleAttributes = accessor
            .getPreparedStatement("DiagnosticMemoryDestinationMirror_insertSingleAttributes"); //$NON-NLS-1$
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor
                .createPreparedStatement(
                    "DiagnosticMemoryDestinationMirror_insertSingleAttributes", //$NON-NLS-1$
                    accessor.createInsertRow(
                        "DIA2_DiagnosticCommonElement",  //$NON-NLS-1$
                        "DiagnosticCommonElement_Type", //$NON-NLS-1$
                                new String[]{"typeOfFreezeFrameRecordNumeration", //$NON-NLS-1$
                                             "dtcStatusAvailabilityMask",  //$NON-NLS-1$
                                             "eventDisplacementStrategy",  //$NON-NLS-1$
                                             "maxNumberOfEventEntries",  //$NON-NLS-1$
                                             "memoryEntryStorageTrigger",  //$NON-NLS-1$
                                             "agingRequiresTestedCycle",  //$NON-NLS-1$
                                             "clearDtcLimitation",  //$NON-NLS-1$
                                             "statusBitHandlingTestFailedSinceLastClear",  //$NON-NLS-1$
                                             "statusBitStorageTestFailed",  //$NON-NLS-1$
                                             "category",  //$NON-NLS-1$
                                             "uuid",  //$NON-NLS-1$
                                             "shortName" })); //$NON-NLS-1$
          }
          // Parameter 1 is the discriminator and 2 to 13 follow the attribute array above. An
          // invalid attribute is written as SQL NULL typed VARCHAR for enums and strings, INTEGER
          // for the long values and BOOLEAN for flags. Enums are stored via toString and parsed
          // back by dbLoad with valueOf, so the two must agree.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); 
          if (isTypeOfFreezeFrameRecordNumerationValid())
          {
            insertSingleAttributes
                .setString(2, getTypeOfFreezeFrameRecordNumeration().toString());
          }
          else
          {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isDtcStatusAvailabilityMaskValid())
          {
            insertSingleAttributes
                .setLong(3, getDtcStatusAvailabilityMask());
          }
          else
          {
            insertSingleAttributes.setNull(3, Types.INTEGER);
          }
          if (isEventDisplacementStrategyValid())
          {
            insertSingleAttributes
                .setString(4, getEventDisplacementStrategy().toString());
          }
          else
          {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isMaxNumberOfEventEntriesValid())
          {
            insertSingleAttributes
                .setLong(5, getMaxNumberOfEventEntries());
          }
          else
          {
            insertSingleAttributes.setNull(5, Types.INTEGER);
          }
          if (isMemoryEntryStorageTriggerValid())
          {
            insertSingleAttributes
                .setString(6, getMemoryEntryStorageTrigger().toString());
          }
          else
          {
            insertSingleAttributes.setNull(6, Types.VARCHAR);
          }
          if (isAgingRequiresTestedCycleValid())
          {
            insertSingleAttributes
                .setBoolean(7, getAgingRequiresTestedCycle());
          }
          else
          {
            insertSingleAttributes.setNull(7, Types.BOOLEAN);
          }
          if (isClearDtcLimitationValid())
          {
            insertSingleAttributes
                .setString(8, getClearDtcLimitation().toString());
          }
          else
          {
            insertSingleAttributes.setNull(8, Types.VARCHAR);
          }
          if (isStatusBitHandlingTestFailedSinceLastClearValid())
          {
            insertSingleAttributes
                .setString(9, getStatusBitHandlingTestFailedSinceLastClear().toString());
          }
          else
          {
            insertSingleAttributes.setNull(9, Types.VARCHAR);
          }
          if (isStatusBitStorageTestFailedValid())
          {
            insertSingleAttributes
                .setBoolean(10, getStatusBitStorageTestFailed());
          }
          else
          {
            insertSingleAttributes.setNull(10, Types.BOOLEAN);
          }
          if (isCategoryValid())
          {
            insertSingleAttributes
                .setString(11, getCategory());
          }
          else
          {
            insertSingleAttributes.setNull(11, Types.VARCHAR);
          }
          if (isUuidValid())
          {
            insertSingleAttributes
                .setString(12, getUuid());
          }
          else
          {
            insertSingleAttributes.setNull(12, Types.VARCHAR);
          }
          if (isShortNameValid())
          {
            insertSingleAttributes
                .setString(13, getShortName());
          }
          else
          {
            insertSingleAttributes.setNull(13, Types.VARCHAR);
          }
          // Exactly one affected row counts as success. Any other count queues FAILED_UPDATE and
          // returns with m_dbId still negative, and the finally block rolls back if the
          // transaction began here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$//$NON-NLS-2$
            return;
          }
          // The generated id is read right after the insert, still inside the open transaction,
          // and becomes the entity's id.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
              .getMessage()));
          return;
        }
        // Custom attributes are saved and the entity is cached only once it has an id; the package
        // association follows when refs has the DB_SAVE_ASSOCIATIONS bit.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // Update path for a persistent entity; associations are not saved on this path.
        PreparedStatement updateSingleAttributes = accessor
            .getPreparedStatement("DiagnosticMemoryDestinationMirror_updateSingleAttributes"); //$NON-NLS-1$
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor
                .createPreparedStatement(
                    "DiagnosticMemoryDestinationMirror_updateSingleAttributes", //$NON-NLS-1$
                    accessor.createUpdateRow(
                        "DIA2_DiagnosticCommonElement",  //$NON-NLS-1$
                        "ID",  //$NON-NLS-1$
                        "DiagnosticCommonElement_Type", //$NON-NLS-1$
                                new String[]{"typeOfFreezeFrameRecordNumeration", //$NON-NLS-1$
                                             "dtcStatusAvailabilityMask",  //$NON-NLS-1$
                                             "eventDisplacementStrategy",  //$NON-NLS-1$
                                             "maxNumberOfEventEntries",  //$NON-NLS-1$
                                             "memoryEntryStorageTrigger",  //$NON-NLS-1$
                                             "agingRequiresTestedCycle",  //$NON-NLS-1$
                                             "clearDtcLimitation",  //$NON-NLS-1$
                                             "statusBitHandlingTestFailedSinceLastClear",  //$NON-NLS-1$
                                             "statusBitStorageTestFailed",  //$NON-NLS-1$
                                             "category",  //$NON-NLS-1$
                                             "uuid",  //$NON-NLS-1$
                                             "shortName" })); //$NON-NLS-1$
          }
          // Same parameters 1 to 13 as the insert, plus the row id as parameter 14 to match the
          // row being updated.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); 
          if (isTypeOfFreezeFrameRecordNumerationValid())
          {
            updateSingleAttributes
                .setString(2, getTypeOfFreezeFrameRecordNumeration().toString());
          }
          else
          {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isDtcStatusAvailabilityMaskValid())
          {
            updateSingleAttributes
                .setLong(3, getDtcStatusAvailabilityMask());
          }
          else
          {
            updateSingleAttributes.setNull(3, Types.INTEGER);
          }
          if (isEventDisplacementStrategyValid())
          {
            updateSingleAttributes
                .setString(4, getEventDisplacementStrategy().toString());
          }
          else
          {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isMaxNumberOfEventEntriesValid())
          {
            updateSingleAttributes
                .setLong(5, getMaxNumberOfEventEntries());
          }
          else
          {
            updateSingleAttributes.setNull(5, Types.INTEGER);
          }
          if (isMemoryEntryStorageTriggerValid())
          {
            updateSingleAttributes
                .setString(6, getMemoryEntryStorageTrigger().toString());
          }
          else
          {
            updateSingleAttributes.setNull(6, Types.VARCHAR);
          }
          if (isAgingRequiresTestedCycleValid())
          {
            updateSingleAttributes
                .setBoolean(7, getAgingRequiresTestedCycle());
          }
          else
          {
            updateSingleAttributes.setNull(7, Types.BOOLEAN);
          }
          if (isClearDtcLimitationValid())
          {
            updateSingleAttributes
                .setString(8, getClearDtcLimitation().toString());
          }
          else
          {
            updateSingleAttributes.setNull(8, Types.VARCHAR);
          }
          if (isStatusBitHandlingTestFailedSinceLastClearValid())
          {
            updateSingleAttributes
                .setString(9, getStatusBitHandlingTestFailedSinceLastClear().toString());
          }
          else
          {
            updateSingleAttributes.setNull(9, Types.VARCHAR);
          }
          if (isStatusBitStorageTestFailedValid())
          {
            updateSingleAttributes
                .setBoolean(10, getStatusBitStorageTestFailed());
          }
          else
          {
            updateSingleAttributes.setNull(10, Types.BOOLEAN);
          }
          if (isCategoryValid())
          {
            updateSingleAttributes
                .setString(11, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(11, Types.VARCHAR);
          }
          if (isUuidValid())
          {
            updateSingleAttributes
                .setString(12, getUuid());
          }
          else
          {
            updateSingleAttributes.setNull(12, Types.VARCHAR);
          }
          if (isShortNameValid())
          {
            updateSingleAttributes
                .setString(13, getShortName());
          }
          else
          {
            updateSingleAttributes.setNull(13, Types.VARCHAR);
          }
          updateSingleAttributes.setLong(14, m_dbId); 
          // Zero or several affected rows are both treated as failure, for instance when no row
          // with m_dbId exists; the message names the id and the table.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement")); //$NON-NLS-1$ //$NON-NLS-2$
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
              .getMessage()));
          return;
        }
      }
      // Commits only a transaction this call began; an enclosing caller's transaction is left for
      // that caller to commit.
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      // SQLExceptions from binding or transaction control are queued, not thrown.
      // TresosDBExceptions raised outside the inner catches, such as the CODE_STATE check or the
      // association save, reach the caller after the finally block runs.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
          .getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Does nothing for a transient entity. Otherwise package links go first, then custom attributes,
   * then the row, and finally the entity leaves the cache and is detached.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // Custom attributes are deleted before this method opens any transaction of its own, so they
    // stay deleted even if the row delete later fails.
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
        PreparedStatement removeSingleAttributes = accessor
            .getPreparedStatement("DiagnosticMemoryDestinationMirror_removeSingleAttributes"); //$NON-NLS-1$
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor
              .createPreparedStatement(
                  "DiagnosticMemoryDestinationMirror_removeSingleAttributes", //$NON-NLS-1$
                  accessor.deleteRowById("DIA2_DiagnosticCommonElement",  //$NON-NLS-1$
                                         "ID"));  //$NON-NLS-1$
        }
        removeSingleAttributes.setLong(1, m_dbId); 
        // The affected row count is not checked; only a thrown TresosDBException is queued, and
        // the commit still runs afterwards.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
            .getMessage()));
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
          .getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    // Reached whatever the delete's outcome. The entity leaves the cache, loses its database and
    // gets id -1, so it counts as transient, and a later dbSave(TresosDB) would insert it as a new
    // row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }

  /**
   * Always the singleton factory, independent of m_tresosDB; the custom attribute lookups at the
   * end use its model type.
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Lists the two interfaces a mirror may be placed under, the package first.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }
  
  /**
   * Only the package is consulted, so the result is the package or null; dbSave compares that
   * parent's database with the target database.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity)getARPackage();
    if (parent != null)
      return parent;
    
    return null;
  }
  
  /**
   * Derived from modelGetParent, so it is true only while a package is set.
   */
  @Override
  public boolean modelHasParent()
  {
    return (modelGetParent() != null);
  }
  
  /**
   * Returns a blank, transient instance through the protected constructor, with a new UUID;
   * nothing from this entity is copied.
   */
  @Override
  public IClassEntity newInstance()
  {
    return new DiagnosticMemoryDestinationMirror();
  }
  
  /**
   * Returns null whatever entity is passed.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }
  
  /**
   * The entity takes no children. The child name list is empty and immutable, while the child
   * lists come back as new empty LinkedLists on each call.
   */
  public boolean modelAcceptsChilds()
  {
    return false;
  }
  
  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Every name reaches default and throws TresosDBException; a null name throws
   * NullPointerException first, because a switch on a String dereferences it. The same holds for
   * the other switch-only child and reference queries below.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * No child type exists, so this throws for every name, like the other child queries.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * No association references exist: the name list is empty and immutable, and
   * modelGetReferences() returns a new empty list.
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Throws for every name without a switch, so even a null name gets TresosDBException, with a
   * message starting with "null".
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Adding or removing a reference fails for every name, reported as an unknown association.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Lazily builds the shared, unmodifiable name list in the same order as the database columns.
   * The check is unsynchronized, so two threads may each build a list, but both lists hold
   * identical names.
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(
        "typeOfFreezeFrameRecordNumeration",
        "dtcStatusAvailabilityMask",
        "eventDisplacementStrategy",
        "maxNumberOfEventEntries",
        "memoryEntryStorageTrigger",
        "agingRequiresTestedCycle",
        "clearDtcLimitation",
        "statusBitHandlingTestFailedSinceLastClear",
        "statusBitStorageTestFailed",
        "category",
        "uuid",
        "shortName"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Shared by all instances and filled on first use by modelGetAttributeNames.
   */
  private static List<String> s_modelAttributeNames = null;
  
  /**
   * Returns a fresh list of zero or one element: empty when the attribute is invalid, otherwise
   * its value with longs and booleans boxed. For example, maxNumberOfEventEntries valid at 8 gives
   * [8L], and invalid gives []. Unknown names throw.
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
      case "typeOfFreezeFrameRecordNumeration":
        if (isTypeOfFreezeFrameRecordNumerationValid())
          results.add(getTypeOfFreezeFrameRecordNumeration());
        break;
      case "dtcStatusAvailabilityMask":
        if (isDtcStatusAvailabilityMaskValid())
          results.add(Long.valueOf(getDtcStatusAvailabilityMask()));
        break;
      case "eventDisplacementStrategy":
        if (isEventDisplacementStrategyValid())
          results.add(getEventDisplacementStrategy());
        break;
      case "maxNumberOfEventEntries":
        if (isMaxNumberOfEventEntriesValid())
          results.add(Long.valueOf(getMaxNumberOfEventEntries()));
        break;
      case "memoryEntryStorageTrigger":
        if (isMemoryEntryStorageTriggerValid())
          results.add(getMemoryEntryStorageTrigger());
        break;
      case "agingRequiresTestedCycle":
        if (isAgingRequiresTestedCycleValid())
          results.add(Boolean.valueOf(getAgingRequiresTestedCycle()));
        break;
      case "clearDtcLimitation":
        if (isClearDtcLimitationValid())
          results.add(getClearDtcLimitation());
        break;
      case "statusBitHandlingTestFailedSinceLastClear":
        if (isStatusBitHandlingTestFailedSinceLastClearValid())
          results.add(getStatusBitHandlingTestFailedSinceLastClear());
        break;
      case "statusBitStorageTestFailed":
        if (isStatusBitStorageTestFailedValid())
          results.add(Boolean.valueOf(getStatusBitStorageTestFailed()));
        break;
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  /**
   * Collects only valid values, in the fixed attribute order, so positions shift. If
   * typeOfFreezeFrameRecordNumeration is invalid, the dtcStatusAvailabilityMask value lands at
   * index 0, and the list cannot be mapped back to names by position.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if (isTypeOfFreezeFrameRecordNumerationValid())
      results.add(getTypeOfFreezeFrameRecordNumeration());
    if (isDtcStatusAvailabilityMaskValid())
      results.add(Long.valueOf(getDtcStatusAvailabilityMask()));
    if (isEventDisplacementStrategyValid())
      results.add(getEventDisplacementStrategy());
    if (isMaxNumberOfEventEntriesValid())
      results.add(Long.valueOf(getMaxNumberOfEventEntries()));
    if (isMemoryEntryStorageTriggerValid())
      results.add(getMemoryEntryStorageTrigger());
    if (isAgingRequiresTestedCycleValid())
      results.add(Boolean.valueOf(getAgingRequiresTestedCycle()));
    if (isClearDtcLimitationValid())
      results.add(getClearDtcLimitation());
    if (isStatusBitHandlingTestFailedSinceLastClearValid())
      results.add(getStatusBitHandlingTestFailedSinceLastClear());
    if (isStatusBitStorageTestFailedValid())
      results.add(Boolean.valueOf(getStatusBitStorageTestFailed()));
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    if (isShortNameValid())
      results.add(getShortName());
    return results;
  }
  
  /**
   * Casts value to the attribute's boxed, enum or String type and calls its setter. A value of the
   * wrong type throws ClassCastException, and null for a Long or Boolean attribute throws
   * NullPointerException on unboxing.
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "typeOfFreezeFrameRecordNumeration":
        setTypeOfFreezeFrameRecordNumeration((DiagnosticTypeOfFreezeFrameRecordNumerationEnum)value);
        break;
      case "dtcStatusAvailabilityMask":
        setDtcStatusAvailabilityMask(((Long)value).longValue());
        break;
      case "eventDisplacementStrategy":
        setEventDisplacementStrategy((DiagnosticEventDisplacementStrategyEnum)value);
        break;
      case "maxNumberOfEventEntries":
        setMaxNumberOfEventEntries(((Long)value).longValue());
        break;
      case "memoryEntryStorageTrigger":
        setMemoryEntryStorageTrigger((DiagnosticMemoryEntryStorageTriggerEnum)value);
        break;
      case "agingRequiresTestedCycle":
        setAgingRequiresTestedCycle(((Boolean)value).booleanValue());
        break;
      case "clearDtcLimitation":
        setClearDtcLimitation((DiagnosticClearDtcLimitationEnum)value);
        break;
      case "statusBitHandlingTestFailedSinceLastClear":
        setStatusBitHandlingTestFailedSinceLastClear((DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum)value);
        break;
      case "statusBitStorageTestFailed":
        setStatusBitStorageTestFailed(((Boolean)value).booleanValue());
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
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * value is ignored; the named attribute is marked invalid, so later reads skip it and saves
   * write SQL NULL for it.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "typeOfFreezeFrameRecordNumeration":
        setTypeOfFreezeFrameRecordNumerationInvalid();
        break;
      case "dtcStatusAvailabilityMask":
        setDtcStatusAvailabilityMaskInvalid();
        break;
      case "eventDisplacementStrategy":
        setEventDisplacementStrategyInvalid();
        break;
      case "maxNumberOfEventEntries":
        setMaxNumberOfEventEntriesInvalid();
        break;
      case "memoryEntryStorageTrigger":
        setMemoryEntryStorageTriggerInvalid();
        break;
      case "agingRequiresTestedCycle":
        setAgingRequiresTestedCycleInvalid();
        break;
      case "clearDtcLimitation":
        setClearDtcLimitationInvalid();
        break;
      case "statusBitHandlingTestFailedSinceLastClear":
        setStatusBitHandlingTestFailedSinceLastClearInvalid();
        break;
      case "statusBitStorageTestFailed":
        setStatusBitStorageTestFailedInvalid();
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

  /**
   * Every known attribute holds a single value; an unknown name throws rather than returning
   * false.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "typeOfFreezeFrameRecordNumeration":
        return true;
      case "dtcStatusAvailabilityMask":
        return true;
      case "eventDisplacementStrategy":
        return true;
      case "maxNumberOfEventEntries":
        return true;
      case "memoryEntryStorageTrigger":
        return true;
      case "agingRequiresTestedCycle":
        return true;
      case "clearDtcLimitation":
        return true;
      case "statusBitHandlingTestFailedSinceLastClear":
        return true;
      case "statusBitStorageTestFailed":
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

  /**
   * Numbers and flags are reported as long.class and boolean.class, while modelGetAttribute
   * returns, and modelAddAttribute expects, the boxed Long and Boolean.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "typeOfFreezeFrameRecordNumeration":
        return DiagnosticTypeOfFreezeFrameRecordNumerationEnum.class;
      case "dtcStatusAvailabilityMask":
        return long.class;
      case "eventDisplacementStrategy":
        return DiagnosticEventDisplacementStrategyEnum.class;
      case "maxNumberOfEventEntries":
        return long.class;
      case "memoryEntryStorageTrigger":
        return DiagnosticMemoryEntryStorageTriggerEnum.class;
      case "agingRequiresTestedCycle":
        return boolean.class;
      case "clearDtcLimitation":
        return DiagnosticClearDtcLimitationEnum.class;
      case "statusBitHandlingTestFailedSinceLastClear":
        return DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum.class;
      case "statusBitStorageTestFailed":
        return boolean.class;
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

  /**
   * Only an AbstractVerifier actually checks the entity: the inherited checks run first, then the
   * mirror-specific one. A null verifier, or any other IVerifier, only adds a status when status
   * is non-null, and nothing is verified.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier)
    {
      // recursive is passed only to the inherited checks; the mirror-specific call does not
      // receive it.
      super.verify(verifier, recursive, status);
      
      ((AbstractVerifier)verifier).verifyDiagnosticMemoryDestinationMirror(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
         status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
            "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticMemoryDestinationMirror"));
    }
    else
    {
      if (status != null)
         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
            verifier.getClass().getName(), 
            "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticMemoryDestinationMirror"));
    }
  }
  /**
   * Custom attribute definitions are looked up by the factory's model type and the fixed entity
   * name "DiagnosticMemoryDestinationMirror".
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                                       "DiagnosticMemoryDestinationMirror"); //$NON-NLS-1$
  }

  /**
   * Same lookup narrowed to one attribute name; what comes back for an unknown name is decided by
   * the registry.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                              "DiagnosticMemoryDestinationMirror", //$NON-NLS-1$
                                                              attributeName);
  }
}
