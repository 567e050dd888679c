/*
 * Persists heap-usage model entities in a TresosDB database and keeps their three links in memory.
 * Static loaders select rows from CMN2_HeapUsage, turn each row into a subclass instance chosen by
 * its type column through the factory and reflection, and register it in the persistent entity
 * cache so one id maps to one object. Each instance holds a parent ResourceConsumption and an
 * owned SoftwareContext and HardwareConfiguration. Getters load these lazily, and one load fills
 * the field on every cached heap usage, guarded by per-type loaded flags in the cache. Setters
 * validate, update both sides through the nonRecursive methods and write foreign keys in the child
 * tables. Database work synchronizes on the shared DatabaseAccessor and mostly queues errors on
 * the TresosDB instead of throwing.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.ResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.SoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Base for concrete heap-usage types, which are created by reflection and need a public (TresosDB,
 * long) constructor and, for loads with attributes, a (TresosDB, long, ResultSet, List)
 * constructor. Cache entries use AbstractHeapUsage.class, so all subclasses share one id space.
 */
public abstract class AbstractHeapUsage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IHeapUsage, IConstants, IModelElementNames {



  /** 
   * select HeapUsage class from DB
   * @param tresosDB
   * @param recurse
   * @return LinkedHashSet<IHeapUsage>
   * @throws TresosDBException
   */
  public static LinkedHashSet<IHeapUsage> dbClassLoadAbstractHeapUsage(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under this key, so it is built on the first call and
    // reused afterwards.
    PreparedStatement query = accessor.getPreparedStatement("AbstractHeapUsage_selectIds");
    // Selects ID and HeapUsage_Type from every CMN2_HeapUsage row. The null attribute list passed
    // below makes the loader use the two-argument constructor, so no extra columns are read.
    if (query == null) query = accessor.createPreparedStatement("AbstractHeapUsage_selectIds", accessor.createSelectIds("CMN2_HeapUsage", "ID", "HeapUsage_Type", null));
    return dbClassLoadAbstractHeapUsage(tresosDB, query, null, recurse);
  }
  
