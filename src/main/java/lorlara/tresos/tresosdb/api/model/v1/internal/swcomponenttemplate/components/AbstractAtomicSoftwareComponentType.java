/*
 * Maps atomic software component types between the database and Java objects, and manages each
 * component's set of internal behaviors. The static loaders run a prepared query that yields an id
 * and a type discriminator per row. They turn each row into a cached instance of the matching
 * subclass, then can load each result's references. Internal behaviors are loaded for the whole
 * type at once: one join query fills the behavior sets of all affected components, and a per-type
 * loaded flag in the shared entity cache stops the query from running again. Deletion detaches
 * ports, behaviors and the package before removing the row, the cache entry and the database link.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * Works on the shared SWC_ComponentType table, where the ComponentType_Type column tells which
 * concrete subclass a row belongs to. Instances are reused through the accessor's
 * PersistentEntityCache, keyed by AbstractComponentType.
 */
public abstract class AbstractAtomicSoftwareComponentType 
  extends AbstractComponentType
  implements IPersistentEntity, IIdentifiableClassEntity, IAtomicSoftwareComponentType, IConstants, IModelElementNames {

  /*
   * Does nothing when the entity already belongs to the given TresosDB
   */
  @Override public void dbSetTresosDB(TresosDB tresosDB) {
    // A repeat call with the same database returns before the superclass runs, so that work is
    // skipped.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }
  
  public static LinkedHashSet<IAtomicSoftwareComponentType>
  dbClassLoadAbstractAtomicSoftwareComponentType(
                                  TresosDB tresosDB,
                                  boolean recurse
                                ) throws TresosDBException {
    // Loads every atomic component type in the database. The null attribute list makes each new
    // instance use the (TresosDB, long) constructor, so it loads its own attributes.
    DatabaseAccessor da = tresosDB.getDatabaseAccessor();
    // Select ID and TYPE of all entities when using subclassing without joining subclass table
    PreparedStatement pstmt = da.getPreparedStatement("AbstractAtomicSoftwareComponentType_selectIds");
    if (pstmt == null) {
      pstmt = da.createPreparedStatement(
                    "AbstractAtomicSoftwareComponentType_selectIds", 
                    da.createSelectIds(
                        "SWC_ComponentType",
                        "ID",
                        "ComponentType_Type",
                        null
                    )
                 );
    }
    
    return dbClassLoadAbstractAtomicSoftwareComponentType(
      tresosDB,
      pstmt,
      (List<String>)null,
      recurse
    );
  }
  
  public static IAtomicSoftwareComponentType
  dbClassLoadAbstractAtomicSoftwareComponentType(
                                  TresosDB tresosDB,
                                  long id,
                                  boolean recurse
                                ) throws TresosDBException {
    // Unlike the load-all variant, this one asks the accessor to create the statement under its
    // name on every call, then binds the id to it.
    DatabaseAccessor da = tresosDB.getDatabaseAccessor();
    // Select ID and TYPE of the entity with the given id
    PreparedStatement pstmt = 
       da.createPreparedStatement(
              "AbstractAtomicSoftwareComponentType_selectClassById", 
              da.createSelectRowById(
                  "SWC_ComponentType",
                  "ID",
                  "ComponentType_Type",
                  null
              ));
    try {
      pstmt.setLong(1,id);
    } catch (SQLException se) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(se.getMessage()));
      return null;
    }
    LinkedHashSet<IAtomicSoftwareComponentType> classes =
              dbClassLoadAbstractAtomicSoftwareComponentType(
                  tresosDB,
                  pstmt,
                  (List<String>)null,
                  recurse
              );
    // A query by primary key yields at most one row. Null stands for no row, a discriminator that
    // is not an atomic component type, or a queued error.
    return classes != null && classes.size() > 0 ? 
             classes.iterator().next(): null;
  }
    
  public static LinkedHashSet<IAtomicSoftwareComponentType>
  dbClassLoadAbstractAtomicSoftwareComponentType(
                                  TresosDB tresosDB,
                                  PreparedStatement statement,
                                  List<String> attributes,
                                  boolean recurse
                                ) {
    // Passes a null list of referring ids, so the core loader never reads the metadata column
    // count.
    return dbClassLoadAbstractAtomicSoftwareComponentType(
              tresosDB,
              statement,
              attributes,
              recurse,
              (List<Pair<Long, IAtomicSoftwareComponentType>>)null
           );
  }
    
  public static LinkedHashSet<IAtomicSoftwareComponentType>
  dbClassLoadAbstractAtomicSoftwareComponentType(
                                  TresosDB tresosDB,
                                  PreparedStatement pstmt,
                                  List<String> attributes,
                                  boolean recurse,
                                  List<Pair<Long,IAtomicSoftwareComponentType>> referingIds
                                ) {
    // Core loader. Rows become entities in query order, and the LinkedHashSet drops any repeat of
    // an already cached instance. Errors are queued on the database rather than thrown, so a
    // failure yields an empty or partial set.
    LinkedHashSet<IAtomicSoftwareComponentType> classes = new LinkedHashSet<IAtomicSoftwareComponentType>();
    try {
      DatabaseAccessor da = tresosDB.getDatabaseAccessor();
      // Locking the accessor keeps other threads from using it while this result set is read.
      // Reference loading for recurse happens after the lock is released and the result set is
      // closed.
      synchronized(da) {
        ResultSet rs = null;
        try {
          rs = da.executeQuery(pstmt);
        } catch (TresosDBException tdbe) {
          tresosDB.queueError(
            TresosDBOperationStatus.FAILED_SELECT(tdbe.getMessage())
          );
          return classes;
        }
    
        if (rs == null) return classes;
        
        // When referring ids are wanted, the query's last column holds the id of the referring
        // entity. For example, with four columns each row's referrer is read with getLong(4).
        int columns = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
        
        while(rs.next()) {
          IAtomicSoftwareComponentType o =
            dbClassLoadCreateClassAbstractAtomicSoftwareComponentType(
              tresosDB,
              rs,
              attributes
            );
          // Null means the discriminator maps to no class that implements
          // IAtomicSoftwareComponentType, or the row could not be read, so the row is skipped.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(
              new Pair<Long,IAtomicSoftwareComponentType>(new Long(rs.getLong(columns)), o)
            );
        }
        rs.close();
      }

      // Each result then loads its ports, package and internal behaviors, but only one level deep,
      // because dbLoadReferenced passes false to each of its loaders.
      if (recurse) {
        for (IAtomicSoftwareComponentType o : classes ) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch(SQLException se) {
      tresosDB.queueError(
        TresosDBOperationStatus.FAILED_SELECT(se.getMessage())
      );
    }
    
    return classes;
  }
  
  public static LinkedHashMap<String,IAtomicSoftwareComponentType>
  dbClassLoadIdentifiableAbstractAtomicSoftwareComponentType(
                                  TresosDB tresosDB,
                                  PreparedStatement statement,
                                  List<String> attributes,
                                  boolean recurse
                                ) {
    return dbClassLoadIdentifiableAbstractAtomicSoftwareComponentType(
             tresosDB,
             statement,
             attributes,
             recurse,
             (List<Pair<Long, IAtomicSoftwareComponentType>>)null
           );
  }
    
  public static LinkedHashMap<String,IAtomicSoftwareComponentType>
  dbClassLoadIdentifiableAbstractAtomicSoftwareComponentType(
                                  TresosDB tresosDB,
                                  PreparedStatement pstmt,
                                  List<String> attributes,
                                  boolean recurse,
                                  List<Pair<Long,IAtomicSoftwareComponentType>> referingIDs
                                ) {
    // Same flow as the set loader, but keyed by short name. If two rows share a short name, the
    // later entity replaces the earlier value, and the key keeps its first position in the
    // LinkedHashMap.
    LinkedHashMap<String,IAtomicSoftwareComponentType> classes =
                                         new LinkedHashMap<String,IAtomicSoftwareComponentType>();
    try {
      DatabaseAccessor da = tresosDB.getDatabaseAccessor();
      synchronized(da) {
        ResultSet rs = null;
        try {
          rs = da.executeQuery(pstmt);
        } catch (TresosDBException tdbe) {
          tresosDB.queueError(
            TresosDBOperationStatus.FAILED_SELECT(tdbe.getMessage())
          );
          return classes;
        }
    
        if (rs == null) return classes;
        
        int columns = referingIDs != null ? rs.getMetaData().getColumnCount() : -1;
        
        while(rs.next()) {
          IAtomicSoftwareComponentType o =
            dbClassLoadCreateClassAbstractAtomicSoftwareComponentType(
              tresosDB,
              rs,
              attributes
            );
          if (o == null) continue;
          classes.put(o.getShortName(),o);
          if (referingIDs != null)
            referingIDs.add(new Pair<Long,IAtomicSoftwareComponentType>(new Long(rs.getLong(columns)),o));
        }
        rs.close();
      }

      if (recurse) {
        for ( IAtomicSoftwareComponentType o : classes.values() ) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch(SQLException se) {
      tresosDB.queueError(
        TresosDBOperationStatus.FAILED_SELECT(se.getMessage())
      );
    }
    
    return classes;
  }
  
  
  /**
   * Column 1 is read as the id and column 2 as the discriminator. The factory resolves the
   * discriminator to a class, and the cache is checked before any instance is built.
   */
  @SuppressWarnings("unchecked")     
  private static IAtomicSoftwareComponentType
  dbClassLoadCreateClassAbstractAtomicSoftwareComponentType(
                  TresosDB tresosDB,
                  ResultSet result,
                  List<String> attributes
                ) throws TresosDBException {     
    try {
      long id = result.getLong(1);
      DatabaseAccessor da = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);

      IAtomicSoftwareComponentType o = null;

      Class<?> cl = tresosDB.getFactory().getClass(discriminator);
      if (cl == null || !IAtomicSoftwareComponentType.class.isAssignableFrom(cl)) return null;
      
      
      // The cache is searched under the common supertype AbstractComponentType. A row therefore
      // returns the instance already cached for that id, whatever concrete class it has.
      o = (IAtomicSoftwareComponentType)
        da.getPersistentEntityCache().getEntity(
            AbstractComponentType.class, 
            id
        );
        
      if (o == null) {
        try {
          Constructor<?> c;
          // With no attribute list the entity gets only its database and id. With a list, the
          // four-argument constructor also gets the result set still positioned on the current
          // row, so it can read those columns.
          if (attributes == null) {
            c = cl.getConstructor(
                              new Class[] { 
                                TresosDB.class, 
                                long.class 
                              }
                            );
            o = (IAtomicSoftwareComponentType)c.newInstance(
                                  new Object[] { 
                                         tresosDB, 
                                         id
                                       }
                                 );
        } else {
            c = 
              cl.getConstructor(
                  new Class[] { 
                    TresosDB.class, 
                    long.class, 
                    ResultSet.class,
                    List.class 
                  }
                );
            o = (IAtomicSoftwareComponentType)c.newInstance(
                                                  new Object[] { 
                                                    tresosDB, 
                                                    id,
                                                    result,
                                                    attributes 
                                                  }
                                                );
          }
          // Caching the new instance means later queries and reference loads that meet the same id
          // get this object, not a duplicate.
          da.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch(Exception e) {
          // Any reflection failure, such as a missing constructor of the expected signature or an
          // exception inside it, becomes an unchecked IllegalStateException that holds the cause.
          throw new IllegalStateException("Cannot access class " + cl.getName() + ": " + e.getMessage(),e);
        }
      }
      return o;
    } catch(SQLException se) {
      tresosDB.queueError(
        TresosDBOperationStatus.FAILED_SELECT(se.getMessage())
      );
    }
    
    return null;
  }
  
  public void dbLoadReferenced() throws TresosDBException {
    // Each loader gets false, so referenced entities are loaded but their own references are not.
    dbLoadPort(false);
    dbLoadARPackage(false);
    dbLoadInternalBehavior(false);
  }
  
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) return;

    // Relationships are detached before the row is deleted, so related entities drop their links
    // to this one first.
    unsetAllPort();
    unsetAllInternalBehavior();
    unsetAllARPackage();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();
    
    DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
    // Only opens, commits or rolls back a transaction when the caller has none open. Inside an
    // outer transaction, the delete joins it.
    boolean hasTransaction = da.hasTransaction();
    try {
      if (!hasTransaction) da.beginTransaction();
      try {
        PreparedStatement removeSingleAttributesPS =
           da.getPreparedStatement("AbstractAtomicSoftwareComponentType_removeSingleAttributes");
        if (removeSingleAttributesPS == null)
            removeSingleAttributesPS = da.createPreparedStatement(
              "AbstractAtomicSoftwareComponentType_removeSingleAttributes",
              da.deleteRowById(
                   "SWC_ComponentType",
                   "ID"
                )
            );
        removeSingleAttributesPS.setLong(
            1,
            m_dbId
        );
        // Deletes this component's row by its id. A TresosDBException here is queued as a failed
        // update, and the transaction, if opened here, is still committed.
        da.executeUpdate(removeSingleAttributesPS);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(
           TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
        );
      }
      if (!hasTransaction) da.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(
        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
      );
    } finally {
      // Reached with the transaction still open only when an SQLException skipped the commit. In
      // that case the transaction opened here is rolled back.
      if (!hasTransaction && da.hasTransaction()) da.rollbackTransaction();
    }
     
    // The cache entry is removed and the database link and id are cleared even if deleting the row
    // queued an error.
    da.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    // Returns the shared TresosDBFactory singleton, whatever database this entity belongs to.
    return TresosDBFactory.getInstance();
  }
  
  // InternalBehaviors
  private LinkedHashSet<IInternalBehavior> m_internalBehaviors = null;

  protected void setInternalBehaviors_(Set<IInternalBehavior> internalBehaviors) {
    Set<? extends IInternalBehavior> entities = getInternalBehaviors();
    // Walks a copy because each removal changes the set behind the returned view.
    if (entities != null) for (IInternalBehavior entity : new ArrayList<IInternalBehavior>(entities)) removeInternalBehavior(entity);
    if (internalBehaviors != null) for (IInternalBehavior entity : internalBehaviors) addInternalBehavior(entity);
  }
  /**
   * Returns the live internal set, not the read-only view from getInternalBehaviors, cast
   * unchecked to the concrete InternalBehavior type.
   */
  @SuppressWarnings("unchecked")	
  protected LinkedHashSet<InternalBehavior> getInternalBehaviors_() {
    dbLoadInternalBehavior(false);
    checkInternalBehavior();
    final Object result=(LinkedHashSet<InternalBehavior>)((LinkedHashSet<?>)m_internalBehaviors);
    return(LinkedHashSet<InternalBehavior>)result;
  }

  public void addInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    Assert.assertNotNull("internalBehavior",internalBehavior);
    dbLoadInternalBehavior(false);
    // Adding a behavior that is already present does nothing, so no back-reference or persistence
    // step runs twice.
    if (m_internalBehaviors.contains(internalBehavior)) return;

    checkAddInternalBehavior(internalBehavior);
    
    m_internalBehaviors.add(internalBehavior);
    // Sets the behavior's back-reference to this component after the local set is updated.
    internalBehavior.setComponent(this);
    dbSetInternalBehavior(internalBehavior);
  }
  
  private void checkAddInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    // Throws only when both sides belong to a database and the databases differ. An entity that is
    // not yet in any database may be added from either side.
    if (dbGetTresosDB() != null  &&
       (internalBehavior.dbGetTresosDB() != null) &&
       dbGetTresosDB() != internalBehavior.dbGetTresosDB())
      throw new TresosDBException(
        TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB"
      );
  }
  

  public void removeInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    Assert.assertNotNull("internalBehavior",internalBehavior);
    dbLoadInternalBehavior(false);
    // Removing a behavior that is not in the set is a no-op.
    if (!m_internalBehaviors.contains(internalBehavior)) return;
    
    m_internalBehaviors.remove(internalBehavior);
    internalBehavior.setComponent(null);
    dbUnsetInternalBehavior(internalBehavior);
  }

  protected void unsetAllInternalBehavior() throws TresosDBException {
    dbLoadInternalBehavior(false);
    if (m_internalBehaviors == null) return;

    Set<? extends IInternalBehavior> internalBehaviors = m_internalBehaviors;
    // Swaps in an empty set first, then clears the back-reference of each behavior in a copy of
    // the old set. The old set is passed to the bulk unset at the end.
    m_internalBehaviors = new LinkedHashSet<IInternalBehavior>();
    for (IInternalBehavior internalBehavior : new ArrayList<IInternalBehavior>(internalBehaviors)) {
      internalBehavior.setComponent(null);
    }
    dbUnsetInternalBehavior(internalBehaviors);
  }

  public Set<? extends IInternalBehavior> getInternalBehaviors() throws TresosDBException {
    dbLoadInternalBehavior(false);
    checkInternalBehavior();

    // The caller gets a read-only view. Changes must go through addInternalBehavior and
    // removeInternalBehavior so back-references stay in step.
    return Collections.unmodifiableSet(m_internalBehaviors);
  }

  private void checkInternalBehavior() throws TresosDBException {
    // Only a persistent component is checked. Behaviors that are no longer persistent are gathered
    // first and then removed, which avoids changing the set while iterating it.
    if (dbIsPersistent()) {
      Set<IInternalBehavior> dangling = null;
      for (IInternalBehavior internalBehavior : m_internalBehaviors) {
        if (internalBehavior.dbIsPersistent()) continue;
        if (dangling == null) dangling = new HashSet<IInternalBehavior>();
        dangling.add(internalBehavior);
      }
      if (dangling != null) {
        m_internalBehaviors.removeAll(dangling);
        for (IInternalBehavior internalBehavior : dangling) {
          // Each dropped behavior also loses its back-reference to this component.
          internalBehavior.setComponent(null);
          dbUnsetInternalBehavior(internalBehavior);
        }
      }
    }
  }

  public boolean isInternalBehaviorOptional() {
    return true;
  }

  private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    // Single-argument form that defaults to DB_SAVE_BOTH.
    dbSetInternalBehavior(internalBehavior,DB_SAVE_BOTH);
  }
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref) throws TresosDBException {
  }

  private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) {
  }

  private void dbUnsetInternalBehavior(Set<? extends IInternalBehavior> internalBehaviors) {
  }

  @SuppressWarnings("unchecked")
  protected void dbLoadInternalBehavior(boolean recurse) throws TresosDBException {
    // Loads behaviors for every component of this type at once. The cache flag for dbGetType() in
    // slot 0 records that this was done, so later calls on any instance skip the query.
    if (dbIsPersistent()) {
      DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = da.getPersistentEntityCache();
      synchronized(da) {
        if (cache.isLoaded(dbGetType(),0)) {
          // Once loaded, a non-recursive call only makes sure the set exists. A component with no
          // behavior rows gets an empty set here. A recursive call clears this instance's set and
          // runs the query again.
          if (!recurse) {
            if (m_internalBehaviors == null) m_internalBehaviors = new LinkedHashSet<IInternalBehavior>();
            return;
          }
          m_internalBehaviors = null;
        }
        
        // These columns are selected with each behavior. Because the list is not null, the
        // behavior loader uses its constructor that reads attributes from the result set.
        List<String> dbLoadAttributes = Arrays.asList(new String[] {
          "category",
          "shortName",
          "uuid",
          "supportsMultipleInstantiation"
        });

        PreparedStatement pstmt = da.getPreparedStatement("AbstractAtomicSoftwareComponentType_dbLoadInternalBehavior");
        try {
          if (pstmt == null) {
            // Joins SWC_InternalBehavior with the reference table. The last selected column holds
            // the id of the owning component, and the behavior loader pairs that id with each
            // loaded behavior.
            pstmt = 
              da.createPreparedStatement(
                      "AbstractAtomicSoftwareComponentType_dbLoadInternalBehavior",
                      da.createSelectIdsFromJoin(
                                                    "SWC_InternalBehavior", 
                                                    "ID",
                                                    null,
                                                    "REF_AtomicSoftwareComponentType_internalBehavior",
                                                    "ID",
                                                    "AtomicSoftwareComponentType_InternalBehavior_ID",
                                                    dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])
                                                  )
                     );
          }
          
          List<Pair<Long,IInternalBehavior>> referencedIds = new ArrayList<Pair<Long,IInternalBehavior>>();

          InternalBehavior.dbClassLoadInternalBehavior(
                                  m_tresosDB,
                                  pstmt,
                                  dbLoadAttributes,
                                  recurse,
                                  referencedIds
                                );
          
          boolean isDbClassLoadAbstractAtomicSoftwareComponentType = false;
          
          for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();

            // Get entity with id
            IAtomicSoftwareComponentType other = 
               (IAtomicSoftwareComponentType)cache.getEntity(dbGetType(),id);
            // If the owner is not cached yet, every atomic component type is loaded once, and the
            // flag stops that from repeating for later pairs. An owner still not found after that
            // is skipped.
            if (other == null && !isDbClassLoadAbstractAtomicSoftwareComponentType) {
              dbClassLoadAbstractAtomicSoftwareComponentType(m_tresosDB,false);
              isDbClassLoadAbstractAtomicSoftwareComponentType = true;
              other = (IAtomicSoftwareComponentType)cache.getEntity(dbGetType(),id);
            }
            if (other instanceof AbstractAtomicSoftwareComponentType) {
              
              // Fills the owner's set directly, whatever instance started the load. For example,
              // pairs (7, B1), (7, B2) and (9, B3) give component 7 the set {B1, B2} and component
              // 9 the set {B3}.
              if (((AbstractAtomicSoftwareComponentType)other).m_internalBehaviors == null) 
                ((AbstractAtomicSoftwareComponentType)other).m_internalBehaviors =
                  new LinkedHashSet<IInternalBehavior>();
              
              ((AbstractAtomicSoftwareComponentType)other).m_internalBehaviors.add(
                referencedId.getLast()
              );
              
            }
          }
          
          if (m_internalBehaviors == null) {
            m_internalBehaviors = new LinkedHashSet<IInternalBehavior>();
          } 
          
          // The type is marked as loaded only after the query succeeds. After a queued error the
          // flag stays unset, so the next call tries again.
          cache.setLoaded(dbGetType(),0);
        } catch (TresosDBException tdbe) {
          m_tresosDB.queueError(
              TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage())
          );
        }
      }
    }
    
    synchronized(this) {
      // Also runs for entities that are not persistent, so callers can always use the set without
      // a null check.
      if (m_internalBehaviors == null) m_internalBehaviors = new LinkedHashSet<IInternalBehavior>();
    }
  }
  
  protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
    // Only makes sure the set exists for a persistent entity.
    if (dbIsPersistent() && m_internalBehaviors == null) m_internalBehaviors = new LinkedHashSet<IInternalBehavior>();
  }
  
  
  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes() {
    // An atomic component type may sit under an AR package or under the AUTOSAR root.
    return
      Arrays.asList(
        new Class[] {
          IARPackage.class,
          IAUTOSAR.class
        }
      );
  }
  

  public IClassEntity modelGetParent() {
    // Only the AR package is consulted for the model parent, and null is returned when there is
    // none.
    IClassEntity parent = (IClassEntity)getARPackage();
    if (parent != null) return parent;
    return null;
  }

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  /*
   * Verifies entity attributes and values with the given verifier
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this type: the inherited checks run first, then the
    // atomic-component checks. A null or foreign verifier is reported as a status entry, and
    // nothing is reported when status is null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyAtomicSoftwareComponentType(this, status);
    } else if (verifier == null) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractAtomicSoftwareComponentType"));
    } else {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractAtomicSoftwareComponentType"));
    }
  }  
}
