package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BswInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity,
		IBswInternalBehavior, IConstants, IModelElementNames
{

	/**
	 * Null until the first load or save; every accessor goes through dbLoadSendPolicy first, which
	 * leaves it non-null.
	 */
	private LinkedHashSet<IBswDataSendPolicy> m_sendPolicys = null;

	private LinkedHashSet<IBswParameterPolicy> m_parameterPolicys = null;

	private LinkedHashSet<IBswReleasedTriggerPolicy> m_releasedTriggerPolicys = null;

	/**
	 * Clears the back reference and the database link of every send policy, then empties the set;
	 * nothing is deleted.
	 */
	protected void unsetAllSendPolicy() throws TresosDBException
	{
		dbLoadSendPolicy(false);
		if (m_sendPolicys == null)
		{
			return;
		}
		// Iterates a copy so that changes to m_sendPolicys while clearing back references cannot
		// break the loop.
		for (IBswDataSendPolicy sendPolicy : new ArrayList<IBswDataSendPolicy>(m_sendPolicys))
		{
			sendPolicy.setBswInternalBehavior(null);
			dbUnsetSendPolicy(sendPolicy);
		}
		m_sendPolicys.clear();
		// The set of children changed, so cached short name lookups are stale.
		clearShortNameCache();
	}

	@Override
	public Set<? extends IBswDataSendPolicy> getSendPolicys() throws TresosDBException
	{
		dbLoadSendPolicy(false);
		// Read-only view of the live set; it reflects later adds and removes.
		return Collections.unmodifiableSet(m_sendPolicys);
	}

	@Override
	public boolean isSendPolicyOptional()
	{
		return true;
	}

	private void dbSetSendPolicy(IBswDataSendPolicy sendPolicy) throws TresosDBException
	{
		dbSetSendPolicy(sendPolicy, 3);
	}

	/**
	 * Policies whose foreign key column in BSW2_BswApiOptions already holds this behavior's ID;
	 * stops repeated UPDATEs for the same link.
	 */
	private HashSet<IBswDataSendPolicy> m_dbIsSetSendPolicys = new HashSet<IBswDataSendPolicy>(4);

	private void dbSetSendPolicy(IBswDataSendPolicy sendPolicy, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// The child must have a database ID before its row can be updated, so an unsaved
				// policy is saved first; ref 2 saves it again even when already persistent.
				if (!sendPolicy.dbIsPersistent())
				{
					((IPersistentEntity) sendPolicy).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2)
				{
					((IPersistentEntity) sendPolicy).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSendPolicys.contains(sendPolicy))
				{
					long otherId = sendPolicy.dbGetId();
					// The statement is built once and cached by name in the accessor; the unset
					// path reuses the same name with a null owner.
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetSendPolicy"); //$NON-NLS-1$
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("BswInternalBehavior_dbSetSendPolicy", accessor //$NON-NLS-1$
									.createUpdateRow("BSW2_BswApiOptions", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											new String[] {
												"BswDataSendPolicy_BswInternalBehavior_ID" })); //$NON-NLS-1$
						}
						// Parameter 1 is the owner column value and parameter 2 the ID of the row
						// to change.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Only marked after a successful update, so a failed write is tried again
						// on the next save.
						m_dbIsSetSendPolicys.add(sendPolicy);
					}
					catch (SQLException e)
					{
						// Database errors are queued on the TresosDB instead of thrown, so the
						// in-memory set and the database can differ after a failure.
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

	private void dbUnsetSendPolicy(IBswDataSendPolicy sendPolicy)
	{
		// Only issues the UPDATE if the link was written or loaded earlier; otherwise there is no
		// row to clear.
		if (dbIsPersistent() && sendPolicy.dbIsPersistent() && m_dbIsSetSendPolicys.contains(sendPolicy))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = sendPolicy.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetSendPolicy"); //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("BswInternalBehavior_dbSetSendPolicy", accessor //$NON-NLS-1$
								.createUpdateRow("BSW2_BswApiOptions", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										new String[] {
											"BswDataSendPolicy_BswInternalBehavior_ID" })); //$NON-NLS-1$
					}
					// Writing NULL into the owner column detaches the row without deleting it.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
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
		// Dropped from tracking in every case, so a later set writes the link again.
		m_dbIsSetSendPolicys.remove(sendPolicy);
	}

	protected void dbLoadSendPolicy(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The loaded flag is kept per entity type, not per instance, so one query fills
				// the sets of every loaded behavior of this type; later calls for any of them
				// return here without touching the database.
				if (cache.isLoaded(dbGetType(), 36))
				{
					if (!recurse)
					{
						if (m_sendPolicys == null)
						{
							m_sendPolicys = new LinkedHashSet<IBswDataSendPolicy>();
						}
						return;
					}
					// With recurse the flag is ignored and the set is dropped, so the query below
					// rebuilds it from the rows.
					m_sendPolicys = null;
				}

				List<String> dbLoadAttributesSendPolicy = Arrays.asList(new String[] {
					"enableTakeAddress" }); //$NON-NLS-1$
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadSendPolicy"); //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadSendPolicy", accessor //$NON-NLS-1$
								.createSelectRow("BSW2_BswApiOptions", "ID", //$NON-NLS-1$ //$NON-NLS-2$
										"BswApiOptions_Type", "BswDataSendPolicy_BswInternalBehavior_ID", //$NON-NLS-1$ //$NON-NLS-2$
										dbLoadAttributesSendPolicy.toArray(new String[dbLoadAttributesSendPolicy.size()])));
					}
					List<Pair<Long, IBswDataSendPolicy>> referencedIds = new ArrayList<Pair<Long, IBswDataSendPolicy>>();
					BswDataSendPolicy.dbClassLoadBswDataSendPolicy(m_tresosDB, query, dbLoadAttributesSendPolicy, recurse, referencedIds);
					boolean isDbClassLoadBswInternalBehavior = false;
					// Each pair holds the owner ID read from the row and the loaded policy; the
					// policy goes into its owner's set, which may be another instance than this
					// one.
					for (Pair<Long, IBswDataSendPolicy> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						// A missing owner triggers one class-wide load of behaviors, at most once
						// per call; owners still missing after that are skipped and their policies
						// stay unattached.
						if (other == null && !isDbClassLoadBswInternalBehavior)
						{
							dbClassLoadBswInternalBehavior(m_tresosDB, false);
							isDbClassLoadBswInternalBehavior = true;
							other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof BswInternalBehavior)
						{
							if (((BswInternalBehavior) other).m_sendPolicys == null)
							{
								((BswInternalBehavior) other).m_sendPolicys = new LinkedHashSet<IBswDataSendPolicy>();
							}
							((BswInternalBehavior) other).m_sendPolicys.add(referencedId.getLast());
							((BswInternalBehavior) other).m_dbIsSetSendPolicys.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 36);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Runs even when not persistent or when the load failed, so callers never see a null set.
		synchronized (this)
		{
			if (m_sendPolicys == null)
			{
				m_sendPolicys = new LinkedHashSet<IBswDataSendPolicy>();
			}
		}
	}

	/**
	 * Writes the owner link for every policy in the set; for a persistent owner the set is
	 * non-null afterwards even if it was never loaded.
	 */
	protected void dbSaveSendPolicy(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_sendPolicys != null)
			{
				for (IBswDataSendPolicy o : m_sendPolicys)
				{
					dbSetSendPolicy(o, ref);
				}
			}
			else
			{
				m_sendPolicys = new LinkedHashSet<IBswDataSendPolicy>();
			}
		}
	}

	protected void setParameterPolicys_(Set<IBswParameterPolicy> parameterPolicys)
	{
		// Removes every current policy before adding the new ones, so the result holds exactly the
		// given set; a null argument just empties it.
		Set<? extends IBswParameterPolicy> entities = getParameterPolicys();
		if (entities != null)
		{
			// iterate over a copy, removing changes the underlying set
			for (IBswParameterPolicy entity : new ArrayList<IBswParameterPolicy>(entities))
			{
				removeParameterPolicy(entity);
			}
		}
		if (parameterPolicys != null)
		{
			for (IBswParameterPolicy entity : parameterPolicys)
			{
				addParameterPolicy(entity);
			}
		}
	}

	/**
	 * Reinterprets the element type through a wildcard; reading an element that is another
	 * IBswParameterPolicy implementation fails with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<BswParameterPolicy> getParameterPolicys_()
	{
		dbLoadParameterPolicy(false);
		return (LinkedHashSet<BswParameterPolicy>) (LinkedHashSet<?>) m_parameterPolicys;
	}

	@Override
	public void addParameterPolicy(IBswParameterPolicy parameterPolicy) throws TresosDBException
	{
		Assert.assertNotNull("parameterPolicy", parameterPolicy); //$NON-NLS-1$
		dbLoadParameterPolicy(false);

		// Adding a policy that is already present does nothing, so duplicates are never checked or
		// relinked.
		if (m_parameterPolicys.contains(parameterPolicy))
		{
			return;
		}

		// Checks run before any state changes, so a rejected policy leaves both sides untouched.
		checkAddParameterPolicy(parameterPolicy);

		((BswParameterPolicy) parameterPolicy).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * Performs just the addParameterPolicy operation without checks and without setting the setter reference in the
	 * added object to this
	 */
	public void nonRecursiveAddParameterPolicy(IBswParameterPolicy parameterPolicy) throws TresosDBException
	{
		dbLoadParameterPolicy(false);

		// No null check, no duplicate check and no back reference; the set and the database link
		// change only on this side.
		m_parameterPolicys.add(parameterPolicy);
		dbSetParameterPolicy(parameterPolicy);
		clearShortNameCache();
	}

	private void checkAddParameterPolicy(IBswParameterPolicy parameterPolicy) throws TresosDBException
	{
		if (parameterPolicy == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity) parameterPolicy).modelGetParent();

		// A policy that belongs to a TresosDB but has no parent is a root and may not become a
		// child.
		if (parameterPolicy.dbGetTresosDB() != null && parent == null)
		{
			// object is already a root - forbidden
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Both sides must live in the same TresosDB; a policy with no TresosDB yet passes this
		// check.
		if (dbGetTresosDB() != null && parameterPolicy.dbGetTresosDB() != null &&
				dbGetTresosDB() != parameterPolicy.dbGetTresosDB())
		{
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}

		// Short names of identifiable children must stay unique under this behavior.
		if (parameterPolicy instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) parameterPolicy);
		}
	}

	@Override
	public void removeParameterPolicy(IBswParameterPolicy parameterPolicy) throws TresosDBException
	{
		Assert.assertNotNull("parameterPolicy", parameterPolicy); //$NON-NLS-1$
		dbLoadParameterPolicy(false);

		if (m_parameterPolicys.contains(parameterPolicy))
		{
			m_parameterPolicys.remove(parameterPolicy);

			// Unlike the non-recursive variant, this also clears the policy's back reference to
			// this behavior.
			parameterPolicy.setBswInternalBehavior(null);
			dbUnsetParameterPolicy(parameterPolicy);
			clearShortNameCache();
		}
	}

	/**
	 * Performs just the removeParameterPolicy operation without checks and without resetting the setter reference in
	 * the removed object from this
	 */
	public void nonRecursiveRemoveParameterPolicy(IBswParameterPolicy parameterPolicy) throws TresosDBException
	{
		Assert.assertNotNull("parameterPolicy", parameterPolicy); //$NON-NLS-1$
		dbLoadParameterPolicy(false);

		if (m_parameterPolicys.contains(parameterPolicy))
		{
			m_parameterPolicys.remove(parameterPolicy);

			dbUnsetParameterPolicy(parameterPolicy);
			clearShortNameCache();
		}
	}

	protected void unsetAllParameterPolicy() throws TresosDBException
	{
		dbLoadParameterPolicy(false);
		if (m_parameterPolicys == null)
		{
			return;
		}
		for (IBswParameterPolicy parameterPolicy : new ArrayList<IBswParameterPolicy>(m_parameterPolicys))
		{
			parameterPolicy.setBswInternalBehavior(null);
			dbUnsetParameterPolicy(parameterPolicy);
		}
		m_parameterPolicys.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IBswParameterPolicy> getParameterPolicys() throws TresosDBException
	{
		dbLoadParameterPolicy(false);
		return Collections.unmodifiableSet(m_parameterPolicys);
	}

	@Override
	public boolean isParameterPolicyOptional()
	{
		return true;
	}

	private void dbSetParameterPolicy(IBswParameterPolicy parameterPolicy) throws TresosDBException
	{
		dbSetParameterPolicy(parameterPolicy, 3);
	}

	private HashSet<IBswParameterPolicy> m_dbIsSetParameterPolicys = new HashSet<IBswParameterPolicy>(4);

	private void dbSetParameterPolicy(IBswParameterPolicy parameterPolicy, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!parameterPolicy.dbIsPersistent())
				{
					((IPersistentEntity) parameterPolicy).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2)
				{
					((IPersistentEntity) parameterPolicy).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetParameterPolicys.contains(parameterPolicy))
				{
					long otherId = parameterPolicy.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetParameterPolicy"); //$NON-NLS-1$
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("BswInternalBehavior_dbSetParameterPolicy", accessor //$NON-NLS-1$
									.createUpdateRow("BSW2_BswApiOptions", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											new String[] {
												"BswParameterPolicy_BswInternalBehavior_ID" })); //$NON-NLS-1$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetParameterPolicys.add(parameterPolicy);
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

	private void dbUnsetParameterPolicy(IBswParameterPolicy parameterPolicy)
	{
		if (dbIsPersistent() && parameterPolicy.dbIsPersistent() && m_dbIsSetParameterPolicys.contains(parameterPolicy))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = parameterPolicy.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetParameterPolicy"); //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("BswInternalBehavior_dbSetParameterPolicy", accessor //$NON-NLS-1$
								.createUpdateRow("BSW2_BswApiOptions", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										new String[] {
											"BswParameterPolicy_BswInternalBehavior_ID" })); //$NON-NLS-1$
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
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
		m_dbIsSetParameterPolicys.remove(parameterPolicy);
	}

	protected void dbLoadParameterPolicy(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Same per-type loading scheme as for send policies, using a separate flag so both
				// loads stay independent.
				if (cache.isLoaded(dbGetType(), 37))
				{
					if (!recurse)
					{
						if (m_parameterPolicys == null)
						{
							m_parameterPolicys = new LinkedHashSet<IBswParameterPolicy>();
						}
						return;
					}
					m_parameterPolicys = null;
				}

				List<String> dbLoadAttributesParameterPolicy = Arrays.asList(new String[] {
					"enableTakeAddress" }); //$NON-NLS-1$
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadParameterPolicy"); //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadParameterPolicy", accessor //$NON-NLS-1$
								.createSelectRow("BSW2_BswApiOptions", "ID", //$NON-NLS-1$ //$NON-NLS-2$
										"BswApiOptions_Type", "BswParameterPolicy_BswInternalBehavior_ID", //$NON-NLS-1$ //$NON-NLS-2$
										dbLoadAttributesParameterPolicy.toArray(new String[dbLoadAttributesParameterPolicy.size()])));
					}
					List<Pair<Long, IBswParameterPolicy>> referencedIds = new ArrayList<Pair<Long, IBswParameterPolicy>>();
					BswParameterPolicy.dbClassLoadBswParameterPolicy(m_tresosDB, query, dbLoadAttributesParameterPolicy, recurse,
							referencedIds);
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IBswParameterPolicy> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadBswInternalBehavior)
						{
							dbClassLoadBswInternalBehavior(m_tresosDB, false);
							isDbClassLoadBswInternalBehavior = true;
							other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof BswInternalBehavior)
						{
							if (((BswInternalBehavior) other).m_parameterPolicys == null)
							{
								((BswInternalBehavior) other).m_parameterPolicys = new LinkedHashSet<IBswParameterPolicy>();
							}
							((BswInternalBehavior) other).m_parameterPolicys.add(referencedId.getLast());
							((BswInternalBehavior) other).m_dbIsSetParameterPolicys.add(referencedId.getLast());
						}
					}
					// Set only after every row was attached, so a failed load is repeated on the
					// next call.
					cache.setLoaded(dbGetType(), 37);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		synchronized (this)
		{
			if (m_parameterPolicys == null)
			{
				m_parameterPolicys = new LinkedHashSet<IBswParameterPolicy>();
			}
		}
	}

	protected void dbSaveParameterPolicy(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_parameterPolicys != null)
			{
				for (IBswParameterPolicy o : m_parameterPolicys)
				{
					dbSetParameterPolicy(o, ref);
				}
			}
			else
			{
				m_parameterPolicys = new LinkedHashSet<IBswParameterPolicy>();
			}
		}
	}

	protected void setReleasedTriggerPolicys_(Set<IBswReleasedTriggerPolicy> releasedTriggerPolicys)
	{
		Set<? extends IBswReleasedTriggerPolicy> entities = getReleasedTriggerPolicys();
		if (entities != null)
		{
			for (IBswReleasedTriggerPolicy entity : entities)
			{
				removeReleasedTriggerPolicy(entity);
			}
		}
		if (releasedTriggerPolicys != null)
		{
			for (IBswReleasedTriggerPolicy entity : releasedTriggerPolicys)
			{
				addReleasedTriggerPolicy(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<BswReleasedTriggerPolicy> getReleasedTriggerPolicys_()
	{
		dbLoadReleasedTriggerPolicy(false);
		return (LinkedHashSet<BswReleasedTriggerPolicy>) (LinkedHashSet<?>) m_releasedTriggerPolicys;
	}

	@Override
	public void addReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy) throws TresosDBException
	{
		Assert.assertNotNull("releasedTriggerPolicy", releasedTriggerPolicy); //$NON-NLS-1$
		dbLoadReleasedTriggerPolicy(false);

		// An already present policy is ignored and no checks run for it.
		if (m_releasedTriggerPolicys.contains(releasedTriggerPolicy))
		{
			return;
		}

		checkAddReleasedTriggerPolicy(releasedTriggerPolicy);

		((BswReleasedTriggerPolicy) releasedTriggerPolicy).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * Performs just the addReleasedTriggerPolicy operation without checks and without setting the setter reference in
	 * the added object to this
	 */
	public void nonRecursiveAddReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy)
			throws TresosDBException
	{
		dbLoadReleasedTriggerPolicy(false);

		m_releasedTriggerPolicys.add(releasedTriggerPolicy);
		dbSetReleasedTriggerPolicy(releasedTriggerPolicy);
		clearShortNameCache();
	}

}
