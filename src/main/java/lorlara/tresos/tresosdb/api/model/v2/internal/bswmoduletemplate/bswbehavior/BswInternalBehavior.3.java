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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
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
 * A persistent behavior that owns mode receiver policies, kept as a set, and internal triggering
 * points, kept as a map keyed by short name. Both collections are null until first loaded and are
 * read from the database on demand.
 */
public class BswInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity, IBswInternalBehavior, IConstants, IModelElementNames
{
	/**
	 * The member variable of type LinkedHashSet<IBswModeReceiverPolicy> for the modeReceiverPolicy property.
	 */
	private LinkedHashSet<IBswModeReceiverPolicy> m_modeReceiverPolicys = null;

	/**
	 * Setter method replacing all mode receiver policys. Please use set||get(),
	 * add(), remove(), contains() instead.
	 *
	 * @param modeReceiverPolicys the value to set
	 */
	protected void setModeReceiverPolicys_(Set<IBswModeReceiverPolicy> modeReceiverPolicys)
	{
		// All current policies are removed before the new ones are added. A null argument only
		// empties the property.
		Set<? extends IBswModeReceiverPolicy> entities = getModeReceiverPolicys();
		if (entities != null)
		{
			for (IBswModeReceiverPolicy entity : entities)
			{
				removeModeReceiverPolicy(entity);
			}
		}
		if (modeReceiverPolicys != null)
		{
			for (IBswModeReceiverPolicy entity : modeReceiverPolicys)
			{
				addModeReceiverPolicy(entity);
			}
		}
	}

	/**
	 * Getter method returning the raw set of mode receiver policys. Please use set||get(),
	 * add(), remove(), contains() instead.
	 */
	protected LinkedHashSet<BswModeReceiverPolicy> getModeReceiverPolicys_()
	{
		// Loading first guarantees a non-null set. The cast is unchecked and relies on every
		// element being a BswModeReceiverPolicy.
		dbLoadModeReceiverPolicy(false);
		Object result = m_modeReceiverPolicys;
		return (LinkedHashSet) result;
	}

