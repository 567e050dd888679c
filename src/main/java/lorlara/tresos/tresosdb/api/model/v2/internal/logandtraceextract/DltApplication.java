/*
 * Maps one DltApplication to a database row with five string attributes, a set of DltContext
 * references held in the REF2_DltApplication_context link table, and one optional parent DltEcu.
 * The static dbClassLoad methods run a prepared query while holding the shared DatabaseAccessor
 * lock. They return instances already in the PersistentEntityCache, or build new ones whose fields
 * dbLoad fills from the row. Setters change a field and then call dbSave, which inserts or updates
 * the row inside a transaction. Both associations load lazily and in bulk: the first access reads
 * the links of every application and sets a per-type flag in the cache. Clearing the parent ECU
 * deletes the row, and the model* methods expose attributes and the "context" reference by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltApplication;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DltApplication extends AbstractIdentifiable implements IPersistentEntity , IIdentifiableClassEntity , IDltApplication, IConstants, IModelElementNames
{

	/**
	 * Used by newInstance. It gives the new entity a random UUID but does not check a short name,
	 * so the name stays unset until something assigns it.
	 */
	protected DltApplication()
	{
		super();
		setUuid(UUID.randomUUID().toString());		
	}	
	
	/**
	 * An empty or missing name is rejected by Assert before anything is stored. The name is set
	 * before the UUID, so setShortName runs while this object has no parent ECU yet.
	 */
	public DltApplication(String shortName)
	{
       Assert.assertNotEmpty("shortName", shortName);       
       setShortName(shortName);       
       setUuid(UUID.randomUUID().toString());
	}		
    
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IDltApplication.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        return DltApplication.class;
    }

    /**
     * Binds the entity to the database and id, then runs dbLoad with no result set, so dbLoad
     * issues its own single-row query. dbLoad throws if the id is negative or the database is
     * null.
     */
    @Deprecated
	public DltApplication(TresosDB tresosDB, long id)
	{
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
	}	
					
    
    /**
     * Fills the fields from a row the caller has already positioned. attributes must list the
     * selected column names in the order they follow the ID column, because dbLoad finds each
     * column by its position in this list.
     */
    @Deprecated
	public DltApplication(TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result,attributes);
	}
	
	@Override	  
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}


    /**
     * Loads every DltApplication row. The id-only statement is cached under
     * "DltApplication_selectIds" and built on first use. Null attributes make each entity that is
     * not yet cached run its own dbLoad query.
     */
    public static LinkedHashSet<IDltApplication> dbClassLoadDltApplication( final TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
    	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();   	
    	PreparedStatement statement = accessor.getPreparedStatement("DltApplication_selectIds");
    	if (statement == null)
    	{
        	statement = accessor.createPreparedStatement("DltApplication_selectIds", accessor.createSelectIds("DltApplication","ID",null, null));
        }	
        return dbClassLoadDltApplication(tresosDB,statement,null,recurse);
	}	    
    
    /**
     * This overload builds its statement through createPreparedStatement on each call rather than
     * looking it up first. It returns the first loaded entity, or null when no row matches or
     * binding the id fails.
     */
    public static IDltApplication dbClassLoadDltApplication( final TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
    	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();   	
    	PreparedStatement statement = accessor.createPreparedStatement("DltApplication_selectClassById", accessor.createSelectRowById("DltApplication","ID", null, null));
    	
    	try
    	{
    		statement.setLong(1,id);
    	}
    	catch( final SQLException e )
    	{
    	    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    	    return null;
    	}
        final LinkedHashSet<IDltApplication> loadedClasses = dbClassLoadDltApplication( tresosDB, statement, null, recurse);
        return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
	}	    

	public static LinkedHashSet<IDltApplication> dbClassLoadDltApplication( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
    {
	    return dbClassLoadDltApplication(tresosDB, statement, attributes, recurse, null);
	}    

	
	/**
	 * The core row loop. It skips rows whose entity could not be created and returns whatever was
	 * collected so far when the query fails. SQL errors are queued rather than thrown. When
	 * referingIds is non-null, the caller's query carries an owning id in its last column; for
	 * example, with four result columns getLong(4) is paired with the entity.
	 */
	public static LinkedHashSet<IDltApplication> dbClassLoadDltApplication( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,IDltApplication>> referingIds)
    {
		final LinkedHashSet<IDltApplication> classes = new LinkedHashSet<IDltApplication>();
		try
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Every database access in this file holds the accessor's monitor, so the query, the
            // row walk and the cache updates are not interleaved with another thread's use of the
            // same connection.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                	result = accessor.executeQuery(statement);
                }
                catch( final TresosDBException e )
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;    
                }
                if (result == null)
                {
                    return classes;
                }
                // The column count is only needed for the referring-id pairing, so it is read only
                // when that list was supplied; otherwise -1 is stored and never used.
                final int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                	// Null means an SQLException occurred while reading this row; the error has
                	// already been queued, so the loop moves on to the next row.
                	final IDltApplication o = dbClassLoadCreateClassDltApplication( tresosDB, result, attributes );
          		    if (o == null)
          		    {
          		    	continue;
          		    }
                    classes.add(o);
                    if (referingIds!=null)
        		    {
                        referingIds.add( new Pair(new Long(result.getLong(columns)), o) );
        		    }
                }
                result.close();
            }
            // References are loaded only after the lock block ends and the result set is closed.
            // dbLoadReferenced runs further queries that take the same lock themselves.
            if (recurse)
            {
            	for (final IDltApplication o : classes)
            	{
            	    ((IPersistentEntity)o).dbLoadReferenced();
            	}	
            }
            return classes;
        }
        catch( final SQLException e )
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    
	/**
	 * Same as the set-returning loader, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String,IDltApplication> dbClassLoadIdentifiableDltApplication( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
    {
	    return dbClassLoadIdentifiableDltApplication(tresosDB, statement, attributes, recurse, null);
	}    

	
	@SuppressWarnings("deprecation")
	public static LinkedHashMap<String,IDltApplication> dbClassLoadIdentifiableDltApplication( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,IDltApplication>> referingIds)
    {
		final LinkedHashMap<String,IDltApplication> classes = new LinkedHashMap<String,IDltApplication>();
		try
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                	result = accessor.executeQuery(statement);
                }
                catch( final TresosDBException e )
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;    
                }
                if (result == null)
                {
                    return classes;
                }
                final int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                	final IDltApplication o = dbClassLoadCreateClassDltApplication( tresosDB, result, attributes );
          		    if (o == null)
          		    {
          		    	continue;
          		    }
                    // If two rows share a short name, the later entity replaces the earlier one as
                    // the value. The LinkedHashMap keeps the key in its first insertion position,
                    // so three rows named A, B, A give keys A, B, with A bound to the third row's
                    // entity.
                    classes.put(o.getShortName(),o);
                    if (referingIds!=null)
        		    {
                        referingIds.add( new Pair(new Long(result.getLong(columns)), o) );
        		    }
                }
                result.close();
            }
            if (recurse)
            {
            	for (final IDltApplication o : classes.values())
            	{
            	    ((IPersistentEntity)o).dbLoadReferenced();
            	}	
            }
            return classes;
        }
        catch( final SQLException e )
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }    
    
	/**
	 * Column 1 of every query passed here must be the row ID. A cached entity is returned as it
	 * is, without re-reading the row, so two loads of the same id yield the same object.
	 */
	@SuppressWarnings("rawtypes")
	private static IDltApplication dbClassLoadCreateClassDltApplication( final TresosDB tresosDB, final ResultSet result, final List<String> attributes ) throws TresosDBException
    {
        try
	    {    	    
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IDltApplication o = (IDltApplication)accessor.getPersistentEntityCache().getEntity(DltApplication.class,id);
            if (o == null)
            {
                // Without an attribute list the row can't be mapped to fields, so the constructor
                // runs a separate query by id. With a list, the fields are read from the current
                // row.
                if (attributes == null)
				{
                	o = new DltApplication(tresosDB,id);			            		
				}
				else
				{
					o = new DltApplication(tresosDB,id,result,attributes);
				}
				// Registering the new instance means later loads of the same id, including those
				// from link-table joins, reuse this object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }            
            return o;
        }
        catch( final SQLException e )
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }    
	

    /**
     * Passing nulls forces dbLoad to build and run its own query for this entity's id.
     */
    public boolean dbLoad() throws TresosDBException
    {
    	return dbLoad(null, null);
    }     
    
    public boolean dbLoad(ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// The id and database checks throw before any lock is taken. Query failures later in the
		// method are queued and reported as a false return instead.
		if (m_dbId < 0)
        {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
		{

	    	boolean ownQuery = false;

		    
	        // The own-query path is taken if either argument is null, even if the other is set.
	        // The attrs order defines the column order after ID in the generated select.
	        if ( result == null || attributes == null)
			{
		    	ownQuery = true;
		    	PreparedStatement stmnt = accessor.getPreparedStatement("DltApplication_selectClassSingleAttributes");
		    	   
		    	String[] attrs = {
		    			"category", 

		    			"uuid", 

		    			"shortName", 

		    			"applicationId", 

		    			"applicationDescription", 

		    			};

				try
		        {
				    if (stmnt==null)
		    	    {
		    	        stmnt = accessor.createPreparedStatement("DltApplication_selectClassSingleAttributes", accessor.createSelectRowById("DltApplication","ID", null, attrs));
					}
		            attributes = Arrays.asList( attrs );
					stmnt.setLong(1,m_dbId);
					result = accessor.executeQuery(stmnt);				    
					// False here means no row exists with this id, or the query returned no result
					// set; no error is queued in that case.
					if (result==null || !result.next())
					{
						return false;	
					}					
				}
		    	catch( final SQLException e )
		        {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                return false;                    
				}
		        catch( final TresosDBException e )
		        {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                return false;                    
		        }		    
	        }

            try
            {
                int idx;
		    	// m_dbLoop stays true while the loaded values are applied. This makes the setters'
		    	// dbSave calls return immediately and makes setShortName skip the parent-rename
		    	// path. The finally block resets it even when an SQL error occurs.
		    	m_dbLoop = true;
                // category
                idx = attributes.indexOf( "category" )+2;
                // The declared column type, not the value, decides validity. A Types.NULL column
                // marks the attribute invalid; otherwise getString is used, and it can itself
                // return null.
                if (result.getMetaData().getColumnType(idx)!= Types.NULL)
                {
                    this.setCategory(result.getString(idx));
                }
                else
                {
                   this.setCategoryInvalid();
                }
                // uuid
                idx = attributes.indexOf( "uuid" )+2;
                if (result.getMetaData().getColumnType(idx)!= Types.NULL)
                {
                    this.setUuid(result.getString(idx));
                }
                else
                {
                   this.setUuidInvalid();
                }
                // shortName
                idx = attributes.indexOf( "shortName" )+2;
                if (result.getMetaData().getColumnType(idx)!= Types.NULL)
                {
                    this.setShortName(result.getString(idx));
                }
                else
                {
                   this.setShortNameInvalid();
                }
                // applicationId
                idx = attributes.indexOf( "applicationId" )+2;
                if (result.getMetaData().getColumnType(idx)!= Types.NULL)
                {
                    this.setApplicationId(result.getString(idx));
                }
                else
                {
                   this.setApplicationIdInvalid();
                }
                // applicationDescription
                idx = attributes.indexOf( "applicationDescription" )+2;
                if (result.getMetaData().getColumnType(idx)!= Types.NULL)
                {
                    this.setApplicationDescription(result.getString(idx));
                }
                else
                {
                   this.setApplicationDescriptionInvalid();
                }
				// Only a result set opened by this method is closed here. A caller-supplied one
				// stays open because the class loader is still iterating it.
				if (ownQuery)
				{
					result.close();
				}
            }
            catch( final SQLException e )
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
	    	finally
        	{
	    		m_dbLoop = false;
        	}
            // The custom attribute field is reset only after the lock block completes without a
            // failed return.
            m_customAttributes = null;
        }
        return true;
	}
	
    
    /**
     * Loads both associations without recursion. Each association first checks its loaded flag, so
     * repeat calls do not query again.
     */
    public void dbLoadReferenced() throws TresosDBException
	{
    	dbLoadContext(false);
    	dbLoadDltEcu(false);
	}
	
    /**
     * Each attribute setter calls this. It writes only when the entity already has a database and
     * a non-negative id, so edits to a detached entity stay in memory until it is saved with a
     * database.
     */
    public void dbSave() throws TresosDBException
	{
    	if ( m_tresosDB!=null && m_dbId >= 0  )
        {
    		dbSave(null,DB_SAVE_BOTH);
        }    	
	}
    
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {    	
    	dbSave(tresosDB,DB_SAVE_BOTH);
    }  	
    

    /**
     * The main save. m_dbLoop makes it a no-op while dbLoad applies row values. A non-negative id
     * selects an update of the attribute columns, and a negative id selects an insert followed,
     * when refs includes DB_SAVE_ASSOCIATIONS, by writing the association links. refs equal to
     * DB_SAVE_ASSOCIATIONS alone writes only the links.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{      
    	if (m_dbLoop)
		{
			return;
		}
		// An entity that is already persistent in one database can't be saved into another one;
		// the id would belong to the wrong table.
		if (tresosDB != null && 
		    m_tresosDB != null && 
		    tresosDB != m_tresosDB && 
		    m_dbId >= 0)
		{
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; a value with none of those bits is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");			
		}
        // Passing a database to an already-persistent entity is a no-op unless only associations
        // are requested. Attribute updates therefore go through dbSave() with a null database.
        if (tresosDB != null && m_dbId>=0 && refs != DB_SAVE_ASSOCIATIONS)
		{
            return;
		}
	    // A null argument means the database already bound. A non-null one is adopted, which is
	    // how a new entity gets bound on its first save.
	    if (tresosDB == null)
		{
	        tresosDB = m_tresosDB;
		}
	    else
		{
	    	m_tresosDB = tresosDB;	        
		}
	    // The parent ECU must live in the same database as the target; otherwise the row would
	    // point at a parent stored elsewhere.
	    IEntity parentEntity = (IEntity) this.modelGetParent();
        if (parentEntity!=null && parentEntity.dbGetTresosDB() != tresosDB )
		{
           throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
        // A transaction is begun and committed here only when none is open, so nested saves join
        // the caller's transaction. If this call began one and returns early or throws before
        // commit, the finally block rolls it back.
        boolean hasTransaction = accessor.hasTransaction();      
        try
        {
        	if (!hasTransaction)
        	{
        		accessor.beginTransaction();
        	}
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
            	// The associations-only path needs a database id for the link rows, so it refuses
            	// an entity that was never inserted.
            	if (m_dbId < 0)
    		    {
            		throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");			    				   
    		    }
                dbSaveContext(DB_SAVE_ASSOCIATIONS);
                dbSaveDltEcu(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
    			if (m_dbId < 0)
    			{
		            // Parameter positions 1 to 5 follow the column list below. An attribute that
		            // is not valid is bound as SQL NULL so that dbLoad later reads it back as
		            // invalid.
		            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DltApplication_insertSingleAttributes");
	            	try
	            	{
		            	if (insertSingleAttributes==null)
		            	{	        	        
	        	            insertSingleAttributes = accessor.createPreparedStatement("DltApplication_insertSingleAttributes", accessor.createInsertRow( "DltApplication", null, new String[] {
						    	        	            "category",
						    	        	            "uuid",
						    	        	            "shortName",
						    	        	            "applicationId",
						    	        	            "applicationDescription",
		            	    										}));
		            	}

						if (isCategoryValid())
						{
							insertSingleAttributes.setString(1, this.getCategory()); 
						}
						else
						{
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}	            	    								
	            		if (isUuidValid())
						{
							insertSingleAttributes.setString(2, this.getUuid()); 
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}	            	    								
	            		if (isShortNameValid())
						{
							insertSingleAttributes.setString(3, this.getShortName()); 
						}
						else
						{
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}	            	    								
	            		if (isApplicationIdValid())
						{
							insertSingleAttributes.setString(4, this.getApplicationId()); 
						}
						else
						{
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}	            	    								
	            		if (isApplicationDescriptionValid())
						{
							insertSingleAttributes.setString(5, this.getApplicationDescription()); 
						}
						else
						{
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}	            	    								
						// Anything other than exactly one inserted row is queued as an error. The
						// early return leaves m_dbId negative, and the finally block rolls back a
						// transaction this call began.
						if (accessor.executeUpdate(insertSingleAttributes)!=1)
			            {
			                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
			                return;
			            }
						// Assigning the generated id makes the entity persistent from here on.
						// Custom attributes, the cache entry and the association writes below rely
						// on that.
						m_dbId = accessor.queryId();
				    
				    }
		            catch( final TresosDBException e )
				    {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		                return;
				    }                             	     
			        // The order matters. Custom attributes and links need the new id, and the
			        // cache entry lets link loads find this object by id.
			        dbSaveCustomAttributes();
				    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
	                if ((refs&DB_SAVE_ASSOCIATIONS) != 0)
			        {
                        dbSaveContext(DB_SAVE_ASSOCIATIONS);
                        dbSaveDltEcu(DB_SAVE_ASSOCIATIONS);
			        }
    			}
    			else
    			{	
				    // The update writes the five attribute columns and binds the ID as parameter 6
				    // for the WHERE clause. Association links are not rewritten on this path.
				    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DltApplication_updateSingleAttributes");
				    try
				    {
				    	if (updateSingleAttributes==null)
				    	{	        	        
	        	            updateSingleAttributes = accessor.createPreparedStatement("DltApplication_updateSingleAttributes", accessor.createUpdateRow( "DltApplication", "ID", null, new String[] {
    	            													"category",
    	            													"uuid",
    	            													"shortName",
    	            													"applicationId",
    	            													"applicationDescription",
    	            	    											}));
				    	}

						if (isCategoryValid())
						{
							updateSingleAttributes.setString(1, this.getCategory()); 
						}
						else
						{
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}	            	    								
	            		if (isUuidValid())
						{
							updateSingleAttributes.setString(2, this.getUuid()); 
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}	            	    								
	            		if (isShortNameValid())
						{
							updateSingleAttributes.setString(3, this.getShortName()); 
						}
						else
						{
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}	            	    								
	            		if (isApplicationIdValid())
						{
							updateSingleAttributes.setString(4, this.getApplicationId()); 
						}
						else
						{
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}	            	    								
	            		if (isApplicationDescriptionValid())
						{
							updateSingleAttributes.setString(5, this.getApplicationDescription()); 
						}
						else
						{
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}	            	    								
				    	updateSingleAttributes.setLong(6,m_dbId);
				    	// An update count other than 1, for example 0 when the row has been
				    	// deleted elsewhere, is queued as an error. The return then leaves a
				    	// transaction this call began to be rolled back.
				    	if (accessor.executeUpdate(updateSingleAttributes)!=1)
						{
						    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of DltApplication"));
						    return;
				        }
					}
					catch( final TresosDBException e )
				    {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		                return;
				    }
        		}  			
    		}
            if (!hasTransaction)
            {
            	accessor.commitTransaction();
            }
        }
	    catch( final SQLException e )
	    {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        return;
	    }
	    finally
	    {
            if (!hasTransaction)
            {
            	if (accessor.hasTransaction())
            	{
            		accessor.rollbackTransaction();
            	}
            }	        	
        }    	
	}	

    /**
     * Deletion removes the context links first and then clears the parent. Clearing the parent
     * calls dbDelete again through dbUnsetDltEcu; that inner call removes the row and detaches the
     * entity.
     */
    public void dbDelete() throws TresosDBException
    {
        if (!this.dbIsPersistent())
        {
            return;
        }		
    	// Delete associated references 
        
        this.unsetAllContext();

        
        // If a parent was set, this call reaches dbUnsetDltEcu and finishes the whole deletion.
        this.unsetAllDltEcu();


        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent())
        {
            return;
        }
        // Delete custom attributes        
        dbDeleteCustomAttributes();   
        

        // Delete single attributes
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();		
		// Same transaction pattern as dbSave. A failed delete statement is only queued, and the
		// commit still runs.
		boolean hasTransaction = accessor.hasTransaction();		
		try
		{
			try
			{
				if (!hasTransaction )
				{
				    accessor.beginTransaction();
				}
				try
				{
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DltApplication_removeSingleAttributes");
				    if (removeSingleAttributes==null)
				    {
                        removeSingleAttributes = accessor.createPreparedStatement("DltApplication_removeSingleAttributes", accessor.deleteRowById("DltApplication", "ID" ));
				    }									
                    removeSingleAttributes.setLong(1, m_dbId);
                    accessor.executeUpdate(removeSingleAttributes);
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
				if (!hasTransaction )
				{
				    accessor.commitTransaction();
				}
			}
	        catch( final SQLException e )
	        {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
		}
        finally
        {
        	if (!hasTransaction )
			{
        		if (accessor.hasTransaction())
				{
        		    accessor.rollbackTransaction();
				}
			}
        }
        // The entity is removed from the cache and detached even when the row delete failed, so
        // later loads of that id would build a new object.
        accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
        m_tresosDB = null;
        m_dbId = -1;        
    }  
    
	
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}	

	/**
	 * Null until the first dbLoadContext; after that, a non-null set that addContext and
	 * removeContext dereference directly.
	 */
	private LinkedHashSet<IDltContext> m_contexts = null;
	
	
	/**
	 * The parent ECU. It is read lazily by dbLoadDltEcu, which also sets this field on other
	 * loaded applications.
	 */
	private
	IDltEcu m_dltEcu = null;
		
	/**
	 * Each setter stores the value and then calls dbSave(). For a persistent entity this issues an
	 * UPDATE of all five attribute columns on every single change.
	 */
	@Override
    public synchronized void setApplicationId(final String applicationId)
		throws TresosDBException		
	{
		m_applicationId = applicationId;
		dbSave();
	}
	@Override
    public synchronized String getApplicationId()
	{
        return m_applicationId;
	}
	/**
	 * Throws the invalid-query exception when the value is null, so callers can tell an unset
	 * attribute from a returned value.
	 */
	@Override
    public synchronized String getValidApplicationId() throws TresosDBException
	{
    	if (!isApplicationIdValid())
		{
			throw newInvalidQueryException("ApplicationId");
		}
		return getApplicationId();
	}
	@Override
    public synchronized boolean isApplicationIdValid()
	{
		// Only null counts as invalid; an empty string is valid and is saved as such.
		return m_applicationId!=null;
	}
	@Override
    public synchronized boolean isApplicationIdOptional()
	{
		return true;
	}
	@Override
    public synchronized void setApplicationIdInvalid()
		throws TresosDBException		
	{
		m_applicationId = null;
		dbSave();
		
	}
	@Override
    public synchronized void setApplicationDescription(final String applicationDescription)
		throws TresosDBException		
	{
		m_applicationDescription = applicationDescription;
		dbSave();
	}
	@Override
    public synchronized String getApplicationDescription()
	{
        return m_applicationDescription;
	}
	@Override
    public synchronized String getValidApplicationDescription() throws TresosDBException
	{
    	if (!isApplicationDescriptionValid())
		{
			throw newInvalidQueryException("ApplicationDescription");
		}
		return getApplicationDescription();
	}
	@Override
    public synchronized boolean isApplicationDescriptionValid()
	{
		return m_applicationDescription!=null;
	}
	@Override
    public synchronized boolean isApplicationDescriptionOptional()
	{
		return true;
	}
	@Override
    public synchronized void setApplicationDescriptionInvalid()
		throws TresosDBException		
	{
		m_applicationDescription = null;
		dbSave();
		
	}
	
    /**
     * Removes every current context, then adds the given ones. The copy is needed because
     * removeContext changes m_contexts, which the set returned by getContexts wraps.
     */
    protected void setContexts_(final Set<IDltContext> entities)
	{
    	final Set<? extends IDltContext> contexts = getContexts();
        if (contexts!=null)
        {
        	for (final IDltContext entity : new ArrayList<IDltContext>(contexts)) {
				removeContext(entity);
			}
        }
        if (entities!=null)
        {
        	for (final IDltContext entity : entities) {
				addContext(entity);
			}
        }
	}
	
    /**
     * Unlike getContexts, this returns the internal set itself, so changes to it bypass the
     * link-row bookkeeping.
     */
    protected LinkedHashSet<DltContext> getContexts_()
    {
        dbLoadContext(false);
		checkContext();
		return (LinkedHashSet)m_contexts;
    }
    
    /**
     * A context already present is ignored. A new one is checked, added to the in-memory set and
     * then written as a link row, and the link row is written only when both entities are
     * persistent.
     */
    @Override	
    public void addContext(final IDltContext context) throws
     TresosDBException
    {
	 	Assert.assertNotNull( "context", context);        
        // multiple ref						
        dbLoadContext(false);
        if (m_contexts.contains(context))
        {
        	return;
        }
	    checkAddContext(context);
	    m_contexts.add(context);
	    dbSetContext(context);
    }

    private void checkAddContext( final IDltContext context ) throws TresosDBException
	{
    	// The check rejects the context only when both sides are bound to different databases; an
    	// unbound side is accepted.
    	if (dbGetTresosDB()!=null && context.dbGetTresosDB()!=null && dbGetTresosDB()!=context.dbGetTresosDB())
		{
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}		
	}    
    
    @Override
    public void removeContext(final IDltContext context) throws TresosDBException
    {   
		// multiple ref		
		Assert.assertNotNull( "context", context);
	   	// Removing a context that is not in the set does nothing. Otherwise it leaves memory
	   	// first, then its link row is deleted.
	   	dbLoadContext(false);
        if (!m_contexts.contains(context))
        {
            return;
        }		            
	    m_contexts.remove(context);
	    dbUnsetContext(context);		
    }
    
    /**
     * Deletes every link row for this application's id in one statement. Because the field becomes
     * null, the next dbLoadContext with the loaded flag set replaces it with an empty set.
     */
    protected void unsetAllContext() throws TresosDBException
    {
        final Set<? extends IDltContext> contexts = m_contexts;
        m_contexts = null;
        dbUnsetContext( contexts );       
    }    
   	
    /**
     * Returns a read-only view of the internal set. It is pruned of non-persistent entries first,
     * so later changes to the set show through the view.
     */
    @Override
    public Set<? extends IDltContext> getContexts() throws TresosDBException
    {    	
        dbLoadContext(false);
		checkContext();                
        return Collections.unmodifiableSet(m_contexts);
    }
    
    /**
     * Only a persistent application prunes. Contexts that are no longer persistent leave the
     * in-memory set, and a single statement built against the DltContext table clears this
     * application's link rows for them.
     */
    private void checkContext() throws TresosDBException
	{
    	if (dbIsPersistent())
		{
		    Set<IDltContext> dangling=null;
			for (final IDltContext o : m_contexts)
			{
				if (!o.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<IDltContext>();
					}
					dangling.add(o);					
				}
			}
			if (dangling!=null)
			{
				m_contexts.removeAll(dangling);
				dbUnsetContexts_Dangling(dangling);
			}
		}
	}
    
    public boolean isContextOptional()
	{
		return true;
	}
    
	private void dbSetContext( final IDltContext context )	throws TresosDBException
	{
	    dbSetContext(context, DB_SAVE_BOTH);
	}
	
	/**
	 * Contexts whose link row this object has written or loaded, so dbSetContext does not insert
	 * the same pair twice and dbUnsetContext deletes only rows that exist.
	 */
	private HashSet<IDltContext> m_dbIsSetContexts = new HashSet<IDltContext>(4);
	/**
	 * Writes the (ID, DltApplication_Context_ID) link row when this application is persistent and
	 * the context isn't yet marked. A failed insert is queued and the context stays unmarked, so a
	 * later dbSaveContext tries again.
	 */
	private void dbSetContext( final IDltContext context, int ref )	throws TresosDBException
    {
    	if (dbIsPersistent() )
    	{
    		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized( accessor )
        	{
	            // A link to a context without a database id can't be stored, so this throws
	            // instead of queuing.
	            if (!context.dbIsPersistent())
	            {
	               throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( 
                                "DltApplication",
                                "context",
                                getNearestIdentifiableAsPath(),
                                "IDltContext"));
	            }
	            if ( !m_dbIsSetContexts.contains(context))
			    {
        		    long otherId = context.dbGetId();
				    PreparedStatement query = accessor.getPreparedStatement("DltApplication_dbSetContext");
				    try
				    {
	        	        if (query==null)
	    		        {	        	        
	        	            query = accessor.createPreparedStatement("DltApplication_dbSetContext", accessor.createInsertRow( "REF2_DltApplication_context", null, new String[] {"ID", "DltApplication_Context_ID" }));
				    	}
				    	query.setLong(1, m_dbId);
				    	query.setLong(2, otherId);				    		
				    	this.dbExecuteUpdate(query);
			            m_dbIsSetContexts.add(context);				    
					}
					catch( final SQLException e )
				    {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    }            
					catch( final TresosDBException e )
				    {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    }            
			    }
        	}
    	}
    }
    
    /**
     * The delete runs only if both sides are persistent and the pair is marked. The mark is
     * cleared in every case, including when the delete failed.
     */
    private void dbUnsetContext( final IDltContext context )
    {	
		if (dbIsPersistent() && context.dbIsPersistent() )
        {
			if ( m_dbIsSetContexts.contains(context))
			{
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized( accessor )
				{
				    PreparedStatement query = accessor.getPreparedStatement("DltApplication_dbUnSetContext");
				    try
				    {
	        	        if (query==null)
	    		        {	        	        
	        	            query = accessor.createPreparedStatement("DltApplication_dbUnSetContext", accessor.deleteRowById2("REF2_DltApplication_context", "ID", "DltApplication_Context_ID" ));
	    		        }	        	        
				    	query.setLong(1, m_dbId);
				    	query.setLong(2, context.dbGetId());
				    	this.dbExecuteUpdate(query);
					}
					catch( final SQLException e )
				    {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    }
					catch( final TresosDBException e )
				    {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    }
				}
			}
        }	            
        m_dbIsSetContexts.remove(context);
    }

    private void dbUnsetContexts_Dangling( final Set<IDltContext> dangling )
    {	
		if (dbIsPersistent() )
        {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
			    PreparedStatement query = accessor.getPreparedStatement("DltApplication_dbUnSetContexts_Dangling");
			    try
			    {
        	        if (query==null)
    		        {	        	        
        	            query = accessor.createPreparedStatement("DltApplication_dbUnSetContexts_Dangling", accessor.deleteRowByExclusionSelect("REF2_DltApplication_context", "ID","DltApplication_Context_ID", "DltContext", "ID" ));
    		        }	        	        
			    	query.setLong(1, m_dbId);
			    	this.dbExecuteUpdate(query);
				}
				catch( final SQLException e )
			    {
			    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
				catch( final TresosDBException e )
			    {
			    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
			}
		}
        m_dbIsSetContexts.removeAll(dangling);
    }

    /**
     * Deletes every link row for this id in one statement, then clears the marks only for the
     * given contexts.
     */
    private void dbUnsetContext( final Set<? extends IDltContext> contexts )
    {	
		if (dbIsPersistent() )
        {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
			    PreparedStatement query = accessor.getPreparedStatement("DltApplication_dbUnSetAllContext");
			    try
			    {
        	        if (query==null)
    		        {	        	        
        	            query = accessor.createPreparedStatement("DltApplication_dbUnSetAllContext", accessor.deleteRowById("REF2_DltApplication_context", "ID" ));
    		        }	        	        
			    	query.setLong(1, m_dbId);
			    	this.dbExecuteUpdate(query);
				}
				catch( final SQLException e )
			    {
			    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
				catch( final TresosDBException e )
			    {
			    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
			}
		}
		if (contexts!=null)
		{
		    for (final IDltContext context : contexts)
		    {
                m_dbIsSetContexts.remove(context);
  	        }
		}
    }

	/**
	 * Context links are loaded for all applications at once. The cache flag in slot 0 records that
	 * this happened, and a non-recursive call after that only ensures the set exists. recurse
	 * clears this entity's set and repeats the query, which adds the loaded links again to every
	 * application.
	 */
	protected void dbLoadContext(final boolean recurse)
    {
	    if (dbIsPersistent())
		{
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor)
	        {
	        	if (cache.isLoaded(this.dbGetType(),0))
	        	{	
	        		if (!recurse)
		    		{
	        	        if ( m_contexts==null )
	        	        {
	        	    	    m_contexts = new LinkedHashSet<IDltContext>();
	        	        }
	        			return;
		    		}
	        		m_contexts = null;
	        	}
	        	final List<String> dbLoadAttributesContext = Arrays.asList(new String[] {"category","uuid","shortName","contextDescription","contextId" });
		        PreparedStatement query = accessor.getPreparedStatement("DltApplication_dbLoadContext");
		        try
			    {
		   	        if (query==null)
	    	        {
		   	            // The query joins DltContext to the link table and appends the application
		   	            // id from the link row as the last column. The context loader reads that
		   	            // column into referencedIds.
		   	            query = accessor.createPreparedStatement("DltApplication_dbLoadContext", accessor.createSelectIdsFromJoin("DltContext","ID",null,"REF2_DltApplication_context","ID","DltApplication_Context_ID", dbLoadAttributesContext.toArray(new String[ dbLoadAttributesContext.size() ]) ) );
	    	        }
	   	            List<Pair<Long,IDltContext>> referencedIds = new ArrayList<Pair<Long,IDltContext>>();
				    DltContext.dbClassLoadDltContext( m_tresosDB, query, dbLoadAttributesContext, recurse, referencedIds);
		            // An application id missing from the cache triggers one full load of all
		            // applications. The flag keeps it to a single full load per call, and later
		            // misses in this call stay unresolved.
		            boolean isDbClassLoadDltApplication=false;
		            for (Pair<Long,IDltContext> referencedId : referencedIds)
                    {
		          	    long id =referencedId.getFirst();
		          	    IDltApplication other = (IDltApplication) cache.getEntity(dbGetType(), id);
				 	    if (other==null)
				 	    {
				 	    	if (!isDbClassLoadDltApplication)
		    		 	    {
		    		 	    	dbClassLoadDltApplication( m_tresosDB, false);			 	        		
		    		 	    	isDbClassLoadDltApplication=true;
		    		 	    	other = (IDltApplication) cache.getEntity(dbGetType(), id);
		    		 	    }
				 	    }
				 	    if (other!=null)
				 	    {
				 	    	// Each link row is attached to its owning application, not just this
				 	    	// one. For rows (5, A), (5, B) and (9, A), application 5 gets {A, B}
				 	    	// and application 9 gets {A}, each marked as already stored.
				 	    	if (((DltApplication)other).m_contexts == null)
		 	                {
							    ((DltApplication)other).m_contexts = new LinkedHashSet<IDltContext>();
		 	                }
		 	                ((DltApplication)other).m_contexts.add(referencedId.getLast());
		           	        ((DltApplication)other).m_dbIsSetContexts.add(referencedId.getLast());		           	    	
				 	    }
                    }
	               // The loaded flag is set only after every pair has been distributed; a queued
	               // failure leaves it unset, so the next access queries again.
	               cache.setLoaded(this.dbGetType(),0);
			   	}
			    catch( final TresosDBException e )
			    {
			    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
	        }
		}
	    // Every path, including a non-persistent entity, ends with a non-null set, which callers
	    // dereference without checks.
	    if (m_contexts == null)
	    {
		    m_contexts = new LinkedHashSet<IDltContext>();
	    }
    }    

    
	/**
	 * Inserts a link row for each in-memory context not yet marked. This is how contexts added
	 * before the first save get stored.
	 */
	protected void dbSaveContext( final int ref ) throws TresosDBException
    {	
	    // multiple assoc
		if (dbIsPersistent())
		{ 
	        if (m_contexts != null)
		    {
	            for (final IDltContext o : m_contexts)    
			    {
                    dbSetContext( o, ref );
			    }
		    }
			else
		    {
			    m_contexts = new LinkedHashSet<IDltContext>();
		    }
		}
    }


	protected void setDltEcu_( IDltEcu dltEcu )
	{
		setDltEcu(dltEcu);
	}

	protected DltEcu getDltEcu_()
	{
	    dbLoadDltEcu(false);
		return (DltEcu)m_dltEcu;		
	}

    /**
     * Loads the current parent first so that the identity comparison uses the stored value.
     * Reassigning the same ECU does nothing.
     */
    @Override
    public void setDltEcu(final IDltEcu dltEcu) throws TresosDBException
	{		
        // single assoc
        dbLoadDltEcu(false);        
        if (m_dltEcu == dltEcu)
        {	
            return;
        }		
		checkSetDltEcu(dltEcu);
		nonRecursiveSetDltEcu(dltEcu);		
	}
	
	/**
	 * Detaches this application from the old ECU's side, then attaches it to the new one and
	 * adopts the new parent's database. Moving from one ECU to another keeps the row. Passing null
	 * deletes the row through dbUnsetDltEcu and unbinds the database.
	 */
	public void nonRecursiveSetDltEcu(final IDltEcu dltEcu) throws TresosDBException
	{		
        // single assoc
        dbLoadDltEcu(false);        
        if (m_dltEcu == dltEcu)
        {	
            return;
        }		
        final IDltEcu old = m_dltEcu;
    	// Only the DltEcu implementation is told about the change; another IDltEcu implementation
    	// only loses the field reference.
    	if (old instanceof DltEcu)
		{
			((DltEcu)old).nonRecursiveRemoveApplication( this);
		}
        // A null parent means deletion. dbDelete runs while m_dltEcu is already null, so its own
        // unsetAllDltEcu call returns without recursing further.
        if ( dltEcu==null )
		{        	
	   	    m_dltEcu = null;
     	   	dbUnsetDltEcu( old);
			this.dbSetTresosDB(null);
		}
		m_dltEcu =  dltEcu;
		if (m_dltEcu!=null)
		{
        	if (m_dltEcu instanceof DltEcu)
	    	{
                ((DltEcu)m_dltEcu).nonRecursiveAddApplication(this);
	    	}
            this.dbSetTresosDB(m_dltEcu.dbGetTresosDB());
			dbSetDltEcu( m_dltEcu);
		}		
	}

    /**
     * A null parent is always accepted here. A database-bound entity with no current parent is
     * rejected, as is a parent bound to a different database.
     */
    private void checkSetDltEcu( final IDltEcu dltEcu) throws TresosDBException
	{
		if (dltEcu==null)
		{
			return;
		}
		if (this.dbGetTresosDB()!=null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		}
		if (dbGetTresosDB()!=null && dltEcu.dbGetTresosDB()!=null && dbGetTresosDB()!=dltEcu.dbGetTresosDB())
		{
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}	
	}
    
    protected void unsetAllDltEcu() throws TresosDBException
    {
        setDltEcu( (IDltEcu) null);
    }

    @Override
    public IDltEcu getDltEcu() throws TresosDBException
    {    	
		dbLoadDltEcu(false);
		return m_dltEcu;
    }

    @Override
    public IDltEcu getValidDltEcu() throws TresosDBException
    {
    	if (!isDltEcuValid())
		{
			throw newInvalidQueryException("DltEcu");
		}
		return getDltEcu();
    }
    
    @Override
    public boolean isDltEcuValid() throws TresosDBException    
    {     	
        // This loads the parent lazily, so it can run a database query even though it only returns
        // a boolean.
        return getDltEcu()!=null;
    }
    
    public boolean isDltEcuOptional()
	{
		return true;
	}
    
    private void dbSetDltEcu( final IDltEcu dltEcu )	throws TresosDBException
	{
	    dbSetDltEcu(dltEcu, DB_SAVE_BOTH);		
	}

    private void dbSetDltEcu( final IDltEcu dltEcu, final int ref )	throws TresosDBException
	{       
		// Nothing to persist from this side of the association.
	}

    /**
     * The argument is not consulted; clearing the parent always deletes this entity's row and
     * links.
     */
    private void dbUnsetDltEcu( final IDltEcu dltEcu )
    {	
		this.dbDelete();
    }    

    /**
     * The ECU link is loaded for all applications at once and recorded in cache slot 1. recurse
     * forces a new query even when the flag is set.
     */
    protected void dbLoadDltEcu(final boolean recurse)
    {
        if (!dbIsPersistent())
		{
			return;
		}        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
		{
		    if (recurse || !cache.isLoaded(this.dbGetType(),1))
		    {
	        	final List<String> dbLoadAttributesDltEcu = Arrays.asList(new String[] {"category","uuid","shortName","ecuId" });
                PreparedStatement stmnt = accessor.getPreparedStatement("DltApplication_dbLoadDltEcu");
                try
                {
                    if (stmnt==null)
                    {
            	        // The join selects each DltEcu with its attributes plus the id of the
            	        // linked DltApplication row, which the ECU loader returns in
            	        // referencedIds.
            	        stmnt = accessor.createPreparedStatement("DltApplication_dbLoadDltEcu",
	        	        accessor.createSelectIdsFromJoin("DltEcu","ID",null,"DltApplication","ID","DltEcu_Application_ID", dbLoadAttributesDltEcu.toArray(new String[ dbLoadAttributesDltEcu.size()]) ) );
                    }
        	        List<Pair<Long,IDltEcu>> referencedIds = new ArrayList<Pair<Long,IDltEcu>>();
        	        DltEcu.dbClassLoadDltEcu( m_tresosDB, stmnt, dbLoadAttributesDltEcu, recurse, referencedIds);
                    // This application's parent is cleared before the results are applied, so it
                    // ends with no parent when no row names it. Other applications keep their
                    // previous value unless a row names them.
                    m_dltEcu = null;
        	        boolean isDbClassLoadDltApplication=false;
        	        for (Pair<Long,IDltEcu> referencedId : referencedIds)
                    {
        	        	long id =referencedId.getFirst();
        	        	IDltApplication other = (IDltApplication) cache.getEntity(this.dbGetType(), id);
		 	
                		if (other==null)
		 	            {
		 	                // A missing application triggers at most one full load per call, as in
		 	                // dbLoadContext.
		 	                if (!isDbClassLoadDltApplication)
		 	                {
		 	                    dbClassLoadDltApplication( m_tresosDB, false);			 	        		
		 	                    isDbClassLoadDltApplication=true;
		 	                    other = (IDltApplication) cache.getEntity(this.dbGetType(), id);
		 	                }
		 	            }
		 	            // The instanceof check also skips null when the id could not be resolved
		 	            // even after the full load.
		 	            if (other instanceof DltApplication)
		  	            {
		                    ((DltApplication)other).m_dltEcu = referencedId.getLast();
		                }
                    }
		            cache.setLoaded(this.dbGetType(),1);
                   	// Called after a parent change may have been loaded, so that the next
                   	// short-name lookup is rebuilt.
                   	this.clearShortNameCache();
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }    
    
    /**
     * Hands the known parent to dbSetDltEcu; nothing happens without a parent or database.
     */
    protected void dbSaveDltEcu( final int ref ) throws TresosDBException
	{	
	    // single assoc
		if (dbIsPersistent() && m_dltEcu!=null)
		{
		    dbSetDltEcu(m_dltEcu, ref);
		}
	}
	
    /**
     * Returns the three types that may contain a DltApplication.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
	{
	    return Arrays.asList(new Class[]{ IARPackage.class, IAUTOSAR.class, IDltEcu.class });
	}
    
    @Override
    public IClassEntity modelGetParent()
    {
    	// Only the ECU is consulted as parent, so reading the parent can trigger dbLoadDltEcu.
    	IClassEntity parent = (IClassEntity)getDltEcu();
        if (parent!=null)
        {
            return parent;                
        }
    	return null;		
    }

    @Override
    public boolean modelHasParent()
    {
    	return modelGetParent()!=null;
    }

    @Override
    public IClassEntity newInstance()
    {
    	return new DltApplication();
    }
   
    @Override    
    public String modelGetName(IClassEntity entity)
    {
    	return null;		
    }
    
    /**
     * This type has no children. Every child-name switch below has only a default branch, so any
     * name passed to them throws.
     */
    public boolean modelAcceptsChilds()
    {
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
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
		return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name,IClassEntity child)
    {
		switch (name)
		{
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
    }

    @Override
    public void modelRemoveChild(String name,IClassEntity child)
    {
		switch (name)
		{
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
		switch (name)
		{
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
		switch (name)
		{
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
		switch (name)
		{			
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
    }

    /**
     * Built on first call to modelGetReferenceNames and then shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
		switch (name)
		{			
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
		if (s_modelReferenceNames==null)
		{
		    // "context" is the only reference name. The parent ECU is not listed because it is
		    // exposed through modelGetParent.
		    List<String> modelReferenceNames = Arrays.asList(new String[] {"context"});
	        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames); 
		}
		return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
    	List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The double cast goes through a raw Collection because the set's element type is
        // IDltContext while the result list holds IClassEntity.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContexts());        
    	return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
    	List<IClassEntity> results = new LinkedList<IClassEntity>();
   		switch (name)
		{
		    case "context":
		        results.addAll((Collection<? extends IClassEntity>) (Collection) getContexts());
		        break;
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
		return results;
    }

    /**
     * For "context": split-able, marked as an AUTOSAR original, and unordered, which matches the
     * unordered set storage. Any other name throws.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
		switch (name)
		{			
		    case "context":
		        return true;
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
		switch (name)
		{			
		    case "context":
		        return true;
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
		switch (name)
		{			
		    case "context":
		        return false;
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
    }

    @Override
    public void modelAddReference(String name,IClassEntity ref)
    {		
		switch (name)
		{
		    case "context":
		    	// A reference of the wrong type throws instead of being ignored. A valid one goes
		    	// through addContext, which also writes the link row.
		    	if (ref instanceof IDltContext)
		    	{
		    		addContext((IDltContext)ref);
		    	}
		    	else
				{
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IDltContext.class.getSimpleName());					
				}
		    	return;
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}		
    }

    @Override
    public void modelRemoveReference(String name,IClassEntity ref)
    {		
		switch (name)
		{
		    case "context":
		    	if (ref instanceof IDltContext)
		    	{
		    		removeContext((IDltContext)ref);
		    	}
		    	else
				{
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IDltContext.class.getSimpleName());					
				}
		    	return;
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}		
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
		switch (name)
		{			
		    case "context":
			    return false;
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
    }

    /**
     * Built lazily on first call to modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
		switch (name)
		{			
		    case "context":
			    return IDltContext.class;
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
		if (s_modelAttributeNames==null)
		{
		    // The five names follow the same order as the column lists used by dbLoad and dbSave.
		    List<String> modelAttributeNames = Arrays.asList(new String[] {
		    "category",
		    "uuid",
		    "shortName",
		        "applicationId", "applicationDescription"
		    });
		
	        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames); 
		}
		return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
    	// The list holds one element for a valid attribute and is empty when it is invalid;
    	// unknown names throw.
    	List<Object> results = new LinkedList<Object>();
   		switch (name)
		{
		case "category":
		    if (this.isCategoryValid())
		    {
		        results.add(getCategory());
		    }
		    break;
		case "uuid":
		    if (this.isUuidValid())
		    {
		        results.add(getUuid());
		    }
		    break;
		case "shortName":
		    if (this.isShortNameValid())
		    {
		        results.add(getShortName());
		    }
		    break;
		    case "applicationId":
		        if (isApplicationIdValid())
		        {
		            results.add(getApplicationId());
		        }
		        break;
		    case "applicationDescription":
		        if (isApplicationDescriptionValid())
		        {
		            results.add(getApplicationDescription());
		        }
		        break;
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
		return results;

    }

    public List<Object> modelGetAttributes()
    {
    	// Only valid values are added, so a position does not identify an attribute. With category
    	// invalid, the first element is the uuid.
    	List<Object> results = new LinkedList<Object>();
    	
		if (this.isCategoryValid())
		{
		    results.add(getCategory());
		}
		
		if (this.isUuidValid())
		{
		    results.add(getUuid());
		}
		
		if (this.isShortNameValid())
		{
		    results.add(getShortName());
		}

        
        if (isApplicationIdValid())
        {
            results.add(getApplicationId());
        }

        
        if (isApplicationDescriptionValid())
        {
            results.add(getApplicationDescription());
        }
        
    	return results;
    }

    @Override
    public void modelAddAttribute(String name,Object value)
    {		
		switch (name)
		{
		case "category":
		    this.setCategory((String)value);
		    break;
		case "uuid":
		    this.setUuid((String)value);
		    break;
		case "shortName":
		    this.setShortName((String)value);
		    break;
		    case "applicationId":
		        setApplicationId((java.lang.String)value);
		        break;
		    case "applicationDescription":
		        setApplicationDescription((java.lang.String)value);
		        break;
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}		
    }

    @Override
    public void modelRemoveAttribute(String name,Object value)
    {		
		switch (name)
		{
		case "category":
		    this.setCategoryInvalid();
		    break;
		case "uuid":
		    this.setUuidInvalid();
		    break;
		case "shortName":
		    this.setShortNameInvalid();
		    break;
		    case "applicationId":
		        setApplicationIdInvalid();
		        break;
		    case "applicationDescription":
		        setApplicationDescriptionInvalid();
		        break;
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}		
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
		switch (name)
		{			
			// Every attribute of this type is single-valued and typed String.
			case "category":
			    return true;
			case "uuid":
			    return true;
			case "shortName":
			    return true;
		    case "applicationId":
		        return true;
		    case "applicationDescription":
		        return true;
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
    }

    public Class<?> modelGetAttributeType(String name)
    {
		switch (name)
		{			
			case "category":
			    return String.class;
			case "uuid":
			    return String.class;
			case "shortName":
			    return String.class;
		    case "applicationId":
		        return String.class;
		    case "applicationDescription":
		        return String.class;
			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
    }

	@Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier runs checks: first the inherited ones, then the
		// DltApplication-specific hook. A null or foreign verifier only adds a status, and only
		// when a status object was passed.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier,recursive,status);
		    ((AbstractVerifier)verifier).verifyDltApplication(this, status);
		}
		else if (verifier == null)
		{
			if (status!=null)
			{
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltApplication"));
			}
		}
		else
		{
			if (status!=null)
			{
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                             "lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltApplication"));
			}
		}
	}


	@Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name "DltApplication".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DltApplication");
	}	
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DltApplication", attributeName);
	}
	
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Equal names, including both null, return early, so no rename or save happens.
		if ( m_shortName==shortName || (m_shortName!=null && m_shortName.equals(shortName) ) )
		{
			return;
		}
		// During dbLoad the parent lookup is skipped, so applying a loaded name neither renames it
		// in the parent nor triggers dbLoadDltEcu mid-load.
		if ( !m_dbLoop )
		{
			IEntity parent = (IEntity) this.getDltEcu();
			if (parent!=null)
			{
				// A parent of any other IDltEcu implementation can't update its name index here,
				// so the rename throws.
				if (!(parent instanceof DltEcu))
				{
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from "+DltEcu.class.getSimpleName());					
				}
				// The rename in the parent and the name change here both happen under the parent's
				// monitor, so code synchronizing on that ECU does not see one without the other.
				synchronized(parent)
				{
	    		    ((DltEcu)parent).renameApplication(this, shortName);
		    	    super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
		return;
	}

	/**
	 * Null means invalid: it is written as SQL NULL and reported by the isValid methods.
	 */
	protected String m_applicationId = null;
	protected String m_applicationDescription = null;

	
}
