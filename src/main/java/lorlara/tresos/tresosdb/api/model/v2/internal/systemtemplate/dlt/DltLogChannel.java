/*
 * Maps one log-channel entity onto a row of the SYS2_DltLogChannel table, with thirteen scalar
 * attributes, and manages its references: message and application-context sets stored as rows in
 * link tables, receive and transmit PDU triggerings stored as foreign-key columns, and a DltConfig
 * parent. Static dbClassLoad methods run a query, reuse or create one instance per row id through
 * the database's PersistentEntityCache, and can collect referring ids for the association loaders
 * of other classes. Attribute setters write through: each one calls dbSave(), which updates the
 * row only once the entity has a database and an id, and is skipped while dbLoad is filling
 * fields. Association loaders fetch the links of every channel in one query and mark a per-class
 * cache slot as loaded, so later accessors on any channel reuse the in-memory sets. The model*
 * methods expose the same attributes and references through string names for generic tree access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An instance counts as stored once m_tresosDB is set and m_dbId is non-negative; until then
 * setters and association changes only alter memory, because dbSave() and the dbSet helpers return
 * early. Validity of the three primitive attributes (sessionId, nonVerboseMode,
 * segmentationSupported) is kept in the bits 0x1, 0x2 and 0x4 of m_validMask, since a long or
 * boolean cannot be null; every other attribute counts as invalid when its field is null.
 */
