/*
 * Maps one diagnostic event to one enable condition group as a persistent model entity, stored as
 * a row of DIA2_DiagnosticCommonElement whose type column holds DB_DISCRIMINATOR_VALUE. Static
 * loaders run a query under the accessor lock, reuse cached instances or build them by reflection,
 * and can then load references. dbLoad copies category, uuid and shortName from a result row.
 * dbSave inserts or updates that row before writing reference columns, and dbDelete clears
 * references and the parent before removing the row. Each of the two references is held in a field
 * plus a flag saying whether the row's ID column is written, and the model* methods expose
 * attributes and references by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping;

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
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticconditiongroup.DiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The fields m_tresosDB, m_dbId, m_dbLoop and m_customAttributes are not declared here, so they
 * come from the superclass chain. A negative m_dbId marks an entity without a row, and m_tresosDB
 * names the database that owns that row. Most database methods below test one or both of these
 * before touching the accessor.
 */
public class DiagnosticEventToEnableConditionGroupMapping
	extends AbstractDiagnosticMapping
	implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEventToEnableConditionGroupMapping, IConstants, IModelElementNames
{
	/**
	 * Leaves shortName unset and only assigns a fresh random UUID. newInstance() relies on this
	 * constructor to produce blank entities for generic model building, so it must not require
	 * arguments or touch the database.
	 */
	protected DiagnosticEventToEnableConditionGroupMapping()
	{
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Rejects a null or empty short name through Assert.assertNotEmpty before any field is set, so
	 * a failed check leaves no half-built state. The entity starts transient, with no database and
	 * no id.
	 */
	public DiagnosticEventToEnableConditionGroupMapping( String shortName )
	{
		Assert.assertNotEmpty( "shortName", shortName );

		setShortName( shortName );
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Reports the public interface rather than this implementation class, so any code that
	 * compares or looks up entities by getClassType sees
	 * IDiagnosticEventToEnableConditionGroupMapping.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticEventToEnableConditionGroupMapping.class;
	}


	// ==============================
	// DATABASE HELPER
    public static final String  DB_DISCRIMINATOR_VALUE  = TresosDBFactory.getInstance().getType( DiagnosticEventToEnableConditionGroupMapping.class );

	
	/**
	 * Reached by reflection from
	 * dbClassLoadCreateClassDiagnosticEventToEnableConditionGroupMapping when no attribute list is
	 * given. Both fields must be assigned before dbLoad() runs, because dbLoad throws when the id
	 * is negative or the database is null. With no result set, dbLoad issues its own single-row
	 * query.
	 */
	@Deprecated
	public DiagnosticEventToEnableConditionGroupMapping( TresosDB tresosDB, long id )
	{
		m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
	}
	
	
	/**
	 * Reached by reflection when a caller already holds a result set positioned on this entity's
	 * row. dbLoad reads the named attribute columns from that row and leaves the result set open,
	 * because the calling loop keeps iterating it.
	 */
	@Deprecated
	public DiagnosticEventToEnableConditionGroupMapping( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad( result, attributes );
	}

	
	/**
	 * Calling this with the database the entity already belongs to is a no-op. Any other value,
	 * null included, is passed to the superclass.
	 */
	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		if( m_tresosDB == tresosDB )
		{
			return;
		}
		
		super.dbSetTresosDB( tresosDB );
	}
	
	
    /**
     * Loads every row that the select-ids statement yields, using the table, its ID column and its
     * type column. The statement is cached in the accessor under a fixed name and built only on
     * first use, so later calls reuse it. The result keeps query order and holds no duplicates.
     */
    public static LinkedHashSet<IDiagnosticEventToEnableConditionGroupMapping> dbClassLoadDiagnosticEventToEnableConditionGroupMapping( TresosDB tresosDB, boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor 	accessor 		= tresosDB.getDatabaseAccessor();
        PreparedStatement 	selectIds 		= accessor.getPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_selectIds" );

        if( selectIds == null )
        {
            selectIds = accessor.createPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_selectIds", accessor.createSelectIds( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );
        }

        return dbClassLoadDiagnosticEventToEnableConditionGroupMapping( tresosDB, selectIds, null, recurse );
    }

