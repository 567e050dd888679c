package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Each association is held twice: a lazily loaded in-memory set, and a set of members whose
 * reference row is already stored, so every insert and delete is issued once. Database write
 * failures are queued on m_tresosDB rather than thrown.
 */
public class System
	extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, ISystem,
	IConstants, IModelElementNames
{
	/************************************************************************
	 *
	 * Association role swCluster (lowerBound=0)
	 *
	 ***********************************************************************/

	/**
	 * 0 to infinity
	 */
	private LinkedHashSet<ICpSoftwareCluster> m_swClusters = null;

	/**
	 * for internal use Please do not call this method.
	 */
	protected void unsetAllSwCluster() throws TresosDBException
	{
		// The field is cleared before the rows are deleted, so the next access reloads or starts
		// from an empty set. The old set is passed on only so its members can be dropped from the
		// stored-row tracking.
		Set<? extends ICpSoftwareCluster> swClusters = m_swClusters;
		m_swClusters = null;
		dbUnsetSwCluster(swClusters);
	}
	
	@Override
	public Set<? extends ICpSoftwareCluster> getSwClusters() throws TresosDBException
	{
		// Loads the set, then drops members that are no longer persistent before returning a
		// read-only view.
		dbLoadSwCluster(false);
		checkSwCluster();
		return Collections.unmodifiableSet(m_swClusters);
	}
	
	/**
	 * check Attribute member m_swClusters for dangling references
	 */
	private void checkSwCluster() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<ICpSoftwareCluster> dangling = null;
			// Dangling members are collected first and removed afterwards, because removing from
			// m_swClusters while iterating it would throw ConcurrentModificationException. The set
			// is created lazily, so the common case allocates nothing.
			for (ICpSoftwareCluster swCluster : m_swClusters)
			{
				if (!swCluster.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<ICpSoftwareCluster>();
					}
					dangling.add(swCluster);
				}
			}
			if (dangling != null)
			{
				m_swClusters.removeAll(dangling);
				// The dangling rows are removed with one statement for this System, not one per
				// member.
				dbUnsetSwClusters_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isSwClusterOptional() 
	{
		return true;
	}

	/**
	 * setter with reference counting
	 * @param swCluster
	 * @throws TresosDBException
	 */
	private void dbSetSwCluster(ICpSoftwareCluster swCluster) throws TresosDBException
	{
		dbSetSwCluster(swCluster, 3);
	}
	
	/**
	 * software clusters whose reference row is stored in the database
	 */
	private HashSet<ICpSoftwareCluster> m_dbIsSetSwClusters = new HashSet<ICpSoftwareCluster>(4);
	private void dbSetSwCluster(ICpSoftwareCluster swCluster, int ref) throws TresosDBException
	{
		// A System that is not yet persistent writes nothing here. Its rows are written later by
		// dbSaveSwCluster.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The prepared statements are cached on the accessor and shared, so binding parameters
			// and executing must not interleave with another thread.
			synchronized(accessor)
			{
				// A persistent System may not reference a non-persistent cluster; this throws with
				// code 8 instead of queuing.
				if (!swCluster.dbIsPersistent())
				{
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "swCluster", this.getNearestIdentifiableAsPath(), "ICpSoftwareCluster"));
				}
				if (!m_dbIsSetSwClusters.contains(swCluster))
				{
					long otherId = swCluster.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("System_dbSetSwCluster");
					try
					{
						// The statement is built once and cached under this key. The key must stay
						// unique to this SQL text.
						if (query == null)
						{
							query = accessor.createPreparedStatement("System_dbSetSwCluster", accessor.createInsertRow("REF2_System_swCluster", null, new String[] { "ID", "System_SwCluster_ID" } ));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						// The cluster is recorded only after the insert succeeds. On a queued
						// failure it stays unrecorded, and a later save retries the insert.
						m_dbIsSetSwClusters.add(swCluster);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * unsetter for a single reference
	 * @param swCluster
	 */
	private void dbUnsetSwCluster(ICpSoftwareCluster swCluster)
	{
		if (dbIsPersistent() && swCluster.dbIsPersistent())
		{
			if (m_dbIsSetSwClusters.contains(swCluster))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetSwCluster");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("System_dbUnSetSwCluster", accessor.deleteRowById2("REF2_System_swCluster", "ID", "System_SwCluster_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, swCluster.dbGetId());
						this.dbExecuteUpdate(query);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Tracking is cleared even when nothing was deleted or the delete failed, so a later add
		// issues a fresh insert.
		m_dbIsSetSwClusters.remove(swCluster);
	}
	
	/**
	 * unsetter for reference counting on dangling members
	 * @param dangling
	 */
	private void dbUnsetSwClusters_Dangling(Set<ICpSoftwareCluster> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetSwClusters_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("System_dbUnSetSwClusters_Dangling", accessor.deleteRowByExclusionSelect(
								"REF2_System_swCluster", "ID",
								"System_SwCluster_ID",
								"SYS2_CpSoftwareCluster", "ID"));
					}
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Dangling members leave the tracking set even when the System is not persistent or the
		// delete failed.
		m_dbIsSetSwClusters.removeAll(dangling);
	}
	
	/**
	 * unset reference counters of removed references
	 * @param swClusters
	 */
	private void dbUnsetSwCluster(Set<? extends ICpSoftwareCluster> swClusters)
	{
		// One statement deletes every swCluster row for this System's ID. The set may be null when
		// the association was never loaded; then only the database delete runs.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllSwCluster");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("System_dbUnSetAllSwCluster", accessor.deleteRowById(
								"REF2_System_swCluster", "ID"));
					}
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (swClusters != null)
		{
			for (ICpSoftwareCluster swCluster : swClusters)
			{
				m_dbIsSetSwClusters.remove(swCluster);
			}
		}
	}
	
	/**
	 * load swCluster
	 * @param recurse
	 */
	protected void dbLoadSwCluster(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// The loaded flag is kept per entity type in the shared cache, not per instance,
				// because one query below fetches the swCluster references of every System at
				// once. The same key is set at the end of a successful load.
				if (cache.isLoaded(this.dbGetType(), 25))
				{
					if (!recurse)
					{
						if (m_swClusters == null)
						{
							m_swClusters = new LinkedHashSet<ICpSoftwareCluster>();
						}
						return;
					}
					m_swClusters = null;
				}
				// The same attribute list builds the select and tells the class loader which
				// columns to read, so both must stay in one order.
				List<String> dbLoadAttributesSwCluster = Arrays.asList(new String[] { "category", "uuid", "shortName", "softwareClusterId" });
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadSwCluster");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("System_dbLoadSwCluster", accessor.createSelectIdsFromJoin(
								"SYS2_CpSoftwareCluster", "ID",
								null,
								"REF2_System_swCluster", "ID",
								"System_SwCluster_ID",
								dbLoadAttributesSwCluster.toArray(new String[dbLoadAttributesSwCluster.size()])));
					}
					List<Pair<Long, ICpSoftwareCluster>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareCluster>>();
					CpSoftwareCluster.dbClassLoadCpSoftwareCluster(m_tresosDB, query, dbLoadAttributesSwCluster, recurse, referencedIds);
					boolean isDbClassLoadSystem = false;
					for (Pair<Long, ICpSoftwareCluster> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						// Each result pair names the owning System by ID, which is not necessarily
						// this instance, so every pair is filed under its own owner from the
						// cache.
						ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
						if (other == null)
						{
							// If the owner is not cached yet, all Systems are class-loaded once
							// per call and the lookup is retried. A pair whose owner is still
							// missing is dropped.
							if (!isDbClassLoadSystem)
							{
								dbClassLoadSystem(m_tresosDB, false);
								isDbClassLoadSystem = true;
								other = (ISystem) cache.getEntity(dbGetType(), id);
							}
						}
						if (other != null)
						{
							// Writes straight into the other instance's fields and also records
							// the cluster as stored, since its reference row was just read from
							// the database.
							if (((System) other).m_swClusters == null)
							{
								((System) other).m_swClusters = new LinkedHashSet<ICpSoftwareCluster>();
							}
							((System) other).m_swClusters.add(referencedId.getLast());
							((System) other).m_dbIsSetSwClusters.add(referencedId.getLast()); 
						}
					}
					// Reached only when loading did not throw. After a queued TresosDBException
					// the flag stays unset, so the next access loads again.
					cache.setLoaded(dbGetType(), 25);
				}
				catch (TresosDBException e1)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
				}
				
			}
		}
		// Guarantees a non-null set for a non-persistent System or after a failed load, so callers
		// can iterate without a null check.
		if (m_swClusters == null)
		{
			m_swClusters = new LinkedHashSet<ICpSoftwareCluster>();
		}
	}
	
	/**
	 * save swCluster
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveSwCluster(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// Writes a row for every in-memory member. Members whose row is already stored are
			// skipped by the tracking set. The field is non-null afterwards.
			if (m_swClusters != null)
			{
				for (ICpSoftwareCluster o : m_swClusters)
				{
					dbSetSwCluster(o, ref);
				}
			}
			else
			{
				m_swClusters = new LinkedHashSet<ICpSoftwareCluster>();
			}
		}
	}
	
	/**
	 * A null argument only clears the association. Duplicates in the argument are ignored by the
	 * contains check in add.
	 */
	protected void setInterpolationRoutineMappingSets_(Set<IInterpolationRoutineMappingSet> interpolationRoutineMappingSets)
	{
		// copy, since removing entries changes the underlying set
		Set<? extends IInterpolationRoutineMappingSet> entities = new LinkedHashSet<IInterpolationRoutineMappingSet>(getInterpolationRoutineMappingSets());
		if (entities != null)
		{
			for (IInterpolationRoutineMappingSet entity : entities)
			{
				removeInterpolationRoutineMappingSet(entity);
			}
		}
		if (interpolationRoutineMappingSets != null)
		{
			for (IInterpolationRoutineMappingSet entity : interpolationRoutineMappingSets)
			{
				addInterpolationRoutineMappingSet(entity);
			}
		}
	}
	
	/**
	 * Returns the internal set itself, not a read-only view, so changes made through it are not
	 * written to the reference table. The unchecked cast holds only while every member is an
	 * InterpolationRoutineMappingSet.
	 */
	protected LinkedHashSet<InterpolationRoutineMappingSet> getInterpolationRoutineMappingSets_()
	{
		this.dbLoadInterpolationRoutineMappingSet(false);
		this.checkInterpolationRoutineMappingSet();
		@SuppressWarnings("unchecked")
		LinkedHashSet<InterpolationRoutineMappingSet> result = (LinkedHashSet<InterpolationRoutineMappingSet>) (Object) m_interpolationRoutineMappingSets;
		return result;
	}
	
	/************************************************************************
	 *
	 * Association role interpolationRoutineMappingSet (lowerBound=0)
	 *
	 ***********************************************************************/

	/**
	 * 0 to infinity
	 */
	private LinkedHashSet<IInterpolationRoutineMappingSet> m_interpolationRoutineMappingSets = null;

	/**
	 * for internal use Please do not call this method.
	 * @param interpolationRoutineMappingSet
	 * @throws TresosDBException
	 */
	@Override
	public void addInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException
	{
		Assert.assertNotNull("interpolationRoutineMappingSet", interpolationRoutineMappingSet);
		dbLoadInterpolationRoutineMappingSet(false);
		// A member already present is a no-op with no database write.
		if (m_interpolationRoutineMappingSets.contains(interpolationRoutineMappingSet))
		{
			return;
		}
		checkAddInterpolationRoutineMappingSet(interpolationRoutineMappingSet);
		// The member enters the in-memory set before the row is written. If the write throws
		// because the target is not persistent, the member stays in memory until the dangling
		// check drops it.
		m_interpolationRoutineMappingSets.add(interpolationRoutineMappingSet);
		dbSetInterpolationRoutineMappingSet(interpolationRoutineMappingSet);
	}
	
	/**
	 * check before adding.
	 * @param interpolationRoutineMappingSet
	 * @throws TresosDBException
	 */
	private void checkAddInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException
	{
		// Checked only when both sides belong to a TresosDB. A detached entity on either side
		// passes.
		if ((dbGetTresosDB() != null) && (interpolationRoutineMappingSet.dbGetTresosDB() != null))
		{
			if (dbGetTresosDB() != interpolationRoutineMappingSet.dbGetTresosDB())
			{
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	
	/**
	 * for internal use/clients.
	 * @param interpolationRoutineMappingSet
	 * @throws TresosDBException
	 */
	@Override
	public void removeInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException
	{
		Assert.assertNotNull("interpolationRoutineMappingSet", interpolationRoutineMappingSet);
		dbLoadInterpolationRoutineMappingSet(false);
		if (!m_interpolationRoutineMappingSets.contains(interpolationRoutineMappingSet))
		{
			return;
		}
		m_interpolationRoutineMappingSets.remove(interpolationRoutineMappingSet);
		dbUnsetInterpolationRoutineMappingSet(interpolationRoutineMappingSet);
	}
	
	/**
	 * for internal use Please do not call this method.
	 */
	protected void unsetAllInterpolationRoutineMappingSet() throws TresosDBException
	{
		// Same order as unsetAllSwCluster: clear the field first, then delete all rows.
		Set<? extends IInterpolationRoutineMappingSet> interpolationRoutineMappingSets = m_interpolationRoutineMappingSets;
		m_interpolationRoutineMappingSets = null;
		dbUnsetInterpolationRoutineMappingSet(interpolationRoutineMappingSets);
	}
	
	/**
	 * Same contract as getSwClusters.
	 */
	@Override
	public Set<? extends IInterpolationRoutineMappingSet> getInterpolationRoutineMappingSets() throws TresosDBException
	{
		dbLoadInterpolationRoutineMappingSet(false);
		checkInterpolationRoutineMappingSet();
		return Collections.unmodifiableSet(m_interpolationRoutineMappingSets);
	}
	
	/**
	 * check Attribute member m_interpolationRoutineMappingSets for dangling references
	 */
	private void checkInterpolationRoutineMappingSet() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<IInterpolationRoutineMappingSet> dangling = null;
			for (IInterpolationRoutineMappingSet interpolationRoutineMappingSet : m_interpolationRoutineMappingSets)
			{
				if (!interpolationRoutineMappingSet.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<IInterpolationRoutineMappingSet>();
					}
					dangling.add(interpolationRoutineMappingSet);
				}
			}
			if (dangling != null)
			{
				m_interpolationRoutineMappingSets.removeAll(dangling);
				dbUnsetInterpolationRoutineMappingSets_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isInterpolationRoutineMappingSetOptional() 
	{
		return true;
	}

	/**
	 * setter with reference counting
	 * @param interpolationRoutineMappingSet
	 * @throws TresosDBException
	 */
	private void dbSetInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException
	{
		dbSetInterpolationRoutineMappingSet(interpolationRoutineMappingSet, 3);
	}
	
	/**
	 * interpolation routine mapping sets whose reference row is stored in the database
	 */
	private HashSet<IInterpolationRoutineMappingSet> m_dbIsSetInterpolationRoutineMappingSets = new HashSet<IInterpolationRoutineMappingSet>(4);
	private void dbSetInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				if (!interpolationRoutineMappingSet.dbIsPersistent())
				{
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "interpolationRoutineMappingSet", this.getNearestIdentifiableAsPath(), "IInterpolationRoutineMappingSet"));
				}
				// Same guard as for swCluster: no duplicate insert for a member whose row is
				// already stored.
				if (!m_dbIsSetInterpolationRoutineMappingSets.contains(interpolationRoutineMappingSet))
				{
					long otherId = interpolationRoutineMappingSet.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("System_dbSetInterpolationRoutineMappingSet");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("System_dbSetInterpolationRoutineMappingSet", accessor.createInsertRow("REF2_System_interpolationRoutineMappingSet", null, new String[] { "ID", "System_InterpolationRoutineMappingSet_ID" } ));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						m_dbIsSetInterpolationRoutineMappingSets.add(interpolationRoutineMappingSet);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * unsetter for a single reference
	 * @param interpolationRoutineMappingSet
	 */
	private void dbUnsetInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet)
	{
		if (dbIsPersistent() && interpolationRoutineMappingSet.dbIsPersistent())
		{
			if (m_dbIsSetInterpolationRoutineMappingSets.contains(interpolationRoutineMappingSet))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetInterpolationRoutineMappingSet");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("System_dbUnSetInterpolationRoutineMappingSet", accessor.deleteRowById2("REF2_System_interpolationRoutineMappingSet", "ID", "System_InterpolationRoutineMappingSet_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, interpolationRoutineMappingSet.dbGetId());
						this.dbExecuteUpdate(query);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Cleared unconditionally, as in the swCluster unsetter.
		m_dbIsSetInterpolationRoutineMappingSets.remove(interpolationRoutineMappingSet);
	}
	
	/**
	 * unsetter for reference counting on dangling members
	 * @param dangling
	 */
	private void dbUnsetInterpolationRoutineMappingSets_Dangling(Set<IInterpolationRoutineMappingSet> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetInterpolationRoutineMappingSets_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("System_dbUnSetInterpolationRoutineMappingSets_Dangling", accessor.deleteRowByExclusionSelect(
								"REF2_System_interpolationRoutineMappingSet", "ID",
								"System_InterpolationRoutineMappingSet_ID",
								"SWC2_InterpolationRoutineMappingSet", "ID"));
					}
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetInterpolationRoutineMappingSets.removeAll(dangling);
	}
	
	/**
	 * unset reference counters of removed references
	 * @param interpolationRoutineMappingSets
	 */
	private void dbUnsetInterpolationRoutineMappingSet(Set<? extends IInterpolationRoutineMappingSet> interpolationRoutineMappingSets)
	{
		// The set may be null when it was never loaded; only the database delete runs then.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllInterpolationRoutineMappingSet");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("System_dbUnSetAllInterpolationRoutineMappingSet", accessor.deleteRowById(
								"REF2_System_interpolationRoutineMappingSet", "ID"));
					}
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (interpolationRoutineMappingSets != null)
		{
			for (IInterpolationRoutineMappingSet interpolationRoutineMappingSet : interpolationRoutineMappingSets)
			{
				m_dbIsSetInterpolationRoutineMappingSets.remove(interpolationRoutineMappingSet);
			}
		}
	}
	
}
