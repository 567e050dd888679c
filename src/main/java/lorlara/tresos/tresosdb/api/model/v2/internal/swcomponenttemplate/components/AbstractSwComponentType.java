/*
 * Stores and navigates software component types in SQL tables through a DatabaseAccessor, and
 * keeps the in-memory links to their children, their parent package and their referenced entities
 * in step with the database rows. The static dbClassLoad methods turn query rows into entities,
 * using a discriminator column to choose the concrete class and the PersistentEntityCache to reuse
 * instances. Each association is loaded lazily by a dbLoadX method. That method runs one query
 * whose rows carry an owner id, hands every row to the matching cached owner and then sets a
 * per-type loaded flag, so the query runs once for all instances. Mutators change the in-memory
 * collection first and then write foreign keys or join rows, and the m_dbIsSetX sets record which
 * links already exist in the database. Most SQL and database failures are queued on the TresosDB
 * rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.UnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.ConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.SwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract base for concrete component types. Subclasses are built by reflection in
 * dbClassLoadCreateClassAbstractSwComponentType, so each one must offer a public (TresosDB, long)
 * constructor and, for loads that pass attribute names, a public (TresosDB, long, ResultSet, List)
 * constructor.
 */
public abstract class AbstractSwComponentType extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwComponentType, IConstants, IModelElementNames {

  /**
   * Returns the abstract class rather than the runtime class. Unless a subclass overrides this,
   * the loaded flags and cache lookups in the dbLoad methods share one key across all concrete
   * component types.
   */
  public Class<?> dbGetType() {
    return AbstractSwComponentType.class;
  }

