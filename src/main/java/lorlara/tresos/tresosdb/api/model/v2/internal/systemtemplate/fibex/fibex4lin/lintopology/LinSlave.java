/*
 * Keeps a LIN slave controller in step with one row of SYS2_CommunicationController, where the
 * row's type is marked by a discriminator in CommunicationController_Type. Static loaders query
 * rows and build or reuse one cached instance per row through reflection. dbLoad copies the 13
 * attribute columns into fields, dbSave inserts or updates the row inside a transaction, and
 * dbDelete detaches the child and removes the row. Each setter calls dbSave, so a persisted
 * instance writes every change through, while dbLoad raises m_dbLoop so its own setter calls write
 * nothing back. The single LinErrorResponse child is linked by a foreign key in
 * SYS2_LinErrorResponse and is loaded lazily for all slaves at once.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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
 * Implements ILinSlave on top of the LIN controller base class. The inherited attributes
 * (protocolVersion, wakeUpByControllerSupported, category, uuid, shortName) are read and written
 * through base-class accessors. The five primitive attributes declared here track their validity
 * in m_validMask, and the three Long ids use null to mean invalid.
 */
public class LinSlave extends AbstractLinCommunicationController implements IPersistentEntity, IIdentifiableClassEntity, ILinSlave, IConstants, IModelElementNames {

   /**
    * Validity bits for the primitive attributes, since a long, double or boolean field cannot hold
    * null: 0x01 configuredNad, 0x02 initialNad, 0x04 nasTimeout, 0x08 assignNad, 0x10
    * saveConfiguration. It starts at 0, so each of these begins invalid. Example: setting
    * configuredNad and then nasTimeout leaves 0x05, and setConfiguredNadInvalid then leaves 0x04.
    */
   private long m_validMask = 0L;

   /**
    * Used by newInstance. It gives the entity a random UUID but no short name and no database
    * binding, so setters on it write nothing until it is saved to a TresosDB.
    */
   protected LinSlave( ) {
      setUuid( UUID.randomUUID( ).toString( ) );
   }

   /**
    * Rejects an empty short name through Assert before assigning it, then assigns a fresh random
    * UUID. The object has no TresosDB yet, so the dbSave inside these setters does nothing.
    */
   public LinSlave( String shortName ) {
      Assert.assertNotEmpty( "shortName", shortName );
      setShortName( shortName );
      setUuid( UUID.randomUUID( ).toString( ) );
   }

   @Override
   public Class< ? extends IEntity > getClassType( ) {
      // Reports the public interface rather than this implementation class, so type comparisons
      // made by callers see ILinSlave.
      return ILinSlave.class;
   }

   /**
    * Type tag bound as parameter 1 of every insert and update and compared against column 2 in
    * dbLoad. It comes from the factory's type mapping for this class.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance( ).getType( LinSlave.class );

   /**
    * Meaningful only while bit 0x01 of m_validMask is set; the raw value stays in place after the
    * attribute is made invalid.
    */
   protected long m_configuredNad;

   /**
    * Null means invalid. The value is stored in the database as its decimal string in a VARCHAR
    * column and parsed back on load.
    */
   protected Long m_supplierId;

   /**
    * Same null-as-invalid rule and string storage as m_supplierId.
    */
   protected Long m_functionId;

   /**
    * Same null-as-invalid rule and string storage as m_supplierId.
    */
   protected Long m_variantId;

   /**
    * Guarded by bit 0x02 of m_validMask.
    */
   protected long m_initialNad;

   /**
    * Guarded by bit 0x04 and stored in a DOUBLE column.
    */
   protected double m_nasTimeout;

   /**
    * Guarded by bit 0x08 and stored in a BOOLEAN column.
    */
   protected boolean m_assignNad;

   /**
    * Guarded by bit 0x10 and stored in a BOOLEAN column.
    */
   protected boolean m_saveConfiguration;

