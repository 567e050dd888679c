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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.PortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
  /**
   * Null is accepted and does nothing. A persistent entity with no parent counts as a root and is
   * rejected. Both entities must belong to the same TresosDB instance when both have one. The
   * final check covers short-name clashes.
   */
  private void checkAddArPackage(final IARPackage arPackage) throws TresosDBException {
    if ((arPackage == null)) {
      return;
    }
    IClassEntity parent = ((IClassEntity) arPackage).modelGetParent();
    if (((arPackage.dbGetTresosDB() != null) && (parent == null))) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    if ((((this.dbGetTresosDB() != null) && (arPackage.dbGetTresosDB() != null)) && (this.dbGetTresosDB() != arPackage.dbGetTresosDB()))) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if ((arPackage instanceof IIdentifiableClassEntity)) {
      this.checkAddNewShortNameChild(((IIdentifiableClassEntity)arPackage));
    }
  }

  /**
   * Only acts when some child is stored under this child's short name; otherwise the call does
   * nothing. It also clears the child's own parent reference before clearing the database link.
   */
  @Override
  public void removeArPackage(final IARPackage arPackage) throws TresosDBException {
    Assert.assertNotNull("arPackage", arPackage);
    Assert.assertNotEmpty("arPackage.getShortName()", arPackage.getShortName());
    this.dbLoadArPackage(false);
    if (((LinkedHashMap<String,IARPackage>)this.m_arPackages).containsKey(arPackage.getShortName())) {
      ((LinkedHashMap<String,IARPackage>)this.m_arPackages).remove(arPackage.getShortName());
      arPackage.setARPackage(null);
      this.dbUnsetArPackage(arPackage);
      this.clearShortNameCache();
    }
  }

  /**
   * Same as removeArPackage, except the child's parent reference is left unchanged. The map entry
   * and the database link are still removed.
   */
  public void nonRecursiveRemoveArPackage(final IARPackage arPackage) throws TresosDBException {
    Assert.assertNotNull("arPackage", arPackage);
    Assert.assertNotEmpty("arPackage.getShortName()", arPackage.getShortName());
    this.dbLoadArPackage(false);
    if (((LinkedHashMap<String,IARPackage>)this.m_arPackages).containsKey(arPackage.getShortName())) {
      ((LinkedHashMap<String,IARPackage>)this.m_arPackages).remove(arPackage.getShortName());
      this.dbUnsetArPackage(arPackage);
      this.clearShortNameCache();
    }
  }

  /**
   * Changes only the key in this map; the child's own short name is not touched here. The map is
   * rebuilt so the child keeps its position, e.g. keys A, B, C with B renamed to X become A, X, C.
   * Passing the current name fails because that key already exists.
   */
  @Deprecated
  @Internal
  public void renameArPackage(final IARPackage arPackage, final String newShortName) throws TresosDBException {
    Assert.assertNotNull("arPackage", arPackage);
    Assert.assertNotEmpty("newShortName", newShortName);
    this.dbLoadArPackage(false);
    // Compared by identity, so a different object with the same short name counts as unknown.
    if ((((LinkedHashMap<String,IARPackage>)this.m_arPackages).get(arPackage.getShortName()) != arPackage))
    { throw new TresosDBException(7, "unknown child"); }
    else {
      if (((LinkedHashMap<String,IARPackage>)this.m_arPackages).containsKey(newShortName)) {
        throw new TresosDBException(1, "A child with this short name already exists");
      }
      final LinkedHashMap<String,IARPackage> newArPackages = new LinkedHashMap<String,IARPackage>(((LinkedHashMap<String,IARPackage>)this.m_arPackages).size());
      Collection<IARPackage> _values = ((LinkedHashMap<String,IARPackage>)this.m_arPackages).values();
      for (final IARPackage child : _values) {
        {
          String shortname = null;
          boolean _equals = (child == arPackage);
          if (_equals)
          { shortname = newShortName; }
          else
          { shortname = child.getShortName(); }
          newArPackages.put(shortname, child);
        }
      }
      this.m_arPackages = newArPackages;
      this.clearShortNameCache();
    }
  }

  /**
   * Detaches every child both in memory and in the database, then empties the map.
   */
  protected void unsetAllArPackage() throws TresosDBException {
    this.dbLoadArPackage(false);
    if ((this.m_arPackages == null)) {
      return;
    }
    // Iterates over a copy so the loop is unaffected if the per-child calls change the map.
    final ArrayList<IARPackage> values = new ArrayList<IARPackage>(((LinkedHashMap<String,IARPackage>)this.m_arPackages).values());
    for (final IARPackage arPackage : values) {
      {
        arPackage.setARPackage(null);
        this.dbUnsetArPackage(arPackage);
      }
    }
    ((LinkedHashMap<String,IARPackage>)this.m_arPackages).clear();
    this.clearShortNameCache();
  }

  /**
   * Keyed by short name in insertion order. Stays null until the first load, and is never null
   * after dbLoadArPackage returns.
   */
  private LinkedHashMap<String,IARPackage> m_arPackages = null;

  @Override
  public Map<String,? extends IARPackage> getArPackages() throws TresosDBException {
    this.dbLoadArPackage(false);
    // A read-only view of the live map, so later changes show through it.
    return Collections.unmodifiableMap(((LinkedHashMap<String,IARPackage>)this.m_arPackages));
  }

  @Override
  public boolean isArPackageOptional() {
    return true;
  }

  private void dbSetArPackage(final IARPackage arPackage) throws TresosDBException {
    this.dbSetArPackage(arPackage, 3);
  }

  /**
   * Children whose parent link is already written to the database row. Lets dbSetArPackage skip
   * duplicate updates and dbUnsetArPackage skip needless ones.
   */
  private HashSet<IARPackage> m_dbIsSetArPackages = new HashSet<IARPackage>(4);

  /**
   * Saves the child first if it is not persistent yet. A ref of 2 also re-saves an already
   * persistent child; other values leave it alone. The parent-link update is written only once per
   * child, tracked by m_dbIsSetArPackages, and the child is added there only after the update
   * succeeds. SQL and TresosDB errors are queued, not thrown.
   */
  private void dbSetArPackage(final IARPackage arPackage, final int ref) throws TresosDBException {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        boolean _dbIsPersistent_1 = arPackage.dbIsPersistent();
        boolean _not = (!_dbIsPersistent_1);
        if (_not)
        { ((IPersistentEntity) arPackage).dbSave(this.m_tresosDB, ref); }
        else {
          boolean _equals = (ref == 2);
          if (_equals) {
            ((IPersistentEntity) arPackage).dbSave(this.m_tresosDB, ref);
          }
        }
        boolean _contains = this.m_dbIsSetArPackages.contains(arPackage);
        boolean _not_1 = (!_contains);
        if (_not_1) {
          final long otherId = arPackage.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetArPackage");
          try {
            if (query==null) {
              // Parameter 1 is the new parent ID and parameter 2 is the child row ID.
              // dbUnsetArPackage reuses this same cached statement with a null parent.
              String _createUpdateRow = accessor.createUpdateRow("CMN2_ARPackage", "ID", null, new String[]{"ARPackage_ArPackage_ID"});
              query = accessor.createPreparedStatement("ARPackage_dbSetArPackage", _createUpdateRow);
            }
            query.setLong(1, this.m_dbId);
            query.setLong(2, otherId);
            this.dbExecuteUpdate(query);
            this.m_dbIsSetArPackages.add(arPackage);
          } catch (final SQLException e) {
            TresosDBOperationStatus _fAILED_UPDATE = TresosDBOperationStatus.FAILED_UPDATE(e.getMessage());
            this.m_tresosDB.queueError(_fAILED_UPDATE);
          } catch (final TresosDBException e_1) {
            TresosDBOperationStatus _fAILED_UPDATE_1 = TresosDBOperationStatus.FAILED_UPDATE(e_1.getMessage());
            this.m_tresosDB.queueError(_fAILED_UPDATE_1);
          }
        }
      }
    }
  }

  /**
   * Clears the parent column of the child row, but only when both sides are persistent and the
   * link was recorded as written. The child is always removed from the tracking set, even when
   * nothing was written or the update failed.
   */
  private void dbUnsetArPackage(final IARPackage arPackage) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      boolean _dbIsPersistent_1 = arPackage.dbIsPersistent();
      if (_dbIsPersistent_1) {
        boolean _contains = this.m_dbIsSetArPackages.contains(arPackage);
        if (_contains) {
          final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
          synchronized (accessor) {
            final long otherId = arPackage.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetArPackage");
            try {
              if (query==null) {
                String _createUpdateRow = accessor.createUpdateRow("CMN2_ARPackage", "ID", null, new String[]{"ARPackage_ArPackage_ID"});
                query = accessor.createPreparedStatement("ARPackage_dbSetArPackage", _createUpdateRow);
              }
              // 4 is java.sql.Types.INTEGER, the SQL type given for the null parent ID.
              query.setNull(1, 4);
              query.setLong(2, otherId);
              this.dbExecuteUpdate(query);
            } catch (final SQLException e) {
              TresosDBOperationStatus _fAILED_UPDATE = TresosDBOperationStatus.FAILED_UPDATE(e.getMessage());
              this.m_tresosDB.queueError(_fAILED_UPDATE);
            } catch (final TresosDBException e_1) {
              TresosDBOperationStatus _fAILED_UPDATE_1 = TresosDBOperationStatus.FAILED_UPDATE(e_1.getMessage());
              this.m_tresosDB.queueError(_fAILED_UPDATE_1);
            }
          }
        }
      }
    }
    this.m_dbIsSetArPackages.remove(arPackage);
  }

  /**
   * Loads the child links for every ARPackage of this type with a single query and hands each row
   * to its parent, not just to this instance. Once the cache marks the type as loaded, a
   * non-recursive call only makes sure the map exists. A recursive call drops this map and queries
   * again. Load failures are queued on the TresosDB rather than thrown, so callers still get an
   * empty map.
   */
  protected void dbLoadArPackage(final boolean recurse) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Loaded state is tracked per entity type, not per instance, so after one ARPackage has
        // loaded, siblings that were never filled in here only receive an empty map.
        boolean _isLoaded = cache.isLoaded(this.dbGetType(), 1);
        if (_isLoaded) {
          if (recurse) {
            this.m_arPackages = null;
          }
          else {
            if ((this.m_arPackages == null)) {
              this.m_arPackages = new LinkedHashMap<String,IARPackage>();
            }
            return;
          }
        }
        final List<String> dbLoadAttributesArPackage = Arrays.<String>asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadArPackage");
        try {
          if (query==null) {
            String _createSelectRow = accessor.createSelectRow("CMN2_ARPackage", "ID", null, "ARPackage_ArPackage_ID", dbLoadAttributesArPackage.toArray(new String[dbLoadAttributesArPackage.size()]));
            query = accessor.createPreparedStatement("ARPackage_dbLoadArPackage", _createSelectRow);
          }
          final List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
          ARPackage.dbClassLoadIdentifiableARPackage(this.m_tresosDB, query, dbLoadAttributesArPackage, recurse, referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (final Pair<Long,IARPackage> entry : referencedIds)
          {
            final long id = (entry.getFirst()).longValue();
            // Rows whose parent ID matches this entity go into this map. Rows for other parents go
            // into those parents' maps, if they are ARPackage instances.
            boolean _equals = (id == ((long) this.m_dbId));
            if (_equals) {
              if ((this.m_arPackages == null)) {
                this.m_arPackages = new LinkedHashMap<String,IARPackage>();
              }
              ((LinkedHashMap<String,IARPackage>)this.m_arPackages).put(entry.getLast().getShortName(), entry.getLast());
              // Records that the row already carries the parent link, so a later dbSetArPackage
              // skips the update and dbUnsetArPackage knows a reset is needed.
              this.m_dbIsSetArPackages.add(entry.getLast());
            }
            else {
              IARPackage other = null;
              Object _entity = cache.getEntity(this.dbGetType(), id);
              other = ((IARPackage) _entity);
              boolean _equals_1 = (other == null);
              if (_equals_1) {
                // A parent missing from the cache triggers a class-wide load at most once per
                // call. If the parent is still missing after that, the row is dropped.
                if ((!isDbClassLoadARPackage)) {
                  ARPackage.dbClassLoadARPackage(this.m_tresosDB, false);
                  isDbClassLoadARPackage = true;
                  Object _entity_1 = cache.getEntity(this.dbGetType(), id);
                  other = ((IARPackage) _entity_1);
                }
              }
              if ((other instanceof ARPackage)) {
                if ((((ARPackage) other).m_arPackages == null)) {
                  ((ARPackage) other).m_arPackages = new LinkedHashMap<String,IARPackage>();
                }
                ((LinkedHashMap<String,IARPackage>)((ARPackage) other).m_arPackages).put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage) other).m_dbIsSetArPackages.add(entry.getLast());
              }
            }
          }
          // Set only after the whole result has been distributed. A queued failure leaves the type
          // unmarked, so the next call queries again.
          cache.setLoaded(this.dbGetType(), 1);
          this.clearShortNameCache();
        } catch (final TresosDBException e) {
          TresosDBOperationStatus _fAILED_UPDATE = TresosDBOperationStatus.FAILED_UPDATE(e.getMessage());
          this.m_tresosDB.queueError(_fAILED_UPDATE);
        }
      }
    }
    // Runs for non-persistent entities and after a failed load as well, so callers can always cast
    // and use the map without a null check.
    synchronized (this) {
      if ((this.m_arPackages == null)) {
        this.m_arPackages = new LinkedHashMap<String,IARPackage>();
      }
    }
  }

  /**
   * Writes the parent link of every child with the given ref. If nothing was ever loaded, it only
   * creates an empty map and writes nothing.
   */
  protected void dbSaveArPackage(final int ref) throws TresosDBException {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      if ((this.m_arPackages != null)) {
        Collection<IARPackage> _values = ((LinkedHashMap<String,IARPackage>)this.m_arPackages).values();
        for (final IARPackage o : _values) {
          this.dbSetArPackage(o, ref);
        }
      }
      else {
        this.m_arPackages = new LinkedHashMap<String,IARPackage>();
      }
    }
  }

  /**
   * Replaces all mapping sets: every current one is removed first, then each given one is added. A
   * null argument leaves the set empty.
   */
  protected void setPortInterfaceMappingSets_(final Map<String,IPortInterfaceMappingSet> portInterfaceMappingSets) {
    final Map<String,? extends IPortInterfaceMappingSet> entities = this.getPortInterfaceMappingSets();
    if ((entities != null))
    {
      Collection<? extends IPortInterfaceMappingSet> _values = entities.values();
      for (final IPortInterfaceMappingSet entity : _values) {
        this.removePortInterfaceMappingSet(entity);
      }
    }
    if ((portInterfaceMappingSets != null))
    {
      Collection<IPortInterfaceMappingSet> _values_1 = portInterfaceMappingSets.values();
      for (final IPortInterfaceMappingSet entity_1 : _values_1) {
        this.addPortInterfaceMappingSet(entity_1);
      }
    }
  }

  /**
   * Unlike getPortInterfaceMappingSets, this returns the live, modifiable map.
   */
  protected LinkedHashMap<String,PortInterfaceMappingSet> getPortInterfaceMappingSets_() {
    this.dbLoadPortInterfaceMappingSet(false);
    Object _portInterfaceMappingSets = this.m_portInterfaceMappingSets;
    return ((LinkedHashMap<String,PortInterfaceMappingSet>) _portInterfaceMappingSets);
  }

  /**
   * Adding the same instance again under its name is a no-op. A different instance under a taken
   * name throws code 1 and names the existing child's path. This method does not write the map
   * itself; the child's nonRecursiveSetARPackage is called with this package.
   */
  @Override
  public void addPortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet) throws TresosDBException {
    Assert.assertNotNull("portInterfaceMappingSet", portInterfaceMappingSet);
    Assert.assertNotEmpty("portInterfaceMappingSet.getShortName()", portInterfaceMappingSet.getShortName());
    this.dbLoadPortInterfaceMappingSet(false);
    if (((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets).containsKey(portInterfaceMappingSet.getShortName()))
    {
      boolean _equals = (((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets).get(portInterfaceMappingSet.getShortName()) == portInterfaceMappingSet);
      if (_equals)
      { return; }
      else
      { IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets).get(portInterfaceMappingSet.getShortName());throw new TresosDBException(1, "A child with the short name " + portInterfaceMappingSet.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); }
    }
    this.checkAddPortInterfaceMappingSet(portInterfaceMappingSet);
    ((PortInterfaceMappingSet) portInterfaceMappingSet).nonRecursiveSetARPackage(this);
  }

  /**
   * Performs no null, short-name or ownership checks, and silently replaces any entry with the
   * same short name.
   */
  public void nonRecursiveAddPortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet) throws TresosDBException {
    this.dbLoadPortInterfaceMappingSet(false);
    ((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets).put(portInterfaceMappingSet.getShortName(), portInterfaceMappingSet);
    this.dbSetPortInterfaceMappingSet(portInterfaceMappingSet);
    this.clearShortNameCache();
  }

  /**
   * Same rules as checkAddArPackage: null is ignored, roots and cross-TresosDB children are
   * rejected, and short names are checked.
   */
  private void checkAddPortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet) throws TresosDBException {
    if ((portInterfaceMappingSet == null)) {
      return;
    }
    IClassEntity parent = ((IClassEntity) portInterfaceMappingSet).modelGetParent();
    if (((portInterfaceMappingSet.dbGetTresosDB() != null) && (parent == null))) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    if ((((this.dbGetTresosDB() != null) && (portInterfaceMappingSet.dbGetTresosDB() != null)) && (this.dbGetTresosDB() != portInterfaceMappingSet.dbGetTresosDB()))) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    if ((portInterfaceMappingSet instanceof IIdentifiableClassEntity)) {
      this.checkAddNewShortNameChild(((IIdentifiableClassEntity)portInterfaceMappingSet));
    }
  }

  /**
   * Only acts when some entry exists under this short name. It also clears the child's parent
   * reference before clearing the database link.
   */
  @Override
  public void removePortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet) throws TresosDBException {
    Assert.assertNotNull("portInterfaceMappingSet", portInterfaceMappingSet);
    Assert.assertNotEmpty("portInterfaceMappingSet.getShortName()", portInterfaceMappingSet.getShortName());
    this.dbLoadPortInterfaceMappingSet(false);
    if (((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets).containsKey(portInterfaceMappingSet.getShortName()))
    {
      ((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets).remove(portInterfaceMappingSet.getShortName());
      portInterfaceMappingSet.setARPackage(null);
      this.dbUnsetPortInterfaceMappingSet(portInterfaceMappingSet);
      this.clearShortNameCache();
    }
  }

  /**
   * Leaves the child's parent reference unchanged; only the map entry and the database link are
   * removed.
   */
  public void nonRecursiveRemovePortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet) throws TresosDBException {
    Assert.assertNotNull("portInterfaceMappingSet", portInterfaceMappingSet);
    Assert.assertNotEmpty("portInterfaceMappingSet.getShortName()", portInterfaceMappingSet.getShortName());
    this.dbLoadPortInterfaceMappingSet(false);
    if (((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets).containsKey(portInterfaceMappingSet.getShortName()))
    {
      ((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets).remove(portInterfaceMappingSet.getShortName());
      this.dbUnsetPortInterfaceMappingSet(portInterfaceMappingSet);
      this.clearShortNameCache();
    }
  }

  /**
   * Rekeys the child in place while keeping insertion order, without changing the child's own
   * short name. Throws code 7 if the child is not stored under its current name, and code 1 if the
   * new name is already taken.
   */
  @Deprecated
  @Internal
  public void renamePortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet, final String newShortName) throws TresosDBException {
    Assert.assertNotNull("portInterfaceMappingSet", portInterfaceMappingSet);
    Assert.assertNotEmpty("newShortName", newShortName);
    this.dbLoadPortInterfaceMappingSet(false);
    if ((((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets).get(portInterfaceMappingSet.getShortName()) != portInterfaceMappingSet))
    { throw new TresosDBException(7, "unknown child"); }
    else {
      if (((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets).containsKey(newShortName)) {
        throw new TresosDBException(1, "A child with this short name already exists");
      }
      final LinkedHashMap<String,IPortInterfaceMappingSet> newPortInterfaceMappingSets = new LinkedHashMap<String,IPortInterfaceMappingSet>(((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets).size());
      Collection<IPortInterfaceMappingSet> _values = ((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets).values();
      for (final IPortInterfaceMappingSet child : _values)
      {
        String shortname = null;
        boolean _equals = (child == portInterfaceMappingSet);
        if (_equals)
        { shortname = newShortName; }
        else
        { shortname = child.getShortName(); }
        newPortInterfaceMappingSets.put(shortname, child);
      }
      this.m_portInterfaceMappingSets = newPortInterfaceMappingSets;
      this.clearShortNameCache();
    }
  }

  protected void unsetAllPortInterfaceMappingSet() throws TresosDBException {
    this.dbLoadPortInterfaceMappingSet(false);
    if ((this.m_portInterfaceMappingSets == null)) {
      return;
    }
    // Copies the values first so the loop is unaffected if the per-child calls change the map.
    final ArrayList<IPortInterfaceMappingSet> values = new ArrayList<IPortInterfaceMappingSet>(((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets).values());
    for (final IPortInterfaceMappingSet portInterfaceMappingSet : values)
    {
      portInterfaceMappingSet.setARPackage(null);
      this.dbUnsetPortInterfaceMappingSet(portInterfaceMappingSet);
    }
    ((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets).clear();
    this.clearShortNameCache();
  }

  private LinkedHashMap<String,IPortInterfaceMappingSet> m_portInterfaceMappingSets = null;

  @Override
  public Map<String,? extends IPortInterfaceMappingSet> getPortInterfaceMappingSets() throws TresosDBException {
    this.dbLoadPortInterfaceMappingSet(false);
    return Collections.unmodifiableMap(((LinkedHashMap<String,IPortInterfaceMappingSet>)this.m_portInterfaceMappingSets));
  }

  @Override
  public boolean isPortInterfaceMappingSetOptional() {
    return true;
  }

  private void dbSetPortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet) throws TresosDBException {
    this.dbSetPortInterfaceMappingSet(portInterfaceMappingSet, 3);
  }

  private HashSet<IPortInterfaceMappingSet> m_dbIsSetPortInterfaceMappingSets = new HashSet<IPortInterfaceMappingSet>(4);

  /**
   * Saves the child if it is not persistent, or always when ref is 2. The parent-link row update
   * runs once per child, and errors are queued rather than thrown.
   */
  private void dbSetPortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet, final int ref) throws TresosDBException {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        boolean _dbIsPersistent_1 = portInterfaceMappingSet.dbIsPersistent();
        boolean _not = (!_dbIsPersistent_1);
        if (_not)
        { ((IPersistentEntity) portInterfaceMappingSet).dbSave(this.m_tresosDB, ref); }
        else {
          boolean _equals = (ref == 2);
          if (_equals) {
            ((IPersistentEntity) portInterfaceMappingSet).dbSave(this.m_tresosDB, ref);
          }
        }
        boolean _contains = this.m_dbIsSetPortInterfaceMappingSets.contains(portInterfaceMappingSet);
        boolean _not_1 = (!_contains);
        if (_not_1)
        {
          final long otherId = portInterfaceMappingSet.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPortInterfaceMappingSet");
          try {
            if (query==null) {
              String _createUpdateRow = accessor.createUpdateRow("SWC2_PortInterfaceMappingSet", "ID", null, new String[]{"ARPackage_PortInterfaceMappingSet_ID"});
              query = accessor.createPreparedStatement("ARPackage_dbSetPortInterfaceMappingSet", _createUpdateRow);
            }
            query.setLong(1, this.m_dbId);
            query.setLong(2, otherId);
            this.dbExecuteUpdate(query);
            this.m_dbIsSetPortInterfaceMappingSets.add(portInterfaceMappingSet);
          } catch (final SQLException e) {
            TresosDBOperationStatus _fAILED_UPDATE = TresosDBOperationStatus.FAILED_UPDATE(e.getMessage());
            this.m_tresosDB.queueError(_fAILED_UPDATE);
          } catch (final TresosDBException e_1) {
            TresosDBOperationStatus _fAILED_UPDATE_1 = TresosDBOperationStatus.FAILED_UPDATE(e_1.getMessage());
            this.m_tresosDB.queueError(_fAILED_UPDATE_1);
          }
        }
      }
    }
  }

  /**
   * Sets the parent ID column to null, reusing the set statement. The tracking entry is dropped
   * even when no update ran.
   */
  private void dbUnsetPortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet) {
    boolean _dbIsPersistent = this.dbIsPersistent();
    if (_dbIsPersistent)
    {
      boolean _dbIsPersistent_1 = portInterfaceMappingSet.dbIsPersistent();
      if (_dbIsPersistent_1)
      {
        boolean _contains = this.m_dbIsSetPortInterfaceMappingSets.contains(portInterfaceMappingSet);
        if (_contains)
        {
          final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
          synchronized (accessor) {
            final long otherId = portInterfaceMappingSet.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPortInterfaceMappingSet");
            try {
              if (query==null) {
                String _createUpdateRow = accessor.createUpdateRow("SWC2_PortInterfaceMappingSet", "ID", null, new String[]{"ARPackage_PortInterfaceMappingSet_ID"});
                query = accessor.createPreparedStatement("ARPackage_dbSetPortInterfaceMappingSet", _createUpdateRow);
              }
              // 4 is java.sql.Types.INTEGER.
              query.setNull(1, 4);
              query.setLong(2, otherId);
              this.dbExecuteUpdate(query);
            } catch (final SQLException e) {
              TresosDBOperationStatus _fAILED_UPDATE = TresosDBOperationStatus.FAILED_UPDATE(e.getMessage());
              this.m_tresosDB.queueError(_fAILED_UPDATE);
            } catch (final TresosDBException e_1) {
              TresosDBOperationStatus _fAILED_UPDATE_1 = TresosDBOperationStatus.FAILED_UPDATE(e_1.getMessage());
              this.m_tresosDB.queueError(_fAILED_UPDATE_1);
            }
          }
        }
      }
    }
    this.m_dbIsSetPortInterfaceMappingSets.remove(portInterfaceMappingSet);
  }
}
