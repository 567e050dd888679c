/*
 * Stores and serves one model element that carries four single-valued attributes: category, uuid,
 * shortName and an indicator type. Its rows live in the shared CMN2_ServiceNeeds table, and a
 * discriminator column tells them apart from other service-need kinds. The static loaders run a
 * query while holding the database accessor's lock and build, or reuse from the persistent-entity
 * cache, one instance per matching row through reflection. They can then load the three parent
 * associations. dbLoad, dbSave and dbDelete map the fields to fixed SQL parameter and column
 * positions, and m_dbLoop stops setter write-backs while a load fills the fields. The generic
 * model methods expose the four attributes by name and throw for any child or reference name.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIndicatorStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.DiagnosticIndicatorTypeEnum;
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

public class IndicatorStatusNeeds extends AbstractServiceNeeds
  implements IPersistentEntity, IIdentifiableClassEntity, IIndicatorStatusNeeds, IConstants, IModelElementNames
{
  /**
   * Create an TresosDB instance which is not initialized.
   * This constructor should only be used by the TresosDB framework.
   */
  protected IndicatorStatusNeeds()
  {
    super();
    // A fresh random UUID gives a framework-created element an identifier before it is ever saved;
    // no database is attached, so later dbSave() calls return without touching SQL.
    setUuid(UUID.randomUUID().toString());
  }

  public IndicatorStatusNeeds(String shortName)
  {
    super();
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    // The database-loading constructors below do not generate a UUID; they take it from the row,
    // or mark it invalid when the column is NULL.
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // The interface is returned rather than the implementation class, so type comparisons see
    // IIndicatorStatusNeeds.
    return IIndicatorStatusNeeds.class;
  }

  /**
   * The database type discriminator for objects of the generated class.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
    .getType(IndicatorStatusNeeds.class);

  /**
   * The cache field for the Type attribute.
   * @see #setType
   * @see #getType
   * @see #getValidType
   * @see #isTypeValid
   * @see #setTypeInvalid
   */
  protected DiagnosticIndicatorTypeEnum m_type;

  /**
   * Create a class instance from a database row. All information is loaded from the database.
   * This constructor should only be used by the TresosDB framework.
   */
  @Deprecated
  public IndicatorStatusNeeds(TresosDB tresosDB, long id)
  {
    super();
    // Both fields must be set before dbLoad, which throws when the id is negative or the database
    // is null; they are assigned directly rather than through dbSetTresosDB.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // With no result set or attribute list, dbLoad runs its own single-row query for this id.
    dbLoad();
  }

  /**
   * Create a class instance from a database row. Information for the specified attributes is loaded from the 
   * provided result set row.
   * This constructor should only be used by the TresosDB framework.
   */
  @Deprecated
  public IndicatorStatusNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The result must already be positioned on the row, with the ID in column 1, the discriminator
    // in column 2 and the listed attributes starting at column 3 in list order.
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Reattaching to the same database is a no-op and skips the superclass handling entirely.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all elements of class IIndicatorStatusNeeds from the database.
   * This method should only be used by the TresosDB framework.
   * 
   * If the specified recurse argument is <i>true</i>, then all referenced 
   * objects will also be loaded from the database.
   */
  public static LinkedHashSet<IIndicatorStatusNeeds> dbClassLoadIndicatorStatusNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under this name, so it is built on the first call
    // only and reused afterwards.
    PreparedStatement selectIds = accessor.getPreparedStatement("IndicatorStatusNeeds_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("IndicatorStatusNeeds_selectIds",
        accessor.createSelectIds("CMN2_ServiceNeeds","ID","ServiceNeeds_Type", null));
    }
    // A null attribute list makes the row factory use the full-load constructor, so each matched
    // row triggers its own per-entity query.
    return dbClassLoadIndicatorStatusNeeds(tresosDB, selectIds,null,recurse);
  }

  /**
   * Load an elements of class IIndicatorStatusNeeds from the database.
   * This method should only be used by the TresosDB framework.
   * 
   * If the specified recurse argument is <i>true</i>, then all referenced 
   * objects will also be loaded from the database.
   */
  public static IIndicatorStatusNeeds dbClassLoadIndicatorStatusNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This overload calls createPreparedStatement on every call instead of first looking up a
    // cached statement, unlike the all-rows loader above.
    PreparedStatement selectClassById = accessor.createPreparedStatement("IndicatorStatusNeeds_selectClassById",
        accessor.createSelectRowById("CMN2_ServiceNeeds","ID","ServiceNeeds_Type", null));
    try
    {
      // The id fills the statement's only parameter; a binding failure is queued as an error and
      // yields null instead of an exception.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IIndicatorStatusNeeds> loadedClasses = dbClassLoadIndicatorStatusNeeds(tresosDB, selectClassById,null,recurse);
    // Returns the first loaded element, or null when nothing matched, for example when the row's
    // discriminator maps to a class that is not an IIndicatorStatusNeeds.
    return (loadedClasses != null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * <i>Internal method for the TresosDB framework only!</i>
   */
  public static LinkedHashSet<IIndicatorStatusNeeds> dbClassLoadIndicatorStatusNeeds(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse) 
  {
    // A null referingIds list means no id pairs are collected.
    return dbClassLoadIndicatorStatusNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * <i>Internal method for the TresosDB framework only!</i>
   */
  public static LinkedHashSet<IIndicatorStatusNeeds> dbClassLoadIndicatorStatusNeeds(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IIndicatorStatusNeeds>> referingIds) 
  {
    // The set is returned on every path, so after a failure the caller gets an empty or partial
    // set and has to check the errors queued on tresosDB.
    LinkedHashSet<IIndicatorStatusNeeds> classes = new LinkedHashSet<IIndicatorStatusNeeds>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The lock covers both the query and the row iteration, so other work on the same accessor
      // cannot interleave with this result set.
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
          // A failed query yields an empty set; the error is queued rather than thrown.
          return classes;
        }
        if (result == null)
          return classes;
        // The last column's index is only needed when referring ids are collected; with five
        // columns, for example, each entity is paired with the value in column 5.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IIndicatorStatusNeeds o = dbClassLoadCreateClassIndicatorStatusNeeds(tresosDB, result, attributes);
          // A null means the row belongs to another service-need type or could not be read, so the
          // row is skipped.
          if (o == null)
            continue;
          // LinkedHashSet keeps row order and drops a second occurrence of the same cached
          // instance.
          classes.add(o);

          // Pairs are appended in row order, matching the order of the entities added to the set.
          if (referingIds != null)
            referingIds.add(new Pair<Long,IIndicatorStatusNeeds>(new Long(result.getLong(columns)), o));
        }
        // The result set is closed only when the loop finishes normally; an SQLException goes to
        // the catch below instead.
        result.close();
      }
      if (recurse)
      {
        // Load all referenced objects while we are not using the database accessor
        for (IIndicatorStatusNeeds o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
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
   * Load all elements of class IIndicatorStatusNeeds from the database and store them in a map.
   * This method should only be used by the TresosDB framework.
   * 
   * If the specified recurse argument is <i>true</i>, then all referenced 
   * objects will also be loaded from the database.
   */
  public static LinkedHashMap<String, IIndicatorStatusNeeds> dbClassLoadIdentifiableIndicatorStatusNeeds(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse) 
  {
    // Same as the set loader but keyed by short name, with no referring ids collected.
    return dbClassLoadIdentifiableIndicatorStatusNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * <i>Internal method for the TresosDB framework only!</i>
   */
  public static LinkedHashMap<String, IIndicatorStatusNeeds> dbClassLoadIdentifiableIndicatorStatusNeeds(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IIndicatorStatusNeeds>> referingIds) 
  {
    // Keys are short names; LinkedHashMap keeps the order in which keys first appear.
    LinkedHashMap<String, IIndicatorStatusNeeds> classes = new LinkedHashMap<String, IIndicatorStatusNeeds>();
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
        if (result == null)
          return classes;
        // The last column's index is computed only when referring ids are wanted, exactly as in
        // the set loader.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IIndicatorStatusNeeds o = dbClassLoadCreateClassIndicatorStatusNeeds(tresosDB, result, attributes);
          if (o == null)
            continue;
          // When two rows share a short name, the later entity replaces the earlier value but
          // keeps the earlier key's position in the map.
          classes.put(o.getShortName(), o);

          if (referingIds != null)
            referingIds.add(new Pair<Long,IIndicatorStatusNeeds>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      if (recurse)
      {
        // Load all referenced objects while we are not using the database accessor
        for (IIndicatorStatusNeeds o : classes.values())
          ((IPersistentEntity)o).dbLoadReferenced();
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
   * Create a new instance of class <code>IIndicatorStatusNeeds</code>
   * from a database result row.
   * This method should only be used by the TresosDB framework.
   * 
   * @param tresosDB The object part of the TresosDB.
   * @param result The result set.
   * @param attributes The list of valid columns or null if all are valid.
   * @return a new instance of class <code>IIndicatorStatusNeeds</code>.
   */
  private static IIndicatorStatusNeeds dbClassLoadCreateClassIndicatorStatusNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    IIndicatorStatusNeeds o;
    try
    {
      // Column 1 always carries the row ID for every select used with this factory.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Column 2 carries the discriminator; the factory maps it to the concrete class, which may
      // be any class registered for that value.
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
    
      // Rows whose type is unknown, or not assignable to IIndicatorStatusNeeds, produce null and
      // are skipped by the callers.
      if (type == null || !IIndicatorStatusNeeds.class.isAssignableFrom(type))
        return null;

      // Check if the entity is already in the TresosDB
      o = (IIndicatorStatusNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
      // The cache is keyed by the AbstractServiceNeeds base class and the id, so an instance
      // already cached for this row is returned as is and is not refreshed from the current row.
      if (o == null)
      {
        try
        {
          // The constructor is looked up on the concrete class reflectively, so every mapped class
          // needs both the (TresosDB, long) and the (TresosDB, long, ResultSet, List)
          // constructors.
          if (attributes == null)
          {
            // Load all attributes from the database
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
            o = (IIndicatorStatusNeeds)c.newInstance(new Object[] { tresosDB, id });
          }
          else
          {
            // Filled the attributes from the result set
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IIndicatorStatusNeeds)c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }
          // Caching right after construction makes later lookups for the same id return this
          // instance, keeping one object per row.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Reflection failures become an unchecked IllegalStateException, while SQL failures are
          // queued and turn into null.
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
   * Load class data from the database.
   * Throws if the id or the TresosDB is not set.
   * This method should only be used by the TresosDB framework.
   */
  public boolean dbLoad() throws TresosDBException
  {
    // Passing null for both arguments forces dbLoad to issue its own query.
    return dbLoad(null, null);
  }


  /**
   * Load class data from the database.
   * Throws if the id or the TresosDB is not set.
   * This method should only be used by the TresosDB framework.
   * If the result and attributes arguments are not set, a new SQL query is created.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both preconditions are checked before any lock or query, and each failure throws.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The lock is held for the whole read so that a shared result set is not advanced by another
    // caller mid-load.
    synchronized(accessor)
    {
      boolean ownQuery = false;
      // If either argument is null, both are replaced: the caller's result set is ignored and the
      // attribute list becomes the fixed four names.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("IndicatorStatusNeeds_selectClassSingleAttributes");
        // This order fixes the column positions: category is column 3, uuid 4, shortName 5 and
        // type 6.
        String[] attrs = new String[] {
          "category",
          "uuid",
          "shortName",
          "type"
        };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("IndicatorStatusNeeds_selectClassSingleAttributes",
              accessor.createSelectRowById("CMN2_ServiceNeeds","ID","ServiceNeeds_Type", attrs));

          }

          // Bind the ID
          attributes = Arrays.asList(attrs);
          // The id binds the single placeholder of the by-id select.
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing an error.
          if (result == null || !result.next())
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
        // Only the exact discriminator of this class is accepted; a row written for any other
        // value is reported as INVALID_TYPE and nothing is read.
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
        // While m_dbLoop is true, the setters' write-back through dbSave returns at once, so
        // loading never writes the row back; the finally block clears it even when reading fails.
        m_dbLoop = true;
        int idx;

        // Adding 3 skips the ID and discriminator columns: category at index 0 in the list is read
        // from column 3.
        idx = attributes.indexOf("category")+3;
        // When the metadata reports the column type as java.sql.Types.NULL, the attribute is
        // marked invalid instead of being set.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid")+3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf("shortName")+3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        idx = attributes.indexOf("type")+3;
        // The type is stored as the enum's toString text and read back with valueOf, which throws
        // IllegalArgumentException for text that names no constant.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setType(DiagnosticIndicatorTypeEnum.valueOf(result.getString(idx)));
        else
          setTypeInvalid();

        // Only a result set this method opened is closed; a caller's result set stays open for its
        // own next() loop.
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

      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Load referenced objects from the database.
   * This method should only be used by the TresosDB framework.
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    // The static loaders call this after releasing the accessor lock when recurse is true, loading
    // the three parent associations in turn.
    dbLoadSwcServiceDependency(false);
    dbLoadBswModuleDependency(false);
    dbLoadBswServiceDependency(false);
  }


  /**
   * Save this element to the database.
   * This method should only be used by the TresosDB framework.
   */
  public void dbSave() throws TresosDBException
  {
    // Check if the entity is hooked into the Tresos DB
    if (m_tresosDB == null || m_dbId < 0)
      return;
    // With an id present, the null database selects the update branch below, writing the whole
    // row; a detached entity returns early, so its setters change fields only.
    dbSave(null, DB_SAVE_BOTH); 
  }

  /**
   * Save this element to the database.
   * This method should only be used by the TresosDB framework.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Passing a database lets a new entity adopt it and be inserted.
    dbSave(tresosDB, DB_SAVE_BOTH); 
  }

  /**
   * Save this element and, depending on the refs argument, its references to the database.
   * This method should only be used by the TresosDB framework.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Returns immediately while dbLoad is filling fields, so setters called during loading do not
    // save.
    if (m_dbLoop)
      return;

    // An entity that is already persisted cannot be saved into a different database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs must contain at least one bit of DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // If the tresosdb is set and the entity has an id
    // then it is already saved, unless only the references are to be saved.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // Adopting the given database here makes it the entity's database from now on, even if a later
    // step fails.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB; 

    // Check if the parent is part of the same database
    IEntity parentEntity = (IEntity)modelGetParent();
    // An entity without a parent is allowed; one whose parent belongs to another database is
    // rejected before any SQL runs.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction opened here is committed or rolled back here, so the call nests inside a
    // caller's transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      // Saving associations only requires an existing row, so a non-persistent entity throws
      // CODE_STATE.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // Insert parameters are the discriminator at 1 and then category, uuid, shortName and type
        // at 2 to 5; each invalid attribute is written as SQL NULL.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IndicatorStatusNeeds_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("IndicatorStatusNeeds_insertSingleAttributes",
              accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] { 
                "category",
                "uuid",
                "shortName",
                "type"
              }));
          }

          // Bind the attributes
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
          if (isTypeValid())
            insertSingleAttributes.setString(5, getType().toString());
          else
            insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);

          // Insert the row, transfer the new ID if the insertion was successfull
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            // Any update count other than exactly one queues an error and returns before commit,
            // so the finally block rolls back a transaction this call opened.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }

          // The generated id makes the entity persistent; it must be assigned before the custom
          // attributes, the cache entry and the associations are saved, since all of them depend
          // on it.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Save the custom attribute values of this model element.
        dbSaveCustomAttributes();

        // Add this entity to the TresosDB cache of persistent entities.
        accessor.getPersistentEntityCache().addEntity(this);

        // With refs == DB_SAVE_ENTITY, only the row is inserted and the references are left unsaved.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          // The associations are saved only when refs includes the DB_SAVE_ASSOCIATIONS bit.
          dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
          dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
          dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // The update uses the same parameter layout as the insert, plus the row ID at parameter 6.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IndicatorStatusNeeds_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("IndicatorStatusNeeds_updateSingleAttributes",
              accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { 
                "category",
                "uuid",
                "shortName",
                "type"
              }));
          }

          // Bind the attributes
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
          if (isTypeValid())
            updateSingleAttributes.setString(5, getType().toString());
          else
            updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);

          // Update the row related to this entity ID
          updateSingleAttributes.setLong(6, m_dbId);
          // An update count other than exactly one, for example zero when the row no longer
          // exists, queues an error and returns, leading to rollback below.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // The commit is reached only when no branch returned early.
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // A transaction this call opened that is still active here, after an early return or an
      // SQLException, is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  /**
   * Delete all parts of this class from the database.
   * This method should only be used by the TresosDB framework.
   */
  public void dbDelete() throws TresosDBException
  {
    // Deleting an entity that was never saved does nothing.
    if (!dbIsPersistent())
      return;

    // All three parent associations are removed before the row itself.
    unsetAllSwcServiceDependency();
    unsetAllBswModuleDependency();
    unsetAllBswServiceDependency();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attribute values are deleted before the main row.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      try
      {
        // The delete statement is cached under its name and built on first use, with the row ID as
        // its only parameter.
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IndicatorStatusNeeds_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("IndicatorStatusNeeds_removeSingleAttributes", 
          	accessor.deleteRowById("CMN2_ServiceNeeds","ID"));
        }	
        removeSingleAttributes.setLong(1, m_dbId);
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

    // After the transaction, the entity leaves the cache and is detached with id -1, so later
    // setter write-backs through dbSave() return early.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory()
  {
    // Always the shared factory instance, which is also the one that supplies the discriminator
    // and the model type.
    return TresosDBFactory.getInstance();
  }


  public synchronized void setType(DiagnosticIndicatorTypeEnum type)
    throws TresosDBException
  {
    // The field is assigned first; dbSave then writes the whole row if the entity is persistent,
    // and does nothing during a load or while the entity is detached.
    m_type = type;
    dbSave();
  }

  public synchronized DiagnosticIndicatorTypeEnum getType()
  {
    return m_type;
  }
  public synchronized DiagnosticIndicatorTypeEnum getValidType()
    throws TresosDBException
  {
    // getType simply returns null for an invalid type, while this variant throws through
    // newInvalidQueryException.
    if (!isTypeValid())
      throw newInvalidQueryException("Type");
    return getType();
  }
  public synchronized boolean isTypeValid()
  {
    // Validity is tracked by null, so there is no separate flag for the type attribute.
    return (m_type != null);
  }

  public synchronized boolean isTypeOptional()
  {
    // The type attribute is optional for every instance; the result does not depend on state.
    return true;
  }

  public synchronized void setTypeInvalid()
    throws TresosDBException
  {
    // Clearing to null marks the attribute invalid, and the next save writes SQL NULL for it.
    m_type = null;
    dbSave();
  }

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists nine allowed parent interfaces; the result is a fixed-size list.
    return Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class,
      IAtomicSwComponentType.class,
      IBswInternalBehavior.class,
      IBswModuleDependency.class,
      IBswModuleDescription.class,
      IBswServiceDependency.class,
      ISwcInternalBehavior.class,
      ISwcServiceDependency.class
    });
  }

  public IClassEntity modelGetParent()
  {
    IClassEntity parent;

    // The parent is taken from the three associations in a fixed order, and the first non-null one
    // wins, so an entity linked to several parents reports the SwcServiceDependency first.
    parent = (IClassEntity)getSwcServiceDependency();
    if (parent != null)
      return parent;

    parent = (IClassEntity)getBswModuleDependency();
    if (parent != null)
      return parent;

    parent = (IClassEntity)getBswServiceDependency();
    if (parent != null)
      return parent;

    return null;
  }

  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  public IClassEntity newInstance()
  {
    // The new instance gets a random UUID and no database, like the protected constructor.
    return new IndicatorStatusNeeds();
  }

  public String modelGetName(IClassEntity entity)
  {
    // Returns null for any entity; this element supplies no name for other entities.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // No child kinds exist, which is consistent with the child methods below throwing for every
    // name.
    return false;
  }

  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds()
  {
    // A new mutable empty list is returned on each call, unlike the shared immutable list from
    // modelGetChildNames.
    return new LinkedList<IClassEntity>();
  }

  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  public void modelAddChild(String name, IClassEntity child)
  {
    // Only the default case exists, so every name, known or not, throws CODE_INVALID_TYPE; the
    // same holds for each child method below.
    switch (name)
    {
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }

  public List<IClassEntity> modelGetReferences(String name)
  {
    // Throws for every name because this element declares no association references.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
      name + " is not an association reference");
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // Only the default case exists here too, so every reference query throws for any name.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }

  public void modelAddReference(String name, IClassEntity ref)
  {
    // With no associations declared, adding any reference throws CODE_INVALID_TYPE.
    switch (name)
    {
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }

  /**
   * Shared by all instances; filled on the first modelGetAttributeNames call and then reused.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }

  public List<String> modelGetAttributeNames()
  {
    // The list is built lazily on the first call and wrapped unmodifiable, so callers cannot
    // change the shared copy.
    if (s_modelAttributeNames == null)
    {
      // The same order as the columns in the select, insert and update statements.
      List<String> modelAttributeNames = Arrays.asList(new String[] {
        "category",
        "uuid",
        "shortName",
        "type"
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames); 
    }
    return s_modelAttributeNames;
  }

  public List<Object> modelGetAttribute(String name)
  {
    // The returned list holds zero or one value; an invalid attribute gives an empty list rather
    // than null.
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
      case "type":
        if (isTypeValid())
          results.add(getType());
        break;
      // Any name outside the four attributes throws CODE_INVALID_TYPE.
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Invalid attributes are skipped, so positions here need not line up with
    // modelGetAttributeNames: with category invalid, index 0 holds the uuid.
    List<Object> results = new LinkedList<Object>();
      if (isCategoryValid())
        results.add(getCategory());
      if (isUuidValid())
        results.add(getUuid());
      if (isShortNameValid())
        results.add(getShortName());
      if (isTypeValid())
        results.add(getType());
    return results;
  }

  public void modelAddAttribute(String name, Object value)
  {
    // Values are cast without checking, so a value of the wrong type raises ClassCastException;
    // the type case writes through setType, which saves the entity.
    switch (name)
    {
      case "category":
        setCategory((String)value);
        break;
      case "uuid":
        setUuid((String)value);
        break;
      case "shortName":
        setShortName((String)value);
        break;
      case "type":
        setType((DiagnosticIndicatorTypeEnum)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }

  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored; each case marks its attribute invalid.
    switch (name)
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
      case "type":
        setTypeInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }

  public boolean modelIsSingleValueAttribute(String name)
  {
    // All four attributes are single-valued; an unknown name throws.
    switch (name)
    {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "type":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    // Three attributes are strings and type is the indicator enum, matching the casts in
    // modelAddAttribute.
    switch (name)
    {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      case "type":
        return DiagnosticIndicatorTypeEnum.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }

  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier can check this element; a null verifier or any other verifier is
    // reported through the status instead.
    if (verifier instanceof AbstractVerifier)
    {
      // The superclass checks run first, then the checks specific to this type.
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyIndicatorStatusNeeds(this, status);
    }
    else if (verifier == null)
    {
      // With a null status, a missing or incompatible verifier is silently ignored.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
         "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.IndicatorStatusNeeds"));
    }
    else
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
          verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.IndicatorStatusNeeds"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // The definitions are looked up by the factory's model type and this entity's registry name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IndicatorStatusNeeds");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Uses the same registry keys as above, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IndicatorStatusNeeds", attributeName);
  }

}
