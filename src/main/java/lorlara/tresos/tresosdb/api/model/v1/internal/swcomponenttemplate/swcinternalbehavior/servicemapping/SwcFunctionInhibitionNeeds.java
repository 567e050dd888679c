/*
 * Persists and exposes one kind of service-needs element that owns a set of role-based R-port
 * assignments; its rows live in the shared CMN_ServiceNeeds table and are told apart by a
 * discriminator value. Static dbClassLoad methods run a select, turn each row into an instance
 * through the entity cache and reflective constructors, and can load references afterwards. The
 * instance methods dbLoad, dbSave and dbDelete read, write and remove the single row, opening a
 * transaction only when none is running. The port set loads lazily through dbLoadServiceCallPort
 * and stays linked by writing this row's id into each port's row. The model methods give a
 * generic, name-based view of the children and the three string attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcFunctionInhibitionNeeds;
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Database work in this class synchronizes on the shared DatabaseAccessor. m_tresosDB and m_dbId
 * bind the entity to its row, and dbSave and dbLoad treat an m_dbId below zero as having no row
 * yet.
 */
public class SwcFunctionInhibitionNeeds extends FunctionInhibitionNeeds implements IPersistentEntity, IIdentifiableClassEntity, ISwcFunctionInhibitionNeeds, IConstants, IModelElementNames {

	// constructors
	
	protected SwcFunctionInhibitionNeeds() 
	{
		super();
        // Each new in-memory instance gets a fresh random UUID; the database constructors skip
        // this because dbLoad reads the stored uuid instead.
        setUuid( UUID.randomUUID().toString() );
	}

	public SwcFunctionInhibitionNeeds( String shortName )
	{
		super();
		// An empty or missing short name is rejected before anything is set.
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
        setUuid( UUID.randomUUID().toString() );
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface rather than this implementation class, so callers work with
		// the API type.
		return  ISwcFunctionInhibitionNeeds.class;
	}

	// implementation of IPersistentEntity
	
	/* internal */ public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( SwcFunctionInhibitionNeeds.class );
	

