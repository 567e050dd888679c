/*
 * Maps an asynchronous-server-call-returns event between memory and one row of CMN2_AbstractEvent.
 * In that row, AbstractEvent_Type holds DB_DISCRIMINATOR_VALUE and three string columns hold
 * category, uuid and shortName. Static dbClassLoad methods run a query and turn each row into one
 * instance, shared through the persistent entity cache and built by reflection; they can then load
 * its references. dbLoad, dbSave and dbDelete move a single instance's row, opening a transaction
 * only when none is running. The eventSource reference sits in a foreign key column and is loaded
 * for every event of the type at once, while the model* methods expose children, references and
 * attributes by string name.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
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
 * <p>Asynchronous return event</p>
 */
public class AsynchronousServerCallReturnsEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IAsynchronousServerCallReturnsEvent, IConstants, IModelElementNames {

  /**
   * Default constructor.
   * <p>
   * Creates an instance with a new random UUID.
   */
  protected AsynchronousServerCallReturnsEvent() {
    super();
    // newInstance uses this constructor, so every blank instance made that way gets its own random
    // UUID rather than sharing one.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Creates an instance with the given short name and a new random UUID.
   * @param shortName The short name
   */
  public AsynchronousServerCallReturnsEvent(String shortName) {
    super();
    // An empty shortName is rejected through Assert before it is stored.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Gets the type of this entity.
   * @see IEntity#getClassType()
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    // Returns the public interface, not this implementation class, so callers comparing types see
    // the API type.
    return IAsynchronousServerCallReturnsEvent.class;
  }

  /** Database discriminator value of this class */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(AsynchronousServerCallReturnsEvent.class);

  /**
   * Loads an instance of class AsynchronousServerCallReturnsEvent.
   * @param tresosDB The TresosDB instance
   * @param id The database Id of the instance
   */
  @Deprecated
  public AsynchronousServerCallReturnsEvent(TresosDB tresosDB, long id) {
    // dbClassLoadCreateClassAsynchronousServerCallReturnsEvent finds this constructor through
    // getConstructor with exactly (TresosDB, long), so its signature and public access must stay
    // as they are; a change breaks loading at run time, not at compile time. m_tresosDB and m_dbId
    // must be set before dbLoad, which throws when either is missing.
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Loads an instance of class AsynchronousServerCallReturnsEvent.
   * @param id The database Id of the instance
   * @param rs ResultSet of with attribute rows in fixed order see {@link #dbLoad(ResultSet, List)}
   * @param attributes List of column names in same order as in rs
   * @param tresosDB The TresosDB instance
   */
  @Deprecated
  public AsynchronousServerCallReturnsEvent(TresosDB tresosDB, long id, java.sql.ResultSet rs, List<String> attributes) {
    // Also reached by reflection, with (TresosDB, long, ResultSet, List). It reads the current row
    // of rs without moving the cursor, so the caller must have positioned it already and keeps
    // control of the iteration.
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(rs, attributes);
  }

  /**
   * @see IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the same database is assigned again, so the superclass handling runs only
    // on a real change.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all instances of AsynchronousServerCallReturnsEvent in the database.
   * @param tresosDB Database
   * @param recurse loads also direct referenced objects directly
   * @return collected class instances
   * @throws TresosDBException
   */
  public static LinkedHashSet<IAsynchronousServerCallReturnsEvent> dbClassLoadAsynchronousServerCallReturnsEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {

    // The statement is looked up under a fixed name and built only on first use; later calls reuse
    // the stored one. Passing null attributes below makes each row's instance run its own
    // attribute query.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement statement = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_selectIds");
    if (statement == null) {
      statement = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_selectIds", accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
    }
    return dbClassLoadAsynchronousServerCallReturnsEvent(tresosDB, statement, null, recurse);
  }

  /**
   * Loads a single instance of AsynchronousServerCallReturnsEvent in the database defined by the DbId.
   * @param tresosDB Database
   * @param id DB identifier of entity
   * @param recurse loads also direct referenced objects directly
   * @return entity with given id or null if such an entity could not be loaded
   */
  public static IAsynchronousServerCallReturnsEvent dbClassLoadAsynchronousServerCallReturnsEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This loader calls createPreparedStatement on every call rather than first looking up a
    // stored statement.
    PreparedStatement statement = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_selectClassById", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
    try {
      // Parameter 1 is the row id. A failure here is queued as a FAILED_SELECT error and null is
      // returned instead of throwing.
      statement.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IAsynchronousServerCallReturnsEvent> loadedClasses = dbClassLoadAsynchronousServerCallReturnsEvent(tresosDB, statement, null, recurse);
    // Returns the first loaded instance, or null when nothing matched. Example: an id whose row
    // type is not an IAsynchronousServerCallReturnsEvent yields an empty set, so the result is
    // null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Loads all instances of AsynchronousServerCallReturnsEvent selected by the given query.
   * @param tresosDB Database
   * @param query the query selecting the instances
   * @param attributes names of single valued attributes contained in the result, if null each instance loads itself
   * @param recurse loads also direct referenced objects directly
   * @return collected class instances
   */
  public static LinkedHashSet<IAsynchronousServerCallReturnsEvent> dbClassLoadAsynchronousServerCallReturnsEvent(TresosDB tresosDB, java.sql.PreparedStatement query, List<String> attributes, boolean recurse)  {
    // Delegates without a referingIds list, so no id pairs are collected.
    return dbClassLoadAsynchronousServerCallReturnsEvent(tresosDB, query, attributes, recurse, null);
  }

  /**
   * Loads all instances of AsynchronousServerCallReturnsEvent selected by the given query.
   * @param tresosDB Database
   * @param query the query selecting the instances
   * @param attributes names of single valued attributes contained in the result, if null each instance loads itself
   * @param recurse loads also direct referenced objects directly
   * @param referingIds if not null, collects for each loaded entity the value of the last result column together with the entity
   * @return collected class instances
   */
  public static LinkedHashSet<IAsynchronousServerCallReturnsEvent> dbClassLoadAsynchronousServerCallReturnsEvent(TresosDB tresosDB, java.sql.PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long, IAsynchronousServerCallReturnsEvent>> referingIds)  {
    // The insertion-ordered set keeps instances in result-row order, and a cached object met twice
    // is kept once.
    LinkedHashSet<IAsynchronousServerCallReturnsEvent> classes = new LinkedHashSet<IAsynchronousServerCallReturnsEvent>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Everything that touches the accessor's statements and result set runs under its lock, the
      // same lock dbLoad and the reference loaders take. Query failures are queued as errors and
      // the set built so far is returned; nothing is thrown.
      synchronized (accessor) {
        ResultSet rs = null;
        try {
          rs = accessor.executeQuery(query);
        } catch (TresosDBException tresosDbException) {
          tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(tresosDbException.getMessage()));
          return classes;
        }
        if (rs == null) return classes;
        // The column count is read only when ids are collected, and the last column then supplies
        // the referring id. Example: with 4 columns, rs.getLong(4) is paired with each instance;
        // the -1 is never used because referingIds is null in that case.
        int columns = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
        while (rs.next()) {
          IAsynchronousServerCallReturnsEvent o = dbClassLoadCreateClassAsynchronousServerCallReturnsEvent(tresosDB, rs, attributes);
          // A row whose discriminator maps to no matching class produces null and is skipped, so
          // the set can hold fewer entries than there were rows.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IAsynchronousServerCallReturnsEvent>(new Long(rs.getLong(columns)), o));
          }
        }
        rs.close();
      }
      // This runs after the result set is closed, so the nested queries of dbLoadReferenced do not
      // interleave with the row loop.
      if (recurse) for (IAsynchronousServerCallReturnsEvent o : classes) ((IPersistentEntity) o).dbLoadReferenced();

    } catch (java.sql.SQLException e) {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Loads all instances of AsynchronousServerCallReturnsEvent selected by the given query, keyed by their short name.
   * @param tresosDB Database
   * @param query the query selecting the instances
   * @param attributes names of single valued attributes contained in the result, if null each instance loads itself
   * @param recurse loads also direct referenced objects directly
   * @return collected class instances
   */
  public static LinkedHashMap<String, IAsynchronousServerCallReturnsEvent> dbClassLoadIdentifiableAsynchronousServerCallReturnsEvent(TresosDB tresosDB, java.sql.PreparedStatement query, List<String> attributes, boolean recurse)  {
    // Delegates without a referingIds list.
    return dbClassLoadIdentifiableAsynchronousServerCallReturnsEvent(tresosDB, query, attributes, recurse, null);
  }

  /**
   * Loads all instances of AsynchronousServerCallReturnsEvent selected by the given query, keyed by their short name.
   * @param tresosDB Database
   * @param query the query selecting the instances
   * @param attributes names of single valued attributes contained in the result, if null each instance loads itself
   * @param recurse loads also direct referenced objects directly
   * @param referingIds if not null, collects for each loaded entity the value of the last result column together with the entity
   * @return collected class instances
   */
  public static LinkedHashMap<String, IAsynchronousServerCallReturnsEvent> dbClassLoadIdentifiableAsynchronousServerCallReturnsEvent(TresosDB tresosDB, java.sql.PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long, IAsynchronousServerCallReturnsEvent>> referingIds)  {
    // Keyed by short name in row order. If two rows share a short name, put keeps the later
    // instance at the earlier key position, while referingIds still receives both.
    LinkedHashMap<String, IAsynchronousServerCallReturnsEvent> classes = new LinkedHashMap<String, IAsynchronousServerCallReturnsEvent>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet rs = null;
        try {
          rs = accessor.executeQuery(query);
        } catch (TresosDBException tresosDbException) {
          tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(tresosDbException.getMessage()));
          return classes;
        }
        if (rs == null) return classes;
        int columns = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
        while (rs.next()) {
          IAsynchronousServerCallReturnsEvent o = dbClassLoadCreateClassAsynchronousServerCallReturnsEvent(tresosDB, rs, attributes);
          if (o == null) continue;
          // A null short name is stored under the null key, which LinkedHashMap allows.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IAsynchronousServerCallReturnsEvent>(new Long(rs.getLong(columns)), o));
          }
        }
        rs.close();
      }
      // Iterates the map values, so an instance displaced by a duplicate short name does not get
      // its references loaded here.
      if (recurse) for (IAsynchronousServerCallReturnsEvent o : classes.values()) ((IPersistentEntity) o).dbLoadReferenced();

    } catch (java.sql.SQLException e) {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Creates or looks up the instance of AsynchronousServerCallReturnsEvent for the current row of the result.
   *
   * @param tresosDB Database
   * @param result result to create class instance
   * @param attributes names of single valued attributes contained in the result, if null the instance loads itself
   * @return the instance or null if the row does not describe such an instance
   */
 private static IAsynchronousServerCallReturnsEvent dbClassLoadCreateClassAsynchronousServerCallReturnsEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {

    try {
      // Column 1 holds the id and column 2 the discriminator string, which the factory maps back
      // to a class.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String dbTableName = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(dbTableName);
      // Returning null for unknown or unrelated types lets one query over the shared
      // CMN2_AbstractEvent table be filtered per class. Any type assignable to the interface
      // passes and is built with its own constructor.
      if (type == null || !IAsynchronousServerCallReturnsEvent.class.isAssignableFrom(type)) return null;
      // The cache is keyed by AbstractEvent.class and id, so each row id maps to one shared
      // object. An instance already cached is returned as is, and its attributes are not read
      // again from this row.
      IAsynchronousServerCallReturnsEvent o = (IAsynchronousServerCallReturnsEvent) accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
      if (o == null) {
        try {
          // With null attributes, the two-argument constructor runs its own single-row query;
          // otherwise the four-argument constructor reads the current row of result.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
            o = (IAsynchronousServerCallReturnsEvent) c.newInstance(new Object[] { tresosDB, new Long(id) });
          }
          else {
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, java.sql.ResultSet.class, List.class });
            o = (IAsynchronousServerCallReturnsEvent) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }
          // Registering the new instance before returning means a later row or lookup with the
          // same id reuses it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflection failure, such as a missing constructor or one that throws, surfaces as
          // an unchecked IllegalStateException rather than a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;

    } catch (java.sql.SQLException e) {
      // SQL errors are queued and null is returned, so the calling loop skips the row.
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  /**
   * @see IPersistentEntity#dbLoad()
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Null arguments force the own-query path of dbLoad(ResultSet, List).
    return dbLoad(null, null);
  }

  /**
   * Loads an object of class AsynchronousServerCallReturnsEvent from the database.
   * If rs or attributes is null, then a new query is executed to read the single valued attributes,
   * otherwise the values are retrieved from the java.sql.ResultSet rs at the positions given by the
   * list of column names in attributes.
   * Note that a not null rs always uses its current row for retrieving the values.
   * @param result contains the ResultSet of for loading the object or null if a new query should be executed
   * @param attributes names of single valued attributes contained in rs
   * @throws TresosDBException
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both checks throw instead of queueing an error, because no query is possible without an id
    // and a database.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // If either argument is missing, both are replaced: attributes becomes the fixed list below
      // and result a fresh single-row query. A caller's result set is therefore never read with
      // the default column order.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_selectClassSingleAttributes");
        // The order of this array fixes the column positions read below: category, uuid and
        // shortName become columns 3, 4 and 5.
        String[] attrs = new String[] { "category", "uuid", "shortName" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves onto the single expected row. If there is no row, the id is not in the
          // table and the load returns false without queueing an error.
          if (result == null || !result.next()) return false;
        } catch (java.sql.SQLException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException tresosDbException) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(tresosDbException.getMessage()));
          return false;
        }
      }

      try {
        String dbTableName = result.getString(2);
        // Column 2 must equal this class's discriminator exactly; a row stored for another type is
        // refused with an INVALID_TYPE error.
        if (! DB_DISCRIMINATOR_VALUE.equals(dbTableName)) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
            return false;
        }
      } catch (java.sql.SQLException e) {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // m_dbLoop stays true while the setters run and is reset in finally, so any dbSave reached
        // from these setters returns at once.
        m_dbLoop = true;
        // ATTRIBUTES (columns 1 and 2 hold the id and the discriminator)

        int idx;
        // Positions are shifted by 3 because JDBC columns count from 1 and the first two columns
        // hold the id and the discriminator. Example: with attributes [category, uuid, shortName],
        // uuid has index 1 and is read from column 4.
        idx = attributes.indexOf("category") + 3;
        // A column whose metadata type is NULL marks the attribute invalid instead of setting it.
        // Insert and update write NULL for an invalid attribute, so the two sides match.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }

        // Only a result set opened here is closed; a caller's result set stays open because the
        // caller is still iterating it.
        if (ownQuery) {
          result.close();
        }
      } catch (java.sql.SQLException e) {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // m_customAttributes is cleared after every successful load.
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * @see IPersistentEntity#dbLoadReferenced()
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each reference is loaded with recurse false. dbLoadEventSource fills eventSource for all
    // cached instances of this type in one pass.
    dbLoadActivationReasonRepresentation(false);
    dbLoadStartOnEvent(false);
    dbLoadSwcInternalBehavior(false);
    dbLoadDisabledMode(false);
    dbLoadEventSource(false);
  }

  /**
   * @see IPersistentEntity#dbSave()
   */
  @Override
  public void dbSave() throws TresosDBException {
    // Acts only for an instance already attached to a database and holding an id, so this form
    // updates an existing row; a new instance must be saved with dbSave(TresosDB).
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * @see IPersistentEntity#dbSave(TresosDB)
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Writes the row and, for a newly inserted row, its references as well.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * @see IPersistentEntity#dbSave(TresosDB, int)
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns without error while dbLoad is running on this instance.
    if (m_dbLoop) return;
    // An instance that already has an id in one database cannot be saved into another.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs must share at least one bit with DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // An explicit database together with an existing id counts as already saved, unless refs is
    // exactly DB_SAVE_ASSOCIATIONS. Example: dbSave(db) on an entity with id 7 returns here
    // without touching the row, whereas dbSave(db, DB_SAVE_ASSOCIATIONS) carries on.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

    // A null argument means the database already attached; a non-null one attaches this instance
    // to it.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent, when there is one, must belong to the same database; a parent that is unsaved or
    // stored elsewhere makes the save throw.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only if none is running, and only in that case is it committed here.
    // The finally block rolls back exactly when this call opened a transaction that is still open,
    // which covers every early return below.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (! hasTransaction) {
        accessor.beginTransaction();
      }
      // DB_SAVE_ASSOCIATIONS on its own writes only the references, and it requires an existing
      // row.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        // REFERENCES
        dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
        dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
        dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
      } else {

        // No id yet means the row is inserted; otherwise the existing row is updated.
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_insertSingleAttributes", accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String[] { "category", "uuid", "shortName" }));
            }
            // Parameter 1 is the discriminator, and parameters 2 to 4 follow the attribute order
            // category, uuid, shortName; an invalid attribute becomes SQL NULL.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            // CATEGORY
            if (isCategoryValid()) {
              insertSingleAttributes.setString(2, getCategory());
            } else {
              insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            // UUID
            if (isUuidValid()) {
              insertSingleAttributes.setString(3, getUuid());
            } else {
              insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            // SHORTNAME
            if (isShortNameValid()) {
              insertSingleAttributes.setString(4, getShortName());
            } else {
              insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }
            // Anything other than exactly one inserted row is queued as an error and the method
            // returns, leaving the open transaction to the rollback in finally.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The new id is read right after the insert, before anything that needs m_dbId, such
            // as the cache entry or the child saves.
            m_dbId = accessor.queryId();
          } catch (TresosDBException tresosDbException) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(tresosDbException.getMessage()));
            return;
          }

