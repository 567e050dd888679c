package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent implementation of entities of type DoIpTpConnection.
 */
public class DoIpTpConnection extends AbstractTpConnection implements IPersistentEntity, IDoIpTpConnection, IConstants, IModelElementNames
{


	/**
	 * Standard constructor.
	 */
	public DoIpTpConnection() { }


	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() { return IDoIpTpConnection.class; }


	/**
	 * The DB Discriminator for this class
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( DoIpTpConnection.class );

	/**
	 * Constructor to be used when reading from the TresosDB.
	 * <p><b>[partially internal]</b></p>
	 * @param tresosDB TresosDB
	 * @param id The database id of this object.
	 */
	@Deprecated
	public DoIpTpConnection( TresosDB tresosDB, long id )
	{
		// This loads immediately, so dbLoad's preconditions apply: the id must be 0 or more and
		// the TresosDB must not be null. Otherwise a TresosDBException is thrown.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor to be used for optimized loading from the TresosDB.
	 * <p><b>[partially internal]</b></p>
	 * @param tresosDB TresosDB
	 * @param id The database id of this object.
	 */
	@Deprecated
	public DoIpTpConnection( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		// The optimized path expects rs to be positioned on this entity's row.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	/**
	 * Sets the TresosDB.
	 * <p><b>[partially internal]</b></p>
	 * @param tresosDB TresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) 
	{  
		// Reattaching to the same TresosDB is a no-op, so the base-class work only runs on a real
		// change.
		if( m_tresosDB == tresosDB ) return;
		super.dbSetTresosDB( tresosDB );
	}

	/**
	 * Class load for all classes which are instances of <code>DoIpTpConnection</code>.
	 * @param tresosDB TresosDB
	 * @param recurse Recurse
	 * @return A set of all instances of <code>DoIpTpConnection</code>.
     * @throws TresosDBException
	 */
	static public LinkedHashSet<IDoIpTpConnection> dbClassLoadDoIpTpConnection(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The prepared statement is cached by name in the accessor and built only on first use.
        // The name must stay unique to this query.
        PreparedStatement stmt = accessor.getPreparedStatement("DoIpTpConnection_selectIds");
        if( stmt == null ){
            stmt = accessor.createPreparedStatement("DoIpTpConnection_selectIds", accessor.createSelectIds( "SYS2_TpConnection", "ID", "TpConnection_Type", null ));
        }
		// Passing null attributes makes each instance load through the (TresosDB, long)
		// constructor.
		return dbClassLoadDoIpTpConnection( tresosDB, stmt, null, recurse );
	}

	static public IDoIpTpConnection dbClassLoadDoIpTpConnection(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Parameter 1 of this statement is the row id.
        PreparedStatement stmt = accessor.createPreparedStatement( "DoIpTpConnection_selectClassById", accessor.createSelectRowById( "SYS2_TpConnection", "ID", "TpConnection_Type", null ));
        try
        {
            stmt.setLong( 1, id );
        }catch (SQLException e){
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
        LinkedHashSet<IDoIpTpConnection> entities = dbClassLoadDoIpTpConnection(tresosDB, stmt,null,recurse);    
        // Returns null when no row matches, when the row's type is not a DoIpTpConnection, or when
        // the query failed. A failed query is queued as an error, not thrown.
        return entities != null && entities.size()>0 ? entities.iterator().next() : null;
    }
    
	/**
	 * Class load with for all classes which are instances of <code>DoIpTpConnection</code>.
	 * <p><b>[partially internal]</b></p>
	 * @param tresosDB TresosDB
	 * @param statement Prepared statement.
	 * @param attributes List of attributes to load.
	 * @param recurse Recurse
	 * @return A set of all instances of <code>DoIpTpConnection</code>.
	 */
	static public LinkedHashSet<IDoIpTpConnection> dbClassLoadDoIpTpConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDoIpTpConnection( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Class load with for all classes which are instances of <code>DoIpTpConnection</code>.
	 * <p><b>[partially internal]</b></p>
	 * @param tresosDB TresosDB
	 * @param statement Prepared statement.
	 * @param attributes List of attributes to load.
	 * @param recurse Recurse
	 * @param referingIds List to be filled with the value of the last result column and the loaded entity for each row.
	 * @return A set of all instances of <code>DoIpTpConnection</code>.
	 */
    static public LinkedHashSet<IDoIpTpConnection> dbClassLoadDoIpTpConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDoIpTpConnection>> referingIds)
    {
        LinkedHashSet<IDoIpTpConnection> result = new LinkedHashSet<IDoIpTpConnection>();
        try{
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Reading rows holds the accessor lock. Referenced objects are loaded only after the
            // result set is closed and the lock is released.
            synchronized( accessor ){
                ResultSet rs = null;
                try{
                    rs = accessor.executeQuery(statement);
                }
                catch( TresosDBException ex )
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage() ) );
                    return result;
                }
                if( rs == null ) {                
                    return result;
                }

                // The last result column holds the id of the referring row; JDBC columns start at
                // 1, so with 5 columns refIdIndex is 5. It is -1 and never read when no pairs are
                // wanted.
                int refIdIndex = referingIds != null ? rs.getMetaData().getColumnCount() : -1;

                while( rs.next() ){
                    IDoIpTpConnection classEntity = dbClassLoadCreateClassDoIpTpConnection( tresosDB, rs, attributes );
                    // A row whose discriminator does not map to this type is skipped, so the
                    // result can be smaller than the row count.
                    if( classEntity == null ) continue;
                    result.add( classEntity );
                    if( referingIds != null ){
                        referingIds.add( new Pair<Long, IDoIpTpConnection>( rs.getLong(refIdIndex), classEntity ) );
                    }
                }
                rs.close();
            }

            // With recurse, every loaded entity also loads its direct references, and each of
            // those issues its own queries.
            if( recurse ){
                for( IDoIpTpConnection classEntity : result ){
                    ((IPersistentEntity)classEntity).dbLoadReferenced();
                }
            }

        }catch (SQLException e){
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return result;
        }  
        return result;
    }

	private static IDoIpTpConnection dbClassLoadCreateClassDoIpTpConnection( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
	{
		try{
            // Column 1 is the id and column 2 is the discriminator. Every select statement used
            // with this loader must keep that column order.
            long id = result.getLong(1);
		    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		    // find correct class
		    String discriminatorValue = result.getString(2);
		    
		    Class<?> cls = tresosDB.getFactory().getClass( discriminatorValue );
		    // An unknown discriminator, or a class that is not an IDoIpTpConnection, yields null,
		    // and the caller skips that row.
		    if( cls == null || !IDoIpTpConnection.class.isAssignableFrom( cls ) ) return null;

		    // The cache is keyed by AbstractTpConnection, so every connection subtype shares one
		    // id space in SYS2_TpConnection. An instance already in the cache is returned as it is
		    // and is not refreshed from this row.
		    IDoIpTpConnection instance = (IDoIpTpConnection)accessor.getPersistentEntityCache().getEntity( AbstractTpConnection.class, id );
		    if( instance == null )
		    {
		        // instantiate this class and set id
		        try
		        {		            
		            // Reflection picks the constructor by argument types, so every class the
		            // factory maps to this type needs public (TresosDB, long) and (TresosDB, long,
		            // ResultSet, List) constructors. Long.TYPE is the primitive long, and the
		            // boxed id is unboxed on the call.
		            if( attributes == null ){
		                Constructor constructor = cls.getConstructor( new Class<?>[] { TresosDB.class, Long.TYPE } );
		                instance = (IDoIpTpConnection)constructor.newInstance( new Object[] { tresosDB, new Long( id ) } );
		            }
		            else{
		                Constructor constructor = cls.getConstructor( new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class } );
		                instance = (IDoIpTpConnection)constructor.newInstance( new Object[] { tresosDB, new Long( id ), result, attributes } );
		            }
		            // The new instance is cached so that later rows and reference loads resolve to
		            // the same object.
		            accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)instance );
		        }
		        catch (Exception e) 
		        { 
		            // Any reflection failure turns into an unchecked IllegalStateException that
		            // escapes the loader instead of being queued like SQL errors.
		            throw new IllegalStateException( "Cannot access class " + cls.getName() + ": " + e.getMessage(), e ); 
		        }
		    }
		    return instance;
		}catch (SQLException e){
		    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		    return null;
		}        
	}

	/**
	 * Load this object.
	 * @return <code>true</code>, if successful, <code>false</code> otherwise. 
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
	    return dbLoad(null,null);
	}
    
	/**
	 * Load this object optimized with attributes available in the specified ResultSet.
	 * <p><b>[partially internal]</b></p>
	 * @return <code>true</code>, if successful, <code>false</code> otherwise. 
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// Both the id and the TresosDB must be set before loading.
		if( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if( m_tresosDB == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized( accessor ){
            // This type has no single-value attributes, so loading only resets the base class's
            // custom-attribute state. rs and attributes are not read, and references load lazily.
            m_customAttributes = null;
        }
		return true;
	}

	/**
	 * Loads all direct referenced objects.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadIdent( false );
		dbLoadTpSdu( false );
		dbLoadDoIpTargetAddress( false );
		dbLoadDoIpSourceAddress( false );
		dbLoadDoIpTpConfig( false );
	}
	/**
	 * Save this object.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{ 
		// An object that is not attached or has no row is not saved. refs 3 means both the own row
		// and the references.
		if( m_tresosDB == null || m_dbId < 0 ) return;
		// Passing null skips the early return for already-saved objects further down, so an
		// existing row gets updated.
		dbSave( (TresosDB)null, DB_SAVE_BOTH );  
	}

	/**
	 * Save this object to the database.
	 * @param tresosDB The TresosDB where to save this object. 
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException 
	{ 
		dbSave( tresosDB, DB_SAVE_BOTH ); 
	}

	/**
	 * Save this object to the database.
	 * @param tresosDB The TresosDB where to save this object. 
	 * @param refs Save policy.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns at once while m_dbLoop is set, so a save that cycles back through references
		// does not recurse.
		if( m_dbLoop ) return;
		// A stored object cannot be moved to a different TresosDB.
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		
		// refs is a bit set. Bit 1 is the own row and bit 2 is the references, and at least one of
		// them must be set.
		if( ( refs & DB_SAVE_BOTH ) == 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        
		// An explicit save to the object's own database does nothing if a row already exists,
		// unless only references are requested (refs 2).
		if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;
		
        if( tresosDB == null ) tresosDB = m_tresosDB;
        else m_tresosDB = tresosDB;
        
        IEntity parent = (IEntity)modelGetParent();
    	// The parent must already belong to the same database, so parents have to be saved before
    	// their children.
    	if( parent != null && parent.dbGetTresosDB() != tresosDB ) 
    		throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );

    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only when none is open yet. Nested saves join the
		// outer transaction.
		boolean transactionOwner = !accessor.hasTransaction();

        try {
			if( transactionOwner ) accessor.beginTransaction();
			if( refs == DB_SAVE_ASSOCIATIONS )
			{
				// A references-only save needs an existing row, because each reference update
				// targets it by id.
				if( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
			
				dbSaveIdent( DB_SAVE_ASSOCIATIONS );
		 		dbSaveTpSdu( DB_SAVE_ASSOCIATIONS );
		 		dbSaveDoIpTargetAddress( DB_SAVE_ASSOCIATIONS );
		 		dbSaveDoIpSourceAddress( DB_SAVE_ASSOCIATIONS );
		 		dbSaveDoIpTpConfig( DB_SAVE_ASSOCIATIONS );
			}
			else {
			    // Without an id the row is inserted. Each early return below skips the commit, so
			    // the finally block rolls back when this call owns the transaction.
			    if( m_dbId < 0 )
			    {
			        // get insert query
			        PreparedStatement stmt = accessor.getPreparedStatement("DoIpTpConnection_insertSingleAttributes");
			        
			        try{
                        if( stmt == null ){
                            stmt = accessor.createPreparedStatement("DoIpTpConnection_insertSingleAttributes", accessor.createInsertRow( "SYS2_TpConnection", "TpConnection_Type", new String[]{} ));
                        }
                        
                        // Only the discriminator column is written, so later loads can choose the
                        // right class for the row.
                        stmt.setString( 1, DB_DISCRIMINATOR_VALUE );
                        
                        // Exactly one inserted row counts as success. Any other count queues an
                        // error and aborts the save.
                        if( accessor.executeUpdate( stmt ) != 1 )
                        {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
                            return;
                        }            
                        // The generated id is taken right after the insert. Every reference save
                        // and the cache entry below depend on it.
                        m_dbId = accessor.queryId();  
                    }catch (TresosDBException e){
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        return;
                    }

			        // save custom attributes
			        dbSaveCustomAttributes();

			        // The object is registered in the cache before references are saved, so loads
			        // during that step resolve to this instance.
			        accessor.getPersistentEntityCache().addEntity( this );
					dbSaveIdent( DB_SAVE_ENTITY );
					if(( refs & DB_SAVE_ASSOCIATIONS) != 0 )
					{
						dbSaveIdent( DB_SAVE_ASSOCIATIONS );
				 		dbSaveTpSdu( DB_SAVE_ASSOCIATIONS );
				 		dbSaveDoIpTargetAddress( DB_SAVE_ASSOCIATIONS );
				 		dbSaveDoIpSourceAddress( DB_SAVE_ASSOCIATIONS );
				 		dbSaveDoIpTpConfig( DB_SAVE_ASSOCIATIONS );
					}
			    }
			    else
			    {
			        PreparedStatement stmt = accessor.getPreparedStatement("DoIpTpConnection_updateSingleAttributes");
			        try
			        {
	                    if( stmt == null ){
	                        // The update rewrites only the discriminator. Parameter 2 is the row
	                        // id, and exactly one row must change.
	                        stmt = accessor.createPreparedStatement("DoIpTpConnection_updateSingleAttributes", accessor.createUpdateRow( "SYS2_TpConnection", "ID", "TpConnection_Type", new String[]{} ));
	                    }
	                    
	                    stmt.setString( 1, DB_DISCRIMINATOR_VALUE );
	                    stmt.setLong( 2, m_dbId );

	                    if( accessor.executeUpdate( stmt ) != 1 )
	                    {
	                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_TpConnection" ) );
	                        return;
	                    }
			        }catch (TresosDBException e){
			            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			            return;
			        }
			    }
			}
			// Only the owner commits. When this line is not reached, the finally block rolls back
			// an owned transaction that is still open.
			if( transactionOwner ) accessor.commitTransaction();
		}catch (SQLException e) {
		    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}finally{
			if( transactionOwner && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
	}

	/**
	 * Remove this object from the database.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an object that is not stored does nothing.
		if( !dbIsPersistent() ) return;

        // References and the parent link are cleared before the row is removed, so their columns
        // and the config's list no longer point at it.
        unsetAllIdent();
        
        unsetAllTpSdu();
        
        unsetAllDoIpTargetAddress();
        
        unsetAllDoIpSourceAddress();
        
        unsetAllDoIpTpConfig();
        

        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent() ) return;
        // delete custom attributes
        dbDeleteCustomAttributes();

	    // The same ownership rule as in dbSave: begin, commit and roll back only when no outer
	    // transaction exists.
	    boolean transactionOwner = !m_tresosDB.getDatabaseAccessor().hasTransaction();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        try{
	        if( transactionOwner ) accessor.beginTransaction();
            try{
    			PreparedStatement stmt = accessor.getPreparedStatement("DoIpTpConnection_removeSingleAttributes");
    			if( stmt == null ) stmt = accessor.createPreparedStatement("DoIpTpConnection_removeSingleAttributes", accessor.deleteRowById( "SYS2_TpConnection", "ID" ));
    			
    			stmt.setLong( 1, m_dbId );
    			// The affected row count is not checked, so deleting a row that is already gone
    			// passes silently.
    			accessor.executeUpdate(stmt);
            }catch (TresosDBException e){
            	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
	        if( transactionOwner ) accessor.commitTransaction();
        }catch (SQLException e){
        	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }finally{
			if( transactionOwner && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
        // After the delete the object is uncached and detached. An id of -1 marks it as not
        // stored.
        accessor.getPersistentEntityCache().removeEntity( this );
        m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Gets the instance of the factory which created this instance.
	 * @return ITresosDBFactory instance
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * These fields hold lazily loaded references. Read them only through the getters, which load
	 * first.
	 */
	private IPduTriggering m_tpSdu = null;
	private IDoIpLogicAddress m_doIpTargetAddress = null;
	private IDoIpLogicAddress m_doIpSourceAddress = null;
	private IDoIpTpConfig m_doIpTpConfig = null;
	
	/**
	 * Sets an internal helper.
	 * <p><b>[internal]</b></p>
	 * @param tpSdu .
	 */
	protected void setTpSdu_( IPduTriggering tpSdu ) 
	{ 
	    setTpSdu( tpSdu ); 
	}

	/**
	 * Returns an internal helper.
	 * <p><b>[internal]</b></p>
	 * @return The referenced tpSdu.
	 */
	protected PduTriggering getTpSdu_()
	{
		dbLoadTpSdu( false );     
		checkTpSdu();
		return (PduTriggering)m_tpSdu;
	}

	/**
	 * Set Reference.
	 * @param tpSdu 
	 * @throws TresosDBException
	 */
	@Override
	public void setTpSdu(IPduTriggering tpSdu) throws TresosDBException 
	{
		// Loading first makes the identity check compare against the stored value, not against a
		// field that was never loaded.
		dbLoadTpSdu( false );
		if( m_tpSdu == tpSdu ) return;
		// The cross-database check runs before any state changes, so a rejected reference leaves
		// the old one untouched.
		checkSetTpSdu(tpSdu);
		// The old column value is cleared before the new one is written, because the set step
		// skips writing while its flag is still true.
		if( m_tpSdu != null )
			dbUnsetTpSdu(m_tpSdu);
		m_tpSdu = tpSdu;
		if( m_tpSdu != null )
			dbSetTpSdu(m_tpSdu);
	}           

	private void checkSetTpSdu( IPduTriggering tpSdu ) throws TresosDBException
	{
		// Null and detached targets are always accepted. Only two different attached databases are
		// rejected.
		if( tpSdu == null ) return;
		if( dbGetTresosDB() != null && tpSdu.dbGetTresosDB() != null && dbGetTresosDB() != tpSdu.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}
	

	/**
	 * Triggers the post-unset logic to unset a dependent or aggregated reference.
	 * <p><b>[internal]</b></p>
	 */
	protected void unsetAllTpSdu() throws TresosDBException
	{
		/* set to null */ 
		setTpSdu( null );    
	}

	@Override
	public IPduTriggering getTpSdu() throws TresosDBException 
	{
		dbLoadTpSdu( false );
		checkTpSdu();
		return m_tpSdu;
	}

	@Override
	public IPduTriggering getValidTpSdu() throws TresosDBException 
	{
		// This throws instead of returning null when no valid reference exists.
		if( !isTpSduValid() )
            throw newInvalidQueryException( "TpSdu" );		
		return getTpSdu();
	}

	@Override
	public boolean isTpSduValid() throws TresosDBException 
	{
        dbLoadTpSdu( false );            
        checkTpSdu();            
		return m_tpSdu != null;
	}

	@Override
	public boolean isTpSduOptional() 
	{
		// The model marks this reference as mandatory, yet the setter still accepts null.
		return false;
	}


	private void checkTpSdu() throws TresosDBException 
	{
		// clear reference to local in this case
        if(dbIsPersistent() && m_tpSdu != null && !m_tpSdu.dbIsPersistent()) setTpSdu(null);  
	}

	private void dbSetTpSdu( IPduTriggering tpSdu ) throws TresosDBException 
	{
		dbSetTpSdu( tpSdu, DB_SAVE_BOTH );
	}

	private boolean m_dbIsSetTpSdu = false;

	private void dbSetTpSdu( IPduTriggering tpSdu, int ref ) throws TresosDBException 
	{
		if(dbIsPersistent())
        {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
            	// A stored connection may only reference a stored PduTriggering. Violations throw
            	// error code 8 instead of being queued.
            	if( !tpSdu.dbIsPersistent() )
            		throw new TresosDBException(TresosDBException.CODE_STATE,
            				TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
            						"DoIpTpConnection", "tpSdu", getNearestIdentifiableAsPath(), "IPduTriggering"));
    			// The flag skips the UPDATE when the column is already written. dbUnsetTpSdu
    			// clears it, so a replaced target is written again.
    			if( !m_dbIsSetTpSdu )
            	{
			    	// set the references in the database and instance
				    long otherId = tpSdu.dbGetId();
	                PreparedStatement stmt = accessor.getPreparedStatement( "DoIpTpConnection_dbSetTpSdu" );
	                try {
		                if( stmt==null ){
		                	stmt = accessor.createPreparedStatement( "DoIpTpConnection_dbSetTpSdu", accessor.createUpdateRow( "SYS2_TpConnection", "ID", null, new String[]{"DoIpTpConnection_TpSdu_ID"} ));
		                }
	                    
	                    stmt.setLong( 1, otherId );
                	    stmt.setLong( 2, m_dbId );	                

                        dbExecuteUpdate( stmt );
                        
                        // The flag is set only after the update succeeds. Failures are queued and
                        // the reference stays unmarked.
                        m_dbIsSetTpSdu = true;
                        
	                } catch(SQLException e) {
	                	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
                }
			}
		} 
	}


	private void dbUnsetTpSdu( IPduTriggering tpSdu ) 
	{
		if( dbIsPersistent() && m_dbIsSetTpSdu )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
	            PreparedStatement stmt = accessor.getPreparedStatement( "DoIpTpConnection_dbSetTpSdu" );	                
	            try {
	            	if( stmt==null ) stmt = accessor.createPreparedStatement( "DoIpTpConnection_dbSetTpSdu", accessor.createUpdateRow( "SYS2_TpConnection", "ID", null, new String[]{"DoIpTpConnection_TpSdu_ID"} ));
	            	// The sqlType 4 is java.sql.Types.INTEGER. The same statement as the set path
	            	// is reused, with the reference column bound to NULL.
	            	stmt.setNull( 1, 4 );
                    stmt.setLong( 2, m_dbId );                    
                    dbExecuteUpdate( stmt );
	            } catch (SQLException e) {
	            	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	            } catch (TresosDBException e) {
	            	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
            }
		}
		// The flag is cleared even when no update ran or the update failed.
		m_dbIsSetTpSdu = false;
	}


	/**
	 * Loads the direct dependent or aggregated reference.
	 * <p><b>[internal]</b></p>
	 * @param recurse Recurse
	 */
	protected void dbLoadTpSdu( boolean recurse ) 
	{
		if( dbIsPersistent() ){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
            {
    			// One query fills this reference for every cached DoIpTpConnection, not only this
    			// one, and the cache then marks it as loaded for the whole type. Each reference
    			// has its own marker number (43 to 46 here). recurse bypasses the marker and
    			// forces a fresh query.
    			if( !recurse && cache.isLoaded( dbGetType(), 43 ) ) return;

                // These columns come with the join so the referenced entities are built from the
                // joined row without another select.
                List<String> attributes = Arrays.asList( "category" ,"uuid" ,"shortName" );
                
			    PreparedStatement stmt = accessor.getPreparedStatement( "DoIpTpConnection_dbLoadTpSdu" );	                
	            try {
		            if( stmt==null ){
               			stmt = accessor.createPreparedStatement( "DoIpTpConnection_dbLoadTpSdu"
			                        , accessor.createSelectIdsFromJoin( "SYS2_PduTriggering", "ID", null, "SYS2_TpConnection", "ID", "DoIpTpConnection_TpSdu_ID", attributes.toArray(new String[ attributes.size() ]) )
			                     );
		            }
            		// execute query
	                List<Pair<Long,IPduTriggering>> ids = new ArrayList<Pair<Long,IPduTriggering>>();
	                
                    PduTriggering.dbClassLoadPduTriggering( m_tresosDB, stmt, attributes, recurse, ids );
                    
			        // Only this instance's field is reset before the bulk assignment. Other
			        // instances keep their values unless a row refers to them.
			        m_tpSdu = null;
			        boolean optimized = false;
			        // check all for complete loading and initialize association pointer
			        for( Pair<Long,IPduTriggering> entry : ids){
			       
			            long id = entry.getFirst();
			            IDoIpTpConnection instance = (IDoIpTpConnection)cache.getEntity( dbGetType(), id );
			            // The first id missing from the cache triggers one full class load, so
			            // later misses in the same loop do not query again. Ids still missing
			            // after that are skipped.
			            if( instance == null && !optimized ){
			                dbClassLoadDoIpTpConnection( m_tresosDB, false );
			                optimized = true;
			                instance = (IDoIpTpConnection)cache.getEntity( dbGetType(), id );
			            }	                 
			            // The instanceof test also filters out ids that could not be resolved to
			            // an instance.
			            if( instance instanceof DoIpTpConnection ){
			                ((DoIpTpConnection)instance).m_tpSdu = entry.getLast();
	                        // mark reference as set
		                    ((DoIpTpConnection)instance).m_dbIsSetTpSdu=true;
                        } 
	                }

	                // The marker is set only on success. After an error the next access queries
	                // again.
	                cache.setLoaded( dbGetType(), 43 );
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				}
			} 
		}
	}

	/**
	 * Saves the direct dependent or aggregated reference.
	 * <p><b>[internal]</b></p>
	 * @param ref Save policy.
	 */
	protected void dbSaveTpSdu( int ref ) throws TresosDBException 
	{
		// A null or unsaved reference writes nothing.
		if( dbIsPersistent() && m_tpSdu != null )
			dbSetTpSdu( m_tpSdu, ref );
	}
	 
	/**
	 * Sets an internal helper.
	 * <p><b>[internal]</b></p>
	 * @param doIpTargetAddress .
	 */
	protected void setDoIpTargetAddress_( IDoIpLogicAddress doIpTargetAddress ) 
	{ 
	    setDoIpTargetAddress( doIpTargetAddress ); 
	}

	/**
	 * Returns an internal helper.
	 * <p><b>[internal]</b></p>
	 * @return The referenced doIpTargetAddress.
	 */
	protected DoIpLogicAddress getDoIpTargetAddress_()
	{
		dbLoadDoIpTargetAddress( false );     
		checkDoIpTargetAddress();
		return (DoIpLogicAddress)m_doIpTargetAddress;
	}

	/**
	 * Set Reference.
	 * @param doIpTargetAddress 
	 * @throws TresosDBException
	 */
	@Override
	public void setDoIpTargetAddress(IDoIpLogicAddress doIpTargetAddress) throws TresosDBException 
	{
		dbLoadDoIpTargetAddress( false );
		// The setters for the target and source addresses follow the same load, compare, check,
		// unset, set order as setTpSdu.
		if( m_doIpTargetAddress == doIpTargetAddress ) return;
		checkSetDoIpTargetAddress(doIpTargetAddress);
		if( m_doIpTargetAddress != null )
			dbUnsetDoIpTargetAddress(m_doIpTargetAddress);
		m_doIpTargetAddress = doIpTargetAddress;
		if( m_doIpTargetAddress != null )
			dbSetDoIpTargetAddress(m_doIpTargetAddress);
	}           

	private void checkSetDoIpTargetAddress( IDoIpLogicAddress doIpTargetAddress ) throws TresosDBException
	{
		if( doIpTargetAddress == null ) return;
		if( dbGetTresosDB() != null && doIpTargetAddress.dbGetTresosDB() != null && dbGetTresosDB() != doIpTargetAddress.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}
	

	/**
	 * Triggers the post-unset logic to unset a dependent or aggregated reference.
	 * <p><b>[internal]</b></p>
	 */
	protected void unsetAllDoIpTargetAddress() throws TresosDBException
	{
		/* set to null */ 
		setDoIpTargetAddress( null );    
	}

	@Override
	public IDoIpLogicAddress getDoIpTargetAddress() throws TresosDBException 
	{
		dbLoadDoIpTargetAddress( false );
		checkDoIpTargetAddress();
		return m_doIpTargetAddress;
	}

	@Override
	public IDoIpLogicAddress getValidDoIpTargetAddress() throws TresosDBException 
	{
		if( !isDoIpTargetAddressValid() )
            throw newInvalidQueryException( "DoIpTargetAddress" );		
		return getDoIpTargetAddress();
	}

	@Override
	public boolean isDoIpTargetAddressValid() throws TresosDBException 
	{
        dbLoadDoIpTargetAddress( false );            
        checkDoIpTargetAddress();            
		return m_doIpTargetAddress != null;
	}

	@Override
	public boolean isDoIpTargetAddressOptional() 
	{
		return false;
	}


	private void checkDoIpTargetAddress() throws TresosDBException 
	{
		// clear reference to local in this case
        if(dbIsPersistent() && m_doIpTargetAddress != null && !m_doIpTargetAddress.dbIsPersistent()) setDoIpTargetAddress(null);  
	}

	private void dbSetDoIpTargetAddress( IDoIpLogicAddress doIpTargetAddress ) throws TresosDBException 
	{
		dbSetDoIpTargetAddress( doIpTargetAddress, DB_SAVE_BOTH );
	}

	private boolean m_dbIsSetDoIpTargetAddress = false;

	private void dbSetDoIpTargetAddress( IDoIpLogicAddress doIpTargetAddress, int ref ) throws TresosDBException 
	{
		if(dbIsPersistent())
        {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
            	// A stored connection may only reference a stored target address. Otherwise error
            	// code 8 is thrown.
            	if( !doIpTargetAddress.dbIsPersistent() )
            		throw new TresosDBException(TresosDBException.CODE_STATE,
            				TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
            						"DoIpTpConnection", "doIpTargetAddress", getNearestIdentifiableAsPath(), "IDoIpLogicAddress"));
    			if( !m_dbIsSetDoIpTargetAddress )
            	{
			    	// set the references in the database and instance
				    long otherId = doIpTargetAddress.dbGetId();
	                PreparedStatement stmt = accessor.getPreparedStatement( "DoIpTpConnection_dbSetDoIpTargetAddress" );
	                try {
		                if( stmt==null ){
		                	stmt = accessor.createPreparedStatement( "DoIpTpConnection_dbSetDoIpTargetAddress", accessor.createUpdateRow( "SYS2_TpConnection", "ID", null, new String[]{"DoIpTpConnection_DoIpTargetAddress_ID"} ));
		                }
	                    
	                    stmt.setLong( 1, otherId );
                	    stmt.setLong( 2, m_dbId );	                

                        dbExecuteUpdate( stmt );
                        
                        m_dbIsSetDoIpTargetAddress = true;
                        
	                } catch(SQLException e) {
	                	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
                }
			}
		} 
	}


	private void dbUnsetDoIpTargetAddress( IDoIpLogicAddress doIpTargetAddress ) 
	{
		if( dbIsPersistent() && m_dbIsSetDoIpTargetAddress )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
	            PreparedStatement stmt = accessor.getPreparedStatement( "DoIpTpConnection_dbSetDoIpTargetAddress" );	                
	            try {
	            	if( stmt==null ) stmt = accessor.createPreparedStatement( "DoIpTpConnection_dbSetDoIpTargetAddress", accessor.createUpdateRow( "SYS2_TpConnection", "ID", null, new String[]{"DoIpTpConnection_DoIpTargetAddress_ID"} ));
	            	// The sqlType 4 is java.sql.Types.INTEGER. This reuses the set statement with
	            	// the column bound to NULL.
	            	stmt.setNull( 1, 4 );
                    stmt.setLong( 2, m_dbId );                    
                    dbExecuteUpdate( stmt );
	            } catch (SQLException e) {
	            	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	            } catch (TresosDBException e) {
	            	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
            }
		}
		m_dbIsSetDoIpTargetAddress = false;
	}


	/**
	 * Loads the direct dependent or aggregated reference.
	 * <p><b>[internal]</b></p>
	 * @param recurse Recurse
	 */
	protected void dbLoadDoIpTargetAddress( boolean recurse ) 
	{
		if( dbIsPersistent() ){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
            {
    			// This is a bulk load of the target address for all cached connections, with
    			// marker 44.
    			if( !recurse && cache.isLoaded( dbGetType(), 44 ) ) return;

                List<String> attributes = Arrays.asList( "category" ,"uuid" ,"shortName" ,"address" );
                
			    PreparedStatement stmt = accessor.getPreparedStatement( "DoIpTpConnection_dbLoadDoIpTargetAddress" );	                
	            try {
		            if( stmt==null ){
               			stmt = accessor.createPreparedStatement( "DoIpTpConnection_dbLoadDoIpTargetAddress"
			                        , accessor.createSelectIdsFromJoin( "SYS2_DoIpLogicAddress", "ID", null, "SYS2_TpConnection", "ID", "DoIpTpConnection_DoIpTargetAddress_ID", attributes.toArray(new String[ attributes.size() ]) )
			                     );
		            }
            		// execute query
	                List<Pair<Long,IDoIpLogicAddress>> ids = new ArrayList<Pair<Long,IDoIpLogicAddress>>();
	                
                    DoIpLogicAddress.dbClassLoadDoIpLogicAddress( m_tresosDB, stmt, attributes, recurse, ids );
                    
			        m_doIpTargetAddress = null;
			        boolean optimized = false;
			        // check all for complete loading and initialize association pointer
			        for( Pair<Long,IDoIpLogicAddress> entry : ids){
			       
			            long id = entry.getFirst();
			            IDoIpTpConnection instance = (IDoIpTpConnection)cache.getEntity( dbGetType(), id );
			            if( instance == null && !optimized ){
			                dbClassLoadDoIpTpConnection( m_tresosDB, false );
			                optimized = true;
			                instance = (IDoIpTpConnection)cache.getEntity( dbGetType(), id );
			            }	                 
			            if( instance instanceof DoIpTpConnection ){
			                ((DoIpTpConnection)instance).m_doIpTargetAddress = entry.getLast();
	                        // mark reference as set
		                    ((DoIpTpConnection)instance).m_dbIsSetDoIpTargetAddress=true;
                        } 
	                }

	                cache.setLoaded( dbGetType(), 44 );
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				}
			} 
		}
	}

	/**
	 * Saves the direct dependent or aggregated reference.
	 * <p><b>[internal]</b></p>
	 * @param ref Save policy.
	 */
	protected void dbSaveDoIpTargetAddress( int ref ) throws TresosDBException 
	{
		if( dbIsPersistent() && m_doIpTargetAddress != null )
			dbSetDoIpTargetAddress( m_doIpTargetAddress, ref );
	}
	 
	/**
	 * Sets an internal helper.
	 * <p><b>[internal]</b></p>
	 * @param doIpSourceAddress .
	 */
	protected void setDoIpSourceAddress_( IDoIpLogicAddress doIpSourceAddress ) 
	{ 
	    setDoIpSourceAddress( doIpSourceAddress ); 
	}

	/**
	 * Returns an internal helper.
	 * <p><b>[internal]</b></p>
	 * @return The referenced doIpSourceAddress.
	 */
	protected DoIpLogicAddress getDoIpSourceAddress_()
	{
		dbLoadDoIpSourceAddress( false );     
		checkDoIpSourceAddress();
		return (DoIpLogicAddress)m_doIpSourceAddress;
	}

	/**
	 * Set Reference.
	 * @param doIpSourceAddress 
	 * @throws TresosDBException
	 */
	@Override
	public void setDoIpSourceAddress(IDoIpLogicAddress doIpSourceAddress) throws TresosDBException 
	{
		dbLoadDoIpSourceAddress( false );
		if( m_doIpSourceAddress == doIpSourceAddress ) return;
		checkSetDoIpSourceAddress(doIpSourceAddress);
		if( m_doIpSourceAddress != null )
			dbUnsetDoIpSourceAddress(m_doIpSourceAddress);
		m_doIpSourceAddress = doIpSourceAddress;
		if( m_doIpSourceAddress != null )
			dbSetDoIpSourceAddress(m_doIpSourceAddress);
	}           

	private void checkSetDoIpSourceAddress( IDoIpLogicAddress doIpSourceAddress ) throws TresosDBException
	{
		if( doIpSourceAddress == null ) return;
		if( dbGetTresosDB() != null && doIpSourceAddress.dbGetTresosDB() != null && dbGetTresosDB() != doIpSourceAddress.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}
	

	/**
	 * Triggers the post-unset logic to unset a dependent or aggregated reference.
	 * <p><b>[internal]</b></p>
	 */
	protected void unsetAllDoIpSourceAddress() throws TresosDBException
	{
		/* set to null */ 
		setDoIpSourceAddress( null );    
	}

	@Override
	public IDoIpLogicAddress getDoIpSourceAddress() throws TresosDBException 
	{
		dbLoadDoIpSourceAddress( false );
		checkDoIpSourceAddress();
		return m_doIpSourceAddress;
	}

	@Override
	public IDoIpLogicAddress getValidDoIpSourceAddress() throws TresosDBException 
	{
		if( !isDoIpSourceAddressValid() )
            throw newInvalidQueryException( "DoIpSourceAddress" );		
		return getDoIpSourceAddress();
	}

	@Override
	public boolean isDoIpSourceAddressValid() throws TresosDBException 
	{
        dbLoadDoIpSourceAddress( false );            
        checkDoIpSourceAddress();            
		return m_doIpSourceAddress != null;
	}

	@Override
	public boolean isDoIpSourceAddressOptional() 
	{
		return false;
	}


	private void checkDoIpSourceAddress() throws TresosDBException 
	{
		// clear reference to local in this case
        if(dbIsPersistent() && m_doIpSourceAddress != null && !m_doIpSourceAddress.dbIsPersistent()) setDoIpSourceAddress(null);  
	}

	private void dbSetDoIpSourceAddress( IDoIpLogicAddress doIpSourceAddress ) throws TresosDBException 
	{
		dbSetDoIpSourceAddress( doIpSourceAddress, DB_SAVE_BOTH );
	}

	private boolean m_dbIsSetDoIpSourceAddress = false;

	private void dbSetDoIpSourceAddress( IDoIpLogicAddress doIpSourceAddress, int ref ) throws TresosDBException 
	{
		if(dbIsPersistent())
        {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
            	// A stored connection may only reference a stored source address. Otherwise error
            	// code 8 is thrown.
            	if( !doIpSourceAddress.dbIsPersistent() )
            		throw new TresosDBException(TresosDBException.CODE_STATE,
            				TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
            						"DoIpTpConnection", "doIpSourceAddress", getNearestIdentifiableAsPath(), "IDoIpLogicAddress"));
    			if( !m_dbIsSetDoIpSourceAddress )
            	{
			    	// set the references in the database and instance
				    long otherId = doIpSourceAddress.dbGetId();
	                PreparedStatement stmt = accessor.getPreparedStatement( "DoIpTpConnection_dbSetDoIpSourceAddress" );
	                try {
		                if( stmt==null ){
		                	stmt = accessor.createPreparedStatement( "DoIpTpConnection_dbSetDoIpSourceAddress", accessor.createUpdateRow( "SYS2_TpConnection", "ID", null, new String[]{"DoIpTpConnection_DoIpSourceAddress_ID"} ));
		                }
	                    
	                    stmt.setLong( 1, otherId );
                	    stmt.setLong( 2, m_dbId );	                

                        dbExecuteUpdate( stmt );
                        
                        m_dbIsSetDoIpSourceAddress = true;
                        
	                } catch(SQLException e) {
	                	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
                }
			}
		} 
	}


	private void dbUnsetDoIpSourceAddress( IDoIpLogicAddress doIpSourceAddress ) 
	{
		if( dbIsPersistent() && m_dbIsSetDoIpSourceAddress )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
	            PreparedStatement stmt = accessor.getPreparedStatement( "DoIpTpConnection_dbSetDoIpSourceAddress" );	                
	            try {
	            	if( stmt==null ) stmt = accessor.createPreparedStatement( "DoIpTpConnection_dbSetDoIpSourceAddress", accessor.createUpdateRow( "SYS2_TpConnection", "ID", null, new String[]{"DoIpTpConnection_DoIpSourceAddress_ID"} ));
	            	// The sqlType 4 is java.sql.Types.INTEGER, binding the source-address column
	            	// to NULL.
	            	stmt.setNull( 1, 4 );
                    stmt.setLong( 2, m_dbId );                    
                    dbExecuteUpdate( stmt );
	            } catch (SQLException e) {
	            	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	            } catch (TresosDBException e) {
	            	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
            }
		}
		m_dbIsSetDoIpSourceAddress = false;
	}


	/**
	 * Loads the direct dependent or aggregated reference.
	 * <p><b>[internal]</b></p>
	 * @param recurse Recurse
	 */
	protected void dbLoadDoIpSourceAddress( boolean recurse ) 
	{
		if( dbIsPersistent() ){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
            {
    			// This is a bulk load of the source address for all cached connections, with
    			// marker 45.
    			if( !recurse && cache.isLoaded( dbGetType(), 45 ) ) return;

                List<String> attributes = Arrays.asList( "category" ,"uuid" ,"shortName" ,"address" );
                
			    PreparedStatement stmt = accessor.getPreparedStatement( "DoIpTpConnection_dbLoadDoIpSourceAddress" );	                
	            try {
		            if( stmt==null ){
               			stmt = accessor.createPreparedStatement( "DoIpTpConnection_dbLoadDoIpSourceAddress"
			                        , accessor.createSelectIdsFromJoin( "SYS2_DoIpLogicAddress", "ID", null, "SYS2_TpConnection", "ID", "DoIpTpConnection_DoIpSourceAddress_ID", attributes.toArray(new String[ attributes.size() ]) )
			                     );
		            }
            		// execute query
	                List<Pair<Long,IDoIpLogicAddress>> ids = new ArrayList<Pair<Long,IDoIpLogicAddress>>();
	                
                    DoIpLogicAddress.dbClassLoadDoIpLogicAddress( m_tresosDB, stmt, attributes, recurse, ids );
                    
			        m_doIpSourceAddress = null;
			        boolean optimized = false;
			        // check all for complete loading and initialize association pointer
			        for( Pair<Long,IDoIpLogicAddress> entry : ids){
			       
			            long id = entry.getFirst();
			            IDoIpTpConnection instance = (IDoIpTpConnection)cache.getEntity( dbGetType(), id );
			            if( instance == null && !optimized ){
			                dbClassLoadDoIpTpConnection( m_tresosDB, false );
			                optimized = true;
			                instance = (IDoIpTpConnection)cache.getEntity( dbGetType(), id );
			            }	                 
			            if( instance instanceof DoIpTpConnection ){
			                ((DoIpTpConnection)instance).m_doIpSourceAddress = entry.getLast();
	                        // mark reference as set
		                    ((DoIpTpConnection)instance).m_dbIsSetDoIpSourceAddress=true;
                        } 
	                }

	                cache.setLoaded( dbGetType(), 45 );
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				}
			} 
		}
	}

	/**
	 * Saves the direct dependent or aggregated reference.
	 * <p><b>[internal]</b></p>
	 * @param ref Save policy.
	 */
	protected void dbSaveDoIpSourceAddress( int ref ) throws TresosDBException 
	{
		if( dbIsPersistent() && m_doIpSourceAddress != null )
			dbSetDoIpSourceAddress( m_doIpSourceAddress, ref );
	}
	 
	/**
	 * Sets an internal helper.
	 * <p><b>[internal]</b></p>
	 * @param doIpTpConfig .
	 */
	protected void setDoIpTpConfig_( IDoIpTpConfig doIpTpConfig ) 
	{ 
	    setDoIpTpConfig( doIpTpConfig ); 
	}

	/**
	 * Returns an internal helper.
	 * <p><b>[internal]</b></p>
	 * @return The referenced doIpTpConfig.
	 */
	protected DoIpTpConfig getDoIpTpConfig_()
	{
		// There is no persistence check here: the config is the parent and is returned as loaded.
		dbLoadDoIpTpConfig( false );     
		return (DoIpTpConfig)m_doIpTpConfig;
	}

	/**
	 * Set Reference.
	 * @param doIpTpConfig 
	 * @throws TresosDBException
	 */
	@Override
	public void setDoIpTpConfig(IDoIpTpConfig doIpTpConfig) throws TresosDBException 
	{
		dbLoadDoIpTpConfig( false );
		if( m_doIpTpConfig == doIpTpConfig ) return;
		checkSetDoIpTpConfig(doIpTpConfig);
		// The config side is kept in step through the non-recursive calls, so neither side calls
		// back into the other.
		nonRecursiveSetDoIpTpConfig(doIpTpConfig);
    }

    /**
	 * Overridable variant of SetDoIpTpConfig which does not call opposite side setter.
	 */
	public void nonRecursiveSetDoIpTpConfig(IDoIpTpConfig doIpTpConfig) throws TresosDBException 
	{
		// This repeats the load and identity check because it is public and can be called
		// directly.
		dbLoadDoIpTpConfig( false );
		if( m_doIpTpConfig == doIpTpConfig ) return;
		IDoIpTpConfig oldDoIpTpConfig = m_doIpTpConfig;

		// This removes the connection from the old config's list without calling back into this
		// setter.
		if( oldDoIpTpConfig instanceof DoIpTpConfig )
			((DoIpTpConfig) oldDoIpTpConfig).nonRecursiveRemoveTpConnection( this );

		if( doIpTpConfig == null ) 
		{
		    m_doIpTpConfig = null;            
		    // Clearing the config deletes this connection's row through dbDelete, so a connection
		    // does not stay stored without its config. The field is nulled first so that the
		    // nested unsetAllDoIpTpConfig inside dbDelete finds nothing left to clear.
		    dbUnsetDoIpTpConfig( oldDoIpTpConfig ); 
		    // Detaching from the database follows the row delete above.
		    dbSetTresosDB( null );
		}

		m_doIpTpConfig = doIpTpConfig;

		if( m_doIpTpConfig != null )
		{
			// This adds the connection to the new config's list, then adopts that config's
			// database, which may be null.
			if( m_doIpTpConfig instanceof DoIpTpConfig ) ((DoIpTpConfig) m_doIpTpConfig).nonRecursiveAddTpConnection( this );
		    dbSetTresosDB( m_doIpTpConfig.dbGetTresosDB() );
		    // This writes nothing. The link column is handled from the config's side.
		    dbSetDoIpTpConfig( m_doIpTpConfig ); 
		} 
	}

	private void checkSetDoIpTpConfig( IDoIpTpConfig doIpTpConfig ) throws TresosDBException
	{
		if( doIpTpConfig == null ) return;
		// An attached entity without a parent is a root and cannot be given one.
		if( dbGetTresosDB() != null && !modelHasParent() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		if( dbGetTresosDB() != null && doIpTpConfig.dbGetTresosDB() != null && dbGetTresosDB() != doIpTpConfig.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}
	

	/**
	 * Triggers the post-unset logic to unset a dependent or aggregated reference.
	 * <p><b>[internal]</b></p>
	 */
	protected void unsetAllDoIpTpConfig() throws TresosDBException
	{
		/* set to null */ 
		setDoIpTpConfig( null );    
	}

	@Override
	public IDoIpTpConfig getDoIpTpConfig() throws TresosDBException 
	{
		dbLoadDoIpTpConfig( false );
		return m_doIpTpConfig;
	}

	@Override
	public IDoIpTpConfig getValidDoIpTpConfig() throws TresosDBException 
	{
		if( !isDoIpTpConfigValid() )
            throw newInvalidQueryException( "DoIpTpConfig" );		
		return getDoIpTpConfig();
	}

	@Override
	public boolean isDoIpTpConfigValid() throws TresosDBException
	{
		return getDoIpTpConfig() != null;
	}

	@Override
	public boolean isDoIpTpConfigOptional() 
	{
		return true;
	}


	private void dbSetDoIpTpConfig( IDoIpTpConfig doIpTpConfig ) throws TresosDBException 
	{
		dbSetDoIpTpConfig( doIpTpConfig, DB_SAVE_BOTH );
	}



	private void dbSetDoIpTpConfig( IDoIpTpConfig doIpTpConfig, int ref ) throws TresosDBException 
	{
		// not an aggregation: opposite reference is set

	}


	private void dbUnsetDoIpTpConfig( IDoIpTpConfig doIpTpConfig)  throws TresosDBException
	{
    	// not an aggregation: Opposite reference is unset
	    dbDelete();
	}


	/**
	 * Loads the direct dependent or aggregated reference.
	 * <p><b>[internal]</b></p>
	 * @param recurse Recurse
	 */
	protected void dbLoadDoIpTpConfig( boolean recurse ) 
	{
		if( dbIsPersistent() ){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
            {
    			// Marker 46 covers the config link. No set flag exists for it, because this side
    			// never writes the column.
    			if( !recurse && cache.isLoaded( dbGetType(), 46 ) ) return;

                List<String> attributes = Arrays.asList( "category" ,"uuid" ,"shortName" );
                
			    PreparedStatement stmt = accessor.getPreparedStatement( "DoIpTpConnection_dbLoadDoIpTpConfig" );	                
	            try {
		            if( stmt==null ){
               			stmt = accessor.createPreparedStatement( "DoIpTpConnection_dbLoadDoIpTpConfig"
			                        , accessor.createSelectIdsFromJoin( "SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_TpConnection", "ID", "DoIpTpConnection_DoIpTpConfig_ID", attributes.toArray(new String[ attributes.size() ]) )
			                     );
		            }
            		// execute query
	                List<Pair<Long,IDoIpTpConfig>> ids = new ArrayList<Pair<Long,IDoIpTpConfig>>();
	                
                    DoIpTpConfig.dbClassLoadDoIpTpConfig( m_tresosDB, stmt, attributes, recurse, ids );
                    
			        m_doIpTpConfig = null;
			        boolean optimized = false;
			        // check all for complete loading and initialize association pointer
			        for( Pair<Long,IDoIpTpConfig> entry : ids){
			       
			            long id = entry.getFirst();
			            IDoIpTpConnection instance = (IDoIpTpConnection)cache.getEntity( dbGetType(), id );
			            if( instance == null && !optimized ){
			                dbClassLoadDoIpTpConnection( m_tresosDB, false );
			                optimized = true;
			                instance = (IDoIpTpConnection)cache.getEntity( dbGetType(), id );
			            }	                 
			            // Only the field is assigned. The config link has no set flag.
			            if( instance instanceof DoIpTpConnection ){
			                ((DoIpTpConnection)instance).m_doIpTpConfig = entry.getLast();
                        } 
	                }

	                cache.setLoaded( dbGetType(), 46 );
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			} 
		}
	}

	/**
	 * Saves the direct dependent or aggregated reference.
	 * <p><b>[internal]</b></p>
	 * @param ref Save policy.
	 */
	protected void dbSaveDoIpTpConfig( int ref ) throws TresosDBException 
	{
		if( dbIsPersistent() && m_doIpTpConfig != null )
			dbSetDoIpTpConfig( m_doIpTpConfig, ref );
	}
	 
	
	/* static model element stuff */


	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// These are the types that may contain a DoIpTpConnection in the model.
		return Arrays.asList( IARPackage.class, IAUTOSAR.class, IDoIpTpConfig.class );
	}    

	/**
	 * Return parent element.
	 * <p><b>[internal]</b></p>
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		
		// The config is the only parent. null means this entity is a root.
		IClassEntity element = (IClassEntity)getDoIpTpConfig();			
		if( element != null ) return element;
		return null;
	}
	
	/**
	 * Tells whether this object has a parent element.
	 * <p><b>[internal]</b></p>
	 * @return <code>true</code>, if there is a parent, <code>false</code> otherwise. 
	 */
	@Override
	public boolean modelHasParent()
	{
	    return modelGetParent() != null;
	}
	
	/**
	 * Create a new instance of this class.
	 * <p><b>[internal]</b></p>
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new DoIpTpConnection();
	}

	/**
	 * Return the name of the specified child entry.
	 * <p><b>[internal]</b></p>
	 * @param entity Child element whose name is to be returned.
	 */
	@Override
	public String modelGetName( IClassEntity entity )
	{
		
		// The ident child is matched by identity with the current value, not by type alone.
		if( entity instanceof ITpConnectionIdent && getIdent() == entity )
			return "ident";
		
		return null;
	}


	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	private static List< String > s_modelChildNames = null;
	
	/**
	 * Return list of names of child elements (may be null).
	 * <p><b>[internal]</b></p>
	 * @return List<String> object.
	 */
	@Override
	public List< String > modelGetChildNames()
	{
	    
		// The list is built lazily and shared by all instances. Concurrent first calls each build
		// an equal list.
		if( s_modelChildNames == null )
		{
			List< String > names = Arrays.asList( new String[] { "ident" } );
			s_modelChildNames = Collections.unmodifiableList(names);
		}
	    return s_modelChildNames;
	}

	/**
	 * Return the child elements (may be null).
	 * <p><b>[internal]</b></p>
	 * @return List<IClassEntity> object.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> children = new LinkedList<IClassEntity>();
		IClassEntity child = null;
						
		child = (IClassEntity)getIdent();
		if( child != null )
			children.add( child );
		return children;
	}

	/**
	 * Return the children with for the given name.
	 * <p><b>[internal]</b></p>
	 * @param name Child element name ( role name of child's from-side association ).
	 * @return List<IClassEntity> object.
	 */
	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> list = new LinkedList<IClassEntity>();
		IClassEntity child = null;
		
		switch( name )
		{
							
			case "ident":								
				child = (IClassEntity)getIdent();
				if( child != null )
					list.add( child );
				break;
					
			default:
				// This method declares no throws clause, so TresosDBException must be unchecked.
				// Unknown names reach the caller as a runtime exception.
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );		
		}
		return list;
	}

	/**
	 * Add a child to the element. Make sure you call this 
	 * method with the correct type of the child. Do not call 
	 * it recursively for a list of children.
	 * <p><b>[internal]</b></p>
	 * @param name Child element name ( role name of child's from-side association ).
	 * @param child Entity object.
	 */
	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
		
		switch( name )
		{
							
			case "ident":								
				if( !( child instanceof ITpConnectionIdent ) ) 
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpConnectionIdent.class.getSimpleName() );
			   	// ident is single-valued, so adding replaces any existing child.
			   	setIdent( (ITpConnectionIdent)child );				
				return;
				
					
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );		
		}
	}

	/**
	 * Remove a child element from the entity. Make sure you call this 
	 * method with the correct type of the child. Do not call 
	 * it recursively for a list of children.
	 * <p><b>[internal]</b></p>
	 * @param name Child element name ( role name of child's from-side association ).
	 * @param child Entity object.
	 */
	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		
		switch( name )
		{
							
			case "ident":								
				if( !( child instanceof ITpConnectionIdent ) ) 
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpConnectionIdent.class.getSimpleName() );
			        
				// The passed child is only type-checked. Whatever ident is currently set gets
				// cleared.
				setIdent( null );
				return;
				
					
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );		
		}
	}

	/**
	 * Return if the child is a single child object: for query.
	 * <p><b>[internal]</b></p>
	 * @param name Child element name ( role name of child's from-side association ).
	 */
	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		switch( name )
		{
									
			case "ident":								
				return true;	
				
								    				 
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );		
		}
	}

	/**
	 * Return if the child element is an atp-splitable element.
	 * <p><b>[internal]</b></p>
	 * @param name Child element name ( role name of child's from-side association ).
	 */
	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		switch( name )
		{
									
			case "ident":								
				return false;	
								    				 
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );		
		}
	}

	/**
	 * Return if the child is a ordered child object.
	 * <p><b>[internal]</b></p>
	 * @param name Child element name ( role name of child's from-side association ).
	 */
	@Override
	public boolean modelIsChildOrdered( String name )
	{
		switch( name )
		{
									
			case "ident":								
				return false;	
								    				 
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );		
		}
	}

	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * Return the type of the child element with the given name.
	 * <p><b>[internal]</b></p>
	 * @param name Child element name.
	 * @return Class object of the child.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{

			case "ident":
				return ITpConnectionIdent.class;				

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}                
	}

	/**
	 * Return list of names of references (may be null).
	 * <p><b>[internal]</b></p>
	 * @return List<String> object.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
	    
		if( s_modelReferenceNames == null )
		{
			// doIpTpConfig is missing from this list because it is the parent link, not a plain
			// reference.
			List<String> names = Arrays.asList( new String[] { "tpSdu" ,"doIpTargetAddress" ,"doIpSourceAddress" } );	    
			s_modelReferenceNames = Collections.unmodifiableList(names);
		}
	    return s_modelReferenceNames;
	}

	/**
	 * Return references for all names.
	 * <p><b>[internal]</b></p>
	 * @return List<IClassEntity> object.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> list = new LinkedList<IClassEntity>();
		IClassEntity ref;
		
		// Each getter can trigger a lazy load and can drop stale references.
		ref = (IClassEntity)getTpSdu();
		if( ref != null )
			list.add( ref );
		ref = (IClassEntity)getDoIpTargetAddress();
		if( ref != null )
			list.add( ref );
		ref = (IClassEntity)getDoIpSourceAddress();
		if( ref != null )
			list.add( ref );
		return list;
	}

	/**
	 * Return references for the given name (may be null).
	 * <p><b>[internal]</b></p>
	 * @param name Reference name (role name of from-side association).
	 * @return List<IClassEntity> object.
	 */
	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		List<IClassEntity> list = new LinkedList<IClassEntity>();
		IClassEntity ref;
		
		switch( name )
		{
							
			case "tpSdu":								
				ref = (IClassEntity)getTpSdu();
				if( ref != null )
					list.add( ref );
				break;
					
			case "doIpTargetAddress":								
				ref = (IClassEntity)getDoIpTargetAddress();
				if( ref != null )
					list.add( ref );
				break;
					
			case "doIpSourceAddress":								
				ref = (IClassEntity)getDoIpSourceAddress();
				if( ref != null )
					list.add( ref );
				break;
					
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );		
		}
		return list;
	}


	/**
	 * Return if the reference element is an atp-splitable element.
	 * <p><b>[internal]</b></p>
	 * @param name Reference name.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		
		switch( name )
		{
									
			case "tpSdu":								
				return false;	
								    				 
			case "doIpTargetAddress":								
				return false;	
								    				 
			case "doIpSourceAddress":								
				return false;	
								    				 
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );		
		}
	}

	/**
	 * Returns whether this reference is "AUTOSAR Orig".
	 * <p><b>[internal]</b></p>
	 * @param name Reference name (role of the from-side association).
	 * @return <code>true</code>, if it is standard conform, otherwise <code>false</code>.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		
		switch( name )
		{
	    					
			case "tpSdu":								
				return true;	
								    				 
			case "doIpTargetAddress":								
				return true;	
								    				 
			case "doIpSourceAddress":								
				return true;	
								    				 
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );		
		}
	}

	/**
	 * Returns whether the specified reference is an ordered reference.
	 * <p><b>[internal]</b></p>
	 * @param name Reference name.
	 * @return <code>true</code>, if this reference is ordered, <code>false</code> otherwise.  */
	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		
		switch( name )
		{
									
			case "tpSdu":								
				return false;	
								    				 
			case "doIpTargetAddress":								
				return false;	
								    				 
			case "doIpSourceAddress":								
				return false;	
								    				 
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );		
		}
	}


	/**
	 * Add a reference of the given type. If the existing 
	 * reference is a single value, it gets replaced.
	 * <p><b>[internal]</b></p>
	 * @param name Reference name.
	 * @param ref Reference object to be added. Must be of the
	 *            correct type or extend the correct type.
	 */
	@Override	
	public void modelAddReference( String name, IClassEntity ref )
	{
		switch( name )
		{
							
			case "tpSdu":								
				if( !( ref instanceof IPduTriggering ) ) 
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName() );
				// A single-valued reference is replaced, not added to.
				setTpSdu( (IPduTriggering)ref );				
				break;
				
												
			case "doIpTargetAddress":								
				if( !( ref instanceof IDoIpLogicAddress ) ) 
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDoIpLogicAddress.class.getSimpleName() );
				setDoIpTargetAddress( (IDoIpLogicAddress)ref );				
				break;
				
												
			case "doIpSourceAddress":								
				if( !( ref instanceof IDoIpLogicAddress ) ) 
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDoIpLogicAddress.class.getSimpleName() );
				setDoIpSourceAddress( (IDoIpLogicAddress)ref );				
				break;
				
							    						
						
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );		
		}
	}

	/**
	 * Remove a reference of the given type. This method can be 
	 * called with references of all types, but is safer if you
	 * specify the correct type of the reference.
	 * <p><b>[internal]</b></p>
	 * @param name Reference name.
	 * @param ref  Reference object to be added. Should be of the
	 *             correct type or extend the correct type, but 
	 * 					 the reference itself is not used.
	 */
	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		switch( name )
		{
							
			case "tpSdu":								
				if( !( ref instanceof IPduTriggering ) ) 
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName() );
				// The passed reference is only type-checked. The current reference is cleared
				// whatever it is.
				setTpSdu( null );
				break;
				
												
			case "doIpTargetAddress":								
				if( !( ref instanceof IDoIpLogicAddress ) ) 
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDoIpLogicAddress.class.getSimpleName() );
				setDoIpTargetAddress( null );
				break;
				
												
			case "doIpSourceAddress":								
				if( !( ref instanceof IDoIpLogicAddress ) ) 
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDoIpLogicAddress.class.getSimpleName() );
				setDoIpSourceAddress( null );
				break;
				
							    						
						
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );		
		}
	}

	/**
	 * Returns whether this reference is a single value. If the 
	 * return value is <code>false</code>, use modelGetReferences().
	 * <p><b>[internal]</b></p>
	 * @param name Reference name (role of the from-side association).
	 * @return <code>true</code>, if it is a single value, <code>false</code> otherwise. */
	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		
		switch( name )
		{
	    					
			case "tpSdu":								
				return true;	
								    				 
			case "doIpTargetAddress":								
				return true;	
								    				 
			case "doIpSourceAddress":								
				return true;	
	    				 					
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );		
		}
	}

	/**
	 * Returns the reference type for the given reference name.
	 * <p><b>[internal]</b></p>
	 * @param name Reference name (role name of from side association).
	 */
	public Class<?> modelGetReferenceType( String name )
	{
		 
		switch( name )
		{

			case "tpSdu":								
				return IPduTriggering.class;
				 
			case "doIpTargetAddress":								
				return IDoIpLogicAddress.class;
				 
			case "doIpSourceAddress":								
				return IDoIpLogicAddress.class;
				
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );		
		}
	}

	/**
	 * Return a list of all attribute names for this element.
	 * <p><b>[internal]</b></p>
	 * @return List<String> object.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
	    
		// This type has no attributes of its own, so every attribute accessor below throws for any
		// name.
		return Collections.emptyList();
	}

	/**
	 * Return the unique attribute with the given name.
	 * <p><b>[internal]</b></p>
	 * @param name Attribute name
	 * @return Object instance
	 */
	@Override
	public List<Object> modelGetAttribute( String name )
	{
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute" );
	}

	/**
	 * Return all the attributes for this entity.
	 * <p><b>[internal]</b></p>
	 * @return List<Object> object.
	 */
	public List<Object> modelGetAttributes()
	{
		return new LinkedList<Object>();
	}

	/**
	 * Add an attribute to this entity.
	 * <p><b>[internal]</b></p>
	 * @param name Attribute name
	 * @param value Attribute object to be added.
	 */
	@Override	
	public void modelAddAttribute( String name, Object value )
	{
		switch( name )
		{
							
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );		
		}
	}

	/**
	 * Remove the given attribute from the entity.
	 * <p><b>[internal]</b></p>
	 * @param name Attribute name.
	 * @param value Attribute object to be removed.
	 */
	@Override
	public void modelRemoveAttribute( String name, Object value )
	{
		switch( name )
		{
							
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );		
		}
	}

	/**
	 * Returns whether the specified attribute is a single value such as a single String.
	 * <p><b>[internal]</b></p>
	 * @param name Attribute name
	 * @return <code>true</code> if the attribute is a single value otherwise <code>false</code>.
	 */	
	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch( name )
		{
	    					
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );		
		}
	}

	/**
	 * Return the attribute type for the given attribute name.
	 * <p><b>[internal]</b></p>
	 * @param name Name of attribute (same as role name).
	 * @return Class object of the attribute.
	 */
	public Class<?> modelGetAttributeType( String name )
	{
		 
		switch( name )
		{
								    
			default:
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );		
		}
	}

	
	/**
	 * Execute a specific verification on this object.
	 * <p><b>[partially internal]</b></p>
	 * @param verifier Verifier implementation.
	 * @param recursive <code>true</code> if referenced elements should be verified.
	 * @param status    Operation status.
	 */
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		// Only AbstractVerifier implementations can check this type. The base class runs first,
		// then the type-specific check.
		if( verifier instanceof AbstractVerifier )
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDoIpTpConnection( this, status );
		}
		else if( verifier == null )
		{
			// A missing or incompatible verifier is reported through status, and only when a
			// status is given.
			if( status != null )
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.DoIpTpConnection" ) );
		}
		else
		{
			if( status != null )
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.DoIpTpConnection" ) );
		}
	}


	/**
	 * Return all custom attribute definitions.
	 * <p><b>[partially internal]</b></p>
	 * @return Map of attribute names to <code>AbstractAttributeDefinition</code>
	 */  
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are keyed by model type and the entity name string, which
		// must match the name used in the registry.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "DoIpTpConnection" );
	}
    
	/**
	 * Return a single custom attribute definition by it's name.
	 * <p><b>[partially internal]</b></p>
	 * @return Instance of <code>AbstractAttributeDefinition</code> or <code>null</code> if attribute does not exist.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		// Returns null when no definition exists under that name.
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "DoIpTpConnection", attributeName );
	}





}
