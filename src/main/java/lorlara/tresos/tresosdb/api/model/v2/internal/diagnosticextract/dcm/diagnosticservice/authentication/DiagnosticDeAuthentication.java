/*
 * Persists a diagnostic de-authentication model element as a row of the shared
 * DIA2_DiagnosticCommonElement table and exposes it through a generic, name-based model interface.
 * Static loaders run a select and map each row's discriminator to a class through the factory.
 * They reuse instances from the accessor's persistent entity cache or create them reflectively,
 * and can load referenced objects afterwards. Instance loading copies four single-value attributes
 * from result columns that start at column three, after the id and the discriminator. Saving
 * inserts or updates that row inside a transaction that is opened here only when none is active;
 * deletion clears references before removing the row and the cache entry.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticDeAuthentication;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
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
 * Identity comes from the inherited m_dbId, where a negative value means not yet stored, and
 * m_tresosDB, the one database the object is bound to; every db* method below reads or changes
 * these two fields.
 */
public class DiagnosticDeAuthentication
   extends AbstractDiagnosticAuthentication
   implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticDeAuthentication,
      IConstants, IModelElementNames
{
   /**
    * Default constructor.
    */
   protected DiagnosticDeAuthentication()
   {
      // NOTE: The default implementation uses java's uuid generator.
      setUuid( UUID.randomUUID().toString() );
   }

   /**
    * Constructor.
    *
    * @param shortName
    *           The short name to initialize with.
    */
   public DiagnosticDeAuthentication(String shortName)
   {
      // Unlike the protected no-argument constructor that newInstance uses, this one requires a
      // short name; both give each new object a fresh random uuid, which dbSave later writes into
      // the uuid column.
      Assert.assertNotEmpty( "shortName", shortName );
      setShortName( shortName );

      // NOTE: The default implementation uses java's uuid generator.
      setUuid( UUID.randomUUID().toString() );
   }

   @Override
   public Class<? extends IEntity> getClassType()
   {
      // Reports the public interface rather than this implementation class, so type comparisons
      // made through getClassType see IDiagnosticDeAuthentication.
      return IDiagnosticDeAuthentication.class;
   }

   /* >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> CLASS ELEMENTS >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> */

   /**
    * Value used for database type discriminator.
    */
   public static final String DB_DISCRIMINATOR_VALUE =
      TresosDBFactory.getInstance().getType( DiagnosticDeAuthentication.class );

   /**
    * Constructor for database load
    *
    * @param tresosDB
    *           tresosDB containing this object
    * @param id
    *           database identifier
    * @deprecated Should not be called - use
    *             {@link #dbClassLoadDiagnosticDeAuthentication(TresosDB, PreparedStatement, List, boolean)}
    *             or
    *             {@link #dbClassLoadIdentifiableDiagnosticDeAuthentication(TresosDB, PreparedStatement, List, boolean)}
    *             instead.
    */
   @Deprecated
   public DiagnosticDeAuthentication(TresosDB tresosDB, long id)
   {
      // dbClassLoadCreateClassDiagnosticDeAuthentication looks up this constructor reflectively by
      // its (TresosDB, long) signature when no attribute list is given, so it must stay public
      // with exactly these parameter types.
      m_tresosDB = tresosDB;
      m_dbId = id;

      // Runs dbLoad without a result set, so it issues its own select for this id; a
      // TresosDBException for a negative id or a null database propagates out of the constructor,
      // while SQL failures are only queued on tresosDB.
      dbLoad();
   }

   /**
    * Constructor for database load.
    *
    * @param tresosDB
    *           TresosDB containing this object.
    * @param id
    *           Database identifier.
    * @param result
    *           The resultset to fetch attributes from.
    * @param attributes
    *           List of attribute names to be fetched.
    * @deprecated Should not be called - use
    *             {@link #dbClassLoadDiagnosticDeAuthentication(TresosDB, PreparedStatement, List, boolean)}
    *             or
    *             {@link #dbClassLoadIdentifiableDiagnosticDeAuthentication(TresosDB, PreparedStatement, List, boolean)}
    *             instead.
    */
   @Deprecated
   public DiagnosticDeAuthentication(
         TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
   {
      // This constructor is chosen reflectively when an attribute list is supplied; the loader
      // passes its own ResultSet, already positioned on this object's row, and the names that fix
      // each column's position.
      m_tresosDB = tresosDB;
      m_dbId = id;

      // Reads straight from the caller's row without a query of its own; the result set stays
      // open, because dbLoad closes only results it opened itself.
      dbLoad( result, attributes );
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returns early when the object is already bound to this same database, so the superclass
      // rebinding work is skipped for a call that would change nothing.
      if( m_tresosDB == tresosDB )
      {
         return;
      }

      super.dbSetTresosDB( tresosDB );
   }

   /**
    * Loads class(es) from database
    *
    * @param tresosDB
    *           TresosDB to load from
    * @param recurse
    *           If true, directly referenced or refering objects will also be loaded and synced
    * @return set of all instanciated objects
    * @throws TresosDBException
    */
   public static LinkedHashSet<IDiagnosticDeAuthentication> dbClassLoadDiagnosticDeAuthentication(
         TresosDB tresosDB, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement( "DiagnosticDeAuthentication_selectIds" );

      // The select is built once and kept in the accessor under a fixed name, so later calls reuse
      // the same prepared statement.
      if( selectIds == null )
      {
         selectIds = accessor.createPreparedStatement( "DiagnosticDeAuthentication_selectIds", accessor.createSelectIds( 
         "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ));
      }

      // Passing null attributes means each newly created object uses the two-argument constructor
      // and runs its own per-id select, while objects already in the cache are returned as they
      // are.
      return dbClassLoadDiagnosticDeAuthentication( tresosDB, selectIds, null, recurse );
   }

   /**
    * Loads class from database
    *
    * @param tresosDB
    *           TresosDB to load from
    * @param id
    *           Id of object to load
    * @param recurse
    *           If true, directly referenced or refering objects will also be loaded and synced
    * @return Load class element with given id
    * @throws TresosDBException
    */
   public static IDiagnosticDeAuthentication dbClassLoadDiagnosticDeAuthentication(
         TresosDB tresosDB, long id, boolean recurse )
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement( 
         "DiagnosticDeAuthentication_selectClassById", 
            accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", 
            "DiagnosticCommonElement_Type", null ));

      try
      {
         // The id is the only parameter of the by-id select; if binding fails, the failure is
         // queued as FAILED_SELECT and null is returned instead of an exception being thrown.
         selectClassById.setLong( 1, id );
      }
      catch (SQLException e)
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }

      LinkedHashSet<IDiagnosticDeAuthentication> loadedClasses =
            dbClassLoadDiagnosticDeAuthentication( 
         tresosDB, selectClassById, null, recurse );
      // Returns the first loaded object, or null when the row is missing or its discriminator maps
      // to a type that is not IDiagnosticDeAuthentication.
      return loadedClasses != null && loadedClasses.size() > 0 ? 
         loadedClasses.iterator().next() : null;
   }

   /**
    * Loads class(es) from database
    *
    * @param tresosDB
    *           TresosDB to load from
    * @return set of all instanciated objects
    */
   public static LinkedHashSet<IDiagnosticDeAuthentication> dbClassLoadDiagnosticDeAuthentication(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
            boolean recurse )
   {
      // Delegates without a referingIds list, so the trailing column of each row is never read.
      return dbClassLoadDiagnosticDeAuthentication( tresosDB, statement, attributes, recurse, null );
   }

   /**
    * Loads class(es) from database
    *
    * @param tresosDB
    *           TresosDB to load from
    * @param referingIds
    *           list to insert refering Ids into, if set
    * @return set of all instanciated objects
    */
   public static LinkedHashSet<IDiagnosticDeAuthentication> dbClassLoadDiagnosticDeAuthentication(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
            boolean recurse, List<Pair<Long, IDiagnosticDeAuthentication>> referingIds )
   {
      // A LinkedHashSet keeps objects in result row order and drops repeats; because cached
      // instances are reused, two rows with the same id contribute one object.
      LinkedHashSet<IDiagnosticDeAuthentication> classes = 
         new LinkedHashSet<IDiagnosticDeAuthentication>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // The accessor lock is held while the statement runs and its rows are walked, so no other
         // thread using the same accessor can interleave queries with this result set; the recurse
         // step below runs after the lock is released.
         synchronized (accessor)
         {
            ResultSet result = null;

            try
            {
               result = accessor.executeQuery( statement );
            }
            catch ( TresosDBException ex )
            {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage() ) );
               // Query failures are reported through queueError and produce an empty set, never an
               // exception.
               return classes;
            }

            if( result == null )
            {
               return classes;
            }

            // When referring ids are wanted, the last column of each row holds them, so a
            // six-column result is read at column 6; otherwise columns stays -1 and is never used.
            int columns = referingIds != null ? 
               result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
               IDiagnosticDeAuthentication o = 
                  dbClassLoadCreateClassDiagnosticDeAuthentication( 
                     tresosDB, result, attributes );
               // Null means the row's discriminator maps to another or unknown class, or the row
               // could not be read; such rows are skipped and the loop goes on.
               if( o == null )
               {
                  continue;
               }
               classes.add( o );

               if( referingIds != null )
               {
                  // Each pair links the referring id from the last column with the object made
                  // from that same row, read before next() moves on.
                  referingIds.add( new Pair<Long, IDiagnosticDeAuthentication>( 
                     new Long( result.getLong( columns ) ), o ) );
               }
            }
            result.close();
         }

         // References are loaded only after every row has been read and the result closed, so
         // dbLoadReferenced can run its own queries.
         if( recurse )
         {
            for( IDiagnosticDeAuthentication o : classes )
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

         return classes;
      }
      catch ( SQLException e )
      {
         // An SQLException from the metadata, next() or getLong ends the loop early; objects
         // already collected are still returned.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return classes;
      }
   }


   /**
    * Loads class(es) from database
    *
    * @param tresosDB
    *           TresosDB to load from
    * @return map of all instanciated objects by short name
    */
   public static LinkedHashMap<String, IDiagnosticDeAuthentication> dbClassLoadIdentifiableDiagnosticDeAuthentication(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
   {
      // Same as the five-argument form, but without collecting referring ids.
      return dbClassLoadIdentifiableDiagnosticDeAuthentication( tresosDB, statement, attributes, 
         recurse, null );
   }

   /**
    * Loads class(es) from database
    *
    * @param tresosDB
    *           TresosDB to load from
    * @return map of all instanciated objects by short name
    */
   public static LinkedHashMap<String, IDiagnosticDeAuthentication> dbClassLoadIdentifiableDiagnosticDeAuthentication(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
            boolean recurse, List<Pair<Long, IDiagnosticDeAuthentication>> referingIds )
   {
      // Keyed by short name: when two rows share a short name, the later object replaces the
      // earlier one, and the entry keeps the map position of the first.
      LinkedHashMap<String, IDiagnosticDeAuthentication> classes = 
            new LinkedHashMap<String, IDiagnosticDeAuthentication>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            ResultSet result = null;

            try
            {
               result = accessor.executeQuery( statement );
            }
            catch ( TresosDBException ex )
            {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage() ) );
               return classes;
            }

            if( result == null )
            {
               return classes;
            }

            int columns = referingIds != null ? 
               result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
               IDiagnosticDeAuthentication o = 
                  dbClassLoadCreateClassDiagnosticDeAuthentication( 
                     tresosDB, result, attributes );
               if( o == null )
               {
                  continue;
               }
               classes.put( o.getShortName(), o );

               if( referingIds != null )
               {
                  // The pair is added even when this object has replaced an earlier one under the
                  // same short name, so referingIds can hold objects that are not in the returned
                  // map.
                  referingIds.add( new Pair<Long, IDiagnosticDeAuthentication>( 
                     new Long( result.getLong( columns ) ), o ) );
               }
            }
            result.close();
         }

         // Only objects still in the map after any replacement get their references loaded.
         if( recurse )
         {
            for( IDiagnosticDeAuthentication o : classes.values() )
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

         return classes;
      }
      catch ( SQLException e )
      {
         // As in the set-based loader, an SQL failure is queued and whatever was collected so far
         // is returned.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return classes;
      }
   }

   /**
    * Identifies a class and creates the corresponding object from a given result set.
    *
    * @param tresosDB
    *           TresosDB to load from
    * @param result
    *           The resultset to fetch class attributes from
    * @param attributes
    *           List of all requested class attributes
    * @return A instance of the correct class or null
    * @throws TresosDBException
    */
   private static IDiagnosticDeAuthentication dbClassLoadCreateClassDiagnosticDeAuthentication(
         TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      try
      {
         // Every query in this class uses the same leading layout: column 1 is the row id and
         // column 2 the type discriminator.
         long id = result.getLong( 1 );
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         String discriminator = result.getString( 2 );
          
         // The factory maps the discriminator back to an implementation class, so one loader can
         // produce any class assignable to IDiagnosticDeAuthentication that shares the table.
         Class<?> type = tresosDB.getFactory().getClass( discriminator );

         if( type == null || !IDiagnosticDeAuthentication.class.isAssignableFrom( type ) )
         {
            return null;
         }

         // The cache key is AbstractDiagnosticCommonElement.class plus the id, one key space for
         // all rows of the shared table; a hit returns the existing instance without reading this
         // row again.
         IDiagnosticDeAuthentication o = (IDiagnosticDeAuthentication) 
            accessor.getPersistentEntityCache().getEntity( 
               AbstractDiagnosticCommonElement.class, id );

         if( o == null )
         {
            try
            {
               // With no attribute list the (TresosDB, long) constructor loads its own row; with a
               // list, the four-argument constructor reads directly from the current row of
               // result.
               if( attributes == null )
               {
                  Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, long.class });
                  o = (IDiagnosticDeAuthentication) c.newInstance( 
                     new Object[] { tresosDB, id });
               }
               else
               {
                  Constructor<?> c = type.getConstructor( 
                     new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                  o = (IDiagnosticDeAuthentication) c.newInstance( 
                     new Object[] { tresosDB, id, result, attributes });
               }

               // The new instance is cached, so later loads of the same id return this very
               // object.
               accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
            }
            catch (Exception e)
            {
               // Any reflection failure, including an exception thrown inside the constructor's
               // own dbLoad, is rethrown as an unchecked IllegalStateException, unlike SQL errors,
               // which are only queued.
               throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + 
                  e.getMessage(), e );
            }
         }

         return o;
      }
      catch ( SQLException e )
      {
         // A read error on id or discriminator yields null, so the calling loop skips the row.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }
   }

   @Override
   public boolean dbLoad()
      throws TresosDBException
   {
      // Null arguments make dbLoad build and run its own select for m_dbId.
      return dbLoad( null, null );
   }

   /**
    * Loads column values of this object from its database.
    *
    * @param result
    *           The result of a select query containing all columns specified in attributes.
    * @param attributes
    *           List of column names
    * @return Success of database read operation
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      // Preconditions: the object must already have a database id and a TresosDB; both are checked
      // before any query and reported by exception rather than through queueError.
      if( m_dbId < 0 )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
            "id is not set" );
      }

      if( m_tresosDB == null )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
            "TresosDB is not set" );
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
         boolean ownQuery = false;

         // If either argument is missing, the caller's row cannot be used, so the select is run
         // here and its result is closed at the end.
         if( ( result == null ) || ( attributes == null ) )
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement( "DiagnosticDeAuthentication_selectClassSingleAttributes" );
            // The order of this array fixes the column order of the select and so the positions
            // computed below: authenticationTimeout is column 3 and shortName column 6.
            String[] attrs =
               new String[] {
                  "authenticationTimeout",
                  "category",
                  "uuid",
                  "shortName",

            };

            try
            {
               if( stmnt == null )
               {
                  stmnt = accessor.createPreparedStatement( 
                     "DiagnosticDeAuthentication_selectClassSingleAttributes", 
                     accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", 
                  "DiagnosticCommonElement_Type", 
                     attrs ));
               }

               // Replaces any list the caller gave, so the column indexes below always match this
               // statement.
               attributes = Arrays.asList( attrs );

               stmnt.setLong( 1, m_dbId );

               result = accessor.executeQuery( stmnt );

               // next() moves onto the single row; a result supplied by the caller is used as it
               // is and must already be positioned on its row.
               if( ( result == null ) || ( !result.next() ) )
               {
                  return false;
               }
            }
            catch (SQLException e)
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return false;
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return false;
            }
         }

         try
         {
            // Column 2 must equal this class's discriminator exactly; a row stored for another
            // type is rejected with INVALID_TYPE and false, and no fields are changed.
            String discriminator = result.getString( 2 );

            if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), 
                  Long.toString( m_dbId ) ) );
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
            // m_dbLoop stays true while the setters run, and dbSave returns at once while it is
            // set, so loading values does not write them straight back; the finally block clears
            // the flag even on error.
            m_dbLoop = true;

            int idx;

            // The column position is the attribute's list index plus 3, which skips the id and the
            // discriminator: in the default list authenticationTimeout has index 0, so it is read
            // from column 3.
            idx = attributes.indexOf( "authenticationTimeout" ) + 3;
            // If the column's metadata type is Types.NULL, the attribute is marked invalid instead
            // of read; otherwise the typed getter reads the value.
            if( result.getMetaData().getColumnType( idx ) != Types.NULL )
            {
               setAuthenticationTimeout( result.getDouble( idx ) );
            }
            else
            {
               setAuthenticationTimeoutInvalid();
            }
            idx = attributes.indexOf( "category" ) + 3;
            if( result.getMetaData().getColumnType( idx ) != Types.NULL )
            {
               setCategory( result.getString( idx ) );
            }
            else
            {
               setCategoryInvalid();
            }
            idx = attributes.indexOf( "uuid" ) + 3;
            if( result.getMetaData().getColumnType( idx ) != Types.NULL )
            {
               setUuid( result.getString( idx ) );
            }
            else
            {
               setUuidInvalid();
            }
            // shortName has index 3 in the default list, so it is read from column 6.
            idx = attributes.indexOf( "shortName" ) + 3;
            if( result.getMetaData().getColumnType( idx ) != Types.NULL )
            {
               setShortName( result.getString( idx ) );
            }
            else
            {
               setShortNameInvalid();
            }

            // Only a result opened here is closed; a result set passed in remains the caller's to
            // close.
            if( ownQuery )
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

         
         // Reached only after a successful load, where m_customAttributes is reset to null; every
         // failure path above returns earlier and leaves it unchanged.
         m_customAttributes = null;

         return true;
      }
   }

   @Override
   public void dbLoadReferenced()
      throws TresosDBException
   {
      // Loads the owning package first and then the two references, passing false to each.
      dbLoadARPackage( false );
      dbLoadAccessPermission( false );
      dbLoadAuthenticationClass( false );
   }

   @Override
   public void dbSave()
      throws TresosDBException
   {
      // Saves only objects that are already bound and stored; passing null skips the 'already in
      // db' early return, so the stored row is written again from the current values.
      if( ( m_tresosDB != null ) && ( m_dbId >= 0 ) )
      {
         dbSave( null, DB_SAVE_BOTH );
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB)
      throws TresosDBException
   {
      // An explicit database binds an unsaved object to it; for an object already stored there,
      // the early return below makes the call a no-op unless only associations are requested.
      dbSave( tresosDB, DB_SAVE_BOTH );
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs)
      throws TresosDBException
   {
      // Stops saves that are reached while dbLoad is copying columns into this object.
      if( m_dbLoop )
      {
         return;
      }

      // An object stored in one TresosDB cannot be saved into another; an unsaved object, whose
      // m_dbId is negative, may be bound to any database.
      if( ( tresosDB != null ) && ( m_tresosDB != null ) && ( tresosDB != m_tresosDB ) &&
          ( m_dbId >= 0 ) )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
            "Object is already saved to another TresosDB" );
      }

      // refs must share at least one bit with DB_SAVE_BOTH, or the call is rejected.
      if( ( refs & DB_SAVE_BOTH ) == 0 )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
            "refs is not set" );
      }

      // A stored object given its database explicitly counts as saved; only a DB_SAVE_ASSOCIATIONS
      // request goes on to write its references.
      if( ( tresosDB != null ) && ( m_dbId >= 0 ) && ( refs != DB_SAVE_ASSOCIATIONS ) )
      {
         // already in db - nothing to save
         return;
      }

      // From here on, tresosDB and m_tresosDB name the same database.
      if( tresosDB == null )
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent from modelGetParent, the ARPackage, must already belong to the same database,
      // so parents have to be saved before their children.
      if( ( parentEntity != null ) && ( parentEntity.dbGetTresosDB() != tresosDB ) )
      {
         throw new TresosDBException( TresosDBException.CODE_DATABASE,
            "Parent element is not part of the database" );
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembers whether an outer transaction exists, because this method commits or rolls back
      // only a transaction it began itself.
      boolean hasTransaction = accessor.hasTransaction();

      try
      {
         if( !hasTransaction )
         {
            accessor.beginTransaction();
         }

         // An associations-only save needs an existing row and writes just the three associations.
         if( refs == DB_SAVE_ASSOCIATIONS )
         {
            if( m_dbId < 0 )
            {
               throw new TresosDBException( TresosDBException.CODE_STATE,
                  "Entity is not persistent" );
            }

            dbSaveARPackage( DB_SAVE_ASSOCIATIONS );

            dbSaveAccessPermission( DB_SAVE_ASSOCIATIONS );

            dbSaveAuthenticationClass( DB_SAVE_ASSOCIATIONS );
         }
         else if( m_dbId < 0 )
         {
            PreparedStatement insertSingleAttributes = 
               accessor.getPreparedStatement( "DiagnosticDeAuthentication_insertSingleAttributes" );

            try
            {
               if( insertSingleAttributes == null )
               {
                  insertSingleAttributes = accessor.createPreparedStatement( 
                     "DiagnosticDeAuthentication_insertSingleAttributes", 
                        accessor.createInsertRow( "DIA2_DiagnosticCommonElement", 
                  "DiagnosticCommonElement_Type", 
                     new String[] { "authenticationTimeout", "category", "uuid", "shortName" }  ));
               }

               // Parameter 1 is the discriminator and parameters 2 to 5 follow the column array
               // order; each invalid attribute is written as SQL NULL with its column type.
               insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

               if( isAuthenticationTimeoutValid() )
               {
                  insertSingleAttributes.setDouble( 2, getAuthenticationTimeout() );
               }
               else
               {
                  insertSingleAttributes.setNull( 2, Types.DOUBLE );
               }

               if( isCategoryValid() )
               {
                  insertSingleAttributes.setString( 3, getCategory() );
               }
               else
               {
                  insertSingleAttributes.setNull( 3, Types.VARCHAR );
               }

               if( isUuidValid() )
               {
                  insertSingleAttributes.setString( 4, getUuid() );
               }
               else
               {
                  insertSingleAttributes.setNull( 4, Types.VARCHAR );
               }

               if( isShortNameValid() )
               {
                  insertSingleAttributes.setString( 5, getShortName() );
               }
               else
               {
                  insertSingleAttributes.setNull( 5, Types.VARCHAR );
               }

               // Exactly one inserted row is expected; otherwise the failure is queued and the
               // return skips the commit, so the finally block rolls back a transaction begun
               // here.
               if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " +
                     this.getClass().getSimpleName() + " to database" ) );
                  return;
               }
               // The generated id is read from the accessor right after the insert, still inside
               // the transaction; from then on it marks the object as stored.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
               return;
            }

            // Custom attributes and the cache entry are added only once m_dbId is set.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity( this );

            // When refs includes DB_SAVE_ASSOCIATIONS, the associations are written in the same
            // transaction as the new row.
            if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
            {
               dbSaveARPackage( DB_SAVE_ASSOCIATIONS );

               dbSaveAccessPermission( DB_SAVE_ASSOCIATIONS );

               dbSaveAuthenticationClass( DB_SAVE_ASSOCIATIONS );
            }
         }
         else
         {
            PreparedStatement updateSingleAttributes = 
               accessor.getPreparedStatement( "DiagnosticDeAuthentication_updateSingleAttributes" );

            try
            {
               if( updateSingleAttributes == null )
               {
                  updateSingleAttributes = accessor.createPreparedStatement( 
                     "DiagnosticDeAuthentication_updateSingleAttributes", 
                        accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", 
                  "DiagnosticCommonElement_Type", 
                     new String[] { "authenticationTimeout", "category", "uuid", "shortName" }  ));
               }

               // Same parameter layout as the insert, with the row id as parameter 6 to pick the
               // row; only the four attributes are rewritten on this path, and associations are
               // left as they are.
               updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

               if( isAuthenticationTimeoutValid() )
               {
                  updateSingleAttributes.setDouble( 2, getAuthenticationTimeout() );
               }
               else
               {
                  updateSingleAttributes.setNull( 2, Types.DOUBLE );
               }

               if( isCategoryValid() )
               {
                  updateSingleAttributes.setString( 3, getCategory() );
               }
               else
               {
                  updateSingleAttributes.setNull( 3, Types.VARCHAR );
               }

               if( isUuidValid() )
               {
                  updateSingleAttributes.setString( 4, getUuid() );
               }
               else
               {
                  updateSingleAttributes.setNull( 4, Types.VARCHAR );
               }

               if( isShortNameValid() )
               {
                  updateSingleAttributes.setString( 5, getShortName() );
               }
               else
               {
                  updateSingleAttributes.setNull( 5, Types.VARCHAR );
               }

               updateSingleAttributes.setLong( 6, m_dbId );

               // Any count other than 1, such as 0 when the row no longer exists, is queued as
               // FAILED_UPDATE, and a transaction begun here is rolled back.
               if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " +
                     m_dbId + " of " + "DIA2_DiagnosticCommonElement" ) );
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
               return;
            }
         }

         if( !hasTransaction )
         {
            // Commits only when this method opened the transaction; an outer caller keeps control
            // of its own.
            accessor.commitTransaction();
         }
      }
      catch ( SQLException e )
      {
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      finally
      {
         // Runs on every exit: if this method began a transaction that is still open because of an
         // early return or an SQLException, it is rolled back; an outer transaction is left to its
         // owner.
         if( !hasTransaction && accessor.hasTransaction() )
         {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete()
      throws TresosDBException
   {
      // Deleting an object that is not stored does nothing.
      if( !dbIsPersistent() )
      {
         return;
      }

      // Both references and the owning package are cleared before the row itself is removed.
      unsetAllAccessPermission();

      unsetAllAuthenticationClass();

      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if( !dbIsPersistent() )
      {
         return;
      }

      // Custom attributes are removed before the row and outside the transaction opened below.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();

      try
      {
         if( !hasTransaction )
         {
            accessor.beginTransaction();
         }

         try
         {
            PreparedStatement removeSingleAttributes = 
               accessor.getPreparedStatement( "DiagnosticDeAuthentication_removeSingleAttributes" );

            if( removeSingleAttributes == null )
            {
               removeSingleAttributes = accessor.createPreparedStatement( 
                  "DiagnosticDeAuthentication_removeSingleAttributes", 
                     accessor.deleteRowById( "DIA2_DiagnosticCommonElement", "ID" ));
            }

            // The delete is bound by id, and its affected-row count is not checked.
            removeSingleAttributes.setLong( 1, m_dbId );

            accessor.executeUpdate( removeSingleAttributes );
         }
         catch (TresosDBException e)
         {
            // A TresosDBException from preparing or running the delete is queued, and the
            // transaction is still committed.
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }

         if( !hasTransaction )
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
         if( !hasTransaction && accessor.hasTransaction() )
         {
            // As in dbSave, only a transaction opened by this method and still open is rolled
            // back.
            accessor.rollbackTransaction();
         }
      }

      // Whatever happened above, the entity leaves the cache and is unbound; with m_dbId at -1, a
      // later dbSave(tresosDB) takes the insert path.
      accessor.getPersistentEntityCache().removeEntity( this );

      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Always the shared factory singleton, the same one that supplies DB_DISCRIMINATOR_VALUE.
      return TresosDBFactory.getInstance();
   }
   /* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< CLASS ELEMENTS <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< */

   public static List<Class< ? extends IEntity >> getParentTypes()
   {
      // Lists the entity types that may own this element.
      return Arrays.<Class< ? extends IEntity >> asList( IARPackage.class, IAUTOSAR.class );
   }

   @Override
   public IClassEntity modelGetParent()
   {
      // The ARPackage is the only source of a parent; null means the element is not placed in a
      // package.
      IClassEntity parent = (IClassEntity) getARPackage();
      if( parent != null )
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
      // Creates a blank object with a fresh uuid and no short name through the protected
      // constructor.
      return new DiagnosticDeAuthentication();
   }

   @Override
   public String modelGetName( IClassEntity entity )
   {
      // No child naming is provided, so null is returned for any entity.
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      // The element has no containment children; each child method below reflects that.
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
      List<IClassEntity> results = new LinkedList<IClassEntity>();


      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds( String name )
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild( String name, IClassEntity child)
   {
      // No child names exist, so every name, even a valid reference or attribute name, is rejected
      // with CODE_INVALID_TYPE; a null name throws NullPointerException from the string switch.
      switch( name )
      {
      default:
         throw new TresosDBException( 
            TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
      }
   }

   @Override
   public void modelRemoveChild( String name, IClassEntity child)
   {
      switch( name )
      {
      default:
         throw new TresosDBException( 
            TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
      }
   }

   @Override
   public boolean modelIsSingleValueChild( String name )
   {
      switch( name )
      {
      default:
         throw new TresosDBException( 
            TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable( String name )
   {
      switch( name )
      {
      default:
         throw new TresosDBException( 
            TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
      }
   }

   @Override
   public boolean modelIsChildOrdered( String name )
   {
      switch( name )
      {
      default:
         throw new TresosDBException( 
            TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
      }
   }

   /**
    * Built on the first call to modelGetReferenceNames and then shared by all instances.
    */
   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType( String name )
   {
      switch( name )
      {
      default:
         throw new TresosDBException( 
            TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
      }
   }

   @Override
   public List<String> modelGetReferenceNames()
   {
      // Created on first use and wrapped as unmodifiable, so callers cannot change the shared
      // list.
      if( s_modelReferenceNames == null )
      {
         List<String> modelReferenceNames = 
            Arrays.<String> asList( "accessPermission", "authenticationClass" );
         s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
      }

      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences()
   {
      // The order is accessPermission, then authenticationClass, matching modelGetReferenceNames;
      // unset references are left out, so the list has zero to two entries.
      List<IClassEntity> results = new LinkedList<IClassEntity>();


      if( getAccessPermission() != null )
      {
         results.add( (IClassEntity) getAccessPermission() );
      }

      if( getAuthenticationClass() != null )
      {
         results.add( (IClassEntity) getAuthenticationClass() );
      }

      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences( String name )
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      // Each reference holds one value, so the list has zero or one element; an unknown name
      // throws rather than giving an empty list.
      switch( name )
      {
      case "accessPermission":
         if( getAccessPermission() != null )
         {
            results.add( (IClassEntity) getAccessPermission() );
         }
         break;
      case "authenticationClass":
         if( getAuthenticationClass() != null )
         {
            results.add( (IClassEntity) getAuthenticationClass() );
         }
         break;
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
           "Unknown reference type " + name );
      }

      return results;
   }

   @Override
   public boolean modelIsReferenceAtpSplitable( String name )
   {
      // Both known references answer false; as in the other reference queries, unknown names
      // throw.
      switch( name )
      {
      case "accessPermission":
         return false;

      case "authenticationClass":
         return false;

      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
            "Unknown reference type " + name );
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig( String name )
   {
      switch( name )
      {
      case "accessPermission":
         return true;

      case "authenticationClass":
         return true;

      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
            "Unknown reference type " + name );
      }
   }

   @Override
   public boolean modelIsReferenceOrdered( String name )
   {
      switch( name )
      {
      case "accessPermission":
         return false;

      case "authenticationClass":
         return false;

      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
            "Unknown reference type " + name );
      }
   }

   @Override
   public void modelAddReference( String name, IClassEntity ref)
   {
      switch( name )
      {
      case "accessPermission":
         // The type is checked before the setter, so a wrong object fails with CODE_INVALID_TYPE
         // instead of ClassCastException; because both references hold one value, adding replaces
         // any current value.
         if( !( ref instanceof IDiagnosticAccessPermission ) )
         {
            throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
                  IDiagnosticAccessPermission.class.getSimpleName() );
         }
         setAccessPermission( (IDiagnosticAccessPermission) ref);
         break;
      case "authenticationClass":
         if( !( ref instanceof IDiagnosticAuthenticationClass ) )
         {
            throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
                  IDiagnosticAuthenticationClass.class.getSimpleName() );
         }
         setAuthenticationClass( (IDiagnosticAuthenticationClass) ref);
         break;
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
            "Unknown association " + name );
      }
   }

   @Override
   public void modelRemoveReference( String name, IClassEntity ref)
   {
      switch( name )
      {
      // ref is only type-checked; the reference is cleared to null whether or not ref is the
      // object currently set.
      case "accessPermission":
         if( !( ref instanceof IDiagnosticAccessPermission ) )
         {
            throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
                  IDiagnosticAccessPermission.class.getSimpleName() );
         }
         setAccessPermission( null );
         break;
      case "authenticationClass":
         if( !( ref instanceof IDiagnosticAuthenticationClass ) )
         {
            throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
                  IDiagnosticAuthenticationClass.class.getSimpleName() );
         }
         setAuthenticationClass( null );
         break;
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
            "Unknown association " + name );
      }
   }

   @Override
   public boolean modelIsSingleValueReference( String name )
   {
      switch( name )
      {
      case "accessPermission":
         return true;
      case "authenticationClass":
         return true;
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
            "Unknown association " + name );
      }
   }

   /**
    * Filled by modelGetAttributeNames in the same order as the database columns.
    */
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType( String name )
   {
      switch( name )
      {
      case "accessPermission":
         return IDiagnosticAccessPermission.class;
      case "authenticationClass":
         return IDiagnosticAuthenticationClass.class;
      default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
              "Unknown association " + name );
      }
   }

   @Override
   public List<String> modelGetAttributeNames()
   {
      // Created on first use and shared, like the reference names.
      if( s_modelAttributeNames == null )
      {
         List<String> modelAttributeNames = Arrays.<String> asList( "authenticationTimeout",
            "category", "uuid", "shortName" );
         s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
      }

      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute( String name )
   {
      List<Object> results = new LinkedList<Object>();

      // Gives an empty list for an invalid attribute and one value otherwise;
      // authenticationTimeout is boxed as a Double.
      switch( name )
      {
      case "authenticationTimeout":
         if( isAuthenticationTimeoutValid() )
         {
            results.add( Double.valueOf( getAuthenticationTimeout() ) );
         }
         break;
      case "category":
         if( isCategoryValid() )
         {
            results.add( getCategory() );
         }
         break;
      case "uuid":
         if( isUuidValid() )
         {
            results.add( getUuid() );
         }
         break;
      case "shortName":
         if( isShortNameValid() )
         {
            results.add( getShortName() );
         }
         break;
      default:
         throw new TresosDBException( 
            TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name );
      }

      return results;
   }

   public List<Object> modelGetAttributes()
   {
      // Only valid attributes are added, so positions shift: when category is invalid, the uuid is
      // the second element rather than the third.
      List<Object> results = new LinkedList<Object>();

      if( isAuthenticationTimeoutValid() )
      {
         results.add( Double.valueOf( getAuthenticationTimeout() ) );
      }

      if( isCategoryValid() )
      {
         results.add( getCategory() );
      }

      if( isUuidValid() )
      {
         results.add( getUuid() );
      }

      if( isShortNameValid() )
      {
         results.add( getShortName() );
      }

      return results;
   }

   @Override
   public void modelAddAttribute( String name, Object value)
   {
      // value is cast to the attribute's type, and a value of another class throws
      // ClassCastException; authenticationTimeout expects a Double.
      switch( name )
      {
      case "authenticationTimeout":
         setAuthenticationTimeout( ((Double) value) );
         break;

      case "category":
         setCategory( ((String) value) );
         break;

      case "uuid":
         setUuid( ((String) value) );
         break;

      case "shortName":
         setShortName( ((String) value) );
         break;

      default:
         throw new TresosDBException( 
            TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name );
      }
   }

   @Override
   public void modelRemoveAttribute( String name, Object value)
   {
      // The value argument is ignored; removing only marks the attribute invalid, which dbSave
      // then writes as NULL.
      switch( name )
      {
      case "authenticationTimeout":
         setAuthenticationTimeoutInvalid();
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
         throw new TresosDBException( 
            TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name );
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute( String name )
   {
      switch( name )
      {
      case "authenticationTimeout":
         return true;

      case "category":
         return true;

      case "uuid":
         return true;

      case "shortName":
         return true;

      default:
         throw new TresosDBException( 
            TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name );
      }
   }

   public Class<?> modelGetAttributeType( String name )
   {
      switch( name )
      {
      case "authenticationTimeout":
         // Reports the primitive double type, while modelGetAttribute returns a boxed Double and
         // modelAddAttribute expects one.
         return double.class;

      case "category":
         return String.class;

      case "uuid":
         return String.class;

      case "shortName":
         return String.class;

      default:
         throw new TresosDBException( 
            TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name );
      }
   }

   @Override
   public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
   {
      // Only AbstractVerifier subclasses can check this element: the inherited checks run first,
      // then the check for this type.
      if( verifier instanceof AbstractVerifier )
      {
         super.verify( verifier, recursive, status);

         ((AbstractVerifier)verifier).verifyDiagnosticDeAuthentication(this, status);
      }
      else if( verifier==null )
      {
         // A missing or foreign verifier is recorded in status when one is given; nothing is
         // thrown, and with a null status the call does nothing.
         if( status!=null )
         {
            status.addStatus(
                  TresosDBAPIOperationStatus.MISSING_VERIFIER( 
                     "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticDeAuthentication" ) );
         }
      }
      else
      {
         if( status!=null )
         {
            status.addStatus(
                  TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( 
                     verifier.getClass().getName(), 
                     "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticDeAuthentication" ) );
         }
      }
   }

   /**
    * Returns custom attribute definitions for this entity.
    *
    * @return map of attribute name to attribute definition.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // The registry key is the literal entity name plus the factory's model type, so it does not
      // follow a rename of this class.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
         dbGetFactory().getModelType(), "DiagnosticDeAuthentication" );
   }

   /**
    * Returns the custom attribute definition for this entity
    *
    * @return AbstractAttributeDefinition
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(
         dbGetFactory().getModelType(), "DiagnosticDeAuthentication", attributeName );
   }
}
