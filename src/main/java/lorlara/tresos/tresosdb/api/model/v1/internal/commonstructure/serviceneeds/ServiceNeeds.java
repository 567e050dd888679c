/*
 * Stores a model element with three string attributes (category, shortName, uuid) as one row of
 * CMN_ServiceNeeds, and keeps its single optional link to an owning InternalBehavior. The static
 * loaders run a prepared statement and map each row's type column to a concrete class through the
 * factory. They reuse any instance already held in the accessor's PersistentEntityCache and
 * otherwise build one by reflection, then optionally load its references. On an instance, dbLoad
 * reads the attributes, dbSave inserts or updates inside a transaction it opens only when none is
 * open, and dbDelete unlinks the parent before removing the row. The parent link is filled lazily
 * by dbLoadInternalBehavior, which every getter and setter of the link calls first; the generic
 * model* methods expose the three attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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

public class ServiceNeeds extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IServiceNeeds, IConstants, IModelElementNames
{

	/**
	 * Constructor for a temporary class.
	 * An instance of this class cannot be saved to the database!
	 * It is only useful for passing data in the UI.
	 */
	protected ServiceNeeds( )
	{
		super( );
		// A fresh random UUID string gives each instance a distinct identifier before it is saved;
		// no shortName and no database are set here.
		setUuid( UUID.randomUUID( ).toString( ) );
	}

	/**
	 * Constructor for a class which must be saved to a {@link TresosDB}.
	 * For reasons of internal consistency saving to the {@link TresosDB}
	 * needs to be done with a save method.
	 * 
	 * @param shortName
	 * @throws TresosDBException
	 */
	public ServiceNeeds( String shortName )
	{
		super( );
		// The name is checked before it is stored, so a rejected name never reaches setShortName.
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( UUID.randomUUID( ).toString( ) );
	}

	@Override
	public Class< ? extends IEntity > getClassType( )
	{
		return IServiceNeeds.class;
	}

	/**
	 * Computed once when the class is loaded. It is written to the ServiceNeeds_Type column on
	 * insert and update, and dbLoad refuses any row whose type column differs from it.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance( ).getType( ServiceNeeds.class );

	@Override
	public Class< ? > dbGetType( )
	{
		// Serves as the cache key for entity lookups and for the loaded-relation flag in
		// dbLoadInternalBehavior.
		return ServiceNeeds.class;
	}

	/**
	 * @deprecated use dbClassLoadServiceNeeds
	 */
	@Deprecated
	public ServiceNeeds( TresosDB tresosDB, long id )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// With no result set given, dbLoad runs its own single-row query for this id. The static
		// loader reaches this constructor by reflection through getConstructor(TresosDB, long), so
		// a subclass needs one with the same signature.
		dbLoad( );
	}

	/**
	 * @deprecated use dbClassLoadServiceNeeds
	 */
	@Deprecated
	public ServiceNeeds( TresosDB tresosDB, long id, ResultSet result, List< String > attributes )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the caller's current row without moving or closing it, because the caller is still
		// iterating the same ResultSet.
		dbLoad( result, attributes );
	}

	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Returns early when the database is unchanged, so the superclass setter only runs on a
		// real change.
		if( m_tresosDB == tresosDB )
			return;

		super.dbSetTresosDB( tresosDB );
	}

	public static LinkedHashSet< IServiceNeeds > dbClassLoadServiceNeeds( TresosDB tresosDB, boolean recurse )
			throws TresosDBException
	{
		// The select statement is created once under the name ServiceNeeds_selectIds and reused
		// from the accessor afterwards. Null attributes make each new entity run its own attribute
		// query through the two-argument constructor.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
		PreparedStatement selectIds = accessor.getPreparedStatement( "ServiceNeeds_selectIds" );
		if( null == selectIds )
		{
			selectIds = accessor.createPreparedStatement( "ServiceNeeds_selectIds", accessor.createSelectIds(
					"CMN_ServiceNeeds",
					"ID",
					"ServiceNeeds_Type",
					null ) );
		}
		return dbClassLoadServiceNeeds( tresosDB, selectIds, null, recurse );
	}

	public static IServiceNeeds dbClassLoadServiceNeeds( TresosDB tresosDB, long id, boolean recurse )
			throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
		// Unlike the list loader, this builds the ServiceNeeds_selectClassById statement on every
		// call instead of first asking the accessor for a stored one.
		final PreparedStatement selectClassById = accessor.createPreparedStatement( "ServiceNeeds_selectClassById", accessor.createSelectRowById( "CMN_ServiceNeeds",
				"ID",
				"ServiceNeeds_Type",
				null ) );
		try
		{
			selectClassById.setLong( 1, id );
		}
		catch( SQLException e )
		{
			// A failure while binding the id is queued on the database and turns into a null
			// result, not an exception.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
			return null;
		}
		final LinkedHashSet< IServiceNeeds > loadedClasses = dbClassLoadServiceNeeds( tresosDB,
				selectClassById,
				null,
				recurse );
		// Returns the first loaded entity, or null when the row is missing, has a type outside
		// IServiceNeeds, or the query failed.
		return loadedClasses != null && loadedClasses.size( ) > 0 ? loadedClasses.iterator( ).next( ) : null;
	}

	public static LinkedHashSet< IServiceNeeds > dbClassLoadServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse )
	{
		return dbClassLoadServiceNeeds( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Core row loader. When referingIds is non-null, the last column of every row is read as a
	 * long and paired with the entity, which lets dbLoadInternalBehavior learn which ServiceNeeds
	 * each loaded row points to.
	 */
	public static LinkedHashSet< IServiceNeeds > dbClassLoadServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List< String > attributes,
			boolean recurse, List< Pair< Long, IServiceNeeds >> referingIds )
	{
		final LinkedHashSet< IServiceNeeds > classes = new LinkedHashSet< IServiceNeeds >( );
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
			// The query and the row loop hold the accessor's monitor so other users of the same
			// accessor cannot interleave with them; referenced loading runs after the block, once
			// the result set is closed.
			synchronized( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch( TresosDBException e )
				{
					// A query failure is queued, and the caller gets the empty set rather than an
					// exception.
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
					return classes;
				}

				if( result == null )
					return classes;

				// getLong(columns) reads the last column; for example, a row of five columns gives
				// columns = 5. The value -1 is never used, because it is only set when referingIds
				// is null.
				final int columns = null != referingIds ? result.getMetaData( ).getColumnCount( ) : -1;

				while( result.next( ) )
				{
					final IServiceNeeds o = dbClassLoadCreateClassServiceNeeds( tresosDB, result, attributes );
					// Rows whose type does not map to an IServiceNeeds class are skipped, so the
					// set can hold fewer entries than the result has rows.
					if( null == o )
						continue;

					// The LinkedHashSet keeps row order, and an instance returned twice from the
					// cache is stored once.
					classes.add( o );
					if( null != referingIds )
					{
						referingIds.add( new Pair< Long, IServiceNeeds >( new Long( result.getLong( columns ) ), o ) );
					}
				}
				result.close( );
			}
			if( recurse )
			{
				for( final IServiceNeeds o : classes )
				{
					( ( IPersistentEntity )o ).dbLoadReferenced( );
				}
			}
		}
		catch( final SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
		}
		return classes;
	}

	public static LinkedHashMap< String, IServiceNeeds > dbClassLoadIdentifiableServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse )
	{
		return dbClassLoadIdentifiableServiceNeeds( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Same flow as dbClassLoadServiceNeeds, but keyed by shortName. With rows A("x"), B("y"),
	 * C("x") the map ends as {x→C, y→B} in the order x, y, while referingIds still receives all
	 * three pairs.
	 */
	public static LinkedHashMap< String, IServiceNeeds > dbClassLoadIdentifiableServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List< String > attributes,
			boolean recurse, List< Pair< Long, IServiceNeeds >> referingIds )
	{
		final LinkedHashMap< String, IServiceNeeds > classes = new LinkedHashMap< String, IServiceNeeds >( );
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
			synchronized( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
					return classes;
				}

				if( result == null )
					return classes;

				final int columns = null != referingIds ? result.getMetaData( ).getColumnCount( ) : -1;

				while( result.next( ) )
				{
					final IServiceNeeds o = dbClassLoadCreateClassServiceNeeds( tresosDB, result, attributes );
					if( null == o )
						continue;

					// Only the entity left in the map for a name gets dbLoadReferenced when
					// recurse is set.
					classes.put( o.getShortName( ), o );
					if( null != referingIds )
					{
						referingIds.add( new Pair< Long, IServiceNeeds >( new Long( result.getLong( columns ) ), o ) );
					}
				}
				result.close( );
			}
			if( recurse )
			{
				for( final IServiceNeeds o : classes.values( ) )
				{
					( ( IPersistentEntity )o ).dbLoadReferenced( );
				}
			}
		}
		catch( final SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
		}
		return classes;
	}

	private static IServiceNeeds dbClassLoadCreateClassServiceNeeds( TresosDB tresosDB, ResultSet result, List< String > attributes ) throws TresosDBException
	{
		try
		{
			// Column 1 holds the id and column 2 the type string; every select used with these
			// loaders must keep that column order.
			final long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
			String discriminator = result.getString( 2 );
			final Class< ? > type = tresosDB.getFactory( ).getClass( discriminator );
			// An unknown type string or a class outside IServiceNeeds gives null, and the callers
			// skip that row.
			if( type == null || !IServiceNeeds.class.isAssignableFrom( type ) )
			{
				return null;
			}

			// An instance already in the cache is returned as is; it is not refreshed from this
			// row, so in-memory changes are kept.
			IServiceNeeds o = ( IServiceNeeds )accessor.getPersistentEntityCache( ).getEntity( ServiceNeeds.class,
					id );
			if( o == null )
			{
				try
				{
					if( attributes == null )
					{
						// With no attributes, the (TresosDB, long) constructor loads the entity
						// with its own query; otherwise the four-argument constructor reads the
						// current row.
						final Constructor< ? > c = type.getConstructor( TresosDB.class, long.class );
						o = ( IServiceNeeds )c.newInstance( tresosDB, id );
					}
					else
					{
						final Constructor< ? > c = type.getConstructor( TresosDB.class, long.class, ResultSet.class,
								List.class );
						o = ( IServiceNeeds )c.newInstance( tresosDB, id, result, attributes );
					}
					// The entity enters the cache only after its constructor has loaded it.
					accessor.getPersistentEntityCache( ).addEntity( ( IPersistentEntity )o );
				}
				catch( Exception e )
				{
					// Any reflection failure becomes an unchecked IllegalStateException, which the
					// loaders above do not catch.
					throw new IllegalStateException( "Cannot access class " + type.getName( ) + ": " + e.getMessage( ), e );
				}
			}
			return o;
		}
		catch( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
			return null;
		}
	}

	@Override
	public boolean dbLoad( ) throws TresosDBException
	{
		// Passing nulls makes dbLoad query the row itself.
		return dbLoad( null, null );
	}

	public boolean dbLoad( ResultSet result, List< String > attributes )
			throws TresosDBException
	{
		// A negative id marks an entity that has never been saved, so there is no row to read.
		if( m_dbId < 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}
		if( m_tresosDB == null )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
		synchronized( accessor )
		{
			{
				boolean ownQuery = false;
				// If either argument is null, the caller's result set is ignored and a query
				// selecting exactly category, shortName and uuid is used. Setting attributes to
				// that same list keeps the column index mapping below correct.
				if( result == null || attributes == null )
				{
					ownQuery = true;
					PreparedStatement stmnt = accessor.getPreparedStatement( "ServiceNeeds_selectClassSingleAttributes" );
					final String attrs[] = new String[ ]
					{ "category", "shortName", "uuid" };
					try
					{
						if( stmnt == null )
						{
							stmnt = accessor.createPreparedStatement( "ServiceNeeds_selectClassSingleAttributes", accessor.createSelectRowById( "CMN_ServiceNeeds",
									"ID",
									"ServiceNeeds_Type",
									attrs ) );
						}

						attributes = Arrays.asList( attrs );
						stmnt.setLong( 1, m_dbId );
						result = accessor.executeQuery( stmnt );
						// A missing row returns false without queuing an error.
						if( result == null || !result.next( ) )
						{
							return false;
						}
					}
					catch( SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
						return false;
					}
					catch( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
						return false;
					}
				}
				try
				{
					final String discriminator = result.getString( 2 );
					// The row must carry exactly this class's type string; a mismatch is queued as
					// INVALID_TYPE and nothing is read.
					if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass( ).getSimpleName( ), Long.toString( m_dbId ) ) );
						return false;
					}
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
					return false;
				}

				try
				{
					// While this flag is set, setShortName skips the parent rename and dbSave
					// returns at once, so loading values never writes back. The finally block
					// always clears it.
					m_dbLoop = true;
					// Columns 1 and 2 are id and type, so column = list position + 3; with
					// [category, shortName, uuid], category is column 3, shortName 4 and uuid 5.
					int idx = attributes.indexOf( "category" ) + 3;
					// The test reads the column's SQL type from the result metadata; only a column
					// typed Types.NULL marks the attribute invalid.
					if( result.getMetaData( ).getColumnType( idx ) != Types.NULL )
					{
						setCategory( result.getString( idx ) );
					}
					else
					{
						setCategoryInvalid( );
					}
					idx = attributes.indexOf( "shortName" ) + 3;
					if( result.getMetaData( ).getColumnType( idx ) != Types.NULL )
					{
						setShortName( result.getString( idx ) );
					}
					else
					{
						setShortNameInvalid( );
					}
					idx = attributes.indexOf( "uuid" ) + 3;
					if( result.getMetaData( ).getColumnType( idx ) != Types.NULL )
					{
						setUuid( result.getString( idx ) );
					}
					else
					{
						setUuidInvalid( );
					}

					if( ownQuery )
					{
						// Only a result this method opened is closed; a caller's result must stay
						// open for its own loop.
						result.close( );
					}
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
					return false;
				}
				finally
				{
					m_dbLoop = false;
				}
			}

			// Custom attributes are cleared after every successful load.
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced( ) throws TresosDBException
	{
		// Loading references covers only the parent link; this class has no child or reference
		// collections.
		dbLoadInternalBehavior( false );
	}

	@Override
	public void dbSave( ) throws TresosDBException
	{
		if( m_tresosDB == null || m_dbId < 0 )
		{
			// Without a database or a saved id there is nothing to update, so a new entity has to
			// be saved once with dbSave(tresosDB).
			return;
		}
		dbSave( null, DB_SAVE_BOTH );
	}

	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// Saves triggered by setters during dbLoad are ignored.
		if( m_dbLoop )
		{
			return;
		}
		// An entity already stored in one database cannot be written to another.
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}
		// refs must share at least one bit with DB_SAVE_BOTH.
		if( ( refs & DB_SAVE_BOTH ) == 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		// If the entity is already persistent and a database is passed, only an associations-only
		// save goes on; attribute updates need dbSave() or a null database.
		if( tresosDB != null && m_dbId >= 0 && !( refs == DB_SAVE_ASSOCIATIONS ) )
		{
			return;
		}

		if( tresosDB == null )
		{
			// A null argument means the database the entity already belongs to; otherwise the
			// entity adopts the given one.
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// modelGetParent loads the parent link lazily; a parent outside this database blocks the
		// save.
		final IEntity parentEntity = ( IEntity )modelGetParent( );
		if( parentEntity != null && parentEntity.dbGetTresosDB( ) != tresosDB )
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
		// A transaction is begun and committed here only when none was open. The finally block
		// rolls back if this call's own transaction is still open; for example, when executeUpdate
		// returns 0 the error is queued, the method returns, and the rollback runs.
		final boolean hasTransaction = accessor.hasTransaction( );
		try
		{
			if( !hasTransaction )
			{
				accessor.beginTransaction( );
			}
			if( refs == DB_SAVE_ASSOCIATIONS )
			{
				if( m_dbId < 0 )
				{
					// An associations-only save needs an existing row.
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				}
				dbSaveInternalBehavior( DB_SAVE_ASSOCIATIONS );
			}
			else
			{
				if( m_dbId < 0 )
				{
					{
						PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "ServiceNeeds_insertSingleAttributes" );
						try
						{
							if( insertSingleAttributes == null )
							{
								insertSingleAttributes = accessor.createPreparedStatement( "ServiceNeeds_insertSingleAttributes",
										accessor.createInsertRow( "CMN_ServiceNeeds",
												"ServiceNeeds_Type",
												new String[ ]
												{ "category", "shortName", "uuid" } ) );
							}

							// Parameter 1 is the type string and parameters 2 to 4 are category,
							// shortName and uuid in that order; an invalid attribute is written as
							// a VARCHAR NULL.
							insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
							if( isCategoryValid( ) )
							{
								insertSingleAttributes.setString( 2, getCategory( ) );
							}
							else
							{
								insertSingleAttributes.setNull( 2, Types.VARCHAR );
							}
							if( isShortNameValid( ) )
							{
								insertSingleAttributes.setString( 3, getShortName( ) );
							}
							else
							{
								insertSingleAttributes.setNull( 3, Types.VARCHAR );
							}
							if( isUuidValid( ) )
							{
								insertSingleAttributes.setString( 4, getUuid( ) );
							}
							else
							{
								insertSingleAttributes.setNull( 4, Types.VARCHAR );
							}
							// Exactly one inserted row is expected; anything else is queued as a
							// failed update and rolled back.
							if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
							{
								m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass( ).getSimpleName( ) + " to database" ) );
								return;
							}
							// The new row id comes from accessor.queryId; only from here on is the
							// entity persistent.
							m_dbId = accessor.queryId( );
						}
						catch( TresosDBException e )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
							return;
						}
					}

					// Custom attributes are saved only now, because they need the row id.
					dbSaveCustomAttributes( );

					// Caching the entity makes later loaders return this same instance instead of
					// building a copy.
					accessor.getPersistentEntityCache( ).addEntity( this );

					// refs is not associations-only here, so its DB_SAVE_ASSOCIATIONS bit decides
					// whether the parent link is saved as well.
					if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
					{
						dbSaveInternalBehavior( DB_SAVE_ASSOCIATIONS );
					}
				}
				else
				{

					{
						PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "ServiceNeeds_updateSingleAttributes" );
						try
						{
							if( updateSingleAttributes == null )
							{
								updateSingleAttributes = accessor.createPreparedStatement( "ServiceNeeds_updateSingleAttributes",
										accessor.createUpdateRow( "CMN_ServiceNeeds",
												"ID",
												"ServiceNeeds_Type",
												new String[ ]
												{ "category", "shortName", "uuid" } ) );
							}

							// Binding matches the insert, with the row id added as parameter 5 to
							// select the row to change.
							updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
							if( isCategoryValid( ) )
							{
								updateSingleAttributes.setString( 2, getCategory( ) );
							}
							else
							{
								updateSingleAttributes.setNull( 2, Types.VARCHAR );
							}
							if( isShortNameValid( ) )
							{
								updateSingleAttributes.setString( 3, getShortName( ) );
							}
							else
							{
								updateSingleAttributes.setNull( 3, Types.VARCHAR );
							}
							if( isUuidValid( ) )
							{
								updateSingleAttributes.setString( 4, getUuid( ) );
							}
							else
							{
								updateSingleAttributes.setNull( 4, Types.VARCHAR );
							}
							updateSingleAttributes.setLong( 5, m_dbId );
							// Zero changed rows, for example when the row was already deleted, is
							// queued as an error and the transaction is rolled back.
							if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
							{
								m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of CMN_ServiceNeeds" ) );
								return;
							}
						}
						catch( TresosDBException e )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
							return;
						}
					}

				}
			}
			if( !hasTransaction )
			{
				accessor.commitTransaction( );
			}
		}
		catch( SQLException e )
		{
			// m_tresosDB already holds the database used for this save, because it was assigned
			// above.
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
			return;
		}
		finally
		{
			if( !hasTransaction && accessor.hasTransaction( ) )
			{
				accessor.rollbackTransaction( );
			}
		}
	}

	@Override
	public void dbDelete( ) throws TresosDBException
	{
		// An entity that was never saved has no row to remove.
		if( !dbIsPersistent( ) )
		{
			return;
		}

		// When a parent is set, unlinking it deletes this entity through dbUnsetInternalBehavior.
		// The nested delete removes the row and resets the id, and this second check then stops a
		// second delete.
		unsetAllInternalBehavior( );
		if( !dbIsPersistent( ) )
		{
			return;
		}

		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes( );

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
		final boolean hasTransaction = accessor.hasTransaction( );
		try
		{
			if( !hasTransaction )
			{
				accessor.beginTransaction( );
			}

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "ServiceNeeds_removeSingleAttributes" );
				if( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement( "ServiceNeeds_removeSingleAttributes",
							accessor.deleteRowById( "CMN_ServiceNeeds",
									"ID" ) );
				}

				removeSingleAttributes.setLong( 1, m_dbId );
				// The number of deleted rows is not checked; a failure is queued, but the entity
				// is still detached below.
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
			}

			if( !hasTransaction )
			{
				accessor.commitTransaction( );
			}
		}
		catch( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
		}
		finally
		{
			if( !hasTransaction && accessor.hasTransaction( ) )
			{
				accessor.rollbackTransaction( );
			}
		}

		// After removal the entity is detached: it leaves the cache, has no database and id -1, so
		// dbSave() does nothing and dbSave(db) would insert a new row.
		accessor.getPersistentEntityCache( ).removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory( )
	{
		return TresosDBFactory.getInstance( );
	}

	/**
	 * The owning InternalBehavior, or null. dbLoadInternalBehavior overwrites it from the database
	 * whenever the relation is not yet marked loaded.
	 */
	private IInternalBehavior m_internalBehavior = null;

	/**
	 * @param internalBehavior
	 */
	protected void setInternalBehavior_( IInternalBehavior internalBehavior )
	{
		// Goes through the public setter, so the same checks and both sides of the link are kept.
		setInternalBehavior( internalBehavior );
	}

	/**
	 * It is recommended to use {@link IServiceNeeds#getInternalBehavior()}
	 * API instead of this internal method.
	 * If you use this method to check if internalBehavior is valid you
	 * have to make sure that internalBehavior lazy loading is done
	 * by calling @link {#getInternalBehavior()}.
	 * Use {@link IServiceNeeds#isInternalBehaviorValid()}
	 * to check if internalBehavior is valid.
	 * 
	 * @return the internal reference to internalBehavior
	 * which might not be lazy loaded yet.
	 */
	protected InternalBehavior getInternalBehavior_( )
	{
		dbLoadInternalBehavior( false );
		return ( InternalBehavior )m_internalBehavior;
	}

	@Override
	public void setInternalBehavior( IInternalBehavior internalBehavior ) throws TresosDBException
	{
		// The link is loaded first so the comparison sees the stored parent; setting the same
		// parent does nothing.
		dbLoadInternalBehavior( false );
		if( m_internalBehavior == internalBehavior )
			return;
		checkSetInternalBehavior( internalBehavior );
		nonRecursiveSetInternalBehavior( internalBehavior );
	}

	/**
	 * Updates both sides of the link without the root and database checks. The parent's
	 * nonRecursive add and remove methods are used for the other side.
	 */
	public void nonRecursiveSetInternalBehavior( IInternalBehavior internalBehavior ) throws TresosDBException
	{
		dbLoadInternalBehavior( false );
		if( m_internalBehavior == internalBehavior )
			return;

		final IInternalBehavior old = m_internalBehavior;
		if( old instanceof InternalBehavior )
		{
			( ( InternalBehavior )old ).nonRecursiveRemoveServiceNeeds( this );
		}
		// Clearing the parent deletes this entity's row and detaches it from the database, so a
		// ServiceNeeds without a parent is transient.
		if( internalBehavior == null )
		{
			m_internalBehavior = null;
			dbUnsetInternalBehavior( old );
			dbSetTresosDB( null );
		}
		// The null branch above falls through here; assigning null again leaves the state
		// unchanged.
		m_internalBehavior = internalBehavior;
		if( m_internalBehavior != null )
		{
			if( m_internalBehavior instanceof InternalBehavior )
			{
				( ( InternalBehavior )m_internalBehavior ).nonRecursiveAddServiceNeeds( this );
			}
			// The entity adopts the parent's database before the link is recorded.
			dbSetTresosDB( m_internalBehavior.dbGetTresosDB( ) );
			dbSetInternalBehavior( m_internalBehavior );
		}
	}

	private void checkSetInternalBehavior( IInternalBehavior internalBehavior ) throws TresosDBException
	{
		// Clearing the parent is always allowed.
		if( internalBehavior == null )
			return;

		// An entity that is in a database but has no parent counts as a root and cannot be given
		// one.
		if( dbGetTresosDB( ) != null && !modelHasParent( ) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );

		if( dbGetTresosDB( ) != null && internalBehavior.dbGetTresosDB( ) != null && dbGetTresosDB( ) != internalBehavior.dbGetTresosDB( ) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}

	protected void unsetAllInternalBehavior( ) throws TresosDBException
	{
		setInternalBehavior( null );
	}

	@Override
	public IInternalBehavior getInternalBehavior( ) throws TresosDBException
	{
		dbLoadInternalBehavior( false );
		return m_internalBehavior;
	}

	@Override
	public boolean isInternalBehaviorValid( ) throws TresosDBException
	{
		// Calling the getter triggers the lazy load before the null test.
		return getInternalBehavior( ) != null;
	}

	@Override
	public boolean isInternalBehaviorOptional( )
	{
		// The parent link is optional, which matches a null parent being valid.
		return true;
	}

	private void dbSetInternalBehavior( IInternalBehavior internalBehavior ) throws TresosDBException
	{
		dbSetInternalBehavior( internalBehavior, DB_SAVE_BOTH );
	}

	/**
	 * The body is empty, so no database write for the link happens in this class.
	 */
	private void dbSetInternalBehavior( IInternalBehavior internalBehavior, int ref ) throws TresosDBException
	{
	}

	private void dbUnsetInternalBehavior( IInternalBehavior internalBehavior )
	{
		// Unlinking from the parent deletes this entity's row.
		dbDelete( );
	}

	/**
	 * Loads the parent link for every ServiceNeeds at once: a single join query returns each
	 * InternalBehavior with the ServiceNeeds id in its last column. The cache flag for this type
	 * and key 18 then skips the query on later calls unless recurse forces it.
	 */
	protected void dbLoadInternalBehavior( boolean recurse )
	{
		if( !dbIsPersistent( ) )
		{
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
		final PersistentEntityCache cache = accessor.getPersistentEntityCache( );
		synchronized( accessor )
		{
			if( recurse || !cache.isLoaded( dbGetType( ), 18 ) )
			{
				List< String > dbLoadAttributesInternalBehavior = Arrays.asList( new String[ ]
				{ "category", "shortName", "uuid", "supportsMultipleInstantiation" } );
				PreparedStatement query = accessor.getPreparedStatement( "ServiceNeeds_dbLoadInternalBehavior" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "ServiceNeeds_dbLoadInternalBehavior", accessor.createSelectIdsFromJoin( "SWC_InternalBehavior",
								"ID",
								null,
								"CMN_ServiceNeeds",
								"ID",
								"InternalBehavior_ServiceNeeds_ID",
								dbLoadAttributesInternalBehavior.toArray( new String[ dbLoadAttributesInternalBehavior.size( ) ] ) ) );
					}

					List< Pair< Long, IInternalBehavior >> referencedIds = new ArrayList< Pair< Long, IInternalBehavior >>( );
					InternalBehavior.dbClassLoadInternalBehavior( m_tresosDB,
							query,
							dbLoadAttributesInternalBehavior,
							recurse,
							referencedIds );
					// This instance is cleared first, so it ends with no parent when no joined row
					// refers to it.
					m_internalBehavior = null;

					// All ServiceNeeds are loaded at most once per call, however many ids are
					// missing. For example, three uncached ids cause one full load, and the later
					// lookups hit the cache.
					boolean isDbClassLoadServiceNeeds = false;
					for( Pair< Long, IInternalBehavior > referencedId : referencedIds )
					{
						long id = referencedId.getFirst( );
						IServiceNeeds other = ( IServiceNeeds )cache.getEntity( dbGetType( ), id );
						if( other == null && !isDbClassLoadServiceNeeds )
						{
							dbClassLoadServiceNeeds( m_tresosDB, false );
							isDbClassLoadServiceNeeds = true;
							other = ( IServiceNeeds )cache.getEntity( dbGetType( ), id );
						}
						// The instanceof test also skips ids that are still not found after the
						// full load.
						if( other instanceof ServiceNeeds )
						{
							( ( ServiceNeeds )other ).m_internalBehavior = referencedId.getLast( );
						}
					}

					// The relation is marked loaded only after all links are assigned; the short
					// name cache is cleared afterwards.
					cache.setLoaded( dbGetType( ), 18 );
					clearShortNameCache( );
				}
				catch( TresosDBException e )
				{
					// On failure the error is queued and the flag stays unset, so the next call
					// tries again.
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
			}
		}
	}

	protected void dbSaveInternalBehavior( int ref ) throws TresosDBException
	{
		// Nothing is saved for an entity without a row or without a parent.
		if( !dbIsPersistent( ) )
		{
			return;
		}
		if( m_internalBehavior != null )
		{
			dbSetInternalBehavior( m_internalBehavior, ref );
		}
	}

	public static List< Class< ? extends IEntity >> getParentTypes( )
	{
		// Three parent types are listed, while modelGetParent follows only the InternalBehavior
		// link.
		return Arrays.asList( IARPackage.class, IAUTOSAR.class, IInternalBehavior.class );
	}

	@Override
	public IClassEntity modelGetParent( )
	{
		IClassEntity parent = null;
		// The getter loads the link lazily, and null is returned when there is no parent.
		parent = ( IClassEntity )getInternalBehavior( );
		if( parent != null )
		{
			return parent;
		}
		return parent;
	}

	@Override
	public boolean modelHasParent( )
	{
		return modelGetParent( ) != null;
	}

	@Override
	public IClassEntity newInstance( )
	{
		// Returns a temporary instance with a random uuid and no database, which cannot be saved.
		return new ServiceNeeds( );
	}

	@Override
	public String modelGetName( IClassEntity entity )
	{
		// Always returns null.
		return null;
	}

	public boolean modelAcceptsChilds( )
	{
		return false;
	}

	@Override
	public List< String > modelGetChildNames( )
	{
		// Empty because this element has no child kinds.
		return Collections.emptyList( );
	}

	@Override
	public List< IClassEntity > modelGetChilds( )
	{
		return new LinkedList< IClassEntity >( );
	}

	@Override
	public List< IClassEntity > modelGetChilds( String name )
	{
		return new LinkedList< IClassEntity >( );
	}

	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
		switch( name )
		{
			default:
				// Every child name throws, since there are no child kinds; a null name fails with
				// a NullPointerException at the switch.
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsChildOrdered( String name )
	{
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	public void modelSortOrderedChilds( String name, Comparator< IClassEntity > comparator )
	{
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	public Class< ? > modelGetChildType( String name )
	{
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public List< String > modelGetReferenceNames( )
	{
		// Empty because this element has no association references.
		return Collections.emptyList( );
	}

	public List< IClassEntity > modelGetReferences( )
	{
		return new LinkedList< IClassEntity >( );
	}

	@Override
	public List< IClassEntity > modelGetReferences( String name )
	{
		// Always throws, because there are no association references.
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}

	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	public void modelSortOrderedReferences( String name, Comparator< IClassEntity > comparator )
	{
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	/**
	 * Shared by all instances and built on first use.
	 */
	private static List< String > s_modelAttributeNames = null;

	public Class< ? > modelGetReferenceType( String name )
	{
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	@Override
	public List< String > modelGetAttributeNames( )
	{
		if( s_modelAttributeNames == null )
		{
			final List< String > modelAttributeNames = Arrays.asList( new String[ ]
			{ "category", "shortName", "uuid" } );
			// Wrapped as unmodifiable so callers cannot change the shared list.
			s_modelAttributeNames = Collections.< String >unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}

	@Override
	public List< Object > modelGetAttribute( String name )
	{
		// Gives an empty list for an invalid attribute and a single value otherwise; unknown names
		// throw.
		final List< Object > results = new LinkedList< Object >( );
		switch( name )
		{
			case "category":
				if( isCategoryValid( ) )
				{
					results.add( getCategory( ) );
				}
				break;
			case "shortName":
				if( isShortNameValid( ) )
				{
					results.add( getShortName( ) );
				}
				break;
			case "uuid":
				if( isUuidValid( ) )
				{
					results.add( getUuid( ) );
				}
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}

	public List< Object > modelGetAttributes( )
	{
		// Keeps the order category, shortName, uuid and leaves out invalid ones, so positions
		// shift: with category invalid the result is [shortName, uuid].
		final List< Object > results = new LinkedList< Object >( );
		if( isCategoryValid( ) )
		{
			results.add( getCategory( ) );
		}
		if( isShortNameValid( ) )
		{
			results.add( getShortName( ) );
		}
		if( isUuidValid( ) )
		{
			results.add( getUuid( ) );
		}
		return results;
	}

	@Override
	public void modelAddAttribute( String name, Object value )
	{
		switch( name )
		{
			case "category":
				// Values are cast to String, so any other type throws ClassCastException;
				// shortName goes through the overridden setter and its parent rename.
				setCategory( ( String )value );
				break;
			case "shortName":
				setShortName( ( String )value );
				break;
			case "uuid":
				setUuid( ( String )value );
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
				// The value is ignored; removing simply marks the attribute invalid.
				setCategoryInvalid( );
				break;
			case "shortName":
				setShortNameInvalid( );
				break;
			case "uuid":
				setUuidInvalid( );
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
				return true;
			case "shortName":
				return true;
			case "uuid":
				return true;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	public Class< ? > modelGetAttributeType( String name )
	{
		switch( name )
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
		// Only an AbstractVerifier runs the checks. A null or foreign verifier is reported in
		// status, and when status is null nothing is recorded.
		if( verifier instanceof AbstractVerifier )
		{
			super.verify( verifier, recursive, status );
			( ( AbstractVerifier )verifier ).verifyServiceNeeds( this, status );
		}
		else
		{
			if( verifier == null )
			{
				if( status != null )
				{
					status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds" ) );
				}
			}
			else
			{
				if( status != null )
				{
					status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass( ).getName( ),
							"lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds" ) );
				}
			}
		}
	}

	@Override
	public Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions( )
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "ServiceNeeds".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory( ).getModelType( ),
				"ServiceNeeds" );
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory( ).getModelType( ),
				"ServiceNeeds",
				attributeName );
	}

	@Override
	public void setShortName( String shortName ) throws TresosDBException
	{
		// Setting the same string or reference, including null to null, changes nothing.
		if( m_shortName == shortName || ( null != m_shortName && m_shortName.equals( shortName ) ) )
		{
			return;
		}

		// Outside a load, a parent that is not an InternalBehavior is rejected. Otherwise the
		// parent's rename and the field update run while holding the parent's monitor, so threads
		// that lock the parent see both together.
		if( !m_dbLoop )
		{
			final IEntity parent = getInternalBehavior( );
			if( parent != null )
			{
				if( !( parent instanceof InternalBehavior ) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + InternalBehavior.class.getSimpleName( ) );
				}

				synchronized( parent )
				{
					( ( InternalBehavior )parent ).renameServiceNeeds( this, shortName );
					super.setShortName( shortName );
				}
				return;
			}
		}
		// With no parent, or during dbLoad, the name is set directly.
		super.setShortName( shortName );
	}

}
