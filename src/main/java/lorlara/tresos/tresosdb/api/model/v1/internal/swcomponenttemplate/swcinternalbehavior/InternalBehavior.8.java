package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InternalBehavior
extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, IInternalBehavior, IConstants, IModelElementNames {

  private LinkedHashMap<String, IInterRunnableVariable> m_interRunnableVariables = null;

  @Deprecated
  @Internal
  public void renameInterRunnableVariable(final IInterRunnableVariable interRunnableVariable, final String newShortName)
  throws TresosDBException
  {
    Assert.assertNotNull("interRunnableVariable", interRunnableVariable);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadInterRunnableVariable(false);
    // The child must be stored under its current short name as this exact instance, otherwise code
    // 7.
    if (m_interRunnableVariables.get(interRunnableVariable.getShortName()) != interRunnableVariable)
      throw new TresosDBException(7, "unknown child");
    if (m_interRunnableVariables.containsKey(newShortName))
      throw new TresosDBException(1, "A child with this short name already exists");
    // A LinkedHashMap key cannot be changed in place, so the map is rebuilt. The renamed child
    // keeps its position, for example [a, b, c] with b renamed to x gives [a, x, c]. Only the
    // in-memory map changes here.
    final LinkedHashMap<String, IInterRunnableVariable> newInterRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>(m_interRunnableVariables.size());
    for (IInterRunnableVariable child : m_interRunnableVariables.values())
    {
      final String shortname = child == interRunnableVariable ? newShortName : child.getShortName();
      newInterRunnableVariables.put(shortname, child);
    }
    m_interRunnableVariables = newInterRunnableVariables;
    clearShortNameCache();
  }

  protected void unsetAllInterRunnableVariable() throws TresosDBException {
    dbLoadInterRunnableVariable(false);
    if (m_interRunnableVariables == null)
      return;
    // Iterating a copy keeps the loop valid even if these calls remove entries from the map.
    for (IInterRunnableVariable interRunnableVariable : new ArrayList<IInterRunnableVariable>(m_interRunnableVariables.values())) {
      interRunnableVariable.setInternalBehavior(null);
      dbUnsetInterRunnableVariable(interRunnableVariable);
    }
    m_interRunnableVariables.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IInterRunnableVariable> getInterRunnableVariables() throws TresosDBException {
    dbLoadInterRunnableVariable(false);
    return Collections.unmodifiableMap(m_interRunnableVariables);
  }

  @Override
  public boolean isInterRunnableVariableOptional() {
    return true;
  }

  private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
    dbSetInterRunnableVariable(interRunnableVariable, 3);
  }

  private HashSet<IInterRunnableVariable> m_dbIsSetInterRunnableVariables = new HashSet<IInterRunnableVariable>(4);

  /**
   * A child that is not yet persistent is saved first so it has an id. With ref 2 an already
   * persistent child is saved again as well.
   */
  private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!interRunnableVariable.dbIsPersistent())
          ((IPersistentEntity)interRunnableVariable).dbSave(m_tresosDB, ref);
        else
          if (ref == 2)
            ((IPersistentEntity)interRunnableVariable).dbSave(m_tresosDB, ref);
        // The set holds children whose owner column already points to this behavior, so each link
        // is written once. On failure the child is not added and a later save writes it again.
        if (!m_dbIsSetInterRunnableVariables.contains(interRunnableVariable)) {
          final long otherId = interRunnableVariable.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetInterRunnableVariable");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("InternalBehavior_dbSetInterRunnableVariable", accessor.createUpdateRow("SWC_InterRunnableVariable", "ID", null, new String[] { "InternalBehavior_InterRunnableVariable_ID" }));
            }
            // Parameter 1 is the owner column value, and parameter 2 selects the child row by its
            // ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetInterRunnableVariables.add(interRunnableVariable);
          }
          catch (SQLException e) {
            // Database failures are queued on the TresosDB rather than thrown, so the caller
            // continues.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) {
    if (dbIsPersistent() && interRunnableVariable.dbIsPersistent()) {
      if (m_dbIsSetInterRunnableVariables.contains(interRunnableVariable)) {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          final long otherId = interRunnableVariable.dbGetId();
          // Unlinking reuses the statement cached for linking and binds NULL as the owner.
          PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetInterRunnableVariable");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("InternalBehavior_dbSetInterRunnableVariable", accessor.createUpdateRow("SWC_InterRunnableVariable", "ID", null, new String[] { "InternalBehavior_InterRunnableVariable_ID" }));
            }
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The child leaves the set even when no update ran or it failed, so a later set writes the
    // owner column again.
    m_dbIsSetInterRunnableVariables.remove(interRunnableVariable);
  }

  protected void dbLoadInterRunnableVariable(final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // already loaded: only a recursive load reads the rows again
        if (cache.isLoaded(dbGetType(), 8)) {
          if (!recurse) {
            if (m_interRunnableVariables == null)
              m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
            return;
          }
          // A recursive load drops this behavior's map so it is rebuilt from the rows. Maps of
          // other behaviors are only added to.
          m_interRunnableVariables = null;
        }
        final List<String> dbLoadAttributesInterRunnableVariable = Arrays.asList(new String[] { "category", "shortName", "uuid", "communicationApproach" });
        PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadInterRunnableVariable");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("InternalBehavior_dbLoadInterRunnableVariable", accessor.createSelectRow("SWC_InterRunnableVariable", "ID", null, "InternalBehavior_InterRunnableVariable_ID", dbLoadAttributesInterRunnableVariable.toArray(new String[dbLoadAttributesInterRunnableVariable.size()])));
          }
          final List<Pair<Long, IInterRunnableVariable>> referencedIds = new ArrayList<Pair<Long,IInterRunnableVariable>>();
          InterRunnableVariable.dbClassLoadIdentifiableInterRunnableVariable(m_tresosDB, query, dbLoadAttributesInterRunnableVariable, recurse, referencedIds);
          boolean isDbClassLoadInternalBehavior = false;
          // rows owned by other behaviors are attached to those behaviors as well
          for (Pair<Long, IInterRunnableVariable> entry : referencedIds) {
            final long id = entry.getFirst();
            if (id == m_dbId)
            {
              if (m_interRunnableVariables == null)
                m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
              m_interRunnableVariables.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetInterRunnableVariables.add(entry.getLast());
            }
            else
            {
              IInternalBehavior other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
              // Owner behaviors not yet in the cache are created by one class-wide load per pass,
              // guarded by the flag. An id still missing after that load yields null, and the
              // instanceof test below then skips the row.
              if (other == null && isDbClassLoadInternalBehavior == false) {
                dbClassLoadInternalBehavior(m_tresosDB, false);
                isDbClassLoadInternalBehavior = true;
                other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof InternalBehavior) {
                if (((InternalBehavior)other).m_interRunnableVariables == null)
                  ((InternalBehavior)other).m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
                ((InternalBehavior)other).m_interRunnableVariables.put(entry.getLast().getShortName(), entry.getLast());
                ((InternalBehavior)other).m_dbIsSetInterRunnableVariables.add(entry.getLast());
              }
            }
          }
          // The type is marked loaded only after every row has been distributed. On a
          // TresosDBException the error is queued and the flag stays unset, so the next call reads
          // the rows again.
          cache.setLoaded(dbGetType(), 8);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Every return path leaves the map non-null, including for a behavior that is not persistent.
    // Collections.unmodifiableMap in the getter would throw on null.
    synchronized (this) {
      if (m_interRunnableVariables == null)
        m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
    }
  }

  /**
   * Writes the owner link of every loaded child. When nothing was loaded, an empty map is set so
   * later access finds a non-null map.
   */
  protected void dbSaveInterRunnableVariable(final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_interRunnableVariables != null) {
        for (IInterRunnableVariable o : m_interRunnableVariables.values())
          dbSetInterRunnableVariable(o, ref);
      }
      else {
        m_interRunnableVariables = new LinkedHashMap<String, IInterRunnableVariable>();
      }
    }
  }

  private LinkedHashMap<String, ICalprmElementPrototype> m_sharedCalprms = null;

  protected void setSharedCalprms_(Map<String, ICalprmElementPrototype> sharedCalprms) {
    final Map<String, ? extends ICalprmElementPrototype> entities = getSharedCalprms();
    if (entities != null) {
      for (ICalprmElementPrototype entity : entities.values())
        removeSharedCalprm(entity);
    }
    // A null map adds nothing. Entries are added one at a time, so a duplicate short name throws
    // after earlier entries were already added.
    if (sharedCalprms != null)
      for (ICalprmElementPrototype entity : sharedCalprms.values())
        addSharedCalprm(entity);
  }

  protected LinkedHashMap<String, CalprmElementPrototype> getSharedCalprms_() {
    dbLoadSharedCalprm(false);
    // The raw cast is unchecked. An entry that is not a CalprmElementPrototype fails only when it
    // is read as one.
    return (LinkedHashMap)m_sharedCalprms;
  }

  @Override
  public void addSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
    Assert.assertNotNull("sharedCalprm", sharedCalprm);
    Assert.assertNotEmpty("sharedCalprm.getShortName()", sharedCalprm.getShortName());
    dbLoadSharedCalprm(false);
    // Adding the instance already stored under its name does nothing. A different instance with
    // the same name fails with code 1.
    if (m_sharedCalprms.containsKey(sharedCalprm.getShortName())) {
      if (m_sharedCalprms.get(sharedCalprm.getShortName()) == sharedCalprm)
        return;
      throw new TresosDBException(1, "A child with this short name already exists");
    }
    // The map is not changed in this method, and the entry is recorded through the child's setter.
    checkAddSharedCalprm(sharedCalprm);
    ((CalprmElementPrototype)sharedCalprm).nonRecursiveSetInternalBehaviorOfSharedCalprm(this);
  }

  /**
   * This method has no null, duplicate or consistency check. put replaces any entry with the same
   * short name.
   */
  public void nonRecursiveAddSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
    dbLoadSharedCalprm(false);
    m_sharedCalprms.put(sharedCalprm.getShortName(), sharedCalprm);
    dbSetSharedCalprm(sharedCalprm);
    clearShortNameCache();
  }

  /**
   * A null child passes. A child that belongs to a TresosDB but has no parent is a root and is
   * rejected. The TresosDB comparison applies only when both sides have one.
   */
  private void checkAddSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
    if (sharedCalprm == null)
      return;
    final IClassEntity parent = ((IClassEntity)sharedCalprm).modelGetParent();
    if (sharedCalprm.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(3, "Cannot add root entity as child");
    if (dbGetTresosDB() != null && sharedCalprm.dbGetTresosDB() != null && dbGetTresosDB() != sharedCalprm.dbGetTresosDB())
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    if (sharedCalprm instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity)sharedCalprm);
  }

  @Override
  public void removeSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
    Assert.assertNotNull("sharedCalprm", sharedCalprm);
    Assert.assertNotEmpty("sharedCalprm.getShortName()", sharedCalprm.getShortName());
    dbLoadSharedCalprm(false);
    // Lookup is by short name only, and an unknown name is ignored without error.
    if (m_sharedCalprms.containsKey(sharedCalprm.getShortName())) {
      m_sharedCalprms.remove(sharedCalprm.getShortName());
      // The child's back-reference is cleared here, and the nonrecursive variant below leaves it
      // untouched.
      sharedCalprm.setInternalBehaviorOfSharedCalprm(null);
      dbUnsetSharedCalprm(sharedCalprm);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
    Assert.assertNotNull("sharedCalprm", sharedCalprm);
    Assert.assertNotEmpty("sharedCalprm.getShortName()", sharedCalprm.getShortName());
    dbLoadSharedCalprm(false);
    if (m_sharedCalprms.containsKey(sharedCalprm.getShortName())) {
      m_sharedCalprms.remove(sharedCalprm.getShortName());
      // Unlike removeSharedCalprm, the child's internal behavior reference is not touched.
      dbUnsetSharedCalprm(sharedCalprm);
      clearShortNameCache();
    }
  }

  @Deprecated
  @Internal
  public void renameSharedCalprm(final ICalprmElementPrototype sharedCalprm, final String newShortName)
  throws TresosDBException
  {
    Assert.assertNotNull("sharedCalprm", sharedCalprm);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadSharedCalprm(false);
    // The same identity and name checks as for inter-runnable variables apply, with codes 7 and 1.
    if (m_sharedCalprms.get(sharedCalprm.getShortName()) != sharedCalprm)
      throw new TresosDBException(7, "unknown child");
    if (m_sharedCalprms.containsKey(newShortName))
      throw new TresosDBException(1, "A child with this short name already exists");
    // The map is rebuilt to keep insertion order, and only the in-memory map is updated.
    final LinkedHashMap<String, ICalprmElementPrototype> newSharedCalprms = new LinkedHashMap<String, ICalprmElementPrototype>(m_sharedCalprms.size());
    for (ICalprmElementPrototype child : m_sharedCalprms.values())
    {
      final String shortname = child == sharedCalprm ? newShortName : child.getShortName();
      newSharedCalprms.put(shortname, child);
    }
    m_sharedCalprms = newSharedCalprms;
    clearShortNameCache();
  }

  protected void unsetAllSharedCalprm() throws TresosDBException {
    dbLoadSharedCalprm(false);
    if (m_sharedCalprms == null)
      return;
    // Iterating a copy keeps the loop valid even if clearing the back-reference changes the map.
    for (ICalprmElementPrototype sharedCalprm : new ArrayList<ICalprmElementPrototype>(m_sharedCalprms.values())) {
      sharedCalprm.setInternalBehaviorOfSharedCalprm(null);
      dbUnsetSharedCalprm(sharedCalprm);
    }
    m_sharedCalprms.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends ICalprmElementPrototype> getSharedCalprms() throws TresosDBException {
    dbLoadSharedCalprm(false);
    // The result is a read-only view of the live map, so it reflects later adds and removes.
    return Collections.unmodifiableMap(m_sharedCalprms);
  }

  @Override
  public boolean isSharedCalprmOptional() {
    return true;
  }

  private void dbSetSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
    dbSetSharedCalprm(sharedCalprm, 3);
  }

  private HashSet<ICalprmElementPrototype> m_dbIsSetSharedCalprms = new HashSet<ICalprmElementPrototype>(4);

  private void dbSetSharedCalprm(ICalprmElementPrototype sharedCalprm, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!sharedCalprm.dbIsPersistent())
          ((IPersistentEntity)sharedCalprm).dbSave(m_tresosDB, ref);
        else
          if (ref == 2)
            ((IPersistentEntity)sharedCalprm).dbSave(m_tresosDB, ref);
        // Each shared calprm link is written once and tracked in the set. A failed update is
        // queued and retried on the next save.
        if (!m_dbIsSetSharedCalprms.contains(sharedCalprm)) {
          final long otherId = sharedCalprm.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetSharedCalprm");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("InternalBehavior_dbSetSharedCalprm", accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[] { "InternalBehavior_SharedCalprm_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetSharedCalprms.add(sharedCalprm);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetSharedCalprm(ICalprmElementPrototype sharedCalprm) {
    if (dbIsPersistent() && sharedCalprm.dbIsPersistent()) {
      if (m_dbIsSetSharedCalprms.contains(sharedCalprm)) {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          final long otherId = sharedCalprm.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetSharedCalprm");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("InternalBehavior_dbSetSharedCalprm", accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[] { "InternalBehavior_SharedCalprm_ID" }));
            }
            // Unlinking binds NULL as the owner on the same statement used for linking.
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // The entry is dropped from the set in every case, so a later set writes the link again.
    m_dbIsSetSharedCalprms.remove(sharedCalprm);
  }

}
