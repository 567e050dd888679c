/*
 * Maps database rows of the SYS2_SenderRecCompositeTypeMapping table to composite type mapping
 * entities and keeps their four optional parent links (array element mapping, signal group
 * mapping, record element mapping, composite element to signal mapping) consistent in memory and
 * storage. The static loaders run a select, use the discriminator column to build the concrete
 * subclass by reflection, and register each entity in the accessor's PersistentEntityCache so one
 * id gives one instance. Each link is loaded lazily by a join query that fills the field on every
 * cached referrer at once, guarded by a per-type loaded flag in slots 0 to 3. The public setters
 * check the new value, then rewire both sides of the link; clearing a link deletes this entity,
 * and modelGetParent returns the first link that is set.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/** 
 * SenderReceiver CompositeType Mapping
 * Mapping of SenderReceiver CompositeElements (RecordElement, ArrayElement) to Signals/ ISignalGroups.
 */
public
abstract class AbstractSenderRecCompositeTypeMapping extends AbstractARObject implements IPersistentEntity, ISenderRecCompositeTypeMapping, IConstants, IModelElementNames  {

/**
 * Returns the abstract class, not the runtime class, so the cache lookups and loaded flags used
 * below share one key for every concrete subclass; the reflective loader also caches under this
 * same class.
 */
public Class<?> dbGetType() {
  return AbstractSenderRecCompositeTypeMapping.class;
}
/**
 * The early return turns repeated calls with the same database into no-ops, for example the
 * dbSetTresosDB(null) that follows dbDelete in the setters, after dbDelete has already cleared
 * m_tresosDB.
 */
public void dbSetTresosDB(TresosDB tresosDB) {
  if( m_tresosDB == tresosDB) return;
  super.dbSetTresosDB(tresosDB);
}
/**
 * Loads every row of the table: the statement selects ID and the discriminator column
 * SenderRecCompositeTypeMapping_Type with no attribute columns, and is looked up by name and built
 * under that name only when absent. Null attributes make each entity use the (TresosDB, long)
 * constructor.
 */
public static LinkedHashSet<ISenderRecCompositeTypeMapping>
  dbClassLoadAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
{
  DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
  PreparedStatement query = databaseAccessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_selectIds");
  if( query == null) {
    query = databaseAccessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_selectIds", databaseAccessor.createSelectIds("SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", (String)null));
  }
  return dbClassLoadAbstractSenderRecCompositeTypeMapping(tresosDB, query, null, recurse);
}
/**
 * Loads a single entity by id; the statement is built anew on each call and the id is bound to
 * parameter 1. Returns null when no row matches, when the discriminator does not name a composite
 * type mapping class, or when binding fails.
 */
public static ISenderRecCompositeTypeMapping
  dbClassLoadAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
{
  DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
  PreparedStatement query = databaseAccessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_selectClassById", databaseAccessor.createSelectRowById("SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", (String[])null));
  try {
    // A failure while binding the id is queued on the database as FAILED_SELECT and reported to
    // the caller as null instead of an exception.
    query.setLong(1, id);
  } catch( SQLException e) {
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    return null;
  }
  LinkedHashSet<ISenderRecCompositeTypeMapping> classes = dbClassLoadAbstractSenderRecCompositeTypeMapping(tresosDB, query, null, recurse);
  // The set holds at most one entry here because the query selects by primary key; an empty or
  // null set gives null.
  return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
}
/**
 * Same as the five-argument form with no referrer list, so no referrer column is read from the
 * rows.
 */
public static LinkedHashSet<ISenderRecCompositeTypeMapping>
  dbClassLoadAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, PreparedStatement statement,
    List<String> attributes, boolean recurse)
{
  return dbClassLoadAbstractSenderRecCompositeTypeMapping(tresosDB, statement, attributes, recurse, (List)null);
}
/**
 * Core loader shared by all overloads. It runs the query and walks the rows while holding the
 * accessor's monitor, creating or reusing one entity per row; rows whose discriminator is unknown
 * are skipped and add no referrer pair. The insertion-ordered set keeps row order and holds a
 * cached instance only once even if its id appears twice. Query errors are queued as FAILED_SELECT
 * and the entities collected so far are returned, so callers always get a set and never null.
 */
public static LinkedHashSet<ISenderRecCompositeTypeMapping>
  dbClassLoadAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, PreparedStatement query,
    List<String> attributes, boolean recurse, List<Pair<Long, ISenderRecCompositeTypeMapping>> referingIds)
{
  LinkedHashSet<ISenderRecCompositeTypeMapping> retValue = new LinkedHashSet<ISenderRecCompositeTypeMapping>();
  try {
    DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
    synchronized( databaseAccessor) {
      ResultSet results = null;
      try {
        results = databaseAccessor.executeQuery(query);
      } catch( TresosDBException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        // Execution failure returns the still-empty set after queueing the error.
        return retValue;
      }
      if( results == null) return retValue;
      // the referring id is the last column of the result set
      int index = (referingIds != null) ? results.getMetaData().getColumnCount() : -1;
      while( results.next()) {
        ISenderRecCompositeTypeMapping entity = dbClassLoadCreateClassAbstractSenderRecCompositeTypeMapping(tresosDB, results, attributes);
        if( entity == null) continue;
        retValue.add(entity);
        if( referingIds != null) {
          // Each pair records which composite type mapping row referred to the entity just built;
          // the dbLoad methods use these pairs to assign fields on the referrers.
          referingIds.add(new Pair<Long, ISenderRecCompositeTypeMapping>(new Long(results.getLong(index)), entity));
        }
      }
      results.close();
    }
    // Referenced objects are loaded after the monitor is released, one dbLoadReferenced call per
    // entity in row order.
    if( recurse) {
      Iterator<ISenderRecCompositeTypeMapping> values = retValue.iterator();
      while( values.hasNext()) ((IPersistentEntity) values.next()).dbLoadReferenced();
    }
  } catch( SQLException e) {
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    return retValue;
  }
  return retValue;
}
/**
 * Builds or reuses the entity for the current row: column 1 is the id, column 2 the discriminator
 * that the factory resolves to a class. A class that is missing or not a composite type mapping
 * gives null, which the caller skips. The cache is checked first, so a new object is constructed
 * only for ids not yet cached; with attributes the four-argument constructor gets the live result
 * set so it can read the attribute columns of this row. Reflection failures become an
 * IllegalStateException naming the class rather than a queued error.
 */
