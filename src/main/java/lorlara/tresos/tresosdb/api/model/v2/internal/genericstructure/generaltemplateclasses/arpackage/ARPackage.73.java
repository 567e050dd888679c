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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;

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

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
	private LinkedHashMap<String,IIdsDesign> m_idsDesigns = null;
	@Override
	public void removeIdsDesign(IIdsDesign idsDesign) throws TresosDBException {
		Assert.assertNotNull("idsDesign", idsDesign);
		Assert.assertNotEmpty("idsDesign.getShortName()", idsDesign.getShortName());
		// Loads children first so the lookup below sees persisted ones; an unknown short name is
		// ignored without error.
		this.dbLoadIdsDesign(false);
		if(this.m_idsDesigns.containsKey(idsDesign.getShortName())) {
			this.m_idsDesigns.remove(idsDesign.getShortName());
			// Unlike nonRecursiveRemoveIdsDesign, this also clears the child's back-reference.
			idsDesign.setARPackage(null);
			this.dbUnsetIdsDesign(idsDesign);
			this.clearShortNameCache();
		}
	}
	/**
	 * Removes the idsDesign from this package without changing the childs parent.
	 * 
	 * @param idsDesign idsDesign to be removed.
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveIdsDesign(IIdsDesign idsDesign) throws TresosDBException {
		Assert.assertNotNull("idsDesign", idsDesign);
		Assert.assertNotEmpty("idsDesign.getShortName()", idsDesign.getShortName());
		this.dbLoadIdsDesign(false);
		if(this.m_idsDesigns.containsKey(idsDesign.getShortName())) {
			this.m_idsDesigns.remove(idsDesign.getShortName());
			this.dbUnsetIdsDesign(idsDesign);
			this.clearShortNameCache();
		}
	}
	/**
	 * Renames the specified idsDesign.
	 * 
	 * @param idsDesign idsDesign that shall be renamed
	 * @param newShortName new name of the idsDesign
	 * @throws TresosDBException 
	 * @deprecated This is an internal method, please do not use it.
	 */
	@Deprecated
	@Internal
	public void renameIdsDesign(IIdsDesign idsDesign, String newShortName) throws TresosDBException {
		Assert.assertNotNull("idsDesign", idsDesign);
		Assert.assertNotEmpty("newShortName", newShortName);
		this.dbLoadIdsDesign(false);
		// Checked by identity, not equals: the object stored under the child's current name must
		// be this very instance.
		if(this.m_idsDesigns.get(idsDesign.getShortName()) != idsDesign) {
			throw new TresosDBException(7, "unknown child");
		}
		if(this.m_idsDesigns.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// A LinkedHashMap key cannot be changed in place, so the map is rebuilt in order: children
		// A, B, C with B renamed to X give A, X, C.
		LinkedHashMap<String,IIdsDesign> newIdsDesigns = new LinkedHashMap<String,IIdsDesign>(this.m_idsDesigns.size());
		Iterator<IIdsDesign> it = this.m_idsDesigns.values().iterator();
		while(it.hasNext()) {
			IIdsDesign child = it.next();
			String shortname = (child == idsDesign) ? newShortName : child.getShortName();
			newIdsDesigns.put(shortname, child);
		}
		// Only the map key changes here; the child's own name and the database row are not written
		// by this method. Views from getIdsDesigns taken earlier still wrap the old map.
		this.m_idsDesigns = newIdsDesigns;
		this.clearShortNameCache();
	}
	protected void unsetAllIdsDesign() throws TresosDBException {
		this.dbLoadIdsDesign(false);
		if(this.m_idsDesigns == null) {
			return;
		}
		{
			// Iterates over a copy so the loop stays valid if setARPackage(null) changes this map.
			Iterator<IIdsDesign> it = new ArrayList<IIdsDesign>(this.m_idsDesigns.values()).iterator();
			while(it.hasNext()) {
				IIdsDesign idsDesign = it.next();
				idsDesign.setARPackage(null);
				this.dbUnsetIdsDesign(idsDesign);
			}
		}
		this.m_idsDesigns.clear();
		this.clearShortNameCache();
	}
	@Override
	public Map<String,? extends IIdsDesign> getIdsDesigns() throws TresosDBException {
		dbLoadIdsDesign(false);
		// Read-only view over the current map; it follows later adds and removes but not a rename,
		// which swaps in a new map.
		return Collections.unmodifiableMap(m_idsDesigns);
	}
	@Override
	public boolean isIdsDesignOptional() {
		// The collection may be empty.
		return true;
	}
	private void dbSetIdsDesign(IIdsDesign idsDesign) throws TresosDBException {
		dbSetIdsDesign(idsDesign, 3);
	}
	/**
	 * Children whose owner column is known to hold this package's ID; used to skip repeated
	 * updates and to decide whether an unset must touch the database.
	 */
	private HashSet<IIdsDesign> m_dbIsSetIdsDesigns  = new HashSet<IIdsDesign>(4);
	private void dbSetIdsDesign(IIdsDesign idsDesign, int ref) throws TresosDBException {
		if(this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A transient child is saved first so that dbGetId returns a real ID for the
				// update; a persistent child is saved again only when ref is 2.
				if(!idsDesign.dbIsPersistent()) {
					((IPersistentEntity)idsDesign).dbSave(m_tresosDB, ref);
				} else {
					if(ref == 2) {
						((IPersistentEntity)idsDesign).dbSave(m_tresosDB, ref);
					}
				}
				if(!m_dbIsSetIdsDesigns.contains(idsDesign)) {
					long otherId = idsDesign.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetIdsDesign");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetIdsDesign", accessor.createUpdateRow("IdsDesign", "ID", null, new String[] { "ARPackage_IdsDesign_ID" }));
						}
						// Parameter 1 is the owning package's ID written into
						// ARPackage_IdsDesign_ID, parameter 2 selects the child row by ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Only recorded after a successful update, so a failed write is retried on
						// the next save.
						m_dbIsSetIdsDesigns.add(idsDesign);
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	private void dbUnsetIdsDesign(IIdsDesign idsDesign) {
		if(this.dbIsPersistent() && idsDesign.dbIsPersistent() && m_dbIsSetIdsDesigns.contains(idsDesign)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				long otherId = idsDesign.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetIdsDesign");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetIdsDesign", accessor.createUpdateRow("IdsDesign", "ID", null, new String[] { "ARPackage_IdsDesign_ID" }));
					}
					// Same cached statement as the set path; writing NULL detaches the child row
					// from any package.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The marker is dropped even when no update ran, so a later set writes the link again.
		m_dbIsSetIdsDesigns.remove(idsDesign);
	}
	protected void dbLoadIdsDesign(boolean recurse) {
		if(this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// The loaded flag is kept per entity type, not per package, so one query fills the
				// child maps of every ARPackage; once set, later calls with recurse false return
				// without querying.
				if(cache.isLoaded(this.dbGetType(), 96)) {
					if(!recurse) {
						// When the type is already loaded but no row belonged to this package, its
						// map is still null and becomes empty here.
						if(m_idsDesigns == null) {
							m_idsDesigns = new LinkedHashMap<String,IIdsDesign>();
						}
						return;
					}
					// With recurse set, this package's map is dropped and every row is read again.
					m_idsDesigns = null;
				}
				List<String> dbLoadAttributesIdsDesign = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadIdsDesign");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadIdsDesign", accessor.createSelectRow("IdsDesign", "ID", null, "ARPackage_IdsDesign_ID", dbLoadAttributesIdsDesign.toArray(new String[dbLoadAttributesIdsDesign.size()])));
					}
					List<Pair<Long,IIdsDesign>> referencedIds = new ArrayList<Pair<Long,IIdsDesign>>();
					IdsDesign.dbClassLoadIdentifiableIdsDesign(m_tresosDB, query, dbLoadAttributesIdsDesign, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					{
						Iterator<Pair<Long,IIdsDesign>> it = referencedIds.iterator();
						while(it.hasNext()) {
							Pair<Long,IIdsDesign> entry = it.next();
							long id = entry.getFirst();
							// Each row names its owner; rows owned by other packages go into their
							// maps so they do not need their own query.
							if(id == m_dbId) {
								if(m_idsDesigns == null) {
									m_idsDesigns = new LinkedHashMap<String,IIdsDesign>();
								}
								m_idsDesigns.put(entry.getLast().getShortName(), entry.getLast());
								m_dbIsSetIdsDesigns.add(entry.getLast());
							} else {
								IARPackage other = (IARPackage) (cache.getEntity(dbGetType(), id));
								// ARPackages not yet in the cache are class-loaded at most once
								// per call; a row whose owner is still not found after that is
								// skipped.
								if(other == null && !isDbClassLoadARPackage) {
									ARPackage.dbClassLoadARPackage(m_tresosDB, false);
									isDbClassLoadARPackage = true;
									other = (IARPackage) (cache.getEntity(dbGetType(), id));
								}
								if(other instanceof ARPackage) {
									if(((ARPackage)other).m_idsDesigns == null) {
										((ARPackage)other).m_idsDesigns = new LinkedHashMap<String,IIdsDesign>();
									}
									((ARPackage)other).m_idsDesigns.put(entry.getLast().getShortName(), entry.getLast());
									((ARPackage)other).m_dbIsSetIdsDesigns.add(entry.getLast());
								}
							}
						}
					}
					cache.setLoaded(this.dbGetType(), 96);
					this.clearShortNameCache();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Whether or not the entity is persistent or the query failed, the map is never null after
		// this, so callers dereference it without a check.
		synchronized(this) {
			if(m_idsDesigns == null) {
				m_idsDesigns = new LinkedHashMap<String,IIdsDesign>();
			}
		}
	}
	/**
	 * Writes the owner link for every child in memory; transient children are saved by
	 * dbSetIdsDesign first.
	 */
	protected void dbSaveIdsDesign(int ref) throws TresosDBException {
		if(this.dbIsPersistent()) {
			if(m_idsDesigns != null) {
				Iterator<IIdsDesign> it = m_idsDesigns.values().iterator();
				while(it.hasNext()) {
					IIdsDesign o = it.next();
					dbSetIdsDesign(o, ref);
				}
			} else {
				// Persistent with nothing loaded: an empty map is set so later access needs no
				// null check.
				m_idsDesigns = new LinkedHashMap<String,IIdsDesign>();
			}
		}
	}
	/**
	 * This is the setter for the collection attribute 'ethernetWakeupSleepOnDatalineConfigSet'.
	 * 
	 * This operation removes all child objects in this collection from this
	 * AbstractIdentifiable and adds all objects of the given param.
	 * You have to get the updated ones via the corresponding get collection method.
	 * 
	 * @param ethernetWakeupSleepOnDatalineConfigSets map of new ethernetWakeupSleepOnDatalineConfigSets
	 */
	protected void setEthernetWakeupSleepOnDatalineConfigSets_(Map<String, IEthernetWakeupSleepOnDatalineConfigSet> ethernetWakeupSleepOnDatalineConfigSets) {
		// All current children are removed first, then the given ones added; a null argument
		// leaves the collection empty.
		Map<String, ? extends IEthernetWakeupSleepOnDatalineConfigSet> entities = this.getEthernetWakeupSleepOnDatalineConfigSets();
		if (entities != null) {
			// Copied because each removal shrinks the live map behind the iterator.
			for (IEthernetWakeupSleepOnDatalineConfigSet entity:new ArrayList<IEthernetWakeupSleepOnDatalineConfigSet>(entities.values())) {
				this.removeEthernetWakeupSleepOnDatalineConfigSet(entity);
			}
		}
		if (ethernetWakeupSleepOnDatalineConfigSets != null) {
			for (IEthernetWakeupSleepOnDatalineConfigSet entity:ethernetWakeupSleepOnDatalineConfigSets.values()) {
				this.addEthernetWakeupSleepOnDatalineConfigSet(entity);
			}
		}
	}
	protected LinkedHashMap<String,EthernetWakeupSleepOnDatalineConfigSet> getEthernetWakeupSleepOnDatalineConfigSets_() {
		dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
		Object result = m_ethernetWakeupSleepOnDatalineConfigSets;
		return ((LinkedHashMap<String,EthernetWakeupSleepOnDatalineConfigSet>) result);
	}
	private LinkedHashMap<String,IEthernetWakeupSleepOnDatalineConfigSet> m_ethernetWakeupSleepOnDatalineConfigSets = null;
	@Override
	public void addEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException {
		Assert.assertNotNull("ethernetWakeupSleepOnDatalineConfigSet", ethernetWakeupSleepOnDatalineConfigSet);
		Assert.assertNotEmpty("ethernetWakeupSleepOnDatalineConfigSet.getShortName()", ethernetWakeupSleepOnDatalineConfigSet.getShortName());
		this.dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
		if(this.m_ethernetWakeupSleepOnDatalineConfigSets.containsKey(ethernetWakeupSleepOnDatalineConfigSet.getShortName())) {
			// Adding the same instance twice is a no-op; a different object with the same short
			// name is rejected.
			if(this.m_ethernetWakeupSleepOnDatalineConfigSets.get(ethernetWakeupSleepOnDatalineConfigSet.getShortName()) == ethernetWakeupSleepOnDatalineConfigSet) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity)this.m_ethernetWakeupSleepOnDatalineConfigSets.get(ethernetWakeupSleepOnDatalineConfigSet.getShortName());
			throw new TresosDBException(1, "A child with the short name " + ethernetWakeupSleepOnDatalineConfigSet.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// The map itself is not written here; the child is handed this package through
		// nonRecursiveSetARPackage.
		this.checkAddEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet);
		((EthernetWakeupSleepOnDatalineConfigSet)ethernetWakeupSleepOnDatalineConfigSet).nonRecursiveSetARPackage(this);
	}
	/**
	 * Adds the ethernetWakeupSleepOnDatalineConfigSet to this package without changing the childs parent.
	 * 
	 * @param ethernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet that shall be added.
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException {
		this.dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
		// No duplicate check: an entry with the same short name is replaced.
		this.m_ethernetWakeupSleepOnDatalineConfigSets.put(ethernetWakeupSleepOnDatalineConfigSet.getShortName(), ethernetWakeupSleepOnDatalineConfigSet);
		this.dbSetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet);
		this.clearShortNameCache();
	}
	private void checkAddEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException {
		// Null is let through silently; add has already asserted non-null.
		if(ethernetWakeupSleepOnDatalineConfigSet == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)ethernetWakeupSleepOnDatalineConfigSet).modelGetParent();
		// A child that belongs to a TresosDB but has no parent is a root and may not be nested.
		if(ethernetWakeupSleepOnDatalineConfigSet.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Both sides must belong to the same TresosDB when both have one; a detached child on
		// either side is allowed.
		if(this.dbGetTresosDB() != null && ethernetWakeupSleepOnDatalineConfigSet.dbGetTresosDB() != null && this.dbGetTresosDB() != ethernetWakeupSleepOnDatalineConfigSet.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (ethernetWakeupSleepOnDatalineConfigSet instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)ethernetWakeupSleepOnDatalineConfigSet);
		}
	}
	@Override
	public void removeEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException {
		Assert.assertNotNull("ethernetWakeupSleepOnDatalineConfigSet", ethernetWakeupSleepOnDatalineConfigSet);
		Assert.assertNotEmpty("ethernetWakeupSleepOnDatalineConfigSet.getShortName()", ethernetWakeupSleepOnDatalineConfigSet.getShortName());
		this.dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
		if(this.m_ethernetWakeupSleepOnDatalineConfigSets.containsKey(ethernetWakeupSleepOnDatalineConfigSet.getShortName())) {
			this.m_ethernetWakeupSleepOnDatalineConfigSets.remove(ethernetWakeupSleepOnDatalineConfigSet.getShortName());
			// Clears the child's back-reference before the database link is removed.
			ethernetWakeupSleepOnDatalineConfigSet.setARPackage(null);
			this.dbUnsetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet);
			this.clearShortNameCache();
		}
	}
	/**
	 * Removes the ethernetWakeupSleepOnDatalineConfigSet from this package without changing the childs parent.
	 * 
	 * @param ethernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet to be removed.
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException {
		Assert.assertNotNull("ethernetWakeupSleepOnDatalineConfigSet", ethernetWakeupSleepOnDatalineConfigSet);
		Assert.assertNotEmpty("ethernetWakeupSleepOnDatalineConfigSet.getShortName()", ethernetWakeupSleepOnDatalineConfigSet.getShortName());
		this.dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
		if(this.m_ethernetWakeupSleepOnDatalineConfigSets.containsKey(ethernetWakeupSleepOnDatalineConfigSet.getShortName())) {
			this.m_ethernetWakeupSleepOnDatalineConfigSets.remove(ethernetWakeupSleepOnDatalineConfigSet.getShortName());
			this.dbUnsetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet);
			this.clearShortNameCache();
		}
	}
	/**
	 * Renames the specified ethernetWakeupSleepOnDatalineConfigSet.
	 * 
	 * @param ethernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet that shall be renamed
	 * @param newShortName new name of the ethernetWakeupSleepOnDatalineConfigSet
	 * @throws TresosDBException 
	 * @deprecated This is an internal method, please do not use it.
	 */
	@Deprecated
	@Internal
	public void renameEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet, String newShortName) throws TresosDBException {
		Assert.assertNotNull("ethernetWakeupSleepOnDatalineConfigSet", ethernetWakeupSleepOnDatalineConfigSet);
		Assert.assertNotEmpty("newShortName", newShortName);
		this.dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
		// Same identity check as renameIdsDesign; the map is rebuilt to keep child order.
		if(this.m_ethernetWakeupSleepOnDatalineConfigSets.get(ethernetWakeupSleepOnDatalineConfigSet.getShortName()) != ethernetWakeupSleepOnDatalineConfigSet) {
			throw new TresosDBException(7, "unknown child");
		}
		if(this.m_ethernetWakeupSleepOnDatalineConfigSets.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		LinkedHashMap<String,IEthernetWakeupSleepOnDatalineConfigSet> newEthernetWakeupSleepOnDatalineConfigSets = new LinkedHashMap<String,IEthernetWakeupSleepOnDatalineConfigSet>(this.m_ethernetWakeupSleepOnDatalineConfigSets.size());
		Iterator<IEthernetWakeupSleepOnDatalineConfigSet> it = this.m_ethernetWakeupSleepOnDatalineConfigSets.values().iterator();
		while(it.hasNext()) {
			IEthernetWakeupSleepOnDatalineConfigSet child = it.next();
			String shortname = (child == ethernetWakeupSleepOnDatalineConfigSet) ? newShortName : child.getShortName();
			newEthernetWakeupSleepOnDatalineConfigSets.put(shortname, child);
		}
		this.m_ethernetWakeupSleepOnDatalineConfigSets = newEthernetWakeupSleepOnDatalineConfigSets;
		this.clearShortNameCache();
	}
	protected void unsetAllEthernetWakeupSleepOnDatalineConfigSet() throws TresosDBException {
		this.dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
		if(this.m_ethernetWakeupSleepOnDatalineConfigSets == null) {
			return;
		}
		{
			// Iterates over a copy so the loop stays valid if setARPackage(null) changes this map.
			Iterator<IEthernetWakeupSleepOnDatalineConfigSet> it = new ArrayList<IEthernetWakeupSleepOnDatalineConfigSet>(this.m_ethernetWakeupSleepOnDatalineConfigSets.values()).iterator();
			while(it.hasNext()) {
				IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet = it.next();
				ethernetWakeupSleepOnDatalineConfigSet.setARPackage(null);
				this.dbUnsetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet);
			}
		}
		this.m_ethernetWakeupSleepOnDatalineConfigSets.clear();
		this.clearShortNameCache();
	}
	@Override
	public Map<String,? extends IEthernetWakeupSleepOnDatalineConfigSet> getEthernetWakeupSleepOnDatalineConfigSets() throws TresosDBException {
		dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
		// Read-only view; a rename swaps in a new map, so views taken earlier do not see it.
		return Collections.unmodifiableMap(m_ethernetWakeupSleepOnDatalineConfigSets);
	}
	@Override
	public boolean isEthernetWakeupSleepOnDatalineConfigSetOptional() {
		return true;
	}
	private void dbSetEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException {
		// Default ref 3 never re-saves a child that is already persistent.
		dbSetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet, 3);
	}
	private HashSet<IEthernetWakeupSleepOnDatalineConfigSet> m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets  = new HashSet<IEthernetWakeupSleepOnDatalineConfigSet>(4);
}