   /**
    * Called reflectively by dbClassLoadCreateClassLinSlave when no attribute list is given. It
    * binds the object to the database and row ID, then dbLoad runs a query of its own; dbLoad
    * throws if id is negative or tresosDB is null.
    */
   @Deprecated
   public LinSlave( TresosDB tresosDB, long id ) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad( );
   }

   /**
    * Reflective counterpart used when a loader already holds the row. dbLoad reads the values from
    * the current row of result and uses attributes to locate the columns, so no second query runs.
    */
   @Deprecated
   public LinSlave( TresosDB tresosDB, long id, ResultSet result, List< String > attributes ) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad( result, attributes );
   }

   /**
    * Rebinds this entity and its error-response child to another TresosDB; a repeated call with
    * the same database returns at once.
    */
   @Override
   public void dbSetTresosDB( TresosDB tresosDB ) {
      if( m_tresosDB == tresosDB ) {
         return;
      }

      super.dbSetTresosDB( tresosDB );

      // The child is rebound as well, so owner and child stay in the same database, which
      // checkSetLinErrorResponse demands whenever both are bound.
      if( m_linErrorResponse != null ) {
         ( ( AbstractARObject ) m_linErrorResponse ).dbSetTresosDB( tresosDB );
      }
   }

   /**
    * Loads every row returned by the select-IDs statement and keeps each row whose discriminator
    * maps to an ILinSlave type. The statement is built once and then reused from the accessor
    * under the key LinSlave_selectIds.
    */
   public static LinkedHashSet< ILinSlave > dbClassLoadLinSlave( TresosDB tresosDB, boolean recurse ) throws TresosDBException {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
      PreparedStatement selectIds = accessor.getPreparedStatement( "LinSlave_selectIds" );
      if( selectIds == null ) {
         selectIds = accessor.createPreparedStatement( "LinSlave_selectIds", accessor.createSelectIds( "SYS2_CommunicationController", "ID", "CommunicationController_Type", null ) );
      }

      return dbClassLoadLinSlave( tresosDB, selectIds, null, recurse );
   }

   /**
    * Loads a single entity by row ID. It returns the first result, or null when the row is
    * missing, is not an ILinSlave, or binding the ID fails; the binding failure is queued on
    * tresosDB.
    */
   public static ILinSlave dbClassLoadLinSlave( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
      // Unlike the bulk loader, this builds a new prepared statement on each call instead of first
      // asking the accessor for a cached one.
      PreparedStatement selectClassById = accessor.createPreparedStatement( "LinSlave_selectClassById", accessor.createSelectRowById( "SYS2_CommunicationController", "ID", "CommunicationController_Type", null ) );
      try {
         selectClassById.setLong( 1, id );
      }
      catch( SQLException e ) {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
         return null;
      }
      LinkedHashSet< ILinSlave > loadedClasses = dbClassLoadLinSlave( tresosDB, selectClassById, null, recurse );
      return( loadedClasses != null && loadedClasses.size( ) > 0 ) ? loadedClasses.iterator( ).next( ) : null;
   }

   /**
    * Convenience form that collects no referring IDs.
    */
   public static LinkedHashSet< ILinSlave > dbClassLoadLinSlave( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse ) {
      return dbClassLoadLinSlave( tresosDB, statement, attributes, recurse, null );
   }

   /**
    * Runs statement under the accessor lock and turns each row into an entity through
    * dbClassLoadCreateClassLinSlave, skipping rows for which it returns null. The LinkedHashSet
    * keeps row order and holds a cached instance only once. When referingIds is given, each entity
    * is paired with the value in its row's last column. Query and SQL failures are queued on
    * tresosDB, and the set built so far is returned instead of an exception.
    */
   public static LinkedHashSet< ILinSlave > dbClassLoadLinSlave( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse, List< Pair< Long, ILinSlave > > referingIds ) {
      LinkedHashSet< ILinSlave > classes = new LinkedHashSet<>( );
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
         // Holding the accessor lock while the result set is read keeps other code that
         // synchronizes on the same accessor from running statements in between.
         synchronized( accessor ) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery( statement );
            }
            catch( TresosDBException e ) {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
               return classes;
            }

            if( result == null ) {
               return classes;
            }

            // The column count only locates the last column; the -1 is never read, because the
            // pairing branch runs only when referingIds is non-null. Example: a result holding id,
            // type and one extra column gives columns = 3, so each pair takes its value from
            // column 3.
            int columns = referingIds != null ? result.getMetaData( ).getColumnCount( ) : -1;
            while( result.next( ) ) {
               ILinSlave o = dbClassLoadCreateClassLinSlave( tresosDB, result, attributes );
               if( o == null ) {
                  continue;
               }

               classes.add( o );

               if( referingIds != null ) {
                  // The pair's first element comes from the last column of the current row and its
                  // second element is the entity just built from that row.
                  referingIds.add( new Pair< Long, ILinSlave >( new Long( result.getLong( columns ) ), o ) );
               }
            }
            result.close( );
         }

         // Referenced entities are loaded only after every row is built and the result set is
         // closed, so dbLoadReferenced starts its own queries with no result set still open.
         if( recurse ) {
            for( ILinSlave o : classes ) {
               ( ( IPersistentEntity ) o ).dbLoadReferenced( );
            }
         }
         return classes;
      }
      catch( SQLException e ) {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
         return classes;
      }
   }

   /**
    * Same as dbClassLoadLinSlave, but the results are keyed by short name.
    */
   public static LinkedHashMap< String, ILinSlave > dbClassLoadIdentifiableLinSlave( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse ) {
      return dbClassLoadIdentifiableLinSlave( tresosDB, statement, attributes, recurse, null );
   }

   /**
    * Same loading path as dbClassLoadLinSlave, keyed by short name. When two rows share a short
    * name, the later entity replaces the earlier value while the key keeps its first position in
    * the map; referingIds still receives a pair for each row.
    */
   public static LinkedHashMap< String, ILinSlave > dbClassLoadIdentifiableLinSlave( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse,
            List< Pair< Long, ILinSlave > > referingIds ) {
      LinkedHashMap< String, ILinSlave > classes = new LinkedHashMap<>( );
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
         synchronized( accessor ) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery( statement );
            }
            catch( TresosDBException e ) {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
               return classes;
            }

            if( result == null ) {
               return classes;
            }

            int columns = referingIds != null ? result.getMetaData( ).getColumnCount( ) : -1;
            while( result.next( ) ) {
               ILinSlave o = dbClassLoadCreateClassLinSlave( tresosDB, result, attributes );
               if( o == null ) {
                  continue;
               }

               classes.put( o.getShortName( ), o );

               if( referingIds != null ) {
                  referingIds.add( new Pair< Long, ILinSlave >( new Long( result.getLong( columns ) ), o ) );
               }
            }
            result.close( );
         }

         if( recurse ) {
            for( ILinSlave o : classes.values( ) ) {
               ( ( IPersistentEntity ) o ).dbLoadReferenced( );
            }
         }
         return classes;
      }
      catch( SQLException e ) {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
         return classes;
      }
   }

   /**
    * Builds or reuses the entity for the current row, where column 1 is the row ID and column 2
    * the discriminator. A discriminator the factory doesn't know, or one whose class is not an
    * ILinSlave, yields null, and callers then skip the row. The cache lookup is keyed by
    * AbstractCommunicationController and the ID, so a row already cached under that key returns
    * the same instance instead of a second object.
    */
   @SuppressWarnings( "unchecked" )
   private static ILinSlave dbClassLoadCreateClassLinSlave( TresosDB tresosDB, ResultSet result, List< String > attributes ) throws TresosDBException {
      try {
         long id = result.getLong( 1 );
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );

         String discriminator = result.getString( 2 );
         Class< ? > type = tresosDB.getFactory( ).getClass( discriminator );
         if( type == null || !ILinSlave.class.isAssignableFrom( type ) ) {
            return null;
         }

         ILinSlave o = ( ILinSlave ) accessor.getPersistentEntityCache( ).getEntity( AbstractCommunicationController.class, id );
         if( o == null ) {
            try {
               // Without an attribute list the (TresosDB, long) constructor is used, and the new
               // entity queries its own row. With a list, the four-argument constructor reads
               // directly from the current row.
               if( attributes == null ) {
                  Constructor< ? > c = type.getConstructor( TresosDB.class, long.class );
                  o = ( ILinSlave ) c.newInstance( tresosDB, id );
               }
               else {
                  Constructor< ? > c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
                  o = ( ILinSlave ) c.newInstance( tresosDB, id, result, attributes );
               }
               // The new instance is cached before it is returned, so later loads and
               // dbLoadLinErrorResponse find it by its ID.
               accessor.getPersistentEntityCache( ).addEntity( ( IPersistentEntity ) o );
            }
            catch( Exception e ) {
               // Any reflection failure, including an exception thrown inside dbLoad during
               // construction, is wrapped in an unchecked IllegalStateException rather than
               // queued.
               throw new IllegalStateException( "Cannot access class " + type.getName( ) + ": " + e.getMessage( ), e );
            }
         }
         return o;
      }
      catch( SQLException e ) {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
         return null;
      }
   }

   @Override
   public boolean dbLoad( ) throws TresosDBException {
      // Reloads all attributes with a query of its own.
      return dbLoad( null, null );
   }

   /**
    * Copies the attribute columns of this entity's row into its fields. It returns false when the
    * row is missing, or after queuing an error when the discriminator differs or a SQL step fails.
    * It throws when m_dbId is negative or no TresosDB is bound.
    */
   public boolean dbLoad( ResultSet result, List< String > attributes ) throws TresosDBException {

      if( m_dbId < 0 ) {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
      }
      if( m_tresosDB == null ) {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
      }

      DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor( );
      synchronized( dba ) {

         boolean ownQuery = false;
         // If either argument is null, the method falls back to a query of its own. A caller
         // passing a result must therefore also pass the attribute list that names its columns.
         if( result == null || attributes == null ) {
            ownQuery = true;
            PreparedStatement stmnt = dba.getPreparedStatement( "LinSlave_selectClassSingleAttributes" );
            // attributes is set from this array below, so the indexOf lookups that follow resolve
            // against this order.
            String[] attrs = new String[ ] { "protocolVersion", "wakeUpByControllerSupported", "category", "uuid", "shortName", "configuredNad", "supplierId", "functionId",
                                             "variantId", "initialNad", "nasTimeout", "assignNad", "saveConfiguration" };
            try {
               if( stmnt == null ) {
                  stmnt = dba.createPreparedStatement( "LinSlave_selectClassSingleAttributes", dba.createSelectRowById( "SYS2_CommunicationController", "ID", "CommunicationController_Type", attrs ) );
               }
               attributes = Arrays.asList( attrs );

               stmnt.setLong( 1, m_dbId );
               result = dba.executeQuery( stmnt );
               // result.next() moves to the single row. No row means the ID is unknown, and false
               // is returned without queuing an error.
               if( result == null || !result.next( ) ) {
                  return false;
               }
            }
            catch( SQLException e ) {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
               return false;
            }
            catch( TresosDBException e ) {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
               return false;
            }
         }

         try {
            // Column 2 holds the discriminator. A row tagged for another class is refused, so
            // fields are never filled from a row of a different type.
            String discriminator = result.getString( 2 );
            if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
               m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass( ).getSimpleName( ), Long.toString( m_dbId ) ) );
               return false;
            }
         }
         catch( SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
            return false;
         }

         try {
            // While m_dbLoop is true, dbSave returns at once, so the setters below that call
            // dbSave don't write the values just read back to the database. The finally block
            // clears the flag even when an error occurs.
            m_dbLoop = true;

            // The offset of 3 skips the ID and discriminator columns and turns the zero-based list
            // index into a one-based JDBC column. protocolVersion at index 0 reads column 3, and
            // saveConfiguration at index 12 reads column 15.
            int idx = attributes.indexOf( "protocolVersion" ) + 3;
            // A column whose metadata type is NULL makes the attribute invalid instead of setting
            // a value.
            if( result.getMetaData( ).getColumnType( idx ) != java.sql.Types.NULL ) {
               setProtocolVersion( result.getString( idx ) );
            }
            else {
               setProtocolVersionInvalid( );
            }

            idx = attributes.indexOf( "wakeUpByControllerSupported" ) + 3;
            if( result.getMetaData( ).getColumnType( idx ) != java.sql.Types.NULL ) {
               setWakeUpByControllerSupported( result.getBoolean( idx ) );
            }
            else {
               setWakeUpByControllerSupportedInvalid( );
            }

            idx = attributes.indexOf( "category" ) + 3;
            if( result.getMetaData( ).getColumnType( idx ) != java.sql.Types.NULL ) {
               setCategory( result.getString( idx ) );
            }
            else {
               setCategoryInvalid( );
            }

            idx = attributes.indexOf( "uuid" ) + 3;
            if( result.getMetaData( ).getColumnType( idx ) != java.sql.Types.NULL ) {
               setUuid( result.getString( idx ) );
            }
            else {
               setUuidInvalid( );
            }

            idx = attributes.indexOf( "shortName" ) + 3;
            if( result.getMetaData( ).getColumnType( idx ) != java.sql.Types.NULL ) {
               setShortName( result.getString( idx ) );
            }
            else {
               setShortNameInvalid( );
            }

            idx = attributes.indexOf( "configuredNad" ) + 3;
            if( result.getMetaData( ).getColumnType( idx ) != java.sql.Types.NULL ) {
               setConfiguredNad( result.getLong( idx ) );
            }
            else {
               setConfiguredNadInvalid( );
            }

            idx = attributes.indexOf( "supplierId" ) + 3;
            if( result.getMetaData( ).getColumnType( idx ) != java.sql.Types.NULL ) {
               // The id attributes are stored as text and parsed with Long.valueOf. A non-numeric
               // string therefore throws NumberFormatException, which the SQLException handler
               // below does not catch, although the finally block still clears m_dbLoop.
               setSupplierId( Long.valueOf( result.getString( idx ) ) );
            }
            else {
               setSupplierIdInvalid( );
            }

            idx = attributes.indexOf( "functionId" ) + 3;
            if( result.getMetaData( ).getColumnType( idx ) != java.sql.Types.NULL ) {
               setFunctionId( Long.valueOf( result.getString( idx ) ) );
            }
            else {
               setFunctionIdInvalid( );
            }

            idx = attributes.indexOf( "variantId" ) + 3;
            if( result.getMetaData( ).getColumnType( idx ) != java.sql.Types.NULL ) {
               setVariantId( Long.valueOf( result.getString( idx ) ) );
            }
            else {
               setVariantIdInvalid( );
            }

            idx = attributes.indexOf( "initialNad" ) + 3;
            if( result.getMetaData( ).getColumnType( idx ) != java.sql.Types.NULL ) {
               setInitialNad( result.getLong( idx ) );
            }
            else {
               setInitialNadInvalid( );
            }

            idx = attributes.indexOf( "nasTimeout" ) + 3;
            if( result.getMetaData( ).getColumnType( idx ) != java.sql.Types.NULL ) {
               setNasTimeout( result.getDouble( idx ) );
            }
            else {
               setNasTimeoutInvalid( );
            }

            idx = attributes.indexOf( "assignNad" ) + 3;
            if( result.getMetaData( ).getColumnType( idx ) != java.sql.Types.NULL ) {
               setAssignNad( result.getBoolean( idx ) );
            }
            else {
               setAssignNadInvalid( );
            }

            idx = attributes.indexOf( "saveConfiguration" ) + 3;
            if( result.getMetaData( ).getColumnType( idx ) != java.sql.Types.NULL ) {
               setSaveConfiguration( result.getBoolean( idx ) );
            }
            else {
               setSaveConfigurationInvalid( );
            }

            // Only a result set opened here is closed. A result set that was passed in belongs to
            // the calling loader, which is still iterating over it.
            if( ownQuery ) {
               result.close( );
            }
         }
         catch( SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage( ) ) );
            return false;
         }
         finally {
            m_dbLoop = false;
         }

         m_customAttributes = null;

         return true;
      }
   }

   @Override
   public void dbLoadReferenced( ) throws TresosDBException {
      dbLoadEcuInstance( false );
      dbLoadLinErrorResponse( false );
   }

   @Override
   public void dbSave( ) throws TresosDBException {
      if( m_tresosDB != null && m_dbId >= 0 ) {
         dbSave( null, DB_SAVE_BOTH );
      }
   }

   @Override
   public void dbSave( TresosDB tresosDB ) throws TresosDBException {
      dbSave( tresosDB, DB_SAVE_BOTH );
   }

   @Override
   public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {

      // Stops the writes that setter calls inside dbLoad would otherwise trigger.
      if( m_dbLoop ) {
         return;
      }

      // Once an entity has a row in one TresosDB, saving it to a different one is refused.
      if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
      }
      if( ( refs & DB_SAVE_BOTH ) == 0 ) {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
      }
      // Given an explicit database, an entity that already has a row accepts only an
      // associations-only save. dbSave() reaches the update path by passing null instead of the
      // database.
      if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
         return;
      }

      if( tresosDB == null ) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }

      // The parent, which is the ECU instance as returned by modelGetParent, must already be in
      // the same database; a slave with no parent passes this check.
      IEntity parentEntity = ( IEntity ) modelGetParent( );
      if( parentEntity != null && parentEntity.dbGetTresosDB( ) != tresosDB ) {
         throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor( );
      // Remembers whether the caller had opened a transaction, so only a transaction begun here is
      // committed or rolled back here.
      boolean hasTransaction = accessor.hasTransaction( );
      try {
         if( !hasTransaction ) {
            accessor.beginTransaction( );
         }

         if( refs == DB_SAVE_ASSOCIATIONS ) {
            if( m_dbId < 0 ) {
               throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
            }

            dbSaveEcuInstance( DB_SAVE_ASSOCIATIONS );
            dbSaveLinErrorResponse( DB_SAVE_ASSOCIATIONS );
         }
         else {

            if( m_dbId < 0 ) {
               // The insert statement is built once and then reused from the accessor under the
               // key LinSlave_insertSingleAttributes.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "LinSlave_insertSingleAttributes" );
               try {
                  if( insertSingleAttributes == null ) {
                     insertSingleAttributes = accessor.createPreparedStatement( "LinSlave_insertSingleAttributes",
                           accessor.createInsertRow( "SYS2_CommunicationController", "CommunicationController_Type", new String[ ] { "protocolVersion", "wakeUpByControllerSupported", "category", "uuid",
                                                                                                                                  "shortName", "configuredNad", "supplierId", "functionId", "variantId", "initialNad",
                                                                                                                                  "nasTimeout", "assignNad", "saveConfiguration" } ) );
                  }

                  // Parameter 1 is the discriminator, and parameters 2 to 14 follow the order of
                  // the attribute array. Each invalid attribute is bound as SQL NULL of its column
                  // type.
                  insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

                  if( isProtocolVersionValid( ) ) {
                     insertSingleAttributes.setString( 2, getProtocolVersion( ) );
                  }
                  else {
                     insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
                  }

                  if( isWakeUpByControllerSupportedValid( ) ) {
                     insertSingleAttributes.setBoolean( 3, getWakeUpByControllerSupported( ) );
                  }
                  else {
                     insertSingleAttributes.setNull( 3, java.sql.Types.BOOLEAN );
                  }

                  if( isCategoryValid( ) ) {
                     insertSingleAttributes.setString( 4, getCategory( ) );
                  }
                  else {
                     insertSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
                  }

                  if( isUuidValid( ) ) {
                     insertSingleAttributes.setString( 5, getUuid( ) );
                  }
                  else {
                     insertSingleAttributes.setNull( 5, java.sql.Types.VARCHAR );
                  }

                  if( isShortNameValid( ) ) {
                     insertSingleAttributes.setString( 6, getShortName( ) );
                  }
                  else {
                     insertSingleAttributes.setNull( 6, java.sql.Types.VARCHAR );
                  }

                  if( isConfiguredNadValid( ) ) {
                     insertSingleAttributes.setLong( 7, getConfiguredNad( ) );
                  }
                  else {
                     insertSingleAttributes.setNull( 7, java.sql.Types.INTEGER );
                  }

                  // The ids are written as decimal strings, matching the Long.valueOf parse in
                  // dbLoad.
                  if( isSupplierIdValid( ) ) {
                     insertSingleAttributes.setString( 8, getSupplierId( ).toString( ) );
                  }
                  else {
                     insertSingleAttributes.setNull( 8, java.sql.Types.VARCHAR );
                  }

                  if( isFunctionIdValid( ) ) {
                     insertSingleAttributes.setString( 9, getFunctionId( ).toString( ) );
                  }
                  else {
                     insertSingleAttributes.setNull( 9, java.sql.Types.VARCHAR );
                  }

                  if( isVariantIdValid( ) ) {
                     insertSingleAttributes.setString( 10, getVariantId( ).toString( ) );
                  }
                  else {
                     insertSingleAttributes.setNull( 10, java.sql.Types.VARCHAR );
                  }

                  if( isInitialNadValid( ) ) {
                     insertSingleAttributes.setLong( 11, getInitialNad( ) );
                  }
                  else {
                     insertSingleAttributes.setNull( 11, java.sql.Types.INTEGER );
                  }

                  if( isNasTimeoutValid( ) ) {
                     insertSingleAttributes.setDouble( 12, getNasTimeout( ) );
                  }
                  else {
                     insertSingleAttributes.setNull( 12, java.sql.Types.DOUBLE );
                  }

                  if( isAssignNadValid( ) ) {
                     insertSingleAttributes.setBoolean( 13, getAssignNad( ) );
                  }
                  else {
                     insertSingleAttributes.setNull( 13, java.sql.Types.BOOLEAN );
                  }

                  if( isSaveConfigurationValid( ) ) {
                     insertSingleAttributes.setBoolean( 14, getSaveConfiguration( ) );
                  }
                  else {
                     insertSingleAttributes.setNull( 14, java.sql.Types.BOOLEAN );
                  }

                  // Exactly one inserted row is expected. Any other count queues an error and
                  // returns before the commit, so the finally block rolls back a transaction that
                  // was begun here.
                  if( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
                     m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass( ).getSimpleName( ) + " to database" ) );
                     return;
                  }
                  // The ID reported for the insert becomes this entity's ID, and from here on the
                  // entity counts as persistent.
                  m_dbId = accessor.queryId( );
               }
               catch( TresosDBException e ) {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
                  return;
               }

               // Custom attributes are saved only after the ID exists, so they can be stored
               // against this row.
               dbSaveCustomAttributes( );

               // Caching right after the insert lets the loaders and the child link resolve this
               // instance by its new ID.
               accessor.getPersistentEntityCache( ).addEntity( this );

               // Saves the child's row if it has none yet and points its foreign key at the new
               // ID. The association pass that follows runs only when refs includes associations.
               dbSaveLinErrorResponse( DB_SAVE_ENTITY );

               if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
                  dbSaveEcuInstance( DB_SAVE_ASSOCIATIONS );
                  dbSaveLinErrorResponse( DB_SAVE_ASSOCIATIONS );
               }
            }
            else {

               // The update binds the discriminator at 1, the attributes at 2 to 14 in the same
               // order as the insert, and the row ID at 15.
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "LinSlave_updateSingleAttributes" );
               try {
                  if( updateSingleAttributes == null ) {
                     updateSingleAttributes = accessor.createPreparedStatement( "LinSlave_updateSingleAttributes", accessor.createUpdateRow( "SYS2_CommunicationController", "ID", "CommunicationController_Type", new String[ ] {
                              "protocolVersion", "wakeUpByControllerSupported", "category", "uuid", "shortName", "configuredNad", "supplierId", 
                              "functionId", "variantId", "initialNad", "nasTimeout", "assignNad", "saveConfiguration" } ) );
                  }

                  updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

                  if( isProtocolVersionValid( ) ) {
                     updateSingleAttributes.setString( 2, getProtocolVersion( ) );
                  }
                  else {
                     updateSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
                  }

                  if( isWakeUpByControllerSupportedValid( ) ) {
                     updateSingleAttributes.setBoolean( 3, getWakeUpByControllerSupported( ) );
                  }
                  else {
                     updateSingleAttributes.setNull( 3, java.sql.Types.BOOLEAN );
                  }

                  if( isCategoryValid( ) ) {
                     updateSingleAttributes.setString( 4, getCategory( ) );
                  }
                  else {
                     updateSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
                  }

                  if( isUuidValid( ) ) {
                     updateSingleAttributes.setString( 5, getUuid( ) );
                  }
                  else {
                     updateSingleAttributes.setNull( 5, java.sql.Types.VARCHAR );
                  }

                  if( isShortNameValid( ) ) {
                     updateSingleAttributes.setString( 6, getShortName( ) );
                  }
                  else {
                     updateSingleAttributes.setNull( 6, java.sql.Types.VARCHAR );
                  }

                  if( isConfiguredNadValid( ) ) {
                     updateSingleAttributes.setLong( 7, getConfiguredNad( ) );
                  }
                  else {
                     updateSingleAttributes.setNull( 7, java.sql.Types.INTEGER );
                  }

                  if( isSupplierIdValid( ) ) {
                     updateSingleAttributes.setString( 8, getSupplierId( ).toString( ) );
                  }
                  else {
                     updateSingleAttributes.setNull( 8, java.sql.Types.VARCHAR );
                  }

                  if( isFunctionIdValid( ) ) {
                     updateSingleAttributes.setString( 9, getFunctionId( ).toString( ) );
                  }
                  else {
                     updateSingleAttributes.setNull( 9, java.sql.Types.VARCHAR );
                  }

                  if( isVariantIdValid( ) ) {
                     updateSingleAttributes.setString( 10, getVariantId( ).toString( ) );
                  }
                  else {
                     updateSingleAttributes.setNull( 10, java.sql.Types.VARCHAR );
                  }

                  if( isInitialNadValid( ) ) {
                     updateSingleAttributes.setLong( 11, getInitialNad( ) );
                  }
                  else {
                     updateSingleAttributes.setNull( 11, java.sql.Types.INTEGER );
                  }

                  if( isNasTimeoutValid( ) ) {
                     updateSingleAttributes.setDouble( 12, getNasTimeout( ) );
                  }
                  else {
                     updateSingleAttributes.setNull( 12, java.sql.Types.DOUBLE );
                  }

                  if( isAssignNadValid( ) ) {
                     updateSingleAttributes.setBoolean( 13, getAssignNad( ) );
                  }
                  else {
                     updateSingleAttributes.setNull( 13, java.sql.Types.BOOLEAN );
                  }

                  if( isSaveConfigurationValid( ) ) {
                     updateSingleAttributes.setBoolean( 14, getSaveConfiguration( ) );
                  }
                  else {
                     updateSingleAttributes.setNull( 14, java.sql.Types.BOOLEAN );
                  }

                  updateSingleAttributes.setLong( 15, m_dbId );
                  // Any count other than one queues an error and returns uncommitted, leaving a
                  // transaction begun here to the rollback in the finally block.
                  if( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
                     m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_CommunicationController" ) );
                     return;
                  }
               }
               catch( TresosDBException e ) {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
                  return;
               }
            }
         }
         if( !hasTransaction ) {
            accessor.commitTransaction( );
         }
      }
      catch( SQLException e ) {
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
         return;
      }
      finally {
         // The transaction is still open here only if this call began it and never reached the
         // commit, after an early return or an exception, and the partial work is then undone.
         if( !hasTransaction && accessor.hasTransaction( ) ) {
            accessor.rollbackTransaction( );
         }
      }
   }

   @Override
   public void dbDelete( ) throws TresosDBException {
      if( !dbIsPersistent( ) ) {
         return;
      }

      // Goes through setLinErrorResponse(null), which tells the current child to drop its owner;
      // with no child set, it returns at once.
      unsetAllLinErrorResponse( );

      unsetAllEcuInstance( );
      // Unsetting the parent may already have deleted this entity.
      if( !dbIsPersistent( ) ) {
         return;
      }

      // Custom attributes are removed before the row they belong to.
      dbDeleteCustomAttributes( );

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
      boolean hasTransaction = accessor.hasTransaction( );
      try {
         if( !hasTransaction ) {
            accessor.beginTransaction( );
         }

         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "LinSlave_removeSingleAttributes" );
            if( removeSingleAttributes == null ) {
               removeSingleAttributes = accessor.createPreparedStatement( "LinSlave_removeSingleAttributes", accessor.deleteRowById( "SYS2_CommunicationController", "ID" ) );
            }

            removeSingleAttributes.setLong( 1, m_dbId );
            // A TresosDBException from the delete is queued, and the commit that follows still
            // runs.
            accessor.executeUpdate( removeSingleAttributes );
         }
         catch( TresosDBException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
         }

         if( !hasTransaction ) {
            accessor.commitTransaction( );
         }
      }
      catch( SQLException e ) {
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
      }
      finally {
         if( !hasTransaction && accessor.hasTransaction( ) ) {
            accessor.rollbackTransaction( );
         }
      }

      // The cache entry and the database binding are cleared on every path past the persistence
      // check, whether or not the delete statement succeeded.
      accessor.getPersistentEntityCache( ).removeEntity( this );

      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory( ) {
      return TresosDBFactory.getInstance( );
   }

   /**
    * The single child; null means either no child is set or it has not been loaded yet. Accessors
    * call dbLoadLinErrorResponse before they read this field.
    */
   private ILinErrorResponse m_linErrorResponse = null;

   @Override
   public synchronized void setConfiguredNad( long configuredNad ) throws TresosDBException {
      m_configuredNad = configuredNad;
      m_validMask |= 0x01;
      dbSave( );
   }

   @Override
   public synchronized long getConfiguredNad( ) {
      return m_configuredNad;
   }

   @Override
   public synchronized long getValidConfiguredNad( ) throws TresosDBException {
      // When bit 0x01 is clear, it throws the exception built by newInvalidQueryException instead
      // of returning a stale value.
      if( !isConfiguredNadValid( ) ) {
         throw newInvalidQueryException( "ConfiguredNad" );
      }
      return getConfiguredNad( );
   }

   @Override
   public synchronized boolean isConfiguredNadValid( ) {
      return( ( m_validMask & 0x01 ) == 0x01 );
   }

   @Override
   public synchronized boolean isConfiguredNadOptional( ) {
      // Reported as mandatory, like the three ids, while initialNad, nasTimeout, assignNad and
      // saveConfiguration report optional.
      return false;
   }

   @Override
   public synchronized void setConfiguredNadInvalid( ) throws TresosDBException {
      // Clears only the bit. m_configuredNad keeps its old value but is no longer reported by the
      // model accessors and is saved as NULL.
      m_validMask &= ~0x01;
      dbSave( );
   }

   @Override
   public synchronized void setSupplierId( Long supplierId ) throws TresosDBException {
      m_supplierId = supplierId;
      dbSave( );
   }

   @Override
   public synchronized Long getSupplierId( ) {
      return m_supplierId;
   }

   @Override
   public synchronized Long getValidSupplierId( ) throws TresosDBException {
      if( !isSupplierIdValid( ) ) {
         throw newInvalidQueryException( "SupplierId" );
      }
      return getSupplierId( );
   }

   @Override
   public synchronized boolean isSupplierIdValid( ) {
      // Validity here is nullness, not a mask bit.
      return m_supplierId != null;
   }

   @Override
   public synchronized boolean isSupplierIdOptional( ) {
      return false;
   }

   @Override
   public synchronized void setSupplierIdInvalid( ) throws TresosDBException {
      m_supplierId = null;
      dbSave( );
   }

   @Override
   public synchronized void setFunctionId( Long functionId ) throws TresosDBException {
      m_functionId = functionId;
      dbSave( );
   }

   @Override
   public synchronized Long getFunctionId( ) {
      return m_functionId;
   }

   @Override
   public synchronized Long getValidFunctionId( ) throws TresosDBException {
      if( !isFunctionIdValid( ) ) {
         throw newInvalidQueryException( "FunctionId" );
      }
      return getFunctionId( );
   }

   @Override
   public synchronized boolean isFunctionIdValid( ) {
      return m_functionId != null;
   }

   @Override
   public synchronized boolean isFunctionIdOptional( ) {
      return false;
   }

   @Override
   public synchronized void setFunctionIdInvalid( ) throws TresosDBException {
      m_functionId = null;
      dbSave( );
   }

   @Override
   public synchronized void setVariantId( Long variantId ) throws TresosDBException {
      m_variantId = variantId;
      dbSave( );
   }

   @Override
   public synchronized Long getVariantId( ) {
      return m_variantId;
   }

   @Override
   public synchronized Long getValidVariantId( ) throws TresosDBException {
      if( !isVariantIdValid( ) ) {
         throw newInvalidQueryException( "VariantId" );
      }
      return getVariantId( );
   }

   @Override
   public synchronized boolean isVariantIdValid( ) {
      return m_variantId != null;
   }

   @Override
   public synchronized boolean isVariantIdOptional( ) {
      return false;
   }

   @Override
   public synchronized void setVariantIdInvalid( ) throws TresosDBException {
      m_variantId = null;
      dbSave( );
   }

   @Override
   public synchronized void setInitialNad( long initialNad ) throws TresosDBException {
      m_initialNad = initialNad;
      m_validMask |= 0x02;
      dbSave( );
   }

   @Override
   public synchronized long getInitialNad( ) {
      return m_initialNad;
   }

   @Override
   public synchronized long getValidInitialNad( ) throws TresosDBException {
      if( !isInitialNadValid( ) ) {
         throw newInvalidQueryException( "InitialNad" );
      }
      return getInitialNad( );
   }

   @Override
   public synchronized boolean isInitialNadValid( ) {
      return( ( m_validMask & 0x02 ) == 0x02 );
   }

   @Override
   public synchronized boolean isInitialNadOptional( ) {
      return true;
   }

   @Override
   public synchronized void setInitialNadInvalid( ) throws TresosDBException {
      m_validMask &= ~0x02;
      dbSave( );
   }

   @Override
   public synchronized void setNasTimeout( double nasTimeout ) throws TresosDBException {
      m_nasTimeout = nasTimeout;
      m_validMask |= 0x04;
      dbSave( );
   }

   @Override
   public synchronized double getNasTimeout( ) {
      return m_nasTimeout;
   }

   @Override
   public synchronized double getValidNasTimeout( ) throws TresosDBException {
      if( !isNasTimeoutValid( ) ) {
         throw newInvalidQueryException( "NasTimeout" );
      }
      return getNasTimeout( );
   }

   @Override
   public synchronized boolean isNasTimeoutValid( ) {
      return( ( m_validMask & 0x04 ) == 0x04 );
   }

   @Override
   public synchronized boolean isNasTimeoutOptional( ) {
      return true;
   }

   @Override
   public synchronized void setNasTimeoutInvalid( ) throws TresosDBException {
      m_validMask &= ~0x04;
      dbSave( );
   }

   @Override
   public synchronized void setAssignNad( boolean assignNad ) throws TresosDBException {
      m_assignNad = assignNad;
      m_validMask |= 0x08;
      dbSave( );
   }

   @Override
   public synchronized boolean getAssignNad( ) {
      return m_assignNad;
   }

   @Override
   public synchronized boolean getValidAssignNad( ) throws TresosDBException {
      if( !isAssignNadValid( ) ) {
         throw newInvalidQueryException( "AssignNad" );
      }
      return getAssignNad( );
   }

   @Override
   public synchronized boolean isAssignNadValid( ) {
      return( ( m_validMask & 0x08 ) == 0x08 );
   }

   @Override
   public synchronized boolean isAssignNadOptional( ) {
      return true;
   }

   @Override
   public synchronized void setAssignNadInvalid( ) throws TresosDBException {
      m_validMask &= ~0x08;
      dbSave( );
   }

   @Override
   public synchronized void setSaveConfiguration( boolean saveConfiguration ) throws TresosDBException {
      m_saveConfiguration = saveConfiguration;
      m_validMask |= 0x10;
      dbSave( );
   }

   @Override
   public synchronized boolean getSaveConfiguration( ) {
      return m_saveConfiguration;
   }

   @Override
   public synchronized boolean getValidSaveConfiguration( ) throws TresosDBException {
      if( !isSaveConfigurationValid( ) ) {
         throw newInvalidQueryException( "SaveConfiguration" );
      }
      return getSaveConfiguration( );
   }

   @Override
   public synchronized boolean isSaveConfigurationValid( ) {
      return( ( m_validMask & 0x10 ) == 0x10 );
   }

   @Override
   public synchronized boolean isSaveConfigurationOptional( ) {
      return true;
   }

   @Override
   public synchronized void setSaveConfigurationInvalid( ) throws TresosDBException {
      m_validMask &= ~0x10;
      dbSave( );
   }

   protected void setLinErrorResponse_( ILinErrorResponse linErrorResponse ) {
      setLinErrorResponse( linErrorResponse );
   }

   /**
    * Returns the child cast to the implementation class after making sure it is loaded. A stored
    * ILinErrorResponse of another implementation would fail this cast with a ClassCastException.
    */
   protected LinErrorResponse getLinErrorResponse_( ) {
      dbLoadLinErrorResponse( false );
      return( LinErrorResponse ) m_linErrorResponse;
   }

   @Override
   public void setLinErrorResponse( ILinErrorResponse linErrorResponse ) throws TresosDBException {
      // Loading first makes the identity check below compare against the stored child rather than
      // an unloaded null.
      dbLoadLinErrorResponse( false );
      if( m_linErrorResponse == linErrorResponse ) {
         // already set
         return;
      }

      checkSetLinErrorResponse( linErrorResponse );

      // m_linErrorResponse cannot be null here, because the identity check above returns when both
      // values are null.
      if( linErrorResponse == null ) {
         ( ( LinErrorResponse ) m_linErrorResponse ).nonRecursiveSetLinSlave( null );
      }
      else {
         ( ( LinErrorResponse ) linErrorResponse ).nonRecursiveSetLinSlave( this );
      }
   }

   /**
    * The other half of the link, called without calling back into the child. It assigns the field,
    * writes the foreign key when a child is given, and clears the short-name cache; clearing to
    * null writes nothing to SYS2_LinErrorResponse here.
    */
   public void nonRecursiveSetLinErrorResponse( ILinErrorResponse linErrorResponse ) throws TresosDBException {
      dbLoadLinErrorResponse( false );
      if( m_linErrorResponse == linErrorResponse ) {
         // already set
         return;
      }

      m_linErrorResponse = linErrorResponse;

      if( m_linErrorResponse != null ) {
         dbSetLinErrorResponse( m_linErrorResponse );
      }

      clearShortNameCache( );
   }

   /**
    * Preconditions for a new child, where null always passes. A child already in a database must
    * have a parent, both sides may not sit in different databases, and an identifiable child must
    * pass the short-name check against this entity.
    */
   private void checkSetLinErrorResponse( ILinErrorResponse linErrorResponse ) throws TresosDBException {

      if( linErrorResponse == null ) {
         return;
      }

      IClassEntity parent = ( ( IClassEntity ) linErrorResponse ).modelGetParent( );
      if( linErrorResponse.dbGetTresosDB( ) != null && parent == null ) {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
      }

      if( dbGetTresosDB( ) != null && linErrorResponse.dbGetTresosDB( ) != null && dbGetTresosDB( ) != linErrorResponse.dbGetTresosDB( ) ) {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
      }

      if( linErrorResponse instanceof IIdentifiableClassEntity ) {
         checkAddNewShortNameChild( ( IIdentifiableClassEntity ) linErrorResponse );
      }
   }

   /**
    * Used by dbDelete; does nothing when no child is set.
    */
   protected void unsetAllLinErrorResponse( ) throws TresosDBException {
      setLinErrorResponse( null );
   }

   @Override
   public ILinErrorResponse getLinErrorResponse( ) throws TresosDBException {
      dbLoadLinErrorResponse( false );
      return m_linErrorResponse;
   }

   @Override
   public ILinErrorResponse getValidLinErrorResponse( ) throws TresosDBException {
      if( !isLinErrorResponseValid( ) ) {
         throw newInvalidQueryException( "LinErrorResponse" );
      }
      return getLinErrorResponse( );
   }

   /**
    * Loads before testing, so for a persisted slave the answer reflects the database, not only
    * memory.
    */
   @Override
   public boolean isLinErrorResponseValid( ) throws TresosDBException {
      dbLoadLinErrorResponse( false );
      return m_linErrorResponse != null;
   }

   @Override
   public boolean isLinErrorResponseOptional( ) {
      return false;
   }

   private void dbSetLinErrorResponse( ILinErrorResponse linErrorResponse ) throws TresosDBException {

      dbSetLinErrorResponse( linErrorResponse, DB_SAVE_BOTH );
   }

   /**
    * Links linErrorResponse to this slave in the database, and does so only when this slave is
    * persistent. It first saves a child that has no row yet, or re-saves the child's associations
    * when ref asks for them, then sets the child's LinErrorResponse_LinSlave_ID to this row's ID.
    * Errors are queued, not thrown.
    */
   private void dbSetLinErrorResponse( ILinErrorResponse linErrorResponse, int ref ) throws TresosDBException {

      if( dbIsPersistent( ) ) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
         synchronized( accessor ) {
            if( !linErrorResponse.dbIsPersistent( ) ) {
               ( ( IPersistentEntity ) linErrorResponse ).dbSave( m_tresosDB, ref );
            }
            else if( ref == DB_SAVE_ASSOCIATIONS ) {
               ( ( IPersistentEntity ) linErrorResponse ).dbSave( m_tresosDB, ref );
            }
            long otherId = linErrorResponse.dbGetId( );

            PreparedStatement query = accessor.getPreparedStatement( "LinSlave_dbSetLinErrorResponse" );
            try {
               if( query == null ) {
                  // The update statement is built once and then reused from the accessor under the
                  // key LinSlave_dbSetLinErrorResponse.
                  query = accessor.createPreparedStatement( "LinSlave_dbSetLinErrorResponse", accessor.createUpdateRow( "SYS2_LinErrorResponse", "ID", null, new String[ ] { "LinErrorResponse_LinSlave_ID" } ) );
               }

               // Parameter 1 is the foreign-key value and parameter 2 selects the child's row.
               // Example: slave 7 and child 42 give LinErrorResponse_LinSlave_ID = 7 on row 42.
               query.setLong( 1, m_dbId );
               query.setLong( 2, otherId );
               dbExecuteUpdate( query );
            }
            catch( SQLException e ) {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
            }
            catch( TresosDBException e ) {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
            }
         }
      }
   }

   /**
    * Fills the m_linErrorResponse field of cached slaves from SYS2_LinErrorResponse in one pass.
    * The cache's loaded flag for this type under key 3 makes non-recursive calls return at once
    * after the first success, so the query runs once per cache unless recurse is true.
    */
   protected void dbLoadLinErrorResponse( boolean recurse ) {
      if( dbIsPersistent( ) ) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor( );
         PersistentEntityCache cache = accessor.getPersistentEntityCache( );
         synchronized( accessor ) {
            if( !recurse && cache.isLoaded( dbGetType( ), 3 ) ) {
               return;
            }

            // Only responseErrorPosition is requested as an attribute column; the owning slave of
            // each child arrives through the referencedIds pairs.
            List< String > dbLoadAttributesLinErrorResponse = Arrays.asList( new String[ ] { "responseErrorPosition" } );
            PreparedStatement query = accessor.getPreparedStatement( "LinSlave_dbLoadLinErrorResponse" );
            try {
               if( query == null ) {
                  query = accessor.createPreparedStatement( "LinSlave_dbLoadLinErrorResponse",
                        accessor.createSelectRow( "SYS2_LinErrorResponse", "ID", null, "LinErrorResponse_LinSlave_ID", dbLoadAttributesLinErrorResponse.toArray( new String[ dbLoadAttributesLinErrorResponse.size( ) ] ) ) );
               }

               List< Pair< Long, ILinErrorResponse > > referencedIds = new ArrayList<>( );
               LinErrorResponse.dbClassLoadLinErrorResponse( m_tresosDB, query, dbLoadAttributesLinErrorResponse, recurse, referencedIds );

               // Resets this slave's own field first, so it ends up null when no child row points
               // at it.
               m_linErrorResponse = null;

               boolean isDbClassLoadLinSlave = false;
               for( Pair< Long, ILinErrorResponse > referencedId : referencedIds ) {
                  long id = referencedId.getFirst( );

                  // Each pair's first element is looked up as a slave ID. A miss triggers one bulk
                  // load of all LinSlaves, at most once per pass. Example: children owned by
                  // slaves 7 and 12 with only 7 cached; 7 is assigned directly, while 12 triggers
                  // the bulk load and is then found.
                  ILinSlave other = ( ILinSlave ) cache.getEntity( dbGetType( ), id );
                  if( other == null && !isDbClassLoadLinSlave ) {
                     dbClassLoadLinSlave( m_tresosDB, false );
                     isDbClassLoadLinSlave = true;
                     other = ( ILinSlave ) cache.getEntity( dbGetType( ), id );
                  }

                  // Writes the field directly instead of through a setter, so nothing is saved
                  // back while loading; an ID still missing after the bulk load is skipped.
                  if( ( other instanceof LinSlave ) ) {
                     ( ( LinSlave ) other ).m_linErrorResponse = referencedId.getLast( );
                  }
               }

               // Marked loaded only after the pass completes. After an error, the flag stays clear
               // and the next call queries again.
               cache.setLoaded( dbGetType( ), 3 );

               clearShortNameCache( );
            }
            catch( TresosDBException e ) {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( ) ) );
            }
         }
      }
   }

   /**
    * Re-links the stored child during dbSave. A slave without a child or without a row writes
    * nothing.
    */
   protected void dbSaveLinErrorResponse( int ref ) throws TresosDBException {
      if( dbIsPersistent( ) && m_linErrorResponse != null ) {
         dbSetLinErrorResponse( m_linErrorResponse, ref );
      }
   }

   @SuppressWarnings( "unchecked" )
   public static List< Class< ? extends IEntity > > getParentTypes( ) {
      return Arrays.asList( new Class[ ] { IARPackage.class, IAUTOSAR.class, IEcuInstance.class } );
   }

   /**
    * Consults only the ECU instance, so a slave contained solely by a package or an AUTOSAR root
    * reports no parent, and dbSave's same-database check then does not apply.
    */
   public IClassEntity modelGetParent( ) {
      IClassEntity parent = ( IClassEntity ) getEcuInstance( );
      if( parent != null ) {
         return parent;
      }
      return null;
   }

   public boolean modelHasParent( ) {
      return modelGetParent( ) != null;
   }

   /**
    * Returns a new unbound LinSlave with a random UUID and no short name.
    */
   public IClassEntity newInstance( ) {
      return new LinSlave( );
   }

   /**
    * Names the role an entity plays under this slave: the current child gives linErrorResponse,
    * and anything else gives null.
    */
   public String modelGetName( IClassEntity entity ) {
      if( entity instanceof ILinErrorResponse ) {
         if( getLinErrorResponse( ) == entity ) {
            return "linErrorResponse";
         }
      }
      return null;
   }

   public boolean modelAcceptsChilds( ) {
      return true;
   }

   /**
    * Built lazily on first use, shared by all instances, and unmodifiable once built.
    */
   private static List< String > s_modelChildNames = null;

   @Override
   public List< String > modelGetChildNames( ) {
      if( s_modelChildNames == null ) {
         List< String > modelChildNames = Arrays.asList( new String[ ] { "linErrorResponse" } );
         s_modelChildNames = Collections.unmodifiableList( modelChildNames );
      }
      return s_modelChildNames;
   }

   @Override
   public List< IClassEntity > modelGetChilds( ) {
      List< IClassEntity > results = new LinkedList<>( );
      IClassEntity linErrorResponse = ( IClassEntity ) getLinErrorResponse( );
      if( linErrorResponse != null ) {
         results.add( linErrorResponse );
      }
      return results;
   }

   /**
    * linErrorResponse is the only known child name. Any other name throws TresosDBException with
    * CODE_INVALID_TYPE, and the other name-based child methods below follow the same rule.
    */
   @Override
   public List< IClassEntity > modelGetChilds( String name ) {
      List< IClassEntity > results = new LinkedList<>( );
      switch( name ) {
         case "linErrorResponse": {
            IClassEntity linErrorResponse = ( IClassEntity ) getLinErrorResponse( );
            if( linErrorResponse != null ) {
               results.add( linErrorResponse );
            }
            break;
         }
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
      return results;
   }

   @Override
   public void modelAddChild( String name, IClassEntity child ) {
      switch( name ) {
         case "linErrorResponse": {
            if( !( child instanceof ILinErrorResponse ) ) {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinErrorResponse.class.getSimpleName( ) );
            }
            setLinErrorResponse( ( ILinErrorResponse ) child );
            break;
         }
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   @Override
   public void modelRemoveChild( String name, IClassEntity child ) {
      switch( name ) {
         case "linErrorResponse": {
            if( !( child instanceof ILinErrorResponse ) ) {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinErrorResponse.class.getSimpleName( ) );
            }
            setLinErrorResponse( null );
            break;
         }
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   /**
    * A slave holds at most one error response, so this child is single-valued.
    */
   @Override
   public boolean modelIsSingleValueChild( String name ) {
      switch( name ) {
         case "linErrorResponse":
            return true;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable( String name ) {
      switch( name ) {
         case "linErrorResponse":
            return false;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   @Override
   public boolean modelIsChildOrdered( String name ) {
      switch( name ) {
         case "linErrorResponse":
            return false;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   public Class< ? > modelGetChildType( String name ) {
      switch( name ) {
         case "linErrorResponse":
            return ILinErrorResponse.class;
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   /**
    * No association references are defined, so this list is empty and every reference query below
    * throws for any name.
    */
   @Override
   public List< String > modelGetReferenceNames( ) {
      return Collections.emptyList( );
   }

   /**
    * Returns a new empty list on each call.
    */
   public List< IClassEntity > modelGetReferences( ) {
      return new LinkedList<>( );
   }

   @Override
   public List< IClassEntity > modelGetReferences( String name ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
   }

   /**
    * The switch has only a default branch, so every name is treated as unknown.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable( String name ) {
      switch( name ) {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig( String name ) {
      switch( name ) {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   @Override
   public boolean modelIsReferenceOrdered( String name ) {
      switch( name ) {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   @Override
   public void modelAddReference( String name, IClassEntity ref ) {
      switch( name ) {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   @Override
   public void modelRemoveReference( String name, IClassEntity ref ) {
      switch( name ) {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   @Override
   public boolean modelIsSingleValueReference( String name ) {
      switch( name ) {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   private static List< String > s_modelAttributeNames = null;

   public Class< ? > modelGetReferenceType( String name ) {
      switch( name ) {
         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   /**
    * Lists the same names in the same order as the dbLoad query and the insert and update column
    * lists.
    */
   @Override
   public List< String > modelGetAttributeNames( ) {
      if( s_modelAttributeNames == null ) {
         List< String > modelAttributeNames = Arrays.asList( new String[ ] { "protocolVersion", "wakeUpByControllerSupported", "category", "uuid", "shortName", "configuredNad", "supplierId", "functionId", "variantId", "initialNad",
                  "nasTimeout", "assignNad", "saveConfiguration" } );
         s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
      }
      return s_modelAttributeNames;
   }

   @Override
   public List< Object > modelGetAttribute( String name ) {
      List< Object > results = new LinkedList<>( );
      switch( name ) {
         case "protocolVersion":
            if( isProtocolVersionValid( ) ) {
               results.add( getProtocolVersion( ) );
            }
            break;

         case "wakeUpByControllerSupported":
            if( isWakeUpByControllerSupportedValid( ) ) {
               results.add( getWakeUpByControllerSupported( ) );
            }
            break;

         case "category":
            if( isCategoryValid( ) ) {
               results.add( getCategory( ) );
            }
            break;

         case "uuid":
            if( isUuidValid( ) ) {
               results.add( getUuid( ) );
            }
            break;

         case "shortName":
            if( isShortNameValid( ) ) {
               results.add( getShortName( ) );
            }
            break;

         case "configuredNad":
            if( isConfiguredNadValid( ) ) {
               results.add( getConfiguredNad( ) );
            }
            break;

         case "supplierId":
            if( isSupplierIdValid( ) ) {
               results.add( getSupplierId( ) );
            }
            break;

         case "functionId":
            if( isFunctionIdValid( ) ) {
               results.add( getFunctionId( ) );
            }
            break;

         case "variantId":
            if( isVariantIdValid( ) ) {
               results.add( getVariantId( ) );
            }
            break;

         case "initialNad":
            if( isInitialNadValid( ) ) {
               results.add( getInitialNad( ) );
            }
            break;

         case "nasTimeout":
            if( isNasTimeoutValid( ) ) {
               results.add( getNasTimeout( ) );
            }
            break;

         case "assignNad":
            if( isAssignNadValid( ) ) {
               results.add( getAssignNad( ) );
            }
            break;

         case "saveConfiguration":
            if( isSaveConfigurationValid( ) ) {
               results.add( getSaveConfiguration( ) );
            }
            break;

         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
      return results;
   }

   /**
    * Values of valid attributes only, in modelGetAttributeNames order but without gaps, so
    * positions shift. Example: with protocolVersion invalid, element 0 is the
    * wakeUpByControllerSupported value.
    */
   public List< Object > modelGetAttributes( ) {
      List< Object > results = new LinkedList<>( );
      if( isProtocolVersionValid( ) ) {
         results.add( getProtocolVersion( ) );
      }
      if( isWakeUpByControllerSupportedValid( ) ) {
         results.add( getWakeUpByControllerSupported( ) );
      }
      if( isCategoryValid( ) ) {
         results.add( getCategory( ) );
      }
      if( isUuidValid( ) ) {
         results.add( getUuid( ) );
      }
      if( isShortNameValid( ) ) {
         results.add( getShortName( ) );
      }
      if( isConfiguredNadValid( ) ) {
         results.add( getConfiguredNad( ) );
      }
      if( isSupplierIdValid( ) ) {
         results.add( getSupplierId( ) );
      }
      if( isFunctionIdValid( ) ) {
         results.add( getFunctionId( ) );
      }
      if( isVariantIdValid( ) ) {
         results.add( getVariantId( ) );
      }
      if( isInitialNadValid( ) ) {
         results.add( getInitialNad( ) );
      }
      if( isNasTimeoutValid( ) ) {
         results.add( getNasTimeout( ) );
      }
      if( isAssignNadValid( ) ) {
         results.add( getAssignNad( ) );
      }
      if( isSaveConfigurationValid( ) ) {
         results.add( getSaveConfiguration( ) );
      }
      return results;
   }

   @Override
   public void modelAddAttribute( String name, Object value ) {
      switch( name ) {
         case "protocolVersion":
            setProtocolVersion( ( String ) value );
            break;

         case "wakeUpByControllerSupported":
            setWakeUpByControllerSupported( ( Boolean ) value );
            break;

         case "category":
            setCategory( ( String ) value );
            break;

         case "uuid":
            setUuid( ( String ) value );
            break;

         case "shortName":
            setShortName( ( String ) value );
            break;

         case "configuredNad":
            setConfiguredNad( ( Long ) value );
            break;

         case "supplierId":
            setSupplierId( ( Long ) value );
            break;

         case "functionId":
            setFunctionId( ( Long ) value );
            break;

         case "variantId":
            setVariantId( ( Long ) value );
            break;

         case "initialNad":
            setInitialNad( ( Long ) value );
            break;

         case "nasTimeout":
            setNasTimeout( ( Double ) value );
            break;

         case "assignNad":
            setAssignNad( ( Boolean ) value );
            break;

         case "saveConfiguration":
            setSaveConfiguration( ( Boolean ) value );
            break;

         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   @Override
   public void modelRemoveAttribute( String name, Object value ) {
      switch( name ) {
         case "protocolVersion":
            setProtocolVersionInvalid( );
            break;

         case "wakeUpByControllerSupported":
            setWakeUpByControllerSupportedInvalid( );
            break;

         case "category":
            setCategoryInvalid( );
            break;

         case "uuid":
            setUuidInvalid( );
            break;

         case "shortName":
            setShortNameInvalid( );
            break;

         case "configuredNad":
            setConfiguredNadInvalid( );
            break;

         case "supplierId":
            setSupplierIdInvalid( );
            break;

         case "functionId":
            setFunctionIdInvalid( );
            break;

         case "variantId":
            setVariantIdInvalid( );
            break;

         case "initialNad":
            setInitialNadInvalid( );
            break;

         case "nasTimeout":
            setNasTimeoutInvalid( );
            break;

         case "assignNad":
            setAssignNadInvalid( );
            break;

         case "saveConfiguration":
            setSaveConfigurationInvalid( );
            break;

         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute( String name ) {
      switch( name ) {
         case "protocolVersion":
            return true;

         case "wakeUpByControllerSupported":
            return true;

         case "category":
            return true;

         case "uuid":
            return true;

         case "shortName":
            return true;

         case "configuredNad":
            return true;

         case "supplierId":
            return true;

         case "functionId":
            return true;

         case "variantId":
            return true;

         case "initialNad":
            return true;

         case "nasTimeout":
            return true;

         case "assignNad":
            return true;

         case "saveConfiguration":
            return true;

         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   /**
    * Mask-tracked attributes report primitive classes, while the three ids report Long, matching
    * their nullable fields.
    */
   public Class< ? > modelGetAttributeType( String name ) {
      switch( name ) {
         case "protocolVersion":
            return String.class;

         case "wakeUpByControllerSupported":
            return boolean.class;

         case "category":
            return String.class;

         case "uuid":
            return String.class;

         case "shortName":
            return String.class;

         case "configuredNad":
            return long.class;

         case "supplierId":
            return Long.class;

         case "functionId":
            return Long.class;

         case "variantId":
            return Long.class;

         case "initialNad":
            return long.class;

         case "nasTimeout":
            return double.class;

         case "assignNad":
            return boolean.class;

         case "saveConfiguration":
            return boolean.class;

         default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   @Override
   public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {

      if( verifier instanceof AbstractVerifier ) {
         super.verify( verifier, recursive, status );
         ( ( AbstractVerifier ) verifier ).verifyLinSlave( this, status );
         if( recursive ) {
            if( getLinErrorResponse( ) != null ) {
               getLinErrorResponse( ).verify( verifier, true, status );
            }
         }
      }
      else if( verifier == null ) {
         if( status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave" ) );
         }
      }
      else {
         if( status != null ) {
            status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass( ).getName( ), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave" ) );
         }
      }
   }

   @Override
   public Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions( ) {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory( ).getModelType( ), "LinSlave" );
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory( ).getModelType( ), "LinSlave", attributeName );
   }
}
