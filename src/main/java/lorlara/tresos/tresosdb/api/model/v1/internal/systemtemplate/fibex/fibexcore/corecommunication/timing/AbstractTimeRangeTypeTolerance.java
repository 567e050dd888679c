/*
 * Maps time-range tolerance entities onto the SYS_TimeRangeTypeTolerance table and keeps each one
 * linked to its owning TimeRangeType as a composed child. The static class-load methods run a
 * select of id and type-name columns. They resolve each type name through the factory and reuse
 * cached instances or build new ones by reflection, registering them in the accessor's
 * PersistentEntityCache. The parent link is filled lazily: the first access runs one join that
 * assigns parents to every cached tolerance at once and then marks the class loaded. Setting a
 * parent updates both sides through the non-recursive setters, while clearing it deletes the
 * tolerance row and detaches the instance from its TresosDB.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

@SuppressWarnings("serial")
public abstract class AbstractTimeRangeTypeTolerance extends AbstractARObject implements
            IPersistentEntity,ITimeRangeTypeTolerance,IConstants,IModelElementNames {
  @Override
  /**
   * @return is always AbstractTimeRangeTypeTolerance.class
   */
  public Class<?> dbGetType() {
    // Every subclass reports this abstract class, so cache keys and the loaded flag in
    // dbLoadTimeRangeType are shared by all tolerance kinds.
    return AbstractTimeRangeTypeTolerance.class;
  }
  @Override
  /**
   * @param tresosDB the new tresosdb
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the database is unchanged, so calls from nonRecursiveSetTimeRangeType
    // that pass the same database skip the superclass work.
    if(m_tresosDB == tresosDB) return;
  
    
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all instances of class <code>AbstractTimeRangeTypeTolerance</code> (and its subclasses). 
   * Instances of classes not derived from <code>AbstractTimeRangeTypeTolerance</code> have to be loaded with
   * corresponding class-load methods.
   * @param tresosDB the tresosdb
   * @param recurse if true do recursive load
   * @throws TresosDBException with status, one of {@link TresosDBOperationStatus}
   */
  public static LinkedHashSet<ITimeRangeTypeTolerance> dbClassLoadAbstractTimeRangeTypeTolerance(TresosDB tresosDB,boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // The statement is cached in the accessor under its name, so the select is built only on the
    // first call; the create step reads the id from column 1 and the type name from column 2 of
    // its rows.
    PreparedStatement ps = accessor.getPreparedStatement(
      "AbstractTimeRangeTypeTolerance_selectIds");
    if (ps == null) {
      ps = accessor.createPreparedStatement(
        "AbstractTimeRangeTypeTolerance_selectIds",
        accessor.createSelectIds(
          "SYS_TimeRangeTypeTolerance",
          "ID",
          "TimeRangeTypeTolerance_Type",
          //no attributes
          null
        )
      );
    }
    
    return dbClassLoadAbstractTimeRangeTypeTolerance(tresosDB, ps, null, recurse);
  }
  
  
  /**
   * Loads one instance of class <code>AbstractTimeRangeTypeTolerance</code> (or its subclasses)
   * with id <code>id</code>.
   * Instances of classes not derived from <code>AbstractTimeRangeTypeTolerance</code>
   * have to be loaded with corresponding class-load methods.
   * @param tresosDB the tresosdb
   * @param id the id of the object
   * @param recurse if true do recursive load
   * @throws TresosDBException with status, one of {@link TresosDBOperationStatus}
   */
  public static ITimeRangeTypeTolerance dbClassLoadAbstractTimeRangeTypeTolerance(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the load-all path, this builds the statement on each call; its single parameter is
    // the id.
    PreparedStatement ps = accessor.createPreparedStatement(
      "AbstractTimeRangeTypeTolerance_selectClassById",
      accessor.createSelectRowById(
        "SYS_TimeRangeTypeTolerance",
        "ID",
        "TimeRangeTypeTolerance_Type",
        //no attributes
        null
      )
    );
    try {
      ps.setLong(1, id);
    } catch (SQLException e) {
      // A bind failure is queued rather than thrown and yields null, the same result as an id with
      // no row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<ITimeRangeTypeTolerance> c = dbClassLoadAbstractTimeRangeTypeTolerance(tresosDB, ps, null, recurse);
    // Gives null when the row is missing or its type could not be resolved, because such rows are
    // skipped during loading.
    return c != null && c.size() > 0 ? c.iterator().next() : null;
  
  }
  public static LinkedHashSet<ITimeRangeTypeTolerance>
         dbClassLoadAbstractTimeRangeTypeTolerance(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse){
    // Passes no refering-id list, so no last-column ids are collected.
    return dbClassLoadAbstractTimeRangeTypeTolerance(tresosDB, statement, attributes, recurse,null);
  }
  /**
   * Runs the statement, turns each row into a cached or new entity, and, when referingIds is
   * given, pairs each entity with the long in the row's last column so callers such as
   * dbLoadTimeRangeType can attach links. Errors are queued on the TresosDB and the set gathered
   * so far is returned, never null.
   */
  public static LinkedHashSet<ITimeRangeTypeTolerance> dbClassLoadAbstractTimeRangeTypeTolerance(TresosDB tresosDB,PreparedStatement ps,List<String> attributes, boolean recurse, List<Pair<Long, ITimeRangeTypeTolerance>> referingIds) {
    // A LinkedHashSet keeps row order and holds a cached instance once even if several rows
    // resolve to it.
    LinkedHashSet<ITimeRangeTypeTolerance> c = new LinkedHashSet<ITimeRangeTypeTolerance>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // fetch result
      //of Composite 'TimeRangeTypeTolerance' may contain implicit classes (child classes)
      synchronized (accessor) {
        // The result set is read under the accessor lock, so other code synchronizing on the same
        // accessor cannot interleave with it.
        ResultSet rs = null;
        try {
          rs = accessor.executeQuery(ps);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query returns the empty set after queuing the error.
          return c;
        }
        if (rs == null) {
          return c;
        }
        
        // The column count is needed only to read the last column, which holds the refering id; -1
        // marks that no ids are collected.
        int columns = referingIds != null ? rs.getMetaData().getColumnCount() : -1;

        while (rs.next()) {
          ITimeRangeTypeTolerance o =
            dbClassLoadCreateClassAbstractTimeRangeTypeTolerance(tresosDB, rs, attributes);
          // Null means the row's type was unknown or not a tolerance, or a column read failed;
          // such rows are skipped.
          if (o != null) {

          
            c.add(o);
            
            if (referingIds != null) {
              referingIds.add(new Pair<Long, ITimeRangeTypeTolerance>(rs.getLong(columns), o));
            }
          }
        }
        rs.close();
      }
      
  
      
      // Referenced links are loaded after the lock block ends, one dbLoadReferenced call per
      // entity.
      if (recurse) {
        for (ITimeRangeTypeTolerance o : c) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return c;
    }
  
    return c;
  }
  
  
  
  /**
   * Returns the cached instance for the row's id when one exists, so repeated loads keep object
   * identity; otherwise it creates and caches a new one.
   */
  private static ITimeRangeTypeTolerance dbClassLoadCreateClassAbstractTimeRangeTypeTolerance(TresosDB tresosDB, ResultSet result,List<String> attributes)
    throws TresosDBException {
    try{
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String type = result.getString(2);
  
      Class<?> c = tresosDB.getFactory().getClass(type);
      // Rows whose type name the factory does not know, or that name a class outside
      // ITimeRangeTypeTolerance, give null.
      if(c == null || !ITimeRangeTypeTolerance.class.isAssignableFrom(c)) {
        return null;
      }
      
      
      
      // The cache is keyed by the abstract class, matching dbGetType, so an entity of any subclass
      // is found here.
      ITimeRangeTypeTolerance o =
              (ITimeRangeTypeTolerance) accessor.getPersistentEntityCache().getEntity(AbstractTimeRangeTypeTolerance.class, id);
          if (o == null) {
        try{
          // Without an attribute list the two-argument constructor is used; with one, the
          // four-argument constructor is handed the current row and the attribute names.
          if(attributes == null){
            Constructor<?> cons = c.getConstructor(TresosDB.class, long.class);
            o = (ITimeRangeTypeTolerance)cons.newInstance(tresosDB, id);
          }
          else{
            Constructor<?> cons = c.getConstructor(TresosDB.class, long.class, ResultSet.class,List.class);
            o = (ITimeRangeTypeTolerance)cons.newInstance(tresosDB, id, result, attributes);
          }
          // Registering the new instance lets later rows with the same id, and the lookups in
          // dbLoadTimeRangeType, find it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e){
          // Any reflective failure, such as a missing constructor, becomes an unchecked
          // IllegalStateException instead of a queued error.
          throw new IllegalStateException("Cannot access class " + c.getName() + ": " + e.getMessage(),e);
        }
      }
      
    
      return o;
    }catch(SQLException e){
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    
    // Only the parent link is loaded, without recursing into the parent.
    dbLoadTimeRangeType(false);
    
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // A non-persistent instance has no row to remove. Clearing the parent below runs
    // nonRecursiveSetTimeRangeType(null), which itself calls dbDelete; that nested call finds the
    // parent already null and does the actual deletion.
    if(!dbIsPersistent()) return;
      
    
    // unset refering values
    unsetAllTimeRangeType();
  
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) return;
    // delete custom attributes
    dbDeleteCustomAttributes();
    
    
  
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    PreparedStatement ps;
    // An open outer transaction is reused; otherwise this method begins and commits its own.
    boolean hasTransaction = accessor.hasTransaction();
    
    try {
      if(!hasTransaction) accessor.beginTransaction();
      
      // delete from single attributes table
      try {
        ps = accessor.getPreparedStatement(
        "AbstractTimeRangeTypeTolerance_removeSingleAttributes");
        if(ps == null) {
          ps = accessor.createPreparedStatement(
            "AbstractTimeRangeTypeTolerance_removeSingleAttributes",
            accessor.deleteRowById(
              "SYS_TimeRangeTypeTolerance",
              "ID"
              
            )
          );
        }
        ps.setLong(1, m_dbId);
        // A failed delete is only queued, and the commit below still runs.
        accessor.executeUpdate(ps);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if(!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally{
      // If this method opened the transaction and it is still open, the commit did not complete,
      // so it is rolled back; an outer transaction is left to its owner.
      if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  
    // Removed from the cache so a later load of this id builds a new instance.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    // unset tresosdb and id
    m_tresosDB = null;
    // The cleared database and the -1 id mark the instance as deleted; the persistence check after
    // unsetting the parent relies on this when the nested call has already removed the row.
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // All instances share the factory singleton rather than one tied to their own TresosDB.
    return TresosDBFactory.getInstance();
  }

    

  /**
   * The owning TimeRangeType, filled lazily by dbLoadTimeRangeType and mirrored by the parent's
   * tolerance link through the non-recursive setters.
   */
  private ITimeRangeType m_timeRangeType = null;
  
  /**
   * @param timeRangeType the new element
   */
  protected void setTimeRangeType_(ITimeRangeType timeRangeType) {
    setTimeRangeType(timeRangeType);
  }

  /**
   * @return the timeRangeType
   */
  protected TimeRangeType getTimeRangeType_() {
    // Loads the link first; the result is cast to the concrete TimeRangeType.
    dbLoadTimeRangeType(false);
    return (TimeRangeType) m_timeRangeType;
  }
  
  /**
   * Sets timeRangeType
   * @param timeRangeType the new timeRangeType
   */
  @Override
  public void setTimeRangeType(ITimeRangeType timeRangeType) throws TresosDBException {
    // Loading first makes the identity check compare against the stored parent, not against a
    // not-yet-loaded null.
    dbLoadTimeRangeType(false);
    
    if(m_timeRangeType == timeRangeType) {
      return;
    }
    
    // Validation runs only when the parent actually changes.
    checkSetTimeRangeType(timeRangeType);
    
    
    
  nonRecursiveSetTimeRangeType(timeRangeType);
  }
  

  /**
   * @param timeRangeType the new timeRangeType
   */
  public void nonRecursiveSetTimeRangeType(ITimeRangeType timeRangeType) throws TresosDBException {
    // Both sides of the link use these setters; each side calls only the other's non-recursive
    // setter, so an update does not loop back.
    dbLoadTimeRangeType(false);
    if(m_timeRangeType == timeRangeType) {
      return;
    }
    ITimeRangeType old = m_timeRangeType;
    
    // The old parent drops its tolerance link before anything else changes.
    if(old instanceof TimeRangeType){
      ((TimeRangeType) old).nonRecursiveSetTolerance(null);
    }
    
    // Clearing the parent deletes this tolerance, because dbUnsetTimeRangeType calls dbDelete; the
    // TresosDB reference is dropped afterwards.
    if(timeRangeType == null) {
      m_timeRangeType = null;
      dbUnsetTimeRangeType(old);
      // remove reference to tresosdb
      dbSetTresosDB(null);
    }
    
    // Also reached when clearing, where it assigns null again.
    m_timeRangeType = timeRangeType;
    
    if(m_timeRangeType != null) {
      // A parent holds one tolerance, so its current one is detached first through the null path,
      // which deletes it. Example: if P holds A and B.setTimeRangeType(P) is called, A loses P and
      // is deleted, then P holds B.
      if(m_timeRangeType.getTolerance() instanceof AbstractTimeRangeTypeTolerance){
        ((AbstractTimeRangeTypeTolerance)m_timeRangeType.getTolerance()).nonRecursiveSetTimeRangeType(null);
      }
      if(m_timeRangeType instanceof TimeRangeType){
        ((TimeRangeType) m_timeRangeType).nonRecursiveSetTolerance(this);
      }
      // The tolerance joins its parent's database, which is null for a parent that is not stored.
      dbSetTresosDB(m_timeRangeType.dbGetTresosDB());
      
      // Has no database effect, because the composition link is not stored from this side.
      dbSetTimeRangeType(m_timeRangeType);
    }
    
  }
  
  /**
   * @param timeRangeType the new timeRangeType
   * @throws TresosDBException with status, one of {@link TresosDBOperationStatus}and one of {@link TresosDBAPIOperationStatus} 
   */
  private void checkSetTimeRangeType(ITimeRangeType timeRangeType) throws TresosDBException {
    // Clearing the parent is never rejected.
    if(timeRangeType == null) return;
  
    // check for root elements
    if (dbGetTresosDB() != null && !modelHasParent()) {
      // An entity that is already in a database but has no parent counts as a root and cannot be
      // given one.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    
    // check for different tresosdbs
    if (dbGetTresosDB() != null && timeRangeType.dbGetTresosDB() != null &&
        dbGetTresosDB() != timeRangeType.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  
  }
  /**
   * Unset the timeRangeType
   */
  protected void unsetAllTimeRangeType() throws TresosDBException {    
    // Goes through the public setter, so the link is loaded and both sides are cleared; for a
    // persistent entity with a parent this ends in dbDelete.
    setTimeRangeType(null);
  }
  
  /**
   * @return the timeRangeType
   */
  @Override
  public ITimeRangeType getTimeRangeType() throws TresosDBException{
    dbLoadTimeRangeType(false);
    return m_timeRangeType;
  }
  
  
  
  
  /**
   * @return true if timeRangeType is a valid value
   */
  @Override
  public boolean isTimeRangeTypeValid() throws TresosDBException{
    dbLoadTimeRangeType(false);
    // Valid only means that the link is set.
    return m_timeRangeType != null;
  }
  /**
   * always true
   * @return true if the timeRangeType attribute is optional, false otherwise
   */
  @Override
  public boolean isTimeRangeTypeOptional(){
    return true;
  }
  
  private void dbSetTimeRangeType(ITimeRangeType target) throws TresosDBException {
    // DB_SAVE_BOTH goes to an overload that stores nothing, so this call has no database effect.
    dbSetTimeRangeType(target, DB_SAVE_BOTH);
  }

  private void  dbSetTimeRangeType(ITimeRangeType target, int ref) throws TresosDBException {
    // composition does not save on store

  }
  
  /**
   * Removing a tolerance from its parent deletes the tolerance's own row.
   */
  private void dbUnsetTimeRangeType(ITimeRangeType target) {
    // composition can just be deleted

    dbDelete();
  }
  /**
   * @param recurse recurse
   */
  protected void dbLoadTimeRangeType(boolean recurse) throws TresosDBException {
    //check if this is persistent...
    if(!dbIsPersistent()) {
      return;
    }
  
    // load from DB if necessary
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
    PreparedStatement ps;
    
    synchronized (accessor) {
      
      // The loaded flag is keyed on the class and 0, so one non-recursive load fills the links of
      // every cached tolerance, and later calls on any instance stop here.
      if(!recurse && cache.isLoaded(dbGetType(), 0)) {
        return;
      }
      
      
      
      // The value attribute is used twice: in the joined select, and as the attribute list that
      // TimeRangeType instances are built with from each row.
      List<String> attrs = 
      Arrays.asList(
      "value");
      
      ps =  accessor.getPreparedStatement(
      "AbstractTimeRangeTypeTolerance_dbLoadTimeRangeType");
      try{
        if(ps == null) {
          // Joins SYS_TimeRangeType with SYS_TimeRangeTypeTolerance through the
          // TimeRangeTypeTolerance_TimeRangeType_ID column; the statement is cached under its
          // name.
          ps =  accessor.createPreparedStatement(
            "AbstractTimeRangeTypeTolerance_dbLoadTimeRangeType",
            accessor.createSelectIdsFromJoin(
          /* TimeRangeType */
          "SYS_TimeRangeType",
          "ID",
          null,
          /* TimeRangeTypeTolerance */
          "SYS_TimeRangeTypeTolerance",
          "ID",
          "TimeRangeTypeTolerance_TimeRangeType_ID",
          attrs.toArray(new String[attrs.size()])
            )
          );
        }
        
        ArrayList<Pair<Long, ITimeRangeType>> ids = new ArrayList<Pair<Long, ITimeRangeType>>();      
        // Each pair holds the last-column id, used below as a tolerance id, and the TimeRangeType
        // loaded from that row.
        TimeRangeType.dbClassLoadTimeRangeType(m_tresosDB, ps, attrs, recurse, ids);
          
        // Reset first so that this instance ends with no parent when no row names it.
        m_timeRangeType = null;
        
              
        boolean timeRangeTypeToleranceAllLoaded = false;
        ITimeRangeTypeTolerance entity;
        for (Pair<Long, ITimeRangeType> p : ids) {
          long id = (Long) p.getFirst();
          entity = (ITimeRangeTypeTolerance) cache.getEntity(dbGetType(), id);
          
          // The first id missing from the cache triggers one load of all tolerances; later misses
          // in the same pass only look in the cache.
          if (entity == null && !timeRangeTypeToleranceAllLoaded) {
            // load all tolerances once if one is not in the cache yet
            dbClassLoadAbstractTimeRangeTypeTolerance(m_tresosDB, false);
            timeRangeTypeToleranceAllLoaded = true;
            entity = (ITimeRangeTypeTolerance) cache.getEntity(dbGetType(), id);
          }
          
          // Ids that still match no tolerance are skipped; matched ones get their parent written
          // directly, bypassing the setters so nothing is saved, checked or deleted.
          if (entity instanceof AbstractTimeRangeTypeTolerance) {
            ((AbstractTimeRangeTypeTolerance) entity).m_timeRangeType = (ITimeRangeType) p.getLast();
          }        
        }
        
  
        
        // Set only after the loop, so a TresosDBException caught below leaves the flag unset and
        // the next call tries again.
        cache.setLoaded(dbGetType(), 0);
        
      }catch(TresosDBException e){
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  
  protected void dbSaveTimeRangeType(int ref) throws TresosDBException {
    // Does nothing for an unstored entity or one without a parent; otherwise it delegates to the
    // overload that stores nothing.
    if(dbIsPersistent() && m_timeRangeType != null) {
      dbSetTimeRangeType(m_timeRangeType, ref);
    }
  }
  
    public static List<Class<? extends IEntity>> getParentTypes() {
      // These types are reported as parent types, while modelGetParent only ever returns the
      // TimeRangeType link.
      return Arrays.asList(
        IARPackage.class,  
        IAUTOSAR.class,  
        ICommunicationCluster.class,  
        ICyclicTiming.class,  
        IEventControlledTiming.class,  
        IIPduTiming.class,  
        IIPduTriggering.class,  
        IISignalTriggering.class,  
        IPhysicalChannel.class,  
        IRequestControlledTiming.class,  
        ISignalIPdu.class,  
        ITimeRangeType.class,  
        ITransmissionModeDeclaration.class,  
        ITransmissionModeFalseTiming.class
      );
        
    }
  /**
   * @return the parent
   */
  @Override
  public IClassEntity modelGetParent(){
    
    // The parent comes from the lazily loaded link, so this call can trigger the join load.
    IClassEntity target = (IClassEntity) getTimeRangeType();    
    if(target != null){
      return target;
    }
    
    return null;
  }

  
  /**
   * @return true if this element's parent is not null.
   */
  public boolean modelHasParent() {
    // checkSetTimeRangeType uses this to recognise root entities.
    return modelGetParent() != null;
  }
  /**
   * @param verifier the verifier
   * @param recursive if true do a recursive verification
   * @param status a reference to a resulting status object or null
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {


    // Only AbstractVerifier subclasses can verify; a null verifier or any other kind only records
    // a status, and only when a status object is passed.
    if (verifier instanceof AbstractVerifier) {
      
      ((AbstractVerifier) verifier).verifyTimeRangeTypeTolerance(this, status);
    }
    else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbstractTimeRangeTypeTolerance")));

      }
    }
    
    else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER((verifier.getClass().getName()), ("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbstractTimeRangeTypeTolerance")));
      }
    }



    
  }
}
