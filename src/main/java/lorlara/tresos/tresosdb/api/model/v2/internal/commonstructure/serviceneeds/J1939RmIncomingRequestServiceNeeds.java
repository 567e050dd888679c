/*
 * Maps one service-needs entity to a row of the CMN2_ServiceNeeds table, keeping three string
 * attributes (category, uuid, shortName) and a type discriminator in the ServiceNeeds_Type column.
 * The static dbClassLoad methods run a query, resolve each row's discriminator to a class, and
 * either reuse an instance from the accessor's persistent-entity cache or build one reflectively.
 * Building an instance goes through dbLoad, which fills the attributes either from its own query
 * by id or from the caller's current row. dbSave inserts a new row or updates the existing one,
 * and dbDelete removes it. Both join an open transaction or run their own. The generic model view
 * exposes the three attributes by name and reports no children and no references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmIncomingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation of the IJ1939RmIncomingRequestServiceNeeds interface.
 */
public class J1939RmIncomingRequestServiceNeeds extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IJ1939RmIncomingRequestServiceNeeds, IConstants, IModelElementNames
{
   /*************************************************************************
    * Constructors
    *************************************************************************/
   protected J1939RmIncomingRequestServiceNeeds()
   {
      // add mandatory (but unset) initialisations
      setUuid( UUID.randomUUID().toString() );
   }   

   /**
    * Public constructor for a new, not yet persistent entity; it has no database and no id until
    * dbSave assigns them.
    */
   public J1939RmIncomingRequestServiceNeeds( String shortName )
   {
      // The short name is checked before anything is stored, so a name that fails the check never
      // reaches setShortName.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName( shortName );
      // Each new instance gets a random UUID, so two entities created with the same short name
      // still differ by uuid until a load overwrites it.
      setUuid( UUID.randomUUID().toString() );
   } 

   public Class<? extends IEntity> getClassType()
   {
      // Returns the API interface rather than this implementation class, so type comparisons made
      // through getClassType match any implementation of that interface.
      return IJ1939RmIncomingRequestServiceNeeds.class;
   }
   
   /*************************************************************************
    * Databases Ids and references
    *************************************************************************/

   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( J1939RmIncomingRequestServiceNeeds.class );
   
   /**
    * Constructor for loading the entitiy from database.
    * DO NOT USE IT DIRECT!!!!
    * @deprecated Only used internally
    */
   @Deprecated
   public J1939RmIncomingRequestServiceNeeds( TresosDB tresosDB, long id )
   {
      // Both fields must be set before dbLoad runs, because it throws TresosDBException when the
      // id is negative or the database is null.
      m_tresosDB = tresosDB;
      m_dbId     = id;

      // Passing no result set makes dbLoad run its own query by id; its boolean result is not
      // examined here, so load problems are visible only through the errors queued on tresosDB.
      dbLoad();
   }

