/*
 * Maps a transport-protocol configuration entity with two string attributes, tpAddress and
 * tpTechnology, onto rows of the SYS2_TransportProtocolConfiguration table, where a type column
 * holding DB_DISCRIMINATOR_VALUE marks GenericTp rows. The static dbClassLoadGenericTp variants
 * run a select and turn each row into an instance through dbClassLoadCreateClassGenericTp. That
 * helper consults the shared persistent entity cache before building an instance by reflection,
 * and the loaders can then load the referenced application endpoint. Instance methods dbLoad,
 * dbSave and dbDelete read, insert or update, and remove the row. Every setter calls dbSave, so a
 * persistent object writes each change at once, while m_dbLoop suppresses those writes during
 * loading; the model* methods expose the two attributes generically and reject any child or
 * reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent implementation of {@link IGenericTp}.
*/
public class GenericTp extends AbstractTransportProtocolConfiguration implements IPersistentEntity , IGenericTp , IConstants , IModelElementNames  {

	/**
	 * Builds a detached instance with no database; newInstance returns objects made here, and the
	 * no-arg dbSave writes nothing for them until a database and id are assigned.
	 */
	public GenericTp() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the interface type rather than this implementation class.
		return IGenericTp.class;
	}
	
	/**
	 * discriminator value identifying this type in the database
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( GenericTp.class );

	/**
	 * Load the persistent object with the provided id.
	 * @param tresosDB containing database
	 * @param id unique id of this entity
	 * @throws TresosDBException
	 */
	@Deprecated
	public GenericTp( TresosDB tresosDB, long id ) {
		// Both fields must be assigned before dbLoad, which throws if the id is negative or the
		// database is null; dbClassLoadCreateClassGenericTp reaches this constructor by reflection
		// when no attribute list is given.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( );
	}
	@Deprecated
	public GenericTp( TresosDB tresosDB, long id, ResultSet r, List<String> attributes ) {
		// Reflection target when rows are loaded with an attribute list; the attributes are read
		// from the row r currently points at instead of a new query, provided both r and
		// attributes are non-null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( r, attributes );
	}
    @Override
	public void dbSetTresosDB( TresosDB tresosDB ) {
        // Identity comparison: passing the database already held skips the superclass work
        // entirely.
        if( m_tresosDB == tresosDB )
            return; // no change
        
        super.dbSetTresosDB( tresosDB );
    }
	
	/**
	 * Returns every GenericTp-compatible entity selected by the shared id statement; rows whose
	 * discriminator maps to a type not assignable to IGenericTp are dropped by the creating
	 * helper.
	 */
	public static LinkedHashSet< IGenericTp > dbClassLoadGenericTp( TresosDB tresosDB, boolean recurse ) throws TresosDBException {
		DatabaseAccessor	dbAccess		= tresosDB.getDatabaseAccessor();
        PreparedStatement   selIds          = dbAccess.getPreparedStatement( "GenericTp_selectIds" );

        // The statement is created once under its name and found in the accessor's statement cache
        // on later calls.
        if( selIds == null ) {
            selIds = dbAccess.createPreparedStatement(  "GenericTp_selectIds",
                                                        dbAccess.createSelectIds(   "SYS2_TransportProtocolConfiguration",
                                                                                    "ID",
                                                                                    "TransportProtocolConfiguration_Type",
                                                                                    null ) );
        }
        
		return dbClassLoadGenericTp( tresosDB, selIds, null, recurse );		
	}
	
	/**
	 * Returns the single entity for id, or null when the row is missing, of another type, or the
	 * id cannot be bound; the first element of the ordered result set is taken.
	 */
	public static IGenericTp dbClassLoadGenericTp( TresosDB tresosDB , long id, boolean recurse ) throws TresosDBException {
        DatabaseAccessor    dbAccess        = tresosDB.getDatabaseAccessor();
        PreparedStatement   selClassById    = dbAccess.createPreparedStatement( "GenericTp_selectClassById",
                                                                                dbAccess.createSelectRowById(   "SYS2_TransportProtocolConfiguration", "ID", "TransportProtocolConfiguration_Type", null ) );
        try {
            // A binding failure is queued as a select error and yields null rather than an
            // exception.
            selClassById.setLong( 1 , id );
        } catch( SQLException e ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
        
		LinkedHashSet< IGenericTp >	loadedClasses = dbClassLoadGenericTp( tresosDB, selClassById, null, recurse );
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null; 
	}
	
	/**
	 * Convenience overload that does not collect referring ids.
	 */
	public static LinkedHashSet< IGenericTp > dbClassLoadGenericTp( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
		return dbClassLoadGenericTp( tresosDB, statement, attributes, recurse , null );
	}
	/**
	 * Turns each row of selIds into an entity; the LinkedHashSet collapses duplicates and keeps
	 * first-seen order. Query failures are queued on tresosDB, and the set gathered so far,
	 * possibly empty, is returned instead of throwing.
	 */
	public static LinkedHashSet< IGenericTp > dbClassLoadGenericTp( TresosDB tresosDB, PreparedStatement selIds, List<String> attributes, boolean recurse , List<Pair<Long,IGenericTp> > referingIds ) {
		LinkedHashSet< IGenericTp >	classes = new LinkedHashSet< IGenericTp >( );
		try {
			DatabaseAccessor	dbAccess		= tresosDB.getDatabaseAccessor();
			// The query and cursor walk hold the accessor's lock, the same lock dbLoad takes, so
			// no other thread drives the shared statement meanwhile.
			synchronized( dbAccess ) {
                ResultSet r = null;
                try {
                    r                           = dbAccess.executeQuery( selIds  );
                } catch( TresosDBException e ) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
				if( r == null ) {
					return classes;
				}
				// When referring ids are wanted, the last column of each row holds them; for a
				// five-column result, column 5 is read for each row and paired with that row's
				// entity.
				int columns = referingIds != null ? r.getMetaData().getColumnCount() : -1;
				while( r.next() ) {
					IGenericTp entity = dbClassLoadCreateClassGenericTp( tresosDB, r, attributes );
					// Rows of unrelated types yield null and are skipped, so they are neither
					// returned nor paired with a referring id.
					if( entity == null ) {
						continue;
					}
					classes.add( entity );
					if( referingIds != null ) {
						referingIds.add( new Pair<Long,IGenericTp>( new Long( r.getLong( columns ) ) , entity ) );
					}
				}
				r.close( );
			}
			// referenced elements are loaded outside the synchronized block so the database is not locked meanwhile
			if( recurse) {
				// Each loaded entity then fetches its referenced elements, which for GenericTp
				// means its application endpoint.
				for( IGenericTp entity : classes ) {
					( ( IPersistentEntity ) entity).dbLoadReferenced();
				}
			}
		} catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}
	
	/**
	 * Column 1 is read as the id and column 2 as the discriminator, which the factory maps back to
	 * a class, possibly a subtype of GenericTp. The cache is keyed by
	 * AbstractTransportProtocolConfiguration.class, so an entity already loaded under that base
	 * key is returned as it is, without re-reading the row.
	 */
	private static IGenericTp dbClassLoadCreateClassGenericTp( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException {
        try {
			long 							id 			= result.getLong( 1 );
			DatabaseAccessor                dbAccess    = tresosDB.getDatabaseAccessor();
			// dynamic part
			String discriminator = result.getString(2);
			 // find class type
			Class< ? > type = tresosDB.getFactory().getClass( discriminator );
			
			if( ( type == null ) || ! IGenericTp.class.isAssignableFrom( type ) )
				return null;
			
			IGenericTp entity 	= (IGenericTp) dbAccess.getPersistentEntityCache().getEntity( AbstractTransportProtocolConfiguration.class , id);
			if( entity == null ) {
				try {
					// Without an attribute list, the two-argument constructor issues its own
					// query; with one, the four-argument constructor reads from the row the cursor
					// is on now.
					if( attributes == null ) {
						// get constructor for type of object class to be created
						Constructor< ? > c = type.getConstructor( TresosDB.class, long.class );
						
						// now create a new instance of this object
						entity = (IGenericTp) c.newInstance(tresosDB, id);
					} else {
						// get constructor for type of object class to be created
						Constructor< ? > c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );

						// now create a new instance of this object
						entity = (IGenericTp) c.newInstance(tresosDB, id, result, attributes); 
					}
					
					// Caching right after construction means later loads of the same id return
					// this same object.
					dbAccess.getPersistentEntityCache().addEntity( ( IPersistentEntity) entity );
				} catch( Exception e ) {
					// Any reflection failure, including a missing constructor on a subclass, is
					// rethrown unchecked with the class name.
					throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage() , e );
				}
			}
			return entity;
		} catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Null arguments make dbLoad run its own single-row query.
		return dbLoad( null , null);
	}
	
	/**
	 * Fills the two attribute fields from a row and returns true; it returns false with an error
	 * queued when the row is absent, unreadable or of another type. An invalid id or a missing
	 * database throws instead.
	 */
	public boolean dbLoad( ResultSet result , List< String > attributes ) throws TresosDBException {
		if( m_dbId < 0 ) {
			throw( new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER , "id is not set" ) );
		}		
		if( m_tresosDB == null ) {
			throw( new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER , "TresosDB is not set" ) );
		}
		DatabaseAccessor	dbAccess		= m_tresosDB.getDatabaseAccessor();
		synchronized( dbAccess) {
			boolean ownQuery = false;
			// If either argument is missing, both are replaced, so a caller's result set is never
			// read without its matching attribute list.
			if( result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement	selById		= dbAccess.getPreparedStatement( "GenericTp_selectClassSingleAttributes" );
				final String[] 		attrs 		= { "tpAddress" , "tpTechnology" };
				try {
					if( selById == null ) {
						selById	= dbAccess.createPreparedStatement( 
								"GenericTp_selectClassSingleAttributes", 
								dbAccess.createSelectRowById( 
										"SYS2_TransportProtocolConfiguration", 
										"ID" , 
										"TransportProtocolConfiguration_Type", 
										attrs 
									)
							);
					}
					// The attribute list is rebuilt from attrs so its positions match the columns
					// this statement selects.
					attributes = Arrays.asList( attrs );
					
					selById.setLong(1, m_dbId);
	
					result  = dbAccess.executeQuery( selById );
					// next() moves the cursor onto the single row; false here means no row has
					// this id.
					if( result == null || !result.next() ) {
						return false;
					}				
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return false;
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return false;
				}
			}
	
			try {
				// static part
				String discriminator = result.getString( 2 );
				// test if right type
				if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), Long.toString( m_dbId ) ) );				
					return false;
				}
			} catch( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
				return false;
			}
			
			try {
				// While this flag is set, dbSave returns at once, so the setters below only fill
				// fields and do not write the just-read values back.
				m_dbLoop = true;			
	{
	    							// Columns 1 and 2 hold the id and discriminator, so list
	    							// position 0 maps to column 3: with the default list,
	    							// tpAddress is column 3 and tpTechnology is column 4.
	    							int idx = attributes.indexOf("tpAddress" ) + 3;
	    							// When the column's reported type is NULL, the attribute is
	    							// marked invalid instead of being set.
	    							if( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
	        								setTpAddress( result.getString( idx ) );
	    							} else {
	        								setTpAddressInvalid();
	    							}
					}
	{
	    							int idx = attributes.indexOf("tpTechnology" ) + 3;
	    							if( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
	        								setTpTechnology( result.getString( idx ) );
	    							} else {
	        								setTpTechnologyInvalid();
	    							}
					}
	
			   	// Only a result set opened here is closed; a caller's result set stays open for
			   	// its own cursor loop.
			   	if( ownQuery ) {
    					result.close( );
				}
			} catch( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
				return false;
			} finally {
				// Reset in finally so a failed read does not leave saving disabled.
				m_dbLoop = false;
			}
			m_customAttributes = null; // invalidate the custom attributes cache
			return true;
		}
	}
	
	/**
	 *	load only the elements, which are referenced and not saved in the same table as this class
	 */	 
	@Override
	public void dbLoadReferenced( ) throws TresosDBException {
		this.dbLoadApplicationEndpoint( false );
	}
		
	@Override
	public void dbSave() throws TresosDBException {
		// A detached or never-saved object is not written, so setters on such objects only change
		// fields.
		if( ( m_tresosDB == null ) || ( m_dbId < 0 ) ) {
			return;
		}
		dbSave( null , DB_SAVE_BOTH );
	}
	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException {
		dbSave( tresosDB , DB_SAVE_BOTH );
	}
	
	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {
		// Returns silently while dbLoad is filling fields, so loading never triggers a write.
		if(m_dbLoop) return;
		
		// An object already persisted in one database cannot be saved into another.
		if( ( tresosDB != null ) && ( m_tresosDB != null ) && ( tresosDB != m_tresosDB ) && ( m_dbId >= 0) ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if( ( refs & DB_SAVE_BOTH ) == 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		// an object that already has an id is only saved again for a references-only save
		if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ){
			return;
		}
		// A null argument means the database already held is used; otherwise the given one is
		// adopted.
		if( tresosDB == null ) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// check database compatibility of the parent
		IEntity parentEntity = ( IEntity ) modelGetParent( );
		if( parentEntity != null ) {
			TresosDB parentDB = parentEntity.dbGetTresosDB( );
			if( parentDB != tresosDB ) {
				throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
            }
		}
		DatabaseAccessor	dbAccess		= tresosDB.getDatabaseAccessor();
		// A transaction is begun, committed and rolled back here only when the caller has none;
		// inside a caller's transaction, all three are left to the caller.
		boolean 			hasTransaction		= dbAccess.hasTransaction();
		
		try {
			if( ! hasTransaction ) {
				 dbAccess.beginTransaction();
			}
			// An associations-only save writes just the application-endpoint link and requires an
			// existing id.
			if( refs == DB_SAVE_ASSOCIATIONS ) {
				if( m_dbId < 0 ) {
					throw new TresosDBException( TresosDBException.CODE_STATE,  "Entity is not persistent" );
				}
				dbSaveApplicationEndpoint( DB_SAVE_ASSOCIATIONS );
			} else {
				// The first save inserts the row and takes the generated id; later saves update
				// that row in place.
				if( m_dbId < 0 ) {
					PreparedStatement	insSingle	= dbAccess.getPreparedStatement( "GenericTp_insertSingleAttributes" );
					try {
						if( insSingle == null ) {
							insSingle = dbAccess.createPreparedStatement( 
									"GenericTp_insertSingleAttributes", 
									dbAccess.createInsertRow(
											"SYS2_TransportProtocolConfiguration" , 
											"TransportProtocolConfiguration_Type",
											new String[] { "tpAddress" , "tpTechnology" }
										)
								);
						}
						// Parameter order follows the insert column list: 1 is the discriminator,
						// 2 is tpAddress and 3 is tpTechnology, with SQL NULL standing for an
						// invalid attribute.
						insSingle.setString( 1 ,  DB_DISCRIMINATOR_VALUE );
						if( isTpAddressValid() ) {
    							insSingle.setString( 2 , getTpAddress( ) );
						} else {
    							insSingle.setNull( 2 , Types.VARCHAR );
						}
						if( isTpTechnologyValid() ) {
    							insSingle.setString( 3 , getTpTechnology( ) );
						} else {
    							insSingle.setNull( 3 , Types.VARCHAR );
						}
						
						// Exactly one inserted row counts as success; queryId then supplies the
						// new id, which makes the object persistent.
						if( dbAccess.executeUpdate( insSingle ) == 1 ) {
							m_dbId = dbAccess.queryId();
						} else {
							// Returning here skips the commit, so the finally block rolls back a
							// transaction this call began if it is still open.
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
							return;
						}
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
						return;
					}
					// Custom attributes are saved only after the id has been assigned.
					dbSaveCustomAttributes();
					
					// The entity is cached only after a successful insert, so a failed insert
					// never puts an id-less object in the cache.
					dbAccess.getPersistentEntityCache().addEntity(this);
					// When refs includes the associations bit, as DB_SAVE_BOTH does, the endpoint
					// link is written in the same call.
					if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
						dbSaveApplicationEndpoint( DB_SAVE_ASSOCIATIONS );
					}
				} else {
					PreparedStatement	updSingle	= dbAccess.getPreparedStatement( "GenericTp_updateSingleAttributes" );
					try {
						if( updSingle == null ) {
							updSingle = dbAccess.createPreparedStatement( 
									"GenericTp_updateSingleAttributes", 
									dbAccess.createUpdateRow(
											"SYS2_TransportProtocolConfiguration" , 
											"ID",
											"TransportProtocolConfiguration_Type",
											new String[] { "tpAddress" , "tpTechnology" }
										)
								);
						}
						// Uses the same column order as the insert, with the id bound last, as
						// parameter 4, to pick the row.
						updSingle.setString( 1 ,  DB_DISCRIMINATOR_VALUE );
						if( isTpAddressValid() ) {
    							updSingle.setString( 2 , getTpAddress( ) );
						} else {
    							updSingle.setNull( 2 , Types.VARCHAR );
						}
						if( isTpTechnologyValid() ) {
    							updSingle.setString( 3 , getTpTechnology( ) );
						} else {
    							updSingle.setNull( 3 , Types.VARCHAR );
						}
						updSingle.setLong( 4 , m_dbId );
						
						// Anything other than one changed row, including zero when the id no
						// longer exists, is reported as a failure.
						if( dbAccess.executeUpdate( updSingle ) != 1 ) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE ("Failed to update row " + m_dbId + " of SYS2_TransportProtocolConfiguration") );
							return;
						}
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
						return;
					}
				}
			}
			if( ! hasTransaction ) {
				dbAccess.commitTransaction();
			}
		} catch( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
		} finally {
			// Rolls back only when a transaction this call began is still open, as after an early
			// return or an exception.
			if( ! hasTransaction && dbAccess.hasTransaction() ) {
				dbAccess.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
        // Deleting a non-persistent object is a no-op.
        if( ! dbIsPersistent() ) {
            return;
        }

		// Endpoint associations are cleared before the custom attributes and the base row are
		// deleted.
		this.unsetAllApplicationEndpoint( ); 
		// Unsetting the parent may already have deleted this entity.
		if( ! dbIsPersistent() ) {
		    return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();		

        DatabaseAccessor    dbAccess    = m_tresosDB.getDatabaseAccessor();
        boolean             hasTransaction	= dbAccess.hasTransaction();
		
        try {
            if( ! hasTransaction ) {
                dbAccess.beginTransaction();
            }
            
            // delete base entry
            try {
				PreparedStatement	delSingle	= dbAccess.getPreparedStatement( "GenericTp_removeSingleAttributes" );
				if( delSingle == null ) {
					delSingle = dbAccess.createPreparedStatement( 
						"GenericTp_removeSingleAttributes", 
						dbAccess.deleteRowById(
								"SYS2_TransportProtocolConfiguration" , 
								"ID"
							)
						);
				}
				delSingle.setLong( 1 , m_dbId );

				dbAccess.executeUpdate( delSingle );
            } catch( TresosDBException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
            }
            
            if( ! hasTransaction ) {
                dbAccess.commitTransaction();
            }
        } catch( SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
        } finally {
            if( ! hasTransaction && dbAccess.hasTransaction() ) {
                dbAccess.rollbackTransaction();
            }
        }
        // Whatever the delete's outcome, the object is dropped from the cache and detached with id
        // -1, so later setters no longer write.
        dbAccess.getPersistentEntityCache().removeEntity(this);
        m_tresosDB      = null;
        m_dbId          = -1;
    }

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory singleton, independent of the database this object belongs to.
		return( TresosDBFactory.getInstance() );
	}
	/**
	* Assumed persistence strategy: single
	*/
	protected String m_tpAddress;
	
	/**
	 * Any value, including null, is stored, and null is the same as invalid because validity is a
	 * null test; the write happens only when the object is persistent and not loading.
	 */
	@Override
	public synchronized void setTpAddress(String tpAddress) throws TresosDBException
	{
		m_tpAddress = tpAddress;
		// save this instance
		this.dbSave( );
	}

	@Override
	public synchronized String getTpAddress( ) {
		return( m_tpAddress );
	}

	/**
	 * Throws the invalid-query exception instead of returning null.
	 */
	@Override
	public synchronized String getValidTpAddress() throws TresosDBException {
		if( !this.isTpAddressValid( )  ) {
			throw( newInvalidQueryException( "TpAddress" ) );
		}
		return( getTpAddress() );
	}

	@Override
	public synchronized boolean isTpAddressValid() {
		return( m_tpAddress != null );
	}
	
	/**
	 * tpAddress may be absent, whereas tpTechnology is reported as required.
	 */
	@Override
	public synchronized boolean isTpAddressOptional() {
		return( true );
	}

	/**
	 * Invalid is stored as null, which dbSave writes as SQL NULL and dbLoad maps back to invalid.
	 */
	@Override
	public synchronized void setTpAddressInvalid( ) throws TresosDBException  {
		m_tpAddress = null;
		this.dbSave();
	}
	
	
	/**
	* Assumed persistence strategy: single
	*/
	protected String m_tpTechnology;
	
	@Override
	public synchronized void setTpTechnology(String tpTechnology) throws TresosDBException
	{
		m_tpTechnology = tpTechnology;
		// save this instance
		this.dbSave( );
	}

	@Override
	public synchronized String getTpTechnology( ) {
		return( m_tpTechnology );
	}

	@Override
	public synchronized String getValidTpTechnology() throws TresosDBException {
		if( !this.isTpTechnologyValid( )  ) {
			throw( newInvalidQueryException( "TpTechnology" ) );
		}
		return( getTpTechnology() );
	}

	@Override
	public synchronized boolean isTpTechnologyValid() {
		return( m_tpTechnology != null );
	}
	
	/**
	 * Reported as required, unlike tpAddress, though nothing here stops it from being set invalid.
	 */
	@Override
	public synchronized boolean isTpTechnologyOptional() {
		return( false );
	}

	@Override
	public synchronized void setTpTechnologyInvalid( ) throws TresosDBException  {
		m_tpTechnology = null;
		this.dbSave();
	}

	/**
	* get the types of the elements which can (indirectly) contain this element.
	* @return List of Java types. Must not be null.
	*/
	public static List< Class< ? extends IEntity > > getParentTypes( ) {
		// Lists the seven types that may contain this element directly or indirectly;
		// modelGetParent itself looks only at the application endpoint.
		return( Arrays.< Class< ? extends IEntity > >asList( 
					 IARPackage.class
					,IAUTOSAR.class
					,IApplicationEndpoint.class
					,ICommunicationCluster.class
					,IEthernetPhysicalChannel.class
					,ISoAdConfig.class
					,ISocketAddress.class
				) );
	}
	
	@Override
	public IClassEntity modelGetParent( ) {
		// The owning application endpoint is the only parent; without one, the element has no
		// parent.
		IClassEntity parent;
		if( ( parent = (IClassEntity) this.getApplicationEndpoint() ) != null )
			return ( parent );
		return( null );
	}

	@Override
	public boolean modelHasParent( ) {
		return( modelGetParent( ) != null );
	}
	
    @Override
	public IClassEntity newInstance() {
        // A fresh detached object with no database and both attributes null, hence invalid.
        return( new GenericTp() );
    }
    
    @Override
    public String modelGetName( IClassEntity entity ) {
    	// No name is derived, whatever entity is passed in.
    	return( null );
    }
    
	public boolean modelAcceptsChilds( ) {
		return( false );
	}

	@Override
	public List< String > modelGetChildNames() {
		return( Collections.emptyList( ) );
	}
	
	@Override
	public List< IClassEntity > modelGetChilds() {
		return new LinkedList< IClassEntity >( );
	}

	@Override
	public List< IClassEntity > modelGetChilds(String name) {
		return( new LinkedList< IClassEntity >( ) );
	}
	
	@Override
	public void modelAddChild( String name, IClassEntity child ) {
		// With only a default branch, every name is rejected, since this element has no children;
		// the same holds for the child queries below.
		switch( name ) {
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ) );
		}
	}
	
	@Override
	public void modelRemoveChild( String name , IClassEntity child) {
		switch( name ) {
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ) );
		}
	}
		
	@Override
	public boolean modelIsSingleValueChild( String name ) {
		switch( name ) {
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ) );
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable( String name ) {
		switch( name ) {
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ) );
		}
	}
	
	@Override
	public boolean modelIsChildOrdered( String name ) {
		switch( name ) {
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ) );
		}
	}
	
	public Class< ? > modelGetChildType( String name ) {
		switch( name ) { 
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ) );
		} 
	} 
	
	@Override
	public List< String > modelGetReferenceNames() {
		return( Collections.emptyList( ) );
	}
	
	public List< IClassEntity > modelGetReferences() {
		return new LinkedList< IClassEntity >( );
	}

	@Override
	public List< IClassEntity > modelGetReferences(String name) {
		// Always throws, because this element has no association references.
		throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" ) );
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable( String name ) {
		switch( name ) { 
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ) );
		} 
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig( String name ) {
		switch( name ) { 
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ) );
		} 
	}
	
	@Override
	public boolean modelIsReferenceOrdered( String name ) {
		switch( name ) { 
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ) );
		} 
	}
	
	@Override
	public void modelAddReference( String name, IClassEntity ref) {
		// Every association name is rejected, as are the reference queries around it.
		switch( name ) {
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ) );
		}
	}
	
	@Override
	public void modelRemoveReference( String name, IClassEntity ref) {
		switch( name ) {
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ) );
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference( String name ) {
		switch( name ) {
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ) );
		}
	}
	
    public Class< ? > modelGetReferenceType( String name ) {
    	switch( name ) {
    	default:
    		throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ) );
    	}
    }
	
	/**
	 * Built on first request and then shared by all instances as an unmodifiable list.
	 */
	private static List< String > s_modelAttributeNames = null;
	@Override
	public List< String > modelGetAttributeNames() {
		if( s_modelAttributeNames == null )
		{
			List< String > modelAttributeNames = Arrays.asList(
				new String[] {
					 "tpAddress"
					,"tpTechnology"
				}
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List< Object > modelGetAttribute(String name) {
		// Yields an empty list when the attribute is invalid and a one-element list otherwise.
		List< Object > results = new LinkedList< Object >( );
		switch( name ) {
		case "tpAddress": 
    			if( isTpAddressValid() ) { 
    				results.add( getTpAddress() ); 
			}
			break; 
		case "tpTechnology": 
    			if( isTpTechnologyValid() ) { 
    				results.add( getTpTechnology() ); 
			}
			break; 
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ) );
		}
		return results;
	}		
	
	/**
	 * Values appear in attribute-name order with invalid ones left out, so when only tpTechnology
	 * is valid the list holds one element, the technology.
	 */
	public List< Object > modelGetAttributes( ) {
		List< Object > results = new LinkedList< Object >( );
		if( isTpAddressValid() ) {
			results.add( getTpAddress() ) ;
		}
		if( isTpTechnologyValid() ) {
			results.add( getTpTechnology() ) ;
		}
		return results;
	}	
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		// The value is cast to String, so any other type fails with ClassCastException; each set
		// also saves the object.
		switch( name ) {
		case "tpAddress": 
    			setTpAddress( (String) value ); 
			break; 
		case "tpTechnology": 
    			setTpTechnology( (String) value ); 
			break; 
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ) );
		}	
	}
	
	/**
	 * remove a value from an attribute
	 * @param name of attribute given as a simple string
	 * @param value to be removed
	 */	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored: removal marks the single value invalid and saves.
		switch( name ) {
		case "tpAddress": 
    			setTpAddressInvalid( ); 
			break; 
		case "tpTechnology": 
    			setTpTechnologyInvalid( ); 
			break; 
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ) );
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Both attributes hold at most one value.
		switch( name ) {
		case "tpAddress": 
			return true ;
		case "tpTechnology": 
			return true ;
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ) );
		}
	}
	
	public Class< ? > modelGetAttributeType(String name) {
		switch( name ) {
		case "tpAddress": 
			return( String.class );
		case "tpTechnology": 
			return( String.class );
		default:
			throw( new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ) );
		}
	}

	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
		// A matching verifier runs the superclass checks first, then the GenericTp-specific ones;
		// a null or incompatible verifier only adds a status entry, and only when status is
		// non-null.
		if( verifier instanceof AbstractVerifier ) {
			super.verify( verifier , recursive , status );
			( ( AbstractVerifier ) verifier ).verifyGenericTp( this , status);
		} else if( verifier == null ) {
			// Required verifier class is null.
			if( status != null ) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.GenericTp" ) );
		} else {
			// Incompatible verifier called, GenericTp compatible verifier is required.
			if( status != null ) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.GenericTp" ) );
		}
	}

	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and GenericTp's simple name, so a
		// subclass calling this still gets GenericTp's definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( this.dbGetFactory().getModelType() , GenericTp.class.getSimpleName() );
	}
		
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		// The same lookup, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition( this.dbGetFactory().getModelType(), GenericTp.class.getSimpleName(), attributeName );
	}
}
