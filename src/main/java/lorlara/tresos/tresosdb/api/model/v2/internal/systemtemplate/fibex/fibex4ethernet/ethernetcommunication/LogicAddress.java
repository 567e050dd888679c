/*
 * Maps a logic-address model element to rows of the SYS2_LogicAddress table. Each element holds a
 * long address with its own validity bit, plus inherited category, uuid and shortName, and at most
 * one SoAdConfig parent. The static dbClassLoad methods run prepared queries and return the cached
 * object for a row id when the PersistentEntityCache has one, building and registering a new
 * object otherwise. Setters call dbSave at once, so a persistent object writes each change;
 * m_dbLoop suppresses this while dbLoad fills fields. The parent link is loaded lazily for all
 * LogicAddress objects at once, and clearing it deletes the row. The generic model* methods expose
 * the four attributes by name and reject every child and reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

public class LogicAddress extends AbstractIdentifiable
	implements IPersistentEntity, 
    IIdentifiableClassEntity, 
    ILogicAddress,
	IConstants, IModelElementNames
{
	/**
	 * Bit flags for which of this class's own fields hold a value; bit 0x1 is the address, set by
	 * setAddress and cleared by setAddressInvalid. It starts at zero, so a new object reports its
	 * address as invalid until it is set or loaded.
	 */
	private long m_validMask = 0;

	/**
	 * Raw address value. It only counts while isAddressValid() is true: getAddress returns it even
	 * when the bit is clear, which on a new object is 0.
	 */
	protected long m_address;

	/**
	 * Default constructor of LogicAddress.
	 */
	protected LogicAddress()
	{
		// Generate a new UUID
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Constructor of LogicAddress.
	 *
	 * @param shortName The shortname of this identifiable element.
	 */
	public LogicAddress( String shortName )
	{
		super();
		Assert.assertNotEmpty( "shortName", shortName );
		// Set shortName
		setShortName( shortName );
		
		// Generate a new UUID
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Reports the public interface type. dbGetType instead reports the implementation class, which
	 * keys the entity cache and its loaded flags in dbLoadSoAdConfig.
	 */
	@Override
    public Class<? extends IEntity> getClassType()
    {
        return ILogicAddress.class;
    }

    /**
	 * Very internal function to get basic type of an entity class.
	 *
	 * @return Class of LogicAddress.
	 */
	@Override
    public Class<?> dbGetType()
	{
		return LogicAddress.class;
	}

	/**
	 * Constructor of LogicAddress.
	 * @see #dbLoad()
	 *
	 * @param tresosDB The associated tresosDB.
	 * @param id The entity id of this LogicAddress object.
	 */
	@Deprecated
	public LogicAddress( TresosDB tresosDB, long id )
	{
        // Loading constructor used when no row data is at hand. m_tresosDB and m_dbId must be
        // assigned before dbLoad, because dbLoad throws when the id is negative or the database is
        // null. dbLoad then runs its own query by id.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
    	dbLoad();
	}

	@Deprecated
	public LogicAddress( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
        // Variant that fills the fields from the caller's current ResultSet row. attributes gives
        // the order of the value columns after the ID column, so no extra query runs.
        // dbClassLoadCreateClassLogicAddress picks this form whenever an attribute list is passed.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
    	dbLoad( result, attributes );
	}

	@Override
    public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Returns without calling the inherited setter when the database is unchanged.
		// nonRecursiveSetSoAdConfig calls this with null after the dbDelete it triggered has
		// already set m_tresosDB to null, so that second call ends here.
		if ( m_tresosDB == tresosDB )
		{
			return;
		}
		super.dbSetTresosDB( tresosDB );
	}

	/**
	 * Loads every LogicAddress row. The ID-only statement is built once and kept under its name in
	 * the accessor, so later calls reuse it. Rows whose id is already in the entity cache give
	 * back the cached object, not a new one.
	 */
	public static LinkedHashSet<ILogicAddress> dbClassLoadLogicAddress( TresosDB tresosDB, boolean recurse )
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "LogicAddress_selectIds" );
		if ( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement( "LogicAddress_selectIds",
					accessor.createSelectIds( "SYS2_LogicAddress", "ID", null, null ) );
		}
		return dbClassLoadLogicAddress( tresosDB, selectIds, null, recurse );
	}

	public static ILogicAddress dbClassLoadLogicAddress( TresosDB tresosDB, long id, boolean recurse )
			throws TresosDBException
	{
		// Loads a single LogicAddress by row id. When the id cannot be bound, the error is queued
		// on the TresosDB and null is returned instead of throwing. The statement is created again
		// under the same name on every call.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement( "LogicAddress_selectClassById",
				accessor.createSelectRowById( "SYS2_LogicAddress", "ID", null, null ) );
		try
		{
			selectClassById.setLong( 1, id );
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet<ILogicAddress> loadedClasses = dbClassLoadLogicAddress( tresosDB, selectClassById, null, recurse );
		// The set keeps row order, so with one matching id its first element is the result. An
		// empty set or a null set yields null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ILogicAddress> dbClassLoadLogicAddress( TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadLogicAddress( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Core loader shared by the overloads above. It runs the statement under the accessor lock and
	 * turns each row into a cached or new LogicAddress. When referingIds is given, the last column
	 * of each row is read as a long and paired with the object; dbLoadSoAdConfig uses these pairs
	 * to learn which LogicAddress each row belongs to. SQL and query failures are queued, and the
	 * objects gathered so far are returned.
	 */
	public static LinkedHashSet<ILogicAddress> dbClassLoadLogicAddress( TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ILogicAddress>> referingIds )
	{
		LinkedHashSet<ILogicAddress> classes = new LinkedHashSet<ILogicAddress>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized ( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch ( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null )
				{
					return classes;
				}

				// The column count is needed only to find the referring id in the last column; -1
				// marks it as unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() )
				{
					ILogicAddress o = dbClassLoadCreateClassLogicAddress( tresosDB, result, attributes );
					// Null comes back when reading this row's id failed. That row is skipped and
					// the remaining rows still load.
					if ( o == null )
					{
						continue;
					}

					// The cache returns the same object for the same id, so a repeated id adds
					// only one element to the set.
					classes.add( o );

					if ( referingIds != null )
					{
						referingIds.add( new Pair<Long, ILogicAddress>( new Long( result.getLong( columns ) ), o ) );
					}
				}
				result.close();
			}
			// References are loaded after the lock block and after the result set is closed, so
			// each dbLoadReferenced call can run its own queries.
			if ( recurse )
			{
				for ( ILogicAddress o : classes )
				{
					( (IPersistentEntity) o ).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
	}

	public static LinkedHashMap<String, ILogicAddress> dbClassLoadIdentifiableLogicAddress( TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadIdentifiableLogicAddress( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Same flow as the set-based loader, but results are keyed by short name. Two rows with the
	 * same short name leave only the later object in the map, while referingIds still receives
	 * both pairs.
	 */
	public static LinkedHashMap<String, ILogicAddress> dbClassLoadIdentifiableLogicAddress( TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ILogicAddress>> referingIds )
	{
		LinkedHashMap<String, ILogicAddress> classes = new LinkedHashMap<String, ILogicAddress>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized ( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch ( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null )
				{
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() )
				{
					ILogicAddress o = dbClassLoadCreateClassLogicAddress( tresosDB, result, attributes );
					if ( o == null )
					{
						continue;
					}

					classes.put( o.getShortName(), o );

					if ( referingIds != null )
					{
						referingIds.add( new Pair<Long, ILogicAddress>( new Long( result.getLong( columns ) ), o ) );
					}
				}
				result.close();
			}
			if ( recurse )
			{
				for ( ILogicAddress o : classes.values() )
				{
					( (IPersistentEntity) o ).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
	}

	/**
	 * Reads the ID from column 1 and returns the cached entity for it when present. Otherwise it
	 * builds one, running its own query when attributes is null or reading the current row when it
	 * is not. It then registers the object in the cache so later loads of the same id reuse it.
	 */
	private static ILogicAddress dbClassLoadCreateClassLogicAddress( TresosDB tresosDB, ResultSet result,
			List<String> attributes ) throws TresosDBException
	{
		try
		{
			long id = result.getLong( 1 ); // index of ID column is 1
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ILogicAddress o = (ILogicAddress) accessor.getPersistentEntityCache().getEntity( LogicAddress.class, id );
			if ( o == null )
			{
				if ( attributes == null )
				{
					o = new LogicAddress( tresosDB, id );
				}
				else
				{
					o = new LogicAddress( tresosDB, id, result, attributes );
				}
				accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
			}
			return o;
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}

	@Override
    public boolean dbLoad() throws TresosDBException
	{
		return dbLoad( null, null );
	}

	/**
	 * Fills category, uuid, shortName and address from one row. With no row or no attribute list
	 * it selects the row by m_dbId itself and returns false when no row exists. It returns true on
	 * success and false after a queued error; missing id or database throws.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		if ( m_dbId < 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}
		if ( m_tresosDB == null )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized ( accessor )
		{
			boolean ownQuery = false;
			if ( result == null || attributes == null )
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "LogicAddress_selectClassSingleAttributes" );
				String[] attrs = { "category", "uuid", "shortName", "address" };
				try
				{
					if ( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement( "LogicAddress_selectClassSingleAttributes",
								accessor.createSelectRowById( "SYS2_LogicAddress", "ID", null, attrs ) );
					}
					// This list maps each attribute name to its column below, so it must keep the
					// order passed to createSelectRowById.
					attributes = Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					if ( result == null || !result.next() )
					{
						return false;
					}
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
				// While m_dbLoop is set, dbSave returns at once and setShortName skips the parent
				// rename, so filling the fields writes nothing back to the database. The finally
				// block clears the flag even when an SQL error occurs.
				m_dbLoop = true;
				// The column is the list position plus 2, because column 1 holds the ID. For the
				// list category, uuid, shortName, address, category is read from column 2 and
				// address from column 5.
				int idx = attributes.indexOf( "category" ) + 2;
				// A column whose reported type is Types.NULL marks the field invalid instead of
				// storing a value. The same rule applies to each of the four fields.
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setCategory( result.getString( idx ) );
				}
				else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf( "uuid" ) + 2;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setUuid( result.getString( idx ) );
				}
				else
				{
					setUuidInvalid();
				}
				idx = attributes.indexOf( "shortName" ) + 2;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setShortName( result.getString( idx ) );
				}
				else
				{
					setShortNameInvalid();
				}
				idx = attributes.indexOf( "address" ) + 2;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setAddress( result.getLong( idx ) );
				}
				else
				{
					setAddressInvalid();
				}
				// Only a result set opened by this method is closed here; a row passed in still
				// belongs to the caller's loop, which goes on reading it.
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
				m_dbLoop = false;
			}

			m_customAttributes = null;

			return true;

		}
	}

	@Override
    public void dbLoadReferenced() throws TresosDBException
	{
		// The SoAdConfig parent is the only reference this type loads. Passing false lets the
		// cache's loaded flag skip the query when the links are already known.
		dbLoadSoAdConfig( false );
	}

	@Override
    public void dbSave() throws TresosDBException
	{
		// The no-argument save only writes an object that already has a row and a database. It
		// passes a null TresosDB so that the early return for an explicit database below does not
		// apply. A new object must be saved with an explicit TresosDB to get a row.
		if ( m_tresosDB != null && m_dbId >= 0 )
		{
			dbSave( (TresosDB) null, DB_SAVE_BOTH );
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
		// Main save. A null tresosDB means the database this object is already bound to; a
		// non-null one binds the object to it. A new object (m_dbId < 0) has its row inserted and
		// its id assigned, and a persistent one has its four columns updated. refs equal to
		// DB_SAVE_ASSOCIATIONS writes only the parent link.
		if ( m_dbLoop )
		{
			return;
		}

		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}

		if ( ( refs & DB_SAVE_BOTH ) == 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}

		// An object that is already persistent with an explicit TresosDB needs no row write. Only
		// refs == DB_SAVE_ASSOCIATIONS continues, to save references.
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
		{
			return;
		}

		if ( tresosDB == null )
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// The parent must already belong to the same TresosDB, so a child cannot be saved ahead of
		// its SoAdConfig. An object with no parent skips this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ( parentEntity != null )
		{
			if ( parentEntity.dbGetTresosDB() != tresosDB )
			{
				throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction opened by a caller is joined and left for that caller to commit. Only a
		// transaction opened here is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS writes references only and requires an existing row.
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				if ( m_dbId < 0 )
				{
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				}

				dbSaveSoAdConfig( DB_SAVE_ASSOCIATIONS );
			}
			else if ( m_dbId < 0 )
			{
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement( "LogicAddress_insertSingleAttributes" );
				try
				{
					if ( insertSingleAttributes == null )
					{
						insertSingleAttributes = accessor.createPreparedStatement( "LogicAddress_insertSingleAttributes",
								accessor.createInsertRow( "SYS2_LogicAddress", null,
										new String[] { "category", "uuid", "shortName", "address" } ) );
					}

					// Invalid fields are written as SQL NULL, which dbLoad turns back into a
					// cleared validity flag. The address NULL is typed Types.INTEGER, while a set
					// address is bound with setLong.
					if ( isCategoryValid() )
					{
						insertSingleAttributes.setString( 1, getCategory() );
					}
					else
					{
						insertSingleAttributes.setNull( 1, Types.VARCHAR );
					}

					if ( isUuidValid() )
					{
						insertSingleAttributes.setString( 2, getUuid() );
					}
					else
					{
						insertSingleAttributes.setNull( 2, Types.VARCHAR );
					}

					if ( isShortNameValid() )
					{
						insertSingleAttributes.setString( 3, getShortName() );
					}
					else
					{
						insertSingleAttributes.setNull( 3, Types.VARCHAR );
					}

					if ( isAddressValid() )
					{
						insertSingleAttributes.setLong( 4, getAddress() );
					}
					else
					{
						insertSingleAttributes.setNull( 4, Types.INTEGER );
					}

					// Exactly one inserted row is expected. Any other count queues an error and
					// returns before the commit, so the finally block rolls back a transaction
					// opened here.
					if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() +
										" to database" ) );
						return;
					}
					// The generated key becomes this object's id. From here on m_dbId is at least
					// 0, so later saves take the update branch.
					m_dbId = accessor.queryId();
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}

				// Custom attributes and the cache entry both need the new id, so they follow the
				// insert.
				dbSaveCustomAttributes();

				accessor.getPersistentEntityCache().addEntity( this );

				// The parent link is written only when refs shares a bit with
				// DB_SAVE_ASSOCIATIONS.
				if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
				{
					dbSaveSoAdConfig( DB_SAVE_ASSOCIATIONS );
				}
			}
			else
			{
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement( "LogicAddress_updateSingleAttributes" );
				try
				{
					if ( updateSingleAttributes == null )
					{
						updateSingleAttributes = accessor.createPreparedStatement( "LogicAddress_updateSingleAttributes",
								accessor.createUpdateRow( "SYS2_LogicAddress", "ID", null,
										new String[] { "category", "uuid", "shortName", "address" } ) );
					}

					if ( isCategoryValid() )
					{
						updateSingleAttributes.setString( 1, getCategory() );
					}
					else
					{
						updateSingleAttributes.setNull( 1, Types.VARCHAR );
					}

					if ( isUuidValid() )
					{
						updateSingleAttributes.setString( 2, getUuid() );
					}
					else
					{
						updateSingleAttributes.setNull( 2, Types.VARCHAR );
					}

					if ( isShortNameValid() )
					{
						updateSingleAttributes.setString( 3, getShortName() );
					}
					else
					{
						updateSingleAttributes.setNull( 3, Types.VARCHAR );
					}

					if ( isAddressValid() )
					{
						updateSingleAttributes.setLong( 4, getAddress() );
					}
					else
					{
						updateSingleAttributes.setNull( 4, Types.INTEGER );
					}

					// Parameter 5 is the ID for the row selection. It follows the four value
					// columns, which keep the same order as in the insert.
					updateSingleAttributes.setLong( 5, m_dbId );
					if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId +
										" of SYS2_LogicAddress" ) );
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
				accessor.commitTransaction();
			}
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			// This also runs after the early returns and after exceptions. If the transaction
			// opened here is still active because no commit happened, it is rolled back.
			if ( !hasTransaction )
			{
				if ( accessor.hasTransaction() )
				{
					accessor.rollbackTransaction();
				}
			}
		}
	}

	@Override
    public void dbDelete() throws TresosDBException
	{
		// An object without a row has nothing to delete, so the call ends here.
		if ( !dbIsPersistent() )
		{
			return;
		}

		// When a parent is set, unsetting it ends in dbUnsetSoAdConfig, which calls dbDelete
		// again. That inner call deletes the row and clears m_tresosDB and m_dbId, so the check
		// below then stops this outer call. Without a parent, setSoAdConfig(null) returns at once
		// and deletion continues here.
		unsetAllSoAdConfig();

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
			try
			{
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement( "LogicAddress_removeSingleAttributes" );
				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement( "LogicAddress_removeSingleAttributes",
							accessor.deleteRowById( "SYS2_LogicAddress", "ID" ) );
				}
				removeSingleAttributes.setLong( 1, m_dbId );
				// The affected row count is not checked. A failing statement is queued as an
				// error, and the object is still removed from the cache and unbound below.
				accessor.executeUpdate( removeSingleAttributes );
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
			if ( !hasTransaction )
			{
				if ( accessor.hasTransaction() )
				{
					accessor.rollbackTransaction();
				}
			}
		}

		// Remove this object from cache
		accessor.getPersistentEntityCache().removeEntity( this );

		// Invalidate internal database variables
		m_tresosDB = null;
		// -1 is the non-persistent marker that dbLoad and dbSave test with < 0 and >= 0.
		m_dbId = -1;
	}

	/**
	    Returns the TresosDBFactory of this object.
	    @return The TresosDBFactory.
	*/
	@Override
    public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Reference to the parent SoAdConfig instance.
	 */
	private ISoAdConfig m_soAdConfig = null;
	
	@Override
    public synchronized void setAddress( long address ) throws TresosDBException
	{
		// Set value
		m_address = address;
		// Sets the address bit. The dbSave() that follows writes all four columns for a persistent
		// object, and does nothing for a transient one or during dbLoad.
		m_validMask |= 0x1;
		// Persist the change
		dbSave();
	}

	@Override
    public synchronized long getAddress()
	{
		return m_address;
	}

	@Override
    public synchronized long getValidAddress() throws TresosDBException
	{
		// Throws instead of returning the raw field when the address was never set or was cleared,
		// so a stale or zero value is not handed out.
		if ( !isAddressValid() )
		{
			throw newInvalidQueryException( "Address" );
		}
		return getAddress();
	}

	@Override
    public synchronized boolean isAddressValid()
	{
		// Check mask whether this field is set
		return (m_validMask & 0x1) == 0x1;
	}

	@Override
    public synchronized boolean isAddressOptional()
	{
		// The address is mandatory for this type, while the SoAdConfig parent is optional.
		return false;
	}

	@Override
    public synchronized void setAddressInvalid() throws TresosDBException
	{
		// Correct bitmask
		m_validMask &= ~0x1;
		// Persist the change
		dbSave();
	}

	protected void setSoAdConfig_( ISoAdConfig soAdConfig )
	{
		setSoAdConfig( soAdConfig );
	}

	/**
	 * Loads the link first, then casts it. A parent that implements ISoAdConfig without being a
	 * SoAdConfig causes a ClassCastException here.
	 */
	protected SoAdConfig getSoAdConfig_()
	{
		dbLoadSoAdConfig( false );
		return (SoAdConfig) m_soAdConfig;
	}

	/**
	 * Set reference to SoAdConfig.
	 * This reference is restricted *STRONG*.
	 *
	 * @param soAdConfig The SoAdConfig object to set.
	 * @throws TresosDBException Database specific error.
	 * @see #getSoAdConfig()
	 */
	@Override
	public void setSoAdConfig( ISoAdConfig soAdConfig ) throws TresosDBException
	{
		// Loading first makes the comparison see the stored parent. Setting the same parent again
		// changes nothing and saves nothing.
		dbLoadSoAdConfig( false );
		if ( m_soAdConfig == soAdConfig )
		{
			return;
		}

		// Check
		checkSetSoAdConfig( soAdConfig );

		// Set reference
		nonRecursiveSetSoAdConfig( soAdConfig );
	}

	/**
	 * Sets SoAdConfig without any checking; the other side is only updated non-recursively.
	 */
	public void nonRecursiveSetSoAdConfig( ISoAdConfig soAdConfig ) throws TresosDBException
	{
		// Skips all checks. It detaches this entity from the old parent's list, then either
		// deletes it when the new parent is null, or adds it to the new parent's list and binds it
		// to that parent's database.
		dbLoadSoAdConfig( false );
		if ( m_soAdConfig == soAdConfig )
		{
			return;
		}

		// Old parent
		ISoAdConfig old = m_soAdConfig;

		// Detach from old parent
		if ( old instanceof SoAdConfig )
		{
			( (SoAdConfig) old ).nonRecursiveRemoveLogicAddress( this );
		}

		// A null parent deletes this entity. m_soAdConfig is cleared before dbUnsetSoAdConfig, so
		// the setSoAdConfig(null) inside the resulting dbDelete finds nothing to change.
		if ( soAdConfig == null )
		{
			m_soAdConfig = null;
			// Without a parent this entity is deleted from the database
			dbUnsetSoAdConfig( old );

			// Object is no longer associated to a TresosDB
			dbSetTresosDB( (TresosDB) null );
		}

		// Store local
		m_soAdConfig = soAdConfig;

		// For a non-null parent, dbSetTresosDB binds this entity to the parent's TresosDB, so a
		// transient LogicAddress placed under a persistent SoAdConfig joins that database.
		if ( m_soAdConfig != null )
		{
			// where-used
			if ( m_soAdConfig instanceof SoAdConfig )
			{
				( (SoAdConfig) m_soAdConfig ).nonRecursiveAddLogicAddress( this );
			}
			// Attach to the TresosDB of the new parent
			dbSetTresosDB( m_soAdConfig.dbGetTresosDB() );
			dbSetSoAdConfig( m_soAdConfig );
		}
	}

	/**
	 * Check whether something could be changed that would cause a strong reference on a non-parent
	 * element.
	 */
	private void checkSetSoAdConfig( ISoAdConfig soAdConfig ) throws TresosDBException
	{
		// The NULL reference is always valid
		if ( soAdConfig == null )
		{
			// Clearing the parent always passes here; deletion then happens in
			// nonRecursiveSetSoAdConfig.
			return;
		}
		// A persistent root element cannot get a parent
		if ( dbGetTresosDB() != null && !modelHasParent() )
		{
			// An entity that is already in a database without a parent counts as a root and cannot
			// be given one.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		}
		// Links between two different databases are refused; a side that is still unbound passes
		// this check.
		if ( dbGetTresosDB() != null && soAdConfig.dbGetTresosDB() != null &&
			dbGetTresosDB() != soAdConfig.dbGetTresosDB() )
		{
			// That are two different TresosDBs
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
	}

	protected void unsetAllSoAdConfig() throws TresosDBException
	{
		// dbDelete calls this; clearing the parent through setSoAdConfig leads to the row deletion
		// described there.
		setSoAdConfig( (ISoAdConfig) null );
	}

	/**
	 * Retrieve SoAdConfig.
	 * This reference is restricted *STRONG*.
	 *
	 * @return The SoAdConfig object.
	 * @throws TresosDBException Database specific error.
	 * @see #setSoAdConfig(ISoAdConfig)
	 */
	@Override
    public ISoAdConfig getSoAdConfig() throws TresosDBException
	{
		// Load data
		dbLoadSoAdConfig( false );
		return m_soAdConfig;
	}

	@Override
    public ISoAdConfig getValidSoAdConfig() throws TresosDBException
	{
		if ( !isSoAdConfigValid() )
		{
			throw newInvalidQueryException( "SoAdConfig" );
		}
		return getSoAdConfig();
	}

	@Override
    public boolean isSoAdConfigValid() throws TresosDBException
	{
		// Unlike the address, which uses a mask bit, validity here is simply whether a parent is
		// set, and checking it may query the database.
		return getSoAdConfig() != null;
	}

	@Override
    public boolean isSoAdConfigOptional()
	{
		return true;
	}

    private void dbSetSoAdConfig( ISoAdConfig soAdConfig ) throws TresosDBException
    {
        dbSetSoAdConfig( soAdConfig, DB_SAVE_BOTH );
    }

    private void dbSetSoAdConfig( ISoAdConfig soAdConfig, int ref ) throws TresosDBException
    {
    }
    
    private void dbUnsetSoAdConfig( ISoAdConfig soAdConfig )
    {
        dbDelete();
    }

    /**
     * Loads parent links for all LogicAddress objects in one join query, not just for this one.
     * Pairs come back as the LogicAddress id from the last column and the loaded SoAdConfig. Each
     * cached LogicAddress named in a pair gets its private field set directly, without a save. For
     * example, pairs (7, A) and (9, B) give LogicAddress 7 parent A and LogicAddress 9 parent B.
     * It does nothing for an object that is not persistent.
     */
    protected void dbLoadSoAdConfig( boolean recurse )
    {
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor )
			{

				// The query runs only while the cache has not marked this type as loaded, or
				// whenever recurse is true.
				if ( recurse || !cache.isLoaded( dbGetType(), 0 ) )
				{

		            List<String> dbLoadAttributesSoAdConfig = Arrays.asList( new String[]
                    { } );
		            PreparedStatement query = accessor.getPreparedStatement( "LogicAddress_dbLoadSoAdConfig" );
		            try
		            {
		                if ( query == null )
		                {
		                    query = accessor.createPreparedStatement( "LogicAddress_dbLoadSoAdConfig", accessor
		                            .createSelectIdsFromJoin( "SYS2_SoAdConfig", "ID", null, "SYS2_LogicAddress", "ID",
		                                    "SoAdConfig_LogicAddress_ID",
		                                    dbLoadAttributesSoAdConfig.toArray( new String[dbLoadAttributesSoAdConfig.size()] ) ) );
		                }

		                List<Pair<Long, ISoAdConfig>> referencedIds = new ArrayList<Pair<Long, ISoAdConfig>>();
		                SoAdConfig.dbClassLoadSoAdConfig( m_tresosDB, query, dbLoadAttributesSoAdConfig, recurse,
		                        referencedIds );

		                // This entity's link is cleared before the loop, so if no join row names
		                // it, it is left without a parent.
		                m_soAdConfig = null;

		                boolean logicAddressesLoaded = false;
		                for ( Pair<Long, ISoAdConfig> referencedId : referencedIds )
		                {
		                    long id = referencedId.getFirst();

		                    ILogicAddress other = (ILogicAddress) cache.getEntity( dbGetType(), id );
		                    // A referenced LogicAddress that is not yet cached triggers one load
		                    // of all LogicAddress rows, at most once per call, and the lookup is
		                    // retried. Ids still missing after that load are skipped.
		                    if ( other == null && !logicAddressesLoaded )
		                    {
		                        dbClassLoadLogicAddress( m_tresosDB, false );
		                        logicAddressesLoaded = true;

		                        other = (ILogicAddress) cache.getEntity( dbGetType(), id );
		                    }

		                    if ( other instanceof LogicAddress )
		                    {
		                        ( (LogicAddress) other ).m_soAdConfig = referencedId.getLast();
		                    }
		                }

		                // Marking the type as loaded makes later calls without recurse skip the
		                // query. An error returns before this line, so a failed load is tried
		                // again on the next call.
		                cache.setLoaded( dbGetType(), 0 );
	                    clearShortNameCache();
		            }
		            catch ( TresosDBException e )
		            {
		                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		                return;
		            }
				}
			}
		}
    }

    protected void dbSaveSoAdConfig( int ref ) throws TresosDBException
    {
        // The link is written only for a persistent object that has a parent; ref is passed
        // through to dbSetSoAdConfig unchanged.
        if ( dbIsPersistent() )
        {
            // soAdConfig
            if ( m_soAdConfig != null )
            {
                dbSetSoAdConfig( m_soAdConfig, ref );
            }
        }
    }
    
    public static java.util.List<Class<? extends IEntity>> getParentTypes()
    {
    	// Static list of the parent types accepted for this entity type. The instance method
    	// modelGetParent below looks only at the SoAdConfig link.
    	return Arrays.asList(
    		IARPackage.class,
    		IAUTOSAR.class,
    		ICommunicationCluster.class,
    		IEthernetPhysicalChannel.class,
            ISoAdConfig.class
    	);
    }
    
    /**
     * Retrieves the parent of this entity.
     * @return The parent object (if exists) of this entity, else {@code null}
     */
    @Override
    public IClassEntity modelGetParent()
    {
    	IClassEntity parent;
    	// The parent is the SoAdConfig link, loaded from the database if needed. The result is
    	// null when no parent is set.
    	parent = (IClassEntity) getSoAdConfig();
    	if ( parent != null ) return parent;
    	return null;
    }
    
    /**
     * Checks whether this entity has a parent.
     * @return {@code true} iff this entity has a parent
     */
    @Override
    public boolean modelHasParent()
    {
    	return modelGetParent() != null;
    }
    
    /** 
     * Constructs a new instance of this class entity.
     * @return The new instance
     */
    @Override
    public IClassEntity newInstance()
    {
    	// Gives an unbound object with a fresh UUID and no short name; newInstance does not save
    	// it.
    	return new LogicAddress();
    }
    
    /** Returns the name of the child depending on its type */
    @Override
    public String modelGetName ( IClassEntity entity )
    {
    	// This type has no children, so there is no child name to report.
    	return null;
    }
    
    /**
     * Checks whether this class entity accepts child entities
     * By default, entities do not accept child entities
     * @return {@code true} iff this entity accepts any child
     */
    public boolean modelAcceptsChilds()
    {
    	return false;
    }
    
    /**
     * Retrieves a list of all available child entity names
     * @return The list of all child nembers
     */
    @Override
    public List<String> modelGetChildNames()
    {
    	return Collections.<String>emptyList();
    }
    
    /**
     * Retrieves a list of all available child entities
     * @return The list of all child entities
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
    	return new LinkedList<IClassEntity>();
    }
    
    /**
     * Retrieves a list of child entities for the member {@code name}
     * @param name The name of the member whose children are requested
     * @return The list of child entities
     */
    @Override
    public List<IClassEntity> modelGetChilds( String name )
    {
		return new LinkedList<IClassEntity>();
    }
    
    /**
     * Add {@code child} to the membercollection {@code name}. In case of single-value 
     * member, any previous value is overwritten.
     * This method should never be called directly by the user (except it is known, what's going on)
     * @param name
     * @param child
     */
    @Override
    @SuppressWarnings("unchecked")
    public void modelAddChild( String name, IClassEntity child )
    {
    	// This type has no child members, so this method and the child queries below throw
    	// CODE_INVALID_TYPE for every name. This matches the empty child lists above.
    	switch( name )
    	{
		default :
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    	}
    }
    
    /**
     * Removes a child entity from the membercollection name.
     * @param name
     * @param child
     */
    @Override
    public void modelRemoveChild( String name, IClassEntity child ) 
    {
    	switch (name)
    	{
		default:
			// child cannot be removed
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    	}
    }
    
    @Override
    public boolean modelIsSingleValueChild( String name )
    {
    	switch (name)
    	{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    	}
    }
    
    @Override
    public boolean modelIsChildAtpSplitable( String name ) {
		switch (name)
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsChildOrdered( String name )
	{
		switch (name)
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
    
    public Class<?> modelGetChildType( String name )
    {
		switch (name)
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
    }
    
	@Override
    public List<String> modelGetReferenceNames()
	{
    	// This type also has no association references. modelGetReferences(name) and the reference
    	// queries below throw for any name.
    	return Collections.<String>emptyList();
	}
    
    public List<IClassEntity> modelGetReferences()
    {
    	return new LinkedList<IClassEntity>();
    }
	
	@Override
    public List<IClassEntity> modelGetReferences( String name ) {
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}
    
	@Override
	public boolean modelIsReferenceAtpSplitable( String name ) {
		switch (name)
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch (name)
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch (name)
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
    
	@Override
    @SuppressWarnings("unchecked")
	public void modelAddReference( String name, IClassEntity ref )
    {
    	switch (name)
    	{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    	}
    }
    
	@Override
    public void modelRemoveReference( String name, IClassEntity ref )
    {
    	switch (name)
    	{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    	}
    }

	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		switch (name)
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );		
		}
	}
    
    /**
     * Built on the first call to modelGetAttributeNames and then shared by all instances as a
     * read-only list.
     */
    private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetReferenceType( String name ) {
		switch (name)
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	@Override
    public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
    	{
			// Same order as the columns that dbLoad and dbSave use.
			List<String> modelAttributeNames = Arrays.<String>asList
	    
			(
				"category",
				"uuid",
				"shortName",
				"address"
			);
	    	
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    	}
    	
		return s_modelAttributeNames;
	}
    
	@Override
    public List<Object> modelGetAttribute( String name )
    {
    	// Returns zero or one element: an empty list means the attribute is invalid, so callers
    	// can tell an unset value from a set one. The address is returned boxed as a Long.
    	List<Object> results = new LinkedList<Object>();
    	switch (name)
    	{
			case "category":
				if (isCategoryValid()) 
				{
					results.add(getCategory());
				}
			break;
			
			case "uuid":
				if (isUuidValid()) 
				{
					results.add(getUuid());
				}
			break;
			
			case "shortName":
				if (isShortNameValid()) 
				{
					results.add(getShortName());
				}
			break;
			
			case "address":
				if (isAddressValid()) 
				{
					results.add(getAddress());
				}
			break;
			
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    	}
    	return results;
    }
    
    public List<Object> modelGetAttributes()
    {
    	// Values of all valid attributes, in the fixed order. Invalid ones are left out, so a
    	// value's position does not identify its attribute.
    	List<Object> results = new LinkedList<Object>();
    	
    	if (isCategoryValid()) 
    	{
    		results.add(getCategory());
    	}
    	
    	if (isUuidValid()) 
    	{
    		results.add(getUuid());
    	}
    	
    	if (isShortNameValid()) 
    	{
    		results.add(getShortName());
    	}
    	
    	if (isAddressValid()) 
    	{
    		results.add(getAddress());
    	}
    	
    	return results;
    }
	
	@Override
    @SuppressWarnings("unchecked")
    public void modelAddAttribute(String name, Object value)
	{
    	// Sets by name through the normal setters, so each call may save at once. For the address,
    	// the value must be a Long: another type throws ClassCastException, and null fails when it
    	// is unboxed.
    	switch (name)
    	{
    		
			case "category":
				this.setCategory((String) value);
			break;
			
			case "uuid":
				this.setUuid((String) value);
			break;
			
			case "shortName":
				this.setShortName((String) value);
			break;
			
			case "address":
				this.setAddress((Long) value);
			break;
			
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    	}
	}
    
    @SuppressWarnings("unchecked")
	@Override
    public void modelRemoveAttribute(String name, Object value)
    {
    	// The value argument is ignored; removing an attribute clears its validity, and the
    	// clearing setter may save at once.
    	switch (name)
    	{
			case "category":
				this.setCategoryInvalid();
			break;
			
			case "uuid":
				this.setUuidInvalid();
			break;
			
			case "shortName":
				this.setShortNameInvalid();
			break;
			
			case "address":
				this.setAddressInvalid();
			break;
			
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    	}
    }
    
	@Override
    public boolean modelIsSingleValueAttribute(String name) {
    	switch (name)
    	{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "address":
				return true;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    	}
	}

    public Class<?> modelGetAttributeType(String name)
	{
    	switch (name) 
    	{
    		
			case "category":
				return String.class;
			
			case "uuid":
				return String.class;
			
			case "shortName":
				return String.class;
			
			case "address":
				// Reports the primitive long, while modelGetAttribute returns the value boxed as a
				// Long.
				return long.class;
			
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    	}
	}
    
    /*
	 ***************************************************************************
	 *                      Implementation of IVerifiable
	 ***************************************************************************
	 */
	@Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		// An AbstractVerifier runs the inherited checks and then this type's own checks. A null
		// verifier or any other type only adds a status entry, when status is non-null, and
		// verifies nothing.
		if ( verifier instanceof AbstractVerifier )
		{
			super.verify( verifier, recursive, status );
			( (AbstractVerifier) verifier ).verifyLogicAddress( this, status );
		}
		else if ( verifier == null )
		{
			if ( status != null )
			{
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( LogicAddress.class.getName() ) );
			}
		}
		else
		{
			if ( status != null )
			{
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(),
						LogicAddress.class.getName() ) );
			}
		}
	}

    /*
	 ***************************************************************************
	 *                      Implementation of IEntity
	 ***************************************************************************
	 */
    @Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "LogicAddress"; getCustomAttributeDefinition below uses the same key.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), 
				"LogicAddress" 
    );
	}

	@Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), 
				"LogicAddress", 
				attributeName );
    }
	
	@Override
	public void setShortName( String shortName )
		throws TresosDBException
	{
		// An equal name, including two nulls, returns early, so no rename or save happens for an
		// unchanged value.
		if ( m_shortName == shortName || (m_shortName != null && m_shortName.equals( shortName )) )
		{
			return;
		}
		
		// During dbLoad, or when there is no parent, only the inherited setter runs.
		if ( m_dbLoop == false )
		{
			// Looking up the parent may run the join query in dbLoadSoAdConfig.
			IEntity parent = (IEntity) getSoAdConfig();
			if ( parent != null )
			{
				if ( ( parent instanceof SoAdConfig ) )
				{
					// The parent's renameLogicAddress runs before the name changes, and both steps
					// hold the parent's lock, so the parent's name-based lookup and this object's
					// name stay in step. A parent that is not a SoAdConfig throws and leaves the
					// name unchanged.
					synchronized ( parent )
					{
						( (SoAdConfig) parent ).renameLogicAddress( this, shortName );
						super.setShortName( shortName );
					}
				}
				else
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + 
							SoAdConfig.class.getSimpleName() );
				}
				return;
			}
		}
		super.setShortName( shortName );
	}
}
