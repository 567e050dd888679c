package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagFunctionIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.AbstractCpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * <p>Implementation of {@link ICpSwClusterResourceToDiagFunctionIdMapping}.</p>
 */
public class CpSwClusterResourceToDiagFunctionIdMapping extends AbstractDiagnosticMapping implements IPersistentEntity, IIdentifiableClassEntity, ICpSwClusterResourceToDiagFunctionIdMapping, IConstants, IModelElementNames
{
  /**
   * Don't use this constructor! It is only for framework internal use.
   */
  protected CpSwClusterResourceToDiagFunctionIdMapping()
  {
    // Used by newInstance to make a blank entity; only the UUID is set, to a fresh random value,
    // and the short name stays unset.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * <p>Constructs a new CpSwClusterResourceToDiagFunctionIdMapping.</p>
   * @param shortName the short name of the {@link CpSwClusterResourceToDiagFunctionIdMapping} (IIdentifiable).
   */
  public CpSwClusterResourceToDiagFunctionIdMapping(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$

    setShortName(shortName);
    // Every entity built this way gets its own random UUID, which dbSave writes as the uuid column
    // next to the short name.
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Reports the public interface rather than this implementation class, so callers that compare
    // entity kinds see ICpSwClusterResourceToDiagFunctionIdMapping.
    return ICpSwClusterResourceToDiagFunctionIdMapping.class;
  }

  /** <p>Discriminator value in database. This is important for unique identification of the correct table row.</p> */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CpSwClusterResourceToDiagFunctionIdMapping.class);
  
