package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent SocketConnection with three optional single references: remotePort, localPort and
 * doIpSourceAddress. Each reference follows the same pattern: lazy class-wide load, a write flag,
 * and set/unset updates on SYS2_SocketConnection.
 */
public class SocketConnection extends AbstractARObject implements IPersistentEntity, ISocketConnection, IConstants,
		IModelElementNames {
	
	private ISocketAddress m_remotePort = null;  
	// method (setXXX)
	@Override
	public void setRemotePort(ISocketAddress remotePort)
			throws TresosDBException {
		// Load first, so the identity check and the unset below work on the stored reference, not
		// on the unloaded default null.
		dbLoadRemotePort(false);
		
		// Setting the same instance again is a no-op and issues no SQL.
		if (m_remotePort == remotePort) {
			return;
		}
	
		// perform checks
		checkSetRemotePort(remotePort);

		// unset old parent or entity
		if (m_remotePort != null) {
			// The old reference must be unset before the new one is set. dbUnsetRemotePort clears
			// m_dbIsSetRemotePort, and dbSetRemotePort skips the update while that flag is still
			// true, so without this step the new id would never reach the row.
			dbUnsetRemotePort(m_remotePort);
		}
		
		// The field is assigned before the database write. If dbSetRemotePort throws because the
		// target is not persistent, this object already holds the new reference.
		m_remotePort = remotePort;
		if (m_remotePort != null) {
			dbSetRemotePort(m_remotePort);			
		}
	}
	// method (checkSetXXX)
	private void checkSetRemotePort(ISocketAddress remotePort)
			throws TresosDBException {
		// Null means "remove the reference" and needs no check.
		if (remotePort == null) {
			return;
		}

		// The check applies only when both sides belong to a TresosDB. A null argument or a
		// detached entity on either side passes, and only two different databases cause error code
		// 3.
		if (dbGetTresosDB() != null && remotePort.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != remotePort.dbGetTresosDB()) {
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	// method (unsetAllXXX)
	protected void unsetAllRemotePort() throws TresosDBException{
		// Clears the reference in memory and, if it was written, in the database as well.
		setRemotePort(null);
	}
	
	// method (getXXX)
	@Override
	public ISocketAddress getRemotePort() throws TresosDBException {
		dbLoadRemotePort(false);
		checkRemotePort();
		return m_remotePort;
	}

	// method (getValidXXX)
	@Override
	public ISocketAddress getValidRemotePort() throws TresosDBException {
		// Throws for an absent reference instead of returning null. Use getRemotePort when absence
		// is acceptable.
		if (!isRemotePortValid()) {
			throw newInvalidQueryException("RemotePort");
		}

		return getRemotePort();
	}

	// method (isXXXValid)
	@Override
	public boolean isRemotePortValid() throws TresosDBException {
		dbLoadRemotePort(false);
		checkRemotePort();

		return m_remotePort != null;
	}

	// method (isXXXOptional)
	@Override
	public boolean isRemotePortOptional() {
		// All three references of this class are optional, so a null value is a legal state.
		return true;
	}	
	
	// method (checkXXX)
	private void checkRemotePort() throws TresosDBException {
		// This check is lazy: a persistent connection drops a reference whose target is no longer
		// persistent. Because it goes through setRemotePort(null), a getter call can issue an
		// update.
		if (dbIsPersistent()) {
			if (m_remotePort != null && !m_remotePort.dbIsPersistent()) {
				setRemotePort(null);
			}
		}
	}

	 
	// method (dbSetXXX)
	private void dbSetRemotePort(ISocketAddress remotePort)
			throws TresosDBException {
		dbSetRemotePort(remotePort, 3);
	}
	/**
	 * True when the RemotePort column of this row is known to hold m_remotePort's id, either
	 * because it was written here or because it was read by dbLoadRemotePort.
	 */
	private boolean m_dbIsSetRemotePort = false;
	private void dbSetRemotePort(ISocketAddress remotePort, int ref)
			throws TresosDBException {	
		// For a non-persistent entity only the field changes. The reference is written later
		// through dbSaveRemotePort.
		if (dbIsPersistent()) {
			// lock database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// All statement use is serialized on the shared accessor, because prepared statements
			// are cached by name and reused across entities.
			synchronized (accessor) {
				
				// A non-persistent target is rejected with code 8 and thrown, unlike SQL failures,
				// which are only queued.
				if (!remotePort.dbIsPersistent()) {
					throw new TresosDBException(
							8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"SocketConnection",
									"remotePort",
									getNearestIdentifiableAsPath(),
									"ISocketAddress"));
				}
	
				// Writes only while the flag is clear. The flag turns true only after a successful
				// update, so a reference that is already stored is not rewritten, and a failed
				// write can be retried by a later save.
				if (!m_dbIsSetRemotePort) {					
					long otherId = remotePort.dbGetId();
					
					// create and setup statement "SocketConnection_dbSetRemotePort"
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetRemotePort");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SocketConnection_dbSetRemotePort",
											accessor.createUpdateRow("SYS2_SocketConnection", "ID", null,
													new String[] {"SocketConnection_RemotePort_ID"}
													));
						}
							
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetRemotePort = true;
					} catch (SQLException e) {
						// Failures here are queued on the TresosDB, not thrown, so setRemotePort
						// returns normally. m_dbIsSetRemotePort stays false in that case.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}	
		}
	}

	// method (dbUnsetXXX)
	private void dbUnsetRemotePort(ISocketAddress remotePort) {
		if (dbIsPersistent()) {
			if (m_dbIsSetRemotePort) {											
				// lock database
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// create and setup statement "SocketConnection_dbSetRemotePort"
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetRemotePort");
					// Set and unset share the cached statement name
					// "SocketConnection_dbSetRemotePort". Whichever runs first creates it, so both
					// must build the same update: parameter 1 is the reference column and
					// parameter 2 is this row's ID.
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SocketConnection_dbSetRemotePort",
											accessor.createUpdateRow("SYS2_SocketConnection", "ID", null,
													new String[] {"SocketConnection_RemotePort_ID"}));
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
		}
		// The flag is cleared even when nothing was written, either because this entity is not
		// persistent or because the update failed and was only queued. The next dbSet will then
		// try to write again.
		m_dbIsSetRemotePort = false;
	}

	// method (dbLoadXXX)
	protected void dbLoadRemotePort(boolean recurse) {
		// security
		if (!dbIsPersistent())
			return;	
		
		// lock database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// The loaded marker is kept per entity type, not per instance. One load fills m_remotePort
		// on every cached SocketConnection that has a row in the join, and later calls on any
		// instance return early unless recurse is true.
		synchronized (accessor) {
		
			// check if already loaded from DB
			if (!recurse && cache.isLoaded(dbGetType(), 2)) {
				return;
			}
			// create and setup statement "SocketConnection_dbLoadRemotePort"
			List<String> dbLoadAttributesRemotePort = Arrays.asList(
					"category", 
					"uuid", 
					"shortName", 
					"ipAddress", 
					"portAddress", 
					"differentiatedServiceField", 
					"flowLabel", 
					"pathMtuDiscoveryEnabled", 
					"pduCollectionMaxBufferSize", 
					"pduCollectionTimeout", 
					"udpChecksumHandling"							
				);
		
			PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadRemotePort");
			try {
				if (query == null) {
					// The attribute list is passed both when the statement is built and to the
					// loader, so the selected columns and the columns that are read stay in the
					// same order.
					query = accessor.createPreparedStatement("SocketConnection_dbLoadRemotePort", 
						accessor.createSelectIdsFromJoin("SYS2_SocketAddress", "ID", null, "SYS2_SocketConnection", "ID", 
							"SocketConnection_RemotePort_ID", 
							dbLoadAttributesRemotePort.toArray(new String[dbLoadAttributesRemotePort.size()])));						
				}
				// load all referenced entities from the database
				List<Pair<Long,ISocketAddress>> referencedIds = new ArrayList<Pair<Long,ISocketAddress>>();
					
				// Fills referencedIds with pairs of (referencing SocketConnection id, loaded
				// SocketAddress).
				SocketAddress.dbClassLoadSocketAddress(m_tresosDB, query, dbLoadAttributesRemotePort, recurse, referencedIds);							
					
				// connect all loaded entities with their referencing entities
				m_remotePort = null;
				// If a referencing SocketConnection is not in the cache, all SocketConnections are
				// class-loaded at most once per call, and the lookup is retried. Ids still missing
				// after that are skipped, because instanceof is false for null.
				boolean isDbClassLoadSocketConnection = false;
				for (Pair<Long,ISocketAddress> referencedId : referencedIds) {					
					long id = referencedId.getFirst();
						
					// get entity from cache
					ISocketConnection other = (ISocketConnection) cache.getEntity(dbGetType(),id);
											
					// security if other entity cannot be found
					if (other == null && !isDbClassLoadSocketConnection) {
						dbClassLoadSocketConnection(m_tresosDB, false); 
						isDbClassLoadSocketConnection = true;
						// try again
						other = (ISocketConnection) cache.getEntity(dbGetType(),id);
					}
					
					// set reference on the referencing entity
					if (other instanceof SocketConnection) {
						((SocketConnection) other).m_remotePort = referencedId.getLast();
						((SocketConnection) other).m_dbIsSetRemotePort = true;
					}
				}
						
				// remember that we loaded all RemotePort
				cache.setLoaded(dbGetType(), 2);
	
			} catch (TresosDBException e) {
				// Select failures are queued, and the loaded marker is not set, so the next call
				// tries the load again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}	
	
	// method (dbSaveXXX)
	protected void dbSaveRemotePort(int ref) throws TresosDBException {
		// Does nothing for a null reference or when the flag shows the row is already up to date.
		if (dbIsPersistent()) {
			if (m_remotePort != null) {
				dbSetRemotePort(m_remotePort, ref);
			}
		}
	}	
	 

	private ILogicAddress m_doIpSourceAddress = null;  

	/**
	 * Protected alias of the public setter.
	 */
	protected void setDoIpSourceAddress_(ILogicAddress doIpSourceAddress) {
		setDoIpSourceAddress(doIpSourceAddress);
	}

	/**
	 * Casts to the LogicAddress implementation. Any other ILogicAddress held here would throw
	 * ClassCastException.
	 */
	protected LogicAddress getDoIpSourceAddress_() {
		dbLoadDoIpSourceAddress(false);
		checkDoIpSourceAddress();
		return (LogicAddress) m_doIpSourceAddress;
	}
	 		
	// method (setXXX)
	@Override
	public void setDoIpSourceAddress(ILogicAddress doIpSourceAddress)
			throws TresosDBException {
		// Same rules as setRemotePort: load first, unset before set, and the field is assigned
		// before the write.
		dbLoadDoIpSourceAddress(false);

		if (m_doIpSourceAddress == doIpSourceAddress) {
			return;
		}
	
		// perform checks
		checkSetDoIpSourceAddress(doIpSourceAddress);

		// unset old parent or entity
		if (m_doIpSourceAddress != null) {
			dbUnsetDoIpSourceAddress(m_doIpSourceAddress);
		}
		
		m_doIpSourceAddress = doIpSourceAddress;
		if (m_doIpSourceAddress != null) {
			dbSetDoIpSourceAddress(m_doIpSourceAddress);			
		}
	}
	// method (checkSetXXX)
	private void checkSetDoIpSourceAddress(ILogicAddress doIpSourceAddress)
			throws TresosDBException {
		if (doIpSourceAddress == null) {
			return;
		}

		if (dbGetTresosDB() != null && doIpSourceAddress.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != doIpSourceAddress.dbGetTresosDB()) {
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	// method (unsetAllXXX)
	protected void unsetAllDoIpSourceAddress() throws TresosDBException{
		setDoIpSourceAddress(null);
	}
	
	// method (getXXX)
	@Override
	public ILogicAddress getDoIpSourceAddress() throws TresosDBException {
		dbLoadDoIpSourceAddress(false);
		checkDoIpSourceAddress();
		return m_doIpSourceAddress;
	}

	// method (getValidXXX)
	@Override
	public ILogicAddress getValidDoIpSourceAddress() throws TresosDBException {
		if (!isDoIpSourceAddressValid()) {
			throw newInvalidQueryException("DoIpSourceAddress");
		}

		return getDoIpSourceAddress();
	}

	// method (isXXXValid)
	@Override
	public boolean isDoIpSourceAddressValid() throws TresosDBException {
		dbLoadDoIpSourceAddress(false);
		checkDoIpSourceAddress();

		return m_doIpSourceAddress != null;
	}

	// method (isXXXOptional)
	@Override
	public boolean isDoIpSourceAddressOptional() {
		return true;
	}	
	
	// method (checkXXX)
	private void checkDoIpSourceAddress() throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_doIpSourceAddress != null && !m_doIpSourceAddress.dbIsPersistent()) {
				setDoIpSourceAddress(null);
			}
		}
	}

	 
	// method (dbSetXXX)
	private void dbSetDoIpSourceAddress(ILogicAddress doIpSourceAddress)
			throws TresosDBException {
		dbSetDoIpSourceAddress(doIpSourceAddress, 3);
	}
	private boolean m_dbIsSetDoIpSourceAddress = false;
	/**
	 * Same flag and error handling as dbSetRemotePort, using column
	 * SocketConnection_DoIpSourceAddress_ID.
	 */
	private void dbSetDoIpSourceAddress(ILogicAddress doIpSourceAddress, int ref)
			throws TresosDBException {	
		if (dbIsPersistent()) {
			// lock database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				if (!doIpSourceAddress.dbIsPersistent()) {
					throw new TresosDBException(
							8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"SocketConnection",
									"doIpSourceAddress",
									getNearestIdentifiableAsPath(),
									"ILogicAddress"));
				}
	
				if (!m_dbIsSetDoIpSourceAddress) {					
					long otherId = doIpSourceAddress.dbGetId();
					
					// create and setup statement "SocketConnection_dbSetDoIpSourceAddress"
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetDoIpSourceAddress");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SocketConnection_dbSetDoIpSourceAddress",
											accessor.createUpdateRow("SYS2_SocketConnection", "ID", null,
													new String[] {"SocketConnection_DoIpSourceAddress_ID"}
													));
						}
							
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDoIpSourceAddress = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}	
		}
	}

	// method (dbUnsetXXX)
	private void dbUnsetDoIpSourceAddress(ILogicAddress doIpSourceAddress) {
		if (dbIsPersistent()) {
			if (m_dbIsSetDoIpSourceAddress) {											
				// lock database
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// create and setup statement "SocketConnection_dbSetDoIpSourceAddress"
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetDoIpSourceAddress");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SocketConnection_dbSetDoIpSourceAddress",
											accessor.createUpdateRow("SYS2_SocketConnection", "ID", null,
													new String[] {"SocketConnection_DoIpSourceAddress_ID"}));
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
		}
		m_dbIsSetDoIpSourceAddress = false;
	}

	// method (dbLoadXXX)
	protected void dbLoadDoIpSourceAddress(boolean recurse) {
		// security
		if (!dbIsPersistent())
			return;	
		
		// lock database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// Uses its own loaded marker, separate from RemotePort, so each reference loads
		// independently.
		synchronized (accessor) {
		
			// check if already loaded from DB
			if (!recurse && cache.isLoaded(dbGetType(), 3)) {
				return;
			}
			// create and setup statement "SocketConnection_dbLoadDoIpSourceAddress"
			List<String> dbLoadAttributesDoIpSourceAddress = Arrays.asList(
					"category", 
					"uuid", 
					"shortName", 
					"address"							
				);
		
			PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadDoIpSourceAddress");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SocketConnection_dbLoadDoIpSourceAddress", 
						accessor.createSelectIdsFromJoin("SYS2_LogicAddress", "ID", null, "SYS2_SocketConnection", "ID", 
							"SocketConnection_DoIpSourceAddress_ID", 
							dbLoadAttributesDoIpSourceAddress.toArray(new String[dbLoadAttributesDoIpSourceAddress.size()])));						
				}
				// load all referenced entities from the database
				List<Pair<Long,ILogicAddress>> referencedIds = new ArrayList<Pair<Long,ILogicAddress>>();
					
				LogicAddress.dbClassLoadLogicAddress(m_tresosDB, query, dbLoadAttributesDoIpSourceAddress, recurse, referencedIds);							
					
				// connect all loaded entities with their referencing entities
				m_doIpSourceAddress = null;
				boolean isDbClassLoadSocketConnection = false;
				for (Pair<Long,ILogicAddress> referencedId : referencedIds) {					
					long id = referencedId.getFirst();
						
					// get entity from cache
					ISocketConnection other = (ISocketConnection) cache.getEntity(dbGetType(),id);
											
					// security if other entity cannot be found
					if (other == null && !isDbClassLoadSocketConnection) {
						dbClassLoadSocketConnection(m_tresosDB, false); 
						isDbClassLoadSocketConnection = true;
						// try again
						other = (ISocketConnection) cache.getEntity(dbGetType(),id);
					}
					
					// set reference on the referencing entity
					if (other instanceof SocketConnection) {
						((SocketConnection) other).m_doIpSourceAddress = referencedId.getLast();
						((SocketConnection) other).m_dbIsSetDoIpSourceAddress = true;
					}
				}
						
				// remember that we loaded all DoIpSourceAddress
				cache.setLoaded(dbGetType(), 3);
	
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}	
	
	// method (dbSaveXXX)
	protected void dbSaveDoIpSourceAddress(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_doIpSourceAddress != null) {
				dbSetDoIpSourceAddress(m_doIpSourceAddress, ref);
			}
		}
	}	
	 

	private ISocketAddress m_localPort = null;  

	protected void setLocalPort_(ISocketAddress localPort) {
		setLocalPort(localPort);
	}

	/**
	 * Casts to SocketAddress. Any other ISocketAddress held here would throw ClassCastException.
	 */
	protected SocketAddress getLocalPort_() {
		dbLoadLocalPort(false);
		checkLocalPort();
		return (SocketAddress) m_localPort;
	}
	 		
	// method (setXXX)
	@Override
	public void setLocalPort(ISocketAddress localPort)
			throws TresosDBException {
		// Same rules as setRemotePort, applied to column SocketConnection_LocalPort_ID.
		dbLoadLocalPort(false);

		if (m_localPort == localPort) {
			return;
		}
	
		// perform checks
		checkSetLocalPort(localPort);

		// unset old parent or entity
		if (m_localPort != null) {
			dbUnsetLocalPort(m_localPort);
		}
		
		m_localPort = localPort;
		if (m_localPort != null) {
			dbSetLocalPort(m_localPort);			
		}
	}
	// method (checkSetXXX)
	private void checkSetLocalPort(ISocketAddress localPort)
			throws TresosDBException {
		if (localPort == null) {
			return;
		}

		if (dbGetTresosDB() != null && localPort.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != localPort.dbGetTresosDB()) {
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	// method (unsetAllXXX)
	protected void unsetAllLocalPort() throws TresosDBException{
		setLocalPort(null);
	}
	
	// method (getXXX)
	@Override
	public ISocketAddress getLocalPort() throws TresosDBException {
		dbLoadLocalPort(false);
		checkLocalPort();
		return m_localPort;
	}

	// method (getValidXXX)
	@Override
	public ISocketAddress getValidLocalPort() throws TresosDBException {
		if (!isLocalPortValid()) {
			throw newInvalidQueryException("LocalPort");
		}

		return getLocalPort();
	}

	// method (isXXXValid)
	@Override
	public boolean isLocalPortValid() throws TresosDBException {
		dbLoadLocalPort(false);
		checkLocalPort();

		return m_localPort != null;
	}

	// method (isXXXOptional)
	@Override
	public boolean isLocalPortOptional() {
		return true;
	}	
	
	// method (checkXXX)
	private void checkLocalPort() throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_localPort != null && !m_localPort.dbIsPersistent()) {
				setLocalPort(null);
			}
		}
	}

	 
	// method (dbSetXXX)
	private void dbSetLocalPort(ISocketAddress localPort)
			throws TresosDBException {
		dbSetLocalPort(localPort, 3);
	}
	private boolean m_dbIsSetLocalPort = false;
	private void dbSetLocalPort(ISocketAddress localPort, int ref)
			throws TresosDBException {	
		if (dbIsPersistent()) {
			// lock database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				if (!localPort.dbIsPersistent()) {
					throw new TresosDBException(
							8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"SocketConnection",
									"localPort",
									getNearestIdentifiableAsPath(),
									"ISocketAddress"));
				}
	
				if (!m_dbIsSetLocalPort) {					
					long otherId = localPort.dbGetId();
					
					// create and setup statement "SocketConnection_dbSetLocalPort"
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetLocalPort");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SocketConnection_dbSetLocalPort",
											accessor.createUpdateRow("SYS2_SocketConnection", "ID", null,
													new String[] {"SocketConnection_LocalPort_ID"}
													));
						}
							
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetLocalPort = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}	
		}
	}

	// method (dbUnsetXXX)
	private void dbUnsetLocalPort(ISocketAddress localPort) {
		if (dbIsPersistent()) {
			if (m_dbIsSetLocalPort) {											
				// lock database
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// create and setup statement "SocketConnection_dbSetLocalPort"
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetLocalPort");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement("SocketConnection_dbSetLocalPort",
											accessor.createUpdateRow("SYS2_SocketConnection", "ID", null,
													new String[] {"SocketConnection_LocalPort_ID"}));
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
		}
		// Cleared unconditionally, as in dbUnsetRemotePort, so the next dbSetLocalPort writes
		// again.
		m_dbIsSetLocalPort = false;
	}

}
