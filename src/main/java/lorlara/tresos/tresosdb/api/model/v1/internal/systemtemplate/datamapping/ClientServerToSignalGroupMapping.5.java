package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISequenceCounterMapping;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Persistent data mapping with three links: application errors and a sequence counter whose rows
 * point back to this object, and a composition prototype that this object's own row points to.
 */
public class ClientServerToSignalGroupMapping extends AbstractDataMapping implements IPersistentEntity, IClientServerToSignalGroupMapping, IConstants, IModelElementNames {

	/**
	 * Null means not loaded yet. Every load path leaves a non-null set.
	 */
	private LinkedHashSet<IApplicationErrorMapping> m_applicationErrors = null;

	private void dbUnsetApplicationError(IApplicationErrorMapping applicationError)
	{
		// SQL runs only when both sides are persistent and the reference was recorded as written.
		// The tracking entry below is removed in every case.
		if (dbIsPersistent() && applicationError.dbIsPersistent() && m_dbIsSetApplicationErrors.contains(applicationError))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = applicationError.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetApplicationError");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetApplicationError",
							accessor.createUpdateRow("SYS_ApplicationErrorMapping", "ID", null, new String[]{"ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID"}));
					}
					// Parameter 1 clears the foreign key on the error mapping's row, and parameter
					// 2 selects that row by its ID.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					// Failures are queued, not thrown, so the in-memory state still changes.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetApplicationErrors.remove(applicationError);
	}

	protected void dbLoadApplicationError(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Flag 6 marks that one class-wide query has already filled the application-error
				// sets of all cached objects of this type. Without recursion an object missing
				// from that query gets an empty set. With recursion the set is dropped and
				// rebuilt.
				if (cache.isLoaded(this.dbGetType(), 6)) {
					if (!recurse) {
						if (m_applicationErrors == null) m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
						return;
					}
					m_applicationErrors = null;
				}
				List<String> dbLoadAttributesApplicationError = Arrays.asList(new String[]{});
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadApplicationError");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadApplicationError",
							accessor.createSelectRow("SYS_ApplicationErrorMapping", "ID", null, "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesApplicationError.toArray(new String[dbLoadAttributesApplicationError.size()])));
					}
					List<Pair<Long, IApplicationErrorMapping>> referencedIds = new ArrayList<Pair<Long, IApplicationErrorMapping>>();
					// One query loads the error mappings of every owner of this type. Each pair
					// holds the owner's ID and the loaded child.
					ApplicationErrorMapping.dbClassLoadApplicationErrorMapping(this.m_tresosDB, query, dbLoadAttributesApplicationError, recurse, referencedIds);
					boolean isDbClassLoadClientServerToSignalGroupMapping = false;
					for (Pair<Long, IApplicationErrorMapping> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), id);
						// Owners are class-loaded at most once per call. An ID still missing from
						// the cache after that is skipped, because instanceof is false for null.
						if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
						{
							dbClassLoadClientServerToSignalGroupMapping(this.m_tresosDB, false);
							isDbClassLoadClientServerToSignalGroupMapping = true;
							other = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof ClientServerToSignalGroupMapping)
						{
							if (((ClientServerToSignalGroupMapping) other).m_applicationErrors == null) ((ClientServerToSignalGroupMapping) other).m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
							((ClientServerToSignalGroupMapping) other).m_applicationErrors.add(referencedId.getLast());
							((ClientServerToSignalGroupMapping) other).m_dbIsSetApplicationErrors.add(referencedId.getLast());
						}
					}
					// Not reached when loading throws, so the next call queries again.
					cache.setLoaded(this.dbGetType(), 6);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set even when this object is not persistent or the load failed.
		synchronized (this)
		{
			if (m_applicationErrors == null) m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
		}
	}

	protected void dbSaveApplicationError(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_applicationErrors != null)
			{
				for (IApplicationErrorMapping o : m_applicationErrors)
				{
					dbSetApplicationError(o, ref);
				}
			}
			else
			{
				// A null set becomes empty, so there is nothing to write.
				m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
			}
		}
	}

	/**
	 * Error mappings whose foreign key column is known to point at this object in the database.
	 */
	private HashSet<IApplicationErrorMapping> m_dbIsSetApplicationErrors = new HashSet<IApplicationErrorMapping>(4);

	private ISequenceCounterMapping m_sequenceCounter = null;

	protected void setSequenceCounter_(ISequenceCounterMapping sequenceCounter)
	{
		setSequenceCounter(sequenceCounter);
	}

	protected SequenceCounterMapping getSequenceCounter_()
	{
		dbLoadSequenceCounter(false);
		return (SequenceCounterMapping) m_sequenceCounter;
	}

	@Override
	public void setSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
	{
		dbLoadSequenceCounter(false);
		if (m_sequenceCounter == sequenceCounter) return;
		checkSetSequenceCounter(sequenceCounter);
		// Reaching this branch with a null argument means the current counter is non-null, because
		// the equality check above already returned when both were null. The link is changed on
		// the counter's side, and this object's field is not assigned here.
		if (sequenceCounter == null)
		{
			((SequenceCounterMapping) m_sequenceCounter).nonRecursiveSetClientServerToSignalGroupMapping(null);
		}
		else
		{
			((SequenceCounterMapping) sequenceCounter).nonRecursiveSetClientServerToSignalGroupMapping(this);
		}
	}

	/**
	 * Only a non-null counter is written here. Setting null changes memory only.
	 */
	public void nonRecursiveSetSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
	{
		dbLoadSequenceCounter(false);
		if (m_sequenceCounter == sequenceCounter) return;
		m_sequenceCounter = sequenceCounter;
		if (m_sequenceCounter != null)
		{
			dbSetSequenceCounter(m_sequenceCounter);
		}
	}

	private void checkSetSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
	{
		if (sequenceCounter == null) return;
		// A counter that belongs to a database but has no parent is a root, and a root cannot
		// become a child. An entity without a database passes both checks.
		IClassEntity parent = ((IClassEntity) sequenceCounter).modelGetParent();
		if (sequenceCounter.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && sequenceCounter.dbGetTresosDB() != null && dbGetTresosDB() != sequenceCounter.dbGetTresosDB())
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSequenceCounter() throws TresosDBException
	{
		setSequenceCounter(null);
	}

	@Override
	public ISequenceCounterMapping getSequenceCounter() throws TresosDBException
	{
		dbLoadSequenceCounter(false);
		return m_sequenceCounter;
	}

	@Override
	public boolean isSequenceCounterValid() throws TresosDBException
	{
		dbLoadSequenceCounter(false);
		return m_sequenceCounter != null;
	}

	@Override
	public boolean isSequenceCounterOptional()
	{
		return true;
	}

	private void dbSetSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
	{
		dbSetSequenceCounter(sequenceCounter, 3);
	}

	private void dbSetSequenceCounter(ISequenceCounterMapping sequenceCounter, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A counter that is not persistent is saved first so it has an ID to refer to. Ref
				// 2 forces a save even when it is already persistent.
				if (!sequenceCounter.dbIsPersistent())
				{
					((IPersistentEntity) sequenceCounter).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2)
				{
					((IPersistentEntity) sequenceCounter).dbSave(m_tresosDB, ref);
				}
				long otherId = sequenceCounter.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetSequenceCounter");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetSequenceCounter",
							accessor.createUpdateRow("SYS_SequenceCounterMapping", "ID", null, new String[]{"SequenceCounterMapping_ClientServerToSignalGroupMapping_ID"}));
					}
					// The foreign key lives on the counter's row: parameter 1 writes this object's
					// ID and parameter 2 selects the counter.
					query.setLong(1, m_dbId);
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
	}

	protected void dbLoadSequenceCounter(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Queries again unless this type's sequence counters are already loaded and no
				// recursion is asked for. Unlike the application-error load, there is no early
				// return and the set is not cleared.
				if (!(!recurse && cache.isLoaded(this.dbGetType(), 7))) {
					List<String> dbLoadAttributesSequenceCounter = Arrays.asList(new String[]{});
					PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadSequenceCounter");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadSequenceCounter",
								accessor.createSelectRow("SYS_SequenceCounterMapping", "ID", null, "SequenceCounterMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesSequenceCounter.toArray(new String[dbLoadAttributesSequenceCounter.size()])));
						}
						List<Pair<Long, ISequenceCounterMapping>> referencedIds = new ArrayList<Pair<Long, ISequenceCounterMapping>>();
						SequenceCounterMapping.dbClassLoadSequenceCounterMapping(this.m_tresosDB, query, dbLoadAttributesSequenceCounter, recurse, referencedIds);
						// Clears this object's counter before the results are applied, so it stays
						// null when no row refers to this object.
						this.m_sequenceCounter = null;
						boolean isDbClassLoadClientServerToSignalGroupMapping = false;
						for (Pair<Long, ISequenceCounterMapping> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
							{
								dbClassLoadClientServerToSignalGroupMapping(this.m_tresosDB, false);
								isDbClassLoadClientServerToSignalGroupMapping = true;
								other = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof ClientServerToSignalGroupMapping)
							{
								((ClientServerToSignalGroupMapping) other).m_sequenceCounter = referencedId.getLast();
							}
						}
						cache.setLoaded(this.dbGetType(), 7);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveSequenceCounter(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// A null counter writes nothing, so any existing database link stays untouched.
			if (m_sequenceCounter != null)
			{
				dbSetSequenceCounter(m_sequenceCounter, ref);
			}
		}
	}

	private ISoftwareComposition m_compositionPrototype = null;

	protected void setCompositionPrototype_(ISoftwareComposition compositionPrototype)
	{
		setCompositionPrototype(compositionPrototype);
	}

	protected SoftwareComposition getCompositionPrototype_()
	{
		dbLoadCompositionPrototype(false);
		checkCompositionPrototype();
		return (SoftwareComposition) m_compositionPrototype;
	}

	@Override
	public void setCompositionPrototype(ISoftwareComposition compositionPrototype) throws TresosDBException
	{
		dbLoadCompositionPrototype(false);
		if (m_compositionPrototype == compositionPrototype) return;
		// The old reference is unset before the new one is set. Unsetting clears the written flag,
		// so the new ID is actually stored.
		checkSetCompositionPrototype(compositionPrototype);
		if (m_compositionPrototype != null)
		{
			dbUnsetCompositionPrototype(m_compositionPrototype);
		}
		m_compositionPrototype = compositionPrototype;
		if (m_compositionPrototype != null)
		{
			dbSetCompositionPrototype(m_compositionPrototype);
		}
	}

	private void checkSetCompositionPrototype(ISoftwareComposition compositionPrototype) throws TresosDBException
	{
		if (compositionPrototype == null) return;
		if (dbGetTresosDB() != null && compositionPrototype.dbGetTresosDB() != null && dbGetTresosDB() != compositionPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllCompositionPrototype() throws TresosDBException
	{
		setCompositionPrototype(null);
	}

	@Override
	public ISoftwareComposition getCompositionPrototype() throws TresosDBException
	{
		dbLoadCompositionPrototype(false);
		checkCompositionPrototype();
		return m_compositionPrototype;
	}

	@Override
	public boolean isCompositionPrototypeValid() throws TresosDBException
	{
		dbLoadCompositionPrototype(false);
		checkCompositionPrototype();
		return m_compositionPrototype != null;
	}

	@Override
	public boolean isCompositionPrototypeOptional()
	{
		return true;
	}

	/**
	 * When this object is persistent and the prototype no longer is, the reference is dropped on
	 * read and getters return null.
	 */
	private void checkCompositionPrototype() throws TresosDBException
	{
		if (dbIsPersistent() && m_compositionPrototype != null && !m_compositionPrototype.dbIsPersistent())
		{
			setCompositionPrototype(null);
		}
	}

	private void dbSetCompositionPrototype(ISoftwareComposition compositionPrototype) throws TresosDBException
	{
		dbSetCompositionPrototype(compositionPrototype, 3);
	}

	/**
	 * True only after the prototype foreign key was written successfully. While true, a further
	 * set writes nothing.
	 */
	private boolean m_dbIsSetCompositionPrototype = false;

	private void dbSetCompositionPrototype(ISoftwareComposition compositionPrototype, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!compositionPrototype.dbIsPersistent())
				{
					// A prototype that is not persistent is rejected instead of being saved,
					// unlike the sequence counter.
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "compositionPrototype", getNearestIdentifiableAsPath(), "ISoftwareComposition"));
				}
				if (!m_dbIsSetCompositionPrototype)
				{
					long otherId = compositionPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype",
								accessor.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_CompositionPrototype_ID"}));
						}
						// Here the foreign key is on this object's own SYS_DataMapping row, so the
						// parameter order is the reverse of the sequence-counter update.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetCompositionPrototype = true;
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

	private void dbUnsetCompositionPrototype(ISoftwareComposition compositionPrototype)
	{
		if (dbIsPersistent() && m_dbIsSetCompositionPrototype)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Reuses the set statement and writes NULL into the same column.
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype",
							accessor.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_CompositionPrototype_ID"}));
					}
					query.setNull(1, Types.INTEGER);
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
		// Cleared even if the update failed or never ran.
		m_dbIsSetCompositionPrototype = false;
	}
}