          dbSaveCustomAttributes();
          // Caching the new instance under its id lets the loaders find this object instead of
          // building a second one.
          accessor.getPersistentEntityCache().addEntity(this);

          // The disabledMode children are saved once the row and its id exist, and before any
          // references.
          dbSaveDisabledMode(DB_SAVE_ENTITY);

          // References are written only when refs includes the DB_SAVE_ASSOCIATIONS bit.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            // REFERENCES
            dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
            dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
            dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
            dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // Attributes
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_updateSingleAttributes", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String[] { "category", "uuid", "shortName" }));
            }
            // Uses the same parameter layout as the insert, with the row id in parameter 5.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            // CATEGORY
            if (isCategoryValid()) {
              updateSingleAttributes.setString(2, getCategory());
            } else {
              updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            // UUID
            if (isUuidValid()) {
              updateSingleAttributes.setString(3, getUuid());
            } else {
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            // SHORTNAME
            if (isShortNameValid()) {
              updateSingleAttributes.setString(4, getShortName());
            } else {
              updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }
            updateSingleAttributes.setLong(5, m_dbId);
            // An update affecting anything other than one row is queued as an error, and finally
            // rolls the transaction back.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
              return;
            }
          } catch (TresosDBException tresosDbException) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(tresosDbException.getMessage()));
            return;
          }
        }
      }
      if (! hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (java.sql.SQLException e) {
      m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (! hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * @see IPersistentEntity#dbDelete()
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that was never saved does nothing.
    if (! dbIsPersistent()) return;
    // All references and the parent link are cleared before the row is removed, with the parent
    // cleared last.
    unsetAllDisabledMode();
    unsetAllActivationReasonRepresentation();
    unsetAllStartOnEvent();
    unsetAllEventSource();
    unsetAllSwcInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if (! dbIsPersistent()) return;
    // Custom attributes are removed before the row, outside the transaction opened below.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (! hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_removeSingleAttributes", accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked, so a row that is already gone raises no error.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException tresosDbException) {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(tresosDbException.getMessage()));
      }
      if (! hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (java.sql.SQLException e) {
      m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (! hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // The instance leaves the cache and drops its database and id even when an error was queued
    // above. The value -1 is what the m_dbId < 0 checks in dbLoad and dbSave treat as unsaved.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * @see IPersistentEntity#dbGetFactory()
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * In-memory target of the eventSource reference; dbLoadEventSource fills it lazily, and null
   * means no reference.
   */
  private IAsynchronousServerCallResultPoint m_eventSource = null;

  /**
   * Sets the event source.
   * @param eventSource the referenced object or null to remove the reference.
   * @throws TresosDBException if this reference cannot be added.<br />
   */
  protected void setEventSource_(IAsynchronousServerCallResultPoint eventSource) {
    // Delegates to setEventSource so the database column is kept in step with the field.
    setEventSource(eventSource);
  }

  /**
   * Gets the event source as its implementation class.
   * @return referenced class instance or null if no event source is set.
   * @throws TresosDBException
   */
  protected AsynchronousServerCallResultPoint getEventSource_() {
    // Same steps as getEventSource, but the result is cast to the implementation class, so a
    // target of another implementation would fail the cast.
    dbLoadEventSource(false);
    checkEventSource();
    return (AsynchronousServerCallResultPoint) m_eventSource;
  }

  /**
   * @see IAsynchronousServerCallReturnsEvent#setEventSource(IAsynchronousServerCallResultPoint)
   */
  @Override
  public void setEventSource(IAsynchronousServerCallResultPoint eventSource) throws TresosDBException {
    // Loading first makes the comparison below use the stored value rather than an unloaded null.
    // Setting the same object again does nothing.
    dbLoadEventSource(false);
    if (m_eventSource == eventSource) return;
    checkSetEventSource(eventSource);
    if (m_eventSource != null) {
      // The old column value is cleared before the field changes, and dbSetEventSource then writes
      // the new id. Example: changing from point A to point B writes NULL, then B's id.
      dbUnsetEventSource(m_eventSource);
    }
    m_eventSource = eventSource;
    if (m_eventSource != null) {
      dbSetEventSource(m_eventSource);
    }
  }

  private void checkSetEventSource(IAsynchronousServerCallResultPoint eventSource) throws TresosDBException {
    // A null target is always allowed. A target is refused only when both sides are attached to
    // different databases, so an unattached target passes.
    if (eventSource == null) return;
    if (dbGetTresosDB() != null && eventSource.dbGetTresosDB() != null && dbGetTresosDB() != eventSource.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removes the reference to the entity with type {@link IAsynchronousServerCallResultPoint} from this instance.
   */
  protected void unsetAllEventSource() throws TresosDBException {
    setEventSource(null);
  }

  /**
   * @see IAsynchronousServerCallReturnsEvent#getEventSource()
   */
  @Override
  public IAsynchronousServerCallResultPoint getEventSource() throws TresosDBException {
    // Loads the reference, drops it if its target is no longer persistent, then returns it.
    dbLoadEventSource(false);
    checkEventSource();
    return m_eventSource;
  }

  /**
   * @see IAsynchronousServerCallReturnsEvent#getEventSource()
   */
  @Override
  public IAsynchronousServerCallResultPoint getValidEventSource() throws TresosDBException {
    // Throws the invalid-query exception instead of returning null when no event source is set.
    if (!isEventSourceValid()) throw newInvalidQueryException("EventSource");
    return getEventSource();
  }

  /**
   * @see IAsynchronousServerCallReturnsEvent#isEventSourceValid()
   */
  @Override
  public boolean isEventSourceValid() throws TresosDBException {
    dbLoadEventSource(false);
    checkEventSource();
    // Valid means non-null after loading and after the persistence check.
    return m_eventSource != null;
  }

  /**
   * @see IAsynchronousServerCallReturnsEvent#isEventSourceOptional()
   */
  @Override
  public boolean isEventSourceOptional() {
    // The reference may be absent, matching the null that setEventSource accepts.
    return true;
  }

  /**
   * Checks whether this instance is persistent and removes obsolete associations with not persistent entities.
   * @throws TresosDBException
   */
  private void checkEventSource() throws TresosDBException {
    // Acts only for a persistent instance. When the target is no longer persistent, the reference
    // is cleared through setEventSource, which also clears the stored column if it was written.
    if (!dbIsPersistent()) return;
    if (m_eventSource == null) return;
    if (!m_eventSource.dbIsPersistent()) {
      setEventSource(null);
    }
  }

  /**
   * Stores the reference to the entity with type {@link IAsynchronousServerCallResultPoint} in the database.
   * This entity and the referenced entity must be persistent.
   * @param eventSource referenced entity.
   */
  private void dbSetEventSource(IAsynchronousServerCallResultPoint eventSource) throws TresosDBException {
    dbSetEventSource(eventSource, DB_SAVE_BOTH);
  }

  /**
   * True once the column holds the current target's id. It lets dbSetEventSource skip a second
   * write and dbUnsetEventSource skip clearing a column never written; dbLoadEventSource sets it
   * on every event it finds linked.
   */
  private boolean m_dbIsSetEventSource = false;

  private void dbSetEventSource(IAsynchronousServerCallResultPoint eventSource, final int ref) throws TresosDBException {
    // Nothing is written for an unsaved instance; the field alone holds the reference until
    // dbSaveEventSource writes it after the insert.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The target must already be persistent, otherwise there is no id to store, and the call
        // throws a state error naming this element's path.
        if (! eventSource.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                                     "AsynchronousServerCallReturnsEvent", "eventSource", getNearestIdentifiableAsPath(), "IAsynchronousServerCallResultPoint"));
        // Parameter 1 is the target id and parameter 2 this row's id. The flag is set only after
        // the update succeeds, so a failed write is attempted again on the next call.
        if (! m_dbIsSetEventSource) {
          long otherId = eventSource.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_dbSetEventSource");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_dbSetEventSource", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[] { "AsynchronousServerCallReturnsEvent_EventSource_ID" }));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetEventSource = true;
          } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException tresosDbException) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDbException.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Removes the reference to the entity with type {@link IAsynchronousServerCallResultPoint} from the database.
   */
  private void dbUnsetEventSource(IAsynchronousServerCallResultPoint eventSource) {
    // The column is cleared only when the instance is persistent and the column was written. The
    // flag is reset in every case, so the next dbSetEventSource writes again.
    if (dbIsPersistent() && m_dbIsSetEventSource) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_dbSetEventSource");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_dbSetEventSource", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[] { "AsynchronousServerCallReturnsEvent_EventSource_ID" }));
          }
          // Same statement as the set path, with NULL in place of the target id.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (java.sql.SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException tresosDbException) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDbException.getMessage()));
        }
      }
    }
    m_dbIsSetEventSource = false;
  }

  /**
   * Loads the event source references of all instances of this type from the database.
   * @param recurse loads also direct referenced objects directly
   */
  protected void dbLoadEventSource(boolean recurse) {
    // One join query links result points to events through
    // AsynchronousServerCallReturnsEvent_EventSource_ID. It fills eventSource on every matching
    // event of this type, not only on this one, and cache flag 1 for the type records that this
    // has been done.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Continues when recurse is true or the flag is not yet set; otherwise an earlier load
        // already filled the fields, and the method returns.
        if (! (recurse || !cache.isLoaded(dbGetType(), 1))) {
          return;
        }
        // These column names go to the result point loader, which reads their values from each
        // joined row instead of querying each point separately.
        List<String> dbLoadAttributesEventSource = Arrays.asList(new String[] { "returnValueProvision", "category", "uuid", "shortName" });
        PreparedStatement query = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_dbLoadEventSource");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_dbLoadEventSource", accessor.createSelectIdsFromJoin("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "CMN2_AbstractEvent", "ID", "AsynchronousServerCallReturnsEvent_EventSource_ID", dbLoadAttributesEventSource.toArray(new String[dbLoadAttributesEventSource.size()])));
          }
          // Collects pairs of (last column value, result point); the loop below treats the first
          // value as the id of the event that refers to the point.
          List<Pair<Long, IAsynchronousServerCallResultPoint>> referencedIds = new ArrayList<Pair<Long, IAsynchronousServerCallResultPoint>> ();
          AsynchronousServerCallResultPoint.dbClassLoadAsynchronousServerCallResultPoint(m_tresosDB, query, dbLoadAttributesEventSource, recurse, referencedIds);
          // This instance's reference is cleared first, so if no joined row names it, it ends up
          // with no event source.
          m_eventSource = null;
          boolean isDbClassLoadAsynchronousServerCallReturnsEvent = false;
          for (Pair<Long, IAsynchronousServerCallResultPoint> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IAsynchronousServerCallReturnsEvent other = (IAsynchronousServerCallReturnsEvent) cache.getEntity(this.dbGetType(), id);
            // A missing event triggers one load of all events of this type, and the flag limits
            // that to once per call. Example: if ids 5 and 9 are both uncached, one full load runs
            // and both are then looked up again.
            if (other == null && !isDbClassLoadAsynchronousServerCallReturnsEvent) {
              dbClassLoadAsynchronousServerCallReturnsEvent(m_tresosDB, false);
              isDbClassLoadAsynchronousServerCallReturnsEvent = true;
              other = (IAsynchronousServerCallReturnsEvent) cache.getEntity(this.dbGetType(), id);
            }
            // An id still not found, or an entity of another implementation, is skipped. For a
            // match, the field is set directly and the flag marks the column as already written,
            // so no update is issued.
            if (other instanceof AsynchronousServerCallReturnsEvent) {
              ((AsynchronousServerCallReturnsEvent) other).m_eventSource = referencedId.getLast();
              ((AsynchronousServerCallReturnsEvent) other).m_dbIsSetEventSource = true;
            }
          }
          // The flag is set only after the loop completes; a TresosDBException skips it, so the
          // next call loads again.
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException tresosDbException) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(tresosDbException.getMessage()));

        }
      }
    }
  }

  /**
   * Saves the single valued reference to a IAsynchronousServerCallResultPoint in DB.
   * This method is used when an instance of {@link IAsynchronousServerCallReturnsEvent} is saved.
   * @param ref reference flags passed on to the database update
   */
  protected void dbSaveEventSource(int ref) throws TresosDBException {
    // Writes the reference only for a persistent instance that has a target; dbSave calls it after
    // the insert, once the id needed for the column exists.
    if (dbIsPersistent()) {
      if (m_eventSource != null) {
        dbSetEventSource(m_eventSource, ref);
      }
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists four possible parent types, but modelGetParent below consults only the internal
    // behavior.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, ISwcInternalBehavior.class });
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    // getSwcInternalBehavior alone decides the parent, so an event not placed in a behavior has
    // none, and dbSave then skips its parent check.
    parent = (IClassEntity) getSwcInternalBehavior();
    if (parent != null) return parent;
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    // Produces a blank instance with a fresh random UUID and no short name, through the protected
    // constructor.
    return new AsynchronousServerCallReturnsEvent();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // Only a disabledMode instance ref owned by this event gets that name; any other entity gets
    // null.
    if (entity instanceof IRModeInAtomicSwcInstanceRef && entity.modelGetParent() == this) return "disabledMode";
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    // Built on the first call and then shared as an unmodifiable list.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] { "disabledMode" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // disabledMode is the only child role, so all children come from getDisabledModes_.
    results.addAll(getDisabledModes_());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A switch on a null name throws NullPointerException; any other unknown name throws
    // TresosDBException.
    switch (name) {
      case "disabledMode": {
        results.addAll(getDisabledModes_());
        return results;
      }
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "disabledMode": {
        // The type is checked before the cast, so a wrong child fails with CODE_INVALID_TYPE
        // rather than ClassCastException.
        if (!(child instanceof IRModeInAtomicSwcInstanceRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
        addDisabledMode((IRModeInAtomicSwcInstanceRef) child);
        return;
      }
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "disabledMode": {
        if (!(child instanceof IRModeInAtomicSwcInstanceRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
        removeDisabledMode((IRModeInAtomicSwcInstanceRef) child);
        return;
      }
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    // disabledMode is multi-valued; the next methods report it as splittable and unordered. Any
    // other name throws.
    switch (name) {
      case "disabledMode": {
        return false;
      }
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "disabledMode": {
        return true;
      }
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "disabledMode": {
        return false;
      }
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "disabledMode": {
        return IRModeInAtomicSwcInstanceRef.class;
      }
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      // Holds the three single-valued reference roles accepted by the switches below, in this
      // order.
      List<String> modelReferenceNames = Arrays.asList(new String[] { "activationReasonRepresentation", "startOnEvent", "eventSource" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Each getter is called twice, once for the null test and once to add the value; the event
    // source getter loads from the database on first use.
    if (getActivationReasonRepresentation() != null) results.add((IClassEntity) getActivationReasonRepresentation());
    if (getStartOnEvent() != null) results.add((IClassEntity) getStartOnEvent());
    if (getEventSource() != null) results.add((IClassEntity) getEventSource());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "activationReasonRepresentation": {
        if (getActivationReasonRepresentation() != null) results.add((IClassEntity) getActivationReasonRepresentation());
        break;
      }
      case "startOnEvent": {
        if (getStartOnEvent() != null) results.add((IClassEntity) getStartOnEvent());
        break;
      }
      case "eventSource": {
        if (getEventSource() != null) results.add((IClassEntity) getEventSource());
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "activationReasonRepresentation": {
        // None of the three references is splittable or ordered, and all are marked true by
        // modelIsReferenceAutosarOrig.
        return false;
      }
      case "startOnEvent": {
        return false;
      }
      case "eventSource": {
        return false;
      }
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "activationReasonRepresentation": {
        return true;
      }
      case "startOnEvent": {
        return true;
      }
      case "eventSource": {
        return true;
      }
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "activationReasonRepresentation": {
        return false;
      }
      case "startOnEvent": {
        return false;
      }
      case "eventSource": {
        return false;
      }
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "activationReasonRepresentation": {
        if (!(ref instanceof IExecutableEntityActivationReason)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
        // The new value replaces any previous one, since all three references are single-valued.
        setActivationReasonRepresentation((IExecutableEntityActivationReason) ref);
        break;
      }
      case "startOnEvent": {
        if (!(ref instanceof IRunnableEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
        setStartOnEvent((IRunnableEntity) ref);
        break;
      }
      case "eventSource": {
        if (!(ref instanceof IAsynchronousServerCallResultPoint)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAsynchronousServerCallResultPoint.class.getSimpleName());
        setEventSource((IAsynchronousServerCallResultPoint) ref);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "activationReasonRepresentation": {
        if (!(ref instanceof IExecutableEntityActivationReason)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
        // The ref argument is only type-checked; whatever the current target is, the reference is
        // cleared.
        setActivationReasonRepresentation(null);
        break;
      }
      case "startOnEvent": {
        if (!(ref instanceof IRunnableEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
        setStartOnEvent(null);
        break;
      }
      case "eventSource": {
        if (!(ref instanceof IAsynchronousServerCallResultPoint)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAsynchronousServerCallResultPoint.class.getSimpleName());
        setEventSource(null);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "activationReasonRepresentation": {
        return true;
      }
      case "startOnEvent": {
        return true;
      }
      case "eventSource": {
        return true;
      }
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "activationReasonRepresentation": {
        // Gives the interface type that modelAddReference checks the argument against for each
        // name.
        return IExecutableEntityActivationReason.class;
      }
      case "startOnEvent": {
        return IRunnableEntity.class;
      }
      case "eventSource": {
        return IAsynchronousServerCallResultPoint.class;
      }
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // Same order as the columns written by dbSave and read by dbLoad.
      List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Returns an empty list for an invalid attribute and a single value otherwise.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "category": {
        if (isCategoryValid()) results.add(getCategory());
        break;
      }
      case "uuid": {
        if (isUuidValid()) results.add(getUuid());
        break;
      }
      case "shortName": {
        if (isShortNameValid()) results.add(getShortName());
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    // Invalid attributes are skipped, so a value's position in the list does not identify its
    // attribute.
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) results.add(getCategory());
    if (isUuidValid()) results.add(getUuid());
    if (isShortNameValid()) results.add(getShortName());
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "category": {
        // A value that is not a String fails the cast with ClassCastException; null passes the
        // cast and goes to the setter as is.
        setCategory((java.lang.String) value);
        break;
      }
      case "uuid": {
        setUuid((java.lang.String) value);
        break;
      }
      case "shortName": {
        setShortName((java.lang.String) value);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "category": {
        // The value argument is ignored; the attribute is marked invalid whatever it held.
        setCategoryInvalid();
        break;
      }
      case "uuid": {
        setUuidInvalid();
        break;
      }
      case "shortName": {
        setShortNameInvalid();
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "category": {
        return true;
      }
      case "uuid": {
        return true;
      }
      case "shortName": {
        return true;
      }
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "category": {
        // All three attributes are strings, matching the setString calls in dbSave.
        return String.class;
      }
      case "uuid": {
        return String.class;
      }
      case "shortName": {
        return String.class;
      }
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  /**
   * @see IClassEntity#verify(IVerifier, boolean, APIOperationStatus)
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // An AbstractVerifier runs the inherited checks first and then the check specific to this
    // class. A null or foreign verifier only records a status, and nothing is recorded when status
    // is null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ( (AbstractVerifier) verifier).verifyAsynchronousServerCallReturnsEvent(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AsynchronousServerCallReturnsEvent"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AsynchronousServerCallReturnsEvent"));
      }
    }
  }

  /**
   * @see IEntity#getCustomAttributeDefinitions()
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this class's simple name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
        AsynchronousServerCallReturnsEvent.class.getSimpleName());
  }

  /**
   * @see IEntity#getCustomAttributeDefinition(String)
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
        AsynchronousServerCallReturnsEvent.class.getSimpleName(), attributeName);
  }

}
