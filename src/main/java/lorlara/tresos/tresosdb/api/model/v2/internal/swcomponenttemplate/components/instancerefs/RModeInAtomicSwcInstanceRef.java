/*
 * Maps one row of table SWC2_RModeInAtomicSwcInstanceRef to an in-memory entity that holds three
 * plain references (a mode declaration group prototype, a required port and a target mode
 * declaration) and two owning links (an RTE event and a mode switch event), either of which acts
 * as its parent. Each link is loaded lazily: the first read runs one join query for the whole
 * class, fills the field of every cached instance and marks a per-link slot as loaded in the
 * shared PersistentEntityCache, so later reads touch no database. Plain references are written as
 * foreign-key columns with UPDATE statements. A dbIsSet flag records that a column already holds
 * the value, so repeated saves skip it. Saving first inserts an empty row to obtain an id and only
 * then writes the reference columns. Clearing an owning link deletes the row, and every database
 * step synchronizes on the shared DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.SwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity class for an instance reference whose only persisted data is its five links; it exposes
 * no attributes and no children to the generic model API, only three named references.
 */
public class RModeInAtomicSwcInstanceRef extends AbstractARObject implements IPersistentEntity
								, IRModeInAtomicSwcInstanceRef
								, IConstants
								, IModelElementNames
{
	//*******************************
	// dbGetType
	//*******************************
	public Class<? extends IEntity> getClassType( )
	{
		// Reports the public interface type, whereas dbGetType reports the implementation class
		// that every cache lookup and loaded-slot flag in this class is keyed by.
		return IRModeInAtomicSwcInstanceRef.class;
	}

	/**
	 * Internal use only.
	 * @return ClassType
	 */
	@Override
	public Class<?> dbGetType( )
	{
		// Because the cache key is the class rather than the instance, the five loaded-slot flags
		// set by the dbLoad link methods are shared by all instances held in one cache.
		return RModeInAtomicSwcInstanceRef.class;
	}


	//*******************************
	// Constructor
	//*******************************

	/**
	 * Constructor without parameters
	 */
	public RModeInAtomicSwcInstanceRef( )
	{
		// nothing to do
	}

	/**
	 * 
	 * @param tresosDB TresosDB connection
	 * @param id database id
	* @deprecated Use TresosDBFactory to create Entity
	 */
	@Deprecated
	public RModeInAtomicSwcInstanceRef( TresosDB tresosDB, long id )
	{
		// Connection and id must be assigned before dbLoad, which throws when the id is negative
		// or the TresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( );
	}

	/**
	 * contructor for optimized loading
	 * @param tresosDB TresosDB connection
	 * @param id database id
	 * @param result query result
	 * @param attributes database attributes
	* @deprecated Use TresosDBFactory to create Entity
	 */
	@Deprecated
	public RModeInAtomicSwcInstanceRef( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		// The row and attribute list are passed to dbLoad, but this class has no own columns, so
		// its dbLoad reads nothing from them.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Assigning the same connection again returns at once, so the superclass call runs only
		// when the connection actually changes.
		if ( m_tresosDB == tresosDB )
			return;
		super.dbSetTresosDB( tresosDB );
	}

	//*******************************
	// dbClassLoadRModeInAtomicSwcInstanceRef
	//*******************************
	/**
	 * Read out all RModeInAtomicSwcInstanceRef entities from the TresosDB.
	 * If recurse is true, then all dependent objects are also loaded (this may load the whole TresosDB into memory).
	 * @param tresosDB TresosDB connection
	 * @param recurse recurse on referenced objects
	 * @throws TresosDBException data model exception
	 */
	public static LinkedHashSet<IRModeInAtomicSwcInstanceRef> dbClassLoadRModeInAtomicSwcInstanceRef( TresosDB tresosDB,
		boolean recurse )
		throws TresosDBException
	{
		// Loads every row of the table: the named select-all-ids statement is looked up on the
		// accessor and built only when it is not there yet.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
		PreparedStatement selectIds = accessor.getPreparedStatement( "RModeInAtomicSwcInstanceRef_selectIds" );//$NON-NLS-1$
		// A null result means the accessor holds no statement under this name, so it is created
		// from a plain id select over the table.
		if ( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_selectIds", //$NON-NLS-1$
				accessor.createSelectIds( "SWC2_RModeInAtomicSwcInstanceRef", "ID", null, null ) ); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Attributes are null, so each row becomes an entity through the id-only constructor
		// rather than from the row's columns.
		return RModeInAtomicSwcInstanceRef.dbClassLoadRModeInAtomicSwcInstanceRef( tresosDB, selectIds, null, recurse );
	}

	/**
	 * Read out one RModeInAtomicSwcInstanceRef entity from the TresosDB.
	 * If recurse is true, then all dependent objects are also loaded.
	 * @param tresosDB TresosDB instance
	 * @param id element id
	 * @param recurse recurse on referenced objects
	 * @return RModeInAtomicSwcInstanceRef entity or null if not found
	 * @throws TresosDBException data model exception
	 */
	public static IRModeInAtomicSwcInstanceRef dbClassLoadRModeInAtomicSwcInstanceRef( TresosDB tresosDB, long id,
		boolean recurse )
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
		// Unlike the select-all path, this builds the named statement on every call before binding
		// the id as its single parameter.
		PreparedStatement selectClassById =
			accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById( "SWC2_RModeInAtomicSwcInstanceRef", "ID", null, null ) ); //$NON-NLS-1$ //$NON-NLS-2$
		try
		{
			selectClassById.setLong( 1, id );
		}
		catch ( SQLException e )
		{
			// A failed bind is not thrown; it is queued on the TresosDB as a failed select and the
			// caller sees null, the same as for an unknown id.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
			return null;
		}
		LinkedHashSet<IRModeInAtomicSwcInstanceRef> loadedClasses = RModeInAtomicSwcInstanceRef.dbClassLoadRModeInAtomicSwcInstanceRef( tresosDB, selectClassById, null,
			recurse );
		// Returns the first loaded entity, or null when the set is empty or missing.
		return loadedClasses != null && loadedClasses.size( ) > 0 ? loadedClasses.iterator( ).next( ) : null;
	}

	/**
	 * Read out RModeInAtomicSwcInstanceRef entities using a prepared statement. 
	 * If recurse is true, then all dependent objects are also loaded (this may load the whole TresosDB into memory).
	 * For more details, see dbLoad(ResultSet result, List<String> attributes);
	 * @param tresosDB TresosDB connection
	 * @param statement prepared statement for loading
	 * @param attributes list of attrbutes in result
	 * @param recurse recurse on referenced objects
	 */
	public static LinkedHashSet<IRModeInAtomicSwcInstanceRef> dbClassLoadRModeInAtomicSwcInstanceRef( TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return RModeInAtomicSwcInstanceRef.dbClassLoadRModeInAtomicSwcInstanceRef( tresosDB, statement, attributes,
			recurse, null );
	}

	/**
	 * Extended interface for dbClassLoadRModeInAtomicSwcInstanceRef.  
	 * This method is not part of the public API and may be removed or changed in the future.
	 * @param tresosDB TresosDB connection
	 * @param statement prepared statement for loading
	 * @param attributes list of attrbutes in result
	 * @param recurse recurse on referenced objects
	 * @param referingIds referring ids
	 */
	public static LinkedHashSet<IRModeInAtomicSwcInstanceRef> dbClassLoadRModeInAtomicSwcInstanceRef( TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IRModeInAtomicSwcInstanceRef>> referingIds )
	{
		// A LinkedHashSet keeps row order and holds each entity once, because rows with the same
		// id resolve to the same cached instance.
		LinkedHashSet<IRModeInAtomicSwcInstanceRef> classes = new LinkedHashSet<>( );
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
			// Query execution and row iteration run under the accessor lock; the recursive loading
			// below runs after the lock is released.
			synchronized ( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch ( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
					// A failed query queues an error and returns an empty set, so an empty result
					// does not by itself mean the table has no matching rows.
					return classes;
				}
				if ( result == null )
					return classes;
				// Only needed when collecting referring ids: the code reads the last column of
				// each row as the id of the entity that points at the loaded one, so a five-column
				// row gives getLong(5); -1 means no collection.
				int columns = referingIds != null ? result.getMetaData( ).getColumnCount( ) : -1;
				while ( result.next( ) )
				{
					// Resolves the row to an existing cached instance or creates and caches a new
					// one.
					IRModeInAtomicSwcInstanceRef o = RModeInAtomicSwcInstanceRef.dbClassLoadCreateClassRModeInAtomicSwcInstanceRef( tresosDB, result,
						attributes );
					// Null comes back when the row could not be read; that row is skipped and the
					// loop goes on.
					if ( o == null )
						continue;
					classes.add( o );
					// Each row adds one pair of referring id and entity, so an entity referenced
					// by several rows appears in several pairs but once in the set.
					if ( referingIds != null )
						referingIds.add( new Pair<Long, IRModeInAtomicSwcInstanceRef>( new Long( result.getLong( columns ) ),
							o ) );
				}
				// The result set is closed only after the loop has read every row.
				result.close( );
			}
			// With recurse set, each loaded entity pulls in all five of its links; each link query
			// is skipped when its slot is already marked loaded.
			if ( recurse )
			{
				for ( IRModeInAtomicSwcInstanceRef o : classes )
					( (IPersistentEntity) o ).dbLoadReferenced( );
			}
		}
		catch ( SQLException e )
		{
			// SQL errors from metadata or row access are queued, and whatever entities were
			// collected before the error are still returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
		}
		return classes;
	}

	/**
	 * Turns the current row into an entity, reusing the cached instance for its id so one id
	 * always maps to one object per cache.
	 */
	private static IRModeInAtomicSwcInstanceRef dbClassLoadCreateClassRModeInAtomicSwcInstanceRef(
		TresosDB tresosDB, ResultSet result, List<String> attributes )
		throws TresosDBException
	{
		IRModeInAtomicSwcInstanceRef o = null;
		try
		{
			// Column 1 of every query routed here holds this table's ID.
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );

			// search for existing entity
			o = (IRModeInAtomicSwcInstanceRef) accessor.getPersistentEntityCache( ).getEntity( RModeInAtomicSwcInstanceRef.class, id );
			// On a cache miss a new instance is built, which runs dbLoad, and is then cached so
			// later rows with the same id reuse it.
			if ( o == null )
			{
				// Without an attribute list only the id is known; with one, the optimized
				// constructor receives the current row as well.
				if (attributes == null) {
					o = new RModeInAtomicSwcInstanceRef( tresosDB, id );
				}
				else {
					o = new RModeInAtomicSwcInstanceRef( tresosDB, id, result, attributes );
				}
				accessor.getPersistentEntityCache( ).addEntity( (IPersistentEntity) o );
			}
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
			// Returning null makes the caller skip this row instead of aborting the whole load.
			return null;
		}
		return o;
	}

	//*******************************
	// dbLoad
	//*******************************

	@Override
	public boolean dbLoad( ) throws TresosDBException
	{
		// No query result is available here, so both row and attribute list are null.
		return dbLoad( null, null );
	}

	/**
	 * Internal use only. Subclass method used
	 * to read face attributes of this entity. For the
	 * RModeInAtomicSwcInstanceRef no further attributes need to be loaded.
	 * @param result query result
	 * @param attributes database attributes
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes )
		throws TresosDBException
	{
		// Both checks throw rather than queue, because without an id and a connection nothing can
		// be loaded.
		if ( m_dbId < 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" ); //$NON-NLS-1$
		if ( m_tresosDB == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" ); //$NON-NLS-1$
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
		// Any custom attributes held in memory are discarded under the accessor lock; no column of
		// this table is read.
		synchronized ( accessor )
		{
			m_customAttributes = null;
		}
		// Once the preconditions pass the result is always true.
		return true;
	}

	//*******************************
	// dbLoadReferenced
	//*******************************

	@Override
	public void dbLoadReferenced( ) throws TresosDBException
	{
		// Loads all five links without forcing; each call is a no-op when its slot in the cache is
		// already marked loaded.
		dbLoadContextModeDeclarationGroupPrototype( false );
		dbLoadContextPort( false );
		dbLoadTargetModeDeclaration( false );
		dbLoadRTEEvent( false );
		dbLoadSwcModeSwitchEventOfMode( false );
	}

	//*******************************
	// dbSave
	//*******************************

	@Override
	public void dbSave( ) throws TresosDBException
	{
		// A transient or detached entity returns silently; for a persistent one the delegated call
		// skips both the insert and association branches, so only the parent check runs inside an
		// otherwise empty transaction.
		if ( m_tresosDB == null )
			return;
		if ( m_dbId < 0 )
			return;
		dbSave( null, DB_SAVE_BOTH );
	}

	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		// Saving into an explicit TresosDB writes both the row and the associations, but returns
		// early in the delegate when the entity already has an id.
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// Returns at once while the inherited m_dbLoop flag is set, before any check or database
		// access.
		if (m_dbLoop)
			return;
		// An entity that already has an id in one TresosDB may not be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}
		// refs must contain at least one of the bits of DB_SAVE_BOTH; zero is rejected.
		if ( ( refs & DB_SAVE_BOTH ) == 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" ); //$NON-NLS-1$
		// When a TresosDB is passed and the row already exists, only an associations-only request
		// has work left; every other value returns here.
		if ( ( tresosDB != null ) && ( m_dbId >= 0 ) && ( refs != DB_SAVE_ASSOCIATIONS ) ) {
			/** Nothing to do */
			return;
		}
		// A null argument keeps the current connection; a non-null one is adopted before the
		// parent check below uses it.
		if ( tresosDB == null )
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent is the RTE event or, failing that, the mode switch event; when one exists it
		// must belong to the same TresosDB as this save.
		IEntity parentEntity = (IEntity) this.modelGetParent( );
		if ( parentEntity != null && parentEntity.dbGetTresosDB( ) != tresosDB )
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" ); //$NON-NLS-1$
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
		// An outer transaction is reused as is; only when none is open does this method begin,
		// commit and roll back its own.
		boolean hasTransaction = accessor.hasTransaction( );
		try
		{
			if ( !hasTransaction )
				accessor.beginTransaction( );
			// Associations-only mode rewrites the three reference columns and requires the row to
			// exist already, otherwise it throws a state error.
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				if ( m_dbId < 0 )
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" ); //$NON-NLS-1$
				dbSaveContextModeDeclarationGroupPrototype( DB_SAVE_ASSOCIATIONS );
				dbSaveContextPort( DB_SAVE_ASSOCIATIONS );
				dbSaveTargetModeDeclaration( DB_SAVE_ASSOCIATIONS );
				dbSaveRTEEvent( DB_SAVE_ASSOCIATIONS );
				dbSaveSwcModeSwitchEventOfMode( DB_SAVE_ASSOCIATIONS );
			}
			else if ( m_dbId < 0 )
			{
				// Insert branch for a new entity: the row is inserted with no column values, since
				// the reference columns are written afterwards by UPDATE.
				PreparedStatement insertSingleAttributes =
					accessor.getPreparedStatement( "RModeInAtomicSwcInstanceRef_insertSingleAttributes" ); //$NON-NLS-1$
				try
				{
					if ( insertSingleAttributes == null )
					{
						insertSingleAttributes = accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_insertSingleAttributes", //$NON-NLS-1$
							accessor.createInsertRow( "SWC2_RModeInAtomicSwcInstanceRef", //$NON-NLS-1$
								null, new String[] { } ) );
					}
					// Anything other than exactly one inserted row queues an error and returns;
					// the finally block then rolls back the transaction this method opened.
					if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " //$NON-NLS-1$
							+ this.getClass( ).getSimpleName( ) + " to database" ) ); //$NON-NLS-1$
						return;
					}
					// The generated key is read from the accessor right after the insert, giving
					// the entity the non-negative id that the steps below require.
					m_dbId = accessor.queryId( );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
					return;
				}
				// Custom attributes and the cache entry are handled only once the row and its id
				// exist.
				dbSaveCustomAttributes( );
				accessor.getPersistentEntityCache( ).addEntity( this );
				// With DB_SAVE_BOTH the reference columns are written in the same transaction as
				// the insert; a row-only request leaves them for a later associations save.
				if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
				{
					dbSaveContextModeDeclarationGroupPrototype( DB_SAVE_ASSOCIATIONS );
					dbSaveContextPort( DB_SAVE_ASSOCIATIONS );
					dbSaveTargetModeDeclaration( DB_SAVE_ASSOCIATIONS );
					dbSaveRTEEvent( DB_SAVE_ASSOCIATIONS );
					dbSaveSwcModeSwitchEventOfMode( DB_SAVE_ASSOCIATIONS );
				}
			}
			// Commits only the transaction this call began; an outer transaction is left for its
			// owner to commit.
			if ( !hasTransaction )
				accessor.commitTransaction( );
		}
		finally
		{
			// If the commit was not reached, for example after an early return or an exception, a
			// transaction this call began is still open and is rolled back here.
			if ( !hasTransaction && accessor.hasTransaction( ) )
				accessor.rollbackTransaction( );
		}
	}

	//*******************************
	// dbDelete
	//*******************************
	@Override
	public void dbDelete( ) throws TresosDBException
	{
		// A transient entity has no row, so deletion is a no-op.
		if ( !dbIsPersistent( ) )
			return;
		// Every link is cleared first; clearing an owning link calls dbDelete again from inside
		// dbUnsetRTEEvent or dbUnsetSwcModeSwitchEventOfMode. Example: with an RTE event set, the
		// inner call deletes the row and sets the id to -1, and the check below then ends this
		// outer call.
		unsetAllContextModeDeclarationGroupPrototype( );
		unsetAllContextPort( );
		unsetAllTargetModeDeclaration( );
		unsetAllRTEEvent( );
		unsetAllSwcModeSwitchEventOfMode( );
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent( ) )
			return;
		// delete custom attributes
		dbDeleteCustomAttributes( );
		// The same transaction rule as in saving applies: begin and commit only when no outer
		// transaction exists.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
		boolean hasTransaction = accessor.hasTransaction( );
		try
		{
			if ( !hasTransaction )
				accessor.beginTransaction( );
			try
			{
				PreparedStatement removeSingleAttributes =
					accessor.getPreparedStatement( "RModeInAtomicSwcInstanceRef_removeSingleAttributes" ); //$NON-NLS-1$
				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_removeSingleAttributes", //$NON-NLS-1$
						accessor.deleteRowById( "SWC2_RModeInAtomicSwcInstanceRef", "ID" ) ); //$NON-NLS-1$ //$NON-NLS-2$
				}
				// The only parameter of the delete-by-id statement is this row's id.
				removeSingleAttributes.setLong( 1, m_dbId );
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch ( TresosDBException e )
			{
				// A failed delete is queued, not thrown, and the transaction still commits.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
			}
			if ( !hasTransaction )
				accessor.commitTransaction( );
		}
		catch ( SQLException e )
		{
			// SQL errors from binding the id are queued in the same way.
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
		}
		finally
		{
			// Rolls back only a transaction this call opened and did not commit.
			if ( !hasTransaction && accessor.hasTransaction( ) )
				accessor.rollbackTransaction( );
		}
		// The entity leaves the cache, drops its connection and gets id -1 whatever the outcome of
		// the delete statement, so afterwards it counts as transient.
		accessor.getPersistentEntityCache( ).removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1L;
	}

	//*******************************
	// dbGetFactory
	//*******************************

	@Override
	public ITresosDBFactory dbGetFactory( )
	{
		// All entities of this model share the factory singleton.
		return TresosDBFactory.getInstance( );
	}

	// ------------------------------------------------------

	// ************** contextModeDeclarationGroupPrototype ***************************

	// attribute member
	private IModeDeclarationGroupPrototype m_contextModeDeclarationGroupPrototype = null;
	/**
	 * Protected entry point that runs the full public setter, including its checks and column
	 * writes.
	 */
	protected void setContextModeDeclarationGroupPrototype_( IModeDeclarationGroupPrototype contextModeDeclarationGroupPrototype )
	{
		setContextModeDeclarationGroupPrototype(contextModeDeclarationGroupPrototype);
	}
	/**
	 * Internal getter returning the implementation type; like the public getter it loads lazily
	 * and drops a reference to a no-longer-persistent target first.
	 */
	protected ModeDeclarationGroupPrototype getContextModeDeclarationGroupPrototype_()
	{
		dbLoadContextModeDeclarationGroupPrototype(false);
		checkContextModeDeclarationGroupPrototype();
		return (ModeDeclarationGroupPrototype)m_contextModeDeclarationGroupPrototype;
	}

	// attribute write method
	@Override
	public void setContextModeDeclarationGroupPrototype( IModeDeclarationGroupPrototype contextModeDeclarationGroupPrototype )
		throws TresosDBException
	{
		// Loading first makes the comparison and the unset below see the stored value instead of
		// the initial null of an unloaded field.
		dbLoadContextModeDeclarationGroupPrototype( false );
		// Setting the same instance again writes nothing.
		if ( m_contextModeDeclarationGroupPrototype == contextModeDeclarationGroupPrototype )
			return;

		// check set
		checkSetContextModeDeclarationGroupPrototype( contextModeDeclarationGroupPrototype );

		// The old column value is cleared before the new one is written, because the write is
		// skipped while the dbIsSet flag is still true.
		if ( m_contextModeDeclarationGroupPrototype != null )
			dbUnsetContextModeDeclarationGroupPrototype( m_contextModeDeclarationGroupPrototype );
		m_contextModeDeclarationGroupPrototype = contextModeDeclarationGroupPrototype;
		if ( m_contextModeDeclarationGroupPrototype!= null )
			dbSetContextModeDeclarationGroupPrototype( m_contextModeDeclarationGroupPrototype );
	}

	// attribute check method
	private void checkSetContextModeDeclarationGroupPrototype( IModeDeclarationGroupPrototype contextModeDeclarationGroupPrototype )
		throws TresosDBException
	{
		// Null is always accepted, since it clears the reference.
		if ( contextModeDeclarationGroupPrototype == null )
			return;

		// Cross-db referencing
		if ( ( dbGetTresosDB( ) != null ) && ( contextModeDeclarationGroupPrototype.dbGetTresosDB( ) != null )
			&& ( dbGetTresosDB( ) != contextModeDeclarationGroupPrototype.dbGetTresosDB( ) ) )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
		}
	}

	// attribte unset method
	protected void unsetAllContextModeDeclarationGroupPrototype( ) throws TresosDBException
	{
		// Clearing runs through the setter so the foreign-key column is nulled as well.
		setContextModeDeclarationGroupPrototype( null );
	}

	// attribute read method
	@Override
	public IModeDeclarationGroupPrototype getContextModeDeclarationGroupPrototype( )
		throws TresosDBException
	{
		// Every read loads lazily and then checks whether the stored target still exists in the
		// database.
		dbLoadContextModeDeclarationGroupPrototype( false );
		checkContextModeDeclarationGroupPrototype( );
		return m_contextModeDeclarationGroupPrototype;
	}

	@Override
	public IModeDeclarationGroupPrototype getValidContextModeDeclarationGroupPrototype( ) throws TresosDBException
	{
		// The valid-getter turns an absent reference into an exception instead of returning null.
		if ( !isContextModeDeclarationGroupPrototypeValid( ) )
			throw newInvalidQueryException( "ContextModeDeclarationGroupPrototype" );
		return getContextModeDeclarationGroupPrototype( );
	}

	@Override
	public boolean isContextModeDeclarationGroupPrototypeValid( ) throws TresosDBException
	{
		dbLoadContextModeDeclarationGroupPrototype( false );
		checkContextModeDeclarationGroupPrototype( );
		// Valid means only that a reference is present after loading and pruning.
		return m_contextModeDeclarationGroupPrototype != null;
	}

	// attribute optionality
	@Override
	public boolean isContextModeDeclarationGroupPrototypeOptional( )
	{
		// The reference may be absent, so a null value is a legal state.
		return true;
	}


	// attribute check method
	private void checkContextModeDeclarationGroupPrototype( )
		throws TresosDBException
	{
		// When this entity is persistent but its target is not any more, for example because the
		// target was deleted, the reference is cleared through the setter, which also nulls the
		// column.
		if (dbIsPersistent() && m_contextModeDeclarationGroupPrototype != null && !m_contextModeDeclarationGroupPrototype.dbIsPersistent()) {
			setContextModeDeclarationGroupPrototype( null );
		}
	}

	// attribute db set method
	private void dbSetContextModeDeclarationGroupPrototype(
		IModeDeclarationGroupPrototype contextModeDeclarationGroupPrototype )
		throws TresosDBException
	{
		// The ref argument is not read by the two-argument overload, so DB_SAVE_BOTH here changes
		// nothing.
		dbSetContextModeDeclarationGroupPrototype( contextModeDeclarationGroupPrototype, DB_SAVE_BOTH );
	}

	// attribute db is set member
	private boolean m_dbIsSetContextModeDeclarationGroupPrototype = false;

	// attribute db set method
	private void dbSetContextModeDeclarationGroupPrototype(
		IModeDeclarationGroupPrototype contextModeDeclarationGroupPrototype, int ref )
		throws TresosDBException
	{
		// While this entity is transient only the field holds the reference; dbSave writes it
		// later through dbSaveContextModeDeclarationGroupPrototype.
		if ( dbIsPersistent( ) )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
			synchronized ( accessor )
			{
				// db set
				if (!contextModeDeclarationGroupPrototype.dbIsPersistent()) {
					// A persistent entity may not point at a transient one, because the column
					// needs the target's database id.
					throw new TresosDBException( TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"RModeInAtomicSwcInstanceRef", "contextModeDeclarationGroupPrototype", getNearestIdentifiableAsPath( ), "IModeDeclarationGroupPrototype" ) );
				}
				// Example: after setting A and saving associations the flag is true, so a second
				// associations save issues no UPDATE for A.
				if ( !m_dbIsSetContextModeDeclarationGroupPrototype )
				{
					long otherId = contextModeDeclarationGroupPrototype.dbGetId( );
					PreparedStatement query =
						accessor.getPreparedStatement( "RModeInAtomicSwcInstanceRef_dbSetContextModeDeclarationGroupPrototype" ); //$NON-NLS-1$
					try
					{
						if ( query == null )
							query = accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_dbSetContextModeDeclarationGroupPrototype", //$NON-NLS-1$
								accessor.createUpdateRow( "SWC2_RModeInAtomicSwcInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
									null,
									new String[] { "RModeInAtomicSwcInstanceRef_ContextModeDeclarationGroupPrototype_ID" } ) ); //$NON-NLS-1$
						// Parameter 1 is the new column value and parameter 2 selects the row by
						// this entity's id.
						query.setLong( 1, otherId );
						query.setLong( 2, m_dbId );
						dbExecuteUpdate( query );

						// The flag is set only after the UPDATE returned normally; on failure the
						// error is queued and the next save tries again.
						m_dbIsSetContextModeDeclarationGroupPrototype = true;
					}
					catch ( SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
					}
				}

			}
		}
	}

	// attribute db unset method
	private void dbUnsetContextModeDeclarationGroupPrototype( IModeDeclarationGroupPrototype contextModeDeclarationGroupPrototype )
	{
		// No SQL is issued when the entity is transient or the column was never written.
		if ( dbIsPersistent( ) && m_dbIsSetContextModeDeclarationGroupPrototype )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
			synchronized ( accessor )
			{
				// db set
				PreparedStatement query =
					accessor.getPreparedStatement( "RModeInAtomicSwcInstanceRef_dbSetContextModeDeclarationGroupPrototype" ); //$NON-NLS-1$
				try
				{
					if ( query == null )
						query = accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_dbSetContextModeDeclarationGroupPrototype", //$NON-NLS-1$
							accessor.createUpdateRow( "SWC2_RModeInAtomicSwcInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
								null,
								new String[] { "RModeInAtomicSwcInstanceRef_ContextModeDeclarationGroupPrototype_ID" } ) ); //$NON-NLS-1$
					// The column is cleared with an SQL NULL typed as INTEGER.
					query.setNull( 1, Types.INTEGER );
					query.setLong( 2, m_dbId );
					dbExecuteUpdate( query );
				}
				catch ( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
			}
		}
		// The flag is cleared in all cases, so a later set always writes the column again.
		m_dbIsSetContextModeDeclarationGroupPrototype = false;
	}

	// attribute db load method
	protected void dbLoadContextModeDeclarationGroupPrototype( boolean recurse )
	{
		// Loads this link for every instance of the class in one join query rather than one query
		// per entity.
		if ( dbIsPersistent( ) )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
			PersistentEntityCache cache = accessor.getPersistentEntityCache( );
			synchronized ( accessor )
			{
				// Slot 0 of the per-class loaded flags belongs to this link; slots 1 to 4 belong
				// to the other links in declaration order, and recurse true forces a reload.
				if ( !recurse && cache.isLoaded( dbGetType( ), 0 ) )
					return;

				// db load attributes
				List<String> dbLoadAttributesContextModeDeclarationGroupPrototype = Arrays.asList( 
											"category" //$NON-NLS-1$
											,"uuid" //$NON-NLS-1$
											,"shortName" //$NON-NLS-1$
											,"swCalibrationAccess" //$NON-NLS-1$
											);

				// query
				PreparedStatement query =
					accessor.getPreparedStatement( "RModeInAtomicSwcInstanceRef_dbLoadContextModeDeclarationGroupPrototype" ); //$NON-NLS-1$
				try
				{
					// The join links the referenced table's ID to this table's foreign-key column,
					// and the statement is built once under its name.
					if ( query == null )
						query = accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_dbLoadContextModeDeclarationGroupPrototype", //$NON-NLS-1$
							accessor.createSelectIdsFromJoin( "CMN2_ModeDeclarationGroupPrototype", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
								"SWC2_RModeInAtomicSwcInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
								"RModeInAtomicSwcInstanceRef_ContextModeDeclarationGroupPrototype_ID", dbLoadAttributesContextModeDeclarationGroupPrototype.toArray( new String[dbLoadAttributesContextModeDeclarationGroupPrototype.size( )] ) ) ); //$NON-NLS-1$

					// Receives one pair per joined row: the id of the referring instance ref and
					// the referenced entity.
					List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>( );
					// Loads or reuses the referenced entities and fills referencedIds; recurse is
					// passed on to them.
					ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype( m_tresosDB, query,
						dbLoadAttributesContextModeDeclarationGroupPrototype, recurse, referencedIds );

					// This entity's field is reset first, so when no joined row refers from this
					// id the reference stays null after loading.
					m_contextModeDeclarationGroupPrototype = null;
					boolean isDbClassLoadRModeInAtomicSwcInstanceRef = false;
					for ( Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds )
					{
						long id = referencedId.getFirst( ).longValue( );
						IRModeInAtomicSwcInstanceRef other =
							(IRModeInAtomicSwcInstanceRef) cache.getEntity( dbGetType( ), id );
						// When a referring instance is not cached, the whole class is loaded once,
						// guarded by the boolean, and the lookup is retried. Example: three
						// missing ids cause one full load, not three.
						if ((other == null) && !isDbClassLoadRModeInAtomicSwcInstanceRef) {
							RModeInAtomicSwcInstanceRef.dbClassLoadRModeInAtomicSwcInstanceRef( m_tresosDB, false );
							isDbClassLoadRModeInAtomicSwcInstanceRef = true;
							other = (IRModeInAtomicSwcInstanceRef) cache.getEntity( dbGetType( ), id );
						}
						// Fields are assigned directly, bypassing the setter so no UPDATE runs,
						// and the dbIsSet flag is raised because the column already holds this
						// value.
						if ( other instanceof RModeInAtomicSwcInstanceRef )
						{
							( (RModeInAtomicSwcInstanceRef) other ).m_contextModeDeclarationGroupPrototype = referencedId.getLast( );
							( (RModeInAtomicSwcInstanceRef) other ).m_dbIsSetContextModeDeclarationGroupPrototype = true;
						}
					}
					// Marking the slot makes later reads of this link on any instance skip the
					// query.
					cache.setLoaded( dbGetType( ), 0 );
				}
				catch ( TresosDBException e )
				{
					// Query errors are queued; the slot is not marked, so the next read retries.
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
				}
			}
		}
	}

	// attribute db save method
	protected void dbSaveContextModeDeclarationGroupPrototype( int ref ) throws TresosDBException
	{
		// Only a non-null reference of a persistent entity is written, and the write is skipped
		// when the column is already marked as set.
		if ( dbIsPersistent( ) )
		{
			if ( m_contextModeDeclarationGroupPrototype != null )
				dbSetContextModeDeclarationGroupPrototype( m_contextModeDeclarationGroupPrototype, ref );
		}
	}

	// ************** contextPort ***************************

	// attribute member
	private IAbstractRequiredPortPrototype m_contextPort = null;
	/**
	 * Protected entry point with the same checks and writes as the public setter.
	 */
	protected void setContextPort_( IAbstractRequiredPortPrototype contextPort )
	{
		setContextPort(contextPort);
	}
	/**
	 * Returns the implementation type after lazy loading and pruning of a deleted port.
	 */
	protected AbstractRequiredPortPrototype getContextPort_()
	{
		dbLoadContextPort(false);
		checkContextPort();
		return (AbstractRequiredPortPrototype)m_contextPort;
	}

	// attribute write method
	@Override
	public void setContextPort( IAbstractRequiredPortPrototype contextPort )
		throws TresosDBException
	{
		// Loading first ensures the old port is known before it is compared and its column
		// cleared.
		dbLoadContextPort( false );
		if ( m_contextPort == contextPort )
			return;

		// check set
		checkSetContextPort( contextPort );

		// Clear-then-write order resets the dbIsSet flag so the new port's id reaches the column.
		if ( m_contextPort != null )
			dbUnsetContextPort( m_contextPort );
		m_contextPort = contextPort;
		if ( m_contextPort!= null )
			dbSetContextPort( m_contextPort );
	}

	// attribute check method
	private void checkSetContextPort( IAbstractRequiredPortPrototype contextPort )
		throws TresosDBException
	{
		// A null port clears the reference and needs no check.
		if ( contextPort == null )
			return;

		// Cross-db referencing
		if ( ( dbGetTresosDB( ) != null ) && ( contextPort.dbGetTresosDB( ) != null )
			&& ( dbGetTresosDB( ) != contextPort.dbGetTresosDB( ) ) )
		{
			// Cross-database references are refused while both sides are attached to different
			// TresosDB instances.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
		}
	}

	// attribte unset method
	protected void unsetAllContextPort( ) throws TresosDBException
	{
		// Clears through the setter so the column is nulled too.
		setContextPort( null );
	}

	// attribute read method
	@Override
	public IAbstractRequiredPortPrototype getContextPort( )
		throws TresosDBException
	{
		// Reads load lazily and then drop a reference whose port is no longer persistent.
		dbLoadContextPort( false );
		checkContextPort( );
		return m_contextPort;
	}

	@Override
	public IAbstractRequiredPortPrototype getValidContextPort( ) throws TresosDBException
	{
		// Throws instead of returning null when no port is set.
		if ( !isContextPortValid( ) )
			throw newInvalidQueryException( "ContextPort" );
		return getContextPort( );
	}

	@Override
	public boolean isContextPortValid( ) throws TresosDBException
	{
		dbLoadContextPort( false );
		checkContextPort( );
		return m_contextPort != null;
	}

	// attribute optionality
	@Override
	public boolean isContextPortOptional( )
	{
		// The port reference may be absent.
		return true;
	}


	// attribute check method
	private void checkContextPort( )
		throws TresosDBException
	{
		// A persistent instance ref pointing at a port that is no longer persistent is reset to
		// null, nulling the column as well.
		if (dbIsPersistent() && m_contextPort != null && !m_contextPort.dbIsPersistent()) {
			setContextPort( null );
		}
	}

	// attribute db set method
	private void dbSetContextPort(
		IAbstractRequiredPortPrototype contextPort )
		throws TresosDBException
	{
		dbSetContextPort( contextPort, DB_SAVE_BOTH );
	}

	// attribute db is set member
	private boolean m_dbIsSetContextPort = false;

	// attribute db set method
	private void dbSetContextPort(
		IAbstractRequiredPortPrototype contextPort, int ref )
		throws TresosDBException
	{
		// A transient entity keeps the port only in memory until dbSave writes it.
		if ( dbIsPersistent( ) )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
			synchronized ( accessor )
			{
				// db set
				if (!contextPort.dbIsPersistent()) {
					// The port must already be persistent to have an id for the column.
					throw new TresosDBException( TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"RModeInAtomicSwcInstanceRef", "contextPort", getNearestIdentifiableAsPath( ), "IAbstractRequiredPortPrototype" ) );
				}
				// Skips the UPDATE when the column was written before and not unset since.
				if ( !m_dbIsSetContextPort )
				{
					long otherId = contextPort.dbGetId( );
					PreparedStatement query =
						accessor.getPreparedStatement( "RModeInAtomicSwcInstanceRef_dbSetContextPort" ); //$NON-NLS-1$
					try
					{
						if ( query == null )
							query = accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_dbSetContextPort", //$NON-NLS-1$
								accessor.createUpdateRow( "SWC2_RModeInAtomicSwcInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
									null,
									new String[] { "RModeInAtomicSwcInstanceRef_ContextPort_ID" } ) ); //$NON-NLS-1$
						// Parameter 1 is the port id and parameter 2 this row's id.
						query.setLong( 1, otherId );
						query.setLong( 2, m_dbId );
						dbExecuteUpdate( query );

						// Set only after a normal UPDATE so a failed write is retried on the next
						// save.
						m_dbIsSetContextPort = true;
					}
					catch ( SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
					}
				}

			}
		}
	}

	// attribute db unset method
	private void dbUnsetContextPort( IAbstractRequiredPortPrototype contextPort )
	{
		// Only a column that was written is cleared in the database.
		if ( dbIsPersistent( ) && m_dbIsSetContextPort )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
			synchronized ( accessor )
			{
				// db set
				PreparedStatement query =
					accessor.getPreparedStatement( "RModeInAtomicSwcInstanceRef_dbSetContextPort" ); //$NON-NLS-1$
				try
				{
					if ( query == null )
						query = accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_dbSetContextPort", //$NON-NLS-1$
							accessor.createUpdateRow( "SWC2_RModeInAtomicSwcInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
								null,
								new String[] { "RModeInAtomicSwcInstanceRef_ContextPort_ID" } ) ); //$NON-NLS-1$
					// Writes an SQL NULL typed as INTEGER into the port column.
					query.setNull( 1, Types.INTEGER );
					query.setLong( 2, m_dbId );
					dbExecuteUpdate( query );
				}
				catch ( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
			}
		}
		// Always reset, even when no SQL ran.
		m_dbIsSetContextPort = false;
	}

	// attribute db load method
	protected void dbLoadContextPort( boolean recurse )
	{
		// Bulk loads the port link for every instance in one query.
		if ( dbIsPersistent( ) )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
			PersistentEntityCache cache = accessor.getPersistentEntityCache( );
			synchronized ( accessor )
			{
				// Slot 1 records that the port link has been loaded for the class.
				if ( !recurse && cache.isLoaded( dbGetType( ), 1 ) )
					return;

				// db load attributes
				List<String> dbLoadAttributesContextPort = Arrays.asList( 
											"category" //$NON-NLS-1$
											,"uuid" //$NON-NLS-1$
											,"shortName" //$NON-NLS-1$
											,"mayBeUnconnected" //$NON-NLS-1$
											);

				// query
				PreparedStatement query =
					accessor.getPreparedStatement( "RModeInAtomicSwcInstanceRef_dbLoadContextPort" ); //$NON-NLS-1$
				try
				{
					// Joins the port table on this table's port column; the extra column name
					// passed is the port table's type discriminator.
					if ( query == null )
						query = accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_dbLoadContextPort", //$NON-NLS-1$
							accessor.createSelectIdsFromJoin( "SWC2_PortPrototype", "ID", "PortPrototype_Type", //$NON-NLS-1$ //$NON-NLS-2$
								"SWC2_RModeInAtomicSwcInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
								"RModeInAtomicSwcInstanceRef_ContextPort_ID", dbLoadAttributesContextPort.toArray( new String[dbLoadAttributesContextPort.size( )] ) ) ); //$NON-NLS-1$

					List<Pair<Long, IAbstractRequiredPortPrototype>> referencedIds = new ArrayList<Pair<Long, IAbstractRequiredPortPrototype>>( );
					// The required-port loader builds or reuses ports and collects referring-id
					// pairs.
					AbstractRequiredPortPrototype.dbClassLoadAbstractRequiredPortPrototype( m_tresosDB, query,
						dbLoadAttributesContextPort, recurse, referencedIds );

					// Reset first so an instance ref without a joined port row ends with null.
					m_contextPort = null;
					boolean isDbClassLoadRModeInAtomicSwcInstanceRef = false;
					for ( Pair<Long, IAbstractRequiredPortPrototype> referencedId : referencedIds )
					{
						long id = referencedId.getFirst( ).longValue( );
						IRModeInAtomicSwcInstanceRef other =
							(IRModeInAtomicSwcInstanceRef) cache.getEntity( dbGetType( ), id );
						// A missing referring instance triggers one full load of this class, after
						// which the lookup is retried.
						if ((other == null) && !isDbClassLoadRModeInAtomicSwcInstanceRef) {
							RModeInAtomicSwcInstanceRef.dbClassLoadRModeInAtomicSwcInstanceRef( m_tresosDB, false );
							isDbClassLoadRModeInAtomicSwcInstanceRef = true;
							other = (IRModeInAtomicSwcInstanceRef) cache.getEntity( dbGetType( ), id );
						}
						// Direct assignment with the flag raised avoids issuing an UPDATE for a
						// value just read from the column.
						if ( other instanceof RModeInAtomicSwcInstanceRef )
						{
							( (RModeInAtomicSwcInstanceRef) other ).m_contextPort = referencedId.getLast( );
							( (RModeInAtomicSwcInstanceRef) other ).m_dbIsSetContextPort = true;
						}
					}
					// Marks slot 1 so later port reads on any instance skip the query.
					cache.setLoaded( dbGetType( ), 1 );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
				}
			}
		}
	}

	// attribute db save method
	protected void dbSaveContextPort( int ref ) throws TresosDBException
	{
		// Writes the port column only for a persistent entity with a non-null port.
		if ( dbIsPersistent( ) )
		{
			if ( m_contextPort != null )
				dbSetContextPort( m_contextPort, ref );
		}
	}

	// ************** targetModeDeclaration ***************************

	// attribute member
	private IModeDeclaration m_targetModeDeclaration = null;
	/**
	 * Runs the public setter, checks and column writes included.
	 */
	protected void setTargetModeDeclaration_( IModeDeclaration targetModeDeclaration )
	{
		setTargetModeDeclaration(targetModeDeclaration);
	}
	/**
	 * Implementation-typed getter with the same lazy load and pruning as the public one.
	 */
	protected ModeDeclaration getTargetModeDeclaration_()
	{
		dbLoadTargetModeDeclaration(false);
		checkTargetModeDeclaration();
		return (ModeDeclaration)m_targetModeDeclaration;
	}

	// attribute write method
	@Override
	public void setTargetModeDeclaration( IModeDeclaration targetModeDeclaration )
		throws TresosDBException
	{
		// Loads first so the current mode declaration is known before comparison and unset.
		dbLoadTargetModeDeclaration( false );
		if ( m_targetModeDeclaration == targetModeDeclaration )
			return;

		// check set
		checkSetTargetModeDeclaration( targetModeDeclaration );

		// The old column is cleared first, resetting the flag so the new id is written.
		if ( m_targetModeDeclaration != null )
			dbUnsetTargetModeDeclaration( m_targetModeDeclaration );
		m_targetModeDeclaration = targetModeDeclaration;
		if ( m_targetModeDeclaration!= null )
			dbSetTargetModeDeclaration( m_targetModeDeclaration );
	}

	// attribute check method
	private void checkSetTargetModeDeclaration( IModeDeclaration targetModeDeclaration )
		throws TresosDBException
	{
		// Null clears the reference and needs no check.
		if ( targetModeDeclaration == null )
			return;

		// Cross-db referencing
		if ( ( dbGetTresosDB( ) != null ) && ( targetModeDeclaration.dbGetTresosDB( ) != null )
			&& ( dbGetTresosDB( ) != targetModeDeclaration.dbGetTresosDB( ) ) )
		{
			// Refused when both entities are attached to different TresosDB instances.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
		}
	}

	// attribte unset method
	protected void unsetAllTargetModeDeclaration( ) throws TresosDBException
	{
		// Clears through the setter so the column is nulled too.
		setTargetModeDeclaration( null );
	}

	// attribute read method
	@Override
	public IModeDeclaration getTargetModeDeclaration( )
		throws TresosDBException
	{
		// Loads lazily, then resets a reference to a mode declaration that is no longer
		// persistent.
		dbLoadTargetModeDeclaration( false );
		checkTargetModeDeclaration( );
		return m_targetModeDeclaration;
	}

	@Override
	public IModeDeclaration getValidTargetModeDeclaration( ) throws TresosDBException
	{
		// Turns an absent target into an exception.
		if ( !isTargetModeDeclarationValid( ) )
			throw newInvalidQueryException( "TargetModeDeclaration" );
		return getTargetModeDeclaration( );
	}

	@Override
	public boolean isTargetModeDeclarationValid( ) throws TresosDBException
	{
		dbLoadTargetModeDeclaration( false );
		checkTargetModeDeclaration( );
		return m_targetModeDeclaration != null;
	}

	// attribute optionality
	@Override
	public boolean isTargetModeDeclarationOptional( )
	{
		// The target mode declaration may be absent.
		return true;
	}


	// attribute check method
	private void checkTargetModeDeclaration( )
		throws TresosDBException
	{
		// Same pruning rule as the other references: persistent owner, non-persistent target means
		// the reference is cleared.
		if (dbIsPersistent() && m_targetModeDeclaration != null && !m_targetModeDeclaration.dbIsPersistent()) {
			setTargetModeDeclaration( null );
		}
	}

	// attribute db set method
	private void dbSetTargetModeDeclaration(
		IModeDeclaration targetModeDeclaration )
		throws TresosDBException
	{
		dbSetTargetModeDeclaration( targetModeDeclaration, DB_SAVE_BOTH );
	}

	// attribute db is set member
	private boolean m_dbIsSetTargetModeDeclaration = false;

	// attribute db set method
	private void dbSetTargetModeDeclaration(
		IModeDeclaration targetModeDeclaration, int ref )
		throws TresosDBException
	{
		// Transient entities hold the target only in memory until saved.
		if ( dbIsPersistent( ) )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
			synchronized ( accessor )
			{
				// db set
				if (!targetModeDeclaration.dbIsPersistent()) {
					// The target needs a database id, so it must be persistent.
					throw new TresosDBException( TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"RModeInAtomicSwcInstanceRef", "targetModeDeclaration", getNearestIdentifiableAsPath( ), "IModeDeclaration" ) );
				}
				// A column already written is not updated again.
				if ( !m_dbIsSetTargetModeDeclaration )
				{
					long otherId = targetModeDeclaration.dbGetId( );
					PreparedStatement query =
						accessor.getPreparedStatement( "RModeInAtomicSwcInstanceRef_dbSetTargetModeDeclaration" ); //$NON-NLS-1$
					try
					{
						if ( query == null )
							query = accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_dbSetTargetModeDeclaration", //$NON-NLS-1$
								accessor.createUpdateRow( "SWC2_RModeInAtomicSwcInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
									null,
									new String[] { "RModeInAtomicSwcInstanceRef_TargetModeDeclaration_ID" } ) ); //$NON-NLS-1$
						// Parameter 1 is the mode declaration id, parameter 2 this row's id.
						query.setLong( 1, otherId );
						query.setLong( 2, m_dbId );
						dbExecuteUpdate( query );

						// Raised only on a normal UPDATE so failures are retried.
						m_dbIsSetTargetModeDeclaration = true;
					}
					catch ( SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
					}
				}

			}
		}
	}

	// attribute db unset method
	private void dbUnsetTargetModeDeclaration( IModeDeclaration targetModeDeclaration )
	{
		// Issues SQL only for a column that was written.
		if ( dbIsPersistent( ) && m_dbIsSetTargetModeDeclaration )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
			synchronized ( accessor )
			{
				// db set
				PreparedStatement query =
					accessor.getPreparedStatement( "RModeInAtomicSwcInstanceRef_dbSetTargetModeDeclaration" ); //$NON-NLS-1$
				try
				{
					if ( query == null )
						query = accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_dbSetTargetModeDeclaration", //$NON-NLS-1$
							accessor.createUpdateRow( "SWC2_RModeInAtomicSwcInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
								null,
								new String[] { "RModeInAtomicSwcInstanceRef_TargetModeDeclaration_ID" } ) ); //$NON-NLS-1$
					// Writes an SQL NULL typed as INTEGER into the target column.
					query.setNull( 1, Types.INTEGER );
					query.setLong( 2, m_dbId );
					dbExecuteUpdate( query );
				}
				catch ( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
			}
		}
		// Always reset so a later set writes again.
		m_dbIsSetTargetModeDeclaration = false;
	}

	// attribute db load method
	protected void dbLoadTargetModeDeclaration( boolean recurse )
	{
		// Bulk loads the target link for every instance in one query.
		if ( dbIsPersistent( ) )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
			PersistentEntityCache cache = accessor.getPersistentEntityCache( );
			synchronized ( accessor )
			{
				// Slot 2 records that the target link has been loaded.
				if ( !recurse && cache.isLoaded( dbGetType( ), 2 ) )
					return;

				// db load attributes
				List<String> dbLoadAttributesTargetModeDeclaration = Arrays.asList( 
											"category" //$NON-NLS-1$
											,"uuid" //$NON-NLS-1$
											,"shortName" //$NON-NLS-1$
											,"value" //$NON-NLS-1$
											);

				// query
				PreparedStatement query =
					accessor.getPreparedStatement( "RModeInAtomicSwcInstanceRef_dbLoadTargetModeDeclaration" ); //$NON-NLS-1$
				try
				{
					// Joins the mode declaration table on this table's target column.
					if ( query == null )
						query = accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_dbLoadTargetModeDeclaration", //$NON-NLS-1$
							accessor.createSelectIdsFromJoin( "CMN2_ModeDeclaration", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
								"SWC2_RModeInAtomicSwcInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
								"RModeInAtomicSwcInstanceRef_TargetModeDeclaration_ID", dbLoadAttributesTargetModeDeclaration.toArray( new String[dbLoadAttributesTargetModeDeclaration.size( )] ) ) ); //$NON-NLS-1$

					List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>( );
					// Builds or reuses mode declarations and collects referring-id pairs.
					ModeDeclaration.dbClassLoadModeDeclaration( m_tresosDB, query,
						dbLoadAttributesTargetModeDeclaration, recurse, referencedIds );

					// Reset first so an instance ref with no joined row ends with null.
					m_targetModeDeclaration = null;
					boolean isDbClassLoadRModeInAtomicSwcInstanceRef = false;
					for ( Pair<Long, IModeDeclaration> referencedId : referencedIds )
					{
						long id = referencedId.getFirst( ).longValue( );
						IRModeInAtomicSwcInstanceRef other =
							(IRModeInAtomicSwcInstanceRef) cache.getEntity( dbGetType( ), id );
						// At most one full load of this class runs per call, then the lookup is
						// retried.
						if ((other == null) && !isDbClassLoadRModeInAtomicSwcInstanceRef) {
							RModeInAtomicSwcInstanceRef.dbClassLoadRModeInAtomicSwcInstanceRef( m_tresosDB, false );
							isDbClassLoadRModeInAtomicSwcInstanceRef = true;
							other = (IRModeInAtomicSwcInstanceRef) cache.getEntity( dbGetType( ), id );
						}
						// Assigns directly and raises the flag, as the column already holds the
						// value.
						if ( other instanceof RModeInAtomicSwcInstanceRef )
						{
							( (RModeInAtomicSwcInstanceRef) other ).m_targetModeDeclaration = referencedId.getLast( );
							( (RModeInAtomicSwcInstanceRef) other ).m_dbIsSetTargetModeDeclaration = true;
						}
					}
					// Marks slot 2 for all instances of the class.
					cache.setLoaded( dbGetType( ), 2 );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
				}
			}
		}
	}

	// attribute db save method
	protected void dbSaveTargetModeDeclaration( int ref ) throws TresosDBException
	{
		// Writes the target column only when persistent and a target is set.
		if ( dbIsPersistent( ) )
		{
			if ( m_targetModeDeclaration != null )
				dbSetTargetModeDeclaration( m_targetModeDeclaration, ref );
		}
	}

	// ************** RTEEvent ***************************

	// attribute member
	private IRTEEvent m_rTEEvent = null;
	/**
	 * Runs the public setter with its parent and database checks.
	 */
	protected void setRTEEvent_( IRTEEvent rTEEvent )
	{
		setRTEEvent(rTEEvent);
	}
	/**
	 * Owning links are not pruned on read; this only loads lazily before casting.
	 */
	protected AbstractRTEEvent getRTEEvent_()
	{
		dbLoadRTEEvent(false);
		return (AbstractRTEEvent)m_rTEEvent;
	}

	// attribute write method
	@Override
	public void setRTEEvent( IRTEEvent rTEEvent )
		throws TresosDBException
	{
		// Loads first so the current owner is known; an unchanged owner returns at once.
		dbLoadRTEEvent( false );
		if ( m_rTEEvent == rTEEvent )
			return;
		// Checks run only here; nonRecursiveSetRTEEvent itself does no checking.
		checkSetRTEEvent( rTEEvent );

		nonRecursiveSetRTEEvent( rTEEvent );
	}

	/**
	 * Non recursive set operation. Propagate the database to the new element tree.
	 * @param rTEEvent entity to be set as referenced RTEEvent
	 */
	public void nonRecursiveSetRTEEvent( IRTEEvent rTEEvent )
		throws TresosDBException
	{
		// Switches the owning RTE event, keeps the event side's list of this object in step and
		// moves the entity into the new owner's TresosDB.
		dbLoadRTEEvent( false );
		if ( m_rTEEvent == rTEEvent )
			return;

		// remember old
		IRTEEvent old = m_rTEEvent;

		// maintain inverse tree
		if ( old instanceof AbstractRTEEvent )
				( (AbstractRTEEvent) old ).nonRecursiveRemoveDisabledMode( this );

		// reset tresosDB, if new parent is null
		if ( rTEEvent == null )
		{
			// The field is nulled before dbUnsetRTEEvent, so the dbDelete it calls finds no RTE
			// event to clear and does not recurse back here; afterwards the entity is detached
			// from its TresosDB.
			m_rTEEvent = null;
			dbUnsetRTEEvent( old ); // ATTENTION: dbUnset may delete old object this !!!!
			dbSetTresosDB( null );
		}

		// set member
		m_rTEEvent = rTEEvent;

		// propagate DB instance into new tree
		if ( m_rTEEvent != null )
		{
			// maintain inverse tree
			if ( m_rTEEvent instanceof AbstractRTEEvent )
					( (AbstractRTEEvent) m_rTEEvent ).nonRecursiveAddDisabledMode( this );

			// The entity adopts the new owner's TresosDB, so an owner attached to another database
			// moves this entity there.
			dbSetTresosDB( m_rTEEvent.dbGetTresosDB( ) );
			dbSetRTEEvent( m_rTEEvent );
		}
	}

	// attribute check method
	private void checkSetRTEEvent( IRTEEvent rTEEvent )
		throws TresosDBException
	{
		// Null clears the owner and needs no check.
		if ( rTEEvent == null )
			return;

		// Check parent existence
		if ( ( dbGetTresosDB( ) != null ) && ( modelHasParent( ) == false ) )
		{
			// A database-attached entity that has neither owning link may not be given one.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity" ); //$NON-NLS-1$
		}

		// Cross-db referencing
		if ( ( dbGetTresosDB( ) != null ) && ( rTEEvent.dbGetTresosDB( ) != null )
			&& ( dbGetTresosDB( ) != rTEEvent.dbGetTresosDB( ) ) )
		{
			// Refused when this entity and the new owner are attached to different TresosDB
			// instances.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
		}
	}

	// attribte unset method
	protected void unsetAllRTEEvent( ) throws TresosDBException
	{
		// Clearing the owner through the setter deletes this entity's row.
		setRTEEvent( null );
	}

	// attribute read method
	@Override
	public IRTEEvent getRTEEvent( )
		throws TresosDBException
	{
		// Returns the loaded owner without checking whether it is still persistent.
		dbLoadRTEEvent( false );
		return m_rTEEvent;
	}

	@Override
	public IRTEEvent getValidRTEEvent( ) throws TresosDBException
	{
		// Throws instead of returning null when no RTE event owns this entity.
		if ( !isRTEEventValid( ) )
			throw newInvalidQueryException( "RTEEvent" );
		return getRTEEvent( );
	}

	@Override
	public boolean isRTEEventValid( ) throws TresosDBException
	{
		// Valid means only that an owning RTE event is present.
		return getRTEEvent( ) != null;
	}

	// attribute optionality
	@Override
	public boolean isRTEEventOptional( )
	{
		// The RTE event owner may be absent, for example when the mode switch event owns the
		// entity.
		return true;
	}


	// attribute db set method
	private void dbSetRTEEvent(
		IRTEEvent rTEEvent )
		throws TresosDBException
	{
		// Forwards with DB_SAVE_BOTH.
		dbSetRTEEvent( rTEEvent, DB_SAVE_BOTH );
	}

	// attribute db set method
	private void dbSetRTEEvent(
		IRTEEvent rTEEvent, int ref )
		throws TresosDBException
	{
	}

	// attribute db unset method
	private void dbUnsetRTEEvent( IRTEEvent rTEEvent ) throws TresosDBException
	{
		// delete this entity from database
		dbDelete( );
	}

	// attribute db load method
	protected void dbLoadRTEEvent( boolean recurse )
	{
		// Bulk loads the owning RTE event for every instance in one query.
		if ( dbIsPersistent( ) )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
			PersistentEntityCache cache = accessor.getPersistentEntityCache( );
			synchronized ( accessor )
			{
				// Slot 3 records that the RTE event link has been loaded.
				if ( !recurse && cache.isLoaded( dbGetType( ), 3 ) )
					return;

				// db load attributes
				List<String> dbLoadAttributesRTEEvent = Arrays.asList( 
											"category" //$NON-NLS-1$
											,"uuid" //$NON-NLS-1$
											,"shortName" //$NON-NLS-1$
											,"period" //$NON-NLS-1$
											,"offset" //$NON-NLS-1$
											,"activation" //$NON-NLS-1$
											);

				// query
				PreparedStatement query =
					accessor.getPreparedStatement( "RModeInAtomicSwcInstanceRef_dbLoadRTEEvent" ); //$NON-NLS-1$
				try
				{
					// Joins the event table on this table's RTE event column; the extra column
					// name passed is the event table's type discriminator.
					if ( query == null )
						query = accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_dbLoadRTEEvent", //$NON-NLS-1$
							accessor.createSelectIdsFromJoin( "CMN2_AbstractEvent", "ID", "AbstractEvent_Type", //$NON-NLS-1$ //$NON-NLS-2$
								"SWC2_RModeInAtomicSwcInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
								"RModeInAtomicSwcInstanceRef_RTEEvent_ID", dbLoadAttributesRTEEvent.toArray( new String[dbLoadAttributesRTEEvent.size( )] ) ) ); //$NON-NLS-1$

					List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<Pair<Long, IRTEEvent>>( );
					// Builds or reuses events through the abstract RTE event loader and collects
					// referring-id pairs.
					AbstractRTEEvent.dbClassLoadAbstractRTEEvent( m_tresosDB, query,
						dbLoadAttributesRTEEvent, recurse, referencedIds );

					// Reset first so an entity without a joined event row ends with no owner.
					m_rTEEvent = null;
					boolean isDbClassLoadRModeInAtomicSwcInstanceRef = false;
					for ( Pair<Long, IRTEEvent> referencedId : referencedIds )
					{
						long id = referencedId.getFirst( ).longValue( );
						IRModeInAtomicSwcInstanceRef other =
							(IRModeInAtomicSwcInstanceRef) cache.getEntity( dbGetType( ), id );
						// One full load of this class at most, then the lookup is retried.
						if ((other == null) && !isDbClassLoadRModeInAtomicSwcInstanceRef) {
							RModeInAtomicSwcInstanceRef.dbClassLoadRModeInAtomicSwcInstanceRef( m_tresosDB, false );
							isDbClassLoadRModeInAtomicSwcInstanceRef = true;
							other = (IRModeInAtomicSwcInstanceRef) cache.getEntity( dbGetType( ), id );
						}
						// Only the field is assigned; owning links keep no dbIsSet flag.
						if ( other instanceof RModeInAtomicSwcInstanceRef )
						{
							( (RModeInAtomicSwcInstanceRef) other ).m_rTEEvent = referencedId.getLast( );
						}
					}
					// Marks slot 3 so later owner reads skip the query.
					cache.setLoaded( dbGetType( ), 3 );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
			}
		}
	}

	// attribute db save method
	protected void dbSaveRTEEvent( int ref ) throws TresosDBException
	{
		// Applies to persistent entities that have an RTE event owner.
		if ( dbIsPersistent( ) )
		{
			if ( m_rTEEvent != null )
				dbSetRTEEvent( m_rTEEvent, ref );
		}
	}

	// ************** swcModeSwitchEventOfMode ***************************

	// attribute member
	private ISwcModeSwitchEvent m_swcModeSwitchEventOfMode = null;
	/**
	 * Runs the public setter with its parent and database checks.
	 */
	protected void setSwcModeSwitchEventOfMode_( ISwcModeSwitchEvent swcModeSwitchEventOfMode )
	{
		setSwcModeSwitchEventOfMode(swcModeSwitchEventOfMode);
	}
	/**
	 * Returns the loaded owner cast to the implementation type, without a persistence check.
	 */
	protected SwcModeSwitchEvent getSwcModeSwitchEventOfMode_()
	{
		dbLoadSwcModeSwitchEventOfMode(false);
		return (SwcModeSwitchEvent)m_swcModeSwitchEventOfMode;
	}

	// attribute write method
	@Override
	public void setSwcModeSwitchEventOfMode( ISwcModeSwitchEvent swcModeSwitchEventOfMode )
		throws TresosDBException
	{
		// Loads first so the current owner is known; an unchanged owner returns at once.
		dbLoadSwcModeSwitchEventOfMode( false );
		if ( m_swcModeSwitchEventOfMode == swcModeSwitchEventOfMode )
			return;
		// Checks run here only; the non-recursive setter does none.
		checkSetSwcModeSwitchEventOfMode( swcModeSwitchEventOfMode );

		nonRecursiveSetSwcModeSwitchEventOfMode( swcModeSwitchEventOfMode );
	}

	/**
	 * Non recursive set operation. Propagate the database to the new element tree.
	 * @param swcModeSwitchEventOfMode entity to be set as referenced SwcModeSwitchEventOfMode
	 */
	public void nonRecursiveSetSwcModeSwitchEventOfMode( ISwcModeSwitchEvent swcModeSwitchEventOfMode )
		throws TresosDBException
	{
		// Switches the owning mode switch event, keeps the event's mode list in step and moves
		// this entity into the new owner's TresosDB.
		dbLoadSwcModeSwitchEventOfMode( false );
		if ( m_swcModeSwitchEventOfMode == swcModeSwitchEventOfMode )
			return;

		// remember old
		ISwcModeSwitchEvent old = m_swcModeSwitchEventOfMode;

		// maintain inverse tree
		if ( old instanceof SwcModeSwitchEvent )
				( (SwcModeSwitchEvent) old ).nonRecursiveRemoveMode( this );

		// reset tresosDB, if new parent is null
		if ( swcModeSwitchEventOfMode == null )
		{
			// The field is nulled before the unset deletes the row, so the nested dbDelete does
			// not come back here; then the entity is detached.
			m_swcModeSwitchEventOfMode = null;
			dbUnsetSwcModeSwitchEventOfMode( old ); // ATTENTION: dbUnset may delete old object this !!!!
			dbSetTresosDB( null );
		}

		// set member
		m_swcModeSwitchEventOfMode = swcModeSwitchEventOfMode;

		// propagate DB instance into new tree
		if ( m_swcModeSwitchEventOfMode != null )
		{
			// maintain inverse tree
			if ( m_swcModeSwitchEventOfMode instanceof SwcModeSwitchEvent )
					( (SwcModeSwitchEvent) m_swcModeSwitchEventOfMode ).nonRecursiveAddMode( this );

			// The entity adopts the new owner's TresosDB connection.
			dbSetTresosDB( m_swcModeSwitchEventOfMode.dbGetTresosDB( ) );
			dbSetSwcModeSwitchEventOfMode( m_swcModeSwitchEventOfMode );
		}
	}

	// attribute check method
	private void checkSetSwcModeSwitchEventOfMode( ISwcModeSwitchEvent swcModeSwitchEventOfMode )
		throws TresosDBException
	{
		// Null clears the owner and needs no check.
		if ( swcModeSwitchEventOfMode == null )
			return;

		// Check parent existence
		if ( ( dbGetTresosDB( ) != null ) && ( modelHasParent( ) == false ) )
		{
			// A database-attached entity that has neither owning link may not be given one.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity" ); //$NON-NLS-1$
		}

		// Cross-db referencing
		if ( ( dbGetTresosDB( ) != null ) && ( swcModeSwitchEventOfMode.dbGetTresosDB( ) != null )
			&& ( dbGetTresosDB( ) != swcModeSwitchEventOfMode.dbGetTresosDB( ) ) )
		{
			// Refused when this entity and the new owner are attached to different TresosDB
			// instances.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
		}
	}

	// attribte unset method
	protected void unsetAllSwcModeSwitchEventOfMode( ) throws TresosDBException
	{
		// Clearing this owner through the setter deletes the row.
		setSwcModeSwitchEventOfMode( null );
	}

	// attribute read method
	@Override
	public ISwcModeSwitchEvent getSwcModeSwitchEventOfMode( )
		throws TresosDBException
	{
		// Returns the loaded owner without a persistence check.
		dbLoadSwcModeSwitchEventOfMode( false );
		return m_swcModeSwitchEventOfMode;
	}

	@Override
	public ISwcModeSwitchEvent getValidSwcModeSwitchEventOfMode( ) throws TresosDBException
	{
		// Throws when no mode switch event owns this entity.
		if ( !isSwcModeSwitchEventOfModeValid( ) )
			throw newInvalidQueryException( "SwcModeSwitchEventOfMode" );
		return getSwcModeSwitchEventOfMode( );
	}

	@Override
	public boolean isSwcModeSwitchEventOfModeValid( ) throws TresosDBException
	{
		// Valid means an owning mode switch event is present.
		return getSwcModeSwitchEventOfMode( ) != null;
	}

	// attribute optionality
	@Override
	public boolean isSwcModeSwitchEventOfModeOptional( )
	{
		// This owner may be absent, for example when an RTE event owns the entity instead.
		return true;
	}


	// attribute db set method
	private void dbSetSwcModeSwitchEventOfMode(
		ISwcModeSwitchEvent swcModeSwitchEventOfMode )
		throws TresosDBException
	{
		// Forwards with DB_SAVE_BOTH.
		dbSetSwcModeSwitchEventOfMode( swcModeSwitchEventOfMode, DB_SAVE_BOTH );
	}

	// attribute db set method
	private void dbSetSwcModeSwitchEventOfMode(
		ISwcModeSwitchEvent swcModeSwitchEventOfMode, int ref )
		throws TresosDBException
	{
	}

	// attribute db unset method
	private void dbUnsetSwcModeSwitchEventOfMode( ISwcModeSwitchEvent swcModeSwitchEventOfMode ) throws TresosDBException
	{
		// delete this entity from database
		dbDelete( );
	}

	// attribute db load method
	protected void dbLoadSwcModeSwitchEventOfMode( boolean recurse )
	{
		// Bulk loads the owning mode switch event for every instance.
		if ( dbIsPersistent( ) )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
			PersistentEntityCache cache = accessor.getPersistentEntityCache( );
			synchronized ( accessor )
			{
				// Slot 4 records that this link has been loaded.
				if ( !recurse && cache.isLoaded( dbGetType( ), 4 ) )
					return;

				// db load attributes
				List<String> dbLoadAttributesSwcModeSwitchEventOfMode = Arrays.asList( 
											"category" //$NON-NLS-1$
											,"uuid" //$NON-NLS-1$
											,"shortName" //$NON-NLS-1$
											,"activation" //$NON-NLS-1$
											);

				// query
				PreparedStatement query =
					accessor.getPreparedStatement( "RModeInAtomicSwcInstanceRef_dbLoadSwcModeSwitchEventOfMode" ); //$NON-NLS-1$
				try
				{
					// Joins the event table on this table's mode switch event column, again with
					// the event table's type discriminator.
					if ( query == null )
						query = accessor.createPreparedStatement( "RModeInAtomicSwcInstanceRef_dbLoadSwcModeSwitchEventOfMode", //$NON-NLS-1$
							accessor.createSelectIdsFromJoin( "CMN2_AbstractEvent", "ID", "AbstractEvent_Type", //$NON-NLS-1$ //$NON-NLS-2$
								"SWC2_RModeInAtomicSwcInstanceRef", "ID", //$NON-NLS-1$ //$NON-NLS-2$
								"RModeInAtomicSwcInstanceRef_SwcModeSwitchEventOfMode_ID", dbLoadAttributesSwcModeSwitchEventOfMode.toArray( new String[dbLoadAttributesSwcModeSwitchEventOfMode.size( )] ) ) ); //$NON-NLS-1$

					List<Pair<Long, ISwcModeSwitchEvent>> referencedIds = new ArrayList<Pair<Long, ISwcModeSwitchEvent>>( );
					// Builds or reuses mode switch events and collects referring-id pairs.
					SwcModeSwitchEvent.dbClassLoadSwcModeSwitchEvent( m_tresosDB, query,
						dbLoadAttributesSwcModeSwitchEventOfMode, recurse, referencedIds );

					// Reset first so an entity without a joined row ends with no such owner.
					m_swcModeSwitchEventOfMode = null;
					boolean isDbClassLoadRModeInAtomicSwcInstanceRef = false;
					for ( Pair<Long, ISwcModeSwitchEvent> referencedId : referencedIds )
					{
						long id = referencedId.getFirst( ).longValue( );
						IRModeInAtomicSwcInstanceRef other =
							(IRModeInAtomicSwcInstanceRef) cache.getEntity( dbGetType( ), id );
						// One full load of this class at most, then the lookup is retried.
						if ((other == null) && !isDbClassLoadRModeInAtomicSwcInstanceRef) {
							RModeInAtomicSwcInstanceRef.dbClassLoadRModeInAtomicSwcInstanceRef( m_tresosDB, false );
							isDbClassLoadRModeInAtomicSwcInstanceRef = true;
							other = (IRModeInAtomicSwcInstanceRef) cache.getEntity( dbGetType( ), id );
						}
						// Only the field is assigned; owning links have no dbIsSet flag.
						if ( other instanceof RModeInAtomicSwcInstanceRef )
						{
							( (RModeInAtomicSwcInstanceRef) other ).m_swcModeSwitchEventOfMode = referencedId.getLast( );
						}
					}
					// Marks slot 4 for all instances of the class.
					cache.setLoaded( dbGetType( ), 4 );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
				}
			}
		}
	}

	// attribute db save method
	protected void dbSaveSwcModeSwitchEventOfMode( int ref ) throws TresosDBException
	{
		// Applies to persistent entities with a mode switch event owner.
		if ( dbIsPersistent( ) )
		{
			if ( m_swcModeSwitchEventOfMode != null )
				dbSetSwcModeSwitchEventOfMode( m_swcModeSwitchEventOfMode, ref );
		}
	}

	//*******************************
	// associations
	//*******************************

	// ************** parent ***************************
	/** valid parent classes */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Builds a new list on every call; these are the types accepted as parent of this entity.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IRTEEvent.class, ISwcInternalBehavior.class, ISwcModeSwitchEvent.class);
	}

	// attribute read method
	@Override
	public IClassEntity modelGetParent()
	{
		// parent via RTEEvent
		IClassEntity parent = (IClassEntity)getRTEEvent( );
		// The RTE event wins: when both owning links are set, the mode switch event is never
		// returned as parent.
		if (parent != null)
		{
			return parent;
		}
		// parent via SwcModeSwitchEventOfMode
		parent = (IClassEntity)getSwcModeSwitchEventOfMode( );
		if (parent != null)
		{
			return parent;
		}
		// No owning link means the entity has no parent.
		return null;
	}

	public boolean modelHasParent( )
	{
		// Loads both owning links when they are not loaded yet, so it can trigger database
		// queries.
		return modelGetParent( ) != null;
	}

	/**
	 * @see IClassEntity#newInstance()
	 */
	@Override
	public IClassEntity newInstance( )
	{
		// The new instance is transient, with no connection and no links.
		return new RModeInAtomicSwcInstanceRef( );
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public String modelGetName( IClassEntity entity )
	{
		// This entity type has no name of its own.
		return null;
	}

	// ************** children ***************************

	public boolean modelAcceptsChilds()
	{
		// The entity never holds children.
		return false;
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
	 */
	@Override
	public List<String> modelGetChildNames( )
	{
		// Shared immutable empty list.
		return Collections.emptyList( );
	}

	/**
	 * Get all childs of all types within this entity as a single list
	 * @return A list of all childs of all types.
	 */
	@Override
	public List<IClassEntity> modelGetChilds( )
	{
		// A new empty mutable list on each call, so callers may add to it without affecting the
		// entity.
		return new LinkedList<IClassEntity>( );
	}

	/**
	 * Get all childs within this entity
	 * @param name Name of the association as given by modelGetChildNames
	 * @return A list of all childs associated with the given association
	 */
	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		return new LinkedList<IClassEntity>( );
	}

	/**
	 * Add child for the specified list of values
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	@SuppressWarnings( { "unchecked" } )
	public void modelAddChild( String name, IClassEntity child )
	{
		// The switch has only a default branch, so every child name is rejected; a null name
		// throws from hashCode.
		switch ( name.hashCode( ) )
		{
			default:
				// invalid name
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	/**
	 * Remove child from the specified list of values
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	@SuppressWarnings( { "unchecked" } )
	public void modelRemoveChild( String name, IClassEntity child )
	{
		// Every name is rejected, as no child list exists.
		switch ( name.hashCode( ) )
		{
			default:
				// invalid name
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		// Any name throws, since no child is defined.
		switch ( name.hashCode( ) )
		{
			default:
				// invalid name
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		// Any name throws.
		switch ( name.hashCode( ) )
		{
			default:
				// invalid name
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsChildOrdered( String name )
	{
		// Any name throws.
		switch ( name.hashCode( ) )
		{
			default:
				// invalid name
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	/**
	 * Get the class of a child
	 * @param name Name of the association as given by modelGetChildNames
	 * @return Class of the childs associated with the given association
	 */
	public Class<?> modelGetChildType( String name )
	{
		// No child type exists, so every name throws.
		switch ( name.hashCode( ) )
		{
			default:
				// invalid name
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	// ************** references ***************************
	private static List<String> s_modelReferenceNames = null;

	/**
	 * @see IClassEntity#modelGetReferenceNames()
	 */
	@Override
	public List<String> modelGetReferenceNames( )
	{
		// Built lazily and without locking; concurrent first calls may each build a list, and all
		// of them hold the same three names.
		if ( s_modelReferenceNames == null )
		{
			// Only the three plain references are listed; the two owning links are exposed through
			// modelGetParent instead.
			List<String> modelReferenceNames = Arrays.asList( 
						"contextModeDeclarationGroupPrototype" //$NON-NLS-1$
						,"contextPort" //$NON-NLS-1$
						,"targetModeDeclaration" //$NON-NLS-1$
											);
			// mark as immutable
			s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
		}
		return s_modelReferenceNames;
	}

	/**
	 * Get all references within this entity as a single list
	 */
	public List<IClassEntity> modelGetReferences( )
	{
		// Each getter runs twice, but the first call marks its slot loaded, so the second reads
		// only the field.
		List<IClassEntity> results = new LinkedList<IClassEntity>( );
		if ( getContextModeDeclarationGroupPrototype( ) != null )
			results.add( (IClassEntity) getContextModeDeclarationGroupPrototype( ) );
		if ( getContextPort( ) != null )
			results.add( (IClassEntity) getContextPort( ) );
		if ( getTargetModeDeclaration( ) != null )
			results.add( (IClassEntity) getTargetModeDeclaration( ) );
		return results;
	}

	/**
	 * Get all references within this entity
	 * @param name Name of the association as given by modelGetReferenceNames
	 * @return A list of all references associated with the given association
	 */
	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>( );
		// A string switch throws NullPointerException for a null name before the default branch is
		// reached.
		switch ( name )
		{
			case "contextModeDeclarationGroupPrototype":
				if ( getContextModeDeclarationGroupPrototype( ) != null )
					results.add( (IClassEntity) getContextModeDeclarationGroupPrototype( ) );
				break;
			case "contextPort":
				if ( getContextPort( ) != null )
					results.add( (IClassEntity) getContextPort( ) );
				break;
			case "targetModeDeclaration":
				if ( getTargetModeDeclaration( ) != null )
					results.add( (IClassEntity) getTargetModeDeclaration( ) );
				break;
			default:
				// Names other than the three references, owning links included, are rejected.
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		// None of the three references is splittable.
		switch ( name )
		{
			case "contextModeDeclarationGroupPrototype":
				return false;
			case "contextPort":
				return false;
			case "targetModeDeclaration":
				return false;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		// All three references report true here.
		switch ( name )
		{
			case "contextModeDeclarationGroupPrototype":
				return true;
			case "contextPort":
				return true;
			case "targetModeDeclaration":
				return true;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		// No reference is ordered, which fits their single-valued nature.
		switch ( name )
		{
			case "contextModeDeclarationGroupPrototype":
				return false;
			case "contextPort":
				return false;
			case "targetModeDeclaration":
				return false;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	/**
	 * @see IClassEntity#modelAddReference(String, IClassEntity)
	 */
	@Override
	@SuppressWarnings( { "unchecked" } )
	public void modelAddReference( String name, IClassEntity ref )
	{
		// The type test rejects null as well, so a reference cannot be cleared through this
		// method; modelRemoveReference does that.
		switch ( name )
		{
			case "contextModeDeclarationGroupPrototype":
				if ( !( ref instanceof IModeDeclarationGroupPrototype ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName( ) );
				// The setter applies the cross-database check and writes the column when
				// persistent.
				setContextModeDeclarationGroupPrototype( (IModeDeclarationGroupPrototype) ref );
				break;
			case "contextPort":
				if ( !( ref instanceof IAbstractRequiredPortPrototype ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractRequiredPortPrototype.class.getSimpleName( ) );
				setContextPort( (IAbstractRequiredPortPrototype) ref );
				break;
			case "targetModeDeclaration":
				if ( !( ref instanceof IModeDeclaration ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName( ) );
				setTargetModeDeclaration( (IModeDeclaration) ref );
				break;
			default:
				// invalid attribute
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	/**
	 * @see IClassEntity#modelRemoveReference(String, IClassEntity)
	 */
	@Override
	@SuppressWarnings( { "unchecked" } )
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		// The given ref is type-checked but not compared with the current value, so any instance
		// of the right type clears the reference.
		switch ( name )
		{
			case "contextModeDeclarationGroupPrototype":
				if ( !( ref instanceof IModeDeclarationGroupPrototype ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName( ) );
				setContextModeDeclarationGroupPrototype( null );
				break;
			case "contextPort":
				if ( !( ref instanceof IAbstractRequiredPortPrototype ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractRequiredPortPrototype.class.getSimpleName( ) );
				setContextPort( null );
				break;
			case "targetModeDeclaration":
				if ( !( ref instanceof IModeDeclaration ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName( ) );
				setTargetModeDeclaration( null );
				break;
			default:
				// invalid attribute
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		// Each of the three references holds at most one target.
		switch ( name )
		{
			case "contextModeDeclarationGroupPrototype":
				return true;
			case "contextPort":
				return true;
			case "targetModeDeclaration":
				return true;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	/**
	 * Get the class type of the reference with the specified name
	 */
	public Class<?> modelGetReferenceType( String name )
	{
		// Returns the interface type that modelAddReference checks against for the same name.
		switch ( name )
		{
			case "contextModeDeclarationGroupPrototype":
				return IModeDeclarationGroupPrototype.class;
			case "contextPort":
				return IAbstractRequiredPortPrototype.class;
			case "targetModeDeclaration":
				return IModeDeclaration.class;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	// ************** attributes ***************************
	/**
	 * @see IClassEntity#modelGetAttributeNames()
	 */
	@Override
	public List<String> modelGetAttributeNames( )
	{
		// The entity has no attributes of its own.
		return Collections.emptyList();
	}

	/**
	 * Get all attrbutes within this entity
	 * @param name Name of the association as given by attributeNames
	 * @return A list of all attributes associated with the given association
	 */
	@Override
	public List<Object> modelGetAttribute( String name )
	{
		// Every name is rejected, since no attribute exists.
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute" );
	}

	/**
	 * Get all attributes within this entity
	 * @return A list of all attributes associated with the given association
	 */
	public List<Object> modelGetAttributes( )
	{
		// A new empty mutable list each call.
		return new LinkedList<>( );
	}

	/**
	 * Add attribute to the specified list
	 * @see IClassEntity#modelAddAttribute(String, Object)
	 */
	@Override
	@SuppressWarnings( { "unchecked" } )
	public void modelAddAttribute( String name, Object value )
	{
		// Any attribute name throws, since the switch has only a default branch.
		switch ( name.hashCode( ) )
		{
			default:
				// invalid name
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	/**
	 * Remove attribute from the specified list
	 * @see IClassEntity#modelRemoveAttribute(String, Object)
	 */
	@Override
	@SuppressWarnings( { "unchecked" } )
	public void modelRemoveAttribute( String name, Object value )
	{
		// Any attribute name throws.
		switch ( name.hashCode( ) )
		{
			default:
				// invalid name
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		// Any attribute name throws.
		switch ( name.hashCode( ) )
		{
			default:
				// invalid name
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	/**
	 * Get the class type of an attribute with the specified name
	 * @param name with name of the attribute as given by modelGetAttributeNames().
	 */
	public Class<?> modelGetAttributeType( String name )
	{
		// No attribute type exists, so every name throws.
		switch ( name.hashCode( ) )
		{
			default:
				// invalid name
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	//************************************************
	// Verify Model
	//************************************************

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){			
		// Only an AbstractVerifier can check this entity; another verifier or null only records a
		// status entry, and that only when status is non-null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyRModeInAtomicSwcInstanceRef(this, status);
		}
		else {
			if (verifier == null) {
				if (status != null) {
					// A null verifier is reported as missing, naming this class.
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RModeInAtomicSwcInstanceRef") );
				}
			}
			else {
				if (status != null) {
					// Any other verifier is reported as incompatible, with both class names.
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RModeInAtomicSwcInstanceRef"));
				}
			}
		}
	}

	//************************************************
	// Attribute Definitions
	//************************************************

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up per model type of the factory and this entity's name, so they
		// are shared by all instances.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "RModeInAtomicSwcInstanceRef");      
        }

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// A single definition is resolved from the same registry key plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "RModeInAtomicSwcInstanceRef", attributeName);
		}

}
