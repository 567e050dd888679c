package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent System entity holding three reference properties, each kept as a lazily loaded
 * LinkedHashSet in insertion order and mirrored in a REF2_System_* helper table. Inside this file
 * an unqualified System means this class, not java.lang.System.
 */
public class System extends AbstractIdentifiable
  implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames {

   private LinkedHashSet<ISoAdRoutingGroup> m_soAdRoutingGroups = null;

   private LinkedHashSet<ICouplingElement> m_couplingElements = null;

   private LinkedHashSet<IClientIdDefinitionSet> m_clientIdDefinitionSets = null;
   private HashSet<ISoAdRoutingGroup> m_dbIsSetSoAdRoutingGroups = new HashSet<ISoAdRoutingGroup>(4);

   /**
    * Loads the property from the database.
    * @param recurse true to reload a property that has already been loaded
    */
   protected void dbLoadSoAdRoutingGroup(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // The loaded flag is kept per entity type and property index (14), not per instance.
            // One query loads this property for every System at once, so an instance whose set is
            // still null after that load had no rows and gets an empty set.
            if (cache.isLoaded(dbGetType(), 14)) {
               if (!recurse) {
                  /*
                   * property has already been loaded, therefore create a new set if no set has been created
                   * yet and return
                   */
                  if (m_soAdRoutingGroups == null) {
                     m_soAdRoutingGroups = new LinkedHashSet<ISoAdRoutingGroup>();
                  }
                  return;
               }
               // reload property
               m_soAdRoutingGroups = null;
            }
            // load attributes
            List<String> dbLoadAttributesSoAdRoutingGroup = Arrays.asList("category",
               "uuid", "shortName",
               "eventGroupControlType");
            // load referenced ids
            PreparedStatement query = accessor.getPreparedStatement("System_dbLoadSoAdRoutingGroup"); //$NON-NLS-1$
            try {
               if (query == null) {
                  // create statement
                  query = accessor.createPreparedStatement(
                     "System_dbLoadSoAdRoutingGroup", //$NON-NLS-1$
                     accessor.createSelectIdsFromJoin("SYS2_SoAdRoutingGroup", "ID", null,
                        "REF2_System_soAdRoutingGroup", "ID", "System_SoAdRoutingGroup_ID",
                        dbLoadAttributesSoAdRoutingGroup.toArray(new String[dbLoadAttributesSoAdRoutingGroup.size()])));
               }
               // data structure used to group referenced ids by container
               List<Pair<Long, ISoAdRoutingGroup>> referencedIds = new ArrayList<Pair<Long, ISoAdRoutingGroup>>();
               // load all referenced entities
               SoAdRoutingGroup.dbClassLoadSoAdRoutingGroup(m_tresosDB, query, dbLoadAttributesSoAdRoutingGroup,
                  recurse, referencedIds);
               // now group referenced entities by their container id
               boolean isDbClassLoadSystem = false;
               // Each pair is (id of the containing System, referenced entity), so one result set
               // can fill the sets of many System objects.
               for (Pair<Long, ISoAdRoutingGroup> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                  // A container missing from the cache triggers one bulk load of all System
                  // entities, at most once per call. Later misses are not retried.
                  if (other == null && !isDbClassLoadSystem) {
                     dbClassLoadSystem(m_tresosDB, false);
                     isDbClassLoadSystem = true;
                     other = (ISystem) cache.getEntity(dbGetType(), id);
                  }
                  // Rows whose container id is still not cached after the bulk load are dropped.
                  if (other != null) {
                     // add entity to the container's property
                     if (((System) other).m_soAdRoutingGroups == null) {
                        ((System) other).m_soAdRoutingGroups = new LinkedHashSet<ISoAdRoutingGroup>();
                     }
                     ((System) other).m_soAdRoutingGroups.add(referencedId.getLast());
                     ((System) other).m_dbIsSetSoAdRoutingGroups.add(referencedId.getLast());
                  }
               }
               // set loaded
               cache.setLoaded(dbGetType(), 14);
            } catch (TresosDBException e) {
               // Load failures are queued on the database, not thrown, and the caller then sees
               // whatever was filled so far.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // make sure the property is not null
      if (m_soAdRoutingGroups == null) {
         // Non-persistent instances never query, and every path leaves the property non-null, so
         // callers may dereference it.
         m_soAdRoutingGroups = new LinkedHashSet<ISoAdRoutingGroup>();
      }
   }

   /**
    * Writes all entries of the property to the helper table.
    * @param ref passed on to each entry's setter
    */
   protected void dbSaveSoAdRoutingGroup(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_soAdRoutingGroups != null) {
            // Entries already recorded as written are skipped by the setter, so saving twice does
            // not duplicate rows.
            for (ISoAdRoutingGroup o : m_soAdRoutingGroups) {
               dbSetSoAdRoutingGroup(o, ref);
            }
         } else {
            // A property that was never loaded is written as empty and becomes an empty set.
            m_soAdRoutingGroups = new LinkedHashSet<ISoAdRoutingGroup>();
         }
      }
   }

   // standard code for special 1:N association handling
   /**
    * Setter (protected).
    * @param couplingElements Set<ICouplingElement>
    */
   protected void setCouplingElements_(Set<ICouplingElement> couplingElements) {
      // remove existing entities
      Set<? extends ICouplingElement> entities = getCouplingElements();
      // The setter replaces the whole content: existing entries are removed, then the given ones
      // are added. A null argument leaves the property empty.
      if (entities != null) {
         for (ICouplingElement entity : entities) {
            removeCouplingElement(entity);
         }
      }
      // add all new entities
      if (couplingElements != null) {
         for (ICouplingElement entity : couplingElements) {
            addCouplingElement(entity);
         }
      }
   }

   /**
    * Getter (protected).
    * @return LinkedHashSet<CouplingElement> Set of couplingElement.
    */
   protected LinkedHashSet<CouplingElement> getCouplingElements_() {
      // make sure data is loaded
      dbLoadCouplingElement(false);
      // check if the property must be synced
      checkCouplingElement();
      // The double cast through Object is needed because generic types are invariant. It is
      // unchecked, so every entry must really be a CouplingElement.
      return (LinkedHashSet<CouplingElement>) (Object) m_couplingElements;
   }

   /**
    * Adds entity to property of all entities.
    * @param couplingElement ICouplingElement the entity to add
    * @throws TresosDBException if entity cannot be added
    */
   @Override
   public void addCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
      // check precondition
      Assert.assertNotNull("couplingElement", couplingElement);
      // make sure data is loaded
      dbLoadCouplingElement(false);
      // Adding an entry already present does nothing: no check and no database write.
      if (m_couplingElements.contains(couplingElement)) {
         return;
      }
      // other checks
      checkAddCouplingElement(couplingElement);
      // add to property
      m_couplingElements.add(couplingElement);
      // add to database
      dbSetCouplingElement(couplingElement);
   }

   /**
    * Check if the entity can be added to the property.
    * @param couplingElement ICouplingElement the entity to add
    * @throws TresosDBException if entity cannot be added
    */
   private void checkAddCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
      // The check applies only when both sides belong to a TresosDB. If either has none, the add
      // is allowed.
      if ((dbGetTresosDB() != null) && (couplingElement.dbGetTresosDB() != null) &&
         dbGetTresosDB() != couplingElement.dbGetTresosDB()) {
         throw new TresosDBException(3,
            "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * @param couplingElement ICouplingElement the entity to be removed from the property
    * @throws TresosDBException if entity cannot be removed
    */
   @Override
   public void removeCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
      // check precondition
      Assert.assertNotNull("couplingElement", couplingElement);
      // make sure data is loaded
      dbLoadCouplingElement(false);
      // Removing an absent entry is a no-op.
      if (!m_couplingElements.contains(couplingElement)) {
         return;
      }
      // remove value from Set m_couplingElements
      m_couplingElements.remove(couplingElement);
      // remove from database
      dbUnsetCouplingElement(couplingElement);
   }

   /**
    * @throws TresosDBException if elements cannot be removed
    */
   protected void unsetAllCouplingElement() throws TresosDBException {
      // clear Set m_couplingElements
      Set<? extends ICouplingElement> couplingElements = m_couplingElements;
      // Once nulled, the next load rebuilds the set. Because the loaded flag is already set, it
      // comes back empty rather than re-read.
      m_couplingElements = null;
      // remove from database
      dbUnsetCouplingElement(couplingElements);
   }

   /**
    * Returns list of all entities for the property 'couplingElement'.
    * @return Set<? extends ICouplingElement> Set of couplingElement.
    * @throws TresosDBException
    */
   @Override
   public Set<? extends ICouplingElement> getCouplingElements() throws TresosDBException {
      // make sure data is loaded
      dbLoadCouplingElement(false);
      // check if the property must be synced
      checkCouplingElement();
      // This is a read-only view. Changes must go through add and remove so that the helper table
      // follows.
      return Collections.unmodifiableSet(m_couplingElements);
   }

   /**
    * Helper method to make sure that the property is synced with the database.
    * @throws TresosDBException if property cannot be synced
    */
   private void checkCouplingElement() throws TresosDBException {
      // make sure data is in sync
      if (dbIsPersistent()) {
         // Entries whose entity is not persistent are pruned from memory and from the helper table
         // on every read. The set is only allocated when the first such entry appears.
         Set<ICouplingElement> dangling = null;
         for (ICouplingElement couplingElement : m_couplingElements) {
            if (!couplingElement.dbIsPersistent()) {
               if (dangling == null) {
                  dangling = new HashSet<ICouplingElement>();
               }
               dangling.add(couplingElement);
            }
         }
         if (dangling != null) {
            m_couplingElements.removeAll(dangling);
            // The statement is bound only to this System's id and is built against
            // SYS2_CouplingElement, so it affects only this container's rows.
            dbUnsetCouplingElements_Dangling(dangling);
         }
      }
   }

   /**
    * Returns true if the property 'couplingElement'is optional.
    * @return boolean.
    */
   @Override
   public boolean isCouplingElementOptional() {
      // The property is always optional.
      return true;
   }
   private void dbSetCouplingElement(ICouplingElement couplingElement) throws TresosDBException {
      // Adds use ref 3, while dbSaveCouplingElement passes on its caller's ref.
      dbSetCouplingElement(couplingElement, 3);
   }
   /**
    * Entities that currently have a row in REF2_System_couplingElement for this System, filled by
    * load and by successful inserts.
    */
   private HashSet<ICouplingElement> m_dbIsSetCouplingElements = new HashSet<ICouplingElement>(4);

   /**
    * Adds an entry to the helper table.
    * @param couplingElement
    *           the entity to add.
    */
   private void dbSetCouplingElement(ICouplingElement couplingElement, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // A reference to a non-persistent entity has no id to store, so it is rejected with
            // error 8 instead of being queued.
            if (!couplingElement.dbIsPersistent()) {
               throw new TresosDBException(8, TresosDBNLS
                  .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "couplingElement", getNearestIdentifiableAsPath(),
                     "ICouplingElement"));
            }
            // An entity already recorded as written is not inserted again, which keeps the helper
            // table free of duplicate pairs.
            if (!m_dbIsSetCouplingElements.contains(couplingElement)) {
               long otherId = couplingElement.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("System_dbSetCouplingElement"); //$NON-NLS-1$
               try {
                  if (query == null) {
                     // create statement
                     query = accessor
                        .createPreparedStatement(
                           "System_dbSetCouplingElement", //$NON-NLS-1$
                           accessor.createInsertRow("REF2_System_couplingElement", null, new String[] {
                              "ID", "System_CouplingElement_ID" }));
                  }
                  // Parameter 1 is this System's id and parameter 2 is the target id, matching the
                  // column order ID, System_CouplingElement_ID.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // An entity is recorded only after the update returns, so a failed insert is
                  // attempted again on the next save.
                  m_dbIsSetCouplingElements.add(couplingElement);
               } catch (SQLException e) {
                  // Insert failures are queued, not thrown. The in-memory set keeps the entity
                  // even though no row was written.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Removes an entry from the helper table.
    * @param couplingElement
    *           the entity to remove.
    */
   private void dbUnsetCouplingElement(ICouplingElement couplingElement) {
      if (dbIsPersistent()) {
         if (couplingElement.dbIsPersistent()) {
            // A delete is only issued for entries known to have a row.
            if (m_dbIsSetCouplingElements.contains(couplingElement)) {
               DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
               synchronized (accessor) {
                  PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetCouplingElement"); //$NON-NLS-1$
                  try {
                     if (query == null) {
                        // create statement
                        query = accessor.createPreparedStatement(
                           "System_dbUnSetCouplingElement", //$NON-NLS-1$
                           accessor.deleteRowById2("REF2_System_couplingElement", "ID",
                              "System_CouplingElement_ID"));
                     }
                     // Parameter order is the same as for the insert: this System's id first, then
                     // the target id.
                     query.setLong(1, m_dbId);
                     query.setLong(2, couplingElement.dbGetId());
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
      // The tracking entry is dropped even when no delete ran or the delete failed.
      m_dbIsSetCouplingElements.remove(couplingElement);
   }

   /**
    * Removes unsaved entities from the helper table.
    * @param dangling
    *           the dangling entities to remove.
    */
   private void dbUnsetCouplingElements_Dangling(Set<ICouplingElement> dangling) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetCouplingElements_Dangling"); //$NON-NLS-1$
            try {
               if (query == null) {
                  // create statement
                  query = accessor.createPreparedStatement(
                     "System_dbUnSetCouplingElements_Dangling", //$NON-NLS-1$
                     accessor.deleteRowByExclusionSelect("REF2_System_couplingElement", "ID",
                        "System_CouplingElement_ID", "SYS2_CouplingElement", "ID"));
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Dangling entries are forgotten whether or not the delete succeeded.
      m_dbIsSetCouplingElements.removeAll(dangling);
   }

   /**
    * Removes all entries from the helper table.
    */
   private void dbUnsetCouplingElement(Set<? extends ICouplingElement> couplingElements) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllCouplingElement"); //$NON-NLS-1$
            try {
               if (query == null) {
                  // create statement
                  query = accessor
                     .createPreparedStatement(
                        "System_dbUnSetAllCouplingElement", //$NON-NLS-1$
                        accessor.deleteRowById("REF2_System_couplingElement", "ID"));
               }
               // The delete is keyed only on this System's id, so it removes all of its rows. The
               // set argument is used only to clear tracking entries.
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // The argument is null when the property was never loaded.
      if (couplingElements != null) {
         for (ICouplingElement couplingElement : couplingElements) {
            m_dbIsSetCouplingElements.remove(couplingElement);
         }
      }
   }

   /**
    * Loads the property from the database.
    * @param recurse true to reload a property that has already been loaded
    */
   protected void dbLoadCouplingElement(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Same per-type load flag scheme as above, for property index 15.
            if (cache.isLoaded(dbGetType(), 15)) {
               if (!recurse) {
                  /*
                   * property has already been loaded, therefore create a new set if no set has been created
                   * yet and return
                   */
                  if (m_couplingElements == null) {
                     m_couplingElements = new LinkedHashSet<ICouplingElement>();
                  }
                  return;
               }
               // reload property
               m_couplingElements = null;
            }
            // load attributes
            List<String> dbLoadAttributesCouplingElement = Arrays.asList("category",
               "uuid", "shortName", "couplingType");
            // load referenced ids
            PreparedStatement query = accessor.getPreparedStatement("System_dbLoadCouplingElement"); //$NON-NLS-1$
            try {
               if (query == null) {
                  // create statement
                  query = accessor.createPreparedStatement(
                     "System_dbLoadCouplingElement", //$NON-NLS-1$
                     accessor.createSelectIdsFromJoin("SYS2_CouplingElement", "ID", null,
                        "REF2_System_couplingElement", "ID", "System_CouplingElement_ID",
                        dbLoadAttributesCouplingElement
                           .toArray(new String[dbLoadAttributesCouplingElement.size()])));
               }
               // data structure used to group referenced ids by container
               List<Pair<Long, ICouplingElement>> referencedIds = new ArrayList<Pair<Long, ICouplingElement>>();
               // load all referenced entities
               CouplingElement.dbClassLoadCouplingElement(m_tresosDB, query, dbLoadAttributesCouplingElement, recurse,
                  referencedIds);
               // now group referenced entities by their container id
               boolean isDbClassLoadSystem = false;
               for (Pair<Long, ICouplingElement> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                  // A container missing from the cache triggers one bulk load of all System
                  // entities per call, as for the routing groups.
                  if (other == null && !isDbClassLoadSystem) {
                     dbClassLoadSystem(m_tresosDB, false);
                     isDbClassLoadSystem = true;
                     other = (ISystem) cache.getEntity(dbGetType(), id);
                  }
                  if (other != null) {
                     // add entity to the container's property
                     if (((System) other).m_couplingElements == null) {
                        ((System) other).m_couplingElements = new LinkedHashSet<ICouplingElement>();
                     }
                     ((System) other).m_couplingElements.add(referencedId.getLast());
                     ((System) other).m_dbIsSetCouplingElements.add(referencedId.getLast());
                  }
               }
               // set loaded
               cache.setLoaded(dbGetType(), 15);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // make sure the property is not null
      if (m_couplingElements == null) {
         m_couplingElements = new LinkedHashSet<ICouplingElement>();
      }
   }

   /**
    * Writes all entries of the property to the helper table.
    * @param ref passed on to each entry's setter
    */
   protected void dbSaveCouplingElement(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_couplingElements != null) {
            for (ICouplingElement o : m_couplingElements) {
               dbSetCouplingElement(o, ref);
            }
         } else {
            // A property that was never loaded is written as empty and becomes an empty set.
            m_couplingElements = new LinkedHashSet<ICouplingElement>();
         }
      }
   }

   // standard code for special 1:N association handling
   /**
    * Setter (protected).
    * @param clientIdDefinitionSets Set<IClientIdDefinitionSet>
    */
   protected void setClientIdDefinitionSets_(Set<IClientIdDefinitionSet> clientIdDefinitionSets) {
      // remove existing entities
      Set<? extends IClientIdDefinitionSet> entities = getClientIdDefinitionSets();
      if (entities != null) {
         for (IClientIdDefinitionSet entity : entities) {
            removeClientIdDefinitionSet(entity);
         }
      }
      // add all new entities
      if (clientIdDefinitionSets != null) {
         for (IClientIdDefinitionSet entity : clientIdDefinitionSets) {
            addClientIdDefinitionSet(entity);
         }
      }
   }

   /**
    * Getter (protected).
    * @return LinkedHashSet<ClientIdDefinitionSet> Set of clientIdDefinitionSets.
    */
   protected LinkedHashSet<ClientIdDefinitionSet> getClientIdDefinitionSets_() {
      // make sure data is loaded
      dbLoadClientIdDefinitionSet(false);
      // check if the property must be synced
      checkClientIdDefinitionSet();
      // The double cast is unchecked, so every entry must really be a ClientIdDefinitionSet.
      return (LinkedHashSet<ClientIdDefinitionSet>) (Object) m_clientIdDefinitionSets;
   }

   /**
    * Adds entity to property of all entities.
    * @param clientIdDefinitionSet IClientIdDefinitionSet the entity to add
    * @throws TresosDBException if entity cannot be added
    */
   @Override
   public void addClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
      // check precondition
      Assert.assertNotNull("clientIdDefinitionSet", clientIdDefinitionSet);
      // make sure data is loaded
      dbLoadClientIdDefinitionSet(false);
      // Adding an entry already present does nothing.
      if (m_clientIdDefinitionSets.contains(clientIdDefinitionSet)) {
         return;
      }
      // other checks
      checkAddClientIdDefinitionSet(clientIdDefinitionSet);
      // add to property
      m_clientIdDefinitionSets.add(clientIdDefinitionSet);
      // add to database
      dbSetClientIdDefinitionSet(clientIdDefinitionSet);
   }

   /**
    * Check if the entity can be added to the property.
    * @param clientIdDefinitionSet IClientIdDefinitionSet the entity to add
    * @throws TresosDBException if entity cannot be added
    */
   private void checkAddClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
      // The cross-database check is skipped when either side has no TresosDB.
      if ((dbGetTresosDB() != null) && (clientIdDefinitionSet.dbGetTresosDB() != null) &&
         dbGetTresosDB() != clientIdDefinitionSet.dbGetTresosDB()) {
         throw new TresosDBException(3,
            "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * @param clientIdDefinitionSet IClientIdDefinitionSet the entity to be removed from the property
    * @throws TresosDBException if entity cannot be removed
    */
   @Override
   public void removeClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
      // check precondition
      Assert.assertNotNull("clientIdDefinitionSet", clientIdDefinitionSet);
      // make sure data is loaded
      dbLoadClientIdDefinitionSet(false);
      // Removing an absent entry is a no-op.
      if (!m_clientIdDefinitionSets.contains(clientIdDefinitionSet)) {
         return;
      }
      // remove value from Set m_clientIdDefinitionSets
      m_clientIdDefinitionSets.remove(clientIdDefinitionSet);
      // remove from database
      dbUnsetClientIdDefinitionSet(clientIdDefinitionSet);
   }

   /**
    * @throws TresosDBException if elements cannot be removed
    */
   protected void unsetAllClientIdDefinitionSet() throws TresosDBException {
      // clear Set m_clientIdDefinitionSets
      Set<? extends IClientIdDefinitionSet> clientIdDefinitionSets = m_clientIdDefinitionSets;
      // The next load rebuilds this as an empty set because the loaded flag stays set.
      m_clientIdDefinitionSets = null;
      // remove from database
      dbUnsetClientIdDefinitionSet(clientIdDefinitionSets);
   }

   /**
    * Returns list of all entities for the property 'clientIdDefinitionSet'.
    * @return Set<? extends IClientIdDefinitionSet> Set of clientIdDefinitionSets.
    * @throws TresosDBException
    */
   @Override
   public Set<? extends IClientIdDefinitionSet> getClientIdDefinitionSets() throws TresosDBException {
      // make sure data is loaded
      dbLoadClientIdDefinitionSet(false);
      // check if the property must be synced
      checkClientIdDefinitionSet();
      // This is a read-only view. Changes must go through add and remove.
      return Collections.unmodifiableSet(m_clientIdDefinitionSets);
   }

   /**
    * Helper method to make sure that the property is synced with the database.
    * @throws TresosDBException if property cannot be synced
    */
   private void checkClientIdDefinitionSet() throws TresosDBException {
      // make sure data is in sync
      if (dbIsPersistent()) {
         Set<IClientIdDefinitionSet> dangling = null;
         // Non-persistent entries are pruned from memory and from the helper table on every read.
         for (IClientIdDefinitionSet clientIdDefinitionSet : m_clientIdDefinitionSets) {
            if (!clientIdDefinitionSet.dbIsPersistent()) {
               if (dangling == null) {
                  dangling = new HashSet<IClientIdDefinitionSet>();
               }
               dangling.add(clientIdDefinitionSet);
            }
         }
         if (dangling != null) {
            m_clientIdDefinitionSets.removeAll(dangling);
            dbUnsetClientIdDefinitionSets_Dangling(dangling);
         }
      }
   }

   /**
    * Returns true if the property 'clientIdDefinitionSet'is optional.
    * @return boolean.
    */
   @Override
   public boolean isClientIdDefinitionSetOptional() {
      // The property is always optional.
      return true;
   }
   private void dbSetClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
      // Adds use ref 3.
      dbSetClientIdDefinitionSet(clientIdDefinitionSet, 3);
   }
   /**
    * Entities that currently have a row in REF2_System_clientIdDefinitionSet for this System.
    */
   private HashSet<IClientIdDefinitionSet> m_dbIsSetClientIdDefinitionSets = new HashSet<IClientIdDefinitionSet>(4);

   /**
    * Adds an entry to the helper table.
    * @param clientIdDefinitionSet
    *           the entity to add.
    */
   private void dbSetClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, int ref)
      throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // A non-persistent target has no id to store, so it is rejected with error 8.
            if (!clientIdDefinitionSet.dbIsPersistent()) {
               throw new TresosDBException(8, TresosDBNLS
                  .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "clientIdDefinitionSet", getNearestIdentifiableAsPath(),
                     "IClientIdDefinitionSet"));
            }
            // An entity already recorded as written is not inserted again.
            if (!m_dbIsSetClientIdDefinitionSets.contains(clientIdDefinitionSet)) {
               long otherId = clientIdDefinitionSet.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("System_dbSetClientIdDefinitionSet"); //$NON-NLS-1$
               try {
                  if (query == null) {
                     // create statement
                     query = accessor
                        .createPreparedStatement(
                           "System_dbSetClientIdDefinitionSet", //$NON-NLS-1$
                           accessor.createInsertRow("REF2_System_clientIdDefinitionSet", null, new String[] {
                              "ID", "System_ClientIdDefinitionSet_ID" }));
                  }
                  // Parameter 1 is this System's id and parameter 2 is the target id, matching the
                  // column order.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // An entity is recorded only after a successful update. On failure the error is
                  // queued and a later save tries again.
                  m_dbIsSetClientIdDefinitionSets.add(clientIdDefinitionSet);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
}
