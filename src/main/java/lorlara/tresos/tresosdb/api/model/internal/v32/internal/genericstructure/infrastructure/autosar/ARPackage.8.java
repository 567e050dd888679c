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
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.services.EcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
	{
	/**
	 * Children are keyed by short name in insertion order. The map is null until a load or save
	 * creates it.
	 */
	private LinkedHashMap<String, IEcuSwComposition> m_ecuSwCompositions = null;
	
	@Override
	public void removeEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException
		{
		Assert.assertNotNull("ecuSwComposition", ecuSwComposition);
		Assert.assertNotEmpty("ecuSwComposition.getShortName()", ecuSwComposition.getShortName());
		dbLoadEcuSwComposition(false);
		// Lookup is by short name only, not by identity. An unknown name is silently ignored.
		if (m_ecuSwCompositions.containsKey(ecuSwComposition.getShortName()))
			{
			m_ecuSwCompositions.remove(ecuSwComposition.getShortName());
			
			ecuSwComposition.setARPackage(null);
			dbUnsetEcuSwComposition(ecuSwComposition);
			clearShortNameCache();
			}
		}
	/**
	 * Removes a child without resetting the child's reference to this package.
	 */
	public void nonRecursiveRemoveEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException
		{
		Assert.assertNotNull("ecuSwComposition", ecuSwComposition);
		Assert.assertNotEmpty("ecuSwComposition.getShortName()", ecuSwComposition.getShortName());
		dbLoadEcuSwComposition(false);
		if (m_ecuSwCompositions.containsKey(ecuSwComposition.getShortName()))
			{
			m_ecuSwCompositions.remove(ecuSwComposition.getShortName());
			dbUnsetEcuSwComposition(ecuSwComposition);
			clearShortNameCache();
			}
		}
	@Deprecated
	@Internal
	public void renameEcuSwComposition(IEcuSwComposition ecuSwComposition, String newShortName) throws TresosDBException
		{
		Assert.assertNotNull("ecuSwComposition", ecuSwComposition);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadEcuSwComposition(false);
		// The given object must be the exact instance stored under its current short name,
		// otherwise error 7 is thrown.
		if (m_ecuSwCompositions.get(ecuSwComposition.getShortName()) != ecuSwComposition)
			throw new TresosDBException(7, "unknown child");
		
		// check unique
		if (m_ecuSwCompositions.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");
		
		// A new map is built instead of a remove and put, so the renamed child keeps its position
		// in the insertion order. Only the map key changes; the database and the child are not
		// touched.
		LinkedHashMap<String, IEcuSwComposition> newEcuSwCompositions = new LinkedHashMap<String, IEcuSwComposition>(m_ecuSwCompositions.size());
		for (IEcuSwComposition child: m_ecuSwCompositions.values())
			{
			String shortname = child == ecuSwComposition ? newShortName : child.getShortName();
			newEcuSwCompositions.put(shortname, child);
			}
		m_ecuSwCompositions = newEcuSwCompositions;
		
		clearShortNameCache();
		}
	protected void unsetAllEcuSwComposition()
		throws TresosDBException
		{
		dbLoadEcuSwComposition(false);
		if (m_ecuSwCompositions == null)
			return;
		
		// The loop runs over a copy, so it is not affected if the calls inside change the map.
		for (IEcuSwComposition ecuSwComposition: new ArrayList<IEcuSwComposition>(m_ecuSwCompositions.values()))
			{
			ecuSwComposition.setARPackage(null);
			dbUnsetEcuSwComposition(ecuSwComposition);
			}
		m_ecuSwCompositions.clear();
		clearShortNameCache();
		}
	
	@Override
	public Map<String, ? extends IEcuSwComposition> getEcuSwCompositions()
			throws TresosDBException
		{
		dbLoadEcuSwComposition(false);
		// This is a read-only view of the live map, so it reflects later changes.
		return Collections.unmodifiableMap(m_ecuSwCompositions);
		}
	@Override
	public boolean isEcuSwCompositionOptional()
		{
		return true;
		}
	
	
	private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException
		{
		dbSetEcuSwComposition(ecuSwComposition, 3);
		}
	/**
	 * These are children whose foreign key row already points to this package. Set skips them, and
	 * unset only issues an update for them.
	 */
	private HashSet<IEcuSwComposition> m_dbIsSetEcuSwCompositions = new HashSet<IEcuSwComposition>(4);
	
	private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition, int ref) throws TresosDBException
		{
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
			{
			
			// A child gets saved before linking so that it has an ID. A ref of 2 also re-saves a
			// child that is already persistent; the default of 3 does not.
			if (!ecuSwComposition.dbIsPersistent())
				{
				((IPersistentEntity) ecuSwComposition).dbSave(m_tresosDB, ref);
				}
			else if (ref == 2)
				{
				((IPersistentEntity) ecuSwComposition).dbSave(m_tresosDB, ref);
				}
			if (!m_dbIsSetEcuSwCompositions.contains(ecuSwComposition))
				{
				long otherId = ecuSwComposition.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuSwComposition");
				try
					{
					if (query == null)
						{
						query = accessor.createPreparedStatement("ARPackage_dbSetEcuSwComposition",
								accessor.createUpdateRow("SWC_EcuSwComposition", "ID", null,
										new String[]{"ARPackage_EcuSwComposition_ID"}));
						}
					// Parameter 1 takes this package's ID as the child's foreign key, and
					// parameter 2 selects the child row by its ID.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					// The child is recorded only after a successful update. On failure the error
					// is queued and nothing is thrown, so a later save retries the link.
					m_dbIsSetEcuSwCompositions.add(ecuSwComposition);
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
	 
	private void dbUnsetEcuSwComposition(IEcuSwComposition ecuSwComposition)
		{
		
		if (dbIsPersistent() && ecuSwComposition.dbIsPersistent() && m_dbIsSetEcuSwCompositions.contains(ecuSwComposition))
			{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
				{
				long otherId = ecuSwComposition.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuSwComposition");
				try
					{
					if (query == null)
						{
						query = accessor.createPreparedStatement("ARPackage_dbSetEcuSwComposition",
								accessor.createUpdateRow("SWC_EcuSwComposition", "ID", null,
										new String[]{"ARPackage_EcuSwComposition_ID"}));
						}
					// 4 is java.sql.Types.INTEGER; this clears the child's foreign key column.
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
		// The child is dropped from the linked set even when no update ran, so a later set links
		// it again.
		m_dbIsSetEcuSwCompositions.remove(ecuSwComposition);
		}
	protected void dbLoadEcuSwComposition(boolean recurse)
		{
		if (dbIsPersistent())
			{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
				{
				// already loaded for all packages
				if (cache.isLoaded(dbGetType(), 10))
					{
					if (!recurse)
						{
						if (m_ecuSwCompositions == null)
							m_ecuSwCompositions = new LinkedHashMap<String, IEcuSwComposition>();
						return;
						}
					m_ecuSwCompositions = null;
					}
				// load only the attributes we need
				List<String> dbLoadAttributesEcuSwComposition = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadEcuSwComposition");
				try
					{
					if (query == null)
						{
						query = accessor.createPreparedStatement("ARPackage_dbLoadEcuSwComposition",
								accessor.createSelectRow("SWC_EcuSwComposition", "ID", null,
										"ARPackage_EcuSwComposition_ID", dbLoadAttributesEcuSwComposition.toArray(new String[dbLoadAttributesEcuSwComposition.size()])));
						}
					List<Pair<Long, IEcuSwComposition>> referencedIds = new ArrayList<Pair<Long, IEcuSwComposition>>();
					EcuSwComposition.dbClassLoadIdentifiableEcuSwComposition(m_tresosDB, query, dbLoadAttributesEcuSwComposition, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					// The query returns the children of all packages. Children of this package go
					// into its own map. The others are handed to their owning package from the
					// entity cache.
					for (Pair<Long, IEcuSwComposition> entry: referencedIds)
						{
						long id = entry.getFirst();
						if (id == m_dbId)
							{
							// child
							if (m_ecuSwCompositions == null)
								m_ecuSwCompositions = new LinkedHashMap<String, IEcuSwComposition>();
							m_ecuSwCompositions.put(entry.getLast().getShortName(), entry.getLast());
							// This marks the child as already linked, so a later save does not
							// issue the update again.
							m_dbIsSetEcuSwCompositions.add(entry.getLast());
							}
						else
							{
							// only if it exists
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							// The package cache is filled at most once per load. An owner that is
							// still missing, or is not an ARPackage, has its child dropped.
							if (other == null && !isDbClassLoadARPackage)
								{
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
								}
							if (other instanceof ARPackage)
								{
								if (((ARPackage) other).m_ecuSwCompositions == null)
									((ARPackage) other).m_ecuSwCompositions = new LinkedHashMap<String, IEcuSwComposition>();
								((ARPackage) other).m_ecuSwCompositions.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetEcuSwCompositions.add(entry.getLast());
								}
							}
						}
					// This is reached only when the load did not throw. After a queued error the
					// type stays unloaded, so the next call queries again.
					cache.setLoaded(dbGetType(), 10);
					clearShortNameCache();
					}
				catch (TresosDBException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		// The map is never null after this, even for a package that is not persistent, so callers
		// can use it directly.
		synchronized (this)
			{
			if (m_ecuSwCompositions == null)
				m_ecuSwCompositions = new LinkedHashMap<String, IEcuSwComposition>();
			}
		}

	
	protected void dbSaveEcuSwComposition(int ref) throws TresosDBException
		{
		if (dbIsPersistent())
			{
			// A package whose children were never loaded just gets an empty map; nothing is
			// written.
			if (m_ecuSwCompositions != null)
				{
				for (IEcuSwComposition o: m_ecuSwCompositions.values())
					{
					dbSetEcuSwComposition(o, ref);
					}
				}
			else
				{
				m_ecuSwCompositions = new LinkedHashMap<String, IEcuSwComposition>();
				}
			}
		}

	private LinkedHashMap<String, IComponentType> m_componentTypes = null;
	/**
	 * This replaces all children: the current ones are removed, then the given ones are added. A
	 * null argument only clears.
	 */
	protected void setComponentTypes_(Map<String, IComponentType> componentTypes)
		{
		Map<String, ? extends IComponentType> entities = getComponentTypes();
		if (entities != null)
			{
			for (IComponentType entity: entities.values())
				removeComponentType(entity);
			}
		if (componentTypes != null)
			{
			for (IComponentType entity: componentTypes.values())
				{
				addComponentType(entity);
				}
			}
		}
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, AbstractComponentType> getComponentTypes_()
		{
		dbLoadComponentType(false);
		// This is an unchecked cast; the entries are not verified to be AbstractComponentType.
		return (LinkedHashMap<String, AbstractComponentType>) (Object) m_componentTypes;
		}
	
	@Override
	public void addComponentType(IComponentType componentType) throws TresosDBException
		{
		Assert.assertNotNull("componentType", componentType);
		
		Assert.assertNotEmpty("componentType.getShortName()", componentType.getShortName());
		dbLoadComponentType(false);
		// check unique
		if (m_componentTypes.containsKey(componentType.getShortName()))
			{
			// Adding the same instance again does nothing. A different instance with the same
			// short name gives error 1.
			if (m_componentTypes.get(componentType.getShortName()) == componentType)
				return;
			throw new TresosDBException(1, "A child with this short name already exists");
			}
		// The map is not updated here. That is left to the child's nonRecursiveSetARPackage.
		checkAddComponentType(componentType);
		
		((AbstractComponentType) componentType).nonRecursiveSetARPackage(this);
		}

	/**
	 * Adds a child without checks and without setting the child's reference to this package.
	 */
	public void nonRecursiveAddComponentType(IComponentType componentType)
			throws TresosDBException
		{
		dbLoadComponentType(false);
		// There is no uniqueness check, so an entry with the same short name is overwritten.
		m_componentTypes.put(componentType.getShortName(), componentType);
		dbSetComponentType(componentType);
		clearShortNameCache();
		}
	private void checkAddComponentType(IComponentType componentType) throws TresosDBException
		{
		if (componentType == null)
			return;
		IClassEntity parent = ((IClassEntity) componentType).modelGetParent();
		// A child that belongs to a TresosDB but has no parent is a root entity and is refused.
		if (componentType.dbGetTresosDB() != null && parent == null)
			{
			throw new TresosDBException(3, "Cannot add root entity as child");
			}
		// When both sides have a TresosDB, it must be the same one.
		if (dbGetTresosDB() != null && componentType.dbGetTresosDB() != null && dbGetTresosDB() != componentType.dbGetTresosDB())
			{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
			}
		// check identifiable
		if (componentType instanceof IIdentifiableClassEntity)
			{
			checkAddNewShortNameChild((IIdentifiableClassEntity) componentType);
			}
		
		}
	
	@Override
	public void removeComponentType(IComponentType componentType) throws TresosDBException
		{
		Assert.assertNotNull("componentType", componentType);
		Assert.assertNotEmpty("componentType.getShortName()", componentType.getShortName());
		dbLoadComponentType(false);
		// As for compositions, lookup is by short name only.
		if (m_componentTypes.containsKey(componentType.getShortName()))
			{
			m_componentTypes.remove(componentType.getShortName());
			
			componentType.setARPackage(null);
			dbUnsetComponentType(componentType);
			clearShortNameCache();
			}
		}
	/**
	 * Removes a child without resetting the child's reference to this package.
	 */
	public void nonRecursiveRemoveComponentType(IComponentType componentType)
			throws TresosDBException
		{
		Assert.assertNotNull("componentType", componentType);
		Assert.assertNotEmpty("componentType.getShortName()", componentType.getShortName());
		dbLoadComponentType(false);
		
		if (m_componentTypes.containsKey(componentType.getShortName()))
			{
			m_componentTypes.remove(componentType.getShortName());
			dbUnsetComponentType(componentType);
			clearShortNameCache();
			}
		}
	
	@Deprecated
	@Internal
	public void renameComponentType(IComponentType componentType, String newShortName) throws TresosDBException
		{
		Assert.assertNotNull("componentType", componentType);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadComponentType(false);
		if (m_componentTypes.get(componentType.getShortName()) != componentType)
			throw new TresosDBException(7, "unknown child");
		
		// check unique
		if (m_componentTypes.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");
		
		// The map is rebuilt to keep the renamed child's position in the order.
		LinkedHashMap<String, IComponentType> newComponentTypes = new LinkedHashMap<String, IComponentType>(m_componentTypes.size());
		for (IComponentType child: m_componentTypes.values())
			{
			String shortname = child == componentType ? newShortName : child.getShortName();
			newComponentTypes.put(shortname, child);
			}
		m_componentTypes = newComponentTypes;
		
		clearShortNameCache();
		}
	protected void unsetAllComponentType()
		throws TresosDBException
		{
		dbLoadComponentType(false);
		if (m_componentTypes == null)
			return;
		
		for (IComponentType componentType: new ArrayList<IComponentType>(m_componentTypes.values()))
			{
			componentType.setARPackage(null);
			dbUnsetComponentType(componentType); // will only unset those in database
			}
		m_componentTypes.clear();
		clearShortNameCache();
		}
	
	@Override
	public Map<String, ? extends IComponentType> getComponentTypes()
			throws TresosDBException
		{
		dbLoadComponentType(false);
		return Collections.unmodifiableMap(m_componentTypes);
		}
	@Override
	public boolean isComponentTypeOptional()
		{
		return true;
		}
	
	private void dbSetComponentType(IComponentType componentType) throws TresosDBException
		{
		dbSetComponentType(componentType, 3);
		}
	private HashSet<IComponentType> m_dbIsSetComponentTypes = new HashSet<IComponentType>(4);
	
	private void dbSetComponentType(IComponentType componentType, int ref) throws TresosDBException
		{
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
			{
			
			// As for compositions, the child is saved first so it has an ID. A ref of 2 forces a
			// re-save.
			if (!componentType.dbIsPersistent())
				{
				((IPersistentEntity) componentType).dbSave(m_tresosDB, ref);
				}
			else if (ref == 2)
				{
				((IPersistentEntity) componentType).dbSave(m_tresosDB, ref);
				}
			if (!m_dbIsSetComponentTypes.contains(componentType))
				{
				long otherId = componentType.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetComponentType");
				try
					{
					if (query == null)
						{
						query = accessor.createPreparedStatement("ARPackage_dbSetComponentType",
								accessor.createUpdateRow("SWC_ComponentType", "ID", null,
										new String[]{"ARPackage_ComponentType_ID"}));
						}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					// The child is recorded only after a successful update; on failure the error
					// is queued and a later save retries.
					m_dbIsSetComponentTypes.add(componentType);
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
	 
	private void dbUnsetComponentType(IComponentType componentType)
		{
		
		if (dbIsPersistent() && componentType.dbIsPersistent() && m_dbIsSetComponentTypes.contains(componentType))
			{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
				{
				long otherId = componentType.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetComponentType");
				try
					{
					if (query == null)
						{
						query = accessor.createPreparedStatement("ARPackage_dbSetComponentType",
								accessor.createUpdateRow("SWC_ComponentType", "ID", null,
										new String[]{"ARPackage_ComponentType_ID"}));
						}
					// 4 is java.sql.Types.INTEGER; this clears the child's foreign key.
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
		// The child is removed from the linked set even when no update ran.
		m_dbIsSetComponentTypes.remove(componentType);
		}
	}
