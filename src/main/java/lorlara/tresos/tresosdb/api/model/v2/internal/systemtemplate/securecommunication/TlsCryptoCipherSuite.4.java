package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent TLS cipher suite with three optional references, each stored as an ID column of
 * SYS2_TlsCryptoCipherSuite. All statement creation and execution is serialized on the
 * DatabaseAccessor.
 */
public class TlsCryptoCipherSuite extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ITlsCryptoCipherSuite, IConstants, IModelElementNames
{
	/**
	 * Loaded lazily from the ID columns of SYS2_TlsCryptoCipherSuite; null means no reference.
	 */
	private ICryptoServiceKey m_preSharedKey = null;
	private ICryptoServicePrimitive m_authentication = null;
	private ICryptoServicePrimitive m_encryption = null;
	
	/**
	 * True while the PreSharedKey column is known to hold the ID of m_preSharedKey.
	 */
	private boolean m_dbIsSetPreSharedKey = false;
	
	private void dbSetPreSharedKey(ICryptoServiceKey preSharedKey,int iRef) throws TresosDBException
	{
		if(!dbIsPersistent())
			return;
		
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		
		// if referenced entity is not persistent yet, reference can not be saved now.
		if(!preSharedKey.dbIsPersistent())
			throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite", "preSharedKey", getNearestIdentifiableAsPath(), "ICryptoServiceKey"));
		
		// Writes at most once per reference: while the flag is true, the column is taken to
		// already hold the ID. SQL and database failures are queued on the TresosDB rather than
		// thrown.
		if(!m_dbIsSetPreSharedKey)
		{
			long referencedId = preSharedKey.dbGetId();
			PreparedStatement pstmtSet = null;
			synchronized (databaseAccessor) {
				pstmtSet = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetPreSharedKey");
				
				try
				{
					if (pstmtSet == null)
					{
						String sql = databaseAccessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[]{"TlsCryptoCipherSuite_PreSharedKey_ID"});
						pstmtSet = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetPreSharedKey", sql);
					}
					pstmtSet.setLong(1, referencedId);
					pstmtSet.setLong(2, m_dbId);
					dbExecuteUpdate(pstmtSet);
					// Set only after the update ran, so a failed write leaves the flag false and a
					// later save retries it.
					m_dbIsSetPreSharedKey=true;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			
		}
	}

	private void dbUnsetPreSharedKey(ICryptoServiceKey preSharedKey)
	{
		if (dbIsPersistent() && m_dbIsSetPreSharedKey)
		{	
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PreparedStatement pstmtUnset = null;
			synchronized (databaseAccessor) {
				// The unset reuses the statement cached under the set key. Both run the same
				// UPDATE on the same column; only the bound value differs (NULL here).
				pstmtUnset = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetPreSharedKey");
			
				try
				{
					if (pstmtUnset == null)
					{
						String sql = databaseAccessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[]{"TlsCryptoCipherSuite_PreSharedKey_ID"});
						pstmtUnset = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetPreSharedKey", sql);
					}
					pstmtUnset.setNull(1, Types.INTEGER);
					pstmtUnset.setLong(2, m_dbId);
					dbExecuteUpdate(pstmtUnset);
					
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared even when nothing was written (suite not persistent, or the update failed and
		// was queued), so the next set issues a fresh UPDATE.
		m_dbIsSetPreSharedKey = false;
	}
	
	protected void dbLoadPreSharedKey(boolean bDeep)
	{
		if(!dbIsPersistent())
			return;
		
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
		
		synchronized(databaseAccessor) 
		{
			// Slot 2 marks the pre-shared key as loaded for the whole type; only a deep load
			// queries again.
			if (!bDeep && cache.isLoaded(dbGetType(),2))
				return;
		
			List<String> attribList = Arrays.asList("category", "uuid", "shortName", "algorithmFamily", "length", "keyGeneration", "keyStorageType");
			
			PreparedStatement pstmtLoad_query = null;
			try
			{
				pstmtLoad_query = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadPreSharedKey");
				if (pstmtLoad_query == null)
				{
					// One join fetches the keys referenced by every TlsCryptoCipherSuite row, not
					// only this one.
					String sql0 = databaseAccessor.createSelectIdsFromJoin("SYS2_CryptoServiceKey","ID", null, 
													"SYS2_TlsCryptoCipherSuite", "ID", "TlsCryptoCipherSuite_PreSharedKey_ID", attribList.toArray(new String[attribList.size()]));
					pstmtLoad_query = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadPreSharedKey", sql0);
				}
			
				List<Pair<Long,ICryptoServiceKey>> referencedIds = new ArrayList<>();
				CryptoServiceKey.dbClassLoadCryptoServiceKey(m_tresosDB, pstmtLoad_query, attribList, bDeep,referencedIds);
				// This instance is cleared first; if the join returns no row for it, it stays
				// null.
				m_preSharedKey = null;

				boolean bDbClassLoadCalled = false;
				for(Pair<Long,ICryptoServiceKey> pair: referencedIds)
				{
					long id   = pair.getFirst();
				
					// The first pair element is the ID of the referencing suite. On a cache miss
					// all suites of the class are loaded once, guarded by bDbClassLoadCalled, and
					// the lookup is repeated; a suite still missing is skipped.
					ITlsCryptoCipherSuite  referencing = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(),id);
					if(referencing==null && !bDbClassLoadCalled)
					{
						dbClassLoadTlsCryptoCipherSuite(m_tresosDB,false);
						bDbClassLoadCalled = true;
						referencing = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(),id);
					}
					
					if(referencing instanceof TlsCryptoCipherSuite)
					{
						((TlsCryptoCipherSuite)referencing).m_preSharedKey = pair.getLast();
						((TlsCryptoCipherSuite)referencing).m_dbIsSetPreSharedKey = true;
					}
				}
				// Marked loaded even if some IDs had no cached suite. A TresosDBException before
				// this line leaves the slot unmarked, so the next call queries again.
				cache.setLoaded(dbGetType(),2);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			
		}
	}
	
	protected void dbSavePreSharedKey(int iRef) throws TresosDBException
	{
		if(!dbIsPersistent())
			return ;
		// Only a non-null key is written; a null key leaves the column untouched. Nothing is
		// written while the set flag is already true.
		if(m_preSharedKey!=null)
			dbSetPreSharedKey(m_preSharedKey,iRef);
	}
	// reference authentication
	protected void setAuthentication_(ICryptoServicePrimitive authentication)
	{
		// TresosDBException is unchecked, so it propagates without a throws clause.
		setAuthentication(authentication);
	}
	
	protected CryptoServicePrimitive getAuthentication_()
	{
		dbLoadAuthentication(false);
		checkAuthentication();
		// The stored reference must be a CryptoServicePrimitive, otherwise this cast throws
		// ClassCastException.
		return (CryptoServicePrimitive)m_authentication;
	}
	
	@Override
	public void setAuthentication(ICryptoServicePrimitive authentication) throws TresosDBException
	{
		// Loads first so the identity check below compares against the stored reference rather
		// than a not-yet-loaded null.
		dbLoadAuthentication(false);
		
		// check if value is the same
		if(m_authentication==authentication)
			return;
		
		// Throw TresosDBException on this thread if checkSetAuthentication fails.
		checkSetAuthentication(authentication);
		
		// unset old value
		if(m_authentication!=null)
			dbUnsetAuthentication(m_authentication);
		
		// The old value must be unset first. dbSetAuthentication writes only while
		// m_dbIsSetAuthentication is false, and the unset is what clears that flag; without it the
		// column would keep the old ID.
		m_authentication = authentication;
		
		if(m_authentication!=null)
			dbSetAuthentication(m_authentication);
	}
	
	/**
	 * Only a reference into a different TresosDB is rejected. A null argument, or either side
	 * without a TresosDB, passes.
	 */
	private void checkSetAuthentication(ICryptoServicePrimitive authentication) throws TresosDBException
	{
		if(authentication==null)
			return;
		
		// check model compatibility
		if(dbGetTresosDB()!=null && authentication.dbGetTresosDB()!=null && dbGetTresosDB()!=authentication.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Clearing goes through the setter, so a stored ID is also nulled in the database.
	 */
	protected void unsetAllAuthentication() throws TresosDBException
	{
		setAuthentication(null);
	}
				
	@Override
	public ICryptoServicePrimitive getAuthentication() throws TresosDBException
	{
		dbLoadAuthentication(false);
		checkAuthentication();
		return m_authentication;
	}
	
	@Override
	public ICryptoServicePrimitive getValidAuthentication() throws TresosDBException
	{
		// Throws instead of returning null when no authentication is set.
		if (!isAuthenticationValid()) {
			throw newInvalidQueryException("Authentication");
		}
		return getAuthentication();
	}
	
	@Override
	public boolean isAuthenticationValid() throws TresosDBException
	{
		dbLoadAuthentication(false);
		checkAuthentication();
		return m_authentication!=null;
	}
	
	@Override
	public boolean isAuthenticationOptional()
	{
		return true;
	}
	
	private void checkAuthentication() throws TresosDBException
	{
		// A persistent suite drops a reference to an entity that is no longer persistent. This
		// goes through setAuthentication, so a getter can change state and issue an UPDATE.
		if(dbIsPersistent() && m_authentication!=null && !m_authentication.dbIsPersistent())
			setAuthentication(null);
	}
	
	private void dbSetAuthentication(ICryptoServicePrimitive authentication) throws TresosDBException
	{
		// References assigned through the public setter are written with iRef 3.
		dbSetAuthentication(authentication, 3);
	}
	
	/**
	 * True while the Authentication column is known to hold the ID of m_authentication.
	 */
	private boolean m_dbIsSetAuthentication = false;
	
	private void dbSetAuthentication(ICryptoServicePrimitive authentication,int iRef) throws TresosDBException
	{
		if(!dbIsPersistent())
			return;
		
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		
		// if referenced entity is not persistent yet, reference can not be saved now.
		if(!authentication.dbIsPersistent())
			throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite", "authentication", getNearestIdentifiableAsPath(), "ICryptoServicePrimitive"));
		
		if(!m_dbIsSetAuthentication)
		{
			long referencedId = authentication.dbGetId();
			PreparedStatement pstmtSet = null;
			synchronized (databaseAccessor) {
				pstmtSet = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetAuthentication");
				
				try
				{
					if (pstmtSet == null)
					{
						String sql = databaseAccessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[]{"TlsCryptoCipherSuite_Authentication_ID"});
						pstmtSet = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetAuthentication", sql);
					}
					pstmtSet.setLong(1, referencedId);
					pstmtSet.setLong(2, m_dbId);
					dbExecuteUpdate(pstmtSet);
					m_dbIsSetAuthentication=true;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			
		}
	}

	private void dbUnsetAuthentication(ICryptoServicePrimitive authentication)
	{
		if (dbIsPersistent() && m_dbIsSetAuthentication)
		{	
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PreparedStatement pstmtUnset = null;
			synchronized (databaseAccessor) {
				// As with the pre-shared key, the unset shares the set statement and binds NULL.
				pstmtUnset = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetAuthentication");
			
				try
				{
					if (pstmtUnset == null)
					{
						String sql = databaseAccessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[]{"TlsCryptoCipherSuite_Authentication_ID"});
						pstmtUnset = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetAuthentication", sql);
					}
					pstmtUnset.setNull(1, Types.INTEGER);
					pstmtUnset.setLong(2, m_dbId);
					dbExecuteUpdate(pstmtUnset);
					
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared unconditionally, as for the pre-shared key.
		m_dbIsSetAuthentication = false;
	}
	
	protected void dbLoadAuthentication(boolean bDeep)
	{
		if(!dbIsPersistent())
			return;
		
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
		
		synchronized(databaseAccessor) 
		{
			// Slot 3 marks authentication as loaded for the whole type; only a deep load queries
			// again.
			if (!bDeep && cache.isLoaded(dbGetType(),3))
				return;
		
			List<String> attribList = Arrays.asList("category", "uuid", "shortName", "algorithmFamily", "algorithmSecondaryFamily", "algorithmMode");
			
			PreparedStatement pstmtLoad_query = null;
			try
			{
				pstmtLoad_query = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadAuthentication");
				if (pstmtLoad_query == null)
				{
					String sql0 = databaseAccessor.createSelectIdsFromJoin("SYS2_CryptoServicePrimitive","ID", null, 
													"SYS2_TlsCryptoCipherSuite", "ID", "TlsCryptoCipherSuite_Authentication_ID", attribList.toArray(new String[attribList.size()]));
					pstmtLoad_query = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadAuthentication", sql0);
				}
			
				List<Pair<Long,ICryptoServicePrimitive>> referencedIds = new ArrayList<>();
				CryptoServicePrimitive.dbClassLoadCryptoServicePrimitive(m_tresosDB, pstmtLoad_query, attribList, bDeep,referencedIds);
				m_authentication = null;

				boolean bDbClassLoadCalled = false;
				for(Pair<Long,ICryptoServicePrimitive> pair: referencedIds)
				{
					long id   = pair.getFirst();
				
					ITlsCryptoCipherSuite  referencing = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(),id);
					if(referencing==null && !bDbClassLoadCalled)
					{
						dbClassLoadTlsCryptoCipherSuite(m_tresosDB,false);
						bDbClassLoadCalled = true;
						referencing = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(),id);
					}
					
					if(referencing instanceof TlsCryptoCipherSuite)
					{
						((TlsCryptoCipherSuite)referencing).m_authentication = pair.getLast();
						((TlsCryptoCipherSuite)referencing).m_dbIsSetAuthentication = true;
					}
				}
				// Marked loaded even if some IDs had no cached suite; an exception before this
				// leaves the slot unmarked.
				cache.setLoaded(dbGetType(),3);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			
		}
	}
	
	protected void dbSaveAuthentication(int iRef) throws TresosDBException
	{
		if(!dbIsPersistent())
			return ;
		// Only a non-null reference is written, and only if the set flag is still false.
		if(m_authentication!=null)
			dbSetAuthentication(m_authentication,iRef);
	}
	// reference encryption
	protected void setEncryption_(ICryptoServicePrimitive encryption)
	{
		setEncryption(encryption);
	}
	
	protected CryptoServicePrimitive getEncryption_()
	{
		dbLoadEncryption(false);
		checkEncryption();
		return (CryptoServicePrimitive)m_encryption;
	}
	
	@Override
	public void setEncryption(ICryptoServicePrimitive encryption) throws TresosDBException
	{
		dbLoadEncryption(false);
		
		// check if value is the same
		if(m_encryption==encryption)
			return;
		
		// Throw TresosDBException on this thread if checkSetEncryption fails.
		checkSetEncryption(encryption);
		
		// unset old value
		if(m_encryption!=null)
			dbUnsetEncryption(m_encryption);
		
		// Same order as for authentication: unsetting first clears m_dbIsSetEncryption, so the new
		// ID is actually written.
		m_encryption = encryption;
		
		if(m_encryption!=null)
			dbSetEncryption(m_encryption);
	}
	
	private void checkSetEncryption(ICryptoServicePrimitive encryption) throws TresosDBException
	{
		if(encryption==null)
			return;
		
		// check model compatibility
		if(dbGetTresosDB()!=null && encryption.dbGetTresosDB()!=null && dbGetTresosDB()!=encryption.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllEncryption() throws TresosDBException
	{
		setEncryption(null);
	}
				
	@Override
	public ICryptoServicePrimitive getEncryption() throws TresosDBException
	{
		dbLoadEncryption(false);
		checkEncryption();
		return m_encryption;
	}
	
	@Override
	public ICryptoServicePrimitive getValidEncryption() throws TresosDBException
	{
		// Throws instead of returning null when no encryption is set.
		if (!isEncryptionValid()) {
			throw newInvalidQueryException("Encryption");
		}
		return getEncryption();
	}
	
	@Override
	public boolean isEncryptionValid() throws TresosDBException
	{
		dbLoadEncryption(false);
		checkEncryption();
		return m_encryption!=null;
	}
	
	@Override
	public boolean isEncryptionOptional()
	{
		return true;
	}
	
	private void checkEncryption() throws TresosDBException
	{
		// Same rule as for authentication: getters may clear a reference to a non-persistent
		// entity.
		if(dbIsPersistent() && m_encryption!=null && !m_encryption.dbIsPersistent())
			setEncryption(null);
	}
	
	private void dbSetEncryption(ICryptoServicePrimitive encryption) throws TresosDBException
	{
		dbSetEncryption(encryption, 3);
	}
	
	/**
	 * True while the Encryption column is known to hold the ID of m_encryption.
	 */
	private boolean m_dbIsSetEncryption = false;
	
	private void dbSetEncryption(ICryptoServicePrimitive encryption,int iRef) throws TresosDBException
	{
		if(!dbIsPersistent())
			return;
		
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		
		// if referenced entity is not persistent yet, reference can not be saved now.
		if(!encryption.dbIsPersistent())
			throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite", "encryption", getNearestIdentifiableAsPath(), "ICryptoServicePrimitive"));
		
		if(!m_dbIsSetEncryption)
		{
			long referencedId = encryption.dbGetId();
			PreparedStatement pstmtSet = null;
			synchronized (databaseAccessor) {
				pstmtSet = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetEncryption");
				
				try
				{
					if (pstmtSet == null)
					{
						String sql = databaseAccessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[]{"TlsCryptoCipherSuite_Encryption_ID"});
						pstmtSet = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetEncryption", sql);
					}
					pstmtSet.setLong(1, referencedId);
					pstmtSet.setLong(2, m_dbId);
					dbExecuteUpdate(pstmtSet);
					m_dbIsSetEncryption=true;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			
		}
	}

	private void dbUnsetEncryption(ICryptoServicePrimitive encryption)
	{
		if (dbIsPersistent() && m_dbIsSetEncryption)
		{	
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PreparedStatement pstmtUnset = null;
			synchronized (databaseAccessor) {
				// As with the pre-shared key, the unset shares the set statement and binds NULL.
				pstmtUnset = databaseAccessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetEncryption");
			
				try
				{
					if (pstmtUnset == null)
					{
						String sql = databaseAccessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[]{"TlsCryptoCipherSuite_Encryption_ID"});
						pstmtUnset = databaseAccessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetEncryption", sql);
					}
					pstmtUnset.setNull(1, Types.INTEGER);
					pstmtUnset.setLong(2, m_dbId);
					dbExecuteUpdate(pstmtUnset);
					
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared unconditionally, as for the pre-shared key.
		m_dbIsSetEncryption = false;
	}
}
