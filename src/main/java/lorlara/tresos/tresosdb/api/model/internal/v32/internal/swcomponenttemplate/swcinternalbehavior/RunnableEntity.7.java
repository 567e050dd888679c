package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/**
 * Runnable entity with three child collections keyed by short name: mode switch points, data write
 * accesses and wait points. In the database each child row holds the owning entity's ID in a link
 * column. Each collection is read the first time it is needed.
 */
public class RunnableEntity extends lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity
   implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity, lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants, lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames
{

   /**
    * Null means not yet loaded. LinkedHashMap keeps children in load or add order.
    */
   private java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint> m_modeSwitchPoints = null;
   private java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess> m_dataWriteAccesss = null;
   private java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint> m_waitPoints = null;

   /**
    * Mode switch points already known to be linked to this entity in the database. The load
    * methods fill this set.
    */
   private java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint> m_dbIsSetModeSwitchPoints = new java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>(4);

   /**
    * Loads mode switch points for every runnable entity of this type in one query, not just for
    * this instance. A type-wide flag in the entity cache marks the load as done. With recurse set,
    * the load runs again even when the flag is already set. When this entity is not persistent,
    * the method only makes sure the map is not null.
    */
   protected void dbLoadModeSwitchPoint(boolean recurse)
   {
      if (dbIsPersistent())
      {
         lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // The loaded flag is kept per type, not per instance. Slot 5 is used here and slot 6
            // for data write accesses, and the two must stay distinct.
            if (cache.isLoaded(dbGetType(), 5))
            {
               if (!recurse)
               {
                  // The type is already loaded but no row pointed at this instance, so it gets an
                  // empty map. Callers never see null.
                  if (m_modeSwitchPoints == null)
                  {
                     m_modeSwitchPoints = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>();
                  }
                  return;
               }
               else
               {
                  // Only this instance's map is dropped. Other instances keep their maps, and
                  // reloaded entries replace any existing entry with the same short name.
                  m_modeSwitchPoints = null;
               }
            }
            // The same attribute list builds the SELECT and is handed to the loader, so both agree
            // on the columns. The statement is cached by name on first use, so later edits to this
            // list do not change an already cached statement.
            java.util.List<String> dbLoadAttributesModeSwitchPoint = java.util.Arrays.asList(new String[]{"shortName", "category", "uuid"});
            java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadModeSwitchPoint");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("RunnableEntity_dbLoadModeSwitchPoint", accessor.createSelectRow("SWC_ModeSwitchPoint", "ID", null, "RunnableEntity_ModeSwitchPoint_ID", dbLoadAttributesModeSwitchPoint.toArray(new String[dbLoadAttributesModeSwitchPoint.size()])));
               }
               java.util.List<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>>();
               // Fills referencedIds with pairs of the link column value and the loaded child.
               // Those pairs are then sorted below by owner.
               lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint.dbClassLoadIdentifiableModeSwitchPoint(m_tresosDB,query,dbLoadAttributesModeSwitchPoint,recurse,referencedIds);
               // Keeps the type-wide load of runnable entities to at most once per call, however
               // many children point at owners that are not in the cache.
               boolean isDbClassLoadRunnableEntity = false;
               // Children whose parent is another runnable entity are handed to that entity
               for (lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint> entry : referencedIds)
               {
                  long id = entry.getFirst();
                  if (id == m_dbId)
                  {
                     if (m_modeSwitchPoints == null)
                     {
                        m_modeSwitchPoints = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>();
                     }
                     m_modeSwitchPoints.put(entry.getLast().getShortName(),entry.getLast());
                     m_dbIsSetModeSwitchPoints.add(entry.getLast());
                  }
                  else
                  {
                     IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                     if (other == null)
                     {
                        if (!isDbClassLoadRunnableEntity)
                        {
                           // After loading all runnable entities, the lookup is retried once. A
                           // later unknown owner in the same pass is not retried: it stays null
                           // and its child is skipped.
                           dbClassLoadRunnableEntity(m_tresosDB, false);
                           isDbClassLoadRunnableEntity = true;
                           other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        }
                     }
                     // A child whose owner is still unknown fails this test, because null is never
                     // an instance, and is dropped.
                     if (other instanceof RunnableEntity)
                     {
                        if (((RunnableEntity) other).m_modeSwitchPoints == null)
                        {
                           ((RunnableEntity) other).m_modeSwitchPoints = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>();
                        }
                        ((RunnableEntity) other).m_modeSwitchPoints.put(entry.getLast().getShortName(),entry.getLast());
                        ((RunnableEntity) other).m_dbIsSetModeSwitchPoints.add(entry.getLast());
                     }
                  }
               }
               // Set only after every pair has been placed. If the loader throws, the flag stays
               // unset and the next call loads again.
               cache.setLoaded(dbGetType(), 5);
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               // The error is queued and the cache stays unloaded.
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs outside the accessor lock, so the map is never null for transient entities or after a
      // failed load.
      synchronized (this)
      {
         if (m_modeSwitchPoints == null)
         {
            m_modeSwitchPoints = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>();
         }
      }
   }

