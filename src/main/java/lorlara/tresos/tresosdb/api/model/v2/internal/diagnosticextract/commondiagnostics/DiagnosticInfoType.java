/*
 * Implements a persistent diagnostic info type entity that holds category, uuid, short name and an
 * optional numeric id, and owns a set of diagnostic parameters as children. Static loaders query
 * the shared DIA2_DiagnosticCommonElement table and keep only rows whose discriminator maps to a
 * class assignable to IDiagnosticInfoType. They build or reuse instances through the accessor's
 * persistent entity cache, while instance dbLoad fills the four attribute columns. dbSave inserts
 * or updates the row inside a transaction it opens only when none is active, and the link to
 * parameters is a foreign key column in DIA2_DiagnosticParameter that is loaded lazily on first
 * access. Database errors are mostly queued on the TresosDB instead of thrown, and the model*
 * methods expose the same data by attribute and child name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * internal implementation of object DiagnosticInfoType
 */
public class DiagnosticInfoType extends AbstractDiagnosticCommonElement implements IPersistentEntity,
	IIdentifiableClassEntity, IDiagnosticInfoType, IConstants, IModelElementNames
{
	/***************************************************************************
	 * Creates a new DiagnosticInfoType
	 */
	protected DiagnosticInfoType()
	{
		super();
		// Each object created in memory gets a random UUID string; a database load later
		// overwrites it with the stored uuid or marks it invalid.
		setUuid( java.util.UUID.randomUUID().toString() );
	}
	
	/***************************************************************************
	 * Creates a new DiagnosticInfoType
	 * 
	 *  @param shortName
	 */
	public DiagnosticInfoType( String shortName )
	{
		super();
		// An empty or missing short name is rejected before any state is set, so an object built
		// this way always starts with a valid short name.
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( java.util.UUID.randomUUID().toString() );
	}
	
	/**
	 * Reports the public interface, not this implementation class, so callers that compare types
	 * see IDiagnosticInfoType.
	 */
	@Override
	public Class< ? extends IEntity> getClassType() { return IDiagnosticInfoType.class; }
	
	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Returning when the database is unchanged stops the propagation below from walking the
		// child tree again for objects that are already attached.
		if( m_tresosDB == tresosDB )
			return;
		
		// After the base class has taken the new database, it is pushed to the parameters only if
		// they are already held in memory; a null m_dataElements means they were never loaded, and
		// nothing is loaded here.
		super.dbSetTresosDB( tresosDB );
		
		// propagate set of tresosDB
		
		if( m_dataElements != null )
			for( IDiagnosticParameter child : m_dataElements )
				((AbstractARObject)child).dbSetTresosDB( tresosDB );
	}
	
	/***************************************************************************************************************************
	 * Database specific code beyond this line!
	 ***************************************************************************************************************************/
	
	public static final String DB_DISCRIMINATOR_VALUE =  TresosDBFactory.getInstance().getType( DiagnosticInfoType.class );
	
	/**
	 * Value of the model attribute "id"; it counts only while bit 0 of m_validMask is set, and it
	 * is separate from m_dbId, which is the row key in DIA2_DiagnosticCommonElement.
	 */
	protected long m_id;
	
	/***************************************************************************
	 * Deprecated: internal constructor used to create a DiagnosticInfoType from database.
	 * 
	 * Do not use in application code! Use dbClassLoadDiagnosticInfoType() instead.
	 * @deprecated internal usage
	 * 
	 * @param tresosDb
	 * @param id
	 */
	@Deprecated
	public DiagnosticInfoType( TresosDB tresosDb, long id )
	{
		super();
		// The database and row key must be set before dbLoad, which throws when either is missing.
		m_tresosDB = tresosDb;
		m_dbId = id;
		// Runs dbLoad's own single-row query because no result set is passed; its boolean result
		// is dropped, so a missing row leaves the object with its defaults.
		dbLoad();
	}
	
	/***************************************************************************
	 * Deprecated: internal constructor used to create a DiagnosticInfoType from database.
	 * 
	 * Do not use in application code! Use dbClassLoadDiagnosticInfoType() instead.
	 * @deprecated internal usage
	 * 
	 * @param tresosDb
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public DiagnosticInfoType( TresosDB tresosDb, long id, java.sql.ResultSet result, List< String> attributes )
	{
		super();
		m_tresosDB = tresosDb;
		// This constructor is the one chosen by reflection when a caller passes attribute names,
		// so the object is filled from the row the caller's result set is positioned on, without
		// another query.
		m_dbId = id;
		// The attribute list decides the column offsets; see the indexOf plus 3 rule in dbLoad.
		dbLoad( result, attributes );
	}
	
	/**
	 * load all instances of DiagnosticInfoType of a specific TresosDB
	 * @param tresosDB
	 * @param recurse load all children and references
	 * @return
	 * @throws TresosDBException
	 */
	public static LinkedHashSet< IDiagnosticInfoType> dbClassLoadDiagnosticInfoType( TresosDB tresosDB, boolean recurse )
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select statement is cached in the accessor under this name and built only on first
		// use, so later calls reuse the same PreparedStatement.
		PreparedStatement statement = accessor.getPreparedStatement( "DiagnosticInfoType_selectIds" );
		if( statement == null )
		{
			// The select runs on the table shared by all common diagnostic elements, so it can
			// return rows of other types; the per-row discriminator check in
			// dbClassLoadCreateClassDiagnosticInfoType filters them out.
			statement = accessor.createPreparedStatement( "DiagnosticInfoType_selectIds", accessor.createSelectIds( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );
		}
		
		// Passing null attributes makes each row build its object through the two-argument
		// constructor, which runs its own attribute query.
		return dbClassLoadDiagnosticInfoType( tresosDB, statement, null, recurse );
	}
	
	/**
	 * load a persistent instance of DiagnosticInfoType
	 * @param tresosDB TresosDB to load
	 * @param id of instance
	 * @param recurse load all children and references
	 * @return IDiagnosticInfoType
	 * @throws TresosDBException
	 */
	public static IDiagnosticInfoType dbClassLoadDiagnosticInfoType( TresosDB tresosDB, long id, boolean recurse )
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A new statement for selecting one row by id is created on every call under this name,
		// rather than being looked up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement( "DiagnosticInfoType_selectClassById", accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );
		try
		{
			// Binds the requested row id to the single placeholder; a failure here queues a select
			// error and yields null instead of throwing.
			selectClassById.setLong( 1, id );
		}
		catch( java.sql.SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		// The generic loader returns a set, which holds at most the one row that matches the id.
		LinkedHashSet< IDiagnosticInfoType> loadedClasses = dbClassLoadDiagnosticInfoType( tresosDB, selectClassById, null, recurse );
		
		// Returns null both when no row matches and when the row's discriminator belongs to a type
		// that is not a diagnostic info type.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * internal method to implement dbClassLoadDiagnosticInfoType/Extended
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return LinkedHashSet< DiagnosticInfoType>
	 */
	public static LinkedHashSet< IDiagnosticInfoType> dbClassLoadDiagnosticInfoType( TresosDB tresosDB,
		java.sql.PreparedStatement statement, List< String> attributes, boolean recurse )
	{
		// Passing null for referingIds skips reading the referring-id column.
		return dbClassLoadDiagnosticInfoType( tresosDB, statement, attributes, recurse, null );
	}
	
	/**
	 * internal method to implement dbClassLoadDiagnosticInfoType
	 * allows to get back the id of referenced entities
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @param referingIds
	 * @return LinkedHashSet< DiagnosticInfoType>
	 */
	public static LinkedHashSet< IDiagnosticInfoType> dbClassLoadDiagnosticInfoType( TresosDB tresosDB,
		java.sql.PreparedStatement statement, List< String> attributes, boolean recurse , List< lorlara.tresos.lib2.util.Pair< Long, IDiagnosticInfoType> > referingIds )
	{
		// A LinkedHashSet keeps the result rows in query order and drops an object that two rows
		// resolve to through the cache.
		LinkedHashSet< IDiagnosticInfoType> classes = new LinkedHashSet< IDiagnosticInfoType>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// All reads on this accessor are serialised by locking it, which covers both executing
			// the statement and walking its result set.
			synchronized( accessor )
			{
				
				java.sql.ResultSet result = null;
				try
				{
					// A query failure is queued as a select error and an empty set is returned, so
					// callers cannot tell failure from no rows except through the queued errors.
					result = accessor.executeQuery( statement );
				}
				catch( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if( result == null )
					return classes; // no results
				
				// When referring ids are requested, the last column of the result holds them; for
				// example, with six columns the pair is built from getLong(6). Otherwise -1 marks
				// the column as unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; // index of id column;
				
				while( result.next() )
				{
					// Rows of other subclasses of the shared table return null and are skipped
					// without error.
					IDiagnosticInfoType o = dbClassLoadCreateClassDiagnosticInfoType( tresosDB, result, attributes );
					if( o == null )
						continue; // type is not a DiagnosticInfoType
					
					classes.add( o );
					if( referingIds != null )
						referingIds.add( new lorlara.tresos.lib2.util.Pair< Long, IDiagnosticInfoType>( result.getLong( columns ), o ) );
				}
				// The result set is closed only on this path; an SQLException thrown while
				// iterating skips the close and goes to the outer handler.
				result.close();
			}
			
			// Referenced data is loaded only after the lock on the accessor is released and the
			// whole result has been read, so the nested queries never run against a result set
			// that is still open.
			if( recurse )
				// referenced classes
				for( IDiagnosticInfoType o : classes )
					((IPersistentEntity)o).dbLoadReferenced();
		}
		catch( java.sql.SQLException e )
		{
			// SQL errors are queued rather than thrown; whatever was collected before the failure
			// is still returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}
	
	/**
	 * load all persistent instances of DiagnosticInfoType from database
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return LinkedHashMap< String, DiagnosticInfoType>
	 */
	public static LinkedHashMap< String, IDiagnosticInfoType> dbClassLoadIdentifiableDiagnosticInfoType( TresosDB tresosDB,
		java.sql.PreparedStatement statement, List< String> attributes, boolean recurse )
	{
		// Same as the set-based loader, but the result is keyed by short name.
		return dbClassLoadIdentifiableDiagnosticInfoType( tresosDB, statement, attributes, recurse, null );
	}
	
	/**
	 * create all instances of (sub)-class DiagnosticInfoType from a given select-result
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @param referingIds
	 * @return LinkedHashMap< String, DiagnosticInfoType>
	 */
	public static LinkedHashMap< String, IDiagnosticInfoType> dbClassLoadIdentifiableDiagnosticInfoType( TresosDB tresosDB,
		java.sql.PreparedStatement statement, List< String> attributes, boolean recurse,
		List< lorlara.tresos.lib2.util.Pair< Long, IDiagnosticInfoType> > referingIds )
	{
		// Keyed by short name in row order; two rows with the same short name leave the later
		// object under that key, while the key keeps its first position.
		LinkedHashMap< String, IDiagnosticInfoType> classes = new LinkedHashMap< String, IDiagnosticInfoType>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			synchronized( accessor )
			{
				
				java.sql.ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if( result == null )
					return classes; // no results
				
				// Same last-column rule for referring ids as in dbClassLoadDiagnosticInfoType.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; // index of id column;
				
				while( result.next() )
				{
					IDiagnosticInfoType o = dbClassLoadCreateClassDiagnosticInfoType( tresosDB, result, attributes );
					if( o == null )
						continue; // type is not an IDiagnosticInfoType
					
					// An object with a null short name is stored under the null key, which
					// LinkedHashMap accepts.
					classes.put( o.getShortName(), o );
					if( referingIds != null )
						referingIds.add( new lorlara.tresos.lib2.util.Pair< Long, IDiagnosticInfoType>( result.getLong( columns ), o ) );
				}
				result.close();
			}
			
			// Referenced data is loaded only after the result is read and the lock on the accessor
			// is released, as in the set-based loader.
			if( recurse )
				// referenced classes
				for( IDiagnosticInfoType o : classes.values() )
					((IPersistentEntity)o).dbLoadReferenced();
		}
		catch( java.sql.SQLException e )
		{
			// As in the set-based loader, SQL errors are queued and the partly filled map is
			// returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}
	
	/**
	 * unsafe create of the correct (sub)-type of row
	 * @param tresosDB
	 * @param result
	 * @param attributes
	 * @return
	 * @throws TresosDBException
	 */
	@SuppressWarnings("unchecked")
	private static IDiagnosticInfoType dbClassLoadCreateClassDiagnosticInfoType( TresosDB tresosDB, java.sql.ResultSet result, List< String> attributes )
		throws TresosDBException
	{
		// Column 1 of every row is the row id and column 2 is the discriminator; dbLoad's
		// attribute offsets depend on the same layout.
		try
		{
			// create a new instance
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// check the type of the row
			String discriminator = result.getString( 2 );
			// The factory maps the stored discriminator back to a class; an unknown value yields
			// null and the row is skipped.
			Class< ?> type = tresosDB.getFactory().getClass( discriminator );
			// isAssignableFrom also accepts subclasses of diagnostic info types, so one query can
			// build those subclasses; every other row type is rejected.
			if( type == null || !IDiagnosticInfoType.class.isAssignableFrom( type ) )
				return null;
			
			// create new entity of type
			IDiagnosticInfoType o = (IDiagnosticInfoType)
				accessor.getPersistentEntityCache().getEntity( AbstractDiagnosticCommonElement.class, id );
			
			// The cache is keyed by the common base class, so a row already loaded through any
			// loader of that table is reused and not built a second time.
			if( o == null )
				try
				{
					// Without attribute names the object runs its own attribute query; with them
					// it reads the columns of the current row.
					if( attributes == null )
					{
						// Reflection finds the public constructor of the concrete class taking
						// (TresosDB, long); a subclass without such a constructor fails here.
						Constructor< ?> c = type.getConstructor( TresosDB.class, long.class );
						o = (IDiagnosticInfoType)c.newInstance( tresosDB, id );
					}
					else
					{
						// The four-argument constructor receives the live result set, so it must
						// read only the current row and must not advance it.
						Constructor< ?> c = type.getConstructor( TresosDB.class, long.class, java.sql.ResultSet.class, List.class );
						o = (IDiagnosticInfoType)c.newInstance( tresosDB, id, result, attributes );
					}
					// The new object is cached right away, so later rows or loads with the same id
					// reuse it.
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
				}
				catch( Exception e )
				{
					// Any reflection or constructor failure becomes an unchecked
					// IllegalStateException that carries the class name and the original cause,
					// unlike SQL errors, which are queued.
					throw new java.lang.IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
				}
			return o;
		}
		catch( java.sql.SQLException e )
		{
			// An SQL error while reading the id or the discriminator is queued and the row yields
			// null, so the caller skips it.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return null;
	}
	
	/**
	 * load this instance from database
	 * @return true if instance is successfully loaded
	 * @throws TresosDBException
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad()
		throws TresosDBException
	{
		// Passing two nulls makes the method run its own query for this object's row.
		return dbLoad( null, null );
	}
	
	/**
	 * load this instance from database
	 * @param result
	 * @param attributes
	 * @return true if instance is successfully loaded
	 * @throws TresosDBException
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	public boolean dbLoad( java.sql.ResultSet result, List< String> attributes )
		throws TresosDBException
	{
		// A negative id means the object has no row; loading is an error then, not a no-op.
		if( m_dbId < 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if( m_tresosDB == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Holding the accessor lock keeps the shared cached statement and its result set from
		// being used by another thread during the load.
		synchronized( accessor )
		{
			
			boolean ownQuery = false;
			// special handling for single attributes if no overloaded result set is present
			if( result == null || attributes == null )
			{
				// ownQuery records that this method opened the result set, so it is also the one
				// to close it; a result set from a caller is left open.
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "DiagnosticInfoType_selectClassSingleAttributes" );
				// These names give the column order of the select; "id_" is the column behind the
				// model attribute "id".
				String[] attrs = { "category", "uuid", "shortName", "id_" };
				try
				{
					// read attributes from table
					if( stmnt == null )
						stmnt = accessor.createPreparedStatement( "DiagnosticInfoType_selectClassSingleAttributes", accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs ) );
					// Replaces the caller's attribute list so the offsets below match this query's
					// columns.
					attributes = Arrays.asList( attrs );
					// Binds this object's row key to the only placeholder of the select.
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					// Unlike the caller-supplied case, this result has to be moved to its first
					// row here; no row means the entity is gone, and false is returned without
					// queuing an error.
					if( result == null || !result.next() )
						return false;
				}
				catch( java.sql.SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			
			try
			{
				// check type of entity
				String discriminator = result.getString( 2 );
				// The row must carry exactly this class's discriminator; a row written by any
				// other type is refused and reported as an invalid type.
				if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), Long.toString( m_dbId ) ) );
					return false;
				}
			}
			catch( java.sql.SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			
			// load the attributes
			try
			{
				// Each setter below may call dbSave, which returns at once while m_dbLoop is true;
				// without this flag, loading would write every attribute straight back to the row.
				m_dbLoop = true; // suppress saving while the attributes are set
				{
					// Attribute columns start after the id and discriminator; for example
					// "category" at list index 0 maps to column 3, and "id_" at index 3 maps to
					// column 6.
					int idx = attributes.indexOf( "category" ) + 3;
					// When the metadata reports the column type as NULL the attribute is marked
					// invalid; otherwise its value is read and set.
					if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
						setCategory( result.getString( idx ) );
					else
						setCategoryInvalid();
				}
				{
					int idx = attributes.indexOf( "uuid" ) + 3;
					if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
						setUuid( result.getString( idx ) );
					else
						setUuidInvalid();
				}
				{
					int idx = attributes.indexOf( "shortName" ) + 3;
					if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
						setShortName( result.getString( idx ) );
					else
						setShortNameInvalid();
				}
				{
					int idx = attributes.indexOf( "id_" ) + 3;
					if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
						setId( result.getLong( idx ) );
					else
						setIdInvalid();
				}
				// Only a result set opened by this method is closed; a caller's result set still
				// has rows to deliver.
				if( ownQuery )
					result.close();
			}
			catch( java.sql.SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally
			{
				// Reset in finally so that an SQLException part way through does not leave saving
				// switched off for good.
				m_dbLoop = false;
			}
			// Any custom attribute values held from before the load are dropped once the stored
			// attributes have been read.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * load references of the entity
	 * @throws TresosDBException
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{
		// Both relations are loaded without recursion, so the package and the parameter sets are
		// filled but their own references are not.
		dbLoadARPackage( false );
		dbLoadDataElement( false );
	}
	
	/**
	 * save this instance to database
	 * @throws TresosDBException
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave()
		throws TresosDBException
	{
		// save to database to which you ware lastly attached
		if( m_tresosDB != null && m_dbId >= 0 )
			dbSave( null, DB_SAVE_BOTH );
	}
	
	/**
	 * save this instance to database
	 * @param tresosDB
	 * @throws TresosDBException
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave( TresosDB tresosDB )
		throws TresosDBException
	{
		// With both bits set, this saves the entity together with its associations.
		dbSave( tresosDB, DB_SAVE_BOTH );
	}
	
	/**
	 * save this instance to database
	 * @param tresosDB
	 * @param refs
	 * @throws TresosDBException
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave( TresosDB tresosDB, int refs )
		throws TresosDBException
	{
		// Set while dbLoad applies stored values, so the setters' own calls to dbSave do nothing
		// during a load.
		if( m_dbLoop )
			return; // avoid endless loop!
		
		// An object already stored in one database cannot be saved to another; it must be deleted
		// or detached first.
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		
		// refs must select entity data, associations or both; a value with neither bit set is
		// refused.
		if( (refs & DB_SAVE_BOTH) == 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		
		// Passing a database for an object that is already persistent only attaches it to that
		// database and writes nothing, except when only associations are requested.
		if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
			return; // attach or detach entity
		
		// A null argument means saving to the database the object is attached to; a non-null
		// argument attaches the object to that database from now on.
		if( tresosDB == null )
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB; // attach to TresosDB
		
		// check connection to parent tree
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent has to be saved to the same database first; saving a child whose parent lives
		// elsewhere or is detached throws.
		if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether a caller already opened a transaction, so that this method commits or
		// rolls back only the transaction it opened itself.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if( !hasTransaction )
				accessor.beginTransaction();
			
			// With refs == DB_SAVE_ASSOCIATIONS only the relations are written. The entity must already have an id
			// because the relation rows point at it.
			if( refs == DB_SAVE_ASSOCIATIONS )
			{// references
				
				// check for persistence
				if( m_dbId < 0 )
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				
				// Writes the relations to the package and to each parameter, without rewriting
				// this entity's columns.
				dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
				dbSaveDataElement( DB_SAVE_ASSOCIATIONS );
			}
			else
			// insert a new row if not yet persistent
			if( m_dbId < 0 )
			{
				// A cached insert statement is reused; it is built on first use with the
				// discriminator column followed by the four attribute columns.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "DiagnosticInfoType_insertSingleAttributes" );
				try
				{
					if( insertSingleAttributes == null )
					{
						insertSingleAttributes = accessor.createPreparedStatement( "DiagnosticInfoType_insertSingleAttributes", accessor.createInsertRow( "DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
							new String[]{ "category", "uuid", "shortName", "id_" } ) );
					}
					// Placeholder 1 is the discriminator, and placeholders 2 to 5 follow the
					// attribute order category, uuid, shortName, id_; invalid attributes are
					// written as SQL NULL.
					insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
					
					{
						if( isCategoryValid() )
							insertSingleAttributes.setString( 2, getCategory() );
						else
							insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
					}
					{
						if( isUuidValid() )
							insertSingleAttributes.setString( 3, getUuid() );
						else
							insertSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
					}
					{
						if( isShortNameValid() )
							insertSingleAttributes.setString( 4, getShortName() );
						else
							insertSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
					}
					{
						if( isIdValid() )
							insertSingleAttributes.setLong( 5, getId() );
						else
							insertSingleAttributes.setNull( 5, java.sql.Types.INTEGER );
					}
					// Exactly one inserted row is expected; anything else is queued as an update
					// error, and the early return leaves the transaction uncommitted, so the
					// finally block rolls it back.
					if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
						return;
					}
					// The key generated for the insert becomes this object's row id, which makes
					// it persistent for the calls below.
					m_dbId = accessor.queryId();
					
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
				
				// Custom attributes are saved only after the row id exists, since they are stored
				// for that id.
				dbSaveCustomAttributes();
				
				// Caching right after the insert lets loaders and relation loads that run later
				// resolve this id to this same object.
				accessor.getPersistentEntityCache().addEntity( this );
				
				// save children
				dbSaveDataElement( DB_SAVE_ENTITY );
				
				// save references
				if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
				{
					// Associations are written only after the children have their own rows,
					// because the relation rows refer to their ids.
					dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
					dbSaveDataElement( DB_SAVE_ASSOCIATIONS );
				}
			}
			else
			{ // update existing row
				// The update path rewrites only the four attribute columns; children and
				// associations are left as they are.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "DiagnosticInfoType_updateSingleAttributes" );
				try
				{
					if( updateSingleAttributes == null )
					{
						updateSingleAttributes = accessor.createPreparedStatement( "DiagnosticInfoType_updateSingleAttributes", accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
							new String[]{ "category", "uuid", "shortName", "id_" } ) );
					}
					// Same parameter layout as the insert, with the row key as placeholder 6 for
					// the where clause.
					updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
					
					{
						if( isCategoryValid() )
							updateSingleAttributes.setString( 2, getCategory() );
						else
							updateSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
					}
					{
						if( isUuidValid() )
							updateSingleAttributes.setString( 3, getUuid() );
						else
							updateSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
					}
					{
						if( isShortNameValid() )
							updateSingleAttributes.setString( 4, getShortName() );
						else
							updateSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
					}
					{
						if( isIdValid() )
							updateSingleAttributes.setLong( 5, getId() );
						else
							updateSingleAttributes.setNull( 5, java.sql.Types.INTEGER );
					}
					updateSingleAttributes.setLong( 6, m_dbId );
					// If no row or more than one row is affected, an update error is queued and
					// the transaction this method opened is rolled back in finally.
					if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement" ) );
						return;
					}
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
			}
			// Commits only a transaction opened here; a caller's transaction is left for the
			// caller to finish.
			if( !hasTransaction )
				accessor.commitTransaction();
		} // try
		catch( java.sql.SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			// Still having a transaction here means this method opened it and did not commit,
			// because of an early return or an exception, so it is rolled back.
			if( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
	}
	
	/**
	 * delete this instance from database
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete()
		throws TresosDBException
	{
		if( !dbIsPersistent() )
			return;
		
		// remove all children and references
		unsetAllDataElement();
		// Children are detached and the package link is cleared before the row is removed, so no
		// foreign key still points at it.
		unsetAllARPackage();
		
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent() )
			return;
		// Clearing the parent can delete this entity already; the check above guards that case,
		// and custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same transaction ownership rule as in dbSave.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if( !hasTransaction )
				accessor.beginTransaction();
			
			{
				try
				{
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "DiagnosticInfoType_removeSingleAttributes" );
					if( removeSingleAttributes == null )
					{
						removeSingleAttributes = accessor.createPreparedStatement( "DiagnosticInfoType_removeSingleAttributes", accessor.deleteRowById( "DIA2_DiagnosticCommonElement", "ID" ) );
					}
					removeSingleAttributes.setLong( 1, m_dbId );
					// The number of deleted rows is not checked; a row that is already gone
					// deletes nothing and raises no error.
					accessor.executeUpdate( removeSingleAttributes );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
			if( !hasTransaction )
				accessor.commitTransaction();
		}
		catch( java.sql.SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
		// The object leaves the cache even if the delete failed and was rolled back, so a later
		// load builds a fresh instance for that id.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		// With no database and a negative id the object counts as transient again, and a later
		// save inserts a new row.
		m_dbId = -1;
	}
	
	/**
	 * All instances share the factory singleton.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }
	
	/** list of children with upper bound NONE or > 1
	 */
	private LinkedHashSet< IDiagnosticParameter> m_dataElements = null;
	
	// validity bits of the attributes; bit 0: id
	private long m_validMask = 0;
	
	/***************************************************************************
	 * set valid id
	 * @param id
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType#setId(long)
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setId( long id )
		throws TresosDBException
	{
		// Bit 0 of m_validMask marks id as valid; for example a mask of 0 becomes 1.
		m_id = id;
		m_validMask |= 1L;
		// The change is written at once if the object is attached and persistent, and the dbSave
		// overload without arguments does nothing otherwise.
		dbSave();
	}
	
	/***************************************************************************
	 * get id
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType#getId()
	 */
	@Override
	public synchronized long getId()
	{
		// Returns the stored value even when it is invalid; the default 0 is then meaningless, and
		// getValidId is the checked variant.
		return m_id;
	}
	
	/***************************************************************************
	 * get id, throws if it is not valid
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType#getValidId()
	 */
	@Override
	public synchronized long getValidId()
		throws TresosDBException
	{
		// Throws instead of returning a value that was never set or was marked invalid.
		if( !isIdValid() )
			throw newInvalidQueryException( "Id" );
		else
			return getId();
	}
	
	/***************************************************************************
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType#isIdValid()
	 */
	@Override
	public synchronized boolean isIdValid()
	{
		// Masks out bit 0 and tests it; for example a mask of 1 gives true and 0 gives false.
		return( ( m_validMask & 1L ) == 1L );
	}
	
	/***************************************************************************
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType#isIdOptional()
	 */
	@Override
	public synchronized boolean isIdOptional()
	{
		// Returning true means the id attribute can stay unset on this type.
		return true;
	}
	
	/***************************************************************************
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType#setIdInvalid()
	 */
	@Override
	public synchronized void setIdInvalid()
		throws TresosDBException
	{
		// Clears bit 0 only; the old number stays in m_id, so a later getId still returns it.
		m_validMask &= ~1L;
		dbSave();
	}
	
	// local part *********************************************************************************************
	
	/***************************************************************************
	 * replace all data elements
	 * 
	 * @param dataElements
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType#setDataElements(java.util.Set)
	 * @throws TresosDBException
	 */
	protected void setDataElements_( Set< IDiagnosticParameter> dataElements )
	{
		// The public getter loads the relation, so the removal covers stored parameters as well as
		// parameters added in memory.
		Set< ? extends IDiagnosticParameter> entities = getDataElements();
		// Iterates over a copy, because getDataElements is a view of the set that each removal
		// changes.
		if( entities != null )
			for( IDiagnosticParameter entity : new ArrayList<IDiagnosticParameter>(entities) )
				removeDataElement( entity );
		
		// A null set only clears; each new parameter passes the same checks and opposite-link
		// handling as addDataElement.
		if( dataElements != null )
		{
			for( IDiagnosticParameter entity : dataElements )
				addDataElement( entity );
		}
	}
	
	/***************************************************************************
	 * get the internal set of data elements
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType#getDataElements
	 */
	protected LinkedHashSet< DiagnosticParameter> getDataElements_()
	{
		// Loading first means the live set returned below is non-null.
		dbLoadDataElement( false );
		
		// The set is declared with the interface type but is handed back as a set of the concrete
		// class; the cast is not checked, and the caller gets the live set, not a copy.
		@SuppressWarnings("unchecked")
		LinkedHashSet< DiagnosticParameter> updatedEntities = (LinkedHashSet< DiagnosticParameter>)(Object)m_dataElements; // incompatible types
		
		return updatedEntities;
	}
	
	/***************************************************************************
	 * @param dataElement
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType#addDataElement
	 * @throws TresosDBException
	 */
	@Override
	public void addDataElement( IDiagnosticParameter dataElement )
		throws TresosDBException
	{
		// A null argument is rejected before any loading happens.
		Assert.assertNotNull( "dataElement", dataElement );
		
		// ensure loaded values
		dbLoadDataElement( false );
		
		// duplicate entry?
		if( m_dataElements.contains( dataElement ) )
			return;
		
		// Validation runs before the parameter is touched, so a refused parameter stays unchanged.
		checkAddDataElement( dataElement );
		
		((DiagnosticParameter)dataElement).nonRecursiveSetDiagnosticInfoType( this );
	}
	
	/**
	 * Implements an add without updating the opposite reference
	 * @see addDataElement
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddDataElement( IDiagnosticParameter dataElement )
		throws TresosDBException
	{
		// ensure loaded values
		dbLoadDataElement( false );
		
		// Assumes the caller has validated and linked the parameter; this method does not update
		// the opposite side and does not check for null.
		m_dataElements.add( dataElement );
		// Writes the foreign key only if this entity is persistent; for a transient owner the link
		// stays in memory until dbSaveDataElement.
		dbSetDataElement( dataElement );
		// The short name cache is cleared so that lookups by short name see the new child.
		clearShortNameCache();
	}
	
	/**
	 * check a pending change on data elements
	 * @param dataElement
	 * @throws TresosDBException
	 */
	private void checkAddDataElement( IDiagnosticParameter dataElement )
		throws TresosDBException
	{
		// A null argument does nothing here; the public add method has already rejected it.
		if( dataElement == null ) return;
		
		// is parent set to null by last removal of child?
		IClassEntity parent = ((IClassEntity)dataElement).modelGetParent();
		// A persistent parameter without a parent is treated as a root entity and cannot become a
		// child.
		if( dataElement.dbGetTresosDB() != null && parent == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
		
		// do not add entities of different tresos databases
		if( this.dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != dataElement.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		
		// check for creation of element with duplicate shortname
		if( dataElement instanceof IIdentifiableClassEntity )
			checkAddNewShortNameChild( (IIdentifiableClassEntity)dataElement );
	}
	
	/***************************************************************************
	 * @param dataElement
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType#removeDataElement
	 * @throws TresosDBException
	 */
	@Override
	public void removeDataElement( IDiagnosticParameter dataElement )
		throws TresosDBException
	{
		// A null argument is rejected before any loading happens.
		Assert.assertNotNull( "dataElement", dataElement );
		
		// ensure loaded values
		dbLoadDataElement( false );
		
		// already removed?
		if( !m_dataElements.contains( dataElement ) )
			return;
		
		// The parameter leaves the set before its opposite link is reset; if that reset calls back
		// into nonRecursiveRemoveDataElement, the contains check there makes the call do nothing.
		m_dataElements.remove( dataElement );
		
		// reset opposite reference
		dataElement.setDiagnosticInfoType( null );
		// The parameter row's foreign key is set to NULL only if the link had been written before.
		dbUnsetDataElement( dataElement );
		// The short name cache is cleared so that lookups by short name no longer find the removed
		// child.
		clearShortNameCache();
	}
	
	/**
	 * Implements a remove without updating the opposite reference
	 * @see removeDataElement
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemoveDataElement( IDiagnosticParameter dataElement )
		throws TresosDBException
	{
		// Unlike the add counterpart, this method rejects null.
		Assert.assertNotNull( "dataElement", dataElement );
		// ensure loaded values
		dbLoadDataElement( false );
		// Removing a parameter that is not in the set does nothing, so a repeated call is
		// harmless.
		if( m_dataElements.contains( dataElement ) )
		{
			m_dataElements.remove( dataElement );
			dbUnsetDataElement( dataElement );
			clearShortNameCache();
		}
	}
	
	/**
	 * remove all data elements and reset their opposite reference
	 * @throws TresosDBException
	 */
	protected void unsetAllDataElement()
		throws TresosDBException
	{
		// After this call m_dataElements is non-null, so the null check below only guards the case
		// where loading did not run.
		dbLoadDataElement( false ); // prevents set of iterator as null;
		if( m_dataElements == null )
			return;
		
		// Iterates over a copy, so changes to m_dataElements that a parameter's setter makes
		// during the loop do not break the iteration.
		for( IDiagnosticParameter dataElement : new ArrayList< IDiagnosticParameter>( m_dataElements ) )
		{
			// reset opposite reference
			dataElement.setDiagnosticInfoType( null );
			dbUnsetDataElement( dataElement );
		}
		// Clears whatever is left once every opposite link and every stored foreign key has been
		// reset.
		m_dataElements.clear();
		clearShortNameCache();
	}
	
	/***************************************************************************
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType#getDataElements
	 * @throws TresosDBException
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Set< ? extends IDiagnosticParameter> getDataElements()
		throws TresosDBException
	{
		// Loading first makes the returned view include stored parameters and never wrap null.
		dbLoadDataElement( false );
		
		// Callers get a read-only view that still reflects later additions and removals.
		return Collections.unmodifiableSet( m_dataElements );
	}
	
	/***************************************************************************
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType#isDataElementOptional()
	 */
	@Override
	public boolean isDataElementOptional()
	{
		// Returning true means this instance may have no data elements at all.
		return true;
	}
	
	/**
	 * @param dataElement
	 */
	private void dbSetDataElement( IDiagnosticParameter dataElement )
		throws TresosDBException
	{
		// With both bits set, a transient parameter is saved together with its associations before
		// the link is written.
		dbSetDataElement( dataElement, DB_SAVE_BOTH );
	}
	
	/**
	 * data elements whose relation is already stored in the database
	 */
	private HashSet< IDiagnosticParameter> m_dbIsSetDataElements = new HashSet< IDiagnosticParameter>( 4 );
	
	/**
	 * set the relation to another entity in database
	 * @param dataElement
	 * @param ref
	 */
	private void dbSetDataElement( IDiagnosticParameter dataElement, int ref )
		throws TresosDBException
	{
		// Only a persistent owner has a row id to store, so nothing is written for a transient
		// owner.
		if( this.dbIsPersistent() )
		{
			// The write goes through this object's own database, and the accessor lock serialises
			// it with other users of that accessor.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				// A transient parameter is saved first so that it has the id written below; a
				// persistent one is saved again only when associations were requested.
				if( !dataElement.dbIsPersistent() )
					((IPersistentEntity)dataElement).dbSave( m_tresosDB, ref );
				else
				if( ref == DB_SAVE_ASSOCIATIONS )
					((IPersistentEntity)dataElement).dbSave( m_tresosDB, ref );
				
				// The set of written links prevents the same foreign key update from running again
				// for the same parameter.
				if( !m_dbIsSetDataElements.contains( dataElement ) )
				{
					long otherId = dataElement.dbGetId();
					java.sql.PreparedStatement query = accessor.getPreparedStatement( "DiagnosticInfoType_dbSetDataElement" );
					try
					{
						if( query == null )
							query = accessor.createPreparedStatement( "DiagnosticInfoType_dbSetDataElement",
								accessor.createUpdateRow( "DIA2_DiagnosticParameter", "ID", null, new String[]{ "DiagnosticParameter_DiagnosticInfoType_ID" } ) );
						// Placeholder 1 is the new value of the parameter's owner column, and
						// placeholder 2 selects the parameter row by its id.
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						dbExecuteUpdate( query );
						// The parameter is recorded as linked only after the update succeeded, so
						// a failed write is tried again on the next call.
						m_dbIsSetDataElements.add( dataElement );
					}
					catch( java.sql.SQLException e )
					{
						// Failures are queued and the parameter stays unrecorded, so a later
						// dbSetDataElement call writes the link again.
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}
	}
	
	/**
	 * unset the relation to another entity in database
	 * @param dataElement
	 */
	private void dbUnsetDataElement( IDiagnosticParameter dataElement )
	{
		// The foreign key is cleared only when both sides are stored and the link is known to be
		// written; otherwise there is nothing in the database to undo.
		if( this.dbIsPersistent() && dataElement.dbIsPersistent() && m_dbIsSetDataElements.contains( dataElement ) )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				long otherId = dataElement.dbGetId();
				java.sql.PreparedStatement query = accessor.getPreparedStatement( "DiagnosticInfoType_dbSetDataElement" );
				try
				{
					if( query == null )
						query = accessor.createPreparedStatement( "DiagnosticInfoType_dbSetDataElement",
							accessor.createUpdateRow( "DIA2_DiagnosticParameter", "ID", null, new String[]{ "DiagnosticParameter_DiagnosticInfoType_ID" } ) );
					// The same cached update statement is reused, with NULL as the owner value to
					// break the link.
					query.setNull( 1, java.sql.Types.INTEGER );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
				}
				catch( java.sql.SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// The parameter is always forgotten in memory, even when no update ran or the update
		// failed.
		m_dbIsSetDataElements.remove( dataElement );
	}
	
	/**
	 * load the relation to another entity from database
	 * @param recurse if true also load referenced entities and their attributes, children and references
	 * @throws TresosDBException
	 */
	protected void dbLoadDataElement( boolean recurse )
	{
		// A transient object has nothing stored to load, so it only gets an empty set below.
		if( this.dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized( accessor )
			{
				// The loaded flag is kept per type in the cache, not per object, so one load of
				// this relation fills every cached owner of this type.
				if( cache.isLoaded( this.dbGetType(), 46 /*offset for DataElements*/ ) )
				{
					// When the relation is loaded already and no recursion is requested, the
					// in-memory set is final; it only needs to exist.
					if( !recurse )
					{
						if( m_dataElements == null )
							m_dataElements = new LinkedHashSet< IDiagnosticParameter>();
						return;
					}
					// A recursive request drops the current set so that the query below rebuilds
					// it.
					m_dataElements = null; // delete all references and make a fresh load
				}
				// These parameter columns are passed along so that the parameters can be built
				// directly from the relation rows.
				List< String> dbLoadAttributesDataElement = Arrays.asList( new String[]{ "bitOffset", "parameterSize" } );
				java.sql.PreparedStatement query = accessor.getPreparedStatement( "DiagnosticInfoType_dbLoadDataElement" );
				try
				{
					if( query == null )
						query = accessor.createPreparedStatement( "DiagnosticInfoType_dbLoadDataElement",
							accessor.createSelectRow( "DIA2_DiagnosticParameter", "ID", null, "DiagnosticParameter_DiagnosticInfoType_ID", dbLoadAttributesDataElement.toArray( new String[dbLoadAttributesDataElement.size()] ) ) );
					
					// load referenced entities
					List< lorlara.tresos.lib2.util.Pair< Long, IDiagnosticParameter> > referencedIds = new ArrayList< lorlara.tresos.lib2.util.Pair< Long, IDiagnosticParameter>>();
					// No placeholder is bound here; each row's referring id, the last column, is
					// collected in referencedIds and decides which owner the parameter belongs to.
					DiagnosticParameter.dbClassLoadDiagnosticParameter( m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds );
					
					// now set the references to db loaded classes
					boolean classesLoaded = false;// try loading of all referenced classes on first miss
					// Each pair links a parameter to the row id of its owning diagnostic info
					// type.
					for( lorlara.tresos.lib2.util.Pair< Long, IDiagnosticParameter> referencedId : referencedIds )
					{
						long id = referencedId.getFirst().longValue();
						IDiagnosticInfoType other = (IDiagnosticInfoType)cache.getEntity( this.dbGetType(), id );
						// On the first owner that is not cached, all diagnostic info types are
						// loaded once; later misses stay unresolved, and those parameters are not
						// attached anywhere.
						if( other == null && !classesLoaded )
						{
							dbClassLoadDiagnosticInfoType( m_tresosDB, false );
							classesLoaded = true;
							other = (IDiagnosticInfoType)cache.getEntity( this.dbGetType(), id );
						}
						// The instanceof test also skips null, so a parameter whose owner cannot
						// be resolved is ignored.
						if( other instanceof DiagnosticInfoType )
						{
							// The parameter is added straight to the owner's fields, bypassing the
							// add methods, and marked as already linked so that no foreign key
							// update is written again.
							if( ((DiagnosticInfoType)other).m_dataElements == null ) ((DiagnosticInfoType)other).m_dataElements = new LinkedHashSet< IDiagnosticParameter>();
							((DiagnosticInfoType)other).m_dataElements.add( referencedId.getLast() );
							((DiagnosticInfoType)other).m_dbIsSetDataElements.add( referencedId.getLast() );
						}
					}
 
					// mark the relation as loaded
					cache.setLoaded( this.dbGetType(), 46 /*offset for DataElements*/ );
					// The short name cache is cleared so that lookups see the children that were
					// just attached.
					clearShortNameCache();
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// Whatever happened above, including a queued load failure, callers always get a non-null
		// set.
		synchronized( this )
		{
			if( m_dataElements == null )
				m_dataElements = new LinkedHashSet< IDiagnosticParameter>();
		}
	}
	
	/**
	 * save the relation to another entity in database
	 * @param ref
	 */
	protected void dbSaveDataElement( int ref )
		throws TresosDBException
	{
		// For a transient owner nothing is written; once it is persistent, every held parameter
		// gets its link saved with the given refs.
		if( this.dbIsPersistent() )
		{
			// save the entities
			if( m_dataElements != null )
				for( IDiagnosticParameter o : m_dataElements )
					dbSetDataElement( o, ref );
			else
				m_dataElements = new LinkedHashSet< IDiagnosticParameter>();
		}
	}
	
	// model specific code *****************************************************************************
	
	/**
	 * return all possible parent types of model element
	 * @return list of allowed classes
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static List< Class< ? extends IEntity>> getParentTypes() { return Arrays.asList( new Class[]{ IARPackage.class, IAUTOSAR.class } ); }
	
	/**
	 * Only a package is checked as the parent, so an object not in a package reports no parent.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// getARPackage comes from the base class; a null package leads to the null result below.
		parent = (IClassEntity)getARPackage();
		if( parent != null )
			return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent()
	{
		// An entity without a package counts as a root.
		return( modelGetParent() != null );
	}
	
	@Override
	public IClassEntity newInstance()
	{
		// Uses the protected constructor, so the copy gets a fresh UUID and no short name.
		return new DiagnosticInfoType();
	}
	
	/**
	 * Returns the child name only for parameters whose parent is this object; every other entity
	 * gives null.
	 */
	@Override
	public String modelGetName( IClassEntity entity )
	{
		// handle child by name (aggregation)
		if( entity instanceof IDiagnosticParameter && entity.modelGetParent() == this )
			return m_arDataElementsChildName;
		
		// unknown reference
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		// Returns true because this type aggregates parameters as children.
		return true;
	}
	
	/**
	 * This type has no association references, so the list of names is always empty.
	 */
	@Override
	public List< String> modelGetReferenceNames() { return Collections.emptyList(); }
	
	public List< IClassEntity> modelGetReferences()
	{
		// A new empty list is returned on each call, matching the empty name list.
		List< IClassEntity> results = new LinkedList< IClassEntity>();
		
		return results;
	}
	
	@Override
	public List< IClassEntity> modelGetReferences( String name )
	{
		// Without association references, every name is unknown and leads to an exception.
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		// The switch has no cases, so every name, including a valid child name, falls through to
		// the exception.
		switch( name )
		{
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch( name )
		{
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}
	
	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch( name )
		{
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}
	
	/**
	 * Adding any association fails, because this type defines none.
	 */
	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch( name )
		{
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}
	
	/**
	 * Removing any association fails for the same reason.
	 */
	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch( name )
		{
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}
	
	/**
	 * No association name is known, so this check always throws.
	 */
	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		switch( name )
		{
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}
	
	/**
	 * No association name is known, so there is no reference type to return.
	 */
	public Class< ?> modelGetReferenceType( String name )
	{
		switch( name )
		{
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}
	
	// available child names
	private static List< String> s_modelChildNames = null;
	
	/**
	 * It has to be a compile-time constant String so that it can serve as a case label in the
	 * switch statements below.
	 */
	private static final String m_arDataElementsChildName = "dataElement";
	
	@Override
	public List< String> modelGetChildNames()
	{
		// Built lazily and without locking; concurrent first calls may each build a list, and
		// every such list holds the same single name.
		if( s_modelChildNames == null )
		{
			// The only child name is "dataElement"; the list is wrapped so that callers cannot
			// change it.
			final List< String> modelChildNames = Arrays.asList( new String[]{ m_arDataElementsChildName } );
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}
		return s_modelChildNames;
	}
	
	@Override
	public List< IClassEntity> modelGetChilds()
	{
		List< IClassEntity> results = new LinkedList< IClassEntity>();
		
		// The child list is loaded on demand and copied, so callers can change the returned list
		// without affecting this object.
		results.addAll( getDataElements_() );
		
		return results;
	}
	
	@Override
	public List< IClassEntity> modelGetChilds( String name )
	{
		List< IClassEntity> results = new LinkedList< IClassEntity>();
		switch( name )
		{
		// "dataElement" is the only valid child name; any other name throws below.
		case m_arDataElementsChildName:
			results.addAll( getDataElements_() );
			return results;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	@SuppressWarnings("unused")
	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
		switch( name )
		{
		case m_arDataElementsChildName:
			// A wrong child type is refused with a type error before any change is made.
			if( !( child instanceof IDiagnosticParameter ) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + IDiagnosticParameter.class.getSimpleName() );
			// Goes through the public add, so null, duplicate, cross-database and short-name
			// checks all apply.
			addDataElement( (IDiagnosticParameter)child );
			return;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	@SuppressWarnings("unused")
	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch( name )
		{
		case m_arDataElementsChildName:
			// A wrong child type is refused the same way on removal.
			if( !( child instanceof IDiagnosticParameter ) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + IDiagnosticParameter.class.getSimpleName() );
			// Removing a child that is not present does nothing.
			removeDataElement( (IDiagnosticParameter)child );
			return;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		switch( name )
		{
		
		// Returning false marks the data elements as a multi-valued child list.
		case m_arDataElementsChildName:
			return false;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		switch( name )
		{
		
		// Returning true marks this child list as splittable.
		case m_arDataElementsChildName:
			return true;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	@Override
	public boolean modelIsChildOrdered( String name )
	{
		switch( name )
		{
		
		case m_arDataElementsChildName:
			// The children are kept in a set, and this child list is reported as unordered.
			return false;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	public Class< ?> modelGetChildType( String name )
	{
		switch( name )
		{
		
		case m_arDataElementsChildName:
			// The type reported is the public interface, matching the check in modelAddChild.
			return IDiagnosticParameter.class;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	// available attribute names
	private static List< String> s_modelAttributeNames = null;
	
	@Override
	public List< String> modelGetAttributeNames()
	{
		// Built lazily without locking, like the child names; the names match the keys used by
		// modelGetAttribute.
		if( s_modelAttributeNames == null )
		{
			// The model attribute is named "id" here, while its database column is "id_".
			final List< String> modelAttributeNames = Arrays.asList( new String[]{
				"category",
				"uuid",
				"shortName",
				"id"
			} );
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List< Object> modelGetAttribute( String name )
	{
		List< Object> results = new LinkedList< Object>();
		// An invalid attribute gives an empty list, a valid one a list with a single element; an
		// unknown name throws.
		switch( name )
		{
		
		case "category":
			if( isCategoryValid() )
				results.add( getCategory() );
			break;
		case "uuid":
			if( isUuidValid() )
				results.add( getUuid() );
			break;
		case "shortName":
			if( isShortNameValid() )
				results.add( getShortName() );
			break;
		case "id":
			// The primitive id is boxed to a Long for the generic list.
			if( isIdValid() )
				results.add( Long.valueOf( getId() ) );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}
	
	public List< Object> modelGetAttributes()
	{
		List< Object> results = new LinkedList< Object>();
		
		// Only valid attributes are included, so the list size varies and positions do not
		// identify attributes.
		if( isCategoryValid() )
			results.add( getCategory() );
		if( isUuidValid() )
			results.add( getUuid() );
		if( isShortNameValid() )
			results.add( getShortName() );
		if( isIdValid() )
			results.add( Long.valueOf( getId() ) );
		return results;
	}
	
	@Override
	public void modelAddAttribute( String name, Object value )
	{
		switch( name )
		{
		
		case "category":
			setCategory( (java.lang.String)value );
			break;
		case "uuid":
			setUuid( (java.lang.String)value );
			break;
		case "shortName":
			setShortName( (java.lang.String)value );
			break;
		case "id":
			// The value is cast to Long and unboxed: another type throws ClassCastException, and
			// null throws NullPointerException.
			setId( (java.lang.Long)value );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public void modelRemoveAttribute( String name, Object value )
	{
		switch( name )
		{
		
		case "category":
			// The value argument is ignored; removing an attribute only marks it invalid.
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "id":
			// Clears bit 0 of the validity mask and saves, as setIdInvalid does.
			setIdInvalid();
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch( name )
		{
		case "category":
			// Every attribute of this type holds a single value; unknown names throw below.
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "id":
			return true;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		
	}
	
	public Class< ?> modelGetAttributeType( String name )
	{
		switch( name )
		{
		
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "id":
			// The id is reported as the primitive long class, not as Long.
			return long.class;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	}
	
	// verify **********************************************************************************
	
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		// Only an AbstractVerifier can check this type; other verifiers are reported in status,
		// not thrown.
		if( verifier instanceof AbstractVerifier )
		{
			// Checks of the base class run before the checks for this type, and children are
			// verified last.
			super.verify( verifier, recursive, status );
			
			((AbstractVerifier)verifier).verifyDiagnosticInfoType( this, status );
			
			if( recursive )
			{
				{ // child aggregation entities
					for( IDiagnosticParameter child : getDataElements_() )
						child.verify( verifier, true, status );
				}
			}
		}
		else if( verifier == null )
		{
			// A null status means the missing verifier is not reported anywhere.
			if( status != null )
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticInfoType" ) );
		}
		else
		{
			// A verifier of another kind is reported as incompatible, under its class name and
			// this class name.
			if( status != null )
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticInfoType" ) );
		}
	}
	
	@Override
	public Map< String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name, not by the runtime class, so subclasses get the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "DiagnosticInfoType" );
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		// Uses the same model type and entity name for a single attribute; what is returned for an
		// unknown attribute name is left to the registry.
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "DiagnosticInfoType", attributeName );
	}
}
