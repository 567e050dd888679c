/*
 * Maps one kind of service-needs entity to rows of the shared CMN_ServiceNeeds table. The row's
 * discriminator column holds DB_DISCRIMINATOR_VALUE. The entity owns a set of callback ports
 * (IRoleBasedPPortAssignment) and at most one service call port (IRoleBasedRPortAssignment). Those
 * links are stored as owner-id foreign keys on the children's own tables, not in this row.
 * Children are loaded lazily: the first access runs one query for every owner of this type and
 * hands each child to its cached owner. The PersistentEntityCache then records a per-type loaded
 * flag, and later accesses return at once. Saves, deletes and loads all lock on the shared
 * DatabaseAccessor, and errors are mostly queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.DiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Instances are built either directly, through newInstance, or reflectively while rows are loaded.
 * Their scalar attributes (category, shortName, uuid) come from the superclass. This class adds
 * the child containment, its persistence and the generic model and verify access.
 */
@SuppressWarnings({ "all", "raw" })
public class SwcDiagnosticCommunicationNeeds extends DiagnosticCommunicationNeeds implements IPersistentEntity, IIdentifiableClassEntity, ISwcDiagnosticCommunicationNeeds, IConstants, IModelElementNames {

  //############################### Internals ###############################
  protected SwcDiagnosticCommunicationNeeds() {
    super();
    // newInstance uses this constructor, so every instance it creates starts with no short name
    // and a fresh random UUID.
    setUuid(UUID.randomUUID().toString());
  }

  // The short name is checked with Assert.assertNotEmpty before it is stored. A random UUID is
  // then assigned, which dbSave later writes to the uuid column.
  public SwcDiagnosticCommunicationNeeds(String shortName) {
    super();
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface, not this implementation class, as the entity's type.
    return ISwcDiagnosticCommunicationNeeds.class;
  }

