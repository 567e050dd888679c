/*
 * Stores one asynchronous server call point entity in the SWC_ServerCallPoint table and answers
 * generic model queries about its attributes, references and children. The static dbClassLoad*
 * methods run a select and turn each row into an instance through
 * dbClassLoadCreateClassAsynchronousServerCallPoint, which reuses cached entities or builds new
 * ones by reflection, and can then load referenced entities. The fields m_tresosDB and m_dbId tie
 * an instance to one database row, and m_dbId below zero means the row does not exist yet. dbLoad
 * reads timeout, shortName, category and uuid with m_dbLoop raised so that setters do not write
 * back. dbSave and dbDelete open a transaction only when the caller has none, and the SQL failures
 * they catch are queued on the hosting database rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servercall;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;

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
import java.util.UUID;

public class AsynchronousServerCallPoint extends AbstractServerCallPoint
  implements IPersistentEntity, IIdentifiableClassEntity, IAsynchronousServerCallPoint, IConstants, IModelElementNames {

  /**
   * Create new entity with default values
   *
   */
  protected AsynchronousServerCallPoint() {
    // Each new entity gets a random UUID so that it has an identity before it is saved. The short
    // name stays unset, which newInstance relies on when it creates blank copies.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Creates a new entity with the given short name
   *
   * @param shortName
   *          Short name of the entity, must not be empty
   */
  public AsynchronousServerCallPoint(String shortName) {
    // An empty or null short name is rejected before any state is set, so no half-built entity is
    // left behind.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // Returns the interface rather than this implementation class, so callers that compare types
    // see the model type.
    return IAsynchronousServerCallPoint.class;
  }

  /**
   * Discriminator value stored in the type column of the database row
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(AsynchronousServerCallPoint.class);

  // -- Database

  /**
   * Internal constructor, intended to be used by the TresosDB internally.
   *
   * @param tresosDB
   *          Hosting TresosDB
   * @param id
   *          Id of the class item in the database
   */
  @Deprecated
  public AsynchronousServerCallPoint(TresosDB tresosDB, long id) {
    // The instance is bound to its database and row id before dbLoad runs, because dbLoad throws
    // if either is missing. The no-argument dbLoad runs its own select for this id.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
    return;
  }

  /**
   * Internal constructor, intended to be used by the TresosDB internally.
   *
   * @param tresosDB
   *          Hosting TresosDB
   * @param id
   *          Id of the class item in the database
   */
  @Deprecated
  public AsynchronousServerCallPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Unlike the two-argument constructor, this one reads its values from the caller's current row
    // in result and does not run a query of its own. attributes gives the order of the attribute
    // columns in that row.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
    return;
  }

  /**
   * Re-attaching to the same database instance is a no-op and skips the superclass logic.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  public static LinkedHashSet<IAsynchronousServerCallPoint> dbClassLoadAsynchronousServerCallPoint(TresosDB tresosDB,
    boolean recurse) throws TresosDBException {
    // The select statement is cached on the accessor under a fixed name, so it is built only on
    // the first call. It selects ids and discriminators for every row of SWC_ServerCallPoint.
    // Because attributes is passed as null, each entity is built with the two-argument constructor
    // and loads itself.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("AsynchronousServerCallPoint_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AsynchronousServerCallPoint_selectIds",
        accessor.createSelectIds("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", null));
    }
    return dbClassLoadAsynchronousServerCallPoint(tresosDB, selectIds, null, recurse);
  }

  public static IAsynchronousServerCallPoint dbClassLoadAsynchronousServerCallPoint(TresosDB tresosDB, long id,
    boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Builds a row-by-id select that has no attribute columns, binds the id as its only parameter,
    // and reuses the general loader.
    PreparedStatement selectClassById = accessor.createPreparedStatement("AsynchronousServerCallPoint_selectClassById",
      accessor.createSelectRowById("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IAsynchronousServerCallPoint> loadedClasses = dbClassLoadAsynchronousServerCallPoint(tresosDB,
      selectClassById, null, recurse);
    // The set holds at most the one row for this id. An empty result, or a row whose type does not
    // match, gives null.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IAsynchronousServerCallPoint> dbClassLoadAsynchronousServerCallPoint(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Convenience overload that does not collect referring ids.
    return AsynchronousServerCallPoint.dbClassLoadAsynchronousServerCallPoint(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<IAsynchronousServerCallPoint> dbClassLoadAsynchronousServerCallPoint(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse,
    List<Pair<Long, IAsynchronousServerCallPoint>> referingIds) {
    // LinkedHashSet keeps the entities in result order and drops an entity that appears twice, for
    // example when two rows resolve to the same cached instance.
    LinkedHashSet<IAsynchronousServerCallPoint> classes = new LinkedHashSet<IAsynchronousServerCallPoint>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor is locked while the result set is open, so other loads on the same accessor
      // cannot run statements in the middle of this iteration.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query is queued as an error, and the caller gets an empty set instead of an
          // exception.
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The column count is read only when referring ids are wanted. The last column of each row
        // holds that id. For example, with 7 columns the long in column 7 is paired with the
        // entity built from that row.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : (-1);
        while (result.next()) {
          IAsynchronousServerCallPoint o = dbClassLoadCreateClassAsynchronousServerCallPoint(tresosDB, result, attributes);
          // Rows whose discriminator names an incompatible type give null and are skipped, so a
          // shared table can hold other server call point kinds.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IAsynchronousServerCallPoint>(Long.valueOf(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the result set is closed and the lock is
      // released, because those loads run queries of their own.
      if (recurse) {
        for (IAsynchronousServerCallPoint o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  public static LinkedHashMap<String, IAsynchronousServerCallPoint> dbClassLoadIdentifiableAsynchronousServerCallPoint(
    TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Convenience overload that does not collect referring ids.
    return AsynchronousServerCallPoint.dbClassLoadIdentifiableAsynchronousServerCallPoint(tresosDB, statement, attributes,
      recurse, null);
  }

  public static LinkedHashMap<String, IAsynchronousServerCallPoint> dbClassLoadIdentifiableAsynchronousServerCallPoint(
    TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
    List<Pair<Long, IAsynchronousServerCallPoint>> referingIds) {
    // Same loop as the set-based loader, but the entities are keyed by short name.
    LinkedHashMap<String, IAsynchronousServerCallPoint> classes = new LinkedHashMap<String, IAsynchronousServerCallPoint>();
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
        if (result == null) {
          return classes;
        }
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : (-1);
        while (result.next()) {
          IAsynchronousServerCallPoint o = dbClassLoadCreateClassAsynchronousServerCallPoint(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // Entities that share a short name overwrite each other, and the entry keeps the
          // position of the first insertion. For example, rows "a", "b", "a" give two entries, and
          // "a" maps to the last entity.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IAsynchronousServerCallPoint>(Long.valueOf(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IAsynchronousServerCallPoint o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Column 1 holds the row id and column 2 holds the discriminator that the factory maps to a
   * concrete class. A null or incompatible class gives null, so the callers skip that row.
   */
  private static IAsynchronousServerCallPoint dbClassLoadCreateClassAsynchronousServerCallPoint(TresosDB tresosDB,
    ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // skip rows whose discriminator does not map to a compatible class
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || (IAsynchronousServerCallPoint.class.isAssignableFrom(type) == false)) {
        return null;
      }
      // The cache is keyed on AbstractServerCallPoint and the id. A row that was already loaded,
      // as any server call point kind, is returned as the same instance instead of being built
      // again.
      IAsynchronousServerCallPoint o = (IAsynchronousServerCallPoint) accessor.getPersistentEntityCache()
        .getEntity(AbstractServerCallPoint.class, id);
      if (o == null) {
        try {
          // Which constructor is used depends on attributes. Without it the two-argument
          // constructor queries the row again; with it the four-argument constructor reads the
          // current row directly.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
            o = (IAsynchronousServerCallPoint) c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
          } else {
            Constructor<?> c = type
              .getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (IAsynchronousServerCallPoint) c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
          }
          // A new instance is cached right after it is built, so later loads of the same id reuse
          // it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Reflection failures, such as a missing public constructor, are not queued. They
          // surface as an unchecked exception.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes the full dbLoad run its own single-row select for m_dbId.
    return dbLoad(null, null);
  }

  /**
   * Needs m_dbId of zero or more and an attached database, otherwise it throws. Returns false
   * after queuing an error when the row is missing, has another type or cannot be read, and true
   * once all four attributes are applied.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // Unless the caller supplies both a positioned row and its attribute order, the method
      // builds its own query over the four attributes and moves to its first row.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("AsynchronousServerCallPoint_selectClassSingleAttributes");
        String[] attrs = new String[] { "timeout", "shortName", "category", "uuid" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("AsynchronousServerCallPoint_selectClassSingleAttributes",
              accessor.createSelectRowById("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", attrs));
          }
          // The attribute list follows the column order of the select, so the indexOf lookups
          // below find the right columns.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if ((result == null) || (result.next() == false)) {
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      // check object type
      try {
        String discriminator = result.getString(2);
        // Only a row stored with this class's discriminator is accepted. A sibling type with the
        // same id gives an INVALID_TYPE error and false.
        if (DB_DISCRIMINATOR_VALUE.equals(discriminator) == false) {
          m_tresosDB.queueError(
            TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // hack to prevent dbSave in set*() calls
        m_dbLoop = true;
        // A_FLOAT timeout
        int idx = attributes.indexOf("timeout") + 3;
        // When the column's metadata type is Types.NULL the attribute is marked invalid instead of
        // being read.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTimeout(result.getDouble(idx));
        } else {
          setTimeoutInvalid();
        }
        // A_STRING shortName
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        // A_STRING category
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        // A_STRING uuid
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        // Only a result set opened here is closed. A result set supplied by the caller stays open
        // for the caller's loop.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // After a load, m_customAttributes is reset to null, so the loaded entity keeps no custom
      // attribute values from before.
      m_customAttributes = null;
    }
    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads the three associations one after another, each called with false.
    dbLoadRunnableEntity(false);
    dbLoadOperationPrototype(false);
    dbLoadRPortPrototype(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Saves only an entity that is attached and already has a row. Passing null means the save
    // uses the attached database.
    if ((m_tresosDB != null) && (m_dbId >= 0)) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves both the row and its associations.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns at once while dbLoad is applying values, so loading does not cause writes.
    if (m_dbLoop) {
      return;
    }
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
      // An entity that already has a row in one database cannot be saved into another.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH, otherwise the call is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      // When a database is named, an entity that already has a row is not written again unless
      // only associations are asked for.
      return;
    }
    // From here on the chosen database is also m_tresosDB, so the queueError calls below report to
    // the database being written.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent, which is the runnable entity when present, must belong to the same database. An
    // entity without a parent passes this check.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // only open a transaction if the caller has none
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (hasTransaction == false) {
        accessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // update references only
        if (m_dbId < 0) {
          // Updating only associations needs an existing row id.
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
        dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // object not yet persisted
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallPoint_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallPoint_insertSingleAttributes",
              accessor.createInsertRow("SWC_ServerCallPoint", "ServerCallPoint_Type", new String[] { "timeout",
                  "shortName", "category", "uuid" }));
          }
          // Discriminator
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          // A_FLOAT timeout
          if (isTimeoutValid()) {
            insertSingleAttributes.setDouble(2, getTimeout());
          } else {
            insertSingleAttributes.setNull(2, Types.DOUBLE);
          }
          // A_STRING shortName
          if (isShortNameValid()) {
            insertSingleAttributes.setString(3, getShortName());
          } else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          // A_STRING category
          if (isCategoryValid()) {
            insertSingleAttributes.setString(4, getCategory());
          } else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          // A_STRING uuid
          if (isUuidValid()) {
            insertSingleAttributes.setString(5, getUuid());
          } else {
            insertSingleAttributes.setNull(5, Types.VARCHAR);
          }
          // The insert must affect exactly one row. Otherwise an error is queued and the early
          // return skips the commit, so the finally block rolls the transaction back.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              "Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The id generated for the new row becomes m_dbId, which from now on marks the entity as
          // stored.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes, cache registration and association saves run only after the new id is
        // known.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
          dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
          dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // object already persisted, update it
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallPoint_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallPoint_updateSingleAttributes",
              accessor.createUpdateRow("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type",
                new String[] { "timeout", "shortName", "category", "uuid" }));
          }
          // Discriminator
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          // A_FLOAT timeout
          if (isTimeoutValid()) {
            updateSingleAttributes.setDouble(2, getTimeout());
          } else {
            updateSingleAttributes.setNull(2, Types.DOUBLE);
          }
          // A_STRING shortName
          if (isShortNameValid()) {
            updateSingleAttributes.setString(3, getShortName());
          } else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          // A_STRING category
          if (isCategoryValid()) {
            updateSingleAttributes.setString(4, getCategory());
          } else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          // A_STRING uuid
          if (isUuidValid()) {
            updateSingleAttributes.setString(5, getUuid());
          } else {
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          }
          updateSingleAttributes.setLong(6, m_dbId);
          // Any row count other than one, including zero for a row that no longer exists, is
          // queued as an error, and the transaction is left for rollback.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              "Failed to update row " + m_dbId + " of SWC_ServerCallPoint"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (hasTransaction == false) {
        // Commits only a transaction that this method opened.
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // roll back our own transaction if it was not committed
      if ((hasTransaction == false) && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that was never stored does nothing.
    if (dbIsPersistent() == false) {
      return;
    }
    // All three associations are cleared before the row is deleted. Clearing the runnable entity
    // can delete this entity, which the check that follows handles.
    unsetAllOperationPrototype();
    unsetAllRPortPrototype();
    unsetAllRunnableEntity();
    // Unsetting the parent may already have deleted this entity.
    if (dbIsPersistent() == false) {
      return;
    }
    // Custom attributes are removed before the main row, while m_dbId still names it.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // only open a transaction if the caller has none
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (hasTransaction == false) {
        accessor.beginTransaction();
      }
      try {
        // delete single attributes
        PreparedStatement removeSingleAttributes = accessor
          .getPreparedStatement("AsynchronousServerCallPoint_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallPoint_removeSingleAttributes",
            accessor.deleteRowById("SWC_ServerCallPoint", "ID"));
        }
        // The row is deleted by its id. A failure is queued, and the commit then still runs.
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (hasTransaction == false) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // roll back our own transaction if it was not committed
      if ((hasTransaction == false) && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Once the transaction block is done, the entity is dropped from the cache and detached.
    // m_dbId of -1 makes a later dbSave insert it as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    // invalidate
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always uses the shared factory instance, not one specific to a database.
    return TresosDBFactory.getInstance();
  }

  // -- IClassEntity

  /**
   * Returns the optional parent types (containment) of this class
   *
   * @return List of parent types
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the container types that may hold this entity, in a fixed order.
    return Arrays
      .asList(IARPackage.class, IAUTOSAR.class, IInternalBehavior.class, IRunnableEntity.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    // Of those types, only the runnable entity is consulted as a parent. Without one, the entity
    // has no parent.
    IClassEntity parent = (IClassEntity) getRunnableEntity();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    // Returns a blank entity with a fresh UUID and no short name. It is not attached to any
    // database.
    return new AsynchronousServerCallPoint();
  }

  // -- IIdentifiableClassEntity

  @Override
  public String modelGetName(IClassEntity entity) {
    // Always returns null for any entity passed in.
    return null;
  }

  // -- Structure

  public boolean modelAcceptsChilds() {
    // This entity holds no children, so every name-based child query below throws for any name.
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
    // Returns an immutable empty list, while the modelGetChilds methods return new mutable empty
    // lists.
    return java.util.Collections.<String> emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // No child names are defined, so any name throws.
    switch (name) {
      // $CASES-OMITTED$
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      // $CASES-OMITTED$
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      // $CASES-OMITTED$
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      // $CASES-OMITTED$
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      // $CASES-OMITTED$
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      // $CASES-OMITTED$
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch (name) {
      // $CASES-OMITTED$
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // -- References

  private static List<String> s_modelReferenceNames = null;

  @Override
  public List<String> modelGetReferenceNames() {
    // The list is built on the first call and then reused. It is unmodifiable, so callers cannot
    // change the shared instance.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] { "operationPrototype",
          "rPortPrototype" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Returns a list of all referenced model objects
   *
   * @return List of all references
   */
  public List<IClassEntity> modelGetReferences() {
    // Returns up to two entries, operation prototype first and then the port prototype, leaving
    // out any that are unset.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // 0..1 operationPrototype
    if (getOperationPrototype() != null) {
      results.add((IClassEntity) getOperationPrototype());
    }
    // 0..1 rPortPrototype
    if (getRPortPrototype() != null) {
      results.add((IClassEntity) getRPortPrototype());
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Gives an empty list when the named reference is unset, and throws for a name it does not
    // know.
    switch (name) {
      case "operationPrototype":
        // 0..1 operationPrototype
        if (getOperationPrototype() != null) {
          results.add((IClassEntity) getOperationPrototype());
        }
        break;
      case "rPortPrototype":
        // 0..1 rPortPrototype
        if (getRPortPrototype() != null) {
          results.add((IClassEntity) getRPortPrototype());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "operationPrototype":
        return false;
      case "rPortPrototype":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "operationPrototype":
        return true;
      case "rPortPrototype":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "operationPrototype":
        return false;
      case "rPortPrototype":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    // Both references hold a single value, so sorting is refused for every name, known or not.
    switch (name) {
      case "operationPrototype":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "rPortPrototype":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "operationPrototype":
        // The type is checked before the setter runs. Because each reference holds one value,
        // adding replaces any earlier target.
        if ((ref instanceof IOperationPrototype) == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOperationPrototype.class.getSimpleName());
        }
        setOperationPrototype((IOperationPrototype) ref);
        break;
      case "rPortPrototype":
        if ((ref instanceof IRPortPrototype) == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
        }
        setRPortPrototype((IRPortPrototype) ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "operationPrototype":
        // Once the type check passes, the reference is cleared whatever instance is passed in.
        if ((ref instanceof IOperationPrototype) == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOperationPrototype.class.getSimpleName());
        }
        setOperationPrototype((IOperationPrototype) null);
        break;
      case "rPortPrototype":
        if ((ref instanceof IRPortPrototype) == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
        }
        setRPortPrototype((IRPortPrototype) null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    // Every known reference holds at most one value.
    switch (name) {
      case "operationPrototype":
        return true;
      case "rPortPrototype":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name) {
    // Returns the interface type a reference must implement, which matches the checks in
    // modelAddReference.
    switch (name) {
      case "operationPrototype":
        return IOperationPrototype.class;
      case "rPortPrototype":
        return IRPortPrototype.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // -- Attributes

  private static List<String> s_modelAttributeNames = null;

  @Override
  public List<String> modelGetAttributeNames() {
    // Built on the first call, in the same order as the database columns.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "timeout", "shortName",
          "category", "uuid" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    // An invalid attribute gives an empty list rather than null, so the list has zero or one
    // element.
    switch (name) {
      case "timeout":
        if (isTimeoutValid()) {
          results.add(Double.valueOf(getTimeout()));
        }
        break;
      case "shortName":
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      case "category":
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      case "uuid":
        if (isUuidValid()) {
          results.add(getUuid());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    // Values that are invalid are left out, so positions in the result do not match attribute
    // names. For example, with category invalid the third element is the uuid.
    List<Object> results = new LinkedList<Object>();
    // A_FLOAT 0..1 timeout
    if (isTimeoutValid()) {
      results.add(Double.valueOf(getTimeout()));
    }
    // A_STRING 0..1 shortName
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    // A_STRING 0..1 category
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    // A_STRING 0..1 uuid
    if (isUuidValid()) {
      results.add(getUuid());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "timeout":
        // timeout must be passed as a Double. A null value fails when it is unboxed, and another
        // type fails at the cast.
        setTimeout(((Double) value).doubleValue());
        break;
      case "shortName":
        setShortName((String) value);
        break;
      case "category":
        setCategory((String) value);
        break;
      case "uuid":
        setUuid((String) value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // value is ignored. The named attribute is marked invalid instead of being compared.
    switch (name) {
      case "timeout":
        setTimeoutInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "timeout":
        return true;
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
      case "timeout":
        // timeout reports the primitive double type, although modelAddAttribute expects a boxed
        // Double.
        return double.class;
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

  // -- Validation

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Nothing is checked. A not-supported status is added only when a status object is given.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
        "lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallPoint"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Custom attribute definitions are looked up by the factory's model type and this entity's
    // fixed name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
      "AsynchronousServerCallPoint");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
      "AsynchronousServerCallPoint", attributeName);
  }
}
