package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.userdefined;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 *  A user defined global time master stored in a TresosDB.
 *  
 */
public class UserDefinedGlobalTimeMaster
   extends AbstractGlobalTimeMaster
   implements IPersistentEntity, IIdentifiableClassEntity, IUserDefinedGlobalTimeMaster, IConstants, IModelElementNames
{

/***********************************************************
 * init fields                                             *
 ***********************************************************/

   protected UserDefinedGlobalTimeMaster() 
   {
      // Each new object gets a random UUID. A load from the database later overwrites it with the
      // stored value.
      setUuid( UUID.randomUUID().toString() );
   }
   public UserDefinedGlobalTimeMaster( String shortName )
   {
      // An empty or missing short name is rejected. Short names are also the keys of the
      // identifiable load map.
      Assert.assertNotEmpty( "shortName", shortName );
      setShortName( shortName );
      setUuid( UUID.randomUUID().toString() );
   }

   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IUserDefinedGlobalTimeMaster.class;
   }

   /**
    * This value is written into the GlobalTimeMaster_Type column on every insert and update, and
    * dbLoad only accepts rows that carry it.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( UserDefinedGlobalTimeMaster.class );

   /**
    * Creates an object representing the element stored in the database referred by id.
    * This constructor should not be used any more.
    * @param tresosDB database representing TresosDB instance.
    * @param id database id of the element stored in the database.
    * @deprecated
    */
   @Deprecated
   public UserDefinedGlobalTimeMaster( TresosDB tresosDB, long id )
   {
      // The id and database must be set before dbLoad, which throws without them. The boolean
      // result of the load is not checked here.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Creates an object representing a datbase element.
    * @param tresosDB database representing TresosDB instance.
    * @param id database id of the element stored in the database.
    * @param result a valid result set to load the attributes from.
    * @param attributes a list of attribute names (in order of loading) indicating which attributes should be loaded.
    * @deprecated
    */
   @Deprecated
   public UserDefinedGlobalTimeMaster( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad( result, attributes );
   }

   @Override
   public void dbSetTresosDB( TresosDB tresosDB )
   {
      // Setting the same database again is a no-op and does not call the superclass.
      if ( m_tresosDB == tresosDB )
      {
         return;
      }
      super.dbSetTresosDB( tresosDB );
   }

   /**
    * Retrieves all UserDefinedGlobalTimeMaster objects from the database.
    * @param tresosDB database representing TresosDB instance.
    * @param recurse true load companion objects as well (depth first), false do not load companion objects.
    * @return all UserDefinedGlobalTimeMaster objects stored in the connected TresosDB instance.
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    */
   public static LinkedHashSet<IUserDefinedGlobalTimeMaster> dbClassLoadUserDefinedGlobalTimeMaster( TresosDB tresosDB, boolean recurse ) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement( "UserDefinedGlobalTimeMaster_selectIds" );
      if ( null == selectIds )
      {
         // The statement is created once and then found again by name. Passing null as the
         // attribute list makes each object load itself by id through its own query.
         selectIds = accessor.createPreparedStatement( "UserDefinedGlobalTimeMaster_selectIds", accessor.createSelectIds( "SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", null ) );
      }

      return dbClassLoadUserDefinedGlobalTimeMaster( tresosDB, selectIds, null, recurse );
   }

   /**
    * Retrieves a specific UserDefinedGlobalTimeMaster object from the database.
    * @param tresosDB database representing TresosDB instance.
    * @param id the database id of the UserDefinedGlobalTimeMaster object to load.
    * @param recurse true load companion objects as well (depth first), false do not load companion objects.
    * @return the loaded UserDefinedGlobalTimeMaster object or null if none was found.
    * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
    */
   public static IUserDefinedGlobalTimeMaster dbClassLoadUserDefinedGlobalTimeMaster( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A statement is created on each call rather than looked up first by name.
      PreparedStatement selectClassById = accessor.createPreparedStatement( "UserDefinedGlobalTimeMaster_selectClassById", accessor.createSelectRowById( "SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", null ) );
      try
      {
         selectClassById.setLong( 1, id );
      }
      catch ( SQLException e )
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }

      LinkedHashSet<IUserDefinedGlobalTimeMaster> loadedClasses = dbClassLoadUserDefinedGlobalTimeMaster( tresosDB, selectClassById, null, recurse );

      // At most one object is returned. Null covers a failed bind, no matching row, or a row of
      // another subtype.
      return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Loads UserDefinedGlobalTimeMaster objects with all attributes from the database.
    * This is configurable to load not all attributes, but only specific attributes.
    * @param tresosDB database representing TresosDB instance.
    * @param statement prepared statement to be executed in order to get the UserDefinedGlobalTimeMaster objects to be loaded.
    * @param recurse true load companion objects as well (depth first), false do not load companion objects.
    * @return list of all UserDefinedGlobalTimeMaster objects
    */
   public static LinkedHashSet<IUserDefinedGlobalTimeMaster> dbClassLoadUserDefinedGlobalTimeMaster( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
   {
      return dbClassLoadUserDefinedGlobalTimeMaster( tresosDB, statement, attributes, recurse, null );
   }

   /**
    * Loads UserDefinedGlobalTimeMaster objects with all attributes from the database.
    * This is configurable to load not all attributes, but only specific attributes.
    * @param tresosDB database representing TresosDB instance.
    * @param statement prepared statement to be executed in order to get the UserDefinedGlobalTimeMaster objects to be loaded.
    * @param recurse true load companion objects as well (depth first), false do not load companion objects.
    * @param referingIds ids of objects referencing the loaded objects
    * @return list of all UserDefinedGlobalTimeMaster objects
    */
   public static LinkedHashSet<IUserDefinedGlobalTimeMaster> dbClassLoadUserDefinedGlobalTimeMaster( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IUserDefinedGlobalTimeMaster>> referingIds )
   {
      LinkedHashSet<IUserDefinedGlobalTimeMaster> classes = new LinkedHashSet<IUserDefinedGlobalTimeMaster>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         ResultSet result = null;

         // All rows are read while holding the accessor's lock. Each object is built from the
         // current row before next() moves on.
         synchronized ( accessor )
         {
            try
            {
               result = accessor.executeQuery( statement );
            }
            catch ( TresosDBException e )
            {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return classes;
            }

            if ( null == result )
            {
               return classes;
            }

            int columns = -1;
            // The referring id is expected in the last column of the statement. The column count
            // is read only when the caller wants those ids.
            if ( referingIds != null )
            {
               columns = result.getMetaData().getColumnCount();
            }

            while ( result.next() )
            {
               // Rows of other subtypes come back as null and are skipped. They are neither
               // returned nor added to referingIds.
               IUserDefinedGlobalTimeMaster o = dbClassLoadCreateClassUserDefinedGlobalTimeMaster( tresosDB, result, attributes );
               if ( o == null )
               {
                  continue;
               }

               classes.add( o );
               if ( referingIds != null )
               {
                  referingIds.add( new Pair<Long, IUserDefinedGlobalTimeMaster>( new Long( result.getLong( columns ) ), o ) );
               }
            }
            result.close();
         }

         // Referenced objects are loaded only after all rows are read and the result set closed,
         // because each dbLoadReferenced call runs further queries.
         if ( recurse )
         {
            for ( IUserDefinedGlobalTimeMaster o : classes )
            {
               ( (IPersistentEntity) o ).dbLoadReferenced();
            }
         }
      }
      catch ( SQLException e )
      {
         // An SQL failure midway returns the objects collected so far, not an empty set.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }

      return classes;
   }

   /**
    * Loads UserDefinedGlobalTimeMaster objects with all attributes from the database.
    * The loaded objects are identifiable (at least by the shortName).
    * This is configurable to load not all attributes, but only specific attributes.
    * @param tresosDB database representing TresosDB instance.
    * @param statement prepared statement to be executed in order to get the UserDefinedGlobalTimeMaster objects to be loaded.
    * @param recurse true load companion objects as well (depth first), false do not load companion objects.
    * @return map (key: name value: object) of all UserDefinedGlobalTimeMaster objects
    */
   public static LinkedHashMap<String, IUserDefinedGlobalTimeMaster> dbClassLoadIdentifiableUserDefinedGlobalTimeMaster( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
   {
      return dbClassLoadIdentifiableUserDefinedGlobalTimeMaster( tresosDB, statement, attributes, recurse, null );
   }

   /**
    * Loads UserDefinedGlobalTimeMaster objects with all attributes from the database.
    * The loaded objects are identifiable (at least by the shortName).
    * This is configurable to load not all attributes, but only specific attributes.
    * @param tresosDB database representing TresosDB instance.
    * @param statement prepared statement to be executed in order to get the UserDefinedGlobalTimeMaster objects to be loaded.
    * @param recurse true load companion objects as well (depth first), false do not load companion objects.
    * @param referingIds ids of objects referencing the loaded objects
    * @return map (key: name value: object) of all UserDefinedGlobalTimeMaster objects
    */
   public static LinkedHashMap<String, IUserDefinedGlobalTimeMaster> dbClassLoadIdentifiableUserDefinedGlobalTimeMaster( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IUserDefinedGlobalTimeMaster>> referingIds )
   {
      LinkedHashMap<String, IUserDefinedGlobalTimeMaster> classes = new LinkedHashMap<String, IUserDefinedGlobalTimeMaster>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         ResultSet result = null;

         synchronized ( accessor )
         {
            try
            {
               result = accessor.executeQuery( statement );
            }
            catch ( TresosDBException e )
            {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return classes;
            }

            if ( null == result )
            {
               return classes;
            }

            int columns = -1;
            if ( referingIds != null )
            {
               columns = result.getMetaData().getColumnCount();
            }

            while ( result.next() )
            {
               IUserDefinedGlobalTimeMaster o = dbClassLoadCreateClassUserDefinedGlobalTimeMaster( tresosDB, result, attributes );
               if ( o == null )
               {
                  continue;
               }

               // The map is keyed by short name. A later row with the same short name replaces an
               // earlier one, and an object without a valid short name is stored under its
               // getShortName() value.
               classes.put( o.getShortName(), o );
               if ( referingIds != null )
               {
                  referingIds.add( new Pair<Long, IUserDefinedGlobalTimeMaster>( new Long( result.getLong( columns ) ), o ) );
               }
            }
            result.close();
         }

         if ( recurse )
         {
            for ( IUserDefinedGlobalTimeMaster o : classes.values() )
            {
               ( (IPersistentEntity) o ).dbLoadReferenced();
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
    * This builds or reuses one object per result row. It returns null when the row's discriminator
    * names no class, or a class that is not a user defined global time master, and callers then
    * skip that row.
    */
   private static IUserDefinedGlobalTimeMaster dbClassLoadCreateClassUserDefinedGlobalTimeMaster( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
   {
      try
      {
         long id = result.getLong( 1 );
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString( 2 );
         Class<?> type = tresosDB.getFactory().getClass( discriminator );
         if ( type == null || !IUserDefinedGlobalTimeMaster.class.isAssignableFrom( type ) )
         {
            return null;
         }

         // The cache is keyed by AbstractGlobalTimeMaster and the id, so it is shared by all
         // global time master subtypes. A cached instance is returned as is, without reading the
         // row again.
         IUserDefinedGlobalTimeMaster o = (IUserDefinedGlobalTimeMaster) accessor.getPersistentEntityCache().getEntity( AbstractGlobalTimeMaster.class, id );
         if ( o == null )
         {
            try
            {
               // With no column list, the two-argument constructor is used and the object runs its
               // own query by id. With a list, the four-argument constructor reads the current row
               // of this result.
               if ( attributes == null )
               {
                  Constructor<?> c = type.getConstructor( new Class<?>[]{ TresosDB.class, long.class } );
                  o = (IUserDefinedGlobalTimeMaster) c.newInstance( tresosDB, id );
               }
               else
               {
                  Constructor<?> c = type.getConstructor( new Class<?>[]{ TresosDB.class, long.class, ResultSet.class, List.class } );
                  o = (IUserDefinedGlobalTimeMaster) c.newInstance( tresosDB, id, result, attributes );
               }
               // The new instance is cached right away, so a second row with the same id in this
               // or a later load reuses it.
               accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
            }
            catch ( Exception e )
            {
               // Reflection failures, including a failing load inside the constructor, surface as
               // an unchecked IllegalStateException rather than a queued error.
               throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
            }
         }
         return o;
      }
      catch ( SQLException e )
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }
   }

   /**
    * Initializes the object with method dbLoad.
    * @return true, if succeeded, otherwise false
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad( null, null );
   }

   /**
    * @param result 
    * @param attributes 
    * @return true if successful, otherwise false 
    * @throws TresosDBException if an error occurrs
    */
   public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
   {
      // Loading needs both an id and a database. A freshly constructed object, whose id is still
      // negative, cannot be loaded.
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
         boolean ownQuery = false;

         // If the caller supplies no row, or no column list, the method runs its own single-row
         // query for all seven attributes. It then reads them using the attribute order declared
         // just below.
         if ( result == null || attributes == null )
         {
            ownQuery = true;
            // The single-row query is built once and then reused by name.
            PreparedStatement stmnt = accessor.getPreparedStatement( "UserDefinedGlobalTimeMaster_selectClassSingleAttributes" );
            String attrs[] = {
               "isSystemWideGlobalTimeMaster",
               "syncPeriod",
               "immediateResumeTime",
               "icvSecured",
               "category",
               "uuid",
               "shortName"
            };

            try
            {
               if ( stmnt == null )
               {
                  stmnt = accessor.createPreparedStatement( "UserDefinedGlobalTimeMaster_selectClassSingleAttributes", accessor.createSelectRowById( "SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", attrs ) );
               }
               attributes = Arrays.asList( attrs );

               stmnt.setLong( 1, m_dbId );
               result = accessor.executeQuery( stmnt );

               // With no row for the id, false is returned and no attribute is touched.
               if ( result == null ||
                    !result.next() )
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
            String discriminator = result.getString( 2 );
            // The row must carry this class's discriminator. A row stored for another global time
            // master subtype is rejected with INVALID_TYPE and no field is changed.
            if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
            {

               m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), Long.toString( m_dbId ) ) );
               return false;
            }
         }
         catch ( SQLException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return false;
         }

         try
         {
            // While this flag is set, dbSave returns at once. Any save reached from the setters
            // below therefore does nothing, so loading does not write the same values back to the
            // row.
            m_dbLoop = true;

            int idx;

            // The column index is the attribute's position in the list plus 3. JDBC columns start
            // at 1, column 1 holds the row id and column 2 the type discriminator, so list
            // position 0 maps to column 3. For example "syncPeriod" at position 1 reads column 4.
            // Every name looked up below must be in the list, in the same order as the statement's
            // columns.
            idx = attributes.indexOf( "isSystemWideGlobalTimeMaster" ) + 3;
            // The choice between a value and invalid comes from the column type reported by the
            // result set metadata, not from the row's value. A column reported as Types.NULL marks
            // the attribute invalid.
            if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
            {
               setIsSystemWideGlobalTimeMaster( result.getBoolean( idx ) );
            }
            else
            {
               setIsSystemWideGlobalTimeMasterInvalid();
            }

            idx = attributes.indexOf( "syncPeriod" ) + 3;
            if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
            {
               setSyncPeriod( result.getDouble( idx ) );
            }
            else
            {
               setSyncPeriodInvalid();
            }

            idx = attributes.indexOf( "immediateResumeTime" ) + 3;
            if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
            {
               setImmediateResumeTime( result.getDouble( idx ) );
            }
            else
            {
               setImmediateResumeTimeInvalid();
            }

            idx = attributes.indexOf( "icvSecured" ) + 3;
            if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
            {
               // valueOf needs the exact constant name. An unmatched string throws
               // IllegalArgumentException, which the SQLException handler below does not catch.
               setIcvSecured( GlobalTimeIcvSupportEnum.valueOf( result.getString( idx ) ) );
            }
            else
            {
               setIcvSecuredInvalid();
            }

            idx = attributes.indexOf( "category" ) + 3;
            if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
            {
               setCategory( result.getString( idx ) );
            }
            else
            {
               setCategoryInvalid();
            }

            idx = attributes.indexOf( "uuid" ) + 3;
            if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
            {
               setUuid( result.getString( idx ) );
            }
            else
            {
               setUuidInvalid();
            }

            idx = attributes.indexOf( "shortName" ) + 3;
            if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
            {
               setShortName( result.getString( idx ) );
            }
            else
            {
               setShortNameInvalid();
            }

            // Only a result set this method opened itself is closed. A caller-supplied result
            // stays open so the caller's row loop can go on calling next().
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
            // The flag is reset in finally so that a failed load does not leave every later dbSave
            // silently disabled.
            m_dbLoop = false;
         }

         // Reset after every successful load, whichever path supplied the row.
         m_customAttributes = null;
      }
      return true;
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadCommunicationConnector( false );  
      dbLoadGlobalTimeDomainOfGlobalTimeMaster( false );  
      dbLoadGlobalTimeDomainOfMaster( false );  
   }

   /**
    * Saves all attributes and references of this object if it is already stored in a database, otherwise does nothing.
    * New child element are stored recursively to the database, already stored child elements will be updated recursively.
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      // For an object that was never stored, or that was deleted, this does nothing; only dbSave
      // with a database performs the first insert.
      if ( m_tresosDB != null &&
           m_dbId >= 0 )
      {
         dbSave( null, DB_SAVE_BOTH );
      }
   }

   /**
    * Saves all attributes and references of this object.
    * New child element are stored recursively to the database, already stored child elements will be updated recursively.
    * @param tresosDB db which TresosDB to save the object to
    */
   @Override
   public void dbSave( TresosDB tresosDB ) throws TresosDBException
   {
      dbSave( tresosDB, DB_SAVE_BOTH );
   }

   /**
    * Saves all attributes and references of this object.
    * The references are configurable to store references or child references only.
    * New child element are stored recursively to the database, already stored child elements will be updated recursively.
    * @param tresosDB db which TresosDB to save the object to
    * @param refs 3 for all references, 2 for child references only
    */
   @Override
   public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
   {
      // This guard stops re-entry while dbLoad is filling fields, since m_dbLoop is set only
      // there.
      if ( m_dbLoop )
      {
         return;
      }

      // An object that already has an id in one database cannot be saved into a different one.
      if ( tresosDB != null &&
           m_tresosDB != null &&
           tresosDB != m_tresosDB &&
           m_dbId >= 0 )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
      }

      // Only the low two bits count. For example 0 and 4 are rejected, while 1, 2 and 3 pass. With
      // 1, a new object is inserted without its references, and a stored object only has its
      // attributes updated.
      if ( ( refs & DB_SAVE_BOTH ) == 0 )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
      }

      // If a database is given and the object is already persisted, only refs == DB_SAVE_ASSOCIATIONS goes on, and it
      // saves references only. So dbSave(db) and dbSave(db, DB_SAVE_BOTH) on a stored object return without
      // writing. Attribute updates on a stored object come only through a null database, as
      // dbSave() passes.
      if ( tresosDB != null &&
           m_dbId >= 0 &&
           refs != DB_SAVE_ASSOCIATIONS )
      {
         return;
      }

      // A null argument means the object's current database. A given one becomes the object's
      // database before the parent check and the save.
      if ( tresosDB == null )
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // check parent object
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent found by modelGetParent must already belong to the target database. A parent
      // that is not stored at all also fails this check, because its database differs.
      if ( parentEntity != null &&
           parentEntity.dbGetTresosDB() !=  tresosDB )
      {
         throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The method joins a transaction the caller already opened and only begins and commits one
      // it started itself. Any early return or exception before the commit leaves that own
      // transaction open, and the finally block then rolls it back.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if ( !hasTransaction )
         {
            accessor.beginTransaction();
         }
         // The references-only path requires a stored row, since the references are saved against
         // an existing id.
         if ( refs == DB_SAVE_ASSOCIATIONS )
         {
            if ( m_dbId < 0 )
            {
               throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
            }

            // store communicationConnector
            dbSaveCommunicationConnector( DB_SAVE_ASSOCIATIONS );
            // store globalTimeDomainOfGlobalTimeMaster
            dbSaveGlobalTimeDomainOfGlobalTimeMaster( DB_SAVE_ASSOCIATIONS );
            // store globalTimeDomainOfMaster
            dbSaveGlobalTimeDomainOfMaster( DB_SAVE_ASSOCIATIONS );
         }
         else
         {
            if ( m_dbId < 0 )
            {
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "UserDefinedGlobalTimeMaster_insertSingleAttributes" );
               try
               {
                  if ( insertSingleAttributes == null )
                  {
                     insertSingleAttributes = accessor.createPreparedStatement( "UserDefinedGlobalTimeMaster_insertSingleAttributes", accessor.createInsertRow( "SYS2_GlobalTimeMaster", "GlobalTimeMaster_Type", new String[]{ "isSystemWideGlobalTimeMaster", "syncPeriod", "immediateResumeTime", "icvSecured", "category", "uuid", "shortName" } ) );
                  }

                  // Parameter 1 is always the discriminator. Parameters 2 to 8 follow the seven
                  // attribute names in the order given to createInsertRow, and an invalid
                  // attribute is written as SQL NULL of the matching type.
                  insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

                  if ( isIsSystemWideGlobalTimeMasterValid() )
                  {
                     insertSingleAttributes.setBoolean( 2, getIsSystemWideGlobalTimeMaster() );
                  }
                  else
                  {
                     insertSingleAttributes.setNull( 2, Types.BOOLEAN );
                  }

                  if ( isSyncPeriodValid() )
                  {
                     insertSingleAttributes.setDouble( 3, getSyncPeriod() );
                  }
                  else
                  {
                     insertSingleAttributes.setNull( 3, Types.DOUBLE );
                  }

                  if ( isImmediateResumeTimeValid() )
                  {
                     insertSingleAttributes.setDouble( 4, getImmediateResumeTime() );
                  }
                  else
                  {
                     insertSingleAttributes.setNull( 4, Types.DOUBLE );
                  }

                  if ( isIcvSecuredValid() )
                  {
                     insertSingleAttributes.setString( 5, getIcvSecured().toString() );
                  }
                  else
                  {
                     insertSingleAttributes.setNull( 5, Types.VARCHAR );
                  }

                  if ( isCategoryValid() )
                  {
                     insertSingleAttributes.setString( 6, getCategory() );
                  }
                  else
                  {
                     insertSingleAttributes.setNull( 6, Types.VARCHAR );
                  }

                  if ( isUuidValid() )
                  {
                     insertSingleAttributes.setString( 7, getUuid() );
                  }
                  else
                  {
                     insertSingleAttributes.setNull( 7, Types.VARCHAR );
                  }

                  if ( isShortNameValid() )
                  {
                     insertSingleAttributes.setString( 8, getShortName() );
                  }
                  else
                  {
                     insertSingleAttributes.setNull( 8, Types.VARCHAR );
                  }

                  // Exactly one row must be inserted. Otherwise the error is queued, m_dbId stays
                  // negative and the object remains non-persistent.
                  if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
                  {
                     m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
                     return;
                  }

                  // From here m_dbId is non-negative. That marks the object as persistent for the
                  // m_dbId checks in this class.
                  m_dbId = accessor.queryId();
               }
               catch ( TresosDBException e )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                  return;
               }

               // store custom attributes
               dbSaveCustomAttributes();

               // The object enters the entity cache only after its id is known, so later loads of
               // this id return this instance instead of building a new one.
               accessor.getPersistentEntityCache().addEntity( this );

               // References are stored only after the object's own row exists, and only when bit 2
               // of refs is set.
               if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
               {
                  // store communicationConnector
                  dbSaveCommunicationConnector( DB_SAVE_ASSOCIATIONS );
                  // store globalTimeDomainOfGlobalTimeMaster
                  dbSaveGlobalTimeDomainOfGlobalTimeMaster( DB_SAVE_ASSOCIATIONS );
                  // store globalTimeDomainOfMaster
                  dbSaveGlobalTimeDomainOfMaster( DB_SAVE_ASSOCIATIONS );
               }
            }
            else
            {
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "UserDefinedGlobalTimeMaster_updateSingleAttributes" );
               try
               {
                  if ( updateSingleAttributes == null )
                  {
                     updateSingleAttributes = accessor.createPreparedStatement( "UserDefinedGlobalTimeMaster_updateSingleAttributes", accessor.createUpdateRow( "SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", new String[]{ "isSystemWideGlobalTimeMaster", "syncPeriod", "immediateResumeTime", "icvSecured", "category", "uuid", "shortName" } ) );
                  }
                  updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

                  if ( isIsSystemWideGlobalTimeMasterValid() )
                  {
                     updateSingleAttributes.setBoolean( 2, getIsSystemWideGlobalTimeMaster() );
                  }
                  else
                  {
                     updateSingleAttributes.setNull( 2, Types.BOOLEAN );
                  }

                  if ( isSyncPeriodValid() )
                  {
                     updateSingleAttributes.setDouble( 3, getSyncPeriod() );
                  }
                  else
                  {
                     updateSingleAttributes.setNull( 3, Types.DOUBLE );
                  }

                  if ( isImmediateResumeTimeValid() )
                  {
                     updateSingleAttributes.setDouble( 4, getImmediateResumeTime() );
                  }
                  else
                  {
                     updateSingleAttributes.setNull( 4, Types.DOUBLE );
                  }

                  if ( isIcvSecuredValid() )
                  {
                     updateSingleAttributes.setString( 5, getIcvSecured().toString() );
                  }
                  else
                  {
                     updateSingleAttributes.setNull( 5, Types.VARCHAR );
                  }

                  if ( isCategoryValid() )
                  {
                     updateSingleAttributes.setString( 6, getCategory() );
                  }
                  else
                  {
                     updateSingleAttributes.setNull( 6, Types.VARCHAR );
                  }

                  if ( isUuidValid() )
                  {
                     updateSingleAttributes.setString( 7, getUuid() );
                  }
                  else
                  {
                     updateSingleAttributes.setNull( 7, Types.VARCHAR );
                  }

                  if ( isShortNameValid() )
                  {
                     updateSingleAttributes.setString( 8, getShortName() );
                  }
                  else
                  {
                     updateSingleAttributes.setNull( 8, Types.VARCHAR );
                  }

                  // Parameter 9 is the row id that the update targets, after the discriminator and
                  // the seven attributes.
                  updateSingleAttributes.setLong( 9, m_dbId );

                  // Any count other than one, for example 0 when the row no longer exists, is
                  // queued as a failed update and the transaction is not committed.
                  if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
                  {
                     m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_GlobalTimeMaster" ) );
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

         if ( !hasTransaction )
         {
            accessor.commitTransaction();
         }
      }
      catch ( SQLException e )
      {
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         return;
      }
      finally
      {
         // The rollback only happens when this call opened the transaction and did not commit it,
         // as after the early returns for a failed insert or update.
         if ( !hasTransaction &&
              accessor.hasTransaction() )
         {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Deletes this object from the database.
    * Associations to other objects will be removed in both directions.
    * Other reference objects are not effected by this operation.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // Deleting an object that is not stored does nothing.
      if ( ! dbIsPersistent() )
      {
         return;
      }

      // delete all references of this object
      unsetAllCommunicationConnector();
      unsetAllGlobalTimeDomainOfGlobalTimeMaster();
      unsetAllGlobalTimeDomainOfMaster();

      // Unsetting the parent may already have deleted this entity.
      if ( ! dbIsPersistent() )
      {
         return;
      }
      // delete custom attributes
      dbDeleteCustomAttributes();

      // References and custom attributes are removed first, before the row itself is deleted.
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
            // delete the record of this object
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "UserDefinedGlobalTimeMaster_removeSingleAttributes" );
            if ( removeSingleAttributes == null )
            {
               removeSingleAttributes = accessor.createPreparedStatement( "UserDefinedGlobalTimeMaster_removeSingleAttributes", accessor.deleteRowById( "SYS2_GlobalTimeMaster", "ID" ) );
            }
            removeSingleAttributes.setLong( 1, m_dbId );
            // The number of deleted rows is not checked. A TresosDBException here is queued and
            // the transaction still commits.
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
         if ( !hasTransaction &&
              accessor.hasTransaction() )
         {
            accessor.rollbackTransaction();
         }
      }

      // The object is always taken out of the cache and detached, whether or not the delete above
      // succeeded. A later dbSave(db) inserts it as a new row with a new id.
      accessor.getPersistentEntityCache().removeEntity( this );
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * Return a standard factory.
    * @return a standard factory
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /**
    * Returns a list of possible parent element types containing the referring ref attribute.
    * The ref attribute refers this object.
    * @return list of possible parent element types containing the ref attribute referring this object
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(
         IARPackage.class,
         IAUTOSAR.class,
         IGlobalTimeDomain.class
      );
   }

   /**
    * Gets the parent element, i.e. the element which stores this object in itself.
    * Returns null if this object has no parent element.
    * @return parent element of this object
    */
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent = null;
      // When both domain links are set, the domain holding this object as global time master is
      // the parent, not the one from getGlobalTimeDomainOfMaster.
      parent = (IClassEntity) getGlobalTimeDomainOfGlobalTimeMaster();
      if ( parent != null )
      {
         return parent;
      }
      parent = (IClassEntity) getGlobalTimeDomainOfMaster();
      if ( parent != null )
      {
         return parent;
      }
      return null;
   }

   /**
    * Checks whether this object contains a valid parent element.
    * @return true if this object contains a valid parent element
    */
   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   /**
    * Creates a new object of this type.
    * @return new object of this type.
    */
   @Override
   public IClassEntity newInstance()
   {
      return new UserDefinedGlobalTimeMaster();
   }

   /**
    * Gets the name of the child of the parent element itself
    * representing this object.
    * e.g. the method <code>AUTOSAR getAUTOSAR()</code> delivers the name <code>AUTOSAR</code>
    * @param entity entity to retrieve the name from
    * @return always null for this element
    */
   @Override
   public String modelGetName( IClassEntity entity )
   {
      return null;
   }

   /**
    * Returns whether this object is child accepting.
    * @return true if this object is child accepting, otherwise false
    */
   public boolean modelAcceptsChilds()
   {
      return false;
   }

   /**
    * Returns a list of names referring the child element types.
    * @return list of names of child element types
    */
   @Override
   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }

   /**
    * Returns a list of all child elements of this object.
    * @return list of all child elements
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   /**
    * Returns a list of child objects of the given child type.
    * @param name type of requested child
    * @return list of child objects of the given child type
    */
   @Override
   public List<IClassEntity> modelGetChilds( String name )
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   /**
    * Adds a new child object to this object.
    * @param name type of the child to add
    * @param child object to add
    */
   @Override
   public void modelAddChild( String name, IClassEntity child )
   {
      // This element has no children, so every child name is rejected with an exception.
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   /**
    * Removes a child object from this object.
    * @param name type of the child to remove
    * @param child object to remove
    */
   @Override
   public void modelRemoveChild( String name, IClassEntity child )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   /**
    * Returns whether the given child is a n..1 element.
    * @param name name of the child reference
    * @return true for a n..1 attribute, otherwise false
    */
   @Override
   public boolean modelIsSingleValueChild( String name )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   /**
    * Returns whether the given child is only valid if another child is set to a defined value.
    * @param name name of the child reference
    * @return true if element is only valid with another set child, otherwise false
    */
   @Override
   public boolean modelIsChildAtpSplitable( String name )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   /**
    * Returns whether the order is important when adding or removing references.
    * @param name name of the child reference
    * @return true if the order is important when adding or removing references, otherwise false
    */
   @Override
   public boolean modelIsChildOrdered( String name )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   private static List<String> s_modelReferenceNames = null;

   /**
    * Returns the class type for a given child name.
    * @param name name of the child
    * @return child type
    */
   public Class<?> modelGetChildType( String name )
   {
      switch ( name )
      {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   /**
    * Returns a list of names referring the referenced element types.
    * @return list of names of referenced element types
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      // The list is built on first use and shared by all instances. It is read-only.
      if ( s_modelReferenceNames == null )
      {
         List<String> modelReferenceNames = Arrays.asList(
            "communicationConnector"
         );
         s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
      }
      return s_modelReferenceNames;
   }

   /**
    * Gets a list of all references of this object.
    * @return list of all references
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      if ( getCommunicationConnector() != null )
      {
         results.add( (IClassEntity) getCommunicationConnector() );
      }

      return results;
   }

   /**
    * Gets all references for the given reference type.
    * @param name name of the type of the requested references
    * @return list of all references for the given reference type
    */
   @Override
   public List<IClassEntity> modelGetReferences( String name )
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      switch ( name )
      {
         case "communicationConnector":
            if ( getCommunicationConnector() != null )
            {
               results.add( (IClassEntity) getCommunicationConnector() );
            }
            break;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }

      return results;
   }

   /**
    * Returns whether this reference is only valid if another element is set to a defined value.
    * @param name name of the reference
    * @return true if element is only valid with another set reference, otherwise false
    */
   @Override
   public boolean modelIsReferenceAtpSplitable( String name )
   {
      switch ( name )
      {
         case "communicationConnector":
            return false;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   /**
    * Returns if the element is only valid for the original or modified original AUTOSAR schema.
    * @param name name of the reference
    * @return true if element is only for the original or modified original AUTOSAR schema, otherwise false
    */
   @Override
   public boolean modelIsReferenceAutosarOrig( String name )
   {
      switch ( name )
      {
         case "communicationConnector":
            return true;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   /**
    * Returns whether this reference's order is important.
    * @param name name of the reference
    * @return true if the reference's order is important, otherwise false
    */
   @Override
   public boolean modelIsReferenceOrdered( String name )
   {
      switch ( name )
      {
         case "communicationConnector":
            return false;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   /**
    * Adds a new reference object to this object.
    * @param name type of the reference to add
    * @param ref object to add
    */
   @Override
   public void modelAddReference( String name, IClassEntity ref )
   {
      switch ( name )
      {
         case "communicationConnector":

            if ( !( ref instanceof ICommunicationConnector ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName() );
            }

            setCommunicationConnector( (ICommunicationConnector) ref );

            break;

         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   /**
    * Removes a reference object to this object.
    * @param name type of the reference to remove
    * @param ref object to remove
    */
   @Override
   public void modelRemoveReference( String name, IClassEntity ref )
   {
      switch ( name )
      {
         case "communicationConnector":

            if ( !( ref instanceof ICommunicationConnector ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName() );
            }

            // The connector is cleared whatever instance is passed, as long as it is an
            // ICommunicationConnector.
            setCommunicationConnector( null );

            break;

         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   /**
    * Returns whether this association is a n..1 reference.
    * @param name name of the reference
    * @return true for a n..1 reference, otherwise false
    */
   @Override
   public boolean modelIsSingleValueReference( String name )
   {
      switch ( name )
      {
         case "communicationConnector":
            return true;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   /**
    * Returns the class type for the given reference name.
    * @param name name of the reference
    * @return reference type
    */
   public Class<?> modelGetReferenceType( String name )
   {
      switch ( name )
      {
         case "communicationConnector":
            return ICommunicationConnector.class;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   private static List<String> s_modelAttributeNames = null;

   /**
    * Returns the names of all attributes.
    * @return names of all attributes of this element
    */
   @Override
   public List<String> modelGetAttributeNames()
   {
      if ( s_modelAttributeNames == null )
      {
         List<String> modelAttributeNames = Arrays.asList(

            "isSystemWideGlobalTimeMaster",
            "syncPeriod",
            "immediateResumeTime",
            "icvSecured",
            "category",
            "uuid",
            "shortName"
         );
         s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames  );
      }

      return s_modelAttributeNames;
   }

   /**
    * Returns the values of the given attribute.
    * @param name name of the attribute
    * @return list of values of the given attribute type
    */
   @Override
   public List<Object> modelGetAttribute( String name )
   {
      // An invalid attribute gives an empty list, while an unknown name throws.
      List<Object> results = new LinkedList<Object>();

      switch ( name )
      {
         case "isSystemWideGlobalTimeMaster":
            if ( isIsSystemWideGlobalTimeMasterValid() )
            {
               results.add( Boolean.valueOf( getIsSystemWideGlobalTimeMaster() ) );
            }
            break;
         case "syncPeriod":
            if ( isSyncPeriodValid() )
            {
               results.add( Double.valueOf( getSyncPeriod() ) );
            }
            break;
         case "immediateResumeTime":
            if ( isImmediateResumeTimeValid() )
            {
               results.add( Double.valueOf( getImmediateResumeTime() ) );
            }
            break;
         case "icvSecured":
            if ( isIcvSecuredValid() )
            {
               results.add( getIcvSecured() );
            }
            break;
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
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }

      return results;
   }

   /**
    * Returns the values of all valid attributes.
    * @return values of all attributes of this element
    */
   public List<Object> modelGetAttributes()
   {
      // Invalid attributes are left out, so positions in this list do not match the order of the
      // attribute names.
      List<Object> results = new LinkedList<Object>();

      if ( isIsSystemWideGlobalTimeMasterValid() )
      {
         results.add( Boolean.valueOf( getIsSystemWideGlobalTimeMaster() ) );
      }
      if ( isSyncPeriodValid() )
      {
         results.add( Double.valueOf( getSyncPeriod() ) );
      }
      if ( isImmediateResumeTimeValid() )
      {
         results.add( Double.valueOf( getImmediateResumeTime() ) );
      }
      if ( isIcvSecuredValid() )
      {
         results.add( getIcvSecured() );
      }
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

      return results;
   }

   /**
    * Adds the value to the given attribute.
    * @param name name of the attribute
    * @param value value to be added
    */
   @Override
   public void modelAddAttribute( String name, Object value )
   {
      switch ( name )
      {
         case "isSystemWideGlobalTimeMaster":
            // The value must be of the cast type, or a ClassCastException is thrown.
            setIsSystemWideGlobalTimeMaster( (Boolean) value );
            break;
         case "syncPeriod":
            setSyncPeriod( (Double) value );
            break;
         case "immediateResumeTime":
            setImmediateResumeTime( (Double) value );
            break;
         case "icvSecured":
            setIcvSecured( (GlobalTimeIcvSupportEnum) value );
            break;
         case "category":
            setCategory( (String) value );
            break;
         case "uuid":
            setUuid( (String) value );
            break;
         case "shortName":
            setShortName( (String) value );
            break;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   /**
    * Removes the value from the given attribute.
    * @param name name of the attribute
    * @param value value to be removed
    */
   @Override
   public void modelRemoveAttribute( String name, Object value )
   {
      switch ( name )
      {
         case "isSystemWideGlobalTimeMaster":
            // The given value is ignored, and the attribute is just marked invalid.
            setIsSystemWideGlobalTimeMasterInvalid();
            break;
         case "syncPeriod":
            setSyncPeriodInvalid();
            break;
         case "immediateResumeTime":
            setImmediateResumeTimeInvalid();
            break;
         case "icvSecured":
            setIcvSecuredInvalid();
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
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   /**
    * Returns whether this association is a n..1 attribute.
    * @param name name of the attribute
    * @return true for a n..1 attribute, otherwise false
    */
   @Override
   public boolean modelIsSingleValueAttribute( String name )
   {
      switch ( name )
      {
         case "isSystemWideGlobalTimeMaster":
            return true;
         case "syncPeriod":
            return true;
         case "immediateResumeTime":
            return true;
         case "icvSecured":
            return true;
         case "category":
            return true;
         case "uuid":
            return true;
         case "shortName":
            return true;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   /**
    * Gets the type of the attribute.
    * @param name name of the attribute
    * @return corresponding class or Object if not derived from IEntity
    */
   public Class<?> modelGetAttributeType( String name )
   {
      switch ( name )
      {
         case "isSystemWideGlobalTimeMaster":
            // The primitive class is reported, while modelGetAttribute returns the boxed Boolean
            // or Double.
            return Boolean.TYPE;
         case "syncPeriod":
            return Double.TYPE;
         case "immediateResumeTime":
            return Double.TYPE;
         case "icvSecured":
            return GlobalTimeIcvSupportEnum.class;
         case "category":
            return String.class;
         case "uuid":
            return String.class;
         case "shortName":
            return String.class;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   /**
    * <b>Internal verification method.</b><br>
    * Verifies the object.
    * @param verifier the verifier to use
    * @param recursive true for recursive check, otherwise false
    * @param status to add status's to
    */
   @Override
   public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier can check this element. A null verifier adds MISSING_VERIFIER,
      // any other type adds INCOMPATIBLE_VERIFIER, and with a null status nothing is reported.
      if ( verifier instanceof AbstractVerifier )
      {
         super.verify( verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyUserDefinedGlobalTimeMaster( this, status);
      }
      else if ( verifier == null )
      {
        if ( status != null )
        {
          status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.userdefined.UserDefinedGlobalTimeMaster" ) );
        }
      }
      else
      {
        if ( status != null )
        {
          status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.userdefined.UserDefinedGlobalTimeMaster" ) );
        }
      }
   }

   /**
    * <b>Internal method</b><br>
    * Returns the set of custom attribute definitions assigned to this model element.
    *
    * @return the set of defined custom attributes definition
    */
   @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        /** Modell type (e.g. FIBEX, AUTOSAR, ...) */  dbGetFactory().getModelType(),
        /** Shortname of the modeled entity */         "UserDefinedGlobalTimeMaster");
    }

   /**
    * <b>Internal method</b><br>
    * Returns the attribute definitions assigned to this model element.
    *
    * @return the set of defined custom attributes definition
    */
   @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
      return AttributeDefinitionRegistry.getAttributeDefinition(
        /** Modell type (e.g. FIBEX, AUTOSAR, ...) */  dbGetFactory().getModelType(),
        /** Shortname of the modeled entity */         "UserDefinedGlobalTimeMaster",
        /** Attribute shortname */                     attributeName);
    }
}