private static ISenderRecCompositeTypeMapping
  dbClassLoadCreateClassAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, ResultSet result,
    List<String> attributes)
  throws TresosDBException
{
  try {
    long id = result.getLong(1);
    DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
    String discriminator = result.getString(2);
    Class<?> clazz = tresosDB.getFactory().getClass(discriminator);
    if( clazz == null || !ISenderRecCompositeTypeMapping.class.isAssignableFrom(clazz)) return null;
    ISenderRecCompositeTypeMapping retValue = (ISenderRecCompositeTypeMapping) databaseAccessor.getPersistentEntityCache().getEntity(AbstractSenderRecCompositeTypeMapping.class, id);
    if( retValue == null) {
      try {
        if( attributes == null) {
          Constructor<?> constructor = clazz.getConstructor(TresosDB.class, long.class);
          retValue = (ISenderRecCompositeTypeMapping) constructor.newInstance(tresosDB, id);
        } else {
          Constructor<?> constructor = clazz.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
          retValue = (ISenderRecCompositeTypeMapping) constructor.newInstance(tresosDB, id, result, attributes);
        }
        // Registering the new instance right after construction is what lets later rows, later
        // queries and the dbLoad referrer lookups find the same object for this id.
        databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) retValue);
      } catch( Exception e) {
        throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
      }
    }
    return retValue;
  } catch( SQLException e) {
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    return null;
  }
}
/**
 * Forces all four links to load without recursion; each call returns at once when its loaded flag
 * for this type is already set.
 */
public void dbLoadReferenced() throws TresosDBException {
  dbLoadSenderRecArrayElementMapping(false);
  dbLoadSenderReceiverToSignalGroupMapping(false);
  dbLoadSenderRecRecordElementMapping(false);
  dbLoadSenderReceiverCompositeElementToSignalMapping(false);
}
/**
 * Deletion order matters: the four links are cleared first through the public setters, which for a
 * non-null link run the unset path, detach the back pointer on the other side and call dbDelete
 * again, then custom attributes, then this row. A non-persistent entity is left untouched.
 */
public void dbDelete() throws TresosDBException {
  if( !dbIsPersistent()) return;
  unsetAllSenderRecArrayElementMapping();
  unsetAllSenderReceiverToSignalGroupMapping();
  unsetAllSenderRecRecordElementMapping();
  unsetAllSenderReceiverCompositeElementToSignalMapping();
  // Unsetting the parent may already have deleted this entity.
  if( !dbIsPersistent()) return;
  dbDeleteCustomAttributes();
  DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
  // This holds whether a transaction is already open. If one is open, the delete
  // joins it and neither begins nor commits.
  boolean hasTransaction = databaseAccessor.hasTransaction();
  try {
    if( !hasTransaction) {
      databaseAccessor.beginTransaction();
    }
    try {
      PreparedStatement query = databaseAccessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_removeSingleAttributes");
      if( query == null) {
        query = databaseAccessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_removeSingleAttributes", databaseAccessor.deleteRowById("SYS2_SenderRecCompositeTypeMapping", "ID"));
      }
      // The row is deleted by this entity's own id bound to parameter 1.
      query.setLong(1, m_dbId);
      databaseAccessor.executeUpdate(query);
    } catch( TresosDBException e) {
      // A failed delete statement is queued as FAILED_UPDATE, and execution still reaches the
      // commit below when this method owns the transaction.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    if( !hasTransaction) {
      databaseAccessor.commitTransaction();
    }
  } catch( SQLException e) {
    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  } finally {
    // Rolls back only a transaction this method began and did not finish; for example an
    // SQLException from binding the id skips the commit, so the transaction is still open here and
    // is rolled back.
    if( !hasTransaction && databaseAccessor.hasTransaction()) {
      databaseAccessor.rollbackTransaction();
    }
  }
  // The cache entry, database handle and id are dropped whatever the outcome of the statement, so
  // afterwards this object behaves as detached.
  databaseAccessor.getPersistentEntityCache().removeEntity(this);
  m_tresosDB = null;
  m_dbId = -1;
}
/**
 * The factory is the shared singleton, independent of which TresosDB this entity belongs to.
 */
public ITresosDBFactory dbGetFactory() {
  return TresosDBFactory.getInstance();
}
/**
 * Each of the four fields holds one optional parent link. The dbLoad methods write these fields
 * directly on other cached instances too, so a field's value can change when a getter is called on
 * a different object of this type.
 */
private ISenderRecArrayElementMapping m_senderRecArrayElementMapping = null;
private ISenderReceiverToSignalGroupMapping m_senderReceiverToSignalGroupMapping = null;
private ISenderRecRecordElementMapping m_senderRecRecordElementMapping = null;
private ISenderReceiverCompositeElementToSignalMapping m_senderReceiverCompositeElementToSignalMapping = null;
/**
 * Protected wrapper that forwards to the checked public setter.
 */
