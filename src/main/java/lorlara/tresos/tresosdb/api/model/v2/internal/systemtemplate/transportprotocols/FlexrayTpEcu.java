/*
 * Maps one model entity to a row of table SYS2_FlexrayTpEcu and exposes it through a generic model
 * interface of named attributes, references and children. Four scalar attributes live in fields
 * whose presence is tracked in a bit mask; each setter writes the row back at once through dbSave
 * when the object is persistent. The EcuInstance reference and the parent FlexrayTpConfig are
 * resolved lazily: the first read runs one join query for the whole class, fills every cached
 * instance, and marks the association as loaded in the shared PersistentEntityCache. Static
 * loaders create instances through that cache, so one id always maps to one object per database.
 * Database work is serialized on the DatabaseAccessor, and failures are mostly queued on the
 * TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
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
 * Object for database type SYS2_FlexrayTpEcu
 */
@SuppressWarnings("javadoc")
public class FlexrayTpEcu extends AbstractARObject implements IPersistentEntity, IFlexrayTpEcu, IConstants, IModelElementNames
{
	/**
	 * Presence bits for the scalar attributes: 0x1 cycleTimeMainFunction, 0x2 fullDuplexEnabled,
	 * 0x4 transmitCancellation, 0x8 cancellation. Setting only fullDuplexEnabled and cancellation
	 * gives 0x2 | 0x8 = 0xA; a clear bit is stored as SQL NULL and omitted from modelGetAttribute
	 * results.
	 */
	private long m_validMask;
	
	/**
	 * Raw values are meaningful only when the matching m_validMask bit is set; the getters return
	 * them regardless.
	 */
	protected double m_cycleTimeMainFunction;
	protected boolean m_fullDuplexEnabled;
	protected boolean m_transmitCancellation;
	protected boolean m_cancellation;

