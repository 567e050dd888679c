/*
 * Stores one kind of execution-time estimate as a row of the CMN2_ExecutionTime table, where a
 * discriminator string in ExecutionTime_Type tells it apart from other execution-time kinds, and
 * exposes the row through typed and name-based model accessors. Static loaders run a prepared
 * query under the accessor lock, turn each row into a cached instance through reflective
 * constructors, and can then load referenced entities. dbSave inserts or updates the row inside a
 * transaction it opens only when none is active, and dbDelete unsets every relation before
 * removing the row and the cache entry. The estimatedExecutionTime child is held in
 * m_estimatedExecutionTime, but its link lives as a foreign key on the CMN2_TimeValue row, so the
 * field and that column are kept in step by the setters and loaders. The generic model methods map
 * the role names of children, references and attributes onto the typed getters and setters.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.timevalue.TimeValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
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

public class RoughEstimateOfExecutionTime extends AbstractExecutionTime implements IPersistentEntity, IIdentifiableClassEntity, IRoughEstimateOfExecutionTime, IConstants, IModelElementNames {
   
    /**
     * Used by newInstance. It assigns a fresh random UUID but sets no short name, so the name
     * stays unset until a caller provides one.
     */
    protected RoughEstimateOfExecutionTime()
    {
      setUuid( UUID.randomUUID().toString() );
    }
        
    /**
     * Rejects an empty short name through Assert.assertNotEmpty before anything is stored, then
     * assigns a fresh random UUID the same way the protected constructor does.
     */
    public RoughEstimateOfExecutionTime( String shortName )
    {
      Assert.assertNotEmpty( "shortName", shortName );
          
      setShortName( shortName );
      setUuid( UUID.randomUUID().toString() );
    }

	/**
	 * Reports the public interface rather than this implementation class, so callers that compare
	 * types see IRoughEstimateOfExecutionTime.
	 */
	@Override
    public Class<? extends IEntity> getClassType()
    {
      return IRoughEstimateOfExecutionTime.class;
    }


	/**
	 * Computed once when the class is initialised, so the factory singleton is consulted at that
	 * moment. dbLoad compares column 2 of each row against this exact string, and both the insert
	 * and the update bind it as parameter 1.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( RoughEstimateOfExecutionTime.class );
	
    /**
     * Null means the attribute is unset: isAdditionalInformationValid tests only for null, and
     * dbSave writes null as an SQL NULL VARCHAR.
     */
    protected String m_additionalInformation;
    
    /**
     * Called reflectively by dbClassLoadCreateClassRoughEstimateOfExecutionTime when no attribute
     * list is given. It sets the database and id first, because dbLoad throws when either is
     * missing, and then issues its own query for this id.
     */
    @Deprecated
    public RoughEstimateOfExecutionTime( TresosDB tresosDB, long id )
    {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
    }
    
    /**
     * Called reflectively when the caller already has a positioned row and an attribute list, so
     * the values are read from that row and no second query is issued.
     */
    @Deprecated
    public RoughEstimateOfExecutionTime( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
    {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad( result, attributes );
    }

  /**
   * Returns early when the database is unchanged, which avoids repeated work along the chain.
   * Otherwise the owned time-value child is moved together with this entity. The field is read
   * directly, not through the getter, so no lazy load is started while the database is being
   * switched.
   */
  @Override
  public void dbSetTresosDB( TresosDB tresosDB )
  {
    if ( m_tresosDB == tresosDB )
    {
      return;
    }
    super.dbSetTresosDB( tresosDB );

    if ( m_estimatedExecutionTime != null )
    {
      ( (AbstractARObject) m_estimatedExecutionTime ).dbSetTresosDB( tresosDB );
    }
  }


  /**
   * Loads every entity the id query returns. The statement is built once and then reused under its
   * key in the accessor. Rows of other execution-time kinds are dropped later by the type check in
   * dbClassLoadCreateClassRoughEstimateOfExecutionTime.
   */
  public static LinkedHashSet<IRoughEstimateOfExecutionTime> dbClassLoadRoughEstimateOfExecutionTime( TresosDB tresosDB, boolean recurse ) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached by name in the accessor. A null result means this is the
    // first use, so the statement is created and registered under the same key.
    PreparedStatement selectIds = accessor.getPreparedStatement( "RoughEstimateOfExecutionTime_selectIds" );
    if ( selectIds == null )
    {
      selectIds = accessor.createPreparedStatement( "RoughEstimateOfExecutionTime_selectIds", accessor.createSelectIds( "CMN2_ExecutionTime", "ID", "ExecutionTime_Type", null ) );
    }

    return dbClassLoadRoughEstimateOfExecutionTime( tresosDB, selectIds, null, recurse );
  }  


  /**
   * Single-id variant. Unlike the other loaders it builds its statement on every call rather than
   * looking up a cached one. The id is bound as parameter 1; if binding fails, the error is queued
   * and null is returned.
   */
  public static IRoughEstimateOfExecutionTime dbClassLoadRoughEstimateOfExecutionTime( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement( "RoughEstimateOfExecutionTime_selectClassById", accessor.createSelectRowById( "CMN2_ExecutionTime", "ID", "ExecutionTime_Type", null ) );
    try
    {
      selectClassById.setLong( 1, id );
    }
    catch ( SQLException e )
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

      return null;
    }
    LinkedHashSet<IRoughEstimateOfExecutionTime> loadedClasses = dbClassLoadRoughEstimateOfExecutionTime( tresosDB, selectClassById, null, recurse );
    // The LinkedHashSet keeps query order, so the first matching row wins. Null is returned both
    // for no row and for a row of another type.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }  


  /**
   * Convenience overload for callers that do not need the ids of referring rows.
   */
  public static LinkedHashSet<IRoughEstimateOfExecutionTime> dbClassLoadRoughEstimateOfExecutionTime( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
  {
    return dbClassLoadRoughEstimateOfExecutionTime( tresosDB, statement, attributes, recurse, null );
  }

  
  /**
   * Runs the statement while holding the accessor lock and turns each row into an instance,
   * reusing cached ones. When referingIds is given, each instance is paired with the value in the
   * row's last column. Recursive loading of references starts only after the lock block ends and
   * the result set is closed, so the loads it triggers can run their own queries. A failed query
   * queues an error and yields an empty set, never null.
   */
  public static LinkedHashSet<IRoughEstimateOfExecutionTime> dbClassLoadRoughEstimateOfExecutionTime( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRoughEstimateOfExecutionTime>> referingIds )
  {
    LinkedHashSet<IRoughEstimateOfExecutionTime> classes = new LinkedHashSet<IRoughEstimateOfExecutionTime>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor's prepared statements and result sets are shared, so all use of them is
      // serialised on the accessor object.
      synchronized ( accessor )
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery( statement );
        }
        catch ( TresosDBException e )
        {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
        }
        if ( result == null )
        {
          return classes;
        }

        // The referring id is read from the last column. For a row with 7 columns, getLong(7) is
        // read. The value -1 is only a placeholder for when no ids are collected.
        int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;

        while ( result.next() )
        {
          IRoughEstimateOfExecutionTime o = dbClassLoadCreateClassRoughEstimateOfExecutionTime( tresosDB, result, attributes );
          // A null result means the row's discriminator maps to a type that is not assignable, so
          // the row is skipped rather than treated as an error.
          if ( o == null )
          {
            continue;
          }
          // The set holds each instance once, even when two rows resolve to the same cached
          // object, and it keeps first-seen order.
          classes.add( o );
          if ( referingIds != null )
          {
            referingIds.add( new Pair<Long, IRoughEstimateOfExecutionTime>( new Long( result.getLong( columns ) ), o ) );
          }
        }
        result.close();
      }
      // Recursion also covers instances that came from the cache, so their references are loaded
      // again.
      if ( recurse )
      {
        for ( IRoughEstimateOfExecutionTime o : classes )
        {
        	( (IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch ( SQLException e )
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    }

    return classes;
  } 
  

  /**
   * Convenience overload of the name-keyed loader without referring ids.
   */
  public static LinkedHashMap<String, IRoughEstimateOfExecutionTime> dbClassLoadIdentifiableRoughEstimateOfExecutionTime( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
  {
    return dbClassLoadIdentifiableRoughEstimateOfExecutionTime( tresosDB, statement, attributes, recurse, null );
  }

  
  /**
   * Same flow as the set-based loader, but the results are keyed by short name. When two rows
   * share a short name, put keeps the later instance under the key's original position. The
   * referingIds list still receives both pairs.
   */
  public static LinkedHashMap<String, IRoughEstimateOfExecutionTime> dbClassLoadIdentifiableRoughEstimateOfExecutionTime( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRoughEstimateOfExecutionTime>> referingIds )
  {
    LinkedHashMap<String, IRoughEstimateOfExecutionTime> classes = new LinkedHashMap<String, IRoughEstimateOfExecutionTime>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized( accessor )
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery( statement );
        }
        catch ( TresosDBException e )
        {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
        }
        if ( result == null )
        {
          return classes;
        }

        int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;

        while ( result.next() )
        {
			IRoughEstimateOfExecutionTime o = dbClassLoadCreateClassRoughEstimateOfExecutionTime( tresosDB, result, attributes );
          if ( o == null )
          {
            continue;
          }
          classes.put( o.getShortName(), o );
          if ( referingIds != null )
          {
            referingIds.add( new Pair<Long, IRoughEstimateOfExecutionTime>( new Long( result.getLong( columns ) ), o ) );
          }
        }
        result.close();
      }
      if ( recurse )
      {
        for ( IRoughEstimateOfExecutionTime o : classes.values() )
        {
        	( (IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch ( SQLException e )
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    }

    return classes;
  } 
  

  /**
   * Column 1 holds the id and column 2 the discriminator. The factory maps the discriminator to a
   * class, and any class assignable to IRoughEstimateOfExecutionTime is accepted, which includes
   * subclasses. Failures in the reflective constructor are wrapped in an unchecked
   * IllegalStateException that keeps the cause. An SQLException queues an error and returns null.
   */
  private static IRoughEstimateOfExecutionTime dbClassLoadCreateClassRoughEstimateOfExecutionTime( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
  {
    try
    {
      long id = result.getLong( 1 );
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString( 2 );
      Class<?> type = tresosDB.getFactory().getClass(discriminator); 
      if ( type != null && IRoughEstimateOfExecutionTime.class.isAssignableFrom( type ) )
      {
        // The cache is keyed by the common base class AbstractExecutionTime and the id, so every
        // execution-time kind shares one id space. A hit returns the existing instance without
        // reloading it.
        IRoughEstimateOfExecutionTime o = (IRoughEstimateOfExecutionTime) accessor.getPersistentEntityCache().getEntity( AbstractExecutionTime.class,  id );
        if ( o == null )
        {
            try
            {
              // With no attribute list, the two-argument constructor runs its own query. With a
              // list, the four-argument constructor reads the current row, whose cursor the
              // caller's loop has already positioned.
              if ( attributes == null )
              {
                Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
                o = (IRoughEstimateOfExecutionTime) c.newInstance( tresosDB, id );
              }
              else
              {
                Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
                o = (IRoughEstimateOfExecutionTime) c.newInstance( tresosDB, id, result, attributes );
              }
              // The instance is cached only after its constructor has loaded it. Later lookups of
              // this id then return the same object.
              accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
            }
            catch ( Exception e )
            {
              throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
            }
          } 
        return o;
      }
    }
    catch ( SQLException e )
    {
	  tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    }
    
    return null;
  } 

  /**
   * Passing nulls makes the full variant run its own query by id.
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad( null, null );
  }

  /**
   * Requires an id of zero or more and a database, and throws otherwise. Attribute columns start
   * at 3, after the id and the discriminator, so the column is attributes.indexOf(name) + 3; for
   * example shortName at index 2 is read from column 5. Returns false when no row exists, when the
   * discriminator differs from DB_DISCRIMINATOR_VALUE (an exact match, so subclass rows are
   * rejected), or on any SQL error. Each of these failures queues a status, except the no-row
   * case.
   */
  public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
  {
    if ( m_dbId < 0 )
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" ); 
    }
    if ( m_tresosDB == null )
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" ); 
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	synchronized ( accessor )
	{  
		// Records whether this method opened the result set. Only then is it closed here, because
		// a caller-supplied result set is still being iterated by the caller's loop.
		boolean ownQuery = false;

		if ( result == null || attributes == null )
		{
			ownQuery = true;
			PreparedStatement stmnt = accessor.getPreparedStatement( "RoughEstimateOfExecutionTime_selectClassSingleAttributes" );
			// The order of this array fixes the column order of the select, columns 3 to 6, and
			// becomes the attribute list used for the index arithmetic below.
			String attrs[] = { "category", "uuid", "shortName", "additionalInformation" };
			try
			{
				if ( stmnt == null )
				{
					stmnt = accessor.createPreparedStatement( "RoughEstimateOfExecutionTime_selectClassSingleAttributes", accessor.createSelectRowById( "CMN2_ExecutionTime", "ID", "ExecutionTime_Type", attrs ) );
				}
				attributes = Arrays.asList( attrs );
				stmnt.setLong( 1, m_dbId );
          
				result = accessor.executeQuery( stmnt );
				// next() moves to the single row. A caller-supplied result is already on its row,
				// so next() must not be called on it.
				if ( result == null || !result.next() )
				{
					return false;
				}
			}
			catch ( SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			catch ( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
		}

		try 
		{
			String discriminator = result.getString(2);
			if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
			{
				m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId) ) );
				return false;
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return false;
		}
		
		try
		{
			// While the flag is set, dbSave returns at once. The setters below, such as
			// setAdditionalInformation, call dbSave, so without the flag every loaded value would
			// be written straight back. The finally block clears the flag even when reading fails.
			m_dbLoop = true;

			int idx;

			idx = attributes.indexOf( "category" ) + 3;
			// A column that the metadata reports with type java.sql.Types.NULL marks the attribute
			// invalid through its Invalid setter; otherwise the string value is copied in.
			if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
			{
				setCategory( result.getString( idx ));
			}
			else
			{
				setCategoryInvalid();
			}
			idx = attributes.indexOf( "uuid" ) + 3;
			if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
			{
				setUuid( result.getString( idx ));
			}
			else
			{
				setUuidInvalid();
			}
			idx = attributes.indexOf( "shortName" ) + 3;
			if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
			{
				setShortName( result.getString( idx ));
			}
			else
			{
				setShortNameInvalid();
			}
			idx = attributes.indexOf( "additionalInformation" ) + 3;
			if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
			{
				setAdditionalInformation( result.getString( idx ));
			}
			else
			{
				setAdditionalInformationInvalid();
			}
			if ( ownQuery )
			{
				result.close();
			}
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return false;
		}
		finally
		{
			m_dbLoop = false;
		}
		// Reached only when every column was read without error. The custom-attribute field is
		// cleared after each such load.
		m_customAttributes = null;
	}
    return true;
  }

  /**
   * Loads each association of this entity without recursion. Only the estimated-execution-time
   * loader is defined in this class.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadExecutableEntity( false );
    dbLoadHardwareConfiguration( false );
    dbLoadMemorySectionLocation( false );
    dbLoadSoftwareContext( false );
    dbLoadExclusiveArea( false );
    dbLoadResourceConsumption( false );
    dbLoadEstimatedExecutionTime( false );
  }

  /**
   * A no-op for an entity that was never saved. This is why the attribute setters, which all call
   * dbSave(), change only memory until the first real save. Passing null selects the update path
   * in the three-argument dbSave.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if ( m_tresosDB == null || m_dbId < 0 )
    {
      return;
    }
    dbSave( null, DB_SAVE_BOTH );
  }

  /**
   * Saves both the row and the associations into the given database.
   */
  @Override
  public void dbSave( TresosDB tresosDB ) throws TresosDBException
  {
    dbSave( tresosDB, DB_SAVE_BOTH );
  }


  /**
   * When a database is given and the entity is already persistent, the call returns unless only
   * associations were requested. For example, dbSave(db) on a saved entity does nothing, while
   * dbSave() passes null and updates the row. A transaction is opened only if none is active. The
   * finally block rolls back one it opened if it is still open after an early return or an
   * SQLException.
   */
  @Override
  public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
  {
    if ( m_dbLoop )
    {
      return;
    }
    // An entity that already has a row in one database may not be saved into another one. Saving
    // into the same database, or saving before any id exists, is allowed.
    if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB  && m_dbId >= 0 )
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
    }
    // refs must share at least one bit with DB_SAVE_BOTH; a value with neither the entity bit nor
    // the association bit set is rejected.
    if ( ( refs & DB_SAVE_BOTH ) == 0 )
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
    }
    
    // if object is already saved and only data is requested then we are done
    if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
    {
      return;
    }
    if ( tresosDB == null )
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    // The parent, which is the resource consumption according to modelGetParent, must already
    // belong to the target database; otherwise saving would leave a row whose parent is not
    // stored.
    IEntity parentEntity = (IEntity) modelGetParent();
    if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
    {
        throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" ); 
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if ( !hasTransaction )
      {
        accessor.beginTransaction();
      }
    
      // Association-only saves need an existing row, because every association write refers to
      // m_dbId.
      if ( refs == DB_SAVE_ASSOCIATIONS )
      {
        if ( m_dbId < 0 )
        {
          throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" ); 
        }
        dbSaveExecutableEntity( DB_SAVE_ASSOCIATIONS );
        dbSaveHardwareConfiguration( DB_SAVE_ASSOCIATIONS );
        dbSaveMemorySectionLocation( DB_SAVE_ASSOCIATIONS );
        dbSaveSoftwareContext( DB_SAVE_ASSOCIATIONS );
        dbSaveExclusiveArea( DB_SAVE_ASSOCIATIONS );
        dbSaveResourceConsumption( DB_SAVE_ASSOCIATIONS );
        dbSaveEstimatedExecutionTime( DB_SAVE_ASSOCIATIONS );
      }
      else
      {  
        // Insert path. Parameter 1 is the discriminator and parameters 2 to 5 are category, uuid,
        // shortName and additionalInformation, each bound as NULL VARCHAR when invalid. The new id
        // comes from accessor.queryId() and must be set before the children are saved, because
        // their link rows store this id. Anything other than exactly one inserted row queues an
        // error and returns, and the finally block then rolls back.
        if ( m_dbId < 0 )
        {
          
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "RoughEstimateOfExecutionTime_insertSingleAttributes" );
          try
          {
            if ( insertSingleAttributes == null )
            {
              insertSingleAttributes = accessor.createPreparedStatement( "RoughEstimateOfExecutionTime_insertSingleAttributes", accessor.createInsertRow( "CMN2_ExecutionTime", "ExecutionTime_Type", new String[] { "category", "uuid", "shortName", "additionalInformation" } ) );
            }
            
			insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if ( isCategoryValid() )
            {
              insertSingleAttributes.setString( 2, getCategory() );
            }
            else
            {
              insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
            }
            if ( isUuidValid() )
            {
              insertSingleAttributes.setString( 3, getUuid() );
            }
            else
            {
              insertSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
            }
            if ( isShortNameValid() )
            {
              insertSingleAttributes.setString( 4, getShortName() );
            }
            else
            {
              insertSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
            }
            if ( isAdditionalInformationValid() )
            {
              insertSingleAttributes.setString( 5, getAdditionalInformation() );
            }
            else
            {
              insertSingleAttributes.setNull( 5, java.sql.Types.VARCHAR );
            }
            if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
              return;
            }
            m_dbId = accessor.queryId();
          }
          catch ( TresosDBException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            return;
          }
          // The entity is added to the cache right after it gets its id, so loads triggered by the
          // child saves below find this instance instead of building a second one.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity( this );
          // Entity-level saves cover only the four owned roles. The reference-like associations
          // executableEntity, exclusiveArea and resourceConsumption are written only in the
          // association pass.
          dbSaveHardwareConfiguration( DB_SAVE_ENTITY );
          dbSaveMemorySectionLocation( DB_SAVE_ENTITY );
          dbSaveSoftwareContext( DB_SAVE_ENTITY );
          dbSaveEstimatedExecutionTime( DB_SAVE_ENTITY );
          // With DB_SAVE_BOTH, the associations are written in the same transaction as the insert.
          if ( ( refs & DB_SAVE_ASSOCIATIONS) != 0 )
          {
            dbSaveExecutableEntity( DB_SAVE_ASSOCIATIONS );
            dbSaveHardwareConfiguration( DB_SAVE_ASSOCIATIONS );
            dbSaveMemorySectionLocation( DB_SAVE_ASSOCIATIONS );
            dbSaveSoftwareContext( DB_SAVE_ASSOCIATIONS );
            dbSaveExclusiveArea( DB_SAVE_ASSOCIATIONS );
            dbSaveResourceConsumption( DB_SAVE_ASSOCIATIONS );
            dbSaveEstimatedExecutionTime( DB_SAVE_ASSOCIATIONS );
          }
        }
        else
        {    
          // Update path. It uses the same parameter layout as the insert, with the row id added as
          // parameter 6. Anything but exactly one updated row queues an error, and the uncommitted
          // change is rolled back. Children are not re-saved here.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "RoughEstimateOfExecutionTime_updateSingleAttributes" );
          try
          {
            if ( updateSingleAttributes == null )
            {
              updateSingleAttributes = accessor.createPreparedStatement( "RoughEstimateOfExecutionTime_updateSingleAttributes", accessor.createUpdateRow( "CMN2_ExecutionTime", "ID", "ExecutionTime_Type", new String[] { "category", "uuid", "shortName", "additionalInformation" }) );
            }
            
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if ( isCategoryValid() )
            {
              updateSingleAttributes.setString( 2, getCategory() );
            }
            else
            {
              updateSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
            }
            if ( isUuidValid() )
            {
              updateSingleAttributes.setString( 3, getUuid() );
            }
            else
            {
              updateSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
            }
            if ( isShortNameValid() )
            {
              updateSingleAttributes.setString( 4, getShortName() );
            }
            else
            {
              updateSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
            }
            if ( isAdditionalInformationValid() )
            {
              updateSingleAttributes.setString( 5, getAdditionalInformation() );
            }
            else
            {
              updateSingleAttributes.setNull( 5, java.sql.Types.VARCHAR );
            }
      
            updateSingleAttributes.setLong( 6, m_dbId );
            if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of CMN2_ExecutionTime" ) );
              return;
            }
          }
          catch ( TresosDBException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            return;
          }
        }
      }
      // Commits only a transaction that this call opened. An outer transaction stays under its
      // owner's control.
      if ( !hasTransaction )
      {
        accessor.commitTransaction();
      }
    }
    catch ( SQLException e )
    {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
    }
    finally
    {
      // The transaction is still open here only when this call opened it and did not reach the
      // commit, for example after an early return; in that case it is rolled back.
      if ( !hasTransaction && accessor.hasTransaction() )
      {
        accessor.rollbackTransaction();
      }
    }
  }
    
  /**
   * Does nothing for an entity that is not persistent. All relations are unset first, including
   * the resource consumption that modelGetParent returns, and that step can already delete this
   * entity, so persistence is checked again. Afterwards the entity leaves the cache and is reset
   * to id -1 with no database, even when removing the row queued an error.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if ( !dbIsPersistent() )
    {
      return;
    }
   
    unsetAllHardwareConfiguration();
    unsetAllMemorySectionLocation();
    unsetAllSoftwareContext();
    unsetAllEstimatedExecutionTime();
    unsetAllExecutableEntity();
    unsetAllExclusiveArea();
    unsetAllResourceConsumption();
    // Unsetting the parent may already have deleted this entity.
    if ( !dbIsPersistent() )
    {
      return;
    }
    dbDeleteCustomAttributes();

    // The accessor is taken before m_tresosDB is cleared at the end of the method, so the cache
    // removal there still has a valid accessor.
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
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "RoughEstimateOfExecutionTime_removeSingleAttributes" );
        if ( removeSingleAttributes == null )
        {
          removeSingleAttributes = accessor.createPreparedStatement( "RoughEstimateOfExecutionTime_removeSingleAttributes", accessor.deleteRowById( "CMN2_ExecutionTime", "ID" ) );
        }
        removeSingleAttributes.setLong( 1, m_dbId );
        
        // The number of affected rows is not checked; deleting a row that no longer exists still
        // leads to the commit.
        accessor.executeUpdate( removeSingleAttributes );
      }
      catch ( TresosDBException e )
      {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
   
      if ( !hasTransaction )
      {
        accessor.commitTransaction();
      }
    }
    catch ( SQLException e )
    {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
    }
    finally
    {
      if ( !hasTransaction && accessor.hasTransaction() )
      {
        accessor.rollbackTransaction();
      }
    }
    
    accessor.getPersistentEntityCache().removeEntity( this );
    m_tresosDB = null;
    m_dbId = -1;
  }
    
  /**
   * Always returns the shared factory singleton; the instance's database is not consulted.
   */
  @Override
  public ITresosDBFactory dbGetFactory()
    {
    	return TresosDBFactory.getInstance();
    }

  /**
   * The cached child. Null means unset or not yet loaded, so every getter runs
   * dbLoadEstimatedExecutionTime before reading the field.
   */
  private ITimeValue m_estimatedExecutionTime = null;
  

    /**
     * Stores the value and calls dbSave(), which writes immediately only when the entity is
     * already persistent. A null value makes the attribute invalid.
     */
    @Override
    public synchronized void setAdditionalInformation( String additionalInformation ) throws TresosDBException {
    	m_additionalInformation = additionalInformation;
    	dbSave();
    }

    @Override
    public synchronized String getAdditionalInformation() {
    	return m_additionalInformation;
    }

    /**
     * Throws the invalid-query exception instead of returning null when the attribute is unset.
     */
    @Override
    public synchronized String getValidAdditionalInformation() throws TresosDBException {
    	if ( !isAdditionalInformationValid() )
    	{
    		throw newInvalidQueryException( "AdditionalInformation" );
    	}
    	return getAdditionalInformation();
    }

    @Override
    public synchronized boolean isAdditionalInformationValid() {
    	return m_additionalInformation != null;
    }

    /**
     * The attribute may be left unset.
     */
    @Override
    public synchronized boolean isAdditionalInformationOptional() {
    	return true;
    }

    /**
     * Clears the value and saves, so a persistent row gets an SQL NULL in additionalInformation.
     */
    @Override
    public synchronized void setAdditionalInformationInvalid() throws TresosDBException {
    	m_additionalInformation = null;
    	dbSave();
    }

