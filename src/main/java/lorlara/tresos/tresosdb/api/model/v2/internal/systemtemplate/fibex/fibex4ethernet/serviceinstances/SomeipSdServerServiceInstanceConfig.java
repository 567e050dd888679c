/*
 * Persists one configuration entity with three numeric settings, two owned child configurations
 * and an optional parent package, and exposes them to a generic model API. dbSave and dbLoad map
 * the scalar values to and from one table row. Each setter writes straight through by calling
 * dbSave. The two child links and the package link are read lazily: the first access loads the
 * link for every instance of this type at once through the shared entity cache, then marks it
 * loaded. The model* methods let generic code browse and edit the children and attributes by name,
 * and verify hands the entity and its children to a verifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.InitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SomeipSdServerServiceInstanceConfig extends AbstractIdentifiable
                                                 implements IPersistentEntity, IIdentifiableClassEntity, ISomeipSdServerServiceInstanceConfig, IConstants, IModelElementNames
{
   /**
    * Bit set recording which optional scalars hold a value: 1 for offerCyclicDelay, 2 for
    * serviceOfferTimeToLive, 4 for priority. A cleared bit means the attribute is absent. dbSave
    * then writes SQL NULL, and modelGetAttribute leaves the value out. For example, setPriority(3)
    * followed by setOfferCyclicDelay(0.5) leaves the mask at 5, and setPriorityInvalid() then
    * brings it back to 1.
    */
   private long m_validMask = 0;

   /**
    * Raw values. They mean something only while their bit in m_validMask is set. The plain getters
    * return them whatever the bit says, and clearing a bit keeps the old number here.
    */
   protected double m_offerCyclicDelay;
   protected long m_serviceOfferTimeToLive;
   protected long m_priority;

   /**
    * Constructor used by newInstance()
    */
   protected SomeipSdServerServiceInstanceConfig()
   {
      // add a new persistent UUID on creation of the element
      setUuid( UUID.randomUUID().toString() );
   }

   /**
    * Rejects an empty name before storing it. A new entity has no package yet, so setShortName has
    * no parent to notify and simply stores the name.
    */
   public SomeipSdServerServiceInstanceConfig( String shortName )
   {
      Assert.assertNotEmpty( "shortName", shortName );
      setShortName( shortName );

      // add a new persistent UUID on creation of the element
      setUuid( UUID.randomUUID().toString() );
   }

   /**
    * The public interface is reported here, while dbGetType reports the implementation class. The
    * entity cache and its per-link loaded flags are keyed by the implementation class, so the two
    * must not be swapped.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return ISomeipSdServerServiceInstanceConfig.class;
   }

   @Override
   public Class<?> dbGetType()
   {
      return SomeipSdServerServiceInstanceConfig.class;
   }

   /**
    * Binds the instance to a database and row id, then reads the row with its own query. No UUID
    * is generated here; it comes from the uuid column. dbLoad throws when the id is negative or
    * the database is null.
    */
   @Deprecated
   public SomeipSdServerServiceInstanceConfig( TresosDB tresosDB, long id )
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Reads from the current row of a result set owned by the caller. The caller must already have
    * positioned the cursor on that row, as the while(result.next()) loops below do.
    */
   @Deprecated
   public SomeipSdServerServiceInstanceConfig( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad( result, attributes );
   }

   /**
    * The identity check ends repeated propagation. The new database is passed down to the two
    * owned children but not up to the package, which is the parent rather than owned data.
    */
   @Override
   public void dbSetTresosDB( TresosDB tresosDB )
   {
      if ( m_tresosDB == tresosDB )
         return;

      super.dbSetTresosDB( tresosDB );

      if ( m_requestResponseDelay != null )
         ((AbstractARObject) m_requestResponseDelay).dbSetTresosDB( tresosDB );
      if ( m_initialOfferBehavior != null )
         ((AbstractARObject) m_initialOfferBehavior).dbSetTresosDB( tresosDB );
   }

   /**
    * Loads every row of the table. The prepared statement is reused when one is already registered
    * under this name and created only otherwise. The attribute list is null, so each entity not
    * yet in the cache reads its own row through a second per-row query.
    */
   public static LinkedHashSet<ISomeipSdServerServiceInstanceConfig> dbClassLoadSomeipSdServerServiceInstanceConfig( TresosDB tresosDB, boolean recurse ) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement( "SomeipSdServerServiceInstanceConfig_selectIds" );

      if ( selectIds == null )
         selectIds = accessor.createPreparedStatement( "SomeipSdServerServiceInstanceConfig_selectIds", accessor.createSelectIds( "SYS2_SomeipSdServerServiceInstanceConfig", "ID", null, null ) );

      return dbClassLoadSomeipSdServerServiceInstanceConfig( tresosDB, selectIds, null, recurse );
   }

   /**
    * Unlike the bulk loader, this creates the statement under its name on every call. It returns
    * the single matching entity, or null when no row has that id or binding the id fails; in the
    * second case the error is queued on the database object.
    */
   public static ISomeipSdServerServiceInstanceConfig dbClassLoadSomeipSdServerServiceInstanceConfig( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement( "SomeipSdServerServiceInstanceConfig_selectClassById", accessor.createSelectRowById( "SYS2_SomeipSdServerServiceInstanceConfig", "ID", null, null ) );
      try
      {
         selectClassById.setLong( 1, id );
      }
      catch (SQLException e)
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
         return null;
      }
      LinkedHashSet<ISomeipSdServerServiceInstanceConfig> loadedClasses = dbClassLoadSomeipSdServerServiceInstanceConfig( tresosDB, selectClassById, null, recurse );
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<ISomeipSdServerServiceInstanceConfig> dbClassLoadSomeipSdServerServiceInstanceConfig( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
   {
      return dbClassLoadSomeipSdServerServiceInstanceConfig( tresosDB, statement, attributes, recurse, null );
   }

   /**
    * Core loader shared by all overloads. While holding the accessor lock it turns each row into
    * the cached or a newly built entity. When referingIds is given, it also pairs the value in the
    * last column with that entity; the dbLoad* link loaders use those pairs to find the owner each
    * row points at. Failures are queued and whatever was collected so far is returned.
    */
   public static LinkedHashSet<ISomeipSdServerServiceInstanceConfig> dbClassLoadSomeipSdServerServiceInstanceConfig( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISomeipSdServerServiceInstanceConfig>> referingIds )
   {
      LinkedHashSet<ISomeipSdServerServiceInstanceConfig> classes = new LinkedHashSet<>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // This lock is required to synchronize access to the DatabaseAccessor
         synchronized( accessor )
         {
            ResultSet result = null;

            try
            {
               result = accessor.executeQuery( statement );
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return classes;
            }

            // A null result means nothing could be read, and the caller gets an empty set rather
            // than null.
            if ( result == null )
            {
               return classes;
            }

            // The referring id is always taken from the last column, so the number of columns is
            // read only when pairs are wanted. Otherwise the -1 is never used.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

            while ( result.next() )
            {
               ISomeipSdServerServiceInstanceConfig o = dbClassLoadCreateClassSomeipSdServerServiceInstanceConfig( tresosDB, result, attributes );
               // Creation returns null only after an SQLException, which it has already queued.
               // That row is skipped and the others are still loaded.
               if (o == null)
                  continue;
               // LinkedHashSet keeps the rows in order. The cache hands back the same object for
               // the same id, so a repeated id collapses into one element.
               classes.add( o );

               if ( referingIds != null )
                  referingIds.add( new Pair<Long, ISomeipSdServerServiceInstanceConfig>( new Long( result.getLong( columns )), o ) );
            }
            result.close();
         }

         // Referenced links are loaded after the lock has been released. Each dbLoadReferenced
         // call takes the lock again for its own queries.
         if ( recurse )
         {
            for ( ISomeipSdServerServiceInstanceConfig o : classes )
               ((IPersistentEntity) o).dbLoadReferenced();
         }
         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }

      return classes;
   }

   /**
    * Same loading as the set variant, except that the result is keyed by short name for callers
    * that look entities up by name.
    */
   public static LinkedHashMap<String, ISomeipSdServerServiceInstanceConfig> dbClassLoadIdentifiableSomeipSdServerServiceInstanceConfig( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
   {
      return dbClassLoadIdentifiableSomeipSdServerServiceInstanceConfig( tresosDB, statement, attributes, recurse, null );
   }

   public static LinkedHashMap<String, ISomeipSdServerServiceInstanceConfig> dbClassLoadIdentifiableSomeipSdServerServiceInstanceConfig( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISomeipSdServerServiceInstanceConfig>> referingIds )
   {
      LinkedHashMap<String, ISomeipSdServerServiceInstanceConfig> classes = new LinkedHashMap<>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // This lock is required to synchronize access to the DatabaseAccessor
         synchronized( accessor )
         {
            ResultSet result = null;

            try
            {
               result = accessor.executeQuery( statement );
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               return classes;
            }

            if ( result == null )
            {
               return classes;
            }

            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

            while ( result.next() )
            {
               ISomeipSdServerServiceInstanceConfig o = dbClassLoadCreateClassSomeipSdServerServiceInstanceConfig( tresosDB, result, attributes );
               if (o == null)
                  continue;
               // A duplicate short name replaces the earlier value while keeping the key in its
               // first position. For example, rows "A" (id 1), "B", "A" (id 3) give {A→id 3, B},
               // and the entity with id 1 is no longer in the result.
               classes.put( o.getShortName(), o );

               if ( referingIds != null )
                  referingIds.add( new Pair<Long, ISomeipSdServerServiceInstanceConfig>( new Long( result.getLong( columns )), o ) );
            }
            result.close();
         }

         if ( recurse )
         {
            for ( ISomeipSdServerServiceInstanceConfig o : classes.values() )
               ((IPersistentEntity) o).dbLoadReferenced();
         }
         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }

      return classes;
   }

   /**
    * Column 1 always holds the row ID. Looking in the cache first means one accessor yields one
    * object per id. Without an attribute list the entity runs its own query; with one, it reads
    * the columns of the current row. Only a newly built entity is added to the cache, after it has
    * been loaded.
    */
   private static ISomeipSdServerServiceInstanceConfig dbClassLoadCreateClassSomeipSdServerServiceInstanceConfig( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
   {
      try
      {
         long id = result.getLong( 1 );
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         ISomeipSdServerServiceInstanceConfig o = (ISomeipSdServerServiceInstanceConfig) accessor.getPersistentEntityCache().getEntity( SomeipSdServerServiceInstanceConfig.class, id );
         if (o == null)
         {
            if (attributes == null)
               o = new SomeipSdServerServiceInstanceConfig( tresosDB, id );
            else
               o = new SomeipSdServerServiceInstanceConfig( tresosDB, id, result, attributes );
            accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
         }
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }
      return null;
   }

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad( null, null );
   }

   /**
    * Either reads the caller's current row, with the column names listed in attributes, or runs
    * its own single-row query by m_dbId. Both paths then fill the six attributes in the same way.
    */
   public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
   {
      if ( m_dbId < 0 )
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
      if ( m_tresosDB == null )
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // This lock is required to synchronize access to the DatabaseAccessor
      synchronized( accessor )
      {
         boolean ownQuery = false;

         // Both a row and its column list are needed for the index calculation below. If either is
         // missing, the entity's own query is used and attributes is replaced by the matching six
         // names.
         if ( result == null || attributes == null )
         {
            ownQuery = true;

            PreparedStatement stmnt = accessor.getPreparedStatement( "SomeipSdServerServiceInstanceConfig_selectClassSingleAttributes" );
            String[] attrs = new String[] { "category", "uuid", "shortName", "offerCyclicDelay", "serviceOfferTimeToLive", "priority" };
            try
            {
               if ( stmnt == null )
                  stmnt = accessor.createPreparedStatement( "SomeipSdServerServiceInstanceConfig_selectClassSingleAttributes", accessor.createSelectRowById( "SYS2_SomeipSdServerServiceInstanceConfig", "ID", null, attrs ) );

               attributes = Arrays.asList( attrs );

               stmnt.setLong( 1, m_dbId );

               result = accessor.executeQuery( stmnt );
               // No row with this id leaves the entity unchanged and reports false. A null result
               // does the same.
               if ( result == null || !result.next() )
                  return false;
            }
            catch ( SQLException e )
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
            // While m_dbLoop is set, every setter's dbSave call returns at once, so loading never
            // writes the values back. setShortName also skips the package rename. The finally
            // block clears the flag even when reading fails.
            m_dbLoop = true;
            int idx;

            // The offset of 2 follows from JDBC columns counting from 1, with column 1 holding the
            // ID. With the six names of the own query, "category" (index 0) is read from column 2
            // and "priority" (index 5) from column 7.
            idx = attributes.indexOf( "category" ) + 2;
            // A column whose reported type is Types.NULL makes the attribute invalid. Otherwise
            // the value is applied through the normal setter, which also sets the matching valid
            // bit.
            if (result.getMetaData().getColumnType( idx ) != Types.NULL)
               setCategory( result.getString( idx ) );
            else
               setCategoryInvalid();

            idx = attributes.indexOf( "uuid" ) + 2;
            if (result.getMetaData().getColumnType( idx ) != Types.NULL)
               setUuid( result.getString( idx ) );
            else
               setUuidInvalid();

            idx = attributes.indexOf( "shortName" ) + 2;
            if (result.getMetaData().getColumnType( idx ) != Types.NULL)
               setShortName( result.getString( idx ) );
            else
               setShortNameInvalid();

            idx = attributes.indexOf( "offerCyclicDelay" ) + 2;
            if (result.getMetaData().getColumnType( idx ) != Types.NULL)
               setOfferCyclicDelay( result.getDouble( idx ) );
            else
               setOfferCyclicDelayInvalid();

            idx = attributes.indexOf( "serviceOfferTimeToLive" ) + 2;
            if (result.getMetaData().getColumnType( idx ) != Types.NULL)
               setServiceOfferTimeToLive( result.getLong( idx ) );
            else
               setServiceOfferTimeToLiveInvalid();

            idx = attributes.indexOf( "priority" ) + 2;
            if (result.getMetaData().getColumnType( idx ) != Types.NULL)
               setPriority( result.getLong( idx ) );
            else
               setPriorityInvalid();

            // Only a result set opened here is closed. A caller's result set has to stay open so
            // that its loop can move on to the next row.
            if ( ownQuery )
               result.close();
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

         m_customAttributes = null;

         return true;
      }
   }

   /**
    * Each loader is called with recurse false, so a link whose loaded flag is already set in the
    * cache is not queried again.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
    // get the RequestResponseDelay reference
      dbLoadRequestResponseDelay( false );
    // get the InitialOfferBehavior reference
      dbLoadInitialOfferBehavior( false );
    // get the ARPackage reference
      dbLoadARPackage( false );
   }

   /**
    * An entity that was never saved, or that has no database, is ignored. Otherwise this does a
    * full save into the current database. Every scalar setter goes through here.
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      if ( m_tresosDB == null || m_dbId < 0 )
         return;

      dbSave( null, DB_SAVE_BOTH );
   }

   @Override
   public void dbSave( TresosDB tresosDB ) throws TresosDBException
   {
      dbSave( tresosDB, DB_SAVE_BOTH );
   }

   /**
    * Handles three cases: saving associations only, inserting a new row, or updating the existing
    * row. refs must include at least one bit of DB_SAVE_BOTH.
    */
   @Override
   public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
   {
      // True only while dbLoad is filling fields, so values being read are not written back.
      if ( m_dbLoop )
         return;

      if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
      if ( ( refs & DB_SAVE_BOTH ) == 0 )
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );

      // Giving a database for an entity that is already stored does nothing unless only
      // associations are asked for. dbSave() passes null and therefore goes on to the update
      // branch.
      if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
         return;

      if ( tresosDB == null )
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;

      // The parent comes from modelGetParent, that is, the package. It must live in the same
      // database as the target, otherwise the save is refused before any SQL runs.
      IEntity parentEntity = (IEntity) modelGetParent();
      if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
         throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened and committed only when the caller has none. Inside a caller's
      // transaction everything here joins it.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if ( !hasTransaction )
            accessor.beginTransaction();

         // Association-only mode needs an existing row, because the links written use m_dbId as
         // the owner key.
         if ( refs == DB_SAVE_ASSOCIATIONS )
         {
            if ( m_dbId < 0 )
               throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );

                // save the RequestResponseDelay reference
                dbSaveRequestResponseDelay( DB_SAVE_ASSOCIATIONS );
                // save the InitialOfferBehavior reference
                dbSaveInitialOfferBehavior( DB_SAVE_ASSOCIATIONS );
                // save the ARPackage reference
                dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
         }
         else if ( m_dbId < 0 )
         {
            // The parameter positions 1 to 6 must follow the order of the column array in
            // createInsertRow. An invalid attribute is bound as NULL with its SQL type: VARCHAR
            // for the strings, DOUBLE for the delay and INTEGER for the two longs.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "SomeipSdServerServiceInstanceConfig_insertSingleAttributes" );
            try
            {
               if ( insertSingleAttributes == null )
                  insertSingleAttributes = accessor.createPreparedStatement( "SomeipSdServerServiceInstanceConfig_insertSingleAttributes", accessor.createInsertRow( "SYS2_SomeipSdServerServiceInstanceConfig", null, new String[] { "category", "uuid", "shortName", "offerCyclicDelay", "serviceOfferTimeToLive", "priority" } ) );

               if (isCategoryValid())
                   insertSingleAttributes.setString( 1, getCategory() );
               else
                   insertSingleAttributes.setNull( 1, Types.VARCHAR );

               if (isUuidValid())
                   insertSingleAttributes.setString( 2, getUuid() );
               else
                   insertSingleAttributes.setNull( 2, Types.VARCHAR );

               if (isShortNameValid())
                   insertSingleAttributes.setString( 3, getShortName() );
               else
                   insertSingleAttributes.setNull( 3, Types.VARCHAR );

               if (isOfferCyclicDelayValid())
                   insertSingleAttributes.setDouble( 4, getOfferCyclicDelay() );
               else
                   insertSingleAttributes.setNull( 4, Types.DOUBLE );

               if (isServiceOfferTimeToLiveValid())
                   insertSingleAttributes.setLong( 5, getServiceOfferTimeToLive() );
               else
                   insertSingleAttributes.setNull( 5, Types.INTEGER );

               if (isPriorityValid())
                   insertSingleAttributes.setLong( 6, getPriority() );
               else
                   insertSingleAttributes.setNull( 6, Types.INTEGER );

               // Exactly one inserted row is expected. The early return skips the commit, so the
               // finally block rolls back any transaction opened here.
               if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
                  return;
               }
               // The new id must be stored before the cache entry and the child saves.
               // dbSaveRequestResponseDelay acts only on a persistent entity, and it writes m_dbId
               // into the child's owner column.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
               return;
            }

            dbSaveCustomAttributes();

            accessor.getPersistentEntityCache().addEntity( this );

            // The entity pass saves any child not yet stored and writes its owner column. When
            // refs also asks for associations, the children are saved again in association mode.
            // The package pass writes nothing, because dbSetARPackage has an empty body.
            dbSaveRequestResponseDelay( DB_SAVE_ENTITY );
            dbSaveInitialOfferBehavior( DB_SAVE_ENTITY );

            if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
            {
                dbSaveRequestResponseDelay( DB_SAVE_ASSOCIATIONS );
                dbSaveInitialOfferBehavior( DB_SAVE_ASSOCIATIONS );
                dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
            }
         }
         else
         {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "SomeipSdServerServiceInstanceConfig_updateSingleAttributes" );
            try
            {
               if ( updateSingleAttributes == null )
                  updateSingleAttributes = accessor.createPreparedStatement( "SomeipSdServerServiceInstanceConfig_updateSingleAttributes", accessor.createUpdateRow( "SYS2_SomeipSdServerServiceInstanceConfig", "ID", null, new String[] { "category", "uuid", "shortName", "offerCyclicDelay", "serviceOfferTimeToLive", "priority" } ) );

               if (isCategoryValid())
                   updateSingleAttributes.setString( 1, getCategory() );
               else
                   updateSingleAttributes.setNull( 1, Types.VARCHAR );

               if (isUuidValid())
                   updateSingleAttributes.setString( 2, getUuid() );
               else
                   updateSingleAttributes.setNull( 2, Types.VARCHAR );

               if (isShortNameValid())
                   updateSingleAttributes.setString( 3, getShortName() );
               else
                   updateSingleAttributes.setNull( 3, Types.VARCHAR );

               if (isOfferCyclicDelayValid())
                   updateSingleAttributes.setDouble( 4, getOfferCyclicDelay() );
               else
                   updateSingleAttributes.setNull( 4, Types.DOUBLE );

               if (isServiceOfferTimeToLiveValid())
                   updateSingleAttributes.setLong( 5, getServiceOfferTimeToLive() );
               else
                   updateSingleAttributes.setNull( 5, Types.INTEGER );

               if (isPriorityValid())
                   updateSingleAttributes.setLong( 6, getPriority() );
               else
                   updateSingleAttributes.setNull( 6, Types.INTEGER );

               // The row ID comes last, after the six attribute values, as the seventh parameter
               // of the update statement.
               updateSingleAttributes.setLong( 7, m_dbId );
               if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_SomeipSdServerServiceInstanceConfig" ) );
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
               return;
            }
         }

         if ( !hasTransaction )
            accessor.commitTransaction();
      }
      catch ( SQLException e )
      {
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         return;
      }
      finally
      {
         // This rolls back only a transaction opened here and still open. That happens after an
         // early return or an SQLException skipped the commit.
         if ( !hasTransaction && accessor.hasTransaction() )
            accessor.rollbackTransaction();
      }
   }

   @Override
   public void dbDelete() throws TresosDBException
   {
      // An entity that is not persistent has no row and nothing to delete.
      if ( !dbIsPersistent() )
         return;

      // delete reference RequestResponseDelay from here
      unsetAllRequestResponseDelay();
      // delete reference InitialOfferBehavior from here
      unsetAllInitialOfferBehavior();
      // delete reference ARPackage from here
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if ( !dbIsPersistent() )
         return;
      // Reached only if the entity is still persistent after unlinking. When a package is set,
      // unsetAllARPackage runs nonRecursiveSetARPackage(null) and then dbUnsetARPackage. That
      // nested dbDelete deletes the row and resets the id and database, so the check above
      // returns. Custom attributes are removed before the row itself.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if ( !hasTransaction )
            accessor.beginTransaction();

         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "SomeipSdServerServiceInstanceConfig_removeSingleAttributes" );
            if ( removeSingleAttributes == null )
               removeSingleAttributes = accessor.createPreparedStatement( "SomeipSdServerServiceInstanceConfig_removeSingleAttributes", accessor.deleteRowById( "SYS2_SomeipSdServerServiceInstanceConfig", "ID" ) );
            removeSingleAttributes.setLong( 1, m_dbId );
            // The update count is not checked, and an error here is only queued. The transaction
            // is still committed afterwards.
            accessor.executeUpdate( removeSingleAttributes );
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }

         if ( !hasTransaction )
            accessor.commitTransaction();
      }
      catch ( SQLException e )
      {
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      finally
      {
         if ( !hasTransaction && accessor.hasTransaction() )
            accessor.rollbackTransaction();
      }

      // The cache entry and the id are cleared whether or not the delete succeeded. The entity is
      // detached from the database from here on.
      accessor.getPersistentEntityCache().removeEntity( this );
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   /**
    * Filled lazily by the dbLoad* methods. Null means no link, or a link that has not been loaded
    * yet, so read them through the getters, which load first.
    */
   private IRequestResponseDelay m_requestResponseDelay = null;
   private IInitialSdDelayConfig m_initialOfferBehavior = null;
   private IARPackage m_aRPackage = null;

   /**
    * Each scalar setter is synchronized on the entity, sets its valid bit and then saves at once.
    * On an unsaved entity the save is a no-op.
    */
   @Override
   public synchronized void setOfferCyclicDelay(double offerCyclicDelay) throws TresosDBException
   {
      m_offerCyclicDelay = offerCyclicDelay;
      m_validMask |= 1;
      dbSave();
   }

   @Override
   public synchronized double getOfferCyclicDelay()
   {
      return m_offerCyclicDelay;
   }

   /**
    * Unlike getOfferCyclicDelay, this throws when no value is set instead of returning the stored
    * raw number.
    */
   @Override
   public synchronized double getValidOfferCyclicDelay() throws TresosDBException
   {
      if (!isOfferCyclicDelayValid())
         throw newInvalidQueryException( "OfferCyclicDelay" );

      return getOfferCyclicDelay();
    }

   @Override
   public synchronized boolean isOfferCyclicDelayValid()
   {
      return ((m_validMask & 1) == 1);
   }

   @Override
   public synchronized boolean isOfferCyclicDelayOptional()
   {
      return true;
   }

   /**
    * Clears only the bit. The old number stays in the field but is saved as NULL.
    */
   @Override
   public synchronized void setOfferCyclicDelayInvalid() throws TresosDBException
   {
      m_validMask &= ~1;
      dbSave();
   }

   @Override
   public synchronized void setServiceOfferTimeToLive(long serviceOfferTimeToLive) throws TresosDBException
   {
      m_serviceOfferTimeToLive = serviceOfferTimeToLive;
      m_validMask |= 2;
      dbSave();
   }

   @Override
   public synchronized long getServiceOfferTimeToLive()
   {
      return m_serviceOfferTimeToLive;
   }

   @Override
   public synchronized long getValidServiceOfferTimeToLive() throws TresosDBException
   {
      if (!isServiceOfferTimeToLiveValid())
         throw newInvalidQueryException( "ServiceOfferTimeToLive" );

      return getServiceOfferTimeToLive();
    }

   @Override
   public synchronized boolean isServiceOfferTimeToLiveValid()
   {
      return ((m_validMask & 2) == 2);
   }

   /**
    * The only scalar here reported as mandatory. The setters do not enforce this, and the value
    * can still be made invalid.
    */
   @Override
   public synchronized boolean isServiceOfferTimeToLiveOptional()
   {
      return false;
   }

   @Override
   public synchronized void setServiceOfferTimeToLiveInvalid() throws TresosDBException
   {
      m_validMask &= ~2;
      dbSave();
   }

   @Override
   public synchronized void setPriority(long priority) throws TresosDBException
   {
      m_priority = priority;
      m_validMask |= 4;
      dbSave();
   }

   @Override
   public synchronized long getPriority()
   {
      return m_priority;
   }

   @Override
   public synchronized long getValidPriority() throws TresosDBException
   {
      if (!isPriorityValid())
         throw newInvalidQueryException( "Priority" );

      return getPriority();
    }

   @Override
   public synchronized boolean isPriorityValid()
   {
      return ((m_validMask & 4) == 4);
   }

   @Override
   public synchronized boolean isPriorityOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPriorityInvalid() throws TresosDBException
   {
      m_validMask &= ~4;
      dbSave();
   }

   /**
    * A protected entry point that forwards to the checked public setter, so the same checks apply.
    */
   protected void setRequestResponseDelay_( IRequestResponseDelay requestResponseDelay )
   {
      // Generalized method for setting a reference entity.
      setRequestResponseDelay( requestResponseDelay );
   }

   protected RequestResponseDelay getRequestResponseDelay_()
   {
      // Generalized method for getting a reference entity.
      dbLoadRequestResponseDelay( false );
      return (RequestResponseDelay) m_requestResponseDelay;
   }

   /**
    * Keeps both sides of the link consistent. An identical value, including null when no child is
    * set, returns early, so the cast in the null branch always acts on an existing child. The
    * field is not assigned here; the child's nonRecursiveSetSomeipSdServerServiceInstanceConfig is
    * given this config, or null on the old child.
    */
   @Override
   public void setRequestResponseDelay( IRequestResponseDelay requestResponseDelay ) throws TresosDBException
   {
      dbLoadRequestResponseDelay( false );

      if ( m_requestResponseDelay == requestResponseDelay )
         return;
      checkSetRequestResponseDelay( requestResponseDelay );

      if ( requestResponseDelay == null )
         ((RequestResponseDelay) m_requestResponseDelay).nonRecursiveSetSomeipSdServerServiceInstanceConfig( null );
      else
         ((RequestResponseDelay) requestResponseDelay).nonRecursiveSetSomeipSdServerServiceInstanceConfig( this );
   }

   /**
    * Assigns the field without calling back into the child. A non-null child gets its owner column
    * written when this entity is persistent. Setting null writes nothing here.
    */
   public void nonRecursiveSetRequestResponseDelay( IRequestResponseDelay requestResponseDelay ) throws TresosDBException
   {
      dbLoadRequestResponseDelay( false );

      if ( m_requestResponseDelay == requestResponseDelay )
         return;

      m_requestResponseDelay = requestResponseDelay;
      if ( m_requestResponseDelay != null )
         dbSetRequestResponseDelay( m_requestResponseDelay );


      clearShortNameCache();
   }

   /**
    * Null skips all checks, because removing a child cannot break these rules.
    */
   private void checkSetRequestResponseDelay( IRequestResponseDelay requestResponseDelay ) throws TresosDBException
   {
      if ( requestResponseDelay == null )
         return;

      IClassEntity parent = ((IClassEntity) requestResponseDelay).modelGetParent();
      // A child already stored in a database but without a parent counts as a root entity and
      // cannot be adopted.
      if ( requestResponseDelay.dbGetTresosDB() != null && parent == null )
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );

      if ( dbGetTresosDB() != null && requestResponseDelay.dbGetTresosDB() != null && dbGetTresosDB() != requestResponseDelay.dbGetTresosDB() )
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );

      // Identifiable children must pass the short-name check for this container before they are
      // linked.
      if ( requestResponseDelay instanceof IIdentifiableClassEntity )
         checkAddNewShortNameChild( (IIdentifiableClassEntity) requestResponseDelay );
   }

   protected void unsetAllRequestResponseDelay() throws TresosDBException
   {
      setRequestResponseDelay( null );
   }

   @Override
   public IRequestResponseDelay getRequestResponseDelay()  throws TresosDBException
   {
      dbLoadRequestResponseDelay( false );
      return m_requestResponseDelay;
   }

   @Override
   public IRequestResponseDelay getValidRequestResponseDelay() throws TresosDBException
   {
      if ( !isRequestResponseDelayValid() )
         throw newInvalidQueryException( "RequestResponseDelay" );

      return getRequestResponseDelay();
   }

   /**
    * Loads before testing, so an unloaded link is not mistaken for an absent one.
    */
   @Override
   public boolean isRequestResponseDelayValid() throws TresosDBException
   {
      dbLoadRequestResponseDelay( false );
      return m_requestResponseDelay != null;
   }

   @Override
   public boolean isRequestResponseDelayOptional()
   {
      return true;
   }

   private void dbSetRequestResponseDelay( IRequestResponseDelay requestResponseDelay ) throws TresosDBException
   {
      dbSetRequestResponseDelay( requestResponseDelay, DB_SAVE_BOTH );
   }

   /**
    * Makes sure the child is stored, then records this entity as its owner. Nothing happens while
    * this entity itself is not persistent.
    */
   private void dbSetRequestResponseDelay( IRequestResponseDelay requestResponseDelay, int ref ) throws TresosDBException
   {
      if ( dbIsPersistent() )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         // This lock is required to synchronize access to the DatabaseAccessor
         synchronized( accessor )
         {
            // A child not yet stored is saved into this database in the requested mode. A child
            // already stored is saved again only in the association pass.
            if ( !requestResponseDelay.dbIsPersistent() )
               ((IPersistentEntity) requestResponseDelay).dbSave( m_tresosDB, ref );
            else
            if ( ref == DB_SAVE_ASSOCIATIONS )
               ((IPersistentEntity) requestResponseDelay).dbSave( m_tresosDB, ref );

            long otherId = requestResponseDelay.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement( "SomeipSdServerServiceInstanceConfig_dbSetRequestResponseDelay" );
            try
            {
                if ( query == null )
                    query = accessor.createPreparedStatement( "SomeipSdServerServiceInstanceConfig_dbSetRequestResponseDelay", accessor.createUpdateRow( "SYS2_RequestResponseDelay", "ID", null, new String[] { "RequestResponseDelay_SomeipSdServerServiceInstanceConfig_ID" } ) );

                // Parameter 1 is the owner value written into the child row (this entity's id).
                // Parameter 2 selects the child row by its ID, matching the values-then-ID order
                // used by createUpdateRow in dbSave.
                query.setLong( 1, m_dbId );
                query.setLong( 2, otherId );

                dbExecuteUpdate( query );
            }
            catch ( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
         }
      }
   }

   /**
    * One query loads the request/response links of every config of this type and assigns each
    * owner's field. Cache slot 0 records that this has been done.
    */
   protected void dbLoadRequestResponseDelay( boolean recurse )
   {
      if ( !dbIsPersistent() )
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      // This lock is required to synchronize access to the DatabaseAccessor
      synchronized( accessor )
      {
         // After the first load, calls with recurse false return at once, so the in-memory links
         // are relied on from then on.
         if ( !recurse && cache.isLoaded( dbGetType(), 0 ) )
            return;

         List<String> dbLoadAttributesRequestResponseDelay = Arrays.asList ( new String[] { "maxValue", "minValue" } );

         PreparedStatement query = accessor.getPreparedStatement( "SomeipSdServerServiceInstanceConfig_dbLoadRequestResponseDelay" );
         try
         {
                if ( query == null )
                   query = accessor.createPreparedStatement( "SomeipSdServerServiceInstanceConfig_dbLoadRequestResponseDelay", accessor.createSelectRow( "SYS2_RequestResponseDelay", "ID", null, "RequestResponseDelay_SomeipSdServerServiceInstanceConfig_ID", dbLoadAttributesRequestResponseDelay.toArray( new String[ dbLoadAttributesRequestResponseDelay.size() ] ) ) );

            List<Pair<Long, IRequestResponseDelay>> referencedIds = new ArrayList<>();
            RequestResponseDelay.dbClassLoadRequestResponseDelay( m_tresosDB, query, dbLoadAttributesRequestResponseDelay, recurse, referencedIds );

            // Cleared first so that, when no child row points at this config, the link stays null
            // instead of keeping a stale value.
            m_requestResponseDelay = null;
            boolean isDbClassLoadSomeipSdServerServiceInstanceConfig = false;
            for ( Pair<Long, IRequestResponseDelay> referencedId : referencedIds )
            {
               long id = referencedId.getFirst();

               ISomeipSdServerServiceInstanceConfig other = (ISomeipSdServerServiceInstanceConfig) cache.getEntity( dbGetType(), id );
               // An owner id missing from the cache triggers one bulk load of all configs per
               // call, and the flag stops further bulk loads. For example, three pairs whose
               // owners all miss the cache cause one bulk load for the first pair and only retried
               // lookups for the other two.
               if (other == null && !isDbClassLoadSomeipSdServerServiceInstanceConfig)
               {
                  // Not found in the cache: reload all entities of the affected type once.
                  dbClassLoadSomeipSdServerServiceInstanceConfig( m_tresosDB, false );
                  isDbClassLoadSomeipSdServerServiceInstanceConfig = true;

                  // Search again and continue
                  other = (ISomeipSdServerServiceInstanceConfig) cache.getEntity( dbGetType(), id );
               }
               // An owner still not found after the retry is null and fails the instanceof test,
               // so its child is skipped.
               if (other instanceof SomeipSdServerServiceInstanceConfig)
                  ((SomeipSdServerServiceInstanceConfig) other).m_requestResponseDelay = referencedId.getLast();
            }

            // Marked loaded after the loop, including when no child rows exist, so the next call
            // does not run the query again.
            cache.setLoaded( dbGetType(), 0 );

            clearShortNameCache();
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }

   /**
    * Does nothing when there is no child or this entity is not persistent. dbSave relies on this
    * when it writes its links.
    */
   protected void dbSaveRequestResponseDelay( int ref )  throws TresosDBException
   {
      if ( dbIsPersistent() && m_requestResponseDelay != null )
            dbSetRequestResponseDelay( m_requestResponseDelay, ref );
   }

   protected void setInitialOfferBehavior_( IInitialSdDelayConfig initialOfferBehavior )
   {
      // Generalized method for setting a reference entity.
      setInitialOfferBehavior( initialOfferBehavior );
   }

   protected InitialSdDelayConfig getInitialOfferBehavior_()
   {
      // Generalized method for getting a reference entity.
      dbLoadInitialOfferBehavior( false );
      return (InitialSdDelayConfig) m_initialOfferBehavior;
   }

   /**
    * Same two-sided pattern as setRequestResponseDelay. The early return on identity makes the
    * cast of the existing child safe when null is passed.
    */
   @Override
   public void setInitialOfferBehavior( IInitialSdDelayConfig initialOfferBehavior ) throws TresosDBException
   {
      dbLoadInitialOfferBehavior( false );

      if ( m_initialOfferBehavior == initialOfferBehavior )
         return;
      checkSetInitialOfferBehavior( initialOfferBehavior );

      if ( initialOfferBehavior == null )
         ((InitialSdDelayConfig) m_initialOfferBehavior).nonRecursiveSetSomeipSdServerServiceInstanceConfig( null );
      else
         ((InitialSdDelayConfig) initialOfferBehavior).nonRecursiveSetSomeipSdServerServiceInstanceConfig( this );
   }

   /**
    * Assigns the field and writes the owner column for a non-null child on a persistent entity.
    * Null writes nothing here.
    */
   public void nonRecursiveSetInitialOfferBehavior( IInitialSdDelayConfig initialOfferBehavior ) throws TresosDBException
   {
      dbLoadInitialOfferBehavior( false );

      if ( m_initialOfferBehavior == initialOfferBehavior )
         return;

      m_initialOfferBehavior = initialOfferBehavior;
      if ( m_initialOfferBehavior != null )
         dbSetInitialOfferBehavior( m_initialOfferBehavior );


      clearShortNameCache();
   }

   /**
    * The same three rules as for the request/response child: no root adoption, no cross-database
    * link, and a short-name check.
    */
   private void checkSetInitialOfferBehavior( IInitialSdDelayConfig initialOfferBehavior ) throws TresosDBException
   {
      if ( initialOfferBehavior == null )
         return;

      IClassEntity parent = ((IClassEntity) initialOfferBehavior).modelGetParent();
      if ( initialOfferBehavior.dbGetTresosDB() != null && parent == null )
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );

      if ( dbGetTresosDB() != null && initialOfferBehavior.dbGetTresosDB() != null && dbGetTresosDB() != initialOfferBehavior.dbGetTresosDB() )
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );

      if ( initialOfferBehavior instanceof IIdentifiableClassEntity )
         checkAddNewShortNameChild( (IIdentifiableClassEntity) initialOfferBehavior );
   }

   protected void unsetAllInitialOfferBehavior() throws TresosDBException
   {
      setInitialOfferBehavior( null );
   }

   @Override
   public IInitialSdDelayConfig getInitialOfferBehavior()  throws TresosDBException
   {
      dbLoadInitialOfferBehavior( false );
      return m_initialOfferBehavior;
   }

   @Override
   public IInitialSdDelayConfig getValidInitialOfferBehavior() throws TresosDBException
   {
      if ( !isInitialOfferBehaviorValid() )
         throw newInvalidQueryException( "InitialOfferBehavior" );

      return getInitialOfferBehavior();
   }

   @Override
   public boolean isInitialOfferBehaviorValid() throws TresosDBException
   {
      dbLoadInitialOfferBehavior( false );
      return m_initialOfferBehavior != null;
   }

   @Override
   public boolean isInitialOfferBehaviorOptional()
   {
      return true;
   }

   private void dbSetInitialOfferBehavior( IInitialSdDelayConfig initialOfferBehavior ) throws TresosDBException
   {
      dbSetInitialOfferBehavior( initialOfferBehavior, DB_SAVE_BOTH );
   }

   /**
    * Saves the child if needed, then updates its owner column. Parameter 1 is this entity's id and
    * parameter 2 the child row's ID.
    */
   private void dbSetInitialOfferBehavior( IInitialSdDelayConfig initialOfferBehavior, int ref ) throws TresosDBException
   {
      if ( dbIsPersistent() )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         // This lock is required to synchronize access to the DatabaseAccessor
         synchronized( accessor )
         {
            if ( !initialOfferBehavior.dbIsPersistent() )
               ((IPersistentEntity) initialOfferBehavior).dbSave( m_tresosDB, ref );
            else
            if ( ref == DB_SAVE_ASSOCIATIONS )
               ((IPersistentEntity) initialOfferBehavior).dbSave( m_tresosDB, ref );

            long otherId = initialOfferBehavior.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement( "SomeipSdServerServiceInstanceConfig_dbSetInitialOfferBehavior" );
            try
            {
                if ( query == null )
                    query = accessor.createPreparedStatement( "SomeipSdServerServiceInstanceConfig_dbSetInitialOfferBehavior", accessor.createUpdateRow( "SYS2_InitialSdDelayConfig", "ID", null, new String[] { "InitialSdDelayConfig_SomeipSdServerServiceInstanceConfig_ID" } ) );

                query.setLong( 1, m_dbId );
                query.setLong( 2, otherId );

                dbExecuteUpdate( query );
            }
            catch ( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
         }
      }
   }

   /**
    * Bulk-loads the initial-offer links of all configs, with four child columns. Cache slot 1
    * keeps this separate from the other two links.
    */
   protected void dbLoadInitialOfferBehavior( boolean recurse )
   {
      if ( !dbIsPersistent() )
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      // This lock is required to synchronize access to the DatabaseAccessor
      synchronized( accessor )
      {
         if ( !recurse && cache.isLoaded( dbGetType(), 1 ) )
            return;

         List<String> dbLoadAttributesInitialOfferBehavior = Arrays.asList ( new String[] { "initialDelayMinValue", "initialRepetitionsBaseDelay", "initialRepetitionsMax", "initialDelayMaxValue" } );

         PreparedStatement query = accessor.getPreparedStatement( "SomeipSdServerServiceInstanceConfig_dbLoadInitialOfferBehavior" );
         try
         {
                if ( query == null )
                   query = accessor.createPreparedStatement( "SomeipSdServerServiceInstanceConfig_dbLoadInitialOfferBehavior", accessor.createSelectRow( "SYS2_InitialSdDelayConfig", "ID", null, "InitialSdDelayConfig_SomeipSdServerServiceInstanceConfig_ID", dbLoadAttributesInitialOfferBehavior.toArray( new String[ dbLoadAttributesInitialOfferBehavior.size() ] ) ) );

            List<Pair<Long, IInitialSdDelayConfig>> referencedIds = new ArrayList<>();
            InitialSdDelayConfig.dbClassLoadInitialSdDelayConfig( m_tresosDB, query, dbLoadAttributesInitialOfferBehavior, recurse, referencedIds );

            // Cleared before assignment so that an owner without a child row ends up with null.
            m_initialOfferBehavior = null;
            boolean isDbClassLoadSomeipSdServerServiceInstanceConfig = false;
            for ( Pair<Long, IInitialSdDelayConfig> referencedId : referencedIds )
            {
               long id = referencedId.getFirst();

               ISomeipSdServerServiceInstanceConfig other = (ISomeipSdServerServiceInstanceConfig) cache.getEntity( dbGetType(), id );
               // At most one bulk load of configs per call, even when several owners are missing
               // from the cache.
               if (other == null && !isDbClassLoadSomeipSdServerServiceInstanceConfig)
               {
                  // Not found in the cache: reload all entities of the affected type once.
                  dbClassLoadSomeipSdServerServiceInstanceConfig( m_tresosDB, false );
                  isDbClassLoadSomeipSdServerServiceInstanceConfig = true;

                  // Search again and continue
                  other = (ISomeipSdServerServiceInstanceConfig) cache.getEntity( dbGetType(), id );
               }
               if (other instanceof SomeipSdServerServiceInstanceConfig)
                  ((SomeipSdServerServiceInstanceConfig) other).m_initialOfferBehavior = referencedId.getLast();
            }

            cache.setLoaded( dbGetType(), 1 );

            clearShortNameCache();
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }

   protected void dbSaveInitialOfferBehavior( int ref )  throws TresosDBException
   {
      if ( dbIsPersistent() && m_initialOfferBehavior != null )
            dbSetInitialOfferBehavior( m_initialOfferBehavior, ref );
   }

   protected void setARPackage_( IARPackage aRPackage )
   {
      // Generalized method for setting a reference entity.
      setARPackage( aRPackage );
   }

   protected ARPackage getARPackage_()
   {
      // Generalized method for getting a reference entity.
      dbLoadARPackage( false );
      return (ARPackage) m_aRPackage;
   }

   /**
    * Unlike the child links, this goes straight to nonRecursiveSetARPackage, which itself updates
    * the package's own list.
    */
   @Override
   public void setARPackage( IARPackage aRPackage ) throws TresosDBException
   {
      dbLoadARPackage( false );

      if ( m_aRPackage == aRPackage )
         return;
      checkSetARPackage( aRPackage );

      nonRecursiveSetARPackage( aRPackage );
   }

   /**
    * Moves the entity between packages or detaches it. For example, moving from package A to
    * package B removes it from A's list, adds it to B's, and adopts B's database without deleting
    * anything.
    */
   public void nonRecursiveSetARPackage( IARPackage aRPackage ) throws TresosDBException
   {
      dbLoadARPackage( false );

      if ( m_aRPackage == aRPackage )
         return;

      IARPackage old = m_aRPackage;
      // The old package drops this entity first, so it is never listed in two packages.
      if (old instanceof ARPackage)
         ((ARPackage) old).nonRecursiveRemoveSomeipSdServerServiceInstanceConfig( this );
      // Detaching deletes this entity's row through dbUnsetARPackage and then clears the database,
      // so an entity without a package stops being persistent.
      if (aRPackage == null)
      {
         m_aRPackage = null;

         dbUnsetARPackage( old );
         dbSetTresosDB( null );
      }

      m_aRPackage = aRPackage;

      if (m_aRPackage != null)
      {
         if (m_aRPackage instanceof ARPackage)
            ((ARPackage) m_aRPackage).nonRecursiveAddSomeipSdServerServiceInstanceConfig( this );

         // The entity joins the package's database. dbSetARPackage stores nothing for this link.
         dbSetTresosDB( m_aRPackage.dbGetTresosDB() );
         dbSetARPackage( m_aRPackage );
     }
   }

   /**
    * Null is accepted without checks, because detaching is always allowed here.
    */
   private void checkSetARPackage( IARPackage aRPackage ) throws TresosDBException
   {
      if ( aRPackage == null )
         return;

      // An entity in a database but without a parent is a root and cannot be given a parent.
      if ( dbGetTresosDB() != null && !modelHasParent() )
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );

      if ( dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB() )
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
   }

   protected void unsetAllARPackage() throws TresosDBException
   {
      setARPackage( null );
   }

   @Override
   public IARPackage getARPackage()  throws TresosDBException
   {
      dbLoadARPackage( false );
      return m_aRPackage;
   }

   @Override
   public IARPackage getValidARPackage() throws TresosDBException
   {
      if ( !isARPackageValid() )
         throw newInvalidQueryException( "ARPackage" );

      return getARPackage();
   }

   /**
    * Goes through getARPackage, so the link is loaded before it is tested.
    */
   @Override
   public boolean isARPackageValid() throws TresosDBException
   {
      return getARPackage() != null;
   }

   @Override
   public boolean isARPackageOptional()
   {
      return true;
   }

   private void dbSetARPackage( IARPackage aRPackage ) throws TresosDBException
   {
      dbSetARPackage( aRPackage, DB_SAVE_BOTH );
   }

   /**
    * The body is empty, so dbSaveARPackage and the association passes in dbSave write nothing for
    * the package link.
    */
   private void dbSetARPackage( IARPackage aRPackage, int ref ) throws TresosDBException
   {
      // nothing to store for the parent link here
   }

   /**
    * The argument is ignored. Losing the package deletes this entity itself.
    */
   private void dbUnsetARPackage( IARPackage aRPackage )
   {
      dbDelete();
   }

   /**
    * Loads the package of every config in one joined query with three package columns. Cache slot
    * 2 marks it done.
    */
   protected void dbLoadARPackage( boolean recurse )
   {
      if ( !dbIsPersistent() )
         return;

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      // This lock is required to synchronize access to the DatabaseAccessor
      synchronized( accessor )
      {
         if ( !recurse && cache.isLoaded( dbGetType(), 2 ) )
            return;

         List<String> dbLoadAttributesARPackage = Arrays.asList ( new String[] { "category", "uuid", "shortName" } );

         PreparedStatement query = accessor.getPreparedStatement( "SomeipSdServerServiceInstanceConfig_dbLoadARPackage" );
         try
         {
                if ( query == null )
                   query = accessor.createPreparedStatement( "SomeipSdServerServiceInstanceConfig_dbLoadARPackage", accessor.createSelectIdsFromJoin( "CMN2_ARPackage", "ID", null, "SYS2_SomeipSdServerServiceInstanceConfig", "ID", "ARPackage_SomeipSdServerServiceInstanceConfig_ID", dbLoadAttributesARPackage.toArray( new String[ dbLoadAttributesARPackage.size() ] ) ) );

            List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
            ARPackage.dbClassLoadARPackage( m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds );

            // Cleared before assignment so a config not found in any package is left without a
            // parent.
            m_aRPackage = null;
            boolean isDbClassLoadSomeipSdServerServiceInstanceConfig = false;
            for ( Pair<Long, IARPackage> referencedId : referencedIds )
            {
               long id = referencedId.getFirst();

               ISomeipSdServerServiceInstanceConfig other = (ISomeipSdServerServiceInstanceConfig) cache.getEntity( dbGetType(), id );
               // As for the child links, a cache miss triggers at most one bulk load of configs
               // per call.
               if (other == null && !isDbClassLoadSomeipSdServerServiceInstanceConfig)
               {
                  // Not found in the cache: reload all entities of the affected type once.
                  dbClassLoadSomeipSdServerServiceInstanceConfig( m_tresosDB, false );
                  isDbClassLoadSomeipSdServerServiceInstanceConfig = true;

                  // Search again and continue
                  other = (ISomeipSdServerServiceInstanceConfig) cache.getEntity( dbGetType(), id );
               }
               if (other instanceof SomeipSdServerServiceInstanceConfig)
                  ((SomeipSdServerServiceInstanceConfig) other).m_aRPackage = referencedId.getLast();
            }

            cache.setLoaded( dbGetType(), 2 );

            clearShortNameCache();
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }
      }
   }

   protected void dbSaveARPackage( int ref )  throws TresosDBException
   {
      if ( dbIsPersistent() && m_aRPackage != null )
            dbSetARPackage( m_aRPackage, ref );
   }

   /**
    * Lists two allowed parent types, but modelGetParent reads only the package link.
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList( IARPackage.class, IAUTOSAR.class );
   }

   /**
    * Null when no package is set. dbSave checks this parent's database, and modelHasParent feeds
    * the root check in checkSetARPackage.
    */
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;
      parent = (IClassEntity) getARPackage();
      if ( parent != null ) return parent;
      return null;
   }

   @Override
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   /**
    * Returns a detached instance with a fresh UUID and no database.
    */
   @Override
   public IClassEntity newInstance()
   {
      return new SomeipSdServerServiceInstanceConfig();
   }

   /**
    * Compares by identity against the current children, so the package or an unrelated entity
    * yields null.
    */
   @Override
   public String modelGetName( IClassEntity entity )
   {
      if (entity instanceof IRequestResponseDelay && getRequestResponseDelay() == entity)
         return "requestResponseDelay";
      else
      if (entity instanceof IInitialSdDelayConfig && getInitialOfferBehavior() == entity)
         return "initialOfferBehavior";
      else
         return null;
   }

   public boolean modelAcceptsChilds()
   {
      return true;
   }

   /**
    * Built on first use and then shared by all instances as an unmodifiable list.
    */
   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames()
   {
      if ( s_modelChildNames == null )
      {
         List<String> modelChildNames = Arrays.asList ( new String[] { "requestResponseDelay", "initialOfferBehavior" } );

         // make an unmodifiable list.
         s_modelChildNames = Collections.unmodifiableList( modelChildNames );
      }

      return s_modelChildNames;
   }

   /**
    * Lists the request/response child first, then the initial-offer child, leaving out unset ones.
    * The list is empty when neither is set.
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<>();

      IClassEntity requestResponseDelay = (IClassEntity) getRequestResponseDelay();
      if( requestResponseDelay != null )
         results.add( requestResponseDelay );

      IClassEntity initialOfferBehavior = (IClassEntity) getInitialOfferBehavior();
      if( initialOfferBehavior != null )
         results.add( initialOfferBehavior );

      return results;
   }

   /**
    * Returns a list of zero or one element. A null name makes the String switch throw
    * NullPointerException, and an unknown name throws.
    */
   @Override
   public List<IClassEntity> modelGetChilds( String name )
   {
      List<IClassEntity> results = new LinkedList<>();

      switch ( name )
      {
         case "requestResponseDelay":
         {
            IClassEntity requestResponseDelay = (IClassEntity) getRequestResponseDelay();
            if( requestResponseDelay != null )
               results.add( requestResponseDelay );
            break;
         }
         case "initialOfferBehavior":
         {
            IClassEntity initialOfferBehavior = (IClassEntity) getInitialOfferBehavior();
            if( initialOfferBehavior != null )
               results.add( initialOfferBehavior );
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
         }
      }

      return results;
   }

   /**
    * Both roles hold one child, so adding replaces any current child through the checked setter.
    */
   @Override
   public void modelAddChild( String name, IClassEntity child )
   {
      switch ( name )
      {
         case "requestResponseDelay":
         {
            if ( ! (child instanceof IRequestResponseDelay) )
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRequestResponseDelay.class.getSimpleName() );

            setRequestResponseDelay( (IRequestResponseDelay) child );
            break;
         }
         case "initialOfferBehavior":
         {
            if ( ! (child instanceof IInitialSdDelayConfig) )
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInitialSdDelayConfig.class.getSimpleName() );

            setInitialOfferBehavior( (IInitialSdDelayConfig) child );
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
         }
      }
   }

   /**
    * The child is only type-checked. Whatever child currently holds the role is removed, even if
    * it is not the one passed in.
    */
   @Override
   public void modelRemoveChild( String name, IClassEntity child )
   {
      switch ( name )
      {
         case "requestResponseDelay":
         {
            if ( ! (child instanceof IRequestResponseDelay) )
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRequestResponseDelay.class.getSimpleName() );

            setRequestResponseDelay( null );
            break;
         }
         case "initialOfferBehavior":
         {
            if ( ! (child instanceof IInitialSdDelayConfig) )
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInitialSdDelayConfig.class.getSimpleName() );

            setInitialOfferBehavior( null );
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
         }
      }
   }

   /**
    * Both child roles take one value each.
    */
   @Override
   public boolean modelIsSingleValueChild( String name )
   {
      switch ( name )
      {
         case "requestResponseDelay":
         {
            return true;
         }
         case "initialOfferBehavior":
         {
            return true;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
         }
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable( String name )
   {
      switch ( name )
      {
         case "requestResponseDelay":
         {
            return false;
         }
         case "initialOfferBehavior":
         {
            return false;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
         }
      }
   }

   @Override
   public boolean modelIsChildOrdered( String name )
   {
      switch ( name )
      {
         case "requestResponseDelay":
         {
            return false;
         }
         case "initialOfferBehavior":
         {
            return false;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
         }
      }
   }

   public Class<?> modelGetChildType( String name )
   {
      switch ( name )
      {
         case "requestResponseDelay":
         {
            return IRequestResponseDelay.class;
         }
         case "initialOfferBehavior":
         {
            return IInitialSdDelayConfig.class;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
         }
      }
   }

   /**
    * This type has no association references, so every name-based reference query throws, whatever
    * name it is given.
    */
   @Override
   public List<String> modelGetReferenceNames()
   {
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<>();

      // "SomeipSdServerServiceInstanceConfig" has no references.

      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences( String name )
   {
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
   }

   @Override
   public boolean modelIsReferenceAtpSplitable( String name )
   {
      switch ( name )
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
         }
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig( String name )
   {
      switch ( name )
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
         }
      }
   }

   @Override
   public boolean modelIsReferenceOrdered( String name )
   {
      switch ( name )
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
         }
      }
   }

   @Override
   public void modelAddReference( String name, IClassEntity ref )
   {
      switch ( name )
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
         }
      }
   }

   @Override
   public void modelRemoveReference( String name, IClassEntity ref )
   {
      switch ( name )
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
         }
      }
   }

   @Override
   public boolean modelIsSingleValueReference( String name )
   {
      switch ( name )
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
         }
      }
   }

   /**
    * Built lazily and shared. Its order matches the column order used by insert, update and
    * dbLoad.
    */
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType( String name )
   {
      switch ( name )
      {
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
         }
      }
   }

   @Override
   public List<String> modelGetAttributeNames()
   {
      if ( s_modelAttributeNames == null )
      {
         List<String> modelAttributeNames = Arrays.asList ( new String[] { "category", "uuid", "shortName", "offerCyclicDelay", "serviceOfferTimeToLive", "priority" } );

         // make an unmodifiable list.
          s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
      }

      return s_modelAttributeNames;
   }

   /**
    * Returns a list of zero or one element, with the numbers boxed as Double or Long. An attribute
    * that is not valid gives an empty list.
    */
   @Override
   public List<Object> modelGetAttribute( String name )
   {
      List<Object> results = new LinkedList<>();
      switch ( name )
      {
         case "category":
         {
            if ( isCategoryValid() )
                results.add( getCategory() );
            break;
         }
         case "uuid":
         {
            if ( isUuidValid() )
                results.add( getUuid() );
            break;
         }
         case "shortName":
         {
            if ( isShortNameValid() )
                results.add( getShortName() );
            break;
         }
         case "offerCyclicDelay":
         {
            if ( isOfferCyclicDelayValid() )
                results.add( getOfferCyclicDelay() );
            break;
         }
         case "serviceOfferTimeToLive":
         {
            if ( isServiceOfferTimeToLiveValid() )
                results.add( getServiceOfferTimeToLive() );
            break;
         }
         case "priority":
         {
            if ( isPriorityValid() )
                results.add( getPriority() );
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
         }
      }
      return results;
   }

   /**
    * Returns values without names, and invalid ones are skipped, so positions shift. With only
    * shortName and priority valid, the result is [shortName, priority].
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<>();
        if ( isCategoryValid() )
            results.add( getCategory() );
        if ( isUuidValid() )
            results.add( getUuid() );
        if ( isShortNameValid() )
            results.add( getShortName() );
        if ( isOfferCyclicDelayValid() )
            results.add( getOfferCyclicDelay() );
        if ( isServiceOfferTimeToLiveValid() )
            results.add( getServiceOfferTimeToLive() );
        if ( isPriorityValid() )
            results.add( getPriority() );
      return results;
   }

   /**
    * The primitive casts unbox the Object, so an offerCyclicDelay value must be a Double and the
    * two longs must be Longs. An Integer throws ClassCastException and null throws
    * NullPointerException.
    */
   @Override
   public void modelAddAttribute( String name, Object value )
   {
      switch ( name )
      {
         case "category":
         {
            setCategory( (String) value );
            break;
         }
         case "uuid":
         {
            setUuid( (String) value );
            break;
         }
         case "shortName":
         {
            setShortName( (String) value );
            break;
         }
         case "offerCyclicDelay":
         {
            setOfferCyclicDelay( (double) value );
            break;
         }
         case "serviceOfferTimeToLive":
         {
            setServiceOfferTimeToLive( (long) value );
            break;
         }
         case "priority":
         {
            setPriority( (long) value );
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
         }
      }
   }

   /**
    * The value is ignored; the named attribute is simply made invalid.
    */
   @Override
   public void modelRemoveAttribute( String name, Object value )
   {
      switch ( name )
      {
         case "category":
         {
            setCategoryInvalid();
            break;
         }
         case "uuid":
         {
            setUuidInvalid();
            break;
         }
         case "shortName":
         {
            setShortNameInvalid();
            break;
         }
         case "offerCyclicDelay":
         {
            setOfferCyclicDelayInvalid();
            break;
         }
         case "serviceOfferTimeToLive":
         {
            setServiceOfferTimeToLiveInvalid();
            break;
         }
         case "priority":
         {
            setPriorityInvalid();
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
         }
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute( String name )
   {
      switch ( name )
      {
         case "category":
         {
            return true;
         }
         case "uuid":
         {
            return true;
         }
         case "shortName":
         {
            return true;
         }
         case "offerCyclicDelay":
         {
            return true;
         }
         case "serviceOfferTimeToLive":
         {
            return true;
         }
         case "priority":
         {
            return true;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
         }
      }
   }

   /**
    * Numeric attributes report primitive classes, while modelGetAttribute returns them boxed.
    */
   public Class<?> modelGetAttributeType( String name )
   {
      switch ( name )
      {
         case "category":
         {
            return String.class;
         }
         case "uuid":
         {
            return String.class;
         }
         case "shortName":
         {
            return String.class;
         }
         case "offerCyclicDelay":
         {
            return double.class;
         }
         case "serviceOfferTimeToLive":
         {
            return long.class;
         }
         case "priority":
         {
            return long.class;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
         }
      }
   }

   /**
    * Only an AbstractVerifier is run. It checks the base class, then this entity, then each child
    * when recursive. A null or other verifier only adds a status, and only when status is not
    * null.
    */
   @Override
   public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
   {
      if ( verifier instanceof AbstractVerifier )
      {
         super.verify( verifier, recursive, status );

         ((AbstractVerifier) verifier).verifySomeipSdServerServiceInstanceConfig( this, status );

         if ( recursive )
         {
            if (getRequestResponseDelay() != null)
               getRequestResponseDelay().verify( verifier, true, status );

            if (getInitialOfferBehavior() != null)
               getInitialOfferBehavior().verify( verifier, true, status );
         }
      }
      else if ( verifier == null )
      {
         if ( status != null )
            status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerServiceInstanceConfig" ) );
      }
      else if ( status != null )
         status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerServiceInstanceConfig" ) );
   }

   /**
    * Definitions are looked up by the factory's model type and this entity's type name.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "SomeipSdServerServiceInstanceConfig" );
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
   {
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "SomeipSdServerServiceInstanceConfig", attributeName );
   }

   /**
    * Renames through the package so that the package's name lookup stays in step with the stored
    * name.
    */
   @Override
   public void setShortName( String shortName ) throws TresosDBException
   {
      // Equality that is safe for null. An unchanged name causes no rename and no save.
      if ( m_shortName == shortName || (m_shortName != null && m_shortName.equals( shortName )) )
         return;

      // Skipped while dbLoad is filling fields, so names read from the database are stored without
      // a rename.
      if ( !m_dbLoop )
      {
         IEntity parent = getARPackage(); // optional parent
         if ( parent != null )
         {
            if ( ! (parent instanceof ARPackage) )
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName() );

            // The package is locked while its rename runs and the name is stored here, so both
            // change together.
            synchronized( parent )
            {
               ((ARPackage) parent).renameSomeipSdServerServiceInstanceConfig( this, shortName );
               super.setShortName( shortName );
            }

            // do not continue - the ARPackage is informed about the new name
            return;
         }
      }
      // Reached when there is no package or while dbLoad is running.
      super.setShortName( shortName );
   }
}
