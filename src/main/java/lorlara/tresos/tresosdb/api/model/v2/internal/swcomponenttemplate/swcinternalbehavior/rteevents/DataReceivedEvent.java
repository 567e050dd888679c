/*
 * Persists one data-received RTE event in a JDBC database and exposes it through a generic,
 * name-driven model API. Static loaders run prepared selects over the shared CMN2_AbstractEvent
 * table, map each row's discriminator to a class through the factory, reuse instances from the
 * persistent entity cache or build them reflectively, and can then load their referenced entities.
 * dbLoad reads the category, uuid and shortName columns; dbSave inserts or updates that row,
 * opening its own transaction when none is open, and then saves children and references in an
 * entity pass and an association pass. The single child m_data is stored as a foreign key on the
 * referenced instance-ref row and is loaded lazily, for all events of this type in one query. The
 * model* methods describe children, references and attributes by string role names so generic code
 * can walk and edit the tree.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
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

/**
 * Implementation of interface {@link IDataReceivedEvent}.
 */
public class DataReceivedEvent extends AbstractRTEEvent
  implements IPersistentEntity, IIdentifiableClassEntity, IDataReceivedEvent, IConstants, IModelElementNames {

  /**
   * Default constructor.
   */
  protected DataReceivedEvent()
  {
    // Used by newInstance; the event gets a fresh random UUID and no short name, so
    // isShortNameValid depends on a later setShortName.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Value constructor.
   * 
   * @param shortName
   *          short name
   */
  public DataReceivedEvent(String shortName)
  {
    // An empty or null short name is rejected before any state is set, so a half-initialised event
    // is never produced by this constructor.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface, not this implementation class, so type checks made through
    // getClassType match subclasses and proxies of the interface as well.
    return IDataReceivedEvent.class;
  }

  /** Field DB_DISCRIMINATOR_VALUE. */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DataReceivedEvent.class);

  /**
   * Constructor for database.
   * 
   * @param tresosDB
   *          tresosDB
   * @param id
   *          id
   * @deprecated Do not use
   */
  @Deprecated
  public DataReceivedEvent(TresosDB tresosDB, long id)
  {
    // dbClassLoadCreateClassDataReceivedEvent looks up a public constructor with exactly
    // (TresosDB, long) by reflection, so this signature must stay as it is; dbLoad() then runs its
    // own single-row select by id.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Constructor for database.
   * 
   * @param tresosDB
   *          TresosDB
   * @param id
   *          id
   * @param result
   *          result of select statement
   * @param attributes
   *          list of loaded attributes
   * @deprecated Do not use
   */
  @Deprecated
  public DataReceivedEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // The four-argument variant is chosen by the reflective loader when an attribute list was
    // passed; dbLoad reads the current row of the caller's ResultSet instead of issuing another
    // query, so the cursor must already sit on this entity's row.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // The identity check stops repeated propagation when the same database is set again, for
    // example when the child sets it back on its parent.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
    // The child instance ref follows its parent into the new database; references are not moved
    // here.
    if (m_data != null)
      ((AbstractARObject)m_data).dbSetTresosDB(tresosDB);
  }

  /**
   * Database class loader.
   * 
   * @param tresosDB
   *          tresosDB
   * @param recurse
   *          recursive load
   * @return loaded classes
   * @throws TresosDBException
   */
  public static LinkedHashSet<IDataReceivedEvent> dbClassLoadDataReceivedEvent(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    // The statement is cached on the accessor under a fixed key, so it is built once per accessor
    // and reused on later calls.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DataReceivedEvent_selectIds"); //$NON-NLS-1$
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("DataReceivedEvent_selectIds", //$NON-NLS-1$
        accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$
    }
    // Passing null attributes makes each new instance use the two-argument constructor, which
    // loads its own attributes with a separate query.
    return dbClassLoadDataReceivedEvent(tresosDB, selectIds, null, recurse);
  }

  /**
   * Database class loader for a given id.
   * 
   * @param tresosDB
   *          TresosDB
   * @param id
   *          id of the entity
   * @param recurse
   *          recursive load
   * @return loaded entity
   * @throws TresosDBException
   */
  public static IDataReceivedEvent dbClassLoadDataReceivedEvent(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    // Unlike the all-rows loader, this statement is created on every call rather than looked up
    // first.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById =
      accessor.createPreparedStatement(
        "DataReceivedEvent_selectClassById", //$NON-NLS-1$
        accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$
    try {
      // The id is bound to the first parameter; a bind failure is queued as a failed select and
      // null is returned instead of throwing.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDataReceivedEvent> loadedClasses = dbClassLoadDataReceivedEvent(tresosDB, selectClassById, null, recurse);
    // At most one row is expected for an id, so the first element of the ordered set is returned,
    // or null when the set is empty or null.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Database class loader using a select statement.
   * 
   * @param tresosDB
   *          TresosDB
   * @param statement
   *          the SQL statement
   * @param attributes
   *          list of loaded attributes
   * @param recurse
   *          recursive load
   * @return loaded entities
   */
  public static LinkedHashSet<IDataReceivedEvent> dbClassLoadDataReceivedEvent(TresosDB tresosDB, PreparedStatement statement,
    List<String> attributes, boolean recurse)
  {
    // Convenience overload with no referring-id collection.
    return dbClassLoadDataReceivedEvent(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Database class loader using a select statement.
   * 
   * @param tresosDB
   *          TresosDB
   * @param statement
   *          the SQL statement
   * @param attributes
   *          list of loaded attributes
   * @param recurse
   *          recursive load
   * @param referingIds
   *          contains the refering ids if appropriated
   * @return loaded entities
   */
  public static LinkedHashSet<IDataReceivedEvent> dbClassLoadDataReceivedEvent(TresosDB tresosDB, PreparedStatement statement,
    List<String> attributes, boolean recurse, List<Pair<Long, IDataReceivedEvent>> referingIds)
  {
    // The set keeps result order and drops duplicates; because instances come from the entity
    // cache, two rows with the same id yield one element.
    LinkedHashSet<IDataReceivedEvent> classes = new LinkedHashSet<IDataReceivedEvent>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Querying and reading the ResultSet happen under the accessor's lock, so no other thread
      // uses the shared statements or connection while the cursor is open.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        // When referring ids are requested, the last column of each row holds the id of the owning
        // entity; for example a three-column row of id, discriminator and foreign key gives
        // columns = 3.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDataReceivedEvent o = dbClassLoadCreateClassDataReceivedEvent(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);
          // Rows whose discriminator does not map to an IDataReceivedEvent class come back null
          // and are skipped, so they add neither an entity nor a pair.
          if (referingIds != null)
            referingIds.add(new Pair<Long, IDataReceivedEvent>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced entities are loaded only after the lock is released and the result set is
      // closed, because dbLoadReferenced runs further queries of its own.
      if (recurse)
        for (IDataReceivedEvent o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Database class loader using a select statement.
   * 
   * @param tresosDB
   *          TresosDB
   * @param statement
   *          the SQL statement
   * @param attributes
   *          list of loaded attributes
   * @param recurse
   *          recursive load
   * @return loaded identifiable entities
   */
  public static LinkedHashMap<String, IDataReceivedEvent> dbClassLoadIdentifiableDataReceivedEvent(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDataReceivedEvent(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Database class loader using a select statement.
   * 
   * @param tresosDB
   *          TresosDB
   * @param statement
   *          the SQL statement
   * @param attributes
   *          list of loaded attributes
   * @param recurse
   *          recursive load
   * @param referingIds
   *          contains the refering ids if appropriated
   * @return loaded identifiable entities
   */
  public static LinkedHashMap<String, IDataReceivedEvent> dbClassLoadIdentifiableDataReceivedEvent(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataReceivedEvent>> referingIds)
  {
    // Same flow as the set-based loader, but the result is keyed by short name for identifiable
    // lookups.
    LinkedHashMap<String, IDataReceivedEvent> classes = new LinkedHashMap<String, IDataReceivedEvent>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDataReceivedEvent o = dbClassLoadCreateClassDataReceivedEvent(tresosDB, result, attributes);
          if (o == null)
            continue;
          // Two rows with the same short name leave only the later entity in the map, at the
          // position of the first key.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IDataReceivedEvent>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      if (recurse)
        for (IDataReceivedEvent o : classes.values())
          ((IPersistentEntity)o).dbLoadReferenced();
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Help method to create a new DataReceivedEvent instance out of a ResultSet.
   * 
   * @param tresosDB
   *          TresosDB
   * @param result
   *          result set
   * @param attributes
   *          list of loaded attributes
   * @return loaded entity
   * @throws TresosDBException
   */
  private static IDataReceivedEvent dbClassLoadCreateClassDataReceivedEvent(TresosDB tresosDB, ResultSet result,
    List<String> attributes) throws TresosDBException
  {
    try {
      // Column 1 is the id and column 2 the discriminator; dbLoad relies on the same layout and
      // starts the attribute columns at 3.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the discriminator string to a class; unknown strings yield null and the
      // row is skipped.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // The assignability check lets rows of subclasses load here while rows of other event types
      // sharing the table are ignored.
      if (type == null || !IDataReceivedEvent.class.isAssignableFrom(type))
        return null;
      // The cache is keyed by AbstractEvent.class and id, so every event type stored in the shared
      // table looks up the same key space.
      IDataReceivedEvent o = (IDataReceivedEvent)accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
      if (o == null) {
        try {
          Constructor<?> c;
          // Null attributes selects the constructor that queries the row itself; otherwise the
          // constructor reads the already positioned ResultSet.
          if (attributes == null) {
            c = type.getConstructor(TresosDB.class, long.class);
            o = (IDataReceivedEvent)c.newInstance(tresosDB, id);
          }
          else {
            c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IDataReceivedEvent)c.newInstance(tresosDB, id, result, attributes);
          }
          // New instances are registered right after construction so later rows or reference loads
          // with the same id reuse them.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e) {
          // Any reflective failure, such as a missing public constructor, becomes an unchecked
          // IllegalStateException with the original as cause, rather than a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Null arguments make dbLoad run its own select for this id.
    return dbLoad(null, null);
  }

  /**
   * Reloads the properties of this instance from database.
   * 
   * @param result
   *          contains the attributes
   * @param attributes
   *          the list of attributes
   * @return true: properties reloaded, false: object is not persistent anymore
   * @throws TresosDBException
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both a database id and a database are needed, since the load selects the row by m_dbId
    // through m_tresosDB.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // Either argument being null falls back to a private query, because the column positions
      // depend on the attribute list matching the result set.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DataReceivedEvent_selectClassSingleAttributes"); //$NON-NLS-1$
        String[] attrs = { "category", "uuid", "shortName" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        try {
          if (stmnt == null) {
            stmnt =
              accessor.createPreparedStatement("DataReceivedEvent_selectClassSingleAttributes", //$NON-NLS-1$
                accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs)); //$NON-NLS-1$ //$NON-NLS-2$
          }
          // The attribute list is replaced by the statement's own order, so the index lookups
          // below fit the columns this query returns.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for the id means the entity is not persistent any more, reported as false
          // rather than an error.
          if (result == null || !result.next())
            return false;
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        String discriminator = result.getString(2);
        // A row whose discriminator differs from this class's factory type string is rejected as
        // an invalid type, so a row of another event kind is never loaded into this object.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While m_dbLoop is set the setters below cannot trigger a save back to the database,
        // because dbSave returns at once; the finally block clears it on every path.
        m_dbLoop = true;
        // Attribute columns follow the id and discriminator, so list index 0 maps to column 3;
        // with the default list category is column 3, uuid column 4 and shortName column 5.
        int idx = attributes.indexOf("category") + 3; //$NON-NLS-1$
        // A column whose reported SQL type is NULL marks the attribute invalid instead of storing
        // a value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf("shortName") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        // Only a result set opened by this method is closed; a caller's result set stays open so
        // its loop can continue.
        if (ownQuery)
          result.close();
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }
      // Clearing the custom attributes makes them reload from the database on next access instead
      // of keeping stale values.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Each loader uses its cached loaded flag when recurse is false, so this fills the references
    // and children of this event without repeating loads already done.
    dbLoadActivationReasonRepresentation(false);
    dbLoadStartOnEvent(false);
    dbLoadSwcInternalBehavior(false);
    dbLoadDisabledMode(false);
    dbLoadData(false);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // A transient entity is not saved by this overload; for a persistent one null is passed so the
    // update branch runs and the existing database is reused.
    if (m_tresosDB != null && m_dbId >= 0)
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
    // Saves triggered by setters while dbLoad fills fields are ignored.
    if (m_dbLoop)
      return;
    // An entity that is already persistent cannot be saved into a second database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs is a bit set; at least one of the entity and association bits in DB_SAVE_BOTH must be
    // present.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // An entity that is already persistent is not written again when a database is passed, unless
    // only the reference pass (refs == DB_SAVE_ASSOCIATIONS) is requested.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    // With no database passed, the current one is used; a passed database becomes this entity's
    // database before anything is written.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    // The parent must already live in the same database, since the foreign keys written later
    // point into it.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // An outer transaction is joined and left for the caller to commit; only a transaction started
    // here is committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      // The association-only pass writes the links of references and children and needs the row to
      // exist already.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
        dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
        dbSaveData(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0) {
        // Insert path for a new entity; the statement is created once and cached under a fixed
        // key.
        PreparedStatement insertSingleAttributes =
          accessor.getPreparedStatement("DataReceivedEvent_insertSingleAttributes"); //$NON-NLS-1$
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes =
              accessor.createPreparedStatement("DataReceivedEvent_insertSingleAttributes", //$NON-NLS-1$
                accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", //$NON-NLS-1$ //$NON-NLS-2$
                  new String[] { "category", "uuid", "shortName" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
          // Parameter 1 is the discriminator and parameters 2 to 4 follow the attribute order
          // category, uuid, shortName; an invalid attribute is stored as SQL NULL.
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
          // Anything other than exactly one inserted row queues an error and returns; the
          // transaction opened here is then rolled back by the finally block.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
              + " to database"));
            return;
          }
          // The generated key of the inserted row becomes the database id, which marks the entity
          // persistent for the saves that follow.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes and the cache entry need the new id, so they come after queryId.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        // Children are saved as entities first so they get ids; association links run only when
        // the association bit is also set, for example refs = DB_SAVE_BOTH.
        dbSaveDisabledMode(DB_SAVE_ENTITY);
        dbSaveData(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
          dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
          dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
          dbSaveData(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        // Update path for an already persistent entity; only the three attribute columns and the
        // discriminator are rewritten, children and references are left as they are.
        PreparedStatement updateSingleAttributes =
          accessor.getPreparedStatement("DataReceivedEvent_updateSingleAttributes"); //$NON-NLS-1$
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes =
              accessor.createPreparedStatement("DataReceivedEvent_updateSingleAttributes", //$NON-NLS-1$
                accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String[] { //$NON-NLS-1$//$NON-NLS-2$
                  "category", "uuid", "shortName" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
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
          // The id goes last, matching the where clause of the generated update statement.
          updateSingleAttributes.setLong(5, m_dbId);
          // A count other than one, for example when the row was deleted elsewhere, queues an
          // error and rolls back a transaction opened here.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Reaching this point means no early return happened, so a transaction opened here is
      // committed.
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // A transaction opened here and still open means the commit was skipped by an early return
      // or an SQLException, so it is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
      return;
    // Children and references are unlinked first so their foreign keys and rows are cleared before
    // this row disappears.
    unsetAllDisabledMode();
    unsetAllData();
    unsetAllActivationReasonRepresentation();
    unsetAllStartOnEvent();
    unsetAllSwcInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the row, outside the transaction opened below.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes =
          accessor.getPreparedStatement("DataReceivedEvent_removeSingleAttributes"); //$NON-NLS-1$
        if (removeSingleAttributes == null)
          removeSingleAttributes =
            accessor.createPreparedStatement("DataReceivedEvent_removeSingleAttributes", //$NON-NLS-1$
              accessor.deleteRowById("CMN2_AbstractEvent", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
        // A failure of the delete itself is queued but does not stop the commit of the surrounding
        // transaction.
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    // The entity leaves the cache and becomes transient in every case, even when the delete queued
    // an error.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // The shared factory singleton is returned, independent of which database this entity is
    // stored in.
    return TresosDBFactory.getInstance();
  }

  /**
   * The single owned instance ref; null means no data is set, and it is filled lazily by
   * dbLoadData when this entity is persistent.
   */
  private IRVariableInAtomicSwcInstanceRef m_data = null;

  /**
   * <i>Internal use only.</i>
   */
  protected void setData_(IRVariableInAtomicSwcInstanceRef data)
  {
    // Delegates to setData, so all its checks and bidirectional updates apply.
    setData(data);
  }

  /**
   * <i>Internal use only.</i>
   */
  protected RVariableInAtomicSwcInstanceRef getData_()
  {
    // Loads the link from the database before returning it so a persistent entity never exposes an
    // unloaded null.
    dbLoadData(false);
    return (RVariableInAtomicSwcInstanceRef)m_data;
  }

  @Override
  public void setData(IRVariableInAtomicSwcInstanceRef data) throws TresosDBException
  {
    // The current value is loaded first, otherwise the identity check and the unlink below could
    // act on a stale null.
    dbLoadData(false);
    // Setting the same value again does nothing; this also covers both being null, so the null
    // branch below never casts an empty field.
    if (m_data == data)
      return;
    // Validation happens before any link changes, so a rejected value leaves both sides untouched.
    checkSetData(data);
    // The link is changed from the instance ref's side through nonRecursiveSetDataReceivedEvent;
    // clearing passes null to the old ref, setting passes this event to the new one.
    if (data == null)
      ((RVariableInAtomicSwcInstanceRef)m_data).nonRecursiveSetDataReceivedEvent(null);
    else
      ((RVariableInAtomicSwcInstanceRef)data).nonRecursiveSetDataReceivedEvent(this);
  }

  /**
   * <i>Internal use only.</i>
   */
  public void nonRecursiveSetData(IRVariableInAtomicSwcInstanceRef data) throws TresosDBException
  {
    // Counterpart of setData that changes only this side of the link.
    dbLoadData(false);
    if (m_data == data)
      return;
    // The field is replaced before the database write, so dbSetData stores the new child.
    m_data = data;
    // Only a non-null child is written here; no database update is made when the link is cleared.
    if (m_data != null)
      dbSetData(m_data);
    // The cached short-name lookup may include the old child, so it is dropped after every change.
    clearShortNameCache();
  }

  private void checkSetData(IRVariableInAtomicSwcInstanceRef data) throws TresosDBException
  {
    // Null is always accepted, since it only clears the link.
    if (data == null)
      return;
    IClassEntity parent = ((IClassEntity)data).modelGetParent();
    // An instance ref that is already stored but has no parent is treated as a root entity and
    // cannot be attached.
    if (data.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    // Both sides must share a database when both are stored; a transient side may join either.
    if (dbGetTresosDB() != null && data.dbGetTresosDB() != null && dbGetTresosDB() != data.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    // Identifiable children must not clash with the short names of existing children.
    if (data instanceof IIdentifiableClassEntity) {
      IIdentifiableClassEntity identifiable = (IIdentifiableClassEntity)data;
      checkAddNewShortNameChild(identifiable);
    }
  }

  /**
   * <i>Internal use only.</i>
   */
  protected void unsetAllData() throws TresosDBException
  {
    // Clearing goes through setData so the old instance ref also drops its back link.
    setData(null);
  }

  @Override
  public IRVariableInAtomicSwcInstanceRef getData() throws TresosDBException
  {
    // Returns the lazily loaded field; a transient entity just returns what was set in memory.
    dbLoadData(false);
    return m_data;
  }

  @Override
  public IRVariableInAtomicSwcInstanceRef getValidData() throws TresosDBException
  {
    // Throws instead of returning null when no data is set.
    if (!isDataValid())
      throw newInvalidQueryException("Data");
    return getData();
  }

  @Override
  public boolean isDataValid() throws TresosDBException
  {
    // Valid simply means a child is present after loading.
    dbLoadData(false);
    return m_data != null;
  }

  @Override
  public boolean isDataOptional()
  {
    // The data child may be absent, which matches getData returning null.
    return true;
  }

  /**
   * <i>Internal use only.</i>
   */
  private void dbSetData(IRVariableInAtomicSwcInstanceRef data) throws TresosDBException
  {
    // Without a pass given, both entity and association writes are requested for the child.
    dbSetData(data, DB_SAVE_BOTH);
  }

  /**
   * <i>Internal use only.</i>
   */
  private void dbSetData(IRVariableInAtomicSwcInstanceRef data, int ref) throws TresosDBException
  {
    // A transient owner writes nothing; the link is written later when dbSave saves the child
    // through dbSaveData.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The child is saved first so that it has an ID. An already persistent child is saved
        // again only for the reference pass (ref == DB_SAVE_ASSOCIATIONS).
        if (!data.dbIsPersistent())
          ((IPersistentEntity)data).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity)data).dbSave(m_tresosDB, ref);
        // The child id is read only after its save, so a new child already has a database id here.
        long otherId = data.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_dbSetData"); //$NON-NLS-1$
        try {
          if (query == null)
            query =
              accessor.createPreparedStatement("DataReceivedEvent_dbSetData", //$NON-NLS-1$
                accessor.createUpdateRow("SWC2_RVariableInAtomicSwcInstanceRef", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                  new String[] { "RVariableInAtomicSwcInstanceRef_DataReceivedEvent_ID" })); //$NON-NLS-1$
          // Sets the child row's DataReceivedEvent foreign key to this entity's id; parameter 1 is
          // the new column value and parameter 2 the child row id in the where clause.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * <i>Internal use only.</i>
   */
  protected void dbLoadData(boolean recurse)
  {
    // Nothing is loaded for a transient entity, so m_data then keeps its in-memory value.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The loaded flag is kept per entity type and the slot 3 in the cache, so after one load
        // every event of this type skips the query until recurse is passed.
        if (!recurse && cache.isLoaded(dbGetType(), 3))
          return;
        // An empty attribute list makes the reference loader build each instance ref through its
        // four-argument constructor and select no extra columns.
        List<String> dbLoadAttributesData = Arrays.asList(new String[0]);
        PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_dbLoadData"); //$NON-NLS-1$
        try {
          if (query == null)
            query =
              accessor.createPreparedStatement("DataReceivedEvent_dbLoadData", //$NON-NLS-1$
                accessor.createSelectRow("SWC2_RVariableInAtomicSwcInstanceRef", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                  "RVariableInAtomicSwcInstanceRef_DataReceivedEvent_ID", dbLoadAttributesData.toArray(new String[dbLoadAttributesData.size()]))); //$NON-NLS-1$
          List<Pair<Long, IRVariableInAtomicSwcInstanceRef>> referencedIds =
            new ArrayList<Pair<Long, IRVariableInAtomicSwcInstanceRef>>();
          // One query returns every instance ref that has a DataReceivedEvent foreign key, paired
          // with that foreign key as owner id.
          RVariableInAtomicSwcInstanceRef.dbClassLoadRVariableInAtomicSwcInstanceRef(m_tresosDB, query, dbLoadAttributesData,
            recurse, referencedIds);
          // This entity is cleared first, so if no row points at it the field stays null.
          m_data = null;
          boolean isDbClassLoadDataReceivedEvent = false;
          // Each pair assigns the loaded ref directly to the field of its owning event, bypassing
          // setData, so no saves or checks are triggered.
          for (Pair<Long, IRVariableInAtomicSwcInstanceRef> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IDataReceivedEvent other = (IDataReceivedEvent)cache.getEntity(dbGetType(), id);
            // An owner missing from the cache triggers a single load of all events of this type,
            // guarded by the flag so later misses do not repeat the full query.
            if (other == null && !isDbClassLoadDataReceivedEvent) {
              dbClassLoadDataReceivedEvent(m_tresosDB, false);
              isDbClassLoadDataReceivedEvent = true;
              other = (IDataReceivedEvent)cache.getEntity(dbGetType(), id);
            }
            // Owners that still cannot be found, or are not of this class, are skipped.
            if (other instanceof DataReceivedEvent)
              ((DataReceivedEvent)other).m_data = referencedId.getLast();
          }
          // Marks the type as loaded so other events skip the query; their fields were filled by
          // the loop above.
          cache.setLoaded(dbGetType(), 3);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * <i>Internal use only.</i>
   */
  protected void dbSaveData(int ref) throws TresosDBException
  {
    // Only a persistent owner with a set child writes anything; the pass argument decides whether
    // the child is saved as entity, association or both.
    if (dbIsPersistent() && m_data != null)
      dbSetData(m_data, ref);
  }

  /**
   * Returns a list of allowed parent object types.
   * 
   * @return list of types
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the container types this event may be placed in, for callers that build or validate
    // trees.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, ISwcInternalBehavior.class);
  }

  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;
    // The parent is derived from the internal behavior reference only, so an event without that
    // reference reports no parent.
    parent = (IClassEntity)getSwcInternalBehavior();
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
    // The new instance has a random UUID and no short name; attributes and children are copied in
    // by the caller.
    return new DataReceivedEvent();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // A disabled-mode instance ref is recognised by having this event as parent, while data is
    // recognised by identity with the current child.
    if ((entity instanceof IRModeInAtomicSwcInstanceRef) && entity.modelGetParent() == this)
      return "disabledMode";
    if ((entity instanceof IRVariableInAtomicSwcInstanceRef) && getData() == entity)
      return "data";
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames()
  {
    // The role names are built lazily once and shared by all instances as an unmodifiable list.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] { "disabledMode", "data" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Disabled modes come first, then data when present, matching the order of modelGetChildNames.
    results.addAll(getDisabledModes_());
    IClassEntity data = (IClassEntity)getData();
    if (data != null)
      results.add(data);
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Role names are matched exactly; an unknown name throws TresosDBException.
    switch (name) {
    case "disabledMode":
      results.addAll(getDisabledModes_());
      break;
    case "data":
      IClassEntity data = (IClassEntity)getData();
      if (data != null)
        results.add(data);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // The child's type is checked before dispatch, so a wrong type fails with an invalid-type
    // error instead of a ClassCastException.
    switch (name) {
    case "disabledMode":
      if (!(child instanceof IRModeInAtomicSwcInstanceRef))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
          + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
      addDisabledMode((IRModeInAtomicSwcInstanceRef)child);
      break;
    case "data":
      if (!(child instanceof IRVariableInAtomicSwcInstanceRef))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
          + IRVariableInAtomicSwcInstanceRef.class.getSimpleName());
      setData((IRVariableInAtomicSwcInstanceRef)child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name) {
    case "disabledMode":
      if (!(child instanceof IRModeInAtomicSwcInstanceRef))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
          + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
      removeDisabledMode((IRModeInAtomicSwcInstanceRef)child);
      break;
    case "data":
      if (!(child instanceof IRVariableInAtomicSwcInstanceRef))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
          + IRVariableInAtomicSwcInstanceRef.class.getSimpleName());
      // The passed child is only type-checked; whatever data is currently set is cleared, even
      // when it is a different instance.
      setData(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // data holds one value while disabledMode is a collection.
    switch (name) {
    case "disabledMode":
      return false;
    case "data":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    // Only disabled modes may be split across several files, per this table.
    switch (name) {
    case "disabledMode":
      return true;
    case "data":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name) {
    case "disabledMode":
      return false;
    case "data":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  /**
   * Reports the interface type a generic caller must supply for each child role.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch (name) {
    case "disabledMode":
      return IRModeInAtomicSwcInstanceRef.class;
    case "data":
      return IRVariableInAtomicSwcInstanceRef.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    // Lazily built shared list of the two reference roles, in the same order modelGetReferences
    // adds them.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] { "activationReasonRepresentation", "startOnEvent" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Each reference getter is called twice, once for the null check and once for the value.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getActivationReasonRepresentation() != null)
      results.add((IClassEntity)getActivationReasonRepresentation());
    if (getStartOnEvent() != null)
      results.add((IClassEntity)getStartOnEvent());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "activationReasonRepresentation":
      if (getActivationReasonRepresentation() != null)
        results.add((IClassEntity)getActivationReasonRepresentation());
      break;
    case "startOnEvent":
      if (getStartOnEvent() != null)
        results.add((IClassEntity)getStartOnEvent());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name) {
    case "activationReasonRepresentation":
      return false;
    case "startOnEvent":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name) {
    case "activationReasonRepresentation":
      return true;
    case "startOnEvent":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name) {
    case "activationReasonRepresentation":
      return false;
    case "startOnEvent":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name) {
    case "activationReasonRepresentation":
      if (!(ref instanceof IExecutableEntityActivationReason))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
          + IExecutableEntityActivationReason.class.getSimpleName());
      // The reference is replaced, since both reference roles are single-valued.
      setActivationReasonRepresentation((IExecutableEntityActivationReason)ref);
      break;
    case "startOnEvent":
      if (!(ref instanceof IRunnableEntity))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
          + IRunnableEntity.class.getSimpleName());
      setStartOnEvent((IRunnableEntity)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name) {
    case "activationReasonRepresentation":
      if (!(ref instanceof IExecutableEntityActivationReason))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
          + IExecutableEntityActivationReason.class.getSimpleName());
      // As with data, the passed reference is only type-checked and the current value is cleared
      // regardless of identity.
      setActivationReasonRepresentation(null);
      break;
    case "startOnEvent":
      if (!(ref instanceof IRunnableEntity))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
          + IRunnableEntity.class.getSimpleName());
      setStartOnEvent(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name) {
    case "activationReasonRepresentation":
      return true;
    case "startOnEvent":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name) {
    case "activationReasonRepresentation":
      return IExecutableEntityActivationReason.class;
    case "startOnEvent":
      return IRunnableEntity.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    // Attribute names follow the column order used in dbLoad and dbSave.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames =
        Arrays.asList(new String[] { "category", "uuid", "shortName" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // An invalid attribute yields an empty list rather than null, so callers can treat every
    // attribute as a list of zero or one values.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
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

  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    if (isShortNameValid())
      results.add(getShortName());
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // The value is cast to String, so any other type fails with a ClassCastException before
    // anything is set.
    switch (name) {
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

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored; removing always marks the whole single-valued attribute
    // invalid.
    switch (name) {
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

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name) {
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
   * All three attributes are strings, matching the VARCHAR columns written by dbSave.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name) {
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

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier can check this event; the inherited checks run first, then the
    // type-specific one.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDataReceivedEvent(this, status);
      // A recursive check descends into the data child only; references are not verified from
      // here.
      if (recursive) {
        if (getData() != null)
          getData().verify(verifier, true, status);
      }
    }
    else if (verifier == null) {
      // A missing verifier is recorded in the status, which may itself be null, in which case
      // nothing is reported.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
          "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceivedEvent"));
    }
    else {
      // Any other verifier type is reported as incompatible, with its class name and this class's
      // name.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceivedEvent"));
    }
  }

  // Attribute definition handling

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attribute definitions are looked up by the factory's model type and the fixed entity
    // name string.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataReceivedEvent");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return (AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataReceivedEvent",
      attributeName));
  }

  // Deprecated methods

  /**
   * @deprecated Use {@link #getData()} instead
   */
  @Deprecated
  @Override
  public IAbstractRequiredPortPrototype getContextRPort()
  {
    // Forwards to the instance ref; no data means no port.
    IRVariableInAtomicSwcInstanceRef data = getData();
    if (data != null)
      return data.getContextRPort();
    return null;
  }

  /**
   * @deprecated Use {@link #isDataValid()} instead
   */
  @Deprecated
  @Override
  public boolean isContextRPortValid()
  {
    IRVariableInAtomicSwcInstanceRef data = getData();
    // With no data the answer comes from isDataValid, which reloads the same field and so reports
    // false unless the link was filled in between.
    if (data == null)
      return isDataValid();
    return data.isContextRPortValid();
  }

  /**
   * @deprecated Use {@link #isDataOptional()} instead
   */
  @Deprecated
  @Override
  public boolean isContextRPortOptional()
  {
    return true;
  }

  /**
   * @deprecated Use {@link #setData(IRVariableInAtomicSwcInstanceRef)} instead
   */
  @Deprecated
  @Override
  public void setContextRPort(IAbstractRequiredPortPrototype contextRPort) throws TresosDBException
  {
    IRVariableInAtomicSwcInstanceRef data = getData();
    // A missing instance ref is created and attached first, so the port is written onto a child
    // owned by this event.
    if (data == null) {
      data = TresosDBFactory.getInstance().createRVariableInAtomicSwcInstanceRef();
      setData(data);
    }
    data.setContextRPort(contextRPort);
  }

  /**
   * @deprecated Use {@link #getData()} instead
   */
  @Deprecated
  @Override
  public IVariableDataPrototype getTargetDataElement()
  {
    IRVariableInAtomicSwcInstanceRef data = getData();
    if (data != null)
      return data.getTargetDataElement();
    return null;
  }

  /**
   * @deprecated Use {@link #isDataValid()} instead
   */
  @Deprecated
  @Override
  public boolean isTargetDataElementValid()
  {
    IRVariableInAtomicSwcInstanceRef data = getData();
    if (data == null)
      return isDataValid();
    return data.isTargetDataElementValid();
  }

  /**
   * @deprecated Use {@link #isDataOptional()} instead
   */
  @Deprecated
  @Override
  public boolean isTargetDataElementOptional()
  {
    return true;
  }

  /**
   * @deprecated Use {@link #setData(IRVariableInAtomicSwcInstanceRef)} instead
   */
  @Deprecated
  @Override
  public void setTargetDataElement(IVariableDataPrototype targetDataElement) throws TresosDBException
  {
    // Same as setContextRPort: an absent instance ref is created and attached before the data
    // element is set on it.
    IRVariableInAtomicSwcInstanceRef data = getData();
    if (data == null) {
      data = TresosDBFactory.getInstance().createRVariableInAtomicSwcInstanceRef();
      setData(data);
    }
    data.setTargetDataElement(targetDataElement);
  }

}
