package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.INetworkSegmentIdentification;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Global time domain entity with three optional one-to-one children: correction props, domain
 * props and master. Each child row stores the id of its owning domain. Each relation is loaded
 * lazily for all domains at once and is marked in the persistent entity cache.
 */
public class GlobalTimeDomain extends AbstractIdentifiable implements IPersistentEntity,
		IIdentifiableClassEntity, IGlobalTimeDomain, IConstants, IModelElementNames
{

	private IGlobalTimeCorrectionProps								m_globalTimeCorrectionProps		= null;
	private IAbstractGlobalTimeDomainProps							m_globalTimeDomainProps			= null;
	private IGlobalTimeMaster										m_master						= null;

	private void dbSetGlobalTimeCorrectionProps	(IGlobalTimeCorrectionProps globalTimeCorrectionProps) throws TresosDBException
	{
		// Saves with the default ref of 3, so an already persistent child is not saved again.
		dbSetGlobalTimeCorrectionProps(globalTimeCorrectionProps, 3);
	}
	
	/**
	 * Saves the child first if it has no id yet, so that dbGetId below returns a real row id. With
	 * ref 2 an already persistent child is saved again. Does nothing while this domain is not
	 * persistent.
	 */
	private void dbSetGlobalTimeCorrectionProps	(IGlobalTimeCorrectionProps globalTimeCorrectionProps, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Locks on the shared accessor so the cached prepared statement and the cache state
			// are not used by two threads at once.
			synchronized (accessor)
			{
				if (!globalTimeCorrectionProps.dbIsPersistent())
				{
					((IPersistentEntity) globalTimeCorrectionProps).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2)
				{
					((IPersistentEntity) globalTimeCorrectionProps).dbSave(m_tresosDB, ref);
				}
				long otherId = globalTimeCorrectionProps.dbGetId();
				// The statement is cached under this name and built only on first use. Later calls
				// reuse it and only rebind its parameters.
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeCorrectionProps");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeCorrectionProps", accessor.createUpdateRow("SYS2_GlobalTimeCorrectionProps", "ID", null, "GlobalTimeCorrectionProps_GlobalTimeDomain_ID" ));
					}
					// Parameter 1 is this domain's id and parameter 2 is the child's id, so the
					// update writes the back-reference into the child's row, not into this
					// domain's row.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId );
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					// Update failures are queued on the database rather than thrown, so the
					// caller's in-memory state stays as set.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbLoadGlobalTimeCorrectionProps(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The loaded flag is kept per entity type and relation slot, not per instance. One
				// load fills this relation for every cached domain, and later calls return here.
				// Passing recurse forces a reload.
				if (!recurse && cache.isLoaded(this.dbGetType(), 12))
				{
					return;
				}
				List<String> dbLoadAttributesGlobalTimeCorrectionProps = Arrays.asList(
					"rateCorrectionMeasurementDuration",
					"rateCorrectionsPerMeasurementDuration",
					"offsetCorrectionJumpThreshold",
					"offsetCorrectionAdaptionInterval");
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeCorrectionProps");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeCorrectionProps", accessor.createSelectRow("SYS2_GlobalTimeCorrectionProps", "ID", null,
					"GlobalTimeCorrectionProps_GlobalTimeDomain_ID",
							dbLoadAttributesGlobalTimeCorrectionProps.toArray(new String[dbLoadAttributesGlobalTimeCorrectionProps.size()])));
					}
					List<Pair<Long, IGlobalTimeCorrectionProps>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeCorrectionProps>>();
					// Reads every correction props row and returns pairs of owning domain id and
					// loaded child.
					GlobalTimeCorrectionProps.dbClassLoadGlobalTimeCorrectionProps(m_tresosDB, query, dbLoadAttributesGlobalTimeCorrectionProps, recurse, referencedIds);
					// Only this instance is reset. If no row refers to this domain, it keeps null
					// after the loop.
					m_globalTimeCorrectionProps = null;
					boolean isDbClassLoadGlobalTimeDomain = false;
					for (Pair<Long, IGlobalTimeCorrectionProps> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity(this.dbGetType(), id);
						// An owner missing from the cache triggers at most one full class load of
						// all domains per call, not one per row.
						if (other == null && !isDbClassLoadGlobalTimeDomain)
						{
							dbClassLoadGlobalTimeDomain(m_tresosDB, false);
							isDbClassLoadGlobalTimeDomain = true;
							other = (IGlobalTimeDomain) cache.getEntity(this.dbGetType(), id);
						}
						// Rows whose owner is still not cached after the class load are skipped.
						if (other instanceof GlobalTimeDomain)
						{
							((GlobalTimeDomain) other).m_globalTimeCorrectionProps = (IGlobalTimeCorrectionProps)referencedId.getLast();
						}
						
					}
					// Set only after the loop finishes. If an exception occurs, the flag stays
					// clear and the next access retries the load.
					cache.setLoaded(this.dbGetType(), 12);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveGlobalTimeCorrectionProps(int ref) throws TresosDBException
	{
		// A null child writes nothing, so clearing a reference in memory does not clear the stored
		// back-reference here.
		if (dbIsPersistent() && m_globalTimeCorrectionProps != null)
		{
			dbSetGlobalTimeCorrectionProps(m_globalTimeCorrectionProps, ref);
		}
	}
	
	protected void setGlobalTimeDomainProps_(IAbstractGlobalTimeDomainProps globalTimeDomainProps) {
		setGlobalTimeDomainProps(globalTimeDomainProps);
	}

	protected AbstractGlobalTimeDomainProps getGlobalTimeDomainProps_() {
		dbLoadGlobalTimeDomainProps(false);
		return (AbstractGlobalTimeDomainProps) m_globalTimeDomainProps;
	}

	/**
	 * The link is made from the child's side. The child's non-recursive setter receives this
	 * domain, or null to detach the current child.
	 */
	@Override
	public void setGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps globalTimeDomainProps) throws TresosDBException {
		dbLoadGlobalTimeDomainProps(false);
		// Returning on equality also covers null being set while already null. So in the null
		// branch below, the current value is never null.
		if (m_globalTimeDomainProps == globalTimeDomainProps) {
			return;
		}
		checkSetGlobalTimeDomainProps(globalTimeDomainProps);
		if (globalTimeDomainProps == null) {
			((AbstractGlobalTimeDomainProps) m_globalTimeDomainProps).nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProps(null);
		}
		else {
			((AbstractGlobalTimeDomainProps) globalTimeDomainProps).nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProps(this);
		}
	}

	/**
	 * Only updates this side of the link. It persists the new child only when it is non-null, and
	 * never clears a stored reference.
	 */
	public void nonRecursiveSetGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps globalTimeDomainProps) throws TresosDBException {
		dbLoadGlobalTimeDomainProps(false);
		if (m_globalTimeDomainProps == globalTimeDomainProps) {
			return;
		}
		m_globalTimeDomainProps = globalTimeDomainProps;
		if (m_globalTimeDomainProps != null) {
			dbSetGlobalTimeDomainProps(m_globalTimeDomainProps);
		}
		clearShortNameCache();
	}

	/**
	 * Null always passes, because detaching needs no validation.
	 */
	private void checkSetGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps globalTimeDomainProps) throws TresosDBException {
		if (globalTimeDomainProps == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) globalTimeDomainProps).modelGetParent();
		// A child that already belongs to a TresosDB but has no parent is treated as a root entity
		// and rejected.
		if (globalTimeDomainProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Cross-database references are rejected only when both sides belong to a TresosDB.
		// Entities that are not attached yet pass.
		if (dbGetTresosDB() != null && globalTimeDomainProps.dbGetTresosDB() != null && dbGetTresosDB() != globalTimeDomainProps.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		// Lets the parent reject a child whose short name would clash with an existing child.
		if (globalTimeDomainProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) globalTimeDomainProps);
		}
	}

	protected void unsetAllGlobalTimeDomainProps() throws TresosDBException {
		setGlobalTimeDomainProps(null);
	}

	@Override
	public IAbstractGlobalTimeDomainProps getGlobalTimeDomainProps() throws TresosDBException {
		dbLoadGlobalTimeDomainProps(false);
		return m_globalTimeDomainProps;
	}

	@Override
	public IAbstractGlobalTimeDomainProps getValidGlobalTimeDomainProps() throws TresosDBException {
		if (!isGlobalTimeDomainPropsValid()) {
			throw newInvalidQueryException("GlobalTimeDomainProps");
		}
		return getGlobalTimeDomainProps();
	}

	@Override
	public boolean isGlobalTimeDomainPropsValid() throws TresosDBException {
		dbLoadGlobalTimeDomainProps(false);
		return (m_globalTimeDomainProps != null);
	}

	@Override
	public boolean isGlobalTimeDomainPropsOptional() {
		return true;
	}

	private void dbSetGlobalTimeDomainProps	(IAbstractGlobalTimeDomainProps globalTimeDomainProps) throws TresosDBException
	{
		dbSetGlobalTimeDomainProps(globalTimeDomainProps, 3);
	}
	
	/**
	 * Same save rules as the correction props setter. Here the back-reference goes into the domain
	 * props table.
	 */
	private void dbSetGlobalTimeDomainProps	(IAbstractGlobalTimeDomainProps globalTimeDomainProps, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!globalTimeDomainProps.dbIsPersistent())
				{
					((IPersistentEntity) globalTimeDomainProps).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2)
				{
					((IPersistentEntity) globalTimeDomainProps).dbSave(m_tresosDB, ref);
				}
				long otherId = globalTimeDomainProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeDomainProps");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGlobalTimeDomainProps", accessor.createUpdateRow("SYS2_AbstractGlobalTimeDomainProps", "ID", null, "AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProps_ID" ));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId );
					dbExecuteUpdate(query);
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
	
	protected void dbLoadGlobalTimeDomainProps(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Uses relation slot 13, which is distinct from the slots of the other two
				// relations, so each relation keeps its own loaded flag.
				if (!recurse && cache.isLoaded(this.dbGetType(), 13))
				{
					return;
				}
				List<String> dbLoadAttributesGlobalTimeDomainProps = Arrays.asList(
					"messageCompliance",
					"vlanPriority",
					"destinationPhysicalAddress");
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeDomainProps");
				try
				{
					if (query == null)
					{
						// Unlike the correction props query, this one also selects the type
						// column, since the rows can be of different concrete props classes.
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadGlobalTimeDomainProps", accessor.createSelectRow("SYS2_AbstractGlobalTimeDomainProps", "ID", "AbstractGlobalTimeDomainProps_Type",
					"AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProps_ID",
							dbLoadAttributesGlobalTimeDomainProps.toArray(new String[dbLoadAttributesGlobalTimeDomainProps.size()])));
					}
					List<Pair<Long, IAbstractGlobalTimeDomainProps>> referencedIds = new ArrayList<Pair<Long, IAbstractGlobalTimeDomainProps>>();
					AbstractGlobalTimeDomainProps.dbClassLoadAbstractGlobalTimeDomainProps(m_tresosDB, query, dbLoadAttributesGlobalTimeDomainProps, recurse, referencedIds);
					// Cleared before distribution, so a domain with no props row ends up with
					// null.
					m_globalTimeDomainProps = null;
					boolean isDbClassLoadGlobalTimeDomain = false;
					for (Pair<Long, IAbstractGlobalTimeDomainProps> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity(this.dbGetType(), id);
						// At most one class load of all domains per call, as in the correction
						// props load.
						if (other == null && !isDbClassLoadGlobalTimeDomain)
						{
							dbClassLoadGlobalTimeDomain(m_tresosDB, false);
							isDbClassLoadGlobalTimeDomain = true;
							other = (IGlobalTimeDomain) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof GlobalTimeDomain)
						{
							((GlobalTimeDomain) other).m_globalTimeDomainProps = (IAbstractGlobalTimeDomainProps)referencedId.getLast();
						}
						
					}
					cache.setLoaded(this.dbGetType(), 13);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveGlobalTimeDomainProps(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_globalTimeDomainProps != null)
		{
			dbSetGlobalTimeDomainProps(m_globalTimeDomainProps, ref);
		}
	}
	
	protected void setMaster_(IGlobalTimeMaster master) {
		setMaster(master);
	}

	/**
	 * Loads on demand and casts to the concrete master class. Returns null if no master is set.
	 */
	protected AbstractGlobalTimeMaster getMaster_() {
		dbLoadMaster(false);
		return (AbstractGlobalTimeMaster) m_master;
	}

	/**
	 * Same pattern as setGlobalTimeDomainProps. The master side stores the link, and null detaches
	 * the current, non-null master.
	 */
	@Override
	public void setMaster(IGlobalTimeMaster master) throws TresosDBException {
		dbLoadMaster(false);
		if (m_master == master) {
			return;
		}
		checkSetMaster(master);
		if (master == null) {
			((AbstractGlobalTimeMaster) m_master).nonRecursiveSetGlobalTimeDomainOfMaster(null);
		}
		else {
			((AbstractGlobalTimeMaster) master).nonRecursiveSetGlobalTimeDomainOfMaster(this);
		}
	}

	/**
	 * Stores and persists only a non-null master. Setting null is not written to the database
	 * here.
	 */
	public void nonRecursiveSetMaster(IGlobalTimeMaster master) throws TresosDBException {
		dbLoadMaster(false);
		if (m_master == master) {
			return;
		}
		m_master = master;
		if (m_master != null) {
			dbSetMaster(m_master);
		}
		clearShortNameCache();
	}

	/**
	 * Same checks as for domain props: null passes, root entities and other TresosDBs are
	 * rejected, and the short name must be unique.
	 */
	private void checkSetMaster(IGlobalTimeMaster master) throws TresosDBException {
		if (master == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) master).modelGetParent();
		if (master.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && master.dbGetTresosDB() != null && dbGetTresosDB() != master.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (master instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) master);
		}
	}

	protected void unsetAllMaster() throws TresosDBException {
		setMaster(null);
	}

	@Override
	public IGlobalTimeMaster getMaster() throws TresosDBException {
		dbLoadMaster(false);
		return m_master;
	}

	@Override
	public IGlobalTimeMaster getValidMaster() throws TresosDBException {
		if (!isMasterValid()) {
			throw newInvalidQueryException("Master");
		}
		return getMaster();
	}

	@Override
	public boolean isMasterValid() throws TresosDBException {
		dbLoadMaster(false);
		return (m_master != null);
	}

	@Override
	public boolean isMasterOptional() {
		return true;
	}

	private void dbSetMaster	(IGlobalTimeMaster master) throws TresosDBException
	{
		dbSetMaster(master, 3);
	}
	
	/**
	 * Saves an unsaved master before its id is read. With ref 2 an already persistent master is
	 * saved again. The update writes this domain's id into the master's row.
	 */
	private void dbSetMaster	(IGlobalTimeMaster master, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!master.dbIsPersistent())
				{
					((IPersistentEntity) master).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2)
				{
					((IPersistentEntity) master).dbSave(m_tresosDB, ref);
				}
				long otherId = master.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetMaster");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbSetMaster", accessor.createUpdateRow("SYS2_GlobalTimeMaster", "ID", null, "GlobalTimeMaster_GlobalTimeDomainOfMaster_ID" ));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId );
					dbExecuteUpdate(query);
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
	
	protected void dbLoadMaster(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Relation slot 14 is the master's own loaded flag, shared by all domains.
				if (!recurse && cache.isLoaded(this.dbGetType(), 14))
				{
					return;
				}
				List<String> dbLoadAttributesMaster = Arrays.asList(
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
					"crcSecured");
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadMaster");
				try
				{
					if (query == null)
					{
						// Also selects the type column, because the master rows can be of
						// different concrete master classes.
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadMaster", accessor.createSelectRow("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type",
					"GlobalTimeMaster_GlobalTimeDomainOfMaster_ID",
							dbLoadAttributesMaster.toArray(new String[dbLoadAttributesMaster.size()])));
					}
					List<Pair<Long, IGlobalTimeMaster>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeMaster>>();
					AbstractGlobalTimeMaster.dbClassLoadAbstractGlobalTimeMaster(m_tresosDB, query, dbLoadAttributesMaster, recurse, referencedIds);
					// Only this instance is cleared. If no master row refers to this domain,
					// m_master stays null.
					m_master = null;
					boolean isDbClassLoadGlobalTimeDomain = false;
					for (Pair<Long, IGlobalTimeMaster> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity(this.dbGetType(), id);
						// An owner missing from the cache triggers at most one full class load of
						// all domains per call.
						if (other == null && !isDbClassLoadGlobalTimeDomain)
						{
							dbClassLoadGlobalTimeDomain(m_tresosDB, false);
							isDbClassLoadGlobalTimeDomain = true;
							other = (IGlobalTimeDomain) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof GlobalTimeDomain)
						{
							((GlobalTimeDomain) other).m_master = (IGlobalTimeMaster)referencedId.getLast();
						}
						
					}
					// Set only after the masters have been distributed without an exception.
					cache.setLoaded(this.dbGetType(), 14);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveMaster(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_master != null)
		{
			dbSetMaster(m_master, ref);
		}
	}
	
	protected void setNetworkSegmentId_(INetworkSegmentIdentification networkSegmentId) {
		setNetworkSegmentId(networkSegmentId);
	}

}
