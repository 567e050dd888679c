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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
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

public class InternalBehavior extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
   IInternalBehavior, IConstants, IModelElementNames
{

   // The component
   private IAtomicSoftwareComponentType m_component = null;

   // The runnables
   private LinkedHashMap<String, IRunnableEntity> m_runnables = null;

   // The inter runnable variables
   private LinkedHashMap<String, IInterRunnableVariable> m_interRunnableVariables = null;

   protected void dbLoadComponent(boolean recurse)
   {
      if(dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // Loading is class-wide. One query fetches the components of every InternalBehavior,
            // and cache flag 6 records that it has run. Later calls skip the query unless recurse
            // is set.
            if(recurse || !cache.isLoaded(this.dbGetType(), 6))
            {
               List<String> dbLoadAttributesComponent = Arrays.asList("category", "shortName", "uuid");
               PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadComponent");
               try
               {
                  if(query == null)
                  {
                     query = accessor.createPreparedStatement("InternalBehavior_dbLoadComponent", accessor
                        .createSelectIdsFromJoin("SWC_ComponentType", "ID", "ComponentType_Type",
                           "REF_AtomicSoftwareComponentType_internalBehavior",
                           "AtomicSoftwareComponentType_InternalBehavior_ID", "ID",
                           dbLoadAttributesComponent.toArray(new String[dbLoadAttributesComponent.size()])));
                  }

                  List<Pair<Long, IAtomicSoftwareComponentType>> referencedIds =
                     new ArrayList<Pair<Long, IAtomicSoftwareComponentType>>();
                  AbstractAtomicSoftwareComponentType.dbClassLoadAbstractAtomicSoftwareComponentType(m_tresosDB, query,
                     dbLoadAttributesComponent, recurse, referencedIds);

                  // reset all data loaded
                  m_component = null;

                  boolean isDbClassLoadInternalBehavior = false;
                  for(Pair<Long, IAtomicSoftwareComponentType> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                     if(other == null && !isDbClassLoadInternalBehavior)
                     {
                        InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, false);
                        isDbClassLoadInternalBehavior = true;
                        other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                     }
                     if(other instanceof InternalBehavior)
                     {
                        ((InternalBehavior) other).m_component = referencedId.getLast();
                        ((InternalBehavior) other).m_dbIsSetComponent = true;
                     }
                  }
                  cache.setLoaded(dbGetType(), 6);

               } catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Set by dbLoadComponent on every instance that receives a component from the class-wide query.
    */
   private boolean m_dbIsSetComponent = false;

   /**
    * Nothing is written when no component is set, so an existing link is kept.
    */
   protected void dbSaveComponent(int ref) throws TresosDBException
   {
      if(dbIsPersistent() && m_component != null)
      {
         dbSetComponent(m_component, ref);
      }
   }

   /**
    * Replaces the content: every current runnable is removed first, then each entry of the
    * argument is added. A null argument leaves the collection empty.
    */
   protected void setRunnables_(Map<String, IRunnableEntity> runnables)
   {
      Map<String, ? extends IRunnableEntity> entities = getRunnables();
      if(entities != null)
      {
         for(IRunnableEntity entity : entities.values())
         {
            removeRunnable(entity);
         }
      }
      if(runnables != null)
      {
         for(IRunnableEntity entity : runnables.values())
         {
            addRunnable(entity);
         }
      }
   }

   /**
    * The raw cast assumes every stored runnable is a RunnableEntity. Nothing here checks it.
    */
   protected LinkedHashMap<String, RunnableEntity> getRunnables_()
   {
      dbLoadRunnable(false);
      Object result = m_runnables;
      return (LinkedHashMap) result;
   }

   @Override
   public void addRunnable(IRunnableEntity runnable) throws TresosDBException
   {
      Assert.assertNotNull("runnable", runnable);
      Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());

      dbLoadRunnable(false);

      // Adding the same instance again does nothing. A different entity under an existing short
      // name is rejected with code 1.
      if(m_runnables.containsKey(runnable.getShortName()))
      {
         if(m_runnables.get(runnable.getShortName()) == runnable)
         {
            return;
         }
         throw new TresosDBException(1, "A child with this short name already exists");
      }

      // check the entity to be added
      checkAddRunnable(runnable);

      // set this as parent
      ((RunnableEntity) runnable).nonRecursiveSetInternalBehavior(this);

   }

   /**
    * Does no duplicate or parent checks, and put replaces any entry that already has this short
    * name.
    */
   public void nonRecursiveAddRunnable(IRunnableEntity runnable) throws TresosDBException
   {
      dbLoadRunnable(false);

      m_runnables.put(runnable.getShortName(), runnable);
      dbSetRunnable(runnable);

      clearShortNameCache();
   }

   /**
    * A null argument passes without error. A runnable that belongs to a TresosDB but has no parent
    * is a root and cannot be added. Neither can one from a different TresosDB.
    */
   private void checkAddRunnable(IRunnableEntity runnable) throws TresosDBException
   {
      if(runnable == null)
      {
         return;
      }
      IClassEntity parent = ((IClassEntity) runnable).modelGetParent();

      // check for orphan root
      if(runnable.dbGetTresosDB() != null && parent == null)
      {
         throw new TresosDBException(3, "Cannot add root entity as child");
      }

      // check if added from another TresosDB
      if(dbGetTresosDB() != null && runnable.dbGetTresosDB() != null && dbGetTresosDB() != runnable.dbGetTresosDB())
      {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }

      if(runnable instanceof IIdentifiableClassEntity)
      {
         // check if this entity uses a short name already present in the list of siblings
         checkAddNewShortNameChild((IIdentifiableClassEntity) runnable);
      }
   }

   @Override
   public void removeRunnable(IRunnableEntity runnable) throws TresosDBException
   {
      Assert.assertNotNull("runnable", runnable);
      Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());

      dbLoadRunnable(false);

      // The lookup goes by short name, not identity. Whatever entity is registered under that name
      // is removed, and the argument is then detached.
      if(m_runnables.containsKey(runnable.getShortName()))
      {
         m_runnables.remove(runnable.getShortName());
         runnable.setInternalBehavior(null);
         dbUnsetRunnable(runnable);
         clearShortNameCache();
      }
   }

   /**
    * Unlike removeRunnable, this leaves the runnable's own parent reference untouched.
    */
   public void nonRecursiveRemoveRunnable(IRunnableEntity runnable) throws TresosDBException
   {
      Assert.assertNotNull("runnable", runnable);
      Assert.assertNotEmpty("runnable.getShortName()", runnable.getShortName());

      dbLoadRunnable(false);

      if(m_runnables.containsKey(runnable.getShortName()))
      {
         m_runnables.remove(runnable.getShortName());
         dbUnsetRunnable(runnable);
         clearShortNameCache();
      }
   }

   /**
    * Renames the given child to the given new short name.
    * 
    * @param runnable The child that will be renamed.
    * @param newShortName The new short name of the child
    */
   @Deprecated
   @Internal
   public void renameRunnable(IRunnableEntity runnable, String newShortName) throws TresosDBException
   {
      Assert.assertNotNull("runnable", runnable);
      Assert.assertNotEmpty("newShortName", newShortName);

      dbLoadRunnable(false);

      // The runnable must be the exact instance registered under its current short name, otherwise
      // error 7.
      if(m_runnables.get(runnable.getShortName()) != runnable)
      {
         throw new TresosDBException(7, "unknown child");
      }
      // Renaming to the current short name also fails here, because that key is present.
      if(m_runnables.containsKey(newShortName))
      {
         throw new TresosDBException(1, "A child with this short name already exists");
      }

      // The map is rebuilt so the renamed child keeps its position in the iteration order. Neither
      // the child's own short name nor the database is changed here.
      LinkedHashMap<String, IRunnableEntity> newRunnables =
         new LinkedHashMap<String, IRunnableEntity>(m_runnables.size());
      for(IRunnableEntity child : m_runnables.values())
      {
         String shortname = (child == runnable ? newShortName : child.getShortName());
         newRunnables.put(shortname, child);
      }
      m_runnables = newRunnables;
      clearShortNameCache();
   }

   protected void unsetAllRunnable() throws TresosDBException
   {
      dbLoadRunnable(false);
      if(m_runnables == null)
      {
         return;
      }
      // A copy is iterated because each child is called back while the map is still live. The map
      // is cleared only afterwards.
      for(IRunnableEntity runnable : new ArrayList<IRunnableEntity>(m_runnables.values()))
      {
         runnable.setInternalBehavior(null);
         dbUnsetRunnable(runnable);
      }
      m_runnables.clear();
      clearShortNameCache();
   }

   @Override
   public Map<String, ? extends IRunnableEntity> getRunnables() throws TresosDBException
   {
      this.dbLoadRunnable(false);
      // The read-only view still tracks later changes to m_runnables.
      return Collections.unmodifiableMap(m_runnables);
   }

   
   @Override
   public boolean isRunnableOptional() {
      return true;
   }

   private void dbSetRunnable(IRunnableEntity runnable) throws TresosDBException
   {
      dbSetRunnable(runnable, 3);
   }

   /**
    * Holds the runnables whose foreign-key column already points at this row. dbSetRunnable skips
    * the UPDATE for them, and dbUnsetRunnable only clears rows listed here.
    */
   private HashSet<IRunnableEntity> m_dbIsSetRunnables = new HashSet<IRunnableEntity>(4);

   private void dbSetRunnable(IRunnableEntity runnable, int ref) throws TresosDBException
   {
      if(dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            // The runnable must be saved first so that it has a database id for the link. With ref
            // 2 an already persistent runnable is saved again too.
            if(!runnable.dbIsPersistent())
            {
               ((IPersistentEntity) runnable).dbSave(m_tresosDB, ref);
            } else
            {
               if(ref == 2)
               {
                  ((IPersistentEntity) runnable).dbSave(m_tresosDB, ref);
               }
            }
            if(m_dbIsSetRunnables.contains(runnable))
            {
               return;
            }

            long otherId = runnable.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetRunnable");
            try
            {
               if(query == null)
               {
                  query = accessor.createPreparedStatement("InternalBehavior_dbSetRunnable",
                     accessor.createUpdateRow("CMN_ExecutableEntity", "ID", null,
                        new String[] { "InternalBehavior_Runnable_ID" }));
               }
               // Parameter 1 is the owner column, set to this row's id. Parameter 2 selects the
               // runnable's row by its id.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
               // Recorded only after the UPDATE succeeds, so a failed write is tried again on the
               // next call.
               m_dbIsSetRunnables.add(runnable);
            } catch(SQLException e)
            {
               // Database failures are queued on the TresosDB instead of being thrown to the
               // caller.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   private void dbUnsetRunnable(IRunnableEntity runnable)
   {
      if(dbIsPersistent() && runnable.dbIsPersistent())
      {
         if(m_dbIsSetRunnables.contains(runnable))
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized(accessor)
            {
               
               long otherId = runnable.dbGetId();
               // Reuses the statement prepared for dbSetRunnable. Only the value bound to the
               // owner column differs.
               PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetRunnable");
               try
               {
                  if(query == null)
                  {
                     query = accessor.createPreparedStatement("InternalBehavior_dbSetRunnable",
                        accessor.createUpdateRow("CMN_ExecutableEntity", "ID", null,
                           new String[] { "InternalBehavior_Runnable_ID" }));
                  }
                  // 4 is java.sql.Types.INTEGER. Writing NULL detaches the runnable row from this
                  // behavior.
                  query.setNull(1, 4);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
               } catch(SQLException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      // Always forgets the link, even when nothing was written to the database.
      m_dbIsSetRunnables.remove(runnable);

   }

   /**
    * Loads the runnables of the internal behaviors from the database.
    *
    * @param recurse Specifies whether the referenced entities are loaded recursively.
    */
   protected void dbLoadRunnable(boolean recurse)
   {
      if(dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor)
         {
            // Flag 7 is shared by every instance of this type. Once it is set and recurse is
            // false, an instance that received no rows simply gets an empty map.
            if(cache.isLoaded(this.dbGetType(), 7))
            {
               if(!recurse)
               {
                  if(m_runnables == null)
                  {
                     m_runnables = new LinkedHashMap<String, IRunnableEntity>();
                  }
                  return;
               }
               // renew runnable collection
               m_runnables = null;
            }
            List<String> dbLoadAttributesRunnable = Arrays
               .asList("category", "shortName", "uuid", "symbol", "canBeInvokedConcurrently", "minimumStartInterval");
            PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadRunnable");
            try
            {
               if(query == null)
               {
                  query = accessor.createPreparedStatement("InternalBehavior_dbLoadRunnable",
                     accessor.createSelectRow("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type",
                        "InternalBehavior_Runnable_ID",
                        dbLoadAttributesRunnable.toArray(new String[dbLoadAttributesRunnable.size()])));
               }

               List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();
               RunnableEntity.dbClassLoadIdentifiableRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnable,
                  recurse, referencedIds);

               boolean isDbClassLoadInternalBehavior = false;
               for(Pair<Long, IRunnableEntity> entry : referencedIds)
               {
                  long id = entry.getFirst();
                  // Rows for this instance fill its own map. Rows owned by other InternalBehaviors
                  // are handed to those cached instances, so one query serves them all.
                  if(id == m_dbId)
                  {
                     // this entity
                     if(m_runnables == null)
                     {
                        m_runnables = new LinkedHashMap<String, IRunnableEntity>();
                     }
                     m_runnables.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetRunnables.add(entry.getLast());
                  } else
                  {
                     IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                     // An owner missing from the cache triggers at most one class-wide load of
                     // InternalBehavior per call. Owners still missing after that load are
                     // skipped.
                     if(other == null && !isDbClassLoadInternalBehavior)
                     {
                        InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, false);
                        isDbClassLoadInternalBehavior = true;
                        other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                     }
                     if(other instanceof InternalBehavior)
                     {
                        if(((InternalBehavior) other).m_runnables == null)
                        {
                           ((InternalBehavior) other).m_runnables = new LinkedHashMap<String, IRunnableEntity>();
                        }
                        ((InternalBehavior) other).m_runnables.put(entry.getLast().getShortName(), entry.getLast());
                        ((InternalBehavior) other).m_dbIsSetRunnables.add(entry.getLast());
                     }
                  }
               }
               cache.setLoaded(dbGetType(), 7);
               clearShortNameCache();

            } catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs even when the entity is not persistent or the query failed, so callers can rely on
      // m_runnables being non-null afterwards.
      synchronized(this)
      {
         if(m_runnables == null)
         {
            m_runnables = new LinkedHashMap<String, IRunnableEntity>();
         }
      }
   }

   /**
    * Writes the owner link for every runnable already in memory, passing ref through to
    * dbSetRunnable. If the runnables were never loaded, it only installs an empty map.
    */
   protected void dbSaveRunnable(int ref) throws TresosDBException
   {
      if(dbIsPersistent())
      {
         if(m_runnables != null)
         {
            for(IRunnableEntity o : m_runnables.values())
            {
               dbSetRunnable(o, ref);
            }
         } else
         {
            m_runnables = new LinkedHashMap<String, IRunnableEntity>();
         }
      }
   }

   /**
    * Removes all current variables, then adds those given. A null argument leaves the collection
    * empty.
    */
   protected void setInterRunnableVariables_(Map<String, IInterRunnableVariable> interRunnableVariables)
   {
      Map<String, ? extends IInterRunnableVariable> entities = getInterRunnableVariables();
      if(entities != null)
      {
         for(IInterRunnableVariable entity : entities.values())
         {
            removeInterRunnableVariable(entity);
         }
      }
      if(interRunnableVariables != null)
      {
         for(IInterRunnableVariable entity : interRunnableVariables.values())
         {
            addInterRunnableVariable(entity);
         }
      }
   }

   /**
    * The raw cast assumes every stored variable is an InterRunnableVariable.
    */
   protected LinkedHashMap<String, InterRunnableVariable> getInterRunnableVariables_()
   {
      dbLoadInterRunnableVariable(false);
      Object result = m_interRunnableVariables;
      return (LinkedHashMap) result;
   }

   @Override
   public void addInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException
   {
      Assert.assertNotNull("interRunnableVariable", interRunnableVariable);
      Assert.assertNotEmpty("interRunnableVariable.getShortName()", interRunnableVariable.getShortName());

      dbLoadInterRunnableVariable(false);

      // Same rule as addRunnable: the same instance is accepted silently, and a different one with
      // a taken short name fails with code 1.
      if(m_interRunnableVariables.containsKey(interRunnableVariable.getShortName()))
      {
         if(m_interRunnableVariables.get(interRunnableVariable.getShortName()) == interRunnableVariable)
         {
            return;
         }
         throw new TresosDBException(1, "A child with this short name already exists");
      }

      // check the entity to be added
      checkAddInterRunnableVariable(interRunnableVariable);

      // set this as parent
      ((InterRunnableVariable) interRunnableVariable).nonRecursiveSetInternalBehavior(this);

   }

   /**
    * No checks are done here, and put replaces an entry with the same short name.
    */
   public void nonRecursiveAddInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException
   {
      dbLoadInterRunnableVariable(false);

      m_interRunnableVariables.put(interRunnableVariable.getShortName(), interRunnableVariable);
      dbSetInterRunnableVariable(interRunnableVariable);

      clearShortNameCache();
   }

   /**
    * Same checks as checkAddRunnable: null passes, and an added variable may be neither a root
    * entity nor one from another TresosDB.
    */
   private void checkAddInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException
   {
      if(interRunnableVariable == null)
      {
         return;
      }
      IClassEntity parent = ((IClassEntity) interRunnableVariable).modelGetParent();

      // check for orphan root
      if(interRunnableVariable.dbGetTresosDB() != null && parent == null)
      {
         throw new TresosDBException(3, "Cannot add root entity as child");
      }

      // check if added from another TresosDB
      if(dbGetTresosDB() != null && interRunnableVariable.dbGetTresosDB() != null
         && dbGetTresosDB() != interRunnableVariable.dbGetTresosDB())
      {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }

      if(interRunnableVariable instanceof IIdentifiableClassEntity)
      {
         // check if this entity uses a short name already present in the list of siblings
         checkAddNewShortNameChild((IIdentifiableClassEntity) interRunnableVariable);
      }
   }

   @Override
   public void removeInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException
   {
      Assert.assertNotNull("interRunnableVariable", interRunnableVariable);
      Assert.assertNotEmpty("interRunnableVariable.getShortName()", interRunnableVariable.getShortName());

      dbLoadInterRunnableVariable(false);

      // Removal goes by short name, so it can detach a different instance than the one passed in.
      if(m_interRunnableVariables.containsKey(interRunnableVariable.getShortName()))
      {
         m_interRunnableVariables.remove(interRunnableVariable.getShortName());
         interRunnableVariable.setInternalBehavior(null);
         dbUnsetInterRunnableVariable(interRunnableVariable);
         clearShortNameCache();
      }
   }

   /**
    * Leaves the variable's own parent reference untouched.
    */
   public void nonRecursiveRemoveInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException
   {
      Assert.assertNotNull("interRunnableVariable", interRunnableVariable);
      Assert.assertNotEmpty("interRunnableVariable.getShortName()", interRunnableVariable.getShortName());

      dbLoadInterRunnableVariable(false);

      if(m_interRunnableVariables.containsKey(interRunnableVariable.getShortName()))
      {
         m_interRunnableVariables.remove(interRunnableVariable.getShortName());
         dbUnsetInterRunnableVariable(interRunnableVariable);
         clearShortNameCache();
      }
   }

}
