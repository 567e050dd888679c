/*
 * Persists and exposes one ISwcObdControlServiceNeeds entity. Its four scalar attributes (testId,
 * category, shortName, uuid) live in a CMN_ServiceNeeds row tagged with DB_DISCRIMINATOR_VALUE.
 * Its single optional child, callbackPort, is stored as a foreign key on the
 * SWC_RoleBasedPPortAssignment row that points back at this row's ID. The static dbClassLoad
 * methods run a select, turn each row into a cached instance through reflection on the
 * factory-resolved class, and can call dbLoadReferenced; dbLoad fills attributes from a row,
 * dbSave inserts or updates inside a transaction, and dbDelete detaches children before removing
 * the row. The callbackPort getters and setters first call dbLoadCallbackPort, which fills the
 * link lazily and is skipped once the entity cache marks that load as done.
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
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

/**
 * Instances come either from client code, with a fresh UUID and no row, or from the loader
 * constructors, with a database id. An inherited m_dbId below zero marks an instance that has no
 * row yet, and the model* methods give name-based access to the same attributes and child that the
 * typed accessors handle.
 */
public class SwcObdControlServiceNeeds extends ObdControlServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, ISwcObdControlServiceNeeds, IConstants, IModelElementNames {
	/**
	 * Used by newInstance; it gives the object a random UUID but leaves the short name unset.
	 */
	protected SwcObdControlServiceNeeds() {
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Assert rejects an empty short name before any field is written, so a rejected call leaves no
	 * half-built object behind.
	 */
	public SwcObdControlServiceNeeds( String shortName ) {
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISwcObdControlServiceNeeds.class;
	}
	
	/**
	 * Resolved once when the class initialises. It is written into ServiceNeeds_Type on every
	 * insert and update, and dbLoad compares against it, so a row of a sibling ServiceNeeds type
	 * is refused instead of loaded into this class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType( SwcObdControlServiceNeeds.class );
	
	/**
	 * @deprecated Should no longer be used by client applications. 
	 */
	@Deprecated
	public SwcObdControlServiceNeeds( TresosDB tresosDB, long id ) {
		// Both fields must be set before dbLoad, because dbLoad throws when the id is negative or
		// the database is null. dbClassLoadCreateClassSwcObdControlServiceNeeds calls this
		// constructor reflectively when no attribute list is given.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	/**
	 * @deprecated Should no longer be used by client applications. 
	 */
	@Deprecated
	public SwcObdControlServiceNeeds( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
		// Used when the caller already has a row positioned on this id; dbLoad then reads the
		// attribute columns from that row instead of querying again.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	@Override
	public void dbSetTresosDB( TresosDB tresosDB ) {
		// Returning on an unchanged database stops the propagation from repeating work on a second
		// call.
		if( m_tresosDB == tresosDB ) {
			return;
		}
		super.dbSetTresosDB( tresosDB );
		
		// The callback port is moved along with this entity, so the parent and child never point
		// at different databases.
		if( m_callbackPort != null ) {
			( ( AbstractARObject ) m_callbackPort ).dbSetTresosDB( tresosDB );
		}
	}
	
	// ----------------------------------------------------------------------
	//  Static db load methods
	// ----------------------------------------------------------------------

	static public LinkedHashSet<ISwcObdControlServiceNeeds> dbClassLoadSwcObdControlServiceNeeds( TresosDB tresosDB,
			boolean recurse )
			throws TresosDBException {
		// The statement is cached on the accessor under its key and built only on the first call.
		// Rows whose discriminator does not resolve to an ISwcObdControlServiceNeeds class are
		// dropped later, in dbClassLoadCreateClassSwcObdControlServiceNeeds.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "SwcObdControlServiceNeeds_selectIds" );
		if( selectIds == null ) {
			selectIds = accessor.createPreparedStatement( "SwcObdControlServiceNeeds_selectIds",
					accessor.createSelectIds( "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null ) );
		}
		return dbClassLoadSwcObdControlServiceNeeds( tresosDB, selectIds, null, recurse );
	}

	/**
	 * Loads a single row by ID and returns the object, or null when the row is absent, of another
	 * type, or the id could not be bound.
	 */
	static public ISwcObdControlServiceNeeds dbClassLoadSwcObdControlServiceNeeds( TresosDB tresosDB, long id,
			boolean recurse )
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call rather than looked up first; parameter 1 is the
		// row ID.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"SwcObdControlServiceNeeds_selectClassById", accessor.createSelectRowById( "CMN_ServiceNeeds", "ID",
						"ServiceNeeds_Type", null ) );
		try {
			selectClassById.setLong( 1, id );
		} catch( SQLException e ) {
			// A binding failure is queued on the database rather than thrown, and the caller sees
			// null.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet<ISwcObdControlServiceNeeds> loadedClasses = dbClassLoadSwcObdControlServiceNeeds( tresosDB,
				selectClassById, null, recurse );
		// The set holds at most the one row selected by ID, so its first element is the answer.
		return ( loadedClasses != null && loadedClasses.size() > 0 ) ?
				loadedClasses.iterator().next() : null;
	}

	static public LinkedHashSet<ISwcObdControlServiceNeeds> dbClassLoadSwcObdControlServiceNeeds( TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse ) {
		return dbClassLoadSwcObdControlServiceNeeds( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Central loader. It runs the statement while holding the accessor lock and turns each row
	 * into an object through the create helper. When referingIds is given, it also records for
	 * each object the long value held in the row's last column.
	 */
	static public LinkedHashSet<ISwcObdControlServiceNeeds> dbClassLoadSwcObdControlServiceNeeds( TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ISwcObdControlServiceNeeds>> referingIds ) {
		LinkedHashSet<ISwcObdControlServiceNeeds> classes = new LinkedHashSet<ISwcObdControlServiceNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if( result == null ) {
					return classes;
				}
				// The column count is read only when referring ids are wanted, because the
				// referring id is taken from the last column. For example, a row of ID, type, role
				// and one foreign-key column has a count of 4, so getLong(4) is read.
				int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
				while( result.next() ) {
					ISwcObdControlServiceNeeds o = dbClassLoadCreateClassSwcObdControlServiceNeeds( tresosDB,
							result, attributes );
					// skip rows that yield no object
					if( o == null ) {
						continue;
					}
					classes.add( o );
					if( referingIds != null ) {
						referingIds.add( new Pair<Long, ISwcObdControlServiceNeeds>( new Long( result
								.getLong( columns ) ), o ) );
					}
				}
				// The result set is closed only on the normal path; on an SQLException control
				// jumps to the outer handler.
				result.close();
			}
			// Recursion happens after the lock is released and the result set is closed, so
			// dbLoadReferenced can issue its own queries.
			if( recurse ) {
				for( ISwcObdControlServiceNeeds o : classes ) {
					( ( IPersistentEntity ) o ).dbLoadReferenced();
				}
			}
			return classes;
		} catch( SQLException e ) {
			// An SQL error mid-iteration is queued, and the objects collected so far are still
			// returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
	}

	static public LinkedHashMap<String, ISwcObdControlServiceNeeds> dbClassLoadIdentifiableSwcObdControlServiceNeeds(
			TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse ) {
		return dbClassLoadIdentifiableSwcObdControlServiceNeeds( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Same flow as the set loader, but keyed by short name. If two rows share a short name, the
	 * later object replaces the earlier one while keeping the first key's position, yet both still
	 * get an entry in referingIds.
	 */
	static public LinkedHashMap<String, ISwcObdControlServiceNeeds> dbClassLoadIdentifiableSwcObdControlServiceNeeds(
			TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ISwcObdControlServiceNeeds>> referingIds ) {
		LinkedHashMap<String, ISwcObdControlServiceNeeds> classes = new LinkedHashMap<String, ISwcObdControlServiceNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if( result == null ) {
					return classes;
				}
				int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
				while( result.next() ) {
					ISwcObdControlServiceNeeds o = dbClassLoadCreateClassSwcObdControlServiceNeeds( tresosDB,
							result, attributes );
					// skip rows that yield no object
					if( o == null ) {
						continue;
					}
					classes.put( o.getShortName(), o );
					if( referingIds != null ) {
						referingIds.add( new Pair<Long, ISwcObdControlServiceNeeds>( new Long( result
								.getLong( columns ) ), o ) );
					}
				}
				result.close();
			}
			if( recurse ) {
				for( ISwcObdControlServiceNeeds o : classes.values() ) {
					( ( IPersistentEntity ) o ).dbLoadReferenced();
				}
			}
			return classes;
		} catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
	}

	/**
	 * Column 1 is the row ID and column 2 the discriminator. The cache is queried under
	 * ServiceNeeds.class, so one instance exists per ID across all ServiceNeeds subclasses, and a
	 * cached object is returned without reloading its attributes.
	 */
	private static ISwcObdControlServiceNeeds dbClassLoadCreateClassSwcObdControlServiceNeeds( TresosDB tresosDB,
			ResultSet result, List<String> attributes )
			throws TresosDBException {
		try {
			long id = result.getLong( 1 );
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString( 2 );
			Class<?> type = tresosDB.getFactory().getClass( discriminator );
			// skip objects not supported by this API 
			if( type == null || !ISwcObdControlServiceNeeds.class.isAssignableFrom( type ) ) {
				return null;
			}
			
			ISwcObdControlServiceNeeds o = ( ISwcObdControlServiceNeeds ) accessor.getPersistentEntityCache()
					.getEntity( ServiceNeeds.class, id );
			if( o == null ) {
				try {
					// The constructor is chosen by whether attributes were supplied: without them
					// the new object runs its own query, and with them it reads from the current
					// row.
					if( attributes == null ) {
						Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
						o = ( ISwcObdControlServiceNeeds ) c.newInstance( tresosDB, id );
					} else {
						Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class,
								List.class );
						o = ( ISwcObdControlServiceNeeds ) c.newInstance( tresosDB, id, result, attributes );
					}
					// Adding the object to the cache right after construction makes the next load
					// of the same ID return this instance.
					accessor.getPersistentEntityCache().addEntity( ( IPersistentEntity ) o );
				} catch( Exception e ) {
					// Reflection failures are wrapped in an unchecked exception. Unlike SQL
					// errors, which are queued, this one reaches the caller.
					throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(),
							e );
				}
			}
	
			return o;
		} catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}

	// ----------------------------------------------------------------------
	//  IPersistentEntity interface implementation
	// ----------------------------------------------------------------------
	
	@Override
	public boolean dbLoad()
			throws TresosDBException {
		// Passing nulls forces dbLoad to run its own single-row query.
		return dbLoad( null, null );
	}

	@Override
	public boolean dbLoad( ResultSet result, List<String> attributes )
			throws TresosDBException {
		// Both preconditions are checked before anything is touched; violations throw instead of
		// being queued.
		if( m_dbId < 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}
		if( m_tresosDB == null ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor ) {
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, a fixed query is run. ownQuery
			// records that this method opened the result set and must close it.
			if( result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement( "SwcObdControlServiceNeeds_selectClassSingleAttributes" );
				final String attrs[] = { "testId", "category", "shortName", "uuid", };
				try {
					if( stmnt == null ) {
						stmnt = accessor.createPreparedStatement( "SwcObdControlServiceNeeds_selectClassSingleAttributes",
								accessor.createSelectRowById( "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs ) );
					}
					attributes = Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					// A missing row returns false with every attribute left as it was.
					if( result == null || !result.next() ) {
						return false;
					}
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			
			try {
				// The discriminator check runs for rows supplied by the caller as well as for the
				// method's own query.
				String discriminator = result.getString( 2 );
				// verify type
				if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(),
							Long.toString( m_dbId ) ) );
					return false;
				}
			} catch( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			
			try {
				// dbSave also returns at once while this flag is set, so the setter calls below
				// cannot write the values back to the database they are being read from.
				m_dbLoop = true; // disable set methods
				int idx;
				// load attributes
				idx = attributes.indexOf( "testId" ) + 3;
				// A column whose metadata reports type NULL leaves the attribute marked invalid
				// instead of setting a value.
				if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
					setTestId( result.getLong( idx ) );
				} else {
					setTestIdInvalid();
				}
				idx = attributes.indexOf( "category" ) + 3;
				if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
					setCategory( result.getString( idx ) );
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf( "shortName" ) + 3;
				if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
					setShortName( result.getString( idx ) );
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf( "uuid" ) + 3;
				if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
					setUuid( result.getString( idx ) );
				} else {
					setUuidInvalid();
				}
				// A result set handed in by a loader stays open, because that loader is still
				// iterating it.
				if( ownQuery ) {
					result.close();
				}
			} catch( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			} finally {
				// The flag is reset in finally, so an SQL error part-way through still re-enables
				// saving.
				m_dbLoop = false; // enable set methods
			}
			// Drops any custom attribute values held in memory once the scalar attributes are
			// reloaded.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced()
			throws TresosDBException {
		// Loads the parent link and the callbackPort link without recursing into their own
		// references.
		dbLoadInternalBehavior(false);
		dbLoadCallbackPort(false);
	}

	@Override
	public void dbSave()
			throws TresosDBException {
		// With no database or no row yet there is nothing to update, so the no-argument form never
		// inserts.
		if( m_tresosDB == null || m_dbId < 0 ) {
			return;
		}
		// A null database tells the full form to reuse m_tresosDB, which routes an
		// already-persistent object to the update branch.
		dbSave( null, DB_SAVE_BOTH );
	}
	
	@Override
	public void dbSave( TresosDB tresosDB )
			throws TresosDBException {
		dbSave( tresosDB, DB_SAVE_BOTH );
	}
	
	@Override
	public void dbSave( TresosDB tresosDB, int refs )
			throws TresosDBException {
		// Re-entry from setters that run during dbLoad is ignored.
		if( m_dbLoop ) {
			return;
		}
		// An object that already has a row in one database cannot be saved into a different one.
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB" );
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if( ( refs & DB_SAVE_BOTH ) == 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		// An explicit database plus an existing row does nothing unless only associations are
		// requested. dbSave(db) on a persisted object is therefore a no-op, while dbSave() passes
		// null here and reaches the update.
		if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
			return;
		}
		
		if( tresosDB == null ) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// verify parent
		IEntity parentEntity = ( IEntity ) modelGetParent();
		if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
			throw new TresosDBException( TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database" );
		}
	
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This call begins and commits a transaction only when none is open. The finally block
		// rolls back one it began and never committed, which covers the early returns after a
		// failed insert or update.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if( !hasTransaction ) accessor.beginTransaction();

			if( refs == DB_SAVE_ASSOCIATIONS ) {
				// save atp splitable references
				if( m_dbId < 0 ) {
					throw new TresosDBException( TresosDBException.CODE_STATE,
							"Entity is not persistent" );
				}
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
			} else if( m_dbId < 0 ) {
				// insert data set
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement( "SwcObdControlServiceNeeds_insertSingleAttributes" );
				try {
					if( insertSingleAttributes == null ) {
						insertSingleAttributes = accessor
								.createPreparedStatement( "SwcObdControlServiceNeeds_insertSingleAttributes", accessor
										.createInsertRow( "CMN_ServiceNeeds", "ServiceNeeds_Type", new String[] {
											"testId", "category", "shortName", "uuid" } ) );
					}
					// Parameter 1 is the discriminator, and parameters 2 to 5 follow the attribute
					// order above. Invalid attributes are bound as SQL NULL with a matching type.
					insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
					if( isTestIdValid() ) {
						insertSingleAttributes.setLong( 2, getTestId() );
					} else {
						insertSingleAttributes.setNull( 2, java.sql.Types.INTEGER );
					}
					if( isCategoryValid() ) {
						insertSingleAttributes.setString( 3, getCategory() );
					} else {
						insertSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
					}
					if( isShortNameValid() ) {
						insertSingleAttributes.setString( 4, getShortName() );
					} else {
						insertSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
					}
					if( isUuidValid() ) {
						insertSingleAttributes.setString( 5, getUuid() );
					} else {
						insertSingleAttributes.setNull( 5, java.sql.Types.VARCHAR );
					}
					// Exactly one inserted row counts as success; anything else queues an error
					// and returns, and the open transaction is rolled back.
					if( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add "
								+ this.getClass().getSimpleName() + " to database" ) );
						return;
					}
					// The new ID must be known before caching and before the callback port's
					// foreign key is written, since both use m_dbId.
					m_dbId = accessor.queryId();
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity( this );
				// The callback port is saved as an entity first; its associations, and the
				// parent's, follow only when refs carries the association bit.
				dbSaveCallbackPort(DB_SAVE_ENTITY);
				if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
					// save atp splitable references
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// update data set
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement( "SwcObdControlServiceNeeds_updateSingleAttributes" );
				try {
					if( updateSingleAttributes == null ) {
						updateSingleAttributes = accessor
								.createPreparedStatement( "SwcObdControlServiceNeeds_updateSingleAttributes", accessor
										.createUpdateRow( "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] {
												"testId", "category", "shortName", "uuid" } ) );
					}
					updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
					if( isTestIdValid() ) {
						updateSingleAttributes.setLong( 2, getTestId() );
					} else {
						updateSingleAttributes.setNull( 2, java.sql.Types.INTEGER );
					}
					if( isCategoryValid() ) {
						updateSingleAttributes.setString( 3, getCategory() );
					} else {
						updateSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
					}
					if( isShortNameValid() ) {
						updateSingleAttributes.setString( 4, getShortName() );
					} else {
						updateSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
					}
					if( isUuidValid() ) {
						updateSingleAttributes.setString( 5, getUuid() );
					} else {
						updateSingleAttributes.setNull( 5, java.sql.Types.VARCHAR );
					}
					// Parameter 6 selects the row to update. The five value parameters match the
					// insert binding.
					updateSingleAttributes.setLong( 6, m_dbId );
					// Zero rows updated is also treated as a failure, for example when the row was
					// deleted by other means.
					if( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row "
								+ m_dbId + " of CMN_ServiceNeeds" ) );
						return;
					}
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
			}
			
			if( !hasTransaction ) accessor.commitTransaction();
		} catch( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			return;
		} finally {
			if( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete()
			throws TresosDBException {
		// An object without a row has nothing to delete.
		if( !dbIsPersistent() ) {
			return;
		}

		// The callback link is dropped before the row goes, so the port no longer refers to this
		// ID.
		unsetAllCallbackPort();
		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent() ) {
			return;
		}
		// Custom attributes are removed before this method opens its own transaction.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if( !hasTransaction ) accessor.beginTransaction();
			
			try {
				// remove data set
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement( "SwcObdControlServiceNeeds_removeSingleAttributes" );
				if( removeSingleAttributes == null ) {
					removeSingleAttributes = accessor.createPreparedStatement( 
							"SwcObdControlServiceNeeds_removeSingleAttributes", accessor.deleteRowById(
							"CMN_ServiceNeeds", "ID" ) );
				}
				removeSingleAttributes.setLong( 1, m_dbId );
				// The number of deleted rows is not checked; a missing row is not reported.
				accessor.executeUpdate( removeSingleAttributes );
			} catch( TresosDBException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			
			if( !hasTransaction ) accessor.commitTransaction();
		} catch( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			if( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
		// Cache removal and the field reset happen even if the delete failed and an error was
		// queued. Afterwards a dbSave given a database inserts a fresh row, because m_dbId is -1.
		accessor.getPersistentEntityCache().removeEntity( this );
		
		// clean up class object
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance reports the same factory singleton.
		return TresosDBFactory.getInstance();
	}
	
	// ----------------------------------------------------------------------
	//  Access to associations based on SWC_RoleBasedPPortAssignment.SwcObdControlServiceNeeds
	// ----------------------------------------------------------------------

	// -----------------
	//  callbackPort
	// -----------------

	private IRoleBasedPPortAssignment m_callbackPort = null;

	/**
	 * Protected alias that routes through the public setter and its checks.
	 */
	protected void setCallbackPort_( IRoleBasedPPortAssignment callbackPort )
	{
		setCallbackPort( callbackPort );
	}

	/**
	 * The cast to the concrete class throws ClassCastException if the stored port is another
	 * implementation of the interface.
	 */
	protected RoleBasedPPortAssignment getCallbackPort_()
	{
		dbLoadCallbackPort( false );
		return( RoleBasedPPortAssignment ) m_callbackPort;
	}

	@Override
	public void setCallbackPort( IRoleBasedPPortAssignment callbackPort )
			throws TresosDBException
	{
		// Loading first makes the comparison see the stored link, not an unloaded null.
		dbLoadCallbackPort( false );
		if( m_callbackPort == callbackPort ) {
			return;
		}
		
		// Validation runs before either side is changed, so a rejected port leaves both links as
		// they were.
		checkSetCallbackPort( callbackPort );
		
		// The null branch is reached only when a port is currently set, because equal values
		// returned above. This method does not write m_callbackPort itself; it hands the change to
		// the port's nonRecursiveSetSwcObdControlServiceNeeds.
		if( callbackPort == null ) {
			( ( RoleBasedPPortAssignment ) m_callbackPort ).nonRecursiveSetSwcObdControlServiceNeeds( null );
		} else {
			( ( RoleBasedPPortAssignment ) callbackPort ).nonRecursiveSetSwcObdControlServiceNeeds(this );
		}
	}

	/**
	 * Entry point for the port side of the link. It writes the field without calling back into the
	 * port, so the two sides do not recurse into each other.
	 */
	public void nonRecursiveSetCallbackPort( IRoleBasedPPortAssignment callbackPort )
			throws TresosDBException
	{
		dbLoadCallbackPort( false );

		if( m_callbackPort == callbackPort ) {

			return;

		}

		m_callbackPort = callbackPort;

		// Only a non-null port is written to the database here; setting null updates the field
		// alone.
		if( m_callbackPort != null ) {

			dbSetCallbackPort( m_callbackPort );

		}

		// The child set changed, so any cached short-name lookup is cleared.
		clearShortNameCache();

	}

	private void checkSetCallbackPort( IRoleBasedPPortAssignment callbackPort )
			throws TresosDBException {
		// Null means removing the port and needs no checks.
		if (callbackPort == null) {
			return;
		}

		IClassEntity parent = ( ( IClassEntity ) callbackPort ).modelGetParent();
		// A port that is already stored but has no parent counts as a root entity and cannot
		// become a child.
		if( callbackPort.dbGetTresosDB() != null && parent == null ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add root entity as child" );
		}

		// Both sides must be in the same database when both are persistent; a transient side is
		// accepted.
		if( dbGetTresosDB() != null && callbackPort.dbGetTresosDB() != null
				&& dbGetTresosDB() != callbackPort.dbGetTresosDB() ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB" );
		}
		
		// The port's short name is checked against this entity's existing children before it is
		// added.
		if( callbackPort instanceof IIdentifiableClassEntity ) {
			checkAddNewShortNameChild( ( IIdentifiableClassEntity ) callbackPort );
		}
	}

	/**
	 * Used by dbDelete to detach the port before the row is removed.
	 */
	protected void unsetAllCallbackPort()
			throws TresosDBException {
		setCallbackPort( null );
	}

	@Override
	public IRoleBasedPPortAssignment getCallbackPort()
			throws TresosDBException {
		dbLoadCallbackPort( false );
		return m_callbackPort;
	}

	@Override
	public boolean isCallbackPortValid()
			throws TresosDBException {
		dbLoadCallbackPort( false );
		return m_callbackPort != null;
	}
	
	@Override
	public boolean isCallbackPortOptional() {
		// The callback port may be absent, which isCallbackPortValid reports as false.
		return true;
	}

	private void dbSetCallbackPort( IRoleBasedPPortAssignment callbackPort )throws TresosDBException {
		dbSetCallbackPort(callbackPort,DB_SAVE_BOTH);
	}
	
	/**
	 * Writes this row's ID into the port row's foreign-key column. It runs only when this object
	 * is persistent; otherwise the link is written later by dbSaveCallbackPort during insert.
	 */
	private void dbSetCallbackPort( IRoleBasedPPortAssignment callbackPort, int ref )
			throws TresosDBException
	{
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				// save referenced object
				if(!callbackPort.dbIsPersistent() ) {
					((IPersistentEntity)callbackPort).dbSave( m_tresosDB, ref );
				} else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)callbackPort).dbSave( m_tresosDB, ref );
				}

				long otherId = callbackPort.dbGetId();

				PreparedStatement query = accessor
					.getPreparedStatement( "SwcObdControlServiceNeeds_dbSetCallbackPort" );
				try {
					if( query == null ) {
						query = accessor.createPreparedStatement(
								"SwcObdControlServiceNeeds_dbSetCallbackPort",
								accessor.createUpdateRow( "SWC_RoleBasedPPortAssignment", "ID", null, new String[] { "RoleBasedPPortAssignment_SwcObdControlServiceNeeds_ID" } ) );
					}
					// Parameter 1 is the new foreign-key value (this row's ID) and parameter 2
					// selects the port row.
					query.setLong( 1, m_dbId );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}

	/**
	 * Lazy loader. One query reads every port row that has an owner column and distributes each
	 * port to its owning SwcObdControlServiceNeeds, not only to this instance. The cache flag then
	 * stops further queries unless recurse is true.
	 */
	protected void dbLoadCallbackPort( boolean recurse ) {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor ) {
				if( recurse || !cache.isLoaded( dbGetType(), 12 ) ) {
					List<String> dbLoadAttributesCallbackPort = Arrays.asList( new String[] { "role" } );

					PreparedStatement query = accessor.getPreparedStatement(
							"SwcObdControlServiceNeeds_dbLoadCallbackPort" );
					try {
						if( query == null ) {
							query = accessor.createPreparedStatement(
									"SwcObdControlServiceNeeds_dbLoadCallbackPort",
									accessor.createSelectRow( "SWC_RoleBasedPPortAssignment", "ID", null, "RoleBasedPPortAssignment_SwcObdControlServiceNeeds_ID", dbLoadAttributesCallbackPort.toArray( new String[ dbLoadAttributesCallbackPort.size() ] ) ) );
						}
						// Each pair holds the owner's ID, read from the query's last column, and
						// the loaded port.
						List<Pair<Long,IRoleBasedPPortAssignment>> referencedIds = new ArrayList<Pair<Long,IRoleBasedPPortAssignment>>();
						RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment( m_tresosDB,
							query, dbLoadAttributesCallbackPort, recurse, referencedIds );
						// This instance is reset first, so it ends with null when no port row
						// points at it.
						m_callbackPort = null;
						boolean isDbClassLoadSwcObdControlServiceNeeds = false;
						for( Pair<Long,IRoleBasedPPortAssignment> referencedId : referencedIds ) {
							long id = referencedId.getFirst();
							ISwcObdControlServiceNeeds other = ( ISwcObdControlServiceNeeds ) cache
									.getEntity( dbGetType(), id );
							// An owner missing from the cache triggers one full load of all
							// SwcObdControlServiceNeeds per call, guarded by the boolean, and then
							// the lookup is retried.
							if( other == null && !isDbClassLoadSwcObdControlServiceNeeds ) {
								SwcObdControlServiceNeeds.dbClassLoadSwcObdControlServiceNeeds( m_tresosDB, false );
								isDbClassLoadSwcObdControlServiceNeeds = true;
								other = ( ISwcObdControlServiceNeeds ) cache.getEntity( dbGetType(), id );
							}
							// The field is written directly so that no setter re-runs the lazy
							// load or writes foreign keys back; owners that are still missing are
							// skipped.
							if( other instanceof SwcObdControlServiceNeeds ) {
								( ( SwcObdControlServiceNeeds ) other ).m_callbackPort = referencedId.getLast();
							}
						}
						// Set only after a successful distribution. On an exception the flag stays
						// unset and the next access queries again.
						cache.setLoaded( dbGetType(), 12 );
						clearShortNameCache();
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
				}
			}
		}
	}

