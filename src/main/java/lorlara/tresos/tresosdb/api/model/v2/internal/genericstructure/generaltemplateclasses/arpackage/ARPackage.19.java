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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.autosartoplevelstructure.AUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.UnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A persistent AUTOSAR package with a lazily loaded AUTOSAR parent link and child maps keyed by
 * short name. Each map stays null until first loaded and keeps insertion order.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{
   /**
    * @see #dbLoadAUTOSAR(boolean)
    */
    private IAUTOSAR m_aUTOSAR = null;
   
   /**
    * Detaching from the AUTOSAR parent deletes this package with dbDelete. The argument is not
    * read.
    */
   private void dbUnsetAUTOSAR(IAUTOSAR aUTOSAR)
   {
      dbDelete();
   }

   protected void dbLoadAUTOSAR(boolean recurse)
   {
      if (!dbIsPersistent())
      {
         return;
      }
      
      DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
      
      // The accessor lock serializes use of the shared, name-keyed prepared statement and the
      // entity cache. Without it, parameters bound by two threads could mix.
      synchronized (databaseAccessor)
      {
         // The loaded flag is shared by every ARPackage of this database. After one instance
         // loads, the others skip the query unless recurse is set.
         if (!recurse && cache.isLoaded(dbGetType(), 20))
         {
            return;
         }
         
         // An empty attribute list means only IDs are selected.
         List<String> dbLoadAttributesAUTOSAR = Arrays.asList(new String[] {});
         PreparedStatement preparedStatement = databaseAccessor.getPreparedStatement("ARPackage_dbLoadAUTOSAR");
         
         try
         {
            if (preparedStatement == null)
            {
               preparedStatement = databaseAccessor.createPreparedStatement("ARPackage_dbLoadAUTOSAR",
                                                                            databaseAccessor.createSelectIdsFromJoin("CMN2_AUTOSAR",
                                                                            "ID",
                                                                            null,
                                                                            "CMN2_ARPackage",
                                                                            "ID",
                                                                            "AUTOSAR_ArPackage_ID",
                                                                            dbLoadAttributesAUTOSAR.toArray(new String[dbLoadAttributesAUTOSAR.size()])));
            }
            
            List<Pair<Long, IAUTOSAR>> referencedIds = new ArrayList<>();
            
            AUTOSAR.dbClassLoadAUTOSAR(m_tresosDB, preparedStatement, dbLoadAttributesAUTOSAR, recurse, referencedIds);
            m_aUTOSAR = null;
            boolean isDbClassLoadARPackage = false;
            
            // the query returns the parent links of all packages, so each cached package gets its own
            for (Iterator<Pair<Long, IAUTOSAR>> iterator = referencedIds.iterator(); iterator.hasNext();)
            {
               Pair<Long, IAUTOSAR> referencedId = iterator.next();
               long id = referencedId.getFirst();
               IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
               
               // All packages are loaded at most once per call, and only when a parent link names
               // a package that is not cached yet.
               if (other == null && !isDbClassLoadARPackage)
               {
                  dbClassLoadARPackage(m_tresosDB, false);
                  isDbClassLoadARPackage = true;
                  other = (IARPackage) cache.getEntity(dbGetType(), id);
               }
               
               if (other instanceof ARPackage)
               {
                  ((ARPackage) other).m_aUTOSAR = referencedId.getLast();
               }
            }
            
            cache.setLoaded(dbGetType(), 20);
            clearShortNameCache();
         }
         catch (TresosDBException ex)
         {
            // Failures are queued on the database, not thrown. The loaded flag then stays unset,
            // so a later call tries again.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }
      }
   }
   
   /**
    * Nothing is written when the package is not persistent or has no AUTOSAR parent.
    */
   protected void dbSaveAUTOSAR(int ref) throws TresosDBException
   {
      if (!dbIsPersistent() || m_aUTOSAR == null) return;
      dbSetAUTOSAR(m_aUTOSAR, ref);
   }
   
   
   /**
    * @see #unsetAllUnitGroup()
    * @see #getUnitGroups()
    * @param unitGroups A map of entities to be set as {@link IUnitGroup}.
    * 
    */
   protected void setUnitGroups_(Map<String, IUnitGroup> unitGroups)
   {
      Map<String, ? extends IUnitGroup> entities = getUnitGroups();
      
      if (entities != null)
      {
         Iterator<? extends IUnitGroup> iterator = entities.values().iterator();
         
         while (iterator.hasNext())
         {
            removeUnitGroup(iterator.next());
         }
      }
      
      if (unitGroups != null)
      {
         Iterator<IUnitGroup> iterator = unitGroups.values().iterator();
         
         while (iterator.hasNext())
         {
            addUnitGroup(iterator.next());
         }
      }
   }

   /**
    * @see #getUnitGroups()
    * @see #unsetAllUnitGroup()
    * @see #addUnitGroup(IUnitGroup)
    * @see #removeUnitGroup(IUnitGroup)
    * 
    * @return {@link IUnitGroup} entities, managed by this {@link ARPackage ARPackage} entity.
    * 
    */
   @SuppressWarnings("unchecked")
   protected LinkedHashMap<String, UnitGroup> getUnitGroups_()
   {
      dbLoadUnitGroup(false);
      Object result = m_unitGroups;
      return (LinkedHashMap<String, UnitGroup>) result;
   }

   @Override
   public void addUnitGroup(IUnitGroup unitGroup) throws TresosDBException
   {
      // Short names are the map keys, so a null or empty name is rejected before any lookup.
      Assert.assertNotNull("unitGroup", unitGroup);
      Assert.assertNotEmpty("unitGroup.getShortName()", unitGroup.getShortName());
      
      dbLoadUnitGroup(false);
      
      // Adding the same instance under its own name again does nothing. A different instance with
      // that name raises code 1 and names the existing child's path.
      if (m_unitGroups.containsKey(unitGroup.getShortName()))
      {
         if (m_unitGroups.get(unitGroup.getShortName()) == unitGroup)
         {
            return;
         }
         else
         {
            IIdentifiableClassEntity entity = (IIdentifiableClassEntity) m_unitGroups.get(unitGroup.getShortName());
            
            throw new TresosDBException(1,
                                        "A child with the short name " +
                                            unitGroup.getShortName() + " already exists in " +
                                            entity.modelGetAsPath());
         }
      }
      
      // The cast requires the UnitGroup implementation, and any other implementation throws
      // ClassCastException. The map entry is made by the child's side of the link, not here.
      checkAddUnitGroup(unitGroup);
      ((UnitGroup) unitGroup).nonRecursiveSetARPackage(this);
   }
   
   /**
    * This is called from the child's side. It has no duplicate check, so an entry with the same
    * short name is replaced.
    */
   public void nonRecursiveAddUnitGroup(IUnitGroup unitGroup) throws TresosDBException
   {
      dbLoadUnitGroup(false);
      m_unitGroups.put(unitGroup.getShortName(), unitGroup);
      dbSetUnitGroup(unitGroup);
      clearShortNameCache();
   }

   private void checkAddUnitGroup(IUnitGroup unitGroup) throws TresosDBException
   {
      if (unitGroup == null)
      {
         return;
      }
      
      IClassEntity parent = ((IClassEntity) unitGroup).modelGetParent();
      
      // A child that belongs to a database but has no parent is treated as a root entity and
      // refused.
      if ((unitGroup.dbGetTresosDB() != null) && (parent == null))
      {
         throw new TresosDBException(3, "Cannot add root entity as child");
      }
      
      // Both sides must belong to the same TresosDB when both have one. A child without a database
      // passes.
      if (dbGetTresosDB() != null &&
          unitGroup.dbGetTresosDB() != null &&
          dbGetTresosDB() != unitGroup.dbGetTresosDB())
      {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }

      if (unitGroup instanceof IIdentifiableClassEntity)
      {
         checkAddNewShortNameChild((IIdentifiableClassEntity) unitGroup);
      }
   }
   
   @Override
   public void removeUnitGroup(IUnitGroup unitGroup) throws TresosDBException
   {
      Assert.assertNotNull("unitGroup", unitGroup);
      Assert.assertNotEmpty("unitGroup.getShortName()", unitGroup.getShortName());
      
      dbLoadUnitGroup(false);
      
      // Lookup is by short name only. The child's back link is cleared too, while the nonRecursive
      // variant leaves the child side alone.
      if (m_unitGroups.containsKey(unitGroup.getShortName()))
      {
         m_unitGroups.remove(unitGroup.getShortName());
         unitGroup.setARPackage(null);
         dbUnsetUnitGroup(unitGroup);
         clearShortNameCache();
      }
   }
   
   /**
    * This is the child-side counterpart of removeUnitGroup. It does not call setARPackage, so the
    * two sides do not recurse into each other.
    */
   public void nonRecursiveRemoveUnitGroup(IUnitGroup unitGroup) throws TresosDBException
   {
      Assert.assertNotNull("unitGroup", unitGroup);
      Assert.assertNotEmpty("unitGroup.getShortName()", unitGroup.getShortName());
      
      dbLoadUnitGroup(false);
      
      if (m_unitGroups.containsKey(unitGroup.getShortName()))
      {
         m_unitGroups.remove(unitGroup.getShortName());
         dbUnsetUnitGroup(unitGroup);
         clearShortNameCache();
      }
   }

   @Deprecated
   @Internal
   public void renameUnitGroup(IUnitGroup unitGroup, String newShortName) throws TresosDBException
   {
      Assert.assertNotNull("unitGroup", unitGroup);
      Assert.assertNotEmpty("newShortName", newShortName);
      
      dbLoadUnitGroup(false);
      
      if (m_unitGroups.get(unitGroup.getShortName()) != unitGroup)
      {
         throw new TresosDBException(7, "unknown child");
      }
      if (m_unitGroups.containsKey(newShortName))
      {
         throw new TresosDBException(1, "A child with this short name already exists");
      }
      
      // A LinkedHashMap cannot change a key in place, so it is rebuilt to keep the order. For
      // example, A, B, C with B renamed to X gives A, X, C. The child's own short name and the
      // database are not changed here.
      LinkedHashMap<String, IUnitGroup> newUnitGroups = new LinkedHashMap<String, IUnitGroup>(m_unitGroups.size());
      
      for (IUnitGroup child : m_unitGroups.values())
      {
         String shortname = (child == unitGroup) ? newShortName : child.getShortName();
         newUnitGroups.put(shortname, child);
      }
      
      m_unitGroups = newUnitGroups;
      clearShortNameCache();
   }
   
   protected void unsetAllUnitGroup() throws TresosDBException
   {
      dbLoadUnitGroup(false);
      
      if (m_unitGroups == null)
      {
         return;
      }
      
      // This loops over a copy so that changes made to m_unitGroups during setARPackage(null) do
      // not break the iteration.
      for (IUnitGroup unitGroup : new ArrayList<IUnitGroup>(m_unitGroups.values()))
      {
         unitGroup.setARPackage(null);
         dbUnsetUnitGroup(unitGroup);
      }
      
      m_unitGroups.clear();
      clearShortNameCache();
   }
   
   @Override
   public java.util.Map<String, ? extends IUnitGroup> getUnitGroups() throws TresosDBException
   {
      dbLoadUnitGroup(false);
      // This is a read-only view of the live map, so changes must go through add and remove.
      return Collections.unmodifiableMap(m_unitGroups);
   }
   
   @Override
   public boolean isUnitGroupOptional()
   {
      return true;
   }
   
   /**
    * Child
    * @see #getUnitGroups()
    * @see #addUnitGroup(IUnitGroup)
    * @see #dbLoadUnitGroup(boolean)
    */
   private LinkedHashMap<String, IUnitGroup> m_unitGroups = null;
   
   private void dbSetUnitGroup(IUnitGroup unitGroup) throws TresosDBException
   {
      dbSetUnitGroup(unitGroup, 3);
   }
   
   // keep track of connected entities
   private HashSet<IUnitGroup> m_dbIsSetUnitGroups = new HashSet<IUnitGroup>(4);
   
   private void dbSetUnitGroup(IUnitGroup unitGroup, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
         
         synchronized (databaseAccessor)
         {
            
            // A child that has no ID yet is saved first, because its ID is bound below. With ref
            // 2, an already persistent child is saved again as well.
            if (!unitGroup.dbIsPersistent())
            {
               ((IPersistentEntity)unitGroup).dbSave(m_tresosDB, ref);
            }
            else if (ref == 2)
            {
               ((IPersistentEntity)unitGroup).dbSave(m_tresosDB, ref);
            }
            
            // The link row is written at most once per child. The child is recorded only after the
            // update succeeds, so a failed update is tried again on the next save.
            if (!m_dbIsSetUnitGroups.contains(unitGroup))
            {
               long otherId = unitGroup.dbGetId();
               
               PreparedStatement preparedStatement = databaseAccessor.getPreparedStatement("ARPackage_dbSetUnitGroup");
               
               try
               {
                  if (preparedStatement == null)
                  {
                     preparedStatement = databaseAccessor.createPreparedStatement("ARPackage_dbSetUnitGroup", databaseAccessor.createUpdateRow("SWC2_UnitGroup",
                                                                                                                                               "ID",
                                                                                                                                               null,
                                                                                                                                               new String[]{"ARPackage_UnitGroup_ID"}));
                  }
                  
                  // Parameter 1 is the new ARPackage_UnitGroup_ID value (this package's ID), and
                  // parameter 2 is the ID of the unit group row to update.
                  int col = 1;
                  preparedStatement.setLong(col++, m_dbId);
                  preparedStatement.setLong(col++, otherId);
                  dbExecuteUpdate(preparedStatement);
                  m_dbIsSetUnitGroups.add(unitGroup);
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
   
   private void dbUnsetUnitGroup(IUnitGroup unitGroup)
   {
      if (dbIsPersistent() && unitGroup.dbIsPersistent())
      {
         if (m_dbIsSetUnitGroups.contains(unitGroup))
         {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (databaseAccessor)
            {
               long otherId = unitGroup.dbGetId();
               
               // This reuses the statement from dbSetUnitGroup. Binding NULL as the parent ID
               // detaches the row instead of deleting it.
               PreparedStatement preparedStatement = databaseAccessor.getPreparedStatement("ARPackage_dbSetUnitGroup");
               
               try
               {
                  if (preparedStatement == null)
                  {
                     preparedStatement = databaseAccessor.createPreparedStatement("ARPackage_dbSetUnitGroup", databaseAccessor.createUpdateRow("SWC2_UnitGroup",
                                                                                                                                               "ID",
                                                                                                                                               null,
                                                                                                                                               new String[]{"ARPackage_UnitGroup_ID"}));
                  }
                  
                  int col = 1;
                  // 4 is java.sql.Types.INTEGER.
                  preparedStatement.setNull(col++, 4);
                  preparedStatement.setLong(col++, otherId);
                  dbExecuteUpdate(preparedStatement);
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
      // The child is removed from tracking in every case, so adding it again later rewrites the
      // link.
      m_dbIsSetUnitGroups.remove(unitGroup);
   }

   protected void dbLoadUnitGroup(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
         
         synchronized (databaseAccessor)
         {
            // The loaded flag is kept per type, not per instance. If it is already set and recurse
            // is false, the map is only made non-null. With recurse the map is reset and the whole
            // query runs again.
            if (cache.isLoaded(dbGetType(), 21))
            {
               if (!recurse)
               {
                  if (m_unitGroups == null)
                  {
                     m_unitGroups = new LinkedHashMap<String, IUnitGroup>();
                  }
                  return;
               }
               else
               {
                  m_unitGroups = null;
               }
            }
            
            // These attributes are read with each unit group row.
            List<String> dbLoadAttributesUnitGroup = Arrays.asList(new String[] { "category", "uuid", "shortName" });
            PreparedStatement preparedStatement = databaseAccessor.getPreparedStatement("ARPackage_dbLoadUnitGroup");
            
            try
            {
               if (preparedStatement == null)
               {
                  preparedStatement = databaseAccessor.createPreparedStatement("ARPackage_dbLoadUnitGroup",
                                                                               databaseAccessor.createSelectRow("SWC2_UnitGroup",
                                                                               "ID",
                                                                               null,
                                                                               "ARPackage_UnitGroup_ID",
                                                                               dbLoadAttributesUnitGroup.toArray(new String[dbLoadAttributesUnitGroup.size()])));
               }
               
               List<Pair<Long, IUnitGroup>> referencedIds = new ArrayList<>();
               UnitGroup.dbClassLoadIdentifiableUnitGroup(m_tresosDB, preparedStatement, dbLoadAttributesUnitGroup, recurse, referencedIds);

               boolean isDbClassLoadARPackage = false;
               
               // children of other packages are handed to their cached parents
               for (Iterator<Pair<Long, IUnitGroup>> iterator = referencedIds.iterator(); iterator.hasNext();)
               {
                  Pair<Long, IUnitGroup> entry = iterator.next();
                  long id = entry.getFirst();
                  
                  // Entries found in the database also go into m_dbIsSetUnitGroups, so the next
                  // save does not write the link row again.
                  if (id == m_dbId)
                  {
                     IUnitGroup other = entry.getLast();
                     
                     if (m_unitGroups == null)
                     {
                        m_unitGroups = new LinkedHashMap<String, IUnitGroup>();
                     }
                     
                     m_unitGroups.put((other).getShortName(), entry.getLast());
                     m_dbIsSetUnitGroups.add(entry.getLast());
                  }
                  else
                  {
                     IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                     
                     // If the parent is not cached, all packages are loaded once per call and the
                     // lookup is retried. Rows whose parent is still not found, or is not an
                     // ARPackage, are dropped.
                     if (other == null && !isDbClassLoadARPackage)
                     {
                        dbClassLoadARPackage(m_tresosDB, false);
                        isDbClassLoadARPackage = true;
                        other = (IARPackage) cache.getEntity(dbGetType(), id);
                     }
                     
                     if (other instanceof ARPackage)
                     {
                        if (((ARPackage) other).m_unitGroups == null)
                        {
                           ((ARPackage) other).m_unitGroups = new LinkedHashMap<String, IUnitGroup>();
                        }
                        
                        ((ARPackage) other).m_unitGroups.put(((IUnitGroup) entry.getLast()).getShortName(), entry.getLast());
                        ((ARPackage) other).m_dbIsSetUnitGroups.add(entry.getLast());
                     }
                  }
               }
               
               cache.setLoaded(dbGetType(), 21);
               clearShortNameCache();
            }
            catch (TresosDBException ex)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      
      // This runs even when the package is not persistent or the load failed, so callers can
      // always use m_unitGroups without a null check.
      synchronized (this)
      {
         if (m_unitGroups == null)
         {
            m_unitGroups = new LinkedHashMap<String, IUnitGroup>();
         }
      }
   }
   
   /**
    * This writes the link for every loaded child. An unloaded map becomes empty, and nothing is
    * read from the database here.
    */
   protected void dbSaveUnitGroup(int ref) throws TresosDBException
   {
      if (!dbIsPersistent()) return;
      
      if (m_unitGroups != null)
      {
         for (Iterator<IUnitGroup> i = m_unitGroups.values().iterator(); i.hasNext();)
         {
            IUnitGroup o = i.next();
            dbSetUnitGroup(o, ref);
         }
      }
      else
      {
         m_unitGroups = new LinkedHashMap<String, IUnitGroup>();
      }
   }
   
   
   /**
    * @see #unsetAllSwRecordLayout()
    * @see #getSwRecordLayouts()
    * @param swRecordLayouts A map of entities to be set as {@link ISwRecordLayout}.
    * 
    */
   protected void setSwRecordLayouts_(Map<String, ISwRecordLayout> swRecordLayouts)
   {
      Map<String, ? extends ISwRecordLayout> entities = getSwRecordLayouts();
      
      if (entities != null)
      {
         Iterator<? extends ISwRecordLayout> iterator = entities.values().iterator();
         
         while (iterator.hasNext())
         {
            removeSwRecordLayout(iterator.next());
         }
      }
      
      if (swRecordLayouts != null)
      {
         Iterator<ISwRecordLayout> iterator = swRecordLayouts.values().iterator();
         
         while (iterator.hasNext())
         {
            addSwRecordLayout(iterator.next());
         }
      }
   }

   /**
    * @see #getSwRecordLayouts()
    * @see #unsetAllSwRecordLayout()
    * @see #addSwRecordLayout(ISwRecordLayout)
    * @see #removeSwRecordLayout(ISwRecordLayout)
    * 
    * @return {@link ISwRecordLayout} entities, managed by this {@link ARPackage ARPackage} entity.
    * 
    */
   @SuppressWarnings("unchecked")
   protected LinkedHashMap<String, SwRecordLayout> getSwRecordLayouts_()
   {
      dbLoadSwRecordLayout(false);
      Object result = m_swRecordLayouts;
      return (LinkedHashMap<String, SwRecordLayout>) result;
   }

   /**
    * This follows the same rules as addUnitGroup: the same instance is a no-op and a name clash
    * raises code 1.
    */
   @Override
   public void addSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException
   {
      Assert.assertNotNull("swRecordLayout", swRecordLayout);
      Assert.assertNotEmpty("swRecordLayout.getShortName()", swRecordLayout.getShortName());
      
      dbLoadSwRecordLayout(false);
      
      if (m_swRecordLayouts.containsKey(swRecordLayout.getShortName()))
      {
         if (m_swRecordLayouts.get(swRecordLayout.getShortName()) == swRecordLayout)
         {
            return;
         }
         else
         {
            IIdentifiableClassEntity entity = (IIdentifiableClassEntity) m_swRecordLayouts.get(swRecordLayout.getShortName());
            
            throw new TresosDBException(1,
                                        "A child with the short name " +
                                            swRecordLayout.getShortName() + " already exists in " +
                                            entity.modelGetAsPath());
         }
      }
      
      checkAddSwRecordLayout(swRecordLayout);
      ((SwRecordLayout) swRecordLayout).nonRecursiveSetARPackage(this);
   }
   
   /**
    * This is called from the child's side. It has no duplicate check, so an entry with the same
    * short name is replaced.
    */
   public void nonRecursiveAddSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException
   {
      dbLoadSwRecordLayout(false);
      m_swRecordLayouts.put(swRecordLayout.getShortName(), swRecordLayout);
      dbSetSwRecordLayout(swRecordLayout);
      clearShortNameCache();
   }

   private void checkAddSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException
   {
      if (swRecordLayout == null)
      {
         return;
      }
      
      IClassEntity parent = ((IClassEntity) swRecordLayout).modelGetParent();
      
      if ((swRecordLayout.dbGetTresosDB() != null) && (parent == null))
      {
         throw new TresosDBException(3, "Cannot add root entity as child");
      }
      
      if (dbGetTresosDB() != null &&
          swRecordLayout.dbGetTresosDB() != null &&
          dbGetTresosDB() != swRecordLayout.dbGetTresosDB())
      {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }

      if (swRecordLayout instanceof IIdentifiableClassEntity)
      {
         checkAddNewShortNameChild((IIdentifiableClassEntity) swRecordLayout);
      }
   }
   
   @Override
   public void removeSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException
   {
      Assert.assertNotNull("swRecordLayout", swRecordLayout);
      Assert.assertNotEmpty("swRecordLayout.getShortName()", swRecordLayout.getShortName());
      
      dbLoadSwRecordLayout(false);
      
      // Lookup is by short name only. The child's back link is cleared too, while the nonRecursive
      // variant leaves it.
      if (m_swRecordLayouts.containsKey(swRecordLayout.getShortName()))
      {
         m_swRecordLayouts.remove(swRecordLayout.getShortName());
         swRecordLayout.setARPackage(null);
         dbUnsetSwRecordLayout(swRecordLayout);
         clearShortNameCache();
      }
   }
   
   public void nonRecursiveRemoveSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException
   {
      Assert.assertNotNull("swRecordLayout", swRecordLayout);
      Assert.assertNotEmpty("swRecordLayout.getShortName()", swRecordLayout.getShortName());
      
      dbLoadSwRecordLayout(false);
      
      if (m_swRecordLayouts.containsKey(swRecordLayout.getShortName()))
      {
         m_swRecordLayouts.remove(swRecordLayout.getShortName());
         dbUnsetSwRecordLayout(swRecordLayout);
         clearShortNameCache();
      }
   }

   @Deprecated
   @Internal
   public void renameSwRecordLayout(ISwRecordLayout swRecordLayout, String newShortName) throws TresosDBException
   {
      Assert.assertNotNull("swRecordLayout", swRecordLayout);
      Assert.assertNotEmpty("newShortName", newShortName);
      
      dbLoadSwRecordLayout(false);
      
      if (m_swRecordLayouts.get(swRecordLayout.getShortName()) != swRecordLayout)
      {
         throw new TresosDBException(7, "unknown child");
      }
      if (m_swRecordLayouts.containsKey(newShortName))
      {
         throw new TresosDBException(1, "A child with this short name already exists");
      }
      
      // The map is rebuilt to keep insertion order under the new key. The child and the database
      // are not changed.
      LinkedHashMap<String, ISwRecordLayout> newSwRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>(m_swRecordLayouts.size());
      
      for (ISwRecordLayout child : m_swRecordLayouts.values())
      {
         String shortname = (child == swRecordLayout) ? newShortName : child.getShortName();
         newSwRecordLayouts.put(shortname, child);
      }
      
      m_swRecordLayouts = newSwRecordLayouts;
      clearShortNameCache();
   }
   
   protected void unsetAllSwRecordLayout() throws TresosDBException
   {
      dbLoadSwRecordLayout(false);
      
      if (m_swRecordLayouts == null)
      {
         return;
      }
      
      // This loops over a copy so that changes to m_swRecordLayouts during setARPackage(null) do
      // not break the iteration.
      for (ISwRecordLayout swRecordLayout : new ArrayList<ISwRecordLayout>(m_swRecordLayouts.values()))
      {
         swRecordLayout.setARPackage(null);
         dbUnsetSwRecordLayout(swRecordLayout);
      }
      
      m_swRecordLayouts.clear();
      clearShortNameCache();
   }
   
   /**
    * Child
    * @see #getSwRecordLayouts()
    * @see #addSwRecordLayout(ISwRecordLayout)
    * @see #dbLoadSwRecordLayout(boolean)
    */
   private LinkedHashMap<String, ISwRecordLayout> m_swRecordLayouts = null;
   
}
