package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A runnable entity with three child collections keyed by short name. Each is loaded lazily from
 * the database, and LinkedHashMap keeps the insertion order of its children.
 */
public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

  /**
   * Link list of 0-n CalprmAccess that are kept in attribute "calprmAccesss". 
   */
  private LinkedHashMap < String, ICalprmAccess > m_calprmAccesss = null;
  
  /**
   * Link list of 0-n DataSendPoint that are kept in attribute "dataSendPoints". 
   */
  private LinkedHashMap < String, IDataSendPoint > m_dataSendPoints = null;
  
  /**
   * Link list of 0-n WaitPoint that are kept in attribute "waitPoints". 
   */
  private LinkedHashMap < String, IWaitPoint > m_waitPoints = null;

  /**
   * CalprmAccess children whose link to <code>this</code> is already stored in the database.
   */
  private HashSet<ICalprmAccess> m_dbIsSetCalprmAccesss = new HashSet<ICalprmAccess>(4);

  /**
   * Load CalprmAccess from database.
   * 
   * @param recurse If true then referenced objects are recursively loaded too
   */
  protected void dbLoadCalprmAccess(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Once the cache marks this link set as loaded for the type, a non-recursive call only
        // makes sure the map exists. A recursive call drops the map and queries again.
        if (cache.isLoaded(dbGetType(), 5)) {
          if (!recurse) {
            if (m_calprmAccesss == null)
              m_calprmAccesss = new LinkedHashMap<String, ICalprmAccess>();
            return;
          }
          // Clearing the map makes the loop below rebuild it from the rows instead of merging into
          // stale entries.
          m_calprmAccesss = null; 
        }
        List<String> dbLoadAttributesCalprmAccess = Arrays.asList(new String[]{"category", "shortName", "uuid" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadCalprmAccess"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RunnableEntity_dbLoadCalprmAccess", //$NON-NLS-1$
                accessor.createSelectRow("SWC_CalprmAccess", "ID", null, "RunnableEntity_CalprmAccess_ID", dbLoadAttributesCalprmAccess.toArray(new String[dbLoadAttributesCalprmAccess.size()])) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                );
          }
          List<Pair<Long, ICalprmAccess>> referencedIds = new ArrayList<Pair<Long, ICalprmAccess>>();
          // One query returns CalprmAccess rows for every RunnableEntity owner, not just this one.
          // Each pair holds the owner id and the child.
          CalprmAccess.dbClassLoadIdentifiableCalprmAccess(m_tresosDB, query, dbLoadAttributesCalprmAccess, recurse, referencedIds);
          boolean isDbClassLoadRunnableEntity = false; 
          for (Pair<Long, ICalprmAccess> entry : referencedIds) {
            long id = entry.getFirst();
            
            // Children of this entity go into its own map. Children of other owners are handed to
            // those entities, so the type-wide loaded flag set below holds for all of them.
            if (id == m_dbId) {
              if (m_calprmAccesss == null) {
                m_calprmAccesss = new LinkedHashMap<String, ICalprmAccess>(); 
              }
              m_calprmAccesss.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetCalprmAccesss.add(entry.getLast());
            }
            else {
              IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
              
              // The class-wide load of RunnableEntity runs at most once per call, and only when an
              // owner is missing from the cache. Owners still missing after that are skipped.
              if (other == null && !isDbClassLoadRunnableEntity) {
                  RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
                  isDbClassLoadRunnableEntity = true;
                  other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
              }
              // instanceof is false for null, so children whose owner is not in the cache are not
              // attached anywhere.
              if (other instanceof RunnableEntity) {
                if (((RunnableEntity) other).m_calprmAccesss == null)
                  ((RunnableEntity) other).m_calprmAccesss = new LinkedHashMap<String, ICalprmAccess>();
                ((RunnableEntity) other).m_calprmAccesss.put(entry.getLast().getShortName(), entry.getLast());
                ((RunnableEntity) other).m_dbIsSetCalprmAccesss.add(entry.getLast());
              }
            }
          }
          // The flag is set only after every row was distributed. After a TresosDBException it
          // stays unset, so the next call queries again.
          cache.setLoaded(dbGetType(), 5);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          // Errors are queued, not thrown, and the caller carries on with whatever map exists.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // On return the map is never null, even when the entity is not persistent or loading failed.
    // The add and remove methods rely on this without a null check.
    synchronized (this) {
      if (m_calprmAccesss == null)
        m_calprmAccesss = new LinkedHashMap<String, ICalprmAccess>();
    }
  }
  
  /**
   * Store CalprmAccess in database.
   * 
   * @param ref kind of reference passed on when storing the children
   * 
   * @throws TresosDBException Error updating the tresosDB database.
   */
  protected void dbSaveCalprmAccess(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // A null map means the links were never loaded, so there is nothing to store and only an
      // empty map is created.
      if (m_calprmAccesss!=null) {
        for (ICalprmAccess o : m_calprmAccesss.values()) {
          dbSetCalprmAccess(o, ref);
        }
      } 
      else
        m_calprmAccesss = new LinkedHashMap<String, ICalprmAccess>();
    }
  }
  
  /**
   * Replaces all DataSendPoint children by the given ones.
   */
  protected void setDataSendPoints_(Map<String, IDataSendPoint> dataSendPoints) {
    // All current children are removed before any new one is added. If an add throws, the earlier
    // children stay removed.
    Map<String, ? extends IDataSendPoint> entities = getDataSendPoints();
    if (entities != null) {
      // iterate over a copy, removing changes the underlying map
      for (IDataSendPoint entity : new ArrayList<IDataSendPoint>(entities.values()))
        removeDataSendPoint(entity);
    }
    if (dataSendPoints != null) {
      for (IDataSendPoint entity : dataSendPoints.values())
        addDataSendPoint(entity);
    }
  }
  
  /**
   * Returns the loaded DataSendPoint children.
   */
  protected LinkedHashMap < String, DataSendPoint > getDataSendPoints_() {
    dbLoadDataSendPoint(false);
    // Returns the live map rather than a copy.
    return (LinkedHashMap<String, DataSendPoint>)(Object) m_dataSendPoints;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void addDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
    Assert.assertNotNull("dataSendPoint", dataSendPoint); //$NON-NLS-1$
    Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName()); //$NON-NLS-1$
    dbLoadDataSendPoint(false);
    
    // Adding the same instance again is a no-op. A different child under an existing short name is
    // rejected with code 1.
    if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
      if (m_dataSendPoints.get(dataSendPoint.getShortName()) == dataSendPoint) {
        return;
      }
      else
        throw new TresosDBException(1,
          "A child with this short name already exists"); //$NON-NLS-1$
    }
    // The checks run before the child's parent link is set. This method puts nothing into
    // m_dataSendPoints itself.
    checkAddDataSendPoint(dataSendPoint);
    
    ((DataSendPoint)dataSendPoint).nonRecursiveSetRunnableEntity(this);
  }
  
  /**
   * Adds the DataSendPoint without updating its parent link.
   */
  public void nonRecursiveAddDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
    // No null or duplicate check here. An existing entry with the same short name is replaced in
    // the map.
    dbLoadDataSendPoint(false);
    
    m_dataSendPoints.put(dataSendPoint.getShortName(), dataSendPoint);
    dbSetDataSendPoint(dataSendPoint);
    clearShortNameCache();
  }
  
  /**
   * Check, if object can be added as child.
   */
  private void checkAddDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
    // Callers reach this only after assertNotNull, so the null return is not hit from
    // addDataSendPoint.
    if (dataSendPoint == null) return;
    IClassEntity parent = ((IClassEntity)dataSendPoint).modelGetParent();
    // A child that belongs to a database but has no parent is a root and cannot be attached.
    if (dataSendPoint.dbGetTresosDB()!=null && parent == null)
      throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$
    // Both sides must share one TresosDB when both have one. An entity with no TresosDB passes
    // this check.
    if (dbGetTresosDB()!=null && dataSendPoint.dbGetTresosDB()!=null && dbGetTresosDB() != dataSendPoint.dbGetTresosDB())
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    if (dataSendPoint instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity)dataSendPoint);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void removeDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
    Assert.assertNotNull("dataSendPoint", dataSendPoint); //$NON-NLS-1$
    Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName()); //$NON-NLS-1$
    dbLoadDataSendPoint(false);
    
    // Removal matches by short name only. A name that is not present is ignored without an error.
    if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
      m_dataSendPoints.remove(dataSendPoint.getShortName());
      // The child's parent link is cleared before its database link is unset.
      dataSendPoint.setRunnableEntity(null);
      dbUnsetDataSendPoint(dataSendPoint);
      clearShortNameCache();
    }
  }
  
  /**
   * Removes the DataSendPoint without updating its parent link.
   */
  public void nonRecursiveRemoveDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
    // Same as removeDataSendPoint, but the child's parent link is left unchanged.
    Assert.assertNotNull("dataSendPoint", dataSendPoint); //$NON-NLS-1$
    Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName()); //$NON-NLS-1$
    dbLoadDataSendPoint(false);
    
    if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
      m_dataSendPoints.remove(dataSendPoint.getShortName());
      dbUnsetDataSendPoint(dataSendPoint);
      clearShortNameCache();
    }
  }
  
  /**
   * Re-keys the given DataSendPoint child under a new short name, keeping the order.
   */
  @Deprecated
  @Internal
  public void renameDataSendPoint(IDataSendPoint dataSendPoint, String newShortName) throws TresosDBException {
    Assert.assertNotNull("dataSendPoint", dataSendPoint); //$NON-NLS-1$
    Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
    dbLoadDataSendPoint(false);
    
    // The exact instance must be stored under its current short name, otherwise code 7 is thrown.
    if (m_dataSendPoints.get(dataSendPoint.getShortName()) != dataSendPoint)
      throw new TresosDBException(7, "unknown child"); //$NON-NLS-1$
    
    // Renaming to the current name also throws, because that key already exists.
    if (m_dataSendPoints.containsKey(newShortName)) {
      throw new TresosDBException(1, 
          "A child with this short name already exists"); //$NON-NLS-1$
    }
    
    // Rebuilding keeps the position of the child. With keys a, b, c, renaming b to x gives a, x,
    // c, whereas remove-then-put would give a, c, x.
    LinkedHashMap<String, IDataSendPoint> newDataSendPoints = new LinkedHashMap<String, IDataSendPoint>(m_dataSendPoints.size());
    for (IDataSendPoint child : m_dataSendPoints.values()) {
      String shortname = child == dataSendPoint ? newShortName : child.getShortName();
      newDataSendPoints.put(shortname, child);
    }
    // Only the map key changes. The child's own getShortName() is not updated here.
    m_dataSendPoints = newDataSendPoints;
    
    clearShortNameCache();
  }
  
  /**
   * Removes all DataSendPoint children.
   */
  protected void unsetAllDataSendPoint() throws TresosDBException {
    dbLoadDataSendPoint(false);
    if (m_dataSendPoints == null) return;

    // Iterates over a copy, so the loop stays valid if calls on the children change the map.
    for (IDataSendPoint dataSendPoint : new ArrayList<IDataSendPoint>(m_dataSendPoints.values())) {
      dataSendPoint.setRunnableEntity(null);
      dbUnsetDataSendPoint(dataSendPoint);
    }
    m_dataSendPoints.clear();
    clearShortNameCache();
  }


  /**
   * Returns an unmodifiable map.
   */
  @Override
  public Map<String, ? extends IDataSendPoint> getDataSendPoints() throws TresosDBException {
    dbLoadDataSendPoint(false);
    // The view is read-only, but it wraps the live map and so shows later changes.
    return Collections.unmodifiableMap(m_dataSendPoints);
  }
  

  /**
   * Return true, if zero or more instances of this tag are necessary. Maximum and minimum is specified in the tag multiplicity.
   */
  @Override
  public boolean isDataSendPointOptional() {
    return true;
  }
  
  /**
   * Store DataSendPoint in database.
   * 
   * @param dataSendPoint Reference added 
   * 
   * @throws TresosDBException Error updating the tresosDB database.
   */
  private void dbSetDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
    // Default reference kind used when a child is added through nonRecursiveAddDataSendPoint.
    dbSetDataSendPoint(dataSendPoint, 3);
  }
  
  /**
   * m_dbIsSetDataSendPoints is used for all child-entities <code>this</code> has references to other entities. These referenced child-entities
   * are listed here.
   */
  private HashSet<IDataSendPoint> m_dbIsSetDataSendPoints = new HashSet<IDataSendPoint>(4);
  
  /**
   * Store DataSendPoint in database.
   * 
   * @param dataSendPoint Reference added 
   * @param ref kind of reference used when storing the child
   * 
   * @throws TresosDBException Error updating the tresosDB database.
   */
  private void dbSetDataSendPoint(IDataSendPoint dataSendPoint, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A child that is not yet persistent is saved first so it has an id for the link. Kind 2
        // also saves a child that is already persistent.
        if (!dataSendPoint.dbIsPersistent()) 
           ((IPersistentEntity)dataSendPoint).dbSave(m_tresosDB, ref);
        else if (ref == 2)
           ((IPersistentEntity)dataSendPoint).dbSave(m_tresosDB, ref);
        // The link row is written at most once per child. The child is recorded only after the
        // update succeeded, so a failed update is retried on the next call.
        if (!m_dbIsSetDataSendPoints.contains(dataSendPoint)) {
          long otherId = dataSendPoint.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataSendPoint"); //$NON-NLS-1$
          try {
            if (query == null) { 
              query = accessor.createPreparedStatement("RunnableEntity_dbSetDataSendPoint", //$NON-NLS-1$
                accessor.createUpdateRow("SWC_DataSendPoint", "ID", null, new String[]{"RunnableEntity_DataSendPoint_ID"}) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
              );
            }
            // Parameter 1 is the owner value for RunnableEntity_DataSendPoint_ID, and parameter 2
            // is the child row's ID.
            query.setLong( 1, m_dbId );
            query.setLong( 2, otherId );
            dbExecuteUpdate( query );
            m_dbIsSetDataSendPoints.add(dataSendPoint);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetDataSendPoint(IDataSendPoint dataSendPoint) {
    // Clears the link only when both sides are persistent and the link was written through this
    // entity.
    if ((dbIsPersistent()) && (dataSendPoint.dbIsPersistent()) && 
         m_dbIsSetDataSendPoints.contains(dataSendPoint)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = dataSendPoint.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataSendPoint"); //$NON-NLS-1$
        try {
          if (query == null) { 
            query = accessor.createPreparedStatement("RunnableEntity_dbSetDataSendPoint", //$NON-NLS-1$
              accessor.createUpdateRow("SWC_DataSendPoint", "ID", null, new String[]{"RunnableEntity_DataSendPoint_ID"}) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            );
          }
          // Writing null into the owner column detaches the child row. This reuses the same
          // prepared statement as dbSetDataSendPoint.
          query.setNull(1, Types.INTEGER);
          query.setLong( 2, otherId );
          dbExecuteUpdate( query );
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // The child is dropped from the set even if nothing was written or the update failed, so a
    // later set writes the link again.
    m_dbIsSetDataSendPoints.remove(dataSendPoint);
  }
  
  /**
   * Load DataSendPoint from database.
   * 
   * @param recurse If true then referenced objects are recursively loaded too
   */
  protected void dbLoadDataSendPoint(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Same loading scheme as dbLoadCalprmAccess, but with its own loaded flag.
        if (cache.isLoaded(dbGetType(), 6)) {
          if (!recurse) {
            if (m_dataSendPoints == null)
              m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
            return;
          }
          m_dataSendPoints = null; 
        }
        List<String> dbLoadAttributesDataSendPoint = Arrays.asList(new String[]{"category", "shortName", "uuid" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataSendPoint"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataSendPoint", //$NON-NLS-1$
                accessor.createSelectRow("SWC_DataSendPoint", "ID", null, "RunnableEntity_DataSendPoint_ID", dbLoadAttributesDataSendPoint.toArray(new String[dbLoadAttributesDataSendPoint.size()])) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                );
          }
          List<Pair<Long, IDataSendPoint>> referencedIds = new ArrayList<Pair<Long, IDataSendPoint>>();
          DataSendPoint.dbClassLoadIdentifiableDataSendPoint(m_tresosDB, query, dbLoadAttributesDataSendPoint, recurse, referencedIds);
          boolean isDbClassLoadRunnableEntity = false; 
          for (Pair<Long, IDataSendPoint> entry : referencedIds) {
            long id = entry.getFirst();
            
            if (id == m_dbId) {
              if (m_dataSendPoints == null) {
                m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>(); 
              }
              m_dataSendPoints.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetDataSendPoints.add(entry.getLast());
            }
            else {
              IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
              
              if (other == null && !isDbClassLoadRunnableEntity) {
                  // The class-wide load runs at most once per call, only for an owner not yet in
                  // the cache.
                  RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
                  isDbClassLoadRunnableEntity = true;
                  other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof RunnableEntity) {
                if (((RunnableEntity) other).m_dataSendPoints == null)
                  ((RunnableEntity) other).m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
                ((RunnableEntity) other).m_dataSendPoints.put(entry.getLast().getShortName(), entry.getLast());
                ((RunnableEntity) other).m_dbIsSetDataSendPoints.add(entry.getLast());
              }
            }
          }
          // The flag is set only after a successful distribution of all rows.
          cache.setLoaded(dbGetType(), 6);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null map for the add and remove methods, whatever happened above.
    synchronized (this) {
      if (m_dataSendPoints == null)
        m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
    }
  }
  
  /**
   * Store DataSendPoint in database.
   * 
   * @param ref kind of reference passed on when storing the children
   * 
   * @throws TresosDBException Error updating the tresosDB database.
   */
  protected void dbSaveDataSendPoint(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // A null map means nothing was loaded or added, so only an empty map is created.
      if (m_dataSendPoints!=null) {
        for (IDataSendPoint o : m_dataSendPoints.values()) {
          dbSetDataSendPoint(o, ref);
        }
      } 
      else
        m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
    }
  }
  
  /**
   * Replaces all WaitPoint children by the given ones.
   */
  protected void setWaitPoints_(Map<String, IWaitPoint> waitPoints) {
    // All current children are removed before the new ones are added. If an add throws, the
    // removed children are not restored.
    Map<String, ? extends IWaitPoint> entities = getWaitPoints();
    if (entities != null) {
      for (IWaitPoint entity : entities.values())
        removeWaitPoint(entity);
    }
    if (waitPoints != null) {
      for (IWaitPoint entity : waitPoints.values())
        addWaitPoint(entity);
    }
  }
  
  /**
   * Returns the loaded WaitPoint children.
   */
  protected LinkedHashMap < String, WaitPoint > getWaitPoints_() {
    dbLoadWaitPoint(false);
    // Returns the live map rather than a copy.
    return (LinkedHashMap<String, WaitPoint>)(Object) m_waitPoints;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void addWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
    Assert.assertNotNull("waitPoint", waitPoint); //$NON-NLS-1$
    Assert.assertNotEmpty("waitPoint.getShortName()", waitPoint.getShortName()); //$NON-NLS-1$
    dbLoadWaitPoint(false);
    
    // Re-adding the same instance is a no-op. Another child under that short name is rejected with
    // code 1.
    if (m_waitPoints.containsKey(waitPoint.getShortName())) {
      if (m_waitPoints.get(waitPoint.getShortName()) == waitPoint) {
        return;
      }
      else
        throw new TresosDBException(1,
          "A child with this short name already exists"); //$NON-NLS-1$
    }
    // Checks run before the child's parent link is set. The map is not written here.
    checkAddWaitPoint(waitPoint);
    
    ((WaitPoint)waitPoint).nonRecursiveSetRunnableEntity(this);
  }
  
  /**
   * Adds the WaitPoint without updating its parent link.
   */
  public void nonRecursiveAddWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
    // No duplicate check. An entry with the same short name is replaced, and then the database
    // link is written.
    dbLoadWaitPoint(false);
    
    m_waitPoints.put(waitPoint.getShortName(), waitPoint);
    dbSetWaitPoint(waitPoint);
    clearShortNameCache();
  }
  
  /**
   * Check, if object can be added as child.
   */
  private void checkAddWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
    if (waitPoint == null) return;
    IClassEntity parent = ((IClassEntity)waitPoint).modelGetParent();
    // A child with a database but no parent is a root and cannot be attached.
    if (waitPoint.dbGetTresosDB()!=null && parent == null)
      throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$
    // Both entities must share one TresosDB when both have one.
    if (dbGetTresosDB()!=null && waitPoint.dbGetTresosDB()!=null && dbGetTresosDB() != waitPoint.dbGetTresosDB())
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    if (waitPoint instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity)waitPoint);
  }
  
}
