package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent SystemMapping holding two aggregations keyed by short name: software cluster to ECU
 * instance mappings and port element to communication resource mappings. Each child row stores
 * this mapping's id in its own foreign key column.
 */
public class SystemMapping extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity,ISystemMapping,IConstants,IModelElementNames{
   // --- Fields -----------------------------------------------------------------------------------
   // --- aggregation ------------------------------------------------------------------------------
   private LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping> m_swClusterMappings = null;
   /**
    * Both maps stay null until first loaded or saved. Insertion order is kept, and rename
    * preserves it.
    */
   private LinkedHashMap<String, IPortElementToCommunicationResourceMapping> m_portElementToComResourceMappings = null;
   // --- internal aggregation ---------------------------------------------------------------------
   private HashSet<ICpSoftwareClusterToEcuInstanceMapping> m_dbIsSetSwClusterMappings = new HashSet<ICpSoftwareClusterToEcuInstanceMapping>(4);
   // --- Methods ----------------------------------------------------------------------------------
   // --- aggregation ------------------------------------------------------------------------------
   private void dbUnsetSwClusterMapping( final ICpSoftwareClusterToEcuInstanceMapping swClusterMapping ){
      // note, this operation does never only add/remove the reference to the database but to 
      // this collection too
      if (dbIsPersistent() && swClusterMapping.dbIsPersistent() && m_dbIsSetSwClusterMappings.contains(swClusterMapping)) {
         final DatabaseAccessor databaseAccessor= m_tresosDB.getDatabaseAccessor();
         synchronized (databaseAccessor) {
            final long otherId= swClusterMapping.dbGetId();
            // Reuses the cached statement of the set operation: parameter 1 is the owner id, here
            // NULL to clear the foreign key, and parameter 2 is the child id.
            PreparedStatement statement= databaseAccessor.getPreparedStatement("SystemMapping_dbSetSwClusterMapping");
            try {
               if (statement == null) {
                  statement= databaseAccessor.createPreparedStatement("SystemMapping_dbSetSwClusterMapping",
                     databaseAccessor.createUpdateRow("SYS2_CpSoftwareClusterToEcuInstanceMapping", "ID", null, new String[] { "SystemMapping_SwClusterMapping_ID" }));
               }
               statement.setNull(1, Types.INTEGER);
               statement.setLong(2, otherId);
               dbExecuteUpdate(statement);
            } catch (final SQLException sqle) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
            } catch (final TresosDBException tdbe) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
            }
         }
      }
      // Dropped from the set even when no update ran or it failed, so a later set writes the
      // foreign key again.
      m_dbIsSetSwClusterMappings.remove(swClusterMapping);
   }
   /**
    * Loads the software cluster mappings of every SystemMapping in one query and fills their maps
    * and join sets.
    */
   protected void dbLoadSwClusterMapping( final boolean recurse) {
      if (dbIsPersistent()) {
         final DatabaseAccessor databaseAccessor= m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache entityCache= databaseAccessor.getPersistentEntityCache();
         synchronized (databaseAccessor) {
            // 16 is this relation's key for isLoaded and setLoaded; the port element relation uses
            // 17. Sharing one key would make loading one relation mark the other as done. Once
            // loaded, a non-recursive call only makes sure the map exists, while a recursive call
            // drops the map and reloads.
            if (entityCache.isLoaded(dbGetType(), 16)) {
               if (!recurse)
               {
                  if (m_swClusterMappings == null) {
                     m_swClusterMappings = new LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping>();
                  }
                  return;
               }
               m_swClusterMappings = null;
            }
            // The same list builds the select and is handed to the loader. Since the statement is
            // cached by name, a changed list only takes effect when the statement is first
            // created.
            final List<String> dbLoadAttributesSwClusterMapping= Arrays.asList(new String[] { "category", "uuid", "shortName", "machineId" });
            PreparedStatement statement= databaseAccessor.getPreparedStatement("SystemMapping_dbLoadSwClusterMapping");
            try {
               if (statement == null) {
                  statement= databaseAccessor.createPreparedStatement("SystemMapping_dbLoadSwClusterMapping",
                     databaseAccessor.createSelectRow("SYS2_CpSoftwareClusterToEcuInstanceMapping", "ID", null, "SystemMapping_SwClusterMapping_ID", dbLoadAttributesSwClusterMapping.toArray(new String[dbLoadAttributesSwClusterMapping.size()])));
               }
               List<Pair<Long, ICpSoftwareClusterToEcuInstanceMapping>> referencedIds= new ArrayList<Pair<Long, ICpSoftwareClusterToEcuInstanceMapping>>();
               CpSoftwareClusterToEcuInstanceMapping.dbClassLoadIdentifiableCpSoftwareClusterToEcuInstanceMapping(m_tresosDB, statement, dbLoadAttributesSwClusterMapping, recurse, referencedIds);
               Pair<Long, ICpSoftwareClusterToEcuInstanceMapping> entry;
               long id;
               boolean isDbClassLoadSystemMapping= false;
               for (final Iterator<Pair<Long, ICpSoftwareClusterToEcuInstanceMapping>> iterator= referencedIds.iterator(); iterator.hasNext();) {
                  entry= iterator.next();
                  id= entry.getFirst();
                  // Rows come from one query over all such child rows of the type, not just this
                  // owner's. Only rows whose id equals this mapping's id belong here; the rest are
                  // handed to the SystemMapping they name.
                  if (id == m_dbId) {
                     if (m_swClusterMappings == null) {
                        m_swClusterMappings= new LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping>();
                     }
                     m_swClusterMappings.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetSwClusterMappings.add(entry.getLast()); // store to prevent potential duplication of join entry on database
                     
                  } else {
                     ISystemMapping other= (ISystemMapping)entityCache.getEntity(dbGetType(), id);
                     // If that owner is not cached yet, all SystemMappings are class-loaded at
                     // most once per call and the lookup is retried. Rows whose owner is still
                     // missing are dropped.
                     if (other == null && !isDbClassLoadSystemMapping) {
                        dbClassLoadSystemMapping(m_tresosDB, false);
                        isDbClassLoadSystemMapping= true;
                        other= (ISystemMapping)entityCache.getEntity(dbGetType(), id); }
                     if ( other instanceof SystemMapping){
                        if (((SystemMapping)other).m_swClusterMappings == null) {
                           ((SystemMapping)other).m_swClusterMappings= new LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping>();
                        }
                        ((SystemMapping)other).m_swClusterMappings.put(entry.getLast().getShortName(), entry.getLast());
                        ((SystemMapping)other).m_dbIsSetSwClusterMappings.add(entry.getLast()); // store to prevent potential duplication of join entry on database
                     }
                  }
               }
               // Set only after the whole loop ran. On TresosDBException the flag stays unset, so
               // the next access loads again.
               entityCache.setLoaded(dbGetType(), 16);
               clearShortNameCache();
            } catch (final TresosDBException tdbe) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
            }
         }
      }
      // Also runs when not persistent or when the load failed, so the map is non-null after a
      // normal return.
      synchronized (this) {
         if (m_swClusterMappings == null) {
            m_swClusterMappings= new LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping>();
         }
      }
   }
   /**
    * Writes the foreign key of every child already in the map with the given ref. Without a map it
    * only creates an empty one and writes nothing.
    */
   protected void dbSaveSwClusterMapping( final int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_swClusterMappings != null) {
            for (final ICpSoftwareClusterToEcuInstanceMapping o : m_swClusterMappings.values()) {
               dbSetSwClusterMapping(o, ref);
            }
         }
         else {
            m_swClusterMappings= new LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping>();
         }
      }
   }
   protected void setPortElementToComResourceMappings_(final Map<String, IPortElementToCommunicationResourceMapping> portElementToComResourceMappings){
      // Goes through the public getter, so the current children are loaded before they are
      // removed.
      final Map<String,? extends IPortElementToCommunicationResourceMapping> entities = getPortElementToComResourceMappings();
      if (entities != null) {
         // iterate over a copy, the removal modifies the underlying map
         for ( final IPortElementToCommunicationResourceMapping entity : new ArrayList<IPortElementToCommunicationResourceMapping>(entities.values()) )  {
            // Each removal also clears the child's back reference and its foreign key. A null
            // argument leaves the relation empty.
            removePortElementToComResourceMapping(entity);
         }
      }
      if (portElementToComResourceMappings != null) {
      for ( final IPortElementToCommunicationResourceMapping entity : portElementToComResourceMappings.values() )  {
         addPortElementToComResourceMapping(entity);
         }
      }
   }
   protected LinkedHashMap<String, PortElementToCommunicationResourceMapping> getPortElementToComResourceMappings_(){
      dbLoadPortElementToComResourceMapping(false);
      // The cast through Object is unchecked. A value from another
      // IPortElementToCommunicationResourceMapping implementation fails with ClassCastException
      // only where a caller reads it as the concrete class.
      return (LinkedHashMap<String, PortElementToCommunicationResourceMapping>)(Object)m_portElementToComResourceMappings;   
   }
   @Override
   public void addPortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException{
      Assert.assertNotNull("portElementToComResourceMapping", portElementToComResourceMapping);
      Assert.assertNotEmpty("portElementToComResourceMapping.getShortName()", portElementToComResourceMapping.getShortName());
      dbLoadPortElementToComResourceMapping(false);
      // Keys are short names, so identity is checked here. Re-adding the same instance does
      // nothing, while a different instance with the same name fails with code 1.
      if ( m_portElementToComResourceMappings.containsKey(portElementToComResourceMapping.getShortName())){
         // nothing to do if child is already at correct place
         if ( m_portElementToComResourceMappings.get(portElementToComResourceMapping.getShortName()) == portElementToComResourceMapping){
            return;
         }
         throw new TresosDBException(1,"A child with the short name " + portElementToComResourceMapping.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_portElementToComResourceMappings.get(portElementToComResourceMapping.getShortName())).modelGetAsPath());
      }
      // Validation only; this method itself never puts the child into the map.
      checkAddPortElementToComResourceMapping(portElementToComResourceMapping);
      // this call is reflexive
      ((PortElementToCommunicationResourceMapping)portElementToComResourceMapping).nonRecursiveSetSystemMapping(this);
   }
   public void nonRecursiveAddPortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException{
      dbLoadPortElementToComResourceMapping(false);
      m_portElementToComResourceMappings.put(portElementToComResourceMapping.getShortName(),portElementToComResourceMapping);
      // database update
      dbSetPortElementToComResourceMapping(portElementToComResourceMapping);
      clearShortNameCache();
   }
   private void checkAddPortElementToComResourceMapping(final IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException {
      if (portElementToComResourceMapping == null)
      {
         return;
      }
      final IClassEntity parent= ((IClassEntity)portElementToComResourceMapping).modelGetParent();
      // A child attached to a TresosDB but without a parent counts as a root and is rejected. The
      // cross-database check applies only when both sides have a TresosDB.
      if (portElementToComResourceMapping.dbGetTresosDB() != null && parent == null) {
         throw new TresosDBException(3, "Cannot add root entity as child"); }
      if (dbGetTresosDB() != null && portElementToComResourceMapping.dbGetTresosDB() != null && dbGetTresosDB() != portElementToComResourceMapping.dbGetTresosDB()) {
         throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); }
      if (portElementToComResourceMapping instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild( (IIdentifiableClassEntity)portElementToComResourceMapping);
      }
   }
   
   @Override
   public void removePortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException{
      Assert.assertNotNull("portElementToComResourceMapping", portElementToComResourceMapping);
      Assert.assertNotEmpty("portElementToComResourceMapping.getShortName()", portElementToComResourceMapping.getShortName());
      // if family member is not a child there is nothing to do.
      dbLoadPortElementToComResourceMapping(false);
      // The lookup is by short name only.
      if ( !m_portElementToComResourceMappings.containsKey(portElementToComResourceMapping.getShortName())) {
         return;
      }
      // The key is removed before the reflexive call, so any re-entry through
      // nonRecursiveRemovePortElementToComResourceMapping finds it gone and returns.
      m_portElementToComResourceMappings.remove(portElementToComResourceMapping.getShortName());
      // this call is reflexive
      portElementToComResourceMapping.setSystemMapping(null);
      // database update
      dbUnsetPortElementToComResourceMapping(portElementToComResourceMapping);
      clearShortNameCache();
   }
   public void nonRecursiveRemovePortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException{
      Assert.assertNotNull("portElementToComResourceMapping", portElementToComResourceMapping);
      Assert.assertNotEmpty("portElementToComResourceMapping.getShortName()", portElementToComResourceMapping.getShortName());
      // if family member is not a child there is nothing to do.
      dbLoadPortElementToComResourceMapping(false);
      if ( !m_portElementToComResourceMappings.containsKey(portElementToComResourceMapping.getShortName())) {
         return;
      }
      m_portElementToComResourceMappings.remove(portElementToComResourceMapping.getShortName());
      // database update
      dbUnsetPortElementToComResourceMapping(portElementToComResourceMapping);
      clearShortNameCache();
   }
   @Deprecated
   @Internal
   public void renamePortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping, final String newShortName) throws TresosDBException{
      Assert.assertNotNull("portElementToComResourceMapping", portElementToComResourceMapping);
      Assert.assertNotEmpty("newShortName", newShortName);
      // if family member is not a child then it cannot be renamed
      dbLoadPortElementToComResourceMapping(false);
      // Also fails when the child is stored under another key or not at all.
      if ( m_portElementToComResourceMappings.get(portElementToComResourceMapping.getShortName()) != portElementToComResourceMapping) {
         throw new TresosDBException(7,"unknown child");
      }
      else if ( m_portElementToComResourceMappings.containsKey(newShortName)) {
         // Renaming a child to its current name also ends here, since that key exists.
         throw new TresosDBException(1,"A child with this short name already exists");
      }
      else { 
         // LinkedHashMap cannot rename a key, so the map is rebuilt to keep the order: a, b, c
         // with b renamed to x gives a, x, c. Only the map key changes; the child's own short name
         // and the database are not touched here.
         final LinkedHashMap<String, IPortElementToCommunicationResourceMapping> newPortElementToComResourceMappings = new LinkedHashMap<String, IPortElementToCommunicationResourceMapping>( m_portElementToComResourceMappings.size());
         String shortname;
         for ( final IPortElementToCommunicationResourceMapping child : m_portElementToComResourceMappings.values()) {
            shortname = ((child != portElementToComResourceMapping)?child.getShortName():newShortName);
            newPortElementToComResourceMappings.put(shortname, child);
         }
         // Views returned earlier by getPortElementToComResourceMappings still wrap the old map
         // and no longer follow changes.
         m_portElementToComResourceMappings = newPortElementToComResourceMappings;
      }
      clearShortNameCache();
   }
   /**
    * Iterates over a copy because the reflexive call may remove from the map. The clear afterwards
    * empties the map whatever those calls did.
    */
   protected void unsetAllPortElementToComResourceMapping() throws TresosDBException{
      dbLoadPortElementToComResourceMapping(false);
      if (m_portElementToComResourceMappings == null) {
         return;
      }
      // entities are released
      for ( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping : new ArrayList<IPortElementToCommunicationResourceMapping>(m_portElementToComResourceMappings.values())) {
         // this operation is reflexive
         portElementToComResourceMapping.setSystemMapping(null);
         // database update
         dbUnsetPortElementToComResourceMapping(portElementToComResourceMapping);
      }
      // clear is not necessary but safe
      m_portElementToComResourceMappings.clear();
      clearShortNameCache();
   }
   @Override
   public Map<String,? extends IPortElementToCommunicationResourceMapping> getPortElementToComResourceMappings() throws TresosDBException {
      dbLoadPortElementToComResourceMapping(false);
      // Read-only view of the current map. It follows later adds and removes, but not a rename,
      // which swaps in a new map.
      return Collections.unmodifiableMap(m_portElementToComResourceMappings);
   }
   @Override
   public boolean isPortElementToComResourceMappingOptional(){
      return true;
   }
   private void dbSetPortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException{
       // With ref 3 an already persistent child is not saved again.
       dbSetPortElementToComResourceMapping(portElementToComResourceMapping,3);
   }

   /**
    * Children whose foreign key this object has written or loaded as pointing to it. It stops
    * repeated updates and decides whether an unset needs an update.
    */
   private HashSet<IPortElementToCommunicationResourceMapping> m_dbIsSetPortElementToComResourceMappings = new HashSet<IPortElementToCommunicationResourceMapping>(4);

   private void dbSetPortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping, final int ref) throws TresosDBException{
      if (dbIsPersistent()) {
         final DatabaseAccessor databaseAccessor= m_tresosDB.getDatabaseAccessor();
         // A child that is not yet persistent is saved first, so dbGetId below yields its id. Ref
         // 2 forces a save of an already persistent child too.
         synchronized (databaseAccessor) {
            // store entry in database
            if (!portElementToComResourceMapping.dbIsPersistent()) {
               ((IPersistentEntity)portElementToComResourceMapping).dbSave(m_tresosDB, ref);
            }
            else if (ref == 2) {
               ((IPersistentEntity)portElementToComResourceMapping).dbSave(m_tresosDB, ref);
            }
            // Recorded only after a successful update, so a failed update is tried again on the
            // next call.
            if (!m_dbIsSetPortElementToComResourceMappings.contains(portElementToComResourceMapping)) { // prevent potential duplication of join entry on database
               final long otherId = portElementToComResourceMapping.dbGetId();
               PreparedStatement statement= databaseAccessor.getPreparedStatement("SystemMapping_dbSetPortElementToComResourceMapping");
               try {
                  if (statement == null) {
                     statement= databaseAccessor.createPreparedStatement("SystemMapping_dbSetPortElementToComResourceMapping",
                        databaseAccessor.createUpdateRow("SYS2_PortElementToCommunicationResourceMapping", "ID", null, new String[] { "SystemMapping_PortElementToComResourceMapping_ID" }));
                  }
                  // Parameter 1 is the new owner id and parameter 2 the child row id.
                  statement.setLong(1, m_dbId);
                  statement.setLong(2, otherId);
                  dbExecuteUpdate(statement);
                  m_dbIsSetPortElementToComResourceMappings.add(portElementToComResourceMapping); // store to prevent potential duplication of join entry on database
               } catch (final SQLException sqle) {
                  // Failures are queued on the TresosDB and not rethrown.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
               } catch (final TresosDBException tdbe) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
               }
            }
         }
      }
   }
   /**
    * Issues an update only when both sides are persistent and the foreign key is known to point
    * here. The set entry is always dropped, and errors are queued, not thrown.
    */
   private void dbUnsetPortElementToComResourceMapping( final IPortElementToCommunicationResourceMapping portElementToComResourceMapping){
      // note, this operation does never only add/remove the reference to the database but to 
      // this collection too
      if (dbIsPersistent() && portElementToComResourceMapping.dbIsPersistent() && m_dbIsSetPortElementToComResourceMappings.contains(portElementToComResourceMapping)) {
         final DatabaseAccessor databaseAccessor= m_tresosDB.getDatabaseAccessor();
         synchronized (databaseAccessor) {
            final long otherId= portElementToComResourceMapping.dbGetId();
            PreparedStatement statement= databaseAccessor.getPreparedStatement("SystemMapping_dbSetPortElementToComResourceMapping");
            try {
               if (statement == null) {
                  statement= databaseAccessor.createPreparedStatement("SystemMapping_dbSetPortElementToComResourceMapping",
                     databaseAccessor.createUpdateRow("SYS2_PortElementToCommunicationResourceMapping", "ID", null, new String[] { "SystemMapping_PortElementToComResourceMapping_ID" }));
               }
               // NULL clears the owner reference on the child row. This is the same cached
               // statement as the set operation.
               statement.setNull(1, Types.INTEGER);
               statement.setLong(2, otherId);
               dbExecuteUpdate(statement);
            } catch (final SQLException sqle) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
            } catch (final TresosDBException tdbe) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
            }
         }
      }
      m_dbIsSetPortElementToComResourceMappings.remove(portElementToComResourceMapping);
   }
   /**
    * Same scheme as dbLoadSwClusterMapping, with load key 17 and no machineId column.
    */
   protected void dbLoadPortElementToComResourceMapping( final boolean recurse) {
      if (dbIsPersistent()) {
         final DatabaseAccessor databaseAccessor= m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache entityCache= databaseAccessor.getPersistentEntityCache();
         synchronized (databaseAccessor) {
            if (entityCache.isLoaded(dbGetType(), 17)) {
               if (!recurse)
               {
                  if (m_portElementToComResourceMappings == null) {
                     m_portElementToComResourceMappings = new LinkedHashMap<String, IPortElementToCommunicationResourceMapping>();
                  }
                  return;
               }
               m_portElementToComResourceMappings = null;
            }
            // Cached by name like the cluster statement, so this list only matters when the
            // statement is first created.
            final List<String> dbLoadAttributesPortElementToComResourceMapping= Arrays.asList(new String[] { "category", "uuid", "shortName" });
            PreparedStatement statement= databaseAccessor.getPreparedStatement("SystemMapping_dbLoadPortElementToComResourceMapping");
            try {
               if (statement == null) {
                  statement= databaseAccessor.createPreparedStatement("SystemMapping_dbLoadPortElementToComResourceMapping",
                     databaseAccessor.createSelectRow("SYS2_PortElementToCommunicationResourceMapping", "ID", null, "SystemMapping_PortElementToComResourceMapping_ID", dbLoadAttributesPortElementToComResourceMapping.toArray(new String[dbLoadAttributesPortElementToComResourceMapping.size()])));
               }
               List<Pair<Long, IPortElementToCommunicationResourceMapping>> referencedIds= new ArrayList<Pair<Long, IPortElementToCommunicationResourceMapping>>();
               PortElementToCommunicationResourceMapping.dbClassLoadIdentifiablePortElementToCommunicationResourceMapping(m_tresosDB, statement, dbLoadAttributesPortElementToComResourceMapping, recurse, referencedIds);
               Pair<Long, IPortElementToCommunicationResourceMapping> entry;
               long id;
               boolean isDbClassLoadSystemMapping= false;
               for (final Iterator<Pair<Long, IPortElementToCommunicationResourceMapping>> iterator= referencedIds.iterator(); iterator.hasNext();) {
                  entry= iterator.next();
                  id= entry.getFirst();
                  if (id == m_dbId) {
                     if (m_portElementToComResourceMappings == null) {
                        m_portElementToComResourceMappings= new LinkedHashMap<String, IPortElementToCommunicationResourceMapping>();
                     }
                     m_portElementToComResourceMappings.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetPortElementToComResourceMappings.add(entry.getLast()); // store to prevent potential duplication of join entry on database
                     
                  } else {
                     ISystemMapping other= (ISystemMapping)entityCache.getEntity(dbGetType(), id);
                     // The SystemMappings are class-loaded at most once per call; rows whose owner
                     // stays unknown are dropped.
                     if (other == null && !isDbClassLoadSystemMapping) {
                        dbClassLoadSystemMapping(m_tresosDB, false);
                        isDbClassLoadSystemMapping= true;
                        other= (ISystemMapping)entityCache.getEntity(dbGetType(), id); }
                     if ( other instanceof SystemMapping){
                        if (((SystemMapping)other).m_portElementToComResourceMappings == null) {
                           ((SystemMapping)other).m_portElementToComResourceMappings= new LinkedHashMap<String, IPortElementToCommunicationResourceMapping>();
                        }
                        ((SystemMapping)other).m_portElementToComResourceMappings.put(entry.getLast().getShortName(), entry.getLast());
                        ((SystemMapping)other).m_dbIsSetPortElementToComResourceMappings.add(entry.getLast()); // store to prevent potential duplication of join entry on database
                     }
                  }
               }
               // Left unset when loading throws, so the next access retries.
               entityCache.setLoaded(dbGetType(), 17);
               clearShortNameCache();
            } catch (final TresosDBException tdbe) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
            }
         }
      }
      // Ensures a non-null map even when not persistent or after a failed load.
      synchronized (this) {
         if (m_portElementToComResourceMappings == null) {
            m_portElementToComResourceMappings= new LinkedHashMap<String, IPortElementToCommunicationResourceMapping>();
         }
      }
   }
}
