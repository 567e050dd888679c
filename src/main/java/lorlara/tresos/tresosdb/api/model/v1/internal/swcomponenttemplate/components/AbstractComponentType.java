/*
 * Maps software component types to rows of the SWC_ComponentType table and keeps two relations in
 * memory and in the database: the ports, held in a short-name-keyed map and linked through the
 * ComponentType_Port_ID column of SWC_PortPrototype, and the parent ARPackage. The static loaders
 * run a query and turn each row into a cached instance, choosing the concrete class from a
 * discriminator column by reflection. Both relations load lazily through dbLoadPort and
 * dbLoadARPackage. Each of these runs one query for every component type and records completion in
 * the entity cache, so later calls on any instance return without querying. Mutators first update
 * the in-memory map or field, then write the link row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * m_ports stays null until a load or save initializes it, and other instances' loaders may fill it
 * directly. So read it through dbLoadPort or getPorts rather than the field.
 */
public abstract class AbstractComponentType extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity,IComponentType, IConstants,IModelElementNames
{

	/**
	 * Every subclass reports this base class, so the entity cache and its loaded flags (1 for
	 * ports, 2 for package) are keyed by one type and one id space for all component types.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return AbstractComponentType.class;
	}



	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		// The identity check stops repeated propagation when the same database is set again.
		if (m_tresosDB==tresosDB)return;
		super.dbSetTresosDB(tresosDB);
		// Only ports already loaded receive the new database; if m_ports is still null nothing is
		// propagated.
		if(m_ports!=null)
		{
			for(final IPortPrototype child : m_ports.values())
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}



	/**
	 * The prepared statement is stored under its name and created only on first use. The row
	 * helper reads column 1 as the id and column 2 as the ComponentType_Type discriminator, so the
	 * select must yield them in that order.
	 */
	public static LinkedHashSet<IComponentType> dbClassLoadAbstractComponentType(final TresosDB tresosDB,final boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds=accessor.getPreparedStatement("AbstractComponentType_selectIds");
		if(selectIds==null)
		{
			selectIds=accessor.createPreparedStatement("AbstractComponentType_selectIds", accessor.createSelectIds("SWC_ComponentType","ID","ComponentType_Type",null));
		}
		
		return dbClassLoadAbstractComponentType(tresosDB,selectIds,null,recurse);
	}

