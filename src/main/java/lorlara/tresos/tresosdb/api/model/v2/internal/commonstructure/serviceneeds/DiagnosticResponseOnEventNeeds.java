/*
 * Maps one diagnostic response-on-event needs element to its row in table CMN2_ServiceNeeds, plus
 * one row per audience value in ATR2_DiagnosticCapabilityElement_Audience, and exposes its
 * attributes through a generic, name-based model interface. The static loaders run a prepared
 * statement, turn each row into an instance through the persistent-entity cache or a reflective
 * constructor, and can then load referenced objects. dbLoad copies a row into the fields, dbSave
 * inserts or updates the row and rewrites the audience rows inside a transaction, and dbDelete
 * removes both and detaches the object. Calls on the shared DatabaseAccessor are synchronized on
 * the accessor. A row's discriminator column must equal DB_DISCRIMINATOR_VALUE for it to load as
 * this type.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticResponseOnEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Has no children and no named references: every child or reference method either returns an empty
 * list or throws for any name it is given, and the six attribute names are handled by switch
 * statements over fixed strings.
 */
public class DiagnosticResponseOnEventNeeds extends AbstractDiagnosticCapabilityElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticResponseOnEventNeeds, IConstants, IModelElementNames
{


	/**
	 * Creates an object without a short name.
	 */
	protected DiagnosticResponseOnEventNeeds()
	{
		// Used by newInstance; the object has no short name and no database id until it is saved
		// or loaded.
		super();
		// Automatically generate uuid
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Creates a new DiagnosticResponseOnEventNeeds instance.
	 *
	 * @param shortName shortName.
	 */
	public DiagnosticResponseOnEventNeeds(final String shortName)
	{
		super();
		// An empty or missing short name is rejected before any state is set.
		Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
		setShortName( shortName );
		// Automatically generate uuid
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticResponseOnEventNeeds.class;
	}


	// Own members

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticResponseOnEventNeeds.class);

	// Constructors

