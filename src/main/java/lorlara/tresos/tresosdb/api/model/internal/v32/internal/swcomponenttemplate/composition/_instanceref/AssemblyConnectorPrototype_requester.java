/*
 * Stores and navigates an instance-ref entity with three single-valued links: a component
 * prototype, an R-port prototype and a parent assembly connector prototype. The static loaders run
 * prepared SELECTs through the shared DatabaseAccessor and hand back cached instances from
 * PersistentEntityCache, so each database id maps to one object. Each link getter first runs a
 * batch loader that fills the link for every cached instance of this type in one join query, then
 * marks a per-type slot (0, 1 or 2) in the cache as loaded. The two plain reference setters write
 * or clear a foreign-key column only while this entity is persistent, and m_dbIsSet flags track
 * whether that column already matches. Clearing the parent link deletes the whole entity, so
 * parent and requester are saved, loaded and removed together.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition._instanceref;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.AssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 
 * AssemblyConnectorPrototype_requester implements attributes, model and persistence functions for IAssemblyConnectorPrototype_requester.
 * 
 */
public class AssemblyConnectorPrototype_requester extends AbstractARObject implements IPersistentEntity, IAssemblyConnectorPrototype_requester, IConstants, IModelElementNames
{
	/**
	 * Instantiates a new assembly connector prototype_requester.
	 */
	public AssemblyConnectorPrototype_requester()
	{
		super();
	}

