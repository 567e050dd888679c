package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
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

public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

	/**
	 * Null until first load; the load methods always leave it non-null.
	 */
	private LinkedHashMap<String, IModeSwitchPoint> m_modeSwitchPoints = null;

	private LinkedHashSet<IRTEEvent> m_triggeredByEvents = null;

	/**
	 * Mode switch points whose reference to this runnable entity has been written to the database.
	 */
	private HashSet<IModeSwitchPoint> m_dbIsSetModeSwitchPoints = new HashSet<IModeSwitchPoint>(4);

	protected void dbLoadModeSwitchPoint(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// Slot 4 marks mode switch points as loaded for this whole type. With recurse the
				// map is discarded and reloaded; without it an empty map is the only thing
				// created.
				if (cache.isLoaded(this.dbGetType(), 4)) {
					if (!recurse) {
						if (m_modeSwitchPoints == null) {
							m_modeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>();
						}
						return;
					} else {
						m_modeSwitchPoints = null;
					}
				}
    
				List<String> dbLoadAttributesModeSwitchPoint = Arrays.asList(	
				"returnValueProvision"
, "category"
, "uuid"
, "shortName"
);
				
				String statementName = "RunnableEntity_dbLoadModeSwitchPoint";
				PreparedStatement query = accessor.getPreparedStatement(statementName);
    
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(statementName,
							accessor.createSelectRow(
								"SWC2_AbstractAccessPoint",
								"ID",
								"AbstractAccessPoint_Type",
								"RunnableEntity_ModeSwitchPoint_ID",
								dbLoadAttributesModeSwitchPoint.toArray(new String[dbLoadAttributesModeSwitchPoint.size()])
							));
					}
					
					List<Pair<Long, IModeSwitchPoint>> referencedIds = new ArrayList<Pair<Long, IModeSwitchPoint>>();
					ModeSwitchPoint.dbClassLoadIdentifiableModeSwitchPoint(m_tresosDB, query, dbLoadAttributesModeSwitchPoint, recurse, referencedIds);
					
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IModeSwitchPoint> entry : referencedIds) {
						long id = entry.getFirst();
						// One query returns the mode switch point rows of every runnable entity of
						// this type. Rows owned by this entity fill this map; each other row is
						// handed to its owner found in the entity cache.
						if (id == m_dbId) {
							if (m_modeSwitchPoints == null) {
								m_modeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>();
							}
							m_modeSwitchPoints.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetModeSwitchPoints.add(entry.getLast());
						} else {
							IRunnableEntity other = (IRunnableEntity)cache.getEntity(this.dbGetType(), id);
							if (other == null) {
								/*
								 * The entity was not in the cache, so load this class now:
								 */
								if (!isDbClassLoadRunnableEntity) {
									// All runnable entities are loaded at most once per call, and
									// only when an owner is missing from the cache. If the owner
									// is still missing after that load, the row is dropped.
									RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
									isDbClassLoadRunnableEntity = true;
									other = (IRunnableEntity)cache.getEntity(this.dbGetType(), id);
								}
							}
							if (other instanceof RunnableEntity) {
								if (((RunnableEntity)other).m_modeSwitchPoints == null) {
									((RunnableEntity)other).m_modeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>();
								}
								((RunnableEntity)other).m_modeSwitchPoints.put(entry.getLast().getShortName(), entry.getLast());
								((RunnableEntity)other).m_dbIsSetModeSwitchPoints.add(entry.getLast());
							}
						}
					}
					// The loaded flag is per type, not per instance, so it is set only after rows
					// for all owners have been handed out. Later calls without recurse then return
					// early with whatever each instance already holds.
					cache.setLoaded(this.dbGetType(), 4);
    
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// After this call the map is never null, even for a non-persistent entity or after a load
		// error that was queued instead of thrown.
		synchronized (this) {
			if (m_modeSwitchPoints == null) {
				m_modeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>();
			}
		}
	}

	protected void dbSaveModeSwitchPoint(int ref) 
		throws TresosDBException 
	{
		if (dbIsPersistent()) {
			if (m_modeSwitchPoints != null) {
				for (IModeSwitchPoint o : m_modeSwitchPoints.values()) {
					dbSetModeSwitchPoint(o, ref);
				}
			} else {
				m_modeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>();
			}
		}
	}

	/**
	 * Replaces all data write accesses: every current one is removed, then each given one is
	 * added. Null only clears.
	 */
	protected void setDataWriteAccesss_(Map<String, IVariableAccess> dataWriteAccesss) {
		Map<String, ? extends IVariableAccess> entities = getDataWriteAccesss();
		if (entities != null) {
			for (IVariableAccess entity : entities.values()) {
				removeDataWriteAccess(entity);
			}
		}
		if (dataWriteAccesss != null) {
			for (IVariableAccess entity : dataWriteAccesss.values()) {
				addDataWriteAccess(entity);
			}
		}
	}

	protected LinkedHashMap<String, VariableAccess> getDataWriteAccesss_() {
		dbLoadDataWriteAccess(false);
		return (LinkedHashMap)m_dataWriteAccesss;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void addDataWriteAccess(IVariableAccess dataWriteAccess) 
		throws TresosDBException
	{
		Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
		Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
	
		dbLoadDataWriteAccess(false);
	
		// Adding the same instance again is a no-op; a different instance under an existing short
		// name is rejected with code 1.
		if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName())) {
			if (m_dataWriteAccesss.get(dataWriteAccess.getShortName()) == dataWriteAccess) {
				return;
			} else {
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_dataWriteAccesss.get(dataWriteAccess.getShortName());
				throw new TresosDBException(1,
						"A child with the short name " + dataWriteAccess.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		} 
		// The map is not written here; linking is left to the child's non-recursive setter.
		checkAddDataWriteAccess(dataWriteAccess);
		((VariableAccess)dataWriteAccess).nonRecursiveSetRunnableEntityOfDataWriteAccess(this);
	}

	public void nonRecursiveAddDataWriteAccess(IVariableAccess dataWriteAccess)
		throws TresosDBException
	{
		/*
		 * No recursive calls for this method.
		 */
		dbLoadDataWriteAccess(false);
		// Neither the short name nor duplicates are checked, so an existing entry with the same
		// short name is replaced.
		m_dataWriteAccesss.put(dataWriteAccess.getShortName(), dataWriteAccess);
		dbSetDataWriteAccess(dataWriteAccess);
		clearShortNameCache();
	}

	private void checkAddDataWriteAccess(IVariableAccess dataWriteAccess) throws TresosDBException  {
		if (dataWriteAccess == null) return;
		IClassEntity parent = ((IClassEntity)dataWriteAccess).modelGetParent();
	
		// A child that belongs to a database but has no parent is a root and cannot be added.
		if ((dataWriteAccess.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
	
		if (dbGetTresosDB() != null && dataWriteAccess.dbGetTresosDB() != null 
				&& dbGetTresosDB() != dataWriteAccess.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	
		if (dataWriteAccess instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)dataWriteAccess);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void removeDataWriteAccess(IVariableAccess dataWriteAccess) 
		throws TresosDBException
	{
		Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
		Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
	
		dbLoadDataWriteAccess(false);
	
		// Lookup is by short name only, so any entry with that short name is removed, not just
		// this instance.
		if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName())) {
			m_dataWriteAccesss.remove(dataWriteAccess.getShortName());
			dataWriteAccess.setRunnableEntityOfDataWriteAccess(null);

			dbUnsetDataWriteAccess(dataWriteAccess);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveDataWriteAccess(IVariableAccess dataWriteAccess)
		throws TresosDBException
	{
		/*
		 * No recursive calls for this method.
		 */
	
		Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
		Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
	
		dbLoadDataWriteAccess(false);
	
		// Unlike removeDataWriteAccess, the child's back reference to this runnable entity is left
		// unchanged.
		if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName())) {
			m_dataWriteAccesss.remove(dataWriteAccess.getShortName());

			dbUnsetDataWriteAccess(dataWriteAccess);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameDataWriteAccess(IVariableAccess dataWriteAccess, String newShortName) 
		throws TresosDBException 
	{
		Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
		Assert.assertNotEmpty("newShortName", newShortName);
	
		dbLoadDataWriteAccess(false);
    
		if (m_dataWriteAccesss.get(dataWriteAccess.getShortName()) != dataWriteAccess)
			throw new TresosDBException(7,
					"unknown child");
    
		if (m_dataWriteAccesss.containsKey(newShortName))
			throw new TresosDBException(1,
					"A child with this short name already exists");
    
		// The map is rebuilt so that the renamed child keeps its position. For example, keys a, b,
		// c with b renamed to x give a, x, c. Neither the child nor the database is updated here.
		LinkedHashMap<String, IVariableAccess> newDataWriteAccesss = new LinkedHashMap<String, IVariableAccess>(m_dataWriteAccesss.size());
		for (IVariableAccess child : m_dataWriteAccesss.values()) {
			String shortname = (child == dataWriteAccess)? newShortName : child.getShortName();
			newDataWriteAccesss.put(shortname, child);
		}
		
		m_dataWriteAccesss = newDataWriteAccesss;
    
		clearShortNameCache();
	}

	protected void unsetAllDataWriteAccess() 
		throws TresosDBException 
	{
		dbLoadDataWriteAccess(false);

		if (m_dataWriteAccesss == null) return;
		// Iterates over a copy of the values; the map is cleared only after every reference has
		// been unset.
		for (IVariableAccess dataWriteAccess : new ArrayList<IVariableAccess>(m_dataWriteAccesss.values())) {
			dataWriteAccess.setRunnableEntityOfDataWriteAccess(null);
			
			dbUnsetDataWriteAccess(dataWriteAccess);
		}

		m_dataWriteAccesss.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IVariableAccess> getDataWriteAccesss() 
		throws TresosDBException
	{
		dbLoadDataWriteAccess(false);
		return Collections.unmodifiableMap(m_dataWriteAccesss);
	}

	@Override
	public boolean isDataWriteAccessOptional() { return true; }

	private void dbSetDataWriteAccess(IVariableAccess dataWriteAccess) 
		throws TresosDBException
	{
		// Used by nonRecursiveAddDataWriteAccess with ref 3, which saves the child only when it is
		// not yet persistent.
		dbSetDataWriteAccess(dataWriteAccess, 3);
	}

	/**
	 * Data write accesses whose reference to this runnable entity has been written to the database.
	 */
	private HashSet<IVariableAccess> m_dbIsSetDataWriteAccesss = new HashSet<IVariableAccess>(4);

	private void dbSetDataWriteAccess(IVariableAccess dataWriteAccess, int ref) 
			throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				// The child is saved first if it has no database id yet; ref 2 forces a save even
				// when it is already persistent.
				if (!dataWriteAccess.dbIsPersistent()) {
					((IPersistentEntity)dataWriteAccess).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity)dataWriteAccess).dbSave(m_tresosDB, ref);
				}
    
				// Each child's reference is written at most once, and the child is recorded only
				// after the update succeeds. A failed update is queued rather than thrown, so a
				// later call writes it again.
				if (!m_dbIsSetDataWriteAccesss.contains(dataWriteAccess)) {
					long otherId = dataWriteAccess.dbGetId();
					
					String statementName = "RunnableEntity_dbSetDataWriteAccess";
					PreparedStatement query = accessor.getPreparedStatement(statementName);
					
					try {	        		
						if (query == null) {
							query = accessor.createPreparedStatement(statementName,
								accessor.createUpdateRow(
									"SWC2_AbstractAccessPoint",
									"ID",
									null,
									new String[] { "RunnableEntity_DataWriteAccess_ID" }));
						}
						// Parameter 1 is this entity's id, written into
						// RunnableEntity_DataWriteAccess_ID; parameter 2 picks the child row by
						// its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						
						dbExecuteUpdate(query);
						
						m_dbIsSetDataWriteAccesss.add(dataWriteAccess);
						
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetDataWriteAccess(IVariableAccess dataWriteAccess) 
	{
		if (dbIsPersistent() && dataWriteAccess.dbIsPersistent()) {
			/*
			 * Only a reference that has been written to the database needs to be cleared there.
			 */
			if (m_dbIsSetDataWriteAccesss.contains(dataWriteAccess)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				synchronized (accessor) {
					long otherId = dataWriteAccess.dbGetId();
					
					String statementName = "RunnableEntity_dbSetDataWriteAccess";
					PreparedStatement query = accessor.getPreparedStatement(statementName);
    
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(statementName,
								accessor.createUpdateRow(
									"SWC2_AbstractAccessPoint",
									"ID",
									null,
									new String[] { "RunnableEntity_DataWriteAccess_ID" }));
						}
						// Same cached statement as the set path, with NULL as the owner id to
						// detach the child row.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);    					
						
						dbExecuteUpdate(query);
						
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	
		// The tracking entry is dropped in every case, even when nothing was written or the update
		// failed.
		m_dbIsSetDataWriteAccesss.remove(dataWriteAccess);
	}

	/**
	 * Null until first load; dbLoadDataWriteAccess always leaves it non-null.
	 */
	private LinkedHashMap<String, IVariableAccess> m_dataWriteAccesss = null;

	protected void dbLoadDataWriteAccess(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// Slot 5 marks data write accesses as loaded for this type, following the same
				// scheme as mode switch points in slot 4.
				if (cache.isLoaded(this.dbGetType(), 5)) {
					if (!recurse) {
						if (m_dataWriteAccesss == null) {
							m_dataWriteAccesss = new LinkedHashMap<String, IVariableAccess>();
						}
						return;
					} else {
						m_dataWriteAccesss = null;
					}
				}
    
				List<String> dbLoadAttributesDataWriteAccess = Arrays.asList(	
				"returnValueProvision"
, "category"
, "uuid"
, "shortName"
, "scope"
);
				
				String statementName = "RunnableEntity_dbLoadDataWriteAccess";
				PreparedStatement query = accessor.getPreparedStatement(statementName);
    
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(statementName,
							accessor.createSelectRow(
								"SWC2_AbstractAccessPoint",
								"ID",
								"AbstractAccessPoint_Type",
								"RunnableEntity_DataWriteAccess_ID",
								dbLoadAttributesDataWriteAccess.toArray(new String[dbLoadAttributesDataWriteAccess.size()])
							));
					}
					
					List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<Pair<Long, IVariableAccess>>();
					VariableAccess.dbClassLoadIdentifiableVariableAccess(m_tresosDB, query, dbLoadAttributesDataWriteAccess, recurse, referencedIds);
					
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IVariableAccess> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this entity fill this map; rows owned by other runnable
						// entities go to those owners, as in dbLoadModeSwitchPoint.
						if (id == m_dbId) {
							if (m_dataWriteAccesss == null) {
								m_dataWriteAccesss = new LinkedHashMap<String, IVariableAccess>();
							}
							m_dataWriteAccesss.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetDataWriteAccesss.add(entry.getLast());
						} else {
							IRunnableEntity other = (IRunnableEntity)cache.getEntity(this.dbGetType(), id);
							if (other == null) {
								/*
								 * The entity was not in the cache, so load this class now:
								 */
								if (!isDbClassLoadRunnableEntity) {
									RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
									isDbClassLoadRunnableEntity = true;
									other = (IRunnableEntity)cache.getEntity(this.dbGetType(), id);
								}
							}
							if (other instanceof RunnableEntity) {
								if (((RunnableEntity)other).m_dataWriteAccesss == null) {
									((RunnableEntity)other).m_dataWriteAccesss = new LinkedHashMap<String, IVariableAccess>();
								}
								((RunnableEntity)other).m_dataWriteAccesss.put(entry.getLast().getShortName(), entry.getLast());
								((RunnableEntity)other).m_dbIsSetDataWriteAccesss.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(this.dbGetType(), 5);
    
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_dataWriteAccesss == null) {
				m_dataWriteAccesss = new LinkedHashMap<String, IVariableAccess>();
			}
		}
	}

	/**
	 * Writes every held reference through dbSetDataWriteAccess; children already recorded as set
	 * are skipped there.
	 */
	protected void dbSaveDataWriteAccess(int ref) 
		throws TresosDBException 
	{
		if (dbIsPersistent()) {
			if (m_dataWriteAccesss != null) {
				for (IVariableAccess o : m_dataWriteAccesss.values()) {
					dbSetDataWriteAccess(o, ref);
				}
			} else {
				m_dataWriteAccesss = new LinkedHashMap<String, IVariableAccess>();
			}
		}
	}

	/**
	 * Replaces all triggering events: every current one is removed, then each given one is added.
	 * Null only clears.
	 */
	protected void setTriggeredByEvents_(Set<IRTEEvent> triggeredByEvents) {
		Set<? extends IRTEEvent> entities = getTriggeredByEvents();
		if (entities != null) {
			for (IRTEEvent entity : entities) {
				removeTriggeredByEvent(entity);
			}
		}
		if (triggeredByEvents != null) {
			for (IRTEEvent entity : triggeredByEvents) {
				addTriggeredByEvent(entity);
			}
		}
	}

	protected LinkedHashSet<AbstractRTEEvent> getTriggeredByEvents_() {
		dbLoadTriggeredByEvent(false);
		checkTriggeredByEvent();
		return (LinkedHashSet)m_triggeredByEvents;
	}

	@Override
	public void addTriggeredByEvent(IRTEEvent triggeredByEvent) 
		throws TresosDBException 
	{
		Assert.assertNotNull("triggeredByEvent", triggeredByEvent);
		dbLoadTriggeredByEvent(false);
		// Events form a set, so adding one that is already held is a no-op.
		if (m_triggeredByEvents.contains(triggeredByEvent)) 
			return; 
		
		checkAddTriggeredByEvent(triggeredByEvent);
		
		// The event is added locally and linked back before its reference is written to the
		// database.
		m_triggeredByEvents.add(triggeredByEvent);
		triggeredByEvent.setStartOnEvent(this);
		
		dbSetTriggeredByEvent(triggeredByEvent);
	}



	private void checkAddTriggeredByEvent(IRTEEvent triggeredByEvent) 
		throws TresosDBException 
	{
		// Only a cross-database link is rejected; an event or runnable entity without a database
		// passes.
		if (dbGetTresosDB() != null && triggeredByEvent.dbGetTresosDB() != null 
				&& dbGetTresosDB() != triggeredByEvent.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}
}
