package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.DataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.RunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames {
	
	/**
	 * Null means the relation has not been loaded yet; the load methods always replace null with a
	 * set. LinkedHashSet keeps references in insertion order.
	 */
	private LinkedHashSet<IDataPrototypeGroup>  m_contextElementDataPrototypeGroups     		= null;
	private LinkedHashSet<IRunnableEntityGroup> m_contextElementRunnableEntityGroups   			= null;

	
	/**
	 * Holds the groups that already have a row in the reference table for this object. It keeps
	 * inserts from being repeated and limits single-row deletes to rows known to exist.
	 */
	private HashSet<IDataPrototypeGroup> m_dbIsSetContextElementDataPrototypeGroups = new HashSet<IDataPrototypeGroup>(4);

	/**
	 * Deletes every reference row for this object's ID in one statement, then drops the given
	 * groups from the row bookkeeping. Database errors are queued, not thrown, so the bookkeeping
	 * is cleared even if the delete failed. A null set only runs the delete.
	 */
	private void dbUnsetContextElementDataPrototypeGroup(Set<? extends IDataPrototypeGroup> contextElementDataPrototypeGroups) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Prepared statements are cached per accessor and shared, so setting parameters and
			// executing must not interleave with other callers.
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
						"AnyInstanceRef_dbUnSetAllContextElementDataPrototypeGroup");
				try {
					// The statement is built once under its name and reused on later calls.
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AnyInstanceRef_dbUnSetAllContextElementDataPrototypeGroup",
							accessor.deleteRowById(
								"REF2_AnyInstanceRef_contextElementDataPrototypeGroup",
								"ID"));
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
		if (contextElementDataPrototypeGroups != null) {
			Iterator<? extends IDataPrototypeGroup> it = contextElementDataPrototypeGroups.iterator();
			while (it.hasNext()) {
				IDataPrototypeGroup contextElementDataPrototypeGroup = it.next();
				m_dbIsSetContextElementDataPrototypeGroups.remove(contextElementDataPrototypeGroup);
			}
		}
	}

	/**
	 * Loads this relation for every AnyInstanceRef at once and hands each referenced group to its
	 * owner in the cache. It then marks the relation loaded for the whole type. With recurse set,
	 * only this object's set is cleared before reloading; other owners' sets receive the
	 * additions, and being sets they ignore duplicates.
	 */
	protected void dbLoadContextElementDataPrototypeGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// 47 identifies this relation in the entity cache
				if (cache.isLoaded(this.dbGetType(), 47)) {
					if (!recurse) {
						if (m_contextElementDataPrototypeGroups == null)
							m_contextElementDataPrototypeGroups = new LinkedHashSet<IDataPrototypeGroup>();
						return;
					} else
						m_contextElementDataPrototypeGroups = null;
				}
				// These attributes are read along with the IDs so the referenced groups can be
				// built without a further query.
				java.util.List<String> dbLoadAttributesContextElementDataPrototypeGroup = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement(
						"AnyInstanceRef_dbLoadContextElementDataPrototypeGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AnyInstanceRef_dbLoadContextElementDataPrototypeGroup",
							accessor.createSelectIdsFromJoin(
								"SWC2_DataPrototypeGroup",
								"ID",
								null,
								"REF2_AnyInstanceRef_contextElementDataPrototypeGroup",
								"ID",
								"AnyInstanceRef_ContextElementDataPrototypeGroup_ID",
								dbLoadAttributesContextElementDataPrototypeGroup.toArray(new String[dbLoadAttributesContextElementDataPrototypeGroup.size()
])));
					}
					// In each pair, the first value is the owning AnyInstanceRef's ID and the last
					// is the referenced group.
					List<Pair<Long, IDataPrototypeGroup>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeGroup>>();
					DataPrototypeGroup.dbClassLoadDataPrototypeGroup(m_tresosDB,
							query,
							dbLoadAttributesContextElementDataPrototypeGroup,
							recurse,
							referencedIds);
					// The class-wide load of owners runs at most once per call, and only if an
					// owner is missing from the cache. Owners still missing after it are skipped.
					boolean isDbClassLoadAnyInstanceRef = false;
					for(Pair<Long, IDataPrototypeGroup> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadAnyInstanceRef) {
								dbClassLoadAnyInstanceRef(m_tresosDB, false);
								isDbClassLoadAnyInstanceRef = true;
								other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
							}
						}
						if (other != null) {
						if (((AnyInstanceRef)other).m_contextElementDataPrototypeGroups == null)
							((AnyInstanceRef)other).m_contextElementDataPrototypeGroups = new LinkedHashSet<IDataPrototypeGroup>();
						((AnyInstanceRef)other).m_contextElementDataPrototypeGroups.add(referencedId.getLast());
						((AnyInstanceRef)other).m_dbIsSetContextElementDataPrototypeGroups.add(referencedId.getLast());
						}
					}
					// Reached only when no TresosDBException was thrown, so a failed load is
					// retried on the next call.
					cache.setLoaded(this.dbGetType(), 47);	
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// After any path, including a non-persistent object or a failed load, the set is non-null,
		// so callers may dereference it.
		if (m_contextElementDataPrototypeGroups == null)
			m_contextElementDataPrototypeGroups = new LinkedHashSet<IDataPrototypeGroup>();
	}
	
	/**
	 * Does nothing for a non-persistent object. Otherwise it requests a row for each referenced
	 * group, or leaves an empty set if none were held.
	 */
	protected void dbSaveContextElementDataPrototypeGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_contextElementDataPrototypeGroups != null) {
				Iterator<IDataPrototypeGroup> it = m_contextElementDataPrototypeGroups.iterator();
				while (it.hasNext())
					dbSetContextElementDataPrototypeGroup(it.next(), ref);
			} else
				m_contextElementDataPrototypeGroups = new LinkedHashSet<IDataPrototypeGroup>();
		}
	}
	
	/**
	 * Replaces the whole relation. Each current group is removed and each new one added one by
	 * one, so every change goes through the database bookkeeping. A null argument just clears.
	 */
	protected void setContextElementRunnableEntityGroups_(Set<IRunnableEntityGroup> contextElementRunnableEntityGroups) {
		Set<? extends IRunnableEntityGroup> entities = getContextElementRunnableEntityGroups();
		if (entities != null) {
			Iterator<? extends IRunnableEntityGroup> it = entities.iterator();
			while (it.hasNext())
				removeContextElementRunnableEntityGroup(it.next());
		}
		if (contextElementRunnableEntityGroups != null) {
			Iterator<? extends IRunnableEntityGroup> it = contextElementRunnableEntityGroups.iterator();
			while (it.hasNext())
				addContextElementRunnableEntityGroup(it.next());
		}
	}
	
	/**
	 * Returns the internal set itself through a raw cast, so changes made through it bypass the
	 * row bookkeeping.
	 */
	@SuppressWarnings("rawtypes")
	protected LinkedHashSet<RunnableEntityGroup> getContextElementRunnableEntityGroups_() {
		dbLoadContextElementRunnableEntityGroup(false);
		checkContextElementRunnableEntityGroup();
		return (LinkedHashSet) m_contextElementRunnableEntityGroups;
	}
	
	@Override
	public void addContextElementRunnableEntityGroup(IRunnableEntityGroup contextElementRunnableEntityGroup) throws TresosDBException	{
		Assert.assertNotNull("contextElementRunnableEntityGroup", contextElementRunnableEntityGroup);
		dbLoadContextElementRunnableEntityGroup(false);
		if (m_contextElementRunnableEntityGroups.contains(contextElementRunnableEntityGroup))
			return;
		checkAddContextElementRunnableEntityGroup(contextElementRunnableEntityGroup);
		m_contextElementRunnableEntityGroups.add(contextElementRunnableEntityGroup);
		dbSetContextElementRunnableEntityGroup(contextElementRunnableEntityGroup);
	}
	
	/**
	 * Throws code 3 only when both sides belong to a TresosDB and these differ. If either side has
	 * none, the reference is allowed.
	 */
	private void checkAddContextElementRunnableEntityGroup(IRunnableEntityGroup contextElementRunnableEntityGroup) throws TresosDBException	{
		if (dbGetTresosDB() != null && contextElementRunnableEntityGroup.dbGetTresosDB() != null &&
		    dbGetTresosDB() != contextElementRunnableEntityGroup.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}
	
	@Override
	public void removeContextElementRunnableEntityGroup(IRunnableEntityGroup contextElementRunnableEntityGroup) throws TresosDBException	{
		Assert.assertNotNull("contextElementRunnableEntityGroup", contextElementRunnableEntityGroup);
		dbLoadContextElementRunnableEntityGroup(false);
		if (!m_contextElementRunnableEntityGroups.contains(contextElementRunnableEntityGroup))
			return;
		m_contextElementRunnableEntityGroups.remove(contextElementRunnableEntityGroup);
		dbUnsetContextElementRunnableEntityGroup(contextElementRunnableEntityGroup);
	}
	
	/**
	 * The field is nulled before the rows are deleted. If the relation is already marked loaded,
	 * the next access creates an empty set rather than querying again.
	 */
	protected void unsetAllContextElementRunnableEntityGroup() throws TresosDBException {
		Set<? extends IRunnableEntityGroup> contextElementRunnableEntityGroups = m_contextElementRunnableEntityGroups;
		m_contextElementRunnableEntityGroups = null;
		dbUnsetContextElementRunnableEntityGroup(contextElementRunnableEntityGroups);
	}
	
	@Override
	public Set<? extends IRunnableEntityGroup> getContextElementRunnableEntityGroups() throws TresosDBException {
		dbLoadContextElementRunnableEntityGroup(false);
		checkContextElementRunnableEntityGroup();
		// The read-only view is live and reflects later changes to the internal set.
		return Collections.unmodifiableSet(m_contextElementRunnableEntityGroups);
	}
	
	// Drops references to entities that are no longer persistent
	private void checkContextElementRunnableEntityGroup() throws TresosDBException {
		// Only a persistent owner checks its targets. For a non-persistent owner the set is
		// returned unchanged.
		if (dbIsPersistent()) {
			// Dangling groups are collected first and removed afterwards, so the set is not
			// modified while being iterated.
			Set<IRunnableEntityGroup> dangling = null;
			Iterator<IRunnableEntityGroup> it = m_contextElementRunnableEntityGroups.iterator();
			while (it.hasNext()) {
				IRunnableEntityGroup contextElementRunnableEntityGroup = it.next();
				if (!contextElementRunnableEntityGroup.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IRunnableEntityGroup>();
					dangling.add(contextElementRunnableEntityGroup);
				}
			}
			if (dangling != null) {
				m_contextElementRunnableEntityGroups.removeAll(dangling);
				// The delete is keyed by this object's ID against the group table, not by the
				// dangling groups' IDs.
				dbUnsetContextElementRunnableEntityGroups_Dangling(dangling);
			}
		}
	}
	
	/**
	 * The relation may be empty.
	 */
	@Override
	public boolean isContextElementRunnableEntityGroupOptional()	{
		return true;
	}
	
	/**
	 * Passes 3 as the ref value.
	 */
	private void dbSetContextElementRunnableEntityGroup(IRunnableEntityGroup contextElementRunnableEntityGroup) throws TresosDBException {
		dbSetContextElementRunnableEntityGroup(contextElementRunnableEntityGroup, 3);
	}
	
	private HashSet<IRunnableEntityGroup> m_dbIsSetContextElementRunnableEntityGroups = new HashSet<IRunnableEntityGroup>(4);
	
	/**
	 * Throws code 8 if the target is not persistent, and does so even when a row is already
	 * recorded. The check only runs for a persistent owner.
	 */
	private void dbSetContextElementRunnableEntityGroup(IRunnableEntityGroup contextElementRunnableEntityGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!contextElementRunnableEntityGroup.dbIsPersistent())
					throw new TresosDBException(8, 
									TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef",
										"contextElementRunnableEntityGroup",
										getNearestIdentifiableAsPath(),
										"IRunnableEntityGroup"));
				// A row already recorded means no second insert.
				if (!m_dbIsSetContextElementRunnableEntityGroups.contains(contextElementRunnableEntityGroup)) {
					long otherId = contextElementRunnableEntityGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
						"AnyInstanceRef_dbSetContextElementRunnableEntityGroup");
					try {
						if (query == null) {
						    query = accessor.createPreparedStatement(
								"AnyInstanceRef_dbSetContextElementRunnableEntityGroup",
					      	    accessor.createInsertRow(
					      		  "REF2_AnyInstanceRef_contextElementRunnableEntityGroup",
					  			  null,
					  			  new String[]{"ID", 
					  				           "AnyInstanceRef_ContextElementRunnableEntityGroup_ID"}));
 						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);	
						dbExecuteUpdate(query);
						// The row is recorded only after the update succeeds. After a failure the
						// record is absent and a later save tries again.
						m_dbIsSetContextElementRunnableEntityGroups.add(contextElementRunnableEntityGroup);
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
	 * The database delete runs only when both sides are persistent and a row is recorded. The
	 * in-memory record is dropped in every case.
	 */
	private void dbUnsetContextElementRunnableEntityGroup(IRunnableEntityGroup contextElementRunnableEntityGroup) {
		if (dbIsPersistent() && contextElementRunnableEntityGroup.dbIsPersistent() && m_dbIsSetContextElementRunnableEntityGroups.contains(contextElementRunnableEntityGroup)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
						"AnyInstanceRef_dbUnSetContextElementRunnableEntityGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"AnyInstanceRef_dbUnSetContextElementRunnableEntityGroup",
								accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementRunnableEntityGroup",
						  "ID",
						  "AnyInstanceRef_ContextElementRunnableEntityGroup_ID"));
					}	
					query.setLong(1, m_dbId);
					query.setLong(2, contextElementRunnableEntityGroup.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetContextElementRunnableEntityGroups.remove(contextElementRunnableEntityGroup);
	}
	
	/**
	 * Runs one delete for this owner based on the group table. The dangling groups are then always
	 * dropped from the row bookkeeping, whether or not the delete succeeded.
	 */
	private void dbUnsetContextElementRunnableEntityGroups_Dangling(Set<IRunnableEntityGroup> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
						"AnyInstanceRef_dbUnSetContextElementRunnableEntityGroups_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"AnyInstanceRef_dbUnSetContextElementRunnableEntityGroups_Dangling",
								accessor.deleteRowByExclusionSelect(
								  "REF2_AnyInstanceRef_contextElementRunnableEntityGroup",
								  "ID",
								  "AnyInstanceRef_ContextElementRunnableEntityGroup_ID",
								  "SWC2_RunnableEntityGroup",
								  "ID"));	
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
		m_dbIsSetContextElementRunnableEntityGroups.removeAll(dangling);
	}
	
	/**
	 * Same order as the data prototype variant: a bulk delete by this object's ID, then
	 * bookkeeping removal for the given groups. Errors are queued, not thrown.
	 */
	private void dbUnsetContextElementRunnableEntityGroup(Set<? extends IRunnableEntityGroup> contextElementRunnableEntityGroups) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
						"AnyInstanceRef_dbUnSetAllContextElementRunnableEntityGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AnyInstanceRef_dbUnSetAllContextElementRunnableEntityGroup",
							accessor.deleteRowById(
								"REF2_AnyInstanceRef_contextElementRunnableEntityGroup",
								"ID"));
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
		if (contextElementRunnableEntityGroups != null) {
			Iterator<? extends IRunnableEntityGroup> it = contextElementRunnableEntityGroups.iterator();
			while (it.hasNext()) {
				IRunnableEntityGroup contextElementRunnableEntityGroup = it.next();
				m_dbIsSetContextElementRunnableEntityGroups.remove(contextElementRunnableEntityGroup);
			}
		}
	}

	/**
	 * Same scheme as the data prototype load: one class-wide load per type, a single owner
	 * class-load at most, and the loaded mark is set only on success.
	 */
	protected void dbLoadContextElementRunnableEntityGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// 48 identifies this relation in the entity cache
				if (cache.isLoaded(this.dbGetType(), 48)) {
					if (!recurse) {
						if (m_contextElementRunnableEntityGroups == null)
							m_contextElementRunnableEntityGroups = new LinkedHashSet<IRunnableEntityGroup>();
						return;
					} else
						m_contextElementRunnableEntityGroups = null;
				}
				java.util.List<String> dbLoadAttributesContextElementRunnableEntityGroup = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement(
						"AnyInstanceRef_dbLoadContextElementRunnableEntityGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AnyInstanceRef_dbLoadContextElementRunnableEntityGroup",
							accessor.createSelectIdsFromJoin(
								"SWC2_RunnableEntityGroup",
								"ID",
								null,
								"REF2_AnyInstanceRef_contextElementRunnableEntityGroup",
								"ID",
								"AnyInstanceRef_ContextElementRunnableEntityGroup_ID",
								dbLoadAttributesContextElementRunnableEntityGroup.toArray(new String[dbLoadAttributesContextElementRunnableEntityGroup.size()
])));
					}
					List<Pair<Long, IRunnableEntityGroup>> referencedIds = new ArrayList<Pair<Long, IRunnableEntityGroup>>();
					RunnableEntityGroup.dbClassLoadRunnableEntityGroup(m_tresosDB,
							query,
							dbLoadAttributesContextElementRunnableEntityGroup,
							recurse,
							referencedIds);
					boolean isDbClassLoadAnyInstanceRef = false;
					for(Pair<Long, IRunnableEntityGroup> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadAnyInstanceRef) {
								dbClassLoadAnyInstanceRef(m_tresosDB, false);
								isDbClassLoadAnyInstanceRef = true;
								other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
							}
						}
						if (other != null) {
						if (((AnyInstanceRef)other).m_contextElementRunnableEntityGroups == null)
							((AnyInstanceRef)other).m_contextElementRunnableEntityGroups = new LinkedHashSet<IRunnableEntityGroup>();
						((AnyInstanceRef)other).m_contextElementRunnableEntityGroups.add(referencedId.getLast());
						((AnyInstanceRef)other).m_dbIsSetContextElementRunnableEntityGroups.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 48);	
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set after a non-persistent call or a failed load.
		if (m_contextElementRunnableEntityGroups == null)
			m_contextElementRunnableEntityGroups = new LinkedHashSet<IRunnableEntityGroup>();
	}
	
	/**
	 * Does nothing for a non-persistent object. Otherwise it requests a row for each held group,
	 * or leaves an empty set when none were loaded.
	 */
	protected void dbSaveContextElementRunnableEntityGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_contextElementRunnableEntityGroups != null) {
				Iterator<IRunnableEntityGroup> it = m_contextElementRunnableEntityGroups.iterator();
				while (it.hasNext())
					dbSetContextElementRunnableEntityGroup(it.next(), ref);
			} else
				m_contextElementRunnableEntityGroups = new LinkedHashSet<IRunnableEntityGroup>();
		}
	}
	
	/**
	 * Same replace pattern as for runnable entity groups: remove all current systems, then add the
	 * new ones. A null argument clears the relation.
	 */
	protected void setContextElementSystems_(Set<ISystem> contextElementSystems) {
		Set<? extends ISystem> entities = getContextElementSystems();
		if (entities != null) {
			Iterator<? extends ISystem> it = entities.iterator();
			while (it.hasNext())
				removeContextElementSystem(it.next());
		}
		if (contextElementSystems != null) {
			Iterator<? extends ISystem> it = contextElementSystems.iterator();
			while (it.hasNext())
				addContextElementSystem(it.next());
		}
	}
}
