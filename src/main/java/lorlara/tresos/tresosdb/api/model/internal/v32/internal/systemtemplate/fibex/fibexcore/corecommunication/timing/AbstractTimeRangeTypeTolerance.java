/*
 * Persists and loads the tolerance element of a time range type, stored in
 * SYS_TimeRangeTypeTolerance, where a discriminator column picks the concrete subclass that
 * reflection builds. Static loaders run a query, reuse or create one cached instance per row id,
 * and can then load each result's references. The single parent link, m_timeRangeType, is filled
 * lazily by one join query that sets the link on every cached tolerance at once. Writes to the
 * link keep the parent's back-reference in step. Clearing the parent deletes the tolerance's row,
 * and dbDelete clears the parent, so these two paths call each other once before stopping.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Base class for class "TimeRangeTypeTolerance".
 */
public abstract class AbstractTimeRangeTypeTolerance extends AbstractARObject implements
		IPersistentEntity, ITimeRangeTypeTolerance, IConstants,
		IModelElementNames {

	/**
	 * Subclasses inherit this value unless they override it, so the cache lookups and the loaded
	 * flag in dbLoadTimeRangeType are keyed per this base type rather than per subclass.
	 */
	@Override
	public Class<?> dbGetType() {
		return AbstractTimeRangeTypeTolerance.class;
	}

	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Returns early when the database is unchanged, so a repeated attach or detach does
		// nothing more.
		if( m_tresosDB == tresosDB ) return;
		super.dbSetTresosDB( tresosDB );
	}

	/**
	 * Loads every tolerance row. The id query is built once and registered under its key in the
	 * accessor, so later calls reuse it.
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<ITimeRangeTypeTolerance> dbClassLoadAbstractTimeRangeTypeTolerance(TresosDB tresosDB,boolean recurse) throws TresosDBException {
		DatabaseAccessor dbAcc = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = dbAcc.getPreparedStatement(_dbClassLoadAbstractTimeRangeTypeToleranceSelectIds);
		if (selectIds==null) {
			PreparedStatement query = null;
			// Each row of this query gives the id in column 1 and the discriminator in column 2,
			// which is how dbClassLoadCreateClassAbstractTimeRangeTypeTolerance reads it.
			query = dbAcc.createSelectIds("SYS_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", null); 
			selectIds = dbAcc.createPreparedStatement(_dbClassLoadAbstractTimeRangeTypeToleranceSelectIds,query);
		}
		return dbClassLoadAbstractTimeRangeTypeTolerance(tresosDB,selectIds,null,recurse);
	}
	/**
	 * Loads a single tolerance by id and returns null when no row matches or binding the id fails;
	 * a binding failure is queued as a select error.
	 */
	public static ITimeRangeTypeTolerance dbClassLoadAbstractTimeRangeTypeTolerance(TresosDB tresosDB,
long id,boolean recurse) throws TresosDBException {
		DatabaseAccessor dbAcc = tresosDB.getDatabaseAccessor();
		PreparedStatement query = null;
		query = dbAcc.createSelectRowById("SYS_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", null);
		PreparedStatement selectClassById = dbAcc.createPreparedStatement(_dbClassLoadAbstractTimeRangeTypeToleranceSelectClassById, query);
		try {
			// Binds the id to the only parameter of the select-by-id statement.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITimeRangeTypeTolerance> list = dbClassLoadAbstractTimeRangeTypeTolerance(tresosDB,selectClassById,null,recurse);
		// The result set holds at most the one matching row, so its first element is the answer.
		return list != null && list.size() > 0 ? list.iterator().next() : null;
	}
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<ITimeRangeTypeTolerance> dbClassLoadAbstractTimeRangeTypeTolerance(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passing no referring-id list means the column count is never read and no id pairs are
		// collected.
		return dbClassLoadAbstractTimeRangeTypeTolerance(
				tresosDB, statement, attributes, recurse, (List<Pair<Long, ITimeRangeTypeTolerance>>)null);
	}
	/**
	 * Core loader: runs the statement, turns each row into a cached instance and returns them in
	 * row order. Errors are queued on the TresosDB, and whatever was loaded before the failure is
	 * returned.
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<ITimeRangeTypeTolerance> dbClassLoadAbstractTimeRangeTypeTolerance(
			TresosDB pTresosDB, PreparedStatement pStatement, List<String> pAttrs,
			boolean pRecurse, List<Pair<Long, ITimeRangeTypeTolerance>> pReferingIds) {
		LinkedHashSet<ITimeRangeTypeTolerance> list = new LinkedHashSet<ITimeRangeTypeTolerance>();
		try {
			DatabaseAccessor dbAcc = pTresosDB.getDatabaseAccessor();
			// Holding the accessor's lock serializes running the query and reading its rows with
			// the other loaders that share this accessor.
			synchronized(dbAcc) {
				ResultSet result = null;
				try {
					result = dbAcc.executeQuery(pStatement);
				} catch (TresosDBException e) {
					pTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return list;
				}
				if (result==null) return list;
				// When the caller wants referring ids, the last column of each row holds that id;
				// -1 is only a placeholder because it is read only when the list is non-null.
				int columns = pReferingIds != null ? result.getMetaData().getColumnCount() : -1; 
				while (result.next()) {
					ITimeRangeTypeTolerance o = dbClassLoadCreateClassAbstractTimeRangeTypeTolerance(pTresosDB,result,pAttrs);
					// Rows whose discriminator does not map to a tolerance class yield null and
					// are skipped.
					if (o==null) continue;
					list.add(o);
					if (pReferingIds != null) {
						pReferingIds.add(new Pair<Long, ITimeRangeTypeTolerance>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded after the lock is released and the result set is closed, so
			// each nested load runs its own query.
			if (pRecurse) {
				for (ITimeRangeTypeTolerance o : list) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			pTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return list;
	}
	/**
	 * Builds or reuses the instance for the current row. It returns null for an unknown or
	 * unrelated discriminator, and throws IllegalStateException if reflection fails, which is not
	 * caught by the callers' SQLException handlers.
	 */
	private static ITimeRangeTypeTolerance dbClassLoadCreateClassAbstractTimeRangeTypeTolerance(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor dbAcc = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if( type != null && ITimeRangeTypeTolerance.class.isAssignableFrom( type ) )
			{
				// The cache key is the base class plus the id, so a row yields the same instance
				// however many loaders read it.
				ITimeRangeTypeTolerance o=(ITimeRangeTypeTolerance)dbAcc.getPersistentEntityCache().getEntity(AbstractTimeRangeTypeTolerance.class,id);
				if (o == null)
				{
					try {
						// Without attribute names the subclass is built from the database and id
						// only; with them it also gets the current row so it can read those
						// columns.
						if (attributes==null) {
							Class<?>[] classes = new Class<?>[] { 
								TresosDB.class,
								long.class,
							};
							Constructor<?> c = type.getConstructor(classes);
							o = (ITimeRangeTypeTolerance)c.newInstance(new Object[] {
									tresosDB,
									id,
							});
						} else {
							Class<?>[] classes = new Class<?>[] { 
							TresosDB.class,
								long.class,
								ResultSet.class,
								List.class,
							};
							Constructor<?> c = type.getConstructor(classes);
							o = (ITimeRangeTypeTolerance)c.newInstance(new Object[] {
									tresosDB,id,result,attributes
								});
						}
						// Registering the new instance makes later lookups for this id return it
						// instead of building another.
						dbAcc.getPersistentEntityCache().addEntity((IPersistentEntity)o);
					} catch (Exception e) {
						throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
					}
				}
				return o;
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Loads all references.
	 * @throws TresosDBException 
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads only the parent link, without recursing into the parent's own references.
		dbLoadTimeRangeType(false);
	}

	/**
	 * Delete this tuple.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// An entity that is not persistent has no row, so there is nothing to delete.
		if (!dbIsPersistent()) return;

		//remove reference type
		unsetAllTimeRangeType();
		// Unsetting the parent may already have deleted and detached this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = dbAcc.hasTransaction();
		try {
			// Opens a transaction only when the caller has none, so a delete inside a larger
			// transaction joins it and leaves committing to the caller.
			if (!hasTransaction) dbAcc.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = dbAcc.getPreparedStatement(_removeSingleAttributes);
				PreparedStatement query = null;
				if (removeSingleAttributes==null) {
					query = dbAcc.deleteRowById("SYS_TimeRangeTypeTolerance", "ID");
					removeSingleAttributes = dbAcc.createPreparedStatement(_removeSingleAttributes,query);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				dbAcc.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete statement is queued, not thrown, and the transaction is still
				// committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) dbAcc.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// If this method opened the transaction and the commit did not complete, it is rolled
			// back here.
			if (!hasTransaction && dbAcc.hasTransaction()) dbAcc.rollbackTransaction();
		}
		// Dropping the instance from the cache and clearing the database and id detaches it; later
		// calls see it as not persistent.
		dbAcc.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Keys under which the accessor caches each prepared statement, so each statement is built
	 * only on first use.
	 */
	private static final String _dbClassLoadAbstractTimeRangeTypeToleranceSelectIds = "AbstractTimeRangeTypeTolerance_selectIds";
	private static final String _dbClassLoadAbstractTimeRangeTypeToleranceSelectClassById = "AbstractTimeRangeTypeTolerance_selectClassById";
	private static final String _removeSingleAttributes = "AbstractTimeRangeTypeTolerance_removeSingleAttributes";
	private static final String _dbLoadTimeRangeType = "AbstractTimeRangeTypeTolerance_dbLoadTimeRangeType";

@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Parent link; null until dbLoadTimeRangeType fills it or a setter assigns it.
	 */
	private ITimeRangeType m_timeRangeType = null;
	protected void setTimeRangeType_(ITimeRangeType timeRangeType) {
		setTimeRangeType(timeRangeType);
	}
	protected TimeRangeType getTimeRangeType_() {
		dbLoadTimeRangeType(false);
		return (TimeRangeType) m_timeRangeType;
	}
	@Override
	public void setTimeRangeType(ITimeRangeType timeRangeType) throws TresosDBException {
		dbLoadTimeRangeType(false);
		if (m_timeRangeType == timeRangeType) return;
		checkSetTimeRangeType(timeRangeType);
		nonRecursiveSetTimeRangeType(timeRangeType);
	}
	/**
	 * Updates the link and both back-references without running the parent checks. For example, if
	 * parent P already holds tolerance T1 and T2 is attached, T1 is unset, which deletes it, and
	 * P's back-reference then points to T2.
	 */
	public void nonRecursiveSetTimeRangeType(ITimeRangeType timeRangeType) throws TresosDBException {
		dbLoadTimeRangeType(false);
		if (m_timeRangeType == timeRangeType) return;
		ITimeRangeType old = m_timeRangeType;
		// Detaches the old parent's back-reference before the link changes.
		if( old instanceof TimeRangeType ) ((TimeRangeType)old).nonRecursiveSetTolerance(null);
		if (timeRangeType==null) {
			// The field is cleared before dbUnsetTimeRangeType, so when dbDelete calls
			// unsetAllTimeRangeType again, setTimeRangeType sees null equal to null and returns at
			// once.
			m_timeRangeType = null;
			dbUnsetTimeRangeType(old);
			dbSetTresosDB(null);
		}
		m_timeRangeType = timeRangeType;
		if( m_timeRangeType != null )
		{
			//guard to attach class only once
			if (m_timeRangeType.getTolerance() instanceof AbstractTimeRangeTypeTolerance) {
				((AbstractTimeRangeTypeTolerance)m_timeRangeType.getTolerance()).nonRecursiveSetTimeRangeType(null);
			}
			//manually add backref
			if( m_timeRangeType instanceof TimeRangeType ) ((TimeRangeType)m_timeRangeType).nonRecursiveSetTolerance( this );
			// The tolerance adopts the parent's database, which may be null for a parent that is
			// not persisted.
			dbSetTresosDB( m_timeRangeType.dbGetTresosDB() );
			dbSetTimeRangeType(m_timeRangeType);
		}
	}

	/**
	 * A null parent is always allowed. Otherwise, a tolerance already in a database with no parent
	 * counts as a root and cannot be given one, and both sides, when both are in databases, must
	 * share the same TresosDB.
	 */
	private void checkSetTimeRangeType(ITimeRangeType timeRangeType) throws TresosDBException {
		if (timeRangeType == null) return;
		
		if( dbGetTresosDB() != null && !modelHasParent() )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		}

		if( dbGetTresosDB() != null && timeRangeType.dbGetTresosDB() != null && dbGetTresosDB() != timeRangeType.dbGetTresosDB() )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
	}
	protected void unsetAllTimeRangeType() throws TresosDBException {
		setTimeRangeType(null);
	}

	@Override
	public ITimeRangeType getTimeRangeType() throws TresosDBException {
		dbLoadTimeRangeType(false);
		return m_timeRangeType;
	}
	@Override
	public boolean isTimeRangeTypeValid() throws TresosDBException {
		dbLoadTimeRangeType(false);
		return m_timeRangeType != null;
	}
	@Override
	public boolean isTimeRangeTypeOptional() {
		// The parent link is mandatory, which matches clearing it deleting the tolerance.
		return false;
	}
	private void dbSetTimeRangeType(ITimeRangeType timeRangeType) throws TresosDBException {
		dbSetTimeRangeType(timeRangeType,DB_SAVE_BOTH);
	}
	/**
	 * Receives the DB_SAVE_BOTH mode from the one-argument overload and the caller's mode from
	 * dbSaveTimeRangeType.
	 */
	private void dbSetTimeRangeType(ITimeRangeType timeRangeType,int ref) throws TresosDBException {
	}
	private void dbUnsetTimeRangeType(ITimeRangeType timeRangeType) {
		// Unsetting the parent removes the tolerance from the database entirely.
		dbDelete();
	}

	/**
	 * Loads parent links for all tolerances with one join query. The loaded flag is per type, so
	 * once tolerance A has run it, a non-recursive call on tolerance B returns at once.
	 */
	protected void dbLoadTimeRangeType(boolean recurse) throws TresosDBException {
		if( !dbIsPersistent() ) return;
		DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dbAcc.getPersistentEntityCache();
		synchronized(dbAcc) {
			// A recursive load ignores the flag and always reruns the query.
			if (!recurse && cache.isLoaded( dbGetType(), 0 )) return;
			List<String> dbLoadAttributesTimeRangeType = Arrays.asList(
				"value"
			);
			PreparedStatement query = dbAcc.getPreparedStatement(_dbLoadTimeRangeType);
			try {
				if (query==null) {
					PreparedStatement queryString = null;
					// Selects each TimeRangeType with its value column, joined to the tolerance
					// whose TimeRangeTypeTolerance_TimeRangeType_ID points at it.
					queryString = dbAcc.createSelectIdsFromJoin("SYS_TimeRangeType","ID",null,
						"SYS_TimeRangeTypeTolerance","ID","TimeRangeTypeTolerance_TimeRangeType_ID",
						dbLoadAttributesTimeRangeType.toArray(new String[dbLoadAttributesTimeRangeType.size()]));
					query = dbAcc.createPreparedStatement(_dbLoadTimeRangeType,queryString);
				}
				List<Pair<Long, ITimeRangeType>> referencedIds = new ArrayList<Pair<Long, ITimeRangeType>>();
				TimeRangeType.dbClassLoadTimeRangeType(m_tresosDB,query,dbLoadAttributesTimeRangeType,recurse,referencedIds);
				// Reset so that this tolerance stays parentless when no row refers to it.
				m_timeRangeType = null;
				boolean isDbClassLoadAbstractTimeRangeTypeTolerance = false;
				for (Pair<Long, ITimeRangeType> p : referencedIds) {
					long id = p.getFirst();
					ITimeRangeTypeTolerance other = (ITimeRangeTypeTolerance)cache.getEntity(dbGetType(),id);
					// A referring tolerance missing from the cache triggers one full load of all
					// tolerances; the flag stops this from happening again for later ids.
					if (other == null && !isDbClassLoadAbstractTimeRangeTypeTolerance) {
						dbClassLoadAbstractTimeRangeTypeTolerance(m_tresosDB, false);
						isDbClassLoadAbstractTimeRangeTypeTolerance = true;
						other = (ITimeRangeTypeTolerance)cache.getEntity(dbGetType(),id);
					}
					// Assigned directly, bypassing the setter, so no back-reference update and no
					// database write happen during loading.
					if (other instanceof AbstractTimeRangeTypeTolerance) {
						((AbstractTimeRangeTypeTolerance)other).m_timeRangeType = p.getLast();	
					}
				}
				// Marked loaded even when no rows came back, so an empty result is not queried
				// again.
				cache.setLoaded( dbGetType(), 0 );
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			return;
		}
	}
	/**
	 * Writes the link only for a persisted tolerance that has a parent, passing on the caller's
	 * save mode.
	 */
	protected void dbSaveTimeRangeType(int ref) throws TresosDBException {
		if( !dbIsPersistent() ) return;
		if (m_timeRangeType != null) 
			dbSetTimeRangeType(m_timeRangeType,ref);
	}

	/**
	 * Returns a new fixed list of the fourteen parent types on each call.
	 */
	@SuppressWarnings("rawtypes")
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			ICommunicationCluster.class,
			ICyclicTiming.class,
			IEventControlledTiming.class,
			IIPduTiming.class,
			IIPduTriggering.class,
			IISignalTriggering.class,
			IPhysicalChannel.class,
			IRequestControlledTiming.class,
			ISignalIPdu.class,
			ITimeRangeType.class,
			ITransmissionModeDeclaration.class,
			ITransmissionModeFalseTiming.class,
			
	});
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity p = null;
		// The parent is the time range type; reading it may first trigger the lazy load.
		p  = (IClassEntity) getTimeRangeType(); if (p != null) return p;
		return null;
	}
	
	

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
  
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// No checks are run; the status, when given, records that verification is not supported
		// for this class name.
		if(status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbstractTimeRangeTypeTolerance"));
		}
	}

	
}
