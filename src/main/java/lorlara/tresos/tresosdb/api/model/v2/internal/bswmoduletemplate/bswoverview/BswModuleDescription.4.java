package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BswModuleDescription extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		IBswModuleDescription, IConstants, IModelElementNames {

	/**
	 * The provided entry of the BswModuleDescription.
	 */
	private LinkedHashSet<IBswModuleEntry> m_providedEntrys = null;

	/**
	 * Replaces all provided entries by the given ones.
	 */
	protected void setProvidedEntrys_(Set<IBswModuleEntry> providedEntrys) {
		Set<? extends IBswModuleEntry> entities = getProvidedEntrys();
		if (entities != null) {
			for (IBswModuleEntry entity : entities) {
				removeProvidedEntry(entity);
			}
		}
		// A null argument leaves the description with no provided entries.
		if (providedEntrys != null) {
			for (IBswModuleEntry entity : providedEntrys) {
				addProvidedEntry(entity);
			}
		}
	}

	/**
	 * Returns the modifiable set of provided entries.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected LinkedHashSet<BswModuleEntry> getProvidedEntrys_() {
		// This drops dangling entries and returns the live set. Changes made through it bypass the
		// database updates done by add and remove.
		dbLoadProvidedEntry(false);
		checkProvidedEntry();
		Object result = m_providedEntrys;
		return (LinkedHashSet) result;
	}

	@Override
	public void addProvidedEntry(IBswModuleEntry providedEntry) throws TresosDBException {
		Assert.assertNotNull("providedEntry", providedEntry);
		dbLoadProvidedEntry(false);
		// Adding an entry that is already present does nothing and skips the database check.
		if (m_providedEntrys.contains(providedEntry)) {
			return;
		}
		// The check runs before the set changes, so a rejected entry leaves the set as it was.
		checkAddProvidedEntry(providedEntry);
		m_providedEntrys.add(providedEntry);
		// If this description is persistent, the entry must be persistent too, or this throws.
		dbSetProvidedEntry(providedEntry);
	}

	private void checkAddProvidedEntry(IBswModuleEntry providedEntry) throws TresosDBException {
		// The two sides must belong to the same TresosDB. If either side has no TresosDB, the add
		// is allowed.
		if ((dbGetTresosDB() != null) && ((providedEntry.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != providedEntry.dbGetTresosDB())))
			throw new TresosDBException(3,
										"Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeProvidedEntry(IBswModuleEntry providedEntry) throws TresosDBException {
		Assert.assertNotNull("providedEntry", providedEntry);
		dbLoadProvidedEntry(false);
		if (!m_providedEntrys.contains(providedEntry)) {
			return;
		}
		m_providedEntrys.remove(providedEntry);
		dbUnsetProvidedEntry(providedEntry);
	}

	/**
	 * The field is set to null so the next access reloads or recreates it. The old set is passed
	 * on only to clear the tracking of its entries.
	 */
	protected void unsetAllProvidedEntry() throws TresosDBException {
		final Set<? extends IBswModuleEntry> providedEntrys = m_providedEntrys;
		m_providedEntrys = null;
		dbUnsetProvidedEntry(providedEntrys);
	}

	@Override
	public Set<? extends IBswModuleEntry> getProvidedEntrys() throws TresosDBException {
		dbLoadProvidedEntry(false);
		checkProvidedEntry();
		return Collections.unmodifiableSet(m_providedEntrys);
	}

	/**
	 * This only applies while this description is persistent. Entries that are no longer
	 * persistent are collected first and removed after the loop, which avoids changing the set
	 * while iterating over it.
	 */
	private void checkProvidedEntry() throws TresosDBException {
		if (this.dbIsPersistent()) {
			Set<IBswModuleEntry> dangling = null;
			for (IBswModuleEntry providedEntry : m_providedEntrys) {
				if (!providedEntry.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IBswModuleEntry>();
					}
					dangling.add(providedEntry);
				}
			}
			if (dangling != null) {
				m_providedEntrys.removeAll(dangling);
				// Only this description's ID is bound, so the stale rows are cleared in one
				// statement rather than one per entry.
				dbUnsetProvidedEntrys_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isProvidedEntryOptional() {
		return true;
	}

	/**
	 * Adds a referencing relation to the provided entry.
	 *
	 * @param providedEntry
	 * 		the provided entry
	 * @throws TresosDBException
	 * 		if any problem occurs
	 */
	private void dbSetProvidedEntry(IBswModuleEntry providedEntry) throws TresosDBException {
		dbSetProvidedEntry(providedEntry, 3);
	}

	/**
	 * The provided entries whose reference is already stored in the database.
	 */
	private HashSet<IBswModuleEntry> m_dbIsSetProvidedEntrys = new HashSet<IBswModuleEntry>(4);

	/**
	 * Adds a referencing relation to the provided entry.
	 *
	 * @param providedEntry
	 * 		the provided entry
	 * @param ref
	 * 		the save mode
	 * @throws TresosDBException
	 * 		if any problem occurs
	 */
	private void dbSetProvidedEntry(IBswModuleEntry providedEntry, int ref) throws TresosDBException {
		// A transient description writes nothing and leaves the entry untracked, so a later
		// dbSaveProvidedEntry on the persistent description inserts the row then.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Prepared statements are cached on the shared accessor by name, so creating and using
			// them is serialized on the accessor.
			synchronized (accessor) {
				if (!providedEntry.dbIsPersistent()) {
					throw new TresosDBException(8,
												TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
														"BswModuleDescription", "providedEntry",
														getNearestIdentifiableAsPath(), "IBswModuleEntry"));
				}
				// Only entries not yet tracked get a row, so repeated saves never insert the same
				// reference twice.
				if (!m_dbIsSetProvidedEntrys.contains(providedEntry)) {
					long otherId = providedEntry.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetProvidedEntry");
					try {
						/* Create prepared statement if necessary: */
						if (query == null) {
							query = accessor.createPreparedStatement(
									"BswModuleDescription_dbSetProvidedEntry",
									accessor.createInsertRow(
											"REF2_BswModuleDescription_providedEntry",
											null,
											new String[]{"ID", "BswModuleDescription_ProvidedEntry_ID" }
									)
							);
						}
						// Parameter 1 is this description's ID and parameter 2 is the referenced
						// entry's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The entry is marked as stored only after the insert succeeds. On failure
						// the error is queued, not thrown, so the next save tries the insert
						// again.
						m_dbIsSetProvidedEntrys.add(providedEntry);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Removes the referencing relation to the provided entry.
	 *
	 * @param providedEntry the provided entry
	 */
	private void dbUnsetProvidedEntry(IBswModuleEntry providedEntry) {
		if (dbIsPersistent() && providedEntry.dbIsPersistent() && m_dbIsSetProvidedEntrys.contains(providedEntry)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetProvidedEntry");
				try {
					/* Create prepared statement if necessary: */
					if (query == null) {
						query = accessor.createPreparedStatement(
								"BswModuleDescription_dbUnSetProvidedEntry",
								accessor.deleteRowById2(
										"REF2_BswModuleDescription_providedEntry",
										"ID",
										"BswModuleDescription_ProvidedEntry_ID"
								)
						);
					}
					query.setLong(1, m_dbId);
					query.setLong(2, providedEntry.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The tracking entry is always dropped, even when no row was deleted.
		m_dbIsSetProvidedEntrys.remove(providedEntry);
	}

	private void dbUnsetProvidedEntrys_Dangling(final Set<IBswModuleEntry> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetProvidedEntrys_Dangling");
				try {
					/* Create prepared statement if necessary: */
					if (query == null) {
						query = accessor.createPreparedStatement(
								"BswModuleDescription_dbUnSetProvidedEntrys_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF2_BswModuleDescription_providedEntry",
										"ID",
										"BswModuleDescription_ProvidedEntry_ID",
										"BSW2_BswModuleEntry",
										"ID"
								)
						);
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
		m_dbIsSetProvidedEntrys.removeAll(dangling);
	}

	/**
	 * One statement deletes every reference row of this description. A null set is accepted and
	 * only skips clearing the tracking.
	 */
	private void dbUnsetProvidedEntry(Set<? extends IBswModuleEntry> providedEntrys) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetAllProvidedEntry");
				try {
					/* Create prepared statement if necessary: */
					if (query == null) {
						query = accessor.createPreparedStatement(
								"BswModuleDescription_dbUnSetAllProvidedEntry",
								accessor.deleteRowById(
										"REF2_BswModuleDescription_providedEntry",
										"ID"
								)
						);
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
		if (providedEntrys != null) {
			for (IBswModuleEntry providedEntry : providedEntrys) {
				m_dbIsSetProvidedEntrys.remove(providedEntry);
			}
		}
	}

	/**
	 * This method will load all referenced providedEntrys of all instances
	 * of this class from the database and update them in the local instances.
	 */
	protected void dbLoadProvidedEntry(boolean recurse) {
		// References are loaded for all descriptions of this type in one query. The cache flag
		// records this, so later calls only make sure the set exists.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_providedEntrys == null) {
							m_providedEntrys = new LinkedHashSet<IBswModuleEntry>();
						}
						return;
					}
					// With recurse, only this instance's set is rebuilt. Other instances keep
					// their sets, and the set semantics keep re-added entries from duplicating.
					m_providedEntrys = null;
				}
				// The same list builds the select and is passed to dbClassLoadBswModuleEntry, so
				// the column order must match in both places.
				List<String> dbLoadAttributesProvidedEntry = Arrays.asList(
						"category",
						"uuid",
						"shortName",
						"serviceId",
						"isSynchronous",
						"role",
						"executionContext",
						"callType",
						"isReentrant",
						"swServiceImplPolicy",
						"bswEntryKind",
						"functionPrototypeEmitter"
				);
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadProvidedEntry");
				try {
					/* Create prepared statement if necessary: */
					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleDescription_dbLoadProvidedEntry",
								accessor.createSelectIdsFromJoin(
										"BSW2_BswModuleEntry",
										"ID",
										null,
										"REF2_BswModuleDescription_providedEntry",
										"ID",
										"BswModuleDescription_ProvidedEntry_ID",
										dbLoadAttributesProvidedEntry.toArray(new String[dbLoadAttributesProvidedEntry.size()])
								));
					}
					List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
					BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesProvidedEntry, recurse, referencedIds);
					boolean isDbClassLoadBswModuleDescription = false;
					for (Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
						// An owner missing from the cache triggers at most one class-wide load of
						// descriptions per call. Owners still missing after that are skipped.
						if ((other == null) && (!isDbClassLoadBswModuleDescription)) {
						    dbClassLoadBswModuleDescription(m_tresosDB, false);
							isDbClassLoadBswModuleDescription = true;
							other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
						}
						if (other != null) {
							if (((BswModuleDescription) other).m_providedEntrys == null) {
								((BswModuleDescription) other).m_providedEntrys = new LinkedHashSet<IBswModuleEntry>();
							}
							((BswModuleDescription) other).m_providedEntrys.add(referencedId.getLast());
							((BswModuleDescription) other).m_dbIsSetProvidedEntrys.add(referencedId.getLast());
						}

					}
					// The type is marked loaded only after every reference is distributed. After a
					// failure the flag stays unset and the next access retries.
					cache.setLoaded(this.dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A transient description always gets an empty set, so callers never see null.
		if (m_providedEntrys == null) {
			m_providedEntrys = new LinkedHashSet<IBswModuleEntry>();
		}
	}

	/**
	 * This method will save all referenced providedEntrys of this instance.
	 * @param ref the save mode passed on for each entry
	 */
	protected void dbSaveProvidedEntry(int ref) throws TresosDBException {
		// This writes every entry that is not yet tracked. A transient description is left
		// untouched.
		if (dbIsPersistent()) {
			if (m_providedEntrys != null) {
				for (IBswModuleEntry o : m_providedEntrys) {
					dbSetProvidedEntry(o, ref);
				}
			} else {
				m_providedEntrys = new LinkedHashSet<IBswModuleEntry>();
			}
		}
	}

	/**
	 * The provided mode groups of the BswModuleDescription.
	 */
	private LinkedHashMap<String, IModeDeclarationGroupPrototype> m_providedModeGroups = null;

	/**
	 * Replaces all provided mode groups by the given ones.
	 */
	protected void setProvidedModeGroups_(Map<String, IModeDeclarationGroupPrototype> providedModeGroups) {
		Map<String, ? extends IModeDeclarationGroupPrototype> entities = getProvidedModeGroups();
		if (entities != null) {
			for (IModeDeclarationGroupPrototype entity : entities.values()) {
				removeProvidedModeGroup(entity);
			}
		}
		if (providedModeGroups != null) {
			for (IModeDeclarationGroupPrototype entity : providedModeGroups.values()) {
				addProvidedModeGroup(entity);
			}
		}
	}

	/**
	 * Returns the modifiable map of provided mode groups.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected LinkedHashMap<String, ModeDeclarationGroupPrototype> getProvidedModeGroups_() {
		// Unlike the entry getter, this returns the live map without a dangling check.
		dbLoadProvidedModeGroup(false);
		Object result = m_providedModeGroups;
		return (LinkedHashMap) result;
	}

	@Override
	public void addProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		Assert.assertNotNull("providedModeGroup", providedModeGroup);
		// The short name is the map key, so it must be set.
		Assert.assertNotEmpty("providedModeGroup.getShortName()", providedModeGroup.getShortName());
		dbLoadProvidedModeGroup(false);
		// Re-adding the same instance does nothing. A different group with the same short name is
		// rejected, and the error names the path of the existing group.
		if (m_providedModeGroups.containsKey(providedModeGroup.getShortName())) {
			if (m_providedModeGroups.get(providedModeGroup.getShortName()) == providedModeGroup) return;
			else {
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_providedModeGroups.get(providedModeGroup.getShortName());
				throw new TresosDBException(1,
						"A child with the short name " + providedModeGroup.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		// The group is not put into the map here. Ownership is set from the group's side.
		checkAddProvidedModeGroup(providedModeGroup);
		((ModeDeclarationGroupPrototype)providedModeGroup).nonRecursiveSetBswModuleDescriptionOfProvidedModeGroup(this);
	}

	/**
	 * This has no null or duplicate checks. put replaces any group already stored under the same
	 * short name.
	 */
	public void nonRecursiveAddProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		dbLoadProvidedModeGroup(false);
		m_providedModeGroups.put(providedModeGroup.getShortName(), providedModeGroup);
		dbSetProvidedModeGroup(providedModeGroup);
		clearShortNameCache();
	}

	private void checkAddProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		// A null group passes the check without error.
		if (providedModeGroup == null) return;
		IClassEntity parent;
		parent = ((IClassEntity) providedModeGroup).modelGetParent();
		// A group attached to a TresosDB without a parent is a root and cannot become a child.
		if (providedModeGroup.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");

		if ((dbGetTresosDB() != null) && ((providedModeGroup.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != providedModeGroup.dbGetTresosDB())))
			throw new TresosDBException(3,
										"Cannot add reference to entity in another TresosDB");
		if (providedModeGroup instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)providedModeGroup);
		}
	}

	@Override
	public void removeProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		Assert.assertNotNull("providedModeGroup", providedModeGroup);
		Assert.assertNotEmpty("providedModeGroup.getShortName()", providedModeGroup.getShortName());
		dbLoadProvidedModeGroup(false);
		if (m_providedModeGroups.containsKey(providedModeGroup.getShortName())) {
			m_providedModeGroups.remove(providedModeGroup.getShortName());
			providedModeGroup.setBswModuleDescriptionOfProvidedModeGroup(null);
			dbUnsetProvidedModeGroup(providedModeGroup);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeProvidedModeGroup, this leaves the group's back reference untouched.
	 */
	public void nonRecursiveRemoveProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		Assert.assertNotNull("providedModeGroup", providedModeGroup);
		Assert.assertNotEmpty("providedModeGroup.getShortName()", providedModeGroup.getShortName());
		dbLoadProvidedModeGroup(false);
		if (m_providedModeGroups.containsKey(providedModeGroup.getShortName())) {
			m_providedModeGroups.remove(providedModeGroup.getShortName());
			dbUnsetProvidedModeGroup(providedModeGroup);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup, String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("providedModeGroup", providedModeGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadProvidedModeGroup(false);
		// The group must be the one registered under its current short name.
		if (m_providedModeGroups.get(providedModeGroup.getShortName()) != providedModeGroup) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_providedModeGroups.containsKey(newShortName)) {
			throw new TresosDBException(1,
					"A child with this short name already exists");
		}
		// The map is rebuilt to keep the insertion order while changing one key. For example, A,
		// B, C with B renamed to X gives A, X, C. Neither the group's own short name nor the
		// database changes here.
		LinkedHashMap<String, IModeDeclarationGroupPrototype> newProvidedModeGroups
				= new LinkedHashMap<String, IModeDeclarationGroupPrototype>(m_providedModeGroups.size());
		for (IModeDeclarationGroupPrototype child : m_providedModeGroups.values()) {
			String shortname = (child == providedModeGroup ? newShortName : child.getShortName());
			newProvidedModeGroups.put(shortname, child);
		}
		m_providedModeGroups = newProvidedModeGroups;
		clearShortNameCache();
	}

	protected void unsetAllProvidedModeGroup() throws TresosDBException {
		dbLoadProvidedModeGroup(false);
		if (m_providedModeGroups == null) {
			return;
		}
		// This iterates over a copy so the map can change during the loop.
		for (IModeDeclarationGroupPrototype providedModeGroup : new ArrayList<IModeDeclarationGroupPrototype>(m_providedModeGroups.values())) {
			providedModeGroup.setBswModuleDescriptionOfProvidedModeGroup(null);
			dbUnsetProvidedModeGroup(providedModeGroup);
		}
		m_providedModeGroups.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IModeDeclarationGroupPrototype> getProvidedModeGroups() throws TresosDBException {
		dbLoadProvidedModeGroup(false);
		// The loader always leaves a non-null map, so an empty description yields an empty view.
		return Collections.unmodifiableMap(m_providedModeGroups);
	}

	@Override
	public boolean isProvidedModeGroupOptional() {
		return true;
	}

	/**
	 * Adds a referencing relation to the provided mode groups.
	 *
	 * @param providedModeGroup
	 * 		the provided mode groups
	 * @throws TresosDBException
	 * 		if any problem occurs
	 */
	private void dbSetProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		dbSetProvidedModeGroup(providedModeGroup, 3);
	}

	/**
	 * The provided mode groups whose reference is already stored in the database.
	 */
	private HashSet<IModeDeclarationGroupPrototype> m_dbIsSetProvidedModeGroups = new HashSet<IModeDeclarationGroupPrototype>(4);

}
