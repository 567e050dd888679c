package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ServiceVersionAcceptanceKindEnum;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class ConsumedServiceInstance extends AbstractServiceInstance implements IPersistentEntity, IIdentifiableClassEntity,
		IConsumedServiceInstance, IConstants, IModelElementNames
{
	/**
	 * Validity bits for the primitive fields, which cannot hold null: 0x01 is serviceIdentifier
	 * and 0x02 is autoRequire. Clearing a bit leaves the old field value in place, so read it only
	 * after checking the matching isValid method.
	 */
	private long m_validMask = 0L;

	/**
	 * Several service instance kinds share the SYS2_AbstractServiceInstance table, so this value
	 * goes into AbstractServiceInstance_Type on every insert and update to mark rows of this
	 * class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ConsumedServiceInstance.class);

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Stops recursion when saving related entities leads back to this one.
		if (m_dbLoop)
			return;
		// An entity that already has a row (m_dbId >= 0) may not be written into a second
		// TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(3, "Object is already saved to another TresosDB");
		// refs is a bit mask. Bit 1 writes this row, bit 2 writes references, and at least one of
		// them must be set.
		if ((refs & 3) == 0)
			throw new TresosDBException(3, "refs is not set");
		// An already persistent entity given an explicit TresosDB is rewritten only for a
		// reference-only save (refs == 2). Other calls return without touching the row.
		if (tresosDB != null && m_dbId >= 0 && refs != 2)
			return;
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		final IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the target database, or the row would point into
		// another store.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(6,
					"Parent element is not part of the database");
		final DatabaseAccessor dbInterface = tresosDB.getDatabaseAccessor();
		// The transaction is begun, committed and rolled back here only if the caller has not
		// already opened one. Otherwise the outer transaction owns it.
		final boolean hasTransaction = dbInterface.hasTransaction();
		try
		{
			if (!hasTransaction)
				dbInterface.beginTransaction();
			if (refs == 2)
			{
				// A reference-only save needs the row to exist first, because references are
				// stored against m_dbId.
				if (m_dbId < 0)
					throw new TresosDBException(8, "Entity is not persistent");
				dbSaveMethodActivationRoutingGroup(2);
				dbSaveCapabilityRecord(2);
				dbSaveRoutingGroup(2);
				dbSaveServiceInstanceCollectionSet(2);
				dbSaveRemoteUnicastAddress(2);
				dbSaveSdClientTimerConfig(2);
				dbSaveConsumedEventGroup(2);
				dbSaveLocalUnicastAddress(2);
				dbSaveProvidedServiceInstance(2);
				dbSaveSdClientConfig(2);
				dbSaveApplicationEndpoint(2);
				dbSaveEventMulticastSubscriptionAddress(2);
				dbSaveBlocklistedVersion(2);
			}
			else if (m_dbId < 0)
			{

				String cachedPreparedStatementName = "ConsumedServiceInstance_insertSingleAttributes";
				PreparedStatement ps = dbInterface.getPreparedStatement(cachedPreparedStatementName);
				try
				{
					if (ps == null)
					{
						ps = dbInterface.createPreparedStatement(cachedPreparedStatementName, dbInterface.createInsertRow(
								"SYS2_AbstractServiceInstance", "AbstractServiceInstance_Type", new String[]
									{ "majorVersion", "category", "uuid", "shortName",
										"instanceIdentifier_AnyServiceInstanceId", "versionDrivenFindBehavior",
										"minorVersion_AnyVersionString", "serviceIdentifier", "autoRequire" }));
					}
					// Parameter 1 is the discriminator, so each column's index is its position in
					// the column array plus one. The setters must stay in the same order as that
					// array.
					ps.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isMajorVersionValid())
						ps.setLong(2, getMajorVersion());
					else
						ps.setNull(2, java.sql.Types.INTEGER);
					if (isCategoryValid())
						ps.setString(3, getCategory());
					else
						ps.setNull(3, java.sql.Types.VARCHAR);
					if (isUuidValid())
						ps.setString(4, getUuid());
					else
						ps.setNull(4, java.sql.Types.VARCHAR);
					if (isShortNameValid())
						ps.setString(5, getShortName());
					else
						ps.setNull(5, java.sql.Types.VARCHAR);

					if(isInstanceIdentifierValid())
						ps.setString(6, getInstanceIdentifier());
					else
						ps.setNull(6, java.sql.Types.VARCHAR);

					if(isVersionDrivenFindBehaviorValid())
						ps.setString(7, getVersionDrivenFindBehavior().toString());
					else
						ps.setNull(7, java.sql.Types.VARCHAR);

					if(isMinorVersionValid())
						ps.setString(8, getMinorVersion());
					else
						ps.setNull(8, java.sql.Types.VARCHAR);

					if (isServiceIdentifierValid())
						ps.setLong(9, getServiceIdentifier());
					else
						ps.setNull(9, java.sql.Types.INTEGER);

					if (isAutoRequireValid())
						ps.setBoolean(10, getAutoRequire());
					else
						ps.setNull(10, java.sql.Types.BOOLEAN);

					// Anything other than exactly one inserted row is queued as an error. The
					// early return skips the commit, so the finally block rolls back a transaction
					// opened here.
					if (dbInterface.executeUpdate(ps) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The new ID has to be set before custom attributes are saved and before the
					// entity is cached, because both use m_dbId.
					m_dbId = dbInterface.queryId();
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();
				dbInterface.getPersistentEntityCache().addEntity(this);
				// Only these five relations get a bit-1 pass, which runs once the row exists. The
				// bit-2 pass below covers all thirteen relations and runs only when the caller
				// asked for references.
				dbSaveMethodActivationRoutingGroup(1);
				dbSaveCapabilityRecord(1);
				dbSaveConsumedEventGroup(1);
				dbSaveSdClientConfig(1);
				dbSaveBlocklistedVersion(1);
				if ((refs & 2) != 0)
				{
					dbSaveMethodActivationRoutingGroup(2);
					dbSaveCapabilityRecord(2);
					dbSaveRoutingGroup(2);
					dbSaveServiceInstanceCollectionSet(2);
					dbSaveRemoteUnicastAddress(2);
					dbSaveSdClientTimerConfig(2);
					dbSaveConsumedEventGroup(2);
					dbSaveLocalUnicastAddress(2);
					dbSaveProvidedServiceInstance(2);
					dbSaveSdClientConfig(2);
					dbSaveApplicationEndpoint(2);
					dbSaveEventMulticastSubscriptionAddress(2);
					dbSaveBlocklistedVersion(2);
				}
			}
			else
			// exists in database
			{
				String cachedPreparedStatementName = "ConsumedServiceInstance_updateSingleAttributes";
				PreparedStatement ps = dbInterface.getPreparedStatement(cachedPreparedStatementName);
				try
				{
					if (ps == null)
					{
						ps = dbInterface.createPreparedStatement(cachedPreparedStatementName, dbInterface.createUpdateRow(
								"SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", new String[]
									{ "majorVersion", "category", "uuid", "shortName",
										"instanceIdentifier_AnyServiceInstanceId", "versionDrivenFindBehavior",
										"minorVersion_AnyVersionString", "serviceIdentifier", "autoRequire" }));
					}
					ps.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isMajorVersionValid())
						ps.setLong(2, getMajorVersion());
					else
						ps.setNull(2, java.sql.Types.INTEGER);
					if (isCategoryValid())
						ps.setString(3, getCategory());
					else
						ps.setNull(3, java.sql.Types.VARCHAR);
					if (isUuidValid())
						ps.setString(4, getUuid());
					else
						ps.setNull(4, java.sql.Types.VARCHAR);
					if (isShortNameValid())
						ps.setString(5, getShortName());
					else
						ps.setNull(5, java.sql.Types.VARCHAR);

					if(isInstanceIdentifierValid())
						ps.setString(6, getInstanceIdentifier());
					else
						ps.setNull(6, java.sql.Types.VARCHAR);

					if(isVersionDrivenFindBehaviorValid())
						ps.setString(7, getVersionDrivenFindBehavior().toString());
					else
						ps.setNull(7, java.sql.Types.VARCHAR);

					if(isMinorVersionValid())
						ps.setString(8, getMinorVersion());
					else
						ps.setNull(8, java.sql.Types.VARCHAR);

					if (isServiceIdentifierValid())
						ps.setLong(9, getServiceIdentifier());
					else
						ps.setNull(9, java.sql.Types.INTEGER);

					if (isAutoRequireValid())
						ps.setBoolean(10, getAutoRequire());
					else
						ps.setNull(10, java.sql.Types.BOOLEAN);
					// Parameter 11 is the ID in the WHERE clause, after the ten values that are
					// set.
					ps.setLong(11, m_dbId);
					if (dbInterface.executeUpdate(ps) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of "
								+ "SYS2_AbstractServiceInstance"));
						return;
					}
				} catch (TresosDBException t)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(t.getMessage()));
					return;
				}
			}
			if (!hasTransaction)
				dbInterface.commitTransaction();
		}
		catch (final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			// If the commit was not reached because of an early return or an exception, a
			// transaction begun by this method is still open and is rolled back here.
			if (!hasTransaction)
			{
				if (dbInterface.hasTransaction())
					dbInterface.rollbackTransaction();
			}
		}
	}


	/**
	 * Does nothing for an entity that has never been saved.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		// Every relation is released before the row is deleted, so no relation rows are left
		// pointing at the deleted ID.
		unsetAllMethodActivationRoutingGroup();
		unsetAllCapabilityRecord();
		unsetAllConsumedEventGroup();
		unsetAllSdClientConfig();
		unsetAllBlocklistedVersion();
		unsetAllRoutingGroup();
		unsetAllRemoteUnicastAddress();
		unsetAllSdClientTimerConfig();
		unsetAllLocalUnicastAddress();
		unsetAllProvidedServiceInstance();
		unsetAllEventMulticastSubscriptionAddress();
		unsetAllServiceInstanceCollectionSet();
		unsetAllApplicationEndpoint();

		dbDeleteCustomAttributes();
		DatabaseAccessor dbInterface = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = dbInterface.hasTransaction();
		try
		{
			if(!hasTransaction)
				dbInterface.beginTransaction();
			try
			{
				PreparedStatement ps = dbInterface
						.getPreparedStatement("ConsumedServiceInstance_removeSingleAttributes");
				if (ps == null)
				{
					ps = dbInterface.createPreparedStatement("ConsumedServiceInstance_removeSingleAttributes", dbInterface
							.deleteRowById("SYS2_AbstractServiceInstance", "ID"));
				}

				ps.setLong(1, m_dbId);
				// The affected row count is not checked, so deleting a row that is already gone
				// raises no error.
				dbInterface.executeUpdate(ps);
			}
			catch(TresosDBException t)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(t.getMessage()));
			}
			if(!hasTransaction)
				dbInterface.commitTransaction();
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if(!hasTransaction)
			{
				if (dbInterface.hasTransaction())
					dbInterface.rollbackTransaction();
			}
		}
		// This runs even when the delete failed and an error was queued. Afterwards the entity is
		// always detached, with m_tresosDB null and m_dbId -1.
		dbInterface.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	private LinkedHashSet<IApplicationEndpoint> m_remoteUnicastAddresss = null;
	private ISomeipSdClientServiceInstanceConfig m_sdClientTimerConfig = null;
	private LinkedHashMap<String, IConsumedEventGroup> m_consumedEventGroups = null;
	private LinkedHashSet<IApplicationEndpoint> m_localUnicastAddresss = null;
	private IProvidedServiceInstance m_providedServiceInstance = null;
	private ISdClientConfig m_sdClientConfig = null;
	private IApplicationEndpoint m_applicationEndpoint = null;
	private IApplicationEndpoint m_eventMulticastSubscriptionAddress = null;
	private LinkedHashSet<ISomeipServiceVersion> m_blocklistedVersions = null;
	protected String m_instanceIdentifier;
	protected ServiceVersionAcceptanceKindEnum m_versionDrivenFindBehavior;
	protected String m_minorVersion;
	protected long m_serviceIdentifier;
	protected boolean m_autoRequire;


	@Override
	public synchronized void setInstanceIdentifier(String instanceIdentifier) throws TresosDBException
	{
		m_instanceIdentifier = instanceIdentifier;
		dbSave();
	}

	@Override
	public synchronized String getInstanceIdentifier()
	{
		return m_instanceIdentifier;
	}

	@Override
	public synchronized String getValidInstanceIdentifier() throws TresosDBException
	{
		if (!isInstanceIdentifierValid())
			throw newInvalidQueryException("InstanceIdentifier");
		return getInstanceIdentifier();
	}

	@Override
	public synchronized boolean isInstanceIdentifierValid()
	{
		// For reference-typed attributes, null means invalid. This is why
		// setInstanceIdentifierInvalid simply assigns null.
		return m_instanceIdentifier != null;
	}

	@Override
	public synchronized boolean isInstanceIdentifierOptional()
	{
		return true;
	}

	@Override
	public synchronized void setInstanceIdentifierInvalid() throws TresosDBException
	{
		m_instanceIdentifier = null;
		dbSave();
	}

	@Override
	public synchronized void setVersionDrivenFindBehavior(ServiceVersionAcceptanceKindEnum versionDrivenFindBehavior)
			throws TresosDBException
	{
		m_versionDrivenFindBehavior = versionDrivenFindBehavior;
		dbSave();
	}

	@Override
	public synchronized ServiceVersionAcceptanceKindEnum getVersionDrivenFindBehavior()
	{
		return m_versionDrivenFindBehavior;
	}

	@Override
	public synchronized ServiceVersionAcceptanceKindEnum getValidVersionDrivenFindBehavior() throws TresosDBException
	{
		if (!isVersionDrivenFindBehaviorValid())
			throw newInvalidQueryException("VersionDrivenFindBehavior");
		return getVersionDrivenFindBehavior();
	}

	@Override
	public synchronized boolean isVersionDrivenFindBehaviorValid()
	{
		return m_versionDrivenFindBehavior != null;
	}

	@Override
	public synchronized boolean isVersionDrivenFindBehaviorOptional()
	{
		return true;
	}

	@Override
	public synchronized void setVersionDrivenFindBehaviorInvalid() throws TresosDBException
	{
		m_versionDrivenFindBehavior = null;
		dbSave();
	}

	@Override
	public synchronized void setMinorVersion(String minorVersion) throws TresosDBException
	{
		m_minorVersion = minorVersion;
		dbSave();
	}

	@Override
	public synchronized String getMinorVersion()
	{
		return m_minorVersion;
	}

	@Override
	public synchronized String getValidMinorVersion() throws TresosDBException
	{
		if (!isMinorVersionValid())
			throw newInvalidQueryException("MinorVersion");
		return getMinorVersion();
	}

	@Override
	public synchronized boolean isMinorVersionValid()
	{
		return m_minorVersion != null;
	}

	@Override
	public synchronized boolean isMinorVersionOptional()
	{
		return true;
	}

	@Override
	public synchronized void setMinorVersionInvalid() throws TresosDBException
	{
		m_minorVersion = null;
		dbSave();
	}

	@Override
	public synchronized void setServiceIdentifier(long serviceIdentifier) throws TresosDBException
	{
		m_serviceIdentifier = serviceIdentifier;
		// Marks serviceIdentifier as valid, so a stored value of 0 still counts as set.
		m_validMask |= 0x01L;
		dbSave();
	}

	@Override
	public synchronized long getServiceIdentifier()
	{
		return m_serviceIdentifier;
	}

	@Override
	public synchronized long getValidServiceIdentifier() throws TresosDBException
	{
		if (!isServiceIdentifierValid())
			throw newInvalidQueryException("ServiceIdentifier");
		return getServiceIdentifier();
	}

	@Override
	public synchronized boolean isServiceIdentifierValid()
	{
		return (m_validMask & 0x01L) == 0x01L;
	}

	@Override
	public synchronized boolean isServiceIdentifierOptional()
	{
		return true;
	}

	@Override
	public synchronized void setServiceIdentifierInvalid() throws TresosDBException
	{
		m_validMask &= ~0x01L;
		dbSave();
	}

	@Override
	public synchronized void setAutoRequire(boolean autoRequire_) throws TresosDBException
	{
		m_autoRequire = autoRequire_;
		// Marks autoRequire as valid, so a stored false can be told apart from an unset value.
		m_validMask |= 0x02L;
		dbSave();
	}

	@Override
	public synchronized boolean getAutoRequire()
	{
		return m_autoRequire;
	}

	@Override
	public synchronized boolean getValidAutoRequire() throws TresosDBException
	{
		if (!isAutoRequireValid())
			throw newInvalidQueryException( "AutoRequire" );
		return getAutoRequire();
	}

	@Override
	public synchronized boolean isAutoRequireValid()
	{
		return (m_validMask & 0x02L) == 0x02L;
	}

	@Override
	public synchronized boolean isAutoRequireOptional()
	{
		return true;
	}

	@Override
	public synchronized void setAutoRequireInvalid() throws TresosDBException
	{
		m_validMask &= ~0x02L;
		dbSave();
	}

	// 0..*
	protected void setRemoteUnicastAddresss_(Set<IApplicationEndpoint> remoteUnicastAddresss)
	{
		// Replacing the set means removing every current entry and then adding the new ones.
		// Passing null leaves the relation empty.
		final Set<? extends IApplicationEndpoint> entities = getRemoteUnicastAddresss();
		if (entities != null)
		{
			for (final IApplicationEndpoint entity : entities)
				removeRemoteUnicastAddress(entity);
		}
		if (remoteUnicastAddresss != null)
		{
			for (final IApplicationEndpoint entity : remoteUnicastAddresss)
				addRemoteUnicastAddress(entity);
		}
	}

	protected LinkedHashSet<ApplicationEndpoint> getRemoteUnicastAddresss_()
	{
		// Loads the relation on first access, because the field stays null until it is loaded.
		dbLoadRemoteUnicastAddress(false);
		checkRemoteUnicastAddress();
		// Casts through Object to change the element type. The set holds whatever add accepted,
		// and no element is checked here.
		return (LinkedHashSet<ApplicationEndpoint>) (Object) m_remoteUnicastAddresss;
	}

	@Override
	public void addRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress) throws TresosDBException
	{
		Assert.assertNotNull("remoteUnicastAddress", remoteUnicastAddress);
		dbLoadRemoteUnicastAddress(false);
		// Adding an entry that is already present does nothing, and no database write follows.
		if (m_remoteUnicastAddresss.contains(remoteUnicastAddress))
			return;
		// The cross-database check runs before the in-memory set is changed, so a rejected add
		// leaves the set as it was.
		checkAddRemoteUnicastAddress(remoteUnicastAddress);
		m_remoteUnicastAddresss.add(remoteUnicastAddress);
		dbSetRemoteUnicastAddress(remoteUnicastAddress);
	}

	private void checkAddRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress) throws TresosDBException
	{
		// The check only applies when both sides are attached to a TresosDB. A detached endpoint
		// on either side is accepted.
		if (dbGetTresosDB() != null && remoteUnicastAddress.dbGetTresosDB() != null && dbGetTresosDB() != remoteUnicastAddress.dbGetTresosDB())
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress) throws TresosDBException
	{
		Assert.assertNotNull("remoteUnicastAddress", remoteUnicastAddress);
		dbLoadRemoteUnicastAddress(false);
		// Removing an entry that is not present does nothing.
		if (!m_remoteUnicastAddresss.contains(remoteUnicastAddress))
			return;
		m_remoteUnicastAddresss.remove(remoteUnicastAddress);
		dbUnsetRemoteUnicastAddress(remoteUnicastAddress);
	}

	protected void unsetAllRemoteUnicastAddress() throws TresosDBException
	{
		// The field is set to null before the database unset, so the next access reloads the
		// relation from the database. The previous set, which may itself be null, is passed on to
		// the unset call.
		final Set<? extends IApplicationEndpoint> remoteUnicastAddresss = m_remoteUnicastAddresss;
		m_remoteUnicastAddresss = null;
		dbUnsetRemoteUnicastAddress(remoteUnicastAddresss);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Set<? extends IApplicationEndpoint> getRemoteUnicastAddresss() throws TresosDBException
	{
		dbLoadRemoteUnicastAddress(false);
		checkRemoteUnicastAddress();
		// Returns a read-only view, so callers must change the relation through add and remove,
		// which keep the database in step.
		return Collections.unmodifiableSet(m_remoteUnicastAddresss);
	}


}
