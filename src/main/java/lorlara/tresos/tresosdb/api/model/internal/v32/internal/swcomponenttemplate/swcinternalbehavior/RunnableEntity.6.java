package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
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

public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity,
		IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames
{
	/**
	 * Null means not yet loaded; dbLoadRunsInsideExclusiveArea always leaves it non-null.
	 */
	private LinkedHashSet<IExclusiveArea> m_runsInsideExclusiveAreas = null;
	
	/**
	 * References whose intersection row is known to exist in the database.
	 */
	private HashSet<IExclusiveArea> m_dbIsSetRunsInsideExclusiveAreas = new HashSet<IExclusiveArea>(4);
	private void dbUnsetRunsInsideExclusiveAreas_Dangling(Set<IExclusiveArea> dangling)
	{
		if (dbIsPersistent()) // in persistent storage
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Prepared statements are cached per accessor and shared, so binding and executing
			// must stay under its lock.
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveAreas_Dangling");						
					try
					{
					if (query == null)
					{
						// delete intersection rows whose exclusive area no longer exists
						query = accessor
								.createPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveAreas_Dangling",
										accessor.deleteRowByExclusionSelect("REF_RunnableEntity_runsInsideExclusiveArea",
												"ID", "RunnableEntity_RunsInsideExclusiveArea_ID",
												"CMN_ExclusiveArea", "ID"));
					}
					// Deletes only this entity's rows whose exclusive area id has no row in
					// CMN_ExclusiveArea.
					query.setLong(1, m_dbId);				
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					// Failures are queued, not thrown; the local bookkeeping below is changed even
					// when the DELETE failed.
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetRunsInsideExclusiveAreas.removeAll(dangling);	
	}

	private void dbUnsetRunsInsideExclusiveArea(
			Set<? extends IExclusiveArea> runsInsideExclusiveAreas)
	{
		if (dbIsPersistent()) // in persistent storage
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetAllRunsInsideExclusiveArea");						
					try
					{
					if (query == null)
					{
						// delete all intersection rows of this entity
						query = accessor
								.createPreparedStatement("RunnableEntity_dbUnSetAllRunsInsideExclusiveArea",
										accessor.deleteRowById("REF_RunnableEntity_runsInsideExclusiveArea",
												"ID"));
					}
					query.setLong(1, m_dbId);				
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A null set leaves the local record unchanged although the database rows are already
		// gone.
		if (runsInsideExclusiveAreas != null)
		{
			for (IExclusiveArea runsInsideExclusiveArea : runsInsideExclusiveAreas)
			{
				m_dbIsSetRunsInsideExclusiveAreas.remove(runsInsideExclusiveArea);
			}
		}
	}
	
	protected void dbLoadRunsInsideExclusiveArea(boolean recurse)
	{
		if (dbIsPersistent()) // in persistent storage
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The flag under slot 4 is set only after a full load below and covers every
				// RunnableEntity of this type at once, so a non-recursive call after it only needs
				// an empty set to stand in for "no references".
				if (cache.isLoaded(dbGetType(), 4) )
				{
					if (!recurse)
					{
						if (m_runsInsideExclusiveAreas == null)
						{
							m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
						}
						return;
					} else
					{
						// invalidate all children
						m_runsInsideExclusiveAreas = null;
					}
				}
				// The query carries no parameter for this entity: it reads the whole intersection
				// table and hands each exclusive area to whichever cached runnable refers to it,
				// which is why the loaded flag is per type and not per object.
				List<String> dbLoadAttributesRunsInsideExclusiveArea = Arrays.asList(
						new String[]
						{
							"shortName", "category", "uuid"	});
				// join of intersection table and exclusive areas
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadRunsInsideExclusiveArea");
				try
				{
					if (query == null)
					{
						query = accessor
								.createPreparedStatement("RunnableEntity_dbLoadRunsInsideExclusiveArea",
										accessor.createSelectIdsFromJoin("CMN_ExclusiveArea", "ID", null,
											"REF_RunnableEntity_runsInsideExclusiveArea", "ID",
											"RunnableEntity_RunsInsideExclusiveArea_ID",
											dbLoadAttributesRunsInsideExclusiveArea
													.toArray(new String[dbLoadAttributesRunsInsideExclusiveArea
															.size()])));
					}
					// load the referenced exclusive areas with the ids of their referring runnables
					List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
					ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query,
									dbLoadAttributesRunsInsideExclusiveArea, recurse,referencedIds);

					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IExclusiveArea> referencedId : referencedIds)
					{
						// get the entity from cache
						long id = referencedId.getFirst();
						IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						// The bulk class load runs at most once per call; after it, an id still
						// missing from the cache is skipped, so its reference is dropped from
						// memory without an error.
						if (other == null && !isDbClassLoadRunnableEntity)
						{
							// load all runnable entities at once
							dbClassLoadRunnableEntity(m_tresosDB,false);
							isDbClassLoadRunnableEntity = true;
							// try again
							other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						}
						if (other != null)
						{
							if (((RunnableEntity)other).m_runsInsideExclusiveAreas == null)
							{
								((RunnableEntity)other).m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
							}
							((RunnableEntity)other).m_runsInsideExclusiveAreas.add(referencedId.getLast());
							((RunnableEntity)other).m_dbIsSetRunsInsideExclusiveAreas.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 4);
				} catch (TresosDBException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_runsInsideExclusiveAreas == null)
		{
			m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
		}

	}

	protected void dbSaveRunsInsideExclusiveArea(int ref) throws TresosDBException
	{
		if (dbIsPersistent()) // in persistent storage
		{
			// A null set means nothing was loaded or added, so nothing is written and an empty set
			// is put in place.
			if (m_runsInsideExclusiveAreas != null)
			{
				for (IExclusiveArea o : m_runsInsideExclusiveAreas)
				{
					dbSetRunsInsideExclusiveArea(o,ref);
				}
			}else{
				// lazy initialization
				m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
			}
		}
	}
	private LinkedHashMap<String, IModeSwitchPoint> m_modeSwitchPoints = null;

	/**
	 * Every current child is removed before the new ones are added, so the result holds exactly
	 * the given map's values.
	 */
	protected void setModeSwitchPoints_(Map<String, IModeSwitchPoint> modeSwitchPoints)
    {
        // remove all mapped modeSwitchPoints from the manager
        Map<String, ? extends IModeSwitchPoint> entities = getModeSwitchPoints();
        if (entities != null)
        {
	        for (IModeSwitchPoint entity : entities.values())
	        {
	            removeModeSwitchPoint(entity);
	        }
        }

        if (modeSwitchPoints != null)
        {
            for (IModeSwitchPoint entity : modeSwitchPoints.values())
            {
                addModeSwitchPoint(entity);
            }
        }

    }

	/**
	 * Unchecked cast; valid only while every value in the map is a ModeSwitchPoint.
	 */
	protected LinkedHashMap<String, ModeSwitchPoint> getModeSwitchPoints_()
	{
		dbLoadModeSwitchPoint(false);
		Object result = m_modeSwitchPoints;
		return (LinkedHashMap) result;
	}

	/**
	 * @see IRunnableEntity#addModeSwitchPoint(IModeSwitchPoint)
	 */
	@Override
	public void addModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException
	{
		Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
		Assert.assertNotEmpty("modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName());

		dbLoadModeSwitchPoint(false);
		// Re-adding the same object under its name is a no-op; a different object with that name
		// is rejected with code 1.
		if (m_modeSwitchPoints.containsKey(modeSwitchPoint.getShortName()))
		{
			if (m_modeSwitchPoints.get(modeSwitchPoint.getShortName()) == modeSwitchPoint)
			{
				return; // done!
		    }
			// short name already exists
			throw new TresosDBException(1, "A child with this short name already exists");
		}

		// perform general checks
	    checkAddModeSwitchPoint(modeSwitchPoint);

	    ((ModeSwitchPoint) modeSwitchPoint).nonRecursiveSetRunnableEntity(this);
	}

	// without any checks
	public void nonRecursiveAddModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException
	{
		dbLoadModeSwitchPoint(false);
		// No checks: an existing entry with the same short name is replaced.
		m_modeSwitchPoints.put(modeSwitchPoint.getShortName(), modeSwitchPoint);
		dbSetModeSwitchPoint(modeSwitchPoint);
		clearShortNameCache();
	}

	private void checkAddModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException
	{
		if (modeSwitchPoint == null)
		{
			return;
		}
	    IClassEntity parent = ((IClassEntity) modeSwitchPoint).modelGetParent();
	    // check the assigned database
	    if (modeSwitchPoint.dbGetTresosDB() != null && parent == null)
	    {
	        throw new TresosDBException(3, "Cannot add root entity as child");
	    }
	    // Children from a different TresosDB are rejected; a null database on either side passes.
	    if (dbGetTresosDB() != null && modeSwitchPoint.dbGetTresosDB() != null
	        && dbGetTresosDB() != modeSwitchPoint.dbGetTresosDB())
	    {
	        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	    }
		if (modeSwitchPoint instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) modeSwitchPoint);
		}
	}

	@Override
	public void removeModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException
	{
		Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
		Assert.assertNotEmpty("modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName());

		dbLoadModeSwitchPoint(false);
		if (m_modeSwitchPoints.containsKey(modeSwitchPoint.getShortName()))
		{
			m_modeSwitchPoints.remove(modeSwitchPoint.getShortName());
			// Unlike nonRecursiveRemoveModeSwitchPoint, this also clears the child's back
			// reference.
			modeSwitchPoint.setRunnableEntity(null);
			dbUnsetModeSwitchPoint(modeSwitchPoint);
			clearShortNameCache();
		}
	}
	
	/**
	 * Leaves the child's back reference untouched; only the map entry and the foreign key are
	 * removed.
	 */
	public void nonRecursiveRemoveModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException
	{
		Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
		Assert.assertNotEmpty("modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName());

		dbLoadModeSwitchPoint(false);
		if (m_modeSwitchPoints.containsKey(modeSwitchPoint.getShortName()))
		{
			m_modeSwitchPoints.remove(modeSwitchPoint.getShortName());
			dbUnsetModeSwitchPoint(modeSwitchPoint);
			clearShortNameCache();
		}
	}

	/**
	 * @see IRunnableEntity#renameModeSwitchPoint(IModeSwitchPoint, String)
	 */
	@SuppressWarnings("boxing")
    @Deprecated
	@Internal
	public void renameModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadModeSwitchPoint(false);
		// throws exception
		if (m_modeSwitchPoints.get(modeSwitchPoint.getShortName()) != modeSwitchPoint)
		{
			throw new TresosDBException(7, "unknown child");
		}
		if (m_modeSwitchPoints.containsKey(newShortName))
		{
			throw new TresosDBException(1, "A child with this short name already exists");
		}

        // The map is rebuilt so the renamed child keeps its position; insertion order of a
        // LinkedHashMap would otherwise move it to the end.
        LinkedHashMap<String, IModeSwitchPoint> newModeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>(
            m_modeSwitchPoints.size());
		for (IModeSwitchPoint child : m_modeSwitchPoints.values())
		{
			// when we get here we are sure the short name doesn't exist yet
            String shortname = (child == modeSwitchPoint) ? newShortName : child.getShortName();
            newModeSwitchPoints.put(shortname, child);
		}
		m_modeSwitchPoints = newModeSwitchPoints;
		clearShortNameCache();
	}
	
	protected void unsetAllModeSwitchPoint()
		throws TresosDBException
	{
		dbLoadModeSwitchPoint(false);
		if (m_modeSwitchPoints == null)
		{
			return;
		}
		// Iterates a copy so changes made to the map during setRunnableEntity(null) cannot break
		// the loop.
		for (IModeSwitchPoint modeSwitchPoint : new ArrayList<IModeSwitchPoint>(m_modeSwitchPoints.values()))
		{
			modeSwitchPoint.setRunnableEntity(null);
			dbUnsetModeSwitchPoint(modeSwitchPoint);
		}
		m_modeSwitchPoints.clear();
		clearShortNameCache();
	}
	
	/**
	 * @see IRunnableEntity#getModeSwitchPoints()
	 */
	@Override
	public Map<String, ? extends IModeSwitchPoint> getModeSwitchPoints() throws TresosDBException
	{
		dbLoadModeSwitchPoint(false);
		// A read-only view of the live map, not a snapshot; later additions and removals show
		// through it.
		return Collections.unmodifiableMap(m_modeSwitchPoints);
	}
	
	@Override
	public boolean isModeSwitchPointOptional()
	{
		// A runnable entity may have no mode switch points at all.
		return true;
	}	
	
	private HashSet<IModeSwitchPoint> m_dbIsSetModeSwitchPoints = new HashSet<IModeSwitchPoint>(4);

	private void dbSetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException
	{
		dbSetModeSwitchPoint(modeSwitchPoint, 3);
	}

	private void dbSetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint,int ref) throws TresosDBException
	{
		if (dbIsPersistent()) // in persistent storage
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// save the child when it is not yet persistent, and always for ref 2
				if (!modeSwitchPoint.dbIsPersistent())
				{
					((IPersistentEntity)modeSwitchPoint).dbSave(m_tresosDB,ref);
				}else if (ref == 2)
				{
					((IPersistentEntity)modeSwitchPoint).dbSave(m_tresosDB,ref);
				}
				
				// Skips the UPDATE for a child whose foreign key was already written.
				if (!m_dbIsSetModeSwitchPoints.contains(modeSwitchPoint))
				{
					long otherId = modeSwitchPoint.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeSwitchPoint");
				
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("RunnableEntity_dbSetModeSwitchPoint",
										accessor.createUpdateRow("SWC_ModeSwitchPoint", "ID", null,
											new String[] { "RunnableEntity_ModeSwitchPoint_ID"}));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
				      	 // Recorded only after the UPDATE succeeds, so a failed write is retried
				      	 // on the next call.
				      	 m_dbIsSetModeSwitchPoints.add(modeSwitchPoint);
				      	 
					} catch (SQLException e)
					{
						m_tresosDB
								.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB
								.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}		
	}
	
	private void dbUnsetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint)
	{
		// Only a link recorded in m_dbIsSetModeSwitchPoints has a foreign key to clear, and both
		// sides must be persistent to have ids.
		if (dbIsPersistent() && modeSwitchPoint.dbIsPersistent() && m_dbIsSetModeSwitchPoints.contains(modeSwitchPoint)) // in persistent storage
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{				
				long otherId = modeSwitchPoint.dbGetId();
				// Shares the prepared statement with dbSetModeSwitchPoint; only the value bound to
				// parameter 1 differs.
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeSwitchPoint");						
				try
				{
					if (query == null)
					{
						query = accessor
								.createPreparedStatement("RunnableEntity_dbSetModeSwitchPoint",
										accessor.createUpdateRow("SWC_ModeSwitchPoint", "ID", null,
												new String[] { "RunnableEntity_ModeSwitchPoint_ID"}));
					}

					// 4 is java.sql.Types.INTEGER; writing NULL into the foreign key detaches the
					// child row but keeps it in the table.
					query.setNull(1, 4);					
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// also remove it locally
		m_dbIsSetModeSwitchPoints.remove(modeSwitchPoint);
	}
}
