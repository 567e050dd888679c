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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McFunction;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity //
      , IIdentifiableClassEntity //
      , IARPackage //
      , IConstants //
      , IModelElementNames //
{

   private LinkedHashMap<String, IModeDeclarationMappingSet> m_modeDeclarationMappingSets = null;

   private LinkedHashMap<String, IMcFunction> m_mcFunctions = null;

   @Deprecated
   @Internal
   public void renameModeDeclarationMappingSet( //
         final IModeDeclarationMappingSet modeDeclarationMappingSet, //
         final String newShortName //
   ) throws TresosDBException {
      Assert.assertNotNull("modeDeclarationMappingSet", modeDeclarationMappingSet);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadModeDeclarationMappingSet(false);
      // The argument must be the exact instance stored under its current short name. An equal but
      // different object is rejected.
      if (m_modeDeclarationMappingSets.get(modeDeclarationMappingSet.getShortName()) != modeDeclarationMappingSet) {
         throw new TresosDBException(7, "unknown child");
      }
      // A new name equal to the current one also fails here, because that key already exists.
      if (m_modeDeclarationMappingSets.containsKey(newShortName)) {
         throw new TresosDBException(1, "A child with this short name already exists");
      }
      // The map is rebuilt rather than re-keyed in place so the renamed child keeps its position
      // in the insertion order. Only the map key changes here.
      final LinkedHashMap<String, IModeDeclarationMappingSet> newModeDeclarationMappingSets = new LinkedHashMap<String, IModeDeclarationMappingSet>(m_modeDeclarationMappingSets.size());
      for (final IModeDeclarationMappingSet child : m_modeDeclarationMappingSets.values()) {
         final String shortname = child == modeDeclarationMappingSet ? newShortName : child.getShortName();
         newModeDeclarationMappingSets.put(shortname, child);
      }
      m_modeDeclarationMappingSets = newModeDeclarationMappingSets;
      clearShortNameCache();
   }
   
   /**
    * unset all child mode declaration mapping sets
    * 
    * @throws TresosDBException
    *            if database error occurs
    */
   protected void unsetAllModeDeclarationMappingSet() throws TresosDBException {
      dbLoadModeDeclarationMappingSet(false);
      if (m_modeDeclarationMappingSets == null) {
         return;
      }
      // This iterates over a copy, so changes to the map during the loop do not break the
      // iteration.
      for (final IModeDeclarationMappingSet modeDeclarationMappingSet : new ArrayList<IModeDeclarationMappingSet>(m_modeDeclarationMappingSets.values())) {
         modeDeclarationMappingSet.setARPackage(null);
         dbUnsetModeDeclarationMappingSet(modeDeclarationMappingSet);
      }
      // The clear runs after the loop, so every child has already been detached and unlinked in
      // the database.
      m_modeDeclarationMappingSets.clear();
      clearShortNameCache();
   }

   /**
    * returns the mode declaration mapping sets of this entity
    * 
    * @return optional mode declaration mapping sets
    * @exception TresosDBException
    *               exception
    */
   @Override
   public Map<String, ? extends IModeDeclarationMappingSet> getModeDeclarationMappingSets() throws TresosDBException {
      dbLoadModeDeclarationMappingSet(false);
      // The view is read-only but live, so it reflects later adds and removes.
      return Collections.unmodifiableMap(m_modeDeclarationMappingSets);
   }

   /**
    * returns whether the mode declaration mapping sets are optional
    * 
    * @return always true
    */
   @Override
   public boolean isModeDeclarationMappingSetOptional() {
      return true;
   }
   
   private void dbSetModeDeclarationMappingSet( //
         final IModeDeclarationMappingSet modeDeclarationMappingSet //
   ) throws TresosDBException {
      dbSetModeDeclarationMappingSet(modeDeclarationMappingSet, 3);
   }

   /**
    * This holds the children whose parent column has been written for this package. It decides
    * whether set or unset actually touch the database.
    */
   private HashSet<IModeDeclarationMappingSet> m_dbIsSetModeDeclarationMappingSets = new HashSet<IModeDeclarationMappingSet>(4);

   private void dbSetModeDeclarationMappingSet( //
         final IModeDeclarationMappingSet modeDeclarationMappingSet //
         , int ref //
   ) throws TresosDBException {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // The child is saved first so that it has a database id before its parent column is
            // updated.
            if (!modeDeclarationMappingSet.dbIsPersistent()) {
               ((IPersistentEntity) modeDeclarationMappingSet).dbSave(this.m_tresosDB, ref);
            } else if (ref == 2) {
               // if we add a modeDeclarationMappingSet which has
               // already a valid database id, we will go deeper
               // into the tree only if the ref is 2,
               // otherwise do not go deeper into the tree
               ((IPersistentEntity) modeDeclarationMappingSet).dbSave(this.m_tresosDB, ref);
            }
            // The tracking set marks children whose parent column is already written, so repeated
            // saves skip the UPDATE. A child is added only after the update ran, so a failed
            // update is tried again on the next save.
            if (!m_dbIsSetModeDeclarationMappingSets.contains(modeDeclarationMappingSet)) {
               final long otherId = modeDeclarationMappingSet.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetModeDeclarationMappingSet");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement( //
                           "ARPackage_dbSetModeDeclarationMappingSet", //
                           accessor.createUpdateRow( //
                                 "SWC2_ModeDeclarationMappingSet", //
                                 "ID", //
                                 null, //
                                 new String[] { //
                                       "ARPackage_ModeDeclarationMappingSet_ID" //
                                 } //
                           ) //
                     );
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetModeDeclarationMappingSets.add(modeDeclarationMappingSet);
               } catch (final SQLException e) {
                  // Database errors are queued on the TresosDB instead of thrown, so the caller
                  // continues with the in-memory state already changed.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetModeDeclarationMappingSet(final IModeDeclarationMappingSet modeDeclarationMappingSet) {
      if ((dbIsPersistent())//
            && (modeDeclarationMappingSet.dbIsPersistent()) //
            && (m_dbIsSetModeDeclarationMappingSets.contains(modeDeclarationMappingSet))) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            final long otherId = modeDeclarationMappingSet.dbGetId();
            // This reuses the statement built for setting the link. Parameter 1 is the parent
            // column and parameter 2 the child ID, and here the parent is bound to NULL.
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetModeDeclarationMappingSet");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement( //
                        "ARPackage_dbSetModeDeclarationMappingSet", //
                        accessor.createUpdateRow( //
                              "SWC2_ModeDeclarationMappingSet", //
                              "ID", //
                              null, //
                              new String[] { //
                                    "ARPackage_ModeDeclarationMappingSet_ID" //
                              } //
                        ) //
                  );
               }
               query.setNull(1, 4);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (final SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (final TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // The child leaves the tracking set even when no UPDATE ran, so a later set writes the link
      // again.
      m_dbIsSetModeDeclarationMappingSets.remove(modeDeclarationMappingSet);
   }

   /**
    * loads all childs of type {@link ModeDeclarationMappingSet} in the container {@link ARPackage} from the database.
    * 
    * @param recurse
    *           flag to recursively load all child or not
    */
   protected void dbLoadModeDeclarationMappingSet(boolean recurse) {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Once the loaded flag is set for the type, a non-recursive call only ensures the map
            // is not null. A recursive call drops the map and reads everything again.
            if (cache.isLoaded(dbGetType(), 50)) {
               if (!recurse) {
                  if (m_modeDeclarationMappingSets == null) {
                     m_modeDeclarationMappingSets = new LinkedHashMap<String, IModeDeclarationMappingSet>();
                  }
                  return;
               }
               m_modeDeclarationMappingSets = null;
            }
            // These attribute names define both the selected columns and what the class loader
            // reads from each row.
            final List<String> dbLoadAttributesModeDeclarationMappingSet = Arrays.asList(new String[] { "category"
                                                                                                       , "uuid" //
                                                                                                       , "shortName" //
            });
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadModeDeclarationMappingSet");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ARPackage_dbLoadModeDeclarationMappingSet", //
                        accessor.createSelectRow( //
                              "SWC2_ModeDeclarationMappingSet", //
                              "ID", //
                              null, //
                              "ARPackage_ModeDeclarationMappingSet_ID", //
                              dbLoadAttributesModeDeclarationMappingSet.toArray(new String[dbLoadAttributesModeDeclarationMappingSet.size()]) //
                        ) //
                  );
               }
               final List<Pair<Long, IModeDeclarationMappingSet>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationMappingSet>>();
               ModeDeclarationMappingSet.dbClassLoadIdentifiableModeDeclarationMappingSet( //
                     m_tresosDB //
                   , query //
                   , dbLoadAttributesModeDeclarationMappingSet //
                   , recurse //
                   , referencedIds //
               );
               boolean isDbClassLoadARPackage = false;
               for (final Pair<Long, IModeDeclarationMappingSet> entry : referencedIds) {
                  final long id = entry.getFirst();
                  // Rows for other packages can come back from the same query. Rows for this
                  // package go into this map; the rest go into the owning package's map, so one
                  // query fills every cached package.
                  if (id == m_dbId) {
                     if (m_modeDeclarationMappingSets == null) {
                        m_modeDeclarationMappingSets = new  LinkedHashMap<String, IModeDeclarationMappingSet>();
                     }
                     m_modeDeclarationMappingSets.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetModeDeclarationMappingSets.add(entry.getLast());
                  } else {
                     IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                     // A class load of all packages runs at most once per call, and only when a
                     // parent is not yet cached. If the parent is still missing after that, the
                     // instanceof check below skips the row.
                     if ((other == null) && !isDbClassLoadARPackage) {
                        dbClassLoadARPackage(m_tresosDB, false);
                        isDbClassLoadARPackage = true;
                        other = (IARPackage) cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof ARPackage) {
                        if (((ARPackage) other).m_modeDeclarationMappingSets == null) {
                           ((ARPackage) other).m_modeDeclarationMappingSets = new  LinkedHashMap<String, IModeDeclarationMappingSet>();
                        }
                        ((ARPackage) other).m_modeDeclarationMappingSets.put(entry.getLast().getShortName(), entry.getLast());
                        ((ARPackage) other).m_dbIsSetModeDeclarationMappingSets.add(entry.getLast());
                     }
                  }
               }
               // The flag is set only after every row has been placed. If the load throws, the
               // flag stays unset and the next call queries again.
               cache.setLoaded(dbGetType(), 50);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // After this method the map is never null, even when the entity is not persistent or the
      // load failed.
      synchronized (this){
         if (m_modeDeclarationMappingSets == null) {
            m_modeDeclarationMappingSets = new LinkedHashMap<String, IModeDeclarationMappingSet>();
         }
      }
   }
   /**
    * updates the child element modeDeclarationMappingSet in database
    * 
    * @param ref
    *          the depth reference to already stored objects
    * @throws TresosDBException
    *           if a database error occurs
    */
   protected void dbSaveModeDeclarationMappingSet(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         // A null map means the children were never loaded. It is set to an empty map instead of
         // being loaded, and nothing is written.
         if (m_modeDeclarationMappingSets != null) {
            for (IModeDeclarationMappingSet o : m_modeDeclarationMappingSets.values()) {
               // if we add a modeDeclarationMappingSet which has
               // already a valid database id, we will go deeper
               // into the tree only if the ref is 2,
               // otherwise do not go deeper into the tree
               dbSetModeDeclarationMappingSet(o, ref);
            }
         } else {
            m_modeDeclarationMappingSets = new LinkedHashMap<String, IModeDeclarationMappingSet>();
         }
      }
   }
   
   /**
    * This replaces all children. Existing ones are removed first, then each given one is added. A
    * null argument just removes all children.
    */
   protected void setMcFunctions_(final Map<String, IMcFunction> mcFunctions) {
      final Map<String, ? extends IMcFunction> entities = getMcFunctions();
      if (entities != null) {
         // copy, since removing modifies the underlying map
         for (final IMcFunction entity : new ArrayList<IMcFunction>(entities.values())) {
            removeMcFunction(entity);
         }
      }
      if (mcFunctions != null) {
         for (final IMcFunction entity : mcFunctions.values()) {
            addMcFunction(entity);
         }
      }
   }


   
   /**
    * This returns the live map, not the unmodifiable view, so callers can change it directly.
    */
   protected LinkedHashMap<String,McFunction> getMcFunctions_() {
      dbLoadMcFunction(false);
      return (LinkedHashMap) m_mcFunctions;
   }
   
   /**
    * Add a new child mcFunction
    * 
    * @param mcFunction
    *           the child to add
    * @exception TresosDBException
    *               exception
    */
   @Override
   public void addMcFunction(final IMcFunction mcFunction) throws TresosDBException {
      Assert.assertNotNull("mcFunction", mcFunction);
      Assert.assertNotEmpty("mcFunction.getShortName()", mcFunction.getShortName());

      dbLoadMcFunction(false);
      // Adding the same instance again does nothing. A different instance under the same short
      // name fails, and the message names the path of the existing child.
      if (m_mcFunctions.containsKey(mcFunction.getShortName())) {
         if (m_mcFunctions.get(mcFunction.getShortName()) == mcFunction) {
            return;
         } else {
            final IIdentifiableClassEntity other = (IIdentifiableClassEntity) m_mcFunctions.get(mcFunction.getShortName());
            throw new TresosDBException(1, "A child with the short name " //
                  + mcFunction.getShortName() //
                  + " already exists in " //
                  + other.modelGetAsPath() //
            );
         }
      }
      // All checks run before the child is attached, so a failed check leaves both sides
      // unchanged.
      checkAddMcFunction(mcFunction);
      ((McFunction) mcFunction).nonRecursiveSetARPackage(this);
   }
   
   /**
    * This skips the duplicate and consistency checks of addMcFunction. An entry with the same
    * short name is replaced, and for a persistent package the link is written at once.
    */
   public void nonRecursiveAddMcFunction(final IMcFunction mcFunction) throws TresosDBException {
      dbLoadMcFunction(false);
      m_mcFunctions.put(mcFunction.getShortName(), mcFunction);
      dbSetMcFunction(mcFunction);
      clearShortNameCache();

   }
   
   /**
    * A null child passes. A child that belongs to a TresosDB but has no parent counts as a root
    * and is rejected. A child from another TresosDB is rejected only when both sides have one.
    */
   private void checkAddMcFunction(IMcFunction mcFunction) throws TresosDBException {
      if (mcFunction == null) {
         return;
      }
      final IClassEntity parent = ((IClassEntity) mcFunction).modelGetParent();
      if (mcFunction.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(3, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && mcFunction.dbGetTresosDB() != null && dbGetTresosDB() != mcFunction.dbGetTresosDB()) {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
      if (mcFunction instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) mcFunction);
      }
   }
   
   /**
    * Remove an existing child mcFunction
    * 
    * @param mcFunction
    *           the instance to remove
    * @exception TresosDBException
    *               exception
    */
   @Override
   public void removeMcFunction(final IMcFunction mcFunction) throws TresosDBException {
      Assert.assertNotNull("mcFunction", mcFunction);
      Assert.assertNotEmpty("mcFunction.getShortName()", mcFunction.getShortName());
      dbLoadMcFunction(false);
      // The child is looked up by short name only. An unknown name is ignored without an error.
      if (m_mcFunctions.containsKey(mcFunction.getShortName())) {
         m_mcFunctions.remove(mcFunction.getShortName());
         mcFunction.setARPackage(null);
         dbUnsetMcFunction(mcFunction);
         clearShortNameCache();
      }
   }
   
   /**
    * Unlike removeMcFunction, this leaves the child's own package reference untouched.
    */
   public void nonRecursiveRemoveMcFunction(final IMcFunction mcFunction) throws TresosDBException {
      Assert.assertNotNull("mcFunction", mcFunction);
      Assert.assertNotEmpty("mcFunction.getShortName()", mcFunction.getShortName());
      dbLoadMcFunction(false);
      if (m_mcFunctions.containsKey(mcFunction.getShortName())) {
         m_mcFunctions.remove(mcFunction.getShortName());
         dbUnsetMcFunction(mcFunction);
         clearShortNameCache();
      }
   }

   @Deprecated
   @Internal
   public void renameMcFunction( //
         final IMcFunction mcFunction, //
         final String newShortName //
   ) throws TresosDBException {
      Assert.assertNotNull("mcFunction", mcFunction);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadMcFunction(false);
      // The argument must be the very instance stored under its current short name.
      if (m_mcFunctions.get(mcFunction.getShortName()) != mcFunction) {
         throw new TresosDBException(7, "unknown child");
      }
      if (m_mcFunctions.containsKey(newShortName)) {
         throw new TresosDBException(1, "A child with this short name already exists");
      }
      // The map is rebuilt so the renamed child keeps its position in the insertion order.
      final LinkedHashMap<String, IMcFunction> newMcFunctions = new LinkedHashMap<String, IMcFunction>(m_mcFunctions.size());
      for (final IMcFunction child : m_mcFunctions.values()) {
         final String shortname = child == mcFunction ? newShortName : child.getShortName();
         newMcFunctions.put(shortname, child);
      }
      m_mcFunctions = newMcFunctions;
      clearShortNameCache();
   }
   
   /**
    * unset all child mc functions
    * 
    * @throws TresosDBException
    *            if database error occurs
    */
   protected void unsetAllMcFunction() throws TresosDBException {
      dbLoadMcFunction(false);
      if (m_mcFunctions == null) {
         return;
      }
      // This iterates over a copy, so changes to the map during the loop do not break the
      // iteration.
      for (final IMcFunction mcFunction : new ArrayList<IMcFunction>(m_mcFunctions.values())) {
         mcFunction.setARPackage(null);
         dbUnsetMcFunction(mcFunction);
      }
      m_mcFunctions.clear();
      clearShortNameCache();
   }

   /**
    * returns the mc functions of this entity
    * 
    * @return optional mc functions
    * @exception TresosDBException
    *               exception
    */
   @Override
   public Map<String, ? extends IMcFunction> getMcFunctions() throws TresosDBException {
      dbLoadMcFunction(false);
      // The view is read-only but live, so it reflects later adds and removes.
      return Collections.unmodifiableMap(m_mcFunctions);
   }
   
   /**
    * returns whether the mc functions are optional
    * 
    * @return always true
    */
   @Override
   public boolean isMcFunctionOptional() {
      return true;
   }

   private void dbSetMcFunction(final IMcFunction mcFunction) throws TresosDBException {
      dbSetMcFunction(mcFunction, 3);
   }
      
   /**
    * This holds the children whose parent column has been written for this package.
    */
   private HashSet<IMcFunction> m_dbIsSetMcFunctions = new HashSet<IMcFunction>(4);
   
   private void dbSetMcFunction( //
         final IMcFunction mcFunction //
         , int ref //
   ) throws TresosDBException {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // The child is saved first so that it has a database id before its parent column is
            // updated.
            if (!mcFunction.dbIsPersistent()) {
               ((IPersistentEntity) mcFunction).dbSave(this.m_tresosDB, ref);
            } else if (ref == 2) {
               // if we add a mcFunction which has
               // already a valid database id, we will go deeper
               // into the tree only if the ref is 2,
               // otherwise do not go deeper into the tree
               ((IPersistentEntity) mcFunction).dbSave(this.m_tresosDB, ref);
            }
            // The UPDATE is skipped for children already linked. A child enters the set only after
            // the update succeeded.
            if (!m_dbIsSetMcFunctions.contains(mcFunction)) {
               final long otherId = mcFunction.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetMcFunction");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement( //
                           "ARPackage_dbSetMcFunction", //
                           accessor.createUpdateRow( //
                                 "CMN2_McFunction", //
                                 "ID", //
                                 null, //
                                 new String[] { //
                                       "ARPackage_McFunction_ID" //
                                 } //
                           ) //
                     );
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetMcFunctions.add(mcFunction);
               } catch (final SQLException e) {
                  // Errors are queued rather than thrown, so the in-memory change is kept.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (final TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetMcFunction(final IMcFunction mcFunction) {
      if ((dbIsPersistent())//
            && (mcFunction.dbIsPersistent()) //
            && (m_dbIsSetMcFunctions.contains(mcFunction))) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            final long otherId = mcFunction.dbGetId();
            // This reuses the statement built for setting the link, with the parent column bound
            // to NULL.
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetMcFunction");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement( //
                        "ARPackage_dbSetMcFunction", //
                        accessor.createUpdateRow( //
                              "CMN2_McFunction", //
                              "ID", //
                              null, //
                              new String[] { //
                                    "ARPackage_McFunction_ID" //
                              } //
                        ) //
                  );
               }
               query.setNull(1, 4);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
            } catch (final SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (final TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // The child leaves the tracking set even when no UPDATE ran.
      m_dbIsSetMcFunctions.remove(mcFunction);
   }
}
