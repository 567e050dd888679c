package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;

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
 * Persistent database entity implementing ISourceIPduRef; its parent is
 * the owning IPduMapping.
 */
public class SourceIPduRef
    extends AbstractARObject
    implements IPersistentEntity, ISourceIPduRef, IConstants, IModelElementNames
{

/**
 * Creates a new, non persistent instance.
 */
public SourceIPduRef()
{
}



/**
 * Gets the class type of this class
 *
 * @return ISourceIPduRef.class
 */
@Override
public Class<? extends IEntity> getClassType()
{
    return ISourceIPduRef.class;
}



/**
 * Gets the type of object persisted by this class.
 *
 * @return SourceIPduRef.class
 */
@Override
public Class<?> dbGetType()
{
    return SourceIPduRef.class;
}



/**
 * constructs a new object of this Class loaded from the given
 * TresosDB with the given id.
 * <p>
 * NOTE: This is a constructor used for persistence.
 *
 * @param tresosDB the owning TresosDB of the object created
 * @param id the id of the object to load from the database
 * @deprecated use {@link #dbClassLoadSourceIPduRef(TresosDB, long, boolean)} instead.
 */
@Deprecated
public SourceIPduRef( TresosDB tresosDB, long id )
{
    m_tresosDB = tresosDB;
    m_dbId     = id;
    
    dbLoad();
}



/**
 * constructs a new object of this Class loaded from the given
 * TresosDB with the given id.  Attributes valid within the given statement
 * result set are initialized too.
 * <p>
 * NOTE: This is a constructor used for persistence.
 *
 * @param tresosDB the owning TresosDB of the object created
 * @param id the id of the object to load from the database
 * @param result the result set for custom attributes loading
 * @param attributes list of custom attributes in the given result set
 * @deprecated use {@link #dbClassLoadSourceIPduRef(TresosDB, long, boolean)} instead.
 * {@link #dbLoadReferenced()} has to be executed after for initialization
 * of references and association.
 */
@Deprecated
public SourceIPduRef( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
{
    m_tresosDB = tresosDB;
    m_dbId     = id;
    
    dbLoad( result, attributes );
}



/**
 * sets the database referenced by this object; this methods will
 * loop down to all sub objects 
 *
 * @param tresosDB the new referenced database
 */
@Override
public void dbSetTresosDB( TresosDB tresosDB )
{
	// Returning on an unchanged database stops the propagation from cycling between parent and
	// child.
	if( m_tresosDB == tresosDB )
		return;
	
    super.dbSetTresosDB( tresosDB );

    // Only the contained default value follows this object into the new database. The referenced
    // triggering and the parent mapping are not changed.
    if( m_defaultValue != null )
        ((AbstractARObject)m_defaultValue).dbSetTresosDB( tresosDB );
}




/**
 * load all SourceIPduRef objects from the database belonging to this database
 *
 * @param tresosDB the tresosDB whose objects should get loaded
 * @param recurse true, if referenced objects should get loaded too, otherwise these objects are loaded on demand
 * @exception TresosDBException will be raised in case of an error
 */
public static LinkedHashSet<ISourceIPduRef> dbClassLoadSourceIPduRef( TresosDB tresosDB, boolean recurse )
    throws TresosDBException
{
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    PreparedStatement selectIds = accessor.getPreparedStatement( "SourceIPduRef_selectIds" );
    if ( selectIds == null ){
    	selectIds = accessor.createPreparedStatement ( "SourceIPduRef_selectIds", accessor.createSelectIds( "SYS_SourceIPduRef", "ID", null, null ) );
    }
    
    return dbClassLoadSourceIPduRef( tresosDB, selectIds, null, recurse );
}



/**
 * load a single SourceIPduRef objekt from the database belonging to this database
 *
 * @param tresosDB the tresosDB whose objects should get loaded
 * @exception TresosDBException will be raised in case of an error
 */
public static ISourceIPduRef dbClassLoadSourceIPduRef( TresosDB tresosDB, long id, boolean recurse )
    throws TresosDBException
{
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // The statement is created on every call under a fixed key and is not looked up first, unlike
    // the other queries.
    PreparedStatement selectClassById = accessor.createPreparedStatement ( "SourceIPduRef_selectClassById", accessor.createSelectRowById( "SYS_SourceIPduRef", "ID", null, null ) );

    try
    {
    	selectClassById.setLong(1, id);
    }
    catch( SQLException e )
    {
    	tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    	return null;
    }
    // create result and check, that it contains one element (or null)
    LinkedHashSet<ISourceIPduRef> loadedClasses = dbClassLoadSourceIPduRef( tresosDB, selectClassById, null, recurse );	    
    // Returns null both when no row matches and when binding the id failed. In both cases any
    // error has already been queued rather than thrown.
    return ( loadedClasses != null && loadedClasses.size() > 0 ) ?  loadedClasses.iterator().next() : null;
}



/**
 * load SourceIPduRef objects from the database belonging to this database.
 * The result set must have the id of the SourceIPduRef as the first
 * column in the result set. Additionally, if the attributes parameter is
 * not null, attributes specified by this parameter are valid and will be 
 * loaded together with the SourceIPduRef instances.
 *
 * @param tresosDB the tresosDB whose objects should get loaded
 * @param statement stement for the query
 * @param attributes list of attributes valid in the result set
 * @param recurse true, if referenced objects should get loaded too,
 * otherwise these objects are loaded on demand
 * @exception TresosDBException will be raised in case of an error
 */
public static LinkedHashSet<ISourceIPduRef> dbClassLoadSourceIPduRef( 
    TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
{
	return dbClassLoadSourceIPduRef(tresosDB, statement, attributes, recurse, null);
}



/**
 * load SourceIPduRef objects from the database belonging to this database.
 * The result set must have the id of the SourceIPduRef as the first
 * column in the result set. Additionally, if the attributes parameter is
 * not null, attributes specified by this parameter are valid and will be 
 * loaded together with the SourceIPduRef instances.
 * If the caller provides a non null list via the parameter referingIds,
 * all ids of the entity objects are added to this list
 *
 * @param tresosDB the tresosDB whose objects should get loaded
 * @param statement stement for the query
 * @param attributes list of attributes valid in the result set
 * @param recurse true, if referenced objects should get loaded too,
 * otherwise these objects are loaded on demand
 * @param referingIds if this parameter is non null, all ids of the loaded
 * objects are added to the list 
 * @exception TresosDBException will be raised in case of an error
 */
public static LinkedHashSet<ISourceIPduRef> dbClassLoadSourceIPduRef( 
    TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
    List<Pair<Long, ISourceIPduRef>> referingIds)
{
    LinkedHashSet<ISourceIPduRef> classes = new LinkedHashSet<ISourceIPduRef>();
    
    try
    {
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // synchronize the complete statement processing on the accessor
        synchronized ( accessor )
        {
            ResultSet result = null;
            try
            {
                result = accessor.executeQuery( statement );
		    }
		    catch( TresosDBException e )
		    {
		        tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		    	// Errors are queued on the database and an empty set is returned, so callers
		    	// cannot tell a failed query from an empty table except through the queued error.
		    	return classes;
		    }

            if ( result == null )
            {
            	return classes;
            }
            
            // Column count is only needed to read the referring id, which is taken from the last
            // column of each row. When no id list is requested, -1 is kept and never read.
            int columns = (referingIds == null) ? -1 :
            	result.getMetaData().getColumnCount();
            
            while ( result.next() ) 
            {    
                // create the object
            	ISourceIPduRef o = SourceIPduRef.dbClassLoadCreateClassSourceIPduRef( tresosDB, result, attributes ); 

                if( o == null )
                	continue;
                
            	classes.add( o );
                
            	if( referingIds != null )
            	{
            		// The last column of a join query holds the id of the referring row, which
            		// callers use to find the owning instance. Column 1 is the loaded entity's own
            		// id.
            		referingIds.add( new Pair<Long, ISourceIPduRef> (new Long( result.getLong(columns) ), o ));
            	}
            }
            result.close();
        
        }
        	    
        // read other attributes
        if ( recurse )
        {
            for ( ISourceIPduRef o : classes )
                ((IPersistentEntity)o).dbLoadReferenced();
        }
     
    }
    catch( SQLException e )
    {
        // On a failure during iteration, the rows read so far are still returned.
        tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );    	
    }
    
    return classes;
}



/**
 * returns the SourceIPduRef for the current row of the result set,
 * taken from the cache or newly created. The first column of the
 * result set is the id of the SourceIPduRef.
 *
 * @param tresosDB the tresosDB whose objects should get loaded
 * @param result the result to read from
 * @param attributes list of attributes valid in the result set
 * @return the `SourceIPduRef' instance
 * @exception TresosDBException will be raised in case of an error
 */
private static ISourceIPduRef dbClassLoadCreateClassSourceIPduRef( TresosDB tresosDB, ResultSet result, List<String> attributes )
    throws TresosDBException
{
    ISourceIPduRef o = null;
    
    try
    {
    	// load id and object
    	long id = result.getLong( 1 );
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The cache keeps one instance per id. A row whose id is already cached returns that
        // instance and is not read again, so attribute columns in that row are ignored.
        o = (ISourceIPduRef)accessor.getPersistentEntityCache().getEntity( SourceIPduRef.class, id );

        if ( o == null )
        {
        	// Without an attribute list the instance loads itself. Otherwise it reads the
        	// attribute columns from the current row of the shared result set.
        	if ( attributes == null ) {
        		o = new SourceIPduRef( tresosDB, id);
        	} else {
                o = new SourceIPduRef( tresosDB, id, result, attributes );
        	}

            accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
        } 
    }
    catch( SQLException e )
    {
        tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        return null;
    } 
    
    return o;
}



/**
 * load the SourceIPduRef object and all singular attributes from the
 * tresos database
 *
 * @exception TresosDBException will be raised in case of an error
 */
@Override
public boolean dbLoad()
    throws TresosDBException
{
	return dbLoad( null, null );
}




/**
 * load attributes from result set.
 *
 * @param result the result set to read from 
 * @param attributes list of attributes valid in the result sent
 */
public boolean dbLoad( ResultSet result, List<String> attributes )
    throws TresosDBException
{
    // A negative id means the object has never been saved or has been deleted.
    if ( m_dbId < 0 )
        throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
    
    if ( m_tresosDB == null )
        throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    // synchronize all operations on the accessor
    synchronized ( accessor )
    {
	    // Only the custom attribute cache is reset here. References are loaded lazily by the
	    // dbLoad* methods.
	    m_customAttributes = null;
    }
    
    return true;
}




@Override
public void dbLoadReferenced()
    throws TresosDBException
{
	dbLoadSourceIPdu( false );
	dbLoadDefaultValue( false );
	dbLoadIPduMapping( false );
}



/**
 * save the current object to its tresos database, if the tresos database
 * for this object is defined and the object is already persistent.
 *
 * @exception TresosDBException will be raised in case of an error
 */
@Override
public void dbSave()
    throws TresosDBException
{
    if( m_tresosDB != null && m_dbId >= 0 )
        dbSave( null, DB_SAVE_BOTH );
}




/**
 * persist the current object to the given tresos database, if the
 * object is already persistent, or add the object to a database.
 * If the object is already persistent by another database, this
 * method will raise an exception.
 *
 * @param tresosDB the database to store this object
 * @exception TresosDBException will be raised in case of an error
 */
@Override
public void dbSave( TresosDB tresosDB )
    throws TresosDBException
{
    dbSave( tresosDB, DB_SAVE_BOTH );
}



/**
 * persist the current object to the given tresos database, if the
 * object is already persistent, or add the object to a database.
 * If the object is already persistent by another database, this
 * method will raise an exception.
 *
 * @param tresosDB the database to store this object
 * @param refs bit set of the references to be saved
 * @exception TresosDBException will be raised in case of an error
 */
@Override
public void dbSave( TresosDB tresosDB, int refs )
    throws TresosDBException
{
	// ignore recursion in save
	if( m_dbLoop )
		return;
	
	// check, that this object is not already persistent in another database
	if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
	}

    // assert parameter
    if ( ( refs & DB_SAVE_BOTH ) == 0 )
    	throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );

    // An object that is already persistent and given an explicit database is left alone unless
    // only references are requested. For example, dbSave(db, DB_SAVE_BOTH) on a saved object writes nothing.
    if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
        return;
    
	// set tresosDB, if not persistent
    if( tresosDB == null )
        tresosDB = m_tresosDB;
    else
    	m_tresosDB = tresosDB;

    // check, that parent elements belong to the same tresos database
    IEntity parentEntity = (IEntity)modelGetParent();        	

    // A SourceIPduRef must be saved into the same database as its IPduMapping. The mapping
    // therefore has to be saved, or attached to this database, first.
    if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
    {
        throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	// A transaction is opened here only when none is active. A caller's outer transaction is left
	// for the caller to commit or roll back.
	boolean hasTransaction = accessor.hasTransaction(); 
   
    try
	{
        if ( !hasTransaction )
        	accessor.beginTransaction();
        
        // save only references
        if ( refs == DB_SAVE_ASSOCIATIONS )
        {
        	// store the object using the ids of referenced objects
        	if( m_dbId < 0 )
        		throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );

        	dbSaveSourceIPdu( DB_SAVE_ASSOCIATIONS );
        	dbSaveDefaultValue( DB_SAVE_ASSOCIATIONS );
        	dbSaveIPduMapping( DB_SAVE_ASSOCIATIONS );
        }
        else
        {
            // save singular attributes, if not already persistent
        	if( m_dbId < 0 )
        	{
        		PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "SourceIPduRef_insertSingleAttributes" );
        		try
        		{
		        	if ( insertSingleAttributes == null )
        			{
        				// The row is inserted with no explicit columns, so it carries only its
        				// generated ID. References are written afterwards by separate updates.
        				insertSingleAttributes = accessor.createPreparedStatement( "SourceIPduRef_insertSingleAttributes",
        					accessor.createInsertRow( 
        							"SYS_SourceIPduRef",  
        							null, 
        							new String[] {} ) );
        			}

        			if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
        			{
        	        	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + 
        	        	        getClass().getSimpleName() + " to database" ) );
        	        	// This return leaves the transaction open, and the finally block rolls it
        	        	// back when the transaction was opened here.
        	        	return;
        			}
        		
        			// Get new id and refer accessor to this object
        			m_dbId = accessor.queryId();
	        	}
	    	    catch( TresosDBException e )
	    	    {
	    	        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	    	    	return;
	    	    }
        		
        		dbSaveCustomAttributes();

        		// add object to cache
        		accessor.getPersistentEntityCache().addEntity( this );
        		
        		// The contained default value is stored in every case, even with refs == DB_SAVE_ENTITY,
        		// because it is part of this entity rather than a reference. With bit 2 set it is
        		// passed again with ref 2 so that its own references are saved.
        		dbSaveDefaultValue( DB_SAVE_ENTITY );
        		if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
        		{
    	        	dbSaveSourceIPdu( DB_SAVE_ASSOCIATIONS );
    	        	dbSaveDefaultValue( DB_SAVE_ASSOCIATIONS );
    	        	dbSaveIPduMapping( DB_SAVE_ASSOCIATIONS );
        		}
        	}
        }
        
        if ( !hasTransaction )
        	accessor.commitTransaction();
	}
	finally
	{
        // A transaction that was opened here and is still active means commit was never reached,
        // either because of an exception or an early return.
        if ( !hasTransaction && accessor.hasTransaction())
        	accessor.rollbackTransaction();
	}
}




