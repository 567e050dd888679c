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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.AbstractBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class System extends AbstractIdentifiable
 implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames
{
	/**
	 * Null until the first load, which always replaces it with a set.
	 */
	private LinkedHashSet<ISecureCommunicationPropsSet> m_secureCommunicationPropsSets = null;

	private LinkedHashSet<IBusMirrorChannelMapping> m_busMirrorChannelMappings = null;

	/**
	 * Holds the referenced entities whose reference rows are known to be in the database. It is
	 * kept apart from the in-memory set so that only those rows are inserted or deleted.
	 */
	private HashSet<ISecureCommunicationPropsSet> m_dbIsSetSecureCommunicationPropsSets = new HashSet<>(4);

	/**
	 * A delete is issued only when both sides are persistent and the pair was recorded as written.
	 * Otherwise only the tracking entry is dropped.
	 */
	private void dbUnsetSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet)
	{
		if (dbIsPersistent() && secureCommunicationPropsSet.dbIsPersistent())
		{
			if (m_dbIsSetSecureCommunicationPropsSets.contains(secureCommunicationPropsSet))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				// Prepared statements are cached by name on the shared accessor. They are created
				// on first use and their parameters are set under this lock so callers do not
				// interleave.
				synchronized (accessor)
				{
					PreparedStatement query =  accessor.getPreparedStatement("System_dbUnSetSecureCommunicationPropsSet");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("System_dbUnSetSecureCommunicationPropsSet", accessor.deleteRowById2("REF2_System_secureCommunicationPropsSet", "ID", "System_SecureCommunicationPropsSet_ID"));
						query.setLong(1, m_dbId);
						query.setLong(2, secureCommunicationPropsSet.dbGetId());
						dbExecuteUpdate(query);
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
		m_dbIsSetSecureCommunicationPropsSets.remove(secureCommunicationPropsSet);
	}

	private void dbUnsetSecureCommunicationPropsSets_Dangling(Set<ISecureCommunicationPropsSet> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetSecureCommunicationPropsSets_Dangling");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("System_dbUnSetSecureCommunicationPropsSets_Dangling", accessor.deleteRowByExclusionSelect("REF2_System_secureCommunicationPropsSet", "ID", "System_SecureCommunicationPropsSet_ID", "SYS2_SecureCommunicationPropsSet", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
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
		m_dbIsSetSecureCommunicationPropsSets.removeAll(dangling);
	}

	private void dbUnsetSecureCommunicationPropsSet(Set<? extends ISecureCommunicationPropsSet> secureCommunicationPropsSets)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllSecureCommunicationPropsSet");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("System_dbUnSetAllSecureCommunicationPropsSet", accessor.deleteRowById("REF2_System_secureCommunicationPropsSet", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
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
		if (secureCommunicationPropsSets != null)
		for (ISecureCommunicationPropsSet secureCommunicationPropsSet : secureCommunicationPropsSets)
			m_dbIsSetSecureCommunicationPropsSets.remove(secureCommunicationPropsSet);
	}

	/**
	 * Same scheme as dbLoadBusMirrorChannelMapping, but with flag 19 and a plain join with no type
	 * column.
	 */
	protected void dbLoadSecureCommunicationPropsSet(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// 19 marks the secure communication props set reference as loaded in the cache
				if (cache.isLoaded(this.dbGetType(), 19))
				{
					if (!recurse)
					{
						if (null == m_secureCommunicationPropsSets)
							m_secureCommunicationPropsSets = new LinkedHashSet<>();
						return;
					}
					else
					{
						m_secureCommunicationPropsSets = null;
						// do not return. do subordinate stuff
					}
				}
				List<String> dbLoadAttributesSecureCommunicationPropsSet = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadSecureCommunicationPropsSet");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("System_dbLoadSecureCommunicationPropsSet", accessor.createSelectIdsFromJoin("SYS2_SecureCommunicationPropsSet", "ID", null, "REF2_System_secureCommunicationPropsSet", "ID", "System_SecureCommunicationPropsSet_ID", dbLoadAttributesSecureCommunicationPropsSet.toArray(new String[dbLoadAttributesSecureCommunicationPropsSet.size()])));
					List<Pair<Long, ISecureCommunicationPropsSet>> referencedIds = new ArrayList<>();
					SecureCommunicationPropsSet.dbClassLoadSecureCommunicationPropsSet(m_tresosDB, query, dbLoadAttributesSecureCommunicationPropsSet, recurse, referencedIds);
					boolean isDbClassLoadSystem = false;
					for(Pair<Long, ISecureCommunicationPropsSet> referencedId : referencedIds )
					{
						long id = referencedId.getFirst();
						ISystem other = (ISystem)cache.getEntity(this.dbGetType(), id);
						if (null == other)
						{
							if (!isDbClassLoadSystem)
							{
								dbClassLoadSystem(m_tresosDB, false);
								isDbClassLoadSystem = true;
								other = (ISystem)cache.getEntity(this.dbGetType(), id);
							}
						}
						if (null != other)
						{
							if (null == ((System)other).m_secureCommunicationPropsSets)
								((System)other).m_secureCommunicationPropsSets = new LinkedHashSet<>();
							((System)other).m_secureCommunicationPropsSets.add(referencedId.getLast());
							((System)other).m_dbIsSetSecureCommunicationPropsSets.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 19);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (null == m_secureCommunicationPropsSets)
			m_secureCommunicationPropsSets = new LinkedHashSet<>();
	}

	protected void dbSaveSecureCommunicationPropsSet(int ref) throws TresosDBException
	{
		// The else belongs to the inner if. A persistent System with no loaded set gets an empty
		// one; a non-persistent System is left untouched.
		if (dbIsPersistent())
			if (m_secureCommunicationPropsSets != null)
				for (ISecureCommunicationPropsSet o : m_secureCommunicationPropsSets)
					dbSetSecureCommunicationPropsSet(o, ref);
			else
				m_secureCommunicationPropsSets = new LinkedHashSet<>();
	}

	protected void setBusMirrorChannelMappings_(Set<IBusMirrorChannelMapping> busMirrorChannelMappings)
	{
		Set<? extends IBusMirrorChannelMapping> entities = getBusMirrorChannelMappings(); 
		if(null != entities)
			for( IBusMirrorChannelMapping entity : entities)
				removeBusMirrorChannelMapping(entity);
		if(null != busMirrorChannelMappings)
			for( IBusMirrorChannelMapping entity : busMirrorChannelMappings)
				addBusMirrorChannelMapping(entity);
	}
	
	protected LinkedHashSet<AbstractBusMirrorChannelMapping> getBusMirrorChannelMappings_()
	{
		dbLoadBusMirrorChannelMapping(false);
		checkBusMirrorChannelMapping();
		@SuppressWarnings("unchecked")
		LinkedHashSet<AbstractBusMirrorChannelMapping> result = (LinkedHashSet) m_busMirrorChannelMappings;
		return result;
	}

	@Override
	public void addBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException
	{
		Assert.assertNotNull("busMirrorChannelMapping", busMirrorChannelMapping);
		dbLoadBusMirrorChannelMapping(false);
		// The set is non-null here because the load above always leaves it non-null.
		if (m_busMirrorChannelMappings.contains(busMirrorChannelMapping))
		{
			return;
		}
		// The cross-database check runs only for new members, so a mapping already present returns
		// without it.
		checkAddBusMirrorChannelMapping(busMirrorChannelMapping);
		m_busMirrorChannelMappings.add(busMirrorChannelMapping);
		dbSetBusMirrorChannelMapping(busMirrorChannelMapping);
	}

	private void checkAddBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException
	{
		// The reference is rejected only when both sides belong to a TresosDB and those differ. If
		// either side has none, the add is allowed.
		if (dbGetTresosDB() != null && busMirrorChannelMapping.dbGetTresosDB() != null && dbGetTresosDB() != busMirrorChannelMapping.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		
	}
	
	@Override
	public void removeBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException
	{
		Assert.assertNotNull("busMirrorChannelMapping", busMirrorChannelMapping);
		dbLoadBusMirrorChannelMapping(false);
		if (!m_busMirrorChannelMappings.contains(busMirrorChannelMapping))
		{
			return;
		}
		m_busMirrorChannelMappings.remove(busMirrorChannelMapping);
		dbUnsetBusMirrorChannelMapping(busMirrorChannelMapping);
	}
		
	protected void unsetAllBusMirrorChannelMapping() throws TresosDBException
	{
		// The field is nulled before the delete, so the next access goes through the load again.
		// Once the per-type flag is set, that load yields an empty set instead of a query.
		Set<? extends IBusMirrorChannelMapping> busMirrorChannelMappings = m_busMirrorChannelMappings;
		m_busMirrorChannelMappings = null;
		dbUnsetBusMirrorChannelMapping(busMirrorChannelMappings);
	}
		
	@Override
	public Set<? extends IBusMirrorChannelMapping> getBusMirrorChannelMappings() throws TresosDBException
	{
		dbLoadBusMirrorChannelMapping(false);
		checkBusMirrorChannelMapping();
		// The view is read-only, so changes have to go through add and remove to keep the database
		// rows in step.
		return Collections.unmodifiableSet(m_busMirrorChannelMappings);
	}

	/**
	 * Members that are no longer persistent are removed from the set, and their rows are deleted
	 * from the database. Nothing happens while this System is itself not persistent.
	 */
	private void checkBusMirrorChannelMapping() throws TresosDBException
	{
		// check for dangling references
		if (dbIsPersistent())
		{
			Set<IBusMirrorChannelMapping> dangling = null;
			for (IBusMirrorChannelMapping busMirrorChannelMapping : m_busMirrorChannelMappings)
				if (!busMirrorChannelMapping.dbIsPersistent())
				{
					if (dangling == null)
						dangling = new HashSet<>();
					dangling.add(busMirrorChannelMapping);
				}
			if (dangling != null)
			{
				// Removal waits until the loop ends, because removing from the set while iterating
				// it would fail.
				m_busMirrorChannelMappings.removeAll(dangling);
				dbUnsetBusMirrorChannelMappings_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isBusMirrorChannelMappingOptional()
	{
		return true;
	}

	private void dbSetBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException
	{
		dbSetBusMirrorChannelMapping(busMirrorChannelMapping, 3);
	}

	private HashSet<IBusMirrorChannelMapping> m_dbIsSetBusMirrorChannelMappings = new HashSet<>(4);

	private void dbSetBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Checked before the try, so referencing a non-persistent mapping throws to the
				// caller instead of being queued like the SQL failures below.
				if (!busMirrorChannelMapping.dbIsPersistent())
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "busMirrorChannelMapping", getNearestIdentifiableAsPath(), "IBusMirrorChannelMapping"));
				if (!m_dbIsSetBusMirrorChannelMappings.contains(busMirrorChannelMapping))
				{
					long otherId = busMirrorChannelMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("System_dbSetBusMirrorChannelMapping");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("System_dbSetBusMirrorChannelMapping", accessor.createInsertRow("REF2_System_busMirrorChannelMapping", null, new String[]{"ID", "System_BusMirrorChannelMapping_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Only a successful insert is recorded here. A failed one leaves the pair
						// untracked, so a later call retries the insert and the unset skips the
						// delete.
						m_dbIsSetBusMirrorChannelMappings.add(busMirrorChannelMapping);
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

	private void dbUnsetBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping)
	{
		if (dbIsPersistent() && busMirrorChannelMapping.dbIsPersistent())
		{
			if (m_dbIsSetBusMirrorChannelMappings.contains(busMirrorChannelMapping))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement query =  accessor.getPreparedStatement("System_dbUnSetBusMirrorChannelMapping");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("System_dbUnSetBusMirrorChannelMapping", accessor.deleteRowById2("REF2_System_busMirrorChannelMapping", "ID", "System_BusMirrorChannelMapping_ID"));
						query.setLong(1, m_dbId);
						query.setLong(2, busMirrorChannelMapping.dbGetId());
						dbExecuteUpdate(query);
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
		// The tracking entry is dropped even when the delete failed or was skipped, so a second
		// unset of the same mapping issues no further delete.
		m_dbIsSetBusMirrorChannelMappings.remove(busMirrorChannelMapping);
	}

	/**
	 * A single delete covers all dangling rows of this System: those whose target id is excluded
	 * by a select on the mapping entity table. The given set is only used to clear the tracking
	 * entries.
	 */
	private void dbUnsetBusMirrorChannelMappings_Dangling(Set<IBusMirrorChannelMapping> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetBusMirrorChannelMappings_Dangling");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("System_dbUnSetBusMirrorChannelMappings_Dangling", accessor.deleteRowByExclusionSelect("REF2_System_busMirrorChannelMapping", "ID", "System_BusMirrorChannelMapping_ID", "SYS2_BusMirrorChannelMapping", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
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
		m_dbIsSetBusMirrorChannelMappings.removeAll(dangling);
	}

	/**
	 * All reference rows of this System are deleted by its own id. Tracking entries are cleared
	 * only for the given members, and a null set clears none.
	 */
	private void dbUnsetBusMirrorChannelMapping(Set<? extends IBusMirrorChannelMapping> busMirrorChannelMappings)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllBusMirrorChannelMapping");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("System_dbUnSetAllBusMirrorChannelMapping", accessor.deleteRowById("REF2_System_busMirrorChannelMapping", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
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
		if (busMirrorChannelMappings != null)
		for (IBusMirrorChannelMapping busMirrorChannelMapping : busMirrorChannelMappings)
			m_dbIsSetBusMirrorChannelMappings.remove(busMirrorChannelMapping);
	}

	/**
	 * One query loads the references of every System of this type, not just this one. Each row is
	 * given to its owning System found in the cache, and the per-type loaded flag keeps the query
	 * from running again.
	 */
	protected void dbLoadBusMirrorChannelMapping(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// 20 marks the bus mirror channel mapping reference as loaded in the cache
				if (cache.isLoaded(this.dbGetType(), 20))
				{
					if (!recurse)
					{
						if (null == m_busMirrorChannelMappings)
							m_busMirrorChannelMappings = new LinkedHashSet<>();
						return;
					}
					else
					{
						// With recurse the set is cleared and the query runs again even though the
						// flag is set, so rows for this System are reloaded. Other Systems keep
						// their sets, and the LinkedHashSet drops any duplicates the reload adds.
						m_busMirrorChannelMappings = null;
						// do not return. do subordinate stuff
					}
				}
				List<String> dbLoadAttributesBusMirrorChannelMapping = Arrays.asList(new String[]{"category", "uuid", "shortName", "mirrorSourceLinToCanRangeBaseId", "mirrorStatusCanId", "transmissionDeadline", "transmissionDeadline", "transmissionDeadline"});
				PreparedStatement query = accessor.getPreparedStatement("System_dbLoadBusMirrorChannelMapping");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("System_dbLoadBusMirrorChannelMapping", accessor.createSelectIdsFromJoin("SYS2_BusMirrorChannelMapping", "ID", "BusMirrorChannelMapping_Type", "REF2_System_busMirrorChannelMapping", "ID", "System_BusMirrorChannelMapping_ID", dbLoadAttributesBusMirrorChannelMapping.toArray(new String[dbLoadAttributesBusMirrorChannelMapping.size()])));
					List<Pair<Long, IBusMirrorChannelMapping>> referencedIds = new ArrayList<>();
					AbstractBusMirrorChannelMapping.dbClassLoadAbstractBusMirrorChannelMapping(m_tresosDB, query, dbLoadAttributesBusMirrorChannelMapping, recurse, referencedIds);
					boolean isDbClassLoadSystem = false;
					for(Pair<Long, IBusMirrorChannelMapping> referencedId : referencedIds )
					{
						long id = referencedId.getFirst();
						ISystem other = (ISystem)cache.getEntity(this.dbGetType(), id);
						if (null == other)
						{
							// Owners missing from the cache trigger a single class load of all
							// Systems. After that, further misses are skipped rather than reloaded
							// for every row.
							if (!isDbClassLoadSystem)
							{
								dbClassLoadSystem(m_tresosDB, false);
								isDbClassLoadSystem = true;
								other = (ISystem)cache.getEntity(this.dbGetType(), id);
							}
						}
						if (null != other)
						{
							// Another System's private fields are filled directly, so its set may
							// be created here before its own load runs.
							if (null == ((System)other).m_busMirrorChannelMappings)
								((System)other).m_busMirrorChannelMappings = new LinkedHashSet<>();
							((System)other).m_busMirrorChannelMappings.add(referencedId.getLast());
							((System)other).m_dbIsSetBusMirrorChannelMappings.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 20);
				}
				catch (TresosDBException e)
				{
					// Errors are queued rather than thrown, and the loaded flag then stays unset,
					// so the next access runs the query again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Callers rely on this: after any load the set is non-null, even when not persistent or
		// when the query failed.
		if (null == m_busMirrorChannelMappings)
			m_busMirrorChannelMappings = new LinkedHashSet<>();
	}

}
