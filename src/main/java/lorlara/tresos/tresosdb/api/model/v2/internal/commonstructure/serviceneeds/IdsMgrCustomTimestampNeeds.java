/*
 * Maps one kind of service-needs entity onto rows of the CMN2_ServiceNeeds table, where the
 * ServiceNeeds_Type column holds a discriminator, and exposes its three string attributes
 * (category, uuid, shortName) through a generic model API. Static loaders run a prepared
 * statement, turn each row into an entity through the accessor's persistent-entity cache or
 * through reflection, and can then load each entity's referenced parents. Instance methods load,
 * insert, update and delete one row by m_dbId, inside a transaction that is opened only when none
 * is running. Database work is synchronized on the shared DatabaseAccessor, and m_tresosDB, m_dbId
 * and m_dbLoop tie an instance to its database and guard saves while a load is in progress. The
 * child and reference parts of the model API have no entries, so every name-based query on them
 * throws.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.List;

/**
 * Persistent entity with no children or references; its only parents are the three dependency
 * links that modelGetParent checks.
 */
public class IdsMgrCustomTimestampNeeds extends AbstractServiceNeeds
		implements
			lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,
			lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds,
			lorlara.tresos.tresosdb.api.model.v2.internal.IConstants,
			lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames {

	/**
	 * Gives the new object a random UUID but no short name, database or id; newInstance uses this
	 * constructor.
	 */
	protected IdsMgrCustomTimestampNeeds ( ) {
		super();
		this.setUuid( java.util.UUID.randomUUID().toString() );
	}

	/**
	 * Assert.assertNotEmpty runs before any state is set, so an empty short name stops
	 * construction before the UUID is assigned.
	 */
	public IdsMgrCustomTimestampNeeds ( java.lang.String shortName ) {
		super();
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty( "shortName", shortName );
		this.setShortName( shortName );
		this.setUuid( java.util.UUID.randomUUID().toString() );
	}

	/**
	 * Reports the public interface rather than this implementation class as the entity's type.
	 */
	@Override
	public java.lang.Class< ? extends lorlara.tresos.tresosdb.api.model.IEntity > getClassType ( ) {
		return lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds.class;
	}

	/**
	 * Set once when the class is initialised, from the factory's type name for this class. dbSave
	 * writes it into the discriminator column, and dbLoad compares each row's column 2 against it.
	 */
	public static final java.lang.String DB_DISCRIMINATOR_VALUE =
			lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory
					.getInstance()
					.getType(
							lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.IdsMgrCustomTimestampNeeds.class );

	/**
	 * The static loaders reach this constructor through reflection when they have no attribute
	 * list. It loads the row for id at once through its own query, so dbLoad's exceptions for a
	 * negative id or a null database propagate out of construction. The UUID here comes only from
	 * the row, not from a random value.
	 */
	@java.lang.Deprecated
	public IdsMgrCustomTimestampNeeds ( lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id ) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * The static loaders reach this constructor through reflection when they have an attribute
	 * list. It reads attributes from the row the caller's ResultSet is already on, without
	 * advancing or closing it.
	 */
	@java.lang.Deprecated
	public IdsMgrCustomTimestampNeeds ( lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id,
			java.sql.ResultSet result, java.util.List< java.lang.String > attributes ) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	/**
	 * Passing the database the entity already holds (compared by identity) does nothing and skips
	 * the superclass logic.
	 */
	@Override
	public void dbSetTresosDB ( lorlara.tresos.tresosdb.api.model.TresosDB tresosDB ) {
		if ( m_tresosDB == tresosDB )
			return;
		super.dbSetTresosDB( tresosDB );
	}

	/**
	 * Loads every row that matches a select over the ID and ServiceNeeds_Type columns with a null
	 * attribute list. The statement is cached by name in the accessor and is built only on the
	 * first call. Because no attribute list is passed, each entity is built through the
	 * two-argument constructor, which runs its own per-id query. The result is empty rather than
	 * null when nothing matches or the query fails.
	 */
	public static java.util.LinkedHashSet< lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds > dbClassLoadIdsMgrCustomTimestampNeeds (
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor =
				tresosDB.getDatabaseAccessor();
		java.sql.PreparedStatement selectIds =
				accessor.getPreparedStatement( "IdsMgrCustomTimestampNeeds_selectIds" );
		if ( selectIds == null )
			selectIds =
					accessor.createPreparedStatement(
							"IdsMgrCustomTimestampNeeds_selectIds",
							accessor.createSelectIds( "CMN2_ServiceNeeds",
									"ID",
									"ServiceNeeds_Type",
									null ) );
		return dbClassLoadIdsMgrCustomTimestampNeeds( tresosDB, selectIds, null, recurse );
	}

	/**
	 * Loads a single entity by primary key. The id is bound as parameter 1. A bind failure queues
	 * FAILED_SELECT and returns null. When the row is missing or its discriminator maps to an
	 * unrelated class, the set is empty and null is returned.
	 */
	public static lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds dbClassLoadIdsMgrCustomTimestampNeeds (
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor =
				tresosDB.getDatabaseAccessor();
		java.sql.PreparedStatement selectClassById =
				accessor.createPreparedStatement(
						"IdsMgrCustomTimestampNeeds_selectClassById",
						accessor.createSelectRowById( "CMN2_ServiceNeeds",
								"ID",
								"ServiceNeeds_Type",
								null ) );
		try {
			selectClassById.setLong( 1, id );
		}
		catch ( java.sql.SQLException e ) {
			tresosDB
					.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
							.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		java.util.LinkedHashSet< lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds > loadedClasses =
				dbClassLoadIdsMgrCustomTimestampNeeds( tresosDB, selectClassById, null, recurse );
		// Takes the first entity in row order; a single-id select gives at most one.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next()
				: null;
	}

	/**
	 * Same as the five-argument form but without collecting referring ids.
	 */
	public static java.util.LinkedHashSet< lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds > dbClassLoadIdsMgrCustomTimestampNeeds (
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			java.sql.PreparedStatement statement, java.util.List< java.lang.String > attributes,
			boolean recurse ) {
		return dbClassLoadIdsMgrCustomTimestampNeeds( tresosDB, statement, attributes, recurse,
				null );
	}

	/**
	 * Main set loader. The query and row iteration run while holding the accessor's lock, and the
	 * result is closed before recursion starts, so dbLoadReferenced runs outside the lock. When
	 * referingIds is given, the last column of each row is read as a Long and paired with its
	 * entity; for a five-column result that is getLong(5). A query failure or a null result
	 * returns the empty set, and an SQLException during iteration queues FAILED_SELECT and returns
	 * the entities collected so far. The IllegalStateException from reflective construction is not
	 * caught here.
	 */
	public static java.util.LinkedHashSet< lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds > dbClassLoadIdsMgrCustomTimestampNeeds (
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			java.sql.PreparedStatement statement, java.util.List< java.lang.String > attributes,
			boolean recurse,
			java.util.List< lorlara.tresos.lib2.util.Pair< java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds > > referingIds ) {
		java.util.LinkedHashSet< lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds > classes =
				new java.util.LinkedHashSet< lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds >();
		try {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor =
					tresosDB.getDatabaseAccessor();
			synchronized ( accessor ) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				}
				catch ( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
					tresosDB
							.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
									.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null )
					return classes;
				// The -1 is never used, because the column is read only when referingIds is
				// non-null.
				int columns =
						referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() ) {
					lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds o =
							dbClassLoadCreateClassIdsMgrCustomTimestampNeeds( tresosDB, result,
									attributes );
					// Rows whose discriminator maps to an unrelated class, or whose read failed,
					// give null and are skipped.
					if ( o == null )
						continue;
					classes.add( o );
					if ( referingIds != null ) {
						referingIds.add( new lorlara.tresos.lib2.util.Pair< java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds >(
								new java.lang.Long( result.getLong( columns ) ), o ) );
					}
				}
				result.close();
			}
			// Recursion loads the three dependency parents of each loaded entity, after all rows
			// have been read.
			if ( recurse ) {
				for ( lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds o : classes ) {
					( (lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o ).dbLoadReferenced();
				}
			}
		}
		catch ( java.sql.SQLException e ) {
			tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
					.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}

	/**
	 * Keyed variant without referring-id collection.
	 */
	public static java.util.LinkedHashMap< java.lang.String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds > dbClassLoadIdentifiableIdsMgrCustomTimestampNeeds (
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			java.sql.PreparedStatement statement, java.util.List< java.lang.String > attributes,
			boolean recurse ) {
		return dbClassLoadIdentifiableIdsMgrCustomTimestampNeeds( tresosDB, statement, attributes,
				recurse, null );
	}

	/**
	 * Same flow as the set loader, but keyed by short name. When two rows share a short name, the
	 * later entity replaces the earlier value, and the key keeps the position of its first
	 * insertion in the LinkedHashMap.
	 */
	public static java.util.LinkedHashMap< java.lang.String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds > dbClassLoadIdentifiableIdsMgrCustomTimestampNeeds (
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			java.sql.PreparedStatement statement, java.util.List< java.lang.String > attributes,
			boolean recurse,
			java.util.List< lorlara.tresos.lib2.util.Pair< java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds > > referingIds ) {
		java.util.LinkedHashMap< java.lang.String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds > classes =
				new java.util.LinkedHashMap< java.lang.String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds >();
		try {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor =
					tresosDB.getDatabaseAccessor();
			synchronized ( accessor ) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				}
				catch ( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
					tresosDB
							.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
									.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null )
					return classes;
				int columns =
						referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() ) {
					lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds o =
							dbClassLoadCreateClassIdsMgrCustomTimestampNeeds( tresosDB, result,
									attributes );
					if ( o == null )
						continue;
					classes.put( o.getShortName(), o );
					if ( referingIds != null ) {
						referingIds.add( new lorlara.tresos.lib2.util.Pair< java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds >(
								new java.lang.Long( result.getLong( columns ) ), o ) );
					}
				}
				result.close();
			}
			if ( recurse ) {
				for ( lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds o : classes
						.values() ) {
					( (lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o ).dbLoadReferenced();
				}
			}
		}
		catch ( java.sql.SQLException e ) {
			tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
					.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}

	/**
	 * Builds or reuses the entity for the current row, with column 1 as the id and column 2 as the
	 * discriminator. The factory maps the discriminator to a class, and null is returned unless
	 * that class implements this entity's interface. The cache is looked up under
	 * AbstractServiceNeeds and the id, so an entity already in memory is returned as it is and not
	 * reloaded. Otherwise the constructor is chosen by whether attributes is null, and the new
	 * instance is added to the cache. A reflection failure is rethrown as IllegalStateException
	 * naming the class.
	 */
	private static lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds dbClassLoadCreateClassIdsMgrCustomTimestampNeeds (
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result,
			java.util.List< String > attributes )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		try {
			long id = result.getLong( 1 );
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor =
					tresosDB.getDatabaseAccessor();
			String discriminator = result.getString( 2 );
			java.lang.Class< ? > type =
					tresosDB.getFactory().getClass( discriminator );
			if ( type == null || !lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds.class
					.isAssignableFrom( type ) )
				return null;
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds o =
					(lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds) accessor
							.getPersistentEntityCache()
							.getEntity(
									lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractServiceNeeds.class,
									id );
			if ( o == null ) {
				try {
					if ( attributes == null ) {
						final java.lang.reflect.Constructor< ? > c =
								type.getConstructor( lorlara.tresos.tresosdb.api.model.TresosDB.class,
										long.class );
						o = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds) c
								.newInstance( tresosDB, id );
					}
					else {
						final java.lang.reflect.Constructor< ? > c =
								type.getConstructor(
										lorlara.tresos.tresosdb.api.model.TresosDB.class,
										long.class, java.sql.ResultSet.class, java.util.List.class );
						o = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds) c
								.newInstance( tresosDB, id, result, attributes );
					}
					accessor.getPersistentEntityCache().addEntity(
							(lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o );
				}
				catch ( java.lang.Exception e ) {
					throw new java.lang.IllegalStateException( "Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e );
				}
			}
			return o;
		}
		catch ( java.sql.SQLException e ) {
			tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
					.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}

	/**
	 * With both arguments null, dbLoad always runs its own query for m_dbId.
	 */
	@Override
	public boolean dbLoad ( ) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		return dbLoad( null, null );
	}

	/**
	 * Requires a non-negative id and an attached database, or it throws. If either result or
	 * attributes is null, it builds its own statement for the three attributes, moves to the first
	 * row, and returns false when there is none. A row with a different discriminator queues
	 * INVALID_TYPE and returns false. Each attribute is read from column indexOf(name) + 3,
	 * because columns 1 and 2 hold the id and the discriminator; with the list category, uuid,
	 * shortName the columns are 3, 4 and 5. A caller's list must name all three, because a missing
	 * name gives index -1 and so column 2.
	 */
	public boolean dbLoad ( java.sql.ResultSet result, java.util.List< String > attributes )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if ( m_dbId < 0 ) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}
		if ( m_tresosDB == null ) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set" );
		}
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor =
				m_tresosDB.getDatabaseAccessor();
		synchronized ( accessor ) {
			boolean ownQuery = false;
			if ( result == null || attributes == null ) {
				ownQuery = true;
				java.sql.PreparedStatement stmnt =
						accessor.getPreparedStatement( "IdsMgrCustomTimestampNeeds_selectClassSingleAttributes" );
				final java.lang.String[ ] attrs =
						new java.lang.String[ ] {
								"category",
								"uuid",
								"shortName" };
				try {
					if ( stmnt == null ) {
						stmnt =
								accessor.createPreparedStatement(
										"IdsMgrCustomTimestampNeeds_selectClassSingleAttributes",
										accessor.createSelectRowById( "CMN2_ServiceNeeds",
												"ID",
												"ServiceNeeds_Type",
												attrs ) );
					}
					// The local attribute list must match the column order of the statement built
					// from attrs, so the offsets below line up.
					attributes = java.util.Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					if ( result == null || !result.next() )
						return false;
				}
				catch ( java.sql.SQLException e ) {
					m_tresosDB
							.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
									.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
				catch ( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
					m_tresosDB
							.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
									.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			try {
				// The discriminator check also runs on rows supplied by the caller, so a row of
				// another type never fills this object.
				final java.lang.String discriminator = result.getString( 2 );
				if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
					m_tresosDB
							.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
									.INVALID_TYPE( this.getClass().getSimpleName(),
											java.lang.Long.toString( m_dbId ) ) );
					return false;
				}
			}
			catch ( java.sql.SQLException e ) {
				m_tresosDB
						.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
								.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			try {
				// While the flag is set, any dbSave call on this object returns at once; the
				// finally block clears it even when a read fails.
				m_dbLoop = true;
				int idx =
						attributes
								.indexOf( "category" ) + 3;
				// An attribute is marked invalid, not set to null, when the column's metadata type
				// is Types.NULL.
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
					setCategory( result.getString( idx ) );
				}
				else {
					setCategoryInvalid();
				}
				idx =
						attributes
								.indexOf( "uuid" ) + 3;
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
					setUuid( result.getString( idx ) );
				}
				else {
					setUuidInvalid();
				}
				idx =
						attributes
								.indexOf( "shortName" ) + 3;
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
					setShortName( result.getString( idx ) );
				}
				else {
					setShortNameInvalid();
				}
				// Only a ResultSet this method opened is closed; a caller's result is still being
				// iterated by the static loader.
				if ( ownQuery )
					result.close();
			}
			catch ( java.sql.SQLException e ) {
				m_tresosDB
						.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
								.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// m_customAttributes is reset to null only after a load succeeds; failed loads return
			// before this point.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads each of the three parent links in the same order that modelGetParent checks them.
	 */
	@Override
	public void dbLoadReferenced ( ) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSwcServiceDependency( false );
		dbLoadBswModuleDependency( false );
		dbLoadBswServiceDependency( false );
	}

	/**
	 * Does nothing for an object that is detached or not yet inserted; otherwise it saves to its
	 * own database with flags 0x03.
	 */
	@Override
	public void dbSave ( ) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if ( m_tresosDB == null || m_dbId < 0 )
			return;
		dbSave( null, 0x03 );
	}

	/**
	 * Saves with flags 0x03 to the given database, or to the current one when the argument is
	 * null.
	 */
	@Override
	public void dbSave ( lorlara.tresos.tresosdb.api.model.TresosDB tresosDB )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSave( tresosDB, 0x03 );
	}

	/**
	 * The checks run in order: an active load suppresses the save; an entity persisted in a
	 * different database throws; refs must share a bit with DB_SAVE_BOTH; and an entity that is
	 * already persistent, given an explicit database and a refs value other than
	 * DB_SAVE_ASSOCIATIONS, returns with nothing written. A null argument keeps m_tresosDB, and
	 * otherwise the entity adopts the argument. The parent returned by modelGetParent must belong
	 * to the same database.
	 */
	@Override
	public void dbSave ( lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if ( m_dbLoop )
			return;
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB" );
		}
		if ( ( refs & DB_SAVE_BOTH ) == 0 ) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
			return;
		if ( tresosDB == null ) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		lorlara.tresos.tresosdb.api.model.IEntity parentEntity =
				(lorlara.tresos.tresosdb.api.model.IEntity) this.modelGetParent();
		if ( parentEntity != null
				&& parentEntity.dbGetTresosDB() != tresosDB )
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database" );
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor =
				tresosDB.getDatabaseAccessor();
		// A transaction is started, committed and rolled back here only when none was running
		// before, so a caller's outer transaction stays under the caller's control.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction ) {
				// new transaction
				accessor.beginTransaction();
			}
			// An associations-only save writes just the three parent links and needs an id that
			// already exists.
			if ( refs == DB_SAVE_ASSOCIATIONS ) {
				if ( m_dbId < 0 ) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
							"Entity is not persistent" );
				}
				dbSaveSwcServiceDependency( 0x02 );
				dbSaveBswModuleDependency( 0x02 );
				dbSaveBswServiceDependency( 0x02 );
			}
			else {
				if ( m_dbId < 0 ) {
					// Parameter 1 is the discriminator and parameters 2 to 4 are the attributes in
					// declared order; an invalid attribute is bound as an SQL NULL.
					java.sql.PreparedStatement insertSingleAttributes =
							accessor.getPreparedStatement( "IdsMgrCustomTimestampNeeds_insertSingleAttributes" );
					try {
						if ( insertSingleAttributes == null ) {
							insertSingleAttributes =
									accessor.createPreparedStatement(
											"IdsMgrCustomTimestampNeeds_insertSingleAttributes",
											accessor
													.createInsertRow(
															"CMN2_ServiceNeeds",
															"ServiceNeeds_Type",
															new String[ ] {
																	"category",
																	"uuid",
																	"shortName" } ) );
						}
						insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
						if ( isCategoryValid() ) {
							// insert actual value
							insertSingleAttributes.setString( 2, getCategory() );
						}
						else {
							// insert NULL
							insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
						}
						if ( isUuidValid() ) {
							// insert actual value
							insertSingleAttributes.setString( 3, getUuid() );
						}
						else {
							// insert NULL
							insertSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
						}
						if ( isShortNameValid() ) {
							// insert actual value
							insertSingleAttributes.setString( 4, getShortName() );
						}
						else {
							// insert NULL
							insertSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
						}
						// Any row count other than 1 is treated as failure. The return skips the
						// commit, so the finally block rolls back a transaction this call opened.
						if ( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
							m_tresosDB
									.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
											.FAILED_UPDATE( "Failed to add "
													+ this.getClass().getSimpleName()
													+ " to database" ) );
							return;
						}
						// The generated key is read right after the insert. Custom attributes and
						// cache registration come after it because both need m_dbId.
						m_dbId = accessor.queryId();
					}
					catch ( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
						m_tresosDB
								.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
										.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity( this );
					// With refs == DB_SAVE_ENTITY, references are not saved on insert.
					if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
						dbSaveSwcServiceDependency( 0x02 );
						dbSaveBswModuleDependency( 0x02 );
						dbSaveBswServiceDependency( 0x02 );
					}
				}
				else {
					// Binds the same parameters as the insert, with the row id last at parameter 5
					// to select the row.
					java.sql.PreparedStatement updateSingleAttributes =
							accessor.getPreparedStatement( "IdsMgrCustomTimestampNeeds_updateSingleAttributes" );
					try {
						if ( updateSingleAttributes == null ) {
							updateSingleAttributes =
									accessor.createPreparedStatement(
											"IdsMgrCustomTimestampNeeds_updateSingleAttributes",
											accessor
													.createUpdateRow(
															"CMN2_ServiceNeeds",
															"ID",
															"ServiceNeeds_Type",
															new String[ ] {
																	"category",
																	"uuid",
																	"shortName" } ) );
						}
						updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
						if ( isCategoryValid() ) {
							// insert actual value
							updateSingleAttributes.setString( 2, getCategory() );
						}
						else {
							// insert NULL
							updateSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
						}
						if ( isUuidValid() ) {
							// insert actual value
							updateSingleAttributes.setString( 3, getUuid() );
						}
						else {
							// insert NULL
							updateSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
						}
						if ( isShortNameValid() ) {
							// insert actual value
							updateSingleAttributes.setString( 4, getShortName() );
						}
						else {
							// insert NULL
							updateSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
						}
						updateSingleAttributes.setLong( 5, m_dbId );
						// If the id matches no row, the count is 0 and the failure is queued. The
						// early return leaves the transaction for the finally block to roll back.
						if ( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
							m_tresosDB
									.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
											.FAILED_UPDATE( "Failed to update row " + m_dbId
													+ " of CMN2_ServiceNeeds" ) );
							return;
						}
					}
					catch ( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
						m_tresosDB
								.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
										.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
				}
			}
			if ( !hasTransaction ) {
				// new transaction
				accessor.commitTransaction();
			}
		}
		catch ( java.sql.SQLException e ) {
			// When an SQLException occurs, m_tresosDB has already been set from the argument, so
			// the error is queued on the target database.
			m_tresosDB
					.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
							.FAILED_UPDATE( e.getMessage() ) );
			return;
		}
		finally {
			// A transaction this call opened and that is still open here was not committed,
			// whether because of an early return or an exception, so it is rolled back.
			if ( !hasTransaction && accessor.hasTransaction() ) {
				// rollback transaction
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Does nothing unless the entity is persistent. The three parent links are cleared first, and
	 * the state is checked again before the row is removed. Custom attributes are deleted before
	 * the row, and the row delete runs in this call's own transaction or in the caller's. A
	 * TresosDBException from the delete is queued but does not stop the commit.
	 */
	@Override
	public void dbDelete ( ) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if ( !dbIsPersistent() )
			return;
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() )
			return;
		dbDeleteCustomAttributes();
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor =
				m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction ) {
				// new transaction
				accessor.beginTransaction();
			}
			try {
				java.sql.PreparedStatement removeSingleAttributes =
						accessor.getPreparedStatement( "IdsMgrCustomTimestampNeeds_removeSingleAttributes" );
				if ( removeSingleAttributes == null ) {
					removeSingleAttributes =
							accessor.createPreparedStatement(
									"IdsMgrCustomTimestampNeeds_removeSingleAttributes",
									accessor
											.deleteRowById(
													"CMN2_ServiceNeeds",
													"ID" ) );
				}
				removeSingleAttributes.setLong( 1, m_dbId );
				// Unlike the save, the delete does not check the affected-row count.
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch ( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
				m_tresosDB
						.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
								.FAILED_UPDATE( e.getMessage() ) );
			}
			if ( !hasTransaction ) {
				// new transaction
				accessor.commitTransaction();
			}
		}
		catch ( java.sql.SQLException e ) {
			m_tresosDB
					.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
							.FAILED_UPDATE( e.getMessage() ) );
		}
		finally {
			if ( !hasTransaction && accessor.hasTransaction() ) {
				// rollback transaction
				accessor.rollbackTransaction();
			}
		}
		// The cache entry is removed and the object detached even when the delete failed and was
		// only queued. Afterwards m_dbId is -1, so dbSave() becomes a no-op and dbLoad throws
		// until the entity is saved again.
		accessor
				.getPersistentEntityCache()
				.removeEntity( (lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) this );
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory ( ) {
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}

	/**
	 * Returns a new fixed-size list of nine parent interfaces on each call; the list cannot grow
	 * or shrink.
	 */
	public static java.util.List< Class< ? extends IEntity >> getParentTypes ( ) {
		return java.util.Arrays
				.asList( new java.lang.Class[ ] {
						lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
						lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class,
						lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType.class,
						lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior.class,
						lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency.class,
						lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription.class,
						lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency.class,
						lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior.class,
						lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency.class } );
	}

	/**
	 * The first non-null link wins, checked in this order: software-component service dependency,
	 * BSW module dependency, BSW service dependency. dbSave relies on the result to check that the
	 * parent belongs to the same database.
	 */
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent ( ) {
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent =
				(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) this.getSwcServiceDependency();
		if ( parent != null ) {
			return parent;
		}
		parent =
				(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) this.getBswModuleDependency();
		if ( parent != null ) {
			return parent;
		}
		parent =
				(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) this.getBswServiceDependency();
		if ( parent != null ) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent ( ) {
		return modelGetParent() != null;
	}

	/**
	 * Returns a detached copy-free instance with a fresh random UUID and no short name.
	 */
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance ( ) {
		return new lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.IdsMgrCustomTimestampNeeds();
	}

	/**
	 * Returns null for any entity argument.
	 */
	@Override
	public java.lang.String modelGetName (
			lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity ) {
		return null;
	}

	public boolean modelAcceptsChilds ( ) {
		return false;
	}

	@Override
	public java.util.List< java.lang.String > modelGetChildNames ( ) {
		return java.util.Collections.emptyList();
	}

	/**
	 * Returns a new, empty, modifiable list on each call, while modelGetChildNames returns an
	 * immutable empty list.
	 */
	@Override
	public java.util.List< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity > modelGetChilds ( ) {
		java.util.List< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity > results =
				new java.util.LinkedList< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity >();
		return results;
	}

	@Override
	public java.util.List< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity > modelGetChilds (
			String name ) {
		return new java.util.LinkedList<>();
	}

	@Override
	public void modelAddChild ( java.lang.String name,
			lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child ) {
		// The switch has only a default branch, so every child name throws TresosDBException with
		// CODE_INVALID_TYPE. A null name throws NullPointerException, because Java's string switch
		// calls hashCode on it.
		switch ( name ) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name );
		}
	}

	@Override
	public void modelRemoveChild ( java.lang.String name,
			lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child ) {
		switch ( name ) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name );
		}
	}

	/**
	 * Throws for every name, including null as above, because no child names exist.
	 */
	@Override
	public boolean modelIsSingleValueChild ( java.lang.String name ) {
		switch ( name ) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name );
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable ( java.lang.String name ) {
		switch ( name ) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name );
		}
	}

	@Override
	public boolean modelIsChildOrdered ( java.lang.String name ) {
		switch ( name ) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name );
		}
	}

	public java.lang.Class< ? > modelGetChildType ( java.lang.String name ) {
		switch ( name ) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name );
		}
	}

	/**
	 * No reference names exist, so the name-based reference methods below throw for every name.
	 */
	@Override
	public java.util.List< java.lang.String > modelGetReferenceNames ( ) {
		return java.util.Collections.emptyList();
	}

	/**
	 * Returns a new, empty, modifiable list on each call.
	 */
	public java.util.List< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity > modelGetReferences ( ) {
		java.util.List< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity > results =
				new java.util.LinkedList< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity >();
		return results;
	}

	/**
	 * Throws without a switch, so even a null name produces the TresosDBException, built from the
	 * text "null".
	 */
	@Override
	public java.util.List< lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity > modelGetReferences (
			String name ) {
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name
				+ " is not an association reference" );
	}

	@Override
	public boolean modelIsReferenceAtpSplitable ( java.lang.String name ) {
		switch ( name ) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig ( java.lang.String name ) {
		switch ( name ) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceOrdered ( java.lang.String name ) {
		switch ( name ) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name );
		}
	}

	@Override
	public void modelAddReference ( java.lang.String name,
			lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref ) {
		switch ( name ) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name );
		}
	}

	@Override
	public void modelRemoveReference ( java.lang.String name,
			lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref ) {
		switch ( name ) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name );
		}
	}

	@Override
	public boolean modelIsSingleValueReference ( java.lang.String name ) {
		switch ( name ) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name );
		}
	}

	/**
	 * Shared, lazily built, unmodifiable list of attribute names in the same order as the table
	 * columns.
	 */
	private static java.util.List< java.lang.String > s_modelAttributeNames = null;

	public java.lang.Class< ? > modelGetReferenceType ( java.lang.String name ) {
		switch ( name ) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name );
		}
	}

	/**
	 * The list is built on the first call and returned on later calls as the same instance.
	 */
	@Override
	public java.util.List< java.lang.String > modelGetAttributeNames ( ) {
		if ( s_modelAttributeNames == null ) {
			List< String > modelAttributeNames =
					java.util.Arrays.asList( new java.lang.String[ ] {
							"category",
							"uuid",
							"shortName" } );
			s_modelAttributeNames = java.util.Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list when the attribute is invalid and a one-element list otherwise; an
	 * unknown name throws CODE_INVALID_TYPE.
	 */
	@Override
	public java.util.List< java.lang.Object > modelGetAttribute ( java.lang.String name ) {
		java.util.List< java.lang.Object > results =
				new java.util.LinkedList< java.lang.Object >();
		switch ( name ) {
		case "category": {
			if ( isCategoryValid() ) {
				results.add( getCategory() );
			}
			break;
		}

		case "uuid": {
			if ( isUuidValid() ) {
				results.add( getUuid() );
			}
			break;
		}

		case "shortName": {
			if ( isShortNameValid() ) {
				results.add( getShortName() );
			}
			break;
		}

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name );
		}
		return results;
	}

	/**
	 * Only valid values are collected, so positions shift. If category is invalid, the uuid ends
	 * up at index 0 and the short name at index 1.
	 */
	public java.util.List< java.lang.Object > modelGetAttributes ( ) {
		java.util.List< java.lang.Object > results =
				new java.util.LinkedList< java.lang.Object >();
		if ( isCategoryValid() ) {
			results.add( getCategory() );
		}
		if ( isUuidValid() ) {
			results.add( getUuid() );
		}
		if ( isShortNameValid() ) {
			results.add( getShortName() );
		}
		return results;
	}

	/**
	 * The value is cast to String, so any other type throws ClassCastException. Unknown names
	 * throw CODE_INVALID_TYPE.
	 */
	@Override
	public void modelAddAttribute ( java.lang.String name, java.lang.Object value ) {
		switch ( name ) {
		case "category": {
			setCategory( (java.lang.String) value );
			break;
		}
		case "uuid": {
			setUuid( (java.lang.String) value );
			break;
		}
		case "shortName": {
			setShortName( (java.lang.String) value );
			break;
		}

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name );
		}
	}

	/**
	 * The value argument is ignored; the named attribute is only marked invalid.
	 */
	@Override
	public void modelRemoveAttribute ( java.lang.String name, java.lang.Object value ) {
		switch ( name ) {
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
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name );
		}
	}

	/**
	 * All three attributes are single-valued; any other name throws.
	 */
	@Override
	public boolean modelIsSingleValueAttribute ( java.lang.String name ) {
		switch ( name ) {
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
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name );
		}
	}

	/**
	 * Each of the three attributes is a String; any other name throws.
	 */
	public java.lang.Class< ? > modelGetAttributeType ( java.lang.String name ) {
		switch ( name ) {
		case "category": {
			return java.lang.String.class;
		}
		case "uuid": {
			return java.lang.String.class;
		}
		case "shortName": {
			return java.lang.String.class;
		}

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name );
		}
	}


	/**
	 * Only an AbstractVerifier runs checks, first the superclass's and then this type's. A null
	 * verifier adds MISSING_VERIFIER, and any other verifier adds INCOMPATIBLE_VERIFIER with its
	 * class name. Either status is added only when status is non-null.
	 */
	@Override
	public void verify ( lorlara.tresos.tresosdb.api.model.IVerifier verifier,
			boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status ) {
		if ( verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier ) {
			super.verify( verifier, recursive, status );
			( (lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) verifier )
					.verifyIdsMgrCustomTimestampNeeds( this, status );
		}
		else if ( verifier == null ) {
			if ( status != null ) {
				status.addStatus( lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus
						.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.IdsMgrCustomTimestampNeeds" ) );
			}
		}
		else {
			if ( status != null ) {
				status.addStatus( lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(
								verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.IdsMgrCustomTimestampNeeds" ) );
			}
		}
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type together with the
	 * fixed entity name, not by runtime class.
	 */
	@Override
	public java.util.Map< java.lang.String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition > getCustomAttributeDefinitions ( ) {
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry
				.getAttributeDefinitionsOfEntity(
						dbGetFactory().getModelType(),
						"IdsMgrCustomTimestampNeeds" );
	}

	/**
	 * Looks up a single definition by the same model type and entity name, plus the attribute
	 * name.
	 */
	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition (
			String attributeName ) {
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry
				.getAttributeDefinition( dbGetFactory().getModelType(),
						"IdsMgrCustomTimestampNeeds", attributeName );
	}
}
