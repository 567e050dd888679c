/*
 * Maps a FlexRay frame entity onto rows of the SYS2_Frame table, where the Frame_Type column tells
 * frame subtypes apart. The static loaders run a select, read the id and discriminator from the
 * first two columns, and either reuse a cached instance or build one by reflection. That
 * instance's constructor then calls dbLoad to read the four single-valued attributes. dbSave
 * inserts or updates the row inside a transaction it opens only when none is active, and hands the
 * PduToFrameMapping and ARPackage links to the superclass helpers. dbDelete unsets those links,
 * deletes the row and detaches the instance. The remaining methods describe the entity to the
 * generic model: one child list, no references and four attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * State shared across the methods: m_tresosDB and m_dbId bind the instance to a database row, with
 * a negative id meaning not yet saved. m_dbLoop is true while dbLoad is writing attributes, and
 * any dbSave reached during that time returns at once.
 */
public class FlexrayFrame 
extends AbstractFrame
implements IPersistentEntity,
	IIdentifiableClassEntity,
	IFlexrayFrame, 
	IConstants,
	IModelElementNames
{
	/**
	 * Default constructor.
	 * Sets UUID.
	 */
	protected FlexrayFrame() {
		// set uuid
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Constructor with mandatory attributes
	 */
	public FlexrayFrame( String shortName) {
		// The name is checked before any attribute or UUID is assigned.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName( shortName );

		// set uuid
		setUuid( UUID.randomUUID().toString() );
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
	 */
	@Override
	public Class< ? extends IEntity> getClassType() {
		// Returns the interface rather than this implementation class, so type comparisons on
		// entities see IFlexrayFrame.
		return IFlexrayFrame.class;
	}
	
	/**
	 * The value of the Frame_Type column 
	 * for this class in the SYS2_Frame table.
	 */
	public final static String DB_DISCRIMINATOR_VALUE
		= TresosDBFactory.getInstance().getType( FlexrayFrame.class );
	
	/**
	 * Single argument constructor called from synchronized TresosDB instance only
	 */
	@Deprecated
	public FlexrayFrame( TresosDB tresosDB, long id ) {
		// Reflective target used when no attribute list is given. Database and id must be set
		// first, because dbLoad throws when either is missing. The boolean result of dbLoad is not
		// checked here.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructor called from synchronized TresosDB instance only
	 */
	@Deprecated
	public FlexrayFrame( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
		// Reflective target used by the loaders when the query already selected the attributes.
		// dbLoad reads from the row the caller's loop has just moved to.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}	

	/**
	 * Sets the TresosDB instance
	 * .
	 * @param tresosDB
	 *            The TresosDB
	 * <br>
	 */
	@Override
	public void dbSetTresosDB( TresosDB tresosDB ) {
		// Rebinding to the same database is a no-op; any other value is handled by the superclass.
		if( m_tresosDB == tresosDB ) {
			return;
		}
		
		super.dbSetTresosDB( tresosDB );
	}
	
	/**
	 * Loads all FlexrayFrame instances
	 * .
	 * <br>
	 */
	public static LinkedHashSet<IFlexrayFrame> dbClassLoadFlexrayFrame(
			TresosDB tresosDB, boolean recurse ) throws TresosDBException {
		// The id-only select is built on first use and then fetched by name from the accessor's
		// statement cache. Passing a null attribute list makes each new instance run its own
		// attribute query in dbLoad.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( 
				"FlexrayFrame_selectIds" );
		if ( selectIds == null ) {
			selectIds = accessor.createPreparedStatement( 
					"FlexrayFrame_selectIds", 
					accessor.createSelectIds(
							"SYS2_Frame",
							"ID", 
							"Frame_Type",
							null ) );
		}
		return dbClassLoadFlexrayFrame( tresosDB, selectIds, null, recurse );
	}
	
	/**
     * Loads FlexrayFrame instance with given database id
     * .
     * @param recurse Indicates wether to load also the referenced objects.
     * <br>
     */
    public static IFlexrayFrame dbClassLoadFlexrayFrame(
            TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {
        // Unlike the all-rows loader, this overload calls createPreparedStatement on every call
        // instead of first asking getPreparedStatement for a cached one.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement( 
                "FlexrayFrame_selectClassById", 
                accessor.createSelectRowById( 
                        "SYS2_Frame",
                        "ID", 
                        "Frame_Type",
                        null ) );        
        try {
            // A failure while binding the id is queued as a select error, and the method returns
            // null instead of throwing.
            selectClassById.setLong( 1, id );
        } catch ( SQLException e ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
        LinkedHashSet<IFlexrayFrame> loadedClasses
            = dbClassLoadFlexrayFrame(
                    tresosDB,
                    selectClassById,
                    null,
                    recurse );
        // The set is empty when no row has this id, or when the row's discriminator maps to a type
        // that is not a FlexrayFrame. In both cases the result is null.
        return loadedClasses != null && loadedClasses.size() > 0
        	? loadedClasses.iterator().next() : null;
    }    

	/**
	 * Loads FlexrayFrame instances from the prepared statement
	 * .
	 * @param statement Prepared statement of type "select id from ..."
	 * @param attribues Names of attributes if attribute list is used in prepared statement
	 * <br>
	 */
	public static LinkedHashSet<IFlexrayFrame> dbClassLoadFlexrayFrame(
			TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, boolean recurse ) {
		// Convenience overload that collects no referring ids.
		return dbClassLoadFlexrayFrame(tresosDB, statement, attributes, recurse, null ); 
	}
	
	/**
	 * Core loader. Errors are queued on the TresosDB instead of thrown, so callers get whatever
	 * was collected before the failure, possibly an empty set. Creating rows and loading
	 * references happen in two separate passes.
	 */
	public static LinkedHashSet<IFlexrayFrame> dbClassLoadFlexrayFrame(
			TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, boolean recurse, 
			List< Pair<Long, IFlexrayFrame> > referingIds ) {
		LinkedHashSet< IFlexrayFrame> classes
			= new LinkedHashSet< IFlexrayFrame>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps the query and the walk over its rows from
			// interleaving with other users of the same accessor.
			synchronized ( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch ( TresosDBException e ) {
					tresosDB.queueError( 
							TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null ) {
					return classes;
				}
				// When referring ids are requested, the query's last column is taken to hold them.
				// For example, with three columns the value paired with each frame is getLong(3).
				int columns = -1;
				if ( referingIds != null ) {
					columns = result.getMetaData().getColumnCount();
				}
			
				while ( result.next() ) {
					// Returns null for rows whose discriminator is unknown or belongs to a
					// non-FlexrayFrame type; such rows are skipped.
					IFlexrayFrame o = dbClassLoadCreateClassFlexrayFrame(
							tresosDB, result, attributes  );
					if ( o == null ) {
						continue;
					}
					// The LinkedHashSet keeps the order in which the query returned the rows.
					classes.add( o );
					if ( referingIds != null ) {
						referingIds.add( 
								new Pair< Long, IFlexrayFrame>( 
										new Long( result.getLong( columns ) ),
										o ) );
					}
				}
				result.close();
			}
			// References are loaded only after the lock is released and every row has been turned
			// into an instance. A frame that refers back to another loaded frame therefore finds
			// it already in the cache.
			if ( recurse ) {
				for ( IFlexrayFrame o : classes ) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
		
		return classes;
	}
	
	/**
	 * Loads named FlexrayFrame instances from the prepared statement
	 * .
	 * @param statement Prepared statement of type "select id from ..."
	 * @param attribues Names of attributes if attribute list is used in prepared statement
	 * <br>
	 */
	public static LinkedHashMap<String, IFlexrayFrame> dbClassLoadIdentifiableFlexrayFrame(
			TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, boolean recurse ) { 
		// Convenience overload that collects no referring ids.
		return dbClassLoadIdentifiableFlexrayFrame(tresosDB, statement, attributes, recurse, null); 
	}

	/**
	 * Same flow as the set-based loader, but the frames are keyed by short name.
	 */
	public static LinkedHashMap<String, IFlexrayFrame> dbClassLoadIdentifiableFlexrayFrame(
			TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, boolean recurse, 
			List< Pair<Long, IFlexrayFrame> > referingIds ) {
		LinkedHashMap< String, IFlexrayFrame> classes
			= new LinkedHashMap< String, IFlexrayFrame>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized ( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch ( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null ) {
					return classes;
				}
				int columns = -1;
				if ( referingIds != null ) {
					columns = result.getMetaData().getColumnCount();
				}
			
				while ( result.next() ) {
					IFlexrayFrame o = dbClassLoadCreateClassFlexrayFrame(
							tresosDB, result, attributes );
					if ( o == null ) {
						continue;
					}
					// A later row with the same short name replaces the earlier one in the map. If
					// two rows are both named "F1", only the second stays in the map, while
					// referingIds still receives a pair for each.
					classes.put( o.getShortName(), o );
					if ( referingIds != null ) {
						referingIds.add( 
								new Pair< Long, IFlexrayFrame>( 
										new Long( result.getLong( columns ) ),
										o ) );
					}
				}
				result.close();
			}
			if ( recurse ) {
				// Only the frames still in the map have their references loaded, so a frame
				// displaced by a duplicate name does not.
				for ( IFlexrayFrame o : classes.values() ) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
		
		return classes;
	}

	/**
	 * Creates single instance with given id and register in TresosDB instance.
	 * This method is for internal use only!
	 * .
	 * <br>
	 */
	private static IFlexrayFrame dbClassLoadCreateClassFlexrayFrame( 
			TresosDB tresosDB, ResultSet result, List<String> attributes
	) throws TresosDBException {
		// The statement must put ID in column 1 and the discriminator in column 2. Any other
		// layout makes this helper read the wrong values.
		try {
			long id = result.getLong( 1 ); // first column has to be ID
		
			// Get instance
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString( 2 ); // second column has to be discriminator
			// The factory turns the discriminator into a class, so a row of a FlexrayFrame subtype
			// is built with that subtype's own constructor.
			Class<?> type = tresosDB.getFactory().getClass( discriminator );
			if ( type == null ) {
				return null;
			}
			if ( ! IFlexrayFrame.class.isAssignableFrom( type ) ) {
				return null;
			}
			
			// The cache is keyed by AbstractFrame.class and id, so all frame subtypes share one id
			// space. Any row that is already cached returns the same instance without reading the
			// attributes again.
			IFlexrayFrame o = (IFlexrayFrame)accessor.getPersistentEntityCache()
				.getEntity( AbstractFrame.class, id );
			if ( o == null ) {
				try {
					// create new Object
					Constructor<?> c;
					// The constructor is chosen by whether an attribute list was given: with one,
					// it reads the current row; without one, it runs its own query.
					if ( attributes == null ) {
						c = type.getConstructor( new Class [] {
								TresosDB.class, long.class } );
						o = (IFlexrayFrame)c.newInstance( new Object[] {tresosDB, new Long( id )} );
					} else {
						c = type.getConstructor( new Class [] {
								TresosDB.class, long.class, 
								ResultSet.class, List.class } );
						o = (IFlexrayFrame)c.newInstance( new Object[] {
								tresosDB,
								new Long( id ),
								result,
								attributes } );
					}
					
					// add to caches
					accessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity)o );
				} catch ( Exception e ) {
					// Any reflection problem is rethrown unchecked with the class name, including
					// a missing constructor or an exception thrown inside the constructor.
					throw new IllegalStateException( 
							"Cannot access class " + type.getName() + ": " + e.getMessage(), e );
				}
			}
			return o;
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the overload below run its own attribute query.
		return dbLoad( null, null );
	}

	/**
	 * Loads the single valued attributes, querying them itself if no result set
	 * or attribute list is given.
	 * <br>
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
		// Both preconditions are thrown rather than queued, unlike the query errors further down.
		if ( m_dbId < 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}
		
		if ( m_tresosDB == null ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor ) {
			boolean ownQuery = false;
			// If either argument is null, both are replaced, so a result set passed without its
			// attribute list is ignored.
			if ( result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( 
						"FlexrayFrame_selectClassSingleAttributes" );
				// The order of this array fixes the column order. The select returns ID,
				// Frame_Type, then these names, which is why the reads below add 3 to the list
				// index.
				String[] attrs = {
					"frameLength",
					"category",
					"uuid",
					"shortName"
				};
				try {
					if ( stmnt == null ) {
						stmnt = accessor.createPreparedStatement( 
								"FlexrayFrame_selectClassSingleAttributes",
								accessor.createSelectRowById( 
										"SYS2_Frame", 
										"ID", 
										"Frame_Type",
										attrs ) );
					}
					attributes = Arrays.asList( attrs );
					// The row id is the only parameter of the by-id select.
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					if ( result == null ) {
						return false;
					}
					// A missing row returns false without queuing an error.
					if ( !result.next() ) {
						return false;
					}
				} catch ( SQLException e ) {
					m_tresosDB.queueError( 
							TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				} catch ( TresosDBException e ) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			
			// Check Frame_Type
			try {
				// A row carrying another class's discriminator is reported as INVALID_TYPE with
				// the simple class name and the id, and nothing is loaded.
				String discriminator = result.getString( 2 );
				if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
					// Sanity check
		            m_tresosDB.queueError( 
		            		TresosDBOperationStatus.INVALID_TYPE(  
		            				getClass().getSimpleName(),
		            				Long.toString( m_dbId ) ) );
		            return false;
				}
			} catch ( SQLException e ) {
	            m_tresosDB.queueError( 
	            		TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
	            return false;
			}
	
			try {
				// Set before the setters run so that any dbSave they reach returns at once. The
				// finally clause clears it on every exit path.
				m_dbLoop = true;
		        int idx;
		
		        // Column = list index + 3. For example, "frameLength" at index 0 reads column 3
		        // and "shortName" at index 3 reads column 6. The caller's list must name all four
		        // attributes, because a missing name gives -1 + 3 = 2, the discriminator column.
		        idx = attributes.indexOf( "frameLength" ) + 3;
		        // A NULL column is detected through the column's reported SQL type, and the
		        // matching Invalid setter then marks the attribute unset instead of storing a
		        // default.
		        if ( result.getMetaData().getColumnType( idx )
		            != Types.NULL ) {    
		            setFrameLength( result.getLong( idx ) );
		        } else {
		            setFrameLengthInvalid();
		        }
	
		        idx = attributes.indexOf( "category" ) + 3;
		        if ( result.getMetaData().getColumnType( idx )
		            != Types.NULL ) {    
		            setCategory( result.getString( idx ) );
		        } else {
		            setCategoryInvalid();
		        }
	
		        idx = attributes.indexOf( "uuid" ) + 3;
		        if ( result.getMetaData().getColumnType( idx )
		            != Types.NULL ) {    
		            setUuid( result.getString( idx ) );
		        } else {
		            setUuidInvalid();
		        }
	
		        idx = attributes.indexOf( "shortName" ) + 3;
		        if ( result.getMetaData().getColumnType( idx )
		            != Types.NULL ) {    
		            setShortName( result.getString( idx ) );
		        } else {
		            setShortNameInvalid();
		        }
	
				// Only a result set opened here is closed; one passed in stays under the caller's
				// control, since the loader's loop keeps using it.
				if ( ownQuery ) {
					result.close();
				}
			} catch ( SQLException e ) {
	            m_tresosDB.queueError( 
	            		TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
	            return false;
			} finally {
				m_dbLoop = false;
			}
			// Custom attributes are reset only after all four attributes were read; every failure
			// path returns earlier and leaves them as they were.
			m_customAttributes = null;
		
			return true;
		}	
	}

	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {		
		
		// The mapping children are loaded first, then the owning package.
		dbLoadPduToFrameMapping( false );
			
	
		dbLoadARPackage( false );
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that was never saved. A null database is passed on purpose,
		// because the explicit-database overloads skip updates of saved entities.
		if ( ( m_tresosDB != null ) && ( m_dbId >= 0 ) ) {		
			dbSave( null, DB_SAVE_BOTH ); // save frame and associations
		}
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException {
		// Passes DB_SAVE_BOTH; for an already saved entity given a database, the early-return rule
		// in the full overload applies.
		dbSave( tresosDB, DB_SAVE_BOTH );
	}
	
	/**
	 * Inserts or updates the instance; with refs == DB_SAVE_ASSOCIATIONS only the associations are saved.
	 * <br>
	 */
	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {
		// Ignores saves triggered while dbLoad is filling attributes, so loading a row never
		// writes it back.
		if ( m_dbLoop ) {
			return;
		}
		
		// A saved object cannot move to a different TresosDB. A not-yet-saved one may be rebound.
		if (
			tresosDB != null
			&& m_tresosDB != null
			&& tresosDB != m_tresosDB
			&& m_dbId >= 0
		) {
			throw new TresosDBException( 
					TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}
		
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ( ( refs & DB_SAVE_BOTH ) == 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		
		// An entity that is already persistent and gets an explicit TresosDB is not updated unless
		// refs is 2. For example, dbSave(db, DB_SAVE_BOTH) on a saved frame does nothing, while dbSave()
		// passes null and reaches the update branch.
		if ( tresosDB != null
				&& m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
			return;
		}
		
		// A null argument means the database already bound; an explicit one becomes the new
		// binding.
		if ( tresosDB == null ) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// The parent package must already belong to the same database, so a parent has to be saved
		// before its frames.
		IEntity parentEntity = (IEntity)this.modelGetParent();
		if ( parentEntity != null ) {
			if ( parentEntity.dbGetTresosDB() != tresosDB ) {
				throw new TresosDBException( 
						TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
			}
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already has open. Only a transaction begun here is
		// committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {		
			if ( !hasTransaction ) {
				accessor.beginTransaction();
			}
			// The associations-only path needs an existing row, since the links refer to its id.
			if ( refs == DB_SAVE_ASSOCIATIONS ) {
				if ( m_dbId < 0 ) { // Sanity check
		            throw new TresosDBException( 
		            		TresosDBException.CODE_STATE, "Entity is not persistent" );
				}
	
				dbSavePduToFrameMapping( DB_SAVE_ASSOCIATIONS );
			
	
				dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
			} else if ( m_dbId < 0 ) {
				// Insert instance
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( 
						"FlexrayFrame_insertSingleAttributes" );
				// Insert parameters: 1 is the discriminator, and 2 to 5 follow the attribute array
				// order. Invalid attributes are written as typed NULLs.
				try {
					if ( insertSingleAttributes == null ) {
					    insertSingleAttributes = accessor.createPreparedStatement(
					            "FlexrayFrame_insertSingleAttributes",
					            accessor.createInsertRow( 
	                            		"SYS2_Frame", 
	                            		"Frame_Type",
	                            		new String[] { 
						    							"frameLength",
						    							"category",
						    							"uuid",
						    							"shortName"
							    					} ) );
					}
					insertSingleAttributes.setString( 
					        1, DB_DISCRIMINATOR_VALUE );
					if( isFrameLengthValid() ) {        	    
					    insertSingleAttributes.setLong( 
					            2, getFrameLength() );
					} else {
					    insertSingleAttributes.setNull( 
					            2, Types.INTEGER );
					}
					if( isCategoryValid() ) {        	    
					    insertSingleAttributes.setString( 
					            3, getCategory() );
					} else {
					    insertSingleAttributes.setNull( 
					            3, Types.VARCHAR );
					}
					if( isUuidValid() ) {        	    
					    insertSingleAttributes.setString( 
					            4, getUuid() );
					} else {
					    insertSingleAttributes.setNull( 
					            4, Types.VARCHAR );
					}
					if( isShortNameValid() ) {        	    
					    insertSingleAttributes.setString( 
					            5, getShortName() );
					} else {
					    insertSingleAttributes.setNull( 
					            5, Types.VARCHAR );
					}
					// Exactly one inserted row counts as success. Otherwise the error is queued
					// and the method returns, and the finally clause rolls back the transaction
					// begun here.
					if ( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database" ) );
						return;
					}
					// Storing the generated key makes the entity persistent, which custom
					// attributes and the cache need before the steps below run.
					m_dbId = accessor.queryId();
				} catch ( TresosDBException e ) {
		            m_tresosDB.queueError( 
		            		TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		            return;
				}		
	
				// Insert custom attributes
				dbSaveCustomAttributes();
									
				// add to model
				accessor.getPersistentEntityCache().addEntity( this );

				// The mapping children are saved as entities first; the links of both the mappings
				// and the package follow only when refs includes DB_SAVE_ASSOCIATIONS.
				dbSavePduToFrameMapping( DB_SAVE_ENTITY );
			
			
				if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {

					dbSavePduToFrameMapping( DB_SAVE_ASSOCIATIONS );
				

					dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
				}
			} else {
				// Update parameters mirror the insert; parameter 6 is the id that picks the row.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( 
						"FlexrayFrame_updateSingleAttributes" );
				try {
					if ( updateSingleAttributes == null ) {
					    updateSingleAttributes = accessor.createPreparedStatement(
					            "FlexrayFrame_updateSingleAttributes",
					            accessor.createUpdateRow( 
	                            		"SYS2_Frame",
	                            		"ID", 
	                            		"Frame_Type",
	                            		new String[] { 
						    							"frameLength",
						    							"category",
						    							"uuid",
						    							"shortName"
							    					} ) );
					}
					updateSingleAttributes.setString( 
					        1, DB_DISCRIMINATOR_VALUE );
					if( isFrameLengthValid() ) {        	    
					    updateSingleAttributes.setLong( 
					            2, getFrameLength() );
					} else {
					    updateSingleAttributes.setNull( 
					            2, Types.INTEGER );
					}
					if( isCategoryValid() ) {        	    
					    updateSingleAttributes.setString( 
					            3, getCategory() );
					} else {
					    updateSingleAttributes.setNull( 
					            3, Types.VARCHAR );
					}
					if( isUuidValid() ) {        	    
					    updateSingleAttributes.setString( 
					            4, getUuid() );
					} else {
					    updateSingleAttributes.setNull( 
					            4, Types.VARCHAR );
					}
					if( isShortNameValid() ) {        	    
					    updateSingleAttributes.setString( 
					            5, getShortName() );
					} else {
					    updateSingleAttributes.setNull( 
					            5, Types.VARCHAR );
					}
					updateSingleAttributes.setLong( 
					        6, m_dbId );
					// Anything other than one updated row is queued as an error naming the id.
					if ( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SYS2_Frame" ) );
						return;
					}
				} catch ( TresosDBException e ) {
			        m_tresosDB.queueError( 
			        		TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			        return;
				}
			}
			
			
			// Reaching the commit is the only way a transaction begun here avoids the rollback in
			// finally.
			if ( !hasTransaction ) {
				accessor.commitTransaction();
			}
			
		} catch (SQLException e) { // from accessor
	        m_tresosDB.queueError(
	        		TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			// Rolls back a transaction this call began but did not commit, whether it ended by an
			// early return or by an exception.
			if ( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A frame that was never saved has nothing to delete.
		if ( ! dbIsPersistent() ) {
			return;
		}

		// Links are removed before the row so that no mapping or package link is left pointing at
		// a deleted id.
		unsetAllPduToFrameMapping();
			
	
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if ( ! dbIsPersistent() ) {
			return;
		}
			
	
		// Custom attributes are deleted before the transaction below is opened.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {		
			if ( !hasTransaction ) {
				accessor.beginTransaction();
			}
		
			// Delete single attributes
			try {
								
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( 
						"FlexrayFrame_removeSingleAttributes" );
				if ( removeSingleAttributes == null ) {
				    removeSingleAttributes = accessor.createPreparedStatement(
				            "FlexrayFrame_removeSingleAttributes",
				            accessor.deleteRowById( 
                            		"SYS2_Frame", 
                            		"ID" ) );
				}
				removeSingleAttributes.setLong( 
				        1, m_dbId );
				// The affected row count is not checked, and a queued delete error does not stop
				// the commit.
				accessor.executeUpdate( removeSingleAttributes );
			} catch ( TresosDBException e ) {
		        m_tresosDB.queueError( 
		        		TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		
			// Commit
			
			if ( !hasTransaction ) {
				accessor.commitTransaction();
			}
			
		} catch (SQLException e) { // from accessor
	        m_tresosDB.queueError(
	        		TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			if ( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
	
		// Remove from model
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}		

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel#getParentTypes()
	 */
	public static List< Class< ? extends IEntity> > getParentTypes() {
		// Two parent types are listed, but modelGetParent reports only an ARPackage.
		return( Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class
			) );
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	 */
	@Override
	public IClassEntity modelGetParent() {
	
		// With no package set, the frame has no parent; an AUTOSAR parent is never returned here.
		IClassEntity parent = (IClassEntity)getARPackage();
		if ( parent != null ) {
			return parent;
		}
			
	
		return null;
	} 

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
	 */
	@Override
	public IClassEntity newInstance() {
		return new FlexrayFrame();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public String modelGetName( IClassEntity entity ) {
	
		// Names only mapping entities whose parent is this frame. Any other entity, including a
		// mapping owned by another frame, gets null.
		if ( entity instanceof IPduToFrameMapping
				&& entity.modelGetParent() == this ) {
			return "pduToFrameMapping";
		}
		return null;
	}

//-------< ORDERED stuff > ----------------------------------------------------

	/* (non-Javadoc)
	 * @see IOrderedEntity#modelAcceptsChilds()
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and then shared, read-only, by all instances.
	 */
	private static List<String> s_modelChildNames = null;

	/* (non-Javadoc)
	 * @see IOrderedEntity#modelGetChildNames()
	 */
	@Override
	public List<String> modelGetChildNames() {
		if ( s_modelChildNames == null ) {
			List<String> modelChildNames = Arrays.asList(
				"pduToFrameMapping"
			);
			s_modelChildNames = Collections.unmodifiableList(
					modelChildNames );
		}
		return s_modelChildNames;
	}

	@Override
	public List< IClassEntity> modelGetChilds() {
		// A new list holding the current mapping values, so changing it does not change the frame.
		List< IClassEntity> results = new LinkedList< IClassEntity>();
		results.addAll( getPduToFrameMappings_().values() );
		return results;
	}
	
	@Override
	@SuppressWarnings("null")
	public List<IClassEntity> modelGetChilds( String name ) {
		List<IClassEntity> results
			= new LinkedList<IClassEntity>();
		// Switching on a null name throws NullPointerException; any name other than
		// "pduToFrameMapping" ends in the TresosDBException below.
		switch ( name ) {
			case "pduToFrameMapping":
				results.addAll( getPduToFrameMappings_().values() );
				return results;
		}
			
		throw new TresosDBException( 
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name );
	}


	@Override
	@SuppressWarnings("null")
	public void modelAddChild( String name, IClassEntity child ) {
		// The type is checked before the cast, so a wrong child type gives CODE_INVALID_TYPE
		// instead of a ClassCastException.
		switch ( name ) { // Types must match
			case "pduToFrameMapping":
				if ( !( child instanceof IPduToFrameMapping ) ) {
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " +
								IPduToFrameMapping.class.getSimpleName() );
				}
				addPduToFrameMapping( (IPduToFrameMapping)child );
				return;
		}
				
		throw new TresosDBException( 
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name );
	}

	@Override
	@SuppressWarnings("null")
	public void modelRemoveChild( String name, IClassEntity child ) {
		// Same type check as when adding; removal is delegated to removePduToFrameMapping.
		switch ( name ) { // Types must match
			case "pduToFrameMapping":
				if ( !( child instanceof IPduToFrameMapping ) ) {
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " +
								IPduToFrameMapping.class.getSimpleName() );
				}
				removePduToFrameMapping( (IPduToFrameMapping)child );
				return;
		}
				
		throw new TresosDBException( 
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name );
	}

	/**
	 * The mapping child is multi-valued, not splittable and not ordered; each of these queries
	 * rejects every other name.
	 */
	@Override
	public boolean modelIsSingleValueChild( String name ) {
		switch ( name ) {
			case "pduToFrameMapping":
				return false;
		}
		
		throw new TresosDBException( 
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name );
	}	
					
	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{		
		switch ( name )	{
		case "pduToFrameMapping":
			return false;	
		default:
			break;
		}
		
		throw new TresosDBException( 
			TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name );
		}			
		

	/* (non-Javadoc)
	 * @see IOrderedEntity#modelIsChildOrdered(java.lang.String)
	 */
	@Override
	public boolean modelIsChildOrdered( String name ) {
		switch ( name ) {
		
			case "pduToFrameMapping":
	
					return false;
		}		
		
		throw new TresosDBException( 
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name );
	}

	/**
	 * Reports the interface type that modelAddChild requires for the mapping list.
	 */
	public Class<?> modelGetChildType( String name ) {

		switch ( name ) {
			case "pduToFrameMapping":
					return IPduToFrameMapping.class;
		}
		throw new TresosDBException( 
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name );
	}
//-------< ORDERED stuff > ----------------------------------------------------

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
	 */
	@Override
	public List<String> modelGetReferenceNames() {	    
		// The frame has no association references, so the reference methods return empty lists or
		// throw.
		return Collections.emptyList();
	}

	public List< IClassEntity> modelGetReferences() {
		return new LinkedList< IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences( String name ) {
		// Every name is rejected, because no association exists.
		throw new TresosDBException( 
				TresosDBException.CODE_INVALID_TYPE,
				name + " is not an association reference" );
	}
		

    @Override
    public boolean modelIsReferenceAtpSplitable( String name ) {
 		
     	// The switch has no cases, so every name, including a valid-looking one, reaches the
     	// throw.
     	switch ( name )	{
     		
     	}
    
        throw new TresosDBException( 
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name );
    }			    

    @Override
    public boolean modelIsReferenceAutosarOrig( String name ) {
        
        switch ( name ) {
    
        }
    
        throw new TresosDBException( 
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name );
    }

	@Override
	public boolean modelIsReferenceOrdered( String name ) {
		
		switch ( name ) {
			
	
		}		
		
		throw new TresosDBException( 
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name );
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddRef(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelAddReference( String name, IClassEntity ref ) {

		// No association exists, so adding any reference throws.
		switch ( name ) { // Types must match
		}
			
		throw new TresosDBException( 
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name );
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveRef(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelRemoveReference( String name, IClassEntity ref ) {
		
		// Likewise, removing any reference throws.
		switch ( name ) { // Types must match
		}
		
		throw new TresosDBException( 
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name );		
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueRef(java.lang.String)
	 */
	@Override
	public boolean modelIsSingleValueReference( String name ) {
		
		switch ( name ) {
			}
			
		throw new TresosDBException( 
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name );					
	}

	public Class<?> modelGetReferenceType( String name ) {

		switch ( name ) {
		}
		throw new TresosDBException( 
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name );		
	}		

//-------< DECOMPOSITION stuff > ----------------------------------------------------

	private static List<String> s_modelAttributeNames = null;
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// Same names and order as the columns used by dbLoad, the insert and the update.
		if ( s_modelAttributeNames == null ) {
			List<String> modelAttributeNames = Arrays.asList(
				"frameLength",
				"category",
				"uuid",
				"shortName"
			);
			s_modelAttributeNames = Collections.unmodifiableList(
				modelAttributeNames );
		}
		return s_modelAttributeNames;
	}

	@Override
	@SuppressWarnings("null")
	public List<Object> modelGetAttribute( String name ) {
		// An invalid attribute gives an empty list; a valid one gives a one-element list.
		List<Object> results = new LinkedList<Object>();
		switch ( name ) {
			case "frameLength":
				if ( isFrameLengthValid() ) {
					results.add( getFrameLength() );
				}
				break;
			case "category":
				if ( isCategoryValid() ) {
					results.add( getCategory() );
				}
				break;
			case "uuid":
				if ( isUuidValid() ) {
					results.add( getUuid() );
				}
				break;
			case "shortName":
				if ( isShortNameValid() ) {
					results.add( getShortName() );
				}
				break;
			default:
				throw new TresosDBException( 
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name );
		}
		return results;
	}	
	
	/**
	 * Invalid attributes are skipped, so positions shift. With category invalid, the list has
	 * three entries and uuid is at index 1.
	 */
	public List< Object> modelGetAttributes() {
		List< Object> results = new LinkedList< Object>();

		if ( isFrameLengthValid() ) {
			results.add( getFrameLength() );
		}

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

	@Override
	public void modelAddAttribute( String name, Object value ) {
		switch ( name ) {
			// The value must be a Long for frameLength and a String for the others; any other type
			// fails the cast with ClassCastException.
			case "frameLength": setFrameLength( (Long)value ); break;
			case "category": setCategory( (String)value ); break;
			case "uuid": setUuid( (String)value ); break;
			case "shortName": setShortName( (String)value ); break;
			default:
				throw new TresosDBException( 
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name );
		}
	}

	@Override
	public void modelRemoveAttribute( String name, Object value ) {
		switch ( name ) {
			// The value argument is ignored; removing just marks the attribute invalid.
			case "frameLength": setFrameLengthInvalid(); break;
			case "category": setCategoryInvalid(); break;
			case "uuid": setUuidInvalid(); break;
			case "shortName": setShortNameInvalid(); break;
			default:
				throw new TresosDBException( 
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute( String name ) {
		// All four attributes hold at most one value.
		switch ( name ) {
			case "frameLength": return true;
			case "category": return true;
			case "uuid": return true;
			case "shortName": return true;		
		}
		throw new TresosDBException( 
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name );
	}		

	public Class<?> modelGetAttributeType( String name ) {
		switch ( name ) {
			// frameLength is reported as primitive long, while modelAddAttribute casts to the
			// boxed Long.
			case "frameLength": return long.class;
			case "category": return String.class;
			case "uuid": return String.class;
			case "shortName": return String.class;		
		}
		throw new TresosDBException( 
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name );		
	}

//-------< DECOMPOSITION stuff > ----------------------------------------------------

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IVerifyable#verify(lorlara.tresos.datamodel2.data.node.classmodel.verifier.IVerifier, boolean, lorlara.tresos.lib.api.log.APIOperationStatus)
	 */
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
		// A compatible verifier runs the inherited frame checks first, then the FlexRay-specific
		// ones. Only the inherited call receives the recursive flag.
		if ( verifier instanceof AbstractVerifier ) {
			super.verify( verifier, recursive, status );
			((AbstractVerifier)verifier).verifyFlexrayFrame( 
					this, status );
		} else if ( verifier == null ) {
			// Without a verifier, a missing-verifier status is recorded when a status object is
			// supplied; with a null status nothing is recorded.
			if ( status != null ) {
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrame" ) );
			}
		} else {
			if ( status != null ) {
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
					verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrame" ) );
			}			
		}
	}

	/* (non-Javadoc)
	 * @see IModifiable#getCustomAttributeDefinitions()
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up under the fixed entity name "FlexrayFrame" for the factory's
		// model type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( 
				dbGetFactory().getModelType(),
				"FlexrayFrame" );
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
		// Same lookup, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition( 
				dbGetFactory().getModelType(),
				"FlexrayFrame",
				attributeName );
	}
}
