package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;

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
 * Persistent AUTOSAR package holding three child collections keyed by short name: component types,
 * BSW module descriptions and BSW behaviors. Each map stays null until its dbLoad method first
 * runs, and is never null after that. Maps keep insertion order, so children come back in load or
 * add order.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants,
		IModelElementNames {

	/**
	 * See {@link IARPackage#getComponentTypes()} for details.
	 */
	private LinkedHashMap<String, IComponentType> m_componentTypes = null;

	private LinkedHashMap<String, IBswModuleDescription> m_bswModuleDescriptions = null;

	private LinkedHashMap<String, IBswBehavior> m_bswBehaviors = null;

	/**
	 * Children whose foreign-key column already points at this package. Loading fills it, so
	 * saving does not write the same link again.
	 */
	private HashSet<IComponentType> m_dbIsSetComponentTypes = new HashSet<IComponentType>(4);

	/**
	 * See {@link IARPackage#getComponentTypes()} for details.
	 */
	protected void dbLoadComponentType(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is per entity type, not per instance. One load fills every
				// package of this type, so later calls without recurse only make sure the map
				// exists. The key 11 must match the one passed to setLoaded below.
				if (cache.isLoaded(dbGetType(), 11)) {
					if (!recurse) {
						if (m_componentTypes == null) {
							m_componentTypes = new LinkedHashMap<String, IComponentType>();
						}
						return;
					}
					// A recursive reload drops only this package's map. Other packages get their
					// entries put again under the same short names.
					m_componentTypes = null;
				}
				List<String> dbLoadAttributesComponentType = Arrays.asList(new String[] { 
				"shortName",
				"category",
				"uuid",
				});
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadComponentType");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadComponentType", 
								accessor.createSelectRow("SWC_ComponentType", "ID", "ComponentType_Type", 
										"ARPackage_ComponentType_ID", 
										dbLoadAttributesComponentType.toArray(new String[dbLoadAttributesComponentType.size()]))
						);
					}
					
					List<Pair<Long, IComponentType>> referencedIds = new ArrayList<Pair<Long, IComponentType>>();
					
					lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractComponentType.dbClassLoadIdentifiableAbstractComponentType(
							m_tresosDB, query, dbLoadAttributesComponentType, recurse, referencedIds
					);
					// Ensures all packages are class-loaded at most once per pass. A row whose
					// owner is still not cached after that is dropped.
					boolean isDbClassLoadARPackage = false;
					for(Pair<Long, IComponentType> entry : referencedIds) {
						long id = entry.getFirst();
						// One query returns the children of every package. Rows owned by this
						// package go into its own map, and the rest are handed to the owning
						// package.
						if(id == m_dbId) {
							if (m_componentTypes == null) {
								m_componentTypes = new LinkedHashMap<String, IComponentType>();
							}
							m_componentTypes.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetComponentTypes.add(entry.getLast());
							continue;
						}	
						IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
						if ( other == null && !isDbClassLoadARPackage ) {
							dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage) cache.getEntity(dbGetType(), id);
						}
						// Also false when other is null, so rows without a cached owner are
						// skipped.
						if ( other instanceof ARPackage ) {
							if ( ((ARPackage) other).m_componentTypes == null ) {
								((ARPackage) other).m_componentTypes = new LinkedHashMap<String, IComponentType>();								
							}
							((ARPackage) other).m_componentTypes.put(entry.getLast().getShortName(), entry.getLast());
							((ARPackage) other).m_dbIsSetComponentTypes.add(entry.getLast());
						}	
					}
					// Marked loaded only after every row has been distributed. A failed load
					// leaves the flag unset, so the next call tries again.
					cache.setLoaded(dbGetType(), 11);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// Load failures are queued, not thrown. Callers then see an empty or partial
					// map.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs even for non-persistent packages and after a failed load, which is what keeps the
		// map non-null for callers.
		synchronized (this) {
			if (m_componentTypes == null) {
				m_componentTypes = new LinkedHashMap<String, IComponentType>();
			}
		}
	}	

	/**
	 * See {@link IARPackage#getComponentTypes()} for details.
	 */
	protected void dbSaveComponentType(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// A null map means the children were never loaded, so there is nothing to link. An
			// empty map is created instead.
			if (m_componentTypes != null) {
				for (IComponentType o : m_componentTypes.values()) {
					dbSetComponentType(o, ref);
				}
			} else {
				m_componentTypes = new LinkedHashMap<String, IComponentType>();
			}
		}
	}

	/**
	 * See {@link IARPackage#getBswModuleDescriptions()} for details.
	 */
	protected void setBswModuleDescriptions_(Map<String, IBswModuleDescription> bswModuleDescriptions) {
		// remove old elements (iterate over a copy, removal changes the underlying map)
		Map<String, ? extends IBswModuleDescription> entities = getBswModuleDescriptions();
		if (entities != null) {
			Iterator<? extends IBswModuleDescription> i = new ArrayList<IBswModuleDescription>(entities.values()).iterator();
			while (i.hasNext()) {
				IBswModuleDescription entity = i.next();
				removeBswModuleDescription(entity);
			}
		}
		// add new elements
		if (bswModuleDescriptions != null) {
			Iterator<IBswModuleDescription> i = bswModuleDescriptions.values().iterator();
			while (i.hasNext()) {
				IBswModuleDescription entity = i.next();
				addBswModuleDescription(entity);
			}
		}
	}

	/**
	 * See {@link IARPackage#getBswModuleDescriptions()} for details.
	 */
	protected java.util.LinkedHashMap<String, BswModuleDescription> getBswModuleDescriptions_() {
		dbLoadBswModuleDescription(false);
		// Unchecked cast. It holds only while every stored value is a BswModuleDescription.
		Object result = m_bswModuleDescriptions;
		return (java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswoverview.BswModuleDescription>) result;
	}

	@Override
	public void addBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		Assert.assertNotEmpty("bswModuleDescription.getShortName()", bswModuleDescription.getShortName());
		dbLoadBswModuleDescription(false);
		// Adding the same instance again is a no-op. A different instance under an existing short
		// name fails with code 1.
		if (m_bswModuleDescriptions.containsKey(bswModuleDescription.getShortName())) {
			if (m_bswModuleDescriptions.get(bswModuleDescription.getShortName()) == bswModuleDescription) {
				return;
			} else {
				throw new TresosDBException(1,
						"A child with this short name already exists");
			}
		}
		// This method does not put the child into the map itself. It only hands this package to
		// the child's nonRecursiveSetARPackage after the checks pass.
		checkAddBswModuleDescription(bswModuleDescription);
		((BswModuleDescription) bswModuleDescription).nonRecursiveSetARPackage(this);
	};

	public void nonRecursiveAddBswModuleDescription(IBswModuleDescription bswModuleDescription)
			throws TresosDBException {
		dbLoadBswModuleDescription(false);
		// No duplicate check here. put replaces any child already stored under the same short
		// name.
		m_bswModuleDescriptions.put(bswModuleDescription.getShortName(), bswModuleDescription);
		dbSetBswModuleDescription(bswModuleDescription);
		clearShortNameCache();
	};

	private void checkAddBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		if (bswModuleDescription == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) bswModuleDescription).modelGetParent();
		// A child that belongs to a TresosDB but has no parent counts as a root entity and is
		// rejected.
		if (bswModuleDescription.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3,

					"Cannot add root entity as child");
		}
		// The check applies only when both sides belong to a TresosDB. Unattached entities pass
		// it.
		if (this.dbGetTresosDB() != null && bswModuleDescription.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != bswModuleDescription.dbGetTresosDB()) {
			throw new TresosDBException(3,

					"Cannot add reference to entity in another TresosDB");
		}

		// check short name
		if (bswModuleDescription instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) bswModuleDescription);
		}
	}

	@Override
	public void removeBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		Assert.assertNotEmpty("bswModuleDescription.getShortName()", bswModuleDescription.getShortName());
		dbLoadBswModuleDescription(false);
		// Matching is by short name only.
		if (m_bswModuleDescriptions.containsKey(bswModuleDescription.getShortName())) {
			m_bswModuleDescriptions.remove(bswModuleDescription.getShortName());
			bswModuleDescription.setARPackage(null);
			dbUnsetBswModuleDescription(bswModuleDescription);
			clearShortNameCache();
		}
	};

	/**
	 * Unlike removeBswModuleDescription, this leaves the child's own package reference untouched.
	 */
	public void nonRecursiveRemoveBswModuleDescription(IBswModuleDescription bswModuleDescription)
			throws TresosDBException {
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		Assert.assertNotEmpty("bswModuleDescription.getShortName()", bswModuleDescription.getShortName());
		dbLoadBswModuleDescription(false);
		if (m_bswModuleDescriptions.containsKey(bswModuleDescription.getShortName())) {
			m_bswModuleDescriptions.remove(bswModuleDescription.getShortName());
			dbUnsetBswModuleDescription(bswModuleDescription);
			clearShortNameCache();
		}
	};

	@Deprecated
	@Internal
	public void renameBswModuleDescription(IBswModuleDescription bswModuleDescription, java.lang.String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadBswModuleDescription(false);
		// Identity check: the child must be the instance stored under its current short name.
		if (m_bswModuleDescriptions.get(bswModuleDescription.getShortName()) != bswModuleDescription) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_bswModuleDescriptions.containsKey(newShortName)) {
			throw new TresosDBException(1,
					"A child with this short name already exists");
		}
		// The map is rebuilt so the renamed child keeps its position. For example, keys A,B,C with
		// B renamed to X become A,X,C. Only the map key changes; the child's own short name is not
		// set here.
		LinkedHashMap<String, IBswModuleDescription> newBswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>(
				m_bswModuleDescriptions.size());
		for (IBswModuleDescription child : m_bswModuleDescriptions.values()) {
			String shortname = (child == bswModuleDescription ? newShortName : child.getShortName());
			newBswModuleDescriptions.put(shortname, child);
		}
		// Views returned earlier by getBswModuleDescriptions still wrap the old map after this
		// replacement.
		m_bswModuleDescriptions = newBswModuleDescriptions;
		clearShortNameCache();
	};

	protected void unsetAllBswModuleDescription() throws TresosDBException {
		dbLoadBswModuleDescription(false);
	
		if (m_bswModuleDescriptions == null) {
			return;
		}
		// Iterates over a copy so the loop does not depend on changes made to the map while
		// unlinking.
		for (IBswModuleDescription bswModuleDescription : new ArrayList<IBswModuleDescription>(
				m_bswModuleDescriptions.values())) {
			bswModuleDescription.setARPackage(null);
			dbUnsetBswModuleDescription(bswModuleDescription);
		}
		m_bswModuleDescriptions.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IBswModuleDescription> getBswModuleDescriptions() throws TresosDBException {
		dbLoadBswModuleDescription(false);
		// Read-only view backed by the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_bswModuleDescriptions);
	}

	@Override
	public boolean isBswModuleDescriptionOptional() {
		return true;
	};

	private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		// ref 3 is the default for single adds.
		dbSetBswModuleDescription(bswModuleDescription, 3);
	}

	private HashSet<IBswModuleDescription> m_dbIsSetBswModuleDescriptions = new HashSet<IBswModuleDescription>(4);

	private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The child is saved first so that dbGetId below returns its row id. A child that
				// is already persistent is saved again only when ref is 2.
				if(!((IPersistentEntity) bswModuleDescription).dbIsPersistent()) {
					((IPersistentEntity) bswModuleDescription).dbSave(m_tresosDB, ref);
				} else {
					if(ref == 2) {
						((IPersistentEntity) bswModuleDescription).dbSave(m_tresosDB, ref);
					}
				}
				if(!m_dbIsSetBswModuleDescriptions.contains(bswModuleDescription)) {
					long otherId = ((IPersistentEntity) bswModuleDescription).dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetBswModuleDescription");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetBswModuleDescription", 
									accessor.createUpdateRow("BSW_BswModuleDescription", "ID", null, 
											new String[] { "ARPackage_BswModuleDescription_ID" })
							);
						}
						// Parameter 1 is the foreign-key value (this package's id) and parameter 2
						// is the child row's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the update succeeds. A failed update leaves the
						// child unmarked, so a later save writes it again.
						m_dbIsSetBswModuleDescriptions.add(bswModuleDescription);
		 			} catch (SQLException e) {
		 				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		 			} catch (TresosDBException e) {
		 				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		 			}
				}
			}
		}
	}

	private void dbUnsetBswModuleDescription(IBswModuleDescription bswModuleDescription) {
		// Only links known to be written are cleared in the database.
		if (dbIsPersistent() && ((IPersistentEntity) bswModuleDescription).dbIsPersistent() && m_dbIsSetBswModuleDescriptions.contains(bswModuleDescription)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {				
				long otherId = ((IPersistentEntity) bswModuleDescription).dbGetId();
				// Reuses the same statement as dbSetBswModuleDescription, but with a NULL foreign
				// key.
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetBswModuleDescription");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetBswModuleDescription", 
								accessor.createUpdateRow("BSW_BswModuleDescription", "ID", null, 
										new String[]{ "ARPackage_BswModuleDescription_ID" })
						);
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
	 			} catch (SQLException e) {
	 				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	 			} catch (TresosDBException e) {
	 				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	 			}
			}
		}
		// Dropped from the tracking set even when no database update ran.
		m_dbIsSetBswModuleDescriptions.remove(bswModuleDescription);
	}

	/**
	 * See {@link IARPackage#getBswModuleDescriptions()} for details.
	 */
	protected void dbLoadBswModuleDescription(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Same scheme as dbLoadComponentType, with key 12 for module descriptions.
				if (cache.isLoaded(dbGetType(), 12)) {
					if (!recurse) {
						if (m_bswModuleDescriptions == null) {
							m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();
						}
						return;
					}
					m_bswModuleDescriptions = null;
				}
				// moduleId is loaded in addition to the attributes used for component types.
				List<String> dbLoadAttributesBswModuleDescription = Arrays.asList(new String[] { 
				"shortName",
				"category",
				"uuid",
				"moduleId",
				});
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadBswModuleDescription");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadBswModuleDescription", 
								accessor.createSelectRow("BSW_BswModuleDescription", "ID", null, 
										"ARPackage_BswModuleDescription_ID", 
										dbLoadAttributesBswModuleDescription.toArray(new String[dbLoadAttributesBswModuleDescription.size()]))
						);
					}
					
					List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<Pair<Long, IBswModuleDescription>>();
					
					lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswoverview.BswModuleDescription.dbClassLoadIdentifiableBswModuleDescription(
							m_tresosDB, query, dbLoadAttributesBswModuleDescription, recurse, referencedIds
					);
					boolean isDbClassLoadARPackage = false;
					for(Pair<Long, IBswModuleDescription> entry : referencedIds) {
						long id = entry.getFirst();
						if(id == m_dbId) {
							if (m_bswModuleDescriptions == null) {
								m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();
							}
							m_bswModuleDescriptions.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetBswModuleDescriptions.add(entry.getLast());
							continue;
						}	
						IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
						if ( other == null && !isDbClassLoadARPackage ) {
							dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage) cache.getEntity(dbGetType(), id);
						}
						if ( other instanceof ARPackage ) {
							if ( ((ARPackage) other).m_bswModuleDescriptions == null ) {
								((ARPackage) other).m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();								
							}
							((ARPackage) other).m_bswModuleDescriptions.put(entry.getLast().getShortName(), entry.getLast());
							((ARPackage) other).m_dbIsSetBswModuleDescriptions.add(entry.getLast());
						}	
					}
					cache.setLoaded(dbGetType(), 12);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_bswModuleDescriptions == null) {
				m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();
			}
		}
	}	

	/**
	 * See {@link IARPackage#getBswModuleDescriptions()} for details.
	 */
	protected void dbSaveBswModuleDescription(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_bswModuleDescriptions != null) {
				for (IBswModuleDescription o : m_bswModuleDescriptions.values()) {
					dbSetBswModuleDescription(o, ref);
				}
			} else {
				m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();
			}
		}
	}

	/**
	 * See {@link IARPackage#getBswBehaviors()} for details.
	 */
	protected void setBswBehaviors_(Map<String, IBswBehavior> bswBehaviors) {
		// remove old elements
		Map<String, ? extends IBswBehavior> entities = getBswBehaviors();
		if (entities != null) {
			Iterator<? extends IBswBehavior> i = entities.values().iterator();
			while (i.hasNext()) {
				IBswBehavior entity = i.next();
				removeBswBehavior(entity);
			}
		}
		// add new elements
		if (bswBehaviors != null) {
			Iterator<IBswBehavior> i = bswBehaviors.values().iterator();
			while (i.hasNext()) {
				IBswBehavior entity = i.next();
				addBswBehavior(entity);
			}
		}
	}

	/**
	 * See {@link IARPackage#getBswBehaviors()} for details.
	 */
	protected java.util.LinkedHashMap<String, BswBehavior> getBswBehaviors_() {
		dbLoadBswBehavior(false);
		Object result = m_bswBehaviors;
		return (java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswBehavior>) result;
	}

	@Override
	public void addBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
		Assert.assertNotNull("bswBehavior", bswBehavior);
		Assert.assertNotEmpty("bswBehavior.getShortName()", bswBehavior.getShortName());
		dbLoadBswBehavior(false);
		if (m_bswBehaviors.containsKey(bswBehavior.getShortName())) {
			if (m_bswBehaviors.get(bswBehavior.getShortName()) == bswBehavior) {
				return;
			} else {
				throw new TresosDBException(1,
						"A child with this short name already exists");
			}
		}
		checkAddBswBehavior(bswBehavior);
		((BswBehavior) bswBehavior).nonRecursiveSetARPackage(this);
	};

	/**
	 * No duplicate check. put replaces any behavior already stored under the same short name.
	 */
	public void nonRecursiveAddBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
		dbLoadBswBehavior(false);
		m_bswBehaviors.put(bswBehavior.getShortName(), bswBehavior);
		dbSetBswBehavior(bswBehavior);
		clearShortNameCache();
	};

	private void checkAddBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
		if (bswBehavior == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) bswBehavior).modelGetParent();
		if (bswBehavior.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3,

					"Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && bswBehavior.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != bswBehavior.dbGetTresosDB()) {
			throw new TresosDBException(3,

					"Cannot add reference to entity in another TresosDB");
		}

		// check short name
		if (bswBehavior instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) bswBehavior);
		}
	}

	@Override
	public void removeBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
		Assert.assertNotNull("bswBehavior", bswBehavior);
		Assert.assertNotEmpty("bswBehavior.getShortName()", bswBehavior.getShortName());
		dbLoadBswBehavior(false);
		if (m_bswBehaviors.containsKey(bswBehavior.getShortName())) {
			m_bswBehaviors.remove(bswBehavior.getShortName());
			bswBehavior.setARPackage(null);
			dbUnsetBswBehavior(bswBehavior);
			clearShortNameCache();
		}
	};

	/**
	 * Leaves the behavior's own package reference untouched. removeBswBehavior clears it.
	 */
	public void nonRecursiveRemoveBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
		Assert.assertNotNull("bswBehavior", bswBehavior);
		Assert.assertNotEmpty("bswBehavior.getShortName()", bswBehavior.getShortName());
		dbLoadBswBehavior(false);
		if (m_bswBehaviors.containsKey(bswBehavior.getShortName())) {
			m_bswBehaviors.remove(bswBehavior.getShortName());
			dbUnsetBswBehavior(bswBehavior);
			clearShortNameCache();
		}
	};

}
