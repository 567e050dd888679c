package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds two relations. calprmAccess children are owned, keyed by short name, and linked through a
 * column in the child's row. runsInsideExclusiveArea targets are plain references stored as rows
 * in a separate link table. Both are loaded lazily from the database.
 */
public class RunnableEntity extends lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,
  lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity, lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants, lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames {
  /**
   * Null until dbLoadCalprmAccess runs; insertion order is kept.
   */
  private java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> m_calprmAccesss = null;
  /**
   * Set back to null by unsetAllRunsInsideExclusiveArea; every accessor calls
   * dbLoadRunsInsideExclusiveArea before using it.
   */
  private java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea> m_runsInsideExclusiveAreas = null;
  
  /**
   * A null child is accepted silently. A child attached to a TresosDB without a parent is
   * rejected, and so is a child from a different TresosDB. Identifiable children must also pass
   * the short-name check.
   */
  private void checkAddCalprmAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (calprmAccess == null) {
      return;
    }
    lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) calprmAccess).modelGetParent();
    
    if (calprmAccess.dbGetTresosDB() != null && parent == null) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(3, "Cannot add root entity as child");
    }
    // The cross-database check applies only when both sides are attached to a TresosDB.
    if (dbGetTresosDB() != null && calprmAccess.dbGetTresosDB() != null && dbGetTresosDB() != calprmAccess.dbGetTresosDB()) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if (calprmAccess instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) {
      checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) calprmAccess);
    }
  }

  /**
   * Membership is checked by short name only, so the entry removed is whichever child is mapped
   * under that name. An unknown name is a no-op.
   */
  @Override
  public void removeCalprmAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("calprmAccess", calprmAccess);
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("calprmAccess.getShortName()", calprmAccess.getShortName());
    
    dbLoadCalprmAccess(false);
    if (m_calprmAccesss.containsKey(calprmAccess.getShortName())) {
      m_calprmAccesss.remove(calprmAccess.getShortName());
      calprmAccess.setRunnableEntity(null);
      dbUnsetCalprmAccess(calprmAccess);
      clearShortNameCache();
    }
  }
    
  /**
   * Same as removeCalprmAccess, except that the child's runnable entity link is left unchanged.
   */
  public void nonRecursiveRemoveCalprmAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("calprmAccess", calprmAccess);
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("calprmAccess.getShortName()", calprmAccess.getShortName());
    dbLoadCalprmAccess(false);
    if (m_calprmAccesss.containsKey(calprmAccess.getShortName())) {
      m_calprmAccesss.remove(calprmAccess.getShortName());
      dbUnsetCalprmAccess(calprmAccess);
      clearShortNameCache();
    }
  }

  /**
   * Rebuilds the map so the renamed child keeps its position. For example, keys A, B, C with B
   * renamed to X become A, X, C. Only the map key changes here; the child's own short name and the
   * database are left as they are. Renaming to the current name throws, because that key already
   * exists.
   */
  @Deprecated
  @lorlara.tresos.lib2.api.internal.Internal
  public void renameCalprmAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess, String newShortName)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("calprmAccess", calprmAccess);
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("newShortName", newShortName);
    
    dbLoadCalprmAccess(false);
    // Identity check: the argument must be the very object registered under its current short
    // name.
    if (m_calprmAccesss.get(calprmAccess.getShortName()) != calprmAccess) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(7, "unknown child");
    }
    if (m_calprmAccesss.containsKey(newShortName)) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(1, "A child with this short name already exists");
    }
    @SuppressWarnings("unchecked")
    java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> newCalprmAccesss = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>(m_calprmAccesss.size());
    for (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess child : m_calprmAccesss.values()) {
      String shortname = child == calprmAccess ? newShortName : child.getShortName();
      newCalprmAccesss.put(shortname, child);
    }
    m_calprmAccesss = newCalprmAccesss;
    clearShortNameCache();
  }

  protected void unsetAllCalprmAccess() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadCalprmAccess(false);
    if (m_calprmAccesss == null) {
      return;
    }
    // Iterates over a copy, so calls made on each child cannot disturb the traversal of
    // m_calprmAccesss.
    for (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess : new java.util.ArrayList<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>(m_calprmAccesss.values())) {
      calprmAccess.setRunnableEntity(null);
      dbUnsetCalprmAccess(calprmAccess);
    }
    m_calprmAccesss.clear();
    clearShortNameCache();
  }

  /**
   * Access method for CalprmAccess
   */
  @Override
  public java.util.Map<java.lang.String, ? extends lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> getCalprmAccesss() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // A read-only live view; changes go through the add, remove and rename methods.
    dbLoadCalprmAccess(false);
    return java.util.Collections.unmodifiableMap(m_calprmAccesss);
  }
  @Override
  public boolean isCalprmAccessOptional() {
    return true;
  }
    
  /**
   * InternalAccess
   */
  private void dbSetCalprmAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbSetCalprmAccess(calprmAccess, 3);
  }
    
  /**
   * Children whose link column is known to point at this entity in the database; it keeps repeated
   * saves from issuing the same update twice.
   */
  private java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> m_dbIsSetCalprmAccesss = new java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>(4);
    
  /**
   * Writes this entity's id into the child's row in SWC_CalprmAccess, but only when this entity is
   * persistent. A child that is not persistent yet is saved first so that it has an id to update.
   * A child that is already persistent is saved again only when ref is 2. Errors are queued rather
   * than thrown, and the child is then not recorded as set, so a later call tries the update
   * again.
   */
  private void dbSetCalprmAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (dbIsPersistent()) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (accessor) {
        if (!calprmAccess.dbIsPersistent()) {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) calprmAccess).dbSave(m_tresosDB, ref);
        }
        else if (ref == 2) {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) calprmAccess).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetCalprmAccesss.contains(calprmAccess)) {
          long otherId = calprmAccess.dbGetId();
                    
          // Prepared statements are cached on the accessor under this name and built on first use.
          java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetCalprmAccess");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RunnableEntity_dbSetCalprmAccess", accessor.createUpdateRow("SWC_CalprmAccess", "ID", null, new String[] { "RunnableEntity_CalprmAccess_ID" }));
            }
            // Parameter 1 is the value written to RunnableEntity_CalprmAccess_ID and parameter 2
            // selects the child's row by ID; dbUnsetCalprmAccess reuses the same statement with
            // parameter 1 set to NULL.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetCalprmAccesss.add(calprmAccess);    
          }
          catch (java.sql.SQLException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
    
  /**
   * Clears the child's link column only when both sides are persistent and the link is recorded as
   * written.
   */
  private void dbUnsetCalprmAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess calprmAccess) {
    if (dbIsPersistent() && calprmAccess.dbIsPersistent() && m_dbIsSetCalprmAccesss.contains(calprmAccess)) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
      synchronized (accessor) {
        long otherId = calprmAccess.dbGetId();
                
        java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetCalprmAccess");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RunnableEntity_dbSetCalprmAccess", accessor.createUpdateRow("SWC_CalprmAccess", "ID", null, new String[] { "RunnableEntity_CalprmAccess_ID" }));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (java.sql.SQLException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The record is dropped even when no update ran or the update failed.
    m_dbIsSetCalprmAccesss.remove(calprmAccess);
  }
  
  /**
   * InternalAccess
   */
  protected void dbLoadCalprmAccess(boolean recurse) {
    if (dbIsPersistent()) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Once the type is marked loaded, a non-recursive call trusts that an earlier load already
        // filled this map if it had children, so an absent map only means "no children" and
        // becomes an empty one.
        if (cache.isLoaded(dbGetType(), 3)) {
          if (!recurse) {
            if (m_calprmAccesss == null) {
              @SuppressWarnings("unchecked")
              java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> newVal = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>();
              m_calprmAccesss = newVal;
            }
            return;
          }
          else {
            // A recursive call discards the current map so it is rebuilt entirely from the
            // database rows.
            m_calprmAccesss = null;
          }
        }
        java.util.List<java.lang.String> dbLoadAttributesCalprmAccess = java.util.Arrays.asList(new String[] { "shortName", "category", "uuid" });
        java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadCalprmAccess");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RunnableEntity_dbLoadCalprmAccess", accessor.createSelectRow("SWC_CalprmAccess", "ID", null, "RunnableEntity_CalprmAccess_ID", dbLoadAttributesCalprmAccess.toArray(new String[dbLoadAttributesCalprmAccess.size()])));
          }
          java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>> reIds =
            new java.util.ArrayList<>();
          lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess.dbClassLoadIdentifiableCalprmAccess(m_tresosDB, query, dbLoadAttributesCalprmAccess, recurse, reIds);
          boolean isDbClassLoadRunnableEntity = false;
          for (lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> entry : reIds) {
            long id = entry.getFirst();
            if (id == m_dbId) {
              if (m_calprmAccesss == null) {
                @SuppressWarnings("unchecked")
                java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> newVal = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>();
                m_calprmAccesss = newVal;
              }
              // Keyed by the child's short name, so a later row with the same short name replaces
              // the earlier one in the map.
              m_calprmAccesss.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetCalprmAccesss.add(entry.getLast());
            }
            else {
              lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity other = (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity) cache.getEntity(dbGetType(), id);
              if (other == null) {
                // The class-wide load runs at most once per call; an id that is still not cached
                // afterwards has its row skipped.
                if (!isDbClassLoadRunnableEntity) {
                  dbClassLoadRunnableEntity(m_tresosDB, false);
                  // INFO the id was not in the cache, try again after loading cache
                  isDbClassLoadRunnableEntity = true;
                  other = (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity) cache.getEntity(dbGetType(), id);
                }
              }
              if (other instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity) {
                if (((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity) other).m_calprmAccesss == null) {
                  ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity) other).m_calprmAccesss = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>();
                }
                ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity) other).m_calprmAccesss.put(entry.getLast().getShortName(),
                  entry.getLast());
                ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity) other).m_dbIsSetCalprmAccesss.add(entry.getLast());
              }
            }
          }
          
          // Reached only when the load succeeds. On TresosDBException the error is queued, the
          // loaded flag stays unset, and the next call queries again.
          cache.setLoaded(dbGetType(), 3);
          clearShortNameCache();
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }

      }
    }
    // Guarantees a non-null map for non-persistent entities and after a failed load.
    synchronized (this) {
      if (m_calprmAccesss == null) {
        @SuppressWarnings("unchecked")
        java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess> newVal = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>();
        m_calprmAccesss = newVal;
      }
    }
  }
    
  /**
   * InternalAccess
   */
  protected void dbSaveCalprmAccess(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (dbIsPersistent()) {
      if (m_calprmAccesss != null) {
        for (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess o : m_calprmAccesss.values()) {
          dbSetCalprmAccess(o, ref);
        }
      }
      else {
        m_calprmAccesss = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess>();
      }
    }
  }
    
  @SuppressWarnings("unused")
  protected void setRunsInsideExclusiveAreas_(Set<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea> runsInsideExclusiveAreas) {
    Set<? extends lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea> entities = getRunsInsideExclusiveAreas();
    if (entities != null) {
      for (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea entity : entities) {
        removeRunsInsideExclusiveArea(entity);
      }
    }
    // A null argument leaves the relation empty.
    if (runsInsideExclusiveAreas != null) {
      for (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea entity : runsInsideExclusiveAreas) {
        addRunsInsideExclusiveArea(entity);
      }
    }
  }
    
  /**
   * Returns the internal set itself, cast to ExclusiveArea elements. The cast holds only as long
   * as every member is an ExclusiveArea.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea> getRunsInsideExclusiveAreas_() {
    dbLoadRunsInsideExclusiveArea(false);
    checkRunsInsideExclusiveArea();
    Object result = (Object) m_runsInsideExclusiveAreas;
    return (LinkedHashSet<lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea>) result;
  }
    
  /**
   * Adding an area that is already present is a no-op; the check runs before the in-memory set or
   * the database changes.
   */
  @Override
  public void addRunsInsideExclusiveArea(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea runsInsideExclusiveArea) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("runsInsideExclusiveArea", runsInsideExclusiveArea);
    dbLoadRunsInsideExclusiveArea(false);
    if (m_runsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
      return;
    }
    checkAddRunsInsideExclusiveArea(runsInsideExclusiveArea);
    m_runsInsideExclusiveAreas.add(runsInsideExclusiveArea);
    dbSetRunsInsideExclusiveArea(runsInsideExclusiveArea);
  }

  /**
   * Only the database check applies here, because this is a reference and not a child: there is no
   * parent or short-name rule.
   */
  private void checkAddRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException {
    if(dbGetTresosDB() != null && runsInsideExclusiveArea.dbGetTresosDB() != null &&
        dbGetTresosDB() != runsInsideExclusiveArea.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
  }
    
  /**
   * Non recursive remove
   */
  @Override
  public void removeRunsInsideExclusiveArea(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea runsInsideExclusiveArea) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("runsInsideExclusiveArea", runsInsideExclusiveArea);
    dbLoadRunsInsideExclusiveArea(false);
    if (!m_runsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
      return;
    }
    m_runsInsideExclusiveAreas.remove(runsInsideExclusiveArea);
    dbUnsetRunsInsideExclusiveArea(runsInsideExclusiveArea);
  }

  /**
   * The field is detached before the rows are removed, so the next access reloads from the
   * database.
   */
  protected void unsetAllRunsInsideExclusiveArea() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    Set<? extends lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea> runsInsideExclusiveAreas = m_runsInsideExclusiveAreas;
    m_runsInsideExclusiveAreas = null;
    dbUnsetRunsInsideExclusiveArea(runsInsideExclusiveAreas);
  }

  @Override
  public java.util.Set<? extends lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea> getRunsInsideExclusiveAreas()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadRunsInsideExclusiveArea(false);
    checkRunsInsideExclusiveArea();
    return java.util.Collections.unmodifiableSet(m_runsInsideExclusiveAreas);
  }
    
  /**
   * Drops references to areas that are no longer persistent. They are collected first and removed
   * afterwards, so the set is not modified while it is being iterated. Nothing is checked while
   * this entity itself is not persistent.
   */
  private void checkRunsInsideExclusiveArea() throws TresosDBException {
    if (dbIsPersistent()) {
      java.util.Set<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea> dangling = null;
      for (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea runsInsideExclusiveArea : m_runsInsideExclusiveAreas) {
        if (!runsInsideExclusiveArea.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea>();
          }
          dangling.add(runsInsideExclusiveArea);
        }
      }
      if (dangling != null) {
        m_runsInsideExclusiveAreas.removeAll(dangling);
        dbUnsetRunsInsideExclusiveAreas_Dangling(dangling);
      }
    }
  }
  @Override
  public boolean isRunsInsideExclusiveAreaOptional() {
    return true;
  }
    
  /**
   * InternalAccess
   */
  private void dbSetRunsInsideExclusiveArea(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea runsInsideExclusiveArea) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbSetRunsInsideExclusiveArea(runsInsideExclusiveArea, 3);
  }
    
  /**
   * Areas whose link row is known to exist in the database.
   */
  private java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea> m_dbIsSetRunsInsideExclusiveAreas = new java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea>(4);
    
  /**
   * Inserts a (this id, area id) row into REF_RunnableEntity_runsInsideExclusiveArea. Unlike the
   * calprmAccess children, a target that is not persistent is never saved from here; the call
   * throws instead.
   */
  private void dbSetRunsInsideExclusiveArea(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea runsInsideExclusiveArea, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (dbIsPersistent()) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
      synchronized (accessor) {
        if (!runsInsideExclusiveArea.dbIsPersistent()) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(8,
            lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", "runsInsideExclusiveArea", getNearestIdentifiableAsPath(), "IExclusiveArea"));
        }
        if (!m_dbIsSetRunsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
          long otherId = runsInsideExclusiveArea.dbGetId();
                    
          java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetRunsInsideExclusiveArea");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RunnableEntity_dbSetRunsInsideExclusiveArea", accessor.createInsertRow("REF_RunnableEntity_runsInsideExclusiveArea", null, new String[] { "ID", "RunnableEntity_RunsInsideExclusiveArea_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetRunsInsideExclusiveAreas.add(runsInsideExclusiveArea);
          }
          catch (java.sql.SQLException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  /**
   * Deletes the link row matched by both ids. The record of the written link is dropped in every
   * case.
   */
  private void dbUnsetRunsInsideExclusiveArea(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea runsInsideExclusiveArea) {
    if (dbIsPersistent() && runsInsideExclusiveArea.dbIsPersistent() && m_dbIsSetRunsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
      synchronized (accessor) {
        java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveArea");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveArea", accessor.deleteRowById2("REF_RunnableEntity_runsInsideExclusiveArea", "ID", "RunnableEntity_RunsInsideExclusiveArea_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, runsInsideExclusiveArea.dbGetId());
          dbExecuteUpdate(query);
        }
        catch (java.sql.SQLException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetRunsInsideExclusiveAreas.remove(runsInsideExclusiveArea);
  }
    
}