/**
 * remove the SourceIPduRef and all its references from the database.
 * The object itself stays valid, but is no longer persistent.
 *
 * @exception TresosDBException will be raised in case of an error
 */
@Override
public void dbDelete()
    throws TresosDBException
{
    if ( !dbIsPersistent() )
        return;
    
    // unlink all references which are closed with the object
    unsetAllDefaultValue();
    unsetAllSourceIPdu();
    unsetAllIPduMapping();

    // Unsetting the parent may already have deleted this entity.
    if ( !dbIsPersistent() )
        return;
    dbDeleteCustomAttributes();
    
    // delete this object from the database

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	boolean hasTransaction = accessor.hasTransaction(); 

    try
    {
        if ( !hasTransaction )
            accessor.beginTransaction();

        try
        {
        	PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "SourceIPduRef_removeSingleAttributes" );
        	if( removeSingleAttributes == null )
        	{
				removeSingleAttributes = accessor.createPreparedStatement( "SourceIPduRef_removeSingleAttributes", accessor.deleteRowById( "SYS_SourceIPduRef", "ID" ));
        	}
        	
            removeSingleAttributes.setLong( 1, m_dbId );
            accessor.executeUpdate( removeSingleAttributes );
        }
		catch( TresosDBException e )
		{
		 	// A failed delete is queued rather than thrown. The cache removal and the reset of
		 	// database and id below happen regardless.
		 	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
        
        if ( !hasTransaction ) 
            accessor.commitTransaction();
    }
    catch( SQLException e )
    {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
    }
    finally
    {
        if ( !hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
    }


    // remove reference from cache
    accessor.getPersistentEntityCache().removeEntity( this );

    // set database and id to null, to mark, that 
    // this object is not persistent any longer
    m_tresosDB = null;
    // -1 marks the object as not persistent, and dbIsPersistent and the id checks in dbSave rely
    // on it.
    m_dbId     = -1;
}


/**
 * Returns the factory for TresosDB instances
 *
 * @return Factory for TresosDB instances
 */
@Override 
 public ITresosDBFactory dbGetFactory() 
 {
 	return TresosDBFactory.getInstance();
 }



////////////// protected methods ///////////////////////////


private IIPduTriggering 	m_sourceIPdu = null;
private IPduMappingDefaultValue 	m_defaultValue = null;
private IIPduMapping 	m_iPduMapping = null;


/**
 * set the `SourceIPduRef.IIPduTriggering.IPduTriggering' value of the SourceIPduRef.
 * If the new object is already contained by a tresos database, it
 * needs to be the same database like for the SourceIPduRef.
 *
 * @param sourceIPdu the new sourceIPdu
 */
protected void setSourceIPdu_( IIPduTriggering sourceIPdu )
{
   setSourceIPdu(sourceIPdu);
}


/**
 * return the `IPduTriggering' sourceIPdu of the SourceIPduRef.
 *
 * @return the required sourceIPdu
 */
protected IPduTriggering getSourceIPdu_()
{
	dbLoadSourceIPdu( false );
	checkSourceIPdu();
	return (IPduTriggering)m_sourceIPdu;
}

/**
 * set the `IPduTriggering' sourceIPdu of the SourceIPduRef.
 * If the new object is already contained by a tresos database, it
 * needs to be the same database like for the SourceIPduRef.
 *
 * @param sourceIPdu the new sourceIPdu
 */
@Override
public void setSourceIPdu( IIPduTriggering sourceIPdu)
       throws TresosDBException
{
	// load SourceIPdu, if not yet loaded
	dbLoadSourceIPdu( false );
	
	if( m_sourceIPdu == sourceIPdu )
		return;

    // The new value is checked before the old link is removed, so a rejected value leaves the
    // current reference in place in memory and in the database.
    checkSetSourceIPdu( sourceIPdu );

	
	if ( m_sourceIPdu != null ) 
	{
		dbUnsetSourceIPdu( m_sourceIPdu );
	}
    
	m_sourceIPdu = sourceIPdu;
	
	if ( m_sourceIPdu != null )
		dbSetSourceIPdu( m_sourceIPdu );
	
}


/**
 * check that the parameter of the setSourceIPdu method belongs to the
 * same database like this object, if both have a database set.
 *
 * @param sourceIPdu the sourceIPdu set
 */
private void checkSetSourceIPdu( IIPduTriggering sourceIPdu )
	throws TresosDBException
{
    if ( sourceIPdu == null )
    	return;
     
    // if both objects have a database, it needs to be the same one
    if( dbGetTresosDB() != null )
	{
	    // Objects without a database on either side are accepted. Only two different non-null
	    // databases are rejected.
	    if( sourceIPdu.dbGetTresosDB() != null && dbGetTresosDB() != sourceIPdu.dbGetTresosDB() )
	    {
		    throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,  "Cannot add reference to entity in another TresosDB" );
	    }
	}
}



