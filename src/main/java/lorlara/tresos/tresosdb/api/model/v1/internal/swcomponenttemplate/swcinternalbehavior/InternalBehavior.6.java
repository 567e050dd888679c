package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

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
 * Holds service needs keyed by their short name and one component reference. When this entity is
 * persistent, each in-memory change is also written to the database, and database errors are
 * queued rather than thrown.
 */
public class InternalBehavior extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IInternalBehavior, IConstants, IModelElementNames {

  // | attribute 'serviceNeedss'
  // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
  private LinkedHashMap<String, IServiceNeeds> m_serviceNeedss = null;

  /** internal: see {@link #getServiceNeedss()} */
  protected void setServiceNeedss_(Map<String, IServiceNeeds> serviceNeedss) {
    final Map<String, ? extends IServiceNeeds> entities = getServiceNeedss();
    if (null != entities) {
      for (final IServiceNeeds entity : entities.values()) {
        removeServiceNeeds(entity);
      }
    }
    // A null map leaves the collection empty.
    if (null != serviceNeedss) {
      for (final IServiceNeeds entity : serviceNeedss.values()) {
        addServiceNeeds(entity);
      }
    }
  }

  /** internal: see {@link #getServiceNeedss()} */
  protected LinkedHashMap<String, ServiceNeeds> getServiceNeedss_() {
    dbLoadServiceNeeds(false);
    return (LinkedHashMap) m_serviceNeedss;
  }

  @Override
  public void addServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException {
    Assert.assertNotNull("serviceNeeds", serviceNeeds);
    Assert.assertNotEmpty("serviceNeeds.getShortName()", serviceNeeds.getShortName());

    dbLoadServiceNeeds(false);
    // Short names are the map keys, so they must be unique and non-empty. Adding the same instance
    // again does nothing, while a different child with that name is rejected.
    if (m_serviceNeedss.containsKey(serviceNeeds.getShortName())) {
      if (m_serviceNeedss.get(serviceNeeds.getShortName()) == serviceNeeds) {
        return;
      }
      throw new TresosDBException(1,
            "A child with this short name already exists");
    }

    // This method never puts the child into the map itself. Only nonRecursiveAddServiceNeeds
    // stores it.
    checkAddServiceNeeds(serviceNeeds);
    ((ServiceNeeds)serviceNeeds).nonRecursiveSetInternalBehavior(this);
  }

  /** internal: see {@link #addServiceNeeds} */
  public void nonRecursiveAddServiceNeeds(IServiceNeeds serviceNeeds)
    throws TresosDBException {

    dbLoadServiceNeeds(false);
    m_serviceNeedss.put(serviceNeeds.getShortName(), serviceNeeds);
    dbSetServiceNeeds(serviceNeeds);
    clearShortNameCache();
  }

