package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps two child collections, sub-packages and software address methods, each keyed by short name
 * in insertion order. Both are loaded lazily from the database and linked through a parent id
 * column in the child's table.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
		IConstants, IModelElementNames
{
	/**
	 * Null until the first load. Every accessor loads first, which leaves the map non-null.
	 */
	private LinkedHashMap<String, IARPackage> m_subPackages = null;
	private LinkedHashMap<String, ISwAddrMethod> m_swAddrMethods = null;

	// remove aggregated child entity from parent
	@Override
	public void removeSubPackage(IARPackage subPackage) throws TresosDBException
	{
		Assert.assertNotNull("subPackage", subPackage);
		Assert.assertNotEmpty("subPackage.getShortName()", subPackage.getShortName());
		dbLoadSubPackage(false);
		if (m_subPackages.containsKey(subPackage.getShortName()))
		{
			m_subPackages.remove(subPackage.getShortName());
			subPackage.setARPackage(null);
			dbUnsetSubPackage(subPackage);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeSubPackage, this leaves the child's own parent reference untouched.
	 */
	public void nonRecursiveRemoveSubPackage(IARPackage subPackage) throws TresosDBException
	{
		Assert.assertNotNull("subPackage", subPackage);
		Assert.assertNotEmpty("subPackage.getShortName()", subPackage.getShortName());
		dbLoadSubPackage(false);
		if (m_subPackages.containsKey(subPackage.getShortName()))
		{
			m_subPackages.remove(subPackage.getShortName());
			dbUnsetSubPackage(subPackage);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renameSubPackage(IARPackage subPackage, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("subPackage", subPackage);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSubPackage(false);
		// Lookup is by identity, so a different instance with the same short name counts as
		// unknown.
		if (!(m_subPackages.get(subPackage.getShortName()) == subPackage))
		{
			throw new TresosDBException(7, "unknown child");
		}
		if (m_subPackages.containsKey(newShortName))
		{
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// rebuild map so the renamed child keeps its position
		LinkedHashMap<String, IARPackage> newSubPackages = new LinkedHashMap<String, IARPackage>(m_subPackages.size());
		for (IARPackage child : m_subPackages.values())
		{
			String shortname = (child == subPackage) ? newShortName : child.getShortName();
			newSubPackages.put(shortname, child);
		}
		// Only the in-memory key changes here; no database statement is issued.
		m_subPackages = newSubPackages;
		clearShortNameCache();
	}

	protected void unsetAllSubPackage() throws TresosDBException
	{
		dbLoadSubPackage(false);
		if (m_subPackages == null)
		{
			return;
		}
		// Iterates a snapshot of the children; the map is cleared only after every child has been
		// detached.
		for (IARPackage subPackage : new ArrayList<IARPackage>(m_subPackages.values()))
		{
			subPackage.setARPackage(null);
			dbUnsetSubPackage(subPackage);
		}
		m_subPackages.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IARPackage> getSubPackages() throws TresosDBException
	{
		dbLoadSubPackage(false);
		// A read-only view over the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_subPackages);
	}

	@Override
	public boolean isSubPackageOptional()
	{
		return true;
	}

	private void dbSetSubPackage(IARPackage subPackage) throws TresosDBException
	{
		dbSetSubPackage(subPackage, 3);
	}

	/**
	 * Holds the children whose parent column is known to point at this package in the database. It
	 * lets repeated saves skip the UPDATE.
	 */
	private HashSet<IARPackage> m_dbIsSetSubPackages = new HashSet<IARPackage>(4);

	private void dbSetSubPackage(IARPackage subPackage, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// persist referenced entity within same database
				if (!subPackage.dbIsPersistent())
				{
					((IPersistentEntity)subPackage).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2)
				{
					((IPersistentEntity)subPackage).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSubPackages.contains(subPackage))
				{
					long otherId = subPackage.dbGetId();
					Statement_ARPackage_dbSetSubPackage: {
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSubPackage");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ARPackage_dbSetSubPackage", accessor.createUpdateRow("CMN_ARPackage", "ID", null, new String[] { "ARPackage_SubPackage_ID" }));
						}
						// Parameter 1 is the parent id written into the child's row and parameter
						// 2 selects that row by id. Unset passes NULL instead.
						query.setLong(1, (long)m_dbId);
						query.setLong(2, (long)otherId);
						dbExecuteUpdate(query);
						// Added only after the UPDATE ran, so a failed write leaves the child
						// untracked and a later save retries it.
						m_dbIsSetSubPackages.add(subPackage);
					}
					catch(SQLException e)
					{
						// Errors are queued on the database object, not thrown, so the caller
						// continues as if the link were written.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					}
				}
			}
		}
	}

	private void dbUnsetSubPackage(IARPackage subPackage)
	{
		if (dbIsPersistent() && subPackage.dbIsPersistent() && m_dbIsSetSubPackages.contains(subPackage))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = subPackage.dbGetId();
				Statement_ARPackage_dbSetSubPackage: {
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSubPackage");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbSetSubPackage", accessor.createUpdateRow("CMN_ARPackage", "ID", null, new String[] { "ARPackage_SubPackage_ID" }));
					}
					// Writing NULL only detaches the child row from this package; the row itself
					// stays.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, (long)otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}
			}
		}
		// Tracking is dropped even when no UPDATE ran, so a later set writes the link again.
		m_dbIsSetSubPackages.remove(subPackage);
	}

	protected void dbLoadSubPackage(boolean recurse)
	{
		// only load if instance is persistent
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// The loaded flag is kept per entity type, not per instance, with token 0 standing
				// for the sub-package relation. One SELECT fills the sub-package maps of every
				// cached package, so once the flag is set, another package only needs an empty
				// map.
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (!recurse)
					{
				if (m_subPackages == null)
				{
					m_subPackages = new LinkedHashMap<String, IARPackage>();
				}
						return;
					}
					// With recurse set, the map is thrown away and the SELECT runs again even
					// though the type is marked loaded.
					m_subPackages = null;
				}
				// exec SELECT
				List<String> dbLoadAttributesSubPackage = Arrays.asList("shortName", "category", "uuid");
				Statement_ARPackage_dbLoadSubPackage: {
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSubPackage");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbLoadSubPackage", accessor.createSelectRow("CMN_ARPackage", "ID", null, "ARPackage_SubPackage_ID", dbLoadAttributesSubPackage.toArray(new String[dbLoadAttributesSubPackage.size()])));
					}
					// join all entities
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					dbClassLoadIdentifiableARPackage(m_tresosDB, query, dbLoadAttributesSubPackage, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, IARPackage> entry : referencedIds)
					{
						long id = (long)entry.getFirst();
						// The SELECT returns children for all packages. Example: loaded from
						// package 5, rows (parent 5, child A) and (parent 9, child B) put A into
						// this map and B into package 9's map.
						if (id == m_dbId)
						{
							// child of this package
					if (m_subPackages == null)
					{
						m_subPackages = new LinkedHashMap<String, IARPackage>();
					}
							m_subPackages.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSubPackages.add(entry.getLast());
						}
						else
						{
							// child of another package
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							// The class-wide load runs at most once per call. If the owner is
							// still not cached, or is not an ARPackage, the child is left out of
							// every in-memory map.
							if (other == null && !isDbClassLoadARPackage)
							{
								// owner not cached yet: load all packages once
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{
					if (((ARPackage)other).m_subPackages == null)
					{
						((ARPackage)other).m_subPackages = new LinkedHashMap<String, IARPackage>();
					}
								((ARPackage)other).m_subPackages.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetSubPackages.add(entry.getLast());
							}
						}
					}
					// mark token loaded
					cache.setLoaded(dbGetType(), 0);
					// update cache
					clearShortNameCache();

				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}
			}
		}
		// This runs for transient packages and after a failed load too, so callers can rely on a
		// non-null map.
		synchronized(this)
		{
		if (m_subPackages == null)
		{
			m_subPackages = new LinkedHashMap<String, IARPackage>();
		}
		}
	}

	/**
	 * Writes the parent link for each child currently held in memory. If the map was never loaded,
	 * nothing is written and an empty map is created.
	 */
	protected void dbSaveSubPackage(int ref) throws TresosDBException
	{
		// only persist if this instance is already persisted
		if (dbIsPersistent())
		{
		if (m_subPackages != null)
		{
			for (IARPackage o : m_subPackages.values())
			{
				dbSetSubPackage(o, ref);
			}
		}
		else
		{
			m_subPackages = new LinkedHashMap<String, IARPackage>();
		}
		}
	}

	/**
	 * All current children are removed before the new ones are added. A null argument just clears.
	 * If an add throws, the old children are already gone.
	 */
	protected void setSwAddrMethods_(Map<String, ISwAddrMethod> swAddrMethods)
	{
		Map<String, ? extends ISwAddrMethod> entities = getSwAddrMethods();
		if (entities != null)
		{
			// iterate over a copy, removal changes the underlying map
			for (ISwAddrMethod entity : new ArrayList<ISwAddrMethod>(entities.values()))
			{
				removeSwAddrMethod(entity);
			}
		}
		if (swAddrMethods != null)
		{
			for (ISwAddrMethod entity : swAddrMethods.values())
			{
				addSwAddrMethod(entity);
			}
		}
	}

	/**
	 * Returns the live map itself, not a view; changes made through it skip the database updates.
	 */
	protected LinkedHashMap<String, SwAddrMethod> getSwAddrMethods_()
	{
		dbLoadSwAddrMethod(false);
		Object result = m_swAddrMethods;
		return (LinkedHashMap<String, SwAddrMethod>)result;
	}

	// add aggregated child entity to parent
	@Override
	public void addSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException
	{
		Assert.assertNotNull("swAddrMethod", swAddrMethod);
		Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());
		// load from db
		dbLoadSwAddrMethod(false);
		if (m_swAddrMethods.containsKey(swAddrMethod.getShortName()))
		{
			// Adding the instance that is already registered is a no-op; a different instance with
			// that short name is rejected.
			if ((m_swAddrMethods.get(swAddrMethod.getShortName()) == swAddrMethod))
			{
				// add again - ignore
				return;
			}
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		checkAddSwAddrMethod(swAddrMethod);
		((SwAddrMethod)swAddrMethod).nonRecursiveSetARPackage(this);
	}

	/**
	 * No assertions or duplicate check: an existing entry with the same short name is overwritten.
	 */
	public void nonRecursiveAddSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException
	{
		dbLoadSwAddrMethod(false);
		m_swAddrMethods.put(swAddrMethod.getShortName(), swAddrMethod);
		dbSetSwAddrMethod(swAddrMethod);
		clearShortNameCache();
	}

	private void checkAddSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException
	{
		// A null child passes without error.
		if (swAddrMethod == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity)swAddrMethod).modelGetParent();
		// A child that belongs to a database but has no parent is treated as a root and refused.
		if (swAddrMethod.dbGetTresosDB() != null && parent == null)
		{
			// reject root entity
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Both sides must share the same TresosDB when both have one; a child with no database yet
		// is accepted.
		if ((dbGetTresosDB() != null) && (swAddrMethod.dbGetTresosDB() != null) && (dbGetTresosDB() != swAddrMethod.dbGetTresosDB()))
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (swAddrMethod instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)swAddrMethod);
		}
	}

	// remove aggregated child entity from parent
	@Override
	public void removeSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException
	{
		Assert.assertNotNull("swAddrMethod", swAddrMethod);
		Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());
		dbLoadSwAddrMethod(false);
		if (m_swAddrMethods.containsKey(swAddrMethod.getShortName()))
		{
			m_swAddrMethods.remove(swAddrMethod.getShortName());
			swAddrMethod.setARPackage(null);
			dbUnsetSwAddrMethod(swAddrMethod);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException
	{
		Assert.assertNotNull("swAddrMethod", swAddrMethod);
		Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());
		dbLoadSwAddrMethod(false);
		if (m_swAddrMethods.containsKey(swAddrMethod.getShortName()))
		{
			m_swAddrMethods.remove(swAddrMethod.getShortName());
			dbUnsetSwAddrMethod(swAddrMethod);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renameSwAddrMethod(ISwAddrMethod swAddrMethod, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("swAddrMethod", swAddrMethod);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSwAddrMethod(false);
		if (!(m_swAddrMethods.get(swAddrMethod.getShortName()) == swAddrMethod))
		{
			throw new TresosDBException(7, "unknown child");
		}
		if (m_swAddrMethods.containsKey(newShortName))
		{
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// rebuild map so the renamed child keeps its position
		LinkedHashMap<String, ISwAddrMethod> newSwAddrMethods = new LinkedHashMap<String, ISwAddrMethod>(m_swAddrMethods.size());
		for (ISwAddrMethod child : m_swAddrMethods.values())
		{
			String shortname = (child == swAddrMethod) ? newShortName : child.getShortName();
			newSwAddrMethods.put(shortname, child);
		}
		m_swAddrMethods = newSwAddrMethods;
		clearShortNameCache();
	}

	protected void unsetAllSwAddrMethod() throws TresosDBException
	{
		dbLoadSwAddrMethod(false);
		if (m_swAddrMethods == null)
		{
			return;
		}
		for (ISwAddrMethod swAddrMethod : new ArrayList<ISwAddrMethod>(m_swAddrMethods.values()))
		{
			swAddrMethod.setARPackage(null);
			dbUnsetSwAddrMethod(swAddrMethod);
		}
		m_swAddrMethods.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ISwAddrMethod> getSwAddrMethods() throws TresosDBException
	{
		dbLoadSwAddrMethod(false);
		return Collections.unmodifiableMap(m_swAddrMethods);
	}

	@Override
	public boolean isSwAddrMethodOptional()
	{
		return true;
	}

	private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException
	{
		dbSetSwAddrMethod(swAddrMethod, 3);
	}

	private HashSet<ISwAddrMethod> m_dbIsSetSwAddrMethods = new HashSet<ISwAddrMethod>(4);

	private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// persist referenced entity within same database
				if (!swAddrMethod.dbIsPersistent())
				{
					((IPersistentEntity)swAddrMethod).dbSave(m_tresosDB, ref);
				}
				else if (ref == 2)
				{
					((IPersistentEntity)swAddrMethod).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSwAddrMethods.contains(swAddrMethod))
				{
					long otherId = swAddrMethod.dbGetId();
					Statement_ARPackage_dbSetSwAddrMethod: {
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwAddrMethod");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ARPackage_dbSetSwAddrMethod", accessor.createUpdateRow("CMN_SwAddrMethod", "ID", null, new String[] { "ARPackage_SwAddrMethod_ID" }));
						}
						query.setLong(1, (long)m_dbId);
						query.setLong(2, (long)otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSwAddrMethods.add(swAddrMethod);
					}
					catch(SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					}
				}
			}
		}
	}

	private void dbUnsetSwAddrMethod(ISwAddrMethod swAddrMethod)
	{
		if (dbIsPersistent() && swAddrMethod.dbIsPersistent() && m_dbIsSetSwAddrMethods.contains(swAddrMethod))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = swAddrMethod.dbGetId();
				Statement_ARPackage_dbSetSwAddrMethod: {
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwAddrMethod");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbSetSwAddrMethod", accessor.createUpdateRow("CMN_SwAddrMethod", "ID", null, new String[] { "ARPackage_SwAddrMethod_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, (long)otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}
			}
		}
		m_dbIsSetSwAddrMethods.remove(swAddrMethod);
	}

	protected void dbLoadSwAddrMethod(boolean recurse)
	{
		// only load if instance is persistent
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Token 1 marks the software address method relation for the whole ARPackage type,
				// separate from token 0 for sub-packages.
				if (cache.isLoaded(dbGetType(), 1))
				{
					if (!recurse)
					{
				if (m_swAddrMethods == null)
				{
					m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
				}
						return;
					}
					m_swAddrMethods = null;
				}
				// exec SELECT
				List<String> dbLoadAttributesSwAddrMethod = Arrays.asList("shortName", "category", "uuid");
				Statement_ARPackage_dbLoadSwAddrMethod: {
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwAddrMethod");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbLoadSwAddrMethod", accessor.createSelectRow("CMN_SwAddrMethod", "ID", null, "ARPackage_SwAddrMethod_ID", dbLoadAttributesSwAddrMethod.toArray(new String[dbLoadAttributesSwAddrMethod.size()])));
					}
					// join all entities
					List<Pair<Long, ISwAddrMethod>> referencedIds = new ArrayList<Pair<Long, ISwAddrMethod>>();
					SwAddrMethod.dbClassLoadIdentifiableSwAddrMethod(m_tresosDB, query, dbLoadAttributesSwAddrMethod, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, ISwAddrMethod> entry : referencedIds)
					{
						long id = (long)entry.getFirst();
						// Rows whose parent is another package fill that package's map, as in the
						// sub-package load.
						if (id == m_dbId)
						{
							// child of this package
					if (m_swAddrMethods == null)
					{
						m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
					}
							m_swAddrMethods.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSwAddrMethods.add(entry.getLast());
						}
						else
						{
							// child of another package
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage)
							{
								// owner not cached yet: load all packages once
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{
					if (((ARPackage)other).m_swAddrMethods == null)
					{
						((ARPackage)other).m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
					}
								((ARPackage)other).m_swAddrMethods.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetSwAddrMethods.add(entry.getLast());
							}
						}
					}
					// mark token loaded
					cache.setLoaded(dbGetType(), 1);
					// update cache
					clearShortNameCache();

				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}
			}
		}
		synchronized(this)
		{
		if (m_swAddrMethods == null)
		{
			m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
		}
		}
	}

}
