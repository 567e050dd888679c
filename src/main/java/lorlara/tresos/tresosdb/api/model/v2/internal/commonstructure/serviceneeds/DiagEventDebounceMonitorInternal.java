/*
 * Maps the debounce monitor model entity to rows of the CMN2_DiagEventDebounceAlgorithm table,
 * where a type column tells entity classes apart, and exposes its three string attributes
 * (category, uuid, shortName) through a generic model interface. Static loaders run a prepared
 * statement under the accessor lock and turn each row into an instance, reusing one already in the
 * accessor's entity cache or building one by reflection. They can then load each instance's parent
 * links. Instance methods read, insert, update or delete the single row inside a transaction, and
 * the m_tresosDB and m_dbId fields tie the object to its row. The model methods report no children
 * and no references, and the parent is whichever of the two parent links is set.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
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

/**
 * This class implements the DB persistence for the model class
 * {@link IDiagEventDebounceMonitorInternal}.
 */
public class DiagEventDebounceMonitorInternal extends AbstractDiagEventDebounceAlgorithm implements IPersistentEntity, IIdentifiableClassEntity, IDiagEventDebounceMonitorInternal, IConstants, IModelElementNames
{
  /**
   * Protected class constructor for factory purpose only.
   */
  protected DiagEventDebounceMonitorInternal()
  {
    // A factory-made instance has no short name yet, but it still gets a fresh random uuid at
    // once, so the uuid attribute is valid from the start.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Public class constructor.
   */
  public DiagEventDebounceMonitorInternal(String shortName)
  {
    // The short name must be non-empty before it is stored; the check runs before any field is
    // set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Gets the model interface type of this class.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IDiagEventDebounceMonitorInternal.class;
  }


  /**
   * Discriminator attribute indicating the concrete class type.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagEventDebounceMonitorInternal.class);


  /**
   * Class constructor for internal use in dbclass load methods that load all attributes.
   */
  @Deprecated
  public DiagEventDebounceMonitorInternal(TresosDB tresosDB, long id)
  {
    // The database and id must be set before dbLoad, which throws if either is missing; passing no
    // result set makes it run its own single-row query by this id.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Class constructor for internal use in dbclass load methods.
   */
  @Deprecated
  public DiagEventDebounceMonitorInternal(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // The caller's result set is already positioned on this entity's row, so the attributes are
    // read from it and no new query is made.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }


  // **************************
  // Persistence methods
  // **************************

  /**
   * Sets the TresosDB.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // When the same database is passed again, the call returns before the superclass logic runs,
    // so that logic only happens on a real change of database.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  public static LinkedHashSet<IDiagEventDebounceMonitorInternal> dbClassLoadDiagEventDebounceMonitorInternal(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // The id statement is cached in the accessor under a fixed key and built on the first call
    // only; later calls reuse it.
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagEventDebounceMonitorInternal_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("DiagEventDebounceMonitorInternal_selectIds", accessor.createSelectIds("CMN2_DiagEventDebounceAlgorithm", "ID", "DiagEventDebounceAlgorithm_Type", null));
    }
    // Passing null attributes means each row is built through the (TresosDB, long) constructor, so
    // every found entity loads its attributes with its own query.
    return dbClassLoadDiagEventDebounceMonitorInternal(tresosDB, selectIds, null, recurse);
  }

  public static IDiagEventDebounceMonitorInternal dbClassLoadDiagEventDebounceMonitorInternal(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Unlike the id query above, this statement is created on every call and not looked up first;
    // its one parameter is the row id.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagEventDebounceMonitorInternal_selectClassById", accessor.createSelectRowById("CMN2_DiagEventDebounceAlgorithm", "ID", "DiagEventDebounceAlgorithm_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // If the id can't be bound, the error is queued and null is returned, as for a row that
      // isn't there.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagEventDebounceMonitorInternal> loadedClasses = dbClassLoadDiagEventDebounceMonitorInternal(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded entity, or null when the query failed or found no row of a matching
    // type.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IDiagEventDebounceMonitorInternal> dbClassLoadDiagEventDebounceMonitorInternal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagEventDebounceMonitorInternal(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * When referingIds is given, each loaded entity is paired with the long value of the last column
   * of its row. The other overloads pass null, and then no metadata is read and columns stays -1
   * unused.
   */
  public static LinkedHashSet<IDiagEventDebounceMonitorInternal> dbClassLoadDiagEventDebounceMonitorInternal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagEventDebounceMonitorInternal>> referingIds)
  {
    LinkedHashSet<IDiagEventDebounceMonitorInternal> classes = new LinkedHashSet<IDiagEventDebounceMonitorInternal>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor lock keeps other threads from running the shared prepared statements
      // or moving this result set while the rows are read.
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
        // A null result set yields an empty set and no queued error.
        if (result == null)
        {
          return classes;
        }

        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IDiagEventDebounceMonitorInternal o = dbClassLoadCreateClassDiagEventDebounceMonitorInternal(tresosDB, result, attributes);
          // Rows whose type column maps to a class that is not this interface, or to no class,
          // come back as null and are skipped.
          if (o == null)
            continue;
          classes.add(o);

          if (referingIds != null)
          {
            // The pair's key comes from the last column, whose index is the column count read once
            // before the loop.
            referingIds.add(new Pair<Long, IDiagEventDebounceMonitorInternal>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // The referenced parents are loaded only after the lock block ends and the result set is
      // closed, since dbLoadReferenced runs its own queries.
      if (recurse)
      {
        for (IDiagEventDebounceMonitorInternal o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      // A failure partway through still returns the entities collected so far, with the error
      // queued on the database.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String, IDiagEventDebounceMonitorInternal> dbClassLoadIdentifiableDiagEventDebounceMonitorInternal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDiagEventDebounceMonitorInternal(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Works like the set-returning loader but keys each entity by its short name, so callers can
   * look entities up by name.
   */
  public static LinkedHashMap<String, IDiagEventDebounceMonitorInternal> dbClassLoadIdentifiableDiagEventDebounceMonitorInternal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagEventDebounceMonitorInternal>> referingIds)
  {
    LinkedHashMap<String, IDiagEventDebounceMonitorInternal> classes = new LinkedHashMap<String, IDiagEventDebounceMonitorInternal>();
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
          IDiagEventDebounceMonitorInternal o = dbClassLoadCreateClassDiagEventDebounceMonitorInternal(tresosDB, result, attributes);
          if (o == null)
            continue;
          // Duplicate short names keep one entry. If rows A then B both have name "x", the map
          // holds B under "x" in the position first taken by A, because LinkedHashMap keeps the
          // insertion order of an existing key.
          classes.put(o.getShortName(), o);

          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IDiagEventDebounceMonitorInternal>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      if (recurse)
      {
        // Only the entities still in the map after duplicate replacement get their references
        // loaded.
        for (IDiagEventDebounceMonitorInternal o : classes.values())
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
   * Column 1 holds the row id and column 2 the type value, which the factory maps to a Java class.
   * Subclasses pass the isAssignableFrom check, so this can build a more specific type than this
   * class.
   */
  private static IDiagEventDebounceMonitorInternal dbClassLoadCreateClassDiagEventDebounceMonitorInternal(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IDiagEventDebounceMonitorInternal.class.isAssignableFrom(type))
        return null;

      // The cache is keyed by the root class AbstractDiagEventDebounceAlgorithm and the id, so
      // repeated loads of one row return the same object, and a cached object is returned without
      // reloading its attributes.
      IDiagEventDebounceMonitorInternal o = (IDiagEventDebounceMonitorInternal)accessor.getPersistentEntityCache().getEntity(AbstractDiagEventDebounceAlgorithm.class, id);
      if (o == null)
      {
        try
        {
          if (attributes == null)
          {
            // With no attribute list, the public (TresosDB, long) constructor is found by
            // reflection and reloads the row by id; any class named by a type value must offer
            // these constructor signatures.
            Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
            o = (IDiagEventDebounceMonitorInternal)c.newInstance(new Object[] {tresosDB, id});
          }
          else
          {
            Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
            o = (IDiagEventDebounceMonitorInternal)c.newInstance(new Object[] {tresosDB, id, result, attributes});
          }
          // The new object goes into the cache right after construction, so later loads of the
          // same id reuse it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Any reflection or constructor failure is rethrown unchecked with the class name; it is
          // not queued like SQL errors.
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
    // Passing two nulls makes dbLoad run its own query.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both fields must be set, which the loading constructors do before calling this.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;

      // If either the result set or the attribute list is missing, a supplied result set is
      // ignored and a fresh query by m_dbId is run.
      if (result == null || attributes == null)
      {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("DiagEventDebounceMonitorInternal_selectClassSingleAttributes");
        // The order here sets the column layout: column 1 is the id, 2 the type, and the listed
        // attributes follow from column 3 on.
        String[] attrs = {"category", "uuid", "shortName"};
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("DiagEventDebounceMonitorInternal_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_DiagEventDebounceAlgorithm", "ID", "DiagEventDebounceAlgorithm_Type", attrs));
          }
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false with no queued error, so callers can't tell it apart from
          // the type mismatch below except by the error queue.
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
        // Only an exact type match is accepted here; a subclass row is reported as INVALID_TYPE,
        // though the static loaders accept subclasses.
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
        // While this flag is set, dbSave returns at once, so the setter calls below can't write
        // the row back while it is being read.
        m_dbLoop = true;

        // category
        int idx = attributes.indexOf("category") + 3;
        // The reported SQL type of the column decides the case: Types.NULL marks the attribute
        // invalid, and anything else is read as a string.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        // uuid
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        // shortName
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        // Only a result set opened here is closed; a caller's result set stays open so its row
        // loop can go on.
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
        // The flag is cleared in finally, so a failed read can't leave later saves switched off.
        m_dbLoop = false;
      }

      // This is reached only after a full successful read; every failure above returns before it.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // DiagnosticEventNeeds
    dbLoadDiagnosticEventNeeds(false);

    // DiagnosticDebounceAlgorithmProps
    dbLoadDiagnosticDebounceAlgorithmProps(false);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // An entity with no database or no row is skipped, so this overload never creates a row.
    if (m_tresosDB == null || m_dbId < 0)
      return;

    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Saves are ignored while dbLoad is filling the fields from the database.
    if (m_dbLoop)
      return;

    // An entity that already has a row in one database can't be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // A new TresosDB is set only for an entity that has no row yet. An entity that is already
    // persistent and is given a TresosDB only takes the references-only path (refs == DB_SAVE_ASSOCIATIONS). Its
    // attributes are updated only through dbSave() without a database.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // A null database means the one already bound; a non-null one becomes the bound database from
    // here on.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // A parent, when there is one, must belong to the same database; an entity with no parent
    // passes this check.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // An open outer transaction is joined, so this call begins and commits only a transaction it
    // started itself.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // The references-only save needs an existing row to point from.
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        // references
        dbSaveDiagnosticEventNeeds(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticDebounceAlgorithmProps(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // Insert path for an entity with no row: parameter 1 is the type value and parameters 2 to
        // 4 the attributes in the order of attrs, with invalid ones written as SQL NULL.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagEventDebounceMonitorInternal_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            String[] attrs = {"category", "uuid", "shortName"};
            insertSingleAttributes = accessor.createPreparedStatement("DiagEventDebounceMonitorInternal_insertSingleAttributes", accessor.createInsertRow("CMN2_DiagEventDebounceAlgorithm", "DiagEventDebounceAlgorithm_Type", attrs));
          }

          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
          {
            insertSingleAttributes.setString(2, getCategory());
          }
          else
          {
            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isUuidValid())
          {
            insertSingleAttributes.setString(3, getUuid());
          }
          else
          {
            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isShortNameValid())
          {
            insertSingleAttributes.setString(4, getShortName());
          }
          else
          {
            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }
          // Anything but exactly one inserted row stops the save; the commit below is then
          // skipped, so the finally block rolls back a transaction this call opened.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The new row id is read back from the accessor right after the insert, and from then on
          // the entity counts as persistent.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes and cache registration need the id, so they come after it is known.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);

        // Parent links are saved only when refs includes the DB_SAVE_ASSOCIATIONS bit.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          // references
          dbSaveDiagnosticEventNeeds(DB_SAVE_ASSOCIATIONS);
          dbSaveDiagnosticDebounceAlgorithmProps(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // Update path for an existing row: parameters 1 to 4 match the insert, and parameter 5 is
        // the row id that picks the row.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagEventDebounceMonitorInternal_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            String[] attrs = {"category", "uuid", "shortName"};
            updateSingleAttributes = accessor.createPreparedStatement("DiagEventDebounceMonitorInternal_updateSingleAttributes", accessor.createUpdateRow("CMN2_DiagEventDebounceAlgorithm", "ID", "DiagEventDebounceAlgorithm_Type", attrs));
          }

          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
          {
            updateSingleAttributes.setString(2, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isUuidValid())
          {
            updateSingleAttributes.setString(3, getUuid());
          }
          else
          {
            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isShortNameValid())
          {
            updateSingleAttributes.setString(4, getShortName());
          }
          else
          {
            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }

          updateSingleAttributes.setLong(5, m_dbId);
          // A count other than one, for example zero when the row was removed elsewhere, queues an
          // error and returns before the commit.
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

      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // This rolls back only a transaction this call began that is still open, which means the
      // commit was never reached.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
      return;

    // Parent links are cleared before the row is removed, and clearing them may itself delete this
    // entity, which the check below catches.
    unsetAllDiagnosticEventNeeds();
    unsetAllDiagnosticDebounceAlgorithmProps();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;

    // Custom attribute rows are removed before this entity's own row.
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
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagEventDebounceMonitorInternal_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("DiagEventDebounceMonitorInternal_removeSingleAttributes", accessor.deleteRowById("CMN2_DiagEventDebounceAlgorithm", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked, so deleting a row that is already gone queues
        // no error.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        // After a queued delete error the method still commits and detaches the object below.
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

    // Once detached, with no database and an id of -1, the object is dropped from the cache and a
    // later dbSave() returns at its first check.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Returns a fixed list of thirteen interface types in a new list on each call. modelGetParent
    // follows only two of them: the event needs and the debounce algorithm props.
    java.lang.Class<?>[] parents = {IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, IDiagnosticCommonProps.class, IDiagnosticContributionSet.class, IDiagnosticDebounceAlgorithmProps.class, IDiagnosticEventNeeds.class, ISwcInternalBehavior.class, ISwcServiceDependency.class};
    return Arrays.asList((Class<? extends IEntity>[])parents);
  }

  // **************************
  // IModel implementation
  // **************************

  /**
   * Gets the parent.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    // The event needs link is checked first, so when both links are set it is the one returned.
    IClassEntity parent = (IClassEntity)getDiagnosticEventNeeds();
    if (parent != null)
      return parent;
    parent = (IClassEntity)getDiagnosticDebounceAlgorithmProps();
    if (parent != null)
      return parent;
    return null;
  }

  /**
   * Checks whether it has a parent.
   */
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
   * Creates a new instance of this model class.
   * 
   * @return the new instance
   */
  @Override
  public IClassEntity newInstance()
  {
    // Uses the protected constructor, so the copy has a fresh uuid but no short name and no
    // database.
    return new DiagEventDebounceMonitorInternal();
  }

  /**
   * Gets the name of the child reference by which the entity is linked to the parent.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    // There are no child references, so no entity has a name here and null comes back for every
    // argument.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return false;
  }

  /**
   * Gets the child reference names.
   */
  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  /**
   * Gets all childs.
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Gets the childs by reference.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Adds a child.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // The switch has no cases, so every name throws; the other child and reference switches below
    // work the same way.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Removes a child.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns whether a child is single value.
   */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns whether a child allows the ATPVARIATION splitable tag.
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns whether a child is ordered.
   */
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
   * Returns the model class of a child.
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
   * Gets the reference names.
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  /**
   * Gets all referenced elements.
   */
  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Gets the references.
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // Every name is rejected, since this entity has no association references.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * Returns whether a reference allows the ATPVARIATION splitable tag.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Returns whether a reference is autosarOriginal.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Returns whether a reference is ordered.
   */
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
   * Adds a reference.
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

  /**
   * Removes a reference.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Returns whether a reference is single value.
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built on the first call to modelGetAttributeNames and shared by all instances after that.
   */
  private static List<String> s_modelAttributeNames = null;

  /**
   * Gets the model class of an association.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Gets the attribute names.
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // The names keep the same order as the attribute arrays used in the SQL statements.
      List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName"});
      // The list is wrapped as unmodifiable because one instance is handed to every caller.
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Gets the value by attribute.
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // A valid attribute gives a one-element list and an invalid one an empty list; an unknown name
    // throws.
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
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

  /**
   * Gets all the attributes.
   */
  public List<Object> modelGetAttributes()
  {
    // Only valid attributes are added, so positions are not fixed: with category invalid, uuid
    // comes first.
    List<Object> results = new LinkedList<Object>();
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

  /**
   * Adds a mapped value by attribute.
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // The value is cast to String, so a value of another type fails with a ClassCastException
    // before any setter runs.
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Removes a mapped value by attribute.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored; the attribute is cleared whatever is passed.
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Returns whether an attribute is single value attribute.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    // Each of the three attributes holds a single value; any other name throws.
    switch (name)
    {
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
   * Gets the attribute value type.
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Verifies the node by the given verifier. A verifier derived from
   * {@link AbstractVerifier} runs the super class verification followed by
   * the verification specific to this class; a missing or incompatible
   * verifier is reported in the status.
   *
   * @param verifier  the verifier
   * @param recursive if <code>true</code> verifies all dependent subnodes too
   * @param status    the status for the detected constraint violations
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDiagEventDebounceMonitorInternal(this, status);
    }
    else if (verifier == null)
    {
      // With no status object, a missing verifier goes unreported.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagEventDebounceMonitorInternal"));
    }
    else
    {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagEventDebounceMonitorInternal"));
    }
  }

  /**
   * Gets the defined custom attribute definitions of this entity.
   *
   * @return custom attribute definitions indexed by their IDs
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type together with this entity's fixed
    // name, so every instance gets the same set.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagEventDebounceMonitorInternal");
  }

  /**
   * Gets a custom attribute definition by its ID.
   *
   * @return custom attribute definition
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Looks up one definition under the same model type and entity name as above.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagEventDebounceMonitorInternal", attributeName);
  }
}
