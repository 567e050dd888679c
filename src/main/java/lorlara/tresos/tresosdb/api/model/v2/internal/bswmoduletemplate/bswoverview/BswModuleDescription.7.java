package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BswModuleDescription extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleDescription, IConstants, IModelElementNames
{
   /** backend name: ARPackage_BswModuleDescription_ID */
   private IARPackage m_aRPackage = null;

   /**
    * Loads 'ARPackage' from database if not loaded already and if parameter <code>recurse</code> is <code>false</code> and if bean is managed.
    * If <code>recurse</code> is <code>true</code> reloads 'ARPackage' from database even if the attribute is loaded already.
    * 
    * @param recurse
    */
   protected void dbLoadARPackage(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor    = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache  = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // if recurse is true then refresh referenced object tree if not refreshed yet
            if (recurse || !cache.isLoaded(dbGetType(),6))
            {
               // attributes to load
               List<String> dbLoadAttributesARPackage = Arrays.asList(
                  "category",
                  "uuid",
                  "shortName");
               PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadARPackage");
               try
               {
                  if (query==null)
                  {
                     // The prepared statement is cached by name in the accessor and built on first
                     // use only.
                     query = accessor.createPreparedStatement("BswModuleDescription_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "BSW2_BswModuleDescription", "ID", "ARPackage_BswModuleDescription_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                  }
                  // 'dbId's of reference only related to their 'IARPackage' object
                  List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
                  ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                  // reset the reference before it is set again from the query result
                  m_aRPackage = null;
                  // search IBswModuleDescription object in the cache first, finally load the type object and adjust 'BswModuleDescription'
                  boolean isDbClassLoadBswModuleDescription = false;
                  // As with the triggers, one query yields the ARPackage of every
                  // BswModuleDescription. Each pair is assigned to the cached instance with that
                  // id, which may be this one.
                  for (Pair<Long,IARPackage> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                     // The class load happens at most once per pass. Any id still missing from the
                     // cache afterwards is skipped.
                     if (other==null && !isDbClassLoadBswModuleDescription)
                     {
                        dbClassLoadBswModuleDescription(m_tresosDB, false);
                        isDbClassLoadBswModuleDescription = true;
                        other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof BswModuleDescription)
                     {
                        ((BswModuleDescription)other).m_aRPackage = referencedId.getLast();
                     }
                  }
                  // This flag is type-wide, so later calls without recurse on any instance do no
                  // query.
                  cache.setLoaded(dbGetType(), 6);
                  clearShortNameCache();
               }
               catch (TresosDBException e)
               {
                  // Errors are queued, not thrown, and the loaded flag stays unset, so the next
                  // call queries again.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Writes reference 'ARPackage' to database.
    * 
    * @param ref represents the reference type to use during database update.
    * @throws TresosDBException
    */
   protected void dbSaveARPackage(int ref) throws TresosDBException
   {
      // A null ARPackage is never written, so this does not clear the stored reference.
      if (dbIsPersistent() && m_aRPackage!=null)
      {
         dbSetARPackage(m_aRPackage, ref);
      }
   }

   /** backend name: BswModuleDescription_RequiredTrigger_ID */
   private LinkedHashMap<String,ITrigger> m_requiredTriggers = null;

   /**
    * @param requiredTriggers 
    */
   protected void setRequiredTriggers_(Map<String,ITrigger> requiredTriggers)
   {
      Map<String,? extends ITrigger> entities = getRequiredTriggers();
      if (entities != null)
      {
         for (ITrigger entity : entities.values())
         {
            removeRequiredTrigger(entity);
         }
      }
      // With null, the existing triggers are only removed and nothing is added.
      if (requiredTriggers != null)
      {
         for (ITrigger entity : requiredTriggers.values())
         {
            addRequiredTrigger(entity);
         }
      }
   }

   /**
    * @return LinkedHashMap<String,Trigger>
    */
   protected LinkedHashMap<String,Trigger> getRequiredTriggers_()
   {
      dbLoadRequiredTrigger(false);
      // The raw cast hands out the live map itself, not a copy.
      return (LinkedHashMap)m_requiredTriggers;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void addRequiredTrigger(ITrigger requiredTrigger) throws TresosDBException
   {
      Assert.assertNotNull("requiredTrigger", requiredTrigger);
      Assert.assertNotEmpty("requiredTrigger.getShortName()", requiredTrigger.getShortName());
      dbLoadRequiredTrigger(false);
      // For a new short name, only the trigger's back reference is set here; this method does not
      // put anything into the map. The same object under its own name is a no-op, and a different
      // object with that name fails with code 1.
      if (!m_requiredTriggers.containsKey(requiredTrigger.getShortName()))
      {
      	checkAddRequiredTrigger(requiredTrigger);
         ((Trigger)requiredTrigger).nonRecursiveSetBswModuleDescriptionOfRequiredTrigger(this);
      }
      else if (m_requiredTriggers.get(requiredTrigger.getShortName())!=requiredTrigger)
      {
         IIdentifiableClassEntity iIdentifiableClassEntity = ((IIdentifiableClassEntity)m_requiredTriggers.get(requiredTrigger.getShortName()));
         throw new TresosDBException(1, "A child with the short name " + requiredTrigger.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
   }

   /**
    * Adds <code>requiredTrigger</code> without setting its back reference.
    */
   public void nonRecursiveAddRequiredTrigger(ITrigger requiredTrigger) throws TresosDBException
   {
      dbLoadRequiredTrigger(false);
      // The map is keyed by short name, with no duplicate check here. An existing entry with the
      // same short name is replaced.
      m_requiredTriggers.put(requiredTrigger.getShortName(), requiredTrigger);
      dbSetRequiredTrigger(requiredTrigger);
      clearShortNameCache();
   }

	/**
    * Checks whether <code>requiredTrigger</code> can be added as child.
    * 
    * @param requiredTrigger new child
    * @throws TresosDBException 
    */
   private void checkAddRequiredTrigger(ITrigger requiredTrigger) throws TresosDBException
   {
      // A null trigger passes without any check.
      if (requiredTrigger==null)
      {
      	return;
      }

		// A trigger that belongs to a TresosDB but has no parent is a root and cannot become a
		// child.
		IClassEntity parent = ((IClassEntity)requiredTrigger).modelGetParent();
		if (requiredTrigger.dbGetTresosDB() != null && parent == null)
		{
	      throw new TresosDBException(3, "Cannot add root entity as child");
		}

		// The check applies only when both sides belong to a TresosDB. A detached entity on either
		// side passes.
		if (dbGetTresosDB() != null && requiredTrigger.dbGetTresosDB() != null && dbGetTresosDB() != requiredTrigger.dbGetTresosDB())
      {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
      
      if (requiredTrigger instanceof IIdentifiableClassEntity)
      {
      	checkAddNewShortNameChild((IIdentifiableClassEntity) requiredTrigger);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void removeRequiredTrigger(ITrigger requiredTrigger) throws TresosDBException
   {
      Assert.assertNotNull("requiredTrigger", requiredTrigger);
      Assert.assertNotEmpty("requiredTrigger.getShortName()", requiredTrigger.getShortName());
      dbLoadRequiredTrigger(false);
      if (m_requiredTriggers.containsKey(requiredTrigger.getShortName()))
      {
         m_requiredTriggers.remove(requiredTrigger.getShortName());
         requiredTrigger.setBswModuleDescriptionOfRequiredTrigger(null);
         dbUnsetRequiredTrigger(requiredTrigger);
         clearShortNameCache();
      }
   }

   /**
    * Removes <code>requiredTrigger</code> without resetting its back reference.
    */
   public void nonRecursiveRemoveRequiredTrigger(ITrigger requiredTrigger) throws TresosDBException
   {
      Assert.assertNotNull("requiredTrigger", requiredTrigger);
      Assert.assertNotEmpty("requiredTrigger.getShortName()", requiredTrigger.getShortName());
      dbLoadRequiredTrigger(false);
      if (m_requiredTriggers.containsKey(requiredTrigger.getShortName()))
      {
         m_requiredTriggers.remove(requiredTrigger.getShortName());
         dbUnsetRequiredTrigger(requiredTrigger);
         clearShortNameCache();
      }
   }

   /**
    * Renames shortName of <code>requiredTrigger</code> for the list BswModuleDescription_RequiredTrigger_ID.
    * 
    * @param requiredTrigger 
    * @param newShortName 
    * @throws TresosDBException 
    */
   @Deprecated
   @Internal
   public void renameRequiredTrigger(ITrigger requiredTrigger, String newShortName) throws TresosDBException
   {
      Assert.assertNotNull("requiredTrigger", requiredTrigger);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadRequiredTrigger(false);
      // The trigger must be this map's entry for its current short name, by identity. Renaming to
      // the current name fails because that key already exists.
      if (m_requiredTriggers.get(requiredTrigger.getShortName()) != requiredTrigger)
      {
         throw new TresosDBException(7, "unknown child");
      }
      if (m_requiredTriggers.containsKey(newShortName))
      {
         throw new TresosDBException(1, "A child with this short name already exists");
      }
      // The map is rebuilt so the renamed entry keeps its position. For example, keys a, b, c with
      // b renamed to x give a, x, c. Only the map key changes; nothing is written to the database
      // here.
      LinkedHashMap<String,ITrigger> newRequiredTriggers = new LinkedHashMap<String,ITrigger>(m_requiredTriggers.size());
      for (ITrigger child : m_requiredTriggers.values())
      {
         String shortname = child == requiredTrigger ? newShortName : child.getShortName();
         newRequiredTriggers.put(shortname, child);
      }
      m_requiredTriggers = newRequiredTriggers;
      clearShortNameCache();
   }

   /**
    * Removes all required triggers - connected bidirectionally.
    * 
    * @throws TresosDBException 
    */
   protected void unsetAllRequiredTrigger() throws TresosDBException
   {
      dbLoadRequiredTrigger(false);
      if (m_requiredTriggers==null) return;
      // This iterates over a copy, so the map can change during the loop. The map is cleared
      // afterwards in any case.
      for (ITrigger requiredTrigger : new ArrayList<ITrigger>(m_requiredTriggers.values()))
      {
         requiredTrigger.setBswModuleDescriptionOfRequiredTrigger(null);
         dbUnsetRequiredTrigger(requiredTrigger);
      }
      m_requiredTriggers.clear();
      clearShortNameCache();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Map<String,? extends ITrigger> getRequiredTriggers() throws TresosDBException
   {
      dbLoadRequiredTrigger(false);
      // This is a read-only view of the live map, so later adds and removes show through it.
      return Collections.unmodifiableMap(m_requiredTriggers);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isRequiredTriggerOptional() { return true; } 

   /**
    * Writes reference 'RequiredTrigger' to database.
    * 
    * @param requiredTrigger
    * @throws TresosDBException
    */
   private void dbSetRequiredTrigger(ITrigger requiredTrigger) throws TresosDBException  
   { 
      dbSetRequiredTrigger(requiredTrigger, 3);
   }
  
   /** saves the links already set in the database to prevent repeated SQL statements */
   private HashSet<ITrigger> m_dbIsSetRequiredTriggers = new HashSet<ITrigger>(4);

   /**
    * Writes reference 'RequiredTrigger' to database (if necessary).
    * 
    * @param requiredTrigger
    * @param ref represents the reference type to use during database update.
    * @throws TresosDBException
    */
   private void dbSetRequiredTrigger(ITrigger requiredTrigger, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // A trigger not yet stored is saved first so that it has a dbId for the UPDATE. With
            // ref 2 a stored trigger is saved again as well.
            if (!requiredTrigger.dbIsPersistent())
            {
               ((IPersistentEntity)requiredTrigger).dbSave(m_tresosDB, ref);  // saves bidirectional link (if necessary)
            }
            else if (ref==2) 
            { 
               ((IPersistentEntity)requiredTrigger).dbSave(m_tresosDB, ref);  // saves bidirectional link
            }
            // The set avoids repeated UPDATEs for a link already written or loaded.
            if (!m_dbIsSetRequiredTriggers.contains(requiredTrigger))
            {
               // no checks for type and double dbId - have to be done before by higher level
               long otherId = requiredTrigger.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredTrigger");
               try
               {
                  if (query==null)
                  {
                     query = accessor.createPreparedStatement("BswModuleDescription_dbSetRequiredTrigger", accessor.createUpdateRow("CMN2_Trigger", "ID", null, new String[]{"BswModuleDescription_RequiredTrigger_ID"}));
                  }
                  // The first parameter is the value written to
                  // BswModuleDescription_RequiredTrigger_ID and the second is the ID of the
                  // trigger row. Unsetting uses the same statement with a null first parameter.
                  query.setLong(1, m_dbId); 
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // The trigger is recorded only after the UPDATE succeeded. After a queued error
                  // it is not recorded, and the next call writes again.
                  m_dbIsSetRequiredTriggers.add(requiredTrigger);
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
  
   /**
    * Removes database reference 'RequiredTrigger'.
    * Called when a required trigger is removed.
    * 
    * @param requiredTrigger
    */
   private void dbUnsetRequiredTrigger(ITrigger requiredTrigger)
   {
      // Only a link that this instance recorded as stored is cleared in the database. The set
      // entry is dropped in every case.
      if (dbIsPersistent() && requiredTrigger.dbIsPersistent() && m_dbIsSetRequiredTriggers.contains(requiredTrigger))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            long otherId = requiredTrigger.dbGetId();
            // This shares the statement name with dbSetRequiredTrigger, so both must create the
            // same SQL. Whichever runs first creates the statement.
            PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredTrigger");
            try
            {
               if (query==null)
               {
                  query = accessor.createPreparedStatement("BswModuleDescription_dbSetRequiredTrigger", accessor.createUpdateRow("CMN2_Trigger", "ID", null, new String[]{"BswModuleDescription_RequiredTrigger_ID"}));
               }
               query.setNull(1, java.sql.Types.INTEGER);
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
      m_dbIsSetRequiredTriggers.remove(requiredTrigger);
   }
  
   /**
    * Loads references 'RequiredTrigger' from database if not loaded already and if parameter <code>recurse</code> is <code>false</code> and if bean is managed.
    * If <code>recurse</code> is <code>true</code> reloads 'RequiredTrigger' from database even if the attribute is loaded already.
    * 
    * @param recurse
    */
   protected void dbLoadRequiredTrigger(boolean recurse)
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor    = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache  = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // when already loaded, only a recursive call reloads
            if (cache.isLoaded(dbGetType(),7))
            {
               if (!recurse)
               {
                  if (m_requiredTriggers == null) 
                  {
                     m_requiredTriggers = new LinkedHashMap<String,ITrigger>();
                  }
                  return;
               }
               m_requiredTriggers = null;
            }
              
            // attributes to load
            List<String> dbLoadAttributesRequiredTrigger = Arrays.asList(
               "category",
               "uuid",
               "shortName",
               "swImplPolicy");
            PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadRequiredTrigger");
            try
            {
               if (query==null)
               {
                  query = accessor.createPreparedStatement("BswModuleDescription_dbLoadRequiredTrigger", accessor.createSelectRow("CMN2_Trigger", "ID", null, "BswModuleDescription_RequiredTrigger_ID", dbLoadAttributesRequiredTrigger.toArray(new String[dbLoadAttributesRequiredTrigger.size()])));
               }
               // 'dbId's of reference only related to their 'ITrigger' object
               List<Pair<Long,ITrigger>> referencedIds = new ArrayList<Pair<Long,ITrigger>>();
               Trigger.dbClassLoadIdentifiableTrigger(m_tresosDB, query, dbLoadAttributesRequiredTrigger, recurse, referencedIds);
               // entries of other descriptions go to those descriptions, which are loaded if needed
               boolean isDbClassLoadBswModuleDescription = false;
               for (Pair<Long,ITrigger> entry : referencedIds)
               {
                  long id = entry.getFirst();
                  // The query returns the triggers of every BswModuleDescription at once. Rows
                  // whose owner id is this one go into this map, and the rest are handed to their
                  // owning instances, so one query serves all of them.
                  if (id==m_dbId)
                  {
                     if (m_requiredTriggers==null)
                     {
                        m_requiredTriggers = new LinkedHashMap<String,ITrigger>();
                     }
                     m_requiredTriggers.put(entry.getLast().getShortName(), entry.getLast());
                     // The link is recorded as already stored, so a later dbSetRequiredTrigger for
                     // this trigger issues no UPDATE.
                     m_dbIsSetRequiredTriggers.add(entry.getLast());  // link is already stored
                     continue;
                  }
                  IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                  // The class-wide load runs at most once per pass, and only when an owner id is
                  // missing from the cache. An owner that is still not found afterwards gets no
                  // entry.
                  if (other==null && !isDbClassLoadBswModuleDescription)
                  {
                     dbClassLoadBswModuleDescription(m_tresosDB, false);
                     isDbClassLoadBswModuleDescription = true;
                     other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof BswModuleDescription)
                  {
                     if (((BswModuleDescription)other).m_requiredTriggers == null)
                     {
                        ((BswModuleDescription)other).m_requiredTriggers = new LinkedHashMap<String,ITrigger>();
                     }
                     ((BswModuleDescription)other).m_requiredTriggers.put(entry.getLast().getShortName(), entry.getLast());
                     ((BswModuleDescription)other).m_dbIsSetRequiredTriggers.add(entry.getLast());  // link is already stored
                  }
               }
               // The loaded flag is kept per type, not per instance. After this, calls without
               // recurse on any BswModuleDescription skip the query and rely on the entries
               // distributed above.
               cache.setLoaded(dbGetType(), 7);
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // The map must be non-null when this method returns, because add, remove and rename
      // dereference it without a check. This holds even when the entity is not persistent or the
      // query failed.
      synchronized (this)
      {
         if (m_requiredTriggers==null)
         {
            m_requiredTriggers = new LinkedHashMap<String,ITrigger>();
         }
      }
   }

   /**
    * Writes references 'RequiredTrigger' to database.
    * 
    * @param ref represents the reference type to use during database update.
    * @throws TresosDBException
    */
   protected void dbSaveRequiredTrigger(int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         if (m_requiredTriggers != null)
         {
            for (Object o : m_requiredTriggers.values()) 
            { 
               dbSetRequiredTrigger((ITrigger)o, ref); 
            }
         }
         else
         {
            // A map that was never loaded is not loaded here. It starts empty, and a later load
            // adds the stored rows to it.
            m_requiredTriggers = new LinkedHashMap<String,ITrigger>();
         }
      }
   }

   /** released triggers by short name */
   private LinkedHashMap<String,ITrigger> m_releasedTriggers = null;

   /**
    * @param releasedTriggers 
    */
   protected void setReleasedTriggers_(Map<String,ITrigger> releasedTriggers)
   {
      // The released triggers follow the same rules as the required triggers above. With null, the
      // existing entries are only removed.
      Map<String,? extends ITrigger> entities = getReleasedTriggers();
      if (entities != null)
      {
         for (ITrigger entity : entities.values())
         {
            removeReleasedTrigger(entity);
         }
      }
      if (releasedTriggers != null)
      {
         for (ITrigger entity : releasedTriggers.values())
         {
            addReleasedTrigger(entity);
         }
      }
   }

   /**
    * @return LinkedHashMap<String,Trigger>
    */
   protected LinkedHashMap<String,Trigger> getReleasedTriggers_()
   {
      dbLoadReleasedTrigger(false);
      return (LinkedHashMap)m_releasedTriggers;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void addReleasedTrigger(ITrigger releasedTrigger) throws TresosDBException
   {
      Assert.assertNotNull("releasedTrigger", releasedTrigger);
      Assert.assertNotEmpty("releasedTrigger.getShortName()", releasedTrigger.getShortName());
      dbLoadReleasedTrigger(false);
      // For a new short name, only the back reference is set here. The same object is a no-op, and
      // another object with that name fails with code 1.
      if (!m_releasedTriggers.containsKey(releasedTrigger.getShortName()))
      {
      	checkAddReleasedTrigger(releasedTrigger);
         ((Trigger)releasedTrigger).nonRecursiveSetBswModuleDescriptionOfReleasedTrigger(this);
      }
      else if (m_releasedTriggers.get(releasedTrigger.getShortName())!=releasedTrigger)
      {
         IIdentifiableClassEntity iIdentifiableClassEntity = ((IIdentifiableClassEntity)m_releasedTriggers.get(releasedTrigger.getShortName()));
         throw new TresosDBException(1, "A child with the short name " + releasedTrigger.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
   }

   /**
    * Adds <code>releasedTrigger</code> without setting its back reference.
    */
   public void nonRecursiveAddReleasedTrigger(ITrigger releasedTrigger) throws TresosDBException
   {
      dbLoadReleasedTrigger(false);
      // This is keyed by short name and replaces any entry with the same name without a check.
      m_releasedTriggers.put(releasedTrigger.getShortName(), releasedTrigger);
      dbSetReleasedTrigger(releasedTrigger);
      clearShortNameCache();
   }

	/**
    * Checks whether <code>releasedTrigger</code> can be added as child.
    * 
    * @param releasedTrigger new child
    * @throws TresosDBException 
    */
   private void checkAddReleasedTrigger(ITrigger releasedTrigger) throws TresosDBException
   {
      if (releasedTrigger==null)
      {
      	return;
      }

		// A trigger that belongs to a TresosDB but has no parent is a root and is rejected.
		IClassEntity parent = ((IClassEntity)releasedTrigger).modelGetParent();
		if (releasedTrigger.dbGetTresosDB() != null && parent == null)
		{
	      throw new TresosDBException(3, "Cannot add root entity as child");
		}

		// This only applies when both sides belong to a TresosDB.
		if (dbGetTresosDB() != null && releasedTrigger.dbGetTresosDB() != null && dbGetTresosDB() != releasedTrigger.dbGetTresosDB())
      {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
      
      if (releasedTrigger instanceof IIdentifiableClassEntity)
      {
      	checkAddNewShortNameChild((IIdentifiableClassEntity) releasedTrigger);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void removeReleasedTrigger(ITrigger releasedTrigger) throws TresosDBException
   {
      Assert.assertNotNull("releasedTrigger", releasedTrigger);
      Assert.assertNotEmpty("releasedTrigger.getShortName()", releasedTrigger.getShortName());
      dbLoadReleasedTrigger(false);
      if (m_releasedTriggers.containsKey(releasedTrigger.getShortName()))
      {
         m_releasedTriggers.remove(releasedTrigger.getShortName());
         // The back reference is cleared only for a name found in the map.
         releasedTrigger.setBswModuleDescriptionOfReleasedTrigger(null);
         dbUnsetReleasedTrigger(releasedTrigger);
         clearShortNameCache();
      }
   }

   /**
    * Removes <code>releasedTrigger</code> without resetting its back reference.
    */
   public void nonRecursiveRemoveReleasedTrigger(ITrigger releasedTrigger) throws TresosDBException
   {
      Assert.assertNotNull("releasedTrigger", releasedTrigger);
      Assert.assertNotEmpty("releasedTrigger.getShortName()", releasedTrigger.getShortName());
      dbLoadReleasedTrigger(false);
      if (m_releasedTriggers.containsKey(releasedTrigger.getShortName()))
      {
         m_releasedTriggers.remove(releasedTrigger.getShortName());
         dbUnsetReleasedTrigger(releasedTrigger);
         clearShortNameCache();
      }
   }
}