	@Deprecated
	/* internal */ public SwcFunctionInhibitionNeeds( TresosDB tresosDB, long id )
	{
		// The database and id must be set before dbLoad, which throws when either is missing; here
		// the row is read with its own query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	@Deprecated
	/* internal */ public SwcFunctionInhibitionNeeds( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		// The caller's result set is already positioned on the row, so dbLoad reads the listed
		// attributes from it without a new query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}
	
	@Override
	public void dbSetTresosDB( TresosDB tresosDB ) 
	{
		// The identity check stops repeated propagation, so when the database is unchanged the
		// children are not walked again.
		if ( m_tresosDB == tresosDB ) return;
		super.dbSetTresosDB( tresosDB );
		if ( m_serviceCallPorts != null )
		{
			// Children get the new database only if the port set was already loaded; a null set is
			// left alone and not loaded.
			for ( IRoleBasedRPortAssignment child : m_serviceCallPorts )
			{
				((AbstractARObject)child).dbSetTresosDB( tresosDB );
			}
		}
	}

	/* internal */ public static LinkedHashSet<ISwcFunctionInhibitionNeeds> dbClassLoadSwcFunctionInhibitionNeeds( TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
		// Selects ids from the shared table together with the discriminator column; rows of other
		// types are dropped later in dbClassLoadCreateClassSwcFunctionInhibitionNeeds. The
		// statement is cached under a fixed name, so it is built only on the first call.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
		PreparedStatement selectIds = accessor.getPreparedStatement( "SwcFunctionInhibitionNeeds_selectIds" );
		if ( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement( "SwcFunctionInhibitionNeeds_selectIds", accessor.createSelectIds( "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null ) );
		}
		
		return dbClassLoadSwcFunctionInhibitionNeeds( tresosDB, selectIds, null, recurse );
	}	

	/* internal */ public static ISwcFunctionInhibitionNeeds dbClassLoadSwcFunctionInhibitionNeeds( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on each call and then bound to the id; a failing bind is
		// queued as an error and yields null.
		PreparedStatement selectClassById = accessor.createPreparedStatement( "SwcFunctionInhibitionNeeds_selectClassById", accessor.createSelectRowById( "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null ) );
		try 
		{
			selectClassById.setLong( 1, id );
		}
		catch ( SQLException e) 
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
			return null;
		}
		
		LinkedHashSet<ISwcFunctionInhibitionNeeds> loadedClasses = dbClassLoadSwcFunctionInhibitionNeeds( tresosDB, selectClassById, null, recurse );

		// Only the first entry is returned; an empty or null result gives null, so an id with no
		// matching row yields null instead of an exception.
		return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
	}
	
	/* internal */ public static LinkedHashSet<ISwcFunctionInhibitionNeeds> dbClassLoadSwcFunctionInhibitionNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) 
	{
		return dbClassLoadSwcFunctionInhibitionNeeds( tresosDB, statement, attributes, recurse, null );
	}
	
	/* internal */ public static LinkedHashSet<ISwcFunctionInhibitionNeeds> dbClassLoadSwcFunctionInhibitionNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISwcFunctionInhibitionNeeds>> referingIds )
	{
		// The set keeps row order, and because instances come from the entity cache, a row seen
		// twice adds the same object only once.
		LinkedHashSet<ISwcFunctionInhibitionNeeds> classes = new LinkedHashSet<>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the walk over its rows run while holding the accessor lock, so other
			// code synchronizing on the accessor waits until the result set is read and closed.
			synchronized( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch ( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
					return classes;
				}				
				// A null result returns the empty set without queueing an error.
				if ( result == null )
				{
					return classes;
				}
	
				// When referring ids are wanted, the last column of each row is read as the
				// referring id; for example, a row of four columns gives column 4. Otherwise -1
				// marks the value as unused.
				int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
				
				// create objects
				while ( result.next() )
				{
					ISwcFunctionInhibitionNeeds o = dbClassLoadCreateClassSwcFunctionInhibitionNeeds( tresosDB, result, attributes );
					// Rows whose discriminator belongs to another type come back null and are
					// skipped.
					if ( o == null ) continue;
					classes.add( o );
					
					if ( referingIds != null ) 
					{
						referingIds.add( new Pair<Long,ISwcFunctionInhibitionNeeds>( new Long( result.getLong( columns )), o ));
					}
				}
				result.close();
			}
	
			// recurse
			if ( recurse ) 
			{
				// References are loaded only after the lock block has ended and the result is
				// closed, one instance at a time.
				for ( ISwcFunctionInhibitionNeeds o : classes ) 
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
	
			return classes;
		}
		catch ( SQLException e)
		{
			// SQL failures are queued on the database and whatever was collected so far is
			// returned, so callers learn of errors from the queue rather than from an exception.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
			return classes;
		}
	}
	
	/* internal */ public static LinkedHashMap<String,ISwcFunctionInhibitionNeeds> dbClassLoadIdentifiableSwcFunctionInhibitionNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) 
	{
		return dbClassLoadIdentifiableSwcFunctionInhibitionNeeds( tresosDB, statement, attributes, recurse, null );
	}
	
	/* internal */ public static LinkedHashMap<String,ISwcFunctionInhibitionNeeds> dbClassLoadIdentifiableSwcFunctionInhibitionNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISwcFunctionInhibitionNeeds>> referingIds )
	{
		// Works like the set loader but keys the map by short name. When two rows share a short
		// name, the later instance replaces the earlier value while the key keeps its first
		// position.
		LinkedHashMap<String,ISwcFunctionInhibitionNeeds> classes = new LinkedHashMap<>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch ( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
					return classes;
				}				
				if ( result == null )
				{
					return classes;
				}
	
				int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
				
				// create objects
				while ( result.next() )
				{
					ISwcFunctionInhibitionNeeds o = dbClassLoadCreateClassSwcFunctionInhibitionNeeds( tresosDB, result, attributes );
					if ( o == null ) continue;
					classes.put( o.getShortName(), o );
					
					if ( referingIds != null ) 
					{
						referingIds.add( new Pair<Long,ISwcFunctionInhibitionNeeds>( new Long( result.getLong( columns )), o ));
					}
				}
				result.close();
			}
	
			// recurse
			if ( recurse ) 
			{
				for ( ISwcFunctionInhibitionNeeds o : classes.values() ) 
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
	
			return classes;
		}
		catch ( SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
			return classes;
		}
	}
		
	private static ISwcFunctionInhibitionNeeds dbClassLoadCreateClassSwcFunctionInhibitionNeeds( TresosDB tresosDB, ResultSet result, List<String>attributes ) throws TresosDBException
	{
		try 
		{
			// Column 1 holds the row id and column 2 the discriminator, the same layout that
			// dbLoad reads.
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString( 2 );
			// The factory maps the discriminator string to a class; an unknown string yields null,
			// and the row is ignored.
			Class<?> type = tresosDB.getFactory().getClass( discriminator );
			if ( type == null )
			{
				return null;
			}

			// A class outside this interface's hierarchy also gives null, so other kinds stored in
			// the same table never become instances here.
			if ( !ISwcFunctionInhibitionNeeds.class.isAssignableFrom( type ) )
			{
				return null;
			}
			// The cache is searched under the ServiceNeeds base class and the row id; on a hit,
			// the cached object is returned as is and the row values are not reread.
			ISwcFunctionInhibitionNeeds o = (ISwcFunctionInhibitionNeeds)accessor.getPersistentEntityCache().getEntity( ServiceNeeds.class, id );

			if ( o == null )
			{
				try 
				{
					// With no attribute list, the (TresosDB, long) constructor runs its own
					// select; otherwise the four-argument constructor reads the current row of
					// this result.
					if ( attributes == null )
					{
						Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
						o = (ISwcFunctionInhibitionNeeds)c.newInstance( tresosDB, id );
					}
					else
					{
						Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
						o = (ISwcFunctionInhibitionNeeds)c.newInstance( tresosDB, id, result, attributes );
					}
					// The new instance enters the cache at once, so later lookups for this id
					// share it.
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
				} 
				catch ( Exception e ) 
				{
					// Any reflective failure, including a missing constructor on the subtype,
					// becomes an unchecked IllegalStateException instead of a queued error.
					throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
				}
			}
			return o;
		}
		catch ( SQLException e) 
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad( null, null );
	}
	
