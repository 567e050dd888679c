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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * TresosDB-API implementation of class GlobalTimeDomain.
 */
public class GlobalTimeDomain extends AbstractIdentifiable 
	implements IPersistentEntity, IIdentifiableClassEntity, IGlobalTimeDomain, IConstants, IModelElementNames {

	// globalTimeDomainProperty (lazy)
	private IAbstractGlobalTimeDomainProps m_globalTimeDomainProperty = null;
		
	// globalTimeMaster (lazy)
	private IGlobalTimeMaster m_globalTimeMaster = null;
	
	// pduTriggering (lazy)
	private IPduTriggering m_pduTriggering = null;
	
	// getters and setters for globalTimeDomainProperty
	public IAbstractGlobalTimeDomainProps getGlobalTimeDomainProperty() throws TresosDBException {
		dbLoadGlobalTimeDomainProperty(false);
	
		IAbstractGlobalTimeDomainProps globalTimeDomainProperty = m_globalTimeDomainProperty;
		
		return globalTimeDomainProperty;
	}
	
	/**
	 * Throws an invalid-query exception instead of returning null when no property is set.
	 */
	public IAbstractGlobalTimeDomainProps getValidGlobalTimeDomainProperty() throws TresosDBException {
		if (!isGlobalTimeDomainPropertyValid()) throw newInvalidQueryException("GlobalTimeDomainProperty");
		return getGlobalTimeDomainProperty();
	}
	
	public boolean isGlobalTimeDomainPropertyValid() throws TresosDBException {
		dbLoadGlobalTimeDomainProperty(false);
	
		return m_globalTimeDomainProperty != null;
	}
	
	public boolean isGlobalTimeDomainPropertyOptional() {
		return true;
	}
	
	private void dbSetGlobalTimeDomainProperty(IAbstractGlobalTimeDomainProps globalTimeDomainProperty) throws TresosDBException {
		dbSetGlobalTimeDomainProperty(globalTimeDomainProperty, 3);
	}
	
	@SuppressWarnings("deprecation")
	private void dbSetGlobalTimeDomainProperty(IAbstractGlobalTimeDomainProps globalTimeDomainProperty, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Statements are cached by name on the accessor, so creation and use are serialized on
			// it.
			synchronized (accessor) {
	
			// The target must be saved first so it has an id to link; an already persistent target
			// is saved again only when ref is 2.
			if (!globalTimeDomainProperty.dbIsPersistent()) {						
				((IPersistentEntity)globalTimeDomainProperty).dbSave(m_tresosDB, ref);	
			} else if (ref == 2) {
				((IPersistentEntity)globalTimeDomainProperty).dbSave(m_tresosDB, ref);	
			}
	
	
			long otherId = (globalTimeDomainProperty).dbGetId();
			// The foreign key lives on the props row, so this updates that row: parameter 1 is
			// this domain's id and parameter 2 selects the props row.
			PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeDomainProperty");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeDomainProperty", accessor.createUpdateRow("SYS2_AbstractGlobalTimeDomainProps",
						"ID",
						null,
						new String[] {
							"AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProperty_ID"
						}
					));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				// Failures are queued on the TresosDB rather than thrown, so the caller continues
				// and the in-memory state may differ from the database.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
	}
	
	protected void dbLoadGlobalTimeDomainProperty(boolean recurse) {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
		// The relation is loaded for every domain of this type in one query; once flag 8 is set,
		// later calls return here unless recurse forces a reload.
		if (!recurse && cache.isLoaded(dbGetType(), 8) ) return;
	
		
		// Columns read for each props row, passed both to the select and to the class loader,
		// which reads them by position.
		List<String> dbLoadAttributesGlobalTimeDomainProperty = Arrays.asList(
			"messageCompliance",
			"vlanPriority",
			"destinationPhysicalAddress"
		);
		PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeDomainProperty");
		try {
			if (query == null) {
				query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeDomainProperty", accessor.createSelectRow("SYS2_AbstractGlobalTimeDomainProps", 
					"ID",
					"AbstractGlobalTimeDomainProps_Type",
					"AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProperty_ID",
					dbLoadAttributesGlobalTimeDomainProperty.toArray(new String[dbLoadAttributesGlobalTimeDomainProperty.size()])
				));
			}
			List<Pair<Long, IAbstractGlobalTimeDomainProps>> referencedIds = new ArrayList<>();
			AbstractGlobalTimeDomainProps.dbClassLoadAbstractGlobalTimeDomainProps(m_tresosDB, query, dbLoadAttributesGlobalTimeDomainProperty, recurse, referencedIds);

			// Reset before distributing, so this domain ends up null when no loaded row references
			// it.
			m_globalTimeDomainProperty = null;
			boolean isDbClassLoadGlobalTimeDomain = false;
			// Hand each loaded row to its owning domain found in the cache; rows whose owner
			// cannot be found even after that are skipped.
			for (Pair<Long, IAbstractGlobalTimeDomainProps> referencedId : referencedIds) {
				long id = referencedId.getFirst();
				IGlobalTimeDomain other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
				// Load all GlobalTimeDomain instances at most once per call, and only when an
				// owner is missing from the cache, then look it up again.
				if (other == null && !isDbClassLoadGlobalTimeDomain) { 
					dbClassLoadGlobalTimeDomain(m_tresosDB, false);
					isDbClassLoadGlobalTimeDomain = true;
					other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
				}
				if (other instanceof GlobalTimeDomain) {
					((GlobalTimeDomain) other).m_globalTimeDomainProperty = (IAbstractGlobalTimeDomainProps)referencedId.getLast();
				}
			}
	
			// Set only after a load without exception, so a failed load is tried again on the next
			// access.
			cache.setLoaded(dbGetType(), 8);
			clearShortNameCache();
			
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		}
	}
	
	@SuppressWarnings("unchecked")
	protected void dbSaveGlobalTimeDomainProperty(int ref) throws TresosDBException {
		// Nothing to write when not persisted or unset; a null value does not clear the stored
		// link.
		if (!dbIsPersistent() || m_globalTimeDomainProperty == null) return;
		
		dbSetGlobalTimeDomainProperty((IAbstractGlobalTimeDomainProps)m_globalTimeDomainProperty, ref);
	}
		
	// getter and setter for globalTimeMaster
	
	protected void setGlobalTimeMaster_(IGlobalTimeMaster globalTimeMaster) {
		setGlobalTimeMaster(globalTimeMaster);
	}
	
	protected AbstractGlobalTimeMaster getGlobalTimeMaster_() {
		dbLoadGlobalTimeMaster(false);
		return (AbstractGlobalTimeMaster) m_globalTimeMaster;
	}
	
	public void setGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster) throws TresosDBException {
		dbLoadGlobalTimeMaster(false);
	
		// first check if value is really changed, if not, do nothing
		if (m_globalTimeMaster == globalTimeMaster) return;
		
		// Validation happens before either side is changed, so a rejected master leaves both
		// untouched.
		checkSetGlobalTimeMaster(globalTimeMaster);
		// The domain field is not assigned here; the master's non-recursive setter is called with
		// this domain or null. On null, m_globalTimeMaster is known to be non-null because equal
		// values returned above.
		if (globalTimeMaster == null) {
			((AbstractGlobalTimeMaster)m_globalTimeMaster).nonRecursiveSetGlobalTimeDomainOfGlobalTimeMaster(null);
		} else {
			((AbstractGlobalTimeMaster)globalTimeMaster).nonRecursiveSetGlobalTimeDomainOfGlobalTimeMaster(this);
		}
	}
	
	public void nonRecursiveSetGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster) throws TresosDBException {
		dbLoadGlobalTimeMaster(false);
	
		// first check if value is really changed, if not, do nothing
		if (m_globalTimeMaster == globalTimeMaster) return;
	
		m_globalTimeMaster = globalTimeMaster;
	
		// Clearing the master only changes memory; no database update is issued from this side.
		if (m_globalTimeMaster != null) {
			dbSetGlobalTimeMaster(m_globalTimeMaster);
		}
		clearShortNameCache();
	}
	
	/**
	 * A master is a contained child: a persisted entity without a parent is rejected as a root,
	 * masters from another TresosDB are rejected, and an identifiable master must pass the short
	 * name check.
	 */
	private void checkSetGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster) throws TresosDBException {
		if (globalTimeMaster == null) return;
	
		IClassEntity parent = ((IClassEntity) globalTimeMaster).modelGetParent();
	
		if (globalTimeMaster.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
	
		if (dbGetTresosDB() != null && globalTimeMaster.dbGetTresosDB() != null && dbGetTresosDB() != globalTimeMaster.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	
		if (globalTimeMaster instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)globalTimeMaster);
		}
	}
		
	protected void unsetAllGlobalTimeMaster() throws TresosDBException {
		setGlobalTimeMaster(null);
	}
	
	public IGlobalTimeMaster getGlobalTimeMaster() throws TresosDBException {
		dbLoadGlobalTimeMaster(false);
	
		IGlobalTimeMaster globalTimeMaster = m_globalTimeMaster;
		
		return globalTimeMaster;
	}
	
	/**
	 * Throws an invalid-query exception instead of returning null when no master is set.
	 */
	public IGlobalTimeMaster getValidGlobalTimeMaster() throws TresosDBException {
		if (!isGlobalTimeMasterValid()) throw newInvalidQueryException("GlobalTimeMaster");
		return getGlobalTimeMaster();
	}
	
	public boolean isGlobalTimeMasterValid() throws TresosDBException {
		dbLoadGlobalTimeMaster(false);
	
		return m_globalTimeMaster != null;
	}
	
	public boolean isGlobalTimeMasterOptional() {
		return true;
	}
	

	private void dbSetGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster) throws TresosDBException {
		dbSetGlobalTimeMaster(globalTimeMaster, 3);
	}
	
	@SuppressWarnings("deprecation")
	private void dbSetGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
	
			// The target must be saved first so it has an id to link; an already persistent target
			// is saved again only when ref is 2.
			if (!globalTimeMaster.dbIsPersistent()) {						
				((IPersistentEntity)globalTimeMaster).dbSave(m_tresosDB, ref);	
			} else if (ref == 2) {
				((IPersistentEntity)globalTimeMaster).dbSave(m_tresosDB, ref);	
			}
	
	
			long otherId = (globalTimeMaster).dbGetId();
			// The foreign key lives on the master row: parameter 1 is this domain's id and
			// parameter 2 selects the master row.
			PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeMaster");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeMaster", accessor.createUpdateRow("SYS2_GlobalTimeMaster",
						"ID",
						null,
						new String[] {
							"GlobalTimeMaster_GlobalTimeDomainOfGlobalTimeMaster_ID"
						}
					));
				}
				query.setLong(1, m_dbId);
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
	
	protected void dbLoadGlobalTimeMaster(boolean recurse) {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
		// Same class-wide lazy load as the property relation, tracked with flag 9.
		if (!recurse && cache.isLoaded(dbGetType(), 9) ) return;
	
		
		// Columns read for each master row, passed both to the select and to the class loader.
		List<String> dbLoadAttributesGlobalTimeMaster = Arrays.asList(
			"category",
			"uuid",
			"shortName",
			"isSystemWideGlobalTimeMaster",
			"syncPeriod",
			"immediateResumeTime",
			"icvSecured",
			"crcSecured",
			"followUpOffset",
			"syncConfirmationTimeout",
			"crcSecured",
			"crcSecured"
		);
		PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeMaster");
		try {
			if (query == null) {
				query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeMaster", accessor.createSelectRow("SYS2_GlobalTimeMaster", 
					"ID",
					"GlobalTimeMaster_Type",
					"GlobalTimeMaster_GlobalTimeDomainOfGlobalTimeMaster_ID",
					dbLoadAttributesGlobalTimeMaster.toArray(new String[dbLoadAttributesGlobalTimeMaster.size()])
				));
			}
			List<Pair<Long, IGlobalTimeMaster>> referencedIds = new ArrayList<>();
			AbstractGlobalTimeMaster.dbClassLoadAbstractGlobalTimeMaster(m_tresosDB, query, dbLoadAttributesGlobalTimeMaster, recurse, referencedIds);

			// Reset before distributing, so this domain ends up null when no loaded row references
			// it.
			m_globalTimeMaster = null;
			boolean isDbClassLoadGlobalTimeDomain = false;
			for (Pair<Long, IGlobalTimeMaster> referencedId : referencedIds) {
				long id = referencedId.getFirst();
				IGlobalTimeDomain other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
				if (other == null && !isDbClassLoadGlobalTimeDomain) { 
					dbClassLoadGlobalTimeDomain(m_tresosDB, false);
					isDbClassLoadGlobalTimeDomain = true;
					other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
				}
				if (other instanceof GlobalTimeDomain) {
					((GlobalTimeDomain) other).m_globalTimeMaster = (IGlobalTimeMaster)referencedId.getLast();
				}
			}
	
			cache.setLoaded(dbGetType(), 9);
			clearShortNameCache();
			
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		}
	}
	
	@SuppressWarnings("unchecked")
	protected void dbSaveGlobalTimeMaster(int ref) throws TresosDBException {
		// Nothing to write when not persisted or unset; a null value does not clear the stored
		// link.
		if (!dbIsPersistent() || m_globalTimeMaster == null) return;
		
		dbSetGlobalTimeMaster((IGlobalTimeMaster)m_globalTimeMaster, ref);
	}
		
	// getter and setter for pduTriggering
	
	protected void setPduTriggering_(IPduTriggering pduTriggering) {
		setPduTriggering(pduTriggering);
	}
	
	protected PduTriggering getPduTriggering_() {
		dbLoadPduTriggering(false);
		checkPduTriggering();
		return (PduTriggering) m_pduTriggering;
	}
	
	public void setPduTriggering(IPduTriggering pduTriggering) throws TresosDBException {
		dbLoadPduTriggering(false);
	
		// first check if value is really changed, if not, do nothing
		if (m_pduTriggering == pduTriggering) return;
		
		checkSetPduTriggering(pduTriggering);
		
		// Unset the old link first so the write guard is cleared and the new target is actually
		// written.
		if (m_pduTriggering != null) {
			dbUnsetPduTriggering(m_pduTriggering);
		}
		
		m_pduTriggering = pduTriggering;
	
		if (m_pduTriggering != null) {
			dbSetPduTriggering(m_pduTriggering);
		}
	
	}
	
	private void checkSetPduTriggering(IPduTriggering pduTriggering) throws TresosDBException {
		if (pduTriggering == null) return;
	
		if (dbGetTresosDB() != null && pduTriggering.dbGetTresosDB() != null && dbGetTresosDB() != pduTriggering.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}
		
	protected void unsetAllPduTriggering() throws TresosDBException {
		setPduTriggering(null);
	}
	
	public IPduTriggering getPduTriggering() throws TresosDBException {
		dbLoadPduTriggering(false);
		checkPduTriggering();
		
		return m_pduTriggering;
	}
	
	/**
	 * Throws an invalid-query exception instead of returning null when no PDU triggering is set.
	 */
	public IPduTriggering getValidPduTriggering() throws TresosDBException {
		if (!isPduTriggeringValid()) throw newInvalidQueryException("PduTriggering");
		return getPduTriggering();
	}
	
	public boolean isPduTriggeringValid() throws TresosDBException {
		dbLoadPduTriggering(false);
		checkPduTriggering();
	
		return m_pduTriggering != null;
	}
	
	public boolean isPduTriggeringOptional() {
		return true;
	}
	
	/**
	 * Runs inside the getters, so reading pduTriggering can itself clear the reference and write
	 * NULL to the database when this domain is persistent but its target is not.
	 */
	private void checkPduTriggering() throws TresosDBException {
		// handle case with wrong data
		if (dbIsPersistent() && m_pduTriggering != null && !m_pduTriggering.dbIsPersistent()) {
			setPduTriggering(null);
		}
	}
	
	private void dbSetPduTriggering(IPduTriggering pduTriggering) throws TresosDBException {
		dbSetPduTriggering(pduTriggering, 3);
	}
	
	private boolean m_dbIsSetPduTriggering = false;
	
	@SuppressWarnings("deprecation")
	private void dbSetPduTriggering(IPduTriggering pduTriggering, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
		
			// Unlike the contained relations, a non-persistent target is rejected here instead of
			// saved.
			if (!pduTriggering.dbIsPersistent()) {
				throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("GlobalTimeDomain", "pduTriggering", getNearestIdentifiableAsPath(), "IPduTriggering"));
			}
			
			// Write at most once until dbUnsetPduTriggering clears the flag; the flag is set only
			// after the update runs, so a failed write is attempted again.
			if (!m_dbIsSetPduTriggering) {
				long otherId = (pduTriggering).dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetPduTriggering");
				try {
					if (query == null) {
						// The foreign key lives on this domain's row, so the parameter order is
						// reversed: parameter 1 is the target id and parameter 2 selects this row.
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetPduTriggering", accessor.createUpdateRow("SYS2_GlobalTimeDomain",
							"ID",
							null,
							new String[] {
								"GlobalTimeDomain_PduTriggering_ID" 
							}
						));
					}
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetPduTriggering= true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			}
		}
	}
	
	private void dbUnsetPduTriggering(IPduTriggering pduTriggering) {
		// unset associated object if object was already persisted
		if (dbIsPersistent() && m_dbIsSetPduTriggering) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
			// Shares the statement of dbSetPduTriggering; binding NULL as parameter 1 clears the
			// column.
			PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetPduTriggering");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetPduTriggering", accessor.createUpdateRow("SYS2_GlobalTimeDomain",
						"ID",
						null,
						new String[] {
							"GlobalTimeDomain_PduTriggering_ID"
						}
					));
				}
				query.setNull(1, java.sql.Types.INTEGER);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			}
		}
		// Cleared even when nothing was written, so the next dbSetPduTriggering always issues its
		// update.
		m_dbIsSetPduTriggering = false;
	}

}