	/**
	 * Add a given mode receiver policy to the receiver policies of this receiver.
	 *
	 * @param modeReceiverPolicy
	 * @throws TresosDBException
	 */
	@Override
	public void addModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy) throws TresosDBException
	{
		Assert.assertNotNull("modeReceiverPolicy", modeReceiverPolicy);

		dbLoadModeReceiverPolicy(false);

		if (m_modeReceiverPolicys.contains(modeReceiverPolicy))
		{
			// nothing to do
			return;
		}
		checkAddModeReceiverPolicy(modeReceiverPolicy);
		((BswModeReceiverPolicy) modeReceiverPolicy).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * Add mode receiver policy, but do not reset opposite edge (that is, do not invoke nonRecursiveSetBswInternalBehavior on modeReceiverPolicy)
	 *
	 * @param modeReceiverPolicy mode receiver policy to add
	 * @throws TresosDBException if checks fail
	 */
	public void nonRecursiveAddModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy) throws TresosDBException
	{
		// No null, duplicate or ownership checks are made here; those belong to
		// addModeReceiverPolicy. A duplicate is harmless because the set ignores it and the
		// database write is skipped for linked policies.
		dbLoadModeReceiverPolicy(false);
		m_modeReceiverPolicys.add(modeReceiverPolicy);
		dbSetModeReceiverPolicy(modeReceiverPolicy);
		clearShortNameCache();
	}

	/**
	 * Checks if the add operation for the given entity is allowed.
	 *
	 * @param modeReceiverPolicy the entity to add
	 * @throws TresosDBException if the given entity is not acceptable
	 */
	private void checkAddModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy) throws TresosDBException
	{
		// Null passes silently; the public callers reject null before calling this.
		if (modeReceiverPolicy == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity) modeReceiverPolicy).modelGetParent();

		// A child that belongs to a TresosDB but has no parent is a root entity and cannot be
		// attached.
		if ((modeReceiverPolicy.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Only enforced when both sides belong to a TresosDB; an entity outside any database
		// passes.
		if ((dbGetTresosDB() != null) && (modeReceiverPolicy.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != modeReceiverPolicy.dbGetTresosDB()))
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (modeReceiverPolicy instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) modeReceiverPolicy);
		}
	}

	/**
	 * Remove a given mode receiver policy from the receiver policies of this receiver.
	 *
	 * @param modeReceiverPolicy
	 * @throws TresosDBException
	 */
	@Override
	public void removeModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy) throws TresosDBException
	{
		Assert.assertNotNull("modeReceiverPolicy", modeReceiverPolicy);

		dbLoadModeReceiverPolicy(false);

		if (!m_modeReceiverPolicys.contains(modeReceiverPolicy))
		{
			// nothing to remove
			return;
		}
		// Order of removal: first the set, then the policy's back-reference, then the database
		// link, and last the short-name cache.
		m_modeReceiverPolicys.remove(modeReceiverPolicy);
		modeReceiverPolicy.setBswInternalBehavior(null);
		dbUnsetModeReceiverPolicy(modeReceiverPolicy);
		clearShortNameCache();
	}

	/**
	 * Remove mode receiver policy, but do not reset edge beyond (that is, do not invoke nonRecursiveSetBswInternalBehavior(null) on modeReceiverPolicy)
	 *
	 * @param modeReceiverPolicy mode receiver policy to remove
	 * @throws TresosDBException if checks fail
	 */
	public void nonRecursiveRemoveModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy) throws TresosDBException
	{
		Assert.assertNotNull("modeReceiverPolicy", modeReceiverPolicy);

		dbLoadModeReceiverPolicy(false);

		if (!m_modeReceiverPolicys.contains(modeReceiverPolicy))
		{
			// nothing to remove
			return;
		}
		m_modeReceiverPolicys.remove(modeReceiverPolicy);
		dbUnsetModeReceiverPolicy(modeReceiverPolicy);
		clearShortNameCache();
	}

	/**
	 * Remove all mode receiver policys from this mode receiver.
	 *
	 * @throws TresosDBException
	 */
	protected void unsetAllModeReceiverPolicy() throws TresosDBException
	{
		dbLoadModeReceiverPolicy(false);

		if (m_modeReceiverPolicys == null)
		{
			// nothing to do
			return;
		}
		// The loop runs over a copy, so changes to the set made while unlinking cannot break
		// iteration. The set is cleared only after every policy was unlinked.
		for (IBswModeReceiverPolicy modeReceiverPolicy : new ArrayList<IBswModeReceiverPolicy>(m_modeReceiverPolicys))
		{
			modeReceiverPolicy.setBswInternalBehavior(null);
			dbUnsetModeReceiverPolicy(modeReceiverPolicy);
		}
		m_modeReceiverPolicys.clear();
		clearShortNameCache();
	}

	/**
	 * Get the mode receiver policys of this mode receiver.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public Set<? extends IBswModeReceiverPolicy> getModeReceiverPolicys() throws TresosDBException
	{
		dbLoadModeReceiverPolicy(false);

		// A read-only view that reflects later changes; changes go through add and remove.
		return Collections.unmodifiableSet(m_modeReceiverPolicys);
	}

	/**
	 * Returns true if the property modeReceiverPolicy is optional.
	 */
	@Override
	public boolean isModeReceiverPolicyOptional()
	{
		return true;
	}

	/**
	 * Sets this objects entity id inside the target entity.
	 *
	 * @param modeReceiverPolicy the target
	 */
	private void dbSetModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy) throws TresosDBException
	{
		// With reference flag 3, a target that is already persistent is not saved again; only flag
		// 2 saves it again.
		dbSetModeReceiverPolicy(modeReceiverPolicy, 3);
	}

	/**
	 * A set storing the modeReceiverPolicys that already have this object set as their parent.
	 */
	private HashSet<IBswModeReceiverPolicy> m_dbIsSetModeReceiverPolicys = new HashSet<IBswModeReceiverPolicy>(4);

	/**
	 * Sets this objects entity id inside the target entity.
	 * An already persistent target is saved again if ref is 2.
	 *
	 * @param modeReceiverPolicy the target
	 * @param ref the reference flag
	 */
	private void dbSetModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy, int ref) throws TresosDBException
	{
		// While this owner is not persistent, nothing is written. dbSaveModeReceiverPolicy writes
		// the links once the owner has been saved.
		if (!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// All statements of one database share the accessor, so its monitor serializes their use.
		synchronized (accessor)
		{

			if (!modeReceiverPolicy.dbIsPersistent())
			{
				((IPersistentEntity) modeReceiverPolicy).dbSave(m_tresosDB, ref);
			} else
			{
				if ((ref == 2))
				{
					((IPersistentEntity) modeReceiverPolicy).dbSave(m_tresosDB, ref);
				}
			}
			// Policies already linked to this owner are skipped, so saving again only persists the
			// target and issues no second update. The target is saved above first so that it has
			// an id for the update.
			if (m_dbIsSetModeReceiverPolicys.contains(modeReceiverPolicy))
			{
				return;
			}
			long otherId = modeReceiverPolicy.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetModeReceiverPolicy");
			try
			{
				if (query == null)
				{
					// The update statement is built once and cached under its name. Parameter 1 is
					// the owner id column written below and parameter 2 is the policy row ID.
					query = accessor.createPreparedStatement("BswInternalBehavior_dbSetModeReceiverPolicy", accessor.createUpdateRow("BSW2_BswModeReceiverPolicy", "ID", null, new String[]
					{ "BswModeReceiverPolicy_BswInternalBehavior_ID" }));

				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				// The policy is recorded only after a successful update. Errors are queued instead
				// of thrown, so after a failure the policy stays unrecorded and a later call tries
				// the update again.
				m_dbIsSetModeReceiverPolicys.add(modeReceiverPolicy);
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Unsets this objects entity id inside the target entity.
	 *
	 * @param modeReceiverPolicy the target
	 */
	private void dbUnsetModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy)
	{
		// If either side is not persistent or the link was never written, there is no row to
		// clear, and only the in-memory record is dropped.
		if (!dbIsPersistent() || !modeReceiverPolicy.dbIsPersistent() || !m_dbIsSetModeReceiverPolicys.contains(modeReceiverPolicy))
		{
			m_dbIsSetModeReceiverPolicys.remove(modeReceiverPolicy);
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			long otherId = modeReceiverPolicy.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetModeReceiverPolicy");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("BswInternalBehavior_dbSetModeReceiverPolicy", accessor.createUpdateRow("BSW2_BswModeReceiverPolicy", "ID", null, new String[]
					{ "BswModeReceiverPolicy_BswInternalBehavior_ID" }));

				}

				// This reuses the statement of dbSetModeReceiverPolicy. Binding NULL as the owner
				// id clears the policy's link to this behavior.
				query.setNull(1, Types.INTEGER);

				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		// The record is dropped even when the update failed and only an error was queued.
		m_dbIsSetModeReceiverPolicys.remove(modeReceiverPolicy);
	}

	/**
	 * Loads the referenced modeReceiverPolicys from the database.
	 *
	 * @param recurse true, if the value of this property should be really reloaded from the database.
	 */
	protected void dbLoadModeReceiverPolicy(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The loaded flag 23 is kept per entity type, not per instance: the first load of
				// this property fills the policy sets of every cached BswInternalBehavior at once,
				// and later calls without recurse return here.
				if (cache.isLoaded(dbGetType(), 23))
				{
					if (!recurse)
					{
						if (m_modeReceiverPolicys == null)
						{
							m_modeReceiverPolicys = new LinkedHashSet<IBswModeReceiverPolicy>();
						}
						return;
					} else
					{
						// reload, i.e. recreate set
						m_modeReceiverPolicys = null;
					}
				}
				List<String> dbLoadAttributesModeReceiverPolicy = Arrays.asList(new String[]
				{ "supportsAsynchronousModeSwitch", "enhancedModeApi", });

				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadModeReceiverPolicy");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadModeReceiverPolicy", accessor.createSelectRow("BSW2_BswModeReceiverPolicy", "ID", null, "BswModeReceiverPolicy_BswInternalBehavior_ID", dbLoadAttributesModeReceiverPolicy.toArray(new String[dbLoadAttributesModeReceiverPolicy
								.size()])));

					}
					List<Pair<Long, IBswModeReceiverPolicy>> referencedIds = new ArrayList<Pair<Long, IBswModeReceiverPolicy>>();

					BswModeReceiverPolicy.dbClassLoadBswModeReceiverPolicy(m_tresosDB, query, dbLoadAttributesModeReceiverPolicy, recurse, referencedIds);

					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IBswModeReceiverPolicy> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();

						// Each loaded policy row is handed to its owning behavior in the cache. If
						// the owner is not cached, all BswInternalBehavior entities are
						// class-loaded at most once per call, guarded by the flag, and the lookup
						// is retried. Owners still missing are skipped.
						IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadBswInternalBehavior)
						{
							dbClassLoadBswInternalBehavior(m_tresosDB, false);
							isDbClassLoadBswInternalBehavior = true;
							other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof BswInternalBehavior)
						{
							if (((BswInternalBehavior) other).m_modeReceiverPolicys == null)
							{
								((BswInternalBehavior) other).m_modeReceiverPolicys = new LinkedHashSet<IBswModeReceiverPolicy>();
							}
							((BswInternalBehavior) other).m_modeReceiverPolicys.add(referencedId.getLast());

							((BswInternalBehavior) other).m_dbIsSetModeReceiverPolicys.add(referencedId.getLast());
						}
					}
					// The type is marked loaded only after every row was distributed. On a
					// TresosDBException the flag stays unset, so the next call loads again.
					cache.setLoaded(dbGetType(), 23);
					clearShortNameCache();
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The set is non-null after any call, even for a non-persistent entity or after a failed
		// load, so callers may dereference m_modeReceiverPolicys directly.
		synchronized (this)
		{
			if (m_modeReceiverPolicys == null)
			{
				m_modeReceiverPolicys = new LinkedHashSet<IBswModeReceiverPolicy>();
			}
		}
	}

	/**
	 * Stores the referenced modeReceiverPolicys if we want to store related entities.
	 *
	 * @param ref the reference mode flag
	 */
	protected void dbSaveModeReceiverPolicy(int ref) throws TresosDBException
	{
		// A persistent owner writes each link with the given reference flag. Without a loaded set,
		// it starts with an empty one instead of loading.
		if (dbIsPersistent())
		{
			if (m_modeReceiverPolicys != null)
			{
				for (IBswModeReceiverPolicy o : m_modeReceiverPolicys)
				{
					dbSetModeReceiverPolicy(o, ref);
				}
			} else
			{
				m_modeReceiverPolicys = new LinkedHashSet<IBswModeReceiverPolicy>();
			}
		}
	}

	/** The member variable of type LinkedHashMap<String, IBswInternalTriggeringPoint> for the internalTriggeringPoint property.
	 */
	private LinkedHashMap<String, IBswInternalTriggeringPoint> m_internalTriggeringPoints = null;

	private LinkedHashMap<String, IVariationPointProxy> m_variationPointProxys = null;

	private LinkedHashSet<IBswPerInstanceMemoryPolicy> m_bswPerInstanceMemoryPolicys = null;

	private LinkedHashMap<String, IVariableDataPrototype> m_arTypedPerInstanceMemorys = null;

	private LinkedHashSet<IIncludedModeDeclarationGroupSet> m_includedModeDeclarationGroupSets = null;

	/** Setter method replacing all internal triggering points. Please use set||get(),
	 * add(), remove(), contains() instead.
	 *
	 * @param internalTriggeringPoints the value to set
	 */
	protected void setInternalTriggeringPoints_(Map<String, IBswInternalTriggeringPoint> internalTriggeringPoints)
	{
		// Every current child is removed first, then the given map's values are added. Their short
		// names, not the map keys, decide where they are stored.
		Map<String, ? extends IBswInternalTriggeringPoint> entities = getInternalTriggeringPoints();
		if (entities != null)
		{
			for (IBswInternalTriggeringPoint entity : entities.values())
			{
				removeInternalTriggeringPoint(entity);
			}
		}
		if (internalTriggeringPoints != null)
		{
			for (IBswInternalTriggeringPoint entity : internalTriggeringPoints.values())
			{
				addInternalTriggeringPoint(entity);
			}
		}
	}

	/** Getter method returning the raw map of internal triggering points. Please use set||get(),
	 * add(), remove(), contains() instead.
	 */
	protected LinkedHashMap<String, BswInternalTriggeringPoint> getInternalTriggeringPoints_()
	{
		dbLoadInternalTriggeringPoint(false);
		Object result = m_internalTriggeringPoints;
		return (LinkedHashMap) result;
	}

	/**
	 * Add given internal triggering point to this.
	 *
	 * @param internalTriggeringPoint
	 * @throws TresosDBException
	 */
	@Override
	public void addInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException
	{
		Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
		// The short name is the map key, so it must be present and non-empty before any lookup.
		Assert.assertNotEmpty("internalTriggeringPoint.getShortName()", internalTriggeringPoint.getShortName());

		dbLoadInternalTriggeringPoint(false);

		// The same object under its short name is a no-op. A different object with that short name
		// fails with code 1 and the path of the existing child.
		if (m_internalTriggeringPoints.containsKey(internalTriggeringPoint.getShortName()))
		{
			if (m_internalTriggeringPoints.get(internalTriggeringPoint.getShortName()) == internalTriggeringPoint)
			{
				// nothing to do
				return;
			} else
			{
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_internalTriggeringPoints.get(internalTriggeringPoint.getShortName());
				throw new TresosDBException(1, "A child with the short name " + internalTriggeringPoint.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		checkAddInternalTriggeringPoint(internalTriggeringPoint);
		((BswInternalTriggeringPoint) internalTriggeringPoint).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * Add internal triggering point, but do not reset opposite edge
	 * (that is, do not invoke nonRecursiveSetBswInternalBehavior on internalTriggeringPoint)
	 *
	 * @param internalTriggeringPoint internal triggering point to add
	 * @throws TresosDBException if checks fail
	 */
	public void nonRecursiveAddInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException
	{
		dbLoadInternalTriggeringPoint(false);
		// put replaces any child already stored under the same short name, without unlinking it.
		m_internalTriggeringPoints.put(internalTriggeringPoint.getShortName(), internalTriggeringPoint);
		dbSetInternalTriggeringPoint(internalTriggeringPoint);
		clearShortNameCache();
	}

	/**
	 * Checks if the add operation for the given entity is allowed.
	 *
	 * @param internalTriggeringPoint The entity to check.
	 * @throws TresosDBException if the given entity is not acceptable.
	 */
	private void checkAddInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException
	{
		if (internalTriggeringPoint == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity) internalTriggeringPoint).modelGetParent();

		if ((internalTriggeringPoint.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (internalTriggeringPoint.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != internalTriggeringPoint.dbGetTresosDB()))
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (internalTriggeringPoint instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) internalTriggeringPoint);
		}
	}

	/**
	 * Remove given internal triggering point from this.
	 *
	 * @param internalTriggeringPoint
	 * @throws TresosDBException
	 */
	@Override
	public void removeInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException
	{
		Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
		Assert.assertNotEmpty("internalTriggeringPoint.getShortName()", internalTriggeringPoint.getShortName());
		dbLoadInternalTriggeringPoint(false);
		// The lookup uses only the short name, so whichever child is stored under that name is
		// removed.
		if (m_internalTriggeringPoints.containsKey(internalTriggeringPoint.getShortName()))
		{
			m_internalTriggeringPoints.remove(internalTriggeringPoint.getShortName());
			internalTriggeringPoint.setBswInternalBehavior(null);
			dbUnsetInternalTriggeringPoint(internalTriggeringPoint);
			clearShortNameCache();
		}
	}

	/**
	 * Remove internal triggering point, but do not reset edge beyond
	 * (that is, do not invoke nonRecursiveSetBswInternalBehavior(null) on internalTriggeringPoint)
	 *
	 * @param internalTriggeringPoint internal triggering point to remove
	 * @throws TresosDBException if checks fail
	 */
	public void nonRecursiveRemoveInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException
	{
		Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
		Assert.assertNotEmpty("internalTriggeringPoint.getShortName()", internalTriggeringPoint.getShortName());
		dbLoadInternalTriggeringPoint(false);
		if (m_internalTriggeringPoints.containsKey(internalTriggeringPoint.getShortName()))
		{
			m_internalTriggeringPoints.remove(internalTriggeringPoint.getShortName());
			dbUnsetInternalTriggeringPoint(internalTriggeringPoint);
			clearShortNameCache();
		}
	}

	/**
	 * Rename a child that is stored in this map.
	 *
	 * @param internalTriggeringPoint the child to rename
	 * @param newShortName the new short name as string
	 * @throws TresosDBException if an error occurs
	 * @deprecated Renaming short name is deprecated.
	 */
	@Deprecated
	@Internal
	public void renameInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadInternalTriggeringPoint(false);

		// The given object itself must be stored under its current short name; an equal name alone
		// is not enough.
		if (m_internalTriggeringPoints.get(internalTriggeringPoint.getShortName()) != internalTriggeringPoint)
		{
			throw new TresosDBException(7, "unknown child");
		}

		// The new name must be free, or two children would share one key.
		if (m_internalTriggeringPoints.containsKey(newShortName))
		{
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// reinsert in order respecting new shortname
		LinkedHashMap<String, IBswInternalTriggeringPoint> newInternalTriggeringPoints = new LinkedHashMap<String, IBswInternalTriggeringPoint>(
				m_internalTriggeringPoints.size());

		// A LinkedHashMap key cannot be changed in place, so the map is rebuilt in the old order
		// with the new key. For example, renaming B to X in {A, B, C} gives {A, X, C}. The child's
		// own short name is not changed here.
		for (IBswInternalTriggeringPoint child : m_internalTriggeringPoints.values())
		{
			String shortname = child == internalTriggeringPoint ? newShortName : child.getShortName();
			newInternalTriggeringPoints.put(shortname, child);
		}
		m_internalTriggeringPoints = newInternalTriggeringPoints;

		clearShortNameCache();
	}

	/**
	 * Remove all internal triggering points from this behavior.
	 *
	 * @throws TresosDBException
	 */
	protected void unsetAllInternalTriggeringPoint() throws TresosDBException
	{
		dbLoadInternalTriggeringPoint(false);
		if (m_internalTriggeringPoints == null)
		{
			// nothing to do
			return;
		}
		// The loop runs over a copy of the values, so the map can change during unlinking. The map
		// is cleared afterwards.
		for (IBswInternalTriggeringPoint internalTriggeringPoint : new ArrayList<IBswInternalTriggeringPoint>(m_internalTriggeringPoints.values()))
		{
			internalTriggeringPoint.setBswInternalBehavior(null);
			dbUnsetInternalTriggeringPoint(internalTriggeringPoint);
		}
		m_internalTriggeringPoints.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IBswInternalTriggeringPoint> getInternalTriggeringPoints() throws TresosDBException
	{
		dbLoadInternalTriggeringPoint(false);
		// A read-only view keyed by short name that reflects later changes.
		return Collections.unmodifiableMap(m_internalTriggeringPoints);
	}

	/**
	 * Returns true if the property internalTriggeringPoint is optional.
	 */
	@Override
	public boolean isInternalTriggeringPointOptional()
	{
		return true;
	}

	/**
	 * Sets this objects entity id inside the target entity.
	 *
	 * @param internalTriggeringPoint the target
	 * @throws TresosDBException
	 */
	private void dbSetInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException
	{
		dbSetInternalTriggeringPoint(internalTriggeringPoint, 3);
	}

	/**
	 * A set storing the internalTriggeringPoints that already have this object set as their parent.
	 */
	private HashSet<IBswInternalTriggeringPoint> m_dbIsSetInternalTriggeringPoints = new HashSet<IBswInternalTriggeringPoint>(4);
}
