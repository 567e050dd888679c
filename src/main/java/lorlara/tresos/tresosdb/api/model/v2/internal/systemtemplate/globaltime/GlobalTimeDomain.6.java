package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent entity with two optional single references, the offset time domain and the global
 * time PDU triggering, plus one contained property object. Each reference has an in-memory field
 * and a flag recording whether its database column currently holds the value.
 */
public class GlobalTimeDomain extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IGlobalTimeDomain, IConstants, IModelElementNames {
	private IGlobalTimeDomain m_offsetTimeDomain = null;

	private IAbstractGlobalTimeDomainProps m_globalTimeDomainProperty = null;

	@Override
	public void setOffsetTimeDomain(IGlobalTimeDomain offsetTimeDomain) throws TresosDBException {
		dbLoadOffsetTimeDomain(false);
		// Load before comparing, so the check sees the stored reference rather than a
		// not-yet-loaded null. Setting the same object again writes nothing.
		if (m_offsetTimeDomain == offsetTimeDomain) return;
		checkSetOffsetTimeDomain(offsetTimeDomain);
		// The old value must be unset first because the unset clears m_dbIsSetOffsetTimeDomain.
		// Otherwise dbSetOffsetTimeDomain would see the flag and skip writing the new id.
		if (m_offsetTimeDomain != null) {
			dbUnsetOffsetTimeDomain(m_offsetTimeDomain);
		}
		m_offsetTimeDomain = offsetTimeDomain;
		if (m_offsetTimeDomain != null) {
			dbSetOffsetTimeDomain(m_offsetTimeDomain);
		}
	}