   /**
    * Constructor for loading the entitiy from database.
    * DO NOT USE IT DIRECT!!!!
    * @deprecated Only used internally
    */
   @Deprecated
   public J1939RmIncomingRequestServiceNeeds( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
   {
      m_tresosDB = tresosDB;
      m_dbId     = id;

      // Reads the attributes from the caller's current row instead of querying again, so the
      // result set must already be positioned on the row for this id.
      dbLoad( result, attributes );
   }

   @Override
   public void dbSetTresosDB( TresosDB tresosDB )
   {
      // Re-attaching to the same database is a no-op; any other value, including null, is handled
      // by the superclass.
      if (m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
   }
      
   /**
    * Loads every row selected by the ids statement. The prepared statement is cached under its
    * name in the accessor, so it is built on the first call and reused afterwards.
    */
   public static LinkedHashSet<IJ1939RmIncomingRequestServiceNeeds> dbClassLoadJ1939RmIncomingRequestServiceNeeds( TresosDB tresosDB, boolean recurse ) throws TresosDBException
   {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      PreparedStatement selectIds = accessor.getPreparedStatement("J1939RmIncomingRequestServiceNeeds_selectIds");
      if( selectIds == null )
      {
         // No attribute list is given, so the select carries only id and discriminator columns;
         // the null attributes passed on below make each row use the id-only constructor, which
         // queries its own attributes.
         selectIds = accessor.createPreparedStatement("J1939RmIncomingRequestServiceNeeds_selectIds", accessor.createSelectIds( "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null ) );
      }
      
      return dbClassLoadJ1939RmIncomingRequestServiceNeeds( tresosDB, selectIds, null, recurse );
   }
   
   /**
    * Loads a single entity by database id and returns null when no row matches, when the row
    * belongs to an unrelated type, or when the parameter cannot be bound.
    */
   public static IJ1939RmIncomingRequestServiceNeeds dbClassLoadJ1939RmIncomingRequestServiceNeeds( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
   {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Unlike the load-all variant, this statement is created on every call instead of first
      // being looked up by name.
      PreparedStatement selectClassById = accessor.createPreparedStatement("J1939RmIncomingRequestServiceNeeds_selectClassById", accessor.createSelectRowById( "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null ) );
      try
      {
         // Binds the id as the only statement parameter; if binding fails, the error is queued and
         // null is returned without running the query.
         selectClassById.setLong(1, id);
      }
      catch( SQLException e )
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }
      LinkedHashSet<IJ1939RmIncomingRequestServiceNeeds> loadedClasses = dbClassLoadJ1939RmIncomingRequestServiceNeeds( tresosDB, selectClassById, null, recurse );
      // Returns the first entity in query order. For example, an empty set, which is also what a
      // failed query yields, becomes null.
      return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null; 
   }
   
   public static LinkedHashSet<IJ1939RmIncomingRequestServiceNeeds> dbClassLoadJ1939RmIncomingRequestServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
   {
      // Delegates with no list for referring ids, so the metadata column count is never read.
      return dbClassLoadJ1939RmIncomingRequestServiceNeeds( tresosDB, statement, attributes, recurse, null );
   }
   
   public static LinkedHashSet<IJ1939RmIncomingRequestServiceNeeds> dbClassLoadJ1939RmIncomingRequestServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IJ1939RmIncomingRequestServiceNeeds>> referingIds )
   {
      // The LinkedHashSet keeps the entities in the order the query returned their rows.
      LinkedHashSet<IJ1939RmIncomingRequestServiceNeeds> classes = new LinkedHashSet<IJ1939RmIncomingRequestServiceNeeds>();
      
      try
      {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         // The whole read runs while holding the accessor's monitor, so other code that
         // synchronizes on the same accessor cannot run its own query and result-set iteration in
         // the meantime.
         synchronized( accessor )
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch( TresosDBException e )
            {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               // A failed query yields an empty set with an error queued, which looks the same to
               // the caller as a query that matched nothing.
               return classes;
            }
            if( result == null ) return classes;
            
            // When referring ids are requested, the last column of each row holds the id of the
            // referring element. For example, with four result columns, getLong(4) is paired with
            // the entity.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            
            while( result.next() )
            {
               IJ1939RmIncomingRequestServiceNeeds o = dbClassLoadCreateClassJ1939RmIncomingRequestServiceNeeds( tresosDB, result, attributes );
               // Rows whose discriminator resolves to an unrelated type produce null and are
               // skipped without an error.
               if( o == null ) continue;
               classes.add( o );
               
               if( referingIds != null )
               {
                  referingIds.add( new Pair<Long, IJ1939RmIncomingRequestServiceNeeds>( Long.valueOf( result.getLong(columns) ), o ) );
               }
            }
            // The result set is closed on the normal path; an SQLException during iteration jumps
            // to the catch below.
            result.close();
         }
         
         // Referenced data is loaded outside the synchronized block and after the result set is
         // closed, one entity at a time in set order.
         if( recurse )
         {
            for( IJ1939RmIncomingRequestServiceNeeds o : classes )
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

         return classes;
      }
      catch( SQLException e )
      {
         // An SQLException raised partway through iteration returns the entities collected up to
         // that point, not an empty set.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return classes;
      }
   }
   
   /**
    * Same as the set-returning loader, but keyed by short name, with no referring-id list.
    */
   public static LinkedHashMap<String, IJ1939RmIncomingRequestServiceNeeds> dbClassLoadIdentifiableJ1939RmIncomingRequestServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
   {
      return dbClassLoadIdentifiableJ1939RmIncomingRequestServiceNeeds( tresosDB, statement, attributes, recurse, null );
   }
   
   public static LinkedHashMap<String, IJ1939RmIncomingRequestServiceNeeds> dbClassLoadIdentifiableJ1939RmIncomingRequestServiceNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IJ1939RmIncomingRequestServiceNeeds>> referingIds )
   {
      // The LinkedHashMap keeps first-insertion order of short names.
      LinkedHashMap<String, IJ1939RmIncomingRequestServiceNeeds> classes = new LinkedHashMap<String, IJ1939RmIncomingRequestServiceNeeds>();
      
      try
      {
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         synchronized( accessor )
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch( TresosDBException e )
            {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return classes;
            }
            if( result == null ) return classes;
            
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            
            while( result.next() )
            {
               IJ1939RmIncomingRequestServiceNeeds o = dbClassLoadCreateClassJ1939RmIncomingRequestServiceNeeds( tresosDB, result, attributes );
               if( o == null ) continue;
               // Entities are keyed by short name. If two rows share a short name, the later
               // entity replaces the earlier one in the map but keeps the earlier key's position.
               classes.put( o.getShortName(), o );
               
               if( referingIds != null )
               {
                  referingIds.add( new Pair<Long, IJ1939RmIncomingRequestServiceNeeds>( Long.valueOf( result.getLong(columns) ), o ) );
               }
            }
            result.close();
         }
         
         if( recurse )
         {
            for( IJ1939RmIncomingRequestServiceNeeds o : classes.values() )
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

         return classes;
      }
      catch( SQLException e )
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return classes;
      }
   }
   
   /**
    * Builds or reuses the entity for the result set's current row. Column 1 must hold the database
    * id and column 2 the type discriminator.
    */
   private static IJ1939RmIncomingRequestServiceNeeds dbClassLoadCreateClassJ1939RmIncomingRequestServiceNeeds( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         
         final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         String discriminator = result.getString(2);
         // The factory maps the discriminator to a class, and isAssignableFrom accepts any class
         // implementing the interface, not only this one.
         Class<?> type = tresosDB.getFactory().getClass( discriminator );
         if( type == null || ! IJ1939RmIncomingRequestServiceNeeds.class.isAssignableFrom( type ) )
         {
            return null;
         }

         // The cache is keyed by AbstractServiceNeeds and the id, so an entity already built by
         // any service-needs loader is returned as is, without reading the row's attributes again.
         IJ1939RmIncomingRequestServiceNeeds o = (IJ1939RmIncomingRequestServiceNeeds)accessor.getPersistentEntityCache().getEntity( AbstractServiceNeeds.class, id );
         if( o == null )
         {
            try
            {
               // Without an attribute list the (TresosDB, long) constructor is used and the entity
               // queries itself. Otherwise the four-argument constructor reads from this same row.
               if( attributes == null )
               {
                  Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, Long.TYPE } );
                  o = (IJ1939RmIncomingRequestServiceNeeds) c.newInstance( new Object[]{ tresosDB, Long.valueOf(id) } );
               }
               else
               {
                  Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class } );
                  o = (IJ1939RmIncomingRequestServiceNeeds) c.newInstance( new Object[]{ tresosDB, Long.valueOf(id), result, attributes } );
               }

               // The new entity is cached only after construction has finished, so later loads of
               // the same id return this instance.
               accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
            }
            catch( Exception e )
            {
               // Any reflection failure, such as a class without the expected public constructor,
               // is turned into an unchecked IllegalStateException that carries the cause.
               throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
            }
         }
         return o;
      }
      catch( SQLException e )
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }
   }
    
   
   /**
    * Loads all primitive data from database.
    * @throws TresosDBException
    */
   public boolean dbLoad() throws TresosDBException
   {
      // Passing null for both forces dbLoad to run its own query by m_dbId.
      return dbLoad(null, null);
   }

   public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
   {
      // Both checks throw instead of queueing an error, unlike the SQL failures below, which
      // return false.
      if( m_dbId < 0 )
      {
        throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
      }

      if( m_tresosDB == null )
      {
        throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
      }

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
      
      synchronized( accessor )
      {
         boolean ownQuery = false;
         
         // If either argument is null, the own query is used; a supplied result set is then
         // ignored when only attributes is missing.
         if(  result == null || attributes == null )
         {
            ownQuery = true;
            
            PreparedStatement stmnt = accessor.getPreparedStatement("J1939RmIncomingRequestServiceNeeds_selectClassSingleAttributes");
            // The order of this array fixes the column positions read below: category first, then
            // uuid, then shortName.
            String[] attrs = new String[] { "category", "uuid", "shortName" };
            
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement( "J1939RmIncomingRequestServiceNeeds_selectClassSingleAttributes", accessor.createSelectRowById( "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs ) );
               }
               attributes = Arrays.asList(attrs);
               
               stmnt.setLong( 1, m_dbId );
               result = accessor.executeQuery(stmnt);
               
               // Returns false when no row exists for the id, without queueing an error; the
               // result set is left open in that case.
               if (result == null || ! result.next() ) return false;
            }
            catch( SQLException e )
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
            // The discriminator must equal this class's own value exactly, so a row written by a
            // different type is rejected with INVALID_TYPE even if that type is a subclass.
            String discriminator = result.getString( 2 );
            if( ! DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
               return false;
            }
         }
         catch( SQLException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return false;
         }
         
         try
         {
            // While this flag is set, dbSave returns immediately, so no save reached during the
            // setter calls below writes to the database.
            m_dbLoop = true;
            
            // Columns 1 and 2 are id and discriminator, so an attribute's column is its list index
            // plus 3. For example, with the own query, category is at index 0 and goes to column
            // 3, uuid to 4 and shortName to 5.
            int idx = attributes.indexOf("category") + 3;
            // A column whose reported SQL type is java.sql.Types.NULL marks the attribute invalid
            // instead of storing a value.
            if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
            {
               setCategory( result.getString( idx ) );
            }
            else
            {
               setCategoryInvalid();
            }
           
            idx = attributes.indexOf("uuid") + 3;
            if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
            {
               setUuid( result.getString( idx ) );
            }
            else
            {
               setUuidInvalid();
            }
           
            idx = attributes.indexOf("shortName") + 3;
            if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
            {
               setShortName( result.getString( idx ) );
            }
            else
            {
               setShortNameInvalid();
            }
           
            // Only a result set this method opened is closed. A caller's result set is still being
            // iterated by the loader's loop.
            if( ownQuery )
            {
               result.close();
            }
         }
         catch( SQLException e )
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return false;
         }
         finally
         {
            // The flag is cleared in finally, so dbSave works again even after an SQLException
            // here.
            m_dbLoop = false;
         }
        
         // Cached custom attributes are dropped only after a successful load; early returns leave
         // them untouched.
         m_customAttributes = null;

         return true;
      }
   }

   /**
    * Loads all reference data from database.
    * @throws TresosDBException
    */
   public void dbLoadReferenced() throws TresosDBException
   {
      // Loads the three dependency links in a fixed order. The dbClassLoad methods call this for
      // each entity when recurse is true.
      dbLoadSwcServiceDependency( false );
      dbLoadBswModuleDependency( false );
      dbLoadBswServiceDependency( false );
   }

   /**
    * Saves only primitive data into database.
    * @throws TresosDBException
    */
   public void dbSave() throws TresosDBException
   {
      // Saves only an entity that is already attached and has an id; for a new entity this call
      // writes nothing.
      if( m_tresosDB != null && m_dbId >= 0 )
      {
         dbSave( null, DB_SAVE_BOTH );
      }
   }

   /**
    * Saves all data (primitive and referenced) into database.
    * @param tresosDB the database to save to
    * @throws TresosDBException
    */
   public void dbSave( TresosDB tresosDB ) throws TresosDBException
   {
      dbSave( tresosDB, DB_SAVE_BOTH );
   }

   /**
    * Saves given data (primitive and/or referenced) into database.
    * @param tresosDB the database to save to
    * @param refs     flag to mark what data to be saved
    * @throws TresosDBException
    */
   public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
   {
      // Any save reached while dbLoad is filling attributes returns here without touching the
      // database.
      if( m_dbLoop )
      {
         return;
      }

      // A saved entity cannot be written to a second database; a different database passed after
      // the first save throws.
      if( (tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0) )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
      }
      
      // refs must share at least one bit with DB_SAVE_BOTH; zero or bits outside it are rejected.
      if( (refs & DB_SAVE_BOTH) == 0 )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
      }
      
      // An entity that is already persistent is not written again when a database is passed,
      // unless only references are requested (refs == DB_SAVE_ASSOCIATIONS). For example, dbSave(tresosDB) on a
      // stored entity returns without writing anything.
      if( (tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS) )
      {
         return;
      }

      // A null argument means the database already attached; a non-null one attaches the entity to
      // that database before writing.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }
      
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent found by modelGetParent must already belong to the same database, so a parent
      // has to be saved before its child.
      if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
      {
         throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
      }

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
      // When a transaction is already open, this save joins it and leaves the commit to its owner;
      // otherwise it opens and commits its own.
      boolean hasTransaction = accessor.hasTransaction();

      try
      {
         if( ! hasTransaction )
         {
            accessor.beginTransaction();
         }
         
         // An associations-only save writes just the three dependency links and requires an id
         // that an earlier insert assigned.
         if( refs == DB_SAVE_ASSOCIATIONS )
         {
            if( m_dbId >= 0 )
            {
               dbSaveSwcServiceDependency( DB_SAVE_ASSOCIATIONS );  //only one value
               dbSaveBswModuleDependency( DB_SAVE_ASSOCIATIONS );  //only one value
               dbSaveBswServiceDependency( DB_SAVE_ASSOCIATIONS );  //only one value
            }
            else
            {
              throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
            }
         }
         else if( m_dbId < 0 )
         {
            // Insert path: reached for an entity that has no id yet.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("J1939RmIncomingRequestServiceNeeds_insertSingleAttributes");
            
            try
            {
               if (insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement( "J1939RmIncomingRequestServiceNeeds_insertSingleAttributes", accessor.createInsertRow( "CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[]{ "category", "uuid", "shortName" } ) );
               }
               
               // Parameter 1 is the discriminator, and parameters 2 to 4 follow the column order
               // category, uuid, shortName. An invalid attribute is written as SQL NULL.
               insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
               if (isCategoryValid())
               {
                   insertSingleAttributes.setString( 2, getCategory() );
               }
               else
               {
                   insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
               }
               if (isUuidValid())
               {
                   insertSingleAttributes.setString( 3, getUuid() );
               }
               else
               {
                   insertSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
               }
               if (isShortNameValid())
               {
                   insertSingleAttributes.setString( 4, getShortName() );
               }
               else
               {
                   insertSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
               }
               
               // Exactly one row must be inserted; otherwise the error is queued and the finally
               // block rolls back a transaction this call opened.
               if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
                  return;
               }
               // The id read back here is the row key that later updates, deletes and the cache
               // use.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
               return;
            }

            dbSaveCustomAttributes(); // must be after getting id!!!
            accessor.getPersistentEntityCache().addEntity( this ); // must be after getting id
            
            // The dependency links are written only when refs includes the DB_SAVE_ASSOCIATIONS
            // bit.
            if( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
            {
               dbSaveSwcServiceDependency( DB_SAVE_ASSOCIATIONS );  //only one value
               dbSaveBswModuleDependency( DB_SAVE_ASSOCIATIONS );  //only one value
               dbSaveBswServiceDependency( DB_SAVE_ASSOCIATIONS );  //only one value
            }
         }
         else
         {
            // Update path: reached only for a persistent entity saved without a database argument,
            // because a persistent entity given a database returned earlier.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("J1939RmIncomingRequestServiceNeeds_updateSingleAttributes");

            try
            {
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement( "J1939RmIncomingRequestServiceNeeds_updateSingleAttributes", accessor.createUpdateRow( "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[]{ "category", "uuid", "shortName" } ) );
               }

               updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
               if (isCategoryValid())
               {
                   updateSingleAttributes.setString( 2, getCategory() );
               }
               else
               {
                   updateSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
               }
               if (isUuidValid())
               {
                   updateSingleAttributes.setString( 3, getUuid() );
               }
               else
               {
                   updateSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
               }
               if (isShortNameValid())
               {
                   updateSingleAttributes.setString( 4, getShortName() );
               }
               else
               {
                   updateSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
               }
               // Parameter 5 is the id that selects the row to update; the first four match the
               // insert's order.
               updateSingleAttributes.setLong( 5, m_dbId );
               
               if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
               {
                  // An update that changes no row, for example because the row was deleted
                  // elsewhere, queues an error, and the open transaction is rolled back in
                  // finally.
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of CMN2_ServiceNeeds" ) );
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
               return;
            }
         }

         // Commits only a transaction this call began; a joined transaction is committed by its
         // owner.
         if( ! hasTransaction )
         {
            accessor.commitTransaction();
         }
      }
      catch( SQLException e )
      {
         // SQL failures are queued rather than rethrown, so callers must check the error queue to
         // notice a failed save.
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      finally
      {
         // If this call began a transaction that is still open, for example after an early return
         // or an exception, it is rolled back here.
         if (! hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Deletes the element from database.
    * @throws TresosDBException
    */
   public void dbDelete() throws TresosDBException
   {
      // Deleting an entity that was never saved, or was already deleted, does nothing.
      if( ! dbIsPersistent() ) return;
      
      // The three dependency links are cleared before the row is removed.
      unsetAllSwcServiceDependency();
      unsetAllBswModuleDependency();
      unsetAllBswServiceDependency();
      
      // Unsetting the parent may already have deleted this entity.
      if( ! dbIsPersistent() ) return;
      // Custom attributes are removed before the row and outside the transaction opened below.
      dbDeleteCustomAttributes();
      
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
      
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if( ! hasTransaction )
         {
            accessor.beginTransaction();
         }
         
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("J1939RmIncomingRequestServiceNeeds_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement( "J1939RmIncomingRequestServiceNeeds_removeSingleAttributes", accessor.deleteRowById( "CMN2_ServiceNeeds", "ID") );
            }
            
            removeSingleAttributes.setLong( 1, m_dbId );
            // The number of deleted rows is not examined; only a TresosDBException queues an
            // error.
            accessor.executeUpdate( removeSingleAttributes );
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
         
         // As in dbSave, only a transaction opened here is committed.
         if( ! hasTransaction )
         {
            accessor.commitTransaction();
         }
      }
      catch( SQLException e )
      {
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      finally
      {
         if (! hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
         
      // The entity is detached afterwards whether or not the delete succeeded: it leaves the
      // cache, loses its database, and its id becomes -1, so dbIsPersistent no longer reports it
      // as saved.
      accessor.getPersistentEntityCache().removeEntity( this );      
      m_tresosDB = null;
      m_dbId     = -1;
   }
   
   /*************************************************************************
    * method for getting the TresosDBFactory
    *************************************************************************/
   public ITresosDBFactory dbGetFactory()
   {
      // Every instance returns the same factory singleton, which is also used to look up custom
      // attribute definitions.
      return TresosDBFactory.getInstance();
   }

   /*************************************************************************
    * model element configuration
    *************************************************************************/

   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Lists the nine interfaces accepted as parent types. The list is fixed and holds classes,
      // not instances.
      return Arrays.asList( new Class[] {
         IARPackage.class,
         IAUTOSAR.class,
         IAtomicSwComponentType.class,
         IBswInternalBehavior.class,
         IBswModuleDependency.class,
         IBswModuleDescription.class,
         IBswServiceDependency.class,
         ISwcInternalBehavior.class,
         ISwcServiceDependency.class,
      });
   }

   public IClassEntity modelGetParent()
   {
      // The first non-null link wins, checked in this order: SwcServiceDependency,
      // BswModuleDependency, BswServiceDependency. With none set, the entity has no parent.
      IClassEntity parent = (IClassEntity)getSwcServiceDependency();
      if( parent != null )
      {
         return parent;
      }
      parent = (IClassEntity)getBswModuleDependency();
      if( parent != null )
      {
         return parent;
      }
      parent = (IClassEntity)getBswServiceDependency();
      if( parent != null )
      {
         return parent;
      }
      return null;
   }

   public boolean modelHasParent()
   {
      return (modelGetParent() != null);
   }

   public IClassEntity newInstance()
   {
      // Creates an empty entity with a random UUID and no short name; it is not loaded from or
      // attached to any database.
      return new J1939RmIncomingRequestServiceNeeds();
   }

   public String modelGetName( IClassEntity entity )
   {
      // This entity names no children, so null is returned for any entity passed in.
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      // The entity has no children: the child lists are empty, and every child method taking a
      // name throws, because its switch holds only the default case.
      return false;
   }

   /*************************************************************************
    * Childs of IIdentifiable
    *************************************************************************/

   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetChilds()
   {
      return new LinkedList<IClassEntity>();
   }

   public List<IClassEntity> modelGetChilds( String name )
   {
      return new LinkedList<IClassEntity>();
   }

   public void modelAddChild( String name, IClassEntity child )
   {
   
      // Any name, including a valid one from another type, reaches the default case and throws; a
      // null name throws NullPointerException from the string switch.
      switch (name)
      {
       
         default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   public void modelRemoveChild( String name, IClassEntity child )
   {
   
      switch (name)
      {
       
         default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }
   
   public boolean modelIsSingleValueChild( String name )
   {
   
      switch (name)
      {
       
         default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   public boolean modelIsChildAtpSplitable( String name )
   {
   
      switch (name)
      {
       
         default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   public boolean modelIsChildOrdered( String name )
   {
   
      switch (name)
      {
       
         default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }
   
   public Class<?> modelGetChildType( String name )
   {
   
      switch (name)
      {
       
         default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
   }

   /*************************************************************************
    * References of IIdentifiable
    *************************************************************************/
   
   public List<String> modelGetReferenceNames()
   {
      // No references are defined, so the reference name list and the reference list are always
      // empty.
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences()
   {
      return new LinkedList<IClassEntity>();
   }

   public List<IClassEntity> modelGetReferences(String name)
   {
      // Throws for every name, since this entity has no association references.
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
   }

   public boolean modelIsReferenceAtpSplitable( String name )
   {
   
      // Every reference query by name reaches the default case and throws.
      switch (name)
      {
       
         default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   public boolean modelIsReferenceAutosarOrig( String name )
   {
   
      switch (name)
      {
       
         default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   public boolean modelIsReferenceOrdered( String name )
   {
   
      switch (name)
      {
       
         default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
   }

   public void modelAddReference( String name, IClassEntity ref )
   {
   
      switch (name)
      {
       
         default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   public void modelRemoveReference( String name, IClassEntity ref )
   {
   
      switch (name)
      {
       
         default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }
   
   public boolean modelIsSingleValueReference( String name )
   {
   
      switch (name)
      {
       
         default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   public Class<?> modelGetReferenceType( String name )
   {
   
      switch (name)
      {
       
         default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
   }

   /*************************************************************************
    * Attributes of IIdentifiable
    ************************************************************************/
   
   private static List<String> s_modelAttributeNames = null;
   
   /**
    * The name list is built on the first call, shared by all instances and unmodifiable; its order
    * matches the column order used for loading and saving.
    */
   public List<String> modelGetAttributeNames()
   {
      if( s_modelAttributeNames == null )
      {
         List<String> modelAttributeNames = Arrays.asList( new String[]{ "category", "uuid", "shortName" } );
         s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
      }
      return s_modelAttributeNames;
   }

   public List<Object> modelGetAttribute(String name)
   {
      // The list holds at most one value, and it is empty when the named attribute is invalid.
      List<Object> results = new LinkedList<Object>();
      
      switch (name)
      {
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
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }

      return results;
   }
   
   /**
    * Values follow the order category, uuid, shortName, but invalid ones are skipped. For example,
    * with category invalid, uuid is at index 0, so positions are not tied to names.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();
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

   public void modelAddAttribute( String name, Object value )
   {
      switch (name)
      {
         case "category":
          // Each value is cast to String, so a value of another type throws ClassCastException
          // before the setter runs.
          setCategory( (String) value );
          break;
          
         case "uuid":
          setUuid( (java.lang.String) value );
          break;
          
         case "shortName":
          setShortName( (java.lang.String) value );
          break;
          
         default:
         throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
   }

   public void modelRemoveAttribute( String name, Object value )
   {
      switch (name)
      {
         case "category":
          // The value argument is ignored; removing an attribute just marks it invalid, and saving
          // then writes SQL NULL for it.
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
   
   public boolean modelIsSingleValueAttribute( String name )
   {
      // All three attributes are single-valued; any other name throws.
      switch (name)
      {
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

   public Class<?> modelGetAttributeType( String name )
   {
      // All three attributes are strings, matching the VARCHAR columns used by the insert and
      // update statements.
      switch (name)
      {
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

   /*************************************************************************
    * IVerifiable methods.
    ************************************************************************/
   
   public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
   {
      // Only an AbstractVerifier can check this type: the inherited checks run first, then the
      // type-specific check. A null verifier yields MISSING_VERIFIER, any other verifier yields
      // INCOMPATIBLE_VERIFIER, and both are reported only when status is non-null.
      if( verifier instanceof AbstractVerifier )
      {
         super.verify( verifier, recursive, status );
         ((AbstractVerifier)verifier).verifyJ1939RmIncomingRequestServiceNeeds( this, status );
      }
      else if( verifier == null )
      {
         if( status != null )
         {
            status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.J1939RmIncomingRequestServiceNeeds" ) );
         }
      }
      else if( status != null )
      {
         status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.J1939RmIncomingRequestServiceNeeds" ) );
      }
   }

   /*************************************************************************
    * API methods for custom attributes
    ************************************************************************/

   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and this entity's fixed type name,
      // so all instances share the same result.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "J1939RmIncomingRequestServiceNeeds" );
   }
   
   public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
   {
      // Looks up a single custom attribute definition by name under the same model type and entity
      // type name.
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "J1939RmIncomingRequestServiceNeeds", attributeName );
   }
}