protected void setSenderRecArrayElementMapping_(ISenderRecArrayElementMapping senderRecArrayElementMapping) {
  setSenderRecArrayElementMapping(senderRecArrayElementMapping);
}

/**
 * Loads the link, then returns it cast to the concrete element mapping class.
 */
protected SenderRecArrayElementMapping getSenderRecArrayElementMapping_() {
  dbLoadSenderRecArrayElementMapping(false);
  return (SenderRecArrayElementMapping) m_senderRecArrayElementMapping;
}
/**
 * Loads the current link, returns when the value is unchanged, validates, then rewires both sides.
 * Example: passing the element already linked does nothing; passing null to a set link deletes
 * this entity through the non-recursive setter.
 */
public void setSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException {
  dbLoadSenderRecArrayElementMapping(false);
  if( m_senderRecArrayElementMapping == senderRecArrayElementMapping) return;
  checkSetSenderRecArrayElementMapping(senderRecArrayElementMapping);
  nonRecursiveSetSenderRecArrayElementMapping(senderRecArrayElementMapping);
}
/**
 * Rewires both directions without the validation in the public setter. The old element's back
 * pointer is cleared first; a null argument then takes the unset path, which deletes this entity;
 * a non-null argument is detached from any other composite mapping, pointed back at this one, and
 * this entity adopts the element's database.
 */
public void nonRecursiveSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException {
  dbLoadSenderRecArrayElementMapping(false);
  if( m_senderRecArrayElementMapping == senderRecArrayElementMapping) return;
  ISenderRecArrayElementMapping oldValue = m_senderRecArrayElementMapping;
  if( oldValue instanceof SenderRecArrayElementMapping) {
    ((SenderRecArrayElementMapping) oldValue).nonRecursiveSetComplexTypeMapping(null);
  }
  // Clearing this link is treated as losing the owning parent: dbUnsetSenderRecArrayElementMapping
  // calls dbDelete on this entity, not on the element passed in.
  if( senderRecArrayElementMapping == null) {
    m_senderRecArrayElementMapping = null;
    dbUnsetSenderRecArrayElementMapping(oldValue);
    dbSetTresosDB(null);
  }
  m_senderRecArrayElementMapping = senderRecArrayElementMapping;
  if( m_senderRecArrayElementMapping != null) {
    // Keeps each element linked to at most one composite mapping: the element's current owner gets
    // null through its own non-recursive setter, which takes the unset path and so deletes that
    // other mapping when it is persistent.
    if( m_senderRecArrayElementMapping.getComplexTypeMapping() instanceof AbstractSenderRecCompositeTypeMapping) {
      ((AbstractSenderRecCompositeTypeMapping) m_senderRecArrayElementMapping.getComplexTypeMapping()).nonRecursiveSetSenderRecArrayElementMapping(null);
    }
    if( m_senderRecArrayElementMapping instanceof SenderRecArrayElementMapping) {
      ((SenderRecArrayElementMapping) m_senderRecArrayElementMapping).nonRecursiveSetComplexTypeMapping(this);
    }
    // A mapping created without a database joins the element's database here; the check method has
    // already refused elements from a different database when both are set.
    dbSetTresosDB(m_senderRecArrayElementMapping.dbGetTresosDB());
    dbSetSenderRecArrayElementMapping(m_senderRecArrayElementMapping);
  }
}
/**
 * Null is always accepted. A non-null link is refused when this entity is in a database but has no
 * parent yet, a test that loads all four links through modelHasParent, and when this entity and
 * the element belong to two different databases; an element with no database is accepted.
 */
private void checkSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException {
  if( senderRecArrayElementMapping == null) return;
  if( dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
  if( dbGetTresosDB() != null && senderRecArrayElementMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderRecArrayElementMapping.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
}
/**
 * Uses the public setter, so nothing happens when the link is already null, and a set link leads
 * to the deletion of this entity.
 */
protected void unsetAllSenderRecArrayElementMapping() throws TresosDBException {
  setSenderRecArrayElementMapping(null);
}
/**
 * Lazily loads before reading, so the first call per type may run the join query.
 */
public ISenderRecArrayElementMapping getSenderRecArrayElementMapping() throws TresosDBException {
  dbLoadSenderRecArrayElementMapping(false);
  return m_senderRecArrayElementMapping;
}
/**
 * Unlike the plain getter, an absent link raises the exception built by newInvalidQueryException
 * instead of returning null.
 */
public ISenderRecArrayElementMapping getValidSenderRecArrayElementMapping() throws TresosDBException {
  if( !isSenderRecArrayElementMappingValid()) throw newInvalidQueryException("SenderRecArrayElementMapping");
  return getSenderRecArrayElementMapping();
}public boolean isSenderRecArrayElementMappingValid() throws TresosDBException {
  // Valid here only means present after loading.
  dbLoadSenderRecArrayElementMapping(false);
  return m_senderRecArrayElementMapping != null;
}public boolean isSenderRecArrayElementMappingOptional() {
  // All four links are reported optional, matching the null checks in the getters and
  // modelGetParent.
  return true;
}
private void dbSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException {
  // Forwards with DB_SAVE_BOTH, the mode used whenever the link is set through the setters.
  dbSetSenderRecArrayElementMapping(senderRecArrayElementMapping, DB_SAVE_BOTH);
}
private void dbSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, int ref) throws TresosDBException {
}
private void dbUnsetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) {
  dbDelete();
}
/**
 * Loads this link for every cached composite mapping at once, not only for this object. The join
 * selects each array element mapping with the id of the composite row whose
 * SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID column points to it, and the pairs
 * are assigned to the referrers. Loaded slot 0 marks the work done for the whole type; recurse
 * bypasses that flag and is passed on to the element loader. A non-persistent entity keeps its
 * in-memory value.
 */