    /**
     * Builds the by-id statement on each call, binds the id to parameter 1, and delegates to the
     * shared loader. Only the first loaded instance is returned. A failure while binding is queued
     * on the database and yields null instead of an exception.
     */
    public static IDiagnosticEventToEnableConditionGroupMapping dbClassLoadDiagnosticEventToEnableConditionGroupMapping( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor 	accessor        = tresosDB.getDatabaseAccessor();
        PreparedStatement   selectClassById = accessor.createPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_selectClassById", accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );

        try
        {
            selectClassById.setLong( 1, id ); // SQL statement indices start with 1
        }
        catch( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }

        LinkedHashSet<IDiagnosticEventToEnableConditionGroupMapping> loadedClasses = dbClassLoadDiagnosticEventToEnableConditionGroupMapping( tresosDB, selectClassById, null, recurse );
        // Null covers an id with no row, a row whose type does not map to a mapping class, and a
        // query that failed after its error was queued.
        return ( loadedClasses != null )&&( loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
    }


    /**
     * Convenience form that does not collect the referring-ID pairs.
     */
    public static LinkedHashSet<IDiagnosticEventToEnableConditionGroupMapping> dbClassLoadDiagnosticEventToEnableConditionGroupMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
    {
    	return dbClassLoadDiagnosticEventToEnableConditionGroupMapping( tresosDB, statement, attributes, recurse, null );
    }

    /**
     * Runs the query and walks the rows while holding the accessor lock, so no other thread uses
     * the shared statements or cache at the same time. Rows are turned into instances by the
     * create helper, and any row it rejects is skipped. When referingIds is given, each instance
     * is paired with the value in the last column of its row, which the join queries built by the
     * referencing entities supply.
     */
    public static LinkedHashSet<IDiagnosticEventToEnableConditionGroupMapping> dbClassLoadDiagnosticEventToEnableConditionGroupMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticEventToEnableConditionGroupMapping>> referingIds )
    {
        LinkedHashSet<IDiagnosticEventToEnableConditionGroupMapping>         classes             = new LinkedHashSet<IDiagnosticEventToEnableConditionGroupMapping>();

        try
        {
            DatabaseAccessor    				accessor 			= tresosDB.getDatabaseAccessor();

            synchronized( accessor )
            {
                ResultSet result        = null;

                try
                {
                    result = accessor.executeQuery( statement );
                }
                catch( TresosDBException e )
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    // A query failure is queued and not thrown, so callers receive an empty set
                    // and must consult the queued errors to tell this apart from a query that
                    // matched no rows.
                    return classes;
                }

                if( result == null )
                {
                    return classes;
                }

                // Picks the last column as the referring ID only when pairs are wanted, and
                // otherwise -1 so that no column is read. For example, a join returning ID, type,
                // three attributes and the referring ID has six columns, and getLong(6) is paired
                // with each instance.
                int						columns				= ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;

                while( result.next() )
                {
                    IDiagnosticEventToEnableConditionGroupMapping            o                   = dbClassLoadCreateClassDiagnosticEventToEnableConditionGroupMapping( tresosDB, result, attributes );

                	if( o == null )
                    {
                        continue;
                    }

                    // Adding to a LinkedHashSet means that two rows resolving to the same cached
                    // instance produce a single entry, while the pair list below still receives
                    // one pair per row.
                    classes.add( o );

                    if( referingIds != null )
                    {
                    	referingIds.add( new Pair<Long,IDiagnosticEventToEnableConditionGroupMapping>( new Long( result.getLong( columns ) ), o ) );
                    }
                }

                result.close();
            }
            // Referenced entities are loaded only after the lock is released and the result set is
            // closed. The loads issue their own queries, so the caller's result set is no longer
            // in use.
            if( recurse )
            {
            	for( IDiagnosticEventToEnableConditionGroupMapping o : classes )
                {
            		((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch( SQLException e )
        {
            // An SQLException from iterating rows or reading metadata is queued, and the instances
            // collected up to that point are still returned.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }

        return classes;
    }

    /**
     * Convenience form of the name-keyed loader without referring-ID pairs.
     */
    public static LinkedHashMap<String,IDiagnosticEventToEnableConditionGroupMapping> dbClassLoadIdentifiableDiagnosticEventToEnableConditionGroupMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
    {
    	return dbClassLoadIdentifiableDiagnosticEventToEnableConditionGroupMapping( tresosDB, statement, attributes, recurse, null );
    }

    /**
     * Follows the same flow as the set-based loader but keys the instances by short name. This
     * suits lookups of identifiable elements by name.
     */
    public static LinkedHashMap<String,IDiagnosticEventToEnableConditionGroupMapping> dbClassLoadIdentifiableDiagnosticEventToEnableConditionGroupMapping( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticEventToEnableConditionGroupMapping>> referingIds )
    {
    	LinkedHashMap<String,IDiagnosticEventToEnableConditionGroupMapping> classes = new LinkedHashMap<String,IDiagnosticEventToEnableConditionGroupMapping>();
    	
        try
        {
            DatabaseAccessor    				accessor 			= tresosDB.getDatabaseAccessor();

            synchronized( accessor )
            {
                ResultSet result        = null;

                try
                {
                    result = accessor.executeQuery( statement );
                }
                catch( TresosDBException e )
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }

                if( result == null )
                {
                    return classes;
                }

                int						columns				= ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;

                while( result.next() )
                {
                    IDiagnosticEventToEnableConditionGroupMapping            o                   = dbClassLoadCreateClassDiagnosticEventToEnableConditionGroupMapping( tresosDB, result, attributes );

                	if( o == null )
                    {
                        continue;
                    }

                    // In a LinkedHashMap, a later row with the same short name replaces the value
                    // but keeps the key's first position. Two distinct mappings sharing a name
                    // therefore leave only the later one in the result.
                    classes.put( o.getShortName(), o );
                    
                    if( referingIds != null )
                    {
                    	referingIds.add( new Pair<Long,IDiagnosticEventToEnableConditionGroupMapping>( new Long( result.getLong( columns ) ), o ) );
                    }
                }

                result.close();
            }

            if( recurse )
            {
            	for( IDiagnosticEventToEnableConditionGroupMapping o : classes.values() )
                {
                	((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        
    	return classes;
    }

    
    /**
     * Reads the id from column 1 and the discriminator from column 2. Each query used by the
     * loaders must therefore begin with these two columns. Cached instances are looked up under
     * AbstractDiagnosticCommonElement.class, so a row already loaded as any common element with
     * this id resolves to that same object.
     */
    private static IDiagnosticEventToEnableConditionGroupMapping dbClassLoadCreateClassDiagnosticEventToEnableConditionGroupMapping( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
    {
        try
        {
            long 				id          = result.getLong( 1 );
	        DatabaseAccessor    accessor    = tresosDB.getDatabaseAccessor();
            String              discriminator = result.getString( 2 );
	        Class<?> 			type        = tresosDB.getFactory().getClass( discriminator );

            // The factory maps the discriminator to a class, and only classes assignable to the
            // mapping interface proceed. A row whose discriminator maps to another common element
            // type, or to nothing, returns null, and the callers skip it.
            if(( type != null )&&( IDiagnosticEventToEnableConditionGroupMapping.class.isAssignableFrom( type ) ))
            {
	            // search in cache
            	IDiagnosticEventToEnableConditionGroupMapping            	o       = (IDiagnosticEventToEnableConditionGroupMapping)accessor.getPersistentEntityCache().getEntity( AbstractDiagnosticCommonElement.class, id );

                if( o == null )
                {
                    try
                    {
	                    // create instance
                        Constructor<?>  c   = null;
                        // The constructor is chosen by whether attributes are given. Without them,
                        // the two-argument constructor runs its own query. With them, the
                        // four-argument constructor reads the caller's current row, so the
                        // reflective call must happen before the caller advances the result set.
                        if( attributes == null )
                        {
                            c = type.getConstructor( TresosDB.class, long.class );
                            o = (IDiagnosticEventToEnableConditionGroupMapping)c.newInstance( tresosDB, id );
                        }
                        else
                        {
                            c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
                            o = (IDiagnosticEventToEnableConditionGroupMapping)c.newInstance( tresosDB, id, result, attributes );
                        }

                        // add to cache
	                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
                    }
                    catch( Exception e )
                    {
                        // Any reflection failure, including an exception thrown inside the
                        // constructor and delivered wrapped in InvocationTargetException, leaves
                        // as an unchecked IllegalStateException rather than a queued error.
                        throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
                    }
                }
                return o;
            }
        }
        catch( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }

        return null;
    }

    
    
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing two nulls makes dbLoad run its own query for this entity's row.
        return dbLoad( null, null );
    }


    /**
     * Requires a non-negative id and a set database, and throws otherwise. It returns true only
     * after the discriminator matches and all three attributes are copied. Every other failure is
     * queued and returns false, leaving the earlier field values in place.
     */
    public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
    {
        if( m_dbId < 0L )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        }

        if( m_tresosDB == null )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        }

        DatabaseAccessor    				accessor 			= m_tresosDB.getDatabaseAccessor();

        synchronized( accessor )
        {
            boolean ownQuery = false;

            // get attribute for class if not attributes are given (first call of dbLoad)
            if(( result == null)||( attributes == null ))
            {
                // Set whenever this method opens its own result set. Only in that case is the
                // result set closed here, after the values are read.
                ownQuery = true;

                PreparedStatement   stmnt   = accessor.getPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_selectClassSingleAttributes" );
                // The order of this array fixes the column order of the select and of the
                // attributes list below. The index arithmetic further down depends on it.
                String[]            attrs   = new String[]{ "category", "uuid", "shortName" };

                try
                {
                    if( stmnt == null )
                    {
                        stmnt = accessor.createPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_selectClassSingleAttributes", accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs ) );
                    }

                    attributes = Arrays.asList( attrs );
                    stmnt.setLong( 1, m_dbId );

                    result = accessor.executeQuery( stmnt );

                    // The row must exist. An id with no row returns false without changing any
                    // field.
                    if(( result != null )&&( result.next() ))
                    {
                    	// read values from ResultSet
                    }
                    else
                    {
                        return false;
                    }
                }
                catch( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
            }

            // check that the stored discriminator matches this type
            try
            {
                // Column 2 holds the stored type. A row of another type queues INVALID_TYPE and
                // returns before any attribute is read, so the entity is never filled from a
                // foreign row.
                String discriminator = result.getString( 2 );
                if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
                    return false;
                }
            }
            catch( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }

            try
            {
            	// While this flag is set, any dbSave reached on this entity returns at once.
            	// Values copied in from the database therefore do not trigger writes back to the
            	// same row. The finally block resets it on every path.
            	m_dbLoop = true;

    			// values of attributes from base class(es)
    			// int == 0 is test for NULL values in database
    			//   NULL values are used for default attribute values
    			int	idx	= attributes.indexOf( "category" ) + 3;
    			// A column whose result type is reported as NULL marks the attribute invalid
    			// rather than setting a value. Saves write SQL NULL for invalid attributes, so
    			// this reflects that encoding.
    			if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
    			{
    				setCategory( result.getString( idx ) );
    			}
    			else
    			{
    				setCategoryInvalid();
    			}

    			idx	= attributes.indexOf( "uuid" ) + 3;
    			if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
    			{
    				setUuid( result.getString( idx ) );
    			}
    			else
    			{
    				setUuidInvalid();
    			}

    			idx	= attributes.indexOf( "shortName" ) + 3;
    			if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
    			{
    				setShortName( result.getString( idx ) );
    			}
    			else
    			{
    				setShortNameInvalid();
    			}

                // NOTE: if you change order of columns, you must change the order of the load methods

            	// only a result set opened here is closed here
                if( ownQuery )
                {
                    // A result set passed in by a caller stays open, because the caller's loop in
                    // dbClassLoad still calls next() on it after the constructor returns.
                    result.close();
                }
            }
            catch( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
            finally
            {
            	m_dbLoop = false;
            }

            // custom attribute code section
            m_customAttributes = null;
        }

        return true;
    }
    

   
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
    	// Each load runs without recursion. For the two references defined here, the loaded marker
    	// in the shared cache means that repeating this call on many instances queries once per
    	// type rather than once per instance.
    	dbLoadARPackage( false );
    	dbLoadProviderSoftwareCluster( false );
    	dbLoadRequesterSoftwareCluster( false );
    	dbLoadEnableConditionGroup( false );
    	dbLoadDiagnosticEvent( false );
    }
       

    @Override
    public void dbSave() throws TresosDBException
    {
        // Does nothing for a transient entity. Passing null as the database, instead of
        // m_tresosDB, avoids the early return for a persistent entity given an explicit database,
        // so the existing row is updated.
        if(( m_tresosDB != null )&&( m_dbId >= 0L ) )
        {
        	// save entity together with its references
        	dbSave( null, DB_SAVE_BOTH );
        }
    }

    
    /**
     * When called with an explicit database on an entity that already has a row, the checks in the
     * full overload return before any write.
     */
    @Override
    public void dbSave( TresosDB tresosDB ) throws TresosDBException
    {
    	// defaults to complete save of aggregation if refs is not set
    	dbSave( tresosDB, DB_SAVE_BOTH );
    }

    
    // the greater dbSave() method will save the entity to database and calls
    //   dbSave() in this direction for all related aggregated entities and only
    //   this direction
    @Override
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
    {	
        // A save triggered while dbLoad is copying values in from the database returns here, so
        // the row being read is not overwritten.
        if( m_dbLoop )
        {
            return;
        }

        // persist entity to another TresosDB is not allowed as long the entity is persistent
        if(( tresosDB != null )&&( m_tresosDB != null )&&( tresosDB != m_tresosDB )&&( m_dbId >= 0L ))
        {
            // A persistent entity is bound to one database. A transient entity, with a negative
            // id, may instead be given any database on its first save.
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        }

        // if refs is not set do nothing
        // refs can be set to a mask out of
        //     1 (save entity but no references)
        //     2 (save references but no entity)
        //     3 (save whole aggregation)
        if(( refs & DB_SAVE_BOTH ) == 0 )
        {
			// The mask must contain at least one of the bits in DB_SAVE_BOTH, otherwise the call
			// is rejected as an invalid parameter.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        }

        // if entity is persistent and only entity should be saved do nothing (persistent entities can only change by their modifiers)
        if(( tresosDB != null )&&( m_dbId >= 0L )&&( refs != DB_SAVE_ASSOCIATIONS ))
        {
        	// Of refs 1, 2 and 3, only refs == DB_SAVE_ASSOCIATIONS gets past this point for a persistent entity with
        	// an explicit database. Example: dbSave(db, DB_SAVE_BOTH) on a saved entity returns here, while
        	// dbSave() passes null and reaches the update branch.
        	return;
        }

        // set new TresosDB if entity should be saved
        if( tresosDB == null )
        {
            // Without an explicit database the entity's own one is used. An explicit database
            // becomes the entity's own before the insert, and the insert branch relies on that
            // when it queues errors on m_tresosDB.
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        // check if parent is part of the same database
		IEntity		parentEntity	= (IEntity)modelGetParent();
        // The parent comes from the ARPackage reference. A null parent passes, but a parent held
        // by another database, or by none, stops the save before any transaction begins.
        if(( parentEntity != null )&&( parentEntity.dbGetTresosDB() != tresosDB ))
        {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Records whether a transaction was already open, so this call begins, commits and rolls
        // back only a transaction it opened itself. A save nested in an outer save joins the
        // caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
        	if( !hasTransaction )
        	{
        		accessor.beginTransaction();
	        }
 
            if( refs == DB_SAVE_ASSOCIATIONS )
            {
            	// Writing only the reference columns needs an existing row, because every column
            	// update targets m_dbId.
            	if( m_dbId < 0L )
                {
                    throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
                }

	            dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
	            dbSaveProviderSoftwareCluster( DB_SAVE_ASSOCIATIONS );
	            dbSaveRequesterSoftwareCluster( DB_SAVE_ASSOCIATIONS );
	            dbSaveEnableConditionGroup( DB_SAVE_ASSOCIATIONS );
	            dbSaveDiagnosticEvent( DB_SAVE_ASSOCIATIONS );
            }
            else
            {
				if( m_dbId < 0L )
				{
					// The insert statement is cached by name. Parameter 1 is the discriminator,
					// and the three attributes follow as parameters 2 to 4 in the order category,
					// uuid, shortName.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_insertSingleAttributes" );

                 try
                 {
                     if( insertSingleAttributes == null )
                     {
                         insertSingleAttributes = accessor.createPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_insertSingleAttributes", accessor.createInsertRow( "DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" } ) );
                     }

	                     insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

                    // A running index keeps each attribute's parameter number in step with the
                    // column list above. Example: category goes to 2, uuid to 3 and shortName to
                    // 4.
                    int     idx     = 2;

				    	// hint: null value for default values
				    	if( isCategoryValid() )
				    	{
				    		String  category     =   getCategory();

                            insertSingleAttributes.setString( idx, category );
						}
						else
						{
							// An invalid attribute is stored as SQL NULL, which dbLoad later maps
							// back to the invalid state.
							insertSingleAttributes.setNull( idx, java.sql.Types.VARCHAR );
						}
                     idx++;

				    	// hint: null value for default values
				    	if( isUuidValid() )
				    	{
				    		String  uuid     =   getUuid();

                            insertSingleAttributes.setString( idx, uuid );
						}
						else
						{
							insertSingleAttributes.setNull( idx, java.sql.Types.VARCHAR );
						}
                     idx++;

				    	// hint: null value for default values
				    	if( isShortNameValid() )
				    	{
				    		String  shortName     =   getShortName();

                            insertSingleAttributes.setString( idx, shortName );
						}
						else
						{
							insertSingleAttributes.setNull( idx, java.sql.Types.VARCHAR );
						}
                     idx++;

						// add row to database
						if( accessor.executeUpdate( insertSingleAttributes ) == 1 )
						{
							// Only an insert that affects exactly one row takes the generated id.
							// Any other count queues an error and returns, and the finally block
							// then rolls back a transaction this call opened, because the commit
							// is never reached.
							m_dbId  = accessor.queryId(); // get ID of row of DIA2_DiagnosticCommonElement
						}
						else
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add "+ this.getClass().getSimpleName() +" to database" ) );
							return;  // return in order to avoid abstract entries in caches
						}
					}
					catch( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
                    
                    // Runs after m_dbId has been assigned, so the custom attributes are written
                    // while the entity has its new row id.
                    dbSaveCustomAttributes( );

                    // add to cache
                    accessor.getPersistentEntityCache().addEntity( this );

                    // save related entities if ref&2 set
                    if(( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
                    {
	                    // Reference columns are written only after the insert, because each update
	                    // sets a column on the row with ID m_dbId and so needs that id.
	                    dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
	                    dbSaveProviderSoftwareCluster( DB_SAVE_ASSOCIATIONS );
	                    dbSaveRequesterSoftwareCluster( DB_SAVE_ASSOCIATIONS );
	                    dbSaveEnableConditionGroup( DB_SAVE_ASSOCIATIONS );
	                    dbSaveDiagnosticEvent( DB_SAVE_ASSOCIATIONS );
	                }
                }
                else
                {
					// The update statement is cached by name. It takes the discriminator and the
					// three attributes in the same order as the insert, followed by the row ID.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_updateSingleAttributes" );

                	try
                	{
						if( updateSingleAttributes == null )
						{
							updateSingleAttributes = accessor.createPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_updateSingleAttributes", accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" } ) );
                    	}

	                    updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

	 					int  idx = 2;

				    	// hint: set null value for default values
				    	if( isCategoryValid() )
				    	{
				    		String  category     =   getCategory();

                            updateSingleAttributes.setString( idx, category );
						}
						else
						{
                            updateSingleAttributes.setNull( idx, java.sql.Types.VARCHAR );	// unset attribute with a null value for default values
						}
	 					idx++;

				    	// hint: set null value for default values
				    	if( isUuidValid() )
				    	{
				    		String  uuid     =   getUuid();

                            updateSingleAttributes.setString( idx, uuid );
						}
						else
						{
                            updateSingleAttributes.setNull( idx, java.sql.Types.VARCHAR );	// unset attribute with a null value for default values
						}
	 					idx++;

				    	// hint: set null value for default values
				    	if( isShortNameValid() )
				    	{
				    		String  shortName     =   getShortName();

                            updateSingleAttributes.setString( idx, shortName );
						}
						else
						{
                            updateSingleAttributes.setNull( idx, java.sql.Types.VARCHAR );	// unset attribute with a null value for default values
						}
	 					idx++;

	                     // After the three attributes idx has reached 5. Parameter 1 is the type,
	                     // parameters 2 to 4 are category, uuid and shortName, and parameter 5 is
	                     // the id used to select the row.
	                     updateSingleAttributes.setLong( idx, m_dbId );

	                    // An update that changes anything but exactly one row queues an error and
	                    // returns before the commit, so this call's own transaction is rolled back
	                    // in the finally block.
	                    if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
	                    {
	                    	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement" ) );
							return; // return in order to avoid abstract entries in caches
	                    }
                    }
                    catch( TresosDBException e )
                    {
                    	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    	return;
                    }
                }
            }

        	// Committed only when this call opened the transaction. An outer caller commits its
        	// own transaction.
        	if( !hasTransaction )
        	{
	            accessor.commitTransaction();
	        }
        }
        catch( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally
        {
        	// This rollback runs when this call opened a transaction that is still open, meaning
        	// the commit was never reached because of an early return or an exception. After a
        	// successful commit it does nothing.
        	if( !hasTransaction && accessor.hasTransaction() )
        	{
        		accessor.rollbackTransaction();
        	}
        }
    }


    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting a transient entity has no effect. Otherwise the references are cleared first,
        // so their ID columns are nulled while the row and m_tresosDB still exist, and only then
        // is the row removed.
        if(!dbIsPersistent())
        {
        	return;
        }

        // unset all associations
        unsetAllProviderSoftwareCluster();
        unsetAllRequesterSoftwareCluster();
        unsetAllEnableConditionGroup();
        unsetAllDiagnosticEvent();

        // unset all aggregations
        unsetAllARPackage();        

        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
        {
        	return;
        }
        // delete all custom attributes
        dbDeleteCustomAttributes();

        // Delete joins an open transaction or runs in its own, following the same begin, commit
        // and rollback pattern as dbSave.
        DatabaseAccessor    accessor        = m_tresosDB.getDatabaseAccessor();
        boolean 			hasTransaction	= accessor.hasTransaction();
        
        try
        {
        	if( !hasTransaction )
       		{
                accessor.beginTransaction();
        	}
            
            // delete row from database
            try
            {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_removeSingleAttributes" );

                if( removeSingleAttributes == null )
                {
                    removeSingleAttributes = accessor.createPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_removeSingleAttributes", accessor.deleteRowById( "DIA2_DiagnosticCommonElement", "ID" ) );
                }

                // Parameter 1 is the row ID to remove.
                removeSingleAttributes.setLong( 1, m_dbId );

                accessor.executeUpdate( removeSingleAttributes );
            }
            catch( TresosDBException e )
            {
            	// A delete failure is queued. The commit below still runs, and the entity is still
            	// dropped from the cache and marked transient afterwards.
            	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            
            if( !hasTransaction )
       		{
	            accessor.commitTransaction();
        	}
        }
        catch( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally
        {
        	// This rollback runs only when this call began a transaction that was not committed.
        	// Afterwards the entity is removed from the cache, its database is cleared and its id
        	// is set to -1, so dbIsPersistent reports false.
        	if( !hasTransaction && accessor.hasTransaction() )
        	{
        		accessor.rollbackTransaction();
        	}
        }

        // remove from caching
        accessor.getPersistentEntityCache().removeEntity( this );

        // reset TresosDB pointer (this entity is not in database)
        m_tresosDB  = null;
        m_dbId      = -1L; // this will invalidate entity but might not invalidate other entries of entity member concerning database access
    }


    // ==============================
    // DATABASE FACTORY

    @Override
    public ITresosDBFactory dbGetFactory()
    {
		// Supplies the singleton factory, whose model type selects the custom attribute
		// definitions below.
		return TresosDBFactory.getInstance();
    }


	// ==============================
	// VARIABLES OF ASSOCIATIONS

	private IDiagnosticEnableConditionGroup m_enableConditionGroup = null;

	/**
	 * The cached target of the diagnostic-event reference. Null means either unset or not loaded
	 * yet, so reads go through dbLoadDiagnosticEvent first. That loader can also fill this field
	 * on other cached instances.
	 */
	private IDiagnosticEvent m_diagnosticEvent = null;

	// ======================================
	// ASSOCIATION setEnableConditionGroup

	protected void setEnableConditionGroup_( IDiagnosticEnableConditionGroup enableConditionGroup )
	{
		// This wrapper does not declare TresosDBException, although setEnableConditionGroup does.
		// That compiles only because the exception type is unchecked, so callers of both methods
		// may still see it.
		setEnableConditionGroup( enableConditionGroup );
	}
	
	/**
	 * The target is loaded and checked as in getEnableConditionGroup, then cast to the concrete
	 * class. A target of another IDiagnosticEnableConditionGroup implementation would fail with
	 * ClassCastException.
	 */
	protected DiagnosticEnableConditionGroup getEnableConditionGroup_()
	{
		dbLoadEnableConditionGroup( false );
		checkEnableConditionGroup();
    	
        return (DiagnosticEnableConditionGroup)m_enableConditionGroup;
	}

	@Override
	public void setEnableConditionGroup( IDiagnosticEnableConditionGroup enableConditionGroup ) throws TresosDBException
	{
		// The stored target is loaded first, so the comparison and the unset below act on the
		// value held in the database rather than on a field that has not been loaded.
		dbLoadEnableConditionGroup( false );
		
		if( m_enableConditionGroup == enableConditionGroup )
		{
			return;
		}

		// The database check runs before the old target is cleared, so a rejected argument leaves
		// the existing reference and its column untouched. Example: switching from group A to
		// group B first nulls the column and the flag, then writes B's id.
		checkSetEnableConditionGroup( enableConditionGroup );

		if( m_enableConditionGroup != null )
		{
			dbUnsetEnableConditionGroup( m_enableConditionGroup );
		}
		
		m_enableConditionGroup = enableConditionGroup;
		
		if( m_enableConditionGroup != null )
		{
			dbSetEnableConditionGroup( m_enableConditionGroup );
		}
		
	}

	/**
	 * Null targets are always accepted. A non-null target is rejected here only when both sides
	 * have a database and the two differ. A transient target passes this check, but
	 * dbSetEnableConditionGroup then throws if this entity is persistent.
	 */
	private void checkSetEnableConditionGroup( IDiagnosticEnableConditionGroup enableConditionGroup ) throws TresosDBException
	{
		// do nothing if no reference to an entity is added only a null pointer is added
		if( enableConditionGroup == null )
		{
			return;
		}
				
		if( dbGetTresosDB() != null && enableConditionGroup.dbGetTresosDB() != null && dbGetTresosDB() != enableConditionGroup.dbGetTresosDB() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
	}
	
	protected void unsetAllEnableConditionGroup() throws TresosDBException
	{
		// Clearing goes through the normal setter, so the ID column is nulled and the flag is
		// reset exactly as in an explicit set to null.
		setEnableConditionGroup( null );
	}


	// ==============================================
	// ASSOCIATION getEnableConditionGroup

	@Override
	public IDiagnosticEnableConditionGroup getEnableConditionGroup() throws TresosDBException
	{
		// Loads the reference, then drops a target that has stopped being persistent, so a deleted
		// group is reported as null rather than returned stale.
		dbLoadEnableConditionGroup( false );
		
    	checkEnableConditionGroup();

        return m_enableConditionGroup;
	}

	// ==============================================
    // METHOD getValidEnableConditionGroup

	@Override
	public IDiagnosticEnableConditionGroup getValidEnableConditionGroup() throws TresosDBException
	{
		if( !isEnableConditionGroupValid() )
		{
			// An unset reference raises the exception from newInvalidQueryException, with
			// "EnableConditionGroup" as the argument.
			throw newInvalidQueryException( "EnableConditionGroup" );
		}
    	
		return getEnableConditionGroup();
	}

	// ==============================================
	// METHOD isEnableConditionGroupValid

	@Override
	public boolean isEnableConditionGroupValid() throws TresosDBException
	{
		dbLoadEnableConditionGroup( false );
    	
		checkEnableConditionGroup();

        // True only when a target is held after loading and after a stale target has been dropped
        // by the check.
        return ( m_enableConditionGroup != null );
	}

	// ==============================================
	// METHOD isEnableConditionGroupOptional

	@Override
	public boolean isEnableConditionGroupOptional()
	{
		// The reference may stay unset. Nothing here or in dbSave requires a target.
		return true;
	}

	// ==============================================
	// METHOD checkEnableConditionGroup

	private void checkEnableConditionGroup() throws TresosDBException
	{
    	// Applies only when this entity has a row and its target does not. Example: after the
    	// group is deleted, its id becomes -1, and the next read clears this reference and nulls
    	// the column.
    	if( ( dbIsPersistent() ) && ( m_enableConditionGroup != null ) && !m_enableConditionGroup.dbIsPersistent() )
    	{
			setEnableConditionGroup( null ); // entity must be unset if target is not in database
    	}
	}

	// ==============================================
	// ASSOCIATION PERSISTENCE dbSetEnableConditionGroup

	private void dbSetEnableConditionGroup( IDiagnosticEnableConditionGroup enableConditionGroup ) throws TresosDBException
	{
		dbSetEnableConditionGroup( enableConditionGroup, DB_SAVE_BOTH );
	}
	
	/**
	 * While the flag is true, dbSetEnableConditionGroup skips the update, so repeated saves do not
	 * rewrite the same value. dbUnsetEnableConditionGroup resets the flag after clearing the
	 * column.
	 */
	private boolean m_dbIsSetEnableConditionGroup = false; // flag used for setting and unsetting reference (if true, our row holds the ID of the referenced entity)
	
	/**
	 * Writes the column only for a persistent entity. Before that, the target is merely kept in
	 * the field and written later by dbSave. A transient target is rejected with an exception,
	 * while database errors are queued and leave the flag false, so a later save retries the
	 * write.
	 */
	private void dbSetEnableConditionGroup( IDiagnosticEnableConditionGroup enableConditionGroup, int ref ) throws TresosDBException
	{
	    if( dbIsPersistent() )
        {
	        DatabaseAccessor    accessor    = m_tresosDB.getDatabaseAccessor();
	        
	        synchronized( accessor )
	        {
	        	// persistent entity can only reference persistent entities
			    if( !enableConditionGroup.dbIsPersistent() )
		        {
					throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "DiagnosticEventToEnableConditionGroupMapping", "enableConditionGroup", getNearestIdentifiableAsPath(), "IDiagnosticEnableConditionGroup" ) );
		        }
			    
			    if( m_dbIsSetEnableConditionGroup == false )
			    {
	        		// The shared update statement takes the new column value as parameter 1 and
	        		// the ID of this entity's row as parameter 2.
	        		long          otherId     = enableConditionGroup.dbGetId();
	        		PreparedStatement query       = accessor.getPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_dbSetEnableConditionGroup" );
	
		            try
		            {
		                if( query == null )
		                {
							query = accessor.createPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_dbSetEnableConditionGroup", accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticEventToEnableConditionGroupMapping_EnableConditionGroup_ID" } ) );
		                }
		
		                query.setLong( 1, otherId );
		                query.setLong( 2, m_dbId );
		
		                dbExecuteUpdate( query );
		
		                m_dbIsSetEnableConditionGroup = true;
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
    }
    
    /**
     * The column is nulled only when this entity is persistent and the column was recorded as
     * written. The flag is then cleared whether or not the update ran, and the target argument is
     * not used.
     */
    private void dbUnsetEnableConditionGroup( IDiagnosticEnableConditionGroup enableConditionGroup )
    {
	    if( dbIsPersistent() && m_dbIsSetEnableConditionGroup )
		{
	        DatabaseAccessor    accessor    = m_tresosDB.getDatabaseAccessor();
	        
	        synchronized( accessor )
	        {
		        // The same named statement as the set path is used, with SQL NULL bound as the new
		        // value.
		        PreparedStatement query     = accessor.getPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_dbSetEnableConditionGroup" );
		        
	            try
	            {
	                if( query == null )
	                {
						query = accessor.createPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_dbSetEnableConditionGroup", accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticEventToEnableConditionGroupMapping_EnableConditionGroup_ID" } ) );
	                }
	
	                query.setNull( 1, java.sql.Types.INTEGER );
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

	    m_dbIsSetEnableConditionGroup = false;
    }	

	/**
	 * Loads the reference for every mapping of this type at once, not just this one. A join
	 * returns each referenced group together with the ID of the mapping that refers to it, and
	 * each pair is copied into that mapping's field and flag. The cache marker prevents a second
	 * run unless recurse is true.
	 */
	protected void dbLoadEnableConditionGroup( boolean recurse )
	{
		if( dbIsPersistent() )
		{
    		DatabaseAccessor accessor	= m_tresosDB.getDatabaseAccessor();
    		PersistentEntityCache cache	= accessor.getPersistentEntityCache();
    		 
    		synchronized( accessor )
	        {
    			// load only these entities if they are not already loaded
        		if( recurse || !cache.isLoaded( dbGetType(), 129 ))
        		{
        			// This list is passed to the group loader, so the referenced groups are
        			// constructed from the category, uuid and shortName columns of the join, in
        			// this order.
        			List<String>		dbLoadAttributesEnableConditionGroup	= Arrays.asList( new String[] { "category", "uuid", "shortName" } );
			        PreparedStatement	query								= accessor.getPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_dbLoadEnableConditionGroup" );
	
		            try
		            {
		                if( query == null )
		                {
							query = accessor.createPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_dbLoadEnableConditionGroup", accessor.createSelectIdsFromJoin( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticEventToEnableConditionGroupMapping_EnableConditionGroup_ID", dbLoadAttributesEnableConditionGroup.toArray( new String[dbLoadAttributesEnableConditionGroup.size()] ) ) );
		                }
	
				    	List<Pair<Long,IDiagnosticEnableConditionGroup>>	referencedIds	= new ArrayList<Pair<Long,IDiagnosticEnableConditionGroup>>();
	
	                    // get referenced entities
				    	DiagnosticEnableConditionGroup.dbClassLoadDiagnosticEnableConditionGroup( m_tresosDB, query, dbLoadAttributesEnableConditionGroup, recurse, referencedIds );
						
						// This instance's field is reset first, so if no join row refers to this
						// mapping the reference ends up null. Fields of other instances are only
						// ever set, never reset.
						m_enableConditionGroup = null;
						
			    		// Limits the full reload to one per call. Example: three pairs whose
			    		// mappings are not cached cause a single dbClassLoad call rather than
			    		// three.
			    		boolean isDbClassLoadDiagnosticEventToEnableConditionGroupMapping = false;
			    		
	                    // set referenced entities to the referring entities
				    	for( Pair<Long,IDiagnosticEnableConditionGroup> referencedId : referencedIds )
				    	{
				    		long	id		= referencedId.getFirst().longValue();
				    		IDiagnosticEventToEnableConditionGroupMapping other		= (IDiagnosticEventToEnableConditionGroupMapping)cache.getEntity( dbGetType(), id );
				    		
				    		// there are no instances of this entity in the the cache but in the database so load them all to ensure that the currently loaded aggregation is active and complete
				    		if( other == null && !isDbClassLoadDiagnosticEventToEnableConditionGroupMapping )
				    		{
					    		// The non-recursive load places every mapping of this type in the
					    		// cache, so the repeated lookup can find the referring instance.
					    		dbClassLoadDiagnosticEventToEnableConditionGroupMapping( m_tresosDB, false );
						    	isDbClassLoadDiagnosticEventToEnableConditionGroupMapping	= true;
				    			other	= (IDiagnosticEventToEnableConditionGroupMapping)cache.getEntity( dbGetType(), id );
				    		}
	
				    		// A null lookup result fails instanceof, so a pair whose referring
				    		// mapping still cannot be found is skipped.
				    		if( other instanceof DiagnosticEventToEnableConditionGroupMapping )
				    		{
					    		((DiagnosticEventToEnableConditionGroupMapping)other).m_enableConditionGroup	= referencedId.getLast();
					    		((DiagnosticEventToEnableConditionGroupMapping)other).m_dbIsSetEnableConditionGroup	= true;
				    		}
				    	}
				    	
						// The loaded marker is set only after all pairs are applied. A
						// TresosDBException before this point leaves the marker unset, and the
						// next call runs the load again. The value 129 must match the one passed
						// to isLoaded above.
						cache.setLoaded( dbGetType(), 129 );
		            }
		            catch( TresosDBException e )
		            {
				        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		            }
	        	
        		}
	        }
		}	    	
	}

	protected void dbSaveEnableConditionGroup( int ref ) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
	    	// A null target writes nothing, and the flag check inside dbSetEnableConditionGroup
	    	// skips the update when the column is already written.
	    	if( m_enableConditionGroup != null )
	    	{
            	dbSetEnableConditionGroup( m_enableConditionGroup, ref );
        	}
       	}
    }

	// ======================================
	// ASSOCIATION setDiagnosticEvent

	protected void setDiagnosticEvent_( IDiagnosticEvent diagnosticEvent )
	{
		// Like setEnableConditionGroup_, this wrapper compiles without a throws clause because
		// TresosDBException is unchecked.
		setDiagnosticEvent( diagnosticEvent );
	}
	
	protected DiagnosticEvent getDiagnosticEvent_()
	{
		dbLoadDiagnosticEvent( false );
		// The cast to the concrete class assumes the target was created as a DiagnosticEvent. Any
		// other IDiagnosticEvent implementation would fail here with ClassCastException.
		checkDiagnosticEvent();
    	
        return (DiagnosticEvent)m_diagnosticEvent;
	}

	@Override
	public void setDiagnosticEvent( IDiagnosticEvent diagnosticEvent ) throws TresosDBException
	{
		// The reference is loaded before the comparison, for the same reason as in
		// setEnableConditionGroup: the old column must be known before it is cleared and replaced.
		dbLoadDiagnosticEvent( false );
		
		if( m_diagnosticEvent == diagnosticEvent )
		{
			return;
		}

		// The database check comes before any change, so a rejected event leaves the current
		// reference and its column as they were.
		checkSetDiagnosticEvent( diagnosticEvent );

		if( m_diagnosticEvent != null )
		{
			dbUnsetDiagnosticEvent( m_diagnosticEvent );
		}
		
		m_diagnosticEvent = diagnosticEvent;
		
		if( m_diagnosticEvent != null )
		{
			dbSetDiagnosticEvent( m_diagnosticEvent );
		}
		
	}

	/**
	 * Null is allowed. A non-null event held by a different database than this entity is rejected,
	 * while a transient event is accepted here.
	 */
	private void checkSetDiagnosticEvent( IDiagnosticEvent diagnosticEvent ) throws TresosDBException
	{
		// do nothing if no reference to an entity is added only a null pointer is added
		if( diagnosticEvent == null )
		{
			return;
		}
				
		if( dbGetTresosDB() != null && diagnosticEvent.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticEvent.dbGetTresosDB() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
	}
	
	protected void unsetAllDiagnosticEvent() throws TresosDBException
	{
		// Delegates to the setter with null, so the ID column and flag are cleared on the database
		// path too.
		setDiagnosticEvent( null );
	}


	// ==============================================
	// ASSOCIATION getDiagnosticEvent

	@Override
	public IDiagnosticEvent getDiagnosticEvent() throws TresosDBException
	{
		dbLoadDiagnosticEvent( false );
		
    	// A target whose row has gone is dropped before it is returned, so callers see null rather
    	// than a stale event.
    	checkDiagnosticEvent();

        return m_diagnosticEvent;
	}

	// ==============================================
    // METHOD getValidDiagnosticEvent

	@Override
	public IDiagnosticEvent getValidDiagnosticEvent() throws TresosDBException
	{
		if( !isDiagnosticEventValid() )
		{
			// When no event is held after loading, the exception from newInvalidQueryException is
			// thrown with "DiagnosticEvent".
			throw newInvalidQueryException( "DiagnosticEvent" );
		}
    	
		return getDiagnosticEvent();
	}

	// ==============================================
	// METHOD isDiagnosticEventValid

	@Override
	public boolean isDiagnosticEventValid() throws TresosDBException
	{
		dbLoadDiagnosticEvent( false );
    	
		checkDiagnosticEvent();

        // The result reflects the field after loading and after any stale target has been dropped.
        return ( m_diagnosticEvent != null );
	}

	// ==============================================
	// METHOD isDiagnosticEventOptional

	@Override
	public boolean isDiagnosticEventOptional()
	{
		// The event reference may stay unset. Neither saving nor verification here demands it.
		return true;
	}

	// ==============================================
	// METHOD checkDiagnosticEvent

	private void checkDiagnosticEvent() throws TresosDBException
	{
    	// A persistent mapping cannot keep pointing at an event that has lost its row, so the
    	// reference is cleared through the setter, which also nulls the column.
    	if( ( dbIsPersistent() ) && ( m_diagnosticEvent != null ) && !m_diagnosticEvent.dbIsPersistent() )
    	{
			setDiagnosticEvent( null ); // entity must be unset if target is not in database
    	}
	}

	// ==============================================
	// ASSOCIATION PERSISTENCE dbSetDiagnosticEvent

	private void dbSetDiagnosticEvent( IDiagnosticEvent diagnosticEvent ) throws TresosDBException
	{
		dbSetDiagnosticEvent( diagnosticEvent, DB_SAVE_BOTH );
	}
	
	/**
	 * While the flag is true, dbSetDiagnosticEvent does not rewrite the column. Clearing the
	 * reference resets the flag.
	 */
	private boolean m_dbIsSetDiagnosticEvent = false; // flag used for setting and unsetting reference (if true, our row holds the ID of the referenced entity)
	
	/**
	 * Column writes are deferred until this entity is persistent. A persistent entity referencing
	 * a transient event throws, while SQL or database failures are queued and leave the flag false
	 * so a later save tries again.
	 */
	private void dbSetDiagnosticEvent( IDiagnosticEvent diagnosticEvent, int ref ) throws TresosDBException
	{
	    if( dbIsPersistent() )
        {
	        DatabaseAccessor    accessor    = m_tresosDB.getDatabaseAccessor();
	        
	        synchronized( accessor )
	        {
	        	// persistent entity can only reference persistent entities
			    if( !diagnosticEvent.dbIsPersistent() )
		        {
					throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "DiagnosticEventToEnableConditionGroupMapping", "diagnosticEvent", getNearestIdentifiableAsPath(), "IDiagnosticEvent" ) );
		        }
			    
			    if( m_dbIsSetDiagnosticEvent == false )
			    {
	        		// Parameter 1 receives the event's id and parameter 2 this mapping's row ID.
	        		long          otherId     = diagnosticEvent.dbGetId();
	        		PreparedStatement query       = accessor.getPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_dbSetDiagnosticEvent" );
	
		            try
		            {
		                if( query == null )
		                {
							query = accessor.createPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_dbSetDiagnosticEvent", accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticEventToEnableConditionGroupMapping_DiagnosticEvent_ID" } ) );
		                }
		
		                query.setLong( 1, otherId );
		                query.setLong( 2, m_dbId );
		
		                dbExecuteUpdate( query );
		
		                m_dbIsSetDiagnosticEvent = true;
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
    }
    
    /**
     * The DiagnosticEvent ID column is nulled only when it was recorded as written. The flag ends
     * false after this method either way.
     */
    private void dbUnsetDiagnosticEvent( IDiagnosticEvent diagnosticEvent )
    {
	    if( dbIsPersistent() && m_dbIsSetDiagnosticEvent )
		{
	        DatabaseAccessor    accessor    = m_tresosDB.getDatabaseAccessor();
	        
	        synchronized( accessor )
	        {
		        PreparedStatement query     = accessor.getPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_dbSetDiagnosticEvent" );
		        
	            try
	            {
	                if( query == null )
	                {
						query = accessor.createPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_dbSetDiagnosticEvent", accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticEventToEnableConditionGroupMapping_DiagnosticEvent_ID" } ) );
	                }
	
	                query.setNull( 1, java.sql.Types.INTEGER );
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

	    m_dbIsSetDiagnosticEvent = false;
    }	

	/**
	 * Loads the event reference for all mappings of this type with one join. The pairs are applied
	 * to cached mappings, and all mappings are loaded once if one is missing, as in
	 * dbLoadEnableConditionGroup. The loaded-marker value 130 is kept distinct from the 129 used
	 * there, so each reference is tracked separately.
	 */
	protected void dbLoadDiagnosticEvent( boolean recurse )
	{
		if( dbIsPersistent() )
		{
    		DatabaseAccessor accessor	= m_tresosDB.getDatabaseAccessor();
    		PersistentEntityCache cache	= accessor.getPersistentEntityCache();
    		 
    		synchronized( accessor )
	        {
    			// load only these entities if they are not already loaded
        		if( recurse || !cache.isLoaded( dbGetType(), 130 ))
        		{
        			// The full attribute list of the event is handed to its loader, so each
        			// referenced event is built from these join columns in this order without a
        			// second query per event.
        			List<String>		dbLoadAttributesDiagnosticEvent	= Arrays.asList( new String[] { "category", "uuid", "shortName", "agingAllowed", "clearEventBehavior", "eventClearAllowed", "eventFailureCycleCounterThreshold", "eventKind", "prestorageFreezeFrame", "recoverableInSameOperationCycle", "prestoredFreezeframeStoredInNvm", "associatedEventIdentification", "clearEventAllowedBehavior", "confirmationThreshold" } );
			        PreparedStatement	query								= accessor.getPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_dbLoadDiagnosticEvent" );
	
		            try
		            {
		                if( query == null )
		                {
							query = accessor.createPreparedStatement( "DiagnosticEventToEnableConditionGroupMapping_dbLoadDiagnosticEvent", accessor.createSelectIdsFromJoin( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticEventToEnableConditionGroupMapping_DiagnosticEvent_ID", dbLoadAttributesDiagnosticEvent.toArray( new String[dbLoadAttributesDiagnosticEvent.size()] ) ) );
		                }
	
				    	List<Pair<Long,IDiagnosticEvent>>	referencedIds	= new ArrayList<Pair<Long,IDiagnosticEvent>>();
	
	                    // get referenced entities
				    	DiagnosticEvent.dbClassLoadDiagnosticEvent( m_tresosDB, query, dbLoadAttributesDiagnosticEvent, recurse, referencedIds );
						
						// Only this instance's field is reset. Other cached mappings keep their
						// values unless a join row sets them again.
						m_diagnosticEvent = null;
						
			    		boolean isDbClassLoadDiagnosticEventToEnableConditionGroupMapping = false;
			    		
	                    // set referenced entities to the referring entities
				    	for( Pair<Long,IDiagnosticEvent> referencedId : referencedIds )
				    	{
				    		long	id		= referencedId.getFirst().longValue();
				    		IDiagnosticEventToEnableConditionGroupMapping other		= (IDiagnosticEventToEnableConditionGroupMapping)cache.getEntity( dbGetType(), id );
				    		
				    		// there are no instances of this entity in the the cache but in the database so load them all to ensure that the currently loaded aggregation is active and complete
				    		if( other == null && !isDbClassLoadDiagnosticEventToEnableConditionGroupMapping )
				    		{
					    		dbClassLoadDiagnosticEventToEnableConditionGroupMapping( m_tresosDB, false );
						    	isDbClassLoadDiagnosticEventToEnableConditionGroupMapping	= true;
				    			other	= (IDiagnosticEventToEnableConditionGroupMapping)cache.getEntity( dbGetType(), id );
				    		}
	
				    		if( other instanceof DiagnosticEventToEnableConditionGroupMapping )
				    		{
					    		((DiagnosticEventToEnableConditionGroupMapping)other).m_diagnosticEvent	= referencedId.getLast();
					    		((DiagnosticEventToEnableConditionGroupMapping)other).m_dbIsSetDiagnosticEvent	= true;
				    		}
				    	}
				    	
						// Marks the reference as loaded for this type in the shared cache. A
						// failure before this point leaves the marker unset, and the next access
						// retries.
						cache.setLoaded( dbGetType(), 130 );
		            }
		            catch( TresosDBException e )
		            {
				        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		            }
	        	
        		}
	        }
		}	    	
	}

	protected void dbSaveDiagnosticEvent( int ref ) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
	    	// Writes the column only when an event is held, and dbSetDiagnosticEvent skips the
	    	// write if the flag is already set.
	    	if( m_diagnosticEvent != null )
	    	{
            	dbSetDiagnosticEvent( m_diagnosticEvent, ref );
        	}
       	}
    }

	
	// ==============================
	// MODEL INTERFACE IClassEntity

	static public List<Class<? extends IEntity>> getParentTypes()
	{
		// Both ARPackage and AUTOSAR are listed as possible parent types, as a fixed list built on
		// each call.
		return Arrays.asList( new Class[] { IARPackage.class, IAUTOSAR.class } );
	}
	
	@Override
    public IClassEntity modelGetParent()
    {
		// The parent is taken from the ARPackage reference alone. If no package is set the method
		// returns null, and dbSave then skips its same-database check.
		IClassEntity parent = (IClassEntity)getARPackage(); 
		
    	if( parent != null )
    	{
    		return parent;
    	}
    	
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
        // Uses the protected constructor, so the new instance has a random UUID and no short name,
        // database or id.
        return new DiagnosticEventToEnableConditionGroupMapping();
    }
	
	// ==============================
	// MODEL INTERFACE IIdentifiableClassEntity
	
	@Override
    public String modelGetName( IClassEntity entity )
    {
        return null;
    }

	public boolean modelAcceptsChilds()
    {
	    // Always false here, because modelGetChildNames returns an empty list.
	    return !modelGetChildNames().isEmpty();
    }

	@Override
    public List<String> modelGetChildNames()
    {
    	return Collections.emptyList();
    }
    
	@Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new mutable list is returned on each call, so callers may change it without affecting
        // this entity.
        List<IClassEntity>   results    = new LinkedList<IClassEntity>();

        return results;
    }

	@Override
    public List<IClassEntity> modelGetChilds( String name )
    {
        List<IClassEntity>   results    = new LinkedList<IClassEntity>();

        return results;
    }

	@Override
    public void modelAddChild( String name, IClassEntity child )
    {
        // No child names exist, so every name falls through to the exception, which is unchecked
        // and therefore needs no throws clause. A null name makes the String switch throw
        // NullPointerException instead.
        switch( name )
        {
                default:
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
                }
        }
    }

	@Override
    public void modelRemoveChild( String name, IClassEntity child )
    {
        // As with adding, any name is rejected and no child is ever removed.
        switch( name )
        {
                default:
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
                }
        }
    }

	@Override
    public boolean modelIsSingleValueChild( String name )
    {
        // Every name is unknown, so no single-value answer is ever returned.
        switch( name )
        {
                default:
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
                }
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable( String name )
    {
        switch( name )
        {
            default:
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
            }
        }
    }
    
    @Override
    public boolean modelIsChildOrdered( String name ) {
        switch ( name ) {
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
            }
        }
    }
    
	/**
	 * Built on the first call to modelGetReferenceNames and shared by all instances, as an
	 * unmodifiable list.
	 */
	private static List<String>	s_modelReferenceNames	= null;
	
	public Class<?> modelGetChildType( String name )
    {
        switch( name )
        {
                default:
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
                }
        }
    }
	@Override
    public List<String> modelGetReferenceNames()
    {
        if( s_modelReferenceNames == null )
        {
            // The names are listed in the same order that modelGetReferences uses when it collects
            // targets.
            List<String> modelReferenceNames = Arrays.asList( new String[] { "providerSoftwareCluster", "requesterSoftwareCluster", "enableConditionGroup", "diagnosticEvent" } );

            s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
        }
        
        return s_modelReferenceNames;
    }

    /**
     * Returns up to four targets in name order, leaving out unset ones. Each getter runs once for
     * the null test and again for the add. The enable condition group and diagnostic event getters
     * skip their query on the second run because the loaded marker is already set.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity>   	results     = new LinkedList<IClassEntity>();

        if( getProviderSoftwareCluster() != null )
            results.add( (IClassEntity)getProviderSoftwareCluster() );
        if( getRequesterSoftwareCluster() != null )
            results.add( (IClassEntity)getRequesterSoftwareCluster() );
        if( getEnableConditionGroup() != null )
            results.add( (IClassEntity)getEnableConditionGroup() );
        if( getDiagnosticEvent() != null )
            results.add( (IClassEntity)getDiagnosticEvent() );

        return results;
    }

	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		List<IClassEntity>   	results     = new LinkedList<IClassEntity>();

		// Exactly one name is answered. The result holds zero or one element, and an unknown name
		// throws.
		switch( name )
    	{
    		case "providerSoftwareCluster":
				if( getProviderSoftwareCluster() != null )
				{
			    	results.add( (IClassEntity)getProviderSoftwareCluster() );
				}
				break;
    		case "requesterSoftwareCluster":
				if( getRequesterSoftwareCluster() != null )
				{
			    	results.add( (IClassEntity)getRequesterSoftwareCluster() );
				}
				break;
    		case "enableConditionGroup":
				if( getEnableConditionGroup() != null )
				{
			    	results.add( (IClassEntity)getEnableConditionGroup() );
				}
				break;
    		case "diagnosticEvent":
				if( getDiagnosticEvent() != null )
				{
			    	results.add( (IClassEntity)getDiagnosticEvent() );
				}
				break;
	        default:
	        {
	            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	        }
		}
		
		return results;
	}

    @Override
    public boolean modelIsReferenceAtpSplitable( String name )
    {
        // None of the four references is marked splittable. Unknown names throw, matching the
        // other name-based queries.
        switch( name )
        {
            case "providerSoftwareCluster":
                return false;

            case "requesterSoftwareCluster":
                return false;

            case "enableConditionGroup":
                return false;

            case "diagnosticEvent":
                return false;

            default:
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
            }
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig( String name )
    {
        // Every reference returns true here, including both software cluster references.
        switch( name )
        {
            case "providerSoftwareCluster":
                return true;

            case "requesterSoftwareCluster":
                return true;

            case "enableConditionGroup":
                return true;

            case "diagnosticEvent":
                return true;

            default:
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
            }
        }
    }

    @Override
    public boolean modelIsReferenceOrdered( String name )
    {
        // All four references are single-valued, so ordering does not apply and each returns
        // false.
        switch( name )
        {
            case "providerSoftwareCluster":
				return false;

            case "requesterSoftwareCluster":
				return false;

            case "enableConditionGroup":
				return false;

            case "diagnosticEvent":
				return false;

            default:
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
            }
        }
    }
    
	@Override
    public void modelAddReference( String name, IClassEntity ref )
    {
        // The type is checked before the setter runs, so a wrong type leaves the reference
        // unchanged. Because every reference is single-valued, adding replaces the current target.
        // Example: adding an IDiagnosticEvent under "enableConditionGroup" throws.
        switch( name )
        {
            case "providerSoftwareCluster":
				if( !(ref instanceof ICpSoftwareCluster ) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName() );
				}

	            setProviderSoftwareCluster( (ICpSoftwareCluster)ref );
                break;

            case "requesterSoftwareCluster":
				if( !(ref instanceof ICpSoftwareCluster ) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName() );
				}

	            setRequesterSoftwareCluster( (ICpSoftwareCluster)ref );
                break;

            case "enableConditionGroup":
				if( !(ref instanceof IDiagnosticEnableConditionGroup ) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEnableConditionGroup.class.getSimpleName() );
				}

	            setEnableConditionGroup( (IDiagnosticEnableConditionGroup)ref );
                break;

            case "diagnosticEvent":
				if( !(ref instanceof IDiagnosticEvent ) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName() );
				}

	            setDiagnosticEvent( (IDiagnosticEvent)ref );
                break;

            default:
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
            }
        }
    }

	@Override
    public void modelRemoveReference( String name, IClassEntity ref )
    {
        // The ref argument is used only for the type check. The named reference is then cleared to
        // null through its setter.
        switch( name )
        {
            case "providerSoftwareCluster":
				if( !(ref instanceof ICpSoftwareCluster ) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName() );
				}

	            setProviderSoftwareCluster( null );
                break;

            case "requesterSoftwareCluster":
				if( !(ref instanceof ICpSoftwareCluster ) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName() );
				}

	            setRequesterSoftwareCluster( null );
                break;

            case "enableConditionGroup":
				if( !(ref instanceof IDiagnosticEnableConditionGroup ) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEnableConditionGroup.class.getSimpleName() );
				}

	            setEnableConditionGroup( null );
                break;

            case "diagnosticEvent":
				if( !(ref instanceof IDiagnosticEvent ) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName() );
				}

	            setDiagnosticEvent( null );
                break;

            default:
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
            }
        }
    }

	@Override
    public boolean modelIsSingleValueReference( String name )
    {
        switch( name )
        {
            // all references of this entity hold at most one target
            case "providerSoftwareCluster":
				return true;
            case "requesterSoftwareCluster":
				return true;
            case "enableConditionGroup":
				return true;
            case "diagnosticEvent":
				return true;

            default:
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
            }
        }
    }
    
	/**
	 * The attribute-name list is built on first use and shared by all instances. Its order matches
	 * the select, insert and update column order.
	 */
	private static List<String>	s_modelAttributeNames	= null;
	@Override
    public List<String> modelGetAttributeNames()
    {
        if( s_modelAttributeNames == null )
        {
            // The names must be the same strings that modelGetAttribute, modelAddAttribute and
            // dbLoad use.
            List<String> modelAttributeNames = Arrays.asList( new String[] { "category", "uuid", "shortName" } );

			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }
        
        return s_modelAttributeNames;
    }
    
    public Class<?> modelGetReferenceType( String name )
    {
        switch( name )
        {
            case "providerSoftwareCluster":
                return ICpSoftwareCluster.class;

            case "requesterSoftwareCluster":
                return ICpSoftwareCluster.class;

            case "enableConditionGroup":
                return IDiagnosticEnableConditionGroup.class;

            case "diagnosticEvent":
                return IDiagnosticEvent.class;

            default:
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
            }
        }
    }
    
