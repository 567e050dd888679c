/*
 * Persists and navigates one model element that owns up to four optional security event filters
 * (aggregation, threshold, one-every-N and state) and hangs under an ARPackage parent. Its own
 * attributes (category, uuid, shortName) live in a row of the shared IdsCommonElement table,
 * tagged with a type discriminator. Each filter row in AbstractSecurityEventFilter points back to
 * its chain through a role-specific id column. Static dbClassLoad methods build instances by
 * reflection and register them in the accessor's PersistentEntityCache, and every getter first
 * calls a dbLoadX method that fills the filter fields lazily. dbSave writes the chain row inside a
 * transaction and then links each filter, while the model* methods expose the same roles by name
 * for generic tree-walking code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventAggregationFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventOneEveryNFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventStateFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventThresholdFilter;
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
 * Organizes the filtering of the security event status by using the
 * aggregation, one-every-n, threshold and state filters.
 *
 * - SecurityEventFilterChain aggregation: <0..1>
 * - SecurityEventFilterChain threshold: <0..1>
 * - SecurityEventFilterChain oneEveryN: <0..1>
 * - SecurityEventFilterChain state: <0..1>
 *
 */
@SuppressWarnings("all")
public class SecurityEventFilterChain extends AbstractIdsCommonElement implements IPersistentEntity, IIdentifiableClassEntity, ISecurityEventFilterChain, IConstants, IModelElementNames {