protected void dbLoadSenderRecArrayElementMapping(boolean recurse) throws TresosDBException {
  if( !dbIsPersistent()) return;
  DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
  PersistentEntityCache entityCache = databaseAccessor.getPersistentEntityCache();
  synchronized( databaseAccessor) {
    if( !recurse && entityCache.isLoaded(dbGetType(), 0)) return;
    List<String> attributes = Arrays.asList(new String[0]);
    PreparedStatement query = databaseAccessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderRecArrayElementMapping");
    try {
      if( query == null) {
        query = databaseAccessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderRecArrayElementMapping", databaseAccessor.createSelectIdsFromJoin("SYS2_SenderRecArrayElementMapping", "ID", null, "SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID", attributes.toArray(new String[attributes.size()])));
      }
      List<Pair<Long, ISenderRecArrayElementMapping>> referingIds = new ArrayList<Pair<Long, ISenderRecArrayElementMapping>>();
      SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping(m_tresosDB, query, attributes, recurse, referingIds);
      // This object's field is cleared before the pairs are applied, so it ends up null when no
      // row refers from this id. Example: pairs (12, A) and (15, B) on the object with id 15 set
      // this field to B and the field of entity 12 to A.
      m_senderRecArrayElementMapping = null;
      boolean classesLoaded = false;
      for( Pair<Long, ISenderRecArrayElementMapping> p : referingIds) {
        long id = p.getFirst();
        ISenderRecCompositeTypeMapping referrer = (ISenderRecCompositeTypeMapping) entityCache.getEntity(dbGetType(), id);
        // A referrer id missing from the cache triggers one full non-recursive load of all
        // composite mappings per call; later misses in the same loop are not retried, and a
        // referrer still missing leaves its pair unused.
        if( referrer == null && !classesLoaded) {
          AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, false);
          classesLoaded = true;
          referrer = (ISenderRecCompositeTypeMapping) entityCache.getEntity(dbGetType(), id);
        }
        if( referrer instanceof AbstractSenderRecCompositeTypeMapping) {
            ((AbstractSenderRecCompositeTypeMapping) referrer).m_senderRecArrayElementMapping = p.getLast();
        }
      }
      // Reached only when the try block completed, so a load that failed with a TresosDBException
      // is tried again on the next access.
      entityCache.setLoaded(dbGetType(), 0);
    } catch( TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
  }
}
/**
 * Writes the link only for a persistent entity with a non-null link, passing the caller's save
 * mode through.
 */
protected void dbSaveSenderRecArrayElementMapping(int ref) throws TresosDBException {
  if( !dbIsPersistent()) return;
  if( m_senderRecArrayElementMapping == null) return;dbSetSenderRecArrayElementMapping(m_senderRecArrayElementMapping, ref);
}protected void setSenderReceiverToSignalGroupMapping_(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) {
  // Protected wrapper that forwards to the checked public setter.
  setSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping);
}

/**
 * Loads the link, then returns it cast to the concrete signal group mapping class.
 */
protected SenderReceiverToSignalGroupMapping getSenderReceiverToSignalGroupMapping_() {
  dbLoadSenderReceiverToSignalGroupMapping(false);
  return (SenderReceiverToSignalGroupMapping) m_senderReceiverToSignalGroupMapping;
}
/**
 * Same sequence as the array element setter: load, no-op on an unchanged value, validate, rewire.
 * The other side's back pointer here is the typeMapping of the signal group mapping.
 */
public void setSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException {
  dbLoadSenderReceiverToSignalGroupMapping(false);
  if( m_senderReceiverToSignalGroupMapping == senderReceiverToSignalGroupMapping) return;
  checkSetSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping);
  nonRecursiveSetSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping);
}
/**
 * Mirrors the array element version: the old signal group mapping's type mapping is cleared, null
 * takes the unset path that deletes this entity, and a new value is taken from its previous
 * composite mapping, pointed back here, and supplies the database.
 */
public void nonRecursiveSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException {
  dbLoadSenderReceiverToSignalGroupMapping(false);
  if( m_senderReceiverToSignalGroupMapping == senderReceiverToSignalGroupMapping) return;
  ISenderReceiverToSignalGroupMapping oldValue = m_senderReceiverToSignalGroupMapping;
  if( oldValue instanceof SenderReceiverToSignalGroupMapping) {
    ((SenderReceiverToSignalGroupMapping) oldValue).nonRecursiveSetTypeMapping(null);
  }
  if( senderReceiverToSignalGroupMapping == null) {
    m_senderReceiverToSignalGroupMapping = null;
    dbUnsetSenderReceiverToSignalGroupMapping(oldValue);
    dbSetTresosDB(null);
  }
  m_senderReceiverToSignalGroupMapping = senderReceiverToSignalGroupMapping;
  if( m_senderReceiverToSignalGroupMapping != null) {
    // Detaching the signal group mapping from its former composite mapping runs that mapping's
    // unset path, which deletes it when persistent.
    if( m_senderReceiverToSignalGroupMapping.getTypeMapping() instanceof AbstractSenderRecCompositeTypeMapping) {
      ((AbstractSenderRecCompositeTypeMapping) m_senderReceiverToSignalGroupMapping.getTypeMapping()).nonRecursiveSetSenderReceiverToSignalGroupMapping(null);
    }
    if( m_senderReceiverToSignalGroupMapping instanceof SenderReceiverToSignalGroupMapping) {
      ((SenderReceiverToSignalGroupMapping) m_senderReceiverToSignalGroupMapping).nonRecursiveSetTypeMapping(this);
    }
    dbSetTresosDB(m_senderReceiverToSignalGroupMapping.dbGetTresosDB());
    dbSetSenderReceiverToSignalGroupMapping(m_senderReceiverToSignalGroupMapping);
  }
}
/**
 * Same rules as the other check methods: null always passes, a root entity already in a database
 * is refused, and a mapping from another database is refused.
 */
