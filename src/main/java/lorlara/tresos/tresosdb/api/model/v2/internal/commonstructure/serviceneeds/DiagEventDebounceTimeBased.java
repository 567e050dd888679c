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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;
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
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DiagEventDebounceTimeBased extends AbstractDiagEventDebounceAlgorithm
                                        implements IPersistentEntity, IIdentifiableClassEntity, IDiagEventDebounceTimeBased, IConstants, IModelElementNames
{
  private long                      m_validMask = 0;
  
  /**
   * Creates an empty instance with a new UUID.
   */
  protected DiagEventDebounceTimeBased()
  {
    // This constructor serves newInstance(). The short name stays unset here.
    setUuid(java.util.UUID.randomUUID().toString());
  }

  /**
   * Constructor with mandatory fields.
   * @param shortName Non-empty short name of this element.
   */
  public DiagEventDebounceTimeBased(String shortName)
  {
    // The short name is checked before anything is assigned, so a rejected name leaves no partial
    // state.
    Assert.assertNotEmpty("shortName", shortName);
    
    setShortName(shortName);
    setUuid(java.util.UUID.randomUUID().toString());
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IDiagEventDebounceTimeBased.class;
  }
  
  /**
   * Discriminator column value for table CMN2_DiagEventDebounceAlgorithm.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagEventDebounceTimeBased.class );
  
  protected double m_timeFailedThreshold;
  protected double m_timePassedThreshold;
  protected double m_timeBasedFdcThresholdStorageValue;
  
  /**
   * Constructor for loading of one class.
   * 
   * @param tresosDB The loaded TresosDB instance.
   * @param id The object identifier.
   */
  @Deprecated
  public DiagEventDebounceTimeBased(TresosDB tresosDB, long id)
  {
    // These constructors load the row immediately. TresosDBException is unchecked here, since
    // methods without a throws clause raise it.
    m_tresosDB = tresosDB;
    m_dbId = id;
 
    dbLoad();
  }
  
  /**
   * Default constructor for loading of multiple classes.
   * 
   * @param result The query result.
   * @param attributes List of attribute names.
   * @param tresosDB The loaded TresosDB instance.
   * @param id The object identifier.
   */
  @Deprecated
  public DiagEventDebounceTimeBased(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
 
    dbLoad(result, attributes);
  }
    
  /**
   * Sets and changes TresosDB instance of this object.
   * <p>Should only be called internally, behaviour is undefined otherwise.
   * @param tresosDB TresosDB instance to be set.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Reassigning the same instance is skipped. Only a real change reaches the superclass.
    if (m_tresosDB == tresosDB)
      return;
    
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads all persistent instances ot this class from the table CMN2_DiagEventDebounceAlgorithm.
   * 
   * @param tresosDB TresosDB instance.
   * @param recurse If all referenced elements shall be loaded with this object as well.
   * @return Set of all loaded persistent instances. 
   * @throws TresosDBException Severe error occured while loading persisted instance.
   */
  public static LinkedHashSet<IDiagEventDebounceTimeBased> dbClassLoadDiagEventDebounceTimeBased(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagEventDebounceTimeBased_selectIds");
    
    // The statement is cached in the accessor under this name. Only the first call builds the SQL.
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("DiagEventDebounceTimeBased_selectIds", 
        accessor.createSelectIds( "CMN2_DiagEventDebounceAlgorithm", "ID", "DiagEventDebounceAlgorithm_Type", null));
    }
    
    return dbClassLoadDiagEventDebounceTimeBased(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads a instance of this class with the ID id from the table CMN2_DiagEventDebounceAlgorithm.
   * 
   * @param tresosDB TresosDB instance.
   * @param id ID to be loaded.
   * @param recurse If all referenced elements shall be loaded with this object as well.
   * @return Persistent instance or <code>null</code> if no instance with the ID was found.
   * @throws TresosDBException Severe error occured while loading persisted instances.
   */
  public static IDiagEventDebounceTimeBased dbClassLoadDiagEventDebounceTimeBased(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created on every call rather than fetched from the accessor by name first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagEventDebounceTimeBased_selectClassById", 
      accessor.createSelectRowById( "CMN2_DiagEventDebounceAlgorithm", "ID", "DiagEventDebounceAlgorithm_Type", null));
    
    try
    {
      // A failure to bind the ID is queued as an error and reported as "not found" (null) instead
      // of being thrown.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IDiagEventDebounceTimeBased> loadedClasses 
      = dbClassLoadDiagEventDebounceTimeBased(tresosDB, selectClassById, null, recurse);
    
    // Only the first loaded instance is returned. An empty result or a failed query gives null.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Loads persistent instances of this class queried by the SQL SELECT <code>statement</code>.
   * The <code>statement</code> must include a part like <code>"SELECT ID, DiagEventDebounceAlgorithm_Type FROM CMN2_DiagEventDebounceAlgorithm"</code>.
   * 
   * @param tresosDB TresosDB instance.
   * @param statement The SQL SELECT statement to execute.
   * @param attributes List of column names.
   * @param recurse If all references shall also be loaded.
   * @return Set of loaded persistent instances. 
   */
  public static LinkedHashSet<IDiagEventDebounceTimeBased> dbClassLoadDiagEventDebounceTimeBased(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagEventDebounceTimeBased(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Loads persistent instances of this class queried by the SQL SELECT <code>statement</code>.
   * The <code>statement</code> must include a part like <code>"SELECT ID, DiagEventDebounceAlgorithm_Type FROM CMN2_DiagEventDebounceAlgorithm"</code>.
   * 
   * @param tresosDB TresosDB instance.
   * @param statement The SQL SELECT statement to execute.
   * @param attributes List of column names.
   * @param recurse If all references shall also be loaded.
   * @param referingIds List to be filled with parent ID and associated result.
   *                    The parent ID is taken from the last column in the result.
   * @return Set of loaded persistent instances. 
   */
  public static LinkedHashSet<IDiagEventDebounceTimeBased> dbClassLoadDiagEventDebounceTimeBased(TresosDB tresosDB, 
                                                                             PreparedStatement statement, 
                                                                             List<String> attributes, 
                                                                             boolean recurse,
                                                                             List<Pair<Long, IDiagEventDebounceTimeBased> > referingIds)
  {
    LinkedHashSet<IDiagEventDebounceTimeBased> classes = new LinkedHashSet<>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Prepared statements and the result set come from the shared accessor, so query execution
      // and row iteration are serialized on it.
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
        
        // The column count is needed only to read the parent ID, which must be the last column of
        // each row when referingIds is requested.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IDiagEventDebounceTimeBased o = dbClassLoadCreateClassDiagEventDebounceTimeBased(tresosDB, result, attributes);
          if (o == null)
            continue;
          
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IDiagEventDebounceTimeBased>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      
      // References are loaded only after the result set is closed and the lock released, because
      // loading them runs further queries.
      if (recurse)
      {
        for (IDiagEventDebounceTimeBased o : classes)
          ((IPersistentEntity) o).dbLoadReferenced();
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Loads persistent instances of this class queried by the SQL SELECT <code>statement</code>.
   * The <code>statement</code> must include a part like <code>"SELECT ID, DiagEventDebounceAlgorithm_Type FROM CMN2_DiagEventDebounceAlgorithm"</code>.
   * 
   * @param tresosDB TresosDB instance.
   * @param statement The SQL SELECT statement to execute.
   * @param attributes List of column names.
   * @param recurse If all references shall also be loaded.
   * @return Identifiable instances mapped by ShortName. 
   */
  public static LinkedHashMap<String, IDiagEventDebounceTimeBased> dbClassLoadIdentifiableDiagEventDebounceTimeBased(TresosDB tresosDB, 
                                                        PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDiagEventDebounceTimeBased(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads persistent instances of this class queried by the SQL SELECT <code>statement</code>.
   * The <code>statement</code> must include a part like <code>"SELECT ID, DiagEventDebounceAlgorithm_Type FROM CMN2_DiagEventDebounceAlgorithm"</code>.
   * 
   * @param tresosDB TresosDB instance.
   * @param statement The SQL SELECT statement to execute.
   * @param attributes List of column names.
   * @param recurse If all references shall also be loaded.
   * @param referingIds List to be filled with parent ID and associated result.
   *                    The parent ID is taken from the last column in the result.
   * @return Identifiable instances mapped by ShortName. 
   */
  public static LinkedHashMap<String, IDiagEventDebounceTimeBased> dbClassLoadIdentifiableDiagEventDebounceTimeBased(TresosDB tresosDB, 
                         PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagEventDebounceTimeBased> > referingIds)
  {
    LinkedHashMap<String, IDiagEventDebounceTimeBased> classes = new LinkedHashMap<>();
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
        
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IDiagEventDebounceTimeBased o = dbClassLoadCreateClassDiagEventDebounceTimeBased(tresosDB, result, attributes);
          if (o == null)
            continue;
          
          // Entries are keyed by short name, so a later row with the same short name replaces an
          // earlier one in the map. referingIds still receives both rows.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IDiagEventDebounceTimeBased>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      
      if (recurse)
      {
        for (IDiagEventDebounceTimeBased o : classes.values())
          ((IPersistentEntity) o).dbLoadReferenced();
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Creates a new instance of this class using the current <code>result</code> row.
   * 
   * @param tresosDB TresosDB instance.
   * @param result ResultSet containing at least columns "ID" and "DiagEventDebounceAlgorithm_Type".
   * @param attributes List of column names. Optional, may be  <code>null</code>.
   * @return The created instance. If the TresosDBFactory cannot handle the type, <code>null</code> is returned.
   * @throws TresosDBException Severe error occured while loading persisted instances.
   */
  private static IDiagEventDebounceTimeBased dbClassLoadCreateClassDiagEventDebounceTimeBased(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      // Column 1 must hold the ID and column 2 the discriminator, matching the SELECT shape
      // required by the callers.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Rows whose discriminator maps to no class, or to a class that does not implement
      // IDiagEventDebounceTimeBased, yield null and are skipped by the callers.
      if ((type == null) || !IDiagEventDebounceTimeBased.class.isAssignableFrom(type))
        return null;
          
      // The cache is keyed by the base class AbstractDiagEventDebounceAlgorithm and the row ID, so
      // each row maps to one instance across all subtypes. A cached instance is returned as is and
      // is not refreshed from this row.
      IDiagEventDebounceTimeBased o = (IDiagEventDebounceTimeBased) accessor.getPersistentEntityCache().getEntity(AbstractDiagEventDebounceAlgorithm.class, id);
      if (o == null)
      {
        try
        {
          // Without an attribute list, the created instance runs its own single-row query. With a
          // list, it reads its values from the current row of result.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
            o = (IDiagEventDebounceTimeBased) c.newInstance( tresosDB, id );
          }
          else
          {
            Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
            o = (IDiagEventDebounceTimeBased) c.newInstance( tresosDB, id, result, attributes );
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Reflection failures, including a subtype without the expected public constructor,
          // surface as an unchecked IllegalStateException rather than a queued error.
          throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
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
   * Refreshes this object with all attributes defined in the database.
   * 
   * @return <code>true</code> if the object was loaded successfully.
   *         <code>false</code> if the object no longer exists in the database.
   * @throws TresosDBException Severe error occured while loading persisted value.
   */
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad( null, null );
  }
  
  /**
   * Refreshes this object with the attribute <code>attributes</code> from the database.
   * 
   * @param result ResultSet result containing at least columns "ID" and "DiagEventDebounceAlgorithm_Type".
   * @param attributes List of attribute names.
   * @return <code>true</code> if the object was loaded successfully.
   *         <code>false</code> if the object no longer exists in the database.
   * @throws TresosDBException Severe error occured while loading persisted value.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative ID marks a non-persistent object, which has no row to load.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // A missing result or attribute list makes this method run its own query. The attribute list
      // is then replaced so that the column offsets below match that query.
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagEventDebounceTimeBased_selectClassSingleAttributes");
        
        // This order defines the column layout of the own query and must match the offsets
        // computed below.
        String[] attrs = new String[] { "category", "uuid", "shortName", "timeFailedThreshold", "timePassedThreshold", "timeBasedFdcThresholdStorageValue"};
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("DiagEventDebounceTimeBased_selectClassSingleAttributes", 
              accessor.createSelectRowById( "CMN2_DiagEventDebounceAlgorithm", "ID", "DiagEventDebounceAlgorithm_Type", attrs));
          }
          
          attributes = Arrays.asList( attrs );
          
          stmnt.setLong(1, m_dbId);
          
          result = accessor.executeQuery(stmnt);
          // A missing row means the object no longer exists in the database, which is reported as
          // false rather than as an error.
          if ((result == null) || !result.next())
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
        // A row written for another subtype of the shared table is rejected, so its columns are
        // never read into this class.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.
                   toString(m_dbId)));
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
        // Every setter below calls dbSave(), which returns at once while m_dbLoop is set. This
        // keeps loaded values from being written straight back to the row. The finally block
        // clears the flag even when reading fails.
        m_dbLoop = true;
        // Column 1 holds the ID and column 2 the discriminator, and JDBC columns count from 1, so
        // an attribute at list position p sits in column p + 3. For example, "timeFailedThreshold"
        // at position 3 is read from column 6. This holds only while the query selects ID, then
        // the type, then the attributes in list order.
        int idx = attributes.indexOf("category") + 3;
        // The attribute is marked invalid when the column's reported type is Types.NULL. Otherwise
        // the value is read and the attribute becomes valid through its setter.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        idx = attributes.indexOf("timeFailedThreshold") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setTimeFailedThreshold(result.getDouble(idx));
        else
          setTimeFailedThresholdInvalid();
        idx = attributes.indexOf("timePassedThreshold") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setTimePassedThreshold(result.getDouble(idx));
        else
          setTimePassedThresholdInvalid();
        idx = attributes.indexOf("timeBasedFdcThresholdStorageValue") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setTimeBasedFdcThresholdStorageValue(result.getDouble(idx));
        else
          setTimeBasedFdcThresholdStorageValueInvalid();
        
        // Only a result opened here is closed. A result passed in stays open for the caller, who
        // is still iterating it.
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
      
      // Cached custom attributes are dropped after every successful load.
      m_customAttributes = null;
      return true;
    }
  }
  
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadDiagnosticEventNeeds(false);
    dbLoadDiagnosticDebounceAlgorithmProps(false);
  }
  
  /**
   * Writes this object to the database using the assigned <code>TresosDB</code>, if it is already persistent.
   * 
   * @throws TresosDBException Severe error occured while saving value.
   */
  public void dbSave() throws TresosDBException
  {
    // An object without a database or ID is only changed in memory. Setters therefore write
    // through only for persistent objects.
    if ((m_tresosDB != null) && (m_dbId >= 0))
      dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Writes this object to the specified <code>TresosDB</code>.
   * The old TresosDB instance must be <code>null</code> or equal to to <code>tresosDB</code>.
   * 
   * @param tresosDB TresosDB instance to be used
   * @throws TresosDBException Severe error occured while saving value.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Writes this object and referenced objects to the specified <code>TresosDB</code>.
   * The old TresosDB instance must be <code>null</code> or equal to to <code>tresosDB</code>.
   * 
   * @param tresosDB TresosDB instance to be used
   * @param refs Scope of saving as bit mask; at least one of the bits 1 and 2 must be set.
   *        A value of 2 only saves the referenced elements of an already persistent object.
   * @throws TresosDBException Severe error occured while saving value.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Saves are suppressed while dbLoad is filling the fields.
    if (m_dbLoop)
      return;
    
    // An object that is persistent in one TresosDB cannot be saved into another. A non-persistent
    // object can adopt any database.
    if ((tresosDB != null) && (m_tresosDB != null) && ( tresosDB != m_tresosDB ) && ( m_dbId >= 0 ))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    
    // Bit 1 selects the object's own row and bit 2 its references. A value without either bit,
    // such as 0 or 4, is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    
    // An object that is already persistent is not rewritten when a database is passed in, unless
    // only its references are requested (refs == DB_SAVE_ASSOCIATIONS). For example, dbSave(db, DB_SAVE_BOTH) on a stored object
    // does nothing, while dbSave() (a null database) takes the update path below.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      return;
        
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    
    // The parent must already belong to the target database. Otherwise the row would reference an
    // element that is not stored there.
    IEntity parentEntity = (IEntity) modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Begin, commit and rollback are issued only when this call opened the transaction. A save
    // nested inside a caller's transaction joins it and leaves the outcome to the caller.
    boolean hasTransaction = accessor.hasTransaction();
    
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        
        dbSaveDiagnosticEventNeeds(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticDebounceAlgorithmProps(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagEventDebounceTimeBased_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("DiagEventDebounceTimeBased_insertSingleAttributes", 
                accessor.createInsertRow( "CMN2_DiagEventDebounceAlgorithm", "DiagEventDebounceAlgorithm_Type", 
                                            new String[] { "category", "uuid", "shortName", "timeFailedThreshold", "timePassedThreshold", "timeBasedFdcThresholdStorageValue" }));
            }
            // Parameter 1 is the discriminator and parameters 2 to 7 follow the column array above
            // in the same order. An invalid attribute is stored as SQL NULL of the column's type.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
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
            if (isTimeFailedThresholdValid())
              insertSingleAttributes.setDouble(5, getTimeFailedThreshold());
            else
              insertSingleAttributes.setNull(5, Types.DOUBLE);
            if (isTimePassedThresholdValid())
              insertSingleAttributes.setDouble(6, getTimePassedThreshold());
            else
              insertSingleAttributes.setNull(6, Types.DOUBLE);
            if (isTimeBasedFdcThresholdStorageValueValid())
              insertSingleAttributes.setDouble(7, getTimeBasedFdcThresholdStorageValue());
            else
              insertSingleAttributes.setNull(7, Types.DOUBLE);
            
            // Exactly one inserted row counts as success. Any other count queues an error and
            // leaves the transaction to be rolled back in finally.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().
                       getSimpleName() + " to database"));
              return;
            }
            // The generated ID must be in m_dbId before the entity goes into the persistent entity
            // cache, because lookups there go by class and ID.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          
          // A new row's references are written only when bit 2 is set, so refs == DB_SAVE_ENTITY inserts the
          // row alone. The update branch below never writes references; only refs == DB_SAVE_ASSOCIATIONS does.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveDiagnosticEventNeeds(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticDebounceAlgorithmProps(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagEventDebounceTimeBased_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("DiagEventDebounceTimeBased_updateSingleAttributes", 
                accessor.createUpdateRow( "CMN2_DiagEventDebounceAlgorithm", "ID", "DiagEventDebounceAlgorithm_Type", 
                                            new String[] { "category", "uuid", "shortName", "timeFailedThreshold", "timePassedThreshold", "timeBasedFdcThresholdStorageValue" }));
            }
            // The parameters follow the same order as the insert, with the row ID as parameter 8
            // for the WHERE clause.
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
            if (isTimeFailedThresholdValid())
              updateSingleAttributes.setDouble(5, getTimeFailedThreshold());
            else
              updateSingleAttributes.setNull(5, Types.DOUBLE);
            if (isTimePassedThresholdValid())
              updateSingleAttributes.setDouble(6, getTimePassedThreshold());
            else
              updateSingleAttributes.setNull(6, Types.DOUBLE);
            if (isTimeBasedFdcThresholdStorageValueValid())
              updateSingleAttributes.setDouble(7, getTimeBasedFdcThresholdStorageValue());
            else
              updateSingleAttributes.setNull(7, Types.DOUBLE);
            updateSingleAttributes.setLong(8, m_dbId);
             
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_DiagEventDebounceAlgorithm"));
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
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // A successful commit ends the transaction, so this rollback only runs after an exception or
      // an early return, such as a failed insert or update count. Changes made before that point
      // are then discarded.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }
  
  /**
   * Removes the persistent instance from the database.
   * 
   * <p>Associated references will be removed, tresosDB parameters m_tresosDB and m_dbId are reset afterwards.
   *
   * @throws TresosDBException Severe error occured while deleting value.
   */
  public void dbDelete() throws TresosDBException
  {
    // Deleting an object that was never stored does nothing.
    if( !dbIsPersistent() )
      return;
    
    // References are unset before the row is deleted.
    unsetAllDiagnosticEventNeeds();
    unsetAllDiagnosticDebounceAlgorithmProps();
    
    // Unsetting the parent may already have deleted this entity.
    if( !dbIsPersistent() )
      return;
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagEventDebounceTimeBased_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("DiagEventDebounceTimeBased_removeSingleAttributes", 
            accessor.deleteRowById( "CMN2_DiagEventDebounceAlgorithm", "ID" ));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        
        // The affected row count is not checked, so deleting a row that is already gone passes
        // silently.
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
    // Cache removal and the reset to a non-persistent state run even when the delete queued an
    // error.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    // -1 is the non-persistent marker tested by dbSave and dbLoad.
    m_dbId = -1;
    
  }

  /**
   * Gets the associated database factory.
   * 
   * @return AUTOSAR API factory.
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Sets a new value to attribute timeFailedThreshold.
   * 
   * @param timeFailedThreshold The attribute value to be set.
   * @throws TresosDBException Severe error occured while setting value.
   */
  public synchronized void setTimeFailedThreshold(double timeFailedThreshold) throws TresosDBException
  {
    m_timeFailedThreshold = timeFailedThreshold;
    // Bits 0, 1 and 2 of m_validMask track the validity of the three threshold attributes.
    // Category, uuid and short name are not tracked in this mask.
    m_validMask |= 1 << 0;
    
    // The value is written to the database at once, but only if the object is already persistent.
    dbSave();
  }
  
  /**
   * Queries the value of attribute timeFailedThreshold.
   * 
   * @return The attribute value.
   */
  public synchronized double getTimeFailedThreshold()
  {
    return m_timeFailedThreshold;
  }
  
  /**
   * Queries a valid value of attribute timeFailedThreshold.
   * 
   * @return The attribute value if it is valid.
   * @throws TresosDBException If value is invalid
   */
  public synchronized double getValidTimeFailedThreshold() throws TresosDBException
  {
    // The plain getter returns the field even when the attribute is invalid, such as 0.0 on a
    // fresh instance. This variant throws instead.
    if (!isTimeFailedThresholdValid())
      throw newInvalidQueryException("TimeFailedThreshold");
    
    return getTimeFailedThreshold();
  }
  
  /**
   * Queries if attribute timeFailedThreshold is valid.
   * 
   * @return <code>true</code> if attribute is valid, <code>false</code> otherwise.
   */
  public synchronized boolean isTimeFailedThresholdValid()
  {
    return (m_validMask & (1 << 0)) == (1 << 0);
  }
  
  /**
   * Queries if timeFailedThreshold is optional.
   * 
   * @return <code>true</code> if attribute is optional, <code>false</code> otherwise.
   */
  public synchronized boolean isTimeFailedThresholdOptional()
  {
    // All three thresholds are optional, so invalidating them is always allowed.
    return true;
  }

  /**
   * Invalidates attribute timeFailedThreshold.
   * 
   * @throws TresosDBException Attribute cannot be set to invalid
   */
  public synchronized void setTimeFailedThresholdInvalid() throws TresosDBException
  {
    // Clearing the bit makes the attribute invalid. The stored double keeps its old value, and the
    // next save writes SQL NULL.
    m_validMask &= ~(1 << 0);
    
    dbSave();
  }
  /**
   * Sets a new value to attribute timePassedThreshold.
   * 
   * @param timePassedThreshold The attribute value to be set.
   * @throws TresosDBException Severe error occured while setting value.
   */
  public synchronized void setTimePassedThreshold(double timePassedThreshold) throws TresosDBException
  {
    m_timePassedThreshold = timePassedThreshold;
    m_validMask |= 1 << 1;
    
    dbSave();
  }
  
  /**
   * Queries the value of attribute timePassedThreshold.
   * 
   * @return The attribute value.
   */
  public synchronized double getTimePassedThreshold()
  {
    return m_timePassedThreshold;
  }
  
  /**
   * Queries a valid value of attribute timePassedThreshold.
   * 
   * @return The attribute value if it is valid.
   * @throws TresosDBException If value is invalid
   */
  public synchronized double getValidTimePassedThreshold() throws TresosDBException
  {
    if (!isTimePassedThresholdValid())
      throw newInvalidQueryException("TimePassedThreshold");
    
    return getTimePassedThreshold();
  }
  
  /**
   * Queries if attribute timePassedThreshold is valid.
   * 
   * @return <code>true</code> if attribute is valid, <code>false</code> otherwise.
   */
  public synchronized boolean isTimePassedThresholdValid()
  {
    return (m_validMask & (1 << 1)) == (1 << 1);
  }
  
  /**
   * Queries if timePassedThreshold is optional.
   * 
   * @return <code>true</code> if attribute is optional, <code>false</code> otherwise.
   */
  public synchronized boolean isTimePassedThresholdOptional()
  {
    return true;
  }

  /**
   * Invalidates attribute timePassedThreshold.
   * 
   * @throws TresosDBException Attribute cannot be set to invalid
   */
  public synchronized void setTimePassedThresholdInvalid() throws TresosDBException
  {
    m_validMask &= ~(1 << 1);
    
    dbSave();
  }
  /**
   * Sets a new value to attribute timeBasedFdcThresholdStorageValue.
   * 
   * @param timeBasedFdcThresholdStorageValue The attribute value to be set.
   * @throws TresosDBException Severe error occured while setting value.
   */
  public synchronized void setTimeBasedFdcThresholdStorageValue(double timeBasedFdcThresholdStorageValue) throws TresosDBException
  {
    m_timeBasedFdcThresholdStorageValue = timeBasedFdcThresholdStorageValue;
    m_validMask |= 1 << 2;
    
    dbSave();
  }
  
  /**
   * Queries the value of attribute timeBasedFdcThresholdStorageValue.
   * 
   * @return The attribute value.
   */
  public synchronized double getTimeBasedFdcThresholdStorageValue()
  {
    return m_timeBasedFdcThresholdStorageValue;
  }
  
  /**
   * Queries a valid value of attribute timeBasedFdcThresholdStorageValue.
   * 
   * @return The attribute value if it is valid.
   * @throws TresosDBException If value is invalid
   */
  public synchronized double getValidTimeBasedFdcThresholdStorageValue() throws TresosDBException
  {
    if (!isTimeBasedFdcThresholdStorageValueValid())
      throw newInvalidQueryException("TimeBasedFdcThresholdStorageValue");
    
    return getTimeBasedFdcThresholdStorageValue();
  }
  
  /**
   * Queries if attribute timeBasedFdcThresholdStorageValue is valid.
   * 
   * @return <code>true</code> if attribute is valid, <code>false</code> otherwise.
   */
  public synchronized boolean isTimeBasedFdcThresholdStorageValueValid()
  {
    return (m_validMask & (1 << 2)) == (1 << 2);
  }
  
  /**
   * Queries if timeBasedFdcThresholdStorageValue is optional.
   * 
   * @return <code>true</code> if attribute is optional, <code>false</code> otherwise.
   */
  public synchronized boolean isTimeBasedFdcThresholdStorageValueOptional()
  {
    return true;
  }

  /**
   * Invalidates attribute timeBasedFdcThresholdStorageValue.
   * 
   * @throws TresosDBException Attribute cannot be set to invalid
   */
  public synchronized void setTimeBasedFdcThresholdStorageValueInvalid() throws TresosDBException
  {
    m_validMask &= ~(1 << 2);
    
    dbSave();
  }
  
  /**
   * Queries direct or indirect parent types of this type for this model version.
   *
   * @return Parent types of this type. Will return empty list (never <code>null</code>) if no parent is possible. 
  */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList( IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, 
      IBswModuleDescription.class, IBswServiceDependency.class, IDiagnosticCommonProps.class, IDiagnosticContributionSet.class, 
      IDiagnosticDebounceAlgorithmProps.class, IDiagnosticEventNeeds.class, ISwcInternalBehavior.class, ISwcServiceDependency.class );
  }
  
  /******************************************************************************
   *  Implementation of public interface IClassEntity
   *******************************************************************************/
  /**
   * Gets the object's parent.
   * 
   * @return Parent or <code>null</code> if there is none.
   */
  public IClassEntity modelGetParent()
  {
    // The event needs parent takes precedence over the debounce algorithm props parent when both
    // are set.
    IClassEntity parent = (IClassEntity) getDiagnosticEventNeeds();
    if (parent != null)
      return parent;
    
    parent = (IClassEntity) getDiagnosticDebounceAlgorithmProps();
    if (parent != null)
      return parent;
    
    return null;
  }

  /**
   * Checks if the object has a parent at all.
   * 
   * @return <code>true</code> if a parent exists; otherwise <code>false</code>.
   */
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
   * Creates a new instance of this class.
   * 
   * @return New isolated instance of the <code>IClassEntity</code> interface possibly containing predefined values.
   */
  public IClassEntity newInstance()
  {
    return new DiagEventDebounceTimeBased();
  }
    
  /**
   * Gets the declared name of a parented element.
   *
   * @param entity A child entity of this <code>IClassEntity</code> instance.
   * 
   * @return Always <code>null</code>, as this element has no children.
   */
  public String modelGetName(IClassEntity entity)
  {
    return null; 
  }
  
  /**
   * Queries whether the entity is a container or not.
   * 
   * @return <code>true</code> - the entity is a container and contains child elements.
   */
  public boolean modelAcceptsChilds()
  {
    return false;
  }

  /**
   * Gets the declared names of all children.
   * 
   *  @return List of child names.
   */
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }
  
  /**
   * Gets all child elements.
   * 
   * @return List of all childs.
   */
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Gets the children with the specified element type as a list.
   * 
   * @param name The type of the children.
   * @return List of child elements.
   */
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Adds a child element with a specific declared name.
   * 
   * @param name The declared name of the child element to be added.
   * @param child The object of the child element.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    // This element has no children, so every child name is rejected with an exception.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Removes the specified child from the object.
   * 
   * @param name The declared name of the child element to be removed.
   * @param child The object to be removed.
   */
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Checks whether or not the specified element type is allowed multiple times within the container.
   * 
   * @param name The type of the child.
   * @return
   *  <ul>
   *   <li><code>true</code> - The child element can only occur once.</li>
   *   <li><code>false</code> - The child element can occur more than once.</li>
   *  </ul>
   */
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Checks if a child attribute is atp:splitable.
   * 
   * @param name The name of the child attribute.
   * @return <code>true</code> if atp:splitable is set. <code>false</code> otherwise.
   */
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Checks if a child attribute is defined to be ordered.
   * 
   * @param name The name of the child attribute.
   * @return <code>true</code> if the child is ordered. <code>false</code> otherwise.
   */
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Gets the concrete Java class of the child. 
   * 
   * @param name The name of the child which is defined as the name of the AUTOSAR class.
   * @return <code>Class</code> of the concrete impementation class.
   * 
   */
  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  
  /**
   * Gets declared name of associated reference.
   * 
   * @return List of all declared names of references of type <code>IReference</code> or sub types. 
   */
  public List<String> modelGetReferenceNames()
  { 
    return Collections.emptyList(); 
  }
  
  /**
   * Gets all references.
   * 
   * @return List of all references.
   */
  public List<IClassEntity> modelGetReferences()
  { 
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Gets the references with the specified name as a list.
   * 
   * @param name The name of the reference.
   * @return List of references.
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
    // This element declares no references, so every name is rejected.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
                                + " is not an association reference");
  }
  
  /**
   * Checks if a reference of type atp:splitable.
   * 
   * @param name The name of the reference.
   * @return <code>true</code> if the reference is defined with atp:splitable <code>false</code> otherwise.
   */
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Checks if a reference is of type autosarorigin.
   * 
   * @param name The name of the reference.
   * @return <code>true</code> if the reference is defined with autosarorigin, <code>false</code> otherwise.
   */
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Checks whether the reference attribute  is defined to be ordered.
   * 
   * @param name The name of the reference attribute.
   * @return <code>true</code> if the reference is ordered, <code>false</code> otherwise. 
   */
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Adds a reference.
   * 
   * @param name The declared name of the reference.
   * @param ref The active reference of type <code>IReference</code>. 
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Removes a reference.
   * 
   * @param name The declared name of the reference to be removed.
   * @param ref The reference objects of type <code>IReference</code>.
   */
  public void  modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Checks whether the reference name is allowed once or more than once.
   * 
   * @param name The declared name of the child attribute.
   * @return
   *  <ul>
   *   <li><code>true</code> - The reference can only occur once.</li>
   *   <li><code>false</code> - The reference can occur more than once.</li>
   *  </ul>
   */
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Gets the type of the reference defined by the AUTOSAR template.
   * 
   * @param name The declared name of the reference.
   * @return <code>Class</code> defining the reference.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Gets all attribute names.
   * 
   * @return List of all declared names of attributes. 
   */
  private static List<String> s_modelAttributeNames = null;
  public List<String> modelGetAttributeNames()
  {
    // The lazy initialization is unsynchronized. Concurrent first calls only build equal
    // unmodifiable lists.
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName", "timeFailedThreshold", "timePassedThreshold", "timeBasedFdcThresholdStorageValue" });
      s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    }
    
    return s_modelAttributeNames;
  }
  
  /**
   * Gets the attribute selected by name.
   * 
   * @param name Name of attribute to be retrieved.
   * @return List of attribute values. The list is empty, if the attribute is invalid, it has exactly one entry for valid single value attributes.
   */
  public List<Object> modelGetAttribute(String name)
  {
    // An invalid attribute yields an empty list, a valid one a list with exactly one element.
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "category":
      {
        if (isCategoryValid())
          results.add(getCategory());
        break;
      }
      case "uuid":
      {
        if (isUuidValid())
          results.add(getUuid());
        break;
      }
      case "shortName":
      {
        if (isShortNameValid())
          results.add(getShortName());
        break;
      }
      case "timeFailedThreshold":
      {
        if (isTimeFailedThresholdValid())
          results.add(getTimeFailedThreshold());
        break;
      }
      case "timePassedThreshold":
      {
        if (isTimePassedThresholdValid())
          results.add(getTimePassedThreshold());
        break;
      }
      case "timeBasedFdcThresholdStorageValue":
      {
        if (isTimeBasedFdcThresholdStorageValueValid())
          results.add(getTimeBasedFdcThresholdStorageValue());
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    return results;
  }
  
  /**
   * Gets all valid attributes.
   * 
   * @return List of attribute values.
   */
  public List<Object> modelGetAttributes()
  {
    // Invalid attributes are skipped, so a value's position in this list does not identify its
    // attribute.
    List<Object> results = new LinkedList<Object>();
    
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    if (isShortNameValid())
      results.add(getShortName());
    if (isTimeFailedThresholdValid())
      results.add(getTimeFailedThreshold());
    if (isTimePassedThresholdValid())
      results.add(getTimePassedThreshold());
    if (isTimeBasedFdcThresholdStorageValueValid())
      results.add(getTimeBasedFdcThresholdStorageValue());
    
    return results;
  }

 /**
  * Sets an attribute value.
  * 
  * @param name Name of attribute to set.
  * @param value Attribute value to set.
  */
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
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
      case "shortName":
      {
        setShortName((String)value);
        break;
      }
      case "timeFailedThreshold":
      {
        // The value must be a Double. An Integer fails with ClassCastException, and null fails on
        // unboxing with NullPointerException.
        setTimeFailedThreshold((Double)value);
        break;
      }
      case "timePassedThreshold":
      {
        setTimePassedThreshold((Double)value);
        break;
      }
      case "timeBasedFdcThresholdStorageValue":
      {
        setTimeBasedFdcThresholdStorageValue((Double)value);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Resets an attribute value.
   * 
   * @param name Name of attribute to reset.
   * @param value Attribute value to reset.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored, and the named attribute is simply invalidated.
    switch(name)
    {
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
      case "shortName":
      {
        setShortNameInvalid();
        break;
      }
      case "timeFailedThreshold":
      {
        setTimeFailedThresholdInvalid();
        break;
      }
      case "timePassedThreshold":
      {
        setTimePassedThresholdInvalid();
        break;
      }
      case "timeBasedFdcThresholdStorageValue":
      {
        setTimeBasedFdcThresholdStorageValueInvalid();
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Checks whether the attribute can have only one value.
   * 
   * @param name Attribute's name.
   * @return <code>true</code> if the attribute has only one value, <code>false</code> otherwise.
   */
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "category":
      {
        return true;
      }
      case "uuid":
      {
        return true;
      }
      case "shortName":
      {
        return true;
      }
      case "timeFailedThreshold":
      {
        return true;
      }
      case "timePassedThreshold":
      {
        return true;
      }
      case "timeBasedFdcThresholdStorageValue":
      {
        return true;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Gets the type of the attribute defined by the AUTOSAR template.
   * 
   * @param name The name of the attribute.
   * @return <code>Class</code> defining the attribute.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      case "category":
      {
        return String.class;
      }
      case "uuid":
      {
        return String.class;
      }
      case "shortName":
      {
        return String.class;
      }
      case "timeFailedThreshold":
      {
        return double.class;
      }
      case "timePassedThreshold":
      {
        return double.class;
      }
      case "timeBasedFdcThresholdStorageValue":
      {
        return double.class;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
  * Verifies the current object.
  *
  * <p>The method checks with the given verifier if the current object is valid.
  *
  * @param verifier Verifier or <code>null</code>. A missing verifier is reported in <code>status</code>.
  * @param recursive
  *    <ul>
  *     <li><code>true</code> checks all child elements recursively.</li>
  *     <li><code>false</code> skips tests for all child elements.</li>
  *    </ul>
  * @param status operation status or <code>null</code>.
  */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // verifier is set and of correct type
    if ( verifier instanceof AbstractVerifier )
    {
       // The superclass checks run before the checks specific to this type.
       super.verify( verifier, recursive, status );
      ((AbstractVerifier)verifier).verifyDiagEventDebounceTimeBased( this, status );
    }
    else if ( verifier == null )
    {
      // Without a status object, a missing or incompatible verifier is ignored silently.
      if ( status != null )
        status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagEventDebounceTimeBased" ) );
    }
    else
    {
      if ( status != null )
      {
           status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), 
                                                                               "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagEventDebounceTimeBased" ) );
      }
    }
  }
  
  /*****************************************************************************
   * Custom attributes
   *****************************************************************************/
  /**
   * Gets locally known custom attribute definitions.
   *
   * @return A map of attribute definitions of this entity type.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and this entity's name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagEventDebounceTimeBased");
  }

  /**
   * Gets custom attribute definition specified by its name.
   *
   * @param attributeName Name of the wanted attribute definition
   * @return Attribute definition as provided by the registry.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagEventDebounceTimeBased", attributeName);
  }
}
