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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.varianthandling.VariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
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

public class SwcInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity, ISwcInternalBehavior, IConstants, IModelElementNames
{
   private LinkedHashSet<IIncludedModeDeclarationGroupSet> m_includedModeDeclarationGroupSets = null;
   private LinkedHashMap<String,IVariationPointProxy> m_variationPointProxys = null;

   protected void unsetAllIncludedModeDeclarationGroupSet() throws TresosDBException
   {
      dbLoadIncludedModeDeclarationGroupSet(false);
      if (m_includedModeDeclarationGroupSets == null) return;
      // Loops over a snapshot so the set may change while children are unlinked.
      for (IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet : new ArrayList<IIncludedModeDeclarationGroupSet>(m_includedModeDeclarationGroupSets))
      {
         includedModeDeclarationGroupSet.setSwcInternalBehavior(null);
         dbUnsetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
      }
      // The set is emptied only after every child was unlinked, in memory and in the database.
      m_includedModeDeclarationGroupSets.clear();
      clearShortNameCache();
   }

   @Override
   public Set<? extends IIncludedModeDeclarationGroupSet> getIncludedModeDeclarationGroupSets() throws TresosDBException
   {
      dbLoadIncludedModeDeclarationGroupSet(false);
      // A read-only live view; later changes to this behavior show through it.
      return Collections.unmodifiableSet(m_includedModeDeclarationGroupSets);
   }

   @Override
   public boolean isIncludedModeDeclarationGroupSetOptional()
   {
      return true;
   }

