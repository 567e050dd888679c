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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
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

/**
 * Owner of two 1:N child collections: reception policies, kept as an ordered set, and
 * distinguished partitions, keyed by short name. Both are loaded lazily from the database and
 * written through foreign key columns in the child tables.
 */
public class BswInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity,
		IIdentifiableClassEntity, IBswInternalBehavior, IConstants, IModelElementNames
{
	// references
	private LinkedHashSet<IBswDataReceptionPolicy> m_receptionPolicys = null;
	private LinkedHashMap<String, IBswDistinguishedPartition> m_distinguishedPartitions = null;

	private void checkAddReceptionPolicy(IBswDataReceptionPolicy receptionPolicy) throws TresosDBException 
	{
		// A null child passes these checks without error.
		if (receptionPolicy == null) return;

		IClassEntity parent = ((IClassEntity) receptionPolicy).modelGetParent();
		// A child that belongs to a database but has no parent is a root entity and cannot be
		// attached.
		if (receptionPolicy.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$

		// The cross-database check applies only when both sides already belong to a TresosDB.
		if (dbGetTresosDB() != null && 
			receptionPolicy.dbGetTresosDB() != null && 
			dbGetTresosDB() != receptionPolicy.dbGetTresosDB())
		{
			throw new TresosDBException(3, 
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}

		if (receptionPolicy instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) receptionPolicy);
	}

	@Override
	public void removeReceptionPolicy(IBswDataReceptionPolicy receptionPolicy) throws TresosDBException 
	{
		Assert.assertNotNull("receptionPolicy", receptionPolicy); //$NON-NLS-1$
		dbLoadReceptionPolicy(false);
		// Unlike the non-recursive variant, this also clears the child's back-reference.
		if (m_receptionPolicys.contains(receptionPolicy)) {
			m_receptionPolicys.remove(receptionPolicy);
			receptionPolicy.setBswInternalBehavior(null);
			dbUnsetReceptionPolicy(receptionPolicy);
			clearShortNameCache();
		}
	}

	/**
	 * Leaves the child's back-reference untouched. This is for callers that already update the
	 * child themselves.
	 */
	public void nonRecursiveRemoveReceptionPolicy(IBswDataReceptionPolicy receptionPolicy) throws TresosDBException 
	{
		Assert.assertNotNull("receptionPolicy", receptionPolicy); //$NON-NLS-1$
		dbLoadReceptionPolicy(false);
		if (m_receptionPolicys.contains(receptionPolicy)) {
			m_receptionPolicys.remove(receptionPolicy);
			dbUnsetReceptionPolicy(receptionPolicy);
			clearShortNameCache();
		}
	}

	protected void unsetAllReceptionPolicy() throws TresosDBException 
	{
		dbLoadReceptionPolicy(false);
		if (m_receptionPolicys == null) return;
		// Loops over a copy so that changes to m_receptionPolicys made during the loop cannot
		// break iteration.
		for (IBswDataReceptionPolicy receptionPolicy : new ArrayList<IBswDataReceptionPolicy>(m_receptionPolicys)) {
			receptionPolicy.setBswInternalBehavior(null);
			dbUnsetReceptionPolicy(receptionPolicy);
		}
		m_receptionPolicys.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IBswDataReceptionPolicy> getReceptionPolicys() throws TresosDBException 
	{
		dbLoadReceptionPolicy(false);
		// A read-only view, so later loads and removals show through it.
		return Collections.unmodifiableSet(m_receptionPolicys);
	}

	@Override
	public boolean isReceptionPolicyOptional() 
	{
		return true;
	}

	// ==================================================================
	// receptionPolicy is 1:N to us
	// ==================================================================
	private void dbSetReceptionPolicy(IBswDataReceptionPolicy receptionPolicy) throws TresosDBException
	{
		// ref 3 is the default. Only ref 2 forces an already persistent child to be saved again.
		dbSetReceptionPolicy(receptionPolicy, 3);
	}

	/**
	 * Holds the children whose foreign key column this owner has written or loaded. Set skips
	 * children already in it, and unset only updates rows listed here.
	 */
	private HashSet<IBswDataReceptionPolicy> m_dbIsSetReceptionPolicys = new HashSet<IBswDataReceptionPolicy>(4);
	private void dbSetReceptionPolicy(IBswDataReceptionPolicy receptionPolicy, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A new child is saved first so that dbGetId returns a valid id. With ref 2 an
				// already persistent child is saved again too.
				if (!receptionPolicy.dbIsPersistent()) {
					((IPersistentEntity)receptionPolicy).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity)receptionPolicy).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetReceptionPolicys.contains(receptionPolicy)) {
					long otherId = receptionPolicy.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetReceptionPolicy"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswInternalBehavior_dbSetReceptionPolicy", 
									accessor.createUpdateRow(
										"BSW2_BswApiOptions", // table //$NON-NLS-1$
										"ID", // primary key //$NON-NLS-1$
										null, // condition columns
										new String[] { // 1.. data columns //$NON-NLS-1$
											"BswDataReceptionPolicy_BswInternalBehavior_ID", //$NON-NLS-1$
										}
									)
								);
						}
						// Parameter 1 is the data column, set to this owner's id. Parameter 2 is
						// the child's primary key, which picks the row to update.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is recorded only after the update succeeds, so a failed write
						// is tried again on the next save.
						m_dbIsSetReceptionPolicys.add(receptionPolicy);
					} catch (SQLException e) {
						// Failures are queued on the TresosDB instead of thrown, so the in-memory
						// set already holds the child even if the row was not updated.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetReceptionPolicy(IBswDataReceptionPolicy receptionPolicy)
	{
		if (dbIsPersistent() && receptionPolicy.dbIsPersistent() && m_dbIsSetReceptionPolicys.contains(receptionPolicy)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = receptionPolicy.dbGetId();
				// This reuses the prepared statement of the set operation under the same name and
				// only writes NULL instead of the owner id. Both definitions must stay identical.
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetReceptionPolicy"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbSetReceptionPolicy", 
								accessor.createUpdateRow(
									"BSW2_BswApiOptions", // table //$NON-NLS-1$
									"ID", // primary key //$NON-NLS-1$
									null, // condition columns
									new String[] { // 1.. data columns //$NON-NLS-1$
										"BswDataReceptionPolicy_BswInternalBehavior_ID", //$NON-NLS-1$
									}
								)
							);
					}
					// 4 is the JDBC type code for INTEGER (java.sql.Types.INTEGER).
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Tracking is cleared even when no update ran, so a later set writes the row again.
		m_dbIsSetReceptionPolicys.remove(receptionPolicy);
	}

	protected void dbLoadReceptionPolicy(boolean recurse)
	{
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per entity type, not per instance. One query loads the
				// reception policies of every BswInternalBehavior and hands them to their owners,
				// so later calls with recurse false only make sure the set exists.
				if (cache.isLoaded(this.dbGetType(), 33)) {
					if (!recurse) {
						if (m_receptionPolicys == null) 
							m_receptionPolicys = new LinkedHashSet<IBswDataReceptionPolicy>();
						return;
					} else {
						// When recurse is true the cached set is dropped and every owner is
						// refilled from the database.
						m_receptionPolicys = null;
					}
				}

				final List<String> dbLoadAttributesReceptionPolicy = Arrays.asList(new String[] {
					"enableTakeAddress", //$NON-NLS-1$
					"queueLength", //$NON-NLS-1$
				});
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadReceptionPolicy"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadReceptionPolicy",  //$NON-NLS-1$
								accessor.createSelectRow(
									"BSW2_BswApiOptions", // table //$NON-NLS-1$
									"ID", // primary key //$NON-NLS-1$
									"BswApiOptions_Type", // type column //$NON-NLS-1$
									"BswDataReceptionPolicy_BswInternalBehavior_ID", // ref id column //$NON-NLS-1$
									dbLoadAttributesReceptionPolicy.toArray(new String[dbLoadAttributesReceptionPolicy.size()])
									)
								);
					}
					List<Pair<Long, IBswDataReceptionPolicy>> referencedIds = new ArrayList<Pair<Long, IBswDataReceptionPolicy>>();
					AbstractBswDataReceptionPolicy.dbClassLoadAbstractBswDataReceptionPolicy(m_tresosDB, query, dbLoadAttributesReceptionPolicy, recurse, referencedIds);

					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IBswDataReceptionPolicy> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// At most one class load of all BswInternalBehavior entities runs per
						// call. It is triggered by the first owner id that is missing from the
						// cache.
						IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadBswInternalBehavior) {
							dbClassLoadBswInternalBehavior(m_tresosDB, false);
							isDbClassLoadBswInternalBehavior = true;
							other = (IBswInternalBehavior) cache.getEntity(this.dbGetType(), id);
						}
						// A row whose owner still cannot be found, or is not this class, is
						// skipped, and its policy is attached to no owner.
						if (other instanceof BswInternalBehavior) {
							if (((BswInternalBehavior) other).m_receptionPolicys == null) 
								((BswInternalBehavior) other).m_receptionPolicys = new LinkedHashSet<IBswDataReceptionPolicy>();
							((BswInternalBehavior) other).m_receptionPolicys.add(referencedId.getLast());
							((BswInternalBehavior) other).m_dbIsSetReceptionPolicys.add(referencedId.getLast());
						}
					}

					// The flag is set only if loading did not throw. After a queued
					// TresosDBException the next call loads again.
					cache.setLoaded(this.dbGetType(), 33);
					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// This runs even for a non-persistent entity, and when no row references this owner.
		// Callers may rely on the set being non-null after any load.
		synchronized (this) {
			// ensure m_receptionPolicys is initialized
			if (m_receptionPolicys == null) 
				m_receptionPolicys = new LinkedHashSet<IBswDataReceptionPolicy>();
		}
	}

	/**
	 * Writes the foreign key of every child held in memory. If the set was never loaded, it is
	 * created empty and nothing is written.
	 */
	protected void dbSaveReceptionPolicy(int ref) throws TresosDBException 
	{
		if (dbIsPersistent()) {
			if (m_receptionPolicys != null) {
				for (Object o : m_receptionPolicys) {
					dbSetReceptionPolicy((IBswDataReceptionPolicy) o, ref);
				}
			} else {
				m_receptionPolicys = new LinkedHashSet<IBswDataReceptionPolicy>(); 
			}
		}
	}

	/**
	 * The keys of the given map are ignored. Children are registered under their own short names,
	 * and null only empties the collection.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void setDistinguishedPartitions_(Map<String, IBswDistinguishedPartition> distinguishedPartitions) 
	{
		Map<String, ? extends IBswDistinguishedPartition> entities = getDistinguishedPartitionMap();
		if (entities != null) {
			// iterate over a copy, removal modifies the underlying map
			for (IBswDistinguishedPartition entity : new ArrayList<IBswDistinguishedPartition>(entities.values())) 
				removeDistinguishedPartition(entity);
		}
		if (distinguishedPartitions != null) {
			for (IBswDistinguishedPartition entity : distinguishedPartitions.values()) 
				addDistinguishedPartition(entity);
		}
	}

	protected LinkedHashMap<String, BswDistinguishedPartition> getDistinguishedPartitions_() {
		dbLoadDistinguishedPartition(false);
		// Unchecked cast. Callers get the live internal map typed as holding
		// BswDistinguishedPartition values.
		return (LinkedHashMap) m_distinguishedPartitions;
	}

	private void checkAddDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition) throws TresosDBException {
		if (distinguishedPartition == null) return;

		IClassEntity parent = ((IClassEntity) distinguishedPartition).modelGetParent();
		if (distinguishedPartition.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$

		if (dbGetTresosDB() != null && 
			distinguishedPartition.dbGetTresosDB() != null && 
			dbGetTresosDB() != distinguishedPartition.dbGetTresosDB()) 
		{
			throw new TresosDBException(3, 
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}

		if (distinguishedPartition instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) distinguishedPartition);
	}

	@Override
	public void addDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition) throws TresosDBException {
		Assert.assertNotNull("distinguishedPartition", distinguishedPartition); //$NON-NLS-1$
		// The short name is the map key, so it must not be empty.
		Assert.assertNotEmpty("distinguishedPartition.getShortName()", distinguishedPartition.getShortName()); //$NON-NLS-1$

		dbLoadDistinguishedPartition(false);

		// Adding the instance already registered under this name does nothing. A different
		// instance with the same name fails with code 1 and names the existing child's path.
		if (m_distinguishedPartitions.containsKey(distinguishedPartition.getShortName())) {
			if (m_distinguishedPartitions.get(distinguishedPartition.getShortName()) == distinguishedPartition) return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_distinguishedPartitions.get(distinguishedPartition.getShortName());
			throw new TresosDBException(1, "A child with the short name " + distinguishedPartition.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		checkAddDistinguishedPartition(distinguishedPartition);
		((BswDistinguishedPartition)distinguishedPartition).nonRecursiveSetBswInternalBehavior(this);
	}
	
	public void nonRecursiveAddDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition) throws TresosDBException {
		dbLoadDistinguishedPartition(false);
		// No null check and no duplicate check here. An existing entry with the same short name is
		// replaced.
		m_distinguishedPartitions.put(distinguishedPartition.getShortName(), distinguishedPartition);
		dbSetDistinguishedPartition(distinguishedPartition);
		clearShortNameCache();
	}

	@Override
	public void removeDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition) throws TresosDBException {
		Assert.assertNotNull("distinguishedPartition", distinguishedPartition); //$NON-NLS-1$
		Assert.assertNotEmpty("distinguishedPartition.getShortName()", distinguishedPartition.getShortName()); //$NON-NLS-1$

		dbLoadDistinguishedPartition(false);
		if (m_distinguishedPartitions.containsKey(distinguishedPartition.getShortName())) {
			m_distinguishedPartitions.remove(distinguishedPartition.getShortName());
			distinguishedPartition.setBswInternalBehavior(null);
			dbUnsetDistinguishedPartition(distinguishedPartition);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition) throws TresosDBException {
		Assert.assertNotNull("distinguishedPartition", distinguishedPartition); //$NON-NLS-1$
		Assert.assertNotEmpty("distinguishedPartition.getShortName()", distinguishedPartition.getShortName()); //$NON-NLS-1$
		dbLoadDistinguishedPartition(false);
		if (m_distinguishedPartitions.containsKey(distinguishedPartition.getShortName())) {
			m_distinguishedPartitions.remove(distinguishedPartition.getShortName());
			dbUnsetDistinguishedPartition(distinguishedPartition);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition, String newShortName) throws TresosDBException {
		Assert.assertNotNull("distinguishedPartition", distinguishedPartition); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
		dbLoadDistinguishedPartition(false);
		String shortname;

		// Compared by identity, so the child must be the one registered under its current short
		// name.
		if (m_distinguishedPartitions.get(distinguishedPartition.getShortName()) != distinguishedPartition) {
			throw new TresosDBException(7, "unknown child"); //$NON-NLS-1$
		}

		if (m_distinguishedPartitions.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists"); //$NON-NLS-1$
		}

		// The map is rebuilt so the renamed child keeps its position. For example, keys A, B, C
		// with B renamed to X become A, X, C.
		LinkedHashMap<String, IBswDistinguishedPartition> newDistinguishedPartitions = new LinkedHashMap<String, IBswDistinguishedPartition>(m_distinguishedPartitions.size());
		for (IBswDistinguishedPartition child : m_distinguishedPartitions.values()) {
			shortname = (child == distinguishedPartition) ? newShortName : child.getShortName();
			newDistinguishedPartitions.put(shortname, child);
		}
		m_distinguishedPartitions = newDistinguishedPartitions;
		clearShortNameCache();
	}

	protected void unsetAllDistinguishedPartition() throws TresosDBException {
		dbLoadDistinguishedPartition(false);
		if (m_distinguishedPartitions == null) return;
		for (IBswDistinguishedPartition distinguishedPartition : new ArrayList<IBswDistinguishedPartition>(m_distinguishedPartitions.values())) {
			distinguishedPartition.setBswInternalBehavior(null);
			dbUnsetDistinguishedPartition(distinguishedPartition);
		}
		m_distinguishedPartitions.clear();
		clearShortNameCache();
	}
	
	@Override
	@Deprecated
	public Set<? extends IBswDistinguishedPartition> getDistinguishedPartitions() throws TresosDBException {
		// A snapshot copy, unlike the live view returned by getDistinguishedPartitionMap.
		return Collections.unmodifiableSet(new LinkedHashSet<IBswDistinguishedPartition>(getDistinguishedPartitionMap().values()));
	}

	@Override
	public Map<String, ? extends IBswDistinguishedPartition> getDistinguishedPartitionMap() throws TresosDBException {
		dbLoadDistinguishedPartition(false);
		return Collections.unmodifiableMap(m_distinguishedPartitions);
	}

	@Override
	public boolean isDistinguishedPartitionOptional() {
		return true;
	}


	// ==================================================================
	// distinguishedPartitions is 1:N to us
	// ==================================================================
	private void dbSetDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition) throws TresosDBException 
	{
		dbSetDistinguishedPartition(distinguishedPartition, 3);
	}

	/**
	 * Same role as m_dbIsSetReceptionPolicys, for distinguished partitions.
	 */
	private HashSet<IBswDistinguishedPartition> m_dbIsSetDistinguishedPartitions = new HashSet<IBswDistinguishedPartition>(4);
	private void dbSetDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!distinguishedPartition.dbIsPersistent()) {
					((IPersistentEntity)distinguishedPartition).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity)distinguishedPartition).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetDistinguishedPartitions.contains(distinguishedPartition)) {
					long otherId = distinguishedPartition.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetDistinguishedPartition"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswInternalBehavior_dbSetDistinguishedPartition", 
									accessor.createUpdateRow(
										"BSW2_BswDistinguishedPartition", // table //$NON-NLS-1$
										"ID", // primary key //$NON-NLS-1$
										null, // condition columns
										new String[] { // 1.. data columns //$NON-NLS-1$
											"BswInternalBehavior_DistinguishedPartition_ID", //$NON-NLS-1$
										}
									)
								);
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetDistinguishedPartitions.add(distinguishedPartition);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition)
	{
		if (dbIsPersistent() && distinguishedPartition.dbIsPersistent() && m_dbIsSetDistinguishedPartitions.contains(distinguishedPartition)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = distinguishedPartition.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetDistinguishedPartition"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbSetDistinguishedPartition", 
								accessor.createUpdateRow(
									"BSW2_BswDistinguishedPartition", // table //$NON-NLS-1$
									"ID", // primary key //$NON-NLS-1$
									null, // condition columns
									new String[] { // 1.. data columns //$NON-NLS-1$
										"BswInternalBehavior_DistinguishedPartition_ID", //$NON-NLS-1$
									}
								)
							);
					}
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDistinguishedPartitions.remove(distinguishedPartition);
	}

}
