package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IDataMapping;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Persistent base of the data mappings kept in SYS_DataMapping. Each row's concrete class comes
 * from its DataMapping_Type discriminator through the factory. Every concrete subclass needs
 * public constructors taking (TresosDB, long) and (TresosDB, long, ResultSet, List).
 */
@SuppressWarnings("serial")
public abstract class AbstractDataMapping extends AbstractARObject implements IPersistentEntity, IDataMapping, IConstants, IModelElementNames
{
    
    /////////////////////////////////////////////////////////////////////////
    // Methods and attributes required by DbAccess
    /////////////////////////////////////////////////////////////////////////
    
    /** Get the type.
     * @return the type.
     */
    @Override
    public Class<?> dbGetType()
    {
	    // Every subclass reports this same type, so all data mappings share one cache key space
	    // and one loaded flag.
	    return AbstractDataMapping.class;    
    }

    /** This method connects this model element to the given database.
      * @param tresosDB the database 
      */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB)
    {
    	// Reconnecting to the same database is a no-op, so registration in the superclass runs
    	// once per database.
    	if(m_tresosDB == tresosDB)
    	{
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
    }

    /** This method loads all instances of the class AbstractDataMapping from the database.
      * @param tresosDB the database
      * @param recurse indicates whether all referenced elements shall be loaded from the database
      * @return the model elements (if any) */
    
    public static LinkedHashSet<IDataMapping> dbClassLoadAbstractDataMapping(final TresosDB tresosDB, final boolean recurse)
    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // The statement is cached on the accessor under this name and built on first use only.
        PreparedStatement statement = accessor.getPreparedStatement("AbstractDataMapping_selectIds");
        if (statement == null) {
            statement = accessor.createPreparedStatement("AbstractDataMapping_selectIds", 
                                                         accessor.createSelectIds("SYS_DataMapping","ID","DataMapping_Type",null));
        }
        
        // With null attributes, instances are built through the (TresosDB, long) constructor.
        return dbClassLoadAbstractDataMapping (tresosDB,statement,null,recurse);
    }

    /** This method loads the instance of the class AbstractDataMapping with the given id from the database.
      * @param tresosDB the database
      * @param id the id to select from the database
      * @param recurse indicates whether all referenced elements shall be loaded from the database
      * @return the model element with the given id (or null if not success) */
    public static IDataMapping dbClassLoadAbstractDataMapping(final TresosDB tresosDB, final long id, final boolean recurse)
    throws TresosDBException
    {
        DatabaseAccessor accessor   = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor.createPreparedStatement("AbstractDataMapping_selectClassById",
                                                    accessor.createSelectRowById("SYS_DataMapping", "ID", "DataMapping_Type", null));
        
        try
        {
            statement.setLong(1,id);
        }
        catch(SQLException e)
        {
        	// A failed bind is handled like a missing row: null is returned after queueing the
        	// error.
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDataMapping> loadedClasses = dbClassLoadAbstractDataMapping (tresosDB,statement,null,recurse);
        // An empty result, or a failed bind, gives null.
        return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
    }

    /** This method executes the given select statement for the class AbstractDataMapping.
      * @param tresosDB the database
      * @param statement the statement to be executed
      * @param attributes the attribute NAMES that shall be loaded from the database
      * @param recurse indicates whether all referenced elements shall be loaded from the database
      * @return the model elements (if any) */
    public static LinkedHashSet<IDataMapping> dbClassLoadAbstractDataMapping(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
    {
        return dbClassLoadAbstractDataMapping (tresosDB, statement, attributes, recurse, null);
    }
    
    /** This method executes the given select statement for the class AbstractDataMapping.
      * @param tresosDB the database
      * @param statement the statement to be executed
      * @param attributes the attribute NAMES that shall be loaded from the database
      * @param recurse indicates whether all referenced elements shall be loaded from the database
      * @param referingIds the list of IDs of loaded references to this object
      * @return the model elements (if any) */
    public static LinkedHashSet<IDataMapping> dbClassLoadAbstractDataMapping(final TresosDB            tresosDB, 
                                                                             final PreparedStatement statement, 
                                                                             final List<String>      attributes, 
                                                                             final boolean           recurse,
                                                                             final List<Pair<Long, IDataMapping>> referingIds)
    {
        LinkedHashSet<IDataMapping> classes = new LinkedHashSet<IDataMapping>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // Statements and results of the shared accessor are used under its lock. Loading
            // referenced elements runs only after this result set has been read and closed.
            synchronized(accessor)
            {
                ResultSet result = null;
                
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (final TresosDBException ex)
                {
                	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return classes;
                }
            
                if (result == null) {
                    return classes;
                }
                
                // The referring id is read from the last column, so its index is fetched only when
                // pairs are collected. Column 1 holds the element ID and column 2 the type
                // discriminator.
                final int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
            
                while (result.next()) 
                {
                    IDataMapping o = dbClassLoadCreateClassAbstractDataMapping(tresosDB,result,attributes);
                    
                    if (o == null)
                    {
                        continue;
                    }
                    
                    // The cache returns one instance per id, so a repeated id adds no second set
                    // entry, but referingIds still gets one pair per row.
                    classes.add(o);
                    
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDataMapping>(new Long(result.getLong(columns)),o));
                    }
                }
                
                result.close();
            }
            
            // Recursion follows the complete read, so nested loads issue their queries with no
            // cursor of this select open.
            if (recurse)
            {
                for (IDataMapping o: classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
            return classes;
        }
        catch (SQLException e)
        {
        	// An SQL error returns the elements collected up to that row.
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /** This method creates the class AbstractDataMapping
      * from a result set.
      * 
      * @param tresosDB the database
      * @param result the result set
      * @param attributes the attribute NAMES that shall be loaded from the database
      * @return the database instance (or null in case of an error) */
    private static IDataMapping dbClassLoadCreateClassAbstractDataMapping(final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
    throws TresosDBException
    {
    	try
    	{
            long           id         = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
    	    String discriminator    = result.getString(2);
            Class<?> type           = tresosDB.getFactory().getClass(discriminator);

    	    // Rows whose discriminator names no IDataMapping class yield null and are skipped by
    	    // the caller.
    	    if (type == null || !IDataMapping.class.isAssignableFrom(type))
    	    {
    	        return null;
    	    }
    	    
    	    // try to get an instance from the cache
    	    IDataMapping o = (IDataMapping)accessor.getPersistentEntityCache().getEntity(AbstractDataMapping.class,id);
    	    
    	    // A cached instance is returned as it is, and the row's attribute values are not
    	    // applied to it again.
    	    if (o == null)
    	    {
                // create a new instance
                try
                {
                    // Without attribute names only the id is passed. Otherwise the constructor
                    // reads the named attributes from the current row. getConstructor finds public
                    // constructors only.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class,long.class);
                        o                = (IDataMapping)c.newInstance(tresosDB,id);
                    }
                    else {
                        Constructor<?> c = type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
                        o                = (IDataMapping)c.newInstance(tresosDB,id,result,attributes);
                    }
            
                    // Registered right after construction, so later rows and references with the
                    // same id reuse this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch(Exception e)
                {
                    // Reflection failures escape as unchecked exceptions instead of being queued
                    // like SQL errors.
                    throw new IllegalStateException("Cannot access class "+type.getName()+": "+ e.getMessage(),e);
                }
    	    }
            
            return o;
    	}
    	catch(SQLException e)
    	{
        	// A failure while reading this row is queued, and the row is skipped.
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
    	}
    }

    /** This method loads all references of this model element.
      * 
      * @throws TresosDBException on error */
    public void dbLoadReferenced()
    throws TresosDBException
    {
        dbLoadSystemMapping(false);
    }
    
    /** This method deletes this model element from the database.
      * 
      * @throws TresosDBException on delete error */
    public void dbDelete()
    throws TresosDBException
    {
        // An element that is not persistent has nothing stored to delete.
        if (!dbIsPersistent()) {
            return;
        }

        // Detaching from the owning system mapping also removes this element from that mapping's
        // list on the opposite side.
        unsetAllSystemMapping();
        
        // Detaching may already have deleted and disconnected this element.
        if (!dbIsPersistent()) {
            return;
        }
        
        // delete custom attributes
        dbDeleteCustomAttributes();
        
        // delete this model element
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // A transaction is begun, committed or rolled back here only when the caller has none
        // open. Otherwise the delete becomes part of the caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
    
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
    
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDataMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractDataMapping_removeSingleAttributes", 
                                                             accessor.deleteRowById("SYS_DataMapping", "ID"));
                }
                removeSingleAttributes.setLong(1,m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
                
            }
            catch(TresosDBException e)
            {
                // A failed row delete is queued as an error, and the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch(SQLException e)
        {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	}
        finally
        {
            // A transaction this method began is rolled back if it is still open, for example when
            // an SQLException occurred before the commit.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        
        // The element is removed from the cache while it still has its database and id, and is
        // disconnected afterwards.
        accessor.getPersistentEntityCache().removeEntity(this);

        // disconnect
        m_tresosDB = null;
        m_dbId     = -1;
    }
    
    /** Get the model factory.
      * @return the factory. */
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }
    
    
    /////////////////////////////////////////////////////////////////////////
    // Methods and attributes required by the implementation
    /////////////////////////////////////////////////////////////////////////
    
    
    // constructors must be implemented in derived classes
    
    
    /////////////////////////////////////////////////////////////////////////
    // Methods and attributes for roles
    /////////////////////////////////////////////////////////////////////////
    
    // system mapping 
    
    // set a system mapping 
    /**
     * This method sets the object systemMapping.
     * @param systemMapping The object to be added.
     * @throws TresosDBException Thrown on database errors. 
     */ 
    protected void setSystemMapping_( ISystemMapping systemMapping ) {
        // This goes through the public setter, so the checks and the opposite-side update apply.
        setSystemMapping( systemMapping );
    }
    
    // the variable for the reference
    private ISystemMapping m_systemMapping = null;
    
    // get the variable  
    /**
     * This method gets the object systemMapping.
     * @return The systemMapping object.
     */
    protected SystemMapping getSystemMapping_() {
        // Cast to the implementation class. Any other ISystemMapping stored here makes this throw
        // ClassCastException.
        dbLoadSystemMapping(false);
        
        return (SystemMapping)m_systemMapping;
    }
    
    /**
     * This method sets the object systemMapping.
     * @param systemMapping The object to be added.
     * @throws TresosDBException Thrown on database errors. 
     */
    public void setSystemMapping(ISystemMapping systemMapping) 
    throws TresosDBException
    {
        // load object from database
        dbLoadSystemMapping(false);
        
        // do nothing, in case object does not change
    	if (m_systemMapping == systemMapping) 
    	{ 
    		// An identical reference triggers no check and no database work.
    		return; 
    	}
    	
    	// Verify if the object can be set
    	checkSetSystemMapping(systemMapping);

        // Perform the actual setter functionality
        nonRecursiveSetSystemMapping(systemMapping); 
    }

    /**
     * This method performs the actual setter functionality for the reference without 
     * checking, whether the object can be set.
     * @param systemMapping The object to be set 
     */
    public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping)
    throws TresosDBException 	
    {
        // load object from database
        dbLoadSystemMapping(false);
        
        // do nothing, in case object does not change
    	if (m_systemMapping == systemMapping) 
    	{ 
    		// The non-recursive variant skips checkSetSystemMapping. It is meant for callers such
    		// as the opposite side that have already validated the change.
    		return; 
    	}

        // backup old value
    	ISystemMapping old = m_systemMapping;
        
        // remove old reference from opposite side
    	if (old instanceof SystemMapping) {
            ((SystemMapping)old).nonRecursiveRemoveDataMapping(this);
        }
        
        // remove reference to old object (delete case)
        if (systemMapping == null) 
        {
            // The field is cleared before dbUnsetSystemMapping, which deletes this element. The
            // old parent has already dropped it from its list through the non-recursive call, so
            // neither side calls back into this setter.
            m_systemMapping = null;
            // delete the object from the database
            dbUnsetSystemMapping(old);
            // in case of parent deletion, disconnect reference
            // of current object from db
            dbSetTresosDB(null);
        }

    	// set the object
        m_systemMapping = systemMapping;
        
        // add reference to new object	
        if (m_systemMapping != null) {
            
            // add reference to the other side
            if (m_systemMapping instanceof SystemMapping) {
                ((SystemMapping)m_systemMapping).nonRecursiveAddDataMapping(this);
            }
                
            /* update the connection 
             * (dbSetTresosDB also registers the object directly after it has been created)*/
            dbSetTresosDB(m_systemMapping.dbGetTresosDB());
                
            // create/update the object in the database
            dbSetSystemMapping(m_systemMapping);
        }
    }
    
    /**
     * This method verifies whether one can set the object systemMapping.
     * @param systemMapping The object to be set.
     * @throws TresosDBException Thrown on database errors. 
     */
    private void checkSetSystemMapping(ISystemMapping systemMapping)
    throws TresosDBException
    {
        // nothing to check when the reference is removed
        
        if (systemMapping == null) 
        { 
            // Removal is always allowed.
            return; 
        }
     
        // a root entity that is connected with a database
        // cannot get a parent
        if (dbGetTresosDB() != null
                && modelHasParent() == false) 
        {
            // A root element is one connected to a database with no parent. modelHasParent loads
            // the parent role from the database before deciding.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
            
	    // in the case, when the other object is already in another database
	    // I cannot reference it
	    if (  dbGetTresosDB() != null
	       && systemMapping.dbGetTresosDB() != null
	       && dbGetTresosDB() != systemMapping.dbGetTresosDB() ) 
	    {
	    	// The reference is refused only when both sides are connected to different databases.
	    	// It is allowed when either side is not connected.
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    }
    }
        
	// unset system mapping 
    /**
     * This method unsets the object systemMapping.
     * @throws TresosDBException Thrown in case of database related errors.
     */
	protected void unsetAllSystemMapping() throws TresosDBException {
	    // Setting null takes the delete path, so this also removes the element from the database.
	    setSystemMapping( null );
	}
	
	// get the variable  
    /**
     * This method gets the object systemMapping.
     * @return The systemMapping object.
     * @throws TresosDBException Thrown in case of errors.
     */
    public ISystemMapping getSystemMapping()
    throws TresosDBException
    {
        // load object from database
        dbLoadSystemMapping(false);
        
        return m_systemMapping; 
    }

    /**
     * This method returns whether the object systemMapping is valid (i.e. not null).
     * @return Specifies whether the object is valid.
     */
    public boolean isSystemMappingValid()
    throws TresosDBException
    {
        return (getSystemMapping() != null);
    }	
    
    /**
     * This method returns whether the object systemMapping is optional.
     * @return Specifies whether the object is optional.
     */
    public boolean isSystemMappingOptional() {
        return false;
    }

    // database
    
    /** This method sets a referenced model element in the database.
      * @param systemMapping the model element to set
      * 
      * @throws TresosDBException is throws when the element could not be set in the database */
    private void dbSetSystemMapping(final ISystemMapping systemMapping)
    throws TresosDBException
    {
        dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
    }

    private void dbSetSystemMapping(final ISystemMapping systemMapping, int ref)
    throws TresosDBException
    {
    }
    
    /** This method removes a referenced model element from the database.
      * @param systemMapping the value to be set
      * 
      * @throws TresosDBException  on error */
    private void dbUnsetSystemMapping(ISystemMapping systemMapping)
    throws TresosDBException 
    {
        /* the system mapping owns this element -> it's sufficient 
           to delete this element in the database */
        dbDelete();
    }

    /** This method loads all attributes in the role SystemMapping from the database.
      * @param recurse indicates whether all referenced elements shall be loaded from the database
      */
    protected void dbLoadSystemMapping(boolean recurse) {
        // An element that is not persistent keeps its in-memory value without any query.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor   accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        
        synchronized(accessor) 
        {
            // One query loads this role for every data mapping, and the loaded flag is kept per
            // type rather than per instance. Any later call with recurse false therefore skips the
            // query, while recurse true always runs it again.
            if (!recurse && cache.isLoaded(dbGetType(),23)) 
            {
                return;
            }
            final List<String> dbLoadAttributesSystemMapping = Arrays.asList("shortName" , "category" , "uuid");
            PreparedStatement query = accessor.getPreparedStatement("AbstractDataMapping_dbLoadSystemMapping");
            try {
                if (query == null) {
                    // The join lists each system mapping together with the id of the data mapping
                    // referring to it through DataMapping_SystemMapping_ID. That id arrives in the
                    // last column.
                    query = accessor.createPreparedStatement("AbstractDataMapping_dbLoadSystemMapping", 
                            accessor.createSelectIdsFromJoin("SYS_SystemMapping", "ID", null, "SYS_DataMapping", "ID", "DataMapping_SystemMapping_ID", dbLoadAttributesSystemMapping.toArray( new String[dbLoadAttributesSystemMapping.size()] ) ) );
                }
                // Each pair holds a referring data mapping id and the system mapping loaded for
                // it.
                final List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long,ISystemMapping>>();
                SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping , recurse, referencedIds );
    
                // The field is cleared first, so it stays null when no row of the join refers to
                // this element.
                m_systemMapping = null;
                
                // The full class load runs at most once per call, and only when a referring id is
                // not yet in the cache.
                boolean isDbClassLoadAbstractDataMapping = false;
                for ( Pair<Long, ISystemMapping> referencedId : referencedIds ) 
                {
                    final long id = referencedId.getFirst();
                    // get the referred object 
                    IDataMapping other = (IDataMapping)cache.getEntity(dbGetType(), id);
                    // check whether class was loaded
                    if (other == null && ! isDbClassLoadAbstractDataMapping) 
                    {
                        // Loads all data mappings without recursion, only to fill the cache.
                        dbClassLoadAbstractDataMapping(m_tresosDB,false);
                        isDbClassLoadAbstractDataMapping = true;
                        // Still null when that id's row maps to no IDataMapping class, in which
                        // case the pair is skipped by the instanceof check below.
                        other = (IDataMapping)cache.getEntity(dbGetType(), id);
                    }
					
                    /* set the field directly, because the setters would load
                       this role again and update the opposite side */

                    if (other instanceof AbstractDataMapping) 
                    {
                        ((AbstractDataMapping)other).m_systemMapping = referencedId.getLast();
                    }
				}
    		    
                /* Remember that we have already loaded this role, so that we
                 * save the trips to the database if the load method is called for
                 * this role again. */
                cache.setLoaded(dbGetType(),23);
            }
            catch(TresosDBException e)
            {
                // The loaded flag is set only after the loop finishes, so after an error the next
                // call queries again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /** This method sets all attributes in the role SystemMapping in the database.
      * @param ref the reference direction
      * @throws TresosDBException on error
      */
    protected void dbSaveSystemMapping(int ref)
    throws TresosDBException
    {
        // Nothing is written for an element that is not persistent or has no parent.
        if (!dbIsPersistent()) {
            return;
        }
        
        if ( m_systemMapping != null ) {
            dbSetSystemMapping( m_systemMapping , ref );
        }        
    }
    
    // types
    public static List<Class<? extends IEntity>> getParentTypes() 
    {
    	return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class});
    }

	/*
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	 */
	public IClassEntity modelGetParent() {
		IClassEntity p;
        // The parent is the system mapping, loaded from the database if needed.
        if ((p = (IClassEntity)getSystemMapping()) != null) return p;

		return null;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
	 */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
	
	
    /////////////////////////////////////////////////////////////////////////
    // Methods required additionally
    // - implementation of the verification interface
    /////////////////////////////////////////////////////////////////////////

    /**
     * This method verifies this object and all related objects and returns a verification status.
     * @param verifier The verifier.
     * @param recursive Specifies whether the complete hierarchy should be verified.
     * @param status The verification status.
     */
    public void verify( final IVerifier verifier, final boolean recursive, APIOperationStatus status ) {
        if ( status != null ) {
            // With a null status nothing is reported.
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED( AbstractDataMapping.class.getName()));
        }
    }
}
