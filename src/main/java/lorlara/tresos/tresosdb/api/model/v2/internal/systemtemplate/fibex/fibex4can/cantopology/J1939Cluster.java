package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * J1939Cluster implementation.
 * 
 * @generated
 */
public class J1939Cluster extends AbstractCanCluster 
  implements IPersistentEntity, IIdentifiableClassEntity, IJ1939Cluster, IConstants, IModelElementNames
{
  private long m_validMask=0L;  
  
  /**
   * Constructor. Used internally by the database access code. Should not be
   * used otherwise!
   */
  protected J1939Cluster()
  {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor.
   * 
   * @param shortName
   *          The value of the shortName attribute.
   */
  public J1939Cluster( String shortName )
  {
    Assert.assertNotEmpty( "shortName", shortName );
    setShortName( shortName );
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IJ1939Cluster.class;
  }
  

  /**
   * Discriminator type value in database table
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( J1939Cluster.class );

  protected long m_networkId; 

  protected boolean m_usesAddressArbitration; 

  protected boolean m_request2Support; 

  /**
   * Constructor. This constructor creates an instance of
   * {@link IJ1939Cluster} and loads it from the database. Its only used internally by TresosDB.
   * Usage of this constructor might corrupt your database!
   * 
   * @deprecated This constructor is for internal use only and might cause database corruption.
   * @param tresosDB the TresosDB instance.
   * @param id the database id to be used.
   */
  @Deprecated
  public J1939Cluster( TresosDB tresosDB, long id )
  {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Constructor. This constructor creates an instance of
   * {@link IJ1939Cluster} and loads it from the database. Its only used internally by TresosDB.
   * Usage of this constructor might corrupt your database!
   * 
   * @deprecated This constructor is for internal use only and might cause database corruption.
   * @param tresosDB the TresosDB instance.
   * @param id the database id to be used.
   * @param result the database result set to load attributes from.
   * @param attributes the attributes names to load from.
   */
  @Deprecated
  public J1939Cluster( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
  {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * {@inheritDoc}
   * Does nothing if the TresosDB handle has not been changed.
   */
  @Override
  public void dbSetTresosDB( TresosDB tresosDB )
  {
    if( m_tresosDB == tresosDB )
    {
      return;
    }
    else
    {
      super.dbSetTresosDB( tresosDB );
    }
  }

  // dbClassLoad()
  
  /**
   * Loads all {@link IJ1939Cluster} objects from
   * the database. Only a shallow copies of the objects in the
   * reference graph will be created. This means that all containment
   * associations will be left uninitialized because this can lead to
   * cyclic references between objects.<br>
   * To create a deep copy of an instance the containment associations
   * must be traversed and all object must be loaded recursively.
   * <p>
   * All values loaded are a shallow copy of the objects existing in the database.
   * Changes made to any attribute are not permanent until these objects are saved
   * (e.g. changed attributes) or deleted (e.g. moved elements). <br>
   * Attribute changes can be saved separately using the object's dbSave() method or
   * on the complete database utilizing the TresosDB instance's dbSave() method.
   * 
   * @param tresosDB the TresosDB instance to load database objects from.
   * @param recurse if set to true this will call dbLoadReferenced() on all loaded
   *          objects. This will recursively fill in the reference association graph.
   * @return the currently loaded IJ1939Cluster objects.
   * @throws TresosDBException when a serious error occurs wile accessing the database.
   */
  public static LinkedHashSet<IJ1939Cluster> dbClassLoadJ1939Cluster( TresosDB tresosDB, boolean recurse ) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement preparedStatement = accessor.getPreparedStatement("J1939Cluster_selectIds");
    if (preparedStatement == null) {
      preparedStatement = accessor.createPreparedStatement("J1939Cluster_selectIds", 
      accessor.createSelectIds( "SYS2_CommunicationCluster",
                                "ID",
                                "CommunicationCluster_Type",
                                null ) );      
    }
    return dbClassLoadJ1939Cluster( tresosDB, preparedStatement, null, recurse );
  }

  /**
   * Loads a single instance of {@link IJ1939Cluster} from the
   * database. This object is identified by its ID.
   * If recurse is set to true, then all objects in the referenced graph are loaded
   * as well and thus associations to these objects are updated. 
   * 
   * @param tresosDB the TresosDB instance to load database objects from.
   * @param id The ID of the object to load.
   * @param recurse if set to true this will call dbLoadReferenced() on all loaded
   *          objects. This will recursively fill in the reference association graph.
   * @return the IJ1939Cluster object loaded or null if no object with the id could be found.
   * @throws TresosDBException when a serious error occurs wile accessing the database.
   */
  public static IJ1939Cluster dbClassLoadJ1939Cluster( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement preparedStatement = accessor.createPreparedStatement("J1939Cluster_selectClassById", 
      accessor.createSelectRowById( "SYS2_CommunicationCluster",
                                "ID",
                                "CommunicationCluster_Type",
                                null ) );
    try
    {
      preparedStatement.setLong( 1, id );
    }
    catch( SQLException e )
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return null;
    }
    LinkedHashSet<IJ1939Cluster> loadedClasses = dbClassLoadJ1939Cluster( tresosDB, preparedStatement, null, recurse );
    return (loadedClasses != null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Loads all {@link IJ1939Cluster} objects from
   * the database using the selected database result set. Only a shallow copies of
   * the objects in the reference graph will be created. This means that all containment
   * associations will be left uninitialized because this can lead to cyclic references
   * between objects.<br>
   * To create a deep copy of an instance the containment associations
   * must be traversed and all object must be loaded recursively.
   * <p>
   * All values loaded are a shallow copy of the objects existing in the database.
   * Changes made to any attribute are not permanent until these objects are saved
   * (e.g. changed attributes) or deleted (e.g. moved elements). <br>
   * Attribute changes can be saved separately using the object's dbSave() method or
   * on the complete database utilizing the TresosDB instance's dbSave() method.
   * 
   * @param tresosDB the TresosDB instance to load database objects from.
   * @param statement an already prepared database query that returns rows representing the
   *          table data for the objects to be loaded. First value in row must be the
   *          objects ID, all other values should be the objects attributes as specified
   *          in the attributes list parameter. This object will not be closed.
   * @param attributes a List of attribute names to load from the result set.
   *          If this parameter is null, all attributes will be loaded.
   * @param  recurse if set to true this will call dbLoadReferenced() on all loaded
   *          objects. This will recursively fill in the reference association graph.
   * @return the currently loaded IJ1939Cluster objects.
   */
  public static LinkedHashSet<IJ1939Cluster> dbClassLoadJ1939Cluster( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
  {
    return dbClassLoadJ1939Cluster( tresosDB, statement, attributes, recurse, null );
  }
  
  /**
   * Loads all {@link IJ1939Cluster} objects from
   * the database using the selected database result set. Only a shallow copies of
   * the objects in the reference graph will be created. This means that all containment
   * associations will be left uninitialized because this can lead to cyclic references
   * between objects.<br>
   * To create a deep copy of an instance the containment associations
   * must be traversed and all object must be loaded recursively.
   * <p>
   * All values loaded are a shallow copy of the objects existing in the database.
   * Changes made to any attribute are not permanent until these objects are saved
   * (e.g. changed attributes) or deleted (e.g. moved elements). <br>
   * Attribute changes can be saved separately using the object's dbSave() method or
   * on the complete database utilizing the TresosDB instance's dbSave() method.
   * 
   * @param tresosDB the TresosDB instance to load database objects from.
   * @param statement an already prepared database query that returns rows representing the
   *          table data for the objects to be loaded. First value in row must be the
   *          objects ID, all other values should be the objects attributes as specified
   *          in the attributes list parameter. This object will not be closed.
   * @param attributes a List of attribute names to load from the result set.
   *          If this parameter is null, all attributes will be loaded.
   * @param  recurse if set to true this will call dbLoadReferenced() on all loaded
   *          objects. This will recursively fill in the reference association graph.
   * @param  referingIds an empty list that is filled with pairs of ids and the loaded classes.
   *          This allows mapping the loaded classes to other IDs if the loaded result set
   *          contains columns with referenced IDs.
   * @return the currently loaded IJ1939Cluster objects.
   */
  public static LinkedHashSet<IJ1939Cluster> dbClassLoadJ1939Cluster( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IJ1939Cluster>> referingIds )
  {
    LinkedHashSet<IJ1939Cluster> classes = new LinkedHashSet<IJ1939Cluster>();
    try
    {
      ResultSet result = null;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        try
        {
          result = accessor.executeQuery( statement );
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return classes;
        }
        if( result==null )
          return classes;
        int columns = -1;
        if (referingIds != null)
        {
          columns = result.getMetaData().getColumnCount();
        }
  
        while( result.next() )
        {
          IJ1939Cluster o = dbClassLoadCreateClassJ1939Cluster( tresosDB, result, attributes );
          if( o==null )
            continue;
          classes.add( o );
          if (referingIds != null)
          {
            referingIds.add( new Pair<Long, IJ1939Cluster>( new Long( result.getLong( columns ) ), o ) );
          }
        }
        result.close();
      }
      if( recurse )
      {
        Iterator<IJ1939Cluster> it = classes.iterator();
        while(it.hasNext())
        {
          IJ1939Cluster o = it.next();
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch( SQLException e )
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    }
    return classes;
  }
  
  /**
   * Identical to {@link J1939Cluster#dbClassLoadJ1939Cluster(TresosDB, PreparedStatement, List, boolean, List)}
   * but the result of this method is a map of all loaded objects keyed by each object's short name. 
   * 
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   * @return the currently loaded IJ1939Cluster objects.
   */
  public static LinkedHashMap<String, IJ1939Cluster> dbClassLoadIdentifiableJ1939Cluster( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
  {
    return dbClassLoadIdentifiableJ1939Cluster( tresosDB, statement, attributes, recurse, null );
  }
  
  /**
   * Identical to {@link J1939Cluster#dbClassLoadJ1939Cluster(TresosDB, PreparedStatement, List, boolean, List)}
   * but the result of this method is a map of all loaded objects keyed by each object's short name. 
   * 
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   * @param referingIds
   * @return the currently loaded IJ1939Cluster objects.
   */
  public static LinkedHashMap<String, IJ1939Cluster> dbClassLoadIdentifiableJ1939Cluster( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IJ1939Cluster>> referingIds )
  {
    LinkedHashMap<String, IJ1939Cluster> classes = new LinkedHashMap<String, IJ1939Cluster>();
    try
    {
      ResultSet result = null;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        try
        {
          result = accessor.executeQuery( statement );
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return classes;
        }
        if( result==null )
          return classes;
        int columns = -1;
        if (referingIds != null)
        {
          columns = result.getMetaData().getColumnCount();
        }
  
        while( result.next() )
        {
          IJ1939Cluster o = dbClassLoadCreateClassJ1939Cluster( tresosDB, result, attributes );
          if( o==null )
            continue;
          classes.put( o.getShortName(), o );
          if (referingIds != null)
          {
            referingIds.add( new Pair<Long, IJ1939Cluster>( new Long( result.getLong( columns ) ), o ) );
          }
        }
        result.close();
      }
      if( recurse )
      {
        Iterator<IJ1939Cluster> it = classes.values().iterator();
        while(it.hasNext())
        {
          IJ1939Cluster o = it.next();
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch( SQLException e )
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    }
    return classes;
  }

  /**
   * Creates an instance of IJ1939Cluster or any
   * of its derived classes using the row supplied by the result set. The class
   * is selected by the discriminator in the row; cached instances are reused.
   * 
   * @param tresosDB the TresosDB instance to load database objects from.
   * @param result The current result set.
   * @param attributes a list of attributes names to load from database.
   * @return the loaded IJ1939Cluster object or null.
   */
  private static IJ1939Cluster dbClassLoadCreateClassJ1939Cluster( TresosDB tresosDB, ResultSet result, List<String> attributes )
    throws TresosDBException
  {
    try
    {
      long id = result.getLong( 1 );
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString( 2 );
      Class<?> type = tresosDB.getFactory().getClass( discriminator );
      if( type==null || !IJ1939Cluster.class.isAssignableFrom(type) )
        return null;
      IJ1939Cluster o = (IJ1939Cluster)accessor.getPersistentEntityCache().getEntity( AbstractCommunicationCluster.class, id );
      if (o==null)
      {
        try
        {
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, Long.TYPE });
            o = (IJ1939Cluster)c.newInstance( new Object[] { tresosDB, new Long( id ) });      
          }
          else
          {
            Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IJ1939Cluster)c.newInstance( new Object[] { tresosDB, new Long( id ), result, attributes });
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch(Exception e)
        {
          throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
        }
      }
      return o;
    }
    catch( SQLException e )
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    }
    return null;
  }
  
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad( null, null );
	}

	/**
	 * Obtain the object's attribute values for the object's database id.
	 * 
	 * @param result the ResultSet to load attributes from.
	 * @param attributes the list of attributes names to load from database.
	 * @throws TresosDBException if an database error occurs.
	 * @return <code>true</code> if the attributes were loaded, <code>false</code> otherwise.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        else if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor                    
                    .getPreparedStatement("J1939Cluster_selectClassSingleAttributes");
                String[] attrs = new String[]
                { 
  			"canFdBaudrate",
  			"canXlBaudrate",
  			"protocolName",
  			"protocolVersion",
  			"speed",
  			"baudrate",
  			"category",
  			"uuid",
  			"shortName",
			"networkId",
		
			"usesAddressArbitration",
		
			"request2Support"
		
                };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor
                                .createPreparedStatement(
                                        "J1939Cluster_selectClassSingleAttributes",
                                        accessor.createSelectRowById(
                                                "SYS2_CommunicationCluster",
                                                "ID", "CommunicationCluster_Type",
                                                attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    
                    stmnt.setLong(1, m_dbId);
                    result = accessor
                            .executeQuery(stmnt);
                    if (result == null || !result.next())
                    {
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try
            {
                 String discriminator = result.getString( 2 );
                 if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
                 {
            	        m_tresosDB.queueError(TresosDBOperationStatus
                                     .INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                      return false;
                 }
             }
             catch (SQLException e)
             {
                 m_tresosDB.queueError(TresosDBOperationStatus
                         .FAILED_SELECT(e.getMessage()));
                 return false;
             }
             try
             {
                  m_dbLoop = true;
                   
  		int idx;
                  
                  idx = attributes.indexOf("canFdBaudrate")+3;
                  if (result.getMetaData().getColumnType(idx) != Types.NULL)
                  { 
                    
                    setCanFdBaudrate(new BigInteger(result.getString(idx)));
                  } 
                  else
                  {
                    setCanFdBaudrateInvalid();
                  }
                  idx = attributes.indexOf("canXlBaudrate")+3;
                  if (result.getMetaData().getColumnType(idx) != Types.NULL)
                  { 
                    
                    setCanXlBaudrate(new BigInteger(result.getString(idx)));
                  } 
                  else
                  {
                    setCanXlBaudrateInvalid();
                  }
                  idx = attributes.indexOf("protocolName")+3;
                  if (result.getMetaData().getColumnType(idx) != Types.NULL)
                  { 
                    
                    setProtocolName(result.getString(idx));
                  } 
                  else
                  {
                    setProtocolNameInvalid();
                  }
                  idx = attributes.indexOf("protocolVersion")+3;
                  if (result.getMetaData().getColumnType(idx) != Types.NULL)
                  { 
                    
                    setProtocolVersion(result.getString(idx));
                  } 
                  else
                  {
                    setProtocolVersionInvalid();
                  }
                  idx = attributes.indexOf("speed")+3;
                  if (result.getMetaData().getColumnType(idx) != Types.NULL)
                  { 
                    
                    setSpeed(result.getLong(idx));
                  } 
                  else
                  {
                    setSpeedInvalid();
                  }
                  idx = attributes.indexOf("baudrate")+3;
                  if (result.getMetaData().getColumnType(idx) != Types.NULL)
                  { 
                    
                    setBaudrate(new BigInteger(result.getString(idx)));
                  } 
                  else
                  {
                    setBaudrateInvalid();
                  }
                  idx = attributes.indexOf("category")+3;
                  if (result.getMetaData().getColumnType(idx) != Types.NULL)
                  { 
                    
                    setCategory(result.getString(idx));
                  } 
                  else
                  {
                    setCategoryInvalid();
                  }
                  idx = attributes.indexOf("uuid")+3;
                  if (result.getMetaData().getColumnType(idx) != Types.NULL)
                  { 
                    
                    setUuid(result.getString(idx));
                  } 
                  else
                  {
                    setUuidInvalid();
                  }
                  idx = attributes.indexOf("shortName")+3;
                  if (result.getMetaData().getColumnType(idx) != Types.NULL)
                  { 
                    
                    setShortName(result.getString(idx));
                  } 
                  else
                  {
                    setShortNameInvalid();
                  }
               idx = attributes.indexOf("networkId")+3;
               if (result.getMetaData().getColumnType(idx) != Types.NULL)
               {
                
                 setNetworkId( result.getLong( idx ) ); 
               }
               else
               {
                 setNetworkIdInvalid();
               }  
               idx = attributes.indexOf("usesAddressArbitration")+3;
               if (result.getMetaData().getColumnType(idx) != Types.NULL)
               {
                
                 setUsesAddressArbitration( result.getBoolean( idx ) ); 
               }
               else
               {
                 setUsesAddressArbitrationInvalid();
               }  
               idx = attributes.indexOf("request2Support")+3;
               if (result.getMetaData().getColumnType(idx) != Types.NULL)
               {
                
                 setRequest2Support( result.getBoolean( idx ) ); 
               }
               else
               {
                 setRequest2SupportInvalid();
               }  
            
                if (ownQuery)
                {
                    result.close(); // needed as we use a prepared statement
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            m_customAttributes = null;
	  return true;
        }
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
	    dbLoadPhysicalChannel(false);
	    dbLoadARPackage(false);
	    dbLoadBusOffRecovery(false);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
	    if( m_tresosDB==null || m_dbId<0 )
	      return;
	    dbSave(null, DB_SAVE_BOTH );
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
	    dbSave( tresosDB, DB_SAVE_BOTH );
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
	 */
	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
	    if (m_dbLoop) {
	        return;
	    }
	    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        if( (refs & DB_SAVE_BOTH)==0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        if (tresosDB != null && m_dbId >= 0 && refs!=DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
       
	    IEntity parentEntity = (IEntity)modelGetParent();
	    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
	    {
	        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	    }	    
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if( hasTransaction == false )
            {
                accessor.beginTransaction();
            }
            if( refs == DB_SAVE_ASSOCIATIONS )
            {
                if( m_dbId<0 )
                {
                	throw new TresosDBException( TresosDBException.CODE_STATE,
                                                 "Entity is not persistent" );
                }
                dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveBusOffRecovery(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId<0)
            {
                PreparedStatement preparedStatement = accessor.getPreparedStatement("J1939Cluster_insertSingleAttributes");
			    
                boolean successful;
                try
                {
                  if (preparedStatement == null) {	
                    preparedStatement = accessor.createPreparedStatement("J1939Cluster_insertSingleAttributes",
                        accessor.createInsertRow(
                          "SYS2_CommunicationCluster",
                          "CommunicationCluster_Type",
                          new String[]{
                            
				"canFdBaudrate",
				"canXlBaudrate",
				"protocolName",
				"protocolVersion",
				"speed",
				"baudrate",
				"category",
				"uuid",
				"shortName",
				"networkId",
				"usesAddressArbitration",
				"request2Support"
                          
                          }));
                  }
                    
                  preparedStatement.setString(1, DB_DISCRIMINATOR_VALUE);
			    
		   if (isCanFdBaudrateValid()) 
			   { 
			      preparedStatement.setString(2, getCanFdBaudrate().toString());
			   }
			   else
			   {
			      preparedStatement.setNull( 2, Types.VARCHAR );
			   }
		   if (isCanXlBaudrateValid()) 
			   { 
			      preparedStatement.setString(3, getCanXlBaudrate().toString());
			   }
			   else
			   {
			      preparedStatement.setNull( 3, Types.VARCHAR );
			   }
		   if (isProtocolNameValid()) 
			   { 
			      preparedStatement.setString(4, getProtocolName());
			   }
			   else
			   {
			      preparedStatement.setNull( 4, Types.VARCHAR );
			   }
		   if (isProtocolVersionValid()) 
			   { 
			      preparedStatement.setString(5, getProtocolVersion());
			   }
			   else
			   {
			      preparedStatement.setNull( 5, Types.VARCHAR );
			   }
		   if (isSpeedValid()) 
			   { 
			      preparedStatement.setLong(6, getSpeed());
			   }
			   else
			   {
			      preparedStatement.setNull( 6, Types.INTEGER );
			   }
		   if (isBaudrateValid()) 
			   { 
			      preparedStatement.setString(7, getBaudrate().toString());
			   }
			   else
			   {
			      preparedStatement.setNull( 7, Types.VARCHAR );
			   }
		   if (isCategoryValid()) 
			   { 
			      preparedStatement.setString(8, getCategory());
			   }
			   else
			   {
			      preparedStatement.setNull( 8, Types.VARCHAR );
			   }
		   if (isUuidValid()) 
			   { 
			      preparedStatement.setString(9, getUuid());
			   }
			   else
			   {
			      preparedStatement.setNull( 9, Types.VARCHAR );
			   }
		   if (isShortNameValid()) 
			   { 
			      preparedStatement.setString(10, getShortName());
			   }
			   else
			   {
			      preparedStatement.setNull( 10, Types.VARCHAR );
			   }
		
		if (isNetworkIdValid())
                {
                  preparedStatement.setLong( 11, getNetworkId() );
                }
                else
                {
                  preparedStatement.setNull( 11, Types.INTEGER );
                }
                   
		
		if (isUsesAddressArbitrationValid())
                {
                  preparedStatement.setBoolean( 12, getUsesAddressArbitration() );
                }
                else
                {
                  preparedStatement.setNull( 12, Types.BOOLEAN );
                }
                   
		
		if (isRequest2SupportValid())
                {
                  preparedStatement.setBoolean( 13, getRequest2Support() );
                }
                else
                {
                  preparedStatement.setNull( 13, Types.BOOLEAN );
                }
                   
		
		int rows = accessor.executeUpdate( preparedStatement );
                  successful = (rows == 1);
                  if (successful)
                  {
                    m_dbId = accessor.queryId();
                  }
                }
                catch (TresosDBException e)
                {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                   return;
                }
                if (!successful)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_UPDATE("Failed to add " + getClass().getSimpleName()+ " to database"));
                    return;
                }
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity( this );
	                
	            
                dbSavePhysicalChannel(DB_SAVE_ENTITY);
                dbSaveBusOffRecovery(DB_SAVE_ENTITY);
                
                
              
                if ((refs & DB_SAVE_ASSOCIATIONS)!=0)
                {
                    dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveBusOffRecovery(DB_SAVE_ASSOCIATIONS);
                }
            }
			else
			{
				PreparedStatement preparedStatement = accessor.getPreparedStatement("J1939Cluster_updateSingleAttributes");
                try
                {
                  if (preparedStatement == null) {				
				
                  preparedStatement = accessor.createPreparedStatement("J1939Cluster_updateSingleAttributes",
                    accessor.createUpdateRow(
                      "SYS2_CommunicationCluster",
					  "ID",
                      "CommunicationCluster_Type",
                      new String[]{
					    
				"canFdBaudrate",
				"canXlBaudrate",
				"protocolName",
				"protocolVersion",
				"speed",
				"baudrate",
				"category",
				"uuid",
				"shortName",
				"networkId",
				"usesAddressArbitration",
				"request2Support"
                      
                      }));
                }
                  preparedStatement.setString(1, DB_DISCRIMINATOR_VALUE);
                
		   if (isCanFdBaudrateValid()) 
			   { 
			      preparedStatement.setString(2, getCanFdBaudrate().toString());
			   }
			   else
			   {
			      preparedStatement.setNull( 2, Types.VARCHAR );
			   }
		   if (isCanXlBaudrateValid()) 
			   { 
			      preparedStatement.setString(3, getCanXlBaudrate().toString());
			   }
			   else
			   {
			      preparedStatement.setNull( 3, Types.VARCHAR );
			   }
		   if (isProtocolNameValid()) 
			   { 
			      preparedStatement.setString(4, getProtocolName());
			   }
			   else
			   {
			      preparedStatement.setNull( 4, Types.VARCHAR );
			   }
		   if (isProtocolVersionValid()) 
			   { 
			      preparedStatement.setString(5, getProtocolVersion());
			   }
			   else
			   {
			      preparedStatement.setNull( 5, Types.VARCHAR );
			   }
		   if (isSpeedValid()) 
			   { 
			      preparedStatement.setLong(6, getSpeed());
			   }
			   else
			   {
			      preparedStatement.setNull( 6, Types.INTEGER );
			   }
		   if (isBaudrateValid()) 
			   { 
			      preparedStatement.setString(7, getBaudrate().toString());
			   }
			   else
			   {
			      preparedStatement.setNull( 7, Types.VARCHAR );
			   }
		   if (isCategoryValid()) 
			   { 
			      preparedStatement.setString(8, getCategory());
			   }
			   else
			   {
			      preparedStatement.setNull( 8, Types.VARCHAR );
			   }
		   if (isUuidValid()) 
			   { 
			      preparedStatement.setString(9, getUuid());
			   }
			   else
			   {
			      preparedStatement.setNull( 9, Types.VARCHAR );
			   }
		   if (isShortNameValid()) 
			   { 
			      preparedStatement.setString(10, getShortName());
			   }
			   else
			   {
			      preparedStatement.setNull( 10, Types.VARCHAR );
			   }
		
		if (isNetworkIdValid())
                {
                  preparedStatement.setLong( 11, getNetworkId() );
                }
                else
                {
                  preparedStatement.setNull( 11, Types.INTEGER );
                }
                   
		
		if (isUsesAddressArbitrationValid())
                {
                  preparedStatement.setBoolean( 12, getUsesAddressArbitration() );
                }
                else
                {
                  preparedStatement.setNull( 12, Types.BOOLEAN );
                }
                   
		
		if (isRequest2SupportValid())
                {
                  preparedStatement.setBoolean( 13, getRequest2Support() );
                }
                else
                {
                  preparedStatement.setNull( 13, Types.BOOLEAN );
                }
                   
		                  preparedStatement.setLong(14, m_dbId);
                  int rows = accessor.executeUpdate( preparedStatement );
                  if (rows != 1)
                  {
                      m_tresosDB.queueError(TresosDBOperationStatus
                              .FAILED_UPDATE("Failed to update row " + m_dbId 
                                      + " of SYS2_CommunicationCluster" ));
                      return;
                  }
                }
                catch (TresosDBException e)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                	return;
                }
			}
			
            if (hasTransaction == false)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {	
            if (!hasTransaction && accessor.hasTransaction())
            {
                // Error, rollback 
                accessor.rollbackTransaction();
             
            }
        }			  
    }
  
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (dbIsPersistent()==false)
        {
            return;
        }
    
    
        unsetAllPhysicalChannel();
        unsetAllBusOffRecovery();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (dbIsPersistent()==false)
        {
            return;
        }
        dbDeleteCustomAttributes();
        

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (hasTransaction == false)
            {
                accessor.beginTransaction();
            }

            try
            {
            
                PreparedStatement preparedStatement = accessor.getPreparedStatement("J1939Cluster_removeSingleAttributes");
                if (preparedStatement == null) {
                 	preparedStatement = accessor.createPreparedStatement("J1939Cluster_removeSingleAttributes",
                      accessor.deleteRowById(
                        "SYS2_CommunicationCluster", "ID"));
                }
                preparedStatement.setLong(1, m_dbId);
                accessor.executeUpdate( preparedStatement );
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }


            if (hasTransaction == false)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {	
            if (hasTransaction == false && accessor.hasTransaction())
            {
                // Error, rollback 
                accessor.rollbackTransaction();
            }
        }
	    accessor.getPersistentEntityCache().removeEntity(this);
        // no longer associated
        m_tresosDB = null; // don't set dbGetTresosDB(null) here!
        m_dbId = -1;
    }

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	@Override
	public synchronized void setNetworkId( long networkId ) throws TresosDBException 
	{ 
	    m_networkId = networkId;
	    m_validMask |=1L;
	    dbSave(); 
	}

	@Override
	public synchronized long getNetworkId() 
	{ 
	    return m_networkId;
	}

	@Override
    public synchronized long getValidNetworkId() throws TresosDBException 
    { 
	    if (isNetworkIdValid())
        {
    	    return getNetworkId();
        }
        throw newInvalidQueryException("NetworkId"); 
    }
    
	@Override
    public synchronized boolean isNetworkIdValid() {
        return (m_validMask & 1L) == 1L;
    }

	@Override
    public synchronized boolean isNetworkIdOptional() {
        return true;
    }

	@Override
    public synchronized void setNetworkIdInvalid() throws TresosDBException {
	    m_validMask &= ~1L;
	    dbSave();
    }
	
	@Override
	public synchronized void setUsesAddressArbitration( boolean usesAddressArbitration ) throws TresosDBException 
	{ 
	    m_usesAddressArbitration = usesAddressArbitration;
	    m_validMask |=2L;
	    dbSave(); 
	}

	@Override
	public synchronized boolean getUsesAddressArbitration() 
	{ 
	    return m_usesAddressArbitration;
	}

	@Override
    public synchronized boolean getValidUsesAddressArbitration() throws TresosDBException 
    { 
	    if (isUsesAddressArbitrationValid())
        {
    	    return getUsesAddressArbitration();
        }
        throw newInvalidQueryException("UsesAddressArbitration"); 
    }
    
	@Override
    public synchronized boolean isUsesAddressArbitrationValid() {
        return (m_validMask & 2L) == 2L;
    }

	@Override
    public synchronized boolean isUsesAddressArbitrationOptional() {
        return true;
    }

	@Override
    public synchronized void setUsesAddressArbitrationInvalid() throws TresosDBException {
	    m_validMask &= ~2L;
	    dbSave();
    }
	
	@Override
	public synchronized void setRequest2Support( boolean request2Support ) throws TresosDBException 
	{ 
	    m_request2Support = request2Support;
	    m_validMask |=4L;
	    dbSave(); 
	}

	@Override
	public synchronized boolean getRequest2Support() 
	{ 
	    return m_request2Support;
	}

	@Override
    public synchronized boolean getValidRequest2Support() throws TresosDBException 
    { 
	    if (isRequest2SupportValid())
        {
    	    return getRequest2Support();
        }
        throw newInvalidQueryException("Request2Support"); 
    }
    
	@Override
    public synchronized boolean isRequest2SupportValid() {
        return (m_validMask & 4L) == 4L;
    }

	@Override
    public synchronized boolean isRequest2SupportOptional() {
        return true;
    }

	@Override
    public synchronized void setRequest2SupportInvalid() throws TresosDBException {
	    m_validMask &= ~4L;
	    dbSave();
    }
	
  // model class interface
    
  public static List<Class<? extends IEntity>> getParentTypes()
  {
      return Arrays.asList( IARPackage.class,
                            IAUTOSAR.class);
  }
  

  
  @Override
  public IClassEntity modelGetParent( )
  {
      IClassEntity parent = null;
          parent = (IClassEntity)this.getARPackage();
          if (parent  != null)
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
      return new J1939Cluster();
  }
  
  @Override
  public String modelGetName( IClassEntity entity )
  {
      if (entity instanceof IPhysicalChannel )
      {
          IClassEntity child = entity;
          if (child.modelGetParent() == this)
          {
              return "physicalChannel";
          }
      }
      if (entity instanceof ICanClusterBusOffRecovery )
      {
          ICanClusterBusOffRecovery child = (ICanClusterBusOffRecovery)entity;
          if (getBusOffRecovery() == child) 
          {
              return "busOffRecovery";
          }
      }
      return null;
  }

    public boolean modelAcceptsChilds()
    {
        return true;
    }
  
    private static List<String> s_modelChildNames = null;
    @Override
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
        List<String> modelChildNames = Arrays.asList(
            		"physicalChannel",
    	
            		"busOffRecovery"
        );
    	s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
	return s_modelChildNames;
  }
  
  
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getPhysicalChannels_().values());
    
    IClassEntity busOffRecovery = (IClassEntity)getBusOffRecovery();
    if (busOffRecovery != null)
    {
        results.add(busOffRecovery);        
    }
    
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
        
        case "physicalChannel":
        results.addAll(getPhysicalChannels_().values());
        break;
        
        case "busOffRecovery":
        {
            IClassEntity busOffRecovery = (IClassEntity)getBusOffRecovery();
            if (busOffRecovery != null)
            {
                results.add(busOffRecovery);        
            }
        }
        break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
    return results;
  }
  
  @Override
  public void modelAddChild( String name, IClassEntity child )
  {
    switch (name)
    {
    
		case "physicalChannel":
			if (!(child  instanceof IPhysicalChannel))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							    "child is not derived from "+IPhysicalChannel.class.getSimpleName());
				}
			addPhysicalChannel((IPhysicalChannel) child);
			break;
			  		
  		
		case "busOffRecovery":
			if (!(child  instanceof ICanClusterBusOffRecovery))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							    "child is not derived from "+ICanClusterBusOffRecovery.class.getSimpleName());
				}
			setBusOffRecovery((ICanClusterBusOffRecovery) child);
			break;
			  		      
      
    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
  
  @Override
  public void modelRemoveChild( String name, IClassEntity child )
  {
    switch (name)
    {
    
  		case "physicalChannel":
  		if (!(child  instanceof IPhysicalChannel))
  			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						    "child is not derived from "+IPhysicalChannel.class.getSimpleName());
  			}
  		removePhysicalChannel((IPhysicalChannel) child);
  		break;
  			  		
  		
  		case "busOffRecovery":
  		if (!(child  instanceof ICanClusterBusOffRecovery))
  			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						    "child is not derived from "+ICanClusterBusOffRecovery.class.getSimpleName());
  			}
  		setBusOffRecovery( null );
  		break;
  			  		      
      
    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild( String name )
  {
    switch (name)
    {
    
  		case "physicalChannel":
	  		return false;
  		  		
  		
  		case "busOffRecovery":
	  		return true;
  		  		      
      
    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable( String name )
  {
    switch (name)
    {
    
  		case "physicalChannel":
	  		return true;
  		  		
  		
  		case "busOffRecovery":
	  		return false;
  		  		      
      
    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered( String name )
  {
    switch (name)
    {
    
  		case "physicalChannel":
	  		return false;
  		  		
  		
  		case "busOffRecovery":
	  		return false;
  		  		      
      
    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
  
  public Class<?> modelGetChildType( String name )
  {
    switch (name)
    {
    
  		case "physicalChannel":
	  		return IPhysicalChannel.class;
  		  		
  		
  		case "busOffRecovery":
	  		return ICanClusterBusOffRecovery.class;
  		  		      
      
    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.<String>emptyList();
  }

  
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    return results;
  }
  
  
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
    
    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
    
    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
    
    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }
  
 	
  @Override
  public void modelAddReference( String name, IClassEntity ref )
  {
    switch (name)
    {
      
 
     	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }
  
 	
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
     
  	   
    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }
  
 	
  @Override
  public boolean modelIsSingleValueReference( String name )
  {
    switch (name)
    {
    
 
    	default:
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }
  
 	
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    
 
    	default:
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    	}
  }
  
  private static List<String> s_modelAttributeNames = null;
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames==null)
    {
        List<String> modelAttributeNames = Arrays.asList(
			"canFdBaudrate",
			"canXlBaudrate",
			"protocolName",
			"protocolVersion",
			"speed",
			"baudrate",
			"category",
			"uuid",
			"shortName",
			"networkId",
			"usesAddressArbitration",
			"request2Support"
        );
		
		s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    }
	return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute( String name )
  {
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
       
	     case "canFdBaudrate":
						if( isCanFdBaudrateValid())
						{
						    results.add(getCanFdBaudrate());
						}
						break;
	    		  
       
	     case "canXlBaudrate":
						if( isCanXlBaudrateValid())
						{
						    results.add(getCanXlBaudrate());
						}
						break;
	    		  
       
	     case "protocolName":
						if( isProtocolNameValid())
						{
						    results.add(getProtocolName());
						}
						break;
	    		  
       
	     case "protocolVersion":
						if( isProtocolVersionValid())
						{
						    results.add(getProtocolVersion());
						}
						break;
	    		  
       
	     case "speed":
						if( isSpeedValid())
						{
						    results.add(getSpeed());
						}
						break;
	    		  
       
	     case "baudrate":
						if( isBaudrateValid())
						{
						    results.add(getBaudrate());
						}
						break;
	    		  
       
	     case "category":
						if( isCategoryValid())
						{
						    results.add(getCategory());
						}
						break;
	    		  
       
	     case "uuid":
						if( isUuidValid())
						{
						    results.add(getUuid());
						}
						break;
	    		  
       
	     case "shortName":
						if( isShortNameValid())
						{
						    results.add(getShortName());
						}
						break;
	    
    	case "networkId":
			if( isNetworkIdValid())
  			{
  			    results.add(getNetworkId());
  			}
  			break;
  		   
    
    	case "usesAddressArbitration":
			if( isUsesAddressArbitrationValid())
  			{
  			    results.add(getUsesAddressArbitration());
  			}
  			break;
  		   
    
    	case "request2Support":
			if( isRequest2SupportValid())
  			{
  			    results.add(getRequest2Support());
  			}
  			break;
  		   
    
      default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
    return results;
  }
  
  public List<Object> modelGetAttributes( )
  {
    List<Object> results = new LinkedList<Object>();
    
	    
        if (isCanFdBaudrateValid())
  		{
  		    results.add(getCanFdBaudrate());        
  		}
  			    
        if (isCanXlBaudrateValid())
  		{
  		    results.add(getCanXlBaudrate());        
  		}
  			    
        if (isProtocolNameValid())
  		{
  		    results.add(getProtocolName());        
  		}
  			    
        if (isProtocolVersionValid())
  		{
  		    results.add(getProtocolVersion());        
  		}
  			    
        if (isSpeedValid())
  		{
  		    results.add(getSpeed());        
  		}
  			    
        if (isBaudrateValid())
  		{
  		    results.add(getBaudrate());        
  		}
  			    
        if (isCategoryValid())
  		{
  		    results.add(getCategory());        
  		}
  			    
        if (isUuidValid())
  		{
  		    results.add(getUuid());        
  		}
  			    
        if (isShortNameValid())
  		{
  		    results.add(getShortName());        
  		}
  			    
         if (isNetworkIdValid())
        	{
        	    results.add(getNetworkId());        
        	}
         
    	 
         if (isUsesAddressArbitrationValid())
        	{
        	    results.add(getUsesAddressArbitration());        
        	}
         
    	 
         if (isRequest2SupportValid())
        	{
        	    results.add(getRequest2Support());        
        	}
         
    	
    return results;
  }
  
  @Override
  public void modelAddAttribute( String name, Object value )
  {
    switch (name)
    {
      
    	 case "canFdBaudrate":
     		setCanFdBaudrate((BigInteger) value);
   		 break;
   			  
      
    	 case "canXlBaudrate":
     		setCanXlBaudrate((BigInteger) value);
   		 break;
   			  
      
    	 case "protocolName":
     		setProtocolName((String) value);
   		 break;
   			  
      
    	 case "protocolVersion":
     		setProtocolVersion((String) value);
   		 break;
   			  
      
    	 case "speed":
     		setSpeed((long) value);
   		 break;
   			  
      
    	 case "baudrate":
     		setBaudrate((BigInteger) value);
   		 break;
   			  
      
    	 case "category":
     		setCategory((String) value);
   		 break;
   			  
      
    	 case "uuid":
     		setUuid((String) value);
   		 break;
   			  
      
    	 case "shortName":
     		setShortName((String) value);
   		 break;
   			  
    	
      	case "networkId":
    		setNetworkId((long) value);
    	break;
    		   
     	
      	case "usesAddressArbitration":
    		setUsesAddressArbitration((boolean) value);
    	break;
    		   
     	
      	case "request2Support":
    		setRequest2Support((boolean) value);
    	break;
    		   
     	      
		default:      
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }
  
  
  @Override
  public void modelRemoveAttribute( String name, Object value )
  {
    switch (name)
    {
      
    	 case "canFdBaudrate":
    		setCanFdBaudrateInvalid();
     	break;
     			  
       
    	 case "canXlBaudrate":
    		setCanXlBaudrateInvalid();
     	break;
     			  
       
    	 case "protocolName":
    		setProtocolNameInvalid();
     	break;
     			  
       
    	 case "protocolVersion":
    		setProtocolVersionInvalid();
     	break;
     			  
       
    	 case "speed":
    		setSpeedInvalid();
     	break;
     			  
       
    	 case "baudrate":
    		setBaudrateInvalid();
     	break;
     			  
       
    	 case "category":
    		setCategoryInvalid();
     	break;
     			  
       
    	 case "uuid":
    		setUuidInvalid();
     	break;
     			  
       
    	 case "shortName":
    		setShortNameInvalid();
     	break;
     			  
    	
      	case "networkId":
    		setNetworkIdInvalid();
    	break;
    		   
    	
      	case "usesAddressArbitration":
    		setUsesAddressArbitrationInvalid();
    	break;
    		   
    	
      	case "request2Support":
    		setRequest2SupportInvalid();
    	break;
    		   
    	      
		default:      
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute( String name )
  {
    switch (name)
    {
      
    	 case "canFdBaudrate":
    		return true;
     	 case "canXlBaudrate":
    		return true;
     	 case "protocolName":
    		return true;
     	 case "protocolVersion":
    		return true;
     	 case "speed":
    		return true;
     	 case "baudrate":
    		return true;
     	 case "category":
    		return true;
     	 case "uuid":
    		return true;
     	 case "shortName":
    		return true;
     	     	case "networkId":
    		return true;
     	     	case "usesAddressArbitration":
    		return true;
     	     	case "request2Support":
    		return true;
     	      
    	default:      
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }
  
  public Class<?> modelGetAttributeType( String name )
  {
    switch (name)
    {
      
    	 case "canFdBaudrate":
    		return BigInteger.class;
     	  
      
    	 case "canXlBaudrate":
    		return BigInteger.class;
     	  
      
    	 case "protocolName":
    		return String.class;
     	  
      
    	 case "protocolVersion":
    		return String.class;
     	  
      
    	 case "speed":
    		return long.class;
     	  
      
    	 case "baudrate":
    		return BigInteger.class;
     	  
      
    	 case "category":
    		return String.class;
     	  
      
    	 case "uuid":
    		return String.class;
     	  
      
    	 case "shortName":
    		return String.class;
     	  	    
    	    case "networkId":
    		return long.class;
    	  
    	    case "usesAddressArbitration":
    		return boolean.class;
    	  
    	    case "request2Support":
    		return boolean.class;
    	  
    	default:      
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
	  if (verifier instanceof AbstractVerifier)
	  {
	      super.verify(verifier, recursive, status);
	      ((AbstractVerifier)verifier).verifyJ1939Cluster(this, status);
	  }
	  else
	  {
		  if (verifier == null)
		  {
			  if (status != null)
			  {
				  status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.J1939Cluster"));
			  }
		  }
		  else 
		  {
			  if (status != null)
			  {
				  status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						  "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.J1939Cluster"));  
			  }
		  }
	  }
  }
  
  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {    
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "J1939Cluster");
  }  

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {    
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "J1939Cluster", attributeName);
  }
}
