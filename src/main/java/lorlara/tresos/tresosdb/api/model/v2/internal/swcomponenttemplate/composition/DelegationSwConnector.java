/*
 * Stores one delegation connector, which links an outer port with an inner port-in-composition
 * reference, as a row of SWC2_SwConnector, and exposes it through the generic model API of
 * children, references and attributes. Static dbClassLoad methods run a query, build or reuse
 * cached instances through the entity cache, and can then pull in their associations. dbLoad fills
 * the three string attributes from a row whose second column must hold DB_DISCRIMINATOR_VALUE. The
 * outer port is a plain reference kept in a column of this row, while the inner port is an owned
 * child whose own row points back at this one, so saving cascades into the child but not into the
 * outer port. Associations load lazily: each getter calls its dbLoad method, which fetches the
 * link for all connectors of this type in one query and marks it loaded in the shared cache, and
 * database work runs synchronized on the DatabaseAccessor, with errors mostly queued on the
 * TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.AbstractPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

/********************
 ************ Class KV::DelegationSwConnector
 ********************/

public  class DelegationSwConnector
		extends AbstractSwConnector 
		implements IPersistentEntity, IIdentifiableClassEntity, IDelegationSwConnector, IConstants, IModelElementNames
{
	
	/**
	 * Used by newInstance; gives the object a fresh random UUID and leaves the short name unset.
	 */
	protected DelegationSwConnector() {
		super();
		setUuid( UUID.randomUUID().toString() );
	}
	
	/**
	 * Public entry point for new, unsaved connectors: Assert rejects an empty or missing short
	 * name before any state is set, and a random UUID is assigned as in the no-argument
	 * constructor.
	 */
	public DelegationSwConnector(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid( UUID.randomUUID().toString() );
	}

	/********************
	 * IClassEntity-specific
	 ********************/
	

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface, not this implementation class.
		return IDelegationSwConnector.class;
	}

	/********************
	 * IPersistent-specific
	 ********************/

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DelegationSwConnector.class);
	
	/**
	 * Rebuilds an existing row: the database and id are set first because dbLoad refuses to run
	 * when either is missing, and then dbLoad runs its own single-row query.
	 */
	@Deprecated
	public DelegationSwConnector( TresosDB tresosDB, long id ) {  
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Same as above, but takes the attributes from a row the caller has already positioned, so no
	 * extra query runs; dbClassLoadCreateClassDelegationSwConnector uses it whenever an attribute
	 * list is known.
	 */
	@Deprecated
	public DelegationSwConnector( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {  
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}
	

	/**
	 * Moves this entity and its owned inner-port child to another database handle. The identity
	 * check stops repeated propagation, and the outer port is left alone because it is only
	 * referenced, not owned.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if ( m_tresosDB == tresosDB ) return;
		super.dbSetTresosDB(tresosDB);
		if ( m_innerPort != null ) {
			((AbstractARObject) m_innerPort).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every SWC2_SwConnector row whose type column names a delegation connector. The id
	 * query is prepared once and then reused by name through the accessor's statement cache.
	 */
	public static LinkedHashSet<IDelegationSwConnector> dbClassLoadDelegationSwConnector( TresosDB tresosDB, boolean recurse )
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DelegationSwConnector_selectIds");
		if ( selectIds == null ) {
			selectIds = accessor.createPreparedStatement("DelegationSwConnector_selectIds",
					accessor.createSelectIds("SWC2_SwConnector", "ID", "SwConnector_Type", null));
		}
		return dbClassLoadDelegationSwConnector( tresosDB, selectIds, null, recurse );
	}
	
	/**
	 * Loads one connector by row id. It returns null when the id is unknown, when the row is of
	 * another type, or when binding the id fails, in which case the error is queued. Unlike the
	 * bulk variant, this creates its statement on every call instead of taking it from the
	 * statement cache.
	 */
	public static IDelegationSwConnector dbClassLoadDelegationSwConnector( TresosDB tresosDB, long id, boolean recurse )
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DelegationSwConnector_selectClassById",
			accessor.createSelectRowById("SWC2_SwConnector", "ID", "SwConnector_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet<IDelegationSwConnector> loadedClasses = dbClassLoadDelegationSwConnector( tresosDB, selectClassById, null, recurse );
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Convenience overload that does not collect referring ids.
	 */
	public static LinkedHashSet<IDelegationSwConnector> dbClassLoadDelegationSwConnector( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadDelegationSwConnector( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Runs the query, turns each row into a connector and returns them in row order; the set
	 * collapses duplicate objects. When referingIds is given, the last column of each row is read
	 * as the id of the row that points at that object, and the pair (that id, object) is appended.
	 * For example, with five result columns, column 5 supplies the first element of each pair.
	 * Rows of other types give null and are skipped.
	 */
	public static LinkedHashSet<IDelegationSwConnector> dbClassLoadDelegationSwConnector( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDelegationSwConnector>> referingIds )
	{
		LinkedHashSet<IDelegationSwConnector> classes = new LinkedHashSet<IDelegationSwConnector>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized ( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null ) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
				while ( result.next() ) {
					IDelegationSwConnector o = dbClassLoadCreateClassDelegationSwConnector( tresosDB, result, attributes );
					if ( o == null ) continue;
					classes.add( o );
					if ( referingIds != null ) {
						referingIds.add( new Pair<Long,IDelegationSwConnector>( new Long ( result.getLong(columns) ) , o ) );
					}
				}
				result.close();
			}
			// Associations are loaded only after the result set is closed and the accessor lock
			// released, so these follow-up queries do not interleave with the open result.
			if ( recurse ) {
				for( IDelegationSwConnector o : classes ) {
				    ((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;			
	}

	/**
	 * Convenience overload of the map-based loader without referring ids.
	 */
	public static LinkedHashMap<String,IDelegationSwConnector> dbClassLoadIdentifiableDelegationSwConnector( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadIdentifiableDelegationSwConnector( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Works like the set-based loader but keys results by short name. Two rows with the same short
	 * name leave only the later object in the map, while both still get a pair in referingIds.
	 * Only objects that stay in the map get their associations loaded when recurse is set.
	 */
	public static LinkedHashMap<String,IDelegationSwConnector> dbClassLoadIdentifiableDelegationSwConnector( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDelegationSwConnector>> referingIds )
	{
		LinkedHashMap<String,IDelegationSwConnector> classes = new LinkedHashMap<String,IDelegationSwConnector>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized ( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null ) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
				while ( result.next() ) {
					IDelegationSwConnector o = dbClassLoadCreateClassDelegationSwConnector( tresosDB, result, attributes );
					if ( o == null ) continue;
					classes.put( o.getShortName(), o );
					if ( referingIds != null ) {
						referingIds.add( new Pair<Long,IDelegationSwConnector>( new Long ( result.getLong(columns) ) , o ) );
					}
				}
				result.close();
			}
			if ( recurse ) {
				for( IDelegationSwConnector o : classes.values() ) {
				    ((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;			
	}

	/**
	 * Builds or reuses the object for the current row: column 1 is the id and column 2 the
	 * discriminator, which the factory maps to a class. A class that is not a delegation connector
	 * gives null, so mixed-type queries are filtered here. The cache is looked up under
	 * AbstractSwConnector.class, so a connector already loaded by any connector query comes back
	 * as the same instance. Otherwise reflection builds the object: the (TresosDB,long)
	 * constructor, which queries its own row, when attributes is null, else the ResultSet
	 * constructor using the current row.
	 */
	private static IDelegationSwConnector dbClassLoadCreateClassDelegationSwConnector( TresosDB tresosDB, ResultSet result, List<String> attributes )
	throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ( type == null || ! IDelegationSwConnector.class.isAssignableFrom(type) ) {
			    return null;
			}
			IDelegationSwConnector o = (IDelegationSwConnector) accessor.getPersistentEntityCache().getEntity(AbstractSwConnector.class, id);
			if ( o == null ) {
				try {
					if ( attributes == null ) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDelegationSwConnector) c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
						o = (IDelegationSwConnector) c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering right after construction lets later rows and association loads
					// find this instance instead of building a second one.
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
				} catch (Exception e) {
					// Any reflective failure, including a missing constructor, ends the load as an
					// unchecked IllegalStateException rather than a queued error.
					throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
				}
			}
			return o;
		}
		catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return null;
	}


	/**
	 * Without a given row, the overload below issues its own query for m_dbId.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad( null, null );
	}

	/**
	 * Fills category, uuid and shortName from a row whose column 1 is the id, column 2 the
	 * discriminator, and columns 3 and up the listed attributes. When either argument is null, it
	 * prepares and runs its own query for exactly these three attributes and closes that result
	 * itself. A caller-supplied result stays open and must already sit on the row. A missing row,
	 * an SQL failure or a foreign discriminator queues an error and returns false; only an unset
	 * id or database throws.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes  ) throws TresosDBException
	{
		if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if ( m_tresosDB == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
		    
			// query if none is given
			boolean ownQuery = false;
			// The caller's row is used only when both arguments are present. If just one is given,
			// the method falls back to a fresh query and replaces attributes with its own list.
			if ( result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "DelegationSwConnector_selectClassSingleAttributes" );
			    final String[] attrs = {
	                "category",
	                "uuid",
					"shortName"
				};
				try {
				   if ( stmnt == null ) {
					   stmnt = accessor.createPreparedStatement( "DelegationSwConnector_selectClassSingleAttributes",
						   accessor.createSelectRowById("SWC2_SwConnector", "ID", "SwConnector_Type", attrs ) );
				   }
				   attributes = Arrays.asList( attrs );
				   stmnt.setLong(1, m_dbId);
				   result = accessor.executeQuery( stmnt );
				   // next() moves the cursor onto the single matching row; no row means the id no
				   // longer exists in the table.
				   if ( result == null || ! result.next() ) {
				       return false;
				   }
				}
				catch( SQLException e ) {
				    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
                catch( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
			}

			// check for correct discriminator
			try {
    			final String discriminator = result.getString(2);
    			// Needs an exact match with this class's discriminator. Any other value, or null,
    			// queues INVALID_TYPE and leaves the attributes untouched.
    			if ( discriminator == null || ! DB_DISCRIMINATOR_VALUE.equals(discriminator) ) {
				    m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), Long.toString(m_dbId) ) );
				    return false;
	            }
			}
			catch( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
	        
			try {
    			// m_dbLoop stays true while the setters run, so any dbSave reached from them
    			// returns at once instead of writing the values back. The finally block resets it
    			// even after an SQL error.
    			m_dbLoop = true;

                // The +3 skips the id and discriminator columns; with the default list, category
                // is column 3, uuid column 4 and shortName column 5.
                int idx = attributes.indexOf( "category" )+3;
                // When the metadata reports the column type as Types.NULL, the attribute is marked
                // invalid instead of being set from the column.
                if ( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
                    setCategory( result.getString(idx) );
                }
                else {
                    setCategoryInvalid();
                }
                
                idx = attributes.indexOf( "uuid" )+3;
                if ( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
                    setUuid( result.getString(idx) );
                }
                else {
                    setUuidInvalid();
                }
                
				idx = attributes.indexOf( "shortName" )+3;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
					setShortName(  result.getString(idx) );
				}
				else {
					setShortNameInvalid();
				}
				
				// Only a result opened here is closed; a caller's result set stays open for the
				// caller's own loop.
				if ( ownQuery ) {
                    result.close();
				}
			}
			catch( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			
			m_customAttributes = null; // trigger the loading of the attributes
			
			return true;
		}
	}
	
	/**
	 * Loads all four associations without recursion; the outer- and inner-port loaders skip the
	 * query once the cache marks them loaded.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
  	  dbLoadMapping( false );
		  dbLoadCompositionSwComponentType( false );
		dbLoadOuterPort( false );
		dbLoadInnerPort( false );
	 }


	/**
	 * Re-saves only an entity that already has a row and a database. A never-saved object is
	 * ignored here and must be saved through dbSave(TresosDB).
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if ( m_tresosDB == null || m_dbId < 0 ) {
			return;
		}
		dbSave( null, DB_SAVE_BOTH );
	}
	
	/**
	 * Saves both the row and its associations into the given database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
	}
	
	/**
	 * Writes this entity according to refs, which must share a bit with DB_SAVE_BOTH. For an
	 * already persistent entity given a database, only refs equal to DB_SAVE_ASSOCIATIONS does any
	 * work; other values return at once, so repeated cascades do not rewrite the row. A null
	 * tresosDB means the current one, and a non-null one becomes the current one. Three paths
	 * follow: associations only, insert of a new row followed by the inner-port child, or update
	 * of the existing row.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if ( m_dbLoop ) {
    		return;
    	}
	    // An object saved in one database cannot be saved into a second one; unsaved objects may
	    // switch freely.
	    if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		}
		if ( ( refs & DB_SAVE_BOTH ) == 0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		}
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
			return;  // do not save the root object again, except the refs are affected
		}
	    if ( tresosDB == null ) {
	    	tresosDB = m_tresosDB;
	    }
	    else {
	    	m_tresosDB = tresosDB;
	    }
	    
		// check parent access 
	    IEntity parentEntity = (IEntity) modelGetParent();
	    // Saving is refused when the parent is unsaved or sits in another database, because either
	    // way its dbGetTresosDB differs from the target; so parents must be saved before their
	    // children.
	    if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
		    throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
	    }

	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    // A transaction is opened only when none is running, so nested saves join the caller's
	    // transaction. The commit and rollback below apply only when this call opened it.
	    boolean hasTransaction = accessor.hasTransaction();
	    try {
		    if ( !hasTransaction ) {
			    accessor.beginTransaction();
		    }
		    if ( refs == DB_SAVE_ASSOCIATIONS ) {
		    	// Associations are stored against m_dbId, so this path needs an existing row.
		    	if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
		    	dbSaveMapping( DB_SAVE_ASSOCIATIONS );
		    	dbSaveCompositionSwComponentType( DB_SAVE_ASSOCIATIONS );
		    	dbSaveOuterPort( DB_SAVE_ASSOCIATIONS );
		    	dbSaveInnerPort( DB_SAVE_ASSOCIATIONS );
		    }
		    else if ( m_dbId < 0 ) {
		    	PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "DelegationSwConnector_insertSingleAttributes" );
			    try {
                    if ( insertSingleAttributes == null ) {
				       insertSingleAttributes = accessor.createPreparedStatement( "DelegationSwConnector_insertSingleAttributes",
						   accessor.createInsertRow("SWC2_SwConnector", "SwConnector_Type", new String[] {
                               "category",
                               "uuid" ,
                               "shortName"
				       }) );
				    }
				    // Parameter 1 is the type discriminator, and parameters 2 to 4 follow the
				    // order of the attribute array; invalid attributes are written as SQL NULL.
				    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
				    
				    if ( isCategoryValid() ) {
                        insertSingleAttributes.setString(2, getCategory() ); 
                    }
                    else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if ( isUuidValid() ) {
                        insertSingleAttributes.setString(3, getUuid() ); 
                    }
                    else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }

					if ( isShortNameValid() ) {
						insertSingleAttributes.setString(4, getShortName() );
					}
					else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}

					// Exactly one inserted row is expected. Otherwise the error is queued and the
					// early return leaves the transaction open, so the finally block rolls it back
					// when this call opened it.
					if ( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
					    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
					    return;
					}
					// The generated id is read straight after the insert. It must be set before
					// the cache entry and the child save below, because both use m_dbId.
					m_dbId = accessor.queryId();
                }
			    catch (TresosDBException e) {
			        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
		    	dbSaveCustomAttributes();
			    accessor.getPersistentEntityCache().addEntity( this );

			    // The owned inner port is saved as an entity even when refs leaves out
			    // associations, because the link to this connector lives in the child's row and
			    // needs this row's new id.
			    dbSaveInnerPort( DB_SAVE_ENTITY );
		    	
		    	// For refs == DB_SAVE_BOTH the references are written in the same transaction, right after
		    	// the row itself.
		    	if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
			    	dbSaveMapping( DB_SAVE_ASSOCIATIONS );
			    	dbSaveCompositionSwComponentType( DB_SAVE_ASSOCIATIONS );
			    	dbSaveOuterPort( DB_SAVE_ASSOCIATIONS );
			    	dbSaveInnerPort( DB_SAVE_ASSOCIATIONS );
		    	}
		    }
		    else {
		    	// update row
			    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "DelegationSwConnector_updateSingleAttributes" );
			    try {
                    if ( updateSingleAttributes == null ) {
						updateSingleAttributes = accessor.createPreparedStatement( "DelegationSwConnector_updateSingleAttributes",
								accessor.createUpdateRow("SWC2_SwConnector", "ID", "SwConnector_Type", new String[] {
								"category",
								"uuid" ,
								"shortName"
						}) );
				    }
				    // Uses the same parameter layout as the insert, with the row id bound last as
				    // parameter 5.
				    updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
				    
                    if ( isCategoryValid() ) {
                        updateSingleAttributes.setString(2, getCategory() ); 
                    }
                    else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if ( isUuidValid() ) {
                        updateSingleAttributes.setString(3, getUuid() ); 
                    }
                    else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }

					if ( isShortNameValid() ) {
						updateSingleAttributes.setString(4, getShortName() );
					}
					else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(5, m_dbId );
					// Any count other than one queues an error and returns, and the finally block
					// then rolls back a transaction opened here.
					if ( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SWC2_SwConnector" ) );
                        return;
					}
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
		    }
		    if ( ! hasTransaction ) {
		    	accessor.commitTransaction();
		    }
	    }
	    catch( SQLException e ) {
	    	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	    	return;
	    }
	    finally {
		    // Runs after a commit as well, but acts only on the early-return and exception paths:
		    // a transaction this call opened and left open is rolled back.
		    if ( ! hasTransaction && accessor.hasTransaction() ) {
		    	accessor.rollbackTransaction();
		    }
	    }
	}

	/**
	 * Removes the row after clearing each link through its setter: inner port, mapping, outer port
	 * and parent. Afterwards the cache entry is removed and the entity goes back to the unsaved
	 * state, with no database and id -1, which the m_dbId < 0 checks in dbLoad and dbSave treat as
	 * unsaved.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if ( ! dbIsPersistent() ) {
			return;
		}
		unsetAllInnerPort();
		unsetAllMapping();
		unsetAllOuterPort();
		unsetAllCompositionSwComponentType();
		
		// Unsetting the parent may already have deleted this entity.
		if ( ! dbIsPersistent() ) {
			return;
		}
		dbDeleteCustomAttributes();

	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    boolean hasTransaction = accessor.hasTransaction();
	    try {
		    if ( !hasTransaction ) {
			    accessor.beginTransaction();
		    }
		    try {
		        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "DelegationSwConnector_removeSingleAttributes" );
			    if ( removeSingleAttributes == null ) {
			        removeSingleAttributes = accessor.createPreparedStatement( "DelegationSwConnector_removeSingleAttributes",
						accessor.deleteRowById("SWC2_SwConnector", "ID" ) );
		        }
			    removeSingleAttributes.setLong(1, m_dbId);
			    // The affected row count is not checked, so deleting a row that is already gone
			    // still completes.
			    accessor.executeUpdate(removeSingleAttributes);
            }
        	catch( TresosDBException e ) {
		        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		    }
	        
		    if ( ! hasTransaction ) {
		    	accessor.commitTransaction();
		    }
	    }
	    catch( SQLException e ) {
	    	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	    }
	    finally {
		    if ( ! hasTransaction && accessor.hasTransaction() ) {
		    	accessor.rollbackTransaction();
		    }
	    }
		// Cache removal and the reset run even when the delete queued an error.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}


	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/********************
	 * Outer port-specific
	 ********************/
	
	/**
	 * helper methods
	 */
	private IPortPrototype m_outerPort = null;
	
	/**
	 * base methods for outerPort
	 */
	protected void setOuterPort_( IPortPrototype outerPort ) {
		// Protected alias that routes through the public setter, so the same checks and database
		// updates apply.
		setOuterPort( outerPort );
	}
	
	/**
	 * Returns the implementation type after lazy loading and after dropping a reference to a port
	 * that lost its row.
	 */
	protected AbstractPortPrototype getOuterPort_() {
	    dbLoadOuterPort(false);
	    checkOuterPort();
		return (AbstractPortPrototype) m_outerPort;
	}

	
	/**
	 * interface methods for outerPort
	 */
	@Override
	public void setOuterPort( IPortPrototype outerPort ) throws TresosDBException {
		// Loading first makes the identity check compare against the stored value instead of an
		// unloaded null. The old column value is cleared before the new one is written. For
		// example, switching from port A to port B first runs dbUnsetOuterPort, which sets the
		// column to NULL and the flag to false, and then dbSetOuterPort, which writes B because
		// the flag is now false.
		dbLoadOuterPort(false);
		if ( m_outerPort == outerPort ) return;

		// type check already done in modelAddReference
		checkSetOuterPort( outerPort );
		if ( m_outerPort != null ) {
			dbUnsetOuterPort( m_outerPort );
		}
		m_outerPort = outerPort;
		if ( m_outerPort != null ) {
			dbSetOuterPort( m_outerPort );
		}
	}
	
	/**
	 * Rejects only a mismatch between two databases; a port that is unsaved on either side passes
	 * here and is checked again when the link is written.
	 */
	private void checkSetOuterPort( IPortPrototype outerPort ) throws TresosDBException {
		if ( outerPort == null ) return;
		if ( dbGetTresosDB() != null && outerPort.dbGetTresosDB() != null && dbGetTresosDB() != outerPort.dbGetTresosDB() ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
	}
	
	/**
	 * Clearing through setOuterPort also nulls the database column when it was written.
	 */
	protected void unsetAllOuterPort() throws TresosDBException {
	    setOuterPort( null );
	}


	@Override
	public IPortPrototype getOuterPort() throws TresosDBException {
	    dbLoadOuterPort(false);
	    checkOuterPort();
		return m_outerPort;
	}
	
	@Override
	public IPortPrototype getValidOuterPort()  throws TresosDBException {
		if (  ! isOuterPortValid() ) {
			// Throws an invalid-query exception instead of returning null when no outer port is
			// set.
			throw newInvalidQueryException("OuterPort");
		}
		return getOuterPort();
	}

	@Override
	public boolean isOuterPortValid()  throws TresosDBException {
        dbLoadOuterPort(false);
		checkOuterPort();
		return m_outerPort != null;
	}

	@Override
	public boolean isOuterPortOptional() {
		// The outer port may be absent, which is why getOuterPort can return null.
		return true;
	}
	
	/**
	 * Drops a reference whose target no longer has a row, such as a port deleted meanwhile, so a
	 * persistent connector never hands out a port it cannot store.
	 */
	private void checkOuterPort() throws TresosDBException {
		if ( dbIsPersistent() && m_outerPort != null && ! m_outerPort.dbIsPersistent() ) {
			setOuterPort( null );
		}
	}


	
	/**
	 * DB base methods for outerPort
	 */
	
	private void dbSetOuterPort( IPortPrototype outerPort ) throws TresosDBException {
		dbSetOuterPort( outerPort, DB_SAVE_BOTH );
	}
	
	/**
	 * True once this row's outer-port column holds the current port's id. It lets a repeated set
	 * skip the update and lets unset skip clearing a column that was never written.
	 */
	private boolean m_dbIsSetOuterPort = false; // set when dbSetOuterPort has been called successfully 
	
	/**
	 * Writes the port id into this connector's own row, and only when this connector already has a
	 * row. Unlike the inner port, the referenced port is not saved on demand: an unsaved port
	 * raises a CODE_STATE error. Failed updates are queued and leave the flag false, so a later
	 * dbSaveOuterPort tries again.
	 */
	private void dbSetOuterPort( IPortPrototype outerPort, int ref ) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
			    if ( ! outerPort.dbIsPersistent() ) {
				    throw new TresosDBException( TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "DelegationSwConnector", "outerPort", getNearestIdentifiableAsPath(), "IPortPrototype" ) );
		    	}
		    	if ( ! m_dbIsSetOuterPort ) {
			    	long otherId = outerPort.dbGetId();
			    	PreparedStatement query = accessor.getPreparedStatement( "DelegationSwConnector_dbSetOuterPort" );
					try {
				    	if ( query == null ) {
    				    	query = accessor.createPreparedStatement( "DelegationSwConnector_dbSetOuterPort",
    						    accessor.createUpdateRow("SWC2_SwConnector", "ID", null, new String[] { "DelegationSwConnector_OuterPort_ID" } ) );
    				    }
    				    // Parameter 1 is the new column value and parameter 2 the id of the row to
    				    // update.
    				    query.setLong(1, otherId);
    				    query.setLong(2, m_dbId);
    				    dbExecuteUpdate( query );
    				    // only when we get here, the OuterPort has successfully been set
        			    m_dbIsSetOuterPort = true;
	    				
	   		    	}
	                catch (SQLException e) {
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	                } 
	                catch (TresosDBException e) {
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	                }
		    	}
		    }
		}
	}

	/**
	 * Sets the column to NULL only when it was written before. The flag is reset in every case, so
	 * the next set writes again.
	 */
	private void dbUnsetOuterPort( IPortPrototype outerPort ) {
		if ( dbIsPersistent() && m_dbIsSetOuterPort ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
		    	PreparedStatement query = accessor.getPreparedStatement( "DelegationSwConnector_dbSetOuterPort" );
				try {
			    	if ( query == null ) {
				    	query = accessor.createPreparedStatement( "DelegationSwConnector_dbSetOuterPort",
				    		accessor.createUpdateRow("SWC2_SwConnector", "ID", null, new String[] { "DelegationSwConnector_OuterPort_ID" } ) );
				    }
				    query.setNull(1, Types.INTEGER);
				    query.setLong(2, m_dbId);
				    dbExecuteUpdate( query );
		   		}
                catch (SQLException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } 
                catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
	    	}
		}
		m_dbIsSetOuterPort = false;
	}

	/**
	 * Loads the outer-port link for all connectors of this type in one join query, then gives each
	 * loaded port to the connector whose id is paired with it. The loaded mark stored in the cache
	 * under this type and key 4 makes later calls return at once unless recurse is true. This
	 * object's field is cleared before the links are handed out, so it stays null when no row
	 * links it to a port.
	 */
	protected void dbLoadOuterPort( boolean recurse ) {
		if ( dbIsPersistent() ) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    PersistentEntityCache cache = accessor.getPersistentEntityCache();
		    
		    synchronized( accessor ) {
			    if ( recurse || ! cache.isLoaded( this.dbGetType(), 4 ) ) {
			    	List<String> dbLoadAttributesOuterPort = Arrays.asList(
                        "category",
                        "uuid",
						"shortName",
						"mayBeUnconnected" );
			    	PreparedStatement query = accessor.getPreparedStatement( "DelegationSwConnector_dbLoadOuterPort" );
			    	try {
				    	if ( query == null ) {
				    		query = accessor.createPreparedStatement( "DelegationSwConnector_dbLoadOuterPort",
						    	accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type",
							    "SWC2_SwConnector", "ID",
							    "DelegationSwConnector_OuterPort_ID", 
                                dbLoadAttributesOuterPort.toArray( new String[dbLoadAttributesOuterPort.size()]) ) );
					    }
						List<Pair<Long,IPortPrototype>> referencedIds = new ArrayList<Pair<Long,IPortPrototype>>();
					    AbstractPortPrototype.dbClassLoadAbstractPortPrototype( m_tresosDB, query, dbLoadAttributesOuterPort, recurse, referencedIds );
						m_outerPort = null;  // forget currently set object, new objects will be loaded
						boolean isDbClassLoadDelegationSwConnector = false;
						for( Pair<Long,IPortPrototype> referencedId : referencedIds ) {
							long id = referencedId.getFirst().longValue();
							IDelegationSwConnector other = (IDelegationSwConnector)
									cache.getEntity( this.dbGetType(), id );
							if ( other == null && ! isDbClassLoadDelegationSwConnector ) {
							    // A connector not yet in memory triggers one bulk load of all
							    // connectors, at most once per call because of the flag, so the
							    // port can be attached to it rather than lost.
							    dbClassLoadDelegationSwConnector( m_tresosDB, false );
							    isDbClassLoadDelegationSwConnector = true;
							    other = (IDelegationSwConnector) cache.getEntity( this.dbGetType(), id );
							}
							if ( other instanceof DelegationSwConnector ) {
							    ((DelegationSwConnector)other).m_outerPort = referencedId.getLast();
							    ((DelegationSwConnector)other).m_dbIsSetOuterPort = true;
							}
						}
					    cache.setLoaded( this.dbGetType(), 4 );
			    	}
					catch (TresosDBException e) {
					    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					}
			    }
		    }
		}
	}
	
	/**
	 * Writes the current outer port again for a persistent connector; the flag makes this a no-op
	 * when the column already holds it.
	 */
	protected void dbSaveOuterPort( int ref ) throws TresosDBException {
		if ( dbIsPersistent() && m_outerPort != null ) {
			dbSetOuterPort( m_outerPort, ref );
		}
	}





	/********************
	 * Inner port-specific
	 ********************/
	
	/**
	 * base methods for innerPort
	 */
	protected void setInnerPort_( IPortInCompositionTypeInstanceRef innerPort ) {
		// Protected alias that routes through the public setter.
		setInnerPort( innerPort );
	}
	
	protected AbstractPortInCompositionTypeInstanceRef getInnerPort_() {
	    dbLoadInnerPort(false);
	    return (AbstractPortInCompositionTypeInstanceRef) m_innerPort;
	}

	/**
	 * interface methods for innerPort
	 */
	@Override
	public void setInnerPort( IPortInCompositionTypeInstanceRef innerPort ) throws TresosDBException {
		// The assignment is handed to the child: a new port is told to adopt this connector, or on
		// null the current port is told to drop it. This method never assigns m_innerPort itself;
		// nonRecursiveSetInnerPort is the method that does.
		dbLoadInnerPort(false);
		if ( m_innerPort == innerPort ) return;
		checkSetInnerPort( innerPort );
		if ( innerPort == null ) {
			((AbstractPortInCompositionTypeInstanceRef)m_innerPort).nonRecursiveSetDelegationSwConnector( null );
		}
		else {
			((AbstractPortInCompositionTypeInstanceRef)innerPort).nonRecursiveSetDelegationSwConnector( this );
		}
	}
	
	/**
	 * Assigns the field without notifying the child side. A non-null port is written to the
	 * database at once, while null only clears the field and leaves the child's row untouched
	 * here. The short-name cache is cleared because the child set has changed.
	 */
	public void nonRecursiveSetInnerPort( IPortInCompositionTypeInstanceRef innerPort ) throws TresosDBException {
		dbLoadInnerPort(false);
		if ( m_innerPort == innerPort ) return;
		m_innerPort = innerPort;
		if ( m_innerPort != null ) {
			dbSetInnerPort( m_innerPort );
		}
		
		// clear the shortName cache
		clearShortNameCache();
	}
	
	/**
	 * Rejects a persistent port that has no parent (a root entity) and a port from a different
	 * database. For identifiable ports it also rejects any short name that
	 * checkAddNewShortNameChild refuses.
	 */
	private void checkSetInnerPort( IPortInCompositionTypeInstanceRef innerPort ) throws TresosDBException {
		if ( innerPort == null ) return;
		IClassEntity parent = ((IClassEntity) innerPort).modelGetParent();
		if ( innerPort.dbGetTresosDB() != null && parent == null ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
		}
		if ( dbGetTresosDB() != null && innerPort.dbGetTresosDB() != null && dbGetTresosDB() != innerPort.dbGetTresosDB() ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
		
		// check for identifiable child
		if ( innerPort instanceof IIdentifiableClassEntity ) {
		    checkAddNewShortNameChild((IIdentifiableClassEntity) innerPort);
		}
	}
	
	/**
	 * Detaches the child through the normal setter; dbDelete drops it this way.
	 */
	protected void unsetAllInnerPort() throws TresosDBException {
		setInnerPort( null );
	}


	@Override
	public IPortInCompositionTypeInstanceRef getInnerPort() throws TresosDBException {
	    dbLoadInnerPort(false);
		return m_innerPort;
	}
	
	@Override
	public IPortInCompositionTypeInstanceRef getValidInnerPort()  throws TresosDBException {
		if (  ! isInnerPortValid() ) {
			throw newInvalidQueryException("InnerPort");
		}
		return getInnerPort();
	}

	@Override
	public boolean isInnerPortValid()  throws TresosDBException {
        // Unlike the outer port, there is no check here for a child that lost its row.
        dbLoadInnerPort(false);
		return m_innerPort != null;
	}

	@Override
	public boolean isInnerPortOptional() {
		return true;
	}
	
	/**
	 * DB base methods for innerPort
	 */
	private IPortInCompositionTypeInstanceRef m_innerPort = null;

	private void dbSetInnerPort( IPortInCompositionTypeInstanceRef innerPort ) throws TresosDBException {
		dbSetInnerPort( innerPort, DB_SAVE_BOTH );
	}

	/**
	 * Cascades into the owned child: an unsaved child is saved with the same ref, and a saved
	 * child is saved again only for association-only writes. The link is then written into the
	 * child's row, with this connector's id as parameter 1 and the child's id as parameter 2.
	 * There is no written-flag as for the outer port, so the update runs on every call.
	 */
	private void dbSetInnerPort( IPortInCompositionTypeInstanceRef innerPort, int ref ) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
			    if ( ! innerPort.dbIsPersistent() ) {
			    	((IPersistentEntity)innerPort).dbSave( m_tresosDB, ref );
			    }
			    else if ( ref == DB_SAVE_ASSOCIATIONS ) {
                    ((IPersistentEntity)innerPort).dbSave( m_tresosDB, ref );
                }
			    // Read after the cascade save, because an unsaved child only gets its id there.
			    long otherId = innerPort.dbGetId();
		    	
		    	// the reference is stored in the row of the child
	    		PreparedStatement query = accessor.getPreparedStatement( "DelegationSwConnector_dbSetInnerPort" );
				try {
			    	if ( query == null ) {
					    query = accessor.createPreparedStatement( "DelegationSwConnector_dbSetInnerPort",
						   accessor.createUpdateRow("SWC2_PortInCompositionTypeInstanceRef", "ID", null, new String[] { "PortInCompositionTypeInstanceRef_DelegationSwConnector_ID" } ) );
		    	    }
		    	    query.setLong(1, m_dbId);
		    	    query.setLong(2, otherId);
		    	    dbExecuteUpdate( query );
	   		    }
				catch (SQLException e) {
				    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				} 
				catch (TresosDBException e) {
				    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
		    }
		}
	}


	/**
	 * Mirrors the outer-port loader but reads the child table, whose DelegationSwConnector_ID
	 * column points back at the owner, and uses cache key 5. Each child goes to the connector
	 * whose id it carries. The short-name cache is cleared afterwards because the loaded children
	 * may differ from the ones held before.
	 */
	protected void dbLoadInnerPort( boolean recurse ) {
		if ( dbIsPersistent() ) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    PersistentEntityCache cache = accessor.getPersistentEntityCache();
		    
		    synchronized( accessor ) {
		        if ( recurse || ! cache.isLoaded( this.dbGetType(), 5 ) ) {
			    	// Empty list: only the id, type and back-reference columns are read.
			    	List<String> dbLoadAttributesInnerPort = Arrays.asList(
                           );
			    	PreparedStatement query = accessor.getPreparedStatement( "DelegationSwConnector_dbLoadInnerPort" );
			    	try {
				    	if ( query == null ) {
				    		query = accessor.createPreparedStatement( "DelegationSwConnector_dbLoadInnerPort",
						    	accessor.createSelectRow("SWC2_PortInCompositionTypeInstanceRef", "ID", "PortInCompositionTypeInstanceRef_Type",
							    "PortInCompositionTypeInstanceRef_DelegationSwConnector_ID",
                                dbLoadAttributesInnerPort.toArray( new String[dbLoadAttributesInnerPort.size()]) ) );
					    }
						List<Pair<Long,IPortInCompositionTypeInstanceRef>> referencedIds = new ArrayList<Pair<Long,IPortInCompositionTypeInstanceRef>>();
					    AbstractPortInCompositionTypeInstanceRef.dbClassLoadAbstractPortInCompositionTypeInstanceRef( m_tresosDB, query, dbLoadAttributesInnerPort, recurse, referencedIds );
						m_innerPort = null;  // unfortunately, we cannot distinguish between invalid or unloaded here
						boolean isDbClassLoadDelegationSwConnector = false;
						for( Pair<Long,IPortInCompositionTypeInstanceRef> referencedId : referencedIds ) {
							long id = referencedId.getFirst().longValue();
							IDelegationSwConnector other = (IDelegationSwConnector)
									cache.getEntity( this.dbGetType(), id );
							if ( other == null && ! isDbClassLoadDelegationSwConnector ) {
							    dbClassLoadDelegationSwConnector( m_tresosDB, false );
							    isDbClassLoadDelegationSwConnector = true;
							    other = (IDelegationSwConnector) cache.getEntity( this.dbGetType(), id );
							}
							if ( other instanceof DelegationSwConnector ) {
							    ((DelegationSwConnector)other).m_innerPort = referencedId.getLast();
							}
						}
					    cache.setLoaded( this.dbGetType(), 5 );
				        clearShortNameCache();
			    	}
					catch (TresosDBException e) {
					    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
			    }
		    }
		}
	}
	
	/**
	 * Called from both the insert path and association saves; does nothing when no child is set.
	 */
	protected void dbSaveInnerPort( int ref ) throws TresosDBException {
		if ( dbIsPersistent() && m_innerPort != null ) {
	    	dbSetInnerPort( m_innerPort, ref );
		}
	}


	/********************
	 * ClassEntity-specific
	 ********************/

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the container types; modelGetParent below resolves only the composition type.
		return Arrays.asList(
		    IARPackage.class,
		    IAUTOSAR.class,
		    ICompositionSwComponentType.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The owning composition is the parent, and a connector without one has no parent.
		IClassEntity parent = (IClassEntity) getCompositionSwComponentType();
		if ( parent != null ) return parent;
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
		// Returns a fresh, unsaved instance with a new UUID and no short name, built through the
		// protected constructor.
		return new DelegationSwConnector();
	}

	@Override
	public String modelGetName( IClassEntity entity )
	{
        // Only the object that is currently the inner port gets the role name "innerPort"; any
        // other entity, even one of the same type, gives null.
        if ( entity instanceof IPortInCompositionTypeInstanceRef ) {
            if ( getInnerPort() == entity ) return "innerPort";
        }
        return null; 
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// Built once and shared as an unmodifiable list, so callers cannot change the child names.
		if ( s_modelChildNames == null ) {
			List<String> modelChildNames = Arrays.asList(
		      new String[] {
                  "innerPort",
			}
		  );
		  s_modelChildNames = Collections.unmodifiableList( modelChildNames );
        }
        return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Holds at most one child because innerPort is single-valued; the list is empty when none
		// is set.
		IClassEntity innerPort = (IClassEntity) getInnerPort();
		if ( innerPort != null ) results.add(innerPort);
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
        List<IClassEntity> results = new LinkedList<IClassEntity>();
	    // TresosDBException is thrown here without a throws clause, so it is unchecked; an unknown
	    // role name ends the call with CODE_INVALID_TYPE.
	    switch(name) {
			case "innerPort": {
				IClassEntity innerPort = (IClassEntity) getInnerPort();
				if ( innerPort != null ) results.add(innerPort);
				return results;
			}
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+ name);
            }
		}
	}

	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
	    switch(name) {
			case "innerPort": {
                // The type check comes first, so a wrong object fails with CODE_INVALID_TYPE
                // rather than a ClassCastException.
                if ( ! ( child instanceof IPortInCompositionTypeInstanceRef ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortInCompositionTypeInstanceRef.class.getSimpleName() );
				setInnerPort( (IPortInCompositionTypeInstanceRef) child );
				return;
			}
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+ name);
            }
		}
	}

	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
	    switch(name) {
	        case "innerPort": {
                if ( ! ( child instanceof IPortInCompositionTypeInstanceRef ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortInCompositionTypeInstanceRef.class.getSimpleName() );
				// The given child is only type-checked; the current port is removed even if it is
				// a different object.
				setInnerPort( null );
				return;
	        }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+ name);
            }
        }
	}

	@Override
	public boolean modelIsSingleValueChild( String name )
	{
	    switch(name) {
            case "innerPort": {
				// innerPort holds a single child, so callers replace it rather than add to it.
				return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+ name);
            }
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		// Both this flag and the ordering flag below are false for innerPort; unknown names throw
		// as elsewhere.
		switch(name) {
            case "innerPort": {
				return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+ name);
            }
		}
	}

	@Override
	public boolean modelIsChildOrdered( String name )
	{
		switch(name) {
            case "innerPort": {
				return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+ name);
            }
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Gives the interface that a child must implement for modelAddChild to accept it.
	 */
	public Class<?> modelGetChildType( String name )
	{
		switch( name ) {
            case "innerPort": {
		        return IPortInCompositionTypeInstanceRef.class;
            }
    		default: {
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+ name);
    		}
	    }
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
	    if ( s_modelReferenceNames == null ) {
		    // Only mapping and outerPort are references; innerPort is a child, and the parent link
		    // is not listed.
		    List<String> modelReferenceNames = Arrays.asList( new String[] { "mapping", "outerPort" } );
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		// The order is mapping, then outerPort; each getter triggers lazy loading, so this call
		// may query the database.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if ( getMapping() != null )
		    results.add( (IClassEntity) getMapping() );
		if ( getOuterPort() != null )
		    results.add( (IClassEntity) getOuterPort() );
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		// Returns an empty list for a known reference that is not set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
            case "mapping": {
			    if ( getMapping() != null )
				    results.add( (IClassEntity) getMapping() );
				break;
            }
            case "outerPort": {
			    if ( getOuterPort() != null )
				    results.add( (IClassEntity) getOuterPort() );
				break;
            }
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+ name);
			}
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch(name) {
            case "mapping": {
				return false;
            }
            case "outerPort": {
				return false;
            }
		    default: {
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+ name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		// Both known references report true; any other name throws.
		switch(name) {
            case "mapping": {
				return true;
            }
            case "outerPort": {
				return true;
            }
		    default: {
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+ name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch(name) {
            case "mapping": {
				return false;
            }
            case "outerPort": {
				return false;
            }
		    default: {
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+ name);
			}
		}
	}

	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch(name) {
            case "mapping": {
                // The value is checked against the reference type before the typed setter runs, so
                // setOuterPort's database checks still apply.
                if ( ! ( ref instanceof IPortInterfaceMapping ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortInterfaceMapping.class.getSimpleName() );
                setMapping( (IPortInterfaceMapping) ref );
                break;
            }
            case "outerPort": {
                if ( ! ( ref instanceof IPortPrototype ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName() );
                setOuterPort( (IPortPrototype) ref );
                break;
            }
		    default: {
			    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
			}
		}
	}

	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
        switch(name) {
            case "mapping": {
                // As with children, the passed object is only type-checked; the current reference
                // is cleared whatever it is.
                if ( ! ( ref instanceof IPortInterfaceMapping ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortInterfaceMapping.class.getSimpleName() );
                setMapping( null );
                break;
            }
            case "outerPort": {
                if ( ! ( ref instanceof IPortPrototype ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName() );
                setOuterPort( null );
                break;
            }
		    default: {
			    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
			}
		}
	}

	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		// Both references hold at most one target.
		switch(name) {
            case "mapping": {
				return true;
            }
            case "outerPort": {
				return true;
            }
		    default: {
			    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
			}
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Gives the interface that a value must implement for modelAddReference to accept it.
	 */
	public Class<?> modelGetReferenceType( String name )
	{
		switch( name ) {
            case "mapping": {
                return IPortInterfaceMapping.class;
            }
            case "outerPort": {
                return IPortPrototype.class;
            }
		    default: {
			    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
			}
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
	    if ( s_modelAttributeNames == null ) {
            // Matches the three columns that dbLoad reads and dbSave writes, in the same order.
            List<String> modelAttributeNames = Arrays.asList( new String[] { "category", "uuid", "shortName" } );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	    }
	    return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute( String name )
	{
        // Returns an empty list for an invalid attribute and a one-element list otherwise, so
        // unset and set can be told apart.
        List<Object> results = new LinkedList<Object>();
	    switch(name) {
    		case "category": {
                if ( isCategoryValid() ) results.add( getCategory() );
    			break;
    		}
    		case "uuid": {
                if ( isUuidValid() ) results.add( getUuid() );
    			break;
    		}
			case "shortName": {
				if ( isShortNameValid() ) results.add( getShortName() );
				break;
			}
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
	    List<Object> results = new LinkedList<Object>();
      // Invalid attributes are skipped, so list positions do not identify attributes; with
      // category unset, for example, index 0 holds the uuid.
      if ( isCategoryValid() ) results.add( getCategory() );
      if ( isUuidValid() ) results.add( getUuid() );
		if ( isShortNameValid() ) results.add( getShortName() );
		return results;
	}

	@Override
	public void modelAddAttribute( String name, Object value )
	{
        switch(name) {
	        case "category": {
	        	// The value is cast to String, so any other type raises a ClassCastException.
	        	setCategory( (String) value );
	        	break;
	        }
	        case "uuid": {
				setUuid( (String) value );
				break;
			}
			case "shortName": {
				setShortName( (String) value );
				break;
			}
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
		}
	}

	@Override
	public void modelRemoveAttribute( String name, Object value )
	{
	    // The value argument is ignored; the named attribute is marked invalid.
	    switch(name) {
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
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch(name) {
            case "category": {
            	return true;
    		}
            case "uuid": {
                return true;
    		}
			case "shortName": {
				return true;
			}
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
		}
	}

	public Class<?> modelGetAttributeType( String name )
	{
		// All three attributes are strings.
		switch(name) {
	        case "category": {
	        	return String.class;
	    	}
	        case "uuid": {
	            return String.class;
	        }
			case "shortName": {
				return String.class;
			}
	        default: {
	            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	        }
		}
	}

	/********************
	 * Verifying-specific
	 ********************/

	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
	    // Only AbstractVerifier subclasses do any work: the inherited checks run first, then the
	    // connector-specific ones, and with recursive set the owned inner port is verified as
	    // well. The outer port and mapping are references and are not descended into.
	    if ( verifier instanceof AbstractVerifier ) {
            super.verify(verifier, recursive, status);
  	  	    ((AbstractVerifier)verifier).verifyDelegationSwConnector(this, status);
			if ( recursive && getInnerPort() != null ) {
                getInnerPort().verify( verifier, true, status );
            }
	    }
	    else if ( verifier == null ) {
		    // A null verifier, or one of another kind, is reported through status when a status is
		    // given, rather than thrown.
		    if ( status != null ) {
		        status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.DelegationSwConnector" ) );
		    }
	    }
		else {
		    if ( status != null ) {
		        status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.DelegationSwConnector" ) );
		    }
        }
	}
	


	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
		    dbGetFactory().getModelType(),
		    "DelegationSwConnector" );
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(
		    dbGetFactory().getModelType(),
		    "DelegationSwConnector",
		    attributeName );
	}

}
