/*
 * Loads, caches, links and deletes transport protocol configuration rows of the
 * SYS2_TransportProtocolConfiguration table. The static loaders run a prepared statement and turn
 * each row into an instance of the concrete class named by its discriminator column, reusing any
 * instance already cached under the same id. Each instance holds one application endpoint, which
 * is also its model parent. That link is read lazily for all configurations at once through a join
 * and is kept in step with the endpoint's back-reference. Clearing the link deletes the
 * configuration's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractTransportProtocolConfiguration extends AbstractARObject 
		implements IPersistentEntity, ITransportProtocolConfiguration, IConstants, IModelElementNames 
{
	/**
	 * All subclasses report this abstract class, so every kind of configuration shares one cache
	 * namespace: both the per-id lookups and the loaded-flag for the endpoint link use this key.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return AbstractTransportProtocolConfiguration.class;
	}

	
	/**
	 * Returning early when the database is unchanged skips the superclass work on repeated
	 * assignments.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}
	
	
	/**
	 * Loads every configuration row, selecting the ID and discriminator columns only. The
	 * statement is created once under its name and reused from the accessor afterwards.
	 */
	public static LinkedHashSet<ITransportProtocolConfiguration> dbClassLoadAbstractTransportProtocolConfiguration(final TresosDB tresosDB,
			final boolean recurse) 
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractTransportProtocolConfiguration_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("AbstractTransportProtocolConfiguration_selectIds", 
					accessor.createSelectIds("SYS2_TransportProtocolConfiguration", 
											 "ID", "TransportProtocolConfiguration_Type", 
											 null));
		
		return dbClassLoadAbstractTransportProtocolConfiguration(tresosDB, selectIds, null, recurse);
	}
	
	
	/**
	 * Binds the id into a select-by-id statement and returns the first loaded entity. It returns
	 * null when no row matches, or when binding fails, in which case the error is queued.
	 */
	public static ITransportProtocolConfiguration dbClassLoadAbstractTransportProtocolConfiguration(final TresosDB tresosDB,
			final long id, 
			final boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractTransportProtocolConfiguration_selectClassById", 
				accessor.createSelectRowById("SYS2_TransportProtocolConfiguration", 
											 "ID", "TransportProtocolConfiguration_Type", 
											 null)
				);
		
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<ITransportProtocolConfiguration> loadedClasses = 
				dbClassLoadAbstractTransportProtocolConfiguration(tresosDB, selectClassById, null, recurse);
		
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	
	/**
	 * Same as the five-argument loader, but collects no referring ids.
	 */
	public static LinkedHashSet<ITransportProtocolConfiguration> dbClassLoadAbstractTransportProtocolConfiguration(final TresosDB tresosDB,
			final PreparedStatement statement, 
			final List<String> attributes,
			final boolean recurse)
	{
		return dbClassLoadAbstractTransportProtocolConfiguration(tresosDB, statement, attributes, recurse, null);
	}

	
	/**
	 * Core loader. The query runs and its rows are read while holding the accessor's lock.
	 * Referenced entities are loaded only after the lock is released. Rows whose type cannot be
	 * resolved are skipped. On an SQL error the error is queued and the rows collected so far are
	 * returned. When referingIds is given, each entity is paired with the long in the row's last
	 * column; for example, a row whose last column is 12 adds the pair (12, entity).
	 */
	public static LinkedHashSet<ITransportProtocolConfiguration> dbClassLoadAbstractTransportProtocolConfiguration(final TresosDB tresosDB,
			final PreparedStatement statement, 
			final List<String> attributes,
			final boolean recurse,
			final List<Pair<Long, ITransportProtocolConfiguration>> referingIds)
	{
		LinkedHashSet<ITransportProtocolConfiguration> classes = new LinkedHashSet<ITransportProtocolConfiguration>();
		ResultSet result;
		
		try 
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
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
					return classes;
				
				int columns = -1;
				if (referingIds != null)
					columns = result.getMetaData().getColumnCount();
	
				while (result.next())
				{
					ITransportProtocolConfiguration o = dbClassLoadCreateClassAbstractTransportProtocolConfiguration(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					
					if (referingIds != null)
						referingIds.add(new Pair<Long, ITransportProtocolConfiguration>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
	
			if (recurse)
			{
				for (ITransportProtocolConfiguration o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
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
	 * Column 1 must hold the id and column 2 the discriminator, which the factory maps to a class.
	 * The cache lookup keeps one instance per id. With no attribute list, the (TresosDB, long)
	 * constructor is used. Otherwise the current row and the attribute names are passed on, so the
	 * constructor can read the extra columns. Any reflection failure becomes an
	 * IllegalStateException.
	 */
	private static ITransportProtocolConfiguration dbClassLoadCreateClassAbstractTransportProtocolConfiguration(final TresosDB tresosDB,
			final ResultSet result, final List<String> attributes) 
		throws TresosDBException
	{
		try
		{
			Class<?> type;
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !(ITransportProtocolConfiguration.class).isAssignableFrom(type))
				return null;
			
			ITransportProtocolConfiguration o = (ITransportProtocolConfiguration) accessor.getPersistentEntityCache().
				getEntity(AbstractTransportProtocolConfiguration.class, id);
			
			if (o == null)
			{
				try
				{
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
						o = (ITransportProtocolConfiguration) c.newInstance(new Object[] {tresosDB, id});
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
						o = (ITransportProtocolConfiguration) c.newInstance(new Object[] {tresosDB, id, result, attributes});
					}
	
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
	
	
	/**
	 * The only reference loaded is the application endpoint, without recursion.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadApplicationEndpoint(false);
	}
	
	/**
	 * When an endpoint is set, unsetting it runs nonRecursiveSetApplicationEndpoint(null), which
	 * calls dbDelete again through dbUnsetApplicationEndpoint. The nested call then does the
	 * actual deletion. When no endpoint is set, the unset returns at once and deletion continues
	 * here.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
		unsetAllApplicationEndpoint();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is started and committed here only if the caller has none open, so this
		// delete can take part in an enclosing transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractTransportProtocolConfiguration_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("AbstractTransportProtocolConfiguration_removeSingleAttributes", 
							accessor.deleteRowById("SYS2_TransportProtocolConfiguration", "ID"));

				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed row delete is only queued; the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// If this method opened the transaction and it is still open, the commit did not
			// happen, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// After removal from the cache, the database and id are cleared, so a later lookup by this
		// id cannot return the deleted entity.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1L;
	}

	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	
	/**
	 * Null until the link is loaded or set. The stored reference lives on the endpoint side.
	 */
	private IApplicationEndpoint m_applicationEndpoint = null;
	
	
	@SuppressWarnings("checkstyle:linelength")
	protected void setApplicationEndpoint_(final IApplicationEndpoint applicationEndpoint)
	{
		setApplicationEndpoint(applicationEndpoint);
	}


	/**
	 * Same as getApplicationEndpoint, but returns the concrete ApplicationEndpoint type.
	 */
	protected ApplicationEndpoint getApplicationEndpoint_()
	{
		dbLoadApplicationEndpoint(false);
		return (ApplicationEndpoint) m_applicationEndpoint;
	}


	@Override
	public void setApplicationEndpoint(final IApplicationEndpoint applicationEndpoint) throws TresosDBException
	{
		// Loading first ensures the comparison below is made against the stored link and not an
		// unloaded null. An equal value returns before any checks.
		dbLoadApplicationEndpoint(false);
		
		if (m_applicationEndpoint == applicationEndpoint)
			return;

		checkSetApplicationEndpoint(applicationEndpoint);
		
		nonRecursiveSetApplicationEndpoint(applicationEndpoint);
	}


	/**
	 * Updates both sides of the one-to-one link without validation. First the old endpoint's
	 * back-reference is cleared. Passing null then deletes this configuration and detaches it from
	 * the database.
	 */
	public void nonRecursiveSetApplicationEndpoint(final IApplicationEndpoint applicationEndpoint) throws TresosDBException
	{
		dbLoadApplicationEndpoint(false);
		
		if (m_applicationEndpoint == applicationEndpoint)
			return;
		
		IApplicationEndpoint old = m_applicationEndpoint;
		
		if (old instanceof ApplicationEndpoint)
			((ApplicationEndpoint) old).nonRecursiveSetTpConfiguration(null);
		
		if (applicationEndpoint == null)
		{
			m_applicationEndpoint = null;
			dbUnsetApplicationEndpoint(old);
			dbSetTresosDB(null);
		}

		m_applicationEndpoint = applicationEndpoint;
		
		if (m_applicationEndpoint != null)
		{
			// An endpoint already linked to another configuration is taken from it. That call runs
			// the null branch above on the other configuration, so its row is deleted.
			if (m_applicationEndpoint.getTpConfiguration() instanceof AbstractTransportProtocolConfiguration)
				((AbstractTransportProtocolConfiguration) m_applicationEndpoint.getTpConfiguration()).
					nonRecursiveSetApplicationEndpoint(null);
			
			if (m_applicationEndpoint instanceof ApplicationEndpoint)
				((ApplicationEndpoint) m_applicationEndpoint).nonRecursiveSetTpConfiguration(this);
			
			// The configuration joins the endpoint's database before the link is written.
			dbSetTresosDB(m_applicationEndpoint.dbGetTresosDB());
			
			dbSetApplicationEndpoint(m_applicationEndpoint);
		}
	}


	/**
	 * A configuration that is already in a database but has no parent is treated as a root, and it
	 * may not gain an endpoint. An endpoint from a different database is rejected. Null always
	 * passes.
	 */
	private void checkSetApplicationEndpoint(final IApplicationEndpoint applicationEndpoint) throws TresosDBException
	{
		if (applicationEndpoint == null)
			return;
		
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		
		if (dbGetTresosDB() != null && applicationEndpoint.dbGetTresosDB() != null && dbGetTresosDB() != applicationEndpoint.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
			"Cannot add reference to entity in another TresosDB");
	}


	/**
	 * The endpoint is the only link to clear, and clearing it deletes this entity.
	 */
	protected void unsetAllApplicationEndpoint() throws TresosDBException
	{
		setApplicationEndpoint(null);
	}


	@Override
	public IApplicationEndpoint getApplicationEndpoint() throws TresosDBException
	{
		dbLoadApplicationEndpoint(false);
		return m_applicationEndpoint;
	}
	
	
	/**
	 * Throws instead of returning null when no endpoint is linked.
	 */
	@Override
	public IApplicationEndpoint getValidApplicationEndpoint() throws TresosDBException
	{
		if (!isApplicationEndpointValid()) 
			throw newInvalidQueryException("ApplicationEndpoint");
			
		return getApplicationEndpoint();
	}
	
	
	@Override
	public boolean isApplicationEndpointValid() throws TresosDBException
	{
		dbLoadApplicationEndpoint(false);
		// Valid means only that an endpoint is present.
		return (m_applicationEndpoint != null);
	}


	/**
	 * Optional here, even though clearing the endpoint removes the configuration.
	 */
	@Override
	public boolean isApplicationEndpointOptional()
	{
		return true;
	}


	/**
	 * Writes with DB_SAVE_BOTH, through the overload below.
	 */
	private void dbSetApplicationEndpoint(final IApplicationEndpoint applicationEndpoint) throws TresosDBException
	{
		dbSetApplicationEndpoint(applicationEndpoint, DB_SAVE_BOTH);
	}
	
	// The reference is stored on the application endpoint side, so nothing is written here.
	private void dbSetApplicationEndpoint(final IApplicationEndpoint applicationEndpoint, final int ref) throws TresosDBException
	{
	}


	/**
	 * The argument is ignored. Losing its endpoint leaves the configuration without a parent, so
	 * it is deleted.
	 */
	private void dbUnsetApplicationEndpoint(final IApplicationEndpoint applicationEndpoint)
	{
		dbDelete();
	}

	
	/**
	 * One join query loads the endpoint link for every configuration at once. The loaded-flag
	 * under (type, 0) makes later calls skip the query unless recurse is set. The endpoint
	 * attributes are selected as well, so endpoints are built straight from the joined rows.
	 */
	protected void dbLoadApplicationEndpoint(final boolean recurse) throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (recurse || !cache.isLoaded(dbGetType(), 0))
			{
				// These names must match, in order, the extra columns requested in the join below,
				// because the endpoint constructor reads the row with them.
				List<String> dbLoadAttributesApplicationEndpoint = Arrays.asList(new String[] {"category",
						"uuid",
						"shortName",
						"priority",
						"maxNumberOfConnections"});

				PreparedStatement query = accessor.getPreparedStatement("AbstractTransportProtocolConfiguration_dbLoadApplicationEndpoint");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("AbstractTransportProtocolConfiguration_dbLoadApplicationEndpoint", 
								accessor.createSelectIdsFromJoin(
										"SYS2_ApplicationEndpoint", "ID", null, 
										"SYS2_TransportProtocolConfiguration", "ID", "TransportProtocolConfiguration_ApplicationEndpoint_ID",
										new String[] {"category",
												      "uuid",
												      "shortName",
												      "priority",
												      "maxNumberOfConnections"}));
					
					List<Pair<Long, IApplicationEndpoint>> referencedIds = 
						new ArrayList<Pair<Long, IApplicationEndpoint>>();
					
					ApplicationEndpoint.dbClassLoadApplicationEndpoint(
							m_tresosDB, query, dbLoadAttributesApplicationEndpoint, recurse, referencedIds);

					
					// This instance's link is reset first, so it stays null when no joined row
					// refers to it.
					m_applicationEndpoint = null;
					
					boolean isdbClassLoadAbstractTransportProtocolConfiguration = false;
					// Each pair's first value, the query's last column, is taken as a
					// configuration id. If that configuration is not cached, all configurations
					// are loaded once, and later misses do not reload. For example, with pairs (7,
					// E1) and (9, E2) where only 7 is cached, the first miss on 9 loads all rows,
					// and then 9 receives E2.
					for (Pair<Long, IApplicationEndpoint> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ITransportProtocolConfiguration other = (ITransportProtocolConfiguration) cache.
							getEntity(dbGetType(), id);
						
						if (other == null && !isdbClassLoadAbstractTransportProtocolConfiguration)
						{
							AbstractTransportProtocolConfiguration.dbClassLoadAbstractTransportProtocolConfiguration(
								m_tresosDB, false);
							isdbClassLoadAbstractTransportProtocolConfiguration = true;
							other = (ITransportProtocolConfiguration) cache.
								getEntity(dbGetType(), id);
						}
						
						// The link is written directly into the field, bypassing the setters.
						// Those would delete rows or reload this data.
						if (other instanceof AbstractTransportProtocolConfiguration)
							((AbstractTransportProtocolConfiguration) other).m_applicationEndpoint = 
									referencedId.getLast();
					}
					
					// The flag is set only on success. After an error it stays unset, so the next
					// call tries again.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			
			}
		}
	}
	
	
	/**
	 * Nothing is written when the entity is not persistent or has no endpoint. The write itself is
	 * delegated to dbSetApplicationEndpoint.
	 */
	protected void dbSaveApplicationEndpoint(final int ref)	throws TresosDBException
	{
		if (!dbIsPersistent() || m_applicationEndpoint == null)
			return;

		dbSetApplicationEndpoint(m_applicationEndpoint, ref);		
	}
	
	
	/**
	 * Lists the entity types that may act as parents of a configuration, in this fixed order.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class,
				IAUTOSAR.class
				, IApplicationEndpoint.class
				, ICommunicationCluster.class
				, IEthernetPhysicalChannel.class
				, IHttpTp.class
				, IRtpTp.class
				, ISoAdConfig.class
				, ISocketAddress.class
				);
	}
	

	/**
	 * The parent is the linked endpoint, which may be loaded from the database here. It is null
	 * when none is linked.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getApplicationEndpoint();
		if (parent != null)
			return parent;
		return null;
	
	}


	/**
	 * Used by checkSetApplicationEndpoint to tell a root entity from a child.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}



	/**
	 * Only an AbstractVerifier can check this entity. A null or other verifier adds a missing or
	 * incompatible status, and only when a status object is given.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
			((AbstractVerifier) verifier).verifyTransportProtocolConfiguration
				((ITransportProtocolConfiguration) this, status);
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractTransportProtocolConfiguration"));
		}
		else
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(), 
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractTransportProtocolConfiguration"));
	}	
}
