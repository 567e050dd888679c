package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persists three optional references of an instance ref as foreign-key columns of
 * CMN2_AnyInstanceRef. Each is loaded lazily for all rows at once, and each carries a flag telling
 * whether the column already holds it.
 */
public class AnyInstanceRef extends		AbstractARObject
										implements IPersistentEntity,
										IAnyInstanceRef, IConstants, IModelElementNames
{
	/***********************************************************************
	 *
	 * Private Attributes
	 *
	 **********************************************************************/

	private IClientServerOperation m_targetClientServerOperation = null;
	// optional
	private IRunnableEntity m_targetRunnableEntity = null;
	// optional
	private IPerInstanceMemory m_targetPerInstanceMemory = null;

	/***********************************************************************
	 *
	 * Target Client Server Operation
	 *
	 **********************************************************************/

	protected void dbSaveTargetClientServerOperation(int ref) throws TresosDBException
	{
		// Writes the in-memory target only for a persistent object with a target. If the column is
		// already flagged as set, no second update is made.
		if (
				dbIsPersistent() &&
				( m_targetClientServerOperation != null ) )
			{
			dbSetTargetClientServerOperation(m_targetClientServerOperation, ref);
		}
	}

	private void dbUnsetTargetClientServerOperation(IClientServerOperation targetClientServerOperation)
	{
		if ( dbIsPersistent() ) {
			if ( m_dbIsSetTargetClientServerOperation ) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				// Prepared statements and the entity cache are shared through the accessor.
				// Binding and executing must stay inside this lock.
				synchronized (accessor) {
					// Shares its statement name with the set path, with the first parameter bound
					// to NULL. Whichever path creates it first defines the SQL, so both must build
					// the same update.
					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetClientServerOperation");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetClientServerOperation",
									accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID",
											null,
											new String[] { "AnyInstanceRef_TargetClientServerOperation_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Cleared even when nothing was written (not persistent, or the update failed and only
		// queued an error). A later set therefore always issues a fresh update.
		m_dbIsSetTargetClientServerOperation = false;
	}

	/**
	 * True once the foreign-key column in the database holds the current target. While it is true,
	 * the set path writes nothing, so a changed target must pass through the unset path first.
	 */
	private boolean m_dbIsSetTargetClientServerOperation = false;

	/**
	 * Loads this reference for all AnyInstanceRef rows in one join, unless it is already marked
	 * loaded. Passing recurse forces a reload. SELECT failures are queued, not thrown.
	 */
	protected void dbLoadTargetClientServerOperation(boolean recurse)
	{
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if ( recurse ||  ! cache.isLoaded(dbGetType(), 28) )
				{
					// The order of these names is used both to build the join and to read its
					// columns in the class loader, so both must see the same list.
					final List<String> dbLoadAttributesTargetClientServerOperation = Arrays.asList("category", "uuid", "shortName", "diagArgIntegrity");
					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetClientServerOperation");
					try {

						if ( query == null ) {
							query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetClientServerOperation",
									accessor.createSelectIdsFromJoin(
											"SWC2_ClientServerOperation", "ID",
											null,
											"CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetClientServerOperation_ID",
											dbLoadAttributesTargetClientServerOperation.toArray(new String[dbLoadAttributesTargetClientServerOperation.size()])
											));
						}
						List<Pair<Long, IClientServerOperation>> referencedIds = new ArrayList<Pair<Long, IClientServerOperation>>();
						ClientServerOperation.dbClassLoadClientServerOperation(m_tresosDB, query, dbLoadAttributesTargetClientServerOperation,
								recurse,
								referencedIds);

						// Cleared first because this one query fills the reference for every
						// AnyInstanceRef row. If no pair names this instance, the target stays
						// null. Otherwise the loop below sets it again, since this instance is one
						// of the cached owners.
						m_targetClientServerOperation = null;
						boolean isDbClassLoadAnyInstanceRef = false;
						for ( Pair<Long, IClientServerOperation> referencedId : referencedIds ) {
							long id = referencedId.getFirst();
							// The first element of each pair is the id of the referring
							// AnyInstanceRef, not of the target.
							IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
							if ( other == null ) {
								// The class-wide load of AnyInstanceRef runs at most once per
								// pass, on the first owner missing from the cache. Owners missed
								// after that are skipped without another lookup.
								if ( ! isDbClassLoadAnyInstanceRef ) {
									AnyInstanceRef.dbClassLoadAnyInstanceRef(m_tresosDB, false);
									isDbClassLoadAnyInstanceRef = true;
									other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
								}
							}
							if ( other instanceof AnyInstanceRef ) {
								// assigned directly: the reference is already stored in the database
								((AnyInstanceRef)other).m_targetClientServerOperation = referencedId.getLast();
								((AnyInstanceRef)other).m_dbIsSetTargetClientServerOperation = true;
							}
						}

						// Marked loaded only after the loop succeeds. After a queued failure the
						// next access tries the load again. The key must match the isLoaded check
						// above and differ from the keys of the other references.
						cache.setLoaded(dbGetType(), 28);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					}
				}
			}
		}
	}

	/***********************************************************************
	 *
	 * Target Runnable Entity
	 *
	 **********************************************************************/

	protected RunnableEntity getTargetRunnableEntity_()
	{
		// The cast assumes the stored target is the RunnableEntity implementation.
		dbLoadTargetRunnableEntity(false);
		checkTargetRunnableEntity();
		return ( RunnableEntity)m_targetRunnableEntity;
	}

	protected void setTargetRunnableEntity_( IRunnableEntity value)
	{
		setTargetRunnableEntity( value);
	}

	@Override
	public IRunnableEntity getTargetRunnableEntity() throws TresosDBException
	{
		dbLoadTargetRunnableEntity(false);
		checkTargetRunnableEntity();
		return m_targetRunnableEntity;
	}

	@Override
	public IRunnableEntity getValidTargetRunnableEntity() throws TresosDBException {
		// Throws instead of returning null when no target is stored.
		if ( ! isTargetRunnableEntityValid() ) {
			throw newInvalidQueryException("TargetRunnableEntity");
		}
		return getTargetRunnableEntity();
	}

	@Override
	public boolean isTargetRunnableEntityValid() throws TresosDBException
	{
		dbLoadTargetRunnableEntity(false);
		checkTargetRunnableEntity();
		// True only when a target remains after loading and the persistence check.
		return	(( m_targetRunnableEntity == null ) ? false : true );
	}

	@Override
	public boolean isTargetRunnableEntityOptional()
	{
		return true;
	}


	/**
	 * Drops a target that is no longer persistent while this object is, so getters never hand out
	 * a reference to a removed entity. This clears the column through the normal setter.
	 */
	private void checkTargetRunnableEntity() throws TresosDBException
	{
		if (	dbIsPersistent() &&
				( m_targetRunnableEntity != null ) &&
				! m_targetRunnableEntity.dbIsPersistent() )
			{
			setTargetRunnableEntity(null);
		}

	}

	@Override
	public void setTargetRunnableEntity(IRunnableEntity targetRunnableEntity) throws TresosDBException
	{
		// Loading first makes the identity check and the unset below see the stored target rather
		// than an unloaded null.
		dbLoadTargetRunnableEntity(false);
		// Compared by identity. Passing the current object again writes nothing.
		if ( m_targetRunnableEntity == targetRunnableEntity ) {
			return;
		}
		// Runs before the old reference is removed, so a rejected target leaves the stored
		// reference unchanged.
		checkSetTargetRunnableEntity(targetRunnableEntity);

		// remove old reference (Don't remove before check!)
		if ( m_targetRunnableEntity != null ) {
			dbUnsetTargetRunnableEntity(m_targetRunnableEntity);
		}

		m_targetRunnableEntity = targetRunnableEntity;

		// set new reference
		if ( m_targetRunnableEntity != null ) {
			// A non-persistent target throws here. SQL failures are only queued and leave the flag
			// false, so the next set or save retries the write.
			dbSetTargetRunnableEntity(m_targetRunnableEntity);
		}
	}

	private void checkSetTargetRunnableEntity(IRunnableEntity targetRunnableEntity) throws TresosDBException
	{
		if ( targetRunnableEntity == null ) { return; }
		// Null is always accepted. The cross-database check applies only when both sides belong to
		// a TresosDB; if either has none, the reference is allowed.
		if (
				( dbGetTresosDB() != null ) &&
				( targetRunnableEntity.dbGetTresosDB() != null ) &&
				( dbGetTresosDB() != targetRunnableEntity.dbGetTresosDB() ) )
			{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllTargetRunnableEntity() throws TresosDBException
	{
		// Goes through the setter so the column is also set to NULL.
		setTargetRunnableEntity(null);
	}

	protected void dbSaveTargetRunnableEntity(int ref) throws TresosDBException
	{
		if (
				dbIsPersistent() &&
				( m_targetRunnableEntity != null ) )
			{
			dbSetTargetRunnableEntity(m_targetRunnableEntity, ref);
		}
	}

	private void dbUnsetTargetRunnableEntity(IRunnableEntity targetRunnableEntity)
	{
		if ( dbIsPersistent() ) {
			if ( m_dbIsSetTargetRunnableEntity ) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetRunnableEntity");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetRunnableEntity",
									accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID",
											null,
											new String[] { "AnyInstanceRef_TargetRunnableEntity_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetTargetRunnableEntity = false;
	}

	private boolean m_dbIsSetTargetRunnableEntity = false;

	private void dbSetTargetRunnableEntity(IRunnableEntity targetRunnableEntity) throws TresosDBException
	{
		// Ordinary setter writes use this default ref value.
		dbSetTargetRunnableEntity(targetRunnableEntity, 3);
	}

	private void dbSetTargetRunnableEntity(IRunnableEntity targetRunnableEntity, int ref) throws TresosDBException
	{
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// Referencing an unsaved entity is a hard error thrown to the caller, unlike
				// update failures, which are queued.
				if ( ! targetRunnableEntity.dbIsPersistent() ) {
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetRunnableEntity", getNearestIdentifiableAsPath(), "IRunnableEntity"));
				} else {
					// Skipped while the column is flagged as holding a target; the unset path must
					// clear the flag first.
					if ( ! m_dbIsSetTargetRunnableEntity ) {
						long otherId = targetRunnableEntity.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetRunnableEntity");
						try {
							if ( query == null ) {
								query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetRunnableEntity",
										accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID",
												null,
												new String[] { "AnyInstanceRef_TargetRunnableEntity_ID" }));
							}
							query.setLong(1, otherId);
							query.setLong(2, m_dbId);
							dbExecuteUpdate(query);
							// Set only after the update ran, so a failed write is tried again
							// later.
							m_dbIsSetTargetRunnableEntity = true;
						}
						catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
						catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}
	}

	protected void dbLoadTargetRunnableEntity(boolean recurse)
	{
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if ( recurse ||  ! cache.isLoaded(dbGetType(), 29) )
				{
					// These names both build the join and are read back by RunnableEntity's class
					// loader, so the two must stay in step.
					final List<String> dbLoadAttributesTargetRunnableEntity = Arrays.asList("minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName", "symbol", "canBeInvokedConcurrently");
					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetRunnableEntity");
					try {

						if ( query == null ) {
							// Targets live in the shared CMN2_ExecutableEntity table, which is
							// joined together with its ExecutableEntity_Type column.
							query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetRunnableEntity",
									accessor.createSelectIdsFromJoin(
											"CMN2_ExecutableEntity", "ID",
											"ExecutableEntity_Type",
											"CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetRunnableEntity_ID",
											dbLoadAttributesTargetRunnableEntity.toArray(new String[dbLoadAttributesTargetRunnableEntity.size()])
											));
						}
						List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();
						RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesTargetRunnableEntity,
								recurse,
								referencedIds);

						// As for the client-server operation: cleared, then refilled for every
						// cached owner found among the returned pairs.
						m_targetRunnableEntity = null;
						boolean isDbClassLoadAnyInstanceRef = false;
						for ( Pair<Long, IRunnableEntity> referencedId : referencedIds ) {
							long id = referencedId.getFirst();
							IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
							if ( other == null ) {
								if ( ! isDbClassLoadAnyInstanceRef ) {
									AnyInstanceRef.dbClassLoadAnyInstanceRef(m_tresosDB, false);
									isDbClassLoadAnyInstanceRef = true;
									other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
								}
							}
							if ( other instanceof AnyInstanceRef ) {
								// assigned directly: the reference is already stored in the database
								((AnyInstanceRef)other).m_targetRunnableEntity = referencedId.getLast();
								((AnyInstanceRef)other).m_dbIsSetTargetRunnableEntity = true;
							}
						}

						// Uses its own key, separate from the client-server operation's, so each
						// reference loads independently.
						cache.setLoaded(dbGetType(), 29);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					}
				}
			}
		}
	}

	/***********************************************************************
	 *
	 * Target Per Instance Memory
	 *
	 **********************************************************************/

	protected PerInstanceMemory getTargetPerInstanceMemory_()
	{
		dbLoadTargetPerInstanceMemory(false);
		checkTargetPerInstanceMemory();
		return ( PerInstanceMemory)m_targetPerInstanceMemory;
	}

	protected void setTargetPerInstanceMemory_( IPerInstanceMemory value)
	{
		setTargetPerInstanceMemory( value);
	}

	@Override
	public IPerInstanceMemory getTargetPerInstanceMemory() throws TresosDBException
	{
		dbLoadTargetPerInstanceMemory(false);
		checkTargetPerInstanceMemory();
		return m_targetPerInstanceMemory;
	}

	@Override
	public IPerInstanceMemory getValidTargetPerInstanceMemory() throws TresosDBException {
		if ( ! isTargetPerInstanceMemoryValid() ) {
			throw newInvalidQueryException("TargetPerInstanceMemory");
		}
		return getTargetPerInstanceMemory();
	}

	@Override
	public boolean isTargetPerInstanceMemoryValid() throws TresosDBException
	{
		dbLoadTargetPerInstanceMemory(false);
		checkTargetPerInstanceMemory();
		return	(( m_targetPerInstanceMemory == null ) ? false : true );
	}

	@Override
	public boolean isTargetPerInstanceMemoryOptional()
	{
		return true;
	}


	private void checkTargetPerInstanceMemory() throws TresosDBException
	{
		if (	dbIsPersistent() &&
				( m_targetPerInstanceMemory != null ) &&
				! m_targetPerInstanceMemory.dbIsPersistent() )
			{
			setTargetPerInstanceMemory(null);
		}

	}

	@Override
	public void setTargetPerInstanceMemory(IPerInstanceMemory targetPerInstanceMemory) throws TresosDBException
	{
		// Same order as the runnable-entity setter: load, compare by identity, check, unset old,
		// assign, set new.
		dbLoadTargetPerInstanceMemory(false);
		if ( m_targetPerInstanceMemory == targetPerInstanceMemory ) {
			return;
		}
		checkSetTargetPerInstanceMemory(targetPerInstanceMemory);

		// remove old reference (Don't remove before check!)
		if ( m_targetPerInstanceMemory != null ) {
			dbUnsetTargetPerInstanceMemory(m_targetPerInstanceMemory);
		}

		m_targetPerInstanceMemory = targetPerInstanceMemory;

		// set new reference
		if ( m_targetPerInstanceMemory != null ) {
			dbSetTargetPerInstanceMemory(m_targetPerInstanceMemory);
		}
	}

	private void checkSetTargetPerInstanceMemory(IPerInstanceMemory targetPerInstanceMemory) throws TresosDBException
	{
		if ( targetPerInstanceMemory == null ) { return; }
		if (
				( dbGetTresosDB() != null ) &&
				( targetPerInstanceMemory.dbGetTresosDB() != null ) &&
				( dbGetTresosDB() != targetPerInstanceMemory.dbGetTresosDB() ) )
			{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllTargetPerInstanceMemory() throws TresosDBException
	{
		setTargetPerInstanceMemory(null);
	}

	private void dbUnsetTargetPerInstanceMemory(IPerInstanceMemory targetPerInstanceMemory)
	{
		if ( dbIsPersistent() ) {
			if ( m_dbIsSetTargetPerInstanceMemory ) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetPerInstanceMemory");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetPerInstanceMemory",
									accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID",
											null,
											new String[] { "AnyInstanceRef_TargetPerInstanceMemory_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Cleared unconditionally, as in the other unset paths.
		m_dbIsSetTargetPerInstanceMemory = false;
	}

	private boolean m_dbIsSetTargetPerInstanceMemory = false;

	private void dbSetTargetPerInstanceMemory(IPerInstanceMemory targetPerInstanceMemory) throws TresosDBException
	{
		dbSetTargetPerInstanceMemory(targetPerInstanceMemory, 3);
	}

	private void dbSetTargetPerInstanceMemory(IPerInstanceMemory targetPerInstanceMemory, int ref) throws TresosDBException
	{
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// An unsaved target throws. Update failures are queued and leave the flag false
				// for a retry.
				if ( ! targetPerInstanceMemory.dbIsPersistent() ) {
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetPerInstanceMemory", getNearestIdentifiableAsPath(), "IPerInstanceMemory"));
				} else {
					if ( ! m_dbIsSetTargetPerInstanceMemory ) {
						long otherId = targetPerInstanceMemory.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetPerInstanceMemory");
						try {
							if ( query == null ) {
								query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetPerInstanceMemory",
										accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID",
												null,
												new String[] { "AnyInstanceRef_TargetPerInstanceMemory_ID" }));
							}
							query.setLong(1, otherId);
							query.setLong(2, m_dbId);
							dbExecuteUpdate(query);
							m_dbIsSetTargetPerInstanceMemory = true;
						}
						catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
						catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}
	}

}
