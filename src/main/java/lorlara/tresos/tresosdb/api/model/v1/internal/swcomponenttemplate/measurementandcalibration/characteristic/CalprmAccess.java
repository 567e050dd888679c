/*
 * Persists one calibration-parameter access entity as a row of SWC_CalprmAccess through a shared
 * DatabaseAccessor, and exposes the same entity to a generic model layer that works by attribute
 * and reference name. The static loaders run a query and reuse instances from the
 * PersistentEntityCache, keyed by implementation class and ID, or else build proxies that read
 * category, shortName and uuid. dbSave inserts or updates those three columns and then writes the
 * foreign-key columns of three single-valued references. Each reference is loaded lazily by a
 * join, and a per-type cache slot from 0 to 3 records that the join has run. The RunnableEntity
 * link acts as parent: clearing it deletes the row and unbinds the entity from its TresosDB.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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

/**
 * Represents a DB entity.
 * 
 */
public class CalprmAccess extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICalprmAccess, IConstants, IModelElementNames {

  /**
   * Used by newInstance; the object stays unbound with no short name, and only the UUID is set
   * here.
   */
  protected CalprmAccess() {

    // A fresh random UUID gives each in-memory instance a distinct uuid value; dbLoad replaces it
    // with the stored one when a proxy is loaded.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Creates a new entity.
   * 
   * @param shortName The short name.
   */
  public CalprmAccess(final String shortName) {

    // The check runs before any field is assigned, so a rejected name leaves nothing half set.
    Assert.assertNotEmpty("shortName", shortName);
    // This goes through the setShortName override at the end of the class, whose rename path runs
    // only when a RunnableEntity parent is found.
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Returns the public interface type, while dbGetType below returns the implementation class that
   * the cache and its loaded flags use as their key.
   */
  @Override
  public Class<? extends IEntity> getClassType() {

    return ICalprmAccess.class;
  }

  /**
   * Every PersistentEntityCache lookup, isLoaded check and setLoaded call in this class uses this
   * value, so entities are cached under CalprmAccess.class and not under the interface.
   */
  @Override
  public Class<?> dbGetType() {

    return CalprmAccess.class;
  }

  /**
   * Creates a new proxy for an entity that is already stored in the database.
   * 
   * @param tresosDB The database to which the entity is assigned.
   * @param id The database ID of the entity.
   */
  @Deprecated
  public CalprmAccess(final TresosDB tresosDB, final long id) {

    // Both fields must be assigned before dbLoad, because dbLoad throws CODE_INVALID_PARAMETER
    // when the ID is negative or the database is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The boolean result is not checked. When no row has this ID, or the select fails, the proxy
    // keeps its unset attributes and the error is queued on tresosDB.
    dbLoad();
  }

  /**
   * Creates a new proxy for an entity that is already stored in the database. When user has made a query requesting only some attributes of this entity, the returned cursor can be passed to the constructor. This may only be done with the attributes of CalprmAccess.
   * 
   * @param tresosDB The database to which the entity is assigned.
   * @param id The database ID of the entity.
   * @param result The result of a user's select query
   * @param attributes The list of attributes.
   */
  @Deprecated
  public CalprmAccess(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {

    // Same preconditions as the ID-only constructor. Here dbLoad reads from the caller's current
    // cursor row instead of issuing its own select.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // A caller-supplied cursor is not closed by dbLoad, so the caller can keep advancing it to
    // build further proxies.
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {

    // When the database is unchanged, the inherited call is skipped. This happens for example when
    // nonRecursiveSetRunnableEntity copies the parent's database into an entity that already
    // belongs to it.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Static method to load all instances of this entity's type from the database.
   * 
   * @param tresosDB The database.
   * @param recurse If true, the referenced entities will also be loaded recursively.
   * @return All TRESOS objects of this entity's type.
   * @throws TresosDBException If the database access fails.
   */
  public static LinkedHashSet<ICalprmAccess> dbClassLoadCalprmAccess(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {

    // The accessor caches prepared statements by name, so the select-all-IDs statement is built
    // only on the first call for this accessor.
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("CalprmAccess_selectIds"); //$NON-NLS-1$
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("CalprmAccess_selectIds", accessor.createSelectIds("SWC_CalprmAccess", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // Null attributes make each new proxy run its own per-row dbLoad query, rather than read
    // attribute columns from this cursor.
    return dbClassLoadCalprmAccess(tresosDB, selectIds, null, recurse);
  }

  /**
   * Static method to load the instance with the given ID and type.
   * 
   * @param tresosDB The database.
   * @param id The database ID.
   * @param recurse If true, the referenced entities will also be loaded recursively.
   * @return The TRESOS object of this type and ID, or null if it does not exist.
   * @throws TresosDBException If the database access fails.
   */
  public static ICalprmAccess dbClassLoadCalprmAccess(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other loaders, this one builds the statement on every call instead of first
    // asking getPreparedStatement for a cached one.
    final PreparedStatement selectClassById = accessor.createPreparedStatement("CalprmAccess_selectClassById", accessor.createSelectRowById("SWC_CalprmAccess", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
    try {
      // The ID is bound as the only parameter of the by-ID select.
      selectClassById.setLong(1, id);
    }
    catch (final SQLException e) {
      // A binding failure is queued as a failed select and reported to the caller the same way as
      // a missing row, by returning null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    // Passing null for attributes makes the found entity, if it is not cached yet, load its own
    // attributes with a separate query.
    final LinkedHashSet<ICalprmAccess> loadedClasses = dbClassLoadCalprmAccess(tresosDB, selectClassById, null, recurse);
    // For an ID with no row the set is empty and null is returned; otherwise the single loaded
    // entity is the first element.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Loads all instances of CalprmAccess and subclasses from the given query.
   * 
   * @param tresosDB The database associated to the returned objects.
   * @param statement The statement that selects the ids in the first column to load.
   * @param attributes The list of single valued attributes in the result set
   * @param recurse If true this method will load all referenced objects of the loaded objects recursively.
   * @return A list containing the loaded objects.
   */
  public static LinkedHashSet<ICalprmAccess> dbClassLoadCalprmAccess(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {

    // Delegates with null referingIds, so the referring-ID column is never read.
    return dbClassLoadCalprmAccess(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads all instances of CalprmAccess and subclasses from the given query.
   * 
   * @param tresosDB The database associated to the returned objects.
   * @param statement The statement that selects the ids in the first column to load.
   * @param attributes The list of single valued attributes in the result set
   * @param recurse If true this method will load all referenced objects of the loaded objects recursively.
   * @param referingIds returns the IDs of each entity loaded. The ID is returned in the last column of the result set and is returned together with the respective loaded entity in a Pair returned in the list. Pass NULL if the IDs should not be returned.
   * @return A list containing the loaded objects.
   */
  public static LinkedHashSet<ICalprmAccess> dbClassLoadCalprmAccess(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ICalprmAccess>> referingIds) {

    // Insertion order follows the cursor. If two rows carry ID 7, the cache yields the same
    // instance twice and the set keeps it once, while referingIds still receives two pairs.
    final LinkedHashSet<ICalprmAccess> classes = new LinkedHashSet<>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query execution, cursor reading and cache updates are done while holding the accessor
      // lock, so other loaders that use the same accessor cannot interleave statements with this
      // one.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          // A failed query is queued as an error and an empty set is returned, so callers cannot
          // tell it apart from a query that matched nothing.
          result = accessor.executeQuery(statement);
        }
        catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;

        // The column count is fetched only when referring IDs are requested. The owner ID is read
        // from the last column, so with 4 columns getLong(4) is used.
        int columns = -1;
        if (referingIds != null) {
          columns = result.getMetaData().getColumnCount();
        }

        while (result.next()) {
          // Null comes back only when reading the ID column failed. That error is already queued,
          // and the row is skipped.
          final ICalprmAccess o = dbClassLoadCreateClassCalprmAccess(tresosDB, result, attributes);
          if (o == null)
            continue;

          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICalprmAccess>(new Long(result.getLong(columns)), o));
          }
        }
        // The cursor is closed inside the lock, before any recursive loading, which runs further
        // queries on the same accessor.
        result.close();
      }
      // Recursive loading runs after the lock is released. dbLoadReferenced resolves the four
      // references of each entity, and each of those loaders takes the lock again.
      if (recurse) {
        for (final ICalprmAccess o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (final SQLException e) {
      // An SQLException from metadata, next, getLong or close is queued, and the entities
      // collected up to that point are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Loads all instances of CalprmAccess and subclasses from the given query.
   * 
   * @param tresosDB The database associated to the returned objects.
   * @param statement The statement that selects the ids in the first column to load.
   * @param attributes The list of single valued attributes in the result set
   * @param recurse If true this method will load all referenced objects of the loaded objects recursively.
   * @return A map containing all loaded objects identified by their short names.
   */
  public static LinkedHashMap<String, ICalprmAccess> dbClassLoadIdentifiableCalprmAccess(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {

    // Delegates with null referingIds; the result map is keyed by short name.
    return dbClassLoadIdentifiableCalprmAccess(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads all instances of CalprmAccess and subclasses from the given query.
   * 
   * @param tresosDB The database associated to the returned objects.
   * @param statement The statement that selects the ids in the first column to load.
   * @param attributes The list of single valued attributes in the result set
   * @param recurse If true this method will load all referenced objects of the loaded objects recursively.
   * @param referingIds returns the IDs of each entity loaded. The ID is returned in the last column of the result set and is returned together with the respective loaded entity in a Pair returned in the list. Pass NULL if the IDs should not be returned.
   * @return A map containing all loaded objects identified by their short names.
   */
  public static LinkedHashMap<String, ICalprmAccess> dbClassLoadIdentifiableCalprmAccess(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ICalprmAccess>> referingIds) {

    // If two entities share a short name, the later one replaces the earlier value but keeps the
    // key's first position. Rows named A, B, A give two entries, with A mapped to the third
    // entity.
    final LinkedHashMap<String, ICalprmAccess> classes = new LinkedHashMap<>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;

        int columns = -1;
        if (referingIds != null) {
          columns = result.getMetaData().getColumnCount();
        }

        while (result.next()) {
          final ICalprmAccess o = dbClassLoadCreateClassCalprmAccess(tresosDB, result, attributes);
          if (o == null)
            continue;

          // getShortName is read after the proxy has loaded, so an entity whose name is invalid is
          // stored under whatever key that getter returns.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICalprmAccess>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (final ICalprmAccess o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Resolves one cursor row to an entity. The ID is always in column 1, and an entity already
   * cached for that ID is returned as is, without reading the row's attribute columns.
   */
  private static ICalprmAccess dbClassLoadCreateClassCalprmAccess(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {

    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Reusing the cached object keeps a single Java instance per database row within an
      // accessor, so reference fields set on one holder are seen by all callers.
      ICalprmAccess o = (ICalprmAccess) accessor.getPersistentEntityCache().getEntity(CalprmAccess.class, id);
      if (o == null) {
        // With no attribute list, the proxy issues its own select. With a list, it reads columns 2
        // onward of this same row.
        if (attributes == null) {
          o = new CalprmAccess(tresosDB, id);
        }
        else {
          o = new CalprmAccess(tresosDB, id, result, attributes);
        }
        // Registering right away lets later rows with the same ID, and the reference loaders, find
        // this instance instead of building a second one.
        accessor.getPersistentEntityCache().addEntity(((IPersistentEntity) o));
      }
      return (o);
    }
    catch (final SQLException e) {
      // Only a failure reading the ID column ends up here. The error is queued and null tells both
      // callers to skip the row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  public boolean dbLoad() throws TresosDBException {

    // Null arguments force dbLoad to run its own by-ID select for the three attributes.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

    // Both checks throw instead of queueing an error, so a proxy built with a negative ID fails in
    // its constructor.
    if (m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
    }

    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // If either argument is null, both are replaced by this method's own query and attribute
      // list. ownQuery records that the cursor opened here must also be closed here.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("CalprmAccess_selectClassSingleAttributes"); //$NON-NLS-1$
        // The order of this array fixes the column layout of the select. The ID comes first, then
        // category, shortName and uuid in columns 2 to 4.
        String[] attrs = new String[] { "category", "shortName", "uuid" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("CalprmAccess_selectClassSingleAttributes", accessor.createSelectRowById("SWC_CalprmAccess", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$
          }
          // The list is reassigned to match the statement just built, so the index arithmetic
          // below matches its columns.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without touching any attribute. A caller-supplied cursor
          // must already be positioned on its row, because next is called only here.
          if ((result == null) || !result.next()) {
            return false;
          }
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        // While m_dbLoop is true, dbSave returns at once and setShortName skips the parent rename.
        // Loading values into the setters therefore does not write them back or notify the parent.
        // The finally block clears the flag even when a read fails.
        m_dbLoop = true;

        // Column index = position in the attribute list + 2, because JDBC columns start at 1 and
        // column 1 holds the ID. For example, shortName at list index 1 is read from column 3.
        int idx = attributes.indexOf("category") + 2;
        // A column reported as Types.NULL marks the attribute invalid instead of assigning a
        // value, the same way invalid attributes are written as SQL NULL by dbSave.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        }
        else {
          setCategoryInvalid();
        }

        idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        }
        else {
          setShortNameInvalid();
        }

        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        }
        else {
          setUuidInvalid();
        }

        // Only the cursor opened by this method is closed; a cursor passed in by the caller stays
        // open.
        if (ownQuery) {
          result.close();
        }
      }
      catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }
      // m_customAttributes is reset only after a successful load, since both failure paths return
      // before this point.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Each loader is called with recurse false, so a join that has already run for this type,
   * according to its cache slot, is not repeated.
   */
  public void dbLoadReferenced() throws TresosDBException {

    dbLoadCalprmElementPrototype(false);
    dbLoadComponentPrototype(false);
    dbLoadPortPrototype(false);
    dbLoadRunnableEntity(false);
  }

  public void dbSave() throws TresosDBException {

    // This overload acts only on an entity that is already bound and has an ID, and it updates the
    // row in place. A new, unsaved entity is left alone.
    if ((m_tresosDB != null) && (m_dbId >= 0)) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  public void dbSave(final TresosDB tresosDB) throws TresosDBException {

    // Saves both the attribute columns and the reference columns into the given database.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {

    // Returns while dbLoad is assigning attributes, so the setters it calls cannot trigger writes.
    if (m_dbLoop)
      return;

    // Once an entity has an ID in one TresosDB, it cannot be saved into another.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$ 
    }

    // refs must contain at least one of the bits in DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
    }

    // When an explicit database is given for an entity that already has an ID, only the
    // associations-only mode goes further. Any other mode returns without writing.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }

    // A null argument means the bound database. An explicit one is bound before the parent check
    // below.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }

    // The parent, which is the RunnableEntity, must belong to the same database, so a child row is
    // never written into a database that lacks its parent.
    final IEntity parentEntity = (IEntity) modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$          
    }

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened and committed here only when none is active, so a save nested in a
    // caller's transaction commits with that caller.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // The associations-only mode requires an existing row, because the reference updates address
      // the row by m_dbId.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
        }

        dbSaveCalprmElementPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
        dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0) {
        // A negative ID means no row exists yet, so a row is inserted. The statement is built once
        // per accessor under this name.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CalprmAccess_insertSingleAttributes"); //$NON-NLS-1$
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("CalprmAccess_insertSingleAttributes", accessor.createInsertRow("SWC_CalprmAccess", null, new String[] { "category", "shortName", "uuid" })); //$NON-NLS-1$ //$NON-NLS-2$
          }

          // Parameter positions 1 to 3 follow the column array category, shortName, uuid. An
          // invalid attribute is written as SQL NULL.
          if (isCategoryValid()) {
            insertSingleAttributes.setString(1, getCategory());
          }
          else {
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          }

          if (isShortNameValid()) {
            insertSingleAttributes.setString(2, getShortName());
          }
          else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }

          if (isUuidValid()) {
            insertSingleAttributes.setString(3, getUuid());
          }
          else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }

          // Exactly one inserted row is expected. Otherwise the error is queued, and returning
          // before commit leaves the finally block to roll back the transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
            return;
          }

          // The ID generated by the insert is fetched right away. The custom attributes, the cache
          // entry and the reference updates below all need it.
          m_dbId = accessor.queryId();
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();
        // Adding the entity to the cache after it gets its ID lets later loaders resolve this row
        // to the same object.
        accessor.getPersistentEntityCache().addEntity(this);

        // Reference columns are written only when refs includes the associations bit. The dbSet
        // methods skip a reference whose column is already marked as written.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveCalprmElementPrototype(DB_SAVE_ASSOCIATIONS);
          dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
          dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
          dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        // An entity with an ID gets its three attribute columns rewritten. The reference columns
        // are not touched on this path.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CalprmAccess_updateSingleAttributes"); //$NON-NLS-1$
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("CalprmAccess_updateSingleAttributes", accessor.createUpdateRow("SWC_CalprmAccess", "ID", null, new String[] { "category", "shortName", "uuid" })); //$NON-NLS-1$ //$NON-NLS-2$
          }

          if (isCategoryValid()) {
            updateSingleAttributes.setString(1, getCategory());
          }
          else {
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          }

          if (isShortNameValid()) {
            updateSingleAttributes.setString(2, getShortName());
          }
          else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }

          if (isUuidValid()) {
            updateSingleAttributes.setString(3, getUuid());
          }
          else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }

          // The row ID is the fourth parameter, after the three SET columns in array order.
          updateSingleAttributes.setLong(4, m_dbId);

          // An update that matches no row, for example because the row was deleted elsewhere,
          // queues an error and returns before commit.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_CalprmAccess")); //$NON-NLS-1$ //$NON-NLS-2$
            return;
          }
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      // Committed only when this call opened the transaction.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // If this call opened the transaction and it is still open, commit was not reached because
      // of an early return or an exception, and the work is rolled back. For example, an insert
      // affecting 0 rows returns and then rolls back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

  }

  public void dbDelete() throws TresosDBException {

    // A transient entity has no row, so deleting it does nothing.
    if (!dbIsPersistent()) {
      return;
    }

    // Remove referred objects without owner
    unsetAllCalprmElementPrototype();
    // Each reference clear runs a setter that writes NULL into that foreign-key column before the
    // row itself is removed.
    unsetAllComponentPrototype();
    unsetAllPortPrototype();
    // When a parent is set, clearing it calls nonRecursiveSetRunnableEntity, then
    // dbUnsetRunnableEntity, then dbDelete again. The nested call deletes the row and unbinds the
    // entity. When no parent is set, setRunnableEntity returns early and deletion goes on here.
    unsetAllRunnableEntity();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the transaction below is opened, while m_dbId is still
    // valid.
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CalprmAccess_removeSingleAttributes"); //$NON-NLS-1$
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("CalprmAccess_removeSingleAttributes", accessor.deleteRowById("SWC_CalprmAccess", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // The affected row count is not checked, and a TresosDBException from the statement is
        // queued without stopping the commit.
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // These steps run after the transaction in every case. Afterwards dbIsPersistent guards treat
    // the entity as transient, and a later dbSave with a database takes the insert path because
    // the ID is -1.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {

    // The singleton factory also supplies the model type used for the custom attribute registry
    // lookups below.
    return TresosDBFactory.getInstance();
  }

  /**
   * Target of the calprmElementPrototype reference. It is filled lazily by
   * dbLoadCalprmElementPrototype, so read it only after that loader has run.
   */
  private ICalprmElementPrototype m_calprmElementPrototype = null;

  /**
   * Compiles without a throws clause because TresosDBException is unchecked, as the undeclared
   * throws in the model methods also show.
   */
  protected void setCalprmElementPrototype_(ICalprmElementPrototype calprmElementPrototype) {

    setCalprmElementPrototype(calprmElementPrototype);
  }

  /**
   * Same load and prune as the public getter, then a cast to the implementation class, which fails
   * with ClassCastException if another ICalprmElementPrototype implementation is held.
   */
  protected CalprmElementPrototype getCalprmElementPrototype_() {

    dbLoadCalprmElementPrototype(false);
    checkCalprmElementPrototype();
    return (CalprmElementPrototype) m_calprmElementPrototype;
  }

  /**
   * The steps run in a fixed order. Loading first makes the equality check compare against the
   * stored target. The old target's column is then set to NULL before the new ID is written.
   * Switching from A to B issues two UPDATEs, first NULL and then B's ID.
   */
  @Override
  public void setCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {

    dbLoadCalprmElementPrototype(false);

    if (m_calprmElementPrototype == calprmElementPrototype) {
      return;
    }

    checkSetCalprmElementPrototype(calprmElementPrototype);

    if (m_calprmElementPrototype != null) {
      dbUnsetCalprmElementPrototype(m_calprmElementPrototype);
    }

    m_calprmElementPrototype = calprmElementPrototype;

    if (m_calprmElementPrototype != null) {
      dbSetCalprmElementPrototype(m_calprmElementPrototype);
    }
  }

  /**
   * A null target is always accepted. The check rejects a target only when both entities are bound
   * to different databases, so an unbound target passes.
   */
  private void checkSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {

    if (calprmElementPrototype == null)
      return;

    if ((dbGetTresosDB() != null) && (calprmElementPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != calprmElementPrototype.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }

  protected void unsetAllCalprmElementPrototype() throws TresosDBException {

    // Clearing goes through the full setter, which writes NULL to the column if a value had been
    // written.
    setCalprmElementPrototype(null);
  }

  @Override
  public ICalprmElementPrototype getCalprmElementPrototype() throws TresosDBException {

    // The load and prune steps run before every read, so the getter may issue a query on first use
    // or clear a reference whose target is no longer persistent.
    dbLoadCalprmElementPrototype(false);
    checkCalprmElementPrototype();
    return m_calprmElementPrototype;
  }

  @Override
  public boolean isCalprmElementPrototypeValid() throws TresosDBException {

    dbLoadCalprmElementPrototype(false);
    checkCalprmElementPrototype();
    // Valid means that a target is present after loading and pruning.
    // isCalprmElementPrototypeOptional reports false only as model metadata; the setter itself
    // accepts null.
    return m_calprmElementPrototype != null;
  }

  @Override
  public boolean isCalprmElementPrototypeOptional() {

    return false;
  }

  private void checkCalprmElementPrototype() throws TresosDBException {

    // When this entity is persistent but its target is not, for example after the target's row was
    // deleted, the reference is cleared through the setter, which also resets the column.
    if (dbIsPersistent() && (m_calprmElementPrototype != null) && !m_calprmElementPrototype.dbIsPersistent()) {
      setCalprmElementPrototype(null);
    }
  }

  private void dbSetCalprmElementPrototype(final ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {

    // DB_SAVE_BOTH is passed only to fill the mode argument.
    dbSetCalprmElementPrototype(calprmElementPrototype, DB_SAVE_BOTH);
  }

  /**
   * True when the foreign-key column is known to hold the current target. It lets repeated saves
   * skip the UPDATE and lets the unset method skip writing NULL when nothing was written. Set by a
   * successful write and by the bulk loader.
   */
  private boolean m_dbIsSetCalprmElementPrototype = false;

  /**
   * Transient entities write nothing here. The column is written when dbSave later runs its
   * associations step. A persistent entity may only reference a persistent target; otherwise
   * CODE_STATE is thrown.
   */
  private void dbSetCalprmElementPrototype(final ICalprmElementPrototype calprmElementPrototype, final int ref) throws TresosDBException {

    if (!dbIsPersistent()) {
      return;
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

      if (!calprmElementPrototype.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CalprmAccess", "calprmElementPrototype", getNearestIdentifiableAsPath(), "ICalprmElementPrototype")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
      }

      // After one successful write, further saves are no-ops until the unset method clears the
      // flag.
      if (!m_dbIsSetCalprmElementPrototype) {
        final long otherId = calprmElementPrototype.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_dbSetCalprmElementPrototype"); //$NON-NLS-1$
        try {
          if (query == null) {
            // The statement name is shared with the unset method. Both bind the column value at
            // position 1 and this row's ID at position 2.
            query = accessor.createPreparedStatement("CalprmAccess_dbSetCalprmElementPrototype", //$NON-NLS-1$
                accessor.createUpdateRow("SWC_CalprmAccess", "ID", null, new String[] { "CalprmAccess_CalprmElementPrototype_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
          }

          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);

          // The flag is set only after the UPDATE succeeds. A queued failure leaves it false, so a
          // later save tries again.
          m_dbIsSetCalprmElementPrototype = true;
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  private void dbUnsetCalprmElementPrototype(final ICalprmElementPrototype calprmElementPrototype) {

    // NULL is written only when this entity is persistent and a value was written. The flag is
    // cleared in every case, so the next target gets written.
    if (dbIsPersistent() && m_dbIsSetCalprmElementPrototype) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_dbSetCalprmElementPrototype"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmAccess_dbSetCalprmElementPrototype", //$NON-NLS-1$
                accessor.createUpdateRow("SWC_CalprmAccess", "ID", null, new String[] { "CalprmAccess_CalprmElementPrototype_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetCalprmElementPrototype = false;
  }

  /**
   * Uses cache slot 0 for this reference of the CalprmAccess type as a whole. The first call for
   * any instance runs one join and assigns targets to every owner the join returns, and later
   * calls skip it. recurse true forces the join again.
   */
  protected void dbLoadCalprmElementPrototype(final boolean recurse) {

    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 0)) {
          // The attribute columns requested from the join match the list passed to the target
          // loader, so it can build proxies straight from the cursor.
          final List<String> dbLoadAttributesCalprmElementPrototype = Arrays.asList(new String[] { "category", "shortName", "uuid" });

          PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_dbLoadCalprmElementPrototype"); //$NON-NLS-1$
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CalprmAccess_dbLoadCalprmElementPrototype", //$NON-NLS-1$
                  accessor.createSelectIdsFromJoin("SWC_CalprmElementPrototype", "ID", null, "SWC_CalprmAccess", "ID", "CalprmAccess_CalprmElementPrototype_ID", dbLoadAttributesCalprmElementPrototype.toArray(new String[dbLoadAttributesCalprmElementPrototype.size()]))); //$NON-NLS-1$ //$NON-NLS-2$
            }
            final List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<>();
            // Each pair joins a loaded target to the CalprmAccess ID read from the last column of
            // the join, which is how targets are matched to their owners.
            CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesCalprmElementPrototype, recurse, referencedIds);

            // Cleared first, so this entity ends up with no target when no pair carries its ID.
            m_calprmElementPrototype = null;

            // Assign the loaded references to the owning entities
            boolean isDbClassLoadCalprmAccess = false;
            for (final Pair<Long, ICalprmElementPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ICalprmAccess other = (ICalprmAccess) cache.getEntity(dbGetType(), id);
              // When an owner is missing from the cache, every CalprmAccess is loaded, but at most
              // once per call. An owner still missing afterwards is null and fails the instanceof
              // check, so its pair is dropped.
              if ((other == null) && !isDbClassLoadCalprmAccess) {
                dbClassLoadCalprmAccess(m_tresosDB, false);
                isDbClassLoadCalprmAccess = true;
                other = (ICalprmAccess) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CalprmAccess) {
                ((CalprmAccess) other).m_calprmElementPrototype = referencedId.getLast();
                ((CalprmAccess) other).m_dbIsSetCalprmElementPrototype = true;
              }
            }
            // Set only when the join completed. A TresosDBException skips this, so the next access
            // runs the join again.
            cache.setLoaded(dbGetType(), 0);
          }
          catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveCalprmElementPrototype(final int ref) throws TresosDBException {

    // Called from dbSave's associations step. A null target writes nothing, so a column cleared
    // earlier stays NULL.
    if (dbIsPersistent() && (m_calprmElementPrototype != null)) {
      dbSetCalprmElementPrototype(m_calprmElementPrototype, ref);
    }
  }

  /**
   * Target of the optional componentPrototype reference, filled lazily by dbLoadComponentPrototype
   * through cache slot 1.
   */
  private IComponentPrototype m_componentPrototype = null;

  protected void setComponentPrototype_(IComponentPrototype componentPrototype) {

    setComponentPrototype(componentPrototype);
  }

  /**
   * Loads and prunes like the public getter, then casts to the ComponentPrototype implementation.
   */
  protected ComponentPrototype getComponentPrototype_() {

    dbLoadComponentPrototype(false);
    checkComponentPrototype();
    return (ComponentPrototype) m_componentPrototype;
  }

  /**
   * Same sequence as setCalprmElementPrototype: load, compare, check the database, write NULL for
   * the old target, assign, then write the new ID to CalprmAccess_ComponentPrototype_ID.
   */
  @Override
  public void setComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {

    dbLoadComponentPrototype(false);

    if (m_componentPrototype == componentPrototype) {
      return;
    }

    checkSetComponentPrototype(componentPrototype);

    if (m_componentPrototype != null) {
      dbUnsetComponentPrototype(m_componentPrototype);
    }

    m_componentPrototype = componentPrototype;

    if (m_componentPrototype != null) {
      dbSetComponentPrototype(m_componentPrototype);
    }
  }

  /**
   * Only a target bound to a different database is rejected; a null or unbound target passes.
   */
  private void checkSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {

    if (componentPrototype == null)
      return;

    if ((dbGetTresosDB() != null) && (componentPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != componentPrototype.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }

  protected void unsetAllComponentPrototype() throws TresosDBException {

    setComponentPrototype(null);
  }

  @Override
  public IComponentPrototype getComponentPrototype() throws TresosDBException {

    // May run the slot-1 join on first use and may clear a target that is no longer persistent
    // before returning.
    dbLoadComponentPrototype(false);
    checkComponentPrototype();
    return m_componentPrototype;
  }

  @Override
  public boolean isComponentPrototypeValid() throws TresosDBException {

    dbLoadComponentPrototype(false);
    checkComponentPrototype();
    return m_componentPrototype != null;
  }

  @Override
  public boolean isComponentPrototypeOptional() {

    // Model metadata only: the reference may be absent.
    return true;
  }

  private void checkComponentPrototype() throws TresosDBException {

    // Clears the reference through the setter when this entity is persistent and its target is
    // not.
    if (dbIsPersistent() && (m_componentPrototype != null) && !m_componentPrototype.dbIsPersistent()) {
      setComponentPrototype(null);
    }
  }

  private void dbSetComponentPrototype(final IComponentPrototype componentPrototype) throws TresosDBException {

    dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
  }

  /**
   * Same role as the other written flags, for the CalprmAccess_ComponentPrototype_ID column.
   */
  private boolean m_dbIsSetComponentPrototype = false;

  /**
   * Writes the target's ID into this row. It does nothing while this entity is transient and
   * throws CODE_STATE for a transient target.
   */
  private void dbSetComponentPrototype(final IComponentPrototype componentPrototype, final int ref) throws TresosDBException {

    if (!dbIsPersistent()) {
      return;
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

      if (!componentPrototype.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CalprmAccess", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
      }

      if (!m_dbIsSetComponentPrototype) {
        final long otherId = componentPrototype.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_dbSetComponentPrototype"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmAccess_dbSetComponentPrototype", //$NON-NLS-1$
                accessor.createUpdateRow("SWC_CalprmAccess", "ID", null, new String[] { "CalprmAccess_ComponentPrototype_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
          }

          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);

          // Recorded only after a successful UPDATE, so a queued failure is retried on the next
          // save.
          m_dbIsSetComponentPrototype = true;
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  private void dbUnsetComponentPrototype(final IComponentPrototype componentPrototype) {

    // Writes NULL only when a value was written earlier; the flag is cleared either way.
    if (dbIsPersistent() && m_dbIsSetComponentPrototype) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_dbSetComponentPrototype"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmAccess_dbSetComponentPrototype", //$NON-NLS-1$
                accessor.createUpdateRow("SWC_CalprmAccess", "ID", null, new String[] { "CalprmAccess_ComponentPrototype_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetComponentPrototype = false;
  }

  protected void dbLoadComponentPrototype(final boolean recurse) {

    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 1 of the per-type loaded flags belongs to this reference. recurse true ignores the
        // flag.
        if (recurse || !cache.isLoaded(dbGetType(), 1)) {
          final List<String> dbLoadAttributesComponentPrototype = Arrays.asList(new String[] { "category", "shortName", "uuid" });

          PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_dbLoadComponentPrototype"); //$NON-NLS-1$
          try {
            if (query == null) {
              // Joins SWC_ComponentPrototype to SWC_CalprmAccess on
              // CalprmAccess_ComponentPrototype_ID, with no type discriminator column.
              query = accessor.createPreparedStatement("CalprmAccess_dbLoadComponentPrototype", //$NON-NLS-1$
                  accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "SWC_CalprmAccess", "ID", "CalprmAccess_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()]))); //$NON-NLS-1$ //$NON-NLS-2$
            }
            final List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<>();
            ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);

            // Reset first, so an owner that no pair names ends up with no target.
            m_componentPrototype = null;

            // Assign the loaded references to the owning entities
            boolean isDbClassLoadCalprmAccess = false;
            for (final Pair<Long, IComponentPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ICalprmAccess other = (ICalprmAccess) cache.getEntity(dbGetType(), id);
              // A missing owner triggers one full load of all CalprmAccess per call. Owners still
              // absent are dropped by the instanceof check.
              if ((other == null) && !isDbClassLoadCalprmAccess) {
                dbClassLoadCalprmAccess(m_tresosDB, false);
                isDbClassLoadCalprmAccess = true;
                other = (ICalprmAccess) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CalprmAccess) {
                ((CalprmAccess) other).m_componentPrototype = referencedId.getLast();
                ((CalprmAccess) other).m_dbIsSetComponentPrototype = true;
              }
            }
            // Skipped when the join fails, so a failed load is retried on the next access.
            cache.setLoaded(dbGetType(), 1);
          }
          catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveComponentPrototype(final int ref) throws TresosDBException {

    // dbSave's associations step for this reference writes only when a target is present.
    if (dbIsPersistent() && (m_componentPrototype != null)) {
      dbSetComponentPrototype(m_componentPrototype, ref);
    }
  }

  /**
   * Target of the portPrototype reference, filled lazily through cache slot 2.
   */
  private IPortPrototype m_portPrototype = null;

  protected void setPortPrototype_(IPortPrototype portPrototype) {

    setPortPrototype(portPrototype);
  }

  /**
   * After loading and pruning, casts to AbstractPortPrototype, the common implementation base used
   * by the slot-2 loader.
   */
  protected AbstractPortPrototype getPortPrototype_() {

    dbLoadPortPrototype(false);
    checkPortPrototype();
    return (AbstractPortPrototype) m_portPrototype;
  }

  /**
   * Same load, compare, check, unset and set sequence as the other references, writing
   * CalprmAccess_PortPrototype_ID.
   */
  @Override
  public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException {

    dbLoadPortPrototype(false);

    if (m_portPrototype == portPrototype) {
      return;
    }

    checkSetPortPrototype(portPrototype);

    if (m_portPrototype != null) {
      dbUnsetPortPrototype(m_portPrototype);
    }

    m_portPrototype = portPrototype;

    if (m_portPrototype != null) {
      dbSetPortPrototype(m_portPrototype);
    }
  }

  /**
   * Rejects only a target bound to a different database.
   */
  private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {

    if (portPrototype == null)
      return;

    if ((dbGetTresosDB() != null) && (portPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != portPrototype.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }

  protected void unsetAllPortPrototype() throws TresosDBException {

    setPortPrototype(null);
  }

  @Override
  public IPortPrototype getPortPrototype() throws TresosDBException {

    // May run the slot-2 join on first use and may prune a target that is no longer persistent.
    dbLoadPortPrototype(false);
    checkPortPrototype();
    return m_portPrototype;
  }

  @Override
  public boolean isPortPrototypeValid() throws TresosDBException {

    dbLoadPortPrototype(false);
    checkPortPrototype();
    return m_portPrototype != null;
  }

  @Override
  public boolean isPortPrototypeOptional() {

    // Model metadata only; the setter still accepts null.
    return false;
  }

  private void checkPortPrototype() throws TresosDBException {

    // Clears the reference through the setter when the target is no longer persistent but this
    // entity is.
    if (dbIsPersistent() && (m_portPrototype != null) && !m_portPrototype.dbIsPersistent()) {
      setPortPrototype(null);
    }
  }

  private void dbSetPortPrototype(final IPortPrototype portPrototype) throws TresosDBException {

    dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
  }

  /**
   * Marks the CalprmAccess_PortPrototype_ID column as holding the current target.
   */
  private boolean m_dbIsSetPortPrototype = false;

  /**
   * Does nothing for a transient entity and throws CODE_STATE for a transient target. After one
   * successful write, repeated calls do nothing.
   */
  private void dbSetPortPrototype(final IPortPrototype portPrototype, final int ref) throws TresosDBException {

    if (!dbIsPersistent()) {
      return;
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

      if (!portPrototype.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CalprmAccess", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
      }

      if (!m_dbIsSetPortPrototype) {
        final long otherId = portPrototype.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_dbSetPortPrototype"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmAccess_dbSetPortPrototype", //$NON-NLS-1$
                accessor.createUpdateRow("SWC_CalprmAccess", "ID", null, new String[] { "CalprmAccess_PortPrototype_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
          }

          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);

          // Set only on success, so a queued failure leaves the write pending for the next save.
          m_dbIsSetPortPrototype = true;
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  private void dbUnsetPortPrototype(final IPortPrototype portPrototype) {

    // Writes NULL only if a value was written; the flag always ends false.
    if (dbIsPersistent() && m_dbIsSetPortPrototype) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_dbSetPortPrototype"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmAccess_dbSetPortPrototype", //$NON-NLS-1$
                accessor.createUpdateRow("SWC_CalprmAccess", "ID", null, new String[] { "CalprmAccess_PortPrototype_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetPortPrototype = false;
  }

  protected void dbLoadPortPrototype(final boolean recurse) {

    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 2 covers this reference. recurse true forces the join.
        if (recurse || !cache.isLoaded(dbGetType(), 2)) {
          final List<String> dbLoadAttributesPortPrototype = Arrays.asList(new String[] { "category", "shortName", "uuid" });

          PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_dbLoadPortPrototype"); //$NON-NLS-1$
          try {
            if (query == null) {
              // Unlike the other two references, this join passes the PortPrototype_Type column,
              // and the abstract port loader builds the concrete targets.
              query = accessor.createPreparedStatement("CalprmAccess_dbLoadPortPrototype", //$NON-NLS-1$
                  accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_CalprmAccess", "ID", "CalprmAccess_PortPrototype_ID", dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()]))); //$NON-NLS-1$ //$NON-NLS-2$
            }
            final List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<>();
            AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);

            // Reset first, so an owner that no pair names ends up with no port target.
            m_portPrototype = null;

            // Assign the loaded references to the owning entities
            boolean isDbClassLoadCalprmAccess = false;
            for (final Pair<Long, IPortPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ICalprmAccess other = (ICalprmAccess) cache.getEntity(dbGetType(), id);
              // One full load of all CalprmAccess per call at most. Pairs whose owner is still
              // missing are skipped.
              if ((other == null) && !isDbClassLoadCalprmAccess) {
                dbClassLoadCalprmAccess(m_tresosDB, false);
                isDbClassLoadCalprmAccess = true;
                other = (ICalprmAccess) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CalprmAccess) {
                ((CalprmAccess) other).m_portPrototype = referencedId.getLast();
                ((CalprmAccess) other).m_dbIsSetPortPrototype = true;
              }
            }
            // Not reached when the join throws, so the join runs again on the next access.
            cache.setLoaded(dbGetType(), 2);
          }
          catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSavePortPrototype(final int ref) throws TresosDBException {

    // Writes the column during dbSave only when a target is present.
    if (dbIsPersistent() && (m_portPrototype != null)) {
      dbSetPortPrototype(m_portPrototype, ref);
    }
  }

  /**
   * The parent link. Unlike the references, it has no written flag, and it is not listed among the
   * model reference names because modelGetParent reports it instead.
   */
  private IRunnableEntity m_runnableEntity = null;

  /**
   * Runs the full setter, including the root and database checks.
   */
  protected void setRunnableEntity_(IRunnableEntity runnableEntity) {

    setRunnableEntity(runnableEntity);
  }

  /**
   * Loads the slot-3 parent but, unlike the reference getters, does no pruning of a transient
   * parent.
   */
  protected RunnableEntity getRunnableEntity_() {

    dbLoadRunnableEntity(false);
    return (RunnableEntity) m_runnableEntity;
  }

  /**
   * The checks run only when the parent actually changes. The work is then done by
   * nonRecursiveSetRunnableEntity, which can be called on its own to skip those checks.
   */
  @Override
  public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {

    dbLoadRunnableEntity(false);

    if (m_runnableEntity == runnableEntity) {
      return;
    }

    checkSetRunnableEntity(runnableEntity);
    nonRecursiveSetRunnableEntity(runnableEntity);
  }

  /**
   * Sets the parent RunnableEntity without running the checks of setRunnableEntity. Do not use unless you know what you are doing!
   * 
   * @param runnableEntity The RunnableEntity to assign to this entity.
   * @throws TresosDBException If the database access fails.
   */
  public void nonRecursiveSetRunnableEntity(final IRunnableEntity runnableEntity) throws TresosDBException {

    // Loads first, so the equality check compares against the stored parent.
    dbLoadRunnableEntity(false);
    if (m_runnableEntity == runnableEntity) {
      return;
    }
    IRunnableEntity old = m_runnableEntity;

    // The old parent drops this entity from its own CalprmAccess collection before the link
    // changes, so re-parenting from A to B never leaves this entity listed under both.
    if (old instanceof RunnableEntity) {
      ((RunnableEntity) old).nonRecursiveRemoveCalprmAccess(this);
    }

    if (runnableEntity == null) { // This entity is removed from the data model
      // The field is cleared before dbUnsetRunnableEntity, which calls dbDelete. That call's
      // parent clear then sees no change and returns early, while the row delete and unbinding go
      // on.
      m_runnableEntity = null;
      dbUnsetRunnableEntity(old);
      // Unbinds the entity from its database after the row is gone.
      dbSetTresosDB(null); // Remove the model tree
    }

    m_runnableEntity = runnableEntity;
    if (m_runnableEntity != null) {
      // The new parent is told about this child first. The parent's database is then copied into
      // this entity, so later reference writes go to the same database.
      if (m_runnableEntity instanceof RunnableEntity) {
        ((RunnableEntity) m_runnableEntity).nonRecursiveAddCalprmAccess(this);
      }
      dbSetTresosDB(m_runnableEntity.dbGetTresosDB()); // Copy the model tree
      // Nothing is written here; dbSetRunnableEntity ignores its arguments.
      dbSetRunnableEntity(m_runnableEntity);
    }
  }

  private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {

    // Null is checked by the caller, which turns it into a delete.
    if (runnableEntity == null)
      return;

    // A bound entity with no parent is treated as a root, and a root cannot gain a parent. For
    // example, an entity saved with dbSave(db) and no RunnableEntity throws here when one is set
    // later.
    if ((dbGetTresosDB() != null) && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
    }

    // Rejects a parent from a different database when both are bound.
    if ((dbGetTresosDB() != null) && (runnableEntity.dbGetTresosDB() != null) && (dbGetTresosDB() != runnableEntity.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }

  protected void unsetAllRunnableEntity() throws TresosDBException {

    // When a parent is present, this ends in dbDelete through nonRecursiveSetRunnableEntity.
    setRunnableEntity(null);
  }

  @Override
  public IRunnableEntity getRunnableEntity() throws TresosDBException {

    dbLoadRunnableEntity(false);
    // May run the slot-3 join on first use; returns null when the entity is transient and no
    // parent was ever set.
    return m_runnableEntity;
  }

  @Override
  public boolean isRunnableEntityValid() throws TresosDBException {

    // Valid means that a parent is present after the lazy load.
    return getRunnableEntity() != null;
  }

  @Override
  public boolean isRunnableEntityOptional() {

    // Model metadata only.
    return true;
  }

  private void dbSetRunnableEntity(final IRunnableEntity runnableEntity) throws TresosDBException {

    dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
  }

  /**
   * The mode argument and the parent are ignored; the parent link is never written to a column by
   * this class.
   */
  private void dbSetRunnableEntity(final IRunnableEntity runnableEntity, final int ref) throws TresosDBException {
    // do nothing
  }

  private void dbUnsetRunnableEntity(final IRunnableEntity runnableEntity) {

    // Losing the parent deletes this entity's row; the argument is not used.
    dbDelete();
  }

  protected void dbLoadRunnableEntity(final boolean recurse) {

    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 3 is the parent link. recurse true reloads it.
        if (recurse || !cache.isLoaded(dbGetType(), 3)) {
          // This list has more columns than the reference loaders use, because RunnableEntity
          // proxies read symbol, canBeInvokedConcurrently and minimumStartInterval from the same
          // cursor.
          final List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[] { "category", "shortName", "uuid", "symbol", "canBeInvokedConcurrently", "minimumStartInterval" });

          PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_dbLoadRunnableEntity"); //$NON-NLS-1$
          try {
            if (query == null) {
              // Joins CMN_ExecutableEntity with the ExecutableEntity_Type discriminator, matched
              // through the RunnableEntity_CalprmAccess_ID column.
              query = accessor.createPreparedStatement("CalprmAccess_dbLoadRunnableEntity", //$NON-NLS-1$
                  accessor.createSelectIdsFromJoin("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", "SWC_CalprmAccess", "ID", "RunnableEntity_CalprmAccess_ID", dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()]))); //$NON-NLS-1$ //$NON-NLS-2$
            }
            final List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<>();
            RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);

            // Reset first, so an entity that no pair names ends up with no parent.
            m_runnableEntity = null;

            // Assign the loaded parents to the owning entities
            boolean isDbClassLoadCalprmAccess = false;
            for (final Pair<Long, IRunnableEntity> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ICalprmAccess other = (ICalprmAccess) cache.getEntity(dbGetType(), id);
              // Missing owners trigger one full load of all CalprmAccess per call. Owners still
              // missing are dropped by the instanceof check. No written flag is set, because the
              // parent has none.
              if ((other == null) && !isDbClassLoadCalprmAccess) {
                dbClassLoadCalprmAccess(m_tresosDB, false);
                isDbClassLoadCalprmAccess = true;
                other = (ICalprmAccess) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CalprmAccess) {
                ((CalprmAccess) other).m_runnableEntity = referencedId.getLast();

              }
            }
            // After the flag is set, the inherited short name cache is cleared, since parent
            // assignments have just changed.
            cache.setLoaded(dbGetType(), 3);
            clearShortNameCache();
          }
          catch (final TresosDBException e) {
            // A failed join is queued, and the slot stays unset, so the join runs again on the
            // next access.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveRunnableEntity(final int ref) throws TresosDBException {

    // Calls the no-op writer, so dbSave's associations step never writes anything for the parent.
    if (dbIsPersistent() && (m_runnableEntity != null)) {
      dbSetRunnableEntity(m_runnableEntity, ref);
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes() {

    // Static metadata listing four parent interfaces; modelGetParent itself only ever consults the
    // RunnableEntity link.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IInternalBehavior.class, IRunnableEntity.class });
  }

  public IClassEntity modelGetParent() {

    // getRunnableEntity may run the slot-3 join, so asking for the parent can query the database.
    IClassEntity parent = (IClassEntity) getRunnableEntity();

    if (parent != null)
      return parent;

    return null;
  }

  public boolean modelHasParent() {

    // Used by checkSetRunnableEntity to tell a root entity from a child.
    return modelGetParent() != null;
  }

  public IClassEntity newInstance() {

    // The new instance is unbound, has a random UUID and has no short name.
    return new CalprmAccess();
  }

  public String modelGetName(IClassEntity entity) {

    // n/a
    return null;
  }

  public boolean modelAcceptsChilds() {

    // Entities of this type have no containment children, so every child operation below either
    // returns an empty result or throws.
    return false;
  }

  public List<String> modelGetChildNames() {

    // An immutable empty list, while the child list getters below return new mutable lists on each
    // call.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds() {

    return new LinkedList<>();
  }

  public List<IClassEntity> modelGetChilds(String name) {

    return new LinkedList<>();
  }

  public void modelAddChild(String name, IClassEntity child) {

    // The switch has only a default branch, so every name, valid or not, throws CODE_INVALID_TYPE.
    // The same holds for the other child methods below.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  public void modelRemoveChild(String name, IClassEntity child) {

    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  public boolean modelIsSingleValueChild(String name) {

    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  public boolean modelIsChildAtpSplitable(String name) {

    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  public boolean modelIsChildOrdered(String name) {

    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  /**
   * Built on first use by modelGetReferenceNames and shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {

    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  public List<String> modelGetReferenceNames() {

    if (s_modelReferenceNames == null) {
      // The names of the three single-valued references, in the order modelGetReferences returns
      // them. The RunnableEntity parent is not among them.
      List<String> modelReferenceNames = Arrays.asList(new String[] { "calprmElementPrototype", "componentPrototype", "portPrototype" });
      // Wrapped as unmodifiable, so callers cannot change the shared list.
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;

  }

  public List<IClassEntity> modelGetReferences() {

    // Each getter may lazily load its reference and prune a transient target, so the result
    // reflects the pruned state. Absent references are left out instead of added as null entries.
    List<IClassEntity> results = new LinkedList<>();
    if (getCalprmElementPrototype() != null) {
      results.add((IClassEntity) getCalprmElementPrototype());
    }
    if (getComponentPrototype() != null) {
      results.add((IClassEntity) getComponentPrototype());
    }
    if (getPortPrototype() != null) {
      results.add((IClassEntity) getPortPrototype());
    }
    return results;
  }

  public List<IClassEntity> modelGetReferences(String name) {

    List<IClassEntity> results = new LinkedList<>();
    // A known name gives a list of zero or one element; an unknown name throws CODE_INVALID_TYPE.
    switch (name) {
      case "calprmElementPrototype":
        if (getCalprmElementPrototype() != null) {
          results.add((IClassEntity) getCalprmElementPrototype());
        }
        break;
      case "componentPrototype":
        if (getComponentPrototype() != null) {
          results.add((IClassEntity) getComponentPrototype());
        }
        break;
      case "portPrototype":
        if (getPortPrototype() != null) {
          results.add((IClassEntity) getPortPrototype());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$

    }
    return results;
  }

  public boolean modelIsReferenceAtpSplitable(String name) {

    // None of the three references can be split.
    switch (name) {
      case "calprmElementPrototype":
        return false;
      case "componentPrototype":
        return false;
      case "portPrototype":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name) {

    // All three references report true.
    switch (name) {
      case "calprmElementPrototype":
        return true;
      case "componentPrototype":
        return true;
      case "portPrototype":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  public boolean modelIsReferenceOrdered(String name) {

    // None of the references is ordered, which is why modelSortOrderedReferences rejects them.
    switch (name) {
      case "calprmElementPrototype":
        return false;
      case "componentPrototype":
        return false;
      case "portPrototype":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

    // Every branch throws: known names because they are not ordered, unknown names with the
    // unknown-reference message.
    switch (name) {
      case "calprmElementPrototype":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
      case "componentPrototype":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
      case "portPrototype":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  public void modelAddReference(String name, IClassEntity ref) {

    // Each reference holds one value, so adding replaces any current target through the setter,
    // which first writes NULL for the old one. A ref of the wrong type throws CODE_INVALID_TYPE.
    switch (name) {
      case "calprmElementPrototype":
        if (ref instanceof ICalprmElementPrototype) {
          setCalprmElementPrototype((ICalprmElementPrototype) ref);
        }
        else {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName()); //$NON-NLS-1$
        }
        break;
      case "componentPrototype":
        if (ref instanceof IComponentPrototype) {
          setComponentPrototype((IComponentPrototype) ref);
        }
        else {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName()); //$NON-NLS-1$
        }
        break;
      case "portPrototype":
        if (ref instanceof IPortPrototype) {
          setPortPrototype((IPortPrototype) ref);
        }
        else {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName()); //$NON-NLS-1$
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref) {

    // The ref is only checked for type, and then the current target is cleared. Removing entity X
    // while Y is set therefore clears Y.
    switch (name) {
      case "calprmElementPrototype":
        if (ref instanceof ICalprmElementPrototype) {
          setCalprmElementPrototype(null);
        }
        else {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName()); //$NON-NLS-1$
        }
        break;
      case "componentPrototype":
        if (ref instanceof IComponentPrototype) {
          setComponentPrototype(null);
        }
        else {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName()); //$NON-NLS-1$
        }
        break;
      case "portPrototype":
        if (ref instanceof IPortPrototype) {
          setPortPrototype(null);
        }
        else {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName()); //$NON-NLS-1$
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }

  }

  public boolean modelIsSingleValueReference(String name) {

    // All three references are single-valued, in line with the setters holding one target each.
    switch (name) {
      case "calprmElementPrototype":
        return true;
      case "componentPrototype":
        return true;
      case "portPrototype":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  /**
   * Built on first use by modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {

    // Maps each reference name to the interface its setter accepts, so callers can check a value
    // before modelAddReference casts it.
    switch (name) {
      case "calprmElementPrototype":
        return ICalprmElementPrototype.class;
      case "componentPrototype":
        return IComponentPrototype.class;
      case "portPrototype":
        return IPortPrototype.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  public List<String> modelGetAttributeNames() {

    if (s_modelAttributeNames == null) {
      // The same three attribute names, in the same order, as the loader and save statements.
      List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "shortName", "uuid" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;

  }

  public List<Object> modelGetAttribute(String name) {

    // An invalid attribute gives an empty list instead of a null element, so absent and present
    // values can be told apart.
    List<Object> results = new LinkedList<>();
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
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
    return results;
  }

  public List<Object> modelGetAttributes() {

    // The list is positional and leaves out invalid attributes, so positions shift. With category
    // invalid the result is [shortName, uuid], with shortName at index 0.
    List<Object> results = new LinkedList<>();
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

  public void modelAddAttribute(String name, Object value) {

    // The value is cast to String, so any other type throws ClassCastException. shortName goes
    // through the rename-aware override below.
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
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  public void modelRemoveAttribute(String name, Object value) {

    // The value argument is ignored; the named attribute is simply marked invalid.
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
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  public boolean modelIsSingleValueAttribute(String name) {

    // Every attribute holds exactly one value.
    switch (name) {
      case "category":
        return true;
      case "shortName":
        return true;
      case "uuid":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  public Class<?> modelGetAttributeType(String name) {

    // All three attributes are strings, in line with the casts in modelAddAttribute.
    switch (name) {
      case "category":
        return String.class;
      case "shortName":
        return String.class;
      case "uuid":
        return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  public void verify(IVerifier verifier, final boolean recursive, final APIOperationStatus status) {

    // Only an AbstractVerifier can check this type. It runs the inherited checks first, then the
    // CalprmAccess-specific ones. A null verifier and any other verifier type each add a status
    // entry instead of throwing, and only when a status is given.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyCalprmAccess(this, status);
    }
    else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess")); //$NON-NLS-1$
      }
    }
    else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess")); //$NON-NLS-1$
      }
    }
  }

  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {

    // Definitions are looked up by the factory's model type and the fixed entity name
    // CalprmAccess.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CalprmAccess"); //$NON-NLS-1$
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {

    // Same lookup key as above, narrowed to a single attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CalprmAccess", attributeName); //$NON-NLS-1$
  }

  /**
   * The no-change test treats two nulls as equal and otherwise uses equals. While dbLoad is
   * running, the parent lookup is skipped so that loading does not trigger a rename.
   * getRunnableEntity may itself run the slot-3 join.
   */
  public void setShortName(String shortName) throws TresosDBException {
    // No change?
    if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
      return;
    }

    //  Renaming?
    if (!m_dbLoop) {
      final IEntity parent = getRunnableEntity();
      if (parent != null) {
        // A parent that is not the RunnableEntity implementation cannot perform the rename, so
        // CODE_INVALID_TYPE is thrown and the name is left unchanged.
        if (!(parent instanceof RunnableEntity)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RunnableEntity.class.getSimpleName()); //$NON-NLS-1$
        }

        // Synchronize on parent while renaming
        synchronized (parent) {
          ((RunnableEntity) parent).renameCalprmAccess(this, shortName);
          // The parent's rename runs before the local name changes, and both steps happen under
          // the parent's lock.
          super.setShortName(shortName);
        }
        // Returning here keeps the direct assignment below from setting the name a second time.
        return;
      }
    }

    // No parent or loading from the database: set the name directly.
    super.setShortName(shortName);
  }

}
