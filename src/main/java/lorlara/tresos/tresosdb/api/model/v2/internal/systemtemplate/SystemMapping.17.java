package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.AppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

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

public class SystemMapping extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, ISystemMapping, IConstants, IModelElementNames {

  // 0...* instances
  private LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping> m_appOsTaskProxyToEcuTaskProxyMappings = null;
  @Deprecated
  @Internal
  public void renameAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping, String newShortName) throws TresosDBException {
    Assert.assertNotNull("appOsTaskProxyToEcuTaskProxyMapping", appOsTaskProxyToEcuTaskProxyMapping);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
    // The child must be the very instance stored under its current short name. An equal but
    // different object is rejected as unknown.
    if (m_appOsTaskProxyToEcuTaskProxyMappings.get(appOsTaskProxyToEcuTaskProxyMapping.getShortName()) != appOsTaskProxyToEcuTaskProxyMapping) {
      throw new TresosDBException(7, "unknown child");
    }
    // Renaming a child to its current short name also fails here, because that key is present.
    if (m_appOsTaskProxyToEcuTaskProxyMappings.containsKey(newShortName)) {
      throw new TresosDBException(1,
        "A child with this short name already exists"
      );
    }
    // The map is rebuilt instead of removing and re-putting the entry. This keeps the child at its
    // position in insertion order.
    LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping> newAppOsTaskProxyToEcuTaskProxyMappings = new LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping>(m_appOsTaskProxyToEcuTaskProxyMappings.size());
    for (IAppOsTaskProxyToEcuTaskProxyMapping child: m_appOsTaskProxyToEcuTaskProxyMappings.values()) {
      String shortname = (child == appOsTaskProxyToEcuTaskProxyMapping ? newShortName : child.getShortName());
      newAppOsTaskProxyToEcuTaskProxyMappings.put(shortname, child);
    }
    m_appOsTaskProxyToEcuTaskProxyMappings = newAppOsTaskProxyToEcuTaskProxyMappings;
    clearShortNameCache();
  }
  /** Unsets all instances in the cached relation. */
  protected void unsetAllAppOsTaskProxyToEcuTaskProxyMapping() throws TresosDBException {
    dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
    if (m_appOsTaskProxyToEcuTaskProxyMappings == null) {
      return;
    }
    // The loop runs over a copy, so changes to the map while it runs do not affect the iteration.
    for (IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping: new ArrayList<IAppOsTaskProxyToEcuTaskProxyMapping>(m_appOsTaskProxyToEcuTaskProxyMappings.values())) {
      appOsTaskProxyToEcuTaskProxyMapping.setSystemMapping(null);
      dbUnsetAppOsTaskProxyToEcuTaskProxyMapping(appOsTaskProxyToEcuTaskProxyMapping);
    }
    m_appOsTaskProxyToEcuTaskProxyMappings.clear();
    clearShortNameCache();
  }
  @Override
  public Map<String, ? extends IAppOsTaskProxyToEcuTaskProxyMapping> getAppOsTaskProxyToEcuTaskProxyMappings() throws TresosDBException {
    dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
    // This is a read-only view of the live map. Callers see later changes but cannot modify it.
    return Collections.unmodifiableMap(m_appOsTaskProxyToEcuTaskProxyMappings);
  }
  @Override
  public boolean isAppOsTaskProxyToEcuTaskProxyMappingOptional() {
    return true;
  }

  /////////////////////////////////////////////////////////////////////////////
  // Persistence
  /////////////////////////////////////////////////////////////////////////////

  /** Sets the given child in the database. */
  private void dbSetAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException  {
    // Operation 3 does not resave a child that is already persistent. Only operation 2 forces
    // that.
    dbSetAppOsTaskProxyToEcuTaskProxyMapping(appOsTaskProxyToEcuTaskProxyMapping, 3);
  }
  /** Elements which are in the database. */
  private HashSet<IAppOsTaskProxyToEcuTaskProxyMapping> m_dbIsSetAppOsTaskProxyToEcuTaskProxyMappings = new HashSet<IAppOsTaskProxyToEcuTaskProxyMapping>(4);
  /** Links the given child to this mapping in the database, saving the child first if needed. */
  private void dbSetAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping, int operation) throws TresosDBException {
    // When this mapping is not persistent, nothing is written.
    // dbSaveAppOsTaskProxyToEcuTaskProxyMapping can write the links later.
    if (this.dbIsPersistent()) {
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      // Locking the accessor keeps the shared prepared statement's parameters from being
      // interleaved by other threads.
      synchronized (databaseAccessor) {
        // The child is saved first so that it has a database id for the update below.
        if (!appOsTaskProxyToEcuTaskProxyMapping.dbIsPersistent()) {
          ((IPersistentEntity) appOsTaskProxyToEcuTaskProxyMapping).dbSave(m_tresosDB, operation);
        } else {
          if (operation == 2) {
            ((IPersistentEntity) appOsTaskProxyToEcuTaskProxyMapping).dbSave(m_tresosDB, operation);
          }
        }
        // The linked set avoids repeating the same UPDATE. A child is added to it only after the
        // update succeeded, so a failed link is tried again next time.
        if (!m_dbIsSetAppOsTaskProxyToEcuTaskProxyMappings.contains(appOsTaskProxyToEcuTaskProxyMapping)) {
          long otherId = appOsTaskProxyToEcuTaskProxyMapping.dbGetId();
          // The statement is created once and cached by name. The unset path reuses the same
          // UPDATE and writes NULL instead of this id.
          PreparedStatement query = databaseAccessor.getPreparedStatement(
              "SystemMapping_dbSetAppOsTaskProxyToEcuTaskProxyMapping");
          try {
            if (query == null) {
              query = databaseAccessor.createPreparedStatement(
                  "SystemMapping_dbSetAppOsTaskProxyToEcuTaskProxyMapping",
                  databaseAccessor.createUpdateRow("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID",
                      null, new String[]{"SystemMapping_AppOsTaskProxyToEcuTaskProxyMapping_ID"}));
            }
            // Parameter 1 is the owning mapping's id written into the child row. Parameter 2
            // selects the child row by its ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetAppOsTaskProxyToEcuTaskProxyMappings.add(appOsTaskProxyToEcuTaskProxyMapping);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /** Unsets the given element in the database. */
  private void dbUnsetAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) {
    // The link is cleared only when both sides are persistent and the link is known to be written.
    if (this.dbIsPersistent() && appOsTaskProxyToEcuTaskProxyMapping.dbIsPersistent() && m_dbIsSetAppOsTaskProxyToEcuTaskProxyMappings.contains(appOsTaskProxyToEcuTaskProxyMapping)) {
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (databaseAccessor) {
        long otherId = appOsTaskProxyToEcuTaskProxyMapping.dbGetId();
        PreparedStatement query = databaseAccessor.getPreparedStatement(
            "SystemMapping_dbSetAppOsTaskProxyToEcuTaskProxyMapping");
        try {
          if (query == null) {
            query = databaseAccessor.createPreparedStatement(
                "SystemMapping_dbSetAppOsTaskProxyToEcuTaskProxyMapping",
                databaseAccessor.createUpdateRow("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID",
                    null, new String[]{"SystemMapping_AppOsTaskProxyToEcuTaskProxyMapping_ID"}));
          }
          // Writing NULL detaches the child row from any SystemMapping.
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
    // The child leaves the linked set in every case, including when the update failed or was never
    // run.
    m_dbIsSetAppOsTaskProxyToEcuTaskProxyMappings.remove(appOsTaskProxyToEcuTaskProxyMapping);
  }
  /** Loads the children of this relation from the database and hands them to their owning mappings. */
  protected void dbLoadAppOsTaskProxyToEcuTaskProxyMapping(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
      synchronized (databaseAccessor) {
        // The loaded flag is kept per entity type, not per instance. One load query fills this
        // relation for every SystemMapping, so once the flag is set a non-recursive call only
        // makes sure the map exists.
        if (cache.isLoaded(dbGetType(), 20)) {
          if (!recurse) {
            if (m_appOsTaskProxyToEcuTaskProxyMappings == null) {
              m_appOsTaskProxyToEcuTaskProxyMappings = new LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping>();
            }
            return;
          } else {
            // A recursive call drops the cached map so the query below rebuilds it from the
            // database.
            m_appOsTaskProxyToEcuTaskProxyMappings = null;
          }
        }
        // This list is used both to build the select and by the loader that reads the rows, so its
        // order is the column order both sides expect.
        List<String> dbLoadAttributesAppOsTaskProxyToEcuTaskProxyMapping = Arrays.asList(
          "category",
          "uuid",
          "shortName",
          "offset"
        );
        PreparedStatement query = databaseAccessor.getPreparedStatement("SystemMapping_dbLoadAppOsTaskProxyToEcuTaskProxyMapping");
        try {
          if (query == null) {
            query = databaseAccessor.createPreparedStatement("SystemMapping_dbLoadAppOsTaskProxyToEcuTaskProxyMapping",
                databaseAccessor.createSelectRow("SYS2_AppOsTaskProxyToEcuTaskProxyMapping", "ID", null, "SystemMapping_AppOsTaskProxyToEcuTaskProxyMapping_ID", dbLoadAttributesAppOsTaskProxyToEcuTaskProxyMapping.toArray(new String[dbLoadAttributesAppOsTaskProxyToEcuTaskProxyMapping.size()])));
          }
          // The query is not limited to this mapping. It returns every row of the table, and each
          // pair holds the owning mapping's id and the loaded child.
          List<Pair<Long, IAppOsTaskProxyToEcuTaskProxyMapping>> referencedIds = new ArrayList<Pair<Long, IAppOsTaskProxyToEcuTaskProxyMapping>>();
          AppOsTaskProxyToEcuTaskProxyMapping.dbClassLoadIdentifiableAppOsTaskProxyToEcuTaskProxyMapping(m_tresosDB, query, dbLoadAttributesAppOsTaskProxyToEcuTaskProxyMapping, recurse, referencedIds);
          boolean isDbClassLoadSystemMapping = false;
          for (Pair<Long, IAppOsTaskProxyToEcuTaskProxyMapping> entry : referencedIds) {
            long id = entry.getFirst();
            // Rows owned by this mapping go into its own map and are marked as already linked in
            // the database.
            if (id == m_dbId) {
              if (m_appOsTaskProxyToEcuTaskProxyMappings == null) {
                m_appOsTaskProxyToEcuTaskProxyMappings = new LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping>();
              }
              // The map is keyed by short name, so a second row with the same short name under one
              // parent replaces the first in the map. Both rows are still added to the linked set.
              m_appOsTaskProxyToEcuTaskProxyMappings.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetAppOsTaskProxyToEcuTaskProxyMappings.add(entry.getLast());
            } else {
              ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);
              // If the owning mapping is not cached, all SystemMappings are loaded once per call,
              // and the lookup is retried. The flag stops this class load from repeating for every
              // missing id.
              if ((other == null) && (!isDbClassLoadSystemMapping)) {
                dbClassLoadSystemMapping(m_tresosDB, false);
                isDbClassLoadSystemMapping = true;
                other = (ISystemMapping) cache.getEntity(dbGetType(), id);
              }
              // This is false for null, so children whose owner still cannot be found are dropped.
              if (other instanceof SystemMapping) {
                if (((SystemMapping)other).m_appOsTaskProxyToEcuTaskProxyMappings == null) {
                  ((SystemMapping)other).m_appOsTaskProxyToEcuTaskProxyMappings = new LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping>();
                }
                ((SystemMapping)other).m_appOsTaskProxyToEcuTaskProxyMappings.put(entry.getLast().getShortName(), entry.getLast());
                ((SystemMapping)other).m_dbIsSetAppOsTaskProxyToEcuTaskProxyMappings.add(entry.getLast());
              }
            }
          }
          // The flag is set only after a load with no exception. After a failure it stays unset,
          // and the next call queries again.
          cache.setLoaded(dbGetType(), 20);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The map is never null after this method, even when this mapping is not persistent or the
    // load failed.
    synchronized (this) {
      if (m_appOsTaskProxyToEcuTaskProxyMappings == null) {
        m_appOsTaskProxyToEcuTaskProxyMappings = new LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping>();
      }
    }
  }



  /** Saves all children of this relation to the database. */
  protected void dbSaveAppOsTaskProxyToEcuTaskProxyMapping(int operation) throws TresosDBException {
    // Links are written only for a persistent mapping. A null map means the relation was never
    // loaded, so it is started empty and nothing is written.
    if (this.dbIsPersistent()) {
      if (m_appOsTaskProxyToEcuTaskProxyMappings != null) {
        for (IAppOsTaskProxyToEcuTaskProxyMapping o : m_appOsTaskProxyToEcuTaskProxyMappings.values()) {
          dbSetAppOsTaskProxyToEcuTaskProxyMapping(o, operation);
        }
      } else {
        m_appOsTaskProxyToEcuTaskProxyMappings = new LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping>();
      }
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  // Model
  /////////////////////////////////////////////////////////////////////////////

  /** Returns the allowed parent types. */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class);
  }

  /** {@inheritDoc} */
  @Override
  public IClassEntity modelGetParent() {
    // The parent is resolved only through getSystem.
    IClassEntity parent = (IClassEntity) getSystem();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return  modelGetParent() != null;
  }

  /** {@inheritDoc} */
  @Override
  public IClassEntity newInstance() {
    return new SystemMapping();
  }

  /** {@inheritDoc} */
  @Override
  public String modelGetName(IClassEntity entity) {
    // The checks run in this order, and the first interface that matches with this mapping as the
    // entity's parent decides the name. An entity with another parent gets null.
    if (entity instanceof ISwcToEcuMapping) {
      if (entity.modelGetParent() == this) {
        return "swMapping";
      }
    }
    if (entity instanceof IEcuResourceEstimation) {
      if (entity.modelGetParent() == this) {
        return "resourceEstimation";
      }
    }
    if (entity instanceof ISignalPathConstraint) {
      if (entity.modelGetParent() == this) {
        return "signalPathConstraint";
      }
    }
    if (entity instanceof IDataMapping) {
      if (entity.modelGetParent() == this) {
        return "dataMapping";
      }
    }
    if (entity instanceof IMappingConstraint) {
      if (entity.modelGetParent() == this) {
        return "mappingConstraint";
      }
    }
    if (entity instanceof IECUMapping) {
      if (entity.modelGetParent() == this) {
        return "ecuResourceMapping";
      }
    }
    if (entity instanceof ISwcToImplMapping) {
      if (entity.modelGetParent() == this) {
        return "swImplMapping";
      }
    }
    if (entity instanceof IPncMapping) {
      if (entity.modelGetParent() == this) {
        return "pncMapping";
      }
    }
    if (entity instanceof IApplicationPartitionToEcuPartitionMapping) {
      if (entity.modelGetParent() == this) {
        return "applicationPartitionToEcuPartitionMapping";
      }
    }
    if (entity instanceof IJ1939ControllerApplicationToJ1939NmNodeMapping) {
      if (entity.modelGetParent() == this) {
        return "j1939ControllerApplicationToJ1939NmNodeMapping";
      }
    }
    if (entity instanceof ISwcToApplicationPartitionMapping) {
      if (entity.modelGetParent() == this) {
        return "swcToApplicationPartitionMapping";
      }
    }
    if (entity instanceof ICryptoServiceMapping) {
      if (entity.modelGetParent() == this) {
        return "cryptoServiceMapping";
      }
    }
    if (entity instanceof IComManagementMapping) {
      if (entity.modelGetParent() == this) {
        return "comManagementMapping";
      }
    }
    if (entity instanceof ICpSoftwareClusterToResourceMapping) {
      if (entity.modelGetParent() == this) {
        return "softwareClusterToResourceMapping";
      }
    }
    if (entity instanceof ICpSoftwareClusterResourceToApplicationPartitionMapping) {
      if (entity.modelGetParent() == this) {
        return "resourceToApplicationPartitionMapping";
      }
    }
    if (entity instanceof ICpSoftwareClusterToEcuInstanceMapping) {
      if (entity.modelGetParent() == this) {
        return "swClusterMapping";
      }
    }
    if (entity instanceof IPortElementToCommunicationResourceMapping) {
      if (entity.modelGetParent() == this) {
        return "portElementToComResourceMapping";
      }
    }
    if (entity instanceof IRteEventInSystemToOsTaskProxyMapping) {
      if (entity.modelGetParent() == this) {
        return "rteEventToOsTaskProxyMapping";
      }
    }
    if (entity instanceof IRteEventInSystemSeparation) {
      if (entity.modelGetParent() == this) {
        return "rteEventSeparation";
      }
    }
    if (entity instanceof IAppOsTaskProxyToEcuTaskProxyMapping) {
      if (entity.modelGetParent() == this) {
        return "appOsTaskProxyToEcuTaskProxyMapping";
      }
    }

    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /////////////////////////////////////////////////////////////////////////////
  // Members
  /////////////////////////////////////////////////////////////////////////////
  /** cached childnames list. */
  private static List<String> s_modelChildNames = null;
  /** {@inheritDoc} */
  @Override
  public List<String> modelGetChildNames() {
    // The list is built lazily. Concurrent first calls may each build an equal list, and whichever
    // assignment comes last is kept.
    if (s_modelChildNames == null) {
      // This order is the reported child order, and the names must match those returned by
      // modelGetName.
      List<String> modelChildNames = Arrays.asList(
        "swMapping",
        "resourceEstimation",
        "signalPathConstraint",
        "dataMapping",
        "mappingConstraint",
        "ecuResourceMapping",
        "swImplMapping",
        "pncMapping",
        "applicationPartitionToEcuPartitionMapping",
        "j1939ControllerApplicationToJ1939NmNodeMapping",
        "swcToApplicationPartitionMapping",
        "cryptoServiceMapping",
        "comManagementMapping",
        "softwareClusterToResourceMapping",
        "resourceToApplicationPartitionMapping",
        "swClusterMapping",
        "portElementToComResourceMapping",
        "rteEventToOsTaskProxyMapping",
        "rteEventSeparation",
        "appOsTaskProxyToEcuTaskProxyMapping"
      );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
}