  /** 
   * select HeapUsage class from DB
   * @param tresosDB
   * @param id
   * @param recurse
   * @return IHeapUsage
   * @throws TresosDBException
   */
  public static IHeapUsage dbClassLoadAbstractHeapUsage(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the all-rows loader, this builds a statement on each call instead of first asking the
    // accessor for a cached one.
    final PreparedStatement query = accessor.createPreparedStatement("AbstractHeapUsage_selectClassById", accessor.createSelectRowById("CMN2_HeapUsage", "ID", "HeapUsage_Type", null));
	  try {
      // Binds the id as the only parameter. If binding fails, the error is queued and null is
      // returned without running the query.
      query.setLong(1, id);
    }
    catch (SQLException exc) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
      return null;
    }
    final LinkedHashSet<IHeapUsage> classes = dbClassLoadAbstractHeapUsage(tresosDB, query, null, recurse);
    // The id is the primary key, so at most one row is expected. An empty set, or a row whose type
    // is not a heap usage, gives null.
    return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
  }

  /** 
   * select HeapUsage class from DB
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   * @return LinkedHashSet<IHeapUsage>
   */
  public static LinkedHashSet<IHeapUsage> dbClassLoadAbstractHeapUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Delegates with no referring-id list, so the column count is never read.
    return dbClassLoadAbstractHeapUsage(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * select HeapUsage class from DB
   * @param tresosDB
   * @param query
   * @param attributes
   * @param recurse
   * @param referingIds
   * @return LinkedHashSet<IHeapUsage>
   */
  public static LinkedHashSet<IHeapUsage> dbClassLoadAbstractHeapUsage(TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long, IHeapUsage>> referingIds) {
    // A LinkedHashSet keeps the query's row order, and a cached object returned for two rows
    // appears only once.
    final LinkedHashSet<IHeapUsage> classes = new LinkedHashSet<IHeapUsage>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The result is read under the accessor lock, which the lazy link loaders below also take.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(query);
        }
        catch (TresosDBException exc) {
          // A failed execution is queued as FAILED_SELECT and an empty set is returned, which the
          // caller cannot tell apart from a query with no rows.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        // With a referring-id list, the last column of each row is read as the id of the referring
        // entity. For example, a five-column row pairs the created object with getLong(5).
        // Otherwise -1 marks the value as unused.
        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IHeapUsage o = dbClassLoadCreateClassAbstractHeapUsage(tresosDB, result, attributes);
          // Rows whose type column does not name an IHeapUsage class are skipped.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) referingIds.add(new Pair<Long, IHeapUsage>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced links are loaded only after the result is closed and the lock block has ended.
      // Each dbLoadReferenced call runs its own queries, and the cache flags keep the repeats
      // cheap.
      if (recurse) {
        for (IHeapUsage o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException exc) {
      // An SQLException in next(), getMetaData() or close() is queued, and the objects gathered so
      // far are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
    }
    return classes;
  }

  /**
   * select HeapUsage class from DB
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   * @return LinkedHashMap<String, IHeapUsage>
   */
  public static LinkedHashMap<String, IHeapUsage> dbClassLoadIdentifiableAbstractHeapUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableAbstractHeapUsage(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * select HeapUsage class from DB
   * @param tresosDB
   * @param query
   * @param attributes
   * @param recurse
   * @param referingIds
   * @return LinkedHashMap<String, IHeapUsage>
   */
  public static LinkedHashMap<String, IHeapUsage> dbClassLoadIdentifiableAbstractHeapUsage(TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long, IHeapUsage>> referingIds) {
    // Same flow as the set loader, but keyed by short name. A later row with a name already
    // present replaces the value, while the key keeps its first position.
    final LinkedHashMap<String, IHeapUsage> classes = new LinkedHashMap<String, IHeapUsage>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(query);
        }
        catch (TresosDBException exc) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IHeapUsage o = dbClassLoadCreateClassAbstractHeapUsage(tresosDB, result, attributes);
          if (o == null) continue;
          classes.put(o.getShortName(), o);
          if (referingIds != null) referingIds.add(new Pair<Long, IHeapUsage>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      if (recurse) {
        for (IHeapUsage o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException exc) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
    }
    return classes;
  }

  /**
   * Turns the current row into an object: column 1 is the id and column 2 is the type
   * discriminator that the factory maps to a class.
   */
  private static IHeapUsage dbClassLoadCreateClassAbstractHeapUsage(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // A null class, or one not assignable to IHeapUsage, returns null and the callers skip the
      // row.
      if (type == null || !IHeapUsage.class.isAssignableFrom(type)) return null;
      // The cache is checked first, so an already loaded entity is returned as is and is not
      // refreshed from this row.
      IHeapUsage o = (IHeapUsage)accessor.getPersistentEntityCache().getEntity(AbstractHeapUsage.class, id);
      if (o == null) {
        Constructor<?> c = null;
        try {
          // With no attribute list, only the id is stored. With one, the constructor gets the
          // ResultSet positioned on this row plus the attribute names, so it can read those extra
          // columns.
          if (attributes == null) {
            c = type.getConstructor(TresosDB.class, long.class);
            o = (IHeapUsage)c.newInstance(tresosDB, id);
          }
          else {
            c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IHeapUsage)c.newInstance(tresosDB, id, result, attributes);
          }
          // Registering the object in the cache makes later rows and loads with the same id return
          // this same instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e) {
          // Any reflection failure, such as a missing public constructor or an exception thrown
          // inside it, becomes an unchecked IllegalStateException. The loaders' SQLException
          // handlers do not catch it.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException exc) {
      // SQL read errors are queued and the row is treated as unusable.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
    }
    return null;
  }


  // non-static fields/methods

  public void dbLoadReferenced() throws TresosDBException {
    // Fills all three links with recurse false, so each call does nothing once its cache slot is
    // marked loaded.
    dbLoadSoftwareContext(false);
    dbLoadResourceConsumption(false);
    dbLoadHardwareConfiguration(false);
  }

  /**
   * delete DB data recursive
   * @throws TresosDBException
   */
  public void dbDelete() throws TresosDBException {
    // A transient entity has no row, so there is nothing to delete.
    if (!dbIsPersistent()) return;
    // The owned children are detached first, then the parent.
    unsetAllSoftwareContext();
    unsetAllHardwareConfiguration();
    // unsetAllResourceConsumption ends in nonRecursiveSetResourceConsumption(null), which calls
    // dbUnsetResourceConsumption and so this method again. That nested call finds the parent field
    // already null, deletes the row and clears m_tresosDB and m_dbId.
    unsetAllResourceConsumption();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Records whether a caller already opened a transaction. Only a transaction opened here is
    // committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      // begin transaction if we do not have transaction yet
      if (!hasTransaction) accessor.beginTransaction();
      // delete row in database
      try {
        PreparedStatement query = accessor.getPreparedStatement("AbstractHeapUsage_removeSingleAttributes");
        // Deletes the CMN2_HeapUsage row whose ID equals m_dbId.
        if (query == null) query = accessor.createPreparedStatement("AbstractHeapUsage_removeSingleAttributes", accessor.deleteRowById("CMN2_HeapUsage", "ID"));
        query.setLong(1, m_dbId);
        accessor.executeUpdate(query);
      }
      catch (TresosDBException e) {
        // A TresosDBException from the delete is queued, and execution still goes on to the
        // commit.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      // commit changes
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException exc) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
    }
    finally {
      // Rolls back only a transaction that was opened here and is still open, which happens when
      // an SQLException skipped the commit.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // This runs even when an error was queued above. With m_tresosDB null and m_dbId set to -1,
    // the object is left without a database link.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public Class<?> dbGetType() {
    // Cache entries and loaded flags use this class rather than the runtime subclass, so all heap
    // usages share them.
    return AbstractHeapUsage.class;
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // The identity check stops the change from being pushed down again when the same database is
    // set twice.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
    // The database is passed to the owned children only, and the parent ResourceConsumption is
    // left as is. The fields are read directly, so no lazy load is triggered.
    if (m_softwareContext != null) ((AbstractARObject)m_softwareContext).dbSetTresosDB(tresosDB);
    if (m_hardwareConfiguration != null) ((AbstractARObject)m_hardwareConfiguration).dbSetTresosDB(tresosDB);
  }


  @Override
  public ITresosDBFactory dbGetFactory() {
    // Returns the shared factory instance, whatever this entity's database is.
    return TresosDBFactory.getInstance();
  }

  /**
   * Owned child. Its row in CMN2_SoftwareContext carries this entity's id in
   * SoftwareContext_HeapUsage_ID, and dbLoadSoftwareContext fills this field lazily.
   */
  private ISoftwareContext m_softwareContext = null;

  /**
   * set reference to SoftwareContext
   * @param softwareContext
   */
  protected void setSoftwareContext_(ISoftwareContext softwareContext) {
    setSoftwareContext(softwareContext);
  }

  /**
   * get SoftwareContext
   * @return SoftwareContext
   */
  protected SoftwareContext getSoftwareContext_() {
    dbLoadSoftwareContext(false);
    return (SoftwareContext)m_softwareContext;
  }

  /**
   * set reference to SoftwareContext
   * @param softwareContext
   * @throws TresosDBException
   */
  public void setSoftwareContext(ISoftwareContext softwareContext) throws TresosDBException {
    // Loads the current link first, so the identity check compares against the stored value and
    // not an unloaded null.
    dbLoadSoftwareContext(false);
    if (m_softwareContext == softwareContext) return;
    checkSetSoftwareContext(softwareContext);
    // The link is changed from the other side, through the SoftwareContext's
    // nonRecursiveSetHeapUsage: on the current context with null to detach it, or on the new one
    // with this. When the old and new values are both null the return above has already fired, so
    // the null branch has a current context to call.
    if (softwareContext == null) ((SoftwareContext)m_softwareContext).nonRecursiveSetHeapUsage(null); else ((SoftwareContext)softwareContext).nonRecursiveSetHeapUsage(this);
  }

  /**
   * set non recursive reference to SoftwareContext
   * @param softwareContext
   * @throws TresosDBException
   */
  public void nonRecursiveSetSoftwareContext(ISoftwareContext softwareContext) throws TresosDBException {
    dbLoadSoftwareContext(false);
    if (m_softwareContext == softwareContext) return;
    // Assigns without validation and without calling back into either context, so callers must
    // keep both sides consistent.
    m_softwareContext = softwareContext;
    // Only a non-null link is written to the database. Setting null leaves the column in the old
    // context's row unchanged here.
    if (m_softwareContext != null) dbSetSoftwareContext(m_softwareContext);
    clearShortNameCache();
  }

  private void checkSetSoftwareContext(ISoftwareContext softwareContext) throws TresosDBException {
    // A null context passes without any checks, since detaching needs none.
    if (softwareContext == null) return;
    final IClassEntity parent = ((IClassEntity)softwareContext).modelGetParent();
    // A context already stored in a database but without a parent is a root entity and may not
    // become a child. A context with no database may have no parent.
    if (softwareContext.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    // When both entities have a database, it must be the same TresosDB. An entity with no database
    // yet can join either side.
    if (dbGetTresosDB() != null && softwareContext.dbGetTresosDB() != null && dbGetTresosDB() != softwareContext.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    // Identifiable children also pass through checkAddNewShortNameChild before they are added.
    if (softwareContext instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)softwareContext);
  }


  protected void unsetAllSoftwareContext() throws TresosDBException {
    // Detaches through the full setter, so the context side is updated too.
    setSoftwareContext(null);
  }

  /**
   * get SoftwareContext
   * @return SoftwareContext
   * @throws TresosDBException
   */
  public ISoftwareContext getSoftwareContext() throws TresosDBException {
    dbLoadSoftwareContext(false);
    return m_softwareContext;
  }


  public ISoftwareContext getValidSoftwareContext() throws TresosDBException {
    // Throws the exception built by newInvalidQueryException when no context is linked, instead of
    // returning null.
    if (!isSoftwareContextValid()) throw newInvalidQueryException("SoftwareContext");
    return getSoftwareContext();
  }

  /**
   * check is SoftwareContext valid
   * @return boolean
   * @throws TresosDBException
   */
  public boolean isSoftwareContextValid() throws TresosDBException {
    dbLoadSoftwareContext(false);
    return m_softwareContext != null;
  }

  public boolean isSoftwareContextOptional() {
    // The link is optional, so a missing context is allowed.
    return true;
  }

  /**
   * set reference to SoftwareContext in DB
   * @param softwareContext
   * @throws TresosDBException
   */
  private void dbSetSoftwareContext(ISoftwareContext softwareContext) throws TresosDBException {
    // DB_SAVE_BOTH is the mode used for links made by the setters.
    dbSetSoftwareContext(softwareContext, DB_SAVE_BOTH);
  }

  /**
   * set reference to SoftwareContext in DB
   * @param softwareContext
   * @param ref
   * @throws TresosDBException
   */
  private void dbSetSoftwareContext(ISoftwareContext softwareContext, int ref) throws TresosDBException {
    // Writes nothing while this entity has no database row. The link stays in memory until
    // dbSaveSoftwareContext is called once this entity is persistent.
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A context without a row is saved first so it has an id for the update. A context that is
        // already persisted is saved again only in DB_SAVE_ASSOCIATIONS mode.
        if (!softwareContext.dbIsPersistent()) {
          ((IPersistentEntity)softwareContext).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)softwareContext).dbSave(m_tresosDB, ref);
        }
        final long otherId = softwareContext.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("AbstractHeapUsage_dbSetSoftwareContext");
        try {
          // Updates the context's CMN2_SoftwareContext row, setting SoftwareContext_HeapUsage_ID.
          // The first parameter is this entity's id and the second is the context's ID.
          if (query == null) query = accessor.createPreparedStatement("AbstractHeapUsage_dbSetSoftwareContext", accessor.createUpdateRow("CMN2_SoftwareContext", "ID", null, new String[]{"SoftwareContext_HeapUsage_ID"}));
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          // SQL and TresosDB errors below are both queued as FAILED_UPDATE, and the in-memory link
          // stays set.
          dbExecuteUpdate(query);
        }
        catch (SQLException exc) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
        }
        catch (TresosDBException exc) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
        }
      }
    }
  }

  /**
   * load SoftwareContext if not already done
   * @param recurse
   */
  protected void dbLoadSoftwareContext(boolean recurse) {
    // A transient entity keeps whatever is already in the field.
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 0 of the cache's loaded flags for this type guards the software context links of
        // all heap usages. Passing recurse true forces a reload.
        if (!recurse && cache.isLoaded(dbGetType(), 0)) return;
        // These columns are selected with each context row and passed to the SoftwareContext
        // constructor.
        final List<String> dbLoadAttributesSoftwareContext = Arrays.asList("state", "input");
        PreparedStatement query = accessor.getPreparedStatement("AbstractHeapUsage_dbLoadSoftwareContext");
        try {
          if (query == null) query = accessor.createPreparedStatement("AbstractHeapUsage_dbLoadSoftwareContext", accessor.createSelectRow("CMN2_SoftwareContext", "ID", null, "SoftwareContext_HeapUsage_ID", dbLoadAttributesSoftwareContext.toArray(new String[dbLoadAttributesSoftwareContext.size()])));
          List<Pair<Long, ISoftwareContext>> referencedIds = new ArrayList<Pair<Long, ISoftwareContext>>();
          // Loads every context row that names a heap usage, pairing each context with that heap
          // usage id from the last column.
          SoftwareContext.dbClassLoadSoftwareContext(m_tresosDB, query, dbLoadAttributesSoftwareContext, recurse, referencedIds);
          // This instance's link is reset first, so it ends up null when no row points to it.
          m_softwareContext = null;
          boolean isDbClassLoadAbstractHeapUsage = false;
          // Example: with heap usages 5 and 7 cached and context rows (11 for 5) and (12 for 7),
          // one pass sets 5's field to context 11 and 7's field to 12. A later getSoftwareContext
          // on 7 finds slot 0 loaded and runs no query.
          for (Pair<Long, ISoftwareContext> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            IHeapUsage other = (IHeapUsage)cache.getEntity(dbGetType(), id);
            // An id missing from the cache triggers one full load of all heap usages. The flag
            // prevents a second full load in the same pass, so ids still missing after it are
            // skipped.
            if (other == null && !isDbClassLoadAbstractHeapUsage) {
              dbClassLoadAbstractHeapUsage(m_tresosDB, false);
              isDbClassLoadAbstractHeapUsage = true;
              other = (IHeapUsage)cache.getEntity(dbGetType(), id);
            }
            // Writes the private field of the other instance directly, bypassing its setter and
            // any database write.
            if (other instanceof AbstractHeapUsage) ((AbstractHeapUsage)other).m_softwareContext = referencedId.getLast();
          }
          // The slot is marked loaded only after every pair is applied. If a TresosDBException is
          // caught below, the flag stays unset and the next call queries again.
          cache.setLoaded(dbGetType(), 0);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * save SoftwareContext from reference
   * @param ref
   * @throws TresosDBException
   */
  protected void dbSaveSoftwareContext(int ref) throws TresosDBException {
    // Rewrites the link in the given save mode. A null link or a transient entity does nothing.
    if (dbIsPersistent() && m_softwareContext != null) dbSetSoftwareContext(m_softwareContext, ref);
  }

  /**
   * Parent link. modelGetParent returns it, and setting it decides which database this entity
   * joins.
   */
  private IResourceConsumption m_resourceConsumption = null;

  /**
   * set reference to ResourceConsumption
   * @param resourceConsumption
   */
  protected void setResourceConsumption_(IResourceConsumption resourceConsumption) {
    setResourceConsumption(resourceConsumption);
  }

  /**
   * get ResourceConsumption
   * @return ResourceConsumption
   */
  protected ResourceConsumption getResourceConsumption_() {
    dbLoadResourceConsumption(false);
    return (ResourceConsumption)m_resourceConsumption;
  }

  /**
   * set reference to ResourceConsumption
   * @param resourceConsumption
   */
  public void setResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
    dbLoadResourceConsumption(false);
    if (m_resourceConsumption == resourceConsumption) return;
    // Unlike the child links, the parent link is changed here and not through the parent's setter.
    checkSetResourceConsumption(resourceConsumption);
    nonRecursiveSetResourceConsumption(resourceConsumption);
  }

  /**
   * set non recursive reference to ResourceConsumption
   * @param resourceConsumption
   * @throws TresosDBException
   */
  public void nonRecursiveSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
    dbLoadResourceConsumption(false);
    if (m_resourceConsumption == resourceConsumption) return;
    // The old parent is kept so it can be told to drop this entity and, on detach, passed to
    // dbUnsetResourceConsumption.
    final IResourceConsumption old = m_resourceConsumption;
    // Only a ResourceConsumption implementation is told to remove this entity from its list.
    if (old instanceof ResourceConsumption) ((ResourceConsumption)old).nonRecursiveRemoveHeapUsage(this);
    // Detaching from the parent deletes this entity. The field is cleared before
    // dbUnsetResourceConsumption so that the nested dbDelete sees no parent and does not re-enter
    // this path; the entity is then cut from its database.
    if (resourceConsumption == null) {
      m_resourceConsumption = null;
      dbUnsetResourceConsumption(old);
      dbSetTresosDB(null);
    }
    // Also reached after a detach, where it keeps the field null.
    m_resourceConsumption = resourceConsumption;
    if (m_resourceConsumption != null) {
      // Joins the new parent's heap usage list without calling back into this setter.
      if (m_resourceConsumption instanceof ResourceConsumption) ((ResourceConsumption)m_resourceConsumption).nonRecursiveAddHeapUsage(this);
      // Adopts the parent's database, which dbSetTresosDB also passes on to the owned children.
      dbSetTresosDB(m_resourceConsumption.dbGetTresosDB());
      dbSetResourceConsumption(m_resourceConsumption);
    }
  }

  private void checkSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
    if (resourceConsumption == null) return;
    // An entity already in a database but with no parent is a root and may not be given one.
    if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    // When both entities have a database, parent and child must share the same TresosDB.
    if (dbGetTresosDB() != null && resourceConsumption.dbGetTresosDB() != null && dbGetTresosDB() != resourceConsumption.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }


  protected void unsetAllResourceConsumption() throws TresosDBException {
    // Detaching from the parent ends in dbDelete of this entity.
    setResourceConsumption(null);
  }

  /**
   * get ResourceConsumption
   * @return ResourceConsumption
   * @throws TresosDBException
   */
  public IResourceConsumption getResourceConsumption() throws TresosDBException {
    dbLoadResourceConsumption(false);
    return m_resourceConsumption;
  }


  public IResourceConsumption getValidResourceConsumption() throws TresosDBException {
    if (!isResourceConsumptionValid()) throw newInvalidQueryException("ResourceConsumption");
    return getResourceConsumption();
  }

  /**
   * check is ResourceConsumption valid
   * @return boolean
   * @throws TresosDBException
   */
  public boolean isResourceConsumptionValid() throws TresosDBException {
    // Unlike the other two checks, this goes through the getter, which runs the same lazy load.
    return getResourceConsumption() != null;
  }

  public boolean isResourceConsumptionOptional() {
    return true;
  }

  /**
   * set reference to ResourceConsumption in DB
   * @param resourceConsumption
   * @throws TresosDBException
   */
  private void dbSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
    dbSetResourceConsumption(resourceConsumption, DB_SAVE_BOTH);
  }

  /**
   * set reference to ResourceConsumption in DB
   * @param resourceConsumption
   * @param ref
   * @throws TresosDBException
   */
  private void dbSetResourceConsumption(IResourceConsumption resourceConsumption, int ref) throws TresosDBException {
  }

  /**
   * unset reference
   * @param resourceConsumption
   */
  private void dbUnsetResourceConsumption(IResourceConsumption resourceConsumption) {
    // Removing the parent link deletes this entity and detaches its owned children through
    // dbDelete.
    dbDelete();
  }

  /**
   * load ResourceConsumption if not already done
   * @param recurse
   */
  protected void dbLoadResourceConsumption(boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 1 guards the parent links of all heap usages.
        if (!recurse && cache.isLoaded(dbGetType(), 1)) return;
        // These columns are read into each ResourceConsumption by its constructor.
        final List<String> dbLoadAttributesResourceConsumption = Arrays.asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("AbstractHeapUsage_dbLoadResourceConsumption");
        try {
          // Selects resource consumptions joined to CMN2_HeapUsage through
          // ResourceConsumption_HeapUsage_ID. The last column gives the heap usage that each
          // parent owns.
          if (query == null) query = accessor.createPreparedStatement("AbstractHeapUsage_dbLoadResourceConsumption", accessor.createSelectIdsFromJoin("CMN2_ResourceConsumption", "ID", null, "CMN2_HeapUsage", "ID", "ResourceConsumption_HeapUsage_ID", dbLoadAttributesResourceConsumption.toArray(new String[dbLoadAttributesResourceConsumption.size()])));
          List<Pair<Long, IResourceConsumption>> referencedIds = new ArrayList<Pair<Long, IResourceConsumption>>();
          ResourceConsumption.dbClassLoadResourceConsumption(m_tresosDB, query, dbLoadAttributesResourceConsumption, recurse, referencedIds);
          // Reset so this instance has no parent when no joined row names it.
          m_resourceConsumption = null;
          boolean isDbClassLoadAbstractHeapUsage = false;
          for (Pair<Long, IResourceConsumption> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            IHeapUsage other = (IHeapUsage)cache.getEntity(dbGetType(), id);
            // The same single full load of heap usages as in the software context loader.
            if (other == null && !isDbClassLoadAbstractHeapUsage) {
              dbClassLoadAbstractHeapUsage(m_tresosDB, false);
              isDbClassLoadAbstractHeapUsage = true;
              other = (IHeapUsage)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof AbstractHeapUsage) ((AbstractHeapUsage)other).m_resourceConsumption = referencedId.getLast();
          }
          // Set only after the whole pass, as for slot 0.
          cache.setLoaded(dbGetType(), 1);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * save ResourceConsumption from reference
   * @param ref
   * @throws TresosDBException
   */
  protected void dbSaveResourceConsumption(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_resourceConsumption != null) dbSetResourceConsumption(m_resourceConsumption, ref);
  }

  /**
   * Owned child, linked like the software context but through HardwareConfiguration_HeapUsage_ID
   * in CMN2_HardwareConfiguration.
   */
  private IHardwareConfiguration m_hardwareConfiguration = null;

  /**
   * set reference to HardwareConfiguration
   * @param hardwareConfiguration
   */
  protected void setHardwareConfiguration_(IHardwareConfiguration hardwareConfiguration) {
    setHardwareConfiguration(hardwareConfiguration);
  }

  /**
   * get HardwareConfiguration
   * @return HardwareConfiguration
   */
  protected HardwareConfiguration getHardwareConfiguration_() {
    dbLoadHardwareConfiguration(false);
    return (HardwareConfiguration)m_hardwareConfiguration;
  }

  /**
   * set reference to HardwareConfiguration
   * @param hardwareConfiguration
   * @throws TresosDBException
   */
  public void setHardwareConfiguration(IHardwareConfiguration hardwareConfiguration) throws TresosDBException {
    dbLoadHardwareConfiguration(false);
    if (m_hardwareConfiguration == hardwareConfiguration) return;
    checkSetHardwareConfiguration(hardwareConfiguration);
    // As with the software context, the change goes through the configuration's
    // nonRecursiveSetHeapUsage. The early return above ensures a current configuration exists in
    // the null branch.
    if (hardwareConfiguration == null) ((HardwareConfiguration)m_hardwareConfiguration).nonRecursiveSetHeapUsage(null); else ((HardwareConfiguration)hardwareConfiguration).nonRecursiveSetHeapUsage(this);
  }

  /**
   * set non recursive reference to HardwareConfiguration
   * @param hardwareConfiguration
   * @throws TresosDBException
   */
  public void nonRecursiveSetHardwareConfiguration(IHardwareConfiguration hardwareConfiguration) throws TresosDBException {
    dbLoadHardwareConfiguration(false);
    if (m_hardwareConfiguration == hardwareConfiguration) return;
    // Assigns without checks, and only a non-null configuration gets its foreign key written.
    m_hardwareConfiguration = hardwareConfiguration;
    if (m_hardwareConfiguration != null) dbSetHardwareConfiguration(m_hardwareConfiguration);
    clearShortNameCache();
  }

  private void checkSetHardwareConfiguration(IHardwareConfiguration hardwareConfiguration) throws TresosDBException {
    if (hardwareConfiguration == null) return;
    final IClassEntity parent = ((IClassEntity)hardwareConfiguration).modelGetParent();
    // A configuration stored in a database without a parent is a root and may not become a child.
    if (hardwareConfiguration.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if (dbGetTresosDB() != null && hardwareConfiguration.dbGetTresosDB() != null && dbGetTresosDB() != hardwareConfiguration.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    // Identifiable configurations are also checked by checkAddNewShortNameChild.
    if (hardwareConfiguration instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)hardwareConfiguration);
  }


  protected void unsetAllHardwareConfiguration() throws TresosDBException {
    // Detaches through the full setter, so the configuration side is updated too.
    setHardwareConfiguration(null);
  }

  /**
   * get HardwareConfiguration
   * @return HardwareConfiguration
   * @throws TresosDBException
   */
  public IHardwareConfiguration getHardwareConfiguration() throws TresosDBException {
    dbLoadHardwareConfiguration(false);
    return m_hardwareConfiguration;
  }


  public IHardwareConfiguration getValidHardwareConfiguration() throws TresosDBException {
    // Throws instead of returning null when no configuration is linked.
    if (!isHardwareConfigurationValid()) throw newInvalidQueryException("HardwareConfiguration");
    return getHardwareConfiguration();
  }

  /**
   * check is HardwareConfiguration valid
   * @return boolean
   * @throws TresosDBException
   */
  public boolean isHardwareConfigurationValid() throws TresosDBException {
    dbLoadHardwareConfiguration(false);
    return m_hardwareConfiguration != null;
  }

  public boolean isHardwareConfigurationOptional() {
    return true;
  }

  /**
   * set reference to HardwareConfiguration in DB
   * @param hardwareConfiguration
   * @throws TresosDBException
   */
  private void dbSetHardwareConfiguration(IHardwareConfiguration hardwareConfiguration) throws TresosDBException {
    dbSetHardwareConfiguration(hardwareConfiguration, DB_SAVE_BOTH);
  }

  /**
   * set reference to HardwareConfiguration in DB
   * @param hardwareConfiguration
   * @param ref
   * @throws TresosDBException
   */
  private void dbSetHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A configuration without a row is saved first so its id can be used. DB_SAVE_ASSOCIATIONS
        // saves an already persisted one again as well.
        if (!hardwareConfiguration.dbIsPersistent()) {
          ((IPersistentEntity)hardwareConfiguration).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)hardwareConfiguration).dbSave(m_tresosDB, ref);
        }
        final long otherId = hardwareConfiguration.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("AbstractHeapUsage_dbSetHardwareConfiguration");
        try {
          // Sets HardwareConfiguration_HeapUsage_ID in the configuration's row to this entity's
          // id, which is bound as the first parameter.
          if (query == null) query = accessor.createPreparedStatement("AbstractHeapUsage_dbSetHardwareConfiguration", accessor.createUpdateRow("CMN2_HardwareConfiguration", "ID", null, new String[]{"HardwareConfiguration_HeapUsage_ID"}));
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException exc) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
        }
        catch (TresosDBException exc) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
        }
      }
    }
  }

  /**
   * load HardwareConfiguration if not already done
   * @param recurse
   */
  protected void dbLoadHardwareConfiguration(boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 2 guards the hardware configuration links of all heap usages.
        if (!recurse && cache.isLoaded(dbGetType(), 2)) return;
        // These columns are passed to the HardwareConfiguration constructor along with each row.
        final List<String> dbLoadAttributesHardwareConfiguration = Arrays.asList("additionalInformation", "processorSpeed", "processorMode");
        PreparedStatement query = accessor.getPreparedStatement("AbstractHeapUsage_dbLoadHardwareConfiguration");
        try {
          if (query == null) query = accessor.createPreparedStatement("AbstractHeapUsage_dbLoadHardwareConfiguration", accessor.createSelectRow("CMN2_HardwareConfiguration", "ID", null, "HardwareConfiguration_HeapUsage_ID", dbLoadAttributesHardwareConfiguration.toArray(new String[dbLoadAttributesHardwareConfiguration.size()])));
          List<Pair<Long, IHardwareConfiguration>> referencedIds = new ArrayList<Pair<Long, IHardwareConfiguration>>();
          HardwareConfiguration.dbClassLoadHardwareConfiguration(m_tresosDB, query, dbLoadAttributesHardwareConfiguration, recurse, referencedIds);
          // Reset so this instance ends up null when no configuration row names it.
          m_hardwareConfiguration = null;
          boolean isDbClassLoadAbstractHeapUsage = false;
          for (Pair<Long, IHardwareConfiguration> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            IHeapUsage other = (IHeapUsage)cache.getEntity(dbGetType(), id);
            // At most one full load of heap usages per pass, to resolve ids not yet cached.
            if (other == null && !isDbClassLoadAbstractHeapUsage) {
              dbClassLoadAbstractHeapUsage(m_tresosDB, false);
              isDbClassLoadAbstractHeapUsage = true;
              other = (IHeapUsage)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof AbstractHeapUsage) ((AbstractHeapUsage)other).m_hardwareConfiguration = referencedId.getLast();
          }
          // Marked loaded only after all pairs are applied, so a caught error leaves the slot open
          // for a retry.
          cache.setLoaded(dbGetType(), 2);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * save HardwareConfiguration from reference
   * @param ref
   * @throws TresosDBException
   */
  protected void dbSaveHardwareConfiguration(int ref) throws TresosDBException {
    // Rewrites the link in the given save mode when both the entity and the link exist.
    if (dbIsPersistent() && m_hardwareConfiguration != null) dbSetHardwareConfiguration(m_hardwareConfiguration, ref);
  }



  @Override
  public IClassEntity modelGetParent() {
    // The parent is the ResourceConsumption link, so asking for it can run the lazy parent load.
    IClassEntity parent = (IClassEntity)getResourceConsumption();
    if (parent != null) return parent;
    return null;
  }

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // A fixed list of seven types that may own a heap usage. Arrays.asList returns a fixed-size
    // list, so callers cannot add or remove entries.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuResourceEstimation.class, IImplementation.class, IResourceConsumption.class, ISystem.class, ISystemMapping.class);
  }

  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier instances run checks.
    if (verifier instanceof AbstractVerifier) {
      // The inherited checks run before the heap-usage-specific ones.
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyHeapUsage(this, status);
      // Recursion covers the owned children only, not the parent.
      if (recursive) {
        if (getSoftwareContext() != null) getSoftwareContext().verify(verifier, true, status);
        if (getHardwareConfiguration() != null) getHardwareConfiguration().verify(verifier, true, status);
      }
    }
    else if (verifier == null) {
      // A null verifier only records MISSING_VERIFIER, and only when a status object is given.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.AbstractHeapUsage"));
    }
    else {
      // Any other verifier type records INCOMPATIBLE_VERIFIER with its class name.
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.AbstractHeapUsage"));
    }
  }

  @Override
  public void setShortName(java.lang.String shortName) throws TresosDBException {
    // Returns when the name is unchanged, which covers both two nulls and two equal strings.
    if (m_shortName == shortName || ( m_shortName != null &&  m_shortName.equals(shortName) )) return;
    // When m_dbLoop is set, the parent is skipped and only the base setter runs.
    if (!m_dbLoop) {
      //rename in parent too
      IEntity parent = (IEntity)getResourceConsumption();
      if (parent != null) {
        // A parent of another IResourceConsumption type is rejected with CODE_INVALID_TYPE.
        if ( !(parent instanceof ResourceConsumption)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ResourceConsumption.class.getSimpleName());
        // Under the parent's lock, the parent renames its entry first and then this entity's name
        // is set, so callers that lock on the parent see both changes together.
        synchronized(parent) {
          ((ResourceConsumption)parent).renameHeapUsage(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }
    // With no parent, or with m_dbLoop set, the name is changed only here.
    super.setShortName(shortName);
  }
}
