/*
 * Persists one client-server-to-signal-group data mapping. Its SYS2_DataMapping row, tagged with
 * DB_DISCRIMINATOR_VALUE, holds communicationDirection and the IDs of the request and response
 * signal groups, while child rows in other tables point back to it by ID. Static dbClassLoad
 * methods build instances from query rows through the accessor's PersistentEntityCache, and each
 * dbLoadX method fills one relationship in a single query for the owners of every row it reads.
 * dbSave writes the row inside a transaction before the child links, which need its ID, and
 * dbDelete detaches children and references before removing the row. The model* methods map role
 * names onto the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.OperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ClientServerToSignalGroupMapping.
 */
public class ClientServerToSignalGroupMapping extends     AbstractDataMapping
                                              implements  IPersistentEntity
                                              , IClientServerToSignalGroupMapping
                                              , IConstants
                                              , IModelElementNames
{   
   /**
    * Empty constructor.
    */
   public ClientServerToSignalGroupMapping()
   {
      super();
   }
   
   /**
    * Returns the class type.
    * 
    * @return Class type
    */
   public Class< ? extends IEntity > getClassType()
   {
      // Reports the public interface rather than this implementation class. The concrete class is
      // resolved separately, from the discriminator text, by the factory's getClass in the static
      // loader.
      return IClientServerToSignalGroupMapping.class;
   }

   /**
    * Name of the table entry (for internal use only).
    */
   public static final String DB_DISCRIMINATOR_VALUE 
      = TresosDBFactory.getInstance().getType(ClientServerToSignalGroupMapping.class);

   /**
    * Constructor for an existing element. Needed by the DB Layer. Do not use.
    * 
    * @param tresosDB TresosDB
    * @param id ID
    */
   @Deprecated
   public ClientServerToSignalGroupMapping(TresosDB tresosDB,
                                           long id)
   {
      // The database and ID must both be set before dbLoad(), which checks them. With no result
      // set, dbLoad runs its own single-row query for this ID and fills the attribute. A false
      // return, for a missing row or a wrong discriminator, still leaves an object carrying the
      // ID; an exception thrown by dbLoad leaves the constructor.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
    * Constructor for an existing element. Needed by the DB Layer. Do not use.
    * 
    * @param tresosDB TresosDB
    * @param id ID
    * @param result ResultSet
    * @param attributes Loaded attributes
    */
   @Deprecated
   public ClientServerToSignalGroupMapping(TresosDB tresosDB,
                                           long id,
                                           ResultSet result,
                                           List< String > attributes)
   {
      // Used by the static loader when the caller supplied an attribute list. The row the
      // ResultSet currently points at is read directly, so no second query is issued, and the
      // result set stays open for the caller because dbLoad closes only results it opened itself.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
    */
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Identity comparison on the handle ends the walk once this entity already carries it, so
      // calling again with the same database does no work.
      if (m_tresosDB == tresosDB)
      {
         return;
      }
      
      // The superclass updates this entity's own state first, then each child below receives the
      // same handle. Only the child fields are passed on; the request and response signal-group
      // references are left unchanged here.
      super.dbSetTresosDB( tresosDB );
      
      // Null checks are needed because the child sets and fields stay null until their first load
      // or assignment.
      if ( null != m_compositeTypeMappings )
      {
         for ( IClientServerCompositeTypeMapping child : m_compositeTypeMappings )
         {
            ( ( AbstractARObject )child ).dbSetTresosDB( tresosDB );
         }
      }
      if ( null != m_clientID )
      {
         ( ( AbstractARObject )m_clientID ).dbSetTresosDB( tresosDB );
      }
      if ( null != m_primitiveTypeMappings )
      {
         for ( IClientServerPrimitiveTypeMapping child : m_primitiveTypeMappings )
         {
            ( ( AbstractARObject )child ).dbSetTresosDB( tresosDB );
         }
      }
      if ( null != m_emptySignal )
      {
         ( ( AbstractARObject )m_emptySignal ).dbSetTresosDB( tresosDB );
      }
      if ( null != m_applicationError )
      {
         ( ( AbstractARObject )m_applicationError ).dbSetTresosDB( tresosDB );
      }
      if ( null != m_sequenceCounter )
      {
         ( ( AbstractARObject )m_sequenceCounter ).dbSetTresosDB( tresosDB );
      }
      if ( null != m_mappedOperation )
      {
         ( ( AbstractARObject )m_mappedOperation ).dbSetTresosDB( tresosDB );
      }
      
      return;
   }

   /**
    * Loads all entries of type ClientServerToSignalGroupMapping from the database.
    * 
    * @param tresosDB TresosDB
    * @param recurse If true, load all referenced objects too
    * @return Loaded objects
    * @throws TresosDBException
    */
   public static LinkedHashSet< IClientServerToSignalGroupMapping > dbClassLoadClientServerToSignalGroupMapping( TresosDB tresosDB,
                                                                                                               boolean recurse )
      throws TresosDBException
   {
      // Loads every row of this type. The select-ids statement is built on first use and cached in
      // the accessor under a fixed name. Attributes are passed as null, so each instance not yet
      // cached runs its own dbLoad query, while cached instances are returned as they are.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_selectIds");

      if ( selectIds == null )
      {
         selectIds = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_selectIds", 
                        accessor.createSelectIds("SYS2_DataMapping", "ID",  "DataMapping_Type" , null));
      }

      return dbClassLoadClientServerToSignalGroupMapping( tresosDB, 
                                                          selectIds, 
                                                          null, 
                                                          recurse );
   }

   /**
    * Loads an entry of type ClientServerToSignalGroupMapping from the database
    * 
    * @param tresosDB TresosDB
    * @param id ID
    * @param recurse If true, load all referenced objects too
    * @return Loaded object
    * @throws TresosDBException 
    */
   public static IClientServerToSignalGroupMapping dbClassLoadClientServerToSignalGroupMapping( TresosDB tresosDB, 
                                                                                                long id, 
                                                                                                boolean recurse )
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the all-rows loader, this one calls createPreparedStatement on every call instead
      // of first looking the named statement up.
      PreparedStatement selectClassById = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_selectClassById", 
                                             accessor.createSelectRowById("SYS2_DataMapping", "ID",  "DataMapping_Type" , null));

      try
      {
         // The ID is parameter 1 of the by-ID select. A binding failure is queued as a failed
         // select and the method returns null instead of throwing.
         selectClassById.setLong(1, id);
      }
      catch ( SQLException e )
      {
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet< IClientServerToSignalGroupMapping > loadedClasses = dbClassLoadClientServerToSignalGroupMapping( tresosDB, 
                                                                                                                      selectClassById, 
                                                                                                                      null, 
                                                                                                                      recurse );
      
      // At most the first instance is returned. An empty set, as for a missing ID or a row whose
      // discriminator maps to an unrelated type, gives null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Loads all entries of type ClientServerToSignalGroupMapping that match a SELECT.
    * <p>
    * For a SELECT statement you can use:
    * <code>DatabaseAccessor.createSelectRowById(String tableName, String idColumn, String discriminatorColumn, String[] attributeColumns);</code>
    * 
    * @param tresosDB TresosDB
    * @param statement SELECT statement
    * @param attributes List of attributes, which should be loaded. If null, all attributes are loaded.
    * @param recurse If true, load all referenced objects too
    * @return Loaded objects
    */
   public static LinkedHashSet< IClientServerToSignalGroupMapping > dbClassLoadClientServerToSignalGroupMapping( TresosDB tresosDB, 
                                                                                                                 PreparedStatement statement, 
                                                                                                                 List< String > attributes, 
                                                                                                                 boolean recurse )
   {
      // Delegates with no referencing-ID list, so the loader does not read the extra last column.
      return dbClassLoadClientServerToSignalGroupMapping(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads all entries of type ClientServerToSignalGroupMapping that match a SELECT.
    * <p>
    * For a SELECT statement you can use:
    * <code>DatabaseAccessor.createSelectRowById(String tableName, String idColumn, String discriminatorColumn, String[] attributeColumns);</code>
    * 
    * @param tresosDB TresosDB
    * @param statement SELECT statement
    * @param attributes List of attributes, which should be loaded. If null, all attributes are loaded.
    * @param recurse If true, load all referenced objects too
    * @param referingIds List of all loaded entries with their referencing ID (can be null)
    * @return Loaded objects
    */
   public static LinkedHashSet< IClientServerToSignalGroupMapping > dbClassLoadClientServerToSignalGroupMapping( TresosDB tresosDB, 
                                                                                                                 PreparedStatement statement, 
                                                                                                                 List< String > attributes, 
                                                                                                                 boolean recurse,
                                                                                                                 List< Pair< Long, IClientServerToSignalGroupMapping > > referingIds)
   {
      // The LinkedHashSet keeps row order, and a row resolving to an instance that is already
      // collected is not added twice.
      LinkedHashSet< IClientServerToSignalGroupMapping > classes = new LinkedHashSet< IClientServerToSignalGroupMapping >();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor lock covers the query and the whole row walk, because the accessor and its
         // named statements are shared by every entity that uses it.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery( statement );
            }
            catch ( TresosDBException e )
            {
               // A failed query is queued as a select error and yields the empty set rather than
               // an exception.
               tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            // A null result set likewise yields the empty set without an error.
            if (result == null)
            {
               return classes;
            }

            // With a referencing-ID list, the owner ID is taken from the last column, so the
            // column count is read once here; -1 marks that it is not needed. Example: a statement
            // returning ID, type and owner ID has 3 columns, and getLong(3) gives the owner.
            int columns = referingIds != null 
                             ? result.getMetaData().getColumnCount()
                             : -1;
            while (result.next())
            {
               IClientServerToSignalGroupMapping o = dbClassLoadCreateClassClientServerToSignalGroupMapping(tresosDB, result, attributes);
               // Rows whose discriminator maps to no class, or to a class outside this type, come
               // back null and are skipped. A query over the shared table therefore yields only
               // this type and its subtypes.
               if ( o == null )
               {
                  continue;
               }

               classes.add(o);
               if( null != referingIds )
               {  // Save the referencing object too
                  // Each pair holds the owner's ID first and the loaded instance last. The
                  // relationship loaders use it to attach each instance to the entity whose ID
                  // comes first.
                  referingIds.add( new Pair<Long, IClientServerToSignalGroupMapping>( new Long(result.getLong(columns)), 
                                                                                       o ) );
               }
            }
            result.close();
         }

         // Referenced objects are loaded only after the result set is closed and outside the
         // accessor lock, since dbLoadReferenced issues its own queries through the same accessor.
         if (recurse)
         {
            for( IClientServerToSignalGroupMapping o : classes )
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         // SQL failures while reading are queued, and whatever was collected before the failure is
         // still returned.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
      }

      return classes;
   }
   
   /**
    * Creates an object of type ClientServerToSignalGroupMapping.
    * No references to other objects are set, so that the recursive load can add these objects.
    * 
    * @param tresosDB TresosDB
    * @param result ResultSet
    * @param attributes List of attributes
    * @return The object
    * @throws TresosDBException 
    */
   private static IClientServerToSignalGroupMapping dbClassLoadCreateClassClientServerToSignalGroupMapping( TresosDB tresosDB,
                                                                                                              ResultSet result, 
                                                                                                              List< String > attributes )
      throws TresosDBException
   {
      IClientServerToSignalGroupMapping o;
      try
      {
         // Column 1 is the row ID and column 2 the discriminator text, which the factory maps to
         // an implementation class.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class< ? > type = tresosDB.getFactory().getClass(discriminator);
         // Only this type or its subtypes are built; any other discriminator gives null, which the
         // caller skips.
         if ( ( null == type ) || ( !IClientServerToSignalGroupMapping.class.isAssignableFrom(type) ) )
         {
            return null;
         }
         // The cache key is AbstractDataMapping, not this class. Any data-mapping type that reads
         // a row of the shared table therefore finds the same object for the same ID instead of
         // creating a second one.
         o = (IClientServerToSignalGroupMapping)accessor.getPersistentEntityCache().getEntity(AbstractDataMapping.class, id);
         if ( null == o )
         {
            try
            {
               // Null attributes select the two-argument constructor, which runs its own row
               // query. Otherwise the four-argument constructor reads the current row of this
               // result set. Both are looked up reflectively on the resolved class, so each
               // subtype needs matching public constructors.
               if (attributes == null)
               {                  
                  Constructor< ? > c = type.getConstructor(TresosDB.class, long.class);
                  o = (IClientServerToSignalGroupMapping)c.newInstance(tresosDB, id);
               }
               else
               {
                  Constructor< ? > c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IClientServerToSignalGroupMapping)c.newInstance(tresosDB, id, result, attributes);
               }
               // The new instance is cached at once, so later lookups by ID, including those in
               // the relationship loaders, reuse it.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e)
            {
               // Any reflection or construction failure, including a TresosDBException raised
               // inside dbLoad and wrapped by newInstance, is rethrown unchecked with the class
               // name.
               throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
            }
         }
      }
      catch (SQLException e)
      {
         // SQL failures while reading the ID or discriminator are queued and give null, so the
         // caller skips the row.
         tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
         return null;
      }

      return o;
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
    */
   public boolean dbLoad() throws TresosDBException
   {
      // Passing nulls makes the overload fetch this entity's row with its own query.
      return dbLoad(null, null);
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad(ResultSet, List)
    */
   public boolean dbLoad(ResultSet result, List< String > attributes ) throws TresosDBException
   {
      // Both the ID and the database must be set. A negative ID marks an entity that has no row:
      // it was never saved, or dbDelete reset it to -1.
      if ( 0 > m_dbId )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
      }
      if ( null == m_tresosDB )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // The whole load runs under the shared accessor lock, the same lock that dbSave's link
      // writes and the relationship loaders take.
      synchronized ( accessor )
      {
         boolean ownQuery = false;
         // If either argument is missing, the row is fetched here, and ownQuery records that this
         // method must close the result set.
         if ( result == null || attributes == null )
         {
            ownQuery = true;
            // The statement is cached under a fixed name on first use. As read below, its column 2
            // is the discriminator and column 3 is communicationDirection.
            PreparedStatement stmnt = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_selectClassSingleAttributes");
            String[] attrs = {   "communicationDirection"  };
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_selectClassSingleAttributes",
                                 accessor.createSelectRowById("SYS2_DataMapping", "ID",  "DataMapping_Type" , attrs));
               }
               // The list is replaced by the statement's own attribute list, so the column lookup
               // below matches the columns actually selected.
               attributes = Arrays.asList(attrs);
               stmnt.setLong( 1, m_dbId );
               result = accessor.executeQuery( stmnt );
               // next() positions the cursor on the single row. No row for this ID returns false
               // without queuing an error.
               if ( null == result || !result.next() )
               {
                  return false;
               }
            }
            catch ( SQLException e )
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
               return false;
            }
            catch ( TresosDBException e )
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
               return false;
            }
         }
         try
         {
            // The discriminator must equal this class's value exactly. A row written for another
            // data-mapping type is reported as INVALID_TYPE, and nothing is read from it.
            String discriminator = result.getString(2);
            if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch ( SQLException e )
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
            return false;
         }
         
         try
         {
            // While m_dbLoop is set, dbSave returns at once, so applying loaded values cannot
            // write them straight back. The finally block clears it on every path, including SQL
            // failures.
            m_dbLoop = true;

            int idx;

            // Attribute columns start after the ID and discriminator, hence the offset of 3.
            // "communicationDirection" is at index 0 of the list, so it is read from column 3.
            idx = attributes.indexOf("communicationDirection") + 3;
            // If the column's metadata type is NULL, the attribute is marked invalid. Otherwise
            // the stored text is parsed with CommunicationDirectionType.valueOf, which throws
            // IllegalArgumentException for text that names no constant.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setCommunicationDirection( CommunicationDirectionType.valueOf(result.getString(idx)) );
            }
            else
            {
               setCommunicationDirectionInvalid();
            }

            // Only a result opened by this method is closed; a caller's result set stays open so
            // the caller can move to its next row.
            if (ownQuery)
            {
               result.close();
            }
         }
         catch ( SQLException e )
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
            return false;
         }
         finally
         {
            m_dbLoop = false;
         }
         
         // Cached custom attributes are dropped only after a successful load; the failure paths
         // return false earlier and keep them.
         m_customAttributes = null;
         return true;
      }
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
    */
   public void dbLoadReferenced() throws TresosDBException
   {
      // Each relationship is loaded with recurse false, so a relationship already marked loaded in
      // the cache is not queried again. The loaders not defined in this class, such as
      // dbLoadSystemMapping and dbLoadEventGroup, come from the superclass.
      dbLoadSystemMapping(false);
      dbLoadEventGroup(false);
      dbLoadServiceInstance(false);
      dbLoadEventHandler(false);
      dbLoadCompositeTypeMapping(false);
      dbLoadClientID(false);
      dbLoadPrimitiveTypeMapping(false);
      dbLoadResponseGroup(false);
      dbLoadRequestGroup(false);
      dbLoadEmptySignal(false);
      dbLoadApplicationError(false);
      dbLoadSequenceCounter(false);
      dbLoadMappedOperation(false);
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
    */
   public void dbSave() throws TresosDBException
   {
      // Only an entity that already has a database and an ID is saved here. A new entity must
      // first go through dbSave(TresosDB) to get its row.
      if ((null != m_tresosDB) && (0 <= m_dbId))
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
    */
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // DB_SAVE_BOTH writes the row and, on first insert, the children and associations as well.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
    */
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Call recursion stopper
      if (m_dbLoop)
      {
         // m_dbLoop is true only while dbLoad applies row values, so any save reached in that
         // window returns without touching the database.
         return;
      }

      // An entity persisted in one database cannot be saved into another. A null argument stands
      // for the current database.
      if ((null != tresosDB) && (null != m_tresosDB) && (tresosDB != m_tresosDB) && (0 <= m_dbId))
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
      }

      // refs must contain at least one of the bits in DB_SAVE_BOTH; otherwise there is nothing to
      // save.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
      }

      // Saving an already persistent entity into a named database does nothing unless only
      // associations are requested. Attribute updates go through dbSave(), which passes a null
      // database and skips this branch.
      if ((null != tresosDB) && (0 <= m_dbId) && (refs != DB_SAVE_ASSOCIATIONS))
      {
         return;
      }
      
      // From here on, tresosDB is the target database, adopted by this entity if it had none.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      IEntity parentEntity = (IEntity)modelGetParent();
      
      // The parent, reached through the system mapping, must already be in the target database.
      // Saving a child of an unsaved parent, or of a parent in another database, fails.
      if ( ( parentEntity != null ) && ( parentEntity.dbGetTresosDB() != tresosDB  ) )
      {
         throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when the caller has none. Nested saves of children then run
      // inside the outer transaction and commit with it.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // An associations-only save needs an ID, because each link update is keyed by this
            // row's ID.
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
            dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
            dbSaveCompositeTypeMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveClientID(DB_SAVE_ASSOCIATIONS);
            dbSavePrimitiveTypeMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveResponseGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveRequestGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveEmptySignal(DB_SAVE_ASSOCIATIONS);
            dbSaveApplicationError(DB_SAVE_ASSOCIATIONS);
            dbSaveSequenceCounter(DB_SAVE_ASSOCIATIONS);
            dbSaveMappedOperation(DB_SAVE_ASSOCIATIONS);
         }
         else
         {
            // A negative ID means a first save, which inserts the row; otherwise the existing row
            // is updated.
            if (m_dbId < 0)
            {
               // The insert statement is cached under a fixed name. As bound below, parameter 1 is
               // the discriminator and parameter 2 is communicationDirection.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_insertSingleAttributes");

               try
               {
                  if (insertSingleAttributes == null)
                  {
                     insertSingleAttributes = accessor.createPreparedStatement(
                                                         "ClientServerToSignalGroupMapping_insertSingleAttributes",
                                                         accessor.createInsertRow("SYS2_DataMapping", "DataMapping_Type", 
                                                            new String[]         {   "communicationDirection"  }));
                  }

                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE );

                  // An unset direction is stored as SQL NULL. A set one is stored as its toString
                  // text, which dbLoad later parses with valueOf.
                  if (isCommunicationDirectionValid())
                  {
                     insertSingleAttributes.setString(2, getCommunicationDirection().toString());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  }


                  // Anything other than exactly one inserted row is queued as a failure. The
                  // method then returns before committing, and the finally block rolls back a
                  // transaction opened here.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
                                                                                  + " to database"));
                     return;
                  }

                  // The generated ID is fetched right after the insert on the same accessor. The
                  // custom attributes, the cache entry and the child links below all depend on it.
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                  return;
               }

               // Custom attributes are saved and the entity is cached only once an ID exists, so
               // the cache can find it by that ID.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);

               // Children are saved as entities first. This inserts any child that is still
               // unsaved and writes its link to this row.
               dbSaveCompositeTypeMapping(DB_SAVE_ENTITY);
               dbSaveClientID(DB_SAVE_ENTITY);
               dbSavePrimitiveTypeMapping(DB_SAVE_ENTITY);
               dbSaveEmptySignal(DB_SAVE_ENTITY);
               dbSaveApplicationError(DB_SAVE_ENTITY);
               dbSaveSequenceCounter(DB_SAVE_ENTITY);
               dbSaveMappedOperation(DB_SAVE_ENTITY);

               // With DB_SAVE_BOTH, the association pass runs over every relationship, including
               // the children just saved, and passes DB_SAVE_ASSOCIATIONS down to each child's own
               // save.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                  dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
                  dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
                  dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
                  dbSaveCompositeTypeMapping(DB_SAVE_ASSOCIATIONS);
                  dbSaveClientID(DB_SAVE_ASSOCIATIONS);
                  dbSavePrimitiveTypeMapping(DB_SAVE_ASSOCIATIONS);
                  dbSaveResponseGroup(DB_SAVE_ASSOCIATIONS);
                  dbSaveRequestGroup(DB_SAVE_ASSOCIATIONS);
                  dbSaveEmptySignal(DB_SAVE_ASSOCIATIONS);
                  dbSaveApplicationError(DB_SAVE_ASSOCIATIONS);
                  dbSaveSequenceCounter(DB_SAVE_ASSOCIATIONS);
                  dbSaveMappedOperation(DB_SAVE_ASSOCIATIONS);
               }
            }
            else
            {
               // For an existing row, only the discriminator and communicationDirection are
               // rewritten; children and associations are not touched on this path.
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_updateSingleAttributes");

               try
               {
                  if (updateSingleAttributes == null)
                  {
                     updateSingleAttributes = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_updateSingleAttributes", 
                                                   accessor.createUpdateRow("SYS2_DataMapping", "ID",  "DataMapping_Type", 
                                                      new String[]         {   "communicationDirection"  }) );
                  }

                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE );

                  if (isCommunicationDirectionValid())
                  {
                     updateSingleAttributes.setString(2, getCommunicationDirection().toString());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  }

                  // The row ID is the last parameter, after the discriminator and the attribute
                  // value.
                  updateSingleAttributes.setLong(3, m_dbId );
                  // An update count other than exactly one is queued as a failure, and the method
                  // returns, leaving the rollback to the finally block.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + 
                                                                                   " of SYS2_DataMapping" ) );
                     return;
                  }
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                  return;
               }
            }
         }

         // Only a transaction opened here is committed; an outer caller's transaction is left for
         // that caller to commit.
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         // SQL failures are queued, not thrown, so callers learn of them through the database's
         // error queue.
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      finally
      {
         // If this method opened a transaction that is still open, an early return or a failure
         // skipped the commit, so it is rolled back. After a successful commit, hasTransaction is
         // false and nothing happens here.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
    */
   public void dbDelete() throws TresosDBException
   {
      // An entity that was never saved, or was already deleted, has no row to remove.
      if (!dbIsPersistent())
      {
         return;
      }

      // Delete all children
      unsetAllCompositeTypeMapping();
      // Children are detached before references, and the system mapping, which modelGetParent uses
      // as the parent, is cleared last.
      unsetAllClientID();
      unsetAllPrimitiveTypeMapping();
      unsetAllEmptySignal();
      unsetAllApplicationError();
      unsetAllSequenceCounter();
      unsetAllMappedOperation();

      // Delete all references
      unsetAllEventGroup();
      unsetAllServiceInstance();
      unsetAllEventHandler();
      unsetAllResponseGroup();
      unsetAllRequestGroup();
      unsetAllSystemMapping();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         // dbIsPersistent is checked again because dbDelete ends by clearing m_tresosDB and
         // m_dbId. A delete that already ran during the unsetting leaves them cleared, and the row
         // is already gone.
         return;
      }

      // Custom attributes are removed before the row, while this entity still has its ID.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // The row delete is keyed by this row's ID alone, and its update count is not inspected.
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_removeSingleAttributes",
                                           accessor.deleteRowById("SYS2_DataMapping", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
         }

         // As in dbSave, only a transaction opened here is committed, and the finally block rolls
         // it back if the commit was not reached.
         if (!hasTransaction)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }

      // Mark class as NOT persistent
      accessor.getPersistentEntityCache().removeEntity(this);
      // Clearing both marks the entity as not persistent. A later dbSave with a database would
      // insert it as a new row.
      m_tresosDB = null;
      m_dbId = -1;

      return;
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
    */
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   // List of all children.
   private LinkedHashSet< IClientServerCompositeTypeMapping > m_compositeTypeMappings = null;
   /**
    * Each child field stays null until its dbLoadX method or an assignment runs. The load methods
    * replace null sets with empty ones, so callers that load first can iterate without null
    * checks.
    */
   private IClientIdMapping m_clientID = null;
   private LinkedHashSet< IClientServerPrimitiveTypeMapping > m_primitiveTypeMappings = null;
   /**
    * The two signal-group fields are references, not children. Their IDs are stored in this
    * entity's own row rather than in the group's row, and dbSetTresosDB does not pass the handle
    * on to them.
    */
   private ISystemSignalGroup m_responseGroup = null;
   private ISystemSignalGroup m_requestGroup = null;
   private IEmptySignalMapping m_emptySignal = null;
   private IApplicationErrorMapping m_applicationError = null;
   private ISequenceCounterMapping m_sequenceCounter = null;
   private IOperationInSystemInstanceRef m_mappedOperation = null;

   /**
    * Sets a list of CompositeTypeMapping.
    * 
    * @param compositeTypeMappings List of entities
    */
   protected void setCompositeTypeMappings_( Set< IClientServerCompositeTypeMapping > compositeTypeMappings )
   {
      // Remove all
      Set< ? extends IClientServerCompositeTypeMapping > entities = getCompositeTypeMappings();
      // Replacing the list first removes every current child, iterating over a copy because
      // removeCompositeTypeMapping changes the live set, then adds each new entity. A null
      // argument only clears the list.
      if (entities != null)
      {
         for ( IClientServerCompositeTypeMapping entity : new ArrayList<IClientServerCompositeTypeMapping>(entities) )
         {
            removeCompositeTypeMapping( entity );
         }
      }
      
      if (compositeTypeMappings != null)
      {
         for( IClientServerCompositeTypeMapping entity : compositeTypeMappings )
         {
            addCompositeTypeMapping( entity );
         }
      }
   }

   /**
    * Returns a list of CompositeTypeMapping.
    * 
    * @return List of entities
    */
   protected LinkedHashSet< AbstractClientServerCompositeTypeMapping > getCompositeTypeMappings_()
   {
      // Returns the live internal set, not a copy, cast through Object to the abstract
      // implementation type. The model traversal and verify use it.
      dbLoadCompositeTypeMapping( false );

      Object result = m_compositeTypeMappings;
      return (LinkedHashSet< AbstractClientServerCompositeTypeMapping >) result;
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#addCompositeTypeMapping(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping)
    */
   public void addCompositeTypeMapping( IClientServerCompositeTypeMapping compositeTypeMapping )
      throws TresosDBException
   {
      Assert.assertNotNull( "compositeTypeMapping", 
                            compositeTypeMapping );
      // The load leaves m_compositeTypeMappings non-null before the contains check.
      dbLoadCompositeTypeMapping( false );
      
      // Adding a mapping that is already a child does nothing.
      if ( m_compositeTypeMappings.contains( compositeTypeMapping ) )
      {
         return;
      }

      // The set is not updated here. The child is told its new parent through
      // nonRecursiveSetClientServerToSignalGroupMapping; within this class, the set grows only in
      // nonRecursiveAddCompositeTypeMapping and in the load.
      checkAddCompositeTypeMapping( compositeTypeMapping );
      ( ( AbstractClientServerCompositeTypeMapping )compositeTypeMapping ).nonRecursiveSetClientServerToSignalGroupMapping
         ( this );
   }
   
   /**
    * Adds a client-server-composite-type-mapping to this entity without recursive action.
    * <p>
    * This method should not be used.
    * 
    * @param compositeTypeMapping client-server-composite-type-mapping
    * @throws TresosDBException 
    */
   public void nonRecursiveAddCompositeTypeMapping( IClientServerCompositeTypeMapping compositeTypeMapping )
      throws TresosDBException
   {
      // Adds to the set and writes the link without notifying the child. The set absorbs
      // duplicates, and dbSetCompositeTypeMapping skips the update for a child already recorded as
      // linked.
      dbLoadCompositeTypeMapping( false );
      m_compositeTypeMappings.add( compositeTypeMapping );
      dbSetCompositeTypeMapping( compositeTypeMapping );
   }
   
   private void checkAddCompositeTypeMapping( IClientServerCompositeTypeMapping compositeTypeMapping )
      throws TresosDBException
   {
      // Null passes; addCompositeTypeMapping has already rejected it with assertNotNull.
      if ( compositeTypeMapping == null )
      {
         return;
      }
      IClassEntity parent = ((IClassEntity)compositeTypeMapping).modelGetParent();
      // A child that is attached to a database but has no parent counts as a root entity and is
      // refused.
      if ((compositeTypeMapping.dbGetTresosDB() != null) && (parent == null))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }

      // Children attached to a different database are refused. If either side is unattached, the
      // link is allowed, and saving later moves the child into this entity's database.
      if ((dbGetTresosDB() != null) && (compositeTypeMapping.dbGetTresosDB() != null) &&
          (dbGetTresosDB() != compositeTypeMapping.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#removeCompositeTypeMapping(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping)
    */
   public void removeCompositeTypeMapping( IClientServerCompositeTypeMapping compositeTypeMapping )
      throws TresosDBException
   {
      Assert.assertNotNull( "compositeTypeMapping", 
                            compositeTypeMapping );
      dbLoadCompositeTypeMapping( false );
      
      // Removal updates the set, then the child's own parent link through its public setter, then
      // the stored foreign key. A mapping that is not a child is ignored.
      if ( m_compositeTypeMappings.contains( compositeTypeMapping ) )
      {
         m_compositeTypeMappings.remove( compositeTypeMapping );
         compositeTypeMapping.setClientServerToSignalGroupMapping( null );
         dbUnsetCompositeTypeMapping( compositeTypeMapping );
      }
   }
   
   /**
    * Removes an entry from the list referencing this class. No recursive action is performed.
    * 
    * @param compositeTypeMapping ClientServerCompositeTypeMapping
    * @throws TresosDBException 
    */
   public void nonRecursiveRemoveCompositeTypeMapping( IClientServerCompositeTypeMapping compositeTypeMapping )
      throws TresosDBException
   {
      // Same as removeCompositeTypeMapping but without the call on the child, so the child's side
      // is left as it is.
      Assert.assertNotNull( "compositeTypeMapping", 
                            compositeTypeMapping );
      dbLoadCompositeTypeMapping( false );
      
      if ( m_compositeTypeMappings.contains( compositeTypeMapping ) )
      {
         m_compositeTypeMappings.remove( compositeTypeMapping );
         dbUnsetCompositeTypeMapping( compositeTypeMapping );
      }
   }
   
   /**
    * Removes all entries from the list referencing this class without recursive action
    * 
    * @throws TresosDBException 
    */
   protected void unsetAllCompositeTypeMapping()
      throws TresosDBException
   {
      dbLoadCompositeTypeMapping( false );
      if ( m_compositeTypeMappings == null )
      {
         return;
      }

      // Make a copy to avoid concurrent exception
      for ( IClientServerCompositeTypeMapping compositeTypeMapping : new ArrayList< IClientServerCompositeTypeMapping >(
                                                                               m_compositeTypeMappings ) )
      {
         // Each child first drops its parent link, then its foreign key is set to NULL. The set is
         // emptied in one step after the loop rather than per element.
         compositeTypeMapping.setClientServerToSignalGroupMapping( null );
         dbUnsetCompositeTypeMapping( compositeTypeMapping );
      }
      m_compositeTypeMappings.clear();
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getCompositeTypeMappings()
    */
   public Set< ? extends IClientServerCompositeTypeMapping > getCompositeTypeMappings()
      throws TresosDBException
   {
      dbLoadCompositeTypeMapping( false );
      // Callers get a read-only view backed by the live set. Later changes show through it, but
      // the view itself cannot be modified.
      return Collections.unmodifiableSet( m_compositeTypeMappings );
   }
   
   /**
    * Returns if the CompositeTypeMapping is optional.
    * 
    * @return is optional
    */
   public boolean isCompositeTypeMappingOptional()
   {
      // Any number of composite type mappings, including none, is allowed.
      return true;
   }
   
   private void dbSetCompositeTypeMapping( IClientServerCompositeTypeMapping compositeTypeMapping )
      throws TresosDBException
   {
      // Used when a child is attached; the child and its associations are both saved.
      dbSetCompositeTypeMapping( compositeTypeMapping, DB_SAVE_BOTH );
   }

   /**
    * Holds the children whose foreign key is known to point at this row, either written here or
    * read by the load. It lets repeated saves skip the link update, and it decides whether an
    * unset must write NULL.
    */
   private HashSet< IClientServerCompositeTypeMapping > m_dbIsSetCompositeTypeMappings = new HashSet< IClientServerCompositeTypeMapping >( 4 );

   private void dbSetCompositeTypeMapping( IClientServerCompositeTypeMapping compositeTypeMapping, 
                                    int ref )
      throws TresosDBException
   {
      // Nothing to do if this is not persistent.
      if (dbIsPersistent())
      {
         // Without a database ID there is no key to write. Links of an unsaved entity are written
         // later, when dbSave runs the child pass.
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // An unsaved child is saved into this database first so that it has an ID. A saved
            // child is saved again only on an associations pass.
            if (!compositeTypeMapping.dbIsPersistent())
            {
               ( ( IPersistentEntity )compositeTypeMapping ).dbSave( m_tresosDB, ref );
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ( ( IPersistentEntity )compositeTypeMapping ).dbSave( m_tresosDB, ref );
            }
            
            // The link update runs once per child; a child already recorded as linked costs no
            // query.
            if( !m_dbIsSetCompositeTypeMappings.contains( compositeTypeMapping ) )
            { // Save the change
               long otherId = compositeTypeMapping.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping" );
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping", 
                                                               accessor.createUpdateRow("SYS2_ClientServerCompositeTypeMapping", "ID", 
                                                                  ( String )null, 
                                                                  new String[] { "ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID" } ) );
                  }
      
                  // As bound here, parameter 1 is the foreign-key value, this row's ID, and
                  // parameter 2 selects the child's row by its ID.
                  query.setLong( 1, m_dbId );
                  query.setLong( 2, otherId );
                  
                  dbExecuteUpdate( query );
                  // The child is recorded only after the update succeeds. On failure the error is
                  // queued, and the next save of this child tries again.
                  m_dbIsSetCompositeTypeMappings.add( compositeTypeMapping );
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
   }

   private void dbUnsetCompositeTypeMapping( IClientServerCompositeTypeMapping compositeTypeMapping )
   {
      // NULL is written only when both sides are saved and the link was recorded; otherwise no
      // stored key needs clearing.
      if ( dbIsPersistent()
           && compositeTypeMapping.dbIsPersistent() 
           && m_dbIsSetCompositeTypeMappings.contains( compositeTypeMapping ) )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            long otherId = compositeTypeMapping.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping" );
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping", 
                                                            accessor.createUpdateRow("SYS2_ClientServerCompositeTypeMapping", "ID", 
                                                               ( String )null, 
                                                               new String[] { "ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID" } ) );
               }
   
               // Same named statement as the link write, now with SQL NULL as the foreign-key
               // value.
               query.setNull( 1, Types.INTEGER );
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
      // The record is dropped in every case, so adding the child again writes the link anew.
      m_dbIsSetCompositeTypeMappings.remove( compositeTypeMapping );
   }

   /**
    * Loads all CompositeTypeMapping of this object
    * 
    * @param recurse load recursive
    */
   protected void dbLoadCompositeTypeMapping( boolean recurse )
   {
      // An unsaved entity skips the database and only ends up with an empty set.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 0 of this type's loaded flags belongs to this relationship. Once it is set, no
            // instance of the type queries it again unless recurse forces a refresh.
            if ( cache.isLoaded( dbGetType(), 0 ) )
            {
               if (!recurse)
               { // Don't re-load the child data if already loaded
                  if (m_compositeTypeMappings == null)
                  {
                     m_compositeTypeMappings = new LinkedHashSet< IClientServerCompositeTypeMapping >();
                  }

                  return;
               }
               // Refresh 
               m_compositeTypeMappings = null;
            }

            // No extra child attributes are requested, so the child loader works from IDs,
            // discriminators and owner IDs only.
            List< String > dbLoadAttributesCompositeTypeMapping = Arrays.asList( new String[] {   } );

            PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadCompositeTypeMapping" );
            try
            {
               // The select includes the child's discriminator column, so subtypes of the abstract
               // composite mapping resolve to their own classes. No parameter is bound, so one
               // pass covers the rows of every owner.
               if (query == null)
               {
                  query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadCompositeTypeMapping", 
                                                            accessor.createSelectRow("SYS2_ClientServerCompositeTypeMapping", "ID", 
                                                               "ClientServerCompositeTypeMapping_Type", 
                                                               "ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID",
                                                               dbLoadAttributesCompositeTypeMapping.toArray( new String[ dbLoadAttributesCompositeTypeMapping.size() ] ) ) );
               }
   
               // The child loader fills this list with pairs of owner ID and child.
               List< Pair< Long, IClientServerCompositeTypeMapping > > referencedIds = 
                     new ArrayList< Pair< Long, IClientServerCompositeTypeMapping > >();
               AbstractClientServerCompositeTypeMapping.dbClassLoadAbstractClientServerCompositeTypeMapping( m_tresosDB, 
                                                                                                             query, 
                                                                                                             dbLoadAttributesCompositeTypeMapping, 
                                                                                                             recurse, 
                                                                                                             referencedIds );
               // Guards the full load of this type so that it runs at most once in this pass,
               // however many owners are missing from the cache.
               boolean isDbClassLoadClientServerToSignalGroupMapping = false;
               for ( Pair< Long, IClientServerCompositeTypeMapping > referencedId : referencedIds )
               { // Add the entry to the list of the referencing object      
                  // An owner not found in the cache triggers one full load of this type, after
                  // which the lookup is retried; an owner still missing is skipped.
                  long id = referencedId.getFirst().longValue();
   
                  // Find the correct class in the cache
                  IClientServerToSignalGroupMapping other = ( IClientServerToSignalGroupMapping )cache.getEntity( 
                                                               dbGetType(), id );
                  if ( ( null == other ) && !isDbClassLoadClientServerToSignalGroupMapping )
                  { // On first demand, load all objects
                     dbClassLoadClientServerToSignalGroupMapping( m_tresosDB, false );
                     isDbClassLoadClientServerToSignalGroupMapping = true;
                     other = ( IClientServerToSignalGroupMapping )cache.getEntity( dbGetType(), id );
                  }
   
                  // The child is added to its owner's set and recorded as linked, so owners other
                  // than this instance are filled too. Example: child rows with owner IDs 5, 5 and
                  // 7 give mapping 5 two children and mapping 7 one.
                  if ( other instanceof ClientServerToSignalGroupMapping )
                  {
                     if (((ClientServerToSignalGroupMapping)other).m_compositeTypeMappings == null)
                     {
                        ((ClientServerToSignalGroupMapping)other).m_compositeTypeMappings = new LinkedHashSet< IClientServerCompositeTypeMapping >();
                     }
                     ((ClientServerToSignalGroupMapping)other).m_compositeTypeMappings.add( referencedId.getLast() );
                     ((ClientServerToSignalGroupMapping)other).m_dbIsSetCompositeTypeMappings.add( referencedId.getLast() );
                  }
               }
   
               // The flag is set even when no rows matched, so owners without children are not
               // queried again.
               cache.setLoaded( dbGetType(), 0 );
            }
            catch ( TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
         }
      }
      
      // Under this instance's lock, a null set is replaced by an empty one, so the set is non-null
      // when the method returns.
      synchronized( this )
      {
         if (m_compositeTypeMappings == null)
         {
            m_compositeTypeMappings = new LinkedHashSet< IClientServerCompositeTypeMapping >();
         }
      }
   }
   
   /**
    * Saves all CompositeTypeMapping of this object
    * 
    * @param ref bitmask with options
    * @throws TresosDBException 
    */
   protected void dbSaveCompositeTypeMapping( int ref )
      throws TresosDBException
   {
      if ( dbIsPersistent() )
      {
         if ( null != m_compositeTypeMappings )
         {
            for ( IClientServerCompositeTypeMapping o : m_compositeTypeMappings )
            {
               dbSetCompositeTypeMapping( o, ref );
            }
         }
         else
         {
            // Only a saved entity writes links. Each child goes through dbSetCompositeTypeMapping
            // with the given refs, so unsaved children are inserted and children already linked
            // skip the update.
            m_compositeTypeMappings = new LinkedHashSet< IClientServerCompositeTypeMapping >();
         }
      }
   }
   
   /**
    * Sets a single value child entity ClientID.
    * 
    * @param clientID The entity, which should be set
    */   
   protected void setClientID_( IClientIdMapping clientID )
   {
      // Protected alias for the model layer; it runs the full setter with all its checks.
      setClientID( clientID );
   }

   /**
    * Gets the single value child entity ClientID.
    * 
    * @return If available the clientID
    * @throws TresosDBException 
    */         
   protected ClientIdMapping getClientID_() 
   {
      // Cast to the implementation type after loading; null when no client ID is set.
      dbLoadClientID( false );

      return ( ClientIdMapping )m_clientID;
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#setClientID(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping)
    */
   public void setClientID( IClientIdMapping clientID )
      throws TresosDBException
   {
      // The load comes first, so the comparison sees the stored value; setting the current value
      // again does nothing.
      dbLoadClientID( false );
      
      if ( m_clientID == clientID )
      {
         return;
      }

      // Applies the root-entity and same-database checks before any change is made.
      checkSetClientID( clientID );
      
      // m_clientID is not assigned here; the change goes through the child's
      // nonRecursiveSetClientServerToSignalGroupMapping. Setting null reaches this branch only
      // while a client ID is present, since null against null already returned above.
      if (clientID == null)
      {
         ( ( ClientIdMapping )m_clientID ).nonRecursiveSetClientServerToSignalGroupMapping( null );
      }
      else
      {
         ( ( ClientIdMapping )clientID ).nonRecursiveSetClientServerToSignalGroupMapping( this );
      }      
   }
   
   /**
    * Set a single value child entity ClientID.
    * <p>
    * This method is used internally and should not be used from outside. Otherwise the parent entity
    * is not set.
    * 
    * @param clientID single value child entity
    * @throws TresosDBException 
    */
   public void nonRecursiveSetClientID( IClientIdMapping clientID )
      throws TresosDBException
   {
      // Assigns the field directly and writes the link for a non-null value. Clearing to null
      // writes nothing to the database here.
      dbLoadClientID( false );
      
      if ( m_clientID == clientID )
      {
         return;
      }
      
      m_clientID = clientID;
      if (m_clientID != null)
      {
         dbSetClientID( m_clientID );
      }
   }
   
   private void checkSetClientID( IClientIdMapping clientID )
      throws TresosDBException
   {
      if (clientID == null)
      {
         return;
      }

      // The same root-entity and database checks as for the multi-valued children.
      IClassEntity parent = ( ( IClassEntity )clientID ).modelGetParent();
   
      if ( ( clientID.dbGetTresosDB() != null ) && ( parent == null ) )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
      }
   
      if ( ( dbGetTresosDB() != null ) && ( clientID.dbGetTresosDB() != null ) && 
           ( dbGetTresosDB() != clientID.dbGetTresosDB() ) )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, 
                                      "Cannot add reference to entity in another TresosDB" );
      }
   }
   
   /**
    * Removes the single value child entity ClientID.
    * 
    * @throws TresosDBException 
    */   
   protected void unsetAllClientID()
      throws TresosDBException
   {
      // Clearing goes through setClientID, so the child is detached as well.
      setClientID( null );
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getClientID()
    */
   public IClientIdMapping getClientID()
      throws TresosDBException
   {
      dbLoadClientID( false );
      return m_clientID;
   }
      
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getValidClientID()
    */   
   public IClientIdMapping getValidClientID()
      throws TresosDBException
   {
      if ( !isClientIDValid() )
      {
         // Throws instead of returning null, for callers that need a client ID to be present.
         throw newInvalidQueryException( "ClientID" );
      }
      return getClientID();
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isClientIDValid()
    */   
   public boolean isClientIDValid()
      throws TresosDBException
   {
      // Valid means present after loading; the client ID is optional.
      dbLoadClientID( false );
      return m_clientID != null;
   }
   
   /**
    * Is the ClientID optional.
    * 
    * @return optional
    */   
   public boolean isClientIDOptional()
   {
      // The client ID may be absent.
      return true;
   }
   
   private void dbSetClientID( IClientIdMapping clientID )
      throws TresosDBException
   {
      dbSetClientID( clientID, DB_SAVE_BOTH );
   }

   private void dbSetClientID( IClientIdMapping clientID, int ref )
      throws TresosDBException
   {
      // Nothing to do if this is not persistent.
      if (dbIsPersistent())
      {
         // Unlike the multi-valued children, no record of a written link is kept, so every call
         // issues the update again.
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // An unsaved client ID is inserted first so that it has an ID to link.
            if (!clientID.dbIsPersistent())
            {
               ( ( IPersistentEntity )clientID ).dbSave( m_tresosDB, ref );
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ( ( IPersistentEntity )clientID ).dbSave( m_tresosDB, ref );
            }
            
            // Save the change
            long otherId = clientID.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbSetClientID" );
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbSetClientID", 
                                                            accessor.createUpdateRow("SYS2_ClientIdMapping", "ID", 
                                                               ( String )null, 
                                                               new String[] { "ClientIdMapping_ClientServerToSignalGroupMapping_ID" } ) );
               }
   
               // Parameter 1 is this row's ID as the foreign key, and parameter 2 selects the
               // client ID's row.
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
    * Loads the ClientID child entity of this object
    * 
    * @param recurse load recursive
    */   
   protected void dbLoadClientID( boolean recurse )
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 1 of the loaded flags covers client IDs; recurse forces a reload even when the
            // flag is set.
            if ( recurse || !cache.isLoaded( dbGetType(), 1 ) )
            {
               // Refresh 
               List< String > dbLoadAttributesClientID = Arrays.asList( new String[] {   } );

               PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadClientID" );
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadClientID", 
                                                               accessor.createSelectRow("SYS2_ClientIdMapping", "ID", 
                                                                  ( String )null, 
                                                                  "ClientIdMapping_ClientServerToSignalGroupMapping_ID",
                                                                  dbLoadAttributesClientID.toArray( new String[ dbLoadAttributesClientID.size() ] ) ) );
                  }
      
                  // Pairs of owner ID and client ID, filled by one unparameterized query over the
                  // client ID rows.
                  List< Pair< Long, IClientIdMapping > > referencedIds = new ArrayList< Pair< Long, IClientIdMapping > >();
                  ClientIdMapping.dbClassLoadClientIdMapping( m_tresosDB, 
                                                              query, 
                                                              dbLoadAttributesClientID, 
                                                              recurse, 
                                                              referencedIds );
                  // This instance's field is reset first, so a client ID no longer linked in the
                  // database is not kept.
                  m_clientID = null;
                  boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                  for ( Pair< Long, IClientIdMapping > referencedId : referencedIds )
                  { // Add the entry to the list of the referencing object      
                     long id = referencedId.getFirst().longValue();
      
                     // Find the correct class in the cache
                     IClientServerToSignalGroupMapping other = ( IClientServerToSignalGroupMapping )cache.getEntity( 
                                                                  dbGetType(), id );
                     // A missing owner triggers one full load of this type, then the lookup is
                     // repeated.
                     if ( ( null == other ) && !isDbClassLoadClientServerToSignalGroupMapping )
                     { // On first demand, load all objects
                        dbClassLoadClientServerToSignalGroupMapping( m_tresosDB, false );
                        isDbClassLoadClientServerToSignalGroupMapping = true;
                        other = ( IClientServerToSignalGroupMapping )cache.getEntity( dbGetType(), id );
                     }
      
                     // If an owner has several client ID rows, the pair read last wins, since the
                     // field holds a single value.
                     if ( other instanceof ClientServerToSignalGroupMapping )
                     {
                        ( ( ClientServerToSignalGroupMapping )other ).m_clientID = referencedId.getLast();
                     }
                  }
      
                  // The flag is set after the loop, so later reads of any instance skip the query.
                  cache.setLoaded( dbGetType(), 1 );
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
    * Save the ClientID to the database
    * 
    * @param ref bitmask with options
    * @throws TresosDBException 
    */   
   protected void dbSaveClientID( int ref )
      throws TresosDBException
   {
      // Nothing is written without an ID or without a client ID.
      if ( dbIsPersistent() && ( null != m_clientID ) )
      {
         dbSetClientID( m_clientID, ref );
      }
   }
   
   /**
    * Sets a list of PrimitiveTypeMapping.
    * 
    * @param primitiveTypeMappings List of entities
    */
   protected void setPrimitiveTypeMappings_( Set< IClientServerPrimitiveTypeMapping > primitiveTypeMappings )
   {
      // Remove all
      Set< ? extends IClientServerPrimitiveTypeMapping > entities = getPrimitiveTypeMappings();
      // Works like setCompositeTypeMappings_: removes the current children over a copy, then adds
      // the new ones.
      if (entities != null)
      {
         for ( IClientServerPrimitiveTypeMapping entity : new ArrayList<IClientServerPrimitiveTypeMapping>(entities) )
         {
            removePrimitiveTypeMapping( entity );
         }
      }
      
      if (primitiveTypeMappings != null)
      {
         for( IClientServerPrimitiveTypeMapping entity : primitiveTypeMappings )
         {
            addPrimitiveTypeMapping( entity );
         }
      }
   }

   /**
    * Returns a list of PrimitiveTypeMapping.
    * 
    * @return List of entities
    */
   protected LinkedHashSet< ClientServerPrimitiveTypeMapping > getPrimitiveTypeMappings_()
   {
      dbLoadPrimitiveTypeMapping( false );

      // The live set is cast via a wildcard and Object to the implementation set type; no copy is
      // made.
      Object result = (LinkedHashSet< ? >) m_primitiveTypeMappings;
      return (LinkedHashSet<  ClientServerPrimitiveTypeMapping >) result;
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#addPrimitiveTypeMapping(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping)
    */
   public void addPrimitiveTypeMapping( IClientServerPrimitiveTypeMapping primitiveTypeMapping )
      throws TresosDBException
   {
      Assert.assertNotNull( "primitiveTypeMapping", 
                            primitiveTypeMapping );
      dbLoadPrimitiveTypeMapping( false );
      
      if ( m_primitiveTypeMappings.contains( primitiveTypeMapping ) )
      {
         return;
      }

      // As for composite mappings, the set is not updated here but through the child's
      // nonRecursiveSetClientServerToSignalGroupMapping.
      checkAddPrimitiveTypeMapping( primitiveTypeMapping );
      ( ( ClientServerPrimitiveTypeMapping )primitiveTypeMapping ).nonRecursiveSetClientServerToSignalGroupMapping
         ( this );
   }
   
   /**
    * Adds a client-server-primitive-type-mapping to this entity without recursive action.
    * <p>
    * This method should not be used.
    * 
    * @param primitiveTypeMapping client-server-primitive-type-mapping
    * @throws TresosDBException 
    */
   public void nonRecursiveAddPrimitiveTypeMapping( IClientServerPrimitiveTypeMapping primitiveTypeMapping )
      throws TresosDBException
   {
      // Adds and links without notifying the child; the tracking set prevents a second link
      // update.
      dbLoadPrimitiveTypeMapping( false );
      m_primitiveTypeMappings.add( primitiveTypeMapping );
      dbSetPrimitiveTypeMapping( primitiveTypeMapping );
   }
   
   private void checkAddPrimitiveTypeMapping( IClientServerPrimitiveTypeMapping primitiveTypeMapping )
      throws TresosDBException
   {
      if ( primitiveTypeMapping == null )
      {
         return;
      }
      // A child attached to a database but without a parent is a root entity and is refused.
      IClassEntity parent = ((IClassEntity)primitiveTypeMapping).modelGetParent();
      if ((primitiveTypeMapping.dbGetTresosDB() != null) && (parent == null))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }

      // Children attached to a different database are refused; unattached children pass.
      if ((dbGetTresosDB() != null) && (primitiveTypeMapping.dbGetTresosDB() != null) &&
          (dbGetTresosDB() != primitiveTypeMapping.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#removePrimitiveTypeMapping(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping)
    */
   public void removePrimitiveTypeMapping( IClientServerPrimitiveTypeMapping primitiveTypeMapping )
      throws TresosDBException
   {
      Assert.assertNotNull( "primitiveTypeMapping", 
                            primitiveTypeMapping );
      dbLoadPrimitiveTypeMapping( false );
      
      // Removal order matches composite mappings: the set, then the child's parent link, then the
      // foreign key.
      if ( m_primitiveTypeMappings.contains( primitiveTypeMapping ) )
      {
         m_primitiveTypeMappings.remove( primitiveTypeMapping );
         primitiveTypeMapping.setClientServerToSignalGroupMapping( null );
         dbUnsetPrimitiveTypeMapping( primitiveTypeMapping );
      }
   }
   
   /**
    * Removes an entry from the list referencing this class. No recursive action is performed.
    * 
    * @param primitiveTypeMapping ClientServerPrimitiveTypeMapping
    * @throws TresosDBException 
    */
   public void nonRecursiveRemovePrimitiveTypeMapping( IClientServerPrimitiveTypeMapping primitiveTypeMapping )
      throws TresosDBException
   {
      Assert.assertNotNull( "primitiveTypeMapping", 
                            primitiveTypeMapping );
      dbLoadPrimitiveTypeMapping( false );
      
      // Same as removePrimitiveTypeMapping but without the call on the child.
      if ( m_primitiveTypeMappings.contains( primitiveTypeMapping ) )
      {
         m_primitiveTypeMappings.remove( primitiveTypeMapping );
         dbUnsetPrimitiveTypeMapping( primitiveTypeMapping );
      }
   }
   
   /**
    * Removes all entries from the list referencing this class without recursive action
    * 
    * @throws TresosDBException 
    */
   protected void unsetAllPrimitiveTypeMapping()
      throws TresosDBException
   {
      dbLoadPrimitiveTypeMapping( false );
      if ( m_primitiveTypeMappings == null )
      {
         return;
      }

      // Make a copy to avoid concurrent exception
      for ( IClientServerPrimitiveTypeMapping primitiveTypeMapping : new ArrayList< IClientServerPrimitiveTypeMapping >(
                                                                               m_primitiveTypeMappings ) )
      {
         // Each child drops its parent link and its foreign key is cleared; the set is emptied
         // after the loop.
         primitiveTypeMapping.setClientServerToSignalGroupMapping( null );
         dbUnsetPrimitiveTypeMapping( primitiveTypeMapping );
      }
      m_primitiveTypeMappings.clear();
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getPrimitiveTypeMappings()
    */
   public Set< ? extends IClientServerPrimitiveTypeMapping > getPrimitiveTypeMappings()
      throws TresosDBException
   {
      dbLoadPrimitiveTypeMapping( false );
      // Read-only view backed by the live set.
      return Collections.unmodifiableSet( m_primitiveTypeMappings );
   }
   
   /**
    * Returns if the PrimitiveTypeMapping is optional.
    * 
    * @return is optional
    */
   public boolean isPrimitiveTypeMappingOptional()
   {
      // Any number of primitive type mappings, including none, is allowed.
      return true;
   }
   
   private void dbSetPrimitiveTypeMapping( IClientServerPrimitiveTypeMapping primitiveTypeMapping )
      throws TresosDBException
   {
      dbSetPrimitiveTypeMapping( primitiveTypeMapping, DB_SAVE_BOTH );
   }

   /**
    * Primitive mappings whose foreign key is known to point at this row; it plays the same role as
    * the composite tracking set.
    */
   private HashSet< IClientServerPrimitiveTypeMapping > m_dbIsSetPrimitiveTypeMappings = new HashSet< IClientServerPrimitiveTypeMapping >( 4 );

   private void dbSetPrimitiveTypeMapping( IClientServerPrimitiveTypeMapping primitiveTypeMapping, 
                                    int ref )
      throws TresosDBException
   {
      // Nothing to do if this is not persistent.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // An unsaved child is saved first to get an ID; a saved child is saved again only on
            // an associations pass.
            if (!primitiveTypeMapping.dbIsPersistent())
            {
               ( ( IPersistentEntity )primitiveTypeMapping ).dbSave( m_tresosDB, ref );
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ( ( IPersistentEntity )primitiveTypeMapping ).dbSave( m_tresosDB, ref );
            }
            
            // One link update per child; children already recorded cost no query.
            if( !m_dbIsSetPrimitiveTypeMappings.contains( primitiveTypeMapping ) )
            { // Save the change
               long otherId = primitiveTypeMapping.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping" );
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping", 
                                                               accessor.createUpdateRow("SYS2_ClientServerPrimitiveTypeMapping", "ID", 
                                                                  ( String )null, 
                                                                  new String[] { "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID" } ) );
                  }
      
                  // Parameter 1 is this row's ID as the foreign key, and parameter 2 selects the
                  // child's row.
                  query.setLong( 1, m_dbId );
                  query.setLong( 2, otherId );
                  
                  dbExecuteUpdate( query );
                  m_dbIsSetPrimitiveTypeMappings.add( primitiveTypeMapping );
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
   }

   private void dbUnsetPrimitiveTypeMapping( IClientServerPrimitiveTypeMapping primitiveTypeMapping )
   {
      // NULL is written only when both sides are saved and the link was recorded.
      if ( dbIsPersistent()
           && primitiveTypeMapping.dbIsPersistent() 
           && m_dbIsSetPrimitiveTypeMappings.contains( primitiveTypeMapping ) )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            long otherId = primitiveTypeMapping.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping" );
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping", 
                                                            accessor.createUpdateRow("SYS2_ClientServerPrimitiveTypeMapping", "ID", 
                                                               ( String )null, 
                                                               new String[] { "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID" } ) );
               }
   
               query.setNull( 1, Types.INTEGER );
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
      // The record is dropped in every case, so a later add writes the link again.
      m_dbIsSetPrimitiveTypeMappings.remove( primitiveTypeMapping );
   }

   /**
    * Loads all PrimitiveTypeMapping of this object
    * 
    * @param recurse load recursive
    */
   protected void dbLoadPrimitiveTypeMapping( boolean recurse )
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 2 of the loaded flags covers primitive type mappings.
            if ( cache.isLoaded( dbGetType(), 2 ) )
            {
               if (!recurse)
               { // Don't re-load the child data if already loaded
                  if (m_primitiveTypeMappings == null)
                  {
                     m_primitiveTypeMappings = new LinkedHashSet< IClientServerPrimitiveTypeMapping >();
                  }

                  return;
               }
               // Refresh 
               m_primitiveTypeMappings = null;
            }

            List< String > dbLoadAttributesPrimitiveTypeMapping = Arrays.asList( new String[] {   } );

            PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadPrimitiveTypeMapping" );
            try
            {
               // Unlike composite mappings, no discriminator column is passed, and the concrete
               // ClientServerPrimitiveTypeMapping loader is used. The query is unparameterized and
               // covers the rows of every owner.
               if (query == null)
               {
                  query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadPrimitiveTypeMapping", 
                                                            accessor.createSelectRow("SYS2_ClientServerPrimitiveTypeMapping", "ID", 
                                                               ( String )null, 
                                                               "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID",
                                                               dbLoadAttributesPrimitiveTypeMapping.toArray( new String[ dbLoadAttributesPrimitiveTypeMapping.size() ] ) ) );
               }
   
               List< Pair< Long, IClientServerPrimitiveTypeMapping > > referencedIds = 
                     new ArrayList< Pair< Long, IClientServerPrimitiveTypeMapping > >();
               ClientServerPrimitiveTypeMapping.dbClassLoadClientServerPrimitiveTypeMapping( m_tresosDB, 
                                                                                             query, 
                                                                                             dbLoadAttributesPrimitiveTypeMapping, 
                                                                                             recurse, 
                                                                                             referencedIds );
               boolean isDbClassLoadClientServerToSignalGroupMapping = false;
               for ( Pair< Long, IClientServerPrimitiveTypeMapping > referencedId : referencedIds )
               { // Add the entry to the list of the referencing object      
                  long id = referencedId.getFirst().longValue();
   
                  // Find the correct class in the cache
                  IClientServerToSignalGroupMapping other = ( IClientServerToSignalGroupMapping )cache.getEntity( 
                                                               dbGetType(), id );
                  // A missing owner triggers one full load of this type, then the lookup is
                  // repeated.
                  if ( ( null == other ) && !isDbClassLoadClientServerToSignalGroupMapping )
                  { // On first demand, load all objects
                     dbClassLoadClientServerToSignalGroupMapping( m_tresosDB, false );
                     isDbClassLoadClientServerToSignalGroupMapping = true;
                     other = ( IClientServerToSignalGroupMapping )cache.getEntity( dbGetType(), id );
                  }
   
                  // The child is added to its owner's set and recorded as linked, so other cached
                  // mappings are filled by the same pass.
                  if ( other instanceof ClientServerToSignalGroupMapping )
                  {
                     if (((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings == null)
                     {
                        ((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings = new LinkedHashSet< IClientServerPrimitiveTypeMapping >();
                     }
                     ((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings.add( referencedId.getLast() );
                     ((ClientServerToSignalGroupMapping)other).m_dbIsSetPrimitiveTypeMappings.add( referencedId.getLast() );
                  }
               }
   
               // Set after the loop, including when no rows matched.
               cache.setLoaded( dbGetType(), 2 );
            }
            catch ( TresosDBException e )
            {
               m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
         }
      }
      
      // Guarantees a non-null set on return, for unsaved entities too.
      synchronized( this )
      {
         if (m_primitiveTypeMappings == null)
         {
            m_primitiveTypeMappings = new LinkedHashSet< IClientServerPrimitiveTypeMapping >();
         }
      }
   }
   
   /**
    * Saves all PrimitiveTypeMapping of this object
    * 
    * @param ref bitmask with options
    * @throws TresosDBException 
    */
   protected void dbSavePrimitiveTypeMapping( int ref )
      throws TresosDBException
   {
      if ( dbIsPersistent() )
      {
         if ( null != m_primitiveTypeMappings )
         {
            for ( IClientServerPrimitiveTypeMapping o : m_primitiveTypeMappings )
            {
               // Each child is inserted if it is unsaved; the link update is skipped for children
               // already recorded.
               dbSetPrimitiveTypeMapping( o, ref );
            }
         }
         else
         {
            m_primitiveTypeMappings = new LinkedHashSet< IClientServerPrimitiveTypeMapping >();
         }
      }
   }
   
   /**
    * Sets a single value reference ResponseGroup.
    * 
    * @param responseGroup The reference, which should be set
    */   
   protected void setResponseGroup_( ISystemSignalGroup responseGroup )
   {
      setResponseGroup( responseGroup );
   }

   /**
    * Gets the single value reference ResponseGroup.
    * 
    * @return Reference or null, if not set
    * @throws TresosDBException 
    */               
   protected SystemSignalGroup getResponseGroup_() 
   {
      dbLoadResponseGroup( false );
      // checkResponseGroup drops a reference whose target is no longer saved before the value is
      // returned.
      checkResponseGroup();

      return ( SystemSignalGroup )m_responseGroup;
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#setResponseGroup(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup)
    */
   public void setResponseGroup( ISystemSignalGroup responseGroup )
      throws TresosDBException
   {
      dbLoadResponseGroup( false );

      // Loading first makes the comparison see the stored value; setting the current group again
      // does nothing.
      if ( m_responseGroup == responseGroup )
      {
         return;
      }
   
      // References get only the database check; unlike children, there is no root-entity test.
      checkSetResponseGroup( responseGroup );
      // The stored link to the old group is cleared before the field is replaced, and the new one
      // is written afterwards.
      if (m_responseGroup != null)
      {
         dbUnsetResponseGroup( m_responseGroup );
      }

      m_responseGroup = responseGroup;
      if (m_responseGroup != null)
      {
         // Writing the new link throws if the group itself is unsaved while this entity is saved.
         dbSetResponseGroup( m_responseGroup );
      }
   }
   
   private void checkSetResponseGroup( ISystemSignalGroup responseGroup )
      throws TresosDBException
   {
      if (responseGroup == null)
      {
         return;
      }
      
      if ( ( dbGetTresosDB() != null ) && ( responseGroup.dbGetTresosDB() != null ) &&
           ( dbGetTresosDB() != responseGroup.dbGetTresosDB() ) )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                      "Cannot add reference to entity in another TresosDB" );
      }
   }

   /**
    * Removes the single value reference ResponseGroup.
    * 
    * @throws TresosDBException 
    */                  
   protected void unsetAllResponseGroup()
      throws TresosDBException
   {
      // Clears the reference and, for a saved entity, writes NULL into the response-group column.
      setResponseGroup( null );
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getResponseGroup()
    */
   public ISystemSignalGroup getResponseGroup()
      throws TresosDBException
   {
      dbLoadResponseGroup( false );
      // A reference to a group that is no longer persistent is cleared before the value is
      // returned.
      checkResponseGroup();
      return m_responseGroup;
   }
      
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getValidResponseGroup()
    */   
   public ISystemSignalGroup getValidResponseGroup()
      throws TresosDBException
   {
      if ( !isResponseGroupValid() )
      {
         // Throws instead of returning null when no saved group is referenced.
         throw newInvalidQueryException( "ResponseGroup" );
      }
      return getResponseGroup();
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isResponseGroupValid()
    */   
   public boolean isResponseGroupValid()
      throws TresosDBException
   {
      dbLoadResponseGroup( false );
      checkResponseGroup();
      // Valid means a group is still referenced after loading and after the persistence check.
      return m_responseGroup != null;
   }
   
   /**
    * Returns if the ResponseGroup is optional.
    * 
    * @return is optional
    */                  
   public boolean isResponseGroupOptional()
   {
      // The response group is required, unlike the request group.
      return false;
   }
   
   private void checkResponseGroup()
      throws TresosDBException
   {
      // A saved mapping holding a group that is no longer persistent drops the reference through
      // setResponseGroup(null), which also clears the stored key.
      if ( dbIsPersistent() && ( null != m_responseGroup ) && !m_responseGroup.dbIsPersistent() )
      {
         setResponseGroup( null );
      }
   }
   
   private void dbSetResponseGroup( ISystemSignalGroup responseGroup )
      throws TresosDBException
   {
      dbSetResponseGroup( responseGroup, DB_SAVE_BOTH );
   }

   /**
    * True once this row's response-group column is known to hold a value, either written here or
    * read by the load.
    */
   private boolean m_dbIsSetResponseGroup = false;

   private void dbSetResponseGroup( ISystemSignalGroup responseGroup, 
                                    int ref )
      throws TresosDBException
   {
      // Nothing to do if this is not persistent.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // References are not saved along with this entity: an unsaved group raises CODE_STATE
            // with this entity's path, whereas unsaved children are inserted automatically.
            if (!responseGroup.dbIsPersistent())
            {
               throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS
                  .ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "ClientServerToSignalGroupMapping", "responseGroup", 
                                                          getNearestIdentifiableAsPath(), 
                                                          "ISystemSignalGroup" ) );
            }            

            // The column is written once; while the flag stays set, further calls issue no query.
            if( !m_dbIsSetResponseGroup )
            { // Save the change
               long otherId = responseGroup.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbSetResponseGroup" );
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbSetResponseGroup", 
                                                               accessor.createUpdateRow("SYS2_DataMapping", "ID", 
                                                                  ( String )null, 
                                                                  new String[] { "ClientServerToSignalGroupMapping_ResponseGroup_ID" } ) );
                  }
      
                  // The key lives in this mapping's own row: parameter 1 is the group's ID and
                  // parameter 2 selects this row, the reverse of the child links.
                  query.setLong( 1, otherId );
                  query.setLong( 2, m_dbId );
                  
                  dbExecuteUpdate( query );
                  m_dbIsSetResponseGroup = true;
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
   }
   
   private void dbUnsetResponseGroup( ISystemSignalGroup responseGroup )
   {
      // NULL is written only when the column was recorded as set.
      if ( dbIsPersistent() && m_dbIsSetResponseGroup )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbSetResponseGroup" );
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbSetResponseGroup", 
                                                            accessor.createUpdateRow("SYS2_DataMapping", "ID", 
                                                               ( String )null, 
                                                               new String[] { "ClientServerToSignalGroupMapping_ResponseGroup_ID" } ) );
               }
   
               // SQL NULL goes into the response-group column of this row.
               query.setNull( 1, Types.INTEGER );
               query.setLong( 2, m_dbId );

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
      // Cleared in every case, so the next set writes the column again.
      m_dbIsSetResponseGroup = false;
   }
   
   /**
    * Loads the ResponseGroup reference of this object
    * 
    * @param recurse load recursive
    */   
   protected void dbLoadResponseGroup( boolean recurse )
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 3 of the loaded flags covers the response group; recurse forces a reload.
            if ( recurse || !cache.isLoaded( dbGetType(), 3 ) )
            {
               // Refresh 
               List< String > dbLoadAttributesResponseGroup = Arrays.asList( new String[] { "category" ,
                                                                                            "uuid" ,
                                                                                            "shortName" } );
               PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadResponseGroup" );
               try
               {
                  if (query == null)
                  {
                     // Joins the signal-group table to SYS2_DataMapping on the response-group
                     // column and loads the groups' category, uuid and shortName. No parameter is
                     // bound, so one pass covers every mapping of this type.
                     query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadResponseGroup", 
                                                               accessor.createSelectIdsFromJoin("SYS2_SystemSignalGroup", "ID", 
                                                                  ( String )null, 
                                                                  "SYS2_DataMapping", 
                                                                  "ID", 
                                                                  "ClientServerToSignalGroupMapping_ResponseGroup_ID", 
                                                                  dbLoadAttributesResponseGroup.toArray( new String[ dbLoadAttributesResponseGroup.size() ] ) ) );
                  }
   
                  List< Pair< Long, ISystemSignalGroup > > referencedIds = new ArrayList< Pair< Long, ISystemSignalGroup > >();
                  SystemSignalGroup.dbClassLoadSystemSignalGroup( m_tresosDB, query, dbLoadAttributesResponseGroup, 
                                                           recurse, referencedIds );
                                                          
                  // This instance's field is reset first, so a reference removed in the database
                  // is not kept.
                  m_responseGroup = null;
                  
                  boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                  for ( Pair< Long, ISystemSignalGroup > referencedId : referencedIds )
                  { // Add the referencing object      
                     long id = referencedId.getFirst().longValue();
      
                     // Find the correct class in the cache
                     IClientServerToSignalGroupMapping other = ( IClientServerToSignalGroupMapping )cache.getEntity( 
                                                                  dbGetType(), id );
                     if ( ( null == other ) && !isDbClassLoadClientServerToSignalGroupMapping )
                     { // On first demand, load all objects
                        dbClassLoadClientServerToSignalGroupMapping( m_tresosDB, false );
                        isDbClassLoadClientServerToSignalGroupMapping = true;
                        other = ( IClientServerToSignalGroupMapping )cache.getEntity( dbGetType(), id );
                     }
   
                     // Each referencing mapping gets its group and is marked as having the column
                     // set, so a later set clears it first.
                     if ( other instanceof ClientServerToSignalGroupMapping )
                     {
                        ( ( ClientServerToSignalGroupMapping )other ).m_responseGroup = referencedId.getLast();
                        ( ( ClientServerToSignalGroupMapping )other ).m_dbIsSetResponseGroup = true;
                     }
                  }
      
                  // Set after the loop, so later reads of any instance skip the query.
                  cache.setLoaded( dbGetType(), 3 );
               }
               catch ( TresosDBException e )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               }
            }
         }
      }
   }
   
   /**
    * Save the ResponseGroup to the database
    * 
    * @param ref bitmask with options
    * @throws TresosDBException 
    */   
   protected void dbSaveResponseGroup( int ref )
      throws TresosDBException
   {
      // Nothing is written without an ID or without a group; an unsaved group makes
      // dbSetResponseGroup throw.
      if ( dbIsPersistent() && ( null != m_responseGroup ) )
      {
         dbSetResponseGroup( m_responseGroup, ref );
      }
   }
   
   /**
    * Sets a single value reference RequestGroup.
    * 
    * @param requestGroup The reference, which should be set
    */   
   protected void setRequestGroup_( ISystemSignalGroup requestGroup )
   {
      setRequestGroup( requestGroup );
   }

   /**
    * Gets the single value reference RequestGroup.
    * 
    * @return Reference or null, if not set
    * @throws TresosDBException 
    */               
   protected SystemSignalGroup getRequestGroup_() 
   {
      dbLoadRequestGroup( false );
      // Drops a reference to a group that is no longer saved before the value is returned.
      checkRequestGroup();

      return ( SystemSignalGroup )m_requestGroup;
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#setRequestGroup(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup)
    */
   public void setRequestGroup( ISystemSignalGroup requestGroup )
      throws TresosDBException
   {
      dbLoadRequestGroup( false );

      // Setting the current request group again does nothing.
      if ( m_requestGroup == requestGroup )
      {
         return;
      }
   
      // Only the same-database check applies to this reference.
      checkSetRequestGroup( requestGroup );
      // The old stored link is cleared before the new one is written.
      if (m_requestGroup != null)
      {
         dbUnsetRequestGroup( m_requestGroup );
      }

      m_requestGroup = requestGroup;
      if (m_requestGroup != null)
      {
         dbSetRequestGroup( m_requestGroup );
      }
   }
   
   private void checkSetRequestGroup( ISystemSignalGroup requestGroup )
      throws TresosDBException
   {
      if (requestGroup == null)
      {
         return;
      }
      
      if ( ( dbGetTresosDB() != null ) && ( requestGroup.dbGetTresosDB() != null ) &&
           ( dbGetTresosDB() != requestGroup.dbGetTresosDB() ) )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                      "Cannot add reference to entity in another TresosDB" );
      }
   }

   /**
    * Removes the single value reference RequestGroup.
    * 
    * @throws TresosDBException 
    */                  
   protected void unsetAllRequestGroup()
      throws TresosDBException
   {
      // Clears the reference and, for a saved entity, writes NULL into the request-group column.
      setRequestGroup( null );
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getRequestGroup()
    */
   public ISystemSignalGroup getRequestGroup()
      throws TresosDBException
   {
      dbLoadRequestGroup( false );
      checkRequestGroup();
      return m_requestGroup;
   }
      
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getValidRequestGroup()
    */   
   public ISystemSignalGroup getValidRequestGroup()
      throws TresosDBException
   {
      if ( !isRequestGroupValid() )
      {
         // Throws instead of returning null when no request group is referenced.
         throw newInvalidQueryException( "RequestGroup" );
      }
      return getRequestGroup();
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isRequestGroupValid()
    */   
   public boolean isRequestGroupValid()
      throws TresosDBException
   {
      dbLoadRequestGroup( false );
      checkRequestGroup();
      // Valid means a group is still referenced after loading and after the persistence check.
      return m_requestGroup != null;
   }
   
   /**
    * Returns if the RequestGroup is optional.
    * 
    * @return is optional
    */                  
   public boolean isRequestGroupOptional()
   {
      // The request group may be absent, unlike the response group.
      return true;
   }
   
   private void checkRequestGroup()
      throws TresosDBException
   {
      // A persisted mapping drops a request group that is no longer persistent, clearing the
      // stored key as well.
      if ( dbIsPersistent() && ( null != m_requestGroup ) && !m_requestGroup.dbIsPersistent() )
      {
         setRequestGroup( null );
      }
   }
   
   private void dbSetRequestGroup( ISystemSignalGroup requestGroup )
      throws TresosDBException
   {
      dbSetRequestGroup( requestGroup, DB_SAVE_BOTH );
   }

   /**
    * True once this row's request-group column is known to hold a value.
    */
   private boolean m_dbIsSetRequestGroup = false;

   private void dbSetRequestGroup( ISystemSignalGroup requestGroup, 
                                    int ref )
      throws TresosDBException
   {
      // Nothing to do if this is not persistent.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // An unsaved group is refused with CODE_STATE; references are never saved along with
            // this entity.
            if (!requestGroup.dbIsPersistent())
            {
               throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS
                  .ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "ClientServerToSignalGroupMapping", "requestGroup", 
                                                          getNearestIdentifiableAsPath(), 
                                                          "ISystemSignalGroup" ) );
            }            

            // Written once until the flag is cleared by an unset.
            if( !m_dbIsSetRequestGroup )
            { // Save the change
               long otherId = requestGroup.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbSetRequestGroup" );
               try
               {
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbSetRequestGroup", 
                                                               accessor.createUpdateRow("SYS2_DataMapping", "ID", 
                                                                  ( String )null, 
                                                                  new String[] { "ClientServerToSignalGroupMapping_RequestGroup_ID" } ) );
                  }
      
                  // Parameter 1 is the group's ID and parameter 2 selects this mapping's row.
                  query.setLong( 1, otherId );
                  query.setLong( 2, m_dbId );
                  
                  dbExecuteUpdate( query );
                  m_dbIsSetRequestGroup = true;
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
   }
   
   private void dbUnsetRequestGroup( ISystemSignalGroup requestGroup )
   {
      // NULL is written only when the column was recorded as set.
      if ( dbIsPersistent() && m_dbIsSetRequestGroup )
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbSetRequestGroup" );
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbSetRequestGroup", 
                                                            accessor.createUpdateRow("SYS2_DataMapping", "ID", 
                                                               ( String )null, 
                                                               new String[] { "ClientServerToSignalGroupMapping_RequestGroup_ID" } ) );
               }
   
               query.setNull( 1, Types.INTEGER );
               query.setLong( 2, m_dbId );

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
      // Cleared in every case, so the next set writes the column again.
      m_dbIsSetRequestGroup = false;
   }
   
   /**
    * Loads the RequestGroup reference of this object
    * 
    * @param recurse load recursive
    */   
   protected void dbLoadRequestGroup( boolean recurse )
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 4 of the loaded flags covers the request group.
            if ( recurse || !cache.isLoaded( dbGetType(), 4 ) )
            {
               // Refresh 
               List< String > dbLoadAttributesRequestGroup = Arrays.asList( new String[] { "category" ,
                                                                                            "uuid" ,
                                                                                            "shortName" } );
               PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadRequestGroup" );
               try
               {
                  if (query == null)
                  {
                     // Joins on the request-group column and loads each group's category, uuid and
                     // shortName for every mapping of this type at once.
                     query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadRequestGroup", 
                                                               accessor.createSelectIdsFromJoin("SYS2_SystemSignalGroup", "ID", 
                                                                  ( String )null, 
                                                                  "SYS2_DataMapping", 
                                                                  "ID", 
                                                                  "ClientServerToSignalGroupMapping_RequestGroup_ID", 
                                                                  dbLoadAttributesRequestGroup.toArray( new String[ dbLoadAttributesRequestGroup.size() ] ) ) );
                  }
   
                  List< Pair< Long, ISystemSignalGroup > > referencedIds = new ArrayList< Pair< Long, ISystemSignalGroup > >();
                  SystemSignalGroup.dbClassLoadSystemSignalGroup( m_tresosDB, query, dbLoadAttributesRequestGroup, 
                                                           recurse, referencedIds );
                                                          
                  // Reset first, so a reference removed in the database is not kept.
                  m_requestGroup = null;
                  
                  boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                  for ( Pair< Long, ISystemSignalGroup > referencedId : referencedIds )
                  { // Add the referencing object      
                     long id = referencedId.getFirst().longValue();
      
                     // Find the correct class in the cache
                     IClientServerToSignalGroupMapping other = ( IClientServerToSignalGroupMapping )cache.getEntity( 
                                                                  dbGetType(), id );
                     if ( ( null == other ) && !isDbClassLoadClientServerToSignalGroupMapping )
                     { // On first demand, load all objects
                        dbClassLoadClientServerToSignalGroupMapping( m_tresosDB, false );
                        isDbClassLoadClientServerToSignalGroupMapping = true;
                        other = ( IClientServerToSignalGroupMapping )cache.getEntity( dbGetType(), id );
                     }
   
                     // Each referencing mapping gets its group and is marked as having the column
                     // set.
                     if ( other instanceof ClientServerToSignalGroupMapping )
                     {
                        ( ( ClientServerToSignalGroupMapping )other ).m_requestGroup = referencedId.getLast();
                        ( ( ClientServerToSignalGroupMapping )other ).m_dbIsSetRequestGroup = true;
                     }
                  }
      
                  // Set after the loop, so later reads skip the query.
                  cache.setLoaded( dbGetType(), 4 );
               }
               catch ( TresosDBException e )
               {
                  m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
               }
            }
         }
      }
   }
   
   /**
    * Save the RequestGroup to the database
    * 
    * @param ref bitmask with options
    * @throws TresosDBException 
    */   
   protected void dbSaveRequestGroup( int ref )
      throws TresosDBException
   {
      if ( dbIsPersistent() && ( null != m_requestGroup ) )
      {
         // Rewrites the request-group column for a saved mapping; an unsaved group makes this
         // throw.
         dbSetRequestGroup( m_requestGroup, ref );
      }
   }
   
   /**
    * Sets a single value child entity EmptySignal.
    * 
    * @param emptySignal The entity, which should be set
    */   
   protected void setEmptySignal_( IEmptySignalMapping emptySignal )
   {
      setEmptySignal( emptySignal );
   }

   /**
    * Gets the single value child entity EmptySignal.
    * 
    * @return If available the emptySignal
    * @throws TresosDBException 
    */         
   protected EmptySignalMapping getEmptySignal_() 
   {
      // Cast to the implementation type after loading; null when no empty signal is set.
      dbLoadEmptySignal( false );

      return ( EmptySignalMapping )m_emptySignal;
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#setEmptySignal(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping)
    */
   public void setEmptySignal( IEmptySignalMapping emptySignal )
      throws TresosDBException
   {
      dbLoadEmptySignal( false );
      
      // Setting the current empty signal again does nothing.
      if ( m_emptySignal == emptySignal )
      {
         return;
      }

      checkSetEmptySignal( emptySignal );
      
      // The field is not assigned here; the child's
      // nonRecursiveSetClientServerToSignalGroupMapping drives the change. The null branch runs
      // only while a value is present.
      if (emptySignal == null)
      {
         ( ( EmptySignalMapping )m_emptySignal ).nonRecursiveSetClientServerToSignalGroupMapping( null );
      }
      else
      {
         ( ( EmptySignalMapping )emptySignal ).nonRecursiveSetClientServerToSignalGroupMapping( this );
      }      
   }
   
   /**
    * Set a single value child entity EmptySignal.
    * <p>
    * This method is used internally and should not be used from outside. Otherwise the parent entity
    * is not set.
    * 
    * @param emptySignal single value child entity
    * @throws TresosDBException 
    */
   public void nonRecursiveSetEmptySignal( IEmptySignalMapping emptySignal )
      throws TresosDBException
   {
      // Assigns the field directly; only a non-null value writes a link.
      dbLoadEmptySignal( false );
      
      if ( m_emptySignal == emptySignal )
      {
         return;
      }
      
      m_emptySignal = emptySignal;
      if (m_emptySignal != null)
      {
         dbSetEmptySignal( m_emptySignal );
      }
   }
   
   private void checkSetEmptySignal( IEmptySignalMapping emptySignal )
      throws TresosDBException
   {
      if (emptySignal == null)
      {
         return;
      }

      // An attached empty signal without a parent is a root entity and is refused.
      IClassEntity parent = ( ( IClassEntity )emptySignal ).modelGetParent();
   
      if ( ( emptySignal.dbGetTresosDB() != null ) && ( parent == null ) )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
      }
   
      if ( ( dbGetTresosDB() != null ) && ( emptySignal.dbGetTresosDB() != null ) && 
           ( dbGetTresosDB() != emptySignal.dbGetTresosDB() ) )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, 
                                      "Cannot add reference to entity in another TresosDB" );
      }
   }
   
   /**
    * Removes the single value child entity EmptySignal.
    * 
    * @throws TresosDBException 
    */   
   protected void unsetAllEmptySignal()
      throws TresosDBException
   {
      // Clearing goes through setEmptySignal, so the child is detached as well.
      setEmptySignal( null );
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getEmptySignal()
    */
   public IEmptySignalMapping getEmptySignal()
      throws TresosDBException
   {
      dbLoadEmptySignal( false );
      return m_emptySignal;
   }
      
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getValidEmptySignal()
    */   
   public IEmptySignalMapping getValidEmptySignal()
      throws TresosDBException
   {
      if ( !isEmptySignalValid() )
      {
         // Throws instead of returning null when no empty signal is set.
         throw newInvalidQueryException( "EmptySignal" );
      }
      return getEmptySignal();
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isEmptySignalValid()
    */   
   public boolean isEmptySignalValid()
      throws TresosDBException
   {
      dbLoadEmptySignal( false );
      return m_emptySignal != null;
   }
   
   /**
    * Is the EmptySignal optional.
    * 
    * @return optional
    */   
   public boolean isEmptySignalOptional()
   {
      // The empty signal may be absent.
      return true;
   }
   
   private void dbSetEmptySignal( IEmptySignalMapping emptySignal )
      throws TresosDBException
   {
      dbSetEmptySignal( emptySignal, DB_SAVE_BOTH );
   }

   private void dbSetEmptySignal( IEmptySignalMapping emptySignal, int ref )
      throws TresosDBException
   {
      // Nothing to do if this is not persistent.
      if (dbIsPersistent())
      {
         // No record of written links is kept, so every call issues the update.
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // An unsaved empty signal is inserted first so that it has an ID to link.
            if (!emptySignal.dbIsPersistent())
            {
               ( ( IPersistentEntity )emptySignal ).dbSave( m_tresosDB, ref );
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ( ( IPersistentEntity )emptySignal ).dbSave( m_tresosDB, ref );
            }
            
            // Save the change
            long otherId = emptySignal.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbSetEmptySignal" );
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbSetEmptySignal", 
                                                            accessor.createUpdateRow("SYS2_EmptySignalMapping", "ID", 
                                                               ( String )null, 
                                                               new String[] { "EmptySignalMapping_ClientServerToSignalGroupMapping_ID" } ) );
               }
   
               // Parameter 1 is this row's ID as the foreign key, and parameter 2 selects the
               // empty signal's row.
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
    * Loads the EmptySignal child entity of this object
    * 
    * @param recurse load recursive
    */   
   protected void dbLoadEmptySignal( boolean recurse )
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 5 of the loaded flags covers the empty signal.
            if ( recurse || !cache.isLoaded( dbGetType(), 5 ) )
            {
               // Refresh 
               List< String > dbLoadAttributesEmptySignal = Arrays.asList( new String[] {   } );

               PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadEmptySignal" );
               try
               {
                  if (query == null)
                  {
                     // Unparameterized select over the empty signal rows with their owner-ID
                     // column, covering every mapping of this type.
                     query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadEmptySignal", 
                                                               accessor.createSelectRow("SYS2_EmptySignalMapping", "ID", 
                                                                  ( String )null, 
                                                                  "EmptySignalMapping_ClientServerToSignalGroupMapping_ID",
                                                                  dbLoadAttributesEmptySignal.toArray( new String[ dbLoadAttributesEmptySignal.size() ] ) ) );
                  }
      
                  List< Pair< Long, IEmptySignalMapping > > referencedIds = new ArrayList< Pair< Long, IEmptySignalMapping > >();
                  EmptySignalMapping.dbClassLoadEmptySignalMapping( m_tresosDB, 
                                                              query, 
                                                              dbLoadAttributesEmptySignal, 
                                                              recurse, 
                                                              referencedIds );
                  // Reset first, so an empty signal unlinked in the database is not kept.
                  m_emptySignal = null;
                  boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                  for ( Pair< Long, IEmptySignalMapping > referencedId : referencedIds )
                  { // Add the entry to the list of the referencing object      
                     long id = referencedId.getFirst().longValue();
      
                     // Find the correct class in the cache
                     IClientServerToSignalGroupMapping other = ( IClientServerToSignalGroupMapping )cache.getEntity( 
                                                                  dbGetType(), id );
                     // A missing owner triggers one full load of this type, then the lookup is
                     // repeated.
                     if ( ( null == other ) && !isDbClassLoadClientServerToSignalGroupMapping )
                     { // On first demand, load all objects
                        dbClassLoadClientServerToSignalGroupMapping( m_tresosDB, false );
                        isDbClassLoadClientServerToSignalGroupMapping = true;
                        other = ( IClientServerToSignalGroupMapping )cache.getEntity( dbGetType(), id );
                     }
      
                     // If an owner has several rows, the pair read last wins, since the field
                     // holds one value.
                     if ( other instanceof ClientServerToSignalGroupMapping )
                     {
                        ( ( ClientServerToSignalGroupMapping )other ).m_emptySignal = referencedId.getLast();
                     }
                  }
      
                  // Set after the loop, so later reads skip the query.
                  cache.setLoaded( dbGetType(), 5 );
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
    * Save the EmptySignal to the database
    * 
    * @param ref bitmask with options
    * @throws TresosDBException 
    */   
   protected void dbSaveEmptySignal( int ref )
      throws TresosDBException
   {
      if ( dbIsPersistent() && ( null != m_emptySignal ) )
      {
         // Links the current empty signal, inserting it first if it is unsaved.
         dbSetEmptySignal( m_emptySignal, ref );
      }
   }
   
   /**
    * Sets a single value child entity ApplicationError.
    * 
    * @param applicationError The entity, which should be set
    */   
   protected void setApplicationError_( IApplicationErrorMapping applicationError )
   {
      setApplicationError( applicationError );
   }

   /**
    * Gets the single value child entity ApplicationError.
    * 
    * @return If available the applicationError
    * @throws TresosDBException 
    */         
   protected ApplicationErrorMapping getApplicationError_() 
   {
      // Cast to the implementation type after loading; null when no application error is set.
      dbLoadApplicationError( false );

      return ( ApplicationErrorMapping )m_applicationError;
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#setApplicationError(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping)
    */
   public void setApplicationError( IApplicationErrorMapping applicationError )
      throws TresosDBException
   {
      dbLoadApplicationError( false );
      
      // Setting the current application error again does nothing.
      if ( m_applicationError == applicationError )
      {
         return;
      }

      checkSetApplicationError( applicationError );
      
      // The field changes through the child's nonRecursiveSetClientServerToSignalGroupMapping. The
      // null branch runs only while a value is present.
      if (applicationError == null)
      {
         ( ( ApplicationErrorMapping )m_applicationError ).nonRecursiveSetClientServerToSignalGroupMapping( null );
      }
      else
      {
         ( ( ApplicationErrorMapping )applicationError ).nonRecursiveSetClientServerToSignalGroupMapping( this );
      }      
   }
   
   /**
    * Set a single value child entity ApplicationError.
    * <p>
    * This method is used internally and should not be used from outside. Otherwise the parent entity
    * is not set.
    * 
    * @param applicationError single value child entity
    * @throws TresosDBException 
    */
   public void nonRecursiveSetApplicationError( IApplicationErrorMapping applicationError )
      throws TresosDBException
   {
      // Assigns the field directly; only a non-null value writes a link.
      dbLoadApplicationError( false );
      
      if ( m_applicationError == applicationError )
      {
         return;
      }
      
      m_applicationError = applicationError;
      if (m_applicationError != null)
      {
         dbSetApplicationError( m_applicationError );
      }
   }
   
   private void checkSetApplicationError( IApplicationErrorMapping applicationError )
      throws TresosDBException
   {
      if (applicationError == null)
      {
         return;
      }

      // An attached application error without a parent is a root entity and is refused.
      IClassEntity parent = ( ( IClassEntity )applicationError ).modelGetParent();
   
      if ( ( applicationError.dbGetTresosDB() != null ) && ( parent == null ) )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
      }
   
      if ( ( dbGetTresosDB() != null ) && ( applicationError.dbGetTresosDB() != null ) && 
           ( dbGetTresosDB() != applicationError.dbGetTresosDB() ) )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, 
                                      "Cannot add reference to entity in another TresosDB" );
      }
   }
   
   /**
    * Removes the single value child entity ApplicationError.
    * 
    * @throws TresosDBException 
    */   
   protected void unsetAllApplicationError()
      throws TresosDBException
   {
      // Clearing goes through setApplicationError, so the child is detached as well.
      setApplicationError( null );
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getApplicationError()
    */
   public IApplicationErrorMapping getApplicationError()
      throws TresosDBException
   {
      dbLoadApplicationError( false );
      return m_applicationError;
   }
      
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getValidApplicationError()
    */   
   public IApplicationErrorMapping getValidApplicationError()
      throws TresosDBException
   {
      if ( !isApplicationErrorValid() )
      {
         // Throws instead of returning null when no application error is set.
         throw newInvalidQueryException( "ApplicationError" );
      }
      return getApplicationError();
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isApplicationErrorValid()
    */   
   public boolean isApplicationErrorValid()
      throws TresosDBException
   {
      dbLoadApplicationError( false );
      return m_applicationError != null;
   }
   
   /**
    * Is the ApplicationError optional.
    * 
    * @return optional
    */   
   public boolean isApplicationErrorOptional()
   {
      // The application error may be absent.
      return true;
   }
   
   private void dbSetApplicationError( IApplicationErrorMapping applicationError )
      throws TresosDBException
   {
      dbSetApplicationError( applicationError, DB_SAVE_BOTH );
   }

   private void dbSetApplicationError( IApplicationErrorMapping applicationError, int ref )
      throws TresosDBException
   {
      // Nothing to do if this is not persistent.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // An unsaved application error is inserted first so that it has an ID; a saved one is
            // saved again only on an associations pass.
            if (!applicationError.dbIsPersistent())
            {
               ( ( IPersistentEntity )applicationError ).dbSave( m_tresosDB, ref );
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ( ( IPersistentEntity )applicationError ).dbSave( m_tresosDB, ref );
            }
            
            // Save the change
            long otherId = applicationError.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbSetApplicationError" );
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbSetApplicationError", 
                                                            accessor.createUpdateRow("SYS2_ApplicationErrorMapping", "ID", 
                                                               ( String )null, 
                                                               new String[] { "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID" } ) );
               }
   
               // Parameter 1 is this row's ID as the foreign key, and parameter 2 selects the
               // application error's row.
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
    * Loads the ApplicationError child entity of this object
    * 
    * @param recurse load recursive
    */   
   protected void dbLoadApplicationError( boolean recurse )
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 6 of the loaded flags covers the application error.
            if ( recurse || !cache.isLoaded( dbGetType(), 6 ) )
            {
               // Refresh 
               List< String > dbLoadAttributesApplicationError = Arrays.asList( new String[] {   } );

               PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadApplicationError" );
               try
               {
                  // Unparameterized select over the application error rows with their owner-ID
                  // column.
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadApplicationError", 
                                                               accessor.createSelectRow("SYS2_ApplicationErrorMapping", "ID", 
                                                                  ( String )null, 
                                                                  "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID",
                                                                  dbLoadAttributesApplicationError.toArray( new String[ dbLoadAttributesApplicationError.size() ] ) ) );
                  }
      
                  List< Pair< Long, IApplicationErrorMapping > > referencedIds = new ArrayList< Pair< Long, IApplicationErrorMapping > >();
                  ApplicationErrorMapping.dbClassLoadApplicationErrorMapping( m_tresosDB, 
                                                              query, 
                                                              dbLoadAttributesApplicationError, 
                                                              recurse, 
                                                              referencedIds );
                  // Reset first, so an application error unlinked in the database is not kept.
                  m_applicationError = null;
                  boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                  for ( Pair< Long, IApplicationErrorMapping > referencedId : referencedIds )
                  { // Add the entry to the list of the referencing object      
                     long id = referencedId.getFirst().longValue();
      
                     // Find the correct class in the cache
                     IClientServerToSignalGroupMapping other = ( IClientServerToSignalGroupMapping )cache.getEntity( 
                                                                  dbGetType(), id );
                     // A missing owner triggers one full load of this type, then the lookup is
                     // repeated.
                     if ( ( null == other ) && !isDbClassLoadClientServerToSignalGroupMapping )
                     { // On first demand, load all objects
                        dbClassLoadClientServerToSignalGroupMapping( m_tresosDB, false );
                        isDbClassLoadClientServerToSignalGroupMapping = true;
                        other = ( IClientServerToSignalGroupMapping )cache.getEntity( dbGetType(), id );
                     }
      
                     // The pair read last wins when an owner has several rows.
                     if ( other instanceof ClientServerToSignalGroupMapping )
                     {
                        ( ( ClientServerToSignalGroupMapping )other ).m_applicationError = referencedId.getLast();
                     }
                  }
      
                  // Set after the loop, so later reads skip the query.
                  cache.setLoaded( dbGetType(), 6 );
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
    * Save the ApplicationError to the database
    * 
    * @param ref bitmask with options
    * @throws TresosDBException 
    */   
   protected void dbSaveApplicationError( int ref )
      throws TresosDBException
   {
      if ( dbIsPersistent() && ( null != m_applicationError ) )
      {
         // Links the current application error, inserting it first if it is unsaved.
         dbSetApplicationError( m_applicationError, ref );
      }
   }
   
   /**
    * Sets a single value child entity SequenceCounter.
    * 
    * @param sequenceCounter The entity, which should be set
    */   
   protected void setSequenceCounter_( ISequenceCounterMapping sequenceCounter )
   {
      setSequenceCounter( sequenceCounter );
   }

   /**
    * Gets the single value child entity SequenceCounter.
    * 
    * @return If available the sequenceCounter
    * @throws TresosDBException 
    */         
   protected SequenceCounterMapping getSequenceCounter_() 
   {
      // Cast to the implementation type after loading; null when no sequence counter is set.
      dbLoadSequenceCounter( false );

      return ( SequenceCounterMapping )m_sequenceCounter;
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#setSequenceCounter(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping)
    */
   public void setSequenceCounter( ISequenceCounterMapping sequenceCounter )
      throws TresosDBException
   {
      dbLoadSequenceCounter( false );
      
      // Setting the current sequence counter again does nothing.
      if ( m_sequenceCounter == sequenceCounter )
      {
         return;
      }

      checkSetSequenceCounter( sequenceCounter );
      
      // The field changes through the child's nonRecursiveSetClientServerToSignalGroupMapping. The
      // null branch runs only while a value is present.
      if (sequenceCounter == null)
      {
         ( ( SequenceCounterMapping )m_sequenceCounter ).nonRecursiveSetClientServerToSignalGroupMapping( null );
      }
      else
      {
         ( ( SequenceCounterMapping )sequenceCounter ).nonRecursiveSetClientServerToSignalGroupMapping( this );
      }      
   }
   
   /**
    * Set a single value child entity SequenceCounter.
    * <p>
    * This method is used internally and should not be used from outside. Otherwise the parent entity
    * is not set.
    * 
    * @param sequenceCounter single value child entity
    * @throws TresosDBException 
    */
   public void nonRecursiveSetSequenceCounter( ISequenceCounterMapping sequenceCounter )
      throws TresosDBException
   {
      // Assigns the field directly; only a non-null value writes a link.
      dbLoadSequenceCounter( false );
      
      if ( m_sequenceCounter == sequenceCounter )
      {
         return;
      }
      
      m_sequenceCounter = sequenceCounter;
      if (m_sequenceCounter != null)
      {
         dbSetSequenceCounter( m_sequenceCounter );
      }
   }
   
   private void checkSetSequenceCounter( ISequenceCounterMapping sequenceCounter )
      throws TresosDBException
   {
      if (sequenceCounter == null)
      {
         return;
      }

      // An attached sequence counter without a parent is a root entity and is refused.
      IClassEntity parent = ( ( IClassEntity )sequenceCounter ).modelGetParent();
   
      if ( ( sequenceCounter.dbGetTresosDB() != null ) && ( parent == null ) )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
      }
   
      if ( ( dbGetTresosDB() != null ) && ( sequenceCounter.dbGetTresosDB() != null ) && 
           ( dbGetTresosDB() != sequenceCounter.dbGetTresosDB() ) )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, 
                                      "Cannot add reference to entity in another TresosDB" );
      }
   }
   
   /**
    * Removes the single value child entity SequenceCounter.
    * 
    * @throws TresosDBException 
    */   
   protected void unsetAllSequenceCounter()
      throws TresosDBException
   {
      // Clearing goes through setSequenceCounter, so the child is detached as well.
      setSequenceCounter( null );
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getSequenceCounter()
    */
   public ISequenceCounterMapping getSequenceCounter()
      throws TresosDBException
   {
      dbLoadSequenceCounter( false );
      return m_sequenceCounter;
   }
      
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getValidSequenceCounter()
    */   
   public ISequenceCounterMapping getValidSequenceCounter()
      throws TresosDBException
   {
      if ( !isSequenceCounterValid() )
      {
         throw newInvalidQueryException( "SequenceCounter" );
      }
      return getSequenceCounter();
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isSequenceCounterValid()
    */   
   public boolean isSequenceCounterValid()
      throws TresosDBException
   {
      // Valid means present after loading.
      dbLoadSequenceCounter( false );
      return m_sequenceCounter != null;
   }
   
   /**
    * Is the SequenceCounter optional.
    * 
    * @return optional
    */   
   public boolean isSequenceCounterOptional()
   {
      // The sequence counter may be absent.
      return true;
   }
   
   private void dbSetSequenceCounter( ISequenceCounterMapping sequenceCounter )
      throws TresosDBException
   {
      dbSetSequenceCounter( sequenceCounter, DB_SAVE_BOTH );
   }

   private void dbSetSequenceCounter( ISequenceCounterMapping sequenceCounter, int ref )
      throws TresosDBException
   {
      // Nothing to do if this is not persistent.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // An unsaved sequence counter is inserted first so that it has an ID to link.
            if (!sequenceCounter.dbIsPersistent())
            {
               ( ( IPersistentEntity )sequenceCounter ).dbSave( m_tresosDB, ref );
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ( ( IPersistentEntity )sequenceCounter ).dbSave( m_tresosDB, ref );
            }
            
            // Save the change
            long otherId = sequenceCounter.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbSetSequenceCounter" );
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbSetSequenceCounter", 
                                                            accessor.createUpdateRow("SYS2_SequenceCounterMapping", "ID", 
                                                               ( String )null, 
                                                               new String[] { "SequenceCounterMapping_ClientServerToSignalGroupMapping_ID" } ) );
               }
   
               // Parameter 1 is this row's ID as the foreign key, and parameter 2 selects the
               // sequence counter's row.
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
    * Loads the SequenceCounter child entity of this object
    * 
    * @param recurse load recursive
    */   
   protected void dbLoadSequenceCounter( boolean recurse )
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 7 of the loaded flags covers the sequence counter.
            if ( recurse || !cache.isLoaded( dbGetType(), 7 ) )
            {
               // Refresh 
               List< String > dbLoadAttributesSequenceCounter = Arrays.asList( new String[] {   } );

               PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadSequenceCounter" );
               try
               {
                  // Unparameterized select over the sequence counter rows with their owner-ID
                  // column.
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadSequenceCounter", 
                                                               accessor.createSelectRow("SYS2_SequenceCounterMapping", "ID", 
                                                                  ( String )null, 
                                                                  "SequenceCounterMapping_ClientServerToSignalGroupMapping_ID",
                                                                  dbLoadAttributesSequenceCounter.toArray( new String[ dbLoadAttributesSequenceCounter.size() ] ) ) );
                  }
      
                  List< Pair< Long, ISequenceCounterMapping > > referencedIds = new ArrayList< Pair< Long, ISequenceCounterMapping > >();
                  SequenceCounterMapping.dbClassLoadSequenceCounterMapping( m_tresosDB, 
                                                              query, 
                                                              dbLoadAttributesSequenceCounter, 
                                                              recurse, 
                                                              referencedIds );
                  // Reset first, so a sequence counter unlinked in the database is not kept.
                  m_sequenceCounter = null;
                  boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                  for ( Pair< Long, ISequenceCounterMapping > referencedId : referencedIds )
                  { // Add the entry to the list of the referencing object      
                     long id = referencedId.getFirst().longValue();
      
                     // Find the correct class in the cache
                     IClientServerToSignalGroupMapping other = ( IClientServerToSignalGroupMapping )cache.getEntity( 
                                                                  dbGetType(), id );
                     if ( ( null == other ) && !isDbClassLoadClientServerToSignalGroupMapping )
                     { // On first demand, load all objects
                        dbClassLoadClientServerToSignalGroupMapping( m_tresosDB, false );
                        isDbClassLoadClientServerToSignalGroupMapping = true;
                        other = ( IClientServerToSignalGroupMapping )cache.getEntity( dbGetType(), id );
                     }
      
                     // The pair read last wins when an owner has several rows.
                     if ( other instanceof ClientServerToSignalGroupMapping )
                     {
                        ( ( ClientServerToSignalGroupMapping )other ).m_sequenceCounter = referencedId.getLast();
                     }
                  }
      
                  // Set after the loop, so later reads skip the query.
                  cache.setLoaded( dbGetType(), 7 );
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
    * Save the SequenceCounter to the database
    * 
    * @param ref bitmask with options
    * @throws TresosDBException 
    */   
   protected void dbSaveSequenceCounter( int ref )
      throws TresosDBException
   {
      if ( dbIsPersistent() && ( null != m_sequenceCounter ) )
      {
         // Links the current sequence counter, inserting it first if it is unsaved.
         dbSetSequenceCounter( m_sequenceCounter, ref );
      }
   }
   
   /**
    * Sets a single value child entity MappedOperation.
    * 
    * @param mappedOperation The entity, which should be set
    */   
   protected void setMappedOperation_( IOperationInSystemInstanceRef mappedOperation )
   {
      setMappedOperation( mappedOperation );
   }

   /**
    * Gets the single value child entity MappedOperation.
    * 
    * @return If available the mappedOperation
    * @throws TresosDBException 
    */         
   protected OperationInSystemInstanceRef getMappedOperation_() 
   {
      // Cast to the implementation type after loading; null when no operation is mapped.
      dbLoadMappedOperation( false );

      return ( OperationInSystemInstanceRef )m_mappedOperation;
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#setMappedOperation(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef)
    */
   public void setMappedOperation( IOperationInSystemInstanceRef mappedOperation )
      throws TresosDBException
   {
      dbLoadMappedOperation( false );
      
      // Setting the current mapped operation again does nothing.
      if ( m_mappedOperation == mappedOperation )
      {
         return;
      }

      checkSetMappedOperation( mappedOperation );
      
      // The field changes through the child's nonRecursiveSetClientServerToSignalGroupMapping. The
      // null branch runs only while a value is present.
      if (mappedOperation == null)
      {
         ( ( OperationInSystemInstanceRef )m_mappedOperation ).nonRecursiveSetClientServerToSignalGroupMapping( null );
      }
      else
      {
         ( ( OperationInSystemInstanceRef )mappedOperation ).nonRecursiveSetClientServerToSignalGroupMapping( this );
      }      
   }
   
   /**
    * Set a single value child entity MappedOperation.
    * <p>
    * This method is used internally and should not be used from outside. Otherwise the parent entity
    * is not set.
    * 
    * @param mappedOperation single value child entity
    * @throws TresosDBException 
    */
   public void nonRecursiveSetMappedOperation( IOperationInSystemInstanceRef mappedOperation )
      throws TresosDBException
   {
      // Assigns the field directly; only a non-null value writes a link.
      dbLoadMappedOperation( false );
      
      if ( m_mappedOperation == mappedOperation )
      {
         return;
      }
      
      m_mappedOperation = mappedOperation;
      if (m_mappedOperation != null)
      {
         dbSetMappedOperation( m_mappedOperation );
      }
   }
   
   private void checkSetMappedOperation( IOperationInSystemInstanceRef mappedOperation )
      throws TresosDBException
   {
      if (mappedOperation == null)
      {
         return;
      }

      // An attached instance reference without a parent is a root entity and is refused.
      IClassEntity parent = ( ( IClassEntity )mappedOperation ).modelGetParent();
   
      if ( ( mappedOperation.dbGetTresosDB() != null ) && ( parent == null ) )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
      }
   
      if ( ( dbGetTresosDB() != null ) && ( mappedOperation.dbGetTresosDB() != null ) && 
           ( dbGetTresosDB() != mappedOperation.dbGetTresosDB() ) )
      {
         throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, 
                                      "Cannot add reference to entity in another TresosDB" );
      }
   }
   
   /**
    * Removes the single value child entity MappedOperation.
    * 
    * @throws TresosDBException 
    */   
   protected void unsetAllMappedOperation()
      throws TresosDBException
   {
      // Clearing goes through setMappedOperation, so the child is detached as well.
      setMappedOperation( null );
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getMappedOperation()
    */
   public IOperationInSystemInstanceRef getMappedOperation()
      throws TresosDBException
   {
      dbLoadMappedOperation( false );
      return m_mappedOperation;
   }
      
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getValidMappedOperation()
    */   
   public IOperationInSystemInstanceRef getValidMappedOperation()
      throws TresosDBException
   {
      if ( !isMappedOperationValid() )
      {
         // Throws instead of returning null when no operation is mapped.
         throw newInvalidQueryException( "MappedOperation" );
      }
      return getMappedOperation();
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isMappedOperationValid()
    */   
   public boolean isMappedOperationValid()
      throws TresosDBException
   {
      dbLoadMappedOperation( false );
      return m_mappedOperation != null;
   }
   
   /**
    * Is the MappedOperation optional.
    * 
    * @return optional
    */   
   public boolean isMappedOperationOptional()
   {
      // The mapped operation is required; isMappedOperationValid reports whether one is set.
      return false;
   }
   
   private void dbSetMappedOperation( IOperationInSystemInstanceRef mappedOperation )
      throws TresosDBException
   {
      dbSetMappedOperation( mappedOperation, DB_SAVE_BOTH );
   }

   private void dbSetMappedOperation( IOperationInSystemInstanceRef mappedOperation, int ref )
      throws TresosDBException
   {
      // Nothing to do if this is not persistent.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // An unsaved instance reference is inserted first so that it has an ID to link.
            if (!mappedOperation.dbIsPersistent())
            {
               ( ( IPersistentEntity )mappedOperation ).dbSave( m_tresosDB, ref );
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ( ( IPersistentEntity )mappedOperation ).dbSave( m_tresosDB, ref );
            }
            
            // Save the change
            long otherId = mappedOperation.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbSetMappedOperation" );
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbSetMappedOperation", 
                                                            accessor.createUpdateRow("SYS2_OperationInSystemInstanceRef", "ID", 
                                                               ( String )null, 
                                                               new String[] { "OperationInSystemInstanceRef_ClientServerToSignalGroupMapping_ID" } ) );
               }
   
               // Parameter 1 is this row's ID as the foreign key, and parameter 2 selects the
               // instance reference's row.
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
    * Loads the MappedOperation child entity of this object
    * 
    * @param recurse load recursive
    */   
   protected void dbLoadMappedOperation( boolean recurse )
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // Slot 8 of the loaded flags covers the mapped operation.
            if ( recurse || !cache.isLoaded( dbGetType(), 8 ) )
            {
               // Refresh 
               List< String > dbLoadAttributesMappedOperation = Arrays.asList( new String[] {   } );

               PreparedStatement query = accessor.getPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadMappedOperation" );
               try
               {
                  // Unparameterized select over the instance reference rows with their owner-ID
                  // column.
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement( "ClientServerToSignalGroupMapping_dbLoadMappedOperation", 
                                                               accessor.createSelectRow("SYS2_OperationInSystemInstanceRef", "ID", 
                                                                  ( String )null, 
                                                                  "OperationInSystemInstanceRef_ClientServerToSignalGroupMapping_ID",
                                                                  dbLoadAttributesMappedOperation.toArray( new String[ dbLoadAttributesMappedOperation.size() ] ) ) );
                  }
      
                  List< Pair< Long, IOperationInSystemInstanceRef > > referencedIds = new ArrayList< Pair< Long, IOperationInSystemInstanceRef > >();
                  OperationInSystemInstanceRef.dbClassLoadOperationInSystemInstanceRef( m_tresosDB, 
                                                              query, 
                                                              dbLoadAttributesMappedOperation, 
                                                              recurse, 
                                                              referencedIds );
                  // Reset first, so an operation unlinked in the database is not kept.
                  m_mappedOperation = null;
                  boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                  for ( Pair< Long, IOperationInSystemInstanceRef > referencedId : referencedIds )
                  { // Add the entry to the list of the referencing object      
                     long id = referencedId.getFirst().longValue();
      
                     // Find the correct class in the cache
                     IClientServerToSignalGroupMapping other = ( IClientServerToSignalGroupMapping )cache.getEntity( 
                                                                  dbGetType(), id );
                     if ( ( null == other ) && !isDbClassLoadClientServerToSignalGroupMapping )
                     { // On first demand, load all objects
                        dbClassLoadClientServerToSignalGroupMapping( m_tresosDB, false );
                        isDbClassLoadClientServerToSignalGroupMapping = true;
                        other = ( IClientServerToSignalGroupMapping )cache.getEntity( dbGetType(), id );
                     }
      
                     // The pair read last wins when an owner has several rows.
                     if ( other instanceof ClientServerToSignalGroupMapping )
                     {
                        ( ( ClientServerToSignalGroupMapping )other ).m_mappedOperation = referencedId.getLast();
                     }
                  }
      
                  // Set after the loop, so later reads skip the query.
                  cache.setLoaded( dbGetType(), 8 );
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
    * Save the MappedOperation to the database
    * 
    * @param ref bitmask with options
    * @throws TresosDBException 
    */   
   protected void dbSaveMappedOperation( int ref )
      throws TresosDBException
   {
      if ( dbIsPersistent() && ( null != m_mappedOperation ) )
      {
         // Links the current mapped operation, inserting it first if it is unsaved.
         dbSetMappedOperation( m_mappedOperation, ref );
      }
   }
   
   public static List< Class< ? extends IEntity > > getParentTypes()
   {
      // Static list of the four ancestor types that can contain this entity.
      return Arrays.asList( 
                            IARPackage.class, 
                            IAUTOSAR.class, 
                            ISystem.class, 
                            ISystemMapping.class);
   }
      

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
    */
   public IClassEntity modelGetParent()
   {
      // The system mapping is the only parent; with none set, the entity has no parent.
      IClassEntity parent = (IClassEntity)getSystemMapping();
      if ( parent != null )
      {
         return parent;
      }
      else
      {
         return null;
      }
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
    */
   public boolean modelHasParent()
   {
      // True exactly when a system mapping is set.
      return modelGetParent() != null;
   }

 
   public IClassEntity newInstance()
   {
      // Returns a fresh, unsaved instance with no database, no ID and all fields unset.
      return new ClientServerToSignalGroupMapping();
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelLink#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
    */
   @SuppressWarnings( "unchecked" )
   @Override
   public String modelGetName( IClassEntity entity )
   {
      // Returns the role under which the given entity is a child of this one, or null when it is
      // not a child. Multi-valued roles compare the child's parent with this; single roles compare
      // the entity with the current field value.
      if ( entity instanceof IClientServerCompositeTypeMapping ) 
      {
        IClassEntity ent = entity;
        if ( ent.modelGetParent() == this )
        {
          return "compositeTypeMapping";
        }
      }
      if ( entity instanceof IClientIdMapping ) 
      {
        IClassEntity ent = entity;
        // Identity comparison with the loaded client ID decides the role.
        if ( getClientID() == ent )
        {
          return "clientID";
        }
      }
      if ( entity instanceof IClientServerPrimitiveTypeMapping ) 
      {
        IClassEntity ent = entity;
        if ( ent.modelGetParent() == this )
        {
          return "primitiveTypeMapping";
        }
      }
      if ( entity instanceof IEmptySignalMapping ) 
      {
        IClassEntity ent = entity;
        if ( getEmptySignal() == ent )
        {
          return "emptySignal";
        }
      }
      if ( entity instanceof IApplicationErrorMapping ) 
      {
        IClassEntity ent = entity;
        if ( getApplicationError() == ent )
        {
          return "applicationError";
        }
      }
      if ( entity instanceof ISequenceCounterMapping ) 
      {
        IClassEntity ent = entity;
        if ( getSequenceCounter() == ent )
        {
          return "sequenceCounter";
        }
      }
      if ( entity instanceof IOperationInSystemInstanceRef ) 
      {
        IClassEntity ent = entity;
        if ( getMappedOperation() == ent )
        {
          return "mappedOperation";
        }
      }
      
      // No role matched, for an entity of another type or one belonging to a different parent.
      return null;
   }   

   // Handling of structured meta data

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.IIdentifiable#modelAcceptsChilds()
    */
   public boolean modelAcceptsChilds()
   {
      // This entity always accepts children.
      return true;
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.metadata.IModelElement#modelGetChildNames()
    */
   private static List<String> s_modelChildNames = null;
   
   @ Override
   public List< String > modelGetChildNames()
   {
      // The list is built on first call and reused; a repeated build on a concurrent first call
      // only replaces it with an equal list.
      if( s_modelChildNames == null )
      {
         List< String > modelChildNames = Arrays.asList(  "compositeTypeMapping"  ,
                                                          "clientID"  ,
                                                          "primitiveTypeMapping"  ,
                                                          "emptySignal"  ,
                                                          "applicationError"  ,
                                                          "sequenceCounter"  ,
                                                          "mappedOperation" ); 
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.IIdentifiable#modelGetChilds()
    */
   @Override
   public List< IClassEntity > modelGetChilds()
   {
      // Gathers every child in the order of modelGetChildNames, loading each relationship first;
      // single-valued roles add nothing when empty.
      List< IClassEntity > results = new LinkedList< IClassEntity >();

      //  Add all childs
      results.addAll( getCompositeTypeMappings_() );
      IClassEntity clientID = (IClassEntity)getClientID();
      if ( clientID != null )
      {
         results.add( clientID );
      }
      results.addAll( getPrimitiveTypeMappings_() );
      IClassEntity emptySignal = (IClassEntity)getEmptySignal();
      if ( emptySignal != null )
      {
         results.add( emptySignal );
      }
      IClassEntity applicationError = (IClassEntity)getApplicationError();
      if ( applicationError != null )
      {
         results.add( applicationError );
      }
      IClassEntity sequenceCounter = (IClassEntity)getSequenceCounter();
      if ( sequenceCounter != null )
      {
         results.add( sequenceCounter );
      }
      IClassEntity mappedOperation = (IClassEntity)getMappedOperation();
      if ( mappedOperation != null )
      {
         results.add( mappedOperation );
      }

      return results;
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelElement#modelGetChilds(java.lang.String)
    */
   @ Override
   public List< IClassEntity > modelGetChilds( String name )
   {
      List< IClassEntity > results = new LinkedList< IClassEntity >();
      // Role names must match modelGetChildNames exactly; an unknown name throws
      // CODE_INVALID_TYPE.
      switch ( name )
      {
         case "compositeTypeMapping":
         {
            results.addAll( getCompositeTypeMappings_() );
            break;
         }
         case "clientID":
         {
            IClassEntity clientID = (IClassEntity)getClientID();
            if ( clientID != null )
            {
               results.add( clientID );
            }
            break;
         }
         case "primitiveTypeMapping":
         {
            results.addAll( getPrimitiveTypeMappings_() );
            break;
         }
         case "emptySignal":
         {
            IClassEntity emptySignal = (IClassEntity)getEmptySignal();
            if ( emptySignal != null )
            {
               results.add( emptySignal );
            }
            break;
         }
         case "applicationError":
         {
            IClassEntity applicationError = (IClassEntity)getApplicationError();
            if ( applicationError != null )
            {
               results.add( applicationError );
            }
            break;
         }
         case "sequenceCounter":
         {
            IClassEntity sequenceCounter = (IClassEntity)getSequenceCounter();
            if ( sequenceCounter != null )
            {
               results.add( sequenceCounter );
            }
            break;
         }
         case "mappedOperation":
         {
            IClassEntity mappedOperation = (IClassEntity)getMappedOperation();
            if ( mappedOperation != null )
            {
               results.add( mappedOperation );
            }
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
         }
      }

      return results;
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelContainer#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
    */
   @Override
   public void modelAddChild( String name , IClassEntity child )
   {
      // Checks the child's type for the role, then runs the normal add or set, including the
      // root-entity and database checks.
      switch ( name )
      {
         case "compositeTypeMapping":
         {
            if ( !( child instanceof IClientServerCompositeTypeMapping ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
                IClientServerCompositeTypeMapping.class.getSimpleName());
            }
            addCompositeTypeMapping( (IClientServerCompositeTypeMapping)child );
            break;
         }
         case "clientID":
         {
            if ( !( child instanceof IClientIdMapping ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
                IClientIdMapping.class.getSimpleName());
            }
            // For a single-valued role, adding replaces the current child.
            setClientID( (IClientIdMapping)child );
            break;
         }
         case "primitiveTypeMapping":
         {
            if ( !( child instanceof IClientServerPrimitiveTypeMapping ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
                IClientServerPrimitiveTypeMapping.class.getSimpleName());
            }
            addPrimitiveTypeMapping( (IClientServerPrimitiveTypeMapping)child );
            break;
         }
         case "emptySignal":
         {
            if ( !( child instanceof IEmptySignalMapping ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
                IEmptySignalMapping.class.getSimpleName());
            }
            setEmptySignal( (IEmptySignalMapping)child );
            break;
         }
         case "applicationError":
         {
            if ( !( child instanceof IApplicationErrorMapping ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
                IApplicationErrorMapping.class.getSimpleName());
            }
            setApplicationError( (IApplicationErrorMapping)child );
            break;
         }
         case "sequenceCounter":
         {
            if ( !( child instanceof ISequenceCounterMapping ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
                ISequenceCounterMapping.class.getSimpleName());
            }
            setSequenceCounter( (ISequenceCounterMapping)child );
            break;
         }
         case "mappedOperation":
         {
            if ( !( child instanceof IOperationInSystemInstanceRef ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
                IOperationInSystemInstanceRef.class.getSimpleName());
            }
            setMappedOperation( (IOperationInSystemInstanceRef)child );
            break;
         }         
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
         }
      }      
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelContainer#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
    */
   @Override
   public void modelRemoveChild( String name , IClassEntity child )
   {
      switch ( name )
      {
         case "compositeTypeMapping":
         {
            if ( !( child instanceof IClientServerCompositeTypeMapping ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
                IClientServerCompositeTypeMapping.class.getSimpleName());
            }
            removeCompositeTypeMapping( (IClientServerCompositeTypeMapping)child );
            break;
         }
         case "clientID":
         {
            if ( !( child instanceof IClientIdMapping ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
                IClientIdMapping.class.getSimpleName());
            }
            // For single-valued roles only the type is checked; the current child is cleared
            // whichever object is passed.
            setClientID( null );
            break;
         }
         case "primitiveTypeMapping":
         {
            if ( !( child instanceof IClientServerPrimitiveTypeMapping ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
                IClientServerPrimitiveTypeMapping.class.getSimpleName());
            }
            removePrimitiveTypeMapping( (IClientServerPrimitiveTypeMapping)child );
            break;
         }
         case "emptySignal":
         {
            if ( !( child instanceof IEmptySignalMapping ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
                IEmptySignalMapping.class.getSimpleName());
            }
            setEmptySignal( null );
            break;
         }
         case "applicationError":
         {
            if ( !( child instanceof IApplicationErrorMapping ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
                IApplicationErrorMapping.class.getSimpleName());
            }
            setApplicationError( null );
            break;
         }
         case "sequenceCounter":
         {
            if ( !( child instanceof ISequenceCounterMapping ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
                ISequenceCounterMapping.class.getSimpleName());
            }
            setSequenceCounter( null );
            break;
         }
         case "mappedOperation":
         {
            if ( !( child instanceof IOperationInSystemInstanceRef ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
                IOperationInSystemInstanceRef.class.getSimpleName());
            }
            setMappedOperation( null );
            break;
         }         
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
         }
      }      
   }

   @Override
   public boolean modelIsSingleValueChild( String name )
   {
      // Only the two type-mapping roles hold several children.
      switch ( name )
      {
         case "compositeTypeMapping":
         {
            return false;
         }
         case "clientID":
         {
            return true;
         }
         case "primitiveTypeMapping":
         {
            return false;
         }
         case "emptySignal":
         {
            return true;
         }
         case "applicationError":
         {
            return true;
         }
         case "sequenceCounter":
         {
            return true;
         }
         case "mappedOperation":
         {
            return true;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
         }
      }      
   }

   @SuppressWarnings( "rawtypes" )
   @Override
   public boolean modelIsChildAtpSplitable( String name )
   {
      // No child role here is AtpSplitable.
      switch ( name )
      {
         case "compositeTypeMapping":
         {
            return false;
         }
         case "clientID":
         {
            return false;
         }
         case "primitiveTypeMapping":
         {
            return false;
         }
         case "emptySignal":
         {
            return false;
         }
         case "applicationError":
         {
            return false;
         }
         case "sequenceCounter":
         {
            return false;
         }
         case "mappedOperation":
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
      // No child role here keeps an order; the sets are LinkedHashSets, but this answers false.
      switch ( name )
      {
         case "compositeTypeMapping":
         {
            return false;
         }
         case "clientID":
         {
            return false;
         }
         case "primitiveTypeMapping":
         {
            return false;
         }
         case "emptySignal":
         {
            return false;
         }
         case "applicationError":
         {
            return false;
         }
         case "sequenceCounter":
         {
            return false;
         }
         case "mappedOperation":
         {
            return false;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
         }
      }      
   }   

   /**
    * Built lazily on the first modelGetReferenceNames call.
    */
   private static List< String > s_modelReferenceNames = null;

   public Class< ? > modelGetChildType( String name )
   {
      // Maps each child role to its interface type; unknown names throw.
      switch ( name )
      {
         case "compositeTypeMapping":
         {
            return IClientServerCompositeTypeMapping.class;
         }
         case "clientID":
         {
            return IClientIdMapping.class;
         }
         case "primitiveTypeMapping":
         {
            return IClientServerPrimitiveTypeMapping.class;
         }
         case "emptySignal":
         {
            return IEmptySignalMapping.class;
         }
         case "applicationError":
         {
            return IApplicationErrorMapping.class;
         }
         case "sequenceCounter":
         {
            return ISequenceCounterMapping.class;
         }
         case "mappedOperation":
         {
            return IOperationInSystemInstanceRef.class;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
         }
      }
   }

   
   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelAssociationScope#modelGetReferenceNames()
    */
   @ Override
   public List< String > modelGetReferenceNames()
   {
      // Lists the five reference roles: three multi-valued ones handled by the superclass and the
      // two signal groups held here.
      if( s_modelReferenceNames == null )
      {
         List< String > modelReferenceNames = Arrays.asList(  "eventGroup"  ,
                                                              "serviceInstance"  ,
                                                              "eventHandler"  ,
                                                              "responseGroup"  ,
                                                              "requestGroup" ); 
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }
   

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelAssociationScope#modelGetReferences()
    */
   public List< IClassEntity > modelGetReferences()
   {
      // Gathers every referenced entity; the two signal-group getters load their reference and
      // drop it if its target is no longer persistent.
      List< IClassEntity > results = new LinkedList< IClassEntity >();
      // The raw Collection cast reinterprets the superclass's set element type as IClassEntity for
      // addAll.
      results.addAll( (Collection< ? extends IClassEntity >)(Collection)getEventGroups() );
      results.addAll( (Collection< ? extends IClassEntity >)(Collection)getServiceInstances() );
      results.addAll( (Collection< ? extends IClassEntity >)(Collection)getEventHandlers() );
      // getResponseGroup runs twice; the second call returns the value the first has already
      // checked.
      if ( getResponseGroup() != null )
      {
         results.add( (IClassEntity)getResponseGroup() );
      }
      if ( getRequestGroup() != null )
      {
         results.add( (IClassEntity)getRequestGroup() );
      }
      
      return results;
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelAssociationScope#modelGetReferences(java.lang.String)
    */
   @ Override
   public List< IClassEntity > modelGetReferences( String name )
   {
      List< IClassEntity > results = new LinkedList< IClassEntity >();
      // Unknown reference names throw CODE_INVALID_TYPE.
      switch ( name )
      {
         case "eventGroup":
         {
            results.addAll( (Collection< ? extends IClassEntity >)(Collection)getEventGroups() );
            break;
         }
         case "serviceInstance":
         {
            results.addAll( (Collection< ? extends IClassEntity >)(Collection)getServiceInstances() );
            break;
         }
         case "eventHandler":
         {
            results.addAll( (Collection< ? extends IClassEntity >)(Collection)getEventHandlers() );
            break;
         }
         case "responseGroup":
         {
            if ( getResponseGroup() != null )
            {
               results.add( (IClassEntity)getResponseGroup() );
            }
            break;
         }
         case "requestGroup":
         {
            if ( getRequestGroup() != null )
            {
               results.add( (IClassEntity)getRequestGroup() );
            }
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
         }
      }
      
      return results;
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelAssociationScope#modelIsReferenceAtpSplitable(java.lang.String)
    */
   @ Override
   public boolean modelIsReferenceAtpSplitable( String name )
   {
      // No reference here is AtpSplitable.
      switch ( name )
      {
         case "eventGroup":
         {
            return false;
         }
         case "serviceInstance":
         {
            return false;
         }
         case "eventHandler":
         {
            return false;
         }
         case "responseGroup":
         {
            return false;
         }
         case "requestGroup":
         {
            return false;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
         }
      }     
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelAssociationScope#modelIsReferenceAutosarOrig(java.lang.String)
    */
   @ Override
   public boolean modelIsReferenceAutosarOrig( String name )
   {
      // All five references report true.
      switch ( name )
      {
         case "eventGroup":
         {
            return true;
         }
         case "serviceInstance":
         {
            return true;
         }
         case "eventHandler":
         {
            return true;
         }
         case "responseGroup":
         {
            return true;
         }
         case "requestGroup":
         {
            return true;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
         }
      }    
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelAssociationScope#modelIsReferenceOrdered(java.lang.String)
    */
   @ Override
   public boolean modelIsReferenceOrdered( String name )
   {
      // No reference here keeps an order.
      switch ( name )
      {
         case "eventGroup":
         {
            return false;
         }
         case "serviceInstance":
         {
            return false;
         }
         case "eventHandler":
         {
            return false;
         }
         case "responseGroup":
         {
            return false;
         }
         case "requestGroup":
         {
            return false;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
         }
      }     
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelAssociationScope#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
    */
   @Override
   public void modelAddReference( String name , IClassEntity ref )
   {
      // Checks the referenced type for the role, then adds it to a multi-valued reference or
      // replaces a single one.
      switch ( name )
      {
         case "eventGroup":
         {
            if ( !( ref instanceof IConsumedEventGroup ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
                IConsumedEventGroup.class.getSimpleName());
            }
            addEventGroup( (IConsumedEventGroup)ref );
            break;
         }
         case "serviceInstance":
         {
            if ( !( ref instanceof IAbstractServiceInstance ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
                IAbstractServiceInstance.class.getSimpleName());
            }
            addServiceInstance( (IAbstractServiceInstance)ref );
            break;
         }
         case "eventHandler":
         {
            if ( !( ref instanceof IEventHandler ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
                IEventHandler.class.getSimpleName());
            }
            addEventHandler( (IEventHandler)ref );
            break;
         }
         case "responseGroup":
         {
            if ( !( ref instanceof ISystemSignalGroup ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
                ISystemSignalGroup.class.getSimpleName());
            }
            setResponseGroup( (ISystemSignalGroup)ref );
            break;
         }
         case "requestGroup":
         {
            if ( !( ref instanceof ISystemSignalGroup ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
                ISystemSignalGroup.class.getSimpleName());
            }
            setRequestGroup( (ISystemSignalGroup)ref );
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
         }
      }      
   } 
   
   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelAssociationScope#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
    */
   @Override
   public void modelRemoveReference( String name , IClassEntity ref )
   {
      // For the signal-group roles only the type is checked; the current reference is cleared
      // whichever object is passed.
      switch ( name )
      {
         case "eventGroup":
         {
            if ( !( ref instanceof IConsumedEventGroup ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
                IConsumedEventGroup.class.getSimpleName());
            }
            removeEventGroup( (IConsumedEventGroup)ref );
            break;
         }
         case "serviceInstance":
         {
            if ( !( ref instanceof IAbstractServiceInstance ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
                IAbstractServiceInstance.class.getSimpleName());
            }
            removeServiceInstance( (IAbstractServiceInstance)ref );
            break;
         }
         case "eventHandler":
         {
            if ( !( ref instanceof IEventHandler ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
                IEventHandler.class.getSimpleName());
            }
            removeEventHandler( (IEventHandler)ref );
            break;
         }
         case "responseGroup":
         {
            if ( !( ref instanceof ISystemSignalGroup ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
                ISystemSignalGroup.class.getSimpleName());
            }
            setResponseGroup( null );
            break;
         }
         case "requestGroup":
         {
            if ( !( ref instanceof ISystemSignalGroup ) )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
                ISystemSignalGroup.class.getSimpleName());
            }
            setRequestGroup( null );
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
         }
      }      
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelAssociationScope#modelIsSingleValueReference(java.lang.String)
    */
   @Override
   public boolean modelIsSingleValueReference( String name )
   {
      // The event groups, service instances and event handlers hold several references; each
      // signal group holds one.
      switch ( name )
      {
         case "eventGroup":
         {
            return false;
         }
         case "serviceInstance":
         {
            return false;
         }
         case "eventHandler":
         {
            return false;
         }
         case "responseGroup":
         {
            return true;
         }
         case "requestGroup":
         {
            return true;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
         }
      }      
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelAssociationScope#modelGetReferenceType(java.lang.String)
    */
   public Class< ? > modelGetReferenceType( String name )
   {
      // Both signal-group roles share the ISystemSignalGroup type.
      switch ( name )
      {
         case "eventGroup":
         {
            return IConsumedEventGroup.class;
         }
         case "serviceInstance":
         {
            return IAbstractServiceInstance.class;
         }
         case "eventHandler":
         {
            return IEventHandler.class;
         }
         case "responseGroup":
         {
            return ISystemSignalGroup.class;
         }
         case "requestGroup":
         {
            return ISystemSignalGroup.class;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
         }
      }  
   }

   
  // Implementation of IModelAttributeContainer
  
   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.IIdentifiable#modelGetAttributeNames()
    */
   private static List<String> s_modelAttributeNames = null;
   
   @ Override
   public List< String > modelGetAttributeNames()
   {
      // Built lazily; communicationDirection is the only attribute.
      if( s_modelAttributeNames == null )
      {
         List< String > modelAttributeNames = Arrays.asList(  "communicationDirection" ); 
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }  
   
   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.IIdentifiable#modelGetAttribute(java.lang.String)
    */
   @Override
   public List< Object > modelGetAttribute( String name )
   {
      // An unset direction gives an empty list rather than a null element.
      List< Object > results = new LinkedList< Object >();
      switch ( name )
      {
         case "communicationDirection":
         {
            if ( isCommunicationDirectionValid() )
            {
               results.add( getCommunicationDirection() );
            }
            break;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
         }
      }      

      return results;
   }
   
   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.IIdentifiable#modelGetAttributes()
    */
   public List< Object > modelGetAttributes()
   {
      // Same content as modelGetAttribute("communicationDirection"), without a name lookup.
      List< Object > results = new LinkedList< Object >();
      {
         if ( isCommunicationDirectionValid() )
         {
            results.add( getCommunicationDirection() );
         }
      }
      
      return results;
   }     
   
   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelAttributeContainer#modelAddAttribute(java.lang.String, java.lang.Object)
    */
   @Override
   public void modelAddAttribute( String name , Object value )
   {
      switch ( name )
      {
         case "communicationDirection":
         {
            // A value that is not a CommunicationDirectionType fails with ClassCastException.
            setCommunicationDirection( (CommunicationDirectionType)value );
            return;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
         }
      }   
   }   

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelAttributeContainer#modelRemoveAttribute(java.lang.String, java.lang.Object)
    */
   @Override
   public void modelRemoveAttribute( String name , Object value )
   {
      switch ( name )
      {
         case "communicationDirection":
         {
            // The value argument is ignored; the direction is marked invalid.
            setCommunicationDirectionInvalid();
            return;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
         }
      }      
   }
      
   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelAttributeContainer#modelIsSingleValueAttribute(java.lang.String)
    */
   @ Override
   public boolean modelIsSingleValueAttribute( String name )
   {
      // communicationDirection holds one value.
      switch ( name )
      {
         case "communicationDirection":
         {
            return true;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
         }
      }   
   }

   /* (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IModelAttributeContainer#modelGetAttributeType(java.lang.String)
    */
   public Class< ? > modelGetAttributeType( String name )
   {
      // The only attribute's type is the CommunicationDirectionType enum.
      switch ( name )
      {
         case "communicationDirection":
         {
            return CommunicationDirectionType.class;
         }
         default:
         {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
         }
      }      
   }
   
   // Verification

   @Override
   public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
   {
      if ( verifier instanceof AbstractVerifier ) 
      {
         // The superclass checks run first, then the type-specific verifier method for this class.
         super.verify( verifier, recursive, status );

         ( ( AbstractVerifier )verifier ).verifyClientServerToSignalGroupMapping( this , status );

         // Recursion
         if ( recursive )
         {
            // Recursion visits each child loaded here and passes recursive true down the tree.
            for ( IClientServerCompositeTypeMapping child : getCompositeTypeMappings_() )
            {
                 child.verify( verifier, true, status );
            }
            if ( getClientID() != null )
            {
               getClientID().verify( verifier, true, status );
            }
            for ( IClientServerPrimitiveTypeMapping child : getPrimitiveTypeMappings_() )
            {
                 child.verify( verifier, true, status );
            }
            if ( getEmptySignal() != null )
            {
               getEmptySignal().verify( verifier, true, status );
            }
            if ( getApplicationError() != null )
            {
               getApplicationError().verify( verifier, true, status );
            }
            if ( getSequenceCounter() != null )
            {
               getSequenceCounter().verify( verifier, true, status );
            }
            if ( getMappedOperation() != null )
            {
               getMappedOperation().verify( verifier, true, status );
            }
         }
      }
      else if ( verifier == null )
      {
         // A null verifier is reported as MISSING_VERIFIER, but only when a status object is
         // given.
         if ( status != null )
         {
            status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping" ) );
         }
      }
      else
      {
         // Any other verifier type is reported as INCOMPATIBLE_VERIFIER with its class name, and
         // no checks run.
         if ( status != null )
         {
            status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), 
                                                                                "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping" ) );
         }
      }
   }
   
   
   // Handling of custom attributes

   
   public Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the fixed entity name, not by
      // the runtime class.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(),
                                                                             "ClientServerToSignalGroupMapping" );
   }
   
   
   public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
   {
      // Single-definition lookup by model type, entity name and attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), 
                                                                 "ClientServerToSignalGroupMapping",
                                                                 attributeName );
   }
   
}
