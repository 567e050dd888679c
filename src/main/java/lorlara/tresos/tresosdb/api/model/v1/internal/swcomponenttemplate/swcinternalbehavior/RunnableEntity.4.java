package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReadAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity,
        IRunnableEntity, IConstants, IModelElementNames {
	
    private LinkedHashMap<String,IDataReadAccess> m_dataReadAccesss = null;
    private LinkedHashSet<IExclusiveArea> m_runsInsideExclusiveAreas = null;
    private LinkedHashSet<ICalprmElementPrototype> m_sharedCalprmAccesss = null;

    private HashSet<IDataReadAccess> m_dbIsSetDataReadAccesss = new HashSet<IDataReadAccess>(4);
    
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void dbLoadDataReadAccess(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// The loaded flag is per class and relation (slot 1 here, slot 2 for exclusive
				// areas), so one load fills the maps of every cached RunnableEntity, not just this
				// one.
				if (cache.isLoaded(dbGetType(), 1)) {
					// The relation is already loaded
					if (!recurse) {
						if (m_dataReadAccesss == null)
						{
							m_dataReadAccesss = new LinkedHashMap();
						}
						return;
					}
					// we have to load the (grand-) children, but have already the relation ids
					m_dataReadAccesss = null;		
				}

				// The same list goes to the statement and to the loader, so both use the same
				// columns in the same order.
				List<String> dbLoadAttributesDataReadAccess = Arrays.asList("category", "shortName", "uuid");
				// Statements are cached under this name and built only on the first call; the name
				// must stay unique to this SQL.
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataReadAccess");
				
				try { 	

					if (query == null) {
					query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataReadAccess",  
									accessor.createSelectRow("SWC_DataReadAccess", "ID", null, "RunnableEntity_DataReadAccess_ID", (String[])dbLoadAttributesDataReadAccess.toArray(new String[dbLoadAttributesDataReadAccess.size()])));
									}

					List<lorlara.tresos.lib2.util.Pair<Long, IDataReadAccess>> referencedIds = new ArrayList<Pair<Long, IDataReadAccess>>();
					// One class-wide query returns the DataReadAccess rows of all runnables; each
					// pair holds the owning runnable's id and the loaded child.
					DataReadAccess.dbClassLoadIdentifiableDataReadAccess(m_tresosDB, query, dbLoadAttributesDataReadAccess, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IDataReadAccess> entry: referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this instance go into its own map; the rest are handed to
						// the matching cached instances.
						if (id == m_dbId) {
							// This a relation to me
							if (m_dataReadAccesss == null)
							{
								m_dataReadAccesss = new LinkedHashMap<String,IDataReadAccess>();
							}
							// Keyed by shortName: a second child with the same shortName replaces
							// the first but keeps the first one's position.
							m_dataReadAccesss.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetDataReadAccesss.add(entry.getLast());
						}
						else {
							// This a relation to another instance of this class
							IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
							// A missing owner triggers at most one full class load per call, so
							// many unknown ids cost one load, not one each.
							if (other == null && isDbClassLoadRunnableEntity == false) {
								// Load all instances 
								RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
							}
							// instanceof also rejects null, so rows whose owner is still unknown
							// after the class load are dropped.
							if (other instanceof RunnableEntity) { 
								if (((RunnableEntity)other).m_dataReadAccesss == null)
								{
									((RunnableEntity)other).m_dataReadAccesss = new LinkedHashMap<String,IDataReadAccess>();
								}
								((RunnableEntity)other).m_dataReadAccesss.put(entry.getLast().getShortName(), entry.getLast());
								((RunnableEntity)other).m_dbIsSetDataReadAccesss.add(entry.getLast());
							}
						}
					}

					// Set only after all rows are handed out; on an exception the flag stays unset
					// and the next call queries again.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// Failures are queued, not thrown; callers still get a non-null, possibly
					// empty map.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 

			}
		}
		// Non-persistent entities and failed loads also end here, so the map is never null after
		// this method.
		synchronized (this) {
			if (m_dataReadAccesss == null)
			{
				m_dataReadAccesss = new LinkedHashMap<String,IDataReadAccess>();
			}
		}

	}

	/**
	 * A null map becomes empty, so this persistent entity counts as having no data read accesses.
	 */
	protected void dbSaveDataReadAccess(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_dataReadAccesss != null) {
				for (IDataReadAccess o: m_dataReadAccesss.values()) {
					dbSetDataReadAccess(o, ref);;
				}
			}
			else {
				m_dataReadAccesss = new LinkedHashMap<String,IDataReadAccess>();
			}
		}
	}
	
	/**
	 * Replaces the whole relation: all current targets are removed, then the given ones are added;
	 * a null argument only removes.
	 */
	protected void setRunsInsideExclusiveAreas_(Set<IExclusiveArea> runsInsideExclusiveAreas) {
		Set<? extends IExclusiveArea> entities = getRunsInsideExclusiveAreas();
		if (entities != null) {
			for (IExclusiveArea entity : entities) {
				removeRunsInsideExclusiveArea(entity); 
			}
		}
		if (runsInsideExclusiveAreas != null) {
			for (IExclusiveArea entity : runsInsideExclusiveAreas) {
				addRunsInsideExclusiveArea(entity); 
			}
		}
	}

	/**
	 * The cast goes through Object and is not checked at runtime; each element is cast only when
	 * read.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<ExclusiveArea> getRunsInsideExclusiveAreas_() {
		dbLoadRunsInsideExclusiveArea(false);
		checkRunsInsideExclusiveArea();
		return (LinkedHashSet<ExclusiveArea>)(Object)m_runsInsideExclusiveAreas;
	}

	@Override
	public void addRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException {
		Assert.assertNotNull("runsInsideExclusiveArea", runsInsideExclusiveArea);
		dbLoadRunsInsideExclusiveArea(false);
		// A target already in the set is ignored, so no second row is inserted.
		if (m_runsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
			return;
		}
		// Checked before the set changes, so a rejected target leaves the relation as it was.
		checkAddRunsInsideExclusiveArea(runsInsideExclusiveArea);		
		m_runsInsideExclusiveAreas.add(runsInsideExclusiveArea);
		dbSetRunsInsideExclusiveArea(runsInsideExclusiveArea);
	}

	private void checkAddRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException {
		// The check applies only when both sides belong to a database; detached entities pass.
		if (dbGetTresosDB() != null && runsInsideExclusiveArea.dbGetTresosDB() != null && dbGetTresosDB() != runsInsideExclusiveArea.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException {
		Assert.assertNotNull("runsInsideExclusiveArea", runsInsideExclusiveArea);
		dbLoadRunsInsideExclusiveArea(false);
		if (!m_runsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
			return;
		}
		m_runsInsideExclusiveAreas.remove(runsInsideExclusiveArea);		
		dbUnsetRunsInsideExclusiveArea(runsInsideExclusiveArea);
	}

	protected void unsetAllRunsInsideExclusiveArea() throws TresosDBException {
		// The field is cleared before the rows are deleted; the next access creates an empty set.
		Set<? extends IExclusiveArea> runsInsideExclusiveAreas = m_runsInsideExclusiveAreas;
		m_runsInsideExclusiveAreas = null;
		dbUnsetRunsInsideExclusiveArea(runsInsideExclusiveAreas);
	}

	@Override
	public Set<? extends IExclusiveArea> getRunsInsideExclusiveAreas() throws TresosDBException {
		dbLoadRunsInsideExclusiveArea(false);
		checkRunsInsideExclusiveArea();
		return Collections.unmodifiableSet(m_runsInsideExclusiveAreas);		
	}

	/**
	 * Targets that are no longer persistent are collected first and then removed, so the set is
	 * not changed while it is iterated.
	 */
	private void checkRunsInsideExclusiveArea() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IExclusiveArea> dangling = null;
			for (IExclusiveArea runsInsideExclusiveArea : m_runsInsideExclusiveAreas) {
				if (!runsInsideExclusiveArea.dbIsPersistent()) {
					if (dangling == null) dangling = new HashSet<IExclusiveArea>();
					dangling.add(runsInsideExclusiveArea);
				}
			}
			if (dangling != null) {
				m_runsInsideExclusiveAreas.removeAll(dangling);
				dbUnsetRunsInsideExclusiveAreas_Dangling(dangling);
			}
		}
	}

	/**
	 * This reference is always optional; an empty set is valid.
	 */
	@Override
	public boolean isRunsInsideExclusiveAreaOptional() {
		return true;
    }

	private void dbSetRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException {
		dbSetRunsInsideExclusiveArea(runsInsideExclusiveArea, 3);
	}

	/**
	 * Holds the targets whose reference row is already written; it stops a second insert of the
	 * same pair.
	 */
	private HashSet<IExclusiveArea> m_dbIsSetRunsInsideExclusiveAreas = new HashSet<IExclusiveArea>(4);

    	private void dbSetRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Code 8: a persistent runnable may only reference persistent exclusive areas.
				if (!runsInsideExclusiveArea.dbIsPersistent()) {
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", "runsInsideExclusiveArea", getNearestIdentifiableAsPath(), "IExclusiveArea"));
				}
				if (!m_dbIsSetRunsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
					long otherId = runsInsideExclusiveArea.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetRunsInsideExclusiveArea");
					try { 	
						if (query == null) {
						query = accessor.createPreparedStatement("RunnableEntity_dbSetRunsInsideExclusiveArea",  
									accessor.createInsertRow("REF_RunnableEntity_runsInsideExclusiveArea", null, new String[]{"ID", "RunnableEntity_RunsInsideExclusiveArea_ID"}));
									} 
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The target is marked only after the insert succeeded; after a queued SQL
						// error it stays unmarked and a later save inserts it again.
						m_dbIsSetRunsInsideExclusiveAreas.add(runsInsideExclusiveArea);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) {
		// A delete is sent only for a pair that was inserted; line 278 clears the marker even if
		// the delete failed.
		if (dbIsPersistent() && runsInsideExclusiveArea.dbIsPersistent() && m_dbIsSetRunsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveArea");
				try { 	
					if (query == null) {
					query = accessor.createPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveArea",  
									accessor.deleteRowById2("REF_RunnableEntity_runsInsideExclusiveArea", "ID", "RunnableEntity_RunsInsideExclusiveArea_ID"));
									}
					query.setLong(1, m_dbId);
					query.setLong(2, runsInsideExclusiveArea.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetRunsInsideExclusiveAreas.remove(runsInsideExclusiveArea);
	}

	private void dbUnsetRunsInsideExclusiveAreas_Dangling(Set<IExclusiveArea> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveAreas_Dangling");
				try { 	
					if (query == null) {
					query = accessor.createPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveAreas_Dangling",  
									accessor.deleteRowByExclusionSelect("REF_RunnableEntity_runsInsideExclusiveArea", "ID", "RunnableEntity_RunsInsideExclusiveArea_ID", "CMN_ExclusiveArea", "ID"));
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
		m_dbIsSetRunsInsideExclusiveAreas.removeAll(dangling);
	}

	/**
	 * Deletes all of this entity's reference rows at once and then clears the markers of the given
	 * set; a null set only deletes rows.
	 */
	private void dbUnsetRunsInsideExclusiveArea(Set<? extends IExclusiveArea> runsInsideExclusiveAreas) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetAllRunsInsideExclusiveArea");
				try { 	
					if (query == null) {
					query = accessor.createPreparedStatement("RunnableEntity_dbUnSetAllRunsInsideExclusiveArea",  
									accessor.deleteRowById("REF_RunnableEntity_runsInsideExclusiveArea", "ID"));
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
		if (runsInsideExclusiveAreas != null) {
			for (IExclusiveArea runsInsideExclusiveArea : runsInsideExclusiveAreas) {
				m_dbIsSetRunsInsideExclusiveAreas.remove(runsInsideExclusiveArea);
			}
		}
	}

	protected void dbLoadRunsInsideExclusiveArea(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					// The relation is already loaded
					if (!recurse) {
						if (m_runsInsideExclusiveAreas == null)
						{
							m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
						}
						return;
					}
					// we have to load the (grand-) children, but have already the relation ids
					m_runsInsideExclusiveAreas = null;		
				}

				List<String> dbLoadAttributesRunsInsideExclusiveArea = Arrays.asList("category", "shortName", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadRunsInsideExclusiveArea");
				
				try { 	

					if (query == null) {
					// Joins the exclusive areas with the reference table; the first value of each
					// pair is the referencing runnable's id.
					query = accessor.createPreparedStatement("RunnableEntity_dbLoadRunsInsideExclusiveArea",  
									accessor.createSelectIdsFromJoin("CMN_ExclusiveArea", "ID", null, "REF_RunnableEntity_runsInsideExclusiveArea", "ID", "RunnableEntity_RunsInsideExclusiveArea_ID", (String[])dbLoadAttributesRunsInsideExclusiveArea.toArray(new String[dbLoadAttributesRunsInsideExclusiveArea.size()])));
									}

					List<lorlara.tresos.lib2.util.Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
					ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query, dbLoadAttributesRunsInsideExclusiveArea, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					// No separate branch for this instance; its entries are reached only through
					// the cache lookup.
					for (Pair<Long, IExclusiveArea> referencedId: referencedIds) {
						long id = referencedId.getFirst();
							// The referencing instance of this class
							IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
							if (other == null && isDbClassLoadRunnableEntity == false) {
								// Load all instances 
								RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
							}
							if (other != null) { 
								if (((RunnableEntity)other).m_runsInsideExclusiveAreas == null)
								{
									((RunnableEntity)other).m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
								}
								((RunnableEntity)other).m_runsInsideExclusiveAreas.add(referencedId.getLast());
								((RunnableEntity)other).m_dbIsSetRunsInsideExclusiveAreas.add(referencedId.getLast());
							}
					}

					// Set only after success, as for the data read accesses.
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 

			}
		}
		if (m_runsInsideExclusiveAreas == null)
		{
			m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
		}

	}

	/**
	 * A null set becomes empty; otherwise every target gets its reference row, and already written
	 * pairs are skipped.
	 */
	protected void dbSaveRunsInsideExclusiveArea(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_runsInsideExclusiveAreas != null) {
				for (IExclusiveArea o: m_runsInsideExclusiveAreas) {
					dbSetRunsInsideExclusiveArea(o, ref);;
				}
			}
			else {
				m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
			}
		}
	}

	/**
	 * Same replace semantics as setRunsInsideExclusiveAreas_: remove all, then add the given ones.
	 */
	protected void setSharedCalprmAccesss_(Set<ICalprmElementPrototype> sharedCalprmAccesss) {
		Set<? extends ICalprmElementPrototype> entities = getSharedCalprmAccesss();
		if (entities != null) {
			for (ICalprmElementPrototype entity : entities) {
				removeSharedCalprmAccess(entity); 
			}
		}
		if (sharedCalprmAccesss != null) {
			for (ICalprmElementPrototype entity : sharedCalprmAccesss) {
				addSharedCalprmAccess(entity); 
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<CalprmElementPrototype> getSharedCalprmAccesss_() {
		dbLoadSharedCalprmAccess(false);
		checkSharedCalprmAccess();
		return (LinkedHashSet<CalprmElementPrototype>)(Object)m_sharedCalprmAccesss;
	}

}