  /**
   * Moves this entity and its owned children to another TresosDB. It returns early when the value
   * is unchanged, so the children are not walked again. Only child maps that are already loaded
   * (non-null) are walked. Unit groups, mapping constraints and the package are left alone because
   * they are references or the parent, not owned children.
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);

    if (m_portGroups != null) {
      for (IPortGroup child : m_portGroups.values()) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }

    if (m_ports != null) {
      for (IPortPrototype child : m_ports.values()) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }

    if (m_consistencyNeedss != null) {
      for (IConsistencyNeeds child : m_consistencyNeedss.values()) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Loads all component types. The statement selects ID and the SwComponentType_Type discriminator
   * from SWC2_SwComponentType. It is cached on the accessor under a fixed name and built only when
   * the lookup returns null. No attribute list is passed, so new instances get the two-argument
   * constructor. The dbLoadX methods call this at most once per call when a row's owner is missing
   * from the cache.
   */
  public static LinkedHashSet<ISwComponentType> dbClassLoadAbstractSwComponentType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractSwComponentType_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractSwComponentType_selectIds", accessor.createSelectIds("SWC2_SwComponentType", "ID",
          "SwComponentType_Type", null));
    }

    return dbClassLoadAbstractSwComponentType(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one component type by id. Unlike the other loaders, it calls createPreparedStatement on
   * every call instead of looking for a cached statement first. If binding the id fails, the error
   * is queued as FAILED_SELECT and null is returned. An empty result also gives null; otherwise
   * the first entity in the ordered set is returned.
   */
  public static ISwComponentType dbClassLoadAbstractSwComponentType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractSwComponentType_selectClassById", accessor.createSelectRowById(
        "SWC2_SwComponentType", "ID", "SwComponentType_Type", null));

    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ISwComponentType> loadedClasses = dbClassLoadAbstractSwComponentType(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Same as the five-argument loader with no owner-id list, so the last column is never read.
   */
  public static LinkedHashSet<ISwComponentType> dbClassLoadAbstractSwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse) {
    return dbClassLoadAbstractSwComponentType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core row-to-entity loader. It runs the statement while holding the accessor lock and turns
   * each row into an entity, reusing cached instances. Entities are collected in row order, and
   * because a LinkedHashSet holds them, a second row that maps to the same cached instance adds
   * nothing. When referingIds is given, each created entity is paired with the owner id read from
   * the row's last column; the dbLoadX methods of referencing classes use these pairs to place
   * children. On a failure the error is queued and the entities collected so far are returned.
   */
  public static LinkedHashSet<ISwComponentType> dbClassLoadAbstractSwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse, List<Pair<Long, ISwComponentType>> referingIds) {

    LinkedHashSet<ISwComponentType> classes = new LinkedHashSet<ISwComponentType>();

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

        if (result == null) {
          return classes;
        }
        // The column count is read only when owner ids are wanted. The -1 is never used as an
        // index, because the read at the bottom of the loop is guarded by the same null test.
        // Example: rows shaped (ID, type, attr, attr, owner) give 5, so the owner is getLong(5).
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          ISwComponentType o = dbClassLoadCreateClassAbstractSwComponentType(tresosDB, result, attributes);
          // Null means the discriminator named no class implementing ISwComponentType, or an
          // SQLException was queued for that row. Such rows are skipped and produce no owner pair.
          if (o == null) {
            continue;
          }
          classes.add(o);

          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISwComponentType>(new Long(result.getLong(columns)), o));
          }
        }

        // Reached only when the loop finishes normally. An SQLException thrown inside the loop
        // jumps straight to the outer handler.
        result.close();
      }

      // With recurse set, each collected entity loads all its associations. This runs after the
      // synchronized block has ended, in collection order.
      if (recurse) {
        for (ISwComponentType o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Same as the five-argument map loader with no owner-id list.
   */
  public static LinkedHashMap<String, ISwComponentType> dbClassLoadIdentifiableAbstractSwComponentType(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableAbstractSwComponentType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Map variant keyed by short name, used where children are addressed by name. If two rows give
   * entities with the same short name, the later one replaces the earlier value while the key
   * keeps its first position. Both entities still get a pair in referingIds. Failure handling and
   * the recurse step match the set loader.
   */
  public static LinkedHashMap<String, ISwComponentType> dbClassLoadIdentifiableAbstractSwComponentType(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse, List<Pair<Long, ISwComponentType>> referingIds) {

    LinkedHashMap<String, ISwComponentType> classes = new LinkedHashMap<String, ISwComponentType>();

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

        if (result == null) {
          return classes;
        }
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          ISwComponentType o = dbClassLoadCreateClassAbstractSwComponentType(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // getShortName is read after construction, so the constructor or the cache must already
          // have supplied the name.
          classes.put(o.getShortName(), o);

          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISwComponentType>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      if (recurse) {
        for (ISwComponentType o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Builds or reuses the entity for the current row. Column 1 is the id and column 2 the
   * discriminator, which the factory maps to a class; a missing or incompatible class gives null.
   * An entity already cached under (AbstractSwComponentType, id) is returned as it is, which keeps
   * object identity across loads. Otherwise the class is instantiated by reflection and registered
   * in the cache. Reflection failures become IllegalStateException, while SQL failures are queued
   * and give null.
   */
  private static ISwComponentType dbClassLoadCreateClassAbstractSwComponentType(TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException {

    try {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !ISwComponentType.class.isAssignableFrom(type)) {
        return null;
      }

      // A cached instance is returned without reading this row's attribute columns, even when an
      // attribute list is given.
      ISwComponentType o = (ISwComponentType) accessor.getPersistentEntityCache().getEntity(AbstractSwComponentType.class, id);
      if (o == null) {
        try {
          Constructor<?> c;
          // No attribute list means the id-only constructor. Otherwise the four-argument
          // constructor gets the ResultSet, still on this row, to read the named attribute
          // columns.
          if (attributes == null) {
            c = type.getConstructor(new Class[] { TresosDB.class, long.class });
            o = (ISwComponentType) c.newInstance(new Object[] { tresosDB, id });
          } else {
            c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (ISwComponentType) c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }

          // The entity is registered before it is returned, so later rows or loaders with the same
          // id get this same instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

        } catch (Exception e) {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return null;
  }

  /**
   * Loads every association of this instance without recursion. Each dbLoadX call returns early
   * once its loaded flag for this type is set, so repeated calls after the first load issue no
   * queries.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadPortGroup(false);
    dbLoadPort(false);
    dbLoadARPackage(false);
    dbLoadConsistencyNeeds(false);
    dbLoadUnitGroup(false);
    dbLoadSwcMappingConstraint(false);
  }

  /**
   * Removes this entity from the database. A non-persistent entity is ignored. Owned children are
   * detached first, so their foreign keys are nulled, and the reference join rows are deleted.
   * Then the package link is cleared, custom attributes are deleted, and finally the entity's own
   * SWC2_SwComponentType row is deleted.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    unsetAllPortGroup();
    unsetAllPort();
    unsetAllConsistencyNeeds();
    unsetAllUnitGroup();
    unsetAllSwcMappingConstraint();

    // When a package is set, this call goes through setARPackage(null), nonRecursiveSetARPackage
    // and dbUnsetARPackage, which calls dbDelete again. That nested call finds m_aRPackage already
    // null, so its own package step returns at once, and it completes the deletion, which is why
    // the check below follows.
    unsetAllARPackage();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Joins a transaction the caller already has open. Otherwise it opens its own, commits it, and
    // rolls it back in the finally block if the commit was not reached.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractSwComponentType_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractSwComponentType_removeSingleAttributes", accessor.deleteRowById(
              "SWC2_SwComponentType", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // True only when this method opened the transaction and an SQLException from
      // beginTransaction, setLong or commitTransaction skipped the commit.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // After the row is gone, the entity leaves the cache and is detached: m_tresosDB becomes null
    // and the id becomes -1.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Returns the shared factory instance rather than the factory of the attached TresosDB.
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Owned port groups keyed by short name, in insertion order. The map is null until the first
   * dbLoadPortGroup, which always leaves it non-null.
   */
  private LinkedHashMap<String, IPortGroup> m_portGroups = null;

  /**
   * Replaces every port group. It removes each current one through removePortGroup, iterating over
   * a copy because removal changes the map, and then adds each given one through addPortGroup. A
   * null argument only clears. If an add throws, the earlier removals and adds stay in effect.
   */
  protected void setPortGroups_(Map<String, IPortGroup> portGroups) {
    Map<String, ? extends IPortGroup> entities = getPortGroups();
    if (entities != null) {
      for (IPortGroup entity : new ArrayList<IPortGroup>(entities.values())) {
        removePortGroup(entity);
      }
    }
    if (portGroups != null) {
      for (IPortGroup entity : portGroups.values()) {
        addPortGroup(entity);
      }
    }
  }

  /**
   * Same map as getPortGroups but typed with PortGroup values. The unchecked cast holds only while
   * every entry really is a PortGroup.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, PortGroup> getPortGroups_() {
    dbLoadPortGroup(false);
    Object result = m_portGroups;
    return (LinkedHashMap<String, PortGroup>) result;
  }

  /**
   * Adds an owned child. If the same instance is already registered under its short name, nothing
   * happens. A different entity under that name raises CODE_DUPLICATE_ENTRY naming the existing
   * child's path. Example: with {PG1 -> x}, adding x returns, while adding another PG1 throws. The
   * method does not put into m_portGroups itself; nonRecursiveAddPortGroup is the method here that
   * performs the put.
   */
  public void addPortGroup(IPortGroup portGroup) throws TresosDBException {
    Assert.assertNotNull("portGroup", portGroup);
    Assert.assertNotEmpty("portGroup.getShortName()", portGroup.getShortName());

    dbLoadPortGroup(false);
    if (m_portGroups.containsKey(portGroup.getShortName())) {
      if (m_portGroups.get(portGroup.getShortName()) == portGroup) {
        // don't add again
        return;
      }

      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_portGroups.get(portGroup.getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + portGroup.getShortName()
          + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
    }
    // After validation, the child is cast to PortGroup and its
    // nonRecursiveSetSwComponentType(this) is called, so other IPortGroup implementations fail
    // with ClassCastException.
    checkAddPortGroup(portGroup);
    ((PortGroup) portGroup).nonRecursiveSetSwComponentType(this);
  }

  /**
   * Owner-side half of the link. It puts the child under its current short name, replacing any
   * entry with that key, and writes the foreign key if this entity is persistent. None of the
   * checks in addPortGroup run here.
   */
  public void nonRecursiveAddPortGroup(IPortGroup portGroup) throws TresosDBException {
    dbLoadPortGroup(false);
    m_portGroups.put(portGroup.getShortName(), portGroup);
    dbSetPortGroup(portGroup);
    clearShortNameCache();
  }

  /**
   * Validates a new child. A child that belongs to a TresosDB but has no parent counts as a root
   * and is refused. A child from a different TresosDB is refused, but the check passes when either
   * side has none. The inherited checkAddNewShortNameChild then applies its short-name rule.
   */
  private void checkAddPortGroup(IPortGroup portGroup) throws TresosDBException {
    if (portGroup == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity) portGroup).modelGetParent();
    if (portGroup.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    if (dbGetTresosDB() != null && portGroup.dbGetTresosDB() != null && dbGetTresosDB() != portGroup.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (portGroup instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) portGroup);
    }
  }

  /**
   * Removes the entry under the argument's short name and clears the argument's back-reference
   * through setSwComponentType(null). It then nulls the argument's foreign key and clears the
   * short-name cache. Lookup is by name alone, and a name that is not registered is ignored.
   */
  public void removePortGroup(IPortGroup portGroup) throws TresosDBException {
    Assert.assertNotNull("portGroup", portGroup);
    Assert.assertNotEmpty("portGroup.getShortName()", portGroup.getShortName());

    dbLoadPortGroup(false);
    if (m_portGroups.containsKey(portGroup.getShortName())) {
      m_portGroups.remove(portGroup.getShortName());
      portGroup.setSwComponentType(null); // by reference
      dbUnsetPortGroup(portGroup);
      clearShortNameCache();
    }
  }

  /**
   * Like removePortGroup, but it does not call setSwComponentType on the child, so it never calls
   * back into the child; only the map entry and the foreign key are cleared.
   */
  public void nonRecursiveRemovePortGroup(IPortGroup portGroup) throws TresosDBException {
    Assert.assertNotNull("portGroup", portGroup);
    Assert.assertNotEmpty("portGroup.getShortName()", portGroup.getShortName());

    dbLoadPortGroup(false);
    if (m_portGroups.containsKey(portGroup.getShortName())) {
      m_portGroups.remove(portGroup.getShortName());
      dbUnsetPortGroup(portGroup);
      clearShortNameCache();
    }
  }

  /**
   * Changes a child's key without changing its position. The map is rebuilt in the same order, so
   * {A, B, C} with B renamed to X becomes {A, X, C}. The child is found by its current
   * getShortName(), so this must run before the child's name changes; setShortName follows the
   * same order with renameSwComponentType on the package. An unregistered child raises CODE_MODEL,
   * and a taken name raises CODE_DUPLICATE_ENTRY.
   */
  @Deprecated
  @Internal
  public void renamePortGroup(IPortGroup portGroup, String newShortName) throws TresosDBException {
    Assert.assertNotNull("portGroup", portGroup);
    Assert.assertNotEmpty("newShortName", newShortName);

    dbLoadPortGroup(false);
    if (m_portGroups.get(portGroup.getShortName()) != portGroup) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_portGroups.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }

    LinkedHashMap<String, IPortGroup> newPortGroups = new LinkedHashMap<String, IPortGroup>(m_portGroups.size());
    for (IPortGroup child : m_portGroups.values()) {
      String shortname = child == portGroup ? newShortName : child.getShortName();
      newPortGroups.put(shortname, child);
    }
    // The field is replaced rather than edited, so views that getPortGroups returned earlier still
    // wrap the old map and no longer show later changes.
    m_portGroups = newPortGroups;
    clearShortNameCache();
  }

  /**
   * Detaches every child. For each one it clears the back-reference and nulls the foreign key,
   * then empties the map. It iterates over a copy so that calls into the children do not disturb
   * iteration of m_portGroups.
   */
  protected void unsetAllPortGroup() throws TresosDBException {
    dbLoadPortGroup(false);
    if (m_portGroups == null) {
      return;
    }
    for (IPortGroup portGroup : new ArrayList<IPortGroup>(m_portGroups.values())) {
      portGroup.setSwComponentType(null); // by reference
      dbUnsetPortGroup(portGroup);
    }
    m_portGroups.clear();
    clearShortNameCache();
  }

  /**
   * Read-only view over the current map, which is always non-null after the load. Later adds and
   * removes show through the view until a rename replaces the field.
   */
  public Map<String, ? extends IPortGroup> getPortGroups() throws TresosDBException {
    dbLoadPortGroup(false);
    return Collections.unmodifiableMap(m_portGroups);
  }

  public boolean isPortGroupOptional() {
    return true;
  }

  /**
   * Link writes from nonRecursiveAddPortGroup use DB_SAVE_BOTH as the save mode.
   */
  private void dbSetPortGroup(IPortGroup portGroup) throws TresosDBException {
    dbSetPortGroup(portGroup, DB_SAVE_BOTH);
  }

  /**
   * Port groups whose foreign key is known to point at this entity in the database. Successful
   * writes and loads add to it and unsets remove from it, so repeated dbSetPortGroup calls issue
   * the update only once per child.
   */
  private HashSet<IPortGroup> m_dbIsSetPortGroups = new HashSet<IPortGroup>(4);

  /**
   * Writes one child's link while this entity is persistent. An unsaved child is saved first with
   * the given mode so it has an id; an already saved child is saved again only for
   * DB_SAVE_ASSOCIATIONS. Unless the child is already tracked, its SWC2_PortGroup row then gets
   * SwComponentType_PortGroup_ID set to this id. If this entity is not persistent nothing is
   * written, and dbSavePortGroup can write the links later.
   */
  private void dbSetPortGroup(IPortGroup portGroup, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!portGroup.dbIsPersistent()) {
          ((IPersistentEntity) portGroup).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          // save again even if already persistent
          ((IPersistentEntity) portGroup).dbSave(m_tresosDB, ref);
        }

        if (!m_dbIsSetPortGroups.contains(portGroup)) {
          long otherId = portGroup.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbSetPortGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AbstractSwComponentType_dbSetPortGroup", accessor.createUpdateRow("SWC2_PortGroup", "ID", null,
                  new String[] { "SwComponentType_PortGroup_ID" }));
            }
            // Parameter 1 is the new foreign-key value (this id), and parameter 2 selects the
            // child row by its ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

            // The child is tracked only after the update succeeds. A queued failure leaves it
            // untracked, so the next save tries again.
            m_dbIsSetPortGroups.add(portGroup);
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
   * Nulls the child's foreign key through the same cached statement as dbSetPortGroup, with
   * parameter 1 bound to SQL NULL. The update runs only when both sides are persistent and the
   * link is tracked. The child leaves the tracking set in every case, even when no update ran.
   */
  private void dbUnsetPortGroup(IPortGroup portGroup) {
    if (dbIsPersistent() && portGroup.dbIsPersistent() && m_dbIsSetPortGroups.contains(portGroup)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = portGroup.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbSetPortGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbSetPortGroup", accessor.createUpdateRow("SWC2_PortGroup", "ID", null,
                new String[] { "SwComponentType_PortGroup_ID" }));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);

          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetPortGroups.remove(portGroup);
  }

  /**
   * Lazy loader for port groups. The loaded flag with index 2 for this type is held in the shared
   * cache, so a single query fills the maps of every cached owner, and later calls on any instance
   * only make sure the map is non-null. If the flag is set and recurse is true, this instance's
   * map is dropped and rebuilt. Errors are queued and leave the flag unset, so the next call
   * queries again.
   */
  protected void dbLoadPortGroup(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 2)) {
          if (!recurse) {
            if (m_portGroups == null) {
              m_portGroups = new LinkedHashMap<String, IPortGroup>();
            }
            return;
          }
          // Only this instance's map is reset. Maps of other owners are refilled with put, which
          // replaces entries with the same short name rather than duplicating them.
          m_portGroups = null; // reset for recursive read to avoid duplicates
        }

        // These attribute columns are read from each row and passed to the PortGroup loader and
        // its four-argument constructor.
        List<String> dbLoadAttributesPortGroup = Arrays.asList(new String[] { "category", "uuid", "shortName" });

        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbLoadPortGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbLoadPortGroup", accessor.createSelectRow("SWC2_PortGroup", "ID", null,
                "SwComponentType_PortGroup_ID", dbLoadAttributesPortGroup.toArray(new String[dbLoadAttributesPortGroup.size()])));
          }
          List<Pair<Long, IPortGroup>> referencedIds = new ArrayList<Pair<Long, IPortGroup>>();
          PortGroup.dbClassLoadIdentifiablePortGroup(m_tresosDB, query, dbLoadAttributesPortGroup, recurse, referencedIds);

          boolean abstractSwComponentTypeLoaded = false;
          // Example: rows owned by 10 (PG_A) and 11 (PG_B) with m_dbId 10. PG_A goes into this
          // map. Owner 11 is looked up in the cache; if it is absent, all component types are
          // loaded once and the lookup is repeated, and then PG_B goes into that instance's map
          // and tracking set. A row whose owner still cannot be found is dropped.
          for (Pair<Long, IPortGroup> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            if (id == m_dbId) {
              if (m_portGroups == null) {
                m_portGroups = new LinkedHashMap<String, IPortGroup>();
              }
              m_portGroups.put(entry.getLast().getShortName(), entry.getLast());
              // Loaded children are tracked as already linked, so a later save issues no redundant
              // update.
              m_dbIsSetPortGroups.add(entry.getLast());
            } else {
              ISwComponentType other = (ISwComponentType) cache.getEntity(dbGetType(), id);
              if (other == null && !abstractSwComponentTypeLoaded) {
                dbClassLoadAbstractSwComponentType(m_tresosDB, false);
                abstractSwComponentTypeLoaded = true;
                other = (ISwComponentType) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof AbstractSwComponentType) {
                if (((AbstractSwComponentType) other).m_portGroups == null) {
                  ((AbstractSwComponentType) other).m_portGroups = new LinkedHashMap<String, IPortGroup>();
                }

                ((AbstractSwComponentType) other).m_portGroups.put(entry.getLast().getShortName(), entry.getLast());
                ((AbstractSwComponentType) other).m_dbIsSetPortGroups.add(entry.getLast());
              }
            }
          }
          // The flag is set only after every row has been handed out, so a failure part-way leaves
          // the association unloaded.
          cache.setLoaded(dbGetType(), 2);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Makes the map non-null even for a non-persistent entity or after a queued error. The add,
    // remove and get methods dereference it without a null check.
    synchronized (this) {
      if (m_portGroups == null) {
        m_portGroups = new LinkedHashMap<String, IPortGroup>();
      }
    }
  }

  /**
   * Writes the links of all loaded children with the given mode. A null map means nothing was ever
   * loaded or added, so it is replaced by an empty map and nothing is written.
   */
  protected void dbSavePortGroup(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_portGroups != null) {
        for (IPortGroup o : m_portGroups.values()) {
          dbSetPortGroup(o, ref);
        }
      } else {
        m_portGroups = new LinkedHashMap<String, IPortGroup>();
      }
    }
  }
  /**
   * Owned ports keyed by short name. They follow the same lifecycle as m_portGroups, with loaded
   * index 3 and foreign key SwComponentType_Port_ID on SWC2_PortPrototype.
   */
  private LinkedHashMap<String, IPortPrototype> m_ports = null;

  /**
   * Replaces every port: it removes the current ones from a copy, then adds the given ones. A null
   * argument only clears, and a failing add leaves the earlier changes in place.
   */
  protected void setPorts_(Map<String, IPortPrototype> ports) {
    Map<String, ? extends IPortPrototype> entities = getPorts();
    if (entities != null) {
      for (IPortPrototype entity : new ArrayList<IPortPrototype>(entities.values())) {
        removePort(entity);
      }
    }
    if (ports != null) {
      for (IPortPrototype entity : ports.values()) {
        addPort(entity);
      }
    }
  }

  /**
   * Same map typed with AbstractPortPrototype values. The unchecked cast holds only while every
   * entry extends AbstractPortPrototype.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, AbstractPortPrototype> getPorts_() {
    dbLoadPort(false);
    Object result = m_ports;
    return (LinkedHashMap<String, AbstractPortPrototype>) result;
  }

  /**
   * Adds an owned port under the same rules as addPortGroup: the same instance is a no-op, and a
   * different entity with the same short name raises CODE_DUPLICATE_ENTRY. It then validates and
   * calls the port's nonRecursiveSetSwComponentType(this), which requires an
   * AbstractPortPrototype.
   */
  public void addPort(IPortPrototype port) throws TresosDBException {
    Assert.assertNotNull("port", port);
    Assert.assertNotEmpty("port.getShortName()", port.getShortName());

    dbLoadPort(false);
    if (m_ports.containsKey(port.getShortName())) {
      if (m_ports.get(port.getShortName()) == port) {
        // don't add again
        return;
      }

      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_ports.get(port.getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + port.getShortName() + " already exists in "
          + iIdentifiableClassEntity.modelGetAsPath());
    }
    checkAddPort(port);
    ((AbstractPortPrototype) port).nonRecursiveSetSwComponentType(this);
  }

  /**
   * Owner-side put without validation. It replaces any entry with the same short name, writes the
   * foreign key when this entity is persistent, and clears the short-name cache.
   */
  public void nonRecursiveAddPort(IPortPrototype port) throws TresosDBException {
    dbLoadPort(false);
    m_ports.put(port.getShortName(), port);
    dbSetPort(port);
    clearShortNameCache();
  }

  /**
   * Refuses root entities (a port in a TresosDB with no parent) and ports from a different
   * TresosDB, then applies the inherited short-name check.
   */
  private void checkAddPort(IPortPrototype port) throws TresosDBException {
    if (port == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity) port).modelGetParent();
    if (port.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    if (dbGetTresosDB() != null && port.dbGetTresosDB() != null && dbGetTresosDB() != port.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (port instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) port);
    }
  }

  /**
   * Removes by short name, clears the port's back-reference, nulls its SwComponentType_Port_ID and
   * clears the short-name cache. Unknown names are ignored.
   */
  public void removePort(IPortPrototype port) throws TresosDBException {
    Assert.assertNotNull("port", port);
    Assert.assertNotEmpty("port.getShortName()", port.getShortName());

    dbLoadPort(false);
    if (m_ports.containsKey(port.getShortName())) {
      m_ports.remove(port.getShortName());
      port.setSwComponentType(null); // by reference
      dbUnsetPort(port);
      clearShortNameCache();
    }
  }

  /**
   * Removal that leaves the port's back-reference untouched, so it does not call into the port.
   */
  public void nonRecursiveRemovePort(IPortPrototype port) throws TresosDBException {
    Assert.assertNotNull("port", port);
    Assert.assertNotEmpty("port.getShortName()", port.getShortName());

    dbLoadPort(false);
    if (m_ports.containsKey(port.getShortName())) {
      m_ports.remove(port.getShortName());
      dbUnsetPort(port);
      clearShortNameCache();
    }
  }

  /**
   * Re-keys a port while keeping map order. The port must still report its old short name when
   * this is called. It throws CODE_MODEL if the port is not registered under that name and
   * CODE_DUPLICATE_ENTRY if the new name is taken.
   */
  @Deprecated
  @Internal
  public void renamePort(IPortPrototype port, String newShortName) throws TresosDBException {
    Assert.assertNotNull("port", port);
    Assert.assertNotEmpty("newShortName", newShortName);

    dbLoadPort(false);
    if (m_ports.get(port.getShortName()) != port) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_ports.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }

    LinkedHashMap<String, IPortPrototype> newPorts = new LinkedHashMap<String, IPortPrototype>(m_ports.size());
    for (IPortPrototype child : m_ports.values()) {
      String shortname = child == port ? newShortName : child.getShortName();
      newPorts.put(shortname, child);
    }
    // Replacing the field detaches views that getPorts returned earlier.
    m_ports = newPorts;
    clearShortNameCache();
  }

  /**
   * Detaches every port through a copy of the values, clearing each back-reference and foreign
   * key, then empties the map.
   */
  protected void unsetAllPort() throws TresosDBException {
    dbLoadPort(false);
    if (m_ports == null) {
      return;
    }
    for (IPortPrototype port : new ArrayList<IPortPrototype>(m_ports.values())) {
      port.setSwComponentType(null); // by reference
      dbUnsetPort(port);
    }
    m_ports.clear();
    clearShortNameCache();
  }

  /**
   * Read-only view over the loaded, non-null port map.
   */
  public Map<String, ? extends IPortPrototype> getPorts() throws TresosDBException {
    dbLoadPort(false);
    return Collections.unmodifiableMap(m_ports);
  }

  public boolean isPortOptional() {
    return true;
  }

  private void dbSetPort(IPortPrototype port) throws TresosDBException {
    dbSetPort(port, DB_SAVE_BOTH);
  }

  /**
   * Ports whose SwComponentType_Port_ID already holds this id in the database. It keeps dbSetPort
   * from repeating the update.
   */
  private HashSet<IPortPrototype> m_dbIsSetPorts = new HashSet<IPortPrototype>(4);

  /**
   * Writes one port's link while this entity is persistent. An unsaved port is saved first, and an
   * already saved one is saved again only for DB_SAVE_ASSOCIATIONS. The update runs once per
   * untracked port, and the port is tracked only after it succeeds. Failures are queued.
   */
  private void dbSetPort(IPortPrototype port, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!port.dbIsPersistent()) {
          ((IPersistentEntity) port).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          // save again even if already persistent
          ((IPersistentEntity) port).dbSave(m_tresosDB, ref);
        }

        if (!m_dbIsSetPorts.contains(port)) {
          long otherId = port.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbSetPort");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AbstractSwComponentType_dbSetPort", accessor.createUpdateRow("SWC2_PortPrototype", "ID", null,
                  new String[] { "SwComponentType_Port_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

            m_dbIsSetPorts.add(port);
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
   * Nulls the port's foreign key when both sides are persistent and the link is tracked. The port
   * leaves the tracking set in every case.
   */
  private void dbUnsetPort(IPortPrototype port) {
    if (dbIsPersistent() && port.dbIsPersistent() && m_dbIsSetPorts.contains(port)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = port.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbSetPort");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbSetPort", accessor.createUpdateRow("SWC2_PortPrototype", "ID", null,
                new String[] { "SwComponentType_Port_ID" }));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);

          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetPorts.remove(port);
  }

  /**
   * Lazy loader for ports, working like dbLoadPortGroup with loaded index 3. The statement also
   * selects the PortPrototype_Type discriminator, so AbstractPortPrototype can build the matching
   * concrete port class. The attribute list adds mayBeUnconnected to the usual three.
   */
  protected void dbLoadPort(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 3)) {
          if (!recurse) {
            if (m_ports == null) {
              m_ports = new LinkedHashMap<String, IPortPrototype>();
            }
            return;
          }
          m_ports = null; // reset for recursive read to avoid duplicates
        }

        List<String> dbLoadAttributesPort = Arrays.asList(new String[] { "category", "uuid", "shortName", "mayBeUnconnected" });

        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbLoadPort");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbLoadPort", accessor.createSelectRow("SWC2_PortPrototype", "ID",
                "PortPrototype_Type", "SwComponentType_Port_ID", dbLoadAttributesPort.toArray(new String[dbLoadAttributesPort.size()])));
          }
          List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
          AbstractPortPrototype.dbClassLoadIdentifiableAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPort, recurse, referencedIds);

          boolean abstractSwComponentTypeLoaded = false;
          // Rows for this id fill this map and tracking set. Rows for other owners go to the
          // cached owner, loading all component types at most once per call; rows for owners that
          // are still unknown are dropped.
          for (Pair<Long, IPortPrototype> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            if (id == m_dbId) {
              if (m_ports == null) {
                m_ports = new LinkedHashMap<String, IPortPrototype>();
              }
              m_ports.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetPorts.add(entry.getLast());
            } else {
              ISwComponentType other = (ISwComponentType) cache.getEntity(dbGetType(), id);
              if (other == null && !abstractSwComponentTypeLoaded) {
                dbClassLoadAbstractSwComponentType(m_tresosDB, false);
                abstractSwComponentTypeLoaded = true;
                other = (ISwComponentType) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof AbstractSwComponentType) {
                if (((AbstractSwComponentType) other).m_ports == null) {
                  ((AbstractSwComponentType) other).m_ports = new LinkedHashMap<String, IPortPrototype>();
                }

                ((AbstractSwComponentType) other).m_ports.put(entry.getLast().getShortName(), entry.getLast());
                ((AbstractSwComponentType) other).m_dbIsSetPorts.add(entry.getLast());
              }
            }
          }
          // Set only after distribution succeeds, so later non-recursive calls for any component
          // type skip the query.
          cache.setLoaded(dbGetType(), 3);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Makes the map non-null even when the entity is not persistent or the query failed.
    synchronized (this) {
      if (m_ports == null) {
        m_ports = new LinkedHashMap<String, IPortPrototype>();
      }
    }
  }

  /**
   * Writes the links of all loaded ports with the given mode. A null map is replaced by an empty
   * one with nothing written.
   */
  protected void dbSavePort(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_ports != null) {
        for (IPortPrototype o : m_ports.values()) {
          dbSetPort(o, ref);
        }
      } else {
        m_ports = new LinkedHashMap<String, IPortPrototype>();
      }
    }
  }
  /**
   * Parent package. It is null while no package is set, and also after dbLoadARPackage finds no
   * row naming this entity.
   */
  private IARPackage m_aRPackage = null;

  /**
   * Protected setter that simply runs setARPackage with its checks.
   */
  protected void setARPackage_(IARPackage aRPackage) {
    setARPackage(aRPackage);
  }

  /**
   * Casts to ARPackage, so it throws ClassCastException for a package of another IARPackage
   * implementation.
   */
  protected ARPackage getARPackage_() {
    dbLoadARPackage(false);
    Object result = m_aRPackage;
    return (ARPackage) result;
  }

  /**
   * Sets the parent package. It returns early when the package is unchanged, validates through
   * checkSetARPackage, and then performs the change through nonRecursiveSetARPackage.
   */
  public void setARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage) {
      return;
    }
    checkSetARPackage(aRPackage);
    nonRecursiveSetARPackage(aRPackage);
  }

  /**
   * Performs the parent change on both sides. This entity is first removed from the old package's
   * list. If the new package is null, this entity is then detached, as traced below. Otherwise it
   * is added to the new package's list, takes on that package's TresosDB (which also moves its
   * loaded children), and the link is written.
   */
  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage) {
      return;
    }
    IARPackage old = m_aRPackage;
    if (old instanceof ARPackage) {
      ((ARPackage) old).nonRecursiveRemoveSwComponentType(this);
    }
    // Clearing the package calls dbUnsetARPackage, whose body runs dbDelete on this entity, and
    // then detaches it with dbSetTresosDB(null). Execution then falls through: m_aRPackage is set
    // to the null argument, and the non-null branch is skipped.
    if (aRPackage == null) {
      m_aRPackage = null;
      dbUnsetARPackage(old);
      dbSetTresosDB(null);
    }
    m_aRPackage = aRPackage;
    if (m_aRPackage != null) {
      if (m_aRPackage instanceof ARPackage) {
        ((ARPackage) m_aRPackage).nonRecursiveAddSwComponentType(this);
      }
      // The TresosDB is switched before the link is written, so this entity is in the package's
      // database when dbSetARPackage runs.
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      dbSetARPackage(m_aRPackage);
    }
  }

  /**
   * Validates a new parent. Null is always allowed. A persisted entity with no parent counts as a
   * root and cannot be given one. A package from a different TresosDB is refused, but the check
   * passes when either side has none.
   */
  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
    if (aRPackage == null) {
      return;
    }

    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Clears the parent through setARPackage(null). When a package was set, this leads through
   * nonRecursiveSetARPackage to deleting this entity.
   */
  protected void unsetAllARPackage() throws TresosDBException {
    setARPackage(null);
  }

  public IARPackage getARPackage() throws TresosDBException {
    dbLoadARPackage(false);
    return m_aRPackage;
  }

  /**
   * Throws the exception built by newInvalidQueryException when no package is set; otherwise it
   * returns the package.
   */
  public IARPackage getValidARPackage() throws TresosDBException {
    if (!isARPackageValid()) {
      throw newInvalidQueryException("ARPackage");
    }
    return getARPackage();
  }

  public boolean isARPackageValid() throws TresosDBException {
    return getARPackage() != null;
  }

  public boolean isARPackageOptional() {
    return true;
  }

  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }

  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {

  }

  private void dbUnsetARPackage(IARPackage aRPackage) {
    this.dbDelete();
  }

  /**
   * Lazy loader for the parent package. It skips the query only when recurse is false and the
   * loaded flag with index 4 is set. The join statement between CMN2_ARPackage and
   * SWC2_SwComponentType yields each package paired with a component-type id. Every owner found
   * receives its package, and owners missing from the cache trigger one full load of component
   * types. Unlike the collection loaders, it sets no non-null default afterwards, because null is
   * a valid parent.
   */
  protected void dbLoadARPackage(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {

        if (!recurse && cache.isLoaded(dbGetType(), 4)) {
          return;
        }

        List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", "shortName" });

        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbLoadARPackage");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null,
                "SWC2_SwComponentType", "ID", "ARPackage_SwComponentType_ID",
                dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
          }
          List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
          ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

          // Only this instance's field is reset. It stays null unless a row names this entity,
          // while other owners change only when a row names them.
          m_aRPackage = null; // reset m_aRPackage value
          boolean abstractSwComponentTypeLoaded = false;
          for (Pair<Long, IARPackage> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            ISwComponentType other = (ISwComponentType) cache.getEntity(dbGetType(), id);
            if (other == null && !abstractSwComponentTypeLoaded) {
              dbClassLoadAbstractSwComponentType(m_tresosDB, false);
              abstractSwComponentTypeLoaded = true;
              other = (ISwComponentType) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof AbstractSwComponentType) {
              ((AbstractSwComponentType) other).m_aRPackage = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 4);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Passes the current package to the two-argument dbSetARPackage with the given mode. When no
   * package is set nothing happens.
   */
  protected void dbSaveARPackage(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_aRPackage != null) {
        dbSetARPackage(m_aRPackage, ref);
      }
    }
  }
  /**
   * Owned consistency needs keyed by short name. They follow the port-group lifecycle with loaded
   * index 5 and foreign key SwComponentType_ConsistencyNeeds_ID on SWC2_ConsistencyNeeds.
   */
  private LinkedHashMap<String, IConsistencyNeeds> m_consistencyNeedss = null;

  /**
   * Replaces every consistency need: it removes the current ones from a copy, then adds the given
   * ones. A null argument only clears, and a failing add keeps the earlier changes.
   */
  protected void setConsistencyNeedss_(Map<String, IConsistencyNeeds> consistencyNeedss) {
    Map<String, ? extends IConsistencyNeeds> entities = getConsistencyNeedss();
    if (entities != null) {
      for (IConsistencyNeeds entity : new ArrayList<IConsistencyNeeds>(entities.values())) {
        removeConsistencyNeeds(entity);
      }
    }
    if (consistencyNeedss != null) {
      for (IConsistencyNeeds entity : consistencyNeedss.values()) {
        addConsistencyNeeds(entity);
      }
    }
  }

  /**
   * Same map typed with ConsistencyNeeds values through an unchecked cast.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, ConsistencyNeeds> getConsistencyNeedss_() {
    dbLoadConsistencyNeeds(false);
    Object result = m_consistencyNeedss;
    return (LinkedHashMap<String, ConsistencyNeeds>) result;
  }

  /**
   * Adds an owned consistency need. Re-adding the same instance does nothing, and a different
   * entity with the same short name raises CODE_DUPLICATE_ENTRY. After validation it calls the
   * child's nonRecursiveSetSwComponentType(this), which requires a ConsistencyNeeds.
   */
  public void addConsistencyNeeds(IConsistencyNeeds consistencyNeeds) throws TresosDBException {
    Assert.assertNotNull("consistencyNeeds", consistencyNeeds);
    Assert.assertNotEmpty("consistencyNeeds.getShortName()", consistencyNeeds.getShortName());

    dbLoadConsistencyNeeds(false);
    if (m_consistencyNeedss.containsKey(consistencyNeeds.getShortName())) {
      if (m_consistencyNeedss.get(consistencyNeeds.getShortName()) == consistencyNeeds) {
        // don't add again
        return;
      }

      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_consistencyNeedss.get(consistencyNeeds
          .getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + consistencyNeeds.getShortName()
          + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
    }
    checkAddConsistencyNeeds(consistencyNeeds);
    ((ConsistencyNeeds) consistencyNeeds).nonRecursiveSetSwComponentType(this);
  }

  /**
   * Owner-side put without validation. It replaces an entry with the same short name and writes
   * the foreign key when this entity is persistent.
   */
  public void nonRecursiveAddConsistencyNeeds(IConsistencyNeeds consistencyNeeds) throws TresosDBException {
    dbLoadConsistencyNeeds(false);
    m_consistencyNeedss.put(consistencyNeeds.getShortName(), consistencyNeeds);
    dbSetConsistencyNeeds(consistencyNeeds);
    clearShortNameCache();
  }

  /**
   * Refuses root entities and entities from another TresosDB, then applies the inherited
   * short-name check.
   */
  private void checkAddConsistencyNeeds(IConsistencyNeeds consistencyNeeds) throws TresosDBException {
    if (consistencyNeeds == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity) consistencyNeeds).modelGetParent();
    if (consistencyNeeds.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    if (dbGetTresosDB() != null && consistencyNeeds.dbGetTresosDB() != null && dbGetTresosDB() != consistencyNeeds.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (consistencyNeeds instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) consistencyNeeds);
    }
  }

  /**
   * Removes by short name, clears the child's back-reference and nulls its foreign key. Names that
   * are not registered are ignored.
   */
  public void removeConsistencyNeeds(IConsistencyNeeds consistencyNeeds) throws TresosDBException {
    Assert.assertNotNull("consistencyNeeds", consistencyNeeds);
    Assert.assertNotEmpty("consistencyNeeds.getShortName()", consistencyNeeds.getShortName());

    dbLoadConsistencyNeeds(false);
    if (m_consistencyNeedss.containsKey(consistencyNeeds.getShortName())) {
      m_consistencyNeedss.remove(consistencyNeeds.getShortName());
      consistencyNeeds.setSwComponentType(null); // by reference
      dbUnsetConsistencyNeeds(consistencyNeeds);
      clearShortNameCache();
    }
  }

  /**
   * Removal without touching the child's back-reference.
   */
  public void nonRecursiveRemoveConsistencyNeeds(IConsistencyNeeds consistencyNeeds) throws TresosDBException {
    Assert.assertNotNull("consistencyNeeds", consistencyNeeds);
    Assert.assertNotEmpty("consistencyNeeds.getShortName()", consistencyNeeds.getShortName());

    dbLoadConsistencyNeeds(false);
    if (m_consistencyNeedss.containsKey(consistencyNeeds.getShortName())) {
      m_consistencyNeedss.remove(consistencyNeeds.getShortName());
      dbUnsetConsistencyNeeds(consistencyNeeds);
      clearShortNameCache();
    }
  }

  /**
   * Re-keys a child while keeping order, for example {A, B} with B renamed to X becomes {A, X}.
   * The child must still report its old name when this is called.
   */
  @Deprecated
  @Internal
  public void renameConsistencyNeeds(IConsistencyNeeds consistencyNeeds, String newShortName) throws TresosDBException {
    Assert.assertNotNull("consistencyNeeds", consistencyNeeds);
    Assert.assertNotEmpty("newShortName", newShortName);

    dbLoadConsistencyNeeds(false);
    if (m_consistencyNeedss.get(consistencyNeeds.getShortName()) != consistencyNeeds) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_consistencyNeedss.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }

    LinkedHashMap<String, IConsistencyNeeds> newConsistencyNeedss = new LinkedHashMap<String, IConsistencyNeeds>(m_consistencyNeedss.size());
    for (IConsistencyNeeds child : m_consistencyNeedss.values()) {
      String shortname = child == consistencyNeeds ? newShortName : child.getShortName();
      newConsistencyNeedss.put(shortname, child);
    }
    // Views that getConsistencyNeedss returned earlier keep wrapping the replaced map.
    m_consistencyNeedss = newConsistencyNeedss;
    clearShortNameCache();
  }

  /**
   * Detaches every consistency need through a copy of the values, then empties the map.
   */
  protected void unsetAllConsistencyNeeds() throws TresosDBException {
    dbLoadConsistencyNeeds(false);
    if (m_consistencyNeedss == null) {
      return;
    }
    for (IConsistencyNeeds consistencyNeeds : new ArrayList<IConsistencyNeeds>(m_consistencyNeedss.values())) {
      consistencyNeeds.setSwComponentType(null); // by reference
      dbUnsetConsistencyNeeds(consistencyNeeds);
    }
    m_consistencyNeedss.clear();
    clearShortNameCache();
  }

  /**
   * Read-only view over the loaded, non-null map.
   */
  public Map<String, ? extends IConsistencyNeeds> getConsistencyNeedss() throws TresosDBException {
    dbLoadConsistencyNeeds(false);
    return Collections.unmodifiableMap(m_consistencyNeedss);
  }

  public boolean isConsistencyNeedsOptional() {
    return true;
  }

  private void dbSetConsistencyNeeds(IConsistencyNeeds consistencyNeeds) throws TresosDBException {
    dbSetConsistencyNeeds(consistencyNeeds, DB_SAVE_BOTH);
  }

  /**
   * Consistency needs whose foreign key already holds this id in the database.
   */
  private HashSet<IConsistencyNeeds> m_dbIsSetConsistencyNeedss = new HashSet<IConsistencyNeeds>(4);

  /**
   * Saves an unsaved child first, or saves it again for DB_SAVE_ASSOCIATIONS. Then it writes the
   * foreign key once per untracked child and tracks the child only after success. Nothing is
   * written while this entity is not persistent.
   */
  private void dbSetConsistencyNeeds(IConsistencyNeeds consistencyNeeds, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!consistencyNeeds.dbIsPersistent()) {
          ((IPersistentEntity) consistencyNeeds).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          // save again even if already persistent
          ((IPersistentEntity) consistencyNeeds).dbSave(m_tresosDB, ref);
        }

        if (!m_dbIsSetConsistencyNeedss.contains(consistencyNeeds)) {
          long otherId = consistencyNeeds.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbSetConsistencyNeeds");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AbstractSwComponentType_dbSetConsistencyNeeds", accessor.createUpdateRow("SWC2_ConsistencyNeeds",
                  "ID", null, new String[] { "SwComponentType_ConsistencyNeeds_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

            m_dbIsSetConsistencyNeedss.add(consistencyNeeds);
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
   * Nulls the foreign key when both sides are persistent and the link is tracked. The child leaves
   * the tracking set in every case.
   */
  private void dbUnsetConsistencyNeeds(IConsistencyNeeds consistencyNeeds) {
    if (dbIsPersistent() && consistencyNeeds.dbIsPersistent() && m_dbIsSetConsistencyNeedss.contains(consistencyNeeds)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = consistencyNeeds.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbSetConsistencyNeeds");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbSetConsistencyNeeds", accessor.createUpdateRow("SWC2_ConsistencyNeeds",
                "ID", null, new String[] { "SwComponentType_ConsistencyNeeds_ID" }));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);

          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetConsistencyNeedss.remove(consistencyNeeds);
  }

  /**
   * Lazy loader with loaded index 5, working like dbLoadPortGroup. If the flag is set and recurse
   * is false, the only effect is a non-null map. With recurse set, this instance's map is rebuilt.
   * Otherwise one query fills every cached owner's map, and the flag is set afterwards.
   */
  protected void dbLoadConsistencyNeeds(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 5)) {
          if (!recurse) {
            if (m_consistencyNeedss == null) {
              m_consistencyNeedss = new LinkedHashMap<String, IConsistencyNeeds>();
            }
            return;
          }
          m_consistencyNeedss = null; // reset for recursive read to avoid
          // duplicates
        }

        List<String> dbLoadAttributesConsistencyNeeds = Arrays.asList(new String[] { "category", "uuid", "shortName" });

        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbLoadConsistencyNeeds");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbLoadConsistencyNeeds", accessor.createSelectRow("SWC2_ConsistencyNeeds",
                "ID", null, "SwComponentType_ConsistencyNeeds_ID",
                dbLoadAttributesConsistencyNeeds.toArray(new String[dbLoadAttributesConsistencyNeeds.size()])));
          }
          List<Pair<Long, IConsistencyNeeds>> referencedIds = new ArrayList<Pair<Long, IConsistencyNeeds>>();
          ConsistencyNeeds.dbClassLoadIdentifiableConsistencyNeeds(m_tresosDB, query, dbLoadAttributesConsistencyNeeds, recurse, referencedIds);

          boolean abstractSwComponentTypeLoaded = false;
          // Rows owned by this id go into this map. Other owners are found in the cache, after at
          // most one full load of component types per call, and rows for owners that are still
          // unknown are dropped.
          for (Pair<Long, IConsistencyNeeds> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            if (id == m_dbId) {
              if (m_consistencyNeedss == null) {
                m_consistencyNeedss = new LinkedHashMap<String, IConsistencyNeeds>();
              }
              m_consistencyNeedss.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetConsistencyNeedss.add(entry.getLast());
            } else {
              ISwComponentType other = (ISwComponentType) cache.getEntity(dbGetType(), id);
              if (other == null && !abstractSwComponentTypeLoaded) {
                dbClassLoadAbstractSwComponentType(m_tresosDB, false);
                abstractSwComponentTypeLoaded = true;
                other = (ISwComponentType) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof AbstractSwComponentType) {
                if (((AbstractSwComponentType) other).m_consistencyNeedss == null) {
                  ((AbstractSwComponentType) other).m_consistencyNeedss = new LinkedHashMap<String, IConsistencyNeeds>();
                }

                ((AbstractSwComponentType) other).m_consistencyNeedss.put(entry.getLast().getShortName(), entry.getLast());
                ((AbstractSwComponentType) other).m_dbIsSetConsistencyNeedss.add(entry.getLast());
              }
            }
          }
          cache.setLoaded(dbGetType(), 5);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Makes the map non-null even when the entity is not persistent or the load failed.
    synchronized (this) {
      if (m_consistencyNeedss == null) {
        m_consistencyNeedss = new LinkedHashMap<String, IConsistencyNeeds>();
      }
    }
  }

  /**
   * Writes the links of all loaded consistency needs with the given mode, or puts an empty map in
   * place of null.
   */
  protected void dbSaveConsistencyNeeds(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_consistencyNeedss != null) {
        for (IConsistencyNeeds o : m_consistencyNeedss.values()) {
          dbSetConsistencyNeeds(o, ref);
        }
      } else {
        m_consistencyNeedss = new LinkedHashMap<String, IConsistencyNeeds>();
      }
    }
  }
  /**
   * Referenced unit groups, not owned. Set membership follows equals, there is no short-name key,
   * and the links are rows in the REF2_SwComponentType_unitGroup join table rather than foreign
   * keys on the targets.
   */
  private LinkedHashSet<IUnitGroup> m_unitGroups = null;

  /**
   * Replaces every reference: it removes the current ones from a copy, then adds the given ones. A
   * null argument only clears.
   */
  protected void setUnitGroups_(Set<IUnitGroup> unitGroups) {
    Set<? extends IUnitGroup> entities = getUnitGroups();
    if (entities != null) {
      for (IUnitGroup entity : new ArrayList<IUnitGroup>(entities)) {
        removeUnitGroup(entity);
      }
    }
    if (unitGroups != null) {
      for (IUnitGroup entity : unitGroups) {
        addUnitGroup(entity);
      }
    }
  }

  /**
   * Loads, drops dangling references, then returns the set cast to UnitGroup elements.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<UnitGroup> getUnitGroups_() {
    dbLoadUnitGroup(false);
    checkUnitGroup();

    Object result = m_unitGroups;
    return (LinkedHashSet<UnitGroup>) result;
  }

  /**
   * Adds a reference. A member that is already in the set is a no-op. The set is updated before
   * the join row is written. If this entity is persistent and the target is not, dbSetUnitGroup
   * throws CODE_STATE after the in-memory add has already happened.
   */
  public void addUnitGroup(IUnitGroup unitGroup) throws TresosDBException {
    Assert.assertNotNull("unitGroup", unitGroup);

    dbLoadUnitGroup(false);
    if (m_unitGroups.contains(unitGroup)) {
      // don't add again
      return;
    }
    checkAddUnitGroup(unitGroup);
    m_unitGroups.add(unitGroup);
    dbSetUnitGroup(unitGroup);
  }

  /**
   * Only the TresosDB check applies. Unlike owned children, there is no root or short-name check.
   */
  private void checkAddUnitGroup(IUnitGroup unitGroup) throws TresosDBException {
    if (dbGetTresosDB() != null && unitGroup.dbGetTresosDB() != null && dbGetTresosDB() != unitGroup.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removes a reference. It returns quietly when the target is not a member, and otherwise deletes
   * the single matching join row.
   */
  public void removeUnitGroup(IUnitGroup unitGroup) throws TresosDBException {
    Assert.assertNotNull("unitGroup", unitGroup);

    dbLoadUnitGroup(false);
    if (!m_unitGroups.contains(unitGroup)) {
      // don't remove again
      return;
    }

    m_unitGroups.remove(unitGroup);
    dbUnsetUnitGroup(unitGroup);
  }

  /**
   * Drops all references without loading them first. The field becomes null, all join rows with
   * this ID are deleted in one statement, and the old members leave the tracking set. If the
   * loaded flag is set, the next dbLoadUnitGroup then yields an empty set.
   */
  protected void unsetAllUnitGroup() throws TresosDBException {
    Set<? extends IUnitGroup> unitGroups = m_unitGroups;
    m_unitGroups = null;
    dbUnsetUnitGroup(unitGroups);
  }

  /**
   * Loads, removes dangling members and returns a read-only view of the set.
   */
  public Set<? extends IUnitGroup> getUnitGroups() throws TresosDBException {
    dbLoadUnitGroup(false);
    checkUnitGroup();
    return Collections.unmodifiableSet(m_unitGroups);
  }

  /**
   * For a persistent owner, members that report themselves as not persistent are removed from the
   * set, and their join rows are cleaned up through dbUnsetUnitGroups_Dangling. A non-persistent
   * owner keeps every member.
   */
  private void checkUnitGroup() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IUnitGroup> dangling = null;
      for (IUnitGroup unitGroup : m_unitGroups) {
        if (!unitGroup.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IUnitGroup>();
          }
          dangling.add(unitGroup);
        }
      }

      if (dangling != null) {
        m_unitGroups.removeAll(dangling);
        dbUnsetUnitGroups_Dangling(dangling);
      }
    }
  }

  public boolean isUnitGroupOptional() {
    return true;
  }

  private void dbSetUnitGroup(IUnitGroup unitGroup) throws TresosDBException {
    dbSetUnitGroup(unitGroup, DB_SAVE_BOTH);
  }

  /**
   * Unit groups with a join row for this id known to exist. It prevents duplicate inserts.
   */
  private HashSet<IUnitGroup> m_dbIsSetUnitGroups = new HashSet<IUnitGroup>(4);

  /**
   * Inserts a join row (ID = this id, SwComponentType_UnitGroup_ID = target id) once per untracked
   * target. Unlike owned children, the target is never saved here. A non-persistent target raises
   * CODE_STATE, which is thrown rather than queued.
   */
  private void dbSetUnitGroup(IUnitGroup unitGroup, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!unitGroup.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "AbstractSwComponentType", "unitGroup", getNearestIdentifiableAsPath(), "IUnitGroup"));
        }

        if (!m_dbIsSetUnitGroups.contains(unitGroup)) {
          long otherId = unitGroup.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbSetUnitGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AbstractSwComponentType_dbSetUnitGroup", accessor.createInsertRow(
                  "REF2_SwComponentType_unitGroup", null, new String[] { "ID", "SwComponentType_UnitGroup_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

            m_dbIsSetUnitGroups.add(unitGroup);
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
   * Deletes the one join row matching both ids when both sides are persistent and the row is
   * tracked. The target leaves the tracking set in every case.
   */
  private void dbUnsetUnitGroup(IUnitGroup unitGroup) {
    if (dbIsPersistent() && unitGroup.dbIsPersistent() && m_dbIsSetUnitGroups.contains(unitGroup)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbUnSetUnitGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbUnSetUnitGroup", accessor.deleteRowById2("REF2_SwComponentType_unitGroup",
                "ID", "SwComponentType_UnitGroup_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, unitGroup.dbGetId());
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetUnitGroups.remove(unitGroup);
  }

  /**
   * Runs the statement that deleteRowByExclusionSelect builds from the join table, SWC2_UnitGroup
   * and this id. It then drops the dangling members from the tracking set, even if the statement
   * failed.
   */
  private void dbUnsetUnitGroups_Dangling(Set<IUnitGroup> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbUnSetUnitGroups_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbUnSetUnitGroups_Dangling", accessor.deleteRowByExclusionSelect(
                "REF2_SwComponentType_unitGroup", "ID", "SwComponentType_UnitGroup_ID", "SWC2_UnitGroup", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetUnitGroups.removeAll(dangling);
  }

  /**
   * Deletes every join row whose ID equals this id, then forgets each old member in the tracking
   * set. A null set skips the tracking step.
   */
  private void dbUnsetUnitGroup(Set<? extends IUnitGroup> unitGroups) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbUnSetAllUnitGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbUnSetAllUnitGroup", accessor.deleteRowById("REF2_SwComponentType_unitGroup",
                "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (unitGroups != null) {
      for (IUnitGroup unitGroup : unitGroups) {
        m_dbIsSetUnitGroups.remove(unitGroup);
      }
    }
  }

  /**
   * Lazy loader for unit groups, with loaded index 6. The join statement pairs each unit group
   * with the id of the component type that references it. Unlike the owned-child loaders, there is
   * no branch for this id: this instance receives its rows through the cache lookup like any other
   * owner.
   */
  protected void dbLoadUnitGroup(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 6)) {
          if (!recurse) {
            if (m_unitGroups == null) {
              m_unitGroups = new LinkedHashSet<IUnitGroup>();
            }
            return;
          }
          m_unitGroups = null; // reset for recursive read to avoid duplicates
        }

        List<String> dbLoadAttributesUnitGroup = Arrays.asList(new String[] { "category", "uuid", "shortName" });

        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbLoadUnitGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbLoadUnitGroup", accessor.createSelectIdsFromJoin("SWC2_UnitGroup", "ID",
                null, "REF2_SwComponentType_unitGroup", "ID", "SwComponentType_UnitGroup_ID",
                dbLoadAttributesUnitGroup.toArray(new String[dbLoadAttributesUnitGroup.size()])));
          }
          List<Pair<Long, IUnitGroup>> referencedIds = new ArrayList<Pair<Long, IUnitGroup>>();
          UnitGroup.dbClassLoadUnitGroup(m_tresosDB, query, dbLoadAttributesUnitGroup, recurse, referencedIds);

          boolean abstractSwComponentTypeLoaded = false;
          // Example: pairs (10, UG1) and (10, UG2) add both groups to owner 10's set and tracking
          // set. An owner that is missing from the cache triggers one full load of component
          // types.
          for (Pair<Long, IUnitGroup> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            ISwComponentType other = (ISwComponentType) cache.getEntity(dbGetType(), id);
            if (other == null && !abstractSwComponentTypeLoaded) {
              dbClassLoadAbstractSwComponentType(m_tresosDB, false);
              abstractSwComponentTypeLoaded = true;
              other = (ISwComponentType) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((AbstractSwComponentType) other).m_unitGroups == null) {
                ((AbstractSwComponentType) other).m_unitGroups = new LinkedHashSet<IUnitGroup>();
              }

              ((AbstractSwComponentType) other).m_unitGroups.add(referencedId.getLast());
              ((AbstractSwComponentType) other).m_dbIsSetUnitGroups.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 6);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The non-null default here is set without locking this entity.
    if (m_unitGroups == null) {
      m_unitGroups = new LinkedHashSet<IUnitGroup>();
    }
  }

  /**
   * Inserts join rows for all loaded members with the given mode. The first member that is not
   * persistent throws and stops the loop.
   */
  protected void dbSaveUnitGroup(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_unitGroups != null) {
        for (IUnitGroup o : m_unitGroups) {
          dbSetUnitGroup(o, ref);
        }
      } else {
        m_unitGroups = new LinkedHashSet<IUnitGroup>();
      }
    }
  }
  /**
   * Referenced mapping constraints held in a set. Links are rows in
   * REF2_SwComponentType_swcMappingConstraint that point at SYS2_SwComponentMappingConstraints,
   * using loaded index 7.
   */
  private LinkedHashSet<ISwComponentMappingConstraints> m_swcMappingConstraints = null;

  /**
   * Replaces every reference: it removes the current ones from a copy, then adds the given ones. A
   * null argument only clears.
   */
  protected void setSwcMappingConstraints_(Set<ISwComponentMappingConstraints> swcMappingConstraints) {
    Set<? extends ISwComponentMappingConstraints> entities = getSwcMappingConstraints();
    if (entities != null) {
      for (ISwComponentMappingConstraints entity : new ArrayList<ISwComponentMappingConstraints>(entities)) {
        removeSwcMappingConstraint(entity);
      }
    }
    if (swcMappingConstraints != null) {
      for (ISwComponentMappingConstraints entity : swcMappingConstraints) {
        addSwcMappingConstraint(entity);
      }
    }
  }

  /**
   * Loads, drops dangling members, then returns the set cast to SwComponentMappingConstraints
   * elements.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<SwComponentMappingConstraints> getSwcMappingConstraints_() {
    dbLoadSwcMappingConstraint(false);
    checkSwcMappingConstraint();

    Object result = m_swcMappingConstraints;
    return (LinkedHashSet<SwComponentMappingConstraints>) result;
  }

  /**
   * Adds a reference. Existing members are a no-op. The set changes before the join row is
   * written, so a CODE_STATE failure for a non-persistent target comes after the in-memory add.
   */
  public void addSwcMappingConstraint(ISwComponentMappingConstraints swcMappingConstraint) throws TresosDBException {
    Assert.assertNotNull("swcMappingConstraint", swcMappingConstraint);

    dbLoadSwcMappingConstraint(false);
    if (m_swcMappingConstraints.contains(swcMappingConstraint)) {
      // don't add again
      return;
    }
    checkAddSwcMappingConstraint(swcMappingConstraint);
    m_swcMappingConstraints.add(swcMappingConstraint);
    dbSetSwcMappingConstraint(swcMappingConstraint);
  }

  /**
   * Only refuses constraints that belong to a different TresosDB.
   */
  private void checkAddSwcMappingConstraint(ISwComponentMappingConstraints swcMappingConstraint) throws TresosDBException {
    if (dbGetTresosDB() != null && swcMappingConstraint.dbGetTresosDB() != null && dbGetTresosDB() != swcMappingConstraint.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removes a member and its single join row. Non-members are ignored.
   */
  public void removeSwcMappingConstraint(ISwComponentMappingConstraints swcMappingConstraint) throws TresosDBException {
    Assert.assertNotNull("swcMappingConstraint", swcMappingConstraint);

    dbLoadSwcMappingConstraint(false);
    if (!m_swcMappingConstraints.contains(swcMappingConstraint)) {
      // don't remove again
      return;
    }

    m_swcMappingConstraints.remove(swcMappingConstraint);
    dbUnsetSwcMappingConstraint(swcMappingConstraint);
  }

  /**
   * Drops all references without loading. The field becomes null, one statement deletes every join
   * row for this id, and the tracking set forgets the old members.
   */
  protected void unsetAllSwcMappingConstraint() throws TresosDBException {
    Set<? extends ISwComponentMappingConstraints> swcMappingConstraints = m_swcMappingConstraints;
    m_swcMappingConstraints = null;
    dbUnsetSwcMappingConstraint(swcMappingConstraints);
  }

  /**
   * Loads, removes dangling members and returns a read-only view.
   */
  public Set<? extends ISwComponentMappingConstraints> getSwcMappingConstraints() throws TresosDBException {
    dbLoadSwcMappingConstraint(false);
    checkSwcMappingConstraint();
    return Collections.unmodifiableSet(m_swcMappingConstraints);
  }

  /**
   * For a persistent owner, removes members that report themselves as not persistent and cleans up
   * their join rows.
   */
  private void checkSwcMappingConstraint() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<ISwComponentMappingConstraints> dangling = null;
      for (ISwComponentMappingConstraints swcMappingConstraint : m_swcMappingConstraints) {
        if (!swcMappingConstraint.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<ISwComponentMappingConstraints>();
          }
          dangling.add(swcMappingConstraint);
        }
      }

      if (dangling != null) {
        m_swcMappingConstraints.removeAll(dangling);
        dbUnsetSwcMappingConstraints_Dangling(dangling);
      }
    }
  }

  public boolean isSwcMappingConstraintOptional() {
    return true;
  }

  private void dbSetSwcMappingConstraint(ISwComponentMappingConstraints swcMappingConstraint) throws TresosDBException {
    dbSetSwcMappingConstraint(swcMappingConstraint, DB_SAVE_BOTH);
  }

  /**
   * Constraints whose join row for this id is known to exist.
   */
  private HashSet<ISwComponentMappingConstraints> m_dbIsSetSwcMappingConstraints = new HashSet<ISwComponentMappingConstraints>(4);

  /**
   * Inserts a join row (ID = this id, SwComponentType_SwcMappingConstraint_ID = target id) once
   * per untracked target. A non-persistent target raises CODE_STATE instead of being saved.
   */
  private void dbSetSwcMappingConstraint(ISwComponentMappingConstraints swcMappingConstraint, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!swcMappingConstraint.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "AbstractSwComponentType", "swcMappingConstraint", getNearestIdentifiableAsPath(), "ISwComponentMappingConstraints"));
        }

        if (!m_dbIsSetSwcMappingConstraints.contains(swcMappingConstraint)) {
          long otherId = swcMappingConstraint.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbSetSwcMappingConstraint");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AbstractSwComponentType_dbSetSwcMappingConstraint", accessor.createInsertRow(
                  "REF2_SwComponentType_swcMappingConstraint", null, new String[] { "ID", "SwComponentType_SwcMappingConstraint_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

            m_dbIsSetSwcMappingConstraints.add(swcMappingConstraint);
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
   * Deletes the matching join row when both sides are persistent and the row is tracked, then
   * always forgets the target.
   */
  private void dbUnsetSwcMappingConstraint(ISwComponentMappingConstraints swcMappingConstraint) {
    if (dbIsPersistent() && swcMappingConstraint.dbIsPersistent() && m_dbIsSetSwcMappingConstraints.contains(swcMappingConstraint)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbUnSetSwcMappingConstraint");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbUnSetSwcMappingConstraint", accessor.deleteRowById2(
                "REF2_SwComponentType_swcMappingConstraint", "ID", "SwComponentType_SwcMappingConstraint_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, swcMappingConstraint.dbGetId());
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSwcMappingConstraints.remove(swcMappingConstraint);
  }

  /**
   * Runs the statement that deleteRowByExclusionSelect builds against
   * SYS2_SwComponentMappingConstraints for this id, then forgets the dangling members.
   */
  private void dbUnsetSwcMappingConstraints_Dangling(Set<ISwComponentMappingConstraints> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbUnSetSwcMappingConstraints_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbUnSetSwcMappingConstraints_Dangling", accessor.deleteRowByExclusionSelect(
                "REF2_SwComponentType_swcMappingConstraint", "ID", "SwComponentType_SwcMappingConstraint_ID", "SYS2_SwComponentMappingConstraints", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSwcMappingConstraints.removeAll(dangling);
  }

  /**
   * Deletes all join rows with this ID and forgets the old members. A null set skips the tracking
   * step.
   */
  private void dbUnsetSwcMappingConstraint(Set<? extends ISwComponentMappingConstraints> swcMappingConstraints) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbUnSetAllSwcMappingConstraint");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbUnSetAllSwcMappingConstraint", accessor.deleteRowById(
                "REF2_SwComponentType_swcMappingConstraint", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (swcMappingConstraints != null) {
      for (ISwComponentMappingConstraints swcMappingConstraint : swcMappingConstraints) {
        m_dbIsSetSwcMappingConstraints.remove(swcMappingConstraint);
      }
    }
  }

  /**
   * Lazy loader with loaded index 7. It follows dbLoadUnitGroup: every owner, including this one,
   * is found through the cache, and with recurse set this instance's set is rebuilt from scratch.
   */
  protected void dbLoadSwcMappingConstraint(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 7)) {
          if (!recurse) {
            if (m_swcMappingConstraints == null) {
              m_swcMappingConstraints = new LinkedHashSet<ISwComponentMappingConstraints>();
            }
            return;
          }
          m_swcMappingConstraints = null; // reset for recursive read to avoid
          // duplicates
        }

        List<String> dbLoadAttributesSwcMappingConstraint = Arrays.asList(new String[] { "category", "uuid", "shortName" });

        PreparedStatement query = accessor.getPreparedStatement("AbstractSwComponentType_dbLoadSwcMappingConstraint");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSwComponentType_dbLoadSwcMappingConstraint", accessor.createSelectIdsFromJoin(
                "SYS2_SwComponentMappingConstraints", "ID", null, "REF2_SwComponentType_swcMappingConstraint", "ID",
                "SwComponentType_SwcMappingConstraint_ID",
                dbLoadAttributesSwcMappingConstraint.toArray(new String[dbLoadAttributesSwcMappingConstraint.size()])));
          }
          List<Pair<Long, ISwComponentMappingConstraints>> referencedIds = new ArrayList<Pair<Long, ISwComponentMappingConstraints>>();
          SwComponentMappingConstraints.dbClassLoadSwComponentMappingConstraints(m_tresosDB, query, dbLoadAttributesSwcMappingConstraint, recurse,
              referencedIds);

          boolean abstractSwComponentTypeLoaded = false;
          // Each pair adds the constraint to its owner's set and tracking set. Owners missing
          // after one full load of component types are skipped.
          for (Pair<Long, ISwComponentMappingConstraints> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            ISwComponentType other = (ISwComponentType) cache.getEntity(dbGetType(), id);
            if (other == null && !abstractSwComponentTypeLoaded) {
              dbClassLoadAbstractSwComponentType(m_tresosDB, false);
              abstractSwComponentTypeLoaded = true;
              other = (ISwComponentType) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((AbstractSwComponentType) other).m_swcMappingConstraints == null) {
                ((AbstractSwComponentType) other).m_swcMappingConstraints = new LinkedHashSet<ISwComponentMappingConstraints>();
              }

              ((AbstractSwComponentType) other).m_swcMappingConstraints.add(referencedId.getLast());
              ((AbstractSwComponentType) other).m_dbIsSetSwcMappingConstraints.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 7);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (m_swcMappingConstraints == null) {
      m_swcMappingConstraints = new LinkedHashSet<ISwComponentMappingConstraints>();
    }
  }

  /**
   * Inserts join rows for all loaded members. The first non-persistent member throws and ends the
   * loop.
   */
  protected void dbSaveSwcMappingConstraint(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_swcMappingConstraints != null) {
        for (ISwComponentMappingConstraints o : m_swcMappingConstraints) {
          dbSetSwcMappingConstraint(o, ref);
        }
      } else {
        m_swcMappingConstraints = new LinkedHashSet<ISwComponentMappingConstraints>();
      }
    }
  }

  /**
   * Lists IARPackage and IAUTOSAR as the allowed parent types, in that order.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }

  /**
   * Uses only the package as the parent and returns null when none is set.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity) getARPackage();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  /**
   * checkSetARPackage relies on this to recognise root entities.
   */
  public boolean modelHasParent() {
    return this.modelGetParent() != null;
  }

  /**
   * With an AbstractVerifier, it runs the inherited checks and then verifySwComponentType. When
   * recursive is set, it verifies every port group, port and consistency need, in that order. Unit
   * groups, mapping constraints and the package are not visited. A null verifier adds
   * MISSING_VERIFIER and another verifier type adds INCOMPATIBLE_VERIFIER; either status is added
   * only when status is non-null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifySwComponentType(this, status);
      if (recursive) {
        for (IPortGroup child : getPortGroups_().values()) {
          child.verify(verifier, true, status);
        }
        for (IPortPrototype child : getPorts_().values()) {
          child.verify(verifier, true, status);
        }
        for (IConsistencyNeeds child : getConsistencyNeedss_().values()) {
          child.verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractSwComponentType"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractSwComponentType"));
      }
    }
  }

  /**
   * Renames this entity. An equal name, including both being null, does nothing. When m_dbLoop is
   * clear and a package is set, the package must be an ARPackage. While holding the package's
   * lock, its index is re-keyed first and then the name itself is changed, so the map key and the
   * child's name never disagree. Without a package, or when m_dbLoop is set, only the inherited
   * setter runs.
   */
  public void setShortName(String shortName) throws TresosDBException {
    if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
      return;
    }

    if (!m_dbLoop) { // prevent recursion
      IEntity parent = getARPackage();
      if (parent != null) {
        if (!(parent instanceof ARPackage)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
        }
        synchronized (parent) {
          ((ARPackage) parent).renameSwComponentType((ISwComponentType) this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }
    super.setShortName(shortName);
  }
}
