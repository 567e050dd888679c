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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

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
 * Holds two child collections, system signals and system signal groups, keyed by short name. Each
 * is loaded lazily from the database and tracks which children already have their parent link
 * written.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{
	private LinkedHashMap<String, ISystemSignal> m_systemSignals = null;

	private LinkedHashMap<String, ISystemSignalGroup> m_systemSignalGroups = null;

	/**
	 * Adds the given element as a child of type SystemSignal with the shortName
	 * of systemSignal to this [*ISystemSignal* ](ISystemSignal.md)-parent.
	 *
	 * **PRECONDITIONS**:
	 *
	 * * systemSignal is not part of another object.
	 *
	 */
	@Override
	public void addSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		Assert.assertNotNull("systemSignal", systemSignal);
		Assert.assertNotEmpty("systemSignal.getShortName()", systemSignal.getShortName());
		dbLoadSystemSignal(false);
		// Adding the same instance again does nothing. A different child with the same short name
		// raises error 1.
		if (m_systemSignals.containsKey(systemSignal.getShortName()))
		{
			if (m_systemSignals.get(systemSignal.getShortName()) == systemSignal)
			{
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity)m_systemSignals.get(systemSignal.getShortName());
			throw new TresosDBException(1,"A child with the short name "+systemSignal.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
		}
		// The map is not changed here. Registration is left to the child's
		// nonRecursiveSetARPackage. A signal that is not a SystemSignal fails the cast after all
		// checks have passed.
		checkAddSystemSignal(systemSignal);
		((SystemSignal)systemSignal).nonRecursiveSetARPackage(this);
		return;
	}

	/**
	 * This internal method does the same as [addSystemSignal](#addsystemsignalsystemsignal)
	 * It it does: (almost the same code)
	 *   - Referencing of parent is omitted.
	 *   - Duplicate-Checks are omitted as some compromise to:
	 *+    Duplicate consistency of [*ISystemSignal* ](ISystemSignal.md) to argument of
	 *+    [nonRecursiveRemoveSystemSignal](#nonrecursiveremovesystemsignalsystemsignal) must be
	 *+    ensured in every case.
	 *
	 */
	public void nonRecursiveAddSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		// No null, empty-name or duplicate checks are made here. An existing entry with the same
		// short name is overwritten.
		dbLoadSystemSignal(false);
		m_systemSignals.put(systemSignal.getShortName(),systemSignal);
		dbSetSystemSignal(systemSignal); 
		clearShortNameCache();
	}

	private void checkAddSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		if (systemSignal == null)
		{
			return;
		}
		// A child that belongs to a database but has no parent counts as a root and is rejected.
		// Children from a different TresosDB are also rejected. Entities with no database pass
		// both checks.
		IClassEntity parent = ((IClassEntity)systemSignal).modelGetParent();
		if ((systemSignal.dbGetTresosDB() != null)&&(parent == null))
		{
			throw new TresosDBException(3,"Cannot add root entity as child");
		}
		if (((dbGetTresosDB() != null)&&(systemSignal.dbGetTresosDB() != null))&&(dbGetTresosDB() != systemSignal.dbGetTresosDB()))
		{
			throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
		}
		if (systemSignal instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)systemSignal);
		}
	}

	/**
	 * Removes the given element from this ```0..* *ISystemSignal *```-parent if this is the parent.
	 */
	@Override
	public void removeSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		Assert.assertNotNull("systemSignal", systemSignal);
		Assert.assertNotEmpty("systemSignal.getShortName()", systemSignal.getShortName());
		dbLoadSystemSignal(false);
		// Membership is decided by short name alone, not by identity.
		if (m_systemSignals.containsKey(systemSignal.getShortName()))
		{
			// The entry is removed before setARPackage(null) runs, so any removal re-entering for
			// this name finds nothing left to remove.
			m_systemSignals.remove(systemSignal.getShortName());
			systemSignal.setARPackage(null);
			dbUnsetSystemSignal(systemSignal); 
			clearShortNameCache();
		}
	}

	/**
	 * This internal method does the same as [removeSystemSignal](#removesystemsignalsystemsignal)
	 * It it does: (almost the same code)
	 *   - Referencing of parent is omitted.
	 *
	 */
	public void nonRecursiveRemoveSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		Assert.assertNotNull("systemSignal", systemSignal);
		Assert.assertNotEmpty("systemSignal.getShortName()", systemSignal.getShortName());
		dbLoadSystemSignal(false);
		if (m_systemSignals.containsKey(systemSignal.getShortName()))
		{
			m_systemSignals.remove(systemSignal.getShortName());
			dbUnsetSystemSignal(systemSignal);
			clearShortNameCache();
		}
	}

	/**
	 * Renames an child of this [*ISystemSignal* ](ISystemSignal.md)-parent.
	 *
	 * WARNING: This Method does nothing more than renaming. So in
	 * another process you'll need to re-add the child again.
	 *
	 * This is currently defined as an internal method.
	 */
	@Deprecated
	@Internal
	public void renameSystemSignal(ISystemSignal systemSignal, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("systemSignal", systemSignal);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSystemSignal(false);
		if (m_systemSignals.get(systemSignal.getShortName()) != systemSignal)
		{
			throw new TresosDBException(7,"unknown child");
		}
		if (m_systemSignals.containsKey(newShortName))
		{
			throw new TresosDBException(1,"A child with this short name already exists");
		}
		LinkedHashMap<String, ISystemSignal> newSystemSignals = new LinkedHashMap<String, ISystemSignal>(m_systemSignals.size());
		for (ISystemSignal child : m_systemSignals.values())
		{
			// The map is rebuilt to keep insertion order. Renaming b in {a, b, c} to x gives {a,
			// x, c}. The child's own short name and the database row are not changed here.
			String shortname = child == systemSignal ? newShortName : child.getShortName();
			newSystemSignals.put(shortname,child);
		}
		// Views returned earlier by getSystemSignals() wrap the old map and do not see this
		// rename.
		m_systemSignals = newSystemSignals;
		clearShortNameCache();
	}

	protected void unsetAllSystemSignal() throws TresosDBException
	{
		dbLoadSystemSignal(false);
		if (m_systemSignals == null)
		{
			return;
		}
		// A copy is iterated so that changes to m_systemSignals during setARPackage(null) cannot
		// break the loop.
		for (ISystemSignal systemSignal : new ArrayList<ISystemSignal>(m_systemSignals.values()))
		{
			systemSignal.setARPackage(null);
			dbUnsetSystemSignal(systemSignal);
		}
		m_systemSignals.clear();
		clearShortNameCache();
	}

	@Override
	public Map<java.lang.String, ? extends ISystemSignal> getSystemSignals() throws TresosDBException
	{
		dbLoadSystemSignal(false);
		// This is a read-only view of the live map. Later adds and removes show through it.
		return Collections.unmodifiableMap(m_systemSignals);
	}

	/**
	 * (see [IARPackage](IARPackage.md))
	 */
	@Override
	public boolean isSystemSignalOptional()
	{
		return true;
	}

	private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		// Ref 3 re-saves a child only if it is not yet persistent.
		dbSetSystemSignal(systemSignal,3);
	}

	/**
	 * Holds the children whose parent link is known to be stored. It is filled by set and load and
	 * emptied by unset.
	 */
	private HashSet<ISystemSignal> m_dbIsSetSystemSignals = new HashSet<ISystemSignal>(4);

	private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// The child is saved first so that dbGetId() gives a stored row ID for the link.
				// With ref 2 a child that is already persistent is saved again.
				if (!systemSignal.dbIsPersistent())
				{
					((IPersistentEntity)systemSignal).dbSave(m_tresosDB,ref);
				}
				else
				{
					if (ref == 2)
					{
						((IPersistentEntity)systemSignal).dbSave(m_tresosDB,ref);
					}
				}
				// The link row is written only once per child. The child joins the set only after
				// the update succeeds, so a failed update is tried again on the next call.
				if (!m_dbIsSetSystemSignals.contains(systemSignal))
				{
					long otherId = systemSignal.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSystemSignal");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ARPackage_dbSetSystemSignal",
									accessor.createUpdateRow("SYS2_SystemSignal","ID",null,new String[] {"ARPackage_SystemSignal_ID"}));
						}
						query.setLong(1,m_dbId);
						query.setLong(2,otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSystemSignals.add(systemSignal);
					}
					catch (SQLException e)
					{
						// Failures are queued on the database rather than thrown, so the in-memory
						// change made by the caller stays in place.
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

	private void dbUnsetSystemSignal(ISystemSignal systemSignal)
	{
		if ((dbIsPersistent()&&systemSignal.dbIsPersistent())&&m_dbIsSetSystemSignals.contains(systemSignal))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = systemSignal.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSystemSignal");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbSetSystemSignal",
								accessor.createUpdateRow("SYS2_SystemSignal","ID",null,new String[] {"ARPackage_SystemSignal_ID"}));
					}
					// This reuses the statement that sets the link, binding NULL as the parent to
					// detach the child's row.
					query.setNull(1,java.sql.Types.INTEGER);
					query.setLong(2,otherId);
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
		// The child is dropped from the set even if no update ran, so a later dbSetSystemSignal
		// writes the link again.
		m_dbIsSetSystemSignals.remove(systemSignal);
	}

	/**
	 * Loads children elements of this instance from database.
	 *
	 * @param recurse will load all undefined children automatically.
	 */
	protected void dbLoadSystemSignal(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// The loaded flag is keyed by the entity type, not by this instance. One query
				// reads the signals of every package and sorts them to their owners below, so
				// after any package loads, all packages of this type count as loaded.
				if (cache.isLoaded(dbGetType(),27))
				{
					if (!recurse)
					{
						if (m_systemSignals == null)
						{
							m_systemSignals = new LinkedHashMap<String, ISystemSignal>();
						}
						return;
					}
					else
					{
						// With recurse set, the map is dropped so the query below rebuilds it even
						// though the type is already loaded.
						m_systemSignals = null;
					}
				}
				// Both the prepared statement and the loader use this one list, so the selected
				// columns and the attributes read back stay in step.
				List<String> dbLoadAttributesSystemSignal = Arrays.asList("category", "uuid", "shortName", "dynamicLength");
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSystemSignal");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbLoadSystemSignal",
								accessor.createSelectRow("SYS2_SystemSignal","ID",null,"ARPackage_SystemSignal_ID",dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
					}
					List<Pair<Long,ISystemSignal>> referencedIds = new ArrayList<Pair<Long,ISystemSignal>>();
					SystemSignal.dbClassLoadIdentifiableSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse,referencedIds);
					boolean dbClassLoadARPackageExecuted = false;
					for (Pair<Long,ISystemSignal> entry : referencedIds)
					{
						long id = entry.getFirst();
						// Rows whose parent ID is this package fill this map. Every other row
						// belongs to a sibling package.
						if (id == m_dbId)
						{
							if (m_systemSignals == null)
							{
								m_systemSignals = new LinkedHashMap<String,ISystemSignal>();
							} 
							m_systemSignals.put(entry.getLast().getShortName(),entry.getLast());
							m_dbIsSetSystemSignals.add(entry.getLast());
						}
						else
						{
							// the signal belongs to another package; attach it there
							IARPackage other =  (IARPackage)cache.getEntity(dbGetType(),id);
							if (other == null)
							{
								// All packages are class-loaded at most once per call, and only
								// when a parent ID is missing from the cache.
								if (!dbClassLoadARPackageExecuted)
								{
									dbClassLoadARPackage(m_tresosDB,false); 
									dbClassLoadARPackageExecuted = true;
									other = (IARPackage)cache.getEntity(dbGetType(),id);
								}
							}
							// If the parent still can't be found, or is not an ARPackage, the
							// signal is attached to no package in this pass.
							if (other instanceof ARPackage)
							{
								if (((ARPackage)other).m_systemSignals == null)
								{
									((ARPackage)other).m_systemSignals = new LinkedHashMap<String,ISystemSignal>();	
								}
								((ARPackage)other).m_systemSignals.put(entry.getLast().getShortName(),entry.getLast());
								((ARPackage)other).m_dbIsSetSystemSignals.add(entry.getLast());
							}
						}
					}
					// This is reached only if no TresosDBException was thrown. A failed load
					// leaves the type unmarked, so the next call queries again.
					cache.setLoaded(dbGetType(),27);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The map is never left null, whether or not this package is persistent, so callers can
		// dereference m_systemSignals right after loading.
		synchronized (this)
		{
			if (m_systemSignals == null)
			{
				m_systemSignals = new LinkedHashMap<String,ISystemSignal>();
			}
		}
	}

	/**
	 * Links are written for loaded children only. If the map was never loaded, it starts empty
	 * instead of being read from the database.
	 */
	protected void dbSaveSystemSignal(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_systemSignals != null)
			{
				for (ISystemSignal o : m_systemSignals.values())
				{
					dbSetSystemSignal(o,ref);
				}
			}
			else
			{
				m_systemSignals = new LinkedHashMap<String, ISystemSignal>();
			}
		}
	}

	protected void setSystemSignalGroups_(Map<java.lang.String, ISystemSignalGroup> systemSignalGroups)
	{
		// Every current group is removed first, then the given ones are added. A null argument
		// only clears.
		Map<java.lang.String, ? extends ISystemSignalGroup> entities = getSystemSignalGroups();
		if (entities != null)
		{
			for (ISystemSignalGroup entity : entities.values())
			{
				removeSystemSignalGroup(entity);
			}
		}
		if (systemSignalGroups != null)
		{
			for (ISystemSignalGroup entity : systemSignalGroups.values())
			{
				addSystemSignalGroup(entity);
			}
		}
	}

	/**
	 * This returns the backing map itself, not a copy. The unchecked cast holds only while every
	 * stored group is a SystemSignalGroup.
	 */
	protected LinkedHashMap<String,SystemSignalGroup> getSystemSignalGroups_()
	{
		dbLoadSystemSignalGroup(false);
		@SuppressWarnings("rawtypes")
		Object result = m_systemSignalGroups;
		@SuppressWarnings("unchecked")
		LinkedHashMap<String,SystemSignalGroup> arrayListResult = (LinkedHashMap)result;
		return arrayListResult;
	}

	/**
	 * Adds the given element as a child of type SystemSignalGroup with the shortName
	 * of systemSignalGroup to this [*ISystemSignalGroup* ](ISystemSignalGroup.md)-parent.
	 *
	 * **PRECONDITIONS**:
	 *
	 * * systemSignalGroup is not part of another object.
	 *
	 */
	@Override
	public void addSystemSignalGroup(ISystemSignalGroup systemSignalGroup) throws TresosDBException
	{
		Assert.assertNotNull("systemSignalGroup", systemSignalGroup);
		Assert.assertNotEmpty("systemSignalGroup.getShortName()", systemSignalGroup.getShortName());
		dbLoadSystemSignalGroup(false);
		// These are the same rules as for system signals. The same instance is a no-op, and a
		// clash of short names raises error 1.
		if (m_systemSignalGroups.containsKey(systemSignalGroup.getShortName()))
		{
			if (m_systemSignalGroups.get(systemSignalGroup.getShortName()) == systemSignalGroup)
			{
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity)m_systemSignalGroups.get(systemSignalGroup.getShortName());
			throw new TresosDBException(1,"A child with the short name "+systemSignalGroup.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
		}
		// The map is not changed here. Registration is left to the group's
		// nonRecursiveSetARPackage.
		checkAddSystemSignalGroup(systemSignalGroup);
		((SystemSignalGroup)systemSignalGroup).nonRecursiveSetARPackage(this);
		return;
	}

	/**
	 * This internal method does the same as [addSystemSignalGroup](#addsystemsignalgroupsystemsignalgroup)
	 * It it does: (almost the same code)
	 *   - Referencing of parent is omitted.
	 *   - Duplicate-Checks are omitted as some compromise to:
	 *+    Duplicate consistency of [*ISystemSignalGroup* ](ISystemSignalGroup.md) to argument of
	 *+    [nonRecursiveRemoveSystemSignalGroup](#nonrecursiveremovesystemsignalgroupsystemsignalgroup) must be
	 *+    ensured in every case.
	 *
	 */
	public void nonRecursiveAddSystemSignalGroup(ISystemSignalGroup systemSignalGroup) throws TresosDBException
	{
		dbLoadSystemSignalGroup(false);
		// There are no checks here. A duplicate short name replaces the existing entry.
		m_systemSignalGroups.put(systemSignalGroup.getShortName(),systemSignalGroup);
		dbSetSystemSignalGroup(systemSignalGroup); 
		clearShortNameCache();
	}

	private void checkAddSystemSignalGroup(ISystemSignalGroup systemSignalGroup) throws TresosDBException
	{
		if (systemSignalGroup == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity)systemSignalGroup).modelGetParent();
		if ((systemSignalGroup.dbGetTresosDB() != null)&&(parent == null))
		{
			throw new TresosDBException(3,"Cannot add root entity as child");
		}
		if (((dbGetTresosDB() != null)&&(systemSignalGroup.dbGetTresosDB() != null))&&(dbGetTresosDB() != systemSignalGroup.dbGetTresosDB()))
		{
			throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
		}
		if (systemSignalGroup instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)systemSignalGroup);
		}
	}

	/**
	 * Removes the given element from this ```0..* *ISystemSignalGroup *```-parent if this is the parent.
	 */
	@Override
	public void removeSystemSignalGroup(ISystemSignalGroup systemSignalGroup) throws TresosDBException
	{
		Assert.assertNotNull("systemSignalGroup", systemSignalGroup);
		Assert.assertNotEmpty("systemSignalGroup.getShortName()", systemSignalGroup.getShortName());
		dbLoadSystemSignalGroup(false);
		// Membership is decided by short name only. The entry is removed before setARPackage(null)
		// runs.
		if (m_systemSignalGroups.containsKey(systemSignalGroup.getShortName()))
		{
			m_systemSignalGroups.remove(systemSignalGroup.getShortName());
			systemSignalGroup.setARPackage(null);
			dbUnsetSystemSignalGroup(systemSignalGroup); 
			clearShortNameCache();
		}
	}

	/**
	 * This internal method does the same as [removeSystemSignalGroup](#removesystemsignalgroupsystemsignalgroup)
	 * It it does: (almost the same code)
	 *   - Referencing of parent is omitted.
	 *
	 */
	public void nonRecursiveRemoveSystemSignalGroup(ISystemSignalGroup systemSignalGroup) throws TresosDBException
	{
		Assert.assertNotNull("systemSignalGroup", systemSignalGroup);
		Assert.assertNotEmpty("systemSignalGroup.getShortName()", systemSignalGroup.getShortName());
		dbLoadSystemSignalGroup(false);
		if (m_systemSignalGroups.containsKey(systemSignalGroup.getShortName()))
		{
			m_systemSignalGroups.remove(systemSignalGroup.getShortName());
			dbUnsetSystemSignalGroup(systemSignalGroup);
			clearShortNameCache();
		}
	}

	/**
	 * Renames an child of this [*ISystemSignalGroup* ](ISystemSignalGroup.md)-parent.
	 *
	 * WARNING: This Method does nothing more than renaming. So in
	 * another process you'll need to re-add the child again.
	 *
	 * This is currently defined as an internal method.
	 */
	@Deprecated
	@Internal
	public void renameSystemSignalGroup(ISystemSignalGroup systemSignalGroup, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("systemSignalGroup", systemSignalGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSystemSignalGroup(false);
		if (m_systemSignalGroups.get(systemSignalGroup.getShortName()) != systemSignalGroup)
		{
			throw new TresosDBException(7,"unknown child");
		}
		if (m_systemSignalGroups.containsKey(newShortName))
		{
			throw new TresosDBException(1,"A child with this short name already exists");
		}
		LinkedHashMap<String, ISystemSignalGroup> newSystemSignalGroups = new LinkedHashMap<String, ISystemSignalGroup>(m_systemSignalGroups.size());
		for (ISystemSignalGroup child : m_systemSignalGroups.values())
		{
			// Order is kept. Only the key of the renamed group changes.
			String shortname = child == systemSignalGroup ? newShortName : child.getShortName();
			newSystemSignalGroups.put(shortname,child);
		}
		m_systemSignalGroups = newSystemSignalGroups;
		clearShortNameCache();
	}

	protected void unsetAllSystemSignalGroup() throws TresosDBException
	{
		dbLoadSystemSignalGroup(false);
		if (m_systemSignalGroups == null)
		{
			return;
		}
		// A copy is iterated because setARPackage(null) may change the map.
		for (ISystemSignalGroup systemSignalGroup : new ArrayList<ISystemSignalGroup>(m_systemSignalGroups.values()))
		{
			systemSignalGroup.setARPackage(null);
			dbUnsetSystemSignalGroup(systemSignalGroup);
		}
		m_systemSignalGroups.clear();
		clearShortNameCache();
	}

	@Override
	public Map<java.lang.String, ? extends ISystemSignalGroup> getSystemSignalGroups() throws TresosDBException
	{
		dbLoadSystemSignalGroup(false);
		return Collections.unmodifiableMap(m_systemSignalGroups);
	}

	/**
	 * (see [IARPackage](IARPackage.md))
	 */
	@Override
	public boolean isSystemSignalGroupOptional()
	{
		return true;
	}

	private void dbSetSystemSignalGroup(ISystemSignalGroup systemSignalGroup) throws TresosDBException
	{
		dbSetSystemSignalGroup(systemSignalGroup,3);
	}

	private HashSet<ISystemSignalGroup> m_dbIsSetSystemSignalGroups = new HashSet<ISystemSignalGroup>(4);

	private void dbSetSystemSignalGroup(ISystemSignalGroup systemSignalGroup, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				if (!systemSignalGroup.dbIsPersistent())
				{
					((IPersistentEntity)systemSignalGroup).dbSave(m_tresosDB,ref);
				}
				else
				{
					if (ref == 2)
					{
						((IPersistentEntity)systemSignalGroup).dbSave(m_tresosDB,ref);
					}
				}
				// The link is written once per group and recorded only after the update succeeds.
				if (!m_dbIsSetSystemSignalGroups.contains(systemSignalGroup))
				{
					long otherId = systemSignalGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSystemSignalGroup");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ARPackage_dbSetSystemSignalGroup",
									accessor.createUpdateRow("SYS2_SystemSignalGroup","ID",null,new String[] {"ARPackage_SystemSignalGroup_ID"}));
						}
						query.setLong(1,m_dbId);
						query.setLong(2,otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSystemSignalGroups.add(systemSignalGroup);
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
	}

}
