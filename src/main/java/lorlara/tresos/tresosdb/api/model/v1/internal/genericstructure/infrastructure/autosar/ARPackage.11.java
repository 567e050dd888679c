package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent ARPackage whose SwBaseType and Gateway children are kept in maps keyed by short name.
 * LinkedHashMap keeps the order in which children were loaded or added. Each map is null until the
 * matching dbLoad method first runs, and is never null after it.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity,
      IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{
   private LinkedHashMap<String, ISwBaseType> m_swBaseTypes = null;
   private LinkedHashMap<String, IGateway> m_gateways = null;

   /**
    * Removes a child of type "SwBaseType" from this "ARPackage".
    * Nothing happens if no child with the short name of the given one exists.
    * 
    * @param swBaseType to be deleted child of type "SwBaseType"
    * @throws TresosDBException if the operation fails
    */
   @Override
   public void removeSwBaseType(ISwBaseType swBaseType) throws TresosDBException
   {
      // Parameter validation
      Assert.assertNotNull("swBaseType", swBaseType);
      Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());

      // Load child list associated with entity
      dbLoadSwBaseType(false);
      
      // Lookup is by short name only; the stored object is not compared with the argument.
      if (m_swBaseTypes.containsKey(swBaseType.getShortName())) {
         m_swBaseTypes.remove(swBaseType.getShortName());
         // Unlike nonRecursiveRemoveSwBaseType, this also clears the child's reference to its
         // package.
         swBaseType.setARPackage(null);
         // Clears the parent column only if both entities are persistent and the link was
         // recorded. The child is dropped from m_dbIsSetSwBaseTypes in every case.
         this.dbUnsetSwBaseType(swBaseType);
         
         clearShortNameCache();
      }
   }
   
   /**
    * Updates only this side: the map, the database link and the short-name cache. The child's
    * ARPackage reference is left as it is.
    */
   public void nonRecursiveRemoveSwBaseType(ISwBaseType swBaseType)
   	throws TresosDBException
   {
      // Parameter validation
      Assert.assertNotNull("swBaseType", swBaseType);
      Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());

      // Load child list associated with entity
      dbLoadSwBaseType(false);
      
      if (m_swBaseTypes.containsKey(swBaseType.getShortName())) {
         m_swBaseTypes.remove(swBaseType.getShortName());
         this.dbUnsetSwBaseType(swBaseType);
         
         clearShortNameCache();
      }
   }
   
   /**
    * Changes the short name of a child of type "SwBaseType".<br>
    * 
    * @param swBaseType child of type "SwBaseType" to be renamed
    * @param newShortName new short name for the child
    * @throws TresosDBException if the new short name exists already or
    *         the child was not found
    * @deprecated rename the child itself instead
    */
   @Deprecated
   @Internal
   public void renameSwBaseType(ISwBaseType swBaseType, String newShortName) throws TresosDBException
   {
      // Parameter validation
      Assert.assertNotNull("swBaseType", swBaseType);
      Assert.assertNotEmpty("newShortName", newShortName);

      // Load child list associated with entity
      dbLoadSwBaseType(false);
      
      // The given object must be the very instance stored under its current short name. A distinct
      // object with the same name is treated as unknown.
      if (m_swBaseTypes.get(swBaseType.getShortName()) != swBaseType) {
         throw new TresosDBException(7, "unknown child");
      }
      
      // This check also rejects renaming a child to its current name. Renaming "A" to "A" throws,
      // because "A" is already a key.
      if (m_swBaseTypes.containsKey(newShortName)) {
         throw new TresosDBException(1, "A child with this short name already exists");
      }
      
      // rebuild LinkedHashMap
      LinkedHashMap<String, ISwBaseType> newSwBaseTypes = new LinkedHashMap<String, ISwBaseType>(m_swBaseTypes.size());
      // The map is rebuilt instead of removing and re-putting the key, so the renamed child keeps
      // its position. Renaming B to X in {A,B,C} gives {A,X,C}, not {A,C,X}. Only the map key
      // changes here; nothing is written to the database.
      for (ISwBaseType child : m_swBaseTypes.values()) {
         String shortname = (child == swBaseType) ? newShortName : child.getShortName();
         newSwBaseTypes.put(shortname, child);
      }
      m_swBaseTypes = newSwBaseTypes;
      clearShortNameCache();
   }

   /**
    * Removes all model children of type "SwBaseType".
    * 
    * @throws TresosDBException if operation fails
    */
   protected void unsetAllSwBaseType() throws TresosDBException
   {
      // Load child list associated with entity
      dbLoadSwBaseType(false);
      if (m_swBaseTypes == null) {
         return;
      }
      
      // Remove all children
      for (ISwBaseType swBaseType : new ArrayList<ISwBaseType>(m_swBaseTypes.values())) {
         swBaseType.setARPackage(null);
         this.dbUnsetSwBaseType(swBaseType);
      }
      // Clearing after the loop also removes children whose setARPackage call left them in the
      // map.
      m_swBaseTypes.clear();
      clearShortNameCache();
   }

   /**
    * Returns a unmodifiable Map view of all model children of type "SwBaseType"
    * associated with the ARPackage referenced by this
    * object. The children are loaded on demand.
    * @return the SwBaseType model children
    * @throws TresosDBException
    */
   @Override
   public Map<String, ? extends ISwBaseType> getSwBaseTypes() throws TresosDBException
   {
      // Load model children
      this.dbLoadSwBaseType(false);
      
      // The view follows later puts and removes, but renameSwBaseType replaces the map object. A
      // view obtained before a rename no longer tracks the children.
      return Collections.unmodifiableMap(m_swBaseTypes);
   }
   
   @Override
   public boolean isSwBaseTypeOptional()
   {
      return true;
   }

   /**
    * Persistent save for child relation "SwBaseType" with the default save flag.
    */
   private void dbSetSwBaseType(ISwBaseType swBaseType)
   	throws TresosDBException
   {
   	// With this flag an already persistent child is not saved again; only a missing parent link is
   	// written. Passing 2 forces a re-save.
   	dbSetSwBaseType(swBaseType, 3);
   }
   
   /**
    * Internal storage: a list of all children that are already associated with the parent 
    * (added to DB structure). This is used to control if the setParentId SQL Call is needed.
    */
	private HashSet<ISwBaseType> m_dbIsSetSwBaseTypes = new HashSet<ISwBaseType>(4);

   /**
    * Does nothing while this package is transient. Such children are linked later by
    * dbSaveSwBaseType. The child is saved first so that dbGetId returns its database id before the
    * update uses it.
    */
   private void dbSetSwBaseType(ISwBaseType swBaseType, int ref)
   	throws TresosDBException
   {
      if (this.dbIsPersistent()) {
	      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	      // The prepared statement is cached under a name in the shared accessor. Its parameters
	      // are bound and executed under this lock so two threads cannot interleave their
	      // bindings.
	      synchronized(accessor) {
	         // Save child (and all descendants) if not yet saved
	         if (!swBaseType.dbIsPersistent()) {
		         ((IPersistentEntity) swBaseType).dbSave(m_tresosDB, ref);
	         } else if (ref == 2) {
		         // save an already persistent child again if the force flag is given
		         ((IPersistentEntity) swBaseType).dbSave(m_tresosDB, ref);
	         }
	         
	         // Check if child is already associated with parent
	         if (!m_dbIsSetSwBaseTypes.contains(swBaseType)) {
	             long otherId = swBaseType.dbGetId();
	
	             // dbUnsetSwBaseType uses this same statement name and update, binding the parent
	             // position to NULL.
	             PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwBaseType");
	             try {
	                if (query == null) {
	                   query = accessor.createPreparedStatement("ARPackage_dbSetSwBaseType",
	                      accessor.createUpdateRow("CMN_SwBaseType", "ID", null, new String[] {
	                         "ARPackage_SwBaseType_ID"}));
	                }
	
	                // Bound in order: parent id first, then child id. dbUnsetSwBaseType binds the
	                // same positions.
	                query.setLong(1, m_dbId);
	                query.setLong(2, otherId);
	                this.dbExecuteUpdate(query);
	                
	                // update internally managed list of persistent children entities 
	                m_dbIsSetSwBaseTypes.add(swBaseType);
	            } catch (SQLException e) {
	               // Errors are queued, not thrown. The child is not added to
	               // m_dbIsSetSwBaseTypes, so the next save retries the link.
	               m_tresosDB.queueError(
	                  TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	            } catch (TresosDBException e) {
	               m_tresosDB.queueError(
	                  TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	            }
         }
	   }
    }
   }
   
   /**
    * Remove persistent entry for child relation "SwBaseType".
    */
	private void dbUnsetSwBaseType(ISwBaseType swBaseType)  {
      // If either side was never persisted, there is no row to update, and only the in-memory set
      // is cleared.
      if (this.dbIsPersistent() && swBaseType.dbIsPersistent()) {
      	// Check if child is not already detached from parent
      	if (m_dbIsSetSwBaseTypes.contains(swBaseType)) {
	         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	         synchronized(accessor) {
		         long otherId = swBaseType.dbGetId();
		
		         PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwBaseType");
		         try {
		            if (query == null) {
		               query = accessor.createPreparedStatement("ARPackage_dbSetSwBaseType",
		                  accessor.createUpdateRow("CMN_SwBaseType", "ID", null, new String[] {
		                     "ARPackage_SwBaseType_ID"}));
		            }
		
		            // Sets the child's parent column to SQL NULL. The child row itself is kept.
		            query.setNull(1, 4);
		            query.setLong(2, otherId);
		            this.dbExecuteUpdate(query);
		         } catch (SQLException e) {
		            m_tresosDB.queueError(
		               TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		         } catch (TresosDBException e) {
		            m_tresosDB.queueError(
		               TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		         }
	         }
	      }
   	}

   	// update internally managed list of persistent, associated children entities 
      m_dbIsSetSwBaseTypes.remove(swBaseType);
   }
 
   /**
    * Load the child model elements of type "SwBaseType" from the database and add
    * them to model hierarchy, on demand.
    */
   protected void dbLoadSwBaseType(boolean recurse)
   {
      // A transient package has nothing to load and falls through to the empty-map allocation.
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
         	// The loaded flag is tracked per entity type and relation, not per package. One load
         	// reads the children of every ARPackage and hands each child to its parent's map. Once
         	// the flag is set, a package whose map is still null has no children to fetch, so it
         	// only needs an empty map.
         	if (cache.isLoaded(this.dbGetType(), 14)) {
         		if (recurse == false) {
         			if (m_swBaseTypes == null) {
                     m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
                  }
         			return;
         		} else {
        				// reload child collection if children should be loaded recursively since
         			//   we cannot easily check if all descendants are already loaded
         			m_swBaseTypes = null; 
         		}
         	}
         	
         	// The same column list builds the SELECT and is passed to the loader, so both always
         	// work on identical columns.
         	List<String> dbLoadAttributesSwBaseType = 
               Arrays.asList(new String[] {"category", "shortName", "uuid",
                  "baseTypeEncoding", "memAlignment", "baseTypeSize"});
            
            PreparedStatement query =
               accessor.getPreparedStatement("ARPackage_dbLoadSwBaseType");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                     "ARPackage_dbLoadSwBaseType",
                     accessor.createSelectRow(
                        "CMN_SwBaseType", "ID", null, "ARPackage_SwBaseType_ID",
                        dbLoadAttributesSwBaseType.toArray(
                           new String[dbLoadAttributesSwBaseType.size()]
                        )
                     )
                  );
               }
   
               
               // The loader fills this list with pairs of (parent id, child). A child may belong
               // to any ARPackage, not only this one.
               List<Pair<Long, ISwBaseType>>
                  referencedIds = new ArrayList<Pair<Long, ISwBaseType>>();
               
               SwBaseType.dbClassLoadIdentifiableSwBaseType(
                  m_tresosDB, query, dbLoadAttributesSwBaseType, recurse, referencedIds
               );
               
               // SwBaseType.dbClassLoadIdentifiableSwBaseType returns the parent id of each child;
               // all parent packages are loaded at most once if one is missing from the cache
               boolean isDbClassLoadARPackage = false;
               for (Pair<Long, ISwBaseType> entry : referencedIds) {
                  long id = entry.getFirst();
                  
                  // Children of this package are also recorded as linked in the database, so a
                  // later save does not rewrite their parent column.
                  if (id == m_dbId) {
                     if (m_swBaseTypes == null) m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
                     m_swBaseTypes.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetSwBaseTypes.add(entry.getLast());
                  } else {
                     IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);
                     // All ARPackages are bulk-loaded at most once per call, however many parents
                     // are missing from the cache. If a parent is still missing after that, other
                     // stays null, the instanceof test fails, and the child is skipped.
                     if (other == null && isDbClassLoadARPackage == false) {
                        
                        ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                        isDbClassLoadARPackage = true;
                        
                        other = (IARPackage) cache.getEntity(this.dbGetType(), id);
                     }
                     
                     if (other instanceof ARPackage) {
                        if (((ARPackage) other).m_swBaseTypes == null) ((ARPackage) other).m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
                        ((ARPackage) other).m_swBaseTypes.put(entry.getLast().getShortName(), entry.getLast());
                        ((ARPackage) other).m_dbIsSetSwBaseTypes.add(entry.getLast());
                     }
                  }
               }
               
               // set child collection to loaded status
               cache.setLoaded(this.dbGetType(), 14);
               clearShortNameCache();
               
            } catch (TresosDBException e) {
               // On failure the error is queued and the loaded flag stays unset, so the next call
               // tries again. The map is still allocated empty below.
               m_tresosDB.queueError(
                  TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
            }
         }
      }
      
      // make sure the child collection exists, even if no children were found
      synchronized(this) {
         // Callers such as removeSwBaseType and getSwBaseTypes dereference the map right after
         // loading, so it must be non-null here, even for a transient package.
         if (m_swBaseTypes == null) {
            m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
         }
      }
   }
   
   /**
    * Persistent save for child relation "SwBaseType".
    * 
    * Does <b>not</b> save unloaded children.
    */
   protected void dbSaveSwBaseType(int ref)
   	throws TresosDBException
   {
      // For a transient package, nothing is saved and the map is left unchanged.
      if (this.dbIsPersistent()) {
         // Only children that have been loaded before need to be saved.
      	if (m_swBaseTypes != null) {
				// A TresosDBException from a child's dbSave ends the loop, and the remaining
				// children are not saved in this call.
				for (ISwBaseType o : m_swBaseTypes.values()) {
	    			dbSetSwBaseType(o, ref);
				}
      	} else {
      		// allocate collection, because no children have been loaded
      		m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
      	}
      }
   }
   
   /**
    * Set the children of type "Gateway" of parent entity.
    * All existing elements of type Gateway are removed first,
    * then the new child entities are added
    * @param gateways The new gateways to be set,
    * or null to remove all Gateways of the parent.
    */
   protected void setGateways_(final Map<String, IGateway> gateways)
   {
      // getGateways loads the children first. Removing them through removeGateway also clears
      // their back-references and database links.
      Map<String, ? extends IGateway> entities = this.getGateways();
      if (entities != null) {
         // iterate over a copy, removeGateway modifies the underlying map
         for (IGateway entity : new ArrayList<IGateway>(entities.values())) {
            removeGateway(entity);
         }
      }
      // Additions start only after all removals, so a new Gateway may reuse a short name that was
      // just freed.
      if (gateways != null) {
         for (IGateway entity : gateways.values()) {
            addGateway(entity);
         }
      }
   }

   /**
    * Returns the List of "Gateway" model children and makes sure that
    * all of them are loaded.
    * Does <b>not</b> return a read-only list (so may be used for updates of the entity).
    * @return the list of model children of type Gateway
    */
   protected LinkedHashMap<String, Gateway> getGateways_()
   {
      this.dbLoadGateway(false);
      // Returns the live map, not a copy. Changes made through it do not update m_dbIsSetGateways,
      // the short-name cache or the database.
      return (LinkedHashMap<String, Gateway>)(LinkedHashMap<?, ?>)m_gateways;
   }
   
   /**
    * Adds a child of type "Gateway" to this "ARPackage".
    * 
    * The child "Gateway" must be unique in parent "ARPackage", so no same short name is
    * allowed within children list of type "Gateway". Adding the same child again has no effect.
    * 
    * @param gateway to be added child of type "Gateway"
    * @throws TresosDBException if operation fails
    */
   @Override
   public void addGateway(IGateway gateway) throws TresosDBException
   {
      // Parameter validation: Not null, not empty Gateway and Gateway has a ShortName
      Assert.assertNotNull("gateway", gateway);
      Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());

      // Load child list associated with entity
      dbLoadGateway(false);
      
      if (m_gateways.containsKey(gateway.getShortName())) {
      	// Adding the same instance again is a no-op. A different instance with an existing short
      	// name is rejected.
      	if(m_gateways.get(gateway.getShortName()) == gateway) {
      		return;
      	}
         throw new TresosDBException(1, "A child with this short name already exists");
      }
      
      
      
      // check that both entities belong to the same TresosDB and the short name is free
      this.checkAddGateway(gateway);

      // set new child
      ((Gateway) gateway).nonRecursiveSetARPackage(this);
   }
   
   /**
    * Adds a child without checks for containment conflicts.
    * 
    * @param gateway gateway to be added without further checks
    * @throws TresosDBException
    */
   public void nonRecursiveAddGateway(IGateway gateway) throws TresosDBException
   {
      // Load child list associated with entity
      dbLoadGateway(false);
      
      // no further checks (so we don't care about ambiguous short names and transient parent != null)
      m_gateways.put(gateway.getShortName(), gateway);
      // Writes the parent link only if this package is persistent. Otherwise the child stays in
      // the map until dbSaveGateway links it.
      dbSetGateway(gateway);
      
      // The map content changed, so cached short-name lookups are dropped.
      clearShortNameCache();
   }
   
   /**
    * Checks validity of adding invariants.
    * 
    * @param gateway the entity being added as child of type "gateway".
    * 
    * @throws TresosDBException
    */
   private void checkAddGateway(IGateway gateway) throws TresosDBException {
      // nothing to do, if entity to be added is null
      if (gateway == null) return;
      
      // remaining invariants
      IClassEntity parent = ((IClassEntity) gateway).modelGetParent();
      
      // A persistent element without a parent is a root and cannot become a child.
      if (gateway.dbGetTresosDB() != null && parent == null) {
         // a persistent element without parent is a root
         throw new TresosDBException(3, "Cannot add root entity as child");
      }
      
      // Cross-database adds are rejected only when both sides are persistent. A transient parent
      // accepts a child from any TresosDB.
      if (dbGetTresosDB() != null) {
         if (gateway.dbGetTresosDB() != null) {
            // both entities are persistent
            if (this.dbGetTresosDB() != gateway.dbGetTresosDB()) {
               // entities belong to different DBs
               throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
            }
         } 
         
      }
      
      // short names of children must be unique
      if (gateway instanceof IIdentifiableClassEntity) {
         this.checkAddNewShortNameChild((IIdentifiableClassEntity) gateway);
      }
   }

   /**
    * Removes a child of type "Gateway" from this "ARPackage".
    * Nothing happens if no child with the short name of the given one exists.
    * 
    * @param gateway to be deleted child of type "Gateway"
    * @throws TresosDBException if the operation fails
    */
   @Override
   public void removeGateway(IGateway gateway) throws TresosDBException
   {
      // Parameter validation
      Assert.assertNotNull("gateway", gateway);
      Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());

      // Load child list associated with entity
      dbLoadGateway(false);
      
      // Same rules as removeSwBaseType: matching is by short name, and the child's back-reference
      // is cleared.
      if (m_gateways.containsKey(gateway.getShortName())) {
         m_gateways.remove(gateway.getShortName());
         gateway.setARPackage(null);
         this.dbUnsetGateway(gateway);
         
         clearShortNameCache();
      }
   }
   
   /**
    * Leaves the child's ARPackage reference untouched, like nonRecursiveRemoveSwBaseType.
    */
   public void nonRecursiveRemoveGateway(IGateway gateway)
   	throws TresosDBException
   {
      // Parameter validation
      Assert.assertNotNull("gateway", gateway);
      Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());

      // Load child list associated with entity
      dbLoadGateway(false);
      
      if (m_gateways.containsKey(gateway.getShortName())) {
         m_gateways.remove(gateway.getShortName());
         this.dbUnsetGateway(gateway);
         
         clearShortNameCache();
      }
   }
   
   /**
    * Changes the short name of a child of type "Gateway".<br>
    * 
    * @param gateway child of type "Gateway" to be renamed
    * @param newShortName new short name for the child
    * @throws TresosDBException if the new short name exists already or
    *         the child was not found
    * @deprecated rename the child itself instead
    */
   @Deprecated
   @Internal
   public void renameGateway(IGateway gateway, String newShortName) throws TresosDBException
   {
      // Parameter validation
      Assert.assertNotNull("gateway", gateway);
      Assert.assertNotEmpty("newShortName", newShortName);
      
      // Load child list associated with entity
      dbLoadGateway(false);

      if (m_gateways.get(gateway.getShortName()) != gateway) {
         throw new TresosDBException(7, "unknown child");
      }

      if (m_gateways.containsKey(newShortName)) {
         throw new TresosDBException(1, "A child with this short name already exists");
      }
      
      // rebuild LinkedHashMap
      LinkedHashMap<String, IGateway> newGateways = new LinkedHashMap<String, IGateway>(m_gateways.size());
      // Rebuilt to keep the renamed child's position; see renameSwBaseType.
      for (IGateway child : m_gateways.values()) {
         String shortname = (child == gateway) ? newShortName : child.getShortName();
         newGateways.put(shortname, child);
      }
      m_gateways = newGateways;
      clearShortNameCache();
   }

   /**
    * Removes all model children of type "Gateway".
    * 
    * @throws TresosDBException if operation fails
    */
   protected void unsetAllGateway() throws TresosDBException
   {
      // Load child list associated with entity
      dbLoadGateway(false);
      if (m_gateways == null) {
         return;
      }
      
      // Remove all children
      for (IGateway gateway : new ArrayList<IGateway>(m_gateways.values())) {
         gateway.setARPackage(null);
         this.dbUnsetGateway(gateway);
      }
      m_gateways.clear();
      clearShortNameCache();
   }

   /**
    * Returns a unmodifiable Map view of all model children of type "Gateway"
    * associated with the ARPackage referenced by this
    * object. The children are loaded on demand.
    * @return the Gateway model children
    * @throws TresosDBException
    */
   @Override
   public Map<String, ? extends IGateway> getGateways() throws TresosDBException
   {
      // Load model children
      this.dbLoadGateway(false);
      
      return Collections.unmodifiableMap(m_gateways);
   }
   
   @Override
   public boolean isGatewayOptional()
   {
      return true;
   }

   /**
    * Persistent save for child relation "Gateway" with the default save flag.
    */
   private void dbSetGateway(IGateway gateway)
   	throws TresosDBException
   {
   	dbSetGateway(gateway, 3);
   }
   
   /**
    * Internal storage: a list of all children that are already associated with the parent 
    * (added to DB structure). This is used to control if the setParentId SQL Call is needed.
    */
	private HashSet<IGateway> m_dbIsSetGateways = new HashSet<IGateway>(4);

   /**
    * Same order and error rules as dbSetSwBaseType: save the child, bind parent id then child id,
    * and record the link only on success.
    */
   private void dbSetGateway(IGateway gateway, int ref)
   	throws TresosDBException
   {
      if (this.dbIsPersistent()) {
	      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	      synchronized(accessor) {
	         // Save child (and all descendants) if not yet saved
	         if (!gateway.dbIsPersistent()) {
		         ((IPersistentEntity) gateway).dbSave(m_tresosDB, ref);
	         } else if (ref == 2) {
		         // save an already persistent child again if the force flag is given
		         ((IPersistentEntity) gateway).dbSave(m_tresosDB, ref);
	         }
	         
	         // Check if child is already associated with parent
	         if (!m_dbIsSetGateways.contains(gateway)) {
	             long otherId = gateway.dbGetId();
	
	             PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetGateway");
	             try {
	                if (query == null) {
	                   query = accessor.createPreparedStatement("ARPackage_dbSetGateway",
	                      accessor.createUpdateRow("SYS_Gateway", "ID", null, new String[] {
	                         "ARPackage_Gateway_ID"}));
	                }
	
	                query.setLong(1, m_dbId);
	                query.setLong(2, otherId);
	                this.dbExecuteUpdate(query);
	                
	                // update internally managed list of persistent children entities 
	                m_dbIsSetGateways.add(gateway);
	            } catch (SQLException e) {
	               m_tresosDB.queueError(
	                  TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	            } catch (TresosDBException e) {
	               m_tresosDB.queueError(
	                  TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	            }
         }
	   }
    }
   }
   
   /**
    * Remove persistent entry for child relation "Gateway".
    */
	private void dbUnsetGateway(IGateway gateway)  {
      // Clears the parent column only for a recorded link between two persistent entities. The
      // in-memory set is always updated.
      if (this.dbIsPersistent() && gateway.dbIsPersistent()) {
      	// Check if child is not already detached from parent
      	if (m_dbIsSetGateways.contains(gateway)) {
	         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	         synchronized(accessor) {
		         long otherId = gateway.dbGetId();
		
		         PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetGateway");
		         try {
		            if (query == null) {
		               query = accessor.createPreparedStatement("ARPackage_dbSetGateway",
		                  accessor.createUpdateRow("SYS_Gateway", "ID", null, new String[] {
		                     "ARPackage_Gateway_ID"}));
		            }
		
		            query.setNull(1, 4);
		            query.setLong(2, otherId);
		            this.dbExecuteUpdate(query);
		         } catch (SQLException e) {
		            m_tresosDB.queueError(
		               TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		         } catch (TresosDBException e) {
		            m_tresosDB.queueError(
		               TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		         }
	         }
	      }
   	}

   	// update internally managed list of persistent, associated children entities 
      m_dbIsSetGateways.remove(gateway);
   }
 
   /**
    * Load the child model elements of type "Gateway" from the database and add
    * them to model hierarchy, on demand.
    */
   protected void dbLoadGateway(boolean recurse)
   {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
         	// Gateways have their own loaded flag, separate from the SwBaseType relation, so
         	// loading one relation never marks the other as loaded.
         	if (cache.isLoaded(this.dbGetType(), 15)) {
         		if (recurse == false) {
         			if (m_gateways == null) {
                     m_gateways = new LinkedHashMap<String, IGateway>();
                  }
         			return;
         		} else {
        				// reload child collection if children should be loaded recursively since
         			//   we cannot easily check if all descendants are already loaded
         			m_gateways = null; 
         		}
         	}
         	
         	List<String> dbLoadAttributesGateway = 
               Arrays.asList(new String[] {"category", "shortName", "uuid"});
            
            PreparedStatement query =
               accessor.getPreparedStatement("ARPackage_dbLoadGateway");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                     "ARPackage_dbLoadGateway",
                     accessor.createSelectRow(
                        "SYS_Gateway", "ID", null, "ARPackage_Gateway_ID",
                        dbLoadAttributesGateway.toArray(
                           new String[dbLoadAttributesGateway.size()]
                        )
                     )
                  );
               }
   
               
               List<Pair<Long, IGateway>>
                  referencedIds = new ArrayList<Pair<Long, IGateway>>();
               
               Gateway.dbClassLoadIdentifiableGateway(
               	m_tresosDB, query, dbLoadAttributesGateway, recurse, referencedIds
               );
               
               // Gateway.dbClassLoadIdentifiableGateway returns the parent id of each child;
               // all parent packages are loaded at most once if one is missing from the cache
               boolean isDbClassLoadARPackage = false;
               for (Pair<Long, IGateway> entry : referencedIds) {
                  long id = entry.getFirst();
                  
                  if (id == m_dbId) {
                     if (m_gateways == null) m_gateways = new LinkedHashMap<String, IGateway>();
                     m_gateways.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetGateways.add(entry.getLast());
                  } else {
                     IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);
                     if (other == null && isDbClassLoadARPackage == false) {
                        
                        // At most one bulk load of ARPackages per call. A parent still missing
                        // afterwards means its child is skipped.
                        ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                        isDbClassLoadARPackage = true;
                        
                        other = (IARPackage) cache.getEntity(this.dbGetType(), id);
                     }
                     
                     if (other instanceof ARPackage) {
                        if (((ARPackage) other).m_gateways == null) ((ARPackage) other).m_gateways = new LinkedHashMap<String, IGateway>();
                        ((ARPackage) other).m_gateways.put(entry.getLast().getShortName(), entry.getLast());
                        ((ARPackage) other).m_dbIsSetGateways.add(entry.getLast());
                     }
                  }
               }
               
               // set child collection to loaded status
               cache.setLoaded(this.dbGetType(), 15);
               clearShortNameCache();
               
            } catch (TresosDBException e) {
               // The error is queued and the loaded flag stays unset, so a later call retries.
               m_tresosDB.queueError(
                  TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
            }
         }
      }
      
      // make sure the child collection exists, even if no children were found
      synchronized(this) {
         // Callers dereference m_gateways right after loading, so it must be non-null here.
         if (m_gateways == null) {
            m_gateways = new LinkedHashMap<String, IGateway>();
         }
      }
   }
   
   /**
    * Persistent save for child relation "Gateway".
    * 
    * Does <b>not</b> save unloaded children.
    */
   protected void dbSaveGateway(int ref)
   	throws TresosDBException
   {
      if (this.dbIsPersistent()) {
         // Only children that have been loaded before need to be saved.
      	if (m_gateways != null) {
				for (IGateway o : m_gateways.values()) {
	    			dbSetGateway(o, ref);
				}
      	} else {
      		// allocate collection, because no children have been loaded
      		m_gateways = new LinkedHashMap<String, IGateway>();
      	}
      }
   }
   
   /**
    * Set the children of type "Pdu" of parent entity.
    * All existing elements of type Pdu are removed first,
    * then the new child entities are added
    * @param pdus The new pdus to be set,
    * or null to remove all Pdus of the parent.
    */
   protected void setPdus_(final Map<String, IPdu> pdus)
   {
      Map<String, ? extends IPdu> entities = this.getPdus();
      if (entities != null) {
         for (IPdu entity : entities.values()) {
            removePdu(entity);
         }
      }
      // Additions follow all removals, so a new Pdu may reuse a short name that was just freed.
      if (pdus != null) {
         for (IPdu entity : pdus.values()) {
            addPdu(entity);
         }
      }
   }

}
