/*
 * Loads, caches, re-parents and deletes port prototype entities stored in the SWC_PortPrototype
 * table, with the concrete Java class for each row chosen by a type column through the factory.
 * The static dbClassLoad methods run a query under the accessor lock and turn each row into a
 * cached instance through reflection. dbLoadComponentType fills the parent component type of every
 * cached port in one joined query and marks that load as done in the entity cache. Setting the
 * parent keeps the parent's port list, this object's TresosDB and the database in step, and
 * clearing it deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

// ----------------------------------------
// AbstractPortPrototype
// ----------------------------------------
public abstract class AbstractPortPrototype
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IPortPrototype, IConstants, IModelElementNames {

  // base interface methods

  @Override
  public Class<?> dbGetType() {
    // The entity cache and its loaded flags are keyed by this type, so every concrete subclass
    // shares one cache slot and one row lookup.
    return AbstractPortPrototype.class;
  }

  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {

    // Skips the base call when the database is unchanged.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  public static LinkedHashSet<IPortPrototype> dbClassLoadAbstractPortPrototype(final TresosDB tresosDB, final boolean recurse)
      throws TresosDBException {

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // The statement is built once per accessor under this key and reused; it selects the ID and
    // the PortPrototype_Type discriminator for all rows.
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractPortPrototype_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractPortPrototype_selectIds", accessor.createSelectIds("SWC_PortPrototype",
          "ID", "PortPrototype_Type", null));
    }

    // Loading every port prototype never collects referring ids.
    return dbClassLoadAbstractPortPrototype(tresosDB, selectIds, null, recurse);
  }

  public static IPortPrototype dbClassLoadAbstractPortPrototype(final TresosDB tresosDB, final long id, final boolean recurse)
      throws TresosDBException {

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // This statement is created on every call and then has the id bound to its first parameter.
    final PreparedStatement selectClassById =
        accessor.createPreparedStatement(
            "AbstractPortPrototype_selectClassById",
            accessor.createSelectRowById("SWC_PortPrototype", "ID", "PortPrototype_Type", null));

    try {
      selectClassById.setLong(1, id);

    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    final LinkedHashSet<IPortPrototype> loadedClasses =
        dbClassLoadAbstractPortPrototype(tresosDB, selectClassById, null, recurse);

    // The query matches at most one ID in practice, so the first element is taken; an empty or
    // null result gives null.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IPortPrototype> dbClassLoadAbstractPortPrototype(
      final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse) {

    return dbClassLoadAbstractPortPrototype(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<IPortPrototype> dbClassLoadAbstractPortPrototype(
      final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse,
      final List<Pair<Long, IPortPrototype>> referingIds) {

    // Insertion order follows the row order of the result set.
    final LinkedHashSet<IPortPrototype> classes = new LinkedHashSet<>();

    try {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The accessor lock is held while rows are read so that queries and cache updates from other
      // threads do not interleave with this result set.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query is queued as an error and gives an empty set instead of throwing.
          return classes;
        }

        if (result == null) return classes;

        // When referring ids are requested, the last column of each row holds the id to pair with
        // the entity, for example the port id in the join built by dbLoadComponentType.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IPortPrototype o = dbClassLoadCreateClassAbstractPortPrototype(tresosDB, result, attributes);
          // Rows whose discriminator maps to no port prototype class are skipped.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // Referenced entities are loaded only after the lock is released and all rows are turned
      // into entities.
      if (recurse) {
        for (final IPortPrototype o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // On an SQL error the entities already read are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  public static LinkedHashMap<String, IPortPrototype> dbClassLoadIdentifiableAbstractPortPrototype(final TresosDB tresosDB,
      final PreparedStatement statement, final List<String> attributes, final boolean recurse) {

    return dbClassLoadIdentifiableAbstractPortPrototype(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, IPortPrototype> dbClassLoadIdentifiableAbstractPortPrototype(final TresosDB tresosDB,
      final PreparedStatement statement, final List<String> attributes, final boolean recurse,
      final List<Pair<Long, IPortPrototype>> referingIds) {

    // Keyed by short name; if two rows share a short name, the later entity replaces the earlier
    // one in the map.
    final LinkedHashMap<String, IPortPrototype> classes = new LinkedHashMap<String, IPortPrototype>();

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

        if (result == null) return classes;

        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IPortPrototype o = dbClassLoadCreateClassAbstractPortPrototype(tresosDB, result, attributes);
          if (o == null) continue;
          // The short name is read here, so the entity must be able to answer it from the created
          // instance.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      if (recurse) {
        for (final IPortPrototype o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  private static IPortPrototype dbClassLoadCreateClassAbstractPortPrototype(final TresosDB tresosDB,
      final ResultSet result, final List<String> attributes) throws TresosDBException {

    try {
      // Column 1 is the row ID and column 2 the discriminator, matching the order of the select
      // statements used above.
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);

      // A discriminator that the factory does not know or that names a non-port class gives null,
      // which callers skip.
      if (type == null || !IPortPrototype.class.isAssignableFrom(type)) return null;

      // An entity already in the cache is reused, so each ID maps to one object per accessor and
      // no new instance is built.
      IPortPrototype o = (IPortPrototype) accessor.getPersistentEntityCache().getEntity(AbstractPortPrototype.class, id);
      if (o != null) return o;

      try {

        // Without attributes only the id is passed; with attributes the constructor also reads the
        // listed columns from the current row.
        if (attributes == null) {
          final Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
          o = (IPortPrototype) c.newInstance(new Object[] {tresosDB, new Long(id)});

        } else {
          final Constructor<?> c =
              type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});

          o = (IPortPrototype) c.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
        }

        // The new instance is cached before it is returned so later rows and lookups with the same
        // ID find it.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

      } catch (final Exception e) {
        // Any reflection failure, such as a missing constructor, is turned into an unchecked
        // exception rather than being queued.
        throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
      }

      return o;

    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  @Override public void dbLoadReferenced() throws TresosDBException {
    // Referenced parents are loaded without forcing a reload past the loaded flag.
    dbLoadComponentType(false);
  }

  @Override public void dbDelete() throws TresosDBException {
    // Non-persistent entities have no row to remove.
    if (!dbIsPersistent()) return;

    unsetAllComponentType();
    // Clearing the parent reaches dbDelete again through dbUnsetComponentType, so the row may
    // already be gone and this object detached.
    if (!dbIsPersistent()) return;

    // delete users attributes
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is started and committed here only if the caller has none open, so the delete
    // can join an outer transaction.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes =
            accessor.getPreparedStatement("AbstractPortPrototype_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes =
              accessor.createPreparedStatement("AbstractPortPrototype_removeSingleAttributes",
                  accessor.deleteRowById("SWC_PortPrototype", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (final TresosDBException e) {
        // A failed delete is queued, yet the transaction is still committed.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) accessor.commitTransaction();
    } catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // If this method opened the transaction and the commit was not reached, the open transaction
      // is rolled back.
      if (!hasTransaction) if (accessor.hasTransaction()) accessor.rollbackTransaction();
    }

    accessor.getPersistentEntityCache().removeEntity(this);

    // Detaching the database and setting the ID to -1 leaves the object non-persistent, so a
    // second dbDelete returns at once.
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  private IComponentType m_componentType = null;

  protected void setComponentType_(final IComponentType componentType) {
    setComponentType(componentType);
  }

  /**
   * The cast assumes the parent, if any, is an AbstractComponentType.
   */
  protected AbstractComponentType getComponentType_() {
    dbLoadComponentType(false);

    return (AbstractComponentType) m_componentType;
  }

  /**
   * The stored parent is loaded first so the identity check compares against the real current
   * value.
   */
  @Override public void setComponentType(final IComponentType componentType) throws TresosDBException {
    // make sure the current component type is loaded
    dbLoadComponentType(false);

    if (m_componentType == componentType) return;

    checkSetComponentType(componentType);

    nonRecursiveSetComponentType(componentType);
  }

  public void nonRecursiveSetComponentType(final IComponentType componentType) throws TresosDBException {
    // make sure the current component type is loaded
    dbLoadComponentType(false);

    if (m_componentType == componentType) return;

    // The old parent drops this port through its non-recursive method so it does not call back
    // into this setter.
    final IComponentType old = m_componentType;
    if (old instanceof AbstractComponentType) {
      ((AbstractComponentType) old).nonRecursiveRemovePort(this);
    }
    // Clearing the parent removes the row and detaches this object from its database.
    if (componentType == null) {
      m_componentType = null;
      dbUnsetComponentType(old);
      dbSetTresosDB(null);
    }

    m_componentType = componentType;

    if (m_componentType != null) {
      if (m_componentType instanceof AbstractComponentType) {
        ((AbstractComponentType) m_componentType).nonRecursiveAddPort(this);
      }
      // A port takes over the database of its new parent.
      dbSetTresosDB(m_componentType.dbGetTresosDB());

      dbSetComponentType(m_componentType);
    }
  }

  private void checkSetComponentType(final IComponentType componentType) throws TresosDBException {
    if (componentType == null) return;

    // A persistent entity that has no parent is treated as a root and cannot be given one.
    if ((dbGetTresosDB() != null) && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    // Both sides must belong to the same database when both are attached; null on either side
    // passes.
    if (dbGetTresosDB() != null && componentType.dbGetTresosDB() != null && dbGetTresosDB() != componentType.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllComponentType() throws TresosDBException {
    setComponentType(null);
  }

  @Override public IComponentType getComponentType() throws TresosDBException {
    dbLoadComponentType(false);

    return m_componentType;
  }

  @Override public boolean isComponentTypeValid() throws TresosDBException {
    // The parent is mandatory, so the reference is valid only when a component type is set.
    return getComponentType() != null;
  }

  @Override public boolean isComponentTypeOptional() {
    return false;
  }

  private void dbSetComponentType(final IComponentType componentType) throws TresosDBException {
    dbSetComponentType(componentType, DB_SAVE_BOTH);
  }

  /**
   * No column is written for the parent link; it is read back through the join in
   * dbLoadComponentType.
   */
  private void dbSetComponentType(final IComponentType componentType, final int ref) throws TresosDBException {
    // nothing to store for the parent reference
  }

  private void dbUnsetComponentType(final IComponentType componentType) {
    dbDelete();
  }

  protected void dbLoadComponentType(final boolean recurse) {
    if (!dbIsPersistent()) return;

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // The parent link for all ports of this type is loaded once per cache under flag 2; recurse
      // forces a reload.
      if (!recurse && cache.isLoaded(dbGetType(), 2)) return;

      final List<String> dbLoadAttributesComponentType = Arrays.asList("shortName", "category", "uuid");

      PreparedStatement query = accessor.getPreparedStatement("AbstractPortPrototype_dbLoadComponentType");

      try {
        if (query == null) {
          // The join selects each component type with its shortName, category and uuid, plus the
          // id of the port it owns as the last column.
          query =
              accessor.createPreparedStatement("AbstractPortPrototype_dbLoadComponentType", accessor.createSelectIdsFromJoin(
                  "SWC_ComponentType", "ID", "ComponentType_Type", "SWC_PortPrototype", "ID", "ComponentType_Port_ID",
                  dbLoadAttributesComponentType.toArray(new String[dbLoadAttributesComponentType.size()])));
        }

        final List<Pair<Long, IComponentType>> referencedIds = new ArrayList<>();

        AbstractComponentType.dbClassLoadAbstractComponentType(m_tresosDB, query, dbLoadAttributesComponentType, recurse,
            referencedIds);

        // Cleared first so this port ends with no parent when no row refers to it.
        m_componentType = null;
        boolean isDbClassLoadAbstractPortPrototype = false;

        for (final Pair<Long, IComponentType> referencedId : referencedIds) {
          final long id = referencedId.getFirst().longValue();
          IPortPrototype other = (IPortPrototype) cache.getEntity(dbGetType(), id);
          // If a referring port is not cached, all port prototypes are loaded once for this pass
          // and the lookup is tried again.
          if (other == null && !isDbClassLoadAbstractPortPrototype) {
            dbClassLoadAbstractPortPrototype(m_tresosDB, false);

            isDbClassLoadAbstractPortPrototype = true;

            other = (IPortPrototype) cache.getEntity(dbGetType(), id);
          }
          // The field is set directly on each port, with no setter, so loading causes no database
          // writes or port list updates.
          if (other instanceof AbstractPortPrototype) {
            ((AbstractPortPrototype) other).m_componentType = referencedId.getLast();
          }
        }
        cache.setLoaded(dbGetType(), 2);
        // Parents are now known, so short names resolved through them must be recomputed.
        clearShortNameCache();
      } catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveComponentType(final int ref) throws TresosDBException {
    if (!dbIsPersistent()) return;

    // Only a persistent port with a parent has a link to save.
    if (m_componentType == null) return;

    dbSetComponentType(m_componentType, ref);
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Port prototypes may be placed under a package, the AUTOSAR root or a component type.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IComponentType.class);
  }

  @Override public IClassEntity modelGetParent() {
    // The component type is the only parent; null means this port has none.
    final IClassEntity parent = (IClassEntity) getComponentType();
    if (parent != null) return parent;
    return null;
  }

  @Override public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    // no rules specified
    if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(AbstractPortPrototype.class.getName()));
  }

  @Override public void setShortName(final String shortName) throws TresosDBException {
    // Same reference or equal text means no rename is needed.
    if (m_shortName == shortName) return;
    if (m_shortName != null && m_shortName.equals(shortName)) return;

    // Unless m_dbLoop is set, a rename goes through the parent so its port naming stays in step.
    if (!m_dbLoop) {
      final IEntity parent = getComponentType();
      if (parent != null) {
        if (!(parent instanceof AbstractComponentType)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + AbstractComponentType.class.getSimpleName());
        }

        // The parent's rename and this object's rename are done under the parent's lock so other
        // threads see both together.
        synchronized (parent) {
          ((AbstractComponentType) parent).renamePort(this, shortName);

          super.setShortName(shortName);
        }

        return;
      }
    }
    super.setShortName(shortName);
  }
}
