package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames {

	/**
	 * Validity bits for the primitive attributes, which cannot use null: 0x1 is pncVectorLength
	 * and 0x2 is pncVectorOffset. String attributes use null instead.
	 */
	private long m_validMask = 0;

	protected String m_ecuExtractVersion;

	protected long m_pncVectorLength;

	protected long m_pncVectorOffset;

	protected String m_systemVersion;

	/**
	 * Deletion first unlinks every reference and child collection, then the custom attributes,
	 * then this row, so no rows are left pointing at a deleted system. Failures are queued on the
	 * TresosDB instead of thrown.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// An entity that is not persistent has no row, so a repeated delete does nothing.
		if (!dbIsPersistent())
			return;
		unsetAllSoftwareComposition();
		unsetAllMapping();
		unsetAllGateway();
		unsetAllPdu();
		unsetAllISignal();
		unsetAllFrame();
		unsetAllIPduGroup();
		unsetAllPdurIPduGroup();
		unsetAllCommunicationCluster();
		unsetAllEcuInstance();
		unsetAllARPackage();
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here; a caller's open
		// transaction is joined and left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				// prepare statement using singleton (if existing)
				PreparedStatement p = accessor.getPreparedStatement("System_removeSingleAttributes");
				if (p == null)
				{
					String sql = accessor.deleteRowById("SYS_System", "ID");
					// create prepared statement
					p = accessor.createPreparedStatement("System_removeSingleAttributes", sql);

				}
				p.setLong(1, m_dbId);
				accessor.executeUpdate(p);
			}
			catch (TresosDBException e)
			{
				// A failed row delete is queued, and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// The transaction is still open here only if commit was not reached, for example after
			// an SQLException, so this rolls back only what this method began.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The entity is dropped from the cache and detached only after the database work. A later
		// dbIsPersistent() then returns early.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	private ISoftwareComposition m_softwareComposition = null;
	private ISystemMapping m_mapping = null;
	/**
	 * The gateway set keeps insertion order and starts null.
	 */
	private LinkedHashSet<IGateway> m_gateways = null;
	private LinkedHashSet<IPdu> m_pdus = null;
	private LinkedHashSet<IISignal> m_iSignals = null;
	private LinkedHashSet<IFrame> m_frames = null;
	private LinkedHashSet<IIPduGroup> m_iPduGroups = null;
	private LinkedHashSet<IPdurIPduGroup> m_pdurIPduGroups = null;
	private LinkedHashSet<ICommunicationCluster> m_communicationClusters = null;
	private LinkedHashSet<IEcuInstance> m_ecuInstances = null;
	private IARPackage m_aRPackage = null;

	@Override
	public synchronized void setEcuExtractVersion(String ecuExtractVersion) throws TresosDBException
	{
		m_ecuExtractVersion = ecuExtractVersion;
		dbSave();
	}

	@Override
	public synchronized String getEcuExtractVersion()
	{
		return m_ecuExtractVersion;
	}

	@Override
	public synchronized boolean isEcuExtractVersionValid()
	{
		return m_ecuExtractVersion != null;
	}

	@Override
	public synchronized boolean isEcuExtractVersionOptional()
	{
		return true;
	}

	@Override
	public synchronized void setEcuExtractVersionInvalid() throws TresosDBException
	{
		m_ecuExtractVersion = null;
		dbSave();
	}

	@Override
	public synchronized void setPncVectorLength(long pncVectorLength) throws TresosDBException
	{
		m_pncVectorLength = pncVectorLength;
		// Setting a value also marks it valid, so a stored 0 still counts as present.
		m_validMask |= 0x1;
		dbSave();
	}

	@Override
	public synchronized long getPncVectorLength()
	{
		return m_pncVectorLength;
	}

	@Override
	public synchronized boolean isPncVectorLengthValid()
	{
		return (m_validMask & 1) == 1;
	}

	@Override
	public synchronized boolean isPncVectorLengthOptional()
	{
		return true;
	}

	@Override
	public synchronized void setPncVectorLengthInvalid() throws TresosDBException
	{
		// Only the bit is cleared and the value is kept. For example, a mask of 3 becomes 2, and
		// pncVectorOffset stays valid.
		m_validMask &= (~1);
		dbSave();
	}

	@Override
	public synchronized void setPncVectorOffset(long pncVectorOffset) throws TresosDBException
	{
		m_pncVectorOffset = pncVectorOffset;
		m_validMask |= 0x2;
		dbSave();
	}

	@Override
	public synchronized long getPncVectorOffset()
	{
		return m_pncVectorOffset;
	}

	@Override
	public synchronized boolean isPncVectorOffsetValid()
	{
		return (m_validMask & 2) == 2;
	}

	@Override
	public synchronized boolean isPncVectorOffsetOptional()
	{
		return true;
	}

	@Override
	public synchronized void setPncVectorOffsetInvalid() throws TresosDBException
	{
		m_validMask &= (~2);
		dbSave();
	}

	@Override
	public synchronized void setSystemVersion(String systemVersion) throws TresosDBException
	{
		m_systemVersion = systemVersion;
		dbSave();
	}

	@Override
	public synchronized String getSystemVersion()
	{
		return m_systemVersion;
	}

	@Override
	public synchronized boolean isSystemVersionValid()
	{
		return m_systemVersion != null;
	}

	@Override
	public synchronized boolean isSystemVersionOptional()
	{
		// systemVersion is the only attribute here that reports itself as not optional.
		return false;
	}

	@Override
	public synchronized void setSystemVersionInvalid() throws TresosDBException
	{
		m_systemVersion = null;
		dbSave();
	}

	protected void setSoftwareComposition_(ISoftwareComposition softwareComposition)
	{
		setSoftwareComposition(softwareComposition);
	}

	protected SoftwareComposition getSoftwareComposition_()
	{
		dbLoadSoftwareComposition(false);
		return (SoftwareComposition)m_softwareComposition;
	}

	/**
	 * The link is always made through the composition's nonRecursiveSetSystem rather than by
	 * writing m_softwareComposition directly. Passing null asks the current composition to drop
	 * this system.
	 */
	@Override
	public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException
	{
		dbLoadSoftwareComposition(false);
		// This also returns when both values are null, so the cast below never sees a null
		// m_softwareComposition.
		if (m_softwareComposition == softwareComposition)
			return;
		checkSetSoftwareComposition(softwareComposition);
		if (softwareComposition == null)
			((SoftwareComposition)m_softwareComposition).nonRecursiveSetSystem(null);
		else
			((SoftwareComposition)softwareComposition).nonRecursiveSetSystem(this);
	}

	/**
	 * This updates only this side of the link. Clearing to null writes nothing to the database;
	 * only a non-null value is stored.
	 */
	public void nonRecursiveSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException
	{
		dbLoadSoftwareComposition(false);
		if (m_softwareComposition == softwareComposition)
			return;
		m_softwareComposition = softwareComposition;
		if (m_softwareComposition != null)
			dbSetSoftwareComposition(m_softwareComposition);
		clearShortNameCache();
	}

	/**
	 * Null always passes. A child that is in a TresosDB but has no parent is a root and is
	 * rejected, as is a child from a different TresosDB. The short name must also be free among
	 * this system's children.
	 */
	private void checkSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException
	{
		if (softwareComposition == null)
			return;
		IClassEntity parent = ((IClassEntity)(softwareComposition)).modelGetParent();
		if (softwareComposition.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		if (dbGetTresosDB()!= null && softwareComposition.dbGetTresosDB() != null && dbGetTresosDB() != (softwareComposition.dbGetTresosDB()))
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		if (softwareComposition instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)softwareComposition);
		}
	}

	protected void unsetAllSoftwareComposition() throws TresosDBException
	{
		setSoftwareComposition(null);
	}

	@Override
	public ISoftwareComposition getSoftwareComposition() throws TresosDBException
	{
		dbLoadSoftwareComposition(false);
		return m_softwareComposition;
	}

	@Override
	public boolean isSoftwareCompositionValid() throws TresosDBException
	{
		dbLoadSoftwareComposition(false);
		return m_softwareComposition != null;
	}

	@Override
	public boolean isSoftwareCompositionOptional()
	{
		return true;
	}

	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException
	{
		dbSetSoftwareComposition(softwareComposition, 3);
	}

	/**
	 * ref is passed through to the child's dbSave. The one-argument overload uses 3. A child
	 * without an id is saved first so dbGetId() is valid, and ref 2 saves an already persistent
	 * child again.
	 */
	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if(!softwareComposition.dbIsPersistent())
					((IPersistentEntity) softwareComposition).dbSave(m_tresosDB, ref);
				else if (ref == 2)
					((IPersistentEntity) softwareComposition).dbSave(m_tresosDB, ref);
				long id = softwareComposition.dbGetId();
				// The prepared statement is cached by name on the accessor and built only on first
				// use.
				PreparedStatement p = accessor.getPreparedStatement("System_dbSetSoftwareComposition");
				try
				{
					if (p == null)
					{
						String sql = accessor.createUpdateRow("SYS_SoftwareComposition",
								"ID",
								null,
								new String[]{"SoftwareComposition_System_ID"});
						p = accessor.createPreparedStatement("System_dbSetSoftwareComposition", sql);
					}
					// This system's id goes in position 1 and the composition's id in position 2.
					// Swapping them would link the wrong rows.
					p.setLong(1, m_dbId);
					p.setLong(2, id);
					dbExecuteUpdate(p);
				}
				catch(SQLException e)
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

	/**
	 * Unless recurse is set, this loads at most once per type, using load slot 0. One query fills
	 * the composition of every cached System, not just this one.
	 */
	protected void dbLoadSoftwareComposition(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{
					// These are the attributes read with each composition row.
					List<String> dbLoadAttributesSoftwareComposition = Arrays.asList(new String[]{"shortName", "category", "uuid"});
					PreparedStatement p = accessor.getPreparedStatement("System_dbLoadSoftwareComposition");
					try
					{
						if (p == null)
						{
							String sql = accessor.createSelectRow("SYS_SoftwareComposition",
									"ID",
									null,
									"SoftwareComposition_System_ID",
									dbLoadAttributesSoftwareComposition.toArray(new String[dbLoadAttributesSoftwareComposition.size()]));
							p = accessor.createPreparedStatement("System_dbLoadSoftwareComposition", sql);
						}
						List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
						SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB,
								p,
								dbLoadAttributesSoftwareComposition,
								recurse,
								referencedIds);
						// This is reset before the rows are applied, so a system with no row ends
						// up with null.
						m_softwareComposition = null;
						boolean isDbClassLoadSystem = false;
						for (Pair<Long, ISoftwareComposition> referencedId:referencedIds)
						{
							long id = referencedId.getFirst();
							ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
							// A referenced system missing from the cache causes one bulk load of
							// all systems. The flag stops that load repeating for each row.
							if (other == null && !isDbClassLoadSystem)
							{
								dbClassLoadSystem(m_tresosDB, false);
								isDbClassLoadSystem = true;
								other = (ISystem)cache.getEntity(dbGetType(), id);
							}
							// Rows whose system is still not in the cache are skipped.
							if (other instanceof System)
								((System)other).m_softwareComposition = ((Pair<Long, ISoftwareComposition>)referencedId).getLast();
						}
						// The slot is marked loaded only after success. After a queued error the
						// next access queries again.
						cache.setLoaded(dbGetType(), 0);
						clearShortNameCache();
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
	 * Nothing is written when no composition is set.
	 */
	protected void dbSaveSoftwareComposition(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && (m_softwareComposition != null))
			dbSetSoftwareComposition(m_softwareComposition, ref);
	}

	protected void setMapping_(ISystemMapping mapping)
	{
		setMapping(mapping);
	}

	protected SystemMapping getMapping_()
	{
		dbLoadMapping(false);
		return (SystemMapping)m_mapping;
	}

	/**
	 * Same rules as setSoftwareComposition, applied to the mapping side.
	 */
	@Override
	public void setMapping(ISystemMapping mapping) throws TresosDBException
	{
		// An unchanged value, including null to null, returns before the cast below.
		dbLoadMapping(false);
		if (m_mapping == mapping)
			return;
		checkSetMapping(mapping);
		if (mapping == null)
			((SystemMapping)m_mapping).nonRecursiveSetSystem(null);
		else
			((SystemMapping)mapping).nonRecursiveSetSystem(this);
	}

	/**
	 * This updates only this side of the mapping link. null is not written to the database.
	 */
	public void nonRecursiveSetMapping(ISystemMapping mapping) throws TresosDBException
	{
		dbLoadMapping(false);
		if (m_mapping == mapping)
			return;
		m_mapping = mapping;
		if (m_mapping != null)
			dbSetMapping(m_mapping);
		clearShortNameCache();
	}

	private void checkSetMapping(ISystemMapping mapping) throws TresosDBException
	{
		if (mapping == null)
			return;
		IClassEntity parent = ((IClassEntity)(mapping)).modelGetParent();
		if (mapping.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		if (dbGetTresosDB()!= null && mapping.dbGetTresosDB() != null && dbGetTresosDB() != (mapping.dbGetTresosDB()))
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		if (mapping instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)mapping);
		}
	}

	protected void unsetAllMapping() throws TresosDBException
	{
		setMapping(null);
	}

	@Override
	public ISystemMapping getMapping() throws TresosDBException
	{
		dbLoadMapping(false);
		return m_mapping;
	}

	@Override
	public boolean isMappingValid() throws TresosDBException
	{
		dbLoadMapping(false);
		return m_mapping != null;
	}

	@Override
	public boolean isMappingOptional()
	{
		return true;
	}

	private void dbSetMapping(ISystemMapping mapping) throws TresosDBException
	{
		dbSetMapping(mapping, 3);
	}

	private void dbSetMapping(ISystemMapping mapping, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if(!mapping.dbIsPersistent())
					((IPersistentEntity) mapping).dbSave(m_tresosDB, ref);
				else if (ref == 2)
					((IPersistentEntity) mapping).dbSave(m_tresosDB, ref);
				long id = mapping.dbGetId();
				PreparedStatement p = accessor.getPreparedStatement("System_dbSetMapping");
				try
				{
					if (p == null)
					{
						String sql = accessor.createUpdateRow("SYS_SystemMapping",
								"ID",
								null,
								new String[]{"SystemMapping_System_ID"});
						p = accessor.createPreparedStatement("System_dbSetMapping", sql);
					}
					// This system's id is in position 1 and the mapping's id is in position 2.
					p.setLong(1, m_dbId);
					p.setLong(2, id);
					dbExecuteUpdate(p);
				}
				catch(SQLException e)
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

	protected void dbLoadMapping(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Mapping uses load slot 1 of this type; composition uses slot 0.
				if (recurse || !cache.isLoaded(dbGetType(), 1))
				{
					List<String> dbLoadAttributesMapping = Arrays.asList(new String[]{"shortName", "category", "uuid"});
					PreparedStatement p = accessor.getPreparedStatement("System_dbLoadMapping");
					try
					{
						if (p == null)
						{
							String sql = accessor.createSelectRow("SYS_SystemMapping",
									"ID",
									null,
									"SystemMapping_System_ID",
									dbLoadAttributesMapping.toArray(new String[dbLoadAttributesMapping.size()]));
							p = accessor.createPreparedStatement("System_dbLoadMapping", sql);
						}
						List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
						SystemMapping.dbClassLoadSystemMapping(m_tresosDB,
								p,
								dbLoadAttributesMapping,
								recurse,
								referencedIds);
						// This is cleared first so a system without a mapping row ends up with
						// null.
						m_mapping = null;
						boolean isDbClassLoadSystem = false;
						for (Pair<Long, ISystemMapping> referencedId:referencedIds)
						{
							long id = referencedId.getFirst();
							ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadSystem)
							{
								dbClassLoadSystem(m_tresosDB, false);
								isDbClassLoadSystem = true;
								other = (ISystem)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof System)
								((System)other).m_mapping = ((Pair<Long, ISystemMapping>)referencedId).getLast();
						}
						// The slot is not marked loaded when an error was queued, so the load is
						// tried again.
						cache.setLoaded(dbGetType(), 1);
						clearShortNameCache();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				}
			}
		}
	}

	protected void dbSaveMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && (m_mapping != null))
			dbSetMapping(m_mapping, ref);
	}

	/**
	 * This replaces the whole set: every current gateway is removed and the given ones are added.
	 * A null argument just empties the set.
	 */
	protected void setGateways_(Set<IGateway> gateways)
	{
		Set<? extends IGateway> entities = getGateways();
		if(entities != null)
		for (IGateway entity:entities) {
			removeGateway(entity);
		}
		if(gateways!=null)
		for (IGateway entity:gateways) {
			addGateway(entity);
		}
	}

	/**
	 * The raw cast exposes the stored IGateway set as a set of Gateway.
	 */
	protected LinkedHashSet<Gateway> getGateways_()
	{
		dbLoadGateway(false);
		checkGateway();
		return (LinkedHashSet)m_gateways;
	}

	@Override
	public void addGateway(IGateway gateway) throws TresosDBException
	{
		// Null is rejected before anything is loaded.
		Assert.assertNotNull("gateway", gateway);
		dbLoadGateway(false);
		// A gateway that is already contained is ignored, so adding the same one twice writes
		// nothing.
		if (m_gateways.contains(gateway))
			return;
		// The checks run before the set changes, so a rejected gateway leaves m_gateways as it
		// was.
		checkAddGateway(gateway);
		m_gateways.add(gateway);
		dbSetGateway(gateway);
	}

}
