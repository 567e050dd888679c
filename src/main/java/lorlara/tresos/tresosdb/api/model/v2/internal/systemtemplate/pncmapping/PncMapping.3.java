package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PncMapping extends AbstractARObject implements IPersistentEntity, IPncMapping, IConstants,
		IModelElementNames {
	private LinkedHashSet<IFrameTriggering> m_wakeupFrames = null;
	private LinkedHashSet<IISignalIPduGroup> m_pncGroups = null;
	private ISystemMapping m_systemMapping = null;
	
	private HashSet<IFrameTriggering> m_dbIsSetWakeupFrames = new HashSet<>(4);
	
	protected void dbLoadWakeupFrame(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Load state is tracked per entity type, not per instance. Flag 1 means the
				// wakeup-frame references of every PncMapping are in memory, so a non-recursive
				// call only needs a non-null set.
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_wakeupFrames==null) {
							m_wakeupFrames = new LinkedHashSet<IFrameTriggering>();
						}
						return;
					}
					// A recursive reload discards only this instance's set. Other mappings get
					// their rows added again, and the set ignores repeats.
					m_wakeupFrames = null;
				}
				List<String> dbLoadAttributesWakeupFrame = Arrays.asList(new String[]{
					"category",
					"uuid",
					"shortName",
					"identifier",
					"canAddressingMode",
					"rxMask",
					"txMask",
					"canFdFrameSupport",
					"canFrameRxBehavior",
					"canFrameTxBehavior",
					"j1939requestable",
					"payloadPreambleIndicator",
					"messageId",
					"allowDynamicLSduLength",
					"identifier",
					"linChecksum"
				});
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbLoadWakeupFrame");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PncMapping_dbLoadWakeupFrame", accessor.createSelectIdsFromJoin("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", "REF2_PncMapping_wakeupFrame", "ID", "PncMapping_WakeupFrame_ID", dbLoadAttributesWakeupFrame.toArray(new String[dbLoadAttributesWakeupFrame.size()])));
					}
					List<Pair<Long,IFrameTriggering>> referencedIds = new ArrayList<Pair<Long,IFrameTriggering>>();
					AbstractFrameTriggering.dbClassLoadAbstractFrameTriggering( m_tresosDB,  query, dbLoadAttributesWakeupFrame, recurse, referencedIds);
					boolean isDbClassLoadPncMapping = false;
					for (Pair<Long,IFrameTriggering> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// One query returns the reference rows of all mappings. Each row is handed
						// to its owning mapping, looked up in the entity cache by the row's ID.
						IPncMapping other = (IPncMapping) cache.getEntity(dbGetType(), id);
						// A missing owner triggers one bulk load of all PncMappings, at most once
						// per call. A row whose owner is still missing after that is dropped.
						if (other == null && !isDbClassLoadPncMapping) { 
							PncMapping.dbClassLoadPncMapping(m_tresosDB, false); 
							isDbClassLoadPncMapping = true;
							other = (IPncMapping) cache.getEntity(dbGetType(), id);
						}
						if (other!=null) {
							if (((PncMapping) other).m_wakeupFrames == null) {
								((PncMapping) other).m_wakeupFrames = new LinkedHashSet<IFrameTriggering>();
							}
							((PncMapping) other).m_wakeupFrames.add(referencedId.getLast());
							((PncMapping) other).m_dbIsSetWakeupFrames.add(referencedId.getLast());
						}
					}
					// Only reached on success. After a queued failure the flag stays unset and the
					// next call queries again.
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set for transient entities and after a failed load.
		if (m_wakeupFrames == null) {
			m_wakeupFrames = new LinkedHashSet<IFrameTriggering>();
		}
	}
	
	protected void dbSaveWakeupFrame(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_wakeupFrames!=null) {
				for (IFrameTriggering o : m_wakeupFrames) {
					dbSetWakeupFrame(o, ref);
				}
			}
			else {
				// If the set was never loaded, an empty set is installed and nothing is written.
				m_wakeupFrames = new LinkedHashSet<IFrameTriggering>();
			}
		}
	}
	
	
	/**
	 * Every change goes through removePncGroup and addPncGroup so each reference row is updated. A
	 * null argument just clears the references.
	 */
	protected void setPncGroups_(Set<IISignalIPduGroup> pncGroups) {
		Set<? extends IISignalIPduGroup> entities = getPncGroups();
		if (entities != null) {
			// iterate over a copy, the returned set is a view of the removed-from set
			for (IISignalIPduGroup entity : new ArrayList<IISignalIPduGroup>(entities)) {
				removePncGroup(entity);
			}
		}
		if (pncGroups != null) {
			for (IISignalIPduGroup entity : pncGroups) {
				addPncGroup(entity);
			}
		}
	}
	
	
	/**
	 * The double cast returns the live internal set. Changes made through it bypass the database
	 * synchronisation done by addPncGroup and removePncGroup.
	 */
	protected LinkedHashSet<ISignalIPduGroup> getPncGroups_() {
		dbLoadPncGroup(false);
		checkPncGroup();
		@SuppressWarnings("rawtypes")
		Object result = m_pncGroups;
		@SuppressWarnings("unchecked")
		LinkedHashSet<ISignalIPduGroup> groups = (LinkedHashSet<ISignalIPduGroup>) result;
		return groups;
	}
	
	
	@Override
	public void addPncGroup(IISignalIPduGroup pncGroup) throws TresosDBException {
		Assert.assertNotNull("pncGroup", pncGroup); //$NON-NLS-1$
		dbLoadPncGroup(false);
		// Adding a duplicate returns early, so no database write happens.
		if (m_pncGroups.contains(pncGroup)) { 
			return;
		}
		// The check runs before any change, so a rejected group leaves the set untouched.
		checkAddPncGroup(pncGroup);
		m_pncGroups.add(pncGroup);
		dbSetPncGroup(pncGroup);
	}
	
	private void checkAddPncGroup(IISignalIPduGroup pncGroup) throws TresosDBException {
		// Rejects only when both sides belong to a TresosDB and they differ. An unattached entity
		// on either side is accepted.
		if (dbGetTresosDB()!=null && pncGroup.dbGetTresosDB()!=null && dbGetTresosDB()!=pncGroup.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	
	@Override
	public void removePncGroup(IISignalIPduGroup pncGroup) throws TresosDBException {
		Assert.assertNotNull("pncGroup", pncGroup); //$NON-NLS-1$		
		dbLoadPncGroup(false);
		if (!m_pncGroups.contains(pncGroup)) { 
			return; 
		}
		m_pncGroups.remove(pncGroup);
		dbUnsetPncGroup(pncGroup);
	}
	
	protected void unsetAllPncGroup() throws TresosDBException {
		// The field is nulled before the delete. The next dbLoadPncGroup finds the type already
		// loaded and installs an empty set instead of reloading.
		Set<? extends IISignalIPduGroup> pncGroups = m_pncGroups;
		m_pncGroups = null;
		dbUnsetPncGroup(pncGroups);		
	}
	
	
	@Override
	public Set<? extends IISignalIPduGroup> getPncGroups() throws TresosDBException {
		dbLoadPncGroup(false);
		checkPncGroup();
		// A read-only view of the live set, so later adds and removes show through it.
		return Collections.unmodifiableSet(m_pncGroups);
	}

	
	private void checkPncGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IISignalIPduGroup> dangling = null;
			// A persistent mapping drops every referenced group that is no longer persistent, both
			// from memory and from the reference table.
			for (IISignalIPduGroup pncGroup : m_pncGroups) {
				if ( ! pncGroup.dbIsPersistent() ) {
					if (dangling==null) dangling = new HashSet<IISignalIPduGroup>();
					dangling.add(pncGroup);
				}
			}
			if (dangling!=null) {
				m_pncGroups.removeAll(dangling);
				dbUnsetPncGroups_Dangling(dangling);
			}
		}
	}

	
	@Override
	public boolean isPncGroupOptional() {
		return true;
	}
	
	
	private void dbSetPncGroup(IISignalIPduGroup pncGroup) throws TresosDBException {
		dbSetPncGroup(pncGroup, 3);
	}
	
	private HashSet<IISignalIPduGroup> m_dbIsSetPncGroups = new HashSet<>(4);
	
	private void dbSetPncGroup(IISignalIPduGroup pncGroup, int ref) throws TresosDBException {
			if (dbIsPersistent()) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// A non-persistent target throws even though addPncGroup has already put it
					// into the in-memory set.
					if ( ! pncGroup.dbIsPersistent() ) {
						throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping", "pncGroup", getNearestIdentifiableAsPath(), "IISignalIPduGroup")); //$NON-NLS-1$
					}
					// The tracking set prevents a second insert of the same row. The group is
					// added only after the update ran without exception.
					if (!m_dbIsSetPncGroups.contains(pncGroup)) {
						long otherId = pncGroup.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbSetPncGroup");
						try {
							if (query==null) {
								query = accessor.createPreparedStatement("PncMapping_dbSetPncGroup", accessor.createInsertRow("REF2_PncMapping_pncGroup", null, new String[]{"ID", "PncMapping_PncGroup_ID"}));
							}
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
							m_dbIsSetPncGroups.add(pncGroup);
						}
						catch (SQLException e) {
							// Database failures are queued, not thrown. The caller's in-memory set
							// has already been changed by then.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
						catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
	}

	private void dbUnsetPncGroup(IISignalIPduGroup pncGroup) {
			// Deletes only a row this entity knows to exist. The tracking entry is removed
			// whatever the database outcome.
			if (dbIsPersistent() && pncGroup.dbIsPersistent() && m_dbIsSetPncGroups.contains(pncGroup)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetPncGroup");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("PncMapping_dbUnSetPncGroup", accessor.deleteRowById2("REF2_PncMapping_pncGroup", "ID", "PncMapping_PncGroup_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, pncGroup.dbGetId());
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
			m_dbIsSetPncGroups.remove(pncGroup);
	}
	
	private void dbUnsetPncGroups_Dangling(Set<IISignalIPduGroup> dangling) {
			if (dbIsPersistent()) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetPncGroups_Dangling");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("PncMapping_dbUnSetPncGroups_Dangling", accessor.deleteRowByExclusionSelect("REF2_PncMapping_pncGroup", "ID", "PncMapping_PncGroup_ID", "SYS2_ISignalIPduGroup", "ID"));
						}
						// The delete is bound only to this mapping's ID, not to the dangling
						// groups. Those are used only to update the tracking set below.
						query.setLong(1, m_dbId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
			m_dbIsSetPncGroups.removeAll(dangling);
	}
	
	private void dbUnsetPncGroup(Set<? extends IISignalIPduGroup> pncGroups) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetAllPncGroup");
				try {
					if (query==null) {
						// Deletes every reference row of this mapping in one statement, regardless
						// of the set passed in.
						query = accessor.createPreparedStatement("PncMapping_dbUnSetAllPncGroup", accessor.deleteRowById("REF2_PncMapping_pncGroup", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (pncGroups != null) {
			for (IISignalIPduGroup pncGroup : pncGroups) {
				m_dbIsSetPncGroups.remove(pncGroup);
			}
		}
	}
	protected void dbLoadPncGroup(boolean recurse) { 
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Same scheme as the wakeup frames, under load flag 2.
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_pncGroups==null) {
							m_pncGroups = new LinkedHashSet<IISignalIPduGroup>();
						}
						return;
					}
					m_pncGroups = null;
				}
				List<String> dbLoadAttributesPncGroup = Arrays.asList(new String[]{
					"category",
					"uuid",
					"shortName",
					"communicationMode",
					"communicationDirection"
				});
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbLoadPncGroup");
				try {
					if (query == null) {
						// Unlike the frame-triggering join, no type column is passed for the group
						// table.
						query = accessor.createPreparedStatement("PncMapping_dbLoadPncGroup", accessor.createSelectIdsFromJoin("SYS2_ISignalIPduGroup", "ID", null, "REF2_PncMapping_pncGroup", "ID", "PncMapping_PncGroup_ID", dbLoadAttributesPncGroup.toArray(new String[dbLoadAttributesPncGroup.size()])));
					}
					List<Pair<Long,IISignalIPduGroup>> referencedIds = new ArrayList<Pair<Long,IISignalIPduGroup>>();
					ISignalIPduGroup.dbClassLoadISignalIPduGroup( m_tresosDB,  query, dbLoadAttributesPncGroup, recurse, referencedIds);
					boolean isDbClassLoadPncMapping = false;
					for (Pair<Long,IISignalIPduGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPncMapping other = (IPncMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadPncMapping) { 
							PncMapping.dbClassLoadPncMapping(m_tresosDB, false); 
							isDbClassLoadPncMapping = true;
							other = (IPncMapping) cache.getEntity(dbGetType(), id);
						}
						if (other!=null) {
							if (((PncMapping)other).m_pncGroups == null) {
								((PncMapping)other).m_pncGroups = new LinkedHashSet<IISignalIPduGroup>();
							}
							((PncMapping)other).m_pncGroups.add(referencedId.getLast());
							((PncMapping) other).m_dbIsSetPncGroups.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_pncGroups == null) {
			m_pncGroups = new LinkedHashSet<IISignalIPduGroup>();
		}
	}
	protected void dbSavePncGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_pncGroups!=null) {
				for (IISignalIPduGroup o : m_pncGroups) {
					dbSetPncGroup(o, ref);
				}
			}
			else {
				// If the set was never loaded, an empty set is installed and nothing is written.
				m_pncGroups = new LinkedHashSet<IISignalIPduGroup>();
			}
		}
	}
	
	protected void setSystemMapping_(ISystemMapping systemMapping) {
		setSystemMapping(systemMapping);
	}
	
	protected SystemMapping getSystemMapping_() {
		dbLoadSystemMapping(false);
		return (SystemMapping) m_systemMapping;
	}
	
	
	@Override
	public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		dbLoadSystemMapping(false);
		if (m_systemMapping == systemMapping) return;
		checkSetSystemMapping(systemMapping);
		nonRecursiveSetSystemMapping(systemMapping);
	}
	
	/**
	 * Skips the checks done by setSystemMapping.
	 */
	public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		dbLoadSystemMapping(false);
		if (m_systemMapping == systemMapping) return;
		ISystemMapping old = m_systemMapping;
		// The old parent is detached first, so it no longer lists this mapping whatever happens
		// next.
		if (old instanceof SystemMapping) ((SystemMapping)old).nonRecursiveRemovePncMapping(this);
		// Clearing the parent deletes this entity from the database through dbUnsetSystemMapping,
		// then detaches it from its TresosDB.
		if (systemMapping == null) {
			m_systemMapping = null;
			dbUnsetSystemMapping(old);
			dbSetTresosDB(null);
		}
		m_systemMapping = systemMapping;
		if (m_systemMapping != null) {
			if (m_systemMapping instanceof SystemMapping) ((SystemMapping)m_systemMapping).nonRecursiveAddPncMapping(this);
			// The mapping takes the TresosDB of its new parent. No reference row is written for
			// the parent link.
			dbSetTresosDB(m_systemMapping.dbGetTresosDB());
			dbSetSystemMapping(m_systemMapping);
		}
	}
	
	private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		if (systemMapping==null) return;
		// A null parent is always allowed. An entity already attached to a TresosDB as a root
		// cannot be given a parent.
		if (dbGetTresosDB()!=null && !modelHasParent() ) {
			throw new TresosDBException(3, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB()!=null && systemMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=systemMapping.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Removing the parent deletes this entity from the database.
	 */
	protected void unsetAllSystemMapping() throws TresosDBException {
		setSystemMapping(null);
	}
	
	
	@Override
	public ISystemMapping getSystemMapping() throws TresosDBException {
		dbLoadSystemMapping(false);
		return m_systemMapping;
	}
	
	
	@Override
	public ISystemMapping getValidSystemMapping() throws TresosDBException {
		// Throws instead of returning null when no parent is set.
		if (!isSystemMappingValid()) {
			throw newInvalidQueryException("SystemMapping");
		}
		return getSystemMapping();
	}
	
	
	@Override
	public boolean isSystemMappingValid() throws TresosDBException {
		return getSystemMapping()!=null;
	}
	
	
	@Override
	public boolean isSystemMappingOptional() {
		return true;
	}
	
	
	private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		dbSetSystemMapping(systemMapping, 3);
	}
	
	private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException {
		// intentionally empty
	}
	
	private void dbUnsetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		dbDelete();
	}
	
	
}