private void checkSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException {
  if( senderReceiverToSignalGroupMapping == null) return;
  if( dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
  if( dbGetTresosDB() != null && senderReceiverToSignalGroupMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderReceiverToSignalGroupMapping.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
}
protected void unsetAllSenderReceiverToSignalGroupMapping() throws TresosDBException {
  setSenderReceiverToSignalGroupMapping(null);
}
public ISenderReceiverToSignalGroupMapping getSenderReceiverToSignalGroupMapping() throws TresosDBException {
  dbLoadSenderReceiverToSignalGroupMapping(false);
  return m_senderReceiverToSignalGroupMapping;
}
public ISenderReceiverToSignalGroupMapping getValidSenderReceiverToSignalGroupMapping() throws TresosDBException {
  if( !isSenderReceiverToSignalGroupMappingValid()) throw newInvalidQueryException("SenderReceiverToSignalGroupMapping");
  return getSenderReceiverToSignalGroupMapping();
}public boolean isSenderReceiverToSignalGroupMappingValid() throws TresosDBException {
  dbLoadSenderReceiverToSignalGroupMapping(false);
  return m_senderReceiverToSignalGroupMapping != null;
}public boolean isSenderReceiverToSignalGroupMappingOptional() {
  return true;
}
private void dbSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException {
  dbSetSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping, DB_SAVE_BOTH);
}
private void dbSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, int ref) throws TresosDBException {
}
private void dbUnsetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) {
  dbDelete();
}
/**
 * Uses loaded slot 1 and a join on SYS2_DataMapping with its DataMapping_Type discriminator, so
 * the selected rows carry a discriminator and the communicationDirection attribute in addition to
 * the id and the referrer id; the referrer id is again the last column. The pair assignment and
 * retry logic are the same as for the array element link.
 */
protected void dbLoadSenderReceiverToSignalGroupMapping(boolean recurse) throws TresosDBException {
  if( !dbIsPersistent()) return;
  DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
  PersistentEntityCache entityCache = databaseAccessor.getPersistentEntityCache();
  synchronized( databaseAccessor) {
    if( !recurse && entityCache.isLoaded(dbGetType(), 1)) return;
    List<String> attributes = Arrays.asList(new String[]{"communicationDirection"});
    PreparedStatement query = databaseAccessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderReceiverToSignalGroupMapping");
    try {
      if( query == null) {
        query = databaseAccessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderReceiverToSignalGroupMapping", databaseAccessor.createSelectIdsFromJoin("SYS2_DataMapping", "ID", "DataMapping_Type", "SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID", attributes.toArray(new String[attributes.size()])));
      }
      List<Pair<Long, ISenderReceiverToSignalGroupMapping>> referingIds = new ArrayList<Pair<Long, ISenderReceiverToSignalGroupMapping>>();
      SenderReceiverToSignalGroupMapping.dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, query, attributes, recurse, referingIds);
      // Cleared first so this object holds null unless a pair names its own id.
      m_senderReceiverToSignalGroupMapping = null;
      boolean classesLoaded = false;
      for( Pair<Long, ISenderReceiverToSignalGroupMapping> p : referingIds) {
        long id = p.getFirst();
        ISenderRecCompositeTypeMapping referrer = (ISenderRecCompositeTypeMapping) entityCache.getEntity(dbGetType(), id);
        if( referrer == null && !classesLoaded) {
          AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, false);
          classesLoaded = true;
          referrer = (ISenderRecCompositeTypeMapping) entityCache.getEntity(dbGetType(), id);
        }
        if( referrer instanceof AbstractSenderRecCompositeTypeMapping) {
            ((AbstractSenderRecCompositeTypeMapping) referrer).m_senderReceiverToSignalGroupMapping = p.getLast();
        }
      }
      // Set only after the loop finished without an exception.
      entityCache.setLoaded(dbGetType(), 1);
    } catch( TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
  }
}
/**
 * Persists a set signal group link for a persistent entity; otherwise nothing is written.
 */
protected void dbSaveSenderReceiverToSignalGroupMapping(int ref) throws TresosDBException {
  if( !dbIsPersistent()) return;
  if( m_senderReceiverToSignalGroupMapping == null) return;dbSetSenderReceiverToSignalGroupMapping(m_senderReceiverToSignalGroupMapping, ref);
}protected void setSenderRecRecordElementMapping_(ISenderRecRecordElementMapping senderRecRecordElementMapping) {
  // Protected wrapper that forwards to the checked public setter.
  setSenderRecRecordElementMapping(senderRecRecordElementMapping);
}

/**
 * Loads the link, then returns it cast to the concrete record element mapping class.
 */
protected SenderRecRecordElementMapping getSenderRecRecordElementMapping_() {
  dbLoadSenderRecRecordElementMapping(false);
  return (SenderRecRecordElementMapping) m_senderRecRecordElementMapping;
}
/**
 * Same sequence as the other setters; the back pointer on the record element mapping is its
 * complexTypeMapping.
 */