	/**
	 * Creates a detached instance with no attributes marked present; it stays in memory until
	 * dbSave(TresosDB) inserts it.
	 */
	public FlexrayTpEcu()
	{
		super();
		m_validMask = 0;
	}
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IFlexrayTpEcu.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return FlexrayTpEcu.class;
	}
	
	/**
	 * Binds to an existing row and immediately runs its own select through dbLoad(), so the id
	 * must already exist in that database.
	 */
	@Deprecated
	public FlexrayTpEcu(TresosDB tresosDB, long id)
	{
		super();
		m_validMask = 0;
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Fills the attributes from the current row of a result set the caller already positioned; the
	 * caller keeps ownership of the set.
	 */
	@Deprecated
	public FlexrayTpEcu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		super();
		m_validMask = 0;
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the base class work when the database is unchanged, which
		// nonRecursiveSetFlexrayTpConfig relies on when it re-attaches to the same parent
		// database.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	
	/**
	 * Loads all IFlexrayTpEcu objects from the database.
	 *
	 * @param tresosDB Database backend for object
	 * @param recurse Load references recursively
	 * @return LinkedHashSet of all objects
	 */
	public static LinkedHashSet<IFlexrayTpEcu> dbClassLoadFlexrayTpEcu(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// The prepared statement is cached on the accessor under its name and built only on first
		// use, so later calls reuse it.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayTpEcu_selectIds");
		if (selectIds == null)
		{
			// Null filters on both sides select the ID column of every row, and each id is then
			// turned into an instance by the row loader.
			selectIds = accessor.createPreparedStatement("FlexrayTpEcu_selectIds", accessor.createSelectIds("SYS2_FlexrayTpEcu","ID",null,null));
		}
		return dbClassLoadFlexrayTpEcu(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Load an IFlexrayTpEcu object by id
	 *
	 * @param tresosDB Database backend for object
	 * @param id Database id of object
	 * @param recurse Load references of the object
	 * @return IFlexrayTpEcu, if no such object exists with the given id null
	 */
	public static IFlexrayTpEcu dbClassLoadFlexrayTpEcu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders this builds the statement on every call rather than looking up
		// a cached one first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayTpEcu_selectClassById",accessor.createSelectRowById("SYS2_FlexrayTpEcu","ID", null,null));
		try {
			selectClassById.setLong( 1, id );
		}
		catch( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return null;
		}
		LinkedHashSet<IFlexrayTpEcu> loadedClasses = dbClassLoadFlexrayTpEcu(tresosDB, selectClassById, null, recurse);		
		// The id is a primary key, so at most one element comes back; an empty set or a queued
		// error both yield null.
		return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load IFlexrayTpEcu objects
	 *
	 * @param tresosDB Database backend for object
	 * @param statement PreparedStatement with columnIndex 1 for base entity id of entities to load
	 * @param recurse Load references recursively
	 * @return LinkedHashSet of all objects
	 */
	public static LinkedHashSet<IFlexrayTpEcu> dbClassLoadFlexrayTpEcu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadFlexrayTpEcu(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load IFlexrayTpEcu objects
	 *
	 * @param tresosDB Database backend for object
	 * @param statement PreparedStatement for loading the objects
	 * @param recurse Load references recursively
	 * @param referingIds Objects which refer the obects to load
	 * @return LinkedHashSet of all objects
	 */
	public static LinkedHashSet<IFlexrayTpEcu> dbClassLoadFlexrayTpEcu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayTpEcu>> referingIds)
	{
		// Failures never propagate: they are queued on tresosDB and whatever was collected so far
		// is returned, possibly an empty set.
		LinkedHashSet<IFlexrayTpEcu> classes = new LinkedHashSet<IFlexrayTpEcu>();
	    try
	    {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		    // All reads on the shared accessor happen under its monitor so the result set is not
		    // disturbed by other threads using the same connection.
		    synchronized( accessor )
		    {
		    	ResultSet result = null;
		    	try
		    	{
		    		result = accessor.executeQuery( statement );
		    	}
		    	catch( TresosDBException e )
		    	{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );		    			
		    		return classes;
		    	}
			    // A null result is treated like no rows.
			    if ( result == null ) return classes;
			    // When referring ids are wanted, the join query puts the referring entity's id in
			    // the last column; for a five-column row that is column 5.
			    int columns = ( referingIds != null) ? result.getMetaData().getColumnCount() : -1 ;
		        while (result.next())
		        {
		        	// A null entry means the row failed and its error was already queued, so the
		        	// row is skipped rather than aborting the whole load.
		        	IFlexrayTpEcu o = dbClassLoadCreateClassFlexrayTpEcu(tresosDB, result, attributes);
		            if ( o == null ) continue;
		            classes.add(o);
		            // Pairs the referring id from the last column with the loaded object so the
		            // caller can wire the association back onto the referring side.
		            if ( referingIds != null ) referingIds.add(new Pair<Long, IFlexrayTpEcu>(result.getLong(columns),o));
		        }
		        result.close();
		    }
	        // References are loaded only after the result set is closed and the accessor lock
	        // released, because dbLoadReferenced runs its own queries.
	        if ( recurse )
	        {
	        	for ( IFlexrayTpEcu o : classes )
	        	{
	        		((IPersistentEntity)o).dbLoadReferenced();
	        	}
	        }
	    }
	    catch( SQLException e )
	    {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );		    			
	        return classes;
	    }
        return classes;
	}
	
	/**
	 * Column 1 always holds the entity id, which is the cache key that keeps one instance per id.
	 */
	private static IFlexrayTpEcu dbClassLoadCreateClassFlexrayTpEcu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IFlexrayTpEcu o = (IFlexrayTpEcu)accessor.getPersistentEntityCache().getEntity(FlexrayTpEcu.class, id);
			if (o == null)
			{
				// With no attribute list the row cannot be decoded, so the constructor issues its
				// own select; otherwise the row's columns are used directly.
				if ( attributes == null)
				{
					o = new FlexrayTpEcu(tresosDB, id);
				}
				else
				{
					o = new FlexrayTpEcu(tresosDB, id, result, attributes);
				}
				// Registering in the cache lets later loads and reference resolution find this
				// same instance instead of creating duplicates.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );		    			
			return null;
		}
	}

    /**
     *  Load the object from the database
     */
	@Override
    public boolean dbLoad() throws TresosDBException
    {
    	// Passing nulls makes the two-argument overload issue its own single-row select.
    	return dbLoad( null, null );
    }
    
	/**
	 * Load the object from the database
	 * 
	 * @param result Database passive result set
	 * @param attributes Attribute list for the result set
	 * 
     * @return true if the object was loaded
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
    	// Both checks throw instead of queueing, because without an id or database there is
    	// nothing to query.
    	if ( m_dbId < 0 ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
    	if ( m_tresosDB == null ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");

    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	// Holding the accessor lock covers both the query and the setter calls below.
    	synchronized( accessor )
    	{
    		boolean ownQuery = false;
    		// Either null argument forces a fresh query; a supplied result set is used only
    		// together with its attribute list.
    		if ( result == null || attributes == null )
    		{
    			ownQuery = true;
    			PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayTpEcu_selectClassSingleAttributes");
    			// This order defines the column order of the select: ID first, then these four
    			// names in columns 2 to 5.
    			String[] attrs = {"cycleTimeMainFunction","fullDuplexEnabled","transmitCancellation","cancellation"};
    	        try
				{
    	        	if ( stmnt == null )
    	        	{
    	        		stmnt = accessor.createPreparedStatement( "FlexrayTpEcu_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_FlexrayTpEcu","ID",null,attrs) );
    	        	}
    	        	// Replaces the caller's list so the index lookups below match the columns of
    	        	// this query.
    	        	attributes = Arrays.asList( attrs );
	    	        stmnt.setLong(1,m_dbId);
	    	        result = accessor.executeQuery( stmnt );
	    	        if ( result == null ) return false;
	    	        // No row for the id is reported as false without queueing an error.
	    	        if ( ! result.next() )
					{
						return false;
					}
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );		    			
		    		return false;
				}
				catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );		    			
		    		return false;
				}
	    	}
			try
			{
	    		// Guards against the setters below calling dbSave, which returns at once while
	    		// this flag is set, so loading never writes the values back.
	    		m_dbLoop = true;
	            // Read the result columns from attribute index
	    		int idx;
	    		// Offset 2 skips the one-based column numbering and the ID in column 1:
	    		// cycleTimeMainFunction at list index 0 reads column 2, cancellation at index 3
	    		// reads column 5.
	    		idx = attributes.indexOf("cycleTimeMainFunction")+2;
	    		// A column typed NULL clears the presence bit instead of storing a default of 0.0
	    		// or false.
	    		if (result.getMetaData().getColumnType(idx) != Types.NULL)
	            {
	    		    setCycleTimeMainFunction( result.getDouble(idx) );
	            }
	            else
	            {
	            	setCycleTimeMainFunctionInvalid();
	            }
	    		idx = attributes.indexOf("fullDuplexEnabled")+2;
	    		if (result.getMetaData().getColumnType(idx) != Types.NULL)
	            {
	    		    setFullDuplexEnabled( result.getBoolean(idx) );
	            }
	            else
	            {
	            	setFullDuplexEnabledInvalid();
	            }
	    		idx = attributes.indexOf("transmitCancellation")+2;
	    		if (result.getMetaData().getColumnType(idx) != Types.NULL)
	            {
	    		    setTransmitCancellation( result.getBoolean(idx) );
	            }
	            else
	            {
	            	setTransmitCancellationInvalid();
	            }
	    		idx = attributes.indexOf("cancellation")+2;
	    		if (result.getMetaData().getColumnType(idx) != Types.NULL)
	            {
	    		    setCancellation( result.getBoolean(idx) );
	            }
	            else
	            {
	            	setCancellationInvalid();
	            }
		        // Only the set this method opened is closed; a caller's result set is left for the
		        // caller to advance or close.
		        if ( ownQuery )
		        {
		            result.close();
		        }
			}
			catch( SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );		    			
	    		return false;
			}
			finally
			{
	    		// Cleared in finally so a failed read cannot leave dbSave permanently disabled.
	    		m_dbLoop = false;
			}
			// Drops any cached custom attribute values so they are read again after the reload.
			m_customAttributes = null;
		}
        return true;
    }

	/**
	 * Load referenced objects from the database
	 * 
	 * @throws TresosDBException 
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Both associations are resolved from the database, each at most once per class unless
		// forced.
		dbLoadEcuInstance( false );
		dbLoadFlexrayTpConfig( false );
	}
	
	/**
	 * Save object to the database
	 */
	@Override
    public void dbSave() throws TresosDBException
    {
		// Does nothing for detached or unsaved objects, so setters on a new instance only change
		// memory until the first dbSave(TresosDB).
		if ( m_tresosDB != null && m_dbId >= 0 )
		{
			dbSave( null, DB_SAVE_BOTH );
		}
    }
	
	/**
	 * Save object and new childs to the database. References are saved recursively.
	 * 
	 * @param tresosDB Database where the object will be stored.
	 */
	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
	}
	
	/**
	 * Save object to the database. References are saved recursively.
	 * 
	 * @param tresosDB Database where the object will be stored.
	 * @param refs Save obejcts retrieved by m_setX and m_dbSetX.
	 */
	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
    	// Returns silently while dbLoad is applying loaded values, preventing the setters from
    	// writing back what was just read.
    	if ( m_dbLoop ) return;
		// A persistent object cannot be moved to another database; it must be deleted first.
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ( (refs&DB_SAVE_BOTH) == 0 ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		// Saving an already persistent object into a given database is a no-op unless only the
		// associations are being written.
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;
		
		// With no database argument the current one is used; otherwise the object adopts the given
		// database before saving.
		if ( tresosDB == null ) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		
        // Check if parent is in the database
		IEntity parentEntity = (IEntity)modelGetParent();
        // The parent must already belong to the target database, so a child cannot be saved ahead
        // of its FlexrayTpConfig.
        if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
	        throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }
    
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An outer transaction is reused; only a transaction started here is committed or rolled
        // back here.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction )
            {
	            accessor.beginTransaction();
            }
			
		    // Association-only saves write the EcuInstance key and the parent link without
		    // touching the scalar columns, so the row must already exist.
		    if ( refs == DB_SAVE_ASSOCIATIONS )
		    {
				if ( m_dbId < 0 )
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				}
				dbSaveEcuInstance( DB_SAVE_ASSOCIATIONS );
				dbSaveFlexrayTpConfig( DB_SAVE_ASSOCIATIONS );
		    }
	        else if ( m_dbId < 0 )
	        {
            	// New objects are inserted with all four scalar columns; ID is generated by the
            	// database and read back afterwards.
            	PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayTpEcu_insertSingleAttributes");
            	try
    			{
            		if ( insertSingleAttributes == null )
            		{
            			insertSingleAttributes = accessor.createPreparedStatement("FlexrayTpEcu_insertSingleAttributes",accessor.createInsertRow("SYS2_FlexrayTpEcu",null,new String[] {"cycleTimeMainFunction","fullDuplexEnabled","transmitCancellation","cancellation"}));
            		}

					// Parameter numbers follow the column array in the insert: 1
					// cycleTimeMainFunction, 2 fullDuplexEnabled, 3 transmitCancellation, 4
					// cancellation.
					if ( isCycleTimeMainFunctionValid() )
					{
						insertSingleAttributes.setDouble( 1, getCycleTimeMainFunction() );
					}
					else
					{
						insertSingleAttributes.setNull( 1, Types.DOUBLE );
					}
					if ( isFullDuplexEnabledValid() )
					{
						insertSingleAttributes.setBoolean( 2, getFullDuplexEnabled() );
					}
					else
					{
						insertSingleAttributes.setNull( 2, Types.BOOLEAN );
					}
					if ( isTransmitCancellationValid() )
					{
						insertSingleAttributes.setBoolean( 3, getTransmitCancellation() );
					}
					else
					{
						insertSingleAttributes.setNull( 3, Types.BOOLEAN );
					}
					if ( isCancellationValid() )
					{
						insertSingleAttributes.setBoolean( 4, getCancellation() );
					}
					else
					{
						insertSingleAttributes.setNull( 4, Types.BOOLEAN );
					}
					// Any count other than exactly one row is queued as a failure; the early
					// return skips the commit so the finally block rolls back a transaction opened
					// here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database") );		    			
						return;
					}
					// From here on the object counts as persistent, which the custom attribute
					// save and association writes below depend on.
					m_dbId = accessor.queryId();
				}
				catch( TresosDBException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );		    			
					return;
				}
				// Custom attributes and the cache entry need the new id, so they come after
				// queryId.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
			    // With DB_SAVE_BOTH the associations are written right after the insert; without
			    // the association bit they are skipped.
			    if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
			    {
					dbSaveEcuInstance( DB_SAVE_ASSOCIATIONS );
					dbSaveFlexrayTpConfig( DB_SAVE_ASSOCIATIONS );
			    }
	        }
	        else
	        {
            	// Existing rows get all four scalar columns rewritten at once, whichever attribute
            	// actually changed.
            	PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayTpEcu_updateSingleAttributes");
            	try
    			{
    				if ( updateSingleAttributes == null )
    				{
    					updateSingleAttributes = accessor.createPreparedStatement("FlexrayTpEcu_updateSingleAttributes",accessor.createUpdateRow("SYS2_FlexrayTpEcu","ID", null, new String[] {"cycleTimeMainFunction","fullDuplexEnabled","transmitCancellation","cancellation"}));
    				}
					if ( isCycleTimeMainFunctionValid() )
					{
						updateSingleAttributes.setDouble( 1, getCycleTimeMainFunction() );
					}
					else
					{
						updateSingleAttributes.setNull( 1, Types.DOUBLE );
					}
					if ( isFullDuplexEnabledValid() )
					{
						updateSingleAttributes.setBoolean( 2, getFullDuplexEnabled() );
					}
					else
					{
						updateSingleAttributes.setNull( 2, Types.BOOLEAN );
					}
					if ( isTransmitCancellationValid() )
					{
						updateSingleAttributes.setBoolean( 3, getTransmitCancellation() );
					}
					else
					{
						updateSingleAttributes.setNull( 3, Types.BOOLEAN );
					}
					if ( isCancellationValid() )
					{
						updateSingleAttributes.setBoolean( 4, getCancellation() );
					}
					else
					{
						updateSingleAttributes.setNull( 4, Types.BOOLEAN );
					}
    		        // Parameter 5 is the WHERE ID value that follows the four SET columns.
    		        updateSingleAttributes.setLong( 5, m_dbId );
    				if (accessor.executeUpdate(updateSingleAttributes) != 1)
    				{
    					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_FlexrayTpEcu") );		    			
    					return;
    				}
    			}
    			catch( TresosDBException e)
    			{
    				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );		    			
    				return;
    			}
	        }
	        // Reached only when no step returned early, so a commit here means every write
	        // succeeded.
	        if ( !hasTransaction )
	        {
		        accessor.commitTransaction();
	        }
        }
        catch ( SQLException e )
        {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );		    			
        }
        finally
        {
	        // A transaction still open at this point was started here and not committed, so it is
	        // undone.
	        if ( !hasTransaction && accessor.hasTransaction() )
	        {
		        accessor.rollbackTransaction();
	        }
        }
	}
    
    /**
     * Remove the object from the database
     */
	@Override
    public void dbDelete() throws TresosDBException
    {
    	// Deleting an object that is not in a database is a no-op.
    	if ( !dbIsPersistent() ) return;
		// Clearing the references first removes the foreign key values; clearing the parent may
		// itself call dbDelete.
		unsetAllEcuInstance();
		unsetAllFlexrayTpConfig();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() ) return;
		// Custom attributes go first, before the row they are attached to.
		dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction )
            {
            	accessor.beginTransaction();
            }
			try
			{
	        	PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayTpEcu_removeSingleAttributes");
	        	if ( removeSingleAttributes == null )
	        	{
	        		removeSingleAttributes = accessor.createPreparedStatement("FlexrayTpEcu_removeSingleAttributes", accessor.deleteRowById("SYS2_FlexrayTpEcu", "ID"));
	        	}
	        	removeSingleAttributes.setLong(1, m_dbId);
	        	// The affected row count is not checked, so deleting an id with no row passes
	        	// without error.
	        	accessor.executeUpdate(removeSingleAttributes);
			}
			catch( TresosDBException e)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );		    			
			}
			if ( !hasTransaction )
			{
		        accessor.commitTransaction();
			}
        }
        catch ( SQLException e )
        {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );		    			
        }
        finally
        {
	        if ( !hasTransaction && accessor.hasTransaction() )
	        {
		        accessor.rollbackTransaction();
	        }
        }
   	    // Runs even after a queued failure, so the object leaves the cache either way.
   	    accessor.getPersistentEntityCache().removeEntity(this);
   	    
        // Resetting both fields makes dbIsPersistent false; the object can then be saved again as
        // a new row.
        m_tresosDB = null;
        m_dbId = -1;
    }
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	// Methods, members and setter/getter of FlexrayTpEcu

	private IEcuInstance m_ecuInstance = null;
	private IFlexrayTpConfig m_flexrayTpConfig = null;



		
	/**
	 * Setting a value marks it present and persists the row immediately when the object is
	 * persistent; synchronized keeps the value and mask consistent across threads.
	 */
	public synchronized void setCycleTimeMainFunction( double cycleTimeMainFunction) throws TresosDBException
	{
		m_cycleTimeMainFunction = cycleTimeMainFunction;
		// OR sets only bit 0x1, leaving the other presence bits as they were.
		m_validMask |= 0x1;
		dbSave();
	}
	public synchronized double getCycleTimeMainFunction()
	{
		return m_cycleTimeMainFunction;
	}
	public synchronized double getValidCycleTimeMainFunction() throws TresosDBException
	{
		// Unlike the plain getter, this refuses to return the raw field when no value was set or
		// loaded.
		if ( !isCycleTimeMainFunctionValid() ) throw newInvalidQueryException("CycleTimeMainFunction");
 		return getCycleTimeMainFunction();
	}
	@Override
	public synchronized boolean isCycleTimeMainFunctionValid()
	{
		// True only when bit 0x1 is set; a fresh instance has mask 0 and reports every attribute
		// absent.
		return ( m_validMask & 0x1 ) == 0x1;
	}
	/**
	 * Fixed per attribute: cycleTimeMainFunction, transmitCancellation and cancellation report
	 * true, fullDuplexEnabled reports false.
	 */
	public synchronized boolean isCycleTimeMainFunctionOptional()
	{
		return true;
	}
	public synchronized void setCycleTimeMainFunctionInvalid() throws TresosDBException
	{
		// Only the mask changes; the old value stays in the field but is saved as NULL and no
		// longer reported.
		m_validMask &= ~0x1;
        dbSave();
	}
		
	/**
	 * Same pattern as cycleTimeMainFunction, using presence bit 0x2.
	 */
	public synchronized void setFullDuplexEnabled( boolean fullDuplexEnabled) throws TresosDBException
	{
		m_fullDuplexEnabled = fullDuplexEnabled;
		m_validMask |= 0x2;
		dbSave();
	}
	public synchronized boolean getFullDuplexEnabled()
	{
		return m_fullDuplexEnabled;
	}
	public synchronized boolean getValidFullDuplexEnabled() throws TresosDBException
	{
		if ( !isFullDuplexEnabledValid() ) throw newInvalidQueryException("FullDuplexEnabled");
 		return getFullDuplexEnabled();
	}
	@Override
	public synchronized boolean isFullDuplexEnabledValid()
	{
		return ( m_validMask & 0x2 ) == 0x2;
	}
	public synchronized boolean isFullDuplexEnabledOptional()
	{
		return false;
	}
	public synchronized void setFullDuplexEnabledInvalid() throws TresosDBException
	{
		m_validMask &= ~0x2;
        dbSave();
	}
		
	/**
	 * Same pattern as cycleTimeMainFunction, using presence bit 0x4.
	 */
	public synchronized void setTransmitCancellation( boolean transmitCancellation) throws TresosDBException
	{
		m_transmitCancellation = transmitCancellation;
		m_validMask |= 0x4;
		dbSave();
	}
	public synchronized boolean getTransmitCancellation()
	{
		return m_transmitCancellation;
	}
	public synchronized boolean getValidTransmitCancellation() throws TresosDBException
	{
		if ( !isTransmitCancellationValid() ) throw newInvalidQueryException("TransmitCancellation");
 		return getTransmitCancellation();
	}
	@Override
	public synchronized boolean isTransmitCancellationValid()
	{
		return ( m_validMask & 0x4 ) == 0x4;
	}
	public synchronized boolean isTransmitCancellationOptional()
	{
		return true;
	}
	public synchronized void setTransmitCancellationInvalid() throws TresosDBException
	{
		m_validMask &= ~0x4;
        dbSave();
	}
		
	/**
	 * Same pattern as cycleTimeMainFunction, using presence bit 0x8.
	 */
	public synchronized void setCancellation( boolean cancellation) throws TresosDBException
	{
		m_cancellation = cancellation;
		m_validMask |= 0x8;
		dbSave();
	}
	public synchronized boolean getCancellation()
	{
		return m_cancellation;
	}
	public synchronized boolean getValidCancellation() throws TresosDBException
	{
		if ( !isCancellationValid() ) throw newInvalidQueryException("Cancellation");
 		return getCancellation();
	}
	@Override
	public synchronized boolean isCancellationValid()
	{
		return ( m_validMask & 0x8 ) == 0x8;
	}
	public synchronized boolean isCancellationOptional()
	{
		return true;
	}
	public synchronized void setCancellationInvalid() throws TresosDBException
	{
		m_validMask &= ~0x8;
        dbSave();
	}
	

	
	/**
	 * Protected pass-through for subclasses to the public setter.
	 */
	protected void setEcuInstance_( IEcuInstance ecuInstance)
	{
		setEcuInstance(ecuInstance);
	}
	
	/**
	 * Returns the concrete type, so it assumes the reference is an EcuInstance; any other
	 * IEcuInstance implementation throws ClassCastException.
	 */
	protected EcuInstance getEcuInstance_()
	{
		dbLoadEcuInstance( false );
		checkEcuInstance();
		return (EcuInstance)m_ecuInstance;
	}
	
	@Override
	public void setEcuInstance( IEcuInstance ecuInstance) throws TresosDBException
	{
		// The stored reference must be loaded before the comparison, or a cached value from the
		// database could be overwritten without its key being cleared.
		dbLoadEcuInstance( false );
		// Setting the same instance again writes nothing.
		if ( m_ecuInstance == ecuInstance ) return;
		// Validation happens before any change, so a rejected argument leaves the old reference
		// and its database key intact.
		checkSetEcuInstance(ecuInstance);
		if ( m_ecuInstance != null )
		{
			dbUnsetEcuInstance(m_ecuInstance);
		}
		m_ecuInstance = ecuInstance;
		if ( m_ecuInstance != null )
		{
			dbSetEcuInstance(m_ecuInstance);
		}
	}
	
	/**
	 * Null clears the reference and always passes; otherwise both sides must be in the same
	 * database when both are attached.
	 */
	private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
	{
		if ( ecuInstance == null ) return;
		if ( dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && dbGetTresosDB() != ecuInstance.dbGetTresosDB() )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears the single reference, used by dbDelete so no foreign key survives the row.
	 */
	protected void unsetAllEcuInstance() throws TresosDBException
	{
		setEcuInstance(null);
	}
	
	@Override
	public IEcuInstance getEcuInstance() throws TresosDBException
	{
		// Loads the association lazily and then drops the reference if its target is no longer
		// persistent.
		dbLoadEcuInstance( false );
		checkEcuInstance();
		return m_ecuInstance;
	}
	
	@Override
	public IEcuInstance getValidEcuInstance() throws TresosDBException
	{
		// Throws when no EcuInstance is referenced, including one that was just dropped because it
		// left the database.
		if ( !isEcuInstanceValid() ) throw newInvalidQueryException("EcuInstance");
		return getEcuInstance();
	}
	
	@Override
	public boolean isEcuInstanceValid() throws TresosDBException
	{
		dbLoadEcuInstance( false );
		checkEcuInstance();
		// A reference that checkEcuInstance has just cleared makes this false even though a value
		// was held before the call.
		return m_ecuInstance != null;
	}
	
	@Override
	public boolean isEcuInstanceOptional()
	{
		// The reference is reported as mandatory, so getValidEcuInstance is the accessor that
		// enforces its presence.
		return false;
	}
	
	/**
	 * Covers a target deleted from the database: a persistent object would otherwise keep a
	 * foreign key to a missing row, so the reference is cleared, which also nulls the column.
	 */
	private void checkEcuInstance() throws TresosDBException
	{
		if ( dbIsPersistent() && m_ecuInstance != null && !m_ecuInstance.dbIsPersistent() )
		{
			setEcuInstance( null );
		}
	}

	private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
	{
		dbSetEcuInstance( ecuInstance, DB_SAVE_BOTH );
	}

	/**
	 * True while the foreign key column holds the current reference, so repeated set calls skip
	 * the update and unset knows whether a NULL write is needed.
	 */
	private boolean m_dbIsSetEcuInstance = false;

	/**
	 * Writes only for a persistent object; a detached one keeps the reference in memory and writes
	 * it later through dbSaveEcuInstance.
	 */
	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				// The target must be saved first, because its database id is what goes into the
				// foreign key column.
				if ( !ecuInstance.dbIsPersistent() )
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayTpEcu","ecuInstance",getNearestIdentifiableAsPath(),"IEcuInstance"));
		        }
				// The flag is set only after a successful update, so a failed write is retried on
				// the next call.
				if ( !m_dbIsSetEcuInstance )
				{
					long otherId = ecuInstance.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("FlexrayTpEcu_dbSetEcuInstance");
			    	try
		    		{
						if ( query == null )
			    		{
			    			// The update sets only FlexrayTpEcu_EcuInstance_ID; parameter 1 is the
			    			// target id and parameter 2 the row ID.
			    			query = accessor.createPreparedStatement("FlexrayTpEcu_dbSetEcuInstance", accessor.createUpdateRow("SYS2_FlexrayTpEcu","ID", null, new String[] {"FlexrayTpEcu_EcuInstance_ID"}));
		        		}
		        		query.setLong(1, otherId);
		        		query.setLong(2, m_dbId);
		        		dbExecuteUpdate(query);
		        		m_dbIsSetEcuInstance = true;
					}
					catch( SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );		    			
					}
			    	catch( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );		    			
					}
				}
			}
		}
	}
	
	/**
	 * Clears the database key only when one was written; the flag is reset in every case,
	 * including for detached objects.
	 */
	private void dbUnsetEcuInstance(IEcuInstance ecuInstance)
	{
		if ( dbIsPersistent() && m_dbIsSetEcuInstance )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement("FlexrayTpEcu_dbSetEcuInstance");
		    	try
		    	{
		    		if ( query == null )
		    		{
		    			query = accessor.createPreparedStatement("FlexrayTpEcu_dbSetEcuInstance", accessor.createUpdateRow("SYS2_FlexrayTpEcu","ID", null, new String[] {"FlexrayTpEcu_EcuInstance_ID"}));
		    		}
	        		// Writes SQL NULL into the foreign key column of this row.
	        		query.setNull(1, Types.INTEGER);
	        		query.setLong(2, m_dbId);
	        		dbExecuteUpdate(query);
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );		    			
				}
		    	catch( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );		    			
				}
	    	}
		}
		m_dbIsSetEcuInstance = false;
	}

    /**
     * One call loads the EcuInstance of every FlexrayTpEcu in the database, not just this one,
     * then marks slot 0 of the class as loaded so later calls return at once unless recurse is
     * true.
     */
    protected void dbLoadEcuInstance( boolean recurse )
    {
		
		if ( dbIsPersistent() )
		{
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        	PersistentEntityCache cache = accessor.getPersistentEntityCache();
        	synchronized( accessor )
			{
				if ( recurse || ! cache.isLoaded(dbGetType(), 0) )
				{
					// These columns are selected from SYS2_EcuInstance so that EcuInstance objects
					// can be built straight from the joined rows without one query each.
					List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[] {"category","uuid","shortName","wakeUpOverBusSupported","diagnosticAddress","sleepModeSupported","comConfigurationTxTimeBase","comConfigurationRxTimeBase","comConfigurationGwTimeBase","comEnableMDTForCyclicTransmission","pncPrepareSleepTimer","pnResetTime","ethSwitchPortGroupDerivation","v2xSupported","pncSynchronousWakeup","pncNmRequest"});
							
					PreparedStatement query = accessor.getPreparedStatement("FlexrayTpEcu_dbLoadEcuInstance");
			    	try
		    		{
						if ( query == null )
			    		{
							// Joins SYS2_EcuInstance to SYS2_FlexrayTpEcu through
							// FlexrayTpEcu_EcuInstance_ID; the referring FlexrayTpEcu ID comes
							// back as the last column and becomes the first element of each pair.
							query = accessor.createPreparedStatement("FlexrayTpEcu_dbLoadEcuInstance", accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null, "SYS2_FlexrayTpEcu","ID", "FlexrayTpEcu_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
		        		}
			    	    List<Pair<Long,IEcuInstance>> referencedIds = new ArrayList<Pair<Long,IEcuInstance>>();
						EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse,referencedIds); //loads and caches referenced entities
			    	    // Reset first so this object ends with null when no joined row refers to
			    	    // it.
			    	    m_ecuInstance = null;
			    	    boolean isDbClassLoadFlexrayTpEcu = false;
    					for (Pair<Long,IEcuInstance> referencedId : referencedIds)
    					{
    						long id = referencedId.getFirst();
    						IFlexrayTpEcu other = (IFlexrayTpEcu)cache.getEntity(dbGetType(), id);
    						// A referring FlexrayTpEcu missing from the cache triggers one full
    						// load of the class; the flag keeps that to a single load however many
    						// misses follow.
    						if ( other == null && ! isDbClassLoadFlexrayTpEcu )
    						{
    							dbClassLoadFlexrayTpEcu(m_tresosDB, false);
    							isDbClassLoadFlexrayTpEcu = true;
    							// try to get the object again. It must be in the cache now
    							other = (IFlexrayTpEcu)cache.getEntity(dbGetType(), id);
    						}
        					// Only instances of this class are wired; the key flag is set because
        					// the value came from the stored column.
        					if ( other instanceof FlexrayTpEcu )
        					{
        						((FlexrayTpEcu)other).m_ecuInstance = referencedId.getLast();
        						((FlexrayTpEcu)other).m_dbIsSetEcuInstance = true;
        					}
    					}
			    	    // Set only after the loop completes; a queued failure leaves the
			    	    // association unmarked so the next access retries.
			    	    cache.setLoaded(dbGetType(), 0);
		    		}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
    }
    
    /**
     * Writes the key only when the object is persistent and holds a reference; ref is passed on
     * but dbSetEcuInstance does not branch on it.
     */
    protected void dbSaveEcuInstance( int ref ) throws TresosDBException
	{
    	if ( dbIsPersistent() && m_ecuInstance != null )
    	{
    		dbSetEcuInstance(m_ecuInstance,ref);
    	}
	}


	
	/**
	 * Protected pass-through for subclasses to the public setter.
	 */
	protected void setFlexrayTpConfig_( IFlexrayTpConfig flexrayTpConfig )
	{
		setFlexrayTpConfig( flexrayTpConfig );
	}
	
	/**
	 * Returns the concrete type and throws ClassCastException for any other IFlexrayTpConfig
	 * implementation.
	 */
	protected FlexrayTpConfig getFlexrayTpConfig_()
	{
		dbLoadFlexrayTpConfig( false );
		return (FlexrayTpConfig)m_flexrayTpConfig;
	}
	
	@Override
	public void setFlexrayTpConfig( IFlexrayTpConfig flexrayTpConfig) throws TresosDBException
	{
		// Validates before delegating, so a rejected parent leaves the object unchanged.
		dbLoadFlexrayTpConfig( false );
		if ( m_flexrayTpConfig == flexrayTpConfig ) return;
			checkSetFlexrayTpConfig(flexrayTpConfig);
		nonRecursiveSetFlexrayTpConfig(flexrayTpConfig);
	}
	
	/**
	 * Keeps both sides consistent: removes this object from the old parent's collection and adds
	 * it to the new one via the non-recursive variants, so neither side calls back into the other.
	 */
	public void nonRecursiveSetFlexrayTpConfig( IFlexrayTpConfig flexrayTpConfig) throws TresosDBException
	{
		dbLoadFlexrayTpConfig( false );
		if ( m_flexrayTpConfig == flexrayTpConfig ) return;
		IFlexrayTpConfig old = m_flexrayTpConfig;
		if ( old instanceof FlexrayTpConfig )
		{
			((FlexrayTpConfig)old).nonRecursiveRemoveTpEcu(this);
		}
		// Passing null detaches the object: dbUnsetFlexrayTpConfig deletes its row, then the
		// database binding is dropped, so an object without a parent is never left persistent.
		if ( flexrayTpConfig == null )
		{
			m_flexrayTpConfig = null;
			dbUnsetFlexrayTpConfig( old );
			dbSetTresosDB(null);
		}
		// Assigned again for the non-null case; in the null case the field is already null.
		m_flexrayTpConfig = flexrayTpConfig;
		if ( m_flexrayTpConfig != null )
		{
			if ( m_flexrayTpConfig instanceof FlexrayTpConfig )
			{
				((FlexrayTpConfig)m_flexrayTpConfig).nonRecursiveAddTpEcu(this);
			}
			// The object follows its new parent into the parent's database, which may be null for
			// a detached parent.
			dbSetTresosDB(m_flexrayTpConfig.dbGetTresosDB());
			dbSetFlexrayTpConfig(m_flexrayTpConfig);
		}
	}
	
	/**
	 * Null always passes; otherwise a persistent object without a parent is rejected as a root
	 * entity, and parent and child may not sit in different databases.
	 */
	private void checkSetFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig) throws TresosDBException
	{
		if ( flexrayTpConfig == null ) return;
		if ( dbGetTresosDB() != null && ! modelHasParent() )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		}
		if ( dbGetTresosDB() != null && flexrayTpConfig.dbGetTresosDB() != null && dbGetTresosDB() != flexrayTpConfig.dbGetTresosDB() )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete; through nonRecursiveSetFlexrayTpConfig this can delete the row before
	 * dbDelete continues.
	 */
	protected void unsetAllFlexrayTpConfig() throws TresosDBException
	{
		setFlexrayTpConfig(null);
	}
	
	@Override
	public IFlexrayTpConfig getFlexrayTpConfig() throws TresosDBException
	{
		dbLoadFlexrayTpConfig( false );
		return m_flexrayTpConfig;
	}
	
	@Override
	public IFlexrayTpConfig getValidFlexrayTpConfig() throws TresosDBException
	{
		if ( !isFlexrayTpConfigValid() ) throw newInvalidQueryException("FlexrayTpConfig");
		return getFlexrayTpConfig();
	}
	
	@Override
	public boolean isFlexrayTpConfigValid() throws TresosDBException
	{
		// Goes through the getter so the parent is loaded from the database before the null check.
		return getFlexrayTpConfig() != null;
	}
	
	@Override
	public boolean isFlexrayTpConfigOptional()
	{
		return true;
	}
	
	private void dbSetFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig) throws TresosDBException
	{
		dbSetFlexrayTpConfig( flexrayTpConfig, DB_SAVE_BOTH );
	}
	
	private void dbSetFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, int ref) throws TresosDBException
	{
	}
	
	/**
	 * Losing the parent is handled by deleting this entity, since its row has no meaning without
	 * the owning FlexrayTpConfig.
	 */
	private void dbUnsetFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig) throws TresosDBException
	{
		dbDelete();
	}
	
    /**
     * Works like dbLoadEcuInstance but for the parent, using cache slot 1, and does not reset any
     * association flag.
     */
    protected void dbLoadFlexrayTpConfig( boolean recurse )
    {
		if ( dbIsPersistent() )
		{
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        	PersistentEntityCache cache = accessor.getPersistentEntityCache();
        	synchronized( accessor )
			{
				if ( recurse || ! cache.isLoaded(dbGetType(), 1) )
				{
					List<String> dbLoadAttributesFlexrayTpConfig = Arrays.asList(new String[] {"category","uuid","shortName"});
							
					PreparedStatement query = accessor.getPreparedStatement("FlexrayTpEcu_dbLoadFlexrayTpConfig");
			    	try
		    		{
						if ( query == null )
			    		{
							// The third argument names TpConfig_Type, so the join reads the type
							// column of the shared SYS2_TpConfig table.
							query = accessor.createPreparedStatement("FlexrayTpEcu_dbLoadFlexrayTpConfig", accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_FlexrayTpEcu","ID", "FlexrayTpEcu_FlexrayTpConfig_ID", dbLoadAttributesFlexrayTpConfig.toArray(new String[dbLoadAttributesFlexrayTpConfig.size()])));
		        		}
			    	    List<Pair<Long,IFlexrayTpConfig>> referencedIds = new ArrayList<Pair<Long,IFlexrayTpConfig>>();
						FlexrayTpConfig.dbClassLoadFlexrayTpConfig(m_tresosDB, query, dbLoadAttributesFlexrayTpConfig, recurse,referencedIds); //loads and caches referenced entities
			    	    // Reset first so this object ends with no parent when no joined row refers
			    	    // to it.
			    	    m_flexrayTpConfig = null;
			    	    boolean isDbClassLoadFlexrayTpEcu = false;
    					for (Pair<Long,IFlexrayTpConfig> referencedId : referencedIds)
    					{
    						long id = referencedId.getFirst();
    						IFlexrayTpEcu other = (IFlexrayTpEcu)cache.getEntity(dbGetType(), id);
    						if ( other == null && ! isDbClassLoadFlexrayTpEcu )
    						{
    							dbClassLoadFlexrayTpEcu(m_tresosDB, false);
    							isDbClassLoadFlexrayTpEcu = true;
    							// try to get the object again. It must be in the cache now
    							other = (IFlexrayTpEcu)cache.getEntity(dbGetType(), id);
    						}
        					if ( other instanceof FlexrayTpEcu )
        					{
        						((FlexrayTpEcu)other).m_flexrayTpConfig = referencedId.getLast();
        					}
    					}
			    	    // Marks slot 1 as loaded for the whole class so later getter calls skip
			    	    // the join.
			    	    cache.setLoaded(dbGetType(), 1);
		    		}
					catch ( TresosDBException e )
					{
						// Errors here are queued as FAILED_UPDATE even though the failing step is
						// a select.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
    }
    
    /**
     * Called from dbSave when associations are written, and only when a parent is held.
     */
    protected void dbSaveFlexrayTpConfig( int ref ) throws TresosDBException
	{
		if ( dbIsPersistent() && m_flexrayTpConfig != null )
		{
			dbSetFlexrayTpConfig(m_flexrayTpConfig, ref);
		}
	}


	
	/**
	 * Lists the parent interfaces registered for this type; modelGetParent resolves only the
	 * FlexrayTpConfig parent.
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IFlexrayTpConfig.class });
	}
	
	/**
	 * Reads the parent through getFlexrayTpConfig, which can run a database query on first use.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity)getFlexrayTpConfig();
		if ( parent != null )
		{
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent()
	{
		// Used by checkSetFlexrayTpConfig to detect a persistent entity with no parent.
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance()
	{
		// Creates an empty detached instance, the same as the default constructor.
		return new FlexrayTpEcu();
	}
	
	@Override
	public String modelGetName(@SuppressWarnings("unused") IClassEntity entity)
	{
		// Always null: the entity carries no name of its own for the model layer.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// The entity has no child collections; every child accessor below reports none or throws
		// for any name.
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
		
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Every name is unknown, so any call throws TresosDBException.
	 */
	@Override
	public void modelAddChild(String name, @SuppressWarnings("unused") IClassEntity child)
	{
		// FlexrayTpEcu has no children
		
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, @SuppressWarnings("unused") IClassEntity child)
	{
		// FlexrayTpEcu has no children
		
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// With no children, every name falls to the default branch and throws.
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	/**
	 * Cached unmodifiable list, built on first call of modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	@SuppressWarnings("unused")
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		// The list is created lazily once and shared by all instances.
		if ( s_modelReferenceNames == null )
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"ecuInstance"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * At most one element, the EcuInstance; the parent link is not reported as a reference.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// getEcuInstance can clear a reference whose target left the database, so the second call
		// sees the same, already checked value.
		if ( getEcuInstance() != null )
		{
			results.add((IClassEntity)getEcuInstance());
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Only "ecuInstance" is a known reference name; any other throws.
		switch(name)
		{
		case "ecuInstance":
			if ( getEcuInstance() != null )
			{
				results.add((IClassEntity)getEcuInstance());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
		case "ecuInstance":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
		case "ecuInstance":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
		case "ecuInstance":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	
	/**
	 * Validates the type before calling setEcuInstance, so a wrong type leaves the current
	 * reference untouched; adding replaces any earlier value because the reference is
	 * single-valued.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		case "ecuInstance":
			if (!(ref instanceof IEcuInstance))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IEcuInstance.class.getSimpleName());
			}
			setEcuInstance((IEcuInstance)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	
	/**
	 * The type check still applies even though the given ref is not compared with the current one.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		case "ecuInstance":
			if (!(ref instanceof IEcuInstance))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IEcuInstance.class.getSimpleName());
			}
			setEcuInstance(null); // clears the single reference regardless of ref
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		boolean isSingleValue;
		switch(name)
		{
		case "ecuInstance":
			isSingleValue = true;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
		return isSingleValue;
	}
	
	/**
	 * Cached unmodifiable list, built on first call of modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name)
	{
		Class<?> referenceType;
		switch(name)
		{
		case "ecuInstance":
			referenceType = IEcuInstance.class;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
		return referenceType;
	}
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		// Order matches the insert and update columns and the result order of modelGetAttributes.
		if ( s_modelAttributeNames == null )
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"cycleTimeMainFunction",
				"fullDuplexEnabled",
				"transmitCancellation",
				"cancellation"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an absent attribute and a one-element list otherwise; unknown
	 * names throw.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
		case "cycleTimeMainFunction":		if (isCycleTimeMainFunctionValid()) results.add(Double.valueOf(getCycleTimeMainFunction()));		break;
		case "fullDuplexEnabled":		if (isFullDuplexEnabledValid()) results.add(Boolean.valueOf(getFullDuplexEnabled()));		break;
		case "transmitCancellation":		if (isTransmitCancellationValid()) results.add(Boolean.valueOf(getTransmitCancellation()));		break;
		case "cancellation":		if (isCancellationValid()) results.add(Boolean.valueOf(getCancellation()));		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Skips absent attributes, so list positions do not identify attributes: with only
	 * cancellation set the list has one Boolean at index 0.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCycleTimeMainFunctionValid()) results.add(Double.valueOf(getCycleTimeMainFunction()));
		if (isFullDuplexEnabledValid()) results.add(Boolean.valueOf(getFullDuplexEnabled()));
		if (isTransmitCancellationValid()) results.add(Boolean.valueOf(getTransmitCancellation()));
		if (isCancellationValid()) results.add(Boolean.valueOf(getCancellation()));
		return results;
	}
	
	/**
	 * The casts unbox the Object, so a value of the wrong wrapper type throws ClassCastException
	 * and null throws NullPointerException; a valid value is then persisted through the setter.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
		case "cycleTimeMainFunction":
			setCycleTimeMainFunction((double)value);
			break;
		case "fullDuplexEnabled":
			setFullDuplexEnabled((boolean)value);
			break;
		case "transmitCancellation":
			setTransmitCancellation((boolean)value);
			break;
		case "cancellation":
			setCancellation((boolean)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	
	/**
	 * Removing clears the presence bit; the given value is ignored.
	 */
	@Override
	public void modelRemoveAttribute(String name, @SuppressWarnings("unused") Object value)
	{
		switch(name)
		{
		case "cycleTimeMainFunction":
			setCycleTimeMainFunctionInvalid();
			break;
		case "fullDuplexEnabled":
			setFullDuplexEnabledInvalid();
			break;
		case "transmitCancellation":
			setTransmitCancellationInvalid();
			break;
		case "cancellation":
			setCancellationInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	
	/**
	 * Each of the four attributes holds at most one value; unknown names throw.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		boolean isSingleValue;
		switch(name)
		{
		case "cycleTimeMainFunction":
			isSingleValue = true;
			break;
		case "fullDuplexEnabled":
			isSingleValue = true;
			break;
		case "transmitCancellation":
			isSingleValue = true;
			break;
		case "cancellation":
			isSingleValue = true;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		return isSingleValue;
	}
	
	/**
	 * Reports primitive classes, so callers must box values as Double or Boolean when passing them
	 * to modelAddAttribute.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		Class<?> attributeType;
		switch(name)
		{
		case "cycleTimeMainFunction":
			attributeType = double.class;
			break;
		case "fullDuplexEnabled":
			attributeType = boolean.class;
			break;
		case "transmitCancellation":
			attributeType = boolean.class;
			break;
		case "cancellation":
			attributeType = boolean.class;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		return attributeType;
	}
	
	/**
	 * Only an AbstractVerifier can check this entity; a null or other verifier records a status
	 * entry instead, and only when status is not null. The recursive flag is not used.
	 */
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status)
	{			
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyFlexrayTpEcu(this, status);
		}
		else
		{
			if (verifier == null)
			{
				if (status != null)	status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpEcu"));
			}
			else
			{
				if (status != null)	status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpEcu"));
			}
		}
	}

	/**
	 * Looks up custom attribute definitions registered for the factory's model type under the key
	 * "FlexrayTpEcu".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "FlexrayTpEcu" );
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		// Single-attribute variant of the lookup above, using the same model type and entity key.
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "FlexrayTpEcu", attributeName );
	}
}