	@Override
    public List<Object> modelGetAttribute( String name )
    {
        // Single-valued attributes yield a list of zero or one element, and an invalid attribute
        // produces an empty list rather than a null entry.
        List<Object> results = new LinkedList<Object>();
        switch( name )
        {
            case "category":
				if( isCategoryValid() )
				{
                	results.add( getCategory() );
				}
                break;

            case "uuid":
				if( isUuidValid() )
				{
                	results.add( getUuid() );
				}
                break;

            case "shortName":
				if( isShortNameValid() )
				{
                	results.add( getShortName() );
				}
                break;

            default:
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
        }
        
        return results;
    }
    
    public List<Object> modelGetAttributes()
    {
        // Values are added without their names and only when valid, so positions shift. Example:
        // with category invalid, the list holds uuid at index 0 and shortName at index 1.
        List<Object> results = new LinkedList<Object>();
        if( isCategoryValid() )
        {
        	results.add( getCategory() );
        }
        if( isUuidValid() )
        {
        	results.add( getUuid() );
        }
        if( isShortNameValid() )
        {
        	results.add( getShortName() );
        }
        
        return results;
    }

	@Override
    public void modelAddAttribute( String name, Object value )
    {
        // The value is cast to String, so any other type fails with ClassCastException. Since each
        // attribute is single-valued, adding replaces the current value.
        switch( name )
        {
            case "category":
        	setCategory( (String)value ) ;
                break;

            case "uuid":
        	setUuid( (String)value ) ;
                break;

            case "shortName":
        	setShortName( (String)value ) ;
                break;

            default:
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
        }
        
    }