	/**
	 * Reads the field directly without a lazy load. It is called from dbSave after an insert and
	 * for associations-only saves.
	 */
	protected void dbSaveCallbackPort(int ref)
			throws TresosDBException {
		if( dbIsPersistent() && m_callbackPort != null ) {
			dbSetCallbackPort( m_callbackPort, ref );
		}
	}

	// ----------------------------------------------------------------------
	//  Misc
	// ----------------------------------------------------------------------

	public static List<Class<? extends IEntity>> getParentTypes()
	{

		// Static list of the entity types that may contain this one.
		return Arrays.asList(

			IARPackage.class

			, IAUTOSAR.class

				, IInternalBehavior.class

		);

	}

	@Override
	public IClassEntity modelGetParent() {
		// Only the internal behavior is treated as the parent; dbSave uses this to check that the
		// parent is in the same database.
		IClassEntity parent;
		if( ( parent = ( IClassEntity ) getInternalBehavior() ) != null ) {
			return parent;
		}
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new SwcObdControlServiceNeeds();
	}

	@Override
	public String modelGetName( IClassEntity entity ) {
		// Returns the child-relation name when the entity is the current callback port, and null
		// for anything else.
		if( entity instanceof IRoleBasedPPortAssignment ) {
			if( getCallbackPort() == entity ) {
				return "callbackPort";
			}
		}
		return null;
	}
	