public void setSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) throws TresosDBException {
  dbLoadSenderRecRecordElementMapping(false);
  if( m_senderRecRecordElementMapping == senderRecRecordElementMapping) return;
  checkSetSenderRecRecordElementMapping(senderRecRecordElementMapping);
  nonRecursiveSetSenderRecRecordElementMapping(senderRecRecordElementMapping);
}
/**
 * Mirrors the array element version: detach the old record element mapping, delete this entity on
 * null, or take the new one from its previous composite mapping, point it back here and adopt its
 * database.
 */
public void nonRecursiveSetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) throws TresosDBException {
  dbLoadSenderRecRecordElementMapping(false);
  if( m_senderRecRecordElementMapping == senderRecRecordElementMapping) return;
  ISenderRecRecordElementMapping oldValue = m_senderRecRecordElementMapping;
  if( oldValue instanceof SenderRecRecordElementMapping) {
    ((SenderRecRecordElementMapping) oldValue).nonRecursiveSetComplexTypeMapping(null);
  }
  if( senderRecRecordElementMapping == null) {
    m_senderRecRecordElementMapping = null;
    dbUnsetSenderRecRecordElementMapping(oldValue);
    dbSetTresosDB(null);
  }
  m_senderRecRecordElementMapping = senderRecRecordElementMapping;
  if( m_senderRecRecordElementMapping != null) {
    // Moving a record element mapping here deletes the composite mapping it was attached to, when
    // that mapping is persistent.
    if( m_senderRecRecordElementMapping.getComplexTypeMapping() instanceof AbstractSenderRecCompositeTypeMapping) {
      ((AbstractSenderRecCompositeTypeMapping) m_senderRecRecordElementMapping.getComplexTypeMapping()).nonRecursiveSetSenderRecRecordElementMapping(null);
    }
    if( m_senderRecRecordElementMapping instanceof SenderRecRecordElementMapping) {
      ((SenderRecRecordElementMapping) m_senderRecRecordElementMapping).nonRecursiveSetComplexTypeMapping(this);
    }
    dbSetTresosDB(m_senderRecRecordElementMapping.dbGetTresosDB());
    dbSetSenderRecRecordElementMapping(m_senderRecRecordElementMapping);
  }
}
/**
 * Same null, root and cross-database rules as the other check methods.
 */
private void checkSetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) throws TresosDBException {
  if( senderRecRecordElementMapping == null) return;
  if( dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
  if( dbGetTresosDB() != null && senderRecRecordElementMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderRecRecordElementMapping.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
}
protected void unsetAllSenderRecRecordElementMapping() throws TresosDBException {
  setSenderRecRecordElementMapping(null);
}
public ISenderRecRecordElementMapping getSenderRecRecordElementMapping() throws TresosDBException {
  dbLoadSenderRecRecordElementMapping(false);
  return m_senderRecRecordElementMapping;
}
public ISenderRecRecordElementMapping getValidSenderRecRecordElementMapping() throws TresosDBException {
  if( !isSenderRecRecordElementMappingValid()) throw newInvalidQueryException("SenderRecRecordElementMapping");
  return getSenderRecRecordElementMapping();
}public boolean isSenderRecRecordElementMappingValid() throws TresosDBException {
  dbLoadSenderRecRecordElementMapping(false);
  return m_senderRecRecordElementMapping != null;
}public boolean isSenderRecRecordElementMappingOptional() {
  return true;
}
private void dbSetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) throws TresosDBException {
  dbSetSenderRecRecordElementMapping(senderRecRecordElementMapping, DB_SAVE_BOTH);
}
private void dbSetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, int ref) throws TresosDBException {
}
private void dbUnsetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) {
  dbDelete();
}
/**
 * Uses loaded slot 2 and joins SYS2_SenderRecRecordElementMapping without a discriminator column
 * or attributes, through SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID.
 * Assignment to referrers, the single retry load and the error handling match the array element
 * loader.
 */
protected void dbLoadSenderRecRecordElementMapping(boolean recurse) throws TresosDBException {
  if( !dbIsPersistent()) return;
  DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
  PersistentEntityCache entityCache = databaseAccessor.getPersistentEntityCache();
  synchronized( databaseAccessor) {
    if( !recurse && entityCache.isLoaded(dbGetType(), 2)) return;
    List<String> attributes = Arrays.asList(new String[0]);
    PreparedStatement query = databaseAccessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderRecRecordElementMapping");
    try {
      if( query == null) {
        query = databaseAccessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderRecRecordElementMapping", databaseAccessor.createSelectIdsFromJoin("SYS2_SenderRecRecordElementMapping", "ID", null, "SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID", attributes.toArray(new String[attributes.size()])));
      }
      List<Pair<Long, ISenderRecRecordElementMapping>> referingIds = new ArrayList<Pair<Long, ISenderRecRecordElementMapping>>();
      SenderRecRecordElementMapping.dbClassLoadSenderRecRecordElementMapping(m_tresosDB, query, attributes, recurse, referingIds);
      m_senderRecRecordElementMapping = null;
      boolean classesLoaded = false;
      for( Pair<Long, ISenderRecRecordElementMapping> p : referingIds) {
        long id = p.getFirst();
        ISenderRecCompositeTypeMapping referrer = (ISenderRecCompositeTypeMapping) entityCache.getEntity(dbGetType(), id);
        if( referrer == null && !classesLoaded) {
          AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, false);
          classesLoaded = true;
          referrer = (ISenderRecCompositeTypeMapping) entityCache.getEntity(dbGetType(), id);
        }
        if( referrer instanceof AbstractSenderRecCompositeTypeMapping) {
            ((AbstractSenderRecCompositeTypeMapping) referrer).m_senderRecRecordElementMapping = p.getLast();
        }
      }
      // Marks the record element link loaded for the whole type, so later getters on any instance
      // skip the query unless recurse is true.
      entityCache.setLoaded(dbGetType(), 2);
    } catch( TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
  }
}
/**
 * Persists a set record element link for a persistent entity only.
 */
