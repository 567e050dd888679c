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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent model entity for a package that owns child collections keyed by short name. Each
 * collection is lazily loaded from the database and its links to children are written as foreign
 * keys on the child rows.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames { 
	// instance variables
	private LinkedHashMap<String, IIPSecConfigProps> m_iPSecConfigPropss = null;
	/**
	 * Keyed by child short name, in insertion order. It stays null until a load or save sets it;
	 * after dbLoadSignalServiceTranslationPropsSet returns it is never null.
	 */
	private LinkedHashMap<String, ISignalServiceTranslationPropsSet> m_signalServiceTranslationPropsSets = null;
	private LinkedHashMap<String, IConsumedProvidedServiceInstanceGroup> m_consumedProvidedServiceInstanceGroups = null;

	/**
	 * This only runs on a persistent entity. It writes the link of every held child, or starts an
	 * empty map when none was loaded.
	 */
	protected void dbSaveIPSecConfigProps(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
            if (m_iPSecConfigPropss != null) {
				for (IIPSecConfigProps o : m_iPSecConfigPropss.values()) {
					dbSetIPSecConfigProps(o, ref);
				}
			} else {
				m_iPSecConfigPropss = new LinkedHashMap<String, IIPSecConfigProps>();
			}
		}
	}

	/**
	 * Replaces all signal service translation props sets with the given ones.
	 *
	 * @param signalServiceTranslationPropsSets the signal service translation props sets
	 *
	 * @throws TresosDBException the tresos db exception
	 */
	protected void setSignalServiceTranslationPropsSets_(Map<String, ISignalServiceTranslationPropsSet> signalServiceTranslationPropsSets) {
		// All current children are removed before any new one is added, so names that are in both
		// sets do not collide. A null argument just clears the collection. If an add fails, the
		// exception propagates unchecked and the old children stay removed.
		Map<String, ? extends ISignalServiceTranslationPropsSet> entities = getSignalServiceTranslationPropsSets();
		if (entities != null) {
			for (ISignalServiceTranslationPropsSet entity : entities.values()) {
				removeSignalServiceTranslationPropsSet(entity);
			}
		}
		if (signalServiceTranslationPropsSets != null) {
			for (ISignalServiceTranslationPropsSet entity : signalServiceTranslationPropsSets.values()) {
				addSignalServiceTranslationPropsSet(entity);
			}
		}
	}

	/**
	 * This is the getter-method for the signalServiceTranslationPropsSets
	 * map, loading it first if needed.
	 *
	 * @return [ISignalServiceTranslationPropsSet [] (*))]
	 */
	protected LinkedHashMap<String, SignalServiceTranslationPropsSet> getSignalServiceTranslationPropsSets_() {
		dbLoadSignalServiceTranslationPropsSet(false);
		Object result = this.m_signalServiceTranslationPropsSets; 
		// This is an unchecked cast with no runtime check of the elements; callers get a
		// ClassCastException only when they read an element of another implementation.
		return (LinkedHashMap<String, SignalServiceTranslationPropsSet>)result;
	}
   /**
	* Adds a signalServiceTranslationPropsSet to the signalServiceTranslationPropsSets.
	* @param signalServiceTranslationPropsSet -  in Multiplicity Context
	*
	* @throws TresosDBException when it is not possible to add the signalServiceTranslationPropsSet
	*/
	@Override
	public void addSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException {
		Assert.assertNotNull("signalServiceTranslationPropsSet", signalServiceTranslationPropsSet);
		Assert.assertNotEmpty("signalServiceTranslationPropsSet.getShortName()", signalServiceTranslationPropsSet.getShortName());
		dbLoadSignalServiceTranslationPropsSet(false);
		// A name match with the same instance is a no-op. A different instance with that name
		// fails with code 1, and the message gives the path of the one already stored.
		if (m_signalServiceTranslationPropsSets.containsKey(signalServiceTranslationPropsSet.getShortName())) {
			if (m_signalServiceTranslationPropsSets.get(signalServiceTranslationPropsSet.getShortName()) == signalServiceTranslationPropsSet) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity;
			iIdentifiableClassEntity = (IIdentifiableClassEntity)m_signalServiceTranslationPropsSets.get(signalServiceTranslationPropsSet.getShortName());
			throw new TresosDBException(1, "A child with the short name " + signalServiceTranslationPropsSet.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// This method never writes the map itself. Linking is delegated to the child's
		// nonRecursiveSetARPackage.
		checkAddSignalServiceTranslationPropsSet(signalServiceTranslationPropsSet);
		((SignalServiceTranslationPropsSet)signalServiceTranslationPropsSet).nonRecursiveSetARPackage(this);
	}
	
	/**
	 * INTERNAL method for setting a signalServiceTranslationPropsSet
	 * <BR>Notice that this method is a call for internal use - do never call the nonRecursiveSet/Add-Operations
	 * unless you know the ConsequenceS!
	 * @param signalServiceTranslationPropsSet -  in Multiplicity Context
	 * @throws TresosDBException 
	 */
	public void nonRecursiveAddSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException {
		dbLoadSignalServiceTranslationPropsSet(false);
		// There is no duplicate check here: a child with an existing short name replaces the
		// stored entry.
		m_signalServiceTranslationPropsSets.put(signalServiceTranslationPropsSet.getShortName(), signalServiceTranslationPropsSet);
		dbSetSignalServiceTranslationPropsSet(signalServiceTranslationPropsSet);
		clearShortNameCache();
	}
	
	
	private void checkAddSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException {
		if (signalServiceTranslationPropsSet == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)signalServiceTranslationPropsSet).modelGetParent();
		// A child that already belongs to a database but has no parent counts as a root, and a
		// root cannot be added.
		if (signalServiceTranslationPropsSet.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Both sides are compared only when both have a database. An unsaved child or package
		// passes this check.
		if (dbGetTresosDB() != null && signalServiceTranslationPropsSet.dbGetTresosDB() != null && dbGetTresosDB() != signalServiceTranslationPropsSet.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (signalServiceTranslationPropsSet instanceof IIdentifiableClassEntity) {
			this.checkAddNewShortNameChild((IIdentifiableClassEntity)signalServiceTranslationPropsSet);
		}
	}
   	
   /**
	* Removes a signalServiceTranslationPropsSet.
	* @param signalServiceTranslationPropsSet -  in Multiplicity Context
	*
	* @throws TresosDBException when it is not possible to remove the signalServiceTranslationPropsSet
	*/
	@Override
	public void removeSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException {
		Assert.assertNotNull("signalServiceTranslationPropsSet", signalServiceTranslationPropsSet);
		Assert.assertNotEmpty("signalServiceTranslationPropsSet.getShortName()", signalServiceTranslationPropsSet.getShortName());
		dbLoadSignalServiceTranslationPropsSet(false);
		// Matching is by short name only. Nothing happens if the name is not present.
		if (m_signalServiceTranslationPropsSets.containsKey(signalServiceTranslationPropsSet.getShortName())) {
			m_signalServiceTranslationPropsSets.remove(signalServiceTranslationPropsSet.getShortName());
			signalServiceTranslationPropsSet.setARPackage(null);
			dbUnsetSignalServiceTranslationPropsSet(signalServiceTranslationPropsSet);
			clearShortNameCache();
		}
	}
	/**
	 * INTERNAL method for unsetting a signalServiceTranslationPropsSet
	 * <BR>Notice that this method is a call for internal use - do never call the nonRecursiveSet/Add-Operations
	 * unless you know the ConsequenceS!
	 * @throws TresosDBException 
	 */
	public void nonRecursiveRemoveSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException {
		Assert.assertNotNull("signalServiceTranslationPropsSet", signalServiceTranslationPropsSet);
		Assert.assertNotEmpty("signalServiceTranslationPropsSet.getShortName()", signalServiceTranslationPropsSet.getShortName());
		dbLoadSignalServiceTranslationPropsSet(false);
		// Unlike removeSignalServiceTranslationPropsSet, this leaves the child's package reference
		// unchanged.
		if (m_signalServiceTranslationPropsSets.containsKey(signalServiceTranslationPropsSet.getShortName())) {
			m_signalServiceTranslationPropsSets.remove(signalServiceTranslationPropsSet.getShortName());
			dbUnsetSignalServiceTranslationPropsSet(signalServiceTranslationPropsSet);
			clearShortNameCache();
		}			
	}
	/**
	 * Rename a signalServiceTranslationPropsSet in this collection if applicable.
	 * 
	 * @param signalServiceTranslationPropsSet - * A single signalServiceTranslationPropsSet  from the signalServiceTranslationPropsSets collection. 
	 * @param newShortName - New shortname to use.

	 * @throws TresosDBException if the specified signalServiceTranslationPropsSet does not exist
	 * in the collection or the new name already exists.
	 */
	@Deprecated 
	@Internal
	public void renameSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet, String newShortName) throws TresosDBException {
		Assert.assertNotNull("signalServiceTranslationPropsSet", signalServiceTranslationPropsSet);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadSignalServiceTranslationPropsSet(false);
		
		// The child must be stored under its current short name as this exact instance.
		if (m_signalServiceTranslationPropsSets.get(signalServiceTranslationPropsSet.getShortName()) != signalServiceTranslationPropsSet) {
			throw new TresosDBException(7, "unknown child");
		}
		
		if (m_signalServiceTranslationPropsSets.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		
		// The map is rebuilt so the renamed child keeps its position. Renaming b to x in [a, b, c]
		// gives [a, x, c], whereas remove and put would give [a, c, x]. Only the map key changes;
		// the child and its database row are not touched here.
		LinkedHashMap<String, ISignalServiceTranslationPropsSet> newSignalServiceTranslationPropsSets = new LinkedHashMap<String, ISignalServiceTranslationPropsSet>(m_signalServiceTranslationPropsSets.size());
		
		for (ISignalServiceTranslationPropsSet child : m_signalServiceTranslationPropsSets.values()) {
			String shortname = child == signalServiceTranslationPropsSet ? newShortName : child.getShortName();
			newSignalServiceTranslationPropsSets.put(shortname, child);
		}
		
		m_signalServiceTranslationPropsSets = newSignalServiceTranslationPropsSets;
		clearShortNameCache();
			
	}
      
   /**
	* Unset all signalServiceTranslationPropsSets.
	* @throws TresosDBException 
	*/
	protected void unsetAllSignalServiceTranslationPropsSet() throws TresosDBException {
		dbLoadSignalServiceTranslationPropsSet(false);
		
		if (m_signalServiceTranslationPropsSets == null) return;
		
		// The loop runs over a copy, so it does not depend on the map staying unchanged while
		// children are detached.
		for (ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet : new ArrayList<ISignalServiceTranslationPropsSet>(m_signalServiceTranslationPropsSets.values())) {
			signalServiceTranslationPropsSet.setARPackage(null);
			dbUnsetSignalServiceTranslationPropsSet(signalServiceTranslationPropsSet);
		}
		m_signalServiceTranslationPropsSets.clear();
		clearShortNameCache();	
	}
	
	@Override
	public Map<String, ? extends ISignalServiceTranslationPropsSet> getSignalServiceTranslationPropsSets() throws TresosDBException {
		dbLoadSignalServiceTranslationPropsSet(false);
		// This is a read-only view of the live map; changes must go through add and remove.
		return Collections.unmodifiableMap(m_signalServiceTranslationPropsSets);
	}
	
	/**
	 * Signal service translation props sets are optional children.
	 */
	@Override
	public boolean isSignalServiceTranslationPropsSetOptional() {
		return true;
	}
   
       
    
  private void dbSetSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException {
		// Used for single add operations, where ref 3 is passed on to the child save.
		dbSetSignalServiceTranslationPropsSet(signalServiceTranslationPropsSet, 3);
	}

	/**
	 * Children whose link is known to be in the database; set and unset use it to avoid redundant
	 * updates.
	 */
	private HashSet<ISignalServiceTranslationPropsSet> m_dbIsSetSignalServiceTranslationPropsSets = new HashSet<ISignalServiceTranslationPropsSet>(4);

	private void dbSetSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PreparedStatement query;
			
			synchronized (accessor) {
				// A child without an id is saved first, because its id is written as the link
				// below. With ref 2 an already persistent child is saved again.
				if (!signalServiceTranslationPropsSet.dbIsPersistent()) {
					((IPersistentEntity) signalServiceTranslationPropsSet).dbSave(m_tresosDB,ref);
				} else if (ref == 2) {
					((IPersistentEntity) signalServiceTranslationPropsSet).dbSave(m_tresosDB,ref);
				}
				// Links already written are skipped. The child is recorded only after the update
				// succeeds, so a failed update is tried again on the next save.
				if (!m_dbIsSetSignalServiceTranslationPropsSets.contains(signalServiceTranslationPropsSet)) {
					long otherId = signalServiceTranslationPropsSet.dbGetId();
					query = accessor.getPreparedStatement("ARPackage_dbSetSignalServiceTranslationPropsSet");
					
					try {
						if (query == null) {
							// The statement is built once and then reused through the accessor
							// under this name. It sets the child's owner column: parameter 1 is
							// the owner id, parameter 2 the child's id.
							query = accessor.createPreparedStatement("ARPackage_dbSetSignalServiceTranslationPropsSet",
									accessor.createUpdateRow("CMN2_SignalServiceTranslationPropsSet", "ID", null, new String[] { "ARPackage_SignalServiceTranslationPropsSet_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSignalServiceTranslationPropsSets.add(signalServiceTranslationPropsSet);
					} catch (SQLException e) {
						// Failures are queued on the database instead of thrown, so the in-memory
						// change stands even if the row was not updated.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) {
		if (dbIsPersistent() && signalServiceTranslationPropsSet.dbIsPersistent() && m_dbIsSetSignalServiceTranslationPropsSets.contains(signalServiceTranslationPropsSet)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PreparedStatement query;
			
			synchronized (accessor) {
				long otherId = signalServiceTranslationPropsSet.dbGetId();
				query = accessor.getPreparedStatement("ARPackage_dbSetSignalServiceTranslationPropsSet");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetSignalServiceTranslationPropsSet",
								accessor.createUpdateRow("CMN2_SignalServiceTranslationPropsSet", "ID", null, new String[] { "ARPackage_SignalServiceTranslationPropsSet_ID" }));
					}
					// This uses the same cached statement as the set path, with the owner column
					// set to NULL.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// This runs whether or not the update ran, so a later set writes the link again.
		m_dbIsSetSignalServiceTranslationPropsSets.remove(signalServiceTranslationPropsSet);
	}

	protected void dbLoadSignalServiceTranslationPropsSet(boolean recurse) {
		
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				// The loaded flag is kept per entity type, not per package. One query fills the
				// maps of every cached package of this type, so later calls on any package return
				// early.
				if (cache.isLoaded(dbGetType(), 81)) {
					if (!recurse) {
						if (m_signalServiceTranslationPropsSets == null) {
							m_signalServiceTranslationPropsSets = new LinkedHashMap<String, ISignalServiceTranslationPropsSet>();
						}
						return;
					} else {
						// When recursing, the current map is dropped and rebuilt from the query,
						// so entries added since the last load that are not yet in the database
						// are lost from it.
						m_signalServiceTranslationPropsSets = null;
					}
				}
				List<String> dbLoadAttributesSignalServiceTranslationPropsSet = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSignalServiceTranslationPropsSet");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadSignalServiceTranslationPropsSet",
								accessor.createSelectRow("CMN2_SignalServiceTranslationPropsSet", "ID", null, "ARPackage_SignalServiceTranslationPropsSet_ID", dbLoadAttributesSignalServiceTranslationPropsSet.toArray(new String[dbLoadAttributesSignalServiceTranslationPropsSet.size()])));
					}
					
					List<Pair<Long,ISignalServiceTranslationPropsSet>> referencedIds = new ArrayList<Pair<Long,ISignalServiceTranslationPropsSet>>();
					SignalServiceTranslationPropsSet.dbClassLoadIdentifiableSignalServiceTranslationPropsSet(m_tresosDB, query, dbLoadAttributesSignalServiceTranslationPropsSet, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					
					for (Pair<Long, ISignalServiceTranslationPropsSet> entry : referencedIds) {
						long id = entry.getFirst();
						
						// Rows whose foreign key is this package's id go into this map. The id is
						// also marked as already linked, so a later save does not write it again.
						if (id == m_dbId) {
							if (m_signalServiceTranslationPropsSets == null) {
								m_signalServiceTranslationPropsSets = new LinkedHashMap<String, ISignalServiceTranslationPropsSet>();
							}
							m_signalServiceTranslationPropsSets.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSignalServiceTranslationPropsSets.add(entry.getLast());
							continue;
						}
						
						// the child belongs to another package; attach it there
						IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
						
						// The package class is loaded at most once per call. If the owning package
						// is still not cached after that, the row is skipped and not attached
						// anywhere.
						if (other == null && !isDbClassLoadARPackage) {
							dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage) cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof ARPackage) {
							if (((ARPackage) other).m_signalServiceTranslationPropsSets == null) {
								((ARPackage) other).m_signalServiceTranslationPropsSets = new LinkedHashMap<String, ISignalServiceTranslationPropsSet>();
							}
							((ARPackage) other).m_signalServiceTranslationPropsSets.put(entry.getLast().getShortName(), entry.getLast());
							((ARPackage) other).m_dbIsSetSignalServiceTranslationPropsSets.add(entry.getLast());
						}
					}
					
					// This is reached only if the whole load succeeded. A queued error leaves the
					// flag unset, so the next call queries again.
					cache.setLoaded(dbGetType(), 81);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// This guarantees a non-null map even when the entity is not persistent or the load
		// failed.
		synchronized (this) {
			if (m_signalServiceTranslationPropsSets == null) {
				m_signalServiceTranslationPropsSets = new LinkedHashMap<String, ISignalServiceTranslationPropsSet>();
			}
		}
	}

	/**
	 * The ref is passed to each child link; with ref 2, children that are already persistent are
	 * saved again too.
	 */
	protected void dbSaveSignalServiceTranslationPropsSet(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
            if (m_signalServiceTranslationPropsSets != null) {
				for (ISignalServiceTranslationPropsSet o : m_signalServiceTranslationPropsSets.values()) {
					dbSetSignalServiceTranslationPropsSet(o, ref);
				}
			} else {
				m_signalServiceTranslationPropsSets = new LinkedHashMap<String, ISignalServiceTranslationPropsSet>();
			}
		}
	}

	/**
	 * Replaces all consumed provided service instance groups with the given ones.
	 *
	 * @param consumedProvidedServiceInstanceGroups the consumed provided service instance groups
	 *
	 * @throws TresosDBException the tresos db exception
	 */
	protected void setConsumedProvidedServiceInstanceGroups_(Map<String, IConsumedProvidedServiceInstanceGroup> consumedProvidedServiceInstanceGroups) {
		// The old groups are removed before the new ones are added; a null argument only clears.
		Map<String, ? extends IConsumedProvidedServiceInstanceGroup> entities = getConsumedProvidedServiceInstanceGroups();
		if (entities != null) {
			for (IConsumedProvidedServiceInstanceGroup entity : entities.values()) {
				removeConsumedProvidedServiceInstanceGroup(entity);
			}
		}
		if (consumedProvidedServiceInstanceGroups != null) {
			for (IConsumedProvidedServiceInstanceGroup entity : consumedProvidedServiceInstanceGroups.values()) {
				addConsumedProvidedServiceInstanceGroup(entity);
			}
		}
	}

	/**
	 * This is the getter-method for the consumedProvidedServiceInstanceGroups
	 * map, loading it first if needed.
	 *
	 * @return [IConsumedProvidedServiceInstanceGroup [] (*))]
	 */
	protected LinkedHashMap<String, ConsumedProvidedServiceInstanceGroup> getConsumedProvidedServiceInstanceGroups_() {
		dbLoadConsumedProvidedServiceInstanceGroup(false);
		Object result = this.m_consumedProvidedServiceInstanceGroups; 
		return (LinkedHashMap<String, ConsumedProvidedServiceInstanceGroup>)result;
	}
   /**
	* Adds a consumedProvidedServiceInstanceGroup to the consumedProvidedServiceInstanceGroups.
	* @param consumedProvidedServiceInstanceGroup -  in Multiplicity Context
	*
	* @throws TresosDBException when it is not possible to add the consumedProvidedServiceInstanceGroup
	*/
	@Override
	public void addConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException {
		Assert.assertNotNull("consumedProvidedServiceInstanceGroup", consumedProvidedServiceInstanceGroup);
		Assert.assertNotEmpty("consumedProvidedServiceInstanceGroup.getShortName()", consumedProvidedServiceInstanceGroup.getShortName());
		dbLoadConsumedProvidedServiceInstanceGroup(false);
		// Same rules as for signal service translation props sets: the same instance is a no-op
		// and a name clash fails with code 1.
		if (m_consumedProvidedServiceInstanceGroups.containsKey(consumedProvidedServiceInstanceGroup.getShortName())) {
			if (m_consumedProvidedServiceInstanceGroups.get(consumedProvidedServiceInstanceGroup.getShortName()) == consumedProvidedServiceInstanceGroup) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity;
			iIdentifiableClassEntity = (IIdentifiableClassEntity)m_consumedProvidedServiceInstanceGroups.get(consumedProvidedServiceInstanceGroup.getShortName());
			throw new TresosDBException(1, "A child with the short name " + consumedProvidedServiceInstanceGroup.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// Linking is delegated to the child; this method does not put it into the map.
		checkAddConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroup);
		((ConsumedProvidedServiceInstanceGroup)consumedProvidedServiceInstanceGroup).nonRecursiveSetARPackage(this);
	}
	
	/**
	 * INTERNAL method for setting a consumedProvidedServiceInstanceGroup
	 * <BR>Notice that this method is a call for internal use - do never call the nonRecursiveSet/Add-Operations
	 * unless you know the ConsequenceS!
	 * @param consumedProvidedServiceInstanceGroup -  in Multiplicity Context
	 * @throws TresosDBException 
	 */
	public void nonRecursiveAddConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException {
		dbLoadConsumedProvidedServiceInstanceGroup(false);
		// This overwrites any group with the same short name without checking.
		m_consumedProvidedServiceInstanceGroups.put(consumedProvidedServiceInstanceGroup.getShortName(), consumedProvidedServiceInstanceGroup);
		dbSetConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroup);
		clearShortNameCache();
	}
	
}
