/*
 * Stores a multiplexed PDU as one row of the SYS_Pdu table, identified by a discriminator, and
 * links its two child parts through foreign-key columns in SYS_MultiplexedPart. Static loaders run
 * a prepared query. For each row they either reuse a cached instance or build one by reflection on
 * the discriminator class, and they can then load the referenced parent and children. Each scalar
 * setter here writes its field and then calls dbSave, which inserts or updates the row inside a
 * transaction. The m_dbLoop flag mutes those saves while dbLoad copies column values into the
 * fields. Child links are loaded lazily, once per entity type, and the IClassEntity methods expose
 * attributes and children by name through string switches.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.TriggerMode;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Entity class for the multiplexed PDU; it inherits length, unusedBitPattern, shortName, category,
 * uuid and the package link from AbstractIPdu and adds four selector/trigger attributes and two
 * single-valued children.
 */
@SuppressWarnings("javadoc")
public class MultiplexedIPdu extends AbstractIPdu
 implements IPersistentEntity, IIdentifiableClassEntity, IMultiplexedIPdu, IConstants, IModelElementNames{

	/**
	 * Validity bits for the primitive long attributes, which cannot hold null: bit 0 marks
	 * selectorFieldLength as set and bit 1 marks selectorFieldStartPosition; the enum attributes
	 * instead use null to mean unset.
	 */
	private long m_validMask = 0;

    /**
     * Used by newInstance; it gives the entity a fresh random UUID but no short name and no
     * database, so the entity stays transient until saved.
     */
    protected MultiplexedIPdu() {
        this.setUuid(UUID.randomUUID().toString());
    }

    @Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so type lookups
		// match on IMultiplexedIPdu.
		return IMultiplexedIPdu.class;
	}
    ///////////////////////////////////////////////////////////////////////////
    // database
    ///////////////////////////////////////////////////////////////////////////
    //
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( MultiplexedIPdu.class );


	///////////////////////////////////////////////////////////////////////////////
	// selectorFieldByteOrder
	///////////////////////////////////////////////////////////////////////////////
	//
	protected ByteOrderEnum m_selectorFieldByteOrder;
	
	
	///////////////////////////////////////////////////////////////////////////////
	// selectorFieldLength
	///////////////////////////////////////////////////////////////////////////////
	//
	protected long m_selectorFieldLength;
	
	

	///////////////////////////////////////////////////////////////////////////////
	// selectorFieldStartPosition
	///////////////////////////////////////////////////////////////////////////////
	//
	protected long m_selectorFieldStartPosition;
	
	

	///////////////////////////////////////////////////////////////////////////////
	// triggerMode
	///////////////////////////////////////////////////////////////////////////////
	//
	protected TriggerMode m_triggerMode;
	
	

    ///////////////////////////////////////////////////////////////////////////
    // creation / loading
    ///////////////////////////////////////////////////////////////////////////


    //////////////////
    // creation

    public MultiplexedIPdu(String shortName) {
    	// Creating a new entity requires a non-empty short name; the UUID is random, and nothing
    	// is written until dbSave(TresosDB) is called.
    	Assert.assertNotEmpty("shortName", shortName);
        this.setShortName(shortName);
        this.setUuid(UUID.randomUUID().toString());
    }


    //////////////////
    // loading 

    @Deprecated
	public MultiplexedIPdu( TresosDB tresosDB, long id ) {
        // Both fields must be assigned before dbLoad, which throws when the id is negative or the
        // database is null; this path runs its own select for the row.
        m_tresosDB = tresosDB;
        m_dbId     = id;
        dbLoad();
    }

    @Deprecated
	public MultiplexedIPdu( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
        // Chosen by the reflective loader when an attribute list is given; dbLoad then reads
        // values from the caller's already-positioned row instead of querying again.
        m_tresosDB = tresosDB;
        m_dbId     = id;
        dbLoad( result, attributes );
    }

    // propagates a changed TresosDB of this entity to its child entities
    @Override
	public void dbSetTresosDB( TresosDB tresosDB ) {
        // Returning on an unchanged database stops the propagation from walking the children
        // again.
        if( m_tresosDB == tresosDB ) {
            return;
        }
        super.dbSetTresosDB( tresosDB );
        

    // The children receive the new database too, so the whole containment tree points at the same
    // TresosDB.
    if (m_staticPart != null) ((AbstractARObject) m_staticPart).dbSetTresosDB(tresosDB);

    if (m_dynamicPart != null) ((AbstractARObject) m_dynamicPart).dbSetTresosDB(tresosDB);

    }

	/**
	 * Loads every SYS_Pdu row whose concrete class is a multiplexed PDU; rows of other PDU types
	 * are still selected but are dropped by the per-row factory step.
	 */
	public static LinkedHashSet<IMultiplexedIPdu> dbClassLoadMultiplexedIPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    	
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached in the accessor under a fixed name, so the select is
        // built and compiled only on the first call.
        PreparedStatement selectAllIds = accessor.getPreparedStatement( "MultiplexedIPdu_selectIds" );

        if( null == selectAllIds ) {
            // pre-compile commonly used statement
            selectAllIds = accessor.createPreparedStatement( "MultiplexedIPdu_selectIds", accessor.createSelectIds( "SYS_Pdu", "ID", "Pdu_Type", null ) );
        }
        // Passing no attribute list makes each new instance run its own single-row load through
        // the two-argument constructor.
        return dbClassLoadMultiplexedIPdu(tresosDB, selectAllIds, null, recurse);
    }

    public static IMultiplexedIPdu dbClassLoadMultiplexedIPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The row select is built and registered under this name on each call, with the id bound
        // as its first parameter.
        PreparedStatement selectById = accessor.createPreparedStatement( "MultiplexedIPdu_selectClassById", accessor.createSelectRowById( "SYS_Pdu", "ID", "Pdu_Type", null ) );

        try {
        	selectById.setLong( 1, id );
		} catch (SQLException e) {
			// A binding failure is queued on the database rather than thrown, and the caller gets
			// null.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
        LinkedHashSet<IMultiplexedIPdu> loadedClasses = dbClassLoadMultiplexedIPdu( tresosDB, selectById, null, recurse);
        // Any loader failure ends in an empty set, so null here means both "no such row" and "load
        // failed"; only the first instance is returned.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<IMultiplexedIPdu> dbClassLoadMultiplexedIPdu( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
    	// Convenience overload for callers that do not need the referring ids.
    	return dbClassLoadMultiplexedIPdu(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Runs the statement and turns each row into a cached or new instance. Errors are queued on
     * the database and whatever was gathered so far is returned, so callers never see SQL
     * exceptions. The LinkedHashSet keeps query order and holds each instance once.
     */
    public static LinkedHashSet<IMultiplexedIPdu> dbClassLoadMultiplexedIPdu( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMultiplexedIPdu>> referingIds ) {
    	// synchronize everything that must be queried in compact without an interleaving insert
        LinkedHashSet<IMultiplexedIPdu> classes = new LinkedHashSet<IMultiplexedIPdu>();
        
        try {
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
	        
	        // Holding the accessor's lock makes the query and the iteration over its rows run
	        // without another thread using the same accessor in between.
	        synchronized( accessor ) {
	            ResultSet results = null;
	            try {
	                results = accessor.executeQuery( statement );
	            }
	            catch( TresosDBException e ) {
	                tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
	                // On a failed query the empty set is returned; the error is already queued.
	                return classes;
	            }
	            if( null == results ) {
	                return classes;
	            }
	            // if we have to store the ids of referencing this id...
	            int columns = referingIds != null ? results.getMetaData().getColumnCount(): -1;
	            while( results.next() ) {
	            	
	            	// The factory returns null for rows of another PDU subclass, and those rows
	            	// are skipped.
	            	IMultiplexedIPdu o = dbClassLoadCreateClassMultiplexedIPdu(tresosDB, results, attributes );
	            	
	            	if(o == null ) continue;
	            	classes.add(o);
	            	
	            	// store the id referencing the newly loaded object
	                if (referingIds != null) 
	                {
	                	// Each pair links the referring id to the loaded instance, and the
	                	// child-loading methods use it to attach children to their owners.
	                	referingIds.add(new Pair<Long, IMultiplexedIPdu>(new Long( results.getLong( columns )), o ));
	                }
	            }
	            // The result set is closed inside the lock, before any recursion starts.
	            results.close();
	        }

	        // Referenced entities are loaded after the lock is released and the results are
	        // closed, so each dbLoadReferenced call can issue its own queries.
	        if(recurse){
	            for( IMultiplexedIPdu o : classes ) 
	            {
	            	((IPersistentEntity)o).dbLoadReferenced();
	            }
	         }
	        return classes;
        }
        catch( SQLException e ) {
        	tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        	return classes;
        }    
    }
    
/**
 * Variant of the loader that keys the result by short name for lookups by name.
 */
public static LinkedHashMap<String, IMultiplexedIPdu> 
dbClassLoadIdentifiableMultiplexedIPdu( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	
	// Delegates with no referring-id list.
	return dbClassLoadIdentifiableMultiplexedIPdu(tresosDB, statement, attributes, recurse, null);
    
}
    
/**
 * Same flow as the set-based loader, except that the map is keyed by short name. If two rows share
 * a short name, the later instance replaces the earlier value but keeps the key's original
 * insertion position.
 */
public static LinkedHashMap<String, IMultiplexedIPdu> 
dbClassLoadIdentifiableMultiplexedIPdu( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMultiplexedIPdu>> referingIds )
{
	// synchronize everything that must be queried in compact without an interleaving insert
    LinkedHashMap<String, IMultiplexedIPdu> classes = new LinkedHashMap<String, IMultiplexedIPdu>();
    
    try {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
        
        // Same locking rule as the set loader: the query and its iteration run under the
        // accessor's monitor.
        synchronized( accessor ) {
            ResultSet results = null;
            try {
                results = accessor.executeQuery( statement );
            }
            catch( TresosDBException e ) {
                tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return classes;
            }
            if( null == results ) {
                return classes;
            }
            // if we have to store the ids of referencing this id...
            int columns = referingIds != null ? results.getMetaData().getColumnCount(): -1;
            while( results.next() ) {
            	
            	IMultiplexedIPdu o = dbClassLoadCreateClassMultiplexedIPdu(tresosDB, results, attributes );
            	
            	if(o == null ) continue;
            	// The key comes from the instance after it has loaded, so a row with a NULL short
            	// name is keyed by whatever getShortName returns in the invalid state.
            	classes.put(o.getShortName(), o);
            	
            	// store the id referencing the newly loaded object
                if (referingIds != null) 
                {
                	referingIds.add(new Pair<Long, IMultiplexedIPdu>(new Long( results.getLong( columns )), o ));
                }
            }
            results.close();
        }

        // Referenced entities are loaded only after the lock is released.
        if(recurse){
            for( IMultiplexedIPdu o : classes.values() ) 
            {
            	((IPersistentEntity)o).dbLoadReferenced();
            }
         }
        return classes;
    }
    catch( SQLException e ) {
    	tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    	return classes;
    }    
}
    
/**
 * Turns the current row into an instance: column 1 is the row id and column 2 the discriminator
 * name, which the factory maps to a class. Returns null for an unknown or unrelated class, or on
 * an SQL error. Reflection failures are rethrown unchecked as IllegalStateException instead of
 * being queued.
 */
@SuppressWarnings("unchecked")
    private static IMultiplexedIPdu dbClassLoadCreateClassMultiplexedIPdu(TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException{
		
		try {
			
			
            // Column 1 is always the primary key in the selects built by this class.
            long id = result.getLong( 1 );
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            Class<?> discriminatorClass = null;
            String discriminatorName = null;
            try {
                discriminatorName = result.getString( 2 );
                // The factory resolves the stored discriminator string to the concrete
                // implementation class, which may be a subclass of this one.
                discriminatorClass = tresosDB.getFactory().getClass( discriminatorName );
            }
            catch( SQLException e1 ) {
                tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e1.getMessage() ) );
                return null;
            }
            
            // Rows whose class does not implement IMultiplexedIPdu are skipped by returning null,
            // which lets the shared SYS_Pdu table hold other PDU types.
            if( (null == discriminatorClass) || !IMultiplexedIPdu.class.isAssignableFrom(
                    discriminatorClass )  ) {
                return null;
            }
            
            // The cache is keyed by the AbstractPdu base type and the id, so a row already loaded
            // through any PDU query yields the same instance rather than a duplicate.
            IMultiplexedIPdu persistentObject = (IMultiplexedIPdu)accessor.getPersistentEntityCache().getEntity( AbstractPdu.class, id );
            if( null == persistentObject ) {
            	try 
            	{
                    Constructor<?> c;
                    // With no attribute list, the (TresosDB, long) constructor is used and loads
                    // the row itself; otherwise the four-argument constructor reads from this row.
                    if (attributes == null)
                    {
                    	c = discriminatorClass.getConstructor(TresosDB.class, long.class);
                    	persistentObject = (IMultiplexedIPdu)c.newInstance( tresosDB, Long.valueOf(id));
                    }else {
                    	c = discriminatorClass.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class );
                    	persistentObject = (IMultiplexedIPdu)c.newInstance( tresosDB, Long.valueOf(id), result, attributes );
                    }
                    // Only newly built instances are added to the cache; a cached hit is returned
                    // unchanged.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) persistentObject );
                }
                catch (Exception e) {
					// A missing constructor or a constructor failure is rethrown unchecked, with
					// the class name in the message.
					throw new IllegalStateException( "Cannot access class " + discriminatorClass.getName() + ": " + e.getMessage(), e );
				}
            	

            }
            return persistentObject;
            
			
        }catch( SQLException e) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }    
    	
    }

    // load
	@Override
	public boolean dbLoad() throws TresosDBException {
    	// Loads with its own query, since neither a result set nor an attribute list is supplied.
    	return dbLoad(null, null);
    }
    
	/**
	 * Copies one row's column values into the fields. The id and database must already be set.
	 * Values are read from the caller's row when both result and attributes are given, otherwise
	 * from a fresh single-row select. Returns false after queuing an error, and true only when
	 * every column was applied.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
    	if( m_dbId < 0 ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        }
        if( null == m_tresosDB ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        
        synchronized( accessor) 
        {
        	boolean ownQuery = false;
        	
        	// to be able to read the attributes from the database (if the attributes list is null), we have to use our own query
        	// and read the attributes from there in the following. If the attributes are given and contained in the 
        	// results ResultSet, we can just read the results from there.
            if(result == null || attributes == null)
            {
            	// ownQuery records that this method opened the result set and so must close it; a
            	// result set passed in belongs to the caller.
            	ownQuery = true;
                PreparedStatement selectById = accessor.getPreparedStatement( "MultiplexedIPdu_selectClassSingleAttributes" );
                String[] attrs;

                // This order fixes the column layout: the select returns ID, then the
                // discriminator, then these names, and the insert and update statements bind
                // parameters in the same order.
                attrs = new String[] {"length", "unusedBitPattern", "shortName", "category", "uuid", "selectorFieldByteOrder", "selectorFieldLength", "selectorFieldStartPosition", "triggerMode", };
                try {
                    if( null == selectById ) {
                    	// Built once and cached under its name, like the other prepared
                    	// statements.
                    	selectById = accessor.createPreparedStatement( "MultiplexedIPdu_selectClassSingleAttributes", accessor.createSelectRowById( "SYS_Pdu", "ID", "Pdu_Type", attrs ) );
                    }
                    // The local list replaces the missing argument so the index arithmetic below
                    // works for both the own-query and the given-row cases.
                    attributes = Arrays.asList( attrs );
                    selectById.setLong( 1, m_dbId );
                    result = accessor.executeQuery( selectById );
                    if( null == result ) {
                        return false;
                    }
                    // Moves to the single matching row; if there is none, the entity is left
                    // unchanged and false is returned.
                    if( !result.next() ) {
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

            // check discriminator
            try {
                // Column 2 must equal this class's discriminator; a row stored for another PDU
                // type is rejected with an INVALID_TYPE error instead of being loaded as this
                // type.
                final String discriminator = result.getString( 2 );
                if( DB_DISCRIMINATOR_VALUE.equals( discriminator ) == false ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
                    return false;
                }
            }
            catch( SQLException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }

            // suppress saving while the loaded values are set
            try {
                // While m_dbLoop is set, each setter's dbSave returns at once, so loading does not
                // write the values straight back; the finally block clears the flag on every exit.
                m_dbLoop = true;
                int idx;
                
                // Column index is the attribute's position plus 3, skipping ID and discriminator:
                // "length" at position 0 is read from column 3, and "triggerMode" at position 8
                // from column 11.
                idx = attributes.indexOf( "length" ) + 3;
                // A column reported as Types.NULL is treated as unset and routed to the Invalid
                // setter rather than to the value setter.
                if( result.getMetaData().getColumnType( idx ) != Types.NULL  ) {
                    setLength( result.getLong( idx ) );
                }
                else {
                    setLengthInvalid();
                }
                idx = attributes.indexOf( "unusedBitPattern" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL  ) {
                    setUnusedBitPattern( result.getLong( idx ) );
                }
                else {
                    setUnusedBitPatternInvalid();
                }
                idx = attributes.indexOf( "shortName" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL  ) {
                    setShortName( result.getString( idx ) );
                }
                else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf( "category" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL  ) {
                    setCategory( result.getString( idx ) );
                }
                else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf( "uuid" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL  ) {
                    setUuid( result.getString( idx ) );
                }
                else {
                    setUuidInvalid();
                }
                
                idx = attributes.indexOf("selectorFieldByteOrder") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The column stores the enum constant's name (save writes it with toString),
					// and valueOf turns it back into the constant.
					setSelectorFieldByteOrder(ByteOrderEnum.valueOf(result.getString(idx)));
				} else {
					setSelectorFieldByteOrderInvalid();
				}

				idx = attributes.indexOf("selectorFieldLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// Setting the value also sets bit 0 in m_validMask, so a loaded length is
					// reported as valid.
					setSelectorFieldLength(result.getLong(idx));
				} else {
					setSelectorFieldLengthInvalid();
				}

				idx = attributes.indexOf("selectorFieldStartPosition") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// Setting the value also sets bit 1 in m_validMask.
					setSelectorFieldStartPosition(result.getLong(idx));
				} else {
					setSelectorFieldStartPositionInvalid();
				}

				idx = attributes.indexOf("triggerMode") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// Parsed from the stored constant name, just as for the byte order.
					setTriggerMode(TriggerMode.valueOf(result.getString(idx)));
				} else {
					setTriggerModeInvalid();
				}
               
            // Only a result set opened here is closed; a caller's result set stays open for its
            // remaining rows.
            if(ownQuery) result.close();
            }
            catch( SQLException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
            finally {
                // Reset in finally so that a failure part-way through does not leave saving
                // switched off for this entity.
                m_dbLoop = false;
            }
        }

        // Only reached on success; every failure path above returns false before this line.
        m_customAttributes = null;

        return true;
    
    }

    @Override
	public void dbLoadReferenced() throws TresosDBException {
    	// Resolves the parent package first and then both children, each without forcing a reload
    	// when the cache marks its slot as loaded.
    	dbLoadARPackage(false);
        this.dbLoadStaticPart(false);
        this.dbLoadDynamicPart(false);
    }

    // save
    //

    @Override
	public void dbSave() throws TresosDBException {
        // Setter-triggered saves only do work once the entity is persistent; on a transient entity
        // setters just change fields until dbSave(TresosDB) is called explicitly.
        if( (m_tresosDB != null) && (m_dbId >= 0) ) {
            dbSave( null, DB_SAVE_BOTH );
        }
    }


    @Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException {
        // An explicit save into a given database writes both the row and its associations.
        dbSave( tresosDB, DB_SAVE_BOTH );
    }


    /**
     * Central save. It rejects a move to a second database and requires at least one bit of
     * DB_SAVE_BOTH. It then inserts a new row or updates the existing one, or, when called with
     * DB_SAVE_ASSOCIATIONS alone, only writes the package link and the two child links. Everything
     * runs in one transaction, which is opened here only if none is running.
     */
    @Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {
        // stop infinite recursion:
        if( m_dbLoop ) {
            // Set during dbLoad; this check stops loaded values from being saved again and breaks
            // save recursion through children.
            return;
        }

        if( (tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0) ) {
            // An entity that is already persistent in one database cannot be saved into another.
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        }

        // neither references nor single attributes are requested:
        if( (refs & DB_SAVE_BOTH ) == 0 ) {
            // refs must include the entity bit, the association bit, or both; a value of 0 throws.
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        }

        // already persistent: only a save of the references is carried out
        if( (tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS ) ) {
            // Re-saving an already persistent entity into an explicit database does nothing unless
            // only associations are requested; the no-argument dbSave passes null and so reaches
            // the update branch.
            return;
        }

        // A null argument keeps the current database, while a non-null one is adopted for this
        // entity.
        if( tresosDB == null ) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent package has to live in the same database, since saving a child without its
        // parent would leave the link pointing outside it.
        if( (null != parentEntity) && (parentEntity.dbGetTresosDB() != tresosDB ) ) {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }

        // write everything within one transaction
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The method joins an enclosing transaction when there is one. It begins, commits and
        // rolls back only a transaction it opened itself, so early returns below leave an own
        // transaction to the rollback in finally.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if( !hasTransaction ) {
                accessor.beginTransaction();
            }

            // The associations-only path is valid only for a row that already exists.
            if(refs == DB_SAVE_ASSOCIATIONS) {
                if( m_dbId < 0 ) {
                    throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
                }
                // The parent link is written first, and then each child's foreign key.
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                

                dbSaveStaticPart(DB_SAVE_ASSOCIATIONS);
                dbSaveDynamicPart(DB_SAVE_ASSOCIATIONS);
            }else {
                if( m_dbId < 0 ) {
                	// Insert path for a transient entity.
                	PreparedStatement insertQuery = accessor.getPreparedStatement( "MultiplexedIPdu_insertSingleAttributes" );

                    try {
                        if( null == insertQuery ) {
                        	insertQuery = accessor.createPreparedStatement( "MultiplexedIPdu_insertSingleAttributes", accessor.createInsertRow( "SYS_Pdu", "Pdu_Type", new String[]{ "length", "unusedBitPattern", "shortName", "category", "uuid", "selectorFieldByteOrder", "selectorFieldLength", "selectorFieldStartPosition", "triggerMode", } ) );
                        }
                        // Parameter 1 is the discriminator and parameters 2 to 10 follow the
                        // attribute order used by dbLoad. An invalid attribute is bound as SQL
                        // NULL, which dbLoad later maps back to the Invalid state.
                        insertQuery.setString( 1, DB_DISCRIMINATOR_VALUE );
                        if( isLengthValid() == true ) {
                        	insertQuery.setLong( 2, getLength() );
                        }
                        else {
                            insertQuery.setNull( 2, Types.INTEGER );
                        }
                        
                        
                        if( isUnusedBitPatternValid() == true ) {
                        	insertQuery.setLong( 3, getUnusedBitPattern() );
                        }
                        else {
                            insertQuery.setNull( 3, Types.INTEGER );
                        }
                        
                        
                        if( isShortNameValid() == true ) {
                        	insertQuery.setString( 4, getShortName() );
                        }
                        else {
                        	insertQuery.setNull( 4, Types.VARCHAR );
                        }
                        
                        
                        if( isCategoryValid() == true ) {
                        	insertQuery.setString( 5, getCategory() );
                        }
                        else {
                        	insertQuery.setNull( 5, Types.VARCHAR );
                        }
                        
                        
                        if( isUuidValid() == true ) {
                        	insertQuery.setString( 6, getUuid() );
                        }
                        else {
                        	insertQuery.setNull( 6, Types.VARCHAR );
                        }
                        
                        
                        if (isSelectorFieldByteOrderValid() == true) {
							// Enum values are stored by their constant name so that dbLoad can
							// parse them with valueOf.
							insertQuery.setString(7, getSelectorFieldByteOrder().toString());
						} else {
							insertQuery.setNull(7, Types.VARCHAR);
						}

						if (isSelectorFieldLengthValid() == true) {
							insertQuery.setLong(8, getSelectorFieldLength());
						} else {
							insertQuery.setNull(8, Types.INTEGER);
						}

						if (isSelectorFieldStartPositionValid() == true) {
							insertQuery.setLong(9, getSelectorFieldStartPosition());
						} else {
							insertQuery.setNull(9, Types.INTEGER);
						}

						if (isTriggerModeValid() == true) {
							insertQuery.setString(10, getTriggerMode().toString());
						} else {
							insertQuery.setNull(10, Types.VARCHAR);
						}

                        // Anything other than exactly one inserted row queues an error and
                        // returns. The id stays negative, and the transaction opened here is
                        // rolled back in finally.
                        if( accessor.executeUpdate( insertQuery ) != 1 ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
                            return;
                        }

                        // The generated key becomes the entity id; from now on m_dbId is
                        // non-negative, so later setter saves take the update branch.
                        m_dbId = accessor.queryId();

                    }
                    catch( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        return;
                    }

                    // Custom attributes are saved only after the row and its id exist.
                    dbSaveCustomAttributes();

                    // add to cache
                    accessor.getPersistentEntityCache().addEntity( this );

    	    	// Children are first saved as entities so they have ids, and only afterwards are
    	    	// the foreign-key associations written, once both rows exist.
    	    	dbSaveStaticPart(DB_SAVE_ENTITY);


    	    	dbSaveDynamicPart(DB_SAVE_ENTITY);

                    // DB_SAVE_BOTH includes the association bit, so a full save also writes the
                    // package link and both child links.
                    if( (refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        

                        dbSaveStaticPart(DB_SAVE_ASSOCIATIONS);

                        dbSaveDynamicPart(DB_SAVE_ASSOCIATIONS);
        
        
                    }
                }
                else {
                	// Update path: parameters 1 to 10 are bound in the same order as for the
                	// insert, and the row id is parameter 11.
                	PreparedStatement updateQuery = accessor.getPreparedStatement( "MultiplexedIPdu_updateSingleAttributes" );

                    try {
                        if( null == updateQuery ) {
                            updateQuery = accessor.createPreparedStatement( "MultiplexedIPdu_updateSingleAttributes", accessor.createUpdateRow( "SYS_Pdu", "ID", "Pdu_Type", new String[]{ "length", "unusedBitPattern", "shortName", "category", "uuid", "selectorFieldByteOrder", "selectorFieldLength", "selectorFieldStartPosition", "triggerMode", } ) );
                        }
                        updateQuery.setString( 1, DB_DISCRIMINATOR_VALUE );
                        if( isLengthValid() == true ) {
                        	updateQuery.setLong( 2, getLength() );
                        }
                        else {
                        	updateQuery.setNull( 2, Types.INTEGER );
                        }
                        
                        
                        if( isUnusedBitPatternValid() == true ) {
                        	updateQuery.setLong( 3, getUnusedBitPattern() );
                        }
                        else {
                        	updateQuery.setNull( 3, Types.INTEGER );
                        }
                        
                        
                        if( isShortNameValid() == true ) {
                        	updateQuery.setString( 4, getShortName() );
                        }
                        else {
                        	updateQuery.setNull( 4, Types.VARCHAR );
                        }
                        
                        
                        if( isCategoryValid() == true ) {
                        	updateQuery.setString( 5, getCategory() );
                        }
                        else {
                        	updateQuery.setNull( 5, Types.VARCHAR );
                        }
                        
                        
                        if( isUuidValid() == true ) {
                        	updateQuery.setString( 6, getUuid() );
                        }
                        else {
                        	updateQuery.setNull( 6, Types.VARCHAR );
                        }
                        
                        
                        if (isSelectorFieldByteOrderValid() == true) {
							updateQuery.setString(7, getSelectorFieldByteOrder().toString());
						} else {
							updateQuery.setNull(7, Types.VARCHAR);
						}

						if (isSelectorFieldLengthValid() == true) {
							updateQuery.setLong(8, getSelectorFieldLength());
						} else {
							updateQuery.setNull(8, Types.INTEGER);
						}

						if (isSelectorFieldStartPositionValid() == true) {
							updateQuery.setLong(9, getSelectorFieldStartPosition());
						} else {
							updateQuery.setNull(9, Types.INTEGER);
						}

						if (isTriggerModeValid() == true) {
							updateQuery.setString(10, getTriggerMode().toString());
						} else {
							updateQuery.setNull(10, Types.VARCHAR);
						}

                        // The row id is bound last, matching the WHERE clause that createUpdateRow
                        // appends after the attribute columns.
                        updateQuery.setLong(11,  m_dbId );

                        // A count other than one, for example for a row deleted elsewhere, is
                        // queued as an error and the own transaction is rolled back.
                        if( accessor.executeUpdate( updateQuery ) != 1 ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS_Pdu" ) );
                            return;
                        }

                    }
                    catch( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        return;
                    }
                }
            }

            if( !hasTransaction ) {
                // Commits only when this call opened the transaction; an enclosing caller commits
                // its own.
                accessor.commitTransaction();
            }
        }
        catch( SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally {
            if( (!hasTransaction) && (accessor.hasTransaction() == true) ) {
                // Reached whenever an own transaction is still open here, that is after an early
                // return or an SQL exception.
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
	public void dbDelete() throws TresosDBException {
        // A transient entity has no row, so there is nothing to delete.
        if( dbIsPersistent() == false ) {
            return;
        }

        // Both children are detached first through the recursive setters, which clear their
        // foreign keys before this row goes away.
        unsetAllStaticPart();

        unsetAllDynamicPart();


        // Detaching from the parent package comes last among the unlink steps.
        unsetAllARPackage();

        
        // Unsetting the parent may already have deleted this entity.
        if( dbIsPersistent() == false ) {
            // Unsetting the parent may already have removed this entity, and in that case the row
            // delete below is skipped.
            return;
        }
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        // open an own transaction unless one is already running
        boolean hasTransaction = accessor.hasTransaction();
        // Same transaction rule as dbSave: a transaction is begun, committed and rolled back here
        // only when none was already open.
        try {
        	
            if( !hasTransaction ) {
                accessor.beginTransaction();
            }
            
            try {
            	PreparedStatement removeQuery =  accessor.getPreparedStatement( "MultiplexedIPdu_removeSingleAttributes" );
                
                
                if( null == removeQuery ) {
                	removeQuery =  accessor.createPreparedStatement( "MultiplexedIPdu_removeSingleAttributes", accessor.deleteRowById( "SYS_Pdu", "ID" ) );
                }
                removeQuery.setLong( 1, m_dbId );
                // The delete count is not checked; a failure inside the accessor is queued as an
                // error rather than thrown.
                accessor.executeUpdate( removeQuery );
            }
            catch( TresosDBException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            
                      

            if( !hasTransaction ) {
                accessor.commitTransaction();
            }
        }
        catch( SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally {
            if( (!hasTransaction) && (accessor.hasTransaction() == true) ) {
                accessor.rollbackTransaction();
            }
        }

        // The instance leaves the entity cache so later loads of the same id build a fresh object.
        accessor.getPersistentEntityCache().removeEntity( this );

        this.m_tresosDB = null;
        // Marks the entity transient again, with no database and id -1; setter calls after this
        // will not write.
        m_dbId = -1;
    }


    @Override
	public ITresosDBFactory dbGetFactory() {
        // Every instance uses the single factory, which also supplies the model type for custom
        // attribute lookups.
        return TresosDBFactory.getInstance();
    }

	
    /**
     * Held lazily: null can mean either "no static part" or "not loaded yet", which is why the
     * accessors call dbLoadStaticPart before reading the field.
     */
    private IStaticPart m_staticPart = null;

    private IDynamicPart m_dynamicPart = null;
    
    // selectorFieldByteOrder

    @Override
    public synchronized void setSelectorFieldByteOrder(ByteOrderEnum selectorFieldByteOrder) throws TresosDBException {
    	// For the enum attributes, null means unset, so no validity bit is involved.
    	m_selectorFieldByteOrder = selectorFieldByteOrder;
    	// Writes through only when the entity is persistent and not inside a dbLoad.
    	this.dbSave();
    }
    
    @Override
    public synchronized ByteOrderEnum getSelectorFieldByteOrder() {
        return m_selectorFieldByteOrder;
    }

    @Override
    public synchronized boolean isSelectorFieldByteOrderValid() {
    	// Validity comes directly from the field being non-null.
    	return (m_selectorFieldByteOrder != null);
    }
    
    @Override
	public synchronized boolean isSelectorFieldByteOrderOptional() {
		// Reported as a mandatory attribute.
		return false;
	}

    @Override
    public synchronized void setSelectorFieldByteOrderInvalid() throws TresosDBException {
    	// Clearing uses null, which save then writes as SQL NULL.
    	m_selectorFieldByteOrder = null;    	
    	this.dbSave();
    }
    
    // selectorFieldLength

    @Override
    public synchronized void setSelectorFieldLength(long selectorFieldLength) throws TresosDBException {
    	// The value is stored first and then bit 0 is set; for example a mask of 0b10 becomes
    	// 0b11.
    	m_selectorFieldLength = selectorFieldLength;
    	
    	m_validMask |= (1L << 0);
    	this.dbSave();
    }
    
    @Override
    public synchronized long getSelectorFieldLength() {
        return m_selectorFieldLength;
    }

    @Override
    public synchronized boolean isSelectorFieldLengthValid() {
        // Bit 0 alone decides validity, so 0 is a valid length once it has been set.
        return ((m_validMask & (1L << 0)) == (1L << 0));
    }
    
    @Override
	public synchronized boolean isSelectorFieldLengthOptional() {
		return false;
	}

    @Override
    public synchronized void setSelectorFieldLengthInvalid() throws TresosDBException {
    	// Clears only bit 0 and leaves the old number in the field; for example 0b11 & ~1 gives
    	// 0b10, while getSelectorFieldLength still returns the old value.
    	m_validMask = m_validMask & ~(1L << 0);
    	this.dbSave();
    }
    
    // selectorFieldStartPosition

    @Override
    public synchronized void setSelectorFieldStartPosition(long selectorFieldStartPosition) throws TresosDBException {
    	// Same pattern as the length, using bit 1.
    	m_selectorFieldStartPosition = selectorFieldStartPosition;
    	
    	// Bit 1 is independent of bit 0, so each long attribute can be valid on its own.
    	m_validMask |= (1L << 1);
    	this.dbSave();
    }
    
    @Override
    public synchronized long getSelectorFieldStartPosition() {
        return m_selectorFieldStartPosition;
    }

    @Override
    public synchronized boolean isSelectorFieldStartPositionValid() {
        // Tests bit 1; for example a mask of 0b01 reports this attribute as invalid.
        return ((m_validMask & (1L << 1)) == (1L << 1));
    }
    
    @Override
	public synchronized boolean isSelectorFieldStartPositionOptional() {
		return false;
	}

    @Override
    public synchronized void setSelectorFieldStartPositionInvalid() throws TresosDBException {
    	// Clears bit 1 only; for example 0b11 becomes 0b01.
    	m_validMask = m_validMask & ~(1L << 1);
    	this.dbSave();
    }
    
    // triggerMode

    @Override
    public synchronized void setTriggerMode(TriggerMode triggerMode) throws TresosDBException {
    	// Same null-as-unset rule as the byte order.
    	m_triggerMode = triggerMode;
    	this.dbSave();
    }
    
    @Override
    public synchronized TriggerMode getTriggerMode() {
        return m_triggerMode;
    }

    @Override
    public synchronized boolean isTriggerModeValid() {
    	// Validity is the field being non-null.
    	return (m_triggerMode != null);
    }
    
    @Override
	public synchronized boolean isTriggerModeOptional() {
		return false;
	}

    @Override
    public synchronized void setTriggerModeInvalid() throws TresosDBException {
    	// Stores null and writes it through as SQL NULL.
    	m_triggerMode = null;    	
    	this.dbSave();
    }
    
    
    
    
    ///////////////////////////////////////////////////////////////////////////////
    // staticPart
    ///////////////////////////////////////////////////////////////////////////////
    //
    // setter
    protected void setStaticPart_( IStaticPart staticPart ) {
        // Protected alias that routes through the public setter and so keeps its checks and its
        // two-sided linking.
        setStaticPart( staticPart );
    }

    // getter
    protected StaticPart getStaticPart_() {
        // Loads the link before the field is read, then narrows it to the concrete StaticPart.
        dbLoadStaticPart( false );
        return (StaticPart) m_staticPart;
    }

    // setter
    @Override
	public void setStaticPart(IStaticPart staticPart) throws TresosDBException {
        // The field is loaded first so that the same-instance check compares against the stored
        // child, not an unloaded null.
        dbLoadStaticPart( false );
        if( m_staticPart == staticPart ) {
            return;
        }

        // The new child is validated before either side of the link changes.
        checkSetStaticPart( staticPart );

        // The link is changed through the child's nonRecursiveSetMultiplexedIPdu rather than by
        // assigning m_staticPart here; with null, the current child is asked to drop its owner.
        if(staticPart == null){
        	((StaticPart)m_staticPart).nonRecursiveSetMultiplexedIPdu( null );
        }else{
        	((StaticPart)staticPart).nonRecursiveSetMultiplexedIPdu( this );
        }
    }

    /**
     * Updates only this side of the link and writes the foreign key; with null, only the in-memory
     * field is cleared.
     */
    public void nonRecursiveSetStaticPart( IStaticPart staticPart ) throws TresosDBException {
        dbLoadStaticPart( false );
        if( m_staticPart == staticPart ) {
            return;
        }
        m_staticPart = staticPart;
        if (m_staticPart != null) {
            // Writes the child's foreign key when this entity is persistent, and saves the child
            // first if needed.
            dbSetStaticPart(m_staticPart);
        }

        // The set of named children has changed, so cached short-name lookups are cleared.
        clearShortNameCache();
    }

    // helper
    private void checkSetStaticPart( IStaticPart staticPart ) throws TresosDBException {
        // Null is always accepted, since it means removing the child.
        if( staticPart == null ) {
            return;
        }

        // check instance of parent element
        final IClassEntity parent = ((IClassEntity)staticPart).modelGetParent();
        // A persistent entity without a parent counts as a root and cannot be placed under this
        // PDU.
        if( (staticPart.dbGetTresosDB() != null) && (parent == null) ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
        }

        // check if the child is part of another TresosDB
        if( (dbGetTresosDB() != null) && (staticPart.dbGetTresosDB() != null) && (dbGetTresosDB() != staticPart.dbGetTresosDB()) ) {
            // Links across two databases are rejected when both sides already belong to one.
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }

        if( staticPart instanceof IIdentifiableClassEntity ) {
            // Named children are checked against this entity's existing child short names before
            // being added.
            checkAddNewShortNameChild( (IIdentifiableClassEntity)staticPart );
        }
    }

    // used by setter of parent object
    protected void unsetAllStaticPart() throws TresosDBException {
        // use recursive set here
        setStaticPart( null );
    }

    // getter
    @Override
	public IStaticPart getStaticPart() throws TresosDBException {
        // Lazy getter: the first call may run the class-wide child query.
        dbLoadStaticPart( false );
        return m_staticPart;
    }

    // is-valid
    @Override
	public boolean isStaticPartValid() throws TresosDBException {
        dbLoadStaticPart( false );
        // Valid simply means a static part is present after loading.
        return (m_staticPart != null);
    }

    @Override
	public boolean isStaticPartOptional() {
        // The static part is an optional child, unlike the scalar attributes, which report
        // themselves as mandatory.
        return true;
    }

    // persistence

    private void dbSetStaticPart( IStaticPart staticPart ) throws TresosDBException {
        // Default form that writes both the child entity and its associations.
        dbSetStaticPart( staticPart, DB_SAVE_BOTH );
    }

    /**
     * Does nothing while this entity is transient. Otherwise it saves the child when the child is
     * not yet persistent (or re-saves its associations when asked), so it has an id. It then sets
     * StaticPart_MultiplexedIPdu_ID in the child's SYS_MultiplexedPart row to this entity's id.
     * Failures are queued, not thrown.
     */
    private void dbSetStaticPart( IStaticPart staticPart, int ref ) throws TresosDBException {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                // first save other side of reference
                if( !staticPart.dbIsPersistent() ) {
                	((IPersistentEntity) staticPart).dbSave(m_tresosDB, ref);
                }else if( ref == DB_SAVE_ASSOCIATIONS ) {
                	((IPersistentEntity)staticPart).dbSave( m_tresosDB, ref );
                }
                // Read after the save above, because a child saved just now only receives its id
                // there.
                long otherId = staticPart.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement( "MultiplexedIPdu_dbSetStaticPart" );
                try {
                    if( null == query ) {
                        query = accessor.createPreparedStatement( "MultiplexedIPdu_dbSetStaticPart", accessor.createUpdateRow("SYS_MultiplexedPart", "ID", null, new String[] { "StaticPart_MultiplexedIPdu_ID" } ));
                    }
                    // Parameter 1 is the new foreign-key value and parameter 2 selects the child
                    // row by its ID.
                    query.setLong( 1, m_dbId );
                    query.setLong( 2, otherId );

                    
                    dbExecuteUpdate( query );

                }
                catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }



    /**
     * Loads static parts for every multiplexed PDU of this type in one query, not just for this
     * instance. Slot 3 in the cache's per-type loaded flags stops repeat queries unless recurse is
     * true. Each part is attached to the owner named by its foreign key, and missing owners are
     * loaded once in bulk.
     */
    protected void dbLoadStaticPart( boolean recurse ) {
        if( dbIsPersistent() == false ) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        
        synchronized( accessor ) {
            // The flag is per entity type, so once any instance has loaded, all instances skip the
            // query and read their already assigned fields.
            if(!recurse && cache.isLoaded(dbGetType(), 3)) {
                return;
            }
            // No extra attribute columns are requested, so the query selects only the identifying
            // columns and the foreign key.
            List<String> dbLoadAttributesStaticPart = Arrays.asList(new String[] { });


            PreparedStatement query = accessor.getPreparedStatement( "MultiplexedIPdu_dbLoadStaticPart" );
            try {
                if( null == query ) {
                	// The select filters SYS_MultiplexedPart on the StaticPart_MultiplexedIPdu_ID
                	// column, whose value for each row is collected as that row's referring id.
                	query = accessor.createPreparedStatement( "MultiplexedIPdu_dbLoadStaticPart", accessor.createSelectRow("SYS_MultiplexedPart", "ID", "MultiplexedPart_Type", "StaticPart_MultiplexedIPdu_ID", dbLoadAttributesStaticPart.toArray( new String[ dbLoadAttributesStaticPart.size() ] ) ));
                }
                List<Pair<Long, IStaticPart>> referencedIds = new ArrayList<Pair<Long, IStaticPart>>();

                StaticPart.dbClassLoadStaticPart( m_tresosDB, query, dbLoadAttributesStaticPart, recurse, referencedIds);

                // This instance is cleared first, so if no row refers to it, it ends up with no
                // static part instead of a stale one.
                m_staticPart = null;
                
                // check if we already have a persistent corresponding object (known by its id) and set the according field (m_staticPart) to our loaded object
                
                boolean isDbClassLoadMultiplexedIPdu = false;
                // Each pair is (owner id, part); for example the pairs (7, A) and (9, B) give the
                // PDU with id 7 part A and the PDU with id 9 part B.
                for(Pair<Long, IStaticPart> referencedId : referencedIds) {
                	long id = referencedId.getFirst();
                	IMultiplexedIPdu other = (IMultiplexedIPdu) cache.getEntity(dbGetType(), id);
                	// If an owner is not cached, all multiplexed PDUs are loaded once, and the
                	// flag stops a bulk load per missing owner; after that an owner that is still
                	// unknown is skipped.
                	if( (other == null) && !isDbClassLoadMultiplexedIPdu ) {
                		dbClassLoadMultiplexedIPdu(m_tresosDB, false);
                		isDbClassLoadMultiplexedIPdu = true;
                		other = (IMultiplexedIPdu) cache.getEntity(dbGetType(), id);
                	}
                	// The field is assigned directly on the owner so that no setter runs and
                	// nothing is saved back.
                	if(other instanceof MultiplexedIPdu) {
                		((MultiplexedIPdu)other).m_staticPart = referencedId.getLast();
                	}
                }
                                
                // Set only after every pair has been handled, so a failed query leaves the slot
                // unloaded and it is retried on the next access.
                cache.setLoaded(dbGetType(), 3);

                clearShortNameCache();
            }

            catch( TresosDBException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
        }
    }

    /**
     * Re-writes the foreign key of an existing child; a transient entity or an empty slot is
     * skipped.
     */
    protected void dbSaveStaticPart( int ref ) throws TresosDBException {
        if( dbIsPersistent() && m_staticPart != null ) {
            dbSetStaticPart( m_staticPart, ref );
        }
    }


    ///////////////////////////////////////////////////////////////////////////////
    // dynamicPart
    ///////////////////////////////////////////////////////////////////////////////
    //
    // setter
    protected void setDynamicPart_( IDynamicPart dynamicPart ) {
        // Protected alias for the public dynamic-part setter, with the same checks.
        setDynamicPart( dynamicPart );
    }

    // getter
    protected DynamicPart getDynamicPart_() {
        // Loads the link and narrows it to the concrete DynamicPart.
        dbLoadDynamicPart( false );
        return (DynamicPart) m_dynamicPart;
    }

    // setter
    @Override
	public void setDynamicPart(IDynamicPart dynamicPart) throws TresosDBException {
        // Same flow as the static-part setter: load, return early on the same instance, validate,
        // then let the child drive the link.
        dbLoadDynamicPart( false );
        if( m_dynamicPart == dynamicPart ) {
            return;
        }

        checkSetDynamicPart( dynamicPart );

        // With null the current dynamic part drops its owner; otherwise the new part is attached
        // to this PDU.
        if(dynamicPart == null){
        	((DynamicPart)m_dynamicPart).nonRecursiveSetMultiplexedIPdu( null );
        }else{
        	((DynamicPart)dynamicPart).nonRecursiveSetMultiplexedIPdu( this );
        }
    }

    /**
     * One-sided update of the dynamic link, which writes the foreign key only when a part is
     * given.
     */
    public void nonRecursiveSetDynamicPart( IDynamicPart dynamicPart ) throws TresosDBException {
        dbLoadDynamicPart( false );
        if( m_dynamicPart == dynamicPart ) {
            return;
        }
        m_dynamicPart = dynamicPart;
        if (m_dynamicPart != null) {
            dbSetDynamicPart(m_dynamicPart);
        }

        // Named children have changed, so cached short-name lookups are cleared.
        clearShortNameCache();
    }

    // helper
    private void checkSetDynamicPart( IDynamicPart dynamicPart ) throws TresosDBException {
        // Null means removal and is always allowed.
        if( dynamicPart == null ) {
            return;
        }

        // check instance of parent element
        final IClassEntity parent = ((IClassEntity)dynamicPart).modelGetParent();
        // A persistent part with no parent is a root and is rejected as a child.
        if( (dynamicPart.dbGetTresosDB() != null) && (parent == null) ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
        }

        // check if the child is part of another TresosDB
        if( (dbGetTresosDB() != null) && (dynamicPart.dbGetTresosDB() != null) && (dbGetTresosDB() != dynamicPart.dbGetTresosDB()) ) {
            // Rejects a part that belongs to a different database.
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }

        if( dynamicPart instanceof IIdentifiableClassEntity ) {
            // Named parts must not clash with existing child short names.
            checkAddNewShortNameChild( (IIdentifiableClassEntity)dynamicPart );
        }
    }

    // used by setter of parent object
    protected void unsetAllDynamicPart() throws TresosDBException {
        // use recursive set here
        setDynamicPart( null );
    }

    // getter
    @Override
	public IDynamicPart getDynamicPart() throws TresosDBException {
        // Lazy getter that may trigger the class-wide dynamic-part query.
        dbLoadDynamicPart( false );
        return m_dynamicPart;
    }

    // is-valid
    @Override
	public boolean isDynamicPartValid() throws TresosDBException {
        dbLoadDynamicPart( false );
        // Valid means a dynamic part is present after loading.
        return (m_dynamicPart != null);
    }

    @Override
	public boolean isDynamicPartOptional() {
        // The dynamic part is optional.
        return true;
    }

    // persistence

    private void dbSetDynamicPart( IDynamicPart dynamicPart ) throws TresosDBException {
        // Writes both the child entity and its associations.
        dbSetDynamicPart( dynamicPart, DB_SAVE_BOTH );
    }

    /**
     * Same steps as for the static part, but it sets the DynamicPart_MultiplexedIPdu_ID column of
     * the child's SYS_MultiplexedPart row.
     */
    private void dbSetDynamicPart( IDynamicPart dynamicPart, int ref ) throws TresosDBException {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                // first save other side of reference
                if( !dynamicPart.dbIsPersistent() ) {
                	((IPersistentEntity) dynamicPart).dbSave(m_tresosDB, ref);
                }else if( ref == DB_SAVE_ASSOCIATIONS ) {
                	((IPersistentEntity)dynamicPart).dbSave( m_tresosDB, ref );
                }
                // Taken after the child save so that a newly saved part already has its id.
                long otherId = dynamicPart.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement( "MultiplexedIPdu_dbSetDynamicPart" );
                try {
                    if( null == query ) {
                        query = accessor.createPreparedStatement( "MultiplexedIPdu_dbSetDynamicPart", accessor.createUpdateRow("SYS_MultiplexedPart", "ID", null, new String[] { "DynamicPart_MultiplexedIPdu_ID" } ));
                    }
                    // Parameter 1 is the owner id written into the column and parameter 2 is the
                    // child row's ID.
                    query.setLong( 1, m_dbId );
                    query.setLong( 2, otherId );

                    dbExecuteUpdate( query );

                }
                catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }



    /**
     * Bulk loader for dynamic parts. It uses cache slot 4, separate from the static parts' slot 3,
     * so each link kind is loaded once per entity type.
     */
    protected void dbLoadDynamicPart( boolean recurse ) {
        if( dbIsPersistent() == false ) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        
        synchronized( accessor ) {
            // Skips the query once the type's slot 4 is marked, unless recurse forces a reload.
            if(!recurse && cache.isLoaded(dbGetType(), 4)) {
                return;
            }
            List<String> dbLoadAttributesDynamicPart = Arrays.asList(new String[] { });


            PreparedStatement query = accessor.getPreparedStatement( "MultiplexedIPdu_dbLoadDynamicPart" );
            try {
                if( null == query ) {
                	// Filters SYS_MultiplexedPart rows on the dynamic foreign-key column, which
                	// supplies each row's owner id.
                	query = accessor.createPreparedStatement( "MultiplexedIPdu_dbLoadDynamicPart", accessor.createSelectRow("SYS_MultiplexedPart", "ID", "MultiplexedPart_Type", "DynamicPart_MultiplexedIPdu_ID", dbLoadAttributesDynamicPart.toArray( new String[ dbLoadAttributesDynamicPart.size() ] ) ));
                }
                List<Pair<Long, IDynamicPart>> referencedIds = new ArrayList<Pair<Long, IDynamicPart>>();

                DynamicPart.dbClassLoadDynamicPart( m_tresosDB, query, dbLoadAttributesDynamicPart, recurse, referencedIds);

                // Cleared first so that an instance without a referring row ends up with no
                // dynamic part.
                m_dynamicPart = null;
                
                // check if we already have a persistent corresponding object (known by its id) and set the according field (m_dynamicPart) to our loaded object
                
                boolean isDbClassLoadMultiplexedIPdu = false;
                for(Pair<Long, IDynamicPart> referencedId : referencedIds) {
                	long id = referencedId.getFirst();
                	IMultiplexedIPdu other = (IMultiplexedIPdu) cache.getEntity(dbGetType(), id);
                	// Missing owners trigger a single bulk load of all multiplexed PDUs, not one
                	// load per pair.
                	if( (other == null) && !isDbClassLoadMultiplexedIPdu ) {
                		dbClassLoadMultiplexedIPdu(m_tresosDB, false);
                		isDbClassLoadMultiplexedIPdu = true;
                		other = (IMultiplexedIPdu) cache.getEntity(dbGetType(), id);
                	}
                	// Direct field assignment on the owner, so nothing is saved back during the
                	// load.
                	if(other instanceof MultiplexedIPdu) {
                		((MultiplexedIPdu)other).m_dynamicPart = referencedId.getLast();
                	}
                }
                                
                // Marked only after all pairs are applied; on a queued error the load is retried
                // on the next access.
                cache.setLoaded(dbGetType(), 4);

                clearShortNameCache();
            }

            catch( TresosDBException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
        }
    }

    /**
     * Re-writes the dynamic part's foreign key when this entity is persistent and has a dynamic
     * part.
     */
    protected void dbSaveDynamicPart( int ref ) throws TresosDBException {
        if( dbIsPersistent() && m_dynamicPart != null ) {
            dbSetDynamicPart( m_dynamicPart, ref );
        }
    }


	///////////////////////////////////////////////////////////////////////////
	// support IClassEntity model update functions
	///////////////////////////////////////////////////////////////////////////

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types that may contain this entity; modelGetParent below resolves the parent only
		// through the package link.
		return Arrays.asList( new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	/**
	 * @see IClassEntity#modelGetParent()
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;

		// The parent is taken from the package link; null means the entity is unattached or a
		// root.
		parent = (IClassEntity) this.getARPackage();
		if (parent != null) return parent;

		return null;
	}

	/**
	 * @see IClassEntity#modelHasParent()
	 */
	@Override
	public boolean modelHasParent() {
		// True exactly when the package link is set.
		return (modelGetParent() != null);
	}

	/**
	 * @see IClassEntity#newInstance()
	 */
	@Override
	public IClassEntity newInstance() {
		// The new instance is transient and has a random UUID but no short name.
		return new MultiplexedIPdu();
	}

	/**
	 * @see IClassEntity#modelGetName(IClassEntity)
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Compares identities against the loaded children and returns the slot name that holds the
		// given entity, or null if it is neither child.
		if( (entity instanceof IStaticPart) && getStaticPart() == entity)
		{
			return "staticPart";
		}if( (entity instanceof IDynamicPart) && getDynamicPart() == entity)
		{
			return "dynamicPart";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		// Always accepts children, through the staticPart and dynamicPart slots.
		return true;
	}

	/**
	 * Built on first use and shared by all instances, since the slot names are fixed for the
	 * class.
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * @see IClassEntity#modelGetChildNames()
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Created lazily; concurrent first calls may each build the list, but every build gives
		// the same contents.
		if( null == s_modelChildNames  ) {
			List<String> modelChildNames = Arrays.asList( new String[] {
				"staticPart",
				"dynamicPart"
			});
			// Wrapped read-only so callers cannot change the shared list.
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}
		return s_modelChildNames;
	}

	/**
	 * @see IClassEntity#modelGetChilds()
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns the present children in the fixed order static part, then dynamic part; empty
		// slots are left out, so the list has zero to two entries.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity staticPart = (IClassEntity) getStaticPart();
		if (staticPart != null)
		{
			results.add(staticPart);
		}
		IClassEntity dynamicPart = (IClassEntity) getDynamicPart();
		if (dynamicPart != null)
		{
			results.add(dynamicPart);
		}
		return results;
	}

	/**
	 * @see IClassEntity#modelGetChilds(String)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity entity;

		// Any name other than the two slot names throws instead of returning an empty list.
		switch(name) {
		case "staticPart":
			entity = (IClassEntity) this.getStaticPart();
			// A single-valued slot yields zero or one entity.
			if (entity != null) results.add(entity);
			break;
		case "dynamicPart":
			entity = (IClassEntity) this.getDynamicPart();
			if (entity != null) results.add(entity);
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}

		return results;

	}

	@Override
	public void modelAddChild( String name, IClassEntity child) {
		switch(name) {
		case "staticPart":
			// The child's type is checked before the setter runs; the setter then applies the
			// root, database and short-name checks.
			if (!(child instanceof IStaticPart)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IStaticPart.class.getSimpleName());
			this.setStaticPart( (IStaticPart) child );
			break;
		case "dynamicPart":
			if (!(child instanceof IDynamicPart)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDynamicPart.class.getSimpleName());
			this.setDynamicPart( (IDynamicPart) child );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "staticPart":
			if (!(child instanceof IStaticPart)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IStaticPart.class.getSimpleName());
			// The passed child is only type-checked; the slot is cleared no matter which instance
			// was passed.
			this.setStaticPart( null );
			break;
		case "dynamicPart":
			if (!(child instanceof IDynamicPart)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDynamicPart.class.getSimpleName());
			// Clears the dynamic slot through the recursive setter, which also detaches the
			// current part from its owner.
			this.setDynamicPart( null );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueChild( String name ) {
		switch( name ) {
		// Both child slots hold at most one entity.
		case "staticPart": return true;
		case "dynamicPart": return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	public boolean modelIsChildOrdered( String name ) {
		switch( name ) {
		// Single-valued slots have no ordering.
		case "staticPart": return false;
		case "dynamicPart": return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch( name ) {
		// Neither slot is reported as splitable.
		case "staticPart": return false;
		case "dynamicPart": return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch(name) {
		// Sorting is meaningless for single-valued slots, so both names throw, as unknown names
		// do.
		case "staticPart": throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
		case "dynamicPart": throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch(name) {
		// The returned type is the interface a child must implement in modelAddChild.
		case "staticPart": return IStaticPart.class;
		case "dynamicPart": return IDynamicPart.class;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// This entity has no association references, so every reference accessor below throws for
		// any name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		// Always empty, which matches the empty list of reference names.
		List<IClassEntity> results = new LinkedList<IClassEntity>();


		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Every name is rejected because there are no association references.
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch( name ) {
		// No reference names exist, so any name throws.
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch( name ) {
		// Same rule: there are no references to describe.
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch( name ) {
		// Any name throws.
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name) {
		default:
			// There is nothing to sort; any name throws.
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			// Adding an association throws for any name.
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			// Removing an association throws for any name.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueReference( String name ) {
		switch(name) {
		default:
			// Any name throws, since no association exists.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch( name ) {
		default:
			// Any name throws.
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}


    /**
     * Shared, lazily built list of attribute names.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
     */
    @Override
	public List<String> modelGetAttributeNames() {
        if( null == s_modelAttributeNames  ) {
            // Same order as the database column layout used by dbLoad, insert and update.
            List<String> modelAttributeNames = Arrays.asList( new String[] {
                                                                  "length", "unusedBitPattern", "shortName", "category", "uuid", "selectorFieldByteOrder", "selectorFieldLength", "selectorFieldStartPosition", "triggerMode",  });
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }
        return s_modelAttributeNames;
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
     */
    @Override
	public List<Object> modelGetAttribute(String name) {
        // An unset attribute gives an empty list, and a set one gives a single value; the long
        // attributes are boxed as Long.
        List<Object> results = new LinkedList<Object>();
        switch( name ) {
            case "length":
            	if(isLengthValid()) results.add( getLength() );
                break;

            case "unusedBitPattern":
            	if(isUnusedBitPatternValid()) results.add( getUnusedBitPattern() );
                break;

            case "shortName":
            	if(isShortNameValid()) results.add( getShortName() );
                break;

            case "category":
            	if(isCategoryValid()) results.add( getCategory() );
                break;

            case "uuid":
            	if(isUuidValid()) results.add( getUuid() );
                break;
            case "selectorFieldByteOrder":
            	if (isSelectorFieldByteOrderValid()) results.add(getSelectorFieldByteOrder());
            	break;
            case "selectorFieldLength":
            	if (isSelectorFieldLengthValid()) results.add(getSelectorFieldLength());
            	break;
            case "selectorFieldStartPosition":
            	if (isSelectorFieldStartPositionValid()) results.add(getSelectorFieldStartPosition());
            	break;
            case "triggerMode":
            	if (isTriggerModeValid()) results.add(getTriggerMode());
            	break;

            default:
                // Unknown attribute names throw rather than returning an empty list.
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
        return results;
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributes()
     */
    public List<Object> modelGetAttributes() {
    	// Collects the valid values in column order and leaves unset ones out, so positions do not
    	// line up with modelGetAttributeNames when any attribute is invalid.
    	List<Object> results = new LinkedList<Object>();

        if(isLengthValid()) results.add( getLength() );
        if(isUnusedBitPatternValid()) results.add( getUnusedBitPattern() );
        if(isShortNameValid()) results.add( getShortName() );
        if(isCategoryValid()) results.add( getCategory() );
        if(isUuidValid()) results.add( getUuid() );
        if (isSelectorFieldByteOrderValid())
			results.add(getSelectorFieldByteOrder());
		if (isSelectorFieldLengthValid())
			results.add(getSelectorFieldLength());
		if (isSelectorFieldStartPositionValid())
			results.add(getSelectorFieldStartPosition());
		if (isTriggerModeValid())
			results.add(getTriggerMode());
        return results;
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
     */
    @Override
	public void modelAddAttribute( String name, Object value) {
        // Each value is cast to the attribute's boxed type, so a long attribute needs a Long (an
        // Integer throws ClassCastException) and each setter saves through when persistent.
        switch( name ) {
        case "length":
        	setLength( ((Long)value).longValue() );
            break;
        case "unusedBitPattern":
        	setUnusedBitPattern( ((Long)value).longValue() );
            break;
        case "shortName":
        	setShortName( (String)value );
            break;
        case "category":
        	setCategory( (String)value );
            break;
        case "uuid":
        	setUuid( (String)value );
            break;
        case "selectorFieldByteOrder":
        	// The value must already be a ByteOrderEnum constant; strings are not parsed here.
        	setSelectorFieldByteOrder( (ByteOrderEnum)value );
        	break;
        case "selectorFieldLength":
        	setSelectorFieldLength( ((Long)value).longValue() );
        	break;
        case "selectorFieldStartPosition":
        	setSelectorFieldStartPosition( ((Long)value).longValue() );
        	break;
        case "triggerMode":
        	setTriggerMode( (TriggerMode)value );
        	break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    @Override
	public void modelRemoveAttribute( String name, Object value ) {
        // The value argument is ignored; the named attribute is simply made invalid.
        switch( name ) {
        case "length":
        	setLengthInvalid();
            break;
        case "unusedBitPattern":
        	setUnusedBitPatternInvalid();
            break;
        case "shortName":
        	setShortNameInvalid();
            break;
        case "category":
        	setCategoryInvalid();
            break;
        case "uuid":
        	setUuidInvalid();
            break;
        case "selectorFieldByteOrder":
        	setSelectorFieldByteOrderInvalid();
        	break;
        case "selectorFieldLength":
        	setSelectorFieldLengthInvalid();
        	break;
        case "selectorFieldStartPosition":
        	setSelectorFieldStartPositionInvalid();
        	break;
        case "triggerMode":
        	setTriggerModeInvalid();
        	break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    public boolean modelIsSingleValueAttribute( String name ) {
        // Every attribute of this entity holds a single value.
        switch( name ) {
        case "length": return true;
        case "unusedBitPattern": return true;
        case "shortName": return true;
        case "category": return true;
        case "uuid": return true;
        case "selectorFieldByteOrder": return true;
        case "selectorFieldLength": return true;
        case "selectorFieldStartPosition": return true;
        case "triggerMode": return true;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

	public Class<?> modelGetAttributeType(String name) {
        switch( name ) {
        case "length":
            // Long attributes report the primitive long.class, while modelAddAttribute expects a
            // boxed Long.
            return long.class;
        case "unusedBitPattern":
            return long.class;
        case "shortName":
            return String.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "selectorFieldByteOrder":
        	return ByteOrderEnum.class;
        case "selectorFieldLength":
        	return long.class;
        case "selectorFieldStartPosition":
        	return long.class;
        case "triggerMode":
        	return TriggerMode.class;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

	///////////////////////////////////////////////////////////////////////////
	// verification and custom attributes
	///////////////////////////////////////////////////////////////////////////

	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
		if( status != null ) {
			// Verification is not implemented for this entity; a non-null status receives a
			// not-supported entry, and a null status means nothing is reported.
			status.addStatus( TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED( MultiplexedIPdu.class.getName() ) );
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions( ) {
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// literal type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( this.dbGetFactory().getModelType(), "MultiplexedIPdu" );
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
		// Single-definition lookup using the same model type and entity name key.
		return AttributeDefinitionRegistry.getAttributeDefinition( this.dbGetFactory().getModelType(), "MultiplexedIPdu", attributeName );
	}

}