  //##################### Persistence #####################
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcDiagnosticCommunicationNeeds.class);
  /*
   * The constructor is looked up reflectively when entities are loaded from the database
   */
  @Deprecated
  public SwcDiagnosticCommunicationNeeds(TresosDB tresosDB, long id) {
    // dbClassLoadCreateClassSwcDiagnosticCommunicationNeeds picks this (TresosDB, long) form when
    // no attribute list is given. dbLoad then runs its own single-row query for this id. A failing
    // load is queued on tresosDB and does not stop construction.
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  @Deprecated
  public SwcDiagnosticCommunicationNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // This form is used when the caller already holds the row. dbLoad reads the columns straight
    // from result, at offsets taken from attributes, without a second query. The caller keeps
    // ownership of result; it is not closed here.
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning on the same database stops the call from propagating again when it reaches an
    // object whose database is already set.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // Set database in child instances
    if (m_callbackPorts != null) {
      for (IRoleBasedPPortAssignment child : m_callbackPorts) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
    if (m_serviceCallPort != null) {
      ((AbstractARObject) m_serviceCallPort).dbSetTresosDB(tresosDB);
    }
  }

  /*
   * This method will load all classes of type ISwcDiagnosticCommunicationNeeds from the database.
   * 
   * @param tresosDB
   * the TresosDB from which the object shall be loaded
   * @param recurse
   * true, if an eager loading shall take place
   */
  public static LinkedHashSet<ISwcDiagnosticCommunicationNeeds> dbClassLoadSwcDiagnosticCommunicationNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The statement is cached in the accessor under a fixed name and created only on first use.
    // Later calls reuse it.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SwcDiagnosticCommunicationNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
    }
    // A null attribute list makes each row go through the two-argument constructor, so every new
    // instance loads its own attributes by id.
    return dbClassLoadSwcDiagnosticCommunicationNeeds(tresosDB, selectIds, null, recurse);
  }

  /*
   * This method will load one class of type ISwcDiagnosticCommunicationNeeds from the database.
   * 
   * @param tresosDB
   * the TresosDB from which the object shall be loaded
   * @param id
   * the database id of the entity
   * @param recurse
   * true, if an eager loading shall take place
   */
  public static ISwcDiagnosticCommunicationNeeds dbClassLoadSwcDiagnosticCommunicationNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other loaders, this variant creates its statement on every call instead of
    // looking up the cached one first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SwcDiagnosticCommunicationNeeds_selectClassById", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e1) {
      // A failed bind is queued as FAILED_SELECT and the method answers null, the same as when no
      // row matches.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
      return null;
    }
    LinkedHashSet<ISwcDiagnosticCommunicationNeeds> loadedClasses = dbClassLoadSwcDiagnosticCommunicationNeeds(tresosDB, selectClassById, null, recurse);
    // Only the first loaded instance is returned. The answer is null when the id has no row or the
    // row's discriminator maps to a type that is not an ISwcDiagnosticCommunicationNeeds.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<ISwcDiagnosticCommunicationNeeds> dbClassLoadSwcDiagnosticCommunicationNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Convenience overload that does not collect owner ids.
    return dbClassLoadSwcDiagnosticCommunicationNeeds(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<ISwcDiagnosticCommunicationNeeds> dbClassLoadSwcDiagnosticCommunicationNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcDiagnosticCommunicationNeeds>> referingIds) {
    // The set is returned on every path, including after errors, so a caller may get a partly
    // filled or empty set. Failures are queued on tresosDB rather than thrown.
    LinkedHashSet<ISwcDiagnosticCommunicationNeeds> classes = new LinkedHashSet<ISwcDiagnosticCommunicationNeeds>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor lock makes the query and the walk over its rows run without
      // interleaving with other loaders, savers or deleters of the same accessor.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result set is handled like an empty one.
        if (result == null) {
          return classes;
        }
        // The column count is only needed when owner ids are collected. In that case the last
        // column of each row is read as the owning entity's id; with four columns,
        // result.getLong(4) is paired with the object.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISwcDiagnosticCommunicationNeeds o = dbClassLoadCreateClassSwcDiagnosticCommunicationNeeds(tresosDB, result, attributes);
          // Rows whose discriminator resolves to a class outside this type, or whose load hit an
          // SQL error, are skipped.
          if (o == null) {
            continue;
          }
          // Instances come from the entity cache where possible, so a row that was already loaded
          // gives back the same object, and the set never holds two objects for one id.
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the result set is closed and the accessor lock
      // released, and only when recurse is true.
      if (recurse) {
        for (ISwcDiagnosticCommunicationNeeds o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String, ISwcDiagnosticCommunicationNeeds> dbClassLoadIdentifiableSwcDiagnosticCommunicationNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableSwcDiagnosticCommunicationNeeds(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, ISwcDiagnosticCommunicationNeeds> dbClassLoadIdentifiableSwcDiagnosticCommunicationNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcDiagnosticCommunicationNeeds>> referingIds) {
    // Entries are keyed by short name. When a later row has the same short name, put replaces the
    // earlier object but keeps the key's original position in the map.
    LinkedHashMap<String, ISwcDiagnosticCommunicationNeeds> classes = new LinkedHashMap<String, ISwcDiagnosticCommunicationNeeds>();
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
        // As in the set variant, the owner id is read from the last column of each row.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISwcDiagnosticCommunicationNeeds o = dbClassLoadCreateClassSwcDiagnosticCommunicationNeeds(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // Every object in this map must have a short name. Rows with the same name collapse into
          // one entry, and the owner-id list below still receives both pairs.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Reference loading runs over the surviving map values, after the lock is released.
      if (recurse) {
        for (ISwcDiagnosticCommunicationNeeds o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /*
   * This is an internal method which is called by the methods @see
   * SwcDiagnosticCommunicationNeeds#dbClassLoadSwcDiagnosticCommunicationNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List referingIds) and @see
   * SwcDiagnosticCommunicationNeeds#dbClassLoadIdentifiableSwcDiagnosticCommunicationNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List referingIds).
   * 
   * @param tresosDB
   * the TresosDB from which the object shall be loaded
   * @param result
   * the database table record
   * @param attributes
   * list of loaded attributes
   */
  @SuppressWarnings("unchecked")
  private static ISwcDiagnosticCommunicationNeeds dbClassLoadCreateClassSwcDiagnosticCommunicationNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    // Only SQLException is caught here. Reflection problems escape as IllegalStateException below,
    // and TresosDBException is declared to callers.
    try {
      // First column: ID
      long id = result.getLong(1);
      // Column 1 is read as the row id and column 2 as the discriminator. Every statement passed
      // to the loaders must therefore return them in that order.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ISwcDiagnosticCommunicationNeeds o = null;

      // Resolve the implementing class from the discriminator
      String discriminator = result.getString(2);
      // The factory turns the discriminator string into an implementation class. An unknown
      // string, or a class that does not implement the interface, makes the row count as no match.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !(ISwcDiagnosticCommunicationNeeds.class.isAssignableFrom(type))) {
        // No valid class
        return null;
      }

      // Reuse a cached instance or create a new one
      o = (ISwcDiagnosticCommunicationNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
      // The cache is queried under ServiceNeeds.class, the type of the shared table, so ids are
      // looked up across all rows of CMN_ServiceNeeds. A new object is built only on a cache miss.
      if (o == null) {
        try {
          Constructor<?> c;
          // The constructor is chosen by whether attributes were supplied. Without them the new
          // object queries its own row; with them it reads from the current row of result.
          if (attributes == null) {
            c = type.getConstructor(TresosDB.class, long.class);
            o = (ISwcDiagnosticCommunicationNeeds) c.newInstance(tresosDB, id);
          } else {
            c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ISwcDiagnosticCommunicationNeeds) c.newInstance(tresosDB, id, result, attributes);
          }
          // Registering right after construction means later rows with the same id, and later
          // cache lookups, return this same object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception ex) {
          // Any reflective failure, including a missing constructor or an exception thrown while
          // the object loads, becomes an unchecked IllegalStateException. SQL errors, by contrast,
          // are only queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + ex.getMessage(), ex);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    // Reached only after an SQLException was queued.
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes the full overload query the row by m_dbId itself.
    return dbLoad(null, null);
  }

  @Override
  public boolean dbLoad(java.sql.ResultSet result, List<String> attributes) throws TresosDBException {
    // Both preconditions are thrown as TresosDBException rather than queued: the object needs a
    // non-negative id and an owning database.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // Load data from database
      boolean ownQuery = false;
      // If either argument is null, any row passed in is ignored. The three scalar attributes are
      // then fetched by id with a cached statement.
      if (result == null || attributes == null) {
        ownQuery = true;
        java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_selectClassSingleAttributes");
        String[] attrs = { "category", "shortName", "uuid" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("SwcDiagnosticCommunicationNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
          }
          // attributes is rebound to the list matching the statement just built, so the column
          // offsets computed below fit the fetched row.
          attributes = java.util.Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // With no matching row the method answers false and leaves every field unchanged.
          if (result == null || !result.next()) {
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

      // Check instance type
      try {
        // A row belonging to another subtype of the shared table is rejected. INVALID_TYPE is
        // queued with the class name and id, and no field is touched.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {
        // While m_dbLoop is true, dbSave returns at once. Any save reached through the setters
        // during loading therefore writes nothing back. The finally block clears the flag even
        // when reading fails.
        m_dbLoop = true;

        /* Category */
        int idx = (attributes.indexOf("category") + 3);
        // Attribute columns start at 3, after ID and discriminator. With attributes [category,
        // shortName, uuid], category is read from column 3. A column whose metadata type is NULL
        // marks the attribute invalid instead of setting a value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }

        /* ShortName */
        idx = (attributes.indexOf("shortName") + 3);
        // With the same list, shortName has index 1 and is read from column 4.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }

        /* Uuid */
        idx = (attributes.indexOf("uuid") + 3);
        // uuid has index 2 and is read from column 5. Loading replaces the UUID the constructor
        // generated.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }

        // Only a result set opened here is closed. A result handed in by a loader stays open,
        // because that loader is still iterating it.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Custom attributes are cleared only after a fully successful load. Every earlier failure
      // returns before this line.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads the parent link, the callback ports and the service call port non-recursively. Each
    // step returns early once its per-type loaded flag is set in the cache.
    dbLoadInternalBehavior(false);
    dbLoadCallbackPort(false);
    dbLoadServiceCallPort(false);
  }

  /*
   * This method is used for convenience.
   */
  @Override
  public void dbSave() throws TresosDBException {
    // A null database argument makes the full overload reuse m_tresosDB. Transient or detached
    // objects are ignored here rather than rejected.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves both the entity and its associations into the given database.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Saves are suppressed while dbLoad is copying a row into this object.
    if (m_dbLoop) {
      return;
    }
    // A persisted object cannot be saved into a second database. Passing its own database, or
    // null, is allowed.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must carry at least one bit of DB_SAVE_BOTH, otherwise the call is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // With a database given and the object already persisted, only an associations-only save does
    // work. Scalar attributes of a persistent object are rewritten only when tresosDB is null, as
    // in dbSave().
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // A null argument means the current database. Otherwise the object is bound to the given one
    // before anything is written.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent that exists must live in the same database, so a child cannot be saved ahead of its
    // parent. A missing parent is accepted.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
       throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembering an outer transaction lets nested saves join it. Only the call that began the
    // transaction commits or rolls it back.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // An associations-only save needs an existing id. It rewrites the parent link and the
      // foreign keys of both child kinds.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
        dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
      } else {
        // A negative id means the row does not exist yet, so an INSERT is built and executed.
        if (m_dbId < 0) {
          /*
           * =============================================================================================
           * Entity is not yet persistent
           * =============================================================================================
           */
          java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_insertSingleAttributes");
          try {
            // Statement parameters are 1 discriminator, 2 category, 3 shortName and 4 uuid. Each
            // invalid attribute is written as SQL NULL.
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("SwcDiagnosticCommunicationNeeds_insertSingleAttributes", accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[] { "category", "shortName", "uuid" }));
            }

            // discriminator
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            // category
            if (isCategoryValid()) {
              insertSingleAttributes.setString(2, getCategory());
            } else {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            }

            // shortName
            if (isShortNameValid()) {
              insertSingleAttributes.setString(3, getShortName());
            } else {
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            }

            // uuid
            if (isUuidValid()) {
              insertSingleAttributes.setString(4, getUuid());
            } else {
              insertSingleAttributes.setNull(4, Types.VARCHAR);
            }

            // Exactly one inserted row is expected. Otherwise an error is queued and the method
            // returns without committing, so the finally block rolls back a transaction this call
            // began.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }

            // The generated key is read right after the insert, before any child statement runs on
            // the accessor. m_dbId is then non-negative, and dbIsPersistent-based code below
            // treats the object as saved.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Children are written only once the id exists, because their foreign-key columns take
          // this row's id. Registering in the cache before that lets lookups during child saves
          // find this object.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // Callback ports and the service call port are first saved as entities, which inserts
          // any unsaved child and writes its owner key. Association data follows only when refs
          // carries the DB_SAVE_ASSOCIATIONS bit.
          dbSaveCallbackPort(DB_SAVE_ENTITY);
          dbSaveServiceCallPort(DB_SAVE_ENTITY);
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
            dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          /*
           * =============================================================================================
           * Entity is already persistent
           * =============================================================================================
           */
          java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              // The UPDATE uses the same parameters 1 to 4 as the insert, and parameter 5 is the
              // row id in the WHERE clause.
              updateSingleAttributes = accessor.createPreparedStatement("SwcDiagnosticCommunicationNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "category", "shortName", "uuid" }));
            }

            // discriminator
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            // category
            if (isCategoryValid()) {
              updateSingleAttributes.setString(2, getCategory());
            } else {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            }

            // shortName
            if (isShortNameValid()) {
              updateSingleAttributes.setString(3, getShortName());
            } else {
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            }

            // uuid
            if (isUuidValid()) {
              updateSingleAttributes.setString(4, getUuid());
            } else {
              updateSingleAttributes.setNull(4, Types.VARCHAR);
            }

            updateSingleAttributes.setLong(5, m_dbId);
            // An update touching anything but one row is reported with the id and table name. The
            // transaction this call began is then rolled back by the finally block.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      // Commit happens only when this call opened the transaction; an outer caller commits its
      // own.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // If the transaction opened here is still active, because of an early return or an
      // exception, it is rolled back. A TresosDBException from child saves still propagates after
      // this rollback.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an object that was never saved, or was already deleted, does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    // Clear references
    unsetAllCallbackPort();
    // The callback ports have just been detached, with their stored owner keys nulled where they
    // were tracked. Next the service call port is cleared through setServiceCallPort(null), and
    // then the parent link.
    unsetAllServiceCallPort();
    unsetAllInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Delete custom attributes
    dbDeleteCustomAttributes();
    // The same nested-transaction rule as dbSave applies: only a transaction begun here is
    // committed or rolled back.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SwcDiagnosticCommunicationNeeds_removeSingleAttributes", accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked. A failing delete statement is queued and the
        // transaction is still committed.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Even after a queued failure the object leaves the cache and loses its database and id. A
    // later dbSave with a database argument takes the insert branch and creates a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Every instance answers with the single shared factory.
    return TresosDBFactory.getInstance();
  }

  /*
   * =============================================================================================
   * Class members
   * =============================================================================================
   */
  private LinkedHashSet<IRoleBasedPPortAssignment> m_callbackPorts = null;
  // m_callbackPorts stays null until dbLoadCallbackPort or dbSaveCallbackPort creates it.
  // Accessors call dbLoadCallbackPort first, so they always see a set. A null m_serviceCallPort
  // means no service call port is set.
  private IRoleBasedRPortAssignment m_serviceCallPort = null;

  // ############################### getCallbackPorts #############################
  protected void setCallbackPorts_(java.util.Set<IRoleBasedPPortAssignment> callbackPorts) {
    // Removal runs over a copy, because removeCallbackPort changes the set being iterated.
    java.util.Set<? extends IRoleBasedPPortAssignment> entities = getCallbackPorts();
    if (entities != null) {
      for (IRoleBasedPPortAssignment entity : new ArrayList<IRoleBasedPPortAssignment>(entities)) {
        removeCallbackPort(entity);
      }
    }
    // A null argument only clears. Each new element goes through addCallbackPort, with its checks
    // and inverse update.
    if (callbackPorts != null) {
      for (IRoleBasedPPortAssignment entity : callbackPorts) {
        addCallbackPort(entity);
      }
    }
  }

  protected LinkedHashSet<RoleBasedPPortAssignment> getCallbackPorts_() {
    // Hands out the live internal set, cast to the implementation type. Changing it directly skips
    // the inverse link, the checks and the foreign-key writes.
    dbLoadCallbackPort(false);
    @SuppressWarnings({ "unchecked" })
    LinkedHashSet<RoleBasedPPortAssignment> result = (LinkedHashSet<RoleBasedPPortAssignment>)(Object)m_callbackPorts;
    return result;
  }

  @Override
  public void addCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    Assert.assertNotNull("callbackPort", callbackPort);
    dbLoadCallbackPort(false);
    // Adding a port that is already present does nothing.
    if (m_callbackPorts.contains(callbackPort)) {
      return;
    }
    // This method does not add to m_callbackPorts itself. The set changes only if the child's
    // nonRecursiveSetSwcDiagnosticCommunicationNeeds calls back into nonRecursiveAddCallbackPort.
    checkAddCallbackPort(callbackPort);
    // Set inverse relation
    ((RoleBasedPPortAssignment) callbackPort).nonRecursiveSetSwcDiagnosticCommunicationNeeds(this);
  }

  public void nonRecursiveAddCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    // Skips every check and the inverse update. It adds locally, writes the owner key if both
    // sides are persistent, and drops the short-name cache because the children changed.
    dbLoadCallbackPort(false);
    // Set reference
    m_callbackPorts.add(callbackPort);
    dbSetCallbackPort(callbackPort);
    clearShortNameCache();
  }

  private void checkAddCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    // A null port passes the checks; the callers assert non-null beforehand.
    if (callbackPort == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity) callbackPort).modelGetParent();
    // A persistent entity without a parent counts as a root and cannot be adopted as a child.
    if (callbackPort.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Cross-database links are refused only when both sides are persistent. A transient port is
    // saved into this database later.
    if (dbGetTresosDB() != null && callbackPort.dbGetTresosDB() != null && dbGetTresosDB() != callbackPort.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (callbackPort instanceof IIdentifiableClassEntity) {
      // Short-name uniqueness among children is delegated to the superclass check.
      checkAddNewShortNameChild((IIdentifiableClassEntity) callbackPort);
    }
  }

  @Override
  public void removeCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    Assert.assertNotNull("callbackPort", callbackPort);
    dbLoadCallbackPort(false);
    if (!m_callbackPorts.contains(callbackPort)) {
      return;
    }
    // Removing locally before calling the port's setter means that if the setter reaches
    // nonRecursiveRemoveCallbackPort, that method finds the port absent and returns.
    m_callbackPorts.remove(callbackPort);
    // Unset inverse relation
    callbackPort.setSwcDiagnosticCommunicationNeeds(null);
    dbUnsetCallbackPort(callbackPort);
    clearShortNameCache();
  }

  public void nonRecursiveRemoveCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    Assert.assertNotNull("callbackPort", callbackPort);
    dbLoadCallbackPort(false);
    if (!m_callbackPorts.contains(callbackPort)) {
      return;
    }
    // Same as removeCallbackPort but without telling the port, for use when the change starts on
    // the port's side.
    m_callbackPorts.remove(callbackPort);
    dbUnsetCallbackPort(callbackPort);
    clearShortNameCache();
  }

  protected void unsetAllCallbackPort() throws TresosDBException {
    dbLoadCallbackPort(false);
    if (m_callbackPorts == null) {
      return;
    }
    // A copy is iterated because each port's setter may change m_callbackPorts. The set is cleared
    // once the loop is done.
    for (IRoleBasedPPortAssignment callbackPort : new ArrayList<IRoleBasedPPortAssignment>(m_callbackPorts)) {
      // Unset inverse relation
      callbackPort.setSwcDiagnosticCommunicationNeeds(null);
      dbUnsetCallbackPort(callbackPort);
    }
    m_callbackPorts.clear();
    clearShortNameCache();
  }

  @Override
  public Set<? extends IRoleBasedPPortAssignment> getCallbackPorts() throws TresosDBException {
    dbLoadCallbackPort(false);
    // Returns a read-only view that still reflects later changes to the set.
    return Collections.unmodifiableSet(m_callbackPorts);
  }

  @Override
  public boolean isCallbackPortOptional() {
    // Callback ports may be absent; an empty set is valid.
    return true;
  }
  // ############################## /getCallbackPorts #############################
  // ############################## getServiceCallPort #############################
  protected void setServiceCallPort_(IRoleBasedRPortAssignment serviceCallPort) {
    // Protected alias that goes through the full setter, with checks and the inverse update.
    setServiceCallPort(serviceCallPort);
  }

  protected RoleBasedRPortAssignment getServiceCallPort_() {
    dbLoadServiceCallPort(false);
    // Loads the service call port first, then casts it to the implementation type; null stays
    // null.
    return (RoleBasedRPortAssignment) m_serviceCallPort;
  }

  @Override
  public void setServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    // Loading first means the comparison below sees the stored port, not an unloaded null.
    dbLoadServiceCallPort(false);
    // Setting the current value does nothing. This also means the null branch below is reached
    // only when a port is set, so its cast never sees null.
    if (m_serviceCallPort == serviceCallPort) {
      return;
    }
    checkSetServiceCallPort(serviceCallPort);
    // m_serviceCallPort is not assigned here. It changes only if the port's
    // nonRecursiveSetSwcDiagnosticCommunicationNeeds calls back into
    // nonRecursiveSetServiceCallPort.
    if (serviceCallPort == null) {
      // Unset inverse relation
      ((RoleBasedRPortAssignment) m_serviceCallPort).nonRecursiveSetSwcDiagnosticCommunicationNeeds(null);
    } else {
      // Set inverse relation
      ((RoleBasedRPortAssignment) serviceCallPort).nonRecursiveSetSwcDiagnosticCommunicationNeeds(this);
    }
  }

  public void nonRecursiveSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    dbLoadServiceCallPort(false);
    if (m_serviceCallPort == serviceCallPort) {
      return;
    }
    // Only a non-null port gets its owner key written. Clearing the field writes no NULL key from
    // this method.
    m_serviceCallPort = serviceCallPort;
    if (m_serviceCallPort != null) {
      dbSetServiceCallPort(m_serviceCallPort);
    }
    clearShortNameCache();
  }

  private void checkSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    // The same root and cross-database checks as for callback ports apply to the single service
    // call port.
    if (serviceCallPort == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity) serviceCallPort).modelGetParent();
    if (serviceCallPort.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && serviceCallPort.dbGetTresosDB() != null && dbGetTresosDB() != serviceCallPort.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (serviceCallPort instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) serviceCallPort);
    }
  }

  protected void unsetAllServiceCallPort() throws TresosDBException {
    // Used by dbDelete to clear the port together with its inverse link.
    setServiceCallPort(null);
  }

  @Override
  public IRoleBasedRPortAssignment getServiceCallPort() throws TresosDBException {
    // May trigger the bulk load of service call ports for all owners of this type.
    dbLoadServiceCallPort(false);
    return m_serviceCallPort;
  }

  @Override
  public boolean isServiceCallPortValid() throws TresosDBException {
    dbLoadServiceCallPort(false);
    // Counts as valid exactly when a port is set after loading.
    return m_serviceCallPort != null;
  }

  @Override
  public boolean isServiceCallPortOptional() {
    // The service call port may be absent.
    return true;
  }
  // ############################## /getServiceCallPort #############################

  // ############################## TresosDB #############################
  private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    // By default both the child entity and its associations are saved when the owner key is
    // written.
    dbSetCallbackPort(callbackPort, DB_SAVE_BOTH);
  }

  // Holds the callback ports whose owner key in SWC_RoleBasedPPortAssignment is known to point at
  // this row. It lets dbSetCallbackPort skip repeated writes and lets dbUnsetCallbackPort null
  // only keys that were set. dbLoadCallbackPort also fills it.
  private java.util.HashSet<IRoleBasedPPortAssignment> m_dbIsSetCallbackPorts = new HashSet<IRoleBasedPPortAssignment>(4);

  private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort, int ref) throws TresosDBException {
    // For a transient owner nothing is written. The keys are written later, when dbSave calls
    // dbSaveCallbackPort with the new id.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // An unsaved port is inserted first so it has an id to update. A persistent port is saved
        // again only for an associations-only save.
        if (!callbackPort.dbIsPersistent()) {
          ((IPersistentEntity) callbackPort).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          (((IPersistentEntity) callbackPort)).dbSave(m_tresosDB, ref);
        }
        // An already recorded port is skipped, so saving the owner again does not repeat the
        // UPDATE.
        if (!m_dbIsSetCallbackPorts.contains(callbackPort)) {
          long otherId = callbackPort.dbGetId();
          java.sql.PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_dbSetCallbackPort");
          try {
            if (query == null) {
              // The statement updates the owner-key column of the port's row. Parameter 1 is this
              // row's id and parameter 2 the port's id.
              query = accessor.createPreparedStatement("SwcDiagnosticCommunicationNeeds_dbSetCallbackPort", accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null, new String[] { "RoleBasedPPortAssignment_SwcDiagnosticCommunicationNeeds_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The port is recorded only after a successful update. After a queued error it stays
            // unrecorded, and the next call writes again.
            m_dbIsSetCallbackPorts.add(callbackPort);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetCallbackPort(IRoleBasedPPortAssignment callbackPort) {
    // The owner key is nulled only when both sides are persistent and the key was recorded as set.
    if (dbIsPersistent() && callbackPort.dbIsPersistent() && m_dbIsSetCallbackPorts.contains(callbackPort)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = callbackPort.dbGetId();
        java.sql.PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_dbSetCallbackPort");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcDiagnosticCommunicationNeeds_dbSetCallbackPort", accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null, new String[] { "RoleBasedPPortAssignment_SwcDiagnosticCommunicationNeeds_ID" }));
          }
          // Writing SQL NULL, with INTEGER as the type, into the same column used by
          // dbSetCallbackPort detaches the row.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The port is dropped from tracking in every case, including for transient objects and after a
    // failed update.
    m_dbIsSetCallbackPorts.remove(callbackPort);
  }

  protected void dbLoadCallbackPort(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Flag 2 marks that the callback ports of every owner of this type are loaded. It lives in
        // the shared cache, so one load serves all instances. recurse discards this object's set
        // and reloads.
        if (cache.isLoaded(dbGetType(), 2)) {
          if (!recurse) {
            if (m_callbackPorts == null) {
              m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
            }
            return;
          } else {
            m_callbackPorts = null;
          }
        }
        // No parameter is bound, so this query is not limited to this owner. It returns every port
        // row with its role and, in the last column, the owner id.
        List<String> dbLoadAttributesCallbackPort = java.util.Arrays.asList(new String[] { "role" });
        java.sql.PreparedStatement query;
        query = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_dbLoadCallbackPort");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcDiagnosticCommunicationNeeds_dbLoadCallbackPort", accessor.createSelectRow("SWC_RoleBasedPPortAssignment", "ID", null, "RoleBasedPPortAssignment_SwcDiagnosticCommunicationNeeds_ID", dbLoadAttributesCallbackPort.toArray(new String[dbLoadAttributesCallbackPort.size()])));
          }
          List<Pair<Long, IRoleBasedPPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedPPortAssignment>>();
          // Each loaded port is paired with the owner id from its row.
          RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(m_tresosDB, query, dbLoadAttributesCallbackPort, recurse, referencedIds);
          boolean classesLoaded = false;
          // Every port goes to its own owner, not just this one. For rows (owner 7, A), (owner 7,
          // B), (owner 9, C), owner 7 gets {A, B} and owner 9 gets {C}.
          for (Pair<Long, IRoleBasedPPortAssignment> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            // If the owner is not cached yet, load all owners once and look it up again
            ISwcDiagnosticCommunicationNeeds other = (ISwcDiagnosticCommunicationNeeds) cache.getEntity(dbGetType(), id);
            // When an owner is missing from the cache, all owners of this type are loaded at most
            // once per call, and the lookup is retried.
            if (other == null && !classesLoaded) {
              dbClassLoadSwcDiagnosticCommunicationNeeds(m_tresosDB, false);
              classesLoaded = true;
              other = (ISwcDiagnosticCommunicationNeeds) cache.getEntity(dbGetType(), id);
            }
            // Ports whose owner id matches no cached instance of this class are dropped. Those
            // that match are also marked as already set in the database.
            if (other instanceof SwcDiagnosticCommunicationNeeds) {
              if (((SwcDiagnosticCommunicationNeeds) other).m_callbackPorts == null) {
                ((SwcDiagnosticCommunicationNeeds) other).m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
              }
              ((SwcDiagnosticCommunicationNeeds) other).m_callbackPorts.add(referencedId.getLast());
              ((SwcDiagnosticCommunicationNeeds) other).m_dbIsSetCallbackPorts.add(referencedId.getLast());
            }
          }
          // Set only after the distribution finished. After a queued error the flag stays clear,
          // and the next access tries again.
          cache.setLoaded(dbGetType(), 2);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Transient objects and failed loads still end with an empty set, so callers never see null.
    synchronized (this) {
      if (m_callbackPorts == null) {
        m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
      }
    }
  }

  // Writes or refreshes the owner key of every callback port. A null set is replaced by an empty
  // one without loading from the database.
  protected void dbSaveCallbackPort(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_callbackPorts != null) {
        for (IRoleBasedPPortAssignment o : m_callbackPorts) {
          dbSetCallbackPort(o, ref);
        }
      } else {
        m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
      }
    }
  }

  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    dbSetServiceCallPort(serviceCallPort, DB_SAVE_BOTH);
  }

  // Unlike callback ports, nothing tracks what was written, so the UPDATE runs on every call.
  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!serviceCallPort.dbIsPersistent()) {
          ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          (((IPersistentEntity) serviceCallPort)).dbSave(m_tresosDB, ref);
        }
        long otherId = serviceCallPort.dbGetId();
        java.sql.PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_dbSetServiceCallPort");
        try {
          if (query == null) {
            // Parameter 1 takes this row's id and parameter 2 the port's id, in the owner-key
            // column of SWC_RoleBasedRPortAssignment.
            query = accessor.createPreparedStatement("SwcDiagnosticCommunicationNeeds_dbSetServiceCallPort", accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null, new String[] { "RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID" }));
          }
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

  protected void dbLoadServiceCallPort(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Flag 3 marks that the service call ports of every owner of this type are loaded. recurse
        // forces a reload.
        if (!recurse && cache.isLoaded(dbGetType(), 3)) {
          return;
        }
        // No parameter is bound here either, so the query returns every port row together with its
        // owner id in the last column.
        List<String> dbLoadAttributesServiceCallPort = java.util.Arrays.asList(new String[] { "role" });
        java.sql.PreparedStatement query;
        query = accessor.getPreparedStatement("SwcDiagnosticCommunicationNeeds_dbLoadServiceCallPort");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcDiagnosticCommunicationNeeds_dbLoadServiceCallPort", accessor.createSelectRow("SWC_RoleBasedRPortAssignment", "ID", null, "RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID", dbLoadAttributesServiceCallPort.toArray(new String[dbLoadAttributesServiceCallPort.size()])));
          }
          List<Pair<Long, IRoleBasedRPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedRPortAssignment>>();
          RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(m_tresosDB, query, dbLoadAttributesServiceCallPort, recurse, referencedIds);
          // This object's port is reset before distribution. If no row names this owner, it ends
          // up with no port.
          m_serviceCallPort = null;
          boolean classesLoaded = false;
          for (Pair<Long, IRoleBasedRPortAssignment> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            // If the owner is not cached yet, load all owners once and look it up again
            ISwcDiagnosticCommunicationNeeds other = (ISwcDiagnosticCommunicationNeeds) cache.getEntity(dbGetType(), id);
            // At most one bulk load of all owners runs per call.
            if (other == null && !classesLoaded) {
              dbClassLoadSwcDiagnosticCommunicationNeeds(m_tresosDB, false);
              classesLoaded = true;
              other = (ISwcDiagnosticCommunicationNeeds) cache.getEntity(dbGetType(), id);
            }
            // If several rows name the same owner, the last one assigned wins.
            if (other instanceof SwcDiagnosticCommunicationNeeds) {
              ((SwcDiagnosticCommunicationNeeds) other).m_serviceCallPort = referencedId.getLast();
            }
          }
          // Marked loaded only after a complete pass; an error leaves it unset for a retry.
          cache.setLoaded(dbGetType(), 3);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveServiceCallPort(int ref) throws TresosDBException {
    // Nothing is written when the object is transient or has no port.
    if (dbIsPersistent() && m_serviceCallPort != null) {
      dbSetServiceCallPort(m_serviceCallPort, ref);
    }
  }
  // ############################## /TresosDB #############################

  /*
   * =============================================================================================
   * Containment
   * =============================================================================================
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists three allowed parent types, while modelGetParent below reports only the internal
    // behavior link.
    @SuppressWarnings({ "unchecked", "rawtypes" })
    List<Class<? extends IEntity>> resultList = Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IInternalBehavior.class });
    return resultList;
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent = null;
    // The parent is whatever getInternalBehavior returns; null means this object has no parent.
    if ((parent = (IClassEntity) getInternalBehavior()) != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    // Derived from modelGetParent, so only the internal behavior link counts.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    // Gives a fresh, unsaved instance with a random UUID and no short name.
    return new SwcDiagnosticCommunicationNeeds();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // A P-port is named callbackPort when its parent is this object. An R-port is named
    // serviceCallPort only when it is the port set right now. Anything else gives null.
    if (entity instanceof IRoleBasedPPortAssignment && entity.modelGetParent() == this) {
      return "callbackPort";
    } else if (entity instanceof IRoleBasedRPortAssignment && getServiceCallPort() == (IRoleBasedRPortAssignment) entity) {
      return "serviceCallPort";
    }
    return null;
  }

  /*
   * ###############################################################################
   * Implementation of interface IModelEntity<ISwcDiagnosticCommunicationNeeds>
   * ###############################################################################
   */
  @Override
  public boolean modelAcceptsChilds() {
    // Children are accepted under the two names listed by modelGetChildNames.
    return true;
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    // The list is built on first use, then shared by all instances as an unmodifiable list.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = java.util.Arrays.asList(new String[] {
        "callbackPort",
        "serviceCallPort"
      });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // Callback ports come first, in set order, followed by the service call port if there is one.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getCallbackPorts_());
    IClassEntity serviceCallPort = (IClassEntity) getServiceCallPort();
    if (serviceCallPort != null) {
      results.add(serviceCallPort);
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A null name throws NullPointerException from the string switch; an unknown name throws
    // TresosDBException.
    switch(name) {
    case "callbackPort":
      results.addAll(getCallbackPorts_());
      break;
    case "serviceCallPort":
      IClassEntity serviceCallPort = (IClassEntity) getServiceCallPort();
      if (serviceCallPort != null) {
        results.add(serviceCallPort);
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
    case "callbackPort":
      // The child's type is checked before delegating, so a wrong type fails with
      // CODE_INVALID_TYPE rather than a ClassCastException.
      if (!(child instanceof IRoleBasedPPortAssignment)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
      }
      addCallbackPort((IRoleBasedPPortAssignment) child);
      break;
    case "serviceCallPort":
      if (!(child instanceof IRoleBasedRPortAssignment)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
      }
      // Goes through the full setter, so the checks and the inverse update apply.
      setServiceCallPort((IRoleBasedRPortAssignment) child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
    case "callbackPort":
      if (!(child instanceof IRoleBasedPPortAssignment)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
      }
      // Removal also clears the port's inverse link and its stored owner key.
      removeCallbackPort((IRoleBasedPPortAssignment) child);
      break;
    case "serviceCallPort":
      if (!(child instanceof IRoleBasedRPortAssignment)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
      }
      // The given child is only type-checked. Whatever port is currently set is cleared.
      setServiceCallPort(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    // callbackPort can hold many children, while serviceCallPort holds one.
    switch(name) {
    case "callbackPort":
      return false;
    case "serviceCallPort":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    // Neither containment can be split.
    switch(name) {
    case "callbackPort":
      return false;
    case "serviceCallPort":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    // Neither containment keeps an order, so modelSortOrderedChilds rejects both names.
    switch(name) {
    case "callbackPort":
      return false;
    case "serviceCallPort":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    // Sorting always throws: with a known name because it is unordered, and with any other name
    // because it is unknown.
    switch(name) {
    case "callbackPort":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "serviceCallPort":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public Class<?> modelGetChildType(String name) {
    // Gives the interface type accepted by modelAddChild for each name.
    switch(name) {
    case "callbackPort":
      return IRoleBasedPPortAssignment.class;
    case "serviceCallPort":
      return IRoleBasedRPortAssignment.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  @Override
  public List<String> modelGetReferenceNames() {
    // The entity has no association references, so this list is empty.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = java.util.Arrays.asList(new String[] {
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  @Override
  public List<IClassEntity> modelGetReferences() {
    // A new empty list is returned on each call.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // Every name is rejected, because no association reference exists.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    // With no references defined, every reference query and change below throws for any name.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  @Override
  public List<String> modelGetAttributeNames() {
    // These names match the three columns written by dbSave and read by dbLoad.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {
        "category",
        "shortName",
        "uuid"
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // The list holds zero or one value. An invalid attribute gives an empty list rather than a
    // null entry.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "category":
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      case "shortName":
        if (isShortNameValid()) {
          results.add(getShortName());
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

  @Override
  public List<Object> modelGetAttributes() {
    // Values come in the order category, shortName, uuid, and invalid ones are left out. An index
    // in the list therefore does not fix which attribute it is.
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "category":
        setCategory((String) value);
        break;
      case "shortName":
        setShortName((String) value);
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
    // The value argument is ignored; the attribute is simply marked invalid.
    switch (name) {
      case "category":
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
  public boolean modelIsSingleValueAttribute(String name) {
    // All three attributes hold a single value.
    switch (name) {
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
  public Class<?> modelGetAttributeType(String name) {
    // All three attributes are strings.
    switch (name) {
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

  /*
   * ###############################################################################
   * Implementation of interface IVerifyEntity<ISwcDiagnosticCommunicationNeeds>
   * ###############################################################################
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier subclasses are accepted. The superclass checks run first, then the
    // checks for this type, then the children when recursive is set.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifySwcDiagnosticCommunicationNeeds(this, status);
      if (recursive) {
        // Each child is verified with recursive set to true, so the whole subtree below is
        // checked.
        for (IRoleBasedPPortAssignment child : getCallbackPorts_()) {
          child.verify(verifier, true, status);
        }
        if (getServiceCallPort() != null) {
          getServiceCallPort().verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      // A missing verifier is reported into status, when one is given, naming this class.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcDiagnosticCommunicationNeeds"));
      }
    } else {
      // A verifier of another kind is reported as incompatible, with its class name and this class
      // name.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcDiagnosticCommunicationNeeds"));
      }
    }
  }

  @Override
  public java.util.Map<java.lang.String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name used here.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcDiagnosticCommunicationNeeds");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(java.lang.String attributeName) {
    // A single definition is looked up by the same model type and entity name plus the attribute
    // name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcDiagnosticCommunicationNeeds", attributeName);
  }
}
