/*
 * Persists one diagnostic mapping entity in rows of the shared DIA2_DiagnosticCommonElement table,
 * telling its rows apart by a type discriminator; the entity holds a dataProvider string and a
 * single reference to a diagnostic data element. Static loaders run a query and map each row's
 * discriminator to a class through the factory. They reuse instances from the persistent entity
 * cache or build them reflectively, and can then load their references. Instance state is read by
 * dbLoad and written by dbSave, which setDataProvider and setDataProviderInvalid call at once, and
 * dbDelete removes it after clearing its references. The model* methods expose the same attributes
 * and references by name to generic model code, and report that this entity has no children.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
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
 * Implementation of IDiagnosticDemProvidedDataMapping.<br/>
 */
public class DiagnosticDemProvidedDataMapping extends AbstractDiagnosticMapping implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticDemProvidedDataMapping, IConstants, IModelElementNames {

  // Interface IClassEntity

  protected DiagnosticDemProvidedDataMapping() {
    // Used by newInstance; gives the object a fresh random UUID but sets no short name here.
    super();
    setUuid(UUID.randomUUID().toString());
  }

  /** See {@link IClassEntity#getClassType()} */
  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the interface type rather than this implementation class, so callers comparing class
    // types see IDiagnosticDemProvidedDataMapping.
    return IDiagnosticDemProvidedDataMapping.class;
  }

  // Class IDiagnosticDemProvidedDataMapping

  /**
   * Type of IDiagnosticDemProvidedDataMapping.<br/>
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticDemProvidedDataMapping.class);

  /** value of attribute dataProvider, null if not set */
  protected String m_dataProvider;

  /**
   * A null or empty short name fails in Assert and no object is built. A random UUID is assigned,
   * and no TresosDB is set here, so the object reaches a database only through dbSave(TresosDB).
   */
  public DiagnosticDemProvidedDataMapping(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  // DBInterface

  @Deprecated
  public DiagnosticDemProvidedDataMapping(TresosDB tresosDB, long id) {
    // Binds the object to an existing row and lets dbLoad run its own query. dbLoad throws if id
    // is negative or tresosDB is null, and its boolean result is ignored, so a missing row or a
    // row of another type still yields an object whose attributes were not loaded.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Used by the reflective factory path when the caller already holds a positioned ResultSet.
   * dbLoad reads columns from that row instead of querying, so the cursor must sit on this
   * entity's row and attributes must name the selected columns.
   */
  @Deprecated
  public DiagnosticDemProvidedDataMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  

  /** @see IPersistentEntity#dbSetTresosDB(TresosDB) */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Setting the same database again skips the superclass work, so re-attaching is a no-op.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /** @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticDemProvidedDataMapping#dbClassLoadCreateClassDiagnosticDemProvidedDataMapping */
  public static LinkedHashSet<IDiagnosticDemProvidedDataMapping> dbClassLoadDiagnosticDemProvidedDataMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // Selects id rows from the shared table with the type column, so each row carries its
    // discriminator, and rows of other types are dropped later when the class is resolved. The
    // statement is created once under a fixed name and then reused from the accessor's statement
    // store.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticDemProvidedDataMapping_selectIds");
    if (selectIds == null) selectIds = accessor.createPreparedStatement("DiagnosticDemProvidedDataMapping_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));

    // No attribute list is passed, so each instance that is not already cached runs its own dbLoad
    // query for its row.
    return dbClassLoadDiagnosticDemProvidedDataMapping(tresosDB, selectIds, null, recurse);
  }

  /** @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticDemProvidedDataMapping#dbClassLoadCreateClassDiagnosticDemProvidedDataMapping */
  public static IDiagnosticDemProvidedDataMapping dbClassLoadDiagnosticDemProvidedDataMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The by-id statement is built through createPreparedStatement on each call rather than looked
    // up first, and the id is bound as parameter 1.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticDemProvidedDataMapping_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // A binding failure is queued on the database as FAILED_SELECT rather than thrown, and null
      // is returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IDiagnosticDemProvidedDataMapping> loadedClasses = dbClassLoadDiagnosticDemProvidedDataMapping(tresosDB, selectClassById, null, recurse);
    // A single id yields at most one entry. An empty set, or a row whose type does not map to this
    // interface, gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /** @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticDemProvidedDataMapping#dbClassLoadCreateClassDiagnosticDemProvidedDataMapping */
  public static LinkedHashSet<IDiagnosticDemProvidedDataMapping> dbClassLoadDiagnosticDemProvidedDataMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Delegates with no list for referring ids, so the last column is never read.
    return dbClassLoadDiagnosticDemProvidedDataMapping(tresosDB, statement, attributes, recurse, null);
  }

  /** @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticDemProvidedDataMapping#dbClassLoadCreateClassDiagnosticDemProvidedDataMapping */
  public static LinkedHashSet<IDiagnosticDemProvidedDataMapping> dbClassLoadDiagnosticDemProvidedDataMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticDemProvidedDataMapping>> referingIds) {
    // Insertion order follows row order. Because the cache hands back the same instance for an id
    // already loaded, a repeated id adds nothing new to the set.
    LinkedHashSet<IDiagnosticDemProvidedDataMapping> classes = new LinkedHashSet<IDiagnosticDemProvidedDataMapping>();

    try {
      ResultSet result = null;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Locking the accessor serialises this query, its result iteration and the cache updates
      // with other code that locks the same accessor.
      synchronized (accessor) {
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          // A failed query queues FAILED_SELECT and returns the empty set, so callers tell it
          // apart from "no rows" only through the queued error.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result from the accessor also yields the empty set, without an error.
        if (result == null) return classes;

        // When referring ids are wanted, the query's last column holds the id of the entity that
        // refers to each row. For example, with 9 columns getLong(9) is paired with the loaded
        // object.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          IDiagnosticDemProvidedDataMapping o = dbClassLoadCreateClassDiagnosticDemProvidedDataMapping(tresosDB, result, attributes);
          // Rows whose discriminator names no class, or a class not implementing this interface,
          // come back null and are skipped.
          if (o == null) continue;

          classes.add(o);

          if (referingIds != null) referingIds.add(new Pair<Long, IDiagnosticDemProvidedDataMapping>(result.getLong(columns), o));
        }

        result.close();
      }

      // References are loaded after the lock block ends and the result is closed, since each load
      // runs its own queries. dbLoadDataElement returns early once the cache marks the reference
      // as loaded.
      if (recurse) {
        for (IDiagnosticDemProvidedDataMapping o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // SQL failures while reading rows are queued, and the entities built before the failure are
      // still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /** @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticDemProvidedDataMapping#dbClassLoadCreateClassDiagnosticDemProvidedDataMapping */
  public static LinkedHashMap<String, IDiagnosticDemProvidedDataMapping> dbClassLoadIdentifiableDiagnosticDemProvidedDataMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Same as the set variant, but keyed by short name.
    return dbClassLoadIdentifiableDiagnosticDemProvidedDataMapping(tresosDB, statement, attributes, recurse, null);
  }

  /** @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticDemProvidedDataMapping#dbClassLoadCreateClassDiagnosticDemProvidedDataMapping */
  public static LinkedHashMap<String, IDiagnosticDemProvidedDataMapping> dbClassLoadIdentifiableDiagnosticDemProvidedDataMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticDemProvidedDataMapping>> referingIds) {
    // Keyed by short name, so two rows with the same short name leave only the later object in the
    // map, at the position where that name first appeared.
    LinkedHashMap<String, IDiagnosticDemProvidedDataMapping> classes = new LinkedHashMap<String, IDiagnosticDemProvidedDataMapping>();

    try {
      ResultSet result = null;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;

        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDiagnosticDemProvidedDataMapping o = dbClassLoadCreateClassDiagnosticDemProvidedDataMapping(tresosDB, result, attributes);
          if (o == null) continue;

          classes.put(o.getShortName(), o);

          if (referingIds != null) referingIds.add(new Pair<Long, IDiagnosticDemProvidedDataMapping>(result.getLong(columns), o));
        }

        result.close();
      }

      if (recurse) {
        for (IDiagnosticDemProvidedDataMapping o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /** use factory to create correct class for database entry */
  private static IDiagnosticDemProvidedDataMapping dbClassLoadCreateClassDiagnosticDemProvidedDataMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 is the row id and column 2 the discriminator; every query used with these loaders
      // must produce this layout.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      // A row written by this class stores DB_DISCRIMINATOR_VALUE, which comes from getType of the
      // same factory. A null or unrelated class makes the method return null.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IDiagnosticDemProvidedDataMapping.class.isAssignableFrom(type)) return null;

      // The cache lookup uses the common base class AbstractDiagnosticCommonElement and the id as
      // key, and an entity found there is returned without reading the row again.
      IDiagnosticDemProvidedDataMapping o = (IDiagnosticDemProvidedDataMapping)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      if (o == null) {
        try {
          // With no attribute list the (TresosDB, long) constructor queries the row itself.
          // Otherwise the four-argument constructor reads the current row of result, so the cursor
          // must not move before it returns.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IDiagnosticDemProvidedDataMapping)c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IDiagnosticDemProvidedDataMapping)c.newInstance(tresosDB, id, result, attributes);
          }
          // Caching right after construction lets later lookups for this id, such as those in
          // dbLoadDataElement, find the same object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflective failure, including a missing constructor on the mapped class or an
          // exception thrown inside it, becomes an unchecked IllegalStateException instead of a
          // queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /** see dbLoad(ResultSet result, List<String> attributes) */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes dbLoad run its own single-row query for m_dbId.
    return dbLoad(null, null);
  }

  /** load data from database, this will overwrite any data previously stored in this object, it is called from constructor..<br/>
   * attributes must provide values for all attributes
   * @return true, if no errors occurred (it's assumed, that an object will be loaded)
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // An id below zero means the object has no row yet, and without a TresosDB there is no
    // accessor; both cases throw rather than queue an error.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
      // If either argument is missing, a fresh query is run for this id. ownQuery records that
      // this method opened the result and must close it.
      if (result == null || attributes == null) {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticDemProvidedDataMapping_selectClassSingleAttributes");
        // The order of this array fixes the column order of the query and so the index arithmetic
        // below.
        String[] attrs = new String[] {"category", "uuid", "shortName", "dataProvider"};
        try {
          if (stmnt == null) stmnt = accessor.createPreparedStatement("DiagnosticDemProvidedDataMapping_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // When no row exists for the id, the method returns false without queuing an error, and
          // the attributes keep their previous values.
          if (result == null || !result.next()) return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
  
      try {
        // The stored type must equal this class's discriminator exactly. A row of another type
        // that shares the table is refused with INVALID_TYPE before any attribute is touched.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
  
      try {
        // While m_dbLoop is set, the setters' dbSave calls return at once, so loading does not
        // write values back to the row. The finally block clears it even when reading fails.
        m_dbLoop = true;
        int idx;
        // Attribute columns follow the id and discriminator, and JDBC counts from 1, so list
        // position i is column i + 3. For example, uuid at index 1 is column 4 and dataProvider at
        // index 3 is column 6.
        idx = attributes.indexOf("category") + 3;
        // A column whose metadata type is NULL marks the attribute invalid instead of storing a
        // value.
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
        idx = attributes.indexOf("dataProvider") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setDataProvider(result.getString(idx));
        } else {
          setDataProviderInvalid();
        }
  
        // Only a result this method opened is closed; a caller's result stays open for the
        // caller's row loop.
        if (ownQuery) result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
  
      // This point is reached only when the type matched and all four columns were read without an
      // SQL error.
      m_customAttributes = null;
      return true;
    }
    
  }

  /** load all referenced values from database */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each reference is loaded with recurse false, so referenced entities are not asked to load
    // their own references.
    dbLoadARPackage(false);
    dbLoadProviderSoftwareCluster(false);
    dbLoadRequesterSoftwareCluster(false);
    dbLoadDataElement(false);
  }

  /** save to database if not already saved, update if already saved */
  @Override
  public void dbSave() throws TresosDBException {
    // Only an attached, persistent object is written, so a new object is left alone. This lets
    // setters call dbSave freely before the first dbSave(TresosDB).
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /** save to database if not already saved, update if already saved
   * @param tresosDB another TresosDB or null for this one
   * @throws TresosDBException if tresosDB is another TresosDB and object is already saved
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /** save to database if not already saved, update if already saved
   * @param tresosDB another TresosDB or null for this one
   * @throws TresosDBException if tresosDB is another TresosDB and object is already saved
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // no saving while attributes are being loaded from the database
    if (m_dbLoop) {
      return;
    }

    // The checks run in this order: moving a saved object to another database is refused, refs
    // must contain at least one save bit, and an explicit database for an already saved object
    // returns early unless only associations are requested.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

    // A null argument means the current database. A non-null one attaches this object to it before
    // anything is written, so the queued errors below reach that database.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent package must already live in the same database, so parents have to be saved
    // before their contents. A mapping with no package skips this check.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // A transaction opened by a caller is joined, not committed here. Only a transaction begun by
    // this call is committed, and the finally block rolls it back if any path left it open,
    // including the early returns after a failed insert or update.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();

      // refs == DB_SAVE_ASSOCIATIONS rewrites only the reference columns, which requires an existing row.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // Association-only saves need a row id, because the reference columns are updated by id.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
        dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
        dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticDemProvidedDataMapping_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("DiagnosticDemProvidedDataMapping_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {"category", "uuid", "shortName", "dataProvider"}));
    
          // Parameter 1 is the type column, set to DB_DISCRIMINATOR_VALUE so the loaders can
          // resolve the class again. Parameters 2 to 5 follow the attribute array, and an unset
          // attribute is stored as SQL NULL.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            insertSingleAttributes.setString(2, getCategory());
          } else {
            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(3, getUuid());
          } else {insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(4, getShortName());
          } else {insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }
          if (isDataProviderValid()) {
            insertSingleAttributes.setString(5, getDataProvider());
          } else {insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
          }
          // Any count other than exactly one inserted row queues FAILED_UPDATE and returns without
          // a commit, so m_dbId stays negative.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          
          // The id from queryId becomes the object's id; custom attributes, cache registration and
          // the reference columns below all address the row through it.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);
        
        // References are written only after the insert, because their updates target this row's
        // id, and dbSetDataElement does nothing for an object that is not persistent.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
          dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
          dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // The update path writes only the type and the four attributes; reference columns change
        // through their own setters.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticDemProvidedDataMapping_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement("DiagnosticDemProvidedDataMapping_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {"category", "uuid", "shortName", "dataProvider"}));
    
          // Same parameter layout as the insert, with the row id bound as parameter 6 for the row
          // selection. The discriminator is rewritten as well.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            updateSingleAttributes.setString(2, getCategory());
          } else {updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);}
          if (isUuidValid()) {
            updateSingleAttributes.setString(3, getUuid());
          } else {
            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(4, getShortName());
          } else {
            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }
          if (isDataProviderValid()) {
            updateSingleAttributes.setString(5, getDataProvider());
          } else {
            updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
          }
  
          updateSingleAttributes.setLong(6, m_dbId);
          
          // An update touching zero rows or several rows queues FAILED_UPDATE and returns, so the
          // finally block rolls back a transaction begun here.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if (!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction) {
        if (accessor.hasTransaction()) accessor.rollbackTransaction();
      }
    }
  }

  /** remove from Database */
  @Override
  public void dbDelete() throws TresosDBException {
    // A detached or unsaved object has nothing to delete.
    if (!dbIsPersistent()) return;

    // References are cleared while this object still has its id and database, since the unset
    // steps address the row by id.
    unsetAllProviderSoftwareCluster();
    unsetAllRequesterSoftwareCluster();
    unsetAllDataElement();
    unsetAllARPackage();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticDemProvidedDataMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("DiagnosticDemProvidedDataMapping_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));

        removeSingleAttributes.setLong(1, m_dbId);

        // The delete's row count is not inspected. After a queued failure the method still commits
        // and detaches the object.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction) {
        if (accessor.hasTransaction()) accessor.rollbackTransaction();
      }
    }

    // After the delete the object leaves the cache and loses its database, and m_dbId is -1 again,
    // so a later dbSave(TresosDB) takes the insert branch and gets a new id.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /** @see IPersistentEntity#dbGetFactory() */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Returns the shared factory instance, which getCustomAttributeDefinitions and
    // getCustomAttributeDefinition below also use.
    return TresosDBFactory.getInstance();
  }

  /** the dataElement of this mapping */
  private IDiagnosticDataElement m_dataElement = null;

  // Attribute DiagnosticDemProvidedDataMapping.dataProvider

  /** set attribute dataProvider of type String
    */
  @Override
  public synchronized void setDataProvider(String dataProvider) throws TresosDBException {
    // Stores the value, null included, and saves at once. dbSave writes only for a persistent
    // object and returns immediately while m_dbLoop is set during dbLoad.
    m_dataProvider = dataProvider;
    dbSave();
  }
  
  /** get attribute dataProvider of type String
    *
    * @see #setDataProvider(String)
    */
  @Override
  public synchronized String getDataProvider() {
    return m_dataProvider;
  }
  
  /** get attribute dataProvider of type String
    *
    * @see #getDataProvider()
    */
  @Override
  public synchronized String getValidDataProvider() throws TresosDBException {
    // An unset value throws the exception built by newInvalidQueryException instead of returning
    // null.
    if (!isDataProviderValid()) {
      throw newInvalidQueryException("DataProvider");
    } else {
      return getDataProvider();
    }
  }
  
  /** is attribute dataProvider valid
    *
    * @see #setDataProvider(String)
    */
  @Override
  public synchronized boolean isDataProviderValid() {
    // Null is the only marker of an unset value, so no separate validity flag has to be kept in
    // step.
    return m_dataProvider != null;
  }

  /** is attribute dataProvider optional (min = 0)
    *
    * @see #setDataProvider(String)
    */
  @Override
  public synchronized boolean isDataProviderOptional() {
    // The attribute may be absent, which matches the SQL NULL that dbSave writes for it.
    return true;
  }
  
  /** remove value for attribute dataProvider
    *
    * @see #setDataProvider(String)
    */
  @Override
  public synchronized void setDataProviderInvalid() throws TresosDBException {
    // For a persistent row, clearing also saves, which writes SQL NULL to the dataProvider column.
    m_dataProvider = null;
    dbSave();
  }

  // Reference DiagnosticDemProvidedDataMapping.dataElement
  
  /** internal use only */
  protected void setDataElement_(IDiagnosticDataElement dataElement) {
    // Same as setDataElement, for internal callers.
    setDataElement(dataElement);
  }

  /** internal use only */
  protected DiagnosticDataElement getDataElement_() {
    // Returns the concrete class; the cast throws ClassCastException if the reference holds
    // another IDiagnosticDataElement implementation.
    dbLoadDataElement(false);
    checkDataElement();
    return (DiagnosticDataElement)m_dataElement;
  }

  @Override
  public void setDataElement(IDiagnosticDataElement dataElement) throws TresosDBException {
    // Loading first makes m_dataElement reflect the stored reference before the identity
    // comparison, so an unchanged value writes nothing. The old column value is cleared before the
    // new one is written, because dbSetDataElement skips its update while m_dbIsSetDataElement is
    // true.
    dbLoadDataElement(false);
    if (m_dataElement == dataElement) return;

    checkSetDataElement(dataElement);

    if (m_dataElement != null) dbUnsetDataElement(m_dataElement);

    m_dataElement = dataElement;

    if (m_dataElement != null) dbSetDataElement(m_dataElement);
  }

  /**
   * Null is always accepted. A reference is refused only when both sides are attached to different
   * databases, so a detached element passes here; if this mapping is persistent, writing it then
   * throws, because the element has no row.
   */
  private void checkSetDataElement(IDiagnosticDataElement dataElement) throws TresosDBException {
    if (dataElement == null) return;

    if (dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null && dbGetTresosDB() != dataElement.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Called by dbDelete; clearing through the setter also nulls the reference column of a
   * persistent row.
   */
  protected void unsetAllDataElement() throws TresosDBException {
    setDataElement(null);
  }

  @Override
  public IDiagnosticDataElement getDataElement() throws TresosDBException {
    // Each read first loads the stored reference if needed and drops one whose target is no longer
    // persistent, so the result can be null even after a set.
    dbLoadDataElement(false);
    checkDataElement();
    return m_dataElement;
  }

  @Override
  public IDiagnosticDataElement getValidDataElement() throws TresosDBException {
    if (!isDataElementValid()) {
      throw newInvalidQueryException("DataElement");
    } else {
      return getDataElement();
    }
  }
  
  @Override
  public boolean isDataElementValid() throws TresosDBException {
    dbLoadDataElement(false);
    checkDataElement();
    return m_dataElement != null;
  }

  @Override
  public boolean isDataElementOptional() {
    return true;
  }

  /**
   * Runs only for a persistent mapping. Clearing goes through setDataElement, which also nulls the
   * column.
   */
  private void checkDataElement() throws TresosDBException {
    // drop the reference if the referenced entity is no longer in the database
    if (dbIsPersistent() && m_dataElement != null) {
      if (!m_dataElement.dbIsPersistent()) setDataElement(null);
    }
  }

  private void dbSetDataElement(IDiagnosticDataElement dataElement) throws TresosDBException {
    dbSetDataElement(dataElement, DB_SAVE_BOTH);
  }

  /**
   * True while this row's reference column is known to hold m_dataElement's id. A successful write
   * or dbLoadDataElement sets it, and dbUnsetDataElement clears it.
   */
  private boolean m_dbIsSetDataElement = false;

  /**
   * Writes the referenced element's id as parameter 1 into this row, chosen by parameter 2.
   * Nothing happens for a detached mapping or when the column is already set, and a non-persistent
   * element throws CODE_STATE. SQL and database failures are queued and leave the flag false, so a
   * later dbSaveDataElement tries again.
   */
  private void dbSetDataElement(IDiagnosticDataElement dataElement, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!dataElement.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticDemProvidedDataMapping", "dataElement", getNearestIdentifiableAsPath(), "IDiagnosticDataElement"));
        if (!m_dbIsSetDataElement) {
          long otherId = dataElement.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticDemProvidedDataMapping_dbSetDataElement");
          try {
            if (query == null) query = accessor.createPreparedStatement("DiagnosticDemProvidedDataMapping_dbSetDataElement", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] {"DiagnosticDemProvidedDataMapping_DataElement_ID"}));
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetDataElement = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetDataElement(IDiagnosticDataElement dataElement) {
    if (dbIsPersistent() && m_dbIsSetDataElement) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticDemProvidedDataMapping_dbSetDataElement");
        try {
          if (query == null) query = accessor.createPreparedStatement("DiagnosticDemProvidedDataMapping_dbSetDataElement", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] {"DiagnosticDemProvidedDataMapping_DataElement_ID"}));
          // The same named statement writes SQL NULL into the reference column. The flag is reset
          // at the end even when this mapping is not persistent.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetDataElement = false;
  }

  protected void dbLoadDataElement(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The cache mark for this type and key 154 covers every mapping of this type. After one
        // load, later calls return at once unless recurse is true.
        if (!recurse && cache.isLoaded(dbGetType(), 154)) return;

        List<String> dbLoadAttributesDataElement = Arrays.asList(new String[] {"category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "scalingInfoSize"});
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticDemProvidedDataMapping_dbLoadDataElement");
        try {
          // One join query returns every data element referenced from a mapping row, with the
          // referring mapping id as the last column. dbClassLoadDiagnosticDataElement pairs that
          // id with each element.
          if (query == null) query = accessor.createPreparedStatement("DiagnosticDemProvidedDataMapping_dbLoadDataElement", accessor.createSelectIdsFromJoin("DIA2_DiagnosticDataElement", "ID", null, "DIA2_DiagnosticCommonElement", "ID", "DiagnosticDemProvidedDataMapping_DataElement_ID", dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
          List<Pair<Long, IDiagnosticDataElement>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDataElement>>();
          DiagnosticDataElement.dbClassLoadDiagnosticDataElement(m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);
          // Only this object's reference is reset before the loop; it is set again if the result
          // names this mapping's id.
          m_dataElement = null;
          boolean classesLoaded = false;
          for (Pair<Long, IDiagnosticDataElement> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IDiagnosticDemProvidedDataMapping other = (IDiagnosticDemProvidedDataMapping)cache.getEntity(this.dbGetType(), id);
            // A referring mapping missing from the cache triggers one load of all mappings of this
            // type, at most once per call, before a second lookup. Ids that still miss, or that
            // resolve to another class, are skipped.
            if (other == null && !classesLoaded) {
              dbClassLoadDiagnosticDemProvidedDataMapping(m_tresosDB, false);
              classesLoaded = true;
              other = (IDiagnosticDemProvidedDataMapping)cache.getEntity(this.dbGetType(), id);
            }
            if (other instanceof DiagnosticDemProvidedDataMapping) {
              ((DiagnosticDemProvidedDataMapping)other).m_dataElement = referencedId.getLast();
              ((DiagnosticDemProvidedDataMapping)other).m_dbIsSetDataElement = true;
            }
          }
          // The loaded mark is set even when no row matched, so mappings without a reference are
          // not queried again. A failed query skips it, so the next call retries.
          cache.setLoaded(dbGetType(), 154);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveDataElement(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // Writes the reference only when one is set. An unset reference is not written as NULL here;
      // that is left to dbUnsetDataElement.
      if (m_dataElement != null) dbSetDataElement(m_dataElement, ref);
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // The possible parent types are the package and the AUTOSAR root.
    return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class});
  }

  /** get parent of this, if any, else null */
  @Override
  public IClassEntity modelGetParent() {
    // The package reference is the only parent source here, so a mapping without a package reports
    // no parent, and dbSave skips its parent database check.
    IClassEntity parent = (IClassEntity)getARPackage();
    if (parent != null) return parent;
    return null;
  }

  /** has parent of this */
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /** get a new instance */
  @Override
  public IClassEntity newInstance() {
    // Uses the protected constructor, so the new object gets a new UUID, no short name and no
    // database.
    return new DiagnosticDemProvidedDataMapping();
  }

  /** get name of child, null if not identifiable */
  @Override
  public String modelGetName(IClassEntity entity) {
    // Returns null for any entity, since this class has no children to name.
    return null;
  }

  /** does this class accept childs */
  public boolean modelAcceptsChilds() {
    return false;
  }

  /** get modelNames of childs */
  @Override
  public java.util.List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  /** fetch child-classes of model */
  @Override
  public java.util.List<IClassEntity> modelGetChilds() {
    java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
    return results;
  }

  /** get childs of this entity, type is the modelName of the child */
  @Override
  public java.util.List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  /** add child of type name to model. @throws TresosDBException, as this class has no childs */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // Every name falls to the default branch, so each call throws CODE_INVALID_TYPE; the same
    // holds for the other child queries below.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** remove child of type name from model. @throws TresosDBException, as this class has no childs */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** is only a single value allowed for modelNames. If list is set, addChild(name, child) adds element, else changes element. */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** is child with name atpSplitable
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** is child ordered
   */
  @Override
   public boolean modelIsChildOrdered(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /** get names of references that can be modified */
  @Override
  public java.util.List<String> modelGetReferenceNames() {
    // Built on first use and shared by all instances as an unmodifiable list. It names only the
    // three mutable references, not the package parent.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = java.util.Arrays.asList(new String[] {"providerSoftwareCluster", "requesterSoftwareCluster", "dataElement"});
      s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /** fetch referenced entities */
  public List<IClassEntity> modelGetReferences() {
    // The order is provider, requester, then data element. Each getter is called twice, and
    // getDataElement may query the database and drop a stale reference between the two calls.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getProviderSoftwareCluster() != null) results.add((IClassEntity)getProviderSoftwareCluster());
    if (getRequesterSoftwareCluster() != null) results.add((IClassEntity)getRequesterSoftwareCluster());
    if (getDataElement() != null) results.add((IClassEntity)getDataElement());
    return results;
  }

  /** get references of this entity, type is the modelName of the child */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // Unknown names throw CODE_INVALID_TYPE, while a known but unset reference gives an empty
    // list.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "providerSoftwareCluster":
        if (getProviderSoftwareCluster() != null) results.add((IClassEntity)getProviderSoftwareCluster());
        break;
      case "requesterSoftwareCluster":
        if (getRequesterSoftwareCluster() != null) results.add((IClassEntity)getRequesterSoftwareCluster());
        break;
      case "dataElement":
        if (getDataElement() != null) results.add((IClassEntity)getDataElement());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  /** is modelName atpSplitable
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "providerSoftwareCluster":
        return false;
      case "requesterSoftwareCluster":
        return false;
      case "dataElement":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "providerSoftwareCluster":
        return true;
      case "requesterSoftwareCluster":
        return true;
      case "dataElement":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "providerSoftwareCluster":
        return false;
      case "requesterSoftwareCluster":
        return false;
      case "dataElement":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /** add reference of type name to model. @throws TresosDBException, if ref has the wrong type */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // The type check runs before the setter, so a wrong type leaves the current reference
    // untouched. A null ref fails instanceof and throws as well.
    switch (name) {
      case "providerSoftwareCluster":
        if (!(ref instanceof ICpSoftwareCluster)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
        setProviderSoftwareCluster((ICpSoftwareCluster)ref);
        break;
      case "requesterSoftwareCluster":
        if (!(ref instanceof ICpSoftwareCluster)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
        setRequesterSoftwareCluster((ICpSoftwareCluster)ref);
        break;
      case "dataElement":
        if (!(ref instanceof IDiagnosticDataElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataElement.class.getSimpleName());
        setDataElement((IDiagnosticDataElement)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /** remove reference of type name from model. If reference is not set, this does nothing */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    // After the type check the reference is cleared whatever entity ref is, so any object of the
    // right type removes the current value.
    switch (name) {
      case "providerSoftwareCluster":
        if (!(ref instanceof ICpSoftwareCluster)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
        setProviderSoftwareCluster(null);
        break;
      case "requesterSoftwareCluster":
        if (!(ref instanceof ICpSoftwareCluster)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
        setRequesterSoftwareCluster(null);
        break;
      case "dataElement":
        if (!(ref instanceof IDiagnosticDataElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataElement.class.getSimpleName());
        setDataElement(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /** is only a single value allowed for modelNames. If list is set, addReference(name, ref) adds element, else changes element. */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "providerSoftwareCluster":
        return true;
      case "requesterSoftwareCluster":
        return true;
      case "dataElement":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Cache for modelGetAttributeNames, filled on its first call.
   */
  private static List<String> s_modelAttributeNames = null;
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "providerSoftwareCluster":
        return ICpSoftwareCluster.class;
      case "requesterSoftwareCluster":
        return ICpSoftwareCluster.class;
      case "dataElement":
        return IDiagnosticDataElement.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /** get names of attributes that can be modified */
  @Override
  public java.util.List<String> modelGetAttributeNames() {
    // Built lazily and shared like the reference names, in the column order used by dbLoad and
    // dbSave.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {"category", "uuid", "shortName", "dataProvider"});
      s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /** get attribute of type name. If attribute is single valued, the returned list will contain zero/one entry, else 0..n Objects
   * @return List of Objects or empty list, if no attribute is set
   */
  @Override
  public java.util.List<Object> modelGetAttribute(String name) {
    // Each attribute is single-valued, so the list is empty when it is unset and holds one element
    // otherwise.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "category":
        if (isCategoryValid()) results.add(getCategory());
        break;
      case "uuid":
        if (isUuidValid()) results.add(getUuid());
        break;
      case "shortName":
        if (isShortNameValid()) results.add(getShortName());
        break;
      case "dataProvider":
        if (isDataProviderValid()) results.add(getDataProvider());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /** get attributes of this entity
   */
  public java.util.List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) results.add(getCategory());
    if (isUuidValid()) results.add(getUuid());
    if (isShortNameValid()) results.add(getShortName());
    if (isDataProviderValid()) results.add(getDataProvider());
    return results;
  }

  /** set attribute of type name in model. @throws TresosDBException, if the attribute name is unknown */
  @Override
  public void modelAddAttribute(String name, Object value) {
    // Values are cast to String, so a value of another type throws ClassCastException before
    // anything is set. For dataProvider, null passes the cast and leaves the attribute unset.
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
      case "dataProvider":
        setDataProvider((String)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** remove attribute of type name from model. If attribute is not set, this does nothing */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored; the named attribute is cleared whatever it held.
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
      case "dataProvider":
        setDataProviderInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** is only a single value allowed for modelNames. If list is set, addAttribute(name, value) adds element, else changes element. */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "dataProvider":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** get attribute type of attribute
   * @return attribut type
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      case "dataProvider":
        return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** verify this entity with the given verifier, reporting to status */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier checks this entity, with the superclass checks first and the
    // class-specific ones after. A null verifier or any other kind adds a status entry instead,
    // and nothing is reported when status is null.
    if (verifier instanceof AbstractVerifier) {
       super.verify(verifier, recursive, status);

       ((AbstractVerifier)verifier).verifyDiagnosticDemProvidedDataMapping(this, status);
    } else if (verifier == null) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticDemProvidedDataMapping"));
    } else {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticDemProvidedDataMapping"));
    }
  }

  /** get AttributeDefinitions registered for this EntityType @see AttributeDefinitionRegistry */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type together with the entity name, so the
    // result does not depend on which instance asks.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticDemProvidedDataMapping");
  }
  
  /** get AttributeDefinition for Attribute from this instance or null @see #getCustomAttributeDefinitions() */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Same lookup as getCustomAttributeDefinitions, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticDemProvidedDataMapping", attributeName);
  }
}
