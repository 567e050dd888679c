package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;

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
 * Holds two child containers, SoAdRoutingGroup and CouplingElement, each keyed by the child's
 * short name in insertion order and loaded lazily from the database on first access.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{
	/**
	 * Returns the value of the feature "SoAdRoutingGroup" of type "SoAdRoutingGroup".
	 *
	 * @return
	 *     the value of the feature "SoAdRoutingGroup".
	 */
	@Override
	public Map<String,? extends ISoAdRoutingGroup> getSoAdRoutingGroups() throws TresosDBException
	{
		dbLoadSoAdRoutingGroup(false);

		// The view is live, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_soAdRoutingGroups);
	}

	/**
	 * Returns the value of the feature "CouplingElement" of type "CouplingElement".
	 *
	 * @return
	 *     the value of the feature "CouplingElement".
	 */
	@Override
	public Map<String,? extends ICouplingElement> getCouplingElements() throws TresosDBException
	{
		dbLoadCouplingElement(false);

		return Collections.unmodifiableMap(m_couplingElements);
	}

	/** List of objects saved as SoAdRoutingGroup_ref . */
	private HashSet<ISoAdRoutingGroup> m_dbIsSetSoAdRoutingGroups = new HashSet<ISoAdRoutingGroup>(4);

	/** Contains all "SoAdRoutingGroup" elements. */
	private LinkedHashMap<String,ISoAdRoutingGroup> m_soAdRoutingGroups = null;

	/**
	 * Replaces all "soAdRoutingGroup" instances by the given ones.
	 */
	protected void setSoAdRoutingGroups_(Map<String,ISoAdRoutingGroup> soAdRoutingGroups)
	{
		// All current children are removed before the new ones are added. If an add throws, the
		// old children stay removed and only the earlier new ones are present. The values are
		// copied because the returned view is live and removal changes it.
		Map<String,? extends ISoAdRoutingGroup> entities = getSoAdRoutingGroups();

		if (entities != null)
		{
			for(ISoAdRoutingGroup entity : new ArrayList<ISoAdRoutingGroup>(entities.values()))
				removeSoAdRoutingGroup(entity);
		}

		if (soAdRoutingGroups != null)
		{
			for(ISoAdRoutingGroup entity : soAdRoutingGroups.values())
				addSoAdRoutingGroup(entity);
		}
	}

	/**
	 * This returns the internal map itself under its implementation type, and changes to it bypass
	 * all checks. The cast is unchecked, so an entry that is not a SoAdRoutingGroup fails only
	 * where it is used.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected LinkedHashMap<String,SoAdRoutingGroup> getSoAdRoutingGroups_()
	{
		dbLoadSoAdRoutingGroup(false);

		Object result = m_soAdRoutingGroups;

		return (LinkedHashMap)result;
	}

	/**
	 * Renames a "soAdRoutingGroup" in the container of "soAdRoutingGroups".
	 */
	@Deprecated
	@Internal
	public void renameSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("soAdRoutingGroup", soAdRoutingGroup);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadSoAdRoutingGroup(false);

		// The child must be the exact instance stored under its current short name.
		if (m_soAdRoutingGroups.get(soAdRoutingGroup.getShortName()) != soAdRoutingGroup)
			throw new TresosDBException(7, "unknown child");

		// Renaming to the current name also fails, because that key already exists.
		if (m_soAdRoutingGroups.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");

		// The map is rebuilt because a LinkedHashMap cannot change a key in place, and rebuilding
		// keeps the position of the renamed child. Only the key changes here, not the child's own
		// short name.
		LinkedHashMap<String,ISoAdRoutingGroup> newSoAdRoutingGroups = new LinkedHashMap<String,ISoAdRoutingGroup>(m_soAdRoutingGroups.size());

		for(ISoAdRoutingGroup child : m_soAdRoutingGroups.values())
		{
			String shortname = child == soAdRoutingGroup ? newShortName : child.getShortName();

			newSoAdRoutingGroups.put(shortname, child);
		}

		m_soAdRoutingGroups = newSoAdRoutingGroups;

		clearShortNameCache();
	}

	/**
	 * Adds an instance "soAdRoutingGroup" to the container of "soAdRoutingGroups".
	 */
	@Override
	public void addSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException
	{
		Assert.assertNotNull("soAdRoutingGroup", soAdRoutingGroup);
		Assert.assertNotEmpty("soAdRoutingGroup.getShortName()", soAdRoutingGroup.getShortName());

		dbLoadSoAdRoutingGroup(false);

		if (m_soAdRoutingGroups.containsKey(soAdRoutingGroup.getShortName()))
		{
			// Adding an instance that is already present is a no-op. A different instance with the
			// same name is rejected, and the message shows the path of the existing child.
			if (m_soAdRoutingGroups.get(soAdRoutingGroup.getShortName()) == soAdRoutingGroup)
				return;

			IIdentifiableClassEntity parent = (IIdentifiableClassEntity)m_soAdRoutingGroups.get(soAdRoutingGroup.getShortName());

			throw new TresosDBException(1, "A child with the short name " + soAdRoutingGroup.getShortName() + " already exists in " + parent.modelGetAsPath());
		}

		// The map entry is not put here. This method only checks the child and then sets its
		// package through nonRecursiveSetARPackage.
		checkAddSoAdRoutingGroup(soAdRoutingGroup);

		((SoAdRoutingGroup)soAdRoutingGroup).nonRecursiveSetARPackage(this);
	}

	/**
	 * Adds an instance "soAdRoutingGroup" to the container of "soAdRoutingGroups".
	 *
	 * This method does not recursively set the parent of the "soAdRoutingGroup" instance.
	 */
	public void nonRecursiveAddSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException
	{
		// There is no null check and no duplicate check here. An existing entry under the same
		// short name is replaced.
		dbLoadSoAdRoutingGroup(false);

		m_soAdRoutingGroups.put(soAdRoutingGroup.getShortName(), soAdRoutingGroup);

		dbSetSoAdRoutingGroup(soAdRoutingGroup);

		clearShortNameCache();
	}

	/**
	 * Rejects a child that belongs to a TresosDB but has no parent, and a child from another
	 * TresosDB. A child without a TresosDB passes both checks.
	 */
	private void checkAddSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException
	{
		if (soAdRoutingGroup == null)
			return;

		IClassEntity parent = ((IClassEntity)soAdRoutingGroup).modelGetParent();

		if (soAdRoutingGroup.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");

		if (dbGetTresosDB() != null && soAdRoutingGroup.dbGetTresosDB() != null && dbGetTresosDB() != soAdRoutingGroup.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");

		if (soAdRoutingGroup instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)soAdRoutingGroup);
	}

	/**
	 * Removes an instance "soAdRoutingGroup" from the container of "soAdRoutingGroups".
	 */
	@Override
	public void removeSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException
	{
		Assert.assertNotNull("soAdRoutingGroup", soAdRoutingGroup);
		Assert.assertNotEmpty("soAdRoutingGroup.getShortName()", soAdRoutingGroup.getShortName());

		dbLoadSoAdRoutingGroup(false);

		if (m_soAdRoutingGroups.containsKey(soAdRoutingGroup.getShortName()))
		{
			m_soAdRoutingGroups.remove(soAdRoutingGroup.getShortName());

			// Unlike nonRecursiveRemoveSoAdRoutingGroup, this also clears the child's reference
			// back to its package.
			soAdRoutingGroup.setARPackage(null);

			dbUnsetSoAdRoutingGroup(soAdRoutingGroup);

			clearShortNameCache();
		}
	}

	/**
	 * Removes an instance "soAdRoutingGroup" from the container of "soAdRoutingGroups".
	 */
	public void nonRecursiveRemoveSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException
	{
		Assert.assertNotNull("soAdRoutingGroup", soAdRoutingGroup);
		Assert.assertNotEmpty("soAdRoutingGroup.getShortName()", soAdRoutingGroup.getShortName());

		dbLoadSoAdRoutingGroup(false);

		if (m_soAdRoutingGroups.containsKey(soAdRoutingGroup.getShortName()))
		{
			m_soAdRoutingGroups.remove(soAdRoutingGroup.getShortName());

			dbUnsetSoAdRoutingGroup(soAdRoutingGroup);

			clearShortNameCache();
		}
	}

	protected void unsetAllSoAdRoutingGroup() throws TresosDBException
	{
		dbLoadSoAdRoutingGroup(false);

		if (m_soAdRoutingGroups == null)
			return;

		// The loop runs over a copy so the map can change while each child's package is cleared.
		for(ISoAdRoutingGroup soAdRoutingGroup : new ArrayList<ISoAdRoutingGroup>(m_soAdRoutingGroups.values()))
		{
			soAdRoutingGroup.setARPackage(null);

			dbUnsetSoAdRoutingGroup(soAdRoutingGroup);
		}

		m_soAdRoutingGroups.clear();

		clearShortNameCache();
	}

	@Override
	public boolean isSoAdRoutingGroupOptional()
	{
		return true;
	}

	/**
	 * Stores the link of the object to this package in the database.
	 *
	 * @param soAdRoutingGroup
	 *     the object of the container "soAdRoutingGroups".
	 */
	private void dbSetSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException
	{
		dbSetSoAdRoutingGroup(soAdRoutingGroup, 3);
	}

	/**
	 * Stores the link of the object to this package in the database.
	 *
	 * @param soAdRoutingGroup
	 *     the object of the container "soAdRoutingGroups".
	 * @param ref
	 *     the save mode as defined in <code>IPersistentEntity</code>.
	 */
	private void dbSetSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, int ref) throws TresosDBException
	{
		if (!dbIsPersistent()) 
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Prepared statements are shared per name on the accessor, so setting parameters and
		// executing must not interleave between threads.
		synchronized(accessor)
		{
			// The child is saved first so that dbGetId returns its row ID. Save mode 2 saves the
			// child again even if it is already persistent.
			if (!soAdRoutingGroup.dbIsPersistent())
				((IPersistentEntity)soAdRoutingGroup).dbSave(m_tresosDB, ref);
			else if (ref == 2)
				((IPersistentEntity)soAdRoutingGroup).dbSave(m_tresosDB, ref);

			// The set records which children already have their owner column written, so repeated
			// saves skip the update. A child is added only after the update ran, so a failed write
			// is tried again on the next save.
			if (!m_dbIsSetSoAdRoutingGroups.contains(soAdRoutingGroup))
			{
				long otherId = soAdRoutingGroup.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSoAdRoutingGroup");

				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("ARPackage_dbSetSoAdRoutingGroup", accessor.createUpdateRow("SYS2_SoAdRoutingGroup", "ID", null, new String[]{ "ARPackage_SoAdRoutingGroup_ID" }));

					// Parameter 1 is the value for the owner column ARPackage_SoAdRoutingGroup_ID,
					// and parameter 2 selects the child row by ID.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);

					m_dbIsSetSoAdRoutingGroups.add(soAdRoutingGroup);
				}
				catch(SQLException e)
				{
					// Errors are queued on the TresosDB instead of thrown, so the caller returns
					// normally even though the link was not written.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}	
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Clears the link of the object to this package in the database.
	 */
	private void dbUnsetSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup)
	{
		if (dbIsPersistent() && soAdRoutingGroup.dbIsPersistent())
		{
			if (m_dbIsSetSoAdRoutingGroups.contains(soAdRoutingGroup))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

				synchronized(accessor)
				{
					long otherId = soAdRoutingGroup.dbGetId();

					// This reuses the statement of dbSetSoAdRoutingGroup and writes SQL NULL (type
					// 4, INTEGER) into the owner column to detach the child.
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSoAdRoutingGroup");

					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetSoAdRoutingGroup", accessor.createUpdateRow("SYS2_SoAdRoutingGroup", "ID", null, new String[]{ "ARPackage_SoAdRoutingGroup_ID" }));

						query.setNull(1, 4);
						query.setLong(2, otherId);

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

		// The tracking entry is always dropped, even when nothing was written or the update
		// failed.
		m_dbIsSetSoAdRoutingGroups.remove(soAdRoutingGroup);
	}

	/**
	 * Loads the list of objects for SoAdRoutingGroup_ref
	 */
	protected void dbLoadSoAdRoutingGroup(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{	
				// The loaded flag is per entity type, not per package, because one load fills the
				// maps of every package. Without recursion, a package with no children just gets
				// an empty map. With recursion, the map is dropped and reloaded.
				if (cache.isLoaded(dbGetType(), 43))
				{
					if (!recurse)
					{
						if (m_soAdRoutingGroups == null)
							m_soAdRoutingGroups = new LinkedHashMap<String,ISoAdRoutingGroup>();

						return;
					}
					else
						m_soAdRoutingGroups = null;
				}

				// This attribute list only shapes the statement the first time it is created,
				// since later calls reuse the cached statement by name. It must also match what
				// dbClassLoadIdentifiableSoAdRoutingGroup reads.
				List<String> dbLoadAttributesSoAdRoutingGroup = Arrays.asList(new String[]{"category","uuid","shortName","eventGroupControlType"});

				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSoAdRoutingGroup");

				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("ARPackage_dbLoadSoAdRoutingGroup", accessor.createSelectRow("SYS2_SoAdRoutingGroup", "ID", null, "ARPackage_SoAdRoutingGroup_ID", dbLoadAttributesSoAdRoutingGroup.toArray(new String[dbLoadAttributesSoAdRoutingGroup.size()])));

					List<Pair<Long,ISoAdRoutingGroup>> referencedIds = new ArrayList<Pair<Long,ISoAdRoutingGroup>>();

					SoAdRoutingGroup.dbClassLoadIdentifiableSoAdRoutingGroup(m_tresosDB, query, dbLoadAttributesSoAdRoutingGroup, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;

					// The loaded rows can belong to any package. Each child goes into the map of
					// the package whose ID it carries, so the single flag set below is true for
					// all packages.
					for(Pair<Long,ISoAdRoutingGroup> entry : referencedIds)
					{
						long id = entry.getFirst();

						if (id == m_dbId)
						{
							if (m_soAdRoutingGroups == null)
								m_soAdRoutingGroups = new LinkedHashMap<String,ISoAdRoutingGroup>();

							m_soAdRoutingGroups.put(entry.getLast().getShortName(), entry.getLast());

							m_dbIsSetSoAdRoutingGroups.add(entry.getLast());
						}
						else
						{
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);

							// All ARPackages are loaded at most once per call, and only when an
							// owner is missing from the cache. If the owner is still missing after
							// that, the child is skipped.
							if (other == null && !isDbClassLoadARPackage)
							{
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);

								isDbClassLoadARPackage = true;

								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}

							if (other instanceof ARPackage)
							{
								if (((ARPackage)other).m_soAdRoutingGroups == null)
									((ARPackage)other).m_soAdRoutingGroups = new LinkedHashMap<String,ISoAdRoutingGroup>();

								((ARPackage)other).m_soAdRoutingGroups.put(entry.getLast().getShortName(), entry.getLast());

								((ARPackage)other).m_dbIsSetSoAdRoutingGroups.add(entry.getLast());
							}
						}
					}

					// This is reached only when loading succeeded. After a TresosDBException the
					// flag stays unset, so the next access queries again.
					cache.setLoaded(dbGetType(), 43);

					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Callers use the map directly after loading, so it must never stay null here. This covers
		// non-persistent packages and failed loads, which leave it empty.
		synchronized(this)
		{
			if (m_soAdRoutingGroups == null)
				m_soAdRoutingGroups = new LinkedHashMap<String,ISoAdRoutingGroup>();
		}
	}

	/**
	 * Saves the list of objects contained in m_soAdRoutingGroups.
	 *
	 * @param ref
	 *     the save mode as defined in <code>IPersistentEntity</code>.
	 */
	protected void dbSaveSoAdRoutingGroup(int ref) throws TresosDBException
	{
		// A non-persistent package saves nothing and leaves a null map as it is.
		if (!dbIsPersistent())
				return;

		if (m_soAdRoutingGroups != null)
		{
			for(ISoAdRoutingGroup o : m_soAdRoutingGroups.values())
				dbSetSoAdRoutingGroup(o, ref);
		}
		else
			m_soAdRoutingGroups = new LinkedHashMap<String,ISoAdRoutingGroup>();
	}

	/**
	 * The CouplingElement container follows the same rules as the SoAdRoutingGroup container
	 * above.
	 */
	private HashSet<ICouplingElement> m_dbIsSetCouplingElements = new HashSet<ICouplingElement>(4);
	private LinkedHashMap<String,ICouplingElement> m_couplingElements = null;

	/**
	 * Replaces all "couplingElement" instances by the given ones.
	 */
	protected void setCouplingElements_(Map<String,ICouplingElement> couplingElements)
	{
		// All current children are removed first, so an add that throws leaves the old set
		// removed.
		Map<String,? extends ICouplingElement> entities = getCouplingElements();

		if (entities != null)
		{
			for(ICouplingElement entity : new ArrayList<ICouplingElement>(entities.values()))
				removeCouplingElement(entity);
		}

		if (couplingElements != null)
		{
			for(ICouplingElement entity : couplingElements.values())
				addCouplingElement(entity);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected LinkedHashMap<String,CouplingElement> getCouplingElements_()
	{
		dbLoadCouplingElement(false);

		Object result = m_couplingElements;

		return (LinkedHashMap)result;
	}

	/**
	 * Adds an instance "couplingElement" to the container of "couplingElements".
	 */
	@Override
	public void addCouplingElement(ICouplingElement couplingElement) throws TresosDBException
	{
		Assert.assertNotNull("couplingElement", couplingElement);
		Assert.assertNotEmpty("couplingElement.getShortName()", couplingElement.getShortName());

		dbLoadCouplingElement(false);

		// A repeated add of the same instance is a no-op, and a name clash with another instance
		// throws.
		if (m_couplingElements.containsKey(couplingElement.getShortName()))
		{
			if (m_couplingElements.get(couplingElement.getShortName()) == couplingElement)
				return;

			IIdentifiableClassEntity parent = (IIdentifiableClassEntity)m_couplingElements.get(couplingElement.getShortName());

			throw new TresosDBException(1, "A child with the short name " + couplingElement.getShortName() + " already exists in " + parent.modelGetAsPath());
		}

		checkAddCouplingElement(couplingElement);

		((CouplingElement)couplingElement).nonRecursiveSetARPackage(this);
	}

	/**
	 * Adds an instance "couplingElement" to the container of "couplingElements".
	 *
	 * This method does not recursively set the parent of the "couplingElement" instance.
	 */
	public void nonRecursiveAddCouplingElement(ICouplingElement couplingElement) throws TresosDBException
	{
		dbLoadCouplingElement(false);

		// An existing entry under the same short name is replaced without a check.
		m_couplingElements.put(couplingElement.getShortName(), couplingElement);

		dbSetCouplingElement(couplingElement);

		clearShortNameCache();
	}

	private void checkAddCouplingElement(ICouplingElement couplingElement) throws TresosDBException
	{
		if (couplingElement == null)
			return;

		// A child that has a TresosDB but no parent, or belongs to another TresosDB, is rejected.
		IClassEntity parent = ((IClassEntity)couplingElement).modelGetParent();

		if (couplingElement.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");

		if (dbGetTresosDB() != null && couplingElement.dbGetTresosDB() != null && dbGetTresosDB() != couplingElement.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");

		if (couplingElement instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)couplingElement);
	}

	/**
	 * Removes an instance "couplingElement" from the container of "couplingElements".
	 */
	@Override
	public void removeCouplingElement(ICouplingElement couplingElement) throws TresosDBException
	{
		Assert.assertNotNull("couplingElement", couplingElement);
		Assert.assertNotEmpty("couplingElement.getShortName()", couplingElement.getShortName());

		dbLoadCouplingElement(false);

		if (m_couplingElements.containsKey(couplingElement.getShortName()))
		{
			m_couplingElements.remove(couplingElement.getShortName());

			couplingElement.setARPackage(null);

			dbUnsetCouplingElement(couplingElement);

			clearShortNameCache();
		}
	}

	/**
	 * Removes an instance "couplingElement" from the container of "couplingElements".
	 */
	public void nonRecursiveRemoveCouplingElement(ICouplingElement couplingElement) throws TresosDBException
	{
		Assert.assertNotNull("couplingElement", couplingElement);
		Assert.assertNotEmpty("couplingElement.getShortName()", couplingElement.getShortName());

		dbLoadCouplingElement(false);

		if (m_couplingElements.containsKey(couplingElement.getShortName()))
		{
			m_couplingElements.remove(couplingElement.getShortName());

			dbUnsetCouplingElement(couplingElement);

			clearShortNameCache();
		}
	}

	/**
	 * Renames a "couplingElement" in the container of "couplingElements".
	 */
	@Deprecated
	@Internal
	public void renameCouplingElement(ICouplingElement couplingElement, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("couplingElement", couplingElement);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadCouplingElement(false);

		if (m_couplingElements.get(couplingElement.getShortName()) != couplingElement)
			throw new TresosDBException(7, "unknown child");

		if (m_couplingElements.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");

		// The map is rebuilt to keep the order. Renaming to the current name throws because the
		// key exists.
		LinkedHashMap<String,ICouplingElement> newCouplingElements = new LinkedHashMap<String,ICouplingElement>(m_couplingElements.size());

		for(ICouplingElement child : m_couplingElements.values())
		{
			String shortname = child == couplingElement ? newShortName : child.getShortName();

			newCouplingElements.put(shortname, child);
		}

		m_couplingElements = newCouplingElements;

		clearShortNameCache();
	}

	protected void unsetAllCouplingElement() throws TresosDBException
	{
		dbLoadCouplingElement(false);

		if (m_couplingElements == null)
			return;

		// The loop runs over a copy so the map can change while each child's package is cleared.
		for(ICouplingElement couplingElement : new ArrayList<ICouplingElement>(m_couplingElements.values()))
		{
			couplingElement.setARPackage(null);

			dbUnsetCouplingElement(couplingElement);
		}

		m_couplingElements.clear();

		clearShortNameCache();
	}

	@Override
	public boolean isCouplingElementOptional()
	{
		return true;
	}

	/**
	 * Stores the link of the object to this package in the database.
	 *
	 * @param couplingElement
	 *     the object of the container "couplingElements".
	 */
	private void dbSetCouplingElement(ICouplingElement couplingElement) throws TresosDBException
	{
		dbSetCouplingElement(couplingElement, 3);
	}

}
