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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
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
 * Persistent system entity whose reference collections are loaded lazily from REF2_ link tables.
 * Each collection field is null until first loaded, and each has an m_dbIsSet… companion that
 * records which links already have a row in the database.
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames {

	// unset/set/load/save reference(s)
	
	@SuppressWarnings("unused")
	private void dbUnsetSocketConnectionIpduIdentifierSet(Set<? extends ISocketConnectionIpduIdentifierSet> socketConnectionIpduIdentifierSets) {
		// Deletes every link row of this System, whatever the argument holds. The argument only
		// decides which entries leave the tracking set; null leaves tracking untouched.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();			
			// Prepared statements are cached by name on the shared accessor, so binding and
			// executing must happen under its lock or another thread could rebind parameters
			// mid-use.
			synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllSocketConnectionIpduIdentifierSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetAllSocketConnectionIpduIdentifierSet",
									accessor.deleteRowById("REF2_System_socketConnectionIpduIdentifierSet", "ID"));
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
		if (socketConnectionIpduIdentifierSets != null) {
			for (ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet : socketConnectionIpduIdentifierSets)
				m_dbIsSetSocketConnectionIpduIdentifierSets.remove(socketConnectionIpduIdentifierSet);
		}
	}
	
	/**
	 * Null means not loaded yet. The dbLoad… method turns it into a set, empty if nothing is
	 * found.
	 */
	private LinkedHashSet<ISocketConnectionIpduIdentifierSet> m_socketConnectionIpduIdentifierSets = null;

	private LinkedHashSet<IDltMessageCollectionSet> m_dltMessageCollectionSets = null;

	private LinkedHashSet<ICpSoftwareCluster> m_swClusters = null;

	/**
	 * Mirrors the link rows known to exist, so saving the same reference twice inserts no
	 * duplicate row.
	 */
	private HashSet<ISocketConnectionIpduIdentifierSet> m_dbIsSetSocketConnectionIpduIdentifierSets = new HashSet<ISocketConnectionIpduIdentifierSet>(4);	

	@SuppressWarnings("unchecked")
	protected void dbLoadSocketConnectionIpduIdentifierSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per entity type, not per instance, because one query
				// fills this reference for every cached System at once.
				if (cache.isLoaded(dbGetType(), 23)) {
					if (!recurse) {
						if (m_socketConnectionIpduIdentifierSets == null)
							m_socketConnectionIpduIdentifierSets = new LinkedHashSet<ISocketConnectionIpduIdentifierSet>();
						return;
					}
					// With recurse, the loaded state is ignored and this instance's set is rebuilt
					// from the database.
					m_socketConnectionIpduIdentifierSets = null;
				}
				
				List<String> dbLoadAttributesSocketConnectionIpduIdentifierSet = Arrays.asList("category", "uuid", "shortName");
					
				
					PreparedStatement query = accessor.getPreparedStatement("System_dbLoadSocketConnectionIpduIdentifierSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbLoadSocketConnectionIpduIdentifierSet",
									accessor.createSelectIdsFromJoin("SYS2_SocketConnectionIpduIdentifierSet", "ID", null,
									"REF2_System_socketConnectionIpduIdentifierSet", "ID", "System_SocketConnectionIpduIdentifierSet_ID",
									dbLoadAttributesSocketConnectionIpduIdentifierSet.toArray(new String[dbLoadAttributesSocketConnectionIpduIdentifierSet.size()])));
						}
						
						// Each pair holds the owning System's ID and the referenced entity.
						List<Pair<Long, ISocketConnectionIpduIdentifierSet>> referencedIds = new ArrayList<Pair<Long, ISocketConnectionIpduIdentifierSet>>(); 
						SocketConnectionIpduIdentifierSet.dbClassLoadSocketConnectionIpduIdentifierSet(m_tresosDB,
								query, dbLoadAttributesSocketConnectionIpduIdentifierSet, recurse, referencedIds);
						boolean isDbClassLoadSystem = false;
						for (Pair<Long, ISocketConnectionIpduIdentifierSet> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISystem other = (ISystem) cache.getEntity(dbGetType(), id);					
							// An owner missing from the cache triggers one class load of all
							// Systems. The flag stops this being repeated for later misses; owners
							// still missing after that are skipped.
							if (other == null && !isDbClassLoadSystem) {
								dbClassLoadSystem(m_tresosDB, false);
								isDbClassLoadSystem = true;
								other = (ISystem) cache.getEntity(dbGetType(), id);					
							}
							if(other != null) {
								if (((System) other).m_socketConnectionIpduIdentifierSets == null)
									((System) other).m_socketConnectionIpduIdentifierSets = new LinkedHashSet<ISocketConnectionIpduIdentifierSet>();
								((System) other).m_socketConnectionIpduIdentifierSets.add(referencedId.getLast());
								((System) other).m_dbIsSetSocketConnectionIpduIdentifierSets.add(referencedId.getLast());
							}	
						}
						// Only reached if loading threw nothing. On a queued error the flag stays
						// clear and the next access tries again.
						cache.setLoaded(dbGetType(), 23);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}					
				
			}
		}
		// Callers rely on a non-null set after loading, also for transient entities and after a
		// failed query.
		if(m_socketConnectionIpduIdentifierSets == null)
			m_socketConnectionIpduIdentifierSets = new LinkedHashSet<ISocketConnectionIpduIdentifierSet>();
	}

	protected void dbSaveSocketConnectionIpduIdentifierSet(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			// Every in-memory entry is offered for insertion. Entries already tracked are skipped
			// by the set method, so repeated saves are idempotent.
			if(m_socketConnectionIpduIdentifierSets != null)
				for(ISocketConnectionIpduIdentifierSet o: m_socketConnectionIpduIdentifierSets)
					dbSetSocketConnectionIpduIdentifierSet(o, ref);
			else
				m_socketConnectionIpduIdentifierSets = new LinkedHashSet<ISocketConnectionIpduIdentifierSet>();
		}
	}
	

	public boolean isDltMessageCollectionSetOptional() {
		return true;
	}
	

	private void dbSetDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
		dbSetDltMessageCollectionSet(dltMessageCollectionSet, 3);
	}

	private HashSet<IDltMessageCollectionSet> m_dbIsSetDltMessageCollectionSets = new HashSet<IDltMessageCollectionSet>(4);

	/**
	 * A missing row is inserted, and the entity is tracked only after the insert succeeds. A
	 * failed insert leaves it untracked, so the next save retries it. SQL failures are queued, not
	 * thrown; only a non-persistent target throws.
	 */
	private void dbSetDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
					// A link row needs the target's database ID, which a non-persistent entity
					// does not have.
					if(!dltMessageCollectionSet.dbIsPersistent()) {
						throw new TresosDBException(8,
								TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "dltMessageCollectionSet", getNearestIdentifiableAsPath(), "IDltMessageCollectionSet"));
					}
					if (!m_dbIsSetDltMessageCollectionSets.contains(dltMessageCollectionSet)) {
						long otherId = dltMessageCollectionSet.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("System_dbSetDltMessageCollectionSet");
						try {
							if (query == null) {
								query = accessor.createPreparedStatement("System_dbSetDltMessageCollectionSet",
										accessor.createInsertRow("REF2_System_dltMessageCollectionSet", null,
										new String[] { "ID", "System_DltMessageCollectionSet_ID" }));
							}
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);						
							m_dbIsSetDltMessageCollectionSets.add(dltMessageCollectionSet);
						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
			}
		}		
	}

	@SuppressWarnings("unused")
	private void dbUnsetDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) {		
		// A row is deleted only for a link known to exist. The entity leaves tracking in any case.
		if(dbIsPersistent() && dltMessageCollectionSet.dbIsPersistent() && m_dbIsSetDltMessageCollectionSets.contains(dltMessageCollectionSet)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();			
			synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetDltMessageCollectionSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetDltMessageCollectionSet",
									accessor.deleteRowById2("REF2_System_dltMessageCollectionSet", "ID", "System_DltMessageCollectionSet_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, dltMessageCollectionSet.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
			}
		}		
		m_dbIsSetDltMessageCollectionSets.remove(dltMessageCollectionSet);
	}

	/**
	 * Clears this System's link rows by an exclusion select against the DltMessageCollectionSet
	 * table, then forgets the dangling entries.
	 */
	private void dbUnsetDltMessageCollectionSets_Dangling(Set<IDltMessageCollectionSet> dangling) {		
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();			
			synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetDltMessageCollectionSets_Dangling");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetDltMessageCollectionSets_Dangling",
									accessor.deleteRowByExclusionSelect("REF2_System_dltMessageCollectionSet", "ID", "System_DltMessageCollectionSet_ID",
									"DltMessageCollectionSet", "ID"));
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
		m_dbIsSetDltMessageCollectionSets.removeAll(dangling);
	}

	private void dbUnsetDltMessageCollectionSet(Set<? extends IDltMessageCollectionSet> dltMessageCollectionSets) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();			
			synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllDltMessageCollectionSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbUnSetAllDltMessageCollectionSet",
									accessor.deleteRowById("REF2_System_dltMessageCollectionSet", "ID"));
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
		if (dltMessageCollectionSets != null) {
			for (IDltMessageCollectionSet dltMessageCollectionSet : dltMessageCollectionSets) {
				m_dbIsSetDltMessageCollectionSets.remove(dltMessageCollectionSet);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadDltMessageCollectionSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 24)) {
					if (!recurse) {
						if (m_dltMessageCollectionSets == null)
							m_dltMessageCollectionSets = new LinkedHashSet<IDltMessageCollectionSet>();
						return;
					}
					m_dltMessageCollectionSets = null;
				}				
				List<String> dbLoadAttributesDltMessageCollectionSet = Arrays.asList("category", "uuid", "shortName");																			
					PreparedStatement query = accessor.getPreparedStatement("System_dbLoadDltMessageCollectionSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("System_dbLoadDltMessageCollectionSet",
									accessor.createSelectIdsFromJoin("DltMessageCollectionSet", "ID", null,
									"REF2_System_dltMessageCollectionSet", "ID", "System_DltMessageCollectionSet_ID",
									dbLoadAttributesDltMessageCollectionSet.toArray(new String[dbLoadAttributesDltMessageCollectionSet.size()])));
						}
						
						List<Pair<Long, IDltMessageCollectionSet>> referencedIds = new ArrayList<Pair<Long, IDltMessageCollectionSet>>(); 
						DltMessageCollectionSet.dbClassLoadDltMessageCollectionSet(m_tresosDB,
								query, dbLoadAttributesDltMessageCollectionSet, recurse, referencedIds);
						boolean isDbClassLoadSystem = false;
						for (Pair<Long, IDltMessageCollectionSet> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISystem other = (ISystem) cache.getEntity(dbGetType(), id);					
							if (other == null && !isDbClassLoadSystem) {
								dbClassLoadSystem(m_tresosDB, false);
								isDbClassLoadSystem = true;
								other = (ISystem) cache.getEntity(dbGetType(), id);					
							}
							if(other != null) {
								if (((System) other).m_dltMessageCollectionSets == null)
									((System) other).m_dltMessageCollectionSets = new LinkedHashSet<IDltMessageCollectionSet>();
								((System) other).m_dltMessageCollectionSets.add(referencedId.getLast());
								((System) other).m_dbIsSetDltMessageCollectionSets.add(referencedId.getLast());
							}	
						}
						cache.setLoaded(dbGetType(), 24);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}					
				
			}
		}
		if(m_dltMessageCollectionSets == null)
			m_dltMessageCollectionSets = new LinkedHashSet<IDltMessageCollectionSet>();
	}

	protected void dbSaveDltMessageCollectionSet(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_dltMessageCollectionSets != null)
				for(IDltMessageCollectionSet o: m_dltMessageCollectionSets)
					dbSetDltMessageCollectionSet(o, ref);
			else
				m_dltMessageCollectionSets = new LinkedHashSet<IDltMessageCollectionSet>();
		}
	}
	

	// setter/getter/add/remove reference(s)
	
	protected void setDltMessageCollectionSets_(Set<IDltMessageCollectionSet> dltMessageCollectionSets) {
		// All current entries are removed before the new ones are added. Entries present in both
		// are therefore deleted and inserted again rather than left alone.
		Set<? extends IDltMessageCollectionSet> entities = getDltMessageCollectionSets();
		if (entities != null)
			for (IDltMessageCollectionSet entity : entities)
				removeDltMessageCollectionSet(entity);
		if (dltMessageCollectionSets != null)
			for (IDltMessageCollectionSet entity : dltMessageCollectionSets)
				addDltMessageCollectionSet(entity);
	}

	/**
	 * Hands out the live set, not the read-only view. Changes made through it bypass link-row
	 * bookkeeping.
	 */
	protected LinkedHashSet<DltMessageCollectionSet> getDltMessageCollectionSets_() {
		dbLoadDltMessageCollectionSet(false /*recurse*/);
		checkDltMessageCollectionSet();
		return (LinkedHashSet) m_dltMessageCollectionSets;
	}

	/**
	 * Adding an entry that is already present does nothing, so no second link row is written.
	 */
	public void addDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
		Assert.assertNotNull("dltMessageCollectionSet", dltMessageCollectionSet);
		dbLoadDltMessageCollectionSet(false /*recurse*/);
		if(m_dltMessageCollectionSets.contains(dltMessageCollectionSet)) 
			return;
		checkAddDltMessageCollectionSet(dltMessageCollectionSet);
		// The in-memory add happens before the database insert. If the insert fails and is only
		// queued, the entry stays in memory but untracked and is written on the next save.
		m_dltMessageCollectionSets.add(dltMessageCollectionSet);
		dbSetDltMessageCollectionSet(dltMessageCollectionSet);
	}

	private void checkAddDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
		// Only checked when both sides belong to a TresosDB. A side without one can be linked
		// freely.
		if(dbGetTresosDB() != null && dltMessageCollectionSet.dbGetTresosDB() != null && dbGetTresosDB() != dltMessageCollectionSet.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}

	public void removeDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
		Assert.assertNotNull("dltMessageCollectionSet", dltMessageCollectionSet);
		dbLoadDltMessageCollectionSet(false /*recurse*/);
		if(!m_dltMessageCollectionSets.contains(dltMessageCollectionSet)) 
			return;
		m_dltMessageCollectionSets.remove(dltMessageCollectionSet);
		dbUnsetDltMessageCollectionSet(dltMessageCollectionSet);
	}

	protected void unsetAllDltMessageCollectionSet() throws TresosDBException {
		// The field is cleared before the rows are deleted. A later access on a Type already
		// marked loaded then yields an empty set instead of rereading the link table.
		Set<? extends IDltMessageCollectionSet> oldValue = m_dltMessageCollectionSets;
		m_dltMessageCollectionSets = null;
		dbUnsetDltMessageCollectionSet(oldValue);
	}
	
	/**
	 * Loading also purges references to entities that are no longer persistent, so the returned
	 * read-only view never lists them.
	 */
	public Set<? extends IDltMessageCollectionSet> getDltMessageCollectionSets() throws TresosDBException {
		dbLoadDltMessageCollectionSet(false /*recurse*/);
		checkDltMessageCollectionSet();
		return Collections.unmodifiableSet(m_dltMessageCollectionSets);
	}

	// drops references to entities that are no longer persistent
	private void checkDltMessageCollectionSet() throws TresosDBException {
		if(dbIsPersistent()) {
			// Dangling entries are gathered first and removed afterwards, because removing inside
			// the loop would break the iteration.
			Set<IDltMessageCollectionSet> dangling = null;
			for(IDltMessageCollectionSet o: m_dltMessageCollectionSets) {
				if(!o.dbIsPersistent()) {
					if(dangling == null) {
						dangling = new HashSet<IDltMessageCollectionSet>();
					}
					dangling.add(o);
				}
			}
			if(dangling != null) {
				m_dltMessageCollectionSets.removeAll(dangling);
				dbUnsetDltMessageCollectionSets_Dangling(dangling);
			}
		}
	}
	

	// setter/getter/add/remove reference(s)
	
	protected void setSwClusters_(Set<ICpSoftwareCluster> swClusters) {
		Set<? extends ICpSoftwareCluster> entities = getSwClusters();
		if (entities != null)
			for (ICpSoftwareCluster entity : entities)
				removeSwCluster(entity);
		if (swClusters != null)
			for (ICpSoftwareCluster entity : swClusters)
				addSwCluster(entity);
	}

	protected LinkedHashSet<CpSoftwareCluster> getSwClusters_() {
		dbLoadSwCluster(false /*recurse*/);
		checkSwCluster();
		return (LinkedHashSet) m_swClusters;
	}

	/**
	 * Same duplicate, cross-database and ordering rules as addDltMessageCollectionSet.
	 */
	public void addSwCluster(ICpSoftwareCluster swCluster) throws TresosDBException {
		Assert.assertNotNull("swCluster", swCluster);
		dbLoadSwCluster(false /*recurse*/);
		if(m_swClusters.contains(swCluster)) 
			return;
		checkAddSwCluster(swCluster);
		m_swClusters.add(swCluster);
		dbSetSwCluster(swCluster);
	}

	private void checkAddSwCluster(ICpSoftwareCluster swCluster) throws TresosDBException {
		if(dbGetTresosDB() != null && swCluster.dbGetTresosDB() != null && dbGetTresosDB() != swCluster.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removing an entry that is not present does nothing. Otherwise it leaves the in-memory set
	 * before its link row is deleted.
	 */
	public void removeSwCluster(ICpSoftwareCluster swCluster) throws TresosDBException {
		Assert.assertNotNull("swCluster", swCluster);
		dbLoadSwCluster(false /*recurse*/);
		if(!m_swClusters.contains(swCluster)) 
			return;
		m_swClusters.remove(swCluster);
		dbUnsetSwCluster(swCluster);
	}
	
}
