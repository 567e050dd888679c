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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent model element. Key exchanges are a many-to-many link through
 * REF2_TlsCryptoCipherSuite_keyExchange, and references are loaded lazily. All database work
 * synchronizes on the shared DatabaseAccessor.
 */
public class TlsCryptoCipherSuite extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, ITlsCryptoCipherSuite, IConstants, IModelElementNames
{
	/**
	 * Null means not loaded yet. LinkedHashSet keeps insertion order and ignores duplicates.
	 */
	private LinkedHashSet<ICryptoServicePrimitive > m_keyExchanges = null;
	private ICryptoServiceCertificate m_certificate = null;
	private ICryptoServiceKey m_preSharedKey = null;

	// database specifics
	private HashSet<ICryptoServicePrimitive > m_dbIsSetKeyExchanges = new HashSet<ICryptoServicePrimitive >(4);

	/**
	 * Inserts one link row per key exchange. m_dbIsSetKeyExchanges prevents duplicate rows and is
	 * only updated after the insert succeeds, so a failed insert is tried again on the next save.
	 * SQL errors are queued, not thrown; only a non-persistent target throws.
	 */
	private void dbSetKeyExchange(ICryptoServicePrimitive keyExchange, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{

				if (!keyExchange.dbIsPersistent())
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite","keyExchange",getNearestIdentifiableAsPath(), "ICryptoServicePrimitive"));

				if (!m_dbIsSetKeyExchanges.contains(keyExchange))
				{
					long otherId = keyExchange.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetKeyExchange");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
												"TlsCryptoCipherSuite_dbSetKeyExchange",
												accessor.createInsertRow("REF2_TlsCryptoCipherSuite_keyExchange", null, new String[] {
		                                              "ID",
		                                              "TlsCryptoCipherSuite_KeyExchange_ID"
							                            }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetKeyExchanges.add(keyExchange);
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
	}

 	private void dbUnsetKeyExchange(ICryptoServicePrimitive keyExchange)
	{
		if (dbIsPersistent() && keyExchange.dbIsPersistent() && m_dbIsSetKeyExchanges.contains(keyExchange))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchange");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchange", accessor.deleteRowById2("REF2_TlsCryptoCipherSuite_keyExchange", "ID", "TlsCryptoCipherSuite_KeyExchange_ID"));
	 				}
		 			query.setLong(1, m_dbId);
			 		query.setLong(2, keyExchange.dbGetId());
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
		// Tracking is dropped whether or not a DELETE was issued or succeeded.
		m_dbIsSetKeyExchanges.remove(keyExchange);
	}

 	/**
 	 * Deletes this suite's link rows whose key-exchange ID has no match in
 	 * SYS2_CryptoServicePrimitive. The in-memory tracking is then pruned using the caller's set,
 	 * not the database result.
 	 */
 	private void dbUnsetKeyExchanges_Dangling(Set<ICryptoServicePrimitive > dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchanges_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchanges_Dangling", accessor.deleteRowByExclusionSelect("REF2_TlsCryptoCipherSuite_keyExchange", "ID", "TlsCryptoCipherSuite_KeyExchange_ID", "SYS2_CryptoServicePrimitive", "ID"));
	 				}
		 			query.setLong(1, m_dbId);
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
		m_dbIsSetKeyExchanges.removeAll(dangling);
	}

