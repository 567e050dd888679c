package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.ConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;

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
 * Persistent AUTOSAR package holding two child collections, constant specifications and compu
 * methods, each keyed by short name in insertion order and loaded from the database on first
 * access.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

  /**
   * Null until the first load; every dbLoadConstantSpecification call leaves it non-null.
   */
  private LinkedHashMap<String, IConstantSpecification> m_constantSpecifications = null;

  private LinkedHashMap<String, ICompuMethod> m_compuMethods = null;

  /**
   * Unchecked cast; it relies on every value in the map being a ConstantSpecification.
   */
  protected LinkedHashMap<String, ConstantSpecification> getConstantSpecifications_() {
    dbLoadConstantSpecification(false);
    @SuppressWarnings("unchecked")
    LinkedHashMap<String, ConstantSpecification> result = (LinkedHashMap)m_constantSpecifications;
    return result;
  }

  @Override
  public void addConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
    Assert.assertNotNull("constantSpecification", constantSpecification);
    Assert.assertNotEmpty("constantSpecification.getShortName()", constantSpecification.getShortName());
    dbLoadConstantSpecification(false);
    // Adding the same instance again is a no-op; a different instance under an existing short name
    // is refused with code 1.
    if (m_constantSpecifications.containsKey(constantSpecification.getShortName())) {
      if (m_constantSpecifications.get(constantSpecification.getShortName()) == constantSpecification) {
        return;
      }
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // This method does not put the child into the map itself; the child's side of the link is set
    // instead.
    checkAddConstantSpecification(constantSpecification);
    ((ConstantSpecification)constantSpecification).nonRecursiveSetARPackage(this);
  }

  public void nonRecursiveAddConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
    dbLoadConstantSpecification(false);
    m_constantSpecifications.put(constantSpecification.getShortName(), constantSpecification);
    dbSetConstantSpecification(constantSpecification);
    clearShortNameCache();
  }

  private void checkAddConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
    if (constantSpecification == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)constantSpecification).modelGetParent();
    // A child that already belongs to a database but has no parent is a root entity and cannot be
    // attached.
    if (constantSpecification.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    // Refused only when both sides belong to different databases; if either has none yet, the add
    // goes ahead.
    if (dbGetTresosDB() != null && constantSpecification.dbGetTresosDB() != null && dbGetTresosDB() != constantSpecification.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if (constantSpecification instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)constantSpecification);
    }
  }

  @Override
  public void removeConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
    Assert.assertNotNull("constantSpecification", constantSpecification);
    Assert.assertNotEmpty("constantSpecification.getShortName()", constantSpecification.getShortName());
    dbLoadConstantSpecification(false);
    if (m_constantSpecifications.containsKey(constantSpecification.getShortName())) {
      m_constantSpecifications.remove(constantSpecification.getShortName());
      // Unlike nonRecursiveRemoveConstantSpecification, this also clears the child's
      // back-reference to the package.
      constantSpecification.setARPackage(null);
      dbUnsetConstantSpecification(constantSpecification);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
    Assert.assertNotNull("constantSpecification", constantSpecification);
    Assert.assertNotEmpty("constantSpecification.getShortName()", constantSpecification.getShortName());
    dbLoadConstantSpecification(false);
    if (m_constantSpecifications.containsKey(constantSpecification.getShortName())) {
      m_constantSpecifications.remove(constantSpecification.getShortName());
      dbUnsetConstantSpecification(constantSpecification);
      clearShortNameCache();
    }
  }

  /**
   * This method is for internal use only! It is not part of the public API!
   * 
   */
  @Internal
  @Deprecated
  public void renameConstantSpecification(IConstantSpecification constantSpecification, String newShortName) throws TresosDBException {
    Assert.assertNotNull("constantSpecification", constantSpecification);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadConstantSpecification(false);
    // Compared by identity, so another object with the same short name counts as an unknown child.
    if (m_constantSpecifications.get(constantSpecification.getShortName()) != constantSpecification) {
      throw new TresosDBException(7, "unknown child");
    }
    if (m_constantSpecifications.containsKey(newShortName)) {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // A LinkedHashMap key cannot be renamed in place, so the map is rebuilt to keep the child at
    // its original position. Neither the child's own short name nor the database is changed here.
    LinkedHashMap<String, IConstantSpecification> newConstantSpecifications = new LinkedHashMap<>(m_constantSpecifications.size());
    for (IConstantSpecification child : m_constantSpecifications.values()) {
      String shortname = child == constantSpecification ? newShortName : child.getShortName();
      newConstantSpecifications.put(shortname, child);
    }
    // Views returned earlier by getConstantSpecifications still wrap the old map and do not see
    // the rename.
    m_constantSpecifications = newConstantSpecifications;
    clearShortNameCache();
  }

  protected void unsetAllConstantSpecification() throws TresosDBException {
    dbLoadConstantSpecification(false);
    if (m_constantSpecifications == null) {
      return;
    }
    // Iterates over a copy so the map can change during the loop without a
    // ConcurrentModificationException.
    for (IConstantSpecification constantSpecification : new ArrayList<IConstantSpecification>(m_constantSpecifications.values())) {
      constantSpecification.setARPackage(null);
      dbUnsetConstantSpecification(constantSpecification);
    }
    m_constantSpecifications.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IConstantSpecification> getConstantSpecifications() throws TresosDBException {
    dbLoadConstantSpecification(false);
    // Read-only live view of the current map. Mutations go through the add, remove and rename
    // methods.
    return Collections.unmodifiableMap(m_constantSpecifications);
  }

  @Override
  public boolean isConstantSpecificationOptional() {
    return true;
  }

  private void dbSetConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
    // Default ref value. Only ref == 2 forces an already persistent child to be saved again.
    dbSetConstantSpecification(constantSpecification, 3);
  }

  /**
   * Children whose parent column is known to point at this package in the database. Updates are
   * skipped for them.
   */
  private HashSet<IConstantSpecification> m_dbIsSetConstantSpecifications = new HashSet<>(4);

  private void dbSetConstantSpecification(IConstantSpecification constantSpecification, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // An unsaved child is saved first so it has an id for the update below.
        if (!constantSpecification.dbIsPersistent()) {
          ((IPersistentEntity)constantSpecification).dbSave(m_tresosDB, ref);
        } else if (ref == 2) {
          ((IPersistentEntity)constantSpecification).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetConstantSpecifications.contains(constantSpecification)) {
          long otherId = constantSpecification.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetConstantSpecification");
          try {
            // The statement is created once and cached on the accessor under this name;
            // dbUnsetConstantSpecification reuses it.
            if (query == null) {
              query = accessor.createPreparedStatement("ARPackage_dbSetConstantSpecification", accessor.createUpdateRow("SWC_ConstantSpecification", "ID", null, new String[] { "ARPackage_ConstantSpecification_ID" }));
            }
            // Parameter 1 is the parent column value, parameter 2 the child's row ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after a successful update, so a failed one is retried on the next
            // call.
            m_dbIsSetConstantSpecifications.add(constantSpecification);
          } catch (SQLException e) {
            // Database errors are queued on the database instead of being thrown, so the in-memory
            // change stays in place.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetConstantSpecification(IConstantSpecification constantSpecification) {
    if (dbIsPersistent() && constantSpecification.dbIsPersistent() && m_dbIsSetConstantSpecifications.contains(constantSpecification)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = constantSpecification.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetConstantSpecification");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbSetConstantSpecification", accessor.createUpdateRow("SWC_ConstantSpecification", "ID", null, new String[] { "ARPackage_ConstantSpecification_ID" }));
          }
          // A null parent column detaches the child row from this package.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Removed even when nothing was written, so a later set issues the update again.
    m_dbIsSetConstantSpecifications.remove(constantSpecification);
  }

  protected void dbLoadConstantSpecification(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Once this relation is marked loaded for the type, a plain call only makes sure the map
        // exists. A recursive call discards the map and reloads it from the database.
        if (cache.isLoaded(dbGetType(), 5)) {
          if (!recurse) {
            if (m_constantSpecifications == null) {
              m_constantSpecifications = new LinkedHashMap<>();
            }
            return;
          } else {
            m_constantSpecifications = null;
          }
        }
        List<String> dbLoadAttributesConstantSpecification = Arrays.asList("shortName", "category", "uuid");
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadConstantSpecification");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbLoadConstantSpecification", accessor.createSelectRow("SWC_ConstantSpecification", "ID", null, "ARPackage_ConstantSpecification_ID", dbLoadAttributesConstantSpecification.toArray(new String[dbLoadAttributesConstantSpecification.size()])));
          }
          List<Pair<Long, IConstantSpecification>> referencedIds = new ArrayList<>();
          // One query loads the children of every package of this type, not only this one.
          ConstantSpecification.dbClassLoadIdentifiableConstantSpecification(m_tresosDB, query, dbLoadAttributesConstantSpecification, recurse, referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (Pair<Long, IConstantSpecification> entry : referencedIds) {
            long id = entry.getFirst();
            // Rows for this package fill its own map. The other rows are handed to the sibling
            // packages found in the cache.
            if (id == m_dbId) {
              if (m_constantSpecifications == null) {
                m_constantSpecifications = new LinkedHashMap<>();
              }
              m_constantSpecifications.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetConstantSpecifications.add(entry.getLast());
            } else {
              IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
              // If a parent package is not cached yet, all packages are loaded once per pass; the
              // flag stops repeated class loads.
              if (other == null && !isDbClassLoadARPackage) {
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other = (IARPackage)cache.getEntity(dbGetType(), id);
              }
              // A row whose parent package still cannot be found is dropped.
              if (other instanceof ARPackage) {
                if (((ARPackage)other).m_constantSpecifications == null) {
                  ((ARPackage)other).m_constantSpecifications = new LinkedHashMap<>();
                }
                ((ARPackage)other).m_constantSpecifications.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetConstantSpecifications.add(entry.getLast());
              }
            }
          }
          // Set only after all rows are distributed. A failed load leaves the flag unset, so the
          // next call queries again.
          cache.setLoaded(dbGetType(), 5);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null map for unpersisted packages and after a failed load.
    synchronized(this) {
      if (m_constantSpecifications == null) {
        m_constantSpecifications = new LinkedHashMap<>();
      }
    }
  }

  /**
   * Links every child using the given ref. A package that is not persistent writes nothing.
   */
  protected void dbSaveConstantSpecification(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_constantSpecifications != null) {
        for (IConstantSpecification o : m_constantSpecifications.values()) {
          dbSetConstantSpecification(o, ref);
        }
      } else {
        m_constantSpecifications = new LinkedHashMap<>();
      }
    }
  }

  /**
   * Existing children are removed before the new ones are added. A null argument leaves the
   * package with no compu methods.
   */
  protected void setCompuMethods_(Map<String, ICompuMethod> compuMethods) {
    Map<String, ? extends ICompuMethod> entities = getCompuMethods();
    if (entities != null) {
      for (ICompuMethod entity : entities.values()) {
        removeCompuMethod(entity);
      }
    }
    if (compuMethods != null) {
      for (ICompuMethod entity : compuMethods.values()) {
        addCompuMethod(entity);
      }
    }
  }

  protected LinkedHashMap<String, CompuMethod> getCompuMethods_() {
    dbLoadCompuMethod(false);
    @SuppressWarnings("unchecked")
    LinkedHashMap<String, CompuMethod> result = (LinkedHashMap)m_compuMethods;
    return result;
  }

  @Override
  public void addCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
    Assert.assertNotNull("compuMethod", compuMethod);
    Assert.assertNotEmpty("compuMethod.getShortName()", compuMethod.getShortName());
    dbLoadCompuMethod(false);
    // Same rules as addConstantSpecification: the same instance is a no-op and a different one
    // under the same short name is refused.
    if (m_compuMethods.containsKey(compuMethod.getShortName())) {
      if (m_compuMethods.get(compuMethod.getShortName()) == compuMethod) {
        return;
      }
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // The map is not changed here; the child's side of the link is set instead.
    checkAddCompuMethod(compuMethod);
    ((CompuMethod)compuMethod).nonRecursiveSetARPackage(this);
  }

  public void nonRecursiveAddCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
    dbLoadCompuMethod(false);
    m_compuMethods.put(compuMethod.getShortName(), compuMethod);
    dbSetCompuMethod(compuMethod);
    clearShortNameCache();
  }

  private void checkAddCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
    if (compuMethod == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)compuMethod).modelGetParent();
    if (compuMethod.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && compuMethod.dbGetTresosDB() != null && dbGetTresosDB() != compuMethod.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if (compuMethod instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)compuMethod);
    }
  }

  @Override
  public void removeCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
    Assert.assertNotNull("compuMethod", compuMethod);
    Assert.assertNotEmpty("compuMethod.getShortName()", compuMethod.getShortName());
    dbLoadCompuMethod(false);
    if (m_compuMethods.containsKey(compuMethod.getShortName())) {
      m_compuMethods.remove(compuMethod.getShortName());
      // Also clears the child's back-reference, unlike nonRecursiveRemoveCompuMethod.
      compuMethod.setARPackage(null);
      dbUnsetCompuMethod(compuMethod);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
    Assert.assertNotNull("compuMethod", compuMethod);
    Assert.assertNotEmpty("compuMethod.getShortName()", compuMethod.getShortName());
    dbLoadCompuMethod(false);
    if (m_compuMethods.containsKey(compuMethod.getShortName())) {
      m_compuMethods.remove(compuMethod.getShortName());
      dbUnsetCompuMethod(compuMethod);
      clearShortNameCache();
    }
  }

  /**
   * This method is for internal use only! It is not part of the public API!
   * 
   */
  @Internal
  @Deprecated
  public void renameCompuMethod(ICompuMethod compuMethod, String newShortName) throws TresosDBException {
    Assert.assertNotNull("compuMethod", compuMethod);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadCompuMethod(false);
    // Identity check: an equal-named but different object counts as unknown.
    if (m_compuMethods.get(compuMethod.getShortName()) != compuMethod) {
      throw new TresosDBException(7, "unknown child");
    }
    if (m_compuMethods.containsKey(newShortName)) {
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // Rebuilt to keep insertion order under the new key. The child's own short name and the
    // database are not changed here.
    LinkedHashMap<String, ICompuMethod> newCompuMethods = new LinkedHashMap<>(m_compuMethods.size());
    for (ICompuMethod child : m_compuMethods.values()) {
      String shortname = child == compuMethod ? newShortName : child.getShortName();
      newCompuMethods.put(shortname, child);
    }
    m_compuMethods = newCompuMethods;
    clearShortNameCache();
  }

  protected void unsetAllCompuMethod() throws TresosDBException {
    dbLoadCompuMethod(false);
    if (m_compuMethods == null) {
      return;
    }
    // A copy is iterated so the map can change during the loop.
    for (ICompuMethod compuMethod : new ArrayList<ICompuMethod>(m_compuMethods.values())) {
      compuMethod.setARPackage(null);
      dbUnsetCompuMethod(compuMethod);
    }
    m_compuMethods.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends ICompuMethod> getCompuMethods() throws TresosDBException {
    dbLoadCompuMethod(false);
    // Live read-only view; a rename replaces the map, so older views miss it.
    return Collections.unmodifiableMap(m_compuMethods);
  }

  @Override
  public boolean isCompuMethodOptional() {
    return true;
  }

  private void dbSetCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
    // Default ref value; only 2 forces re-saving a persistent child.
    dbSetCompuMethod(compuMethod, 3);
  }

  private HashSet<ICompuMethod> m_dbIsSetCompuMethods = new HashSet<>(4);

  private void dbSetCompuMethod(ICompuMethod compuMethod, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Saving first gives an unsaved child an id for the update.
        if (!compuMethod.dbIsPersistent()) {
          ((IPersistentEntity)compuMethod).dbSave(m_tresosDB, ref);
        } else if (ref == 2) {
          ((IPersistentEntity)compuMethod).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetCompuMethods.contains(compuMethod)) {
          long otherId = compuMethod.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCompuMethod");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ARPackage_dbSetCompuMethod", accessor.createUpdateRow("SWC_CompuMethod", "ID", null, new String[] { "ARPackage_CompuMethod_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Only a successful update is recorded, so a failure is retried on the next call.
            m_dbIsSetCompuMethods.add(compuMethod);
          } catch (SQLException e) {
            // Errors are queued, not thrown; the in-memory state keeps the change.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetCompuMethod(ICompuMethod compuMethod) {
    if (dbIsPersistent() && compuMethod.dbIsPersistent() && m_dbIsSetCompuMethods.contains(compuMethod)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = compuMethod.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCompuMethod");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbSetCompuMethod", accessor.createUpdateRow("SWC_CompuMethod", "ID", null, new String[] { "ARPackage_CompuMethod_ID" }));
          }
          // Clearing the parent column detaches the row; the statement is shared with
          // dbSetCompuMethod.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Dropped unconditionally so a later set writes the link again.
    m_dbIsSetCompuMethods.remove(compuMethod);
  }

}
