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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;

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

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

   /**
    * These maps are keyed by short name and keep insertion order. They are null until the first
    * load or save.
    */
   private LinkedHashMap<String, IPostBuildVariantCriterion> m_postBuildVariantCriterions = null;
   private LinkedHashMap<String, IApplicationPartition> m_applicationPartitions = null;

   // post build variant criteria (map)
   
   /*
    * WARNING: Use this method only if you know what you are doing!
    */
   @SuppressWarnings("unchecked")
   protected void setPostBuildVariantCriterions_(Map<String, IPostBuildVariantCriterion> postBuildVariantCriterions) {
      // Every old entry goes through removePostBuildVariantCriterion and every new one through
      // addPostBuildVariantCriterion, so all checks apply. Two new values with the same short name
      // make the second add throw. In that case the old entries are already gone and only part of
      // the new set was added.
      Map<String, ? extends IPostBuildVariantCriterion> entities = getPostBuildVariantCriterions();
      if (entities != null) {
         // unset existing (iterate over a copy, removing modifies the underlying map)
         for (IPostBuildVariantCriterion e : new ArrayList<IPostBuildVariantCriterion>(entities.values())) {
            removePostBuildVariantCriterion(e);
         }
      }
      // set new
      if (postBuildVariantCriterions != null) {
         for (IPostBuildVariantCriterion e : postBuildVariantCriterions.values()) {
            addPostBuildVariantCriterion(e);
         }
      }
   }

   /*
    * WARNING: Use this method only if you know what you are doing!
    * Returns underlying collection (not a clone). Also loads members if not loaded before.
    */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   protected LinkedHashMap<String, PostBuildVariantCriterion> getPostBuildVariantCriterions_() {
      // This returns the live internal map, so changes made through it skip the database writes
      // and the short name cache reset.
      dbLoadPostBuildVariantCriterion(false);
      return (LinkedHashMap)m_postBuildVariantCriterions;
   }

   
   @Override
   public void addPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion) throws TresosDBException {
      Assert.assertNotNull("postBuildVariantCriterion", postBuildVariantCriterion);
      Assert.assertNotEmpty("postBuildVariantCriterion.getShortName()", postBuildVariantCriterion.getShortName());
      dbLoadPostBuildVariantCriterion(false);
      // The same instance under its short name makes the add a no-op. A different instance with
      // that name is rejected with code 1, naming the existing child's path.
      if (m_postBuildVariantCriterions.containsKey(postBuildVariantCriterion.getShortName())) {
         if (m_postBuildVariantCriterions.get(postBuildVariantCriterion.getShortName()) == postBuildVariantCriterion) {
            return;
         } else {
            final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_postBuildVariantCriterions.get(postBuildVariantCriterion.getShortName());
            throw new TresosDBException(1, "A child with the short name " + postBuildVariantCriterion.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
         }
      }
      checkAddPostBuildVariantCriterion(postBuildVariantCriterion);
      ((PostBuildVariantCriterion) postBuildVariantCriterion).nonRecursiveSetARPackage(this);
   }

   /*
    * WARNING: Use this method only if you know what you are doing!
    */
   public void nonRecursiveAddPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion) throws TresosDBException {
      dbLoadPostBuildVariantCriterion(false);
      // This put overwrites any entry with the same short name without checking; the duplicate and
      // ownership checks are in addPostBuildVariantCriterion.
      m_postBuildVariantCriterions.put(postBuildVariantCriterion.getShortName(), postBuildVariantCriterion);
      dbSetPostBuildVariantCriterion(postBuildVariantCriterion);
      clearShortNameCache();
   }
   
   /**
    * A null child passes silently. A child that is in a TresosDB but has no parent is a root and
    * is rejected. A child from a different TresosDB is rejected. If either side has no TresosDB
    * yet, that check is skipped.
    */
   private void checkAddPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion) throws TresosDBException {
      if (postBuildVariantCriterion == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity) postBuildVariantCriterion).modelGetParent();
      if ((postBuildVariantCriterion.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(3, "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (postBuildVariantCriterion.dbGetTresosDB() != null) && (dbGetTresosDB() != postBuildVariantCriterion.dbGetTresosDB()))  {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
      if (postBuildVariantCriterion instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)postBuildVariantCriterion);
      }
   }

   @Override
   public void removePostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion) throws TresosDBException {
      Assert.assertNotNull("postBuildVariantCriterion", postBuildVariantCriterion);
      Assert.assertNotEmpty("postBuildVariantCriterion.getShortName()", postBuildVariantCriterion.getShortName());
      dbLoadPostBuildVariantCriterion(false);
      // The lookup is by short name, not by identity.
      if (m_postBuildVariantCriterions.containsKey(postBuildVariantCriterion.getShortName())) {
         m_postBuildVariantCriterions.remove(postBuildVariantCriterion.getShortName());
         // Unlike nonRecursiveRemovePostBuildVariantCriterion, this also clears the child's back
         // reference to its package.
         postBuildVariantCriterion.setARPackage(null);
         dbUnsetPostBuildVariantCriterion(postBuildVariantCriterion);
         clearShortNameCache();
      }
   }
   
   /*
    * WARNING: Use this method only if you know what you are doing!
    */
   public void nonRecursiveRemovePostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion) throws TresosDBException {
      Assert.assertNotNull("postBuildVariantCriterion", postBuildVariantCriterion);
      Assert.assertNotEmpty("postBuildVariantCriterion.getShortName()", postBuildVariantCriterion.getShortName());
      dbLoadPostBuildVariantCriterion(false);
      if (m_postBuildVariantCriterions.containsKey(postBuildVariantCriterion.getShortName())) {
         m_postBuildVariantCriterions.remove(postBuildVariantCriterion.getShortName());
         dbUnsetPostBuildVariantCriterion(postBuildVariantCriterion);
         clearShortNameCache();
      }
   }
   
   
   /*
    * WARNING: Use this method only if you know what you are doing!
    */
   @Deprecated
   @Internal
   public void renamePostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion, String newShortName) throws TresosDBException {
      Assert.assertNotNull("postBuildVariantCriterion", postBuildVariantCriterion);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadPostBuildVariantCriterion(false);
      // The child must be stored under its current short name as this exact instance; otherwise
      // code 7 is thrown.
      if (m_postBuildVariantCriterions.get(postBuildVariantCriterion.getShortName()) != postBuildVariantCriterion) {
         throw new TresosDBException(7, "unknown child");
      }
      if (m_postBuildVariantCriterions.containsKey(newShortName)) {
         throw new TresosDBException(1, "A child with this short name already exists");
      }
      // A LinkedHashMap cannot change a key in place, so the map is rebuilt to keep the children's
      // order. The field then points to the new map, and any map obtained earlier from
      // getPostBuildVariantCriterions_ no longer reflects changes.
      LinkedHashMap<String, IPostBuildVariantCriterion> newPostBuildVariantCriterions = new LinkedHashMap<String, IPostBuildVariantCriterion>(m_postBuildVariantCriterions.size());
      for (IPostBuildVariantCriterion child : m_postBuildVariantCriterions.values()) {
         String shortname = (child == postBuildVariantCriterion) ? newShortName : child.getShortName();
         newPostBuildVariantCriterions.put(shortname, child);
      }
      m_postBuildVariantCriterions = newPostBuildVariantCriterions;
      clearShortNameCache();
   }

   protected void unsetAllPostBuildVariantCriterion() throws TresosDBException {
      dbLoadPostBuildVariantCriterion(false);
      if (m_postBuildVariantCriterions == null) {
         return;
      }
      // This iterates over a copy because the children are unset while walking. The map is cleared
      // once afterwards rather than entry by entry.
      for (final IPostBuildVariantCriterion postBuildVariantCriterion : new ArrayList<IPostBuildVariantCriterion>(m_postBuildVariantCriterions.values())) {
         postBuildVariantCriterion.setARPackage(null);
         dbUnsetPostBuildVariantCriterion(postBuildVariantCriterion);
      }
      m_postBuildVariantCriterions.clear();
      clearShortNameCache();
   }


   @Override
   public Map<String, ? extends IPostBuildVariantCriterion> getPostBuildVariantCriterions() throws TresosDBException {
      dbLoadPostBuildVariantCriterion(false);
      // This is a read-only view, not a copy, so it reflects later adds and removes.
      return Collections.unmodifiableMap(m_postBuildVariantCriterions);
   }

   @Override
   public boolean isPostBuildVariantCriterionOptional() {
      return true;
   }

   /**
    * ref 3 saves only children that are not yet persistent.
    */
   private void dbSetPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion) throws TresosDBException {
      dbSetPostBuildVariantCriterion(postBuildVariantCriterion, 3);
   }

   /**
    * This holds children whose owner column in the database currently points to this package.
    */
   private HashSet<IPostBuildVariantCriterion> m_dbIsSetPostBuildVariantCriterions = new HashSet<IPostBuildVariantCriterion>(4);

   private void dbSetPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion, int ref) throws TresosDBException {
      if (this.dbIsPersistent()) {
         //lock database here because of IDs
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // save it?
            if (!postBuildVariantCriterion.dbIsPersistent()) {
               // no
               ((IPersistentEntity) postBuildVariantCriterion).dbSave(m_tresosDB, ref);
            } else {
               // With ref 2 an already persistent child is saved again. With any other ref, only
               // children that are not yet persistent are saved.
               if (ref == 2) {
                  ((IPersistentEntity) postBuildVariantCriterion).dbSave(m_tresosDB, ref);
               }
            }
            // already set?
            if (!m_dbIsSetPostBuildVariantCriterions.contains(postBuildVariantCriterion)) {
               // add link?
               long otherId = postBuildVariantCriterion.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPostBuildVariantCriterion");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ARPackage_dbSetPostBuildVariantCriterion",
                           accessor.createUpdateRow(
                                 "CMN2_PostBuildVariantCriterion", // table
                                 "ID", // editId
                                 null, // editAttributeNames[]
                                 new String[] { "ARPackage_PostBuildVariantCriterion_ID" } // values
                                 )
                           );
                  }
                  // Parameter 1 is the new owner id written into the link column; parameter 2 is
                  // the child's ID that selects the row.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetPostBuildVariantCriterions.add(postBuildVariantCriterion);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion) {
      if (this.dbIsPersistent()) {
         if (postBuildVariantCriterion.dbIsPersistent()) {
            // Only links recorded as written are cleared in the database.
            if (m_dbIsSetPostBuildVariantCriterions.contains(postBuildVariantCriterion)) {
               //lock database here because of IDs
               DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
               synchronized (accessor) {
                  // remove link
                  long otherId = postBuildVariantCriterion.dbGetId();
                  // This reuses the statement cached by dbSetPostBuildVariantCriterion; the same
                  // update shape clears the link by writing NULL as the owner.
                  PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPostBuildVariantCriterion");
                  try {
                     if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetPostBuildVariantCriterion",
                              accessor.createUpdateRow(
                                    "CMN2_PostBuildVariantCriterion", // table
                                    "ID", // editId
                                    null, // editAttributeNames[]
                                    new String[] { "ARPackage_PostBuildVariantCriterion_ID" } // values
                                    )
                              );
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
         }
      }
      // The child leaves the tracking set even when nothing was written, so a later add will write
      // its link again.
      m_dbIsSetPostBuildVariantCriterions.remove(postBuildVariantCriterion);
   }

   protected void dbLoadPostBuildVariantCriterion(boolean recurse) {
      if (this.dbIsPersistent()) {
         //lock database here because of ID!
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // After the type-wide load has run once, a non-recursive call only ensures this map is
            // non-null. A recursive call discards the map and runs the query again.
            if (cache.isLoaded(dbGetType(), 60)) {
               if (!recurse) {
                  if (m_postBuildVariantCriterions == null) {
                     m_postBuildVariantCriterions = new LinkedHashMap<String, IPostBuildVariantCriterion>();
                  }
                  return;
               }
               // else: recurse!
               // reload all items
               m_postBuildVariantCriterions = null;
            }
            // get values!!!
            final List<String> dbLoadAttributesPostBuildVariantCriterion = Arrays.asList(
                  "category",
                  "uuid",
                  "shortName"
                  );
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPostBuildVariantCriterion");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ARPackage_dbLoadPostBuildVariantCriterion",
                        accessor.createSelectRow(
                              "CMN2_PostBuildVariantCriterion", // table
                              "ID", // editId
                              null, // selectColumnNames[]
                              "ARPackage_PostBuildVariantCriterion_ID", // values
                              dbLoadAttributesPostBuildVariantCriterion.toArray(new String[dbLoadAttributesPostBuildVariantCriterion.size()])
                              )
                        );
               }
               List<Pair<Long,IPostBuildVariantCriterion>> referencedIds = new ArrayList<Pair<Long,IPostBuildVariantCriterion>>();
               PostBuildVariantCriterion.dbClassLoadIdentifiablePostBuildVariantCriterion(m_tresosDB, query, dbLoadAttributesPostBuildVariantCriterion, recurse, referencedIds);
               // load values and add to ARPackage
               boolean isDbClassLoadARPackage = false;
               // The query returns criteria for every ARPackage, not only this one. Each row's
               // owner id decides which package's map receives it, so one query fills all loaded
               // packages. That is why the loaded flag below is set for the whole type.
               for (Pair<Long,IPostBuildVariantCriterion> entry : referencedIds) {
                  long id = entry.getFirst().longValue();
                  if (id == m_dbId) {
                     if (m_postBuildVariantCriterions == null)
                        m_postBuildVariantCriterions = new LinkedHashMap<String, IPostBuildVariantCriterion>();
                     m_postBuildVariantCriterions.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetPostBuildVariantCriterions.add(entry.getLast());
                  } else {
                     IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                     // The ARPackage class load runs at most once per call, and only when an owner
                     // id is missing from the cache. An id that is still missing afterwards yields
                     // null, fails the instanceof test and its row is dropped.
                     if ((other == null) && (!isDbClassLoadARPackage)) {
                        dbClassLoadARPackage(m_tresosDB, false);
                        isDbClassLoadARPackage = true;
                        other = (IARPackage) cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof ARPackage) {
                        if (((ARPackage)other).m_postBuildVariantCriterions == null)
                           ((ARPackage)other).m_postBuildVariantCriterions = new LinkedHashMap<String, IPostBuildVariantCriterion>();
                        ((ARPackage)other).m_postBuildVariantCriterions.put(entry.getLast().getShortName(), entry.getLast());
                        ((ARPackage)other).m_dbIsSetPostBuildVariantCriterions.add(entry.getLast());
                     }
                  }
               }
               cache.setLoaded(dbGetType(), 60);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // This runs even when the entity is not persistent or the load queued an error, so callers
      // may use the map right after this call without a null check.
      synchronized (this) {
         if (m_postBuildVariantCriterions == null) {
            m_postBuildVariantCriterions = new LinkedHashMap<String, IPostBuildVariantCriterion>();
         }
      }
   }

   /**
    * This writes the link for every in-memory child with the given ref. A map that was never
    * loaded is only replaced by an empty one; nothing is read from the database.
    */
   protected void dbSavePostBuildVariantCriterion(int ref) throws TresosDBException {
      if (this.dbIsPersistent()) {
         if (m_postBuildVariantCriterions != null) {
            for (IPostBuildVariantCriterion o : m_postBuildVariantCriterions.values()) {
               dbSetPostBuildVariantCriterion(o, ref);
            }
         } else {
            m_postBuildVariantCriterions = new LinkedHashMap<String, IPostBuildVariantCriterion>();
         }
      }
   }

   // application partitions (map)

   
   /*
    * WARNING: Use this method only if you know what you are doing!
    */
   @SuppressWarnings("unchecked")
   protected void setApplicationPartitions_(Map<String, IApplicationPartition> applicationPartitions) {
      // The rules of setPostBuildVariantCriterions_ apply here: each entry is removed and added
      // through the public methods, and a failure part way leaves a partial set.
      Map<String, ? extends IApplicationPartition> entities = getApplicationPartitions();
      if (entities != null) {
         // unset existing (iterate over a copy, removing modifies the underlying map)
         for (IApplicationPartition e : new ArrayList<IApplicationPartition>(entities.values())) {
            removeApplicationPartition(e);
         }
      }
      // set new
      if (applicationPartitions != null) {
         for (IApplicationPartition e : applicationPartitions.values()) {
            addApplicationPartition(e);
         }
      }
   }

   /*
    * WARNING: Use this method only if you know what you are doing!
    * Returns underlying collection (not a clone). Also loads members if not loaded before.
    */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   protected LinkedHashMap<String, ApplicationPartition> getApplicationPartitions_() {
      dbLoadApplicationPartition(false);
      return (LinkedHashMap)m_applicationPartitions;
   }

   
   @Override
   public void addApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException {
      Assert.assertNotNull("applicationPartition", applicationPartition);
      Assert.assertNotEmpty("applicationPartition.getShortName()", applicationPartition.getShortName());
      dbLoadApplicationPartition(false);
      // The same instance is a no-op; a different instance with this short name is rejected with
      // code 1.
      if (m_applicationPartitions.containsKey(applicationPartition.getShortName())) {
         if (m_applicationPartitions.get(applicationPartition.getShortName()) == applicationPartition) {
            return;
         } else {
            final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_applicationPartitions.get(applicationPartition.getShortName());
            throw new TresosDBException(1, "A child with the short name " + applicationPartition.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
         }
      }
      checkAddApplicationPartition(applicationPartition);
      ((ApplicationPartition) applicationPartition).nonRecursiveSetARPackage(this);
   }

   /*
    * WARNING: Use this method only if you know what you are doing!
    */
   public void nonRecursiveAddApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException {
      dbLoadApplicationPartition(false);
      // This put overwrites an existing entry with the same short name; the checks are in
      // addApplicationPartition.
      m_applicationPartitions.put(applicationPartition.getShortName(), applicationPartition);
      dbSetApplicationPartition(applicationPartition);
      clearShortNameCache();
   }
   
   /**
    * This has the same rules as checkAddPostBuildVariantCriterion: null passes, roots and children
    * from another TresosDB are rejected.
    */
   private void checkAddApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException {
      if (applicationPartition == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity) applicationPartition).modelGetParent();
      if ((applicationPartition.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(3, "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (applicationPartition.dbGetTresosDB() != null) && (dbGetTresosDB() != applicationPartition.dbGetTresosDB()))  {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
      if (applicationPartition instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)applicationPartition);
      }
   }

   @Override
   public void removeApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException {
      Assert.assertNotNull("applicationPartition", applicationPartition);
      Assert.assertNotEmpty("applicationPartition.getShortName()", applicationPartition.getShortName());
      dbLoadApplicationPartition(false);
      if (m_applicationPartitions.containsKey(applicationPartition.getShortName())) {
         m_applicationPartitions.remove(applicationPartition.getShortName());
         // Unlike nonRecursiveRemoveApplicationPartition, this also clears the child's back
         // reference.
         applicationPartition.setARPackage(null);
         dbUnsetApplicationPartition(applicationPartition);
         clearShortNameCache();
      }
   }
   
   /*
    * WARNING: Use this method only if you know what you are doing!
    */
   public void nonRecursiveRemoveApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException {
      Assert.assertNotNull("applicationPartition", applicationPartition);
      Assert.assertNotEmpty("applicationPartition.getShortName()", applicationPartition.getShortName());
      dbLoadApplicationPartition(false);
      if (m_applicationPartitions.containsKey(applicationPartition.getShortName())) {
         m_applicationPartitions.remove(applicationPartition.getShortName());
         dbUnsetApplicationPartition(applicationPartition);
         clearShortNameCache();
      }
   }
   
   
   /*
    * WARNING: Use this method only if you know what you are doing!
    */
   @Deprecated
   @Internal
   public void renameApplicationPartition(IApplicationPartition applicationPartition, String newShortName) throws TresosDBException {
      Assert.assertNotNull("applicationPartition", applicationPartition);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadApplicationPartition(false);
      if (m_applicationPartitions.get(applicationPartition.getShortName()) != applicationPartition) {
         throw new TresosDBException(7, "unknown child");
      }
      if (m_applicationPartitions.containsKey(newShortName)) {
         throw new TresosDBException(1, "A child with this short name already exists");
      }
      // The map is rebuilt to keep the order while changing one key. Maps obtained earlier from
      // getApplicationPartitions_ are no longer the live map.
      LinkedHashMap<String, IApplicationPartition> newApplicationPartitions = new LinkedHashMap<String, IApplicationPartition>(m_applicationPartitions.size());
      for (IApplicationPartition child : m_applicationPartitions.values()) {
         String shortname = (child == applicationPartition) ? newShortName : child.getShortName();
         newApplicationPartitions.put(shortname, child);
      }
      m_applicationPartitions = newApplicationPartitions;
      clearShortNameCache();
   }

   protected void unsetAllApplicationPartition() throws TresosDBException {
      dbLoadApplicationPartition(false);
      if (m_applicationPartitions == null) {
         return;
      }
      // This iterates over a copy, and the map is cleared after every child has been unset.
      for (final IApplicationPartition applicationPartition : new ArrayList<IApplicationPartition>(m_applicationPartitions.values())) {
         applicationPartition.setARPackage(null);
         dbUnsetApplicationPartition(applicationPartition);
      }
      m_applicationPartitions.clear();
      clearShortNameCache();
   }


   @Override
   public Map<String, ? extends IApplicationPartition> getApplicationPartitions() throws TresosDBException {
      dbLoadApplicationPartition(false);
      // This is a read-only live view, not a copy.
      return Collections.unmodifiableMap(m_applicationPartitions);
   }

   @Override
   public boolean isApplicationPartitionOptional() {
      return true;
   }


}
