/*
 * Persists a diagnostic group entity that holds one string attribute, a set of references to IUMPR
 * entities and at most one child identifier entity. Static loaders run a prepared query, turn each
 * row into a cached instance (built by reflection when new) and can then load referenced data.
 * dbLoad fills the four single attributes from a row, dbSave inserts or updates that row in
 * DIA2_DiagnosticCommonElement, and dbDelete unlinks everything before removing it. Reference
 * links live in REF2_DiagnosticIumprGroup_iumpr and are tracked in m_dbIsSetIumprs so that each
 * link row is written once; the child's back-pointer is a column in the identifier's own table.
 * The lazy loaders fill every group in one query and then set cache flags 31 and 32, and the
 * model* methods expose the same data by name to generic tree code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroupIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DiagnosticIumprGroup extends AbstractDiagnosticCommonElement
		implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticIumprGroup, IConstants, IModelElementNames
{
	/* Model Code */
	/**
	 * Protected constructor for internal use only.
	 */
	protected DiagnosticIumprGroup()
	{
		// Used by newInstance; shortName stays unset, but the entity still gets a fresh random
		// UUID so it has an identity before it is ever saved.
		super( );
		setUuid( UUID.randomUUID( ).toString( ) );
	}
	
	/**
	 * Constructor for the class.
	 * @param shortName
	 * 		The shortName that uniquely identifies this Identifiable instance.
	 */
	public DiagnosticIumprGroup( final String shortName )
	{
		super( );
		// The name is checked before any field is set, so a rejected name leaves no half-built
		// entity behind.
		Assert.assertNotEmpty( "shortName",shortName);
 		setShortName( shortName );
		setUuid( UUID.randomUUID( ).toString( ) );
	}

	/**
	 * Returns the public interface rather than this implementation class, so callers compare
	 * against the API type.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticIumprGroup.class;
	}
	
	/* Persistence Code */
	
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticIumprGroup.class);
	
	/**
	 * Null means the attribute is invalid: isGroupIdentifierValid tests exactly this, and saves
	 * write SQL NULL for it.
	 */
	protected String m_groupIdentifier;
	
	/**
	 * Binds to a database row and fills attributes through dbLoad's own single-row query;
	 * dbClassLoadCreateClassDiagnosticIumprGroup calls it by reflection when no attribute list is
	 * given.
	 */
	@Deprecated
	public DiagnosticIumprGroup( final TresosDB tresosDB, final long id )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( );
	}
	/**
	 * Variant for a result set that is already positioned on this entity's row, with attributes
	 * naming the columns after the id and type columns; dbLoad reads from that row without
	 * querying again.
	 */
	@Deprecated
	public DiagnosticIumprGroup( final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}
	
	// --- dbSetTresosDB --------------------------------------------------------------
	@Override
	public void dbSetTresosDB( final TresosDB tresosDB)
	{
		// Returning early on the same database stops repeated propagation down to the child
		// identifier.
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB( tresosDB );
		// Only the owned child identifier is rebound here; the iumpr references are left as they
		// are.
		if(m_iumprGroupIdentifier!=null)
			((AbstractARObject)m_iumprGroupIdentifier).dbSetTresosDB( tresosDB );
	}
	
	// --- Class dbClassLoad ----------------------------------------------------------
	public static LinkedHashSet<IDiagnosticIumprGroup> dbClassLoadDiagnosticIumprGroup( final TresosDB tresosDB, final boolean recurse ) throws TresosDBException
	{
		// All groups go through one shared loader; rows of other types in the common table are
		// filtered out later by discriminator.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
		// Prepared statements are cached in the accessor by name, so the SQL is built on the first
		// call only.
		PreparedStatement selectIds = accessor.getPreparedStatement( "DiagnosticIumprGroup_selectIds" );
		if( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement( "DiagnosticIumprGroup_selectIds", accessor.createSelectIds( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );
		}
		return dbClassLoadDiagnosticIumprGroup( tresosDB, selectIds, null, recurse );
	}
	
	public static IDiagnosticIumprGroup dbClassLoadDiagnosticIumprGroup( final TresosDB tresosDB, final long id, final boolean recurse ) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
		// This statement is created on every call, not looked up in the accessor cache first as
		// the other statements are.
		PreparedStatement selectClassById = accessor.createPreparedStatement( "DiagnosticIumprGroup_selectClassById", accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );
		try
		{
			// Binding the single id parameter can fail; the error is queued and null is returned
			// instead of throwing.
			selectClassById.setLong( 1, id );
		}
		catch( final SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
			return null;
		}
 		final LinkedHashSet<IDiagnosticIumprGroup> loadedClasses = dbClassLoadDiagnosticIumprGroup( tresosDB, selectClassById, null, recurse );
		// Yields the single loaded entity, or null when no row has that id, the row belongs to
		// another type or the query failed.
		return loadedClasses!=null && loadedClasses.size( )>0 ? loadedClasses.iterator( ).next( ) : null;
	}
	
	public static LinkedHashSet<IDiagnosticIumprGroup> dbClassLoadDiagnosticIumprGroup( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse )
	{
		return dbClassLoadDiagnosticIumprGroup( tresosDB, statement, attributes, recurse, null );
	}
	
	/**
	 * Core loader: each row becomes an entity, and when referingIds is given each entity is paired
	 * with the id of the row that refers to it.
	 */
	public static LinkedHashSet<IDiagnosticIumprGroup> dbClassLoadDiagnosticIumprGroup( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,IDiagnosticIumprGroup>> referingIds )
	{
		final LinkedHashSet<IDiagnosticIumprGroup> classes = new LinkedHashSet<IDiagnosticIumprGroup>( );
		try 
		{
			var  accessor = tresosDB.getDatabaseAccessor( );
			// Holding the accessor's lock keeps the query, the row loop and the cache insertions
			// from interleaving with other work on the same accessor.
			synchronized( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch( final TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
					return classes;
				}
		
				if( result==null ) return classes;
				// With referingIds, the referring row's id is read from the last column, whose
				// index is the column count; -1 marks that it is not needed.
				final int columns =  referingIds!=null ? result.getMetaData( ).getColumnCount( ) : -1;
				while( result.next( ) )
				{
					final IDiagnosticIumprGroup o = dbClassLoadCreateClassDiagnosticIumprGroup( tresosDB, result, attributes );
		      // Null means the row's discriminator names a type that is not this one, or the row
		      // could not be read; such rows are skipped.
		      if(o==null) continue;
					classes.add( o );
					if( referingIds != null )
					{
						// Each pair carries the referring id and the entity, so the caller can
						// attach the entity to the right owner without another query.
						referingIds.add( new Pair<Long,IDiagnosticIumprGroup>(new Long(result.getLong( columns )), o) );
					}
				}
				result.close( );
			}
			// Referenced data is loaded only after the result set is closed and outside the
			// accessor lock, so nested loads start their own queries on a finished result.
			if( recurse )
			{
				for( final IDiagnosticIumprGroup o : classes )
				{
					((IPersistentEntity)o).dbLoadReferenced( );
				}
			}
			return classes;
		}
		catch( SQLException e)
		{
			// An SQL error is queued and the entities collected before the failure are still
			// returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
			return classes;
		}
	}
	
	public static LinkedHashMap<String, IDiagnosticIumprGroup>  dbClassLoadIdentifiableDiagnosticIumprGroup( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse )
	{
		return dbClassLoadIdentifiableDiagnosticIumprGroup( tresosDB, statement, attributes, recurse, null );
	}
	
	/**
	 * Same as the set loader, but the result is keyed by shortName.
	 */
	public static LinkedHashMap<String,IDiagnosticIumprGroup> dbClassLoadIdentifiableDiagnosticIumprGroup( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,IDiagnosticIumprGroup>> referingIds )
	{
		final LinkedHashMap<String,IDiagnosticIumprGroup> classes = new LinkedHashMap<String,IDiagnosticIumprGroup>( );
		try 
		{
			var  accessor = tresosDB.getDatabaseAccessor( );
			synchronized( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch( final TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
					return classes;
				}
		
				if( result==null ) return classes;
				final int columns =  referingIds!=null ? result.getMetaData( ).getColumnCount( ) : -1;
				while( result.next( ) )
				{
					final IDiagnosticIumprGroup o = dbClassLoadCreateClassDiagnosticIumprGroup( tresosDB, result, attributes );
		      if(o==null) continue;
					// A later row with the same shortName replaces the earlier entity under that
					// key; LinkedHashMap keeps the key's first insertion position.
					classes.put( o.getShortName(), o );
					if( referingIds != null )
					{
						referingIds.add( new Pair<Long,IDiagnosticIumprGroup>(new Long(result.getLong( columns )), o ) );
					}
				}
				result.close( );
			}
			if( recurse )
			{
				for( final IDiagnosticIumprGroup o : classes.values( ) )
				{
					((IPersistentEntity)o).dbLoadReferenced( );
				}
			}
			return classes;
		}
		catch( SQLException e)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
			return classes;
		}
	}
	
	/**
	 * Returns the single instance for the current row: a cached one if present, otherwise a newly
	 * built one that is then cached.
	 */
	private static IDiagnosticIumprGroup dbClassLoadCreateClassDiagnosticIumprGroup( final TresosDB tresosDB, final ResultSet result, final List<String> attributes ) throws TresosDBException
	{
		try
		{
			// Column 1 is always the row id and column 2 the type discriminator; attribute columns
			// start at 3.
			final long id = result.getLong( 1 );
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
			final String discriminator = result.getString( 2 );
			final Class<?> type = tresosDB.getFactory( ).getClass( discriminator );
			// The factory maps the discriminator to a class, and unknown classes or classes not
			// implementing IDiagnosticIumprGroup yield null so the caller skips the row.
			if( type==null || !IDiagnosticIumprGroup.class.isAssignableFrom( type ) )
			{
				return null;
			}
			// The cache is keyed by the common base class plus id, so every loader that meets this
			// row shares one object.
			IDiagnosticIumprGroup o = (IDiagnosticIumprGroup)accessor.getPersistentEntityCache( ).getEntity( AbstractDiagnosticCommonElement.class, id );
			if( o==null )
			{
				try
				{
					// Without an attribute list the constructor runs its own query; with one, it
					// reads the already open row.
					if( attributes==null )
					{
						final Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
						o = (IDiagnosticIumprGroup) c.newInstance( new Object[]{tresosDB, id} );
					}
					else
					{
						final Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
						o = (IDiagnosticIumprGroup) c.newInstance( new Object[]{tresosDB, id, result, attributes} );
					}
					// The new entity is cached at once so a later row or reference with the same
					// id in this load reuses it.
					accessor.getPersistentEntityCache( ).addEntity( (IPersistentEntity) o );
				}
				catch( final Exception e )
				{
					// Reflection failures are rethrown unchecked, unlike SQL failures, which are
					// queued and return null.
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
	
	// --- Class dbLoad ---------------------------------------------------------------
	public boolean dbLoad() throws TresosDBException
	{
		// Null arguments make the full dbLoad issue its own query for this entity's row.
		return dbLoad( null, null );
	}
	
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// Both the id and the owning database must be set, because the query is bound to the id
		// and run on that database's accessor.
		if( m_dbId<0) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if( m_tresosDB == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		
		var accessor = m_tresosDB.getDatabaseAccessor( );
		synchronized( accessor )
		{
			boolean ownQuery = false;
			// When the caller supplies no positioned row, a single-row select of the four
			// attributes is run for this id.
			if( result==null || attributes==null )
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "DiagnosticIumprGroup_selectClassSingleAttributes" );
				String[] attrs = new String[]{
					"category",
					"uuid",
					"shortName",
					"groupIdentifier"
				};
				try
				{
					if( stmnt==null )
					{
						stmnt = accessor.createPreparedStatement( "DiagnosticIumprGroup_selectClassSingleAttributes", accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs ) );
					}
					
					// The attribute list matches the statement's column order, so the index
					// arithmetic below finds the right columns.
					attributes = Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					// A missing row returns false without queuing an error.
					if( result==null || !result.next( ) ) return false;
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
				// A row whose discriminator names another subtype is not loaded into this class;
				// INVALID_TYPE is queued with the class name and id.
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
				// Each setter below calls dbSave, which returns at once while m_dbLoop is true, so
				// loading does not write the values straight back.
				m_dbLoop = true;
				// The column is the attribute's list position plus 3, past the id and type columns
				// with JDBC's 1-based numbering: category at position 0 reads column 3 and
				// groupIdentifier at position 3 reads column 6.
				int idx = attributes.indexOf( "category" ) + 3;
				// A column whose metadata type is Types.NULL marks the attribute invalid;
				// otherwise its string value is taken.
				if( result.getMetaData( ).getColumnType( idx ) != Types.NULL )
				  setCategory( result.getString( idx ) );
				else
					setCategoryInvalid( );

				idx = attributes.indexOf( "uuid" ) + 3;
				if( result.getMetaData( ).getColumnType( idx ) != Types.NULL )
				  setUuid( result.getString( idx ) );
				else
					setUuidInvalid( );

				idx = attributes.indexOf( "shortName" ) + 3;
				if( result.getMetaData( ).getColumnType( idx ) != Types.NULL )
				  setShortName( result.getString( idx ) );
				else
					setShortNameInvalid( );

				idx = attributes.indexOf( "groupIdentifier" ) + 3;
				if( result.getMetaData( ).getColumnType( idx ) != Types.NULL )
				  setGroupIdentifier( result.getString( idx ) );
				else
					setGroupIdentifierInvalid( );
 
				// Only a result set opened here is closed; one passed in still belongs to the
				// caller's row loop.
				if( ownQuery) result.close( );
			}
			catch( SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
				return false;
			}
			finally
			{
				// The flag is reset even after an SQL error, or every later dbSave would be
				// skipped.
				m_dbLoop = false;
			}
			
			// Drops any custom attribute values held in memory for this entity.
			m_customAttributes = null;
			
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced()  throws TresosDBException
	{
		// Loads the parent package, the iumpr references and the child identifier, each without
		// recursion.
		dbLoadARPackage( false );
		dbLoadIumpr( false );
		dbLoadIumprGroupIdentifier( false );
	}
	
	
	// --- Class dbSave ---------------------------------------------------------------
	@Override
	public void dbSave() throws TresosDBException
	{
		// Writes only for an entity already saved; a new entity stays in memory until
		// dbSave(TresosDB) is called, so setters on it do not touch the database.
		if( m_tresosDB != null && m_dbId>=0 )
		{
			dbSave( null, DB_SAVE_BOTH );
		}
	}
	
	@Override
	public void dbSave( final TresosDB tresosDB ) throws TresosDBException 
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
	}
	
	@Override
	public void dbSave( TresosDB tresosDB, final int refs )  throws TresosDBException 
	{
		// Re-entrant calls made while dbLoad runs the setters are ignored.
		if( m_dbLoop ) return;// we are currently dbSave so exit
	
		// A persistent entity cannot be moved to a second database.
		if( ( tresosDB != null ) && ( m_tresosDB != null ) && ( tresosDB != m_tresosDB ) && ( m_dbId >= 0 ) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		
		// refs must contain at least one of the DB_SAVE_BOTH bits.
		if( ( refs & DB_SAVE_BOTH ) == 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		
		// Saving an entity that is already persistent into an explicit database does nothing
		// unless only associations are requested; attribute updates come through dbSave() with a
		// null database.
		if( (tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS) ) return; // already persistent

		// A null database means the one this entity is already bound to.
		if( tresosDB==null )
		{
			 // we save to the old TresosDB
			tresosDB = m_tresosDB;
		}
		else
			m_tresosDB = tresosDB;

		// The parent, the package this entity sits in, must belong to the same database before any
		// row is written.
		IEntity parentEntity = (IEntity)modelGetParent( );
		if( parentEntity != null )
		{
		  if( parentEntity.dbGetTresosDB( ) != tresosDB ) throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
		}		
		
		var accessor = tresosDB.getDatabaseAccessor( );
		// Only a transaction started here is later committed or rolled back, so a save nested
		// inside an outer transaction joins it.
		boolean hasTransaction = accessor.hasTransaction( );
		try
		{
			if( !hasTransaction )
				accessor.beginTransaction( );
			
			// The associations-only path writes links and needs an existing row id to write them
			// against.
			if( refs == DB_SAVE_ASSOCIATIONS )
			{
				if( m_dbId < 0 )
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
			  
				dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
				dbSaveIumpr( DB_SAVE_ASSOCIATIONS );
				dbSaveIumprGroupIdentifier( DB_SAVE_ASSOCIATIONS );
			}
			else
			{
				// A negative id means no row yet, so a row is inserted; otherwise the existing row
				// is updated.
				if( m_dbId < 0 )
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "DiagnosticIumprGroup_insertSingleAttributes" );

					try
					{
						if( insertSingleAttributes == null )
						{
							insertSingleAttributes = accessor.createPreparedStatement( "DiagnosticIumprGroup_insertSingleAttributes", accessor.createInsertRow( "DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
									new String[]
								{
										"category",
					"uuid",
					"shortName",
					"groupIdentifier"
									} ) );
						}

						// Parameter 1 is the discriminator and parameters 2 to 5 follow the column
						// list above; an invalid attribute is written as SQL NULL.
						insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
						if( isCategoryValid( ) )
								insertSingleAttributes.setString( 2, getCategory( ) );
							else
								insertSingleAttributes.setNull( 2, Types.VARCHAR );
						if( isUuidValid( ) )
								insertSingleAttributes.setString( 3, getUuid( ) );
							else
								insertSingleAttributes.setNull( 3, Types.VARCHAR );
						if( isShortNameValid( ) )
								insertSingleAttributes.setString( 4, getShortName( ) );
							else
								insertSingleAttributes.setNull( 4, Types.VARCHAR );
						if( isGroupIdentifierValid( ) )
								insertSingleAttributes.setString( 5, getGroupIdentifier( ) );
							else
								insertSingleAttributes.setNull( 5, Types.VARCHAR );
						// Exactly one inserted row is expected; otherwise an error is queued and
						// the still open transaction is rolled back in finally if it was started
						// here.
						if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
						{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass( ).getSimpleName( ) + " to database") );
					return;
					}						
					// The generated key becomes this entity's id, which makes it persistent for
					// every later step.
					m_dbId = accessor.queryId( );
					}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
					return;
				}				

					// Custom attributes need the new id, so they are saved after the insert.
					dbSaveCustomAttributes( );

					// Caching after the insert lets loaders and lookups by id find this instance.
					accessor.getPersistentEntityCache( ).addEntity( this );
					
					// The child identifier is saved as an entity first so it has a row before the
					// association pass below links it.
					dbSaveIumprGroupIdentifier( DB_SAVE_ENTITY );
					
					if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
					{
					  dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
					  dbSaveIumpr( DB_SAVE_ASSOCIATIONS );
					  dbSaveIumprGroupIdentifier( DB_SAVE_ASSOCIATIONS );
					}
				}
				else
				{
					// An existing row is updated in place with the same column order as the
					// insert.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "DiagnosticIumprGroup_updateSingleAttributes" );

					try
					{
						if( updateSingleAttributes == null )
						{
							updateSingleAttributes = accessor.createPreparedStatement( "DiagnosticIumprGroup_updateSingleAttributes", accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
									new String[]
								{
										"category",
					"uuid",
					"shortName",
					"groupIdentifier"
									} ) );
						}

						updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
						if( isCategoryValid( ) )
								updateSingleAttributes.setString( 2, getCategory( ) );
							else
								updateSingleAttributes.setNull( 2, Types.VARCHAR );
						if( isUuidValid( ) )
								updateSingleAttributes.setString( 3, getUuid( ) );
							else
								updateSingleAttributes.setNull( 3, Types.VARCHAR );
						if( isShortNameValid( ) )
								updateSingleAttributes.setString( 4, getShortName( ) );
							else
								updateSingleAttributes.setNull( 4, Types.VARCHAR );
						if( isGroupIdentifierValid( ) )
								updateSingleAttributes.setString( 5, getGroupIdentifier( ) );
							else
								updateSingleAttributes.setNull( 5, Types.VARCHAR );
					// The row id is bound last, as parameter 6, after the discriminator and four
					// attributes.
					updateSingleAttributes.setLong( 6, m_dbId );
						if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
						{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement") );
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

			// Commits only a transaction opened by this call.
			if( !hasTransaction )
				accessor.commitTransaction( );
			}
		catch( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
		}
		finally
		{
			// If a transaction opened here is still open, an error or early return happened, and
			// it is rolled back.
			if( !hasTransaction && accessor.hasTransaction( ) )
				accessor.rollbackTransaction( );
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A non-persistent entity has no rows to remove.
		if( !dbIsPersistent( ) ) return;
		
		// Links are removed first: the child identifier, then all iumpr links, then the parent.
		unsetAllIumprGroupIdentifier( );
		unsetAllIumpr( );
		unsetAllARPackage( );
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent( ) ) return;
		// Custom attributes are deleted before the main row they belong to.
		dbDeleteCustomAttributes( );
		
		var accessor = m_tresosDB.getDatabaseAccessor( );
		final boolean hasTransaction = accessor.hasTransaction( );
		try
		{
			if( !hasTransaction )
				accessor.beginTransaction( );
			
				try
				{
				  PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "DiagnosticIumprGroup_removeSingleAttributes" );
					if( removeSingleAttributes == null )
				{
				  removeSingleAttributes = accessor.createPreparedStatement( "DiagnosticIumprGroup_removeSingleAttributes", accessor.deleteRowById( "DIA2_DiagnosticCommonElement", "ID" ) );
				}
				
				  removeSingleAttributes.setLong( 1, m_dbId );
					// The number of deleted rows is not checked.
					accessor.executeUpdate( removeSingleAttributes );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}			

			if( !hasTransaction )
				accessor.commitTransaction( );
			}
		catch( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
		}
		finally
		{
			if( !hasTransaction && accessor.hasTransaction( ) )
				accessor.rollbackTransaction( );
		}
		
		// After the delete the entity leaves the cache and is detached; id -1 is the value that
		// dbSave's m_dbId < 0 checks treat as not yet saved.
		accessor.getPersistentEntityCache( ).removeEntity( this );	
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Null until loaded; dbLoadIumpr always leaves a non-null set behind.
	 */
	private LinkedHashSet<IDiagnosticIumpr> m_iumprs = null;
	/**
	 * The single owned child; null when none is set.
	 */
	private IDiagnosticIumprGroupIdentifier m_iumprGroupIdentifier = null;
	
	//<editor-fold defaultState="collapsed" desc="targetClass: DiagnosticIumprGroup, attribute: groupIdentifier">
	@Override
	public synchronized void setGroupIdentifier( final String groupIdentifier ) throws TresosDBException 
	{
		// Stores the value, then dbSave() writes it only if this entity already has a row.
		m_groupIdentifier = groupIdentifier;
		dbSave( );
	}
	
	@Override
	public synchronized String getGroupIdentifier( )
	{
		return m_groupIdentifier;
	}
	
	@Override
	public synchronized String getValidGroupIdentifier( ) throws TresosDBException 
	{
		// Throws instead of returning null, for callers that need a value.
		if( !isGroupIdentifierValid( ) )
			throw newInvalidQueryException( "GroupIdentifier" );
 		return getGroupIdentifier( );
	}
	
	@Override
	public synchronized boolean isGroupIdentifierValid( )
	{
		return m_groupIdentifier != null;
	}
	
	@Override
	public synchronized boolean isGroupIdentifierOptional( )
	{
	  return true;
	}
	
	@Override
	public synchronized void setGroupIdentifierInvalid( ) throws TresosDBException 
	{
		// Null marks the attribute invalid, and a save writes SQL NULL.
		m_groupIdentifier = null;
		dbSave( );
	}
	//</editor-fold>
	
	//<editor-fold defaultState="collapsed" desc="targetClass: DiagnosticIumpr, roleName: iumpr, minimum: 0, maximum: -1">
	protected void setIumprs_(Set<IDiagnosticIumpr> iumprs)
	{
		// Replaces the whole set, removing members one by one and then adding the new ones, so
		// every link row is deleted or inserted as it goes.
		Set<? extends IDiagnosticIumpr> entities = getIumprs();
		if( entities!=null )
		{
			// The copy is needed because getIumprs returns a view of m_iumprs, which removeIumpr
			// changes during the loop.
			for( IDiagnosticIumpr entity : new ArrayList<IDiagnosticIumpr>(entities))
				removeIumpr( entity );
		}
		if( iumprs!=null )
		{
		  for( IDiagnosticIumpr entity : iumprs)
			  addIumpr(entity);
		}
	}
	
	protected LinkedHashSet<DiagnosticIumpr> getIumprs_( )
	{
		dbLoadIumpr( false );
		checkIumpr( );
		// The double cast hands out the live set as the implementation type without copying it.
		return (LinkedHashSet<DiagnosticIumpr>)(Object)m_iumprs;
	}
  
	public void addIumpr(final IDiagnosticIumpr iumpr) throws TresosDBException
	{
		// Loading first makes the membership test below reflect the stored links.
		Assert.assertNotNull( "iumpr", iumpr );
		dbLoadIumpr( false );
 		// Adding a member already present does nothing.
 		if( m_iumprs.contains( iumpr ) ) return;
 		// The cross-database check runs before the set is changed, so a rejected add leaves no
 		// trace.
 		checkAddIumpr( iumpr );
		m_iumprs.add( iumpr );
		// Writes the link row now if this group is persistent; otherwise dbSaveIumpr writes it
		// later.
		dbSetIumpr( iumpr );
	}
	
	private void checkAddIumpr( final IDiagnosticIumpr iumpr ) throws TresosDBException 
	{
		// Only two different bound databases are rejected; an unbound entity on either side
		// passes.
		if( ( dbGetTresosDB( ) != null ) && ( iumpr.dbGetTresosDB( ) != null ) 
		     && ( dbGetTresosDB( ) != iumpr.dbGetTresosDB( ) ) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}
	
	public void removeIumpr(final IDiagnosticIumpr iumpr) throws TresosDBException
	{
		Assert.assertNotNull( "iumpr", iumpr );
		dbLoadIumpr( false );
 		// Removing a non-member does nothing.
 		if( !m_iumprs.contains( iumpr ) ) return;
		m_iumprs.remove( iumpr );
		dbUnsetIumpr( iumpr );
	}
	
	protected void unsetAllIumpr( ) throws TresosDBException 
	{
		// The set is detached before the links are deleted, so later accesses start from an empty
		// set rather than the removed members.
		Set<? extends IDiagnosticIumpr>	iumprs = m_iumprs;
		m_iumprs = null;
		dbUnsetIumpr( iumprs );
	}
	
	@Override
	public Set<? extends IDiagnosticIumpr> getIumprs( ) throws TresosDBException
	{
		dbLoadIumpr( false );
		checkIumpr( );
		// The view is read-only; changes go through addIumpr and removeIumpr so the link rows stay
		// in step.
		return Collections.unmodifiableSet( m_iumprs );
	}
	
	private void checkIumpr( ) throws TresosDBException 
	{
		// Only a persistent group is checked; members that are no longer persistent are dropped
		// from memory and from the link table.
		if( dbIsPersistent( ) )
		{
			Set<IDiagnosticIumpr> dangling = null;
			for( IDiagnosticIumpr iumpr : m_iumprs )
			{
				if( !iumpr.dbIsPersistent( ) )
				{
					if( dangling == null )
						dangling = new HashSet<IDiagnosticIumpr>( );
					dangling.add( iumpr );
				}
			}
			if( dangling != null )
			{
				m_iumprs.removeAll( dangling );
				// One statement, bound only to this group's id, is run for the whole set of
				// dangling members rather than one delete per member.
				dbUnsetIumprs_Dangling( dangling );
			}
		}
	}
	
	@Override
	public boolean isIumprOptional()
	{
		return true;
	}
	
  private void dbSetIumpr(final IDiagnosticIumpr iumpr) throws TresosDBException
	{
		// DB_SAVE_BOTH is passed for every single add.
		dbSetIumpr(iumpr, DB_SAVE_BOTH);
	}

	/**
	 * Members whose link row is known to exist; dbSetIumpr skips them and dbUnsetIumpr deletes
	 * only for them, so each link row is written once.
	 */
	private HashSet<IDiagnosticIumpr> m_dbIsSetIumprs = new HashSet<IDiagnosticIumpr>(4);

	private void dbSetIumpr(final IDiagnosticIumpr iumpr, final int ref) throws TresosDBException
	{
		// For an unsaved group nothing is written; dbSaveIumpr writes the links once the group has
		// a row.
		if( dbIsPersistent( ) )
		{
			var accessor = m_tresosDB.getDatabaseAccessor( );
			synchronized(accessor)
			{
				// Linking to a target without a row is an error that is thrown, not queued, since
				// no target id exists to store.
				if( !iumpr.dbIsPersistent( ) )
				{
					throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "DiagnosticIumprGroup", "iumpr", getNearestIdentifiableAsPath(), "IDiagnosticIumpr" ) );
				}
				if( !m_dbIsSetIumprs.contains( iumpr ) )
				{
					long otherId = iumpr.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprGroup_dbSetIumpr");
					try
					{
						if(query==null)
						{
								// Link rows hold the group id in column ID and the target id in
								// DiagnosticIumprGroup_Iumpr_ID.
								query = accessor.createPreparedStatement("DiagnosticIumprGroup_dbSetIumpr", accessor.createInsertRow("REF2_DiagnosticIumprGroup_iumpr", null, new String[]{"ID", "DiagnosticIumprGroup_Iumpr_ID"
								}));
						}
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						dbExecuteUpdate( query );
						// The member is marked only after the insert succeeds; a failed insert is
						// queued and left unmarked, so the next save tries again.
						m_dbIsSetIumprs.add( iumpr );
					}
					catch( SQLException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
					}
					catch( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
					}
				}
			}
		}
	}

	private void dbUnsetIumpr(final IDiagnosticIumpr iumpr)
	{
		// A delete is issued only when both sides have rows and a link row is known to exist.
		if( dbIsPersistent( ) && iumpr.dbIsPersistent( ) && m_dbIsSetIumprs.contains( iumpr ) )
		{
			var accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprGroup_dbUnSetIumpr");
				try
				{
					if(query==null)
					{
						query = accessor.createPreparedStatement("DiagnosticIumprGroup_dbUnSetIumpr", accessor.deleteRowById2("REF2_DiagnosticIumprGroup_iumpr", "ID", "DiagnosticIumprGroup_Iumpr_ID"));
					}
					query.setLong( 1, m_dbId );
					query.setLong( 2, iumpr.dbGetId() );
					dbExecuteUpdate( query );
				}
				catch( SQLException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
			}
		}
		// Tracking is cleared even when no delete was needed.
		m_dbIsSetIumprs.remove( iumpr );
	}

  private void dbUnsetIumprs_Dangling(final Set<IDiagnosticIumpr> dangling)
	{
		if( dbIsPersistent( ) )
		{
			var accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprGroup_dbUnSetIumprs_Dangling");
				try
				{
					if(query==null)
					{
						query = accessor.createPreparedStatement("DiagnosticIumprGroup_dbUnSetIumprs_Dangling", accessor.deleteRowByExclusionSelect("REF2_DiagnosticIumprGroup_iumpr", "ID", "DiagnosticIumprGroup_Iumpr_ID", "DIA2_DiagnosticCommonElement", "ID"));
					}
					query.setLong( 1, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( SQLException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
			}
		}
		m_dbIsSetIumprs.removeAll( dangling );
	}

	private void dbUnsetIumpr(final Set<? extends IDiagnosticIumpr> iumprs)
	{
		if( dbIsPersistent( ) )
		{
			var accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprGroup_dbUnSetAllIumpr");
				try
				{
					if(query==null)
					{
						// Deletes every link row of this group by group id, in one statement.
						query = accessor.createPreparedStatement("DiagnosticIumprGroup_dbUnSetAllIumpr", accessor.deleteRowById("REF2_DiagnosticIumprGroup_iumpr", "ID"));
					}
					query.setLong( 1, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( SQLException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
			}
		}
		// The set is null when it was never loaded, and then there are no members to untrack.
		if( iumprs != null )
  		for( IDiagnosticIumpr iumpr : iumprs )
	  		m_dbIsSetIumprs.remove( iumpr );
	}

	/**
	 * Loads the iumpr links of every group in one query and distributes them, so later calls for
	 * any group can skip the database.
	 */
	protected void dbLoadIumpr( final boolean recurse )
	{
		if( dbIsPersistent( ) )
		{
			var accessor = m_tresosDB.getDatabaseAccessor( );
			var cache = accessor.getPersistentEntityCache( );
			synchronized(accessor)
			{
				// Flag 31 on this type means an earlier bulk load already filled all groups;
				// without recurse only a non-null set is ensured, with recurse the set is cleared
				// and reloaded.
				if( cache.isLoaded( dbGetType( ), 31 ) )
				{
					if( !recurse )
					{
						if( m_iumprs == null )
							m_iumprs = new LinkedHashSet<IDiagnosticIumpr>( );
						return;				
					}
					m_iumprs = null;
				}
				
				// The attribute columns read for each referenced IUMPR row.
				final List<String> dbLoadAttributesIumpr = Arrays.asList( new String[]{"category", "uuid", "shortName", "ratioKind"} );
				PreparedStatement query = accessor.getPreparedStatement( "DiagnosticIumprGroup_dbLoadIumpr" );
				try
				{
					if( query==null )
					{
						// Joins the IUMPR rows with the link table; no parameter is bound, so the
						// rows of all groups come back, each with the referring group id in its
						// last column.
						query = accessor.createPreparedStatement( "DiagnosticIumprGroup_dbLoadIumpr", accessor.createSelectIdsFromJoin( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "REF2_DiagnosticIumprGroup_iumpr", "ID", "DiagnosticIumprGroup_Iumpr_ID", dbLoadAttributesIumpr.toArray( new String[dbLoadAttributesIumpr.size( )] ) ) );
					}
					final List<Pair<Long,IDiagnosticIumpr>> referencedIds = new ArrayList<Pair<Long,IDiagnosticIumpr>>( );
					// Each pair holds a group id and one IUMPR entity.
					DiagnosticIumpr.dbClassLoadDiagnosticIumpr( m_tresosDB, query, dbLoadAttributesIumpr, recurse, referencedIds );
					boolean groupClassesLoaded = false;
					for( final Pair<Long,IDiagnosticIumpr> referencedId : referencedIds )
					{
						var id = referencedId.getFirst();
						IDiagnosticIumprGroup other = (IDiagnosticIumprGroup)cache.getEntity(dbGetType(), id);
						// A group id missing from the cache triggers one full load of all groups
						// for this call, after which the lookup is tried again.
						if(other==null && !groupClassesLoaded)
						{
							dbClassLoadDiagnosticIumprGroup(m_tresosDB, false);
							groupClassesLoaded = true;
						  other = (IDiagnosticIumprGroup)cache.getEntity(dbGetType(), id);
						}
						if(other!=null)
						{
						  // Each group's set is filled directly and the member is marked as
						  // linked, so a later save does not insert the same link row again.
						  if( ((DiagnosticIumprGroup)other).m_iumprs == null )
							  ((DiagnosticIumprGroup)other).m_iumprs = new LinkedHashSet<IDiagnosticIumpr>( );
			  			((DiagnosticIumprGroup)other).m_iumprs.add( referencedId.getLast( ) );
              ((DiagnosticIumprGroup)other).m_dbIsSetIumprs.add(referencedId.getLast());
						}
					}
					// From now on any group of this type returns early from this method without
					// recurse.
					cache.setLoaded( dbGetType( ), 31 );
				}
  			catch( TresosDBException e )
	  		{
		  		m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
			  }
			}
		}
		// Guarantees a non-null set even when this group is unsaved or the query failed.
		if( m_iumprs == null )
		  m_iumprs = new LinkedHashSet<IDiagnosticIumpr>( );
	}
	
	protected void dbSaveIumpr( final int ref ) throws TresosDBException
	{
		// For an unsaved group nothing happens; the links are written once the group has a row.
		if( dbIsPersistent( ) )
		{
			if( m_iumprs != null )
			{
				// Writes a link row for each member not yet tracked in m_dbIsSetIumprs.
				for( final IDiagnosticIumpr o : m_iumprs )
					dbSetIumpr( o, ref );
			}
			else
			{
				// A never-loaded set becomes empty, and no rows are written.
				m_iumprs = new LinkedHashSet<IDiagnosticIumpr>( );
			}
		}
	}
	
	//</editor-fold>
	
	//<editor-fold defaultState="collapsed" desc="targetClass: DiagnosticIumprGroupIdentifier, roleName: iumprGroupIdentifier, minimum: 0, maximum: 1">
	protected void setIumprGroupIdentifier_( final IDiagnosticIumprGroupIdentifier iumprGroupIdentifier)
	{
		setIumprGroupIdentifier(iumprGroupIdentifier);
	}
	
	protected DiagnosticIumprGroupIdentifier getIumprGroupIdentifier_( )
	{
		// Loads the child first so the getter never returns a stale null.
		dbLoadIumprGroupIdentifier( false );
		return (DiagnosticIumprGroupIdentifier)m_iumprGroupIdentifier;
	}
  
	@Override
	public void setIumprGroupIdentifier( final IDiagnosticIumprGroupIdentifier  iumprGroupIdentifier  ) throws TresosDBException
	{
		// Loads the current child so the identity check compares against the stored value.
		dbLoadIumprGroupIdentifier( false );
		if( m_iumprGroupIdentifier == iumprGroupIdentifier  ) return;
		// The checks run before either side is changed.
		checkSetIumprGroupIdentifier( iumprGroupIdentifier  );
	  // This field is not assigned here; the change goes through the identifier's
	  // nonRecursiveSetDiagnosticIumprGroup, and for null the current identifier is told to drop
	  // its group.
	  if(iumprGroupIdentifier==null)
  	{
			((DiagnosticIumprGroupIdentifier)m_iumprGroupIdentifier ).nonRecursiveSetDiagnosticIumprGroup( null );
	  }
		else
		{
			((DiagnosticIumprGroupIdentifier)iumprGroupIdentifier ).nonRecursiveSetDiagnosticIumprGroup( this );
		}
	}

	public void nonRecursiveSetIumprGroupIdentifier( final IDiagnosticIumprGroupIdentifier  iumprGroupIdentifier  ) throws TresosDBException
	{
		// This is the method that stores the child; identity with the current value returns
		// without writing.
		dbLoadIumprGroupIdentifier( false );
		if( m_iumprGroupIdentifier == iumprGroupIdentifier  ) return;
	  m_iumprGroupIdentifier = iumprGroupIdentifier ;
  	// Only a non-null child writes a back-pointer; clearing writes nothing here.
  	if( m_iumprGroupIdentifier != null )
		  dbSetIumprGroupIdentifier( m_iumprGroupIdentifier  );
	  // The set of short-named children changed, so the cached names are cleared.
	  clearShortNameCache( );
	}
  
	private void checkSetIumprGroupIdentifier( final IDiagnosticIumprGroupIdentifier iumprGroupIdentifier ) throws TresosDBException 
	{
		// Null, meaning clear the child, needs no checks.
		if( iumprGroupIdentifier == null ) return;
		IClassEntity parent = (IClassEntity)((IClassEntity)iumprGroupIdentifier ).modelGetParent( );
		// An identifier that is in a database but has no parent is a root entity and cannot become
		// this group's child.
		if( iumprGroupIdentifier .dbGetTresosDB( ) != null && parent == null )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,  "Cannot add root entity as child" );
		}

		if( ( dbGetTresosDB( ) != null ) && ( iumprGroupIdentifier .dbGetTresosDB( ) != null ) 
		     && ( dbGetTresosDB( ) != iumprGroupIdentifier .dbGetTresosDB( ) ) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	  // Short names of identifiable children must be unique within this group.
	  if( iumprGroupIdentifier  instanceof IIdentifiableClassEntity)
  	  checkAddNewShortNameChild( (IIdentifiableClassEntity)iumprGroupIdentifier  );
	}
	
	protected void unsetAllIumprGroupIdentifier( ) throws TresosDBException 
	{
		// Runs the normal clear path, so the identifier is told to drop this group too.
		setIumprGroupIdentifier( null );
	}
	
	@Override
	public IDiagnosticIumprGroupIdentifier getIumprGroupIdentifier( ) throws TresosDBException
	{
		dbLoadIumprGroupIdentifier( false );
		return m_iumprGroupIdentifier;
	}

	@Override
	public IDiagnosticIumprGroupIdentifier getValidIumprGroupIdentifier( ) throws TresosDBException 
	{
		// Throws for a missing child instead of returning null.
		if( !isIumprGroupIdentifierValid( ) )
			throw newInvalidQueryException( "IumprGroupIdentifier" );
 		return getIumprGroupIdentifier( );
	}
	
	@Override
	public boolean isIumprGroupIdentifierValid( ) throws TresosDBException 
	{
		// Loads first so validity reflects the stored child.
		dbLoadIumprGroupIdentifier( false );
		return m_iumprGroupIdentifier != null;
	}
	
  @Override
  public boolean isIumprGroupIdentifierOptional( )
  {
    return true;
  }
	
	private void dbSetIumprGroupIdentifier( final IDiagnosticIumprGroupIdentifier iumprGroupIdentifier ) throws TresosDBException
	{
		dbSetIumprGroupIdentifier( iumprGroupIdentifier, DB_SAVE_BOTH );
	}

	private void dbSetIumprGroupIdentifier( final IDiagnosticIumprGroupIdentifier iumprGroupIdentifier, final int ref ) throws TresosDBException 
	{
		if( dbIsPersistent( ) )
		{
			var  accessor = m_tresosDB.getDatabaseAccessor( );
			synchronized(accessor)
			{
				// An identifier without a row is saved first so it has an id; an associations-only
				// save also resaves an already persistent one.
				if( !iumprGroupIdentifier.dbIsPersistent( ) )
					((IPersistentEntity)iumprGroupIdentifier).dbSave( m_tresosDB, ref );
				
				else if( ref == DB_SAVE_ASSOCIATIONS )
					((IPersistentEntity)iumprGroupIdentifier).dbSave( m_tresosDB, ref );
				
				long otherId = iumprGroupIdentifier.dbGetId( );
				PreparedStatement query = accessor.getPreparedStatement( "DiagnosticIumprGroup_dbSetIumprGroupIdentifier" );
				try
				{
					if( query==null )
					{
						// Updates the identifier's own row: parameter 1 is this group's id,
						// written into the back-pointer column, and parameter 2 selects the
						// identifier row by its id.
						query = accessor.createPreparedStatement( "DiagnosticIumprGroup_dbSetIumprGroupIdentifier", accessor.createUpdateRow( "DIA2_DiagnosticIumprGroupIdentifier", "ID", null, new String[]{"DiagnosticIumprGroupIdentifier_DiagnosticIumprGroup_ID"} ) );
					}
				  
					query.setLong( 1, m_dbId );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
				}
				catch( SQLException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
			}
		}
	}
	
	/**
	 * Loads the child identifiers of all groups in one query, keyed by the back-pointer column,
	 * and sets each group's field.
	 */
	protected void dbLoadIumprGroupIdentifier( final boolean recurse )
	{
		if( dbIsPersistent( ) )
		{
		  var accessor = m_tresosDB.getDatabaseAccessor( );
			var cache = accessor.getPersistentEntityCache( );
			synchronized(accessor)
			{
				// Without recurse, flag 32 means the bulk load already ran; with recurse the query
				// always runs again.
				if( !recurse )
				{
					if( cache.isLoaded( dbGetType( ), 32 ) )
						return;				
				}
						
				final List<String> dbLoadAttributesIumprGroupIdentifier = Arrays.asList( new String[]{"groupId"} );
				PreparedStatement query = accessor.getPreparedStatement( "DiagnosticIumprGroup_dbLoadIumprGroupIdentifier" );
				try
				{
					if( query==null )
					{
						// No parameter is bound, so every identifier row with its referring group
						// id in the last column is returned.
						query = accessor.createPreparedStatement( "DiagnosticIumprGroup_dbLoadIumprGroupIdentifier", accessor.createSelectRow( "DIA2_DiagnosticIumprGroupIdentifier", "ID", null, "DiagnosticIumprGroupIdentifier_DiagnosticIumprGroup_ID", dbLoadAttributesIumprGroupIdentifier.toArray( new String[dbLoadAttributesIumprGroupIdentifier.size( )] ) ) );
					}
					final List<Pair<Long, IDiagnosticIumprGroupIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticIumprGroupIdentifier>>( );
					DiagnosticIumprGroupIdentifier.dbClassLoadDiagnosticIumprGroupIdentifier( m_tresosDB, query, dbLoadAttributesIumprGroupIdentifier, recurse, referencedIds );
					// This group's field is cleared first, so it stays null when no identifier
					// points at it.
					m_iumprGroupIdentifier = null;
					boolean groupClassesLoaded = false;
					for( final Pair<Long,IDiagnosticIumprGroupIdentifier> referencedId : referencedIds )
					{
						var id = referencedId.getFirst();
						IDiagnosticIumprGroup other = (IDiagnosticIumprGroup)cache.getEntity(dbGetType(), id);
						// A missing group triggers one full load of all groups for this call, then
						// the lookup is tried again.
						if(other==null && !groupClassesLoaded)
						{
							dbClassLoadDiagnosticIumprGroup(m_tresosDB, false);
							groupClassesLoaded = true;
						  other = (IDiagnosticIumprGroup)cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also skips ids that still have no cached group.
						if(other instanceof DiagnosticIumprGroup)
						  ((DiagnosticIumprGroup)other).m_iumprGroupIdentifier = referencedId.getLast( );
					}
					// Any group of this type now skips the query when called without recurse.
					cache.setLoaded( dbGetType( ), 32 );

					// The child may have changed, so the cached short names are cleared.
					clearShortNameCache( );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
			}
		}
	}

	protected void dbSaveIumprGroupIdentifier( final int ref ) throws TresosDBException
	{
		// Writes the back-pointer only when this group has a row and a child is set.
		if( dbIsPersistent( ) && m_iumprGroupIdentifier != null )
			dbSetIumprGroupIdentifier( m_iumprGroupIdentifier, ref );
	}
	
	//</editor-fold>
	

	//<editor-fold defaultState="collapsed" desc="targetClass: IARPackage, roleName: arPackage, minimum: 0, maximum: 1">
	public static List<Class<? extends IEntity>> getParentTypes( )
	{
		// Lists the package and top-level model types as the allowed parent types.
		return Arrays.<Class<? extends IEntity>>asList( new Class[]{IARPackage.class, IAUTOSAR.class} );
	}
	
	@Override
	public IClassEntity modelGetParent( )
	{
		IClassEntity parent;
		// The parent is taken from getARPackage; with no package this returns null.
		parent = (IClassEntity)getARPackage( );
		if( parent != null )
			return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent( )
	{
		return modelGetParent( ) != null;
	}
	
	//</editor-fold>
	
	// ---------------- model ---------------- //
	@Override
	public IClassEntity newInstance( )
	{
		// Returns an empty instance with a fresh UUID and no shortName.
		return new DiagnosticIumprGroup( );
	}
	
	@Override
	public String modelGetName( IClassEntity entity )
	{
		// Identity comparison, so only the current child gets the role name.
		if( entity instanceof IDiagnosticIumprGroupIdentifier && getIumprGroupIdentifier() == entity )
			return "iumprGroupIdentifier";
		return null;
	}

	public boolean modelAcceptsChilds( )
	{
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames( )
	{
		// Built once and shared by all instances as an unmodifiable list.
		if( s_modelChildNames == null )
		{
			final List<String> modelChildNames = Arrays.asList( new String[]{"iumprGroupIdentifier"} );
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds( )
	{
		final List<IClassEntity> results = new LinkedList<>( );
		// Loads the identifier if needed; the list has zero or one element.
		IClassEntity iumprGroupIdentifier = (IClassEntity)getIumprGroupIdentifier( );
		if( iumprGroupIdentifier != null )
			results.add( iumprGroupIdentifier );
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds( final String name )
	{
		final List<IClassEntity> results = new LinkedList<>( );
	  switch( name ) 
		{
		  case "iumprGroupIdentifier":
		  	{
			    IClassEntity iumprGroupIdentifier = (IClassEntity)getIumprGroupIdentifier( );
			    if( iumprGroupIdentifier != null )
				    results.add( iumprGroupIdentifier );
			    return results;
		  	}
			default:
			  // Any name other than iumprGroupIdentifier is rejected with an exception.
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public void modelAddChild( final String name, final IClassEntity child )
	{
		switch( name )
		{
			case "iumprGroupIdentifier":
				if( !(child instanceof IDiagnosticIumprGroupIdentifier) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,  "child is not derived from " + IDiagnosticIumprGroupIdentifier.class.getSimpleName( ) );
				}
				// Goes through the full setter so both sides of the link and the back-pointer are
				// updated.
				setIumprGroupIdentifier((IDiagnosticIumprGroupIdentifier)child);
				return;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public void modelRemoveChild( final String name, final IClassEntity child )
	{
		switch( name )
		{
			case "iumprGroupIdentifier":
				if( !(child instanceof IDiagnosticIumprGroupIdentifier) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,  "child is not derived from " + IDiagnosticIumprGroupIdentifier.class.getSimpleName( ) );
				}
				// Clears whatever child is set; the child argument is used only for its type
				// check.
				setIumprGroupIdentifier(null);
				return;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild( final String name )
	{
		switch( name )
		{
			case "iumprGroupIdentifier":
				return true;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	public boolean modelIsChildAtpSplitable( final String name )
	{
		switch( name )
		{
			case "iumprGroupIdentifier":
				return true;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	public boolean modelIsChildOrdered( final String name )
	{
		switch( name )
		{
			case "iumprGroupIdentifier":
				return false;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType( final String name )
	{
		switch( name )
		{
			case "iumprGroupIdentifier":
				return IDiagnosticIumprGroupIdentifier.class;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames( )
	{
		if( s_modelReferenceNames == null )
		{
			// iumpr is the only reference role.
			final List<String> modelReferenceNames = Arrays.asList( new String[]{"iumpr"} );
			s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences( )
	{
		final List<IClassEntity> results = new LinkedList<>( );
		// getIumprs loads and prunes dangling members before they are copied into the list.
		results.addAll( (Collection<? extends IClassEntity>)(Collection)getIumprs( ) );
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences( final String name )
	{
		final List<IClassEntity> results = new LinkedList<>( );
		switch( name ) {
		  case "iumpr":
			  results.addAll( (Collection<? extends IClassEntity>)(Collection)getIumprs( ) );
				return results;
			default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable( final String name )
	{
		switch( name )
		{
			case "iumpr":
				return false;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	public boolean modelIsReferenceAutosarOrig( final String name )
	{
		switch( name )
		{
			case "iumpr":
				return true;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	public boolean modelIsReferenceOrdered( final String name )
	{
		switch( name )
		{
			case "iumpr":
				return false;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public void modelAddReference( final String name, final IClassEntity ref )
	{
		switch( name )
		{
			case "iumpr" :
				if( !(ref instanceof IDiagnosticIumpr) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,  "ref is not derived from " + IDiagnosticIumpr.class.getSimpleName( ) );
				}
				// Goes through addIumpr, so duplicates are ignored and the link row is written if
				// persistent.
				addIumpr( (IDiagnosticIumpr)ref );
				return;
		  default:
			  throw new TresosDBException(  TresosDBException.CODE_INVALID_TYPE , "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference( final String name, final IClassEntity ref )
	{
		switch( name )
		{
			case "iumpr":
				if( !(ref instanceof IDiagnosticIumpr) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,  "ref is not derived from " + IDiagnosticIumpr.class.getSimpleName( ) );
				}
				// Goes through removeIumpr, so removing a non-member does nothing.
				removeIumpr( (IDiagnosticIumpr)ref);
				return;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference( final String name )
	{
		switch( name )
		{
			case "iumpr":
				return false;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name );
		}
	}
	
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType( final String name )
	{
		switch( name )
		{
			case "iumpr":
				return IDiagnosticIumpr.class;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name );
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames( )
	{
		if( s_modelAttributeNames == null )
		{
			// Same names and order as the columns read by dbLoad and written by dbSave.
			final List<String> modelAttributeNames = Arrays.asList( new String[]{"category","uuid","shortName","groupIdentifier"} );
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute( final String name )
	{
		final List<Object> results = new LinkedList<>( );
		switch( name )
		{
			case "category":
				// An invalid attribute yields an empty list rather than a null element.
				if( isCategoryValid( ) )
					results.add( getCategory() );
		    break;
			case "uuid":
				if( isUuidValid( ) )
					results.add( getUuid() );
		    break;
			case "shortName":
				if( isShortNameValid( ) )
					results.add( getShortName() );
		    break;
			case "groupIdentifier":
				if( isGroupIdentifierValid( ) )
					results.add( getGroupIdentifier() );
		    break;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name );
		}
		return results;
	}

	/**
	 * Invalid attributes are skipped, so positions are not fixed: with category invalid, the first
	 * element is the uuid.
	 */
	public List<Object> modelGetAttributes( )
	{
		final List<Object> results = new LinkedList<>( );
		if( isCategoryValid( ) )
  		results.add( getCategory() );
		if( isUuidValid( ) )
  		results.add( getUuid() );
		if( isShortNameValid( ) )
  		results.add( getShortName() );
		if( isGroupIdentifierValid( ) )
  		results.add( getGroupIdentifier() );
		return results;
	}
	
	@Override
	public void modelAddAttribute( final String name, final Object value )
	{
		switch( name ) 
		{
			case "category":
				// Values must be Strings; anything else fails at the cast.
				setCategory((String)value);
		    break;
			case "uuid":
				setUuid((String)value);
		    break;
			case "shortName":
				setShortName((String)value);
		    break;
			case "groupIdentifier":
				setGroupIdentifier((String)value);
		    break;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name );
		}
	}
	
	@Override
	public void modelRemoveAttribute( final String name, final Object value )
	{
		switch( name )
		{
			case "category":
				// The value argument is ignored; the attribute is just marked invalid.
				setCategoryInvalid();
		    break;
			case "uuid":
				setUuidInvalid();
		    break;
			case "shortName":
				setShortNameInvalid();
		    break;
			case "groupIdentifier":
				setGroupIdentifierInvalid();
		    break;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute( final String name )
	{
		switch( name )
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "groupIdentifier":
				return true;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name );
		}
	}
	
	public Class<?> modelGetAttributeType( final String name )
	{
		switch( name )
		{
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "groupIdentifier":
				return String.class;
		  default:
			  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name );
		}
	}
	
	@Override
	public void verify( final IVerifier verifier, final boolean recursive, final APIOperationStatus status )
	{
		// Only an AbstractVerifier can check this type: inherited checks run first, then this
		// type's, then, when recursive, the child identifier's.
		if( verifier instanceof AbstractVerifier )
		{
			super.verify( verifier, recursive, status );
			((AbstractVerifier)verifier).verifyDiagnosticIumprGroup( this, status );
		  if( recursive )
			{
				if( getIumprGroupIdentifier( ) != null )
				  getIumprGroupIdentifier( ).verify( verifier, true, status );
			}
			
		}
		else if( verifier == null )
		{
			// With a null status a missing or incompatible verifier is not recorded anywhere.
			if( status != null )
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprGroup" ) );
		}
		else
		{
			if( status != null )
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass( ).getName( ), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprGroup" ) );
		}
	}
	
	// custom attributes

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions( )
	{
		// Definitions are looked up by the factory's model type and the entity name
		// DiagnosticIumprGroup.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "DiagnosticIumprGroup" );
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( final String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "DiagnosticIumprGroup", attributeName );
	}
}
