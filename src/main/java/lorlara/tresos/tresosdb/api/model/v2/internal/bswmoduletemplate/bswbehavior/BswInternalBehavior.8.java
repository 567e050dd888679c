package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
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

public class BswInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity, IBswInternalBehavior, IConstants, IModelElementNames {

	/**
	 * Null means not loaded yet; the load methods replace null with an empty collection. The
	 * linked types keep insertion order.
	 */
	private LinkedHashSet<IBswServiceDependency> m_serviceDependencys = null;
	private LinkedHashMap<String, IBswSchedulerNamePrefix> m_schedulerNamePrefixs = null;
	private LinkedHashSet<IBswDataReceptionPolicy> m_receptionPolicys = null;

	/**
	 * Service dependencies whose reference is already stored in the database
	 */
	private HashSet<IBswServiceDependency> m_dbIsSetServiceDependencys = new HashSet<>(4);

	/**
	 * Loads the service dependencies of every BswInternalBehavior of this type in a single query
	 * and hands each one to its owner. The loaded flag 31 is per type, so once it is set, calls
	 * with recurse false return at once. Calls with recurse true drop this instance's set and
	 * query again.
	 */
	protected void dbLoadServiceDependency(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Check if already loaded
				if (cache.isLoaded(dbGetType(), 31)) {
					if (!recurse) {
						if (m_serviceDependencys == null)
							m_serviceDependencys = new LinkedHashSet<>();
						return;
					}
					m_serviceDependencys = null;
				}
				List<String> dbLoadAttributesServiceDependency;
				dbLoadAttributesServiceDependency = Arrays.asList(new String[] {
					"diagnosticRelevance"});
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadServiceDependency");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadServiceDependency", accessor.createSelectRow("BSW2_BswServiceDependency", "ID", null, "BswServiceDependency_BswInternalBehavior_ID", dbLoadAttributesServiceDependency.toArray(
							new String[dbLoadAttributesServiceDependency.size()])));
					}
					List<Pair<Long, IBswServiceDependency>> referencedIds = new ArrayList<>();
					BswServiceDependency.dbClassLoadBswServiceDependency(m_tresosDB, query, dbLoadAttributesServiceDependency, recurse, referencedIds);
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IBswServiceDependency> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						// An owner missing from the cache triggers at most one class load per
						// call, then the lookup is repeated. An owner still missing is skipped,
						// because instanceof is false for null.
						if (other == null && !isDbClassLoadBswInternalBehavior) {
							dbClassLoadBswInternalBehavior(m_tresosDB, false);
							isDbClassLoadBswInternalBehavior = true;
							other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof BswInternalBehavior) {
							if (((BswInternalBehavior)other).m_serviceDependencys == null) {
								((BswInternalBehavior)other).m_serviceDependencys = new LinkedHashSet<>();
							}
							((BswInternalBehavior)other).m_serviceDependencys.add(referencedId.getLast());
							((BswInternalBehavior)other).m_dbIsSetServiceDependencys.add(referencedId.getLast());
						}
					}
					// The loaded flag is set only after the whole result was distributed. On a
					// TresosDBException it stays unset, so the next call queries again.
					cache.setLoaded(dbGetType(), 31);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// Leave the list unsynchronized.
					// Make sure that nobody relies on the state of the list.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs on every path, including a failed load or a non-persistent entity, so callers can
		// always iterate without a null check.
		synchronized (this) {
			if (m_serviceDependencys == null)
				m_serviceDependencys = new LinkedHashSet<>();
		}
	}

	/**
	 * Writes every known reference. If the relation was never loaded, it installs an empty set
	 * instead of querying.
	 */
	protected void dbSaveServiceDependency(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_serviceDependencys != null) {
				for (IBswServiceDependency o: m_serviceDependencys) {
					dbSetServiceDependency(o, ref);
				}
			} else {
				m_serviceDependencys = new LinkedHashSet<>();
			}
		}
	}

	/**
	 * Removes all old entries before adding the new ones, so a new entry may reuse the short name
	 * of an old one without hitting the duplicate check.
	 */
	protected void setSchedulerNamePrefixs_(Map<String, IBswSchedulerNamePrefix> schedulerNamePrefixs) {
		// This is an unmodifiable view over the live map, which shrinks as entries are removed, so
		// the loop runs over a copy.
		Map<String, ? extends IBswSchedulerNamePrefix> entities = getSchedulerNamePrefixMap();
		// iterate over a copy, as removing changes the underlying map
		if (entities != null)
			for (IBswSchedulerNamePrefix entity : new ArrayList<>(entities.values()))
				removeSchedulerNamePrefix(entity);
		if (schedulerNamePrefixs != null)
			for (IBswSchedulerNamePrefix entity : schedulerNamePrefixs.values())
				addSchedulerNamePrefix(entity);
	}

	protected LinkedHashMap<String, BswSchedulerNamePrefix> getSchedulerNamePrefixs_() {
		// load elements if necessary
		dbLoadSchedulerNamePrefix(false);
		// Do unchecked cast from map values (IBswSchedulerNamePrefix) to its implementation (BswSchedulerNamePrefix)
		Object result = m_schedulerNamePrefixs;
		// The unchecked cast holds only while every value is a BswSchedulerNamePrefix. Any other
		// implementation fails with a ClassCastException where the value is used.
		return (LinkedHashMap<String, BswSchedulerNamePrefix>)result;
	}

	@Override
	public void addSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix) throws TresosDBException {
		Assert.assertNotNull("schedulerNamePrefix", schedulerNamePrefix);
		Assert.assertNotEmpty("schedulerNamePrefix.getShortName()", schedulerNamePrefix.getShortName());

		// load elements if necessary
		dbLoadSchedulerNamePrefix(false);
		// The same instance under the same short name is a no-op. A different instance with that
		// name is rejected.
		if (m_schedulerNamePrefixs.containsKey(schedulerNamePrefix.getShortName())) {
			if (m_schedulerNamePrefixs.get(schedulerNamePrefix.getShortName()) == schedulerNamePrefix)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) (IIdentifiableClassEntity) m_schedulerNamePrefixs.get(schedulerNamePrefix.getShortName());
			throw new TresosDBException(1, "A child with the short name " + schedulerNamePrefix.getShortName() // NOSONAR
				+ " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); // NOSONAR
		}

		// Only validates; this method itself does not put the child into m_schedulerNamePrefixs.
		checkAddSchedulerNamePrefix(schedulerNamePrefix);

		((BswSchedulerNamePrefix) schedulerNamePrefix).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * Non-recursive add of schedulerNamePrefix to internal list
	 * (needed on loading)
	 */
	public void nonRecursiveAddSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix) throws TresosDBException {
		// load elements if necessary
		dbLoadSchedulerNamePrefix(false);
		// Unlike addSchedulerNamePrefix, this does no duplicate check: an entry with the same
		// short name is silently replaced.
		m_schedulerNamePrefixs.put(schedulerNamePrefix.getShortName(), schedulerNamePrefix);
		dbSetSchedulerNamePrefix(schedulerNamePrefix);
		clearShortNameCache();
	}

	/**
	 * A null child passes. A child that belongs to a TresosDB but has no parent is a root and is
	 * rejected, as is a child from a different TresosDB.
	 */
	private void checkAddSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix) throws TresosDBException {
		if (schedulerNamePrefix == null)
			return;
		IClassEntity parent = ((IClassEntity) schedulerNamePrefix).modelGetParent();

		// Could not add root entity as child of this class unless the value is null
		if (schedulerNamePrefix.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child"); // NOSONAR

		// Cannot add child of another tresosDB than self
		if (dbGetTresosDB() != null && schedulerNamePrefix.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != schedulerNamePrefix.dbGetTresosDB())
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); // NOSONAR
		}
		if (schedulerNamePrefix instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)schedulerNamePrefix);
		}
	}

	@Override
	public void removeSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix) throws TresosDBException {
		Assert.assertNotNull("schedulerNamePrefix", schedulerNamePrefix);
		Assert.assertNotEmpty("schedulerNamePrefix.getShortName()", schedulerNamePrefix.getShortName());

		// load elements if necessary
		dbLoadSchedulerNamePrefix(false);
		// The lookup is by short name only, not by instance.
		if (m_schedulerNamePrefixs.containsKey(schedulerNamePrefix.getShortName())) {
			m_schedulerNamePrefixs.remove(schedulerNamePrefix.getShortName());
			schedulerNamePrefix.setBswInternalBehavior(null);

			dbUnsetSchedulerNamePrefix(schedulerNamePrefix);
			clearShortNameCache();
		}
	}

	/**
	 * Non-recursive remove of schedulerNamePrefix from internal list
	 * (needed on loading)
	 */
	public void nonRecursiveRemoveSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix) throws TresosDBException {
		// Same as removeSchedulerNamePrefix, but it leaves the child's own reference to this
		// behavior untouched.
		Assert.assertNotNull("schedulerNamePrefix", schedulerNamePrefix);
		Assert.assertNotEmpty("schedulerNamePrefix.getShortName()", schedulerNamePrefix.getShortName());

		// load elements if necessary
		dbLoadSchedulerNamePrefix(false);
		if (m_schedulerNamePrefixs.containsKey(schedulerNamePrefix.getShortName())) {
			m_schedulerNamePrefixs.remove(schedulerNamePrefix.getShortName());
			dbUnsetSchedulerNamePrefix(schedulerNamePrefix);
			clearShortNameCache();
		}
	}

	/**
	 * Renames schedulerNamePrefix with new short name without recreating it.
	 * Note: This method is only designed to rename an already added child.
	 * @deprecated Internal: This method supports internals.
	 */
	@Deprecated
	@Internal
	public void renameSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix, String newShortName) throws TresosDBException {
		Assert.assertNotNull("schedulerNamePrefix", schedulerNamePrefix);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSchedulerNamePrefix(false);

		// The child must be registered under its current short name as the same instance. A new
		// name already in use fails, and that includes the child's own current name.
		if (m_schedulerNamePrefixs.get(schedulerNamePrefix.getShortName()) != schedulerNamePrefix)
			throw new TresosDBException(7, "unknown child");
		if (m_schedulerNamePrefixs.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");

		// rename child
		LinkedHashMap<String, IBswSchedulerNamePrefix> newSchedulerNamePrefixs = new LinkedHashMap<>(m_schedulerNamePrefixs.size());
		for (IBswSchedulerNamePrefix child : m_schedulerNamePrefixs.values()) {
			String shortname;
			shortname = (child == schedulerNamePrefix) ? newShortName : child.getShortName();
			newSchedulerNamePrefixs.put(shortname, child);
		}
		m_schedulerNamePrefixs = newSchedulerNamePrefixs;
		clearShortNameCache();
	}

	protected void unsetAllSchedulerNamePrefix() throws TresosDBException {
		dbLoadSchedulerNamePrefix(false);
		if (m_schedulerNamePrefixs == null)
			return;
		// create a copy to allow removal
		for (IBswSchedulerNamePrefix schedulerNamePrefix: new ArrayList<>(m_schedulerNamePrefixs.values())) {
			schedulerNamePrefix.setBswInternalBehavior(null);

			this.dbUnsetSchedulerNamePrefix(schedulerNamePrefix);
		}
		m_schedulerNamePrefixs.clear();
		clearShortNameCache();
	}

	@Override
	@Deprecated
	public Set<? extends IBswSchedulerNamePrefix> getSchedulerNamePrefixs() throws TresosDBException {
		// A snapshot in insertion order; later changes are not reflected.
		return Collections.unmodifiableSet(new LinkedHashSet<>(getSchedulerNamePrefixMap().values()));
	}

	@Override
	public Map<String, ? extends IBswSchedulerNamePrefix> getSchedulerNamePrefixMap() throws TresosDBException {
		// load elements if necessary
		dbLoadSchedulerNamePrefix(false);

		// A read-only view over the live map: later changes show through, and changing the map
		// while iterating the view fails.
		return Collections.unmodifiableMap(m_schedulerNamePrefixs);
	}

	@Override
	public boolean isSchedulerNamePrefixOptional() {
		return true;
	}

	/**
	 * Ref 3 is the value used for single adds.
	 */
	private void dbSetSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix)  throws TresosDBException {
		dbSetSchedulerNamePrefix(schedulerNamePrefix, 3);
	}

	/**
	 * Store all elements needed to identify which other persitent entities are referenced by m_schedulerNamePrefix
	 */
	private HashSet<IBswSchedulerNamePrefix> m_dbIsSetSchedulerNamePrefixs = new HashSet<>(4);

	/**
	 * Saves the child first when it is not persistent yet, or always when ref is 2. Then it writes
	 * the reference once per child, as tracked in m_dbIsSetSchedulerNamePrefixs. A failed write is
	 * queued, not thrown, and the child stays unrecorded, so a later call writes it again.
	 */
	private void dbSetSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix, int ref)  throws TresosDBException {
		// create sql statement by using a PreparedStatement
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// ensure the other entity is persistent before creating the reference
				if (!schedulerNamePrefix.dbIsPersistent())
					((IPersistentEntity) schedulerNamePrefix).dbSave(m_tresosDB, ref);
				else if (ref == 2)
					((IPersistentEntity) schedulerNamePrefix).dbSave(m_tresosDB, ref);

				// Only add data which is not already in the database
				if (!m_dbIsSetSchedulerNamePrefixs.contains(schedulerNamePrefix)) {
					// get identification of other persistent entity
					long otherId = schedulerNamePrefix.dbGetId();
					// There are no attributes on reference
					// execute updateData
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetSchedulerNamePrefix");
					try {
						// update database
						if (query == null) {
							// needs to update the value in database
							query = accessor.createPreparedStatement("BswInternalBehavior_dbSetSchedulerNamePrefix", accessor.createUpdateRow("CMN2_ImplementationProps", "ID", null,
									new String[] {"BswInternalBehavior_SchedulerNamePrefix_ID"}));
						}
						// Parameter 1 is the owner id stored in the child's row and parameter 2 is
						// the child's id. dbUnsetSchedulerNamePrefix reuses this statement with
						// parameter 1 set to null.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						// store references
						m_dbIsSetSchedulerNamePrefixs.add(schedulerNamePrefix);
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
	 * Touches the database only when both sides are persistent and the reference was recorded as
	 * written. The tracking entry is dropped in every case.
	 */
	private void dbUnsetSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix) {
		// create sql statement by using a PreparedStatement
		if (dbIsPersistent() && schedulerNamePrefix.dbIsPersistent() && m_dbIsSetSchedulerNamePrefixs.contains(schedulerNamePrefix)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// get identification of other persistent entity
				long otherId = schedulerNamePrefix.dbGetId();
				// There are no attributes on reference
				// execute updateData
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetSchedulerNamePrefix");
				try {
					// update database
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbSetSchedulerNamePrefix", accessor.createUpdateRow("CMN2_ImplementationProps", "ID", null,
								new String[] {"BswInternalBehavior_SchedulerNamePrefix_ID"}));
					}
					// clear the reference in database
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// clear references (independently of whether the database could be updated)
		m_dbIsSetSchedulerNamePrefixs.remove(schedulerNamePrefix);
	}

	/**
	 * Same pattern as dbLoadServiceDependency, but with the loaded flag 32 and the results keyed
	 * by short name.
	 */
	protected void dbLoadSchedulerNamePrefix(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Check if already loaded
				if (cache.isLoaded(dbGetType(), 32)) {
					if (!recurse) {
						if (m_schedulerNamePrefixs == null)
							m_schedulerNamePrefixs = new LinkedHashMap<>();
						return;
					}
					m_schedulerNamePrefixs = null;
				}
				List<String> dbLoadAttributesSchedulerNamePrefix;
				dbLoadAttributesSchedulerNamePrefix = Arrays.asList(new String[] {"symbol", 
						"shortName"});
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadSchedulerNamePrefix");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadSchedulerNamePrefix", accessor.createSelectRow("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", "BswInternalBehavior_SchedulerNamePrefix_ID", dbLoadAttributesSchedulerNamePrefix.toArray(
							new String[dbLoadAttributesSchedulerNamePrefix.size()])));
					}
					List<Pair<Long, IBswSchedulerNamePrefix>> referencedIds = new ArrayList<>();
					BswSchedulerNamePrefix.dbClassLoadIdentifiableBswSchedulerNamePrefix(m_tresosDB, query, dbLoadAttributesSchedulerNamePrefix, recurse, referencedIds);
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IBswSchedulerNamePrefix> entry: referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							// The owner id of the row decides the target: rows of this entity go
							// straight into this map, and all others are handed to their own
							// owner, so one query fills every instance of this type.
							if (m_schedulerNamePrefixs == null) {
								m_schedulerNamePrefixs = new LinkedHashMap<>();
							}
							// Keyed by the loaded short name, so if two rows share a name, the
							// later row replaces the earlier one.
							m_schedulerNamePrefixs.put(entry.getLast().getShortName(), entry.getLast());
							// store references
							m_dbIsSetSchedulerNamePrefixs.add(entry.getLast());
						} else {
							IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadBswInternalBehavior) {
								dbClassLoadBswInternalBehavior(m_tresosDB, false);
								isDbClassLoadBswInternalBehavior = true;
								other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof BswInternalBehavior) {
								if (((BswInternalBehavior)other).m_schedulerNamePrefixs == null) {
									((BswInternalBehavior)other).m_schedulerNamePrefixs = new LinkedHashMap<>();
								}
								((BswInternalBehavior)other).m_schedulerNamePrefixs.put(entry.getLast().getShortName(), entry.getLast());
								((BswInternalBehavior)other).m_dbIsSetSchedulerNamePrefixs.add(entry.getLast());
							}
						}
					}
					// Set only on success; a queued error leaves the flag unset, so the load is
					// retried.
					cache.setLoaded(dbGetType(), 32);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// Leave the list unsynchronized.
					// Make sure that nobody relies on the state of the list.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_schedulerNamePrefixs == null)
				m_schedulerNamePrefixs = new LinkedHashMap<>();
		}
	}

	/**
	 * Writes every known reference. If the relation was never loaded, it installs an empty map
	 * instead of querying.
	 */
	protected void dbSaveSchedulerNamePrefix(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_schedulerNamePrefixs != null) {
				for (IBswSchedulerNamePrefix o: m_schedulerNamePrefixs.values()) {
					dbSetSchedulerNamePrefix(o, ref);
				}
			} else {
				m_schedulerNamePrefixs = new LinkedHashMap<>();
			}
		}
	}

	protected void setReceptionPolicys_(Set<IBswDataReceptionPolicy> receptionPolicys) {
		Set<? extends IBswDataReceptionPolicy> entities = getReceptionPolicys();
		if (entities != null)
			for (IBswDataReceptionPolicy entity : entities)
				removeReceptionPolicy(entity);
		if (receptionPolicys != null)
			for (IBswDataReceptionPolicy entity : receptionPolicys)
				addReceptionPolicy(entity);
	}

	protected LinkedHashSet<AbstractBswDataReceptionPolicy> getReceptionPolicys_() {
		// load elements if necessary
		dbLoadReceptionPolicy(false);
		// Do unchecked cast from list elements (IBswDataReceptionPolicy) to its implementations (AbstractBswDataReceptionPolicy)
		Object result = m_receptionPolicys;
		// The unchecked cast holds only while every element is an AbstractBswDataReceptionPolicy.
		return (LinkedHashSet<AbstractBswDataReceptionPolicy>)result;
	}

	@Override
	public void addReceptionPolicy(IBswDataReceptionPolicy receptionPolicy) throws TresosDBException {
		Assert.assertNotNull("receptionPolicy", receptionPolicy);

		// load elements if necessary
		dbLoadReceptionPolicy(false);
		// Set membership uses equals, so an equal policy is a no-op. There is no short-name check
		// for this relation.
		if (m_receptionPolicys.contains(receptionPolicy))
			return;

		checkAddReceptionPolicy(receptionPolicy);

		((AbstractBswDataReceptionPolicy) receptionPolicy).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * Non-recursive add of receptionPolicy to internal list
	 * (needed on loading)
	 */
	public void nonRecursiveAddReceptionPolicy(IBswDataReceptionPolicy receptionPolicy) throws TresosDBException {
		// load elements if necessary
		dbLoadReceptionPolicy(false);
		// A duplicate is ignored by the set, but the database reference is still requested.
		m_receptionPolicys.add(receptionPolicy);
		dbSetReceptionPolicy(receptionPolicy);
		clearShortNameCache();
	}
}
