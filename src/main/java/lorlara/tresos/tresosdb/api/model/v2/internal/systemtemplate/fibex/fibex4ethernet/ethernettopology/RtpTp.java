/*
 * Maps an RTP transport-protocol configuration onto rows of the
 * SYS2_TransportProtocolConfiguration table: one long attribute, ssrc, whose validity is a bit in
 * m_validMask, and a single tcpUdpConfig child. The static dbClassLoadRtpTp loaders run a select
 * and then reuse cached instances or create them through reflective constructors. Each instance
 * fills itself through dbLoad while m_dbLoop is set, so the setters it calls do not write back.
 * Setters then call dbSave, which inserts or updates the row inside a transaction it opens only
 * when none is active. The tcpUdpConfig link is kept as this row's id in the child's row and is
 * loaded lazily for every cached instance at once. The generic model* methods expose the same
 * attribute and child by name and throw on any unknown name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent model entity for the RTP transport protocol configuration.
 */
public class RtpTp extends AbstractTransportProtocolConfiguration implements IPersistentEntity, IRtpTp, IConstants, IModelElementNames
{

	/**
	 * This bitmask contains the validate flags of the persistent fields or references of this object.
	 * If c-th bit of mask is set it means that the c-th field or reference is valid else it is invalid.
	 */
	private long m_validMask = 0L;

	/**
	 * No-argument constructor used by newInstance; it leaves m_dbId and m_tresosDB as the base
	 * class initialises them, so the object stays transient until dbSave(TresosDB) is called.
	 */
	public RtpTp()
	{
	}

	public Class<? extends IEntity> getClassType()
	{
		// Reports the interface type rather than the implementation class, so callers compare
		// entities by model type.
		return IRtpTp.class;
	}

	/**
	 * Type string from the factory that is written into the discriminator column on insert and
	 * update, and that dbLoad compares exactly against the discriminator read from the row.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RtpTp.class);

	/**
	 * Raw ssrc value; it has meaning only while bit 0 of m_validMask is set, because an invalid
	 * ssrc is stored as SQL NULL.
	 */
	protected long m_ssrc;