protected void dbSaveSenderRecRecordElementMapping(int ref) throws TresosDBException {
  if( !dbIsPersistent()) return;
  if( m_senderRecRecordElementMapping == null) return;dbSetSenderRecRecordElementMapping(m_senderRecRecordElementMapping, ref);
}protected void setSenderReceiverCompositeElementToSignalMapping_(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping) {
  // Protected wrapper that forwards to the checked public setter.
  setSenderReceiverCompositeElementToSignalMapping(senderReceiverCompositeElementToSignalMapping);
}

/**
 * Loads the link, then returns it cast to the concrete composite element to signal mapping class.
 */
protected SenderReceiverCompositeElementToSignalMapping getSenderReceiverCompositeElementToSignalMapping_() {
  dbLoadSenderReceiverCompositeElementToSignalMapping(false);
  return (SenderReceiverCompositeElementToSignalMapping) m_senderReceiverCompositeElementToSignalMapping;
}
/**
 * Same sequence as the other setters; the back pointer on the other side is the typeMapping of the
 * composite element to signal mapping.
 */
public void setSenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping) throws TresosDBException {
  dbLoadSenderReceiverCompositeElementToSignalMapping(false);
  if( m_senderReceiverCompositeElementToSignalMapping == senderReceiverCompositeElementToSignalMapping) return;
  checkSetSenderReceiverCompositeElementToSignalMapping(senderReceiverCompositeElementToSignalMapping);
  nonRecursiveSetSenderReceiverCompositeElementToSignalMapping(senderReceiverCompositeElementToSignalMapping);
}
/**
 * Mirrors the signal group version: detach the old mapping, delete this entity on null, or take
 * the new mapping from its previous composite mapping, point it back here and adopt its database.
 */
public void nonRecursiveSetSenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping) throws TresosDBException {
  dbLoadSenderReceiverCompositeElementToSignalMapping(false);
  if( m_senderReceiverCompositeElementToSignalMapping == senderReceiverCompositeElementToSignalMapping) return;
  ISenderReceiverCompositeElementToSignalMapping oldValue = m_senderReceiverCompositeElementToSignalMapping;
  if( oldValue instanceof SenderReceiverCompositeElementToSignalMapping) {
    ((SenderReceiverCompositeElementToSignalMapping) oldValue).nonRecursiveSetTypeMapping(null);
  }
  if( senderReceiverCompositeElementToSignalMapping == null) {
    m_senderReceiverCompositeElementToSignalMapping = null;
    dbUnsetSenderReceiverCompositeElementToSignalMapping(oldValue);
    dbSetTresosDB(null);
  }
  m_senderReceiverCompositeElementToSignalMapping = senderReceiverCompositeElementToSignalMapping;
  if( m_senderReceiverCompositeElementToSignalMapping != null) {
    // Taking the mapping from its former composite mapping deletes that former mapping when it is
    // persistent.
    if( m_senderReceiverCompositeElementToSignalMapping.getTypeMapping() instanceof AbstractSenderRecCompositeTypeMapping) {
      ((AbstractSenderRecCompositeTypeMapping) m_senderReceiverCompositeElementToSignalMapping.getTypeMapping()).nonRecursiveSetSenderReceiverCompositeElementToSignalMapping(null);
    }
    if( m_senderReceiverCompositeElementToSignalMapping instanceof SenderReceiverCompositeElementToSignalMapping) {
      ((SenderReceiverCompositeElementToSignalMapping) m_senderReceiverCompositeElementToSignalMapping).nonRecursiveSetTypeMapping(this);
    }
    dbSetTresosDB(m_senderReceiverCompositeElementToSignalMapping.dbGetTresosDB());
    dbSetSenderReceiverCompositeElementToSignalMapping(m_senderReceiverCompositeElementToSignalMapping);
  }
}
/**
 * Same null, root and cross-database rules as the other check methods.
 */
private void checkSetSenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping) throws TresosDBException {
  if( senderReceiverCompositeElementToSignalMapping == null) return;
  if( dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
  if( dbGetTresosDB() != null && senderReceiverCompositeElementToSignalMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderReceiverCompositeElementToSignalMapping.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
}
protected void unsetAllSenderReceiverCompositeElementToSignalMapping() throws TresosDBException {
  setSenderReceiverCompositeElementToSignalMapping(null);
}
public ISenderReceiverCompositeElementToSignalMapping getSenderReceiverCompositeElementToSignalMapping() throws TresosDBException {
  dbLoadSenderReceiverCompositeElementToSignalMapping(false);
  return m_senderReceiverCompositeElementToSignalMapping;
}
public ISenderReceiverCompositeElementToSignalMapping getValidSenderReceiverCompositeElementToSignalMapping() throws TresosDBException {
  if( !isSenderReceiverCompositeElementToSignalMappingValid()) throw newInvalidQueryException("SenderReceiverCompositeElementToSignalMapping");
  return getSenderReceiverCompositeElementToSignalMapping();
}public boolean isSenderReceiverCompositeElementToSignalMappingValid() throws TresosDBException {
  dbLoadSenderReceiverCompositeElementToSignalMapping(false);
  return m_senderReceiverCompositeElementToSignalMapping != null;
}public boolean isSenderReceiverCompositeElementToSignalMappingOptional() {
  return true;
}
private void dbSetSenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping) throws TresosDBException {
  dbSetSenderReceiverCompositeElementToSignalMapping(senderReceiverCompositeElementToSignalMapping, DB_SAVE_BOTH);
}
private void dbSetSenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, int ref) throws TresosDBException {
}
private void dbUnsetSenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping) {
  dbDelete();
}
/**
 * Uses loaded slot 3 and, like the signal group loader, joins SYS2_DataMapping with its
 * discriminator and the communicationDirection attribute, here through
 * SenderRecCompositeTypeMapping_SenderReceiverCompositeElementToSignalMapping_ID. Referrer
 * assignment, the one-time retry load and the loaded flag follow the same pattern.
 */
