/*
 * Loads and stores communication cycle entities in the SYS_CommunicationCycle table, and keeps a
 * two-sided link between each cycle and its absolutely scheduled timing, which serves as the
 * cycle's model parent. The static loaders run a prepared query and map each row's discriminator
 * to a concrete class through the factory. They reuse a cached instance or build one by
 * reflection, then register it in the shared persistent-entity cache. The timing is read lazily:
 * every getter and setter first calls dbLoadAbsolutelyScheduledTiming, which fills the link for
 * all cached cycles with one join query and flags the type as loaded. Setting a timing validates
 * it, then relinks both sides, and clearing it deletes the cycle.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.AbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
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
 * Abstract base for the concrete cycle classes that the discriminator column selects; each
 * instance is cached under this class rather than its subclass, so a lookup by id finds any
 * subtype.
 */
public abstract class AbstractCommunicationCycle extends AbstractARObject
	implements IPersistentEntity, ICommunicationCycle, IConstants, IModelElementNames
{
	@Override
	public Class<?> dbGetType()
	{
		// Returning the abstract class lets all concrete cycle subclasses share one cache key
		// space and one loaded flag.
		return AbstractCommunicationCycle.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The reference comparison skips the superclass call when the database is unchanged,
		// including when null is set over null.
		if (m_tresosDB == tresosDB) // NOSONAR
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the cycle table; the select statement is built once under a fixed key and
	 * reused from the accessor after that.
	 */
	public static LinkedHashSet<ICommunicationCycle> dbClassLoadAbstractCommunicationCycle(final TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractCommunicationCycle_selectIds");
		if (selectIds == null)
		{
			// The row factory reads the id from column 1 and the type name from column 2, so the
			// query must keep that column order.
			selectIds = accessor.createPreparedStatement("AbstractCommunicationCycle_selectIds",
				accessor.createSelectIds("SYS_CommunicationCycle", "ID", "CommunicationCycle_Type", null));
		}
		return dbClassLoadAbstractCommunicationCycle(tresosDB, selectIds, null, recurse);
	}

	public static ICommunicationCycle dbClassLoadAbstractCommunicationCycle(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call and is not first fetched from the accessor as
		// the select-all query is.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractCommunicationCycle_selectClassById",
			accessor.createSelectRowById("SYS_CommunicationCycle", "ID", "CommunicationCycle_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			// A failure to bind the id is queued as an error and ends in null rather than an
			// exception.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICommunicationCycle> loadedClasses = dbClassLoadAbstractCommunicationCycle(tresosDB, selectClassById, null, recurse);
		// Only the first entity is returned; null means the row is missing, its type is not a
		// cycle, or the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ICommunicationCycle> dbClassLoadAbstractCommunicationCycle(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
		boolean recurse)
	{
		return dbClassLoadAbstractCommunicationCycle(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement while holding the accessor lock and turns each row into an entity,
	 * skipping rows that yield none. When referingIds is given, the last column of each row is
	 * read as a long and paired with that row's entity, so a caller can map a joined id back to
	 * it. Errors are queued, and the set gathered so far is returned, never null.
	 */
	public static LinkedHashSet<ICommunicationCycle> dbClassLoadAbstractCommunicationCycle(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
		boolean recurse, List<Pair<Long, ICommunicationCycle>> referingIds)
	{
		LinkedHashSet<ICommunicationCycle> classes = new LinkedHashSet<ICommunicationCycle>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				// The column count is only needed for collecting referring ids; -1 marks it
				// unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ICommunicationCycle o = dbClassLoadCreateClassAbstractCommunicationCycle(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ICommunicationCycle>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced data is loaded only after the result set is closed, so each
			// dbLoadReferenced call runs its own query.
			if (recurse)
			{
				for (ICommunicationCycle o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Builds or reuses one entity from the current row. A discriminator that the factory cannot
	 * resolve, or that resolves to a non-cycle class, gives null. Without attributes the
	 * (TresosDB, long) constructor is used; with attributes the (TresosDB, long, ResultSet, List)
	 * one is used, so the subclass can read extra columns from the same row. A constructor failure
	 * becomes an IllegalStateException.
	 */
	@SuppressWarnings("unchecked")
	private static ICommunicationCycle dbClassLoadCreateClassAbstractCommunicationCycle(final TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ICommunicationCycle.class.isAssignableFrom(type))
			{
				return null;
			}
			ICommunicationCycle o = (ICommunicationCycle) accessor.getPersistentEntityCache().getEntity(AbstractCommunicationCycle.class, id);
			if (o == null)
			{
				try
				{
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (ICommunicationCycle) c.newInstance(new Object[] { tresosDB, id });
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ICommunicationCycle) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// Registering the new instance makes later rows or loads with the same id
					// return it instead of building a duplicate.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Only the timing link is loaded, and without recursion.
		dbLoadAbsolutelyScheduledTiming(false);
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Entities that are not stored are ignored.
		if (!dbIsPersistent()) { return; }
		// When a timing is set, clearing it reaches dbDelete again through
		// dbUnsetAbsolutelyScheduledTiming.
		unsetAllAbsolutelyScheduledTiming();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) { return; }
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction opened by the caller is reused and left for the caller to commit;
		// otherwise this method opens and commits its own.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractCommunicationCycle_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("AbstractCommunicationCycle_removeSingleAttributes",
						accessor.deleteRowById("SYS_CommunicationCycle", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete is only queued as an error, and the surrounding transaction
				// still commits.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// A transaction still open here means the commit was not reached; only a transaction
			// started by this method is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// The entity leaves the cache and the database, and its id is reset to -1, whatever the
		// outcome of the delete.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * The cached partner is filled lazily by the join query, so it is only read after
	 * dbLoadAbsolutelyScheduledTiming.
	 */
	private IAbsolutelyScheduledTiming m_absolutelyScheduledTiming = null;

	protected void setAbsolutelyScheduledTiming_(IAbsolutelyScheduledTiming absolutelyScheduledTiming)
	{
		setAbsolutelyScheduledTiming(absolutelyScheduledTiming);
	}

	protected AbsolutelyScheduledTiming getAbsolutelyScheduledTiming_()
	{
		dbLoadAbsolutelyScheduledTiming(false);
		// The cast expects the stored timing to be the concrete AbsolutelyScheduledTiming class.
		return (AbsolutelyScheduledTiming) m_absolutelyScheduledTiming;
	}

	@Override
	public void setAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
	{
		dbLoadAbsolutelyScheduledTiming(false);
		// Setting the same reference again does nothing and skips validation.
		if (m_absolutelyScheduledTiming == absolutelyScheduledTiming) // NOSONAR
		{
			return;
		}
		checkSetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
		nonRecursiveSetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
	}

	/**
	 * Relinks both sides without validation. First the old timing's back-link is cleared. For
	 * null, the row is deleted and the database detached. Otherwise the new timing's earlier cycle
	 * drops it, the timing points back here, and this cycle takes the timing's database. Example:
	 * cycle A holds T1 and cycle B holds T2; calling this on A with T2 clears T1's cycle, calls
	 * B's version with null (which deletes B), then points T2 at A.
	 */
	public void nonRecursiveSetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
	{
		dbLoadAbsolutelyScheduledTiming(false);
		if (m_absolutelyScheduledTiming == absolutelyScheduledTiming) // NOSONAR
		{
			return;
		}
		IAbsolutelyScheduledTiming old = m_absolutelyScheduledTiming;
		if (old instanceof AbsolutelyScheduledTiming)
		{
			((AbsolutelyScheduledTiming) old).nonRecursiveSetCommunicationCycle(null);
		}
		if (absolutelyScheduledTiming == null)
		{
			m_absolutelyScheduledTiming = null;
			dbUnsetAbsolutelyScheduledTiming(old);
			dbSetTresosDB(null);
		}
		m_absolutelyScheduledTiming = absolutelyScheduledTiming;
		if (m_absolutelyScheduledTiming != null)
		{
			// The timing's earlier cycle drops it before the timing points here, so two cycles do
			// not both hold it.
			if (m_absolutelyScheduledTiming.getCommunicationCycle() instanceof AbstractCommunicationCycle)
			{
				((AbstractCommunicationCycle) m_absolutelyScheduledTiming.getCommunicationCycle()).nonRecursiveSetAbsolutelyScheduledTiming(null);
			}
			if (m_absolutelyScheduledTiming instanceof AbsolutelyScheduledTiming)
			{
				((AbsolutelyScheduledTiming) m_absolutelyScheduledTiming).nonRecursiveSetCommunicationCycle(this);
			}
			// The cycle takes the database of its new timing.
			dbSetTresosDB(m_absolutelyScheduledTiming.dbGetTresosDB());
			dbSetAbsolutelyScheduledTiming(m_absolutelyScheduledTiming);
		}
	}

	/**
	 * Null always passes. A cycle that is in a database but has no timing counts as a root and may
	 * not get one. A timing from another database is rejected, while either side having no
	 * database is accepted.
	 */
	private void checkSetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
	{
		if (absolutelyScheduledTiming == null)
		{
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && absolutelyScheduledTiming.dbGetTresosDB() != null && dbGetTresosDB() != absolutelyScheduledTiming.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllAbsolutelyScheduledTiming() throws TresosDBException
	{
		setAbsolutelyScheduledTiming(null);
	}

	@Override
	public IAbsolutelyScheduledTiming getAbsolutelyScheduledTiming() throws TresosDBException
	{
		dbLoadAbsolutelyScheduledTiming(false);
		return m_absolutelyScheduledTiming;
	}

	@Override
	public boolean isAbsolutelyScheduledTimingValid() throws TresosDBException
	{
		dbLoadAbsolutelyScheduledTiming(false);
		// Valid means a timing is set; the optional flag below is false, so the timing is
		// required.
		return m_absolutelyScheduledTiming != null;
	}

	@Override
	public boolean isAbsolutelyScheduledTimingOptional()
	{
		return false;
	}

	private void dbSetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
	{
		dbSetAbsolutelyScheduledTiming(absolutelyScheduledTiming, DB_SAVE_BOTH);
	}

	@SuppressWarnings("unused")
	private void dbSetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming, int ref) throws TresosDBException
	{
	}

	private void dbUnsetAbsolutelyScheduledTiming(@SuppressWarnings("unused") IAbsolutelyScheduledTiming absolutelyScheduledTiming)
	{
		dbDelete();
	}

	/**
	 * Lazy loader for the whole type. It returns early for unstored cycles, or when the type's
	 * loaded flag is set and recurse is false. One join query returns every timing, with its
	 * slotID column and the id of the cycle that refers to it, and each timing is written into the
	 * matching cached cycle. At the first cycle id missing from the cache, all cycles are loaded
	 * once and the lookup is retried; ids still missing are skipped. On error the failure is
	 * queued and the flag stays unset.
	 */
	protected void dbLoadAbsolutelyScheduledTiming(boolean recurse) throws TresosDBException
	{
		if (!dbIsPersistent()) { return; }
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 0)) { return; }
			// slotID is passed as an extra select column and also as the attribute list, so the
			// timing's ResultSet constructor can read it from the joined row.
			List<String> dbLoadAttributesAbsolutelyScheduledTiming = Arrays.asList(new String[] { "slotID" });
			PreparedStatement query = accessor.getPreparedStatement("AbstractCommunicationCycle_dbLoadAbsolutelyScheduledTiming");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("AbstractCommunicationCycle_dbLoadAbsolutelyScheduledTiming",
						accessor.createSelectIdsFromJoin("SYS_AbsolutelyScheduledTiming", "ID", null, "SYS_CommunicationCycle", "ID",
							"CommunicationCycle_AbsolutelyScheduledTiming_ID", dbLoadAttributesAbsolutelyScheduledTiming.toArray(new String[dbLoadAttributesAbsolutelyScheduledTiming
								.size()])));
				}
				List<Pair<Long, IAbsolutelyScheduledTiming>> referencedIds = new ArrayList<Pair<Long, IAbsolutelyScheduledTiming>>();
				AbsolutelyScheduledTiming.dbClassLoadAbsolutelyScheduledTiming(m_tresosDB, query, dbLoadAttributesAbsolutelyScheduledTiming, recurse, referencedIds);
				// This cycle's link is cleared first, so it stays null when no timing row refers
				// to it.
				m_absolutelyScheduledTiming = null;
				boolean isDbClassLoadAbstractCommunicationCycle = false;
				for (Pair<Long, IAbsolutelyScheduledTiming> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					
					ICommunicationCycle other = (ICommunicationCycle) cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadAbstractCommunicationCycle)
					{
						// The boolean limits the full class load to one run per call, however many
						// ids are missing.
						AbstractCommunicationCycle.dbClassLoadAbstractCommunicationCycle(m_tresosDB, false);
						isDbClassLoadAbstractCommunicationCycle = true;
						other = (ICommunicationCycle) cache.getEntity(this.dbGetType(), id);
					}
					if(other instanceof AbstractCommunicationCycle)
					{
						((AbstractCommunicationCycle) other).m_absolutelyScheduledTiming = referencedId.getLast();
					}
				}
				// The flag under key 0 makes later calls on any cycle skip the query; recurse set
				// to true forces a reload.
				cache.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveAbsolutelyScheduledTiming(int ref) throws TresosDBException
	{
		// Nothing is saved for an unstored cycle or one without a timing.
		if (!dbIsPersistent() || m_absolutelyScheduledTiming == null) { return; }
		dbSetAbsolutelyScheduledTiming(m_absolutelyScheduledTiming, ref);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// These are the types that may hold a cycle in the model; modelGetParent consults only the
		// timing.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAbsolutelyScheduledTiming.class, ICommunicationCluster.class, IFlexrayFrameTriggering.class, IPhysicalChannel.class });
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The timing is the only parent source, so a cycle without a timing counts as a root in
		// checkSetAbsolutelyScheduledTiming.
		IClassEntity parent = (IClassEntity) getAbsolutelyScheduledTiming();
		if (parent != null) { return parent; }
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Verification is not supported here; with a null status the call does nothing.
		if(status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(AbstractCommunicationCycle.class.getName()));
		}
	}
}
