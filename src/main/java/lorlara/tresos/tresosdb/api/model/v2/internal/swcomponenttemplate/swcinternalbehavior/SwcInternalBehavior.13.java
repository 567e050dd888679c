package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.varianthandling.VariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SwcInternalBehavior extends AbstractInternalBehavior implements
   IPersistentEntity, IIdentifiableClassEntity,
   ISwcInternalBehavior, IConstants, IModelElementNames
{
   
   /**
    * Null means the relation has not been loaded for this instance yet. Entries are keyed by short
    * name and keep insertion order.
    */
   private LinkedHashMap<String, IVariationPointProxy> m_variationPointProxys = null;
   private LinkedHashSet<ISwcExclusiveAreaPolicy> m_exclusiveAreaPolicys = null;

   /**
    * Proxies whose database row is known to point at this behavior. Filled only from loaded rows.
    */
   private HashSet<IVariationPointProxy> m_dbIsSetVariationPointProxys = new HashSet<IVariationPointProxy>(4);
   
   protected void dbLoadVariationPointProxy(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // The flag is per type, not per instance. One run of the query fills the relation for
            // every behavior in the cache, so after that a plain call only needs a non-null map.
            if (cache.isLoaded(dbGetType(), 15))
            {
               if (!recurse)
               {
                  if (m_variationPointProxys == null)
                  {
                     m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
                  }
                  return;
               }
               else
               {
                  // With recurse, this instance's map is discarded and the query runs again. Other
                  // behaviors' maps are added to, not cleared.
                  m_variationPointProxys = null;
               }
            }
            List<String> dbLoadAttributesVariationPointProxy = Arrays.asList(new String[]{
               "category",
               "uuid",
               "shortName"
            });
            String statementName = "SwcInternalBehavior_dbLoadVariationPointProxy";
            PreparedStatement query = accessor.getPreparedStatement(statementName);
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement(statementName, accessor.createSelectRow(
                     "SWC2_VariationPointProxy",
                     "ID",
                     null,
                     "SwcInternalBehavior_VariationPointProxy_ID",
                     dbLoadAttributesVariationPointProxy.toArray(
                        new String[dbLoadAttributesVariationPointProxy.size()])));
               }
               // Pairs of owner ID and loaded proxy. The owner ID comes from the
               // SwcInternalBehavior_VariationPointProxy_ID column.
               List<Pair<Long, IVariationPointProxy>> referencedIds = new ArrayList<Pair<Long, IVariationPointProxy>>();
               VariationPointProxy.dbClassLoadIdentifiableVariationPointProxy(
                  m_tresosDB,
                  query,
                  dbLoadAttributesVariationPointProxy,
                  recurse,
                  referencedIds);
               boolean isDbClassLoadSwcInternalBehavior = false;
               for (Pair<Long, IVariationPointProxy> entry : referencedIds)
               {
                  long id = entry.getFirst();
                  if (id == m_dbId)
                  {
                     // referenced variationPointProxy is set at this
                     if (m_variationPointProxys == null)
                     {
                        m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
                     }
                     // A second proxy with the same short name replaces the first in the map.
                     m_variationPointProxys.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetVariationPointProxys.add(entry.getLast());
                  }
                  else
                  {
                     // referenced variationPointProxy is set at another
                     ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                     // Runs at most once per call, even if several owners are missing from the
                     // cache.
                     if (other == null && !isDbClassLoadSwcInternalBehavior)
                     {
                        // load all behaviors once so that the owner can be found in the cache
                        dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                        isDbClassLoadSwcInternalBehavior = true;
                        other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                     }
                     // Also false when the owner is still null, so rows whose owner cannot be
                     // found are dropped.
                     if (other instanceof SwcInternalBehavior)
                     {
                        if (((SwcInternalBehavior) other).m_variationPointProxys == null)
                        {
                           ((SwcInternalBehavior) other).m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
                        }
                        ((SwcInternalBehavior) other).m_variationPointProxys.put(entry.getLast().getShortName(), entry.getLast());
                        ((SwcInternalBehavior) other).m_dbIsSetVariationPointProxys.add(entry.getLast());
                     }
                  }
               }
               // Set only when loading finished. On a TresosDBException the error is queued rather
               // than thrown and the flag stays unset, so the next call tries again.
               cache.setLoaded(dbGetType(), 15);
               // avoid stale short name caches
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Guarantees a non-null map for transient behaviors and after a failed load. Callers
      // dereference it without checking.
      synchronized (this)
      {
         if (m_variationPointProxys == null)
         {
            m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
         }
      }
   }

   /**
    * A null map means nothing was ever loaded or added, so there is nothing to write. It becomes
    * an empty map instead.
    */
   protected void dbSaveVariationPointProxy(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_variationPointProxys != null)
         {
            Collection<IVariationPointProxy> variationPointProxys = m_variationPointProxys.values();
            for (Iterator<IVariationPointProxy> i = variationPointProxys.iterator(); i.hasNext();)
            {
               IVariationPointProxy o = i.next();
               dbSetVariationPointProxy(o, ref);
            }
         }
         else
         {
            m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
         }
      }
   }

   /**
    * Replaces the whole set: every current policy is removed first, then each given one is added.
    * A null argument leaves the set empty.
    */
   @SuppressWarnings("unchecked")
   protected void setExclusiveAreaPolicys_(Set<ISwcExclusiveAreaPolicy> exclusiveAreaPolicys)
   {
      Set<? extends ISwcExclusiveAreaPolicy> entities = getExclusiveAreaPolicys();
      if (entities != null)
      {
         for (Iterator<? extends ISwcExclusiveAreaPolicy> i = entities.iterator(); i.hasNext();)
         {
            removeExclusiveAreaPolicy(i.next());
         }
      }
      if (exclusiveAreaPolicys != null)
      {
         for (Iterator<ISwcExclusiveAreaPolicy> i = exclusiveAreaPolicys.iterator(); i.hasNext();)
         {
            addExclusiveAreaPolicy(i.next());
         }
      }
   }
   
   protected LinkedHashSet<SwcExclusiveAreaPolicy> getExclusiveAreaPolicys_()
   {
      dbLoadExclusiveAreaPolicy(false);
      Object result = m_exclusiveAreaPolicys;
      // The live set is returned, not a copy, so changes through it bypass the database updates
      // done by add and remove.
      return (LinkedHashSet<SwcExclusiveAreaPolicy>) result;
   }

   @Override
   public void addExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException
   {
      Assert.assertNotNull("exclusiveAreaPolicy", exclusiveAreaPolicy);

      dbLoadExclusiveAreaPolicy(false);
      // Adding a policy that is already present is a no-op and skips the checks.
      if (m_exclusiveAreaPolicys.contains(exclusiveAreaPolicy))
      {
         return;
      }
      // This method does not put the policy into m_exclusiveAreaPolicys itself.
      // nonRecursiveAddExclusiveAreaPolicy is the method that does. The cast fails with
      // ClassCastException for other implementations of the interface.
      checkAddExclusiveAreaPolicy(exclusiveAreaPolicy);
      ((SwcExclusiveAreaPolicy) exclusiveAreaPolicy).nonRecursiveSetSwcInternalBehavior(this);
   }

   /**
    * No validity checks and no back-reference update. Adding a duplicate leaves the set unchanged,
    * and the database write is skipped for policies already marked as set.
    */
   public void nonRecursiveAddExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException
   {
      dbLoadExclusiveAreaPolicy(false);
      m_exclusiveAreaPolicys.add(exclusiveAreaPolicy);
      dbSetExclusiveAreaPolicy(exclusiveAreaPolicy);
      // avoid stale short name caches
      clearShortNameCache();
   }

   /**
    * @param exclusiveAreaPolicy the exclusiveAreaPolicy to be added to the set after checks for validity
    * <table border=1>
    * <caption>Checks</caption>
    * <tr><th>case</th><th>result</th></tr>
    * <tr><td>exclusiveAreaPolicy == null</td><td>return</td></tr>
    * <tr><td>exclusiveAreaPolicy is persistent and has no parent</td>
    *     <td>throw</td></tr>
    * <tr><td>exclusiveAreaPolicy is persistent in another TresosDB</td>
    *     <td>throw</td></tr>
    * </table>
    * @throws TresosDBException
    */
   private void checkAddExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException
   {
      // Unreachable from the public add, which asserts non-null first.
      if (exclusiveAreaPolicy == null)
      {
         return;
      }
      IClassEntity parent = ((IClassEntity) exclusiveAreaPolicy).modelGetParent();
      // A persistent entity without a parent is a root.
      if (exclusiveAreaPolicy.dbGetTresosDB() != null && parent == null)
      {
         // a persistent root entity cannot become a child
         throw new TresosDBException(3, 
                                 "Cannot add root entity as child");
      }
      // Only checked when both sides are persistent. A transient policy can join any database.
      if (dbGetTresosDB() != null && 
          exclusiveAreaPolicy.dbGetTresosDB() != null &&
          dbGetTresosDB() != exclusiveAreaPolicy.dbGetTresosDB())
      {
         throw new TresosDBException(3, 
                                 "Cannot add reference to entity in another TresosDB");
      }
      // check defined shortName uniqueness
      if (exclusiveAreaPolicy instanceof IIdentifiableClassEntity)
      {
         checkAddNewShortNameChild((IIdentifiableClassEntity) exclusiveAreaPolicy);
      }
   }
   
   @Override
   public void removeExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException
   {
      Assert.assertNotNull("exclusiveAreaPolicy", exclusiveAreaPolicy);

      dbLoadExclusiveAreaPolicy(false);
      // The policy leaves the set before its back-reference is cleared, so any call back into this
      // method finds it gone and stops.
      if (m_exclusiveAreaPolicys.contains(exclusiveAreaPolicy))
      {
         m_exclusiveAreaPolicys.remove(exclusiveAreaPolicy);
         exclusiveAreaPolicy.setSwcInternalBehavior(null);
         dbUnsetExclusiveAreaPolicy(exclusiveAreaPolicy);
         // avoid stale short name caches
         clearShortNameCache();
      }
   }

   /**
    * Unlike removeExclusiveAreaPolicy, the policy's back-reference is left untouched.
    */
   public void nonRecursiveRemoveExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException
   {
      Assert.assertNotNull("exclusiveAreaPolicy", exclusiveAreaPolicy);

      dbLoadExclusiveAreaPolicy(false);
      if (m_exclusiveAreaPolicys.contains(exclusiveAreaPolicy))
      {
         m_exclusiveAreaPolicys.remove(exclusiveAreaPolicy);
         dbUnsetExclusiveAreaPolicy(exclusiveAreaPolicy);
         // avoid stale short name caches
         clearShortNameCache();
      }
   }

   protected void unsetAllExclusiveAreaPolicy() throws TresosDBException
   {
      dbLoadExclusiveAreaPolicy(false);
      if (m_exclusiveAreaPolicys == null)
      {
         return;
      }
      // Iterates a copy so that changes to the set during the loop cannot disturb iteration.
      for (ISwcExclusiveAreaPolicy exclusiveAreaPolicy : new ArrayList<ISwcExclusiveAreaPolicy>(m_exclusiveAreaPolicys))
      {
         exclusiveAreaPolicy.setSwcInternalBehavior(null);
         dbUnsetExclusiveAreaPolicy(exclusiveAreaPolicy);
      }
      m_exclusiveAreaPolicys.clear();
      // avoid stale short name caches
      clearShortNameCache();
   }

   @Override
   public Set<? extends ISwcExclusiveAreaPolicy> getExclusiveAreaPolicys() throws TresosDBException
   {
      dbLoadExclusiveAreaPolicy(false);
      // A read-only view of the live set. Later adds and removes show through it.
      return Collections.unmodifiableSet(m_exclusiveAreaPolicys);
   }

   @Override
   public boolean isExclusiveAreaPolicyOptional()
   {
      return true;
   }

   private void dbSetExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException
   {
      // Uses ref 3. With ref 2 an already persistent policy is saved again.
      dbSetExclusiveAreaPolicy(exclusiveAreaPolicy, 3);
   }
   
   private HashSet<ISwcExclusiveAreaPolicy> m_dbIsSetExclusiveAreaPolicys = new HashSet<ISwcExclusiveAreaPolicy>(4);

   private void dbSetExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // A transient policy is saved first so that it has a database ID for the foreign key
            // update.
            if (!exclusiveAreaPolicy.dbIsPersistent())
            {
               ((IPersistentEntity) exclusiveAreaPolicy).dbSave(m_tresosDB, ref);
            }
            else if (ref == 2)
            {
               ((IPersistentEntity) exclusiveAreaPolicy).dbSave(m_tresosDB, ref);
            }
            // Skips the update when the row already points here. The policy is marked only after
            // the update succeeds, so a failed update is retried on a later save.
            if (!m_dbIsSetExclusiveAreaPolicys.contains(exclusiveAreaPolicy))
            {
               long otherId = exclusiveAreaPolicy.dbGetId();
               String statementName = "SwcInternalBehavior_dbSetExclusiveAreaPolicy";
               PreparedStatement query = accessor.getPreparedStatement(statementName);
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement(statementName, accessor.createUpdateRow(
                        "SWC2_SwcExclusiveAreaPolicy",
                        "ID",
                        null,
                        new String[]{
                           "SwcExclusiveAreaPolicy_SwcInternalBehavior_ID",                     
                        }));
                  }
                  // Parameter 1 is the new foreign key value and parameter 2 is the row's ID.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetExclusiveAreaPolicys.add(exclusiveAreaPolicy);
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
   
   private void dbUnsetExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy)
   {
      if (    dbIsPersistent() 
           && exclusiveAreaPolicy.dbIsPersistent() 
           // only unset if set previously
           && m_dbIsSetExclusiveAreaPolicys.contains(exclusiveAreaPolicy))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            long otherId = exclusiveAreaPolicy.dbGetId();
            // Reuses the set statement under the same name. Only the value bound to parameter 1
            // differs.
            String statementName = "SwcInternalBehavior_dbSetExclusiveAreaPolicy";
            PreparedStatement query = accessor.getPreparedStatement(statementName);
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement(statementName, accessor.createUpdateRow(
                     "SWC2_SwcExclusiveAreaPolicy",
                     "ID",
                     null,
                     new String[]{
                        "SwcExclusiveAreaPolicy_SwcInternalBehavior_ID",                     
                     }));
               }
               // 4 is java.sql.Types.INTEGER. Writing null detaches the row from this behavior.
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
      // Tracking is dropped even when no update ran or the update failed.
      m_dbIsSetExclusiveAreaPolicys.remove(exclusiveAreaPolicy);
   }
   
   protected void dbLoadExclusiveAreaPolicy(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Same per-type loading scheme as the variation point proxies, under flag 16.
            if (cache.isLoaded(dbGetType(), 16))
            {
               if (!recurse)
               {
                  if (m_exclusiveAreaPolicys == null)
                  {
                     m_exclusiveAreaPolicys = new LinkedHashSet<ISwcExclusiveAreaPolicy>();
                  }
                  return;
               }
               else
               {
                  m_exclusiveAreaPolicys = null;
               }
            }
            List<String> dbLoadAttributesExclusiveAreaPolicy = Arrays.asList(new String[]{
               "apiPrinciple"
            });
            String statementName = "SwcInternalBehavior_dbLoadExclusiveAreaPolicy";
            PreparedStatement query = accessor.getPreparedStatement(statementName);
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement(statementName, accessor.createSelectRow(
                     "SWC2_SwcExclusiveAreaPolicy",
                     "ID",
                     null,
                     "SwcExclusiveAreaPolicy_SwcInternalBehavior_ID",
                     dbLoadAttributesExclusiveAreaPolicy.toArray(
                        new String[dbLoadAttributesExclusiveAreaPolicy.size()])));
               }
               List<Pair<Long, ISwcExclusiveAreaPolicy>> referencedIds = new ArrayList<Pair<Long, ISwcExclusiveAreaPolicy>>();
               SwcExclusiveAreaPolicy.dbClassLoadSwcExclusiveAreaPolicy(
                  m_tresosDB,
                  query,
                  dbLoadAttributesExclusiveAreaPolicy,
                  recurse,
                  referencedIds);
               boolean isDbClassLoadSwcInternalBehavior = false;
               for (Pair<Long, ISwcExclusiveAreaPolicy> entry : referencedIds)
               {
                  long id = entry.getFirst();
                  // Unlike the proxy loader, rows owned by this behavior are also routed through
                  // the cache lookup rather than handled directly.
                  ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadSwcInternalBehavior)
                  {
                     // load all behaviors once so that the owner can be found in the cache
                     dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                     isDbClassLoadSwcInternalBehavior = true;
                     other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof SwcInternalBehavior)
                  {
                     if (((SwcInternalBehavior) other).m_exclusiveAreaPolicys == null)
                     {
                        ((SwcInternalBehavior) other).m_exclusiveAreaPolicys = new LinkedHashSet<ISwcExclusiveAreaPolicy>();
                     }
                     ((SwcInternalBehavior) other).m_exclusiveAreaPolicys.add(entry.getLast());
                     ((SwcInternalBehavior) other).m_dbIsSetExclusiveAreaPolicys.add(entry.getLast());
                  }
               }
               // Set only after every row has been distributed to its owner. Errors leave it unset
               // for a retry.
               cache.setLoaded(dbGetType(), 16);
               // avoid stale short name caches
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      synchronized (this)
      {
         if (m_exclusiveAreaPolicys == null)
         {
            m_exclusiveAreaPolicys = new LinkedHashSet<ISwcExclusiveAreaPolicy>();
         }
      }
   }

   /**
    * Same rule as dbSaveVariationPointProxy. A null set is replaced by an empty one and nothing is
    * written.
    */
   protected void dbSaveExclusiveAreaPolicy(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
      if (m_exclusiveAreaPolicys != null)
      {
         Set<ISwcExclusiveAreaPolicy> exclusiveAreaPolicys = m_exclusiveAreaPolicys;
         for (Iterator<ISwcExclusiveAreaPolicy> i = exclusiveAreaPolicys.iterator(); i.hasNext();)
         {
            ISwcExclusiveAreaPolicy o = i.next();
            dbSetExclusiveAreaPolicy(o, ref);
         }
      }
      else
      {
         m_exclusiveAreaPolicys = new LinkedHashSet<ISwcExclusiveAreaPolicy>();
      }
      }
   }
   
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(new Class[] {
         IARPackage.class,
         IAUTOSAR.class,
         IAtomicSwComponentType.class
      });
   }
   
   @Override
   public IClassEntity modelGetParent()
   {
      // Only the owning atomic component type counts as parent. Null means this behavior is a
      // root.
      IClassEntity parent = (IClassEntity) getAtomicSwComponentType();
      if (parent != null)
      {
         return parent;
      }
      return null;
   }
   
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance()
   {
      return new SwcInternalBehavior();
   }
}
