package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SwcInternalBehavior extends AbstractInternalBehavior
    implements IPersistentEntity, IIdentifiableClassEntity, ISwcInternalBehavior, IConstants, IModelElementNames {

  /**
   * Keyed by short name, in insertion order. Null until first loaded or initialised.
   */
  private LinkedHashMap<String, IRTEEvent> m_events = null;
  private LinkedHashMap<String, IParameterDataPrototype> m_perInstanceParameters = null;

  private HashSet<IRTEEvent> /* of Event   */ m_dbIsSetEvents = new HashSet<>(4);

  private void dbSetEvent(IRTEEvent event, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Database access and cache updates are serialised on the shared accessor.
      synchronized (accessor) {
        if (!event.dbIsPersistent()) {
          ((IPersistentEntity)event).dbSave(m_tresosDB, ref);
        } else {
          // A child that is already persistent is saved again only when ref is 2. Otherwise only
          // its link column is written below.
          if (ref == 2) {
            ((IPersistentEntity)event).dbSave(m_tresosDB, ref);
          }
        }
        // The set holds children whose SwcInternalBehavior_Event_ID column already carries this
        // id, so repeated saves do not repeat the update. A failed update is queued rather than
        // thrown, and the child stays out of the set, so the next save tries again.
        if (!m_dbIsSetEvents.contains(event)) {
          long otherId = event.dbGetId();
          PreparedStatement query =
              accessor.getPreparedStatement("SwcInternalBehavior_dbSetEvent");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetEvent",
                  accessor.createUpdateRow("CMN2_AbstractEvent", "ID",
                      null, new String[] {"SwcInternalBehavior_Event_ID"}));
            }
            // Parameter 1 is the owner id written into the link column. Parameter 2 selects the
            // child row by its ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetEvents.add(event);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetEvent(IRTEEvent event) {
    if (dbIsPersistent() && event.dbIsPersistent() && m_dbIsSetEvents.contains(event)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = event.dbGetId();
        PreparedStatement query =
            accessor.getPreparedStatement("SwcInternalBehavior_dbSetEvent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetEvent",
                accessor.createUpdateRow("CMN2_AbstractEvent", "ID",
                    null, new String[] {"SwcInternalBehavior_Event_ID"}));
          }
          // 4 is java.sql.Types.INTEGER. Setting the link column to null detaches the child row
          // without deleting it.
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
    // The event leaves the set even when no update was issued, for example before this entity is
    // persistent.
    m_dbIsSetEvents.remove(event);
  }

  @SuppressWarnings("unchecked")
  protected void dbLoadEvent(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The loaded flag for relation 10 is kept per entity type, not per instance. One query
        // reads the events of every SwcInternalBehavior row and hands each event to its owner.
        // Once the flag is set, any instance returns here with what it already received, or with
        // an empty map. With recurse the flag is ignored: this instance's map is dropped and the
        // whole relation is read again.
        if (cache.isLoaded(dbGetType(), 10)) {
          if (!recurse) {
            if (m_events == null) {
              m_events = new LinkedHashMap<>();
            }
            return;
          } else {
            m_events = null;
          }
        }
        List<String> dbLoadAttributesEvent = Arrays.asList(
            new String[] {"category", "uuid", "shortName", "period", "offset", "activation"});
        PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadEvent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadEvent",
                accessor.createSelectRow("CMN2_AbstractEvent", "ID",
                    "AbstractEvent_Type",
                    "SwcInternalBehavior_Event_ID",
                    (String[])dbLoadAttributesEvent.toArray(new String[dbLoadAttributesEvent.size()])));
          }
          List<Pair<Long, IRTEEvent>> referencedIds = (List<Pair<Long, IRTEEvent>>)new ArrayList<Pair<Long, IRTEEvent>>();
          AbstractRTEEvent.dbClassLoadIdentifiableAbstractRTEEvent(m_tresosDB,
              query, dbLoadAttributesEvent, recurse, referencedIds);
          boolean isDbClassLoadSwcInternalBehavior = false;
          for (Pair<Long, IRTEEvent> entry : referencedIds) {
            long id = ((Long)entry.getFirst()).longValue();
            if (id == m_dbId) {
              if (m_events == null) {
                m_events = new LinkedHashMap<>();
              }
              m_events.put(((IRTEEvent)entry.getLast()).getShortName(), entry.getLast());
              m_dbIsSetEvents.add(entry.getLast());
              continue;
            }
            // Rows owned by another behavior are stored on that owner. If the owner is not in the
            // cache, all behaviors are class-loaded at most once per call, guarded by the flag,
            // and the lookup is retried. Owners still missing after that are skipped.
            ISwcInternalBehavior other =
                (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSwcInternalBehavior) {
              dbClassLoadSwcInternalBehavior(m_tresosDB, false);
              isDbClassLoadSwcInternalBehavior = true;
              other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwcInternalBehavior) {
              if (((SwcInternalBehavior)other).m_events == null) {
                ((SwcInternalBehavior)other).m_events = new LinkedHashMap<>();
              }
              ((SwcInternalBehavior)other).m_events.put(((IRTEEvent)entry.getLast()).getShortName(), entry.getLast());
              ((SwcInternalBehavior)other).m_dbIsSetEvents.add(entry.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 10);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // This also runs when the entity is not persistent or when loading failed, so callers always
    // see a non-null map.
    synchronized (this) {
      if (m_events == null) {
        m_events = new LinkedHashMap<>();
      }
    }
  }

  protected void dbSaveEvent(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // Only events already in memory are linked. A null map is replaced by an empty one without
      // reading the database.
      if (m_events != null) {
        for (IRTEEvent o : m_events.values()) {
          dbSetEvent(o, ref);
        }
      } else {
        m_events = new LinkedHashMap<>();
      }
    }
  }

  protected void setPerInstanceParameters_(Map<String, IParameterDataPrototype> perInstanceParameters) {
    Map<String, ? extends IParameterDataPrototype> entities = getPerInstanceParameters();
    if (entities != null) {
      for (IParameterDataPrototype entity : entities.values()) {
        removePerInstanceParameter(entity);
      }
    }
    // With a null argument, only the removal above takes place.
    if (perInstanceParameters != null) {
      for (IParameterDataPrototype entity : perInstanceParameters.values()) {
        addPerInstanceParameter(entity);
      }
    }
  }

  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, ParameterDataPrototype> getPerInstanceParameters_() {
    // This returns the live map, not a copy. The cast only changes the declared value type.
    dbLoadPerInstanceParameter(false);
    Object result = m_perInstanceParameters;
    return (LinkedHashMap<String, ParameterDataPrototype>)result;
  }

  @Override
  public void addPerInstanceParameter(IParameterDataPrototype perInstanceParameter)
      throws TresosDBException {
    Assert.assertNotNull("perInstanceParameter", perInstanceParameter);
    Assert.assertNotEmpty("perInstanceParameter.getShortName()", perInstanceParameter.getShortName());
    dbLoadPerInstanceParameter(false);
    // Adding the same instance under its own short name does nothing. A different instance with
    // that name fails with code 1, naming the path of the existing child.
    if (m_perInstanceParameters.containsKey(perInstanceParameter.getShortName())) {
      if (m_perInstanceParameters.get(perInstanceParameter.getShortName()) == perInstanceParameter) {
        return;
      }
      IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity)m_perInstanceParameters.get(perInstanceParameter.getShortName());
      throw new TresosDBException(1, "A child with the short name "
          + perInstanceParameter.getShortName() + " already exists" + " in " + existingChild.modelGetAsPath());
    }
    // Validation runs before the back-reference is set. This method does not put the child into
    // m_perInstanceParameters itself.
    checkAddPerInstanceParameter(perInstanceParameter);
    ((ParameterDataPrototype)perInstanceParameter).nonRecursiveSetSwcInternalBehaviorOfPerInstanceParameter(this);
  }

  /**
   * There are no duplicate or ownership checks here. An entry with the same short name is
   * replaced, and the link is written with ref 3.
   */
  public void nonRecursiveAddPerInstanceParameter(IParameterDataPrototype perInstanceParameter)
      throws TresosDBException {
    dbLoadPerInstanceParameter(false);
    m_perInstanceParameters.put(perInstanceParameter.getShortName(), perInstanceParameter);
    dbSetPerInstanceParameter(perInstanceParameter);
    clearShortNameCache();
  }

  private void checkAddPerInstanceParameter(IParameterDataPrototype perInstanceParameter)
      throws TresosDBException {
    // A null child passes silently. The public callers assert non-null before getting here.
    if (perInstanceParameter == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)perInstanceParameter).modelGetParent();
    // A child attached to a TresosDB but without a parent counts as a root entity and is rejected.
    // A child without a TresosDB passes both database checks.
    if (perInstanceParameter.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(3,
          "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && perInstanceParameter.dbGetTresosDB() != null
        && dbGetTresosDB() != perInstanceParameter.dbGetTresosDB()) {
      throw new TresosDBException(3,
          "Cannot add reference to entity in another TresosDB");
    }
    if (perInstanceParameter instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)perInstanceParameter);
    }
  }

  @Override
  public void removePerInstanceParameter(IParameterDataPrototype perInstanceParameter)
      throws TresosDBException {
    Assert.assertNotNull("perInstanceParameter", perInstanceParameter);
    Assert.assertNotEmpty("perInstanceParameter.getShortName()", perInstanceParameter.getShortName());
    dbLoadPerInstanceParameter(false);
    // The lookup is by short name only. A name that is not present is ignored.
    if (m_perInstanceParameters.containsKey(perInstanceParameter.getShortName())) {
      m_perInstanceParameters.remove(perInstanceParameter.getShortName());
      perInstanceParameter.setSwcInternalBehaviorOfPerInstanceParameter(null);
      dbUnsetPerInstanceParameter(perInstanceParameter);
      clearShortNameCache();
    }
  }

  /**
   * This does the same as removePerInstanceParameter but leaves the child's back-reference
   * untouched.
   */
  public void nonRecursiveRemovePerInstanceParameter(IParameterDataPrototype perInstanceParameter)
      throws TresosDBException {
    Assert.assertNotNull("perInstanceParameter", perInstanceParameter);
    Assert.assertNotEmpty("perInstanceParameter.getShortName()", perInstanceParameter.getShortName());
    dbLoadPerInstanceParameter(false);
    if (m_perInstanceParameters.containsKey(perInstanceParameter.getShortName())) {
      m_perInstanceParameters.remove(perInstanceParameter.getShortName());
      dbUnsetPerInstanceParameter(perInstanceParameter);
      clearShortNameCache();
    }

  }

  @Deprecated
  @Internal
  public void renamePerInstanceParameter(IParameterDataPrototype perInstanceParameter, String newShortName)
      throws TresosDBException {
    Assert.assertNotNull("perInstanceParameter", perInstanceParameter);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadPerInstanceParameter(false);
    // The child must be stored under its current short name, otherwise the call fails with code 7.
    if (m_perInstanceParameters.get(perInstanceParameter.getShortName()) != perInstanceParameter) {
      throw new TresosDBException(7, "unknown child");
    }
    // Renaming a child to its current name also fails here, because that key already exists.
    if (m_perInstanceParameters.containsKey(newShortName)) {
      throw new TresosDBException(1,
          "A child with this short name" + " already exists");
    }
    // The map is rebuilt rather than re-keyed so the child keeps its position. For example, keys
    // a, b, c with b renamed to x give a, x, c. Only the map key changes; neither the child's own
    // short name nor the database is written here.
    LinkedHashMap<String, IParameterDataPrototype> newPerInstanceParameters =
        new LinkedHashMap<String, IParameterDataPrototype>(m_perInstanceParameters.size());
    for (IParameterDataPrototype child : m_perInstanceParameters.values()) {
      String shortname = (child == perInstanceParameter) ? newShortName
          : child.getShortName();
      newPerInstanceParameters.put(shortname, child);
    }
    m_perInstanceParameters = newPerInstanceParameters;
    clearShortNameCache();
  }

  protected void unsetAllPerInstanceParameter() throws TresosDBException {
    dbLoadPerInstanceParameter(false);
    if (m_perInstanceParameters == null) {
      return;
    }
    // Each child loses its back-reference and its link column first, then the map is emptied in
    // one step.
    for (IParameterDataPrototype perInstanceParameter : new ArrayList<IParameterDataPrototype>(m_perInstanceParameters.values())) {
      perInstanceParameter.setSwcInternalBehaviorOfPerInstanceParameter(null);
      dbUnsetPerInstanceParameter(perInstanceParameter);
    }
    m_perInstanceParameters.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IParameterDataPrototype> getPerInstanceParameters()
      throws TresosDBException {
    dbLoadPerInstanceParameter(false);
    // This is a read-only view of the live map, so later adds and removes show through it.
    return Collections.unmodifiableMap(m_perInstanceParameters);
  }

  @Override
  public boolean isPerInstanceParameterOptional() {
    // Per-instance parameters may be absent, so an empty map is a valid state.
    return true;
  }

  private void dbSetPerInstanceParameter(IParameterDataPrototype perInstanceParameter)
      throws TresosDBException {
    // With ref 3, a child that is not yet persistent is saved, and a persistent one is not saved
    // again.
    dbSetPerInstanceParameter(perInstanceParameter, 3);
  }

  /**
   * Same role as m_dbIsSetEvents, for the SwcInternalBehavior_PerInstanceParameter_ID column.
   */
  private HashSet<IParameterDataPrototype> /* of PerInstanceParameter */ m_dbIsSetPerInstanceParameters = new HashSet<>(4);

  private void dbSetPerInstanceParameter(IParameterDataPrototype perInstanceParameter, int ref)
      throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!perInstanceParameter.dbIsPersistent()) {
          ((IPersistentEntity)perInstanceParameter).dbSave(m_tresosDB, ref);
        } else {
          if (ref == 2) {
            ((IPersistentEntity)perInstanceParameter).dbSave(m_tresosDB, ref);
          }
        }
        if (!m_dbIsSetPerInstanceParameters.contains(perInstanceParameter)) {
          long otherId = perInstanceParameter.dbGetId();
          PreparedStatement query =
              accessor.getPreparedStatement("SwcInternalBehavior_dbSetPerInstanceParameter");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetPerInstanceParameter",
                  accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID",
                      null, new String[] {"SwcInternalBehavior_PerInstanceParameter_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetPerInstanceParameters.add(perInstanceParameter);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetPerInstanceParameter(IParameterDataPrototype perInstanceParameter) {
    if (dbIsPersistent() && perInstanceParameter.dbIsPersistent()
        && m_dbIsSetPerInstanceParameters.contains(perInstanceParameter)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = perInstanceParameter.dbGetId();
        PreparedStatement query =
            accessor.getPreparedStatement("SwcInternalBehavior_dbSetPerInstanceParameter");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetPerInstanceParameter",
                accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID",
                    null, new String[] {"SwcInternalBehavior_PerInstanceParameter_ID"}));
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
    m_dbIsSetPerInstanceParameters.remove(perInstanceParameter);
  }

  @SuppressWarnings("unchecked")
  protected void dbLoadPerInstanceParameter(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Same per-type loading scheme as dbLoadEvent, using relation flag 11 and the
        // SWC2_AutosarDataPrototype table.
        if (cache.isLoaded(dbGetType(), 11)) {
          if (!recurse) {
            if (m_perInstanceParameters == null) {
              m_perInstanceParameters = new LinkedHashMap<>();
            }
            return;
          } else {
            m_perInstanceParameters = null;
          }
        }
        List<String> dbLoadAttributesPerInstanceParameter = Arrays.asList(
            new String[] {"category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadPerInstanceParameter");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadPerInstanceParameter",
                accessor.createSelectRow("SWC2_AutosarDataPrototype", "ID",
                    "AutosarDataPrototype_Type",
                    "SwcInternalBehavior_PerInstanceParameter_ID",
                    (String[])dbLoadAttributesPerInstanceParameter.toArray(new String[dbLoadAttributesPerInstanceParameter.size()])));
          }
          List<Pair<Long, IParameterDataPrototype>> referencedIds = (List<Pair<Long, IParameterDataPrototype>>)new ArrayList<Pair<Long, IParameterDataPrototype>>();
          ParameterDataPrototype.dbClassLoadIdentifiableParameterDataPrototype(m_tresosDB,
              query, dbLoadAttributesPerInstanceParameter, recurse, referencedIds);
          boolean isDbClassLoadSwcInternalBehavior = false;
          for (Pair<Long, IParameterDataPrototype> entry : referencedIds) {
            long id = ((Long)entry.getFirst()).longValue();
            if (id == m_dbId) {
              if (m_perInstanceParameters == null) {
                m_perInstanceParameters = new LinkedHashMap<>();
              }
              m_perInstanceParameters.put(((IParameterDataPrototype)entry.getLast()).getShortName(),
                  entry.getLast());
              m_dbIsSetPerInstanceParameters.add(entry.getLast());
              continue;
            }
            ISwcInternalBehavior other =
                (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSwcInternalBehavior) {
              dbClassLoadSwcInternalBehavior(m_tresosDB, false);
              isDbClassLoadSwcInternalBehavior = true;
              other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwcInternalBehavior) {
              if (((SwcInternalBehavior)other).m_perInstanceParameters == null) {
                ((SwcInternalBehavior)other).m_perInstanceParameters = new LinkedHashMap<>();
              }
              ((SwcInternalBehavior)other).m_perInstanceParameters.put(((IParameterDataPrototype)entry.getLast()).getShortName(), entry.getLast());
              ((SwcInternalBehavior)other).m_dbIsSetPerInstanceParameters.add(entry.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 11);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized (this) {
      if (m_perInstanceParameters == null) {
        m_perInstanceParameters = new LinkedHashMap<>();
      }
    }
  }
}
