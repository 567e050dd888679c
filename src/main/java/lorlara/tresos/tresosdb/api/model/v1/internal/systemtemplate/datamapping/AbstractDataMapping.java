/*
 * Loads, saves and deletes data-mapping entities in the SYS_DataMapping table and manages their
 * single parent link to a system mapping. The static loaders run a prepared query while holding
 * the accessor's lock, build one object per row from the row's discriminator class, and keep one
 * instance per database id in the persistent entity cache. The parent field is filled lazily by
 * dbLoadSystemMapping, which sets it on every cached data mapping in one pass and then marks that
 * load as done. Setting a null parent deletes the entity's row and detaches it from its database.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractDataMapping
	extends AbstractARObject
	implements	IPersistentEntity, IDataMapping,
				IConstants, IModelElementNames
{
	public Class<?> dbGetType() { return AbstractDataMapping.class; }

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the database is unchanged, so setting the same database again never
		// reaches the superclass.
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/* Loads all entities of this class and its subclasses. */
	public static LinkedHashSet<IDataMapping> dbClassLoadAbstractDataMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached under its name, so it is built only on the first call and reused
		// after that.
		PreparedStatement statement = accessor.getPreparedStatement("AbstractDataMapping_selectIds");
		if(statement == null)
			statement = accessor.createPreparedStatement("AbstractDataMapping_selectIds", accessor.createSelectIds("SYS_DataMapping", "ID", "DataMapping_Type", null));
		return dbClassLoadAbstractDataMapping(tresosDB, statement, null, recurse);
	}

	/* Select only a single entity */
	public static IDataMapping dbClassLoadAbstractDataMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the bulk loader, this builds the by-id statement on every call, then binds the id
		// as parameter 1.
		PreparedStatement statement = accessor.createPreparedStatement("AbstractDataMapping_selectClassById", accessor.createSelectRowById("SYS_DataMapping", "ID", "DataMapping_Type", null));
		try
		{
			statement.setLong(1, id);
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDataMapping> loadedClasses = dbClassLoadAbstractDataMapping(tresosDB, statement, null, recurse);
		// Returns the first loaded entity, or null when the query failed or no row matched.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDataMapping> dbClassLoadAbstractDataMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadAbstractDataMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When referingIds is given, each loaded entity is paired with the value of the row's last
	 * column; with five result columns, for example, result.getLong(5) is read.
	 */
	public static LinkedHashSet<IDataMapping> dbClassLoadAbstractDataMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataMapping>> referingIds)
	{
		LinkedHashSet<IDataMapping> classes = new LinkedHashSet<IDataMapping>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps the query and the walk over its result set from
			// interleaving with other users of the same accessor.
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is queued as an error and yields an empty set instead of
					// propagating.
					return classes;
				}
				if(result == null)
					return classes;
				// -1 is only a placeholder: the column count is read only when ids are collected,
				// so the metadata lookup is skipped otherwise.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					IDataMapping o = dbClassLoadCreateClassAbstractDataMapping(tresosDB, result, attributes);
					// Rows whose discriminator does not resolve to an IDataMapping class are
					// skipped.
					if(o == null)
						continue;
					classes.add(o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IDataMapping>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced objects are loaded only after the result set is closed and the lock is
			// released.
			if(recurse)
			{
				for(IDataMapping o: classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	private static IDataMapping dbClassLoadCreateClassAbstractDataMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		// id is always in column 1
		try
		{
			// Column 2 holds the discriminator that the factory maps to the concrete class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !IDataMapping.class.isAssignableFrom(type))
				return null;

			// create class, make sure to have only one instance per DB id
			IDataMapping o = (IDataMapping)accessor.getPersistentEntityCache().getEntity(AbstractDataMapping.class, id);
			if(o == null)
			{
				try
				{
					// Without an attribute list the two-argument constructor is used; with one,
					// the four-argument constructor also reads those attributes from the current
					// row.
					if(attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDataMapping)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDataMapping)c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch(Exception e)
				{
					// Reflection failures become an unchecked IllegalStateException, which the
					// SQLException handler of the calling loader does not catch.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Only the parent link is loaded, and not recursively.
		dbLoadSystemMapping(false);
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		if(!dbIsPersistent())
			return;
		unsetAllSystemMapping();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		dbDeleteCustomAttributes(); // delete custom attributes before deleting the entity itself

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when none is already active, so a
		// caller's transaction stays under the caller's control.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDataMapping_removeSingleAttributes");
				if(removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("AbstractDataMapping_removeSingleAttributes", accessor.deleteRowById("SYS_DataMapping", "ID"));

				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);

			}
			catch(TresosDBException e)
			{
				// A failed delete statement is queued as an error, and the commit below still
				// runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction) accessor.commitTransaction();
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Rolls back only a transaction this method opened that is still open, for example
			// because the commit threw.
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// Removing the entity from the cache and resetting m_tresosDB and m_dbId leaves it
		// non-persistent, so later dbIsPersistent checks fail.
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
	 * Holds the parent; it is meaningful only after dbLoadSystemMapping has run for a persistent
	 * entity.
	 */
	private ISystemMapping m_systemMapping = null;

	/* Internal setter and getter for SystemMapping */
	protected void setSystemMapping_(ISystemMapping systemMapping) { setSystemMapping(systemMapping); }
	protected SystemMapping getSystemMapping_() { dbLoadSystemMapping(false); return (SystemMapping)(m_systemMapping); }

	/* set wrappers for <<parent>> role */
	@Override
	public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException { dbLoadSystemMapping(false); if(m_systemMapping == systemMapping) return; checkSetSystemMapping(systemMapping); nonRecursiveSetSystemMapping(systemMapping); }

	/* non recursive set wrappers for <<parent>> role */
	public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		// The current parent is loaded first so that the comparison below sees the stored value.
		dbLoadSystemMapping(false);

		if(m_systemMapping == systemMapping)
			return;

		ISystemMapping old = m_systemMapping;

		// Only the concrete SystemMapping class keeps a child list to update.
		if (old instanceof SystemMapping) {
			((SystemMapping)old).nonRecursiveRemoveDataMapping(this);
		}

		// A null parent deletes this entity through dbUnsetSystemMapping and then detaches it from
		// its database.
		if(systemMapping == null)
		{
			m_systemMapping = null;
			dbUnsetSystemMapping(old);
			dbSetTresosDB(null);
		}

		m_systemMapping = systemMapping;
		if (m_systemMapping != null) {
			if (m_systemMapping instanceof SystemMapping) {
				((SystemMapping)m_systemMapping).nonRecursiveAddDataMapping(this);
			}
			// A child takes over its new parent's database.
			dbSetTresosDB(m_systemMapping.dbGetTresosDB());
			dbSetSystemMapping(m_systemMapping);
		}
	}

	private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		if(systemMapping == null) // unsetting the parent needs no checks
			return;

		// An entity that is already in a database but has no parent counts as a root and cannot be
		// given one.
		if(dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if(dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && dbGetTresosDB() != systemMapping.dbGetTresosDB()) // do not allow to change model to another model via parent role
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * dbDelete calls this to detach the entity from its parent before removing its row.
	 */
	protected void unsetAllSystemMapping() throws TresosDBException { setSystemMapping(null); }

	/* get wrappers */
	@Override
	public ISystemMapping getSystemMapping() throws TresosDBException { dbLoadSystemMapping(false); return m_systemMapping; }
	@Override
	public boolean isSystemMappingValid() throws TresosDBException { return getSystemMapping() != null; }
	@Override
	public boolean isSystemMappingOptional() { return true; }

	/* Setter for SYS_DataMapping/DataMapping_SystemMapping_ID */
	private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException { dbSetSystemMapping(systemMapping, DB_SAVE_BOTH); }
	private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException
	{

	}
	/**
	 * Losing the parent deletes this entity.
	 */
	private void dbUnsetSystemMapping(ISystemMapping systemMapping) throws TresosDBException { dbDelete(); }

	/* set wrapper for load */
	protected void dbLoadSystemMapping(boolean recurse)
	{
		// For an entity that is not persistent there is nothing to load, and the in-memory parent
		// stays as it is.
		if(!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor)
		{
			// A non-recursive call returns when this load is already marked done for the type, so
			// the query runs once per cache.
			if(!recurse && cache.isLoaded(dbGetType(), 23)) return;
			/* Select for SYS_DataMapping/DataMapping_SystemMapping_ID; update column list above and select call below when changing this select */
			List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String[] { "category", "shortName", "uuid" });
			PreparedStatement query = accessor.getPreparedStatement("AbstractDataMapping_dbLoadSystemMapping");
			try {
				if(query == null)
					query = accessor.createPreparedStatement("AbstractDataMapping_dbLoadSystemMapping", accessor.createSelectIdsFromJoin("SYS_SystemMapping", "ID", null, "SYS_DataMapping", "ID", "DataMapping_SystemMapping_ID", dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
				List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
				// Each pair holds the id of a referring data mapping (read from the last column)
				// and the system mapping it points to.
				SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
				// Cleared first so that the field ends null when no row refers to this entity.
				m_systemMapping = null;
				boolean abstractDataMappingLoaded = false;
				for(Pair<Long, ISystemMapping> referencedId: referencedIds)
				{
					long id = referencedId.getFirst();
					IDataMapping other = (IDataMapping)cache.getEntity(dbGetType(), id);
					// When a referring data mapping is missing from the cache, all data mappings
					// are loaded once and the lookup is retried; the flag keeps this to a single
					// bulk load.
					if(other == null && !abstractDataMappingLoaded)
					{
						dbClassLoadAbstractDataMapping(m_tresosDB, false); // load all entities once so the referring ones are in the cache
						abstractDataMappingLoaded = true;
						other = (IDataMapping)cache.getEntity(dbGetType(), id);
					}
					if(other instanceof AbstractDataMapping)
					{
						((AbstractDataMapping)other).m_systemMapping = referencedId.getLast();
					}
				}
				// Marks the load done so that later non-recursive calls return at the check above.
				cache.setLoaded(dbGetType(), 23);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/* saver */
	protected void dbSaveSystemMapping(int ref) throws TresosDBException
	{
		// Saves the parent link only for a persistent entity that has a parent.
		if(dbIsPersistent() && m_systemMapping != null)
			dbSetSystemMapping(m_systemMapping, ref);
	}
	public static List<Class<?extends IEntity>> getParentTypes()
	{
		// A new fixed list of the four parent-side entity types is built on each call.
		return Arrays.<Class<? extends IEntity>>asList(
			IARPackage.class,
			IAUTOSAR.class,
			ISystem.class,
			ISystemMapping.class
			);
	}
	/* parent accessor */
	public IClassEntity modelGetParent()
	{
		// The parent is the system mapping, read through the lazy getter; null means the entity
		// has no parent.
		IClassEntity parent = (IClassEntity)getSystemMapping();

		if(parent != null)
			return parent;
		return null;
	}
	public boolean modelHasParent()
	{
		// checkSetSystemMapping uses this to tell a root entity apart from a child.
		return modelGetParent() != null;
	}
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check the entity; a null or other verifier just adds a
		// status entry, and nothing is reported when status is null.
		if(verifier instanceof AbstractVerifier)
			((AbstractVerifier)verifier).verifyDataMapping(this, status);
		else if(verifier == null)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.AbstractDataMapping"));
		}
		else
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.AbstractDataMapping"));
		}
	}
}
