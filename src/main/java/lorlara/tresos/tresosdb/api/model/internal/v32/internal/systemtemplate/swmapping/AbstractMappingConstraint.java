package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IMappingConstraint;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * AbstractMappingConstraint cannot be instantiated directly.
 */
public abstract class AbstractMappingConstraint extends AbstractARObject implements IPersistentEntity,
		IMappingConstraint, IConstants, IModelElementNames
{
	/**
	 * Returns the type of this class.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return AbstractMappingConstraint.class;
	}
	
	/**
	 * Internal method to set the {@link TresosDB} of this object.
	 * @param tresosDB
	 * {@link TresosDB} to be set
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		// Setting the same TresosDB again does nothing.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads an object of type AbstractMappingConstraint from DB (recursive)
	 * 
	 * @param tresosDB
	 * the TresosDB for which the object shall be inserted
	 * @param recurse
	 * <code>true</code> value defines that all referenced objects shall be instantiated recursively 
	 * @exception TresosDBException
	 * must be handled from the outside
	 */
	public static LinkedHashSet<IMappingConstraint> dbClassLoadAbstractMappingConstraint(
			final TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached by name in the accessor and only created on first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractMappingConstraint_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("AbstractMappingConstraint_selectIds",
					accessor.createSelectIds("SYS_MappingConstraint", "ID", "MappingConstraint_Type", null));
		}
		return dbClassLoadAbstractMappingConstraint(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single object of type AbstractMappingConstraint from DB (recursive)
	 *
	 * @param tresosDB
	 * @param id
	 * @param recurse
	 * <code>true</code> value defines that all referenced objects shall be instantiated recursively
	 * @return
	 * The loaded single class object.
	 * @throws TresosDBException
	 */
	public static IMappingConstraint dbClassLoadAbstractMappingConstraint(final TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractMappingConstraint_selectClassById",
				accessor.createSelectRowById("SYS_MappingConstraint", "ID", "MappingConstraint_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IMappingConstraint> loadedClasses = dbClassLoadAbstractMappingConstraint(tresosDB, selectClassById, null,
				recurse);
		// Returns the first loaded object, or null when no row matched or the row was skipped.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Loads an object of type AbstractMappingConstraint from DB (not recursive)
	 * 
	 * @param tresosDB
	 * the TresosDB for which the object shall be inserted
	 * @param statement
	 * the prepared SQL query to load the classes. Must return the ID (first) and type name
	 * @param recurse
	 * <code>true</code> value defines that all referenced objects shall be instantiated recursively 
	 */
	public static LinkedHashSet<IMappingConstraint> dbClassLoadAbstractMappingConstraint(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse)
	{
		return dbClassLoadAbstractMappingConstraint(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads an object of type AbstractMappingConstraint from DB (not recursive)
	 * 
	 * @param tresosDB
	 * the TresosDB for which the object shall be inserted
	 * @param statement
	 * the prepared SQL query to load the classes. Must return the ID (first) and type name
	 * @param attributes
	 * Contains the attributes which will be loaded.
	 * If attributes is <code>null</code>, every attribute will be loaded.
	 * @param recurse
	 * <code>true</code> value defines that all referenced objects shall be instantiated recursively 
	 * @param referingIds
	 * If not <code>null</code> an Pair with the ID of each created class is added. Is needed if queries will be performed.
	 */
	public static LinkedHashSet<IMappingConstraint> dbClassLoadAbstractMappingConstraint(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse, 
			final List<Pair<Long, IMappingConstraint>> referingIds)
	{
	  LinkedHashSet<IMappingConstraint> classes = new LinkedHashSet<IMappingConstraint>();
	  
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor stays locked while the query runs and its rows are read. Recursive
			// loading below runs only after the result set is closed and the lock is released.
			synchronized (accessor)
			{
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				// The column count is only needed when referring IDs are collected, so the
				// metadata is not read otherwise.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IMappingConstraint o = dbClassLoadCreateClassAbstractMappingConstraint(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						// The referring ID is read from the last column of the row. This is the
						// column count captured above, so callers passing referingIds must put
						// that ID last in their query.
						referingIds.add(new Pair<Long, IMappingConstraint>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded only after every row has been turned into an object.
			if (recurse)
			{
				Iterator<IMappingConstraint> it = classes.iterator();
				while (it.hasNext())
				{
					IMappingConstraint o = it.next();
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Creates an object of type AbstractMappingConstraint from DB.
	 * The ResultSet must have the first two columns ID and MappingConstraint_Type
   * they will be read automatical. All others attributes shall be obtained from the attributes List.
	 * 
	 * @param tresosDB
	 * the TresosDB for which the object shall be inserted
	 * @param result
	 * the database result row list for the object to create
	 * @param attributes
	 * Contains the attributes which will be loaded.
	 * If attributes is <code>null</code>, every attribute will be loaded.
	 * @exception TresosDBException
	 * must be handled from the outside
	 */
	private static IMappingConstraint dbClassLoadCreateClassAbstractMappingConstraint(final TresosDB tresosDB,
			final ResultSet result, final List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		String discriminator = result.getString(2);
		Class<?> type = tresosDB.getFactory().getClass(discriminator);
		// Rows whose discriminator maps to no class, or to a class that is not a mapping
		// constraint, yield null and are skipped by the caller.
		if (type == null || !IMappingConstraint.class.isAssignableFrom(type))
		{
			return null;
		}
			// The cache is keyed by AbstractMappingConstraint.class and ID. A row already loaded
			// as any subtype returns the existing instance, so object identity is kept across
			// loads.
			IMappingConstraint o = (IMappingConstraint)accessor.getPersistentEntityCache().getEntity(AbstractMappingConstraint.class, id);
			if (o == null)
			{
				try
				{
					// A null attribute list selects the (TresosDB, long) constructor; otherwise
					// the constructor that reads the given attributes from the row is used. A
					// subtype lacking either public constructor fails here with
					// IllegalStateException.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IMappingConstraint) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IMappingConstraint) c.newInstance(tresosDB, id, result, attributes);						
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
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
		}
		// Reached only after an SQLException, which has already been queued as a select error.
		return null;
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSystemMapping(false);
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Objects not stored in a database are left unchanged.
		if (!dbIsPersistent())
		{
			return;
		}
		
		unsetAllSystemMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened, committed or rolled back here only when the caller has none. An
		// existing transaction is left for the caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractMappingConstraint_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("AbstractMappingConstraint_removeSingleAttributes",
							accessor.deleteRowById("SYS_MappingConstraint", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued, and the commit below still runs.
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
			// Rollback happens only when this method began the transaction and the commit was not
			// reached.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// After removal from the cache, later loads by this ID build a new object instead of
		// returning this one.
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
	 * SystemMapping cache.
	 */
	private ISystemMapping m_systemMapping = null;
	
	protected void setSystemMapping_(final ISystemMapping systemMapping)
	{
		setSystemMapping(systemMapping);
	}

	protected SystemMapping getSystemMapping_()
	{
		dbLoadSystemMapping(false);
		return (SystemMapping)m_systemMapping;
	}

	@Override
	public void setSystemMapping(final ISystemMapping systemMapping) throws TresosDBException
	{	    
		// The stored mapping is loaded first, so the comparison does not treat a not-yet-loaded
		// reference as null.
		dbLoadSystemMapping(false);
		if (m_systemMapping == systemMapping)
		{
			return;
		}
		// Only this path validates the new mapping. nonRecursiveSetSystemMapping is called
		// directly from the inverse side and skips these checks.
		checkSetSystemMapping(systemMapping);
		nonRecursiveSetSystemMapping(systemMapping);
	}

	public void nonRecursiveSetSystemMapping(final ISystemMapping systemMapping) throws TresosDBException
	{
		dbLoadSystemMapping(false);
		if (m_systemMapping == systemMapping)
		{
			return;
		}
		
		// the old entity
		ISystemMapping old = m_systemMapping;
		
		// Inverse remove
	    if (old instanceof SystemMapping)
        {
            // nonrecursive remove
            ((SystemMapping)old).nonRecursiveRemoveMappingConstraint(this);
        }
	    // Clearing the mapping removes this constraint from the database and detaches it from its
	    // TresosDB.
	    if (null == systemMapping)
	    {
	        // The field is cleared before dbUnsetSystemMapping runs. That call deletes this
	        // constraint through dbDelete, which calls setSystemMapping(null) again, and that
	        // re-entrant call must find null and return at once.
	        m_systemMapping = null;
	        dbUnsetSystemMapping(old);
	        dbSetTresosDB(null);
	    }

	    // Set the reference.
	    m_systemMapping = systemMapping;
	    
	    if (null != m_systemMapping)
	    {
	        // Inverse add
	        if (m_systemMapping instanceof SystemMapping)
	        {
	            // nonrecursive add
	            ((SystemMapping)m_systemMapping).nonRecursiveAddMappingConstraint(this);
	        }
	        // The constraint adopts the TresosDB of its new parent mapping.
	        dbSetTresosDB(m_systemMapping.dbGetTresosDB());
	        dbSetSystemMapping(m_systemMapping);
	    }
	}

	private void checkSetSystemMapping(final ISystemMapping systemMapping) throws TresosDBException
	{
		if (null == systemMapping) return;
		
		// A constraint attached to a TresosDB but without a parent is treated as a root and cannot
		// be given one. References across two different TresosDBs are rejected.
		if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && dbGetTresosDB() != systemMapping.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSystemMapping() throws TresosDBException
	{
		setSystemMapping(null);	
	}
	
	@Override
	public ISystemMapping getSystemMapping() throws TresosDBException
	{
		dbLoadSystemMapping(false);
		return m_systemMapping;
	}
	
	@Override
	public boolean isSystemMappingValid() throws TresosDBException
	{
		return (getSystemMapping() != null) ? true : false;
	}
	
	@Override
	public boolean isSystemMappingOptional()
	{
		// The mapping is required, so isSystemMappingValid reports false while it is unset.
		return false;

	}

	private void dbSetSystemMapping(final ISystemMapping systemMapping) throws TresosDBException
	{
		dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
	}
	
	private void dbSetSystemMapping(final ISystemMapping systemMapping, int ref) throws TresosDBException
	{
		// Intentionally empty: nothing is written to the DB here.
	}
	
	private void dbUnsetSystemMapping(final ISystemMapping systemMapping) throws TresosDBException
	{
			dbDelete();
	}
	
	/**
	 * Internal method to load the referenced objects of type SystemMapping from DB.
	 *
	 * @param recurse
	 * <code>true</code> value defines that all referenced objects shall be instantiated recursively
	 */
	protected void dbLoadSystemMapping(boolean recurse)
	{
		// A non-persistent object keeps its in-memory reference, and no query runs.
		if(!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor)
		{
			// Abort when already loaded all:
			if (recurse || !cache.isLoaded(dbGetType(), 1))
			{
				// The same attribute list selects the joined columns and is passed to the loader.
				// The loader then builds each SystemMapping through its partial constructor with
				// only these attributes.
				List<String> dbLoadAttributesSystemMapping =  Arrays.asList(new String[] {"shortName", "category", "uuid"});
			
				PreparedStatement query = accessor.getPreparedStatement("AbstractMappingConstraint_dbLoadSystemMapping");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("AbstractMappingConstraint_dbLoadSystemMapping",
							accessor.createSelectIdsFromJoin(
									"SYS_SystemMapping", "ID", null, "SYS_MappingConstraint", "ID",
									"MappingConstraint_SystemMapping_ID",
									dbLoadAttributesSystemMapping.toArray( new String[dbLoadAttributesSystemMapping.size()])));
					}
					
					List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
					SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
					// This object's mapping is reset first, so it stays null when no joined row
					// refers to its ID.
					m_systemMapping = null;
					boolean abstractConstraintsLoaded = false;
					for (Pair<Long, ISystemMapping> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IMappingConstraint other = (IMappingConstraint)(cache.getEntity(dbGetType(), id));
						// A referring ID missing from the cache triggers one full load of all
						// constraints, at most once per call. Later misses just look in the cache
						// again.
						if (other == null && !abstractConstraintsLoaded)
						{
							dbClassLoadAbstractMappingConstraint(m_tresosDB, false);
							abstractConstraintsLoaded = true;
							other = (IMappingConstraint)(cache.getEntity(dbGetType(), id));
						}
						// The instanceof test also skips IDs that are still not in the cache after
						// that load.
						if (other instanceof AbstractMappingConstraint)
						{
							((AbstractMappingConstraint)other).m_systemMapping = referencedId.getLast();
						}
					}
					// The flag is only set after the loop completes. If a TresosDBException
					// occurs, it stays unset and the next access retries the query.
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveSystemMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_systemMapping != null)
		{
			dbSetSystemMapping(m_systemMapping, ref);
		}
	}
	
	/**
	 * Returns a list of allowed parent model entity types in which this type of object can be
	 * referenced.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{				
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
	}
	
	/**
	 * Gets the parent object.
	 * For this object it could be one of those Class types:<br>
	 * {@link ISystemMapping}<br>
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity) getSystemMapping();
		if (null != parent) return parent;
		return null;
	}
	
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}
	
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
	{
		if (status != null)
		{
			// No checks are performed; with a null status this method does nothing.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.AbstractMappingConstraint"));
		}
	}

}
