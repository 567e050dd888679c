/*
 * Maps one diagnostic memory destination element to a row of the shared
 * DIA2_DiagnosticCommonElement table, where a discriminator column tells the stored types apart,
 * and exposes the same data through a generic name-based model interface. Static class loaders run
 * a select and turn each row into an entity through the factory's discriminator-to-class mapping
 * and a reflective constructor, reusing entities already in the accessor's cache and optionally
 * loading the owning package afterwards. dbLoad copies thirteen attribute columns into the object,
 * dbSave inserts or updates the row using the same columns in the same order, and dbDelete removes
 * it. All of them share the database accessor, its cache of named prepared statements and its
 * entity cache, and they queue SQL failures on the TresosDB instead of throwing them. The
 * typeOfDtcSupported setters write through dbSave, which does nothing while a load is running or
 * while the entity has no database id.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Holds its own typeOfDtcSupported value and uses inherited accessors for the other twelve
 * persisted attributes. All thirteen share one column order, used by the select in dbLoad, the
 * insert and update statements and modelGetAttributeNames, so any change to one of these lists has
 * to be made in every one of them.
 */
public class DiagnosticMemoryDestinationPrimary extends AbstractDiagnosticMemoryDestination implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticMemoryDestinationPrimary, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance to create an empty element. It gets a fresh random UUID but no short
	 * name, database or id, so it stays transient until dbSave(TresosDB) inserts it.
	 */
	protected DiagnosticMemoryDestinationPrimary()
	{
		super();

		/* management attributes */
		setUuid( java.util.UUID.randomUUID().toString() );
	}
	
	/**
	 * Creation path for new elements. The short name must be non-empty or the assertion fails, and
	 * a random UUID is assigned. The object is not persistent until it is saved into a database.
	 */
	public DiagnosticMemoryDestinationPrimary( String shortName )
	{
		super();

		/* check/set parameters */
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty( "shortName", shortName ); //$NON-NLS-1$
		setShortName( shortName );
		
		/* management attributes */
		setUuid( java.util.UUID.randomUUID().toString() );
	}
	
	/**
	 * Reports the public interface rather than this implementation class, so type checks made by
	 * callers see the API type.
	 */
	@Override
	public java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
	{
		return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary.class;
	}
	
	// ------- members -------
	public static final String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType( DiagnosticMemoryDestinationPrimary.class );
    
	/**
	 * Null means the optional typeOfDtcSupported attribute is unset. The valid check, the invalid
	 * setter, the NULL handling in dbLoad and the setNull binding in dbSave all rely on that.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfDtcSupportedEnum m_typeOfDtcSupported;

	/**
	 * Called through reflection by the class loader when no attribute list is given. The database
	 * and id are bound first because dbLoad throws when either is missing, and dbLoad then issues
	 * its own single-row query.
	 */
	@Deprecated
	public DiagnosticMemoryDestinationPrimary( final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final long id)
	{
		super();

		/* check/set parameters */
		m_tresosDB = tresosDB;
		m_dbId = id;

        dbLoad( );
	}

	/**
	 * Called through reflection by the class loader with the caller's result set positioned on
	 * this entity's row. dbLoad reads that row and leaves the result set open so the caller's loop
	 * can go on.
	 */
	@Deprecated
	public DiagnosticMemoryDestinationPrimary( final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes )
	{
		super();

		/* check/set parameters */
		m_tresosDB = tresosDB;
		m_dbId = id;

        dbLoad( result, attributes );
	}

	/**
	 * Returns early when the entity is already bound to the same database, so the superclass is
	 * only called for an actual change.
	 */
	@Override
	public void dbSetTresosDB( lorlara.tresos.tresosdb.api.model.TresosDB tresosDB )
	{
		// nothing to do if already attached to this database
		if ( m_tresosDB == tresosDB )
			return;
		
		super.dbSetTresosDB( tresosDB );
	}

	/**
	 * Loads every row of the shared table whose discriminator maps to this type or a subtype. The
	 * select is built once, stored in the accessor under a fixed name and reused by later calls.
	 */
	public static java.util.LinkedHashSet<IDiagnosticMemoryDestinationPrimary> dbClassLoadDiagnosticMemoryDestinationPrimary( final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final boolean recurse ) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
        PreparedStatement selectIds = accessor.getPreparedStatement( "DiagnosticMemoryDestinationPrimary_selectIds" ); //$NON-NLS-1$
        // A null from the accessor's statement cache means this is the first use, so the statement
        // is created and registered under the same name.
        if ( selectIds == null )
        {
        	selectIds = accessor.createPreparedStatement(
        			"DiagnosticMemoryDestinationPrimary_selectIds", //$NON-NLS-1$
        			accessor.createSelectIds( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        
        // Passing null attributes makes each new entity load itself with its own query instead of
        // reading from the id-select row.
        return dbClassLoadDiagnosticMemoryDestinationPrimary( tresosDB, selectIds, null, recurse );
    }

	/**
	 * Loads one entity by database id. The result is null when no row exists, when the
	 * discriminator belongs to an unrelated type, or when binding the id fails.
	 */
	public static IDiagnosticMemoryDestinationPrimary dbClassLoadDiagnosticMemoryDestinationPrimary( final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse ) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Created on every call instead of being taken from the accessor's statement cache, then
		// bound to its single id parameter.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"DiagnosticMemoryDestinationPrimary_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		try
		{
			selectClassById.setLong( 1, id );
		}
		catch( SQLException e )
		{
			tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}

		java.util.LinkedHashSet<IDiagnosticMemoryDestinationPrimary> loadedClasses = dbClassLoadDiagnosticMemoryDestinationPrimary( tresosDB, selectClassById, null, recurse );
		// The select is by id, so the set holds at most one entity and its first element is the
		// result.
		return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
    }
	
	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static java.util.LinkedHashSet<IDiagnosticMemoryDestinationPrimary> dbClassLoadDiagnosticMemoryDestinationPrimary( final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse )
	{
		return dbClassLoadDiagnosticMemoryDestinationPrimary( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Runs the statement while holding the accessor lock, creates or reuses one entity per
	 * matching row and keeps row order in a LinkedHashSet. When referingIds is given, the
	 * statement's last column must hold the referring id: for a five-column result, column 5 is
	 * read and paired with the entity. Errors are queued on the database, and whatever was
	 * collected up to that point is returned.
	 */
	public static java.util.LinkedHashSet<IDiagnosticMemoryDestinationPrimary> dbClassLoadDiagnosticMemoryDestinationPrimary( final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticMemoryDestinationPrimary>> referingIds )
	{
        final java.util.LinkedHashSet<IDiagnosticMemoryDestinationPrimary> classes = new java.util.LinkedHashSet<IDiagnosticMemoryDestinationPrimary>();
		
		try
        {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// Locking the accessor serialises use of its shared statements and entity cache with
			// other loaders and saves that lock the same accessor.
			synchronized ( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch( lorlara.tresos.tresosdb.api.log.TresosDBException e )
				{
					tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				
				// check result
				if ( result == null )
					return classes; // no data
				
				// The column count is only needed to find the trailing referring-id column, so -1
				// is a placeholder when no pairs are wanted.
				final int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
				
				while( result.next() )
				{
					// Rows whose discriminator is neither this type nor a subtype come back as
					// null and are skipped.
					final IDiagnosticMemoryDestinationPrimary o = dbClassLoadCreateClassDiagnosticMemoryDestinationPrimary( tresosDB, result, attributes );
					if ( o == null )
						continue; // class discriminator mismatch
					
		            // When a cached object is returned again for a repeated id, the set keeps it
		            // only once, but its referring-id pair is still recorded below.
		            classes.add( o );
		            
		            if ( referingIds != null )
		                referingIds.add( new lorlara.tresos.lib2.util.Pair<Long,IDiagnosticMemoryDestinationPrimary>( new Long( result.getLong( columns ) ), o ) );
				}
				// Closed only after the loop. When attributes are given, the entity constructors
				// read the current row, so the result set has to stay open for the whole loop.
				result.close();
			}
			
			// load referenced tables (derived values)
			if (recurse)
			{
				// Referenced data is loaded after the lock is released and the result set is
				// closed, so each dbLoadReferenced call may run its own queries.
				for (IDiagnosticMemoryDestinationPrimary o : classes)
				{
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
		}
		catch(SQLException e)
		{
			// Any SQL failure, including one from next or from the metadata, is queued instead of
			// thrown, and the caller gets the partial set.
			tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}

		return classes;
	}

	/**
	 * Overload of the short-name keyed loader that collects no referring ids.
	 */
	public static java.util.LinkedHashMap<String,IDiagnosticMemoryDestinationPrimary> dbClassLoadIdentifiableDiagnosticMemoryDestinationPrimary( final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse )
	{
		return dbClassLoadIdentifiableDiagnosticMemoryDestinationPrimary( tresosDB, statement, attributes, recurse, null );
	}
	
	/**
	 * Follows the same steps as the set-based loader, but keys entities by short name in row
	 * order. If two rows have the same short name, only the later entity stays in the map, while
	 * both still get a referring-id pair.
	 */
	public static java.util.LinkedHashMap<String,IDiagnosticMemoryDestinationPrimary> dbClassLoadIdentifiableDiagnosticMemoryDestinationPrimary( final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticMemoryDestinationPrimary>> referingIds )
	{
		final java.util.LinkedHashMap<String,IDiagnosticMemoryDestinationPrimary> classes = new java.util.LinkedHashMap<String,IDiagnosticMemoryDestinationPrimary>();
		
		try
		{
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			synchronized ( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch( lorlara.tresos.tresosdb.api.log.TresosDBException e )
				{
					tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				
				// check result
				if ( result == null )
					return classes; // no data
				
				final int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
				
				while( result.next() )
				{
					final IDiagnosticMemoryDestinationPrimary o = dbClassLoadCreateClassDiagnosticMemoryDestinationPrimary( tresosDB, result, attributes );
					if ( o == null )
						continue; // class discriminator mismatch
					
					// put replaces an earlier entry with an equal short name but keeps that key in
					// its original position.
					classes.put( o.getShortName(), o );
		            
		            if ( referingIds != null )
		                referingIds.add( new lorlara.tresos.lib2.util.Pair<Long,IDiagnosticMemoryDestinationPrimary>( new Long( result.getLong( columns ) ), o ) );
				}
				result.close();
			}
			
			// load referenced tables (derived values)
			if (recurse)
			{
				// Iterates only the entities that are still in the map after duplicate short names
				// were replaced.
				for (IDiagnosticMemoryDestinationPrimary o : classes.values())
				{
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
		}
		catch(SQLException e)
		{
			tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}

		return classes;
	}

	/**
	 * Turns the current row into an entity: column 1 holds the id and column 2 the discriminator.
	 * The factory maps the discriminator to a class, which may be a subtype, and an unknown or
	 * unrelated class gives null. A cached entity is reused; otherwise the class's deprecated
	 * constructor is found by reflection, and the new object is cached.
	 */
	private static IDiagnosticMemoryDestinationPrimary dbClassLoadCreateClassDiagnosticMemoryDestinationPrimary( final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final ResultSet result, final List<String> attributes ) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		try
		{
            final long id = result.getLong( 1 );
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// check discriminator
            final String discriminator = result.getString( 2 );
			final java.lang.Class<?> type = tresosDB.getFactory().getClass( discriminator );
            if ( type == null || IDiagnosticMemoryDestinationPrimary.class.isAssignableFrom( type ) == false )
            	return null; // class discriminator mismatch

            // try to get element from cache
            IDiagnosticMemoryDestinationPrimary o = (IDiagnosticMemoryDestinationPrimary)accessor.getPersistentEntityCache().getEntity( AbstractDiagnosticCommonElement.class, id );
            if ( o == null )
            {
	            // check if we need to load all attributes
	            try
	            {
		            // Without an attribute list, the two-argument constructor makes the entity run
		            // its own select. With a list, the four-argument constructor reads the row
		            // that has already been fetched.
		            if ( attributes == null )
		            {
			            final java.lang.reflect.Constructor<?> c = type.getConstructor( lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class );
			            o = (IDiagnosticMemoryDestinationPrimary)c.newInstance( tresosDB, id );
		            }
		            else
		            {
			            final java.lang.reflect.Constructor<?> c = type.getConstructor( lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, ResultSet.class, java.util.List.class );
			            o = (IDiagnosticMemoryDestinationPrimary)c.newInstance( tresosDB, id, result, attributes );
		            }
		            
		            // add element to cache
		            accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
	            }
	            catch( Exception e )
	            {
	            	// Reflection failures and exceptions thrown inside the constructor, including
	            	// those from dbLoad, surface as an unchecked IllegalStateException that names
	            	// the class.
	            	throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
	            }
            }
			
            return o;
		}
		catch( SQLException e )
		{
			tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}
		
	/**
	 * Reloads every attribute from the database with a query of its own.
	 */
	@Override
	public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		return dbLoad( null, null );
	}

	/**
	 * Copies one row into the object's attributes. With a null result or attribute list it selects
	 * the row by m_dbId itself; otherwise it reads the caller's current row, whose columns must be
	 * the id, the discriminator and then the attributes in the listed order. Returns false when no
	 * row exists, the discriminator differs or SQL fails, and throws when the id or database is
	 * unset.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// A negative id marks a transient or deleted entity, which has no row to read.
		if ( m_dbId < 0 )
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if ( m_tresosDB == null )
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Holding the lock for the whole load stops another thread from rebinding the cached
		// select between setLong and reading. Java monitors are reentrant, so this also works when
		// the caller already holds the lock.
		synchronized ( accessor )
        {
			boolean ownQuery = false;
			// If either argument is missing, the method builds its own query, because the column
			// positions below can only be derived from an attribute list that matches the result
			// set.
			if ( result == null || attributes == null )
			{
				ownQuery = true;
		        PreparedStatement stmnt = accessor.getPreparedStatement( "DiagnosticMemoryDestinationPrimary_selectClassSingleAttributes" );
		        // Column order of the select: the name at index 0 becomes column 3, after the id
		        // and discriminator.
		        String[] attrs = new String[] { "typeOfFreezeFrameRecordNumeration", "dtcStatusAvailabilityMask", "eventDisplacementStrategy", "maxNumberOfEventEntries", "memoryEntryStorageTrigger", "agingRequiresTestedCycle", "clearDtcLimitation", "statusBitHandlingTestFailedSinceLastClear", "statusBitStorageTestFailed", "category", "uuid", "shortName", "typeOfDtcSupported" };
		        try
		        {
			        if ( stmnt == null )
			        {
				        stmnt = accessor.createPreparedStatement(
		        			"DiagnosticMemoryDestinationPrimary_selectClassSingleAttributes", //$NON-NLS-1$
		        			accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			        }        
			        
			        // set attribute list and fetch row
			        attributes = java.util.Arrays.asList( attrs ); 
				        
			        // Binds the entity id to the statement's only parameter.
			        stmnt.setLong( 1, m_dbId );
			    	result = accessor.executeQuery( stmnt );
			    	// Moves to the first row. A result set supplied by the caller is already
			    	// positioned and is not advanced here.
			    	if ( result == null || !result.next() )
			    		return false; // no data returned
				}
		        catch( SQLException e )
				{
					m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
				catch( lorlara.tresos.tresosdb.api.log.TresosDBException e )
				{
					m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			
			try
			{
				// The stored discriminator must equal this class's value exactly. A row of a
				// subtype or of another type is rejected with INVALID_TYPE, whereas the class
				// loaders accept subtypes.
				final String discriminator = result.getString(2);
				if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
				{
					m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
					return false;
				}
			}
			catch (SQLException e)
			{
		        m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		        return false;
			}

			try
	        {
		        // While this flag is set, every dbSave overload on this object returns at once, so
		        // setter calls during the load do not write the values straight back.
		        m_dbLoop = true;
		        
		        /* initialize attributes */
				int idx = attributes.indexOf( "typeOfFreezeFrameRecordNumeration" ) + 3; //$NON-NLS-1$
				// If the column's metadata type is NULL, the attribute is made invalid instead of
				// being read. Enum columns hold text, and valueOf needs it to match a constant
				// name exactly, otherwise it throws IllegalArgumentException.
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setTypeOfFreezeFrameRecordNumeration( lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfFreezeFrameRecordNumerationEnum.valueOf( result.getString( idx ) ) );
				else 
					setTypeOfFreezeFrameRecordNumerationInvalid();

		        /* initialize attributes */
				idx = attributes.indexOf( "dtcStatusAvailabilityMask" ) + 3; //$NON-NLS-1$
				// Numeric attributes are read with getLong, matching the long type reported by
				// modelGetAttributeType.
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setDtcStatusAvailabilityMask( result.getLong( idx ) );
				else 
					setDtcStatusAvailabilityMaskInvalid();

		        /* initialize attributes */
				idx = attributes.indexOf( "eventDisplacementStrategy" ) + 3; //$NON-NLS-1$
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setEventDisplacementStrategy( lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticEventDisplacementStrategyEnum.valueOf( result.getString( idx ) ) );
				else 
					setEventDisplacementStrategyInvalid();

		        /* initialize attributes */
				idx = attributes.indexOf( "maxNumberOfEventEntries" ) + 3; //$NON-NLS-1$
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setMaxNumberOfEventEntries( result.getLong( idx ) );
				else 
					setMaxNumberOfEventEntriesInvalid();

		        /* initialize attributes */
				idx = attributes.indexOf( "memoryEntryStorageTrigger" ) + 3; //$NON-NLS-1$
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setMemoryEntryStorageTrigger( lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticMemoryEntryStorageTriggerEnum.valueOf( result.getString( idx ) ) );
				else 
					setMemoryEntryStorageTriggerInvalid();

		        /* initialize attributes */
				idx = attributes.indexOf( "agingRequiresTestedCycle" ) + 3; //$NON-NLS-1$
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setAgingRequiresTestedCycle( result.getBoolean( idx ) );
				else 
					setAgingRequiresTestedCycleInvalid();

		        /* initialize attributes */
				idx = attributes.indexOf( "clearDtcLimitation" ) + 3; //$NON-NLS-1$
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setClearDtcLimitation( lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticClearDtcLimitationEnum.valueOf( result.getString( idx ) ) );
				else 
					setClearDtcLimitationInvalid();

		        /* initialize attributes */
				idx = attributes.indexOf( "statusBitHandlingTestFailedSinceLastClear" ) + 3; //$NON-NLS-1$
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setStatusBitHandlingTestFailedSinceLastClear( lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum.valueOf( result.getString( idx ) ) );
				else 
					setStatusBitHandlingTestFailedSinceLastClearInvalid();

		        /* initialize attributes */
				idx = attributes.indexOf( "statusBitStorageTestFailed" ) + 3; //$NON-NLS-1$
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setStatusBitStorageTestFailed( result.getBoolean( idx ) );
				else 
					setStatusBitStorageTestFailedInvalid();

		        /* initialize attributes */
				idx = attributes.indexOf( "category" ) + 3; //$NON-NLS-1$
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setCategory( result.getString( idx ) );
				else 
					setCategoryInvalid();

		        /* initialize attributes */
				idx = attributes.indexOf( "uuid" ) + 3; //$NON-NLS-1$
				// If the uuid column is NULL, the entity has no valid UUID, because the
				// constructors used for loading assign none.
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setUuid( result.getString( idx ) );
				else 
					setUuidInvalid();

		        /* initialize attributes */
				idx = attributes.indexOf( "shortName" ) + 3; //$NON-NLS-1$
				// The identifiable loader keys its map by the short name read here.
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setShortName( result.getString( idx ) );
				else 
					setShortNameInvalid();

		        /* initialize attributes */
				idx = attributes.indexOf( "typeOfDtcSupported" ) + 3; //$NON-NLS-1$
				// The only attribute held in a field of this class. The dbSave call in its setter
				// is suppressed by m_dbLoop while the load runs.
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
					setTypeOfDtcSupported( lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfDtcSupportedEnum.valueOf( result.getString( idx ) ) );
				else 
					setTypeOfDtcSupportedInvalid();

				// close query
		        if ( ownQuery )
			        result.close();
	        }
	        catch( SQLException e )
	        {
	        	// A SQL failure partway through leaves the earlier attributes already set and the
	        	// later ones unchanged.
	        	m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
	        	return false;
	        }
	        finally
	        {
	        	// Cleared in finally so that a failed load does not leave saving disabled for
	        	// good.
	        	m_dbLoop = false;
	        }
	        
	        // reset custom attributes
	        m_customAttributes = null;
	        
	        // Reached only after every attribute was read; any custom attribute values held in
	        // memory were dropped just before.
	        return true;
        }

	}

	/**
	 * Called by the class loaders when recurse is set, after their result set is closed. It loads
	 * only the owning ARPackage reference, passing false.
	 */
	@Override
	public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// load reference ARPackage
		dbLoadARPackage( false );
	}
	
	/**
	 * Writes the changes of a persistent entity back. An entity without a database or with a
	 * negative id is left alone, so setters on new objects change only memory.
	 */
	@Override
	public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if ( m_tresosDB == null || m_dbId < 0 )
			return;

		// With the id known to be non-negative, the three-argument overload never reaches its
		// insert branch from here.
		dbSave( null, DB_SAVE_BOTH );
	}

	/**
	 * Full save into the given database, passing DB_SAVE_BOTH as the refs mask.
	 */
	@Override
	public void dbSave( lorlara.tresos.tresosdb.api.model.TresosDB tresosDB ) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	/**
	 * Chooses between three paths. If refs equals DB_SAVE_ASSOCIATIONS, only the ARPackage link of
	 * a persistent entity is saved. If the id is negative, the row is inserted, custom attributes
	 * are saved, the entity is cached and then the ARPackage link is saved when that bit is in
	 * refs. Otherwise the row is updated. The work runs in the caller's open transaction, or in a
	 * new one committed at the end.
	 */
	@Override
	public void dbSave( lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs ) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Suppresses writes while dbLoad is filling in attributes.
		if ( m_dbLoop )
			return;
	
		// check parameter
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ( ( refs & DB_SAVE_BOTH ) == 0 )
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
	
		// already persistent and not a composition-only save
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
			return;
		
		// validate parameters and setup environment
		if ( tresosDB == null )
		{
			// No database argument means the one the entity is already bound to is used.
			tresosDB = m_tresosDB;
		} 
		else
		{
			// Binds the entity before writing, so the insert, update and error paths below can use
			// m_tresosDB.
			m_tresosDB = tresosDB;
		}

		// check if parent is saved to the same db
		lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
		// The owning ARPackage must already belong to the same database, so a parent has to be
		// saved before its children. An entity without a parent passes this check.
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
		
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Records whether a transaction was already open, so that only a transaction started here
		// is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction )
				accessor.beginTransaction();
			
			/*
			 * add / update to database
			 */
			
			// check if only composition subtree shall be saved
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				// check if object is persistent
				if ( m_dbId < 0 )
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent" );
				
				// A composition-only save touches no attribute columns, only the ARPackage link.
				dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
			}
			else
			{
				if ( m_dbId < 0 )
				{
					 // Named statements are built once per accessor and then reused, so each name
					 // must stay tied to exactly one SQL text.
					 PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "DiagnosticMemoryDestinationPrimary_insertSingleAttributes" );
					 try
					 {
						 if ( insertSingleAttributes == null )
						 {
							// Parameter 1 is the discriminator and parameters 2 to 14 are the
							// thirteen attributes in this order. An invalid attribute is bound as
							// SQL NULL with a type that matches its column, and enums are written
							// with toString, which dbLoad reads back with valueOf.
							insertSingleAttributes = accessor.createPreparedStatement(
							        					"DiagnosticMemoryDestinationPrimary_insertSingleAttributes", //$NON-NLS-1$
							        					accessor.createInsertRow( "DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "typeOfFreezeFrameRecordNumeration", "dtcStatusAvailabilityMask", "eventDisplacementStrategy", "maxNumberOfEventEntries", "memoryEntryStorageTrigger", "agingRequiresTestedCycle", "clearDtcLimitation", "statusBitHandlingTestFailedSinceLastClear", "statusBitStorageTestFailed", "category", "uuid", "shortName", "typeOfDtcSupported" } ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						 }
						
						// add discriminator
						insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
						
						/* initialize attributes */
						if ( isTypeOfFreezeFrameRecordNumerationValid() )
							 insertSingleAttributes.setString( 2, getTypeOfFreezeFrameRecordNumeration().toString() );
						else 
						  	 insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isDtcStatusAvailabilityMaskValid() )
							 insertSingleAttributes.setLong( 3, getDtcStatusAvailabilityMask() );
						else 
						  	 insertSingleAttributes.setNull( 3, java.sql.Types.INTEGER );

						/* initialize attributes */
						if ( isEventDisplacementStrategyValid() )
							 insertSingleAttributes.setString( 4, getEventDisplacementStrategy().toString() );
						else 
						  	 insertSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isMaxNumberOfEventEntriesValid() )
							 insertSingleAttributes.setLong( 5, getMaxNumberOfEventEntries() );
						else 
						  	 insertSingleAttributes.setNull( 5, java.sql.Types.INTEGER );

						/* initialize attributes */
						if ( isMemoryEntryStorageTriggerValid() )
							 insertSingleAttributes.setString( 6, getMemoryEntryStorageTrigger().toString() );
						else 
						  	 insertSingleAttributes.setNull( 6, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isAgingRequiresTestedCycleValid() )
							 insertSingleAttributes.setBoolean( 7, getAgingRequiresTestedCycle() );
						else 
						  	 insertSingleAttributes.setNull( 7, java.sql.Types.BOOLEAN );

						/* initialize attributes */
						if ( isClearDtcLimitationValid() )
							 insertSingleAttributes.setString( 8, getClearDtcLimitation().toString() );
						else 
						  	 insertSingleAttributes.setNull( 8, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isStatusBitHandlingTestFailedSinceLastClearValid() )
							 insertSingleAttributes.setString( 9, getStatusBitHandlingTestFailedSinceLastClear().toString() );
						else 
						  	 insertSingleAttributes.setNull( 9, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isStatusBitStorageTestFailedValid() )
							 insertSingleAttributes.setBoolean( 10, getStatusBitStorageTestFailed() );
						else 
						  	 insertSingleAttributes.setNull( 10, java.sql.Types.BOOLEAN );

						/* initialize attributes */
						if ( isCategoryValid() )
							 insertSingleAttributes.setString( 11, getCategory() );
						else 
						  	 insertSingleAttributes.setNull( 11, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isUuidValid() )
							 insertSingleAttributes.setString( 12, getUuid() );
						else 
						  	 insertSingleAttributes.setNull( 12, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isShortNameValid() )
							 insertSingleAttributes.setString( 13, getShortName() );
						else 
						  	 insertSingleAttributes.setNull( 13, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isTypeOfDtcSupportedValid() )
							 insertSingleAttributes.setString( 14, getTypeOfDtcSupported().toString() );
						else 
						  	 insertSingleAttributes.setNull( 14, java.sql.Types.VARCHAR );

						 // Exactly one inserted row counts as success. Otherwise the error is
						 // queued, and the return lets the finally block roll back a transaction
						 // begun here. On success the generated id is read into m_dbId, which
						 // makes the entity persistent before its custom attributes and cache
						 // entry are written.
						 if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
						 {
							m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
							return;
						 }
						
						// get assigned id
						m_dbId = accessor.queryId();
					}
					catch( lorlara.tresos.tresosdb.api.log.TresosDBException e )
					{
						// A failed insert keeps m_dbId negative, so the entity stays transient.
						m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
					
					// save custom attributes
					dbSaveCustomAttributes();
					
					// add entity to cache
					accessor.getPersistentEntityCache().addEntity( this );
					
					// save references
					if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
					{
						// Runs only after the entity has an id and is in the cache.
						dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
					}
				}
				else 
				{
					// Same parameters 1 to 14 as the insert, plus the id that selects the row.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "DiagnosticMemoryDestinationPrimary_updateSingleAttributes" );
					
					try
					{
						if ( updateSingleAttributes == null )
						{
							updateSingleAttributes = accessor.createPreparedStatement(
												"DiagnosticMemoryDestinationPrimary_updateSingleAttributes",
												accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
																		   new String[] { "typeOfFreezeFrameRecordNumeration", "dtcStatusAvailabilityMask", "eventDisplacementStrategy", "maxNumberOfEventEntries", "memoryEntryStorageTrigger", "agingRequiresTestedCycle", "clearDtcLimitation", "statusBitHandlingTestFailedSinceLastClear", "statusBitStorageTestFailed", "category", "uuid", "shortName", "typeOfDtcSupported" } ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						}
					
						// add discriminator
						updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
						
						/* initialize attributes */
						if ( isTypeOfFreezeFrameRecordNumerationValid() )
							 updateSingleAttributes.setString( 2, getTypeOfFreezeFrameRecordNumeration().toString() );
						else 
						  	 updateSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isDtcStatusAvailabilityMaskValid() )
							 updateSingleAttributes.setLong( 3, getDtcStatusAvailabilityMask() );
						else 
						  	 updateSingleAttributes.setNull( 3, java.sql.Types.INTEGER );

						/* initialize attributes */
						if ( isEventDisplacementStrategyValid() )
							 updateSingleAttributes.setString( 4, getEventDisplacementStrategy().toString() );
						else 
						  	 updateSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isMaxNumberOfEventEntriesValid() )
							 updateSingleAttributes.setLong( 5, getMaxNumberOfEventEntries() );
						else 
						  	 updateSingleAttributes.setNull( 5, java.sql.Types.INTEGER );

						/* initialize attributes */
						if ( isMemoryEntryStorageTriggerValid() )
							 updateSingleAttributes.setString( 6, getMemoryEntryStorageTrigger().toString() );
						else 
						  	 updateSingleAttributes.setNull( 6, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isAgingRequiresTestedCycleValid() )
							 updateSingleAttributes.setBoolean( 7, getAgingRequiresTestedCycle() );
						else 
						  	 updateSingleAttributes.setNull( 7, java.sql.Types.BOOLEAN );

						/* initialize attributes */
						if ( isClearDtcLimitationValid() )
							 updateSingleAttributes.setString( 8, getClearDtcLimitation().toString() );
						else 
						  	 updateSingleAttributes.setNull( 8, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isStatusBitHandlingTestFailedSinceLastClearValid() )
							 updateSingleAttributes.setString( 9, getStatusBitHandlingTestFailedSinceLastClear().toString() );
						else 
						  	 updateSingleAttributes.setNull( 9, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isStatusBitStorageTestFailedValid() )
							 updateSingleAttributes.setBoolean( 10, getStatusBitStorageTestFailed() );
						else 
						  	 updateSingleAttributes.setNull( 10, java.sql.Types.BOOLEAN );

						/* initialize attributes */
						if ( isCategoryValid() )
							 updateSingleAttributes.setString( 11, getCategory() );
						else 
						  	 updateSingleAttributes.setNull( 11, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isUuidValid() )
							 updateSingleAttributes.setString( 12, getUuid() );
						else 
						  	 updateSingleAttributes.setNull( 12, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isShortNameValid() )
							 updateSingleAttributes.setString( 13, getShortName() );
						else 
						  	 updateSingleAttributes.setNull( 13, java.sql.Types.VARCHAR );

						/* initialize attributes */
						if ( isTypeOfDtcSupportedValid() )
							 updateSingleAttributes.setString( 14, getTypeOfDtcSupported().toString() );
						else 
						  	 updateSingleAttributes.setNull( 14, java.sql.Types.VARCHAR );

						// The id is parameter 15, following the discriminator and the thirteen
						// attributes.
						updateSingleAttributes.setLong( 15, m_dbId );
						
						// Any count other than one, including zero when the row no longer exists,
						// queues FAILED_UPDATE and returns, so finally rolls back a transaction
						// this call opened.
						if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE ( "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement" ) ); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
					}
					catch( lorlara.tresos.tresosdb.api.log.TresosDBException e )
					{
						m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
				}
			}
			
			// Commits only a transaction started here, leaving an outer caller in control of its
			// own.
			if ( !hasTransaction )
				accessor.commitTransaction();
		}
		catch( SQLException e )
		{
			// SQL errors are queued instead of thrown, so dbSave returns normally even when
			// nothing was written.
			m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			return;
		}
		finally
		{
			// An early return or an exception before the commit leaves the transaction open, so it
			// is rolled back here when this call began it.
			if ( !hasTransaction )
			{
				if ( accessor.hasTransaction() )
					accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes the ARPackage link, the custom attributes and the row, then takes the entity out of
	 * the cache and detaches it from the database. A transient entity is left as it is.
	 */
	@Override
	public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if ( !dbIsPersistent() )
			return;
	
		/* remove references */
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() )
			return;
		
		/*
		 * delete from database
		 */

		// delete custom attributes 
		dbDeleteCustomAttributes();

		// Obtained only after unsetAllARPackage, which, as the check above shows, may already have
		// deleted and detached the entity.
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// Same transaction ownership rule as in dbSave: only a transaction begun here is committed
		// or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction )
				accessor.beginTransaction();

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "DiagnosticMemoryDestinationPrimary_removeSingleAttributes" );
				if ( removeSingleAttributes == null )
				{
					// deleteRowById builds a statement whose only parameter is the id.
					removeSingleAttributes = accessor.createPreparedStatement( "DiagnosticMemoryDestinationPrimary_removeSingleAttributes", accessor.deleteRowById( "DIA2_DiagnosticCommonElement", "ID" ) );
				}
				
				removeSingleAttributes.setLong( 1, m_dbId );
				
				// The affected row count is not inspected, so deleting a row that is already gone
				// produces no error.
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch( lorlara.tresos.tresosdb.api.log.TresosDBException e )
			{
				// A failed delete statement is queued, and a transaction begun here is still
				// committed afterwards.
				m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}	
		
			if ( !hasTransaction )
				accessor.commitTransaction();
		}
		catch( SQLException e )
		{
			m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if ( !hasTransaction )
			{
				if ( accessor.hasTransaction() )
					accessor.rollbackTransaction();
			}
		}
		
		// remove entity from cache
		accessor.getPersistentEntityCache().removeEntity( this );

		// tell object that it is deleted
		m_tresosDB = null;
		// The cache removal and this detach run even when errors were queued above, and the
		// negative id makes dbSave treat the entity as not persistent from now on.
		m_dbId = -1;
	}

	/**
	 * Every entity of this model version uses the factory singleton, and the custom attribute
	 * lookups below take the model type from it.
	 */
	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
	{
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}

	/**
	 * Stores the value, null included, and writes it through dbSave, which acts only for a
	 * persistent entity and not during a load.
	 */
	@Override
	public synchronized void setTypeOfDtcSupported( final lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfDtcSupportedEnum typeOfDtcSupported ) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_typeOfDtcSupported = typeOfDtcSupported;
		
		dbSave();
	}

	@Override
	public synchronized lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfDtcSupportedEnum getTypeOfDtcSupported()
	{
		return m_typeOfDtcSupported;
	}

	/**
	 * For callers that need a set value: an unset attribute raises the exception built by
	 * newInvalidQueryException.
	 */
	@Override
	public synchronized lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfDtcSupportedEnum getValidTypeOfDtcSupported() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if ( !isTypeOfDtcSupportedValid() )
			throw newInvalidQueryException( "TypeOfDtcSupported" ); //$NON-NLS-1$
		
		return getTypeOfDtcSupported();
	}
	
	@Override
	public synchronized boolean isTypeOfDtcSupportedValid()
	{
		return ( m_typeOfDtcSupported != null );
	}
	
	/**
	 * The attribute may stay unset, and nothing in this class requires it to be set before saving.
	 */
	@Override
	public synchronized boolean isTypeOfDtcSupportedOptional()
	{
		return true;
	}

	/**
	 * Clears the value to null, which is written as SQL NULL in the typeOfDtcSupported column by
	 * the dbSave that follows.
	 */
	@Override
	public synchronized void setTypeOfDtcSupportedInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_typeOfDtcSupported = null;
		
		dbSave();
	}


	/**
	 * Lists two parent types, ARPackage and AUTOSAR, while modelGetParent below looks only at the
	 * ARPackage link.
	 */
	public static java.util.List< java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> > getParentTypes()
	{
		return java.util.Arrays.< java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> >asList( lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class, lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class );
	}

	/**
	 * Returns the ARPackage link or null. dbSave uses it to check that the parent lives in the
	 * same database.
	 */
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
	{
		// check ARPackage
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getARPackage();
		if ( parent != null )
			return parent;

		return null;
	}

	public boolean modelHasParent()
	{
		return ( modelGetParent() != null );
	}

	/**
	 * Creates an empty transient instance through the protected constructor: it has a new random
	 * UUID and no attribute values copied from this one.
	 */
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance()
	{
		return new lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticMemoryDestinationPrimary();
	}

	/**
	 * Returns null for every argument.
	 */
	public String modelGetName( lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity )
	{
		return null;
	}

	/**
	 * This element owns no children, so the child lists are empty, and every name-based child
	 * method throws TresosDBException for any name because its switch has only a default branch.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	public java.util.List<String> modelGetChildNames()
	{
		return java.util.Collections.emptyList();
	}

	/**
	 * Returns a new mutable empty list on each call.
	 */
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds()
	{
		final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
	}

	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds( String name )
	{
		// no childs
		return new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
	}

	public void modelAddChild( String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child )
	{
		switch( name )
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	public void modelRemoveChild( String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child )
	{
		switch( name )
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	public boolean modelIsSingleValueChild( String name )
	{
		switch( name )
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	public boolean modelIsChildAtpSplitable( String name )
	{
		switch( name )
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	public boolean modelIsChildOrdered( String name )
	{
		switch( name )
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

	public java.lang.Class<?> modelGetChildType( String name )
	{
		switch( name )
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-1$
		}
	}

    /**
     * There are no association references: the name and reference lists are empty, and each
     * name-based reference method throws for any name.
     */
    public java.util.List<String> modelGetReferenceNames()
    {
        return java.util.Collections.emptyList();
    }

    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences()
    {
        final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        return results;
    }
    
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences( String name )
    {
    	// Unlike the other reference methods, this one throws without a switch and with its own
    	// message.
    	throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" ); //$NON-NLS-1$
    }
    
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch( name )
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-1$
		}
	}

	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch( name )
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-1$
		}
	}

    public boolean modelIsReferenceOrdered( String name )
    {
    	switch( name )
		{
			default:
        		throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-1$
		}
    }

    public void modelAddReference( String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref )
    {
    	switch( name )
		{
			default:
        		throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-1$
		}
    }

    public void modelRemoveReference( String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref )
    {
    	switch( name )
		{
			default:
        		throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-1$
		}
    }

    public boolean modelIsSingleValueReference( String name )
    {
    	switch( name )
		{
			default:
        		throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-1$
		}
    }
    
    public java.lang.Class<?> modelGetReferenceType( String name )
    {
    	switch( name )
		{
			default:
        		throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-1$
		}
    }
    
	/**
	 * Built lazily and shared by all instances. Its order matches the column order used in dbLoad
	 * and in the insert and update statements.
	 */
	private static java.util.List<String> s_modelAttributeNames = null;
	public java.util.List<String> modelGetAttributeNames()
	{
		if ( s_modelAttributeNames == null )
		{
			final java.util.List<String> modelAttributeNames = java.util.Arrays.asList( new String[] { "typeOfFreezeFrameRecordNumeration", "dtcStatusAvailabilityMask", "eventDisplacementStrategy", "maxNumberOfEventEntries", "memoryEntryStorageTrigger", "agingRequiresTestedCycle", "clearDtcLimitation", "statusBitHandlingTestFailedSinceLastClear", "statusBitStorageTestFailed", "category", "uuid", "shortName", "typeOfDtcSupported" } );
			// Made unmodifiable because the same list object is handed to every caller.
			s_modelAttributeNames = java.util.Collections.unmodifiableList( modelAttributeNames );
		}
		
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list of zero or one value: empty when the attribute is unset, otherwise the value,
	 * with long and boolean values boxed. Unknown names throw TresosDBException.
	 */
	public java.util.List<Object> modelGetAttribute( String name )
	{
		final java.util.List<Object> results = new java.util.LinkedList<Object>();
		
		// add values of ordered attributes
		switch( name)
		{
			case "typeOfFreezeFrameRecordNumeration": if ( isTypeOfFreezeFrameRecordNumerationValid() )                       results.add( getTypeOfFreezeFrameRecordNumeration() ); break;
			case "dtcStatusAvailabilityMask": if ( isDtcStatusAvailabilityMaskValid() )                                        results.add( Long.valueOf( getDtcStatusAvailabilityMask() ) ); break;
			case "eventDisplacementStrategy": if ( isEventDisplacementStrategyValid() )                                        results.add( getEventDisplacementStrategy() ); break;
			case "maxNumberOfEventEntries": if ( isMaxNumberOfEventEntriesValid() )                                            results.add( Long.valueOf( getMaxNumberOfEventEntries() ) ); break;
			case "memoryEntryStorageTrigger": if ( isMemoryEntryStorageTriggerValid() )                                        results.add( getMemoryEntryStorageTrigger() ); break;
			case "agingRequiresTestedCycle": if ( isAgingRequiresTestedCycleValid() )                                          results.add( Boolean.valueOf( getAgingRequiresTestedCycle() ) ); break;
			case "clearDtcLimitation": if ( isClearDtcLimitationValid() )                                                      results.add( getClearDtcLimitation() ); break;
			case "statusBitHandlingTestFailedSinceLastClear": if ( isStatusBitHandlingTestFailedSinceLastClearValid() )        results.add( getStatusBitHandlingTestFailedSinceLastClear() ); break;
			case "statusBitStorageTestFailed": if ( isStatusBitStorageTestFailedValid() )                                      results.add( Boolean.valueOf( getStatusBitStorageTestFailed() ) ); break;
			case "category": if ( isCategoryValid() )                                                                          results.add( getCategory() ); break;
			case "uuid": if ( isUuidValid() )                                                                                  results.add( getUuid() ); break;
			case "shortName": if ( isShortNameValid() )                                                                        results.add( getShortName() ); break;
			case "typeOfDtcSupported": if ( isTypeOfDtcSupportedValid() )                                                      results.add( getTypeOfDtcSupported() ); break;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
		}

		return results;
	}
	
	/**
	 * Collects only the attributes that are set, in the fixed order of modelGetAttributeNames. For
	 * example, with only category and uuid set the list has two entries, so a position in the
	 * result does not identify an attribute.
	 */
	public java.util.List<Object> modelGetAttributes()
	{
		final java.util.List<Object> results = new java.util.LinkedList<Object>();

		// add values of ordered attributes
		if ( isTypeOfFreezeFrameRecordNumerationValid() ) results.add( getTypeOfFreezeFrameRecordNumeration() );
		if ( isDtcStatusAvailabilityMaskValid() ) results.add( Long.valueOf( getDtcStatusAvailabilityMask() ) );
		if ( isEventDisplacementStrategyValid() ) results.add( getEventDisplacementStrategy() );
		if ( isMaxNumberOfEventEntriesValid() ) results.add( Long.valueOf( getMaxNumberOfEventEntries() ) );
		if ( isMemoryEntryStorageTriggerValid() ) results.add( getMemoryEntryStorageTrigger() );
		if ( isAgingRequiresTestedCycleValid() ) results.add( Boolean.valueOf( getAgingRequiresTestedCycle() ) );
		if ( isClearDtcLimitationValid() ) results.add( getClearDtcLimitation() );
		if ( isStatusBitHandlingTestFailedSinceLastClearValid() ) results.add( getStatusBitHandlingTestFailedSinceLastClear() );
		if ( isStatusBitStorageTestFailedValid() ) results.add( Boolean.valueOf( getStatusBitStorageTestFailed() ) );
		if ( isCategoryValid() ) results.add( getCategory() );
		if ( isUuidValid() ) results.add( getUuid() );
		if ( isShortNameValid() ) results.add( getShortName() );
		if ( isTypeOfDtcSupportedValid() ) results.add( getTypeOfDtcSupported() );

		return results;
	}
	
	/**
	 * Sets the named attribute from a boxed value, which must have the type modelGetAttributeType
	 * reports (boxed for primitives). Otherwise the cast throws ClassCastException, and a null
	 * Long or Boolean throws NullPointerException on unboxing. The typeOfDtcSupported case also
	 * writes through dbSave.
	 */
	public void modelAddAttribute( String name, Object value )
	{
		switch( name )
		{
			case "typeOfFreezeFrameRecordNumeration": setTypeOfFreezeFrameRecordNumeration( (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfFreezeFrameRecordNumerationEnum)value ); break;
			case "dtcStatusAvailabilityMask": setDtcStatusAvailabilityMask( ((Long)value).longValue() ); break;
			case "eventDisplacementStrategy": setEventDisplacementStrategy( (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticEventDisplacementStrategyEnum)value ); break;
			case "maxNumberOfEventEntries": setMaxNumberOfEventEntries( ((Long)value).longValue() ); break;
			case "memoryEntryStorageTrigger": setMemoryEntryStorageTrigger( (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticMemoryEntryStorageTriggerEnum)value ); break;
			case "agingRequiresTestedCycle": setAgingRequiresTestedCycle( ((Boolean)value).booleanValue() ); break;
			case "clearDtcLimitation": setClearDtcLimitation( (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticClearDtcLimitationEnum)value ); break;
			case "statusBitHandlingTestFailedSinceLastClear": setStatusBitHandlingTestFailedSinceLastClear( (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum)value ); break;
			case "statusBitStorageTestFailed": setStatusBitStorageTestFailed( ((Boolean)value).booleanValue() ); break;
			case "category": setCategory( (String)value ); break;
			case "uuid": setUuid( (String)value ); break;
			case "shortName": setShortName( (String)value ); break;
			case "typeOfDtcSupported": setTypeOfDtcSupported( (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfDtcSupportedEnum)value ); break;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
		}
	}

	/**
	 * The value argument is ignored; the named attribute is simply made invalid.
	 */
	public void modelRemoveAttribute( String name, Object value )
	{
		switch( name)
		{
			case "typeOfFreezeFrameRecordNumeration": setTypeOfFreezeFrameRecordNumerationInvalid(); break;
			case "dtcStatusAvailabilityMask": setDtcStatusAvailabilityMaskInvalid(); break;
			case "eventDisplacementStrategy": setEventDisplacementStrategyInvalid(); break;
			case "maxNumberOfEventEntries": setMaxNumberOfEventEntriesInvalid(); break;
			case "memoryEntryStorageTrigger": setMemoryEntryStorageTriggerInvalid(); break;
			case "agingRequiresTestedCycle": setAgingRequiresTestedCycleInvalid(); break;
			case "clearDtcLimitation": setClearDtcLimitationInvalid(); break;
			case "statusBitHandlingTestFailedSinceLastClear": setStatusBitHandlingTestFailedSinceLastClearInvalid(); break;
			case "statusBitStorageTestFailed": setStatusBitStorageTestFailedInvalid(); break;
			case "category": setCategoryInvalid(); break;
			case "uuid": setUuidInvalid(); break;
			case "shortName": setShortNameInvalid(); break;
			case "typeOfDtcSupported": setTypeOfDtcSupportedInvalid(); break;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
		}
	}
	
	/**
	 * Every known attribute holds a single value, and unknown names throw.
	 */
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch( name)
		{
			case "typeOfFreezeFrameRecordNumeration": return true;
			case "dtcStatusAvailabilityMask": return true;
			case "eventDisplacementStrategy": return true;
			case "maxNumberOfEventEntries": return true;
			case "memoryEntryStorageTrigger": return true;
			case "agingRequiresTestedCycle": return true;
			case "clearDtcLimitation": return true;
			case "statusBitHandlingTestFailedSinceLastClear": return true;
			case "statusBitStorageTestFailed": return true;
			case "category": return true;
			case "uuid": return true;
			case "shortName": return true;
			case "typeOfDtcSupported": return true;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
		}
	}

	/**
	 * Numeric and flag attributes report the primitive classes long and boolean, which
	 * modelAddAttribute expects boxed as Long and Boolean.
	 */
	public java.lang.Class<?> modelGetAttributeType( String name )
	{
		switch( name )
		{
			case "typeOfFreezeFrameRecordNumeration": return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfFreezeFrameRecordNumerationEnum.class;
			case "dtcStatusAvailabilityMask": return long.class;
			case "eventDisplacementStrategy": return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticEventDisplacementStrategyEnum.class;
			case "maxNumberOfEventEntries": return long.class;
			case "memoryEntryStorageTrigger": return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticMemoryEntryStorageTriggerEnum.class;
			case "agingRequiresTestedCycle": return boolean.class;
			case "clearDtcLimitation": return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticClearDtcLimitationEnum.class;
			case "statusBitHandlingTestFailedSinceLastClear": return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum.class;
			case "statusBitStorageTestFailed": return boolean.class;
			case "category": return String.class;
			case "uuid": return String.class;
			case "shortName": return String.class;
			case "typeOfDtcSupported": return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfDtcSupportedEnum.class;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
		}
	}

	/**
	 * Handles three cases. A verifier from the AbstractVerifier family runs the inherited checks
	 * and then this type's own check. A null verifier adds MISSING_VERIFIER, and any other
	 * verifier adds INCOMPATIBLE_VERIFIER; both statuses are added only when status is non-null.
	 */
	@Override
	public void verify( lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status )
	{
		if ( verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier )
		{
			// The inherited checks run before the type-specific
			// verifyDiagnosticMemoryDestinationPrimary call, and both report into the same status.
			super.verify( verifier, recursive, status );

			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifyDiagnosticMemoryDestinationPrimary( this, status );
		}
	    else if ( verifier == null )
	    {
	    	if ( status != null )
	    	{
 				status.addStatus( lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticMemoryDestinationPrimary" ) );
	    	}
	    }
	    else
	    {
 			if ( status != null )
 				status.addStatus( lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticMemoryDestinationPrimary" ) );
	    }
	}

	/**
	 * Custom attribute definitions are looked up by model type and a fixed entity name, so that
	 * string must match the name under which the definitions are registered.
	 */
	@Override
	public java.util.Map<String,lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "DiagnosticMemoryDestinationPrimary" );
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "DiagnosticMemoryDestinationPrimary", attributeName );
	}

}
