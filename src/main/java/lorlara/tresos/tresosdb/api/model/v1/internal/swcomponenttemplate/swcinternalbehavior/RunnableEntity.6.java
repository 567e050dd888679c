package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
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
 * Runnable entity with two relations. Per-instance calibration element prototypes are kept as rows
 * in a link table. Owned CalprmAccess children are keyed by short name and linked through a column
 * on their own table. The db helpers queue errors on the TresosDB rather than throw them.
 */
public class RunnableEntity extends AbstractExecutableEntity
	implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames
{

	/**
	 * Null until loaded; the load methods replace null with an empty collection.
	 */
	private LinkedHashSet<ICalprmElementPrototype> m_perInstanceCalprmAccesss = null;
	private LinkedHashMap<String, ICalprmAccess> m_calprmAccesss = null;

	/**
	 * Holds the references known to have a row in the link table. The unset methods delete a row
	 * only for elements recorded here.
	 */
	private HashSet<ICalprmElementPrototype> m_dbIsSetPerInstanceCalprmAccesss = new HashSet<ICalprmElementPrototype>(4);

	private void dbUnsetPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess)
	{
		if (dbIsPersistent() && perInstanceCalprmAccess.dbIsPersistent() && m_dbIsSetPerInstanceCalprmAccesss.contains(perInstanceCalprmAccess))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Statements are cached by name on the shared accessor. Holding its lock keeps another
			// thread from rebinding parameters between binding and execution.
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetPerInstanceCalprmAccess");
				try
				{
					if (null == query)
					{
						query = accessor.createPreparedStatement(
									"RunnableEntity_dbUnSetPerInstanceCalprmAccess",
									accessor.deleteRowById2(
											"REF_RunnableEntity_perInstanceCalprmAccess",
											"ID",
											"RunnableEntity_PerInstanceCalprmAccess_ID"
									)
							);
					}
					query.setLong(1, m_dbId);
					query.setLong(2, perInstanceCalprmAccess.dbGetId());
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
		// This runs even when no row was deleted or the delete failed, so the element is no longer
		// tracked either way.
		m_dbIsSetPerInstanceCalprmAccesss.remove(perInstanceCalprmAccess);
	}

	/**
	 * Only this entity's ID is bound. Every element in the given set is removed from tracking,
	 * whatever rows the statement matched.
	 */
	@SuppressWarnings("unused")
	private void dbUnsetPerInstanceCalprmAccesss_Dangling(
		Set<ICalprmElementPrototype> dangling
		)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetPerInstanceCalprmAccesss_Dangling");
				try
				{
					if (null == query)
					{
						query = accessor.createPreparedStatement(
									"RunnableEntity_dbUnSetPerInstanceCalprmAccesss_Dangling",
									accessor.deleteRowByExclusionSelect(
											"REF_RunnableEntity_perInstanceCalprmAccess",
											"ID",
											"RunnableEntity_PerInstanceCalprmAccess_ID",
											"SWC_CalprmElementPrototype",
											"ID"
									)
							);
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
		m_dbIsSetPerInstanceCalprmAccesss.removeAll(dangling);
	}

	/**
	 * The statement binds only this entity's ID, so it deletes every link row of this entity
	 * whatever the set holds. The set only trims the tracking entries. Null is accepted.
	 */
	private void dbUnsetPerInstanceCalprmAccess(
		Set<? extends ICalprmElementPrototype > perInstanceCalprmAccesss
		)
	{
			if (dbIsPersistent())
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetAllPerInstanceCalprmAccess");
					try
					{
						if (null == query)
						{
							query = accessor.createPreparedStatement(
										"RunnableEntity_dbUnSetAllPerInstanceCalprmAccess",
										accessor.deleteRowById(
												"REF_RunnableEntity_perInstanceCalprmAccess",
												"ID"
										)
								);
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
		if (perInstanceCalprmAccesss != null)
		{
			for (ICalprmElementPrototype perInstanceCalprmAccess : perInstanceCalprmAccesss)
			{
				m_dbIsSetPerInstanceCalprmAccesss.remove(perInstanceCalprmAccess);
			}
		}
	}
	
	/**
	 * Loads the per-instance references of every runnable entity in one query, not just this one.
	 * Each returned element is handed to the owning entity found in the cache by ID. The shared
	 * loaded flag then lets later calls on any instance skip the query.
	 */
	protected void dbLoadPerInstanceCalprmAccess(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				if (cache.isLoaded(dbGetType(), 4))
				{
					if (!recurse)
					{
						if (null == m_perInstanceCalprmAccesss)
						{
							m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
						}
						return;
					}
					// With recurse set, only this instance's set is rebuilt. The other entities'
					// sets are refilled in place, and their sets ignore duplicates.
					m_perInstanceCalprmAccesss = null;
				}

				// The same list builds the select columns and drives the loader, so both see the
				// attributes in the same order.
				List<String> dbLoadAttributesPerInstanceCalprmAccess = Arrays.asList("category", "shortName", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadPerInstanceCalprmAccess");
				try
				{
					if (null == query)
					{
						query = accessor.createPreparedStatement(
									"RunnableEntity_dbLoadPerInstanceCalprmAccess",
									accessor.createSelectIdsFromJoin(
											"SWC_CalprmElementPrototype",
											"ID",
											null,
											"REF_RunnableEntity_perInstanceCalprmAccess",
											"ID",
											"RunnableEntity_PerInstanceCalprmAccess_ID",
											dbLoadAttributesPerInstanceCalprmAccess.toArray(new String[dbLoadAttributesPerInstanceCalprmAccess.size()])
									)
							);
					}
					List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long, ICalprmElementPrototype>>();
					CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesPerInstanceCalprmAccess, recurse, referencedIds);
					// load all runnable entities at most once, when a referring one is not cached yet
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, ICalprmElementPrototype> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadRunnableEntity)
						{
							RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
							isDbClassLoadRunnableEntity = true;
							other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
						}
						// An owner that is still not cached after the single class load is
						// skipped, so its reference is dropped from memory.
						if (other != null)
						{
							if (((RunnableEntity)other).m_perInstanceCalprmAccesss == null)
							{
								((RunnableEntity)other).m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
							}
							((RunnableEntity)other).m_perInstanceCalprmAccesss.add(referencedId.getLast());
							((RunnableEntity)other).m_dbIsSetPerInstanceCalprmAccesss.add(referencedId.getLast());
						}
					}
					// The flag is set only after a successful load. If the load fails, the error
					// is queued, the flag stays clear, and the next call tries again.
					cache.setLoaded(dbGetType(), 4);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A transient entity, or one whose load failed, ends up with an empty set, so callers
		// never see null after this method.
		if (null == m_perInstanceCalprmAccesss)
		{
			m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
		}
	}

	
	/**
	 * A null set becomes empty without any database write.
	 */
	protected void dbSavePerInstanceCalprmAccess(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_perInstanceCalprmAccesss != null)
			{
				for (ICalprmElementPrototype o : m_perInstanceCalprmAccesss)
				{
					dbSetPerInstanceCalprmAccess(o, ref);
				}
			}
			else
			{
				m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
			}
		}
	}

	  
	/**
	 * The argument's map keys are ignored; each child is re-added under its own short name through
	 * the checked add path.
	 */
	protected void setCalprmAccesss_(Map<String,ICalprmAccess> calprmAccesss)
	{
		Map<String,? extends ICalprmAccess> entities = this.getCalprmAccesss();
		if (entities != null)
		{
			for (ICalprmAccess entity: entities.values())
			{
				this.removeCalprmAccess(entity);
			}
		}
		if (calprmAccesss != null)
		{
			for (ICalprmAccess entity: calprmAccesss.values())
			{
				this.addCalprmAccess(entity);
			}
		}
	}

	/**
	 * Returns the live map itself, so changes made through this class stay visible to the caller.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,CalprmAccess> getCalprmAccesss_()
	{
	 	dbLoadCalprmAccess(false);
	 	Object result = m_calprmAccesss;
	 	return (LinkedHashMap<String,CalprmAccess>)result;
	}
	  
	/**
	 * Adding the instance already stored under its short name does nothing. A different instance
	 * with that name fails with code 1. This method does not put the child in the map; it links
	 * the child from its own side.
	 */
	@Override
	public void addCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException
	{
	  Assert.assertNotNull("calprmAccess", calprmAccess);
	  Assert.assertNotEmpty("calprmAccess.getShortName()", calprmAccess.getShortName());
	  dbLoadCalprmAccess(false);
	  if (m_calprmAccesss.containsKey(calprmAccess.getShortName()))
	  {
	    if (m_calprmAccesss.get(calprmAccess.getShortName()) == calprmAccess)
	    {
	      return;
	    }
	    throw new TresosDBException(1, "A child with this short name already exists");
	  }
	  checkAddCalprmAccess(calprmAccess);
	  ((CalprmAccess)calprmAccess).nonRecursiveSetRunnableEntity(this);
	}

	  
	/**
	 * Has no null, name or duplicate checks; put replaces any entry with the same short name. The
	 * child's back-reference is left unchanged.
	 */
	public void nonRecursiveAddCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException
	{
	  dbLoadCalprmAccess(false);
	  m_calprmAccesss.put(calprmAccess.getShortName(), calprmAccess);
	  dbSetCalprmAccess(calprmAccess);
	  clearShortNameCache();
	}
	  
	/**
	 * A null child passes unchecked. A child that belongs to a TresosDB but has no parent, or one
	 * from another TresosDB, fails with code 3.
	 */
	private void checkAddCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException
	{
	  if (null == calprmAccess)
	  {
	    return;
	  }
	  IClassEntity parent = ((IClassEntity)calprmAccess).modelGetParent();
	  if ((calprmAccess.dbGetTresosDB() != null) && (null == parent))
	  {
	    throw new TresosDBException(3, "Cannot add root entity as child");
	  }
	  if ((dbGetTresosDB() != null) && (calprmAccess.dbGetTresosDB() != null) && (dbGetTresosDB() != calprmAccess.dbGetTresosDB()))
	  {
	    throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	  }
	  if (calprmAccess instanceof IIdentifiableClassEntity)
	  {
	    checkAddNewShortNameChild((IIdentifiableClassEntity)calprmAccess);
	  }
	}

	  
	@Override
	public void removeCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException
	{
	  Assert.assertNotNull("calprmAccess", calprmAccess);
	  Assert.assertNotEmpty("calprmAccess.getShortName()", calprmAccess.getShortName());
	  dbLoadCalprmAccess(false);
	  // An unknown short name is ignored without error.
	  if (m_calprmAccesss.containsKey(calprmAccess.getShortName()))
	  {
	    m_calprmAccesss.remove(calprmAccess.getShortName());
	    calprmAccess.setRunnableEntity(null);
	    dbUnsetCalprmAccess(calprmAccess);
	    clearShortNameCache();
	  }
	}

	  
	/**
	 * Unlike removeCalprmAccess, this leaves the child's back-reference unchanged.
	 */
	public void nonRecursiveRemoveCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException
	{
	  Assert.assertNotNull("calprmAccess", calprmAccess);
	  Assert.assertNotEmpty("calprmAccess.getShortName()", calprmAccess.getShortName());
	  dbLoadCalprmAccess(false);
	  if (m_calprmAccesss.containsKey(calprmAccess.getShortName()))
	  {
	    m_calprmAccesss.remove(calprmAccess.getShortName());
	    dbUnsetCalprmAccess(calprmAccess);
	    clearShortNameCache();
	  }
	}
	  
	  
	/**
	 * The child must be the instance stored under its current short name, or this fails with code
	 * 7. Passing the current name fails with code 1, because that key already exists. Only the map
	 * key changes; nothing is written to the database.
	 */
	@Internal
	@Deprecated
	public void renameCalprmAccess(ICalprmAccess calprmAccess, String newShortName) throws TresosDBException
	{
	  Assert.assertNotNull("calprmAccess", calprmAccess);
	  Assert.assertNotEmpty("newShortName", newShortName);
	  dbLoadCalprmAccess(false);
	  if (m_calprmAccesss.get(calprmAccess.getShortName()) != calprmAccess)
	  {
	    throw new TresosDBException(7, "unknown child");
	  }
	  if (m_calprmAccesss.containsKey(newShortName))
	  {
	    throw new TresosDBException(1, "A child with this short name already exists");
	  }
	  // rebuild the map so that the renamed child keeps its position
	  LinkedHashMap<String, ICalprmAccess> newCalprmAccesss = new LinkedHashMap<String, ICalprmAccess>(m_calprmAccesss.size());
	  for (ICalprmAccess child : m_calprmAccesss.values())
	  {
	    String shortname = (child == calprmAccess)? newShortName : child.getShortName();
	    newCalprmAccesss.put(shortname, child);
	  }
	  m_calprmAccesss = newCalprmAccesss;
	  clearShortNameCache();
	}

	  
	protected void unsetAllCalprmAccess() throws TresosDBException
	{
	  dbLoadCalprmAccess(false);
	  if (null == m_calprmAccesss)
	  {
	    return;
	  }
	  // The loop runs over a copy so that the map may change while children are detached.
	  for (ICalprmAccess calprmAccess : new ArrayList<ICalprmAccess>(m_calprmAccesss.values()))
	  {
	    calprmAccess.setRunnableEntity(null);
	    dbUnsetCalprmAccess(calprmAccess);
	  }
	  m_calprmAccesss.clear();
	  clearShortNameCache();
	}

	  
	@Override
	public Map<String,? extends ICalprmAccess> getCalprmAccesss() throws TresosDBException
	{
	  dbLoadCalprmAccess(false);
	  // The returned view is read-only but live, so it reflects later adds and removals.
	  return Collections.unmodifiableMap(m_calprmAccesss);
	}

	  
	@Override
	public boolean isCalprmAccessOptional()
	{
	  return true;
	}
	  
	private void dbSetCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException
	{
	  // Uses save depth 3, so an already persistent child is not saved again.
	  dbSetCalprmAccess(calprmAccess, 3);
	}

	  
	/**
	 * Holds the children whose owner column has already been written, so that repeated calls issue
	 * no second update.
	 */
	private HashSet<ICalprmAccess> m_dbIsSetCalprmAccesss = new HashSet<ICalprmAccess>(4);
	/**
	 * A transient child is saved first so that dbGetId returns a real row ID before the foreign
	 * key is written. Failures are queued, not thrown.
	 */
	private void dbSetCalprmAccess(ICalprmAccess calprmAccess, int ref) throws TresosDBException
	{
	  if (dbIsPersistent())
	  {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized(accessor)
	    {
	      if (!calprmAccess.dbIsPersistent())
	      {
	        ((IPersistentEntity)calprmAccess).dbSave(m_tresosDB, ref);
	      }
	      // an already persistent child is saved again at save depth 2
	      else if (ref == 2)
	      {
	          ((IPersistentEntity)calprmAccess).dbSave(m_tresosDB, ref);
	      }
	      if (!m_dbIsSetCalprmAccesss.contains(calprmAccess))
	      {
	        long otherId = calprmAccess.dbGetId();
	        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetCalprmAccess");
	        try
	        {
	          if (null == query)
	          {
	            query = accessor.createPreparedStatement(
	                "RunnableEntity_dbSetCalprmAccess",
	                accessor.createUpdateRow(
	                    "SWC_CalprmAccess",
	                    "ID",
	                    null,
	                    new String[]{"RunnableEntity_CalprmAccess_ID"}
	                ));
	          }
	          query.setLong(1, m_dbId);
	          query.setLong(2, otherId);
	          this.dbExecuteUpdate(query);
	          // A child is recorded only after its update succeeded, so a failed write is retried
	          // on the next call.
	          m_dbIsSetCalprmAccesss.add(calprmAccess);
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
	 * This reuses the statement that sets the owner column and binds NULL in its place. It runs
	 * only for a link recorded in the tracking set, but the entry is dropped from that set even
	 * when nothing was written or the update failed.
	 */
	private void dbUnsetCalprmAccess(ICalprmAccess calprmAccess)
	{
	  if (dbIsPersistent() && calprmAccess.dbIsPersistent() && m_dbIsSetCalprmAccesss.contains(calprmAccess))
	  {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized(accessor)
	    {
	      long otherId = calprmAccess.dbGetId();
	      PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetCalprmAccess");
	      try
	      {
	        if (null == query)
	        {
	          query = accessor.createPreparedStatement(
	              "RunnableEntity_dbSetCalprmAccess",
	              accessor.createUpdateRow(
	                  "SWC_CalprmAccess",
	                  "ID",
	                  null,
	                  new String[]{"RunnableEntity_CalprmAccess_ID"}
	              ));
	        }
	        query.setNull(1, Types.INTEGER);
	        query.setLong(2, otherId);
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
	  m_dbIsSetCalprmAccesss.remove(calprmAccess);
	}
}