/*
 * unsetAllSourceIPdu
 */
protected void unsetAllSourceIPdu()
       	throws TresosDBException
{
	setSourceIPdu( null );
}


/**
 * return the value of sourceIPdu of the SourceIPduRef.
 *
 * @return the required sourceIPdu
 */
@Override
public IIPduTriggering getSourceIPdu()
	throws TresosDBException
{
    // load sourceIPdu, if not yet loaded
   	dbLoadSourceIPdu( false );
   	checkSourceIPdu();

    // return current value
    return m_sourceIPdu;
}



/**
 * returns true, if the `IPduTriggering' sourceIPdu of the SourceIPduRef
 * is set
 *
 *@return true, if valid
 *
 */
@Override
public boolean isSourceIPduValid()
    throws TresosDBException
{
    // verify, if the compulsory attribute sourceIPdu is set correctly
    
	dbLoadSourceIPdu( false );
	checkSourceIPdu();

    return ( m_sourceIPdu != null ) ? true : false;
}



/**
 * returns whether the `IPduTriggering' sourceIPdu of the SourceIPduRef
 * is optional
 *
 *@return true, if optional
 *
 */
@Override
public boolean isSourceIPduOptional()
{
	return false;
}



/**
 * Checks if the sourceIPdu of this SourceIPduRef was deleted.
 * If so, the reference of the sourceIPdu is nulled.
 *
 */
private void checkSourceIPdu()
	throws TresosDBException
{
	// For an object that is not persistent, a deleted target cannot be told apart from one that
	// was never saved, so nothing is cleared.
	if( !dbIsPersistent() )
		return;

	// A target that is no longer persistent has been deleted, so the stale reference is dropped
	// through the normal setter, which also clears the column.
	if( m_sourceIPdu != null && !m_sourceIPdu.dbIsPersistent() )
		this.setSourceIPdu(null);

}

private void dbSetSourceIPdu( IIPduTriggering sourceIPdu)
	throws TresosDBException
{
	dbSetSourceIPdu(sourceIPdu, DB_SAVE_BOTH );
}



private boolean m_dbIsSetSourceIPdu = false;

