package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Base implementation of {@link IFrameTriggering} including its database persistence.<br>
 */
@SuppressWarnings("nls") public abstract class AbstractFrameTriggering extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		                                                                                                                    IFrameTriggering, IConstants,
		                                                                                                                    IModelElementNames
{
	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override public Class<?> dbGetType()
	{
		// Every subclass reports this class, so the entity cache and the loaded flags 3 to 6 are
		// shared across all subclasses.
		return AbstractFrameTriggering.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * Does nothing if this entity already belongs to the given TresosDB.
	 */
	@Override public void dbSetTresosDB(TresosDB tresosDB)
	{
		// If the entity already belongs to this TresosDB, it returns without calling super.
		if (m_tresosDB == tresosDB)
		{
			// this entity already belongs to that TresosDB
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Read all {@link IFrameTriggering}s from a {@link TresosDB} and return a collection of holders.
	 * 
	 * @param tresosDB
	 *            The {@link TresosDB} to access
	 * @param recurse
	 *            Recursively load all referenced entities as well
	 * 
	 * @return a collection of {@link IFrameTriggering}
	 * 
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IFrameTriggering> dbClassLoadAbstractFrameTriggering(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();

		PreparedStatement statement = dbAccess.getPreparedStatement("AbstractFrameTriggering_selectIds");
		if (statement == null)
		{
			// The statement is created once and cached by name; later calls reuse it.
			statement = dbAccess.createPreparedStatement("AbstractFrameTriggering_selectIds",
					                                             dbAccess.createSelectIds("SYS_FrameTriggering",
					                                                                          "ID",
					                                                                          "FrameTriggering_Type",
					                                                                          null));
		}

		// Null attributes select the two-argument constructor, so only ids and types are read
		// here.
		return dbClassLoadAbstractFrameTriggering(tresosDB, statement, (List<String>) null, recurse);
	}

	/**
	 * @param tresosDB
	 *            The {@link TresosDB} to access
	 * @param id
	 *            Id of the {@link IFrameTriggering} to read
	 * @param recurse
	 *            Recursively load all referenced entities as well
	 * @return the {@link IFrameTriggering} specified by <code>id</code> or <code>null</code> if it does not exist
	 * 
	 * @throws TresosDBException
	 */
	public static IFrameTriggering dbClassLoadAbstractFrameTriggering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();

		PreparedStatement ps = dbAccess.createPreparedStatement("AbstractFrameTriggering_selectClassById",
				                                                       dbAccess.createSelectRowById("SYS_FrameTriggering",
				                                                                                        "ID",
				                                                                                        "FrameTriggering_Type",
				                                                                                        null));
		try
		{
			// If binding the id fails, an error is queued and null is returned.
			ps.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IFrameTriggering> list = dbClassLoadAbstractFrameTriggering(tresosDB, ps, (List<String>) null, recurse);
		// An empty result, a row of another type or a failed query all give null.
		return (list != null && list.size() > 0 ? list.iterator().next() : null);
	}

	/**
	 * Read all {@link IFrameTriggering}s using a SELECT {@link PreparedStatement} with the given attributes from a {@link TresosDB} and return a collection of holders.
	 * 
	 * @param tresosDB
	 *            The {@link TresosDB} to access
	 * @param statement
	 *            The SELECT statement to read the data with
	 * @param attributes
	 *            Attribute names to consider in the SELECT. Use <code>null</code> to read all attributes
	 * @param recurse
	 *            Recursively load all referenced entities as well
	 * 
	 * @return a {@link LinkedHashSet} of {@link IFrameTriggering}
	 */
	public static LinkedHashSet<IFrameTriggering> dbClassLoadAbstractFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			                                                                                 boolean recurse)
	{
		return dbClassLoadAbstractFrameTriggering(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Read all {@link IFrameTriggering}s using a SELECT {@link PreparedStatement} with the given attributes from a {@link TresosDB} and return a collection of holders.
	 * 
	 * @param tresosDB
	 *            The {@link TresosDB} to access
	 * @param statement
	 *            The SELECT statement to read the data with
	 * @param attributes
	 *            Attribute names to consider in the SELECT. Use <code>null</code> to read all attributes
	 * @param recurse
	 *            Recursively load all referenced entities as well
	 * @param referingIds
	 *            Output parameter; filled with pairs of the referring id (last column) and the loaded entity, may be <code>null</code>
	 * 
	 * @return a {@link LinkedHashSet} of {@link IFrameTriggering}
	 */
	public static LinkedHashSet<IFrameTriggering> dbClassLoadAbstractFrameTriggering(TresosDB tresosDB, PreparedStatement statement,
			                                                                                 List<String> attributes, boolean recurse,
			                                                                                 List<Pair<Long, IFrameTriggering>> referingIds)
	{
		// find all in the TresosDB
		LinkedHashSet<IFrameTriggering> classes = new LinkedHashSet<IFrameTriggering>();

		try
		{
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				ResultSet rs = null;
				try
				{
					rs = dbAccessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (rs == null)
				{
					return classes;
				}
				// The referring id is in the last column. It is read only when referingIds is
				// given, so the metadata lookup is skipped otherwise.
				int columnIdx = (referingIds != null ? rs.getMetaData().getColumnCount() : -1);
				while (rs.next())
				{
					// A TresosDBException from the conversion is not caught here and propagates.
					// An SQLException is queued and the set built so far is returned.
					IFrameTriggering frameTriggering = dbClassLoadCreateClassAbstractFrameTriggering(tresosDB, rs, attributes);
					if (frameTriggering == null)
					{
						continue;
					}
					classes.add(frameTriggering);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IFrameTriggering>(new Long(rs.getLong(columnIdx)), frameTriggering));
					}
				}
				rs.close();
			}
			// Referenced entities are loaded only after the result set is closed and the accessor
			// lock is released, so their own queries do not run while this result set is being
			// read.
			if (recurse)
			{
				for (IFrameTriggering frameTriggering : classes)
				{
					IPersistentEntity persistentObj = (IPersistentEntity) frameTriggering;

					persistentObj.dbLoadReferenced();
				}
			}
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// we already queued an error in this case
			return classes;
		}

		return classes;
	}

	/**
	 * Read all {@link IFrameTriggering}s using a SELECT {@link PreparedStatement} with the given attributes from a {@link TresosDB} and return a collection of holders.
	 * 
	 * @param tresosDB
	 *            The {@link TresosDB} to access
	 * @param statement
	 *            The SELECT statement to read the data with
	 * @param attributes
	 *            Attribute names to consider in the SELECT. Use <code>null</code> to read all attributes
	 * @param recurse
	 *            Recursively load all referenced entities as well
	 * 
	 * @return a {@link LinkedHashMap} of {@link IFrameTriggering} (mapped by their names)
	 */
	public static LinkedHashMap<String, IFrameTriggering> dbClassLoadIdentifiableAbstractFrameTriggering(TresosDB tresosDB, PreparedStatement statement,
			                                                                                                     List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableAbstractFrameTriggering(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Read all {@link IFrameTriggering}s using a SELECT {@link PreparedStatement} with the given attributes from a {@link TresosDB} and return a collection of holders.
	 * 
	 * @param tresosDB
	 *            The {@link TresosDB} to access
	 * @param statement
	 *            The SELECT statement to read the data with
	 * @param attributes
	 *            Attribute names to consider in the SELECT. Use <code>null</code> to read all attributes
	 * @param recurse
	 *            Recursively load all referenced entities as well
	 * @param referingIds
	 *            Output parameter; filled with pairs of the referring id (last column) and the loaded entity, may be <code>null</code>
	 * 
	 * @return a {@link LinkedHashMap} of {@link IFrameTriggering} (mapped by their names)
	 */
	public static LinkedHashMap<String, IFrameTriggering> dbClassLoadIdentifiableAbstractFrameTriggering(TresosDB tresosDB, PreparedStatement statement,
			                                                                                                     List<String> attributes, boolean recurse,
			                                                                                                     List<Pair<Long, IFrameTriggering>> referingIds)
	{
		// find all in the TresosDB
		LinkedHashMap<String, IFrameTriggering> classes = new LinkedHashMap<String, IFrameTriggering>();

		try
		{
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				ResultSet rs = null;
				try
				{
					rs = dbAccessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (rs == null)
				{
					return classes;
				}
				int columnIdx = (referingIds != null ? rs.getMetaData().getColumnCount() : -1);
				while (rs.next())
				{
					IFrameTriggering frameTriggering = dbClassLoadCreateClassAbstractFrameTriggering(tresosDB, rs, attributes);
					if (frameTriggering == null)
					{
						continue;
					}
					// Keyed by short name, a later row with the same name replaces the earlier
					// entity at the earlier position in the map. Both rows still appear in
					// referingIds.
					classes.put(frameTriggering.getShortName(), frameTriggering);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IFrameTriggering>(new Long(rs.getLong(columnIdx)), frameTriggering));
					}
				}
				rs.close();
			}
			if (recurse)
			{
				for (IFrameTriggering frameTriggering : classes.values())
				{
					IPersistentEntity persistentObj = (IPersistentEntity) frameTriggering;

					persistentObj.dbLoadReferenced();
				}
			}
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// we already queued an error in this case
			return classes;
		}

		return classes;
	}

	/**
	 * Convert one {@link ResultSet} entry to a new {@link IPersistentEntity} object.
	 * 
	 * @param tresosDB
	 *            The {@link TresosDB} the <code>ResultSet</code> is read from
	 * @param result
	 *            {@link ResultSet} providing the values
	 * @param attributes
	 *            Attribute names to consider in the SELECT. Use <code>null</code> to read all attributes
	 * @return the new {@link IFrameTriggering} object or the old object if already cached or <code>null</code> if an error occured
	 * @exception TresosDBException
	 */
	private static IFrameTriggering dbClassLoadCreateClassAbstractFrameTriggering(TresosDB tresosDB, final ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// read the ID of the entity
			long id = result.getLong(1);

			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();

			// now find the Java class representing this entity
			String dbTypeID = result.getString(2);
			// Column 1 holds the id and column 2 the stored type id, which the factory maps to the
			// concrete class.
			Class<?> cls = tresosDB.getFactory().getClass(dbTypeID);
			// Unknown types and classes that are not frame triggerings give null, and the caller
			// skips that row.
			if (cls == null || (false == IFrameTriggering.class.isAssignableFrom(cls)))
			{
				return null;
			}

			// check if that entity is already cached
			IFrameTriggering frameTriggering = (IFrameTriggering) dbAccessor.getPersistentEntityCache().getEntity(AbstractFrameTriggering.class, id);
			// The cache key is AbstractFrameTriggering.class for every subclass, so one id maps to
			// one object. A cached object is returned as is, and the attributes of this row are
			// not applied to it.
			if (null == frameTriggering)
			{
				try
				{
					// Create a new object
					if (null == attributes)
					{
						// Without attributes the constructor gets only the id. With attributes it
						// also gets the result set, positioned on this entity's row.
						Constructor<?> constructor = cls.getConstructor(TresosDB.class, long.class);
						frameTriggering = (IFrameTriggering) constructor.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> constructor = cls.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						frameTriggering = (IFrameTriggering) constructor.newInstance(tresosDB, id, result, attributes);
					}
					// The entity is cached right away, so later rows and link loads with the same
					// id reuse this object.
					dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) frameTriggering);
				}
				catch (Exception e)
				{
					// Reflection failures are not queued as errors. They end the whole load with
					// an unchecked exception, leaving the entities created so far in the cache.
					throw new IllegalStateException("Cannot access class " + cls.getName() + ": " + e.getMessage(), e);
				}
			}

			return frameTriggering;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadIPduTriggering(false);
		dbLoadFrame(false);
		dbLoadFramePort(false);
		dbLoadPhysicalChannel(false);

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void dbDelete() throws TresosDBException
	{
		// When the entity is not persistent there is nothing to delete, and the in-memory links
		// are left as they are.
		if (!dbIsPersistent())
		{
			return;
		}

		// All links are removed before the row itself, so no REF rows still point at the deleted
		// id.
		unsetAllIPduTriggering();
		unsetAllFrame();
		unsetAllFramePort();
		unsetAllPhysicalChannel();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is started only when none is active. A caller's transaction is neither
		// committed nor rolled back here.
		boolean hasTransaction = dbAccessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				dbAccessor.beginTransaction();
			}
			try
			{
				PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_removeSingleAttributes");
				if (statement == null)
				{
					statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_removeSingleAttributes",
							                                               dbAccessor.deleteRowById("SYS_FrameTriggering", "ID"));
				}

				statement.setLong(1, m_dbId);
				dbAccessor.executeUpdate(statement);
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued, and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				dbAccessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// The own transaction is still open here only when the commit was not reached because
			// an SQLException was thrown; it is then rolled back.
			if (!hasTransaction && dbAccessor.hasTransaction())
			{
				dbAccessor.rollbackTransaction();
			}
		}
		// The entity is removed from the cache and detached even when the delete failed.
		dbAccessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override public ITresosDBFactory dbGetFactory()
	{
		// This is always the shared factory instance, independent of the TresosDB.
		return TresosDBFactory.getInstance();
	}


	private LinkedHashSet<IIPduTriggering> m_iPduTriggerings = null;

	private IFrame m_frame = null;

	private LinkedHashSet<IFramePort> m_framePorts = null;

	private IPhysicalChannel m_physicalChannel = null;

	/**
	 * Replaces all referenced {@link IIPduTriggering}s by the given ones.
	 */
	protected void setIPduTriggerings_(Set<IIPduTriggering> iPduTriggerings)
	{
		Set<? extends IIPduTriggering> entities = getIPduTriggerings();
		if (null != entities)
		{
			for (IIPduTriggering entity : new ArrayList<IIPduTriggering>(entities))
			{
				removeIPduTriggering(entity);
			}
		}

		if (null != iPduTriggerings)
		{
			for (IIPduTriggering entity : iPduTriggerings)
			{
				addIPduTriggering(entity);
			}
		}
	}

	/**
	 * Returns the internal list of referenced {@link IPduTriggering}s.
	 */
	@SuppressWarnings("nls") protected LinkedHashSet<IPduTriggering> getIPduTriggerings_()
	{
		dbLoadIPduTriggering(false);
		checkIPduTriggering();

		Object entries = m_iPduTriggerings;
		// Returns the internal set itself, not a view or a copy. Adding or removing through it
		// skips the database writes of addIPduTriggering and removeIPduTriggering.
		@SuppressWarnings("unchecked") LinkedHashSet<IPduTriggering> result = (LinkedHashSet<IPduTriggering>) entries;
		return result;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void addIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException
	{
		Assert.assertNotNull("iPduTriggering", iPduTriggering);

		// Loading first makes m_iPduTriggerings non-null and fills it with the stored links.
		dbLoadIPduTriggering(false);
		// The duplicate check comes before the TresosDB check, so re-adding an existing target is
		// a no-op.
		if (m_iPduTriggerings.contains(iPduTriggering))
		{
			return;
		}

		checkAddIPduTriggering(iPduTriggering);

		m_iPduTriggerings.add(iPduTriggering);
		dbSetIPduTriggering(iPduTriggering);

	}

	/**
	 * Check if we can add a {@link IIPduTriggering} to this entity.
	 * 
	 * @param iPduTriggering
	 *            {@link IIPduTriggering} to add
	 * @throws TresosDBException
	 *             if the entity cannot be added
	 */
	private void checkAddIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException
	{
		// A reference is rejected only when both sides belong to a TresosDB and the two differ. A
		// target without a TresosDB may be added.
		if (dbGetTresosDB() != null && iPduTriggering.dbGetTresosDB() != null && dbGetTresosDB() != iPduTriggering.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void removeIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException
	{
		Assert.assertNotNull("iPduTriggering", iPduTriggering);
		dbLoadIPduTriggering(false);
		if (!m_iPduTriggerings.contains(iPduTriggering))
		{
			return;
		}

		m_iPduTriggerings.remove(iPduTriggering);
		dbUnsetIPduTriggering(iPduTriggering);

	}

	/**
	 * Resets the list to <code>null</code> and removes all its links from the database.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllIPduTriggering() throws TresosDBException
	{
		Set<? extends IIPduTriggering> iPduTriggerings = m_iPduTriggerings;
		// The list is set to null before the rows are deleted, so the next access rebuilds it from
		// the loaded state.
		m_iPduTriggerings = null;
		dbUnsetIPduTriggering(iPduTriggerings);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public Set<? extends IIPduTriggering> getIPduTriggerings() throws TresosDBException
	{
		// The unmodifiable set returned below is a live view of the internal list, so it reflects
		// later adds and removes.
		dbLoadIPduTriggering(false);
		checkIPduTriggering();

		// return unmodifiable Set to prevent improper modification
		return Collections.unmodifiableSet(m_iPduTriggerings);
	}

	/**
	 * Helper method to remove non-persistent IIPduTriggerings from the list.
	 * 
	 * @throws TresosDBException
	 */
	private void checkIPduTriggering() throws TresosDBException
	{
		// Only a persistent owner prunes. A non-persistent owner keeps references to
		// non-persistent targets.
		if (dbIsPersistent())
		{
			Set<IIPduTriggering> dangling = null;
			for (IIPduTriggering iPduTriggering : m_iPduTriggerings)
			{
				if (!iPduTriggering.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<IIPduTriggering>();
					}
					// Entries are collected into a separate set because removing them while
					// iterating m_iPduTriggerings would break the iteration.
					dangling.add(iPduTriggering);
				}
			}
			if (dangling != null)
			{
				m_iPduTriggerings.removeAll(dangling);
				dbUnsetIPduTriggerings_Dangling(dangling);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public boolean isIPduTriggeringOptional()
	{
		return true;
	}

	/**
	 * Save the list entry in the database.
	 * 
	 * @param iPduTriggering
	 *            {@link IIPduTriggering} to save
	 * @throws TresosDBException
	 */
	private void dbSetIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException
	{
		dbSetIPduTriggering(iPduTriggering, DB_SAVE_BOTH);
	}

	/**
	 * Holds the targets that already have a row in REF_FrameTriggering_iPduTriggering for this
	 * entity. Inserts are skipped for these targets, and single deletes are issued only for them.
	 */
	private HashSet<IIPduTriggering> m_dbIsSetIPduTriggerings = new HashSet<IIPduTriggering>(4);

	/**
	 * @param iPduTriggering
	 *            The object to register
	 * @param ref
	 *            The reference kind
	 * @throws TresosDBException
	 */
	private void dbSetIPduTriggering(IIPduTriggering iPduTriggering, int ref) throws TresosDBException
	{
		// A non-persistent owner writes nothing. The link then exists only in memory until
		// dbSaveIPduTriggering is called on a persistent owner.
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				// A persistent owner cannot store a link to a non-persistent target; this throws
				// with code 8 and writes no row.
				if (!iPduTriggering.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractFrameTriggering",
							                                                                               "iPduTriggering",
							                                                                               getNearestIdentifiableAsPath(),
							                                                                               "IIPduTriggering"));
				}

				// Stored links are not inserted twice, so dbSaveIPduTriggering can call this for
				// every list entry.
				if (!m_dbIsSetIPduTriggerings.contains(iPduTriggering))
				{
					long otherId = iPduTriggering.dbGetId();

					PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_dbSetIPduTriggering");
					try
					{
						if (statement == null)
						{
							statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_dbSetIPduTriggering",
									                                               dbAccessor.createInsertRow("REF_FrameTriggering_iPduTriggering",
									                                                                              null,
									                                                                              new String[] { "ID",
											                                                                              "FrameTriggering_IPduTriggering_ID" }));
						}

						// The row holds this entity's id in ID and the target's id in
						// FrameTriggering_IPduTriggering_ID.
						statement.setLong(1, m_dbId);
						statement.setLong(2, otherId);
						dbExecuteUpdate(statement);
						// The target is marked only after the insert succeeded. On failure the
						// error is queued, the entry stays in the in-memory list, and a later save
						// retries the insert.
						m_dbIsSetIPduTriggerings.add(iPduTriggering);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					catch (TresosDBException te)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(te.getMessage()));
						return;
					}
				}
			}
		}
	}

	/**
	 * Delete the entry from the database.
	 * 
	 * @param iPduTriggering
	 *            {@link IIPduTriggering} to delete
	 */
	private void dbUnsetIPduTriggering(IIPduTriggering iPduTriggering)
	{
		// A row is deleted only when both sides are persistent and the link was stored. The mark
		// is cleared in every case, even when the delete failed.
		if (dbIsPersistent() && iPduTriggering.dbIsPersistent())
		{
			if (m_dbIsSetIPduTriggerings.contains(iPduTriggering))
			{
				DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
				synchronized (dbAccessor)
				{
					PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_dbUnSetIPduTriggering");
					try
					{
						if (statement == null)
						{
							statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_dbUnSetIPduTriggering",
									                                               dbAccessor.deleteRowById2("REF_FrameTriggering_iPduTriggering",
									                                                                             "ID",
									                                                                             "FrameTriggering_IPduTriggering_ID"));
						}
						statement.setLong(1, m_dbId);
						statement.setLong(2, iPduTriggering.dbGetId());

						dbExecuteUpdate(statement);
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
		m_dbIsSetIPduTriggerings.remove(iPduTriggering);
	}

	/**
	 * Removes all links of the current object to {@link IIPduTriggering}s that no longer exist in the database.
	 * 
	 * @param dangling
	 *            The elements to delete
	 */
	private void dbUnsetIPduTriggerings_Dangling(Set<IIPduTriggering> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_dbUnSetIPduTriggerings_Dangling");
				try
				{
					// The exclusion select removes every row of this owner whose target id no
					// longer exists in SYS_IPduTriggering, not only the given entries. The set is
					// used only to clear the marks.
					if (statement == null)
					{
						statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_dbUnSetIPduTriggerings_Dangling",
								                                               dbAccessor.deleteRowByExclusionSelect("REF_FrameTriggering_iPduTriggering",
								                                                                                         "ID",
								                                                                                         "FrameTriggering_IPduTriggering_ID",
								                                                                                         "SYS_IPduTriggering",
								                                                                                         "ID"));
					}
					statement.setLong(1, m_dbId);
					dbExecuteUpdate(statement);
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
		m_dbIsSetIPduTriggerings.removeAll(dangling);
	}

	/**
	 * Delete all entries in the database.
	 * 
	 * @param iPduTriggerings
	 *            {@link Set} of {@link IIPduTriggering} to delete
	 */
	private void dbUnsetIPduTriggering(Set<? extends IIPduTriggering> iPduTriggerings)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_dbUnSetAllIPduTriggering");
				try
				{
					// One statement deletes every REF row of this owner, whatever the given set
					// holds. The set only clears the marks, and it may be null when the list was
					// never loaded.
					if (statement == null)
					{
						statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_dbUnSetAllIPduTriggering",
								                                               dbAccessor.deleteRowById("REF_FrameTriggering_iPduTriggering",
								                                                                            "ID"));
					}
					statement.setLong(1, m_dbId);
					dbExecuteUpdate(statement);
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
		if (null != iPduTriggerings)
		{
			for (IIPduTriggering iPduTriggering : iPduTriggerings)
			{
				m_dbIsSetIPduTriggerings.remove(iPduTriggering);
			}
		}
	}

	/**
	 * Read the entries from the database but only if they have not already been read.
	 * 
	 * @param recurse
	 *            If <code>true</code>, read the entries again and load their referenced entities as well
	 */
	protected void dbLoadIPduTriggering(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache entityCache = dbAccessor.getPersistentEntityCache();

			synchronized (dbAccessor)
			{
				// The loaded flag is kept per type and reference kind, not per instance. One query
				// fetches the links of every frame triggering and hands each owner its share. So
				// once the flag is set, a null list here means this owner has no links.
				if (entityCache.isLoaded(dbGetType(), 3))
				{
					if (recurse == false)
					{
						// we have the list of entries already
						if (m_iPduTriggerings == null)
						{
							m_iPduTriggerings = new LinkedHashSet<IIPduTriggering>();
						}
						return;
					}
					// force load of the list of entries
					m_iPduTriggerings = null;
				}

				final List<String> attributes = Arrays.asList(new String[] { "shortName", "category", "uuid" });

				PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_dbLoadIPduTriggering");
				try
				{
					if (statement == null)
					{
						statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_dbLoadIPduTriggering",
								                                               dbAccessor.createSelectIdsFromJoin("SYS_IPduTriggering",
								                                                                                      "ID",
								                                                                                      null,
								                                                                                      "REF_FrameTriggering_iPduTriggering",
								                                                                                      "ID",
								                                                                                      "FrameTriggering_IPduTriggering_ID",
								                                                                                      attributes.toArray(new String[attributes.size()])));
					}

					List<Pair<Long, IIPduTriggering>> referencedIds = new ArrayList<Pair<Long, IIPduTriggering>>();
					IPduTriggering.dbClassLoadIPduTriggering(m_tresosDB, statement, attributes, recurse, referencedIds);
					boolean isDbClassLoadAbstractFrameTriggering = false;

					// link all link sides
					for (Pair<Long, IIPduTriggering> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						// check if that entity is already cached
						IFrameTriggering other = (IFrameTriggering) entityCache.getEntity(dbGetType(), id);
						// An owner missing from the cache triggers one full load of all frame
						// triggerings. The boolean keeps that to once per call, and owners still
						// missing afterwards are skipped.
						if (other == null && false == isDbClassLoadAbstractFrameTriggering)
						{
							dbClassLoadAbstractFrameTriggering(m_tresosDB, false);
							isDbClassLoadAbstractFrameTriggering = true;
							other = (IFrameTriggering) entityCache.getEntity(dbGetType(), id);
						}
						if (other != null)
						{
							// Each link is added to its owner's list and also marked as stored, so
							// a later dbSaveIPduTriggering does not insert the row a second time.
							if (((AbstractFrameTriggering) other).m_iPduTriggerings == null)
							{
								((AbstractFrameTriggering) other).m_iPduTriggerings = new LinkedHashSet<IIPduTriggering>();
							}
							((AbstractFrameTriggering) other).m_iPduTriggerings.add(referencedId.getLast());
							((AbstractFrameTriggering) other).m_dbIsSetIPduTriggerings.add(referencedId.getLast());
						}
					}

					// The flag is set only when the load succeeded; after an exception the next
					// call queries again.
					entityCache.setLoaded(dbGetType(), 3);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// After this method the list is never null. For a non-persistent entity or a failed load
		// it starts empty, and the add, remove and check methods dereference it without testing.
		if (m_iPduTriggerings == null)
		{
			// not yet persistent, but we have to return an empty list
			m_iPduTriggerings = new LinkedHashSet<IIPduTriggering>();
		}
	}

	/**
	 * Save all entries to the database. Does not modify the cache
	 * 
	 * @param ref
	 *            The reference kind
	 * @throws TresosDBException
	 */
	protected void dbSaveIPduTriggering(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_iPduTriggerings != null)
			{
				// we have to save this list
				for (IIPduTriggering o : m_iPduTriggerings)
				{
					// Only links that are not yet marked get a row; a list that was never loaded
					// writes nothing.
					dbSetIPduTriggering(o, ref);
				}
			}
			else
			{
				m_iPduTriggerings = new LinkedHashSet<IIPduTriggering>();
			}
		}
	}

	/**
	 * Sets the referenced {@link IFrame}.
	 */
	protected void setFrame_(IFrame frame)
	{
		setFrame(frame);
	}

	/**
	 * Returns the referenced {@link Frame}.
	 */
	@SuppressWarnings("nls") protected Frame getFrame_()
	{
		dbLoadFrame(false);
		checkFrame();
		return (Frame) m_frame;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void setFrame(IFrame frame) throws TresosDBException
	{
		dbLoadFrame(false);
		// For the same frame, including both null, nothing is done.
		if (m_frame == frame)
		{
			return;
		}

		// The check runs before anything changes, so a rejected frame leaves the old reference and
		// the stored column untouched.
		checkSetFrame(frame);

		// dbUnsetFrame also clears m_dbIsSetFrame. Without that, dbSetFrame would still see the
		// flag set and skip writing the new frame id.
		if (m_frame != null)
		{
			// remove old value from db
			dbUnsetFrame(m_frame);
		}

		m_frame = frame;
		// write to db
		if (m_frame != null)
		{
			dbSetFrame(m_frame);
		}
	}

	/**
	 * Check if we can set a {@link IFrame} for this entity.
	 * 
	 * @param frame
	 *            {@link IFrame} to set
	 * @throws TresosDBException
	 *             if entity cannot be set
	 */
	private void checkSetFrame(IFrame frame) throws TresosDBException
	{
		if (null == frame)
		{
			// Clearing the reference with null is never rejected here.
			return;
		}

		if (dbGetTresosDB() != null && frame.dbGetTresosDB() != null && dbGetTresosDB() != frame.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * Removes the reference to the {@link IFrame}.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllFrame() throws TresosDBException
	{
		// This writes NULL to the frame column only when a frame was stored.
		setFrame(null);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public IFrame getFrame() throws TresosDBException
	{
		dbLoadFrame(false);
		checkFrame();

		return m_frame;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public boolean isFrameValid() throws TresosDBException
	{
		dbLoadFrame(false);
		checkFrame();
		return (m_frame != null);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public boolean isFrameOptional()
	{
		return false;
	}

	/**
	 * Helper method to remove the frame a {@link IFrameTriggering} references if it is not persistent.
	 * 
	 * @throws TresosDBException
	 *             occurs on unsuccessful running database commands
	 */
	private void checkFrame() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (null != m_frame)
			{
				// A frame that is no longer persistent is dropped through setFrame(null), which
				// also writes NULL into the column.
				if (!m_frame.dbIsPersistent())
				{
					setFrame(null);
				}
			}
		}
	}

	/**
	 * Save the link to the database.
	 * 
	 * @param frame
	 *            {@link IFrame} to save
	 * @throws TresosDBException
	 */
	private void dbSetFrame(IFrame frame) throws TresosDBException
	{
		dbSetFrame(frame, DB_SAVE_BOTH);
	}

	/**
	 * This is true while FrameTriggering_Frame_ID in this entity's SYS_FrameTriggering row holds
	 * the current frame's id. dbSetFrame writes only while it is false.
	 */
	private boolean m_dbIsSetFrame = false;

	/**
	 * @param frame
	 *            The object to register
	 * @param ref
	 *            The reference kind
	 * @throws TresosDBException
	 */
	private void dbSetFrame(IFrame frame, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				if (!frame.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractFrameTriggering",
							                                                                               "frame",
							                                                                               getNearestIdentifiableAsPath(),
							                                                                               "IFrame"));
				}

				if (!m_dbIsSetFrame)
				{
					long otherId = frame.dbGetId();

					PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_dbSetFrame");
					try
					{
						if (statement == null)
						{
							statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_dbSetFrame",
									                                               dbAccessor.createUpdateRow("SYS_FrameTriggering",
									                                                                              "ID",
									                                                                              null,
									                                                                              new String[] { "FrameTriggering_Frame_ID" }));
						}

						// Parameter 1 is the new column value and parameter 2 the row id, matching
						// the update built above.
						statement.setLong(1, otherId);
						statement.setLong(2, m_dbId);

						dbExecuteUpdate(statement);
						m_dbIsSetFrame = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					catch (TresosDBException te)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(te.getMessage()));
						return;
					}
				}

			}
		}
	}

	/**
	 * Remove the link to an entity from the attribute.
	 * 
	 * @param frame
	 *            {@link IFrame} to delete
	 */
	private void dbUnsetFrame(IFrame frame)
	{
		if (dbIsPersistent())
		{
			if (m_dbIsSetFrame)
			{
				DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
				synchronized (dbAccessor)
				{
					// This reuses the dbSetFrame update under the same statement key and writes
					// NULL into FrameTriggering_Frame_ID.
					PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_dbSetFrame");
					try
					{
						if (statement == null)
						{
							statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_dbSetFrame",
									                                               dbAccessor.createUpdateRow("SYS_FrameTriggering",
									                                                                              "ID",
									                                                                              null,
									                                                                              new String[] { "FrameTriggering_Frame_ID" }));
						}


						statement.setNull(1, java.sql.Types.INTEGER);
						statement.setLong(2, m_dbId);
						dbExecuteUpdate(statement);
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
		// The flag is cleared in every case, even if the update failed or nothing was persistent,
		// so the next dbSetFrame writes again.
		m_dbIsSetFrame = false;
	}

	/**
	 * Read the entry from the database but only if it has not already been read.
	 * 
	 * @param recurse
	 *            If <code>true</code>, read the entry again and load its referenced entities as well
	 */
	protected void dbLoadFrame(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache entityCache = dbAccessor.getPersistentEntityCache();

			synchronized (dbAccessor)
			{
				// Unlike the list loads, a forced reload runs the query even when flag 4 is
				// already set.
				if (!recurse && entityCache.isLoaded(dbGetType(), 4))
				{
					// we have the entry already
					return;
				}

				final List<String> attributes = Arrays.asList(new String[] { "shortName", "category", "uuid", "frameLength", "substitutionType" });

				PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_dbLoadFrame");
				try
				{
					if (statement == null)
					{
						statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_dbLoadFrame",
								                                               dbAccessor.createSelectIdsFromJoin("SYS_Frame",
								                                                                                      "ID",
								                                                                                      "Frame_Type",
								                                                                                      "SYS_FrameTriggering",
								                                                                                      "ID",
								                                                                                      "FrameTriggering_Frame_ID",
								                                                                                      attributes.toArray(new String[attributes.size()])));
					}

					List<Pair<Long, IFrame>> referencedIds = new ArrayList<Pair<Long, IFrame>>();
					// No parameter is bound, so the join over FrameTriggering_Frame_ID covers
					// every frame triggering. Each pair holds a frame triggering's id and its
					// frame.
					Frame.dbClassLoadFrame(m_tresosDB, statement, attributes, recurse, referencedIds);
					boolean isDbClassLoadAbstractFrameTriggering = false;

					// The field is cleared first, so this entity ends with no frame if the join
					// has no row for it. Other owners are only overwritten where a row exists.
					m_frame = null;

					// link all link sides
					for (Pair<Long, IFrame> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						// check if that entity is already cached
						IFrameTriggering other = (IFrameTriggering) entityCache.getEntity(dbGetType(), id);
						if (other == null && false == isDbClassLoadAbstractFrameTriggering)
						{
							dbClassLoadAbstractFrameTriggering(m_tresosDB, false);
							isDbClassLoadAbstractFrameTriggering = true;
							other = (IFrameTriggering) entityCache.getEntity(dbGetType(), id);
						}
						// instanceof also rejects null, so owners missing even after the full load
						// are skipped. Matched owners get their frame and have the column marked
						// as written.
						if (other instanceof AbstractFrameTriggering)
						{
							((AbstractFrameTriggering) other).m_frame = referencedId.getLast();
							((AbstractFrameTriggering) other).m_dbIsSetFrame = true;
						}
					}

					entityCache.setLoaded(dbGetType(), 4);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Save the entry to the database. Does not modify the cache
	 * 
	 * @param ref
	 *            The reference kind
	 * @throws TresosDBException
	 */
	protected void dbSaveFrame(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_frame != null)
			{
				// This writes only when the column is not yet marked as written.
				dbSetFrame(m_frame, ref);
			}
		}
	}

	/**
	 * Replaces all referenced {@link IFramePort}s by the given ones.
	 */
	protected void setFramePorts_(Set<IFramePort> framePorts)
	{
		Set<? extends IFramePort> entities = getFramePorts();
		if (null != entities)
		{
			for (IFramePort entity : new ArrayList<IFramePort>(entities))
			{
				removeFramePort(entity);
			}
		}

		if (null != framePorts)
		{
			for (IFramePort entity : framePorts)
			{
				addFramePort(entity);
			}
		}
	}

	/**
	 * Returns the internal list of referenced {@link FramePort}s.
	 */
	@SuppressWarnings("nls") protected LinkedHashSet<FramePort> getFramePorts_()
	{
		dbLoadFramePort(false);
		checkFramePort();

		Object entries = m_framePorts;
		// Returns the internal set itself, so changes made through it skip the database writes.
		@SuppressWarnings("unchecked") LinkedHashSet<FramePort> result = (LinkedHashSet<FramePort>) entries;
		return result;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void addFramePort(IFramePort framePort) throws TresosDBException
	{
		Assert.assertNotNull("framePort", framePort);

		dbLoadFramePort(false);
		// The duplicate check comes first; re-adding an existing port does nothing.
		if (m_framePorts.contains(framePort))
		{
			return;
		}

		checkAddFramePort(framePort);

		m_framePorts.add(framePort);
		dbSetFramePort(framePort);

	}

	/**
	 * Check if we can add a {@link IFramePort} to this entity.
	 * 
	 * @param framePort
	 *            {@link IFramePort} to add
	 * @throws TresosDBException
	 *             if the entity cannot be added
	 */
	private void checkAddFramePort(IFramePort framePort) throws TresosDBException
	{
		if (dbGetTresosDB() != null && framePort.dbGetTresosDB() != null && dbGetTresosDB() != framePort.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void removeFramePort(IFramePort framePort) throws TresosDBException
	{
		Assert.assertNotNull("framePort", framePort);
		dbLoadFramePort(false);
		if (!m_framePorts.contains(framePort))
		{
			return;
		}

		m_framePorts.remove(framePort);
		dbUnsetFramePort(framePort);

	}

	/**
	 * Resets the list to <code>null</code> and removes all its links from the database.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllFramePort() throws TresosDBException
	{
		Set<? extends IFramePort> framePorts = m_framePorts;
		m_framePorts = null;
		// The list is nulled before the rows are deleted; the next access rebuilds it.
		dbUnsetFramePort(framePorts);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public Set<? extends IFramePort> getFramePorts() throws TresosDBException
	{
		dbLoadFramePort(false);
		checkFramePort();

		// return unmodifiable Set to prevent improper modification
		return Collections.unmodifiableSet(m_framePorts);
	}

	/**
	 * Helper method to remove non-persistent IFramePorts from the list.
	 * 
	 * @throws TresosDBException
	 */
	private void checkFramePort() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<IFramePort> dangling = null;
			for (IFramePort framePort : m_framePorts)
			{
				if (!framePort.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<IFramePort>();
					}
					// Ports are collected separately so that m_framePorts is not modified while it
					// is being iterated.
					dangling.add(framePort);
				}
			}
			if (dangling != null)
			{
				m_framePorts.removeAll(dangling);
				dbUnsetFramePorts_Dangling(dangling);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public boolean isFramePortOptional()
	{
		return true;
	}

	/**
	 * Save the list entry in the database.
	 * 
	 * @param framePort
	 *            {@link IFramePort} to save
	 * @throws TresosDBException
	 */
	private void dbSetFramePort(IFramePort framePort) throws TresosDBException
	{
		dbSetFramePort(framePort, DB_SAVE_BOTH);
	}

	/**
	 * Holds the ports that already have a row in REF_FrameTriggering_framePort for this entity.
	 */
	private HashSet<IFramePort> m_dbIsSetFramePorts = new HashSet<IFramePort>(4);

	/**
	 * @param framePort
	 *            The object to register
	 * @param ref
	 *            The reference kind
	 * @throws TresosDBException
	 */
	private void dbSetFramePort(IFramePort framePort, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				if (!framePort.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractFrameTriggering",
							                                                                               "framePort",
							                                                                               getNearestIdentifiableAsPath(),
							                                                                               "IFramePort"));
				}

				// Stored links are not inserted twice; a failed insert leaves the port unmarked so
				// a later save retries it.
				if (!m_dbIsSetFramePorts.contains(framePort))
				{
					long otherId = framePort.dbGetId();

					PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_dbSetFramePort");
					try
					{
						if (statement == null)
						{
							statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_dbSetFramePort",
									                                               dbAccessor.createInsertRow("REF_FrameTriggering_framePort",
									                                                                              null,
									                                                                              new String[] { "ID",
											                                                                              "FrameTriggering_FramePort_ID" }));
						}

						statement.setLong(1, m_dbId);
						statement.setLong(2, otherId);
						dbExecuteUpdate(statement);
						m_dbIsSetFramePorts.add(framePort);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					catch (TresosDBException te)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(te.getMessage()));
						return;
					}
				}
			}
		}
	}

	/**
	 * Delete the entry from the database.
	 * 
	 * @param framePort
	 *            {@link IFramePort} to delete
	 */
	private void dbUnsetFramePort(IFramePort framePort)
	{
		if (dbIsPersistent() && framePort.dbIsPersistent())
		{
			// A row is deleted only when both sides are persistent and the link was stored; the
			// mark is cleared regardless.
			if (m_dbIsSetFramePorts.contains(framePort))
			{
				DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
				synchronized (dbAccessor)
				{
					PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_dbUnSetFramePort");
					try
					{
						if (statement == null)
						{
							statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_dbUnSetFramePort",
									                                               dbAccessor.deleteRowById2("REF_FrameTriggering_framePort",
									                                                                             "ID",
									                                                                             "FrameTriggering_FramePort_ID"));
						}
						statement.setLong(1, m_dbId);
						statement.setLong(2, framePort.dbGetId());

						dbExecuteUpdate(statement);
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
		m_dbIsSetFramePorts.remove(framePort);
	}

	/**
	 * Removes all links of the current object to {@link IFramePort}s that no longer exist in the database.
	 * 
	 * @param dangling
	 *            The elements to delete
	 */
	private void dbUnsetFramePorts_Dangling(Set<IFramePort> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_dbUnSetFramePorts_Dangling");
				try
				{
					if (statement == null)
					{
						// Ports are looked up in SYS_CommConnectorPort. Every row of this owner
						// whose port no longer exists there is removed.
						statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_dbUnSetFramePorts_Dangling",
								                                               dbAccessor.deleteRowByExclusionSelect("REF_FrameTriggering_framePort",
								                                                                                         "ID",
								                                                                                         "FrameTriggering_FramePort_ID",
								                                                                                         "SYS_CommConnectorPort",
								                                                                                         "ID"));
					}
					statement.setLong(1, m_dbId);
					dbExecuteUpdate(statement);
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
		m_dbIsSetFramePorts.removeAll(dangling);
	}

	/**
	 * Delete all entries in the database.
	 * 
	 * @param framePorts
	 *            {@link Set} of {@link IFramePort} to delete
	 */
	private void dbUnsetFramePort(Set<? extends IFramePort> framePorts)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_dbUnSetAllFramePort");
				try
				{
					if (statement == null)
					{
						// This deletes all REF rows of this owner; the given set, possibly null,
						// only clears the marks.
						statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_dbUnSetAllFramePort",
								                                               dbAccessor.deleteRowById("REF_FrameTriggering_framePort",
								                                                                            "ID"));
					}
					statement.setLong(1, m_dbId);
					dbExecuteUpdate(statement);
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
		if (null != framePorts)
		{
			for (IFramePort framePort : framePorts)
			{
				m_dbIsSetFramePorts.remove(framePort);
			}
		}
	}

	/**
	 * Read the entries from the database but only if they have not already been read.
	 * 
	 * @param recurse
	 *            If <code>true</code>, read the entries again and load their referenced entities as well
	 */
	protected void dbLoadFramePort(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache entityCache = dbAccessor.getPersistentEntityCache();

			synchronized (dbAccessor)
			{
				// Same per-type rule as the IPduTriggering list, using flag 5.
				if (entityCache.isLoaded(dbGetType(), 5))
				{
					if (recurse == false)
					{
						// we have the list of entries already
						if (m_framePorts == null)
						{
							m_framePorts = new LinkedHashSet<IFramePort>();
						}
						return;
					}
					// force load of the list of entries
					m_framePorts = null;
				}

				final List<String> attributes = Arrays.asList(new String[] { "communicationDirection", "shortName", "category", "uuid" });

				PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_dbLoadFramePort");
				try
				{
					if (statement == null)
					{
						statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_dbLoadFramePort",
								                                               dbAccessor.createSelectIdsFromJoin("SYS_CommConnectorPort",
								                                                                                      "ID",
								                                                                                      "CommConnectorPort_Type",
								                                                                                      "REF_FrameTriggering_framePort",
								                                                                                      "ID",
								                                                                                      "FrameTriggering_FramePort_ID",
								                                                                                      attributes.toArray(new String[attributes.size()])));
					}

					List<Pair<Long, IFramePort>> referencedIds = new ArrayList<Pair<Long, IFramePort>>();
					FramePort.dbClassLoadFramePort(m_tresosDB, statement, attributes, recurse, referencedIds);
					boolean isDbClassLoadAbstractFrameTriggering = false;

					// link all link sides
					for (Pair<Long, IFramePort> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						// check if that entity is already cached
						IFrameTriggering other = (IFrameTriggering) entityCache.getEntity(dbGetType(), id);
						// Same as the IPduTriggering list: at most one full load of frame
						// triggerings per call, and owners still missing are skipped.
						if (other == null && false == isDbClassLoadAbstractFrameTriggering)
						{
							dbClassLoadAbstractFrameTriggering(m_tresosDB, false);
							isDbClassLoadAbstractFrameTriggering = true;
							other = (IFrameTriggering) entityCache.getEntity(dbGetType(), id);
						}
						if (other != null)
						{
							if (((AbstractFrameTriggering) other).m_framePorts == null)
							{
								((AbstractFrameTriggering) other).m_framePorts = new LinkedHashSet<IFramePort>();
							}
							((AbstractFrameTriggering) other).m_framePorts.add(referencedId.getLast());
							((AbstractFrameTriggering) other).m_dbIsSetFramePorts.add(referencedId.getLast());
						}
					}

					entityCache.setLoaded(dbGetType(), 5);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// After this method m_framePorts is never null.
		if (m_framePorts == null)
		{
			// not yet persistent, but we have to return an empty list
			m_framePorts = new LinkedHashSet<IFramePort>();
		}
	}

	/**
	 * Save all entries to the database. Does not modify the cache
	 * 
	 * @param ref
	 *            The reference kind
	 * @throws TresosDBException
	 */
	protected void dbSaveFramePort(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_framePorts != null)
			{
				// we have to save this list
				for (IFramePort o : m_framePorts)
				{
					dbSetFramePort(o, ref);
				}
			}
			else
			{
				m_framePorts = new LinkedHashSet<IFramePort>();
			}
		}
	}

	/**
	 * Sets the parent {@link IPhysicalChannel}.
	 */
	protected void setPhysicalChannel_(IPhysicalChannel physicalChannel)
	{
		setPhysicalChannel(physicalChannel);
	}

	/**
	 * Returns the parent {@link PhysicalChannel}.
	 */
	@SuppressWarnings("nls") protected PhysicalChannel getPhysicalChannel_()
	{
		// Unlike the frame getters, a parent that is no longer persistent is not pruned here.
		dbLoadPhysicalChannel(false);
		return (PhysicalChannel) m_physicalChannel;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void setPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		dbLoadPhysicalChannel(false);
		// For the same parent there are no checks and no database work.
		if (m_physicalChannel == physicalChannel)
		{
			return;
		}
		// Checks run only here; nonRecursiveSetPhysicalChannel skips them.
		checkSetPhysicalChannel(physicalChannel);
		nonRecursiveSetPhysicalChannel(physicalChannel);
	}

	/**
	 * Same as {@link #setPhysicalChannel(IPhysicalChannel)} but without the checks. Use with care.
	 * 
	 * @param physicalChannel
	 *            {@link IPhysicalChannel} to set
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		dbLoadPhysicalChannel(false);
		if (m_physicalChannel == physicalChannel)
		{
			return;
		}

		IPhysicalChannel old = m_physicalChannel;
		// The old parent's list is updated through its non-recursive method, so it does not call
		// back into this setter.
		if (old instanceof PhysicalChannel)
		{
			((PhysicalChannel) old).nonRecursiveRemoveFrameTriggerings(this);
		}

		if (physicalChannel == null)
		{
			// this is a hierarchy link, a null value will remove the model part from the database
			m_physicalChannel = null;

			// remove old value from db
			dbUnsetPhysicalChannel(old);

			// The entity is detached from its TresosDB after deletion. If dbDelete already cleared
			// it, this call returns early.
			dbSetTresosDB(null);
		}

		// For a non-null parent the entity is moved, not deleted: it is only removed from the old
		// parent's list.
		m_physicalChannel = physicalChannel;
		if (m_physicalChannel != null)
		{
			// The new parent's list is updated before the TresosDB changes. If the parent has no
			// TresosDB, this entity is detached.
			if (m_physicalChannel instanceof PhysicalChannel)
			{
				((PhysicalChannel) m_physicalChannel).nonRecursiveAddFrameTriggerings(this);
			}
			// this is a hierarchy link, initial setting
			dbSetTresosDB(m_physicalChannel.dbGetTresosDB());

			// write to db
			dbSetPhysicalChannel(m_physicalChannel);
		}
	}

	/**
	 * Check if we can set a {@link IPhysicalChannel} for this entity.
	 * 
	 * @param physicalChannel
	 *            {@link IPhysicalChannel} to set
	 * @throws TresosDBException
	 *             if entity cannot be set
	 */
	private void checkSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		// A null parent skips every check; it deletes the entity instead.
		if (null == physicalChannel)
		{
			return;
		}

		// A persistent entity without a parent is a root and cannot be given one. modelHasParent
		// loads the stored parent first.
		if ((dbGetTresosDB() != null) && (!modelHasParent()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && physicalChannel.dbGetTresosDB() != null && dbGetTresosDB() != physicalChannel.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * Removes the parent {@link IPhysicalChannel}. As the parent is mandatory, this deletes this entity from the database.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllPhysicalChannel() throws TresosDBException
	{
		setPhysicalChannel(null);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public IPhysicalChannel getPhysicalChannel() throws TresosDBException
	{
		dbLoadPhysicalChannel(false);

		return m_physicalChannel;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public boolean isPhysicalChannelValid() throws TresosDBException
	{
		return getPhysicalChannel() != null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public boolean isPhysicalChannelOptional()
	{
		return false;
	}

	/**
	 * Save the link to the database.
	 * 
	 * @param physicalChannel
	 *            {@link IPhysicalChannel} to save
	 * @throws TresosDBException
	 */
	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
	}

	/**
	 * Nothing to store here; the link is kept on the parent's side.
	 * 
	 * @param physicalChannel
	 *            The object to register
	 * @param ref
	 *            The reference kind
	 * @throws TresosDBException
	 */
	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref) throws TresosDBException
	{
	}

	/**
	 * Remove the link to the parent; this deletes this entity from the database.
	 * 
	 * @param physicalChannel
	 *            {@link IPhysicalChannel} to delete
	 */
	@SuppressWarnings("unused") private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel)
	{
		dbDelete();
	}

	/**
	 * Read the entry from the database but only if it has not already been read.
	 * 
	 * @param recurse
	 *            If <code>true</code>, read the entry again and load its referenced entities as well
	 */
	protected void dbLoadPhysicalChannel(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache entityCache = dbAccessor.getPersistentEntityCache();

			synchronized (dbAccessor)
			{
				if (!recurse && entityCache.isLoaded(dbGetType(), 6))
				{
					// we have the entry already
					return;
				}

				final List<String> attributes = Arrays.asList(new String[] { "shortName", "category", "uuid", "channelName" });

				PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractFrameTriggering_dbLoadPhysicalChannel");
				try
				{
					if (statement == null)
					{
						statement = dbAccessor.createPreparedStatement("AbstractFrameTriggering_dbLoadPhysicalChannel",
								                                               dbAccessor.createSelectIdsFromJoin("SYS_PhysicalChannel",
								                                                                                      "ID",
								                                                                                      "PhysicalChannel_Type",
								                                                                                      "SYS_FrameTriggering",
								                                                                                      "ID",
								                                                                                      "PhysicalChannel_FrameTriggerings_ID",
								                                                                                      attributes.toArray(new String[attributes.size()])));
					}

					List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
					// The join uses PhysicalChannel_FrameTriggerings_ID, a column this class never
					// writes because dbSetPhysicalChannel is empty.
					PhysicalChannel.dbClassLoadPhysicalChannel(m_tresosDB, statement, attributes, recurse, referencedIds);
					boolean isDbClassLoadAbstractFrameTriggering = false;

					// The field is cleared so that an owner without a row ends up without a
					// parent.
					m_physicalChannel = null;

					// link all link sides
					for (Pair<Long, IPhysicalChannel> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						// check if that entity is already cached
						IFrameTriggering other = (IFrameTriggering) entityCache.getEntity(dbGetType(), id);
						if (other == null && false == isDbClassLoadAbstractFrameTriggering)
						{
							dbClassLoadAbstractFrameTriggering(m_tresosDB, false);
							isDbClassLoadAbstractFrameTriggering = true;
							other = (IFrameTriggering) entityCache.getEntity(dbGetType(), id);
						}

						if (other instanceof AbstractFrameTriggering)
						{
							((AbstractFrameTriggering) other).m_physicalChannel = referencedId.getLast();
						}
					}

					entityCache.setLoaded(dbGetType(), 6);
					// Cached short-name data of this instance is dropped once the parent links are
					// assigned.
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Save the entry to the database. Does not modify the cache
	 * 
	 * @param ref
	 *            The reference kind
	 * @throws TresosDBException
	 */
	protected void dbSavePhysicalChannel(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_physicalChannel != null)
			{
				dbSetPhysicalChannel(m_physicalChannel, ref);
			}
		}
	}


	/**
	 * Returns the types that can be parents of this entity.
	 * 
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" }) public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class });
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		parent = (IClassEntity) getPhysicalChannel();
		if (parent != null)
			return parent;
		return null;

	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null)
		{
			// It always reports that verification is not supported. The verifier and recursive are
			// not used, and a null status object is allowed.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering"));
		}
	}

	/**
	 * Override to handle renaming of the relevant parents.
	 * 
	 */
	@Override public void setShortName(String shortName) throws TresosDBException
	{
		// The identity test covers two null names; equals covers equal strings.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
		{
			// string is either null (so both must be null) or equals the current shortname
			return;
		}

		// When m_dbLoop is set, the parent is not notified and only the name is set.
		if (!m_dbLoop)
		{
			IEntity parent = getPhysicalChannel();
			if (parent != null)
			{
				// A parent of any other IPhysicalChannel implementation is rejected with code 2.
				if (!(parent instanceof PhysicalChannel))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							                            "parent is not derived from " + PhysicalChannel.class.getSimpleName());
				}
				// The parent is renamed first, so if the parent's rename throws, this entity's
				// name is left unchanged. Both steps hold the parent's lock.
				synchronized (parent)
				{
					// call parent's renaming method to make sure that the parent does not contain different entities
					// with the same name in the same list
					((PhysicalChannel) parent).renameFrameTriggerings(this, shortName);

					// then update the own name
					super.setShortName(shortName);
				}
				return;
			}
		}

		// no parent to notify, just set the value
		super.setShortName(shortName);
	}

}
