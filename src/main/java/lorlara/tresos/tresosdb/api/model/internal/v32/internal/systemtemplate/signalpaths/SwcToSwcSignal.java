/*
 * Persists and navigates a signal entity that owns a set of data element children and hangs under
 * at most one of four signal path constraint kinds. Static dbClassLoad methods run prepared
 * queries and reuse instances through the accessor's entity cache, optionally reporting each row's
 * referring parent id. Instance dbLoad* methods load one relationship for every cached signal in a
 * single query and record that in per-type loaded flags at slots 0 to 4. Mutators keep both sides
 * of each relationship in step in memory and only reach the database once this entity is
 * persistent, under the accessor lock. dbSave inserts the row, saves custom attributes and
 * children, then associations, inside a transaction it opens only when none is running; the
 * generic model* methods expose the same structure by child name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths._instanceref.SwcToSwcSignal_dataElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths._instanceref.ISwcToSwcSignal_dataElement;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps a set of children and up to four path references in memory; each field stays null until
 * its dbLoad* method first runs, and those loaders fill the fields of every cached instance, not
 * just the one that called them.
 */
public class SwcToSwcSignal extends AbstractARObject implements IPersistentEntity, ISwcToSwcSignal, IConstants, IModelElementNames
{
	

	/**
	 * Public interface type of this entity, as opposed to dbGetType, which returns the
	 * implementation class used as key for cache lookups and for the loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISwcToSwcSignal.class;
	}
	
	@Override
	public Class<?> dbGetType()
	{
		return SwcToSwcSignal.class;
	}
	
	/**
	 * Blank entity with no database; newInstance uses it, and it stays non-persistent until dbSave
	 * assigns an id.
	 */
	public SwcToSwcSignal()
	{
	}

	/**
	 * Binds the entity to a row by id and calls dbLoad, which throws TresosDBException if the id
	 * is negative or tresosDB is null.
	 */
	@Deprecated
	public SwcToSwcSignal( TresosDB tresosDB, long id )
	{
		m_tresosDB = tresosDB;
		m_dbId     = id;
		dbLoad();
	}

	/**
	 * Same as the id constructor, but passes the current result row and attribute list to dbLoad;
	 * dbClassLoadCreateClassSwcToSwcSignal picks this one when the caller asked for attribute
	 * columns.
	 */
	@Deprecated
	public SwcToSwcSignal( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
    {
		m_tresosDB = tresosDB;
		m_dbId     = id;
        
		dbLoad( result, attributes );
    }
	
	/**
	 * Moves this entity and every already loaded data element child to tresosDB; the identity
	 * check returns early on repeated calls. Children are not loaded for this, so a null
	 * m_dataElements means nothing is passed on.
	 */
	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		if ( m_tresosDB == tresosDB )
			return;
		
		super.dbSetTresosDB( tresosDB );
		
		if ( m_dataElements != null )
		{
			for ( ISwcToSwcSignal_dataElement child : m_dataElements )
				( (AbstractARObject) child ).dbSetTresosDB( tresosDB );
		}
	}
	
    /**
     * Loads every row of the signal table; the select-ids statement is built once and kept under
     * its key in the accessor, so later calls reuse it. Entities come back in query order in a
     * LinkedHashSet.
     */
    public static LinkedHashSet<ISwcToSwcSignal> dbClassLoadSwcToSwcSignal( TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectIds = accessor.getPreparedStatement( "SwcToSwcSignal_selectIds" );
        
        if ( selectIds == null )
        	selectIds = accessor.createPreparedStatement( "SwcToSwcSignal_selectIds", accessor.createSelectIds( "SYS_SwcToSwcSignal", "ID", null, null  ) );
        
        return dbClassLoadSwcToSwcSignal( tresosDB, selectIds, null, recurse );
    }
    
