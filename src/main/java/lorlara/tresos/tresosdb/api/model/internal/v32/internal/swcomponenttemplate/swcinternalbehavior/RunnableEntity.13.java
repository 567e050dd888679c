package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.runnableentity.RunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runnable entity whose relations are loaded lazily from the database. The collections stay null
 * until a load or save call creates them, so members read them only after calling the matching
 * dbLoad method.
 */
public class RunnableEntity extends AbstractExecutableEntity
    implements
      IPersistentEntity,
      IIdentifiableClassEntity,
      IRunnableEntity,
      IConstants,
      IModelElementNames {

  // cardinality: 0..n
  private LinkedHashMap<String, IDataSendPoint> m_dataSendPoints = null;
  // cardinality: 1
  private IInternalBehavior m_internalBehavior = null;
  // cardinality: 0..n
  private LinkedHashSet<IRTEEvent> m_triggeredByEvents = null;
  // cardinality: 0..n
  private LinkedHashSet<IRunnableEntityArgument> m_arguments = null;

  // cardinality: 0..n
  protected void dbSaveDataSendPoint(int ref) throws TresosDBException {
    // Only persistent entities are touched: existing send points are saved again with the given
    // ref, and a missing map is replaced by an empty one.
    if (dbIsPersistent()) {
      if (m_dataSendPoints != null) {
        for (IDataSendPoint o : m_dataSendPoints.values()) {
          dbSetDataSendPoint(o, ref);
        }
      } else {
        m_dataSendPoints = new LinkedHashMap<>();
      }
    }
  }

  // cardinality: 1
  /**
   * setInternalBehavior with visibility of the underlying implementation class
   */
  protected void setInternalBehavior_(IInternalBehavior internalBehavior) {
    setInternalBehavior(internalBehavior);
  }

  // cardinality: 1
  /**
   * getInternalBehavior with visibility of the underlying implementation class
   */
  protected InternalBehavior getInternalBehavior_() {
    dbLoadInternalBehavior(false);
    return (InternalBehavior) m_internalBehavior;
  }

  // cardinality: 1
  @Override
  public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbLoadInternalBehavior(false);
    if (m_internalBehavior == internalBehavior) {
      return;
    }
    // Validation runs only on this path; nonRecursiveSetInternalBehavior skips it, so direct
    // callers must ensure the same rules hold.
    checkSetInternalBehavior(internalBehavior);
    nonRecursiveSetInternalBehavior(internalBehavior);
  }

  public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbLoadInternalBehavior(false);
    // The same instance is a no-op, so re-setting the current behavior never unlinks and relinks
    // it.
    if (m_internalBehavior == internalBehavior) {
      return;
    }
    IInternalBehavior old = m_internalBehavior;
    // The old parent drops this runnable before the new one is linked, so the runnable never sits
    // in two behaviors' lists at once.
    if (old instanceof InternalBehavior) {
      ((InternalBehavior) old).nonRecursiveRemoveRunnable(this);
    }

    // Clearing the parent deletes this entity's record and detaches it from its TresosDB. It is
    // not merely unlinked.
    if (internalBehavior == null) {
      m_internalBehavior = null;
      dbUnsetInternalBehavior(old);
      dbSetTresosDB(null);
    }

    m_internalBehavior = internalBehavior;

    if (m_internalBehavior != null) {
      if (m_internalBehavior instanceof InternalBehavior) {
        ((InternalBehavior) m_internalBehavior).nonRecursiveAddRunnable(this);
      }
      // The parent's TresosDB is adopted before the link is written, so the write goes to the
      // parent's database.
      dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
      dbSetInternalBehavior(m_internalBehavior);
    }
  }

  private void checkSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    if (internalBehavior == null) {
      return;
    }
    // An entity already stored without a model parent is a root, and a root cannot be reparented.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(3,
          "Cannot set parent of root entity");
    }
    // Mixing databases is rejected only when both sides have one; a transient side passes.
    if (dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null
        && dbGetTresosDB() != internalBehavior.dbGetTresosDB()) {
      throw new TresosDBException(3,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  // cardinality: 1
  protected void unsetAllInternalBehavior() throws TresosDBException {
    setInternalBehavior(null);
  }

  // cardinality: 1
  @Override
  public IInternalBehavior getInternalBehavior() throws TresosDBException {
    dbLoadInternalBehavior(false);
    return m_internalBehavior;
  }

  // cardinality: 1
  @Override
  public boolean isInternalBehaviorValid() throws TresosDBException {
    return getInternalBehavior() != null;
  }

  // cardinality: 1
  @Override
  public boolean isInternalBehaviorOptional() {
    return false;
  }

  // cardinality: 1
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbSetInternalBehavior(internalBehavior, 3);
  }

  // cardinality: 1
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref)
      throws TresosDBException {
  }

  // cardinality: 1
  private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) {
    // The behavior argument is unused. Unsetting always deletes this entity's own record.
    dbDelete();
  }

  // cardinality: 1
  @SuppressWarnings("boxing")
  protected void dbLoadInternalBehavior(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The load is batched per type: flag 15 marks the behavior links of all runnables in the
        // cache as loaded. Later calls skip it unless recurse is true.
        if (recurse || !cache.isLoaded(dbGetType(), 15)) {
          List<String> dbLoadAttributesInternalBehavior = Arrays.asList("shortName", "category",
              "uuid", "supportsMultipleInstantiation");
          PreparedStatement query =
              accessor.getPreparedStatement("RunnableEntity_dbLoadInternalBehavior");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RunnableEntity_dbLoadInternalBehavior",
                  accessor.createSelectIdsFromJoin("SWC_InternalBehavior", "ID", //$NON-NLS-1$
                      null, "CMN_ExecutableEntity", "ID", "InternalBehavior_Runnable_ID",
                      dbLoadAttributesInternalBehavior.toArray(
                          new String[dbLoadAttributesInternalBehavior.size()])));
            }

            List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<>();
            InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query,
                dbLoadAttributesInternalBehavior, recurse, referencedIds);

            // This entity is reset first, so it stays null if the result holds no row for it.
            m_internalBehavior = null;
            boolean isDbClassLoadRunnableEntity = false;
            for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
              // A runnable missing from the cache triggers one full class load at most. Ids still
              // missing afterwards are skipped.
              if (other == null && !isDbClassLoadRunnableEntity) {
                dbClassLoadRunnableEntity(m_tresosDB, false);
                isDbClassLoadRunnableEntity = true;
                other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof RunnableEntity) {
                ((RunnableEntity) other).m_internalBehavior = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(), 15);
            clearShortNameCache();
          } catch (TresosDBException e) {
            // Errors are queued, not thrown, and the loaded flag stays unset, so the next call
            // tries again.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  // cardinality: 1
  protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_internalBehavior != null) {
      dbSetInternalBehavior(m_internalBehavior, ref);
    }
  }

  // cardinality: 0..n
  /**
   * setTriggeredByEvents with visibility of the underlying implementation class
   */
  @SuppressWarnings("unchecked")
  protected void setTriggeredByEvents_(Set<IRTEEvent> triggeredByEvents) {
    Set<? extends IRTEEvent> entities = getTriggeredByEvents();
    if (entities != null) {
      for (IRTEEvent entity : entities) {
        removeTriggeredByEvent(entity);
      }
    }
    // A null set only clears the current events.
    if (triggeredByEvents != null) {
      for (IRTEEvent entity : triggeredByEvents) {
        addTriggeredByEvent(entity);
      }
    }
  }

  // cardinality: 0..n
  /**
   * getTriggeredByEvents with visibility of the underlying implementation class
   */
  protected LinkedHashSet<AbstractRTEEvent> getTriggeredByEvents_() {
    dbLoadTriggeredByEvent(false);
    // Events that stopped being persistent are purged before the live set is returned. The set is
    // not a copy.
    checkTriggeredByEvent();
    @SuppressWarnings("unchecked")
    LinkedHashSet<AbstractRTEEvent> result = (LinkedHashSet) m_triggeredByEvents;
    return result;
  }

  // cardinality: 0..n
  /**
   * add an element to triggeredByEvents in multiplicity 0..n
   */
  @Override
  public void addTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
    Assert.assertNotNull("triggeredByEvent", triggeredByEvent); //$NON-NLS-1$
    dbLoadTriggeredByEvent(false);
    // A duplicate add is ignored without error and without running the database check.
    if (m_triggeredByEvents.contains(triggeredByEvent)) {
      // silent return
      return;
    }
    checkAddTriggeredByEvent(triggeredByEvent);
    m_triggeredByEvents.add(triggeredByEvent);
    // The event's back-reference is set before the link is persisted.
    triggeredByEvent.setStartOnEvent(this);
    dbSetTriggeredByEvent(triggeredByEvent);
  }

  private void checkAddTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
    if (dbGetTresosDB() != null && triggeredByEvent.dbGetTresosDB() != null
        && dbGetTresosDB() != triggeredByEvent.dbGetTresosDB()) {
      throw new TresosDBException(3,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  // cardinality: 0..n
  /**
   * remove an element from triggeredByEvents in multiplicity 0..n
   */
  @Override
  public void removeTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
    Assert.assertNotNull("triggeredByEvent", triggeredByEvent); //$NON-NLS-1$
    dbLoadTriggeredByEvent(false);
    if (!m_triggeredByEvents.contains(triggeredByEvent)) {
      // silent return
      return;
    }
    m_triggeredByEvents.remove(triggeredByEvent);
    triggeredByEvent.setStartOnEvent(null);
    dbUnsetTriggeredByEvent(triggeredByEvent);
  }

  // cardinality: 0..n
  protected void unsetAllTriggeredByEvent() throws TresosDBException {
    dbLoadTriggeredByEvent(false);
    if (m_triggeredByEvents == null) {
      return;
    }

    // The old set is swapped out before back-references are cleared. The loop walks a copy of a
    // set no longer held by this entity, so removals through this entity during the loop find
    // nothing.
    Set<? extends IRTEEvent> triggeredByEvents = m_triggeredByEvents;
    m_triggeredByEvents = new LinkedHashSet<>();
    for (IRTEEvent triggeredByEvent : new ArrayList<>(triggeredByEvents)) {
      triggeredByEvent.setStartOnEvent(null);
    }
    dbUnsetTriggeredByEvent(triggeredByEvents);
  }

  // cardinality: 0..n
  @Override
  public Set<? extends IRTEEvent> getTriggeredByEvents() throws TresosDBException {
    dbLoadTriggeredByEvent(false);
    checkTriggeredByEvent();
    return Collections.unmodifiableSet(m_triggeredByEvents);
  }

  private void checkTriggeredByEvent() throws TresosDBException {
    // This only applies to persistent entities. Dangling events are collected first and removed
    // afterwards, so the set is not changed while it is iterated.
    if (dbIsPersistent()) {
      Set<IRTEEvent> dangling = null;
      for (IRTEEvent triggeredByEvent : m_triggeredByEvents) {
        if (!triggeredByEvent.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<>();
          }
          dangling.add(triggeredByEvent);
        }
      }
      if (dangling != null) {
        m_triggeredByEvents.removeAll(dangling);
        for (IRTEEvent triggeredByEvent : dangling) {
          triggeredByEvent.setStartOnEvent(null);
          dbUnsetTriggeredByEvent(triggeredByEvent);
        }
      }
    }
  }

  // cardinality: 0..n
  @Override
  public boolean isTriggeredByEventOptional() {
    return true;
  }

  // cardinality: 0..n
  private void dbSetTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
    dbSetTriggeredByEvent(triggeredByEvent, 3);
  }

  // cardinality: 0..n
  private void dbSetTriggeredByEvent(IRTEEvent triggeredByEvent, int ref) throws TresosDBException {
  }

  // cardinality: 0..n
  private void dbUnsetTriggeredByEvent(IRTEEvent triggeredByEvent) {
  }

  // cardinality: 0..n
  private void dbUnsetTriggeredByEvent(Set<? extends IRTEEvent> triggeredByEvents) {
  }

  // cardinality: 0..n
  @SuppressWarnings("boxing")
  protected void dbLoadTriggeredByEvent(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Once flag 16 is set, a plain call just ensures a non-null set. A recursive call drops
        // this entity's set and reloads.
        if (cache.isLoaded(dbGetType(), 16)) {
          if (recurse) {
            m_triggeredByEvents = null;
          } else {
            if (m_triggeredByEvents == null) {
              m_triggeredByEvents = new LinkedHashSet<>();
            }
            return;
          }
        }
        List<String> dbLoadAttributesTriggeredByEvent =
            Arrays.asList("shortName", "category", "uuid", "period", "activation");
        PreparedStatement query =
            accessor.getPreparedStatement("RunnableEntity_dbLoadTriggeredByEvent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RunnableEntity_dbLoadTriggeredByEvent",
                accessor.createSelectIdsFromJoin("SWC_RTEEvent", "ID", "RTEEvent_Type", //$NON-NLS-1$
                    "REF_RunnableEntity_triggeredByEvent", "ID",
                    "RunnableEntity_TriggeredByEvent_ID", dbLoadAttributesTriggeredByEvent
                        .toArray(new String[dbLoadAttributesTriggeredByEvent.size()])));
          }

          List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<>();
          AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, query,
              dbLoadAttributesTriggeredByEvent, recurse, referencedIds);

          boolean isDbClassLoadRunnableEntity = false;
          for (Pair<Long, IRTEEvent> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadRunnableEntity) {
              dbClassLoadRunnableEntity(m_tresosDB, false);
              isDbClassLoadRunnableEntity = true;
              other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof RunnableEntity) {
              // The batch fills the sets of every cached runnable, not just this one.
              if (((RunnableEntity) other).m_triggeredByEvents == null) {
                ((RunnableEntity) other).m_triggeredByEvents = new LinkedHashSet<>();
              }
              ((RunnableEntity) other).m_triggeredByEvents.add(referencedId.getLast());
            }
          }
          if (m_triggeredByEvents == null) {
            m_triggeredByEvents = new LinkedHashSet<>();
          }
          cache.setLoaded(dbGetType(), 16);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Transient entities also end up with an empty set, so callers can use m_triggeredByEvents
    // without a null check.
    synchronized (this) {
      if (m_triggeredByEvents == null) {
        m_triggeredByEvents = new LinkedHashSet<>();
      }
    }
  }

  // cardinality: 0..n
  protected void dbSaveTriggeredByEvent(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_triggeredByEvents == null) {
        m_triggeredByEvents = new LinkedHashSet<>();
      }
    }
  }

  // cardinality: 0..n
  /**
   * setArguments with visibility of the underlying implementation class
   */
  @SuppressWarnings("unchecked")
  protected void setArguments_(Set<IRunnableEntityArgument> arguments) {
    Set<? extends IRunnableEntityArgument> entities = getArguments();
    if (entities != null) {
      for (IRunnableEntityArgument entity : entities) {
        removeArgument(entity);
      }
    }
    if (arguments != null) {
      for (IRunnableEntityArgument entity : arguments) {
        addArgument(entity);
      }
    }
  }

  // cardinality: 0..n
  /**
   * getArguments with visibility of the underlying implementation class
   */
  protected LinkedHashSet<RunnableEntityArgument> getArguments_() {
    dbLoadArgument(false);
    @SuppressWarnings("unchecked")
    LinkedHashSet<RunnableEntityArgument> result = (LinkedHashSet) m_arguments;
    return result;
  }

  // cardinality: 0..n
  /**
   * add an element to arguments in multiplicity 0..n
   */
  @Override
  public void addArgument(IRunnableEntityArgument argument) throws TresosDBException {
    Assert.assertNotNull("argument", argument); //$NON-NLS-1$
    dbLoadArgument(false);
    // A duplicate add is ignored without error.
    if (m_arguments.contains(argument)) {
      // silent return
      return;
    }
    // The argument must be a RunnableEntityArgument, or the cast below throws ClassCastException.
    // This method never inserts into m_arguments itself; only nonRecursiveAddArgument does.
    checkAddArgument(argument);
    ((RunnableEntityArgument) argument).nonRecursiveSetRunnableEntity(this);
  }

  /**
   * This skips the null, duplicate and consistency checks, and it does not touch the argument's
   * back-reference.
   */
  public void nonRecursiveAddArgument(IRunnableEntityArgument argument) throws TresosDBException {
    dbLoadArgument(false);
    m_arguments.add(argument);
    dbSetArgument(argument);
    clearShortNameCache();
  }

  private void checkAddArgument(IRunnableEntityArgument argument) throws TresosDBException {
    if (argument == null) {
      return;
    }
    // A stored argument without a model parent is a root and cannot become a child.
    IClassEntity parent = ((IClassEntity) argument).modelGetParent();
    if (argument.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(3,
          "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && argument.dbGetTresosDB() != null
        && dbGetTresosDB() != argument.dbGetTresosDB()) {
      throw new TresosDBException(3,
          "Cannot add reference to entity in another TresosDB");
    }
    // Short-name uniqueness among children is enforced only for identifiable arguments.
    if (argument instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) argument);
    }
  }

  // cardinality: 0..n
  /**
   * remove an element from arguments in multiplicity 0..n
   */
  @Override
  public void removeArgument(IRunnableEntityArgument argument) throws TresosDBException {
    Assert.assertNotNull("argument", argument); //$NON-NLS-1$
    dbLoadArgument(false);
    if (m_arguments.contains(argument)) {
      m_arguments.remove(argument);
      // Unlike nonRecursiveRemoveArgument, this also clears the argument's back-reference.
      argument.setRunnableEntity(null);
      dbUnsetArgument(argument);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveArgument(IRunnableEntityArgument argument) throws TresosDBException {
    Assert.assertNotNull("argument", argument); //$NON-NLS-1$
    dbLoadArgument(false);
    if (m_arguments.contains(argument)) {
      m_arguments.remove(argument);
      dbUnsetArgument(argument);
      clearShortNameCache();
    }
  }

  // cardinality: 0..n
  /**
   * Remove all arguments.
   */
  protected void unsetAllArgument() throws TresosDBException {
    dbLoadArgument(false);
    if (m_arguments == null) {
      return;
    }
    // The loop iterates a copy because setRunnableEntity(null) may change m_arguments during the
    // loop.
    for (IRunnableEntityArgument argument : new ArrayList<>(m_arguments)) {
      argument.setRunnableEntity(null);
      dbUnsetArgument(argument);
    }
    m_arguments.clear();
    clearShortNameCache();
  }

  // cardinality: 0..n
  @Override
  public Set<? extends IRunnableEntityArgument> getArguments() throws TresosDBException {
    dbLoadArgument(false);
    return Collections.unmodifiableSet(m_arguments);
  }

  // cardinality: 0..n
  @Override
  public boolean isArgumentOptional() {
    return true;
  }

  // cardinality: 0..n
  private void dbSetArgument(IRunnableEntityArgument argument) throws TresosDBException {
    dbSetArgument(argument, 3);
  }

  /**
   * Holds arguments whose foreign key was already written, so each gets at most one update while
   * it is in this set.
   */
  private HashSet<IRunnableEntityArgument> m_dbIsSetArguments = new HashSet<>(4);

  // cardinality: 0..n
  private void dbSetArgument(IRunnableEntityArgument argument, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A transient argument is saved first so it has an id to reference. With ref 2, an already
        // persistent argument is saved again.
        if (!argument.dbIsPersistent()) {
          ((IPersistentEntity) argument).dbSave(m_tresosDB, ref);
        } else if (ref == 2) {
          ((IPersistentEntity) argument).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetArguments.contains(argument)) {
          long otherId = argument.dbGetId();
          PreparedStatement query =
              accessor.getPreparedStatement("RunnableEntity_dbSetArgument");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RunnableEntity_dbSetArgument", //$NON-NLS-1$
                  accessor.createUpdateRow("SWC_RunnableEntityArgument", "ID", null, //$NON-NLS-1$
                      new String[] { "RunnableEntityArgument_RunnableEntity_ID", }));
            }
            // Binds this entity's id as the new value of RunnableEntityArgument_RunnableEntity_ID
            // and the argument's id as the row key.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The argument is recorded only after a successful update. Failures are queued, so a
            // later call writes the row again.
            m_dbIsSetArguments.add(argument);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
}
