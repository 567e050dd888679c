package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;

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
 * Persistent model element holding a local port, an optional client port and a set of IPDU
 * identifiers. Each relation is loaded lazily and class-wide and tracked by its own cache flag.
 */
public class SocketConnection extends AbstractARObject implements IPersistentEntity, ISocketConnection, IConstants, IModelElementNames {
	private ISocketAddress m_localPort = null;
	private ISocketAddress m_clientPort = null;
	private LinkedHashSet<ISocketConnectionIpduIdentifier> m_pdus = null;

	/**
	 * True once the database column is known to hold m_localPort.
	 */
	private boolean m_dbIsSetLocalPort = false;

	/**
	 * Loads the local port for every SocketConnection of this type at once, not just this one.
	 * Cache flag 4 marks the relation as loaded, so later non-recursive calls return at once. On
	 * failure the error is queued, the flag stays unset and the next call retries.
	 */
	protected void dbLoadLocalPort(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if (!recurse && cache.isLoaded(this.dbGetType(), 4)) {
				return;
			}
			List<String> dbLoadAttributesLocalPort = Arrays.asList("category", "uuid", "shortName", "ipAddress", "portAddress", "differentiatedServiceField", "flowLabel", "pathMtuDiscoveryEnabled", "pduCollectionMaxBufferSize", "pduCollectionTimeout", "udpChecksumHandling");
			PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadLocalPort");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SocketConnection_dbLoadLocalPort", accessor.createSelectIdsFromJoin("SYS2_SocketAddress", "ID", null, "SYS2_SocketConnection", "ID", "SocketConnection_LocalPort_ID", dbLoadAttributesLocalPort.toArray(new String[dbLoadAttributesLocalPort.size()])));
				}
				List<Pair<Long,ISocketAddress>> referencedIds = new java.util.ArrayList<>();
				SocketAddress.dbClassLoadSocketAddress(m_tresosDB, query, dbLoadAttributesLocalPort, recurse, referencedIds);
				// Only this instance is cleared first. If its row is absent from the result, its
				// local port stays null.
				m_localPort = null;
				boolean isDbClassLoadSocketConnection = false;
				// Each pair is (connection id, address). The address goes to whichever cached
				// connection owns that id, which may be another instance. A missing connection
				// triggers at most one class-wide load of SocketConnection. Ids still missing
				// after that load are skipped.
				for (Pair<Long,ISocketAddress> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ISocketConnection other = (ISocketConnection) cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadSocketConnection) {
						dbClassLoadSocketConnection(m_tresosDB, false);
						isDbClassLoadSocketConnection = true;
						other = (ISocketConnection) cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof SocketConnection) {
						((SocketConnection) other).m_localPort = referencedId.getLast();
						((SocketConnection) other).m_dbIsSetLocalPort = true;
					}
				}
				cache.setLoaded(this.dbGetType(), 4);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	protected void dbSaveLocalPort(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_localPort != null) {
			dbSetLocalPort(m_localPort, ref);
		}
	}

	protected void setClientPort_(ISocketAddress clientPort) {
		this.setClientPort(clientPort);
	}

	protected SocketAddress getClientPort_() {
		dbLoadClientPort(false); checkClientPort();
		return (SocketAddress) m_clientPort;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setClientPort(ISocketAddress clientPort) throws TresosDBException {
		dbLoadClientPort(false);
		// Identity comparison, so passing the current address again writes nothing.
		if (m_clientPort == clientPort) {
			return;
		}
		checkSetClientPort(clientPort);
		// The old link is unset first because that clears m_dbIsSetClientPort. Otherwise
		// dbSetClientPort would skip the update for the new value.
		if (m_clientPort != null) {
			dbUnsetClientPort(m_clientPort);
		}
		m_clientPort = clientPort;
		if (m_clientPort != null) {
			dbSetClientPort(m_clientPort);
		}
	}

	private void checkSetClientPort(ISocketAddress clientPort) throws TresosDBException {
		// Null is always accepted, which clears the reference.
		if (clientPort == null) {
			return;
		}
		if (this.dbGetTresosDB() != null && clientPort.dbGetTresosDB() != null && this.dbGetTresosDB() != clientPort.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllClientPort() throws TresosDBException {
		setClientPort(null);
	}

	/**
	 * {@inheritDoc}
	 */
	public ISocketAddress getClientPort() throws TresosDBException {
		dbLoadClientPort(false); checkClientPort();
		return m_clientPort;
	}

	/**
	 * {@inheritDoc}
	 */
	public ISocketAddress getValidClientPort() throws TresosDBException {
		// Throws instead of returning null when no client port is set.
		if (!this.isClientPortValid()) {
			throw newInvalidQueryException("ClientPort");
		}
		return this.getClientPort();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isClientPortValid() throws TresosDBException {
		dbLoadClientPort(false); checkClientPort();
		return m_clientPort != null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isClientPortOptional() {
		return true;
	}

	private void checkClientPort() throws TresosDBException {
		// A referenced address that is no longer persistent is dropped. setClientPort(null) also
		// writes NULL to the database.
		if (dbIsPersistent() && m_clientPort != null && !m_clientPort.dbIsPersistent()) {
			setClientPort(null);
		}
	}

	private void dbSetClientPort(ISocketAddress clientPort) throws TresosDBException {
		dbSetClientPort(clientPort, 3);
	}

	/**
	 * True once the client port column holds the current m_clientPort.
	 */
	private boolean m_dbIsSetClientPort = false;

	private void dbSetClientPort(ISocketAddress clientPort, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			// if the entity is not persistent, do nothing
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!clientPort.dbIsPersistent()) {
				throw new TresosDBException(8,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SocketConnection", "clientPort", this.getNearestIdentifiableAsPath(), "ISocketAddress"));
			}
			// The flag stops repeated writes of the same link. It is set only after a successful
			// update, so a queued failure leaves it false and a later save retries.
			if (!m_dbIsSetClientPort) {
				long otherId = clientPort.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetClientPort");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SocketConnection_dbSetClientPort", accessor.createUpdateRow("SYS2_SocketConnection", "ID", null, new String[]{"SocketConnection_ClientPort_ID"}));
					}
					// Parameter 1 is the referenced address id written to the column. Parameter 2
					// is this row's id.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetClientPort = true;
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetClientPort(ISocketAddress clientPort) {
		if (dbIsPersistent() && m_dbIsSetClientPort) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetClientPort");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SocketConnection_dbSetClientPort", accessor.createUpdateRow("SYS2_SocketConnection", "ID", null, new String[]{"SocketConnection_ClientPort_ID"}));
					}
					// 4 is java.sql.Types.INTEGER. The same statement as the set path is reused,
					// with the column set to SQL NULL.
					query.setNull(1, 4);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared even when nothing was written, so the next set on a persistent entity writes the
		// column.
		m_dbIsSetClientPort = false;
	}

	protected void dbLoadClientPort(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// Same scheme as the local port, using cache flag 5 and the client port column.
			if (!recurse && cache.isLoaded(this.dbGetType(), 5)) {
				return;
			}
			List<String> dbLoadAttributesClientPort = Arrays.asList("category", "uuid", "shortName", "ipAddress", "portAddress", "differentiatedServiceField", "flowLabel", "pathMtuDiscoveryEnabled", "pduCollectionMaxBufferSize", "pduCollectionTimeout", "udpChecksumHandling");
			PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadClientPort");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SocketConnection_dbLoadClientPort", accessor.createSelectIdsFromJoin("SYS2_SocketAddress", "ID", null, "SYS2_SocketConnection", "ID", "SocketConnection_ClientPort_ID", dbLoadAttributesClientPort.toArray(new String[dbLoadAttributesClientPort.size()])));
				}
				List<Pair<Long,ISocketAddress>> referencedIds = new java.util.ArrayList<>();
				SocketAddress.dbClassLoadSocketAddress(m_tresosDB, query, dbLoadAttributesClientPort, recurse, referencedIds);
				m_clientPort = null;
				boolean isDbClassLoadSocketConnection = false;
				for (Pair<Long,ISocketAddress> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ISocketConnection other = (ISocketConnection) cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadSocketConnection) {
						dbClassLoadSocketConnection(m_tresosDB, false);
						isDbClassLoadSocketConnection = true;
						other = (ISocketConnection) cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof SocketConnection) {
						((SocketConnection) other).m_clientPort = referencedId.getLast();
						((SocketConnection) other).m_dbIsSetClientPort = true;
					}
				}
				cache.setLoaded(this.dbGetType(), 5);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	protected void dbSaveClientPort(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_clientPort != null) {
			dbSetClientPort(m_clientPort, ref);
		}
	}

	protected void setPdus_(Set<ISocketConnectionIpduIdentifier> pdus) {
		// Replaces the whole set: every current identifier is removed, then each given one is
		// added. A null argument just empties the set.
		Set<? extends ISocketConnectionIpduIdentifier> entities = getPdus();
		if (entities != null) {
			// iterate over a copy, removePdu changes the underlying set
			for (ISocketConnectionIpduIdentifier entity : new ArrayList<ISocketConnectionIpduIdentifier>(entities)) {
				removePdu(entity);
			}
		}
		if (pdus != null) {
			for (ISocketConnectionIpduIdentifier entity : pdus) {
				addPdu(entity);
			}
		}
	}

	protected LinkedHashSet<SocketConnectionIpduIdentifier> getPdus_() {
		dbLoadPdu(false);
		return (LinkedHashSet) m_pdus;
	}

	/**
	 * {@inheritDoc}
	 */
	public void addPdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException {
		Assert.assertNotNull("pdu", pdu);
		dbLoadPdu(false);
		if (m_pdus.contains(pdu)) {
			return;
		}
		// Ownership is passed through the identifier here. This method does not add to m_pdus
		// itself.
		checkAddPdu(pdu);
		((SocketConnectionIpduIdentifier) pdu).nonRecursiveSetSocketConnection(this);
	}

	/**
	 * No duplicate guard is needed. The set ignores repeats and dbSetPdu skips identifiers already
	 * linked.
	 */
	public void nonRecursiveAddPdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException {
		dbLoadPdu(false);
		m_pdus.add(pdu);
		dbSetPdu(pdu);
	}

	private void checkAddPdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException {
		if (pdu == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) pdu).modelGetParent();
		// An identifier attached to a database but without a model parent is a root entity and
		// cannot become a child.
		if (pdu.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Rejected only when both sides belong to a TresosDB and those differ. Unattached entities
		// pass.
		if (this.dbGetTresosDB() != null && pdu.dbGetTresosDB() != null && this.dbGetTresosDB() != pdu.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void removePdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException {
		Assert.assertNotNull("pdu", pdu);
		dbLoadPdu(false);
		if (!m_pdus.contains(pdu)) {
			return;
		}
		// Removed before setSocketConnection(null), so any call back into removePdu or
		// nonRecursiveRemovePdu for the same pdu stops at the contains check.
		m_pdus.remove(pdu);
		pdu.setSocketConnection(null);
		dbUnsetPdu(pdu);
	}

	public void nonRecursiveRemovePdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException {
		Assert.assertNotNull("pdu", pdu);
		dbLoadPdu(false);
		if (!m_pdus.contains(pdu)) {
			return;
		}
		m_pdus.remove(pdu);
		dbUnsetPdu(pdu);
	}

	protected void unsetAllPdu() throws TresosDBException {
		dbLoadPdu(false);
		if (m_pdus == null) {
			// nothing to do
			return;
		}
		// Iterates a copy because setSocketConnection(null) may change m_pdus during the loop.
		for (ISocketConnectionIpduIdentifier pdu : new ArrayList<ISocketConnectionIpduIdentifier>(m_pdus)) {
			pdu.setSocketConnection(null);
			dbUnsetPdu(pdu);
		}
		m_pdus.clear();
	}

	/**
	 * {@inheritDoc}
	 */
	public Set<? extends ISocketConnectionIpduIdentifier> getPdus() throws TresosDBException {
		dbLoadPdu(false);
		// return read-only collection
		return Collections.unmodifiableSet(m_pdus);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isPduOptional() {
		return true;
	}

	private void dbSetPdu(ISocketConnectionIpduIdentifier pdu) throws TresosDBException {
		dbSetPdu(pdu, 3);
	}

	/**
	 * Identifiers whose database row is known to point at this connection. This makes dbSetPdu
	 * idempotent per identifier.
	 */
	private HashSet<ISocketConnectionIpduIdentifier> m_dbIsSetPdus = new HashSet<ISocketConnectionIpduIdentifier>(4);

	private void dbSetPdu(ISocketConnectionIpduIdentifier pdu, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			// if the entity is not persistent, do nothing
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// An unsaved identifier is saved first so that dbGetId has a value. A ref of 2 forces
			// a re-save of an already persistent identifier as well.
			if (!pdu.dbIsPersistent()) {
				((IPersistentEntity) pdu).dbSave(m_tresosDB, ref);
			}
			else if(ref == 2) {
				((IPersistentEntity) pdu).dbSave(m_tresosDB, ref);
			}
			if (!m_dbIsSetPdus.contains(pdu)) {
				long otherId = pdu.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SocketConnection_dbSetPdu", accessor.createUpdateRow("SYS2_SocketConnectionIpduIdentifier", "ID", null, new String[]{"SocketConnectionIpduIdentifier_SocketConnection_ID"}));
					}
					// The foreign key sits on the identifier's row. Parameter 1 is this
					// connection's id and parameter 2 selects the identifier row.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetPdus.add(pdu);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetPdu(ISocketConnectionIpduIdentifier pdu) {
		// Needs both sides persistent and a recorded link. The tracking entry is removed in every
		// case.
		if (dbIsPersistent() && pdu.dbIsPersistent() && m_dbIsSetPdus.contains(pdu)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = pdu.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SocketConnection_dbSetPdu", accessor.createUpdateRow("SYS2_SocketConnectionIpduIdentifier", "ID", null, new String[]{"SocketConnectionIpduIdentifier_SocketConnection_ID"}));
					}
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPdus.remove(pdu);
	}

	/**
	 * Loads the identifier links for every SocketConnection of this type in one query, tracked by
	 * cache flag 6. A recursive call resets only this instance's set before reloading, while other
	 * connections' sets are appended to. Duplicates are absorbed because they are sets.
	 */
	protected void dbLoadPdu(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (cache.isLoaded(this.dbGetType(), 6)) {
					if (!recurse) {
						if (m_pdus == null) {
							m_pdus = new LinkedHashSet<ISocketConnectionIpduIdentifier>();
						}
						return;
					} else {
						m_pdus = null;
					}
				}
				List<String> dbLoadAttributesPdu = Arrays.asList("headerId", "pduCollectionPduTimeout", "pduCollectionTrigger", "pduCollectionSemantics");
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SocketConnection_dbLoadPdu", accessor.createSelectRow("SYS2_SocketConnectionIpduIdentifier", "ID", null, "SocketConnectionIpduIdentifier_SocketConnection_ID", dbLoadAttributesPdu.toArray(new String[dbLoadAttributesPdu.size()])));
					}
					List<Pair<Long,ISocketConnectionIpduIdentifier>> referencedIds = new java.util.ArrayList<>();
					SocketConnectionIpduIdentifier.dbClassLoadSocketConnectionIpduIdentifier(m_tresosDB, query, dbLoadAttributesPdu, recurse, referencedIds);
					boolean isDbClassLoadSocketConnection = false;
					for (Pair<Long,ISocketConnectionIpduIdentifier> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISocketConnection other = (ISocketConnection) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadSocketConnection) {
							dbClassLoadSocketConnection(m_tresosDB, false);
							isDbClassLoadSocketConnection = true;
							other = (ISocketConnection) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof SocketConnection) {
							if (((SocketConnection) other).m_pdus == null) {
								((SocketConnection) other).m_pdus = new LinkedHashSet<ISocketConnectionIpduIdentifier>();
							}
							((SocketConnection) other).m_pdus.add(referencedId.getLast());
							((SocketConnection) other).m_dbIsSetPdus.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 6);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs even when the entity is not persistent or the query returned no rows, so m_pdus is
		// never null after this method. addPdu, removePdu and getPdus rely on that.
		synchronized(this) {
			if (m_pdus == null) {
				m_pdus = new LinkedHashSet<ISocketConnectionIpduIdentifier>();
			}
		}
	}

	protected void dbSavePdu(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Writes the link for each held identifier. A never-loaded set becomes empty rather than
		// being loaded.
		if (m_pdus != null) {
			for (ISocketConnectionIpduIdentifier o : m_pdus) {
				dbSetPdu(o, ref);
			}
		} else {
			m_pdus = new LinkedHashSet<ISocketConnectionIpduIdentifier>();
		}
	}

	protected void setAllowedTcpOptions_(ITcpOptionFilterList allowedTcpOptions) {
		this.setAllowedTcpOptions(allowedTcpOptions);
	}

}
