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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.RuntimeAddressConfigurationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdProtocolType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocketConnection extends AbstractARObject implements IPersistentEntity, ISocketConnection, IConstants, IModelElementNames
{

	/**
	 * Null means the protocol is not set, so the valid getter throws.
	 */
	protected SoAdProtocolType m_socketProtocol;
	protected String m_shortLabel;

	/**
	 * Null means not configured, so isRuntimePortConfigurationValid returns false and the valid
	 * getter throws.
	 */
	protected RuntimeAddressConfigurationEnum m_runtimePortConfiguration;
	/** 
	 * Defines whether the port is randomly determined during runtime or statically set during configuration time.
	 */
	public synchronized RuntimeAddressConfigurationEnum getValidRuntimePortConfiguration() throws TresosDBException
	{
		// Null is the only invalid state, and this throws rather than return it.
		if(!isRuntimePortConfigurationValid()) throw newInvalidQueryException("RuntimePortConfiguration"); // $NON-NLS-1$
		return getRuntimePortConfiguration();
	}

	/** 
	 * Defines whether the port is randomly determined during runtime or statically set during configuration time.
	 */
	public synchronized boolean isRuntimePortConfigurationValid()
	{
		return m_runtimePortConfiguration != null;
	}

	/** 
	 * Defines whether the port is randomly determined during runtime or statically set during configuration time.
	 */
	public synchronized boolean isRuntimePortConfigurationOptional()
	{
		// Always optional, so a connection without this attribute is accepted.
		return true;
	}


	/** Set attribute to invalid */
	public synchronized void setRuntimePortConfigurationInvalid() throws TresosDBException
	{
		// Null marks the attribute invalid. Like every setter here, the change is saved at once.
		m_runtimePortConfiguration = null;
		dbSave();
    }



	public synchronized void setSocketProtocol(SoAdProtocolType socketProtocol) throws TresosDBException
	{
		m_socketProtocol = socketProtocol;
		dbSave();
	}

	/** This attribute provides the socket specific part for the socket adaption.  This defines which socket type is used between socket adaptor and the other communication partners.    */
	public synchronized SoAdProtocolType getSocketProtocol() {
		return m_socketProtocol;
	}

	/** This attribute provides the socket specific part for the socket adaption.  This defines which socket type is used between socket adaptor and the other communication partners.    */
	public synchronized SoAdProtocolType getValidSocketProtocol() throws TresosDBException
	{
		// Throws when the protocol is null instead of returning it, unlike getSocketProtocol.
		if(!isSocketProtocolValid()) throw newInvalidQueryException("SocketProtocol"); // $NON-NLS-1$
		return getSocketProtocol();
	}

	/** This attribute provides the socket specific part for the socket adaption.  This defines which socket type is used between socket adaptor and the other communication partners.    */
	public synchronized boolean isSocketProtocolValid()
	{
		return m_socketProtocol != null;
	}

	/** This attribute provides the socket specific part for the socket adaption.  This defines which socket type is used between socket adaptor and the other communication partners.    */
	public synchronized boolean isSocketProtocolOptional()
	{
		return true;
	}


	/** Set attribute to invalid */
	public synchronized void setSocketProtocolInvalid() throws TresosDBException
	{
		// Null marks the protocol invalid, and the change is saved immediately.
		m_socketProtocol = null;
		dbSave();
    }



	public synchronized void setShortLabel(String shortLabel) throws TresosDBException
	{
		m_shortLabel = shortLabel;
		dbSave();
	}

	/** A short label to identify the socketConnection.  For the AbstractIdentifiable.shortName rules apply.    - ExternalContinueIdentifier: External Socket Connection ID      - Signal Binding Approach Based Socket Connection Identifier: CHANNELNUMBER.              */
	public synchronized String getShortLabel() {
		return m_shortLabel;
	}

	/** A short label to identify the socketConnection.  For the AbstractIdentifiable.shortName rules apply.    - ExternalContinueIdentifier: External Socket Connection ID      - Signal Binding Approach Based Socket Connection Identifier: CHANNELNUMBER.              */
	public synchronized String getValidShortLabel() throws TresosDBException
	{
		// Throws when the label is null. An empty string counts as valid.
		if(!isShortLabelValid()) throw newInvalidQueryException("ShortLabel"); // $NON-NLS-1$
		return getShortLabel();
	}

	/** A short label to identify the socketConnection.  For the AbstractIdentifiable.shortName rules apply.    - ExternalContinueIdentifier: External Socket Connection ID      - Signal Binding Approach Based Socket Connection Identifier: CHANNELNUMBER.              */
	public synchronized boolean isShortLabelValid()
	{
		return m_shortLabel != null;
	}

	/** A short label to identify the socketConnection.  For the AbstractIdentifiable.shortName rules apply.    - ExternalContinueIdentifier: External Socket Connection ID      - Signal Binding Approach Based Socket Connection Identifier: CHANNELNUMBER.              */
	public synchronized boolean isShortLabelOptional()
	{
		return true;
	}


	/** Set attribute to invalid */
	public synchronized void setShortLabelInvalid() throws TresosDBException
	{
		// Null marks the label invalid, and the change is saved immediately.
		m_shortLabel = null;
		dbSave();
    }


////////////////////////////////////////////////////////////////////////////////
// reference AllowedIPv6ExtHeaders
////////////////////////////////////////////////////////////////////////////////
	private IIPv6ExtHeaderFilterList m_allowedIPv6ExtHeaders = null;

	/** INTERNAL: Setter for reference. It can be used in subclasses for implicit deletion */
	protected void setAllowedIPv6ExtHeaders_(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders)
	{
		setAllowedIPv6ExtHeaders(allowedIPv6ExtHeaders);
	}

	/** INTERNAL: Getter for reference. It can be used in subclasses. */
	protected IPv6ExtHeaderFilterList getAllowedIPv6ExtHeaders_()
	{
		dbLoadAllowedIPv6ExtHeaders(false);
		checkAllowedIPv6ExtHeaders();
		// The cast throws ClassCastException if the stored reference is another implementation of
		// IIPv6ExtHeaderFilterList.
		return (IPv6ExtHeaderFilterList)m_allowedIPv6ExtHeaders;
	}

	public void setAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders) throws TresosDBException
	{
		dbLoadAllowedIPv6ExtHeaders(false);
		// The load must come before this identity check, or a stored reference not yet read would
		// look null. Passing the current target again writes nothing.
		if(m_allowedIPv6ExtHeaders == allowedIPv6ExtHeaders) return; // no update required in database
		checkSetAllowedIPv6ExtHeaders(allowedIPv6ExtHeaders); // check for this object references, tresosDB
		// The old link must be unset before the new one is set. Unsetting clears
		// m_dbIsSetAllowedIPv6ExtHeaders, and the set step writes nothing while that flag is still
		// true.
		if(m_allowedIPv6ExtHeaders!=null)
			dbUnsetAllowedIPv6ExtHeaders(m_allowedIPv6ExtHeaders);
		m_allowedIPv6ExtHeaders = allowedIPv6ExtHeaders;
		if(m_allowedIPv6ExtHeaders!=null)
			dbSetAllowedIPv6ExtHeaders(m_allowedIPv6ExtHeaders);
	}
	private void checkSetAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders) throws TresosDBException
	{
		if(allowedIPv6ExtHeaders == null) return;
		// A reference is refused only when both sides belong to a TresosDB and the two differ. A
		// null reference, or an entity without a database, passes.
		if(dbGetTresosDB() != null && allowedIPv6ExtHeaders.dbGetTresosDB() != null && dbGetTresosDB() != allowedIPv6ExtHeaders.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); // $NON-NLS-1$
	}

	protected void unsetAllAllowedIPv6ExtHeaders() throws TresosDBException
	{
		// Same as setting null: the stored link is cleared and the column set to NULL.
		setAllowedIPv6ExtHeaders(null);
    }

	/** The reference provides the possibility to filter the incoming IPv6 extension header. A list of all valid extension headers has to be set (by default in ascending order defined by the IANA list (see below)) if they are present in the incoming frames. A warning will be generated if one or more headers are not contained in the list of valid extension headers. Additionally, the configured IPv6 Communication Controller may have the capability to filter IPv6 extension headers.  	Note: The IANA list of extension headers is available in the internet behind the following link: http://www.iana.org/assignments/ipv6-parameters/ipv6-parameters.xhtml#ipv6-parameters-2*/
	public IIPv6ExtHeaderFilterList getAllowedIPv6ExtHeaders() throws TresosDBException
	{
		dbLoadAllowedIPv6ExtHeaders(false);
		checkAllowedIPv6ExtHeaders();
		return m_allowedIPv6ExtHeaders; 
	}
	/** The reference provides the possibility to filter the incoming IPv6 extension header. A list of all valid extension headers has to be set (by default in ascending order defined by the IANA list (see below)) if they are present in the incoming frames. A warning will be generated if one or more headers are not contained in the list of valid extension headers. Additionally, the configured IPv6 Communication Controller may have the capability to filter IPv6 extension headers.  	Note: The IANA list of extension headers is available in the internet behind the following link: http://www.iana.org/assignments/ipv6-parameters/ipv6-parameters.xhtml#ipv6-parameters-2*/
	public IIPv6ExtHeaderFilterList getValidAllowedIPv6ExtHeaders() throws TresosDBException
	{
		// The check loads the reference, so the getter below finds it already in memory.
		if(!isAllowedIPv6ExtHeadersValid()) throw newInvalidQueryException("AllowedIPv6ExtHeaders"); // $NON-NLS-1$
		return getAllowedIPv6ExtHeaders();
	}
	/** The reference provides the possibility to filter the incoming IPv6 extension header. A list of all valid extension headers has to be set (by default in ascending order defined by the IANA list (see below)) if they are present in the incoming frames. A warning will be generated if one or more headers are not contained in the list of valid extension headers. Additionally, the configured IPv6 Communication Controller may have the capability to filter IPv6 extension headers.  	Note: The IANA list of extension headers is available in the internet behind the following link: http://www.iana.org/assignments/ipv6-parameters/ipv6-parameters.xhtml#ipv6-parameters-2*/
	public boolean isAllowedIPv6ExtHeadersValid() throws TresosDBException
	{
		// Loads the reference and may drop a stale one before answering, so the result matches
		// what getAllowedIPv6ExtHeaders would return.
		dbLoadAllowedIPv6ExtHeaders(false);
		checkAllowedIPv6ExtHeaders();
		return m_allowedIPv6ExtHeaders != null;
	}

	public boolean isAllowedIPv6ExtHeadersOptional()
	{
		return true;
	}

	private void checkAllowedIPv6ExtHeaders() throws TresosDBException
	{
		// A reference to an entity that is no longer persistent is dropped through the setter,
		// which also writes NULL to this row. The getter and the validity check can therefore
		// change the database.
		if(dbIsPersistent() && (m_allowedIPv6ExtHeaders != null && !m_allowedIPv6ExtHeaders.dbIsPersistent()))
		{
			setAllowedIPv6ExtHeaders(null);
		}
	}

	private void dbSetAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders) throws TresosDBException
	{
		dbSetAllowedIPv6ExtHeaders(allowedIPv6ExtHeaders, 3);
	}

	private boolean m_dbIsSetAllowedIPv6ExtHeaders = false;
	private void dbSetAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders, int ref) throws TresosDBException
	{
		// A non-persistent connection keeps the reference only in memory, and the flag stays
		// false. dbSaveAllowedIPv6ExtHeaders writes it once this object is persistent.
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// if reference is new, it must be persistent
				if(!allowedIPv6ExtHeaders.dbIsPersistent()) throw new TresosDBException(8, 
				TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SocketConnection","allowedIPv6ExtHeaders", getNearestIdentifiableAsPath(), "IIPv6ExtHeaderFilterList")); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$  	
				// The flag means the column already holds the current target. Set and unset toggle
				// it, and the load marks it true for every row it fills in. After a failed update
				// it stays false, so dbSaveAllowedIPv6ExtHeaders tries again.
				if(!m_dbIsSetAllowedIPv6ExtHeaders)
				{
					long otherId = allowedIPv6ExtHeaders.dbGetId(); // committed reference will be set
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetAllowedIPv6ExtHeaders"); //$NON-NLS-1$
					try
			        {
						if(query == null)
						{
							query = accessor.createPreparedStatement("SocketConnection_dbSetAllowedIPv6ExtHeaders", //$NON-NLS-1$
								accessor.createUpdateRow("SYS2_SocketConnection", "ID", 
								null, 
								new String[] {"SocketConnection_AllowedIPv6ExtHeaders_ID"}));
						}
						// Parameter 1 is the referenced entity's ID written into the column, and
						// parameter 2 selects this connection's row. The unset step reuses the
						// same named statement with parameter 1 as NULL.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
			            dbExecuteUpdate(query);
						m_dbIsSetAllowedIPv6ExtHeaders = true;
			        }
			        catch (SQLException e)
			        {
			        	// Errors are queued on the TresosDB, not thrown. The in-memory reference
			        	// has already been changed by the caller even when the row was not.
			        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			        } 
			        catch (TresosDBException e)
			        {
			        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders)
	{
		if (dbIsPersistent() && m_dbIsSetAllowedIPv6ExtHeaders)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetAllowedIPv6ExtHeaders"); //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SocketConnection_dbSetAllowedIPv6ExtHeaders", //$NON-NLS-1$
								accessor.createUpdateRow("SYS2_SocketConnection", "ID",
								null, 
								new String[] { "SocketConnection_AllowedIPv6ExtHeaders_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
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
		// Cleared even when this object is not persistent or the update failed, so the next set
		// always attempts the write.
		m_dbIsSetAllowedIPv6ExtHeaders = false;
	}

	protected void dbLoadAllowedIPv6ExtHeaders(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The loaded flag is kept per entity type and slot, not per object: slot 0 is this
				// reference, slot 1 the NPdu reference. Once any SocketConnection has run this
				// query, the others skip it, because the loop below fills in the reference for
				// every cached SocketConnection at once. A true recurse forces a reload.
				if(!recurse && cache.isLoaded(dbGetType(), 0)) return;
				List<String> dbLoadAttributesAllowedIPv6ExtHeaders = Arrays.asList(new String[]{"category","uuid","shortName"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadAllowedIPv6ExtHeaders");
				try
				{
					if(query == null)
					{
						query = accessor.createPreparedStatement("SocketConnection_dbLoadAllowedIPv6ExtHeaders", //$NON-NLS-1$ //$NON-NLS-2$
								accessor.createSelectIdsFromJoin("SYS2_IPv6ExtHeaderFilterList", "ID",
								null, 
								"SYS2_SocketConnection", "ID", "SocketConnection_AllowedIPv6ExtHeaders_ID", dbLoadAttributesAllowedIPv6ExtHeaders.toArray(new String[dbLoadAttributesAllowedIPv6ExtHeaders.size()]))); //$NON-NLS-1$ //$NON-NLS-2$
					}
					List<Pair<Long, IIPv6ExtHeaderFilterList>> referencedIds = new ArrayList<>();
					IPv6ExtHeaderFilterList.dbClassLoadIPv6ExtHeaderFilterList(m_tresosDB, query, dbLoadAttributesAllowedIPv6ExtHeaders, recurse, referencedIds);
					// set references to null
					m_allowedIPv6ExtHeaders = null;
					// The class-wide load of SocketConnection runs at most once per query, the
					// first time a row's owner is not yet in the cache. Owners still missing after
					// that load are skipped.
					boolean isDbClassLoadSocketConnection = false; // true: no more call required
					for (Pair<Long, IIPv6ExtHeaderFilterList> referencedId : referencedIds)
					{
						// search entity within cache
						long id = referencedId.getFirst();
						ISocketConnection other = (ISocketConnection) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSocketConnection)
						{
							SocketConnection.dbClassLoadSocketConnection(m_tresosDB, false); // load only IDs and valid variables
							isDbClassLoadSocketConnection = true;
							other = (ISocketConnection) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SocketConnection)
						{
							((SocketConnection)other).m_allowedIPv6ExtHeaders = referencedId.getLast();
							((SocketConnection)other).m_dbIsSetAllowedIPv6ExtHeaders = true;
						}
					}
					// Only reached when the select succeeded. On failure the error is queued and
					// the flag stays clear, so the next access queries again.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveAllowedIPv6ExtHeaders(int ref) throws TresosDBException
	{
		// A null reference is never written here. A non-null one is written only if its flag is
		// not yet set.
		if (dbIsPersistent() && m_allowedIPv6ExtHeaders != null)
		{
			dbSetAllowedIPv6ExtHeaders(m_allowedIPv6ExtHeaders, ref);
		}
	}

////////////////////////////////////////////////////////////////////////////////
// reference NPdu
////////////////////////////////////////////////////////////////////////////////
	private INPdu m_nPdu = null;

	/** INTERNAL: Setter for reference. It can be used in subclasses for implicit deletion */
	protected void setNPdu_(INPdu nPdu)
	{
		setNPdu(nPdu);
	}

	/** INTERNAL: Getter for reference. It can be used in subclasses. */
	protected NPdu getNPdu_()
	{
		dbLoadNPdu(false);
		checkNPdu();
		// The cast throws ClassCastException if the stored INPdu is not an NPdu.
		return (NPdu)m_nPdu;
	}

	public void setNPdu(INPdu nPdu) throws TresosDBException
	{
		dbLoadNPdu(false);
		// The load must come first so that the stored PDU is compared, not an unread null. The
		// same object again writes nothing.
		if(m_nPdu == nPdu) return; // no update required in database
		checkSetNPdu(nPdu); // check for this object references, tresosDB
		// Unset must precede set, because dbSetNPdu writes nothing while m_dbIsSetNPdu is still
		// true.
		if(m_nPdu!=null)
			dbUnsetNPdu(m_nPdu);
		m_nPdu = nPdu;
		if(m_nPdu!=null)
			dbSetNPdu(m_nPdu);
	}
	private void checkSetNPdu(INPdu nPdu) throws TresosDBException
	{
		if(nPdu == null) return;
		// A PDU is refused only when it and this connection belong to different TresosDB
		// instances. Null, or either side without a database, is accepted.
		if(dbGetTresosDB() != null && nPdu.dbGetTresosDB() != null && dbGetTresosDB() != nPdu.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); // $NON-NLS-1$
	}

	protected void unsetAllNPdu() throws TresosDBException
	{
		// Same as setNPdu(null): clears both the field and the stored column.
		setNPdu(null);
    }

	/** The PDU that is transported via this socket.  */
	public INPdu getNPdu() throws TresosDBException
	{
		dbLoadNPdu(false);
		checkNPdu();
		return m_nPdu; 
	}
	/** The PDU that is transported via this socket.  */
	public INPdu getValidNPdu() throws TresosDBException
	{
		if(!isNPduValid()) throw newInvalidQueryException("NPdu"); // $NON-NLS-1$
		return getNPdu();
	}
	/** The PDU that is transported via this socket.  */
	public boolean isNPduValid() throws TresosDBException
	{
		dbLoadNPdu(false);
		checkNPdu();
		return m_nPdu != null;
	}

	public boolean isNPduOptional()
	{
		return true;
	}

	private void checkNPdu() throws TresosDBException
	{
		// A PDU that is no longer persistent is dropped through setNPdu, which writes NULL to this
		// row. Reading the reference can therefore update the database.
		if(dbIsPersistent() && (m_nPdu != null && !m_nPdu.dbIsPersistent()))
		{
			setNPdu(null);
		}
	}

	private void dbSetNPdu(INPdu nPdu) throws TresosDBException
	{
		dbSetNPdu(nPdu, 3);
	}

	private boolean m_dbIsSetNPdu = false;
	private void dbSetNPdu(INPdu nPdu, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// if reference is new, it must be persistent
				if(!nPdu.dbIsPersistent()) throw new TresosDBException(8, 
				TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SocketConnection","nPdu", getNearestIdentifiableAsPath(), "INPdu")); // $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$  	
				// True once the column holds the current PDU. A failed update leaves it false, so
				// dbSaveNPdu retries.
				if(!m_dbIsSetNPdu)
				{
					long otherId = nPdu.dbGetId(); // committed reference will be set
					PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetNPdu"); //$NON-NLS-1$
					try
			        {
						if(query == null)
						{
							query = accessor.createPreparedStatement("SocketConnection_dbSetNPdu", //$NON-NLS-1$
								accessor.createUpdateRow("SYS2_SocketConnection", "ID", 
								null, 
								new String[] {"SocketConnection_NPdu_ID"}));
						}
						// Parameter 1 is the PDU's ID for the column, and parameter 2 is this
						// connection's row ID.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
			            dbExecuteUpdate(query);
						m_dbIsSetNPdu = true;
			        }
			        catch (SQLException e)
			        {
			        	// Failures are queued rather than thrown, so m_nPdu may differ from the
			        	// stored row until a later save succeeds.
			        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			        } 
			        catch (TresosDBException e)
			        {
			        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetNPdu(INPdu nPdu)
	{
		if (dbIsPersistent() && m_dbIsSetNPdu)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetNPdu"); //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SocketConnection_dbSetNPdu", //$NON-NLS-1$
								accessor.createUpdateRow("SYS2_SocketConnection", "ID",
								null, 
								new String[] { "SocketConnection_NPdu_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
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
		// Reset unconditionally so a following set always issues its update.
		m_dbIsSetNPdu = false;
	}

	protected void dbLoadNPdu(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Uses slot 1 of the per-type loaded flags, following the same scheme as
				// dbLoadAllowedIPv6ExtHeaders with slot 0. Swapping the slots would let one
				// reference's load suppress the other's.
				if(!recurse && cache.isLoaded(dbGetType(), 1)) return;
				List<String> dbLoadAttributesNPdu = Arrays.asList(new String[]{"length","metaDataLength","hasDynamicLength","category","uuid","shortName"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadNPdu");
				try
				{
					if(query == null)
					{
						query = accessor.createPreparedStatement("SocketConnection_dbLoadNPdu", //$NON-NLS-1$ //$NON-NLS-2$
								accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID","Pdu_Type",
								"SYS2_SocketConnection", "ID", "SocketConnection_NPdu_ID", dbLoadAttributesNPdu.toArray(new String[dbLoadAttributesNPdu.size()]))); //$NON-NLS-1$ //$NON-NLS-2$
					}
					List<Pair<Long, INPdu>> referencedIds = new ArrayList<>();
					NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesNPdu, recurse, referencedIds);
					// set references to null
					m_nPdu = null;
					boolean isDbClassLoadSocketConnection = false; // true: no more call required
					for (Pair<Long, INPdu> referencedId : referencedIds)
					{
						// search entity within cache
						long id = referencedId.getFirst();
						ISocketConnection other = (ISocketConnection) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSocketConnection)
						{
							SocketConnection.dbClassLoadSocketConnection(m_tresosDB, false); // load only IDs and valid variables
							isDbClassLoadSocketConnection = true;
							other = (ISocketConnection) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SocketConnection)
						{
							((SocketConnection)other).m_nPdu = referencedId.getLast();
							((SocketConnection)other).m_dbIsSetNPdu = true;
						}
					}
					// Only reached on success. A failed select is queued, and the load is retried
					// on the next access.
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveNPdu(int ref) throws TresosDBException
	{
		// Writes nothing for a null PDU, or when the link is already marked as stored.
		if (dbIsPersistent() && m_nPdu != null)
		{
			dbSetNPdu(m_nPdu, ref);
		}
	}

////////////////////////////////////////////////////////////////////////////////
// reference RemotePort
////////////////////////////////////////////////////////////////////////////////
	private ISocketAddress m_remotePort = null;

	/** INTERNAL: Setter for reference. It can be used in subclasses for implicit deletion */
	protected void setRemotePort_(ISocketAddress remotePort)
	{
		setRemotePort(remotePort);
	}

	/** INTERNAL: Getter for reference. It can be used in subclasses. */
	protected SocketAddress getRemotePort_()
	{
		dbLoadRemotePort(false);
		checkRemotePort();
		// The cast throws ClassCastException if the stored ISocketAddress is not a SocketAddress.
		return (SocketAddress)m_remotePort;
	}

} // end of SocketConnection
