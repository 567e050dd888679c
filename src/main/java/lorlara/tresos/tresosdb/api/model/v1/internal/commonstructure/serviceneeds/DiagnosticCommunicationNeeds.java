package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity stored as a row of CMN_ServiceNeeds and told apart from other rows by the
 * ServiceNeeds_Type column. It has three single-valued String attributes (category, shortName,
 * uuid), no children and no references.
 */
public class DiagnosticCommunicationNeeds extends ServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticCommunicationNeeds, IConstants, IModelElementNames
{
  /**
   * Create an empty instance. Should not be used directly but by the
   * instantiation mechanisms of the TresosDBFactory.
   */
  protected DiagnosticCommunicationNeeds()
  {
    // Every instance gets a fresh random UUID, and the shortName stays unset.
    setUuid(java.util.UUID.randomUUID().toString());
  }

  /**
   * A name is required for all entities in the model
   */
  public DiagnosticCommunicationNeeds(String shortName)
  {
    // The name is checked before any field is set, so a rejected name leaves no partly built
    // object behind.
    Assert.assertNotEmpty("shortName", shortName);

    setShortName(shortName);
    setUuid(java.util.UUID.randomUUID().toString());
  }

  /**
   * Query the class type of this interface.
   *
   * @return The requested class type.
   *
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Returns the interface, not this class, so type comparisons see
    // IDiagnosticCommunicationNeeds.
    return IDiagnosticCommunicationNeeds.class;
  }

  // ---------------------------------------------------------------
  // ---------------------- Database support -----------------------
  // ---------------------------------------------------------------

  /**
   * Value to identify the row in table CMN_ServiceNeeds as belonging to this class in the database
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticCommunicationNeeds.class);

  /**
   * Create an instance representing this object in the database.
   *
   * @param tresosDB  The object must be part of this TresosDB.
   * @param id  The unique id of the object in the database. Must be >= 0.
   * @deprecated instance creation should be done through the factory
   */
  @Deprecated
  public DiagnosticCommunicationNeeds(TresosDB tresosDB, long id)
  {
    // Used reflectively by the class loader. The return value of dbLoad is ignored, so a missing
    // row leaves the attributes unset.
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad();
  }

  /**
   * Create an instance representing this object in the database using the given ResultSet which should contain the columns defined by {@code attributes}.
   *
   * @param tresosDB  The object must be part of this TresosDB.
   * @param id  The unique id of the object in the database. Must be >= 0.
   * @param result  ResultSet with current row containing the data of the class.
   * @param attributes  List of attribute names in the order in which they appear in the ResultSet.
   * @deprecated instance creation should be done through the factory
   */
  @Deprecated
  public DiagnosticCommunicationNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Rebinding to the same instance does nothing and skips the superclass logic.
    if (m_tresosDB == tresosDB)
    {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of CMN_ServiceNeeds whose type resolves to this interface. The statement is
   * prepared once and reused under its name.
   */
  public static LinkedHashSet<IDiagnosticCommunicationNeeds> dbClassLoadDiagnosticCommunicationNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticCommunicationNeeds_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("DiagnosticCommunicationNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
    }

    return dbClassLoadDiagnosticCommunicationNeeds(tresosDB, selectIds, null, recurse);
  }

  public static IDiagnosticCommunicationNeeds dbClassLoadDiagnosticCommunicationNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is prepared again on every call instead of being taken from the accessor by
    // name.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticCommunicationNeeds_selectClassById", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