private void dbSetSourceIPdu(IIPduTriggering sourceIPdu, int ref)
	throws TresosDBException
{
    // if the database is persistent, update database
	if ( dbIsPersistent() )
	{
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	    // synchronize over the accessor
        synchronized ( accessor )
	    {
	        // A persistent object may only reference a persistent triggering, because the column
	        // stores the target's database id.
	        if ( !sourceIPdu.dbIsPersistent() )
	        {
	            throw new TresosDBException( TresosDBException.CODE_STATE,  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( 
	                    "SourceIPduRef", "sourceIPdu", 
	                    getNearestIdentifiableAsPath(), "IIPduTriggering" ) );
	        }
	        
			// The column is written only once while the flag is set. setSourceIPdu always calls
			// dbUnsetSourceIPdu first, which clears the flag, so a changed reference is still
			// written. A repeated dbSaveSourceIPdu with an unchanged reference issues no update.
			if (!m_dbIsSetSourceIPdu)
			{
			    long otherId = sourceIPdu.dbGetId();
	
				PreparedStatement query = accessor.getPreparedStatement( "SourceIPduRef_dbSetSourceIPdu" );
		        try
		        {
		            if ( query == null )
		            {
		            	query = accessor.createPreparedStatement(
	            		 "SourceIPduRef_dbSetSourceIPdu", 
	            		 accessor.createUpdateRow(
	            			 "SYS_SourceIPduRef","ID",
	   		                 null,
	   		                 new String[] { "SourceIPduRef_SourceIPdu_ID" } ));
		            }

		            // Parameter 1 is the SourceIPduRef_SourceIPdu_ID column being updated, and
		            // parameter 2 is the ID in the WHERE clause.
		            query.setLong( 1, otherId );
		            query.setLong( 2, m_dbId );
		            dbExecuteUpdate( query );
		            m_dbIsSetSourceIPdu = true;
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



private void dbUnsetSourceIPdu( IIPduTriggering sourceIPdu )
{
    if ( dbIsPersistent() && m_dbIsSetSourceIPdu )
	{
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    
        synchronized ( accessor )
	    {
	    	PreparedStatement query = accessor.getPreparedStatement( "SourceIPduRef_dbSetSourceIPdu" );
	        try
	        {
	        	if ( query == null )
	            {
		        	query = accessor.createPreparedStatement(
	    				"SourceIPduRef_dbSetSourceIPdu",
	    				accessor.createUpdateRow(
		    				"SYS_SourceIPduRef","ID",
		    				null,
		    				new String[] { "SourceIPduRef_SourceIPdu_ID" } ));
	            }

	            // Writes SQL NULL into the reference column of this row and reuses the statement
	            // cached under the setter's key.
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
    
  	// The flag is cleared even when nothing was written, so the next set always reaches the
  	// database.
  	m_dbIsSetSourceIPdu = false;
}




/**
 * if the sourceIPdu set, load the referenced sourceIPdu
 * from the tresos database
 *
 * @param recurse if true load referenced objects recursive
 */
protected void dbLoadSourceIPdu( boolean recurse )
{
    if ( dbIsPersistent() )
    {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    
        // synchronize over the accessor
        synchronized ( accessor )
	    {
            // Slot 0 of the cache's loaded flags belongs to sourceIPdu; slots 1 and 2 belong to
            // defaultValue and iPduMapping. Once a slot is set, non-recursive calls skip the query
            // for every instance of this type. The values assigned by the bulk pass below are then
            // taken as current.
            if ( recurse || !cache.isLoaded( dbGetType(), 0 ) )
            {
            	final List<String> dbLoadAttributesSourceIPdu = Arrays.asList(
            						new String[] { "shortName", "category", "uuid"     		 			       }
            								);

       			PreparedStatement query = accessor.getPreparedStatement( "SourceIPduRef_dbLoadSourceIPdu" );
                try
                {
                    if ( query == null )
                    {
		            	query = accessor.createPreparedStatement(
		    				"SourceIPduRef_dbLoadSourceIPdu", 
		    				accessor.createSelectIdsFromJoin(
		    	    				"SYS_IPduTriggering","ID",
		    	    			    null,
		    	    				"SYS_SourceIPduRef", "ID", "SourceIPduRef_SourceIPdu_ID",
		    		                dbLoadAttributesSourceIPdu.toArray( new String[ dbLoadAttributesSourceIPdu.size() ] )
		    		                 ));

                    }
                    
    				List<Pair<Long, IIPduTriggering>> referencedIds = new ArrayList<Pair<Long, IIPduTriggering>>();
                    IPduTriggering.dbClassLoadIPduTriggering( m_tresosDB, 
	   		        		query, 
	                		dbLoadAttributesSourceIPdu,
                            recurse,
                            referencedIds);

            		// This instance is reset before the loop because the loop only assigns
            		// references found in the join. If no row refers to this object, its
            		// sourceIPdu stays null.
            		m_sourceIPdu = null;

            		boolean isDbClassLoadSourceIPduRef = false;
            	    // A single join query returns the source IPdu of every SourceIPduRef at once.
            	    // Each pair holds the referring SourceIPduRef id first and the loaded
            	    // triggering second, and each result is assigned to the cached instance with
            	    // that id.
            	    for( Pair<Long, IIPduTriggering> referencedId : referencedIds )
            	    {
            	    	long id = referencedId.getFirst().longValue();
            	        ISourceIPduRef other = ( ISourceIPduRef)cache.getEntity( dbGetType(), id );
                        // An id missing from the cache causes at most one full load of all
                        // SourceIPduRef rows, whatever the number of misses. For example, three
                        // misses cost one reload, and later misses just look in the cache again.
                        if( other == null && !isDbClassLoadSourceIPduRef )
                        {
                            dbClassLoadSourceIPduRef( m_tresosDB, false );
                            isDbClassLoadSourceIPduRef = true;
                            other = ( ISourceIPduRef)cache.getEntity( dbGetType(), id );
                        }
                        
                        // This also skips ids that are still not cached after the full reload,
                        // because instanceof is false for null.
                        if( other instanceof SourceIPduRef )
                        {
                        	((SourceIPduRef)other).m_sourceIPdu =  referencedId.getLast();
                        	((SourceIPduRef)other).m_dbIsSetSourceIPdu = true;
                        }

            	    }

                    // The flag is set only after the bulk assignment succeeds. If the query fails,
                    // the next non-recursive call tries again.
                    cache.setLoaded( dbGetType(), 0 );
	            }
                catch( TresosDBException e )
                {
                	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                }
			    
            }
	    }
    }
}


/**
 * save the sourceIPdu reference to the database.
 *
 * @exception TresosDBException in case of an error
 */
protected void dbSaveSourceIPdu( int ref )
	throws TresosDBException
{
	if ( dbIsPersistent() && m_sourceIPdu != null )
	    dbSetSourceIPdu( m_sourceIPdu, ref );
}



/*
 * set the value of defaultValue
 */
protected void setDefaultValue_( IPduMappingDefaultValue defaultValue )
{
	setDefaultValue(defaultValue);
}


/**
 * return the value of defaultValue
 */
protected PduMappingDefaultValue getDefaultValue_()
{
	dbLoadDefaultValue( false );
	return (PduMappingDefaultValue)m_defaultValue;
}

/**
 * set the value of defaultValue
 *
 * @param defaultValue the new defaultValue
 */
@Override
public void setDefaultValue( IPduMappingDefaultValue defaultValue )
       throws TresosDBException
{
	// load defaultValue, if not yet loaded
	dbLoadDefaultValue( false );
	
    // return, if the current value is already set to the new value
	if( m_defaultValue == defaultValue )
		return;
 
	// check entity parameter
    checkSetDefaultValue( defaultValue );
        
	// Reaching here with null means the current value is non-null, since equal values returned
	// above. The field itself is assigned through the child's nonRecursiveSetSourceIPduRef, not in
	// this method.
	if ( defaultValue == null )
	{
		((PduMappingDefaultValue)m_defaultValue).nonRecursiveSetSourceIPduRef(null);
	}
	else
	{
		((PduMappingDefaultValue)defaultValue).nonRecursiveSetSourceIPduRef(this);    		
	}
	
	

}

public void nonRecursiveSetDefaultValue( IPduMappingDefaultValue defaultValue )
       throws TresosDBException
{
	// load defaultValue, if not yet loaded
	dbLoadDefaultValue( false );
	
    // return, if the current value is already set to the new value
	if( m_defaultValue == defaultValue )
		return;
 
    // Only this side of the link is updated here, without calling back into the child. Setting
    // null writes nothing to the database.
    m_defaultValue = defaultValue;
    
    // if the database is persistent, update the object in the database
    if( m_defaultValue != null )
    {
    	dbSetDefaultValue( m_defaultValue );
    }
}


/**
 * check parameter of the defaultValue setter method.
 *
 * @param defaultValue the defaultValue set
 */
private void checkSetDefaultValue( IPduMappingDefaultValue defaultValue )
	throws TresosDBException
{
    if ( defaultValue == null )
    	return;
    
    IClassEntity parent  = ((IClassEntity)defaultValue).modelGetParent();

    // check, that a persistent object is not a root entity
    if( defaultValue.dbGetTresosDB() != null && parent == null )
    {
        throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,  "Cannot add root entity as child" );
    }


    // check, that if the object to insert is persistent, that it 
    // has the same tresos database
    if( dbGetTresosDB() != null )
	{
	    if( defaultValue.dbGetTresosDB() != null && dbGetTresosDB() != defaultValue.dbGetTresosDB() )
	    {
		    throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	    }
	}
}



/*
 * unsetAllDefaultValue
 */
protected void unsetAllDefaultValue()
       	throws TresosDBException
{
	setDefaultValue( null );
}


/*
 * return the value of defaultValue
 */
@Override
public IPduMappingDefaultValue getDefaultValue()
	throws TresosDBException
{
    // load defaultValue, if not yet loaded
   	dbLoadDefaultValue( false );
   	
    // return current value
    return m_defaultValue;
}




/**
 * returns true, if the defaultValue of the SourceIPduRef
 * is set
 */
@Override
public boolean isDefaultValueValid()
    throws TresosDBException
{
	dbLoadDefaultValue( false );
    return ( m_defaultValue != null ) ? true : false;
}


/**
 * returns whether the defaultValue of the SourceIPduRef
 * is optional
 */
@Override
public boolean isDefaultValueOptional()
{
	return true;
}



private void dbSetDefaultValue( IPduMappingDefaultValue defaultValue)
	throws TresosDBException
{
	dbSetDefaultValue(defaultValue, DB_SAVE_BOTH );
}


private void dbSetDefaultValue( IPduMappingDefaultValue defaultValue, int ref)
	throws TresosDBException
{
    // if the database is persistent, update database
	if ( dbIsPersistent() )
	{
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	    // synchronize over the accessor
        synchronized ( accessor )
	    {
	        // The child is saved first so that it has a database id for otherId. An already
	        // persistent child is only saved again when just references are requested (ref == DB_SAVE_ASSOCIATIONS).
	        if ( !defaultValue.dbIsPersistent() )
	        {
		    	((IPersistentEntity)defaultValue).dbSave( m_tresosDB, ref );
	        } 
	        else if ( ref == DB_SAVE_ASSOCIATIONS )
	        {
    	    	((IPersistentEntity)defaultValue).dbSave( m_tresosDB, ref );
	        } 

	        long otherId = defaultValue.dbGetId();
	        
			PreparedStatement query = accessor.getPreparedStatement( "SourceIPduRef_dbSetDefaultValue" );
	        try
	        {
	        	if ( query == null )
	            {
		        	query = accessor.createPreparedStatement(
	        			"SourceIPduRef_dbSetDefaultValue",
    				    accessor.createUpdateRow(
	        				"SYS_PduMappingDefaultValue","ID",
	                        null,
	                        new String[] { "PduMappingDefaultValue_SourceIPduRef_ID" } ));
	        	}
		        // Here the parameter order is the reverse of dbSetSourceIPdu. The foreign key
		        // lives in the child's table, so parameter 1 is this object's id and parameter 2
		        // selects the child row.
		        query.setLong( 1, m_dbId );
		        query.setLong( 2, otherId );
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
}


/*
 * load defaultValue
 */
protected void dbLoadDefaultValue( boolean recurse )
{
	if ( dbIsPersistent() )
    {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    
        // synchronize over the accessor
        synchronized ( accessor )
	    {
            if ( recurse || !cache.isLoaded( dbGetType(), 1 ) )
            {
            	// The default value is loaded with an empty attribute list, so the query returns
            	// only ids plus the referring id.
            	final List<String> dbLoadAttributesDefaultValue = Arrays.asList(
            						new String[] {           		 			       }
            								);

       			PreparedStatement query = accessor.getPreparedStatement( "SourceIPduRef_dbLoadDefaultValue" );
                try
                {
                    if ( query == null )
                    {
	     	        	// The foreign key lives in SYS_PduMappingDefaultValue, so children are
	     	        	// selected by their PduMappingDefaultValue_SourceIPduRef_ID column rather
	     	        	// than through a join.
	     	        	query = accessor.createPreparedStatement(
	    	        			"SourceIPduRef_dbLoadDefaultValue", 
	    	 				    accessor.createSelectRow(
	    	    					"SYS_PduMappingDefaultValue","ID",
	    	    				    null,
	    		                    "PduMappingDefaultValue_SourceIPduRef_ID",
	    		                    dbLoadAttributesDefaultValue.toArray( new String[ dbLoadAttributesDefaultValue.size() ] ) ) );
                    }
    				List<Pair<Long, IPduMappingDefaultValue>> referencedIds = new ArrayList<Pair<Long, IPduMappingDefaultValue>>();
  				    PduMappingDefaultValue.dbClassLoadPduMappingDefaultValue( m_tresosDB, 
                            query, 
                            dbLoadAttributesDefaultValue,
                            recurse, referencedIds );

            		m_defaultValue = null;
            		boolean isDbClassLoadSourceIPduRef = false;
            	    for( Pair<Long, IPduMappingDefaultValue> referencedId : referencedIds )
            	    {
            	    	long id = referencedId.getFirst().longValue();
            	        ISourceIPduRef other = ( ISourceIPduRef)cache.getEntity( dbGetType(), id );
                        if( other == null && !isDbClassLoadSourceIPduRef )
                        {
                            dbClassLoadSourceIPduRef( m_tresosDB, false );
                            isDbClassLoadSourceIPduRef = true;
                            other = ( ISourceIPduRef)cache.getEntity( dbGetType(), id );
                        }
                        
                        if( other instanceof SourceIPduRef )
                        {
                        	((SourceIPduRef)other).m_defaultValue =  referencedId.getLast();
                        }

            	    }

                    cache.setLoaded( dbGetType(), 1 );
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
 * save the defaultValue to the database.
 *
 * @exception TresosDBException in case of an error
 */
protected void dbSaveDefaultValue( int ref )
	throws TresosDBException
{
	if ( dbIsPersistent() && m_defaultValue != null )
	    dbSetDefaultValue( m_defaultValue, ref );
}



/*
 * set the value of iPduMapping
 */
protected void setIPduMapping_( IIPduMapping iPduMapping )
{
	setIPduMapping(iPduMapping);
}


/**
 * return the value of iPduMapping
 */
protected IPduMapping getIPduMapping_()
{
	dbLoadIPduMapping( false );
	return (IPduMapping)m_iPduMapping;
}

/**
 * set the value of iPduMapping
 *
 * @param iPduMapping the new iPduMapping
 */
@Override
public void setIPduMapping( IIPduMapping iPduMapping )
       throws TresosDBException
{
	// load iPduMapping, if not yet loaded
	dbLoadIPduMapping( false );
	
    // return, if the current value is already set to the new value
	if( m_iPduMapping == iPduMapping )
		return;
 
	// check entity parameter
    checkSetIPduMapping( iPduMapping );
        
	nonRecursiveSetIPduMapping(iPduMapping);

	
}

public void nonRecursiveSetIPduMapping( IIPduMapping iPduMapping )
       throws TresosDBException
{
	// load iPduMapping, if not yet loaded
	dbLoadIPduMapping( false );
	
    // return, if the current value is already set to the new value
	if( m_iPduMapping == iPduMapping )
		return;
 
	// The old mapping's back-pointer is cleared first, so it no longer reports this object as its
	// source.
	IIPduMapping old = m_iPduMapping;
	if ( old instanceof IPduMapping )
		((IPduMapping)old).nonRecursiveSetSourceIPdu(null);
	// Detaching from the mapping deletes this entity from the database, not just the link. A
	// SourceIPduRef without its IPduMapping is not kept, since isIPduMappingOptional returns
	// false. Afterwards the database is cleared on this object and on its default value.
	if ( iPduMapping == null ) 
	{
		// The mapping field is cleared before dbUnsetIPduMapping runs. That call deletes this
		// entity, and the nested dbDelete reaches setIPduMapping(null) through
		// unsetAllIPduMapping. Because the field is already null, that nested call sees an equal
		// value and returns instead of coming back here.
		m_iPduMapping = null;
		dbUnsetIPduMapping(old);
		dbSetTresosDB( null );
	}
    
	m_iPduMapping = iPduMapping;

    // if the database is persistent, update the object in the database
    if( m_iPduMapping != null )
    {
		// A mapping holds one source reference. A different SourceIPduRef already attached to the
		// new mapping is detached from it before this one takes its place.
		if ( m_iPduMapping.getSourceIPdu() instanceof SourceIPduRef )
			((SourceIPduRef)m_iPduMapping.getSourceIPdu()).nonRecursiveSetIPduMapping(null);
    	if ( m_iPduMapping instanceof IPduMapping )
    		((IPduMapping)m_iPduMapping).nonRecursiveSetSourceIPdu(this);    		
    	// This object takes over the mapping's database, which may be null for a mapping that has
    	// not been saved.
    	dbSetTresosDB( m_iPduMapping.dbGetTresosDB() );
    	dbSetIPduMapping( m_iPduMapping );
    }
    
    
}



/**
 * check parameter of the iPduMapping setter method.
 *
 * @param iPduMapping the iPduMapping set
 */
private void checkSetIPduMapping( IIPduMapping iPduMapping )
	throws TresosDBException
{
    if ( iPduMapping == null )
    	return;
    
    // a persistent root entity cannot get a parent
    if( dbGetTresosDB() != null && !modelHasParent())
    {
        throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,  "Cannot set parent of root entity"  );
    }

    // check, that if the object to insert is persistent, that it 
    // has the same tresos database
    if( dbGetTresosDB() != null )
	{
	    if( iPduMapping.dbGetTresosDB() != null && dbGetTresosDB() != iPduMapping.dbGetTresosDB() )
	    {
		    throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	    }
	}
}



/*
 * unsetAllIPduMapping
 */
protected void unsetAllIPduMapping()
       	throws TresosDBException
{
	setIPduMapping( null );
}


/*
 * return the value of iPduMapping
 */
@Override
public IIPduMapping getIPduMapping()
	throws TresosDBException
{
    // load iPduMapping, if not yet loaded
   	dbLoadIPduMapping( false );
   	
    // return current value
    return m_iPduMapping;
}




/**
 * returns true, if the iPduMapping of the SourceIPduRef
 * is set
 */
@Override
public boolean isIPduMappingValid()
    throws TresosDBException
{
    // verify, if the compulsory attribute iPduMapping is set correctly
    
	dbLoadIPduMapping( false );
    return ( m_iPduMapping != null) ? true : false;
}


/**
 * returns whether the iPduMapping of the SourceIPduRef
 * is optional
 */
@Override
public boolean isIPduMappingOptional()
{
	return false;
}



private void dbSetIPduMapping( IIPduMapping iPduMapping)
	throws TresosDBException
{
	dbSetIPduMapping(iPduMapping, DB_SAVE_BOTH );
}


private void dbSetIPduMapping( IIPduMapping iPduMapping, int ref)
	throws TresosDBException
{

}



/**
 * Removing the mapping deletes this entity. See nonRecursiveSetIPduMapping, which clears the field
 * first.
 */
private void dbUnsetIPduMapping( IIPduMapping iPduMapping )
{
   	dbDelete();
}



protected void dbLoadIPduMapping( boolean recurse )
	throws TresosDBException
{
	if ( dbIsPersistent() )
    {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    
        // synchronize over the accessor
        synchronized ( accessor )
	    {
            if ( recurse || !cache.isLoaded( dbGetType(), 2 ) )
            {
            	// The mapping is loaded with its pdurTpChunkSize attribute from the joined row, so
            	// it needs no separate load.
            	final List<String> dbLoadAttributesIPduMapping = Arrays.asList(
            						new String[] { "pdurTpChunkSize"     		 			       }
            								);

       			PreparedStatement query = accessor.getPreparedStatement( "SourceIPduRef_dbLoadIPduMapping" );
                try
                {
                    if ( query == null )
                    {
		            	query = accessor.createPreparedStatement(
		    				"SourceIPduRef_dbLoadIPduMapping", 
		    				accessor.createSelectIdsFromJoin(
		    	    				"SYS_IPduMapping","ID",
		    	    			    null,
		    	    				"SYS_SourceIPduRef", "ID", "SourceIPduRef_IPduMapping_ID",
		    		                dbLoadAttributesIPduMapping.toArray( new String[ dbLoadAttributesIPduMapping.size() ] )
		    		                 ));

                    }
                    
    				List<Pair<Long, IIPduMapping>> referencedIds = new ArrayList<Pair<Long, IIPduMapping>>();
                    IPduMapping.dbClassLoadIPduMapping( m_tresosDB, 
	   		        		query, 
	                		dbLoadAttributesIPduMapping,
                            recurse,
                            referencedIds);

            		// As with the source IPdu, this instance is reset and refilled only if a row
            		// in the join refers to it.
            		m_iPduMapping = null;

            		boolean isDbClassLoadSourceIPduRef = false;
            	    for( Pair<Long, IIPduMapping> referencedId : referencedIds )
            	    {
            	    	long id = referencedId.getFirst().longValue();
            	        ISourceIPduRef other = ( ISourceIPduRef)cache.getEntity( dbGetType(), id );
                        if( other == null && !isDbClassLoadSourceIPduRef )
                        {
                            dbClassLoadSourceIPduRef( m_tresosDB, false );
                            isDbClassLoadSourceIPduRef = true;
                            other = ( ISourceIPduRef)cache.getEntity( dbGetType(), id );
                        }
                        
                        if( other instanceof SourceIPduRef )
                        {
                        	((SourceIPduRef)other).m_iPduMapping =  referencedId.getLast();
                        }

            	    }

                    cache.setLoaded( dbGetType(), 2 );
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
 * save the iPduMapping reference to the database.
 *
 * @exception TresosDBException in case of an error
 */
protected void dbSaveIPduMapping( int ref )
	throws TresosDBException
{
	if ( dbIsPersistent() && m_iPduMapping != null )
	    dbSetIPduMapping( m_iPduMapping, ref );
}






/**
 * Returns the types of the enclosing entities in a list.
 */
public static List<Class<? extends IEntity>> getParentTypes()
{
    // These are the types enclosing a SourceIPduRef, from the outermost package down to the direct
    // parent IIPduMapping.
    return Arrays.asList( new Class[] { IARPackage.class, IAUTOSAR.class, IGateway.class, IIPduMapping.class});
}



// -------------------------------------------------------------------------
// model methods 
// -------------------------------------------------------------------------

/**
 * returns the parent entity of this entity. Returns null, if the entity
 * does not have a parent entity. The class is used i.e. by the data
 * model to reorganize an entity tree
 *
 * @return Returns the parent entity.
 */
@Override
public IClassEntity modelGetParent()
{
	// The parent is the IPduMapping reference, so an entity without a mapping is a root.
	IClassEntity parent = (IClassEntity)getIPduMapping();

	// Check if reference is defined
	if( parent != null )
		return parent;

	return null;
}



/**
 * returns, if this entity has a parent entity. 
 * The class is used i.e. by the data model to reorganize an entity
 * tree
 *
 * @return true, if the entity has a parent entity
 */
public boolean modelHasParent()
{
    return ( modelGetParent() != null )? true : false;
}

/**
 * Creates a new instance of this entity class.
 * The class is used i.e. by the data model to reorganize an entity tree
 *
 * @return the new instance
 */
@Override
public IClassEntity newInstance()
{
    return new SourceIPduRef(); 
}


/**
 * returns the name of a child, referenced by the specified model object.
 * or null if the child is not referenced by this object.
 * The method is used i.e. from the data model to set the value
 * of a child (or a reference) after copying
 *
 * @param entity the requested child
 * @return the name of the association
 */
@Override
public String modelGetName( IClassEntity entity )
{
    // Only the default value is a containment child. sourceIPdu is a reference and yields null
    // here.
    if ( entity instanceof IPduMappingDefaultValue && getDefaultValue() == entity )
        return "defaultValue";
    return null;
}

/**
 * returns a flag whether these model element possibly has child
 * elements
 *
 * @return <code>true</code> if these model element possibly has child elements, otherwise
 * <code>false</code>
 */
public boolean modelAcceptsChilds()
{
    return true;
}

private static List<String> s_modelChildNames = null;

/**
 * returns the names of all child elements of instances of SourceIPduRef
 *
 * @return Names of child containment elements
 */
@Override
public List<String> modelGetChildNames()
{
    // This list is built lazily without a lock. Concurrent first calls may each build it, and the
    // lists they build are equal.
    if ( s_modelChildNames == null )
    {
    	List<String> modelChildNames = Arrays.asList( new String[] {"defaultValue"} );
    
    	s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    
    }
    return s_modelChildNames;
}



/**
 * return all childs of this entity
 *
 * @return model childs
 */
@Override
public List<IClassEntity> modelGetChilds()
{
    List<IClassEntity> results = new LinkedList<IClassEntity>();


    IClassEntity defaultValue = (IClassEntity)getDefaultValue();
    if ( defaultValue != null )
    	results.add( defaultValue );

    return results;
}


/**
 * return childs of the table with the given role of this entity
 *
 * @param name the name of the table
 * 
 * @return the childs
 *
 * @exception TresosDBException will be raised in case of an error
 */ 
@Override
public List<IClassEntity> modelGetChilds( String name )
{
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch ( name ) {
    
    case "defaultValue":
    	
    	{
            IClassEntity defaultValue = (IClassEntity)getDefaultValue();
            if ( defaultValue != null )
            	results.add( defaultValue );

            break;
    	}

    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name );
    }
    
    return results;
}


/**
 * add child object to this object.
 *
 * @param name the name of the child table
 * @param child the child entity to add
 * 
 * @exception TresosDBException will be raised in case of an error
 */ 
@SuppressWarnings("cast")
@Override
public void modelAddChild( String name, IClassEntity child )
{
	// Check for single value childs
	switch ( name ) {
    
    case "defaultValue":
    	
    	{
    		// check for valid child class 
    		if( !( child instanceof IPduMappingDefaultValue ) )
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE,
    					"child is not derived from " + IPduMappingDefaultValue.class.getSimpleName() );

    		// Adding a child replaces any current default value, since the slot is single valued.
    		setDefaultValue( (IPduMappingDefaultValue)child );
            break;
    	}

    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name );
    }
}




/**
 * remove the specified child from a table.
 *
 * @param name the name of the child table
 * @param child the child entity to remove
 *
 * @exception TresosDBException will be raised in case of an error
 */ 
@Override
public void modelRemoveChild( String name, IClassEntity child)
{
	// handle compositions
    switch ( name ) {

    case "defaultValue":
    	
    	{
    		// check for valid child class 
    		if( !( child instanceof IPduMappingDefaultValue ) )
    			throw new TresosDBException(
    					TresosDBException.CODE_INVALID_TYPE,
    					"child is not derived from " + IPduMappingDefaultValue.class.getSimpleName() );

    		// The child argument is only type-checked. Whatever default value is current is
    		// removed.
    		setDefaultValue( null );
            break;
    	}
    
    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name );
    }
}



/**
 * returns whether the child with the given name is single valued
 *
 * @param name name of the child
 *
 * @exception TresosDBException will be raised in case of an error
 */ 
@Override
public boolean modelIsSingleValueChild( String name )
{
    switch ( name ) {

    case "defaultValue":
            return true;
    
    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name );
    }
}


/**
 * returns whether the child with the given name is ARxml-splitable
 *
 * @param name name of the child
 *
 * @exception TresosDBException will be raised in case of an error
 */ 
@Override
public boolean modelIsChildAtpSplitable( String name )
{
	switch ( name ) {
	
	case "defaultValue":
		return false;
	
	default:
		throw new TresosDBException(
			TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name );
	}
}

@Override
public boolean modelIsChildOrdered( String name )
{
	switch ( name ) {
	
	case "defaultValue":
		return false;
	
	default:
		throw new TresosDBException(
			TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name );
	}
}

public void modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator )
{
	switch ( name ) {
	
	case "defaultValue":
		throw new TresosDBException(
			TresosDBException.CODE_INVALID_TYPE,
			"Containment reference " + name + " is not ordered" );
	
	default:
		throw new TresosDBException(
			TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name );
	}
}






private static List<String> s_modelReferenceNames = null;

/**
 * returns the type of the child with the given name
 */
public Class<?> modelGetChildType( String name )
{
    switch ( name) {

    case "defaultValue":
        return IPduMappingDefaultValue.class;

    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name );        
    }
}


/**
 * returns the names of all references referenced by instances of SourceIPduRef
 *
 * @return List of referenced by associations
 */
@Override
public List<String> modelGetReferenceNames()
{
    if ( s_modelReferenceNames == null )
    {
    	List<String> modelReferenceNames = Arrays.asList( new String[] {"sourceIPdu"} );

    	s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
}



/**
 * return all references referenced of this entity
 *
 * @return model references
 */
public List<IClassEntity> modelGetReferences()
{
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    if ( getSourceIPdu() != null )
    	results.add( (IClassEntity )getSourceIPdu() );
    	
    return results;
}

/**
 * return referencesed of the table with the given name of this entity
 *
 * @param name name of the table
 *
 * @return references
 */
@Override
public List<IClassEntity> modelGetReferences( String name )
{
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch ( name ) {

    case "sourceIPdu":

    	{

    	    if ( getSourceIPdu() != null )
    	    	results.add( (IClassEntity )getSourceIPdu() );
    	    	
    		break;
    	}
    
    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name );
    }
    
    return results;
}


/**
 * Flag whether the given reference is ARxml-splitable.
 *
 * @param name the name of the reference
 * 
 * @return flag
 *
 * @exception TresosDBException will be raised in case of an error
 */ 
@Override
public boolean modelIsReferenceAtpSplitable( String name )
{
    switch ( name ) {

    case "sourceIPdu":
        
        	return false;

    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name );
    }
}



/**
 * Flag whether the given reference is an original reference.
 *
 * @param name the name of the reference
 * 
 * @return flag
 *
 * @exception TresosDBException will be raised in case of an error
 */ 
@Override
public boolean modelIsReferenceAutosarOrig( String name )
{
    switch ( name ) {

    case "sourceIPdu":
        
        	return true;

    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name );
    }
}



/**
 * Flag whether the given reference is ordered.
 *
 * @param name the name of the reference
 * 
 * @return flag
 *
 * @exception TresosDBException will be raised in case of an error
 */ 
@Override
public boolean modelIsReferenceOrdered( String name )
{
    switch ( name ) {

    case "sourceIPdu":
        
        	return false;

    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name );
    }
}



/**
 * sort the field with the given name; the field must be
 * ordered and not be a single value reference.
 *
 * @param name the name of the reference field
 * @param comparator the comparator to sort the elements
 *
 * @exception TresosDBException will be raised in case of an error
 */ 
public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator )
{
    switch ( name ) {

    case "sourceIPdu":
        
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Containment reference " + name + " is not ordered" );


    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name );
    }
}


/**
 * set the reference with the specified name to the given object.
 * NOTE: this method might not perform reference exist test, but
 * should only add the reference as is to this object. The data
 * model needs to take care of reference consistency.
 *
 * @param name the name of the slot to add
 * @param ref the reference to set
 * 
 * @exception TresosDBException will be raised in case of an error
 */ 
@Override
public void modelAddReference( String name, IClassEntity ref )
{
    switch ( name ) {

    case "sourceIPdu":
        
    	{
			// check for valid child class 
			if( !( ref instanceof IIPduTriggering ) )
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IIPduTriggering.class.getSimpleName() );
	
	        // Adding a reference replaces the current source IPdu, since the reference is single
	        // valued.
	        setSourceIPdu( (IIPduTriggering )ref ); 
	        break;
    	}

    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name );
    }
}



/**
 * remove the reference to the given object from the reference.
 * NOTE: this method might not perform reference exist test, but
 * should only remove the reference as is, to this object. The data
 * model needs to take care of reference consistency.
 *
 * @param name the name of the slot to remove
 * @param ref the reference to remove
 * 
 * @exception TresosDBException will be raised in case of an error
 */ 
@Override
public void modelRemoveReference( String name, IClassEntity ref )
{
    switch ( name ) {

    case "sourceIPdu":
        
		{
			// check for valid child class 
			if( !( ref instanceof IIPduTriggering ) )
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IIPduTriggering.class.getSimpleName() );
	
	        // The ref argument is only type-checked. The current source IPdu is cleared whatever
	        // it is.
	        setSourceIPdu( null );
	        break;
    	}                
            
    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name );
    }
}



/**
 * returns whether the reference with the given name is single valued
 *
 * @param name name of the reference
 *
 * @exception TresosDBException will be raised in case of an error
 */ 
@Override
public boolean modelIsSingleValueReference( String name )
{
    switch ( name ) {

    case "sourceIPdu":
        
    	{
            return true;
    	}

    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name );
    }
}

/**
 * Returns the class object for the given reference name.
 * 
 * @param name the name of the reference
 * 
 * @return the class object
 * 
 * @exception TresosDBException if the given name is not defined as a reference
 */
public Class<?> modelGetReferenceType( String name )
{
	switch ( name ) {

    case "sourceIPdu":

		return IIPduTriggering.class;

    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name );
    }
}


/**
 * returns the names of all attributes referenced by instances of SourceIPduRef
 *
 * @return List of referenced by attributes
 */
@Override
public List<String> modelGetAttributeNames()
{
    // SourceIPduRef has no model attributes, so every attribute accessor below rejects any name.
    return Collections.emptyList();
}



/**
 * returns all attributes held by this object for the attribute with
 * the specified name; SourceIPduRef has no attributes, so this
 * method always raises an exception
 *
 * @param name the name of the attribute
 */
@Override
public List<Object> modelGetAttribute( String name )
{
	throw new TresosDBException(
		TresosDBException.CODE_INVALID_TYPE,
		name + " is not an attribute" );
}


/**
 * returns all attributes held by this object for all names in
 * the list returned by getModelAttributeNames. The result is 
 * returned in a list.
 */
public List<Object> modelGetAttributes()
{
    List<Object> results = new LinkedList<Object>();

    
    
    return results;
}


/**
 * add the given value to the set of child values with the specified 
 * name.
 * This method is used by the model to set attributes.
 *
 * @param name name of the attribute
 * @param value the value to set
 */
@SuppressWarnings("cast")
@Override
public void modelAddAttribute( String name, Object value )
{
    switch( name ) {

	default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name );
	}
}



