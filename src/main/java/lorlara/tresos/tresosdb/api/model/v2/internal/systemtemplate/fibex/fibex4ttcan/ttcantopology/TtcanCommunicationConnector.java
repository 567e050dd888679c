/*
 * Maps one connector entity to a row of SYS2_CommunicationConnector, tagged by a type column, and
 * to zero or more rows of ATR2_CommunicationConnector_PncFilterArrayMask holding its multi-valued
 * mask attribute. Static loaders run a query through the shared DatabaseAccessor, turn each row
 * into an instance (reused from the accessor's entity cache or built by reflection) and can then
 * load referenced objects. Instance methods read, insert, update and delete the entity's own rows;
 * saves and deletes open a transaction only when none is active, and database work synchronizes on
 * the accessor. The model-access methods expose one child role, one reference and seven attributes
 * by string name for generic traversal, and reject unknown names with TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.PncGatewayTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent, model-traversable connector. Its row id m_dbId is negative until the first insert,
 * and m_tresosDB is the database it is bound to; most database methods check or set both.
 */
public class TtcanCommunicationConnector
	extends AbstractCanCommunicationConnector
	implements IPersistentEntity, IIdentifiableClassEntity, ITtcanCommunicationConnector,
		IConstants, IModelElementNames
{
	/**
	 * Used by newInstance to make a blank entity. It is unbound and not persistent, and its short
	 * name is unset.
	 */
	protected TtcanCommunicationConnector()
	{
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects a null or empty short name through Assert before anything is stored. Each new object
	 * gets its own random UUID; nothing is written until dbSave.
	 */
	public TtcanCommunicationConnector(java.lang.String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the public interface, not this implementation class, as the entity's type.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return ITtcanCommunicationConnector.class;
	}
	
	// Database
	
	// Discriminator value
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(TtcanCommunicationConnector.class);

	/**
	 * Loads all single-valued fields at once through dbLoad(), which throws if the id is negative
	 * or the database is null. The reflective loader below looks up this exact (TresosDB, long)
	 * signature when no attribute list is given.
	 */
	@Deprecated
	public TtcanCommunicationConnector(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Fills the fields from a row the caller has already positioned, with no extra query. The
	 * reflective loader looks up this (TresosDB, long, ResultSet, List) signature when an
	 * attribute list is given.
	 */
	@Deprecated
	public TtcanCommunicationConnector(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result,attributes);
	}
	
	/**
	 * Rebinding to the database already held does nothing; any other value goes to the superclass.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every connector row whose type column marks it as this kind. The id-select statement
	 * is cached under a fixed name on the accessor, so it is built only on first use and reused
	 * after that.
	 */
	public static LinkedHashSet<ITtcanCommunicationConnector> dbClassLoadTtcanCommunicationConnector(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// load set of ids
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("TtcanCommunicationConnector_selectIds");
		if (selectIds == null)
		{
			// Null means no attribute columns are selected, so each row has only id and type. Rows
			// are therefore built through the constructor that runs its own query.
			selectIds = accessor.createPreparedStatement("TtcanCommunicationConnector_selectIds",accessor.createSelectIds("SYS2_CommunicationConnector","ID","CommunicationConnector_Type",null));
		}
		return dbClassLoadTtcanCommunicationConnector(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by row id. SQL failures while binding the id are queued on the database and
	 * give null instead of an exception.
	 */
	public static ITtcanCommunicationConnector dbClassLoadTtcanCommunicationConnector(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Unlike the other statements here, this one is created on each call instead of being
		// fetched from the accessor first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("TtcanCommunicationConnector_selectClassById",accessor.createSelectRowById("SYS2_CommunicationConnector","ID","CommunicationConnector_Type",null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITtcanCommunicationConnector> loadedClasses = dbClassLoadTtcanCommunicationConnector(tresosDB, selectClassById, null, recurse);	
		// The set is empty when no row has this id or when the row's type is not a Ttcan
		// connector, so both cases return null.
		return ((loadedClasses!=null) && (loadedClasses.size()>0)) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ITtcanCommunicationConnector> dbClassLoadTtcanCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadTtcanCommunicationConnector(tresosDB,statement,attributes,recurse,null);
	}
	
	/**
	 * Core loader shared by the overloads. It runs the statement under the accessor lock, builds
	 * or reuses one entity per row, and optionally records each entity with the value of the row's
	 * last column. Failures are queued on the database, and whatever was collected so far is
	 * returned, never null.
	 */
	public static LinkedHashSet<ITtcanCommunicationConnector> dbClassLoadTtcanCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ITtcanCommunicationConnector>> referingIds)
	{		
		LinkedHashSet<ITtcanCommunicationConnector> classes = new LinkedHashSet<ITtcanCommunicationConnector>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result =  accessor.executeQuery(statement);
				}
				catch(TresosDBException e)
				{
					// A failed query gives an empty set, not an exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				        
				if ( result == null )
				{
					return classes;
				}
				// The last column index is computed only when caller ids are wanted. For example,
				// a four-column result makes column 4 the value paired with each entity; otherwise
				// -1 is a placeholder that is never read.
				int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					ITtcanCommunicationConnector o = dbClassLoadCreateClassTtcanCommunicationConnector(tresosDB,result,attributes);
					// Rows whose type is not a Ttcan connector subtype come back as null and are
					// skipped.
					if ( o == null ) continue;
					// Rows load in query order. A cached entity returned twice is the same object,
					// so the set keeps it once.
					classes.add(o);
					if ( referingIds != null )
					{
						referingIds.add(new Pair<Long, ITtcanCommunicationConnector>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects load only after the accessor lock is released and all rows are
			// read, so the result set is closed before more queries run.
			if (recurse)
			{
				for (ITtcanCommunicationConnector o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	public static LinkedHashMap<String,ITtcanCommunicationConnector> dbClassLoadIdentifiableTtcanCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableTtcanCommunicationConnector(tresosDB,statement,attributes,recurse,null);
	}
	
	/**
	 * Same flow as the set loader, but results are keyed by short name. If two rows share a short
	 * name, the later entity replaces the earlier one under that key, and the key keeps its first
	 * position in the map.
	 */
	public static LinkedHashMap<String,ITtcanCommunicationConnector> dbClassLoadIdentifiableTtcanCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ITtcanCommunicationConnector>> referingIds)
	{		
		LinkedHashMap<String,ITtcanCommunicationConnector> classes = new LinkedHashMap<String,ITtcanCommunicationConnector>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result =  accessor.executeQuery(statement);
				}
				catch(TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				        
				if ( result == null )
				{
					return classes;
				}
				int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					ITtcanCommunicationConnector o = dbClassLoadCreateClassTtcanCommunicationConnector(tresosDB,result,attributes);
					if ( o == null ) continue;
					classes.put(o.getShortName(),o);
					if ( referingIds != null )
					{
						referingIds.add(new Pair<Long, ITtcanCommunicationConnector>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (ITtcanCommunicationConnector o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Turns the current row into an entity. Column 1 is the id and column 2 the type
	 * discriminator, which the factory maps to a class. Any unknown or non-Ttcan class yields
	 * null. The cache is keyed by AbstractCommunicationConnector.class, so all connector subtypes
	 * share one id space and one instance per id.
	 */
	private static ITtcanCommunicationConnector dbClassLoadCreateClassTtcanCommunicationConnector(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ( ( type == null ) || !ITtcanCommunicationConnector.class.isAssignableFrom(type) ) return null;
			ITtcanCommunicationConnector o = (ITtcanCommunicationConnector)accessor.getPersistentEntityCache().getEntity(AbstractCommunicationConnector.class,id);
			if ( o == null )
			{
				// create class
				try
				{
					// With no attribute list, the built entity queries its own row; with a list,
					// it reads the caller's current row, which must stay positioned on it.
					if ( attributes == null )
					{
						Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class,Long.TYPE});
						o = (ITtcanCommunicationConnector)c.newInstance(new Object[]{tresosDB,id});
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class,Long.TYPE,ResultSet.class,List.class});
						o = (ITtcanCommunicationConnector)c.newInstance(new Object[]{tresosDB,id,result,attributes});
					}
					// Caching right after construction makes later loads of the same id return
					// this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Reflection failures, including exceptions thrown by the constructor's own
					// load, are rethrown unchecked and are not queued.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
				}
			}
			return o;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/*
	 * loads the values of the object from the database
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null,null);
	}
	
	/**
	 * Fills the single-valued fields. It needs an id of zero or more and a bound database, else it
	 * throws. Given both a positioned result and its attribute list, it reads that row; otherwise
	 * it runs its own six-attribute query. It returns false, after queuing an error where one
	 * occurred, when the row is missing, of another type or unreadable.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			// load if necessary
			boolean ownQuery = false;
			// If either argument is null, both are replaced, because column positions below are
			// computed from the attribute list that produced the result.
			if ( ( result == null ) || ( attributes == null ) )
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("TtcanCommunicationConnector_selectClassSingleAttributes");		
				final String[] attrs = {
					"pncGatewayType",
					"createEcuWakeupSource",
					"dynamicPncToChannelMappingEnabled",
					"category",
					"uuid",
					"shortName"
				};
				try
				{
					if ( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement("TtcanCommunicationConnector_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS2_CommunicationConnector","ID","CommunicationConnector_Type",
								attrs
								));
					}
					// The list must match the column order of the statement just built, since each
					// index below is derived from it.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
					if ( ( result == null ) || !result.next() )
					{
						return false;
					}
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
					return false;
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
					return false;
				}
			}
			// check type
			try
			{
				String discriminator = result.getString(2);
				// The type must equal this class's discriminator exactly. A row of any other
				// connector type, subclass included, queues INVALID_TYPE.
				if ( !DB_DISCRIMINATOR_VALUE.equals(discriminator) )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try
			{
				// While set, dbSave returns at once, so setters that save from here cannot write
				// the half-loaded entity back.
				m_dbLoop = true;
				int idx;
				// Columns 1 and 2 are id and type, so attribute i of the zero-based list sits at
				// column i + 3. For example, pncGatewayType at index 0 reads column 3 and
				// shortName at index 5 reads column 8.
				idx = 2 + attributes.indexOf("pncGatewayType") + 1;
				// The choice between setting and invalidating uses the column's SQL type from the
				// result metadata; Types.NULL marks the attribute invalid.
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					// Enum valueOf throws IllegalArgumentException for a name that matches no
					// constant. That is not caught here, though the finally block still clears
					// m_dbLoop.
					setPncGatewayType(PncGatewayTypeEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setPncGatewayTypeInvalid();
				}
				idx = 2 + attributes.indexOf("createEcuWakeupSource") + 1;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					setCreateEcuWakeupSource(result.getBoolean(idx));
				}
				else
				{
					setCreateEcuWakeupSourceInvalid();
				}
				idx = 2 + attributes.indexOf("dynamicPncToChannelMappingEnabled") + 1;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					setDynamicPncToChannelMappingEnabled(result.getBoolean(idx));
				}
				else
				{
					setDynamicPncToChannelMappingEnabledInvalid();
				}
				idx = 2 + attributes.indexOf("category") + 1;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				idx = 2 + attributes.indexOf("uuid") + 1;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				idx = 2 + attributes.indexOf("shortName") + 1;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL )
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				// Only a result this method opened is closed; a result passed in stays with its
				// caller.
				if ( ownQuery )
				{
					result.close();
				}
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// Cleared in finally, so a failed load does not leave saving disabled.
				m_dbLoop = false;
			}
						
			flushPncFilterArrayMask();
		
			
			// Any custom attribute values held before the load are dropped.
			m_customAttributes = null;	
			return true;
		}
	}

	/**
	 * Loads the three referenced objects, passing false to each.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadCommController(false);
		dbLoadEcuCommPortInstance(false);
		dbLoadEcuInstance(false);
	}
	
	/**
	 * Loads the mask list only if it is not held yet. An entity not yet persistent gets an empty
	 * list with no query. The null check runs under this object's lock; the query runs afterwards
	 * under the accessor lock.
	 */
	private void dbLoadPncFilterArrayMasks() throws TresosDBException
	{
		synchronized(this)
		{
			if ( m_pncFilterArrayMasks != null )
			{
				return;
			}
			if ( !dbIsPersistent() )
			{
				setPncFilterArrayMasks_(new ArrayList<Long>());
				return;
			}
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();		
		
		synchronized(accessor)
		{		
			PreparedStatement selectMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("TtcanCommunicationConnector_selectMultiAttributePncFilterArrayMask");
			try
			{
				if ( selectMultiAttributePncFilterArrayMask == null )
				{
					selectMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("TtcanCommunicationConnector_selectMultiAttributePncFilterArrayMask",
						accessor.createSelectRowById("ATR2_CommunicationConnector_PncFilterArrayMask","CommunicationConnector_ID",null,"ROWID",
							new String[]{
								"pncFilterArrayMask"
							}
						)
					);
				}
				ArrayList<Long> v = new ArrayList<Long>();
				selectMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributePncFilterArrayMask);
				if ( result != null )
				{
					while(result.next())
					{
						// Each row holds one mask value, read from column 2.
						v.add(new Long(result.getLong(2)));
					}
				}
				setPncFilterArrayMasks_(v);
				result.close();
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Does nothing for an entity that is unbound or not yet persistent; otherwise it saves the row
	 * and its associations into the bound database.
	 */
	public void dbSave() throws TresosDBException
	{
		if ( ( m_tresosDB == null ) || ( m_dbId < 0 ) )
		{
			return;
		}
		dbSave(null,DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB,DB_SAVE_BOTH);
	}
	
	/**
	 * Main save. It returns at once during a load. It throws when a persistent entity is handed a
	 * different database, when refs has no bit of DB_SAVE_BOTH, or when the parent lives in
	 * another database. Otherwise it inserts a new entity or updates an existing one, and saves
	 * associations when refs asks for them.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop) return;
		if ( ( tresosDB != null ) && ( m_tresosDB != null ) && ( tresosDB != m_tresosDB ) && ( m_dbId >= 0 ) )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		}
		// For example, refs of 0 is rejected, while DB_SAVE_ENTITY, DB_SAVE_ASSOCIATIONS or both
		// pass.
		if ( (refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		}
		// An already persistent entity is not written again when a database is passed, unless the
		// save is reference-only (refs == DB_SAVE_ASSOCIATIONS).
		if ( ( tresosDB != null ) && ( m_dbId >= 0 ) && ( refs != DB_SAVE_ASSOCIATIONS ) ) return;
		// A null argument saves into the bound database; a non-null one binds the entity to it
		// first.
		if ( tresosDB == null )
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		// The parent is the ECU instance; when one is set, it must already belong to the target
		// database.
		IEntity parentEntity = (IEntity)modelGetParent();
		if ( ( parentEntity != null ) && ( parentEntity.dbGetTresosDB() != tresosDB ) )
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction that is already open and begins and commits one only if none was
		// open. Early returns skip the commit, so the finally block rolls back a transaction this
		// call opened.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}
			// Association-only saves write no entity row and need an entity that is already
			// persistent.
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				if ( m_dbId < 0 )
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				}				
				dbSaveCommController(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);	
			}
			else
			{
				if (m_dbId >= 0)
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TtcanCommunicationConnector_updateSingleAttributes");
					try
					{
						if ( updateSingleAttributes == null )
						{
							updateSingleAttributes = accessor.createPreparedStatement("TtcanCommunicationConnector_updateSingleAttributes",accessor.createUpdateRow("SYS2_CommunicationConnector","ID","CommunicationConnector_Type",new String[]{
								"pncGatewayType",
								"createEcuWakeupSource",
								"dynamicPncToChannelMappingEnabled",
								"category",
								"uuid",
								"shortName"
							}));
						}
						// Parameter 1 is the type discriminator, 2 to 7 follow the column list
						// order above, and 8 is the id in the row filter. An invalid attribute is
						// written as SQL NULL.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isPncGatewayTypeValid())
							updateSingleAttributes.setString(2, getPncGatewayType().toString());
						else
							updateSingleAttributes.setNull(2,Types.VARCHAR);
						if (isCreateEcuWakeupSourceValid())
							updateSingleAttributes.setBoolean(3, getCreateEcuWakeupSource());
						else
							updateSingleAttributes.setNull(3,Types.BOOLEAN);
						if (isDynamicPncToChannelMappingEnabledValid())
							updateSingleAttributes.setBoolean(4, getDynamicPncToChannelMappingEnabled());
						else
							updateSingleAttributes.setNull(4,Types.BOOLEAN);
						if (isCategoryValid())
							updateSingleAttributes.setString(5, getCategory());
						else
							updateSingleAttributes.setNull(5,Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(6, getUuid());
						else
							updateSingleAttributes.setNull(6,Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(7, getShortName());
						else
							updateSingleAttributes.setNull(7,Types.VARCHAR);
						updateSingleAttributes.setLong(8,m_dbId);
						// execute
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_CommunicationConnector"));
							return;
						}
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Loads the stored masks into memory if the list is not held yet, so the
					// delete-then-reinsert below writes back the stored values.
					dbLoadPncFilterArrayMasks();
					// The mask table is rewritten whole: all rows for this id are deleted, then
					// one row per value is inserted. A failed delete is queued and the save goes
					// on.
					PreparedStatement deleteMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("TtcanCommunicationConnector_deleteMultiAttributePncFilterArrayMask");
					try
					{
						if ( deleteMultiAttributePncFilterArrayMask == null )
						{
							deleteMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("TtcanCommunicationConnector_deleteMultiAttributePncFilterArrayMask",accessor.deleteRowById("ATR2_CommunicationConnector_PncFilterArrayMask","CommunicationConnector_ID"));
						}
						deleteMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
						accessor.executeUpdate(deleteMultiAttributePncFilterArrayMask);
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					PreparedStatement insertMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("TtcanCommunicationConnector_insertMultiAttributePncFilterArrayMask");
					try
					{
						if ( insertMultiAttributePncFilterArrayMask == null )
						{
							insertMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("TtcanCommunicationConnector_insertMultiAttributePncFilterArrayMask",
								accessor.createInsertRow("ATR2_CommunicationConnector_PncFilterArrayMask",null,
									new String[] {
										"CommunicationConnector_ID",
										"pncFilterArrayMask"
									}
								)
							);
						}
						// One insert per value, in list order; the first row that fails to insert
						// stops the save.
						for(long value : getPncFilterArrayMasks())
						{
							insertMultiAttributePncFilterArrayMask.setLong(1,m_dbId);
							insertMultiAttributePncFilterArrayMask.setLong(2,value);
							if (accessor.executeUpdate(insertMultiAttributePncFilterArrayMask) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute pncFilterArrayMask"));
								return;
							}
						}
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
				else
				{
					// insert
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TtcanCommunicationConnector_insertSingleAttributes");
					try
					{
						if ( insertSingleAttributes == null )
						{
							insertSingleAttributes = accessor.createPreparedStatement("TtcanCommunicationConnector_insertSingleAttributes",accessor.createInsertRow("SYS2_CommunicationConnector","CommunicationConnector_Type",new String[]{
								"pncGatewayType",
								"createEcuWakeupSource",
								"dynamicPncToChannelMappingEnabled",
								"category",
								"uuid",
								"shortName"
							}));
						}
						// The insert binds no id; the database assigns it, and queryId reads it
						// back below.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isPncGatewayTypeValid())
							insertSingleAttributes.setString(2, getPncGatewayType().toString());
						else
							insertSingleAttributes.setNull(2,Types.VARCHAR);
						if (isCreateEcuWakeupSourceValid())
							insertSingleAttributes.setBoolean(3, getCreateEcuWakeupSource());
						else
							insertSingleAttributes.setNull(3,Types.BOOLEAN);
						if (isDynamicPncToChannelMappingEnabledValid())
							insertSingleAttributes.setBoolean(4, getDynamicPncToChannelMappingEnabled());
						else
							insertSingleAttributes.setNull(4,Types.BOOLEAN);
						if (isCategoryValid())
							insertSingleAttributes.setString(5, getCategory());
						else
							insertSingleAttributes.setNull(5,Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(6, getUuid());
						else
							insertSingleAttributes.setNull(6,Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(7, getShortName());
						else
							insertSingleAttributes.setNull(7,Types.VARCHAR);
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}
						// From here on the entity is persistent, so calls that need m_dbId must
						// come after this line.
						m_dbId = accessor.queryId();
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}	
					// Custom attributes, the cache entry and mask rows all need the new id, so
					// they follow the insert.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					PreparedStatement insertMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("TtcanCommunicationConnector_insertMultiAttributePncFilterArrayMask");
					try
					{
						if ( insertMultiAttributePncFilterArrayMask == null )
						{
							insertMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("TtcanCommunicationConnector_insertMultiAttributePncFilterArrayMask",
								accessor.createInsertRow("ATR2_CommunicationConnector_PncFilterArrayMask",null,
									new String[] {
										"CommunicationConnector_ID",
										"pncFilterArrayMask"
									}
								)
							);
						}
						for(long value : getPncFilterArrayMasks())
						{
							insertMultiAttributePncFilterArrayMask.setLong(1,m_dbId);
							insertMultiAttributePncFilterArrayMask.setLong(2,value);
							if (accessor.executeUpdate(insertMultiAttributePncFilterArrayMask) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
								return;
							}
						}
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}	
					
					// The port instances owned by this connector are saved as entities once the
					// connector row exists.
					dbSaveEcuCommPortInstance(DB_SAVE_ENTITY);
					
					
					// Associations are saved only when refs includes that bit; DB_SAVE_ENTITY
					// alone skips them.
					if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
					{

						dbSaveCommController(DB_SAVE_ASSOCIATIONS);
						dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
						dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);	
					}
				}
			}
			if ( !hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Removes the entity. It first detaches port instances, the controller and the ECU instance,
	 * then deletes mask rows before the main row inside a transaction it owns only when none was
	 * open. Statement failures are queued, not thrown.
	 */
	public void dbDelete() throws TresosDBException
	{
		if ( !dbIsPersistent() )
		{
			return;
		}
		// unset deeper values
		unsetAllEcuCommPortInstance();
		
		unsetAllCommController();
		unsetAllEcuInstance();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() )
		{
			return;
		}
		dbDeleteCustomAttributes();		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}
			// Mask rows reference the connector id, so they are deleted before the connector row.
			PreparedStatement removeMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("TtcanCommunicationConnector_removeMultiAttributePncFilterArrayMask");
			try
			{
				if ( removeMultiAttributePncFilterArrayMask == null )
				{
					removeMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("TtcanCommunicationConnector_removeMultiAttributePncFilterArrayMask",accessor.deleteRowById("ATR2_CommunicationConnector_PncFilterArrayMask","CommunicationConnector_ID"));
				}
				removeMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributePncFilterArrayMask);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TtcanCommunicationConnector_removeSingleAttributes");
				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement("TtcanCommunicationConnector_removeSingleAttributes",
						accessor.deleteRowById("SYS2_CommunicationConnector",
							"ID"
						)
					);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if ( !hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
		// Runs even when a statement above failed. After this the entity is unbound with id -1,
		// and dbSave() without arguments does nothing for it.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	// ModelAccess
	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types allowed as parents of this entity.
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			IEcuInstance.class
		});
	}
	
	/**
	 * The parent is read from the ECU instance reference alone; it is null when that is unset.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getEcuInstance();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent()
	{
		return ( modelGetParent() != null );
	}
	
	/**
	 * Gives a fresh unbound entity with a new random UUID.
	 */
	public IClassEntity newInstance()
	{
		return new TtcanCommunicationConnector();
	}

	/**
	 * Names the role only for comm connector ports whose parent is this connector; any other
	 * entity gives null.
	 */
	public String modelGetName(IClassEntity entity)
	{
		if ( (entity instanceof ICommConnectorPort) && (entity.modelGetParent() == this) )
		{
			return "ecuCommPortInstance";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	/**
	 * Built on first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;
	public List<String> modelGetChildNames()
	{
		if ( s_modelChildNames == null )
		{
			List<String> modelChildNames = 
				Arrays.asList(new String[] {
						"ecuCommPortInstance",
});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * The only children are the owned port instances.
	 */
	public List<IClassEntity> modelGetChilds() 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getEcuCommPortInstances_().values());
		return results;
	}
	
	public List<IClassEntity> modelGetChilds(String name) 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{			
			case "ecuCommPortInstance":
				results.addAll(getEcuCommPortInstances_().values());
				break;
			default:
				// Each by-name model method accepts only its listed names and throws
				// TresosDBException for any other.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		return results;
	}

	/**
	 * Rejects a child that is not a comm connector port before adding it.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{			
			case "ecuCommPortInstance":
				if ( ( child instanceof ICommConnectorPort ) )
				{
					addEcuCommPortInstance((ICommConnectorPort)child);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ICommConnectorPort.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}		
	}
	
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{			
			case "ecuCommPortInstance":
				if ( ( child instanceof ICommConnectorPort ) )
				{
					removeEcuCommPortInstance((ICommConnectorPort)child);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ICommConnectorPort.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}		
	}

	/**
	 * The port role is multi-valued, not splittable and unordered, as the next methods report.
	 */
	public boolean modelIsSingleValueChild(String name) 
	{
		switch (name)
		{			
			case "ecuCommPortInstance":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{			
			case "ecuCommPortInstance":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{			
			case "ecuCommPortInstance":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	/**
	 * Cache for modelGetReferenceNames, built on first call.
	 */
	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{			
			case "ecuCommPortInstance":
				return ICommConnectorPort.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	public List<String> modelGetReferenceNames()
	{
		if ( s_modelReferenceNames == null )
		{
			List<String> modelReferenceNames =
			Arrays.asList(new String[] {
						"commController",
});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Holds at most one element, because the controller reference is single-valued.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if ( getCommController() != null )
		{
			results.add((IClassEntity)getCommController());
		}
			
		return results;
	}
	
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{			
			case "commController":
				if ( getCommController() != null )
				{
					results.add((IClassEntity)getCommController());
				}
			
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
		return results;
		
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{			
			case "commController":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{			
			case "commController":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{			
			case "commController":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "commController":
				if ( ( ref instanceof ICommunicationController ) )
				{
					setCommController((ICommunicationController)ref);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ICommunicationController.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}		
	}
	
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "commController":
				if ( ( ref instanceof ICommunicationController ) )
				{
					// Clears the reference whenever ref is any communication controller, not only
					// the one currently set.
					setCommController(null);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ICommunicationController.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}		
	}

	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "commController":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	
	/**
	 * Cache for modelGetAttributeNames, built on first call.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "commController":
				return ICommunicationController.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	
	/**
	 * Seven names; pncFilterArrayMask is the only multi-valued one and is stored in its own table.
	 */
	public List<String> modelGetAttributeNames()
	{
		if ( s_modelAttributeNames == null )
		{
			s_modelAttributeNames = Collections.unmodifiableList(Arrays.asList(new String[] {
				"pncGatewayType",
				"createEcuWakeupSource",
				"dynamicPncToChannelMappingEnabled",
				"pncFilterArrayMask",
				"category",
				"uuid",
				"shortName",
			}));
		}
		return s_modelAttributeNames;
	}

	/**
	 * An invalid single attribute gives an empty list, while the mask attribute gives every stored
	 * value.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{			
			case "pncGatewayType":
				if ( isPncGatewayTypeValid() )
				{
					results.add(getPncGatewayType());
				}			
				break;
			case "createEcuWakeupSource":
				if ( isCreateEcuWakeupSourceValid() )
				{
					results.add(getCreateEcuWakeupSource());
				}			
				break;
			case "dynamicPncToChannelMappingEnabled":
				if ( isDynamicPncToChannelMappingEnabledValid() )
				{
					results.add(getDynamicPncToChannelMappingEnabled());
				}			
				break;
			case "pncFilterArrayMask":
				results.addAll(getPncFilterArrayMasks_());
				break;
			case "category":
				if ( isCategoryValid() )
				{
					results.add(getCategory());
				}			
				break;
			case "uuid":
				if ( isUuidValid() )
				{
					results.add(getUuid());
				}			
				break;
			case "shortName":
				if ( isShortNameValid() )
				{
					results.add(getShortName());
				}			
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}

		return results;
	}
	
	/**
	 * Values come without names, in a fixed order, skipping invalid ones. For example, with only
	 * uuid and shortName valid and masks [5, 7], the list is [5, 7, uuid, shortName].
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if ( isPncGatewayTypeValid() )
		{
			results.add(getPncGatewayType());
		}
		if ( isCreateEcuWakeupSourceValid() )
		{
			results.add(getCreateEcuWakeupSource());
		}
		if ( isDynamicPncToChannelMappingEnabledValid() )
		{
			results.add(getDynamicPncToChannelMappingEnabled());
		}
		results.addAll(getPncFilterArrayMasks_());
		if ( isCategoryValid() )
		{
			results.add(getCategory());
		}
		if ( isUuidValid() )
		{
			results.add(getUuid());
		}
		if ( isShortNameValid() )
		{
			results.add(getShortName());
		}
		return results;
	}
	
	/**
	 * Values are cast to the attribute's boxed type, so a wrong type throws ClassCastException and
	 * a null Boolean or Long throws NullPointerException on unboxing. For masks this appends a
	 * value instead of replacing the list.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{			
			case "pncGatewayType":
				setPncGatewayType((PncGatewayTypeEnum)value);
				break;
			case "createEcuWakeupSource":
				setCreateEcuWakeupSource(((Boolean)value).booleanValue());
				break;
			case "dynamicPncToChannelMappingEnabled":
				setDynamicPncToChannelMappingEnabled(((Boolean)value).booleanValue());
				break;
			case "pncFilterArrayMask":
				addPncFilterArrayMask(((Long)value).longValue());
				break;
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}
	
	/**
	 * Single-valued attributes ignore value and are made invalid; for masks, value selects which
	 * entry to remove.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{			
			case "pncGatewayType":
				setPncGatewayTypeInvalid();
				break;
			case "createEcuWakeupSource":
				setCreateEcuWakeupSourceInvalid();
				break;
			case "dynamicPncToChannelMappingEnabled":
				setDynamicPncToChannelMappingEnabledInvalid();
				break;
			case "pncFilterArrayMask":
				removePncFilterArrayMask(((Long)value).longValue());
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{			
			case "pncGatewayType":
				return true;
			case "createEcuWakeupSource":
				return true;
			case "dynamicPncToChannelMappingEnabled":
				return true;
			case "pncFilterArrayMask":
				return false;
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	/**
	 * Booleans and masks report primitive classes, while modelAddAttribute expects the boxed
	 * Boolean or Long.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{			
			case "pncGatewayType":
				return PncGatewayTypeEnum.class;
			case "createEcuWakeupSource":
				return Boolean.TYPE;
			case "dynamicPncToChannelMappingEnabled":
				return Boolean.TYPE;
			case "pncFilterArrayMask":
				return Long.TYPE;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}	

	// Validate
	
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier runs checks, first the inherited ones and then this type's. A
		// null or other verifier only adds a status, and only when status is not null.
		if ( verifier instanceof AbstractVerifier )
		{
			super.verify(verifier,recursive,status);
			
			((AbstractVerifier)verifier).verifyTtcanCommunicationConnector(this,status);
		}
		else if ( verifier == null )
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCommunicationConnector"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCommunicationConnector"));
			}
		}
	}
	/**
	 * Custom attribute definitions are looked up by the factory's model type and this entity's
	 * fixed name.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"TtcanCommunicationConnector");
	}
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"TtcanCommunicationConnector",attributeName);
	}
}