	/**
	 * Create a new instance of DiagnosticResponseOnEventNeeds
	 *
	 * @deprecated
	 */
	@Deprecated
	public DiagnosticResponseOnEventNeeds( final TresosDB tresosDB, final long id )
	{
		// dbClassLoadCreateClassDiagnosticResponseOnEventNeeds looks this (TresosDB, long)
		// signature up by reflection when no attribute list is given, so changing it breaks
		// loading. The row is read at once through its own query.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Create a new instance of DiagnosticResponseOnEventNeeds
	 *
	 * @deprecated
	 */
	@Deprecated
	public DiagnosticResponseOnEventNeeds( final TresosDB tresosDB, final long id, final ResultSet result, List<String> attributes )
	{
		// Reflective target for the case where an attribute list is given: fields come from the
		// caller's current result row, and no new query runs.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}


	/**
	 * sets the TresosDB
	 * @param tresosDB - TresosDB
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Passing the database the object already has returns at once, so the superclass handling
		// runs only on a real change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	
	}

	/**
	 * Load all DiagnosticResponseOnEventNeeds from the database
	 *
	 * @param tresosDB TresosDB
	 * @param recurse recurse through referenced objects
	 * @return LinkedHashSet<DiagnosticResponseOnEventNeeds> - result set
	 * @throws TresosDBException if a database error occurs
	 */
	public static LinkedHashSet<IDiagnosticResponseOnEventNeeds> dbClassLoadDiagnosticResponseOnEventNeeds( final TresosDB tresosDB, final boolean recurse ) throws TresosDBException
	{
		// Loads every row of CMN2_ServiceNeeds that the ID-select statement returns. It passes a
		// null attribute list, so each new instance issues its own single-row query through the
		// (TresosDB, long) constructor.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "DiagnosticResponseOnEventNeeds_selectIds" );

		if( selectIds == null )
		{
			// The statement is built once and registered under this name; later calls reuse it
			// from the accessor.
			selectIds = accessor.createPreparedStatement( "DiagnosticResponseOnEventNeeds_selectIds",
					accessor.createSelectIds( "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null ) );
		}

		// Rows whose discriminator does not map to this interface are skipped by the row factory,
		// so the set can be empty.
		return dbClassLoadDiagnosticResponseOnEventNeeds( tresosDB, selectIds, null, recurse );
	}

	/**
	 * Load DiagnosticResponseOnEventNeeds by ID from the database
	 *
	 * @param tresosDB TresosDB
	 * @param id ID
	 * @param recurse recurse through referenced objects
	 * @return DiagnosticResponseOnEventNeeds - diagnosticResponseOnEventNeeds or null if no DiagnosticResponseOnEventNeeds with the specified ID exists
	 * @throws TresosDBException
	 */
	public static IDiagnosticResponseOnEventNeeds dbClassLoadDiagnosticResponseOnEventNeeds( final TresosDB tresosDB, final long id, final boolean recurse ) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this one builds its statement on each call instead of first
		// asking the accessor for a cached one.
		PreparedStatement selectClassById = accessor.createPreparedStatement( "DiagnosticResponseOnEventNeeds_selectClassById",
				accessor.createSelectRowById( "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null ) );
		try
		{
			selectClassById.setLong( 1, id );
		}
		catch ( final SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}

		final LinkedHashSet<IDiagnosticResponseOnEventNeeds> loadedClasses = dbClassLoadDiagnosticResponseOnEventNeeds( tresosDB, selectClassById, null, recurse );
		// Returns the first instance in the set, or null when no row matched or the query failed;
		// failures are queued on tresosDB rather than thrown.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load all/filtered DiagnosticResponseOnEventNeeds objects from the database
	 *
	 * @param tresosDB TresosDB
	 * @param statement database statement - table must be "CMN2_ServiceNeeds"
	 * @param attributes limit to loaded attributes
	 * @param recurse recurse through referenced objects
	 * @return set with loaded DiagnosticResponseOnEventNeeds elements
	 */
	public static LinkedHashSet<IDiagnosticResponseOnEventNeeds> dbClassLoadDiagnosticResponseOnEventNeeds( final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, final boolean recurse )
	{
		// The null referringIds means no row-to-object pairs are collected.
		return dbClassLoadDiagnosticResponseOnEventNeeds( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Load all/filtered DiagnosticResponseOnEventNeeds objects from the database
	 *
	 * @param tresosDB TresosDB
	 * @param statement database statement - table must be "CMN2_ServiceNeeds"
	 * @param attributes limit to loaded attributes
	 * @param recurse recurse through referenced objects
	 * @param referringIds will be filled with ROWID -> referencing objects. If set to null, nothing will be added
	 * @return set with loaded DiagnosticResponseOnEventNeeds elements
	 */
	public static LinkedHashSet<IDiagnosticResponseOnEventNeeds> dbClassLoadDiagnosticResponseOnEventNeeds( final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, final boolean recurse, List<Pair<Long, IDiagnosticResponseOnEventNeeds>> referringIds )
	{
		// Ordered set: rows keep query order, and a cached instance met twice is stored only once.
		final LinkedHashSet<IDiagnosticResponseOnEventNeeds> classes = new LinkedHashSet<IDiagnosticResponseOnEventNeeds>();

		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The lock covers execution and reading of the result set, because prepared statements
			// and cached entities are shared through the accessor.
			synchronized( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch ( final TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}

				if( result == null )
				{
					return classes;
				}
				// The referring id is taken from the last column of each row. With five columns,
				// for example, getLong(5) is read, so the statement must end with that column.
				final int columns = referringIds != null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					// Returns null for a row of another type, or when reading fails, and such rows
					// are skipped without an error.
					final IDiagnosticResponseOnEventNeeds o = dbClassLoadCreateClassDiagnosticResponseOnEventNeeds( tresosDB, result, attributes );
					if( o == null )
					{
						continue;
					}

					classes.add( o );
					if( referringIds != null )
					{
						// Each pair links the referring row id to the loaded object; with -1
						// columns this line is never reached, because referringIds is then null.
						referringIds.add( new Pair<Long, IDiagnosticResponseOnEventNeeds>( new Long( result.getLong( columns ) ), o ) );
					}
				}

				result.close();
			}

			// Referenced objects are loaded after the lock is released and the result set is
			// closed, so their own queries do not run while this cursor is open.
			if( recurse )
			{
				// Iterates over an array copy of the set rather than over the set itself.
				for(final IDiagnosticResponseOnEventNeeds o : classes.toArray( new IDiagnosticResponseOnEventNeeds[ 0 ] ) )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch ( final SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}

		return classes;
	}

	/**
	 * Load all/filtered DiagnosticResponseOnEventNeeds objects from the database
	 *
	 * @param tresosDB TresosDB
	 * @param statement database statement - table must be "CMN2_ServiceNeeds"
	 * @param attributes limit to loaded attributes
	 * @param recurse recurse through referenced objects
	 * @return map with loaded DiagnosticResponseOnEventNeeds elements key is shortName
	 */
	public static LinkedHashMap<String, IDiagnosticResponseOnEventNeeds> dbClassLoadIdentifiableDiagnosticResponseOnEventNeeds( final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, final boolean recurse )
	{
		return dbClassLoadIdentifiableDiagnosticResponseOnEventNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load all/filtered DiagnosticResponseOnEventNeeds objects from the database
	 *
	 * @param tresosDB TresosDB
	 * @param statement database statement - table must be "CMN2_ServiceNeeds"
	 * @param attributes limit to loaded attributes
	 * @param recurse recurse through referenced objects
	 * @param referringIds will be filled with ROWID -> referencing objects. If set to null, nothing will be added
	 * @return map with loaded DiagnosticResponseOnEventNeeds elements key is shortName
	 */
	public static LinkedHashMap<String, IDiagnosticResponseOnEventNeeds> dbClassLoadIdentifiableDiagnosticResponseOnEventNeeds( final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, final boolean recurse, List<Pair<Long, IDiagnosticResponseOnEventNeeds>> referringIds )
	{
		// Keyed by short name. When two rows share a short name, the later object replaces the
		// earlier value, while the key keeps its first position in the order.
		final LinkedHashMap<String, IDiagnosticResponseOnEventNeeds> classes = new LinkedHashMap<String, IDiagnosticResponseOnEventNeeds>();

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
				catch ( final TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}

				if( result == null )
				{
					return classes;
				}
				// Same last-column rule for referring ids as in the set-returning loader.
				final int columns = referringIds != null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					final IDiagnosticResponseOnEventNeeds o = dbClassLoadCreateClassDiagnosticResponseOnEventNeeds( tresosDB, result, attributes );
					if( o == null )
					{
						continue;
					}
					// An object whose short name is invalid is stored under whatever getShortName
					// returns for it.
					classes.put( o.getShortName(), o );
					if( referringIds != null )
					{
						referringIds.add( new Pair<Long, IDiagnosticResponseOnEventNeeds>( new Long( result.getLong( columns ) ), o ) );
					}
				}

				result.close();
			}

			if( recurse )
			{
				// Only objects still present in the map after short-name collisions get their
				// references loaded.
				for(final IDiagnosticResponseOnEventNeeds o : classes.values() )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch ( final SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}

		return classes;
	}

	/**
	 * Create a new instance of DiagnosticResponseOnEventNeeds
	 *
	 * @param tresosDB TresosDB
	 * @param attributes limit to loaded attributes
	 * @param result result set, must contain all columns of table "CMN2_ServiceNeeds"
	 * @return DiagnosticResponseOnEventNeeds - null, if corrupted
	 * @throws TresosDBException if the object cannot be loaded
	 */
	private static IDiagnosticResponseOnEventNeeds dbClassLoadCreateClassDiagnosticResponseOnEventNeeds( final TresosDB tresosDB, final ResultSet result, final List<String> attributes ) throws TresosDBException
	{
		try
		{
			// Column 1 is the row id and column 2 the discriminator; every loader statement must
			// put them in that order.
			final long id = result.getLong( 1 );

			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString( 2 );
			final Class<?> type = tresosDB.getFactory().getClass( discriminator );
			// Returns null unless the discriminator maps to a class that implements this
			// interface, so rows of other ServiceNeeds kinds are skipped.
			if( type == null || !IDiagnosticResponseOnEventNeeds.class.isAssignableFrom( type ) )
			{
				return null;
			}

			// The cache is keyed by the AbstractServiceNeeds type and the id, so an instance
			// already in memory is returned as is and is not reloaded from this row.
			IDiagnosticResponseOnEventNeeds o = (IDiagnosticResponseOnEventNeeds)accessor.getPersistentEntityCache().getEntity( AbstractServiceNeeds.class, id );
			if( o != null )
			{
				return o;
			}

			try
			{
				// No attribute list: the constructor runs its own query. With a list: the
				// constructor reads the caller's current row, which must hold those attributes
				// from column 3 on.
				if( attributes == null )
				{
					final Constructor<?> c = type.getConstructor( TresosDB.class, Long.TYPE );
					o = (IDiagnosticResponseOnEventNeeds)c.newInstance( tresosDB, id );
				}
				else
				{
					final Constructor<?> c = type.getConstructor( TresosDB.class, Long.TYPE, ResultSet.class, List.class );
					o = (IDiagnosticResponseOnEventNeeds)c.newInstance( tresosDB, id, result, attributes );
				}
	
				// Cached only after construction succeeds, so later loads of the same id reuse
				// this instance.
				accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
				return o;
			}
			catch (final Exception e) {
				// Reflection failures, including exceptions thrown by the constructor, are
				// rethrown unchecked rather than queued like SQL errors.
				throw new IllegalStateException( "Cannot access class "+type.getName()+": "+e.getMessage(), e );
			}
			
		}
		catch ( final SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see IPersistentEntity#dbLoad
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad( null, null );
	}

	/**
	 * Load DiagnosticResponseOnEventNeeds from database using database ID
	 *
	 * @param result result set, must contain all columns of table "CMN2_ServiceNeeds"
	 * @param attributes limit to these attributes
	 * @return true if successfully loaded, otherwise false
	 * @throws TresosDBException if the database ID or the TresosDB is not set
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// A negative id means the object has never been saved, so there is no row to read.
		if( m_dbId < 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}

		if( m_tresosDB == null )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor )
		{
			boolean ownQuery = false;
			// A missing result or attribute list makes the method run its own single-row query,
			// and both caller arguments are then replaced.
			if( result == null || attributes == null )
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "DiagnosticResponseOnEventNeeds_selectClassSingleAttributes" );
				final String[] attrs = { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName" };

				try
				{
					if( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement( "DiagnosticResponseOnEventNeeds_selectClassSingleAttributes",
								accessor.createSelectRowById( "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs ) );
					}

					// The fixed five-name list sets the column layout: list position p is read
					// from column p+3.
					attributes = Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
					final ResultSet rs = accessor.executeQuery( stmnt );
					result = rs;

					// No matching row yields false without queuing an error.
					if( result == null || !result.next() )
					{
						return false;
					}
				}
				catch ( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
				catch ( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}

			try
			{
				// The discriminator is compared by exact equality, so a row written with another
				// type string is refused and INVALID_TYPE is queued.
				final String discriminator = result.getString( 2 );
				if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
					return false;
				}
			}
			catch( final SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}

			try
			{
				// While m_dbLoop is true, dbSave returns at once, so any save reached from the
				// setters below writes nothing back.
				m_dbLoop = true;
				int idx;

				// Positions 1 and 2 are taken by the id and the discriminator, hence the +3. With
				// the default list, diagRequirement (index 0) is column 3 and shortName (index 4)
				// is column 7.
				idx = attributes.indexOf( "diagRequirement" )+3;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting it.
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setDiagRequirement( result.getString( idx ) );
				}
				else
				{
					setDiagRequirementInvalid();
				}

				idx = attributes.indexOf( "securityAccessLevel" )+3;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					// The level is stored as text and parsed back into a Long, so a stored "12"
					// becomes 12L. Save writes it with toString.
					setSecurityAccessLevel( Long.valueOf( result.getString( idx ) ) );
				}
				else
				{
					setSecurityAccessLevelInvalid();
				}

				idx = attributes.indexOf( "category" )+3;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setCategory( result.getString( idx ) );
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf( "uuid" )+3;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setUuid( result.getString( idx ) );
				}
				else
				{
					setUuidInvalid();
				}

				idx = attributes.indexOf( "shortName" )+3;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setShortName( result.getString( idx ) );
				}
				else
				{
					setShortNameInvalid();
				}

				// A result set passed in by the caller stays open for the caller's loop; only the
				// method's own query is closed here.
				if( ownQuery )
				{
					result.close();
				}
			}
			catch( final SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}

			flushAudience();

			// Audience values are not part of this row; dbLoadAudiences reads them from their own
			// table, and only while m_audiences is null.
			m_customAttributes = null;

			return true;
		}
	}

	/* (non-Javadoc)
	 * @see IPersistentEntity#dbLoadReferenced
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the three dependency references without recursion into their own references.
		dbLoadSwcServiceDependency( false );
		dbLoadBswModuleDependency( false );
		dbLoadBswServiceDependency( false );
	}

	/**
	 * Lazy loader for the audience attribute values
	 * @throws TresosDBException
	 */
	private void dbLoadAudiences() throws TresosDBException
	{
		synchronized( this )
		{
			// The first check runs under the object's own lock, so audiences that are already
			// loaded are never replaced by a second load.
			if( m_audiences != null )
			{
				return;
			}

			// An object with no database yet starts with an empty audience list and runs no query.
			if( !dbIsPersistent() )
			{
				setAudiences_( new ArrayList<DiagnosticAudienceEnum>() );
				return;
			}
		}

		// The query itself runs under the accessor lock, not the object lock.
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor )
		{
			PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement( "DiagnosticResponseOnEventNeeds_selectMultiAttributeAudience" );
			try
			{
				if( selectMultiAttributeAudience == null )
				{
					selectMultiAttributeAudience = accessor.createPreparedStatement( "DiagnosticResponseOnEventNeeds_selectMultiAttributeAudience",
							accessor.createSelectRowById( "ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", new String[] { "audience" } ) );
				}

				final ArrayList<DiagnosticAudienceEnum> audiences = new ArrayList<DiagnosticAudienceEnum>();
				selectMultiAttributeAudience.setLong( 1, m_dbId );
				final ResultSet result = accessor.executeQuery( selectMultiAttributeAudience );

				if( result != null )
				{
					while( result.next() )
					{
						// Column 2 holds the stored audience text, which valueOf turns back into a
						// constant; save writes it with toString, so the two must produce the same
						// names.
						audiences.add( DiagnosticAudienceEnum.valueOf( result.getString( 2 ) ) );
					}
				}

				// If the query fails, the list is never set and m_audiences stays null, so a later
				// call tries again.
				setAudiences_( audiences );
				result.close();
			}
			catch( final SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			}
			catch( final TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			}
		}
	}

	/**
	 * Save object to the TresosDB it is already stored in
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Only updates an object that already has a database and an id; an object never saved is
		// left untouched, with no error.
		if( m_tresosDB == null || m_dbId < 0 )
		{
			return;
		}

		dbSave( null, DB_SAVE_BOTH );
	}

	/**
	 * Save object to TresosDB
	 * @param tresosDB - TresosDB (optional)
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave( final TresosDB tresosDB ) throws TresosDBException
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	/**
	 * Save object to TresosDB
	 * @param tresosDB - TresosDB (optional)
	 * @param refs Deep/Shallow/References only - only the row
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave( TresosDB tresosDB, final int refs ) throws TresosDBException
	{
		// Set only while dbLoad copies a row into the fields; a save during that time does
		// nothing.
		if( m_dbLoop )
		{
			return;
		}
		
		// An object that already has an id in one database cannot be saved into another.
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}

		// refs must share at least one bit with DB_SAVE_BOTH; 0, for example, is rejected.
		if( ( refs & DB_SAVE_BOTH ) == 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}

		// Passing a database for an object that already has an id is a no-op, unless only
		// associations are requested. Updates happen only through calls that pass a null database.
		if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
		{
			/* Object already saved; nothing to do unless only references are saved */
			return;
		}
	
		if( tresosDB == null )
		{
			/* Use stored database */
			tresosDB = m_tresosDB;
		}
		else
		{
			/* Set database */
			m_tresosDB = tresosDB;
		}

		
		// The parent must belong to the same database, because this row and its references are
		// written through that database's accessor.
		final IEntity parentEntity = (IEntity)modelGetParent();
		if( parentEntity != null )
		{
			if( parentEntity.dbGetTresosDB() != tresosDB )
			{
				throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
			}
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Begins a transaction only if none is open, and then commits or rolls back only the one
		// it began.
		final boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if( !hasTransaction )
			{
				accessor.beginTransaction();
			}

			// Associations-only mode writes the three dependency references and leaves the row and
			// the audience rows as they are.
			if( refs == DB_SAVE_ASSOCIATIONS )
			{
				if( m_dbId < 0 )
				{
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				}

				dbSaveSwcServiceDependency( DB_SAVE_ASSOCIATIONS );
				dbSaveBswModuleDependency( DB_SAVE_ASSOCIATIONS );
				dbSaveBswServiceDependency( DB_SAVE_ASSOCIATIONS );
			}
			else
			{
			if( m_dbId >= 0 )
			{
				/* Update row */
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "DiagnosticResponseOnEventNeeds_updateSingleAttributes" );

				try
				{
					if( updateSingleAttributes == null )
					{
						updateSingleAttributes = accessor.createPreparedStatement( "DiagnosticResponseOnEventNeeds_updateSingleAttributes",
								accessor.createUpdateRow( "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] {"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName" } ) );
					}

					// Update parameters: 1 is the discriminator, 2 to 6 are the five attributes in
					// the same order as in dbLoad, and 7 is the id in the WHERE part. Invalid
					// attributes are written as SQL NULL.
					updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
					if( isDiagRequirementValid() )
					{
						updateSingleAttributes.setString( 2, getDiagRequirement() );
					}
					else
					{
						updateSingleAttributes.setNull( 2, Types.VARCHAR );
					}
					if( isSecurityAccessLevelValid() )
					{
						updateSingleAttributes.setString( 3, getSecurityAccessLevel().toString() );
					}
					else
					{
						updateSingleAttributes.setNull( 3, Types.VARCHAR );
					}
					if( isCategoryValid() )
					{
						updateSingleAttributes.setString( 4, getCategory() );
					}
					else
					{
						updateSingleAttributes.setNull( 4, Types.VARCHAR );
					}
					if( isUuidValid() )
					{
						updateSingleAttributes.setString( 5, getUuid() );
					}
					else
					{
						updateSingleAttributes.setNull( 5, Types.VARCHAR );
					}
					if( isShortNameValid() )
					{
						updateSingleAttributes.setString( 6, getShortName() );
					}
					else
					{
						updateSingleAttributes.setNull( 6, Types.VARCHAR );
					}
					updateSingleAttributes.setLong( 7, m_dbId );

					// Any count other than one updated row queues an error and returns, so commit
					// is skipped and the finally block rolls back a transaction this call began.
					if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row "+ m_dbId + " of CMN2_ServiceNeeds" ) );
						return;
					}
				}
				catch ( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}

				// Delete audience data from database
				dbLoadAudiences();
				// The dbLoadAudiences call above reads the audience values while their rows still
				// exist; after the delete below, a load would find none.
				PreparedStatement deleteMultiAttributeAudience = accessor.getPreparedStatement( "DiagnosticResponseOnEventNeeds_deleteMultiAttributeAudience" );
				try
				{
					if( deleteMultiAttributeAudience == null )
					{
						deleteMultiAttributeAudience = accessor.createPreparedStatement( "DiagnosticResponseOnEventNeeds_deleteMultiAttributeAudience",
								accessor.deleteRowById( "ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID" ) );
					}

					// Remove audience from database
					deleteMultiAttributeAudience.setLong( 1, m_dbId );
					accessor.executeUpdate( deleteMultiAttributeAudience );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}

				// Write audience data to database
				PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement( "DiagnosticResponseOnEventNeeds_insertMultiAttributeAudience" );
				try
				{
					if( insertMultiAttributeAudience == null )
					{
						insertMultiAttributeAudience = accessor.createPreparedStatement( "DiagnosticResponseOnEventNeeds_insertMultiAttributeAudience",
								accessor.createInsertRow( "ATR2_DiagnosticCapabilityElement_Audience", null,
										new String[] { "DiagnosticCapabilityElement_ID", "audience" } ) );
					}

					// Write audience to database
					for(final DiagnosticAudienceEnum value : getAudiences() )
					{
						// One insert per audience value, each tied to this row's id; a list that
						// is empty leaves no audience rows.
						insertMultiAttributeAudience.setLong( 1, m_dbId );
						insertMultiAttributeAudience.setString( 2, value.toString() );
						if( accessor.executeUpdate( insertMultiAttributeAudience ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update database with attribute audience" ) );
							return;
						}
					}
				}
				catch ( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}

			}
			else
			{
				/* Insert new row */
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "DiagnosticResponseOnEventNeeds_insertSingleAttributes" );
				try
				{
					if( insertSingleAttributes == null )
					{
						insertSingleAttributes = accessor.createPreparedStatement( "DiagnosticResponseOnEventNeeds_insertSingleAttributes",
								accessor.createInsertRow( "CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] {"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName" } ) );
					}

					insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
					if( isDiagRequirementValid() )
					{
						insertSingleAttributes.setString( 2, getDiagRequirement() );
					}
					else
					{
						insertSingleAttributes.setNull( 2, Types.VARCHAR );
					}
					if( isSecurityAccessLevelValid() )
					{
						insertSingleAttributes.setString( 3, getSecurityAccessLevel().toString() );
					}
					else
					{
						insertSingleAttributes.setNull( 3, Types.VARCHAR );
					}
					if( isCategoryValid() )
					{
						insertSingleAttributes.setString( 4, getCategory() );
					}
					else
					{
						insertSingleAttributes.setNull( 4, Types.VARCHAR );
					}
					if( isUuidValid() )
					{
						insertSingleAttributes.setString( 5, getUuid() );
					}
					else
					{
						insertSingleAttributes.setNull( 5, Types.VARCHAR );
					}
					if( isShortNameValid() )
					{
						insertSingleAttributes.setString( 6, getShortName() );
					}
					else
					{
						insertSingleAttributes.setNull( 6, Types.VARCHAR );
					}

					if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
						return;
					}
					// The new id is read back from the accessor right after the insert. Custom
					// attributes, the cache entry and the audience rows below all depend on it.
					m_dbId = accessor.queryId();
				}
				catch ( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}

				// Custom attributes are saved only when the row is inserted, not on the update
				// path.
				dbSaveCustomAttributes();

				// Cached so that later loads of this id return this instance instead of building a
				// new one.
				accessor.getPersistentEntityCache().addEntity( this );

				// Add audience data to database
				PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement( "DiagnosticResponseOnEventNeeds_insertMultiAttributeAudience" );
				try
				{
					if( insertMultiAttributeAudience == null )
					{
						insertMultiAttributeAudience = accessor.createPreparedStatement( "DiagnosticResponseOnEventNeeds_insertMultiAttributeAudience",
								accessor.createInsertRow( "ATR2_DiagnosticCapabilityElement_Audience", null,
										new String[] { "DiagnosticCapabilityElement_ID", "audience" } ) );
					}

					for(final DiagnosticAudienceEnum value : getAudiences() )
					{
						// Write audience to database
						insertMultiAttributeAudience.setLong( 1, m_dbId );
						insertMultiAttributeAudience.setString( 2, value.toString() );
						if( accessor.executeUpdate( insertMultiAttributeAudience ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
							return;
						}
					}
				}
				catch ( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}

				// With DB_SAVE_BOTH, the associations are written in the same transaction as the
				// new row.
				if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
				{
					dbSaveSwcServiceDependency( DB_SAVE_ASSOCIATIONS );
					dbSaveBswModuleDependency( DB_SAVE_ASSOCIATIONS );
					dbSaveBswServiceDependency( DB_SAVE_ASSOCIATIONS );
				}
			}
		}

			// Reached only when no branch returned early. An early return skips the commit, and
			// the finally block then rolls back.
			if( !hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch ( final SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			// Still open here means this call began the transaction and did not commit it, so its
			// changes are undone.
			if( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Delete from TresosDB; afterwards the object is no longer part of a TresosDB
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if( !dbIsPersistent() )
		{
			return;
		}

		// References are cleared first. As the next check shows, this may already remove the
		// entity from the database.
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();

		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent() )
		{
			return;
		}
		// Custom attributes are removed before the transaction below begins, so a rollback does
		// not restore them.
		dbDeleteCustomAttributes();

		/* Remove from database */
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if( !hasTransaction )
			{
				accessor.beginTransaction();
			}

				// Remove audience data from database
				PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement( "DiagnosticResponseOnEventNeeds_removeMultiAttributeAudience" );
				try
				{
					if( removeMultiAttributeAudience == null )
					{
						removeMultiAttributeAudience = accessor.createPreparedStatement( "DiagnosticResponseOnEventNeeds_removeMultiAttributeAudience",
								accessor.deleteRowById( "ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID" ) );
					}

					// Remove audience from database
					removeMultiAttributeAudience.setLong( 1, m_dbId );
					// Audience rows go before the main row; a failure is queued and the main row
					// is still deleted.
					accessor.executeUpdate( removeMultiAttributeAudience );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "DiagnosticResponseOnEventNeeds_removeSingleAttributes" );
				if( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement( "DiagnosticResponseOnEventNeeds_removeSingleAttributes",
							accessor.deleteRowById( "CMN2_ServiceNeeds", "ID" ) );
				}

				removeSingleAttributes.setLong( 1, m_dbId );
				// Deletes by id alone, without the discriminator used by the update statement.
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch ( final TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}

			if( !hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch ( final SQLException e )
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

		// The cache entry and the database link are dropped even when a delete step queued an
		// error.
		accessor.getPersistentEntityCache().removeEntity( this );

		// With no database and id -1, dbSave() and dbDelete() both return at once until the object
		// is saved again.
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * @return the API type factory
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}


	/**
	 * Nine interface types are listed; modelGetParent itself looks only at the three dependency
	 * references.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			IAtomicSwComponentType.class,
			IBswInternalBehavior.class,
			IBswModuleDependency.class,
			IBswModuleDescription.class,
			IBswServiceDependency.class,
			ISwcInternalBehavior.class,
			ISwcServiceDependency.class,
		});
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The references are checked in a fixed order and the first non-null one is the parent, so
		// when several are set, the software-component service dependency wins.
		IClassEntity parent;
		parent = (IClassEntity)getSwcServiceDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getBswModuleDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getBswServiceDependency();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Returns a fresh object with a new random uuid and no short name or database link, through
	 * the protected constructor.
	 */
	@Override
	public IClassEntity newInstance() { return new DiagnosticResponseOnEventNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * No child names exist, so every child query below either returns an empty result or throws
	 * CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds() { return false;
	}

	@Override
	public List<String> modelGetChildNames() { return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new mutable list on every call, unlike the shared empty list returned for child names.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		/* no childs */
		switch (name) {
		
			// Any name, even one from modelGetAttributeNames, ends up in the default branch,
			// because no child cases exist.
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		/* no childs */
		switch (name) {
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		/* no childs */
		switch (name) {
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}

	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		/* no childs */
		switch (name) {
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		/* no childs */
		switch (name) {
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		/* no childs */
		switch (name) {
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() { return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * No name is accepted: every call throws, including for names that modelGetReferenceNames
	 * would list.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		/* no singlevalue references */
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		/* no reference */
		switch (name) {
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		/* no reference */
		switch (name) {
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		/* no reference */
		switch (name) {
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		/* no multi value references */
		switch (name) {
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		/* no multi value references */
		switch (name) {
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		/* no multi value references */
		switch (name) {
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Filled on first use by modelGetAttributeNames and then shared by all instances as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		/* no multi value references */
		switch (name) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Built lazily the first time; later calls return the same list object.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames =
					Arrays.asList(new String[] {
					"audience", /* audience */
					"diagRequirement", /* diagRequirement */
					"securityAccessLevel", /* securityAccessLevel */
					"category", /* category */
					"uuid", /* uuid */
					"shortName", /* shortName */
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		// Single-valued attributes yield an empty list when invalid, so an empty result does not
		// mean an empty string or zero.
		switch (name) {
			case "audience": /* audience */
				// Audience gives every stored value in list order, and may add none.
				results.addAll(this.getAudiences_());
				break;
			case "diagRequirement": /* diagRequirement */
				if (this.isDiagRequirementValid()) {
					results.add(this.getDiagRequirement());
				}
				break;
			case "securityAccessLevel": /* securityAccessLevel */
				if (this.isSecurityAccessLevelValid()) {
					results.add(this.getSecurityAccessLevel());
				}
				break;
			case "category": /* category */
				if (this.isCategoryValid()) {
					results.add(this.getCategory());
				}
				break;
			case "uuid": /* uuid */
				if (this.isUuidValid()) {
					results.add(this.getUuid());
				}
				break;
			case "shortName": /* shortName */
				if (this.isShortNameValid()) {
					results.add(this.getShortName());
				}
				break;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// The result has no names: audience values first, then any valid single values in a fixed
		// order. Audiences [A, B] with only shortName valid give [A, B, shortName].
		List<Object> results = new LinkedList<Object>();
		results.addAll(this.getAudiences_());
		if (this.isDiagRequirementValid()) {
			results.add(this.getDiagRequirement());
		}
		if (this.isSecurityAccessLevelValid()) {
			results.add(this.getSecurityAccessLevel());
		}
		if (this.isCategoryValid()) {
			results.add(this.getCategory());
		}
		if (this.isUuidValid()) {
			results.add(this.getUuid());
		}
		if (this.isShortNameValid()) {
			results.add(this.getShortName());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// value is cast to the type given by modelGetAttributeType, so a value of another type
		// throws ClassCastException. For single-valued names, add replaces the current value.
		switch (name) {
			case "audience": /* audience */
				this.addAudience((DiagnosticAudienceEnum)value);
				break;
			case "diagRequirement": /* diagRequirement */
				this.setDiagRequirement((String)value);
				break;
			case "securityAccessLevel": /* securityAccessLevel */
				this.setSecurityAccessLevel((Long)value);
				break;
			case "category": /* category */
				this.setCategory((String)value);
				break;
			case "uuid": /* uuid */
				this.setUuid((String)value);
				break;
			case "shortName": /* shortName */
				this.setShortName((String)value);
				break;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// For single-valued names, the value is ignored and the attribute is just marked invalid;
		// only audience removes that one value.
		switch (name) {
			case "audience": /* audience */
				this.removeAudience((DiagnosticAudienceEnum)value);
				break;
			case "diagRequirement": /* diagRequirement */
				this.setDiagRequirementInvalid();
				break;
			case "securityAccessLevel": /* securityAccessLevel */
				this.setSecurityAccessLevelInvalid();
				break;
			case "category": /* category */
				this.setCategoryInvalid();
				break;
			case "uuid": /* uuid */
				this.setUuidInvalid();
				break;
			case "shortName": /* shortName */
				this.setShortNameInvalid();
				break;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * Audience is the only attribute that holds several values.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "audience": /* audience */
				return false;
			case "diagRequirement": /* diagRequirement */
				return true;
			case "securityAccessLevel": /* securityAccessLevel */
				return true;
			case "category": /* category */
				return true;
			case "uuid": /* uuid */
				return true;
			case "shortName": /* shortName */
				return true;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * securityAccessLevel is a Long here, though it is stored as text in the database.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "audience": /* audience */
				return DiagnosticAudienceEnum.class;
			case "diagRequirement": /* diagRequirement */
				return String.class;
			case "securityAccessLevel": /* securityAccessLevel */
				return Long.class;
			case "category": /* category */
				return String.class;
			case "uuid": /* uuid */
				return String.class;
			case "shortName": /* shortName */
				return String.class;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	@Override
	public void verify( final IVerifier verifier, final boolean recursive, final APIOperationStatus status )
	{
		// Only AbstractVerifier can check this type. A null verifier or any other kind only adds a
		// status entry, and does so only when status is not null.
		if( verifier instanceof AbstractVerifier)
		{
			super.verify( verifier, recursive, status );
			((AbstractVerifier)verifier).verifyDiagnosticResponseOnEventNeeds( this, status );
		}
		else if( verifier == null )
		{
			if( status != null )
			{
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticResponseOnEventNeeds" ) );
			}
		}
		else if( status != null )
		{
			status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticResponseOnEventNeeds" ) );
		}
	}

	// Custom Attribute Support
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up in the registry by the factory's model type
		// and this entity name; none are defined in this class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "DiagnosticResponseOnEventNeeds" );
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( final String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "DiagnosticResponseOnEventNeeds", attributeName );
	}

	// End of Custom Attribute Support
	
}
