/*
 * Persists one RTE event entity with a single "data" child in a relational store, and exposes it
 * to generic code through name-based model methods. The static loaders run a prepared query while
 * holding the accessor's lock. Each row becomes an instance of the class the factory maps to the
 * row's type column, and instances already in the persistent entity cache are reused. Instance
 * methods read the three string attributes by id, insert or update them inside a transaction, and
 * delete the row after detaching linked entities. The "data" child is loaded lazily for every
 * instance at once, and the link is stored as a foreign key column in the child's table.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents._instanceref.DataReceivedEvent_data;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents._instanceref.IDataReceivedEvent_data;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DataReceivedEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IDataReceivedEvent, IConstants, IModelElementNames {

  /**
   * Used by newInstance. It gives the entity a fresh random UUID and leaves the short name unset.
   */
  protected DataReceivedEvent() {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Assert rejects an empty short name before anything is stored. A new random UUID is assigned as
   * well, so two events built with the same short name still differ by uuid.
   */
  public DataReceivedEvent(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IDataReceivedEvent.class;
  }

  /**
   * Value stored in the RTEEvent_Type column for this class. It is computed once, when the class
   * is initialised. dbSave binds it as parameter 1, and dbLoad refuses rows whose type column
   * differs from it.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DataReceivedEvent.class);

  /**
   * Creates an instance backed by the database row with the given id.
   */
  @Deprecated
  public DataReceivedEvent(TresosDB tresosDB, long id) {
    // The row builder calls this constructor reflectively when no attribute list is given. dbLoad
    // then issues its own single-row query for this id.
    this.m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  @Deprecated
  public DataReceivedEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // The row builder picks this constructor when it already holds a result set positioned on the
    // row. It reads the attributes from that row instead of querying again.
    this.m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning early when the database is unchanged means the data child is only re-pointed when
    // the database actually changes.
    if (m_tresosDB == tresosDB) return;

    super.dbSetTresosDB(tresosDB);

    // The data child follows its parent into the same TresosDB. checkSetData rejects links between
    // entities that belong to different databases.
    if (m_data != null) ((AbstractARObject)m_data).dbSetTresosDB(tresosDB);

  }

  /**
   * The id query is created on the first call and afterwards fetched from the accessor by its key.
   * Rows whose type the factory does not map to IDataReceivedEvent are dropped by the row builder,
   * so only matching events come back.
   */
  public static LinkedHashSet<IDataReceivedEvent> dbClassLoadDataReceivedEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DataReceivedEvent_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("DataReceivedEvent_selectIds", accessor.createSelectIds("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
    }
    return dbClassLoadDataReceivedEvent(tresosDB, selectIds, null, recurse);
  }

  /**
   * A statement is created under the key on every call; it is not looked up first. Because the
   * query is by id, the result holds at most one entity in practice, and null is returned when no
   * row matches.
   */
  public static IDataReceivedEvent dbClassLoadDataReceivedEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("DataReceivedEvent_selectClassById", accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // A binding failure is queued on the database and reported as null; nothing is thrown.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IDataReceivedEvent> loadedClasses = dbClassLoadDataReceivedEvent(tresosDB, selectClassById, null, recurse);
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Same as the five-argument loader, but the caller gets no pairs of referring ids.
   */
  public static LinkedHashSet<IDataReceivedEvent> dbClassLoadDataReceivedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadDataReceivedEvent(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Reads and builds rows while holding the accessor's lock, then loads referenced entities after
   * the lock is released. If referingIds is given, each row's last column is paired with the
   * entity built from it. For example, in a four-column result, getLong(4) supplies the referring
   * id. A set is returned, so a row that resolves to a cached instance already in the set adds no
   * second element. Its pair is still recorded.
   */
  public static LinkedHashSet<IDataReceivedEvent> dbClassLoadDataReceivedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDataReceivedEvent>> referingIds) {
    LinkedHashSet<IDataReceivedEvent> classes = new LinkedHashSet<IDataReceivedEvent>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // If the query fails, the error is queued and an empty set is returned rather than
          // thrown.
          return classes;
        }
        if (result == null) return classes;

        // The last column is only read when referingIds is given, so the placeholder -1 is never
        // used as a column index.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDataReceivedEvent o = dbClassLoadCreateClassDataReceivedEvent(tresosDB, result, attributes);
          // A null result stands for a row whose type is unknown or incompatible, or whose read
          // failed. Such rows are skipped silently.
          if (o == null) continue;

          classes.add(o);
          if (referingIds != null) referingIds.add(new Pair<Long, IDataReceivedEvent>(Long.valueOf(result.getLong(columns)), o));
        }
        result.close();
      }

      // Recursive load of resulting classes
      if (recurse) for (IDataReceivedEvent o : classes) ((IPersistentEntity)o).dbLoadReferenced();
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }


  /**
   * Same loading as the set variant, but the result is keyed by short name, for callers that look
   * up children by name.
   */
  public static LinkedHashMap<String,IDataReceivedEvent> dbClassLoadIdentifiableDataReceivedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableDataReceivedEvent(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String,IDataReceivedEvent> dbClassLoadIdentifiableDataReceivedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDataReceivedEvent>> referingIds) {
    LinkedHashMap<String,IDataReceivedEvent> classes = new LinkedHashMap<String, IDataReceivedEvent>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;

        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDataReceivedEvent o = dbClassLoadCreateClassDataReceivedEvent(tresosDB, result, attributes);
          if (o == null) continue;

          // When two rows share a short name, the later entity replaces the earlier one under the
          // same key. The key keeps its first insertion position, while referingIds still receives
          // a pair for both rows.
          classes.put(o.getShortName(), o);
          if (referingIds != null) referingIds.add(new Pair<Long, IDataReceivedEvent>(Long.valueOf(result.getLong(columns)), o));
        }
        result.close();
      }

      // Recursive load of resulting classes
      if (recurse) for (IDataReceivedEvent o : classes.values()) ((IPersistentEntity)o).dbLoadReferenced();
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Builds one entity from the current row. Column 1 holds the id and column 2 the type value. The
   * cache is keyed by AbstractRTEEvent and the id, so every RTE event subtype shares one id space,
   * and a cached instance of any subtype is returned as is.
   */
  private static IDataReceivedEvent dbClassLoadCreateClassDataReceivedEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // The table holds several event kinds. Rows of kinds not assignable to IDataReceivedEvent
      // yield null here instead of being constructed.
      if ((type == null) || (!IDataReceivedEvent.class.isAssignableFrom(type))) // Class is not available or not derived from expected class
        return null;

      // Check if already in cache
      IDataReceivedEvent o = (IDataReceivedEvent)accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class, id);
      if (o == null) try {
        if (attributes == null) {
          // The constructor is taken from the mapped runtime type, so a subclass mapped to the
          // type value is what gets instantiated.
          Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
          o = (IDataReceivedEvent)c.newInstance(tresosDB, id);
        } else {
          Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
          o = (IDataReceivedEvent)c.newInstance(tresosDB, id, result, attributes);
        }
        // Registering the new instance means later loads of the same id return it instead of
        // building a duplicate.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      } catch (Exception e) {
        // Reflection failures are not queued like SQL errors. They surface as an unchecked
        // exception that carries the cause.
        throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return null;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing no result set makes dbLoad run its own query by m_dbId.
    return dbLoad(null, null);
  }

  /**
   * Column 1 is the id, column 2 the type value, and attributes start at column 3. A column's
   * number is its position in the attribute list plus 3. With {"shortName", "category", "uuid"},
   * shortName is read from column 3, category from 4 and uuid from 5. Returns false when the row
   * is missing, has another type, or cannot be read.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both the id and the database must be set before loading; m_dbId below zero means no row is
    // assigned yet.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // Unless the caller supplies both a result set and its attribute list, this method queries
      // the three attributes itself. It then owns that result set and closes it.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DataReceivedEvent_selectClassSingleAttributes");

        String[] attrs = {"shortName", "category", "uuid"};
        try {
          if (stmnt == null) stmnt = accessor.createPreparedStatement("DataReceivedEvent_selectClassSingleAttributes", accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", attrs));
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);
          // A missing row gives false without queueing an error. A failed query queues an error
          // before returning false.
          if ((result == null) || (!result.next())) return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try {
        String discriminator = result.getString(2);
        // This guards against building this class over a row of another event kind that happens to
        // carry this id.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {
        int idx;

        // While this flag is set, dbSave returns at once (see its first line). The setters below
        // therefore cannot make this object write the freshly loaded values back.
        m_dbLoop = true;

        idx = attributes.indexOf("shortName") + 3;
        // A column that the result metadata reports as type NULL marks the attribute invalid
        // instead of assigning a value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setShortName(result.getString(idx));
        else setShortNameInvalid();

        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setCategory(result.getString(idx));
        else setCategoryInvalid();

        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setUuid(result.getString(idx));
        else setUuidInvalid();
      
        // A result set passed in by the caller is left open, because the caller may still be
        // iterating it.
        if (ownQuery) result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Cleared in finally, so a failed read cannot leave dbSave disabled.
        m_dbLoop = false;
      }

      // Held custom attribute values are discarded after a successful load.
      m_customAttributes = null;
      return true;
    }
  }


  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads the start-on-event reference, the mode dependency, the parent internal behavior and
    // the data child, each without recursion.
    dbLoadStartOnEvent(false);
    dbLoadModeDependency(false);
    dbLoadInternalBehavior(false);
    dbLoadData(false);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
   */
  @Override
  public void dbSave() throws TresosDBException {
    // A no-op for entities without a database or an id. A new entity must be saved through
    // dbSave(tresosDB) first.
    if ((m_tresosDB != null) && (m_dbId >= 0)) dbSave(null, DB_SAVE_BOTH);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Skips saving while dbLoad is filling attributes from the database.
    if (m_dbLoop) return;

    // An entity that already has an id in one database cannot be saved into another.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs must share at least one bit with DB_SAVE_BOTH, which is the entity and/or association
    // part.
    if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // For an entity that is already persistent and given a database, only an associations-only
    // save goes on. Other requests return, so saving it again with its own database does nothing.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;

    // With a null argument the current database is used; otherwise the given one is adopted.
    if (tresosDB == null) tresosDB = this.m_tresosDB;
    else this.m_tresosDB = tresosDB;
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already live in the same database, so its row can be linked.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened and committed here only if the caller has none. The early returns
    // below skip the commit, so the finally block rolls back the transaction this method opened.
    // Within a caller's transaction, rollback is left to the caller.
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if (!hasTransaction) accessor.beginTransaction();

      // The associations-only path needs an existing id, because links are written against it.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
        dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveData(DB_SAVE_ASSOCIATIONS);
      } else {
        // Insert path: parameter 1 is the type value and parameters 2 to 4 are shortName, category
        // and uuid. An invalid attribute is stored as SQL NULL.
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataReceivedEvent_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("DataReceivedEvent_insertSingleAttributes", accessor.createInsertRow("SWC_RTEEvent", "RTEEvent_Type", new String[] {"shortName", "category", "uuid"}));

            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            if (isShortNameValid()) insertSingleAttributes.setString(2, getShortName());
            else insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);

            if (isCategoryValid()) insertSingleAttributes.setString(3, getCategory());
            else insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

            if (isUuidValid()) insertSingleAttributes.setString(4, getUuid());
            else insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }

            // Must follow the successful insert, so that the database's newest generated id is
            // this row's id.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes and cache registration need the id assigned just above.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);

          // The child entities are written first, then associations if requested. The linked rows
          // therefore exist before their links are set.
          dbSaveModeDependency(DB_SAVE_ENTITY);
          dbSaveData(DB_SAVE_ENTITY);

          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
            dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveData(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // Update path: the same parameters as the insert, with the row id bound last as
          // parameter 5.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataReceivedEvent_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement("DataReceivedEvent_updateSingleAttributes", accessor.createUpdateRow("SWC_RTEEvent", "ID", "RTEEvent_Type", new String[] {"shortName", "category", "uuid"}));

            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            if (isShortNameValid()) updateSingleAttributes.setString(2, getShortName());
            else updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);

            if (isCategoryValid()) updateSingleAttributes.setString(3, getCategory());
            else updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

            if (isUuidValid()) updateSingleAttributes.setString(4, getUuid());
            else updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

            updateSingleAttributes.setLong(5, m_dbId);

            // Anything other than exactly one updated row is queued as an error. The early return
            // leaves the transaction to be rolled back.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SWC_RTEEvent"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      if (!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if ((!hasTransaction) && (accessor.hasTransaction())) accessor.rollbackTransaction();
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // An entity that was never saved has nothing to delete.
    if (!dbIsPersistent()) return;

    // Children and the start-on-event reference are detached before the parent, and all of them
    // before the row itself is removed.
    unsetAllModeDependency();
    unsetAllData();
    unsetAllStartOnEvent();

    unsetAllInternalBehavior();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are removed before this method opens its own transaction.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if (!hasTransaction) accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataReceivedEvent_removeSingleAttributes");
        if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("DataReceivedEvent_removeSingleAttributes", accessor.deleteRowById("SWC_RTEEvent", "ID"));

        removeSingleAttributes.setLong(1, m_dbId);

        // The number of deleted rows is not checked.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if ((!hasTransaction) && (accessor.hasTransaction())) accessor.rollbackTransaction();
    }

    // Runs whether or not the delete succeeded. The entity leaves the cache and returns to the
    // unsaved state, with no database and id -1.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always the shared factory instance, whatever database the entity is in.
    return TresosDBFactory.getInstance();
  }

  /**
   * The single required data child. dbLoadData fills it lazily, and nonRecursiveSetData changes
   * it.
   */
  private IDataReceivedEvent_data m_data = null;

  protected void setData_(IDataReceivedEvent_data data) {
    setData(data);
  }

  /**
   * Loads the child first, then exposes it as the concrete class.
   */
  protected DataReceivedEvent_data getData_() {
    dbLoadData(false);
    return (DataReceivedEvent_data)m_data;
  }


  /**
   * The child's nonRecursiveSetDataReceivedEvent makes the change; m_data is not assigned here.
   * setData(null) when m_data is already null returns at the identity check, so the cast below
   * never sees a null m_data.
   */
  @Override
  public void setData(IDataReceivedEvent_data data) throws TresosDBException
  {
    dbLoadData(false);
    if (m_data == data) return;
    checkSetData(data);

    if (data == null) ((DataReceivedEvent_data)m_data).nonRecursiveSetDataReceivedEvent(null);
    else ((DataReceivedEvent_data)data).nonRecursiveSetDataReceivedEvent(this);
  }

  /**
   * Assigns the field and, for a non-null child, writes the link to the database. Setting null
   * changes only the field here, and names cached from children are cleared.
   */
  public void nonRecursiveSetData(IDataReceivedEvent_data data) throws TresosDBException
  {
    dbLoadData(false);
    if (m_data == data) return;
  
    m_data = data;

    if (m_data != null) dbSetData(m_data);
    clearShortNameCache();
  }

  /**
   * The rules for a new data child: a child that is in a database but has no parent counts as a
   * root and is refused. Entities in different databases cannot be linked. For identifiable
   * children, the short name is checked against this entity's existing children. A null child is
   * always accepted.
   */
  private void checkSetData(IDataReceivedEvent_data data) throws TresosDBException
  {
    if (data == null) return;
    IClassEntity parent = ((IClassEntity)data).modelGetParent();

    if ((data.dbGetTresosDB() != null) && ((parent == null))) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    if ((dbGetTresosDB() != null) && (data.dbGetTresosDB() != null) && (dbGetTresosDB() != data.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (data instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)data);
  }

  /**
   * Used by dbDelete to detach the data child before the row is removed.
   */
  protected void unsetAllData() throws TresosDBException
  {
    setData((IDataReceivedEvent_data)null);
  }

  @Override
  public IDataReceivedEvent_data getData() throws TresosDBException
  {
    // Every accessor triggers the lazy load, so results reflect the stored link.
    dbLoadData(false);
    return m_data;
  }

  @Override
  public boolean isDataValid() throws TresosDBException
  {
    dbLoadData(false);
    return m_data != null;
  }

  @Override
  public boolean isDataOptional()
  {
    // The data child is required by the model, although it can still be null at run time.
    return false;
  }

  private void dbSetData(IDataReceivedEvent_data data) throws TresosDBException
  {
    dbSetData(data, DB_SAVE_BOTH);
  }

  /**
   * Does nothing until this event is persistent. The child is saved first so it has an id. Then
   * this event's id is written into the child row's foreign key column, binding the new value
   * first and the child's row id second. This matches the values-then-id order of the update in
   * dbSave.
   */
  private void dbSetData(IDataReceivedEvent_data data, int ref) throws TresosDBException
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // An unsaved child is saved with the requested scope. A saved child is saved again only
        // for an association save, so its own links get written too.
        if (!data.dbIsPersistent()) {
          ((IPersistentEntity)data).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)data).dbSave(m_tresosDB, ref);
        }

        long otherId = data.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_dbSetData");
        try {
          if (query == null) query = accessor.createPreparedStatement("DataReceivedEvent_dbSetData", accessor.createUpdateRow("SWC_DataReceivedEvent_data", "ID", null, new String[] {"DataReceivedEvent_data_DataReceivedEvent_ID"}));

          query.setLong(1, m_dbId);
          query.setLong(2, otherId);

          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Loads the link for every event of this type at once. One query reads all data rows together
   * with their parent id. The cache flag for this type and slot 3 makes later calls skip the query
   * unless recurse is true. Parents missing from the cache cause one bulk load of all events, then
   * each parent's m_data is set directly.
   */
  protected void dbLoadData(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if ((recurse) || (!cache.isLoaded(dbGetType(), 3))) {
          // No extra attributes are selected; the row builder only needs the id and type columns
          // plus the trailing parent id.
          List<String> dbLoadAttributesData = Arrays.asList();
          PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_dbLoadData");
          try {
            if (query == null) query = accessor.createPreparedStatement("DataReceivedEvent_dbLoadData", accessor.createSelectRow("SWC_DataReceivedEvent_data", "ID", null, "DataReceivedEvent_data_DataReceivedEvent_ID", dbLoadAttributesData.toArray(new String[dbLoadAttributesData.size()])));

            List<Pair<Long, IDataReceivedEvent_data>> referencedIds = new ArrayList<Pair<Long, IDataReceivedEvent_data>>();
            DataReceivedEvent_data.dbClassLoadDataReceivedEvent_data(m_tresosDB, query, dbLoadAttributesData, recurse, referencedIds);

            // Cleared first, so this event ends with null when no data row points at it.
            m_data = null;
            boolean isDbClassLoadDataReceivedEvent = false;
            for (Pair<Long, IDataReceivedEvent_data> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IDataReceivedEvent other = (IDataReceivedEvent)cache.getEntity(dbGetType(), id);
              // The bulk event load runs at most once per call, however many parents are missing.
              if ((other == null) && (!isDbClassLoadDataReceivedEvent)) {
                dbClassLoadDataReceivedEvent(m_tresosDB, false);
                isDbClassLoadDataReceivedEvent = true;
                other = (IDataReceivedEvent)cache.getEntity(dbGetType(), id);
              }

              // Assigned straight to the field, without setData, because the link was just read
              // from the database and needs no write-back.
              if (other instanceof DataReceivedEvent) ((DataReceivedEvent)other).m_data = referencedId.getLast();
            }

            // Marks the whole type as loaded. Other instances of this type then skip the query on
            // their next access.
            cache.setLoaded(dbGetType(), 3);
            clearShortNameCache();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveData(int ref) throws TresosDBException {
    // Writes the link only when this event is persistent and has a child; otherwise it does
    // nothing.
    if ((dbIsPersistent()) && (m_data != null)) dbSetData(m_data, ref);
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Container types this class may be placed under.
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IInternalBehavior.class);
  }

  @Override
  public IClassEntity modelGetParent()
  {
    // The parent is resolved only through the internal behavior; null means the event has no
    // parent.
    IClassEntity parent = (IClassEntity)getInternalBehavior();
    if (parent != null) return parent;

    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new DataReceivedEvent();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Maps a child to its role name by identity. Returns null for any entity that is not the
    // current mode dependency or data child.
    if ((entity instanceof IModeDisablingDependency) && (getModeDependency() == entity)) return "modeDependency";
    if ((entity instanceof IDataReceivedEvent_data) && (getData() == entity)) return "data";

    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public java.util.List<String> modelGetChildNames() {
    // The list is built on first use and shared through a static field. It is unmodifiable, so
    // callers cannot change it.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList("modeDependency", "data");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // Children are listed in the same order as modelGetChildNames, and only those that are set.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    IClassEntity modeDependency = (IClassEntity)getModeDependency();
    if (modeDependency != null) results.add(modeDependency);

    IClassEntity data = (IClassEntity)getData();
    if (data != null) results.add(data);

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A null name makes the switch throw a NullPointerException before any case is checked.
    switch (name) {
    case "modeDependency":
      {
        IClassEntity modeDependency = (IClassEntity)getModeDependency();
        if (modeDependency != null) results.add(modeDependency);
      }
      return results;
    case "data":
      {
        IClassEntity data = (IClassEntity)getData();
        if (data != null) results.add(data);
      }
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    case "modeDependency":
      // The child's type is checked before setModeDependency, so a wrong type fails with a
      // TresosDB error rather than a ClassCastException.
      if (!(child instanceof IModeDisablingDependency)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName());
      setModeDependency((IModeDisablingDependency)child);
      return;
    case "data":
      if (!(child instanceof IDataReceivedEvent_data)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataReceivedEvent_data.class.getSimpleName());
      setData((IDataReceivedEvent_data)child);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    case "modeDependency":
      if (!(child instanceof IModeDisablingDependency)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName());
      // Clears the slot whatever child instance was passed, as long as it has the right type.
      setModeDependency((IModeDisablingDependency)null);
      return;
    case "data":
      if (!(child instanceof IDataReceivedEvent_data)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataReceivedEvent_data.class.getSimpleName());
      setData((IDataReceivedEvent_data)null);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    // Both child roles hold at most one entity.
    switch (name) {
    case "modeDependency":
      return true;
    case "data":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    case "modeDependency":
      return false;
    case "data":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    case "modeDependency":
      return false;
    case "data":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    // Neither child role is ordered, so sorting always throws, even for a known name.
    switch (name) {
    case "modeDependency":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "data":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    case "modeDependency":

      return IModeDisablingDependency.class;
    case "data":

      return IDataReceivedEvent_data.class;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      // startOnEvent is the only non-containment reference.
      List<String> modelReferenceNames = Arrays.asList("startOnEvent");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // getStartOnEvent is called twice: once to test and once to add.
    if (getStartOnEvent() != null) results.add((IClassEntity)getStartOnEvent());

    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "startOnEvent":
      {
        if (getStartOnEvent() != null) results.add((IClassEntity)getStartOnEvent());
      }
      return results;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "startOnEvent":
      return false;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    // Only startOnEvent is declared here, and it reports true.
    case "startOnEvent":
      return true;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "startOnEvent":
      return false;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    case "startOnEvent":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "startOnEvent":
      // The reference target must be a runnable entity.
      if (!(ref instanceof IRunnableEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
      setStartOnEvent((IRunnableEntity)ref);
      return;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "startOnEvent":
      if (!(ref instanceof IRunnableEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
      // Clears the reference whatever runnable was passed.
      setStartOnEvent((IRunnableEntity)null);
      return;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "startOnEvent":
      return true;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "startOnEvent":
      return IRunnableEntity.class;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // The same three attributes, in the same order, as the columns dbLoad and dbSave read and
      // write.
      List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "shortName":

      // An invalid attribute yields an empty list, not a list holding null.
      if (isShortNameValid()) results.add(getShortName());
      return results;
    case "category":

      if (isCategoryValid()) results.add(getCategory());
      return results;
    case "uuid":

      if (isUuidValid()) results.add(getUuid());
      return results;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();

    // Attributes in declaration order, leaving out invalid ones. The position of a value therefore
    // shifts when an earlier attribute is invalid.
    if (isShortNameValid()) results.add(getShortName());

    if (isCategoryValid()) results.add(getCategory());

    if (isUuidValid()) results.add(getUuid());

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "shortName":
      // A value that is not a String fails with ClassCastException.
      setShortName((String)value);
      return;
    case "category":
      setCategory((String)value);
      return;
    case "uuid":
      setUuid((String)value);
      return;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "shortName":
      // The value argument is ignored; the attribute is simply marked invalid.
      setShortNameInvalid();
      return;
    case "category":
      setCategoryInvalid();
      return;
    case "uuid":
      setUuidInvalid();
      return;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "shortName":
      return true;
    case "category":
      return true;
    case "uuid":
      return true;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "shortName":
      return String.class;
    case "category":
      return String.class;
    case "uuid":
      return String.class;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Verification is not supported for this class.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // A null status is tolerated; the call then has no effect.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(DataReceivedEvent.class.getName()));
    }
  }

  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // The fixed name "DataReceivedEvent" is used rather than the runtime class name, so subclasses
    // resolve to the same definitions for the factory's model type.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataReceivedEvent");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataReceivedEvent", attributeName);
  }

}
