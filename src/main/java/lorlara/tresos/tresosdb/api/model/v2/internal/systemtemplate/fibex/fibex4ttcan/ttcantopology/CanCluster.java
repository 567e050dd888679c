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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation class for CanCluster.
 */
@SuppressWarnings("serial")
public class CanCluster
		extends AbstractCanCluster
		implements IPersistentEntity, IIdentifiableClassEntity, ICanCluster,
			IConstants, IModelElementNames {

	/**
	 * Creates a new CanCluster. The database persistent state will NOT be store.
	 */
	protected CanCluster() {
		setUuid( UUID.randomUUID().toString() ); // avoid null as uuid
	}
	
	/**
	 * Creates a new CanCluster with given shortName. The database persistent state will NOT be store.
	 * @param shortName The shortName of the new CanCluster.
	 */
	public CanCluster( String shortName ) {
		// A missing or empty shortName is rejected before any state is set.
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( UUID.randomUUID().toString() ); // avoid null as uuid
	}

	@Override
	@SuppressWarnings("unchecked")
	public Class<? extends IEntity> getClassType() {
		// This reports the public interface, not the implementation class.
		return ICanCluster.class;
	}
	
	/**
	 * database discriminator value
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( CanCluster.class );

	/** \internal
	 * Creates from the database stored entity, a new entity object. 
	 */
	@Deprecated
	public CanCluster( TresosDB tresosDB, long id ) {
		// The row is loaded by id at once. A failed load only queues an error and leaves the
		// attributes unset, while a missing database or a negative id throws.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/** \internal
	 * Creates a new instance from the database.
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public CanCluster( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
		// The result must already be positioned on this entity's row. It is read here but neither
		// advanced nor closed.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}
	
	/**
	 * change tresosDB attribute
	 */
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Re-assigning the same database does nothing.
		if ( m_tresosDB == tresosDB ) return;
		super.dbSetTresosDB( tresosDB );
	}
	
	////////////////// START dnLoad Class Object
	
	/**
	 * Loads all CanCluster from tresosDB.
	 * @param tresosDB - TresosDB for database connection.
	 * @param recurse flag 
	 * @return A set of CanCluster, never null.
	 * @throws TresosDBException Throws TresosDBException.
	 */
	public static LinkedHashSet<ICanCluster> dbClassLoadCanCluster( TresosDB tresosDB, boolean recurse ) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
		// The prepared statement is kept in the accessor by name and created once, on first use.
		PreparedStatement selectIds = accessor.getPreparedStatement( "CanCluster_selectIds" );
		if ( selectIds == null ) {
			selectIds = accessor.createPreparedStatement( "CanCluster_selectIds", 
					accessor.createSelectIds( "SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", null ) );
		}
		return dbClassLoadCanCluster( tresosDB, selectIds, null, recurse );
	}
	
	/**
	 * Loads an ICanCluster from tresosDB with given id.
	 * @param tresosDB
	 * @param id The persistent id.
	 * @param recurse flag which signals the recursive mode.
	 * @return the ICanCluster instance, tt can be null.
	 * @throws TresosDBException if something went wrong.
	 */
	public static ICanCluster dbClassLoadCanCluster( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement( "CanCluster_selectClassById", 
				accessor.createSelectRowById( "SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", null ) );
		try {
			selectClassById.setLong( 1, id );
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet<ICanCluster> loadedClasses = CanCluster.dbClassLoadCanCluster( tresosDB, selectClassById, null, recurse );
		// The statement selects by id, so the first loaded object is returned. The result is null
		// when nothing matched or the row is of another type.
		return ( loadedClasses != null && loadedClasses.size() > 0 ) ? ( loadedClasses.iterator().next() ) : ( null );
	}
	
	/**
	 * Loads a set of CanCluster. The given statement must be a select id statement.
	 * @param tresosDB - The database that will be used for database connection.
	 * @param statement - The statement to fetch some ids of CanCluster from the database.
	 * @return A set of CanCluster, never null.
	 * @throws TresosDBException  if something went wrong.
	 */
	public static LinkedHashSet<ICanCluster> dbClassLoadCanCluster( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
		return dbClassLoadCanCluster( tresosDB, statement, attributes, recurse, null );
	}
	
	/**
	 * Loads a set of CanCluster. The given statement must be a select id statement.
	 * @param tresosDB - The database that will be used for database connection.
	 * @param statement - The statement to fetch some ids of CanCluster from the database.
	 * @return A set of CanCluster, never null.
	 * @throws TresosDBException  if something went wrong.
	 */
	public static LinkedHashSet<ICanCluster> dbClassLoadCanCluster( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanCluster>> referingIds ) {
		LinkedHashSet<ICanCluster> classes = new LinkedHashSet<ICanCluster>();
		try {
			int columns;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
			// The accessor stays locked while its result set is open.
			synchronized ( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch ( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null ) return classes;
				// The referring id is read from the last column. The column count is fetched only
				// when pairs are wanted.
				columns = ( referingIds != null ) ? ( result.getMetaData().getColumnCount() ) : ( -1 );
				while ( result.next() ) {
					ICanCluster o =  dbClassLoadCreateClassCanCluster( tresosDB, result, attributes ); 
					if ( o == null ) continue;
					classes.add( o );
					if ( referingIds != null ) referingIds.add( new Pair<Long, ICanCluster>( new Long( result.getLong( columns ) ), o ) );
				}
				result.close();
			}
			// Referenced objects load only after the result set is closed and the lock released,
			// so their own queries never overlap this one.
			if ( recurse ) for ( ICanCluster o : classes ) ((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
	}

	/**
	 * Loads a map of CanCluster by short name. The given statement must be a select id statement.
	 * @param tresosDB - The database that will be used for database connection.
	 * @param statement - The statement to fetch some ids of CanCluster from the database.
	 * @return A map of CanCluster, never null.
	 * @throws TresosDBException  if something went wrong.
	 */
	public static LinkedHashMap<String, ICanCluster> dbClassLoadIdentifiableCanCluster( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
		return dbClassLoadIdentifiableCanCluster( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Loads a map of CanCluster by short name. The given statement must be a select id statement.
	 * @param tresosDB - The database that will be used for database connection.
	 * @param statement - The statement to fetch some ids of CanCluster from the database.
	 * @return A map of CanCluster, never null.
	 * @throws TresosDBException  if something went wrong.
	 */
	public static LinkedHashMap<String, ICanCluster> dbClassLoadIdentifiableCanCluster( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanCluster>> referingIds ) {
		LinkedHashMap<String, ICanCluster> classes = new LinkedHashMap<String, ICanCluster>();
		try {
			int columns;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
			synchronized ( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch ( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null ) return classes;
				columns = ( referingIds != null ) ? ( result.getMetaData().getColumnCount() ) : ( -1 );
				while ( result.next() ) {
					ICanCluster o =  dbClassLoadCreateClassCanCluster( tresosDB, result, attributes ); 
					if ( o == null ) continue;
					// Entries are keyed by short name. A later row with the same name replaces the
					// earlier value but keeps the first entry's position.
					classes.put( o.getShortName(), o );
					if ( referingIds != null ) referingIds.add( new Pair<Long, ICanCluster>( new Long( result.getLong( columns ) ), o ) );	
				}
				result.close();
			}
			if ( recurse ) for ( ICanCluster o : classes.values() ) ((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
	}
	
	/**
	 * Creates an instance of a ICanCluster, the type is read from db. The given ResultSet
	 * must contain the id column and the type column.
	 * 
	 * @param tresosDB The database.
	 * @param result The result set, which must have LONG ID as first selected column.
	 * @param attributes The attributes or null to auto detect.
	 * @return The loaded class or null in case of an error.
	 * @throws TresosDBException if something went wrong.
	 */
	private static ICanCluster dbClassLoadCreateClassCanCluster( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException {
		try {
			long id = result.getLong( 1 ); // ID is column 1
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        String discriminator = result.getString( 2 ); // CommunicationCluster_Type is column 2
	        Class<?> type = tresosDB.getFactory().getClass( discriminator );
	        // Rows of other cluster types, or with an unknown type value, yield null and are
	        // skipped by the callers.
	        if ( type == null || !ICanCluster.class.isAssignableFrom( type ) ) return null;
	        // The cache is keyed by the base class and id. A row already loaded as any cluster
	        // subtype therefore yields the existing object rather than a second copy.
	        ICanCluster o = (ICanCluster)accessor.getPersistentEntityCache().getEntity( AbstractCommunicationCluster.class, id ); 
	        if ( o == null ) {
		        try {
		        	// The subtype named by the row must offer the matching public constructor.
		        	// Without attributes it loads its own row by id; with them it reads the
		        	// current row of this result set.
		        	if ( attributes == null ) {
			        	Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
				        o = (ICanCluster) c.newInstance( tresosDB, id );
		        	} else {
			        	Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
				        o = (ICanCluster) c.newInstance( tresosDB, id, result, attributes );
		        	}
			        accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
		        }
	        	catch( Exception e ) {
	        		// Reflection failures become an unchecked exception rather than a queued
	        		// error.
	        		throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
	        	}
	        }
			return o;
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}
	
	////////////////// END OF dnLoad Class Object
	
	////////////////// START dbLoad
	
	/**
	 * @see #dbLoad(ResultSet, List)
	 * 
	 * @return true, if persistent object is loaded, otherwise false.
	 * @throws TresosDBException Throws dbException if something went wrong.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad( null, null );
	}

	/** \internal
	 * Loads object from persistent database state.
	 * 
	 * @param result The result set, that can be used load object or null.
	 * @param attributes The attributes which contains values in result set or null to load all attributes.
	 * 
	 * @return true, if persistent object is loaded, otherwise false.
	 * @throws TresosDBException Throws dbException if id or database is not set.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
		if ( m_dbId < 0L ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if ( m_tresosDB == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized ( accessor ) {
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, both are ignored and the row is
			// fetched again by id with the fixed attribute list below.
			if ( result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "CanCluster_selectClassSingleAttributes" );
				// This order must match the insert and update parameter order and the column
				// indices computed below.
				String[] attrs = { "canFdBaudrate", "canXlBaudrate", "protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName" };
				try {
					if ( stmnt == null ) {
						stmnt = accessor.createPreparedStatement( "CanCluster_selectClassSingleAttributes", 
							accessor.createSelectRowById( "SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", attrs ) );
					}
					attributes = Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					if ( result == null )  return false;
					// This advances to the first row before anything is read. An empty result
					// means no row has this id, and loading reports false.
					switch ( result.next() ? 1 : 0 ) { // executeQuery can return an empty ResultSet!
						case 0: return false;
					}
				} catch ( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				} catch ( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			try {
                String discriminator = result.getString( 2 );
                // A row with this id whose type column names another class is rejected with
                // INVALID_TYPE instead of being loaded.
                if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
                        return false;
                }
			} catch ( SQLException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
			}
			try {
				// While this is set, any dbSave reached during loading returns at once, so filling
				// the attributes does not write them back. It is cleared in the finally block so
				// that a failed read does not leave saving disabled.
				m_dbLoop = true;
				{
					// Column 1 is ID and column 2 the type, so attribute columns start at 3.
					// indexOf is zero-based and JDBC columns are one-based, so "canFdBaudrate" at
					// index 0 reads column 3 and "shortName" at index 8 reads column 11. The
					// attributes list must follow the select's column order.
					int idx = attributes.indexOf( "canFdBaudrate" ) + 3;
					// A column whose metadata type is NULL leaves the attribute invalid instead of
					// parsing it. BigInteger values are stored as strings and parsed back here.
					if ( result.getMetaData().getColumnType( idx ) == Types.NULL ) setCanFdBaudrateInvalid(); else setCanFdBaudrate( new BigInteger( result.getString( idx ) ) );
				}
				{
					int idx = attributes.indexOf( "canXlBaudrate" ) + 3;
					if ( result.getMetaData().getColumnType( idx ) == Types.NULL ) setCanXlBaudrateInvalid(); else setCanXlBaudrate( new BigInteger( result.getString( idx ) ) );
				}
				{
					int idx = attributes.indexOf( "protocolName" ) + 3;
					if ( result.getMetaData().getColumnType( idx ) == Types.NULL ) setProtocolNameInvalid(); else setProtocolName( result.getString( idx ) );
				}
				{
					int idx = attributes.indexOf( "protocolVersion" ) + 3;
					if ( result.getMetaData().getColumnType( idx ) == Types.NULL ) setProtocolVersionInvalid(); else setProtocolVersion( result.getString( idx ) );
				}
				{
					int idx = attributes.indexOf( "speed" ) + 3;
					if ( result.getMetaData().getColumnType( idx ) == Types.NULL ) setSpeedInvalid(); else setSpeed( result.getLong( idx ) );
				}
				{
					int idx = attributes.indexOf( "baudrate" ) + 3;
					if ( result.getMetaData().getColumnType( idx ) == Types.NULL ) setBaudrateInvalid(); else setBaudrate( new BigInteger( result.getString( idx ) ) );
				}
				{
					int idx = attributes.indexOf( "category" ) + 3;
					if ( result.getMetaData().getColumnType( idx ) == Types.NULL ) setCategoryInvalid(); else setCategory( result.getString( idx ) );
				}
				{
					int idx = attributes.indexOf( "uuid" ) + 3;
					if ( result.getMetaData().getColumnType( idx ) == Types.NULL ) setUuidInvalid(); else setUuid( result.getString( idx ) );
				}
				{
					int idx = attributes.indexOf( "shortName" ) + 3;
					if ( result.getMetaData().getColumnType( idx ) == Types.NULL ) setShortNameInvalid(); else setShortName( result.getString( idx ) );
				}
				// Only a result set opened here is closed. One handed in by the class loaders is
				// still being iterated by their while loop.
				if ( ownQuery ) result.close();
			} catch ( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			} finally {
				m_dbLoop = false;
			}
			// This is reached only after every attribute was read, because each failure path
			// returns false first.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Gets all 1..* and 0..1 association references from database.
	 * 
	 * @throws TresosDBException Throws dbException if something went wrong.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// The class loaders call this when recurse is set, after all rows are read.
		dbLoadPhysicalChannel( false );
        dbLoadARPackage( false );
        dbLoadBusOffRecovery( false );
	}
	
	////////////////// END dbLoad
	
	////////////////// START dbSave
	
	/**
	 * Saves element to the database. If this element is not persistent yet,
	 * a call to this method has no effect.
	 * 
	 * @see #dbSave(TresosDB, int)
	 */
	public void dbSave() throws TresosDBException {
		if ( m_tresosDB != null && m_dbId >= 0L ) {
			// Only an entity that is already persistent is saved, with refs 3, in its current
			// database.
			dbSave( null, DB_SAVE_BOTH );
		}
	}
	
	/**
	 * Saves element to the database.
	 * 
	 * @see #dbSave(TresosDB, int)
	 */
	public void dbSave( TresosDB tresosDB ) throws TresosDBException {
		dbSave( tresosDB, DB_SAVE_BOTH );
	}
	
	/**
	 * Saves element to the database.
	 * Depending on the <code>refs</code> parameter, the element does or doesn't get saved or
	 * non-composite associations are going to be resolved.
	 * 
	 * @param tresosDB the optional tresosDB that contains the element, or null if the current tresos-DB should be used.
	 * @param refs bit flags configuring this operation.
	 */
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {
		if ( m_dbLoop ) return;
		// An entity persisted in one database cannot be saved into another.
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		// Bit 1 saves the element's own row and bit 2 resolves references. The meaningful values
		// are 1, 2 and 3, and 0 is rejected.
		if ( ( refs & DB_SAVE_BOTH ) == 0 )  throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		
		// With an explicit database and an already persistent entity, only refs == DB_SAVE_ASSOCIATIONS goes on, and
		// refs 1 or 3 return without writing. dbSave() passes null here, so it reaches the update
		// branch.
		if ( tresosDB != null && m_dbId >= 0L && ( refs != DB_SAVE_ASSOCIATIONS ) ) {
			return; // already persistent, that's enough
		}
		
		if ( tresosDB == null ) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		IEntity parentEntity = (IEntity) modelGetParent();
		if ( parentEntity != null ) {
			// The parent must already belong to the target database; any other parent is rejected
			// with code 6.
			if ( parentEntity.dbGetTresosDB() != tresosDB ) {
				throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
			}
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when none is open. An enclosing caller's
		// transaction is left to that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction ) accessor.beginTransaction();
			if ( refs == DB_SAVE_ASSOCIATIONS ) {
				// refs == DB_SAVE_ASSOCIATIONS only saves references, so a row id must already exist.
				if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				dbSavePhysicalChannel( DB_SAVE_ASSOCIATIONS );
				dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
				dbSaveBusOffRecovery( DB_SAVE_ASSOCIATIONS );
			} else {
				if ( m_dbId < 0 ) { // CREATE ENTRY
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "CanCluster_insertSingleAttributes" );
					try {
						if ( insertSingleAttributes == null ) {
							insertSingleAttributes = accessor.createPreparedStatement( "CanCluster_insertSingleAttributes", 
									accessor.createInsertRow( "SYS2_CommunicationCluster", "CommunicationCluster_Type", new String[] { "canFdBaudrate", "canXlBaudrate", "protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName" } ) );
						}
						// Parameter 1 is the type column, and parameters 2 to 10 follow the
						// attribute array in order. An invalid attribute is written as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if ( isCanFdBaudrateValid() ) insertSingleAttributes.setString( 2, getCanFdBaudrate().toString() ); else insertSingleAttributes.setNull( 2, Types.VARCHAR );
						if ( isCanXlBaudrateValid() ) insertSingleAttributes.setString( 3, getCanXlBaudrate().toString() ); else insertSingleAttributes.setNull( 3, Types.VARCHAR );
						if ( isProtocolNameValid() ) insertSingleAttributes.setString( 4, getProtocolName() ); else insertSingleAttributes.setNull( 4, Types.VARCHAR );
						if ( isProtocolVersionValid() ) insertSingleAttributes.setString( 5, getProtocolVersion() ); else insertSingleAttributes.setNull( 5, Types.VARCHAR );
						// speed is the only numeric column. The others are text, with BigInteger
						// values written as decimal strings.
						if ( isSpeedValid() ) insertSingleAttributes.setLong( 6, getSpeed() ); else insertSingleAttributes.setNull( 6, Types.INTEGER );
						if ( isBaudrateValid() ) insertSingleAttributes.setString( 7, getBaudrate().toString() ); else insertSingleAttributes.setNull( 7, Types.VARCHAR );
						if ( isCategoryValid() ) insertSingleAttributes.setString( 8, getCategory() ); else insertSingleAttributes.setNull( 8, Types.VARCHAR );
						if ( isUuidValid() ) insertSingleAttributes.setString( 9, getUuid() ); else insertSingleAttributes.setNull( 9, Types.VARCHAR );
						if ( isShortNameValid() ) insertSingleAttributes.setString( 10, getShortName() ); else insertSingleAttributes.setNull( 10, Types.VARCHAR );
						// Exactly one row must be inserted. Otherwise no id is assigned and
						// nothing further is saved.
						if ( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
							return;
						}
						// The generated key of the insert becomes this entity's id. Custom
						// attributes and children are saved only after it is known.
						m_dbId = accessor.queryId();
					} catch ( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity( this ); // cache reference before saving childs
					// Children are saved with refs 1 first, so every row exists before any
					// reference is resolved.
					dbSavePhysicalChannel( DB_SAVE_ENTITY );
					dbSaveBusOffRecovery( DB_SAVE_ENTITY );
					// With refs 3, references are resolved in the same transaction right after the
					// children exist.
					if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
						dbSavePhysicalChannel( DB_SAVE_ASSOCIATIONS );
						dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
						dbSaveBusOffRecovery( DB_SAVE_ASSOCIATIONS );
					}
				} else { // UPDATE ENTRY
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "CanCluster_updateSingleAttributes" );
					try {
						if ( updateSingleAttributes == null ) {
							updateSingleAttributes= accessor.createPreparedStatement( "CanCluster_updateSingleAttributes",
									accessor.createUpdateRow( "SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", new String[] { "canFdBaudrate", "canXlBaudrate", "protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName" } ) );
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if ( isCanFdBaudrateValid() ) updateSingleAttributes.setString( 2, getCanFdBaudrate().toString() ); else updateSingleAttributes.setNull( 2, Types.VARCHAR );
						if ( isCanXlBaudrateValid() ) updateSingleAttributes.setString( 3, getCanXlBaudrate().toString() ); else updateSingleAttributes.setNull( 3, Types.VARCHAR );
						if ( isProtocolNameValid() ) updateSingleAttributes.setString( 4, getProtocolName() ); else updateSingleAttributes.setNull( 4, Types.VARCHAR );
						if ( isProtocolVersionValid() ) updateSingleAttributes.setString( 5, getProtocolVersion() ); else updateSingleAttributes.setNull( 5, Types.VARCHAR );
						if ( isSpeedValid() ) updateSingleAttributes.setLong( 6, getSpeed() ); else updateSingleAttributes.setNull( 6, Types.INTEGER );
						if ( isBaudrateValid() ) updateSingleAttributes.setString( 7, getBaudrate().toString() ); else updateSingleAttributes.setNull( 7, Types.VARCHAR );
						if ( isCategoryValid() ) updateSingleAttributes.setString( 8, getCategory() ); else updateSingleAttributes.setNull( 8, Types.VARCHAR );
						if ( isUuidValid() ) updateSingleAttributes.setString( 9, getUuid() ); else updateSingleAttributes.setNull( 9, Types.VARCHAR );
						if ( isShortNameValid() ) updateSingleAttributes.setString( 10, getShortName() ); else updateSingleAttributes.setNull( 10, Types.VARCHAR );
						// Parameter 11 is the id matched by the update's WHERE clause.
						updateSingleAttributes.setLong( 11, m_dbId );
						// Any count other than exactly one updated row is reported as a failure,
						// and the commit is skipped.
						if ( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_CommunicationCluster" ) );
							return;
						}
					} catch ( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
				}
			}
			if ( !hasTransaction ) {
				accessor.commitTransaction();
			}
		} catch ( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			// Early returns after queueError skip the commit, so a transaction begun here is
			// rolled back. An enclosing transaction is never touched.
			if ( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
	}
	
	////////////////// END dbSave
	
	////////////////// START dbDelete
	
	/**
	 * @see IEntity#dbDelete()
	 */
	public void dbDelete() throws TresosDBException {
		
		if ( !dbIsPersistent() ) return;
		
		// Associations and custom attributes are removed before the row, and outside the
		// transaction opened below.
		unsetAllPhysicalChannel();
        unsetAllBusOffRecovery();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() ) return;
        
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if ( !hasTransaction ) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "CanCluster_removeSingleAttributes" );
				if ( removeSingleAttributes == null ) {
					removeSingleAttributes = accessor.createPreparedStatement( "CanCluster_removeSingleAttributes",
							accessor.deleteRowById( "SYS2_CommunicationCluster", "ID" ) );
				}
				removeSingleAttributes.setLong(1, m_dbId );
				accessor.executeUpdate( removeSingleAttributes );
			} catch ( TresosDBException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			if ( !hasTransaction ) {
				accessor.commitTransaction();
			}
		} catch ( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			if ( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
		
		// This runs even if the delete failed. The object is then detached, and dbSave() does
		// nothing until it is saved into a database again.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	////////////////// END dbDelete
	
	/**
	 * @see IPersistentEntity#dbGetFactory()
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Return the list of allowed parent classes.
	 * 
	 * @return The list of allowed parent classes, never null.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList( 
			new Class[] {
				 IARPackage.class
				,IAUTOSAR.class
			}
		);
	}

	////////////////// START IClassEntity
	
	public IClassEntity modelGetParent() {
		// Only the owning AR package is returned; without one the cluster has no parent.
		IClassEntity parent = (IClassEntity) getARPackage();
		if ( parent != null ) return parent;
		return null;
	}
	
	public boolean modelHasParent() { return modelGetParent() != null; }
	
	/**
	 * The new instance gets a random uuid but no shortName.
	 */
	public IClassEntity newInstance() { return new CanCluster(); }
	
    public String modelGetName( IClassEntity entity ) {
        // A physical channel is recognized by its parent link, and the bus-off recovery by
        // identity with the single value held.
        if ( entity instanceof IPhysicalChannel && entity.modelGetParent() == this ) return "physicalChannel";
        if ( entity instanceof ICanClusterBusOffRecovery && getBusOffRecovery() == entity ) return "busOffRecovery";
        return null;
    }
	
	/**
	 * @see IClassEntity#modelAcceptsChilds()
	 */
	public boolean modelAcceptsChilds() { return true; }
	
	/**
	 * Lazy initialized Collection for model child names.
	 */
	private static List<String> s_modelChildNames = null; // ordered via model!
	/**
	 * @see IClassEntity#modelGetChildNames()
	 */
	public List<String> modelGetChildNames() {
		// The list is built lazily without locking, so concurrent first calls only build equal
		// lists. Its order must stay in step with the model.
		if ( s_modelChildNames == null ) {
			List<String> modelChildNames = Arrays.asList( new String[] {
				 "physicalChannel"
				,"busOffRecovery"
			} );
			s_modelChildNames = Collections.unmodifiableList( modelChildNames  );
		}
		return s_modelChildNames;
	}
	
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll( getPhysicalChannels_().values() );
		// Channels come first, then the optional bus-off recovery.
		IClassEntity busOffRecovery = (IClassEntity) getBusOffRecovery();
		if ( busOffRecovery != null ) results.add( busOffRecovery );
		return results;
	}
	
	public List<IClassEntity> modelGetChilds( String name ) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch ( name ) {
			case "physicalChannel": {
				results.addAll( getPhysicalChannels_().values() );
				break;
			}
			case "busOffRecovery": {
				IClassEntity busOffRecovery = (IClassEntity) getBusOffRecovery();
				if ( busOffRecovery != null ) results.add( busOffRecovery );
				break;
			}
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		return results;
	}
	
	public void modelAddChild( String name, IClassEntity child ) {
		switch ( name ) {
			case "physicalChannel": {
				if ( !( child instanceof IPhysicalChannel ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPhysicalChannel.class.getSimpleName() );
		        addPhysicalChannel( (IPhysicalChannel)child );
				break;
			}
			case "busOffRecovery": {
				if ( !( child instanceof ICanClusterBusOffRecovery ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanClusterBusOffRecovery.class.getSimpleName() );
		        setBusOffRecovery( (ICanClusterBusOffRecovery)child );
				break;
			}
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	public void modelRemoveChild( String name, IClassEntity child ) {
		switch ( name ) {
			case "physicalChannel": {
				if ( !( child instanceof IPhysicalChannel ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPhysicalChannel.class.getSimpleName() );
		        removePhysicalChannel( (IPhysicalChannel)child );
				break;
			}
			case "busOffRecovery": {
				if ( !( child instanceof ICanClusterBusOffRecovery ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanClusterBusOffRecovery.class.getSimpleName() );
		        // The given child is not compared, so any bus-off recovery argument clears the
		        // current one.
		        setBusOffRecovery( null );
				break;
			}
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	/**
	 * busOffRecovery holds at most one value, while physicalChannel holds many.
	 */
	public boolean modelIsSingleValueChild( String name ) {
		switch ( name ) {
        case "physicalChannel": return false;
        case "busOffRecovery": return true;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "physicalChannel": return true;
		case "busOffRecovery": return false;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	public boolean modelIsChildOrdered( String name ) {
		switch ( name ) {
        case "physicalChannel": return false;
        case "busOffRecovery": return false;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	public Class<?> modelGetChildType( String name ) {
		switch ( name ) {
        case "physicalChannel": return IPhysicalChannel.class;
        case "busOffRecovery": return ICanClusterBusOffRecovery.class;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	/**
	 * @see IClassEntity#modelGetReferenceNames()
	 */
	public List<String> modelGetReferenceNames() {
        // This class has no association references, and every reference method below throws for
        // any name.
        return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences(){
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Gets model association.
	 */
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences( String name ) {
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}
	
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch ( name ) {
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}
	
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch ( name ) {
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}
	
	/**
	 * Returns true if the elements in the association are sorted.
	 * This class has no association references.
	 *
	 * @param name the method-name used in modelAddReference
	 * @return true/false
	 */
	public boolean modelIsReferenceOrdered( String name ) {
		switch ( name ) {
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}
	
    public void modelAddReference( String name, IClassEntity ref ) {
        switch( name ) {
        }
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}
	
    public void modelRemoveReference( String name, IClassEntity ref ) {
        switch( name ) {
        }
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}
	
    public boolean modelIsSingleValueReference( String name ) {
        switch( name ) {
        }
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}
	
	/**
	 * Lazy initialized Collection for model attribute names.
	 */
	private static List<String> s_modelAttributeNames = null; // ordered via model!
	public Class<?> modelGetReferenceType( String name ) {
        switch( name ) {
        }
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}
	
	/**
	 * @see IClassEntity#modelGetAttributeNames()
	 */
	public List<String> modelGetAttributeNames() {
		if ( s_modelAttributeNames == null ) {
			List<String> modelAttributeNames = Arrays.asList( new String[] {
				 "canFdBaudrate"
				,"canXlBaudrate"
				,"protocolName"
				,"protocolVersion"
				,"speed"
				,"baudrate"
				,"category"
				,"uuid"
				,"shortName"
			} );
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames  );
		}
		return s_modelAttributeNames;
	}

	
	/**
	 * @see IClassEntity#modelGetAttribute(String)
	 */
	public List<Object> modelGetAttribute(String name){
		// An invalid attribute yields an empty list rather than null, and speed is boxed as a
		// Long.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "canFdBaudrate": {
			if(isCanFdBaudrateValid())
				results.add(getCanFdBaudrate());
			break;
		}
		case "canXlBaudrate": {
			if(isCanXlBaudrateValid())
				results.add(getCanXlBaudrate());
			break;
		}
		case "protocolName": {
			if(isProtocolNameValid())
				results.add(getProtocolName());
			break;
		}
		case "protocolVersion": {
			if(isProtocolVersionValid())
				results.add(getProtocolVersion());
			break;
		}
		case "speed": {
			if(isSpeedValid())
				results.add(Long.valueOf(getSpeed()));
			break;
		}
		case "baudrate": {
			if(isBaudrateValid())
				results.add(getBaudrate());
			break;
		}
		case "category": {
			if(isCategoryValid())
				results.add(getCategory());
			break;
		}
		case "uuid": {
			if(isUuidValid())
				results.add(getUuid());
			break;
		}
		case "shortName": {
			if(isShortNameValid())
				results.add(getShortName());
			break;
		}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if ( isCanFdBaudrateValid() ) results.add( (Object)getCanFdBaudrate() );
		if ( isCanXlBaudrateValid() ) results.add( (Object)getCanXlBaudrate() );
		if ( isProtocolNameValid() ) results.add( (Object)getProtocolName() );
		if ( isProtocolVersionValid() ) results.add( (Object)getProtocolVersion() );
		if ( isSpeedValid() ) results.add( (Long)getSpeed() );
		if ( isBaudrateValid() ) results.add( (Object)getBaudrate() );
		if ( isCategoryValid() ) results.add( (Object)getCategory() );
		if ( isUuidValid() ) results.add( (Object)getUuid() );
		if ( isShortNameValid() ) results.add( (Object)getShortName() );
		return results;
	}
	
	/**
	 * @see IClassEntity#modelAddAttribute(String, Object)
	 */
	public void modelAddAttribute(String name, Object value){
		// The value is cast without checks. A wrong type throws ClassCastException, and a null
		// speed throws NullPointerException when unboxed.
		switch (name) {
		case "canFdBaudrate": {
			setCanFdBaudrate((BigInteger)value);
			break;
		}
		case "canXlBaudrate": {
			setCanXlBaudrate((BigInteger)value);
			break;
		}
		case "protocolName": {
			setProtocolName((String)value);
			break;
		}
		case "protocolVersion": {
			setProtocolVersion((String)value);
			break;
		}
		case "speed": {
			setSpeed((Long)value);
			break;
		}
		case "baudrate": {
			setBaudrate((BigInteger)value);
			break;
		}
		case "category": {
			setCategory((String)value);
			break;
		}
		case "uuid": {
			setUuid((String)value);
			break;
		}
		case "shortName": {
			setShortName((String)value);
			break;
		}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	/**
	 * The value is ignored; the named attribute is simply marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value){
		switch (name) {
		case "canFdBaudrate": {
			setCanFdBaudrateInvalid();
			break;
		}
		case "canXlBaudrate": {
			setCanXlBaudrateInvalid();
			break;
		}
		case "protocolName": {
			setProtocolNameInvalid();
			break;
		}
		case "protocolVersion": {
			setProtocolVersionInvalid();
			break;
		}
		case "speed": {
			setSpeedInvalid();
			break;
		}
		case "baudrate": {
			setBaudrateInvalid();
			break;
		}
		case "category": {
			setCategoryInvalid();
			break;
		}
		case "uuid": {
			setUuidInvalid();
			break;
		}
		case "shortName": {
			setShortNameInvalid();
			break;
		}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	public boolean modelIsSingleValueAttribute(String name){
		switch (name) {
		case "canFdBaudrate": {
			return true;
		}
		case "canXlBaudrate": {
			return true;
		}
		case "protocolName": {
			return true;
		}
		case "protocolVersion": {
			return true;
		}
		case "speed": {
			return true;
		}
		case "baudrate": {
			return true;
		}
		case "category": {
			return true;
		}
		case "uuid": {
			return true;
		}
		case "shortName": {
			return true;
		}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		
	}

	
	public Class<?> modelGetAttributeType(String name){
		switch (name) {
		case "canFdBaudrate": {
			return BigInteger.class;
		}
		case "canXlBaudrate": {
			return BigInteger.class;
		}
		case "protocolName": {
			return String.class;
		}
		case "protocolVersion": {
			return String.class;
		}
		case "speed": {
			return long.class;
		}
		case "baudrate": {
			return BigInteger.class;
		}
		case "category": {
			return String.class;
		}
		case "uuid": {
			return String.class;
		}
		case "shortName": {
			return String.class;
		}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		
	}

	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
		// Only AbstractVerifier subclasses can verify. A null verifier reports MISSING_VERIFIER,
		// any other verifier reports INCOMPATIBLE_VERIFIER, and a null status drops the report.
		if ( verifier instanceof AbstractVerifier ) {
			super.verify( verifier, recursive, status );
			((AbstractVerifier)verifier).verifyCanCluster( this, status );
		} else {
			if ( verifier == null ) {
				if ( status != null ) status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCluster" ) );
			} else {
				if ( status != null ) status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCluster" ) );
			}
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by model type and the fixed entity name "CanCluster".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "CanCluster" );
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "CanCluster", attributeName );
	}
}
