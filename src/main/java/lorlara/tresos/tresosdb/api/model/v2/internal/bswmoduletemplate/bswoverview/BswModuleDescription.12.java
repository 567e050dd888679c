package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class BswModuleDescription extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
    IBswModuleDescription, IConstants, IModelElementNames {
  private LinkedHashSet<IBswModuleEntry> m_implementedEntrys = null;

  @Override
  public void addImplementedEntry(IBswModuleEntry implementedEntry) throws TresosDBException {
    Assert.assertNotNull("implementedEntry", implementedEntry);
    // Loads first, so the duplicate check sees stored references and the field is never null
    // below.
    dbLoadImplementedEntry(false); // Ensure lazy loading
    if (m_implementedEntrys.contains(implementedEntry)) {
      // Already part of the collection
      return;
    }
    // The check runs before the in-memory add, so a rejected entry leaves the set unchanged.
    checkAddImplementedEntry(implementedEntry);
    m_implementedEntrys.add(implementedEntry);
    dbSetImplementedEntry(implementedEntry);
  }

  private void checkAddImplementedEntry(IBswModuleEntry implementedEntry) throws TresosDBException {
    // Only rejects when both sides belong to a database and the databases differ. An unattached
    // entity on either side passes.
    if (dbGetTresosDB() != null && implementedEntry.dbGetTresosDB() != null
        && dbGetTresosDB() != implementedEntry.dbGetTresosDB()) {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
  }

  @Override
  public void removeImplementedEntry(IBswModuleEntry implementedEntry) throws TresosDBException {
    Assert.assertNotNull("implementedEntry", implementedEntry);
    dbLoadImplementedEntry(false); // Ensure lazy loading
    // Removing an absent entry is a no-op and issues no delete.
    if (!m_implementedEntrys.contains(implementedEntry)) {
      // Already not part of the collection
      return;
    }
    m_implementedEntrys.remove(implementedEntry);
    dbUnsetImplementedEntry(implementedEntry);
  }

  /**
   * Nulling the field makes the next access load from the database again. The old set, possibly
   * null, is passed only to clear tracking.
   */
  protected void unsetAllImplementedEntry() throws TresosDBException {
    final Set<? extends IBswModuleEntry> implementedEntrys = m_implementedEntrys;
    m_implementedEntrys = null;
    dbUnsetImplementedEntry(implementedEntrys);
  }

  @Override
  public Set<? extends IBswModuleEntry> getImplementedEntrys() throws TresosDBException {
    dbLoadImplementedEntry(false); // Ensure lazy loading
    // Entries no longer persistent are dropped from memory and database before the caller sees the
    // set.
    checkImplementedEntry();
    // Read-only view. Changes must go through add and remove so the database stays in step.
    return Collections.unmodifiableSet(m_implementedEntrys);
  }

  private void checkImplementedEntry() throws TresosDBException {
    if (dbIsPersistent()) {
      // Collected separately because removing while iterating the set would throw
      // ConcurrentModificationException. Allocated only when something is found.
      Set<IBswModuleEntry> dangling = null;
      for (IBswModuleEntry implementedEntry : m_implementedEntrys) {
        if (!implementedEntry.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IBswModuleEntry>();
          }
          dangling.add(implementedEntry);
        }
      }
      if (dangling != null) {
        m_implementedEntrys.removeAll(dangling);
        dbUnsetImplementedEntrys_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isImplementedEntryOptional() {
    // The reference may hold no entries.
    return true;
  }

  private void dbSetImplementedEntry(IBswModuleEntry implementedEntry) throws TresosDBException {
    dbSetImplementedEntry(implementedEntry, 3);
  }

  /**
   * References that have a row in REF2_BswModuleDescription_implementedEntry. This stops double
   * inserts, and deletes are only issued for rows that were written.
   */
  private HashSet<IBswModuleEntry> m_dbIsSetImplementedEntrys = new HashSet<IBswModuleEntry>(4);

  private void dbSetImplementedEntry(IBswModuleEntry implementedEntry, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId;
        // The row stores the target's database id, so a non-persistent target is rejected with
        // code 8.
        if (!implementedEntry.dbIsPersistent()) {
          throw new TresosDBException(8,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(BswModuleDescription.class.getSimpleName(),
                  "implementedEntry", getNearestIdentifiableAsPath(), IBswModuleEntry.class.getSimpleName()));
        }
        if (!m_dbIsSetImplementedEntrys.contains(implementedEntry)) {
          otherId = implementedEntry.dbGetId();
          String PsName = "BswModuleDescription_dbSetImplementedEntry";
          // Prepared statements are cached on the accessor by name and built only on first use.
          PreparedStatement query = accessor.getPreparedStatement(PsName);
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(PsName,
                  accessor.createInsertRow("REF2_BswModuleDescription_implementedEntry", null,
                      new String[] { "ID", "BswModuleDescription_ImplementedEntry_ID" }));
            }
            // Parameter order follows the column order given at creation: this description's id,
            // then the entry's id.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Marked only after a successful update. Failures are queued, not thrown, so the entry
            // stays unmarked and a later save tries again.
            m_dbIsSetImplementedEntrys.add(implementedEntry);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }

  }

  private void dbUnsetImplementedEntry(IBswModuleEntry implementedEntry) {
    // Deletes only when both sides are persistent and a row was written. The tracking entry is
    // dropped in every case.
    if (dbIsPersistent() && implementedEntry.dbIsPersistent()) {
      // Has been persistent before
      if (m_dbIsSetImplementedEntrys.contains(implementedEntry)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          String PsName = "BswModuleDescription_dbUnSetImplementedEntry";
          PreparedStatement query = accessor.getPreparedStatement(PsName);
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(PsName, accessor.deleteRowById2(
                  "REF2_BswModuleDescription_implementedEntry", "ID", "BswModuleDescription_ImplementedEntry_ID"));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, implementedEntry.dbGetId());
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetImplementedEntrys.remove(implementedEntry);
  }

  private void dbUnsetImplementedEntrys_Dangling(Set<IBswModuleEntry> dangling) {

    if (dbIsPersistent()) {
      // Has been persistent before
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        String PsName = "BswModuleDescription_dbUnSetImplementedEntrys_Dangling";
        PreparedStatement query = accessor.getPreparedStatement(PsName);
        try {
          if (query == null) {
            // The statement is bound only to this description's id, so it works from the table
            // contents. The dangling set only updates the tracking set.
            query = accessor.createPreparedStatement(PsName,
                accessor.deleteRowByExclusionSelect("REF2_BswModuleDescription_implementedEntry", "ID",
                    "BswModuleDescription_ImplementedEntry_ID", "BSW2_BswModuleEntry", "ID"));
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
    m_dbIsSetImplementedEntrys.removeAll(dangling);
  }

  /**
   * Deletes every reference row of this description. The set only clears tracking and may be null
   * if the reference was never loaded.
   */
  private void dbUnsetImplementedEntry(Set<? extends IBswModuleEntry> implementedEntrys) {

    if (dbIsPersistent()) {
      // Has been persistent before
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        String PsName = "BswModuleDescription_dbUnSetAllImplementedEntry";
        PreparedStatement query = accessor.getPreparedStatement(PsName);
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(PsName,
                accessor.deleteRowById("REF2_BswModuleDescription_implementedEntry", "ID"));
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
    if (implementedEntrys != null) {
      for (IBswModuleEntry implementedEntry : implementedEntrys) {
        m_dbIsSetImplementedEntrys.remove(implementedEntry);
      }
    }
  }

  /**
   * Loads this reference for every BswModuleDescription at once, then sets the cache flag so later
   * calls return without a query. With recurse true, an already loaded reference is read again.
   */
  protected void dbLoadImplementedEntry(boolean recurse) {

    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 14)) {
          // Already loaded. A description that got no rows in the bulk load still needs an empty
          // set instead of null.
          if (!recurse) {
            if (m_implementedEntrys == null) {
              m_implementedEntrys = new LinkedHashSet<IBswModuleEntry>(); // empty
            }
            return;
          }
          m_implementedEntrys = null;
        }

        // The same list builds the select and tells the entry loader which columns to read, so
        // both must use one instance in one order.
        List<String> dbLoadAttributesImplementedEntry = Arrays.asList(new String[] { "category", "uuid",
            "shortName", "serviceId", "isSynchronous", "role", "executionContext", "callType", "isReentrant",
            "swServiceImplPolicy", "bswEntryKind", "functionPrototypeEmitter" });
        String PsName = "BswModuleDescription_dbLoadImplementedEntry";
        PreparedStatement query = accessor.getPreparedStatement(PsName);
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(PsName,
                accessor.createSelectIdsFromJoin("BSW2_BswModuleEntry", "ID", null,
                    "REF2_BswModuleDescription_implementedEntry", "ID", "BswModuleDescription_ImplementedEntry_ID",
                    dbLoadAttributesImplementedEntry.toArray(new String[dbLoadAttributesImplementedEntry.size()])));
          }
          List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
          BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesImplementedEntry, recurse,
              referencedIds);
          boolean isDbClassLoadBswModuleDescription = false;
          for (Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            // Each joined row belongs to some description, not necessarily this one, so it is
            // added to whichever instance the cache holds for that id.
            IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
            // If the owner is not cached, all descriptions are loaded, at most once per call, and
            // the lookup is retried. Rows whose owner is still missing are skipped.
            if (other == null && !isDbClassLoadBswModuleDescription) {
              dbClassLoadBswModuleDescription(m_tresosDB, false);
              isDbClassLoadBswModuleDescription = true;
              other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((BswModuleDescription) other).m_implementedEntrys == null) {
                ((BswModuleDescription) other).m_implementedEntrys = new LinkedHashSet<IBswModuleEntry>();
              }
              ((BswModuleDescription) other).m_implementedEntrys.add(referencedId.getLast());
              ((BswModuleDescription) other).m_dbIsSetImplementedEntrys.add(referencedId.getLast());
            }
          }
          // Set only when no exception occurred. On a queued error the flag stays unset and the
          // next call queries again.
          cache.setLoaded(dbGetType(), 14);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Non-persistent objects and failed loads still end with an empty set, never null.
    if (m_implementedEntrys == null) {
      m_implementedEntrys = new LinkedHashSet<IBswModuleEntry>(); // empty
    }
  }

  /**
   * Writes every in-memory reference. Ones already written are skipped through the tracking set,
   * so repeated saves add no rows.
   */
  protected void dbSaveImplementedEntry(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_implementedEntrys != null) {
        for (IBswModuleEntry o : m_implementedEntrys) {
          dbSetImplementedEntry(o, ref);
        }
      } else {
        // A never-loaded reference of a persistent object is taken as empty, not loaded.
        m_implementedEntrys = new LinkedHashSet<IBswModuleEntry>();
      }
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }

  @Override
  public IClassEntity modelGetParent() {
    final IClassEntity parent;
    // Only the package is consulted. Without one this returns null and modelHasParent is false.
    parent = (IClassEntity) getARPackage();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new BswModuleDescription();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // First match wins. An entity held under two roles of the same type, such as a required and a
    // provided mode group, gets the earlier name.
    if (entity instanceof IModeDeclarationGroupPrototype && getRequiredModeGroups().values().contains(entity)) {
      return "requiredModeGroup";
    }
    if (entity instanceof IModeDeclarationGroupPrototype && getProvidedModeGroups().values().contains(entity)) {
      return "providedModeGroup";
    }
    // Dependencies and internal behaviors are matched by parent instead of map contents.
    if (entity instanceof IBswModuleDependency && entity.modelGetParent() == this) {
      return "bswModuleDependency";
    }
    if (entity instanceof IBswInternalBehavior && entity.modelGetParent() == this) {
      return "internalBehavior";
    }
    if (entity instanceof ITrigger && getRequiredTriggers().values().contains(entity)) {
      return "requiredTrigger";
    }
    if (entity instanceof ITrigger && getReleasedTriggers().values().contains(entity)) {
      return "releasedTrigger";
    }
    if (entity instanceof IVariableDataPrototype && getProvidedDatas().values().contains(entity)) {
      return "providedData";
    }
    if (entity instanceof IBswModuleClientServerEntry && getRequiredClientServerEntryMap().values().contains(entity)) {
      return "requiredClientServerEntry";
    }
    if (entity instanceof IBswModuleClientServerEntry && getProvidedClientServerEntryMap().values().contains(entity)) {
      return "providedClientServerEntry";
    }
    if (entity instanceof IVariableDataPrototype && getRequiredDatas().values().contains(entity)) {
      return "requiredData";
    }
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built on the first call and shared by all instances. Its order matches modelGetChilds.
   */
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] { "requiredModeGroup",
          "providedModeGroup", "bswModuleDependency", "internalBehavior",
          "requiredTrigger", "releasedTrigger", "providedData",
          "requiredClientServerEntry", "providedClientServerEntry", "requiredData" });

      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // Children are listed role by role in the order of modelGetChildNames.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getRequiredModeGroups_().values());
    results.addAll(getProvidedModeGroups_().values());
    results.addAll(getBswModuleDependencys_().values());
    results.addAll(getInternalBehaviors_().values());
    results.addAll(getRequiredTriggers_().values());
    results.addAll(getReleasedTriggers_().values());
    results.addAll(getProvidedDatas_().values());
    results.addAll(getRequiredClientServerEntrys_().values());
    results.addAll(getProvidedClientServerEntrys_().values());
    results.addAll(getRequiredDatas_().values());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "requiredModeGroup":
      results.addAll(getRequiredModeGroups_().values());
      break;
    case "providedModeGroup":
      results.addAll(getProvidedModeGroups_().values());
      break;
    case "bswModuleDependency":
      results.addAll(getBswModuleDependencys_().values());
      break;
    case "internalBehavior":
      results.addAll(getInternalBehaviors_().values());
      break;
    case "requiredTrigger":
      results.addAll(getRequiredTriggers_().values());
      break;
    case "releasedTrigger":
      results.addAll(getReleasedTriggers_().values());
      break;
    case "providedData":
      results.addAll(getProvidedDatas_().values());
      break;
    case "requiredClientServerEntry":
      results.addAll(getRequiredClientServerEntrys_().values());
      break;
    case "providedClientServerEntry":
      results.addAll(getProvidedClientServerEntrys_().values());
      break;
    case "requiredData":
      results.addAll(getRequiredDatas_().values());
      break;
    default:
      // Names outside modelGetChildNames are rejected with code 2 instead of returning an empty
      // list.
      throw new TresosDBException(2, "Unknown child type " + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    case "requiredModeGroup":
      // Each role checks the type before the cast, so a wrong child gives code 2 instead of a
      // ClassCastException.
      if (!(child instanceof IModeDeclarationGroupPrototype)) {
        throw new TresosDBException(2,
            "child is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
      }
      addRequiredModeGroup((IModeDeclarationGroupPrototype) child);
      break;
    case "providedModeGroup":
      if (!(child instanceof IModeDeclarationGroupPrototype)) {
        throw new TresosDBException(2,
            "child is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
      }
      addProvidedModeGroup((IModeDeclarationGroupPrototype) child);
      break;
    case "bswModuleDependency":
      if (!(child instanceof IBswModuleDependency)) {
        throw new TresosDBException(2,
            "child is not derived from " + IBswModuleDependency.class.getSimpleName());
      }
      addBswModuleDependency((IBswModuleDependency) child);
      break;
    case "internalBehavior":
      if (!(child instanceof IBswInternalBehavior)) {
        throw new TresosDBException(2,
            "child is not derived from " + IBswInternalBehavior.class.getSimpleName());
      }
      addInternalBehavior((IBswInternalBehavior) child);
      break;
    case "requiredTrigger":
      if (!(child instanceof ITrigger)) {
        throw new TresosDBException(2,
            "child is not derived from " + ITrigger.class.getSimpleName());
      }
      addRequiredTrigger((ITrigger) child);
      break;
    case "releasedTrigger":
      if (!(child instanceof ITrigger)) {
        throw new TresosDBException(2,
            "child is not derived from " + ITrigger.class.getSimpleName());
      }
      addReleasedTrigger((ITrigger) child);
      break;
    case "providedData":
      if (!(child instanceof IVariableDataPrototype)) {
        throw new TresosDBException(2,
            "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
      }
      addProvidedData((IVariableDataPrototype) child);
      break;
    case "requiredClientServerEntry":
      if (!(child instanceof IBswModuleClientServerEntry)) {
        throw new TresosDBException(2,
            "child is not derived from " + IBswModuleClientServerEntry.class.getSimpleName());
      }
      addRequiredClientServerEntry((IBswModuleClientServerEntry) child);
      break;
    case "providedClientServerEntry":
      if (!(child instanceof IBswModuleClientServerEntry)) {
        throw new TresosDBException(2,
            "child is not derived from " + IBswModuleClientServerEntry.class.getSimpleName());
      }
      addProvidedClientServerEntry((IBswModuleClientServerEntry) child);
      break;
    case "requiredData":
      if (!(child instanceof IVariableDataPrototype)) {
        throw new TresosDBException(2,
            "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
      }
      addRequiredData((IVariableDataPrototype) child);
      break;
    default:
      throw new TresosDBException(2, "Unknown child type " + name);
    }
  }
}