   private void dbSetIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException
   {
      dbSetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet, 3);
   }

   private HashSet<IIncludedModeDeclarationGroupSet> m_dbIsSetIncludedModeDeclarationGroupSets = new HashSet<IIncludedModeDeclarationGroupSet>(4);
   private void dbSetIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // The child is saved first so it has an id for the foreign key update. A persistent
            // child is saved again only when ref is 2.
            if (!includedModeDeclarationGroupSet.dbIsPersistent())
               ((IPersistentEntity)includedModeDeclarationGroupSet).dbSave(m_tresosDB, ref);
            else if (ref == 2)
               ((IPersistentEntity)includedModeDeclarationGroupSet).dbSave(m_tresosDB, ref);
            // Records which links have already been written, so repeated saves issue no further
            // updates. An entry is added only after the update succeeds, so a failed write is
            // tried again on the next save.
            if (!m_dbIsSetIncludedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
            {
               long otherId = includedModeDeclarationGroupSet.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetIncludedModeDeclarationGroupSet");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetIncludedModeDeclarationGroupSet", accessor.createUpdateRow("SWC2_IncludedModeDeclarationGroupSet", "ID", null, new String[] { "IncludedModeDeclarationGroupSet_SwcInternalBehavior_ID" }));
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetIncludedModeDeclarationGroupSets.add(includedModeDeclarationGroupSet);
               }
               catch (SQLException e)
               {
                  // Database failures are queued on the TresosDB instead of thrown, so the caller
                  // carries on with the in-memory state already changed.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet)
   {
      if (dbIsPersistent())
      {
         if (includedModeDeclarationGroupSet.dbIsPersistent() && m_dbIsSetIncludedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               long otherId = includedModeDeclarationGroupSet.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetIncludedModeDeclarationGroupSet");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetIncludedModeDeclarationGroupSet", accessor.createUpdateRow("SWC2_IncludedModeDeclarationGroupSet", "ID", null, new String[] { "IncludedModeDeclarationGroupSet_SwcInternalBehavior_ID" }));
                  // Clears the owner column. 4 is the JDBC type code for INTEGER. This reuses the
                  // statement prepared for setting the link; only the bound value differs.
                  query.setNull(1, 4);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      // Tracking is dropped even when nothing was written, for example when an entity is not
      // persistent or the update failed. A later set therefore writes the link again.
      m_dbIsSetIncludedModeDeclarationGroupSets.remove(includedModeDeclarationGroupSet);
   }

   protected void dbLoadIncludedModeDeclarationGroupSet(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Once the cache marks this type as loaded, a non-recursive call returns without a
            // query. A recursive call drops this instance's set and reloads it from the database.
            if (cache.isLoaded(dbGetType(), 14))
            {
               if (!recurse)
               {
                  // Already loaded for the whole type, so an empty set just means this behavior
                  // has no rows.
                  if (m_includedModeDeclarationGroupSets == null)
                     m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
                  return;
               }
               m_includedModeDeclarationGroupSets = null;
            }
            List<String> dbLoadAttributesIncludedModeDeclarationGroupSet = Arrays.asList(new String[] { "prefix" });
            PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadIncludedModeDeclarationGroupSet");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadIncludedModeDeclarationGroupSet", accessor.createSelectRow("SWC2_IncludedModeDeclarationGroupSet", "ID", null, "IncludedModeDeclarationGroupSet_SwcInternalBehavior_ID", dbLoadAttributesIncludedModeDeclarationGroupSet.toArray(new String[dbLoadAttributesIncludedModeDeclarationGroupSet.size()])));
               List<Pair<Long, IIncludedModeDeclarationGroupSet>> referencedIds = new ArrayList<Pair<Long, IIncludedModeDeclarationGroupSet>>();
               // This one query loads the group-set rows for every SwcInternalBehavior, not only
               // this one. The loop below hands each row to its owner by id, and then the whole
               // type is marked as loaded.
               IncludedModeDeclarationGroupSet.dbClassLoadIncludedModeDeclarationGroupSet(m_tresosDB, query, dbLoadAttributesIncludedModeDeclarationGroupSet, recurse, referencedIds);
               boolean isDbClassLoadSwcInternalBehavior = false;
               for (Pair<Long, IIncludedModeDeclarationGroupSet> referencedId : referencedIds)
               {
                  long id = referencedId.getFirst();
                  ISwcInternalBehavior other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
                  // Missing owners are class-loaded at most once per call. A row whose owner is
                  // still not in the cache after that fails the instanceof test below and is
                  // dropped.
                  if (other == null && !isDbClassLoadSwcInternalBehavior)
                  {
                     dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                     isDbClassLoadSwcInternalBehavior = true;
                     other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof SwcInternalBehavior)
                  {
                     if (((SwcInternalBehavior)other).m_includedModeDeclarationGroupSets == null) ((SwcInternalBehavior)other).m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
                     ((SwcInternalBehavior)other).m_includedModeDeclarationGroupSets.add(referencedId.getLast());
                     ((SwcInternalBehavior)other).m_dbIsSetIncludedModeDeclarationGroupSets.add(referencedId.getLast());
                  }
               }
               cache.setLoaded(dbGetType(), 14);
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs on every path, including a non-persistent entity or a failed load, so callers can
      // rely on a non-null set afterwards.
      synchronized (this) 
      {
         if (m_includedModeDeclarationGroupSets == null) m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
      } 
   }

   protected void dbSaveIncludedModeDeclarationGroupSet(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         // When the set was never loaded, nothing is written; an empty set is installed instead.
         if (m_includedModeDeclarationGroupSets != null)
         {
            for (IIncludedModeDeclarationGroupSet o : m_includedModeDeclarationGroupSets)
               dbSetIncludedModeDeclarationGroupSet(o, ref);
         }
         else
         {
            // Persistent but never loaded: start from an empty set without writing anything.
            m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
         }
      }
   }

   protected void setVariationPointProxys_(Map<String, IVariationPointProxy> variationPointProxys)
   {
      // Passing null only removes the current proxies.
      Map<String, ? extends IVariationPointProxy> entities = getVariationPointProxys();
      if (entities != null)
      {
         // copy first: removing modifies the map behind the view
         for (IVariationPointProxy entity : new ArrayList<IVariationPointProxy>(entities.values()))
            removeVariationPointProxy(entity);
      }
      // Each proxy goes through the checks and duplicate handling of addVariationPointProxy.
      if (variationPointProxys != null)
      {
         for (IVariationPointProxy entity : variationPointProxys.values())
            addVariationPointProxy(entity);
      }
   }

   protected LinkedHashMap<String, VariationPointProxy> getVariationPointProxys_()
   {
      dbLoadVariationPointProxy(false);
      // The cast goes through Object to change the declared value type. The caller receives the
      // live field itself, not a copy, so any change made through it bypasses the database
      // updates.
      @SuppressWarnings({ "unchecked", "rawtypes" })
      final Object result = m_variationPointProxys;
      return (LinkedHashMap<String, VariationPointProxy>)result;    
   }

   @Override
   public void addVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException
   {
      Assert.assertNotNull("variationPointProxy", variationPointProxy);
      Assert.assertNotEmpty("variationPointProxy.getShortName()", variationPointProxy.getShortName());

      dbLoadVariationPointProxy(false);
      // Short names are unique keys. Adding the same instance again does nothing; a different
      // child with that name raises error 1 and names the existing child's path.
      if (m_variationPointProxys.containsKey(variationPointProxy.getShortName()))
      {
         if (m_variationPointProxys.get(variationPointProxy.getShortName()) == variationPointProxy)
            return;
         IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity) m_variationPointProxys.get(variationPointProxy.getShortName());
         throw new TresosDBException(1, "A child with the short name " + variationPointProxy.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
      // No map entry is made here. The link is completed through the proxy's
      // nonRecursiveSetSwcInternalBehavior.
      checkAddVariationPointProxy((IVariationPointProxy)variationPointProxy);
      ((VariationPointProxy)variationPointProxy).nonRecursiveSetSwcInternalBehavior(this);
   }

   /**
    * Performs no argument or duplicate checks. An existing entry under the same short name is
    * replaced.
    */
   public void nonRecursiveAddVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException
   {
      dbLoadVariationPointProxy(false);
      m_variationPointProxys.put(variationPointProxy.getShortName(), variationPointProxy);
      dbSetVariationPointProxy(variationPointProxy);
      clearShortNameCache();
   }

   private void checkAddVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException
   {
      // A null argument passes without error.
      if (variationPointProxy == null) return;
      IClassEntity parent = ((IClassEntity)variationPointProxy).modelGetParent();
      // A proxy that belongs to a database but has no parent counts as a root and cannot become a
      // child.
      if (variationPointProxy.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(3, "Cannot add root entity as child");
      // The cross-database check applies only when both sides belong to a database.
      if (dbGetTresosDB() != null && variationPointProxy.dbGetTresosDB() != null && dbGetTresosDB() != variationPointProxy.dbGetTresosDB())
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      if (variationPointProxy instanceof IIdentifiableClassEntity)
         checkAddNewShortNameChild((IIdentifiableClassEntity)variationPointProxy);
   }

   @Override
   public void removeVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException
   {
      Assert.assertNotNull("variationPointProxy", variationPointProxy);
      Assert.assertNotEmpty("variationPointProxy.getShortName()", variationPointProxy.getShortName());

      dbLoadVariationPointProxy(false);
      // Lookup is by short name. An unknown name is ignored without error.
      if (m_variationPointProxys.containsKey(variationPointProxy.getShortName()))
      {
         m_variationPointProxys.remove(variationPointProxy.getShortName());
         variationPointProxy.setSwcInternalBehavior(null);
         dbUnsetVariationPointProxy(variationPointProxy);
         clearShortNameCache();
      }
   }

   /**
    * Unlike removeVariationPointProxy, this leaves the proxy's back reference to this behavior
    * untouched.
    */
   public void nonRecursiveRemoveVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException
   {
      Assert.assertNotNull("variationPointProxy", variationPointProxy);
      Assert.assertNotEmpty("variationPointProxy.getShortName()", variationPointProxy.getShortName());
      dbLoadVariationPointProxy(false);
      if (m_variationPointProxys.containsKey(variationPointProxy.getShortName()))
      {
         m_variationPointProxys.remove(variationPointProxy.getShortName());
         dbUnsetVariationPointProxy(variationPointProxy);
         clearShortNameCache();
      }
   }

   @Deprecated
   @Internal
   public void renameVariationPointProxy(IVariationPointProxy variationPointProxy, String newShortName) throws TresosDBException
   {
      Assert.assertNotNull("variationPointProxy", variationPointProxy);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadVariationPointProxy(false);
      // The child must be stored under its current short name as this exact instance, otherwise
      // error 7 is raised.
      if (m_variationPointProxys.get(variationPointProxy.getShortName()) != variationPointProxy)
         throw new TresosDBException(7, "unknown child");
      if (m_variationPointProxys.containsKey(newShortName))
         throw new TresosDBException(1, "A child with this short name already exists");
      // The map is rebuilt to keep insertion order while changing one key. For example, {a, b, c}
      // with b renamed to x becomes {a, x, c}. Only the map key changes here; nothing is written
      // to the database.
      LinkedHashMap<String, IVariationPointProxy> newVariationPointProxys = new LinkedHashMap<String, IVariationPointProxy>(m_variationPointProxys.size());
      for (IVariationPointProxy child : m_variationPointProxys.values())
      {
         String shortname = child == variationPointProxy ? newShortName : child.getShortName();
         newVariationPointProxys.put(shortname, child);
      }
      m_variationPointProxys = newVariationPointProxys;
      clearShortNameCache();
   }

   protected void unsetAllVariationPointProxy() throws TresosDBException
   {
      dbLoadVariationPointProxy(false);
      if (m_variationPointProxys == null) return;
      // Loops over a snapshot so the map may change while children are unlinked.
      for (IVariationPointProxy variationPointProxy : new ArrayList<IVariationPointProxy>(m_variationPointProxys.values()))
      {
         variationPointProxy.setSwcInternalBehavior(null);
         dbUnsetVariationPointProxy(variationPointProxy);
      }
      m_variationPointProxys.clear();
      clearShortNameCache();
   }

   @Override
   public Map<String, ? extends IVariationPointProxy> getVariationPointProxys() throws TresosDBException
   {
      dbLoadVariationPointProxy(false);
      // A read-only live view, never null after the load.
      return Collections.unmodifiableMap(m_variationPointProxys);
   }

   @Override
   public boolean isVariationPointProxyOptional()
   {
      return true;
   }

   private void dbSetVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException
   {
      dbSetVariationPointProxy(variationPointProxy, 3);
   }

   private HashSet<IVariationPointProxy> m_dbIsSetVariationPointProxys = new HashSet<IVariationPointProxy>(4);
   private void dbSetVariationPointProxy(IVariationPointProxy variationPointProxy, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // The child is saved first so it has an id for the foreign key update. A persistent
            // child is saved again only when ref is 2.
            if (!variationPointProxy.dbIsPersistent())
               ((IPersistentEntity)variationPointProxy).dbSave(m_tresosDB, ref);
            else if (ref == 2)
               ((IPersistentEntity)variationPointProxy).dbSave(m_tresosDB, ref);
            if (!m_dbIsSetVariationPointProxys.contains(variationPointProxy))
            {
               long otherId = variationPointProxy.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetVariationPointProxy");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetVariationPointProxy", accessor.createUpdateRow("SWC2_VariationPointProxy", "ID", null, new String[] { "SwcInternalBehavior_VariationPointProxy_ID" }));
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetVariationPointProxys.add(variationPointProxy);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetVariationPointProxy(IVariationPointProxy variationPointProxy)
   {
      if (dbIsPersistent())
      {
         if (variationPointProxy.dbIsPersistent() && m_dbIsSetVariationPointProxys.contains(variationPointProxy))
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               long otherId = variationPointProxy.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetVariationPointProxy");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetVariationPointProxy", accessor.createUpdateRow("SWC2_VariationPointProxy", "ID", null, new String[] { "SwcInternalBehavior_VariationPointProxy_ID" }));
                  // Clears the owner column with a JDBC INTEGER null, using the same statement as
                  // the set operation.
                  query.setNull(1, 4);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
               }
               catch (SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      // Tracking is dropped even when no update ran, so a later set writes the link again.
      m_dbIsSetVariationPointProxys.remove(variationPointProxy);
   }

}
