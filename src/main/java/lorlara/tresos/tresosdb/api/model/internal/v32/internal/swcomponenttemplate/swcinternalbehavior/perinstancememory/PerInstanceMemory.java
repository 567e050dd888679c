/*
 * Maps one per-instance-memory element of the model to a row of SWC_PerInstanceMemory with five
 * single-valued string attributes: shortName, category, uuid, type and typeDefinition. Static
 * loaders run prepared statements that the accessor caches by name, turn each row into an instance
 * through the PersistentEntityCache so that one id yields one object, and can load references
 * afterwards. Setters write through with dbSave once the entity has a database and id. The single
 * parent link to an InternalBehavior is kept on both sides and loaded lazily for all cached
 * instances at once. Clearing that link deletes the row and detaches the entity from its database.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;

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

public class PerInstanceMemory
  extends AbstractIdentifiable
  implements IPersistentEntity, IIdentifiableClassEntity, IPerInstanceMemory, IConstants, IModelElementNames 
{


	/**
	 * Null means the attribute is invalid: isTypeValid tests for null, setTypeInvalid stores null,
	 * and saves write it as SQL NULL.
	 */
	protected String m_type;
	/**
	 * Follows the same null-means-invalid rule as m_type.
	 */
	protected String m_typeDefinition;
	/**
   * Creates a new empty <i>PerInstanceMemory</i>.
	 */
  protected PerInstanceMemory()
	{
		// Used by newInstance; the entity gets a fresh random UUID but no short name and no
		// database.
		super();
		// UUID is enforced only by creation.
		setUuid(UUID.randomUUID().toString());
	}

  /**
   * Creates a new <i>PerInstanceMemory</i> with the given short name.
	 * @param shortName the short name, must not be empty
	 */
  public PerInstanceMemory(String shortName)
  {
    super();
    // Rejects an empty short name before anything is stored.
    Assert.assertNotEmpty("shortName", shortName);
    // The parent field is still null here, so the override below passes the name on to the
    // inherited setter.
    setShortName( shortName);
    // UUID is enforced only by creation.
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // The interface type is the public class type, while dbGetType returns the implementation
    // class, which keys the entity cache and its loaded flags.
    return IPerInstanceMemory.class;
  }

  @Override
  public Class<?> dbGetType()
  {
  	return PerInstanceMemory.class;
  }

  /**
   * Creates a new <i>PerInstanceMemory</i>.
	 * @param tresosDB the database access
	 * @param id the database id of the entity
   */
	@Deprecated
  public PerInstanceMemory(TresosDB tresosDB, long id)
  {
    super();
 	  // Taken when a row is loaded without an attribute list; the database fields are set first
 	  // because dbLoad checks both of them before it queries.
 	  m_tresosDB = tresosDB;
    m_dbId = id;
    // A failed load queues an error on the database and returns false; that result is not checked
    // here.
    dbLoad();
  }

  /**
   * Creates a new <i>PerInstanceMemory</i>.
	 * @param tresosDB the database access
	 * @param id the database id of the entity
   * @param result the result set positioned on the entity's row
   * @param attributes the attribute names contained in the result set
   */
	@Deprecated
  public PerInstanceMemory(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    super();
 	  m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads the current row of the caller's result set and leaves it open, so the caller keeps
    // control of the cursor.
    dbLoad( result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returns early when the same database is already attached, so the inherited logic runs only
    // on a real change.
    if(m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  public static LinkedHashSet<IPerInstanceMemory> dbClassLoadPerInstanceMemory(TresosDB tresosDB, boolean recurse)
  	throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under this name; the first caller creates and
    // registers it, and later calls reuse it.
    PreparedStatement selectIds = accessor.getPreparedStatement( "PerInstanceMemory_selectIds");
    if( selectIds == null)
    {
      selectIds = accessor.createPreparedStatement( 
        "PerInstanceMemory_selectIds", 
        accessor.createSelectIds( "SWC_PerInstanceMemory", "ID", null, null));
    }
    // A null attribute list makes each new instance reload its own row with a separate query.
    return dbClassLoadPerInstanceMemory(tresosDB, selectIds, null, recurse);
  }
  
  public static IPerInstanceMemory dbClassLoadPerInstanceMemory(TresosDB tresosDB, long id, boolean recurse)
  	throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call instead of being looked up by name first.
		PreparedStatement selectClassById = accessor.createPreparedStatement( 
			"PerInstanceMemory_selectClassById", 
			accessor.createSelectRowById( "SWC_PerInstanceMemory", "ID", null, null));
		try
		{
			// A failure to bind the id queues an error and yields null instead of throwing.
			selectClassById.setLong( 1, id);			
		}
	  catch(SQLException e)
	  {
	  	tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
	  	return null;
	  }
    LinkedHashSet<IPerInstanceMemory> loadedClasses = dbClassLoadPerInstanceMemory(tresosDB, selectClassById, null, recurse); 
    // Returns the single loaded instance, or null when no row matched the id.
    return ( loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  public static LinkedHashSet<IPerInstanceMemory> dbClassLoadPerInstanceMemory(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
	{
	  return dbClassLoadPerInstanceMemory(tresosDB, statement, attributes, recurse, null);
	}
  
  /**
   * Runs the statement while holding the accessor lock and builds or reuses one instance per row.
   * When referingIds is given, it also pairs each instance with the id in the last column. Errors
   * are queued on the database and never thrown, so callers get back an empty or partial set.
   */
  public static LinkedHashSet<IPerInstanceMemory> dbClassLoadPerInstanceMemory(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, List<Pair<Long, IPerInstanceMemory>> referingIds)
  {
    LinkedHashSet<IPerInstanceMemory> classes = new LinkedHashSet<IPerInstanceMemory>();

  	try 
  	{
  		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  	    // Locking the accessor serializes use of its shared prepared statements and result sets
  	    // across threads.
  	    synchronized( accessor ) 
  	    {
  	    	ResultSet result = null;
  	    	try
  	    	{
  	    		result = accessor.executeQuery( statement);  	    		
  	    	}
  	    	catch(TresosDBException e)
  	    	{
  	    		tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
  	    		// A failed query yields an empty set with the error queued, not an exception.
  	    		return classes;
  	    	}

  	    	if( result == null) 
  	    	{
  	    		return classes;
  	    	}
  	    	// The referring id is taken from the last column; with six columns in the result,
  	    	// column 6 is read for each row.
  	    	int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

  	    	// start to load elements and attributes for the main class
  	      while( result.next()) 
  	    	{
  	    		IPerInstanceMemory o = dbClassLoadCreateClassPerInstanceMemory( tresosDB, result, attributes);
  	    		// A row whose instance could not be created is skipped, and the loop carries on
  	    		// with the next row.
  	    		if( o == null) continue;
  	    		// The LinkedHashSet keeps the order of the rows.
  	    		classes.add( o);
  	    		if( referingIds != null)
  	    		{
  	    		  // One pair is added per row, even when the instance came back from the cache.
  	    		  referingIds.add( new Pair<Long, IPerInstanceMemory>( Long.valueOf( result.getLong( columns)), o));
  	    		}
  	    	}
  	    	result.close();
  	      }
  	      
  	      // References are loaded after the lock is released, one entity at a time.
  	      if(recurse) 
  	      {
  	      	for(IPerInstanceMemory o : classes) 
  	      	{
  	      		((IPersistentEntity) o).dbLoadReferenced();
  	      	}
  	      }
  	}
  	catch(SQLException e) 
  	{
      // An SQLException from metadata, cursor movement or reading ends the loop; the rows loaded
      // before it are still returned.
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
  	}
  	return classes;
  }

  public static LinkedHashMap<String, IPerInstanceMemory> dbClassLoadIdentifiablePerInstanceMemory(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
	{
    return dbClassLoadIdentifiablePerInstanceMemory(tresosDB, statement, attributes, recurse, null);
	}
  
  /**
   * Works like the set loader above but keys the result by short name. If two rows share a short
   * name, put keeps the later instance at the position of the first one. Recursion then covers
   * only the instances left in the map.
   */
  public static LinkedHashMap<String, IPerInstanceMemory> dbClassLoadIdentifiablePerInstanceMemory(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, List<Pair<Long, IPerInstanceMemory>> referingIds)
  {
    LinkedHashMap<String, IPerInstanceMemory> classes = new LinkedHashMap<String, IPerInstanceMemory>();

  	try 
  	{
  		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  	    synchronized( accessor ) 
  	    {
  	    	ResultSet result = null;
  	    	try
  	    	{
  	    		result = accessor.executeQuery( statement);  	    		
  	    	}
  	    	catch(TresosDBException e)
  	    	{
  	    		tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
  	    		return classes;
  	    	}
  	    	
  	    	if( result == null) 
  	    	{
  	    		return classes;
  	    	}
  	    	int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

  	    	// start to load elements and attributes for the main class
  	      while( result.next()) 
  	    	{
  	    		IPerInstanceMemory o = dbClassLoadCreateClassPerInstanceMemory( tresosDB, result, attributes);
  	    		if( o == null) continue;
  	    		// A later instance with an equal short name replaces the earlier one; the replaced
  	    		// instance still gets its referring-id pair below.
  	    		classes.put( o.getShortName(), o);
  	    		if( referingIds != null)
  	    		{
  	    		  referingIds.add( new Pair<Long, IPerInstanceMemory>( Long.valueOf( result.getLong( columns)), o));
  	    		}
  	    	}
  	    	result.close();
  	      }
  	      
  	      if(recurse) 
  	      {
  	      	for(IPerInstanceMemory o : classes.values()) 
  	      	{
  	      		((IPersistentEntity) o).dbLoadReferenced();
  	      	}
  	      }
  	}
  	catch(SQLException e) 
  	{
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
  	}
  	return classes;
  }

  /**
   * Resolves one row to an instance: the cached object for its id if there is one, otherwise a new
   * instance that is then cached. A cached object is returned as it is and is not refreshed from
   * this row.
   */
  private static IPerInstanceMemory dbClassLoadCreateClassPerInstanceMemory( TresosDB tresosDB, ResultSet result, java.util.List<String> attributes)
	  throws TresosDBException
	{
    try
    {
      // Column 1 always holds the ID, which is why attribute columns start at column 2 in dbLoad.
      final long id = result.getLong( 1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IPerInstanceMemory o = (IPerInstanceMemory) accessor.getPersistentEntityCache().getEntity( PerInstanceMemory.class, id);
      if( o == null)
      {
        if( attributes == null)
        {
          // Without an attribute list, the new instance selects its own row by id.
          o = new PerInstanceMemory( tresosDB, id);
        }
        else
        {
          o = new PerInstanceMemory( tresosDB, id, result, attributes);          
        }
        // Registering the instance makes later rows or loads with the same id resolve to this
        // object.
        accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o);
      }
      return o;
    }
    catch(SQLException e)
    {
      // A read failure yields null, which the callers skip.
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
      return null;
    }
	}

  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    // Passing nulls makes the load run its own select by id.
    return dbLoad( null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // Both preconditions throw right away instead of queuing an error.
    if( m_dbId < 0)   throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if( m_tresosDB == null)   throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized( accessor )
    {
	    boolean ownQuery = false;
	    // Both the result set and the attribute list are needed to read from a caller's row; if
	    // either is missing, the method runs its own query.
	    if( result == null || attributes == null)
	    {
	      ownQuery = true;

	      // load all single attributes
	      PreparedStatement stmnt = accessor.getPreparedStatement( "PerInstanceMemory_selectClassSingleAttributes");
          // The order of this array fixes the column order of the select, and it is reused below
          // as the attribute list, so the offsets match.
          String[] attrs = new String[] {"shortName", "category", "uuid", "type", "typeDefinition"};
	      try
	      {
	        if( stmnt == null)
	        {
	          stmnt = accessor.createPreparedStatement( //
					"PerInstanceMemory_selectClassSingleAttributes", //
					accessor.createSelectRowById( "SWC_PerInstanceMemory", "ID", null, attrs));
	        }
	        attributes = Arrays.asList( attrs);
	        stmnt.setLong( 1, m_dbId);
	        result = accessor.executeQuery( stmnt);
	        // When no row exists for the id, the method returns false without queuing an error.
	        if( result == null || !result.next()) return false;
	      }
	      catch(SQLException e)
	      {
	        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
	        return false;
	      }
	      catch(TresosDBException e1) {
	    	  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e1.getMessage()));
	    	  return false;
	      }
	    }
	    try
	    {
        // While m_dbLoop is set, each setter's dbSave returns at once and setShortName skips the
        // parent rename, so loading writes nothing back. The finally block clears it again.
        m_dbLoop = true;
        int idx;
          // The position in the attribute list plus 2 gives the column: position 0 (shortName)
          // maps to column 2 and position 4 (typeDefinition) to column 6, because column 1 is the
          // ID.
          idx = attributes.indexOf( "shortName") + 2;
          // The column's SQL type is compared with Types.NULL to choose between the setter and the
          // invalid marker.
          if( result.getMetaData().getColumnType( idx) != Types.NULL) setShortName( result.getString( idx));
          else setShortNameInvalid();
          idx = attributes.indexOf( "category") + 2;
          if( result.getMetaData().getColumnType( idx) != Types.NULL) setCategory( result.getString( idx));
          else setCategoryInvalid();
          idx = attributes.indexOf( "uuid") + 2;
          if( result.getMetaData().getColumnType( idx) != Types.NULL) setUuid( result.getString( idx));
          else setUuidInvalid();
          idx = attributes.indexOf( "type") + 2;
          if( result.getMetaData().getColumnType( idx) != Types.NULL) setType( result.getString( idx));
          else setTypeInvalid();
          idx = attributes.indexOf( "typeDefinition") + 2;
          if( result.getMetaData().getColumnType( idx) != Types.NULL) setTypeDefinition( result.getString( idx));
          else setTypeDefinitionInvalid();
	      // Only a result set opened by this method is closed; a caller's result set stays open.
	      if (ownQuery)
	      {
	          result.close();
	      }
	    }
	    catch (SQLException sqle)
	    {
	      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( sqle.getMessage()));
	      return false;
	    }
	    finally
	    {
	        m_dbLoop = false;
	    }
	    // Reached only after a successful load; the inherited custom-attribute field is reset to
	    // null.
	    m_customAttributes = null;
	    return true;
    }
  }

  public void dbLoadReferenced()
    throws TresosDBException
  {
    // The parent InternalBehavior is the only reference, and it is loaded without recursion.
    dbLoadInternalBehavior( false);
  }

  public void dbSave()
    throws TresosDBException
  {
    // For an entity that is not yet persistent this is a no-op, so setters only change memory
    // until the first save.
    if( m_tresosDB == null || m_dbId < 0) return;
  	// Passing a null database makes the save use the attached one, and DB_SAVE_BOTH takes the row
  	// update path.
  	dbSave( null, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    // Once the entity is persistent, a save with an explicit database returns early unless it asks
    // for associations only.
    dbSave( tresosDB, DB_SAVE_BOTH);
  }

	/**
	 * Inserts a new row or updates the existing one, inside the caller's transaction or one of its
	 * own. Errors found in the database are queued and the method returns; misuse throws
	 * TresosDBException.
	 */
	public void dbSave(TresosDB tresosDB, int refs)
      throws TresosDBException
    {
		// Calls made by setters while dbLoad is filling the fields are ignored.
		if(m_dbLoop) return;  // avoid loop caused by setCategory or setShortName of Identifiable 
	    // An entity stored in one database cannot be saved to another.
	    if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)  throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	    // At least one bit of DB_SAVE_BOTH must be set in refs.
	    if((refs & DB_SAVE_BOTH) == 0)
	    	throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	    // For example, dbSave(db) on an entity that already has an id returns here and rewrites
	    // nothing, while dbSave() passes null and goes on to the update.
	    if( tresosDB != null && m_dbId  >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
	    // A null argument falls back to the attached database; otherwise the given one is
	    // attached.
	    if( tresosDB == null)  tresosDB = m_tresosDB;
	    else                   m_tresosDB = tresosDB;

        // A parent attached to a different database, or to none, is refused with CODE_DATABASE.
        IEntity parentEntity = (IEntity) modelGetParent();
        if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
	      throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The method begins, commits or rolls back a transaction only when the caller has not
        // already opened one.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
          if( !hasTransaction)  accessor.beginTransaction();
  	      if( refs == DB_SAVE_ASSOCIATIONS)
  	      {
  	        // An associations-only save needs an existing row.
  	        if( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent");
  	          // save only references
  	          dbSaveInternalBehavior( DB_SAVE_ASSOCIATIONS);
  	      }
  	      else
  	      {
  			  if( m_dbId < 0)
  			  {
			      // Insert path: parameters 1 to 5 follow the column array below, and invalid
			      // attributes are bound as SQL NULL.
			      PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PerInstanceMemory_insertSingleAttributes");
			      try
			      {
			        if( insertSingleAttributes == null)
			        {
			          insertSingleAttributes = accessor.createPreparedStatement( //
	                    "PerInstanceMemory_insertSingleAttributes", //
	                    accessor.createInsertRow( "SWC_PerInstanceMemory", null, //
                          new String[] {"shortName", "category", "uuid", "type", "typeDefinition"}));
			        }
	            if(isShortNameValid())
	            	insertSingleAttributes.setString( 1, getShortName());
	            else 
	            	insertSingleAttributes.setNull( 1, Types.VARCHAR);
	            if(isCategoryValid())
	            	insertSingleAttributes.setString( 2, getCategory());
	            else 
	            	insertSingleAttributes.setNull( 2, Types.VARCHAR);
	            if(isUuidValid())
	            	insertSingleAttributes.setString( 3, getUuid());
	            else 
	            	insertSingleAttributes.setNull( 3, Types.VARCHAR);
	            if(isTypeValid())
	            	insertSingleAttributes.setString( 4, getType());
	            else 
	            	insertSingleAttributes.setNull( 4, Types.VARCHAR);
	            if(isTypeDefinitionValid())
	            	insertSingleAttributes.setString( 5, getTypeDefinition());
	            else 
	            	insertSingleAttributes.setNull( 5, Types.VARCHAR);
			        // Exactly one inserted row is expected; otherwise the error is queued, and
			        // returning before the commit leaves a self-opened transaction to the rollback
			        // in finally.
			        if( accessor.executeUpdate( insertSingleAttributes) != 1)
			        {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + ((java.lang.Object) this).getClass().getSimpleName() + " to database"));
			            return;
			        }
			        // The new row's id comes from the accessor and makes the entity persistent.
			        m_dbId = accessor.queryId();

			      }
			      catch(TresosDBException e)
			      {
			        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			        return;
			      }

			      // Custom attributes are saved only after the row id is known.
			      dbSaveCustomAttributes();

			      // Caching the entity after the insert makes loads by its new id return this
			      // object.
			      accessor.getPersistentEntityCache().addEntity( this);
			      // References are written only when refs includes the association bit.
			      if( (refs & DB_SAVE_ASSOCIATIONS) != 0)
			      {
				    // save current references to asc
				    dbSaveInternalBehavior( DB_SAVE_ASSOCIATIONS);
			      }
  			  }
  			  else
  			  {
			      // Update path: parameters 1 to 5 hold the attribute values in the same order as
			      // the insert.
			      PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PerInstanceMemory_updateSingleAttributes");
			      try
			      {
			        if( updateSingleAttributes == null)
			        {
			          updateSingleAttributes = accessor.createPreparedStatement( //
	                    "PerInstanceMemory_updateSingleAttributes", //
	                    accessor.createUpdateRow( "SWC_PerInstanceMemory", "ID", null, // 
                          new String[] {"shortName", "category", "uuid", "type", "typeDefinition"}));
			        }
	            if(isShortNameValid())
	            	updateSingleAttributes.setString( 1, getShortName());
	            else 
	            	updateSingleAttributes.setNull( 1, Types.VARCHAR);
	            if(isCategoryValid())
	            	updateSingleAttributes.setString( 2, getCategory());
	            else 
	            	updateSingleAttributes.setNull( 2, Types.VARCHAR);
	            if(isUuidValid())
	            	updateSingleAttributes.setString( 3, getUuid());
	            else 
	            	updateSingleAttributes.setNull( 3, Types.VARCHAR);
	            if(isTypeValid())
	            	updateSingleAttributes.setString( 4, getType());
	            else 
	            	updateSingleAttributes.setNull( 4, Types.VARCHAR);
	            if(isTypeDefinitionValid())
	            	updateSingleAttributes.setString( 5, getTypeDefinition());
	            else 
	            	updateSingleAttributes.setNull( 5, Types.VARCHAR);
			        // Parameter 6 is the ID that selects the row being updated.
			        updateSingleAttributes.setLong( 6, m_dbId);
			        // Any count other than one updated row is queued as a failure, and the method
			        // returns before the commit.
			        if( accessor.executeUpdate( updateSingleAttributes) != 1)
			        {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PerInstanceMemory"));
			            return;
			        }
			      }
			      catch(TresosDBException e)
			      {
			        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			        return;
			      }
  			  }
  	      }
  	      // The commit happens only for a transaction this method began.
  	      if(!hasTransaction) accessor.commitTransaction();
        }
        catch(SQLException e)
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
          return;
        }
        finally
        {
          // Rolls back only a transaction this method began and that is still open, which is the
          // case after the early returns or failures above.
          if( !hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }
  
  public void dbDelete()
    throws TresosDBException
  {
    // An entity that is not persistent has no row to remove.
    if( !dbIsPersistent()) return;
    // If a parent is set, clearing it runs dbDelete again through dbUnsetInternalBehavior; that
    // nested call deletes the row and resets the database fields.
    unsetAllInternalBehavior();
    // This second check stops the outer call once the nested call has already deleted and detached
    // the entity.
    if( !dbIsPersistent()) return;
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if( !hasTransaction)  accessor.beginTransaction();
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PerInstanceMemory_removeSingleAttributes");
        if( removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement( //
            "PerInstanceMemory_removeSingleAttributes", //
            accessor.deleteRowById( "SWC_PerInstanceMemory", "ID"));
        }
        removeSingleAttributes.setLong( 1, m_dbId);
        // The number of deleted rows is not checked.
        accessor.executeUpdate( removeSingleAttributes);
      }
      catch( TresosDBException e)
      {
          // A failed delete is queued, but the transaction is still committed and the entity
          // detached below.
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
      }
      if(!hasTransaction) accessor.commitTransaction();
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
    }
    finally
    {
      if( !hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // After removal from the cache and reset of the database fields, the entity is transient again
    // and a later dbSave inserts a new row.
    accessor.getPersistentEntityCache().removeEntity( this);
    m_tresosDB = null;
    m_dbId = -1;
	}


  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Every instance shares the same factory singleton.
    return TresosDBFactory.getInstance();
  }  

  /************************************************************
   *  autogenerated Getter and Setter methods
   ***********************************************************/

  private IInternalBehavior m_internalBehavior = null;
  
  
  /***********************************************************
   *  getter and setter of all primitive attributes
   ***********************************************************/

  public synchronized void setType( String type)
      throws TresosDBException
  {
    // Writes through to the database when the entity is persistent and no load is running.
    m_type = type;
    dbSave();
  }
  
  public synchronized String getType()
  {          
    return m_type;
  }
  	
  public synchronized boolean isTypeValid()
  {
    return m_type != null;
  }

  public synchronized boolean isTypeOptional()
  {
    // The type attribute is required, never optional.
    return false;
  }
  	
  public synchronized void setTypeInvalid()
      throws TresosDBException
  {
    m_type = null;
    dbSave();
  }
  
  
  public synchronized void setTypeDefinition( String typeDefinition)
      throws TresosDBException
  {
    m_typeDefinition = typeDefinition;
    dbSave();
  }
  
  public synchronized String getTypeDefinition()
  {          
    return m_typeDefinition;
  }
  	
  public synchronized boolean isTypeDefinitionValid()
  {
    return m_typeDefinition != null;
  }

  public synchronized boolean isTypeDefinitionOptional()
  {
    // The typeDefinition attribute is required, never optional.
    return false;
  }
  	
  public synchronized void setTypeDefinitionInvalid()
      throws TresosDBException
  {
    m_typeDefinition = null;
    dbSave();
  }
  
  
  
  
  /***********************************************************
   *  getter and setter of internalBehavior
   ***********************************************************/
  protected void setInternalBehavior_( IInternalBehavior internalBehavior)
  {
    // Protected wrapper that goes through the full checks of setInternalBehavior.
    setInternalBehavior( internalBehavior);
  }
  
  protected InternalBehavior getInternalBehavior_()
  {
    // Loads the link lazily and returns it cast to the implementation class.
    dbLoadInternalBehavior( false);
    return (InternalBehavior) m_internalBehavior;
  }

  public void setInternalBehavior( IInternalBehavior internalBehavior)
    throws TresosDBException
  {
    // Loading first makes the comparison see the persisted parent and not just a stale field.
    dbLoadInternalBehavior(false); // in order to ensure has-set
    if(m_internalBehavior == internalBehavior) return;
    // A null parent always passes the check; a non-null one must satisfy the rules in
    // checkSetInternalBehavior before any state changes.
    checkSetInternalBehavior( internalBehavior);
    nonRecursiveSetInternalBehavior( internalBehavior);    
  }

  /**
   * Detaches the entity from the old parent's list, stores the new parent, adds the entity to the
   * new parent's list and adopts the new parent's database. The list updates on both sides go
   * through the parent's non-recursive methods, so the parent does not call back into this setter.
   */
  public void nonRecursiveSetInternalBehavior( IInternalBehavior internalBehavior)
      throws TresosDBException
    {
    dbLoadInternalBehavior(false); // in order to ensure has-set
    if( m_internalBehavior == internalBehavior) return;

    IInternalBehavior old = m_internalBehavior;

    // Back-links are kept up to date only for the InternalBehavior implementation.
    if( old instanceof InternalBehavior)
    {
      ((InternalBehavior)old).nonRecursiveRemovePerInstanceMemory( this);
    }
    if( internalBehavior == null)
    {
      // The field is cleared before dbUnsetInternalBehavior runs dbDelete, so the nested
      // unsetAllInternalBehavior finds no parent and returns at once.
      m_internalBehavior = null;
      dbUnsetInternalBehavior( old);
      // Without a parent, the entity is detached from its database.
      dbSetTresosDB( null);
    }
    m_internalBehavior= internalBehavior;
    if( m_internalBehavior != null)
    {
      if( m_internalBehavior instanceof InternalBehavior)
      {
        ((InternalBehavior) m_internalBehavior).nonRecursiveAddPerInstanceMemory( this);
      }
      // The entity adopts the parent's database; when it is the same one, dbSetTresosDB returns
      // early.
      dbSetTresosDB( m_internalBehavior.dbGetTresosDB());
      dbSetInternalBehavior( m_internalBehavior);
    }
  }

  
  /**
   * A null parent is always allowed. For example, an entity saved to a database while it had no
   * parent can never be given one, and a parent in another database is rejected.
   */
  private void checkSetInternalBehavior( IInternalBehavior internalBehavior) throws TresosDBException
  {
    if( internalBehavior == null)
    {
      return;
    }
  
    if( dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    if( dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null && dbGetTresosDB() != internalBehavior.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  
  protected void unsetAllInternalBehavior() throws TresosDBException
  {
    // Clearing the single parent link also deletes a persistent row, through
    // nonRecursiveSetInternalBehavior.
    setInternalBehavior( null);
  }
  
  public IInternalBehavior getInternalBehavior()
    throws TresosDBException
  {
    // The parent is loaded on first access when the entity is persistent.
    dbLoadInternalBehavior( false);
    return m_internalBehavior;
  }

  public boolean isInternalBehaviorValid()
    throws TresosDBException
  {
    // The attribute counts as valid exactly when a parent exists.
    return getInternalBehavior() != null;
  }

  public boolean isInternalBehaviorOptional()
  { 
    return false;
  }
  
  private void dbSetInternalBehavior( IInternalBehavior internalBehavior)
    throws TresosDBException
  {
    dbSetInternalBehavior( internalBehavior, DB_SAVE_BOTH);
  }
  
  private void dbSetInternalBehavior( IInternalBehavior internalBehavior, int ref)
    throws TresosDBException
  {
  }
  
  private void dbUnsetInternalBehavior( IInternalBehavior internalBehavior)
  {
    dbDelete();
  }

  /**
   * Loads the parent link of every cached PerInstanceMemory with one join query and writes the
   * links directly into the fields, bypassing the setters, so nothing is saved. A loaded flag for
   * the whole type then makes later calls without recursion return at once.
   */
  protected void dbLoadInternalBehavior(boolean recurse)
  {
    // A transient entity keeps only its in-memory link.
    if(!dbIsPersistent()) return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized( accessor )
    {
      // The loaded flag belongs to the type (slot 0), not to one entity, so after one bulk load
      // the other instances rely on it too.
      if(!recurse && cache.isLoaded( dbGetType(), 0))
        return;  // reference is not required for this entity
      
      // These InternalBehavior columns follow the ID in the join result, and the referring
      // PerInstanceMemory id comes last.
      List<String> dbLoadAttributesInternalBehavior = Arrays.asList(
		"shortName",
        "category",
        "uuid",
        "supportsMultipleInstantiation");
    	
      PreparedStatement query = accessor.getPreparedStatement( "PerInstanceMemory_dbLoadInternalBehavior");
      try
      {
        if( query == null)
        {
          // The query is built once as a join of SWC_InternalBehavior and SWC_PerInstanceMemory
          // over InternalBehavior_PerInstanceMemory_ID, then reused by name.
          query = accessor.createPreparedStatement(
            "PerInstanceMemory_dbLoadInternalBehavior",
            accessor.createSelectIdsFromJoin(
			  "SWC_InternalBehavior", "ID", null,
              "SWC_PerInstanceMemory", "ID",
              "InternalBehavior_PerInstanceMemory_ID",
              dbLoadAttributesInternalBehavior.toArray( new String[ dbLoadAttributesInternalBehavior.size()])));
        }
        // Each pair holds a PerInstanceMemory id and the InternalBehavior that refers to it.
        List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
        InternalBehavior.dbClassLoadInternalBehavior( m_tresosDB, query, dbLoadAttributesInternalBehavior, recurse, referencedIds);
        // This entity's link is reset first, so it stays null when no pair names its id.
        m_internalBehavior= null;
        boolean isDbClassLoadPerInstanceMemory = false;
        for( Pair<Long, IInternalBehavior> referencedId : referencedIds)
        {
          long id = referencedId.getFirst().longValue();
          IPerInstanceMemory other = (IPerInstanceMemory) cache.getEntity( dbGetType(), id);
          // The first cache miss loads every PerInstanceMemory row once and the flag prevents
          // further full loads; for pairs with ids 4, 7 and 9, none cached, id 4 triggers the load
          // and ids 7 and 9 are then found in the cache.
          if( other == null && !isDbClassLoadPerInstanceMemory)
          {
            dbClassLoadPerInstanceMemory( m_tresosDB, false);
            isDbClassLoadPerInstanceMemory = true;
            other = (IPerInstanceMemory) cache.getEntity( dbGetType(), id);
          }
          // Ids with no entity even after the full load are skipped.
          if( other instanceof PerInstanceMemory)
          {
            ((PerInstanceMemory) other).m_internalBehavior= referencedId.getLast();
          }
        }
        // The loaded flag is set only after a successful pass.
        cache.setLoaded( dbGetType(), 0);
        clearShortNameCache();
      }
      catch(TresosDBException e)
      {
        // A failure is queued and the flag stays unset, so the next call tries again.
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        return;
      }
    }
  }
  
  protected void dbSaveInternalBehavior( int ref) throws TresosDBException
  {
    // References are saved only for a persistent entity with a parent.
    if( !dbIsPersistent()) return;

    if( m_internalBehavior != null)
      dbSetInternalBehavior( m_internalBehavior, ref);
  }  
  
  
	/**
	 * Lists the parent types accepted for this class, while modelGetParent reports only the
	 * InternalBehavior link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList( //
		IARPackage.class, //
		IAUTOSAR.class, //
		IInternalBehavior.class);
	}

  public IClassEntity modelGetParent()
  {
    // The parent is the InternalBehavior link, loaded lazily by getInternalBehavior.
    IClassEntity parent = (IClassEntity) getInternalBehavior();
    if( parent != null) return parent;
    return null;
  }
  
  
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  public IClassEntity newInstance()
  {
    // The new instance has a random UUID and no short name, parent or database.
    return new PerInstanceMemory();
  }


  public String modelGetName(IClassEntity entity)
  {
    return null;
  }

  /**
   * The entity has no children: each child switch below has only a default branch and throws for
   * any name.
   */
  public boolean modelAcceptsChilds()
  {
    return false;
  }
  
  public List<String> modelGetChildNames()
  {
    return Collections.<String>emptyList();
  }
  
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }

  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }
  
  public void modelAddChild( String name, IClassEntity child)
  {
    // Any child name is rejected with CODE_INVALID_TYPE.
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  

  public void modelRemoveChild( String name, IClassEntity child)
  {
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  

  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  

  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  

  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  

  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  


  /**
   * The entity has no association references, and a lookup by name throws for any name.
   */
  public List<String> modelGetReferenceNames()
  {
    return Collections.<String>emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }
  
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference"); 
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  

  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  

  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  

  public void modelAddReference( String name, IClassEntity ref)
  {
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  

  public void modelRemoveReference( String name, IClassEntity ref)
  {
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  

  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }  

  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {          
    default :
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built on first use and shared as a read-only list by all instances.
   */
  private static List<String> s_modelAttributeNames = null;

	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// The order matches the column arrays used by dbLoad and dbSave.
			List<String> modelAttributeNames = Arrays.<String> asList(
					"shortName",
					"category",
					"uuid",
					"type",
					"typeDefinition"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
                return s_modelAttributeNames;
	}

	/**
	 * Returns zero or one value for a known attribute: an empty list when the attribute is
	 * invalid, and an exception for an unknown name.
	 */
	public List<Object> modelGetAttribute(String name)
	{
        List<Object> results = new LinkedList<Object>();
        switch(name) {                     
          case "shortName":
            if( isShortNameValid())
        	  results.add( getShortName());
              break;
          case "category":
            if( isCategoryValid())
        	  results.add( getCategory());
              break;
          case "uuid":
            if( isUuidValid())
        	  results.add( getUuid());
              break;
          case "type":
            if( isTypeValid())
        	  results.add( getType());
              break;
          case "typeDefinition":
            if( isTypeDefinitionValid())
        	  results.add( getTypeDefinition());
              break;
          default:
        	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
	}

	/**
	 * Values are listed without names, so an invalid attribute shifts the later ones; with
	 * category invalid the list is shortName, uuid, type, typeDefinition.
	 */
	public List<Object> modelGetAttributes()
	{
        List<Object> results = new LinkedList<Object>();
        if( isShortNameValid())
        	results.add( getShortName());
        if( isCategoryValid())
        	results.add( getCategory());
        if( isUuidValid())
        	results.add( getUuid());
        if( isTypeValid())
        	results.add( getType());
        if( isTypeDefinitionValid())
        	results.add( getTypeDefinition());
        return results;
	}

	/**
	 * The value is cast to String, so a value of any other type fails with ClassCastException;
	 * each setter then writes through.
	 */
	public void modelAddAttribute(String name, Object value)
	{
        switch(name) {                     
          case "shortName":
        	setShortName((String)value);
          	break;
          case "category":
        	setCategory((String)value);
          	break;
          case "uuid":
        	setUuid((String)value);
          	break;
          case "type":
        	setType((String)value);
          	break;
          case "typeDefinition":
        	setTypeDefinition((String)value);
          	break;
          default :
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}
	
	/**
	 * The value argument is ignored; the named attribute is simply made invalid.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
        switch(name) {                     
          case "shortName":
        	setShortNameInvalid();
          	break;
          case "category":
        	setCategoryInvalid();
          	break;
          case "uuid":
        	setUuidInvalid();
          	break;
          case "type":
        	setTypeInvalid();
          	break;
          case "typeDefinition":
        	setTypeDefinitionInvalid();
          	break;
          default :
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

	/**
	 * All five attributes are single-valued; unknown names throw.
	 */
	public boolean modelIsSingleValueAttribute( String name)
	{
        switch(name) {                     
          case "shortName":
            return true;
          case "category":
            return true;
          case "uuid":
            return true;
          case "type":
            return true;
          case "typeDefinition":
            return true;
          default:
        	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

	public Class<?> modelGetAttributeType( String name)
	{
        switch(name) {                     
          case "shortName":
              return String.class;
          case "category":
              return String.class;
          case "uuid":
              return String.class;
          case "type":
              return String.class;
          case "typeDefinition":
              return String.class;
          default:
        	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

	/**
	 * Nothing is verified: a non-null status receives a not-supported entry naming this class, and
	 * a null status makes the call a no-op.
	 */
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if(status != null)
		{
			status.addStatus( TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED( "lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory"));
		}
	}

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
      // Custom attribute definitions are looked up by the factory's model type and the entity name
      // PerInstanceMemory.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "PerInstanceMemory");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName)
	{
    return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "PerInstanceMemory",  attributeName);
	}
  
  /**
   * Renames the entity, letting the InternalBehavior parent update its own records first.
   */
  public void setShortName(String shortName)
      throws TresosDBException
  {
    // Returns early when both names are null or equal, so nothing is renamed or written.
    if( (m_shortName == shortName) || (m_shortName != null && m_shortName.equals(shortName)))
    	return;
  	// Skipped while dbLoad is running, so loading neither triggers a parent rename nor touches the
  	// database.
  	if(!m_dbLoop) 
  	{
  	    IEntity parent = getInternalBehavior();
  	    if(parent != null) 
        {
  	      // A parent that is not the InternalBehavior implementation is rejected before anything
  	      // changes.
  	      if(!(parent instanceof InternalBehavior)) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + InternalBehavior.class.getSimpleName());
          // Holding the parent's lock keeps the parent's rename and this entity's name change
          // together for code that also synchronizes on the parent.
          synchronized( parent)
          {
      	    ((InternalBehavior) parent).renamePerInstanceMemory( this, shortName);
      	    super.setShortName(shortName);    	    	
          }
  	      return;
  	    }
  	}
  	// With no parent, or during a load, only the inherited setter runs.
  	super.setShortName(shortName);
  }
  
  
}