  private void checkAddServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException {
    if (null == serviceNeeds) {
      return;
    }

    final IClassEntity parent = ((IClassEntity)serviceNeeds).modelGetParent();
    // A child that belongs to a database but has no parent is a root entity and cannot be
    // attached.
    if (serviceNeeds.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }

    // Cross-database links are refused only when both sides belong to a database. A side that is
    // not attached passes this check.
    if (dbGetTresosDB() != null &&
        serviceNeeds.dbGetTresosDB() != null &&
        dbGetTresosDB() != serviceNeeds.dbGetTresosDB()) {
      throw new TresosDBException(3,
                                  "Cannot add reference to entity in another TresosDB");
    }

    if (serviceNeeds instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)serviceNeeds);
    }
  }

  @Override
  public void removeServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException {
    Assert.assertNotNull("serviceNeeds", serviceNeeds);
    Assert.assertNotEmpty("serviceNeeds.getShortName()", serviceNeeds.getShortName());
    dbLoadServiceNeeds(false);
    // Lookup is by short name, and an unknown name is ignored. Unlike
    // nonRecursiveRemoveServiceNeeds, this also clears the child's back-reference.
    if (m_serviceNeedss.containsKey(serviceNeeds.getShortName())) {
      m_serviceNeedss.remove(serviceNeeds.getShortName());
      ((IServiceNeeds)serviceNeeds).setInternalBehavior(null);
      dbUnsetServiceNeeds(serviceNeeds);
      clearShortNameCache();
    }
  }

  /** internal: see {@link #removeServiceNeeds} */
  public void nonRecursiveRemoveServiceNeeds(IServiceNeeds serviceNeeds)
    throws TresosDBException {

    Assert.assertNotNull("serviceNeeds", serviceNeeds);
    Assert.assertNotEmpty("serviceNeeds.getShortName()", serviceNeeds.getShortName());
    dbLoadServiceNeeds(false);
    if (m_serviceNeedss.containsKey(serviceNeeds.getShortName())) {
      m_serviceNeedss.remove(serviceNeeds.getShortName());
      dbUnsetServiceNeeds(serviceNeeds);
      clearShortNameCache();
    }
  }

  @Internal
  @Deprecated
  public void renameServiceNeeds(IServiceNeeds serviceNeeds, String newShortName)
      throws TresosDBException {
    Assert.assertNotNull("serviceNeeds", serviceNeeds);
    Assert.assertNotEmpty("newShortName", newShortName);

    dbLoadServiceNeeds(false);
    // The child must be the exact instance stored under its current short name. An equal but
    // different object is reported as unknown.
    if (m_serviceNeedss.get(serviceNeeds.getShortName()) != serviceNeeds) {
      throw new TresosDBException(7,
                                  "unknown child");
    }

    if (m_serviceNeedss.containsKey(newShortName)) {
      throw new TresosDBException(1,
                                  "A child with this short name already exists");
    }

    // The map is rebuilt so the renamed child keeps its position. Removing and re-putting the key
    // would move it to the end. For example, children A, B, C with B renamed to X give A, X, C.
    final LinkedHashMap<String, IServiceNeeds> newServiceNeedss =
      new LinkedHashMap<String, IServiceNeeds>(m_serviceNeedss.size());

    for (final IServiceNeeds child : m_serviceNeedss.values()) {
      final String shortname = (child == serviceNeeds) ? newShortName : child.getShortName();
      newServiceNeedss.put(shortname, child);
    }
    m_serviceNeedss = newServiceNeedss;
    clearShortNameCache();
  }

  protected void unsetAllServiceNeeds() throws TresosDBException {
    dbLoadServiceNeeds(false);
    if (null == m_serviceNeedss) {
      return;
    }

    // A copy is iterated, so the loop is not affected if clearing a back-reference changes the
    // map.
    for (final IServiceNeeds serviceNeeds :
        new ArrayList<IServiceNeeds>(m_serviceNeedss.values())) {
      serviceNeeds.setInternalBehavior(null);
      dbUnsetServiceNeeds(serviceNeeds);
  }
    m_serviceNeedss.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IServiceNeeds> getServiceNeedss() throws TresosDBException {
    dbLoadServiceNeeds(false);
    return Collections.unmodifiableMap(m_serviceNeedss);
  }

  @Override
  public boolean isServiceNeedsOptional() {
    return true;
  }

  /* sets the 'serviceNeeds' reference field in the database */
  private void dbSetServiceNeeds(IServiceNeeds serviceNeeds)
      throws TresosDBException {
    dbSetServiceNeeds(serviceNeeds, 3);
  }

  /* all ServiceNeedss whose 'internalBehavior' reference to this is already set in the database */
  private HashSet<IServiceNeeds> m_dbIsSetServiceNeedss =
      new HashSet<IServiceNeeds>(4);

  private void dbSetServiceNeeds(IServiceNeeds serviceNeeds, int ref)
      throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!serviceNeeds.dbIsPersistent()) {
          ((IPersistentEntity)serviceNeeds).dbSave(m_tresosDB, ref);
        } else {
          // A child that is already persistent is saved again only when ref is 2. Otherwise only
          // its foreign key is written.
          if (ref == 2) {
            ((IPersistentEntity)serviceNeeds).dbSave(m_tresosDB, ref);
          }
        }

        // The set records children whose foreign key is already written, so repeated calls update
        // each child only once. A child enters the set only after its update succeeds, so a failed
        // update is tried again on a later call.
        if (!m_dbIsSetServiceNeedss.contains(serviceNeeds)) {
          final long otherId = serviceNeeds.dbGetId();
          PreparedStatement query =
              accessor.getPreparedStatement("InternalBehavior_dbSetServiceNeeds");
          try {
            if (query == null) {
              query =
                  accessor
                      .createPreparedStatement(
                          "InternalBehavior_dbSetServiceNeeds",
                          accessor
                              .createUpdateRow(
                                  "CMN_ServiceNeeds",
                                  "ID",
                                  null,
                                  new String[] { "InternalBehavior_ServiceNeeds_ID" }));
            }

            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetServiceNeedss.add(serviceNeeds);
          } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                .getMessage()));
          } catch (final TresosDBException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1
                .getMessage()));
          }
        }
      }
    }
  }

  /* unset the 'serviceNeeds' reference field in the database */
  private void dbUnsetServiceNeeds(IServiceNeeds serviceNeeds) {
    if (dbIsPersistent() && serviceNeeds.dbIsPersistent()) {
      /* exists check */
      if (m_dbIsSetServiceNeedss.contains(serviceNeeds)) {

        /* the actual update */
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          final long otherId = serviceNeeds.dbGetId();
          PreparedStatement query =
              accessor.getPreparedStatement("InternalBehavior_dbSetServiceNeeds");
          try {
            if (query == null) {
              query =
                  accessor
                      .createPreparedStatement(
                          "InternalBehavior_dbSetServiceNeeds",
                          accessor
                              .createUpdateRow(
                                  "CMN_ServiceNeeds",
                                  "ID",
                                  null,
                                  new String[] { "InternalBehavior_ServiceNeeds_ID" }));
            }

            // This uses the same statement as the set path. Writing NULL into the foreign key
            // detaches the child row without deleting it.
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                .getMessage()));
          } catch (final TresosDBException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1
                .getMessage()));
          }
        }
      }
    }
    // The marker is dropped even when nothing was written, for example when either side is not
    // persistent.
    m_dbIsSetServiceNeedss.remove(serviceNeeds);
  }

  /* load the child entities */
  protected void dbLoadServiceNeeds(boolean recurse) {
    boolean isDbClassLoadInternalBehavior = false;

    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // After the class-wide load flag is set for this type, a non-recursive call reads nothing
        // and only makes sure the map exists. A recursive call drops the map and reloads it from
        // the database.
        if (cache.isLoaded(dbGetType(), 5)) {
          if (!recurse) {
            if (m_serviceNeedss == null) {
              m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
            }
            return;
          }
          m_serviceNeedss = null;
        }

        final List<String> dbLoadAttributesServiceNeeds =
          Arrays.asList("category", "shortName", "uuid", "maxCommMode", "reliability", "writingPriority",
                        "writingFrequency", "NDataSets", "readonly", "resistantToChangedSw", "restoreAtStart",
                        "writeOnlyOnce", "testId", "infoType", "dataLength", "testId", "unitAndScalingId",
                        "onBoardMonitorId", "parameterId", "dataLength", "standard", "iumprGroup", "connectionType",
                        "activateAtStart", "enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle",
                        "toleratedFailedCycles");
        PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadServiceNeeds");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "InternalBehavior_dbLoadServiceNeeds",
                accessor.createSelectRow(
                  "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "InternalBehavior_ServiceNeeds_ID",
                  dbLoadAttributesServiceNeeds.toArray(new String[dbLoadAttributesServiceNeeds.size()])));
          }

          final List<Pair<Long, IServiceNeeds>> referencedIds = new ArrayList<Pair<Long, IServiceNeeds>>();
          ServiceNeeds.dbClassLoadIdentifiableServiceNeeds(m_tresosDB, query, dbLoadAttributesServiceNeeds,
                                                             recurse, referencedIds);
          for (final Pair<Long, IServiceNeeds> entry : referencedIds) {
            final long id = entry.getFirst();
            // Rows whose foreign key equals this entity's id fill this map. Every other row
            // belongs to another InternalBehavior and goes into that entity's map, so one query
            // fills the children of all cached entities of this type.
            if (id == m_dbId) {
              /* the 'primary' reference */
              if (m_serviceNeedss == null) {
                m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
              }
              m_serviceNeedss.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetServiceNeedss.add(entry.getLast());
            } else {
              /* the reversed part here */
              IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
              // On a cache miss, the class-wide load of InternalBehavior runs at most once per
              // call. If the owner is still not found, the row is skipped.
              if (other == null && !isDbClassLoadInternalBehavior) {
                dbClassLoadInternalBehavior(m_tresosDB, false);
                isDbClassLoadInternalBehavior = true;
                other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof InternalBehavior) {
                if (((InternalBehavior)other).m_serviceNeedss == null) {
                  ((InternalBehavior)other).m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
                }
                ((InternalBehavior)other).m_serviceNeedss.put(entry.getLast().getShortName(), entry.getLast());
                ((InternalBehavior)other).m_dbIsSetServiceNeedss.add(entry.getLast());
              }
            }
          }
          cache.setLoaded(dbGetType(), 5);
          clearShortNameCache();
        } catch (final TresosDBException e1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
        }
      }
    }
    // Callers index the map right after this call, so it must be non-null on every path, including
    // for entities that are not persistent.
    synchronized (this) {
      if (m_serviceNeedss == null) {
        m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
      }
    }
  }

  /* save the unsaved objects to database */
  protected void dbSaveServiceNeeds(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // Children already in the map get their foreign keys written. A map that was never loaded is
      // only set to empty, and nothing is read.
      if (m_serviceNeedss != null) {
        for (final IServiceNeeds o : m_serviceNeedss.values()) {
          dbSetServiceNeeds(o, ref);
        }
      } else {
        m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
      }
    }
  }

  // | attribute 'component'
  // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
  private IAtomicSoftwareComponentType m_component = null;

  /** internal: see {@link #getComponent()} */
  protected void setComponent_(IAtomicSoftwareComponentType component) {
    setComponent(component);
  }

  /** internal: see {@link #getComponent()} */
  protected AbstractAtomicSoftwareComponentType getComponent_() {
    dbLoadComponent(false);
    checkComponent();
    return (AbstractAtomicSoftwareComponentType) m_component;
  }

  @Override
  public void setComponent(IAtomicSoftwareComponentType component) throws TresosDBException {
    dbLoadComponent(false);
    // This compares by identity, so setting the same component again, or null over null, does
    // nothing.
    if (m_component == component) {
      return;
    }
    checkSetComponent(component);
    nonRecursiveSetComponent(component);
  }

  /** internal: see {@link #setComponent} */
  public void nonRecursiveSetComponent(IAtomicSoftwareComponentType component)
      throws TresosDBException {
    dbLoadComponent(false);
    if (m_component == component) {
      return;
    }
    // The field is cleared before the old component is told. Any call back into this entity during
    // removal then already finds it detached.
    final IAtomicSoftwareComponentType old = m_component;
    if (null != old) {
      m_component = null;
      old.removeInternalBehavior(this);
      dbUnsetComponent(old);
    }

    // The in-memory link is made first, and then the reference row is written.
    m_component = component;
    if (null != m_component) {
      m_component.addInternalBehavior(this);
      dbSetComponent(m_component);
    }
  }

  private void checkSetComponent(IAtomicSoftwareComponentType component) throws TresosDBException {
    if (component == null) {
      return;
    }
    if (dbGetTresosDB() != null && component.dbGetTresosDB() != null && dbGetTresosDB() != component.dbGetTresosDB()) {
      throw new TresosDBException(3,
                                  "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllComponent() throws TresosDBException {
    setComponent(null);
  }

  @Override
  public IAtomicSoftwareComponentType getComponent() throws TresosDBException {
    dbLoadComponent(false);
    checkComponent();
    return m_component;
  }

  @Override
  public boolean isComponentValid() throws TresosDBException {
    return getComponent() != null;
  }

  @Override
  public boolean isComponentOptional() {
    // The component reference is mandatory, so isComponentValid reports whether it is currently
    // set.
    return false;
  }

  private void checkComponent() throws TresosDBException {
    // A persistent entity that points at a component which is no longer persistent drops that link
    // when read. getComponent can then return null.
    if (dbIsPersistent() && m_component != null && !m_component.dbIsPersistent()) {
      // releases a component that is no longer persistent
      final IAtomicSoftwareComponentType old = m_component;
      m_component = null;
      old.removeInternalBehavior(this);
      dbUnsetComponent(old);
    }
  }

  /* sets the 'component' reference field in the database */
  private void dbSetComponent(
      final IAtomicSoftwareComponentType component)
      throws TresosDBException {
    dbSetComponent(component, 3);
  }

  /* describes, if the reference was already set in database */
  private boolean m_dbIsSetComponent = false;

  private void dbSetComponent(
      final IAtomicSoftwareComponentType component,
      int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor =
          m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Unlike service needs, a non-persistent component is not saved automatically. Referencing
        // one throws instead of queuing an error.
        if (!component.dbIsPersistent()) {
          throw new TresosDBException(
              8,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("InternalBehavior",
                   "component",
                   getNearestIdentifiableAsPath(),
                   "IAtomicSoftwareComponentType"));
        }
        // There is one reference row per entity. The flag keeps it from being inserted twice, and
        // clearing the flag on unset lets the next set insert again.
        if (!m_dbIsSetComponent) {
          final long otherId = component.dbGetId();
          PreparedStatement query =
              accessor
                  .getPreparedStatement("InternalBehavior_dbSetComponent");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                          "InternalBehavior_dbSetComponent",
                          accessor.createInsertRow(
                              /* table */ "REF_AtomicSoftwareComponentType_internalBehavior",
                              /* with generated key */ null,
                              /* the attributes */ new String[] {
                                  "AtomicSoftwareComponentType_InternalBehavior_ID",
                                  "ID" }));
            }

            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetComponent = true;
          } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                .getMessage()));
          } catch (final TresosDBException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1
                .getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetComponent(final IAtomicSoftwareComponentType component) {
    if (dbIsPersistent() &&
        (component == null || component.dbIsPersistent())) {
      if (m_dbIsSetComponent) {
        final DatabaseAccessor accessor =
            m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query =
              accessor
                  .getPreparedStatement("InternalBehavior_dbUnSetComponent");
          try {
            if (query == null) {
              query =
                  accessor
                    .createPreparedStatement(
                        "InternalBehavior_dbUnSetComponent",
                        accessor.deleteRowById(/* table */ "REF_AtomicSoftwareComponentType_internalBehavior",
                                               /* from tablecolumn */ "AtomicSoftwareComponentType_InternalBehavior_ID"));
            }

            // The row is deleted by this entity's id alone, whichever component it pointed at.
            // That is why a null component is accepted here.
            query.setLong(1, m_dbId);
            dbExecuteUpdate(query);
          } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                .getMessage()));
          } catch (final TresosDBException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1
                .getMessage()));
          }
        }
      }
    }
    m_dbIsSetComponent = false;
  }

}
