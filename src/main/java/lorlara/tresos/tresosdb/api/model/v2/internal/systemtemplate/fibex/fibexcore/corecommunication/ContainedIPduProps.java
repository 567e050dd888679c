/*
 * Persists one contained-IPdu property record as a row of the SYS2_ContainedIPduProps table and
 * exposes it through the generic model interfaces. Eight scalar attributes live in fields, and a
 * bit mask or a null value marks which of them are set. Once the instance is persistent, every
 * setter writes the whole row back through dbSave, while dbLoad fills the fields with m_dbLoop
 * raised so those writes are suppressed. An IPdu or a ContainerIPdu serves as parent, and clearing
 * either one deletes this entity; containedPduTriggering is a plain reference kept in a foreign
 * key column. References load lazily for all cached instances at once, guarded by loaded flags in
 * the PersistentEntityCache, and the database work synchronizes on the TresosDB's
 * DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.PduCollectionTriggerEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ContainedIPduCollectionSemanticsEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Identity is the pair m_tresosDB and m_dbId inherited from AbstractARObject, and a negative
 * m_dbId is treated as "not stored" by dbLoad and dbSave. The persistent entity cache holds one
 * object per id, so every loader here hands back the cached instance instead of building a second
 * copy of the same row.
 */
public class ContainedIPduProps extends AbstractARObject 
	implements IPersistentEntity
	, IContainedIPduProps
	, IConstants
	, IModelElementNames{

	//--------------- Constructors -------------------------------------------	

	/**
	 * Constructor
	 */
	public ContainedIPduProps()  {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class< ? extends IEntity> getClassType() {
		// Returns the public interface type. dbGetType instead gives the implementation class,
		// which this file uses as the key for cache lookups and for the per-class loaded flags.
		return IContainedIPduProps.class;
	}

	/**
	 * only for internal usage<br>
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public Class< ? > dbGetType() {
		return ContainedIPduProps.class;
	}

	/**
	 * Constructor, loads the values of this instance from the database
	 * 
	 * @param tresosDB	Instance of TresosDB this class is part of
	 * @param id	ID of this instance
	 */
	@Deprecated
	public ContainedIPduProps( final TresosDB tresosDB, final long id ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad throws TresosDBException when the id is negative or the TresosDB is null. It
		// returns false, without an exception, when no row has this id, and then every attribute
		// stays invalid because the mask is zero and the enum fields are null.
		dbLoad();
	}
	
	/**
	 * Constructor to be called from dbClassLoadContainedIPduProps
	 * 
	 * @param id		Id of the DB object to load
	 * @param result	Result set holding the values of this instance
	 * @param attributes	List of attributes to load
	 */
    @Deprecated
    public ContainedIPduProps( final TresosDB tresosDB, final long id, final ResultSet result,
        final List< String> attributes ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
        // Reads values from the row the caller's ResultSet is positioned on. The cursor is not
        // moved, and the result is not closed here because ownQuery stays false inside dbLoad.
        dbLoad( result, attributes );
    }	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
    	// Returning early for the same instance skips whatever the superclass does on a change.
    	// Both parent setters call this on every parent change, often with the TresosDB already
    	// held.
    	if (m_tresosDB == tresosDB) {
    		return;
    	}
        super.dbSetTresosDB(tresosDB);
    }

	//--------------- instance getter for class loaded by id -----------------

	/**
	 * Loads all instances of this class.<br>
	 * The returned class instances are part of TresosDB's cache!
	 * 
	 * @param tresosDB	Instance of TresosDB this class is part of
	 * @param recurse	If true all referenced object are loaded, too
	 * @return	Instances of this class
	 * @throws TresosDBException	Thrown by dbLoadReferenced
	 */
	public static java.util.LinkedHashSet< IContainedIPduProps> dbClassLoadContainedIPduProps( 
				final TresosDB tresosDB, final boolean recurse ) 
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "ContainedIPduProps_selectIds");
		// The statement is cached in the accessor under a fixed key, so the SQL is built only on
		// first use and later calls reuse the prepared statement.
		if (selectIds == null) {
	    	selectIds = accessor.createPreparedStatement( "ContainedIPduProps_selectIds"
	    			, accessor.createSelectIds( "SYS2_ContainedIPduProps", "ID", null, null));
		}
		// attributes is null, so each row is read only for its ID column. Every instance not yet
		// cached then runs its own single-row query through the loading constructor.
		return dbClassLoadContainedIPduProps( tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the instance of this class with the given id.<br>
	 * The returned class instance is part of TresosDB's cache!
	 * 
	 * @param tresosDB	Instance of TresosDB this class is part of
	 * @param id		Id of the instance
	 * @param recurse	If true all referenced object are loaded, too
	 * @return	Instance of this class or null
	 * @throws TresosDBException	Thrown by dbLoadReferenced
	 */
	public static IContainedIPduProps dbClassLoadContainedIPduProps( final TresosDB tresosDB, 
				final long id, final boolean recurse ) 
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This overload creates the statement on each call rather than fetching it by key first.
		// Its single parameter is bound to id just below.
		final PreparedStatement selectClassById = accessor.createPreparedStatement( 
			"ContainedIPduProps_selectClassById"
			, accessor.createSelectRowById( "SYS2_ContainedIPduProps", "ID", null, null));
		try {
			selectClassById.setLong( 1, id);
		} catch (java.sql.SQLException e) {
			// A binding failure is queued on the TresosDB rather than thrown, and the caller gets
			// null, exactly as if no row matched.
			tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			return null;
		}
		final java.util.LinkedHashSet< IContainedIPduProps> loadedClasses = dbClassLoadContainedIPduProps( tresosDB, 
				selectClassById, null, recurse );
		// Returns the first element of the insertion-ordered set, and null for a null or empty
		// set.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}
	
	/**
	 * Loads the instances of this class selected by the given statement.<br>
	 * The returned class instances are part of TresosDB's cache!
	 * 
	 * @param tresosDB	Instance of TresosDB this class is part of
	 * @param statement	Statement selecting the instances
	 * @param attributes	List of attributes contained in the result of the statement
	 * @param recurse	If true all referenced object are loaded, too
	 * @return	Instances of this class
	 */
	public static java.util.LinkedHashSet< IContainedIPduProps> dbClassLoadContainedIPduProps( 
				final TresosDB tresosDB, final PreparedStatement statement, final List< String> attributes, 
				final boolean recurse ) {
	    return dbClassLoadContainedIPduProps( tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads the instances of this class selected by the given statement.<br>
	 * The returned class instances are part of TresosDB's cache!
	 * 
	 * @param tresosDB	Instance of TresosDB this class is part of
	 * @param statement	Statement selecting the instances
	 * @param attributes	List of attributes contained in the result of the statement
	 * @param recurse	If true all referenced object are loaded, too
	 * @param referingIds	If not null, receives the id of the last result column together with each instance
	 * @return	Instances of this class
	 */
	public static java.util.LinkedHashSet< IContainedIPduProps> dbClassLoadContainedIPduProps( 
				final TresosDB tresosDB, final PreparedStatement statement, final List< String> attributes, 
				final boolean recurse, final List< Pair< Long, IContainedIPduProps>> referingIds ) {
		// The LinkedHashSet keeps the row order of the query and drops repeats, since the cache
		// hands back the same object for a repeated id.
		final java.util.LinkedHashSet< IContainedIPduProps> classes = 
			new java.util.LinkedHashSet< IContainedIPduProps>();
		try {
		    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();			
			// The query and the row walk hold the accessor lock. The recursive dbLoadReferenced
			// calls further down run only after the lock is released.
			synchronized (accessor) {
			ResultSet result = null;
			try {
				// A query failure is queued and gives the empty set. A null result below also
				// gives the empty set.
				result = accessor.executeQuery( statement);
			}catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage())); 
				return classes;
			}
			if (result == null) {
				return classes;
			}
			// The referring id is read from the last column, whose index comes from the metadata;
			// -1 is only a placeholder for when no pairs are wanted. For a five-column query, each
			// pair gets result.getLong(5).
			final int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
			// An SQLException while reading the rows reaches the outer catch, which queues it and
			// returns the instances collected so far.
			while (result.next()) {
                final IContainedIPduProps o = dbClassLoadCreateClassContainedIPduProps( tresosDB, result, attributes);
                // null comes back when reading this row failed and the error was queued. That row
                // is skipped and the remaining rows are still read.
                if (o == null) continue;				
                classes.add( o);
				if (referingIds != null) {
					// Pairs are added even for instances that were already cached. Callers can
					// therefore map every referring id, including several ids that name the same
					// instance.
					referingIds.add( new Pair< Long, IContainedIPduProps>( new Long(
					        	result.getLong( columns)), o));
				}
			}
			result.close();
			}
			// Recursion goes through each instance's dbLoadReferenced, which fills its IPdu,
			// PduTriggering and ContainerIPdu links.
			if (recurse) {
				for (final IContainedIPduProps o : classes) {
					( (IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (java.sql.SQLException e) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage())); 
		}
		return classes;
	}
	
    private static IContainedIPduProps dbClassLoadCreateClassContainedIPduProps( 
                final TresosDB tresosDB, final ResultSet result, final List< String> attributes )
            throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        try {
            // Column 1 holds the ID here. dbLoad relies on the same layout when it adds 2 to the
            // attribute positions.
            final long id = result.getLong( 1);                
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // A cached instance is returned unchanged. The row's attribute values are not applied
            // to it, so the cached object keeps its in-memory state.
            IContainedIPduProps o = (IContainedIPduProps)accessor.getPersistentEntityCache().getEntity( ContainedIPduProps.class, id);
            if (o == null) {
        	    // Without an attribute list, the id constructor queries its own row. With one, the
        	    // values are taken from the current row of result.
        	    if (attributes == null) {
        		    o = new ContainedIPduProps( tresosDB, id);
        		} else {
        		    o = new ContainedIPduProps( tresosDB, id, result, attributes);
        		}
                // Registering the new instance makes later loads and reference lookups by this id
                // find this same object.
                accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o);
            }
            return o;
        } catch (java.sql.SQLException e) {
            // The SQLException is queued and null is returned, which the calling loop treats as a
            // skipped row.
            tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
            return null;
        }
    }
		
	//--------------- database load/save/delete ------------------------------
	
	/**
	 * If id is set values will be loaded from db.<br>
	 * All setter methods will  persist changes immediately.<br>
	 * To load referenced classes use dbLoadReferenced.
	 * 
	 * @throws TresosDBException	Thrown if id or tresosDB is not set
	 */
	public boolean dbLoad() 
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Passing nulls makes dbLoad run its own select of the eight attribute columns.
		return dbLoad( null, null);
	}

	/**
	 * If id is set values will be loaded from db.<br>
	 * All setter methods will  persist changes immediately.<br>
	 * To load referenced classes use dbLoadReferenced.<br>
	 * If result or attributes is null, the values are queried by this method.
	 * 
	 * @param result	ResultSet holding the values of this class
	 * @param attributes	List of attributes contained in result
	 * 
	 * @throws TresosDBException	Thrown if id or tresosDB is not set
	 */
	public boolean dbLoad( ResultSet result, List< String> attributes ) 
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Both checks come before the lock is taken. They throw, unlike the query failures below,
		// which are queued and return false.
		if (m_dbId < 0) 
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Locks the accessor that the class loaders and reference loaders in this file also lock,
		// so a load does not interleave with those statements.
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, both are replaced with the fixed eight-name list and
			// a fresh query. The layout of the row then always matches the names.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "ContainedIPduProps_selectClassSingleAttributes");
				// This order fixes both the selected columns and, through indexOf, where each
				// value is read. ownQuery records that this method opened result and must close
				// it.
				final String[] ATTRIBUTES = {
				    "collectionSemantics"
					, "headerIdLongHeader"
					, "headerIdShortHeader"
					, "timeout"
					, "trigger"
					, "offset"
					, "updateIndicationBitPosition"
					, "priority"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement( "ContainedIPduProps_selectClassSingleAttributes"
							, accessor.createSelectRowById( "SYS2_ContainedIPduProps", "ID", null, ATTRIBUTES));
					}
					attributes = java.util.Arrays.asList( ATTRIBUTES);
					stmnt.setLong( 1, m_dbId);
					result = accessor.executeQuery( stmnt);
					// result.next() moves onto the single row. If no row has this id, the method
					// returns false and leaves the fields untouched.
					if (result == null || !result.next()) {
						return false;
					}
				}catch (java.sql.SQLException e) {
		            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return false;
				}catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
		            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
		            return false;
		        }
			}
			try {
				// While m_dbLoop is true, dbSave returns at once, so each setter below only
				// updates its field instead of writing the row back during the load. The finally
				// block clears the flag even when reading fails.
				m_dbLoop = true;
				
				// Column 1 of the row is the ID, so attribute columns start at 2. indexOf is
				// 0-based while JDBC columns are 1-based, hence the +2. For the list at line 309,
				// "collectionSemantics" (index 0) is column 2 and "priority" (index 7) is column
				// 9. Each name must be in attributes spelled exactly as here.
				int idx = attributes.indexOf( "collectionSemantics") + 2;
				// A stored name that matches no enum constant makes valueOf throw
				// IllegalArgumentException, which no catch here handles. The finally block still
				// resets m_dbLoop.
				if (result.getMetaData().getColumnType( idx) != Types.NULL) {
					setCollectionSemantics( ContainedIPduCollectionSemanticsEnum.valueOf( result.getString( idx)));
				} else {
					setCollectionSemanticsInvalid();
				}
				idx = attributes.indexOf( "headerIdLongHeader") + 2;
				// setHeaderIdLongHeader also sets bit 0 of m_validMask, and the Invalid call
				// clears it. A NULL column therefore reads back as invalid rather than as 0.
				if (result.getMetaData().getColumnType( idx) != Types.NULL) {
					setHeaderIdLongHeader( result.getLong( idx));
				} else {
					setHeaderIdLongHeaderInvalid();
				}
				idx = attributes.indexOf( "headerIdShortHeader") + 2;
				if (result.getMetaData().getColumnType( idx) != Types.NULL) {
					setHeaderIdShortHeader( result.getLong( idx));
				} else {
					setHeaderIdShortHeaderInvalid();
				}
				idx = attributes.indexOf( "timeout") + 2;
				if (result.getMetaData().getColumnType( idx) != Types.NULL) {
					// Timeout is the only floating-point column. getDouble here pairs with
					// setNull(Types.DOUBLE) in the insert and update statements.
					setTimeout( result.getDouble( idx));
				} else {
					setTimeoutInvalid();
				}
				idx = attributes.indexOf( "trigger") + 2;
				if (result.getMetaData().getColumnType( idx) != Types.NULL) {
					setTrigger( PduCollectionTriggerEnum.valueOf( result.getString( idx)));
				} else {
					setTriggerInvalid();
				}
				idx = attributes.indexOf( "offset") + 2;
				if (result.getMetaData().getColumnType( idx) != Types.NULL) {
					setOffset( result.getLong( idx));
				} else {
					setOffsetInvalid();
				}
				idx = attributes.indexOf( "updateIndicationBitPosition") + 2;
				if (result.getMetaData().getColumnType( idx) != Types.NULL) {
					setUpdateIndicationBitPosition( result.getLong( idx));
				} else {
					setUpdateIndicationBitPositionInvalid();
				}
				idx = attributes.indexOf( "priority") + 2;
				if (result.getMetaData().getColumnType( idx) != Types.NULL) {
					setPriority( result.getLong( idx));
				} else {
					setPriorityInvalid();
				}
				// Only a result this method opened is closed. A result supplied by the caller
				// stays open for further rows, which the class loader loop needs.
				if (ownQuery) {
					result.close();
				}
			}catch(java.sql.SQLException e) {
	            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
				return false;
	    	}finally {
				m_dbLoop = false;
	    	}
			// Reached only after all eight columns were read without an SQLException. Setting
			// m_customAttributes to null drops any custom attribute values held for this object.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads the references of this class out of the database
	 * 
	 * @throws TresosDBException	Thrown for any kind of error
	 */
	public void dbLoadReferenced() 
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Each loader runs at most once per class unless recurse is true, because they check
		// loaded flags 0, 1 and 2 of the cache.
		dbLoadIPdu( false);
		dbLoadContainedPduTriggering( false);
		dbLoadContainerIPduOfContainedIPduTriggeringProps( false);
	}

	/**
	 * Persists this class into the db if it is already persistent.<br>
	 * Only singlevalue attributes of this class and mandatory references will be persisted.<br>
	 * Optional references need to handled separately.
	 * 
	 * @throws TresosDBException	Thrown for any error
	 */
	public void dbSave()
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Only a persistent instance is written; a detached one keeps its changes in fields.
		// Passing null reuses m_tresosDB and avoids the early return meant for an explicit
		// TresosDB.
		if (m_tresosDB != null && m_dbId >= 0) {
	        dbSave( null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Persists this class into the database.<br>
	 * Only singlevalue attributes of this class and mandatory references will be persisted.<br>
	 * Optional references need to handled separately.
	 * 
	 * @param tresosDB	Instance in which context this class is persisted
	 * 
	 * @throws TresosDBException	Thrown for any error
	 */
	public void dbSave( final TresosDB tresosDB)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// For an instance with a negative id, this inserts a new row into the given TresosDB and
		// assigns the generated id.
		dbSave( tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Persists this class into the database.<br>
	 * Only singlevalue attributes of this class, mandatory references and mandatory references of 
	 * referenced classes will be persisted.<br>
	 * Optional references need to handled separately.
	 * 
	 * @param tresosDB	Instance in which context this class is persisted
	 * @param refs		Defines if referenced classes needs to be persisted
	 * 
	 * @throws TresosDBException	Thrown for any error
	 */
	public void dbSave( TresosDB tresosDB, final int refs)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// m_dbLoop is set by dbLoad. Returning here keeps the setters called during a load from
		// writing back the row they are reading.
		if (m_dbLoop) {
			return;
		}
		// An instance already stored in one TresosDB cannot be saved to another. A detached
		// instance, or the same TresosDB, passes.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, 
            		"Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, 
            		"refs is not set");
		}
        // A persistent instance saved against an explicit TresosDB returns here unless refs is
        // exactly DB_SAVE_ASSOCIATIONS. The no-argument dbSave passes null, so this test does not
        // stop it.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
		// null selects the current TresosDB. Otherwise the instance adopts the passed one, which
		// by the check above is either the same one or its first.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
        // modelGetParent looks up the IPdu first and then the ContainerIPdu. A parent in another
        // TresosDB, or an unstored parent whose TresosDB is null, aborts the save.
        final IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, 
            		"Parent element is not part of the database");
        }

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction already open on the accessor is joined and left for its owner to commit.
		// Only a transaction begun here is committed or rolled back here.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// An association-only save rewrites the three reference links of a row that must
			// already exist.
			if (refs == DB_SAVE_ASSOCIATIONS) {
	        	if (m_dbId < 0) {
	        		throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
	        	}
				dbSaveIPdu( DB_SAVE_ASSOCIATIONS);
				dbSaveContainedPduTriggering( DB_SAVE_ASSOCIATIONS);
				dbSaveContainerIPduOfContainedIPduTriggeringProps( DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Insert path, taken while no id is assigned. Parameters 1 to 8 follow the
					// column order of the name array.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ContainedIPduProps_insertSingleAttributes"); 
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement( "ContainedIPduProps_insertSingleAttributes"
								, accessor.createInsertRow( "SYS2_ContainedIPduProps", null, 
						                new String[] { 
										    "collectionSemantics"
											, "headerIdLongHeader"
											, "headerIdShortHeader"
											, "timeout"
											, "trigger"
											, "offset"
											, "updateIndicationBitPosition"
											, "priority"}));
						}
						// Each attribute is written as its value when valid and as SQL NULL
						// otherwise. Enums are stored by toString, which dbLoad turns back into a
						// constant with valueOf.
						if (isCollectionSemanticsValid()) {
							insertSingleAttributes.setString( 1, getCollectionSemantics().toString());
						} else {
							insertSingleAttributes.setNull( 1, Types.VARCHAR);
						}
						if (isHeaderIdLongHeaderValid()) {
							insertSingleAttributes.setLong( 2, getHeaderIdLongHeader());
						} else {
							insertSingleAttributes.setNull( 2, Types.INTEGER);
						}
						if (isHeaderIdShortHeaderValid()) {
							insertSingleAttributes.setLong( 3, getHeaderIdShortHeader());
						} else {
							insertSingleAttributes.setNull( 3, Types.INTEGER);
						}
						if (isTimeoutValid()) {
							insertSingleAttributes.setDouble( 4, getTimeout());
						} else {
							insertSingleAttributes.setNull( 4, Types.DOUBLE);
						}
						if (isTriggerValid()) {
							insertSingleAttributes.setString( 5, getTrigger().toString());
						} else {
							insertSingleAttributes.setNull( 5, Types.VARCHAR);
						}
						if (isOffsetValid()) {
							insertSingleAttributes.setLong( 6, getOffset());
						} else {
							insertSingleAttributes.setNull( 6, Types.INTEGER);
						}
						if (isUpdateIndicationBitPositionValid()) {
							insertSingleAttributes.setLong( 7, getUpdateIndicationBitPosition());
						} else {
							insertSingleAttributes.setNull( 7, Types.INTEGER);
						}
						if (isPriorityValid()) {
							insertSingleAttributes.setLong( 8, getPriority());
						} else {
							insertSingleAttributes.setNull( 8, Types.INTEGER);
						}
						// Any count other than exactly one inserted row is queued as an error and
						// the method returns. That return inside the try still runs finally, so a
						// transaction begun here is rolled back.
						if (accessor.executeUpdate( insertSingleAttributes) != 1) {
				            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(
				            	"Failed to add " + getClass().getSimpleName() + " to database"));
				            return;
						}
						// The id produced by the insert becomes m_dbId. This makes the instance
						// persistent, and the cache entry and reference writes below need it.
						m_dbId = accessor.queryId();
					}catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
			            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			            return;
					}

					// Custom attributes and the cache entry come after the id exists, since both
					// are keyed by it.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity( this);

					//: save references
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Links are written only after the row exists, because
						// dbSetContainedPduTriggering updates the row by m_dbId and returns early
						// for an instance that is not persistent.
						dbSaveIPdu( DB_SAVE_ASSOCIATIONS);
						dbSaveContainedPduTriggering( DB_SAVE_ASSOCIATIONS);
						dbSaveContainerIPduOfContainedIPduTriggeringProps( DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path for a stored row. All eight columns are rewritten, whichever
					// setter triggered the save.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "ContainedIPduProps_updateSingleAttributes"); 
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement( "ContainedIPduProps_updateSingleAttributes"
								, accessor.createUpdateRow( "SYS2_ContainedIPduProps", "ID", null
						                , new String[] {
										    "collectionSemantics"
											, "headerIdLongHeader"
											, "headerIdShortHeader"
											, "timeout"
											, "trigger"
											, "offset"
											, "updateIndicationBitPosition"
											, "priority"}));
						}
						if (isCollectionSemanticsValid()) {
							updateSingleAttributes.setString( 1, getCollectionSemantics().toString());
						} else {
							updateSingleAttributes.setNull( 1, Types.VARCHAR);
						}
						if (isHeaderIdLongHeaderValid()) {
							updateSingleAttributes.setLong( 2, getHeaderIdLongHeader());
						} else {
							updateSingleAttributes.setNull( 2, Types.INTEGER);
						}
						if (isHeaderIdShortHeaderValid()) {
							updateSingleAttributes.setLong( 3, getHeaderIdShortHeader());
						} else {
							updateSingleAttributes.setNull( 3, Types.INTEGER);
						}
						if (isTimeoutValid()) {
							updateSingleAttributes.setDouble( 4, getTimeout());
						} else {
							updateSingleAttributes.setNull( 4, Types.DOUBLE);
						}
						if (isTriggerValid()) {
							updateSingleAttributes.setString( 5, getTrigger().toString());
						} else {
							updateSingleAttributes.setNull( 5, Types.VARCHAR);
						}
						if (isOffsetValid()) {
							updateSingleAttributes.setLong( 6, getOffset());
						} else {
							updateSingleAttributes.setNull( 6, Types.INTEGER);
						}
						if (isUpdateIndicationBitPositionValid()) {
							updateSingleAttributes.setLong( 7, getUpdateIndicationBitPosition());
						} else {
							updateSingleAttributes.setNull( 7, Types.INTEGER);
						}
						if (isPriorityValid()) {
							updateSingleAttributes.setLong( 8, getPriority());
						} else {
							updateSingleAttributes.setNull( 8, Types.INTEGER);
						}
						// Parameter 9 is the ID in the WHERE clause after the eight SET columns.
						// For row 42, setPriority(3) leads to one UPDATE that writes all eight
						// values with ID = 42.
						updateSingleAttributes.setLong( 9, m_dbId);
						// An update count other than 1, such as 0 when no row has this id, is
						// queued as an error. Returning here rolls back a transaction begun in
						// this call.
						if (accessor.executeUpdate( updateSingleAttributes) != 1) {
				            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(
				            	"Failed to update row " + m_dbId + " of SYS2_ContainedIPduProps"));
				            return;
						}
					} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
			            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			            return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (java.sql.SQLException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		} finally {
			// After a successful commit, hasTransaction() is false and nothing happens. After an
			// early return or an SQLException, the transaction begun here is still open and is
			// rolled back.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Deletes this class from database.<br>
	 * All references of this class are unset before.
	 */
	public void dbDelete() 
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// A detached instance has no row to remove.
		if (!dbIsPersistent()) {
			return;
		}
		// The PduTriggering link goes first, because its column is nulled only while this entity
		// is still persistent. If an IPdu is set, unsetAllIPdu ends in dbUnsetIPdu, which calls
		// dbDelete again; that nested call removes the row and resets m_dbId.
		unsetAllContainedPduTriggering();
		unsetAllIPdu();
		unsetAllContainerIPduOfContainedIPduTriggeringProps();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attribute rows are removed before the main row, outside the transaction opened
		// below.
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "ContainedIPduProps_removeSingleAttributes"); 
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement( "ContainedIPduProps_removeSingleAttributes"
						, accessor.deleteRowById( "SYS2_ContainedIPduProps", "ID"));
				}
				removeSingleAttributes.setLong( 1, m_dbId);
				// The update count is not checked. A TresosDBException is queued, and the
				// transaction is still committed.
				accessor.executeUpdate( removeSingleAttributes);
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
	            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}catch (java.sql.SQLException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		// These steps run after the transaction block, whatever its outcome. The object leaves the
		// cache and becomes detached with m_dbId -1.
		accessor.getPersistentEntityCache().removeEntity( this);
		m_tresosDB = null;
		m_dbId = -1;
	}

    /**
     * {@inheritDoc}
     */
	@Override
    public ITresosDBFactory dbGetFactory() {
        // All instances share the singleton factory. The custom attribute lookups at the end ask
        // it for the model type.
        return TresosDBFactory.getInstance();
    }	

	//--------------- variables ----------------------------------------------

	//----attributes ----------------------------------------------------------

	/**
	 * Valid bit mask<br>
	 * Bit 0<br>
	 * HeaderIdLongHeader<br>
	 * Bit 1<br>
	 * HeaderIdShortHeader<br>
	 * Bit 2<br>
	 * Timeout<br>
	 * Bit 3<br>
	 * Offset<br>
	 * Bit 4<br>
	 * UpdateIndicationBitPosition<br>
	 * Bit 5<br>
	 * Priority<br>
	 * CollectionSemantics and Trigger are valid if not null.
	 */
	private long m_validMask = 0;
	protected ContainedIPduCollectionSemanticsEnum m_collectionSemantics;
	/**
	 * Primitive fields keep their last contents when invalidated, and only the mask decides
	 * whether they count. getHeaderIdLongHeader can therefore return an old number after
	 * setHeaderIdLongHeaderInvalid.
	 */
	protected long m_headerIdLongHeader;
	protected long m_headerIdShortHeader;
	protected double m_timeout;
	protected PduCollectionTriggerEnum m_trigger;
	protected long m_offset;
	protected long m_updateIndicationBitPosition;
	protected long m_priority;

	//--------------- CollectionSemantics------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setCollectionSemantics( 
			final ContainedIPduCollectionSemanticsEnum value )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Passing null has the same effect as setCollectionSemanticsInvalid, since validity is
		// tested by null.
		m_collectionSemantics = value;
		// dbSave() writes the row only for a persistent instance and is skipped during dbLoad.
		// This synchronized setter holds the object's lock for that write.
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized ContainedIPduCollectionSemanticsEnum getCollectionSemantics() {
		return m_collectionSemantics;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized ContainedIPduCollectionSemanticsEnum getValidCollectionSemantics()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!isCollectionSemanticsValid()) {
			// The getValid getters throw through newInvalidQueryException with the attribute name,
			// where the plain getter returns null or the stale field.
			throw newInvalidQueryException( "CollectionSemantics");
		}
		return getCollectionSemantics();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isCollectionSemanticsValid() {
		return m_collectionSemantics != null;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isCollectionSemanticsOptional() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setCollectionSemanticsInvalid()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_collectionSemantics = null;
		dbSave();
	}

	//--------------- HeaderIdLongHeader-------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setHeaderIdLongHeader( 
			final long value )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			m_headerIdLongHeader = value;
			// Sets bit 0 of the mask. For example, after setHeaderIdLongHeader and setTimeout the
			// mask is 1 | 4 = 5, and a later setHeaderIdLongHeaderInvalid leaves 5 & ~1 = 4.
			m_validMask |= (1<<0);
			dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized long getHeaderIdLongHeader() {
		return m_headerIdLongHeader;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized long getValidHeaderIdLongHeader()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!isHeaderIdLongHeaderValid()) {
			throw newInvalidQueryException( "HeaderIdLongHeader");
		}
		return getHeaderIdLongHeader();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isHeaderIdLongHeaderValid() {
		// Masking and comparing isolates bit 0. With mask 4 the result is 0, so the value reads as
		// invalid even though the field still holds a number.
		return (m_validMask & (1<<0)) == (1<<0);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isHeaderIdLongHeaderOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setHeaderIdLongHeaderInvalid()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Only the bit is cleared and m_headerIdLongHeader keeps its value. The save then writes
		// NULL for the column because isHeaderIdLongHeaderValid is now false.
		m_validMask &= ~(1<<0);
		dbSave();
	}

	//--------------- HeaderIdShortHeader------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setHeaderIdShortHeader( 
			final long value )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			m_headerIdShortHeader = value;
			// Bit 1, value 2. Setting any value sets the bit, including 0, so a stored 0 is
			// distinct from unset.
			m_validMask |= (1<<1);
			dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized long getHeaderIdShortHeader() {
		return m_headerIdShortHeader;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized long getValidHeaderIdShortHeader()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!isHeaderIdShortHeaderValid()) {
			throw newInvalidQueryException( "HeaderIdShortHeader");
		}
		return getHeaderIdShortHeader();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isHeaderIdShortHeaderValid() {
		return (m_validMask & (1<<1)) == (1<<1);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isHeaderIdShortHeaderOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setHeaderIdShortHeaderInvalid()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_validMask &= ~(1<<1);
		dbSave();
	}

	//--------------- Timeout------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTimeout( 
			final double value )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			m_timeout = value;
			// Bit 2, value 4, marks Timeout as set.
			m_validMask |= (1<<2);
			dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized double getTimeout() {
		return m_timeout;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized double getValidTimeout()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!isTimeoutValid()) {
			throw newInvalidQueryException( "Timeout");
		}
		return getTimeout();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isTimeoutValid() {
		return (m_validMask & (1<<2)) == (1<<2);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isTimeoutOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTimeoutInvalid()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_validMask &= ~(1<<2);
		dbSave();
	}

	//--------------- Trigger------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTrigger( 
			final PduCollectionTriggerEnum value )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// null clears the trigger, just as setTriggerInvalid does.
		m_trigger = value;
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized PduCollectionTriggerEnum getTrigger() {
		return m_trigger;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized PduCollectionTriggerEnum getValidTrigger()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!isTriggerValid()) {
			throw newInvalidQueryException( "Trigger");
		}
		return getTrigger();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isTriggerValid() {
		return m_trigger != null;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isTriggerOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTriggerInvalid()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_trigger = null;
		dbSave();
	}

	//--------------- Offset-------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setOffset( 
			final long value )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			m_offset = value;
			// Bit 3, value 8.
			m_validMask |= (1<<3);
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized long getOffset() {
		return m_offset;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized long getValidOffset()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!isOffsetValid()) {
			throw newInvalidQueryException( "Offset");
		}
		return getOffset();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isOffsetValid() {
		return (m_validMask & (1<<3)) == (1<<3);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isOffsetOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setOffsetInvalid()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_validMask &= ~(1<<3);
		dbSave();
	}

	//--------------- UpdateIndicationBitPosition----------------------------------------

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setUpdateIndicationBitPosition( 
			final long value )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			m_updateIndicationBitPosition = value;
			// Bit 4, value 16.
			m_validMask |= (1<<4);
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized long getUpdateIndicationBitPosition() {
		return m_updateIndicationBitPosition;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized long getValidUpdateIndicationBitPosition()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!isUpdateIndicationBitPositionValid()) {
			throw newInvalidQueryException( "UpdateIndicationBitPosition");
		}
		return getUpdateIndicationBitPosition();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isUpdateIndicationBitPositionValid() {
		return (m_validMask & (1<<4)) == (1<<4);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isUpdateIndicationBitPositionOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setUpdateIndicationBitPositionInvalid()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_validMask &= ~(1<<4);
		dbSave();
	}

	//--------------- Priority-----------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setPriority( 
			final long value )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			m_priority = value;
			// Bit 5, value 32. With all six numeric attributes set, the mask is 63.
			m_validMask |= (1<<5);
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized long getPriority() {
		return m_priority;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized long getValidPriority()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (!isPriorityValid()) {
			throw newInvalidQueryException( "Priority");
		}
		return getPriority();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isPriorityValid() {
		return (m_validMask & (1<<5)) == (1<<5);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isPriorityOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setPriorityInvalid()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		m_validMask &= ~(1<<5);
    	dbSave();
    	}

	//--------------- IPdu----------------------------------------------------------------

	/**
	 * Internal setter, delegates to setIPdu
	 * @see {@link IContainedIPduProps}
	 */
	protected void setIPdu_( final IIPdu iPdu ) {
		setIPdu( iPdu);
	}	

	/**
	 * Internal getter returning the implementation class of the IPdu.
	 * 
	 * @see		{@link IContainedIPduProps}
	 */
	@SuppressWarnings("unchecked")
	protected AbstractIPdu getIPdu_() {
		// Loads the link first, so a persistent instance returns its stored IPdu. The cast throws
		// ClassCastException for an IIPdu that is not an AbstractIPdu.
		dbLoadIPdu( false);
		return (AbstractIPdu) m_iPdu;
	}

    /**
     * The IPdu parent. nonRecursiveSetIPdu keeps this field and the AbstractIPdu's
     * ContainedIPduProps field pointing at each other.
     */
    private IIPdu m_iPdu = null;
	
	/**
	 * {@inheritDoc}
	 */
	public void setIPdu( final IIPdu iPdu )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			// Loading first makes the identity test compare against the stored value rather than
			// an unloaded null.
			dbLoadIPdu( false);		
		// Setting the current IPdu again is a no-op, including null when none is set. This keeps
		// the unset calls in dbDelete from recursing.
		if (m_iPdu == iPdu) {
			return;
		}
		// Validation runs only on this public path; nonRecursiveSetIPdu skips it.
		checkSetIPdu( iPdu);
		nonRecursiveSetIPdu( iPdu);
	}

    /**
     * Same as {@link #setIPdu(IIPdu)} but without checking whether
     * the parameter iPdu may be set.
     * 
     * @param iPdu New IIPdu
     */
    public void nonRecursiveSetIPdu( final IIPdu iPdu )
            throws lorlara.tresos.tresosdb.api.log.TresosDBException {

			// The link is loaded here as well, because this method is also called directly from
			// the other side of the link.
			dbLoadIPdu( false);		
        if ( m_iPdu == iPdu) {
        	return;
        }

        // old is kept so the previous IPdu can be detached and passed to dbUnsetIPdu after the
        // field changes.
        final IIPdu old = m_iPdu;

        // The old IPdu drops its back pointer first. Using its non-recursive setter keeps it from
        // calling back into this object.
        if (old instanceof AbstractIPdu) {
         	((AbstractIPdu)old).nonRecursiveSetContainedIPduProps(null);
        }

        // Clearing the parent deletes this entity: dbUnsetIPdu calls dbDelete, and afterwards the
        // TresosDB is dropped. The field is nulled before that, so the nested unsetAllIPdu sees no
        // IPdu and returns at once.
        if (iPdu == null) {
            m_iPdu = null;
            dbUnsetIPdu( old);
            dbSetTresosDB( null);
        }

        // For a null argument this assignment changes nothing, and the block below is skipped.
        m_iPdu = iPdu;

        if (m_iPdu != null) {
        	// If the new IPdu already has another ContainedIPduProps, that one loses its IPdu. For
        	// a persistent one, this deletes it through the null branch above.
        	if (m_iPdu.getContainedIPduProps() instanceof ContainedIPduProps) {
         	((ContainedIPduProps)m_iPdu.getContainedIPduProps()).nonRecursiveSetIPdu(null);
        	}
	        if (m_iPdu instanceof AbstractIPdu) {
	         	((AbstractIPdu)m_iPdu).nonRecursiveSetContainedIPduProps( this);
	        }
            // The entity takes the TresosDB of its new parent. dbSetTresosDB ignores the call when
            // it already holds that instance.
            this.dbSetTresosDB( m_iPdu.dbGetTresosDB());
            this.dbSetIPdu( m_iPdu);
        }
    }

    private void checkSetIPdu( final IIPdu iPdu )
            throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (iPdu == null) {
        	return;        
        }
        // A stored entity with neither an IPdu nor a ContainerIPdu counts as a root, and a root
        // cannot be given a parent. Detached entities skip this test.
        if (dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, 
                    "Cannot set parent of root entity");
        }
        // Either side may still be detached. Only two different, non-null TresosDB instances are
        // rejected.
        if (dbGetTresosDB() != null && iPdu.dbGetTresosDB() != null &&
                dbGetTresosDB() != iPdu.dbGetTresosDB()) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, 
                    "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unsets all references of this object which are derived from IIPdu.<br>
	 * Calling this calls setIPdu(IIPdu) with null
	 * 
	 * @see setIPdu(IIPdu)
	 */
	protected void unsetAllIPdu()
			throws lorlara.tresos.tresosdb.api.log.TresosDBException { 
		// When an IPdu is set, this path deletes the entity, which dbDelete relies on.
		setIPdu( null);		
	}

	/**
	 * {@inheritDoc}
	 */
	public IIPdu getIPdu()
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {    
			dbLoadIPdu( false);
		return m_iPdu;
	}

	/**
	 * {@inheritDoc}
	 */
	public IIPdu getValidIPdu() 
            throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (!isIPduValid()) 
            throw newInvalidQueryException( "IPdu");
        return getIPdu();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isIPduValid() 
            throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Loading first keeps the answer in line with getIPdu on a persistent instance.
        dbLoadIPdu( false);
        return m_iPdu != null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isIPduOptional() {
        return true;
	}

	private void dbSetIPdu( final IIPdu iPdu )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetIPdu( iPdu, DB_SAVE_BOTH);		
	}

	private void dbSetIPdu( final IIPdu iPdu, final int ref )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	}

    /**
     * Removing the parent link removes the entity itself. The iPdu argument is not used.
     */
    private void dbUnsetIPdu( final IIPdu iPdu ) {
        dbDelete();
	}

	/**
	 * Loads the referenced class
	 * 
	 * @param recurse	If true all referenced objects are loaded, too
	 * @throws TresosDBException	Thrown if error occurs during database access or if TresosDB is not
	 * set
	 */
	protected void dbLoadIPdu( final boolean recurse )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// A detached instance keeps only the in-memory link.
		if (!this.dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Loaded flag 0 covers the IPdu links of every instance of this class. Once it is set,
			// later calls return here unless recurse is true.
			if (!recurse && cache.isLoaded( dbGetType(), 0)) {
				return;
			}
			// The same list builds the join select and is handed to
			// AbstractIPdu.dbClassLoadAbstractIPdu as the attribute list for the rows, so both
			// uses come from this one variable.
			List< String> dbLoadAttributesIPdu = java.util.Arrays.asList( new String[] {
				"length",
				"metaDataLength",
				"hasDynamicLength",
				"category",
				"uuid",
				"shortName",
				"diagPduType",
				"selectorFieldByteOrder",
				"selectorFieldStartPosition",
				"selectorFieldLength",
				"unusedBitPattern",
				"triggerMode",
				"unusedBitPattern",
				"cddType",
				"diagnosticMessageType",
				"containerTimeout",
				"containerTrigger",
				"headerType",
				"rxAcceptContainedIPdu",
				"thresholdSize",
				"unusedBitPattern",
				"minimumTxContainerQueueSize",
				"minimumRxContainerQueueSize",
				"useAsCryptographicIPdu",
				"useSecuredPduHeader",
				"dynamicRuntimeLengthHandling"});
			PreparedStatement query = accessor.getPreparedStatement( "ContainedIPduProps_dbLoadIPdu");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement( "ContainedIPduProps_dbLoadIPdu"
									, accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type",
											"SYS2_ContainedIPduProps", "ID", 
											"ContainedIPduProps_IPdu_ID",
											dbLoadAttributesIPdu.toArray( new String[dbLoadAttributesIPdu.size()])));
				}
				// Each pair holds the referring ContainedIPduProps id, taken from the last result
				// column, and the loaded IPdu.
				final List< Pair< Long, IIPdu>> referencedIds = new java.util.ArrayList< Pair< Long, IIPdu>>();
				AbstractIPdu.dbClassLoadAbstractIPdu( m_tresosDB, query, dbLoadAttributesIPdu, recurse, referencedIds);

				// This instance's link is reset before the results are handed out, so it ends as
				// null if no row refers to it.
				m_iPdu = null;
				boolean isDbClassLoadContainedIPduProps = false;
				for (Pair< Long, IIPdu> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
					// Rows may refer to any instance of this class, not just this one. Each IPdu
					// is stored on the instance its id names.
					IContainedIPduProps other = (IContainedIPduProps)cache.getEntity( this.dbGetType(), id);
					// An id not yet in the cache triggers one load of all instances, at most once
					// per call. Ids still missing after that load are skipped.
					if (other == null && !isDbClassLoadContainedIPduProps) {
						ContainedIPduProps.dbClassLoadContainedIPduProps( m_tresosDB, false);
						isDbClassLoadContainedIPduProps = true;
						other = (IContainedIPduProps)cache.getEntity( this.dbGetType(), id);
					}
					if (other instanceof ContainedIPduProps) {
						((ContainedIPduProps)other).m_iPdu = referencedId.getLast();
					}
				}
				// The flag is set even when no rows came back, so an empty result is not queried
				// again.
				cache.setLoaded( this.dbGetType(), 0);
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {	
	            // A failure is queued and leaves the flag unset, so the next access tries the load
	            // again.
	            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			}
		}
	}

	/**
	 * Saves the referenced class from within the class
	 * 
	 * @param ref	Defines what to be saved
	 * @throws TresosDBException	Thrown if error occurs during database access or if TresosDB is not
	 * set
	 */
	protected void dbSaveIPdu( final int ref )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent() && m_iPdu != null) {
			this.dbSetIPdu( m_iPdu, ref);
		} 
	}

	//--------------- ContainedPduTriggering--------------------------------------------

	/**
	 * Internal setter, delegates to setContainedPduTriggering
	 * @see {@link IContainedIPduProps}
	 */
	protected void setContainedPduTriggering_( final IPduTriggering containedPduTriggering ) {
		setContainedPduTriggering( containedPduTriggering);
	}	

	/**
	 * Internal getter returning the implementation class of the contained PduTriggering.
	 * 
	 * @see		{@link IContainedIPduProps}
	 */
	@SuppressWarnings("unchecked")
	protected PduTriggering getContainedPduTriggering_() {
		dbLoadContainedPduTriggering( false);
		checkContainedPduTriggering();
		return (PduTriggering) m_containedPduTriggering;
	}

    /**
     * A plain reference, not a parent. It is stored in the
     * ContainedIPduProps_ContainedPduTriggering_ID column of this row, and this file updates no
     * back pointer on the PduTriggering.
     */
    private IPduTriggering m_containedPduTriggering = null;
	
	/**
	 * {@inheritDoc}
	 */
	public void setContainedPduTriggering( 
			final IPduTriggering containedPduTriggering )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			dbLoadContainedPduTriggering( false);		
		if (m_containedPduTriggering == containedPduTriggering) {
			return;
		}
		// Unlike the parent setters, there is no root check here, only the cross-TresosDB check.
		checkSetContainedPduTriggering( containedPduTriggering);
		// The old column value is nulled before the new id is written. Both steps do nothing for a
		// detached instance, whose link is written later by the insert path of dbSave.
		if (m_containedPduTriggering != null) {
    		dbUnsetContainedPduTriggering( m_containedPduTriggering);
		}
		m_containedPduTriggering = containedPduTriggering;
		if (m_containedPduTriggering != null) {
	        dbSetContainedPduTriggering( m_containedPduTriggering);
		}
	}

    private void checkSetContainedPduTriggering( final IPduTriggering containedPduTriggering )
            throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (containedPduTriggering == null) {
        	return;        
        }
        if (dbGetTresosDB() != null && containedPduTriggering.dbGetTresosDB() != null &&
                dbGetTresosDB() != containedPduTriggering.dbGetTresosDB()) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, 
                    "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unsets all references of this object which are derived from IPduTriggering.<br>
	 * Calling this calls setContainedPduTriggering(IPduTriggering) with null
	 * 
	 * @see setContainedPduTriggering(IPduTriggering)
	 */
	protected void unsetAllContainedPduTriggering()
			throws lorlara.tresos.tresosdb.api.log.TresosDBException { 
		setContainedPduTriggering( null);		
	}

	/**
	 * {@inheritDoc}
	 */
	public IPduTriggering getContainedPduTriggering()
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {    
			dbLoadContainedPduTriggering( false);
		// A referenced triggering that has left the database is cleared here, which also nulls the
		// column, so the getter returns null for it.
		checkContainedPduTriggering();
		return m_containedPduTriggering;
	}

	/**
	 * {@inheritDoc}
	 */
	public IPduTriggering getValidContainedPduTriggering() 
            throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (!isContainedPduTriggeringValid()) 
            throw newInvalidQueryException( "ContainedPduTriggering");
        return getContainedPduTriggering();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isContainedPduTriggeringValid() 
            throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbLoadContainedPduTriggering( false);
    	checkContainedPduTriggering();
        return m_containedPduTriggering != null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isContainedPduTriggeringOptional() {
        return true;
	}

	// drops the reference if the referenced entity is no longer persistent
 	private void checkContainedPduTriggering()
 			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent() && m_containedPduTriggering != null && !m_containedPduTriggering.dbIsPersistent()) {
            this.setContainedPduTriggering( null);
        }
	}
	
	
	private void dbSetContainedPduTriggering( final IPduTriggering containedPduTriggering )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetContainedPduTriggering( containedPduTriggering, DB_SAVE_BOTH);		
	}

	/**
	 * True when the foreign key column is known to hold the current link, either written by
	 * dbSetContainedPduTriggering or read by dbLoadContainedPduTriggering. It lets a repeated set
	 * skip the UPDATE and tells dbUnset whether a NULL write is needed.
	 */
	private boolean m_dbIsSetContainedPduTriggering = false;

	private void dbSetContainedPduTriggering( final IPduTriggering containedPduTriggering, final int ref )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The column stores the target's id, so a target without a row is rejected with an
			// exception rather than queued.
			if (!containedPduTriggering.dbIsPersistent()) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, 
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( 
							"ContainedIPduProps", "containedPduTriggering", getNearestIdentifiableAsPath(), "IPduTriggering"));
			}
			// Skipped when the column already holds the link. When replacing,
			// dbUnsetContainedPduTriggering has just cleared the flag, so the new id is written.
			if (!m_dbIsSetContainedPduTriggering) {
				long otherId = containedPduTriggering.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "ContainedIPduProps_dbSetContainedPduTriggering");
				try {
		            if (query == null) {
		           		query = accessor.createPreparedStatement( "ContainedIPduProps_dbSetContainedPduTriggering"
		       			, accessor.createUpdateRow( "SYS2_ContainedIPduProps", "ID", null, 
		    					new String[] { "ContainedIPduProps_ContainedPduTriggering_ID"}));
		            }
		            // Parameter 1 is the referenced id in the SET clause, and parameter 2 is this
		            // row's ID in the WHERE clause.
		            query.setLong( 1, otherId);
		            query.setLong( 2, m_dbId);
		            dbExecuteUpdate( query);        			            
		            // The flag is raised only after the update ran without error. A queued failure
		            // leaves it false, so a later association save writes the link again.
		            m_dbIsSetContainedPduTriggering = true;
				}catch (java.sql.SQLException e) {
		            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
		            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
		}
	}

	
    private void dbUnsetContainedPduTriggering( final IPduTriggering containedPduTriggering ) {
        if (dbIsPersistent() && m_dbIsSetContainedPduTriggering) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
	            // Reuses the statement key and SQL of the set path; only parameter 1 differs,
	            // bound to NULL.
	            PreparedStatement query = accessor.getPreparedStatement( "ContainedIPduProps_dbSetContainedPduTriggering");
	            try {
	                if (query == null) {
                		query = accessor.createPreparedStatement( "ContainedIPduProps_dbSetContainedPduTriggering"
            			, accessor.createUpdateRow( "SYS2_ContainedIPduProps", "ID", null, 
            					new String[] { "ContainedIPduProps_ContainedPduTriggering_ID"}));
	                }
	                query.setNull( 1, Types.INTEGER);
	                query.setLong( 2, m_dbId);
	                dbExecuteUpdate( query);
	            }catch (java.sql.SQLException e) {
	                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
            	}catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
	                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	            }
			}
        }
        // Cleared even for a detached instance, so a later save writes the next link.
        m_dbIsSetContainedPduTriggering = false;
	}

    /**
     * Loads the referenced class
     * 
     * @param recurse    If true all referenced objects are loaded, too
     */
    protected void dbLoadContainedPduTriggering( final boolean recurse ) {

    	// For a detached instance nothing is loaded and the in-memory link stands.
    	if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    		synchronized (accessor) {
    			// Loaded flag 1 guards this class-wide load of triggering links.
    			if (recurse || !cache.isLoaded( dbGetType(), 1)) {
					final List<String> dbLoadAttributesContainedPduTriggering = java.util.Arrays.asList( new String[] {
					    "category",
					    "uuid",
						"shortName"});
			        PreparedStatement query = accessor.getPreparedStatement( "ContainedIPduProps_dbLoadContainedPduTriggering");
			        try {
			            if (query == null) {
			                query = accessor.createPreparedStatement( "ContainedIPduProps_dbLoadContainedPduTriggering"
			                                , accessor.createSelectIdsFromJoin( "SYS2_PduTriggering", "ID", null,
			                                        "SYS2_ContainedIPduProps", "ID", 
			                                        "ContainedIPduProps_ContainedPduTriggering_ID", 
			                        			    dbLoadAttributesContainedPduTriggering.toArray( new String[dbLoadAttributesContainedPduTriggering.size()])));
			            }
						final List< Pair< Long, IPduTriggering>> referencedIds =
							    new java.util.ArrayList< Pair< Long, IPduTriggering>>();
						// The loader fills referencedIds with pairs of referring
						// ContainedIPduProps id and triggering, which the loop below hands out.
						PduTriggering.dbClassLoadPduTriggering( m_tresosDB, query, dbLoadAttributesContainedPduTriggering, recurse, referencedIds);
						m_containedPduTriggering = null;
						boolean isDbClassLoadContainedIPduProps = false;
						for (Pair< Long, IPduTriggering> referencedId : referencedIds) {
							final long id = referencedId.getFirst();
							IContainedIPduProps other = (IContainedIPduProps)cache.getEntity( this.dbGetType(), id);
							if (other == null && !isDbClassLoadContainedIPduProps) {
							    ContainedIPduProps.dbClassLoadContainedIPduProps( m_tresosDB, false);
								isDbClassLoadContainedIPduProps = true;
								other = (IContainedIPduProps)cache.getEntity( this.dbGetType(), id);
							}
							// A loaded link comes from the column, so the flag is set to match,
							// and setting the same triggering again issues no UPDATE.
							if (other instanceof ContainedIPduProps) {
								((ContainedIPduProps)other).m_containedPduTriggering = referencedId.getLast();
								((ContainedIPduProps)other).m_dbIsSetContainedPduTriggering = true;
							}
						}
			    		cache.setLoaded( this.dbGetType(), 1);
			        }catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
			        	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			        }
    			}
    		}
    	}
    }

	/**
	 * Saves the referenced class from within the class
	 * 
	 * @param ref	Defines what to be saved
	 * @throws TresosDBException	Thrown if error occurs during database access or if TresosDB is not
	 * set
	 */
	protected void dbSaveContainedPduTriggering( final int ref )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent() && m_containedPduTriggering != null) {
			this.dbSetContainedPduTriggering( m_containedPduTriggering, ref);
		} 
	}

	//--------------- ContainerIPduOfContainedIPduTriggeringProps------------------------

	/**
	 * Internal setter, delegates to setContainerIPduOfContainedIPduTriggeringProps
	 * @see {@link IContainedIPduProps}
	 */
	protected void setContainerIPduOfContainedIPduTriggeringProps_( final IContainerIPdu containerIPduOfContainedIPduTriggeringProps ) {
		setContainerIPduOfContainedIPduTriggeringProps( containerIPduOfContainedIPduTriggeringProps);
	}	

	/**
	 * Internal getter returning the implementation class of the ContainerIPdu.
	 * 
	 * @see		{@link IContainedIPduProps}
	 */
	@SuppressWarnings("unchecked")
	protected ContainerIPdu getContainerIPduOfContainedIPduTriggeringProps_() {
		dbLoadContainerIPduOfContainedIPduTriggeringProps( false);
		return (ContainerIPdu) m_containerIPduOfContainedIPduTriggeringProps;
	}

    /**
     * Parent link to the ContainerIPdu. Unlike the IPdu, the container side is kept through its
     * add and remove methods for contained props.
     */
    private IContainerIPdu m_containerIPduOfContainedIPduTriggeringProps = null;
	
	/**
	 * {@inheritDoc}
	 */
	public void setContainerIPduOfContainedIPduTriggeringProps( 
			final IContainerIPdu containerIPduOfContainedIPduTriggeringProps )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			dbLoadContainerIPduOfContainedIPduTriggeringProps( false);		
		if (m_containerIPduOfContainedIPduTriggeringProps == containerIPduOfContainedIPduTriggeringProps) {
			return;
		}
		checkSetContainerIPduOfContainedIPduTriggeringProps( containerIPduOfContainedIPduTriggeringProps);
		nonRecursiveSetContainerIPduOfContainedIPduTriggeringProps( containerIPduOfContainedIPduTriggeringProps);
	}

    /**
     * Same as {@link #setContainerIPduOfContainedIPduTriggeringProps( IContainerIPdu)} but without checking
     * whether the parameter containerIPduOfContainedIPduTriggeringProps may be set.
     * 
     * @param containerIPduOfContainedIPduTriggeringProps New IContainerIPdu
     */
    public void nonRecursiveSetContainerIPduOfContainedIPduTriggeringProps( final IContainerIPdu containerIPduOfContainedIPduTriggeringProps )
            throws lorlara.tresos.tresosdb.api.log.TresosDBException {

			dbLoadContainerIPduOfContainedIPduTriggeringProps( false);		
        // An unchanged container is a no-op, which also stops the unset in dbDelete from
        // recursing.
        if ( m_containerIPduOfContainedIPduTriggeringProps == containerIPduOfContainedIPduTriggeringProps) {
        	return;
        }

        final IContainerIPdu old = m_containerIPduOfContainedIPduTriggeringProps;

        // The old container drops this entity without calling back into it.
        if (old instanceof ContainerIPdu) {
         	((ContainerIPdu)old).nonRecursiveRemoveContainedIPduTriggeringProps(this);
        }

        // As with the IPdu, clearing the container deletes this entity through
        // dbUnsetContainerIPduOfContainedIPduTriggeringProps and then drops the TresosDB.
        if (containerIPduOfContainedIPduTriggeringProps == null) {
            m_containerIPduOfContainedIPduTriggeringProps = null;
            dbUnsetContainerIPduOfContainedIPduTriggeringProps( old);
            dbSetTresosDB( null);
        }

        m_containerIPduOfContainedIPduTriggeringProps = containerIPduOfContainedIPduTriggeringProps;

        if (m_containerIPduOfContainedIPduTriggeringProps != null) {
	        // The new container records this entity, and then this entity adopts the container's
	        // TresosDB.
	        if (m_containerIPduOfContainedIPduTriggeringProps instanceof ContainerIPdu) {
	         	((ContainerIPdu)m_containerIPduOfContainedIPduTriggeringProps).nonRecursiveAddContainedIPduTriggeringProps(this);
	        }
            this.dbSetTresosDB( m_containerIPduOfContainedIPduTriggeringProps.dbGetTresosDB());
            this.dbSetContainerIPduOfContainedIPduTriggeringProps( m_containerIPduOfContainedIPduTriggeringProps);
        }
    }

    private void checkSetContainerIPduOfContainedIPduTriggeringProps( final IContainerIPdu containerIPduOfContainedIPduTriggeringProps )
            throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (containerIPduOfContainedIPduTriggeringProps == null) {
        	return;        
        }
        // Same root rule as for the IPdu. modelHasParent consults both parent links, so an entity
        // under an IPdu can still be given a container, and the other way round.
        if (dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, 
                    "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && containerIPduOfContainedIPduTriggeringProps.dbGetTresosDB() != null &&
                dbGetTresosDB() != containerIPduOfContainedIPduTriggeringProps.dbGetTresosDB()) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, 
                    "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unsets all references of this object which are derived from IContainerIPdu.<br>
	 * Calling this calls setContainerIPduOfContainedIPduTriggeringProps(IContainerIPdu) with null
	 * 
	 * @see setContainerIPduOfContainedIPduTriggeringProps(IContainerIPdu)
	 */
	protected void unsetAllContainerIPduOfContainedIPduTriggeringProps()
			throws lorlara.tresos.tresosdb.api.log.TresosDBException { 
		setContainerIPduOfContainedIPduTriggeringProps( null);		
	}

	/**
	 * {@inheritDoc}
	 */
	public IContainerIPdu getContainerIPduOfContainedIPduTriggeringProps()
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {    
			dbLoadContainerIPduOfContainedIPduTriggeringProps( false);
		return m_containerIPduOfContainedIPduTriggeringProps;
	}

	/**
	 * {@inheritDoc}
	 */
	public IContainerIPdu getValidContainerIPduOfContainedIPduTriggeringProps() 
            throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (!isContainerIPduOfContainedIPduTriggeringPropsValid()) 
            throw newInvalidQueryException( "ContainerIPduOfContainedIPduTriggeringProps");
        return getContainerIPduOfContainedIPduTriggeringProps();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isContainerIPduOfContainedIPduTriggeringPropsValid() 
            throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Validity goes through the getter, so the link is loaded first, as isIPduValid does.
        return getContainerIPduOfContainedIPduTriggeringProps() != null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isContainerIPduOfContainedIPduTriggeringPropsOptional() {
        return true;
	}

	private void dbSetContainerIPduOfContainedIPduTriggeringProps( final IContainerIPdu containerIPduOfContainedIPduTriggeringProps )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSetContainerIPduOfContainedIPduTriggeringProps( containerIPduOfContainedIPduTriggeringProps, DB_SAVE_BOTH);		
	}

	private void dbSetContainerIPduOfContainedIPduTriggeringProps( final IContainerIPdu containerIPduOfContainedIPduTriggeringProps, final int ref )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
	}

    private void dbUnsetContainerIPduOfContainedIPduTriggeringProps( final IContainerIPdu containerIPduOfContainedIPduTriggeringProps )
            throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Like dbUnsetIPdu, this deletes the whole entity. The argument is not used.
        dbDelete();
	}

	/**
	 * Loads the referenced class
	 * 
	 * @param recurse	If true all referenced objects are loaded, too
	 */
	protected void dbLoadContainerIPduOfContainedIPduTriggeringProps( final boolean recurse )
    {
		if (!this.dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Loaded flag 2 guards the class-wide load of ContainerIPdu links.
			if (!recurse && cache.isLoaded( dbGetType(), 2)) {
				return;
			}
			List< String> dbLoadAttributesContainerIPduOfContainedIPduTriggeringProps = java.util.Arrays.asList( new String[] {
			     "length",
			     "metaDataLength",
			     "hasDynamicLength",
			     "category",
			     "uuid",
			     "shortName",
			     "containerTimeout",
			     "containerTrigger",
			     "headerType",
			     "rxAcceptContainedIPdu",
			     "thresholdSize",
			     "unusedBitPattern",
			     "minimumTxContainerQueueSize",
			     "minimumRxContainerQueueSize"});
			PreparedStatement query = accessor.getPreparedStatement( "ContainedIPduProps_dbLoadContainerIPduOfContainedIPduTriggeringProps");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement( "ContainedIPduProps_dbLoadContainerIPduOfContainedIPduTriggeringProps"
									, accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type",
											"SYS2_ContainedIPduProps", "ID", 
											"ContainedIPduProps_ContainerIPduOfContainedIPduTriggeringProps_ID",
											dbLoadAttributesContainerIPduOfContainedIPduTriggeringProps.toArray( new String[dbLoadAttributesContainerIPduOfContainedIPduTriggeringProps.size()])));
				}
				final List< Pair< Long, IContainerIPdu>> referencedIds = new java.util.ArrayList< Pair< Long, IContainerIPdu>>();
				ContainerIPdu.dbClassLoadContainerIPdu( m_tresosDB, query, dbLoadAttributesContainerIPduOfContainedIPduTriggeringProps, recurse, referencedIds);

				// Reset and hand out as in dbLoadIPdu. Every cached instance named in the result
				// gets its container, and this one ends null if no row names it.
				m_containerIPduOfContainedIPduTriggeringProps = null;
				boolean isDbClassLoadContainedIPduProps = false;
				for (Pair< Long, IContainerIPdu> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
					IContainedIPduProps other = (IContainedIPduProps)cache.getEntity( this.dbGetType(), id);
					if (other == null && !isDbClassLoadContainedIPduProps) {
						ContainedIPduProps.dbClassLoadContainedIPduProps( m_tresosDB, false);
						isDbClassLoadContainedIPduProps = true;
						other = (IContainedIPduProps)cache.getEntity( this.dbGetType(), id);
					}
					if (other instanceof ContainedIPduProps) {
						((ContainedIPduProps)other).m_containerIPduOfContainedIPduTriggeringProps = referencedId.getLast();
					}
				}
				cache.setLoaded( this.dbGetType(), 2);
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
	            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			}
		}
	}

	/**
	 * Saves the referenced class from within the class
	 * 
	 * @param ref	Defines what to be saved
	 * @throws TresosDBException	Thrown if error occurs during database access or if TresosDB is not
	 * set
	 */
	protected void dbSaveContainerIPduOfContainedIPduTriggeringProps( final int ref )
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (dbIsPersistent() && m_containerIPduOfContainedIPduTriggeringProps != null) {
			this.dbSetContainerIPduOfContainedIPduTriggeringProps( m_containerIPduOfContainedIPduTriggeringProps, ref);
		} 
	}

	//--------------- IModelEntity -------------------------------------------

	public static List< Class< ? extends IEntity>> getParentTypes() {
		// A fixed list of six interface types, built anew on each call. It depends on no
		// instance's links.
		return java.util.Arrays.<Class< ? extends IEntity>>asList(
				IARPackage.class, IAUTOSAR.class, IContainerIPdu.class, IFlexrayArTpChannel.class, IFlexrayArTpConfig.class
				, IIPdu.class);
	}

	/**
	 * The IPdu wins when both links are set. Each getter loads its link first for a persistent
	 * instance.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = 
			(IClassEntity)this.getIPdu();
		if (parent != null) {
			return parent;
		}
		parent = 
			(IClassEntity)this.getContainerIPduOfContainedIPduTriggeringProps();
		if (parent != null) {
			return parent;
		}
		return null;
	}

    /**
     * Both parent setters use this for their root checks.
     */
    public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		return new ContainedIPduProps();
	}

	/**
	 * Returns null for any entity passed.
	 */
	public String modelGetName( final IClassEntity entity ) {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modelAcceptsChilds() {
		//no childs
		return false;
	}

	//--------------- model methods on child entities ------------------------
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List< String> modelGetChildNames() {
		//no childs
		return Collections.emptyList();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List< IClassEntity> modelGetChilds() {
		List< IClassEntity> results = new LinkedList< IClassEntity>();
		//no childs
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	public List< IClassEntity> modelGetChilds( final String name ) {
	    //no childs
	    return new LinkedList< IClassEntity>();
	}

	/**
	 * {@inheritDoc}
	 */
	public void modelAddChild( final String name, final IClassEntity child ) {
		// No child kinds exist, so every name reaches default and throws. A null name makes the
		// String switch throw NullPointerException instead.
		switch (name) {
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void modelRemoveChild( final String name, final IClassEntity child ) {
		switch (name) {
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsSingleValueChild( final String name ) {
		switch (name) {
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	public boolean modelIsChildAtpSplitable( final String name ) {
		switch (name) {
			default: {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsChildOrdered( final String name ) {
		switch (name) {
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	
	private static List< String> s_modelReferenceNames = null;

	/**
	 * {@inheritDoc}
	 */
	public Class< ?> modelGetChildType( final String name ) {
	    switch( name ) {
	    	default : {
	    		throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    	}
	    }
	}

	/**
	 * {@inheritDoc}
	 */
	public List< String> modelGetReferenceNames() {
		// Built on first call and shared by all instances. Callers cannot modify the returned
		// list.
		if (s_modelReferenceNames == null) {
			final java.util.List< String> names = Arrays.asList( new String[] {
				"containedPduTriggering"});
			s_modelReferenceNames = Collections.unmodifiableList( names);
		}
		return s_modelReferenceNames;
	}

	/**
	 * {@inheritDoc}
	 */
	public List< IClassEntity> modelGetReferences() {
		// Holds at most one element, the triggering when set. getContainedPduTriggering drops a
		// stale reference before the test.
		List< IClassEntity> results = new LinkedList< IClassEntity>();
		if (getContainedPduTriggering() != null) {
			results.add( (IClassEntity)getContainedPduTriggering());
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	public List< IClassEntity> modelGetReferences( final String name ) {
	    List< IClassEntity> results = new LinkedList< IClassEntity>();
		switch (name) {
			case "containedPduTriggering": {
				if (getContainedPduTriggering() != null) {
					results.add( (IClassEntity)getContainedPduTriggering());
				}
				break;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
		return results;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsReferenceAtpSplitable( final String name ) {
		switch (name) {
			case "containedPduTriggering": {
				return false;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsReferenceAutosarOrig( final String name ) {
		switch (name) {
			case "containedPduTriggering": {
				return true;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsReferenceOrdered( final String name ) {
		switch (name) {
			case "containedPduTriggering": {
				return false;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void modelAddReference( final String name, final IClassEntity ref ) {
		switch (name) {
			case "containedPduTriggering": {
				// The instanceof check rejects other types and also null, since null is an
				// instance of nothing.
				if (!( ref instanceof IPduTriggering)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
							"ref is not derived from " + IPduTriggering.class.getSimpleName());
				}
				setContainedPduTriggering( (IPduTriggering)ref);
				break;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
						"Unknown association " + name);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void modelRemoveReference( final String name, final IClassEntity ref ) {
		switch (name) {
			case "containedPduTriggering": {
				if (!( ref instanceof IPduTriggering)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
							"ref is not derived from " + IPduTriggering.class.getSimpleName());
				}				
				// Whatever ref is passed, the single link is cleared; ref is checked only for its
				// type.
				setContainedPduTriggering( null);
				break;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
						"Unknown association " + name);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsSingleValueReference( final String name ) {
		switch (name) {
			case "containedPduTriggering": {
				return true;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
						"Unknown association " + name);
			}
		}
	}

	/**
	 * Cache for modelGetAttributeNames, built on first call.
	 */
	private static List< String> s_modelAttributeNames = null;

	/**
	 * {@inheritDoc}
	 */
	public Class< ?> modelGetReferenceType( final String name ) {
		switch (name) {
			case "containedPduTriggering": {
				return IPduTriggering.class;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
						"Unknown association " + name);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List< String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// These names match the keys of modelGetAttribute and the columns that dbLoad and
			// dbSave read and write.
			final java.util.List< String> names = Arrays.asList( new String[] {
				"collectionSemantics"
				, "headerIdLongHeader"
				, "headerIdShortHeader"
				, "timeout"
				, "trigger"
				, "offset"
				, "updateIndicationBitPosition"
				, "priority"});
			s_modelAttributeNames = Collections.unmodifiableList( names);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List< Object> modelGetAttribute( final String name ) {
		// An invalid attribute gives an empty list rather than null. A valid one gives one
		// element, with numbers boxed as Long or Double.
		List< Object> results = new LinkedList< Object>();
		switch (name) {
			case "collectionSemantics": {
				if (isCollectionSemanticsValid()) {
					results.add( getCollectionSemantics());
				}
				break;
			}
			case "headerIdLongHeader": {
				if (isHeaderIdLongHeaderValid()) {
					results.add( (java.lang.Long)getHeaderIdLongHeader());
				}
				break;
			}
			case "headerIdShortHeader": {
				if (isHeaderIdShortHeaderValid()) {
					results.add( (java.lang.Long)getHeaderIdShortHeader());
				}
				break;
			}
			case "timeout": {
				if (isTimeoutValid()) {
					results.add( (java.lang.Double)getTimeout());
				}
				break;
			}
			case "trigger": {
				if (isTriggerValid()) {
					results.add( getTrigger());
				}
				break;
			}
			case "offset": {
				if (isOffsetValid()) {
					results.add( (java.lang.Long)getOffset());
				}
				break;
			}
			case "updateIndicationBitPosition": {
				if (isUpdateIndicationBitPositionValid()) {
					results.add( (java.lang.Long)getUpdateIndicationBitPosition());
				}
				break;
			}
			case "priority": {
				if (isPriorityValid()) {
					results.add( (java.lang.Long)getPriority());
				}
				break;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
						"Unknown attribute " + name);
			}
		}
		return results;
	}

	public List< Object> modelGetAttributes() {
		// Only valid attributes are added, in fixed order, so positions shift. With only timeout
		// and priority set, the list is [timeout, priority] and carries no names.
		List< Object> results = new LinkedList< Object>();
		if (isCollectionSemanticsValid()) {
			results.add( getCollectionSemantics());
		}
		if (isHeaderIdLongHeaderValid()) {
			results.add( (java.lang.Long)getHeaderIdLongHeader());
		}
		if (isHeaderIdShortHeaderValid()) {
			results.add( (java.lang.Long)getHeaderIdShortHeader());
		}
		if (isTimeoutValid()) {
			results.add( (java.lang.Double)getTimeout());
		}
		if (isTriggerValid()) {
			results.add( getTrigger());
		}
		if (isOffsetValid()) {
			results.add( (java.lang.Long)getOffset());
		}
		if (isUpdateIndicationBitPositionValid()) {
			results.add( (java.lang.Long)getUpdateIndicationBitPosition());
		}
		if (isPriorityValid()) {
			results.add( (java.lang.Long)getPriority());
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	public void modelAddAttribute( final String name, final Object value ) {
		switch (name) {
			case "collectionSemantics": {
				// A value of the wrong type throws ClassCastException. For the two enum cases,
				// null is accepted and makes the attribute invalid.
				setCollectionSemantics( (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ContainedIPduCollectionSemanticsEnum)value);
				break;
			}
			case "headerIdLongHeader": {
				// Through the cast and unboxing, a null value throws NullPointerException and an
				// Integer throws ClassCastException. Only a Long is accepted for the long
				// attributes.
				setHeaderIdLongHeader( ((java.lang.Long)value).longValue());
				break;
			}
			case "headerIdShortHeader": {
				setHeaderIdShortHeader( ((java.lang.Long)value).longValue());
				break;
			}
			case "timeout": {
				// Only a Double is accepted. A Float or Long value throws ClassCastException.
				setTimeout( ((java.lang.Double)value).doubleValue());
				break;
			}
			case "trigger": {
				setTrigger( (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.PduCollectionTriggerEnum)value);
				break;
			}
			case "offset": {
				setOffset( ((java.lang.Long)value).longValue());
				break;
			}
			case "updateIndicationBitPosition": {
				setUpdateIndicationBitPosition( ((java.lang.Long)value).longValue());
				break;
			}
			case "priority": {
				setPriority( ((java.lang.Long)value).longValue());
				break;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
						"Unknown attribute " + name);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void modelRemoveAttribute( final String name, final Object value ) {
		switch (name) {
			case "collectionSemantics": {
				// The value argument is ignored. Each case marks its attribute invalid, which
				// saves the row when the instance is persistent.
				setCollectionSemanticsInvalid();
				break;
			}
			case "headerIdLongHeader": {
				setHeaderIdLongHeaderInvalid();
				break;
			}
			case "headerIdShortHeader": {
				setHeaderIdShortHeaderInvalid();
				break;
			}
			case "timeout": {
				setTimeoutInvalid();
				break;
			}
			case "trigger": {
				setTriggerInvalid();
				break;
			}
			case "offset": {
				setOffsetInvalid();
				break;
			}
			case "updateIndicationBitPosition": {
				setUpdateIndicationBitPositionInvalid();
				break;
			}
			case "priority": {
				setPriorityInvalid();
				break;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, 
						"Unknown attribute " + name);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsSingleValueAttribute( final String name ) {
		switch (name) {
			case "collectionSemantics": {
				return true;
			}
			case "headerIdLongHeader": {
				return true;
			}
			case "headerIdShortHeader": {
				return true;
			}
			case "timeout": {
				return true;
			}
			case "trigger": {
				return true;
			}
			case "offset": {
				return true;
			}
			case "updateIndicationBitPosition": {
				return true;
			}
			case "priority": {
				return true;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Class< ?> modelGetAttributeType( final String name ) {
		// Numeric attributes report primitive classes, while modelGetAttribute returns their boxed
		// forms.
		switch (name) {
			case "collectionSemantics": {
				return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ContainedIPduCollectionSemanticsEnum.class;
			}
			case "headerIdLongHeader": {
				return long.class;
			}
			case "headerIdShortHeader": {
				return long.class;
			}
			case "timeout": {
				return double.class;
			}
			case "trigger": {
				return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.PduCollectionTriggerEnum.class;
			}
			case "offset": {
				return long.class;
			}
			case "updateIndicationBitPosition": {
				return long.class;
			}
			case "priority": {
				return long.class;
			}
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	*/
	public void verify( final IVerifier verifier, final boolean recursive, final APIOperationStatus status ) {
		// AbstractVerifier instances get the typed callback. A null or any other verifier only
		// adds a status, and only when status is not null. The recursive flag is not used here.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyContainedIPduProps( this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ContainedIPduProps"));
			}
		} else {
			if (status != null) {
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( 
					verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ContainedIPduProps"));
			}
		}
	}
	
    //--------------- CustomAttributes ---------------------------------------------

    /**
     * {@inheritDoc}
     */
    public Map< String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name, so the
        // result depends on no state of this instance.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "ContainedIPduProps");
    }

    /**
     * {@inheritDoc}
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition( final String attributeName ) {
        return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), 
                "ContainedIPduProps", attributeName);
    }
}
