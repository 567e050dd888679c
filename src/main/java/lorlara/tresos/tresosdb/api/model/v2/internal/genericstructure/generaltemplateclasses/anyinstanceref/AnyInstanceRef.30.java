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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;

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
 * Persistent entity holding two many-to-many references, to systems and to SWC-BSW mappings. Each
 * is loaded lazily and mirrored into its own REF2 link table, one row per (this ID, target ID)
 * pair.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants
		, IModelElementNames {

	/**
	 * Null means not loaded yet. dbLoadContextElementSystem always leaves it non-null, so code
	 * that runs after a load may use it directly.
	 */
	private LinkedHashSet<ISystem> m_contextElementSystems = null;

	protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System> getContextElementSystems_() {
		dbLoadContextElementSystem(false);
		checkContextElementSystem();
		// Returns the live set, not a view. The raw cast is unchecked, so elements are taken to be
		// the internal System class.
		Object result = m_contextElementSystems;
		return (LinkedHashSet) result;
	}

	@Override
	public void addContextElementSystem(ISystem contextElementSystem) throws TresosDBException {
		Assert.assertNotNull("contextElementSystem",contextElementSystem);
		dbLoadContextElementSystem(false);
		// Adding a present element does nothing: no check and no database write.
		if (m_contextElementSystems.contains(contextElementSystem)) return;

		// Checked before the set is changed, so a rejected add leaves no trace in memory.
		checkAddContextElementSystem(contextElementSystem);

		m_contextElementSystems.add(contextElementSystem);
		dbSetContextElementSystem(contextElementSystem);
	}

	private void checkAddContextElementSystem(ISystem contextElementSystem) throws TresosDBException {
		// Rejected only when both sides belong to different TresosDB instances. Either side being
		// null passes.
		if ( dbGetTresosDB() != null && contextElementSystem.dbGetTresosDB() != null && dbGetTresosDB() != contextElementSystem.dbGetTresosDB() ) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeContextElementSystem(ISystem contextElementSystem) throws TresosDBException {
		Assert.assertNotNull("contextElementSystem",contextElementSystem);
		dbLoadContextElementSystem(false);
		// Removing an absent element is a no-op.
		if (!m_contextElementSystems.contains(contextElementSystem)) return;

		m_contextElementSystems.remove(contextElementSystem);
		dbUnsetContextElementSystem(contextElementSystem);
	}

	protected void unsetAllContextElementSystem() throws TresosDBException {
		// The field is reset to null before the delete, so the next access reloads it. Because the
		// type is already flagged as loaded, that reload yields an empty set, which matches the
		// deleted rows.
		Set<? extends ISystem> contextElementSystems = m_contextElementSystems;
		m_contextElementSystems = null;
		dbUnsetContextElementSystem(contextElementSystems);
	}

	@Override
	public Set<? extends ISystem> getContextElementSystems() throws TresosDBException {
		dbLoadContextElementSystem(false);
		checkContextElementSystem();
		// A read-only view of the live set, so later adds and removes show through it. Changes
		// must go through add/remove to keep the table in step.
		return Collections.unmodifiableSet(m_contextElementSystems);
	}

	/**
	 * References to entities that are no longer persistent are dropped from memory and from the
	 * link table. This runs only while this entity is persistent.
	 */
	private void checkContextElementSystem() throws TresosDBException {
		if ( dbIsPersistent() ) {
			// Allocated only when a dangling reference is found. The common case creates no set.
			Set<ISystem> dangling = null;
			for (ISystem contextElementSystem: m_contextElementSystems) {
				if (!contextElementSystem.dbIsPersistent()) {
					if (dangling==null) {
						dangling = new HashSet<ISystem>();
					}
					dangling.add(contextElementSystem);
				}
			}
			if (dangling!=null) {
				// Collected first and removed after the loop. Removing inside the for-each would
				// fail with ConcurrentModificationException.
				m_contextElementSystems.removeAll(dangling);
				dbUnsetContextElementSystems_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isContextElementSystemOptional() {
		return true;
	}

	private void dbSetContextElementSystem(ISystem contextElementSystem) throws TresosDBException {
		dbSetContextElementSystem(contextElementSystem,3);
	}

	/**
	 * Targets whose link row is known to exist. It keeps inserts from repeating, and deletes run
	 * only for rows that were written.
	 */
	private HashSet<ISystem> m_dbIsSetContextElementSystems = new HashSet<ISystem>(4);
	private void dbSetContextElementSystem(ISystem contextElementSystem, int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Prepared statements are shared by name through the accessor. Binding and executing
			// must not interleave between threads.
			synchronized(accessor) {
				// Thrown before any row is written. A link row needs the target's database id.
				if (!contextElementSystem.dbIsPersistent()) throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef","contextElementSystem",getNearestIdentifiableAsPath(),"ISystem"));
				if (!m_dbIsSetContextElementSystems.contains(contextElementSystem)) {
					long otherId = contextElementSystem.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementSystem");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementSystem",accessor.createInsertRow("REF2_AnyInstanceRef_contextElementSystem",null,new String[]{"ID","AnyInstanceRef_ContextElementSystem_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						// Recorded only after the update succeeds. Failures are queued, not
						// thrown, so the caller sees success and a later save tries the insert
						// again.
						m_dbIsSetContextElementSystems.add(contextElementSystem);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetContextElementSystem(ISystem contextElementSystem) {
		// A delete runs only for a row known to exist. Line 156 drops the tracking entry either
		// way.
		if ( dbIsPersistent() && contextElementSystem.dbIsPersistent() && m_dbIsSetContextElementSystems.contains(contextElementSystem) ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementSystem");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementSystem", accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementSystem", "ID", "AnyInstanceRef_ContextElementSystem_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, contextElementSystem.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetContextElementSystems.remove(contextElementSystem);
	}

	private void dbUnsetContextElementSystems_Dangling(Set<ISystem> dangling) {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementSystems_Dangling");
				try {
					if (query==null) {
						// A single statement binds only m_dbId. Which rows are deleted is decided
						// by the select against SYS2_System, not by the contents of dangling.
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementSystems_Dangling",accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementSystem","ID","AnyInstanceRef_ContextElementSystem_ID","SYS2_System","ID"));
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
		m_dbIsSetContextElementSystems.removeAll(dangling);
	}

	private void dbUnsetContextElementSystem(Set<? extends ISystem> contextElementSystems) {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementSystem");
				try {
					if (query==null) {
						// Deletes every link row owned by this ID, whatever set was passed in.
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementSystem",accessor.deleteRowById("REF2_AnyInstanceRef_contextElementSystem","ID"));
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
		// Null when the set was never loaded. There are then no in-memory entries to clear.
		if (contextElementSystems!=null) {
			for (ISystem contextElementSystem: contextElementSystems) {
				m_dbIsSetContextElementSystems.remove(contextElementSystem);
			}
		}
	}

	/**
	 * One query loads the links for every AnyInstanceRef of this type and hands each System to its
	 * owner in the cache. The per-type loaded flag in the cache then stands for all instances, so
	 * a later call without recurse only makes sure this set is non-null.
	 */
	protected void dbLoadContextElementSystem(boolean recurse) {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if ( cache.isLoaded(dbGetType(), 49) ) {
					if (!recurse) {
						if (m_contextElementSystems==null) {
							m_contextElementSystems = new LinkedHashSet<ISystem>();
						}
						return;
					}
					// Recursing reloads, so this instance's set is dropped and rebuilt from the
					// query. Other instances keep their entries, and duplicates are absorbed by
					// their sets.
					m_contextElementSystems = null;
				}
				// The same attribute list builds the select and is passed to dbClassLoadSystem, so
				// both must name the same columns in the same order.
				List<String> dbLoadAttributesContextElementSystem = Arrays.asList(new String[]{"category","uuid","shortName","systemVersion","ecuExtractVersion","pncVectorOffset","pncVectorLength","containerIPduHeaderByteOrder"});
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementSystem");
				try {
					if (query==null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementSystem",accessor.createSelectIdsFromJoin("SYS2_System","ID",null,"REF2_AnyInstanceRef_contextElementSystem","ID","AnyInstanceRef_ContextElementSystem_ID",dbLoadAttributesContextElementSystem.toArray(new String[dbLoadAttributesContextElementSystem.size()])));
					}
					List<Pair<Long,ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
					lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System.dbClassLoadSystem(m_tresosDB,query, dbLoadAttributesContextElementSystem, recurse, referencedIds);
					boolean isDbClassLoadAnyInstanceRef = false;
					for ( Pair<Long, ISystem> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
						// On a cache miss, all AnyInstanceRef entities are loaded once per call.
						// Ids still missing after that are skipped.
						if ( other==null && (!isDbClassLoadAnyInstanceRef)) {
							dbClassLoadAnyInstanceRef(m_tresosDB,false);
							isDbClassLoadAnyInstanceRef = true;
							other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
						}
						if ( other!=null ) {
							if (((AnyInstanceRef)other).m_contextElementSystems==null) {
								((AnyInstanceRef)other).m_contextElementSystems = new LinkedHashSet<ISystem>();
							}
							((AnyInstanceRef)other).m_contextElementSystems.add(referencedId.getLast());
							((AnyInstanceRef)other).m_dbIsSetContextElementSystems.add(referencedId.getLast());
						}
					}
					// Reached only if loading succeeded. After a queued error the flag stays unset
					// and the next access runs the query again.
					cache.setLoaded(dbGetType(),49);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Non-persistent entities, and loads that failed, still get an empty set, so callers never
		// see null.
		if ( m_contextElementSystems == null ) {
			m_contextElementSystems = new LinkedHashSet<ISystem>();
		}
	}

	/**
	 * Writes each reference not yet in the link table. It throws if a target is not persistent. If
	 * nothing was loaded, an empty set is created instead.
	 */
	protected void dbSaveContextElementSystem(int ref) throws TresosDBException {
		if ( dbIsPersistent() )	{
			if (m_contextElementSystems!=null) {
				for (ISystem o : m_contextElementSystems) {
					dbSetContextElementSystem( o, ref);
				}
			} else {
				m_contextElementSystems = new LinkedHashSet<ISystem>();
			}
		}
	}

	// Member Reference ContextElementSwcBswMapping
	private LinkedHashSet<ISwcBswMapping> m_contextElementSwcBswMappings = null;

	/**
	 * Replaces the references by removing each current one and then adding each new one. A null
	 * argument leaves the set empty.
	 */
	protected void setContextElementSwcBswMappings_(Set<ISwcBswMapping> contextElementSwcBswMappings) {
		Set<? extends ISwcBswMapping> referencedEntities = getContextElementSwcBswMappings();
		if ( referencedEntities != null ) {
			for (ISwcBswMapping referencedEntity: referencedEntities) {
				removeContextElementSwcBswMapping(referencedEntity);
			}
		}

		if ( contextElementSwcBswMappings != null ) {
			for (ISwcBswMapping referencedEntity: contextElementSwcBswMappings ) {
				addContextElementSwcBswMapping(referencedEntity);
			}
		}
	}

	/**
	 * Same rules as getContextElementSystems_, for SWC-BSW mappings.
	 */
	protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswMapping> getContextElementSwcBswMappings_() {
		dbLoadContextElementSwcBswMapping(false);
		checkContextElementSwcBswMapping();
		Object result = m_contextElementSwcBswMappings;
		return (LinkedHashSet) result;
	}

	@Override
	public void addContextElementSwcBswMapping(ISwcBswMapping contextElementSwcBswMapping) throws TresosDBException {
		Assert.assertNotNull("contextElementSwcBswMapping",contextElementSwcBswMapping);
		dbLoadContextElementSwcBswMapping(false);
		// Adding a present mapping does nothing.
		if (m_contextElementSwcBswMappings.contains(contextElementSwcBswMapping)) return;

		checkAddContextElementSwcBswMapping(contextElementSwcBswMapping);

		m_contextElementSwcBswMappings.add(contextElementSwcBswMapping);
		dbSetContextElementSwcBswMapping(contextElementSwcBswMapping);
	}

	private void checkAddContextElementSwcBswMapping(ISwcBswMapping contextElementSwcBswMapping) throws TresosDBException {
		// Rejected only when both sides belong to different TresosDB instances.
		if ( dbGetTresosDB() != null && contextElementSwcBswMapping.dbGetTresosDB() != null && dbGetTresosDB() != contextElementSwcBswMapping.dbGetTresosDB() ) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeContextElementSwcBswMapping(ISwcBswMapping contextElementSwcBswMapping) throws TresosDBException {
		Assert.assertNotNull("contextElementSwcBswMapping",contextElementSwcBswMapping);
		dbLoadContextElementSwcBswMapping(false);
		if (!m_contextElementSwcBswMappings.contains(contextElementSwcBswMapping)) return;

		m_contextElementSwcBswMappings.remove(contextElementSwcBswMapping);
		dbUnsetContextElementSwcBswMapping(contextElementSwcBswMapping);
	}

	/**
	 * The field is reset to null so the next access reloads. The old set is passed on only to
	 * clear the tracking entries.
	 */
	protected void unsetAllContextElementSwcBswMapping() throws TresosDBException {
		Set<? extends ISwcBswMapping> contextElementSwcBswMappings = m_contextElementSwcBswMappings;
		m_contextElementSwcBswMappings = null;
		dbUnsetContextElementSwcBswMapping(contextElementSwcBswMappings);
	}

	@Override
	public Set<? extends ISwcBswMapping> getContextElementSwcBswMappings() throws TresosDBException {
		dbLoadContextElementSwcBswMapping(false);
		checkContextElementSwcBswMapping();
		return Collections.unmodifiableSet(m_contextElementSwcBswMappings);
	}

	/**
	 * Same dangling cleanup as for systems. Removal waits until the loop is done.
	 */
	private void checkContextElementSwcBswMapping() throws TresosDBException {
		if ( dbIsPersistent() ) {
			Set<ISwcBswMapping> dangling = null;
			for (ISwcBswMapping contextElementSwcBswMapping: m_contextElementSwcBswMappings) {
				if (!contextElementSwcBswMapping.dbIsPersistent()) {
					if (dangling==null) {
						dangling = new HashSet<ISwcBswMapping>();
					}
					dangling.add(contextElementSwcBswMapping);
				}
			}
			if (dangling!=null) {
				m_contextElementSwcBswMappings.removeAll(dangling);
				dbUnsetContextElementSwcBswMappings_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isContextElementSwcBswMappingOptional() {
		return true;
	}

	private void dbSetContextElementSwcBswMapping(ISwcBswMapping contextElementSwcBswMapping) throws TresosDBException {
		dbSetContextElementSwcBswMapping(contextElementSwcBswMapping,3);
	}

	/**
	 * Mapping targets whose link row is known to exist.
	 */
	private HashSet<ISwcBswMapping> m_dbIsSetContextElementSwcBswMappings = new HashSet<ISwcBswMapping>(4);
	private void dbSetContextElementSwcBswMapping(ISwcBswMapping contextElementSwcBswMapping, int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!contextElementSwcBswMapping.dbIsPersistent()) throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef","contextElementSwcBswMapping",getNearestIdentifiableAsPath(),"ISwcBswMapping"));
				if (!m_dbIsSetContextElementSwcBswMappings.contains(contextElementSwcBswMapping)) {
					long otherId = contextElementSwcBswMapping.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementSwcBswMapping");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementSwcBswMapping",accessor.createInsertRow("REF2_AnyInstanceRef_contextElementSwcBswMapping",null,new String[]{"ID","AnyInstanceRef_ContextElementSwcBswMapping_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						// Recorded only after a successful insert. Errors are queued, not thrown.
						m_dbIsSetContextElementSwcBswMappings.add(contextElementSwcBswMapping);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetContextElementSwcBswMapping(ISwcBswMapping contextElementSwcBswMapping) {
		// A delete runs only for a row known to exist. The tracking entry is dropped either way.
		if ( dbIsPersistent() && contextElementSwcBswMapping.dbIsPersistent() && m_dbIsSetContextElementSwcBswMappings.contains(contextElementSwcBswMapping) ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementSwcBswMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementSwcBswMapping", accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementSwcBswMapping", "ID", "AnyInstanceRef_ContextElementSwcBswMapping_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, contextElementSwcBswMapping.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetContextElementSwcBswMappings.remove(contextElementSwcBswMapping);
	}

	private void dbUnsetContextElementSwcBswMappings_Dangling(Set<ISwcBswMapping> dangling) {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementSwcBswMappings_Dangling");
				try {
					if (query==null) {
						// Only m_dbId is bound. Which rows are deleted is decided by the select
						// against CMN2_SwcBswMapping.
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementSwcBswMappings_Dangling",accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementSwcBswMapping","ID","AnyInstanceRef_ContextElementSwcBswMapping_ID","CMN2_SwcBswMapping","ID"));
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
		m_dbIsSetContextElementSwcBswMappings.removeAll(dangling);
	}

}