 	/**
 	 * Deletes every link row of this suite by its ID. A null set still runs the DELETE but leaves
 	 * the tracking set untouched.
 	 */
 	private void dbUnsetKeyExchange(Set<? extends ICryptoServicePrimitive > keyExchanges)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllKeyExchange");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllKeyExchange", accessor.deleteRowById("REF2_TlsCryptoCipherSuite_keyExchange", "ID"));
	 				}
		 			query.setLong(1, m_dbId);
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
		if (keyExchanges!=null)
		{
			for (ICryptoServicePrimitive o:keyExchanges)
			{
				m_dbIsSetKeyExchanges.remove(o);
			}
		}
	}

 	protected void dbLoadKeyExchange(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Once slot 0 is set for the class, a non-recursive call only makes sure the set
				// exists. A recursive call drops this instance's set so it is rebuilt from the
				// query.
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (!recurse)
					{
						if (m_keyExchanges == null)
							m_keyExchanges = new LinkedHashSet<ICryptoServicePrimitive >();
						return;
					}
					m_keyExchanges = null;
				}
				// This load is class-wide: one query returns the link rows of every suite, and
				// each pair is handed to the suite it belongs to, not only to this instance.
				List<String> dbLoadAttributesKeyExchange = Arrays.asList(new String[] {
                  "category",
                  "uuid",
                  "shortName",
                  "algorithmFamily",
                  "algorithmSecondaryFamily",
                  "algorithmMode"
                });
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadKeyExchange");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"TlsCryptoCipherSuite_dbLoadKeyExchange",
							accessor.createSelectIdsFromJoin("SYS2_CryptoServicePrimitive", "ID", null, "REF2_TlsCryptoCipherSuite_keyExchange", "ID", "TlsCryptoCipherSuite_KeyExchange_ID", dbLoadAttributesKeyExchange.toArray(new String[dbLoadAttributesKeyExchange.size()]))
						);
					}
					List<Pair<Long, ICryptoServicePrimitive >> referencedIds = new ArrayList<Pair<Long, ICryptoServicePrimitive >>();
					CryptoServicePrimitive.dbClassLoadCryptoServicePrimitive(m_tresosDB, query, dbLoadAttributesKeyExchange, recurse, referencedIds);
					boolean isDbClassLoadTlsCryptoCipherSuite = false;
					for (Pair<Long, ICryptoServicePrimitive > referencedId:referencedIds)
					{
						long id = referencedId.getFirst();
						// The first element of the pair is the owning suite's ID, not the key
						// exchange's ID.
						ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
						// If the owner is not cached yet, all suites are loaded at most once per
						// call and the lookup is retried; owners still missing after that are
						// skipped.
						if (other == null && !isDbClassLoadTlsCryptoCipherSuite)
						{
							dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
							isDbClassLoadTlsCryptoCipherSuite = true;
							other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
						}
						if (other!=null)
						{
							if (((TlsCryptoCipherSuite)other).m_keyExchanges == null)
								((TlsCryptoCipherSuite)other).m_keyExchanges = new LinkedHashSet<ICryptoServicePrimitive >();
							((TlsCryptoCipherSuite)other).m_keyExchanges.add(referencedId.getLast());
							((TlsCryptoCipherSuite)other).m_dbIsSetKeyExchanges.add(referencedId.getLast());
	 					}

 					}
					// Slot 0 is marked loaded only after every pair has been handed out; if an
					// exception is queued, the slot stays unmarked and the next call queries
					// again.
					cache.setLoaded(dbGetType(), 0);
 				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
 				}
			}
		}
		// After this method, m_keyExchanges is never null, even for a non-persistent suite or
		// after a failed load.
		if (m_keyExchanges == null)
		{
			m_keyExchanges = new LinkedHashSet<ICryptoServicePrimitive >();
		}
	}

 	/**
 	 * Writes every key exchange held in memory. Ones already tracked are skipped inside
 	 * dbSetKeyExchange, so repeated saves add no duplicate rows.
 	 */
 	protected void dbSaveKeyExchange(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_keyExchanges != null)
			{
				for (ICryptoServicePrimitive  o:m_keyExchanges)
				{
					dbSetKeyExchange(o, ref);
				}
			}
			else
			{
				m_keyExchanges = new LinkedHashSet<ICryptoServicePrimitive >();
			}
		}
	}

 	protected void setCertificate_(ICryptoServiceCertificate certificate)
	{
		setCertificate(certificate);
	}

 	protected CryptoServiceCertificate getCertificate_()
	{
		dbLoadCertificate(false);
		checkCertificate();
		return (CryptoServiceCertificate)m_certificate;
	}

 	@Override
	public void setCertificate(ICryptoServiceCertificate certificate) throws TresosDBException
	{
		// Loads first so the identity check compares against the stored reference. Setting the
		// same object again returns without any SQL.
		dbLoadCertificate(false);
		if (m_certificate == certificate)
			return;

		// Unset before set: dbUnsetCertificate clears m_dbIsSetCertificate, and dbSetCertificate
		// skips its UPDATE while that flag is true, so swapping these steps would leave the old ID
		// in the column.
		checkSetCertificate(certificate);

		if (m_certificate != null)
		{
			dbUnsetCertificate(m_certificate);
		}
		m_certificate = certificate;
		if (m_certificate != null)
		{
			dbSetCertificate(m_certificate);
		}
	}

 	/**
 	 * Null is allowed because the reference is optional. The cross-database check only applies
 	 * when both sides belong to a TresosDB.
 	 */
 	private void checkSetCertificate(ICryptoServiceCertificate certificate) throws TresosDBException
	{
		if (certificate == null)
			return;

		if ((dbGetTresosDB() !=null) && (certificate.dbGetTresosDB() !=null) && (dbGetTresosDB() != certificate.dbGetTresosDB()))
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}

 	protected void unsetAllCertificate() throws TresosDBException
	{
		setCertificate(null);
	}

 	@Override
	public ICryptoServiceCertificate getCertificate() throws TresosDBException
	{
		dbLoadCertificate(false);
		checkCertificate();
		return m_certificate;
	}

 	@Override
	public ICryptoServiceCertificate getValidCertificate() throws TresosDBException
	{
		// Throws instead of returning null when no certificate is set.
		if (!isCertificateValid())
			throw newInvalidQueryException("Certificate");
		return getCertificate();
	}

 	@Override
	public boolean isCertificateValid() throws TresosDBException
	{
		dbLoadCertificate(false);
		checkCertificate();
		return m_certificate != null;
	}

 	@Override
	public boolean isCertificateOptional()
	{
		return true;
	}

 	/**
 	 * A persistent suite must not keep a reference to a non-persistent certificate, so the
 	 * reference is cleared here, which also nulls the stored column.
 	 */
 	private void checkCertificate() throws TresosDBException
	{
		if (dbIsPersistent() && m_certificate != null && !m_certificate.dbIsPersistent())
		{
			setCertificate(null);
		}
	}

 	private void dbSetCertificate(ICryptoServiceCertificate certificate) throws TresosDBException
	{
		dbSetCertificate(certificate, 3);
	}


	// database specifics
	private boolean m_dbIsSetCertificate = false;

	/**
	 * Certificate is stored as a foreign-key column in SYS2_TlsCryptoCipherSuite rather than a
	 * link table, so setting it is an UPDATE of this suite's row.
	 */
	private void dbSetCertificate(ICryptoServiceCertificate certificate, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{

				if (!certificate.dbIsPersistent())
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite","certificate",getNearestIdentifiableAsPath(), "ICryptoServiceCertificate"));

				if (!m_dbIsSetCertificate)
				{
					long otherId = certificate.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetCertificate");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
								"TlsCryptoCipherSuite_dbSetCertificate", accessor.createUpdateRow(
									"SYS2_TlsCryptoCipherSuite",
									"ID",
									null,
									new String[] {
										"TlsCryptoCipherSuite_Certificate_ID"
									}
								)
							);
							
						}
						// Parameter order follows the UPDATE: the new column value first, then
						// this suite's row ID for the WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetCertificate = true;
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
	}

 	private void dbUnsetCertificate(ICryptoServiceCertificate certificate)
	{
		if (dbIsPersistent() && m_dbIsSetCertificate)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Reuses the same cached statement key as dbSetCertificate because the UPDATE text
				// is identical; only the bound value differs.
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetCertificate");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetCertificate", accessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[] {
                              "TlsCryptoCipherSuite_Certificate_ID"
                            }));
					}
					// 4 is java.sql.Types.INTEGER; this writes NULL into the certificate column
					// for this row.
					query.setNull(1, 4);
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
		// The flag is cleared even when the entity is not persistent or the UPDATE failed.
		m_dbIsSetCertificate = false;
	}

 	protected void dbLoadCertificate(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 1 of the class-wide loaded flags covers certificates; a recursive call
				// ignores it and reloads.
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;

				List<String> dbLoadAttributesCertificate = Arrays.asList(new String[] {
                  "category",
                  "uuid",
                  "shortName",
                  "maximumLength",
                  "format",
                  "algorithmFamily",
                  "serverNameIdentification"
                });
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadCertificate");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"TlsCryptoCipherSuite_dbLoadCertificate",
							accessor.createSelectIdsFromJoin(
								"SYS2_CryptoServiceCertificate",
								"ID",
								null,
								"SYS2_TlsCryptoCipherSuite",
								"ID",
								"TlsCryptoCipherSuite_Certificate_ID",
								dbLoadAttributesCertificate.toArray(new String[dbLoadAttributesCertificate.size()])
							)
						);
					}
					List<Pair<Long, ICryptoServiceCertificate >> referencedIds = new ArrayList<Pair<Long, ICryptoServiceCertificate >>();
					CryptoServiceCertificate.dbClassLoadCryptoServiceCertificate(m_tresosDB, query, dbLoadAttributesCertificate, recurse, referencedIds);
					// Reset first so that a suite with no referencing row ends up with no
					// certificate instead of keeping a stale one.
					m_certificate = null;
					boolean isDbClassLoadTlsCryptoCipherSuite = false;
					for (Pair<Long, ICryptoServiceCertificate > referencedId:referencedIds)
					{
						long id = referencedId.getFirst();
						ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadTlsCryptoCipherSuite)
						{
							dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
							isDbClassLoadTlsCryptoCipherSuite = true;
							other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
						}
						// The instanceof check rejects both a null lookup result and other
						// ITlsCryptoCipherSuite implementations.
						if (other instanceof TlsCryptoCipherSuite)
						{
							((TlsCryptoCipherSuite)other).m_certificate = referencedId.getLast();
							((TlsCryptoCipherSuite)other).m_dbIsSetCertificate = true;
	 					}

 					}
					cache.setLoaded(dbGetType(), 1);
 				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 				}
			}

		}
	}

 	/**
 	 * Writes nothing when no certificate is set; an existing column value is left as is.
 	 */
 	protected void dbSaveCertificate(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_certificate != null)
				dbSetCertificate(m_certificate, ref);
		}
	}

 	protected void setPreSharedKey_(ICryptoServiceKey preSharedKey)
	{
		setPreSharedKey(preSharedKey);
	}

 	protected CryptoServiceKey getPreSharedKey_()
	{
		dbLoadPreSharedKey(false);
		checkPreSharedKey();
		return (CryptoServiceKey)m_preSharedKey;
	}

 	@Override
	public void setPreSharedKey(ICryptoServiceKey preSharedKey) throws TresosDBException
	{
		// Same load, compare, unset-then-set order as setCertificate, for the same flag reason.
		dbLoadPreSharedKey(false);
		if (m_preSharedKey == preSharedKey)
			return;

		checkSetPreSharedKey(preSharedKey);

		if (m_preSharedKey != null)
		{
			dbUnsetPreSharedKey(m_preSharedKey);
		}
		m_preSharedKey = preSharedKey;
		if (m_preSharedKey != null)
		{
			dbSetPreSharedKey(m_preSharedKey);
		}
	}

 	private void checkSetPreSharedKey(ICryptoServiceKey preSharedKey) throws TresosDBException
	{
		if (preSharedKey == null)
			return;

		if ((dbGetTresosDB() !=null) && (preSharedKey.dbGetTresosDB() !=null) && (dbGetTresosDB() != preSharedKey.dbGetTresosDB()))
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}

 	protected void unsetAllPreSharedKey() throws TresosDBException
	{
		setPreSharedKey(null);
	}

 	@Override
	public ICryptoServiceKey getPreSharedKey() throws TresosDBException
	{
		dbLoadPreSharedKey(false);
		checkPreSharedKey();
		return m_preSharedKey;
	}

 	@Override
	public ICryptoServiceKey getValidPreSharedKey() throws TresosDBException
	{
		if (!isPreSharedKeyValid())
			throw newInvalidQueryException("PreSharedKey");
		return getPreSharedKey();
	}

 	@Override
	public boolean isPreSharedKeyValid() throws TresosDBException
	{
		dbLoadPreSharedKey(false);
		checkPreSharedKey();
		return m_preSharedKey != null;
	}

 	@Override
	public boolean isPreSharedKeyOptional()
	{
		return true;
	}

 	/**
 	 * Same rule as checkCertificate: a non-persistent key referenced from a persistent suite is
 	 * cleared.
 	 */
 	private void checkPreSharedKey() throws TresosDBException
	{
		if (dbIsPersistent() && m_preSharedKey != null && !m_preSharedKey.dbIsPersistent())
		{
			setPreSharedKey(null);
		}
	}

 	private void dbSetPreSharedKey(ICryptoServiceKey preSharedKey) throws TresosDBException
	{
		dbSetPreSharedKey(preSharedKey, 3);
	}


	// database specifics
	private boolean m_dbIsSetPreSharedKey = false;


}