	private void checkSetOffsetTimeDomain(IGlobalTimeDomain offsetTimeDomain) throws TresosDBException {
		if (offsetTimeDomain == null) return;
		// The check applies only when both sides belong to a TresosDB, so a detached entity on
		// either side passes.
		if (dbGetTresosDB() != null && offsetTimeDomain.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != offsetTimeDomain.dbGetTresosDB()) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllOffsetTimeDomain() throws TresosDBException {
		setOffsetTimeDomain(null);
	}

	@Override
	public IGlobalTimeDomain getOffsetTimeDomain() throws TresosDBException {
		dbLoadOffsetTimeDomain(false);
		// This may change state. If this entity is persistent and the referenced one no longer is,
		// the reference is cleared and its column set to NULL.
		checkOffsetTimeDomain();
		return m_offsetTimeDomain;
	}

	@Override
	public IGlobalTimeDomain getValidOffsetTimeDomain() throws TresosDBException {
		// Throws when no offset time domain is set, because the reference is optional.
		if (!isOffsetTimeDomainValid()) throw newInvalidQueryException("OffsetTimeDomain");
		return getOffsetTimeDomain();
	}

	@Override
	public boolean isOffsetTimeDomainValid() throws TresosDBException {
		dbLoadOffsetTimeDomain(false);
		checkOffsetTimeDomain();
		return (m_offsetTimeDomain != null);
	}

	@Override
	public boolean isOffsetTimeDomainOptional() {
		return true;
	}
	
	private void checkOffsetTimeDomain() throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_offsetTimeDomain == null) return;
		if (m_offsetTimeDomain.dbIsPersistent()) return;
		setOffsetTimeDomain(null);
	}

	private void dbSetOffsetTimeDomain(IGlobalTimeDomain offsetTimeDomain) throws TresosDBException {
		dbSetOffsetTimeDomain(offsetTimeDomain, 3);
	}

	/**
	 * True once the column holds the current reference, either written here or found during
	 * loading. It stops repeated updates.
	 */
	private boolean m_dbIsSetOffsetTimeDomain = false;

	private void dbSetOffsetTimeDomain(IGlobalTimeDomain offsetTimeDomain, final int ref) throws TresosDBException {
		// A transient entity keeps the reference only in memory. dbSaveOffsetTimeDomain writes it
		// once this entity is persistent.
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// This is thrown to the caller, not queued. The referenced entity must be persistent
			// before its id can be stored.
			if (!offsetTimeDomain.dbIsPersistent()) throw new TresosDBException(8,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("GlobalTimeDomain", "offsetTimeDomain", getNearestIdentifiableAsPath(), "IGlobalTimeDomain"));
			if (m_dbIsSetOffsetTimeDomain) return;
			long otherId = offsetTimeDomain.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetOffsetTimeDomain");
			try {
				if (query == null) {
					// The set and unset paths share this cached statement. Parameter 1 is the
					// referenced id or NULL, and parameter 2 is this row's ID.
					query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetOffsetTimeDomain", accessor.createUpdateRow("SYS2_GlobalTimeDomain", "ID", null, new String[]{"GlobalTimeDomain_OffsetTimeDomain_ID"}));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				// The flag is set only after a successful update. A failure is queued rather than
				// thrown, so the flag stays false and a later save writes again.
				m_dbIsSetOffsetTimeDomain = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetOffsetTimeDomain(IGlobalTimeDomain offsetTimeDomain) {
		if (dbIsPersistent() && m_dbIsSetOffsetTimeDomain) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetOffsetTimeDomain");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetOffsetTimeDomain", accessor.createUpdateRow("SYS2_GlobalTimeDomain", "ID", null, new String[]{"GlobalTimeDomain_OffsetTimeDomain_ID"}));
					}
					// NULL clears the reference column for this row.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared even when no update ran or the update failed.
		m_dbIsSetOffsetTimeDomain = false;
	}

	protected void dbLoadOffsetTimeDomain(boolean recurse) {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The loaded mark is per entity type, not per instance. A single query fills this
			// reference for every cached GlobalTimeDomain, and recurse forces it to run again.
			boolean loadOffsetTimeDomain = recurse || !cache.isLoaded(dbGetType(), 6);
			if (!loadOffsetTimeDomain) return;
			// The attribute names are passed to the class loader so it builds the referenced rows
			// with these columns.
			List<String> dbLoadAttributesOffsetTimeDomain = Arrays.asList(new String[]{"category","uuid","shortName","domainId","followUpTimeoutValue","syncLossThreshold","syncLossTimeout","debounceTime"});
			PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadOffsetTimeDomain");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadOffsetTimeDomain"
								, accessor.createSelectIdsFromJoin(
									"SYS2_GlobalTimeDomain", "ID", null
								, "SYS2_GlobalTimeDomain", "ID", "GlobalTimeDomain_OffsetTimeDomain_ID"
								, dbLoadAttributesOffsetTimeDomain.toArray(new String[dbLoadAttributesOffsetTimeDomain.size()])));
				}
				List<Pair<Long,IGlobalTimeDomain>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeDomain>>();
				dbClassLoadGlobalTimeDomain(m_tresosDB, query, dbLoadAttributesOffsetTimeDomain, recurse, referencedIds);
				// Cleared first so that this entity ends up null when no row references anything
				// from it.
				m_offsetTimeDomain = null;
				boolean isDbClassLoadGlobalTimeDomain = false;
				// Each pair holds the ID of the referencing GlobalTimeDomain first and the
				// referenced entity last. The loop assigns the field on that referencing instance,
				// which need not be this one.
				for (Pair<Long, IGlobalTimeDomain> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity(dbGetType(), id);
					// The full class load runs at most once per call, however many ids are
					// missing.
					if (other == null && !isDbClassLoadGlobalTimeDomain) {
						// Load all global time domains once so the referencing entity is in the cache
						dbClassLoadGlobalTimeDomain(m_tresosDB, false);
						isDbClassLoadGlobalTimeDomain = true;
						other = (IGlobalTimeDomain) cache.getEntity(dbGetType(), id);
					}
					// Ids that still do not resolve to a GlobalTimeDomain are skipped.
					if (!(other instanceof GlobalTimeDomain)) continue;
					GlobalTimeDomain globalTimeDomain = (GlobalTimeDomain)other;
					globalTimeDomain.m_offsetTimeDomain = referencedId.getLast();
					globalTimeDomain.m_dbIsSetOffsetTimeDomain = true;
				}
				// This is not reached when the select fails, so the next access retries the load.
				cache.setLoaded(dbGetType(), 6);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Writes a reference that was assigned while this entity was transient. A null reference
	 * writes nothing.
	 */
	protected void dbSaveOffsetTimeDomain(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_offsetTimeDomain == null) return;
		dbSetOffsetTimeDomain(m_offsetTimeDomain, ref);
	}

	private IPduTriggering m_globalTimePduTriggering = null;

	protected void setGlobalTimePduTriggering_(IPduTriggering globalTimePduTriggering) {
		setGlobalTimePduTriggering(globalTimePduTriggering);
	}

	/**
	 * The cast requires the concrete PduTriggering type. Any other IPduTriggering implementation
	 * raises ClassCastException.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering getGlobalTimePduTriggering_() {
		dbLoadGlobalTimePduTriggering(false);
		checkGlobalTimePduTriggering();
		return (lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering)m_globalTimePduTriggering;
	}

	@Override
	public void setGlobalTimePduTriggering(IPduTriggering globalTimePduTriggering) throws TresosDBException {
		dbLoadGlobalTimePduTriggering(false);
		if (m_globalTimePduTriggering == globalTimePduTriggering) return;
		checkSetGlobalTimePduTriggering(globalTimePduTriggering);
		if (m_globalTimePduTriggering != null) {
			dbUnsetGlobalTimePduTriggering(m_globalTimePduTriggering);
		}
		m_globalTimePduTriggering = globalTimePduTriggering;
		if (m_globalTimePduTriggering != null) {
			dbSetGlobalTimePduTriggering(m_globalTimePduTriggering);
		}
	}

	private void checkSetGlobalTimePduTriggering(IPduTriggering globalTimePduTriggering) throws TresosDBException {
		if (globalTimePduTriggering == null) return;
		if (dbGetTresosDB() != null && globalTimePduTriggering.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != globalTimePduTriggering.dbGetTresosDB()) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllGlobalTimePduTriggering() throws TresosDBException {
		setGlobalTimePduTriggering(null);
	}

	@Override
	public IPduTriggering getGlobalTimePduTriggering() throws TresosDBException {
		dbLoadGlobalTimePduTriggering(false);
		checkGlobalTimePduTriggering();
		return m_globalTimePduTriggering;
	}

	@Override
	public IPduTriggering getValidGlobalTimePduTriggering() throws TresosDBException {
		if (!isGlobalTimePduTriggeringValid()) throw newInvalidQueryException("GlobalTimePduTriggering");
		return getGlobalTimePduTriggering();
	}

	@Override
	public boolean isGlobalTimePduTriggeringValid() throws TresosDBException {
		dbLoadGlobalTimePduTriggering(false);
		checkGlobalTimePduTriggering();
		return (m_globalTimePduTriggering != null);
	}

	@Override
	public boolean isGlobalTimePduTriggeringOptional() {
		return true;
	}
	
	private void checkGlobalTimePduTriggering() throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_globalTimePduTriggering == null) return;
		if (m_globalTimePduTriggering.dbIsPersistent()) return;
		setGlobalTimePduTriggering(null);
	}

	private void dbSetGlobalTimePduTriggering(IPduTriggering globalTimePduTriggering) throws TresosDBException {
		dbSetGlobalTimePduTriggering(globalTimePduTriggering, 3);
	}

	private boolean m_dbIsSetGlobalTimePduTriggering = false;

	private void dbSetGlobalTimePduTriggering(IPduTriggering globalTimePduTriggering, final int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!globalTimePduTriggering.dbIsPersistent()) throw new TresosDBException(8,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("GlobalTimeDomain", "globalTimePduTriggering", getNearestIdentifiableAsPath(), "IPduTriggering"));
			if (m_dbIsSetGlobalTimePduTriggering) return;
			long otherId = globalTimePduTriggering.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePduTriggering");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePduTriggering", accessor.createUpdateRow("SYS2_GlobalTimeDomain", "ID", null, new String[]{"GlobalTimeDomain_GlobalTimePduTriggering_ID"}));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetGlobalTimePduTriggering = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetGlobalTimePduTriggering(IPduTriggering globalTimePduTriggering) {
		if (dbIsPersistent() && m_dbIsSetGlobalTimePduTriggering) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePduTriggering");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimePduTriggering", accessor.createUpdateRow("SYS2_GlobalTimeDomain", "ID", null, new String[]{"GlobalTimeDomain_GlobalTimePduTriggering_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetGlobalTimePduTriggering = false;
	}

	protected void dbLoadGlobalTimePduTriggering(boolean recurse) {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Same per-type loading scheme as the offset time domain, under loaded index 7.
			boolean loadGlobalTimePduTriggering = recurse || !cache.isLoaded(dbGetType(), 7);
			if (!loadGlobalTimePduTriggering) return;
			List<String> dbLoadAttributesGlobalTimePduTriggering = Arrays.asList(new String[]{"category","uuid","shortName"});
			PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimePduTriggering");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimePduTriggering"
								, accessor.createSelectIdsFromJoin(
									"SYS2_PduTriggering", "ID", null
								, "SYS2_GlobalTimeDomain", "ID", "GlobalTimeDomain_GlobalTimePduTriggering_ID"
								, dbLoadAttributesGlobalTimePduTriggering.toArray(new String[dbLoadAttributesGlobalTimePduTriggering.size()])));
				}
				List<Pair<Long,IPduTriggering>> referencedIds = new ArrayList<Pair<Long, IPduTriggering>>();
				PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query, dbLoadAttributesGlobalTimePduTriggering, recurse, referencedIds);
				m_globalTimePduTriggering = null;
				boolean isDbClassLoadGlobalTimeDomain = false;
				for (Pair<Long, IPduTriggering> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					// The pair's first value is the ID of the referencing GlobalTimeDomain, so the
					// lookup uses this entity's type, not the PDU triggering type.
					IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadGlobalTimeDomain) {
						// Load all global time domains once so the referencing entity is in the cache
						dbClassLoadGlobalTimeDomain(m_tresosDB, false);
						isDbClassLoadGlobalTimeDomain = true;
						other = (IGlobalTimeDomain) cache.getEntity(dbGetType(), id);
					}
					if (!(other instanceof GlobalTimeDomain)) continue;
					GlobalTimeDomain globalTimeDomain = (GlobalTimeDomain)other;
					globalTimeDomain.m_globalTimePduTriggering = referencedId.getLast();
					globalTimeDomain.m_dbIsSetGlobalTimePduTriggering = true;
				}
				cache.setLoaded(dbGetType(), 7);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	protected void dbSaveGlobalTimePduTriggering(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_globalTimePduTriggering == null) return;
		dbSetGlobalTimePduTriggering(m_globalTimePduTriggering, ref);
	}

	protected void setGlobalTimeDomainProperty_(IAbstractGlobalTimeDomainProps globalTimeDomainProperty) {
		setGlobalTimeDomainProperty(globalTimeDomainProperty);
	}

	/**
	 * The cast requires the stored property to be an AbstractGlobalTimeDomainProps.
	 */
	protected AbstractGlobalTimeDomainProps getGlobalTimeDomainProperty_() {
		dbLoadGlobalTimeDomainProperty(false);
		return (AbstractGlobalTimeDomainProps)m_globalTimeDomainProperty;
	}

	@Override
	public void setGlobalTimeDomainProperty(IAbstractGlobalTimeDomainProps globalTimeDomainProperty) throws TresosDBException {
		dbLoadGlobalTimeDomainProperty(false);
		if (m_globalTimeDomainProperty == globalTimeDomainProperty) return;
		checkSetGlobalTimeDomainProperty(globalTimeDomainProperty);
		if (globalTimeDomainProperty == null) {
			((AbstractGlobalTimeDomainProps)m_globalTimeDomainProperty).nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProperty(null);
		} else {
			((AbstractGlobalTimeDomainProps)globalTimeDomainProperty).nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProperty(this);
		}
	}

	/**
	 * Assigns only this side of the containment and does not touch the property's link back. A
	 * null value writes nothing to the database.
	 */
	public void nonRecursiveSetGlobalTimeDomainProperty(IAbstractGlobalTimeDomainProps globalTimeDomainProperty) throws TresosDBException {
		dbLoadGlobalTimeDomainProperty(false);
		if (m_globalTimeDomainProperty == globalTimeDomainProperty) return;
		m_globalTimeDomainProperty = globalTimeDomainProperty;
		if (m_globalTimeDomainProperty != null) {
			dbSetGlobalTimeDomainProperty(m_globalTimeDomainProperty);
		}
		// Child short names are cached, so the cache must be rebuilt after the child changes.
		clearShortNameCache();
	}

	private void checkSetGlobalTimeDomainProperty(IAbstractGlobalTimeDomainProps globalTimeDomainProperty) throws TresosDBException {
		if (globalTimeDomainProperty == null) return;
		// The cast requires an IClassEntity. A property that is already in a TresosDB but has no
		// parent counts as a root and is rejected.
		IClassEntity parent = ((IClassEntity)globalTimeDomainProperty).modelGetParent();
		if (globalTimeDomainProperty.dbGetTresosDB() != null && parent == null) throw new TresosDBException(3, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && globalTimeDomainProperty.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != globalTimeDomainProperty.dbGetTresosDB()) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		// Rejects a child whose short name would clash with the existing short-name children.
		if (globalTimeDomainProperty instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)globalTimeDomainProperty);
	}
	
	protected void unsetAllGlobalTimeDomainProperty() throws TresosDBException {
		setGlobalTimeDomainProperty(null);
	}

}