      return null;
    }

    LinkedHashSet<IDiagnosticCommunicationNeeds> loadedClasses = dbClassLoadDiagnosticCommunicationNeeds(tresosDB, selectClassById, null, recurse);
    // Returns null for a missing id, for a row of an unrelated type, or after a queued error.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Create all {@link IDiagnosticCommunicationNeeds} instances that can be created from the given {@code PreparedStatement}.
   * The {@link ResultSet} given by executing the {@code PreparedStatement} may contain at least the columns listed in {@code attributes}.
   * If attributes is {@code == null} all columns of the table will be used in its default order.
   *
   * @param tresosDB  The resulting objects will be part of this TresosDB.
   * @param statement  Select statement to be used.
   * @param attributes  Column names. If {@code null}, all columns will be used.
   * @param recurse  If {@code true} all objects referenced by the created objects will also be loaded from the database.
   * @return The set of loaded instances.
   */
  public static LinkedHashSet<IDiagnosticCommunicationNeeds> dbClassLoadDiagnosticCommunicationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagnosticCommunicationNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Create all {@link IDiagnosticCommunicationNeeds} instances that can be created from the given {@code PreparedStatement}.
   * The {@link ResultSet} given by executing the {@code PreparedStatement} may contain at least the columns listed in {@code attributes}.
   * If attributes is {@code == null} all columns of the table will be used in its default order.
   *
   * @param tresosDB  The resulting objects will be part of this TresosDB.
   * @param statement  Select statement to be used.
   * @param attributes  Column names. If {@code null}, all columns will be used.
   * @param recurse  If {@code true} all objects referenced by the created objects will also be loaded from the database.
   * @return The set of loaded instances.
   * @param referingIds  Optional list to which all ids referencing a loaded object will be added together with the referenced object.
   *                     If set to {@code null} no ids will be added.
   */
  public static LinkedHashSet<IDiagnosticCommunicationNeeds> dbClassLoadDiagnosticCommunicationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticCommunicationNeeds>> referingIds)
  {
    // Errors are queued on tresosDB, not thrown, and the instances read before the failure are
    // still returned.
    LinkedHashSet<IDiagnosticCommunicationNeeds> classes = new LinkedHashSet<IDiagnosticCommunicationNeeds>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          // ensure that only one thread at a time uses the statement.
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

          return classes;
        }

        if (result == null)
        {
          // nothing to load
          return classes;
        }

        // the referring id is taken from the last column
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        // columns is read once and is -1 when no referring ids are requested. When they are
        // requested, the statement must carry the referring id as its last column.
        while (result.next())
        {
          IDiagnosticCommunicationNeeds o = dbClassLoadCreateClassDiagnosticCommunicationNeeds(tresosDB, result, attributes);

          if (o == null)
          {
            continue;
          }

          // The LinkedHashSet keeps row order and drops repeated instances. For example, two rows
          // with the same id yield one entry, because the cache returns the same object.
          classes.add(o);

          if (referingIds != null)
          {
            // One pair is added per row, so one object can appear with several referring ids even
            // though the set holds it once.
            referingIds.add(new Pair<Long, IDiagnosticCommunicationNeeds>(new Long(result.getLong(columns)),o));
          }
        }

        result.close();
      }

      // References are loaded only after the result set is closed and the lock on the accessor has
      // been released.
      if (recurse)
      {
        for (IDiagnosticCommunicationNeeds o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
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
   * Create all {@link IDiagnosticCommunicationNeeds} instances that can be created from the given {@code PreparedStatement}.
   * The {@link ResultSet} given by executing the {@code PreparedStatement} may contain at least the columns listed in {@code attributes}.
   * If attributes is {@code == null} all columns of the table will be used in its default order.
   *
   * @param tresosDB  The resulting objects will be part of this TresosDB.
   * @param statement  Select statement to be used.
   * @param attributes  Column names. If {@code null}, all columns will be used.
   * @param recurse  If {@code true} all objects referenced by the created objects will also be loaded from the database.
   * @return The set of loaded instances indexed by their {@code shortName}.
   */
  public static LinkedHashMap<String,IDiagnosticCommunicationNeeds> dbClassLoadIdentifiableDiagnosticCommunicationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDiagnosticCommunicationNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Create all {@link IDiagnosticCommunicationNeeds} instances that can be created from the given {@code PreparedStatement}.
   * The {@link ResultSet} given by executing the {@code PreparedStatement} may contain at least the columns listed in {@code attributes}.
   * If attributes is {@code == null} all columns of the table will be used in its default order.
   *
   * @param tresosDB  The resulting objects will be part of this TresosDB.
   * @param statement  Select statement to be used.
   * @param attributes  Column names. If {@code null}, all columns will be used.
   * @param recurse  If {@code true} all objects referenced by the created objects will also be loaded from the database.
   * @param referingIds  Optional list to which all ids referencing a loaded object will be added together with the referenced object.
   *                     If set to {@code null} no ids will be added.
   * @return The set of loaded instances indexed by their {@code shortName}.
   */
  public static LinkedHashMap<String,IDiagnosticCommunicationNeeds> dbClassLoadIdentifiableDiagnosticCommunicationNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticCommunicationNeeds>> referingIds)
  {
    LinkedHashMap<String, IDiagnosticCommunicationNeeds> classes = new LinkedHashMap<String, IDiagnosticCommunicationNeeds>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          // ensure that only one thread at a time uses the statement.
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

          return classes;
        }

        if (result == null)
        {
          // nothing to load
          return classes;
        }

        // the referring id is taken from the last column
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IDiagnosticCommunicationNeeds o = dbClassLoadCreateClassDiagnosticCommunicationNeeds(tresosDB, result, attributes);

          if (o == null)
          {
            continue;
          }

          // Keyed by shortName: a later row with the same name replaces the earlier object but
          // keeps the first position, and an unset name becomes the null key.
          classes.put((o).getShortName(), o);

          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IDiagnosticCommunicationNeeds>(new Long(result.getLong(columns)),o));
          }
        }

        result.close();
      }

      if (recurse)
      {
        // Only the objects kept in the map have their references loaded, so an object replaced by
        // a later row with the same shortName is skipped.
        for (IDiagnosticCommunicationNeeds o : classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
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
   * Create an instance representing a row of the database.
   * Use the attributes provide by the result set to create an instance if
   * it does not already exist in the persistent entity cache.
   * If attributes is {@code == null} all attributes of the table are used in its default order.
   *
   * @param tresosDB TresosDB to use as context.
   * @param result ResultSet positioned at the row for which an instance is to be created.
   * @param attributes List of attribute names for each column of the result set.
   * @return Instance representing the database row or {@code null} if the actual class type is not compatible.
   * @throws TresosDBException
   */
  private static IDiagnosticCommunicationNeeds dbClassLoadCreateClassDiagnosticCommunicationNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      // Every statement passed in must hold the row id in column 1 and the type discriminator in
      // column 2.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // A row of another type, or one whose discriminator the factory cannot resolve, yields null
      // and is skipped by the callers. A subtype of IDiagnosticCommunicationNeeds is accepted and
      // is built through its own class.
      if (type == null || !IDiagnosticCommunicationNeeds.class.isAssignableFrom(type))
      {
        return null;
      }

      // The cache key is ServiceNeeds.class plus the row id, because all ServiceNeeds kinds share
      // the rows of CMN_ServiceNeeds. An instance that is already cached is returned as it is, and
      // its fields are not refreshed from this row.
      IDiagnosticCommunicationNeeds o = (IDiagnosticCommunicationNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
      if (o == null)
      {
        try
        {
          if (attributes == null)
          {
            // The reflective lookup needs the exact public constructor signature (TresosDB, long).
            // Changing the parameters of the deprecated constructor makes every load without an
            // attribute list fail with an IllegalStateException.
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
            o = (IDiagnosticCommunicationNeeds) c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
          }
          else
          {
            // This needs the (TresosDB, long, ResultSet, List) constructor. That constructor reads
            // its values from the current row, so the result set must not be advanced before the
            // call returns.
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IDiagnosticCommunicationNeeds) c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Reflection failures become an unchecked IllegalStateException. The SQLException
          // handlers of the calling loaders do not catch it, so it reaches their caller.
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
   * Query the database for all attributes of the object.
   *
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Set the values for all attributes of the object from the result set given.
   * If result or attributes is {@code null} the attributes are queried from the database.
   *
   * @param result ResultSet to use as the data source.
   * @param attributes List of attribute names that correspond to the columns represented by the result set.
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad(java.sql.ResultSet, java.util.List)
   */
  @Override
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // An id and a TresosDB are both required. On a transient object dbLoad throws instead of
    // returning false.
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
      // A caller's result set is used only together with its attribute list. If either one is
      // missing, both are replaced by a fresh single-row query for m_dbId.
      if (result == null || attributes == null)
      {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticCommunicationNeeds_selectClassSingleAttributes");
        String[] attrs = new String[] { "category", "shortName", "uuid" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("DiagnosticCommunicationNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
          }

          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);
          // If there is no row for this id, false is returned without queuing an error.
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
        // An exact match is required here. A row written with another discriminator is rejected,
        // even though the class loaders accept subtypes.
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

      // While m_dbLoop is true, dbSave returns at once, so the setters below do not write the row
      // back. The finally block clears the flag on every path.
      try
      {
         // prevent setter methods from registering an update operation.
         m_dbLoop = true;

        // single value non-reference attributes;
        // columns 1 and 2 hold the row id and the type discriminator
      int idx = attributes.indexOf("category") + 3;
      // With attributes in the order category, shortName, uuid, the three reads use columns 3, 4
      // and 5. The column type reported by the result metadata decides whether the setter or the
      // invalidation runs.
      if (result.getMetaData().getColumnType(idx) != Types.NULL)
      {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }

      idx = attributes.indexOf("shortName") + 3;
      if (result.getMetaData().getColumnType(idx) != Types.NULL)
      {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }

      idx = attributes.indexOf("uuid") + 3;
      if (result.getMetaData().getColumnType(idx) != Types.NULL)
      {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }

        // Only a result set opened here is closed. A caller's result set stays open so its loop
        // can go on with the next row.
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

      // All custom attributes have to be reloaded from the database. That is done lazily so the
      // cache has to be cleared.
      m_customAttributes = null;

      // The custom attribute cache is dropped only on success. Every early false return keeps the
      // previous cache.
      return true;
    }
  }

  /**
   * Load all referenced data from the database.
   *
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
      dbLoadInternalBehavior(false);
    }

  /**
   * Save this object if it is already persistent.
   *
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // Without a TresosDB or an id this does nothing and reports nothing.
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Save this object to the database. A new transaction will be created if
   * there is none open so this method will not fail because of a missing transaction.
   * All objects referenced by this object are also saved recursively.
   * This is equivalent to a call to {@link #dbSave(TresosDB, int) dbSave(tresosDB, DB_SAVE_BOTH)}.
   *
   * @param tresosDB This can be used to set the associated TresosDB instance of the
   * object. If {@code null} no instance will be set.
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Save this object to the database. A new transaction will be created if
   * there is none open so this method will not fail because of a missing transaction.
   *
   * @param tresosDB This can be used to set the associated TresosDB instance of the
   *                 object. If {@code null} no instance will be set.
   * @param refs Set the behavior for referenced objects.
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // This is true only while dbLoad applies column values, so setters called from there do not
    // trigger a save.
    if (m_dbLoop)
    {
      return;
    }

    // An object that has an id belongs to one TresosDB, and moving it to another one is refused. A
    // transient object may be bound to any TresosDB.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs is a bit set over the lower two bits. 2 alone saves only the internal behavior
    // reference, 3 saves the row and then the reference, 1 saves the row alone, and a value with
    // neither bit is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // If a TresosDB is passed for an object that already has an id, nothing is saved unless refs
    // is 2. dbSave() passes null and so reaches the update below.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }

    // At least one of the argument and m_tresosDB must be set, since the accessor is taken from
    // the result.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // Only an owning internal behavior counts as a parent here, so an element without one passes
    // this check.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun and committed only if none was open. Inside a caller's transaction,
    // commit and rollback stay with the caller.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // This path writes no row and requires the object to be persistent already.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
      }
      // the id is still -1 if the object has not been saved to the database yet
      else if (m_dbId < 0)
      {
        // insert
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticCommunicationNeeds_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticCommunicationNeeds_insertSingleAttributes", accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[] { "category", "shortName", "uuid" }));
          }

              // Parameter order follows the attribute array given to createInsertRow: 1
              // discriminator, 2 category, 3 shortName, 4 uuid. An invalid attribute is stored as
              // SQL NULL.
              insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
              if (isCategoryValid())
          {
                insertSingleAttributes.setString(2, getCategory());
          }
          else
          {
                insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
              if (isShortNameValid())
          {
                insertSingleAttributes.setString(3, getShortName());
          }
          else
          {
                insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
              if (isUuidValid())
          {
                insertSingleAttributes.setString(4, getUuid());
          }
          else
          {
                insertSingleAttributes.setNull(4, Types.VARCHAR);
          }


          // Any row count other than one is treated as a failure and, when there is no outer
          // transaction, is rolled back in the finally block.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));

            return;
          }

          // From here m_dbId is non-negative, so later saves take the update path. It is set
          // before the custom attributes are saved and the cache entry is added below.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

          return;
        }

            // the persistent object must be added to the cache before
            // references can be saved!
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);

            // The reference is saved only when bit 2 is set, so refs 1 writes the row alone.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
              dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
            // update
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticCommunicationNeeds_updateSingleAttributes");
            try
            {
              if (updateSingleAttributes == null)
              {
                updateSingleAttributes = accessor.createPreparedStatement("DiagnosticCommunicationNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "category", "shortName", "uuid" }));
              }

              // The order is the same as for the insert, with the row id as parameter 5 for the
              // row selection.
              updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
              if (isCategoryValid())
              {
                updateSingleAttributes.setString(2, getCategory());
              }
              else
              {
                updateSingleAttributes.setNull(2, Types.VARCHAR);
              }
              if (isShortNameValid())
              {
                updateSingleAttributes.setString(3, getShortName());
              }
              else
              {
                updateSingleAttributes.setNull(3, Types.VARCHAR);
              }
              if (isUuidValid())
              {
                updateSingleAttributes.setString(4, getUuid());
              }
              else
              {
                updateSingleAttributes.setNull(4, Types.VARCHAR);
              }

              updateSingleAttributes.setLong(5, m_dbId);
              // Any row count other than one is queued as a failure and handled like a failed
              // insert.
              if (accessor.executeUpdate(updateSingleAttributes) != 1)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));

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
      return;
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // This finds an open transaction of its own only when the commit did not run. That happens
      // after every early return or queued error, so those paths roll back the insert or update.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Remove this object from the database using the TresosDB instance set
   * by {@link #dbSetTresosDB(TresosDB)}.
   *
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Transient objects are left untouched.
    if (!dbIsPersistent())
    {
      return;
    }

    // The internal behavior link is cut first, then the custom attributes are deleted, and only
    // then the row. Keep this order.
    unsetAllInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }

    // custom attributes are deleted before the entity row is removed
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
        // remove single attributes
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticCommunicationNeeds_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticCommunicationNeeds_removeSingleAttributes", accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked, so a missing row is not reported.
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

    // This runs whatever the outcome above. Afterwards m_dbId is -1, so a later dbSave with a
    // TresosDB inserts a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  // ---------------------------------------------------------------
  // ------------------- Model navigation support ------------------
  // ---------------------------------------------------------------

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IInternalBehavior.class);
  }

  @Override
  public IClassEntity modelGetParent()
  {
    // Only an internal behavior is reported as the parent, even though getParentTypes also lists
    // the package and the AUTOSAR root.
    IClassEntity parent = (IClassEntity)getInternalBehavior();
    if (null != parent)
    {
      return parent;
    }

    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    return (modelGetParent() != null);
  }

  /**
   * Create a new instance that is not connected to a TresosDB and does not have a unique id.
   *
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
   */
  @Override
  public IClassEntity newInstance()
  {
    // The new instance has a fresh UUID, no id and no TresosDB.
    return new DiagnosticCommunicationNeeds();
  }

  /**
   * Special modelization method.
   * The name of a child is the attribute name if it has one but that is not the case for all classes.
   * This entity has no children, so {@code null} is returned.
   *
   * @param entity
   * @return The requested name.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }

  /**
   * Query whether the entity can acquire children or not.
   *
   * @return {@code true} if the entity can acquire children.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAcceptsChilds()
   */
  @Override
  public boolean modelAcceptsChilds()
  {
    return false;
  }

  /**
   * Return the list of child names.
   * This list is the same as:
   * <pre>
   * List&lt;IClassEntity&gt; childs = modelGetChilds();
   *
   * List&lt;String&gt; childNames = new ArrayList&lt;...&gt;();
   * for (IClassEntity e : childs)
   * {
   *   String name = modelGetName(e);
   *   if (name != null)
   *     childNames.add(name);
   * }
   * </pre>
   *
   * @return List of child names.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
   */
  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  /**
   * Return the child elements of an entity.
   *
   * @return List of childs.  {@code null} cannot be returned.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // Returns a new mutable list on each call, and it is always empty.
    return new LinkedList<IClassEntity>();
  }

  /**
   * Return the child elements of an entity of a certain type.
   *
   * @return List of children.  {@code null} must not be returned.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Add a child element to an entity.
   *
   * @param name  Name specifying the type of the child.
   *              If the name is not a valid child type a {@link TresosDBException} will be thrown.
   * @param child  Child object.
   *               The type of the object and the child type must be compatible.
   *               If they are not compatible a {@link TresosDBException} will be thrown.
   * @throws TresosDBException if name is not a valid child type or child does not match the child type of the entity.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // There are no child types, so every name is rejected. A null name throws NullPointerException
    // from the string switch before the default branch is reached.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Remove a child object from a parent entity.
   *
   * @param name  Name specifying the type of the child.
   *              If the name is not a valid child type a {@link TresosDBException} will be thrown.
   * @param child Child object.
   *              The type of the object and the child type must be compatible.
   *              If they are not compatible a {@link TresosDBException} will be thrown.
   * @throws TresosDBException if name is not a valid child type or child does not match the child type of the entity.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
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
   * Query whether the named child type is a single value child or not.
   *
   * @param name Name specifying the type of the child.
   *             If the name is not a valid child type a {@link TresosDBException} will be thrown.
   * @return {@code true} if the child type is a single value child.
   * @throws TresosDBException if name is not a valid child type or child does not match the child type of the entity.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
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
   * Query whether the named child type is a splittable child type or not.
   *
   * @param name Name specifying the type of the child.
   *             If the name is not a valid child type a {@link TresosDBException} will be thrown.
   * @return {@code true} if the child type is a splittable child type.
   * @throws TresosDBException if name is not a valid child type or child does not match the child type of the entity.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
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
   * Query whether the named child type is ordered or not.
   *
   * @param name Name specifying the type of the child.
   *             If the name is not a valid child type a {@link TresosDBException} will be thrown.
   * @return {@code true} if the child type is ordered.
   * @throws TresosDBException if name is not a valid child type or child does not match the child type of the entity.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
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
   * Sort all children of the given type using the given comparator.
   *
   * @param name Name specifying the type of the children to be sorted.
   *             If the name is not a valid child type a {@link TresosDBException} will be thrown.
   * @param comparator  Comparator to use for sorting.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelSortOrderedChilds(java.lang.String, java.util.Comparator)
   */
  @Override
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Return the list of reference names.
   *
   * @return List of reference names.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  /**
   * Return the all the references of the entity.
   *
   * @return Linear list of references.  {@code null} cannot be returned.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
   */
  @Override
  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Return all references with the given name.
   * This entity has no association references, so every name is rejected.
   *
   * @throws TresosDBException as the name is not an association reference.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // Unlike the switch-based methods, this also rejects a null name with a TresosDBException.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * Query whether the named reference type is a splittable reference type or not.
   *
   * @param name Name specifying the type of the reference.
   *             If the name is not a valid reference type a {@link TresosDBException} will be thrown.
   * @return {@code true} if the reference type is a splittable reference type.
   * @throws TresosDBException if name is not a valid reference type or reference does not match the reference type of the entity.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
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
   * This entity has no references, so every name is rejected with a {@link TresosDBException}.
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
   * Query whether the reference is ordered or not.
   *
   * @param name Name specifying the type of the reference.
   *             If the name is not a valid reference type a {@link TresosDBException} will be thrown.
   * @return {@code true} if the reference is ordered.
   * @throws TresosDBException if name is not a valid reference type or reference does not match the reference type of the entity.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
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
   * Sort the list of ordered references.
   *
   * @param name  Name specifying the type of the references to be sorted.
   *              If the name is not a valid reference type a {@link TresosDBException} will be thrown.
   * @param comparator The comparator to use.
   * @throws TresosDBException if name is not a valid reference type or reference does not match the reference type of the entity or if there are no ordered references.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelSortOrderedReferences(java.lang.String, java.util.Comparator)
   */
  @Override
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Add a reference to the entity.
   *
   * @param name Name specifying the type of the reference.
   *             If the name is not a valid type a {@link TresosDBException} will be thrown.
   * @param ref Object to be added as reference.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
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
   * Remove a reference from the entity.
   *
   * @param name Name specifying the type of the reference.
   *             If the name is not a valid type a {@link TresosDBException} will be thrown.
   * @param ref Object to be removed as reference.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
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
   * Query whether the named reference type is a single value reference or not.
   *
   * @param name Name specifying the type of the reference.
   *             If the name is not a valid reference type a {@link TresosDBException} will be thrown.
   * @return {@code true} if the reference type is a single value reference.
   * @throws TresosDBException if name is not a valid reference type or reference does not match the reference type of the entity.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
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

  private static List<String> s_modelAttributeNames = null;
  @Override
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Returns a list of the attribute names of the entity.
   *
   * @return A list of attribute names.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    // Built lazily without locking. Concurrent first calls may each build a list, but all lists
    // have the same content and order.
    if (s_modelAttributeNames == null)
    {
      // The order matches the attribute arrays used for the SQL statements.
      List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid");

      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  /**
   * Get all values of an attribute.
   *
   * @param name
   * @return List of all values of the attribute; empty if the attribute is unset.
   * @throws TresosDBException if name is not a valid attribute name.
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();

    // A null name throws NullPointerException. An unset attribute gives an empty list, not null.
    switch (name)
    {
      case "category":
        if (isCategoryValid())
        {
          results.add(getCategory());
        }
        break;
      case "shortName":
        if (isShortNameValid())
        {
          results.add(getShortName());
        }
        break;
      case "uuid":
        if (isUuidValid())
        {
          results.add(getUuid());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }

  @Override
  public List<Object> modelGetAttributes()
  {
    // Unset attributes are skipped, so positions shift: with category unset, index 0 holds the
    // shortName.
    List<Object> results = new LinkedList<Object>();

      if (isCategoryValid())
      {
      results.add(getCategory());
      }
      if (isShortNameValid())
      {
      results.add(getShortName());
      }
      if (isUuidValid())
      {
      results.add(getUuid());
      }

    return results;
  }

  /**
   * Add the given value to the values associated with the given attribute name.
   *
   * @param name
   * @param value
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "category":
        // Any value that is not a String throws ClassCastException. Each attribute is
        // single-valued, so the setter replaces the earlier value.
        setCategory((String)value);
        break;

      case "shortName":
        setShortName((String)value);
        break;

      case "uuid":
        setUuid((String)value);
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Unset the attribute with the given name; the value is not used.
   *
   * @param name
   * @param value
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "category":
        // The value argument is ignored. The attribute is marked invalid, which a later save
        // writes as NULL.
        setCategoryInvalid();
        break;

      case "shortName":
        setShortNameInvalid();
        break;

      case "uuid":
        setUuidInvalid();
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "category":
        return true;
      case "shortName":
        return true;
      case "uuid":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "category":
        return String.class;
      case "shortName":
        return String.class;
      case "uuid":
        return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  // ---------------------------------------------------------------
  // ------------------- Model verification support ----------------
  // ---------------------------------------------------------------

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier runs checks, first the shared ServiceNeeds checks and then the
    // class-specific ones. A null or other verifier only adds a status, and only when status is
    // not null.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);

      ((AbstractVerifier)verifier).verifyDiagnosticCommunicationNeeds(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.DiagnosticCommunicationNeeds"));
      }
    }
    else if (status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.DiagnosticCommunicationNeeds"));
    }
  }

  // ---------------------------------------------------------------
  // -------------------- Custom attributes ------------------------
  // ---------------------------------------------------------------

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions()
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by model type and the fixed entity name, so renaming the class
    // does not change the key.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticCommunicationNeeds");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticCommunicationNeeds", attributeName);
  }
}