/**
 * Protected accessors typed with the concrete TimeValue class; the getter loads the child before
 * casting it.
 */
protected void setEstimatedExecutionTime_(ITimeValue estimatedExecutionTime) {
    setEstimatedExecutionTime(estimatedExecutionTime);
}

protected TimeValue getEstimatedExecutionTime_() {
    dbLoadEstimatedExecutionTime(false);
    return (TimeValue)m_estimatedExecutionTime;
}

    /**
     * Loads the current child first, so the identity test compares against the stored value.
     * Setting the same child again returns early. In particular, setting null when nothing is set
     * returns before the cast below, which therefore never sees a null field. After validation,
     * the change is handed to the TimeValue side: the old child drops this owner, or the new child
     * adopts it. The field itself is written only through nonRecursiveSetEstimatedExecutionTime.
     */
    @Override
    public void setEstimatedExecutionTime( ITimeValue estimatedExecutionTime ) throws TresosDBException
    {
        dbLoadEstimatedExecutionTime( false );

        if ( m_estimatedExecutionTime == estimatedExecutionTime )
        {
        	return;
        }
        checkSetEstimatedExecutionTime( estimatedExecutionTime );

        // Unsetting goes through the current child, because only it knows its owner link; setting
        // goes through the new child.
        if ( estimatedExecutionTime == null )
        {
        	( (TimeValue) m_estimatedExecutionTime).nonRecursiveSetRoughEstimateOfExecutionTime( null );
        }
        else
        {
        	((TimeValue) estimatedExecutionTime).nonRecursiveSetRoughEstimateOfExecutionTime( this );
        }
    } 
    
    /**
     * Assigns the field without notifying the child. A non-null value also writes the foreign key
     * at once, while null changes only memory. The short-name cache is cleared because the set of
     * named children has changed.
     */
    public void nonRecursiveSetEstimatedExecutionTime( ITimeValue estimatedExecutionTime ) throws TresosDBException
    {
        dbLoadEstimatedExecutionTime( false );
        
        if ( m_estimatedExecutionTime == estimatedExecutionTime )
        {
            return;
        }
        m_estimatedExecutionTime = estimatedExecutionTime;
        if ( m_estimatedExecutionTime != null )
        {
            dbSetEstimatedExecutionTime( m_estimatedExecutionTime );
        }
        clearShortNameCache();
    } 

    /**
     * Null is always accepted, because it means unset. A child that lives in a database but has no
     * parent is a root entity and is rejected. So is a child from a different database.
     * Identifiable children are also checked for a short-name clash with the existing children.
     */
    private void checkSetEstimatedExecutionTime( ITimeValue estimatedExecutionTime ) throws TresosDBException
    {
        // allow "unset"
        if ( estimatedExecutionTime == null )
        {
        	return;
        }
        IClassEntity parent = ( (IClassEntity) estimatedExecutionTime ).modelGetParent();
         if ( estimatedExecutionTime.dbGetTresosDB() != null && parent == null )
         {      
             throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" ); 
         }
        
        if ( dbGetTresosDB() != null && estimatedExecutionTime.dbGetTresosDB() != null && dbGetTresosDB() != estimatedExecutionTime.dbGetTresosDB() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }

        if ( estimatedExecutionTime instanceof IIdentifiableClassEntity )
        {
        	checkAddNewShortNameChild( (IIdentifiableClassEntity)estimatedExecutionTime );
        }
    }

    /**
     * Used by dbDelete to drop the child link before the row is removed.
     */
    protected void unsetAllEstimatedExecutionTime() throws TresosDBException
    {
    	setEstimatedExecutionTime( null );
    	
    }
  
    /**
     * Returns null when nothing is set, after making sure the link has been loaded from the
     * database.
     */
    @Override
    public ITimeValue getEstimatedExecutionTime() throws TresosDBException
    {
        dbLoadEstimatedExecutionTime( false );
        return m_estimatedExecutionTime;
    }  

    @Override
    public ITimeValue getValidEstimatedExecutionTime() throws TresosDBException
    {
        if ( !isEstimatedExecutionTimeValid() )
        {
            throw newInvalidQueryException( "EstimatedExecutionTime" ); 
        }
        return getEstimatedExecutionTime();
    }  

    /**
     * Loads first, so a persistent entity whose child exists only in the database still reports
     * true.
     */
    @Override
    public boolean isEstimatedExecutionTimeValid() throws TresosDBException
    {
        dbLoadEstimatedExecutionTime( false );
        return m_estimatedExecutionTime != null;
    }

	@Override
	public boolean isEstimatedExecutionTimeOptional() {
		return true;
	}

    /**
     * Default form: saves a non-persistent child fully, then writes the link.
     */
    private void dbSetEstimatedExecutionTime( ITimeValue estimatedExecutionTime ) throws TresosDBException
    {
        dbSetEstimatedExecutionTime( estimatedExecutionTime, DB_SAVE_BOTH ); 
    }
    
    /**
     * Does nothing unless this entity is persistent; the insert path of dbSave later writes the
     * link through dbSaveEstimatedExecutionTime. The child is saved first when it has no row, so
     * that it has an id to link to. An association-only request also re-saves a child that is
     * already persistent. The link is written by setting TimeValue_RoughEstimateOfExecutionTime_ID
     * on the child's CMN2_TimeValue row, with this id as parameter 1 and the child id as parameter
     * 2.
     */
    private void dbSetEstimatedExecutionTime( ITimeValue estimatedExecutionTime, int ref ) throws TresosDBException
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
              if ( !estimatedExecutionTime.dbIsPersistent() )
              {
                  ( (IPersistentEntity) estimatedExecutionTime ).dbSave( m_tresosDB, ref );
              }
              else if ( ref == DB_SAVE_ASSOCIATIONS )
              {
                  ( (IPersistentEntity) estimatedExecutionTime ).dbSave( m_tresosDB, ref );
              }
              long otherId = estimatedExecutionTime.dbGetId();
              
              PreparedStatement query = accessor.getPreparedStatement( "RoughEstimateOfExecutionTime_dbSetEstimatedExecutionTime" );
              try
              {
                if ( query == null )
                {
                    query = accessor.createPreparedStatement( "RoughEstimateOfExecutionTime_dbSetEstimatedExecutionTime", accessor.createUpdateRow( "CMN2_TimeValue", "ID", null, new String[] { "TimeValue_RoughEstimateOfExecutionTime_ID" } ) );
                }
                query.setLong( 1, m_dbId );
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
    
    /**
     * Loads children in bulk. While the cache has not yet marked this type as loaded under key 11,
     * or when recurse is set, the TimeValue query runs, and each returned pair of owner id and
     * TimeValue is assigned to that owner. One query therefore fills every owner found, not only
     * this one. A later call finds the flag set and keeps the cached field.
     */
    protected void dbLoadEstimatedExecutionTime( boolean recurse )
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor )
            {
              if ( recurse || !cache.isLoaded( dbGetType(), 11 ) )
              {
                  // The attribute names are fixed for this query and are passed both to the
                  // statement builder and to the TimeValue loader, so their order must match the
                  // selected columns.
                  List<String> dbLoadAttributesEstimatedExecutionTime = Arrays.asList( new String[] { "cseCode", "cseCodeFactor" } );
                
                  PreparedStatement query = accessor.getPreparedStatement( "RoughEstimateOfExecutionTime_dbLoadEstimatedExecutionTime" );
                  try
                  {
                    if ( query == null )
                    {
                        query = accessor.createPreparedStatement( "RoughEstimateOfExecutionTime_dbLoadEstimatedExecutionTime", accessor.createSelectRow( "CMN2_TimeValue", "ID", null, "TimeValue_RoughEstimateOfExecutionTime_ID", dbLoadAttributesEstimatedExecutionTime.toArray( new String[dbLoadAttributesEstimatedExecutionTime.size()] ) ) );
                    }
                    List<Pair<Long, ITimeValue>> referencedIds = new ArrayList<Pair<Long, ITimeValue>>();
                    TimeValue.dbClassLoadTimeValue( m_tresosDB , query, dbLoadAttributesEstimatedExecutionTime, recurse, referencedIds );
                    
                    // This instance is cleared before the loop, so it ends up null when the query
                    // returns no pair for its id.
                    m_estimatedExecutionTime = null;
                    boolean isDbClassLoadRoughEstimateOfExecutionTime = false;
                    for ( Pair<Long, ITimeValue> referencedId : referencedIds )
                    {
                        long id = referencedId.getFirst();
                        IRoughEstimateOfExecutionTime other = (IRoughEstimateOfExecutionTime) cache.getEntity( dbGetType(), id );
                        // An owner that is not in the cache triggers one bulk load of every entity
                        // of this kind, and the lookup is then repeated. The boolean limits this
                        // to one bulk load per call. For example, with pairs (7, tvA) and (9, tvB)
                        // and only 7 cached, the bulk load runs once and instance 9 receives tvB.
                        if ( other == null && !isDbClassLoadRoughEstimateOfExecutionTime )
                        {
                            dbClassLoadRoughEstimateOfExecutionTime( m_tresosDB, false );
                            isDbClassLoadRoughEstimateOfExecutionTime = true;
                            other = (IRoughEstimateOfExecutionTime) cache.getEntity( dbGetType(), id );
                        }
                        if ( other instanceof RoughEstimateOfExecutionTime)
                        {
                        	(  (RoughEstimateOfExecutionTime)other).m_estimatedExecutionTime = referencedId.getLast();
                        }
                    }

                    // Set only after the whole loop succeeds. On a TresosDBException the error is
                    // queued, the flag stays clear and the next call tries again.
                    cache.setLoaded( dbGetType(), 11 );
                    clearShortNameCache();
                    return;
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
     * Writes the link only when this entity has a row and a child is set; an unset child writes
     * nothing.
     */
    protected void dbSaveEstimatedExecutionTime( int ref ) throws TresosDBException
    {
        if ( dbIsPersistent() && m_estimatedExecutionTime != null )
        {
            dbSetEstimatedExecutionTime( m_estimatedExecutionTime, ref );
        }
    }
  
    /**
     * A fixed list of seven parent interface types, returned as a new list on every call.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList( new Class[] { 
          IARPackage.class, 
          IAUTOSAR.class, 
          IEcuResourceEstimation.class, 
          IImplementation.class, 
          IResourceConsumption.class, 
          ISystem.class, 
          ISystemMapping.class
      } );
    }
    
  /**
   * Only the resource consumption is consulted as parent; when it is unset, there is no parent.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity) getResourceConsumption();
    
    if ( parent != null )
    {
      return parent;
    }
            
    return null;
  }

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Uses the protected constructor, so the new object has a fresh UUID and no short name.
	 */
	@Override
	public IClassEntity newInstance() {
		return new RoughEstimateOfExecutionTime();
	}

  /**
   * Returns the role name under which the given entity is a child of this one, or null.
   * Single-valued roles are matched by identity with the current getter value. A memory section
   * location is matched by its own parent pointer, because that role can hold several entries. The
   * getter calls can trigger lazy loads.
   */
  @Override
  public String modelGetName( IClassEntity entity )
  {
	  if ( entity instanceof IHardwareConfiguration && getHardwareConfiguration() == entity )
	  {
	  	return "hardwareConfiguration";
	  }
      if ( entity instanceof IMemorySectionLocation && entity.modelGetParent() == this )
      {
          return "memorySectionLocation";
      }
	  if ( entity instanceof ISoftwareContext && getSoftwareContext() == entity )
	  {
	  	return "softwareContext";
	  }
      if ( entity instanceof ITimeValue && getEstimatedExecutionTime() == entity )
      {
          return "estimatedExecutionTime";
      }
 
    return null;
  }
  
   /**
    * This entity always accepts child entities.
    */
   public boolean modelAcceptsChilds()
  {
    return true;
  }

  
  /**
   * Built on the first call of modelGetChildNames and then reused as an unmodifiable list.
   */
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames()
  {
    // The role names listed here are the same four that every switch over child names below
    // accepts.
    if ( s_modelChildNames == null )
    {
      List<String> modelChildNames = Arrays.asList( new String[] {
        "hardwareConfiguration",
        "memorySectionLocation",
        "softwareContext",
        "estimatedExecutionTime"
      } );
      s_modelChildNames = Collections.unmodifiableList( modelChildNames );
    }
    
    return s_modelChildNames; 
    
  }
  
  /**
   * Collects children in a fixed order: hardware configuration, every memory section location,
   * software context, then estimated execution time. Unset single-valued roles are skipped, so the
   * list can be empty.
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity hardwareConfiguration = (IClassEntity) getHardwareConfiguration();
    if ( hardwareConfiguration != null )
    {
      results.add( hardwareConfiguration  );
    }
    results.addAll( getMemorySectionLocations_() ); 
    IClassEntity softwareContext = (IClassEntity) getSoftwareContext();
    if ( softwareContext != null )
    {
      results.add( softwareContext  );
    }
    IClassEntity estimatedExecutionTime = (IClassEntity) getEstimatedExecutionTime();
    if ( estimatedExecutionTime != null )
    {
      results.add( estimatedExecutionTime  );
    }
 
    return results;
  }
  
    /**
     * Returns zero or one element for single-valued roles and any number for
     * memorySectionLocation. TresosDBException is thrown without a throws clause, so it is
     * unchecked, and an unknown name fails with CODE_INVALID_TYPE.
     */
    @Override
    public List<IClassEntity> modelGetChilds( String name )
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
    
        switch ( name )
        {
            case "hardwareConfiguration":
            {
               IClassEntity hardwareConfiguration = (IClassEntity) getHardwareConfiguration();
                if ( hardwareConfiguration != null )
                {
                    results.add( hardwareConfiguration );
                }
                break;
            }
            case "memorySectionLocation":
            {
            	results.addAll( getMemorySectionLocations_() ); 
                break;
            }
            case "softwareContext":
            {
               IClassEntity softwareContext = (IClassEntity) getSoftwareContext();
                if ( softwareContext != null )
                {
                    results.add( softwareContext );
                }
                break;
            }
            case "estimatedExecutionTime":
            {
               IClassEntity estimatedExecutionTime = (IClassEntity) getEstimatedExecutionTime();
                if ( estimatedExecutionTime != null )
                {
                    results.add( estimatedExecutionTime );
                }
                break;
            }
 
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
        return results;
    }


  /**
   * Checks the child's type before dispatching. Single-valued roles replace any current value
   * through their setter, while memorySectionLocation appends to the list.
   */
  @Override
  public void modelAddChild( String name, IClassEntity child )
  {
    switch ( name )
    {
      case "hardwareConfiguration":
        if ( !( child instanceof IHardwareConfiguration ) )
        {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHardwareConfiguration.class.getSimpleName() );
        }
        setHardwareConfiguration( (IHardwareConfiguration) child );
        break;
      case "memorySectionLocation":
        if ( !( child instanceof IMemorySectionLocation ) )
        {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMemorySectionLocation.class.getSimpleName() );
        }
        addMemorySectionLocation( (IMemorySectionLocation) child );
        break;
      case "softwareContext":
        if ( !( child instanceof ISoftwareContext ) )
        {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareContext.class.getSimpleName() );
        }
        setSoftwareContext( (ISoftwareContext) child );
        break;
      case "estimatedExecutionTime":
        if ( !( child instanceof ITimeValue ) )
        {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeValue.class.getSimpleName() );
        }
        setEstimatedExecutionTime( (ITimeValue) child );
        break;
 
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +  name );
    }
  }
  
  /**
   * For single-valued roles the passed child is only type-checked, and the role is then set to
   * null whatever it currently holds. For memorySectionLocation the given entry is removed.
   */
  @Override
  public void modelRemoveChild( String name, IClassEntity child )
  {
    switch ( name )
    {
      case "hardwareConfiguration":
        if ( !( child instanceof IHardwareConfiguration ) )
        {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHardwareConfiguration.class.getSimpleName() );
        }
        setHardwareConfiguration( null );
        break;
      case "memorySectionLocation":
        if ( !( child instanceof IMemorySectionLocation ) )
        {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMemorySectionLocation.class.getSimpleName() );
        }
        removeMemorySectionLocation( (IMemorySectionLocation) child );
        break;
      case "softwareContext":
        if ( !( child instanceof ISoftwareContext ) )
        {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareContext.class.getSimpleName() );
        }
        setSoftwareContext( null );
        break;
      case "estimatedExecutionTime":
        if ( !( child instanceof ITimeValue ) )
        {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeValue.class.getSimpleName() );
        }
        setEstimatedExecutionTime( null );
        break;
 
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +  name );
    }
  }
  

  /**
   * memorySectionLocation is the only role that holds more than one child.
   */
  @Override
  public boolean modelIsSingleValueChild( String name )
  {
    switch ( name )
    {
      case "hardwareConfiguration":
        return true;
      case "memorySectionLocation":
        return false;
      case "softwareContext":
        return true;
      case "estimatedExecutionTime":
        return true;
 
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +  name );
    }
  }
  
  /**
   * None of the four child roles can be split.
   */
  @Override
  public boolean modelIsChildAtpSplitable( String name )
  {
    switch ( name )
    {
      case "hardwareConfiguration":
        return false;
      case "memorySectionLocation":
        return false;
      case "softwareContext":
        return false;
      case "estimatedExecutionTime":
        return false;
 
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +  name );
    }
  }
  
  /**
   * None of the four child roles keeps an order.
   */
  @Override
  public boolean modelIsChildOrdered( String name )
  {
    switch ( name )
    {
      case "hardwareConfiguration":
        return false;
      case "memorySectionLocation":
        return false;
      case "softwareContext":
        return false;
      case "estimatedExecutionTime":
        return false;
 
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +  name );
    }
  }


  /**
   * Built on the first call of modelGetReferenceNames and then reused.
   */
  private static List<String> s_modelReferenceNames = null;

  /**
   * Maps each child role to the interface a child must implement; modelAddChild checks against the
   * same types.
   */
  public Class<?> modelGetChildType( String name )
  {
    switch ( name )
    {
      case "hardwareConfiguration":
        return IHardwareConfiguration.class;
      case "memorySectionLocation":
        return IMemorySectionLocation.class;
      case "softwareContext":
        return ISoftwareContext.class;
      case "estimatedExecutionTime":
        return ITimeValue.class;
 
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +  name );
    }
  }
		  
  /**
   * executableEntity and exclusiveArea are references, not children, so they do not appear in
   * modelGetChilds.
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    if ( s_modelReferenceNames == null )
    {
      List<String> modelReferenceNames = Arrays.asList( new String[] {
        "executableEntity",
        "exclusiveArea"
      } );
      s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
    }
		    
    return s_modelReferenceNames; 
  }

  /**
   * Lists the references that are set, executableEntity first. Each getter is called twice per
   * role, once for the null test and once for the add.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
	
	  if ( getExecutableEntity() != null )
	  	results.add( (IClassEntity) getExecutableEntity() );
	  if ( getExclusiveArea() != null )
	  	results.add( (IClassEntity) getExclusiveArea() );
 
    return results;
  }
  
    /**
     * Returns zero or one element per name, because both references are single-valued. An unknown
     * name throws.
     */
    @Override
    public List<IClassEntity> modelGetReferences( String name )
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
    
        switch ( name )
        {
            case "executableEntity":
            {
               	if ( getExecutableEntity() != null )
                	results.add( (IClassEntity) getExecutableEntity() );
                break;
            }
            case "exclusiveArea":
            {
               	if ( getExclusiveArea() != null )
                	results.add( (IClassEntity) getExclusiveArea() );
                break;
            }
 
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
        return results;
    }

    /**
     * Neither reference can be split.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable( String name )
    {
      switch ( name )
      {
        case "executableEntity":
          return false;
        case "exclusiveArea":
          return false;
 
        default:
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +  name );
      }
    }
    
    /**
     * Both references are reported as true for this property.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig( String name )
    {
      switch ( name )
      {
        case "executableEntity":
          return true;
        case "exclusiveArea":
          return true;
 
        default:
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +  name );
      }
    }
    
    /**
     * Neither reference keeps an order.
     */
    @Override
    public boolean modelIsReferenceOrdered( String name )
    {
      switch ( name )
      {
        case "executableEntity":
          return false;
        case "exclusiveArea":
          return false;
 
        default:
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +  name );
      }
    }
    

  /**
   * Checks the type, then replaces the current reference through the setter, because both
   * references are single-valued.
   */
  @Override
  public void modelAddReference( String name, IClassEntity ref )
  {
    switch ( name )
    {
      case "executableEntity":
        if ( !( ref instanceof IExecutableEntity ) )
        {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntity.class.getSimpleName() );
        }
        setExecutableEntity( (IExecutableEntity) ref );
        break;
      case "exclusiveArea":
        if ( !( ref instanceof IExclusiveArea ) )
        {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName() );
        }
        setExclusiveArea( (IExclusiveArea) ref );
        break;
 
        default:
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
  }
  
  /**
   * The passed reference is only type-checked; the role is then cleared whatever it currently
   * points to.
   */
  @Override
  public void modelRemoveReference( String name, IClassEntity ref )
  {
    switch ( name )
    {
      case "executableEntity":
        if ( !( ref instanceof IExecutableEntity ) )
        {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntity.class.getSimpleName() );
        }
        setExecutableEntity( null );
        break;
      case "exclusiveArea":
        if ( !( ref instanceof IExclusiveArea ) )
        {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName() );
        }
        setExclusiveArea( null );
        break;
 
        default:
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
  }
  
  /**
   * Both references hold one value.
   */
  @Override
  public boolean modelIsSingleValueReference( String name )
  {
    switch ( name )
    {
      case "executableEntity":
        return true;
      case "exclusiveArea":
        return true;
 
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " +  name );
    }
  }

  /**
   * Built on the first call of modelGetAttributeNames and then reused.
   */
  private static List<String> s_modelAttributeNames = null;

  /**
   * Maps each reference name to the interface its target must implement.
   */
  public Class<?> modelGetReferenceType( String name )
  {
    switch ( name )
    {
      case "executableEntity":
        return IExecutableEntity.class;
      case "exclusiveArea":
        return IExclusiveArea.class;
 
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " +  name );
    }
  }
	      
  /**
   * The names and their order match the columns used by dbLoad and dbSave.
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    if ( s_modelAttributeNames == null )
    {
      List<String> modelAttributeNames = Arrays.asList( new String[] {
        "category",
        "uuid",
        "shortName",
        "additionalInformation"
      } );
      s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    }
		        
    return s_modelAttributeNames; 
  }

 
  /**
   * Returns a list of zero or one value; an invalid attribute yields an empty list rather than a
   * null entry.
   */
  @Override
  public List<Object> modelGetAttribute( String name )
  {
    List<Object> results = new LinkedList<Object>();
    switch ( name )
    {
      case "category":
        if ( isCategoryValid() )
        {
          results.add( getCategory() );
        }
        break;
      case "uuid":
        if ( isUuidValid() )
        {
          results.add( getUuid() );
        }
        break;
      case "shortName":
        if ( isShortNameValid() )
        {
          results.add( getShortName() );
        }
        break;
      case "additionalInformation":
        if ( isAdditionalInformationValid() )
        {
          results.add( getAdditionalInformation() );
        }
        break;

      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
    return results;
   
  }
  

  /**
   * Returns only values, without names, and skips invalid ones, so a position does not identify an
   * attribute. For example, with category unset, the first element is the uuid.
   */
  public  List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if ( isCategoryValid() )
    {
      results.add( getCategory() );
    }
    if ( isUuidValid() )
    {
      results.add( getUuid() );
    }
    if ( isShortNameValid() )
    {
      results.add( getShortName() );
    }
    if ( isAdditionalInformationValid() )
    {
      results.add( getAdditionalInformation() );
    }
    return results;
  }
  

  /**
   * Each value is cast to String, so a value of another type fails with a ClassCastException. All
   * attributes are single-valued, so "add" replaces the current value, and a null
   * additionalInformation makes that attribute invalid.
   */
  @Override
  public void modelAddAttribute( String name, Object value )
  {
    switch ( name )
    {
      case "category":
        setCategory( (String) value );
        break;
      case "uuid":
        setUuid( (String) value );
        break;
      case "shortName":
        setShortName( (String) value );
        break;
      case "additionalInformation":
        setAdditionalInformation( (String) value );
        break;
        default:
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +  name );
      }
  }
  
  /**
   * The value argument is ignored; the named attribute is simply made invalid.
   */
  @Override
  public void modelRemoveAttribute( String name, Object value )
  {
    switch ( name )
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
      case "additionalInformation":
        setAdditionalInformationInvalid();
        break;
 
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +  name );
    }
  }
    
  /**
   * Every attribute holds a single value.
   */
  @Override
  public boolean modelIsSingleValueAttribute( String name )
  {
    switch ( name )
    {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "additionalInformation":
        return true;
 
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +  name );
    }
  }

 
  /**
   * Every attribute of this entity is a String.
   */
  public Class<?> modelGetAttributeType( String name )
  {
    switch ( name )
    {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      case "additionalInformation":
        return String.class;
 
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +  name );
    }
  }
	
  /**
   * With an AbstractVerifier, the inherited checks run first, then the checks for this type, and,
   * when recursive, the time-value child is verified too. A null or incompatible verifier adds a
   * status instead, and only when a status object was passed; nothing is thrown.
   */
  @Override
  public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
  {
    if ( verifier instanceof AbstractVerifier )
    {
      super.verify( verifier, recursive, status );
  	  ( (AbstractVerifier) verifier ).verifyRoughEstimateOfExecutionTime( this, status );
      if ( recursive )
      {
          // Only the estimated-execution-time child is verified recursively here; the getter is
          // called again for the call itself.
          if ( getEstimatedExecutionTime() != null )
	    	  getEstimatedExecutionTime().verify( verifier, true, status );
      }
    }
    else if ( verifier == null )
    {
      if ( status != null )
      {
        status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.RoughEstimateOfExecutionTime" ) );
      }
    }
    else
    {
      if ( status != null )
      {
        status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.RoughEstimateOfExecutionTime" ) );
      }
    }
  }
	
	/**
	 * Looks up definitions by the factory's model type and the fixed entity name
	 * "RoughEstimateOfExecutionTime", not by the runtime class, so a subclass gets the same
	 * definitions.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "RoughEstimateOfExecutionTime" );
	}

	/**
	 * Same lookup as above, narrowed to one attribute name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "RoughEstimateOfExecutionTime", attributeName );
	}

}
