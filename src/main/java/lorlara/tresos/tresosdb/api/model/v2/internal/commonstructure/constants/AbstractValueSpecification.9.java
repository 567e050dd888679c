package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.environmentalcondition.DiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each reference below is loaded lazily for every value specification of this type at once, and a
 * per-type cache flag (slots 22, 23, 24) stops later calls from querying again.
 */
public abstract class AbstractValueSpecification extends AbstractARObject implements IPersistentEntity, IValueSpecification, IConstants, IModelElementNames
{
	/**
	 * This is only filled by dbLoadDiagnosticEnvDataCondition and written back by
	 * dbSaveDiagnosticEnvDataCondition.
	 */
	private IDiagnosticEnvDataCondition m_diagnosticEnvDataCondition = null;
	protected void dbLoadDiagnosticEnvDataCondition(boolean recurse) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// The diagnostic env data condition uses cache slot 22. Passing recurse forces a
			// reload.
			if (recurse || !cache.isLoaded(dbGetType(), 22))
			{
				final List<String> dbLoadAttributesDiagnosticEnvDataCondition = Arrays.asList(new String[]{ "compareType" });
				PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadDiagnosticEnvDataCondition");
				try
				{
					if (query == null)
					{
						// Rows are selected from the formula-part table, and the type column tells
						// the class loader which subclass each row is.
						query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadDiagnosticEnvDataCondition", accessor.createSelectIdsFromJoin("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", "CMN2_ValueSpecification", "ID", "ValueSpecification_DiagnosticEnvDataCondition_ID", dbLoadAttributesDiagnosticEnvDataCondition.toArray(new String[dbLoadAttributesDiagnosticEnvDataCondition.size()])));
					}
					final List<Pair<Long, IDiagnosticEnvDataCondition>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnvDataCondition>>();
					DiagnosticEnvDataCondition.dbClassLoadDiagnosticEnvDataCondition(m_tresosDB, query, dbLoadAttributesDiagnosticEnvDataCondition, recurse, referencedIds);
					// This is reset before the loop, so an instance with no referencing row ends
					// up null rather than keeping a stale reference.
					m_diagnosticEnvDataCondition = null;
					boolean isDbClassLoadAbstractValueSpecification = false;
					for (final Pair<Long, IDiagnosticEnvDataCondition> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst().longValue();
						// The pair holds a value-specification ID and the entity that refers to
						// it. The row may belong to any instance of this type, not only this one.
						IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
						// The class-level load of value specifications runs at most once per call,
						// so several cache misses cost only one extra query.
						if (other == null && !isDbClassLoadAbstractValueSpecification)
						{
							dbClassLoadAbstractValueSpecification(m_tresosDB, false);
							isDbClassLoadAbstractValueSpecification = true;
							other = (IValueSpecification) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AbstractValueSpecification)
						{
							((AbstractValueSpecification) other).m_diagnosticEnvDataCondition = referencedId.getLast();
						}
					}

					cache.setLoaded(dbGetType(), 22);
				}
				catch (TresosDBException e)
				{
					// Errors are queued and the loaded flag stays unset, so the next access
					// retries.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	protected void dbSaveDiagnosticEnvDataCondition(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		// Nothing is written for a transient entity or a null condition.
		if (m_diagnosticEnvDataCondition != null)
		{
			dbSetDiagnosticEnvDataCondition(m_diagnosticEnvDataCondition, ref);
		}
	}

	private ICryptoServiceKey m_cryptoServiceKey = null;
	protected void setCryptoServiceKey_(ICryptoServiceKey cryptoServiceKey)
	{
		setCryptoServiceKey(cryptoServiceKey);
	}
	/**
	 * This throws ClassCastException if the key is another ICryptoServiceKey implementation.
	 */
	protected CryptoServiceKey getCryptoServiceKey_()
	{
		dbLoadCryptoServiceKey(false);
		return (CryptoServiceKey) m_cryptoServiceKey;
	}
	@Override
	public void setCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException
	{
		dbLoadCryptoServiceKey(false);
		// This is an identity comparison. Passing the current key again is a no-op and runs no
		// checks.
		if (m_cryptoServiceKey == cryptoServiceKey)
		{
			return;
		}
		checkSetCryptoServiceKey(cryptoServiceKey);
		nonRecursiveSetCryptoServiceKey(cryptoServiceKey);
	}
	/**
	 * This skips checkSetCryptoServiceKey, so callers must ensure the root and same-TresosDB rules
	 * themselves.
	 */
	public void nonRecursiveSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException
	{
		dbLoadCryptoServiceKey(false);
		if (m_cryptoServiceKey == cryptoServiceKey)
		{
			return;
		}
		// The old key is unlinked with the non-recursive setter so it does not call back into this
		// method.
		final ICryptoServiceKey old = m_cryptoServiceKey;
		if (old instanceof CryptoServiceKey)
		{
			((CryptoServiceKey) old).nonRecursiveSetDevelopmentValue(null);
		}
		// Unsetting deletes this entity through dbUnsetCryptoServiceKey and detaches it from its
		// TresosDB. The assignment below then stores null again and skips the linking block.
		if (cryptoServiceKey == null)
		{
			m_cryptoServiceKey = null;
			dbUnsetCryptoServiceKey(old);
			dbSetTresosDB(null);
		}
		m_cryptoServiceKey = cryptoServiceKey;
		if (m_cryptoServiceKey != null)
		{
			// A key holds one development value. Its previous value is detached first, and because
			// that passes null, the previous value is deleted.
			if (m_cryptoServiceKey.getDevelopmentValue() instanceof AbstractValueSpecification)
			{
				((AbstractValueSpecification) m_cryptoServiceKey.getDevelopmentValue()).nonRecursiveSetCryptoServiceKey(null);
			}
			if (m_cryptoServiceKey instanceof CryptoServiceKey)
			{
				((CryptoServiceKey) m_cryptoServiceKey).nonRecursiveSetDevelopmentValue(this);
			}
			// This entity adopts the key's TresosDB only after both sides point at each other.
			dbSetTresosDB(m_cryptoServiceKey.dbGetTresosDB());
			dbSetCryptoServiceKey(m_cryptoServiceKey);
		}
	}
	private void checkSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException
	{
		// Null needs no checks, because unsetting always deletes this entity.
		if (cryptoServiceKey == null)
		{
			return;
		}
		// An entity already in a TresosDB but without a model parent is a root and cannot be
		// placed under a key.
		if (!(dbGetTresosDB() == null || modelHasParent()))
		{
			throw new TresosDBException(3, "Cannot set parent of root entity");
		}
		// The check passes if either side is not yet attached to a TresosDB.
		if (!(dbGetTresosDB() == null || cryptoServiceKey.dbGetTresosDB() == null || dbGetTresosDB() == cryptoServiceKey.dbGetTresosDB()))
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * When a key is set, this deletes this entity, as setCryptoServiceKey(null) does.
	 */
	protected void unsetAllCryptoServiceKey() throws TresosDBException
	{
		setCryptoServiceKey(null);
	}
	@Override
	public ICryptoServiceKey getCryptoServiceKey() throws TresosDBException
	{
		dbLoadCryptoServiceKey(false);
		return m_cryptoServiceKey;
	}
	@Override
	public ICryptoServiceKey getValidCryptoServiceKey() throws TresosDBException
	{
		// This loads first through isCryptoServiceKeyValid and throws when no key is set.
		if (!isCryptoServiceKeyValid())
		{
			throw newInvalidQueryException("CryptoServiceKey");
		}
		return getCryptoServiceKey();
	}
	@Override
	public boolean isCryptoServiceKeyValid() throws TresosDBException
	{
		dbLoadCryptoServiceKey(false);
		return (m_cryptoServiceKey != null);
	}
	@Override
	public boolean isCryptoServiceKeyOptional()
	{
		return true;
	}
	private void dbSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException
	{
		// Setters use ref 3, while dbSaveCryptoServiceKey passes its caller's ref.
		dbSetCryptoServiceKey(cryptoServiceKey, 3);
	}
	private void dbSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, final int ref) throws TresosDBException
	{
	}
	private void dbUnsetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey)
	{
		dbDelete();
	}
	protected void dbLoadCryptoServiceKey(boolean recurse) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Passing recurse reloads even when the cache flag is set.
			if (recurse || !cache.isLoaded(dbGetType(), 23))
			{
				// The same list builds the select and tells dbClassLoadCryptoServiceKey which
				// columns to read, so both must stay in step.
				final List<String> dbLoadAttributesCryptoServiceKey = Arrays.asList(new String[]{ "category", "uuid", "shortName", "algorithmFamily", "length", "keyGeneration", "keyStorageType" });
				// Prepared statements are cached by name, so the join is built only on first use.
				PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadCryptoServiceKey");
				try
				{
					if (query == null)
					{
						// Unlike the condition joins, no type column is passed here.
						query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadCryptoServiceKey", accessor.createSelectIdsFromJoin("SYS2_CryptoServiceKey", "ID", null, "CMN2_ValueSpecification", "ID", "ValueSpecification_CryptoServiceKey_ID", dbLoadAttributesCryptoServiceKey.toArray(new String[dbLoadAttributesCryptoServiceKey.size()])));
					}
					final List<Pair<Long, ICryptoServiceKey>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceKey>>();
					CryptoServiceKey.dbClassLoadCryptoServiceKey(m_tresosDB, query, dbLoadAttributesCryptoServiceKey, recurse, referencedIds);
					// This is reset before the loop for the same reason as in
					// dbLoadDiagnosticEnvDataCondition.
					m_cryptoServiceKey = null;
					boolean isDbClassLoadAbstractValueSpecification = false;
					for (final Pair<Long, ICryptoServiceKey> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst().longValue();
						IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadAbstractValueSpecification)
						{
							dbClassLoadAbstractValueSpecification(m_tresosDB, false);
							isDbClassLoadAbstractValueSpecification = true;
							other = (IValueSpecification) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AbstractValueSpecification)
						{
							((AbstractValueSpecification) other).m_cryptoServiceKey = referencedId.getLast();
						}
					}

					// This is reached only if the load succeeded. On an exception the flag stays
					// unset and the next call retries, while the field may already be null.
					cache.setLoaded(dbGetType(), 23);
				}
				catch (TresosDBException e)
				{
					// Load failures are queued instead of thrown, so getters return whatever the
					// field holds.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	/**
	 * This is a no-op for a transient entity or an unset key.
	 */
	protected void dbSaveCryptoServiceKey(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		if (m_cryptoServiceKey != null)
		{
			dbSetCryptoServiceKey(m_cryptoServiceKey, ref);
		}
	}

	private IDiagnosticEnvDataElementCondition m_diagnosticEnvDataElementCondition = null;
	protected void setDiagnosticEnvDataElementCondition_(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition)
	{
		setDiagnosticEnvDataElementCondition(diagnosticEnvDataElementCondition);
	}
	/**
	 * This throws ClassCastException for other IDiagnosticEnvDataElementCondition implementations.
	 */
	protected DiagnosticEnvDataElementCondition getDiagnosticEnvDataElementCondition_()
	{
		dbLoadDiagnosticEnvDataElementCondition(false);
		return (DiagnosticEnvDataElementCondition) m_diagnosticEnvDataElementCondition;
	}
	@Override
	public void setDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) throws TresosDBException
	{
		dbLoadDiagnosticEnvDataElementCondition(false);
		// This is an identity comparison, so resetting the same condition does nothing.
		if (m_diagnosticEnvDataElementCondition == diagnosticEnvDataElementCondition)
		{
			return;
		}
		checkSetDiagnosticEnvDataElementCondition(diagnosticEnvDataElementCondition);
		nonRecursiveSetDiagnosticEnvDataElementCondition(diagnosticEnvDataElementCondition);
	}
	/**
	 * This mirrors nonRecursiveSetCryptoServiceKey. A condition holds one compare value, and it
	 * skips checkSetDiagnosticEnvDataElementCondition.
	 */
	public void nonRecursiveSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) throws TresosDBException
	{
		dbLoadDiagnosticEnvDataElementCondition(false);
		if (m_diagnosticEnvDataElementCondition == diagnosticEnvDataElementCondition)
		{
			return;
		}
		final IDiagnosticEnvDataElementCondition old = m_diagnosticEnvDataElementCondition;
		if (old instanceof DiagnosticEnvDataElementCondition)
		{
			((DiagnosticEnvDataElementCondition) old).nonRecursiveSetCompareValue(null);
		}
		// Unsetting deletes this entity and detaches it from its TresosDB, like unsetting the key.
		if (diagnosticEnvDataElementCondition == null)
		{
			m_diagnosticEnvDataElementCondition = null;
			dbUnsetDiagnosticEnvDataElementCondition(old);
			dbSetTresosDB(null);
		}
		m_diagnosticEnvDataElementCondition = diagnosticEnvDataElementCondition;
		if (m_diagnosticEnvDataElementCondition != null)
		{
			// The condition's previous compare value is detached, and with it deleted, before this
			// entity takes its place.
			if (m_diagnosticEnvDataElementCondition.getCompareValue() instanceof AbstractValueSpecification)
			{
				((AbstractValueSpecification) m_diagnosticEnvDataElementCondition.getCompareValue()).nonRecursiveSetDiagnosticEnvDataElementCondition(null);
			}
			if (m_diagnosticEnvDataElementCondition instanceof DiagnosticEnvDataElementCondition)
			{
				((DiagnosticEnvDataElementCondition) m_diagnosticEnvDataElementCondition).nonRecursiveSetCompareValue(this);
			}
			// This entity adopts the condition's TresosDB after both sides are linked.
			dbSetTresosDB(m_diagnosticEnvDataElementCondition.dbGetTresosDB());
			dbSetDiagnosticEnvDataElementCondition(m_diagnosticEnvDataElementCondition);
		}
	}
	private void checkSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) throws TresosDBException
	{
		if (diagnosticEnvDataElementCondition == null)
		{
			return;
		}
		// A root entity already in a TresosDB cannot become a compare value.
		if (!(dbGetTresosDB() == null || modelHasParent()))
		{
			throw new TresosDBException(3, "Cannot set parent of root entity");
		}
		// Either side not yet attached to a TresosDB passes this check.
		if (!(dbGetTresosDB() == null || diagnosticEnvDataElementCondition.dbGetTresosDB() == null || dbGetTresosDB() == diagnosticEnvDataElementCondition.dbGetTresosDB()))
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * When a condition is set, this deletes this entity.
	 */
	protected void unsetAllDiagnosticEnvDataElementCondition() throws TresosDBException
	{
		setDiagnosticEnvDataElementCondition(null);
	}
	@Override
	public IDiagnosticEnvDataElementCondition getDiagnosticEnvDataElementCondition() throws TresosDBException
	{
		dbLoadDiagnosticEnvDataElementCondition(false);
		return m_diagnosticEnvDataElementCondition;
	}
	@Override
	public IDiagnosticEnvDataElementCondition getValidDiagnosticEnvDataElementCondition() throws TresosDBException
	{
		if (!isDiagnosticEnvDataElementConditionValid())
		{
			throw newInvalidQueryException("DiagnosticEnvDataElementCondition");
		}
		return getDiagnosticEnvDataElementCondition();
	}
	@Override
	public boolean isDiagnosticEnvDataElementConditionValid() throws TresosDBException
	{
		dbLoadDiagnosticEnvDataElementCondition(false);
		return (m_diagnosticEnvDataElementCondition != null);
	}
	@Override
	public boolean isDiagnosticEnvDataElementConditionOptional()
	{
		return true;
	}
	private void dbSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition) throws TresosDBException
	{
		// The default ref is 3, as for the key.
		dbSetDiagnosticEnvDataElementCondition(diagnosticEnvDataElementCondition, 3);
	}
	private void dbSetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition, final int ref) throws TresosDBException
	{
	}
	private void dbUnsetDiagnosticEnvDataElementCondition(IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition)
	{
		dbDelete();
	}
	protected void dbLoadDiagnosticEnvDataElementCondition(boolean recurse) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// The element condition uses cache slot 24, which is separate from slot 22 although
			// the same formula-part table is joined.
			if (recurse || !cache.isLoaded(dbGetType(), 24))
			{
				final List<String> dbLoadAttributesDiagnosticEnvDataElementCondition = Arrays.asList(new String[]{ "compareType" });
				PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadDiagnosticEnvDataElementCondition");
				try
				{
					if (query == null)
					{
						// The join column differs from slot 22's, so the two loads fill different
						// fields.
						query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadDiagnosticEnvDataElementCondition", accessor.createSelectIdsFromJoin("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", "CMN2_ValueSpecification", "ID", "ValueSpecification_DiagnosticEnvDataElementCondition_ID", dbLoadAttributesDiagnosticEnvDataElementCondition.toArray(new String[dbLoadAttributesDiagnosticEnvDataElementCondition.size()])));
					}
					final List<Pair<Long, IDiagnosticEnvDataElementCondition>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnvDataElementCondition>>();
					DiagnosticEnvDataElementCondition.dbClassLoadDiagnosticEnvDataElementCondition(m_tresosDB, query, dbLoadAttributesDiagnosticEnvDataElementCondition, recurse, referencedIds);
					// This is reset so instances without a referencing row read null after
					// loading.
					m_diagnosticEnvDataElementCondition = null;
					boolean isDbClassLoadAbstractValueSpecification = false;
					for (final Pair<Long, IDiagnosticEnvDataElementCondition> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst().longValue();
						IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadAbstractValueSpecification)
						{
							dbClassLoadAbstractValueSpecification(m_tresosDB, false);
							isDbClassLoadAbstractValueSpecification = true;
							other = (IValueSpecification) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AbstractValueSpecification)
						{
							((AbstractValueSpecification) other).m_diagnosticEnvDataElementCondition = referencedId.getLast();
						}
					}

					// On failure this is skipped, so the load is retried on next access.
					cache.setLoaded(dbGetType(), 24);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	/**
	 * This is a no-op for a transient entity or an unset condition.
	 */
	protected void dbSaveDiagnosticEnvDataElementCondition(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		if (m_diagnosticEnvDataElementCondition != null)
		{
			dbSetDiagnosticEnvDataElementCondition(m_diagnosticEnvDataElementCondition, ref);
		}
	}

}