	/**
	 * Unlike the bulk loader, this builds a fresh prepared statement on every call. It returns the
	 * first loaded instance, or null when the id has no row, the row's class cannot be built, or
	 * binding the id fails.
	 */
	public static IComponentType dbClassLoadAbstractComponentType(final TresosDB tresosDB, final long id,final boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();

		final PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractComponentType_selectClassById",accessor.createSelectRowById("SWC_ComponentType","ID","ComponentType_Type",null));
		try
		{
			selectClassById.setLong(1,id);
		}
		catch(final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IComponentType> loadedClasses=dbClassLoadAbstractComponentType(tresosDB,selectClassById,null,recurse);
		return loadedClasses!=null&&loadedClasses.size()>0?loadedClasses.iterator().next():null;
	}
	public static LinkedHashSet<IComponentType> dbClassLoadAbstractComponentType(
			final TresosDB tresosDB,
			final PreparedStatement statement,
			final List<String> attributes,
			final boolean recurse)
	{
		return dbClassLoadAbstractComponentType(tresosDB,statement,attributes,recurse,null);
	}
	/**
	 * Each set entry is a cached instance, so repeated loads return the same objects. When
	 * referingIds is given, the last column of each row is read as a referring id and paired with
	 * the object; for example, with five columns, column 5 is read. Errors are queued on tresosDB
	 * rather than thrown, and whatever was collected so far is returned.
	 */
	public static LinkedHashSet<IComponentType> dbClassLoadAbstractComponentType(
			final TresosDB tresosDB,
			final PreparedStatement statement,
			final List<String> attributes,
			final boolean recurse,
			final List<Pair<Long,IComponentType>> referingIds)
	{
		final LinkedHashSet<IComponentType> classes=new LinkedHashSet<>();
		try
		{
			final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
			// The accessor lock covers execution and iteration of the result set, because prepared
			// statements are shared through the accessor.
			synchronized(accessor)
			{
				ResultSet result=null;
				try
				{
					result=accessor.executeQuery(statement);
				}
				catch(final TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result==null)
				{
					return classes;
				}
				final int columns=referingIds!=null?result.getMetaData().getColumnCount():-1;
				while(result.next())
				{
					final IComponentType o=dbClassLoadCreateClassAbstractComponentType(tresosDB,result,attributes);
					// Rows whose discriminator maps to no class, or to a class that is not a
					// component type, are skipped silently.
					if(o==null) continue;
					classes.add(o);
					if(referingIds!=null)
					{
						referingIds.add(new Pair<Long,IComponentType>(new Long(result.getLong(columns)),o));
					}
				}
				result.close();
			}
			// Referenced entities load after the lock is released, one non-recursive
			// dbLoadReferenced per object.
			if(recurse)
			{
				for(final IComponentType o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch(final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Same as the set loader, but keyed by short name: a later row with an already seen short name
	 * replaces the earlier entry, while referingIds still receives both pairs.
	 */
	public static LinkedHashMap<String,IComponentType> dbClassLoadIdentifiableAbstractComponentType(
			final TresosDB tresosDB,
			final PreparedStatement statement,
			final List<String> attributes,
			final boolean recurse)
	{
		return dbClassLoadIdentifiableAbstractComponentType(tresosDB,statement,attributes,recurse,null);
	}
	public static LinkedHashMap<String,IComponentType> dbClassLoadIdentifiableAbstractComponentType(
			final TresosDB tresosDB,
			final PreparedStatement statement,
			final List<String> attributes,
			final boolean recurse,
			final List<Pair<Long,IComponentType>> referingIds)
	{
		final LinkedHashMap<String,IComponentType> classes=new LinkedHashMap<>();
		try
		{
			final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result=null;
				try
				{
					result=accessor.executeQuery(statement);
				}
				catch(final TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result==null)
				{
					return classes;
				}
				final int columns=referingIds!=null?result.getMetaData().getColumnCount():-1;
				while(result.next())
				{
					final IComponentType o=dbClassLoadCreateClassAbstractComponentType(tresosDB,result,attributes);
					if(o==null)continue;
					classes.put(o.getShortName(),o);
					if(referingIds!=null)
					{
						referingIds.add(new Pair<Long,IComponentType>(new Long(result.getLong(columns)),o));
					}
				}
				result.close();
			}
			if(recurse)
			{
				for(final IComponentType o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch(final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}


	/**
	 * The factory resolves the discriminator string to a class. An instance already cached under
	 * the same id is reused, which keeps one object per row. Otherwise the two-argument
	 * constructor is used when attributes is null; the four-argument one receives the current row
	 * so it can read attribute columns itself. Reflection failures become an unchecked
	 * IllegalStateException instead of a queued error.
	 */
	private static IComponentType dbClassLoadCreateClassAbstractComponentType(
			final TresosDB tresosDB,
			final ResultSet result,
			final List<String> attributes) throws TresosDBException
	{
		try
		{
			final long id=result.getLong(1);
			final DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
			final String discriminator=result.getString(2);
			final Class<?> type=tresosDB.getFactory().getClass(discriminator);
			if(type==null||!(IComponentType.class.isAssignableFrom(type))) return null;
			IComponentType o=(IComponentType)accessor.getPersistentEntityCache().getEntity(AbstractComponentType.class,id);
			if(o==null)
			{
				try
				{
					if(attributes==null)
					{
						final Constructor<?> c=type.getConstructor(new Class<?>[]{TresosDB.class,long.class});
						o=(IComponentType)c.newInstance(new Object[]{tresosDB,id});
					}
					else
					{
						final Constructor<?> c=type.getConstructor(new Class<?>[]{TresosDB.class,long.class,ResultSet.class,List.class});
						o=(IComponentType)c.newInstance(new Object[]{tresosDB,id,result,attributes});
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch(final Exception e)
				{
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
				}
			}
			return o;
		}
		catch(final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Both loads are non-recursive and only fill this level; ports come before the package.
		dbLoadPort(false);
		dbLoadARPackage(false);
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		if(!dbIsPersistent())return;
		// Ports are detached first, so their link columns are set to NULL before this row goes
		// away.
		unsetAllPort();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())return;
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when the caller has none open; otherwise
		// the delete joins the caller's transaction.
		final boolean hasTransaction=accessor.hasTransaction();
		try
		{
			if(!hasTransaction) accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes=accessor.getPreparedStatement("AbstractComponentType_removeSingleAttributes");
				if(removeSingleAttributes==null)
				{
					removeSingleAttributes=accessor.createPreparedStatement("AbstractComponentType_removeSingleAttributes",accessor.deleteRowById("SWC_ComponentType","ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(final TresosDBException e)
			{
				// A failed delete is queued but does not stop the commit, so the instance is still
				// dropped from the cache below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction) accessor.commitTransaction();
		}
		catch(final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// The rollback runs only for a transaction this method opened and did not commit,
			// which happens when an SQLException skips the commit.
			if(!hasTransaction&&accessor.hasTransaction())accessor.rollbackTransaction();
		}
		// After removal from the cache the instance counts as detached: a null database and id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB=null;
		m_dbId=-1;
	}



	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}




	/**
	 * Keyed by port short name; insertion order is kept and renamePort preserves it.
	 */
	private LinkedHashMap<String,IPortPrototype> m_ports=null;
	/**
	 * Set by dbLoadARPackage of any instance, not only this one.
	 */
	private IARPackage m_aRPackage=null;

	/**
	 * The current ports are removed from a copy of the map, because removePort changes m_ports
	 * during the loop. Exceptions from removePort or addPort propagate, so a failure part-way
	 * leaves the old ports removed and only some new ones added.
	 */
	protected void setPorts_(final java.util.Map<java.lang.String,IPortPrototype> entities)
	{
		final java.util.Map<java.lang.String,? extends IPortPrototype> entities_=entities;
		final java.util.Map<java.lang.String,? extends IPortPrototype> currentEntities=getPorts();
		if(currentEntities!=null)
		{
			for(final IPortPrototype entity : new ArrayList<IPortPrototype>(currentEntities.values()))
			{
				removePort(entity);
			}
		}
		if(entities_!=null)
		{
			for(final IPortPrototype entity : entities_.values())
			{
				addPort(entity);
			}
		}
	}


	/**
	 * Returns the internal map itself, not a read-only view. The cast to AbstractPortPrototype
	 * values is unchecked.
	 */
	protected java.util.LinkedHashMap<java.lang.String,AbstractPortPrototype> getPorts_()
	{
		
		dbLoadPort(false);

		final java.util.LinkedHashMap<java.lang.String,? extends IPortPrototype> result=m_ports;
		@SuppressWarnings("unchecked")
		final java.util.LinkedHashMap<java.lang.String,AbstractPortPrototype> result2=((java.util.LinkedHashMap<java.lang.String,AbstractPortPrototype>)result);
		return result2;
	}


	/**
	 * Adding the instance already stored under its name is a no-op, while a different instance
	 * with that name is a duplicate. Nothing here puts the port into m_ports: that is left to the
	 * port's nonRecursiveSetComponentType.
	 */
	@Override
	public void addPort(final IPortPrototype port) throws TresosDBException
	{
		Assert.assertNotNull("port", port);
		Assert.assertNotEmpty("port.getShortName()", port.getShortName());

		dbLoadPort(false);
		if(m_ports.containsKey(port.getShortName()))
		{
			if(m_ports.get(port.getShortName())==port) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
		}
		checkAddPort(port);
		((AbstractPortPrototype)port).nonRecursiveSetComponentType(this);
	}

	/**
	 * No duplicate check is made, so a port with an existing short name replaces the stored entry
	 * before the link is written.
	 */
	public void nonRecursiveAddPort(final IPortPrototype port) throws TresosDBException
	{
		dbLoadPort(false);
		m_ports.put(port.getShortName(),port);
		dbSetPort(port);
		clearShortNameCache();
	}

	/**
	 * A null port passes. Otherwise three rules apply: a persistent port without a parent is a
	 * root and cannot become a child, both sides must share the same TresosDB when both have one,
	 * and the short name must be free among this entity's children.
	 */
	private void checkAddPort(final IPortPrototype port)  throws TresosDBException
	{
		if(port==null) return;
		final IClassEntity parent=((IClassEntity)port).modelGetParent();
		if(port.dbGetTresosDB()!=null&&parent==null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		if(dbGetTresosDB()!=null&&port.dbGetTresosDB()!=null&&dbGetTresosDB()!=port.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		if(port instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)port);
	}

	/**
	 * Matching is by short name only. The port's own back reference is cleared through
	 * setComponentType(null) before its link column is reset.
	 */
	@Override
	public void removePort(final IPortPrototype port) throws TresosDBException
	{
		Assert.assertNotNull("port", port);
		Assert.assertNotEmpty("port.getShortName()", port.getShortName());
		dbLoadPort(false);
		if(m_ports.containsKey(port.getShortName()))
		{
			m_ports.remove(port.getShortName());
			port.setComponentType(null);
			dbUnsetPort(port);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removePort, but the port's own component type is left untouched.
	 */
	public void nonRecursiveRemovePort(final IPortPrototype port) throws TresosDBException
	{
		Assert.assertNotNull("port", port);
		Assert.assertNotEmpty("port.getShortName()", port.getShortName());
		dbLoadPort(false);
		if(m_ports.containsKey(port.getShortName()))
		{
			m_ports.remove(port.getShortName());
			dbUnsetPort(port);
			clearShortNameCache();
		}
	}

	/**
	 * The map is rebuilt so the renamed port keeps its position: ports a, b, c with b renamed to x
	 * become a, x, c. Renaming to the current name fails because that key exists. Only the map key
	 * changes here; the database is not written.
	 */
	@Deprecated
	@Internal
	public void renamePort(final IPortPrototype port,final String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("port", port);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPort(false);
		if(m_ports.get(port.getShortName())!=port)
			throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
		if(m_ports.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
		final LinkedHashMap<String,IPortPrototype> newPorts=new LinkedHashMap<>(m_ports.size());
		for(final IPortPrototype child : m_ports.values())
		{
			final String shortname=child==port?newShortName:child.getShortName();
			newPorts.put(shortname,child);
		}
		m_ports=newPorts;
		clearShortNameCache();
	}


	/**
	 * Iterating over a copy keeps the loop working if setComponentType(null) changes m_ports
	 * during the calls.
	 */
	protected void unsetAllPort() throws TresosDBException
	{
		dbLoadPort(false);
		if(m_ports==null)return;
		for(final IPortPrototype port : new ArrayList<>(m_ports.values()))
		{
			port.setComponentType(null);
			dbUnsetPort(port);
		}
		m_ports.clear();
		clearShortNameCache();
	}

	@Override
	public java.util.Map<java.lang.String,? extends IPortPrototype> getPorts() throws TresosDBException
	{
		
		dbLoadPort(false);
		// The view reflects later changes to m_ports but cannot be modified through it.
		return Collections.unmodifiableMap(m_ports);
	}

	@Override
	public boolean isPortOptional()
	{
		return true;
	}

	private void dbSetPort(final IPortPrototype port) throws TresosDBException
	{
		dbSetPort(port,DB_SAVE_BOTH);
	}
	/**
	 * Ports whose link column is known to point at this row. Sets skip them, and unsets write only
	 * for them.
	 */
	private java.util.HashSet<IPortPrototype> m_dbIsSetPorts=new java.util.HashSet<>(4);

	private void dbSetPort(final IPortPrototype port,final int ref) throws TresosDBException
	{
		// Nothing is written while this entity is not persistent. dbSavePort replays the links
		// once it is.
		if(!dbIsPersistent()) return;
		final DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			// An unsaved port is saved first so it has an id. DB_SAVE_ASSOCIATIONS re-saves an
			// already persistent port as well.
			if(!port.dbIsPersistent())
			{
				((IPersistentEntity)port).dbSave(m_tresosDB,ref);
			}
			else if(ref==DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity)port).dbSave(m_tresosDB,ref);
			}
			if(!m_dbIsSetPorts.contains(port))
			{
				// The update sets the port row's ComponentType_Port_ID to this id. A port is
				// marked only after the update succeeds, so a queued failure is retried on the
				// next call.
				final long otherId=port.dbGetId();
				PreparedStatement query=accessor.getPreparedStatement("AbstractComponentType_dbSetPort");
				try
				{
					if(query==null)
					{
						query=accessor.createPreparedStatement("AbstractComponentType_dbSetPort",
								accessor.createUpdateRow("SWC_PortPrototype","ID",null,new String[]{"ComponentType_Port_ID"}));
					}
					query.setLong(1,m_dbId);
					query.setLong(2,otherId);
					dbExecuteUpdate(query);
					m_dbIsSetPorts.add(port);
				}
				catch(final SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}




	private void dbUnsetPort(final IPortPrototype port)
	{
		// The column is reset only when both rows exist and the link was recorded. The port is
		// dropped from the record in every case.
		if(dbIsPersistent()&&port.dbIsPersistent()&&m_dbIsSetPorts.contains(port))
		{
			final DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				final long otherId=port.dbGetId();
				PreparedStatement query=accessor.getPreparedStatement("AbstractComponentType_dbSetPort");
				try
				{
					if(query==null)
					{
						query=accessor.createPreparedStatement("AbstractComponentType_dbSetPort",
								accessor.createUpdateRow("SWC_PortPrototype","ID",null,new String[]{"ComponentType_Port_ID"}));
					}
					// Reuses the dbSetPort statement with NULL as the owner id, which detaches the
					// port row.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(final SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPorts.remove(port);
	}



	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void dbLoadPort(final boolean recurse)
	{
		if(dbIsPersistent())
		{
			final DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache=accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Flag 1 means the ports of all component types were loaded. A non-recursive call
				// then only ensures the map exists, while recurse drops this map and queries
				// again.
				if(cache.isLoaded(dbGetType(),1))
				{
					if(!recurse)
					{
						if(m_ports==null) m_ports=new LinkedHashMap<java.lang.String,IPortPrototype>();
						return;
					}
					m_ports=null;
				}
				final List<String> dbLoadAttributesPort=java.util.Arrays.asList(new String[]{"category","shortName","uuid"});
				PreparedStatement query=accessor.getPreparedStatement("AbstractComponentType_dbLoadPort");
				try
				{
					if(query==null)
					{
						// The query is executed without binding any parameter. Each row's last
						// column names the owning component type, so one run fills the port maps
						// of every owner found.
						query=accessor.createPreparedStatement("AbstractComponentType_dbLoadPort",
								accessor.createSelectRow("SWC_PortPrototype","ID","PortPrototype_Type","ComponentType_Port_ID",dbLoadAttributesPort.toArray(new String[dbLoadAttributesPort.size()])));
					}
					final List<Pair<Long,IPortPrototype>> referencedIds=new ArrayList<>();
					AbstractPortPrototype.dbClassLoadIdentifiableAbstractPortPrototype(m_tresosDB,query,dbLoadAttributesPort,recurse,referencedIds);
					boolean isDbClassLoadAbstractComponentType=false;
					for(final Pair<Long,IPortPrototype> entry : referencedIds)
					{
						final long id=entry.getFirst();
						if(id==m_dbId)
						{
							if(m_ports==null) m_ports=new LinkedHashMap<java.lang.String,IPortPrototype>();
							m_ports.put(entry.getLast().getShortName(),entry.getLast());
							m_dbIsSetPorts.add(entry.getLast());
						}
						else
						{
							// For an owner not in the cache, all component types are loaded once
							// per call; the lookup is then retried, and owners still missing are
							// skipped.
							IComponentType other=(IComponentType)cache.getEntity(dbGetType(),id);
							if(other==null&&!isDbClassLoadAbstractComponentType)
							{
								dbClassLoadAbstractComponentType(m_tresosDB,false);
								isDbClassLoadAbstractComponentType=true;
								other=(IComponentType)cache.getEntity(dbGetType(),id);
							}
							if(other instanceof AbstractComponentType)
							{
								if(((AbstractComponentType)other).m_ports==null) ((AbstractComponentType)other).m_ports=new LinkedHashMap<java.lang.String,IPortPrototype>();
								((AbstractComponentType)other).m_ports.put(entry.getLast().getShortName(),entry.getLast());
								((AbstractComponentType)other).m_dbIsSetPorts.add(entry.getLast());
							}
						}
					}
					// Without this flag every later access would repeat the full query.
					cache.setLoaded(dbGetType(),1);
					clearShortNameCache();
				}
				catch(final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// After this block m_ports is never null, even for a non-persistent entity or after a
		// queued load error.
		synchronized(this)
		{
			if(m_ports==null)
			{
				m_ports=new LinkedHashMap<java.lang.String,IPortPrototype>();
			}
		}
	}




	/**
	 * Writes the link of every loaded port with the given save mode. If ports were never loaded,
	 * an empty map is installed instead and nothing is written.
	 */
	protected void dbSavePort(final int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			if(m_ports!=null)
			{
				for(final IPortPrototype o : m_ports.values())
				{
					dbSetPort(o,ref);
				}
			}
			else
			{
				m_ports=new java.util.LinkedHashMap<java.lang.String,IPortPrototype>();
			}
		}
	}
	protected void setARPackage_(final IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_()
	{
		
		dbLoadARPackage(false);
		// The cast fails with ClassCastException if the parent is an IARPackage of another
		// implementation.
		return (ARPackage)m_aRPackage;
	}


	@Override
	public void setARPackage(final IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		// Setting the current parent again returns before any check or write.
		if(m_aRPackage==aRPackage)return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * The entity is first taken out of the old package's map. A null parent then runs
	 * dbUnsetARPackage and clears the database. A non-null parent gets this entity added, and its
	 * TresosDB is adopted and pushed down to loaded ports before the link is written.
	 */
	public void nonRecursiveSetARPackage(final IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if(m_aRPackage==aRPackage)return;
		final IARPackage old=m_aRPackage;
		if(old instanceof ARPackage) ((ARPackage)old).nonRecursiveRemoveComponentType(this);
		if(aRPackage==null)
		{
			m_aRPackage=null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage=aRPackage;
		if(m_aRPackage!=null)
		{
			if(m_aRPackage instanceof ARPackage) ((ARPackage)m_aRPackage).nonRecursiveAddComponentType(this);
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	private void checkSetARPackage(final IARPackage aRPackage) throws TresosDBException
	{
		// A null parent always passes. Otherwise a persistent entity without a parent counts as a
		// root and cannot be moved, and both sides must share the same TresosDB when both have
		// one.
		if(aRPackage==null)return;
		if(dbGetTresosDB()!=null&&!modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		if(dbGetTresosDB()!=null&&aRPackage.dbGetTresosDB()!=null&&dbGetTresosDB()!=aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllARPackage() throws TresosDBException
	{
		setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}


	@Override
	public boolean isARPackageValid() throws TresosDBException
	{
		// Valid means a package is present, even though isARPackageOptional reports true.
		return getARPackage()!=null;
	}


	@Override
	public boolean isARPackageOptional()
	{
		return true;
	}

	private void dbSetARPackage(final IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage,DB_SAVE_BOTH);
	}

	@SuppressWarnings("unused")
	private void dbSetARPackage(final IARPackage aRPackage,final int ref) throws TresosDBException
	{
	}

	/**
	 * The argument is not used. Losing the parent deletes this entity's row through dbDelete,
	 * which is why dbDelete checks persistence again after unsetting the parent.
	 */
	@SuppressWarnings("unused")
	private void dbUnsetARPackage(final IARPackage aRPackage)
	{
		dbDelete();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void dbLoadARPackage(final boolean recurse)
	{
		// A non-persistent entity keeps its in-memory parent untouched.
		if(!dbIsPersistent()) return;
		final DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache=accessor.getPersistentEntityCache();
		synchronized(accessor)
		{
			// Flag 2 marks the package links of all component types as loaded; recurse forces a
			// new query.
			if(recurse||!cache.isLoaded(dbGetType(),2))
			{
				final List<String> dbLoadAttributesARPackage=java.util.Arrays.asList(new String[]{"category","shortName","uuid"});
				PreparedStatement query=accessor.getPreparedStatement("AbstractComponentType_dbLoadARPackage");
				try
				{
					if(query==null)
					{
						query=accessor.createPreparedStatement("AbstractComponentType_dbLoadARPackage",accessor.createSelectIdsFromJoin(
									"CMN_ARPackage","ID",null,
									"SWC_ComponentType","ID","ARPackage_ComponentType_ID",dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					}
					final List<Pair<Long,IARPackage>> referencedIds=new ArrayList<>();
					ARPackage.dbClassLoadARPackage(m_tresosDB,query,dbLoadAttributesARPackage,recurse,referencedIds);
					// Only this instance is cleared before distribution, so it stays null when no
					// row names it. Other instances are assigned only when a row names them.
					m_aRPackage=null;
					boolean isDbClassLoadAbstractComponentType=false;
					for(final Pair<Long,IARPackage> referencedId : referencedIds)
					{
						final long id=referencedId.getFirst();
						IComponentType other=(IComponentType)cache.getEntity(dbGetType(),id);
						if(other==null&&!isDbClassLoadAbstractComponentType)
						{
							dbClassLoadAbstractComponentType(m_tresosDB,false);
							isDbClassLoadAbstractComponentType=true;
							other=(IComponentType)cache.getEntity(dbGetType(),id);
						}
						if(other instanceof AbstractComponentType)
						{
							((AbstractComponentType)other).m_aRPackage=referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(),2);
					clearShortNameCache();
				}
				catch(final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}




	protected void dbSaveARPackage(final int ref) throws TresosDBException
	{
		if(dbIsPersistent()&&m_aRPackage!=null)
		{
			dbSetARPackage(m_aRPackage,ref);
		}
	}

	/**
	 * Returns a new fixed-size list of IARPackage and IAUTOSAR.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[]{IARPackage.class,IAUTOSAR.class});
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Only the ARPackage is consulted, and reading it may trigger the lazy package load.
		final IClassEntity parent=(IClassEntity)getARPackage();
		if(parent!=null) return parent;
		return null;
	}


	@Override
	public boolean modelHasParent()
	{
		return modelGetParent()!=null;
	}

	/**
	 * Only an AbstractVerifier does checks: the base checks, then the component type checks, then
	 * each port recursively, with ports loaded through getPorts_. A null or foreign verifier only
	 * adds a status entry, and nothing at all when status is null.
	 */
	@Override
	public void verify(final IVerifier verifier,final boolean recursive,final APIOperationStatus status)
	{
		if(verifier instanceof AbstractVerifier)
		{
			super.verify(verifier,recursive,status);
			((AbstractVerifier)verifier).verifyComponentType(this,status);
			if(recursive)
			{
				for(final IPortPrototype child : getPorts_().values())
				{
					child.verify(verifier,true,status);
				}
			}
		}
		else if(verifier==null)
		{
			if(status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
				"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractComponentType"));
		}
		else if(status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
				"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractComponentType"));
		}
	}

	@Override
	public void setShortName(final java.lang.String shortName)  throws TresosDBException
	{
		// The reference test covers equal references including both null; equals covers distinct
		// equal strings, so unchanged names do nothing.
		if(m_shortName!=shortName&&(m_shortName==null||!m_shortName.equals(shortName)))
		{
			if(!m_dbLoop)
			{
				IEntity parent=this.getARPackage();
				if(parent==null)
				{
					super.setShortName(shortName);
				}
				else
				{
					if(!(parent instanceof ARPackage))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from "+ARPackage.class.getSimpleName());
					// The package re-keys this entity and the name changes while the parent is
					// locked, so the two stay consistent for code that synchronizes on the same
					// package.
					synchronized(parent)
					{
						((ARPackage)parent).renameComponentType(this,shortName);
						super.setShortName(shortName);
					}
				}
			}
			else
			{
				super.setShortName(shortName);
			}
		}
	}
}