   /**
    * Writes the link for every child already in the map, passing ref through. If the map was never
    * filled there is nothing to write, and an empty map is created instead.
    */
   protected void dbSaveModeSwitchPoint(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_modeSwitchPoints != null)
         {
            for (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint o : m_modeSwitchPoints.values())
            {
               dbSetModeSwitchPoint(o, ref);
            }
         }
         else
         {
            m_modeSwitchPoints = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint>();
         }
      }
   }

   /**
    * Replaces all children. Existing ones are removed before the new ones are added, so a new
    * child may reuse an old short name without the duplicate check failing. A null map only
    * clears.
    */
   protected void setDataWriteAccesss_(final java.util.Map<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess> dataWriteAccesss)
   {
      final java.util.Map<String,? extends lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess> entities = getDataWriteAccesss();
      if (entities != null)
      {
         for ( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess entity : entities.values() )
         {
            removeDataWriteAccess(entity);
         }
      }
      if (dataWriteAccesss != null)
      {
         for ( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess entity : dataWriteAccesss.values() )
         {
            addDataWriteAccess(entity);
         }
      }
   }

   /**
    * Returns the live map rather than a copy, with an unchecked cast to the implementation type.
    */
   protected java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess> getDataWriteAccesss_()
   {
      dbLoadDataWriteAccess(false);
      // Unchecked view of the children as their implementation type
      final Object result = m_dataWriteAccesss;
      return (java.util.LinkedHashMap) result;
   }

   /**
    * Adding the same instance again does nothing. A different child with a taken short name fails
    * with code 1. This method never puts into the map itself; it hands this entity to the child's
    * nonRecursiveSetRunnableEntity.
    */
   @Override
   public void addDataWriteAccess( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess )
      throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
      dbLoadDataWriteAccess(false);
      if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName()))
      {
         if (m_dataWriteAccesss.get(dataWriteAccess.getShortName()) == dataWriteAccess)
         {
            return;
         }
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(1,"A child with this short name already exists");
      }
      // Checked before the child is linked, so a failing check leaves both sides unchanged.
      checkAddDataWriteAccess(dataWriteAccess);
      ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess) dataWriteAccess).nonRecursiveSetRunnableEntity(this);
   }

   /**
    * Performs no null, name or duplicate checks. An existing entry with the same short name is
    * replaced, and the link is written to the database.
    */
   public void nonRecursiveAddDataWriteAccess( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess ) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadDataWriteAccess(false);
      m_dataWriteAccesss.put(dataWriteAccess.getShortName(), dataWriteAccess);
      dbSetDataWriteAccess(dataWriteAccess);
      clearShortNameCache();
   }

   /**
    * A null child passes silently. The root and cross-database checks apply only when the child
    * already belongs to a TresosDB. The short-name check runs last.
    */
   private void checkAddDataWriteAccess(final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess) throws  lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (dataWriteAccess == null) return;
      final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) dataWriteAccess).modelGetParent();
      if (dataWriteAccess.dbGetTresosDB() != null && parent == null)
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(3,"Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && dataWriteAccess.dbGetTresosDB() != null && dbGetTresosDB() != dataWriteAccess.dbGetTresosDB())
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(3,"Cannot add reference to entity in another TresosDB");
      }
      if (dataWriteAccess instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) dataWriteAccess);
   }

   /**
    * An unknown short name is a no-op. Unlike the non-recursive variant, this also clears the
    * child's own reference to its runnable entity.
    */
   @Override
   public void removeDataWriteAccess( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess )
      throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
      dbLoadDataWriteAccess(false);
      if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName()))
      {
         m_dataWriteAccesss.remove(dataWriteAccess.getShortName());
         dataWriteAccess.setRunnableEntity( null );
         dbUnsetDataWriteAccess(dataWriteAccess);
         clearShortNameCache();
      }
   }

   /**
    * Removes the child from this side and the database link only. The child's own reference is
    * left as it is.
    */
   public void nonRecursiveRemoveDataWriteAccess( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess ) throws  lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
      dbLoadDataWriteAccess(false);
      if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName()))
      {
         m_dataWriteAccesss.remove(dataWriteAccess.getShortName());
         dbUnsetDataWriteAccess(dataWriteAccess);
         clearShortNameCache();
      }
   }

   /**
    * Renaming to the child's current name fails with code 1, because that key already exists. The
    * child's own short name and the database are not touched here.
    */
   @Deprecated
   @lorlara.tresos.lib2.api.internal.Internal
   public void renameDataWriteAccess(
      final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess,
      final String newShortName)
      throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadDataWriteAccess(false);
      if (m_dataWriteAccesss.get(dataWriteAccess.getShortName()) != dataWriteAccess)
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(7, "unknown child");
      }
      if (m_dataWriteAccesss.containsKey(newShortName))
      {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(1,"A child with this short name already exists");
      }
      // The map is rebuilt so the renamed child keeps its position. Example: keys a, b, c with b
      // renamed to x give a, x, c.
      final java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess> newDataWriteAccesss = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>(m_dataWriteAccesss.size());
      for (final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess child : m_dataWriteAccesss.values())
      {
         String shortname = child == dataWriteAccess ? newShortName : child.getShortName();
         newDataWriteAccesss.put(shortname, child);
      }
      m_dataWriteAccesss = newDataWriteAccesss;
      clearShortNameCache();
   }

   /**
    * Detaches every child on both sides and in the database, then empties the map.
    */
   protected void unsetAllDataWriteAccess() throws  lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadDataWriteAccess(false);
      if (m_dataWriteAccesss == null) return;
      // Iterates over a copy, so changes made to the map by the calls in the loop do not disturb
      // the iteration.
      for ( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess : new java.util.ArrayList<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>(m_dataWriteAccesss.values()) )
      {
         dataWriteAccess.setRunnableEntity(null);
         dbUnsetDataWriteAccess(dataWriteAccess);
      }
      m_dataWriteAccesss.clear();
      clearShortNameCache();
   }

   /**
    * An unmodifiable but live view. Later adds and removes show through it.
    */
   @Override
   public java.util.Map<String,? extends lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess> getDataWriteAccesss()
      throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadDataWriteAccess(false);
      return java.util.Collections.unmodifiableMap(m_dataWriteAccesss);
   }

   @Override
   public boolean isDataWriteAccessOptional()
   {
      // Data write accesses are always reported as optional.
      return true;
   }

   /**
    * Uses ref 3 when no ref is given.
    */
   private void dbSetDataWriteAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbSetDataWriteAccess(dataWriteAccess, 3);
   }

   /**
    * Data write accesses whose link column is known to hold this entity's ID. This prevents
    * repeated UPDATEs, and a child is added only after its update succeeds.
    */
   private java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess> m_dbIsSetDataWriteAccesss = new java.util.HashSet<lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>(4);

   /**
    * A transient child is saved first so it has a row ID for the update. With ref 2, an already
    * persistent child is saved again as well. Failures are queued rather than thrown.
    */
   private void dbSetDataWriteAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      if (dbIsPersistent())
      {
         lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!dataWriteAccess.dbIsPersistent())
            {
               ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)dataWriteAccess).dbSave(m_tresosDB, ref);
            }
            else if (ref == 2)
            {
               ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)dataWriteAccess).dbSave(m_tresosDB, ref);
            }
            if (!m_dbIsSetDataWriteAccesss.contains(dataWriteAccess))
            {
               long otherId = dataWriteAccess.dbGetId();
               java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataWriteAccess");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("RunnableEntity_dbSetDataWriteAccess",
                        accessor.createUpdateRow("SWC_DataWriteAccess", "ID", null, new String[]{"RunnableEntity_DataWriteAccess_ID"})
                     );
                  }
                  // Parameter 1 is the new link value and parameter 2 is the child's row ID.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetDataWriteAccesss.add(dataWriteAccess);
               }
               catch (java.sql.SQLException e)
               {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
               {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * The link is set to NULL only when both sides are persistent and the link is marked as set.
    * The mark is always removed, even when the update fails.
    */
   private void dbUnsetDataWriteAccess(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess dataWriteAccess)
   {
      if (dbIsPersistent() && dataWriteAccess.dbIsPersistent())
      {
         if (m_dbIsSetDataWriteAccesss.contains(dataWriteAccess))
         {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               long otherId = dataWriteAccess.dbGetId();
               java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataWriteAccess");
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("RunnableEntity_dbSetDataWriteAccess",
                        accessor.createUpdateRow("SWC_DataWriteAccess", "ID", null, new String[]{"RunnableEntity_DataWriteAccess_ID"})
                     );
                  }
                  // SQL NULL in the link column detaches the child row from any runnable entity.
                  query.setNull(1, java.sql.Types.INTEGER);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
               }
               catch (java.sql.SQLException e)
               {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
               {
                  m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      m_dbIsSetDataWriteAccesss.remove(dataWriteAccess);
   }

   /**
    * Same scheme as the mode switch point load, using slot 6 of the type-wide loaded flag.
    */
   protected void dbLoadDataWriteAccess(boolean recurse)
   {
      if (dbIsPersistent())
      {
         lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 6 must stay distinct from the slot 5 used for mode switch points.
            if (cache.isLoaded(dbGetType(), 6))
            {
               if (!recurse)
               {
                  if (m_dataWriteAccesss == null)
                  {
                     m_dataWriteAccesss = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>();
                  }
                  return;
               }
               else
               {
                  m_dataWriteAccesss = null;
               }
            }
            java.util.List<String> dbLoadAttributesDataWriteAccess = java.util.Arrays.asList(new String[]{"shortName", "category", "uuid"});
            java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataWriteAccess");
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataWriteAccess", accessor.createSelectRow("SWC_DataWriteAccess", "ID", null, "RunnableEntity_DataWriteAccess_ID", dbLoadAttributesDataWriteAccess.toArray(new String[dbLoadAttributesDataWriteAccess.size()])));
               }
               java.util.List<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>>();
               lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess.dbClassLoadIdentifiableDataWriteAccess(m_tresosDB,query,dbLoadAttributesDataWriteAccess,recurse,referencedIds);
               boolean isDbClassLoadRunnableEntity = false;
               // Children whose parent is another runnable entity are handed to that entity
               for (lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess> entry : referencedIds)
               {
                  long id = entry.getFirst();
                  if (id == m_dbId)
                  {
                     if (m_dataWriteAccesss == null)
                     {
                        m_dataWriteAccesss = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>();
                     }
                     m_dataWriteAccesss.put(entry.getLast().getShortName(),entry.getLast());
                     m_dbIsSetDataWriteAccesss.add(entry.getLast());
                  }
                  else
                  {
                     IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                     if (other == null)
                     {
                        if (!isDbClassLoadRunnableEntity)
                        {
                           dbClassLoadRunnableEntity(m_tresosDB, false);
                           isDbClassLoadRunnableEntity = true;
                           other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        }
                     }
                     if (other instanceof RunnableEntity)
                     {
                        if (((RunnableEntity) other).m_dataWriteAccesss == null)
                        {
                           ((RunnableEntity) other).m_dataWriteAccesss = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>();
                        }
                        ((RunnableEntity) other).m_dataWriteAccesss.put(entry.getLast().getShortName(),entry.getLast());
                        ((RunnableEntity) other).m_dbIsSetDataWriteAccesss.add(entry.getLast());
                     }
                  }
               }
               // Set only after every pair has been placed. A failure leaves the flag unset so the
               // next call loads again.
               cache.setLoaded(dbGetType(), 6);
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               // The error is queued and the cache stays unloaded.
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      synchronized (this)
      {
         if (m_dataWriteAccesss == null)
         {
            m_dataWriteAccesss = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>();
         }
      }
   }

   /**
    * Writes the link for every loaded child with the given ref. If nothing was loaded, it only
    * creates an empty map.
    */
   protected void dbSaveDataWriteAccess(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_dataWriteAccesss != null)
         {
            for (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess o : m_dataWriteAccesss.values())
            {
               dbSetDataWriteAccess(o, ref);
            }
         }
         else
         {
            m_dataWriteAccesss = new java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess>();
         }
      }
   }

   /**
    * Replaces all wait points. Old ones are removed first, so new children may reuse their short
    * names. A null map only clears.
    */
   protected void setWaitPoints_(final java.util.Map<String,lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint> waitPoints)
   {
      final java.util.Map<String,? extends lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint> entities = getWaitPoints();
      if (entities != null)
      {
         for ( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint entity : entities.values() )
         {
            removeWaitPoint(entity);
         }
      }
      if (waitPoints != null)
      {
         for ( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint entity : waitPoints.values() )
         {
            addWaitPoint(entity);
         }
      }
   }

   /**
    * Live map with an unchecked cast to the implementation type.
    */
   protected java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint> getWaitPoints_()
   {
      dbLoadWaitPoint(false);
      // Unchecked view of the children as their implementation type
      final Object result = m_waitPoints;
      return (java.util.LinkedHashMap) result;
   }

   /**
    * The same instance added again is a no-op, and a different child with a taken short name fails
    * with code 1. The map is left to the child's nonRecursiveSetRunnableEntity.
    */
   @Override
   public void addWaitPoint( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint waitPoint )
      throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      lorlara.tresos.lib2.api.internal.Assert.assertNotNull("waitPoint", waitPoint);
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("waitPoint.getShortName()", waitPoint.getShortName());
      dbLoadWaitPoint(false);
      if (m_waitPoints.containsKey(waitPoint.getShortName()))
      {
         if (m_waitPoints.get(waitPoint.getShortName()) == waitPoint)
         {
            return;
         }
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(1,"A child with this short name already exists");
      }
      checkAddWaitPoint(waitPoint);
      ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint) waitPoint).nonRecursiveSetRunnableEntity(this);
   }

   /**
    * No null or duplicate checks. Any entry with the same short name is replaced before the link
    * is written.
    */
   public void nonRecursiveAddWaitPoint( final lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint waitPoint ) throws lorlara.tresos.tresosdb.api.log.TresosDBException
   {
      dbLoadWaitPoint(false);
      m_waitPoints.put(waitPoint.getShortName(), waitPoint);
      dbSetWaitPoint(waitPoint);
      clearShortNameCache();
   }

}
