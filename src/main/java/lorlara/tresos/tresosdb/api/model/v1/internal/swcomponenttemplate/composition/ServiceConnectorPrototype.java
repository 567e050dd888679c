/*
 * Maps a service connector prototype between an object model and rows of the
 * SWC_ConnectorPrototype table, and keeps two contained port objects and an optional owning
 * EcuSwComposition in step with their own tables. Static dbClassLoad methods run a query and turn
 * each row into an instance through the accessor's PersistentEntityCache, reusing cached objects
 * by id, and can pair each result with a referring id taken from the row's last column. dbLoad
 * fills the three string attributes from a row, and dbSave inserts or updates that row inside a
 * transaction that it opens only when none is active. Each relation is loaded lazily by a dbLoad
 * method that fetches the rows for all stored connectors of the type at once, hands them to the
 * cached owners and marks a numbered per-type slot in the cache as loaded, so later calls skip the
 * query.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services.EcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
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
 * Concrete connector whose stored state is the category, shortName and uuid strings plus three
 * relations held in fields: two required single-valued port children and an optional
 * EcuSwComposition parent. The load paths and the relation writers synchronize on the
 * DatabaseAccessor of the TresosDB, which also owns the entity cache they consult.
 */
public class ServiceConnectorPrototype
	extends AbstractConnectorPrototype
	implements IPersistentEntity, IIdentifiableClassEntity, IServiceConnectorPrototype, IConstants, IModelElementNames
{

	//------------------------------------------------------------------------
	// constructors
	//------------------------------------------------------------------------

	/**
	 * Default constructor.
	 */
	protected ServiceConnectorPrototype()
	{
		// Used by newInstance for generic creation; only the UUID is set here, so the short name
		// has to be supplied later through setShortName or modelAddAttribute.
		setUuid( UUID.randomUUID().toString() );
	}
	
	/**
	 * Creates an instance with a name.
	 * @param shortName
	 */
	public ServiceConnectorPrototype(String shortName) 
	{
		// The name is checked before anything is assigned; because the UUID is random, two
		// connectors built with the same name still differ in uuid.
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( UUID.randomUUID().toString() );
	}
	
	//------------------------------------------------------------------------
	// implementation of IARElement
	//------------------------------------------------------------------------

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface rather than this class, so callers that compare entity
		// types see IServiceConnectorPrototype for this class and for any subclass that does not
		// override it.
		return IServiceConnectorPrototype.class;
	}
	
	//------------------------------------------------------------------------
	// implementation of IPersistentEntity
	//------------------------------------------------------------------------

	/** database discriminator value */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( ServiceConnectorPrototype.class );

	/**
	 * Creates an instance and loads it from the database.
	 * @param tresosDB the database instance
	 * @param id the database id
	 * @deprecated
	 */
	@Deprecated
	public ServiceConnectorPrototype( TresosDB tresosDB, long id )
	{
		// Reflective entry point used by dbClassLoadCreateClassServiceConnectorPrototype when no
		// attribute list is given; both fields must be set before dbLoad, which throws on a
		// negative id or a missing TresosDB. The boolean result is dropped, so a failed load
		// leaves an instance with default attributes and the error only in the TresosDB queue.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Creates an instance from preloaded attributes.
	 * @param tresosDB the database instance
	 * @param id the database id
	 * @param result the query resultset which contains the attributes
	 * @param attributes the list of attribute names
	 * @deprecated
	 */
	@Deprecated
	public ServiceConnectorPrototype( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		// Reflective entry point for a row that already holds the requested attribute columns;
		// dbLoad reads the current row of result without advancing or closing it, because the
		// caller's loop still owns the cursor.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Identity compare: reattaching to the same TresosDB changes nothing; otherwise the
		// inherited state is switched first and then both contained ports follow, so children end
		// up in the same database as their owner.
		if ( m_tresosDB == tresosDB )
			return;
		super.dbSetTresosDB( tresosDB );
		
		// Only ports already in memory are switched; this method does not load the port relations
		// first.
		if ( m_applicationPort != null )
			((AbstractARObject)m_applicationPort).dbSetTresosDB( tresosDB );
		if ( m_servicePort != null )
			((AbstractARObject)m_servicePort).dbSetTresosDB( tresosDB );
	}

	/**
	 * Loads all instances of type ServiceConnectorPrototype from the database.
	 * @param tresosDB the database instance
	 * @param recurse load childs, parents, references
	 * @return the set of objects loaded from database
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IServiceConnectorPrototype> dbClassLoadServiceConnectorPrototype( TresosDB tresosDB, boolean recurse )
			throws TresosDBException
	{
		// The id query is fetched by key and built only on first use, so repeated calls share one
		// PreparedStatement; the delegate receives null attributes, so every new object is built
		// through the (TresosDB, long) constructor and loads its own row.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "ServiceConnectorPrototype_selectIds" );
		if ( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement( "ServiceConnectorPrototype_selectIds",
					accessor.createSelectIds( "SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", null ) );
		}
		return dbClassLoadServiceConnectorPrototype( tresosDB, selectIds, null, recurse );
	}

	/**
	 * Loads an instance of class ServiceConnectorPrototype from the database.
	 * @param tresosDB the database instance
	 * @param id the id of the object to be loaded
	 * @param recurse load childs, parents, references
	 * @return the object loaded from database
	 * @throws TresosDBException
	 */
	public static IServiceConnectorPrototype dbClassLoadServiceConnectorPrototype( TresosDB tresosDB, long id, boolean recurse )
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the select-all variant, this statement is built on every call rather than looked
		// up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement( "ServiceConnectorPrototype_selectClassById",
				accessor.createSelectRowById( "SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", null ) );
		try
		{
			// Binds the single id parameter; a binding failure is queued on the TresosDB and
			// reported as null rather than thrown.
			selectClassById.setLong( 1, id );
		} catch (SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet<IServiceConnectorPrototype> loadedClasses = dbClassLoadServiceConnectorPrototype( tresosDB, selectClassById, null, recurse );
		// An unknown id, a row of another connector kind and a query error all leave the set empty
		// and therefore give null; otherwise the first loaded object is returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads objects from a database query.
	 * @param tresosDB the database instance
	 * @param statement the prepared statement to execute
	 * @param attributes a sorted list of attribute names (null to load all)
	 * @param recurse load childs, parents, references
	 * @return the set of objects loaded from database
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IServiceConnectorPrototype> dbClassLoadServiceConnectorPrototype( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		// Delegates without a referring-id list, so the column count and the owner column are not
		// read.
		return dbClassLoadServiceConnectorPrototype( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Loads objects from a database query (need for tables with refs)
	 * @param tresosDB the database instance
	 * @param statement the prepared statement to execute
	 * @param attributes a sorted list of attribute names (null to load all)
	 * @param recurse load childs, parents, references
	 * @param referingIds a list of pairs of database id and loaded object which refers the object
	 * @return the set of objects loaded from database
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IServiceConnectorPrototype> dbClassLoadServiceConnectorPrototype( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IServiceConnectorPrototype>> referingIds )
	{
		// The set is returned on every path, so callers see an empty or partial result on failure
		// and must check the TresosDB error queue to tell a failure from a query without rows.
		LinkedHashSet<IServiceConnectorPrototype> classes = new LinkedHashSet<IServiceConnectorPrototype>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the accessor covers the query and the whole cursor walk; the referenced
			// objects are loaded only after the lock has been released.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null )
					return classes;
				
				// When referring ids are wanted, the query's last column carries the owner id; for
				// example with id, type, three attribute columns and one owner column, columns is
				// 6 and getLong(6) is paired with each object. Without the list the count is not
				// read and stays -1.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while ( result.next())
				{
					// Rows whose discriminator maps to no IServiceConnectorPrototype type give
					// null and are skipped without any queued error.
					IServiceConnectorPrototype o = dbClassLoadCreateClassServiceConnectorPrototype( tresosDB, result, attributes ); 
					if ( o == null )
						continue;
					classes.add( o );
					if ( referingIds != null )
					{
						// A pair is recorded for each accepted row, including rows whose object
						// came from the cache; callers use the pairs to attach each object to its
						// owner, as the relation loaders below do with their own types.
						referingIds.add( new Pair<Long, IServiceConnectorPrototype>( new Long( result.getLong( columns ) ), o ) );
					}
				}
				result.close();
			}
			
			// Recursion runs after the lock is released and only over objects that were built,
			// each loading its four relations through dbLoadReferenced.
			if ( recurse )
			{
				for (IServiceConnectorPrototype o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}

	/**
	 * Loads identifiable objects from a database query.
	 * @param tresosDB the database instance
	 * @param statement the prepared statement to execute
	 * @param attributes a sorted list of attribute names (null to load all)
	 * @param recurse load childs, parents, references
	 * @return the map of objects loaded from database
	 * @throws TresosDBException
	 */
	public static LinkedHashMap<String,IServiceConnectorPrototype> dbClassLoadIdentifiableServiceConnectorPrototype( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadIdentifiableServiceConnectorPrototype( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Loads identifiable objects from a database query (need for tables with refs)
	 * @param tresosDB the database instance
	 * @param statement the prepared statement to execute
	 * @param attributes a sorted list of attribute names (null to load all)
	 * @param recurse load childs, parents, references
	 * @param referingIds a list of pairs of database id and loaded object which refers the object
	 * @return the map of objects loaded from database
	 * @throws TresosDBException
	 */
	public static LinkedHashMap<String, IServiceConnectorPrototype> dbClassLoadIdentifiableServiceConnectorPrototype(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long,IServiceConnectorPrototype>> referingIds )
	{
		// Same loop as the set variant, but the result is keyed by short name and returned on
		// every path, so an empty map can mean either no rows or a queued error.
		LinkedHashMap<String, IServiceConnectorPrototype> classes = new LinkedHashMap<String, IServiceConnectorPrototype>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null )
					return classes;
				
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while ( result.next())
				{
					IServiceConnectorPrototype o = dbClassLoadCreateClassServiceConnectorPrototype( tresosDB, result, attributes ); 
					if ( o == null )
						continue;
					// A later row with the same short name replaces the stored value while the key
					// keeps its first position, and an object with a null short name is stored
					// under the null key.
					classes.put( o.getShortName(), o );
					if ( referingIds != null )
					{
						referingIds.add( new Pair<Long, IServiceConnectorPrototype>( new Long( result.getLong( columns ) ), o ) );
					}
				}
				result.close();
			}
			if ( recurse )
			{
				for (IServiceConnectorPrototype o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}

	/**
	 * Turns the current row into an object: column 1 is the id and column 2 the discriminator that
	 * the factory maps to a class. Lookup in the cache is keyed by AbstractConnectorPrototype, so
	 * all connector kinds of that table share one id space, and an instance already cached is
	 * returned as is without rereading its attributes.
	 */
	private static IServiceConnectorPrototype dbClassLoadCreateClassServiceConnectorPrototype( TresosDB tresosDB, ResultSet result, List<String> attributes )
			throws TresosDBException
	{
		long id;
		String discriminator;
		try
		{
			id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			discriminator = result.getString( 2 );
			Class<?> type = tresosDB.getFactory().getClass( discriminator );
			// A discriminator naming no class or a class outside IServiceConnectorPrototype gives
			// null so the caller skips the row; a subtype is accepted and built through its own
			// constructor.
			if ( type == null || !(IServiceConnectorPrototype.class.isAssignableFrom( type )) )
			{
				// error: unknown/invalid discriminator class
				return null;
			}
			IServiceConnectorPrototype o = (IServiceConnectorPrototype)accessor.getPersistentEntityCache().getEntity( AbstractConnectorPrototype.class, id );
			if ( o == null )
			{
				try
				{
					// The constructor follows the attributes argument: null selects the (TresosDB,
					// long) form, which runs its own single-row query, while a list selects the
					// form that reads the columns of this row.
					if ( attributes == null )
					{
						Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
						o = (IServiceConnectorPrototype)c.newInstance( tresosDB, id );
					}
					else
					{
						Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
						o = (IServiceConnectorPrototype)c.newInstance( tresosDB, id, result, attributes );
					}
					// Adding the object to the cache right after construction makes later rows and
					// relation loaders with the same id receive this very instance.
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
				}
				catch (Exception e)
				{
					// Reflection failures, such as a resolved class without the expected
					// constructor, are raised as IllegalStateException instead of being queued
					// like SQL errors.
					throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing two nulls forces the branch of dbLoad that runs its own single-row query.
		return dbLoad( null, null );
	}

	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// Both checks throw instead of queuing, because without an id or a database there is
		// nothing to query.
		if ( m_dbId < 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if ( m_tresosDB == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// Either missing argument starts a fresh single-row query for this id, and the
			// attribute list is then replaced by the fixed three names, so a list passed without a
			// result is ignored.
			if ( result == null || attributes == null )
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "ServiceConnectorPrototype_selectClassSingleAttributes" );
				String attrs[] = new String[] {
						"category", 
						"shortName", 
						"uuid"
				};
				try
				{
					// The select is cached under a fixed key and created once; its columns are id,
					// type, then category, shortName and uuid in that order.
					if ( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement( "ServiceConnectorPrototype_selectClassSingleAttributes",
								accessor.createSelectRowById( "SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", attrs ) );
					}
					attributes = Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					// next() moves the cursor onto the only row; when no row exists for this id
					// the method returns false without queuing an error.
					if ( result == null || !result.next() )
						return false;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			try
			{
				// The type column is compared with this class's discriminator, so an id that
				// belongs to another connector kind is refused with INVALID_TYPE instead of
				// filling this object with its data.
				String discriminator = result.getString( 2 );
				if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
				{
					// wrong id
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), Long.toString( m_dbId ) ) );
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			try
			{
				// m_dbLoop marks that the setters below are restoring stored values: dbSave
				// returns at once and setShortName skips the composition rename while it is set,
				// and the finally block clears it even when reading fails.
				m_dbLoop = true;
				// Attribute columns follow id and type, so a name's list position plus 3 is its
				// column; with the default list category is column 3, shortName 4 and uuid 5. A
				// caller's list has to name all three attributes in the order of its query's
				// columns.
				int idx = attributes.indexOf( "category" ) + 3;
				// The declared SQL type of the column is tested: a NULL type marks the attribute
				// invalid, any other type copies the string from the row.
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setCategory( result.getString( idx ) );
				else
					setCategoryInvalid();
				idx = attributes.indexOf( "shortName" ) + 3;
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setShortName( result.getString( idx ) );
				else
					setShortNameInvalid();
				idx = attributes.indexOf( "uuid" ) + 3;
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setUuid( result.getString( idx ) );
				else
					setUuidInvalid();
				// Only a result opened by this method is closed; a caller's cursor stays open for
				// its own loop.
				if ( ownQuery )
					result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// Reset only after a successful read; an early false return leaves the previous custom
			// attributes in place.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// The composition type goes first, then the two ports and the EcuSwComposition; each call
		// is non-recursive and returns at once when its per-type slot is already marked loaded.
		dbLoadCompositionType( false );
		dbLoadApplicationPort( false );
		dbLoadServicePort( false );
		dbLoadEcuSwComposition( false );
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Does nothing for an object that was never stored or has been detached; a first save
		// needs dbSave(TresosDB) to supply the database.
		if ( m_tresosDB == null || m_dbId < 0 )
			return;
		dbSave( null, DB_SAVE_BOTH );
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Writes the row and the associations into the given database; a null argument falls back
		// to the current database inside the full overload.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// A save requested while dbLoad is restoring values is ignored, so stored data is not
		// written back while it is still being read.
		if (m_dbLoop)
			return;

		// you cannot change the tresosDB afterwards
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		// refs must share a bit with DB_SAVE_BOTH; a value with none of those bits is refused
		// before anything is written.
		if ( (refs & DB_SAVE_BOTH) == 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		// A stored object handed a database explicitly continues only for the association pass;
		// dbSave() passes null and so reaches the update branch instead.
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
			return;
		// From here on tresosDB is the database used for all statements; a first save adopts the
		// given database as this object's own.
		if ( tresosDB == null )
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent, found through the composition type or the EcuSwComposition, must already
		// belong to the same database, so a child cannot be stored before its owner; an object
		// without a parent passes.
		IEntity parentEntity = (IEntity)modelGetParent();
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
		{
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when the caller has none, so saves nested inside an outer
		// transaction join it and only the call that opened the transaction commits.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}
			// The association pass needs an id, because the relation writers store m_dbId into the
			// partner rows.
			if ( refs == DB_SAVE_ASSOCIATIONS)
			{
				if ( m_dbId < 0 )
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				dbSaveCompositionType( DB_SAVE_ASSOCIATIONS );
				dbSaveApplicationPort( DB_SAVE_ASSOCIATIONS );
				dbSaveServicePort( DB_SAVE_ASSOCIATIONS );
				dbSaveEcuSwComposition( DB_SAVE_ASSOCIATIONS );
			}
			else
			{
				if ( m_dbId < 0 )
				{
					// Insert parameters: 1 is the discriminator and 2 to 4 are category, shortName
					// and uuid; an invalid attribute is written as SQL NULL.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "ServiceConnectorPrototype_insertSingleAttributes" );

					try
					{
						if ( insertSingleAttributes == null )
						{
							insertSingleAttributes = accessor.createPreparedStatement( 
									"ServiceConnectorPrototype_insertSingleAttributes",
									accessor.createInsertRow( "SWC_ConnectorPrototype", "ConnectorPrototype_Type",
											new String[] { 
											"category", 
											"shortName", 
											"uuid"
											} ) );
						}

						insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

						if ( isCategoryValid() )
							insertSingleAttributes.setString( 2, getCategory() );
						else
							insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
						if ( isShortNameValid() )
							insertSingleAttributes.setString( 3, getShortName() );
						else
							insertSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
						if ( isUuidValid() )
							insertSingleAttributes.setString( 4, getUuid() );
						else
							insertSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );

						// Exactly one inserted row is expected; any other count queues an error
						// and returns, and the finally block then rolls back the transaction if
						// this call opened it.
						if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
							return;
						}
						// The new id is read right after the insert, before any other statement
						// runs on the accessor, and the checks on m_dbId below depend on it.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}

					// Order matters: custom attributes and the cache entry need the id, and the
					// ports are stored as entities before the association pass so each has an id
					// to link.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity( this );
					// With DB_SAVE_ENTITY, dbSetApplicationPort saves a port that has no row yet
					// and then writes this connector's id into the port's row.
					dbSaveApplicationPort( DB_SAVE_ENTITY );
					dbSaveServicePort( DB_SAVE_ENTITY );
					if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
					{
						dbSaveCompositionType( DB_SAVE_ASSOCIATIONS );
						dbSaveApplicationPort( DB_SAVE_ASSOCIATIONS );
						dbSaveServicePort( DB_SAVE_ASSOCIATIONS );
						dbSaveEcuSwComposition( DB_SAVE_ASSOCIATIONS );
					}
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "ServiceConnectorPrototype_updateSingleAttributes" );

					try
					{
						if ( updateSingleAttributes == null )
						{
							updateSingleAttributes = accessor.createPreparedStatement( 
									"ServiceConnectorPrototype_updateSingleAttributes",
									accessor.createUpdateRow( "SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type",
											new String[] { 
											"category", 
											"shortName", 
											"uuid"
											} ) );
						}

						// Update parameters are 1 for the discriminator, 2 to 4 for the attributes
						// through idx, and the id last: after three increments idx is 5, so
						// setLong(5, m_dbId) binds the row selector.
						updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

						int idx = 2;
						if ( isCategoryValid() )
							updateSingleAttributes.setString( idx++, getCategory() );
						else
							updateSingleAttributes.setNull( idx++, java.sql.Types.VARCHAR );
						if ( isShortNameValid() )
							updateSingleAttributes.setString( idx++, getShortName() );
						else
							updateSingleAttributes.setNull( idx++, java.sql.Types.VARCHAR );
						if ( isUuidValid() )
							updateSingleAttributes.setString( idx++, getUuid() );
						else
							updateSingleAttributes.setNull( idx++, java.sql.Types.VARCHAR );
						updateSingleAttributes.setLong( idx, m_dbId );

						// A count other than one, such as 0 when the row no longer exists, queues
						// an error and leaves the transaction to the rollback in the finally
						// block.
						if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SWC_ConnectorPrototype" ) );
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}

				}
			}
			// Commits only when this call opened the transaction; when an exception or an early
			// return skips the commit, the finally block finds the transaction still open and
			// rolls it back.
			if ( !hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an object that was never stored or has already been deleted does nothing.
		if ( !dbIsPersistent() )
			return;
		
		// Children and parent links are cleared before the row is removed, so no partner row still
		// points at this id afterwards.
		unsetAllApplicationPort();
		
		unsetAllServicePort();
		
		unsetAllCompositionType();
		
		unsetAllEcuSwComposition();
		

		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() )
			return;
		// Custom attributes are removed before, and outside of, the transaction opened below.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "ServiceConnectorPrototype_removeSingleAttributes" );

				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement( 
							"ServiceConnectorPrototype_removeSingleAttributes",
							accessor.deleteRowById( "SWC_ConnectorPrototype", "ID" ) );
				}

				removeSingleAttributes.setLong( 1, m_dbId );

				// The affected row count is not checked, so a row that no longer exists raises no
				// error here.
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch (TresosDBException e)
			{

				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			
			if ( !hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
		// The cache entry and the identity are dropped even when the delete queued an error,
		// leaving a transient object with id -1 that dbSave(TresosDB) would insert again as a new
		// row.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always returns the singleton factory, whatever TresosDB the object belongs to.
		return TresosDBFactory.getInstance();
	}

			/**
			 * Contained port child; null means either not set or not yet loaded, and the accessors
			 * call dbLoadApplicationPort first so a stored connector fills it on demand.
			 */
			private IServiceConnectorPrototype_applicationPort m_applicationPort = null;

		/**
		 * Protected method to set applicationPort.
		 */
		protected void setApplicationPort_( IServiceConnectorPrototype_applicationPort applicationPort )
			{ setApplicationPort( applicationPort ); }

		/**
		 * Protected method to get applicationPort.
		 */
		protected ServiceConnectorPrototype_applicationPort getApplicationPort_()
			{ dbLoadApplicationPort( false ); return (ServiceConnectorPrototype_applicationPort)m_applicationPort; }
		
	@Override
	public void setApplicationPort( IServiceConnectorPrototype_applicationPort applicationPort ) throws TresosDBException
	{
		// Loads the relation first, so the identity comparison sees the stored port and not a null
		// that only means unloaded.
		dbLoadApplicationPort( false );
		if ( m_applicationPort == applicationPort )
			return;
		
		// Validation runs before any change, so a rejected port leaves both this connector and the
		// port untouched.
		checkSetApplicationPort( applicationPort );

		// the link is updated through the port side
		if ( applicationPort == null )
		{
			((ServiceConnectorPrototype_applicationPort)m_applicationPort).nonRecursiveSetServiceConnectorPrototype( null );
		}
		else
		{
			((ServiceConnectorPrototype_applicationPort)applicationPort).nonRecursiveSetServiceConnectorPrototype( this );
		}
	}
	
	/**
	 * Assigns the field directly without calling back into the port; for a stored connector a
	 * non-null port is saved if needed and its row gets this connector's id, while null only
	 * clears the field and writes nothing.
	 */
	public void nonRecursiveSetApplicationPort( IServiceConnectorPrototype_applicationPort applicationPort ) throws TresosDBException
	{
		dbLoadApplicationPort( false );
		if ( m_applicationPort == applicationPort )
			return;
		
		m_applicationPort = applicationPort;
		if ( m_applicationPort != null )
		{
			dbSetApplicationPort(m_applicationPort);
			
		}

		// The short-name cache is cleared after every change of the port, including a change to
		// null.
		clearShortNameCache();
	}
	
	private void checkSetApplicationPort( IServiceConnectorPrototype_applicationPort applicationPort ) throws TresosDBException
	{
		if ( applicationPort == null )
			return;
	
		// A port that is already stored in a database but has no parent is a root entity and
		// cannot be adopted as a child.
		IClassEntity parent = ((IClassEntity)applicationPort).modelGetParent();
		if ( applicationPort.dbGetTresosDB() != null && parent == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
		
		// Mixing databases is refused only when both sides are attached; a transient port or a
		// transient connector passes this test.
		if ( dbGetTresosDB() != null && applicationPort.dbGetTresosDB() != null && dbGetTresosDB() != applicationPort.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	
		// Identifiable ports must also pass the short-name check for new children of this
		// connector.
		if ( applicationPort instanceof IIdentifiableClassEntity )
			checkAddNewShortNameChild( (IIdentifiableClassEntity)applicationPort );
	}

	protected void unsetAllApplicationPort() throws TresosDBException
	{
		// Clearing goes through setApplicationPort, so the port side performs the unlink; when no
		// port is set the call returns early.
		setApplicationPort( null );
	}
	
	@Override
	public IServiceConnectorPrototype_applicationPort getApplicationPort() throws TresosDBException
	{
		dbLoadApplicationPort( false );
		return m_applicationPort;
	}
	
	@Override
	public boolean isApplicationPortValid() throws TresosDBException
	{
		dbLoadApplicationPort( false );
		// Valid means a port object is present after loading; the port is required, as
		// isApplicationPortOptional reports.
		return m_applicationPort != null;
	}
	
	@Override
	public boolean isApplicationPortOptional()
	{
		return false;
	}
	
	private void dbSetApplicationPort( IServiceConnectorPrototype_applicationPort applicationPort ) throws TresosDBException
	{
		dbSetApplicationPort( applicationPort, DB_SAVE_BOTH );
	}

	/**
	 * Writes the link from the port table side: parameter 1 is this connector's id for the owner
	 * column and parameter 2 the port's row id that selects the row. Nothing happens while the
	 * connector is transient; the link is written later by dbSaveApplicationPort.
	 */
	private void dbSetApplicationPort( IServiceConnectorPrototype_applicationPort applicationPort, int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A port without a row is saved first so that dbGetId returns a real id; in the
				// association pass a stored port is saved again so its own associations are
				// written too.
				if ( !applicationPort.dbIsPersistent() )
				{
					((IPersistentEntity)applicationPort).dbSave( m_tresosDB, ref );
				}
				else if ( ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)applicationPort).dbSave( m_tresosDB, ref );
				}
				
				long otherId = applicationPort.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "ServiceConnectorPrototype_dbSetApplicationPort" );
				try
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement( 
								"ServiceConnectorPrototype_dbSetApplicationPort",
								accessor.createUpdateRow( "SWC_ServiceConnectorPrototype_applicationPort", "ID", null,
									new String[] { "ServiceConnectorPrototype_applicationPort_ServiceConnectorPrototype_ID" } ) );
					}
					query.setLong( 1, m_dbId );
					query.setLong( 2, otherId );
		
					// Errors from the update are queued rather than thrown, so the caller carries
					// on with the other relations.
					dbExecuteUpdate( query );
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}
	
	/**
	 * Loads the port relation for every stored connector of this type with one query, not only for
	 * this object, then marks slot 3 of the type as loaded so later calls on any instance return
	 * at once unless recurse is true.
	 */
	protected void dbLoadApplicationPort( boolean recurse )
	{
		if ( !dbIsPersistent() )
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if ( !recurse && cache.isLoaded(dbGetType(), 3) )
				return;

			// No port attribute columns are requested; each pair returned by the port loader
			// carries the owner id read from the last column of its row.
			List<String> dbLoadAttributesApplicationPort = Arrays.asList( new String[]{} );

			PreparedStatement query = accessor.getPreparedStatement( "ServiceConnectorPrototype_dbLoadApplicationPort" );
			try
			{
				if ( query == null )
				{
					query = accessor.createPreparedStatement( 
							"ServiceConnectorPrototype_dbLoadApplicationPort",
							accessor.createSelectRow(
								"SWC_ServiceConnectorPrototype_applicationPort", "ID", null, "ServiceConnectorPrototype_applicationPort_ServiceConnectorPrototype_ID",
								dbLoadAttributesApplicationPort.toArray( new String[dbLoadAttributesApplicationPort.size()] ) ) );
				}

				List<Pair<Long,IServiceConnectorPrototype_applicationPort>> referencedIds = new ArrayList<Pair<Long,IServiceConnectorPrototype_applicationPort>>();
				ServiceConnectorPrototype_applicationPort.dbClassLoadServiceConnectorPrototype_applicationPort(
					m_tresosDB, query, dbLoadAttributesApplicationPort, recurse, referencedIds );
	
				// This object's field is reset before the ports are handed out, so a connector
				// without a matching port row ends with null.
				m_applicationPort = null;
				boolean isDbClassLoadServiceConnectorPrototype = false;
				for ( Pair<Long,IServiceConnectorPrototype_applicationPort> referencedId : referencedIds )
				{
					long id = referencedId.getFirst();
					IServiceConnectorPrototype other = (IServiceConnectorPrototype)cache.getEntity( dbGetType(), id );
					// An owner missing from the cache triggers at most one bulk load of all
					// connectors, guarded by the flag; for example ten port rows with uncached
					// owners cause one full load, not ten.
					if ( other == null && !isDbClassLoadServiceConnectorPrototype )
					{
						dbClassLoadServiceConnectorPrototype( m_tresosDB, false );
						isDbClassLoadServiceConnectorPrototype = true;
						other = (IServiceConnectorPrototype)cache.getEntity( dbGetType(), id );
					}
					// Only owners of this concrete class receive the port; an id whose object is
					// of another kind or is still missing is passed over.
					if ( other instanceof ServiceConnectorPrototype )
					{
						((ServiceConnectorPrototype)other).m_applicationPort = referencedId.getLast();
					}
				}

				// Marked only after distribution; a TresosDBException earlier leaves the slot
				// unmarked, so the next call queries again.
				cache.setLoaded(dbGetType(), 3);
			
				clearShortNameCache();
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	protected void dbSaveApplicationPort( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() && m_applicationPort != null )
		{
			dbSetApplicationPort( m_applicationPort, ref );
		}
	}


			/**
			 * Service-side port child with the same lazy contract as m_applicationPort, loaded
			 * through cache slot 4.
			 */
			private IServiceConnectorPrototype_servicePort m_servicePort = null;

		/**
		 * Protected method to set servicePort.
		 */
		protected void setServicePort_( IServiceConnectorPrototype_servicePort servicePort )
			{ setServicePort( servicePort ); }

		/**
		 * Protected method to get servicePort.
		 */
		protected ServiceConnectorPrototype_servicePort getServicePort_()
			{ dbLoadServicePort( false ); return (ServiceConnectorPrototype_servicePort)m_servicePort; }
		
	@Override
	public void setServicePort( IServiceConnectorPrototype_servicePort servicePort ) throws TresosDBException
	{
		dbLoadServicePort( false );
		if ( m_servicePort == servicePort )
			return;
		
		// Same validation and port-side delegation as setApplicationPort, applied to the service
		// port.
		checkSetServicePort( servicePort );

		// the link is updated through the port side
		if ( servicePort == null )
		{
			((ServiceConnectorPrototype_servicePort)m_servicePort).nonRecursiveSetServiceConnectorPrototype( null );
		}
		else
		{
			((ServiceConnectorPrototype_servicePort)servicePort).nonRecursiveSetServiceConnectorPrototype( this );
		}
	}
	
	/**
	 * Direct assignment for the service port; a stored connector writes its id into the port's row
	 * through dbSetServicePort.
	 */
	public void nonRecursiveSetServicePort( IServiceConnectorPrototype_servicePort servicePort ) throws TresosDBException
	{
		dbLoadServicePort( false );
		if ( m_servicePort == servicePort )
			return;
		
		m_servicePort = servicePort;
		if ( m_servicePort != null )
		{
			dbSetServicePort(m_servicePort);
			
		}

		clearShortNameCache();
	}
	
	private void checkSetServicePort( IServiceConnectorPrototype_servicePort servicePort ) throws TresosDBException
	{
		if ( servicePort == null )
			return;
	
		IClassEntity parent = ((IClassEntity)servicePort).modelGetParent();
		if ( servicePort.dbGetTresosDB() != null && parent == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
		
		if ( dbGetTresosDB() != null && servicePort.dbGetTresosDB() != null && dbGetTresosDB() != servicePort.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	
		if ( servicePort instanceof IIdentifiableClassEntity )
			checkAddNewShortNameChild( (IIdentifiableClassEntity)servicePort );
	}

	protected void unsetAllServicePort() throws TresosDBException
	{
		setServicePort( null );
	}
	
	@Override
	public IServiceConnectorPrototype_servicePort getServicePort() throws TresosDBException
	{
		dbLoadServicePort( false );
		return m_servicePort;
	}
	
	@Override
	public boolean isServicePortValid() throws TresosDBException
	{
		dbLoadServicePort( false );
		return m_servicePort != null;
	}
	
	@Override
	public boolean isServicePortOptional()
	{
		return false;
	}
	
	private void dbSetServicePort( IServiceConnectorPrototype_servicePort servicePort ) throws TresosDBException
	{
		dbSetServicePort( servicePort, DB_SAVE_BOTH );
	}

	/**
	 * Parameter 1 is this connector's id for the owner column and parameter 2 the service port's
	 * row id, mirroring the application port link.
	 */
	private void dbSetServicePort( IServiceConnectorPrototype_servicePort servicePort, int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if ( !servicePort.dbIsPersistent() )
				{
					((IPersistentEntity)servicePort).dbSave( m_tresosDB, ref );
				}
				else if ( ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)servicePort).dbSave( m_tresosDB, ref );
				}
				
				long otherId = servicePort.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "ServiceConnectorPrototype_dbSetServicePort" );
				try
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement( 
								"ServiceConnectorPrototype_dbSetServicePort",
								accessor.createUpdateRow( "SWC_ServiceConnectorPrototype_servicePort", "ID", null,
									new String[] { "ServiceConnectorPrototype_servicePort_ServiceConnectorPrototype_ID" } ) );
					}
					query.setLong( 1, m_dbId );
					query.setLong( 2, otherId );
		
					dbExecuteUpdate( query );
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}
	
	/**
	 * Bulk loader for slot 4, the service port relation, taking the same steps as
	 * dbLoadApplicationPort: one query for all ports, one optional full connector load, then
	 * distribution to cached owners.
	 */
	protected void dbLoadServicePort( boolean recurse )
	{
		if ( !dbIsPersistent() )
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if ( !recurse && cache.isLoaded(dbGetType(), 4) )
				return;

			List<String> dbLoadAttributesServicePort = Arrays.asList( new String[]{} );

			PreparedStatement query = accessor.getPreparedStatement( "ServiceConnectorPrototype_dbLoadServicePort" );
			try
			{
				if ( query == null )
				{
					query = accessor.createPreparedStatement( 
							"ServiceConnectorPrototype_dbLoadServicePort",
							accessor.createSelectRow(
								"SWC_ServiceConnectorPrototype_servicePort", "ID", null, "ServiceConnectorPrototype_servicePort_ServiceConnectorPrototype_ID",
								dbLoadAttributesServicePort.toArray( new String[dbLoadAttributesServicePort.size()] ) ) );
				}

				List<Pair<Long,IServiceConnectorPrototype_servicePort>> referencedIds = new ArrayList<Pair<Long,IServiceConnectorPrototype_servicePort>>();
				ServiceConnectorPrototype_servicePort.dbClassLoadServiceConnectorPrototype_servicePort(
					m_tresosDB, query, dbLoadAttributesServicePort, recurse, referencedIds );
	
				// Reset before distribution, so a connector without a matching service port row
				// ends with null.
				m_servicePort = null;
				boolean isDbClassLoadServiceConnectorPrototype = false;
				for ( Pair<Long,IServiceConnectorPrototype_servicePort> referencedId : referencedIds )
				{
					long id = referencedId.getFirst();
					IServiceConnectorPrototype other = (IServiceConnectorPrototype)cache.getEntity( dbGetType(), id );
					if ( other == null && !isDbClassLoadServiceConnectorPrototype )
					{
						dbClassLoadServiceConnectorPrototype( m_tresosDB, false );
						isDbClassLoadServiceConnectorPrototype = true;
						other = (IServiceConnectorPrototype)cache.getEntity( dbGetType(), id );
					}
					if ( other instanceof ServiceConnectorPrototype )
					{
						((ServiceConnectorPrototype)other).m_servicePort = referencedId.getLast();
					}
				}

				cache.setLoaded(dbGetType(), 4);
			
				clearShortNameCache();
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	protected void dbSaveServicePort( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() && m_servicePort != null )
		{
			dbSetServicePort( m_servicePort, ref );
		}
	}


			/**
			 * Optional owner composition; unlike the ports it is a parent, and modelGetParent
			 * consults it after the composition type.
			 */
			private IEcuSwComposition m_ecuSwComposition = null;

		/**
		 * Protected method to set ecuSwComposition.
		 */
		protected void setEcuSwComposition_( IEcuSwComposition ecuSwComposition )
			{ setEcuSwComposition( ecuSwComposition ); }

		/**
		 * Protected method to get ecuSwComposition.
		 */
		protected EcuSwComposition getEcuSwComposition_()
			{ dbLoadEcuSwComposition( false ); return (EcuSwComposition)m_ecuSwComposition; }
		
	@Override
	public void setEcuSwComposition( IEcuSwComposition ecuSwComposition ) throws TresosDBException
	{
		// Runs the checks and then the direct setter; the composition's connector lists are
		// updated inside nonRecursiveSetEcuSwComposition, not here.
		dbLoadEcuSwComposition( false );
		if ( m_ecuSwComposition == ecuSwComposition )
			return;
		
		checkSetEcuSwComposition( ecuSwComposition );

		nonRecursiveSetEcuSwComposition( ecuSwComposition );
	}
	
	public void nonRecursiveSetEcuSwComposition( IEcuSwComposition ecuSwComposition ) throws TresosDBException
	{
		dbLoadEcuSwComposition( false );
		if ( m_ecuSwComposition == ecuSwComposition )
			return;
		
		// The old composition drops this connector from its list first, so it no longer lists a
		// connector that is moving elsewhere.
		IEcuSwComposition old = m_ecuSwComposition;
		if ( old instanceof EcuSwComposition )
			((EcuSwComposition)old).nonRecursiveRemoveConnector( this );

		// Unsetting the owner deletes this connector's row through dbUnsetEcuSwComposition and
		// then detaches it from any database, so a connector that leaves its composition becomes
		// transient.
		if ( ecuSwComposition == null )
		{
			m_ecuSwComposition = null;
			dbUnsetEcuSwComposition( old );
			dbSetTresosDB( null );
		}
		m_ecuSwComposition = ecuSwComposition;
		if ( m_ecuSwComposition != null )
		{
			// The new composition lists the connector, and the connector adopts the composition's
			// database, which through dbSetTresosDB also moves the ports already in memory.
			if ( m_ecuSwComposition instanceof EcuSwComposition )
				((EcuSwComposition)m_ecuSwComposition).nonRecursiveAddConnector( this );
			dbSetTresosDB( m_ecuSwComposition.dbGetTresosDB() );
			dbSetEcuSwComposition( m_ecuSwComposition );
		}
	}
	
	private void checkSetEcuSwComposition( IEcuSwComposition ecuSwComposition ) throws TresosDBException
	{
		if ( ecuSwComposition == null )
			return;
	
		// A stored connector without any parent counts as a root and cannot be given a parent.
		if ( dbGetTresosDB() != null && !modelHasParent() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		
		// Cross-database parents are refused only when both sides are attached.
		if ( dbGetTresosDB() != null && ecuSwComposition.dbGetTresosDB() != null && dbGetTresosDB() != ecuSwComposition.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	
	}

	protected void unsetAllEcuSwComposition() throws TresosDBException
	{
		setEcuSwComposition( null );
	}
	
	@Override
	public IEcuSwComposition getEcuSwComposition() throws TresosDBException
	{
		dbLoadEcuSwComposition( false );
		return m_ecuSwComposition;
	}
	
	@Override
	public boolean isEcuSwCompositionValid() throws TresosDBException
	{
		// Goes through getEcuSwComposition so the relation is loaded before the null test.
		return getEcuSwComposition() != null;
	}
	
	@Override
	public boolean isEcuSwCompositionOptional()
	{
		// The composition owner may be absent; a connector can sit under a composition type
		// instead.
		return true;
	}
	
	private void dbSetEcuSwComposition( IEcuSwComposition ecuSwComposition ) throws TresosDBException
	{
		dbSetEcuSwComposition( ecuSwComposition, DB_SAVE_BOTH );
	}

	private void dbSetEcuSwComposition( IEcuSwComposition ecuSwComposition, int ref ) throws TresosDBException
	{
	}
	
	/**
	 * The argument is not used; unsetting the owner deletes this connector from the database.
	 */
	private void dbUnsetEcuSwComposition( IEcuSwComposition ecuSwComposition )
	{
		dbDelete();
	}

	/**
	 * Bulk loader for slot 5: selects compositions through a join with SWC_ConnectorPrototype and
	 * pairs each composition with the connector id from the last column, then gives each cached
	 * connector of this class its composition.
	 */
	protected void dbLoadEcuSwComposition( boolean recurse )
	{
		if ( !dbIsPersistent() )
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if ( !recurse && cache.isLoaded(dbGetType(), 5) )
				return;

			// Unlike the port loaders, the composition rows are read with their category,
			// shortName and uuid columns.
			List<String> dbLoadAttributesEcuSwComposition = Arrays.asList( new String[]{ "category",
				"shortName",
				"uuid" } );

			PreparedStatement query = accessor.getPreparedStatement( "ServiceConnectorPrototype_dbLoadEcuSwComposition" );
			try
			{
				if ( query == null )
				{
					query = accessor.createPreparedStatement( 
							"ServiceConnectorPrototype_dbLoadEcuSwComposition",
							accessor.createSelectIdsFromJoin(
								"SWC_EcuSwComposition", "ID", null, "SWC_ConnectorPrototype", "ID", "EcuSwComposition_Connector_ID",
								dbLoadAttributesEcuSwComposition.toArray( new String[dbLoadAttributesEcuSwComposition.size()] ) ) );
				}

				List<Pair<Long,IEcuSwComposition>> referencedIds = new ArrayList<Pair<Long,IEcuSwComposition>>();
				EcuSwComposition.dbClassLoadEcuSwComposition(
					m_tresosDB, query, dbLoadAttributesEcuSwComposition, recurse, referencedIds );
	
				// Reset before distribution, so a connector that no composition row refers to ends
				// without an owner.
				m_ecuSwComposition = null;
				boolean isDbClassLoadServiceConnectorPrototype = false;
				for ( Pair<Long,IEcuSwComposition> referencedId : referencedIds )
				{
					long id = referencedId.getFirst();
					IServiceConnectorPrototype other = (IServiceConnectorPrototype)cache.getEntity( dbGetType(), id );
					if ( other == null && !isDbClassLoadServiceConnectorPrototype )
					{
						dbClassLoadServiceConnectorPrototype( m_tresosDB, false );
						isDbClassLoadServiceConnectorPrototype = true;
						other = (IServiceConnectorPrototype)cache.getEntity( dbGetType(), id );
					}
					if ( other instanceof ServiceConnectorPrototype )
					{
						((ServiceConnectorPrototype)other).m_ecuSwComposition = referencedId.getLast();
					}
				}

				cache.setLoaded(dbGetType(), 5);
			
				clearShortNameCache();
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	protected void dbSaveEcuSwComposition( int ref ) throws TresosDBException
	{
		// Runs only for a stored connector with an owner and passes the requested save pass on.
		if ( dbIsPersistent() && m_ecuSwComposition != null )
		{
			dbSetEcuSwComposition( m_ecuSwComposition, ref );
		}
	}


	//------------------------------------------------------------------------
	// implementation of IModelElement
	//------------------------------------------------------------------------

	/**
	 * Possible types of the parent entity.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
			{
				// Lists every type this connector may be placed under; modelGetParent itself
				// checks only the composition type and the EcuSwComposition.
				return Arrays.asList(
					IARPackage.class,
					IAUTOSAR.class,
					ICompositionType.class,
					IEcuSwComposition.class
				);
			}

	@Override
	public IClassEntity modelGetParent()
	{
				IClassEntity parent;
				// The composition type wins when both are set; the EcuSwComposition is consulted
				// only when no composition type is found, and both getters may load their
				// relations first.
				parent = (IClassEntity)getCompositionType();
				if ( parent != null )
					return parent;
				parent = (IClassEntity)getEcuSwComposition();
				if ( parent != null )
					return parent;
				
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		// Each call resolves the parent again, which may load relations from the database.
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance()
	{
		// Uses the protected constructor, so the new object has a fresh UUID and no short name.
		return new ServiceConnectorPrototype();
	}

	@Override
	public String modelGetName( IClassEntity entity )
	{
		// Identity comparison: a port equal to, but not the same object as, the current one yields
		// null.
		if ( entity instanceof IServiceConnectorPrototype_applicationPort && getApplicationPort() == entity )
			return "applicationPort";
		if ( entity instanceof IServiceConnectorPrototype_servicePort && getServicePort() == entity )
			return "servicePort";
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	//-- modelGetChildNames -------------------------------------------------------------------------------------------------------------------
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames()
	{
		// Built lazily once and shared by all instances; the list is unmodifiable, so callers
		// cannot alter it.
		if ( s_modelChildNames == null )
		{
			List<String> modelChildNames = Arrays.asList( new String[]{
				"applicationPort",
				"servicePort"
			} );
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}
		return s_modelChildNames;
	}
	
	//-- modelGetChilds -----------------------------------------------------------------------------------------------------------------------

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Ports are listed application port first, then service port; absent ports are left out,
		// so the list has zero to two entries.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
				IClassEntity applicationPort = (IClassEntity)getApplicationPort();
				if ( applicationPort != null )
				{
					results.add( applicationPort );
				}
				IClassEntity servicePort = (IClassEntity)getServicePort();
				if ( servicePort != null )
				{
					results.add( servicePort );
				}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name makes the String switch throw NullPointerException before the default branch
		// is reached.
		switch ( name )
		{
	case "applicationPort":
				IClassEntity applicationPort = (IClassEntity)getApplicationPort();
				if ( applicationPort != null )
				{
					results.add( applicationPort );
				}
			break;
	case "servicePort":
				IClassEntity servicePort = (IClassEntity)getServicePort();
				if ( servicePort != null )
				{
					results.add( servicePort );
				}
			break;
		default:
			// Names outside modelGetChildNames are refused with CODE_INVALID_TYPE.
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		return results;
	}
	
	//-- modelAddChild ------------------------------------------------------------------------------------------------------------------------

	@Override
	public void modelAddChild( String name, IClassEntity child )
	{

		switch ( name )
		{
	case "applicationPort":
			// The type check comes first, so a child of the wrong type is refused before any
			// loading or validation in setApplicationPort.
			if ( !(child instanceof IServiceConnectorPrototype_applicationPort) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceConnectorPrototype_applicationPort.class.getSimpleName() );
			setApplicationPort( (IServiceConnectorPrototype_applicationPort)child );
			break;
	case "servicePort":
			if ( !(child instanceof IServiceConnectorPrototype_servicePort) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceConnectorPrototype_servicePort.class.getSimpleName() );
			setServicePort( (IServiceConnectorPrototype_servicePort)child );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	//-- modelRemoveChild ---------------------------------------------------------------------------------------------------------------------

	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch ( name )
		{
	case "applicationPort":
			if ( !(child instanceof IServiceConnectorPrototype_applicationPort) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceConnectorPrototype_applicationPort.class.getSimpleName() );
			// The slot is cleared whatever port was passed, as long as it has the right type.
			setApplicationPort( null );
			break;
	case "servicePort":
			if ( !(child instanceof IServiceConnectorPrototype_servicePort) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceConnectorPrototype_servicePort.class.getSimpleName() );
			setServicePort( null );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	//-- modelIsSingleValueChild --------------------------------------------------------------------------------------------------------------

	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		// Both children are single-valued, matching the single field that stores each port.
		switch ( name )
		{
	case "applicationPort":
			return true;
	case "servicePort":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		switch ( name )
		{
	case "applicationPort":
			return false;
	case "servicePort":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	//-- modelIsChildOrdered ------------------------------------------------------------------------------------------------------------------

	@Override
	public boolean modelIsChildOrdered( String name )
	{
		switch ( name )
		{
	case "applicationPort":
			return false;
	case "servicePort":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	//-- modelSortOrderedChilds ---------------------------------------------------------------------------------------------------------------

	public void modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator )
	{
		switch ( name )
		{
	// Neither child is ordered, so sorting is refused for both known names as well as for unknown
	// ones.
	case "applicationPort":
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
	case "servicePort":
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	//-- modelGetChildType --------------------------------------------------------------------------------------------------------------------

	public Class<?> modelGetChildType( String name )
	{
		switch ( name )
		{
	case "applicationPort":
			return IServiceConnectorPrototype_applicationPort.class;
	case "servicePort":
			return IServiceConnectorPrototype_servicePort.class;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	//-- modelGetReferenceNames ---------------------------------------------------------------------------------------------------------------

	@Override
	public List<String> modelGetReferenceNames()
	{
		// This type has no association references, so the name list is empty and each reference
		// method below throws for any name.
		return Collections.emptyList();
	}
	
	//-- modelGetReferences -------------------------------------------------------------------------------------------------------------------

	public List<IClassEntity> modelGetReferences()
	{
		// A fresh empty list on each call; the caller may add to it without affecting this object.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}

	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		// The switch has only a default case, so every name is reported as an unknown reference.
		switch ( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch ( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch ( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator )
	{
		switch ( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch ( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch ( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		switch ( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	//-- modelGetReferenceType ----------------------------------------------------------------------------------------------------------------

	public Class<?> modelGetReferenceType( String name )
	{
		switch ( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	//-- modelGetAttributeNames ---------------------------------------------------------------------------------------------------------------
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		if ( s_modelAttributeNames == null )
		{
			// Same three names as the columns read in dbLoad and written in dbSave, in the same
			// order.
			List<String> modelAttributeNames = Arrays.asList( new String[]{
						"category",
						"shortName",
						"uuid"
			} );
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}
	
	//-- modelGetAttribute --------------------------------------------------------------------------------------------------------------------

	@Override
	public List<Object> modelGetAttribute( String name )
	{
		// An invalid attribute gives an empty list rather than a null entry, so the result has
		// zero or one elements.
		List<Object> results = new LinkedList<Object>();
		switch ( name )
		{
		case "category":
			if ( isCategoryValid() )
				results.add( getCategory() );
			break;
		case "shortName":
			if ( isShortNameValid() )
				results.add( getShortName() );
			break;
		case "uuid":
			if ( isUuidValid() )
				results.add( getUuid() );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() 
	{
		// Values are appended in category, shortName, uuid order with invalid ones skipped, so
		// positions do not identify attributes once any is missing.
		List<Object> results = new LinkedList<Object>();
		if ( isCategoryValid() )
			results.add( getCategory() );
		if ( isShortNameValid() )
			results.add( getShortName() );
		if ( isUuidValid() )
			results.add( getUuid() );
		return results;
	}
	
	//-- modelAddAttribute --------------------------------------------------------------------------------------------------------------------

	@Override
	public void modelAddAttribute( String name, Object value )
	{
		switch ( name )
		{
		case "category":
			// Values are cast to String, so a value of another type raises ClassCastException;
			// shortName goes through the override below and may rename through the composition.
			setCategory( (String)value );
			break;
		case "shortName":
			setShortName( (String)value );
			break;
		case "uuid":
			setUuid( (String)value );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	@Override
	public void modelRemoveAttribute( String name, Object value )
	{
		switch ( name )
		{
		case "category":
			// The value argument is not used; removing simply marks the single value invalid.
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	//-- modelIsSingleValueAttribute ----------------------------------------------------------------------------------------------------------

	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch ( name )
		{
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	//-- modelGetAttributeType ----------------------------------------------------------------------------------------------------------------

	public Class<?> modelGetAttributeType( String name )
	{
		switch ( name )
		{
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		// Only an AbstractVerifier runs checks: inherited checks first, then the
		// connector-specific ones, then both ports when recursive. A null or foreign verifier only
		// records a status, and only when a status object is given.
		if ( verifier instanceof AbstractVerifier )
		{
			super.verify( verifier, recursive, status );

			((AbstractVerifier)verifier).verifyServiceConnectorPrototype( this, status );

			if ( recursive )
			{
				if ( getApplicationPort() != null )
					getApplicationPort().verify( verifier, true, status );
				if ( getServicePort() != null )
					getServicePort().verify( verifier, true, status );
			}
		}
		else if (verifier == null)
		{
			if ( status != null )
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ServiceConnectorPrototype"));
		}
		else
		{
			if ( status != null )
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ServiceConnectorPrototype" ));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this entity's name, so all
		// instances share the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "ServiceConnectorPrototype" );
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "ServiceConnectorPrototype", attributeName );
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Reference equality covers two nulls and equals covers equal strings; a null current name
		// with a non-null new one continues to the change.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals( shortName )))
		{
			return;
		}

		// when part of an EcuSwComposition, let it rename the connector before the name is changed
		if ( !m_dbLoop )
		{
			// Skipped during dbLoad, when the stored name is restored and the composition needs no
			// renaming.
			IEntity parent = getEcuSwComposition();
			if ( parent != null )
			{
				if ( !(parent instanceof EcuSwComposition) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + EcuSwComposition.class.getSimpleName() );
				// Locking the composition keeps its rename and the field update together against
				// other threads that rename through the same composition.
				synchronized ( parent )
				{
					((EcuSwComposition)parent).renameConnector( this, shortName );
					super.setShortName(shortName);
				}
				// Returns after the rename so the inherited setter runs only once.
				return;
			}
		}

		// Without a composition owner, or while loading, the name is changed directly.
		super.setShortName(shortName);
	}
}