protected void dbLoadSenderReceiverCompositeElementToSignalMapping(boolean recurse) throws TresosDBException {
  if( !dbIsPersistent()) return;
  DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
  PersistentEntityCache entityCache = databaseAccessor.getPersistentEntityCache();
  synchronized( databaseAccessor) {
    if( !recurse && entityCache.isLoaded(dbGetType(), 3)) return;
    List<String> attributes = Arrays.asList(new String[]{"communicationDirection"});
    PreparedStatement query = databaseAccessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderReceiverCompositeElementToSignalMapping");
    try {
      if( query == null) {
        query = databaseAccessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderReceiverCompositeElementToSignalMapping", databaseAccessor.createSelectIdsFromJoin("SYS2_DataMapping", "ID", "DataMapping_Type", "SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_SenderReceiverCompositeElementToSignalMapping_ID", attributes.toArray(new String[attributes.size()])));
      }
      List<Pair<Long, ISenderReceiverCompositeElementToSignalMapping>> referingIds = new ArrayList<Pair<Long, ISenderReceiverCompositeElementToSignalMapping>>();
      SenderReceiverCompositeElementToSignalMapping.dbClassLoadSenderReceiverCompositeElementToSignalMapping(m_tresosDB, query, attributes, recurse, referingIds);
      m_senderReceiverCompositeElementToSignalMapping = null;
      boolean classesLoaded = false;
      for( Pair<Long, ISenderReceiverCompositeElementToSignalMapping> p : referingIds) {
        long id = p.getFirst();
        ISenderRecCompositeTypeMapping referrer = (ISenderRecCompositeTypeMapping) entityCache.getEntity(dbGetType(), id);
        if( referrer == null && !classesLoaded) {
          AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, false);
          classesLoaded = true;
          referrer = (ISenderRecCompositeTypeMapping) entityCache.getEntity(dbGetType(), id);
        }
        if( referrer instanceof AbstractSenderRecCompositeTypeMapping) {
            ((AbstractSenderRecCompositeTypeMapping) referrer).m_senderReceiverCompositeElementToSignalMapping = p.getLast();
        }
      }
      // Marks the fourth link loaded for the whole type.
      entityCache.setLoaded(dbGetType(), 3);
    } catch( TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
  }
}
/**
 * Persists a set composite element to signal link for a persistent entity only.
 */
protected void dbSaveSenderReceiverCompositeElementToSignalMapping(int ref) throws TresosDBException {
  if( !dbIsPersistent()) return;
  if( m_senderReceiverCompositeElementToSignalMapping == null) return;dbSetSenderReceiverCompositeElementToSignalMapping(m_senderReceiverCompositeElementToSignalMapping, ref);
}
/**
 * Returns a new fixed-size list of ten parent interfaces on each call.
 */
public static List<Class<? extends IEntity>> getParentTypes() {
  return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISenderRecArrayElementMapping.class, ISenderRecArrayTypeMapping.class, ISenderRecRecordElementMapping.class, ISenderRecRecordTypeMapping.class, ISenderReceiverCompositeElementToSignalMapping.class, ISenderReceiverToSignalGroupMapping.class, ISystem.class, ISystemMapping.class);
}
/**
 * The parent is the first set link in a fixed order: array element, signal group, record element,
 * composite element to signal. Each getter may run its lazy join query. Example: with both the
 * array element and record element links set, the array element mapping is returned; with none set
 * the result is null.
 */
public IClassEntity modelGetParent() {
  IClassEntity retValue = null;
  retValue = (IClassEntity) getSenderRecArrayElementMapping();
  if( retValue != null) return retValue;
  retValue = (IClassEntity) getSenderReceiverToSignalGroupMapping();
  if( retValue != null) return retValue;
  retValue = (IClassEntity) getSenderRecRecordElementMapping();
  if( retValue != null) return retValue;
  retValue = (IClassEntity) getSenderReceiverCompositeElementToSignalMapping();
  if( retValue != null) return retValue;
  return null;
}
/**
 * Used by the check methods to detect a root entity; it loads all links up to the first one found.
 */
public boolean modelHasParent() {
  if( modelGetParent() != null) return true;
  return false;
}
/**
 * Dispatches to the verifier's composite type mapping check when it is an AbstractVerifier. A null
 * verifier or any other verifier type adds a MISSING_VERIFIER or INCOMPATIBLE_VERIFIER status
 * naming this class, and nothing is recorded when status is null.
 */
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
  if( verifier instanceof AbstractVerifier) {
    ((AbstractVerifier) verifier).verifySenderRecCompositeTypeMapping(this, status);
  } else if( verifier == null) {
    if(status != null) {
      status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.AbstractSenderRecCompositeTypeMapping"));
    }
  } else {
  	if(status != null) {
  	  status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.AbstractSenderRecCompositeTypeMapping"));
  	}
  }
}
}