@SuppressWarnings({ "unused", "serial", "static-method" })
public class DltLogChannel
	extends lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.
		AbstractIdentifiable
	implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,
		lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity,
		lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel,
		lorlara.tresos.tresosdb.api.model.v2.internal.IConstants,
		lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames
{
	/**
	 * Bitmask which indicates which attributes are valid.
	 */
	private long m_validMask = 0x0;
	
	/**
	 * Default constructur.
	 */
	protected DltLogChannel()
	{
		// Gives the new instance only a random UUID and no short name; newInstance() uses this
		// constructor to produce blank entities for generic model code, which fills them through
		// modelAddAttribute.
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Creates a new DltLogChannel with the given short name.
	 *
	 * @param shortName the shortName
	 */
	public DltLogChannel( String shortName )
	{
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty( "shortName", shortName );
		// The new object has no database and no parent yet, so getDltConfig() loads nothing and
		// setShortName falls through to the inherited setter without any rename on a parent.
		setShortName( shortName );
		// The UUID is set after the short name, so both constructors leave a fresh entity with a
		// random identifier that is later written into the uuid column on insert.
		setUuid( UUID.randomUUID().toString() );
	}
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// The public interface type is reported here, while dbGetType() returns the concrete
		// class; the entity cache and its loaded-slot flags are keyed by the concrete class.
		return IDltLogChannel.class;
	}
	
	@Override
	public Class<?> dbGetType()
	{
		// Used as the key for getEntity, addEntity, isLoaded and setLoaded throughout the loaders,
		// so every DltLogChannel shares one set of cache entries per database.
		return DltLogChannel.class;
	}
	
	/**
	 * Constructur which loads all attributes with its own query.
	 *
	 * @param tresosDB the TresosDB
	 * @param id the database id
	 */
	@Deprecated
	public DltLogChannel( TresosDB tresosDB, long id )
	{
		// The fields are assigned directly rather than through dbSetTresosDB, because dbLoad
		// throws unless both the database and a non-negative id are present before it runs its own
		// select.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructur which is used by dbClassLoad().
	 *
	 * @param tresosDB the TresosDB
	 * @param id the database id
	 * @param result the result set
	 * @param attributes the attributes to fetch
	 */
	@Deprecated
	public DltLogChannel( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		// Reads the attributes from the caller's current row; dbLoad does not close that result
		// set, since the calling loop still iterates it.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	@Override
	public void dbSetTresosDB( final TresosDB tresosDB )
	{
		// Skips the inherited logic when the database is unchanged, so repeated calls from
		// nonRecursiveSetDltConfig with the same parent database do no extra work.
		if( m_tresosDB == tresosDB )
			return;
		super.dbSetTresosDB( tresosDB );
	}
	
	/**
	 * Loads all DltLogChannels of the given TresosDB.
	 *
	 * @param tresosDB the TresosDB
	 * @param recurse true to recurse the model
	 * @return the objects
	 * @throws TresosDBException on error
	 */
	public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel> dbClassLoadDltLogChannel(
		TresosDB tresosDB,
		boolean recurse )
		throws TresosDBException
	{
		// The select-all-ids statement is built once and then fetched by its name from the
		// accessor on later calls.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "DltLogChannel_selectIds" );
		if( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement( "DltLogChannel_selectIds", accessor.createSelectIds(
				"SYS2_DltLogChannel",
				"ID",
				null,
				null ) );
		}
		// Passing null attributes makes each row build its instance through the single-id
		// constructor, so loading n channels runs one id query plus up to n attribute queries,
		// except for ids already in the cache.
		return dbClassLoadDltLogChannel( tresosDB, selectIds, null, recurse );
	}
	
	/**
	 * Loads a DltLogChannel of the given TresosDB.
	 *
	 * @param tresosDB the TresosDB
	 * @param id the database id
	 * @param recurse true to recurse the model
	 * @return the object
	 * @throws TresosDBException on error
	 */
	public static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel dbClassLoadDltLogChannel(
		TresosDB tresosDB,
		long id,
		boolean recurse )
		throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created afresh under its name on every call instead of being fetched
		// first, and the id is bound as its only parameter.
		final PreparedStatement selectClassById = accessor.createPreparedStatement( "DltLogChannel_selectClassById", accessor
			.createSelectRowById( "SYS2_DltLogChannel", "ID", null, null ) );
		try
		{
			selectClassById.setLong( 1, id );
		}
		catch( final SQLException e )
		{
			// A bind failure is reported through the database's error queue and gives null, the
			// same result as an id with no row.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		final LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel> loadedClasses =
			dbClassLoadDltLogChannel( tresosDB, selectClassById, null, recurse );
		// The set holds at most the one entity for the id; an empty or null set becomes null for
		// the caller.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Loads all DltLogChannels of the given TresosDB.
	 *
	 * @param tresosDB TresosDB
	 * @param statement the query to load all DltLogChannels with the attributes fetched in attrs
	 * @param attributes the attributes fetched by the statement, null to load each entity with its own query
	 * @param recurse true to recurse the model
	 * @return the objects
	 * @throws TresosDBException on error
	 */
	public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel> dbClassLoadDltLogChannel(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse )
	{
		return dbClassLoadDltLogChannel( tresosDB, statement, attributes, recurse, null );
	}
	
	/**
	 * Loads all DltLogChannels of the given TresosDB.
	 *
	 * @param tresosDB TresosDB
	 * @param statement the query to load all DltLogChannels with the attributes fetched in attrs
	 * @param attributes the attributes fetched by the statement, null to load each entity with its own query
	 * @param recurse true to recurse the model
	 * @param referingIds list to collect refering ids, may be null
	 * @return the objects
	 * @throws TresosDBException on error
	 */
	public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel> dbClassLoadDltLogChannel(
		final TresosDB tresosDB,
		final PreparedStatement statement,
		List<String> attributes,
		final boolean recurse,
		List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel>> referingIds )
	{
		// Rows are kept in query order; because the cache hands back the same instance for a
		// repeated id, a duplicated id adds nothing new to the set.
		final LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel> classes =
			new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the whole row loop run under the accessor's lock, so the result set is
			// not shared with other statements on the same accessor while it is read.
			synchronized( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch( final TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					// A failed query is queued as an error and an empty set is returned rather
					// than an exception.
					return classes;
				}
				if( result == null )
				{
					return classes;
				}
				// The referring id is read from the last column of each row, so the column count
				// is looked up only when a caller wants the pairs; otherwise -1 is kept and never
				// used.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel o =
						dbClassLoadCreateClassDltLogChannel( tresosDB, result, attributes );
					// dbClassLoadCreateClassDltLogChannel gives null when the row id cannot be
					// read; that row is skipped and the loop continues with the next.
					if( o == null )
						continue;
					classes.add( o );
					if( referingIds != null )
					{
						// Each pair links the id read from the last column with the loaded entity;
						// association loaders use these pairs to know which owner a loaded row
						// belongs to.
						referingIds.add( new Pair( new Long( result.getLong( columns ) ), o ) );
					}
				}
				// The result set is closed inside the lock, before any recursive loading issues
				// further queries.
				result.close();
			}
			// With recurse set, each loaded entity then fetches all of its associations through
			// dbLoadReferenced, which runs after the result set is closed.
			if( recurse )
			{
				for( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel o : classes )
				{
					( ( lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity )o ).dbLoadReferenced();
				}
			}
		}
		catch( final SQLException e )
		{
			// An SQL failure during metadata access or iteration is queued, and whatever entities
			// were collected before it are still returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}
	
	/**
	 * Loads all DltLogChannels of the given TresosDB as LinkedHashMap of unique short names.
	 *
	 * @param tresosDB TresosDB
	 * @param statement the query to load all DltLogChannels with the attributes fetched in attrs
	 * @param attributes the attributes fetched by the statement, null to load each entity with its own query
	 * @param recurse true to recurse the model
	 * @return the objects
	 * @throws TresosDBException on error
	 */
	public static LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel> dbClassLoadIdentifiableDltLogChannel(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse )
	{
		return dbClassLoadIdentifiableDltLogChannel( tresosDB, statement, attributes, recurse, null );
	}
	
	/**
	 * Loads all DltLogChannels of the given TresosDB as LinkedHashMap of unique short names.
	 *
	 * @param tresosDB TresosDB
	 * @param statement the query to load all DltLogChannels with the attributes fetched in attrs
	 * @param attributes the attributes fetched by the statement, null to load each entity with its own query
	 * @param recurse true to recurse the model
	 * @param referingIds list to collect refering ids, may be null
	 * @return the objects
	 * @throws TresosDBException on error
	 */
	public static LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel> dbClassLoadIdentifiableDltLogChannel(
		final TresosDB tresosDB,
		final PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel>> referingIds )
	{
		// Same loading path as dbClassLoadDltLogChannel, but the entities are keyed by short name
		// in query order.
		final LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel> classes =
			new LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch( final TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if( result == null )
				{
					return classes;
				}
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel o =
						dbClassLoadCreateClassDltLogChannel( tresosDB, result, attributes );
					if( o == null )
						continue;
					// put replaces an earlier entry with an equal short name, so two channels
					// named alike leave only the later row in the map; a null short name is kept
					// as a null key.
					classes.put( o.getShortName(), o );
					if( referingIds != null )
					{
						// Referring ids are still recorded for every row, including ones whose map
						// entry a later row replaced.
						referingIds.add( new Pair( new Long( result.getLong( columns ) ), o ) );
					}
				}
				result.close();
			}
			if( recurse )
			{
				// Recursion visits only the entities left in the map after duplicate names were
				// replaced.
				for( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel o : classes.values() )
				{
					( ( lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity )o ).dbLoadReferenced();
				}
			}
		}
		catch( final SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}
	
	/**
	 * Returns the cached instance for the current row or creates a new one.
	 *
	 * @param tresosDB TresosDB
	 * @param result ResultSet
	 * @param attributes the attributes
	 * @return new instance or null
	 * @throws TresosDBException on error
	 */
	private static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel dbClassLoadCreateClassDltLogChannel(
		TresosDB tresosDB,
		final ResultSet result,
		List<String> attributes )
		throws TresosDBException
	{
		try
		{
			// Column 1 of every select used here holds the row id; the attribute columns follow
			// from column 2.
			final long id = result.getLong( 1 );
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looking the id up first keeps one Java object per database row, so an entity already
			// held elsewhere is returned as is and is not reloaded from this row.
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel o =
				( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel )accessor.getPersistentEntityCache().
					getEntity( DltLogChannel.class, id );
			if( o == null )
			{
				// With no attribute list the single-id constructor runs its own select; otherwise
				// the values are read from the current row of this query.
				if( attributes == null )
					o = new DltLogChannel( tresosDB, id );
				else
					o = new DltLogChannel( tresosDB, id, result, attributes );
				// The new entity is cached immediately, so later rows with the same id and later
				// association loaders resolve to this instance.
				accessor.getPersistentEntityCache().addEntity( ( lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity )o );
			}
			return o;
		}
		catch( final SQLException e )
		{
			// A failure reading the id is queued and null is returned, which the callers treat as
			// "skip this row".
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}
	
	@Override
	public boolean dbLoad()
		throws TresosDBException
	{
		// Null for both arguments forces dbLoad to run its own select for this id.
		return dbLoad( null, null );
	}
	
	/**
	 * Loads this object from the database.
	 *
	 * @param result the result set which contains all attributes
	 * @param attributes the attributes fetched in result, null to select all attributes
	 * @throws TresosDBException on error
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes )
		throws TresosDBException
	{
		// Both preconditions throw instead of queuing, because without an id or database no query
		// can be built.
		if( m_dbId < 0L )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if( m_tresosDB == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor )
		{
			boolean ownQuery = false;
			// Either argument missing is enough to ignore both and select by id, since the column
			// positions depend on the list that the result set was built from.
			if( result == null || attributes == null )
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "DltLogChannel_selectClassSingleAttributes" );
				// The order of this array fixes the column order of the own-query select: column 2
				// holds category and column 14 holds segmentationSupported.
				final String[] attrs =
				{
					"category",
					"uuid",
					"shortName",
					"applicationId",
					"contextId",
					"sessionId",
					"applicationDescription",
					"contextDescription",
					"defaultTraceState",
					"logTraceDefaultLogThreshold",
					"logChannelId",
					"nonVerboseMode",
					"segmentationSupported"
				};
				try
				{
					if( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement(
							"DltLogChannel_selectClassSingleAttributes",
							accessor.createSelectRowById( "SYS2_DltLogChannel", "ID", null, attrs ) );
					}
					// The caller's list is replaced so that the index lookups below match this
					// select's columns.
					attributes = Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					// No result or no row for the id returns false with every field untouched.
					if( result == null || !result.next() )
					{
						return false;
					}
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			try
			{
				// While this flag is true, each setter's dbSave() returns at once, so reading the
				// row does not write it back column by column.
				m_dbLoop = true;
				int idx;
				// category
				idx = attributes.indexOf( "category" ) + 2;
				// The check looks at the column type in the result metadata; a column typed NULL
				// sends the attribute to its Invalid setter instead of reading a value.
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setCategory( result.getString( idx ) );
				}
				else
				{
					setCategoryInvalid();
				}
				// uuid
				idx = attributes.indexOf( "uuid" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					// This overwrites the random UUID that the constructor assigned with the
					// stored one.
					setUuid( result.getString( idx ) );
				}
				else
				{
					setUuidInvalid();
				}
				// shortName
				idx = attributes.indexOf( "shortName" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					// During loading setShortName skips the parent rename because m_dbLoop is
					// true, and assigns the name directly.
					setShortName( result.getString( idx ) );
				}
				else
				{
					setShortNameInvalid();
				}
				// applicationId
				idx = attributes.indexOf( "applicationId" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setApplicationId( result.getString( idx ) );
				}
				else
				{
					setApplicationIdInvalid();
				}
				// contextId
				idx = attributes.indexOf( "contextId" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setContextId( result.getString( idx ) );
				}
				else
				{
					setContextIdInvalid();
				}
				// sessionId
				idx = attributes.indexOf( "sessionId" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					// getLong reads the numeric column, and setSessionId also sets the 0x1 valid
					// bit.
					setSessionId( result.getLong( idx ) );
				}
				else
				{
					setSessionIdInvalid();
				}
				// applicationDescription
				idx = attributes.indexOf( "applicationDescription" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setApplicationDescription( result.getString( idx ) );
				}
				else
				{
					setApplicationDescriptionInvalid();
				}
				// contextDescription
				idx = attributes.indexOf( "contextDescription" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setContextDescription( result.getString( idx ) );
				}
				else
				{
					setContextDescriptionInvalid();
				}
				// defaultTraceState
				idx = attributes.indexOf( "defaultTraceState" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					// valueOf resolves the stored text against the enum's constant names, so the
					// column must hold such a name; text matching no constant throws
					// IllegalArgumentException out of dbLoad.
					setDefaultTraceState( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.DltDefaultTraceStateEnum.valueOf(
						result.getString( idx ) ) );
				}
				else
				{
					setDefaultTraceStateInvalid();
				}
				// logTraceDefaultLogThreshold
				idx = attributes.indexOf( "logTraceDefaultLogThreshold" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					// The threshold is read the same way as the trace state, by constant name
					// through valueOf.
					setLogTraceDefaultLogThreshold( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.LogTraceDefaultLogLevelEnum.
						valueOf( result.getString( idx ) ) );
				}
				else
				{
					setLogTraceDefaultLogThresholdInvalid();
				}
				// logChannelId
				idx = attributes.indexOf( "logChannelId" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setLogChannelId( result.getString( idx ) );
				}
				else
				{
					setLogChannelIdInvalid();
				}
				// nonVerboseMode
				idx = attributes.indexOf( "nonVerboseMode" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					// setNonVerboseMode also sets the 0x2 valid bit, so a loaded false still
					// counts as valid.
					setNonVerboseMode( result.getBoolean( idx ) );
				}
				else
				{
					setNonVerboseModeInvalid();
				}
				// segmentationSupported
				idx = attributes.indexOf( "segmentationSupported" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setSegmentationSupported( result.getBoolean( idx ) );
				}
				else
				{
					setSegmentationSupportedInvalid();
				}
				// Only a result set opened here is closed; a caller's result set stays open for
				// its row loop.
				if( ownQuery )
				{
					result.close();
				}
			}
			catch( final SQLException e )
			{
				// An SQL failure returns false after queuing; attributes read before the failure
				// keep their new values.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally
			{
				// The flag is reset even on failure, so later setters write through again.
				m_dbLoop = false;
			}
			// Clears the held custom attributes after a successful load, so none kept from before
			// this load remain on the object.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{
		// Each loader returns early when its slot for this class is already marked loaded, so
		// after the first channel has loaded an association this costs no query.
		dbLoadDltMessage( false );
		dbLoadRxPduTriggering( false );
		dbLoadTxPduTriggering( false );
		dbLoadDltConfig( false );
		dbLoadApplicationContext( false );
	}
	
	@Override
	public void dbSave()
		throws TresosDBException
	{
		// A stored entity is needed; for a new entity this returns, so setters on unsaved entities
		// only change fields.
		if( m_tresosDB == null || m_dbId < 0L )
		{
			return;
		}
		// Null means "use the entity's own database", and DB_SAVE_BOTH asks for the attribute row
		// and the association rows.
		dbSave( null, DB_SAVE_BOTH );
	}
	
	@Override
	public void dbSave( final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB )
		throws TresosDBException
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
	}
	
	@Override
	public void dbSave( lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs )
		throws TresosDBException
	{
		// Suppresses saving while dbLoad fills fields through the setters.
		if( m_dbLoop )
			return;
		// An entity stored in one database cannot be saved into a different one; a new entity may
		// take any database.
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}
		// refs must have at least one bit in common with DB_SAVE_BOTH; zero or a value outside
		// that mask throws.
		if( ( refs & DB_SAVE_BOTH ) == 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		// With an explicit database, an entity that is already persistent only gets its references
		// written (refs == DB_SAVE_ASSOCIATIONS). For refs 1 or 3 this returns without writing, so attribute changes
		// reach the table only through dbSave() on the entity's own database.
		if( tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS )
		{
			return;
		}
		if( tresosDB == null )
		{
			// A null argument falls back to the stored database, while an explicit one is adopted
			// for a new entity before the insert.
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		final lorlara.tresos.tresosdb.api.model.IEntity parentEntity =
			( ( lorlara.tresos.tresosdb.api.model.IEntity )modelGetParent() );
		// The parent is resolved through getDltConfig; a parent held in another database, or in
		// none while this entity is saved, throws instead of writing.
		if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
		{
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether a transaction was already open, so this call begins, commits or rolls
		// back only a transaction it started itself.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if( !hasTransaction )
			{
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS skips the attribute row and only writes link rows and foreign keys. These
			// need a database id, hence the check below.
			if( refs == DB_SAVE_ASSOCIATIONS )
			{
				if( m_dbId < 0L )
				{
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				}
				dbSaveDltMessage( DB_SAVE_ASSOCIATIONS );
				dbSaveRxPduTriggering( DB_SAVE_ASSOCIATIONS );
				dbSaveTxPduTriggering( DB_SAVE_ASSOCIATIONS );
				dbSaveDltConfig( DB_SAVE_ASSOCIATIONS );
				dbSaveApplicationContext( DB_SAVE_ASSOCIATIONS );
			}
			else if( m_dbId < 0L )
			{
				// A negative id means no row exists yet, so the attributes are inserted and the
				// generated id is fetched afterwards.
				PreparedStatement insertSingleAttributes =
					accessor.getPreparedStatement( "DltLogChannel_insertSingleAttributes" );
				try
				{
					// The insert statement is built once and reused by name; its parameters follow
					// the thirteen column names in order.
					if( insertSingleAttributes == null )
					{
						insertSingleAttributes = accessor.createPreparedStatement(
							"DltLogChannel_insertSingleAttributes",
							accessor.createInsertRow(
								"SYS2_DltLogChannel",
								null,
								new String[]
								{
									"category",
									"uuid",
									"shortName",
									"applicationId",
									"contextId",
									"sessionId",
									"applicationDescription",
									"contextDescription",
									"defaultTraceState",
									"logTraceDefaultLogThreshold",
									"logChannelId",
									"nonVerboseMode",
									"segmentationSupported"
								} ) );
					}
					// Each attribute binds its value when valid and SQL NULL otherwise, so an
					// invalid attribute always becomes NULL in its column.
					if( isCategoryValid() )
					{
						insertSingleAttributes.setString( 1, getCategory() );
					}
					else
					{
						insertSingleAttributes.setNull( 1, Types.VARCHAR );
					}
					if( isUuidValid() )
					{
						insertSingleAttributes.setString( 2, getUuid() );
					}
					else
					{
						insertSingleAttributes.setNull( 2, Types.VARCHAR );
					}
					if( isShortNameValid() )
					{
						insertSingleAttributes.setString( 3, getShortName() );
					}
					else
					{
						insertSingleAttributes.setNull( 3, Types.VARCHAR );
					}
					if( isApplicationIdValid() )
					{
						insertSingleAttributes.setString( 4, getApplicationId() );
					}
					else
					{
						insertSingleAttributes.setNull( 4, Types.VARCHAR );
					}
					if( isContextIdValid() )
					{
						insertSingleAttributes.setString( 5, getContextId() );
					}
					else
					{
						insertSingleAttributes.setNull( 5, Types.VARCHAR );
					}
					if( isSessionIdValid() )
					{
						insertSingleAttributes.setLong( 6, getSessionId() );
					}
					else
					{
						// sessionId is bound as a long but nulled with the INTEGER type.
						insertSingleAttributes.setNull( 6, Types.INTEGER );
					}
					if( isApplicationDescriptionValid() )
					{
						insertSingleAttributes.setString( 7, getApplicationDescription() );
					}
					else
					{
						insertSingleAttributes.setNull( 7, Types.VARCHAR );
					}
					if( isContextDescriptionValid() )
					{
						insertSingleAttributes.setString( 8, getContextDescription() );
					}
					else
					{
						insertSingleAttributes.setNull( 8, Types.VARCHAR );
					}
					if( isDefaultTraceStateValid() )
					{
						// Enums are stored as their toString() text; dbLoad parses them back with
						// valueOf.
						insertSingleAttributes.setString( 9, getDefaultTraceState().toString() );
					}
					else
					{
						insertSingleAttributes.setNull( 9, Types.VARCHAR );
					}
					if( isLogTraceDefaultLogThresholdValid() )
					{
						insertSingleAttributes.setString( 10, getLogTraceDefaultLogThreshold().toString() );
					}
					else
					{
						insertSingleAttributes.setNull( 10, Types.VARCHAR );
					}
					if( isLogChannelIdValid() )
					{
						insertSingleAttributes.setString( 11, getLogChannelId() );
					}
					else
					{
						insertSingleAttributes.setNull( 11, Types.VARCHAR );
					}
					if( isNonVerboseModeValid() )
					{
						insertSingleAttributes.setBoolean( 12, getNonVerboseMode() );
					}
					else
					{
						// Both boolean attributes are nulled with the BOOLEAN type when their
						// valid bit is clear.
						insertSingleAttributes.setNull( 12, Types.BOOLEAN );
					}
					if( isSegmentationSupportedValid() )
					{
						insertSingleAttributes.setBoolean( 13, getSegmentationSupported() );
					}
					else
					{
						insertSingleAttributes.setNull( 13, Types.BOOLEAN );
						
					}
					// Anything but one inserted row is queued as an error and returns before
					// commit; the finally block then rolls back a transaction this call began.
					if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add "
							+ this.getClass().getSimpleName() + " to database" ) );
						return;
					}
					// The new id is read right after the insert, and dbIsPersistent() depends on
					// it for everything that follows.
					m_dbId = accessor.queryId();
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
				// Custom attributes are written only after the row has an id, and the entity
				// enters the cache so id lookups find this same instance.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity( this );
				// Association rows are written only when refs includes DB_SAVE_ASSOCIATIONS; with
				// the attribute bit alone the links wait for a later associations pass.
				if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
				{
					dbSaveDltMessage( DB_SAVE_ASSOCIATIONS );
					dbSaveRxPduTriggering( DB_SAVE_ASSOCIATIONS );
					dbSaveTxPduTriggering( DB_SAVE_ASSOCIATIONS );
					dbSaveDltConfig( DB_SAVE_ASSOCIATIONS );
					dbSaveApplicationContext( DB_SAVE_ASSOCIATIONS );
				}
			}
			else
			{
				// A stored entity rewrites all thirteen columns in one UPDATE, whichever setter
				// triggered the save.
				PreparedStatement updateSingleAttributes =
					accessor.getPreparedStatement( "DltLogChannel_updateSingleAttributes" );
				try
				{
					if( updateSingleAttributes == null )
					{
						updateSingleAttributes =
							accessor.createPreparedStatement( "DltLogChannel_updateSingleAttributes", accessor.createUpdateRow(
								"SYS2_DltLogChannel",
								"ID",
								null,
								new String[]
								{
									"category",
									"uuid",
									"shortName",
									"applicationId",
									"contextId",
									"sessionId",
									"applicationDescription",
									"contextDescription",
									"defaultTraceState",
									"logTraceDefaultLogThreshold",
									"logChannelId",
									"nonVerboseMode",
									"segmentationSupported"
								} ) );
					}
					if( isCategoryValid() )
					{
						updateSingleAttributes.setString( 1, getCategory() );
					}
					else
					{
						updateSingleAttributes.setNull( 1, Types.VARCHAR );
					}
					if( isUuidValid() )
					{
						updateSingleAttributes.setString( 2, getUuid() );
					}
					else
					{
						updateSingleAttributes.setNull( 2, Types.VARCHAR );
					}
					if( isShortNameValid() )
					{
						updateSingleAttributes.setString( 3, getShortName() );
					}
					else
					{
						updateSingleAttributes.setNull( 3, Types.VARCHAR );
					}
					if( isApplicationIdValid() )
					{
						updateSingleAttributes.setString( 4, getApplicationId() );
					}
					else
					{
						updateSingleAttributes.setNull( 4, Types.VARCHAR );
					}
					if( isContextIdValid() )
					{
						updateSingleAttributes.setString( 5, getContextId() );
					}
					else
					{
						updateSingleAttributes.setNull( 5, Types.VARCHAR );
					}
					if( isSessionIdValid() )
					{
						updateSingleAttributes.setLong( 6, getSessionId() );
					}
					else
					{
						updateSingleAttributes.setNull( 6, Types.INTEGER );
					}
					if( isApplicationDescriptionValid() )
					{
						updateSingleAttributes.setString( 7, getApplicationDescription() );
					}
					else
					{
						updateSingleAttributes.setNull( 7, Types.VARCHAR );
					}
					if( isContextDescriptionValid() )
					{
						updateSingleAttributes.setString( 8, getContextDescription() );
					}
					else
					{
						updateSingleAttributes.setNull( 8, Types.VARCHAR );
					}
					if( isDefaultTraceStateValid() )
					{
						updateSingleAttributes.setString( 9, getDefaultTraceState().toString() );
					}
					else
					{
						updateSingleAttributes.setNull( 9, Types.VARCHAR );
					}
					if( isLogTraceDefaultLogThresholdValid() )
					{
						updateSingleAttributes.setString( 10, getLogTraceDefaultLogThreshold().toString() );
					}
					else
					{
						updateSingleAttributes.setNull( 10, Types.VARCHAR );
					}
					if( isLogChannelIdValid() )
					{
						updateSingleAttributes.setString( 11, getLogChannelId() );
					}
					else
					{
						updateSingleAttributes.setNull( 11, Types.VARCHAR );
					}
					if( isNonVerboseModeValid() )
					{
						updateSingleAttributes.setBoolean( 12, getNonVerboseMode() );
					}
					else
					{
						updateSingleAttributes.setNull( 12, Types.BOOLEAN );
					}
					if( isSegmentationSupportedValid() )
					{
						updateSingleAttributes.setBoolean( 13, getSegmentationSupported() );
					}
					else
					{
						updateSingleAttributes.setNull( 13, Types.BOOLEAN );
					}
					// Parameter 14 is the id in the WHERE clause, after the thirteen SET values.
					updateSingleAttributes.setLong( 14, m_dbId );
					// An update that changes any number of rows other than one, such as when the
					// row was removed elsewhere, is queued as an error and the transaction is left
					// for the finally block to roll back.
					if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId
							+ " of SYS2_DltLogChannel" ) );
						return;
					}
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
			}
			// Commit happens only when this call opened the transaction; inside a caller's
			// transaction the caller decides.
			if( !hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch( final SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			// If this call opened a transaction that is still open here, because of an early
			// return or an exception, it is rolled back.
			if( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete()
		throws TresosDBException
	{
		// Deleting an entity that was never saved, or was already deleted, does nothing.
		if( !dbIsPersistent() )
			return;
		// Link rows and foreign-key references are removed first, and the parent last: clearing
		// the parent goes through dbUnsetDltConfig, which calls dbDelete again.
		unsetAllDltMessage();
		unsetAllRxPduTriggering();
		unsetAllTxPduTriggering();
		unsetAllApplicationContext();
		unsetAllDltConfig();
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent() )
			return;
		// Custom attributes are deleted before the row and outside the transaction opened below.
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if( !hasTransaction )
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes =
					accessor.getPreparedStatement( "DltLogChannel_removeSingleAttributes" );
				if( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement(
						"DltLogChannel_removeSingleAttributes",
						accessor.deleteRowById( "SYS2_DltLogChannel", "ID" ) );
				}
				removeSingleAttributes.setLong( 1, m_dbId );
				// The number of deleted rows is not checked; a missing row passes silently.
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch( final TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			if( !hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch( final SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
		// These steps run even when the delete only queued an error; afterwards dbIsPersistent()
		// is false and the entity is out of the cache, so a later save inserts a new row.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
	{
		// The shared factory also supplies the model type for the custom attribute lookups below.
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}
	
	
	/**
	 * Container for references to dltMessages.
	 */
	private LinkedHashSet<IDltMessage> m_dltMessages = null;
	/**
	 * Container for reference to rxPduTriggering.
	 */
	private lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering m_rxPduTriggering = null;
	/**
	 * Container for reference to txPduTriggering.
	 */
	private lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering m_txPduTriggering = null;
	/**
	 * Container for reference to dltConfig.
	 */
	private lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig m_dltConfig = null;
	/**
	 * Container for references to applicationContexts.
	 */
	private LinkedHashSet<IDltContext> m_applicationContexts = null;
	
	/**
	 * Value of applicationId.
	 */
	protected String m_applicationId;
	// Each attribute setter assigns the field and calls dbSave(), so on a stored entity one setter
	// call costs one full-row UPDATE.
	@Override
	public synchronized void setApplicationId( final String applicationId )
		throws TresosDBException
	{
		m_applicationId = applicationId;
		dbSave();
	}
	@Override
	public synchronized String getApplicationId()
	{
		return m_applicationId;
	}
	@Override
	public synchronized String getValidApplicationId()
		throws TresosDBException
	{
		if( !isApplicationIdValid() )
		{
			// Callers that need a value use getValid*, which throws through
			// newInvalidQueryException instead of returning null.
			throw newInvalidQueryException( "ApplicationId" );
		}
		return getApplicationId();
	}
	@Override
	public synchronized boolean isApplicationIdValid()
	{
		// String attributes have no mask bit; null alone marks them invalid, so
		// setApplicationId(null) has the same effect as setApplicationIdInvalid().
		return m_applicationId != null;
	}
	@Override
	public synchronized boolean isApplicationIdOptional()
	{
		// Every attribute here reports itself optional, so no attribute must be valid for the
		// entity to be saved.
		return true;
	}
	@Override
	public synchronized void setApplicationIdInvalid()
		throws TresosDBException
	{
		// Clearing writes NULL into the column on the next save, which this method triggers at
		// once.
		m_applicationId = null;
		dbSave();
	}
	
	/**
	 * Value of contextId.
	 */
	protected String m_contextId;
	@Override
	public synchronized void setContextId( final String contextId )
		throws TresosDBException
	{
		m_contextId = contextId;
		dbSave();
	}
	@Override
	public synchronized String getContextId()
	{
		return m_contextId;
	}
	@Override
	public synchronized String getValidContextId()
		throws TresosDBException
	{
		if( !isContextIdValid() )
		{
			throw newInvalidQueryException( "ContextId" );
		}
		return getContextId();
	}
	@Override
	public synchronized boolean isContextIdValid()
	{
		// Same null-means-invalid rule as applicationId.
		return m_contextId != null;
	}
	@Override
	public synchronized boolean isContextIdOptional()
	{
		return true;
	}
	@Override
	public synchronized void setContextIdInvalid()
		throws TresosDBException
	{
		m_contextId = null;
		dbSave();
	}
	
	/**
	 * Value of sessionId.
	 */
	protected long m_sessionId;
	@Override
	public synchronized void setSessionId( final long sessionId )
		throws TresosDBException
	{
		m_sessionId = sessionId;
		// Bit 0x1 of m_validMask records that sessionId holds a value, because a long field cannot
		// be null; any value, 0 included, counts as valid.
		m_validMask |= 0x1; // set valid
		dbSave();
	}
	@Override
	public synchronized long getSessionId()
	{
		return m_sessionId;
	}
	@Override
	public synchronized long getValidSessionId()
		throws TresosDBException
	{
		if( !isSessionIdValid() )
		{
			throw newInvalidQueryException( "SessionId" );
		}
		return getSessionId();
	}
	@Override
	public synchronized boolean isSessionIdValid()
	{
		// Example: mask 0x5 has bit 0x1 set, so sessionId is valid; mask 0x6 lacks it, so it is
		// invalid.
		return ( m_validMask & 0x1 ) == 0x1;
	}
	@Override
	public synchronized boolean isSessionIdOptional()
	{
		return true;
	}
	@Override
	public synchronized void setSessionIdInvalid()
		throws TresosDBException
	{
		// Only the bit is cleared; m_sessionId keeps its old number, which getSessionId still
		// returns, while saves and modelGetAttribute treat it as absent.
		m_validMask &= ~0x1; // set invalid
		dbSave();
	}
	
	/**
	 * Value of applicationDescription.
	 */
	protected String m_applicationDescription;
	@Override
	public synchronized void setApplicationDescription( final String applicationDescription )
		throws TresosDBException
	{
		m_applicationDescription = applicationDescription;
		dbSave();
	}
	@Override
	public synchronized String getApplicationDescription()
	{
		return m_applicationDescription;
	}
	@Override
	public synchronized String getValidApplicationDescription()
		throws TresosDBException
	{
		if( !isApplicationDescriptionValid() )
		{
			throw newInvalidQueryException( "ApplicationDescription" );
		}
		return getApplicationDescription();
	}
	@Override
	public synchronized boolean isApplicationDescriptionValid()
	{
		return m_applicationDescription != null;
	}
	@Override
	public synchronized boolean isApplicationDescriptionOptional()
	{
		return true;
	}
	@Override
	public synchronized void setApplicationDescriptionInvalid()
		throws TresosDBException
	{
		m_applicationDescription = null;
		dbSave();
	}
	
	/**
	 * Value of contextDescription.
	 */
	protected String m_contextDescription;
	@Override
	public synchronized void setContextDescription( final String contextDescription )
		throws TresosDBException
	{
		m_contextDescription = contextDescription;
		dbSave();
	}
	@Override
	public synchronized String getContextDescription()
	{
		return m_contextDescription;
	}
	@Override
	public synchronized String getValidContextDescription()
		throws TresosDBException
	{
		if( !isContextDescriptionValid() )
		{
			throw newInvalidQueryException( "ContextDescription" );
		}
		return getContextDescription();
	}
	@Override
	public synchronized boolean isContextDescriptionValid()
	{
		// A null description counts as invalid and is saved as NULL.
		return m_contextDescription != null;
	}
	@Override
	public synchronized boolean isContextDescriptionOptional()
	{
		return true;
	}
	@Override
	public synchronized void setContextDescriptionInvalid()
		throws TresosDBException
	{
		m_contextDescription = null;
		dbSave();
	}
	
	/**
	 * Value of defaultTraceState.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.DltDefaultTraceStateEnum m_defaultTraceState;
	@Override
	public synchronized void setDefaultTraceState( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.DltDefaultTraceStateEnum defaultTraceState )
		throws TresosDBException
	{
		m_defaultTraceState = defaultTraceState;
		dbSave();
	}
	@Override
	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.DltDefaultTraceStateEnum getDefaultTraceState()
	{
		return m_defaultTraceState;
	}
	@Override
	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.DltDefaultTraceStateEnum getValidDefaultTraceState()
		throws TresosDBException
	{
		if( !isDefaultTraceStateValid() )
		{
			throw newInvalidQueryException( "DefaultTraceState" );
		}
		return getDefaultTraceState();
	}
	@Override
	public synchronized boolean isDefaultTraceStateValid()
	{
		// The enum reference itself serves as the validity flag, so no mask bit is used.
		return m_defaultTraceState != null;
	}
	@Override
	public synchronized boolean isDefaultTraceStateOptional()
	{
		return true;
	}
	@Override
	public synchronized void setDefaultTraceStateInvalid()
		throws TresosDBException
	{
		m_defaultTraceState = null;
		dbSave();
	}
	
	/**
	 * Value of logTraceDefaultLogThreshold.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.LogTraceDefaultLogLevelEnum m_logTraceDefaultLogThreshold;
	@Override
	public synchronized void setLogTraceDefaultLogThreshold( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.LogTraceDefaultLogLevelEnum logTraceDefaultLogThreshold )
		throws TresosDBException
	{
		m_logTraceDefaultLogThreshold = logTraceDefaultLogThreshold;
		dbSave();
	}
	@Override
	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.LogTraceDefaultLogLevelEnum getLogTraceDefaultLogThreshold()
	{
		return m_logTraceDefaultLogThreshold;
	}
	@Override
	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.LogTraceDefaultLogLevelEnum getValidLogTraceDefaultLogThreshold()
		throws TresosDBException
	{
		if( !isLogTraceDefaultLogThresholdValid() )
		{
			throw newInvalidQueryException( "LogTraceDefaultLogThreshold" );
		}
		return getLogTraceDefaultLogThreshold();
	}
	@Override
	public synchronized boolean isLogTraceDefaultLogThresholdValid()
	{
		// Same null rule as the trace state; the save writes the constant's toString() text.
		return m_logTraceDefaultLogThreshold != null;
	}
	@Override
	public synchronized boolean isLogTraceDefaultLogThresholdOptional()
	{
		return true;
	}
	@Override
	public synchronized void setLogTraceDefaultLogThresholdInvalid()
		throws TresosDBException
	{
		m_logTraceDefaultLogThreshold = null;
		dbSave();
	}
	
	/**
	 * Value of logChannelId.
	 */
	protected String m_logChannelId;
	@Override
	public synchronized void setLogChannelId( final String logChannelId )
		throws TresosDBException
	{
		m_logChannelId = logChannelId;
		dbSave();
	}
	@Override
	public synchronized String getLogChannelId()
	{
		return m_logChannelId;
	}
	@Override
	public synchronized String getValidLogChannelId()
		throws TresosDBException
	{
		if( !isLogChannelIdValid() )
		{
			throw newInvalidQueryException( "LogChannelId" );
		}
		return getLogChannelId();
	}
	@Override
	public synchronized boolean isLogChannelIdValid()
	{
		// A null log channel id is invalid and saved as NULL.
		return m_logChannelId != null;
	}
	@Override
	public synchronized boolean isLogChannelIdOptional()
	{
		return true;
	}
	@Override
	public synchronized void setLogChannelIdInvalid()
		throws TresosDBException
	{
		m_logChannelId = null;
		dbSave();
	}
	
	/**
	 * Value of nonVerboseMode.
	 */
	protected boolean m_nonVerboseMode;
	@Override
	public synchronized void setNonVerboseMode( final boolean nonVerboseMode )
		throws TresosDBException
	{
		m_nonVerboseMode = nonVerboseMode;
		// Bit 0x2 tracks nonVerboseMode, since a boolean false cannot stand for "no value".
		m_validMask |= 0x2; // set valid
		dbSave();
	}
	@Override
	public synchronized boolean getNonVerboseMode()
	{
		return m_nonVerboseMode;
	}
	@Override
	public synchronized boolean getValidNonVerboseMode()
		throws TresosDBException
	{
		if( !isNonVerboseModeValid() )
		{
			throw newInvalidQueryException( "NonVerboseMode" );
		}
		return getNonVerboseMode();
	}
	@Override
	public synchronized boolean isNonVerboseModeValid()
	{
		return ( m_validMask & 0x2 ) == 0x2;
	}
	@Override
	public synchronized boolean isNonVerboseModeOptional()
	{
		return true;
	}
	@Override
	public synchronized void setNonVerboseModeInvalid()
		throws TresosDBException
	{
		// Clearing keeps the last boolean in the field; only isNonVerboseModeValid() changes.
		m_validMask &= ~0x2; // set invalid
		dbSave();
	}
	
	/**
	 * Value of segmentationSupported.
	 */
	protected boolean m_segmentationSupported;
	@Override
	public synchronized void setSegmentationSupported( final boolean segmentationSupported )
		throws TresosDBException
	{
		m_segmentationSupported = segmentationSupported;
		// Bit 0x4 tracks segmentationSupported; with all three primitive attributes valid the mask
		// is 0x7.
		m_validMask |= 0x4; // set valid
		dbSave();
	}
	@Override
	public synchronized boolean getSegmentationSupported()
	{
		return m_segmentationSupported;
	}
	@Override
	public synchronized boolean getValidSegmentationSupported()
		throws TresosDBException
	{
		if( !isSegmentationSupportedValid() )
		{
			throw newInvalidQueryException( "SegmentationSupported" );
		}
		return getSegmentationSupported();
	}
	@Override
	public synchronized boolean isSegmentationSupportedValid()
	{
		return ( m_validMask & 0x4 ) == 0x4;
	}
	@Override
	public synchronized boolean isSegmentationSupportedOptional()
	{
		return true;
	}
	@Override
	public synchronized void setSegmentationSupportedInvalid()
		throws TresosDBException
	{
		// Only bit 0x4 is cleared, and the saved row then holds NULL for this column.
		m_validMask &= ~0x4; // set invalid
		dbSave();
	}
	
	protected void setDltMessages_( final java.util.Set<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage> dltMessages )
	{
		// getDltMessages loads the set and drops dangling entries before the old members are
		// removed.
		final java.util.Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage> entities = this.
			getDltMessages();
		if( entities != null )
		{
			// The members are copied to a list first because removeDltMessage removes them from
			// the set behind the unmodifiable view, and iterating that live view while removing
			// from it would throw ConcurrentModificationException.
			for( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage entity : new ArrayList<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage>(entities) )
			{
				this.removeDltMessage( entity );
			}
		}
		if( dltMessages != null )
		{
			for( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage entity : dltMessages )
			{
				// Each new member goes through addDltMessage, so duplicates are ignored and every
				// link row is written.
				this.addDltMessage( entity );
			}
		}
	}
	
	protected java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessage> getDltMessages_()
	{
		dbLoadDltMessage( false );
		checkDltMessage();
		// The raw cast checks no element types; it hands out the live internal set rather than the
		// unmodifiable view.
		return ( java.util.LinkedHashSet )m_dltMessages;
	}
	
	@Override
	public void addDltMessage( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage dltMessage )
		throws TresosDBException
	{
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull( "dltMessage", dltMessage );
		// Loading first guarantees m_dltMessages is non-null and holds the stored links before the
		// duplicate check.
		dbLoadDltMessage( false );
		if( m_dltMessages.contains( dltMessage ) )
		{
			return;
		}
		// The database check runs before the message is added to memory, so a cross-database
		// reference leaves the set unchanged.
		checkAddDltMessage( dltMessage );
		m_dltMessages.add( dltMessage );
		// Writes the link row only when this channel is stored; for a new channel the link waits
		// for dbSave's associations pass.
		dbSetDltMessage( dltMessage );
	}
	
	/**
	 * Check if references are valid.
	 * 
	 * @param dltMessage the dltMessage to add to DltLogChannel
	 * @throws TresosDBException if dltMessage belongs to another TresosDB
	 */
	private void checkAddDltMessage( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage dltMessage )
		throws TresosDBException
	{
		// The check only applies when both sides have a database; a message in no database may be
		// added and must be saved before the link is written.
		if( dbGetTresosDB() != null )
		{
			if( dltMessage.dbGetTresosDB() != null && dbGetTresosDB() != dltMessage.dbGetTresosDB() )
			{
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB" );
				
			}
		}
	}
	
	@Override
	public void removeDltMessage( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage dltMessage )
		throws TresosDBException
	{
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull( "dltMessage", dltMessage );
		dbLoadDltMessage( false );
		// Removing a message that is not in the set is a no-op.
		if( !m_dltMessages.contains( dltMessage ) )
		{
			return;
		}
		m_dltMessages.remove( dltMessage );
		// The link row is deleted only if it was written and both sides are still stored; either
		// way the entry leaves the tracking set.
		dbUnsetDltMessage( dltMessage );
	}
	
	protected void unsetAllDltMessage()
		throws TresosDBException
	{
		final java.util.Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage> dltMessages =
			m_dltMessages;
		// The field is nulled before the delete, so later reads rebuild an empty set through
		// dbLoadDltMessage.
		m_dltMessages = null;
		// One statement removes every link row of this channel; the old members are only used to
		// clear the tracking set.
		dbUnsetDltMessage( dltMessages );
	}
	
	@Override
	public java.util.Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage> getDltMessages()
		throws TresosDBException
	{
		dbLoadDltMessage( false );
		checkDltMessage();
		// The caller gets a read-only view of the live set, so later adds and removes show through
		// it.
		return Collections.unmodifiableSet( m_dltMessages );
	}
	
	/**
	 * Removes references to dltMessages that are no longer persistent.
	 */
	private void checkDltMessage()
		throws TresosDBException
	{
		// Only a stored channel prunes, since a new channel's members may legitimately not be
		// saved yet.
		if( dbIsPersistent() )
		{
			java.util.Set<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage> dangling = null;
			for( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage dltMessage : m_dltMessages )
			{
				if( !dltMessage.dbIsPersistent() )
				{
					if( dangling == null )
					{
						dangling =
							new java.util.HashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage>();
					}
					dangling.add( dltMessage );
				}
			}
			if( dangling != null )
			{
				// The pruned entries leave memory first, then one statement keyed only by this
				// channel's id deletes the matching link rows.
				m_dltMessages.removeAll( dangling );
				dbUnsetDltMessages_Dangling( dangling );
			}
		}
	}
	
	@Override
	public boolean isDltMessageOptional()
	{
		return true;
	}
	
	private void dbSetDltMessage( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage dltMessage )
		throws TresosDBException
	{
		// Ordinary adds write with DB_SAVE_BOTH; dbSaveDltMessage passes its own ref, which the
		// link write does not inspect.
		dbSetDltMessage( dltMessage, DB_SAVE_BOTH );
	}
	
	// Holds the messages whose link row is known to exist, filled by writes here and by
	// dbLoadDltMessage, so a repeated save does not insert a second row for the same pair.
	private java.util.HashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage> m_dbIsSetDltMessages =
		new java.util.HashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage>( 4 );
	
	private void dbSetDltMessage( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage dltMessage,
		int ref )
		throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				// A stored channel may only link to stored messages, since the link row needs the
				// message's id; otherwise this throws with the entity path in the message.
				if( !dltMessage.dbIsPersistent() )
				{
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"DltLogChannel",
							"dltMessage",
							getNearestIdentifiableAsPath(),
							"IDltMessage" ) );
				}
				// A link already recorded in the tracking set is skipped, which keeps
				// dbSaveDltMessage repeatable.
				if( m_dbIsSetDltMessages.contains( dltMessage ) )
				{
					return;
				}
				final long otherId = dltMessage.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "DltLogChannel_dbSetDltMessage" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "DltLogChannel_dbSetDltMessage", accessor.createInsertRow(
							"REF2_DltLogChannel_dltMessage",
							null,
							new String[]
							{
								"ID",
								"DltLogChannel_DltMessage_ID"
							} ) );
					}
					// Column ID receives this channel's id and the second column the message's id.
					query.setLong( 1, m_dbId );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
					// Recorded only after the insert succeeded; a failed insert is queued and the
					// message stays untracked, so a later save retries it.
					m_dbIsSetDltMessages.add( dltMessage );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}
	
	private void dbUnsetDltMessage( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage dltMessage )
	{
		// Without both ids no row can be addressed, so only the in-memory tracking entry is
		// dropped.
		if( dbIsPersistent() && dltMessage.dbIsPersistent() )
		{
			if( m_dbIsSetDltMessages.contains( dltMessage ) )
			{
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized( accessor )
				{
					PreparedStatement query =
						accessor.getPreparedStatement( "DltLogChannel_dbUnSetDltMessage" );
					try
					{
						if( query == null )
						{
							query = accessor.createPreparedStatement( "DltLogChannel_dbUnSetDltMessage", accessor
								.deleteRowById2(
									"REF2_DltLogChannel_dltMessage",
									"ID",
									"DltLogChannel_DltMessage_ID" ) );
						}
						query.setLong( 1, m_dbId );
						// The two-key delete removes just this channel-message pair, leaving the
						// message's links to other channels.
						query.setLong( 2, dltMessage.dbGetId() );
						dbExecuteUpdate( query );
					}
					catch( final SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch( final TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}
		// Runs even after a failed delete, so the tracking set matches memory rather than the
		// table.
		m_dbIsSetDltMessages.remove( dltMessage );
	}
	
	private void dbUnsetDltMessages_Dangling(
		java.util.Set<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage> dangling )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query =
					accessor.getPreparedStatement( "DltLogChannel_dbUnSetDltMessages_Dangling" );
				try
				{
					if( query == null )
					{
						// The delete is built from the link table, its two id columns and the
						// message table, and is bound below only to this channel's id.
						query = accessor.createPreparedStatement(
							"DltLogChannel_dbUnSetDltMessages_Dangling",
							accessor.deleteRowByExclusionSelect(
								"REF2_DltLogChannel_dltMessage",
								"ID",
								"DltLogChannel_DltMessage_ID",
								"DltMessage",
								"ID" ) );
					}
					query.setLong( 1, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// The dangling entries are dropped from tracking whether or not the delete ran.
		m_dbIsSetDltMessages.removeAll( dangling );
	}
	
	private void dbUnsetDltMessage(
		java.util.Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage> dltMessages )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query =
					accessor.getPreparedStatement( "DltLogChannel_dbUnSetAllDltMessage" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "DltLogChannel_dbUnSetAllDltMessage", accessor
							.deleteRowById(
								"REF2_DltLogChannel_dltMessage",
								"ID" ) );
					}
					// Deletes every link row whose ID column holds this channel's id.
					query.setLong( 1, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		if( dltMessages != null )
		{
			for( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage dltMessage : dltMessages )
			{
				// A null set, such as one never loaded, skips clearing the tracking set.
				m_dbIsSetDltMessages.remove( dltMessage );
			}
		}
	}
	
	protected void dbLoadDltMessage( boolean recurse )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				// Slot 0 of this class's cache flags records that the message links of all
				// channels were loaded; with recurse false an already-loaded slot only ensures a
				// non-null set.
				if( cache.isLoaded( dbGetType(), 0 ) )
				{
					if( !recurse ) // return if already loaded, else reset objects
					{
						if( m_dltMessages == null )
						{
							m_dltMessages = new LinkedHashSet<IDltMessage>();
						}
						return;
					}
					// With recurse true this channel's set is discarded and the load runs again;
					// other channels' sets are added to, not cleared.
					m_dltMessages = null;
				}
				// These attribute names are fetched with each message row so DltMessage can build
				// its instances from the join without one query per message.
				final List<String> dbLoadAttributesDltMessage = Arrays.asList( new String[]
				{
					"category",
					"uuid",
					"shortName",
					"messageId",
					"messageLineNumber",
					"messageSourceFile",
					"messageTypeInfo"
				} );
				PreparedStatement query =
					accessor.getPreparedStatement( "DltLogChannel_dbLoadDltMessage" );
				try
				{
					if( query == null )
					{
						// The join query takes no parameter, so it returns the link rows of every
						// channel, each carrying the owning channel's id in its last column.
						query = accessor.createPreparedStatement( "DltLogChannel_dbLoadDltMessage", accessor
							.createSelectIdsFromJoin(
								"DltMessage",
								"ID",
								null,
								"REF2_DltLogChannel_dltMessage",
								"ID",
								"DltLogChannel_DltMessage_ID",
								dbLoadAttributesDltMessage.toArray( new String[dbLoadAttributesDltMessage.size()] ) ) );
					}
					final List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage>> referencedIds =
						new ArrayList<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage>>();
					// Each loaded message comes back paired with the id of the channel that refers
					// to it.
					lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessage.dbClassLoadDltMessage(
						m_tresosDB,
						query,
						dbLoadAttributesDltMessage,
						recurse,
						referencedIds );
					boolean isDbClassLoadDltLogChannel = false;
					for( final Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage> referencedId : referencedIds )
					{
						final long id = referencedId.getFirst();
						lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel other =
							( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel )cache.
								getEntity( dbGetType(), id );
						// An owner missing from the cache causes one load of all channels, at most
						// once per call, after which the lookup is retried.
						if( other == null && !isDbClassLoadDltLogChannel )
						{
							lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltLogChannel.
								dbClassLoadDltLogChannel( m_tresosDB, false );
							isDbClassLoadDltLogChannel = true;
							other =
								( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel )cache.
									getEntity( dbGetType(), id );
						}
						if( other != null )
						{
							// The owner's set is created on demand, and the message is also marked
							// as already linked, so saving that owner will not insert the row
							// again.
							if( ( ( DltLogChannel )other ).m_dltMessages == null )
							{
								( ( DltLogChannel )other ).m_dltMessages = new LinkedHashSet<IDltMessage>();
							}
							( ( DltLogChannel )other ).m_dltMessages.add( referencedId.getLast() );
							( ( DltLogChannel )other ).m_dbIsSetDltMessages.add( referencedId.getLast() );
						}
					}
					// Marked after all channels have their links, so any channel's next call takes
					// the early return above.
					cache.setLoaded( dbGetType(), 0 );
				}
				catch( final TresosDBException e )
				{
					// A load failure is queued and the slot stays unmarked, so the next access
					// tries again.
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// Leaves a usable empty set for new channels and after a failed load, so callers never see
		// null.
		if( m_dltMessages == null )
		{
			m_dltMessages = new LinkedHashSet<IDltMessage>();
		}
	}
	
	protected void dbSaveDltMessage( int ref )
		throws TresosDBException
	{
		// Called after insert or in an associations-only save; each member goes through the
		// tracking check, so only missing link rows are inserted.
		if( dbIsPersistent() )
		{
			if( m_dltMessages != null )
			{
				for( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage o : m_dltMessages )
				{
					dbSetDltMessage( o, ref );
				}
			}
			else
			{
				// An unloaded set is replaced by an empty one, so a save does not trigger a load.
				m_dltMessages = new LinkedHashSet<IDltMessage>();
			}
		}
	}
	
	protected void setRxPduTriggering_( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering rxPduTriggering )
	{
		// Routes through the public setter, so the checks and the foreign-key update still happen.
		this.setRxPduTriggering( rxPduTriggering );
	}
	
	protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.
		PduTriggering getRxPduTriggering_()
	{
		dbLoadRxPduTriggering( false );
		checkRxPduTriggering();
		// Cast to the concrete triggering class; a different IPduTriggering implementation would
		// fail here with ClassCastException.
		return ( lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering )m_rxPduTriggering;
	}
	
	@Override
	public void setRxPduTriggering( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering rxPduTriggering )
		throws TresosDBException
	{
		// Loading first makes the identity comparison see the stored triggering and not an
		// unloaded null.
		dbLoadRxPduTriggering( false );
		if( m_rxPduTriggering == rxPduTriggering )
			return;
		// The check runs before the old link is cleared, so a rejected triggering leaves the
		// current one in place.
		checkSetRxPduTriggering( rxPduTriggering );
		if( m_rxPduTriggering != null )
		{
			// The old foreign key is set to NULL first, which also clears m_dbIsSetRxPduTriggering
			// so the new value is written below.
			dbUnsetRxPduTriggering( m_rxPduTriggering );
		}
		m_rxPduTriggering = rxPduTriggering;
		if( m_rxPduTriggering != null )
		{
			// Writes the new id into the channel's column when the channel is stored; for a new
			// channel dbSaveRxPduTriggering writes it after insert.
			dbSetRxPduTriggering( m_rxPduTriggering );
		}
	}
	
	/**
	 * Check if references are valid.
	 * 
	 * @param rxPduTriggering the rxPduTriggering to check
	 * @throws TresosDBException if rxPduTriggering belongs to another TresosDB
	 */
	private void checkSetRxPduTriggering( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering rxPduTriggering )
		throws TresosDBException
	{
		// Null is always accepted here; it means "remove the triggering".
		if( rxPduTriggering == null )
		{
			return;
		}
		if( dbGetTresosDB() != null )
		{
			if( rxPduTriggering.dbGetTresosDB() != null && dbGetTresosDB() != rxPduTriggering.dbGetTresosDB() )
			{
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB" );
				
			}
		}
	}
	
	protected void unsetAllRxPduTriggering()
		throws TresosDBException
	{
		// Clearing goes through the setter so the column is set to NULL as well.
		setRxPduTriggering( null );
	}
	
	@Override
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering getRxPduTriggering()
		throws TresosDBException
	{
		dbLoadRxPduTriggering( false );
		checkRxPduTriggering();
		return m_rxPduTriggering;
	}
	
	@Override
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering getValidRxPduTriggering()
		throws TresosDBException
	{
		if( !isRxPduTriggeringValid() )
		{
			throw newInvalidQueryException( "RxPduTriggering" );
		}
		return getRxPduTriggering();
	}
	
	@Override
	public boolean isRxPduTriggeringValid()
		throws TresosDBException
	{
		// Validity loads and prunes first, so a triggering deleted elsewhere reads as invalid.
		dbLoadRxPduTriggering( false );
		checkRxPduTriggering();
		return m_rxPduTriggering != null;
	}
	
	@Override
	public boolean isRxPduTriggeringOptional()
	{
		return true;
	}
	
	/**
	 * Clears rxPduTriggering if it is no longer persistent.
	 */
	private void checkRxPduTriggering()
		throws TresosDBException
	{
		// A triggering that is no longer stored is cleared through the setter, which also nulls
		// the column in this channel's row.
		if( dbIsPersistent() && m_rxPduTriggering != null && !m_rxPduTriggering.dbIsPersistent() )
		{
			setRxPduTriggering( null );
		}
	}
	
	private void dbSetRxPduTriggering( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering rxPduTriggering )
		throws TresosDBException
	{
		dbSetRxPduTriggering( rxPduTriggering, DB_SAVE_BOTH );
	}
	
	// True while this channel's foreign-key column is known to hold the current triggering's id;
	// set by a write or by dbLoadRxPduTriggering.
	private boolean m_dbIsSetRxPduTriggering = false;
	
	private void dbSetRxPduTriggering( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering rxPduTriggering,
		int ref )
		throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				// Linking a stored channel to an unsaved triggering throws, because there is no id
				// to write into the column.
				if( !rxPduTriggering.dbIsPersistent() )
				{
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"DltLogChannel",
							"rxPduTriggering",
							getNearestIdentifiableAsPath(),
							"IPduTriggering" ) );
				}
				// An already written link skips the UPDATE, which makes dbSaveRxPduTriggering
				// idempotent.
				if( m_dbIsSetRxPduTriggering )
				{
					return;
				}
				final long otherId = rxPduTriggering.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "DltLogChannel_dbSetRxPduTriggering" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "DltLogChannel_dbSetRxPduTriggering", accessor.createUpdateRow(
							"SYS2_DltLogChannel",
							"ID",
							null,
							new String[]
							{
								"DltLogChannel_RxPduTriggering_ID"
							} ) );
					}
					// Parameter 1 is the new column value and parameter 2 the channel id in the
					// WHERE clause.
					query.setLong( 1, otherId );
					query.setLong( 2, m_dbId );
					dbExecuteUpdate( query );
					m_dbIsSetRxPduTriggering = true;
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}
	
	private void dbUnsetRxPduTriggering( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering rxPduTriggering )
	{
		if( dbIsPersistent() && m_dbIsSetRxPduTriggering )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				// Clearing reuses the statement named for setting, since both update the same
				// single column; only the bound value differs.
				PreparedStatement query = accessor.getPreparedStatement( "DltLogChannel_dbSetRxPduTriggering" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "DltLogChannel_dbSetRxPduTriggering", accessor.createUpdateRow(
							"SYS2_DltLogChannel",
							"ID",
							null,
							new String[]
							{
								"DltLogChannel_RxPduTriggering_ID"
							} ) );
					}
					// Binding NULL in place of an id detaches the triggering without deleting
					// either row.
					query.setNull( 1, Types.INTEGER );
					query.setLong( 2, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// Reset even when nothing was written, so the next dbSetRxPduTriggering writes its id.
		m_dbIsSetRxPduTriggering = false;
	}
	
	protected void dbLoadRxPduTriggering( boolean recurse )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				// Slot 1 guards this load; recurse forces a reload even when the slot is marked.
				if( recurse || !cache.isLoaded( dbGetType(), 1 ) )
				{
					final List<String> dbLoadAttributesRxPduTriggering = Arrays.asList( new String[]
					{
						"category",
						"uuid",
						"shortName"
					} );
					PreparedStatement query =
						accessor.getPreparedStatement( "DltLogChannel_dbLoadRxPduTriggering" );
					try
					{
						if( query == null )
						{
							// The join reads the triggering rows referenced by every channel's
							// foreign-key column, with the channel id as the referring id.
							query = accessor.createPreparedStatement( "DltLogChannel_dbLoadRxPduTriggering", accessor
								.createSelectIdsFromJoin(
									"SYS2_PduTriggering",
									"ID",
									null,
									"SYS2_DltLogChannel",
									"ID",
									"DltLogChannel_RxPduTriggering_ID",
									dbLoadAttributesRxPduTriggering.toArray( new String[dbLoadAttributesRxPduTriggering.
										size()] ) ) );
						}
						final List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering>> referencedIds =
							new ArrayList<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering>>();
						lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering.
							dbClassLoadPduTriggering(
								m_tresosDB,
								query,
								dbLoadAttributesRxPduTriggering,
								recurse,
								referencedIds );
						// Nulling first leaves this channel without a triggering when the query
						// returned no row for it.
						m_rxPduTriggering = null; // reset m_rxPduTriggering when it was not contained in the result!
						boolean isDbClassLoadDltLogChannel = false;
						for( final Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering> referencedId : referencedIds )
						{
							final long id = referencedId.getFirst();
							lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel other =
								( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel )cache.
									getEntity( dbGetType(), id );
							if( other == null && !isDbClassLoadDltLogChannel )
							{
								lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltLogChannel.
									dbClassLoadDltLogChannel( m_tresosDB, false );
								isDbClassLoadDltLogChannel = true;
								other =
									( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel )cache.
										getEntity( dbGetType(), id );
							}
							// Each owner gets its triggering and the written flag, so saving it
							// later issues no redundant UPDATE.
							if( other instanceof DltLogChannel )
							{
								( ( DltLogChannel )other ).m_rxPduTriggering = referencedId.getLast();
								( ( DltLogChannel )other ).m_dbIsSetRxPduTriggering = true;
							}
						}
						// Marking slot 1 lets every channel skip this query until a recursive
						// reload.
						cache.setLoaded( dbGetType(), 1 );
					}
					catch( final TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					}
				}
			}
		}
	}
	
	protected void dbSaveRxPduTriggering( int ref )
		throws TresosDBException
	{
		// Only a non-null triggering is written; a cleared one was already nulled by the setter.
		if( dbIsPersistent() && m_rxPduTriggering != null )
		{
			dbSetRxPduTriggering( m_rxPduTriggering, ref );
		}
	}
	
	protected void setTxPduTriggering_( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering txPduTriggering )
	{
		// Like the receive side, this routes through the public setter for checks and the column
		// update.
		this.setTxPduTriggering( txPduTriggering );
	}
	
	protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.
		PduTriggering getTxPduTriggering_()
	{
		dbLoadTxPduTriggering( false );
		checkTxPduTriggering();
		return ( lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering )m_txPduTriggering;
	}
	
	@Override
	public void setTxPduTriggering( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering txPduTriggering )
		throws TresosDBException
	{
		// Mirrors setRxPduTriggering, but for the DltLogChannel_TxPduTriggering_ID column and its
		// own written flag.
		dbLoadTxPduTriggering( false );
		if( m_txPduTriggering == txPduTriggering )
			return;
		checkSetTxPduTriggering( txPduTriggering );
		if( m_txPduTriggering != null )
		{
			dbUnsetTxPduTriggering( m_txPduTriggering );
		}
		m_txPduTriggering = txPduTriggering;
		if( m_txPduTriggering != null )
		{
			dbSetTxPduTriggering( m_txPduTriggering );
		}
	}
	
	/**
	 * Check if references are valid.
	 * 
	 * @param txPduTriggering the txPduTriggering to check
	 * @throws TresosDBException if txPduTriggering belongs to another TresosDB
	 */
	private void checkSetTxPduTriggering( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering txPduTriggering )
		throws TresosDBException
	{
		// Null skips the database check and means "remove the transmit triggering".
		if( txPduTriggering == null )
		{
			return;
		}
		if( dbGetTresosDB() != null )
		{
			if( txPduTriggering.dbGetTresosDB() != null && dbGetTresosDB() != txPduTriggering.dbGetTresosDB() )
			{
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB" );
				
			}
		}
	}
	
	protected void unsetAllTxPduTriggering()
		throws TresosDBException
	{
		// The setter clears the column and the written flag together.
		setTxPduTriggering( null );
	}
	
	@Override
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering getTxPduTriggering()
		throws TresosDBException
	{
		dbLoadTxPduTriggering( false );
		checkTxPduTriggering();
		return m_txPduTriggering;
	}
	
	@Override
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering getValidTxPduTriggering()
		throws TresosDBException
	{
		if( !isTxPduTriggeringValid() )
		{
			throw newInvalidQueryException( "TxPduTriggering" );
		}
		return getTxPduTriggering();
	}
	
	@Override
	public boolean isTxPduTriggeringValid()
		throws TresosDBException
	{
		// Loads slot 2 and prunes a triggering that is no longer stored before answering.
		dbLoadTxPduTriggering( false );
		checkTxPduTriggering();
		return m_txPduTriggering != null;
	}
	
	@Override
	public boolean isTxPduTriggeringOptional()
	{
		return true;
	}
	
	/**
	 * Clears txPduTriggering if it is no longer persistent.
	 */
	private void checkTxPduTriggering()
		throws TresosDBException
	{
		// A deleted transmit triggering is dropped through the setter, so the column is nulled
		// too.
		if( dbIsPersistent() && m_txPduTriggering != null && !m_txPduTriggering.dbIsPersistent() )
		{
			setTxPduTriggering( null );
		}
	}
	
	private void dbSetTxPduTriggering( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering txPduTriggering )
		throws TresosDBException
	{
		dbSetTxPduTriggering( txPduTriggering, DB_SAVE_BOTH );
	}
	
	// Marks that the transmit column holds the current triggering's id, so an unchanged link is
	// never rewritten.
	private boolean m_dbIsSetTxPduTriggering = false;
	
	private void dbSetTxPduTriggering( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering txPduTriggering,
		int ref )
		throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				if( !txPduTriggering.dbIsPersistent() )
				{
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"DltLogChannel",
							"txPduTriggering",
							getNearestIdentifiableAsPath(),
							"IPduTriggering" ) );
				}
				// A link already written is not updated again until dbUnsetTxPduTriggering clears
				// this flag.
				if( m_dbIsSetTxPduTriggering )
				{
					return;
				}
				final long otherId = txPduTriggering.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "DltLogChannel_dbSetTxPduTriggering" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "DltLogChannel_dbSetTxPduTriggering", accessor.createUpdateRow(
							"SYS2_DltLogChannel",
							"ID",
							null,
							new String[]
							{
								"DltLogChannel_TxPduTriggering_ID"
							} ) );
					}
					// The triggering id fills the transmit column; the channel id selects the row.
					query.setLong( 1, otherId );
					query.setLong( 2, m_dbId );
					dbExecuteUpdate( query );
					m_dbIsSetTxPduTriggering = true;
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}
	
	private void dbUnsetTxPduTriggering( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering txPduTriggering )
	{
		if( dbIsPersistent() && m_dbIsSetTxPduTriggering )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				// Uses the statement cached under the set name, binding NULL instead of an id.
				PreparedStatement query = accessor.getPreparedStatement( "DltLogChannel_dbSetTxPduTriggering" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "DltLogChannel_dbSetTxPduTriggering", accessor.createUpdateRow(
							"SYS2_DltLogChannel",
							"ID",
							null,
							new String[]
							{
								"DltLogChannel_TxPduTriggering_ID"
							} ) );
					}
					query.setNull( 1, Types.INTEGER );
					query.setLong( 2, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// Reset unconditionally so the next assignment is written.
		m_dbIsSetTxPduTriggering = false;
	}
	
	protected void dbLoadTxPduTriggering( boolean recurse )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				// Slot 2 of the cache flags belongs to the transmit triggering load.
				if( recurse || !cache.isLoaded( dbGetType(), 2 ) )
				{
					final List<String> dbLoadAttributesTxPduTriggering = Arrays.asList( new String[]
					{
						"category",
						"uuid",
						"shortName"
					} );
					PreparedStatement query =
						accessor.getPreparedStatement( "DltLogChannel_dbLoadTxPduTriggering" );
					try
					{
						if( query == null )
						{
							query = accessor.createPreparedStatement( "DltLogChannel_dbLoadTxPduTriggering", accessor
								.createSelectIdsFromJoin(
									"SYS2_PduTriggering",
									"ID",
									null,
									"SYS2_DltLogChannel",
									"ID",
									"DltLogChannel_TxPduTriggering_ID",
									dbLoadAttributesTxPduTriggering.toArray( new String[dbLoadAttributesTxPduTriggering.
										size()] ) ) );
						}
						final List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering>> referencedIds =
							new ArrayList<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering>>();
						lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering.
							dbClassLoadPduTriggering(
								m_tresosDB,
								query,
								dbLoadAttributesTxPduTriggering,
								recurse,
								referencedIds );
						// This channel ends with no transmit triggering if none of the returned
						// rows refers to it.
						m_txPduTriggering = null; // reset m_txPduTriggering when it was not contained in the result!
						boolean isDbClassLoadDltLogChannel = false;
						for( final Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering> referencedId : referencedIds )
						{
							final long id = referencedId.getFirst();
							lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel other =
								( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel )cache.
									getEntity( dbGetType(), id );
							if( other == null && !isDbClassLoadDltLogChannel )
							{
								lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltLogChannel.
									dbClassLoadDltLogChannel( m_tresosDB, false );
								isDbClassLoadDltLogChannel = true;
								other =
									( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel )cache.
										getEntity( dbGetType(), id );
							}
							// Only instances of this class receive the triggering and the written
							// flag.
							if( other instanceof DltLogChannel )
							{
								( ( DltLogChannel )other ).m_txPduTriggering = referencedId.getLast();
								( ( DltLogChannel )other ).m_dbIsSetTxPduTriggering = true;
							}
						}
						// After this, every channel reads its transmit triggering from memory.
						cache.setLoaded( dbGetType(), 2 );
					}
					catch( final TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					}
				}
			}
		}
	}
	
	protected void dbSaveTxPduTriggering( int ref )
		throws TresosDBException
	{
		if( dbIsPersistent() && m_txPduTriggering != null )
		{
			// Writes only when the channel is stored and a triggering is set; the flag prevents a
			// repeat UPDATE.
			dbSetTxPduTriggering( m_txPduTriggering, ref );
		}
	}
	
	protected void setDltConfig_( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig )
	{
		// Goes through setDltConfig, so the parent checks and the inverse update both run.
		this.setDltConfig( dltConfig );
	}
	
	protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltConfig getDltConfig_()
	{
		dbLoadDltConfig( false );
		// Loads slot 3 first, then casts the parent to the concrete DltConfig class.
		return ( lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltConfig )m_dltConfig;
	}
	
	/**
	 * Set dltConfig and invoke the associated inverse method to synchronize both sides.
	 * 
	 * @param dltConfig the new dltConfig
	 * @throws TresosDBException if the reference is not allowed
	 */
	@Override
	public void setDltConfig( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig )
		throws TresosDBException
	{
		// Loading first lets an unchanged parent return before any check or side effect.
		dbLoadDltConfig( false );
		if( m_dltConfig == dltConfig )
			return;
		// Validation runs before nonRecursiveSetDltConfig changes both sides.
		checkSetDltConfig( dltConfig );
		this.nonRecursiveSetDltConfig( dltConfig );
	}
	
	/**
	 * Sets dltConfig without checks and updates the inverse side of the association.
	 * 
	 * @param dltConfig the dltConfig to set
	 */
	public void nonRecursiveSetDltConfig( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig )
		throws TresosDBException
	{
		// Repeats the load and identity check, since this method can also be called directly, for
		// example from the parent's own code.
		dbLoadDltConfig( false );
		if( m_dltConfig == dltConfig )
			return;
		final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig old = m_dltConfig;
		// The old parent drops this channel from its side before the new one is attached, so the
		// channel is never listed under two DltConfig instances.
		if( old instanceof DltConfig )
		{
			( ( DltConfig )old ).nonRecursiveRemoveDltLogChannel( this );
		}
		if( dltConfig == null )
		{
			// The field is nulled before dbUnsetDltConfig, so the nested dbDelete's
			// setDltConfig(null) finds nothing to change and does not come back here.
			m_dltConfig = null;
			// Detaching from the parent deletes this channel's row and links, then the entity
			// leaves its database.
			dbUnsetDltConfig( old );
			dbSetTresosDB( null );
		}
		m_dltConfig = dltConfig;
		if( m_dltConfig != null )
		{
			if( m_dltConfig instanceof DltConfig )
			{
				( ( DltConfig )m_dltConfig ).nonRecursiveAddDltLogChannel( this );
			}
			// The channel takes on the parent's database, which may be null when the parent itself
			// is not saved.
			dbSetTresosDB( m_dltConfig.dbGetTresosDB() );
			dbSetDltConfig( m_dltConfig );
		}
	}
	
	/**
	 * Check if references are valid.
	 * 
	 * @param dltConfig the dltConfig to check
	 * @throws TresosDBException if the reference is not allowed
	 */
	private void checkSetDltConfig( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig )
		throws TresosDBException
	{
		if( dltConfig == null )
		{
			return;
		}
		// A stored channel without a parent cannot be given one; modelHasParent() resolves the
		// parent through getDltConfig().
		if( dbGetTresosDB() != null && !modelHasParent() )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		}
		// The new parent must be in this channel's database when both have one.
		if( dbGetTresosDB() != null && dltConfig.dbGetTresosDB() != null && dbGetTresosDB() != dltConfig.dbGetTresosDB() )
		{
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB" );
			
		}
	}
	
	/**
	 * Unset the reference to dltConfig.
	 */
	protected void unsetAllDltConfig()
		throws TresosDBException
	{
		// For a stored channel with a parent, clearing it deletes the channel through
		// dbUnsetDltConfig.
		this.setDltConfig( null );
	}
	
	/**
	 * @return the reference to a dltConfig
	 */
	@Override
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig getDltConfig()
		throws TresosDBException
	{
		dbLoadDltConfig( false );
		// The parent is loaded lazily through slot 3, and is null for a new channel or a root
		// channel.
		return m_dltConfig;
	}
	
	@Override
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig getValidDltConfig()
		throws TresosDBException
	{
		if( !isDltConfigValid() )
		{
			throw newInvalidQueryException( "DltConfig" );
		}
		return getDltConfig();
	}
	
	/**
	 * @return true if dltConfig is set
	 */
	@Override
	public boolean isDltConfigValid()
		throws TresosDBException
	{
		// Goes through getDltConfig, so asking for validity may trigger the parent load.
		return getDltConfig() != null;
	}
	
	@Override
	public boolean isDltConfigOptional()
	{
		return true;
	}
	
	private void dbSetDltConfig( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig )
		throws TresosDBException
	{
		dbSetDltConfig( dltConfig, DB_SAVE_BOTH );
	}
	
	private void dbSetDltConfig(
		final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig,
		int ref )
		throws TresosDBException
	{
	}
	
	private void dbUnsetDltConfig( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig )
	{
		// Losing the parent deletes this entity, removing its row, links and custom attributes.
		dbDelete();
	}
	
	protected void dbLoadDltConfig( boolean recurse )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				// Slot 3 tracks the parent load; recurse forces it again.
				if( recurse || !cache.isLoaded( dbGetType(), 3 ) )
				{
					final List<String> dbLoadAttributesDltConfig = Arrays.asList( new String[]
					{
						"dltEcuId",
						"timestampSupport",
						"sessionIdSupport"
					} );
					PreparedStatement query =
						accessor.getPreparedStatement( "DltLogChannel_dbLoadDltConfig" );
					try
					{
						if( query == null )
						{
							// The join links each config row with channel rows through the
							// DltConfig_DltLogChannel_ID column, with the channel id as the
							// referring id.
							query = accessor.createPreparedStatement( "DltLogChannel_dbLoadDltConfig", accessor
								.createSelectIdsFromJoin(
									"SYS2_DltConfig",
									"ID",
									null,
									"SYS2_DltLogChannel",
									"ID",
									"DltConfig_DltLogChannel_ID",
									dbLoadAttributesDltConfig.toArray( new String[dbLoadAttributesDltConfig.size()] ) ) );
						}
						final List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig>> referencedIds =
							new ArrayList<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig>>();
						lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltConfig.dbClassLoadDltConfig(
							m_tresosDB,
							query,
							dbLoadAttributesDltConfig,
							recurse,
							referencedIds );
						// Nulled first, so a channel without a config row ends with no parent.
						m_dltConfig = null; // reset m_dltConfig when it was not contained in the result!
						boolean isDbClassLoadDltLogChannel = false;
						for( final Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig> referencedId : referencedIds )
						{
							final long id = referencedId.getFirst();
							lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel other =
								( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel )cache.
									getEntity( dbGetType(), id );
							if( other == null && !isDbClassLoadDltLogChannel )
							{
								lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltLogChannel.
									dbClassLoadDltLogChannel( m_tresosDB, false );
								isDbClassLoadDltLogChannel = true;
								other =
									( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel )cache.
										getEntity( dbGetType(), id );
							}
							// Only the parent field is set; there is no written flag for this
							// reference.
							if( other instanceof DltLogChannel )
							{
								( ( DltLogChannel )other ).m_dltConfig = referencedId.getLast();
							}
						}
						cache.setLoaded( dbGetType(), 3 );
						// Runs after the parents are assigned, so names cached under an earlier
						// parent are discarded.
						clearShortNameCache();
					}
					catch( final TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}
	}
	
	protected void dbSaveDltConfig( int ref )
		throws TresosDBException
	{
		// Delegates only when the channel is stored and has a parent.
		if( dbIsPersistent() && m_dltConfig != null )
		{
			dbSetDltConfig( m_dltConfig, ref );
		}
	}
	
	protected void setApplicationContexts_( final java.util.Set<IDltContext> applicationContexts )
	{
		final java.util.Set<? extends IDltContext> entities =
			this.getApplicationContexts();
		if( entities != null )
		{
			// The members are copied first because removeApplicationContext changes the set behind
			// the view being iterated.
			for( final IDltContext entity : new ArrayList<IDltContext>(entities) )
			{
				this.removeApplicationContext( entity );
			}
		}
		if( applicationContexts != null )
		{
			for( final IDltContext entity : applicationContexts )
			{
				// Each new context goes through addApplicationContext, so duplicates are skipped
				// and link rows are written.
				this.addApplicationContext( entity );
			}
		}
	}
	
	protected java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltContext> getApplicationContexts_()
	{
		dbLoadApplicationContext( false );
		checkApplicationContext();
		// The raw cast hands out the live internal set typed as concrete DltContext, with no
		// element check.
		return ( java.util.LinkedHashSet )m_applicationContexts;
	}
	
	@Override
	public void addApplicationContext( IDltContext applicationContext )
		throws TresosDBException
	{
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull( "applicationContext", applicationContext );
		// The load guarantees a non-null set holding stored links before the duplicate check.
		dbLoadApplicationContext( false );
		if( m_applicationContexts.contains( applicationContext ) )
		{
			return;
		}
		// A context from another database is rejected before the set changes.
		checkAddApplicationContext( applicationContext );
		m_applicationContexts.add( applicationContext );
		// The link row is written only when this channel is stored; otherwise dbSave's
		// associations pass writes it.
		dbSetApplicationContext( applicationContext );
	}
	
	/**
	 * Check if references are valid.
	 * 
	 * @param applicationContext the applicationContext to add to DltLogChannel
	 * @throws TresosDBException if applicationContext belongs to another TresosDB
	 */
	private void checkAddApplicationContext( IDltContext applicationContext )
		throws TresosDBException
	{
		// Only a mismatch between two non-null databases is rejected.
		if( dbGetTresosDB() != null )
		{
			if( applicationContext.dbGetTresosDB() != null && dbGetTresosDB() != applicationContext.dbGetTresosDB() )
			{
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB" );
				
			}
		}
	}
	
	@Override
	public void removeApplicationContext( final IDltContext applicationContext )
		throws TresosDBException
	{
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull( "applicationContext", applicationContext );
		dbLoadApplicationContext( false );
		// Removing an absent context is a no-op.
		if( !m_applicationContexts.contains( applicationContext ) )
		{
			return;
		}
		m_applicationContexts.remove( applicationContext );
		dbUnsetApplicationContext( applicationContext );
	}
	
	protected void unsetAllApplicationContext()
		throws TresosDBException
	{
		final java.util.Set<? extends IDltContext> applicationContexts =
			m_applicationContexts;
		// Nulled before the bulk delete; the next read rebuilds an empty set.
		m_applicationContexts = null;
		// One delete clears every application-context link row of this channel.
		dbUnsetApplicationContext( applicationContexts );
	}
	
	@Override
	public java.util.Set<? extends IDltContext> getApplicationContexts()
		throws TresosDBException
	{
		dbLoadApplicationContext( false );
		checkApplicationContext();
		// Read-only view over the live set, after loading and pruning.
		return Collections.unmodifiableSet( m_applicationContexts );
	}
	
	/**
	 * Removes references to applicationContexts that are no longer persistent.
	 */
	private void checkApplicationContext()
		throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			java.util.Set<IDltContext> dangling = null;
			// Contexts that are no longer stored are collected first, then removed, since removing
			// while iterating the set would fail.
			for( final IDltContext applicationContext : m_applicationContexts )
			{
				if( !applicationContext.dbIsPersistent() )
				{
					if( dangling == null )
					{
						dangling =
							new java.util.HashSet<IDltContext>();
					}
					dangling.add( applicationContext );
				}
			}
			if( dangling != null )
			{
				m_applicationContexts.removeAll( dangling );
				// One statement keyed only by this channel's id deletes the pruned link rows.
				dbUnsetApplicationContexts_Dangling( dangling );
			}
		}
	}
	
	@Override
	public boolean isApplicationContextOptional()
	{
		return true;
	}
	
	private void dbSetApplicationContext( final IDltContext applicationContext )
		throws TresosDBException
	{
		dbSetApplicationContext(
			applicationContext,
			DB_SAVE_BOTH );
	}
	
	// Holds the contexts whose link row is known to exist, mirroring the message tracking set.
	private java.util.HashSet<IDltContext> m_dbIsSetApplicationContexts =
		new java.util.HashSet<IDltContext>( 4 );
	
	private void dbSetApplicationContext( final IDltContext applicationContext,
		int ref )
		throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				// Linking a stored channel to an unsaved context throws, since the row needs the
				// context's id.
				if( !applicationContext.dbIsPersistent() )
				{
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"DltLogChannel",
							"applicationContext",
							getNearestIdentifiableAsPath(),
							"IDltContext" ) );
				}
				// A recorded link is not inserted again, which keeps dbSaveApplicationContext
				// repeatable.
				if( m_dbIsSetApplicationContexts.contains( applicationContext ) )
				{
					return;
				}
				final long otherId = applicationContext.dbGetId();
				PreparedStatement query =
					accessor.getPreparedStatement( "DltLogChannel_dbSetApplicationContext" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement(
							"DltLogChannel_dbSetApplicationContext",
							accessor.createInsertRow(
								"REF2_DltLogChannel_applicationContext",
								null,
								new String[]
								{
									"ID",
									"DltLogChannel_ApplicationContext_ID"
								} ) );
					}
					// This channel's id goes into column ID, the context's id into the second
					// column.
					query.setLong( 1, m_dbId );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
					// Recorded only after the insert succeeded, so a failed insert is retried on
					// the next save.
					m_dbIsSetApplicationContexts.add( applicationContext );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}
	
	private void dbUnsetApplicationContext( final IDltContext applicationContext )
	{
		// Without both ids no row can be addressed; the tracking entry is still dropped below.
		if( dbIsPersistent() && applicationContext.dbIsPersistent() )
		{
			if( m_dbIsSetApplicationContexts.contains( applicationContext ) )
			{
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized( accessor )
				{
					PreparedStatement query =
						accessor.getPreparedStatement( "DltLogChannel_dbUnSetApplicationContext" );
					try
					{
						if( query == null )
						{
							query = accessor.createPreparedStatement(
								"DltLogChannel_dbUnSetApplicationContext",
								accessor.deleteRowById2( "REF2_DltLogChannel_applicationContext", "ID",
									"DltLogChannel_ApplicationContext_ID" ) );
						}
						// The two-key delete removes only this channel-context pair.
						query.setLong( 1, m_dbId );
						query.setLong( 2, applicationContext.dbGetId() );
						dbExecuteUpdate( query );
					}
					catch( final SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch( final TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}
		// Tracking is cleared even if the delete failed and was queued.
		m_dbIsSetApplicationContexts.remove( applicationContext );
	}
	
	private void dbUnsetApplicationContexts_Dangling(
		java.util.Set<IDltContext> dangling )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query =
					accessor.getPreparedStatement( "DltLogChannel_dbUnSetApplicationContexts_Dangling" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement(
							"DltLogChannel_dbUnSetApplicationContexts_Dangling",
							accessor.deleteRowByExclusionSelect(
								"REF2_DltLogChannel_applicationContext",
								"ID",
								"DltLogChannel_ApplicationContext_ID",
								"DltContext",
								"ID" ) );
					}
					// Bound only to this channel's id; the statement is built from the link table,
					// its id columns and the DltContext table.
					query.setLong( 1, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// The dangling contexts are dropped from tracking in every case.
		m_dbIsSetApplicationContexts.removeAll( dangling );
	}
	
	private void dbUnsetApplicationContext(
		java.util.Set<? extends IDltContext> applicationContexts )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query =
					accessor.getPreparedStatement( "DltLogChannel_dbUnSetAllApplicationContext" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement(
							"DltLogChannel_dbUnSetAllApplicationContext",
							accessor.deleteRowById(
								"REF2_DltLogChannel_applicationContext",
								"ID" ) );
					}
					// Removes every link row of this channel in one statement.
					query.setLong( 1, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		if( applicationContexts != null )
		{
			for( final IDltContext applicationContext : applicationContexts )
			{
				// A null set skips this loop; nothing was tracked for an unloaded set.
				m_dbIsSetApplicationContexts.remove( applicationContext );
			}
		}
	}
	
	protected void dbLoadApplicationContext( boolean recurse )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				// Slot 4 records that the context links of all channels were loaded; without
				// recurse a marked slot only ensures a non-null set.
				if( cache.isLoaded( dbGetType(), 4 ) )
				{
					if( !recurse ) // return if already loaded, else reset objects
					{
						if( m_applicationContexts == null )
						{
							m_applicationContexts =
								new java.util.LinkedHashSet<IDltContext>();
						}
						return;
					}
					// Recurse discards this channel's set and reloads it; other channels' sets are
					// added to.
					m_applicationContexts = null;
				}
				// These context attributes come with each joined row, so DltContext builds its
				// instances without one query per context.
				final List<String> dbLoadAttributesApplicationContext = Arrays.asList( new String[]
				{
					"category",
					"uuid",
					"shortName",
					"contextDescription",
					"contextId"
				} );
				PreparedStatement query =
					accessor.getPreparedStatement( "DltLogChannel_dbLoadApplicationContext" );
				try
				{
					if( query == null )
					{
						// The join has no parameter and returns the context links of all channels,
						// each with its owner's id last.
						query = accessor.createPreparedStatement( "DltLogChannel_dbLoadApplicationContext", accessor
							.createSelectIdsFromJoin(
								"DltContext",
								"ID",
								null,
								"REF2_DltLogChannel_applicationContext",
								"ID",
								"DltLogChannel_ApplicationContext_ID",
								dbLoadAttributesApplicationContext.toArray( new String[dbLoadAttributesApplicationContext.
									size()] ) ) );
					}
					final List<Pair<Long, IDltContext>> referencedIds =
						new ArrayList<Pair<Long, IDltContext>>();
					lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltContext.dbClassLoadDltContext(
						m_tresosDB,
						query,
						dbLoadAttributesApplicationContext,
						recurse,
						referencedIds );
					boolean isDbClassLoadDltLogChannel = false;
					for( final Pair<Long, IDltContext> referencedId : referencedIds )
					{
						final long id = referencedId.getFirst();
						lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel other =
							( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel )cache.
								getEntity( dbGetType(), id );
						// A missing owner triggers one load of all channels, at most once per
						// call.
						if( other == null && !isDbClassLoadDltLogChannel )
						{
							lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltLogChannel.
								dbClassLoadDltLogChannel( m_tresosDB, false );
							isDbClassLoadDltLogChannel = true;
							other =
								( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel )cache.
									getEntity( dbGetType(), id );
						}
						if( other != null )
						{
							// The owner's set is created when needed, and the context is marked as
							// linked, so a save will not insert the row again.
							if( ( ( DltLogChannel )other ).m_applicationContexts == null )
							{
								( ( DltLogChannel )other ).m_applicationContexts =
									new java.util.LinkedHashSet<IDltContext>();
							}
							( ( DltLogChannel )other ).m_applicationContexts.add( referencedId.getLast() );
							( ( DltLogChannel )other ).m_dbIsSetApplicationContexts.add( referencedId.getLast() );
						}
					}
					// After this mark every channel reads its contexts from memory until a
					// recursive reload.
					cache.setLoaded( dbGetType(), 4 );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// Guarantees a non-null set for new channels and after failed loads.
		if( m_applicationContexts == null )
		{
			m_applicationContexts =
				new java.util.LinkedHashSet<IDltContext>();
		}
	}
	
	protected void dbSaveApplicationContext( int ref )
		throws TresosDBException
	{
		// Each member goes through the tracking check, so only missing link rows are inserted.
		if( dbIsPersistent() )
		{
			if( m_applicationContexts != null )
			{
				for( final IDltContext o : m_applicationContexts )
				{
					dbSetApplicationContext( o, ref );
				}
			}
			else
			{
				// An unloaded set becomes empty, so saving never triggers a load.
				m_applicationContexts =
					new java.util.LinkedHashSet<IDltContext>();
			}
		}
	}
	
	public static java.util.List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
	{
		// Lists four types the channel may sit under, while modelGetParent() only ever returns the
		// DltConfig reference.
		return Arrays.asList( new Class[]
		{
			lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
			lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class,
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig.class,
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance.class
		} );
	}
	
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
	{
		// The parent comes from getDltConfig(), so this may load slot 3; a channel without a
		// config reports no parent.
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent =
			( lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity )getDltConfig();
		if( parent != null )
		{
			return parent;
		}
		return null;
	}
	
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance()
	{
		// Gives a blank instance with a random UUID and no database, for generic code to fill.
		return new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltLogChannel();
	}
	
	@Override
	public String modelGetName( lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity )
	{
		// Returns null whatever entity is passed.
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		// This type has no containment children; its links are all exposed as references.
		return false;
	}
	
	@Override
	public java.util.List<String> modelGetChildNames()
	{
		// Matches modelAcceptsChilds(): there are no child names.
		return Collections.emptyList();
	}
	
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds()
	{
		// Always an empty, fresh list that callers may modify.
		final List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<>();
		return results;
	}
	
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(
		final String name )
	{
		return new LinkedList<>();
	}
	
	@Override
	public void modelAddChild( final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child )
	{
		final String childName = name;
		int index = -1;
		// The hash switch has no cases, so index stays -1 and every name reaches the exception.
		switch( childName.hashCode() )
		{
		}
		switch( index )
		{
		}
		// Any child name is rejected with CODE_INVALID_TYPE, as there are no child roles.
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	@Override
	public void modelRemoveChild( final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child )
	{
		final String childName = name;
		int index = -1;
		switch( childName.hashCode() )
		{
		}
		switch( index )
		{
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	@Override
	public boolean modelIsSingleValueChild( final String name )
	{
		final String childName = name;
		int index = -1;
		switch( childName.hashCode() )
		{
		}
		switch( index )
		{
		}
		// Every name is rejected, consistent with the empty child-name list.
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	@Override
	public boolean modelIsChildAtpSplitable( final String name )
	{
		final String childName = name;
		int index = -1;
		switch( childName.hashCode() )
		{
		}
		switch( index )
		{
		}
		// No child role exists, so every name throws.
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	@Override
	public boolean modelIsChildOrdered( final String name )
	{
		final String childName = name;
		int index = -1;
		switch( childName.hashCode() )
		{
		}
		switch( index )
		{
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType( final String name )
	{
		final String childName = name;
		int index = -1;
		switch( childName.hashCode() )
		{
		}
		switch( index )
		{
		}
		// Every name throws; there is no child type to report.
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	@Override
	public java.util.List<String> modelGetReferenceNames()
	{
		// Built on first use and then shared; the dltConfig parent is left out of the reference
		// names.
		if( s_modelReferenceNames == null )
		{
			final java.util.List<String> modelReferenceNames = Arrays.asList( new String[]
			{
				"dltMessage",
				"rxPduTriggering",
				"txPduTriggering",
				"applicationContext"
			} );
			s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
		}
		return s_modelReferenceNames;
	}
	
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences()
	{
		final List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<>();
		// References are gathered in a fixed order: messages, receive triggering, transmit
		// triggering, then contexts; each getter may run its association load.
		results.addAll( ( Collection<? extends IClassEntity> )( Collection )getDltMessages() );
		// The getter is called twice, but after the first call slot 1 is loaded and the second
		// only reads memory.
		if( getRxPduTriggering() != null )
		{
			results.add( ( lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity )getRxPduTriggering() );
		}
		if( getTxPduTriggering() != null )
		{
			results.add( ( lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity )getTxPduTriggering() );
		}
		results.addAll( ( Collection<? extends IClassEntity> )( Collection )getApplicationContexts() );
		return results;
	}
	
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences( final String name )
	{
		final List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<>();
		// Each name returns zero or more references; an unknown name throws.
		switch( name )
		{
		case "dltMessage":
			results.addAll( ( Collection<? extends IClassEntity> )( Collection )getDltMessages() );
			break;
		case "rxPduTriggering":
			if( getRxPduTriggering() != null )
			{
				results.add( ( lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity )getRxPduTriggering() );
			}
			break;
		case "txPduTriggering":
			if( getTxPduTriggering() != null )
			{
				results.add( ( lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity )getTxPduTriggering() );
			}
			break;
		case "applicationContext":
			results.addAll( ( Collection<? extends IClassEntity> )( Collection )getApplicationContexts() );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable( final String name )
	{
		// None of the four references is splittable; any other name throws.
		switch( name )
		{
		case "dltMessage":
			return false;
		case "rxPduTriggering":
			return false;
		case "txPduTriggering":
			return false;
		case "applicationContext":
			return false;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig( final String name )
	{
		// All four references report true; unknown names throw.
		switch( name )
		{
		case "dltMessage":
			return true;
		case "rxPduTriggering":
			return true;
		case "txPduTriggering":
			return true;
		case "applicationContext":
			return true;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}
	
	@Override
	public boolean modelIsReferenceOrdered( final String name )
	{
		// None of the references is ordered, matching the unordered LinkedHashSet-based sets.
		switch( name )
		{
		case "dltMessage":
			return false;
		case "rxPduTriggering":
			return false;
		case "txPduTriggering":
			return false;
		case "applicationContext":
			return false;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}
	
	@Override
	public void modelAddReference( final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref )
	{
		// Each branch checks the runtime type first, so a wrong type throws CODE_INVALID_TYPE
		// before any change is made.
		switch( name )
		{
		case "dltMessage":
			if( !( ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage ) )
			{
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage.class.
						getSimpleName() );
			}
			// Adds through addDltMessage, which skips a message already present.
			addDltMessage( ( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage )ref );
			return;
		case "rxPduTriggering":
			if( !( ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering ) )
			{
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering.
						class.getSimpleName() );
			}
			// For the single-valued triggerings, adding replaces the current one.
			setRxPduTriggering(
				( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering )ref );
			return;
		case "txPduTriggering":
			if( !( ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering ) )
			{
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering.
						class.getSimpleName() );
			}
			setTxPduTriggering(
				( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering )ref );
			return;
		case "applicationContext":
			if( !( ref instanceof IDltContext ) )
			{
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + IDltContext.class.getSimpleName() );
			}
			// Adds through addApplicationContext, with its database check and link write.
			addApplicationContext( ( IDltContext )ref );
			return;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	@Override
	public void modelRemoveReference( final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref )
	{
		switch( name )
		{
		case "dltMessage":
			if( !( ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage ) )
			{
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage.class.
						getSimpleName() );
			}
			// Removes through removeDltMessage, where an absent message is a no-op.
			removeDltMessage( ( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage )ref );
			return;
		case "rxPduTriggering":
			if( !( ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering ) )
			{
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering.
						class.getSimpleName() );
			}
			// The ref is only type-checked; the current receive triggering is cleared whether or
			// not it equals ref.
			setRxPduTriggering( null );
			return;
		case "txPduTriggering":
			if( !( ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering ) )
			{
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering.
						class.getSimpleName() );
			}
			// Clears the transmit triggering regardless of which triggering was passed.
			setTxPduTriggering( null );
			return;
		case "applicationContext":
			if( !( ref instanceof IDltContext ) )
			{
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + IDltContext.class.getSimpleName() );
			}
			// Only the given context is removed from the set.
			removeApplicationContext( ( IDltContext )ref );
			return;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference( final String name )
	{
		// The two triggerings are single-valued; messages and contexts are sets.
		switch( name )
		{
		case "dltMessage":
			return false;
		case "rxPduTriggering":
			return true;
		case "txPduTriggering":
			return true;
		case "applicationContext":
			return false;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType( final String name )
	{
		// Reports the declared interface type of each reference; unknown names throw.
		switch( name )
		{
		case "dltMessage":
			return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage.class;
		case "rxPduTriggering":
			return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering.class;
		case "txPduTriggering":
			return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering.class;
		case "applicationContext":
			return IDltContext.class;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}
	
	@Override
	public java.util.List<String> modelGetAttributeNames()
	{
		// Built once with the thirteen attribute names, in the same order as the database columns.
		if( s_modelAttributeNames == null )
		{
			final java.util.List<String> modelAttributeNames = Arrays.asList( new String[]
			{
				"category",
				"uuid",
				"shortName",
				"applicationId",
				"contextId",
				"sessionId",
				"applicationDescription",
				"contextDescription",
				"defaultTraceState",
				"logTraceDefaultLogThreshold",
				"logChannelId",
				"nonVerboseMode",
				"segmentationSupported"
			} );
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public java.util.List<Object> modelGetAttribute( final String name )
	{
		final List<Object> results = new LinkedList<>();
		// Each name yields a list of zero or one value: empty when the attribute is invalid.
		switch( name )
		{
		case "category":
			if( isCategoryValid() )
			{
				results.add( getCategory() );
			}
			break;
		case "uuid":
			if( isUuidValid() )
			{
				results.add( getUuid() );
			}
			break;
		case "shortName":
			if( isShortNameValid() )
			{
				results.add( getShortName() );
			}
			break;
		case "applicationId":
			if( isApplicationIdValid() )
			{
				results.add( getApplicationId() );
			}
			break;
		case "contextId":
			if( isContextIdValid() )
			{
				results.add( getContextId() );
			}
			break;
		case "sessionId":
			if( isSessionIdValid() )
			{
				// The long is boxed, so the list holds a Long for sessionId.
				results.add( getSessionId() );
			}
			break;
		case "applicationDescription":
			if( isApplicationDescriptionValid() )
			{
				results.add( getApplicationDescription() );
			}
			break;
		case "contextDescription":
			if( isContextDescriptionValid() )
			{
				results.add( getContextDescription() );
			}
			break;
		case "defaultTraceState":
			if( isDefaultTraceStateValid() )
			{
				results.add( getDefaultTraceState() );
			}
			break;
		case "logTraceDefaultLogThreshold":
			if( isLogTraceDefaultLogThresholdValid() )
			{
				results.add( getLogTraceDefaultLogThreshold() );
			}
			break;
		case "logChannelId":
			if( isLogChannelIdValid() )
			{
				results.add( getLogChannelId() );
			}
			break;
		case "nonVerboseMode":
			if( isNonVerboseModeValid() )
			{
				results.add( getNonVerboseMode() );
			}
			break;
		case "segmentationSupported":
			if( isSegmentationSupportedValid() )
			{
				results.add( getSegmentationSupported() );
			}
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}
	
	public java.util.List<Object> modelGetAttributes()
	{
		// Only valid attributes are appended, so the list positions do not map to fixed names;
		// with two invalid attributes the list holds eleven values.
		final List<Object> results = new LinkedList<>();
		if( isCategoryValid() )
		{
			results.add( getCategory() );
		}
		if( isUuidValid() )
		{
			results.add( getUuid() );
		}
		if( isShortNameValid() )
		{
			results.add( getShortName() );
		}
		if( isApplicationIdValid() )
		{
			results.add( getApplicationId() );
		}
		if( isContextIdValid() )
		{
			results.add( getContextId() );
		}
		if( isSessionIdValid() )
		{
			results.add( getSessionId() );
		}
		if( isApplicationDescriptionValid() )
		{
			results.add( getApplicationDescription() );
		}
		if( isContextDescriptionValid() )
		{
			results.add( getContextDescription() );
		}
		if( isDefaultTraceStateValid() )
		{
			results.add( getDefaultTraceState() );
		}
		if( isLogTraceDefaultLogThresholdValid() )
		{
			results.add( getLogTraceDefaultLogThreshold() );
		}
		if( isLogChannelIdValid() )
		{
			results.add( getLogChannelId() );
		}
		if( isNonVerboseModeValid() )
		{
			results.add( getNonVerboseMode() );
		}
		if( isSegmentationSupportedValid() )
		{
			results.add( getSegmentationSupported() );
		}
		return results;
	}
	
	@Override
	public void modelAddAttribute( final String name, final Object value )
	{
		// Each value is cast to the attribute's type; a wrong type throws ClassCastException, and
		// each setter saves the row when the channel is stored.
		switch( name )
		{
		case "category":
			setCategory( ( String )value );
			return;
		case "uuid":
			setUuid( ( String )value );
			return;
		case "shortName":
			setShortName( ( String )value );
			return;
		case "applicationId":
			setApplicationId( ( String )value );
			return;
		case "contextId":
			setContextId( ( String )value );
			return;
		case "sessionId":
			// A null value fails on unboxing, so clearing goes through modelRemoveAttribute
			// instead.
			setSessionId( ( Long )value );
			return;
		case "applicationDescription":
			setApplicationDescription( ( String )value );
			return;
		case "contextDescription":
			setContextDescription( ( String )value );
			return;
		case "defaultTraceState":
			setDefaultTraceState(
				( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.DltDefaultTraceStateEnum )value );
			return;
		case "logTraceDefaultLogThreshold":
			setLogTraceDefaultLogThreshold(
				( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.LogTraceDefaultLogLevelEnum )value );
			return;
		case "logChannelId":
			setLogChannelId( ( String )value );
			return;
		case "nonVerboseMode":
			// The Boolean is unboxed, so null fails here as well.
			setNonVerboseMode( ( Boolean )value );
			return;
		case "segmentationSupported":
			setSegmentationSupported( ( Boolean )value );
			return;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public void modelRemoveAttribute( final String name, final Object value )
	{
		// The value argument is ignored; the named attribute is marked invalid and saved as NULL.
		switch( name )
		{
		case "category":
			setCategoryInvalid();
			return;
		case "uuid":
			setUuidInvalid();
			return;
		case "shortName":
			setShortNameInvalid();
			return;
		case "applicationId":
			setApplicationIdInvalid();
			return;
		case "contextId":
			setContextIdInvalid();
			return;
		case "sessionId":
			setSessionIdInvalid();
			return;
		case "applicationDescription":
			setApplicationDescriptionInvalid();
			return;
		case "contextDescription":
			setContextDescriptionInvalid();
			return;
		case "defaultTraceState":
			setDefaultTraceStateInvalid();
			return;
		case "logTraceDefaultLogThreshold":
			setLogTraceDefaultLogThresholdInvalid();
			return;
		case "logChannelId":
			setLogChannelIdInvalid();
			return;
		case "nonVerboseMode":
			setNonVerboseModeInvalid();
			return;
		case "segmentationSupported":
			setSegmentationSupportedInvalid();
			return;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute( final String name )
	{
		// Every attribute holds one value; unknown names throw.
		switch( name )
		{
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "applicationId":
			return true;
		case "contextId":
			return true;
		case "sessionId":
			return true;
		case "applicationDescription":
			return true;
		case "contextDescription":
			return true;
		case "defaultTraceState":
			return true;
		case "logTraceDefaultLogThreshold":
			return true;
		case "logChannelId":
			return true;
		case "nonVerboseMode":
			return true;
		case "segmentationSupported":
			return true;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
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
		case "applicationId":
			return String.class;
		case "contextId":
			return String.class;
		case "sessionId":
			// sessionId reports the primitive long type, matching its setter.
			return long.class;
		case "applicationDescription":
			return String.class;
		case "contextDescription":
			return String.class;
		case "defaultTraceState":
			return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.DltDefaultTraceStateEnum.class;
		case "logTraceDefaultLogThreshold":
			return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.LogTraceDefaultLogLevelEnum.class;
		case "logChannelId":
			return String.class;
		case "nonVerboseMode":
			// Both flags report primitive boolean, since their validity lives in m_validMask.
			return boolean.class;
		case "segmentationSupported":
			return boolean.class;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	}
	
	@Override
	public void verify( final IVerifier verifier, boolean recursive, final APIOperationStatus status )
	{
		// Only an AbstractVerifier is used: the inherited checks run first, then the verifier's
		// checks for this type.
		if( verifier instanceof AbstractVerifier )
		{
			super.verify( verifier, recursive, status );
			( ( AbstractVerifier )verifier ).verifyDltLogChannel( this, status );
		}
		else if( verifier == null )
		{
			// A missing verifier is reported to the status only when a status object is given;
			// otherwise nothing is recorded.
			if( status != null )
			{
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltLogChannel" ) );
			}
		}
		else if( status != null )
		{
			// A verifier of another kind is reported as incompatible, naming its class.
			status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltLogChannel" ) );
		}
	}
	
	@Override
	/**
	 * {@inheritDoc}
	*/
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(),
			"DltLogChannel" );
	}
	
	@Override
	/**
	 * {@inheritDoc}
	*/
	public AbstractAttributeDefinition getCustomAttributeDefinition( final String attributeName )
	{
		// A single definition comes from the same registry, entity name and model type.
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "DltLogChannel", attributeName );
	}
	@Override
	public void setShortName( final String shortName )
		throws TresosDBException
	{
		// An unchanged name, including null to null, returns at once without touching the parent.
		if( m_shortName == shortName || m_shortName != null && m_shortName.equals( shortName ) )
		{
			return;
		}
		// While dbLoad fills fields, the parent is not consulted and the name is set directly.
		if( !m_dbLoop )
		{
			IEntity parent = ( IEntity )getDltConfig();
			if( parent != null )
			{
				if( parent instanceof DltConfig )
				{
					// The parent is locked while it renames this channel and the new name is
					// assigned, so both sides change under one lock.
					synchronized( parent )
					{
						( ( DltConfig )parent ).renameDltLogChannel( this, shortName );
						super.setShortName( shortName );
					}
					return;
				}
				// A parent of another IDltConfig implementation cannot perform the rename, so the
				// name change is refused.
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"parent is not derived from " + DltConfig.class.getSimpleName() );
			}
		}
		// Without a parent, or during loading, the inherited setter assigns the name.
		super.setShortName( shortName );
	}
}
