/*
 * Stores one transport-protocol address element: a numeric tpAddress plus the inherited category,
 * uuid and short name, kept in the SYS2_TpAddress table and linked to parents of four
 * configuration kinds. Static dbClassLoad methods run a query under the accessor lock and turn
 * each row into an instance through the persistent entity cache, so one id maps to one object;
 * they can also collect referring ids that callers use to resolve parent links. Parent fields are
 * filled lazily: each getter first runs the matching dbLoad method, which loads that kind of link
 * for every element in one join and marks a per-link slot in the cache as done. Setters write
 * through with dbSave once the element has a TresosDB and an id, and the m_dbLoop flag blocks that
 * write-back and parent renaming while dbLoad copies columns. Bit 1 of m_validMask records whether
 * tpAddress is set, and clearing a parent link deletes the element's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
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

public class TpAddress extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ITpAddress, IConstants, IModelElementNames {

	/** Map with information about valid Attributes */
	private long m_validMask = 0;

	/**
	 * Used by newInstance; gives the element a fresh random UUID but no short name and no
	 * TresosDB, so it stays in memory until a dbSave with a database inserts it.
	 */
	protected TpAddress() {
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Creates a new model element with the given short name and a random UUID.
	 *
	 * @param shortName short name of the new model element, must not be empty
	 */
	public TpAddress( String shortName ) {
		// Rejects an empty short name before anything is set; with no parent linked yet,
		// setShortName falls through to the inherited setter.
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Reports the public interface as the model type, while dbGetType below gives this
	 * implementation class, which is the key used for cache lookups and loaded marks.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ITpAddress.class;
	}

	@Override
	public Class<?> dbGetType() {
		return TpAddress.class;
	}

	/**
	 * Loads an existing row: the TresosDB and id are assigned first because dbLoad throws when
	 * either is missing, and dbLoad then issues its own select for the four attribute columns.
	 */
	@Deprecated
	public TpAddress(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the fields from the row the result set is already positioned on, using attributes to
	 * map names to columns, so no extra query is run.
	 */
	@Deprecated
	public TpAddress(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	/**
	 * Skips the inherited update when the database is unchanged; the nonRecursiveSet methods call
	 * this on every parent change, often with the same TresosDB.
	 */
	@Override
	public void dbSetTresosDB( TresosDB tresosDB ) {
		if ( m_tresosDB == tresosDB ) {
			return;
		}
		super.dbSetTresosDB( tresosDB );
	}

	/**
	 * Loads every row of SYS2_TpAddress; passing null attributes makes each newly created instance
	 * run its own dbLoad select.
	 */
	public static LinkedHashSet<ITpAddress> dbClassLoadTpAddress(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The id-select statement is kept in the accessor under TpAddress_selectIds and built only
		// when the lookup returns null.
		PreparedStatement selectIds = accessor.getPreparedStatement( "TpAddress_selectIds" );
		if ( selectIds == null ) {
			selectIds = accessor.createPreparedStatement( "TpAddress_selectIds", accessor.createSelectIds( "SYS2_TpAddress", "ID", null, null ) );
		}
		
		return dbClassLoadTpAddress( tresosDB, selectIds, null, recurse );
	}

	/**
	 * Loads a single element by id and returns it, or null when the row is missing or the id
	 * cannot be bound. Unlike the overload above, it creates the prepared statement on each call
	 * instead of looking it up first.
	 */
	public static ITpAddress dbClassLoadTpAddress( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement( "TpAddress_selectClassById",
				accessor.createSelectRowById( "SYS2_TpAddress", "ID", null, null ) );
		try {
			// Binds the id to the statement's single parameter; a failure queues an error on the
			// TresosDB instead of throwing.
			selectClassById.setLong( 1, id );
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		
		LinkedHashSet<ITpAddress> loadedClasses = dbClassLoadTpAddress( tresosDB, selectClassById, null, recurse );
		
		// The set keeps query order, so its first element is the row for this id; an empty or null
		// set gives null.
		return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form with no referring-id list.
	 */
	public static LinkedHashSet<ITpAddress> dbClassLoadTpAddress( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
		return dbClassLoadTpAddress( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Runs the statement while holding the accessor lock, converts each row through the cache and
	 * returns the elements in row order. When referingIds is given, the last column of each row is
	 * read as an id and paired with that row's element. Query and SQL errors are queued on the
	 * TresosDB and the elements gathered so far are returned, never null.
	 */
	public static LinkedHashSet<ITpAddress> dbClassLoadTpAddress( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITpAddress>> referingIds ) {
		LinkedHashSet<ITpAddress> classes = new LinkedHashSet<ITpAddress>();
		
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
				// A null result set is treated as no rows and the empty set is returned.
				if ( result == null ) {
					return classes;
				}
				// The column count is read only when pairs are needed; with four columns, for
				// example, getLong(4) supplies the referring id of each row.
				int columns = -1;
				if (referingIds!=null){
					ResultSetMetaData metaData = result.getMetaData();
					columns=metaData.getColumnCount();
				}
				while( result.next() ) {
					ITpAddress o = dbClassLoadCreateClassTpAddress( tresosDB, result, attributes );
					// A row whose id cannot be read is skipped; its error has already been queued.
					if ( o == null ) {
						continue;
					}
					// A repeated id yields the cached instance, so the set does not grow, but a
					// pair is still added below, so one element can be paired with several
					// referring ids.
					classes.add( o );					
					if (referingIds!=null){
						referingIds.add( new Pair<Long, ITpAddress>( new Long(result.getLong( columns )), o) );
					}
				}
				// Closed inside the lock and before any recursion, so the result set is not held
				// open while referenced data loads.
				result.close();
			}
			
			// Parent links are loaded after the lock is released; each dbLoadReferenced call takes
			// the lock again as it needs it.
			if ( recurse ) {
				for ( ITpAddress o: classes ) {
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
	 * Same as the five-argument form with no referring-id list.
	 */
	public static LinkedHashMap<String, ITpAddress> dbClassLoadIdentifiableTpAddress( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
		return dbClassLoadIdentifiableTpAddress( tresosDB, statement, attributes, recurse, null );
	}
	
	/**
	 * Works like dbClassLoadTpAddress but keys the result by short name. Two rows with the same
	 * short name leave only the later element in the map, although both still reach referingIds.
	 */
	public static LinkedHashMap<String, ITpAddress> dbClassLoadIdentifiableTpAddress( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITpAddress>> referingIds ) {
		LinkedHashMap<String, ITpAddress> classes = new LinkedHashMap<String, ITpAddress>();
		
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
				if (referingIds!=null){
					ResultSetMetaData metaData = result.getMetaData();
					columns=metaData.getColumnCount();
				}
				while( result.next() ) {
					ITpAddress o = dbClassLoadCreateClassTpAddress( tresosDB, result, attributes );
					if ( o == null ) {
						continue;
					}
					// Insertion order is kept, and putting an existing name replaces the value
					// without moving its position.
					classes.put( o.getShortName(), o );
					if (referingIds!=null){
						referingIds.add( new Pair<Long, ITpAddress>( new Long(result.getLong( columns )), o) );
					}
				}
				result.close();
			}
			
			if ( recurse ) {
				for ( ITpAddress o: classes.values() ) {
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
	 * Turns the current row into an element, reusing the cached instance for the id in column 1. A
	 * new instance is either loaded by its own query when attributes is null or read from the
	 * current row, and is then registered in the cache. SQL errors are queued and give null.
	 */
	private static ITpAddress dbClassLoadCreateClassTpAddress(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lookup key is TpAddress.class with the row id, the same key the dbLoad methods
			// use through dbGetType.
			ITpAddress o = (ITpAddress) accessor.getPersistentEntityCache().getEntity( TpAddress.class, id );
			if ( o == null ) {
				if ( attributes == null ) {
					o = new TpAddress( tresosDB, id );
				} else {
					o = new TpAddress( tresosDB, id, result, attributes );
				}
				// Registered once loaded, so later rows and lookups with this id receive this same
				// object.
				accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
			}
			return o;
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}

	/**
	 * Reloads all attributes with a fresh select by id.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad( null, null );
	}

	/**
	 * Copies category, uuid, shortName and tpAddress from a row into this element, throwing when
	 * the id or TresosDB is not set. With a null result or attribute list it selects its own row
	 * by id and returns false when none exists; given a row, it reads that row as positioned.
	 * Returns true once the columns are copied and false after queuing any SQL error.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
		if ( m_dbId < 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}
		if ( m_tresosDB == null ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized ( accessor ) {		
			boolean ownQuery = false;
			// Both arguments are needed to locate columns, so either one missing switches to the
			// own query, whose attribute list then replaces the caller's.
			if ( result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "TpAddress_selectClassSingleAttributes" );
				// This order fixes the column order of the own query and therefore the indexes
				// computed below.
				String[] attrs = new String[] { "category", "uuid", "shortName", "tpAddress" };
				try {
					if ( stmnt == null ) {
						stmnt = accessor.createPreparedStatement( "TpAddress_selectClassSingleAttributes",
								accessor.createSelectRowById( "SYS2_TpAddress", "ID", null, attrs ) );
					}
					attributes = Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					// next() moves to the single row for m_dbId; no row means nothing is copied
					// and the fields keep their values.
					if ( result == null || !result.next() ) {
						return false;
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
				// While set, the setters' dbSave calls return at once and setShortName skips the
				// parent rename, so copying columns neither writes back to the database nor
				// touches a parent.
				m_dbLoop = true;
				// column 1 holds the id, attribute columns start at 2
				int idx = attributes.indexOf( "category" ) + 2;
				// A column whose reported SQL type is Types.NULL marks the attribute invalid
				// instead of storing a value.
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL) {
					setCategory( result.getString( idx ) );
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf( "uuid" ) + 2;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL) {
					setUuid( result.getString( idx ) );
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf( "shortName" ) + 2;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL) {
					setShortName( result.getString( idx ) );
				} else {
					setShortNameInvalid();
				}
				// tpAddress is read as a long, which is column 5 with the own attribute list.
				idx = attributes.indexOf( "tpAddress" ) + 2;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL) {
					setTpAddress( result.getLong( idx ) );
				} else {
					setTpAddressInvalid();
				}
				// Only a result set opened here is closed; a caller's result set stays open
				// because the caller is still iterating it.
				if ( ownQuery ) {
					result.close();
				}
			} catch ( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			} finally {
				// Cleared even after an SQL error, so later setters persist again.
				m_dbLoop = false;
			}
			
			m_customAttributes = null;
			
			return true;
		}
	}

	/**
	 * Loads each of the four parent links; passing false lets each load return at once when its
	 * link kind is already marked loaded in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		boolean isDBRecurse = false;
		
		dbLoadFlexrayTpConfig( isDBRecurse );
		dbLoadJ1939TpConfig( isDBRecurse );
		dbLoadLinTpConfig( isDBRecurse );
		dbLoadFlexrayArTpConfig( isDBRecurse );
	}

	/**
	 * Writes only an element that has both a TresosDB and an id, so setters on a detached element
	 * change memory alone.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if ( m_tresosDB != null && m_dbId >= 0 ) {
			dbSave( null, DB_SAVE_BOTH );
		}
	}

	/**
	 * Full save into the given database; for a new element this inserts the row.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	/**
	 * Inserts or updates the row and optionally saves parent associations, inside a transaction
	 * opened here only when none is already open. A refs value with neither of its two low bits
	 * set is refused. An element already stored in the given database returns early unless refs is
	 * exactly DB_SAVE_ASSOCIATIONS.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// skip saving while attributes are being loaded
		if ( m_dbLoop == true ) {
			return;
		}
		
		// An element that already has an id in one TresosDB cannot be saved into another.
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}
		
		if ( ( refs & ( 3 ) ) == 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		
		if ( tresosDB != null && m_dbId >= 0 ) {
			if ( refs != DB_SAVE_ASSOCIATIONS ) {
				return;
			}
		}
		
		// A null argument means the element's own TresosDB; a given one is adopted, so the first
		// save binds the element to that database.
		if ( tresosDB == null ) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// check parent, that it is part of the database
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent comes from the parent getters, which may query the database; a parent whose
		// TresosDB differs from the target stops the save.
		if ( parentEntity != null ) {
			if ( parentEntity.dbGetTresosDB() != tresosDB ) {
				throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
			}
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether a caller already opened a transaction; only when none was open does
		// this method begin, commit and roll back on its own.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction ) {
				accessor.beginTransaction();
			}
			
			// An association-only save needs an existing row.
			if ( refs == DB_SAVE_ASSOCIATIONS ) {
				// entity shall be already added to db
				if ( m_dbId < 0 ) {
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				}
				
				dbSaveFlexrayTpConfig( DB_SAVE_ASSOCIATIONS );
				dbSaveJ1939TpConfig( DB_SAVE_ASSOCIATIONS );
				dbSaveLinTpConfig( DB_SAVE_ASSOCIATIONS );
				dbSaveFlexrayArTpConfig( DB_SAVE_ASSOCIATIONS );
			} else {
				if ( m_dbId < 0 ) {
					// New element: the insert binds parameters 1 to 4 as category, uuid, shortName
					// and tpAddress, with SQL NULL for each attribute that is not marked valid.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "TpAddress_insertSingleAttributes" );
					try {
						if ( insertSingleAttributes == null ) {
							insertSingleAttributes = accessor.createPreparedStatement( "TpAddress_insertSingleAttributes",
									accessor.createInsertRow( "SYS2_TpAddress", null, new String[] { "category", "uuid", "shortName", "tpAddress" } ) );
						}
						
						if ( isCategoryValid() ) {
							insertSingleAttributes.setString( 1, getCategory() );
						} else {
							insertSingleAttributes.setNull( 1, Types.VARCHAR );
						}
						if ( isUuidValid() ) {
							insertSingleAttributes.setString( 2, getUuid() );
						} else {
							insertSingleAttributes.setNull( 2, Types.VARCHAR );
						}
						if ( isShortNameValid() ) {
							insertSingleAttributes.setString( 3, getShortName() );
						} else {
							insertSingleAttributes.setNull( 3, Types.VARCHAR );
						}
						if ( isTpAddressValid() ) {
							insertSingleAttributes.setLong( 4, getTpAddress() );
						} else {
							insertSingleAttributes.setNull( 4, Types.INTEGER );
						}
						
						// Any count other than exactly one inserted row queues an error and
						// returns, leaving the rollback of a transaction begun here to the finally
						// block.
						if ( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
							return;
						}
						// The id the accessor reports for the insert becomes m_dbId, so later
						// saves take the update branch.
						m_dbId = accessor.queryId();
					} catch ( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
					
					// Custom attributes and the cache entry both depend on the new id, so they
					// come after it is set.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity( this );
					
					// Associations are saved in the same transaction only when refs includes
					// DB_SAVE_ASSOCIATIONS.
					if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
						dbSaveFlexrayTpConfig( DB_SAVE_ASSOCIATIONS );
						dbSaveJ1939TpConfig( DB_SAVE_ASSOCIATIONS );
						dbSaveLinTpConfig( DB_SAVE_ASSOCIATIONS );
						dbSaveFlexrayArTpConfig( DB_SAVE_ASSOCIATIONS );
					}
				} else {
					// Existing element: the update binds the same four columns and then the id as
					// parameter 5 to select the row.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "TpAddress_updateSingleAttributes" );
					try {
						if ( updateSingleAttributes == null ) {
							updateSingleAttributes = accessor.createPreparedStatement( "TpAddress_updateSingleAttributes",
									accessor.createUpdateRow( "SYS2_TpAddress", "ID", null, new String[] { "category", "uuid", "shortName", "tpAddress" } ) );
						}
						
						if ( isCategoryValid() ) {
							updateSingleAttributes.setString( 1, getCategory() );
						} else {
							updateSingleAttributes.setNull( 1, Types.VARCHAR );
						}
						if ( isUuidValid() ) {
							updateSingleAttributes.setString( 2, getUuid() );
						} else {
							updateSingleAttributes.setNull( 2, Types.VARCHAR );
						}
						if ( isShortNameValid() ) {
							updateSingleAttributes.setString( 3, getShortName() );
						} else {
							updateSingleAttributes.setNull( 3, Types.VARCHAR );
						}
						if ( isTpAddressValid() ) {
							updateSingleAttributes.setLong( 4, getTpAddress() );
						} else {
							updateSingleAttributes.setNull( 4, Types.INTEGER );
						}
						updateSingleAttributes.setLong( 5, m_dbId );
						
						// An update that changes no row, or more than one, queues an error naming
						// the row id and returns, leaving any rollback to the finally block.
						if ( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_TpAddress" ) );
							return;
						}
					} catch ( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
				}
			}
			
			// Commits only a transaction begun here; an enclosing transaction is left to its
			// owner.
			if ( !hasTransaction ) {
				accessor.commitTransaction();
			}
		} catch ( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			// When the commit was not reached because of an early return or an exception, the
			// transaction begun here is still open and is rolled back.
			if ( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Detaches the element from its parents, deletes its custom attributes and its row, then
	 * removes it from the cache and resets the TresosDB and id. An element that is not persistent
	 * is left alone.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if ( !dbIsPersistent() ) {
			return;
		}
		
		// detach from all parents
		unsetAllFlexrayTpConfig();
		unsetAllJ1939TpConfig();
		unsetAllLinTpConfig();
		unsetAllFlexrayArTpConfig();

		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() ) {
			// Example: with a FlexrayTpConfig parent set, unsetAllFlexrayTpConfig reaches
			// nonRecursiveSetFlexrayTpConfig(null), which clears the field and calls dbDelete
			// again; that inner call finds no parent left, deletes the row and resets the id, so
			// this outer call stops here.
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction ) {
				accessor.beginTransaction();
			}
			
			// An accessor error on the delete is queued and does not prevent the commit of a
			// transaction begun here.
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "TpAddress_removeSingleAttributes" );
				if ( removeSingleAttributes == null ) {
					removeSingleAttributes = accessor.createPreparedStatement( "TpAddress_removeSingleAttributes",
							accessor.deleteRowById( "SYS2_TpAddress", "ID" ) );
				}
				
				// The element id is the only parameter of the delete-by-id statement.
				removeSingleAttributes.setLong( 1, m_dbId );
				
				accessor.executeUpdate( removeSingleAttributes );
			} catch( TresosDBException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			
			if ( !hasTransaction ) {
				accessor.commitTransaction();
			}
		} catch ( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			if ( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
		// With the id set to -1 the element fails the m_dbId >= 0 tests in dbSave, so a later save
		// inserts a new row.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the shared factory, whose model type selects the custom attribute definitions
	 * further down.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// composite fields
	private IFlexrayTpConfig m_flexrayTpConfig = null;
	/**
	 * Cached parent links; read them through the getters, which first run the matching dbLoad
	 * method.
	 */
	private IJ1939TpConfig m_j1939TpConfig = null;
	private ILinTpConfig m_linTpConfig = null;
	private IFlexrayArTpConfig m_flexrayArTpConfig = null;

	// primitive field accessors

	@Override
	public synchronized void setTpAddress( long tpAddress ) throws TresosDBException {
		// Bit 1 of m_validMask marks tpAddress as set: from a mask of 0, setting it gives 1 and
		// isTpAddressValid returns true. dbSave then writes the change only for a stored element.
		m_tpAddress = tpAddress;
		m_validMask |= 1;
		dbSave();
	}

	@Override
	public synchronized long getTpAddress() {
		return m_tpAddress;
	}

	@Override
	public synchronized long getValidTpAddress() throws TresosDBException {
		// Unlike getTpAddress, which returns the number even when it is unset, this throws for an
		// invalid value.
		if ( !isTpAddressValid() ) {
			throw newInvalidQueryException( "TpAddress" );
		}
		return getTpAddress();
	}

	@Override
	public synchronized boolean isTpAddressValid() {
		return ( m_validMask & 1 ) == 1;
	}

	@Override
	public synchronized boolean isTpAddressOptional() {
		return false;
	}

	@Override
	public synchronized void setTpAddressInvalid() throws TresosDBException {
		// Only the flag changes; m_tpAddress keeps its old number, and the next save writes SQL
		// NULL in its place.
		m_validMask &= ~1;	
		dbSave();
	}

	// fields

	protected long m_tpAddress;

	// composite accessor

	protected void setFlexrayTpConfig_( IFlexrayTpConfig flexrayTpConfig ) {
		setFlexrayTpConfig( flexrayTpConfig );
	}

	protected FlexrayTpConfig getFlexrayTpConfig_() {
		// Loads the link before reading it and casts to the implementation class.
		dbLoadFlexrayTpConfig( false );
		return (FlexrayTpConfig)m_flexrayTpConfig;
	}

	@Override
	public void setFlexrayTpConfig( IFlexrayTpConfig flexrayTpConfig ) throws TresosDBException {
		// Loads the stored link first so the comparison uses the database state; the same parent
		// returns early, and anything else is validated and then applied.
		dbLoadFlexrayTpConfig( false );
		if ( m_flexrayTpConfig == flexrayTpConfig ) {
			return;
		}
		
		checkSetFlexrayTpConfig( flexrayTpConfig );
		nonRecursiveSetFlexrayTpConfig( flexrayTpConfig );
	}

	/**
	 * Sets the FlexrayTpConfig parent without the checks of {@link #setFlexrayTpConfig(IFlexrayTpConfig)}
	 * and updates the back reference of the old and the new parent.
	 * Setting null deletes this entity from the database.
	 *
	 * @param flexrayTpConfig new parent or null
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetFlexrayTpConfig( IFlexrayTpConfig flexrayTpConfig ) throws TresosDBException {
		// Repeats the load and identity check because this public method can be called without
		// going through setFlexrayTpConfig.
		dbLoadFlexrayTpConfig( false );
		if ( m_flexrayTpConfig == flexrayTpConfig ) {
			return;
		}
		IFlexrayTpConfig old = m_flexrayTpConfig;
		// Removes this element from the old parent through the parent's non-recursive helper
		// rather than a full setter.
		if ( old instanceof FlexrayTpConfig ) {
			((FlexrayTpConfig)old).nonRecursiveRemoveTpAddress( this );
		}
		
		if ( flexrayTpConfig == null ) {
			// The field is cleared before dbUnset so the dbDelete it triggers sees no parent, does
			// not clear the link again, and removes the row; the TresosDB is cleared afterwards.
			m_flexrayTpConfig = null;
			
			dbUnsetFlexrayTpConfig( old );
			dbSetTresosDB( null );
		}
		// For a null argument the field stays null; for a parent the link is recorded before the
		// back reference is added.
		m_flexrayTpConfig = flexrayTpConfig;
		if ( m_flexrayTpConfig != null ) {
			if ( m_flexrayTpConfig instanceof FlexrayTpConfig ) {
				((FlexrayTpConfig)m_flexrayTpConfig).nonRecursiveAddTpAddress( this );
			}
			
			// The element joins the parent's TresosDB, which is null for a detached parent.
			dbSetTresosDB( m_flexrayTpConfig.dbGetTresosDB() );
			dbSetFlexrayTpConfig( m_flexrayTpConfig );
		}
	}

	/**
	 * Clearing is always allowed. An element in a TresosDB with no parent counts as a root and
	 * cannot gain one, and a parent from another TresosDB is refused; if either side has no
	 * TresosDB, the last check passes.
	 */
	private void checkSetFlexrayTpConfig( IFlexrayTpConfig flexrayTpConfig ) throws TresosDBException {
		if ( flexrayTpConfig == null ) {
			return;
		}
		
		if ( dbGetTresosDB() != null && ( !modelHasParent() ) ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		}
		
		if ( dbGetTresosDB() != null && flexrayTpConfig.dbGetTresosDB() != null && dbGetTresosDB() != flexrayTpConfig.dbGetTresosDB() ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
	}

	/**
	 * Called by dbDelete; it has an effect only when a parent is set, and in that case it deletes
	 * the element.
	 */
	protected void unsetAllFlexrayTpConfig() throws TresosDBException {		
		setFlexrayTpConfig( null );
	}

	@Override
	public IFlexrayTpConfig getFlexrayTpConfig() throws TresosDBException {
		dbLoadFlexrayTpConfig( false );
		
		return m_flexrayTpConfig;
	}

	/**
	 * isFlexrayTpConfigValid only tests for a non-null parent, so this throws when no parent is
	 * linked.
	 */
	@Override
	public IFlexrayTpConfig getValidFlexrayTpConfig() throws TresosDBException {
		if ( !isFlexrayTpConfigValid() ) {
			throw newInvalidQueryException( "FlexrayTpConfig" );
		}
		return getFlexrayTpConfig();
	}

	@Override
	public boolean isFlexrayTpConfigValid() throws TresosDBException {
		return getFlexrayTpConfig() != null;
	}

	/**
	 * Each parent link is optional, unlike tpAddress.
	 */
	@Override
	public boolean isFlexrayTpConfigOptional() {
		return true;
	}

	private void dbSetFlexrayTpConfig( IFlexrayTpConfig flexrayTpConfig ) throws TresosDBException {
		dbSetFlexrayTpConfig( flexrayTpConfig ,DB_SAVE_BOTH );
	}

	private void dbSetFlexrayTpConfig( IFlexrayTpConfig flexrayTpConfig, int ref ) throws TresosDBException {
	}

	/**
	 * Dropping this parent link removes the whole element from the database.
	 */
	private void dbUnsetFlexrayTpConfig( IFlexrayTpConfig flexrayTpConfig ) {
		dbDelete();
	}

	/**
	 * Loads the FlexrayTpConfig link for every TpAddress in one join, not only for this element. A
	 * non-persistent element skips it, and without recurse so does a set loaded mark. Each
	 * returned pair holds a TpAddress id and its config; the element for that id is taken from the
	 * cache, loading all TpAddress rows at most once when one is missing, and its field is set.
	 */
	protected void dbLoadFlexrayTpConfig( boolean recurse ) {
		boolean isDbClassLoadTpAddress = false;
		if ( !dbIsPersistent() ) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized ( accessor ) {
			// Slot 0 belongs to this link; the J1939, LIN and FlexrayArTp links use slots 1, 2 and
			// 3.
			if ( !recurse && cache.isLoaded( dbGetType(), 0 ) ) {
				return;
			}		
			
			// Only category, uuid and shortName are requested for the parent configs, and the
			// column order follows this list.
			List<String> dbLoadAttributesFlexrayTpConfig = Arrays.asList( new String[] { "category", "uuid", "shortName" } );
					
			PreparedStatement query = accessor.getPreparedStatement( "TpAddress_dbLoadFlexrayTpConfig" );
			try {
				if ( query == null ) {
					// The join statement is built from SYS2_TpConfig and SYS2_TpAddress with the
					// FlexrayTpConfig_TpAddress_ID column and is kept in the accessor after the
					// first build.
					query = accessor.createPreparedStatement( "TpAddress_dbLoadFlexrayTpConfig", accessor.createSelectIdsFromJoin( "SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_TpAddress", "ID", "FlexrayTpConfig_TpAddress_ID", dbLoadAttributesFlexrayTpConfig.toArray( new String[dbLoadAttributesFlexrayTpConfig.size()] ) ) );
				}
			
				// set tresosDB property, load attributes and cache object
				List<Pair<Long,IFlexrayTpConfig>> referencedIds = new ArrayList<Pair<Long,IFlexrayTpConfig>>();
				FlexrayTpConfig.dbClassLoadFlexrayTpConfig( m_tresosDB, query, dbLoadAttributesFlexrayTpConfig, recurse, referencedIds );
				
				// Cleared first, so this element keeps no stale link when no row refers to it.
				m_flexrayTpConfig = null;
				for ( Pair<Long,IFlexrayTpConfig> referencedId: referencedIds ) {
					long id = referencedId.getFirst();
					ITpAddress other = (ITpAddress)cache.getEntity( dbGetType(), id );
					// The flag limits the full table load to the first missing id; later misses
					// only look in the cache again.
					if ( other == null && ! isDbClassLoadTpAddress ) {
						dbClassLoadTpAddress( m_tresosDB, false );
						isDbClassLoadTpAddress = true;
						other = (ITpAddress)cache.getEntity( dbGetType(), id );
					}
					// An id that still has no cached element is skipped.
					if ( other instanceof TpAddress ) {
						((TpAddress) other).m_flexrayTpConfig = referencedId.getLast();
					}
				}
				// The mark covers all TpAddress elements of this cache, so later getters on any of
				// them return without a query.
				cache.setLoaded( dbGetType(), 0 );
				clearShortNameCache();
			} catch ( TresosDBException e ) {
				// On a load error the error is queued and the slot stays unmarked, so the next
				// call tries again.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	/**
	 * Handles the link only for a stored element with a parent; dbSave calls it once the row
	 * exists.
	 */
	protected void dbSaveFlexrayTpConfig(int ref) throws TresosDBException {
		if ( !dbIsPersistent() ) {
			return;
		}
		
		if ( m_flexrayTpConfig != null ) {
			dbSetFlexrayTpConfig( m_flexrayTpConfig, ref );
		}
	}

	protected void setJ1939TpConfig_( IJ1939TpConfig j1939TpConfig ) {
		setJ1939TpConfig( j1939TpConfig );
	}

	protected J1939TpConfig getJ1939TpConfig_() {
		dbLoadJ1939TpConfig( false );
		return (J1939TpConfig)m_j1939TpConfig;
	}

	/**
	 * Same pattern as setFlexrayTpConfig, applied to the J1939TpConfig link.
	 */
	@Override
	public void setJ1939TpConfig( IJ1939TpConfig j1939TpConfig ) throws TresosDBException {
		dbLoadJ1939TpConfig( false );
		if ( m_j1939TpConfig == j1939TpConfig ) {
			return;
		}
		
		checkSetJ1939TpConfig( j1939TpConfig );
		nonRecursiveSetJ1939TpConfig( j1939TpConfig );
	}

	/**
	 * Sets the J1939TpConfig parent without the checks of {@link #setJ1939TpConfig(IJ1939TpConfig)}
	 * and updates the back reference of the old and the new parent.
	 * Setting null deletes this entity from the database.
	 *
	 * @param j1939TpConfig new parent or null
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetJ1939TpConfig( IJ1939TpConfig j1939TpConfig ) throws TresosDBException {
		dbLoadJ1939TpConfig( false );
		if ( m_j1939TpConfig == j1939TpConfig ) {
			return;
		}
		IJ1939TpConfig old = m_j1939TpConfig;
		if ( old instanceof J1939TpConfig ) {
			((J1939TpConfig)old).nonRecursiveRemoveTpAddress( this );
		}
		
		// As with the FlexrayTpConfig link, clearing this link deletes the element and its
		// TresosDB.
		if ( j1939TpConfig == null ) {
			m_j1939TpConfig = null;
			
			dbUnsetJ1939TpConfig( old );
			dbSetTresosDB( null );
		}
		m_j1939TpConfig = j1939TpConfig;
		if ( m_j1939TpConfig != null ) {
			if ( m_j1939TpConfig instanceof J1939TpConfig ) {
				((J1939TpConfig)m_j1939TpConfig).nonRecursiveAddTpAddress( this );
			}
			
			dbSetTresosDB( m_j1939TpConfig.dbGetTresosDB() );
			dbSetJ1939TpConfig( m_j1939TpConfig );
		}
	}

	private void checkSetJ1939TpConfig( IJ1939TpConfig j1939TpConfig ) throws TresosDBException {
		if ( j1939TpConfig == null ) {
			return;
		}
		
		if ( dbGetTresosDB() != null && ( !modelHasParent() ) ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		}
		
		if ( dbGetTresosDB() != null && j1939TpConfig.dbGetTresosDB() != null && dbGetTresosDB() != j1939TpConfig.dbGetTresosDB() ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
	}

	protected void unsetAllJ1939TpConfig() throws TresosDBException {		
		setJ1939TpConfig( null );
	}

	@Override
	public IJ1939TpConfig getJ1939TpConfig() throws TresosDBException {
		dbLoadJ1939TpConfig( false );
		
		return m_j1939TpConfig;
	}

	@Override
	public IJ1939TpConfig getValidJ1939TpConfig() throws TresosDBException {
		if ( !isJ1939TpConfigValid() ) {
			throw newInvalidQueryException( "J1939TpConfig" );
		}
		return getJ1939TpConfig();
	}

	@Override
	public boolean isJ1939TpConfigValid() throws TresosDBException {
		return getJ1939TpConfig() != null;
	}

	@Override
	public boolean isJ1939TpConfigOptional() {
		return true;
	}

	private void dbSetJ1939TpConfig( IJ1939TpConfig j1939TpConfig ) throws TresosDBException {
		dbSetJ1939TpConfig( j1939TpConfig ,DB_SAVE_BOTH );
	}

	private void dbSetJ1939TpConfig( IJ1939TpConfig j1939TpConfig, int ref ) throws TresosDBException {
	}

	private void dbUnsetJ1939TpConfig( IJ1939TpConfig j1939TpConfig ) {
		dbDelete();
	}

	/**
	 * Same bulk load as dbLoadFlexrayTpConfig, using loaded slot 1 and the
	 * J1939TpConfig_TpAddress_ID join column.
	 */
	protected void dbLoadJ1939TpConfig( boolean recurse ) {
		boolean isDbClassLoadTpAddress = false;
		if ( !dbIsPersistent() ) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized ( accessor ) {
			// Slot 1 is the J1939TpConfig link's loaded mark.
			if ( !recurse && cache.isLoaded( dbGetType(), 1 ) ) {
				return;
			}		
			
			List<String> dbLoadAttributesJ1939TpConfig = Arrays.asList( new String[] { "category", "uuid", "shortName" } );
					
			PreparedStatement query = accessor.getPreparedStatement( "TpAddress_dbLoadJ1939TpConfig" );
			try {
				if ( query == null ) {
					query = accessor.createPreparedStatement( "TpAddress_dbLoadJ1939TpConfig", accessor.createSelectIdsFromJoin( "SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_TpAddress", "ID", "J1939TpConfig_TpAddress_ID", dbLoadAttributesJ1939TpConfig.toArray( new String[dbLoadAttributesJ1939TpConfig.size()] ) ) );
				}
			
				// set tresosDB property, load attributes and cache object
				List<Pair<Long,IJ1939TpConfig>> referencedIds = new ArrayList<Pair<Long,IJ1939TpConfig>>();
				J1939TpConfig.dbClassLoadJ1939TpConfig( m_tresosDB, query, dbLoadAttributesJ1939TpConfig, recurse, referencedIds );
				
				m_j1939TpConfig = null;
				for ( Pair<Long,IJ1939TpConfig> referencedId: referencedIds ) {
					long id = referencedId.getFirst();
					ITpAddress other = (ITpAddress)cache.getEntity( dbGetType(), id );
					if ( other == null && ! isDbClassLoadTpAddress ) {
						dbClassLoadTpAddress( m_tresosDB, false );
						isDbClassLoadTpAddress = true;
						other = (ITpAddress)cache.getEntity( dbGetType(), id );
					}
					if ( other instanceof TpAddress ) {
						((TpAddress) other).m_j1939TpConfig = referencedId.getLast();
					}
				}
				cache.setLoaded( dbGetType(), 1 );
				clearShortNameCache();
			} catch ( TresosDBException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	protected void dbSaveJ1939TpConfig(int ref) throws TresosDBException {
		if ( !dbIsPersistent() ) {
			return;
		}
		
		if ( m_j1939TpConfig != null ) {
			dbSetJ1939TpConfig( m_j1939TpConfig, ref );
		}
	}

	protected void setLinTpConfig_( ILinTpConfig linTpConfig ) {
		setLinTpConfig( linTpConfig );
	}

	protected LinTpConfig getLinTpConfig_() {
		dbLoadLinTpConfig( false );
		return (LinTpConfig)m_linTpConfig;
	}

	@Override
	public void setLinTpConfig( ILinTpConfig linTpConfig ) throws TresosDBException {
		dbLoadLinTpConfig( false );
		if ( m_linTpConfig == linTpConfig ) {
			return;
		}
		
		checkSetLinTpConfig( linTpConfig );
		nonRecursiveSetLinTpConfig( linTpConfig );
	}

	/**
	 * Sets the LinTpConfig parent without the checks of {@link #setLinTpConfig(ILinTpConfig)}
	 * and updates the back reference of the old and the new parent.
	 * Setting null deletes this entity from the database.
	 *
	 * @param linTpConfig new parent or null
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetLinTpConfig( ILinTpConfig linTpConfig ) throws TresosDBException {
		dbLoadLinTpConfig( false );
		if ( m_linTpConfig == linTpConfig ) {
			return;
		}
		ILinTpConfig old = m_linTpConfig;
		if ( old instanceof LinTpConfig ) {
			((LinTpConfig)old).nonRecursiveRemoveTpAddress( this );
		}
		
		if ( linTpConfig == null ) {
			m_linTpConfig = null;
			
			dbUnsetLinTpConfig( old );
			dbSetTresosDB( null );
		}
		m_linTpConfig = linTpConfig;
		if ( m_linTpConfig != null ) {
			if ( m_linTpConfig instanceof LinTpConfig ) {
				((LinTpConfig)m_linTpConfig).nonRecursiveAddTpAddress( this );
			}
			
			dbSetTresosDB( m_linTpConfig.dbGetTresosDB() );
			dbSetLinTpConfig( m_linTpConfig );
		}
	}

	private void checkSetLinTpConfig( ILinTpConfig linTpConfig ) throws TresosDBException {
		if ( linTpConfig == null ) {
			return;
		}
		
		if ( dbGetTresosDB() != null && ( !modelHasParent() ) ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		}
		
		if ( dbGetTresosDB() != null && linTpConfig.dbGetTresosDB() != null && dbGetTresosDB() != linTpConfig.dbGetTresosDB() ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
	}

	protected void unsetAllLinTpConfig() throws TresosDBException {		
		setLinTpConfig( null );
	}

	@Override
	public ILinTpConfig getLinTpConfig() throws TresosDBException {
		dbLoadLinTpConfig( false );
		
		return m_linTpConfig;
	}

	@Override
	public ILinTpConfig getValidLinTpConfig() throws TresosDBException {
		if ( !isLinTpConfigValid() ) {
			throw newInvalidQueryException( "LinTpConfig" );
		}
		return getLinTpConfig();
	}

	@Override
	public boolean isLinTpConfigValid() throws TresosDBException {
		return getLinTpConfig() != null;
	}

	@Override
	public boolean isLinTpConfigOptional() {
		return true;
	}

	private void dbSetLinTpConfig( ILinTpConfig linTpConfig ) throws TresosDBException {
		dbSetLinTpConfig( linTpConfig ,DB_SAVE_BOTH );
	}

	private void dbSetLinTpConfig( ILinTpConfig linTpConfig, int ref ) throws TresosDBException {
	}

	private void dbUnsetLinTpConfig( ILinTpConfig linTpConfig ) {
		dbDelete();
	}

	/**
	 * Same bulk load as dbLoadFlexrayTpConfig, using loaded slot 2 and the
	 * LinTpConfig_TpAddress_ID join column.
	 */
	protected void dbLoadLinTpConfig( boolean recurse ) {
		boolean isDbClassLoadTpAddress = false;
		if ( !dbIsPersistent() ) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized ( accessor ) {
			if ( !recurse && cache.isLoaded( dbGetType(), 2 ) ) {
				return;
			}		
			
			List<String> dbLoadAttributesLinTpConfig = Arrays.asList( new String[] { "category", "uuid", "shortName" } );
					
			PreparedStatement query = accessor.getPreparedStatement( "TpAddress_dbLoadLinTpConfig" );
			try {
				if ( query == null ) {
					query = accessor.createPreparedStatement( "TpAddress_dbLoadLinTpConfig", accessor.createSelectIdsFromJoin( "SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_TpAddress", "ID", "LinTpConfig_TpAddress_ID", dbLoadAttributesLinTpConfig.toArray( new String[dbLoadAttributesLinTpConfig.size()] ) ) );
				}
			
				// set tresosDB property, load attributes and cache object
				List<Pair<Long,ILinTpConfig>> referencedIds = new ArrayList<Pair<Long,ILinTpConfig>>();
				LinTpConfig.dbClassLoadLinTpConfig( m_tresosDB, query, dbLoadAttributesLinTpConfig, recurse, referencedIds );
				
				m_linTpConfig = null;
				for ( Pair<Long,ILinTpConfig> referencedId: referencedIds ) {
					long id = referencedId.getFirst();
					ITpAddress other = (ITpAddress)cache.getEntity( dbGetType(), id );
					if ( other == null && ! isDbClassLoadTpAddress ) {
						dbClassLoadTpAddress( m_tresosDB, false );
						isDbClassLoadTpAddress = true;
						other = (ITpAddress)cache.getEntity( dbGetType(), id );
					}
					if ( other instanceof TpAddress ) {
						((TpAddress) other).m_linTpConfig = referencedId.getLast();
					}
				}
				cache.setLoaded( dbGetType(), 2 );
				clearShortNameCache();
			} catch ( TresosDBException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	protected void dbSaveLinTpConfig(int ref) throws TresosDBException {
		if ( !dbIsPersistent() ) {
			return;
		}
		
		if ( m_linTpConfig != null ) {
			dbSetLinTpConfig( m_linTpConfig, ref );
		}
	}

	protected void setFlexrayArTpConfig_( IFlexrayArTpConfig flexrayArTpConfig ) {
		setFlexrayArTpConfig( flexrayArTpConfig );
	}

	protected FlexrayArTpConfig getFlexrayArTpConfig_() {
		dbLoadFlexrayArTpConfig( false );
		return (FlexrayArTpConfig)m_flexrayArTpConfig;
	}

	@Override
	public void setFlexrayArTpConfig( IFlexrayArTpConfig flexrayArTpConfig ) throws TresosDBException {
		dbLoadFlexrayArTpConfig( false );
		if ( m_flexrayArTpConfig == flexrayArTpConfig ) {
			return;
		}
		
		checkSetFlexrayArTpConfig( flexrayArTpConfig );
		nonRecursiveSetFlexrayArTpConfig( flexrayArTpConfig );
	}

	/**
	 * Sets the FlexrayArTpConfig parent without the checks of {@link #setFlexrayArTpConfig(IFlexrayArTpConfig)}
	 * and updates the back reference of the old and the new parent.
	 * Setting null deletes this entity from the database.
	 *
	 * @param flexrayArTpConfig new parent or null
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetFlexrayArTpConfig( IFlexrayArTpConfig flexrayArTpConfig ) throws TresosDBException {
		dbLoadFlexrayArTpConfig( false );
		if ( m_flexrayArTpConfig == flexrayArTpConfig ) {
			return;
		}
		IFlexrayArTpConfig old = m_flexrayArTpConfig;
		if ( old instanceof FlexrayArTpConfig ) {
			((FlexrayArTpConfig)old).nonRecursiveRemoveTpAddress( this );
		}
		
		if ( flexrayArTpConfig == null ) {
			m_flexrayArTpConfig = null;
			
			dbUnsetFlexrayArTpConfig( old );
			dbSetTresosDB( null );
		}
		m_flexrayArTpConfig = flexrayArTpConfig;
		if ( m_flexrayArTpConfig != null ) {
			if ( m_flexrayArTpConfig instanceof FlexrayArTpConfig ) {
				((FlexrayArTpConfig)m_flexrayArTpConfig).nonRecursiveAddTpAddress( this );
			}
			
			dbSetTresosDB( m_flexrayArTpConfig.dbGetTresosDB() );
			dbSetFlexrayArTpConfig( m_flexrayArTpConfig );
		}
	}

	private void checkSetFlexrayArTpConfig( IFlexrayArTpConfig flexrayArTpConfig ) throws TresosDBException {
		if ( flexrayArTpConfig == null ) {
			return;
		}
		
		if ( dbGetTresosDB() != null && ( !modelHasParent() ) ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		}
		
		if ( dbGetTresosDB() != null && flexrayArTpConfig.dbGetTresosDB() != null && dbGetTresosDB() != flexrayArTpConfig.dbGetTresosDB() ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
	}

	protected void unsetAllFlexrayArTpConfig() throws TresosDBException {		
		setFlexrayArTpConfig( null );
	}

	@Override
	public IFlexrayArTpConfig getFlexrayArTpConfig() throws TresosDBException {
		dbLoadFlexrayArTpConfig( false );
		
		return m_flexrayArTpConfig;
	}

	@Override
	public IFlexrayArTpConfig getValidFlexrayArTpConfig() throws TresosDBException {
		if ( !isFlexrayArTpConfigValid() ) {
			throw newInvalidQueryException( "FlexrayArTpConfig" );
		}
		return getFlexrayArTpConfig();
	}

	@Override
	public boolean isFlexrayArTpConfigValid() throws TresosDBException {
		return getFlexrayArTpConfig() != null;
	}

	@Override
	public boolean isFlexrayArTpConfigOptional() {
		return true;
	}

	private void dbSetFlexrayArTpConfig( IFlexrayArTpConfig flexrayArTpConfig ) throws TresosDBException {
		dbSetFlexrayArTpConfig( flexrayArTpConfig ,DB_SAVE_BOTH );
	}

	private void dbSetFlexrayArTpConfig( IFlexrayArTpConfig flexrayArTpConfig, int ref ) throws TresosDBException {
	}

	private void dbUnsetFlexrayArTpConfig( IFlexrayArTpConfig flexrayArTpConfig ) {
		dbDelete();
	}

	/**
	 * Same bulk load as dbLoadFlexrayTpConfig, using loaded slot 3 and the
	 * FlexrayArTpConfig_TpAddress_ID join column.
	 */
	protected void dbLoadFlexrayArTpConfig( boolean recurse ) {
		boolean isDbClassLoadTpAddress = false;
		if ( !dbIsPersistent() ) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized ( accessor ) {
			if ( !recurse && cache.isLoaded( dbGetType(), 3 ) ) {
				return;
			}		
			
			List<String> dbLoadAttributesFlexrayArTpConfig = Arrays.asList( new String[] { "category", "uuid", "shortName" } );
					
			PreparedStatement query = accessor.getPreparedStatement( "TpAddress_dbLoadFlexrayArTpConfig" );
			try {
				if ( query == null ) {
					query = accessor.createPreparedStatement( "TpAddress_dbLoadFlexrayArTpConfig", accessor.createSelectIdsFromJoin( "SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_TpAddress", "ID", "FlexrayArTpConfig_TpAddress_ID", dbLoadAttributesFlexrayArTpConfig.toArray( new String[dbLoadAttributesFlexrayArTpConfig.size()] ) ) );
				}
			
				// set tresosDB property, load attributes and cache object
				List<Pair<Long,IFlexrayArTpConfig>> referencedIds = new ArrayList<Pair<Long,IFlexrayArTpConfig>>();
				FlexrayArTpConfig.dbClassLoadFlexrayArTpConfig( m_tresosDB, query, dbLoadAttributesFlexrayArTpConfig, recurse, referencedIds );
				
				m_flexrayArTpConfig = null;
				for ( Pair<Long,IFlexrayArTpConfig> referencedId: referencedIds ) {
					long id = referencedId.getFirst();
					ITpAddress other = (ITpAddress)cache.getEntity( dbGetType(), id );
					if ( other == null && ! isDbClassLoadTpAddress ) {
						dbClassLoadTpAddress( m_tresosDB, false );
						isDbClassLoadTpAddress = true;
						other = (ITpAddress)cache.getEntity( dbGetType(), id );
					}
					if ( other instanceof TpAddress ) {
						((TpAddress) other).m_flexrayArTpConfig = referencedId.getLast();
					}
				}
				cache.setLoaded( dbGetType(), 3 );
				clearShortNameCache();
			} catch ( TresosDBException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	protected void dbSaveFlexrayArTpConfig(int ref) throws TresosDBException {
		if ( !dbIsPersistent() ) {
			return;
		}
		
		if ( m_flexrayArTpConfig != null ) {
			dbSetFlexrayArTpConfig( m_flexrayArTpConfig, ref );
		}
	}

	// model operations

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the six types that may contain this element, in this fixed order.
		return Arrays.asList( IARPackage.class, IAUTOSAR.class, IFlexrayArTpConfig.class, IFlexrayTpConfig.class, IJ1939TpConfig.class, ILinTpConfig.class );
	}

	/**
	 * Checks the four links in a fixed order and returns the first one that is set; each getter
	 * may query the database on first use. It returns null when no link is set, which makes
	 * modelHasParent false and allows the root check in the checkSet methods.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		
		parent = (IClassEntity)getFlexrayTpConfig();
		if ( parent != null ) {
			return parent;
		}
		parent = (IClassEntity)getJ1939TpConfig();
		if ( parent != null ) {
			return parent;
		}
		parent = (IClassEntity)getLinTpConfig();
		if ( parent != null ) {
			return parent;
		}
		parent = (IClassEntity)getFlexrayArTpConfig();
		if ( parent != null ) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Makes a blank element with a new UUID through the protected constructor.
	 */
	@Override
	public IClassEntity newInstance() {
		return new TpAddress();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;		
	}

	/**
	 * The element has no children and no association references, so the child and reference
	 * listings are empty and every name-based child or reference method throws for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds( String name ) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild( String name, IClassEntity child ) {
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public void modelRemoveChild( String name, IClassEntity child ) {
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueChild( String name ) {
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable( String name ) {
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsChildOrdered( String name ) {
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();		
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences( String name ) {
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}

	@Override
	public boolean modelIsReferenceAtpSplitable( String name ) {
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig( String name ) {
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceOrdered( String name ) {
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public void modelAddReference( String name, IClassEntity ref ) {
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	@Override
	public void modelRemoveReference( String name, IClassEntity ref ) {
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueReference( String name ) {
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	public Class<?> modelGetReferenceType( String name ) {
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames() {
		// Built on the first call and then shared by all instances as a read-only list in storage
		// order.
		if ( s_modelAttributeNames == null ) {
			List<String> modelAttributeNames = Arrays.asList( new String[] { "category", "uuid", "shortName", "tpAddress" } );
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}

	@Override

	public List<Object> modelGetAttribute( String name ) {
		// Returns at most one value: an unset attribute gives an empty list and an unknown name
		// throws.
		List<Object> results = new LinkedList<Object>();
		switch ( name ) {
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
		case "tpAddress":
			if ( isTpAddressValid() ) {
				// tpAddress is returned boxed as a Long.
				results.add( Long.valueOf( getTpAddress() ) );
			}
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}

	/**
	 * Collects the valid values in the order category, uuid, shortName, tpAddress, leaving out
	 * unset ones, so positions shift: with category unset, uuid comes first.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if ( isCategoryValid() ) {
			results.add( getCategory() );
		}
		if ( isUuidValid() ) {
			results.add( getUuid() );
		}
		if ( isShortNameValid() ) {
			results.add( getShortName() );
		}
		if ( isTpAddressValid() ) {
			results.add( Long.valueOf( getTpAddress() ) );
		}

		return results;
	}

	@Override
	public void modelAddAttribute( String name, Object value ) {
		// The value is cast to the attribute type; tpAddress needs a Long that is then unboxed, so
		// null or another type fails with a runtime exception.
		switch ( name ) {
		case "category":
			setCategory( (String)value );
			break;
		case "uuid":
			setUuid( (String)value );
			break;
		case "shortName":
			setShortName( (String)value );
			break;
		case "tpAddress":
			setTpAddress( (Long)value );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}

	}

	@Override
	public void modelRemoveAttribute( String name, Object value ) {
		// The value argument is not used; the named attribute is marked invalid.
		switch ( name ) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "tpAddress":
			setTpAddressInvalid();
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}

	}

	@Override
	public boolean modelIsSingleValueAttribute( String name ) {
		switch ( name ) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "tpAddress":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	public Class<?> modelGetAttributeType( String name ) {
		switch ( name ) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "tpAddress":
			// Long.TYPE is the primitive long, matching the setter's parameter, whereas
			// modelGetAttribute returns boxed Long values.
			return Long.TYPE;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}


	// verifier operations

	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
		// An AbstractVerifier runs the inherited checks first and then the TpAddress checks; a
		// missing or different verifier is only reported, and only when status is given.
		if ( verifier instanceof AbstractVerifier ) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyTpAddress( this, status );
			
		} else if ( verifier == null ) {
			if ( status != null ) {
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.TpAddress" ) );
			}
		} else if ( status != null ) {
			status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.TpAddress" ) );
		}
	}


	// custom attributes operations
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name TpAddress.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "TpAddress" );
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "TpAddress", attributeName );
	}


	// model hierarchy operations
	
	@Override
	public void setShortName( String shortName ) throws TresosDBException {
		// An unchanged name returns at once, whether both are null or the strings are equal.
		if ( m_shortName == shortName || ( m_shortName != null && m_shortName.equals( shortName ) ) ) {
			return;
		}
		// During dbLoad the name is stored directly, with no parent lookup.
		if ( m_dbLoop ) {
			super.setShortName( shortName );
			return;
		}

		{
			// The first linked parent, in the same order as modelGetParent, is told of the rename,
			// and the stored name changes with it under that parent's lock; only that one parent
			// is updated.
			IEntity parent = (IEntity) getFlexrayTpConfig();
			if ( parent != null ) {
				// A parent that is not the implementation class cannot apply the rename and is
				// refused with an error.
				if ( !( parent instanceof FlexrayTpConfig ) ) {
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + FlexrayTpConfig.class.getSimpleName() );
				}
				synchronized ( parent ) {
					((FlexrayTpConfig)parent).renameTpAddress( this, shortName );
					super.setShortName( shortName );
				}
				return;
			}
		}
		
		{
			IEntity parent = (IEntity) getJ1939TpConfig();
			if ( parent != null ) {
				if ( !( parent instanceof J1939TpConfig ) ) {
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + J1939TpConfig.class.getSimpleName() );
				}
				synchronized ( parent ) {
					((J1939TpConfig)parent).renameTpAddress( this, shortName );
					super.setShortName( shortName );
				}
				return;
			}
		}
		
		{
			IEntity parent = (IEntity) getLinTpConfig();
			if ( parent != null ) {
				if ( !( parent instanceof LinTpConfig ) ) {
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + LinTpConfig.class.getSimpleName() );
				}
				synchronized ( parent ) {
					((LinTpConfig)parent).renameTpAddress( this, shortName );
					super.setShortName( shortName );
				}
				return;
			}
		}
		
		{
			IEntity parent = (IEntity) getFlexrayArTpConfig();
			if ( parent != null ) {
				if ( !( parent instanceof FlexrayArTpConfig ) ) {
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + FlexrayArTpConfig.class.getSimpleName() );
				}
				synchronized ( parent ) {
					((FlexrayArTpConfig)parent).renameTpAddress( this, shortName );
					super.setShortName( shortName );
				}
				return;
			}
		}
		
		// With no parent linked, the inherited setter handles the name alone.
		super.setShortName( shortName );
	}

}
