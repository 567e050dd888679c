/*
 * Maps BSW module call points onto database rows and keeps two references of each call point in
 * step with the tables: a set of distinguished partitions held in a join table, and a single
 * owning module entity. Static loaders run a query and turn each row into an entity chosen by its
 * type discriminator. They reuse any instance already held in the shared PersistentEntityCache and
 * can report the referencing ID found in the last column. Instance getters and mutators first call
 * lazy loaders, which fill these references for every cached call point at once and mark the type
 * as loaded in the cache; the mutators then change memory and write the matching insert or delete.
 * Removing the owner deletes the call point, and database failures are mostly queued on the
 * TresosDB instead of thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Subclasses supply the concrete call point kinds. They need public constructors taking (TresosDB,
 * long) and (TresosDB, long, ResultSet, List), because the loader below creates them by
 * reflection.
 */
public abstract class AbstractBswModuleCallPoint extends AbstractReferrable
    implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleCallPoint, IConstants, IModelElementNames {
  
  /**
   * Every subclass reports this same class. Cache lookups by ID and the loaded flags 1 and 2 used
   * by the lazy loaders are therefore shared by all call point kinds rather than kept per
   * subclass.
   */
  public Class<?> dbGetType() {
    return AbstractBswModuleCallPoint.class;
  }
  
  /**
   * Returns early when the database is unchanged, so nonRecursiveSetBswModuleEntity can pass the
   * parent's database on each reparenting without calling the superclass setter again.
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }
  
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IBswModuleCallPoint> dbClassLoadAbstractBswModuleCallPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is created once and kept in the accessor under this name; later calls reuse
    // it. It is built from the ID column and the BswModuleCallPoint_Type discriminator of
    // BSW2_BswModuleCallPoint.
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractBswModuleCallPoint_selectIds");
    if (selectIds == null)
      selectIds = accessor.createPreparedStatement(
          "AbstractBswModuleCallPoint_selectIds",
          accessor.createSelectIds("BSW2_BswModuleCallPoint", "ID", "BswModuleCallPoint_Type", null));
    
    // No attribute list is passed, so entities not already cached are built with the two-argument
    // constructor.
    return dbClassLoadAbstractBswModuleCallPoint(tresosDB, selectIds, null, recurse);
  }
  
  @SuppressWarnings("unchecked")
  public static IBswModuleCallPoint dbClassLoadAbstractBswModuleCallPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other queries here, this statement is created on every call instead of being
    // looked up first.
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "AbstractBswModuleCallPoint_selectClassById",
        accessor.createSelectRowById("BSW2_BswModuleCallPoint", "ID", "BswModuleCallPoint_Type", null));

    try {
      // A failure while binding the ID is queued as a select error and yields null rather than an
      // exception.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IBswModuleCallPoint> loadedClasses = dbClassLoadAbstractBswModuleCallPoint(tresosDB, selectClassById, null, recurse);
    // The first loaded entity is returned. An empty result, for instance when the discriminator
    // names no call point type, gives null.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IBswModuleCallPoint> dbClassLoadAbstractBswModuleCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractBswModuleCallPoint(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Each row must hold the ID in column 1 and the discriminator in column 2. When referingIds is
   * given, the last column is read as the ID of the referencing entity and paired with the loaded
   * call point; with 4 columns, for example, column 4 is used. The LinkedHashSet keeps row order
   * and holds each cached instance once, even if rows repeat.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IBswModuleCallPoint> dbClassLoadAbstractBswModuleCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswModuleCallPoint>> referingIds) {
    LinkedHashSet<IBswModuleCallPoint> classes = new LinkedHashSet<IBswModuleCallPoint>();
    
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor is locked for the query and the reading of all rows, so other code that also
      // locks the accessor cannot run the shared statement or touch the cache in between.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          // Query failures are queued and an empty set is returned, so callers see no exception.
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;

        // -1 is only a placeholder; the column count is read only when referencing IDs are wanted.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IBswModuleCallPoint o = dbClassLoadCreateClassAbstractBswModuleCallPoint(tresosDB, result, attributes);
          
          // Rows whose discriminator does not map to a call point type are skipped.
          if (o == null)
            continue;
          
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IBswModuleCallPoint>(new Long(result.getLong(columns)), o));
        }

        result.close();
      }
      // Referenced entities load only after the lock is released and the result closed, since
      // dbLoadReferenced runs further queries through the same accessor.
      if (recurse)
        for (IBswModuleCallPoint o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      return classes;
      
    } catch (SQLException e) {
      // An SQLException in metadata, cursor or column access is queued, and whatever was collected
      // so far is returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
 
  @SuppressWarnings("unchecked")
  public static LinkedHashMap<String, IBswModuleCallPoint> dbClassLoadIdentifiableAbstractBswModuleCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableAbstractBswModuleCallPoint(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Works like the set loader, but each entity is keyed by its short name in a map that keeps row
   * order.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashMap<String, IBswModuleCallPoint> dbClassLoadIdentifiableAbstractBswModuleCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswModuleCallPoint>> referingIds) {
    LinkedHashMap<String, IBswModuleCallPoint> classes = new LinkedHashMap<String, IBswModuleCallPoint>();
    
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
        if (result == null)
          return classes;

        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IBswModuleCallPoint o = dbClassLoadCreateClassAbstractBswModuleCallPoint(tresosDB, result, attributes);
          
          if (o == null)
            continue;
          
          // When two rows share a short name, the later entity replaces the earlier one but keeps
          // the first one's position. referingIds still receives both pairs.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IBswModuleCallPoint>(new Long(result.getLong(columns)), o));
        }

        result.close();
      }
      // As in the set loader, referenced entities load after the lock is released.
      if (recurse)
        for (IBswModuleCallPoint o : classes.values())
          ((IPersistentEntity)o).dbLoadReferenced();
      return classes;
      
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
 

  @SuppressWarnings("unchecked")
  private static IBswModuleCallPoint dbClassLoadCreateClassAbstractBswModuleCallPoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 holds the row ID and column 2 the type discriminator, which the factory maps to a
      // class.
      long id = result.getLong(1);
  
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // An unknown discriminator, or a class that is not a call point, makes this row yield null,
      // which the callers skip.
      if (type == null || !IBswModuleCallPoint.class.isAssignableFrom(type))
        return null;
  
      // The cache is keyed by AbstractBswModuleCallPoint.class and the ID, so a row already loaded
      // maps to the same instance and no second object exists for one ID.
      IBswModuleCallPoint o = (IBswModuleCallPoint)accessor.getPersistentEntityCache().getEntity(AbstractBswModuleCallPoint.class, id);
      if (o == null) {
        try {
          Constructor<?> c;
          // Without an attribute list the (TresosDB, long) constructor is used. With one, the
          // four-argument constructor also gets the result set positioned on the current row, so
          // it can read those attribute columns.
          if (attributes == null) {
            c = type.getConstructor(new Class<?>[] {TresosDB.class, Long.TYPE});
            o = (IBswModuleCallPoint)c.newInstance(new Object[] {tresosDB, id});
          } else {
            c = type.getConstructor(new Class<?>[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
            o = (IBswModuleCallPoint)c.newInstance(new Object[] {tresosDB, id, result, attributes});
          }
          // A new instance goes into the cache at once, so later rows and lookups with this ID
          // reuse it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Reflection failures are not queued like SQL errors; they escape as an unchecked
          // exception naming the class.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
  
    } catch (SQLException e) {
      // Column read failures are queued and the row yields null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /**
   * Both lazy loaders run with recurse false, so each returns at once if its flag is already set
   * in the cache.
   */
  public void dbLoadReferenced() throws TresosDBException {
    this.dbLoadContextLimitation(false);
    this.dbLoadBswModuleEntity(false);
  }
  
  /**
   * Deletion order: remove all partition links, then detach from the parent. When a parent was
   * set, detaching calls dbDelete again through dbUnsetBswModuleEntity, and that inner call
   * removes the row.
   */
  public void dbDelete() throws TresosDBException {
    if (! dbIsPersistent())
      return;
   
    unsetAllContextLimitation();
    unsetAllBswModuleEntity();
    // Unsetting the parent may already have deleted this entity.
    if (! dbIsPersistent())
      return;
    this.dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is opened and committed here only when the caller has none; otherwise the
    // delete joins the caller's transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try {      
      if (!hasTransaction)
        accessor.beginTransaction();
      
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractBswModuleCallPoint_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement(
            "AbstractBswModuleCallPoint_removeSingleAttributes",
            accessor.deleteRowById("BSW2_BswModuleCallPoint", "ID"));
        removeSingleAttributes.setLong(1, m_dbId);
        // A failed row delete is queued, and the transaction is still committed.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
        
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Our own transaction is still open here only when the commit was not reached, so that work
      // is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    
    // Memory state is cleared even if the database delete failed: the entity leaves the cache and
    // loses its database and ID.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }
  
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Null means not loaded yet. The lazy loader replaces it with a set, which is empty if no links
   * exist.
   */
  private LinkedHashSet<IBswDistinguishedPartition> m_contextLimitations = null;
  /**
   * The owning module entity; null when none is set or before it is loaded.
   */
  private IBswModuleEntity m_bswModuleEntity = null;

  @SuppressWarnings("unchecked")
  protected void setContextLimitations_(Set<IBswDistinguishedPartition> contextLimitations) {
    // The current links are copied into a list first, because removeContextLimitation changes
    // m_contextLimitations, which backs the unmodifiable view being iterated.
    Set<? extends IBswDistinguishedPartition> entities = getContextLimitations();
    if (entities != null) {
      for (IBswDistinguishedPartition entity : new ArrayList<IBswDistinguishedPartition>(entities))
        removeContextLimitation(entity);
    }

    if (contextLimitations != null) {      
      for (IBswDistinguishedPartition entity : contextLimitations)
        addContextLimitation(entity);
    }
  }

  /**
   * Unlike getContextLimitations, this returns the internal set itself through a raw cast, so
   * changes made through it do not reach the database writes.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<BswDistinguishedPartition> getContextLimitations_() {
    dbLoadContextLimitation(false);
    checkContextLimitation();
    @SuppressWarnings("all")
    LinkedHashSet result = m_contextLimitations;
    return result;
  }

  /**
   * Adding a partition already present is a no-op and skips the database check. Otherwise the
   * partition is added in memory first and then written.
   */
  public void addContextLimitation(IBswDistinguishedPartition contextLimitation) throws TresosDBException {
    Assert.assertNotNull("contextLimitation", contextLimitation);
    
    dbLoadContextLimitation(false);
    if (m_contextLimitations.contains(contextLimitation))
      return;
    
    checkAddContextLimitation(contextLimitation);
    
    m_contextLimitations.add(contextLimitation);
    dbSetContextLimitation(contextLimitation);
  }
  
  private void checkAddContextLimitation(IBswDistinguishedPartition contextLimitation) throws TresosDBException {
    // Only entities that both belong to a database are compared; a reference to or from an entity
    // without a database passes.
    if (dbGetTresosDB() != null && contextLimitation.dbGetTresosDB() != null &&
        dbGetTresosDB() != contextLimitation.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
    
  /**
   * Removing a partition that is not linked does nothing.
   */
  public void removeContextLimitation(IBswDistinguishedPartition contextLimitation) throws TresosDBException {
    Assert.assertNotNull("contextLimitation", contextLimitation);
    
    dbLoadContextLimitation(false);
    if (!m_contextLimitations.contains(contextLimitation))
      return;
    
    m_contextLimitations.remove(contextLimitation);
    dbUnsetContextLimitation(contextLimitation);
  }
 
  /**
   * The field is cleared before the join rows are deleted, so the next access goes back through
   * dbLoadContextLimitation to get a set again.
   */
  protected void unsetAllContextLimitation() throws TresosDBException {
    @SuppressWarnings("unchecked")
    Set<? extends IBswDistinguishedPartition> contextLimitations = m_contextLimitations;
    m_contextLimitations = null;
    dbUnsetContextLimitation(contextLimitations);
  }

  /**
   * The returned view cannot be changed; changes go through addContextLimitation and
   * removeContextLimitation.
   */
  public Set<? extends IBswDistinguishedPartition> getContextLimitations() throws TresosDBException {
    dbLoadContextLimitation(false);
    checkContextLimitation();
    return Collections.unmodifiableSet(m_contextLimitations);
  }
  
  private void checkContextLimitation() throws TresosDBException {
    // drop references to entities that are no longer persistent
    if (dbIsPersistent()) {
      Set<IBswDistinguishedPartition> dangling = null;
      for (IBswDistinguishedPartition contextLimitation : m_contextLimitations)
        if (! contextLimitation.dbIsPersistent()) {
          if (dangling == null)
            dangling = new HashSet<IBswDistinguishedPartition>();
          dangling.add(contextLimitation);
        }
      
      if (dangling != null) {
        m_contextLimitations.removeAll(dangling);
        dbUnsetContextLimitations_Dangling(dangling);
      }
    }
  }
  
  public boolean isContextLimitationOptional() { return true; }
  private void dbSetContextLimitation(IBswDistinguishedPartition contextLimitation) throws TresosDBException {
    dbSetContextLimitation(contextLimitation, DB_SAVE_BOTH);
  }
  
  /**
   * Partitions whose join row is known to exist for this call point. This keeps inserts from
   * running twice and lets deletes run only for rows that were written. Initial capacity 4.
   */
  private HashSet<IBswDistinguishedPartition> m_dbIsSetContextLimitations = new HashSet<IBswDistinguishedPartition>(4);

  /**
   * Writes the join row only while this call point is persistent; before that, the link lives in
   * memory until dbSaveContextLimitation. The partition must already be persistent, otherwise a
   * state exception is thrown.
   */
  private void dbSetContextLimitation(IBswDistinguishedPartition contextLimitation, int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (accessor) {
        if (!contextLimitation.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractBswModuleCallPoint", "contextLimitation", this.getNearestIdentifiableAsPath(), "IBswDistinguishedPartition"));
        if (!m_dbIsSetContextLimitations.contains(contextLimitation)) {
          long otherId = contextLimitation.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleCallPoint_dbSetContextLimitation");
          try {
            if (query == null)
              query = accessor.createPreparedStatement(
                "AbstractBswModuleCallPoint_dbSetContextLimitation", 
                accessor.createInsertRow("REF2_BswModuleCallPoint_contextLimitation", null, new String[] {"ID", "BswModuleCallPoint_ContextLimitation_ID"}));
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The partition is recorded only after the insert ran. On failure the error is queued,
            // and a later call tries again.
            m_dbIsSetContextLimitations.add(contextLimitation);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetContextLimitation(IBswDistinguishedPartition contextLimitation) {
    // The delete runs only if both sides are persistent and the row was written; the tracking
    // entry is removed in every case.
    if (this.dbIsPersistent() && contextLimitation.dbIsPersistent()) {
      if (m_dbIsSetContextLimitations.contains(contextLimitation)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleCallPoint_dbUnSetContextLimitation");
          try {
            if (query == null)
              query = accessor.createPreparedStatement(
                "AbstractBswModuleCallPoint_dbUnSetContextLimitation",
                accessor.deleteRowById2("REF2_BswModuleCallPoint_contextLimitation", "ID", "BswModuleCallPoint_ContextLimitation_ID"));
            query.setLong(1, m_dbId);
            query.setLong(2, contextLimitation.dbGetId());
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    
    m_dbIsSetContextLimitations.remove(contextLimitation);
  }
  
  /**
   * A single statement, built by deleteRowByExclusionSelect from the join table and the partition
   * table's ID, is bound only to this call point's ID. It handles every dangling partition at once
   * instead of running one delete per entry.
   */
  private void dbUnsetContextLimitations_Dangling(Set<IBswDistinguishedPartition> dangling) {
    if (this.dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleCallPoint_dbUnSetContextLimitations_Dangling");
          try {
            if (query == null)
              query = accessor.createPreparedStatement(
                "AbstractBswModuleCallPoint_dbUnSetContextLimitations_Dangling",
                accessor.deleteRowByExclusionSelect("REF2_BswModuleCallPoint_contextLimitation", "ID", "BswModuleCallPoint_ContextLimitation_ID", "BSW2_BswDistinguishedPartition", "ID"));
            query.setLong(1, m_dbId);
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    
    m_dbIsSetContextLimitations.removeAll(dangling);
  }

  /**
   * Deletes every join row of this call point by its ID, not only those of the given partitions.
   * The given set may be null, in which case no tracking entries are cleared.
   */
  private void dbUnsetContextLimitation(Set<? extends IBswDistinguishedPartition> contextLimitations) {
    if (this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleCallPoint_dbUnSetAllContextLimitation");
        try {
          if (query == null)
            query = accessor.createPreparedStatement(
              "AbstractBswModuleCallPoint_dbUnSetAllContextLimitation",
              accessor.deleteRowById("REF2_BswModuleCallPoint_contextLimitation", "ID"));
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    if (contextLimitations != null) {
      for (IBswDistinguishedPartition contextLimitation : contextLimitations)
        m_dbIsSetContextLimitations.remove(contextLimitation);
    }
  }

  /**
   * Loads the links of all cached call points in one query, and flag 1 in the cache marks this
   * done, so later calls with recurse false only make sure this field holds a set. With recurse
   * true the field is reset and the query runs again.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadContextLimitation(boolean recurse) {
    if (this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 1)) {
          if (!recurse) {
            if (m_contextLimitations == null)
              m_contextLimitations = new LinkedHashSet<IBswDistinguishedPartition>();
            return;
          }
          m_contextLimitations = null;
        }
        
        // Only shortName is read for each partition, and the join query yields pairs of call point
        // ID and partition.
        List<String> dbLoadAttributesContextLimitation = Arrays.asList("shortName");
        
        PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleCallPoint_dbLoadContextLimitation");
        try {
          if (query == null)
            query = accessor.createPreparedStatement(
              "AbstractBswModuleCallPoint_dbLoadContextLimitation",
              accessor.createSelectIdsFromJoin("BSW2_BswDistinguishedPartition", "ID", null,
                "REF2_BswModuleCallPoint_contextLimitation", "ID", "BswModuleCallPoint_ContextLimitation_ID",
                dbLoadAttributesContextLimitation.toArray(new String[dbLoadAttributesContextLimitation.size()])));
          
          List<Pair<Long, IBswDistinguishedPartition>> referencedIds = new ArrayList<Pair<Long, IBswDistinguishedPartition>>();
          BswDistinguishedPartition.dbClassLoadBswDistinguishedPartition(m_tresosDB, query, dbLoadAttributesContextLimitation, recurse, referencedIds);

          boolean isDbClassLoadAbstractBswModuleCallPoint = false;
          for (Pair<Long, IBswDistinguishedPartition> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IBswModuleCallPoint other = (IBswModuleCallPoint)cache.getEntity(dbGetType(), id);
            // A call point ID not in the cache triggers one load of all call points, at most once
            // per call, and then the lookup is retried; IDs still missing are skipped.
            if (other == null && !isDbClassLoadAbstractBswModuleCallPoint) {
              dbClassLoadAbstractBswModuleCallPoint(m_tresosDB, false);
              isDbClassLoadAbstractBswModuleCallPoint = true;
              other = (IBswModuleCallPoint)cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              // Links are filled into each call point's own fields and marked as written, since
              // those rows already exist.
              if (((AbstractBswModuleCallPoint)other).m_contextLimitations == null)
                ((AbstractBswModuleCallPoint)other).m_contextLimitations = new LinkedHashSet<IBswDistinguishedPartition>();
              ((AbstractBswModuleCallPoint)other).m_contextLimitations.add(referencedId.getLast());
              ((AbstractBswModuleCallPoint)other).m_dbIsSetContextLimitations.add(referencedId.getLast());
            }
          }
          
          // The flag is set only when loading succeeded; after a queued error, the next call tries
          // again.
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Non-persistent entities and failure paths still end with a non-null set, so callers can
    // iterate it.
    if (m_contextLimitations == null)
      m_contextLimitations = new LinkedHashSet<IBswDistinguishedPartition>();
  }
  
  /**
   * Writes every in-memory link with the given ref; dbSetContextLimitation skips rows already
   * recorded in m_dbIsSetContextLimitations.
   */
  protected void dbSaveContextLimitation(int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      if (m_contextLimitations != null) for (IBswDistinguishedPartition o : m_contextLimitations)
        dbSetContextLimitation(o, ref);
      else
        m_contextLimitations = new LinkedHashSet<IBswDistinguishedPartition>();
    }
  }

  protected void setBswModuleEntity_(IBswModuleEntity bswModuleEntity) {
    setBswModuleEntity(bswModuleEntity);
  }

  protected AbstractBswModuleEntity getBswModuleEntity_() {
    dbLoadBswModuleEntity(false);
    return (AbstractBswModuleEntity)m_bswModuleEntity;
  }

  /**
   * Setting the same parent does nothing; otherwise the checks run before anything changes.
   */
  public void setBswModuleEntity(IBswModuleEntity bswModuleEntity) throws TresosDBException {
    dbLoadBswModuleEntity(false);
    if (m_bswModuleEntity == bswModuleEntity)
      return;
    
    checkSetBswModuleEntity(bswModuleEntity);
    nonRecursiveSetBswModuleEntity(bswModuleEntity);
  }
  
  /**
   * Updates both ends without the parent calling back: the old parent forgets this call point
   * through its non-recursive remove.
   */
  public void nonRecursiveSetBswModuleEntity(IBswModuleEntity bswModuleEntity) throws TresosDBException {
    dbLoadBswModuleEntity(false);
    if (m_bswModuleEntity == bswModuleEntity)
      return;
    
    IBswModuleEntity old = m_bswModuleEntity;
    if (old instanceof AbstractBswModuleEntity)
      ((AbstractBswModuleEntity)old).nonRecursiveRemoveCallPoint(this);
    // A null parent deletes this call point from the database through dbUnsetBswModuleEntity and
    // drops its database.
    if (bswModuleEntity == null) {
      m_bswModuleEntity = null;
      this.dbUnsetBswModuleEntity(old);
      this.dbSetTresosDB(null);
    }

    m_bswModuleEntity = bswModuleEntity;
    if (m_bswModuleEntity != null) {
      if (m_bswModuleEntity instanceof AbstractBswModuleEntity)
        ((AbstractBswModuleEntity)m_bswModuleEntity).nonRecursiveAddCallPoint(this);
      // The call point adopts the new parent's database before the link is written, so the write
      // runs against that database.
      this.dbSetTresosDB(m_bswModuleEntity.dbGetTresosDB());
      this.dbSetBswModuleEntity(m_bswModuleEntity);
    }
  }
  
  private void checkSetBswModuleEntity(IBswModuleEntity bswModuleEntity) throws TresosDBException {
    // Clearing the parent is always allowed here.
    if (bswModuleEntity == null)
      return;

    // A call point that is in a database but has no parent counts as a root and cannot be given
    // one.
    if (dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    
    if (dbGetTresosDB() != null && bswModuleEntity.dbGetTresosDB() != null &&
        dbGetTresosDB() != bswModuleEntity.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  
  /**
   * Goes through the checked setter with null, which passes the checks and deletes this call point
   * when a parent was set.
   */
  protected void unsetAllBswModuleEntity() throws TresosDBException {
    setBswModuleEntity((IBswModuleEntity)null);
  }

  public IBswModuleEntity getBswModuleEntity() throws TresosDBException {
    dbLoadBswModuleEntity(false);
    return m_bswModuleEntity;
  }
  
  /**
   * Throws when no parent is set, instead of returning null.
   */
  public IBswModuleEntity getValidBswModuleEntity() throws TresosDBException {
    if (!isBswModuleEntityValid())
      throw newInvalidQueryException("BswModuleEntity");
    return getBswModuleEntity();
  }
  
  public boolean isBswModuleEntityValid() throws TresosDBException {
    return getBswModuleEntity() != null;
  }
  
  public boolean isBswModuleEntityOptional() { return true; }
  private void dbSetBswModuleEntity(IBswModuleEntity bswModuleEntity) throws TresosDBException {
    dbSetBswModuleEntity(bswModuleEntity, DB_SAVE_BOTH);
  }

  private void dbSetBswModuleEntity(IBswModuleEntity bswModuleEntity, int ref) throws TresosDBException {
  }
  
  private void dbUnsetBswModuleEntity(IBswModuleEntity bswModuleEntity) {
    this.dbDelete();
  }
    
  /**
   * Like the partition loader, one query fills the parent of every cached call point and flag 2
   * marks this done; recurse true forces a new query.
   */
  protected void dbLoadBswModuleEntity(boolean recurse) {
    if (this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 2))
          return;
        
        // These seven attribute columns are read for each module entity, alongside the ID of the
        // call point that refers to it.
        List<String> dbLoadAttributesBswModuleEntity = Arrays.asList(new String[] {"minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName", "interruptCategory", "interruptSource"});
        
        PreparedStatement query = accessor.getPreparedStatement("AbstractBswModuleCallPoint_dbLoadBswModuleEntity");
        try {
          if (query == null)
            query = accessor.createPreparedStatement(
              "AbstractBswModuleCallPoint_dbLoadBswModuleEntity",
              accessor.createSelectIdsFromJoin("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type",
                "BSW2_BswModuleCallPoint", "ID", "BswModuleEntity_CallPoint_ID",
                dbLoadAttributesBswModuleEntity.toArray(new String[dbLoadAttributesBswModuleEntity.size()])));

          List<Pair<Long, IBswModuleEntity>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntity>>();
          AbstractBswModuleEntity.dbClassLoadAbstractBswModuleEntity(m_tresosDB, query, dbLoadAttributesBswModuleEntity, recurse, referencedIds);
          // This field is cleared first, so it stays null when no row names this call point. Other
          // call points absent from the result keep their value.
          m_bswModuleEntity = null;
          
          boolean isDbClassLoadAbstractBswModuleCallPoint = false;
          for (Pair<Long, IBswModuleEntity> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IBswModuleCallPoint other = (IBswModuleCallPoint)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAbstractBswModuleCallPoint) {
              dbClassLoadAbstractBswModuleCallPoint(m_tresosDB, false);
              isDbClassLoadAbstractBswModuleCallPoint = true;
              other = (IBswModuleCallPoint)cache.getEntity(dbGetType(), id);
            }
            // A call point that could not be found even after loading all call points is skipped.
            if (other instanceof AbstractBswModuleCallPoint)
              ((AbstractBswModuleCallPoint)other).m_bswModuleEntity = referencedId.getLast();
          }
          
          // The short-name cache is cleared after the parents are assigned.
          cache.setLoaded(dbGetType(), 2);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveBswModuleEntity(int ref) throws TresosDBException {
    if (this.dbIsPersistent())
      if (m_bswModuleEntity != null)
        dbSetBswModuleEntity(m_bswModuleEntity, ref);
  }

  /**
   * A fixed list of five parent interface types, in this order.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList(
        IARPackage.class,
        IAUTOSAR.class,
        IBswInternalBehavior.class,
        IBswModuleDescription.class,
        IBswModuleEntity.class);
  }

  @SuppressWarnings("unchecked")
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity)getBswModuleEntity();
    if (parent != null)
      return parent;
    return null;
  }
  
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
 
  /**
   * Only an AbstractVerifier checks anything: it runs the inherited checks and then the call point
   * checks. A null or other verifier only adds a status, and adds nothing at all when status is
   * null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyBswModuleCallPoint(this, status);
    } else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.AbstractBswModuleCallPoint"));
    } else {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.AbstractBswModuleCallPoint"));
    }
  }
  
  public void setShortName(String shortName) throws TresosDBException {
    // Reference equality covers two nulls, and equals covers equal strings.
    if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName))
      return;
    
    // With a parent, that parent must be an AbstractBswModuleEntity. It is told the new name
    // first, and both updates happen while holding the parent's monitor.
    if (!m_dbLoop) {
      IEntity parent = getBswModuleEntity();
      if (parent != null) {
        if (!(parent instanceof AbstractBswModuleEntity))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "parent is not derived from " + AbstractBswModuleEntity.class.getSimpleName());
        synchronized (parent) {
          ((AbstractBswModuleEntity)parent).renameCallPoint(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }
    // Without a parent, or when m_dbLoop is set, only the name itself changes.
    super.setShortName(shortName);
  }
}
