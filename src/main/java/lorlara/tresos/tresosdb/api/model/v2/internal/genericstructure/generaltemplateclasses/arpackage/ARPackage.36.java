package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.systemconstant.SwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Package entity holding predefined variants, system constants and physical dimension mapping
 * sets. Each is a map keyed by short name, loaded lazily from the database. Each map starts as
 * null and is made non-null by the first dbLoad call.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

  private LinkedHashMap<String, IPredefinedVariant> m_predefinedVariants = null;
  
  /**
   * Children whose owner column in the database already points to this package. It lets set and
   * unset skip redundant updates.
   */
  private HashSet<IPredefinedVariant> m_dbIsSetPredefinedVariants = new HashSet<>(4);
  
  /**
   * Writes this package's ID into the owner column of the child row. The child is saved first when
   * it has no ID yet; ref 2 forces a re-save anyway. The column is written at most once per child,
   * as tracked by m_dbIsSetPredefinedVariants.
   */
  private void dbSetPredefinedVariant(final IPredefinedVariant predefinedVariant, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!predefinedVariant.dbIsPersistent()) {
          ((IPersistentEntity) predefinedVariant).dbSave(m_tresosDB, ref);
        } else if (ref == 2) {
          ((IPersistentEntity) predefinedVariant).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetPredefinedVariants.contains(predefinedVariant)) {
          long otherId = predefinedVariant.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPredefinedVariant");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ARPackage_dbSetPredefinedVariant", accessor.createUpdateRow("CMN2_PredefinedVariant", "ID", null, new String[]{
                "ARPackage_PredefinedVariant_ID"
              }));
            }
            // Parameter 1 is the owner column and parameter 2 the child's ID;
            // dbUnsetPredefinedVariant binds the same statement with NULL.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetPredefinedVariants.add(predefinedVariant);
          } catch (SQLException e) {
            // Failures are queued, not thrown, and the child stays out of the tracking set, so a
            // later save writes it again.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Clears the owner column only if this class wrote it.
   */
  private void dbUnsetPredefinedVariant(final IPredefinedVariant predefinedVariant) {
    if (dbIsPersistent() && predefinedVariant.dbIsPersistent() && m_dbIsSetPredefinedVariants.contains(predefinedVariant)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = predefinedVariant.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPredefinedVariant");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbSetPredefinedVariant", accessor.createUpdateRow("CMN2_PredefinedVariant", "ID", null, new String[]{
              "ARPackage_PredefinedVariant_ID"
            }));
          }
          // 4 is java.sql.Types.INTEGER, the SQL type given for the NULL.
          query.setNull(1, 4);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Removed even when nothing was written, so a later dbSetPredefinedVariant issues the update
    // again.
    m_dbIsSetPredefinedVariants.remove(predefinedVariant);
  }
  
  /**
   * Fills m_predefinedVariants from the database. One query loads the predefined variants of all
   * packages, and each row is handed to the package whose ID it carries. The loaded flag in the
   * cache is per entity type, so later calls on any package return early unless recurse is set.
   */
  protected void dbLoadPredefinedVariant(final boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // A load already ran for this type. Without recurse only an empty map is ensured; with
        // recurse the map is dropped and everything is read again.
        if (cache.isLoaded(dbGetType(), 47)) {
          if (!recurse) {
            if (m_predefinedVariants == null) {
              m_predefinedVariants = new LinkedHashMap<String, IPredefinedVariant>();
            }
            return;
          }
          m_predefinedVariants = null;
        }
        // The same list goes to the select builder and to the class loader, so both see the same
        // columns in the same order.
        List<String> dbLoadAttributesPredefinedVariant = Arrays.asList(
          "category",
          "uuid",
          "shortName"
        );
        PreparedStatement query  = accessor.getPreparedStatement("ARPackage_dbLoadPredefinedVariant");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbLoadPredefinedVariant", accessor.createSelectRow("CMN2_PredefinedVariant", "ID", null, "ARPackage_PredefinedVariant_ID", dbLoadAttributesPredefinedVariant.toArray(new String[dbLoadAttributesPredefinedVariant.size()])));
          }
          List<Pair<Long, IPredefinedVariant>> referencedIds = new ArrayList<Pair<Long, IPredefinedVariant>>();
          PredefinedVariant.dbClassLoadIdentifiablePredefinedVariant(m_tresosDB, query, dbLoadAttributesPredefinedVariant, recurse, referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (Pair<Long, IPredefinedVariant> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            if (id == m_dbId) {
              if (m_predefinedVariants == null) {
                m_predefinedVariants = new LinkedHashMap<String, IPredefinedVariant>();
              }
              m_predefinedVariants.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetPredefinedVariants.add(entry.getLast());
              continue;
            }
            // The child belongs to another package: hand it to that package, loading packages once if needed
            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
            // Owners missing from the cache cause one bulk load of all packages, at most once per
            // call. Rows whose owner is still not an ARPackage are dropped.
            if (other == null && !isDbClassLoadARPackage) {
              dbClassLoadARPackage(m_tresosDB, false);
              isDbClassLoadARPackage = true;
              other = (IARPackage) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof ARPackage) {
              if (((ARPackage) other).m_predefinedVariants == null) {
                ((ARPackage) other).m_predefinedVariants = new LinkedHashMap<String, IPredefinedVariant>();
              }
              ((ARPackage) other).m_predefinedVariants.put(entry.getLast().getShortName(), entry.getLast());
              ((ARPackage) other).m_dbIsSetPredefinedVariants.add(entry.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 47);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs even when the entity is not persistent or the load failed, so callers never see a null
    // map.
    synchronized (this) {
      if (m_predefinedVariants == null) {
        m_predefinedVariants = new LinkedHashMap<String, IPredefinedVariant>();
      }
    }
  }
  
  /**
   * Writes the owner link for every child held in memory. A null map is replaced by an empty one
   * without loading from the database.
   */
  protected void dbSavePredefinedVariant(final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if  (m_predefinedVariants != null) {
        for (IPredefinedVariant o : m_predefinedVariants.values()) {
          dbSetPredefinedVariant(o, ref);
        }
      } else {
        m_predefinedVariants = new LinkedHashMap<String, IPredefinedVariant>();
      }
    }
  }
  
  
  private LinkedHashMap<String, ISwSystemconst> m_swSystemconsts = null;
  
  /**
   * Replaces all children. The old ones are removed first, so a new child with a short name
   * already in use is not rejected as a duplicate. A null argument only clears. The values are
   * copied to a list because removal changes the map behind the view.
   */
  protected void setSwSystemconsts_(final Map<String, ISwSystemconst> swSystemconsts) {
    Map<String, ? extends ISwSystemconst> entities = getSwSystemconsts();
    if (entities != null) {
      // Remove no longer existing entries
      for (ISwSystemconst entity : new ArrayList<ISwSystemconst>(entities.values())) {
        removeSwSystemconst(entity);
      }
    }
    if (swSystemconsts != null) {
      // Set new entries
      for (ISwSystemconst entity : swSystemconsts.values()) {
        addSwSystemconst(entity);
      }
    }
  }
  
  /**
   * Returns the live map, not a copy. The raw cast assumes every entry is a SwSystemconst.
   */
  protected @SuppressWarnings("unchecked") LinkedHashMap<String, SwSystemconst> getSwSystemconsts_() {
    dbLoadSwSystemconst(false);
    Object result = m_swSystemconsts;
    return (LinkedHashMap) result;
  }
  
  
  /**
   * Adds an object to the child container of the IARPackage.
   * 
   * @param swSystemconst The object which shall be added to the container.
   * 
   * @throws TresosDBException This exception is thrown if an object of the container has the same short name or an object of another database is set.
   */
  @Override
  public void addSwSystemconst(final ISwSystemconst swSystemconst) throws TresosDBException {
    Assert.assertNotNull("swSystemconst", swSystemconst);
    Assert.assertNotEmpty("swSystemconst.getShortName()", swSystemconst.getShortName());
    dbLoadSwSystemconst(false);
    // Adding the same instance again does nothing; another instance under the same short name
    // fails with code 1, naming the path of the one already present.
    if (m_swSystemconsts.containsKey(swSystemconst.getShortName())) {
      if (m_swSystemconsts.get(swSystemconst.getShortName()) == swSystemconst) {
        return;
      }
      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_swSystemconsts.get(swSystemconst.getShortName());
      throw new TresosDBException(1, "A child with the short name " + swSystemconst.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
    }
    // The map is not changed here; only the child's parent link is set, to this package.
    checkAddSwSystemconst(swSystemconst);
    ((SwSystemconst) swSystemconst).nonRecursiveSetARPackage(this);
  }
  
  
  /**
   * This method is internally needed to add a object to the collection.
   * 
   * @param swSystemconst The object which shall be added to the container.
   */
  public void nonRecursiveAddSwSystemconst(final ISwSystemconst swSystemconst) throws TresosDBException {
    dbLoadSwSystemconst(false);
    m_swSystemconsts.put(swSystemconst.getShortName(), swSystemconst);
    dbSetSwSystemconst(swSystemconst);
    clearShortNameCache();
  }
  
  private void checkAddSwSystemconst(final ISwSystemconst swSystemconst) throws TresosDBException {
    if (swSystemconst == null) {
      return;
    }
    // A child stored in a database but without a parent counts as a root and is rejected. The
    // database comparison applies only when both sides have one.
    IClassEntity parent = ((IClassEntity) swSystemconst).modelGetParent();
    if (swSystemconst.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && swSystemconst.dbGetTresosDB() != null && dbGetTresosDB() != swSystemconst.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if (swSystemconst instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) swSystemconst);
    }
  }
  
  
  /**
   * Removes an object from the child container of the IARPackage.
   * 
   * @param swSystemconst The object which shall be removed from the container.
   */
  @Override
  public void removeSwSystemconst(final ISwSystemconst swSystemconst) throws TresosDBException {
    Assert.assertNotNull("swSystemconst", swSystemconst);
    Assert.assertNotEmpty("swSystemconst.getShortName()", swSystemconst.getShortName());
    dbLoadSwSystemconst(false);
    // An unknown short name is ignored without error.
    if (m_swSystemconsts.containsKey(swSystemconst.getShortName())) {
      m_swSystemconsts.remove(swSystemconst.getShortName());
      // Modify parent reference
      swSystemconst.setARPackage(null);
      dbUnsetSwSystemconst(swSystemconst);
      clearShortNameCache();
    }
  }
  
  
  /**
   * This method is internally needed to remove a object from the collection.
   * Do not use this for removing a sub container! Use {@link #removeSwSystemconst(ISwSystemconst)} instead.
   * 
   * @param swSystemconst The object which shall be removed from the container.
   */
  public void nonRecursiveRemoveSwSystemconst(final ISwSystemconst swSystemconst) throws TresosDBException {
    Assert.assertNotNull("swSystemconst", swSystemconst);
    Assert.assertNotEmpty("swSystemconst.getShortName()", swSystemconst.getShortName());
    dbLoadSwSystemconst(false);
    if (m_swSystemconsts.containsKey(swSystemconst.getShortName())) {
      m_swSystemconsts.remove(swSystemconst.getShortName());
      dbUnsetSwSystemconst(swSystemconst);
      clearShortNameCache();
    }
  }
  
  
  /**
   * This method is internally needed to rename a object from the collection.
   * 
   * @param swSystemconst The object which shall be renamed.
   * @param newShortName The new shortname.
   * 
   * @throws TresosDBException If an object of the collection has the same shortname or the passed parameter is not included in the container.
   */
  @Internal
  @Deprecated
  public void renameSwSystemconst(final ISwSystemconst swSystemconst, final String newShortName) throws TresosDBException {
    Assert.assertNotNull("swSystemconst", swSystemconst);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadSwSystemconst(false);
    // Fails with code 7 unless this exact instance is stored under its current short name.
    if (m_swSystemconsts.get(swSystemconst.getShortName()) != swSystemconst) {
      throw new TresosDBException(7, "unknown child");
    }
    if (m_swSystemconsts.containsKey(newShortName)) {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // A LinkedHashMap cannot change a key in place, so the map is rebuilt to keep the order.
    // Example: a, b, c with b renamed to x gives a, x, c. Neither the child's own short name nor
    // the database is changed here.
    LinkedHashMap<String, ISwSystemconst> newSwSystemconsts = new LinkedHashMap<String, ISwSystemconst>(m_swSystemconsts.size());
    for (ISwSystemconst child : m_swSystemconsts.values()) {
      String shortname = (child == swSystemconst) ? newShortName : child.getShortName();
      newSwSystemconsts.put(shortname, child);
    }
    m_swSystemconsts = newSwSystemconsts;
    clearShortNameCache();
  }
  
  
  protected void unsetAllSwSystemconst() throws TresosDBException {
    dbLoadSwSystemconst(false);
    if (m_swSystemconsts == null) {
      return;
    }
    // Iterates over a copy because the parent-link update may touch the map.
    for (ISwSystemconst swSystemconst : new ArrayList<ISwSystemconst>(m_swSystemconsts.values())) {
      // Modify parent reference
      swSystemconst.setARPackage(null);
      dbUnsetSwSystemconst(swSystemconst);
    }
    // The map is cleared only after every child has been unlinked in memory and in the database.
    m_swSystemconsts.clear();
    clearShortNameCache();
  }
  
  
  /**
  * Returns all objects of the IARPackage.
  * 
  * @return Returns all objects of the IARPackage.
  */
  @Override
  public Map<String, ? extends ISwSystemconst> getSwSystemconsts() throws TresosDBException {
    dbLoadSwSystemconst(false);
    // Read-only view of the live map; later changes to the package show through it.
    return Collections.<String, ISwSystemconst>unmodifiableMap(m_swSystemconsts);
  }
  
  
  /**
  * Checks whether this container may stay empty.
  * 
  * @return always {@code true}
  */
  @Override
  public boolean isSwSystemconstOptional() {
    // The container may be empty, so an empty map is a valid state.
    return true;
  }
  
  /**
   * ref 3 is the default for adds made through the public API.
   */
  private void dbSetSwSystemconst(final ISwSystemconst swSystemconst) throws TresosDBException {
    dbSetSwSystemconst(swSystemconst, 3);
  }
  
  private HashSet<ISwSystemconst> m_dbIsSetSwSystemconsts = new HashSet<>(4);
  
  /**
   * Same rules as dbSetPredefinedVariant, tracked in m_dbIsSetSwSystemconsts.
   */
  private void dbSetSwSystemconst(final ISwSystemconst swSystemconst, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!swSystemconst.dbIsPersistent()) {
          ((IPersistentEntity) swSystemconst).dbSave(m_tresosDB, ref);
        } else if (ref == 2) {
          ((IPersistentEntity) swSystemconst).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetSwSystemconsts.contains(swSystemconst)) {
          long otherId = swSystemconst.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwSystemconst");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ARPackage_dbSetSwSystemconst", accessor.createUpdateRow("CMN2_SwSystemconst", "ID", null, new String[]{
                "ARPackage_SwSystemconst_ID"
              }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetSwSystemconsts.add(swSystemconst);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Same rules as dbUnsetPredefinedVariant; 4 is java.sql.Types.INTEGER.
   */
  private void dbUnsetSwSystemconst(final ISwSystemconst swSystemconst) {
    if (dbIsPersistent() && swSystemconst.dbIsPersistent() && m_dbIsSetSwSystemconsts.contains(swSystemconst)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = swSystemconst.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwSystemconst");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbSetSwSystemconst", accessor.createUpdateRow("CMN2_SwSystemconst", "ID", null, new String[]{
              "ARPackage_SwSystemconst_ID"
            }));
          }
          query.setNull(1, 4);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSwSystemconsts.remove(swSystemconst);
  }
  
  /**
   * Same scheme as dbLoadPredefinedVariant, with its own loaded flag and statement.
   */
  protected void dbLoadSwSystemconst(final boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 48)) {
          if (!recurse) {
            if (m_swSystemconsts == null) {
              m_swSystemconsts = new LinkedHashMap<String, ISwSystemconst>();
            }
            return;
          }
          m_swSystemconsts = null;
        }
        List<String> dbLoadAttributesSwSystemconst = Arrays.asList(
          "category",
          "uuid",
          "shortName"
        );
        PreparedStatement query  = accessor.getPreparedStatement("ARPackage_dbLoadSwSystemconst");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbLoadSwSystemconst", accessor.createSelectRow("CMN2_SwSystemconst", "ID", null, "ARPackage_SwSystemconst_ID", dbLoadAttributesSwSystemconst.toArray(new String[dbLoadAttributesSwSystemconst.size()])));
          }
          List<Pair<Long, ISwSystemconst>> referencedIds = new ArrayList<Pair<Long, ISwSystemconst>>();
          SwSystemconst.dbClassLoadIdentifiableSwSystemconst(m_tresosDB, query, dbLoadAttributesSwSystemconst, recurse, referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (Pair<Long, ISwSystemconst> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            if (id == m_dbId) {
              if (m_swSystemconsts == null) {
                m_swSystemconsts = new LinkedHashMap<String, ISwSystemconst>();
              }
              m_swSystemconsts.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetSwSystemconsts.add(entry.getLast());
              continue;
            }
            // The child belongs to another package: hand it to that package, loading packages once if needed
            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadARPackage) {
              dbClassLoadARPackage(m_tresosDB, false);
              isDbClassLoadARPackage = true;
              other = (IARPackage) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof ARPackage) {
              if (((ARPackage) other).m_swSystemconsts == null) {
                ((ARPackage) other).m_swSystemconsts = new LinkedHashMap<String, ISwSystemconst>();
              }
              ((ARPackage) other).m_swSystemconsts.put(entry.getLast().getShortName(), entry.getLast());
              ((ARPackage) other).m_dbIsSetSwSystemconsts.add(entry.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 48);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized (this) {
      if (m_swSystemconsts == null) {
        m_swSystemconsts = new LinkedHashMap<String, ISwSystemconst>();
      }
    }
  }
  
  /**
   * Same as dbSavePredefinedVariant for system constants.
   */
  protected void dbSaveSwSystemconst(final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if  (m_swSystemconsts != null) {
        for (ISwSystemconst o : m_swSystemconsts.values()) {
          dbSetSwSystemconst(o, ref);
        }
      } else {
        m_swSystemconsts = new LinkedHashMap<String, ISwSystemconst>();
      }
    }
  }
  
  
  private LinkedHashMap<String, IPhysicalDimensionMappingSet> m_physicalDimensionMappingSets = null;
  
  /**
   * Replaces all mapping sets: current entries are removed, then the given ones added; null only
   * clears.
   */
  protected void setPhysicalDimensionMappingSets_(final Map<String, IPhysicalDimensionMappingSet> physicalDimensionMappingSets) {
    Map<String, ? extends IPhysicalDimensionMappingSet> entities = getPhysicalDimensionMappingSets();
    if (entities != null) {
      // Remove no longer existing entries
      for (IPhysicalDimensionMappingSet entity : entities.values()) {
        removePhysicalDimensionMappingSet(entity);
      }
    }
    if (physicalDimensionMappingSets != null) {
      // Set new entries
      for (IPhysicalDimensionMappingSet entity : physicalDimensionMappingSets.values()) {
        addPhysicalDimensionMappingSet(entity);
      }
    }
  }
  
  /**
   * Returns the live map after a non-recursive load; the raw cast assumes every entry is a
   * PhysicalDimensionMappingSet.
   */
  protected @SuppressWarnings("unchecked") LinkedHashMap<String, PhysicalDimensionMappingSet> getPhysicalDimensionMappingSets_() {
    dbLoadPhysicalDimensionMappingSet(false);
    Object result = m_physicalDimensionMappingSets;
    return (LinkedHashMap) result;
  }
  
}