	@Override
    public void modelRemoveAttribute( String name, Object value )
    {
        // The value argument is ignored, and the attribute is marked invalid, which later saves
        // store as SQL NULL.
        switch( name )
        {
            case "category":
        	setCategoryInvalid();
                break;

            case "uuid":
        	setUuidInvalid();
                break;

            case "shortName":
        	setShortNameInvalid();
                break;

            default:
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
        }
    }

	@Override
    public boolean modelIsSingleValueAttribute( String name )
    {
    	// All three attributes are single-valued. Unknown names throw before the result is
    	// returned.
    	boolean isSingleValueAttribute	= false;
    	
        switch( name )
        {
            case "category":
            case "uuid":
            case "shortName":
    			isSingleValueAttribute	= true;
    			break;

            default:
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
        }
        
        return isSingleValueAttribute;
    }

    public Class<?> modelGetAttributeType( String name )
    {
        // All three attributes are Strings, matching the VARCHAR parameters used by insert and
        // update.
        switch( name )
        {
            case "category":
                return String.class;

            case "uuid":
                return String.class;

            case "shortName":
                return String.class;

            default:
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
        }
    }


    // Runs the given verifier on this entity and reports missing or incompatible verifiers
    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
    {
        // The superclass checks run before the checks specific to this type. A null verifier and a
        // verifier of another kind are reported only through status, and when status is null
        // neither is reported.
        if( verifier instanceof AbstractVerifier )
        {
            super.verify( verifier, recursive, status );

            ((AbstractVerifier)verifier).verifyDiagnosticEventToEnableConditionGroupMapping( this, status );
        }
        else if( verifier == null )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( DiagnosticEventToEnableConditionGroupMapping.class.getName()  ) );
            }
        }
        else
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), DiagnosticEventToEnableConditionGroupMapping.class.getName() ) );
            }
        }
    }

    // =============================================
	// CUSTOM ATTRIBUTES

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
    	// Definitions are looked up by the factory's model type and this class's simple name, so
    	// they follow the registry entry for that name.
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), DiagnosticEventToEnableConditionGroupMapping.class.getSimpleName() );
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
    {
    	// A single definition is looked up with the same model type and class name as above, plus
    	// the attribute name.
    	return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), DiagnosticEventToEnableConditionGroupMapping.class.getSimpleName(), attributeName );
    }
}
