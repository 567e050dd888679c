/*
 * Maps one component-type entity kind onto rows of the SWC_ComponentType table, where the
 * ComponentType_Type discriminator column tells it apart from other component kinds, and exposes
 * it through a generic name-based model interface. The static loaders run a select and turn each
 * row into an instance. They first look the id up in the entity cache, and otherwise build one
 * reflectively through the public (TresosDB, long) or (TresosDB, long, ResultSet, List)
 * constructor; referenced objects can be loaded afterwards. dbLoad, dbSave and dbDelete move the
 * single-value attributes shortName, category and uuid between the object and its row through the
 * bound TresosDB's DatabaseAccessor. The model methods describe two unordered containments,
 * portGroup and port, and no association references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.ICalprmComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Implementation class of ICalprmComponentType.
 * 
 */
public class CalprmComponentType extends AbstractComponentType implements IPersistentEntity, IIdentifiableClassEntity,
		ICalprmComponentType, IConstants, IModelElementNames
{
	/**
	 * Constructor.
	 */
	protected CalprmComponentType()
	{
		// Used by newInstance. Each fresh object gets a random UUID so it has a uuid value before
		// it is ever saved.
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Constructor.
	 * 
	 * @param shortName
	 *            The name of the new object.
	 */
	public CalprmComponentType( String shortName )
	{
		// Rejects a null or empty short name before any state is set, so a constructed object
		// always starts with a short name.
		Assert.assertNotEmpty( "shortName", shortName ); //$NON-NLS-1$
		setShortName( shortName );
		// The UUID is generated after the short name is set. Loading from the database later
		// overwrites it with the stored uuid, or marks it invalid.
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * This method returns the interface type to used for this class.
	 * 
	 * @return Returns the interface class of this implementation.
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Callers get the interface type rather than this implementation class, so the result
		// matches whatever the factory maps the discriminator to.
		return ICalprmComponentType.class;
	}

	/**
	 * Computed once when the class is initialised, from the factory's type name for this class. It
	 * is written as parameter 1 of every insert and update, and dbLoad compares column 2 against
	 * it to reject rows of another kind.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( CalprmComponentType.class );

	/**
	 * Must stay public with exactly this signature, because
	 * dbClassLoadCreateClassCalprmComponentType finds it via getConstructor(TresosDB.class,
	 * long.class) when no attribute list is given. It loads its own row immediately through
	 * dbLoad().
	 */
	@Deprecated
	public CalprmComponentType( TresosDB tresosDB, long id )
	{
		// do not dbLoad referenced objects
		// this is done by the caller to not load the object again if they are referenced multiple times
		m_tresosDB = tresosDB;
		// The id must be set before dbLoad runs, because dbLoad throws when m_dbId is negative.
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Must stay public with this exact signature for the reflective lookup used when an attribute
	 * list is passed. The caller's result set is positioned on this object's row and stays open.
	 */
	@Deprecated
	public CalprmComponentType( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads attributes from the caller's current row instead of issuing a new query. dbLoad
		// leaves this result set open because it did not create it.
		dbLoad( result, attributes );
	}

	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Rebinding to the same database instance is a no-op, so the superclass work only runs
		// when the database actually changes.
		if ( m_tresosDB == tresosDB )
		{
			return;
		}

		super.dbSetTresosDB( tresosDB );
	}

	/**
	 * Loads every row of the table whose discriminator maps to this type or a subtype. With
	 * recurse set, the referenced objects of each result are loaded too.
	 */
	public static LinkedHashSet<ICalprmComponentType> dbClassLoadCalprmComponentType( TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The select statement is cached in the accessor under a fixed key. Only the first call
		// builds it, and later calls reuse the same PreparedStatement.
		PreparedStatement selectIds = accessor.getPreparedStatement( "CalprmComponentType_selectIds" ); //$NON-NLS-1$
		if ( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement( "CalprmComponentType_selectIds", //$NON-NLS-1$
					accessor.createSelectIds( "SWC_ComponentType", "ID", "ComponentType_Type", null ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		// Passing null attributes makes each new object run its own dbLoad query rather than
		// reading columns from this result set.
		return dbClassLoadCalprmComponentType( tresosDB, selectIds, null, recurse );
	}

	/**
	 * Returns the single object with this id, or null when the row is missing, not of a matching
	 * type, or the query fails.
	 */
	public static ICalprmComponentType dbClassLoadCalprmComponentType( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement( "CalprmComponentType_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById( "SWC_ComponentType", "ID", "ComponentType_Type", null ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		try
		{
			// Parameter 1 of the by-id select is the row id. A failure here is queued on the
			// database rather than thrown.
			selectClassById.setLong( 1, id );
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}

		LinkedHashSet<ICalprmComponentType> loadedClasses = dbClassLoadCalprmComponentType( tresosDB, selectClassById, null, recurse );
		// The by-id query yields at most one object, so the first element of the insertion-ordered
		// set is the answer. An empty set gives null.
		return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ICalprmComponentType> dbClassLoadCalprmComponentType( TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse )
	{
		// Same as the five-argument form with no referring-id collection.
		return dbClassLoadCalprmComponentType( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Turns every row of the given query into an instance, in row order. The LinkedHashSet keeps
	 * that order, and a second row resolving to the same cached instance is not added twice. Query
	 * or SQL failures are queued on the database and the objects gathered so far, possibly none,
	 * are returned.
	 */
	public static LinkedHashSet<ICalprmComponentType> dbClassLoadCalprmComponentType( TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, ICalprmComponentType>> referingIds )
	{
		LinkedHashSet<ICalprmComponentType> classes = new LinkedHashSet<ICalprmComponentType>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// All queries on one accessor run exclusively. The result set is fully read and closed
			// inside this block, before any recursive loading starts.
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
					// A null result is treated as no rows and yields an empty set without queuing
					// an error.
					return classes;
				}

				// When referring ids are wanted, they are read from the last column of each row.
				// For example, a statement returning four columns gives columns = 4, so getLong(4)
				// is paired with the object.
				int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() )
				{
					ICalprmComponentType o = dbClassLoadCreateClassCalprmComponentType( tresosDB, result, attributes );
					if ( o == null )
					{
						// Rows whose discriminator does not map to this type are skipped silently
						// rather than failing the whole load.
						continue;
					}
					classes.add( o );

					if ( referingIds != null )
					{
						// Each pair links the value in the row's last column to the object built
						// from that row. An object reached through several rows gets one pair per
						// row.
						referingIds.add( new Pair<Long, ICalprmComponentType>( new Long( result.getLong( columns ) ), o ) );
					}
				}
				result.close();
			}

			// load recursive
			if ( recurse )
			{
				// Referenced objects are loaded only after the accessor lock is released and the
				// result set is closed. Their own queries therefore do not interleave with the row
				// loop above.
				for ( ICalprmComponentType o : classes )
				{
					( (IPersistentEntity) o ).dbLoadReferenced();
				}
			}
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}

		return classes;
	}

	/**
	 * Same as the five-argument form with no referring-id collection.
	 */
	public static LinkedHashMap<String, ICalprmComponentType> dbClassLoadIdentifiableCalprmComponentType( TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse )
	{
		return dbClassLoadIdentifiableCalprmComponentType( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Works like the set-returning loader, but keys each object by its short name. If two rows
	 * share a short name, the later object replaces the earlier value while the key keeps its
	 * first position in the iteration order.
	 */
	public static LinkedHashMap<String, ICalprmComponentType> dbClassLoadIdentifiableCalprmComponentType( TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ICalprmComponentType>> referingIds )
	{
		LinkedHashMap<String, ICalprmComponentType> classes = new LinkedHashMap<String, ICalprmComponentType>();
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

				int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() )
				{
					ICalprmComponentType o = dbClassLoadCreateClassCalprmComponentType( tresosDB, result, attributes );
					if ( o == null )
					{
						continue;
					}
					// The short name must already be loaded at this point. The object was built
					// either by its constructor's dbLoad or taken from the cache, so getShortName
					// reflects the stored row.
					classes.put( o.getShortName(), o );

					if ( referingIds != null )
					{
						// The referring id comes from the last column, as in the set-returning
						// loader. It is recorded for every row, even when the map entry was
						// overwritten.
						referingIds.add( new Pair<Long, ICalprmComponentType>( new Long( result.getLong( columns ) ), o ) );
					}
				}
				result.close();
			}

			// load recursive
			if ( recurse )
			{
				for ( ICalprmComponentType o : classes.values() )
				{
					( (IPersistentEntity) o ).dbLoadReferenced();
				}
			}
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}

		return classes;
	}

	/**
	 * Helper to create a LinkedHashSet<ICalprmComponentType>/LinkedHashMap<String,ICalprmComponentType> instance from a result set. First column of the passed result set is the id of
	 * the object to create
	 * 
	 * @throws TresosDBException
	 */
	private static ICalprmComponentType dbClassLoadCreateClassCalprmComponentType( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// Expects column 1 to hold the row id and column 2 the discriminator. When an attribute
		// list is passed, the later columns hold the attributes in list order.
		try
		{
			// get the id of the object
			long id = result.getLong( 1 );

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// get type of the object
			final String discriminator = result.getString( 2 );
			// The factory maps the stored discriminator back to a class. Rows of unknown kinds or
			// of other component kinds give null here so the callers skip them.
			Class<?> type = tresosDB.getFactory().getClass( discriminator );
			if ( type == null || !ICalprmComponentType.class.isAssignableFrom( type ) )
			{
				return null;
			}

			// get object from cache
			ICalprmComponentType o = (ICalprmComponentType) accessor.getPersistentEntityCache().getEntity( AbstractComponentType.class, id );
			if ( o == null )
			{
				// create object
				try
				{
					Constructor<?> c;
					if ( attributes == null )
					{
						// Without an attribute list, the two-argument constructor loads the row
						// itself with a separate query.
						c = type.getConstructor( TresosDB.class, long.class );
						o = (ICalprmComponentType) c.newInstance( tresosDB, id );
					}
					else
					{
						// With an attribute list, the four-argument constructor reads the
						// attributes straight from the current row of this result set.
						c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
						o = (ICalprmComponentType) c.newInstance( tresosDB, id, result, attributes );
					}
					// The new object is cached only after its constructor has loaded it, so later
					// lookups by id return this instance.
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
				}
				catch ( Exception e )
				{
					// Any reflective failure, including an exception thrown by the constructor, is
					// rethrown unchecked with the class name, instead of being queued like SQL
					// errors.
					throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e ); //$NON-NLS-1$ //$NON-NLS-2$
				}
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
		// Null arguments force dbLoad to run its own single-row query for the three attributes.
		return dbLoad( null, null );
	}

	/**
	 * Fills shortName, category and uuid from either the caller's row or a fresh query. It returns
	 * false, after queuing an error where one occurred, when no row exists, the discriminator
	 * differs, or SQL fails. Throws when the id or database is not set.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// A negative id means the object has never been saved, so there is no row to read.
		if ( m_dbId < 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" ); //$NON-NLS-1$
		}
		if ( m_tresosDB == null )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" ); //$NON-NLS-1$
		}

		// IMPORTANT: synchronize to make queries exclusive
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized ( accessor )
		{
			// Records whether this method opened the result set, so that only its own result set
			// is closed afterwards.
			boolean ownQuery = false;
			// if attributes not overwritten, load only attributes of this class
			if ( result == null || attributes == null )
			{
				// A caller's result set is only used when both it and an attribute list are given.
				// Otherwise the attribute list is replaced by this class's own three names.
				ownQuery = true;
				// cache prepared statement
				PreparedStatement stmnt = accessor.getPreparedStatement( "CalprmComponentType_selectClassSingleAttributes" ); //$NON-NLS-1$
				// The order here sets the column order of the select, so shortName, category and
				// uuid land in columns 3, 4 and 5.
				final String[] attrs = { "shortName", "category", "uuid" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				try
				{
					if ( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement( "CalprmComponentType_selectClassSingleAttributes", //$NON-NLS-1$
								accessor.createSelectRowById( "SWC_ComponentType", "ID", "ComponentType_Type", attrs ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}

					attributes = Arrays.asList( attrs );

					// set the parameters
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					// A missing row returns false without queuing an error, so callers cannot tell
					// it apart from a type mismatch except by the error queue.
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

			// check if the type of the specified entry is correct
			try
			{
				String discriminator = result.getString( 2 );
				// Only an exact match with this class's discriminator is accepted, so a row stored
				// for another type is refused even when it is in the same table.
				if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
				{
					// The error names the runtime class and the row id.
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
					return false;
				}
			}
			catch ( SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}

			try
			{
				// While this flag is true, any dbSave call on this object returns immediately. The
				// setters below therefore cannot write a half-loaded state back to the row. The
				// finally block clears it on every path.
				m_dbLoop = true;

				//BaseEntry->shortName
				int idx = attributes.indexOf( "shortName" ) + 3; //$NON-NLS-1$
				// A column reported as SQL NULL marks the attribute invalid instead of storing a
				// null string.
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setShortName( result.getString( idx ) );
				}
				else
				{
					setShortNameInvalid();
				}

				//BaseEntry->category
				idx = attributes.indexOf( "category" ) + 3; //$NON-NLS-1$
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setCategory( result.getString( idx ) );
				}
				else
				{
					setCategoryInvalid();
				}

				//ComponentType->uuid
				idx = attributes.indexOf( "uuid" ) + 3; //$NON-NLS-1$
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
				{
					setUuid( result.getString( idx ) );
				}
				else
				{
					setUuidInvalid();
				}

				if ( ownQuery )
				{
					// Only the result set this method opened is closed. A caller's result set
					// stays open so its row loop can continue.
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

			// Cleared after every successful load, so the custom attribute cache is rebuilt from
			// the current state when it is next needed.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Loads the contained port groups and ports, then the owning package reference. Called by the
	 * static loaders after their result sets are closed.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// load containtments
		dbLoadPortGroup( false );

		dbLoadPort( false );

		// load references
		dbLoadARPackage( false );

	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Does nothing for an object that has no database or has never been saved. Otherwise it
		// updates the existing row in its own database.
		if ( m_tresosDB != null && m_dbId >= 0 )
		{
			dbSave( null, DB_SAVE_BOTH );
		}
	}

	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		// Saves both the entity row and its associations.
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	/**
	 * Inserts or updates this object's row and, depending on the bits of refs, saves contained
	 * entities and associations. Failures after the transaction starts are queued on the database
	 * instead of thrown. An inner failure stops the method before commit, so a transaction opened
	 * here is rolled back.
	 */
	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// do not save while the object is being loaded
		if ( m_dbLoop )
		{
			// The object is still being filled by dbLoad, so saving now would write partly loaded
			// values.
			return;
		}

		// check tresos db
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
		{
			// A persistent object stays bound to one database. Saving it into a different one is
			// refused.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" ); //$NON-NLS-1$
		}
		// refs must contain at least one bit of DB_SAVE_BOTH. Zero, or only other bits, is
		// rejected.
		if ( ( refs & DB_SAVE_BOTH ) == 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" ); //$NON-NLS-1$
		}

		// check if we have connected ClassEntity and if we should handle it
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
		{
			// An already persistent object saved with an explicit database does nothing, unless
			// only the associations are being saved.
			return;
		}

		if ( tresosDB == null )
		{
			// A null argument means save into the database the object is already bound to.
			// Otherwise the object becomes bound to the given one.
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, which modelGetParent takes from the package reference, must live in the same
		// database instance. Otherwise the row would point into another store.
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
		{
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" ); //$NON-NLS-1$
		}

		// begin transactions
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction that is already open belongs to the caller. In that case this method
		// neither begins, commits nor rolls back.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}

			// only persist associations
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				// object must already be persistent
				if ( m_dbId < 0 )
				{
					// Associations refer to this row's id, so they cannot be saved before the
					// entity itself has a row.
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" ); //$NON-NLS-1$
				}

				dbSavePortGroup( DB_SAVE_ASSOCIATIONS );
				dbSavePort( DB_SAVE_ASSOCIATIONS );
				dbSaveARPackage( DB_SAVE_ASSOCIATIONS );

			}
			// store in database
			else
			{
				// we are not stored in the database when id is not valid
				if ( m_dbId < 0 )
				{
					// cache prepared statement
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "CalprmComponentType_insertSingleAttributes" ); //$NON-NLS-1$
					try
					{
						if ( insertSingleAttributes == null )
						{
							insertSingleAttributes = accessor.createPreparedStatement( "CalprmComponentType_insertSingleAttributes", //$NON-NLS-1$
									accessor.createInsertRow(
											"SWC_ComponentType", //$NON-NLS-1$
											"ComponentType_Type", //$NON-NLS-1$
											new String[] { "shortName", "category", "uuid" } ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						}

						// Parameter 1 is the discriminator and parameters 2 to 4 follow the
						// attribute array above. An invalid attribute is written as SQL NULL,
						// which dbLoad reads back as invalid.
						insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
						//BaseEntry->shortName
						if ( isShortNameValid() )
						{
							insertSingleAttributes.setString( 2, getShortName() );
						}
						else
						{
							insertSingleAttributes.setNull( 2, Types.VARCHAR );
						}
						//BaseEntry->category
						if ( isCategoryValid() )
						{
							insertSingleAttributes.setString( 3, getCategory() );
						}
						else
						{
							insertSingleAttributes.setNull( 3, Types.VARCHAR );
						}
						//ComponentType->uuid
						if ( isUuidValid() )
						{
							insertSingleAttributes.setString( 4, getUuid() );
						}
						else
						{
							insertSingleAttributes.setNull( 4, Types.VARCHAR );
						}

						// Exactly one row must be inserted. Any other count is queued as a failure
						// and the method returns before commit, so a transaction opened here is
						// rolled back in finally.
						if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) ); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}

						// The id of the row just inserted becomes this object's id. From then on
						// it counts as persistent, and the next save takes the update branch.
						m_dbId = accessor.queryId();
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}

					// save customAttributes
					dbSaveCustomAttributes();

					// add object into cache
					accessor.getPersistentEntityCache().addEntity( this );

					// save the contained objects
					dbSavePortGroup( DB_SAVE_ENTITY );
					// Contained objects are written as entities before any associations are saved,
					// and only after this object has an id and is cached.
					dbSavePort( DB_SAVE_ENTITY );

					// then save the associations
					if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
					{
						dbSavePortGroup( DB_SAVE_ASSOCIATIONS );
						dbSavePort( DB_SAVE_ASSOCIATIONS );
						dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
					}
				}
				else
				{
					// save single attributes
					// cache prepared statement
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "CalprmComponentType_updateSingleAttributes" ); //$NON-NLS-1$
					try
					{
						if ( updateSingleAttributes == null )
						{
							updateSingleAttributes = accessor.createPreparedStatement( "CalprmComponentType_updateSingleAttributes", //$NON-NLS-1$
									accessor.createUpdateRow(
											"SWC_ComponentType", //$NON-NLS-1$
											"ID", //$NON-NLS-1$
											"ComponentType_Type", //$NON-NLS-1$
											new String[] { "shortName", "category", "uuid" } ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						}

						// Parameters 1 to 4 match the insert, and parameter 5 is the row id used
						// to find the row.
						updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
						//BaseEntry->shortName
						if ( isShortNameValid() )
						{
							updateSingleAttributes.setString( 2, getShortName() );
						}
						else
						{
							updateSingleAttributes.setNull( 2, Types.VARCHAR );
						}
						//BaseEntry->category
						if ( isCategoryValid() )
						{
							updateSingleAttributes.setString( 3, getCategory() );
						}
						else
						{
							updateSingleAttributes.setNull( 3, Types.VARCHAR );
						}
						//ComponentType->uuid
						if ( isUuidValid() )
						{
							updateSingleAttributes.setString( 4, getUuid() );
						}
						else
						{
							updateSingleAttributes.setNull( 4, Types.VARCHAR );
						}

						updateSingleAttributes.setLong( 5, m_dbId );
						// An update that does not hit exactly one row, for example when the row
						// was deleted elsewhere, is queued as a failure and not committed.
						if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SWC_ComponentType" ) ); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
				}
			}

			// end transactions
			if ( !hasTransaction )
			{
				// Committed only when this method opened the transaction.
				accessor.commitTransaction();
			}
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			// Reached after commit, early return or exception. A transaction still open here was
			// opened by this method and not committed, so it is rolled back.
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{

		// A non-persistent object has no row, so deleting it is a no-op.
		if ( !dbIsPersistent() )
		{
			return;
		}

		// unload references
		unsetAllPortGroup();
		// Contained entities and the package reference are unset before the row is removed.
		unsetAllPort();

		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() )
		{
			return;
		}

		// delete custom attributes
		dbDeleteCustomAttributes();

		// delete contentent from database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Follows the same rule as dbSave: only a transaction opened here is committed or rolled
		// back here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}

			// delete object
			try
			{
				// cache prepared statement
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "CalprmComponentType_removeSingleAttributes" ); //$NON-NLS-1$
				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement( "CalprmComponentType_removeSingleAttributes", //$NON-NLS-1$
							accessor.deleteRowById( "SWC_ComponentType", "ID" ) ); //$NON-NLS-1$ //$NON-NLS-2$
				}

				removeSingleAttributes.setLong( 1, m_dbId );
				// The number of affected rows is not checked. A row that is already gone still
				// leads to the cache removal and id reset below.
				accessor.executeUpdate( removeSingleAttributes );

			}
			catch ( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}

			// end transaction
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

		// remove object from cache
		accessor.getPersistentEntityCache().removeEntity( this );

		// reset id
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance uses the same singleton factory, whichever database it is bound to.
		return TresosDBFactory.getInstance();
	}

	/*
	 * IClassEntity
	 */

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the two types this entity may be placed under.
		return Arrays.<Class<? extends IEntity>>asList( IARPackage.class, IAUTOSAR.class );
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The owning package is the only parent this method reports. Without one, the entity has
		// no parent and dbSave skips the parent database check.
		IClassEntity parent = (IClassEntity) getARPackage();
		if ( parent != null )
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
	public IClassEntity newInstance()
	{
		return new CalprmComponentType();
	}

	/*
	 * IContainer
	 */
	@Override
	public String modelGetName( IClassEntity entity )
	{
		// Returns the containment name only when the entity really is a child of this object. A
		// port group or port owned by another component gives null.
		if ( entity instanceof IPortGroup )
		{
			if ( entity.modelGetParent() == this )
			{
				return "portGroup"; //$NON-NLS-1$
			}
		}
		if ( entity instanceof IPortPrototype )
		{
			if ( entity.modelGetParent() == this )
			{
				return "port"; //$NON-NLS-1$
			}
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	// names of the two containment references of this class
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// Built on first use and shared by all instances. The list is unmodifiable, so callers
		// cannot change it.
		if ( s_modelChildNames == null )
		{
			List<String> modelChildNames = Arrays.asList( "portGroup", "port" ); //$NON-NLS-1$ //$NON-NLS-2$
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}
		return s_modelChildNames;
	}

	// generate a list of all contained objects of this class
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new list each call, with all port groups first and then all ports. Changing it does
		// not change the containments.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		//children are:portGroup
		results.addAll( getPortGroups_().values() );
		//children are:port
		results.addAll( getPorts_().values() );
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// generate the aray by the name of the reference
		switch ( name )
		{
			case "portGroup": //$NON-NLS-1$
			{
				results.addAll( getPortGroups_().values() );
				break;
			}
			case "port": //$NON-NLS-1$
			{
				results.addAll( getPorts_().values() );
				break;
			}
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
		return results;
	}

	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
		// delegate it to the unterlying class property
		switch ( name )
		{
			case "portGroup": //$NON-NLS-1$
			{
				// The child's type is checked before delegating, so a wrong type fails with
				// TresosDBException rather than a ClassCastException.
				if ( !( child instanceof IPortGroup ) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IPortGroup.class.getSimpleName() ); //$NON-NLS-1$
				}
				addPortGroup( (IPortGroup) child );
				break;
			}
			case "port": //$NON-NLS-1$
			{
				if ( !( child instanceof IPortPrototype ) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IPortPrototype.class.getSimpleName() ); //$NON-NLS-1$
				}
				addPort( (IPortPrototype) child );
				break;
			}
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		// delegate it to the underlying class property
		switch ( name )
		{
			case "portGroup": //$NON-NLS-1$
			{
				// Applies the same type check as adding, before removing through the typed method.
				if ( !( child instanceof IPortGroup ) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IPortGroup.class.getSimpleName() ); //$NON-NLS-1$
				}
				removePortGroup( (IPortGroup) child );
				break;
			}
			case "port": //$NON-NLS-1$
			{
				if ( !( child instanceof IPortPrototype ) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IPortPrototype.class.getSimpleName() ); //$NON-NLS-1$
				}
				removePort( (IPortPrototype) child );
				break;
			}
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	/**
	 * Both containments hold many children, so this is false for both known names.
	 */
	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		// generate the return value by the name of the reference
		switch ( name )
		{
			case "portGroup": //$NON-NLS-1$
			{
				return false;
			}
			case "port": //$NON-NLS-1$
			{
				return false;
			}
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		// generate the return value by the name of the reference
		switch ( name )
		{
			case "portGroup": //$NON-NLS-1$
			{
				return false;
			}
			case "port": //$NON-NLS-1$
			{
				return false;
			}
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildOrdered( String name )
	{
		// generate the return value by the name of the reference
		switch ( name )
		{
			case "portGroup": //$NON-NLS-1$
			{
				return false;
			}
			case "port": //$NON-NLS-1$
			{
				return false;
			}
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	/**
	 * Neither containment is ordered, so both known names throw as well as unknown ones. Callers
	 * should ask modelIsChildOrdered first.
	 */
	public void modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator )
	{
		// generate the return value by the name of the reference
		switch ( name )
		{
			case "portGroup": //$NON-NLS-1$
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" ); //$NON-NLS-1$ //$NON-NLS-2$
			case "port": //$NON-NLS-1$
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" ); //$NON-NLS-1$ //$NON-NLS-2$
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetChildType( String name )
	{
		// generate the return value by the name of the reference
		switch ( name )
		{
			case "portGroup": //$NON-NLS-1$
			{
				return IPortGroup.class;
			}
			case "port": //$NON-NLS-1$
			{
				return IPortPrototype.class;
			}
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	/*
	 * IReferrer
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		// This type has no association references. The name-based reference methods below
		// therefore throw TresosDBException for every name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		// A new empty list each call, consistent with there being no references.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" ); //$NON-NLS-1$
	}

	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch ( name )
		{
			default:
				break;
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-1$
	}

	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch ( name )
		{
			default:
				break;
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-1$
	}

	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch ( name )
		{
			default:
				break;
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-1$
	}

	public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator )
	{
		switch ( name )
		{
			default:
				break;
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-1$
	}

	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch ( name )
		{
			default:
				break;
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-1$
	}

	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch ( name )
		{
			default:
				break;
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-1$
	}

	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		switch ( name )
		{
			default:
				break;
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-1$
	}

	/*
	 * IAttribute
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType( String name )
	{
		switch ( name )
		{
			default:
				break;
		}

		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-1$
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if ( s_modelAttributeNames == null )
		{
			// Same names and order as the attribute array used by dbLoad and the insert and update
			// statements.
			List<String> modelAttributeNames = Arrays.asList( "shortName", "category", "uuid" ); //$NON-NLS-1$ 
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute( String name )
	{
		// An invalid attribute gives an empty list rather than null. A valid one gives a
		// one-element list.
		List<Object> results = new LinkedList<Object>();

		// generate the results array from the name of the property
		switch ( name )
		{
			case "shortName": //$NON-NLS-1$
				if ( isShortNameValid() )
				{
					results.add( getShortName() );
				}
				break;
			case "category": //$NON-NLS-1$
				if ( isCategoryValid() )
				{
					results.add( getCategory() );
				}
				break;
			case "uuid": //$NON-NLS-1$
				if ( isUuidValid() )
				{
					results.add( getUuid() );
				}
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
		}
		return results;
	}

	/**
	 * Returns all values of all single value attributes of this class.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		// Each switch here is on a constant that always matches its only case, so each attribute
		// is checked exactly once.
		switch ( "shortName" )
		{
			case "shortName": //$NON-NLS-1$
				if ( isShortNameValid() )
				{
					results.add( getShortName() );
				}
		}
		switch ( "category" )
		{
			case "category": //$NON-NLS-1$
				if ( isCategoryValid() )
				{
					results.add( getCategory() );
				}
		}
		switch ( "uuid" )
		{
			case "uuid": //$NON-NLS-1$
				if ( isUuidValid() )
				{
					results.add( getUuid() );
				}
		}
		return results;
	}

	@Override
	public void modelAddAttribute( String name, Object value )
	{
		// set the value of the proper property, make sure to cast it to the correct datatype
		switch ( name )
		{
			case "shortName": //$NON-NLS-1$
				// Casts the value to String. A non-String value throws ClassCastException before
				// the setter runs.
				setShortName( (String) value );
				break;
			case "category": //$NON-NLS-1$
				setCategory( (String) value );
				break;
			case "uuid": //$NON-NLS-1$
				setUuid( (String) value );
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveAttribute( String name, Object value )
	{
		// unset the value of the proper property
		switch ( name )
		{
			// The value argument is ignored. Removing any attribute simply marks it invalid.
			case "shortName": //$NON-NLS-1$
				setShortNameInvalid();
				break;
			case "category": //$NON-NLS-1$
				setCategoryInvalid();
				break;
			case "uuid": //$NON-NLS-1$
				setUuidInvalid();
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		// generate the return value depending on the property
		switch ( name )
		{
			// All three attributes hold one value each.
			case "shortName": //$NON-NLS-1$
				return true;
			case "category": //$NON-NLS-1$
				return true;
			case "uuid": //$NON-NLS-1$
				return true;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetAttributeType( String name )
	{
		// generate the return value depending on the property
		switch ( name )
		{
			case "shortName": //$NON-NLS-1$
				return String.class;
			case "category": //$NON-NLS-1$
				return String.class;
			case "uuid": //$NON-NLS-1$
				return String.class;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		//TODO implement verify
		if ( status != null )
		{
			status.addStatus( TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED( "lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.CalprmComponentType" ) ); //$NON-NLS-1$
		}
	}

	/*
	 *  Custom Attributes
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name CalprmComponentType.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "CalprmComponentType" );
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		// Uses the same model type and entity name as the lookup of all definitions, narrowed to
		// one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "CalprmComponentType", attributeName );
	}
}
