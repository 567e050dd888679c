package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Internal implementation of {@link lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent}
 * @internal
 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent
 */
public class DataReceivedEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IDataReceivedEvent, IConstants, IModelElementNames
{
	/**
	 * Constructor.
	 * For internal use only. Use the TresosDBFactory to create a new object.
	 */
	protected DataReceivedEvent()
	{
		// generate UUID
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Constructor.
	 * For internal use only. Use the TresosDBFactory to create a new object.
	 * Set shortName.
	 */
	public DataReceivedEvent(String shortName)
	{
		// An empty shortName is rejected before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// generate UUID
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Returns the public interface, not this implementation class.
		return IDataReceivedEvent.class;
	}

	/** Database discriminator value */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DataReceivedEvent.class);
	
	/**
	 * Constructor
	 * @param tresosDB		database
	 * @param id			ID of object to load
	 * @deprecated MUST NOT be used (only for backwards compatibility of not yet migrated code)
	 * @internal
	 */
	@Deprecated
	public DataReceivedEvent(TresosDB tresosDB, long id)
	{
		// Used by the class loader through reflection when no attribute list is given; the object
		// loads its own row at once.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor
	 * @param tresosDB		database
	 * @param id			ID of object to load
	 * @param result		result set
	 * @param attributes	attributes loaded (corresponding to columns in 'result' starting with column index 3)
	 * @deprecated MUST NOT be used (only for backwards compatibility of not yet migrated code)
	 * @internal
	 */
	@Deprecated
	public DataReceivedEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Used by the class loader through reflection; reads attributes from the current row of a
		// result set that the caller keeps open.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the base class when the same database instance is already set.
		if (m_tresosDB == tresosDB)
			return; // already set
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Load all entities of this class
	 * @param tresosDB		database
	 * @param recurse		If true, also sub-entities will be loaded.
	 * @return LinkedHashSet of all entities of this class
	 * @throws TresosDBException If loading has failed.
	 * @internal
	 */
	public static LinkedHashSet<IDataReceivedEvent> dbClassLoadDataReceivedEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DataReceivedEvent_selectIds");
		
		// prepare statement
		if (selectIds == null)
		{
			// Built once, then reused through the accessor under this name. The null attribute
			// list selects IDs only, so each object loads its own row.
			selectIds = accessor.createPreparedStatement("DataReceivedEvent_selectIds",
					accessor.createSelectIds("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
		}
		
		return dbClassLoadDataReceivedEvent(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Load specific entity of this class by ID
	 * @param tresosDB		database
	 * @param id			ID of entity to load
	 * @param recurse		If true, also sub-entities will be loaded.
	 * @return Entity with given ID
	 * @throws TresosDBException If loading has failed.
	 * @internal
	 */
	public static IDataReceivedEvent dbClassLoadDataReceivedEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created on every call under the same name.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DataReceivedEvent_selectClassById",
				accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
		
		// set parameters
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IDataReceivedEvent> loadedClasses = dbClassLoadDataReceivedEvent(tresosDB, selectClassById, null, recurse);
		// At most one entity is returned. null means no row, an unsupported type, or an error that
		// was queued.
		return loadedClasses != null && loadedClasses.size() > 0 ?
				loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Load entities of this class
	 * @param tresosDB		database
	 * @param statement		PreparedStatement to use for select. Must be of type SELECT IDS FROM rtevents
	 * @param attributes	attributes to select (null if entity is loaded for selected row).
	 * @param recurse		If true, also sub-entities will be loaded.
	 * @return LinkedHashSet of all entities returned by the statement
	 * @internal
	 */
	public static LinkedHashSet<IDataReceivedEvent> dbClassLoadDataReceivedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDataReceivedEvent(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load entities of this class
	 * @param tresosDB		database
	 * @param statement		PreparedStatement to use for select. Must be of type SELECT IDS FROM rtevents
	 * @param attributes	attributes to select (null if entity is loaded for selected row).
	 * @param recurse		If true, also sub-entities will be loaded.
	 * @param referingIds	List of referring IDs to add to (referenced entity first as Long, referencing entity last as this). Only added if not 'null'.
	 * @return LinkedHashSet of all entities returned by the statement
	 * @internal
	 */
	public static LinkedHashSet<IDataReceivedEvent> dbClassLoadDataReceivedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataReceivedEvent>> referingIds)
	{
		LinkedHashSet<IDataReceivedEvent> classes = new LinkedHashSet<IDataReceivedEvent>();

		// create class objects
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// synchronize so that an other thread cannot create classes for same result
			synchronized (accessor)
			{
				// query database
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					// Query failures are queued on the database, not thrown, so callers get an
					// empty or partial set and must check the queued errors.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;				// return empty set
				
				// get column count for getting referring IDs
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
			
				while (result.next())
				{
					// create or update and add object
					IDataReceivedEvent o = dbClassLoadCreateClassDataReceivedEvent(tresosDB, result, attributes);
					if (o == null)
						continue;				// object could not be created
					// Rows whose ID is already cached map to the same instance, so the set keeps
					// one entry per entity, in query order.
					classes.add(o);
					
					// get referring ID if required
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDataReceivedEvent>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			// load references
			if (recurse)
			{				
				for (IDataReceivedEvent o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Load identifiable entities of this class
	 * @param tresosDB		database
	 * @param statement		PreparedStatement to use for select. Must be of type SELECT IDS FROM rtevents
	 * @param attributes	attributes to select (null if entity is loaded for selected row).
	 * @param recurse		If true, also sub-entities will be loaded.
	 * @return LinkedHashMap of all entities returned by the statement
	 * @internal
	 */
	public static LinkedHashMap<String, IDataReceivedEvent> dbClassLoadIdentifiableDataReceivedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDataReceivedEvent(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load identifiable entities of this class
	 * @param tresosDB		database
	 * @param statement		PreparedStatement to use for select. Must be of type SELECT IDS FROM rtevents
	 * @param attributes	attributes to select (null if entity is loaded for selected row).
	 * @param recurse		If true, also sub-entities will be loaded.
	 * @param referingIds	List of referring IDs to add to (referenced entity first as Long, referencing entity last as this). Only added if not 'null'.
	 * @return LinkedHashMap of all entities returned by the statement, keyed by shortName
	 * @internal
	 */
	public static LinkedHashMap<String, IDataReceivedEvent> dbClassLoadIdentifiableDataReceivedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataReceivedEvent>> referingIds)
	{
		LinkedHashMap<String, IDataReceivedEvent> classes = new LinkedHashMap<String, IDataReceivedEvent>();

		// create class objects
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// synchronize so that an other thread cannot create classes for same result
			synchronized (accessor)
			{
				// query database
				ResultSet result = null;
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
					return classes;				// return empty map
				
				// get column count for getting referring IDs
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
			
				while (result.next())
				{
					// create or update and add object
					IDataReceivedEvent o = dbClassLoadCreateClassDataReceivedEvent(tresosDB, result, attributes);
					if (o == null)
						continue;				// object could not be created
					// Entries are keyed by shortName. A later row with an equal shortName replaces
					// the earlier object but keeps its original position: for rows A "x" and B
					// "x", the map ends as x to B.
					classes.put(o.getShortName(), o);
					
					// get referring ID if required
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDataReceivedEvent>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			// load references
			if (recurse)
			{				
				for (IDataReceivedEvent o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Create or update class object
	 * @param tresosDB		database
	 * @param result		result set
	 * @param attributes	attributes to select (null if entity is loaded for selected row).
	 * @return Created or updated object or null if not supported
	 * @internal
	 */
	private static IDataReceivedEvent dbClassLoadCreateClassDataReceivedEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// get ID
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// get discriminator value
			String type = result.getString(2);
			Class<?> discriminator = tresosDB.getFactory().getClass(type);
			// An unknown type string or a type outside this hierarchy yields null, and the callers
			// skip that row without reporting an error.
			if (discriminator == null || !(IDataReceivedEvent.class.isAssignableFrom(discriminator)))
				return null;			// don't support entity type
			
			// look for existing object with given ID
			IDataReceivedEvent o = (IDataReceivedEvent) accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class, id);
			if (o == null)
			{
				// create new object of given type
				try
				{
					Constructor<?> c;
					// Reflection picks the constructor by the row's concrete type, so every
					// assignable class needs public (TresosDB, long) and (TresosDB, long,
					// ResultSet, List) constructors; getConstructor only finds public ones. With
					// no attribute list, each new object issues its own SELECT.
					if (attributes == null)
					{
						c = discriminator.getConstructor(TresosDB.class, long.class);
						o = (IDataReceivedEvent) c.newInstance(tresosDB, id);
					}
					else
					{
						c = discriminator.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDataReceivedEvent) c.newInstance(tresosDB, id, result, attributes);
					}
					// The new object goes into the cache right away, so later rows or lookups with
					// the same ID get this instance instead of a second copy.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Reflection failures are not queued like SQL errors. They escape as an
					// unchecked exception and abort the whole class load, including the caller's
					// loop.
					throw new IllegalStateException("Cannot access class " + discriminator.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
		
	/**
	 * Load the object from the database.
	 * This methods issues a SELECT statement.
	 * @throws TresosDBException	If object was not previously created (id is null)
	 * @return true if load was successful, returns false if an error occurs inside the database
	 * @internal
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	/**
	 * Load the object from the database.
	 * This methods issues a SELECT statement.
	 * @param result		result set to load from
	 * @param attributes	attributes loaded (corresponding to columns in 'result' starting with column index 3)
	 * @throws TresosDBException	If object was not previously created (id is null)
	 * @return true if load was successful, returns false if an error occurs inside the database
	 * @internal
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// synchronize so that an other thread cannot create classes for same result
		synchronized (accessor)
		{
			// prepare statement
			PreparedStatement stmnt;
			boolean ownQuery = false;
						
			// A supplied result set must already be positioned on this entity's row and carry the
			// discriminator in column 2. If either argument is null, the method runs its own
			// single-row query and both arguments are replaced.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				stmnt = accessor.getPreparedStatement("DataReceivedEvent_selectClassSingleAttributes");
				String[] attrs = new String[]{"category", "shortName", "uuid"};
						
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DataReceivedEvent_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
				
					// set parameters
					stmnt.setLong(1, m_dbId);

					// execute query
					result = accessor.executeQuery(stmnt);
					if (result == null)
						return false;
					if (!result.next())
						return false;			// no row returned by query
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			// check database type id
			try
			{
				String type = result.getString(2);						
				// Only an exact discriminator match is accepted, so a row of a subtype stored in
				// the same table is rejected with INVALID_TYPE. The class loaders instead accept
				// any assignable type.
				if (!DB_DISCRIMINATOR_VALUE.equals(type))
				{
					// ID cannot be loaded as this type
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}			
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}	
				
			// load row data			
			try
			{
				// While this flag is set, any dbSave reached from the setters below returns at
				// once, so loading values into the object writes nothing back. The finally block
				// clears the flag on every exit path, including an SQLException.
				m_dbLoop = true;
				
				int idx;
				// Column index is the attribute's list position plus 3, because columns 1 and 2
				// hold the ID and the type discriminator. With the default list category,
				// shortName, uuid, category is column 3, shortName 4 and uuid 5. Every one of the
				// three names must be in the list, or indexOf returns -1 and the index lands on
				// column 2.
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				// Only a result set this method opened itself is closed. A caller-supplied result
				// set is still being iterated row by row by the class loaders, so closing it here
				// would end their loop.
				if (ownQuery)
					result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}

			// Cleared after every successful load.
			m_customAttributes = null;

			return true;
		}
	}
	
	/**
	 * Load all references of the entity from the database
	 * @internal
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Order of reference loading; each loader is a no-op for an entity that is not persistent.
		dbLoadStartOnEvent(false);
		dbLoadModeDependency(false);
		dbLoadInternalBehavior(false);
		dbLoadDataElementPrototype(false);
		dbLoadRPortPrototype(false);
	}
	
	/**
	 * Save this object with all sub objects to the database.
	 * This methods issues a UPDATE statement.
	 * Does nothing if the object is not yet stored in a database.
	 * @throws TresosDBException If an SQL exception occurs.
	 * @internal
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
			return;				// not stored in a database
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Save this object with all sub objects to the database.
	 * This methods issues a UPDATE or INSERT statement.
	 * If this is a new object, this object is added to the database and the ID is automatically set.
	 * If the object already exists in another database, an exception is thrown.
	 * @param tresosDB Tresos database or null if already in database.
	 * @throws TresosDBException If an SQL exception occurs, if the object is already stored in another database or does not have Tresos database set.
	 * @internal
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Save this entity to the database
	 * This methods issues a UPDATE or INSERT statement.
	 * If this is a new entity, this entity is added to the database and the ID is automatically set.
	 * If the entity already exists in another database, an exception is thrown.
	 * @param tresosDB Tresos database or null if already associated with a Tresos database.
	 * @param refs Type of entities to save (see {@link IPersistentEntity#REFS_DEFINITION_ONLY}, {@link IPersistentEntity#REFS_ALL})
	 * @throws TresosDBException If an SQL exception occurs, if the entity is already stored in another database or if it does not have a Tresos database set.
	 * @internal
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
			return;
		// A persistent entity cannot move to a second database. A null or identical database
		// passes.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// At least one of the two low bits must be set. The value 2 means references only; 3 means
		// definition and references.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// With an explicit database and an existing row, only refs 2 does any work. For example,
		// dbSave(db) on a saved entity returns at once, while dbSave() goes on to update the row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;							// already in database
		}
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the target database. An entity without a parent may be
		// saved.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		// use or create transaction
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only if none was open, so nested saves join
		// the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Saving references only needs an existing row, because every reference write uses
				// m_dbId as the key.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				// update only owned references
				dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);			
				dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);			
				dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);			
			}
			else
			{
				if (m_dbId < 0)
				{
					// insert class, single value attributes and references
					
					// execute statement: single attributes
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataReceivedEvent_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("DataReceivedEvent_insertSingleAttributes",
									accessor.createInsertRow("SWC_RTEEvent", "RTEEvent_Type",
											new String[]{"category", "shortName", "uuid"}));
						}
						// Parameter positions follow the attribute array given to createInsertRow:
						// 1 is the discriminator, then 2 to 4 are category, shortName and uuid. An
						// invalid attribute is stored as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
						{
							insertSingleAttributes.setString(2, getCategory());
						}
						else
						{
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							insertSingleAttributes.setString(3, getShortName());
						}
						else
						{
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isUuidValid())
						{
							insertSingleAttributes.setString(4, getUuid());
						}
						else
						{
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
							
							
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() +  " to database"));
							// This early return inside the try still passes through the finally
							// block, which rolls back a transaction opened here.
							return;
						}
						// The new ID must be set before custom attributes, the cache entry and
						// reference saves below, all of which address the row through it.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// execute statements: custom properties
					dbSaveCustomAttributes();
					
					// add to persistent entity cache
					accessor.getPersistentEntityCache().addEntity(this);
					

					// Definition-level data (1) is saved before references (2), so children exist
					// before anything points to them.
					dbSaveModeDependency(DB_SAVE_ENTITY);

					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// sub objects with references to other objects
						dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);

						dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);

					}
				}
				else
				{
					// update class, single value attributes and references
					
					// execute statement: single attributes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataReceivedEvent_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("DataReceivedEvent_updateSingleAttributes",
									accessor.createUpdateRow("SWC_RTEEvent", "ID", "RTEEvent_Type", new String[]{"category", "shortName", "uuid"}));
						}
						// Same binding as the insert, plus parameter 5, the row ID for the WHERE
						// clause. Saving an existing row updates only these columns; references
						// are saved only when refs is 2.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
						{
							updateSingleAttributes.setString(2, getCategory());
						}
						else
						{
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							updateSingleAttributes.setString(3, getShortName());
						}
						else
						{
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isUuidValid())
						{
							updateSingleAttributes.setString(4, getUuid());
						}
						else
						{
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
							
						updateSingleAttributes.setLong(5, m_dbId);
						// Exactly one row must change. Zero means the row is gone, and the failure
						// is queued, not thrown.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RTEEvent"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// finish or commit transaction
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally		// finish transaction
		{
			// If this call opened the transaction and it is still open, the commit was never
			// reached, through an error or an early return, so the work is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Delete this object from the database.
	 * This methods issues DELETE statements.
	 * This is normally called only when the users explicitly asks for a delete.
	 * @throws TresosDBException When an SQL exception occurs
	 * @internal
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Calling this again after a delete does nothing, because the fields are reset at the end.
		if (!dbIsPersistent())
			return;				// not stored in a database
		
		// delete all references to other entities
		unsetAllModeDependency();

		// delete references
		unsetAllStartOnEvent();

		unsetAllDataElementPrototype();
		unsetAllRPortPrototype();
		unsetAllInternalBehavior();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		
		// use or create transaction in Tresos DB
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			
			// delete class and single attributes
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
						"DataReceivedEvent_removeSingleAttributes");
				
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"DataReceivedEvent_removeSingleAttributes",
							accessor.deleteRowById("SWC_RTEEvent", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The updated-row count is not checked here; only exceptions are queued.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			

			// finish or commit transaction
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally		// finish transaction
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		
		// Cache removal and the reset below happen even if the DELETE failed and its error was
		// only queued. Afterwards dbSave() is a no-op until the entity is saved again with a
		// database.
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
	 * @internal
	 */
	private IDataElementPrototype m_dataElementPrototype = null;	

	/**
	 * Set 'dataElementPrototype' reference.
	 * @param dataElementPrototype DataElementPrototype
	 * @internal
	 * Contains a reference to the dataElement that rte is notified about
	 * .MM(Some of the DataElementPrototypes from the components swcWriterComponentProvidedPorts
	 *    and swcWriterComponentRequiredPorts should be referenced from this).
	 */
	protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype) {setDataElementPrototype(dataElementPrototype);}
	
	/**
	 * Get referenced 'dataElementPrototype'.
	 * @return DataElementPrototype
	 * @internal
	 * Contains a reference to the dataElement that rte is notified about
	 * .MM(Some of the DataElementPrototypes from the components swcWriterComponentProvidedPorts
	 *    and swcWriterComponentRequiredPorts should be referenced from this).
	 */
	protected DataElementPrototype getDataElementPrototype_() { dbLoadDataElementPrototype(false); checkDataElementPrototype(); return (DataElementPrototype) m_dataElementPrototype; }
		
	/**
	 * Set 'dataElementPrototype' reference.
	 * @param dataElementPrototype DataElementPrototype
	 * @internal
	 * Contains a reference to the dataElement that rte is notified about
	 * .MM(Some of the DataElementPrototypes from the components swcWriterComponentProvidedPorts
	 *    and swcWriterComponentRequiredPorts should be referenced from this).
	 */
	@Override
	public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException
	{
		// make sure that DataElementPrototype is loaded from database
		dbLoadDataElementPrototype(false);

		if (m_dataElementPrototype == dataElementPrototype)
			return;				// already set

		// Validation runs before anything changes, so a rejected value leaves both the field and
		// the column untouched.
		checkSetDataElementPrototype(dataElementPrototype);
		
		// update related element
		if (m_dataElementPrototype != null)
			dbUnsetDataElementPrototype(m_dataElementPrototype);
		
		m_dataElementPrototype = dataElementPrototype;
		if (m_dataElementPrototype != null)
			dbSetDataElementPrototype(m_dataElementPrototype);
	}
	
	/**
	 * Check setting of 'dataElementPrototype'. Throws exception if not allowed.
	 * @param dataElementPrototype DataElementPrototype
	 * @throws TresosDBException If element is not valid.
	 * @internal
	 */
	private void checkSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException
	{
		// unsetting is always allowed
		if (dataElementPrototype == null)
			return;
		
		// check for different database
		if (dbGetTresosDB() != null && dataElementPrototype.dbGetTresosDB() != null && dbGetTresosDB() != dataElementPrototype.dbGetTresosDB())
		{
			// A reference across two databases is refused. If either side has no database yet, the
			// check passes.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unset 'dataElementPrototype' reference.
	 * Unsets 'dataElementPrototype', independent if reference is mandatory.
	 * This should only be called for compositions which are unset.
	 * @internal
	 * Contains a reference to the dataElement that rte is notified about
	 * .MM(Some of the DataElementPrototypes from the components swcWriterComponentProvidedPorts
	 *    and swcWriterComponentRequiredPorts should be referenced from this).
	 */
	protected void unsetAllDataElementPrototype() throws TresosDBException
	{
		// Used by dbDelete. It clears the reference even though it is mandatory.
		setDataElementPrototype(null);
	}
	
	/**
	 * Get 'dataElementPrototype' reference.
	 * @return DataElementPrototype, null if not set.
	 * @throws TresosDBException In case of an error.
	 * @internal
	 * Contains a reference to the dataElement that rte is notified about
	 * .MM(Some of the DataElementPrototypes from the components swcWriterComponentProvidedPorts
	 *    and swcWriterComponentRequiredPorts should be referenced from this).
	 */
	@Override
	public IDataElementPrototype getDataElementPrototype() throws TresosDBException
	{
		// make sure that DataElementPrototype is loaded from database
		dbLoadDataElementPrototype(false);

		checkDataElementPrototype();

		return m_dataElementPrototype;
	}
		
	/**
	 * Returns true if 'dataElementPrototype' reference is valid, returns false otherwise.
	 * If extending this class, this method must be overridden to deliver false if e.g. an associated reference is not valid.
	 * @return True, if reference is set.
	 * @throws TresosDBException In case of an error.
	 * @internal
	 * Contains a reference to the dataElement that rte is notified about
	 * .MM(Some of the DataElementPrototypes from the components swcWriterComponentProvidedPorts
	 *    and swcWriterComponentRequiredPorts should be referenced from this).
	 */
	@Override
	public boolean isDataElementPrototypeValid() throws TresosDBException
	{
		// make sure that DataElementPrototype is loaded from database
		dbLoadDataElementPrototype(false);

		checkDataElementPrototype();
		
		if (m_dataElementPrototype == null)
			return false;			// is null
		return true;
	}
	
	/**
	 * Returns true if 'dataElementPrototype' is optional.
	 * @return Returns true if 'dataElementPrototype' is optional, false if mandatory.
	 * Contains a reference to the dataElement that rte is notified about
	 * .MM(Some of the DataElementPrototypes from the components swcWriterComponentProvidedPorts
	 *    and swcWriterComponentRequiredPorts should be referenced from this).
	 */
	@Override
	public boolean isDataElementPrototypeOptional() { return false; }
	
	/**
	 * Check DataElementPrototype and remove if not persistent
	 * @throws TresosDBException
	 * @internal
	 */
	private void checkDataElementPrototype() throws TresosDBException
	{
		// check if association is valid
		if (dbIsPersistent() && m_dataElementPrototype != null && !m_dataElementPrototype.dbIsPersistent())
		{
			// The setter reloads and rechecks, so this call also issues the unset UPDATE.
			setDataElementPrototype(null);
		}		
	}

	
	/**
	 * Set reference in the database
	 * @param dataElementPrototype DataElementPrototype
	 * @throws TresosDBException In case of an error
	 * @internal
	 */
	private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException
	{
		dbSetDataElementPrototype(dataElementPrototype, DB_SAVE_BOTH);		
	}

	// true if the reference column is already written to the database
	private boolean m_dbIsSetDataElementPrototype = false;	

	/**
	 * Set reference to database
	 * @param dataElementPrototype DataElementPrototype
	 * @param ref Type of entities to save (see {@link IPersistentEntity#REFS_DEFINITION_ONLY}, {@link IPersistentEntity#REFS_ALL})
	 * @throws TresosDBException In case of an error
	 * @internal
	 */
	private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				// related element must already be stored in database
				if (!dataElementPrototype.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataReceivedEvent", "dataElementPrototype", getNearestIdentifiableAsPath(), "IDataElementPrototype"));
				}
				
				// Save related id
				if (!m_dbIsSetDataElementPrototype)
				{					
					long otherId = dataElementPrototype.dbGetId();
					
					// execute query for related entity
					PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_dbSetDataElementPrototype");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DataReceivedEvent_dbSetDataElementPrototype",
									accessor.createUpdateRow("SWC_RTEEvent",
											"ID", null, new String[]{"DataReceivedEvent_DataElementPrototype_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after the UPDATE returns. On failure the error is
						// queued, the flag stays false, and the next save tries again.
						m_dbIsSetDataElementPrototype = true;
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
	 * Reset DataElementPrototype in database
	 * @param dataElementPrototype DataElementPrototype
	 * @internal
	 */
	private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype)
	{
		if (dbIsPersistent())
		{
			if (m_dbIsSetDataElementPrototype)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				synchronized (accessor)
				{
					 // execute query for related entity
					PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_dbSetDataElementPrototype");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DataReceivedEvent_dbSetDataElementPrototype",
									accessor.createUpdateRow("SWC_RTEEvent",
											"ID", null, new String[]{"DataReceivedEvent_DataElementPrototype_ID"}));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);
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
		// The flag is cleared even when this entity is not persistent, so a later save writes the
		// column from scratch.
		m_dbIsSetDataElementPrototype = false;
		
	}

	/**
	 * Load reference from database
	 * @param recurse 'true' if referenced object should also be loaded, 'false' otherwise.
	 * @internal
	 */
	protected void dbLoadDataElementPrototype(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor)
			{
				// The load covers the whole class at once: the join returns every referenced
				// prototype with the referring event's ID. Key 3 marks this reference as loaded
				// for the type, so later calls on any instance skip the query unless recurse is
				// set. isLoaded and setLoaded must use the same key.
				if (recurse || !cache.isLoaded(dbGetType(), 3))
				{
					// attributes to be loaded
					List<String> dbLoadAttributesDataElementPrototype = Arrays.asList(new String[]{"category", "shortName", "uuid", "isQueued"});

					// load related element
					PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_dbLoadDataElementPrototype");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DataReceivedEvent_dbLoadDataElementPrototype",
									accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null,
											"SWC_RTEEvent", "ID", "DataReceivedEvent_DataElementPrototype_ID",
											dbLoadAttributesDataElementPrototype.toArray(new String[dbLoadAttributesDataElementPrototype.size()])));
						}
						
						List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
						DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataElementPrototype, recurse, referencedIds);
						
						// reset before applying the loaded references
						m_dataElementPrototype = null;
						// class not loaded yet. Load it now because we need the objects now.
						boolean isDbClassLoadDataReceivedEvent = false;
						for (Pair<Long, IDataElementPrototype> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IDataReceivedEvent other = (IDataReceivedEvent) cache.getEntity(dbGetType(), id);
							// A referring event that is not cached yet triggers one non-recursive
							// load of all DataReceivedEvents; the flag keeps that to once per
							// call, even if several IDs are still missing.
							if (other == null && !isDbClassLoadDataReceivedEvent)
							{
								dbClassLoadDataReceivedEvent(m_tresosDB, false);
								isDbClassLoadDataReceivedEvent = true;
								other = (IDataReceivedEvent) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof DataReceivedEvent)
							{
								((DataReceivedEvent) other).m_dataElementPrototype = referencedId.getLast();
								((DataReceivedEvent) other).m_dbIsSetDataElementPrototype = true;
							}
						}
						
						// remember that we did load
						cache.setLoaded(dbGetType(), 3);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}				
			}
		}
	}		

	/**
	 * Save reference to database
	 * @param ref Type of entities to save (see {@link IPersistentEntity#REFS_DEFINITION_ONLY}, {@link IPersistentEntity#REFS_ALL})
	 * @throws TresosDBException In case of an error
	 * @internal
	 */	
	protected void dbSaveDataElementPrototype(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// make sure that related element is stored to database
			if (m_dataElementPrototype != null)
				dbSetDataElementPrototype(m_dataElementPrototype, ref);
		}
	}
	

	/**
	 * @internal
	 */
	private IRPortPrototype m_rPortPrototype = null;	

	/**
	 * Set 'rPortPrototype' reference.
	 * @param rPortPrototype RPortPrototype
	 * @internal
	 * Refers to the RPortPrototype of the software-component requiring the dataReceivedEvent.
	 */
	protected void setRPortPrototype_(IRPortPrototype rPortPrototype) {setRPortPrototype(rPortPrototype);}
	
	/**
	 * Get referenced 'rPortPrototype'.
	 * @return RPortPrototype
	 * @internal
	 * Refers to the RPortPrototype of the software-component requiring the dataReceivedEvent.
	 */
	protected RPortPrototype getRPortPrototype_() { dbLoadRPortPrototype(false); checkRPortPrototype(); return (RPortPrototype) m_rPortPrototype; }
		
	/**
	 * Set 'rPortPrototype' reference.
	 * @param rPortPrototype RPortPrototype
	 * @internal
	 * Refers to the RPortPrototype of the software-component requiring the dataReceivedEvent.
	 */
	@Override
	public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
	{
		// make sure that RPortPrototype is loaded from database
		dbLoadRPortPrototype(false);

		if (m_rPortPrototype == rPortPrototype)
			return;				// already set

		checkSetRPortPrototype(rPortPrototype);
		
		// update related element
		if (m_rPortPrototype != null)
			dbUnsetRPortPrototype(m_rPortPrototype);
		
		m_rPortPrototype = rPortPrototype;
		if (m_rPortPrototype != null)
			dbSetRPortPrototype(m_rPortPrototype);
	}
	
	/**
	 * Check setting of 'rPortPrototype'. Throws exception if not allowed.
	 * @param rPortPrototype RPortPrototype
	 * @throws TresosDBException If element is not valid.
	 * @internal
	 */
	private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
	{
		// unsetting is always allowed
		if (rPortPrototype == null)
			return;
		
		// check for different database
		if (dbGetTresosDB() != null && rPortPrototype.dbGetTresosDB() != null && dbGetTresosDB() != rPortPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unset 'rPortPrototype' reference.
	 * Unsets 'rPortPrototype', independent if reference is mandatory.
	 * This should only be called for compositions which are unset.
	 * @internal
	 * Refers to the RPortPrototype of the software-component requiring the dataReceivedEvent.
	 */
	protected void unsetAllRPortPrototype() throws TresosDBException
	{
		setRPortPrototype(null);
	}
	
	/**
	 * Get 'rPortPrototype' reference.
	 * @return RPortPrototype, null if not set.
	 * @throws TresosDBException In case of an error.
	 * @internal
	 * Refers to the RPortPrototype of the software-component requiring the dataReceivedEvent.
	 */
	@Override
	public IRPortPrototype getRPortPrototype() throws TresosDBException
	{
		// make sure that RPortPrototype is loaded from database
		dbLoadRPortPrototype(false);

		checkRPortPrototype();

		return m_rPortPrototype;
	}
		
	/**
	 * Returns true if 'rPortPrototype' reference is valid, returns false otherwise.
	 * If extending this class, this method must be overridden to deliver false if e.g. an associated reference is not valid.
	 * @return True, if reference is set.
	 * @throws TresosDBException In case of an error.
	 * @internal
	 * Refers to the RPortPrototype of the software-component requiring the dataReceivedEvent.
	 */
	@Override
	public boolean isRPortPrototypeValid() throws TresosDBException
	{
		// make sure that RPortPrototype is loaded from database
		dbLoadRPortPrototype(false);

		checkRPortPrototype();
		
		if (m_rPortPrototype == null)
			return false;			// is null
		return true;
	}
	
	/**
	 * Returns true if 'rPortPrototype' is optional.
	 * @return Returns true if 'rPortPrototype' is optional, false if mandatory.
	 * Refers to the RPortPrototype of the software-component requiring the dataReceivedEvent.
	 */
	@Override
	public boolean isRPortPrototypeOptional() { return false; }
	
	/**
	 * Check RPortPrototype and remove if not persistent
	 * @throws TresosDBException
	 * @internal
	 */
	private void checkRPortPrototype() throws TresosDBException
	{
		// check if association is valid
		if (dbIsPersistent() && m_rPortPrototype != null && !m_rPortPrototype.dbIsPersistent())
		{
			setRPortPrototype(null);
		}		
	}

	
	/**
	 * Set reference in the database
	 * @param rPortPrototype RPortPrototype
	 * @throws TresosDBException In case of an error
	 * @internal
	 */
	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
	{
		dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);		
	}

	// true if the reference column is already written to the database
	private boolean m_dbIsSetRPortPrototype = false;	

	/**
	 * Set reference to database
	 * @param rPortPrototype RPortPrototype
	 * @param ref Type of entities to save (see {@link IPersistentEntity#REFS_DEFINITION_ONLY}, {@link IPersistentEntity#REFS_ALL})
	 * @throws TresosDBException In case of an error
	 * @internal
	 */
	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				// related element must already be stored in database
				if (!rPortPrototype.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataReceivedEvent", "rPortPrototype", getNearestIdentifiableAsPath(), "IRPortPrototype"));
				}
				
				// Save related id
				if (!m_dbIsSetRPortPrototype)
				{					
					long otherId = rPortPrototype.dbGetId();
					
					// execute query for related entity
					PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_dbSetRPortPrototype");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DataReceivedEvent_dbSetRPortPrototype",
									accessor.createUpdateRow("SWC_RTEEvent",
											"ID", null, new String[]{"DataReceivedEvent_RPortPrototype_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetRPortPrototype = true;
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
	 * Reset RPortPrototype in database
	 * @param rPortPrototype RPortPrototype
	 * @internal
	 */
	private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype)
	{
		if (dbIsPersistent())
		{
			if (m_dbIsSetRPortPrototype)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				synchronized (accessor)
				{
					 // execute query for related entity
					PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_dbSetRPortPrototype");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DataReceivedEvent_dbSetRPortPrototype",
									accessor.createUpdateRow("SWC_RTEEvent",
											"ID", null, new String[]{"DataReceivedEvent_RPortPrototype_ID"}));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);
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
		// The flag is cleared whether or not a database write happened.
		m_dbIsSetRPortPrototype = false;
		
	}

	/**
	 * Load reference from database
	 * @param recurse 'true' if referenced object should also be loaded, 'false' otherwise.
	 * @internal
	 */
	protected void dbLoadRPortPrototype(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor)
			{
				// Same scheme as the data element prototype load, under key 4. The join filters on
				// PortPrototype_Type so only RPortPrototype rows become objects, and isQueued is
				// not loaded here.
				if (recurse || !cache.isLoaded(dbGetType(), 4))
				{
					// attributes to be loaded
					List<String> dbLoadAttributesRPortPrototype = Arrays.asList(new String[]{"category", "shortName", "uuid"});

					// load related element
					PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_dbLoadRPortPrototype");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DataReceivedEvent_dbLoadRPortPrototype",
									accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type",
											"SWC_RTEEvent", "ID", "DataReceivedEvent_RPortPrototype_ID",
											dbLoadAttributesRPortPrototype.toArray(new String[dbLoadAttributesRPortPrototype.size()])));
						}
						
						List<Pair<Long, IRPortPrototype>> referencedIds = new ArrayList<Pair<Long, IRPortPrototype>>();
						RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, query, dbLoadAttributesRPortPrototype, recurse, referencedIds);
						
						// reset before applying the loaded references
						m_rPortPrototype = null;
						// class not loaded yet. Load it now because we need the objects now.
						boolean isDbClassLoadDataReceivedEvent = false;
						for (Pair<Long, IRPortPrototype> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IDataReceivedEvent other = (IDataReceivedEvent) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadDataReceivedEvent)
							{
								dbClassLoadDataReceivedEvent(m_tresosDB, false);
								isDbClassLoadDataReceivedEvent = true;
								other = (IDataReceivedEvent) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof DataReceivedEvent)
							{
								((DataReceivedEvent) other).m_rPortPrototype = referencedId.getLast();
								((DataReceivedEvent) other).m_dbIsSetRPortPrototype = true;
							}
						}
						
						// remember that we did load
						cache.setLoaded(dbGetType(), 4);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}				
			}
		}
	}		

	/**
	 * Save reference to database
	 * @param ref Type of entities to save (see {@link IPersistentEntity#REFS_DEFINITION_ONLY}, {@link IPersistentEntity#REFS_ALL})
	 * @throws TresosDBException In case of an error
	 * @internal
	 */	
	protected void dbSaveRPortPrototype(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// make sure that related element is stored to database
			if (m_rPortPrototype != null)
				dbSetRPortPrototype(m_rPortPrototype, ref);
		}
	}
	
	
	
	// METAMODEL
	// The following methods are required for the metamodel.
	
	/**
	 * Returns the parent element types for this element
	 * @return List of parent element types
	 * @internal
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] {
				IARPackage.class, IAUTOSAR.class, IInternalBehavior.class
		});
	}

	/**
	 * Get parent element. Returns null if no parent is set.
	 * @return Parent element, null if no parent element is set.
	 * @internal
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		
		// try elements
		parent = (IClassEntity) getInternalBehavior();
		// Only the internal behavior is checked as parent here, though getParentTypes lists three
		// types.
		if (parent != null) return parent;
		
		return null;
	}
	
	/**
	 * Check if element has a parent.
	 * @return True if element has a parent.
	 * @internal
	 */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	/**
	 * Create a new instance of DataReceivedEvent
	 * @return new instance.
	 * @internal
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new DataReceivedEvent();
	}
	
	/**
	 * Model getter for model type 'modeDependency'.
	 * @param entity Current child
	 * @return Feature (attribute, reference or child) name if matches, null otherwise.
	 * @internal
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof IModeDisablingDependency)
		{
			IModeDisablingDependency child = (IModeDisablingDependency) entity;
			// The match is by identity, so an equal but distinct object yields null.
			if (getModeDependency() == child) return "modeDependency";
			
		}
		return null;
	}
	
	/**
	 * Get allowed child types
	 * @return true if this entity may have child elements.
	 * @internal
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	static private List<String> s_modelChildNames = null;
	
	/**
	 * Get names of all children.
	 * @return List of name strings
	 * @internal
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[]{
				"modeDependency"
			});
			// The shared list is unmodifiable so callers cannot alter it for every instance.
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Get all children of this element
	 * @return List of child elements
	 * @internal
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity element;

		element = (IClassEntity) getModeDependency();
		if (element != null)
		{
			results.add(element);
		}

		return results;
	}
	
	/**
	 * Get children of this element for single-value child
	 * @param name	Name of the single-value child
	 * @return List of child elements
	 * @internal
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity element;

		switch (name)
		{
		
		case "modeDependency":
			element = (IClassEntity) getModeDependency();
			if (element != null)
			{
				results.add(element);
			}
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	/**
	 * Add a child
	 * @param name	Containment reference name
	 * @param child Child to add
	 * @internal
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		
		case "modeDependency":
			if (!(child instanceof IModeDisablingDependency))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName());
			}
			setModeDependency((IModeDisablingDependency) child);
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Remove a child
	 * @param name	Containment reference name
	 * @param child Child to remove
	 * @internal
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		
		case "modeDependency":
			if (!(child instanceof IModeDisablingDependency))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName());
			}
			// The passed child is only type-checked; whatever child is set gets removed.
			setModeDependency(null);
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Check if child is single value
	 * @param name	Child name to check
	 * @return true if child is single valued, returns false otherwise.
	 * @internal
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		
		case "modeDependency":
			return true;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Check if child is splitable
	 * @param name	Child name to check
	 * @return true if reference is splitable, returns false otherwise.
	 * @internal
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		
		case "modeDependency":
			return false;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Check if child list is ordered.
	 * @param name	Child name to check
	 * @return true if child is ordered, returns false otherwise.
	 * @internal
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		
		case "modeDependency":
			return false;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Sort ordered containment references
	 * @param name	Child name to check
	 * @param comparator	Comparator to use for sorting
	 * @internal
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "modeDependency":
			// No child is ordered, so sorting always throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Get type of a child
	 * @param name	Child name
	 * @return Class type of child.
	 * @internal
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "modeDependency": return IModeDisablingDependency.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	static private List<String> s_modelReferenceNames = null;
	
	/**
	 * Get names of all references.
	 * @return List of name strings
	 * @internal
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[]{
				"startOnEvent", "dataElementPrototype", "rPortPrototype"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Get all references of this element
	 * @return List of referenced elements
	 * @internal
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity element;
		element = (IClassEntity) getStartOnEvent();
		if (element != null)
		{
			results.add(element);
		}
		element = (IClassEntity) getDataElementPrototype();
		if (element != null)
		{
			results.add(element);
		}
		element = (IClassEntity) getRPortPrototype();
		if (element != null)
		{
			results.add(element);
		}
		return results;
	}
	
	/**
	 * Get single-value references for the modelName
	 * @param name	Name of the reference
	 * @return List of child elements
	 * @internal
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity element;

		switch (name)
		{
		
		case "startOnEvent":
			element = (IClassEntity) getStartOnEvent();
			if (element != null)
			{
				results.add(element);
			}
			break;
		
		case "dataElementPrototype":
			element = (IClassEntity) getDataElementPrototype();
			if (element != null)
			{
				results.add(element);
			}
			break;
		
		case "rPortPrototype":
			element = (IClassEntity) getRPortPrototype();
			if (element != null)
			{
				results.add(element);
			}
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	/**
	 * Check if reference is splitable.
	 * @param name	Reference name to check.
	 * @return true if reference is splitable, returns false otherwise.
	 * @internal
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		case "startOnEvent":
			return false;
		case "dataElementPrototype":
			return false;
		case "rPortPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Check if reference is an Autosar original.
	 * @param name	Reference name to check.
	 * @return true if reference is Autosar original, returns false otherwise.
	 * @internal
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		case "startOnEvent":
			return true;
		case "dataElementPrototype":
			return true;
		case "rPortPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Check if a reference is ordered
	 * @param name	Reference name to check
	 * @return true if reference is ordered, returns false otherwise.
	 * @internal
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		case "startOnEvent":
			return false;
		case "dataElementPrototype":
			return false;
		case "rPortPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Sort ordered references
	 * @param name	Reference name to check.
	 * @param comparator	Comparator to use for sorting
	 * @internal
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		
		case "startOnEvent":
			// No reference is ordered, so sorting always throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		
		case "dataElementPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		
		case "rPortPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Add a reference
	 * @param name	Reference name
	 * @param ref 	Reference to add
	 * @internal
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		
		case "startOnEvent":
			if (!(ref instanceof IRunnableEntity))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
			}
			setStartOnEvent((IRunnableEntity) ref);
			break;
		
		case "dataElementPrototype":
			if (!(ref instanceof IDataElementPrototype))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
			}
			setDataElementPrototype((IDataElementPrototype) ref);
			break;
		
		case "rPortPrototype":
			if (!(ref instanceof IRPortPrototype))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
			}
			setRPortPrototype((IRPortPrototype) ref);
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Remove a reference
	 * @param name	Reference name
	 * @param ref 	Reference to remove
	 * @internal
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		
		case "startOnEvent":
			if (!(ref instanceof IRunnableEntity))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
			}
			// The passed reference is only type-checked; the current reference is cleared whatever
			// it is.
			setStartOnEvent(null);
			break;
		
		case "dataElementPrototype":
			if (!(ref instanceof IDataElementPrototype))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
			}
			setDataElementPrototype(null);
			break;
		
		case "rPortPrototype":
			if (!(ref instanceof IRPortPrototype))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
			}
			setRPortPrototype(null);
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Check single-value reference.
	 * @param name	Reference name
	 * @return true if reference is single-valued, returns false otherwise.
	 * @internal
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		
		case "startOnEvent":
			return true;
		
		case "dataElementPrototype":
			return true;
		
		case "rPortPrototype":
			return true;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Get reference type
	 * @param name	Reference name
	 * @return Class type
	 * @internal
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		case "startOnEvent": return IRunnableEntity.class;
		case "dataElementPrototype": return IDataElementPrototype.class;
		case "rPortPrototype": return IRPortPrototype.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	static private List<String> s_modelAttributeNames = null;
	
	/**
	 * Get all names available for model
	 * @return List of name strings
	 * @internal
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]{
				"category", "shortName", "uuid"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Get attribute with given name.
	 * @return List containing attribute if existent.
	 * @internal
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Holds at most one value. It is empty when the attribute is invalid.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		
		case "category":
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		
		case "shortName":
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
		
		case "uuid":
			if (isUuidValid())
			{
				results.add(getUuid());
			}
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Get all attributes of this element
	 * @return List of attributes.
	 * @internal
	 */
	public List<Object> modelGetAttributes()
	{
		// Positions are not fixed: if category is invalid, shortName is at index 0 instead of 1.
		List<Object> results = new LinkedList<Object>();
		
		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		
		if (isShortNameValid())
		{
			results.add(getShortName());
		}
		
		if (isUuidValid())
		{
			results.add(getUuid());
		}
		
		return results;
	}
	
	/**
	 * Add attribute
	 * @param name	Attribute name
	 * @param value	Value to add as attribute
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		
		case "category":
			// A value that is not a String fails with a ClassCastException.
			setCategory((java.lang.String) value);
			break;
		
		case "shortName":
			setShortName((java.lang.String) value);
			break;
		
		case "uuid":
			setUuid((java.lang.String) value);
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Remove attribute.
	 * @param name	Name of the attribute
	 * @param value Value to remove
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		
		case "category":
			// The value is ignored; the attribute is marked invalid, and a save then stores NULL.
			setCategoryInvalid();
			break;
		
		case "shortName":
			setShortNameInvalid();
			break;
		
		case "uuid":
			setUuidInvalid();
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Check single-value attribute.
	 * @param name	Attribute name
	 * @return true if attribute is single-valued, returns false otherwise.
	 * @internal
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		
		case "category":
			return true;
		
		case "shortName":
			return true;
		
		case "uuid":
			return true;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Get attribute type
	 * @param name	Attribute name
	 * @return Class type
	 * @internal
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "category": return java.lang.String.class;
		case "shortName": return java.lang.String.class;
		case "uuid": return java.lang.String.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	
	/**
	 * Visitor to extend verification for model elements without code generation
	 * @param verifier	Verifier visitor to call.
	 * @param recursive	Whether verification should be performed recursively.
	 * @param status	Status of verification will be added to it.
	 * @internal
	 */
	@Override 
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// The base class is verified before this class's own checks.
		if (verifier instanceof AbstractVerifier)
		{
			// call verify method of super class
			super.verify(verifier, recursive, status);
			// call verify method of current element
			((AbstractVerifier) verifier).verifyDataReceivedEvent(this, status);
		}
		else
		if (verifier == null)
		{
			// A missing or foreign verifier is only reported, and only if a status object was
			// given.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceivedEvent"));
		}
		else
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceivedEvent"));
		}
	}
	
	/**
	 * Get all custom attribute definitions
	 * @return Map of all attribute definitions.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// The entity name must match the name under which the definitions were registered.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataReceivedEvent");
	}
	
	/**
	 * Get a custom attribute definitions by name
	 * @param attributeName	Name of attribute definition to retrieve
	 * @return Requested attribute definition if existent, null otherwise.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataReceivedEvent", attributeName);
	}
}