	/**
	 * Convenience constructor to create a new instance by loading the database row indicated by the given id from the database.
	 */
	@Deprecated
	public RtpTp( TresosDB tresosDB, long id )
	{
		// Reflective creation in dbClassLoadCreateClassRtpTp calls this constructor when no
		// attribute list is given; the database and id must be set before dbLoad, which throws if
		// either is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Convenience constructor.
	 */
	@Deprecated
	public RtpTp( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		// Reflective creation uses this form when the caller's select already holds the
		// attributes; dbLoad then reads the current row of result and leaves the cursor open for
		// the caller's loop.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Returning early when the database is unchanged keeps the propagation to the child from
		// repeating.
		if ( m_tresosDB == tresosDB )
			return;
		
		// The base class switches this object first, then the tcpUdpConfig child, if held, is
		// moved to the same database so both sides of the link agree.
		super.dbSetTresosDB( tresosDB );
		
		if ( this.m_tcpUdpConfig != null )
			( ( AbstractARObject )this.m_tcpUdpConfig ).dbSetTresosDB( tresosDB );
	}

	/**
	 * Returns a set of type IRtpTp instances created from the database.
	 */
	public static LinkedHashSet<IRtpTp> dbClassLoadRtpTp( TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
		// Loads every row of the shared table; attributes is null, so each newly created instance
		// runs its own select by id, and rows of other types are dropped by the type check in
		// dbClassLoadCreateClassRtpTp.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached on the accessor under its name and built only on first use.
		PreparedStatement stmnt = accessor.getPreparedStatement( "RtpTp_selectIds" );
		if ( stmnt == null )
		{
			stmnt = accessor.createPreparedStatement( "RtpTp_selectIds", accessor.createSelectIds( "SYS2_TransportProtocolConfiguration", "ID", "TransportProtocolConfiguration_Type", null ) );
		}

		return dbClassLoadRtpTp( tresosDB, stmnt, null, recurse );
	}

	/**
	 * Returns a IRtpTp instance created from the database.
	 */
	public static IRtpTp dbClassLoadRtpTp( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this one creates the statement on each call instead of first
		// looking it up by name.
		PreparedStatement stmnt = accessor.createPreparedStatement( "RtpTp_selectClassById", accessor.createSelectRowById( "SYS2_TransportProtocolConfiguration", "ID", "TransportProtocolConfiguration_Type", null ) );
		try
		{
			stmnt.setLong( 1, id );
		}
		catch ( SQLException e )
		{
			// A failure is queued on the database rather than thrown, and the caller sees only a
			// null result.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}

		LinkedHashSet<IRtpTp> loadedClasses = dbClassLoadRtpTp( tresosDB, stmnt, null, recurse );

		// The id select yields at most the one matching object; an empty set, for example a row
		// whose type is not an IRtpTp, gives null.
		return ( loadedClasses == null || loadedClasses.size() <= 0 ) ? null : loadedClasses.iterator().next();
	}

	public static LinkedHashSet<IRtpTp> dbClassLoadRtpTp( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		// Passes no referingIds list, so the extra column-count lookup and id pairing are skipped.
		return dbClassLoadRtpTp( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Fills classes with object loaded with the result of stmnt. The attributes list indicates which attributes are in the select query built with the
	 * statment. If attributes is null all attributes are considered available. If recurse is set to true the references of the loaded objects are loaded.
	 */
	public static LinkedHashSet<IRtpTp> dbClassLoadRtpTp( TresosDB tresosDB, PreparedStatement stmnt, List<String> attributes, boolean recurse,
			List<Pair<Long, IRtpTp>> referingIds )
	{
		// LinkedHashSet keeps row order and drops a repeated instance, which can occur because the
		// cache returns the same object for the same id.
		LinkedHashSet<IRtpTp> classes = new LinkedHashSet<IRtpTp>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The query and the whole cursor walk hold the accessor lock; the recursive reference
			// loads below run after it is released.
			synchronized ( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( stmnt );
				}
				catch ( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					// A failed query yields an empty set, so callers can tell failure from no rows
					// only through the queued error.
					return classes;
				}

				if ( result == null )
					return classes;

				// When the caller wants back-references, the last column of each row is the one
				// read; for example, with five columns getLong(5) is paired with the created
				// object.
				int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;

				while ( result.next() )
				{
					// Creation returns null for rows whose discriminator maps to no IRtpTp class,
					// or after a queued SQL error; such rows are skipped.
					IRtpTp o = dbClassLoadCreateClassRtpTp( tresosDB, result, attributes );
					if ( null == o )
					{
						continue;
					}
					classes.add( o );

					if ( referingIds != null )
					{
						// The pair links the value of the last column, which dbLoadTcpUdpConfig
						// treats as the owning RtpTp id, to the loaded object.
						referingIds.add( new Pair<Long, IRtpTp>( result.getLong( columns ), o ) );
					}
				}
				result.close();
			}

			// Referenced objects are loaded only after every row has been read, so each object in
			// the set is already in the cache when it resolves its links.
			if ( recurse )
			{
				for ( IRtpTp o : classes )
				{
					( ( IPersistentEntity )o ).dbLoadReferenced();
				}
			}
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}

		return classes;
	}

	private static IRtpTp dbClassLoadCreateClassRtpTp( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
	{
		try
		{
			// Column 1 is the row id and column 2 the discriminator; every select built in this
			// class puts them first.
			long id = result.getLong( 1 );

			// use virtual constructor
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString( 2 );
			// The factory maps the stored discriminator back to a class, so a subtype stored in
			// the same table is built with its own type.
			Class<?> type = tresosDB.getFactory().getClass( discriminator );
			if ( type == null || !IRtpTp.class.isAssignableFrom( type ) )
			{
				return null;
			}

			// The cache is keyed by the base configuration class, so one id always resolves to one
			// object even when several loaders reach the same row.
			IRtpTp o = ( IRtpTp )accessor.getPersistentEntityCache().getEntity( AbstractTransportProtocolConfiguration.class, id );

			if ( o == null )
			{
				try
				{
					Constructor<?> c;

					// With no attribute list, the two-argument constructor loads the row itself;
					// otherwise the four-argument one reads the current row of result.
					if ( attributes == null )
					{
						c = type.getConstructor( TresosDB.class, long.class );
						o = ( IRtpTp )c.newInstance( tresosDB, id );
					}
					else
					{
						c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
						o = ( IRtpTp )c.newInstance( tresosDB, id, result, attributes );
					}

					// Adding the new object to the cache before returning makes later lookups of
					// the same id reuse it.
					accessor.getPersistentEntityCache().addEntity( ( IPersistentEntity )o );
				}
				catch ( Exception e )
				{
					// Any reflection failure, such as a subtype lacking one of the two
					// constructors, becomes an unchecked exception.
					throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
				}
			}
			return o;
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return null;
	}

	/**
	 * Load object with given object id.
	 */
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes dbLoad build and run its own single-row select.
		return dbLoad( null, null );
	}

	/**
	 * Load required objects with given object id. result is a ResultSet which includes already the attributes of the object.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// A negative id marks a transient object, which has no row to load.
		if ( m_dbId < 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );

		if ( m_tresosDB == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized ( accessor )
		{
			boolean ownQuery = false;

			// Either argument being null is treated as having no usable row, and the method runs
			// its own query; ownQuery records that the result must be closed here.
			if ( result == null || attributes == null )
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement( "RtpTp_selectClassSingleAttributes" );
				// Only ssrc is selected, so with this list indexOf("ssrc") is 0 and the value sits
				// in column 3.
				String[] attrs =
				{ "ssrc" };

				try
				{
					if ( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement( "RtpTp_selectClassSingleAttributes", accessor.createSelectRowById( "SYS2_TransportProtocolConfiguration", "ID", "TransportProtocolConfiguration_Type", attrs ) );
					}

					attributes = Arrays.asList( attrs );

					// The select by id takes the id as its only parameter.
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );

					// No matching row returns false without queuing an error.
					if ( result == null || !result.next() )
						return false;

				}
				catch ( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}

			try
			{
				String discriminator = result.getString( 2 );
				// The exact comparison rejects a row written with another discriminator, queuing
				// INVALID_TYPE for this class name and id.
				if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
					return false;
				}
			}
			catch ( SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}

			// keeps the setters below from saving back to the database
			try
			{
				// While m_dbLoop is true, dbSave(TresosDB, int) returns at once, so setSsrc and
				// setSsrcInvalid update only memory during the load.
				m_dbLoop = true;

				// Attribute columns follow id and discriminator, so position i in attributes maps
				// to JDBC column i + 3.
				int idx = attributes.indexOf( "ssrc" ) + 3;
				// The choice between setting the value and marking it invalid is made from the
				// column type in the result metadata.
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setSsrc( result.getLong( idx ) );
				}
				else
				{
					setSsrcInvalid();
				}

				// A result supplied by the caller stays open because the caller is still iterating
				// it.
				if ( ownQuery )
				{
					result.close();
				}
			}
			catch ( SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally
			{
				// The flag is reset even when reading fails, so later setters save again.
				m_dbLoop = false;
			}

			m_customAttributes = null;

			return true;
		}
	}

	/*
	 * Loads all objects and lists which are referenced by this object and all objects which refer to that.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{

		// Both links are loaded without recursion; each loader returns early once the cache marks
		// it loaded.
		dbLoadApplicationEndpoint( false );

		dbLoadTcpUdpConfig( false );

	}

	/*
	 * Saves the changes of this object if it is already persistent.
	 */
	public void dbSave() throws TresosDBException
	{
		// A transient object has nothing to update, so dbSave without arguments is a no-op until
		// the object has been saved to a database.
		if ( m_tresosDB == null || m_dbId < 0 )
			return;

		// Passing null keeps the current database and requests both the entity row and its
		// associations.
		dbSave( null, DB_SAVE_BOTH );
	}

	/*
	 * This will register the object and all of its parts to the data model associated object
	 */
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		// Registers the object with the given database, saving both the row and its associations.
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	/*
	 * tresosDB indicates which TresosDB the object should be registered. refs is a bit mask of what to save: 1 for the children, 2 for the references.
	 */
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// Guards against saves triggered by setters during dbLoad.
		if ( m_dbLoop )
			return;

		// A persistent object may not be saved into a second database; a transient one may switch
		// freely.
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}

		// At least one of the save bits must be set, otherwise there is nothing to do.
		if ( ( refs & DB_SAVE_BOTH ) == 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}

		// object is already stored in this database
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
		{
			// Re-saving a persistent object to a given database is a no-op unless only
			// associations are requested.
			return;
		}

		if ( tresosDB == null )
		{
			// A null argument means the database the object already belongs to.
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// check if parent-child relationship is correct
		IEntity parentEntity = ( IEntity )modelGetParent();
		// The parent, derived from the application endpoint, must live in the same database before
		// any row is written.
		if ( ( parentEntity != null ) && ( parentEntity.dbGetTresosDB() != tresosDB ) )
		{
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
		}

		// save the object itself
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here; an outer caller's
		// transaction is left to that caller.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS writes only the association columns, which needs an existing row.
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				// An associations-only save needs an existing row id to point at.
				if ( m_dbId < 0 )
				{
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				}

				// Only association columns are written in this branch; the object's own row is
				// left as is.
				dbSaveApplicationEndpoint( DB_SAVE_ASSOCIATIONS );

				dbSaveTcpUdpConfig( DB_SAVE_ASSOCIATIONS );

			}
			else if ( m_dbId < 0 )
			{
				// object is not persistent
				// insert database row into the database
				PreparedStatement stmnt = accessor.getPreparedStatement( "RtpTp_insertSingleAttributes" );

				try
				{
					if ( null == stmnt )
					{
						stmnt = accessor.createPreparedStatement( "RtpTp_insertSingleAttributes", accessor.createInsertRow( "SYS2_TransportProtocolConfiguration", "TransportProtocolConfiguration_Type",
								new String[]
								{"ssrc"} ) );
					}

					// Insert parameters are the discriminator first, then ssrc; an invalid ssrc is
					// stored as NULL.
					stmnt.setString( 1, DB_DISCRIMINATOR_VALUE );

					if ( isSsrcValid() )
					{
						stmnt.setLong( 2, getSsrc() );
					}
					else
					{
						stmnt.setNull( 2, Types.INTEGER );
					}

					// insert the object
					if ( accessor.executeUpdate( stmnt ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
						return;
					}
					// The generated id is read right after the insert and makes the object
					// persistent for the steps below.
					m_dbId = accessor.queryId();
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}

				// Custom attributes and the cache entry need the new id, so they follow the
				// insert.
				dbSaveCustomAttributes();

				accessor.getPersistentEntityCache().addEntity( this );

				// The child row is saved as an entity first so that it has an id before any
				// association is written to it.
				dbSaveTcpUdpConfig( DB_SAVE_ENTITY );

				// store the connections to all referenced objects
				if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
				{
					// Associations are written only when requested, after both rows exist.
					dbSaveApplicationEndpoint( DB_SAVE_ASSOCIATIONS );

					dbSaveTcpUdpConfig( DB_SAVE_ASSOCIATIONS );

				}

			}
			else
			{
				// object is already persistent
				// update database row at database
				PreparedStatement stmnt = accessor.getPreparedStatement( "RtpTp_updateSingleAttributes" );

				try
				{
					if ( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement( "RtpTp_updateSingleAttributes", accessor.createUpdateRow( "SYS2_TransportProtocolConfiguration", "ID", "TransportProtocolConfiguration_Type",
								new String[]
								{"ssrc"} ) );
					}

					// Update parameters are the discriminator, ssrc, and finally the row id used
					// in the WHERE clause.
					stmnt.setString( 1, DB_DISCRIMINATOR_VALUE );

					if ( isSsrcValid() )
					{
						stmnt.setLong( 2, getSsrc() );
					}
					else
					{
						stmnt.setNull( 2, Types.INTEGER );
					}

					stmnt.setLong( 3, m_dbId );

					// update the object
					if ( accessor.executeUpdate( stmnt ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of " + "SYS2_TransportProtocolConfiguration" ) );
						return;
					}
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
			}

			if ( !hasTransaction )
			{
				// Reaching commit means every step above succeeded; any earlier return leaves the
				// transaction open for the finally block.
				accessor.commitTransaction();
			}
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			// Rolls back only when this method began the transaction and it is still active, that
			// is, when commit was not reached.
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}

	}

	/*
	 * Remove all objects from the data model which are part of this object and this object itself.
	 */
	public void dbDelete() throws TresosDBException
	{
		// A transient object has no row, so deletion does nothing.
		if ( !dbIsPersistent() )
		{
			return;
		}

		// delete this object from database

		unsetAllTcpUdpConfig();

		// The child is detached first, then the parent link; after these steps the row holds no
		// links to other entities.
		unsetAllApplicationEndpoint();

		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() )
		{
			return;
		}
		dbDeleteCustomAttributes();

		// Deletion uses the same transaction nesting rule as dbSave.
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
				// delete database row at database
				PreparedStatement stmnt = accessor.getPreparedStatement( "RtpTp_removeSingleAttributes" );

				if ( stmnt == null )
				{
					stmnt = accessor.createPreparedStatement( "RtpTp_removeSingleAttributes", accessor.deleteRowById( "SYS2_TransportProtocolConfiguration", "ID" ) );
				}

				// The delete by id takes the row id as its only parameter.
				stmnt.setLong( 1, m_dbId );

				accessor.executeUpdate( stmnt );
			}
			catch ( TresosDBException e )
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

		// After the row is gone, the object leaves the cache and becomes transient again, with id
		// -1 and no database.
		accessor.getPersistentEntityCache().removeEntity( this );

		m_tresosDB = null;
		m_dbId = -1;
	}

	/* Accessor section */

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// The factory instance is shared, not tied to the database this object belongs to.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Cached child; it is authoritative only after dbLoadTcpUdpConfig has run for a persistent
	 * object.
	 */
	private ITcpUdpConfig m_tcpUdpConfig = null;

	/**
	 * This method sets the attribute ssrc to the given value, marks it as valid and saves the object.
	 */
	public synchronized void setSsrc( long ssrc ) throws TresosDBException
	{
		// Bit 0 of m_validMask tracks ssrc; setting it makes isSsrcValid true and makes saves
		// write the value instead of NULL.
		m_ssrc = ssrc;
		m_validMask |= 1;

		// Saves immediately when the object is persistent; for a transient object dbSave returns
		// without writing.
		dbSave();
	}

	/**
	 * This method returns the ssrc.
	 */
	public synchronized long getSsrc()
	{
		// Returns the stored value even when bit 0 is clear; getValidSsrc is the checked form.
		return m_ssrc;
	}
	
	/**
	 * This method returns the ssrc.
	 * 
	 * @return the valid ssrc of this entity.
	 * @throws TresosDBException
	 *             if the ssrc is not valid.
	 * @see #getSsrc() 
	 * @see #isSsrcValid()
	 */
	public synchronized long getValidSsrc() throws TresosDBException
	{
		// Throws instead of returning a value that isSsrcValid reports as unset.
		if (!isSsrcValid())
			throw newInvalidQueryException( "Ssrc" );
		else
			return getSsrc();
	}

	/**
	 * Returns true if this property is valid or false otherwise.
	 * 
	 * @return a boolean value
	 */
	public synchronized boolean isSsrcValid()
	{
		// Masks bit 0 only, so other bits of m_validMask do not affect ssrc.
		return ( m_validMask & 1 ) == 1;
	}

	/**
	 * Returns true if this property is optional or false if it is mandatory.
	 * 
	 * @return a boolean value
	 */
	public synchronized boolean isSsrcOptional()
	{
		// ssrc is mandatory for this entity.
		return false;
	}

	/**
	 * Marks the property as invalid and saves the object.
	 * 
	 * @see #isSsrcValid()
	 * @see #isSsrcOptional()
	 */
	public synchronized void setSsrcInvalid() throws TresosDBException
	{
		// Clears bit 0 only; the old number stays in m_ssrc but is saved as NULL.
		m_validMask = m_validMask & ~1;

		dbSave();
	}

	/*
	 * This method sets the tcpUdpConfig child to the given value.
	 */
	protected void setTcpUdpConfig_( ITcpUdpConfig tcpUdpConfig )
	{
		// Routes the protected setter through the public one, so the same checks and link handling
		// apply.
		setTcpUdpConfig( tcpUdpConfig );
	}

	/*
	 * This method gets the tcpUdpConfig child.
	 */
	protected AbstractTcpUdpConfig getTcpUdpConfig_()
	{
		// Loading first makes the cast return the stored child rather than a stale field.
		dbLoadTcpUdpConfig( false );
		return ( AbstractTcpUdpConfig )m_tcpUdpConfig;
	}
	public void setTcpUdpConfig( ITcpUdpConfig tcpUdpConfig ) throws TresosDBException
	{
		// Loading the stored link first makes the equality check compare against the database
		// state; setting the same child again is a no-op.
		dbLoadTcpUdpConfig( false );
		if ( m_tcpUdpConfig == tcpUdpConfig )
			return;

		// Validation runs before either side of the link changes.
		checkSetTcpUdpConfig( tcpUdpConfig );
		// Null reaches the cast below only when a child is currently held, because a null field
		// with a null argument already returned as equal; the child clears its back-link.
		if ( tcpUdpConfig == null )
			( ( AbstractTcpUdpConfig )m_tcpUdpConfig ).nonRecursiveSetRtpTp( null );
		else
			( ( AbstractTcpUdpConfig )tcpUdpConfig ).nonRecursiveSetRtpTp( this );
	}

	/**
	 * Updates only this side of the link and writes it to the database; the caller is responsible
	 * for the child's side.
	 */
	public void nonRecursiveSetTcpUdpConfig( ITcpUdpConfig tcpUdpConfig ) throws TresosDBException
	{
		dbLoadTcpUdpConfig( false );
		if ( m_tcpUdpConfig == tcpUdpConfig )
			return;

		m_tcpUdpConfig = tcpUdpConfig;
		// Clearing the field writes nothing here.
		if ( m_tcpUdpConfig != null )
		{
			dbSetTcpUdpConfig( m_tcpUdpConfig );
		}
	}
	private void checkSetTcpUdpConfig( ITcpUdpConfig tcpUdpConfig ) throws TresosDBException
	{
		// Null is always allowed and means detach.
		if ( tcpUdpConfig == null )
			return;

		IClassEntity parent = ( ( IClassEntity )tcpUdpConfig ).modelGetParent();

		// parent-child
		if ( null != tcpUdpConfig.dbGetTresosDB() && null == parent )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );

		// association
		if ( null != dbGetTresosDB() && null != tcpUdpConfig.dbGetTresosDB() && dbGetTresosDB() != tcpUdpConfig.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}

	protected void unsetAllTcpUdpConfig() throws TresosDBException
	{
		// Detaching goes through the normal setter so the child clears its back-link.
		setTcpUdpConfig( ( ITcpUdpConfig )null );
	}

	public ITcpUdpConfig getTcpUdpConfig() throws TresosDBException
	{
		// Each read first makes sure the link has been loaded.
		dbLoadTcpUdpConfig( false );
		return m_tcpUdpConfig;
	}

	public ITcpUdpConfig getValidTcpUdpConfig() throws TresosDBException
	{
		// Throws when no child is held, since the child is mandatory.
		if ( !isTcpUdpConfigValid() )
			throw newInvalidQueryException( "TcpUdpConfig" );

		return getTcpUdpConfig();
	}

	/**
	 * Validity of the child means it is present after loading.
	 */
	public boolean isTcpUdpConfigValid() throws TresosDBException
	{
		dbLoadTcpUdpConfig( false );
		return m_tcpUdpConfig != null;
	}

	public boolean isTcpUdpConfigOptional()
	{
		return false;
	}

	private void dbSetTcpUdpConfig( ITcpUdpConfig tcpUdpConfig ) throws TresosDBException
	{
		// The plain form saves both the child row and its associations.
		dbSetTcpUdpConfig( tcpUdpConfig, DB_SAVE_BOTH );
	}

	/*
	 * Set database association between this object and tcpUdpConfig.
	 */
	private void dbSetTcpUdpConfig( ITcpUdpConfig tcpUdpConfig, int ref ) throws TresosDBException
	{
		// A transient owner writes nothing; its link is written later, when dbSave reaches
		// dbSaveTcpUdpConfig.
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized ( accessor )
			{
				// ensure the referenced object exists in the database
				if ( !tcpUdpConfig.dbIsPersistent() )
				{
					( ( IPersistentEntity )tcpUdpConfig ).dbSave( m_tresosDB, ref );
				}
				else if ( ref == DB_SAVE_ASSOCIATIONS )
				{
					( ( IPersistentEntity )tcpUdpConfig ).dbSave( m_tresosDB, ref );
				}

				// The child id is read only after its save, since it is negative before.
				long otherId = tcpUdpConfig.dbGetId();

				// store the id of this object in the row of tcpUdpConfig
				PreparedStatement stmnt = accessor.getPreparedStatement( "RtpTp_dbSetTcpUdpConfig" );

				try
				{
					if ( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement( "RtpTp_dbSetTcpUdpConfig", accessor.createUpdateRow( "SYS2_TransportProtocolConfiguration", "ID", null, new String[]
								{"TcpUdpConfig_RtpTp_ID"} ) );
					}

					// With no discriminator, parameter 1 is the new TcpUdpConfig_RtpTp_ID value,
					// this id, and parameter 2 is the child's row id in the WHERE clause.
					stmnt.setLong( 1, m_dbId );
					stmnt.setLong( 2, otherId );
					dbExecuteUpdate( stmnt );
				}
				catch ( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}

	/*
	 * Load from database data from association between this object and tcpUdpConfig.
	 */
	protected void dbLoadTcpUdpConfig( boolean recurse )
	{
		// A transient object has no stored link to load.
		if ( !dbIsPersistent() )
		return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache entityCache = accessor.getPersistentEntityCache();

		synchronized ( accessor )
		{
			// Once the cache marks this type and slot as loaded, later calls return at once unless
			// recurse is set.
			if ( !recurse && entityCache.isLoaded( dbGetType(), 5 ) )
			return;

			// The attribute list tells the child loader which columns the select holds, and the
			// referring id is the last column.
			List<String> dbLoadAttributesTcpUdpConfig = Arrays.asList(new String[]
			{"keepAlives","naglesAlgorithm","keepAliveInterval","keepAliveProbesMax","keepAliveTime","receiveWindowMin","tcpRetransmissionTimeout"});
			
			PreparedStatement stmnt = accessor.getPreparedStatement( "RtpTp_dbLoadTcpUdpConfig" );
			
			try {
			if ( stmnt == null )
			{
				stmnt = accessor.createPreparedStatement( "RtpTp_dbLoadTcpUdpConfig", 
						accessor.createSelectRow( "SYS2_TransportProtocolConfiguration", "ID", "TransportProtocolConfiguration_Type", "TcpUdpConfig_RtpTp_ID", dbLoadAttributesTcpUdpConfig.toArray(new String[dbLoadAttributesTcpUdpConfig.size()])) );
			}
			
			List<Pair<Long, ITcpUdpConfig>> referencedIds = new ArrayList<Pair<Long, ITcpUdpConfig>>();
			// One query loads every TcpUdpConfig row together with its referring id, so one call
			// fills the link for all cached RtpTp instances.
			AbstractTcpUdpConfig.dbClassLoadAbstractTcpUdpConfig( m_tresosDB, stmnt, dbLoadAttributesTcpUdpConfig, recurse, referencedIds);

			// Reset before the loop so this object ends with no child when no row refers to it.
			m_tcpUdpConfig = null;

			boolean isDbClassLoadRtpTp = false;
			for (Pair<Long,ITcpUdpConfig> referencedId : referencedIds) {
				long id = referencedId.getFirst();
				IRtpTp other = (IRtpTp)entityCache.getEntity(dbGetType(), id);
				// An owner missing from the cache triggers one full load of all RtpTp rows;
				// isDbClassLoadRtpTp keeps later misses from reloading the table.
				if (other == null) {
					if (!isDbClassLoadRtpTp) {
						dbClassLoadRtpTp( m_tresosDB, false );
						isDbClassLoadRtpTp = true;
						other = (IRtpTp)entityCache.getEntity(dbGetType(), id);
					}
				}
				
	
				// The instanceof test also skips ids that stay unresolved after the reload.
				if (other instanceof RtpTp)
				{
					((RtpTp)other).m_tcpUdpConfig = referencedId.getLast();
				}
			}

			// Marked loaded only after the loop completes, so a failed load is retried on the next
			// call.
			entityCache.setLoaded( dbGetType(), 5 );
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
			}

		}
	}

	/*
	 * Save associations to database for this object.
	 */
	protected void dbSaveTcpUdpConfig( int ref ) throws TresosDBException
	{
		// Nothing is written for a transient owner or an empty slot.
		if ( !dbIsPersistent() || null == m_tcpUdpConfig )
		{
			return;
		}

		dbSetTcpUdpConfig( m_tcpUdpConfig, ref );
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists seven possible parent types, while modelGetParent derives the parent only from the
		// application endpoint.
		return Arrays.asList( IARPackage.class, IAUTOSAR.class, IApplicationEndpoint.class, ICommunicationCluster.class, IEthernetPhysicalChannel.class, ISoAdConfig.class, ISocketAddress.class );
	}

	public IClassEntity modelGetParent() 
	{
		// The parent is derived from the stored endpoint link rather than kept in a field.
		IClassEntity parent;
		
		parent = ( IClassEntity )getApplicationEndpoint();
		if ( parent != null )
			return parent;
		
		return null;
	}
	
	public boolean modelHasParent() 
	{
		// Goes through modelGetParent, so it also depends on the application endpoint link.
		return modelGetParent() != null;
	}

	public IClassEntity newInstance()
	{
		return new RtpTp();
	}

	public String modelGetName( IClassEntity entity )
	{
		// Names the entity only when it is the child currently held; any other entity yields null.
		if ( entity instanceof ITcpUdpConfig && getTcpUdpConfig() == entity )
			return "tcpUdpConfig";

		return null;
	}  
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Child names are built once and shared by all instances as a read-only list.
	 */
	private static List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames() 
	{
		if ( s_modelChildNames == null )
		{
			List<String> modelChildNames = Arrays.asList(
					new String[]
					{ "tcpUdpConfig" } );
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}

		return s_modelChildNames;
	}

	public List<IClassEntity> modelGetChilds()
	{
		// At most one child is returned, since tcpUdpConfig is single-valued.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		{
			IClassEntity tcpUdpConfig = ( IClassEntity )getTcpUdpConfig();
			if ( tcpUdpConfig != null )
			{
				results.add( tcpUdpConfig );
			}
		}

		return results;
	}

	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Unknown names throw instead of returning an empty list.
		switch ( name )
		{

			case "tcpUdpConfig":

				{
					IClassEntity tcpUdpConfig = ( IClassEntity )getTcpUdpConfig();
					if ( tcpUdpConfig != null )
					{
						results.add( tcpUdpConfig );
					}
				}
				break;

			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	public void modelAddChild( String name, IClassEntity child )
	{
		switch ( name )
		{
			case "tcpUdpConfig":
				// The type check runs before the setter, so a wrong type never reaches the link.
				if ( !( child instanceof ITcpUdpConfig ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITcpUdpConfig.class.getSimpleName() );
				setTcpUdpConfig( ( ITcpUdpConfig )child );
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch ( name )
		{
			case "tcpUdpConfig":
				if ( !( child instanceof ITcpUdpConfig ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITcpUdpConfig.class.getSimpleName() );
				// The child argument is only type-checked; the slot is cleared whatever child is
				// currently held.
				setTcpUdpConfig( ( ITcpUdpConfig )null );
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );	

		}
	}

	public boolean modelIsSingleValueChild( String name )
	{
		switch ( name )
		{
			// Each child property query knows only tcpUdpConfig and throws for any other name.
			case "tcpUdpConfig":
				return true;
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	public boolean modelIsChildAtpSplitable( String name )
	{
		switch ( name )
		{
			case "tcpUdpConfig":
				return false;
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	public boolean modelIsChildOrdered( String name )
	{
		switch ( name )
		{
			case "tcpUdpConfig":
				return false;
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

    /**
     * Reports the interface type as the child type.
     */
    public Class<?> modelGetChildType( String name )
	{
		switch ( name )
		{
			case "tcpUdpConfig":
				return ITcpUdpConfig.class;
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	public List<String> modelGetReferenceNames()
	{
		// The entity has no association references, so every reference query below throws for any
		// name.
		return Collections.emptyList();
	}
	public List<IClassEntity> modelGetReferences()
	{
		// A fresh empty list is returned on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}
	public List<IClassEntity> modelGetReferences( String name )
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}

	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch ( name )
		{
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}

	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch ( name )
		{
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}

	public boolean modelIsReferenceOrdered( String name )
	{
		switch ( name )
		{
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );

	}

	public void modelAddReference( String name, IClassEntity ref )
	{
		switch ( name )
		{
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}

	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch ( name )
		{
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}

	public boolean modelIsSingleValueReference( String name )
	{
		switch ( name )
		{
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}

	public Class<?> modelGetReferenceType( String name )
	{
		switch ( name )
		{
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}  

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Attribute names are built once and shared by all instances as a read-only list.
	 */
	public List<String> modelGetAttributeNames()
	{
		if ( s_modelAttributeNames == null )
		{
			List<String> modelAttributeNames = Arrays.asList( new String[]
					{ "ssrc" } );

			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}

		return s_modelAttributeNames;
	}
	/**
	 * An invalid ssrc yields an empty list instead of a value.
	 */
	public List<Object> modelGetAttribute( String name )
	{
		List<Object> results = new LinkedList<Object>();

		switch ( name )
		{

			case "ssrc":
				if ( isSsrcValid() )
					results.add( getSsrc() );
				return results;
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	}

	/**
	 * Holds at most one value, the ssrc, and only while it is valid.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		if ( isSsrcValid() )
			results.add( getSsrc() );

		return results;
	}

	public void modelAddAttribute( String name, Object value )
	{
		switch ( name )
		{
			case "ssrc":
				// The value must be a Long; a null unboxes with a NullPointerException and any
				// other type fails the cast.
				setSsrc( ( Long )value );
				return;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	public void modelRemoveAttribute( String name, Object value )
	{
		switch ( name )
		{
			case "ssrc":
				// The value argument is ignored; removing the attribute just marks ssrc invalid
				// and saves.
				setSsrcInvalid();
				return;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	/**
	 * ssrc holds one value at most.
	 */
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch ( name )
		{

			case "ssrc": 
				return true;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

    public Class<?> modelGetAttributeType( String name )
	{
		switch ( name )
		{
			case "ssrc":
				// The primitive type matches the field even though modelGetAttribute returns a
				// boxed Long.
				return long.class;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	/*
	 * Verifies this item with the given verifier. If parameter recursive is set to true the whole tree is verified. If parameter recursive is set to false only the item itself is verified.
	 */
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		// Only an AbstractVerifier can check this entity: the base class checks run first, then
		// the RtpTp-specific check.
		if ( verifier instanceof AbstractVerifier )
		{
			super.verify( verifier, recursive, status );

			( ( AbstractVerifier )verifier ).verifyRtpTp( this, status );

			if ( recursive )
			{

				// In recursive mode the child is verified with its whole subtree.
				if ( getTcpUdpConfig() != null )
				{
					getTcpUdpConfig().verify( verifier, true, status );
				}

			}
		}
		else if ( verifier == null )
		{
			// A null verifier or one of another kind is reported on status when one is given;
			// otherwise nothing happens.
			if ( status != null )
			{
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RtpTp" ) );
			}
		}
		else
		{
			if ( status != null )
			{
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RtpTp" ) );
			}
		}
	}

	/*
	 * Returns the map of custom attribute definitions of Entity "RtpTp".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "RtpTp" );
	}

	/*
	 * Returns the custom attribute definition of Entity "RtpTp" with name attributeName.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		// Returns the single definition for attributeName under the same model type and entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "RtpTp", attributeName );
	}
}