	/**
	 * Returns the public interface type. dbGetType below returns the implementation class instead,
	 * and that class is the key used for every cache lookup and loaded-slot mark in this file.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IAssemblyConnectorPrototype_requester.class;
	}

	/**
	 * Used as the key in getEntity, isLoaded and setLoaded, so instances built here and instances
	 * found in the cache must share this class.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return AssemblyConnectorPrototype_requester.class;
	}

	@Deprecated
	public AssemblyConnectorPrototype_requester( TresosDB tresosDB, long id )
	{
		super();
		// Fields are set before dbLoad because dbLoad throws when the id is below zero or no
		// TresosDB is set.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Here dbLoad only resets the custom attributes. The reference fields stay null until a
		// getter triggers their batch loader.
		dbLoad();
	}

	@Deprecated
	public AssemblyConnectorPrototype_requester( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The result row and attribute list are handed on, but this class's dbLoad does not read
		// either. This constructor therefore builds the same state as the id-only one.
		dbLoad( result, attributes );
	}

	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Skips the base-class call when the database is unchanged.
		// nonRecursiveSetAssemblyConnectorPrototype calls this on every parent change, including a
		// second call with null after dbDelete has already cleared m_tresosDB.
		if( m_tresosDB == tresosDB )
			return;

		super.dbSetTresosDB( tresosDB );
	}

	/**
	 * Loads all assembly connector prototype_requesters from the database.
	 * 
	 * @param tresosDB the TresosDB object
	 * @param recurse true if referenced objects are to be loaded
	 * 
	 * @return a set with all assembly connector prototype_requesters which have been loaded
	 */
	public static LinkedHashSet<IAssemblyConnectorPrototype_requester> dbClassLoadAssemblyConnectorPrototype_requester( TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached in the accessor under this name. It is created only the first
		// time it is asked for and reused on later calls.
		PreparedStatement selectIds = accessor.getPreparedStatement( "AssemblyConnectorPrototype_requester_selectIds" ); //$NON-NLS-1$

		if( selectIds == null )
			selectIds = accessor.createPreparedStatement( "AssemblyConnectorPrototype_requester_selectIds", accessor.createSelectIds( "SWC_AssemblyConnectorPrototype_requester", "ID", null, null ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// Null attributes make each newly seen id go through the id-only constructor. Recursion
		// then depends only on the caller's flag.
		return dbClassLoadAssemblyConnectorPrototype_requester( tresosDB, selectIds, null, recurse );
	}

	/**
	 * Load assembly connector prototype_requester by database id
	 * 
	 * @param tresosDB the Tresos DB
	 * @param id the id to load
	 * @param recurse true if referenced objects are to be loaded as well
	 * 
	 * @return AssemblyConnectorPrototype_requester
	 * @throws TresosDBException something went wrong
	 */
	public static IAssemblyConnectorPrototype_requester dbClassLoadAssemblyConnectorPrototype_requester( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This overload builds the select-by-id statement through createPreparedStatement on each
		// call instead of first looking it up by name.
		PreparedStatement selectClassById = accessor.createPreparedStatement( "AssemblyConnectorPrototype_requester_selectClassById", accessor.createSelectRowById( "SWC_AssemblyConnectorPrototype_requester", "ID", null, null ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		try
		{
			// Binds the wanted id to the single parameter. A binding failure is queued as a select
			// error and the method returns null instead of throwing.
			selectClassById.setLong( 1, id );
		}
		catch( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}

		LinkedHashSet<IAssemblyConnectorPrototype_requester> loadedClasses = dbClassLoadAssemblyConnectorPrototype_requester( tresosDB, selectClassById, null, recurse );
		// An id with no row yields an empty set and so null. With a match the set holds exactly
		// that one cached or new instance.
		return ( loadedClasses != null ) && ( loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads all objects that need to be loaded from the database.
	 * 
	 * @param tresosDB TresosDB object
	 * @param statement statement that is used to load the objects
	 * @param attributes list of attribute IDs that should be loaded from database to minimize the number of requests to the database
	 * @param recurse true to load children
	 */
	public static LinkedHashSet<IAssemblyConnectorPrototype_requester> dbClassLoadAssemblyConnectorPrototype_requester( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		// Passes null for referingIds, so the column count is never read and no pairs are
		// collected.
		return dbClassLoadAssemblyConnectorPrototype_requester( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Loads all objects that need to be loaded from the database.
	 * 
	 * @param tresosDB TresosDB object
	 * @param statement statement that is used to load the objects
	 * @param attributes list of attribute IDs that should be loaded from database to minimize the number of requests to the database
	 * @param recurse true to load children
	 * @param referingIds if not null all loaded objects and their referring ids are added here as pairs
	 */
	public static LinkedHashSet<IAssemblyConnectorPrototype_requester> dbClassLoadAssemblyConnectorPrototype_requester( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAssemblyConnectorPrototype_requester>> referingIds )
	{
		// A LinkedHashSet keeps row order. Two rows with the same id collapse into one entry,
		// because the cache returns the same object for both.
		LinkedHashSet<IAssemblyConnectorPrototype_requester> classes = new LinkedHashSet<IAssemblyConnectorPrototype_requester>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Query execution and result iteration run under the accessor's monitor, the same lock
			// every database method in this class takes.
			synchronized( accessor )
			{
				ResultSet result = null;

				try
				{
					result = accessor.executeQuery( statement );
				}
				catch( TresosDBException e )
				{
					// A failed query is queued as an error and an empty set is returned, so
					// callers cannot tell "no rows" from "query failed" by the return value.
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}

				if( result == null )
					return classes;

				// Generate a list of all classes
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while( result.next() )
				{
					IAssemblyConnectorPrototype_requester o = dbClassLoadCreateClassAssemblyConnectorPrototype_requester( tresosDB, result, attributes );

					// Null comes back only when reading that row's id failed; the error is already
					// queued, so the row is skipped.
					if( o == null )
						continue;
					classes.add( o );

					if( referingIds != null )
						referingIds.add( new Pair<Long, IAssemblyConnectorPrototype_requester>( result.getLong( columns ), o ) );
				}

				result.close();
			}

			// Referenced objects are loaded after the lock is released and only when recurse is
			// true.
			if( !recurse )
				return classes;

			for( IAssemblyConnectorPrototype_requester o : classes )
				( (IPersistentEntity)o ).dbLoadReferenced();
		}
		catch( SQLException e )
		{
			// SQL errors during iteration are queued, and whatever was collected up to that point
			// is still returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}

		return classes;
	}

	/**
	 * Creates an database object.
	 * 
	 * @param tresosDB tresosDB object
	 * @param result the result set
	 * @return the cached instance or a newly created one
	 * @throws TresosDBException something went wrong
	 */
	private static IAssemblyConnectorPrototype_requester dbClassLoadCreateClassAssemblyConnectorPrototype_requester( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
	{
		try
		{
			// Column 1 is read as the entity id in every row that reaches this method.
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Looks up the cache first so a row already represented in memory returns that object
			// unchanged, without reloading it from the row.
			IAssemblyConnectorPrototype_requester o = (IAssemblyConnectorPrototype_requester)accessor.getPersistentEntityCache().getEntity( AssemblyConnectorPrototype_requester.class, id );
			if( o != null )
				return o;

			// Null attributes select the id-only constructor; otherwise the row and attribute list
			// go to the row-based constructor.
			if( attributes == null )
				o = new AssemblyConnectorPrototype_requester( tresosDB, id );
			else
				o = new AssemblyConnectorPrototype_requester( tresosDB, id, result, attributes );

			// Registers the new instance so later rows or link loaders with the same id reuse it.
			accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );

			return o;
		}
		catch( SQLException e )
		{
			// A SQL failure reading the id is queued and null returned; the caller skips that row.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}

	/**
	 * Load this object
	 * 
	 * @return true if anything has been loaded, false if all data is already available
	 * @throws TresosDBException something went wrong
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// No row and no attribute list means a plain reload of this entity's own state.
		return dbLoad( null, null );
	}

	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// Both checks throw instead of queuing an error, so a fresh entity (id below zero) or one
		// without a database cannot be loaded.
		if( m_dbId < 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" ); //$NON-NLS-1$

		if( m_tresosDB == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" ); //$NON-NLS-1$

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized( accessor )
		{
			// Dropping the custom-attribute cache is the only state change, done under the
			// accessor lock. The method returns true whenever it does not throw.
			m_customAttributes = null;
		}

		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// All three link loaders run with recurse false, so each returns at once if its cache slot
		// (0, 1 or 2) for this type is already marked loaded.
		dbLoadComponentPrototype( false );
		dbLoadRPortPrototype( false );
		dbLoadAssemblyConnectorPrototype( false );
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// With m_tresosDB set and m_dbId >= 0, dbSave(null, DB_SAVE_BOTH) skips both branches below. For a
		// stored entity this call writes nothing.
		if( ( m_tresosDB == null ) || ( m_dbId < 0 ) )
			return;

		dbSave( null, DB_SAVE_BOTH );
	}

	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// m_dbLoop comes from the base class; while it is set, any save call returns without doing
		// anything.
		if( m_dbLoop )
			return;

		// Rejects moving an entity that already has an id into a different TresosDB. Passing the
		// same database or null is allowed.
		if( ( tresosDB != null ) && ( m_tresosDB != null ) && ( tresosDB != m_tresosDB ) && ( m_dbId >= 0 ) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" ); //$NON-NLS-1$

		// refs must share at least one bit with DB_SAVE_BOTH; zero throws before any database
		// work.
		if( ( refs & DB_SAVE_BOTH ) == 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" ); //$NON-NLS-1$

		// Already persistent?
		if( ( tresosDB != null ) && ( m_dbId >= 0 ) && ( refs != DB_SAVE_ASSOCIATIONS ) )
			return;

		// A null argument means "save into the current database"; a non-null one is adopted as
		// this entity's database from here on.
		if( tresosDB == null )
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent is the assembly connector prototype. It must already belong to the same
		// TresosDB, otherwise saving throws. An entity without a parent passes this check.
		IEntity parentEntity = (IEntity)modelGetParent();

		if( ( parentEntity != null ) && ( parentEntity.dbGetTresosDB() != tresosDB ) )
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" ); //$NON-NLS-1$

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If a caller already opened a transaction, this method joins it and neither begins,
		// commits nor rolls back on its own.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if( !hasTransaction )
				accessor.beginTransaction();

			// refs == DB_SAVE_ASSOCIATIONS only rewrites the reference columns, so the row must already exist.
			if( refs == DB_SAVE_ASSOCIATIONS )
			{
				if( m_dbId < 0 )
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" ); //$NON-NLS-1$

				dbSaveComponentPrototype( DB_SAVE_ASSOCIATIONS );
				dbSaveRPortPrototype( DB_SAVE_ASSOCIATIONS );
				dbSaveAssemblyConnectorPrototype( DB_SAVE_ASSOCIATIONS );
			}
			else if( m_dbId < 0 )
			{
				// Insert path for a new entity. The statement names no columns, so the row starts
				// with only its database-generated id. The reference columns are filled by the
				// UPDATE statements that follow.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "AssemblyConnectorPrototype_requester_insertSingleAttributes" ); //$NON-NLS-1$

				try
				{
					if( insertSingleAttributes == null )
					{
						insertSingleAttributes = accessor.createPreparedStatement( "AssemblyConnectorPrototype_requester_insertSingleAttributes", accessor.createInsertRow( "SWC_AssemblyConnectorPrototype_requester", null, new String[0] ) ); //$NON-NLS-1$ //$NON-NLS-2$
					}

					// Exactly one inserted row is expected. Otherwise the error is queued and the
					// method returns; the finally block then rolls back any transaction this call
					// opened.
					if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) ); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}

					// Get id set by database
					m_dbId = accessor.queryId();
				}
				catch( TresosDBException e )
				{
					// Insert errors are queued, not thrown. m_dbId stays below zero, so the entity
					// remains non-persistent.
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}

				// Custom attributes are written only after the id is known, since they are stored
				// against this entity's id.
				dbSaveCustomAttributes();

				// Add new object to fix the loop
				accessor.getPersistentEntityCache().addEntity( this );

				// When refs includes the associations bit, each link held in memory is written now
				// that the row exists.
				if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
				{
					// Save references
					dbSaveComponentPrototype( DB_SAVE_ASSOCIATIONS );
					dbSaveRPortPrototype( DB_SAVE_ASSOCIATIONS );
					dbSaveAssemblyConnectorPrototype( DB_SAVE_ASSOCIATIONS );
				}
			}

			// Commits only a transaction this call began; an outer transaction is left for its
			// owner.
			if( !hasTransaction )
				accessor.commitTransaction();
		}
		finally
		{
			// If this call began a transaction that is still open here, commit was never reached
			// because of an exception or early return, so it is rolled back.
			if( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Delete object.
	 * 
	 * This method also removes all references to this objects (associations etc) and deletes this object.
	 * 
	 * @throws TresosDBException something went wrong
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A never-saved or already-deleted entity has nothing to remove, so the call is a no-op.
		if( !dbIsPersistent() )
			return;

		// remove basic attributes -> referenced objects
		unsetAllComponentPrototype();
		unsetAllRPortPrototype();
		// With a parent set, clearing it reaches dbUnsetAssemblyConnectorPrototype, which calls
		// dbDelete again. That inner call runs the rest of this method and leaves m_dbId at -1,
		// which the check below detects.
		unsetAllAssemblyConnectorPrototype();

		// Clearing the parent may already have deleted this entity.
		if( !dbIsPersistent() )
			return;

		// remove custom attributes
		dbDeleteCustomAttributes();

		// remove basic attributes
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Same transaction rule as dbSave: only a transaction this method opens is committed or
		// rolled back here.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if( !hasTransaction )
				accessor.beginTransaction();

			// remove basic attributes
			try
			{
				// A statement that deletes this entity's row by id, created on first use and
				// cached under this name.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "AssemblyConnectorPrototype_requester_removeSingleAttributes" ); //$NON-NLS-1$

				if( removeSingleAttributes == null )
					removeSingleAttributes = accessor.createPreparedStatement( "AssemblyConnectorPrototype_requester_removeSingleAttributes", accessor.deleteRowById( "SWC_AssemblyConnectorPrototype_requester", "ID" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				// Binds this entity's id. A SQLException here skips the commit and is handled by
				// the outer catch.
				removeSingleAttributes.setLong( 1, m_dbId );
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch( TresosDBException e )
			{
				// A failed DELETE is queued, but execution continues to the commit and to the
				// cache removal below.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}

			if( !hasTransaction )
				accessor.commitTransaction();
		}
		catch( SQLException e )
		{
			// Only binding errors reach this catch; the finally block then rolls back any
			// transaction this call opened.
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}

		// The entity leaves the cache and is detached even when the DELETE failed and was only
		// queued as an error.
		accessor.getPersistentEntityCache().removeEntity( this );

		// tresosDB -> null, id -> -1
		m_tresosDB = null;
		// m_dbId set to -1 marks the entity as not persistent again, so a later dbSave would
		// insert a fresh row.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Each instance returns the same factory singleton; its model type is the key used for the
		// custom attribute definitions below.
		return TresosDBFactory.getInstance();
	}

	/**************************************************************************************************************************************************************************************************************************
	 * 
	 * General implementation of 'componentPrototype' reference
	 * 
	 *************************************************************************************************************************************************************************************************************************/
	/*
	 * name: componentPrototype
	 * class: AssemblyConnectorPrototype_requester
	 * referenced class: ComponentPrototype
	 * default value: null
	 * isaggregation: false
	 */
	private IComponentPrototype m_componentPrototype = null;

	/**
	 * TresosDBException is unchecked, since this method declares no throws yet calls a setter
	 * declared to throw it.
	 */
	protected void setComponentPrototype_( IComponentPrototype componentPrototype )
	{
		setComponentPrototype( componentPrototype );
	}

	/**
	 * Runs the same load and check as the public getter, then casts to the implementation class.
	 * The cast fails with ClassCastException for any other IComponentPrototype implementation.
	 */
	protected ComponentPrototype getComponentPrototype_()
	{
		dbLoadComponentPrototype( false );
		checkComponentPrototype();
		return (ComponentPrototype)m_componentPrototype;
	}

	@Override
	public void setComponentPrototype( IComponentPrototype componentPrototype ) throws TresosDBException
	{
		// Loading first ensures the identity check compares against the stored link, not an
		// unloaded null.
		dbLoadComponentPrototype( false );

		if( m_componentPrototype == componentPrototype )
			return;

		checkSetComponentPrototype( componentPrototype );

		// Replacing target A with B first writes NULL to the column, then B's id: two UPDATEs.
		// Setting the same object again writes nothing.
		if( m_componentPrototype != null )
			dbUnsetComponentPrototype( m_componentPrototype );

		m_componentPrototype = componentPrototype;

		if( m_componentPrototype != null )
			dbSetComponentPrototype( m_componentPrototype );
	}

	/**
	 * Null is always accepted. The database check only fires when both sides have a TresosDB and
	 * the two differ; an unattached target passes.
	 */
	private void checkSetComponentPrototype( IComponentPrototype componentPrototype ) throws TresosDBException
	{
		if( componentPrototype == null )
			return;

		if( ( dbGetTresosDB() != null ) && ( componentPrototype.dbGetTresosDB() != null ) && ( dbGetTresosDB() != componentPrototype.dbGetTresosDB() ) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
	}

	protected void unsetAllComponentPrototype() throws TresosDBException
	{
		// Clearing goes through the normal setter, so the column is set to NULL when this entity
		// is persistent.
		setComponentPrototype( null );
	}

	@Override
	public IComponentPrototype getComponentPrototype() throws TresosDBException
	{
		dbLoadComponentPrototype( false );
		// A target deleted since it was linked is dropped here, so the getter can return null even
		// for a link that was set.
		checkComponentPrototype();
		return m_componentPrototype;
	}

	@Override
	public boolean isComponentPrototypeValid() throws TresosDBException
	{
		dbLoadComponentPrototype( false );
		checkComponentPrototype();
		// True only when a target is linked after loading and the persistence check.
		return m_componentPrototype != null;
	}

	@Override
	public boolean isComponentPrototypeOptional()
	{
		// Reported as required although the setter accepts null and nothing here enforces
		// presence.
		return false;
	}

	/**
	 * Runs only for a persistent entity. If the linked target has left the database, the link is
	 * cleared through the setter, which writes NULL to the column.
	 */
	private void checkComponentPrototype() throws TresosDBException
	{
		if( !dbIsPersistent() )
			return;

		if( ( m_componentPrototype != null ) && !m_componentPrototype.dbIsPersistent() )
			setComponentPrototype( null );
	}

	// dbSetComponentPrototype implementation
	private void dbSetComponentPrototype( IComponentPrototype componentPrototype ) throws TresosDBException
	{
		// Delegates with DB_SAVE_BOTH; the ref argument is not read by the two-argument overload.
		dbSetComponentPrototype( componentPrototype, DB_SAVE_BOTH );
	}

	/**
	 * True while the reference column is known to hold the current target's id. Set by a
	 * successful UPDATE or by the batch loader, cleared by dbUnset, and used to skip redundant
	 * writes.
	 */
	private boolean m_dbIsSetComponentPrototype = false;

	private void dbSetComponentPrototype( IComponentPrototype componentPrototype, int ref ) throws TresosDBException
	{
		// While this entity is not persistent the link stays in memory only; dbSave writes it
		// later through dbSaveComponentPrototype.
		if( !dbIsPersistent() )
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized( accessor )
		{
			// The target must already have an id, since its id is what gets written; linking an
			// unsaved target from a saved entity throws.
			if( !componentPrototype.dbIsPersistent() )
				throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "AssemblyConnectorPrototype_requester", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			// A column already marked as set is not written again; this is why repeated dbSave
			// calls after a load do not issue UPDATEs.
			if( !m_dbIsSetComponentPrototype )
			{
				long otherId = componentPrototype.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "AssemblyConnectorPrototype_requester_dbSetComponentPrototype" ); //$NON-NLS-1$

				try
				{
					if( query == null )
						query = accessor.createPreparedStatement( "AssemblyConnectorPrototype_requester_dbSetComponentPrototype", accessor.createUpdateRow( "SWC_AssemblyConnectorPrototype_requester", "ID", null, new String[] { "AssemblyConnectorPrototype_requester_ComponentPrototype_ID" } ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

					// Parameter 1 is the new column value (the target's id), parameter 2 selects
					// this entity's row by id.
					query.setLong( 1, otherId );
					query.setLong( 2, m_dbId );

					dbExecuteUpdate( query );
					// The flag is raised only after the UPDATE succeeds. On a queued error it
					// stays false, so the next save retries the write.
					m_dbIsSetComponentPrototype = true;
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}

	/**
	 * The target argument is not read; the column is cleared by this entity's id alone.
	 */
	private void dbUnsetComponentPrototype( IComponentPrototype componentPrototype )
	{
		// Writes NULL only if the column was marked as holding a value and this entity is
		// persistent; otherwise there is nothing stored to clear.
		if( dbIsPersistent() && m_dbIsSetComponentPrototype )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized( accessor )
			{

				PreparedStatement query = accessor.getPreparedStatement( "AssemblyConnectorPrototype_requester_dbSetComponentPrototype" ); //$NON-NLS-1$

				try
				{
					if( query == null )
						query = accessor.createPreparedStatement( "AssemblyConnectorPrototype_requester_dbSetComponentPrototype", accessor.createUpdateRow( "SWC_AssemblyConnectorPrototype_requester", "ID", null, new String[] { "AssemblyConnectorPrototype_requester_ComponentPrototype_ID" } ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

					// Binds SQL NULL as the new column value, reusing the same UPDATE statement as
					// dbSet.
					query.setNull( 1, 4 );
					query.setLong( 2, m_dbId );

					dbExecuteUpdate( query );
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}

		// Cleared unconditionally, so a later dbSet always writes, even if the NULL update failed.
		m_dbIsSetComponentPrototype = false;
	}

	// dbLoadComponentPrototype implementation
	protected void dbLoadComponentPrototype( boolean recurse )
	{
		// Batch loader: one join query fills this link for every requester of this type. Cache
		// slot 0 records that it has run, so it runs at most once per type unless recurse is true.
		if( !dbIsPersistent() )
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized( accessor )
		{
			// With recurse true the slot check is bypassed and the join is queried again.
			if( !recurse && cache.isLoaded( dbGetType(), 0 ) )
				return;
			// These attribute names go to the ComponentPrototype loader, so targets are built from
			// the joined row instead of one query each.
			List<String> dbLoadAttributesComponentPrototype = Arrays.asList( new String[] { "shortName", "category", "uuid" } ); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
			PreparedStatement query = accessor.getPreparedStatement( "AssemblyConnectorPrototype_requester_dbLoadComponentPrototype" ); //$NON-NLS-1$

			try
			{
				if( query == null )
					query = accessor.createPreparedStatement( "AssemblyConnectorPrototype_requester_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin( "SWC_ComponentPrototype", "ID", null, "SWC_AssemblyConnectorPrototype_requester", "ID", "AssemblyConnectorPrototype_requester_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray( new String[dbLoadAttributesComponentPrototype.size()] ) ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

				List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<>();
				// Collects pairs of (requester id, component prototype), one per requester row
				// whose reference column matches a component prototype in the join.
				ComponentPrototype.dbClassLoadComponentPrototype( m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds );

				// Load assembly connector prototype_requester (caller) and set back component-prototype (callee)
				m_componentPrototype = null;
				// Guards the fallback below, so all requesters are loaded at most once per call
				// however many ids are missing from the cache.
				boolean isDbClassLoadAssemblyConnectorPrototype_requester = false;

				for( Pair<Long, IComponentPrototype> referencedId : referencedIds )
				{
					long id = referencedId.getFirst().longValue();
					// The pair's first value is the requester's id; the requester is looked up in
					// the cache under this class.
					IAssemblyConnectorPrototype_requester other = (IAssemblyConnectorPrototype_requester)cache.getEntity( dbGetType(), id );
					if( ( other == null ) && !isDbClassLoadAssemblyConnectorPrototype_requester )
					{
						// A cache miss triggers a load of every requester without recursion, which
						// adds them to the cache for the second lookup.
						AssemblyConnectorPrototype_requester.dbClassLoadAssemblyConnectorPrototype_requester( m_tresosDB, false );
						isDbClassLoadAssemblyConnectorPrototype_requester = true;
						other = (IAssemblyConnectorPrototype_requester)cache.getEntity( dbGetType(), id );
					}

					// instanceof is false for null, so an id still unresolved after the fallback
					// is skipped silently.
					if( other instanceof AssemblyConnectorPrototype_requester )
					{
						// set back reference
						( (AssemblyConnectorPrototype_requester)other ).m_componentPrototype = referencedId.getLast();
						( (AssemblyConnectorPrototype_requester)other ).m_dbIsSetComponentPrototype = true;
					}
				}

				// Marks the slot even if some pairs were skipped. It is not reached when the join
				// throws, so the loader runs again on the next access.
				cache.setLoaded( dbGetType(), 0 );
			}
			catch( TresosDBException e )
			{
				// Join failures are queued as select errors and leave the slot unmarked.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			}
		}
	}

	// dbSaveComponentPrototype implementation
	protected void dbSaveComponentPrototype( int ref ) throws TresosDBException
	{
		// Writes the in-memory link to the column. A null link writes nothing here, and a column
		// already marked as set is skipped inside dbSet.
		if( !dbIsPersistent() )
			return;

		if( m_componentPrototype != null )
			dbSetComponentPrototype( m_componentPrototype, ref );
	}

	/**************************************************************************************************************************************************************************************************************************
	 * 
	 * General implementation of 'rPortPrototype' reference
	 * 
	 *************************************************************************************************************************************************************************************************************************/
	/*
	 * name: rPortPrototype
	 * class: AssemblyConnectorPrototype_requester
	 * referenced class: RPortPrototype
	 * default value: null
	 * isaggregation: false
	 */
	private IRPortPrototype m_rPortPrototype = null;

	/**
	 * Delegates to the public setter; the unchecked TresosDBException passes through.
	 */
	protected void setRPortPrototype_( IRPortPrototype rPortPrototype )
	{
		setRPortPrototype( rPortPrototype );
	}

	/**
	 * Same load and check as getRPortPrototype, then a cast to the implementation class, which
	 * fails for other IRPortPrototype implementations.
	 */
	protected RPortPrototype getRPortPrototype_()
	{
		dbLoadRPortPrototype( false );
		checkRPortPrototype();
		return (RPortPrototype)m_rPortPrototype;
	}

	@Override
	public void setRPortPrototype( IRPortPrototype rPortPrototype ) throws TresosDBException
	{
		// As in setComponentPrototype: load, identity check, database check, clear the old column
		// value, then write the new one.
		dbLoadRPortPrototype( false );

		if( m_rPortPrototype == rPortPrototype )
			return;

		checkSetRPortPrototype( rPortPrototype );

		if( m_rPortPrototype != null )
			dbUnsetRPortPrototype( m_rPortPrototype );

		m_rPortPrototype = rPortPrototype;

		if( m_rPortPrototype != null )
			dbSetRPortPrototype( m_rPortPrototype );
	}

	/**
	 * Null passes. A target in a different TresosDB is rejected only when both sides have a
	 * database set.
	 */
	private void checkSetRPortPrototype( IRPortPrototype rPortPrototype ) throws TresosDBException
	{
		if( rPortPrototype == null )
			return;

		if( ( dbGetTresosDB() != null ) && ( rPortPrototype.dbGetTresosDB() != null ) && ( dbGetTresosDB() != rPortPrototype.dbGetTresosDB() ) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
	}

	protected void unsetAllRPortPrototype() throws TresosDBException
	{
		// Clearing through the setter writes NULL to the R-port column when this entity is
		// persistent.
		setRPortPrototype( null );
	}

	@Override
	public IRPortPrototype getRPortPrototype() throws TresosDBException
	{
		// checkRPortPrototype may clear a link whose target is no longer persistent before it is
		// returned.
		dbLoadRPortPrototype( false );
		checkRPortPrototype();
		return m_rPortPrototype;
	}

	@Override
	public boolean isRPortPrototypeValid() throws TresosDBException
	{
		dbLoadRPortPrototype( false );
		checkRPortPrototype();
		return m_rPortPrototype != null;
	}

	@Override
	public boolean isRPortPrototypeOptional()
	{
		// Reported as required, though null is accepted by the setter.
		return false;
	}

	/**
	 * For a persistent entity only: a linked R-port that has left the database is unlinked and its
	 * column nulled.
	 */
	private void checkRPortPrototype() throws TresosDBException
	{
		if( !dbIsPersistent() )
			return;

		if( ( m_rPortPrototype != null ) && !m_rPortPrototype.dbIsPersistent() )
			setRPortPrototype( null );
	}

	// dbSetRPortPrototype implementation
	private void dbSetRPortPrototype( IRPortPrototype rPortPrototype ) throws TresosDBException
	{
		// Delegates with DB_SAVE_BOTH; the two-argument overload ignores ref.
		dbSetRPortPrototype( rPortPrototype, DB_SAVE_BOTH );
	}

	/**
	 * Tracks whether the R-port column already holds the current target's id; same life cycle as
	 * m_dbIsSetComponentPrototype.
	 */
	private boolean m_dbIsSetRPortPrototype = false;

	private void dbSetRPortPrototype( IRPortPrototype rPortPrototype, int ref ) throws TresosDBException
	{
		// Without persistence the link remains in memory until dbSaveRPortPrototype writes it.
		if( !dbIsPersistent() )
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized( accessor )
		{
			// The target must have an id; an unsaved R-port target throws a state error.
			if( !rPortPrototype.dbIsPersistent() )
				throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "AssemblyConnectorPrototype_requester", "rPortPrototype", getNearestIdentifiableAsPath(), "IRPortPrototype" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			// An already-written column is not rewritten.
			if( !m_dbIsSetRPortPrototype )
			{
				long otherId = rPortPrototype.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "AssemblyConnectorPrototype_requester_dbSetRPortPrototype" ); //$NON-NLS-1$

				try
				{
					if( query == null )
						query = accessor.createPreparedStatement( "AssemblyConnectorPrototype_requester_dbSetRPortPrototype", accessor.createUpdateRow( "SWC_AssemblyConnectorPrototype_requester", "ID", null, new String[] { "AssemblyConnectorPrototype_requester_RPortPrototype_ID" } ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

					// Parameter 1 is the R-port id to store, parameter 2 is this entity's row id.
					query.setLong( 1, otherId );
					query.setLong( 2, m_dbId );

					dbExecuteUpdate( query );
					// Raised only after a successful UPDATE, so a failed write is retried on the
					// next save.
					m_dbIsSetRPortPrototype = true;
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}

	private void dbUnsetRPortPrototype( IRPortPrototype rPortPrototype )
	{
		// NULL is written only for a persistent entity whose column is marked as set; the argument
		// is not used.
		if( dbIsPersistent() && m_dbIsSetRPortPrototype )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized( accessor )
			{

				PreparedStatement query = accessor.getPreparedStatement( "AssemblyConnectorPrototype_requester_dbSetRPortPrototype" ); //$NON-NLS-1$

				try
				{
					if( query == null )
						query = accessor.createPreparedStatement( "AssemblyConnectorPrototype_requester_dbSetRPortPrototype", accessor.createUpdateRow( "SWC_AssemblyConnectorPrototype_requester", "ID", null, new String[] { "AssemblyConnectorPrototype_requester_RPortPrototype_ID" } ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

					// Binds SQL NULL as the column value through the same UPDATE statement used
					// for setting.
					query.setNull( 1, 4 );
					query.setLong( 2, m_dbId );

					dbExecuteUpdate( query );
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}

		// Reset regardless of persistence, so the next set writes.
		m_dbIsSetRPortPrototype = false;
	}

	// dbLoadRPortPrototype implementation
	protected void dbLoadRPortPrototype( boolean recurse )
	{
		// Same batch scheme as dbLoadComponentPrototype, using cache slot 1 and a join against
		// port prototypes that also passes a type column.
		if( !dbIsPersistent() )
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized( accessor )
		{
			if( !recurse && cache.isLoaded( dbGetType(), 1 ) )
				return;
			// The target rows are built from these joined attributes by the R-port loader.
			List<String> dbLoadAttributesRPortPrototype = Arrays.asList( new String[] { "shortName", "category", "uuid" } ); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
			PreparedStatement query = accessor.getPreparedStatement( "AssemblyConnectorPrototype_requester_dbLoadRPortPrototype" ); //$NON-NLS-1$

			try
			{
				if( query == null )
					query = accessor.createPreparedStatement( "AssemblyConnectorPrototype_requester_dbLoadRPortPrototype", accessor.createSelectIdsFromJoin( "SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_AssemblyConnectorPrototype_requester", "ID", "AssemblyConnectorPrototype_requester_RPortPrototype_ID", dbLoadAttributesRPortPrototype.toArray( new String[dbLoadAttributesRPortPrototype.size()] ) ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$

				List<Pair<Long, IRPortPrototype>> referencedIds = new ArrayList<>();
				// Each pair holds the referring requester's id and the loaded R-port.
				RPortPrototype.dbClassLoadRPortPrototype( m_tresosDB, query, dbLoadAttributesRPortPrototype, recurse, referencedIds );

				// Load assembly connector prototype_requester (caller) and set back r-port-prototype (callee)
				m_rPortPrototype = null;
				// Limits the full requester load below to one run per call.
				boolean isDbClassLoadAssemblyConnectorPrototype_requester = false;

				for( Pair<Long, IRPortPrototype> referencedId : referencedIds )
				{
					long id = referencedId.getFirst().longValue();
					IAssemblyConnectorPrototype_requester other = (IAssemblyConnectorPrototype_requester)cache.getEntity( dbGetType(), id );
					if( ( other == null ) && !isDbClassLoadAssemblyConnectorPrototype_requester )
					{
						// Loads every requester into the cache, without recursion, when a
						// referring id is not cached yet.
						AssemblyConnectorPrototype_requester.dbClassLoadAssemblyConnectorPrototype_requester( m_tresosDB, false );
						isDbClassLoadAssemblyConnectorPrototype_requester = true;
						other = (IAssemblyConnectorPrototype_requester)cache.getEntity( dbGetType(), id );
					}

					// Ids still missing after the fallback fail instanceof and are skipped.
					if( other instanceof AssemblyConnectorPrototype_requester )
					{
						// set back reference
						( (AssemblyConnectorPrototype_requester)other ).m_rPortPrototype = referencedId.getLast();
						( (AssemblyConnectorPrototype_requester)other ).m_dbIsSetRPortPrototype = true;
					}
				}

				// Slot 1 is marked only after the join succeeds; on an exception it stays
				// unmarked.
				cache.setLoaded( dbGetType(), 1 );
			}
			catch( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			}
		}
	}

	// dbSaveRPortPrototype implementation
	protected void dbSaveRPortPrototype( int ref ) throws TresosDBException
	{
		// Writes the R-port link if one is held; an already-set column is skipped.
		if( !dbIsPersistent() )
			return;

		if( m_rPortPrototype != null )
			dbSetRPortPrototype( m_rPortPrototype, ref );
	}

	/**************************************************************************************************************************************************************************************************************************
	 * 
	 * General implementation of 'assemblyConnectorPrototype' reference
	 * 
	 *************************************************************************************************************************************************************************************************************************/
	/*
	 * name: assemblyConnectorPrototype
	 * class: AssemblyConnectorPrototype_requester
	 * referenced class: AssemblyConnectorPrototype
	 * default value: null
	 * isaggregation: true
	 */
	private IAssemblyConnectorPrototype m_assemblyConnectorPrototype = null;

	/**
	 * Delegates to the public setter, so the parent-of-root and database checks apply.
	 */
	protected void setAssemblyConnectorPrototype_( IAssemblyConnectorPrototype assemblyConnectorPrototype )
	{
		setAssemblyConnectorPrototype( assemblyConnectorPrototype );
	}

	/**
	 * Unlike the other two getters, no persistence check runs here: a parent is returned as
	 * loaded, then cast to the implementation class.
	 */
	protected AssemblyConnectorPrototype getAssemblyConnectorPrototype_()
	{
		dbLoadAssemblyConnectorPrototype( false );
		return (AssemblyConnectorPrototype)m_assemblyConnectorPrototype;
	}

	@Override
	public void setAssemblyConnectorPrototype( IAssemblyConnectorPrototype assemblyConnectorPrototype ) throws TresosDBException
	{
		// The stored parent is loaded before the identity check, so re-setting the same parent
		// does nothing.
		dbLoadAssemblyConnectorPrototype( false );

		if( m_assemblyConnectorPrototype == assemblyConnectorPrototype )
			return;

		// Validation runs only here. nonRecursiveSetAssemblyConnectorPrototype skips it when
		// called directly.
		checkSetAssemblyConnectorPrototype( assemblyConnectorPrototype );
		nonRecursiveSetAssemblyConnectorPrototype( assemblyConnectorPrototype );
	}

	/**
	 * Moves this requester under a new parent and keeps both sides consistent. It runs the steps
	 * below without the checks of setAssemblyConnectorPrototype.
	 */
	public void nonRecursiveSetAssemblyConnectorPrototype( IAssemblyConnectorPrototype assemblyConnectorPrototype ) throws TresosDBException
	{
		dbLoadAssemblyConnectorPrototype( false );

		if( m_assemblyConnectorPrototype == assemblyConnectorPrototype )
			return;

		IAssemblyConnectorPrototype old = m_assemblyConnectorPrototype;
		// The previous parent is told to drop its requester before anything changes on this side.
		if( old instanceof AssemblyConnectorPrototype )
			( (AssemblyConnectorPrototype)old ).nonRecursiveSetRequester( null );

		if( assemblyConnectorPrototype == null )
		{
			// The field is cleared before dbUnset so that the dbDelete it triggers, which calls
			// setAssemblyConnectorPrototype(null) again, finds the field already null and returns
			// instead of recursing.
			m_assemblyConnectorPrototype = null;
			// Losing the parent deletes this entity's row, its custom attributes and its cache
			// entry.
			dbUnsetAssemblyConnectorPrototype( old );
			// Detaches from the database. After dbDelete m_tresosDB is already null, so
			// dbSetTresosDB returns early.
			dbSetTresosDB( null );
		}

		m_assemblyConnectorPrototype = assemblyConnectorPrototype;

		if( m_assemblyConnectorPrototype != null )
		{
			// Detach the requester currently held by the new parent
			if( m_assemblyConnectorPrototype.getRequester() instanceof AssemblyConnectorPrototype_requester )
				( (AssemblyConnectorPrototype_requester)m_assemblyConnectorPrototype.getRequester() ).nonRecursiveSetAssemblyConnectorPrototype( null );

			if( m_assemblyConnectorPrototype instanceof AssemblyConnectorPrototype )
				( (AssemblyConnectorPrototype)m_assemblyConnectorPrototype ).nonRecursiveSetRequester( this );

			// Adopts the parent's database in memory. The link write below is empty, so a new
			// requester gets no row until dbSave inserts one.
			dbSetTresosDB( m_assemblyConnectorPrototype.dbGetTresosDB() );
			dbSetAssemblyConnectorPrototype( m_assemblyConnectorPrototype );
		}
	}

	private void checkSetAssemblyConnectorPrototype( IAssemblyConnectorPrototype assemblyConnectorPrototype ) throws TresosDBException
	{
		if( assemblyConnectorPrototype == null )
			return;

		// An entity that already belongs to a database but has no parent cannot be given one.
		// modelHasParent loads the parent link first.
		if( ( dbGetTresosDB() != null ) && !modelHasParent() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" ); //$NON-NLS-1$

		// A parent in a different TresosDB is rejected only when both sides have a database set.
		if( ( dbGetTresosDB() != null ) && ( assemblyConnectorPrototype.dbGetTresosDB() != null ) && ( dbGetTresosDB() != assemblyConnectorPrototype.dbGetTresosDB() ) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
	}

	protected void unsetAllAssemblyConnectorPrototype() throws TresosDBException
	{
		// Setting the parent to null deletes this entity through
		// dbUnsetAssemblyConnectorPrototype; dbDelete uses this call to do so.
		setAssemblyConnectorPrototype( null );
	}

	@Override
	public IAssemblyConnectorPrototype getAssemblyConnectorPrototype() throws TresosDBException
	{
		dbLoadAssemblyConnectorPrototype( false );
		return m_assemblyConnectorPrototype;
	}

	@Override
	public boolean isAssemblyConnectorPrototypeValid() throws TresosDBException
	{
		dbLoadAssemblyConnectorPrototype( false );
		// True only when a parent is linked after loading; there is no persistence check as for
		// the other two links.
		return m_assemblyConnectorPrototype != null;
	}

	@Override
	public boolean isAssemblyConnectorPrototypeOptional()
	{
		// Reported as required; a null parent is allowed but removes the entity from the database.
		return false;
	}

	// dbSetAssemblyConnectorPrototype implementation
	private void dbSetAssemblyConnectorPrototype( IAssemblyConnectorPrototype assemblyConnectorPrototype ) throws TresosDBException
	{
		// The two-argument overload below has an empty body, so setting a parent issues no
		// database write from this class.
		dbSetAssemblyConnectorPrototype( assemblyConnectorPrototype, DB_SAVE_BOTH );
	}

	// The parent link is stored on the parent's side, nothing to write here
	private void dbSetAssemblyConnectorPrototype( IAssemblyConnectorPrototype assemblyConnectorPrototype, int ref ) throws TresosDBException
	{
	}

	private void dbUnsetAssemblyConnectorPrototype( IAssemblyConnectorPrototype assemblyConnectorPrototype )
	{
		// The argument is not used. Unlinking the parent always deletes this requester, and
		// dbDelete is a no-op when the entity is not persistent.
		dbDelete();
	}

	// dbLoadAssemblyConnectorPrototype implementation
	protected void dbLoadAssemblyConnectorPrototype( boolean recurse ) throws TresosDBException
	{
		// Batch loader for the parent link, using cache slot 2 and a join against connector
		// prototypes with a type column.
		if( !dbIsPersistent() )
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized( accessor )
		{
			// Once slot 2 is marked, later calls with recurse false return without querying.
			if( !recurse && cache.isLoaded( dbGetType(), 2 ) )
				return;
			// The connector prototypes are built from these joined attributes.
			List<String> dbLoadAttributesAssemblyConnectorPrototype = Arrays.asList( new String[] { "shortName", "category", "uuid" } ); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
			PreparedStatement query = accessor.getPreparedStatement( "AssemblyConnectorPrototype_requester_dbLoadAssemblyConnectorPrototype" ); //$NON-NLS-1$

			try
			{
				if( query == null )
					query = accessor.createPreparedStatement( "AssemblyConnectorPrototype_requester_dbLoadAssemblyConnectorPrototype", accessor.createSelectIdsFromJoin( "SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", "SWC_AssemblyConnectorPrototype_requester", "ID", "AssemblyConnectorPrototype_requester_AssemblyConnectorPrototype_ID", dbLoadAttributesAssemblyConnectorPrototype.toArray( new String[dbLoadAttributesAssemblyConnectorPrototype.size()] ) ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$

				List<Pair<Long, IAssemblyConnectorPrototype>> referencedIds = new ArrayList<>();
				// Each pair holds a requester's id and the connector prototype whose row refers to
				// it.
				AssemblyConnectorPrototype.dbClassLoadAssemblyConnectorPrototype( m_tresosDB, query, dbLoadAttributesAssemblyConnectorPrototype, recurse, referencedIds );

				// Load assembly connector prototype_requester (caller) and set back assembly-connector-prototype (callee)
				m_assemblyConnectorPrototype = null;
				// Limits the full requester load to one run per call.
				boolean isDbClassLoadAssemblyConnectorPrototype_requester = false;

				for( Pair<Long, IAssemblyConnectorPrototype> referencedId : referencedIds )
				{
					long id = referencedId.getFirst().longValue();
					IAssemblyConnectorPrototype_requester other = (IAssemblyConnectorPrototype_requester)cache.getEntity( dbGetType(), id );
					if( ( other == null ) && !isDbClassLoadAssemblyConnectorPrototype_requester )
					{
						// Fills the cache with all requesters once, without recursion, when a
						// referring id is not cached yet.
						AssemblyConnectorPrototype_requester.dbClassLoadAssemblyConnectorPrototype_requester( m_tresosDB, false );
						isDbClassLoadAssemblyConnectorPrototype_requester = true;
						other = (IAssemblyConnectorPrototype_requester)cache.getEntity( dbGetType(), id );
					}

					// Only the parent field is set back; this link has no m_dbIsSet flag because
					// nothing is written for it.
					if( other instanceof AssemblyConnectorPrototype_requester )
					{
						// set back reference
						( (AssemblyConnectorPrototype_requester)other ).m_assemblyConnectorPrototype = referencedId.getLast();
					}
				}

				// Slot 2 is marked only after the join and back-references complete.
				cache.setLoaded( dbGetType(), 2 );
			}
			catch( TresosDBException e )
			{
				// Errors of this loader are queued with the update status rather than the select
				// status used by the other two.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	// dbSaveAssemblyConnectorPrototype implementation
	protected void dbSaveAssemblyConnectorPrototype( int ref ) throws TresosDBException
	{
		// For a persistent entity with a parent this reaches the empty
		// dbSetAssemblyConnectorPrototype overload, so nothing is written.
		if( !dbIsPersistent() )
			return;

		if( m_assemblyConnectorPrototype != null )
			dbSetAssemblyConnectorPrototype( m_assemblyConnectorPrototype, ref );
	}

	/*************************************************************************************************************************************************************************************************************************
	 * 
	 * Containment model implementation
	 * 
	 ************************************************************************************************************************************************************************************************************************/
	/**
	 * AssemblyConnectorPrototype_requesters may be contained by the following elements:
	 * <ul>
	 * <li>IARPackage</li>
	 * <li>IAUTOSAR</li>
	 * <li>IAssemblyConnectorPrototype</li>
	 * <li>ICompositionType</li>
	 * </ul>
	 * 
	 * @return list of container objects that may contain AssemblyConnectorPrototype_requesters
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists four container types, while modelGetParent below resolves only the assembly
		// connector prototype link.
		return Arrays.asList( new Class[] { IARPackage.class, IAUTOSAR.class, IAssemblyConnectorPrototype.class, ICompositionType.class } );
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// The getter may trigger the parent batch loader; a missing parent yields null.
		parent = (IClassEntity)getAssemblyConnectorPrototype();
		if( parent != null )
			return parent;
		return null;
	}

	public boolean modelHasParent()
	{
		// Runs the full modelGetParent path, including a possible load of the parent link.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// A fresh instance with no database and no links, built by the no-argument constructor.
		return new AssemblyConnectorPrototype_requester();
	}

	/*************************************************************************************************************************************************************************************************************************
	 * 
	 * Entity model implementation
	 * 
	 ************************************************************************************************************************************************************************************************************************/
	@Override
	public String modelGetName( IClassEntity entity )
	{
		// Always null, whatever entity is passed in.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// Always false, since modelGetChildNames returns an empty list.
		return modelGetChildNames().size() > 0;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new empty list is returned on each call; there are no child collections to fill it.
		List<IClassEntity> results = new LinkedList<>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> results = new LinkedList<>();

		return results;
	}

	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
		// Every name reaches the default branch and throws. A null name makes the String switch
		// throw NullPointerException instead.
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		// No child kinds exist, so removal always throws for a non-null name.
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		// Throws for any name; there is no child to describe.
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		// Throws for any name.
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildOrdered( String name )
	{
		// Throws for any name.
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	public void modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator )
	{
		// Throws for any name; there are no ordered children to sort.
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	/*************************************************************************************************************************************************************************************************************************
	 * 
	 * Reference model implementation
	 * 
	 ************************************************************************************************************************************************************************************************************************/
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType( String name )
	{
		// There are no child types, so every name throws.
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built on first call and then shared by all instances as an unmodifiable list.
		if( s_modelReferenceNames == null )
		{
			// Only the two plain links are exposed as references; the parent link is reached
			// through modelGetParent instead.
			List<String> modelReferenceNames = Arrays.asList( new String[] { "componentPrototype", "rPortPrototype" } ); //$NON-NLS-1$ //$NON-NLS-2$
			s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
		}

		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<>();

		// Each getter runs twice per link. After the first call its batch loader returns from the
		// marked slot, but the persistence check runs again.
		if( getComponentPrototype() != null )
			results.add( (IClassEntity)getComponentPrototype() );
		if( getRPortPrototype() != null )
			results.add( (IClassEntity)getRPortPrototype() );

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		List<IClassEntity> results = new LinkedList<>();

		// Returns an empty list when the named link is unset, and a one-element list otherwise.
		switch( name )
		{
			case "componentPrototype": //$NON-NLS-1$
				if( getComponentPrototype() != null )
					results.add( (IClassEntity)getComponentPrototype() );
				break;
			case "rPortPrototype": //$NON-NLS-1$
				if( getRPortPrototype() != null )
					results.add( (IClassEntity)getRPortPrototype() );
				break;
			default:
				// Names outside the two reference names throw, including the parent link's name.
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-1$
		}

		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch( name )
		{
			// Neither reference is splittable.
			case "componentPrototype": //$NON-NLS-1$
				return false;
			case "rPortPrototype": //$NON-NLS-1$
				return false;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch( name )
		{
			// Both references report true here.
			case "componentPrototype": //$NON-NLS-1$
				return true;
			case "rPortPrototype": //$NON-NLS-1$
				return true;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch( name )
		{
			// Neither reference is ordered; modelSortOrderedReferences relies on this and throws
			// for both.
			case "componentPrototype": //$NON-NLS-1$
				return false;
			case "rPortPrototype": //$NON-NLS-1$
				return false;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-1$
		}
	}

	public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator )
	{
		// Every branch throws: the two known names because they are unordered, others because they
		// are unknown.
		switch( name )
		{
			case "componentPrototype": //$NON-NLS-1$
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" ); //$NON-NLS-1$ //$NON-NLS-2$
			case "rPortPrototype": //$NON-NLS-1$
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" ); //$NON-NLS-1$ //$NON-NLS-2$
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch( name )
		{
			case "componentPrototype": //$NON-NLS-1$
			{
				// The type is checked before the setter, which replaces any existing target since
				// the link holds one value.
				if( !( ref instanceof IComponentPrototype ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName() ); //$NON-NLS-1$
				setComponentPrototype( (IComponentPrototype)ref );
			}
				break;
			case "rPortPrototype": //$NON-NLS-1$
			{
				// A wrong type throws before setRPortPrototype changes anything.
				if( !( ref instanceof IRPortPrototype ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName() ); //$NON-NLS-1$
				setRPortPrototype( (IRPortPrototype)ref );
			}
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch( name )
		{
			case "componentPrototype": //$NON-NLS-1$
			{
				// ref is only type-checked; the link is cleared whatever target it currently
				// holds.
				if( !( ref instanceof IComponentPrototype ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName() ); //$NON-NLS-1$
				setComponentPrototype( null );
			}
				break;
			case "rPortPrototype": //$NON-NLS-1$
			{
				// As above, the current R-port is cleared even if ref is a different R-port
				// object.
				if( !( ref instanceof IRPortPrototype ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName() ); //$NON-NLS-1$
				setRPortPrototype( null );
			}
				break;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		// Both references hold at most one target.
		switch( name )
		{
			case "componentPrototype": //$NON-NLS-1$
				return true;
			case "rPortPrototype": //$NON-NLS-1$
				return true;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetReferenceType( String name )
	{
		// Returns the interface type a reference accepts, matching the instanceof checks in
		// modelAddReference.
		switch( name )
		{
			case "componentPrototype": //$NON-NLS-1$
				return IComponentPrototype.class;
			case "rPortPrototype": //$NON-NLS-1$
				return IRPortPrototype.class;
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-1$
		}
	}

	/*************************************************************************************************************************************************************************************************************************
	 * 
	 * Attribute model implementation
	 * 
	 ************************************************************************************************************************************************************************************************************************/
	@Override
	public List<String> modelGetAttributeNames()
	{
		// This entity has no model attributes of its own.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute( String name )
	{
		// Throws for every name, since there are no attributes to read.
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute" ); //$NON-NLS-1$ 
	}

	public List<Object> modelGetAttributes()
	{
		// A new empty list on each call.
		List<Object> results = new LinkedList<>();

		return results;
	}

	@Override
	public void modelAddAttribute( String name, Object value )
	{
		// Throws for any attribute name; none exist.
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveAttribute( String name, Object value )
	{
		// Throws for any attribute name.
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		// Throws for any attribute name.
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetAttributeType( String name )
	{
		// Throws for any attribute name.
		switch( name )
		{
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
		}
	}

	/*************************************************************************************************************************************************************************************************************************
	 * 
	 * Verification model implementation
	 * 
	 ************************************************************************************************************************************************************************************************************************/
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		// Verification is not performed. When a status is supplied it only records that
		// verification is unsupported; verifier and recursive are not read.
		if( status != null )
		{
			status.addStatus( TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED( "lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_requester" ) ); //$NON-NLS-1$
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this entity's name, so they
		// come from the registry, not from fields of this class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "AssemblyConnectorPrototype_requester" ); //$NON-NLS-1$
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		// Same registry key as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "AssemblyConnectorPrototype_requester", attributeName ); //$NON-NLS-1$
	}
}