/**
 * removes the given attribute value from the set of values.
 *
 * @param name name of the attribute
 * @param value the value to remove
 */
@Override
public void modelRemoveAttribute( String name, Object value )
{
    switch( name ) {

	default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name );
	}
}




/**
 * returns whether the attribute with the given name is single valued
 *
 * @param name name of the attribute
 *
 * @exception TresosDBException will be raised in case of an error
 */ 
@Override
public boolean modelIsSingleValueAttribute( String name )
{
    switch ( name ) {

    	
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name );
    }
}

/**
 * Returns the attribute type for the given attribute name.
 * 
 * @param name the name of the attribute
 * 
 * @return the class object
 * 
 * @exception TresosDBException if the given name is not defined as an attribute
 */
public Class<?> modelGetAttributeType( String name )
{
    switch ( name ) {

    default:
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name );
    }
}




/**
 * verify loaded entity; verification is not supported for this entity,
 * which is reported to the attached operation status
 * 
 * @param verifier the verifier to use
 * @param recursive true, if the verification should include other verifiable elements referenced from
 * loaded entity
 * @param status the operation status for this operation
 */
@Override
public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
{
    if ( status != null )
    	status.addStatus( TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED( "lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef" ) );
}



/**
 * return all attribute definitions assigned to this object
 * 
 * @return map with all attribute definitions
 */
@Override
public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
{
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( 
            dbGetFactory().getModelType(), "SourceIPduRef" );
}



/**
 * return attribute definition used as a custom attribute
 * 
 * @param attributeName name of attribute
 *  
 * @return attribute definition
 */
@Override
public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
{
    return AttributeDefinitionRegistry.getAttributeDefinition( 
            dbGetFactory().getModelType(), "SourceIPduRef", attributeName );
}


}
