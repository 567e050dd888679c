package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;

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
 * Persistent global time domain holding a PDU triggering, a set of sub-domains and correction
 * props; links are loaded lazily per type and written through prepared statements under the
 * accessor lock.
 */
public class GlobalTimeDomain extends AbstractIdentifiable
		implements
			IPersistentEntity, IIdentifiableClassEntity, IGlobalTimeDomain, IConstants, IModelElementNames {

	private IPduTriggering m_pduTriggering = null;
	private LinkedHashSet<IGlobalTimeDomain> m_globalTimeSubDomains = null;
	private IGlobalTimeCorrectionProps m_globalTimeCorrectionProps = null;

	/**
	 * Set only by the loader, on instances whose triggering came from the database.
	 */
	private boolean m_dbIsSetPduTriggering = false;
	protected void dbLoadPduTriggering(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// The load covers the whole type, not just this instance: every cached
				// GlobalTimeDomain gets its triggering from one query, so flag 10 on the type lets
				// later calls skip the query unless recurse forces a reload.
				if (!recurse && cache.isLoaded(dbGetType(), 10)) {
						return;
					}
				List<String> dbLoadAttributesPduTriggering = Arrays.asList("category",
						"uuid", "shortName");
				PreparedStatement query = accessor
						.getPreparedStatement("GlobalTimeDomain_dbLoadPduTriggering");

				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement("GlobalTimeDomain_dbLoadPduTriggering",
										accessor.createSelectIdsFromJoin(
												"SYS2_PduTriggering", "ID",
												null, "SYS2_GlobalTimeDomain", "ID",
												"GlobalTimeDomain_PduTriggering_ID",
												dbLoadAttributesPduTriggering.toArray(new String[dbLoadAttributesPduTriggering.size()])));
					}
					List<Pair<Long, IPduTriggering>> referencedIds = new ArrayList<Pair<Long, IPduTriggering>>();
					PduTriggering
							.dbClassLoadPduTriggering(m_tresosDB, query,
									dbLoadAttributesPduTriggering, recurse, referencedIds);

					// Cleared first so an instance with no row in the result ends with no
					// triggering, not a stale one.
					m_pduTriggering = null;
					boolean isDbClassLoadGlobalTimeDomain = false;

					for (Pair<Long, IPduTriggering> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IGlobalTimeDomain other = (IGlobalTimeDomain) cache
								.getEntity(this.dbGetType(), id);
						// Owners missing from the cache trigger at most one class-wide load per
						// call; after that a still-missing owner is skipped.
						if (other == null && isDbClassLoadGlobalTimeDomain == false) {
							GlobalTimeDomain.dbClassLoadGlobalTimeDomain(m_tresosDB, false);
							isDbClassLoadGlobalTimeDomain = true;
							other = (IGlobalTimeDomain) cache.getEntity(
									this.dbGetType(), id);
						}
						if (other instanceof GlobalTimeDomain) {
							((GlobalTimeDomain) other).m_pduTriggering = referencedId
									.getLast();
							((GlobalTimeDomain) other).m_dbIsSetPduTriggering = true;
						}
					}

					// Reached only when the query succeeded; on a failure the error is queued and
					// the flag stays unset, so the next call tries again.
					cache.setLoaded(this.dbGetType(), 10);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	protected void dbSavePduTriggering(int ref) throws TresosDBException {
		// An unset triggering writes nothing.
		if (dbIsPersistent() && m_pduTriggering != null) {
			dbSetPduTriggering(m_pduTriggering, ref);
		}
	}

	/**
	 * Goes through the public remove and add so each change also reaches the link table.
	 */
	protected void setGlobalTimeSubDomains_(Set<IGlobalTimeDomain> globalTimeSubDomains) {
		Set<? extends IGlobalTimeDomain> entities = getGlobalTimeSubDomains();
		if (entities != null) {
			for ( IGlobalTimeDomain entity : entities ) {
				removeGlobalTimeSubDomain(entity);
			}
		}
		if (globalTimeSubDomains != null) {
			for ( IGlobalTimeDomain entity : globalTimeSubDomains ) {
				addGlobalTimeSubDomain(entity);
			}
		}
	}
	protected LinkedHashSet<GlobalTimeDomain> getGlobalTimeSubDomains_() {
		dbLoadGlobalTimeSubDomain(false);
		checkGlobalTimeSubDomain();
		Object result = m_globalTimeSubDomains;
		// Returns the live set itself, not the unmodifiable view of getGlobalTimeSubDomains.
		return (LinkedHashSet<GlobalTimeDomain>) result;
	}
	@Override
	public void addGlobalTimeSubDomain(IGlobalTimeDomain globalTimeSubDomain) throws TresosDBException {
		Assert.assertNotNull("globalTimeSubDomain", globalTimeSubDomain);
		dbLoadGlobalTimeSubDomain(false);
		if (m_globalTimeSubDomains.contains(globalTimeSubDomain)) {
			return;
		}
		// The in-memory set changes before the database write; a failed write is only queued, so
		// the two can differ until the next save.
		checkAddGlobalTimeSubDomain(globalTimeSubDomain);
		m_globalTimeSubDomains.add(globalTimeSubDomain);
		dbSetGlobalTimeSubDomain(globalTimeSubDomain);
	}
	private void checkAddGlobalTimeSubDomain(IGlobalTimeDomain globalTimeSubDomain) throws TresosDBException {
		if (dbGetTresosDB() != null && globalTimeSubDomain.dbGetTresosDB() != null && dbGetTresosDB() != globalTimeSubDomain.dbGetTresosDB()) {
			throw new TresosDBException(
				3,
				"Cannot add reference to entity in another TresosDB");
		}

	}
	@Override
	public void removeGlobalTimeSubDomain(IGlobalTimeDomain globalTimeSubDomain) throws TresosDBException {
		Assert.assertNotNull("globalTimeSubDomain", globalTimeSubDomain);
		dbLoadGlobalTimeSubDomain(false);
		if (! m_globalTimeSubDomains.contains(globalTimeSubDomain)) {
			return;
		}
		m_globalTimeSubDomains.remove(globalTimeSubDomain);
		dbUnsetGlobalTimeSubDomain(globalTimeSubDomain);
	}
	protected void unsetAllGlobalTimeSubDomain() throws TresosDBException {
		Set<? extends IGlobalTimeDomain> globalTimeSubDomains = m_globalTimeSubDomains;
		// With the field null and flag 11 set, the next access gets an empty set instead of
		// rereading rows.
		m_globalTimeSubDomains = null;
		dbUnsetGlobalTimeSubDomain(globalTimeSubDomains);
	}
	@Override
	public Set<? extends IGlobalTimeDomain> getGlobalTimeSubDomains() throws TresosDBException {
		dbLoadGlobalTimeSubDomain(false);
		checkGlobalTimeSubDomain();
		return Collections.unmodifiableSet(m_globalTimeSubDomains);
	}
	private void checkGlobalTimeSubDomain() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IGlobalTimeDomain> dangling = null;
			// Dangling entries are collected first and removed afterwards, because removing while
			// iterating the set would fail.
			for (IGlobalTimeDomain globalTimeSubDomain : m_globalTimeSubDomains) {
				// look for dangling elements
				if (!globalTimeSubDomain.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IGlobalTimeDomain>();
					}
					dangling.add(globalTimeSubDomain);
				}
			}
			if (dangling != null) {
				m_globalTimeSubDomains.removeAll(dangling);
				// This deletes every link row of this domain whose target id is no longer in
				// SYS2_GlobalTimeDomain, not only the entries found above.
				dbUnsetGlobalTimeSubDomains_Dangling(dangling);
			}
		}
	}
	@Override
	public boolean isGlobalTimeSubDomainOptional() {
			return true;
	}
	private void dbSetGlobalTimeSubDomain(IGlobalTimeDomain globalTimeSubDomain) throws TresosDBException {
		dbSetGlobalTimeSubDomain(globalTimeSubDomain, 3);
	}
	/**
	 * Sub-domains whose link row is known to exist in REF2_GlobalTimeDomain_globalTimeSubDomain.
	 */
	private HashSet<IGlobalTimeDomain> m_dbIsSetGlobalTimeSubDomains = new HashSet<IGlobalTimeDomain>(4);
	private void dbSetGlobalTimeSubDomain(IGlobalTimeDomain globalTimeSubDomain, int ref) throws TresosDBException {
	  if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A target without a database row is rejected with code 8 instead of being queued,
				// since the link row needs its id.
				if (!globalTimeSubDomain.dbIsPersistent()) {
					throw new TresosDBException(
						8,
						TresosDBNLS
							.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
								"GlobalTimeDomain",
								"globalTimeSubDomain",
								getNearestIdentifiableAsPath(),
								"IGlobalTimeDomain"));
				}

				// Each link is inserted once; the tracking set is updated only after the insert
				// succeeds, so a failed insert is retried by a later save.
				if (!m_dbIsSetGlobalTimeSubDomains.contains(globalTimeSubDomain)) {
					long otherId = globalTimeSubDomain.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeSubDomain");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"GlobalTimeDomain_dbSetGlobalTimeSubDomain",
									accessor
											.createInsertRow("REF2_GlobalTimeDomain_globalTimeSubDomain",
												null,
												new String[] { "ID", "GlobalTimeDomain_GlobalTimeSubDomain_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetGlobalTimeSubDomains.add(globalTimeSubDomain);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	private void dbUnsetGlobalTimeSubDomain(IGlobalTimeDomain globalTimeSubDomain) {
		if (dbIsPersistent() && globalTimeSubDomain.dbIsPersistent() &&
				m_dbIsSetGlobalTimeSubDomains.contains(globalTimeSubDomain)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor
						.getPreparedStatement("GlobalTimeDomain_dbUnSetGlobalTimeSubDomain");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"GlobalTimeDomain_dbUnSetGlobalTimeSubDomain",
								accessor.deleteRowById2(
									"REF2_GlobalTimeDomain_globalTimeSubDomain",
									"ID", 
									"GlobalTimeDomain_GlobalTimeSubDomain_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, globalTimeSubDomain.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Tracking is dropped even when no row was deleted, so a later add writes the link again.
		m_dbIsSetGlobalTimeSubDomains.remove(globalTimeSubDomain);
	}
	private void dbUnsetGlobalTimeSubDomains_Dangling(Set<IGlobalTimeDomain> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("GlobalTimeDomain_dbUnSetGlobalTimeSubDomains_Dangling");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"GlobalTimeDomain_dbUnSetGlobalTimeSubDomains_Dangling", 
										accessor
										.deleteRowByExclusionSelect(
												"REF2_GlobalTimeDomain_globalTimeSubDomain",
												"ID", 
												"GlobalTimeDomain_GlobalTimeSubDomain_ID", 
												"SYS2_GlobalTimeDomain", 
												"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetGlobalTimeSubDomains.removeAll(dangling);
	}
	private void dbUnsetGlobalTimeSubDomain(Set<? extends IGlobalTimeDomain> globalTimeSubDomains) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("GlobalTimeDomain_dbUnSetAllGlobalTimeSubDomain");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"GlobalTimeDomain_dbUnSetAllGlobalTimeSubDomain",
							accessor.deleteRowById(
								"REF2_GlobalTimeDomain_globalTimeSubDomain",
								"ID"));
					}
					// Deletes every link row of this domain in one statement, whatever set is
					// passed in; the set only clears tracking.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (globalTimeSubDomains != null) {
			for (IGlobalTimeDomain globalTimeSubDomain : globalTimeSubDomains) {
				m_dbIsSetGlobalTimeSubDomains.remove(globalTimeSubDomain);
			}
		}
	}
	protected void dbLoadGlobalTimeSubDomain(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag 11 marks sub-domain links as loaded for the whole type. Without recurse
				// only a null set is replaced by an empty one; with recurse only this instance's
				// set is dropped, while other instances are added to and rely on set semantics to
				// skip duplicates.
				if (cache.isLoaded(dbGetType(), 11)) {
					if (!recurse) {
						if ( m_globalTimeSubDomains == null ) {
							m_globalTimeSubDomains= new LinkedHashSet<IGlobalTimeDomain>();
						}
						return;
					} else {
						m_globalTimeSubDomains = null;
					}
				}

				List<String> dbLoadAttributesGlobalTimeSubDomain = Arrays
						.asList("category", "uuid", "shortName", 
							"domainId", "followUpTimeoutValue", 
							"syncLossThreshold", "syncLossTimeout", 
							"debounceTime");
				PreparedStatement query = accessor
						.getPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeSubDomain");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"GlobalTimeDomain_dbLoadGlobalTimeSubDomain",
							accessor.createSelectIdsFromJoin(
								"SYS2_GlobalTimeDomain", "ID", null,
								"REF2_GlobalTimeDomain_globalTimeSubDomain", "ID",
								"GlobalTimeDomain_GlobalTimeSubDomain_ID",
								dbLoadAttributesGlobalTimeSubDomain.toArray(new String[dbLoadAttributesGlobalTimeSubDomain.size()])));
					}
					List<Pair<Long, IGlobalTimeDomain>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeDomain>>();
					GlobalTimeDomain.dbClassLoadGlobalTimeDomain(m_tresosDB, query,
							dbLoadAttributesGlobalTimeSubDomain, recurse, referencedIds);

					boolean isDbClassLoadGlobalTimeDomain = false;
	
					for (Pair<Long, IGlobalTimeDomain> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IGlobalTimeDomain other = (IGlobalTimeDomain) cache
								.getEntity(this.dbGetType(), id);
						if (other == null && isDbClassLoadGlobalTimeDomain == false) {
							GlobalTimeDomain.dbClassLoadGlobalTimeDomain(m_tresosDB, false);
							isDbClassLoadGlobalTimeDomain = true;
							other = (IGlobalTimeDomain) cache.getEntity(
									this.dbGetType(), id);
						}
						if (other != null) {
							if ( ((GlobalTimeDomain) other).m_globalTimeSubDomains == null ) {
								((GlobalTimeDomain) other).m_globalTimeSubDomains =
									new LinkedHashSet<IGlobalTimeDomain>();
							}
							((GlobalTimeDomain) other).m_globalTimeSubDomains.add(referencedId.getLast());
							((GlobalTimeDomain) other).m_dbIsSetGlobalTimeSubDomains.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 11);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
				
		}
		// After this method the set is never null, even for a non-persistent entity or after a
		// queued load error.
		if (m_globalTimeSubDomains == null) {
			m_globalTimeSubDomains = new LinkedHashSet<IGlobalTimeDomain>();
		}
	}
	protected void dbSaveGlobalTimeSubDomain(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Links already in the tracking set are skipped by dbSetGlobalTimeSubDomain, so
			// repeated saves do not duplicate rows.
			if (m_globalTimeSubDomains != null) {
				for (IGlobalTimeDomain o : m_globalTimeSubDomains) {
					dbSetGlobalTimeSubDomain(o, ref);
				}
			} else {
				m_globalTimeSubDomains = new LinkedHashSet<IGlobalTimeDomain>();
			}
		}
	}

	
	protected void setGlobalTimeCorrectionProps_(IGlobalTimeCorrectionProps globalTimeCorrectionProps) {
		this.setGlobalTimeCorrectionProps(globalTimeCorrectionProps);
	}
	protected GlobalTimeCorrectionProps getGlobalTimeCorrectionProps_() {
		this.dbLoadGlobalTimeCorrectionProps(false);
		return (GlobalTimeCorrectionProps) m_globalTimeCorrectionProps;
	}
	@Override
	public void setGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps) throws TresosDBException {
		dbLoadGlobalTimeCorrectionProps(false);
		if (m_globalTimeCorrectionProps == globalTimeCorrectionProps) {
			return;
		}
		this.checkSetGlobalTimeCorrectionProps(globalTimeCorrectionProps);
		// This method never assigns the field itself; the change goes through the props object's
		// nonRecursiveSetGlobalTimeDomain. For null, the current props is detached, and it is
		// non-null here because equal values already returned.
		if (globalTimeCorrectionProps == null) {
			((GlobalTimeCorrectionProps)m_globalTimeCorrectionProps).nonRecursiveSetGlobalTimeDomain(null);
		} else {
			((GlobalTimeCorrectionProps)globalTimeCorrectionProps).nonRecursiveSetGlobalTimeDomain(this);
		}
	}
	public void nonRecursiveSetGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps) throws TresosDBException {
		dbLoadGlobalTimeCorrectionProps(false);
		if (m_globalTimeCorrectionProps == globalTimeCorrectionProps) {
			return;
		}

		// Only this side is updated; callers keep the props object's back reference in step.
		m_globalTimeCorrectionProps = globalTimeCorrectionProps;
		// Clearing to null writes nothing to the database.
		if (m_globalTimeCorrectionProps != null) {
			dbSetGlobalTimeCorrectionProps(m_globalTimeCorrectionProps);
		}
		// The child set changed, so cached short-name lookups may be stale.
		clearShortNameCache();
	}

	private void checkSetGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps) throws TresosDBException {
		// remove entry, no consistency check is necessary
		if (globalTimeCorrectionProps == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity)globalTimeCorrectionProps).modelGetParent();

		// Props that live in a database but have no parent are a root and cannot be attached;
		// props not yet in any database pass this check.
		if (globalTimeCorrectionProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(
				3,
				"Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && globalTimeCorrectionProps.dbGetTresosDB() != null &&
			(dbGetTresosDB() != globalTimeCorrectionProps.dbGetTresosDB())) {
			throw new TresosDBException(
				3,
				"Cannot add reference to entity in another TresosDB");
		}
		// Rejects a child whose short name clashes with an existing child.
		if (globalTimeCorrectionProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) globalTimeCorrectionProps);
		}
	}
	protected void unsetAllGlobalTimeCorrectionProps() throws TresosDBException {
		this.setGlobalTimeCorrectionProps(null);
	}
	@Override
	public IGlobalTimeCorrectionProps getGlobalTimeCorrectionProps() throws TresosDBException {
		dbLoadGlobalTimeCorrectionProps(false);
		return m_globalTimeCorrectionProps;
	}
	@Override
	public IGlobalTimeCorrectionProps getValidGlobalTimeCorrectionProps() throws TresosDBException {
		// Unlike getGlobalTimeCorrectionProps, which returns null when unset, this throws.
		if (!isGlobalTimeCorrectionPropsValid()) {
			throw newInvalidQueryException("GlobalTimeCorrectionProps");
		}
		return getGlobalTimeCorrectionProps();
	}
	@Override
	public boolean isGlobalTimeCorrectionPropsValid() throws TresosDBException {
		dbLoadGlobalTimeCorrectionProps(false);
		return m_globalTimeCorrectionProps != null;
	}
	@Override
	public boolean isGlobalTimeCorrectionPropsOptional() {
			return true;
	}
}
