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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementation;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{
	private LinkedHashMap<String, IConstantSpecificationMappingSet> m_constantSpecificationMappingSets = null;
	private LinkedHashMap<String, IModeDeclarationGroup> m_modeDeclarationGroups = null;
	private LinkedHashMap<String, IImplementation> m_implementations = null;

	private HashSet<IConstantSpecificationMappingSet> m_dbIsSetConstantSpecificationMappingSets = new HashSet<>(4);

	/**
	 * Loads the constant specification mapping sets of every package of this type in one query,
	 * not just this one, and hands each row to the package that owns it. The loaded flag set below
	 * is kept per type in the shared cache, so later calls on any package return early.
	 */
	protected void dbLoadConstantSpecificationMappingSet(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// A flag already set means another package's load filled this map. Only recurse
				// forces a reload, and that reload drops the current map first.
				if(cache.isLoaded(dbGetType(), 14))
				{
					if(!recurse)
					{
						if(m_constantSpecificationMappingSets == null)
							m_constantSpecificationMappingSets = new LinkedHashMap<>();
						return;
					}
					m_constantSpecificationMappingSets = null;
				}
				List<String> dbLoadAttributesConstantSpecificationMappingSet = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadConstantSpecificationMappingSet");
				try
				{
					// The statement is cached under this name in the accessor and built only on
					// first use.
					if(query == null)
						query = accessor.createPreparedStatement("ARPackage_dbLoadConstantSpecificationMappingSet", accessor.createSelectRow("CMN2_ConstantSpecificationMappingSet", "ID", null, "ARPackage_ConstantSpecificationMappingSet_ID", dbLoadAttributesConstantSpecificationMappingSet.toArray(new String[dbLoadAttributesConstantSpecificationMappingSet.size()])));
					List<Pair<Long, IConstantSpecificationMappingSet>> referencedIds = new ArrayList<>();
					ConstantSpecificationMappingSet.dbClassLoadIdentifiableConstantSpecificationMappingSet(m_tresosDB, query, dbLoadAttributesConstantSpecificationMappingSet, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for(Pair<Long, IConstantSpecificationMappingSet> entry : referencedIds)
					{
						// Assign each loaded child to the package that owns it
						long id = entry.getFirst();
						if(id == m_dbId)
						{
							if(m_constantSpecificationMappingSets == null)
								m_constantSpecificationMappingSets = new LinkedHashMap<>();
							m_constantSpecificationMappingSets.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetConstantSpecificationMappingSets.add(entry.getLast());
						}
						else
						{
							// Rows for other packages go straight into their maps. If such a
							// package is not cached yet, all packages are class-loaded, at most
							// once per pass; rows whose owner is still missing are dropped.
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							if(other == null && !isDbClassLoadARPackage)
							{
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}
							if(other instanceof ARPackage)
							{
								if(((ARPackage)other).m_constantSpecificationMappingSets == null)
									((ARPackage)other).m_constantSpecificationMappingSets = new LinkedHashMap<>();
								((ARPackage)other).m_constantSpecificationMappingSets.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetConstantSpecificationMappingSets.add(entry.getLast());
							}
						}
					}
					// Reached only without an exception, so a failed load leaves the flag clear
					// and the next call queries again.
					cache.setLoaded(dbGetType(), 14);
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					// Failures are queued on the database rather than thrown. The map is still
					// made non-null below.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs for transient packages and after failed loads too, so callers can always use the
		// map without a null check.
		synchronized(this)
		{
			if(m_constantSpecificationMappingSets == null)
				m_constantSpecificationMappingSets = new LinkedHashMap<>();
		}
	}

	/**
	 * Writes the owner link for every child with the given ref mode. A map that was never loaded
	 * becomes empty here instead of being read from the database.
	 */
	protected void dbSaveConstantSpecificationMappingSet(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			if(m_constantSpecificationMappingSets != null)
				for(IConstantSpecificationMappingSet o : m_constantSpecificationMappingSets.values())
					dbSetConstantSpecificationMappingSet(o, ref);
			else
				m_constantSpecificationMappingSets = new LinkedHashMap<>();
		}
	}

	protected void setModeDeclarationGroups_(Map<String, IModeDeclarationGroup> modeDeclarationGroups)
	{
		Map<String, ? extends IModeDeclarationGroup> entities = getModeDeclarationGroups();
		if(entities != null)
			for (IModeDeclarationGroup entity : entities.values())
				removeModeDeclarationGroup(entity);
		if(modeDeclarationGroups != null)
			for (IModeDeclarationGroup entity : modeDeclarationGroups.values())
				addModeDeclarationGroup(entity);
	}

	protected LinkedHashMap<String, ModeDeclarationGroup> getModeDeclarationGroups_()
	{
		dbLoadModeDeclarationGroup(false);
		// Unchecked cast through Object; it holds only while every value is a
		// ModeDeclarationGroup.
		return (LinkedHashMap<String, ModeDeclarationGroup>)(Object)m_modeDeclarationGroups;
	}

	@Override
	public void addModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException
	{
		Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
		Assert.assertNotEmpty("modeDeclarationGroup.getShortName()", modeDeclarationGroup.getShortName());
		dbLoadModeDeclarationGroup(false);
		// The same instance under its name is a no-op. A different instance with that name is
		// rejected with code 1.
		if(m_modeDeclarationGroups.containsKey(modeDeclarationGroup.getShortName()))
		{
			if(m_modeDeclarationGroups.get(modeDeclarationGroup.getShortName()) == modeDeclarationGroup)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_modeDeclarationGroups.get(modeDeclarationGroup.getShortName());
			throw new TresosDBException(1, "A child with the short name "+modeDeclarationGroup.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddModeDeclarationGroup(modeDeclarationGroup);
		((ModeDeclarationGroup)modeDeclarationGroup).nonRecursiveSetARPackage(this);
	}

	/**
	 * No duplicate check here: an existing child with the same short name is overwritten in the
	 * map.
	 */
	public void nonRecursiveAddModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException
	{
		dbLoadModeDeclarationGroup(false);
		m_modeDeclarationGroups.put(modeDeclarationGroup.getShortName(), modeDeclarationGroup);
		dbSetModeDeclarationGroup(modeDeclarationGroup);
		clearShortNameCache();
	}

	private void checkAddModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException
	{
		if(modeDeclarationGroup == null)
			return;
		IClassEntity parent = ((IClassEntity)modeDeclarationGroup).modelGetParent();
		// A persistent entity without a parent is a root and may not become a child. Entities of a
		// different database instance are refused as well.
		if((modeDeclarationGroup.dbGetTresosDB() != null) && (parent == null))
			throw new TresosDBException(3, "Cannot add root entity as child");
		if(dbGetTresosDB() != null && modeDeclarationGroup.dbGetTresosDB() != null && dbGetTresosDB() != modeDeclarationGroup.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		if(modeDeclarationGroup instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)modeDeclarationGroup);
	}

	@Override
	public void removeModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException
	{
		Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
		Assert.assertNotEmpty("modeDeclarationGroup.getShortName()", modeDeclarationGroup.getShortName());
		dbLoadModeDeclarationGroup(false);
		if(m_modeDeclarationGroups.containsKey(modeDeclarationGroup.getShortName()))
		{
			m_modeDeclarationGroups.remove(modeDeclarationGroup.getShortName());
			modeDeclarationGroup.setARPackage(null);
			dbUnsetModeDeclarationGroup(modeDeclarationGroup);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeModeDeclarationGroup, this leaves the child's package reference as it is.
	 */
	public void nonRecursiveRemoveModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException
	{
		Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
		Assert.assertNotEmpty("modeDeclarationGroup.getShortName()", modeDeclarationGroup.getShortName());
		dbLoadModeDeclarationGroup(false);
		if(m_modeDeclarationGroups.containsKey(modeDeclarationGroup.getShortName()))
		{
			m_modeDeclarationGroups.remove(modeDeclarationGroup.getShortName());
			dbUnsetModeDeclarationGroup(modeDeclarationGroup);
			clearShortNameCache();
		}
	}

	/**
	 * Only the map key changes; the child's own short name is not touched here. Rebuilding the map
	 * keeps insertion order, e.g. keys A, B, C with B renamed to X give A, X, C.
	 */
	@Deprecated
	@Internal
	public void renameModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadModeDeclarationGroup(false);
		if(m_modeDeclarationGroups.get(modeDeclarationGroup.getShortName()) != modeDeclarationGroup)
			throw new TresosDBException(7, "unknown child");
		if(m_modeDeclarationGroups.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");
		LinkedHashMap<String, IModeDeclarationGroup> newModeDeclarationGroups = new LinkedHashMap<>(m_modeDeclarationGroups.size());
		for(IModeDeclarationGroup child : m_modeDeclarationGroups.values())
		{
			String shortname = (child == modeDeclarationGroup) ? newShortName : child.getShortName();
			newModeDeclarationGroups.put(shortname, child);
		}
		// Views returned earlier by getModeDeclarationGroups still wrap the old map after this
		// swap.
		m_modeDeclarationGroups = newModeDeclarationGroups;
		clearShortNameCache();
	}

	protected void unsetAllModeDeclarationGroup() throws TresosDBException
	{
		dbLoadModeDeclarationGroup(false);
		if(m_modeDeclarationGroups == null)
			return;
		// Iterates over a copy so the map may change during the loop without a
		// ConcurrentModificationException.
		for(IModeDeclarationGroup modeDeclarationGroup : new ArrayList<>(m_modeDeclarationGroups.values()))
		{
			modeDeclarationGroup.setARPackage(null);
			dbUnsetModeDeclarationGroup(modeDeclarationGroup);
		}
		m_modeDeclarationGroups.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IModeDeclarationGroup> getModeDeclarationGroups() throws TresosDBException
	{
		dbLoadModeDeclarationGroup(false);
		// Read-only view of the current map, not a snapshot.
		return Collections.unmodifiableMap(m_modeDeclarationGroups);
	}

	@Override
	public boolean isModeDeclarationGroupOptional()
	{
		return true;
	}

	private void dbSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException
	{
		dbSetModeDeclarationGroup(modeDeclarationGroup, 3);
	}

	private HashSet<IModeDeclarationGroup> m_dbIsSetModeDeclarationGroups = new HashSet<>(4);
	/**
	 * Tracks the children whose owner column already points at this package, so the update runs
	 * once per child.
	 */
	private void dbSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// A transient child is saved first so dbGetId below returns a real row id. With
				// ref 2 an already persistent child is saved again as well.
				if(!modeDeclarationGroup.dbIsPersistent())
					((IPersistentEntity)modeDeclarationGroup).dbSave(m_tresosDB, ref);
				else if(ref == 2)
					((IPersistentEntity)modeDeclarationGroup).dbSave(m_tresosDB, ref);
				if(!m_dbIsSetModeDeclarationGroups.contains(modeDeclarationGroup))
				{
					long otherId = modeDeclarationGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetModeDeclarationGroup");
					try
					{
						if(query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetModeDeclarationGroup", accessor.createUpdateRow("CMN2_ModeDeclarationGroup", "ID", null, new String[]{"ARPackage_ModeDeclarationGroup_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Marked only after a successful update, so a failed write is attempted
						// again on the next call.
						m_dbIsSetModeDeclarationGroups.add(modeDeclarationGroup);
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

	/**
	 * Shares the update statement of dbSetModeDeclarationGroup and writes NULL into the owner
	 * column instead of this package's id.
	 */
	private void dbUnsetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup)
	{
		if(dbIsPersistent() && modeDeclarationGroup.dbIsPersistent())
		{
			// Only children known to be linked are written, which avoids updates for rows that
			// never pointed here.
			if(m_dbIsSetModeDeclarationGroups.contains(modeDeclarationGroup))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
					long otherId = modeDeclarationGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetModeDeclarationGroup");
					try
					{
						if(query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetModeDeclarationGroup", accessor.createUpdateRow("CMN2_ModeDeclarationGroup", "ID", null, new String[]{"ARPackage_ModeDeclarationGroup_ID"}));
						// 4 is the JDBC type code for INTEGER.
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
		// Always cleared, even for transient entities or a failed update, so a later set writes
		// the link again.
		m_dbIsSetModeDeclarationGroups.remove(modeDeclarationGroup);
	}

	/**
	 * Same scheme as dbLoadConstantSpecificationMappingSet, with its own loaded flag. The extra
	 * onTransitionValue column is read with each group.
	 */
	protected void dbLoadModeDeclarationGroup(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				if(cache.isLoaded(dbGetType(), 15))
				{
					if(!recurse)
					{
						if(m_modeDeclarationGroups == null)
							m_modeDeclarationGroups = new LinkedHashMap<>();
						return;
					}
					m_modeDeclarationGroups = null;
				}
				List<String> dbLoadAttributesModeDeclarationGroup = Arrays.asList(new String[]{"category", "uuid", "shortName", "onTransitionValue"});
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadModeDeclarationGroup");
				try
				{
					if(query == null)
						query = accessor.createPreparedStatement("ARPackage_dbLoadModeDeclarationGroup", accessor.createSelectRow("CMN2_ModeDeclarationGroup", "ID", null, "ARPackage_ModeDeclarationGroup_ID", dbLoadAttributesModeDeclarationGroup.toArray(new String[dbLoadAttributesModeDeclarationGroup.size()])));
					List<Pair<Long, IModeDeclarationGroup>> referencedIds = new ArrayList<>();
					ModeDeclarationGroup.dbClassLoadIdentifiableModeDeclarationGroup(m_tresosDB, query, dbLoadAttributesModeDeclarationGroup, recurse, referencedIds);
					// Guards against class-loading all packages more than once when several owners
					// are missing from the cache.
					boolean isDbClassLoadARPackage = false;
					for(Pair<Long, IModeDeclarationGroup> entry : referencedIds)
					{
						// Assign each loaded child to the package that owns it
						long id = entry.getFirst();
						if(id == m_dbId)
						{
							if(m_modeDeclarationGroups == null)
								m_modeDeclarationGroups = new LinkedHashMap<>();
							m_modeDeclarationGroups.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetModeDeclarationGroups.add(entry.getLast());
						}
						else
						{
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							if(other == null && !isDbClassLoadARPackage)
							{
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}
							if(other instanceof ARPackage)
							{
								if(((ARPackage)other).m_modeDeclarationGroups == null)
									((ARPackage)other).m_modeDeclarationGroups = new LinkedHashMap<>();
								((ARPackage)other).m_modeDeclarationGroups.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetModeDeclarationGroups.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 15);
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized(this)
		{
			if(m_modeDeclarationGroups == null)
				m_modeDeclarationGroups = new LinkedHashMap<>();
		}
	}

	/**
	 * Same contract as dbSaveConstantSpecificationMappingSet, for the mode declaration groups.
	 */
	protected void dbSaveModeDeclarationGroup(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			if(m_modeDeclarationGroups != null)
				for(IModeDeclarationGroup o : m_modeDeclarationGroups.values())
					dbSetModeDeclarationGroup(o, ref);
			else
				m_modeDeclarationGroups = new LinkedHashMap<>();
		}
	}

	protected void setImplementations_(Map<String, IImplementation> implementations)
	{
		Map<String, ? extends IImplementation> entities = getImplementations();
		if(entities != null)
			for (IImplementation entity : entities.values())
				removeImplementation(entity);
		if(implementations != null)
			for (IImplementation entity : implementations.values())
				addImplementation(entity);
	}

	protected LinkedHashMap<String, AbstractImplementation> getImplementations_()
	{
		dbLoadImplementation(false);
		return (LinkedHashMap<String, AbstractImplementation>)(Object)m_implementations;
	}

	@Override
	public void addImplementation(IImplementation implementation) throws TresosDBException
	{
		Assert.assertNotNull("implementation", implementation);
		Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName());
		dbLoadImplementation(false);
		// As with mode declaration groups, adding the same instance again changes nothing, while a
		// name clash with another instance throws.
		if(m_implementations.containsKey(implementation.getShortName()))
		{
			if(m_implementations.get(implementation.getShortName()) == implementation)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_implementations.get(implementation.getShortName());
			throw new TresosDBException(1, "A child with the short name "+implementation.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddImplementation(implementation);
		((AbstractImplementation)implementation).nonRecursiveSetARPackage(this);
	}

	/**
	 * Overwrites any child with the same short name without a check. Callers are expected to have
	 * validated it.
	 */
	public void nonRecursiveAddImplementation(IImplementation implementation) throws TresosDBException
	{
		dbLoadImplementation(false);
		m_implementations.put(implementation.getShortName(), implementation);
		dbSetImplementation(implementation);
		clearShortNameCache();
	}
}
