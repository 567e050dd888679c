package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.trigger.InternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class InternalTriggerOccurredEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IInternalTriggerOccurredEvent, IConstants, IModelElementNames
{
  /************************************************************************************************************/
  /**
   * protected constructor
   */
  protected InternalTriggerOccurredEvent()
  {
    // Used by newInstance. The entity starts without a short name but with a fresh random UUID.
    setUuid(UUID.randomUUID().toString());
  }
  /************************************************************************************************************/
  /**
   * public constructor
   * @param shortName Short name
   */
  public InternalTriggerOccurredEvent(String shortName)
  {
    // An empty short name is rejected before any state is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  /************************************************************************************************************/
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IInternalTriggerOccurredEvent.class;
  }
  /************************************************************************************************************/
  /********************************************************************************
   * Database specific methods
   ********************************************************************************
   */
  /**
   * value of the database discriminator column for entity type InternalTriggerOccurredEvent
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(InternalTriggerOccurredEvent.class);

  /****************************************************************************************************/
  /**
   * Creates the entity with the database identifier id and loads its attributes from the TresosDB
   */
  @Deprecated
  public InternalTriggerOccurredEvent(TresosDB tresosDB, long id)
  {
    // This (TresosDB, long) signature and the four-argument one below are looked up by reflection
    // in dbClassLoadCreateClassInternalTriggerOccurredEvent. Changing either one makes loading
    // fail with IllegalStateException.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  /****************************************************************************************************/
  /**
   * Creates the entity with the database identifier id and loads its attributes from the result set
   */
  @Deprecated
  public InternalTriggerOccurredEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  /****************************************************************************************************/
  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Rebinding to the same TresosDB is a no-op.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }
  /****************************************************************************************************/
  /**
   * Loads all entities of type InternalTriggerOccurredEvent from TresosDB<br>
   * The entities and their children are loaded from the TresosDB<br>
   * @param tresosDB Data model
   * @param recurse {@code true} the children are recursively loaded
   * @return Set of the loaded entities
   * @throws TresosDBException Failed to load entities
   */
  public static LinkedHashSet<IInternalTriggerOccurredEvent> dbClassLoadInternalTriggerOccurredEvent(TresosDB tresosDB, boolean recurse)
      throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached in the accessor by name and built only on first use.
    PreparedStatement selectIds = accessor.getPreparedStatement("InternalTriggerOccurredEvent_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("InternalTriggerOccurredEvent_selectIds",
          accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
    }
    // With no attribute list, each entity is created through the constructor that queries its own
    // row.
    return dbClassLoadInternalTriggerOccurredEvent(tresosDB, selectIds, null, recurse);
  }
  /****************************************************************************************************/
  /**
   * Loads the entity with database identifier id<br>
   * The entity and its children are loaded from the TresosDB<br>
   * @param tresosDB Data model
   * @param id Database identifier of the entity
   * @param recurse {@code true} the children are recursively loaded
   * @return Loaded entity
   * @throws TresosDBException Failed to load entity
   */
  public static IInternalTriggerOccurredEvent dbClassLoadInternalTriggerOccurredEvent(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("InternalTriggerOccurredEvent_selectClassById",
        accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
    try
    {
      // Parameter 1 is the row ID. A failure here is queued, and null is returned instead of
      // throwing.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IInternalTriggerOccurredEvent> loadedClasses = dbClassLoadInternalTriggerOccurredEvent(tresosDB, selectClassById, null, recurse);
    // At most one row matches an id; no row gives null.
    return  ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
  }
  /*********************************************************************************************************/
  /**
   * Loads the entities of type InternalTriggerOccurredEvent for the specified prepared statement<br>
   * All or a subset of attributes of the entities can be loaded. If attributes is set to {@code null}
   * all attributes of the entity are loaded otherwise only the attributes listed in attributes are loaded<br>
   * The children of the entitites are loaded if they are in the set of attributes. If the children
   * entities are also loaded is controlled with the parameter recurse<br>
   * Do not use this method to load one or more entities by a SQL select statement - use
   * {@link #dbClassLoadInternalTriggerOccurredEvent(TresosDB, boolean)} instead<br>
   * @param tresosDB Data model
   * @param statement generated prepared statement for the query
   * @param attributes Defines the attributes which should be loaded<br>
   *        {@code null} all attributes are loaded
   * @param recurse {@code true} the children are recursively loaded
   * @return Loaded entities
   * @see #dbClassLoadInternalTriggerOccurredEvent(TresosDB, PreparedStatement, List, boolean, List)
   */
  public static LinkedHashSet<IInternalTriggerOccurredEvent> dbClassLoadInternalTriggerOccurredEvent(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadInternalTriggerOccurredEvent(tresosDB, statement, attributes, recurse, null);
  }
  /*********************************************************************************************************/
  /**
   * Loads the entities of type InternalTriggerOccurredEvent for the specified prepared statement<br>
   * All or a subset of attributes of the entities can be loaded. If attributes is set to {@code null}
   * all attributes of the entity are loaded otherwise only the attributes listed in attributes are loaded<br>
   * The children of the entitites are loaded if they are in the set of attributes. If the children
   * entities are also loaded is controlled with the parameter recurse<br>
   * Do not use this method to load one or more entities by a SQL select statement - use
   * {@link #dbClassLoadInternalTriggerOccurredEvent(TresosDB, boolean)} instead<br>
   * @param tresosDB Data model
   * @param statement generated prepared statement for the query
   * @param attributes Defines the attributes which should be loaded<br>
   *        {@code null} all attributes are loaded
   * @param recurse {@code true} the children are recursively loaded
   * @param referingIds List of pairs with signature (remote id, remote entity)<br>
   *                    On return this list contains for every loaded entity the pair
   *                    (value of the last column of the query result, entity)<br>
   *                    {@code null} no referring ids are returned
   * @return Loaded entities
   */
  public static LinkedHashSet<IInternalTriggerOccurredEvent> dbClassLoadInternalTriggerOccurredEvent(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse, List<Pair<Long, IInternalTriggerOccurredEvent>> referingIds)
  {
    LinkedHashSet<IInternalTriggerOccurredEvent> classes = new LinkedHashSet<>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor's statements and result sets are shared, so the whole read runs under its
      // lock. Referenced entities are loaded after the lock is released.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          // A failed query is queued and yields an empty set, the same result as a query without
          // rows.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        // Referring ids are read from the last column of the query, e.g. getLong(7) for a
        // seven-column result. The metadata is consulted only when referring ids are requested.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IInternalTriggerOccurredEvent o = dbClassLoadCreateClassInternalTriggerOccurredEvent(tresosDB, result, attributes);
          if (o == null)
            continue;
          // Insertion order follows the query. The same cached instance returned twice is kept
          // once.
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IInternalTriggerOccurredEvent>(Long.valueOf(result.getLong(columns)), o));
        }
        result.close();
      }
      if (recurse)
      {
        for (IInternalTriggerOccurredEvent o : classes)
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
  /*********************************************************************************************************/
  /**
   * Loads the entities of type InternalTriggerOccurredEvent for the specified prepared statement
   * mapped by their short names<br>
   * All or a subset of attributes of the entities can be loaded. If attributes is set to {@code null}
   * all attributes of the entity are loaded otherwise only the attributes listed in attributes are loaded<br>
   * The children of the entitites are loaded if they are in the set of attributes. If the children
   * entities are also loaded is controlled with the parameter recurse<br>
   * Do not use this method to load one or more entities by a SQL select statement - use
   * {@link #dbClassLoadInternalTriggerOccurredEvent(TresosDB, boolean)} instead<br>
   * @param tresosDB Data model
   * @param statement generated prepared statement for the query
   * @param attributes Defines the attributes which should be loaded<br>
   *        {@code null} all attributes are loaded
   * @param recurse {@code true} the children are recursively loaded
   * @return Loaded entities
   * @see #dbClassLoadInternalTriggerOccurredEvent(TresosDB, PreparedStatement, List, boolean, List)
   */
  public static LinkedHashMap<String, IInternalTriggerOccurredEvent> dbClassLoadIdentifiableInternalTriggerOccurredEvent(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableInternalTriggerOccurredEvent(tresosDB, statement, attributes, recurse, null);
  }
  /*********************************************************************************************************/
  /**
   * Loads the entities of type InternalTriggerOccurredEvent for the specified prepared statement
   * mapped by their short names<br>
   * All or a subset of attributes of the entities can be loaded. If attributes is set to {@code null}
   * all attributes of the entity are loaded otherwise only the attributes listed in attributes are loaded<br>
   * The children of the entitites are loaded if they are in the set of attributes. If the children
   * entities are also loaded is controlled with the parameter recurse<br>
   * Do not use this method to load one or more entities by a SQL select statement - use
   * {@link #dbClassLoadInternalTriggerOccurredEvent(TresosDB, boolean)} instead<br>
   * @param tresosDB Data model
   * @param statement generated prepared statement for the query
   * @param attributes Defines the attributes which should be loaded<br>
   *        {@code null} all attributes are loaded
   * @param recurse {@code true} the children are recursively loaded
   * @param referingIds List of pairs with signature (remote id, remote entity)<br>
   *                    On return this list contains for every loaded entity the pair
   *                    (value of the last column of the query result, entity)<br>
   *                    {@code null} no referring ids are returned
   * @return Loaded entities
   */
  public static LinkedHashMap<String, IInternalTriggerOccurredEvent> dbClassLoadIdentifiableInternalTriggerOccurredEvent(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IInternalTriggerOccurredEvent>> referingIds)
  {
    LinkedHashMap<String, IInternalTriggerOccurredEvent> classes = new LinkedHashMap<>();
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
          IInternalTriggerOccurredEvent o = dbClassLoadCreateClassInternalTriggerOccurredEvent(tresosDB, result, attributes);
          if (o == null)
            continue;
          // Keyed by short name. A later row with the same short name replaces the earlier entity
          // but keeps the earlier position in the map order.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IInternalTriggerOccurredEvent>(Long.valueOf(result.getLong(columns)), o));
        }
        result.close();
      }
      if (recurse)
      {
        for (IInternalTriggerOccurredEvent o : classes.values())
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
  /*********************************************************************************************************/
  /**
   * Create instance and load attributes of the entity from the result set<br>
   * This method get the stored class type from the database to create an instance of this class type<br>
   * An entity already in the cache is returned without loading it again<br>
   * The children of the class are never loaded<br>
   * @param tresosDB Data model
   * @param result Query results which are initially on the row of the entity that should be loaded
   * @param attributes Attributes which should be loaded
   * @throws TresosDBException Failed to load entity
   */
  private static IInternalTriggerOccurredEvent dbClassLoadCreateClassInternalTriggerOccurredEvent(TresosDB tresosDB, ResultSet result,
      List<String> attributes)
      throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // A row with an unknown discriminator, or with a type outside this hierarchy, yields null,
      // and the callers skip it.
      if ((type == null) || !IInternalTriggerOccurredEvent.class.isAssignableFrom(type))
        return null;
      // The cache is keyed by AbstractEvent.class because the ids come from the shared
      // CMN2_AbstractEvent table. A cached instance is returned as it is, without reloading its
      // attributes from this row.
      IInternalTriggerOccurredEvent o = (IInternalTriggerOccurredEvent) accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
      if (o == null)
      {
        try
        {
          // With no attribute list, the (TresosDB, long) constructor runs its own query. Otherwise
          // the (TresosDB, long, ResultSet, List) constructor reads from the current row and
          // leaves the cursor in place for the caller's loop.
          if (attributes == null)
          {
          Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
          o = (IInternalTriggerOccurredEvent) c.newInstance(tresosDB, Long.valueOf(id));
          }
          else
          {
          Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
          o = (IInternalTriggerOccurredEvent) c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
          }
          // Added right after construction, so later rows or references with the same id resolve
          // to this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Any reflection failure, including a subtype that lacks one of these constructors,
          // surfaces as an unchecked IllegalStateException rather than a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  /*********************************************************************************************************/
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }
  /*********************************************************************************************************/
  /**
   * Loads all attributes of type InternalTriggerOccurredEvent from TresosDB<br>
   * It is possible to load the attributes from a sql result or to
   *   load only the specified attributes<br>
   * @param result SQL result of the select row statement (optional)<br>
   *              {@code null} Loads the attributes manually
   * @param attributes List of the names of the attributes in the sql result (optional)<br>
   *                   {@code null} all attributes are loaded
   * @return {@code true} the attributes are loaded
   * @throws TresosDBException Failed to load the attributes
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both the id and the TresosDB must be set; a transient entity cannot be loaded.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // A result without an attribute list cannot be mapped to columns. It is ignored, and the row
      // is queried again with the fixed attribute list.
      if ((result == null) || (attributes == null))
      {
      ownQuery = true;
      PreparedStatement stmnt = accessor.getPreparedStatement("InternalTriggerOccurredEvent_selectClassSingleAttributes");
      String[] attrs = new String[] {"category", "uuid", "shortName"};
      try
      {
        if (stmnt == null)
        {
          stmnt = accessor.createPreparedStatement("InternalTriggerOccurredEvent_selectClassSingleAttributes",
              accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));
        }
        attributes = Arrays.asList(attrs);
        stmnt.setLong(1, m_dbId);
        result = accessor.executeQuery(stmnt);
        // When no row exists for this id, the method returns false without queueing an error.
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
      // The class loaders accept subtypes, but this check requires the exact discriminator of this
      // class. A row of any other type is reported as INVALID_TYPE.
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
      // While m_dbLoop is set, dbSave returns at once. Any save reached through the setters below
      // therefore does not write the values just read back to the database.
      m_dbLoop = true;
      // Columns 1 and 2 of the row hold the id and the discriminator, so the attribute at list
      // position i sits in JDBC column i + 3. With the own query's list {"category", "uuid",
      // "shortName"}, category is read from column 3, uuid from column 4 and shortName from column
      // 5.
      int idx = attributes.indexOf("category") + 3;
      // This tests the column type from the result metadata, not the value in the current row. A
      // column typed NULL marks the attribute invalid instead of setting it.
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
        setUuid(result.getString(idx));
      }
      else
      {
        setUuidInvalid();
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
      // Only a result set opened here is closed; a caller's result stays open for its remaining
      // rows.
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
        // Reset in every case, including the failure return above, so later saves are not
        // suppressed.
        m_dbLoop = false;
      }
      m_customAttributes = null;
      return true;
    }
  }
  /*********************************************************************************************************/
  /**
   * {@inheritDoc}
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadActivationReasonRepresentation(false);
    dbLoadStartOnEvent(false);
    dbLoadSwcInternalBehavior(false);
    dbLoadDisabledMode(false);
    dbLoadEventSource(false);
  }
  /*********************************************************************************************************/
  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // An entity that is transient or not bound to a TresosDB is silently not saved. The first save
    // goes through dbSave(TresosDB).
    if ((m_tresosDB == null) || (m_dbId < 0))
      return;
    // 3 saves the row and, on the first insert, the composition references.
    dbSave(null, DB_SAVE_BOTH);
  }
  /*********************************************************************************************************/
  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  /*********************************************************************************************************/
  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Returns while dbLoad is running, so values being loaded are not saved back partway through
    // the load.
    if (m_dbLoop)
      return;
    // An entity already stored in one TresosDB cannot be saved into another.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // Only the low two bits of refs count, and a value with neither bit set is rejected. refs == DB_SAVE_ASSOCIATIONS
    // saves just the composition references of a persistent entity. Any other value saves the row,
    // and on the first insert it also saves the compositions when bit 2 is set.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      return; // persistent and no composition references
    // A null tresosDB means the one the entity is already bound to. Otherwise the entity is bound
    // to the given one from here on.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null)
    {
      // A parent must live in the same TresosDB; an event without a parent skips this check.
      if (parentEntity.dbGetTresosDB() != tresosDB)
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    // begin TresosDB transaction
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins a caller's open transaction. Only a transaction begun here is committed or rolled back
    // here.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Saving only the composition references needs the row id, so the entity must already be
        // persistent.
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
        dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
        dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("InternalTriggerOccurredEvent_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("InternalTriggerOccurredEvent_insertSingleAttributes",
                 accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type",
                     new String[] { "category", "uuid", "shortName" }));
            }
            // Parameter 1 is the discriminator, and parameters 2 to 4 follow the column array
            // order category, uuid, shortName. Invalid attributes are stored as SQL NULL.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
          {
            insertSingleAttributes.setString(2, getCategory());
          }
          else
          {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isUuidValid())
          {
            insertSingleAttributes.setString(3, getUuid());
          }
          else
          {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isShortNameValid())
          {
            insertSingleAttributes.setString(4, getShortName());
          }
          else
          {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
            // Exactly one inserted row is expected. Any other count is queued as an error, and the
            // finally block rolls back this method's own transaction.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated id must be fetched before the entity is cached and before references
            // are saved, since both rely on m_dbId.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          // Cached only after the id exists, because the cache resolves entities by id.
          accessor.getPersistentEntityCache().addEntity(this);
          dbSaveDisabledMode(DB_SAVE_ENTITY);
          // On the first insert, the composition references are saved only when bit 2 of refs is
          // set.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
            dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
            dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
            dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {  
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("InternalTriggerOccurredEvent_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("InternalTriggerOccurredEvent_updateSingleAttributes",
                  accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type",
                      new String[] { "category", "uuid", "shortName" }));
            }
            // Same parameter layout as the insert, plus parameter 5 for the row ID in the where
            // clause.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
          {
            updateSingleAttributes.setString(2, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isUuidValid())
          {
            updateSingleAttributes.setString(3, getUuid());
          }
          else
          {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isShortNameValid())
          {
            updateSingleAttributes.setString(4, getShortName());
          }
          else
          {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
            updateSingleAttributes.setLong(5, m_dbId);
            // Zero updated rows means the row for m_dbId no longer exists.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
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
      // commit TresosDB transaction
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
      // Reached with this method's own transaction still open when the commit was skipped, by the
      // early returns after a failed insert or update or by an exception. Those partial writes are
      // then rolled back.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }
  /*********************************************************************************************************/
  /**
   * {@inheritDoc}
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting a transient entity does nothing.
    if (!dbIsPersistent())
      return;
    // The reference columns are cleared while the entity still counts as persistent, because
    // dbUnsetEventSource writes NULL only then.
    unsetAllDisabledMode();
    unsetAllActivationReasonRepresentation();
    unsetAllStartOnEvent();
    unsetAllEventSource();
    unsetAllSwcInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      // begin TresosDB transaction
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      try
      {
      PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("InternalTriggerOccurredEvent_removeSingleAttributes");
      if (removeSingleAttributes == null)
      {
       removeSingleAttributes = accessor.createPreparedStatement("InternalTriggerOccurredEvent_removeSingleAttributes",
           accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
      }
      removeSingleAttributes.setLong(1, m_dbId);
      accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        // A failed delete statement is queued, and the transaction is still committed.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      // commit TresosDB transaction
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
    // The entity leaves the cache and becomes transient. m_dbId -1 is the value that the m_dbId <
    // 0 checks in dbSave and dbLoad test for.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  /*********************************************************************************************************/
  /**
   * {@inheritDoc}
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  /*********************************************************************************************************/
  /*********************************************************************************************************/
  private IInternalTriggeringPoint m_eventSource = null;
  protected void setEventSource_(IInternalTriggeringPoint eventSource)
  {
  setEventSource(eventSource);
  }
  protected InternalTriggeringPoint getEventSource_()
  {
    dbLoadEventSource(false);
    checkEventSource();
    return (InternalTriggeringPoint) m_eventSource;
  }
  @Override
  public void setEventSource(IInternalTriggeringPoint eventSource)
      throws TresosDBException
  {
    // The stored reference is loaded first, so the comparison and the unset below see the database
    // state.
    dbLoadEventSource(false);
    if (m_eventSource == eventSource)
      return;
    // Validation runs before any state changes, so a rejected value leaves the old reference in
    // place.
    checkSetEventSource(eventSource);
    // Unsetting first also clears m_dbIsSetEventSource. Without it, dbSetEventSource would still
    // see the flag as true and skip writing the new id.
    if (m_eventSource != null)
      dbUnsetEventSource(m_eventSource);
    m_eventSource = eventSource;
    if (m_eventSource != null)
      dbSetEventSource(m_eventSource);
  }
  private void checkSetEventSource(IInternalTriggeringPoint eventSource) throws TresosDBException
  {
    if (eventSource == null)
      return;
    // Rejected only when both sides are bound to different TresosDB instances. A transient entity
    // on either side is accepted.
    if ((dbGetTresosDB() != null) && (eventSource.dbGetTresosDB() != null)
        && (dbGetTresosDB() != eventSource.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  protected void unsetAllEventSource() throws TresosDBException
  {
    setEventSource(null);
  }
  @Override
  public IInternalTriggeringPoint getEventSource() throws TresosDBException
  {
    dbLoadEventSource(false);
    checkEventSource();
    return m_eventSource;
  }
  @Override
  public IInternalTriggeringPoint getValidEventSource() throws TresosDBException
  {
    // An unset source throws instead of returning null.
    if (!isEventSourceValid())
      throw newInvalidQueryException("EventSource");
    return getEventSource();
  }
  @Override
  public boolean isEventSourceValid() throws TresosDBException
  {
    dbLoadEventSource(false);
    checkEventSource();
    return m_eventSource != null;
  }
  @Override
  public boolean isEventSourceOptional()
  {
    return true;
  }
  /**
   * A persistent event whose source is no longer persistent drops that reference. Even getters can
   * therefore change the entity and write NULL to its reference column.
   */
  private void checkEventSource() throws TresosDBException
  {
    if (dbIsPersistent() && (m_eventSource != null) && !m_eventSource.dbIsPersistent())
    {
      setEventSource(null);
    }
  }
  private void dbSetEventSource(IInternalTriggeringPoint eventSource) throws TresosDBException
  {
    dbSetEventSource(eventSource, DB_SAVE_BOTH);
  }
  /**
   * True when the reference column of this row already holds the id of m_eventSource.
   * dbSetEventSource writes only while it is false, and dbUnsetEventSource writes NULL only while
   * it is true.
   */
  private boolean m_dbIsSetEventSource = false;
  private void dbSetEventSource(IInternalTriggeringPoint eventSource, int ref) throws TresosDBException
  {
    // A transient event keeps the reference only in memory; dbSaveEventSource writes it once the
    // event has an id.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // The target must already be saved, because its id is the value that gets stored.
        // Otherwise error 8 is thrown.
        if (!eventSource.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "InternalTriggerOccurredEvent", "eventSource", this.getNearestIdentifiableAsPath(), "IInternalTriggeringPoint"));
        }
        if (!m_dbIsSetEventSource)
        {
          long otherId = eventSource.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("InternalTriggerOccurredEvent_dbSetEventSource");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("InternalTriggerOccurredEvent_dbSetEventSource",
                  accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null,
                      new String[] { "InternalTriggerOccurredEvent_EventSource_ID"}));
            }
            // Parameter 1 is the referenced triggering point id, parameter 2 the row ID of this
            // event.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // Set only after the update ran. When the update fails, the flag stays false, so a
            // later dbSaveEventSource tries again.
            m_dbIsSetEventSource = true;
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
  private void dbUnsetEventSource(IInternalTriggeringPoint eventSource)
  {
    if (dbIsPersistent() && m_dbIsSetEventSource)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("InternalTriggerOccurredEvent_dbSetEventSource");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("InternalTriggerOccurredEvent_dbSetEventSource",
                accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null,
                    new String[] { "InternalTriggerOccurredEvent_EventSource_ID"}));
          }
          // Same cached statement as in dbSetEventSource, with the reference bound to NULL.
          query.setNull(1, Types.INTEGER);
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
    // Cleared even for a transient entity, so a later save writes the reference again.
    m_dbIsSetEventSource = false;
  }
  /**
   * One join query fetches the event source for every InternalTriggerOccurredEvent row, not only
   * this one, and hands each result to the cached instance it belongs to. The cache's loaded mark
   * then stops further queries for this type.
   */
  protected void dbLoadEventSource(boolean recurse)
  {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {
      // Without recurse, the bulk load runs once per type. With recurse it runs again, as
      // dbLoadReferenced requests.
      if (!recurse && cache.isLoaded(dbGetType(), 11))
        return;
      // The statement is built from this list only the first time and is then reused by name. The
      // list passed to the loader must therefore keep the same names in the same order as the
      // cached statement's columns.
      List<String> dbLoadAttributesEventSource = Arrays.asList(new String[] {
        "returnValueProvision", "category", "uuid", "shortName", "swImplPolicy"});
      PreparedStatement query = accessor.getPreparedStatement("InternalTriggerOccurredEvent_dbLoadEventSource");
      try
      {
        if (query == null)
        {
          query = accessor.createPreparedStatement("InternalTriggerOccurredEvent_dbLoadEventSource",
              accessor.createSelectIdsFromJoin(
                  "SWC2_AbstractAccessPoint", "ID",  "AbstractAccessPoint_Type",
                  "CMN2_AbstractEvent", "ID",  "InternalTriggerOccurredEvent_EventSource_ID",
                  dbLoadAttributesEventSource.toArray(new String[dbLoadAttributesEventSource.size()])));
        }
        List<Pair<Long, IInternalTriggeringPoint>> referencedIds = new ArrayList<Pair<Long, IInternalTriggeringPoint>>();
        InternalTriggeringPoint.dbClassLoadInternalTriggeringPoint(m_tresosDB, query, dbLoadAttributesEventSource, recurse, referencedIds);
        // Cleared first, so this event ends with no source when no row refers to it.
        m_eventSource = null;
        boolean isDbClassLoadInternalTriggerOccurredEvent = false;
        for (Pair<Long, IInternalTriggeringPoint> referencedId : referencedIds)
        {
          long id = referencedId.getFirst().longValue();
          IInternalTriggerOccurredEvent other = (IInternalTriggerOccurredEvent) cache.getEntity(dbGetType(), id);
          // An event id not yet in the cache triggers one load of all events of this class, at
          // most once per call. An id still missing after that load is skipped.
          if ((other == null) && !isDbClassLoadInternalTriggerOccurredEvent)
          {
            // if this entity is not in the cache and the others instances
            // are not loaded the object of the id is not found in the database
            dbClassLoadInternalTriggerOccurredEvent(m_tresosDB, false);
            isDbClassLoadInternalTriggerOccurredEvent = true;
            other = (IInternalTriggerOccurredEvent) cache.getEntity(dbGetType(), id);
          }
          if (other instanceof InternalTriggerOccurredEvent)
          {
            ((InternalTriggerOccurredEvent) other).m_eventSource = referencedId.getLast();
            ((InternalTriggerOccurredEvent) other).m_dbIsSetEventSource = true;
          }
        }
        // Marked loaded only when the whole load succeeded. After a queued error, the next access
        // queries again.
        cache.setLoaded(dbGetType(), 11);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
  protected void dbSaveEventSource(int ref)
      throws TresosDBException
  {
    // A null reference is not written here; the column is cleared in dbUnsetEventSource.
    if (dbIsPersistent() && (m_eventSource != null))
    {
      dbSetEventSource(m_eventSource, ref);
    }
  }
  /********************************************************************************
   * Model Interface
   ********************************************************************************
   */
  /**
   * Returns the possible parent types of this entity
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(
        IARPackage.class,
        IAUTOSAR.class,
        IAtomicSwComponentType.class,
        ISwcInternalBehavior.class);
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;
    // The event's parent is its SwcInternalBehavior. Without one the event has no parent, and
    // dbSave skips the parent check.
    parent = (IClassEntity) getSwcInternalBehavior();
    if (parent != null)
      return parent;
    return null;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean modelHasParent()
  {
    return (modelGetParent() != null);
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public IClassEntity newInstance()
  {
    // The new entity has no short name and a fresh UUID, and it is not bound to any TresosDB.
    return new InternalTriggerOccurredEvent();
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Only disabledMode children owned by this event get a name; anything else yields null.
    if (entity instanceof IRModeInAtomicSwcInstanceRef)
    {
      if (entity.modelGetParent() == this)
        return "disabledMode";
    }
    return null;
  }
  /**
   * {@inheritDoc}
   */
  public boolean modelAcceptsChilds()
  {
    return true;
  }
  private static List<String> s_modelChildNames = null;
  /**
   * {@inheritDoc}
   */
  @Override
  public List<String> modelGetChildNames()
  {
    // Built lazily without locking. Concurrent first calls may each build the list, but the lists
    // are equal.
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[] {
        "disabledMode"});
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<>();
    results.addAll(getDisabledModes_());
    return results;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<>();
      // Switching on a null name throws NullPointerException. Unknown names throw
      // TresosDBException with code 2.
      switch(name)
      {
        case "disabledMode": results.addAll(getDisabledModes_()); break;
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    return results;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
      case "disabledMode":
        if (!(child instanceof IRModeInAtomicSwcInstanceRef))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
        addDisabledMode((IRModeInAtomicSwcInstanceRef) child);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
      case "disabledMode":
        if (!(child instanceof IRModeInAtomicSwcInstanceRef))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
        removeDisabledMode((IRModeInAtomicSwcInstanceRef) child);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
      switch(name)
      {
        case "disabledMode": return false;
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
      switch(name)
      {
        case "disabledMode": return true;
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      case "disabledMode": return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  private static List<String> s_modelReferenceNames = null;
  public Class<?> modelGetChildType(String name)
  {

       switch(name)
    {
      case "disabledMode": return IRModeInAtomicSwcInstanceRef.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[] {
        "activationReasonRepresentation",
        "startOnEvent",
        "eventSource"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  /**
   * {@inheritDoc}
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<>();
    if (getActivationReasonRepresentation() != null)
      results.add((IClassEntity) getActivationReasonRepresentation());
    if (getStartOnEvent() != null)
      results.add((IClassEntity) getStartOnEvent());
    // getEventSource may drop a reference to a triggering point that is no longer persistent as a
    // side effect.
    if (getEventSource() != null)
      results.add((IClassEntity) getEventSource());
    return results;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<>();
      switch(name)
      {
        case "activationReasonRepresentation":
          if (getActivationReasonRepresentation() != null)
            results.add((IClassEntity) getActivationReasonRepresentation());
        break;
        case "startOnEvent":
          if (getStartOnEvent() != null)
            results.add((IClassEntity) getStartOnEvent());
        break;
        case "eventSource":
          if (getEventSource() != null)
            results.add((IClassEntity) getEventSource());
        break;
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    return results;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
      switch(name)
      {
        case "activationReasonRepresentation": return false;
        case "startOnEvent": return false;
        case "eventSource": return false;
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
      switch(name)
      {
        case "activationReasonRepresentation": return true;
        case "startOnEvent": return true;
        case "eventSource": return true;
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      case "activationReasonRepresentation": return false;
      case "startOnEvent": return false;
      case "eventSource": return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "activationReasonRepresentation":
        if (!(ref instanceof IExecutableEntityActivationReason))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
        setActivationReasonRepresentation((IExecutableEntityActivationReason) ref);
      break;
      case "startOnEvent":
        if (!(ref instanceof IRunnableEntity))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
        setStartOnEvent((IRunnableEntity) ref);
      break;
      case "eventSource":
        if (!(ref instanceof IInternalTriggeringPoint))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalTriggeringPoint.class.getSimpleName());
        setEventSource((IInternalTriggeringPoint) ref);
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "activationReasonRepresentation":
        if (!(ref instanceof IExecutableEntityActivationReason))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
        // Only the type of ref is checked; the single reference is cleared whatever entity it
        // points to.
        setActivationReasonRepresentation(null);
      break;
      case "startOnEvent":
        if (!(ref instanceof IRunnableEntity))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
        setStartOnEvent(null);
      break;
      case "eventSource":
        if (!(ref instanceof IInternalTriggeringPoint))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalTriggeringPoint.class.getSimpleName());
        setEventSource(null);
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      case "activationReasonRepresentation": return true;
      case "startOnEvent": return true;
      case "eventSource": return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  private static List<String> s_modelAttributeNames = null;
  /**
   * {@inheritDoc}
   */
  public Class<?> modelGetReferenceType(String name)
  {

      switch(name)
      {
        case "activationReasonRepresentation": return IExecutableEntityActivationReason.class;
        case "startOnEvent": return IRunnableEntity.class;
        case "eventSource": return IInternalTriggeringPoint.class;
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
      "category",
      "uuid",
      "shortName"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<>();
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
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    return results;
  }
  /**
   * {@inheritDoc}
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<>();
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    if (isShortNameValid())
      results.add(getShortName());
    return results;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      case "category":
        // A value that is not a String fails with ClassCastException.
        setCategory((String) value);
      break;
      case "uuid":
        setUuid((String) value);
      break;
      case "shortName":
        setShortName((String) value);
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      case "category":
        // The value is ignored. The attribute is marked invalid, which dbSave stores as SQL NULL.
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
   * {@inheritDoc}
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "category": return true;
      case "uuid": return true;
      case "shortName": return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public Class<?> modelGetAttributeType(String name)
  {

      switch(name)
      {
        case "category": return String.class;
        case "uuid": return String.class;
        case "shortName": return String.class;
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier checks anything. A null or other verifier only adds a status, and
    // with a null status nothing is reported at all.
    if (verifier instanceof AbstractVerifier)
    {
      // Inherited checks run before the ones specific to this class.
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyInternalTriggerOccurredEvent(this, status);
    }
    else
    {
      if (verifier == null)
      {
        if (status != null)
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.InternalTriggerOccurredEvent"));
      }
      else
      {
        if (status != null)
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.InternalTriggerOccurredEvent"));
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the model type and the literal entity name, which must match
    // the name they were registered under.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
            "InternalTriggerOccurredEvent");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
            "InternalTriggerOccurredEvent", attributeName);
  }
}