	/**
	 * Loads one signal by id, or returns null when no row matches or binding the id fails, in
	 * which case an error is queued. Unlike the all-rows variant, the statement is created under
	 * its key on every call.
	 */
	public static ISwcToSwcSignal dbClassLoadSwcToSwcSignal( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectClassById = accessor.createPreparedStatement( "SwcToSwcSignal_selectClassById", accessor.createSelectRowById( "SYS_SwcToSwcSignal", "ID", null, null ) ); 
        
        try
        {
            selectClassById.setLong( 1, id );
        }
        catch( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
        
        LinkedHashSet<ISwcToSwcSignal> loadedClasses = dbClassLoadSwcToSwcSignal( tresosDB, selectClassById, null, recurse );
		// The statement selects by a single id, so the first element is the wanted entity; an
		// empty or null set yields null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
    
    /**
     * Shortcut for callers that do not need the parent id of each row.
     */
    public static LinkedHashSet<ISwcToSwcSignal> dbClassLoadSwcToSwcSignal( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) 
    {
    	return dbClassLoadSwcToSwcSignal( tresosDB, statement, attributes, recurse, null );
    }
    
	/**
	 * Core loader: runs the statement under the accessor lock, turns each row into a cached or new
	 * entity, and, when referingIds is given, pairs each entity with the parent id read from the
	 * row's last column. Query and SQL failures are queued on tresosDB and end the method with the
	 * set built so far.
	 */
	public static LinkedHashSet<ISwcToSwcSignal> dbClassLoadSwcToSwcSignal( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISwcToSwcSignal>> referingIds ) 
	{
        LinkedHashSet<ISwcToSwcSignal> classes = new LinkedHashSet<ISwcToSwcSignal>();
        
        try
        {
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        
			synchronized ( accessor )
			{
		        ResultSet result = null;
		        
		        try
		        {
		        	// A failed execute queues the error and returns the empty set before any row
		        	// is read.
		        	result = accessor.executeQuery( statement );
		        }
		        catch ( TresosDBException e )
		        {
		            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		            return classes;
		        }
		        
		        if ( result == null )
		        	return classes;
		        
		        // the last column holds the referring id (id of parent)
		        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
		        
		        // Example: with referingIds given and a result of three columns, each row's entity
		        // id comes from column 1 and its parent id from column 3.
		        while ( result.next() )
			        {
		        		// Get a new object from db or (on already loaded) from cache
		        	ISwcToSwcSignal o = dbClassLoadCreateClassSwcToSwcSignal(tresosDB, result, attributes);
						if (o == null)
							continue; // error message through tresosDB.queueError already generated
		        	
		        
						classes.add(o);
						
				        // Pairs are appended in row order, so a parent with several children later
				        // receives them in query order.
				        if ( referingIds != null )
				        	referingIds.add( new Pair<Long, ISwcToSwcSignal>( new Long( result.getLong( columns ) ), o ) );
		        }
		        
		        result.close();
			}
	        
	        // the recursive load is done after closing the result and releasing the accessor lock
	        if (recurse)
	        {
				// Each entity, cached or new, runs all five relationship loaders; a loader whose
				// slot is already flagged as loaded returns without a query.
				for (ISwcToSwcSignal o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
	        }
	        
	        return classes;
        }
        catch ( SQLException e )
        {
            // An SQLException from metadata, row access or close lands here; entities collected so
            // far are returned, but the recursive load is skipped.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return classes;
        }
    }
	
	
	// Utility method that either returns a new object in case it does not exist in cache,
    // or returns the object if it already exists in the cache.
    private static ISwcToSwcSignal dbClassLoadCreateClassSwcToSwcSignal(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try	
		{
	        // Column 1 is read as the entity id; looking it up by implementation class and id
	        // returns the existing instance for an already cached row, so repeated loads reuse one
	        // object per id.
	        long id = result.getLong(1);
	
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
	        // Lookup in cache
	        ISwcToSwcSignal o = (ISwcToSwcSignal) accessor.getPersistentEntityCache().getEntity(SwcToSwcSignal.class, id);
			
	        // Case: not yet cached
			if (o == null)
			{
	       	 	// Construct a new Object and set some values if present
		        if  ( attributes == null )
		        	o = new SwcToSwcSignal( tresosDB, id );
		        else
		        	o = new SwcToSwcSignal( tresosDB, id, result, attributes );
				
		        // A new entity is cached right after construction, so later rows and the
		        // relationship loaders resolve this id to the same object.
		        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
	
	        return o;
		} 
		catch (SQLException e) 
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
        
        // Reached only when reading the row fails; the caller skips a null result.
        return null;
    }
	
	@Override
	public boolean dbLoad() throws TresosDBException 
	{
		// Loads with no row, which validates id and database and clears custom attributes.
		return dbLoad( null, null );
	}
	
	/**
	 * Reads no columns of its own; besides the two precondition checks it only clears
	 * m_customAttributes under the accessor lock and returns true once the checks pass.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		if ( m_dbId < 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		
		if ( m_tresosDB == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized ( accessor )
		{
			m_customAttributes = null;
		}

		return true;
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Fixed order: children first, then the four path references; each loader is a no-op when
		// its slot is already flagged in the cache.
		dbLoadDataElement( false );
		dbLoadCommonSignalPath( false );
		dbLoadForbiddenSignalPath( false );
		dbLoadPermissibleSignalPath( false );
		dbLoadSeparateSignalPath( false );
	}
	
	/**
	 * Saves only an entity that already has a database and an id; passing null makes
	 * dbSave(TresosDB,int) fall back to m_tresosDB. A never-saved entity is left alone here.
	 */
	@Override
	public void dbSave() throws TresosDBException 
	{
		if ( m_tresosDB != null && m_dbId >= 0 )
			dbSave( null, DB_SAVE_BOTH );
	}
	
	/**
	 * Full save into the given database; this is the overload that persists a new entity.
	 */
	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	/**
	 * Saves the entity, its associations, or both, according to the bits of refs, inside one
	 * transaction.
	 */
	@Override
	public void dbSave( TresosDB tresosDB, int refs )  throws TresosDBException
	{
		if (m_dbLoop)
        	return;
		
		// An entity with an id belongs to its database; saving it into another one is refused.
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		
		// refs must carry at least one of the DB_SAVE_BOTH bits; zero is rejected.
		if ( ( refs & DB_SAVE_BOTH ) == 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		
		
		// An explicitly targeted save of an already persistent entity does nothing unless only
		// associations are requested. Example: dbSave(db) on a saved entity returns here, while
		// dbSave() passes null and goes on.
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
			return;

		// From here tresosDB is the target database and m_tresosDB agrees with it.
		if ( tresosDB == null )
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		IEntity parentEntity = (IEntity) modelGetParent();
		
		// A parent in a different database, or in none while the target is set, stops the save.
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is opened only when the caller has none; then this method owns commit and
		// rollback, otherwise the caller's transaction decides.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if ( !hasTransaction )
				accessor.beginTransaction();    	

	        // An associations-only save needs an existing id, since every link stores this row's
	        // key.
	        if ( refs == DB_SAVE_ASSOCIATIONS )
	        {
		        if ( m_dbId < 0 )
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
		        
		        dbSaveDataElement( DB_SAVE_ASSOCIATIONS );
				dbSaveCommonSignalPath( DB_SAVE_ASSOCIATIONS );
				dbSaveForbiddenSignalPath( DB_SAVE_ASSOCIATIONS );
				dbSavePermissibleSignalPath( DB_SAVE_ASSOCIATIONS );
				dbSaveSeparateSignalPath( DB_SAVE_ASSOCIATIONS );
	        }
	        else
	        {
	        	// Only a new entity is inserted; an entity that already has an id and was asked
	        	// for an entity save writes nothing in this branch.
	        	if ( m_dbId < 0 )
	        	{
	        		PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "SwcToSwcSignal_insertSingleAttributes" );
	        		
	        		try
	        		{
	        			// Inserts a row with no explicit columns; the statement is created once
	        			// and then reused from the accessor by key.
	        			if ( insertSingleAttributes == null )
	        				insertSingleAttributes = accessor.createPreparedStatement( "SwcToSwcSignal_insertSingleAttributes", accessor.createInsertRow( "SYS_SwcToSwcSignal", null, new String[0] ) );
	        			
	    				// Exactly one inserted row is required; any other count queues an error
	    				// and returns, and the finally block then rolls back because the commit
	    				// was never reached.
	    				if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
	    				{
	    					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add "+ getClass().getSimpleName() + " to database" ) );
	    					return;
	    				}
	    				// The generated key becomes this entity's id; the children and association
	    				// steps below need it.
	    				m_dbId = accessor.queryId();
	    			}
	    			catch ( TresosDBException e )
	    			{
	    				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	    				return;
	    			}
	    			
					// Order matters: custom attributes and cache registration follow the id, and
					// children are saved as entities before the association pass links them.
					dbSaveCustomAttributes();
					
	    			accessor.getPersistentEntityCache().addEntity( this );
	        		// Saves unsaved children and writes this id into their foreign key.
	        		dbSaveDataElement( DB_SAVE_ENTITY );

	        		// With DB_SAVE_BOTH the association pass runs right after the entity pass, in
	        		// the same transaction.
	        		if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
					{
						dbSaveDataElement( DB_SAVE_ASSOCIATIONS );
						dbSaveCommonSignalPath( DB_SAVE_ASSOCIATIONS );
						dbSaveForbiddenSignalPath( DB_SAVE_ASSOCIATIONS );
						dbSavePermissibleSignalPath( DB_SAVE_ASSOCIATIONS );
						dbSaveSeparateSignalPath( DB_SAVE_ASSOCIATIONS );
	        		}
	        	}
	        }
	        
	        // Commits only what this method began; if the commit throws, the finally block rolls
	        // back.
	        if ( !hasTransaction )
	        	accessor.commitTransaction();
		}
		finally
		{
			// A transaction this method opened that is still open means an exception or early
			// return skipped the commit.
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting a non-persistent entity does nothing.
		if ( !dbIsPersistent() )
			return;
		
		// Links are cut before the row is removed: children lose their back-reference and foreign
		// key, and each path setter is given null.
		unsetAllDataElement();
		// Setting a non-null path to null calls the matching dbUnset*SignalPath, which runs
		// dbDelete again; that nested call finishes the delete and clears m_tresosDB, so later
		// unset calls do no database work and the check below stops the outer call.
		unsetAllCommonSignalPath();
		unsetAllForbiddenSignalPath();
		unsetAllPermissibleSignalPath();
		unsetAllSeparateSignalPath();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() )
			return;

		// Custom attributes are removed first, outside the transaction opened below.
		dbDeleteCustomAttributes();
	        
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();

    	try
    	{
			if ( !hasTransaction )
	        	accessor.beginTransaction();
			
    		try
        	{
    			// The delete statement is built once per accessor and kept by key; binding this id
    			// removes the row.
    			PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "SwcToSwcSignal_removeSingleAttributes" );
    			
    			if ( removeSingleAttributes == null )
    				removeSingleAttributes = accessor.createPreparedStatement( "SwcToSwcSignal_removeSingleAttributes", accessor.deleteRowById( "SYS_SwcToSwcSignal", "ID" ) );
    			
    			removeSingleAttributes.setLong( 1, m_dbId );
    			accessor.executeUpdate( removeSingleAttributes );
        	}
        	catch ( TresosDBException e )
        	{
	            // A failed delete is queued but does not stop the commit or the cleanup below.
	            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        	}

			if ( !hasTransaction )
	        	accessor.commitTransaction();
    		
    	}
    	catch ( SQLException e )
    	{	
    		// Reached when binding the id fails; the finally block then rolls back a transaction
    		// opened here.
    		m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
    	}
    	finally
    	{
    		if ( !hasTransaction && accessor.hasTransaction() )
    			accessor.rollbackTransaction();
    	}
    	
       	// Runs even if the row delete failed: the entity leaves the cache and drops database and
       	// id, so it is treated as new afterwards.
       	accessor.getPersistentEntityCache().removeEntity( this );
       	
   		m_tresosDB = null;
   		m_dbId     = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Model factory singleton; its model type also keys the custom attribute definitions.
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Child data elements in insertion order; null until dbLoadDataElement or another loader
	 * creates the set.
	 */
	private LinkedHashSet<ISwcToSwcSignal_dataElement> m_dataElements = null;
	/**
	 * Containing common path or null, set by the setters or by dbLoadCommonSignalPath for every
	 * cached signal; modelGetParent checks it first.
	 */
	private ICommonSignalPath m_commonSignalPath = null;
	/**
	 * Forbidden path under the same scheme; modelGetParent checks it second.
	 */
	private IForbiddenSignalPath m_forbiddenSignalPath = null;
	/**
	 * Permissible path under the same scheme; modelGetParent checks it third.
	 */
	private IPermissibleSignalPath m_permissibleSignalPath = null;
	/**
	 * Separate path under the same scheme; modelGetParent checks it last.
	 */
	private ISeparateSignalPath m_separateSignalPath = null;
	
	
	
	
	
	
	// --------------------------------------------
	// Data element
	// --------------------------------------------
	
	protected void setDataElements_( Set<ISwcToSwcSignal_dataElement> dataElements )
	{
		// Replaces all children; current children are copied to a list before removal because
		// removeDataElement shrinks m_dataElements, which getDataElements only wraps. Passing null
		// only clears.
		Set<? extends ISwcToSwcSignal_dataElement> entities = getDataElements();

		if ( entities != null )
		{
			for ( ISwcToSwcSignal_dataElement entity : new ArrayList<ISwcToSwcSignal_dataElement>(entities) )
				removeDataElement( entity );
		}
		
		if ( dataElements != null )
		{
			for ( ISwcToSwcSignal_dataElement entity : dataElements )
				addDataElement( entity );
		}
	}
	
	/**
	 * Loads children and returns the live internal set cast to the concrete element type, so
	 * callers see later changes and can change it directly.
	 */
	protected LinkedHashSet<SwcToSwcSignal_dataElement> getDataElements_()
	{
		dbLoadDataElement( false );
		return (LinkedHashSet<SwcToSwcSignal_dataElement>) (LinkedHashSet<?>) m_dataElements;
	}
	
	/**
	 * Adds a child by handing this entity to the child's own setter; this method does not insert
	 * into m_dataElements itself, nonRecursiveAddDataElement is where that happens here. A child
	 * already present is ignored.
	 */
	@Override
	public void addDataElement( ISwcToSwcSignal_dataElement dataElement ) throws TresosDBException
	{
		Assert.assertNotNull( "dataElement", dataElement );
		
		dbLoadDataElement( false );

		if ( m_dataElements.contains( dataElement ) )
			return;
	
		checkAddDataElement( dataElement );
		
		( (SwcToSwcSignal_dataElement) dataElement ).nonRecursiveSetSwcToSwcSignal( this );
	}
	
	/**
	 * One-sided add: inserts into the set and, if this entity is persistent, saves the child and
	 * writes its foreign key. No null check or validation is done here.
	 */
	public void nonRecursiveAddDataElement( ISwcToSwcSignal_dataElement dataElement ) throws TresosDBException
	{
		dbLoadDataElement( false );
		
		m_dataElements.add( dataElement );
		
		dbSetDataElement( dataElement );
	}
	
	/**
	 * Rules: null passes; a child that is in a database but has no parent counts as a root and is
	 * refused; when both sides are in databases they must be the same one.
	 */
	private void checkAddDataElement( ISwcToSwcSignal_dataElement dataElement ) throws TresosDBException
	{		
		if ( dataElement == null )
			return;
		
		IClassEntity parent = ( (IClassEntity) dataElement ).modelGetParent();
		
		if ( dataElement.dbGetTresosDB() != null && parent == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
		
		if ( dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null && dbGetTresosDB() != dataElement.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}
	
	/**
	 * Removes a known child, clears its back-reference and nulls its foreign key; an unknown child
	 * is ignored.
	 */
	@Override
	public void removeDataElement( ISwcToSwcSignal_dataElement dataElement ) throws TresosDBException
	{
		Assert.assertNotNull( "dataElement", dataElement );
		
		dbLoadDataElement( false );
		
		if ( m_dataElements.contains( dataElement ) )
		{
			m_dataElements.remove( dataElement );
			
			// The child is gone from the set before its setter runs.
			dataElement.setSwcToSwcSignal( null );
			
			dbUnsetDataElement( dataElement );
		}
	}
	
	/**
	 * One-sided removal that leaves the child's back-reference untouched.
	 */
	public void nonRecursiveRemoveDataElement( ISwcToSwcSignal_dataElement dataElement ) throws TresosDBException
	{
		Assert.assertNotNull( "dataElement", dataElement );
		
		dbLoadDataElement( false );
		
		if ( m_dataElements.contains( dataElement ) )
		{
			m_dataElements.remove( dataElement );	
			dbUnsetDataElement( dataElement );
		}
	}
	
	/**
	 * Detaches every child before a delete: iterates a copy, clears each child's back-reference
	 * and foreign key, then empties the set in one step.
	 */
	protected void unsetAllDataElement() throws TresosDBException
	{
		dbLoadDataElement( false );
		
		if ( m_dataElements == null )
			return;
		
		for (ISwcToSwcSignal_dataElement e : new ArrayList<ISwcToSwcSignal_dataElement>( m_dataElements ))
		{
			e.setSwcToSwcSignal( null );
			
			dbUnsetDataElement( e );
		}
		
		m_dataElements.clear();
	}
	
	/**
	 * Read-only view over the live set, so it reflects later adds and removes.
	 */
	@Override
	public Set<? extends ISwcToSwcSignal_dataElement> getDataElements() throws TresosDBException
	{
		dbLoadDataElement( false );
		return Collections.unmodifiableSet( m_dataElements );
	}

	/**
	 * Data elements are reported as required.
	 */
	@Override
	public boolean isDataElementOptional()
	{
		return false;
	}

	private void dbSetDataElement( ISwcToSwcSignal_dataElement dataElement ) throws TresosDBException
	{
		dbSetDataElement( dataElement, DB_SAVE_BOTH );
	}
	
	// data elements whose reference to this object has been written to the database
	private HashSet<ISwcToSwcSignal_dataElement> m_dbIsSetDataElements = new HashSet<ISwcToSwcSignal_dataElement>( 4 );

	/**
	 * Saves an unsaved child first so it gets an id, or re-saves a saved child's associations when
	 * ref is DB_SAVE_ASSOCIATIONS, then writes this id into the child's foreign key once. A
	 * non-persistent parent skips all of this; dbSave writes the links later through
	 * dbSaveDataElement.
	 */
	private void dbSetDataElement( ISwcToSwcSignal_dataElement dataElement, int ref )  throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized ( accessor )
			{
				if ( !dataElement.dbIsPersistent() )
					( (IPersistentEntity) dataElement).dbSave( m_tresosDB, ref );
				else
				{
					if ( ref == DB_SAVE_ASSOCIATIONS )
						( (IPersistentEntity) dataElement).dbSave( m_tresosDB, ref );
				}
				
				// m_dbIsSetDataElements remembers links already written, so repeated saves send no
				// second update.
				if ( !m_dbIsSetDataElements.contains( dataElement ) )
				{
					long otherId = dataElement.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement( "SwcToSwcSignal_dbSetDataElement" );

					try
					{
						if ( query == null )
							query = accessor.createPreparedStatement( "SwcToSwcSignal_dbSetDataElement", accessor.createUpdateRow( "SYS_SwcToSwcSignal_dataElement", "ID", null, new String[] { "SwcToSwcSignal_dataElement_SwcToSwcSignal_ID" } ) );

						// Binds this id as the new column value and the child's id as the row key.
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						
						dbExecuteUpdate( query );

						// Recorded only after a successful update; on a failure the error is
						// queued and the next save tries again.
						m_dbIsSetDataElements.add( dataElement );
					}
					catch ( SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}

			}
		}
	}

	/**
	 * Nulls the child's foreign key only when both sides are persistent and the link was written;
	 * the record entry is dropped in every case, so a later add writes the link anew.
	 */
	private void dbUnsetDataElement( ISwcToSwcSignal_dataElement dataElement )
	{
		if ( dbIsPersistent() && dataElement.dbIsPersistent())
		{
			if ( m_dbIsSetDataElements.contains( dataElement ) )
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

				synchronized ( accessor )
				{
					long otherId = dataElement.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement( "SwcToSwcSignal_dbSetDataElement" );

					try
					{
						if ( query == null )
							query = accessor.createPreparedStatement( "SwcToSwcSignal_dbSetDataElement", accessor.createUpdateRow( "SYS_SwcToSwcSignal_dataElement", "ID", null, new String[] { "SwcToSwcSignal_dataElement_SwcToSwcSignal_ID" } ) );

						// SQL NULL replaces this id in the child's foreign key column.
						query.setNull( 1, 4 );
						query.setLong( 2, otherId );
						
						dbExecuteUpdate( query );
					}
					catch ( SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}

		m_dbIsSetDataElements.remove( dataElement );
	}

	/**
	 * Loads children for every cached signal in one query and flags slot 0 of this type as loaded,
	 * so later calls on any instance return early. Example: rows A to 7, B to 7, C to 9 give
	 * signal 7 {A,B} and signal 9 {C}; a signal with no rows gets an empty set.
	 */
	protected void dbLoadDataElement( boolean recurse )
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized ( accessor )
			{
				// Once loaded, a signal without a set simply had no child rows, so an empty set is
				// correct; recurse forces a fresh load instead.
				if (cache.isLoaded(dbGetType(), 0))
				{
					if ( !recurse )
					{
						if ( m_dataElements == null )
							m_dataElements = new LinkedHashSet<ISwcToSwcSignal_dataElement>();

						return;
					}

					m_dataElements = null;
				}

				// No extra attribute columns are requested for the children.
				List<String> dbLoadAttributesDataElement = Arrays.asList( new String[0] );

				PreparedStatement query = accessor.getPreparedStatement( "SwcToSwcSignal_dbLoadDataElement" );

				try
				{
					if ( query == null )
						query = accessor.createPreparedStatement( "SwcToSwcSignal_dbLoadDataElement", accessor.createSelectRow( "SYS_SwcToSwcSignal_dataElement", "ID", null, "SwcToSwcSignal_dataElement_SwcToSwcSignal_ID", dbLoadAttributesDataElement.toArray( new String[dbLoadAttributesDataElement.size()] ) ) );

					List<Pair<Long, ISwcToSwcSignal_dataElement>> referencedIds = new ArrayList<Pair<Long, ISwcToSwcSignal_dataElement>>();

					// Fills referencedIds with (parent id, child) pairs; recurse is passed on to
					// the children.
					SwcToSwcSignal_dataElement.dbClassLoadSwcToSwcSignal_dataElement( m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds );

					boolean isDbClassLoadSwcToSwcSignal = false;

					for (Pair<Long, ISwcToSwcSignal_dataElement> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();

						ISwcToSwcSignal other = (ISwcToSwcSignal) cache.getEntity(dbGetType(), id);

						// On the first unknown parent id, all signals are loaded into the cache
						// once and the lookup is retried; later misses do not reload. A parent
						// still missing is skipped and its child stays unattached.
						if (other == null && !isDbClassLoadSwcToSwcSignal)
						{
							dbClassLoadSwcToSwcSignal( m_tresosDB, false );

							isDbClassLoadSwcToSwcSignal = true;
							other = (ISwcToSwcSignal) cache.getEntity(dbGetType(), id);
						}

						// Links found here came from the database, so they are also marked as
						// written.
						if (other  instanceof SwcToSwcSignal)
						{
							if ( ( (SwcToSwcSignal) other ).m_dataElements == null)
								( (SwcToSwcSignal) other ).m_dataElements = new LinkedHashSet<ISwcToSwcSignal_dataElement>();

							( (SwcToSwcSignal) other ).m_dataElements.add(referencedId.getLast() );
							( (SwcToSwcSignal) other ).m_dbIsSetDataElements.add( referencedId.getLast() );
						}
					}

					// Set only after distribution succeeds; on an error the flag stays unset and
					// the next call queries again.
					cache.setLoaded(dbGetType(), 0);
				}
				catch ( TresosDBException e1 )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e1.getMessage() ) );
				}
			}
		}

		// Runs for non-persistent entities too, so callers can use m_dataElements without a null
		// check.
		synchronized (this)
		{
			if ( m_dataElements == null )
				m_dataElements = new LinkedHashSet<ISwcToSwcSignal_dataElement>();
		}
	}

	/**
	 * Re-links every in-memory child with the given mode; with no children loaded it only creates
	 * an empty set and runs no query.
	 */
	protected void dbSaveDataElement( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{

				if ( m_dataElements != null )
				{
					for ( ISwcToSwcSignal_dataElement o : m_dataElements )
						dbSetDataElement( o, ref );
				}
				else
					m_dataElements = new LinkedHashSet<ISwcToSwcSignal_dataElement>();
		}
	}

	
	
	
	// --------------------------------------------
	// Common signal path
	// --------------------------------------------
	
	protected void setCommonSignalPath_( ICommonSignalPath commonSignalPath )
	{
		// Delegates to the public setter, checks included.
		setCommonSignalPath( commonSignalPath );
	}
	
	/**
	 * Loads the reference if needed and returns it as the implementation class, or null when no
	 * path is set.
	 */
	protected CommonSignalPath getCommonSignalPath_()
	{
		dbLoadCommonSignalPath( false );
		return (CommonSignalPath) m_commonSignalPath;
	}
	
	/**
	 * Public setter: no-op for the current value, validates, then delegates; passing null detaches
	 * this signal and, if it was persistent, deletes it.
	 */
	@Override
	public void setCommonSignalPath( ICommonSignalPath commonSignalPath ) throws TresosDBException
	{
		dbLoadCommonSignalPath( false );
	
		if ( m_commonSignalPath == commonSignalPath )
			return;

		checkSetCommonSignalPath( commonSignalPath );
		
		nonRecursiveSetCommonSignalPath( commonSignalPath );
	}
	
	/**
	 * Updates both sides: leaves the old path's signal list, joins the new one's and adopts the
	 * new path's database. The equality check is repeated because this method is public on its
	 * own.
	 */
	public void nonRecursiveSetCommonSignalPath( ICommonSignalPath commonSignalPath ) throws TresosDBException
	{
		dbLoadCommonSignalPath( false );

		if ( m_commonSignalPath == commonSignalPath )
			return;
		
		ICommonSignalPath old = m_commonSignalPath;
		
		if ( old instanceof CommonSignalPath )
			( (CommonSignalPath) old ).nonRecursiveRemoveSignal( this );

		// Clearing the path removes the signal from the containment tree: dbUnsetCommonSignalPath
		// deletes this entity and its row, then the database binding is dropped.
		if ( commonSignalPath == null )
		{
			m_commonSignalPath = null;
			dbUnsetCommonSignalPath( old );
			
			dbSetTresosDB( null );
		}

		m_commonSignalPath = commonSignalPath;
		
		if ( m_commonSignalPath != null )
		{
			if ( m_commonSignalPath instanceof CommonSignalPath )
				( (CommonSignalPath) m_commonSignalPath ).nonRecursiveAddSignal( this );

			// The signal follows its container into the container's database, and dbSetTresosDB
			// carries loaded children along.
			dbSetTresosDB( m_commonSignalPath.dbGetTresosDB() );
			dbSetCommonSignalPath( m_commonSignalPath );
		}
	}
	
	/**
	 * null always passes. A persistent signal with no parent counts as a root and may not be
	 * re-parented; when both sides are in databases they must share one.
	 */
	private void checkSetCommonSignalPath( ICommonSignalPath commonSignalPath ) throws TresosDBException
	{		
		if ( commonSignalPath == null )
			return;
		
		// modelHasParent reads all four paths, each of which may load its slot first.
		if ( dbGetTresosDB() != null && !modelHasParent() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		
		if ( dbGetTresosDB() != null && commonSignalPath.dbGetTresosDB() != null && dbGetTresosDB() != commonSignalPath.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );		
	}
	
	/**
	 * Used by dbDelete; when no path is set, the setter returns at once.
	 */
	protected void unsetAllCommonSignalPath() throws TresosDBException
	{
		 setCommonSignalPath( null );
	}
	
	@Override
	public ICommonSignalPath getCommonSignalPath() throws TresosDBException
	{
		dbLoadCommonSignalPath( false );
		return m_commonSignalPath;
	}

	/**
	 * True exactly when a common path is set.
	 */
	@Override
	public boolean isCommonSignalPathValid() throws TresosDBException
	{
		return getCommonSignalPath() != null;
	}

	/**
	 * All four path references are reported as optional.
	 */
	@Override
	public boolean isCommonSignalPathOptional()
	{
		return true;
	}

	private void dbSetCommonSignalPath( ICommonSignalPath commonSignalPath ) throws TresosDBException
	{
		dbSetCommonSignalPath( commonSignalPath, DB_SAVE_BOTH );
	}

	private void dbSetCommonSignalPath( ICommonSignalPath commonSignalPath, int ref ) throws TresosDBException
	{		
					
	}
	
	/**
	 * Detaching from the path deletes the whole signal.
	 */
	private void dbUnsetCommonSignalPath( ICommonSignalPath commonSignalPath ) throws TresosDBException
	{		
		dbDelete();
	}
	
	/**
	 * Same one-query scheme as the children, using slot 1: a join yields (signal id, path) pairs
	 * for every signal that names a path. recurse forces a reload even when flagged.
	 */
	protected void dbLoadCommonSignalPath( boolean recurse ) 
	{
		if ( dbIsPersistent() ) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized ( accessor )
			{
				if (recurse || !cache.isLoaded(dbGetType(), 1))
				{
					List<String> dbLoadAttributesCommonSignalPath = Arrays.asList( new String[0] );

					PreparedStatement query = accessor.getPreparedStatement( "SwcToSwcSignal_dbLoadCommonSignalPath" );

					try
					{
						if ( query == null )
							query = accessor.createPreparedStatement( "SwcToSwcSignal_dbLoadCommonSignalPath", accessor.createSelectIdsFromJoin( "SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", "SYS_SwcToSwcSignal", "ID", "SwcToSwcSignal_CommonSignalPath_ID", dbLoadAttributesCommonSignalPath.toArray( new String[dbLoadAttributesCommonSignalPath.size()] ) ) );

						List<Pair<Long, ICommonSignalPath>> referencedIds = new ArrayList<Pair<Long, ICommonSignalPath>>();

						CommonSignalPath.dbClassLoadCommonSignalPath( m_tresosDB, query, dbLoadAttributesCommonSignalPath, recurse, referencedIds );

						// Cleared before distribution so this instance ends null when no row names
						// it; other cached signals keep their value unless a row sets it.
						m_commonSignalPath = null;
						boolean isDbClassLoadSwcToSwcSignal = false;

						for (Pair<Long, ICommonSignalPath> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();

							ISwcToSwcSignal other = (ISwcToSwcSignal) cache.getEntity(dbGetType(), id);

							// All signals are loaded at most once per call to resolve unknown ids.
							if (other == null && !isDbClassLoadSwcToSwcSignal)
							{
								dbClassLoadSwcToSwcSignal( m_tresosDB, false );

								isDbClassLoadSwcToSwcSignal = true;
								other = (ISwcToSwcSignal) cache.getEntity(dbGetType(), id);
							}

							if (other instanceof SwcToSwcSignal)
								( (SwcToSwcSignal) other ).m_commonSignalPath = referencedId.getLast();
						}

						// The flag covers the whole type, so other instances skip the query
						// afterwards.
						cache.setLoaded(dbGetType(), 1);
					}
					catch ( TresosDBException e1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e1.getMessage() ) );
					}
				}
				
			}
		}
	}

	/**
	 * Only a set path is written.
	 */
	protected void dbSaveCommonSignalPath( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() && m_commonSignalPath != null )
			dbSetCommonSignalPath( m_commonSignalPath, ref );
	}
	
	
	
	

	
	
	// --------------------------------------------
	// Forbidden signal path
	// --------------------------------------------

	protected void setForbiddenSignalPath_( IForbiddenSignalPath forbiddenSignalPath )
	{
		// Delegates to the public setter, checks included.
		setForbiddenSignalPath( forbiddenSignalPath );
	}
	
	protected ForbiddenSignalPath getForbiddenSignalPath_()
	{
		dbLoadForbiddenSignalPath( false );
		return (ForbiddenSignalPath) m_forbiddenSignalPath;
	}
	
	/**
	 * Same rules as setCommonSignalPath; null detaches and deletes a persistent signal.
	 */
	@Override
	public void setForbiddenSignalPath( IForbiddenSignalPath forbiddenSignalPath ) throws TresosDBException
	{
		dbLoadForbiddenSignalPath( false );
	
		if ( m_forbiddenSignalPath == forbiddenSignalPath )
			return;

		checkSetForbiddenSignalPath( forbiddenSignalPath );
		
		nonRecursiveSetForbiddenSignalPath( forbiddenSignalPath );
	}
	
	public void nonRecursiveSetForbiddenSignalPath( IForbiddenSignalPath forbiddenSignalPath ) throws TresosDBException
	{
		dbLoadForbiddenSignalPath( false );

		if ( m_forbiddenSignalPath == forbiddenSignalPath )
			return;
		
		IForbiddenSignalPath old = m_forbiddenSignalPath;
		
		if ( old instanceof ForbiddenSignalPath )
			( (ForbiddenSignalPath) old ).nonRecursiveRemoveSignal( this );

		// Clearing deletes this signal, as for the common path.
		if ( forbiddenSignalPath == null )
		{
			m_forbiddenSignalPath = null;
			dbUnsetForbiddenSignalPath( old );
			
			dbSetTresosDB( null );
		}

		m_forbiddenSignalPath = forbiddenSignalPath;
		
		if ( m_forbiddenSignalPath != null )
		{
			if ( m_forbiddenSignalPath instanceof ForbiddenSignalPath )
				( (ForbiddenSignalPath) m_forbiddenSignalPath ).nonRecursiveAddSignal( this );

			dbSetTresosDB( m_forbiddenSignalPath.dbGetTresosDB() );
			dbSetForbiddenSignalPath( m_forbiddenSignalPath );
		}
	}
	
	private void checkSetForbiddenSignalPath( IForbiddenSignalPath forbiddenSignalPath ) throws TresosDBException
	{		
		if ( forbiddenSignalPath == null )
			return;
		
		if ( dbGetTresosDB() != null && !modelHasParent() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		
		if ( dbGetTresosDB() != null && forbiddenSignalPath.dbGetTresosDB() != null && dbGetTresosDB() != forbiddenSignalPath.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );		
	}
	
	protected void unsetAllForbiddenSignalPath() throws TresosDBException
	{
		 setForbiddenSignalPath( null );
	}
	
	@Override
	public IForbiddenSignalPath getForbiddenSignalPath() throws TresosDBException
	{
		dbLoadForbiddenSignalPath( false );
		return m_forbiddenSignalPath;
	}

	@Override
	public boolean isForbiddenSignalPathValid() throws TresosDBException
	{
		return getForbiddenSignalPath() != null;
	}

	@Override
	public boolean isForbiddenSignalPathOptional()
	{
		return true;
	}

	private void dbSetForbiddenSignalPath( IForbiddenSignalPath forbiddenSignalPath ) throws TresosDBException
	{
		dbSetForbiddenSignalPath( forbiddenSignalPath, DB_SAVE_BOTH );
	}

	private void dbSetForbiddenSignalPath( IForbiddenSignalPath forbiddenSignalPath, int ref ) throws TresosDBException
	{		
					
	}
	
	private void dbUnsetForbiddenSignalPath( IForbiddenSignalPath forbiddenSignalPath ) throws TresosDBException
	{		
		dbDelete();
	}
	
	/**
	 * Slot 2 of the loaded flags; otherwise the same as the common path loader.
	 */
	protected void dbLoadForbiddenSignalPath( boolean recurse ) 
	{
		if ( dbIsPersistent() ) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized ( accessor )
			{
				if (recurse || !cache.isLoaded(dbGetType(), 2))
				{
					List<String> dbLoadAttributesForbiddenSignalPath = Arrays.asList( new String[0] );

					PreparedStatement query = accessor.getPreparedStatement( "SwcToSwcSignal_dbLoadForbiddenSignalPath" );

					try
					{
						if ( query == null )
							query = accessor.createPreparedStatement( "SwcToSwcSignal_dbLoadForbiddenSignalPath", accessor.createSelectIdsFromJoin( "SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", "SYS_SwcToSwcSignal", "ID", "SwcToSwcSignal_ForbiddenSignalPath_ID", dbLoadAttributesForbiddenSignalPath.toArray( new String[dbLoadAttributesForbiddenSignalPath.size()] ) ) );

						List<Pair<Long, IForbiddenSignalPath>> referencedIds = new ArrayList<Pair<Long, IForbiddenSignalPath>>();

						ForbiddenSignalPath.dbClassLoadForbiddenSignalPath( m_tresosDB, query, dbLoadAttributesForbiddenSignalPath, recurse, referencedIds );

						// Cleared first so a signal without a matching row ends null.
						m_forbiddenSignalPath = null;
						boolean isDbClassLoadSwcToSwcSignal = false;

						for (Pair<Long, IForbiddenSignalPath> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();

							ISwcToSwcSignal other = (ISwcToSwcSignal) cache.getEntity(dbGetType(), id);

							if (other == null && !isDbClassLoadSwcToSwcSignal)
							{
								dbClassLoadSwcToSwcSignal( m_tresosDB, false );

								isDbClassLoadSwcToSwcSignal = true;
								other = (ISwcToSwcSignal) cache.getEntity(dbGetType(), id);
							}

							if (other instanceof SwcToSwcSignal)
								( (SwcToSwcSignal) other ).m_forbiddenSignalPath = referencedId.getLast();
						}

						cache.setLoaded(dbGetType(), 2);
					}
					catch ( TresosDBException e1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e1.getMessage() ) );
					}
				}
				
			}
		}
	}

	protected void dbSaveForbiddenSignalPath( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() && m_forbiddenSignalPath != null )
			dbSetForbiddenSignalPath( m_forbiddenSignalPath, ref );
	}
	
	
	
	

	
	
	// --------------------------------------------
	// Permissible signal path
	// --------------------------------------------

	protected void setPermissibleSignalPath_( IPermissibleSignalPath permissibleSignalPath )
	{
		setPermissibleSignalPath( permissibleSignalPath );
	}
	
	protected PermissibleSignalPath getPermissibleSignalPath_()
	{
		dbLoadPermissibleSignalPath( false );
		return (PermissibleSignalPath) m_permissibleSignalPath;
	}
	
	/**
	 * Same rules as setCommonSignalPath; null detaches and deletes a persistent signal.
	 */
	@Override
	public void setPermissibleSignalPath( IPermissibleSignalPath permissibleSignalPath ) throws TresosDBException
	{
		dbLoadPermissibleSignalPath( false );
	
		if ( m_permissibleSignalPath == permissibleSignalPath )
			return;

		checkSetPermissibleSignalPath( permissibleSignalPath );
		
		nonRecursiveSetPermissibleSignalPath( permissibleSignalPath );
	}
	
	public void nonRecursiveSetPermissibleSignalPath( IPermissibleSignalPath permissibleSignalPath ) throws TresosDBException
	{
		dbLoadPermissibleSignalPath( false );

		if ( m_permissibleSignalPath == permissibleSignalPath )
			return;
		
		IPermissibleSignalPath old = m_permissibleSignalPath;
		
		if ( old instanceof PermissibleSignalPath )
			( (PermissibleSignalPath) old ).nonRecursiveRemoveSignal( this );

		// Clearing deletes this signal, as for the common path.
		if ( permissibleSignalPath == null )
		{
			m_permissibleSignalPath = null;
			dbUnsetPermissibleSignalPath( old );
			
			dbSetTresosDB( null );
		}

		m_permissibleSignalPath = permissibleSignalPath;
		
		if ( m_permissibleSignalPath != null )
		{
			if ( m_permissibleSignalPath instanceof PermissibleSignalPath )
				( (PermissibleSignalPath) m_permissibleSignalPath ).nonRecursiveAddSignal( this );

			dbSetTresosDB( m_permissibleSignalPath.dbGetTresosDB() );
			dbSetPermissibleSignalPath( m_permissibleSignalPath );
		}
	}
	
	private void checkSetPermissibleSignalPath( IPermissibleSignalPath permissibleSignalPath ) throws TresosDBException
	{		
		if ( permissibleSignalPath == null )
			return;
		
		if ( dbGetTresosDB() != null && !modelHasParent() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		
		if ( dbGetTresosDB() != null && permissibleSignalPath.dbGetTresosDB() != null && dbGetTresosDB() != permissibleSignalPath.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );		
	}
	
	protected void unsetAllPermissibleSignalPath() throws TresosDBException
	{
		 setPermissibleSignalPath( null );
	}
	
	@Override
	public IPermissibleSignalPath getPermissibleSignalPath() throws TresosDBException
	{
		dbLoadPermissibleSignalPath( false );
		return m_permissibleSignalPath;
	}

	@Override
	public boolean isPermissibleSignalPathValid() throws TresosDBException
	{
		return getPermissibleSignalPath() != null;
	}

	@Override
	public boolean isPermissibleSignalPathOptional()
	{
		return true;
	}

	private void dbSetPermissibleSignalPath( IPermissibleSignalPath permissibleSignalPath ) throws TresosDBException
	{
		dbSetPermissibleSignalPath( permissibleSignalPath, DB_SAVE_BOTH );
	}

	private void dbSetPermissibleSignalPath( IPermissibleSignalPath permissibleSignalPath, int ref ) throws TresosDBException
	{		
					
	}
	
	private void dbUnsetPermissibleSignalPath( IPermissibleSignalPath permissibleSignalPath ) throws TresosDBException
	{		
		dbDelete();
	}
	
	/**
	 * Slot 3 of the loaded flags; otherwise the same as the common path loader.
	 */
	protected void dbLoadPermissibleSignalPath( boolean recurse ) 
	{
		if ( dbIsPersistent() ) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized ( accessor )
			{
				if (recurse || !cache.isLoaded(dbGetType(), 3))
				{
					List<String> dbLoadAttributesPermissibleSignalPath = Arrays.asList( new String[0] );

					PreparedStatement query = accessor.getPreparedStatement( "SwcToSwcSignal_dbLoadPermissibleSignalPath" );

					try
					{
						if ( query == null )
							query = accessor.createPreparedStatement( "SwcToSwcSignal_dbLoadPermissibleSignalPath", accessor.createSelectIdsFromJoin( "SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", "SYS_SwcToSwcSignal", "ID", "SwcToSwcSignal_PermissibleSignalPath_ID", dbLoadAttributesPermissibleSignalPath.toArray( new String[dbLoadAttributesPermissibleSignalPath.size()] ) ) );

						List<Pair<Long, IPermissibleSignalPath>> referencedIds = new ArrayList<Pair<Long, IPermissibleSignalPath>>();

						PermissibleSignalPath.dbClassLoadPermissibleSignalPath( m_tresosDB, query, dbLoadAttributesPermissibleSignalPath, recurse, referencedIds );

						// Cleared first so a signal without a matching row ends null.
						m_permissibleSignalPath = null;
						boolean isDbClassLoadSwcToSwcSignal = false;

						for (Pair<Long, IPermissibleSignalPath> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();

							ISwcToSwcSignal other = (ISwcToSwcSignal) cache.getEntity(dbGetType(), id);

							if (other == null && !isDbClassLoadSwcToSwcSignal)
							{
								dbClassLoadSwcToSwcSignal( m_tresosDB, false );

								isDbClassLoadSwcToSwcSignal = true;
								other = (ISwcToSwcSignal) cache.getEntity(dbGetType(), id);
							}

							if (other instanceof SwcToSwcSignal)
								( (SwcToSwcSignal) other ).m_permissibleSignalPath = referencedId.getLast();
						}

						cache.setLoaded(dbGetType(), 3);
					}
					catch ( TresosDBException e1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e1.getMessage() ) );
					}
				}
				
			}
		}
	}

	protected void dbSavePermissibleSignalPath( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() && m_permissibleSignalPath != null )
			dbSetPermissibleSignalPath( m_permissibleSignalPath, ref );
	}
	
	
	
	

	
	
	// --------------------------------------------
	// Separate signal path
	// --------------------------------------------

	protected void setSeparateSignalPath_( ISeparateSignalPath separateSignalPath )
	{
		setSeparateSignalPath( separateSignalPath );
	}
	
	protected SeparateSignalPath getSeparateSignalPath_()
	{
		dbLoadSeparateSignalPath( false );
		return (SeparateSignalPath) m_separateSignalPath;
	}
	
	/**
	 * Same rules as setCommonSignalPath; null detaches and deletes a persistent signal.
	 */
	@Override
	public void setSeparateSignalPath( ISeparateSignalPath separateSignalPath ) throws TresosDBException
	{
		dbLoadSeparateSignalPath( false );
	
		if ( m_separateSignalPath == separateSignalPath )
			return;

		checkSetSeparateSignalPath( separateSignalPath );
		
		nonRecursiveSetSeparateSignalPath( separateSignalPath );
	}
	
	public void nonRecursiveSetSeparateSignalPath( ISeparateSignalPath separateSignalPath ) throws TresosDBException
	{
		dbLoadSeparateSignalPath( false );

		if ( m_separateSignalPath == separateSignalPath )
			return;
		
		ISeparateSignalPath old = m_separateSignalPath;
		
		if ( old instanceof SeparateSignalPath )
			( (SeparateSignalPath) old ).nonRecursiveRemoveSignal( this );

		// Clearing deletes this signal, as for the common path.
		if ( separateSignalPath == null )
		{
			m_separateSignalPath = null;
			dbUnsetSeparateSignalPath( old );
			
			dbSetTresosDB( null );
		}

		m_separateSignalPath = separateSignalPath;
		
		if ( m_separateSignalPath != null )
		{
			if ( m_separateSignalPath instanceof SeparateSignalPath )
				( (SeparateSignalPath) m_separateSignalPath ).nonRecursiveAddSignal( this );

			dbSetTresosDB( m_separateSignalPath.dbGetTresosDB() );
			dbSetSeparateSignalPath( m_separateSignalPath );
		}
	}
	
	private void checkSetSeparateSignalPath( ISeparateSignalPath separateSignalPath ) throws TresosDBException
	{		
		if ( separateSignalPath == null )
			return;
		
		if ( dbGetTresosDB() != null && !modelHasParent() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		
		if ( dbGetTresosDB() != null && separateSignalPath.dbGetTresosDB() != null && dbGetTresosDB() != separateSignalPath.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );		
	}
	
	protected void unsetAllSeparateSignalPath() throws TresosDBException
	{
		 setSeparateSignalPath( null );
	}
	
	@Override
	public ISeparateSignalPath getSeparateSignalPath() throws TresosDBException
	{
		dbLoadSeparateSignalPath( false );
		return m_separateSignalPath;
	}

	@Override
	public boolean isSeparateSignalPathValid() throws TresosDBException
	{
		return getSeparateSignalPath() != null;
	}

	@Override
	public boolean isSeparateSignalPathOptional()
	{
		return true;
	}

	private void dbSetSeparateSignalPath( ISeparateSignalPath separateSignalPath ) throws TresosDBException
	{
		dbSetSeparateSignalPath( separateSignalPath, DB_SAVE_BOTH );
	}

	private void dbSetSeparateSignalPath( ISeparateSignalPath separateSignalPath, int ref ) throws TresosDBException
	{		
					
	}
	
	private void dbUnsetSeparateSignalPath( ISeparateSignalPath separateSignalPath ) throws TresosDBException
	{		
		dbDelete();
	}
	
	/**
	 * Slot 4 of the loaded flags; otherwise the same as the common path loader.
	 */
	protected void dbLoadSeparateSignalPath( boolean recurse ) 
	{
		if ( dbIsPersistent() ) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized ( accessor )
			{
				if (recurse || !cache.isLoaded(dbGetType(), 4))
				{
					List<String> dbLoadAttributesSeparateSignalPath = Arrays.asList( new String[0] );

					PreparedStatement query = accessor.getPreparedStatement( "SwcToSwcSignal_dbLoadSeparateSignalPath" );

					try
					{
						if ( query == null )
							query = accessor.createPreparedStatement( "SwcToSwcSignal_dbLoadSeparateSignalPath", accessor.createSelectIdsFromJoin( "SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", "SYS_SwcToSwcSignal", "ID", "SwcToSwcSignal_SeparateSignalPath_ID", dbLoadAttributesSeparateSignalPath.toArray( new String[dbLoadAttributesSeparateSignalPath.size()] ) ) );

						List<Pair<Long, ISeparateSignalPath>> referencedIds = new ArrayList<Pair<Long, ISeparateSignalPath>>();

						SeparateSignalPath.dbClassLoadSeparateSignalPath( m_tresosDB, query, dbLoadAttributesSeparateSignalPath, recurse, referencedIds );

						// Cleared first so a signal without a matching row ends null.
						m_separateSignalPath = null;
						boolean isDbClassLoadSwcToSwcSignal = false;

						for (Pair<Long, ISeparateSignalPath> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();

							ISwcToSwcSignal other = (ISwcToSwcSignal) cache.getEntity(dbGetType(), id);

							if (other == null && !isDbClassLoadSwcToSwcSignal)
							{
								dbClassLoadSwcToSwcSignal( m_tresosDB, false );

								isDbClassLoadSwcToSwcSignal = true;
								other = (ISwcToSwcSignal) cache.getEntity(dbGetType(), id);
							}

							if (other instanceof SwcToSwcSignal)
								( (SwcToSwcSignal) other ).m_separateSignalPath = referencedId.getLast();
						}

						cache.setLoaded(dbGetType(), 4);
					}
					catch ( TresosDBException e1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e1.getMessage() ) );
					}
				}
				
			}
		}
	}

	protected void dbSaveSeparateSignalPath( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() && m_separateSignalPath != null )
			dbSetSeparateSignalPath( m_separateSignalPath, ref );
	}
	
	
	
	
	/**
	 * Fixed list of eight parent types; each call builds a new fixed-size list.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList( new Class[] {
		    IARPackage.class,
		    IAUTOSAR.class,
		    ICommonSignalPath.class,
		    IForbiddenSignalPath.class,
		    IPermissibleSignalPath.class,
		    ISeparateSignalPath.class,
		    ISystem.class,
		    ISystemMapping.class,
		} );
	}
	
	/**
	 * Checks the paths in a fixed order and returns the first one set, each getter possibly
	 * loading its slot first. Example: with forbidden and separate both set, the forbidden path is
	 * returned; with none set the result is null, making this a root.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getCommonSignalPath();
		
		if ( parent != null )
			return parent;
		
		parent = (IClassEntity) getForbiddenSignalPath();
		
		if ( parent != null )
			return parent;
		
		parent = (IClassEntity) getPermissibleSignalPath();
		
		if ( parent != null )
			return parent;
		
		parent = (IClassEntity) getSeparateSignalPath();
		
		if ( parent != null )
			return parent;

		return null;
	}
	
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	/**
	 * Blank, unbound instance; nothing is copied from this one.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new SwcToSwcSignal();
	}
	
	/**
	 * Names only this signal's own data element children; any other entity, or a data element
	 * under another signal, yields null.
	 */
	@Override
	public String modelGetName( IClassEntity entity )
	{
		if ( entity instanceof ISwcToSwcSignal_dataElement )
		{
			if ( entity.modelGetParent() == this )
			 	return "dataElement";
		}
		
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built on first use and shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames()
	{	
		if ( s_modelChildNames == null )
		{
			List<String> modelChildNames = Arrays.asList(  "dataElement"  );
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}
		
		return s_modelChildNames;
	}
	
	/**
	 * Loads children if needed and copies them into a new list, so changing the list does not
	 * touch the entity.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();				
		results.addAll( getDataElements_() );
		return results;
	}
	
	/**
	 * Only dataElement is known; any other name throws, and a null name throws
	 * NullPointerException from the string switch.
	 */
	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();		
		
		switch ( name )
		{
		case  "dataElement"  : results.addAll( getDataElements_() ); return results;
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	/**
	 * Type-checks the child, then adds it through addDataElement with its usual validation.
	 */
	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
		switch ( name )
		{
		case  "dataElement"  :
		{
			if ( !( child instanceof ISwcToSwcSignal_dataElement ) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal_dataElement.class.getSimpleName()  );
			
			addDataElement( (ISwcToSwcSignal_dataElement) child );
			return;
		}
		
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	/**
	 * Type-checks the child, then removes it through removeDataElement.
	 */
	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		switch ( name )
		{
		case  "dataElement"  :
		{
			if ( !( child instanceof ISwcToSwcSignal_dataElement ) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal_dataElement.class.getSimpleName()  );
			
			removeDataElement( (ISwcToSwcSignal_dataElement) child );
			return;
		}
		
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	/**
	 * dataElement holds many values.
	 */
	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		switch ( name )
		{
		case  "dataElement"  : return false;
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		switch ( name )
		{
		case  "dataElement"  : return false;
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsChildOrdered( String name )
	{
		switch ( name )
		{
		case  "dataElement"  : return false;
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}	
	
	/**
	 * Always throws: the only containment is unordered and every other name is unknown.
	 */
	public void modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator )
	{
		switch ( name )
		{
		case  "dataElement"  : throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	/**
	 * Declared child type for the only containment.
	 */
	public Class<?> modelGetChildType( String name )
	{
		switch ( name )
		{
		case  "dataElement"  : return ISwcToSwcSignal_dataElement.class;
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	/**
	 * No association references; every per-name reference method below throws for any name.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.<String>emptyList();
	}
	
	/**
	 * New empty list on each call.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch ( name )
		{
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch ( name )
		{
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch ( name )
		{
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator )
	{
		switch ( name )
		{
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch ( name )
		{
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch ( name )
		{
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		switch ( name )
		{
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	public Class<?> modelGetReferenceType( String name )
	{
		switch ( name )
		{
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	
	/**
	 * No model attributes of its own; custom attributes come from the registry below.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		return Collections.<String>emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute( String name )
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute" );
	}
	
	public List<Object> modelGetAttributes()
	{
		return new LinkedList<Object>();
	}
	
	@Override
	public void modelAddAttribute( String name, Object value )
	{
		switch ( name )
		{
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public void modelRemoveAttribute( String name, Object value )
	{
		switch ( name )
		{
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch ( name )
		{
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	public Class<?> modelGetAttributeType( String name )
	{
		switch ( name )
		{
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	/**
	 * Only adds a not-supported status when status is given; children are not visited.
	 */
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		if ( status != null )
			status.addStatus( TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED( SwcToSwcSignal.class.getName() ) );
	}
	
	/**
	 * Looked up by the factory's model type and the fixed entity name, so all instances share one
	 * set of definitions.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "SwcToSwcSignal" );
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "SwcToSwcSignal", attributeName );
	}
}
