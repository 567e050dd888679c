package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.LocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;

import java.sql.PreparedStatement;
import java.sql.SQLException;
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
 * Owns two child collections: shared calprms keyed by short name, and init value assignments. Each
 * link is also written as a foreign key in the child's table. Both collections load lazily and are
 * never null after any load call.
 */
public class InternalBehavior extends AbstractIdentifiable
   implements IPersistentEntity
             ,IIdentifiableClassEntity
             ,IInternalBehavior
             ,IConstants
             ,IModelElementNames
{
   private LinkedHashMap<String,ICalprmElementPrototype> m_sharedCalprms      = null;

   private LinkedHashSet<ILocalParameterInitValueAssignment> m_initValues         = null;

   private void checkAddSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
      if (sharedCalprm == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity)sharedCalprm).modelGetParent();
      if ((sharedCalprm.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(3,
                                     "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (sharedCalprm.dbGetTresosDB() != null) && (dbGetTresosDB() != sharedCalprm.dbGetTresosDB())) {
         throw new TresosDBException(3,
                                     "Cannot add reference to entity in another TresosDB");
      }
      if (sharedCalprm instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)sharedCalprm);
      }
   }

   @Override
   public void removeSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
      Assert.assertNotNull("sharedCalprm", sharedCalprm);
      Assert.assertNotEmpty("sharedCalprm.getShortName()", sharedCalprm.getShortName());
      dbLoadSharedCalprm(false);
      // Entries are matched by short name, so whatever child is stored under that name is the one
      // removed.
      if (m_sharedCalprms.containsKey(sharedCalprm.getShortName())) {
         m_sharedCalprms.remove(sharedCalprm.getShortName());
         // Clears the child's back reference. nonRecursiveRemoveSharedCalprm leaves it alone and
         // only drops this side and the database link.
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
         dbUnsetSharedCalprm(sharedCalprm);
         clearShortNameCache();
      }
   }

   @Deprecated
   @Internal
   public void renameSharedCalprm(ICalprmElementPrototype sharedCalprm,
                                  String newShortName) throws TresosDBException {
      Assert.assertNotNull("sharedCalprm", sharedCalprm);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadSharedCalprm(false);
      // The entry under the child's current short name must be this exact object, not just an
      // equal name.
      if (m_sharedCalprms.get(sharedCalprm.getShortName()) != sharedCalprm) {
         throw new TresosDBException(7,
                                     "unknown child");
      }
      if (m_sharedCalprms.containsKey(newShortName)) {
         throw new TresosDBException(1,
                                     "A child with this short name already exists");
      }
      // Rebuilt instead of remove and put so the child keeps its position in the insertion-ordered
      // map. Only the map key changes here.
      LinkedHashMap<String,ICalprmElementPrototype> newSharedCalprms =
         new LinkedHashMap<>(m_sharedCalprms.size());
      for (ICalprmElementPrototype child: m_sharedCalprms.values()) {
         String shortname = ((child == sharedCalprm)? newShortName: child.getShortName());
         newSharedCalprms.put(shortname, child);
      }
      m_sharedCalprms = newSharedCalprms;
      clearShortNameCache();
   }

   protected void unsetAllSharedCalprm() throws TresosDBException {
      dbLoadSharedCalprm(false);
      if (m_sharedCalprms == null) {
         return;
      }
      // Iterates a copy so that changes to the map made while the loop runs cannot break the
      // iteration.
      for (ICalprmElementPrototype sharedCalprm: new ArrayList<>(m_sharedCalprms.values())) {
         sharedCalprm.setInternalBehaviorOfSharedCalprm(null);
         dbUnsetSharedCalprm(sharedCalprm);
      }
      m_sharedCalprms.clear();
      clearShortNameCache();
   }

   @Override
   public Map<String,? extends ICalprmElementPrototype> getSharedCalprms() throws TresosDBException {
      dbLoadSharedCalprm(false);
      // Read-only view of the live map. Later adds and removes show through it.
      return Collections.unmodifiableMap(m_sharedCalprms);
   }

   @Override
   public boolean isSharedCalprmOptional() {
      return true;
   }

   private void dbSetSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException {
      dbSetSharedCalprm(sharedCalprm, 3);
   }

   /**
    * Children whose link row currently points at this entity. It decides whether a set must write
    * and whether an unset has anything to clear.
    */
   private HashSet<ICalprmElementPrototype> m_dbIsSetSharedCalprms = new HashSet<ICalprmElementPrototype>(4);

   /**
    * Saves an unsaved child first so it has an id before its foreign key is written. With ref 2 an
    * already persistent child is saved again too. The link update runs at most once per child, as
    * recorded in m_dbIsSetSharedCalprms.
    */
   private void dbSetSharedCalprm(ICalprmElementPrototype sharedCalprm, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            if (!sharedCalprm.dbIsPersistent()) {
               ((IPersistentEntity)sharedCalprm).dbSave(m_tresosDB, ref);
            } else if (ref == 2) {
               ((IPersistentEntity)sharedCalprm).dbSave(m_tresosDB, ref);
            }
            if (!m_dbIsSetSharedCalprms.contains(sharedCalprm)) {
               long otherId = sharedCalprm.dbGetId();
               PreparedStatement query =
                  accessor.getPreparedStatement("InternalBehavior_dbSetSharedCalprm");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("InternalBehavior_dbSetSharedCalprm",
                                                              accessor.createUpdateRow("SWC_CalprmElementPrototype",
                                                                                       "ID",
                                                                                       null,
                                                                                       new String[] {"InternalBehavior_SharedCalprm_ID"}));
                  }
                  // Parameter 1 is the owner id written into InternalBehavior_SharedCalprm_ID.
                  // Parameter 2 picks the child row by its ID.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // Recorded only after a successful update, so a failed write is retried on the
                  // next call.
                  m_dbIsSetSharedCalprms.add(sharedCalprm);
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
    * Clears the foreign key only if this link was written before. It shares the cached statement
    * with dbSetSharedCalprm.
    */
   private void dbUnsetSharedCalprm(ICalprmElementPrototype sharedCalprm) {
      if (dbIsPersistent() && sharedCalprm.dbIsPersistent() &&
          m_dbIsSetSharedCalprms.contains(sharedCalprm)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            long otherId = sharedCalprm.dbGetId();
            PreparedStatement query =
               accessor.getPreparedStatement("InternalBehavior_dbSetSharedCalprm");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("InternalBehavior_dbSetSharedCalprm",
                                                           accessor.createUpdateRow("SWC_CalprmElementPrototype",
                                                                                    "ID",
                                                                                    null,
                                                                                    new String[] {"InternalBehavior_SharedCalprm_ID"}));
               }
               // 4 is java.sql.Types.INTEGER, so the owner column becomes SQL NULL.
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
      // Forgotten in every case, also when nothing was written or the update failed.
      m_dbIsSetSharedCalprms.remove(sharedCalprm);
   }

   /**
    * Loads the shared-calprm links for every InternalBehavior of this type in one query, then
    * marks the type as loaded under key 8 so later calls skip the query. With recurse true, the
    * loaded flag is ignored, the map is discarded and everything is read again. Failures are
    * queued on the TresosDB, not thrown.
    */
   protected void dbLoadSharedCalprm(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            if (cache.isLoaded(dbGetType(), 8)) {
               if (!recurse) {
                  if (m_sharedCalprms == null) {
                     m_sharedCalprms = new LinkedHashMap<>();
                  }
                  return;
               }
               // Discarded so the reload below rebuilds the map from the database only.
               m_sharedCalprms = null;
            }
            List<String> dbLoadAttributesSharedCalprm = Arrays.asList(new String[] {"shortName",
               "category", "uuid"});
            PreparedStatement query =
               accessor.getPreparedStatement("InternalBehavior_dbLoadSharedCalprm");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("InternalBehavior_dbLoadSharedCalprm",
                                                           accessor.createSelectRow("SWC_CalprmElementPrototype",
                                                                                    "ID",
                                                                                    null,
                                                                                    "InternalBehavior_SharedCalprm_ID",
                                                                                    dbLoadAttributesSharedCalprm.toArray(new String[dbLoadAttributesSharedCalprm.size()])));
               }
               List<Pair<Long,ICalprmElementPrototype>> referencedIds = new ArrayList<>();
               CalprmElementPrototype.dbClassLoadIdentifiableCalprmElementPrototype(m_tresosDB,
                                                                                    query,
                                                                                    dbLoadAttributesSharedCalprm,
                                                                                    recurse,
                                                                                    referencedIds);
               boolean isDbClassLoadInternalBehavior = false;
               // Rows come back for all owners. Rows for this entity fill its own map, and the
               // rest go straight into the other cached owners so they don't each repeat the
               // query.
               for (Pair<Long,ICalprmElementPrototype> entry: referencedIds) {
                  long id = entry.getFirst();
                  if (id == m_dbId) {
                     if (m_sharedCalprms == null) {
                        m_sharedCalprms = new LinkedHashMap<>();
                     }
                     m_sharedCalprms.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetSharedCalprms.add(entry.getLast());
                  } else {
                     IInternalBehavior other =
                        (IInternalBehavior)cache.getEntity(dbGetType(), id);
                     // An owner missing from the cache triggers one class-wide load of
                     // InternalBehaviors per call, then the lookup is retried. If it is still
                     // missing, that row is dropped.
                     if (other == null && !isDbClassLoadInternalBehavior) {
                        dbClassLoadInternalBehavior(m_tresosDB, false);
                        isDbClassLoadInternalBehavior = true;
                        other = (IInternalBehavior)cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof InternalBehavior) {
                        if (((InternalBehavior)other).m_sharedCalprms == null) {
                           ((InternalBehavior)other).m_sharedCalprms = new LinkedHashMap<>();
                        }
                        ((InternalBehavior)other).m_sharedCalprms.put(entry.getLast().getShortName(), entry.getLast());
                        ((InternalBehavior)other).m_dbIsSetSharedCalprms.add(entry.getLast());
                     }
                  }
               }
               cache.setLoaded(dbGetType(), 8);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs even when not persistent or when loading failed, so callers can always dereference
      // the map.
      synchronized(this) {
         if (m_sharedCalprms == null) {
            m_sharedCalprms = new LinkedHashMap<>();
         }
      }
   }

   /**
    * Writes the link for every loaded child with the given ref. If nothing was loaded, it starts
    * an empty map and writes nothing.
    */
   protected void dbSaveSharedCalprm(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_sharedCalprms != null) {
            for (ICalprmElementPrototype o : m_sharedCalprms.values()) {
               dbSetSharedCalprm(o, ref);
            }
         } else {
            m_sharedCalprms = new LinkedHashMap<>();
         }
      }
   }

   /**
    * Replaces the whole set: all current assignments are removed, then the given ones are added.
    * Null only clears.
    */
   protected void setInitValues_(Set<ILocalParameterInitValueAssignment> initValues) {
      Set<? extends ILocalParameterInitValueAssignment> entities = getInitValues();
      if (entities != null) {
         for (ILocalParameterInitValueAssignment entity: entities) {
            removeInitValue(entity);
         }
      }
      if (initValues != null) {
         for (ILocalParameterInitValueAssignment entity: initValues) {
            addInitValue(entity);
         }
      }
   }

   protected LinkedHashSet<LocalParameterInitValueAssignment> getInitValues_() {
      dbLoadInitValue(false);
      // Unchecked cast: every element is assumed to be a LocalParameterInitValueAssignment.
      // Nothing checks this.
      @SuppressWarnings({"rawtypes", "unchecked"})
      LinkedHashSet<LocalParameterInitValueAssignment> result = (LinkedHashSet)m_initValues;
      return result;
   }

   @Override
   public void addInitValue(ILocalParameterInitValueAssignment initValue)
      throws TresosDBException {
      Assert.assertNotNull("initValue", initValue);
      dbLoadInitValue(false);
      // A duplicate is ignored before any check runs.
      if (m_initValues.contains(initValue)) {
         return;
      }
      // The set is not changed directly here. The link is made through the child's non-recursive
      // setter, which points it at this entity.
      checkAddInitValue(initValue);
      ((LocalParameterInitValueAssignment)initValue).nonRecursiveSetInternalBehavior(this);
   }

   /**
    * No null check and no add checks. The caller must have validated the child already.
    */
   public void nonRecursiveAddInitValue(ILocalParameterInitValueAssignment initValue)
      throws TresosDBException {
      dbLoadInitValue(false);
      m_initValues.add(initValue);
      dbSetInitValue(initValue);
      clearShortNameCache();
   }

   /**
    * Null passes. A child that belongs to a TresosDB but has no parent is a root and is rejected.
    * Children from another TresosDB are rejected only when both sides belong to one, and short
    * names must stay unique among children.
    */
   private void checkAddInitValue(ILocalParameterInitValueAssignment initValue) throws TresosDBException {
      if (initValue == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity)initValue).modelGetParent();
      if ((initValue.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(3,
                                     "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (initValue.dbGetTresosDB() != null) && (dbGetTresosDB() != initValue.dbGetTresosDB())) {
         throw new TresosDBException(3,
                                     "Cannot add reference to entity in another TresosDB");
      }
      if (initValue instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)initValue);
      }
   }

   @Override
   public void removeInitValue(ILocalParameterInitValueAssignment initValue)
      throws TresosDBException {
      Assert.assertNotNull("initValue", initValue);
      dbLoadInitValue(false);
      if (m_initValues.contains(initValue)) {
         m_initValues.remove(initValue);
         // Clears the child's back reference. nonRecursiveRemoveInitValue leaves it alone.
         initValue.setInternalBehavior(null);
         dbUnsetInitValue(initValue);
         clearShortNameCache();
      }
   }

   public void nonRecursiveRemoveInitValue(ILocalParameterInitValueAssignment initValue)
      throws TresosDBException {
      Assert.assertNotNull("initValue", initValue);
      dbLoadInitValue(false);
      if (m_initValues.contains(initValue)) {
         m_initValues.remove(initValue);
         dbUnsetInitValue(initValue);
         clearShortNameCache();
      }
   }

   protected void unsetAllInitValue() throws TresosDBException {
      dbLoadInitValue(false);
      if (m_initValues == null) {
         return;
      }
      // Iterates a copy so that changes to the set made while the loop runs cannot break the
      // iteration.
      for (ILocalParameterInitValueAssignment initValue: new ArrayList<>(m_initValues)) {
         initValue.setInternalBehavior(null);
         dbUnsetInitValue(initValue);
      }
      m_initValues.clear();
      clearShortNameCache();
   }

   @Override
   public Set<? extends ILocalParameterInitValueAssignment> getInitValues() throws TresosDBException {
      dbLoadInitValue(false);
      // Read-only view of the live set.
      return Collections.unmodifiableSet(m_initValues);
   }

   @Override
   public boolean isInitValueOptional() {
      return true;
   }

   private void dbSetInitValue(ILocalParameterInitValueAssignment initValue) throws TresosDBException {
      dbSetInitValue(initValue, 3);
   }

   private HashSet<ILocalParameterInitValueAssignment> m_dbIsSetInitValues = new HashSet<ILocalParameterInitValueAssignment>(4);

   /**
    * Same rules as dbSetSharedCalprm: save the child first if needed, save again when ref is 2,
    * write the link once, and queue failures on the TresosDB.
    */
   private void dbSetInitValue(ILocalParameterInitValueAssignment initValue, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            if (!initValue.dbIsPersistent()) {
               ((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
            } else if (ref == 2) {
               ((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
            }
            if (!m_dbIsSetInitValues.contains(initValue)) {
               long otherId = initValue.dbGetId();
               PreparedStatement query =
                  accessor.getPreparedStatement("InternalBehavior_dbSetInitValue");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("InternalBehavior_dbSetInitValue",
                                                              accessor.createUpdateRow("SWC_LocalParameterInitValueAssignment",
                                                                                       "ID",
                                                                                       null,
                                                                                       new String[] {"LocalParameterInitValueAssignment_InternalBehavior_ID"}));
                  }
                  // Parameter 1 is the owner id written into
                  // LocalParameterInitValueAssignment_InternalBehavior_ID. Parameter 2 picks the
                  // child row by its ID.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetInitValues.add(initValue);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetInitValue(ILocalParameterInitValueAssignment initValue) {
      if (dbIsPersistent() && initValue.dbIsPersistent() &&
          m_dbIsSetInitValues.contains(initValue)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            long otherId = initValue.dbGetId();
            PreparedStatement query =
               accessor.getPreparedStatement("InternalBehavior_dbSetInitValue");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("InternalBehavior_dbSetInitValue",
                                                           accessor.createUpdateRow("SWC_LocalParameterInitValueAssignment",
                                                                                    "ID",
                                                                                    null,
                                                                                    new String[] {"LocalParameterInitValueAssignment_InternalBehavior_ID"}));
               }
               // 4 is java.sql.Types.INTEGER, so the owner column becomes SQL NULL.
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
      // Forgotten in every case, also when nothing was written or the update failed.
      m_dbIsSetInitValues.remove(initValue);
   }

}
