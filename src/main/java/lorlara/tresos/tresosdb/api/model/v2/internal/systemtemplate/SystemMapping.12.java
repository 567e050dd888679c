package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Owns two child collections, each keyed by short name in insertion order, and keeps the
 * foreign-key column of each child row pointing at this entity's ID.
 */
public class SystemMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystemMapping
	, IConstants, IModelElementNames
{

	//#region Variables

	private LinkedHashMap<String, ICpSoftwareClusterToResourceMapping> m_softwareClusterToResourceMappings = null;

	private LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping> m_resourceToApplicationPartitionMappings = null;

	//#endregion

	//#region Methods


	private void checkAddSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException
	{
		// A null child passes the checks without error.
		if (softwareClusterToResourceMapping == null)
		{
			return;
		}

		final IClassEntity parent = ((IClassEntity) softwareClusterToResourceMapping).modelGetParent();
		// A child that belongs to a TresosDB but has no parent is treated as a root entity and
		// refused.
		if (softwareClusterToResourceMapping.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$
		}

		// The cross-database check applies only when both sides belong to a TresosDB.
		if (dbGetTresosDB() != null && softwareClusterToResourceMapping.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != softwareClusterToResourceMapping.dbGetTresosDB())
			{
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}

		if (softwareClusterToResourceMapping instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) softwareClusterToResourceMapping);
		}
	}

	@Override
	public  void removeSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException
	{
		Assert.assertNotNull("softwareClusterToResourceMapping", softwareClusterToResourceMapping); //$NON-NLS-1$
		Assert.assertNotEmpty("softwareClusterToResourceMapping.getShortName()", softwareClusterToResourceMapping.getShortName()); //$NON-NLS-1$

		dbLoadSoftwareClusterToResourceMapping(false);

		// Lookup is by short name alone. Whatever entry has that name is removed, and the
		// argument's back-reference is then cleared.
		if (m_softwareClusterToResourceMappings.containsKey(softwareClusterToResourceMapping.getShortName()))
		{
			m_softwareClusterToResourceMappings.remove(softwareClusterToResourceMapping.getShortName());
			// Only the recursive variant clears the child's back-reference. The non-recursive one
			// below leaves it as is.
			softwareClusterToResourceMapping.setSystemMapping(null);
			dbUnsetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException
	{
		Assert.assertNotNull("softwareClusterToResourceMapping", softwareClusterToResourceMapping); //$NON-NLS-1$
		Assert.assertNotEmpty("softwareClusterToResourceMapping.getShortName()", softwareClusterToResourceMapping.getShortName()); //$NON-NLS-1$

		dbLoadSoftwareClusterToResourceMapping(false);

		if (m_softwareClusterToResourceMappings.containsKey(softwareClusterToResourceMapping.getShortName()))
		{
			m_softwareClusterToResourceMappings.remove(softwareClusterToResourceMapping.getShortName());
			dbUnsetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
			clearShortNameCache();
		}
	}


	@Internal
	@Deprecated
	public void renameSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("softwareClusterToResourceMapping", softwareClusterToResourceMapping); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$

		dbLoadSoftwareClusterToResourceMapping(false);

		// The child must be the exact instance stored under its current short name.
		if (m_softwareClusterToResourceMappings.get(softwareClusterToResourceMapping.getShortName()) != softwareClusterToResourceMapping)
		{
			throw new TresosDBException(7, "unknown child"); //$NON-NLS-1$
		}

		// This also rejects renaming a child to the name it already has, since that key is
		// present.
		if (m_softwareClusterToResourceMappings.containsKey(newShortName))
		{
			throw new TresosDBException(1, "A child with this short name already exists"); //$NON-NLS-1$
		}

		// The map is rebuilt so the renamed child keeps its position; remove plus put would move
		// it to the end. Example: keys A, B, C with B renamed to X become A, X, C.
		final LinkedHashMap<String, ICpSoftwareClusterToResourceMapping> newSoftwareClusterToResourceMappings = new LinkedHashMap<String, ICpSoftwareClusterToResourceMapping>(m_softwareClusterToResourceMappings.size());

		for (ICpSoftwareClusterToResourceMapping child : m_softwareClusterToResourceMappings.values())
		{
			final String shortname =  (child == softwareClusterToResourceMapping) ? newShortName : child.getShortName();
			newSoftwareClusterToResourceMappings.put(shortname, child);
		}

		m_softwareClusterToResourceMappings = newSoftwareClusterToResourceMappings;

		clearShortNameCache();
	}


	protected  void unsetAllSoftwareClusterToResourceMapping() throws TresosDBException
	{
		dbLoadSoftwareClusterToResourceMapping(false);

		// Nothing to unset if the map was never created.
		if (m_softwareClusterToResourceMappings == null)
		{
			return;
		}

		// iterate over a copy, since the calls below may change the map
		for (ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping : new ArrayList<ICpSoftwareClusterToResourceMapping>(m_softwareClusterToResourceMappings.values()))
		{
			softwareClusterToResourceMapping.setSystemMapping(null);
			dbUnsetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
		}

		m_softwareClusterToResourceMappings.clear();
		clearShortNameCache();
	}


	@Override
	public Map<String, ? extends ICpSoftwareClusterToResourceMapping> getSoftwareClusterToResourceMappings() throws TresosDBException
	{
		dbLoadSoftwareClusterToResourceMapping(false);
		// A read-only view, so changes have to go through the add and remove methods, which keep
		// the database link and short-name cache in step.
		return Collections.unmodifiableMap(m_softwareClusterToResourceMappings);
	}


	@Override
	public boolean isSoftwareClusterToResourceMappingOptional()
	{
		// Always true, so an empty collection is valid.
		return true;
	}

	private void dbSetSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException
	{
		// Uses ref 3 when no ref is given.
		dbSetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping, 3);
	}

	// contains all attached SoftwareClusterToResourceMappings
	private HashSet<ICpSoftwareClusterToResourceMapping> m_dbIsSetSoftwareClusterToResourceMappings = new HashSet<ICpSoftwareClusterToResourceMapping>(4);

	 private void dbSetSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping, int ref) throws TresosDBException
	 {
		  if (dbIsPersistent())
		  {
			  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			  // The prepared statement is fetched from the accessor by name and shared, so binding
			  // and executing must happen under the accessor lock.
			  synchronized (accessor) {
				  // An unsaved child is saved first so that dbGetId returns its row ID. An already
				  // persistent child is saved again only when ref is 2.
				  if (!softwareClusterToResourceMapping.dbIsPersistent())
				  {
					  ((IPersistentEntity) softwareClusterToResourceMapping).dbSave(m_tresosDB, ref);
				  }
				  else
				  {
					  if (ref == 2)
					  {
						  ((IPersistentEntity) softwareClusterToResourceMapping).dbSave(m_tresosDB, ref);
					  }
				  }

				  // The set records children whose foreign key is already written, so saving twice
				  // runs the UPDATE only once.
				  if (!m_dbIsSetSoftwareClusterToResourceMappings.contains(softwareClusterToResourceMapping))
				  {
					  long otherId = softwareClusterToResourceMapping.dbGetId();

					  PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetSoftwareClusterToResourceMapping"); //$NON-NLS-1$
					  try
					  {
						  if (query == null)
						  {
							  query = accessor.createPreparedStatement("SystemMapping_dbSetSoftwareClusterToResourceMapping", accessor.createUpdateRow("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, new String[] { "SystemMapping_SoftwareClusterToResourceMapping_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						  }

					  // Parameter 1 is the new foreign-key value and parameter 2 is the child's
					  // ID, which selects the row to update.
					  query.setLong(1, m_dbId);
					  query.setLong(2, otherId);

					  dbExecuteUpdate(query);

					  // Reached only when the update did not throw. After a failure the child
					  // stays untracked, so the next save tries again.
					  m_dbIsSetSoftwareClusterToResourceMappings.add(softwareClusterToResourceMapping);
					  }
					  catch (SQLException e)
					  {
						  // Database errors are queued on the TresosDB rather than thrown, so
						  // callers of add, remove and save do not see them directly.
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

	 private void dbUnsetSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping)
	 {
		  // The UPDATE runs only when both sides are persistent and the link was recorded as
		  // written.
		  if (dbIsPersistent() && softwareClusterToResourceMapping.dbIsPersistent())
		  {
			  if (m_dbIsSetSoftwareClusterToResourceMappings.contains(softwareClusterToResourceMapping))
			  {
				  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				  synchronized (accessor) {
					  long otherId = softwareClusterToResourceMapping.dbGetId();

					  PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetSoftwareClusterToResourceMapping"); //$NON-NLS-1$
					  try
					  {
						  if (query == null)
						  {
							  query = accessor.createPreparedStatement("SystemMapping_dbSetSoftwareClusterToResourceMapping", accessor.createUpdateRow("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, new String[] { "SystemMapping_SoftwareClusterToResourceMapping_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						  }

					  // Clears the child's foreign key by binding SQL NULL as the new value.
					  query.setNull(1, 4);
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

		  // Always untracked, even when nothing was written or the update failed, so a later set
		  // writes the link again.
		  m_dbIsSetSoftwareClusterToResourceMappings.remove(softwareClusterToResourceMapping);
	 }

	 protected void dbLoadSoftwareClusterToResourceMapping(boolean recurse)
	 {
		  if (dbIsPersistent())
		  {
			  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			  PersistentEntityCache cache = accessor.getPersistentEntityCache();
			  synchronized (accessor)
			  {
				  // Children of every SystemMapping are loaded by one class-wide query. Once the
				  // cache marks it loaded, a non-recursive call only ensures the map exists and
				  // returns. A recursive call drops the map and runs the query again.
				  if (cache.isLoaded(dbGetType(), 14))
				  {
					  if (!recurse)
					  {
						  if (m_softwareClusterToResourceMappings == null)
						  {
							  m_softwareClusterToResourceMappings = new LinkedHashMap<String, ICpSoftwareClusterToResourceMapping>();
						  }

						  return;
					  }

					  m_softwareClusterToResourceMappings = null;
				  }

				  // The select returns these columns in this order.
				  List<String> dbLoadAttributesSoftwareClusterToResourceMapping = Arrays.asList("category", "uuid", "shortName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				  PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadSoftwareClusterToResourceMapping"); //$NON-NLS-1$
				  try
				  {
					  if (query == null)
					  {
						  query = accessor.createPreparedStatement("SystemMapping_dbLoadSoftwareClusterToResourceMapping", accessor.createSelectRow("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, "SystemMapping_SoftwareClusterToResourceMapping_ID", dbLoadAttributesSoftwareClusterToResourceMapping.toArray(new String[dbLoadAttributesSoftwareClusterToResourceMapping.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					  }

					  // Each pair holds the owner ID read from the row and the loaded child.
					  List<Pair<Long, ICpSoftwareClusterToResourceMapping>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterToResourceMapping>>();
					  CpSoftwareClusterToResourceMapping.dbClassLoadIdentifiableCpSoftwareClusterToResourceMapping(m_tresosDB, query, dbLoadAttributesSoftwareClusterToResourceMapping, recurse, referencedIds);

				  // Ensures dbClassLoadSystemMapping runs at most once per load, however many rows
				  // name an owner that is not in the cache yet.
				  boolean isDbClassLoadSystemMapping = false;
				  for (Pair<Long, ICpSoftwareClusterToResourceMapping> entry : referencedIds)
				  {
					  long id = entry.getFirst();
					  if (id == m_dbId)
					  {
						  if (m_softwareClusterToResourceMappings == null)
						  {
							  m_softwareClusterToResourceMappings = new LinkedHashMap<String, ICpSoftwareClusterToResourceMapping>();
						  }

						  m_softwareClusterToResourceMappings.put(entry.getLast().getShortName(), entry.getLast());

						  // Loaded children already carry this entity's ID in their row. Marking
						  // them here keeps dbSave from issuing the same UPDATE again.
						  m_dbIsSetSoftwareClusterToResourceMappings.add(entry.getLast());
					  }
					  else
					  {
						  // A row owned by another SystemMapping goes into that owner's map, so
						  // the one query fills every instance. If the owner still cannot be found
						  // after the class load, the row is dropped.
						  ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);

						  if (other == null)
						  {
							  if (!isDbClassLoadSystemMapping)
							  {
								  dbClassLoadSystemMapping(m_tresosDB, false);
								  isDbClassLoadSystemMapping = true;
								  other = (ISystemMapping) cache.getEntity(dbGetType(), id);
							  }
						  }

						  if (other instanceof SystemMapping)
						  {
							  if (((SystemMapping) other).m_softwareClusterToResourceMappings == null)
							  {
								  ((SystemMapping) other).m_softwareClusterToResourceMappings = new LinkedHashMap<String, ICpSoftwareClusterToResourceMapping>();
							  }

							  ((SystemMapping) other).m_softwareClusterToResourceMappings.put(entry.getLast().getShortName(), entry.getLast());

							  ((SystemMapping) other).m_dbIsSetSoftwareClusterToResourceMappings.add(entry.getLast());
						  }
					  }
				  }

				  // Set only after every row is distributed, so later calls on any instance of
				  // this type skip the query.
				  cache.setLoaded(dbGetType(), 14);

				  clearShortNameCache();
				  }
				  catch (TresosDBException e)
				  {
					  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				  }
			  }
	 }
		  synchronized (this) {
			  if (m_softwareClusterToResourceMappings == null)
			  {
				  m_softwareClusterToResourceMappings = new LinkedHashMap<String, ICpSoftwareClusterToResourceMapping>();
			  }
		  }

	}

	/**
	 * Writes the foreign key of every child; a null map is replaced by an empty one.
	 */
	protected void dbSaveSoftwareClusterToResourceMapping(int ref) throws TresosDBException
	 {
	  if (dbIsPersistent() )
	  {
		  if (m_softwareClusterToResourceMappings != null)
		  {
		    for (ICpSoftwareClusterToResourceMapping o : m_softwareClusterToResourceMappings.values())
			{
				    dbSetSoftwareClusterToResourceMapping(o, ref);
		    }
		    }
		    else
		    {
				m_softwareClusterToResourceMappings = new LinkedHashMap<String, ICpSoftwareClusterToResourceMapping>();
			}
		  }
   }


	/**
	 * Replaces the whole collection: every current child is removed first, then each new one is
	 * added. A null argument just empties it.
	 */
	protected void setResourceToApplicationPartitionMappings_(Map<String, ICpSoftwareClusterResourceToApplicationPartitionMapping> resourceToApplicationPartitionMappings)
	{
		final Map<String, ? extends ICpSoftwareClusterResourceToApplicationPartitionMapping> entities = getResourceToApplicationPartitionMappings();
		if (entities != null)
		{
			for (ICpSoftwareClusterResourceToApplicationPartitionMapping entity : entities.values())
			{
				removeResourceToApplicationPartitionMapping(entity);
			}
		}

		if (resourceToApplicationPartitionMappings != null)
		{
			for (ICpSoftwareClusterResourceToApplicationPartitionMapping entity : resourceToApplicationPartitionMappings.values())
			{
				addResourceToApplicationPartitionMapping(entity);
			}
		}
	}


	protected LinkedHashMap<String, CpSoftwareClusterResourceToApplicationPartitionMapping> getResourceToApplicationPartitionMappings_()
	{
		dbLoadResourceToApplicationPartitionMapping(false);
		// An unchecked cast through Object. Reading the result fails with ClassCastException if an
		// entry is not a CpSoftwareClusterResourceToApplicationPartitionMapping.
		return (LinkedHashMap<String, CpSoftwareClusterResourceToApplicationPartitionMapping>)(Object)m_resourceToApplicationPartitionMappings;
	}


	@Override
	public void addResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException
	{
		Assert.assertNotNull("resourceToApplicationPartitionMapping", resourceToApplicationPartitionMapping); //$NON-NLS-1$
		Assert.assertNotEmpty("resourceToApplicationPartitionMapping.getShortName()", resourceToApplicationPartitionMapping.getShortName()); //$NON-NLS-1$

		dbLoadResourceToApplicationPartitionMapping(false);

		// Adding the same instance again does nothing. A different instance with the same short
		// name is rejected, and the message gives the path of the existing child.
		if (m_resourceToApplicationPartitionMappings.containsKey(resourceToApplicationPartitionMapping.getShortName()))
		{
			if (m_resourceToApplicationPartitionMappings.get(resourceToApplicationPartitionMapping.getShortName()) == resourceToApplicationPartitionMapping)
			{
				return;
			}

			final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_resourceToApplicationPartitionMappings.get(resourceToApplicationPartitionMapping.getShortName());
			throw new TresosDBException(1, "A child with the short name " + resourceToApplicationPartitionMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		checkAddResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);

		((CpSoftwareClusterResourceToApplicationPartitionMapping) resourceToApplicationPartitionMapping).nonRecursiveSetSystemMapping(this);
	}

	/**
	 * Does no null or duplicate check. An existing entry with the same short name is overwritten.
	 */
	public void nonRecursiveAddResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException
	{
		dbLoadResourceToApplicationPartitionMapping(false);

		m_resourceToApplicationPartitionMappings.put(resourceToApplicationPartitionMapping.getShortName(), resourceToApplicationPartitionMapping);

		dbSetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);

		clearShortNameCache();
	}


	private void checkAddResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException
	{
		if (resourceToApplicationPartitionMapping == null)
		{
			return;
		}

		final IClassEntity parent = ((IClassEntity) resourceToApplicationPartitionMapping).modelGetParent();
		if (resourceToApplicationPartitionMapping.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$
		}

		if (dbGetTresosDB() != null && resourceToApplicationPartitionMapping.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != resourceToApplicationPartitionMapping.dbGetTresosDB())
			{
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}

		if (resourceToApplicationPartitionMapping instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) resourceToApplicationPartitionMapping);
		}
	}

	@Override
	public void removeResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException
	{
		Assert.assertNotNull("resourceToApplicationPartitionMapping", resourceToApplicationPartitionMapping); //$NON-NLS-1$
		Assert.assertNotEmpty("resourceToApplicationPartitionMapping.getShortName()", resourceToApplicationPartitionMapping.getShortName()); //$NON-NLS-1$

		dbLoadResourceToApplicationPartitionMapping(false);

		if (m_resourceToApplicationPartitionMappings.containsKey(resourceToApplicationPartitionMapping.getShortName()))
		{
			m_resourceToApplicationPartitionMappings.remove(resourceToApplicationPartitionMapping.getShortName());
			resourceToApplicationPartitionMapping.setSystemMapping(null);
			dbUnsetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException
	{
		Assert.assertNotNull("resourceToApplicationPartitionMapping", resourceToApplicationPartitionMapping); //$NON-NLS-1$
		Assert.assertNotEmpty("resourceToApplicationPartitionMapping.getShortName()", resourceToApplicationPartitionMapping.getShortName()); //$NON-NLS-1$

		dbLoadResourceToApplicationPartitionMapping(false);

		if (m_resourceToApplicationPartitionMappings.containsKey(resourceToApplicationPartitionMapping.getShortName()))
		{
			m_resourceToApplicationPartitionMappings.remove(resourceToApplicationPartitionMapping.getShortName());
			dbUnsetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);
			clearShortNameCache();
		}
	}

	//#endregion

}