	@Override
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// Both checks run before locking, so an entity not yet bound to a database fails fast with
		// a TresosDBException.
		if ( m_dbId < 0 ) 
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}
		if ( m_tresosDB == null ) 
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized( accessor )
		{
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, whatever was passed is ignored
			// and the row is selected here, which also makes this method responsible for closing
			// that result.
			if ( result == null || attributes == null )
			{
				ownQuery = true;
							
				PreparedStatement stmnt = accessor.getPreparedStatement( "SwcFunctionInhibitionNeeds_selectClassSingleAttributes" );
				final String[] attrs = {	
					"category",	
					"shortName",	
					"uuid"	
				};

				try 
				{
					if ( stmnt == null ) 
					{
						stmnt = accessor.createPreparedStatement( "SwcFunctionInhibitionNeeds_selectClassSingleAttributes", 
							accessor.createSelectRowById( "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs ) );
					}
	
					// The attribute list is replaced by the three names in the select's order, so
					// the column lookups below match the query.
					attributes = Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
	
					result = accessor.executeQuery( stmnt );
					// If no row exists for this id, the method returns false without queueing an
					// error.
					if ( result == null || !result.next() )
					{
						return false;
					}
				}
				catch (SQLException e) 
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
					return false;
				}
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
					return false;
				}
			}

			try 
			{
				String discriminator = result.getString( 2 );
				// The discriminator in column 2 must equal this class's factory type string; a row
				// of another type queues INVALID_TYPE and loads nothing.
				if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) 
				{
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId )));
					return false;
				}
			}
			catch (SQLException e) 
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
				return false;
			}

			try 
			{
				// While this flag is set, dbSave returns at once, so a save reached from the
				// setters below does not write the row back during loading; the finally block
				// clears the flag even on error.
				m_dbLoop = true;
				int idx;
				// Attribute columns follow the id and the discriminator, so a list index is
				// shifted by 3: category at index 0 reads column 3, and uuid at index 2 reads
				// column 5.
				idx = attributes.indexOf("category")+3;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// setting a null value.
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
				{
					setCategory( result.getString( idx ));
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("shortName")+3;
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
				{
					setShortName( result.getString( idx ));
				}
				else
				{
					setShortNameInvalid();
				}

				idx = attributes.indexOf("uuid")+3;
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
				{
					setUuid( result.getString( idx ));
				}
				else
				{
					setUuidInvalid();
				}

				// Only a result opened here is closed; a caller's result set stays open for the
				// caller's own loop.
				if ( ownQuery )
				{
					result.close();
				}
			}
			catch (SQLException e) 
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
				return false;
			}
			finally 
			{
				m_dbLoop = false;
			}
			
			// The custom attribute holder is dropped after every successful load.
			m_customAttributes = null;
			
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// The parent behavior and the port set are both loaded without recursion, so only one
		// level of references is filled.
		dbLoadInternalBehavior( false );


		dbLoadServiceCallPort( false );

	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Does nothing for an entity that was never saved or loaded; otherwise it saves against
		// its own database with both passes.
		if ( m_tresosDB != null && m_dbId >= 0 )
		{
			dbSave( null, DB_SAVE_BOTH );
		}
	}
	
	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// Saves that re-enter while dbLoad is applying values are ignored.
		if ( m_dbLoop ) return;
		
		// An entity that already has a row in one database cannot be saved to another; passing
		// null always means the bound database.
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}
		
		// At least one bit of DB_SAVE_BOTH must be set; for example, refs of 0 is rejected.
		if ( ( refs & DB_SAVE_BOTH ) == 0x00 ) 
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		// If the entity is already persistent and a database is given, only a pure reference pass
		// (refs == DB_SAVE_ASSOCIATIONS) goes on; other requests return without writing.
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
		{
			return;
		}
		
		// A null argument falls back to the bound database, while a given one is bound to the
		// entity before the row is written.
		if ( tresosDB == null )
		{
			tresosDB = m_tresosDB;
		}
		else 
		{
			m_tresosDB = tresosDB;
		}
		
		// check parent
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, when present, must already belong to the same database, so an owner has to
		// be saved before this element.
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
		{
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
		}
		
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when no outer one exists; otherwise the outer owner decides
		// on commit or rollback.
		boolean hasTransaction = accessor.hasTransaction();
		
		try 
		{
			if ( !hasTransaction ) 
			{
				accessor.beginTransaction();
			}

			// The association pass writes only link columns, so it needs a row id from an earlier
			// save.
			if ( refs == DB_SAVE_ASSOCIATIONS ) 
			{
				if ( m_dbId < 0 )
				{
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				}
				
				// update references
				dbSaveInternalBehavior( 0x02 );
				dbSaveServiceCallPort( 0x02 );
		
			}
			else if ( m_dbId < 0 )
			{
				// insert row
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "SwcFunctionInhibitionNeeds_insertSingleAttributes" );
				
				try 
				{
					if ( insertSingleAttributes == null ) 
					{
						final String[] attrs = {	
							"category",	
							"shortName",	
							"uuid"	
						};

						PreparedStatement insert = accessor.createInsertRow( "CMN_ServiceNeeds", "ServiceNeeds_Type", attrs );

				        insertSingleAttributes = accessor.createPreparedStatement( "SwcFunctionInhibitionNeeds_insertSingleAttributes", insert );
					}
					
					// Parameter 1 is the discriminator, and category, shortName and uuid follow at
					// 2 to 4; an invalid attribute is written as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if ( isCategoryValid() )
					{
						insertSingleAttributes.setString(2, getCategory() );
					}
					else 
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}

					if ( isShortNameValid() )
					{
						insertSingleAttributes.setString(3, getShortName() );
					}
					else 
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}

					if ( isUuidValid() )
					{
						insertSingleAttributes.setString(4, getUuid() );
					}
					else 
					{
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}

					// Any count other than exactly one inserted row queues an error and returns
					// before the commit, so the finally block rolls back a transaction opened
					// here.
					if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
						return;
					}
				
					// The generated id is read right after the insert, before any port row is made
					// to store it as its owner id.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
					return;
				}
				
				// Custom attributes and the cache entry are added once the id exists; each port is
				// then saved with pass value 0x01 if it has no row, and linked to this row.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity( this );
			
				// save all references to associations
				dbSaveServiceCallPort( 0x01 );

				// If the association bit is also set, a second pass with value 0x02 runs for the
				// parent and for the ports.
				if ( ( refs &  DB_SAVE_ASSOCIATIONS) != 0 )
				{
					// update references
					dbSaveInternalBehavior( 0x02 );
					dbSaveServiceCallPort( 0x02 );
            		
				}
			}
			else 
			{
				// update attributes
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "SwcFunctionInhibitionNeeds_updateSingleAttributes" );
				
				try 
				{
					if ( updateSingleAttributes == null ) 
					{
						final String[] attrs = {	
							"category",	
							"shortName",	
							"uuid"	
						};

						PreparedStatement update = accessor.createUpdateRow( "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs );

				        updateSingleAttributes = accessor.createPreparedStatement( "SwcFunctionInhibitionNeeds_updateSingleAttributes", update );
					}
					
					// The update binds the same parameters as the insert, plus the row id as
					// parameter 5.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if ( isCategoryValid() )
					{
						updateSingleAttributes.setString(2, getCategory() );
					}
					else 
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}

					if ( isShortNameValid() )
					{
						updateSingleAttributes.setString(3, getShortName() );
					}
					else 
					{
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}

					if ( isUuidValid() )
					{
						updateSingleAttributes.setString(4, getUuid() );
					}
					else 
					{
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}

					updateSingleAttributes.setLong( 5, m_dbId );
	
					// An update that touches no row, or more than one, queues an error and returns
					// before the commit.
					if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of CMN_ServiceNeeds" ));
						return;
					}
				}
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
					return;
				}
			}
			
			if ( !hasTransaction ) 
			{
				// The commit happens only when this call opened the transaction, which leaves
				// nesting to the caller.
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) 
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
		}
		finally 
		{
			// Reached after any early return or exception; a transaction this call opened but did
			// not commit is rolled back, for example after a failed insert.
			if ( !hasTransaction && accessor.hasTransaction() )
			{ 
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that has no row is a no-op.
		if ( !dbIsPersistent() ) return;
		
		// delete all relations to this object
		
		// delete all references with unset.        
		
		unsetAllServiceCallPort();

		
		// By this point the ports are detached and their link columns cleared; next the parent
		// link is dropped.
		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() ) return;

		// Custom attributes are removed before the row itself, outside the transaction opened
		// below.
		dbDeleteCustomAttributes();
		
		// delete row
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "SwcFunctionInhibitionNeeds_removeSingleAttributes" );
				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement( "SwcFunctionInhibitionNeeds_removeSingleAttributes", accessor.deleteRowById( "CMN_ServiceNeeds", "ID" ) );
				}
				
				removeSingleAttributes.setLong( 1, m_dbId );
				// A TresosDBException from the delete is queued and does not stop the commit.
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch (TresosDBException e) 
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
			}

			if ( !hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) 
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
		}
		finally 
		{
			if ( !hasTransaction && accessor.hasTransaction() )
			{ 
				accessor.rollbackTransaction();
			}
		}
		
		// remove from cache
		accessor.getPersistentEntityCache().removeEntity( this );
		
		// After removal from the cache the entity is detached, with no database and id -1, so a
		// later dbSave with a database takes the insert path again.
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance uses the shared factory singleton.
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Null until first loaded; dbLoadServiceCallPort ends by making it non-null, and from then on
	 * it holds the ports whose owner is this entity.
	 */
	private LinkedHashSet<IRoleBasedRPortAssignment> m_serviceCallPorts = null;

	protected void setServiceCallPorts_( Set<IRoleBasedRPortAssignment> serviceCallPorts )
	{
		// Replaces the whole set: current ports are removed one by one through a copy, then each
		// given port is added; a null argument just empties the set.
		Set<? extends IRoleBasedRPortAssignment> entities = getServiceCallPorts();
		if(entities != null){
			for(IRoleBasedRPortAssignment entity : new ArrayList<IRoleBasedRPortAssignment>(entities)){
				removeServiceCallPort(entity);
			}
		}
		
		if(serviceCallPorts != null){
			for(IRoleBasedRPortAssignment entity : serviceCallPorts){
				addServiceCallPort(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<RoleBasedRPortAssignment> getServiceCallPorts_()
	{
		dbLoadServiceCallPort( false );
		// Exposes the live set cast to the implementation type, unlike getServiceCallPorts, which
		// wraps it read-only.
		return (LinkedHashSet<RoleBasedRPortAssignment>)(Object)m_serviceCallPorts;
	}

	@Override
	public void addServiceCallPort( IRoleBasedRPortAssignment serviceCallPort ) throws TresosDBException
	{
		Assert.assertNotNull( "serviceCallPort", serviceCallPort );
		// Loading first lets the duplicate check see ports already stored in the database.
		dbLoadServiceCallPort( false );
		if ( m_serviceCallPorts.contains( serviceCallPort ) )
		{
			return;
		}
		// The set is not changed in this method; the link is handed to the port's non-recursive
		// setter with this entity as owner.
		checkAddServiceCallPort( serviceCallPort );
		((RoleBasedRPortAssignment)serviceCallPort).nonRecursiveSetSwcFunctionInhibitionNeeds( this );
	}
	
	/* internal */ public void nonRecursiveAddServiceCallPort( IRoleBasedRPortAssignment serviceCallPort ) throws TresosDBException
	{
		// Internal setter for second direction of association
		dbLoadServiceCallPort( false );
		// Adds the port, writes its link column when this entity is persistent, and clears the
		// short name cache because the children changed.
		m_serviceCallPorts.add( serviceCallPort );
		dbSetServiceCallPort( serviceCallPort ); 
		clearShortNameCache();
	}
	
	private void checkAddServiceCallPort( IRoleBasedRPortAssignment serviceCallPort ) throws TresosDBException
	{
		
		if ( serviceCallPort == null ) return;
		
		// A port that is already in a database but has no parent counts as a root entity and
		// cannot be adopted.
		IClassEntity parent = ((IClassEntity)serviceCallPort).modelGetParent();
		
		if ( serviceCallPort.dbGetTresosDB() != null && parent == null )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
		}
		
		// Both entities must belong to the same database when both have one; an unsaved port may
		// join either.
		if ( dbGetTresosDB() != null && serviceCallPort.dbGetTresosDB() != null && dbGetTresosDB() != serviceCallPort.dbGetTresosDB() )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
		
		if ( serviceCallPort instanceof IIdentifiableClassEntity )
		{
			// Identifiable ports must also pass the short-name check against the existing
			// children.
			checkAddNewShortNameChild((IIdentifiableClassEntity)serviceCallPort );
		}

	}
	
	@Override
	public void removeServiceCallPort( IRoleBasedRPortAssignment serviceCallPort ) throws TresosDBException
	{
		Assert.assertNotNull( "serviceCallPort", serviceCallPort );
		dbLoadServiceCallPort( false );
		if ( m_serviceCallPorts.contains( serviceCallPort ) )
		{
			// Removing the port from the set before clearing its owner means a callback into
			// nonRecursiveRemoveServiceCallPort finds nothing left to remove.
			m_serviceCallPorts.remove( serviceCallPort );
			serviceCallPort.setSwcFunctionInhibitionNeeds( null );
			dbUnsetServiceCallPort( serviceCallPort ); 
			clearShortNameCache();
		}
	}
	
	/* internal */ public void nonRecursiveRemoveServiceCallPort( IRoleBasedRPortAssignment serviceCallPort ) throws TresosDBException
	{
		// Internal setter for second direction of association
		Assert.assertNotNull( "serviceCallPort", serviceCallPort );
		dbLoadServiceCallPort( false );
		if ( m_serviceCallPorts.contains( serviceCallPort ) )
		{
			// Unlike removeServiceCallPort, this leaves the port's owner untouched, for use when
			// the change starts on the port side.
			m_serviceCallPorts.remove( serviceCallPort );
			dbUnsetServiceCallPort( serviceCallPort ); 
			clearShortNameCache();
		}
	}
	
	/* internal */ protected void unsetAllServiceCallPort() throws TresosDBException
	{
		dbLoadServiceCallPort( false );
		if ( m_serviceCallPorts == null ) return;
		// Iterates over a copy because clearing each port's owner may reach back into this set.
		for ( IRoleBasedRPortAssignment serviceCallPort : new ArrayList<>( m_serviceCallPorts ) )
		{
			serviceCallPort.setSwcFunctionInhibitionNeeds( null );
			dbUnsetServiceCallPort( serviceCallPort );
		}
		m_serviceCallPorts.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts() throws TresosDBException
	{
		dbLoadServiceCallPort( false );
		// Returns a read-only view of the live set, so later changes show through it.
		return Collections.unmodifiableSet( m_serviceCallPorts );
	}

	@Override
	public boolean isServiceCallPortOptional() 
	{
		// The association may be empty.
		return true;
	}
	
	private void dbSetServiceCallPort( IRoleBasedRPortAssignment serviceCallPort ) throws TresosDBException
	{
		dbSetServiceCallPort( serviceCallPort, DB_SAVE_BOTH );
	}
	
	/**
	 * Holds the ports whose rows already carry this entity's id. It lets dbSetServiceCallPort skip
	 * repeated updates and limits dbUnsetServiceCallPort to links that were actually written or
	 * loaded.
	 */
	private HashSet<IRoleBasedRPortAssignment> m_dbIsSetServiceCallPorts = new HashSet<>(4);
	
	private void dbSetServiceCallPort( IRoleBasedRPortAssignment serviceCallPort, int ref ) throws TresosDBException
	{
		// Before this entity has a row nothing is written; the links are made later by
		// dbSaveServiceCallPort.
		if ( dbIsPersistent() ) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				// An unsaved port is saved first so that it has an id; a port already saved is
				// saved again only for the association pass.
				if ( !serviceCallPort.dbIsPersistent() )
				{
					((IPersistentEntity)serviceCallPort).dbSave( m_tresosDB, ref );
				}
				else if ( ref == DB_SAVE_ASSOCIATIONS )
				{
					((IPersistentEntity)serviceCallPort).dbSave( m_tresosDB, ref );
				}

				if ( !m_dbIsSetServiceCallPorts.contains( serviceCallPort ))
				{
					long otherId = serviceCallPort.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement( "SwcFunctionInhibitionNeeds_dbSetServiceCallPort" );
					try
					{
						if ( query == null )
						{
							PreparedStatement update = accessor.createUpdateRow( "SWC_RoleBasedRPortAssignment", "ID", null, new String[]{ "RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID" } );
							query = accessor.createPreparedStatement( "SwcFunctionInhibitionNeeds_dbSetServiceCallPort", update );
						}
		
						// Parameter 1 sets the port's owner column to this id and parameter 2
						// selects the port's row; for example, owner 12 and port 40 make row 40
						// point at 12.
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						dbExecuteUpdate( query );
						// The port is marked only after the update has run without an exception.
						m_dbIsSetServiceCallPorts.add( serviceCallPort );
					} 
					catch ( SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
					} 
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
					}
				}
			}
		}
	}
	
	private void dbUnsetServiceCallPort( IRoleBasedRPortAssignment serviceCallPort )
	{
		// The link column is cleared only when both rows exist and this entity wrote or loaded the
		// link.
		if ( dbIsPersistent() && serviceCallPort.dbIsPersistent() && m_dbIsSetServiceCallPorts.contains( serviceCallPort ))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				long otherId = serviceCallPort.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "SwcFunctionInhibitionNeeds_dbSetServiceCallPort" );
				try
				{
					if ( query == null )
					{
						PreparedStatement update = accessor.createUpdateRow( "SWC_RoleBasedRPortAssignment", "ID", null, new String[]{ "RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID" } );
						query = accessor.createPreparedStatement( "SwcFunctionInhibitionNeeds_dbSetServiceCallPort", update );
					}
					// The same update statement, with SQL NULL as the owner, detaches the port's
					// row.
					query.setNull( 1, Types.INTEGER );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
				} 
				catch ( SQLException e ) 
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
				} 
				catch ( TresosDBException e ) 
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
				}
			}
		}
		// Tracking is dropped in every case, so a later set writes the link again.
		m_dbIsSetServiceCallPorts.remove( serviceCallPort );
	}
	

	protected void dbLoadServiceCallPort( boolean recurse )
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				// The loaded flag covers the whole type: once any instance has run the query, the
				// ports were handed to every owner found, so a plain call only makes sure the set
				// exists.
				if ( cache.isLoaded( dbGetType(), 0x0007 ) )
				{
					/*
					 * is an optimization only for not already loaded
					 * referingIds is an identity list, it could have several references with 
					 * different idRef to same target, so we must not optimize with map. 
					 */
					if ( !recurse )
					{
						if ( m_serviceCallPorts == null )
						{
							m_serviceCallPorts = new LinkedHashSet<>();
						}
						return;
					}
					// A recursive call discards the current set and runs the query again.
					m_serviceCallPorts = null;
				}
				
				// attributes for single attributes referenced objects
				final List<String> dbLoadAttributesServiceCallPort = Arrays.asList( new String[]{"role"} );
				
				// Each port row is selected with its role attribute, and the loader pairs each
				// port with its row's last column, which is used below as the owning entity's id.
				PreparedStatement query = accessor.getPreparedStatement( "SwcFunctionInhibitionNeeds_dbLoadServiceCallPort" );
				try 
				{
					if ( query == null )
					{
						// create new statement
						query = accessor.createPreparedStatement( "SwcFunctionInhibitionNeeds_dbLoadServiceCallPort", accessor.createSelectRow( "SWC_RoleBasedRPortAssignment", "ID", null, "RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID", dbLoadAttributesServiceCallPort.toArray( new String[dbLoadAttributesServiceCallPort.size()])));
					}

					List<Pair<Long,IRoleBasedRPortAssignment>> referencedIds = new ArrayList<>();
					RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment( m_tresosDB, query, dbLoadAttributesServiceCallPort, recurse, referencedIds );

					// add to collection 
					boolean isDbClassLoadSwcFunctionInhibitionNeeds = false;
					for ( Pair<Long,IRoleBasedRPortAssignment> referencedId : referencedIds )
					{
						long id = referencedId.getFirst().longValue();
						// The owner is looked up in the cache for each pair; on the first miss,
						// all entities of this type are loaded once and the lookup is retried.
						ISwcFunctionInhibitionNeeds other = (ISwcFunctionInhibitionNeeds)cache.getEntity( dbGetType(), id );

						if ( other == null && !isDbClassLoadSwcFunctionInhibitionNeeds )
						{
							dbClassLoadSwcFunctionInhibitionNeeds( m_tresosDB, false );
							isDbClassLoadSwcFunctionInhibitionNeeds = true;
							other = (ISwcFunctionInhibitionNeeds)cache.getEntity( dbGetType(), id );
						}
						
						// Owners that still cannot be found, or that are of another class, do not
						// receive the port.
						if ( other instanceof SwcFunctionInhibitionNeeds )
						{
							if ( ((SwcFunctionInhibitionNeeds)other).m_serviceCallPorts == null )
							{
								((SwcFunctionInhibitionNeeds)other).m_serviceCallPorts = new LinkedHashSet<>();
							}
							((SwcFunctionInhibitionNeeds)other).m_serviceCallPorts.add( referencedId.getLast() );
							((SwcFunctionInhibitionNeeds)other).m_dbIsSetServiceCallPorts.add( referencedId.getLast() );
						}
					}
					// Marking the type as loaded after the ports are handed out makes later calls
					// on any instance skip the query.
					cache.setLoaded( dbGetType(), 0x0007 );

					clearShortNameCache();

				} 
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
				}
			}
		}
		
		synchronized( this )
		{
			// This final check gives callers a non-null set, also for entities without a row or
			// after a failed query.
			if ( m_serviceCallPorts == null )
			{
				m_serviceCallPorts = new LinkedHashSet<>();
			}
		}
	}
	
	protected void dbSaveServiceCallPort( int ref ) throws TresosDBException
	{
		// Only a persistent entity writes links; each port goes through dbSetServiceCallPort with
		// the given pass value, and a set that was never loaded is just made empty.
		if ( dbIsPersistent() ) 
		{
			if ( m_serviceCallPorts != null ) 
			{
				for ( IRoleBasedRPortAssignment o : m_serviceCallPorts )
				{
					dbSetServiceCallPort( o, ref );
				}
			}
			else 
			{
				m_serviceCallPorts = new LinkedHashSet<>();
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() 
	{
		// Lists the three types under which this element may be placed.
		return Arrays.asList( IARPackage.class, IAUTOSAR.class, IInternalBehavior.class );		
	}

	@Override
	public IClassEntity modelGetParent() 
	{
		{
			// The parent is the internal behavior when one is set; otherwise the element has no
			// parent.
			IClassEntity parent = (IClassEntity)getInternalBehavior();
			if ( parent != null )
			{
				return parent;
			}
		}
		
					
		return null;
	}

	@Override
	public boolean modelHasParent() 
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() 
	{
		// Creates a blank instance with a fresh UUID and no short name.
		return new SwcFunctionInhibitionNeeds();
	}

	@Override
	public String modelGetName( IClassEntity entity ) 
	{
		// Only a port owned by this entity gets the containment name; anything else yields null.
		if ( entity instanceof IRoleBasedRPortAssignment ) 
		{ 
			if ( entity.modelGetParent() == this ) 
			{
				return "serviceCallPort";
			}
		}		
		return null;
	}

	@Override
	public boolean modelAcceptsChilds() 
	{
		return true;
	}
	
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// The name list is built on first use and shared read-only by all instances.
		if ( s_modelChildNames == null ) 
		{
			List<String> modelChildNames = Arrays.asList( new String[] {
								"serviceCallPort",
			});
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<>();
		// Loads the ports if needed and copies them, so the returned list can be changed freely.
		results.addAll( getServiceCallPorts_() );
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> results = new LinkedList<>();
		
		// serviceCallPort is the only containment name; any other name throws TresosDBException.
		switch ( name ) {
			case "serviceCallPort" : 
				{
					results.addAll( getServiceCallPorts_() );
					return results;
				}
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
		switch ( name ) 
		{
			case "serviceCallPort" : 
				{
					// A child of the wrong type is rejected before addServiceCallPort runs its own
					// checks.
					if ( !( child instanceof IRoleBasedRPortAssignment ))
					{
						throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName() );
					}
					
					addServiceCallPort( (IRoleBasedRPortAssignment) child );
					return;
				}
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch ( name ) 
		{
			case "serviceCallPort" : 
				{
					if ( !( child instanceof IRoleBasedRPortAssignment ))
					{
						throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName() );
					}
					
					removeServiceCallPort( (IRoleBasedRPortAssignment) child );
					return;
				}
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		switch ( name ) 
		{
			case "serviceCallPort" : 
				return false;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		switch ( name ) 
		{
			case "serviceCallPort" : 
				return false;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	@Override
	public boolean modelIsChildOrdered( String name )
	{
		switch ( name ) 
		{
			case "serviceCallPort" : 
			{
				return false;
			}
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	@Override
	public void modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator )
	{
		switch ( name ) 
		{
			case "serviceCallPort" : 
				// Sorting is refused because the port set is not ordered.
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	@Override
	public Class<?> modelGetChildType( String name )
	{
		switch ( name ) 
		{
			case "serviceCallPort" : 
				return IRoleBasedRPortAssignment.class;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// This type has no association references, so the name list is empty and every name-based
		// reference method below throws.
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<>();
	}

	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}

	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch ( name ) {
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}

	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch ( name ) {
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}

	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch ( name ) 
		{
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}

	@Override
	public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator )
	{
		switch ( name ) 
		{
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}

	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch ( name ) 
		{
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}

	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch ( name ) {
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );	
	}

	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		switch ( name ) 
		{
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}

	/**
	 * Built lazily by modelGetAttributeNames, like the child names.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public Class<?> modelGetReferenceType( String name )
	{
		switch ( name ) {
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}

	@Override    
	public List<String> modelGetAttributeNames()
	{
		if ( s_modelAttributeNames == null ) 
		{
			// The three single-valued string attributes, in the same order that dbLoad and dbSave
			// use.
			List<String> modelAttributeNames = Arrays.asList( new String[] {
									"category",
									"shortName",
									"uuid",
			});
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}

	@Override    
	public List<Object> modelGetAttribute( String name )
	{
		// An invalid attribute gives an empty list and a valid one a single-element list; an
		// unknown name throws.
		List<Object> results = new LinkedList<Object>();
		
		switch ( name ) {
			case "category" : 
				{
					if ( isCategoryValid() ) 	
					{

					 results.add( getCategory() );
					}
					break;
				}
			case "shortName" : 
				{
					if ( isShortNameValid() ) 	
					{

					 results.add( getShortName() );
					}
					break;
				}
			case "uuid" : 
				{
					if ( isUuidValid() ) 	
					{

					 results.add( getUuid() );
					}
					break;
				}
			default : throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );

		}
		return results;
	}
	
	@Override
	public List<Object> modelGetAttributes()
	{
		// Collects only the valid attributes in name order, so the list holds 0 to 3 values and
		// positions are not fixed.
		List<Object> results = new LinkedList<Object>();
		// single attributes
		if ( isCategoryValid() )
		{
			results.add( getCategory() );
		}
		if ( isShortNameValid() )
		{
			results.add( getShortName() );
		}
		if ( isUuidValid() )
		{
			results.add( getUuid() );
		}
		return results;
	}

	@Override
	public void modelAddAttribute( String name, Object value )
	{
		switch ( name ) {
			case "category" : 
				{

					// The value is cast to String, so a value of another type raises
					// ClassCastException.
					setCategory( (String)value);
					break;
				}
			case "shortName" : 
				{

					setShortName( (String)value);
					break;
				}
			case "uuid" : 
				{

					setUuid( (String)value);
					break;
				}
			default : throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );

		}
	}

	@Override    
	public void modelRemoveAttribute( String name, Object value )
	{
		// The value argument is ignored; removing an attribute marks it invalid.
		switch ( name ) {
			case "category" : 
				{

					setCategoryInvalid();
					break;
				}
			case "shortName" : 
				{

					setShortNameInvalid();
					break;
				}
			case "uuid" : 
				{

					setUuidInvalid();
					break;
				}
			default : throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );

		}
	}

	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch ( name ) 
		{
			case "category" : 
				return true;
			case "shortName" : 
				return true;
			case "uuid" : 
				return true;
			default : throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	@Override
	public Class<?> modelGetAttributeType( String name )
	{
		switch ( name ) 
		{
			case "category" : 
				return String.class;
			case "shortName" : 
				return String.class;
			case "uuid" : 
				return String.class;
			default : throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) 
    {
        // A framework verifier first runs the inherited checks, then this type's check, and with
        // recursion also each port's verify.
        if ( verifier instanceof AbstractVerifier )  
        {
            super.verify( verifier, recursive, status );
			((AbstractVerifier)verifier).verifySwcFunctionInhibitionNeeds( this, status);
            if ( recursive ) 
            {
				for ( IRoleBasedRPortAssignment child : getServiceCallPorts_() )
				{
					child.verify( verifier, true, status );
				}
            }
            
        }
        else if ( verifier == null ) 
        {
            // A null verifier records MISSING_VERIFIER when a status is given, and a verifier of
            // another kind records INCOMPATIBLE_VERIFIER below; neither case checks anything.
            if ( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcFunctionInhibitionNeeds" ) );
            }
            // no verification
        }
        else
        {
            if ( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcFunctionInhibitionNeeds" ) );
            }
            // no verification
        }
    }
	
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions come from the registry, looked up by the factory's model type and this
		// entity's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "SwcFunctionInhibitionNeeds" );
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "SwcFunctionInhibitionNeeds", attributeName );
	}

}
