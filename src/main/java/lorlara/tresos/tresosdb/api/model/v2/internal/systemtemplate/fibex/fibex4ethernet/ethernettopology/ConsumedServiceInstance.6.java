package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent consumed service instance. Every reference is loaded lazily through class-wide
 * queries and cached per slot.
 */
public class ConsumedServiceInstance
    extends AbstractServiceInstance
    implements IPersistentEntity, IIdentifiableClassEntity, IConsumedServiceInstance, IConstants, IModelElementNames
{
	private ISdClientConfig m_sdClientConfig = null;
	private IApplicationEndpoint m_applicationEndpoint = null;
	private IApplicationEndpoint m_eventMulticastSubscriptionAddress = null;
	/**
	 * Keeps versions in insertion order. It stays null until the first load.
	 */
	private LinkedHashSet<ISomeipServiceVersion> m_blocklistedVersions = null;
	
	protected void dbLoadSdClientConfig( boolean recurse )
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized( accessor )
			{
				// The load runs once per class and slot key, unless recurse forces it. The key
				// passed here must match the one given to setLoaded below, or the query reruns on
				// every access.
				if (recurse || !cache.isLoaded( dbGetType(), 9))
				{
					List< String > dbLoadAttributesSdClientConfig = Arrays.asList("clientServiceMajorVersion", "clientServiceMinorVersion", "ttl");
					PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbLoadSdClientConfig");
					
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ConsumedServiceInstance_dbLoadSdClientConfig", accessor.createSelectRow("SYS2_SdClientConfig", "ID", null, "SdClientConfig_ConsumedServiceInstance_ID", dbLoadAttributesSdClientConfig.toArray(new String[dbLoadAttributesSdClientConfig.size()])));
						}
						
						List< Pair< Long, ISdClientConfig > > referencedIds = new ArrayList<Pair<Long,ISdClientConfig>>();
						// A single query fills the config for every cached instance of this class,
						// not only this one. Each pair holds the owning instance's ID and its
						// config.
						SdClientConfig.dbClassLoadSdClientConfig(m_tresosDB, query, dbLoadAttributesSdClientConfig, recurse, referencedIds);
						
						// Cleared first, so an instance with no matching row ends up with no
						// config.
						m_sdClientConfig = null;
						boolean isDbClassLoadConsumedServiceInstance = false;
						for (Pair< Long, ISdClientConfig > referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IConsumedServiceInstance other = (IConsumedServiceInstance)cache.getEntity( dbGetType(), id);
							
							// A full class load runs at most once per call. An ID still missing
							// after that load is skipped.
							if (other == null && !isDbClassLoadConsumedServiceInstance)
							{
								dbClassLoadConsumedServiceInstance(m_tresosDB, false);
								isDbClassLoadConsumedServiceInstance = true;
								other = (IConsumedServiceInstance)cache.getEntity( dbGetType(), id);
							}
							if (other instanceof ConsumedServiceInstance)
							{
								((ConsumedServiceInstance)other).m_sdClientConfig = referencedId.getLast();
							}
						}
						
						// Reached only when the load succeeds. On failure the error is queued and
						// nothing is thrown, so the next access retries.
						cache.setLoaded( dbGetType(), 9);
						clearShortNameCache();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Writes only when this instance is persistent and a config is set.
	 */
	protected void dbSaveSdClientConfig( int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_sdClientConfig != null)
		{
			dbSetSdClientConfig(m_sdClientConfig, ref);
		}
	}
	
	
	protected void setApplicationEndpoint_( IApplicationEndpoint applicationEndpoint)
	{
		setApplicationEndpoint(applicationEndpoint);
	}
	
	/**
	 * Assumes that the endpoint, if set, is the ApplicationEndpoint implementation.
	 */
	protected ApplicationEndpoint getApplicationEndpoint_()
	{
		dbLoadApplicationEndpoint(false);
		return (ApplicationEndpoint)m_applicationEndpoint;
	}
	
	
	public void setApplicationEndpoint( IApplicationEndpoint applicationEndpoint) throws TresosDBException
	{
		dbLoadApplicationEndpoint(false);
		
		// Identity comparison: setting the same reference again does nothing and skips the checks.
		if (m_applicationEndpoint == applicationEndpoint)
			return;

		checkSetApplicationEndpoint(applicationEndpoint);
		nonRecursiveSetApplicationEndpoint(applicationEndpoint);
	}
	
	/**
	 * Updates both sides of the link without the root and database checks that
	 * setApplicationEndpoint runs. The old parent drops this instance before the new one adds it.
	 */
	public void nonRecursiveSetApplicationEndpoint( IApplicationEndpoint applicationEndpoint) throws TresosDBException
	{
		dbLoadApplicationEndpoint(false);
		
		if (m_applicationEndpoint == applicationEndpoint)
			return;

		IApplicationEndpoint old = m_applicationEndpoint;
		if (old instanceof ApplicationEndpoint)
		{
			((ApplicationEndpoint)old).nonRecursiveRemoveConsumedServiceInstance(this);
		}
		
		// Detaching from the parent deletes this instance from the database and then detaches it
		// from its TresosDB.
		if (applicationEndpoint == null)
		{
			m_applicationEndpoint = null;
			dbUnsetApplicationEndpoint(old);
			dbSetTresosDB(null);
		}
		
		m_applicationEndpoint = applicationEndpoint;
		if (m_applicationEndpoint != null)
		{
			if (m_applicationEndpoint instanceof ApplicationEndpoint)
			{
				((ApplicationEndpoint)m_applicationEndpoint).nonRecursiveAddConsumedServiceInstance(this);
			}
			// Takes the new parent's TresosDB before the reference is stored.
			dbSetTresosDB( m_applicationEndpoint.dbGetTresosDB());
			dbSetApplicationEndpoint(m_applicationEndpoint);
		}
	}
	
	private void checkSetApplicationEndpoint( IApplicationEndpoint applicationEndpoint) throws TresosDBException
	{
		if (applicationEndpoint == null)
			return;
		
		// An instance already in a TresosDB that has no model parent counts as a root, and a root
		// cannot be given a parent.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException( 3, "Cannot set parent of root entity");
		
		// This is rejected only when both sides belong to different TresosDBs. If either side is
		// unattached, the reference is allowed.
		if (dbGetTresosDB() != null && applicationEndpoint.dbGetTresosDB() != null && dbGetTresosDB() != applicationEndpoint.dbGetTresosDB())
			throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllApplicationEndpoint() throws TresosDBException
	{
		setApplicationEndpoint(null);
	}
	
	/**
	 * The endpoint is null when this instance has no parent.
	 */
	public IApplicationEndpoint getApplicationEndpoint() throws TresosDBException
	{
		dbLoadApplicationEndpoint(false);		
		return m_applicationEndpoint;
	}
	
	/**
	 * Throws when no endpoint is set, instead of returning null.
	 */
	public IApplicationEndpoint getValidApplicationEndpoint() throws TresosDBException
	{
		if (!isApplicationEndpointValid())
			throw newInvalidQueryException( "ApplicationEndpoint");
		return getApplicationEndpoint();
	}
	
	public boolean isApplicationEndpointValid() throws TresosDBException
	{
		return getApplicationEndpoint() != null;
	}
	
	public boolean isApplicationEndpointOptional()
	{
		return true;
	}
	
	private void dbSetApplicationEndpoint( IApplicationEndpoint applicationEndpoint) throws TresosDBException
	{
		dbSetApplicationEndpoint( applicationEndpoint, 3);
	}
	
	private void dbSetApplicationEndpoint( IApplicationEndpoint applicationEndpoint, int ref) throws TresosDBException
	{
		/* Intentionally empty: nothing is written for this reference here. */
	}
	
	private void dbUnsetApplicationEndpoint( IApplicationEndpoint applicationEndpoint)
	{
		dbDelete();
	}
	
	protected void dbLoadApplicationEndpoint( boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized( accessor )
			{
				// Slot key for the application endpoint. It must match the setLoaded call below.
				if (recurse || !cache.isLoaded( dbGetType(), 10))
				{
					List< String > dbLoadAttributesApplicationEndpoint = Arrays.asList("category", "uuid", "shortName", "priority", "maxNumberOfConnections");
					PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbLoadApplicationEndpoint");
					
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ConsumedServiceInstance_dbLoadApplicationEndpoint", accessor.createSelectIdsFromJoin("SYS2_ApplicationEndpoint", "ID", null, "SYS2_AbstractServiceInstance", "ID", "ApplicationEndpoint_ConsumedServiceInstance_ID", dbLoadAttributesApplicationEndpoint.toArray(new String[dbLoadAttributesApplicationEndpoint.size()])));
						}
						
						List< Pair< Long, IApplicationEndpoint > > referencedIds = new ArrayList<Pair<Long,IApplicationEndpoint>>();
						ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, query, dbLoadAttributesApplicationEndpoint, recurse, referencedIds);
						
						// Cleared first, so an instance that no row references ends up with no
						// endpoint.
						m_applicationEndpoint = null;
						boolean isDbClassLoadConsumedServiceInstance = false;
						// Fills the endpoint for every cached instance, not only this one.
						for (Pair< Long, IApplicationEndpoint > referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IConsumedServiceInstance other = (IConsumedServiceInstance)cache.getEntity( dbGetType(), id);
							
							if (other == null && !isDbClassLoadConsumedServiceInstance)
							{
								dbClassLoadConsumedServiceInstance(m_tresosDB, false);
								isDbClassLoadConsumedServiceInstance = true;
								other = (IConsumedServiceInstance)cache.getEntity( dbGetType(), id);
							}
							if (other instanceof ConsumedServiceInstance)
							{
								((ConsumedServiceInstance)other).m_applicationEndpoint = referencedId.getLast();
							}
						}
						
						cache.setLoaded( dbGetType(), 10);
						clearShortNameCache();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveApplicationEndpoint( int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_applicationEndpoint != null)
		{
			dbSetApplicationEndpoint(m_applicationEndpoint, ref);
		}
	}
	
	
	protected void setEventMulticastSubscriptionAddress_( IApplicationEndpoint eventMulticastSubscriptionAddress)
	{
		setEventMulticastSubscriptionAddress(eventMulticastSubscriptionAddress);
	}
	
	/**
	 * Cast assumes the ApplicationEndpoint implementation. An address that is no longer persistent
	 * is dropped first.
	 */
	protected ApplicationEndpoint getEventMulticastSubscriptionAddress_()
	{
		dbLoadEventMulticastSubscriptionAddress(false);
		checkEventMulticastSubscriptionAddress();
		return (ApplicationEndpoint)m_eventMulticastSubscriptionAddress;
	}
	
	
	public void setEventMulticastSubscriptionAddress( IApplicationEndpoint eventMulticastSubscriptionAddress) throws TresosDBException
	{
		dbLoadEventMulticastSubscriptionAddress(false);
		
		if (m_eventMulticastSubscriptionAddress == eventMulticastSubscriptionAddress)
			return;

		checkSetEventMulticastSubscriptionAddress(eventMulticastSubscriptionAddress);

		// The old value is unset first. This clears the written flag so the new ID is actually
		// written.
		if ( m_eventMulticastSubscriptionAddress != null )
		{
			dbUnsetEventMulticastSubscriptionAddress( m_eventMulticastSubscriptionAddress );
		}

		m_eventMulticastSubscriptionAddress = eventMulticastSubscriptionAddress;
		if ( m_eventMulticastSubscriptionAddress != null )
		{
			dbSetEventMulticastSubscriptionAddress( m_eventMulticastSubscriptionAddress );
		}
	}
	
	private void checkSetEventMulticastSubscriptionAddress( IApplicationEndpoint eventMulticastSubscriptionAddress) throws TresosDBException
	{
		if (eventMulticastSubscriptionAddress == null)
			return;
		
		if (dbGetTresosDB() != null && eventMulticastSubscriptionAddress.dbGetTresosDB() != null && dbGetTresosDB() != eventMulticastSubscriptionAddress.dbGetTresosDB())
			throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllEventMulticastSubscriptionAddress() throws TresosDBException
	{
		setEventMulticastSubscriptionAddress(null);
	}
	
	public IApplicationEndpoint getEventMulticastSubscriptionAddress() throws TresosDBException
	{
		dbLoadEventMulticastSubscriptionAddress(false);
		checkEventMulticastSubscriptionAddress();
		
		return m_eventMulticastSubscriptionAddress;
	}
	
	public IApplicationEndpoint getValidEventMulticastSubscriptionAddress() throws TresosDBException
	{
		if (!isEventMulticastSubscriptionAddressValid())
			throw newInvalidQueryException( "EventMulticastSubscriptionAddress");
		return getEventMulticastSubscriptionAddress();
	}
	
	public boolean isEventMulticastSubscriptionAddressValid() throws TresosDBException
	{
		dbLoadEventMulticastSubscriptionAddress(false);
		checkEventMulticastSubscriptionAddress();
		
		return m_eventMulticastSubscriptionAddress != null;
	}
	
	public boolean isEventMulticastSubscriptionAddressOptional()
	{
		return true;
	}
	
	private void checkEventMulticastSubscriptionAddress() throws TresosDBException
	{
		// A reference to an endpoint that is no longer persistent is dropped. Dropping goes
		// through the setter, so the column is also set to NULL.
		if (dbIsPersistent() && m_eventMulticastSubscriptionAddress != null && !m_eventMulticastSubscriptionAddress.dbIsPersistent())
		{
			setEventMulticastSubscriptionAddress(null);
		}
	}
	
	private void dbSetEventMulticastSubscriptionAddress( IApplicationEndpoint eventMulticastSubscriptionAddress) throws TresosDBException
	{
		dbSetEventMulticastSubscriptionAddress( eventMulticastSubscriptionAddress, 3);
	}
	
	/**
	 * True while the column holds a value that was written or loaded. Set skips the update while
	 * this is true, and unset writes NULL only when it is true.
	 */
	private boolean m_dbIsSetEventMulticastSubscriptionAddress = false;
	
	private void dbSetEventMulticastSubscriptionAddress( IApplicationEndpoint eventMulticastSubscriptionAddress, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized( accessor )
			{
				// The target must already be persistent, since its database ID is what gets
				// stored.
				if (!eventMulticastSubscriptionAddress.dbIsPersistent())
					throw new TresosDBException( 8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "ConsumedServiceInstance", "eventMulticastSubscriptionAddress", getNearestIdentifiableAsPath(), "IApplicationEndpoint"));

				if (!m_dbIsSetEventMulticastSubscriptionAddress)
				{
					long otherId = eventMulticastSubscriptionAddress.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbSetEventMulticastSubscriptionAddress");
					
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetEventMulticastSubscriptionAddress", accessor.createUpdateRow("SYS2_AbstractServiceInstance", "ID", null, new String[] {"ConsumedServiceInstance_EventMulticastSubscriptionAddress_ID"}));
						}
						
						// Parameter 1 is the referenced endpoint's ID. Parameter 2 selects this
						// instance's row.
						query.setLong( 1, otherId);
						query.setLong( 2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after a successful update. After a queued failure the flag
						// stays false, so a later save writes again.
						m_dbIsSetEventMulticastSubscriptionAddress = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetEventMulticastSubscriptionAddress( IApplicationEndpoint eventMulticastSubscriptionAddress)
	{
		if (dbIsPersistent() && m_dbIsSetEventMulticastSubscriptionAddress)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized( accessor )
			{
				// Reuses the statement that the set method uses, with NULL bound as the value.
				// Both places must build the same SQL under this name.
				PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbSetEventMulticastSubscriptionAddress");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetEventMulticastSubscriptionAddress", accessor.createUpdateRow("SYS2_AbstractServiceInstance", "ID", null, new String[] {"ConsumedServiceInstance_EventMulticastSubscriptionAddress_ID"}));
					}
					
					query.setNull( 1, java.sql.Types.INTEGER);
					query.setLong( 2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared even when nothing was written, for example when this instance is not persistent
		// or the update failed.
		m_dbIsSetEventMulticastSubscriptionAddress = false;
	}
	
	protected void dbLoadEventMulticastSubscriptionAddress( boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized( accessor )
			{
				// Slot key for the multicast address. It must match the setLoaded call below.
				if (recurse || !cache.isLoaded( dbGetType(), 11))
				{
					List< String > dbLoadAttributesEventMulticastSubscriptionAddress = Arrays.asList("category", "uuid", "shortName", "priority", "maxNumberOfConnections");
					PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbLoadEventMulticastSubscriptionAddress");
					
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ConsumedServiceInstance_dbLoadEventMulticastSubscriptionAddress", accessor.createSelectIdsFromJoin("SYS2_ApplicationEndpoint", "ID", null, "SYS2_AbstractServiceInstance", "ID", "ConsumedServiceInstance_EventMulticastSubscriptionAddress_ID", dbLoadAttributesEventMulticastSubscriptionAddress.toArray(new String[dbLoadAttributesEventMulticastSubscriptionAddress.size()])));
						}
						
						List< Pair< Long, IApplicationEndpoint > > referencedIds = new ArrayList<Pair<Long,IApplicationEndpoint>>();
						ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, query, dbLoadAttributesEventMulticastSubscriptionAddress, recurse, referencedIds);
						// Cleared first, so an instance that no row references keeps no address.
						m_eventMulticastSubscriptionAddress = null;
						
						boolean isDbClassLoadConsumedServiceInstance = false;
						for (Pair< Long, IApplicationEndpoint > referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IConsumedServiceInstance other = (IConsumedServiceInstance)cache.getEntity( dbGetType(), id);
							
							if (other == null && !isDbClassLoadConsumedServiceInstance)
							{
								dbClassLoadConsumedServiceInstance(m_tresosDB, false);
								isDbClassLoadConsumedServiceInstance = true;
								other = (IConsumedServiceInstance)cache.getEntity( dbGetType(), id);
							}
							// Loaded references are marked as written, so a later unset issues the
							// NULL update.
							if (other instanceof ConsumedServiceInstance)
							{
								((ConsumedServiceInstance)other).m_eventMulticastSubscriptionAddress = referencedId.getLast();
								((ConsumedServiceInstance)other).m_dbIsSetEventMulticastSubscriptionAddress = true;
							}
						}
						
						cache.setLoaded( dbGetType(), 11);
					}
					catch (TresosDBException e)
					{
						// The error is queued and the slot stays unloaded, so the next access
						// retries.
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Writes only when this instance is persistent and an address is set. Nothing is written if
	 * the flag says the value is already stored.
	 */
	protected void dbSaveEventMulticastSubscriptionAddress( int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_eventMulticastSubscriptionAddress != null)
		{
			dbSetEventMulticastSubscriptionAddress(m_eventMulticastSubscriptionAddress, ref);
		}
	}
	
	
	/**
	 * Replaces the whole set: every current version is removed, then each given one is added. A
	 * null argument only clears the set.
	 */
	protected void setBlocklistedVersions_( Set< ISomeipServiceVersion > blocklistedVersions)
	{
		Set< ? extends ISomeipServiceVersion > entities = getBlocklistedVersions();
		
		if (entities != null)
		{
			for (ISomeipServiceVersion entity : entities)
			{
				removeBlocklistedVersion( entity);
			}
		}
		
		if (blocklistedVersions != null)
		{
			for (ISomeipServiceVersion entity : blocklistedVersions)
			{
				addBlocklistedVersion( entity);
			}
		}
	}
	
	protected LinkedHashSet<SomeipServiceVersion> getBlocklistedVersions_()
	{
		dbLoadBlocklistedVersion(false);
		Object result = m_blocklistedVersions;
		// Unchecked cast: every element is assumed to be a SomeipServiceVersion.
		return (LinkedHashSet<SomeipServiceVersion>)result;
	}
	
	
	public void addBlocklistedVersion( ISomeipServiceVersion blocklistedVersion) throws TresosDBException
	{
		// A null version is rejected before anything is loaded.
		Assert.assertNotNull( "blocklistedVersion", blocklistedVersion);
		
		dbLoadBlocklistedVersion(false);
		// Relies on the load having created the set, since the field starts as null. Adding a
		// version already in the set does nothing.
		if (m_blocklistedVersions.contains( blocklistedVersion))
			return;

		// The version's back-link to this instance records the membership. The cast requires the
		// SomeipServiceVersion implementation.
		checkAddBlocklistedVersion(blocklistedVersion);
		((SomeipServiceVersion)blocklistedVersion).nonRecursiveSetConsumedServiceInstance(this);
	}
	
}