  /**
   * <p>Constructs a new CpSwClusterResourceToDiagFunctionIdMapping.</p>
   * @param tresosDB the {@link TresosDB}.
   * @param id the id in the database.
   * @deprecated Use {@link DatabaseAccessor#getPersistentEntityCache()}.getEntity(...) instead. <i>not part of the API</i>
   */
  @Deprecated
  public CpSwClusterResourceToDiagFunctionIdMapping(TresosDB tresosDB, long id)
  {
    // Called by reflection from dbClassLoadCreateClassCpSwClusterResourceToDiagFunctionIdMapping
    // when the query carried no attribute columns; both fields must be set before dbLoad, which
    // runs its own select by this id.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * <p>Constructs a new CpSwClusterResourceToDiagFunctionIdMapping.</p>
   * @param tresosDB the {@link TresosDB}.
   * @param id the id in the database.
   * @param result the {@link ResultSet} to read the data from.
   * @param attributes the names of the attributes contained in the {@link ResultSet}.
   * @deprecated Use {@link DatabaseAccessor#getPersistentEntityCache()}.getEntity(...) instead. <i>not part of the API</i>
   */
  @Deprecated
  public CpSwClusterResourceToDiagFunctionIdMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Called by reflection when the caller's query already returned the attribute columns; dbLoad
    // reads them from the current row of result instead of querying again.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * <p>Sets and adds the {@link CpSwClusterResourceToDiagFunctionIdMapping} to the database.</p>
   * 
   * {@inheritDoc}
   *
   * @param tresosDB the new {@link TresosDB}.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Attaching again to the TresosDB already held does nothing; only a different database is
    // passed on to the superclass.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * <p>Loads all instances of the class and it subclasses from the database.</p>
   * 
   * @param tresosDB the {@link TresosDB} to load from.
   * @param recurse recurse to sub elements (atp splitables).
   * @return the loaded entities.
   * @throws TresosDBException an {@link IAPIOperationStatus} error providing error details is thrown.
   */
  public static LinkedHashSet<ICpSwClusterResourceToDiagFunctionIdMapping> dbClassLoadCpSwClusterResourceToDiagFunctionIdMapping(
    TresosDB tresosDB,
    boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under this name and built only on first use, so
    // later calls reuse the same prepared statement.
    PreparedStatement selectIds = accessor.getPreparedStatement("CpSwClusterResourceToDiagFunctionIdMapping_selectIds"); //$NON-NLS-1$
    
    if (selectIds == null)
    {
      // Built with the table, ID and type column names and no attribute list; because attributes
      // is then null below, each row is created through the (TresosDB, long) constructor, which
      // loads its attributes with a query of its own.
      selectIds = accessor.createPreparedStatement("CpSwClusterResourceToDiagFunctionIdMapping_selectIds", //$NON-NLS-1$
        accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    
    // Passes null attributes and no referring-id list, so the result is every row whose
    // discriminator resolves to this interface or a subtype, in query order.
    return dbClassLoadCpSwClusterResourceToDiagFunctionIdMapping(
      tresosDB,
      selectIds,
      null,
      recurse);
  }

  /**
   * <p>Loads one instance of the class from the database that has the given id.</p>
   * 
   * @param tresosDB the {@link TresosDB} to load from.
   * @param id the id of the element to load. If no element with this id exists null is returned.
   * @param recurse recurse to sub elements (atp splitables).
   * @return the loaded entity.
   * @throws TresosDBException an {@link IAPIOperationStatus} error providing error details is thrown.
   */
  public static ICpSwClusterResourceToDiagFunctionIdMapping dbClassLoadCpSwClusterResourceToDiagFunctionIdMapping(
    TresosDB tresosDB,
    long id,
    boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Builds the single-row select for this call and binds the requested id as its only parameter.
    PreparedStatement selectClassById = accessor.createPreparedStatement("CpSwClusterResourceToDiagFunctionIdMapping_selectClassById", //$NON-NLS-1$
      accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // A failure to bind is queued on the TresosDB instead of thrown, and the caller gets null,
      // just as for a missing row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<ICpSwClusterResourceToDiagFunctionIdMapping> loadedClasses = dbClassLoadCpSwClusterResourceToDiagFunctionIdMapping(
      tresosDB,
      selectClassById,
      null,
      recurse);
    
    // The set holds at most the one matching row; an empty set, from a missing id, a row of
    // another type or a queued query error, yields null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * <p>Loads the instances of the {@link CpSwClusterResourceToDiagFunctionIdMapping} from the database.</p>
   * 
   * @param tresosDB the {@link TresosDB} to load from.
   * @param statement the {@link java.sql.PreparedStatement} to execute.
   * @param attributes the names of the attributes contained in the ResultSet or null.
   *                   If null all attributes defined by the metamodel must be contained in the result.
   * @param recurse recurse to sub elements (atp splitables).
   * @return the loaded instances of {@link CpSwClusterResourceToDiagFunctionIdMapping}.
   */
  public static LinkedHashSet<ICpSwClusterResourceToDiagFunctionIdMapping> dbClassLoadCpSwClusterResourceToDiagFunctionIdMapping(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse)
  {
    // No referring-id pairs are collected on this path.
    return dbClassLoadCpSwClusterResourceToDiagFunctionIdMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs statement and turns each row into an entity. When referingIds is given, each entity is
   * also paired with the value of the result's last column, which dbLoadFunctionIdentifier-style
   * callers treat as the id of the referring row. SQL failures are queued on the TresosDB, not
   * thrown, and whatever was loaded before a failure is still returned.
   */
  public static LinkedHashSet<ICpSwClusterResourceToDiagFunctionIdMapping> dbClassLoadCpSwClusterResourceToDiagFunctionIdMapping(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse,
    List<Pair<Long, ICpSwClusterResourceToDiagFunctionIdMapping>> referingIds)
  {
    LinkedHashSet<ICpSwClusterResourceToDiagFunctionIdMapping> classes = new LinkedHashSet<ICpSwClusterResourceToDiagFunctionIdMapping>();
    
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // The accessor serves as the lock, so the query, the row loop and the cache lookups for one
      // result set do not interleave with other code that synchronizes on the same accessor.
      synchronized (accessor)
      {
        ResultSet result = null;
        
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          // An execution failure is queued and an empty set returned; apart from the queued error,
          // this looks the same as a query with no rows.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if (result == null)
        {
          return classes;
        }
        
        // The column count is read only when pairs are wanted. For example, if a join result has
        // six columns, result.getLong(6) supplies the referring id for every row.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while (result.next())
        {
          ICpSwClusterResourceToDiagFunctionIdMapping entity = dbClassLoadCreateClassCpSwClusterResourceToDiagFunctionIdMapping(
            tresosDB,
            result,
            attributes);
          
          // Rows whose discriminator names a type outside this interface come back as null and are
          // skipped, as are rows that failed to read.
          if (entity == null)
          {
            continue;
          }
          
          classes.add(entity);
          
          if (referingIds != null)
          {
            // The pair is added for every row, even when the entity is already in the set, so
            // referingIds can hold more pairs than the set holds entities: one per referring row.
            referingIds.add(new Pair<Long, ICpSwClusterResourceToDiagFunctionIdMapping>(new Long(result.getLong(columns)), entity));
          }
        }
        
        // Closed inside the lock and before any recursion, so the reference queries below run
        // without this result set open.
        result.close();
      }
      
      // References are loaded after the lock is released and only for the entities gathered here;
      // each call loads the package, both software clusters, the function identifier and the
      // resource.
      if (recurse)
      {
        for (ICpSwClusterResourceToDiagFunctionIdMapping entity : classes)
        {
          ((IPersistentEntity) entity).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      // Any SQL failure, including one from getMetaData or next, is queued, and the partial set is
      // still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }

  /**
   * <p>Loads the instances of the {@link CpSwClusterResourceToDiagFunctionIdMapping} from the database.</p>
   * 
   * @param tresosDB the {@link TresosDB} to load from.
   * @param statement the {@link java.sql.PreparedStatement} to execute.
   * @param attributes the names of the attributes contained in the ResultSet or null.
   *                   If null all attributes defined by the metamodel must be contained in the result.
   * @param recurse recurse to sub elements (atp splitables).
   * @return the loaded instances of {@link CpSwClusterResourceToDiagFunctionIdMapping}.
   */
  public static LinkedHashMap<String, ICpSwClusterResourceToDiagFunctionIdMapping> dbClassLoadIdentifiableCpSwClusterResourceToDiagFunctionIdMapping(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse)
  {
    // Keyed by short name; no referring-id pairs are collected on this path.
    return dbClassLoadIdentifiableCpSwClusterResourceToDiagFunctionIdMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads like the set variant but keys the entities by short name. When two rows share a short
   * name, the later entity replaces the earlier one's value while the key keeps its first
   * position; both still get pairs in referingIds.
   */
  public static LinkedHashMap<String, ICpSwClusterResourceToDiagFunctionIdMapping> dbClassLoadIdentifiableCpSwClusterResourceToDiagFunctionIdMapping(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse,
    List<Pair<Long, ICpSwClusterResourceToDiagFunctionIdMapping>> referingIds)
  {
    LinkedHashMap<String, ICpSwClusterResourceToDiagFunctionIdMapping> classes = new LinkedHashMap<String, ICpSwClusterResourceToDiagFunctionIdMapping>();
    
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
        
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while (result.next())
        {
          ICpSwClusterResourceToDiagFunctionIdMapping entity = dbClassLoadCreateClassCpSwClusterResourceToDiagFunctionIdMapping(
            tresosDB,
            result,
            attributes);
          
          if (entity == null)
          {
            continue;
          }
          
          classes.put(entity.getShortName(), entity);
          
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, ICpSwClusterResourceToDiagFunctionIdMapping>(new Long(result.getLong(columns)), entity));
          }
        }
        
        result.close();
      }
      
      if (recurse)
      {
        for (ICpSwClusterResourceToDiagFunctionIdMapping entity : classes.values())
        {
          ((IPersistentEntity) entity).dbLoadReferenced();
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
   * Turns the current row into an entity. Column 1 is the id and column 2 the discriminator, which
   * the factory resolves to a class. The cache is checked first, so each database row maps to a
   * single in-memory instance.
   */
  private static ICpSwClusterResourceToDiagFunctionIdMapping dbClassLoadCreateClassCpSwClusterResourceToDiagFunctionIdMapping(
    TresosDB tresosDB,
    ResultSet result,
    List<String> attributes)
    throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      
      // A discriminator the factory does not know, or one naming a type that does not implement
      // this interface, is not an error here; the method returns null and the row is skipped.
      if (type == null || !ICpSwClusterResourceToDiagFunctionIdMapping.class.isAssignableFrom(type))
      {
        return null;
      }

      // The cache is queried with AbstractDiagnosticCommonElement as the type, matching the shared
      // table that all these element kinds are stored in.
      ICpSwClusterResourceToDiagFunctionIdMapping entity = (ICpSwClusterResourceToDiagFunctionIdMapping) accessor.getPersistentEntityCache().getEntity(
        AbstractDiagnosticCommonElement.class,
        id);
      
      if (entity == null)
      {
        try
        {
          // With no attribute list the row has no attribute columns, so the id-only constructor is
          // used and it loads the attributes itself; otherwise the row's columns are reused and no
          // second query is issued.
          if (attributes == null)
          {
            // The constructor is looked up on the resolved class, so a subtype named by the
            // discriminator is built as that subtype, provided it declares this constructor as
            // public.
            Constructor<?> ctor = type.getConstructor(new Class[] { TresosDB.class, long.class });
            entity = (ICpSwClusterResourceToDiagFunctionIdMapping) ctor.newInstance(new Object[] { tresosDB, id });
          }
          else
          {
            Constructor<?> ctor = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
            entity = (ICpSwClusterResourceToDiagFunctionIdMapping) ctor.newInstance(new Object[] { tresosDB, id, result, attributes });
          }
          
          // Registering the entity in the cache right after construction makes later loads of the
          // same id return this instance instead of building another.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
        }
        catch (Exception e)
        {
          // Any reflection failure, including an exception thrown inside the constructor, ends the
          // whole load with an unchecked exception rather than a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
      
      return entity;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    // With no result set, dbLoad queries the row itself by m_dbId.
    return dbLoad(null, null);
  }

  /**
   * <p>Loads the attributes from the database.</p>
   * 
   * @param result optional the {@link ResultSet} to read the data from.
   * @param attributes optional the names of the attributes contained in the {@link ResultSet}.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // Both checks throw rather than queue an error, since there is no row to read without an id
    // and no accessor without a database; a negative id marks an entity that has no row.
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
    }
    
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized (accessor)
    {
      boolean ownQuery = false;
      
      // A caller's result set is used only when the attribute names come with it; otherwise both
      // are replaced by a fresh query for this id with the fixed list of three attributes, and the
      // cursor is moved to the first row here.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("CpSwClusterResourceToDiagFunctionIdMapping_selectClassSingleAttributes"); //$NON-NLS-1$
        String[] attrs = new String[] { "category", "uuid", "shortName" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement(
              "CpSwClusterResourceToDiagFunctionIdMapping_selectClassSingleAttributes", //$NON-NLS-1$
              accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
          
          // attributes is reassigned so that the column lookups below work the same way for a
          // caller's result and for this method's own.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          
          // When no row exists for m_dbId, the method returns false without queuing an error.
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
        // Column 2 holds the discriminator; a row stored for another type is reported as
        // INVALID_TYPE, and nothing is copied into this entity.
        String discriminator = result.getString(2);
        
        if (! DB_DISCRIMINATOR_VALUE.equals(discriminator))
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
        // dbSave returns at once while m_dbLoop is true, so any save reached through the setters
        // below writes nothing while values are being read; the finally block clears the flag even
        // when a read fails.
        m_dbLoop = true;
        int idx;
        
        // Attribute columns start at 3, after ID and discriminator, in the order of attributes;
        // with the list category, uuid, shortName this gives columns 3, 4 and 5.
        idx = attributes.indexOf("category") + 3; //$NON-NLS-1$
        
        // When the metadata reports the column type as java.sql.Types.NULL, the attribute is
        // marked invalid; for any other type the string value is copied.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        
        idx = attributes.indexOf("uuid") + 3; //$NON-NLS-1$
        
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        
        idx = attributes.indexOf("shortName") + 3; //$NON-NLS-1$
        
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        
        // Only a result set opened by this method is closed; a caller's result set stays open for
        // the caller to advance or close.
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
        m_dbLoop = false;
      }
      // Reached only after the attribute columns were read without error; every failure above
      // returns before this point.
      m_customAttributes = null;
    }
    
    return true;
  }

  @Override
  public void dbLoadReferenced()
    throws TresosDBException
  {
    // Loads each reference without recursion. For the function identifier and the resource, a load
    // reads the relation for all mappings at once, and the cache's loaded mark makes later calls
    // skip the query.
    dbLoadARPackage(false);
    dbLoadProviderSoftwareCluster(false);
    dbLoadRequesterSoftwareCluster(false);
    dbLoadFunctionIdentifier(false);
    dbLoadCpSoftwareClusterResource(false);
  }

  @Override
  public void dbSave()
    throws TresosDBException
  {
    // An entity that was never added to a database has no TresosDB to save into, so this plain
    // dbSave does nothing for it; dbSave(TresosDB) is the call that adds it.
    if (m_tresosDB == null || m_dbId < 0)
    {
      return;
    }
    
    // Passing null keeps the current database and, because m_dbId is not negative here, reaches
    // the update path below instead of the early return used for an explicit database.
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
 
  @Override
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    // Suppresses saves while dbLoad is copying column values into this entity.
    if (m_dbLoop)
    {
      return;
    }

    // A persistent entity cannot move to another database; an unsaved one may be given any
    // TresosDB.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
    }
    
    // refs must share at least one bit with DB_SAVE_BOTH. An explicit database on an already
    // persistent entity returns without writing unless the call asks for associations only.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
    }
    else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }

    // From here on, tresosDB and m_tresosDB name the same database; a first save binds the entity
    // to the one passed in.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    
    IEntity parentEntity = (IEntity) modelGetParent();
    
    // The parent, found through the package reference, must already belong to the same database,
    // so a parent has to be saved before the mappings it contains.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun and committed here only when the caller has none; otherwise every
    // write joins the caller's transaction, and committing is left to the caller.
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // The reference writers shown in this class write only for a persistent mapping, so the
      // associations-only pass needs an existing row.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
        }
        
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
        dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
        dbSaveFunctionIdentifier(DB_SAVE_ASSOCIATIONS);
        dbSaveCpSoftwareClusterResource(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CpSwClusterResourceToDiagFunctionIdMapping_insertSingleAttributes"); //$NON-NLS-1$
        
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement(
              "CpSwClusterResourceToDiagFunctionIdMapping_insertSingleAttributes", //$NON-NLS-1$
              accessor.createInsertRow(
                "DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                "DiagnosticCommonElement_Type", //$NON-NLS-1$
                new String[] { "category", "uuid", "shortName" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }

          // Insert parameters are 1 discriminator, 2 category, 3 uuid and 4 shortName; an invalid
          // attribute is bound as SQL NULL, so an entity with only a short name and UUID binds
          // NULL to parameter 2.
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

          // An insert that does not report exactly one row queues an error and returns before the
          // commit, so the finally block rolls back a transaction begun here, and m_dbId stays
          // negative.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
            return;
          }
      
          // The new id is read right after the insert, on the same accessor; from here on, the
          // non-negative m_dbId marks the entity as stored.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes and the cache entry come after the row, since both use the id just
        // assigned.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);

        // References depend on the refs bits only on this insert path; the update path below
        // writes the attributes only.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
          dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
          dbSaveFunctionIdentifier(DB_SAVE_ASSOCIATIONS);
          dbSaveCpSoftwareClusterResource(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CpSwClusterResourceToDiagFunctionIdMapping_updateSingleAttributes"); //$NON-NLS-1$
        
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement(
              "CpSwClusterResourceToDiagFunctionIdMapping_updateSingleAttributes", //$NON-NLS-1$
              accessor.createUpdateRow(
                "DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                "ID", //$NON-NLS-1$
                "DiagnosticCommonElement_Type", //$NON-NLS-1$
                new String[] { "category", "uuid", "shortName" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }

          // The update binds the same first four parameters as the insert, discriminator included,
          // and adds the row id as parameter 5 to select the row.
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

          updateSingleAttributes.setLong(5, m_dbId);

          // Any count other than one updated row is queued, and a transaction begun here is rolled
          // back by the finally block.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement")); //$NON-NLS-1$ //$NON-NLS-2$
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
      {
        // Reached only when no step returned early, so this commit covers the whole save.
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // A transaction this method began that is still open here, after an early return or an
      // exception, is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete()
    throws TresosDBException
  {
    // Deleting an entity that has no row does nothing.
    if (! dbIsPersistent())
    {
      return;
    }
    
    // References are cleared first, so their ID columns are nulled while the row still exists; the
    // package reference is cleared last.
    unsetAllProviderSoftwareCluster();
    unsetAllRequesterSoftwareCluster();
    unsetAllFunctionIdentifier();
    unsetAllCpSoftwareClusterResource();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (! dbIsPersistent())
    {
      return;
    }
    // Custom attributes are deleted before the row they belong to.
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
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CpSwClusterResourceToDiagFunctionIdMapping_removeSingleAttributes"); //$NON-NLS-1$
        
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement(
            "CpSwClusterResourceToDiagFunctionIdMapping_removeSingleAttributes", //$NON-NLS-1$
            accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        // The delete matches only the ID column. A failure is queued, but the method still
        // commits, drops the cache entry and detaches the entity.
        removeSingleAttributes.setLong(1, m_dbId);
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
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }

    // The cache removal and the reset of m_tresosDB and m_dbId run even after a queued failure, so
    // a later dbSave(TresosDB) treats the entity as unsaved and inserts a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Returns the shared factory instance; getCustomAttributeDefinitions uses it to find the model
    // type.
    return TresosDBFactory.getInstance();
  }
  
  /**
   * The referenced function identifier, or null for none. dbLoadFunctionIdentifier fills it
   * lazily, and the set methods keep it in step with the row's ID column.
   */
  private IDiagnosticFunctionIdentifier m_functionIdentifier = null;
  /**
   * The referenced software cluster resource, or null for none; it is loaded and written like the
   * function identifier, through its own column and flag.
   */
  private ICpSoftwareClusterResource m_cpSoftwareClusterResource = null;

  /**
   * <i>not part of the API</i>
   * @param functionIdentifier the {@link IDiagnosticFunctionIdentifier} is loaded from the database.
   */
  protected void setFunctionIdentifier_(IDiagnosticFunctionIdentifier functionIdentifier)
  { 
    // Goes through the public setter, so all of its checks and database writes apply.
    setFunctionIdentifier(functionIdentifier);
  }

  /**
   * <i>not part of the API</i>
   * @return the {@link IDiagnosticFunctionIdentifier} is loaded from the database.
   */
  protected DiagnosticFunctionIdentifier getFunctionIdentifier_()
  {
    // Loads the reference and drops a deleted target before the cast; the cast fails with
    // ClassCastException for any other implementation of the interface.
    dbLoadFunctionIdentifier(false);
    checkFunctionIdentifier();
    return (DiagnosticFunctionIdentifier) m_functionIdentifier;
  }

  @Override
  public void setFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier)
    throws TresosDBException
  { 
    // Loading first makes the comparison and the unset below act on the value stored in the
    // database, not on a field that was never read.
    dbLoadFunctionIdentifier(false);
    
    // Setting the same instance again writes nothing.
    if (m_functionIdentifier == functionIdentifier)
    {
      return;
    }
    
    // The check runs before anything changes, so a rejected value leaves the old reference in
    // place.
    checkSetFunctionIdentifier(functionIdentifier);

    if (m_functionIdentifier != null)
    {
      // Nulls the old column value and resets the written flag, so the write below is not skipped.
      dbUnsetFunctionIdentifier(m_functionIdentifier);
    }
    
    m_functionIdentifier = functionIdentifier;

    // For a mapping without a row only the field changes; dbSaveFunctionIdentifier writes the
    // column during dbSave.
    if (m_functionIdentifier != null)
    {
      dbSetFunctionIdentifier(m_functionIdentifier);
    }
  }
  
  private void checkSetFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier)
    throws TresosDBException
  {
    if (functionIdentifier == null)
    {
      // null is always accepted, since the reference is optional.
      return;
    }

    // A side without a database is accepted; only two different TresosDB instances are rejected.
    if (dbGetTresosDB() != null
        && functionIdentifier.dbGetTresosDB() != null 
        && dbGetTresosDB() != functionIdentifier.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }

  protected void unsetAllFunctionIdentifier()
    throws TresosDBException
  {
    // Used by dbDelete, so clearing the reference nulls its column before the row is removed.
    setFunctionIdentifier(null);
  }

  @Override
  public IDiagnosticFunctionIdentifier getFunctionIdentifier()
    throws TresosDBException
  {
    dbLoadFunctionIdentifier(false);

    // A target that has since been deleted is cleared here, so this getter can issue a database
    // update.
    checkFunctionIdentifier();
    return m_functionIdentifier;
  }

  @Override
  public IDiagnosticFunctionIdentifier getValidFunctionIdentifier()
    throws TresosDBException
  {
    // isFunctionIdentifierValid loads the reference and drops a deleted target first, so a
    // reference to a deleted target counts as missing and this throws.
    if (!isFunctionIdentifierValid())
    {
      throw newInvalidQueryException("FunctionIdentifier"); //$NON-NLS-1$
    }  
    
    return getFunctionIdentifier();
  }

  @Override
  public boolean isFunctionIdentifierValid()
    throws TresosDBException
  {
    dbLoadFunctionIdentifier(false) ;

    checkFunctionIdentifier();
    return m_functionIdentifier != null;
  }

  @Override
  public boolean isFunctionIdentifierOptional()
  {
    // The reference may be absent, which is why getFunctionIdentifier returns null rather than
    // throwing.
    return true;
  }

  private void checkFunctionIdentifier()
    throws TresosDBException
  {
    // Changes only a persistent mapping that holds a target which is no longer persistent; an
    // unsaved mapping keeps the field as set.
    if (dbIsPersistent()
        && m_functionIdentifier != null 
        && ! m_functionIdentifier.dbIsPersistent())
    {
      // Going through the setter nulls the column, if it was written, and clears the flag.
      setFunctionIdentifier(null);
    }
  }  

  private void dbSetFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier)
    throws TresosDBException
  {
    dbSetFunctionIdentifier(functionIdentifier, DB_SAVE_BOTH);
  }  
  
  /**
   * True while the row's FunctionIdentifier_ID column is known to hold m_functionIdentifier's id;
   * it stops repeated updates and tells the unset path whether there is anything to null.
   */
  private boolean m_dbIsSetFunctionIdentifier = false;
  
  private void dbSetFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier, int ref)
    throws TresosDBException
  {
    // Nothing is written for an unsaved mapping; m_functionIdentifier alone holds the reference
    // until dbSave.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
        // A persistent mapping may point only at a persistent target, since the column stores the
        // target's id; the message names this mapping's nearest identifiable path.
        if (! functionIdentifier.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "CpSwClusterResourceToDiagFunctionIdMapping", //$NON-NLS-1$
              "functionIdentifier", //$NON-NLS-1$
              getNearestIdentifiableAsPath(),
              "IDiagnosticFunctionIdentifier")); //$NON-NLS-1$
        }
        else
        {
          // Skipped when the column already holds the value, so repeated saves issue no update.
          if (!m_dbIsSetFunctionIdentifier)
          {
            long otherId = functionIdentifier.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("CpSwClusterResourceToDiagFunctionIdMapping_dbSetFunctionIdentifier"); //$NON-NLS-1$

            try
            {
              if (query == null)
              {
                query = accessor.createPreparedStatement(
                  "CpSwClusterResourceToDiagFunctionIdMapping_dbSetFunctionIdentifier", //$NON-NLS-1$
                  accessor.createUpdateRow(
                    "DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                    "ID", //$NON-NLS-1$
                    null,
                    new String[] { "CpSwClusterResourceToDiagFunctionIdMapping_FunctionIdentifier_ID" })); //$NON-NLS-1$
              }

              // The same named statement serves set and unset: parameter 1 is the new column value
              // and parameter 2 this mapping's row id. For example, target id 42 on row 7 stores
              // 42 in row 7's FunctionIdentifier_ID column.
              query.setLong(1, otherId);
              query.setLong(2, m_dbId);
              dbExecuteUpdate(query);
              // The flag is set only after the update returns; a failure is queued and leaves the
              // flag false, so a later save tries again.
              m_dbIsSetFunctionIdentifier = true;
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
  }  
  
  private void dbUnsetFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier)
  {
    // A column is nulled in the database only if this entity wrote it or found it set while
    // loading.
    if (dbIsPersistent() && m_dbIsSetFunctionIdentifier)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("CpSwClusterResourceToDiagFunctionIdMapping_dbSetFunctionIdentifier"); //$NON-NLS-1$

        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement(
              "CpSwClusterResourceToDiagFunctionIdMapping_dbSetFunctionIdentifier", //$NON-NLS-1$
              accessor.createUpdateRow(
                "DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                "ID", //$NON-NLS-1$
                null,
                new String[] { "CpSwClusterResourceToDiagFunctionIdMapping_FunctionIdentifier_ID" })); //$NON-NLS-1$
          }
          
          // SQL NULL of type INTEGER clears the column for this row.
          query.setNull(1, java.sql.Types.INTEGER);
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
    
    // Cleared in every case, including for an unsaved mapping and after a queued failure.
    m_dbIsSetFunctionIdentifier = false;
  }
  
  /**
   * Loads the function identifier reference of every mapping in one join, not just this one's,
   * then marks the relation loaded in the cache under this type and a fixed numeric key, so later
   * calls skip the query unless recurse is true.
   */
  protected void dbLoadFunctionIdentifier(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor)
      {
        // recurse forces a reload even after the relation was marked loaded.
        if (recurse || !cache.isLoaded(this.dbGetType(), 176))
        {
          // This one list both builds the join's attribute columns and tells the loader their
          // names, so the two cannot drift apart.
          List<String> dbLoadAttributesFunctionIdentifier = Arrays.asList(new String[] {
            "category", //$NON-NLS-1$
            "uuid", //$NON-NLS-1$
            "shortName" //$NON-NLS-1$
          });

          PreparedStatement query = accessor.getPreparedStatement("CpSwClusterResourceToDiagFunctionIdMapping_dbLoadFunctionIdentifier"); //$NON-NLS-1$

          try
          {
            if (query == null)
            {
              // The loop below treats the first value of each pair, taken from the result's last
              // column, as the id of a mapping row that refers to the loaded target.
              query = accessor.createPreparedStatement(
                "CpSwClusterResourceToDiagFunctionIdMapping_dbLoadFunctionIdentifier", //$NON-NLS-1$
                accessor.createSelectIdsFromJoin(
                  "DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                  "ID", //$NON-NLS-1$
                  "DiagnosticCommonElement_Type", //$NON-NLS-1$
                  "DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                  "ID", //$NON-NLS-1$
                  "CpSwClusterResourceToDiagFunctionIdMapping_FunctionIdentifier_ID", //$NON-NLS-1$
                  dbLoadAttributesFunctionIdentifier.toArray(new String[dbLoadAttributesFunctionIdentifier.size()])));
            }

            List<Pair<Long, IDiagnosticFunctionIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticFunctionIdentifier>>();
            
            DiagnosticFunctionIdentifier.dbClassLoadDiagnosticFunctionIdentifier(
              m_tresosDB,
              query,
              dbLoadAttributesFunctionIdentifier,
              recurse,
              referencedIds);
            
            // Cleared before the pairs are applied, so this mapping ends with no reference when no
            // row refers from it.
            m_functionIdentifier = null;
            
            // At most one full load of all mappings per call: the first mapping missing from the
            // cache triggers it, and later misses are looked up in the cache only.
            boolean isDbClassLoadCpSwClusterResourceToDiagFunctionIdMapping = false;
            
            for (Pair<Long, IDiagnosticFunctionIdentifier> referencedId : referencedIds)
            {
              long id = referencedId.getFirst();
              ICpSwClusterResourceToDiagFunctionIdMapping other = (ICpSwClusterResourceToDiagFunctionIdMapping) cache.getEntity(this.dbGetType(), id);
              
              if (other == null && !isDbClassLoadCpSwClusterResourceToDiagFunctionIdMapping)
              {
                dbClassLoadCpSwClusterResourceToDiagFunctionIdMapping(m_tresosDB, false);
                isDbClassLoadCpSwClusterResourceToDiagFunctionIdMapping = true;
                other = (ICpSwClusterResourceToDiagFunctionIdMapping) cache.getEntity(this.dbGetType(), id);
              }
              
              // The fields are set directly on each referring mapping, bypassing the setter, and
              // the written flag is set because the value came from the column.
              if (other instanceof CpSwClusterResourceToDiagFunctionIdMapping)
              {
                ((CpSwClusterResourceToDiagFunctionIdMapping) other).m_functionIdentifier = referencedId.getLast();
                ((CpSwClusterResourceToDiagFunctionIdMapping) other).m_dbIsSetFunctionIdentifier = true;
              }
            }
            
            // Marked loaded even when no row refers to a target, so an empty relation is not
            // queried again.
            cache.setLoaded(this.dbGetType(), 176);
          }
          catch (TresosDBException e)
          {
            // A TresosDBException here is queued, and the relation stays unmarked, so the next
            // access queries again.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveFunctionIdentifier(int ref)
    throws TresosDBException
  {
    // Called from dbSave's reference steps; writes the column only for a persistent mapping that
    // holds a reference, and only while the flag shows it as not yet written.
    if (dbIsPersistent() && m_functionIdentifier != null)
    {
      dbSetFunctionIdentifier(m_functionIdentifier, ref);
    }
  }

  /**
   * <i>not part of the API</i>
   * @param cpSoftwareClusterResource the {@link ICpSoftwareClusterResource} is loaded from the database.
   */
  protected void setCpSoftwareClusterResource_(ICpSoftwareClusterResource cpSoftwareClusterResource)
  { 
    // Goes through setCpSoftwareClusterResource, so its database checks and column writes apply.
    setCpSoftwareClusterResource(cpSoftwareClusterResource);
  }

  /**
   * <i>not part of the API</i>
   * @return the {@link ICpSoftwareClusterResource} is loaded from the database.
   */
  protected AbstractCpSoftwareClusterResource getCpSoftwareClusterResource_()
  {
    dbLoadCpSoftwareClusterResource(false);
    checkCpSoftwareClusterResource();
    // Cast to AbstractCpSoftwareClusterResource, so a resource of another implementation fails
    // here with ClassCastException.
    return (AbstractCpSoftwareClusterResource) m_cpSoftwareClusterResource;
  }

  @Override
  public void setCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource)
    throws TresosDBException
  { 
    // Reads the stored reference first, so that the equality test and the unset of the old value
    // see the database state.
    dbLoadCpSoftwareClusterResource(false);
    
    if (m_cpSoftwareClusterResource == cpSoftwareClusterResource)
    {
      return;
    }
    
    // Validation happens before any column or field changes.
    checkSetCpSoftwareClusterResource(cpSoftwareClusterResource);

    if (m_cpSoftwareClusterResource != null)
    {
      // Nulls the old column value and clears m_dbIsSetCpSoftwareClusterResource, so the write
      // below is not skipped.
      dbUnsetCpSoftwareClusterResource(m_cpSoftwareClusterResource);
    }
    
    m_cpSoftwareClusterResource = cpSoftwareClusterResource;

    // An unsaved mapping keeps the value in memory only; dbSaveCpSoftwareClusterResource writes it
    // once the row exists.
    if (m_cpSoftwareClusterResource != null)
    {
      dbSetCpSoftwareClusterResource(m_cpSoftwareClusterResource);
    }
  }
  
  private void checkSetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource)
    throws TresosDBException
  {
    if (cpSoftwareClusterResource == null)
    {
      return;
    }

    // Rejected only when both sides already belong to different TresosDB instances.
    if (dbGetTresosDB() != null
        && cpSoftwareClusterResource.dbGetTresosDB() != null 
        && dbGetTresosDB() != cpSoftwareClusterResource.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }

  protected void unsetAllCpSoftwareClusterResource()
    throws TresosDBException
  {
    // dbDelete calls this to null the column while the row still exists.
    setCpSoftwareClusterResource(null);
  }

  @Override
  public ICpSoftwareClusterResource getCpSoftwareClusterResource()
    throws TresosDBException
  {
    dbLoadCpSoftwareClusterResource(false);

    // May clear a reference to a resource that was deleted, which updates the row.
    checkCpSoftwareClusterResource();
    return m_cpSoftwareClusterResource;
  }

  @Override
  public ICpSoftwareClusterResource getValidCpSoftwareClusterResource()
    throws TresosDBException
  {
    // Throws the model's invalid-query exception when no live resource is referenced.
    if (!isCpSoftwareClusterResourceValid())
    {
      throw newInvalidQueryException("CpSoftwareClusterResource"); //$NON-NLS-1$
    }  
    
    return getCpSoftwareClusterResource();
  }

  @Override
  public boolean isCpSoftwareClusterResourceValid()
    throws TresosDBException
  {
    dbLoadCpSoftwareClusterResource(false) ;

    checkCpSoftwareClusterResource();
    return m_cpSoftwareClusterResource != null;
  }

  @Override
  public boolean isCpSoftwareClusterResourceOptional()
  {
    // Optional, so null from getCpSoftwareClusterResource is a normal state.
    return true;
  }

  private void checkCpSoftwareClusterResource()
    throws TresosDBException
  {
    // Drops the reference only when this mapping is persistent and its resource has left the
    // database.
    if (dbIsPersistent()
        && m_cpSoftwareClusterResource != null 
        && ! m_cpSoftwareClusterResource.dbIsPersistent())
    {
      setCpSoftwareClusterResource(null);
    }
  }  

  private void dbSetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource)
    throws TresosDBException
  {
    dbSetCpSoftwareClusterResource(cpSoftwareClusterResource, DB_SAVE_BOTH);
  }  
  
  /**
   * True while the CpSoftwareClusterResource_ID column is known to hold the current resource's id;
   * loading and a successful write set it, and unset clears it.
   */
  private boolean m_dbIsSetCpSoftwareClusterResource = false;
  
  private void dbSetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
        // A persistent mapping can store only the id of a persistent resource, so an unsaved
        // resource is rejected with CODE_STATE.
        if (! cpSoftwareClusterResource.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "CpSwClusterResourceToDiagFunctionIdMapping", //$NON-NLS-1$
              "cpSoftwareClusterResource", //$NON-NLS-1$
              getNearestIdentifiableAsPath(),
              "ICpSoftwareClusterResource")); //$NON-NLS-1$
        }
        else
        {
          if (!m_dbIsSetCpSoftwareClusterResource)
          {
            long otherId = cpSoftwareClusterResource.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("CpSwClusterResourceToDiagFunctionIdMapping_dbSetCpSoftwareClusterResource"); //$NON-NLS-1$

            try
            {
              if (query == null)
              {
                query = accessor.createPreparedStatement(
                  "CpSwClusterResourceToDiagFunctionIdMapping_dbSetCpSoftwareClusterResource", //$NON-NLS-1$
                  accessor.createUpdateRow(
                    "DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                    "ID", //$NON-NLS-1$
                    null,
                    new String[] { "CpSwClusterResourceToDiagFunctionIdMapping_CpSoftwareClusterResource_ID" })); //$NON-NLS-1$
              }

              // Parameter 1 is the resource id and parameter 2 this mapping's row id; the unset
              // path binds NULL to parameter 1 of the same statement.
              query.setLong(1, otherId);
              query.setLong(2, m_dbId);
              dbExecuteUpdate(query);
              // Set only after a successful update, so a failed write is tried again on the next
              // save.
              m_dbIsSetCpSoftwareClusterResource = true;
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
  }  
  
  private void dbUnsetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource)
  {
    // Does no database work unless a value is known to be in the column.
    if (dbIsPersistent() && m_dbIsSetCpSoftwareClusterResource)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("CpSwClusterResourceToDiagFunctionIdMapping_dbSetCpSoftwareClusterResource"); //$NON-NLS-1$

        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement(
              "CpSwClusterResourceToDiagFunctionIdMapping_dbSetCpSoftwareClusterResource", //$NON-NLS-1$
              accessor.createUpdateRow(
                "DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                "ID", //$NON-NLS-1$
                null,
                new String[] { "CpSwClusterResourceToDiagFunctionIdMapping_CpSoftwareClusterResource_ID" })); //$NON-NLS-1$
          }
          
          // SQL NULL of type INTEGER removes the stored resource id from this row.
          query.setNull(1, java.sql.Types.INTEGER);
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
    
    // Reset in every case, so the next set writes the column again.
    m_dbIsSetCpSoftwareClusterResource = false;
  }
  
  /**
   * Loads the resource reference of all mappings through a join of SYS2_CpSoftwareClusterResource
   * with the mapping rows, built by the abstract resource loader, and marks the relation loaded
   * under its own fixed key.
   */
  protected void dbLoadCpSoftwareClusterResource(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(this.dbGetType(), 177))
        {
          // Resources carry two more attributes than the diagnostic elements, so five names are
          // selected and passed to the loader.
          List<String> dbLoadAttributesCpSoftwareClusterResource = Arrays.asList(new String[] {
            "category", //$NON-NLS-1$
            "uuid", //$NON-NLS-1$
            "shortName", //$NON-NLS-1$
            "globalResourceId", //$NON-NLS-1$
            "isMandatory" //$NON-NLS-1$
          });

          PreparedStatement query = accessor.getPreparedStatement("CpSwClusterResourceToDiagFunctionIdMapping_dbLoadCpSoftwareClusterResource"); //$NON-NLS-1$

          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement(
                "CpSwClusterResourceToDiagFunctionIdMapping_dbLoadCpSoftwareClusterResource", //$NON-NLS-1$
                accessor.createSelectIdsFromJoin(
                  "SYS2_CpSoftwareClusterResource", //$NON-NLS-1$
                  "ID", //$NON-NLS-1$
                  "CpSoftwareClusterResource_Type", //$NON-NLS-1$
                  "DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                  "ID", //$NON-NLS-1$
                  "CpSwClusterResourceToDiagFunctionIdMapping_CpSoftwareClusterResource_ID", //$NON-NLS-1$
                  dbLoadAttributesCpSoftwareClusterResource.toArray(new String[dbLoadAttributesCpSoftwareClusterResource.size()])));
            }

            List<Pair<Long, ICpSoftwareClusterResource>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterResource>>();
            
            AbstractCpSoftwareClusterResource.dbClassLoadAbstractCpSoftwareClusterResource(
              m_tresosDB,
              query,
              dbLoadAttributesCpSoftwareClusterResource,
              recurse,
              referencedIds);
            
            // Reset first, so a mapping with no referring row in the result ends with null.
            m_cpSoftwareClusterResource = null;
            
            boolean isDbClassLoadCpSwClusterResourceToDiagFunctionIdMapping = false;
            
            for (Pair<Long, ICpSoftwareClusterResource> referencedId : referencedIds)
            {
              long id = referencedId.getFirst();
              ICpSwClusterResourceToDiagFunctionIdMapping other = (ICpSwClusterResourceToDiagFunctionIdMapping) cache.getEntity(this.dbGetType(), id);
              
              // A mapping not yet cached causes one full load of all mappings, without recursion,
              // followed by a second cache lookup; the flag limits this to once per call.
              if (other == null && !isDbClassLoadCpSwClusterResourceToDiagFunctionIdMapping)
              {
                dbClassLoadCpSwClusterResourceToDiagFunctionIdMapping(m_tresosDB, false);
                isDbClassLoadCpSwClusterResourceToDiagFunctionIdMapping = true;
                other = (ICpSwClusterResourceToDiagFunctionIdMapping) cache.getEntity(this.dbGetType(), id);
              }
              
              // The instanceof test also skips ids that still resolve to nothing after the full
              // load.
              if (other instanceof CpSwClusterResourceToDiagFunctionIdMapping)
              {
                ((CpSwClusterResourceToDiagFunctionIdMapping) other).m_cpSoftwareClusterResource = referencedId.getLast();
                ((CpSwClusterResourceToDiagFunctionIdMapping) other).m_dbIsSetCpSoftwareClusterResource = true;
              }
            }
            
            // Marked even for an empty result, so the next getter call does not query again unless
            // recurse is requested.
            cache.setLoaded(this.dbGetType(), 177);
          }
          catch (TresosDBException e)
          {
            // The error is queued, and the relation stays unmarked, so a later access retries the
            // join.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveCpSoftwareClusterResource(int ref)
    throws TresosDBException
  {
    // Part of dbSave's reference step; no write happens if nothing is referenced or the column was
    // already written.
    if (dbIsPersistent() && m_cpSoftwareClusterResource != null)
    {
      dbSetCpSoftwareClusterResource(m_cpSoftwareClusterResource, ref);
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists both the package and the AUTOSAR root as parent types, while modelGetParent below
    // resolves only the package.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }

  @Override
  public IClassEntity modelGetParent()
  {
    // The package reference is the only parent source, so a mapping without one reports no parent,
    // and dbSave skips its parent check.
    IClassEntity parent = (IClassEntity) getARPackage();
    
    if (parent != null)
    {
      return parent;
    }
    
    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    // True only when modelGetParent finds a package.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    // Builds a blank entity through the protected constructor, with a new UUID and no short name.
    return new CpSwClusterResourceToDiagFunctionIdMapping();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Returns null for any argument.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // No child names exist: each child lookup by name below ends in the default branch and throws.
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    // A fixed empty list; modelGetChilds instead returns a new mutable empty list on each call.
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results =  new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    String childName = name;
    
    // Every name reaches the default branch, so adding a child always throws CODE_INVALID_TYPE; a
    // null name fails earlier with a NullPointerException from the string switch.
    switch (childName)
    {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
    }
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    String childName = name;
    
    // As with adding, there is no child name to remove, so this always throws.
    switch (childName)
    {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    String childName = name;
    
    // With no child names, asking whether one is single-valued always throws.
    switch (childName)
    {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    String childName = name;
    
    // No child can be ATP splitable because none exists; every name throws.
    switch (childName)
    {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    String childName = name;
    
    // Child ordering has no case to answer, so every name throws.
    switch (childName)
    {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
    }
  }

  /**
   * Lazily built, unmodifiable list of reference names, shared by all instances; see
   * modelGetReferenceNames.
   */
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(String name)
  {
    String childName = name;
    
    switch (childName)
    {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    // Built on first call and then reused; it lists the four references handled by the switches
    // below and does not include the package.
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[] { "providerSoftwareCluster", "requesterSoftwareCluster", "functionIdentifier", "cpSoftwareClusterResource" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    
    return s_modelReferenceNames;
  }

  /**
   * Collects the references that are set, in the order of modelGetReferenceNames and skipping
   * absent ones, so the list has zero to four entries and a position does not identify the
   * reference.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results =  new LinkedList<IClassEntity>();

    if (getProviderSoftwareCluster() != null)
    {
      results.add((IClassEntity) getProviderSoftwareCluster());
    }

    if (getRequesterSoftwareCluster() != null)
    {
      results.add((IClassEntity) getRequesterSoftwareCluster());
    }

    // Each getter is called twice; for the function identifier both calls load the reference and
    // drop a deleted target, so a deleted target is left out.
    if (getFunctionIdentifier() != null)
    {
      results.add((IClassEntity) getFunctionIdentifier());
    }

    if (getCpSoftwareClusterResource() != null)
    {
      results.add((IClassEntity) getCpSoftwareClusterResource());
    }

    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    // Returns a list of zero or one entity for a known name; an unknown name throws
    // CODE_INVALID_TYPE.
    switch (name)
    {
      case "providerSoftwareCluster": //$NON-NLS-1$
      {
        if (getProviderSoftwareCluster() != null)
        {
          results.add((IClassEntity) getProviderSoftwareCluster());
        }
        
        break;
      }
      case "requesterSoftwareCluster": //$NON-NLS-1$
      {
        if (getRequesterSoftwareCluster() != null)
        {
          results.add((IClassEntity) getRequesterSoftwareCluster());
        }
        
        break;
      }
      case "functionIdentifier": //$NON-NLS-1$
      {
        if (getFunctionIdentifier() != null)
        {
          results.add((IClassEntity) getFunctionIdentifier());
        }
        
        break;
      }
      case "cpSoftwareClusterResource": //$NON-NLS-1$
      {
        if (getCpSoftwareClusterResource() != null)
        {
          results.add((IClassEntity) getCpSoftwareClusterResource());
        }
        
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
      }
    }

    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // None of the four references is ATP splitable.
    switch (name)
    {
      case "providerSoftwareCluster": //$NON-NLS-1$
      {
        return false;
      }
      case "requesterSoftwareCluster": //$NON-NLS-1$
      {
        return false;
      }
      case "functionIdentifier": //$NON-NLS-1$
      {
        return false;
      }
      case "cpSoftwareClusterResource": //$NON-NLS-1$
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
      }
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    // All four references report true.
    switch (name)
    {
      case "providerSoftwareCluster": //$NON-NLS-1$
      {
        return true;
      }
      case "requesterSoftwareCluster": //$NON-NLS-1$
      {
        return true;
      }
      case "functionIdentifier": //$NON-NLS-1$
      {
        return true;
      }
      case "cpSoftwareClusterResource": //$NON-NLS-1$
      {
        return true;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
      }
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    // Each reference holds one entity at most, so every known name returns false.
    switch (name)
    {
      case "providerSoftwareCluster": //$NON-NLS-1$
      {
        return false;
      }
      case "requesterSoftwareCluster": //$NON-NLS-1$
      {
        return false;
      }
      case "functionIdentifier": //$NON-NLS-1$
      {
        return false;
      }
      case "cpSoftwareClusterResource": //$NON-NLS-1$
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
      }
    }
  }
  
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    // Each case checks the entity's interface before calling the typed setter, so a wrong type
    // throws CODE_INVALID_TYPE, and so does a null ref, which fails the instanceof test.
    switch (name)
    {
      case "providerSoftwareCluster": //$NON-NLS-1$
      {
        if (!(ref instanceof ICpSoftwareCluster))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName()); //$NON-NLS-1$
        }
        
        setProviderSoftwareCluster((ICpSoftwareCluster) ref);
        break;
      }
      case "requesterSoftwareCluster": //$NON-NLS-1$
      {
        if (!(ref instanceof ICpSoftwareCluster))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName()); //$NON-NLS-1$
        }
        
        setRequesterSoftwareCluster((ICpSoftwareCluster) ref);
        break;
      }
      case "functionIdentifier": //$NON-NLS-1$
      {
        if (!(ref instanceof IDiagnosticFunctionIdentifier))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticFunctionIdentifier.class.getSimpleName()); //$NON-NLS-1$
        }
        
        // Goes through setFunctionIdentifier, so the same-database check and the column update
        // apply.
        setFunctionIdentifier((IDiagnosticFunctionIdentifier) ref);
        break;
      }
      case "cpSoftwareClusterResource": //$NON-NLS-1$
      {
        if (!(ref instanceof ICpSoftwareClusterResource))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterResource.class.getSimpleName()); //$NON-NLS-1$
        }
        
        setCpSoftwareClusterResource((ICpSoftwareClusterResource) ref);
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
      }
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    // ref is only type-checked: the reference is cleared whatever entity it currently holds, and a
    // null ref throws just like one of the wrong type.
    switch (name)
    {
      case "providerSoftwareCluster": //$NON-NLS-1$
      {
        if (!(ref instanceof ICpSoftwareCluster))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName()); //$NON-NLS-1$
        }
        
        setProviderSoftwareCluster(null);
        break;
      }
      case "requesterSoftwareCluster": //$NON-NLS-1$
      {
        if (!(ref instanceof ICpSoftwareCluster))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName()); //$NON-NLS-1$
        }
        
        setRequesterSoftwareCluster(null);
        break;
      }
      case "functionIdentifier": //$NON-NLS-1$
      {
        if (!(ref instanceof IDiagnosticFunctionIdentifier))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticFunctionIdentifier.class.getSimpleName()); //$NON-NLS-1$
        }
        
        setFunctionIdentifier(null);
        break;
      }
      case "cpSoftwareClusterResource": //$NON-NLS-1$
      {
        if (!(ref instanceof ICpSoftwareClusterResource))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterResource.class.getSimpleName()); //$NON-NLS-1$
        }
        
        setCpSoftwareClusterResource(null);
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
      }
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    // Every known reference holds a single entity at most.
    switch (name)
    {
      case "providerSoftwareCluster": //$NON-NLS-1$
      {
        return true;
      }
      case "requesterSoftwareCluster": //$NON-NLS-1$
      {
        return true;
      }
      case "functionIdentifier": //$NON-NLS-1$
      {
        return true;
      }
      case "cpSoftwareClusterResource": //$NON-NLS-1$
      {
        return true;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
      }
    }
  }

  /**
   * Lazily built, unmodifiable list of the three attribute names, shared by all instances; see
   * modelGetAttributeNames.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name)
  {
    // The returned types match the instanceof checks in modelAddReference, so a value accepted
    // there has the type given here.
    switch (name)
    {
      case "providerSoftwareCluster": //$NON-NLS-1$
      {
        return ICpSoftwareCluster.class;
      }
      case "requesterSoftwareCluster": //$NON-NLS-1$
      {
        return ICpSoftwareCluster.class;
      }
      case "functionIdentifier": //$NON-NLS-1$
      {
        return IDiagnosticFunctionIdentifier.class;
      }
      case "cpSoftwareClusterResource": //$NON-NLS-1$
      {
        return ICpSoftwareClusterResource.class;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
      }
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    // The same three names as the columns that dbLoad and dbSave handle, in the same order.
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // An invalid attribute gives an empty list rather than a list holding null.
    List<Object> results =  new LinkedList<Object>();

    switch (name)
    {
      case "category": //$NON-NLS-1$
      {
        if (isCategoryValid())
        {
          results.add(getCategory());
        }
        break;
      }
      case "uuid": //$NON-NLS-1$
      {
        if (isUuidValid())
        {
          results.add(getUuid());
        }
        break;
      }
      case "shortName": //$NON-NLS-1$
      {
        if (isShortNameValid())
        {
          results.add(getShortName());
        }
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
    }

    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Values only, in the order category, uuid, shortName, with invalid ones left out. For
    // example, with no category the UUID sits at index 0 and the short name at index 1, so a
    // position does not identify the attribute.
    List<Object> results =  new LinkedList<Object>();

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
    // value is cast to String, so a value of another type throws ClassCastException before
    // anything changes.
    switch (name)
    {
      case "category": //$NON-NLS-1$
      {
        setCategory((String) value);
        break;
      }
      case "uuid": //$NON-NLS-1$
      {
        setUuid((String) value);
        break;
      }
      case "shortName": //$NON-NLS-1$
      {
        setShortName((String) value);
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // value is ignored; the attribute is marked invalid, which dbSave writes as SQL NULL.
    switch (name)
    {
      case "category": //$NON-NLS-1$
      {
        setCategoryInvalid();
        break;
      }
      case "uuid": //$NON-NLS-1$
      {
        setUuidInvalid();
        break;
      }
      case "shortName": //$NON-NLS-1$
      {
        setShortNameInvalid();
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    // Every known attribute holds a single value.
    switch (name)
    {
      case "category": //$NON-NLS-1$
      {
        return true;
      }
      case "uuid": //$NON-NLS-1$
      {
        return true;
      }
      case "shortName": //$NON-NLS-1$
      {
        return true;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
    }
  }
  
  public Class<?> modelGetAttributeType(String name)
  {
    // All three attributes are strings, matching the casts in modelAddAttribute.
    switch (name)
    {
      case "category": //$NON-NLS-1$
      {
        return String.class;
      }
      case "uuid": //$NON-NLS-1$
      {
        return String.class;
      }
      case "shortName": //$NON-NLS-1$
      {
        return String.class;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
    }
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier is used: it runs the superclass checks first, then the checks
    // specific to this mapping.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyCpSwClusterResourceToDiagFunctionIdMapping(this, status);
    }
    else if (verifier == null)
    {
      // With no verifier, the problem is reported through status when one is given; without a
      // status, nothing happens.
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterResourceToDiagFunctionIdMapping")); //$NON-NLS-1$
      }
    }
    else if (status != null)
    {
      // Any other verifier type is reported as incompatible and is not run.
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
        verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterResourceToDiagFunctionIdMapping")); //$NON-NLS-1$
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are found by the factory's model type and this entity's name, so all instances
    // share them.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CpSwClusterResourceToDiagFunctionIdMapping"); //$NON-NLS-1$
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Looks up the definition for one attribute name by the same model type and entity name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CpSwClusterResourceToDiagFunctionIdMapping", attributeName); //$NON-NLS-1$
  }

}
