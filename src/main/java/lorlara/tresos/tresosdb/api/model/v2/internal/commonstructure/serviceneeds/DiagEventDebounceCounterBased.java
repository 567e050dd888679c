package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DiagEventDebounceCounterBased extends AbstractDiagEventDebounceAlgorithm
                                           implements IPersistentEntity, IIdentifiableClassEntity, IDiagEventDebounceCounterBased, IConstants, IModelElementNames 
{
  /**
   * Holds one validity bit per attribute of this class: 1 counterDecrementStepSize, 2
   * counterJumpDownValue, 4 counterJumpUpValue, 8 counterFailedThreshold, 0x10
   * counterPassedThreshold, 0x20 counterJumpUp, 0x40 counterJumpDown, 0x80
   * counterIncrementStepSize, 0x100 counterBasedFdcThresholdStorageValue. It starts at 0, so
   * nothing is set on a new object. For example, after setting counterFailedThreshold and
   * counterJumpUp the mask is 8 | 0x20 = 0x28. A new attribute needs an unused bit, and the
   * setter, the invalidator and the isValid check must all agree on it.
   */
  private long m_validMask = 0;


  /**
   * Used by newInstance. It gives the object a fresh random UUID but no short name.
   */
  protected DiagEventDebounceCounterBased()
  {
    super();

    // set uuid
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Rejects an empty short name before setting it, and assigns a fresh random UUID.
   */
  public DiagEventDebounceCounterBased(String shortName)
  {
    super();

    // check
    Assert.assertNotEmpty("shortName", shortName);

    // set name
    setShortName(shortName);

    // set uuid
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IDiagEventDebounceCounterBased.class;
  }

  /**
   * The discriminator value stored in the type column
   */
  public static final String DB_DISCRIMINATOR_VALUE =
      TresosDBFactory.getInstance().getType(DiagEventDebounceCounterBased.class);


/** Attribute for counterDecrementStepSize. */
protected long m_counterDecrementStepSize;

/** Attribute for counterJumpDownValue. */
protected long m_counterJumpDownValue;

/** Attribute for counterJumpUpValue. */
protected long m_counterJumpUpValue;

/** Attribute for counterFailedThreshold. */
protected long m_counterFailedThreshold;

/** Attribute for counterPassedThreshold. */
protected long m_counterPassedThreshold;

/** Attribute for counterJumpUp. */
protected boolean m_counterJumpUp;

/** Attribute for counterJumpDown. */
protected boolean m_counterJumpDown;

/** Attribute for counterIncrementStepSize. */
protected long m_counterIncrementStepSize;

/** Attribute for counterBasedFdcThresholdStorageValue. */
protected long m_counterBasedFdcThresholdStorageValue;


  /**
   * Reached reflectively by the class loaders through getConstructor, so it must stay public with
   * exactly this signature. The boolean result of dbLoad is not checked here.
   */
  @Deprecated
  public DiagEventDebounceCounterBased(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reached reflectively when a loader is given an attribute list. It reads the row the ResultSet
   * cursor currently points to.
   */
  @Deprecated
  public DiagEventDebounceCounterBased(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // check if nothing to do
    if(m_tresosDB == tresosDB)
    {
      // Rebinding to the same database does nothing.
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load a class from database.<br>
   * Note: only the class will be loaded, not the referenced objects or children.<br>
   * Use {@link #dbLoadReferenced()} to load these manually.
   *
   * @param tresosDB The TresosDB instance.
   * @param recurse If true, the referenced objects of the loaded objects are loaded as well.
   *
   * @return The list of loaded objects.
   *
   * @throws TresosDBException Thrown in case of errors.
   */
  public static LinkedHashSet<IDiagEventDebounceCounterBased> dbClassLoadDiagEventDebounceCounterBased(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // get ids
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagEventDebounceCounterBased_selectIds");

    // Statements are kept by name in the accessor. The first call builds and registers it, and
    // later calls reuse it.
    if(selectIds == null)
    {
      // try to create
      selectIds = accessor.createPreparedStatement("DiagEventDebounceCounterBased_selectIds", accessor.createSelectIds("CMN2_DiagEventDebounceAlgorithm", "ID", "DiagEventDebounceAlgorithm_Type", null));
    }

    // load classes
    return dbClassLoadDiagEventDebounceCounterBased(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load a class from database.<br>
   * Note: only the class will be loaded, not the referenced objects or children.<br>
   * Use {@link #dbLoadReferenced()} to load these manually.
   *
   * @param tresosDB The TresosDB instance.
   * @param id The id of the object to load.
   * @param recurse If true, the referenced objects of the loaded object are loaded as well.
   *
   * @return The loaded object.
   *
   * @throws TresosDBException Thrown in case of errors.
   */
  public static IDiagEventDebounceCounterBased dbClassLoadDiagEventDebounceCounterBased(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    IDiagEventDebounceCounterBased ret;

    // get ids
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagEventDebounceCounterBased_selectClassById", accessor.createSelectRowById("CMN2_DiagEventDebounceAlgorithm", "ID", "DiagEventDebounceAlgorithm_Type", null));

    try
    {
      // If the id cannot be bound, an error is queued and null is returned.
      selectClassById.setLong(1, id);
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    // load class
    LinkedHashSet<IDiagEventDebounceCounterBased> loadedClasses = dbClassLoadDiagEventDebounceCounterBased(tresosDB,
                                                                                               selectClassById,
                                                                                               null,
                                                                                               recurse);

    // Returns the first loaded object, or null when the row is missing, of another type, or failed
    // to load.
    ret = null != loadedClasses && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    return ret;
  }

  /**
   * Load classes from database using a prepared statement.<br>
   * The statement should only return the attributes exposed by this class!<br>
   * Note: only the classes will be loaded, not the referenced objects or children.<br>
   * Use {@link #dbLoadReferenced()} to load these manually.
   *
   * @param tresosDB The TresosDB instance.
   * @param statement The statement to use.
   * @param attributes The attributes returned by the query, or null to load all.
   * @param recurse If true, the referenced objects of the loaded objects are loaded as well.
   *
   * @return The list of loaded objects.
   */
  public static LinkedHashSet<IDiagEventDebounceCounterBased> dbClassLoadDiagEventDebounceCounterBased(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagEventDebounceCounterBased(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load classes from database using a prepared statement.<br>
   * The statement should only return the attributes exposed by this class!<br>
   * Note: only the classes will be loaded, not the referenced objects or children.<br>
   * Use {@link #dbLoadReferenced()} to load these manually.
   *
   * @param tresosDB The TresosDB instance.
   * @param statement The statement to use.
   * @param attributes The attributes returned by the query, or null to load all.
   * @param recurse If true, the referenced objects of the loaded objects are loaded as well.
   * @param referingIds If not null, the statement must return the refersId as last column. This list will then be filled with the refersIds and the loaded objects.
   *
   * @return The list of loaded objects.
   */
  public static LinkedHashSet<IDiagEventDebounceCounterBased> dbClassLoadDiagEventDebounceCounterBased(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagEventDebounceCounterBased>> referingIds)
  {
    LinkedHashSet<IDiagEventDebounceCounterBased> classes = new LinkedHashSet<>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Query execution and row iteration hold the accessor's lock, so the cursor is not shared
      // with other users of the accessor.
      synchronized(accessor)
      {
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

        if(result == null)
        {
          return classes;
        }

        // initialize
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        // iterate
        while(result.next())
        {
          // create
          IDiagEventDebounceCounterBased o = dbClassLoadCreateClassDiagEventDebounceCounterBased(tresosDB, result, attributes);

          // check
          if(o == null)
          {
            continue;
          }

          // add to list
          classes.add(o);

          if(referingIds != null)
          {
            referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
          }
        }

        // free
        result.close();
      }

      // recurse?
      if(recurse)
      {
        // References are loaded after the result set is closed and outside the accessor lock.
        for(IDiagEventDebounceCounterBased o: classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    // done
    return classes;
  }

  /**
   * Load identifiable classes from database using a prepared statement.<br>
   * The statement should only return the attributes exposed by this class!<br>
   * Note: only the classes will be loaded, not the referenced objects or children.<br>
   * Use {@link #dbLoadReferenced()} to load these manually.
   *
   * @param tresosDB The TresosDB instance.
   * @param statement The statement to use.
   * @param attributes The attributes returned by the query, or null to load all.
   * @param recurse If true, the referenced objects of the loaded objects are loaded as well.
   *
   * @return The list of loaded objects.
   */
  public static LinkedHashMap<String, IDiagEventDebounceCounterBased> dbClassLoadIdentifiableDiagEventDebounceCounterBased(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDiagEventDebounceCounterBased(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load identifiable classes from database using a prepared statement.<br>
   * The statement should only return the attributes exposed by this class!<br>
   * Note: only the classes will be loaded, not the referenced objects or children.<br>
   * Use {@link #dbLoadReferenced()} to load these manually.
   *
   * @param tresosDB The TresosDB instance.
   * @param statement The statement to use.
   * @param attributes The attributes returned by the query, or null to load all.
   * @param recurse If true, the referenced objects of the loaded objects are loaded as well.
   * @param referingIds If not null, the statement must return the refersId as last column. This list will then be filled with the refersIds and the loaded objects.
   *
   * @return The list of loaded objects.
   */
  public static LinkedHashMap<String, IDiagEventDebounceCounterBased> dbClassLoadIdentifiableDiagEventDebounceCounterBased(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagEventDebounceCounterBased>> referingIds)
  {
    LinkedHashMap<String, IDiagEventDebounceCounterBased> classes = new LinkedHashMap<>();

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
        catch(TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if(result == null)
        {
          return classes;
        }

        // initialize
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        // iterate
        while(result.next())
        {
          // create
          IDiagEventDebounceCounterBased o = dbClassLoadCreateClassDiagEventDebounceCounterBased(tresosDB, result, attributes);

          // check
          if(o == null)
          {
            continue;
          }

          // add to list
          classes.put(o.getShortName(), o);

          if(referingIds != null)
          {
            referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
          }
        }

        // free
        result.close();
      }

      // recurse?
      if(recurse)
      {
        for(IDiagEventDebounceCounterBased o: classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    // done
    return classes;
  }

  private static IDiagEventDebounceCounterBased dbClassLoadCreateClassDiagEventDebounceCounterBased(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      // get id
      long id = result.getLong(1);

      // get accessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // check discriminator
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);

      // A discriminator the factory does not know, or one for a type that is not a counter-based
      // debounce, yields null so the caller skips the row.
      if(null == type || !IDiagEventDebounceCounterBased.class.isAssignableFrom(type))
      {
        return null;
      }

      // try to get object
      IDiagEventDebounceCounterBased o = (IDiagEventDebounceCounterBased) accessor.getPersistentEntityCache().getEntity(AbstractDiagEventDebounceAlgorithm.class, id);

      // check if we already have it
      if(o == null)
      {
        try
        {
          Constructor<?> c;

          // Without an attribute list, the (TresosDB, long) constructor runs its own query. With a
          // list, the ResultSet constructor reads the current row. Any type the factory maps a
          // discriminator to must offer these public constructor signatures.
          if(attributes == null)
          {
            // normal constructor
            c = type.getConstructor(TresosDB.class, Long.TYPE);
            o = (IDiagEventDebounceCounterBased) c.newInstance(tresosDB, id);
          }
          else
          {
            // constructor for result set
            c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
            o = (IDiagEventDebounceCounterBased) c.newInstance(tresosDB, id, result, attributes);
          }

          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch(Exception e)
        {
          // Reflection failures are thrown as IllegalStateException rather than queued, unlike the
          // SQL errors in this class.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return null;
  }

  /**
   * Load class properties from database.<br>
   * Note: only this class will be loaded not the referenced objects or children.
   *
   * @return True if object was found in database.
   *
   * @throws TresosDBException Thrown in case of errors.
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Load class properties from database.<br>
   * Note: only this class will be loaded not the referenced objects or children.
   *
   * @param result The result set to use or null to execute query.
   * @param attributes The attributes contained in result set or null to load all.
   *
   * @return True if object was found in database.
   *
   * @throws TresosDBException Thrown in case of errors.
   *
   * <!-- internal use -->
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // checks
    if(m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    else if(m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized(accessor)
    {
      boolean ownQuery = false;

      // If either argument is null, the method runs its own query and replaces attributes with the
      // full list, so a given list without a result set is ignored.
      if(null == result || null == attributes)
      {
        ownQuery = true;
        // execute query
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagEventDebounceCounterBased_selectClassSingleAttributes");
        // This order fixes the column layout. It must match the +3 offsets in the reads below and
        // the insert/update parameters 2..13 in dbSave.
        String[] attrs = new String[]{ "category", "uuid", "shortName", "counterDecrementStepSize", "counterJumpDownValue", "counterJumpUpValue", "counterFailedThreshold", "counterPassedThreshold", "counterJumpUp", "counterJumpDown", "counterIncrementStepSize", "counterBasedFdcThresholdStorageValue" };
        try
        {
          if(stmnt == null)
          {
            // prepare SQL statement (only attributes)
            stmnt = accessor.createPreparedStatement("DiagEventDebounceCounterBased_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_DiagEventDebounceAlgorithm", "ID", "DiagEventDebounceAlgorithm_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          // execute
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if(null == result)
          {
            return false;
          }
          // This advances to the single row. A caller-supplied result set must already be
          // positioned on its row.
          if(!result.next())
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
      try
      {
        // check type
        String discriminator = result.getString(2);

        // The type column must equal this class's discriminator exactly; a row of another type
        // stops the load with INVALID_TYPE.
        if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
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
        // Every setter below ends in dbSave(), and dbSave(TresosDB, int) returns at once while
        // m_dbLoop is set. This flag keeps the load from writing each value back to the row as it
        // is read. The finally block clears it again on every exit path.
        m_dbLoop = true;
        int idx;


        // The first two columns are ID and the discriminator, and JDBC columns start at 1, so
        // attribute i of the list sits in column i + 3. For example, "category" at index 0 reads
        // column 3, and "counterBasedFdcThresholdStorageValue" at index 11 reads column 14. The
        // attributes list must contain every name read below.
        idx = attributes.indexOf("category") + 3;
        // A column whose reported type is NULL marks the attribute unset and clears its valid bit.
        // Otherwise the value is read and the setter sets the bit.
        if(java.sql.Types.NULL != result.getMetaData().getColumnType(idx))
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }

        idx = attributes.indexOf("uuid") + 3;
        if(java.sql.Types.NULL != result.getMetaData().getColumnType(idx))
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }

        idx = attributes.indexOf("shortName") + 3;
        if(java.sql.Types.NULL != result.getMetaData().getColumnType(idx))
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }

        idx = attributes.indexOf("counterDecrementStepSize") + 3;
        if(java.sql.Types.NULL != result.getMetaData().getColumnType(idx))
        {
          setCounterDecrementStepSize(result.getLong(idx));
        }
        else
        {
          setCounterDecrementStepSizeInvalid();
        }

        idx = attributes.indexOf("counterJumpDownValue") + 3;
        if(java.sql.Types.NULL != result.getMetaData().getColumnType(idx))
        {
          setCounterJumpDownValue(result.getLong(idx));
        }
        else
        {
          setCounterJumpDownValueInvalid();
        }

        idx = attributes.indexOf("counterJumpUpValue") + 3;
        if(java.sql.Types.NULL != result.getMetaData().getColumnType(idx))
        {
          setCounterJumpUpValue(result.getLong(idx));
        }
        else
        {
          setCounterJumpUpValueInvalid();
        }

        idx = attributes.indexOf("counterFailedThreshold") + 3;
        if(java.sql.Types.NULL != result.getMetaData().getColumnType(idx))
        {
          setCounterFailedThreshold(result.getLong(idx));
        }
        else
        {
          setCounterFailedThresholdInvalid();
        }

        idx = attributes.indexOf("counterPassedThreshold") + 3;
        if(java.sql.Types.NULL != result.getMetaData().getColumnType(idx))
        {
          setCounterPassedThreshold(result.getLong(idx));
        }
        else
        {
          setCounterPassedThresholdInvalid();
        }

        idx = attributes.indexOf("counterJumpUp") + 3;
        if(java.sql.Types.NULL != result.getMetaData().getColumnType(idx))
        {
          setCounterJumpUp(result.getBoolean(idx));
        }
        else
        {
          setCounterJumpUpInvalid();
        }

        idx = attributes.indexOf("counterJumpDown") + 3;
        if(java.sql.Types.NULL != result.getMetaData().getColumnType(idx))
        {
          setCounterJumpDown(result.getBoolean(idx));
        }
        else
        {
          setCounterJumpDownInvalid();
        }

        idx = attributes.indexOf("counterIncrementStepSize") + 3;
        if(java.sql.Types.NULL != result.getMetaData().getColumnType(idx))
        {
          setCounterIncrementStepSize(result.getLong(idx));
        }
        else
        {
          setCounterIncrementStepSizeInvalid();
        }

        idx = attributes.indexOf("counterBasedFdcThresholdStorageValue") + 3;
        if(java.sql.Types.NULL != result.getMetaData().getColumnType(idx))
        {
          setCounterBasedFdcThresholdStorageValue(result.getLong(idx));
        }
        else
        {
          setCounterBasedFdcThresholdStorageValueInvalid();
        }

        // Only a result set opened here is closed. A caller's result set stays open so the caller
        // can keep iterating.
        if(ownQuery)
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
        m_dbLoop = false;
      }
      // clear cache
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * {@inheritDoc}<br>
   *
   * @throws TresosDBException Thrown in case of errors during loading.
   *
   * <!-- internal use -->
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadDiagnosticEventNeeds(false);
    dbLoadDiagnosticDebounceAlgorithmProps(false);
  }

  /**
   * Save class and all referenced objects and children to database.
   *
   * @throws TresosDBException Thrown in case of errors during saving.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // This is a no-op on an object that is not attached or not yet persistent. That is why the
    // setters only change memory on such objects.
    if(m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Save class and all referenced objects and children to TresosDB.<br>
   *
   * @throws TresosDBException Thrown in case of errors during saving.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saves the own row and the references, subject to the early return for objects already
    // persistent.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Save class to TresosDB.
   *
   * @param tresosDB
   *          The TresosDB instance to use.<br>
   *          If set to null, the current instance will be used.
   * @param refs
   *          A bitmask of the save flags.<br>
   *          Note that you cannot save the class without referenced objects or
   *          children!
   *
   * @throws TresosDBException
   *           Thrown in case of errors during saving.
   */

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // checks
    if(m_dbLoop)
    {
      return;
    }
    // A persistent object belongs to one database and cannot be saved into another.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bitmask. 2 saves only the references, 3 saves the own row and the references, and
    // a value with neither low bit set is rejected.
    if((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // check if already persistent and nothing to save
    if(null != tresosDB && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // set tresosDB
    if(tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // check consistency (parent element must belong to same tresosDB)
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent, if any, must already be attached to the same database before this row is
    // written.
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The transaction is begun, committed or rolled back here only when no caller already holds
    // one. Nested saves such as the reference saves join the outer transaction.
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      // begin transaction if necessary
      if(!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // check what to save and update cache
      if(refs == DB_SAVE_ASSOCIATIONS)
      {
        // Saving only references needs an existing row to point to.
        if(m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        // save only referenced elements
        dbSaveDiagnosticEventNeeds(DB_SAVE_ASSOCIATIONS); dbSaveDiagnosticDebounceAlgorithmProps(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // check if this is new (id >= 0 -> already saved/loaded)
        if(m_dbId < 0)
        {
          // save single attributes
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagEventDebounceCounterBased_insertSingleAttributes");
          String[] attrs = new String[]{ "category", "uuid", "shortName", "counterDecrementStepSize", "counterJumpDownValue", "counterJumpUpValue", "counterFailedThreshold", "counterPassedThreshold", "counterJumpUp", "counterJumpDown", "counterIncrementStepSize", "counterBasedFdcThresholdStorageValue" };
          try
          {
            if(insertSingleAttributes == null)
            {
              // prepare SQL statement
              insertSingleAttributes = accessor.createPreparedStatement("DiagEventDebounceCounterBased_insertSingleAttributes", accessor.createInsertRow("CMN2_DiagEventDebounceAlgorithm", "DiagEventDebounceAlgorithm_Type", attrs));
            }
            // save
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            if(isCategoryValid())
            {
              insertSingleAttributes.setString(2, getCategory());
            }
            else
            {
              insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }

            if(isUuidValid())
            {
              insertSingleAttributes.setString(3, getUuid());
            }
            else
            {
              insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }

            if(isShortNameValid())
            {
              insertSingleAttributes.setString(4, getShortName());
            }
            else
            {
              insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }

            if(isCounterDecrementStepSizeValid())
            {
              insertSingleAttributes.setLong(5, getCounterDecrementStepSize());
            }
            else
            {
              insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
            }

            if(isCounterJumpDownValueValid())
            {
              insertSingleAttributes.setLong(6, getCounterJumpDownValue());
            }
            else
            {
              insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
            }

            if(isCounterJumpUpValueValid())
            {
              insertSingleAttributes.setLong(7, getCounterJumpUpValue());
            }
            else
            {
              insertSingleAttributes.setNull(7, java.sql.Types.INTEGER);
            }

            if(isCounterFailedThresholdValid())
            {
              insertSingleAttributes.setLong(8, getCounterFailedThreshold());
            }
            else
            {
              insertSingleAttributes.setNull(8, java.sql.Types.INTEGER);
            }

            if(isCounterPassedThresholdValid())
            {
              insertSingleAttributes.setLong(9, getCounterPassedThreshold());
            }
            else
            {
              insertSingleAttributes.setNull(9, java.sql.Types.INTEGER);
            }

            if(isCounterJumpUpValid())
            {
              insertSingleAttributes.setBoolean(10, getCounterJumpUp());
            }
            else
            {
              insertSingleAttributes.setNull(10, java.sql.Types.BOOLEAN);
            }

            if(isCounterJumpDownValid())
            {
              insertSingleAttributes.setBoolean(11, getCounterJumpDown());
            }
            else
            {
              insertSingleAttributes.setNull(11, java.sql.Types.BOOLEAN);
            }

            if(isCounterIncrementStepSizeValid())
            {
              insertSingleAttributes.setLong(12, getCounterIncrementStepSize());
            }
            else
            {
              insertSingleAttributes.setNull(12, java.sql.Types.INTEGER);
            }

            if(isCounterBasedFdcThresholdStorageValueValid())
            {
              insertSingleAttributes.setLong(13, getCounterBasedFdcThresholdStorageValue());
            }
            else
            {
              insertSingleAttributes.setNull(13, java.sql.Types.INTEGER);
            }


            // The insert must affect exactly one row. Any other count queues an error and leaves
            // through the rollback in finally.
            if(accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }

            // get id
            m_dbId = accessor.queryId();
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // save custom attributes
          dbSaveCustomAttributes();

          // add to cache
          accessor.getPersistentEntityCache().addEntity(this);

          // save references?
          if((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            // References are saved only after this row exists and has an id.
            dbSaveDiagnosticEventNeeds(DB_SAVE_ASSOCIATIONS); dbSaveDiagnosticDebounceAlgorithmProps(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        { // already persistent

          // save single attributes
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagEventDebounceCounterBased_updateSingleAttributes");
          String[] attrs = new String[]{ "category", "uuid", "shortName", "counterDecrementStepSize", "counterJumpDownValue", "counterJumpUpValue", "counterFailedThreshold", "counterPassedThreshold", "counterJumpUp", "counterJumpDown", "counterIncrementStepSize", "counterBasedFdcThresholdStorageValue" };
          try
          {
            if(updateSingleAttributes == null)
            {
              // prepare SQL statement
              updateSingleAttributes = accessor.createPreparedStatement("DiagEventDebounceCounterBased_updateSingleAttributes", accessor.createUpdateRow("CMN2_DiagEventDebounceAlgorithm", "ID", "DiagEventDebounceAlgorithm_Type", attrs));
            }
            // save
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            if(isCategoryValid())
            {
              updateSingleAttributes.setString(2, getCategory());
            }
            else
            {
              updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }

            if(isUuidValid())
            {
              updateSingleAttributes.setString(3, getUuid());
            }
            else
            {
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }

            if(isShortNameValid())
            {
              updateSingleAttributes.setString(4, getShortName());
            }
            else
            {
              updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }

            if(isCounterDecrementStepSizeValid())
            {
              updateSingleAttributes.setLong(5, getCounterDecrementStepSize());
            }
            else
            {
              updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
            }

            if(isCounterJumpDownValueValid())
            {
              updateSingleAttributes.setLong(6, getCounterJumpDownValue());
            }
            else
            {
              updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
            }

            if(isCounterJumpUpValueValid())
            {
              updateSingleAttributes.setLong(7, getCounterJumpUpValue());
            }
            else
            {
              updateSingleAttributes.setNull(7, java.sql.Types.INTEGER);
            }

            if(isCounterFailedThresholdValid())
            {
              updateSingleAttributes.setLong(8, getCounterFailedThreshold());
            }
            else
            {
              updateSingleAttributes.setNull(8, java.sql.Types.INTEGER);
            }

            if(isCounterPassedThresholdValid())
            {
              updateSingleAttributes.setLong(9, getCounterPassedThreshold());
            }
            else
            {
              updateSingleAttributes.setNull(9, java.sql.Types.INTEGER);
            }

            if(isCounterJumpUpValid())
            {
              updateSingleAttributes.setBoolean(10, getCounterJumpUp());
            }
            else
            {
              updateSingleAttributes.setNull(10, java.sql.Types.BOOLEAN);
            }

            if(isCounterJumpDownValid())
            {
              updateSingleAttributes.setBoolean(11, getCounterJumpDown());
            }
            else
            {
              updateSingleAttributes.setNull(11, java.sql.Types.BOOLEAN);
            }

            if(isCounterIncrementStepSizeValid())
            {
              updateSingleAttributes.setLong(12, getCounterIncrementStepSize());
            }
            else
            {
              updateSingleAttributes.setNull(12, java.sql.Types.INTEGER);
            }

            if(isCounterBasedFdcThresholdStorageValueValid())
            {
              updateSingleAttributes.setLong(13, getCounterBasedFdcThresholdStorageValue());
            }
            else
            {
              updateSingleAttributes.setNull(13, java.sql.Types.INTEGER);
            }


            // Parameter 14 is the ID in the WHERE clause, after the 13 value parameters.
            updateSingleAttributes.setLong(14, m_dbId);

            // The update must hit exactly one row. Otherwise the error is queued and the
            // transaction is rolled back.
            if(accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_DiagEventDebounceAlgorithm"));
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

      // commit transaction
      if(!hasTransaction)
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
      // Reached with the transaction still open when the commit was skipped by an early return or
      // an exception, so the inserts and updates made so far are undone. An outer transaction is
      // left to its owner.
      if(!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Delete class and its referenced objects or children from database.
   *
   * @throws TresosDBException
   *           Thrown in case of errors during deleting.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting an object that is not persistent does nothing.
    if(dbIsPersistent() == false)
    {
      return;
    }

    // unset children
    unsetAllDiagnosticEventNeeds(); unsetAllDiagnosticDebounceAlgorithmProps();

    // Unsetting the parent may already have deleted this entity.
    if(dbIsPersistent() == false)
    {
      return;
    }
    // delete custom attributes
    dbDeleteCustomAttributes();

    // The accessor is taken before m_tresosDB is cleared below.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      // begin transaction if necessary
      if(!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // update data in database
      try
      {
        // remove single attributes
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagEventDebounceCounterBased_removeSingleAttributes");

        if(removeSingleAttributes == null)
        {
          // prepare SQL statement
          removeSingleAttributes = accessor.createPreparedStatement("DiagEventDebounceCounterBased_removeSingleAttributes", accessor.deleteRowById("CMN2_DiagEventDebounceAlgorithm", "ID"));
        }
        // remove
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      // commit transaction
      if(!hasTransaction)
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
      if(!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }

    // This runs after the transaction block whatever errors were queued there. The object then
    // leaves the cache and, with m_dbId = -1, counts as new to dbSave.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }



  /**
   * Set the value of counterDecrementStepSize.
   *
   * @param counterDecrementStepSize The value to set.
   *
   * @throws TresosDBException
   *           Thrown in case of errors.
   */
  @Override
  public synchronized  void  setCounterDecrementStepSize(long counterDecrementStepSize) throws TresosDBException
  {
      m_counterDecrementStepSize = counterDecrementStepSize;
      m_validMask |= 1;

      // On an attached, persistent object every setter rewrites the whole row at once.
      dbSave();


  }

  /**
   * Get the value of counterDecrementStepSize.
   *
   * @return The value (or the default value if not set).
   */
  @Override
  public synchronized  long  getCounterDecrementStepSize()
  {
    return m_counterDecrementStepSize;
  }

  /**
   * Get the value of counterDecrementStepSize.
   *
   * @return The value.
   *
   * @throws TresosDBException Thrown if CounterDecrementStepSize is not set.
   */
  @Override
  public synchronized long getValidCounterDecrementStepSize() throws TresosDBException
  {
    // Unlike the plain getter, which returns the field even when unset (0 if never set), this
    // throws when the bit is clear.
    if(!isCounterDecrementStepSizeValid())
    {
      throw newInvalidQueryException("CounterDecrementStepSize");
    }

    return getCounterDecrementStepSize();
  }

  /**
   * Check if CounterDecrementStepSize is set.
   *
   * @return True if CounterDecrementStepSize is set.
   */
  @Override
  public synchronized boolean isCounterDecrementStepSizeValid()
  {
    return (m_validMask & 1) == 1;
  }

  /**
   * Check if CounterDecrementStepSize is optional (can be NULL).
   *
   * @return True if CounterDecrementStepSize is optional, else False.
   */
  @Override
  public synchronized boolean isCounterDecrementStepSizeOptional()
  {
    // Every attribute of this class may be NULL in the database.
    return true;
  }

  /**
   * Set CounterDecrementStepSize to NULL.
   */
  @Override
  public synchronized void  setCounterDecrementStepSizeInvalid() throws TresosDBException
  {
      // set validity flag
      m_validMask &= ~1;

      dbSave();

  }

  /**
   * Set the value of counterJumpDownValue.
   *
   * @param counterJumpDownValue The value to set.
   *
   * @throws TresosDBException
   *           Thrown in case of errors.
   */
  @Override
  public synchronized  void  setCounterJumpDownValue(long counterJumpDownValue) throws TresosDBException
  {
      m_counterJumpDownValue = counterJumpDownValue;
      m_validMask |= 2;

      dbSave();


  }

  /**
   * Get the value of counterJumpDownValue.
   *
   * @return The value (or the default value if not set).
   */
  @Override
  public synchronized  long  getCounterJumpDownValue()
  {
    return m_counterJumpDownValue;
  }

  /**
   * Get the value of counterJumpDownValue.
   *
   * @return The value.
   *
   * @throws TresosDBException Thrown if CounterJumpDownValue is not set.
   */
  @Override
  public synchronized long getValidCounterJumpDownValue() throws TresosDBException
  {
    if(!isCounterJumpDownValueValid())
    {
      throw newInvalidQueryException("CounterJumpDownValue");
    }

    return getCounterJumpDownValue();
  }

  /**
   * Check if CounterJumpDownValue is set.
   *
   * @return True if CounterJumpDownValue is set.
   */
  @Override
  public synchronized boolean isCounterJumpDownValueValid()
  {
    return (m_validMask & 2) == 2;
  }

  /**
   * Check if CounterJumpDownValue is optional (can be NULL).
   *
   * @return True if CounterJumpDownValue is optional, else False.
   */
  @Override
  public synchronized boolean isCounterJumpDownValueOptional()
  {
    return true;
  }

  /**
   * Set CounterJumpDownValue to NULL.
   */
  @Override
  public synchronized void  setCounterJumpDownValueInvalid() throws TresosDBException
  {
      // set validity flag
      m_validMask &= ~2;

      dbSave();

  }

  /**
   * Set the value of counterJumpUpValue.
   *
   * @param counterJumpUpValue The value to set.
   *
   * @throws TresosDBException
   *           Thrown in case of errors.
   */
  @Override
  public synchronized  void  setCounterJumpUpValue(long counterJumpUpValue) throws TresosDBException
  {
      m_counterJumpUpValue = counterJumpUpValue;
      m_validMask |= 4;

      dbSave();


  }

  /**
   * Get the value of counterJumpUpValue.
   *
   * @return The value (or the default value if not set).
   */
  @Override
  public synchronized  long  getCounterJumpUpValue()
  {
    return m_counterJumpUpValue;
  }

  /**
   * Get the value of counterJumpUpValue.
   *
   * @return The value.
   *
   * @throws TresosDBException Thrown if CounterJumpUpValue is not set.
   */
  @Override
  public synchronized long getValidCounterJumpUpValue() throws TresosDBException
  {
    if(!isCounterJumpUpValueValid())
    {
      throw newInvalidQueryException("CounterJumpUpValue");
    }

    return getCounterJumpUpValue();
  }

  /**
   * Check if CounterJumpUpValue is set.
   *
   * @return True if CounterJumpUpValue is set.
   */
  @Override
  public synchronized boolean isCounterJumpUpValueValid()
  {
    return (m_validMask & 4) == 4;
  }

  /**
   * Check if CounterJumpUpValue is optional (can be NULL).
   *
   * @return True if CounterJumpUpValue is optional, else False.
   */
  @Override
  public synchronized boolean isCounterJumpUpValueOptional()
  {
    return true;
  }

  /**
   * Set CounterJumpUpValue to NULL.
   */
  @Override
  public synchronized void  setCounterJumpUpValueInvalid() throws TresosDBException
  {
      // set validity flag
      m_validMask &= ~4;

      dbSave();

  }

  /**
   * Set the value of counterFailedThreshold.
   *
   * @param counterFailedThreshold The value to set.
   *
   * @throws TresosDBException
   *           Thrown in case of errors.
   */
  @Override
  public synchronized  void  setCounterFailedThreshold(long counterFailedThreshold) throws TresosDBException
  {
      m_counterFailedThreshold = counterFailedThreshold;
      m_validMask |= 8;

      dbSave();


  }

  /**
   * Get the value of counterFailedThreshold.
   *
   * @return The value (or the default value if not set).
   */
  @Override
  public synchronized  long  getCounterFailedThreshold()
  {
    return m_counterFailedThreshold;
  }

  /**
   * Get the value of counterFailedThreshold.
   *
   * @return The value.
   *
   * @throws TresosDBException Thrown if CounterFailedThreshold is not set.
   */
  @Override
  public synchronized long getValidCounterFailedThreshold() throws TresosDBException
  {
    if(!isCounterFailedThresholdValid())
    {
      throw newInvalidQueryException("CounterFailedThreshold");
    }

    return getCounterFailedThreshold();
  }

  /**
   * Check if CounterFailedThreshold is set.
   *
   * @return True if CounterFailedThreshold is set.
   */
  @Override
  public synchronized boolean isCounterFailedThresholdValid()
  {
    return (m_validMask & 8) == 8;
  }

  /**
   * Check if CounterFailedThreshold is optional (can be NULL).
   *
   * @return True if CounterFailedThreshold is optional, else False.
   */
  @Override
  public synchronized boolean isCounterFailedThresholdOptional()
  {
    return true;
  }

  /**
   * Set CounterFailedThreshold to NULL.
   */
  @Override
  public synchronized void  setCounterFailedThresholdInvalid() throws TresosDBException
  {
      // set validity flag
      m_validMask &= ~8;

      dbSave();

  }

  /**
   * Set the value of counterPassedThreshold.
   *
   * @param counterPassedThreshold The value to set.
   *
   * @throws TresosDBException
   *           Thrown in case of errors.
   */
  @Override
  public synchronized  void  setCounterPassedThreshold(long counterPassedThreshold) throws TresosDBException
  {
      m_counterPassedThreshold = counterPassedThreshold;
      m_validMask |= 0x10;

      dbSave();


  }

  /**
   * Get the value of counterPassedThreshold.
   *
   * @return The value (or the default value if not set).
   */
  @Override
  public synchronized  long  getCounterPassedThreshold()
  {
    return m_counterPassedThreshold;
  }

  /**
   * Get the value of counterPassedThreshold.
   *
   * @return The value.
   *
   * @throws TresosDBException Thrown if CounterPassedThreshold is not set.
   */
  @Override
  public synchronized long getValidCounterPassedThreshold() throws TresosDBException
  {
    if(!isCounterPassedThresholdValid())
    {
      throw newInvalidQueryException("CounterPassedThreshold");
    }

    return getCounterPassedThreshold();
  }

  /**
   * Check if CounterPassedThreshold is set.
   *
   * @return True if CounterPassedThreshold is set.
   */
  @Override
  public synchronized boolean isCounterPassedThresholdValid()
  {
    return (m_validMask & 0x10) == 0x10;
  }

  /**
   * Check if CounterPassedThreshold is optional (can be NULL).
   *
   * @return True if CounterPassedThreshold is optional, else False.
   */
  @Override
  public synchronized boolean isCounterPassedThresholdOptional()
  {
    return true;
  }

  /**
   * Set CounterPassedThreshold to NULL.
   */
  @Override
  public synchronized void  setCounterPassedThresholdInvalid() throws TresosDBException
  {
      // set validity flag
      m_validMask &= ~0x10;

      dbSave();

  }

  /**
   * Set the value of counterJumpUp.
   *
   * @param counterJumpUp The value to set.
   *
   * @throws TresosDBException
   *           Thrown in case of errors.
   */
  @Override
  public synchronized  void  setCounterJumpUp(boolean counterJumpUp) throws TresosDBException
  {
      m_counterJumpUp = counterJumpUp;
      m_validMask |= 0x20;

      dbSave();


  }

  /**
   * Get the value of counterJumpUp.
   *
   * @return The value (or the default value if not set).
   */
  @Override
  public synchronized  boolean  getCounterJumpUp()
  {
    return m_counterJumpUp;
  }

  /**
   * Get the value of counterJumpUp.
   *
   * @return The value.
   *
   * @throws TresosDBException Thrown if CounterJumpUp is not set.
   */
  @Override
  public synchronized boolean getValidCounterJumpUp() throws TresosDBException
  {
    if(!isCounterJumpUpValid())
    {
      throw newInvalidQueryException("CounterJumpUp");
    }

    return getCounterJumpUp();
  }

  /**
   * Check if CounterJumpUp is set.
   *
   * @return True if CounterJumpUp is set.
   */
  @Override
  public synchronized boolean isCounterJumpUpValid()
  {
    return (m_validMask & 0x20) == 0x20;
  }

  /**
   * Check if CounterJumpUp is optional (can be NULL).
   *
   * @return True if CounterJumpUp is optional, else False.
   */
  @Override
  public synchronized boolean isCounterJumpUpOptional()
  {
    return true;
  }

  /**
   * Set CounterJumpUp to NULL.
   */
  @Override
  public synchronized void  setCounterJumpUpInvalid() throws TresosDBException
  {
      // set validity flag
      m_validMask &= ~0x20;

      dbSave();

  }

  /**
   * Set the value of counterJumpDown.
   *
   * @param counterJumpDown The value to set.
   *
   * @throws TresosDBException
   *           Thrown in case of errors.
   */
  @Override
  public synchronized  void  setCounterJumpDown(boolean counterJumpDown) throws TresosDBException
  {
      m_counterJumpDown = counterJumpDown;
      m_validMask |= 0x40;

      dbSave();


  }

  /**
   * Get the value of counterJumpDown.
   *
   * @return The value (or the default value if not set).
   */
  @Override
  public synchronized  boolean  getCounterJumpDown()
  {
    return m_counterJumpDown;
  }

  /**
   * Get the value of counterJumpDown.
   *
   * @return The value.
   *
   * @throws TresosDBException Thrown if CounterJumpDown is not set.
   */
  @Override
  public synchronized boolean getValidCounterJumpDown() throws TresosDBException
  {
    if(!isCounterJumpDownValid())
    {
      throw newInvalidQueryException("CounterJumpDown");
    }

    return getCounterJumpDown();
  }

  /**
   * Check if CounterJumpDown is set.
   *
   * @return True if CounterJumpDown is set.
   */
  @Override
  public synchronized boolean isCounterJumpDownValid()
  {
    return (m_validMask & 0x40) == 0x40;
  }

  /**
   * Check if CounterJumpDown is optional (can be NULL).
   *
   * @return True if CounterJumpDown is optional, else False.
   */
  @Override
  public synchronized boolean isCounterJumpDownOptional()
  {
    return true;
  }

  /**
   * Set CounterJumpDown to NULL.
   */
  @Override
  public synchronized void  setCounterJumpDownInvalid() throws TresosDBException
  {
      // set validity flag
      m_validMask &= ~0x40;

      dbSave();

  }

  /**
   * Set the value of counterIncrementStepSize.
   *
   * @param counterIncrementStepSize The value to set.
   *
   * @throws TresosDBException
   *           Thrown in case of errors.
   */
  @Override
  public synchronized  void  setCounterIncrementStepSize(long counterIncrementStepSize) throws TresosDBException
  {
      m_counterIncrementStepSize = counterIncrementStepSize;
      m_validMask |= 0x80;

      dbSave();


  }

  /**
   * Get the value of counterIncrementStepSize.
   *
   * @return The value (or the default value if not set).
   */
  @Override
  public synchronized  long  getCounterIncrementStepSize()
  {
    return m_counterIncrementStepSize;
  }

  /**
   * Get the value of counterIncrementStepSize.
   *
   * @return The value.
   *
   * @throws TresosDBException Thrown if CounterIncrementStepSize is not set.
   */
  @Override
  public synchronized long getValidCounterIncrementStepSize() throws TresosDBException
  {
    if(!isCounterIncrementStepSizeValid())
    {
      throw newInvalidQueryException("CounterIncrementStepSize");
    }

    return getCounterIncrementStepSize();
  }

  /**
   * Check if CounterIncrementStepSize is set.
   *
   * @return True if CounterIncrementStepSize is set.
   */
  @Override
  public synchronized boolean isCounterIncrementStepSizeValid()
  {
    return (m_validMask & 0x80) == 0x80;
  }

  /**
   * Check if CounterIncrementStepSize is optional (can be NULL).
   *
   * @return True if CounterIncrementStepSize is optional, else False.
   */
  @Override
  public synchronized boolean isCounterIncrementStepSizeOptional()
  {
    return true;
  }

  /**
   * Set CounterIncrementStepSize to NULL.
   */
  @Override
  public synchronized void  setCounterIncrementStepSizeInvalid() throws TresosDBException
  {
      // set validity flag
      m_validMask &= ~0x80;

      dbSave();

  }

  /**
   * Set the value of counterBasedFdcThresholdStorageValue.
   *
   * @param counterBasedFdcThresholdStorageValue The value to set.
   *
   * @throws TresosDBException
   *           Thrown in case of errors.
   */
  @Override
  public synchronized  void  setCounterBasedFdcThresholdStorageValue(long counterBasedFdcThresholdStorageValue) throws TresosDBException
  {
      m_counterBasedFdcThresholdStorageValue = counterBasedFdcThresholdStorageValue;
      m_validMask |= 0x100;

      dbSave();


  }

  /**
   * Get the value of counterBasedFdcThresholdStorageValue.
   *
   * @return The value (or the default value if not set).
   */
  @Override
  public synchronized  long  getCounterBasedFdcThresholdStorageValue()
  {
    return m_counterBasedFdcThresholdStorageValue;
  }

  /**
   * Get the value of counterBasedFdcThresholdStorageValue.
   *
   * @return The value.
   *
   * @throws TresosDBException Thrown if CounterBasedFdcThresholdStorageValue is not set.
   */
  @Override
  public synchronized long getValidCounterBasedFdcThresholdStorageValue() throws TresosDBException
  {
    if(!isCounterBasedFdcThresholdStorageValueValid())
    {
      throw newInvalidQueryException("CounterBasedFdcThresholdStorageValue");
    }

    return getCounterBasedFdcThresholdStorageValue();
  }

  /**
   * Check if CounterBasedFdcThresholdStorageValue is set.
   *
   * @return True if CounterBasedFdcThresholdStorageValue is set.
   */
  @Override
  public synchronized boolean isCounterBasedFdcThresholdStorageValueValid()
  {
    return (m_validMask & 0x100) == 0x100;
  }

  /**
   * Check if CounterBasedFdcThresholdStorageValue is optional (can be NULL).
   *
   * @return True if CounterBasedFdcThresholdStorageValue is optional, else False.
   */
  @Override
  public synchronized boolean isCounterBasedFdcThresholdStorageValueOptional()
  {
    return true;
  }

  /**
   * Set CounterBasedFdcThresholdStorageValue to NULL.
   */
  @Override
  public synchronized void  setCounterBasedFdcThresholdStorageValueInvalid() throws TresosDBException
  {
      // set validity flag
      m_validMask &= ~0x100;

      dbSave();

  }








  /**
   * Get a list of all possible parent types for this class.<br>
   *
   * @return List of java.lang.Class objects extending {@link IEntity}
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // These are the possible parent types for this class.
    return Arrays.asList(new Class[]{ IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, IDiagnosticCommonProps.class, IDiagnosticContributionSet.class, IDiagnosticDebounceAlgorithmProps.class, IDiagnosticEventNeeds.class, ISwcInternalBehavior.class, ISwcServiceDependency.class });
  }

  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;

    // DiagnosticEventNeeds is checked before DiagnosticDebounceAlgorithmProps, so if both are set
    // the former is reported as parent.
    parent = (IClassEntity) getDiagnosticEventNeeds();
    if(parent != null)
    {
      return parent;
    }

    parent = (IClassEntity) getDiagnosticDebounceAlgorithmProps();
    if(parent != null)
    {
      return parent;
    }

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
    return new DiagEventDebounceCounterBased();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // This class supplies no name for the given entity.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    // not found
    return new LinkedList<>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // This class has no child roles, so every name is rejected.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<>();

    return results;
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // not found
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Filled on the first call to modelGetAttributeNames. Concurrent first calls may each build an
   * equal list, and the last assignment is kept.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    if(s_modelAttributeNames == null)
    {
      // Same names and order as the attrs arrays used for the SQL columns.
      List<String> modelAttributeNames = Arrays.asList(new String[]{
      "category",
      "uuid",
      "shortName",
      "counterDecrementStepSize",
      "counterJumpDownValue",
      "counterJumpUpValue",
      "counterFailedThreshold",
      "counterPassedThreshold",
      "counterJumpUp",
      "counterJumpDown",
      "counterIncrementStepSize",
      "counterBasedFdcThresholdStorageValue"
      });

      s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }


  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // Returns an empty list for an unset attribute and a one-element list otherwise. Unknown names
    // throw.
    List<Object> results = new LinkedList<>();

    switch(name)
    {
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
      case "counterDecrementStepSize":
        if(isCounterDecrementStepSizeValid())
        {
          results.add(Long.valueOf(getCounterDecrementStepSize()));
        }
        break;
      case "counterJumpDownValue":
        if(isCounterJumpDownValueValid())
        {
          results.add(Long.valueOf(getCounterJumpDownValue()));
        }
        break;
      case "counterJumpUpValue":
        if(isCounterJumpUpValueValid())
        {
          results.add(Long.valueOf(getCounterJumpUpValue()));
        }
        break;
      case "counterFailedThreshold":
        if(isCounterFailedThresholdValid())
        {
          results.add(Long.valueOf(getCounterFailedThreshold()));
        }
        break;
      case "counterPassedThreshold":
        if(isCounterPassedThresholdValid())
        {
          results.add(Long.valueOf(getCounterPassedThreshold()));
        }
        break;
      case "counterJumpUp":
        if(isCounterJumpUpValid())
        {
          results.add(Boolean.valueOf(getCounterJumpUp()));
        }
        break;
      case "counterJumpDown":
        if(isCounterJumpDownValid())
        {
          results.add(Boolean.valueOf(getCounterJumpDown()));
        }
        break;
      case "counterIncrementStepSize":
        if(isCounterIncrementStepSizeValid())
        {
          results.add(Long.valueOf(getCounterIncrementStepSize()));
        }
        break;
      case "counterBasedFdcThresholdStorageValue":
        if(isCounterBasedFdcThresholdStorageValueValid())
        {
          results.add(Long.valueOf(getCounterBasedFdcThresholdStorageValue()));
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    // done
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Only set values are added, without names, so positions shift with validity. For example,
    // with only shortName and counterJumpUp set the list is [shortName, Boolean].
    List<Object> results = new LinkedList<>();

    // attribute category
    if(isCategoryValid())
    {
      results.add(getCategory());
    }

    // attribute uuid
    if(isUuidValid())
    {
      results.add(getUuid());
    }

    // attribute shortName
    if(isShortNameValid())
    {
      results.add(getShortName());
    }

    // attribute counterDecrementStepSize
    if(isCounterDecrementStepSizeValid())
    {
      results.add(Long.valueOf(getCounterDecrementStepSize()));
    }

    // attribute counterJumpDownValue
    if(isCounterJumpDownValueValid())
    {
      results.add(Long.valueOf(getCounterJumpDownValue()));
    }

    // attribute counterJumpUpValue
    if(isCounterJumpUpValueValid())
    {
      results.add(Long.valueOf(getCounterJumpUpValue()));
    }

    // attribute counterFailedThreshold
    if(isCounterFailedThresholdValid())
    {
      results.add(Long.valueOf(getCounterFailedThreshold()));
    }

    // attribute counterPassedThreshold
    if(isCounterPassedThresholdValid())
    {
      results.add(Long.valueOf(getCounterPassedThreshold()));
    }

    // attribute counterJumpUp
    if(isCounterJumpUpValid())
    {
      results.add(Boolean.valueOf(getCounterJumpUp()));
    }

    // attribute counterJumpDown
    if(isCounterJumpDownValid())
    {
      results.add(Boolean.valueOf(getCounterJumpDown()));
    }

    // attribute counterIncrementStepSize
    if(isCounterIncrementStepSizeValid())
    {
      results.add(Long.valueOf(getCounterIncrementStepSize()));
    }

    // attribute counterBasedFdcThresholdStorageValue
    if(isCounterBasedFdcThresholdStorageValueValid())
    {
      results.add(Long.valueOf(getCounterBasedFdcThresholdStorageValue()));
    }


    // done
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      case "category":
        // The value must match the attribute type. Long attributes need a Long (an Integer throws
        // ClassCastException), boolean ones need a Boolean, and null throws on unboxing for all of
        // these except the strings.
        setCategory((String)value);
        break;
      case "uuid":
        setUuid((String)value);
        break;
      case "shortName":
        setShortName((String)value);
        break;
      case "counterDecrementStepSize":
        setCounterDecrementStepSize(((Long)value).longValue());
        break;
      case "counterJumpDownValue":
        setCounterJumpDownValue(((Long)value).longValue());
        break;
      case "counterJumpUpValue":
        setCounterJumpUpValue(((Long)value).longValue());
        break;
      case "counterFailedThreshold":
        setCounterFailedThreshold(((Long)value).longValue());
        break;
      case "counterPassedThreshold":
        setCounterPassedThreshold(((Long)value).longValue());
        break;
      case "counterJumpUp":
        setCounterJumpUp(((Boolean)value).booleanValue());
        break;
      case "counterJumpDown":
        setCounterJumpDown(((Boolean)value).booleanValue());
        break;
      case "counterIncrementStepSize":
        setCounterIncrementStepSize(((Long)value).longValue());
        break;
      case "counterBasedFdcThresholdStorageValue":
        setCounterBasedFdcThresholdStorageValue(((Long)value).longValue());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      case "category":
        // The value argument is ignored; removing marks the attribute unset.
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      case "counterDecrementStepSize":
        setCounterDecrementStepSizeInvalid();
        break;
      case "counterJumpDownValue":
        setCounterJumpDownValueInvalid();
        break;
      case "counterJumpUpValue":
        setCounterJumpUpValueInvalid();
        break;
      case "counterFailedThreshold":
        setCounterFailedThresholdInvalid();
        break;
      case "counterPassedThreshold":
        setCounterPassedThresholdInvalid();
        break;
      case "counterJumpUp":
        setCounterJumpUpInvalid();
        break;
      case "counterJumpDown":
        setCounterJumpDownInvalid();
        break;
      case "counterIncrementStepSize":
        setCounterIncrementStepSizeInvalid();
        break;
      case "counterBasedFdcThresholdStorageValue":
        setCounterBasedFdcThresholdStorageValueInvalid();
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
      case "counterDecrementStepSize":
        return true;
      case "counterJumpDownValue":
        return true;
      case "counterJumpUpValue":
        return true;
      case "counterFailedThreshold":
        return true;
      case "counterPassedThreshold":
        return true;
      case "counterJumpUp":
        return true;
      case "counterJumpDown":
        return true;
      case "counterIncrementStepSize":
        return true;
      case "counterBasedFdcThresholdStorageValue":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Numeric and flag attributes report primitive classes, while modelAddAttribute expects their
   * boxed forms.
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
      case "counterDecrementStepSize":
        return long.class;
      case "counterJumpDownValue":
        return long.class;
      case "counterJumpUpValue":
        return long.class;
      case "counterFailedThreshold":
        return long.class;
      case "counterPassedThreshold":
        return long.class;
      case "counterJumpUp":
        return boolean.class;
      case "counterJumpDown":
        return boolean.class;
      case "counterIncrementStepSize":
        return long.class;
      case "counterBasedFdcThresholdStorageValue":
        return long.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // An AbstractVerifier runs the base checks first and then the ones for this class. A null
    // verifier or a verifier of another kind only adds a status entry, and only when status is
    // given.
    if(verifier instanceof AbstractVerifier)
    {
      // call base class verifier
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDiagEventDebounceCounterBased(this, status);
    }
    else if(verifier == null)
    {
      if(status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagEventDebounceCounterBased"));
      }
    }
    else
    {
      if(status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagEventDebounceCounterBased"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attribute definitions are looked up by the factory's model type and this class's
    // model name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
        "DiagEventDebounceCounterBased");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
        "DiagEventDebounceCounterBased", attributeName);
  }

}