  /**
   * Instantiates a new security event filter chain.
   */
  protected SecurityEventFilterChain() {
    // The no-argument form leaves shortName unset and only assigns a fresh random UUID;
    // newInstance uses this form to create blank copies.
    super();
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Instantiates a new security event filter chain.
   * @param shortName    ShortName
   */
  public SecurityEventFilterChain(String shortName) {
    super();
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    // A chain built in memory gets its UUID here rather than from the database; the value is
    // written into the uuid column on the first insert in dbSave.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    // Returns the API interface rather than this implementation class, so type-based lookups and
    // role checks see ISecurityEventFilterChain.
    return ISecurityEventFilterChain.class;
  }

  /**
   * DatabaseAccessor discriminator
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SecurityEventFilterChain.class);

  /**
   * This constructor is called to create an instance that was retrieved from the database by class load methods.
   *
   * @param tresosDB the TresosDB instance the entity is loaded from
   * @param id the database id of the entry to be loaded
   */
  @Deprecated
  public SecurityEventFilterChain(TresosDB tresosDB, long id) {
    // Both fields must be set before dbLoad, because dbLoad throws when the id is negative or the
    // TresosDB is missing. A missing row or a row of another type makes dbLoad return false, and
    // that result is dropped here, so the instance then keeps its attributes unset.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * @see #SecurityEventFilterChain(TresosDB, long)
   */
  @Deprecated
  public SecurityEventFilterChain(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Reads the attributes from the caller's current ResultSet row instead of running a query. The
    // attributes list gives the order of the attribute columns, which start at column 3 after id
    // and discriminator.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning when the database is unchanged stops repeated or cyclic calls from walking the
    // children again. Otherwise the superclass sets the new database on this element and it is
    // then pushed down to each filter that is present.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
    if (m_aggregation != null)
      ((AbstractARObject)m_aggregation).dbSetTresosDB(tresosDB);
    if (m_threshold != null)
      ((AbstractARObject)m_threshold).dbSetTresosDB(tresosDB);
    if (m_oneEveryN != null)
      ((AbstractARObject)m_oneEveryN).dbSetTresosDB(tresosDB);
    if (m_state != null)
      ((AbstractARObject)m_state).dbSetTresosDB(tresosDB);
  }

  /**
   * Class load method. This method may be used by all subclasses.
   *
   * @param tresosDB the TresosDB instance the entities are loaded from
   * @param recurse whether or not the references of the loaded objects should be resolved
   * @return the loaded entities
   */
  public static LinkedHashSet<ISecurityEventFilterChain> dbClassLoadSecurityEventFilterChain(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The statement is cached on the accessor under a fixed name and built only on first use, so
    // later calls reuse it. It selects ids and the type column of IdsCommonElement, a table shared
    // with other types; rows of other types are dropped later by the discriminator check.
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SecurityEventFilterChain_selectIds");

    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SecurityEventFilterChain_selectIds", accessor.createSelectIds("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
    }

    // Null attributes make each new instance load its own attributes through the (TresosDB, long)
    // constructor, one query per row.
    return dbClassLoadSecurityEventFilterChain(tresosDB, selectIds, null, recurse);
  }

  /**
   * Class single load method. This method may be used by all subclasses.
   *
   * @param tresosDB the TresosDB instance the entities are loaded from
   * @param id database id of the entry to be loaded
   * @param recurse whether or not the references of the loaded objects should be resolved
   * @return the loaded entities
   */
  public static ISecurityEventFilterChain dbClassLoadSecurityEventFilterChain(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is built on each call and bound to a single id, so at most one row comes
    // back.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SecurityEventFilterChain_selectClassById", accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", null));

    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // A binding failure is queued as FAILED_SELECT on the TresosDB and reported as a null result
      // instead of an exception.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ISecurityEventFilterChain> loadedClasses = dbClassLoadSecurityEventFilterChain(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded element, or null when the row is missing, has another type, or the
    // query failed.
    return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
  }

  /**
   * Helper function for all dbClass*() methods that pass in a filled PreparedStatement
   */
  public static LinkedHashSet<ISecurityEventFilterChain> dbClassLoadSecurityEventFilterChain(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Passing null for the referring-id list skips reading the extra column in the loop below.
    return dbClassLoadSecurityEventFilterChain(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Helper function for all dbClass*() methods that pass in a filled PreparedStatement
   * This version delivers the ID of the element in the database (referringIds list)
   */
  public static LinkedHashSet<ISecurityEventFilterChain> dbClassLoadSecurityEventFilterChain(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISecurityEventFilterChain>> referingIds) {
    // Fills an insertion-ordered set. Errors are queued on the TresosDB and whatever was loaded so
    // far is returned, so an empty set can mean either no matching rows or a failure.
    LinkedHashSet<ISecurityEventFilterChain> classes = new LinkedHashSet<ISecurityEventFilterChain>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // All use of the accessor's connection, statements and cache is serialized on the accessor
      // object itself, the same lock the instance methods take.
      synchronized(accessor) {
        ResultSet result = null;

        try {
          // A failing query is queued as FAILED_SELECT and the empty set is returned; a null
          // result set is treated the same way.
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null)
          return classes;

        // The referring id is read from the last column of each row, so the column count is
        // fetched only when the caller wants those ids; otherwise -1 is stored and never used.
        final int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

        while (result.next()) {
          // Rows whose discriminator does not map to a filter chain type come back as null and are
          // skipped, so they never reach the set or the id list.
          final ISecurityEventFilterChain o = dbClassLoadCreateClassSecurityEventFilterChain(tresosDB, result, attributes);
          if (o == null)
            continue;

          classes.add(o);

          if (referingIds != null) {
            // Pairs the value of the row's last column with the element. For example, a row whose
            // last column holds 42 adds the pair (42, element), which callers use to attach the
            // element to the entity with id 42.
            referingIds.add(new Pair<Long, ISecurityEventFilterChain>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // References are resolved only after the result set is closed and the accessor lock is left,
      // so the further queries run by dbLoadReferenced do not overlap this result set.
      if (recurse) {
        for (ISecurityEventFilterChain o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Class load method keyed by short name.
   *
   * @param tresosDB the TresosDB instance the entities are loaded from
   * @param recurse whether or not the references of the loaded objects should be resolved
   * @return the loaded entities
   */
  public static LinkedHashMap<String, ISecurityEventFilterChain> dbClassLoadIdentifiableSecurityEventFilterChain(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableSecurityEventFilterChain(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Helper function for all dbClass*() methods that pass in a filled PreparedStatement
   * This version delivers the ID of the element in the database (referringIds list)
   */
  public static LinkedHashMap<String, ISecurityEventFilterChain> dbClassLoadIdentifiableSecurityEventFilterChain(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISecurityEventFilterChain>> referingIds) {
    // Same flow as the set-returning variant, but the result is keyed by short name for
    // identifiable lookups; the error handling and the empty-result cases are the same.
    LinkedHashMap<String, ISecurityEventFilterChain> classes = new LinkedHashMap<String, ISecurityEventFilterChain>();

    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized(accessor) {
        ResultSet result = null;

        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null)
          return classes;

        final int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

        while (result.next()) {
          final ISecurityEventFilterChain o = dbClassLoadCreateClassSecurityEventFilterChain(tresosDB, result, attributes);
          if (o == null)
            continue;

          // If two rows share a short name, the later element replaces the earlier one in the map,
          // which keeps the first key's position; referingIds still receives a pair for both rows.
          classes.put(o.getShortName(), o);

          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISecurityEventFilterChain>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      if (recurse) {
        for (ISecurityEventFilterChain o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Turns the current row into an element: column 1 is the database id and column 2 the
   * discriminator. SQL errors are queued and give null, while reflection errors surface as
   * IllegalStateException.
   */
  private static ISecurityEventFilterChain dbClassLoadCreateClassSecurityEventFilterChain(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      final String discriminator = result.getString(2);
      // The factory maps the discriminator to a class. An unknown value, or a class that is not a
      // filter chain, yields null so the calling loop skips the row.
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);

      if (type == null || !ISecurityEventFilterChain.class.isAssignableFrom(type)) {
        return null;
      }

      // An instance already cached under AbstractIdsCommonElement and this id is returned as it
      // is, so each database row maps to one object in memory; only new instances are built and
      // added to the cache.
      ISecurityEventFilterChain o = (ISecurityEventFilterChain)accessor.getPersistentEntityCache().getEntity(AbstractIdsCommonElement.class, id);
      if (o == null) {
        try {
          // Without an attribute list, the (TresosDB, long) constructor runs its own single-row
          // query. With one, the four-argument constructor reads the current row. The class found
          // by the factory must therefore offer the matching public constructor.
          if (attributes == null) {
            final Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
            o = (ISecurityEventFilterChain)c.newInstance(new Object[] { tresosDB, id });
          }
          else {
            final Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
            o = (ISecurityEventFilterChain)c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflection failure, including an exception thrown inside the constructor, is
          // rethrown unchecked with the class name and the original cause.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   */
  public boolean dbLoad() throws TresosDBException {
    // Null arguments make the two-argument form query this row itself with the fixed attribute
    // list.
    return dbLoad(null, null);
  }

  /**
   * @see #dbLoad()
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both preconditions throw rather than queue an error, because without an id or a TresosDB
    // there is no row to query.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized(accessor) {
      boolean ownQuery = false;
      // If either argument is missing, the row is fetched here with a statement cached by name.
      // The attribute list is then replaced by the same fixed list the statement was built from,
      // so the column positions used below match.
      if (result == null || attributes == null) {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("SecurityEventFilterChain_selectClassSingleAttributes");
        String[] attrs = new String[] { "category", "uuid", "shortName" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("SecurityEventFilterChain_selectClassSingleAttributes", accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", attrs));
          }

          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queueing an error; the cursor is left on the
          // single row otherwise.
          if (result == null || (!result.next())) {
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

      try {
        String discriminator = result.getString(2);

        // The type column must equal this class's discriminator. A row of another type queues
        // INVALID_TYPE with the class name and id and loads nothing.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {
        // m_dbLoop is set while the setters run so that dbSave, which returns at once when it is
        // set, does not write the values back while they are being loaded; the finally block
        // clears it on every path.
        m_dbLoop = true;

        int idx;
        // Columns 1 and 2 hold id and discriminator, so an attribute at list position i is read
        // from column i + 3. With the fixed list, category at position 0 is column 3, uuid column
        // 4 and shortName column 5.
        idx = attributes.indexOf("category") + 3;
        // A column whose metadata type is Types.NULL leaves the attribute marked invalid instead
        // of setting a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }

        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }

        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }

        // Only a result set opened by this method is closed here; one passed in still belongs to
        // the caller's loop.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }

      m_customAttributes = null;
      return true;
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
   */
  public void dbLoadReferenced() throws TresosDBException {
    // Loads the parent package link and all four filter roles. With recurse false, each load is
    // skipped when its cache mark shows the data is already in memory.
    dbLoadARPackage(false);
    dbLoadAggregation(false);
    dbLoadThreshold(false);
    dbLoadOneEveryN(false);
    dbLoadState(false);
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
   */
  public void dbSave() throws TresosDBException {
    // Saves only an element that is already stored; a transient element is left alone here, so the
    // first save needs dbSave with a TresosDB.
    if (m_tresosDB != null && m_dbId >= 0)
      dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * @see #dbSave()
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // A null database means the element's current TresosDB is used; both rows and references are
    // saved.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * @see #dbSave()
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns while dbLoad is filling attributes, so saves triggered by setters during a load do
    // nothing.
    if (m_dbLoop)
      return;

    // An element already stored in one TresosDB cannot be saved into another; storing it into the
    // same one is allowed.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // At least one of the two low bits of refs must be set. Per the branches below, refs == DB_SAVE_ASSOCIATIONS
    // saves only the references. 1 or 3 inserts or updates the row, and on insert, 3 also runs the
    // reference pass.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // A persistent element saved with an explicit database does nothing unless only associations
    // are requested. Attribute updates go through the no-argument dbSave, which passes null here
    // and reaches the update branch.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // After this step both tresosDB and m_tresosDB name the same database, which the code below
    // relies on when it queues errors through m_tresosDB.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity)modelGetParent();

    // A parent stored in another database, or one not stored at all, makes the save throw; an
    // element without a parent may still be saved.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // A transaction is opened only if none is active and committed only if opened here, leaving an
    // outer transaction to its owner. The finally block rolls back a transaction this call opened
    // that is still active, which covers the early returns below that skip the commit.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // An association-only save needs an existing row, because the link updates write m_dbId into
      // the filter rows.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveAggregation(DB_SAVE_ASSOCIATIONS);
        dbSaveThreshold(DB_SAVE_ASSOCIATIONS);
        dbSaveOneEveryN(DB_SAVE_ASSOCIATIONS);
        dbSaveState(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0) {
        // Insert parameters are 1 discriminator, 2 category, 3 uuid and 4 shortName; an invalid
        // attribute is stored as SQL NULL instead of a value.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SecurityEventFilterChain_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            String[] columns = { "category", "uuid", "shortName" };
            PreparedStatement query = accessor.createInsertRow("IdsCommonElement", "IdsCommonElement_Type", columns);
            insertSingleAttributes = accessor.createPreparedStatement("SecurityEventFilterChain_insertSingleAttributes", query);
          }

          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          if (isCategoryValid()) {
            insertSingleAttributes.setString(2, getCategory());
          } else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(3, getUuid());
          } else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(4, getShortName());
          } else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }

          // Any count other than exactly one inserted row queues an error and returns before the
          // commit.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }

          // The generated id is read right after the insert; the filter link updates below write
          // this id into the filter rows, so they must come after it.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();
        // The cache entry is added once the id exists, because cache lookups use the type and the
        // id.
        accessor.getPersistentEntityCache().addEntity(this);

        // The first pass stores each present filter and writes its link column. The ARPackage link
        // is written only in the association pass that follows, so a save without
        // DB_SAVE_ASSOCIATIONS leaves it out.
        dbSaveAggregation(DB_SAVE_ENTITY);
        dbSaveThreshold(DB_SAVE_ENTITY);
        dbSaveOneEveryN(DB_SAVE_ENTITY);
        dbSaveState(DB_SAVE_ENTITY);

        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveAggregation(DB_SAVE_ASSOCIATIONS);
          dbSaveThreshold(DB_SAVE_ASSOCIATIONS);
          dbSaveOneEveryN(DB_SAVE_ASSOCIATIONS);
          dbSaveState(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        // Update parameters follow the insert order, with the row id as parameter 5 to select the
        // row; filters are not saved on this path.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SecurityEventFilterChain_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            String[] columns = { "category", "uuid", "shortName" };
            PreparedStatement query = accessor.createUpdateRow("IdsCommonElement", "ID", "IdsCommonElement_Type", columns);
            updateSingleAttributes = accessor.createPreparedStatement("SecurityEventFilterChain_updateSingleAttributes", query);
          }

          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          if (isCategoryValid()) {
            updateSingleAttributes.setString(2, getCategory());
          } else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(3, getUuid());
          } else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(4, getShortName());
          } else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          updateSingleAttributes.setLong(5, m_dbId);

          // An update that changes other than one row, such as when the row no longer exists,
          // queues an error and skips the commit.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of IdsCommonElement"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   */
  public void dbDelete() throws TresosDBException {
    // An element that is not stored has nothing to delete, so it returns without touching its
    // children.
    if (!dbIsPersistent())
      return;

    // Each filter role is cleared through its public setter before the row is removed, and then
    // the package parent is unset.
    unsetAllAggregation();
    unsetAllThreshold();
    unsetAllOneEveryN();
    unsetAllState();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // The row is deleted by id in its own transaction unless one is already open. A failing delete
    // is queued rather than thrown, and the in-memory state below is reset anyway.
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SecurityEventFilterChain_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          PreparedStatement query = accessor.deleteRowById("IdsCommonElement", "ID");
          removeSingleAttributes = accessor.createPreparedStatement("SecurityEventFilterChain_removeSingleAttributes", query);
        }

        removeSingleAttributes.setLong(1, m_dbId);

        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // Dropping the cache entry and clearing m_tresosDB and m_dbId leaves the element transient;
    // dbSave() then does nothing until it is saved again with a database.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Holds the aggregation filter or null. It is written only by nonRecursiveSetAggregation and by
   * dbLoadAggregation, which can also set this field on other chain instances.
   */
  private ISecurityEventAggregationFilter m_aggregation = null;

  /**
   * Set aggregation. This does the TresosDB handling.
   * @param aggregation    aggregation to set.
   */
  protected void setAggregation_(ISecurityEventAggregationFilter aggregation) {
    setAggregation(aggregation);
  }

  /**
   * Get aggregation. This handles the db loading.
   * @return aggregation.
   */
  protected SecurityEventAggregationFilter getAggregation_() {
    // Loads lazily, then returns the field cast to the implementation class for callers within the
    // package.
    dbLoadAggregation(false);
    return ((SecurityEventAggregationFilter)m_aggregation);
  }

  /**
   * Set aggregation.
   * @param aggregation  new value
   */
  public void setAggregation(ISecurityEventAggregationFilter aggregation) throws TresosDBException {
    // Loads the stored value first, so the equality check compares against the persisted filter
    // rather than an unloaded null.
    dbLoadAggregation(false);

    if (m_aggregation == aggregation) {
      return;
    }

    // Validation runs before anything changes, so a rejected filter leaves both the chain and the
    // filter untouched.
    checkSetAggregation(aggregation);

    // This method never assigns m_aggregation itself; the change goes through the filter's
    // nonRecursiveSetSecurityEventFilterChain. When clearing, the old filter is used, and it
    // cannot be null here because equal values returned above.
    if (aggregation == null) {
      ((SecurityEventAggregationFilter)m_aggregation).nonRecursiveSetSecurityEventFilterChain(null);
    }
    else {
      ((SecurityEventAggregationFilter)aggregation).nonRecursiveSetSecurityEventFilterChain(this);
    }
  }

  /**
   * Set aggregation. <br/>
   * This method does <b><u>not</u></b> establish the bidirectional association! This needs
   * to be done by nonRecursiveSetSecurityEventFilterChain() of the filter also.
   * @param aggregation set aggregation or removes aggregation.
   */
  public void nonRecursiveSetAggregation(ISecurityEventAggregationFilter aggregation) throws TresosDBException {
    // Stores the new value without touching the filter's back link. For a persistent chain a
    // non-null filter is saved if needed and linked in the database at once, while clearing writes
    // nothing to the database here.
    dbLoadAggregation(false);

    if (m_aggregation == aggregation) {
      return;
    }

    m_aggregation = aggregation;

    if (m_aggregation != null) {
      dbSetAggregation(m_aggregation);
    }

    // The inherited short-name cache is cleared because the set of named children has changed.
    clearShortNameCache();
  }

  /**
   * Null always passes. A filter stored in a database but without a parent is a root and is
   * refused, and a filter from a different TresosDB is refused; a transient filter passes both
   * checks. Short-name clashes are then checked by the inherited checkAddNewShortNameChild.
   */
  private void checkSetAggregation(ISecurityEventAggregationFilter aggregation) throws TresosDBException {
    if (aggregation == null)
      return;

    IClassEntity parent = ((IClassEntity)aggregation).modelGetParent();

    if (aggregation.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && aggregation.dbGetTresosDB() != null && dbGetTresosDB() != aggregation.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (aggregation instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)aggregation);
    }
  }

  /**
   * Remove the aggregation child and its reference.
   */
  protected void unsetAllAggregation() throws TresosDBException {
    // Clearing goes through setAggregation, so with no filter set it returns after the equality
    // check and does nothing.
    setAggregation(null);
  }

  /**
   * Get aggregation.
   * @return  aggregation or null.
   */
  public ISecurityEventAggregationFilter getAggregation() throws TresosDBException {
    dbLoadAggregation(false);

    return m_aggregation;
  }

  /**
   * Get aggregation checked against validity.
   * @return aggregation; throws if it is not valid.
   */
  public ISecurityEventAggregationFilter getValidAggregation() throws TresosDBException {
    // Throws the inherited invalid-query exception when no filter is present, instead of returning
    // null as getAggregation does.
    if (!isAggregationValid())
      throw newInvalidQueryException("Aggregation");

    return getAggregation();
  }

  /**
   * Check aggregation for validity.
   * @return true if valid else false.
   */
  public boolean isAggregationValid() throws TresosDBException {
    dbLoadAggregation(false);
    // Valid means only that a filter is present; the filter's own content is not checked.
    return (m_aggregation != null);
  }

  /**
   * Whether aggregation is optional.
   * @return true
   */
  public boolean isAggregationOptional() {
    // The role has multiplicity 0..1, so its absence is allowed.
    return true;
  }

  private void dbSetAggregation(ISecurityEventAggregationFilter aggregation) throws TresosDBException {
    // Uses DB_SAVE_BOTH, so a filter that has not been stored yet is saved with both its row and
    // its references.
    dbSetAggregation(aggregation, DB_SAVE_BOTH);
  }

  /**
   * Does nothing for a transient chain; the link is then written by dbSaveAggregation during
   * dbSave. A filter not yet stored is first saved into this chain's database with the given ref,
   * so its id is valid before linking, and a stored one is saved again only in association-only
   * passes.
   */
  private void dbSetAggregation(ISecurityEventAggregationFilter aggregation, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!aggregation.dbIsPersistent()) {
          ((IPersistentEntity)aggregation).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)aggregation).dbSave(m_tresosDB, ref);
        }

        final long otherId = aggregation.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("SecurityEventFilterChain_dbSetAggregation");

        try {
          if (query == null) {
            String idName = "ID";
            String[] columnNames = new String[] { "SecurityEventAggregationFilter_SecurityEventFilterChain_ID" };
            PreparedStatement queryStmnt = accessor.createUpdateRow("AbstractSecurityEventFilter", idName, null, columnNames);
            
            query = accessor.createPreparedStatement("SecurityEventFilterChain_dbSetAggregation", queryStmnt);
          }
          
          // Parameter 1 is the new value of the filter's
          // SecurityEventAggregationFilter_SecurityEventFilterChain_ID column and parameter 2
          // picks the filter row by its ID. For chain 7 and filter 42, row 42 gets 7 in that
          // column.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          // Failures are queued on the TresosDB and not rethrown, so callers go on as if the link
          // had been written.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Db Load method for aggregation
   */
  protected void dbLoadAggregation(boolean recurse) {
    // Nothing is loaded for a transient chain; its field already holds the in-memory value.
    if (!dbIsPersistent()) {
      return;
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Skips the query only when recurse is false and slot 12 for this type is marked loaded. For
      // example, recurse false with the slot loaded returns, and every other combination runs the
      // query.
      if (!(recurse || !cache.isLoaded(dbGetType(), 12))) {
        return;
      }

      // These columns match the attributes the aggregation filter loader reads; the statement
      // built from them is cached under a fixed name.
      final List<String> dbLoadAttributesAggregation = Arrays.asList(new String[] { "category", "uuid", "shortName", "minimumIntervalLength", "contextDataSource" });

      PreparedStatement query = accessor.getPreparedStatement("SecurityEventFilterChain_dbLoadAggregation");

      try {
        if (query == null) {
          String idName = "ID";
          String discriminatorColumn = "AbstractSecurityEventFilter_Type";
          String otherTableName = "AbstractSecurityEventFilter";
          String parentIdName = "SecurityEventAggregationFilter_SecurityEventFilterChain_ID";
          String[] columnNames = dbLoadAttributesAggregation.toArray(new String[dbLoadAttributesAggregation.size()]);
          PreparedStatement queryStmnt = accessor.createSelectRow(otherTableName, idName, discriminatorColumn, parentIdName, columnNames);

          query = accessor.createPreparedStatement("SecurityEventFilterChain_dbLoadAggregation", queryStmnt);
        }

        List<Pair<Long, ISecurityEventAggregationFilter>> referencedIds = new ArrayList<Pair<Long, ISecurityEventAggregationFilter>>();

        // No parameter is bound, so a single run fetches the aggregation filters of every chain in
        // the database, each paired with the id of the chain it points to.
        SecurityEventAggregationFilter.dbClassLoadSecurityEventAggregationFilter(m_tresosDB, query, dbLoadAttributesAggregation, recurse, referencedIds);

        // Only this chain is reset before the results are spread out; other chains keep their
        // field unless a loaded row names them.
        m_aggregation = null;

        boolean isDbClassLoadSecurityEventFilterChain = false;

        // Each pair holds a chain id and a filter, and the filter is stored on the cached chain
        // with that id, so one query fills the field of every chain in memory.
        for (Pair<Long, ISecurityEventAggregationFilter> referencedId : referencedIds) {
          final long id = referencedId.getFirst().longValue();
          ISecurityEventFilterChain other = (ISecurityEventFilterChain)cache.getEntity(dbGetType(), id);

          // A chain missing from the cache triggers one load of all chains without recursion,
          // after which the lookup is retried; the flag keeps that full load to once per call.
          if (other == null && !isDbClassLoadSecurityEventFilterChain) {
            dbClassLoadSecurityEventFilterChain(m_tresosDB, false);
            isDbClassLoadSecurityEventFilterChain = true;
            other = (ISecurityEventFilterChain)cache.getEntity(dbGetType(), id);
          }

          if (other instanceof SecurityEventFilterChain) {
            ((SecurityEventFilterChain)other).m_aggregation = referencedId.getLast();
          }
        }

        // Marking slot 12 loaded makes later non-recursive calls on any chain of this type skip
        // the query.
        cache.setLoaded(dbGetType(), 12);
        clearShortNameCache();
      } catch (TresosDBException e) {
        // A failure before setLoaded leaves the slot unmarked, so the next call queries again.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Db Save method for aggregation
   */
  protected void dbSaveAggregation(int ref) throws TresosDBException {
    // dbSave calls this with DB_SAVE_ENTITY after an insert and with DB_SAVE_ASSOCIATIONS for
    // reference passes. It reads the field directly, so no lazy load is triggered.
    if (dbIsPersistent() && m_aggregation != null) {
      dbSetAggregation(m_aggregation, ref);
    }
  }

  /**
   * Holds the threshold filter or null, written only by nonRecursiveSetThreshold and by
   * dbLoadThreshold, which may set it on other chain instances too.
   */
  private ISecurityEventThresholdFilter m_threshold = null;

  /**
   * Set threshold. This does the TresosDB handling.
   * @param threshold    threshold to set.
   */
  protected void setThreshold_(ISecurityEventThresholdFilter threshold) {
    setThreshold(threshold);
  }

  /**
   * Get threshold. This handles the db loading.
   * @return threshold.
   */
  protected SecurityEventThresholdFilter getThreshold_() {
    dbLoadThreshold(false);
    return ((SecurityEventThresholdFilter)m_threshold);
  }

  /**
   * Set threshold.
   * @param threshold  new value
   */
  public void setThreshold(ISecurityEventThresholdFilter threshold) throws TresosDBException {
    // As for aggregation, the stored value is loaded before the comparison, and an unchanged value
    // returns without any checks.
    dbLoadThreshold(false);

    if (m_threshold == threshold) {
      return;
    }

    checkSetThreshold(threshold);

    // The field changes only through the filter's nonRecursiveSetSecurityEventFilterChain; when
    // clearing, the old filter is used and is non-null because equal values returned earlier.
    if (threshold == null) {
      ((SecurityEventThresholdFilter)m_threshold).nonRecursiveSetSecurityEventFilterChain(null);
    }
    else {
      ((SecurityEventThresholdFilter)threshold).nonRecursiveSetSecurityEventFilterChain(this);
    }
  }

  /**
   * Set threshold. <br/>
   * This method does <b><u>not</u></b> establish the bidirectional association! This needs
   * to be done by nonRecursiveSetSecurityEventFilterChain() of the filter also.
   * @param threshold set threshold or removes threshold.
   */
  public void nonRecursiveSetThreshold(ISecurityEventThresholdFilter threshold) throws TresosDBException {
    // Changes only this side; a non-null threshold on a persistent chain is also linked in the
    // database at once.
    dbLoadThreshold(false);

    if (m_threshold == threshold) {
      return;
    }

    m_threshold = threshold;

    if (m_threshold != null) {
      dbSetThreshold(m_threshold);
    }

    clearShortNameCache();
  }

  /**
   * Applies the same checks as for aggregation: a stored filter without a parent, a filter in
   * another TresosDB, and a short-name clash are refused, while null passes.
   */
  private void checkSetThreshold(ISecurityEventThresholdFilter threshold) throws TresosDBException {
    if (threshold == null)
      return;

    IClassEntity parent = ((IClassEntity)threshold).modelGetParent();

    if (threshold.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && threshold.dbGetTresosDB() != null && dbGetTresosDB() != threshold.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (threshold instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)threshold);
    }
  }

  /**
   * Remove the threshold child and its reference.
   */
  protected void unsetAllThreshold() throws TresosDBException {
    // Removal goes through the public setter, so it follows the same path as a user clearing the
    // role.
    setThreshold(null);
  }

  /**
   * Get threshold.
   * @return  threshold or null.
   */
  public ISecurityEventThresholdFilter getThreshold() throws TresosDBException {
    dbLoadThreshold(false);

    return m_threshold;
  }

  /**
   * Get threshold checked against validity.
   * @return threshold; throws if it is not valid.
   */
  public ISecurityEventThresholdFilter getValidThreshold() throws TresosDBException {
    // Throws when the threshold is absent rather than returning null.
    if (!isThresholdValid())
      throw newInvalidQueryException("Threshold");

    return getThreshold();
  }

  /**
   * Check threshold for validity.
   * @return true if valid else false.
   */
  public boolean isThresholdValid() throws TresosDBException {
    dbLoadThreshold(false);
    return (m_threshold != null);
  }

  /**
   * Whether threshold is optional.
   * @return true
   */
  public boolean isThresholdOptional() {
    return true;
  }

  private void dbSetThreshold(ISecurityEventThresholdFilter threshold) throws TresosDBException {
    dbSetThreshold(threshold, DB_SAVE_BOTH);
  }

  /**
   * Writes the same kind of link as for aggregation, but into the
   * SecurityEventThresholdFilter_SecurityEventFilterChain_ID column of the filter's row; errors
   * are queued, not thrown.
   */
  private void dbSetThreshold(ISecurityEventThresholdFilter threshold, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!threshold.dbIsPersistent()) {
          ((IPersistentEntity)threshold).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)threshold).dbSave(m_tresosDB, ref);
        }

        final long otherId = threshold.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("SecurityEventFilterChain_dbSetThreshold");

        try {
          if (query == null) {
            String idName = "ID";
            String[] columnNames = new String[] { "SecurityEventThresholdFilter_SecurityEventFilterChain_ID" };
            PreparedStatement queryStmnt = accessor.createUpdateRow("AbstractSecurityEventFilter", idName, null, columnNames);
            
            query = accessor.createPreparedStatement("SecurityEventFilterChain_dbSetThreshold", queryStmnt);
          }
          
          // Parameter 1 is this chain's id as the new column value, and parameter 2 is the
          // threshold filter's row id.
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
   * Db Load method for threshold
   */
  protected void dbLoadThreshold(boolean recurse) {
    if (!dbIsPersistent()) {
      return;
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Slot 13 marks threshold links of this type as loaded; the query is skipped only for a
      // non-recursive call after that mark is set.
      if (!(recurse || !cache.isLoaded(dbGetType(), 13))) {
        return;
      }

      // intervalLength and thresholdNumber are the threshold filter's own columns, selected after
      // the three common ones.
      final List<String> dbLoadAttributesThreshold = Arrays.asList(new String[] { "category", "uuid", "shortName", "intervalLength", "thresholdNumber" });

      PreparedStatement query = accessor.getPreparedStatement("SecurityEventFilterChain_dbLoadThreshold");

      try {
        if (query == null) {
          String idName = "ID";
          String discriminatorColumn = "AbstractSecurityEventFilter_Type";
          String otherTableName = "AbstractSecurityEventFilter";
          String parentIdName = "SecurityEventThresholdFilter_SecurityEventFilterChain_ID";
          String[] columnNames = dbLoadAttributesThreshold.toArray(new String[dbLoadAttributesThreshold.size()]);
          PreparedStatement queryStmnt = accessor.createSelectRow(otherTableName, idName, discriminatorColumn, parentIdName, columnNames);

          query = accessor.createPreparedStatement("SecurityEventFilterChain_dbLoadThreshold", queryStmnt);
        }

        List<Pair<Long, ISecurityEventThresholdFilter>> referencedIds = new ArrayList<Pair<Long, ISecurityEventThresholdFilter>>();

        SecurityEventThresholdFilter.dbClassLoadSecurityEventThresholdFilter(m_tresosDB, query, dbLoadAttributesThreshold, recurse, referencedIds);

        // Only this chain is reset before the loaded pairs are spread over the cached chains.
        m_threshold = null;

        boolean isDbClassLoadSecurityEventFilterChain = false;

        for (Pair<Long, ISecurityEventThresholdFilter> referencedId : referencedIds) {
          final long id = referencedId.getFirst().longValue();
          ISecurityEventFilterChain other = (ISecurityEventFilterChain)cache.getEntity(dbGetType(), id);

          // Chains missing from the cache cause at most one full non-recursive chain load per
          // call.
          if (other == null && !isDbClassLoadSecurityEventFilterChain) {
            dbClassLoadSecurityEventFilterChain(m_tresosDB, false);
            isDbClassLoadSecurityEventFilterChain = true;
            other = (ISecurityEventFilterChain)cache.getEntity(dbGetType(), id);
          }

          if (other instanceof SecurityEventFilterChain) {
            ((SecurityEventFilterChain)other).m_threshold = referencedId.getLast();
          }
        }

        // Once slot 13 is set, no chain of this type queries thresholds again unless asked to
        // recurse.
        cache.setLoaded(dbGetType(), 13);
        clearShortNameCache();
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Db Save method for threshold
   */
  protected void dbSaveThreshold(int ref) throws TresosDBException {
    // Reads the field directly and links only a present threshold of a persistent chain.
    if (dbIsPersistent() && m_threshold != null) {
      dbSetThreshold(m_threshold, ref);
    }
  }

  /**
   * Holds the one-every-N filter or null, written only by nonRecursiveSetOneEveryN and by
   * dbLoadOneEveryN.
   */
  private ISecurityEventOneEveryNFilter m_oneEveryN = null;

  /**
   * Set oneEveryN. This does the TresosDB handling.
   * @param oneEveryN    oneEveryN to set.
   */
  protected void setOneEveryN_(ISecurityEventOneEveryNFilter oneEveryN) {
    setOneEveryN(oneEveryN);
  }

  /**
   * Get oneEveryN. This handles the db loading.
   * @return oneEveryN.
   */
  protected SecurityEventOneEveryNFilter getOneEveryN_() {
    dbLoadOneEveryN(false);
    return ((SecurityEventOneEveryNFilter)m_oneEveryN);
  }

  /**
   * Set oneEveryN.
   * @param oneEveryN  new value
   */
  public void setOneEveryN(ISecurityEventOneEveryNFilter oneEveryN) throws TresosDBException {
    // The stored value is loaded before the identity comparison, so the early return sees the
    // persisted filter.
    dbLoadOneEveryN(false);

    if (m_oneEveryN == oneEveryN) {
      return;
    }

    checkSetOneEveryN(oneEveryN);

    // The chain's field is not set here; the filter's nonRecursiveSetSecurityEventFilterChain
    // receives the old filter when clearing and the new one when setting.
    if (oneEveryN == null) {
      ((SecurityEventOneEveryNFilter)m_oneEveryN).nonRecursiveSetSecurityEventFilterChain(null);
    }
    else {
      ((SecurityEventOneEveryNFilter)oneEveryN).nonRecursiveSetSecurityEventFilterChain(this);
    }
  }

  /**
   * Set oneEveryN. <br/>
   * This method does <b><u>not</u></b> establish the bidirectional association! This needs
   * to be done by nonRecursiveSetSecurityEventFilterChain() of the filter also.
   * @param oneEveryN set oneEveryN or removes oneEveryN.
   */
  public void nonRecursiveSetOneEveryN(ISecurityEventOneEveryNFilter oneEveryN) throws TresosDBException {
    // Changes only this side; a non-null filter on a persistent chain is saved if needed and
    // linked in the database right away.
    dbLoadOneEveryN(false);

    if (m_oneEveryN == oneEveryN) {
      return;
    }

    m_oneEveryN = oneEveryN;

    if (m_oneEveryN != null) {
      dbSetOneEveryN(m_oneEveryN);
    }

    clearShortNameCache();
  }

  /**
   * Applies the same root, database and short-name checks as the other roles; null passes
   * unchecked.
   */
  private void checkSetOneEveryN(ISecurityEventOneEveryNFilter oneEveryN) throws TresosDBException {
    if (oneEveryN == null)
      return;

    IClassEntity parent = ((IClassEntity)oneEveryN).modelGetParent();

    if (oneEveryN.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && oneEveryN.dbGetTresosDB() != null && dbGetTresosDB() != oneEveryN.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (oneEveryN instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)oneEveryN);
    }
  }

  /**
   * Remove the oneEveryN child and its reference.
   */
  protected void unsetAllOneEveryN() throws TresosDBException {
    // With no filter set, this returns after the equality check in setOneEveryN.
    setOneEveryN(null);
  }

  /**
   * Get oneEveryN.
   * @return  oneEveryN or null.
   */
  public ISecurityEventOneEveryNFilter getOneEveryN() throws TresosDBException {
    dbLoadOneEveryN(false);

    return m_oneEveryN;
  }

  /**
   * Get oneEveryN checked against validity.
   * @return oneEveryN; throws if it is not valid.
   */
  public ISecurityEventOneEveryNFilter getValidOneEveryN() throws TresosDBException {
    // Throws instead of returning null when no one-every-N filter is present.
    if (!isOneEveryNValid())
      throw newInvalidQueryException("OneEveryN");

    return getOneEveryN();
  }

  /**
   * Check oneEveryN for validity.
   * @return true if valid else false.
   */
  public boolean isOneEveryNValid() throws TresosDBException {
    dbLoadOneEveryN(false);
    return (m_oneEveryN != null);
  }

  /**
   * Whether oneEveryN is optional.
   * @return true
   */
  public boolean isOneEveryNOptional() {
    return true;
  }

  private void dbSetOneEveryN(ISecurityEventOneEveryNFilter oneEveryN) throws TresosDBException {
    dbSetOneEveryN(oneEveryN, DB_SAVE_BOTH);
  }

  /**
   * Links through the SecurityEventOneEveryNFilter_SecurityEventFilterChain_ID column; a filter
   * not yet stored is saved into this chain's database first.
   */
  private void dbSetOneEveryN(ISecurityEventOneEveryNFilter oneEveryN, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!oneEveryN.dbIsPersistent()) {
          ((IPersistentEntity)oneEveryN).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)oneEveryN).dbSave(m_tresosDB, ref);
        }

        final long otherId = oneEveryN.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("SecurityEventFilterChain_dbSetOneEveryN");

        try {
          if (query == null) {
            String idName = "ID";
            String[] columnNames = new String[] { "SecurityEventOneEveryNFilter_SecurityEventFilterChain_ID" };
            PreparedStatement queryStmnt = accessor.createUpdateRow("AbstractSecurityEventFilter", idName, null, columnNames);
            
            query = accessor.createPreparedStatement("SecurityEventFilterChain_dbSetOneEveryN", queryStmnt);
          }
          
          // Parameter 1 is this chain's id and parameter 2 selects the filter row.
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
   * Db Load method for oneEveryN
   */
  protected void dbLoadOneEveryN(boolean recurse) {
    if (!dbIsPersistent()) {
      return;
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Slot 14 marks one-every-N links of this type as loaded.
      if (!(recurse || !cache.isLoaded(dbGetType(), 14))) {
        return;
      }

      // n is the one-every-N filter's own column, following the three common attributes.
      final List<String> dbLoadAttributesOneEveryN = Arrays.asList(new String[] { "category", "uuid", "shortName", "n" });

      PreparedStatement query = accessor.getPreparedStatement("SecurityEventFilterChain_dbLoadOneEveryN");

      try {
        if (query == null) {
          String idName = "ID";
          String discriminatorColumn = "AbstractSecurityEventFilter_Type";
          String otherTableName = "AbstractSecurityEventFilter";
          String parentIdName = "SecurityEventOneEveryNFilter_SecurityEventFilterChain_ID";
          String[] columnNames = dbLoadAttributesOneEveryN.toArray(new String[dbLoadAttributesOneEveryN.size()]);
          PreparedStatement queryStmnt = accessor.createSelectRow(otherTableName, idName, discriminatorColumn, parentIdName, columnNames);

          query = accessor.createPreparedStatement("SecurityEventFilterChain_dbLoadOneEveryN", queryStmnt);
        }

        List<Pair<Long, ISecurityEventOneEveryNFilter>> referencedIds = new ArrayList<Pair<Long, ISecurityEventOneEveryNFilter>>();

        SecurityEventOneEveryNFilter.dbClassLoadSecurityEventOneEveryNFilter(m_tresosDB, query, dbLoadAttributesOneEveryN, recurse, referencedIds);

        // Only this chain is reset; other chains are updated only through the pairs below.
        m_oneEveryN = null;

        boolean isDbClassLoadSecurityEventFilterChain = false;

        // Every loaded filter is attached to the cached chain whose id it carries, so one query
        // serves all chains.
        for (Pair<Long, ISecurityEventOneEveryNFilter> referencedId : referencedIds) {
          final long id = referencedId.getFirst().longValue();
          ISecurityEventFilterChain other = (ISecurityEventFilterChain)cache.getEntity(dbGetType(), id);

          if (other == null && !isDbClassLoadSecurityEventFilterChain) {
            dbClassLoadSecurityEventFilterChain(m_tresosDB, false);
            isDbClassLoadSecurityEventFilterChain = true;
            other = (ISecurityEventFilterChain)cache.getEntity(dbGetType(), id);
          }

          if (other instanceof SecurityEventFilterChain) {
            ((SecurityEventFilterChain)other).m_oneEveryN = referencedId.getLast();
          }
        }

        // Once slot 14 is set, later non-recursive loads skip the query for all chains of this
        // type.
        cache.setLoaded(dbGetType(), 14);
        clearShortNameCache();
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Db Save method for oneEveryN
   */
  protected void dbSaveOneEveryN(int ref) throws TresosDBException {
    // Links only a present filter of a persistent chain, without a lazy load.
    if (dbIsPersistent() && m_oneEveryN != null) {
      dbSetOneEveryN(m_oneEveryN, ref);
    }
  }

  /**
   * Holds the state filter or null, written only by nonRecursiveSetState and by dbLoadState.
   */
  private ISecurityEventStateFilter m_state = null;

  /**
   * Set state. This does the TresosDB handling.
   * @param state    state to set.
   */
  protected void setState_(ISecurityEventStateFilter state) {
    setState(state);
  }

  /**
   * Get state. This handles the db loading.
   * @return state.
   */
  protected SecurityEventStateFilter getState_() {
    dbLoadState(false);
    return ((SecurityEventStateFilter)m_state);
  }

  /**
   * Set state.
   * @param state  new value
   */
  public void setState(ISecurityEventStateFilter state) throws TresosDBException {
    // The stored value is loaded before the comparison; the same filter returns without checks.
    dbLoadState(false);

    if (m_state == state) {
      return;
    }

    checkSetState(state);

    // The change is routed through the filter's nonRecursiveSetSecurityEventFilterChain; the old
    // filter, non-null here, is used when clearing.
    if (state == null) {
      ((SecurityEventStateFilter)m_state).nonRecursiveSetSecurityEventFilterChain(null);
    }
    else {
      ((SecurityEventStateFilter)state).nonRecursiveSetSecurityEventFilterChain(this);
    }
  }

  /**
   * Set state. <br/>
   * This method does <b><u>not</u></b> establish the bidirectional association! This needs
   * to be done by nonRecursiveSetSecurityEventFilterChain() of the filter also.
   * @param state set state or removes state.
   */
  public void nonRecursiveSetState(ISecurityEventStateFilter state) throws TresosDBException {
    // Changes only this side; a non-null state filter on a persistent chain is also linked in the
    // database.
    dbLoadState(false);

    if (m_state == state) {
      return;
    }

    m_state = state;

    if (m_state != null) {
      dbSetState(m_state);
    }

    clearShortNameCache();
  }

  /**
   * Applies the same root, database and short-name checks as the other roles.
   */
  private void checkSetState(ISecurityEventStateFilter state) throws TresosDBException {
    if (state == null)
      return;

    IClassEntity parent = ((IClassEntity)state).modelGetParent();

    if (state.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && state.dbGetTresosDB() != null && dbGetTresosDB() != state.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (state instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)state);
    }
  }

  /**
   * Remove the state child and its reference.
   */
  protected void unsetAllState() throws TresosDBException {
    // Clears through the public setter; with no state set, it returns after the equality check.
    setState(null);
  }

  /**
   * Get state.
   * @return  state or null.
   */
  public ISecurityEventStateFilter getState() throws TresosDBException {
    dbLoadState(false);

    return m_state;
  }

  /**
   * Get state checked against validity.
   * @return state; throws if it is not valid.
   */
  public ISecurityEventStateFilter getValidState() throws TresosDBException {
    // Throws when no state filter is present rather than returning null.
    if (!isStateValid())
      throw newInvalidQueryException("State");

    return getState();
  }

  /**
   * Check state for validity.
   * @return true if valid else false.
   */
  public boolean isStateValid() throws TresosDBException {
    dbLoadState(false);
    return (m_state != null);
  }

  /**
   * Whether state is optional.
   * @return true
   */
  public boolean isStateOptional() {
    return true;
  }

  private void dbSetState(ISecurityEventStateFilter state) throws TresosDBException {
    dbSetState(state, DB_SAVE_BOTH);
  }

  /**
   * Links through the SecurityEventStateFilter_SecurityEventFilterChain_ID column, saving a filter
   * that has not been stored yet first.
   */
  private void dbSetState(ISecurityEventStateFilter state, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!state.dbIsPersistent()) {
          ((IPersistentEntity)state).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)state).dbSave(m_tresosDB, ref);
        }

        final long otherId = state.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("SecurityEventFilterChain_dbSetState");

        try {
          if (query == null) {
            String idName = "ID";
            String[] columnNames = new String[] { "SecurityEventStateFilter_SecurityEventFilterChain_ID" };
            PreparedStatement queryStmnt = accessor.createUpdateRow("AbstractSecurityEventFilter", idName, null, columnNames);
            
            query = accessor.createPreparedStatement("SecurityEventFilterChain_dbSetState", queryStmnt);
          }
          
          // Parameter 1 is the new column value (this chain's id) and parameter 2 is the filter's
          // row id.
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
   * Db Load method for state
   */
  protected void dbLoadState(boolean recurse) {
    if (!dbIsPersistent()) {
      return;
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Slot 15 marks state links of this type as loaded.
      if (!(recurse || !cache.isLoaded(dbGetType(), 15))) {
        return;
      }

      // The state filter is loaded with only the three common attributes.
      final List<String> dbLoadAttributesState = Arrays.asList(new String[] { "category", "uuid", "shortName" });

      PreparedStatement query = accessor.getPreparedStatement("SecurityEventFilterChain_dbLoadState");

      try {
        if (query == null) {
          String idName = "ID";
          String discriminatorColumn = "AbstractSecurityEventFilter_Type";
          String otherTableName = "AbstractSecurityEventFilter";
          String parentIdName = "SecurityEventStateFilter_SecurityEventFilterChain_ID";
          String[] columnNames = dbLoadAttributesState.toArray(new String[dbLoadAttributesState.size()]);
          PreparedStatement queryStmnt = accessor.createSelectRow(otherTableName, idName, discriminatorColumn, parentIdName, columnNames);

          query = accessor.createPreparedStatement("SecurityEventFilterChain_dbLoadState", queryStmnt);
        }

        List<Pair<Long, ISecurityEventStateFilter>> referencedIds = new ArrayList<Pair<Long, ISecurityEventStateFilter>>();

        SecurityEventStateFilter.dbClassLoadSecurityEventStateFilter(m_tresosDB, query, dbLoadAttributesState, recurse, referencedIds);

        m_state = null;

        boolean isDbClassLoadSecurityEventFilterChain = false;

        // Each loaded state filter is attached to the cached chain whose id it carries; a missing
        // chain triggers one full chain load.
        for (Pair<Long, ISecurityEventStateFilter> referencedId : referencedIds) {
          final long id = referencedId.getFirst().longValue();
          ISecurityEventFilterChain other = (ISecurityEventFilterChain)cache.getEntity(dbGetType(), id);

          if (other == null && !isDbClassLoadSecurityEventFilterChain) {
            dbClassLoadSecurityEventFilterChain(m_tresosDB, false);
            isDbClassLoadSecurityEventFilterChain = true;
            other = (ISecurityEventFilterChain)cache.getEntity(dbGetType(), id);
          }

          if (other instanceof SecurityEventFilterChain) {
            ((SecurityEventFilterChain)other).m_state = referencedId.getLast();
          }
        }

        // Once slot 15 is set, later non-recursive calls on any chain of this type skip the query.
        cache.setLoaded(dbGetType(), 15);
        clearShortNameCache();
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Db Save method for state
   */
  protected void dbSaveState(int ref) throws TresosDBException {
    // Links only a present state filter of a persistent chain, reading the field directly.
    if (dbIsPersistent() && m_state != null) {
      dbSetState(m_state, ref);
    }
  }

  /**
   * Get the possible parent types of this element.
   * @return the list of parent types
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Returns a fixed list of the two accepted parent interface types.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  /**
   * Get the parent of the element.
   * @return the parent of the element.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    // The parent comes only from the ARPackage link, so null means no package is set.
    parent = (IClassEntity)getARPackage();
    if (parent != null)
      return parent;
    return null;
  }

  /**
   * Check if element has a parent.
   * @return true if element has a parent else false.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Create a new element of this class.
   * @return a new element of this class.
   */
  public IClassEntity newInstance() {
    // Uses the protected constructor, so the new element has a fresh UUID and no short name.
    return new SecurityEventFilterChain();
  }

  /**
   * Get the element role name to a child node.
   * @param entity  the entity to get the role name for.
   * @return the role name of the child
   */
  public String modelGetName(IClassEntity entity) {
    // Each role is loaded through its getter and compared by identity; an entity that fills no
    // role yields null.
    if (entity instanceof ISecurityEventAggregationFilter && getAggregation() == entity) {
      return "aggregation";
    }

    if (entity instanceof ISecurityEventThresholdFilter && getThreshold() == entity) {
      return "threshold";
    }

    if (entity instanceof ISecurityEventOneEveryNFilter && getOneEveryN() == entity) {
      return "oneEveryN";
    }

    if (entity instanceof ISecurityEventStateFilter && getState() == entity) {
      return "state";
    }

    return null;
  }

  /**
   * Check whether this element accepts child elements.
   * @return true
   */
  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  /**
   * Get the list of child roles.
   * @return the list of child roles
   */
  public List<String> modelGetChildNames() {
    // Built lazily once and shared by all instances as an unmodifiable list, in the same order
    // that modelGetChilds uses.
    if (s_modelChildNames == null) {
      final List<String> modelChildNames = Arrays.asList(new String[] {
        "aggregation",
        "threshold",
        "oneEveryN",
        "state",
      });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }

    return s_modelChildNames;
  }

  /**
   * Get the list of all children.
   * @return a list of all children.
   */
  public List<IClassEntity> modelGetChilds() {
    // Collects the present filters in role order and leaves absent roles out, so an empty list
    // means no filter is set.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    final IClassEntity aggregation = (IClassEntity)getAggregation();
    if (aggregation != null) {
      results.add(aggregation);
    }

    final IClassEntity threshold = (IClassEntity)getThreshold();
    if (threshold != null) {
      results.add(threshold);
    }

    final IClassEntity oneEveryN = (IClassEntity)getOneEveryN();
    if (oneEveryN != null) {
      results.add(oneEveryN);
    }

    final IClassEntity state = (IClassEntity)getState();
    if (state != null) {
      results.add(state);
    }

    return results;
  }

  /**
   * Get the list of children for a given role.
   * @param name the role name
   * @return the list of children
   */
  @SuppressWarnings("fallthrough")
  public List<IClassEntity> modelGetChilds(String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Unknown role names throw TresosDBException, while a known role with no filter gives an empty
    // list.
    switch (name) {
      case "aggregation": {
        final IClassEntity aggregation = (IClassEntity)getAggregation();

        if (aggregation != null) {
          results.add(aggregation);
        }
      } break;
      case "threshold": {
        final IClassEntity threshold = (IClassEntity)getThreshold();

        if (threshold != null) {
          results.add(threshold);
        }
      } break;
      case "oneEveryN": {
        final IClassEntity oneEveryN = (IClassEntity)getOneEveryN();

        if (oneEveryN != null) {
          results.add(oneEveryN);
        }
      } break;
      case "state": {
        final IClassEntity state = (IClassEntity)getState();

        if (state != null) {
          results.add(state);
        }
      } break;
      default: {
        // Role names are matched exactly; any other string, including a differently cased one,
        // throws.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }

    return results;
  }

  /**
   * Add a child to a given role.
   * @param name the role name
   * @param child the child to add to the element
   */
  @SuppressWarnings("fallthrough")
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "aggregation": {
        // The child's type is checked before the setter runs, so a wrong type throws without
        // changing anything; the setter then applies its own checks.
        if (!(child instanceof ISecurityEventAggregationFilter)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecurityEventAggregationFilter.class.getSimpleName());
        }

        setAggregation((ISecurityEventAggregationFilter)child);
      } break;
      case "threshold": {
        if (!(child instanceof ISecurityEventThresholdFilter)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecurityEventThresholdFilter.class.getSimpleName());
        }

        setThreshold((ISecurityEventThresholdFilter)child);
      } break;
      case "oneEveryN": {
        if (!(child instanceof ISecurityEventOneEveryNFilter)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecurityEventOneEveryNFilter.class.getSimpleName());
        }

        setOneEveryN((ISecurityEventOneEveryNFilter)child);
      } break;
      case "state": {
        if (!(child instanceof ISecurityEventStateFilter)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecurityEventStateFilter.class.getSimpleName());
        }

        setState((ISecurityEventStateFilter)child);
      } break;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Remove a child of a given role.
   * @param name the role name
   * @param child the child to remove
   */
  @SuppressWarnings("fallthrough")
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "aggregation": {
        if (!(child instanceof ISecurityEventAggregationFilter)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecurityEventAggregationFilter.class.getSimpleName());
        }

        // Clears the role whichever filter was passed; the argument is only type-checked.
        setAggregation((ISecurityEventAggregationFilter)null);
      } break;
      case "threshold": {
        if (!(child instanceof ISecurityEventThresholdFilter)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecurityEventThresholdFilter.class.getSimpleName());
        }

        setThreshold((ISecurityEventThresholdFilter)null);
      } break;
      case "oneEveryN": {
        if (!(child instanceof ISecurityEventOneEveryNFilter)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecurityEventOneEveryNFilter.class.getSimpleName());
        }

        setOneEveryN((ISecurityEventOneEveryNFilter)null);
      } break;
      case "state": {
        if (!(child instanceof ISecurityEventStateFilter)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecurityEventStateFilter.class.getSimpleName());
        }

        setState((ISecurityEventStateFilter)null);
      } break;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * True if a given child role is single valued.
   * @param name the role name
   * @return true if role is single valued otherwise false
   */
  @SuppressWarnings("fallthrough")
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      // Every child role holds at most one filter, matching the 0..1 multiplicity.
      case "aggregation": return true;
      case "threshold": return true;
      case "oneEveryN": return true;
      case "state": return true;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * True if a given child role is atp:splitable.
   * @param name the role name
   * @return true if role is atp:splitable otherwise false
   */
  @SuppressWarnings("fallthrough")
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      // No child role is splitable, so every known role answers false.
      case "aggregation": return false;
      case "threshold": return false;
      case "oneEveryN": return false;
      case "state": return false;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * True if a given child role is ordered.
   * @param name the role name
   * @return true if role is ordered otherwise false
   */
  @SuppressWarnings("fallthrough")
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      // No child role is ordered, since each holds at most one element.
      case "aggregation": return false;
      case "threshold": return false;
      case "oneEveryN": return false;
      case "state": return false;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Get the type of a given child role.
   * @param name the role name
   * @return the type of the role
   */
  @SuppressWarnings("fallthrough")
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      // Returns the API interface for each role, the same types modelAddChild checks against.
      case "aggregation": return ISecurityEventAggregationFilter.class;
      case "threshold": return ISecurityEventThresholdFilter.class;
      case "oneEveryN": return ISecurityEventOneEveryNFilter.class;
      case "state": return ISecurityEventStateFilter.class;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Get list of reference names.
   * @return a list of reference names
   */
  public List<String> modelGetReferenceNames() {
    // The chain has no association references, so the reference methods below return empty results
    // or throw for every name.
    return Collections.emptyList();
    }

  /**
   * Get list of references.
   * @return a list of references
   */
  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
    }

  /**
   * Get reference for a given role.
   * @param name the role name
   * @return the reference for the role
   */
  public List<IClassEntity> modelGetReferences(String name) {
    // Every name is rejected, because no reference roles exist.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

  /**
   * True if reference is atp:splitable.
   * @param name the role name
   * @return true if reference is atp:splitable otherwise false
   */
  @SuppressWarnings("fallthrough")
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
    }

  /**
   * True if reference is autosar original.
   * @param name the role name
   * @return true if reference is autosar original otherwise false
   */
  @SuppressWarnings("fallthrough")
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
    }

  /**
   * True if reference is ordered.
   * @param name the role name
   * @return true if reference is ordered otherwise false
   */
  @SuppressWarnings("fallthrough")
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
    }

  /**
   * Add a reference for a given role.
   * @param name the role name
   * @param ref the element to add a reference to
   */
  @SuppressWarnings("fallthrough")
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
    }

  /**
   * Remove a reference for a given role.
   * @param name the role name
   * @param ref the element to remove the reference from
   */
  @SuppressWarnings("fallthrough")
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
    }

  /**
   * True if reference is single value.
   * @param name the role name
   * @return true if reference is single valued otherwise false
   */
  @SuppressWarnings("fallthrough")
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
    }

  /**
   * Lazily filled list of the three attribute names, shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;

  /**
   * Return type of a given role.
   * @param name the role name
   * @return the type of the role
   */
  @SuppressWarnings({"fallthrough", "rawtypes"})
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
    }

  /**
   * Returns a list of all attributes of this class.
   * @return the list of attribute names
   */
  @SuppressWarnings({"fallthrough","rawtypes"})
  public List<String> modelGetAttributeNames() {
    // Built once in the same order used by the attribute columns and modelGetAttributes.
    if (s_modelAttributeNames == null) {
      final List<String> modelAttributeNames = Arrays.asList(new String[] {
        "category",
        "uuid",
        "shortName",
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  /**
   * Get a list of attriubte values for a given role.
   * @param name the role name
   * @return a list of values for the given role
   */
  @SuppressWarnings("fallthrough")
  public List<Object> modelGetAttribute(String name) {
    final List<Object> results = new LinkedList<Object>();

    // An invalid attribute gives an empty list rather than null, and unknown names throw.
    switch (name) {
      case "category": {
        if (isCategoryValid()) {
          results.add(getCategory());
        }
      } break;
      case "uuid": {
        if (isUuidValid()) {
          results.add(getUuid());
        }
      } break;
      case "shortName": {
        if (isShortNameValid()) {
          results.add(getShortName());
        }
      } break;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }

    return results;
  }

  /**
   * Get a list of attribute values.
   * @return a list of values for this element
   */
  public List<Object> modelGetAttributes() {
    // Values are appended in category, uuid, shortName order, but invalid ones are skipped, so
    // positions shift. For example, with category invalid, element 0 is the uuid.
    final List<Object> results = new LinkedList<Object>();
      if (isCategoryValid()) {
        results.add(getCategory());
      }
      if (isUuidValid()) {
        results.add(getUuid());
      }
      if (isShortNameValid()) {
        results.add(getShortName());
      }
    return results;
  }

  /**
   * Add an attribute value to a given role.
   * @param name the role name
   * @param value the value to add
   */
  @SuppressWarnings("fallthrough")
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "category": {
        // The value is cast to String, so any other type throws ClassCastException. Since each
        // attribute holds one value, adding replaces the current one.
        setCategory((String)value);
      } break;
      case "uuid": {
        setUuid((String)value);
      } break;
      case "shortName": {
        setShortName((String)value);
      } break;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * Remove an attribute value from a given role.
   * @param name the role name
   * @param value the value to remove
   */
  @SuppressWarnings("fallthrough")
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "category": {
        // The value argument is ignored; the attribute is marked invalid whatever was passed.
        setCategoryInvalid();
      } break;
      case "uuid": {
        setUuidInvalid();
      } break;
      case "shortName": {
        setShortNameInvalid();
      } break;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * True if attribute role is single valued.
   * @param name the role name
   * @return true if attribute role is single valued otherwise false
   */
  @SuppressWarnings("fallthrough")
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      // Each attribute holds a single value, so every known name answers true.
      case "category": return true;
      case "uuid": return true;
      case "shortName": return true;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * Get the type of a given attribute role.
   * @param name the role name
   * @return the type of the role
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "category": {
        // All three attributes are strings.
        return String.class;
      }
      case "uuid": {
        return String.class;
      }
      case "shortName": {
        return String.class;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this class. The inherited checks run first and then the
    // chain-specific one; with recursive set, each present filter is verified, again recursively.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);

      ((AbstractVerifier)verifier).verifySecurityEventFilterChain(this, status);
      if (recursive) {
        if (getAggregation() != null) {
          getAggregation().verify(verifier, true, status);
        }

        if (getThreshold() != null) {
          getThreshold().verify(verifier, true, status);
        }

        if (getOneEveryN() != null) {
          getOneEveryN().verify(verifier, true, status);
        }

        if (getState() != null) {
          getState().verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      // A missing or foreign verifier is reported through status, when one is given, instead of
      // throwing.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventFilterChain"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventFilterChain"));
      }
    }
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions()
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and a fixed entity name, so a subclass
    // shares this class's definitions unless it overrides this method.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SecurityEventFilterChain");
  }

  /**
   * {@inheritDoc}
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinition(java.lang.String)
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SecurityEventFilterChain", attributeName);
  }
}