	@Override
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		// Built on the first call and shared by all instances as an unmodifiable list.
		if( s_modelChildNames == null ) {
			List<String> modelChildNames = Arrays.asList( 
				"callbackPort"
			); 
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Holds zero or one element, depending on whether a callback port is set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity callbackPort = ( IClassEntity ) getCallbackPort();
		if( callbackPort != null ) {
			results.add( callbackPort );
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds( String name ) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each name-based child method accepts only callbackPort; any other name throws
		// TresosDBException, and a null name throws NullPointerException from the string switch.
		switch( name ) {
			case "callbackPort": {
				IClassEntity callbackPort = ( IClassEntity ) getCallbackPort();
				if( callbackPort != null ) {
					results.add( callbackPort );
				}
				return results;
			}

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public void modelAddChild( String name, IClassEntity child ) {
		switch( name ) {
			case "callbackPort": {
				// The type is checked before the setter, so a wrong child type fails without any
				// change.
				if( !( child instanceof IRoleBasedPPortAssignment ) ) {
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName() );
				}
				setCallbackPort( ( IRoleBasedPPortAssignment ) child );
				break;
			}

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public void modelRemoveChild( String name, IClassEntity child ) {
		switch( name ) {
			case "callbackPort": {
				if( !( child instanceof IRoleBasedPPortAssignment ) ) {
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName() );
				}
				// The current port is cleared whichever child object was passed.
				setCallbackPort( null );
				break;
			}

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild( String name ) {
		switch( name ) {
			case "callbackPort": return true;

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable( String name ) {
		switch( name ) {
			case "callbackPort": return false;

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsChildOrdered( String name ) {
		switch( name ) {
			case "callbackPort": return false;

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public void modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator ) {
		switch( name ) {
			// callbackPort is single-valued and unordered, so a sort request on it is refused.
			case "callbackPort": throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public Class<?> modelGetChildType( String name ) {
		switch( name ) {
			case "callbackPort": return IRoleBasedPPortAssignment.class;

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
		
	@Override
	public List<String> modelGetReferenceNames() {
		// This entity has no association references: the name list is empty, the reference list is
		// empty, and every name-based reference call throws.
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences( String name ) {
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
			name + " is not an association reference" );
	}

	@Override
	public boolean modelIsReferenceAtpSplitable( String name ) {
		// No reference name is known, so every call throws.
		switch( name ) {
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig( String name ) {
		switch( name ) {
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered( String name ) {
		switch( name ) {
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	@Override
	public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator ) {
		switch( name ) {
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	@Override
	public void modelAddReference( String name, IClassEntity ref ) {
		switch( name ) {
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	@Override
	public void modelRemoveReference( String name, IClassEntity ref ) {
		switch( name ) {
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference( String name ) {
		switch( name ) {
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	/**
	 * Static cache filled by modelGetAttributeNames on its first call.
	 */
	private static List<String> s_modelAttributeNames = null;
	@Override
	public Class<?> modelGetReferenceType( String name ) {
		switch( name ) {
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		// The names follow the same order as the SQL attribute columns.
		if( s_modelAttributeNames == null ) {
			List<String> modelAttributeNames = Arrays.asList( 
				new String[] { "testId", "category", "shortName", "uuid" } ); 
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute( String name ) {
		// Returns an empty list for an invalid attribute and a single element otherwise.
		List<Object> results = new LinkedList<Object>();
		switch( name ) {
			case "testId": {
				if( isTestIdValid() ) {
					results.add( getTestId() );
				}
				break;
			}
			case "category": {
				if( isCategoryValid() ) {
					results.add( getCategory() );
				}
				break;
			}
			case "shortName": {
				if( isShortNameValid() ) {
					results.add( getShortName() );
				}
				break;
			}
			case "uuid": {
				if( isUuidValid() ) {
					results.add( getUuid() );
				}
				break;
			}

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}

	@Override
	public List<Object> modelGetAttributes() {
		// Values are positional and unnamed, and invalid ones are omitted. With category invalid
		// the list is testId, shortName, uuid, so positions shift.
		List<Object> results = new LinkedList<Object>();
		if( isTestIdValid() ) {
			results.add( getTestId() );
		}
		if( isCategoryValid() ) {
			results.add( getCategory() );
		}
		if( isShortNameValid() ) {
			results.add( getShortName() );
		}
		if( isUuidValid() ) {
			results.add( getUuid() );
		}
		return results;
	}

	@Override
	public void modelAddAttribute( String name, Object value ) {
		switch( name ) {
			case "testId": {
				// A value of the wrong type fails with ClassCastException before the setter runs.
				setTestId( ( Long ) value );
				break;
			}
			case "category": {
				setCategory( ( String ) value );
				break;
			}
			case "shortName": {
				setShortName( ( String ) value );
				break;
			}
			case "uuid": {
				setUuid( ( String ) value );
				break;
			}

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public void modelRemoveAttribute( String name, Object value ) {
		// The passed value is ignored; the attribute is simply marked invalid.
		switch( name ) {
			case "testId": {
				setTestIdInvalid();
				break;
			}
			case "category": {
				setCategoryInvalid();
				break;
			}
			case "shortName": {
				setShortNameInvalid();
				break;
			}
			case "uuid": {
				setUuidInvalid();
				break;
			}

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute( String name ) {
		switch( name ) {
			case "testId": return true;
			case "category": return true;
			case "shortName": return true;
			case "uuid": return true;

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public Class<?> modelGetAttributeType( String name ) {
		switch( name ) {
			// testId is reported as the primitive long class, although modelAddAttribute expects a
			// boxed Long.
			case "testId": return long.class;
			case "category": return String.class;
			case "shortName": return String.class;
			case "uuid": return String.class;

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
		// Only an AbstractVerifier runs the checks. A null verifier adds a missing-verifier
		// status, any other verifier adds an incompatible-verifier status, and nothing is recorded
		// when status is null.
		if( verifier instanceof AbstractVerifier ) {
			super.verify(verifier, recursive, status);
			
			( ( AbstractVerifier ) verifier ).verifySwcObdControlServiceNeeds( this, status );
			// A recursive pass descends into the callback port with recursion on.
			if( recursive && getCallbackPort() != null ) {
				getCallbackPort().verify( verifier, true, status );
			}
		} else if( verifier == null ) {
			if( status != null ) {
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdControlServiceNeeds" ) );
			}
		} else {
			if( status != null ) {
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdControlServiceNeeds" ) );
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "SwcObdControlServiceNeeds" );
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "SwcObdControlServiceNeeds", attributeName );
	}
}
