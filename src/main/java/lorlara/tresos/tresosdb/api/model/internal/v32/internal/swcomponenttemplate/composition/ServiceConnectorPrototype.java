package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.services.EcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;

import java.lang.reflect.Constructor;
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

public class ServiceConnectorPrototype extends AbstractConnectorPrototype
      implements IPersistentEntity, IIdentifiableClassEntity, IServiceConnectorPrototype, IConstants,
            IModelElementNames
{

   /**
    * Constructor. Creates a new empty object.
    */
   protected ServiceConnectorPrototype()
   {
      // A random UUID is assigned and no short name is set. newInstance relies on this
      // constructor.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Constructor. Creates a new object with specified shortName.
    *
    * @param shortName the short name
    */ 
   public ServiceConnectorPrototype(String shortName)
   {
      // A null or empty short name is rejected before any field is set.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName); 
      setUuid(UUID.randomUUID().toString());

   }

   /**
    * Gets the type of this object as interface.
    *
    * @return the interface type.
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IServiceConnectorPrototype.class;
   }

   // Persistence Methods
   
   /** Database discriminator value for this class */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ServiceConnectorPrototype.class);

   /**
    * Constructor. Loads this entity with given database id.
    *
    * @param tresosDB the TresosDB that contains this entity.
    * @param id the database id.
    */
   @Deprecated   
   public ServiceConnectorPrototype(TresosDB tresosDB, long id)
   {
      // This exact signature (TresosDB, long) is looked up reflectively when no attribute list is
      // given. Changing its parameters makes every such load fail with IllegalStateException.
      m_tresosDB = tresosDB;
      m_dbId = id;

      dbLoad(); 
   }

   /**
    * Constructor. Loads the specified attributes from the result to this entity.
    *
    * @param tresosDB the TresosDB that contains this entity.
    * @param id the database id.
    * @param result the result.
    * @param attributes the list of attribute names.
    */
   @Deprecated
   public ServiceConnectorPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // This exact signature (TresosDB, long, ResultSet, List) is looked up reflectively when an
      // attribute list is given. The result row must stay on this entity's record while it runs.
      m_tresosDB = tresosDB;
      m_dbId = id;      
      dbLoad(result, attributes);
   }

      /**
    * Sets the associated TresosDB. Updates also all associated entities.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // The identity check stops repeated propagation when associated entities call back into this
      // method.
      if (m_tresosDB == tresosDB)
      {
         return;
      }

      // The ports follow this connector into the new TresosDB. The EcuSwComposition parent is not
      // changed here.
      super.dbSetTresosDB(tresosDB);

      // update associated database instances
      if (m_applicationPort != null)
      {
         ((AbstractARObject) m_applicationPort).dbSetTresosDB(tresosDB);
      }

      if (m_servicePort != null)
      {
         ((AbstractARObject) m_servicePort).dbSetTresosDB(tresosDB);
      }
   }

   /**
    * Loads all instances of this class from the database. Executes a simple query to retrieve the ids of this
    * class, ignoring polymphormic relations.
    *
    * @param tresosDB the TresosDB.
    * @param recurse <ul>
    *                <li>true = get embedded objects</li>
    *                <li>false = only get ids</li>
    *                </ul>
    * @return List of objects
    */
   public static LinkedHashSet<IServiceConnectorPrototype> dbClassLoadServiceConnectorPrototype(TresosDB tresosDB, boolean recurse)
         throws TresosDBException
   {
      // get database accessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // The statement is cached in the accessor under this name and created on first use, so the
      // name must not be reused for a different query.
      PreparedStatement selectIds = accessor.getPreparedStatement("ServiceConnectorPrototype_selectIds");   
      if (selectIds == null)
      {
         selectIds = accessor.createPreparedStatement(
                        "ServiceConnectorPrototype_selectIds",
                        accessor.createSelectIds("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type",  null));
      }

      // Passing null as the attribute list makes each new instance load its own attributes by id.
      return dbClassLoadServiceConnectorPrototype(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads an instance of this class from the database.
    *
    * @param tresosDB the TresosDB.
    * @param id the database id.
    * @param recurse <ul>
    *           <li>true = get embedded objects</li>
    *           <li>false = only get ids</li>
    *           </ul>
    * @return loaded class
    */
   public static IServiceConnectorPrototype dbClassLoadServiceConnectorPrototype(TresosDB tresosDB, long id, boolean recurse)
         throws TresosDBException
   {
      // get database accessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      PreparedStatement selectClassById = accessor.createPreparedStatement(
            "ServiceConnectorPrototype_selectClassById",
            accessor.createSelectRowById("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type",  null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<IServiceConnectorPrototype> loadedClasses = dbClassLoadServiceConnectorPrototype(tresosDB, selectClassById, null, recurse);
      // Only the first loaded instance is returned. The result is null when no row has the id, the
      // row is of another type, or the load failed.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }
      
   /**
    * Loads all instances of this class using the specified prepared statement and an optional list of attributes.
    *
    * @param tresosDB the TresosDB.
    * @param statement the prepared statement.
    * @param attributes the list of attribute names or null for all attributes.
    * @param recurse <ul>
    *                <li>true = get embedded objects</li>
    *                <li>false = only get ids</li>
    *                </ul>
    * @return List of objects
    */
   public static LinkedHashSet<IServiceConnectorPrototype> dbClassLoadServiceConnectorPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
         boolean recurse)
   {
      return dbClassLoadServiceConnectorPrototype(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads all instances of this class using the specified prepared statement and an optional list of attributes.
    *
    * @param tresosDB the TresosDB.
    * @param statement the prepared statement.
    * @param attributes the list of attribute names or null for all attributes.
    * @param recurse <ul>
    *                <li>true = get embedded objects</li>
    *                <li>false = only get ids</li>
    *                </ul>
    * @param referingIds this reference is used to fill a mapping of (id of referencing class -> loaded entity).
    * @return List of objects
    */
   public static LinkedHashSet<IServiceConnectorPrototype> dbClassLoadServiceConnectorPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
         boolean recurse, List<Pair<Long, IServiceConnectorPrototype>> referingIds)
   {
      // The result is never null. Any failure gives an empty or partial set and a queued error.
      LinkedHashSet<IServiceConnectorPrototype> classes = new LinkedHashSet<>();

      try
      {
         // get database accessor
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Prepared statements are cached in the accessor by name and shared. Executing and
         // reading a result therefore happens while holding the accessor's lock.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch(TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }

            // When referring ids are collected, the last column of the query carries the id of the
            // referencing entity. The column count is read once from the metadata: with 4 columns,
            // each row contributes getLong(4).
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IServiceConnectorPrototype o = dbClassLoadCreateClassServiceConnectorPrototype(tresosDB, result, attributes);
               if (o == null)
               {
                  continue;
               }
               
               classes.add(o);
               
               if (referingIds != null)
               {
                  // optional storage of refering id
                  referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         // Referenced objects are loaded only after the result has been closed, because
         // dbLoadReferenced issues its own queries through the same accessor.
         if (recurse)
         {
            // getting embedded objects
            for (IServiceConnectorPrototype o : classes)
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }

      return classes;
   }
   
   /**
    * Loads all instances of this class using the specified prepared statement and an optional list of attributes. Result is returned as map (name, Entity).
    *
    * @param tresosDB the TresosDB.
    * @param statement the prepared statement.
    * @param attributes the list of attribute names or null for all attributes.
    * @param recurse <ul>
    *                <li>true = get embedded objects</li>
    *                <li>false = only get ids</li>
    *                </ul>
    * @return List of objects
    */
   public static LinkedHashMap<String, IServiceConnectorPrototype> dbClassLoadIdentifiableServiceConnectorPrototype(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableServiceConnectorPrototype(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads all instances of this class using the specified prepared statement and an optional list of attributes. Result is returned as map (name, Entity).
    *
    * @param tresosDB the TresosDB.
    * @param statement the prepared statement.
    * @param attributes the list of attribute names or null for all attributes.
    * @param recurse <ul>
    *                <li>true = get embedded objects</li>
    *                <li>false = only get ids</li>
    *                </ul>
    * @param referingIds this reference is used to fill a mapping of (id of referencing class -> loaded entity).
    * @return List of objects
    */
   public static LinkedHashMap<String, IServiceConnectorPrototype> dbClassLoadIdentifiableServiceConnectorPrototype(TresosDB tresosDB,
         PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IServiceConnectorPrototype>> referingIds)
   {
      LinkedHashMap<String, IServiceConnectorPrototype> classes = new LinkedHashMap<>();

      try
      {
         // get database accessor
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch(TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
            {
               return classes;
            }

            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IServiceConnectorPrototype o = dbClassLoadCreateClassServiceConnectorPrototype(tresosDB, result, attributes);
               if (o == null)
               {
                  continue;
               }
               
               // Entries are keyed by short name. A later row with the same short name replaces
               // the earlier value and keeps the first entry's position. A null short name is
               // accepted as a key.
               classes.put(o.getShortName(), o);
               
               if (referingIds != null)
               {
                  // optional storage of refering id
                  referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         if (recurse)
         {
            // getting embedded objects
            for (IServiceConnectorPrototype o : classes.values())
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }

      return classes;
   }
   
   /**
    * Creates and initializes an instance of the object for an active result. The current database position
    * has to be on a valid row.
    *
    * @param tresosDB the TresosDB.
    * @param result the result.
    * @param attributes Optional list of loaded attribute names or null if all attributes are set.
    * @return the object or null if the current entry is of another type
    */
   private static IServiceConnectorPrototype dbClassLoadCreateClassServiceConnectorPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes)
         throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);

         // get database accessor
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         // search for instance
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // A discriminator that maps to no class, or to a class that is not an
         // IServiceConnectorPrototype, yields null. The calling loops skip such rows, so a query
         // over all connector rows returns only service connectors.
         if ((type == null) || (!IServiceConnectorPrototype.class.isAssignableFrom(type)))
         {
            return null;
         }
         // The cache is keyed by AbstractConnectorPrototype, so all connector kinds share one id
         // space. An instance already cached under this id is returned as it is and not loaded
         // again.
         IServiceConnectorPrototype o = (IServiceConnectorPrototype) accessor.getPersistentEntityCache()
               .getEntity(AbstractConnectorPrototype.class, id);
         if (o == null)
         {
            try
            {
               // Without an attribute list, the new instance loads itself by id through its own
               // query. With a list, it reads the current row, which must stay positioned while
               // the constructor runs.
               if (attributes == null)
               {
                  Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
                  o = (IServiceConnectorPrototype) c.newInstance(tresosDB, id);
               }
               else
               {
                  Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
                  o = (IServiceConnectorPrototype) c.newInstance(tresosDB, id, result, attributes);
               }
               
               // add to cache
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            catch(Exception e)
            {
               // Any reflective failure becomes an unchecked IllegalStateException that escapes
               // the load methods. This includes a missing constructor and an exception thrown
               // inside one.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }

         return o;
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException
   {   
      return dbLoad(null, null);
   }
   
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      if (m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");      
      }
      
      if (m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      // get database accessor
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;

         // A row supplied by the caller must already be positioned on this entity's record and
         // must carry the ID, the discriminator and the listed attributes. If either argument is
         // missing, the method runs its own select of the three single attributes by m_dbId. Only
         // a result opened here is closed here.
         if (result == null || attributes == null)
         {
            ownQuery = true;            
            PreparedStatement stmnt = accessor.getPreparedStatement("ServiceConnectorPrototype_selectClassSingleAttributes");   
             String attrs[] = { "shortName", "category", "uuid" };
             
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement(
                     "ServiceConnectorPrototype_selectClassSingleAttributes",
                     accessor.createSelectRowById("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", attrs));
               }

               attributes = Arrays.asList(attrs);            
               stmnt.setLong(1, m_dbId);
                  
               result = accessor.executeQuery(stmnt);
               // If no row has this id, the method returns false without queuing an error.
               if (result == null || !result.next())
               {
                  return false;
               }
            }
            catch(SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;            
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;            
            }
         }         

         try
         {
            String discriminator = result.getString(2);

            // The shared table holds several connector kinds. A row whose discriminator belongs to
            // another kind is rejected with INVALID_TYPE, and nothing is copied into this object.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                return false;
            }            
         }
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;            
         }

         try
         {
            // m_dbLoop stays true while the setters run. This makes setShortName skip the parent
            // rename and makes dbSave return at once. The finally block resets it even when
            // reading a column fails.
            m_dbLoop = true;
            int idx;

            // Attribute columns start at 3 because column 1 holds the ID and column 2 the
            // discriminator. The column of a name is its index in attributes plus 3, so with the
            // default list {"shortName", "category", "uuid"} shortName is column 3 and uuid is
            // column 5. Any attribute list passed in must contain all three names in the order the
            // query selected them.
            idx = attributes.indexOf("shortName") + 3;
            // When the column's metadata type is NULL, the attribute is marked invalid instead of
            // being set to a null string.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();            
            }

            idx = attributes.indexOf("category") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();            
            }

            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();            
            }
            			
            if (ownQuery)
            {
               result.close();
            }
         }
         catch(SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            m_dbLoop = false;            
         }
         
         // invalidate custom attribute values to force reloading
         m_customAttributes = null;
      }

      return true;
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadCompositionType(false);
dbLoadApplicationPort(false);
dbLoadServicePort(false);
dbLoadEcuSwComposition(false);
      
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      // The no-argument save acts only on an entity that is already persistent. A new entity needs
      // dbSave(tresosDB) to get its first row.
      if ((m_tresosDB != null) && (m_dbId >= 0))
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }
   
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // The default mode 3 writes the entity's row and all its reference links.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
      
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // While dbLoad is filling this object, any save triggered by the setters returns here.
      // Partly loaded values are never written back.
      if (m_dbLoop)
      {
         // break endless recursion          
         return;
      }

      // An entity that is already persistent in one TresosDB cannot be saved into another.
      if (tresosDB != null && m_tresosDB != null && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      
      // refs is a bit mask: bit 1 covers the entity's own row, bit 2 its reference links, and 3
      // means both. A value with neither bit set is rejected.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // Saving an already persistent entity into an explicit database does nothing unless refs is
      // exactly 2. For example, dbSave(db) with the default refs 3 returns here.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         // already saved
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
      
      // parent handling
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent must already belong to the target TresosDB, so a parent has to be saved before
      // its children.
      if (parentEntity != null && (parentEntity.dbGetTresosDB() != tresosDB))
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      // get database accessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is begun and committed here only when the caller has none open. Otherwise
      // the caller's transaction covers this save.
      boolean hasTransaction = accessor.hasTransaction();

      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();      
         }
         
         // Reference-only mode needs an existing row, because the link updates write this entity's
         // id into other tables.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            
            // update refs only

            dbSaveCompositionType(DB_SAVE_ASSOCIATIONS);
dbSaveApplicationPort(DB_SAVE_ASSOCIATIONS);
dbSaveServicePort(DB_SAVE_ASSOCIATIONS);
dbSaveEcuSwComposition(DB_SAVE_ASSOCIATIONS);

         }
         else
         {
            
            // optimization: get cached insert statement
            if (m_dbId < 0)
            {
               // insert single attributes 
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ServiceConnectorPrototype_insertSingleAttributes");
               try
               {
                  if (insertSingleAttributes == null)
                  {
                     String columns[] = { "shortName", "category", "uuid" };

                     insertSingleAttributes = accessor.createPreparedStatement(
                        "ServiceConnectorPrototype_insertSingleAttributes",
                        accessor.createInsertRow("SWC_ConnectorPrototype", "ConnectorPrototype_Type", columns));
                  }

                  // Parameter 1 is the discriminator, and parameters 2 to 4 follow the columns
                  // array order: shortName, category, uuid. Invalid values are stored as SQL NULL,
                  // which dbLoad reads back as invalid.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); // ConnectorPrototype_Type
                  
                  if (isShortNameValid())
                  {
                     insertSingleAttributes.setString(2, getShortName());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  
						if (isCategoryValid())
                  {
                     insertSingleAttributes.setString(3, getCategory());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  
						if (isUuidValid())
                  {
                     insertSingleAttributes.setString(4, getUuid());
                  }
                  else
                  {
                     insertSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  

                  // Exactly one inserted row is expected. The early return skips the commit, so
                  // the finally block rolls back a transaction begun here.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                     return;
                  }
                  
                  // m_dbId becomes non-negative only after a successful insert. The cache entry
                  // and the port links written next need this id.
                  m_dbId = accessor.queryId();               
               }
               catch(TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               
               // The entity is added to the cache before its ports are saved, so lookups by id
               // during those saves find this instance.
               dbSaveCustomAttributes();
               
               // add to cache
               accessor.getPersistentEntityCache().addEntity(this);

               // save ardepending relations               
                  dbSaveApplicationPort(DB_SAVE_ENTITY);
dbSaveServicePort(DB_SAVE_ENTITY);


               // The second pass in mode 2 rewrites all reference links. Unlike the first pass, it
               // also covers the composition type and the EcuSwComposition.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  dbSaveCompositionType(DB_SAVE_ASSOCIATIONS);
dbSaveApplicationPort(DB_SAVE_ASSOCIATIONS);
dbSaveServicePort(DB_SAVE_ASSOCIATIONS);
dbSaveEcuSwComposition(DB_SAVE_ASSOCIATIONS);

               }
            }
            else
			   {
               // existing object
               
               // update single attributes
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ServiceConnectorPrototype_updateSingleAttributes");
               try
               {
                  if (updateSingleAttributes == null)
                  {
                     String columns[] = { "shortName", "category", "uuid" };
                     
                     updateSingleAttributes = accessor.createPreparedStatement(
                        "ServiceConnectorPrototype_updateSingleAttributes",
                        accessor.createUpdateRow("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", columns));
                  }
                  
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); // ConnectorPrototype_Type

                  if (isShortNameValid())
                  {
                     updateSingleAttributes.setString(2, getShortName());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  
						if (isCategoryValid())
                  {
                     updateSingleAttributes.setString(3, getCategory());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  
						if (isUuidValid())
                  {
                     updateSingleAttributes.setString(4, getUuid());
                  }
                  else
                  {
                     updateSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  // Parameter 5 is the ID in the WHERE clause. Parameters 1 to 4 are bound as in
                  // the insert.
                  updateSingleAttributes.setLong(5, m_dbId);
                  
                  // Any count other than one, such as 0 when no row has this id, queues an error.
                  // A transaction begun here is then rolled back.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                        + m_dbId + " of SWC_ConnectorPrototype"));
                     return;
                  }
               }
               catch(TresosDBException e)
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
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));			
         return;
      }
      finally
      {
         // A transaction is still open here only if this method began it and did not commit, that
         // is after an early return or an exception. That transaction is rolled back.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }

   }

   @Override
   public void dbDelete() throws TresosDBException
   {
      // A non-persistent entity has no rows, so nothing is removed and the cache is untouched.
      if (!dbIsPersistent())
      {
         return;
      }

      // remove all dependings
      unsetAllApplicationPort();
// The links are removed before the row is deleted. Each unset does nothing when its association is
// empty. Clearing the EcuSwComposition also takes this connector out of its parent's connector
// list.
unsetAllServicePort();
unsetAllCompositionType();
unsetAllEcuSwComposition();

      // Detaching from the EcuSwComposition may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      

      // custom attributes
      dbDeleteCustomAttributes();

		// remove single attributes
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();

      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }

         // remove single attributes
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ServiceConnectorPrototype_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement(
                  "ServiceConnectorPrototype_removeSingleAttributes",
                  accessor.deleteRowById("SWC_ConnectorPrototype", "ID"));
            }
            
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);            
         }
         catch(TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         
         if (!hasTransaction)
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
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }

      // remove from cache
      accessor.getPersistentEntityCache().removeEntity(this);
      
      // These steps run even when the delete statement failed. Afterwards the entity has no
      // TresosDB and id -1, so dbSave() does nothing and dbSave(db) inserts it again as a new row.
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }


   /**
    * One-to-one association applicationPort of type {@link ServiceConnectorPrototype_applicationPort}. Required, not orderRel, not splittable.
    */
   private IServiceConnectorPrototype_applicationPort m_applicationPort = null;

   /**
    * Protected setter to inject association applicationPort of type {@link IServiceConnectorPrototype_applicationPort}. Required, not orderRel, not splittable.
    */
   protected void setApplicationPort_(IServiceConnectorPrototype_applicationPort applicationPort)
   {
      setApplicationPort(applicationPort);
   }

   /**
    * Protected getter to extract association applicationPort of type {@link IServiceConnectorPrototype_applicationPort}. Required, not orderRel, not splittable.
    */
   protected ServiceConnectorPrototype_applicationPort getApplicationPort_()
   {
      dbLoadApplicationPort(false);
      return (ServiceConnectorPrototype_applicationPort) m_applicationPort;
   }
   
   @Override
   public void setApplicationPort(IServiceConnectorPrototype_applicationPort applicationPort) throws TresosDBException
   {
      // The association is loaded first, so the comparison sees the stored port and not a
      // not-yet-loaded null.
      dbLoadApplicationPort(false);
      // The comparison is by identity. Passing the current port, or null when none is set, returns
      // without any validation.
      if (m_applicationPort == applicationPort)
      {
         // nothing to be done
         return;
      }
         
      // Validation applies only to a new port. The link itself changes through the port's
      // nonRecursiveSetServiceConnectorPrototype, never by assigning m_applicationPort in this
      // method.
      checkSetApplicationPort(applicationPort);

      // set new parent child relation
      if (applicationPort == null)
      {
         ((ServiceConnectorPrototype_applicationPort) m_applicationPort).nonRecursiveSetServiceConnectorPrototype(null);
      } 
      else 
      {
         ((ServiceConnectorPrototype_applicationPort) applicationPort).nonRecursiveSetServiceConnectorPrototype(this);
      } 
   }

   /**
    * Non recursive setter for association applicationPort of type {@link IServiceConnectorPrototype_applicationPort}. Should only be called from {@link ServiceConnectorPrototype_applicationPort},
    * {@link ServiceConnectorPrototype} or {@link ServiceConnectorPrototype} to ensure bidirectional handling.
    *
    * @param applicationPort the associated entity of type IServiceConnectorPrototype_applicationPort.
    */
   public void nonRecursiveSetApplicationPort(IServiceConnectorPrototype_applicationPort applicationPort)
         throws TresosDBException
   {
      dbLoadApplicationPort(false);
      if (m_applicationPort == applicationPort)
      {
         // nothing to be done
         return;
      }
   
      // Removing only drops the in-memory link. The database is written only when a port is
      // attached.
      m_applicationPort = applicationPort;      

      if (m_applicationPort != null)
      {
         // add
         dbSetApplicationPort(m_applicationPort);
      }

      // The short name cache is cleared because the set of named children has changed.
      clearShortNameCache();
   }

   /**
    * Validates the setting of entity applicationPort for this composition.
    *
    * @param applicationPort the associated entity that should be added
    * @throws TresosDBException if setting is invalid for some reason
    */
   private void checkSetApplicationPort(IServiceConnectorPrototype_applicationPort applicationPort)
         throws TresosDBException
   {
      if (applicationPort == null)
      {
         // remove = no validation required
         return;
      }

   	// check parent relation
		IClassEntity parent = ((IClassEntity) applicationPort).modelGetParent();
		// A persistent port without a parent is a root entity and cannot become a child.
		if ((applicationPort.dbGetTresosDB() != null) && (parent == null))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      
      // Ports from another TresosDB are rejected. Either side not yet being persistent is
      // accepted.
      if ((dbGetTresosDB() != null) && (applicationPort.dbGetTresosDB() != null) && (dbGetTresosDB() != applicationPort.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

   	// validate ShortName balance due to modification

   	if (applicationPort instanceof IIdentifiableClassEntity)
   	{
   		checkAddNewShortNameChild((IIdentifiableClassEntity) applicationPort);
   	}


   }

   /**
    * Unsets all associated entities of type {@link ServiceConnectorPrototype_applicationPort}.
    */
   protected void unsetAllApplicationPort() throws TresosDBException
   {
      setApplicationPort(null);
   }

   @Override
   public IServiceConnectorPrototype_applicationPort getApplicationPort() throws TresosDBException
   {
		dbLoadApplicationPort(false);
      return m_applicationPort; 
   }
   
   @Override
   public boolean isApplicationPortValid() throws TresosDBException
   {
		dbLoadApplicationPort(false);
      return (m_applicationPort != null);
   }

   @Override
	public boolean isApplicationPortOptional()
	{
		return false;
	}


  /**
   * Called by nonRecursiveSetApplicationPort(). Updates database with associated entity of type {@link ServiceConnectorPrototype_applicationPort}. Save also related entity if not persistent.
   *
   * @param applicationPort the entity to attach.
   * @throws TresosDBException Failure to attach the entity
   */
   private void dbSetApplicationPort(IServiceConnectorPrototype_applicationPort applicationPort) throws TresosDBException
   {
      dbSetApplicationPort(applicationPort, DB_SAVE_BOTH);
   }

  /**
   * Called from dbSave(). Updates database with associated entity of type {@link ServiceConnectorPrototype_applicationPort}. Save also related entity if not persistent.
   *
   * @param applicationPort the entity to attach.
   * @param ref the reference mode for saving the attach entity
   * @throws TresosDBException Failure to attach the entity
   */
   private void dbSetApplicationPort(IServiceConnectorPrototype_applicationPort applicationPort, int ref) throws TresosDBException
   {
      // Nothing is written while this connector is not persistent. The link is written later by
      // dbSave through dbSaveApplicationPort.
      if (dbIsPersistent())
      {
         // get database accessor
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();            
         synchronized (accessor)
         {
            // A port that is not yet persistent is saved first, so it has an id for the link
            // update. In reference-only mode 2, an already persistent port also rewrites its
            // references.
            if (!applicationPort.dbIsPersistent())
            {
               ((IPersistentEntity) applicationPort).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity) applicationPort).dbSave(m_tresosDB, ref);
            }

            long otherId = applicationPort.dbGetId();
   
            // update other side
            PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_dbSetApplicationPort");   
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement(
                        "ServiceConnectorPrototype_dbSetApplicationPort",
                        accessor.createUpdateRow(
                                       "SWC_ServiceConnectorPrototype_applicationPort",
                                       "ID",
                                       null,                                        
                                       new String[]
                                       {
                                          "ServiceConnectorPrototype_applicationPort_ServiceConnectorPrototype_ID"
                                       }));
               }
               
               // Parameter 1 is the new value of the link column, which is this connector's id;
               // parameter 2 is the ID of the port's row. For connector 7 and port 12, row 12 gets
               // the value 7.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
   
               dbExecuteUpdate(query);
            }
            catch(SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
      }
   }
   
  /**
   * Ensures a consistent cache. Loads corresponding database associated entities of type {@link ServiceConnectorPrototype_applicationPort}.
   *
   * @param recurse support recursive loading
   */
    protected void dbLoadApplicationPort(boolean recurse)
   {
      if (dbIsPersistent())
      {
		 	// get database accessor
		 	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();            
		 	PersistentEntityCache cache = accessor.getPersistentEntityCache();

		 	synchronized (accessor)
			{		 	
	      	// Flag slot 0 marks the application port association as loaded for the whole type.
	      	// recurse forces the query again. Slots 1 and 2 belong to the service port and the
	      	// EcuSwComposition.
	      	if (!recurse && cache.isLoaded(dbGetType(), 0))
	      	{
	      		// all already load, nothing to be done
	         	return;
	         }         					

			 	// The list is empty but not null, so ports are built from ID, discriminator and
			 	// link column only, through the ResultSet constructor.
			 	List<String> dbLoadAttributesApplicationPort = Arrays.asList(new String[] { });

            PreparedStatement query  = accessor.getPreparedStatement("ServiceConnectorPrototype_dbLoadApplicationPort");
            try
            {

               if (query == null)
               {
                  query = accessor.createPreparedStatement(
                        "ServiceConnectorPrototype_dbLoadApplicationPort",
                        accessor.createSelectRow(
                                       "SWC_ServiceConnectorPrototype_applicationPort",                                      
                                       "ID",
                                       null,         
                                       "ServiceConnectorPrototype_applicationPort_ServiceConnectorPrototype_ID",
                                       dbLoadAttributesApplicationPort.toArray(new String[dbLoadAttributesApplicationPort.size()])));
               }
            
			 	   List<Pair<Long, IServiceConnectorPrototype_applicationPort>> referencedIds = new ArrayList<>();
			 	   // The query binds no id. One pass reads every application port row and sets the
			 	   // link of every connector those rows name. Each pair holds the connector id and
			 	   // its port.
			 	   ServiceConnectorPrototype_applicationPort.dbClassLoadServiceConnectorPrototype_applicationPort(m_tresosDB, query, dbLoadAttributesApplicationPort, recurse, referencedIds);

               // This connector's link is reset first, so it stays null when no row names it.
               // Other connectors change only when a row names them.
               m_applicationPort = null;
			 	   boolean isDbClassLoadServiceConnectorPrototype = false;
			 	   for (Pair<Long, IServiceConnectorPrototype_applicationPort> referencedId : referencedIds)
			 	   {
			 	   	long id = referencedId.getFirst();
                  IServiceConnectorPrototype other = (IServiceConnectorPrototype) cache.getEntity(dbGetType(), id);
                  // A connector missing from the cache triggers one load of all service connector
                  // prototypes, at most once per call and without recursion. Ids still not found
                  // are skipped.
                  if (other == null && !isDbClassLoadServiceConnectorPrototype)
                  {
                     dbClassLoadServiceConnectorPrototype(m_tresosDB, false);
                     isDbClassLoadServiceConnectorPrototype = true;
                     other = (IServiceConnectorPrototype) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof ServiceConnectorPrototype)
                  {
                     ((ServiceConnectorPrototype) other).m_applicationPort = referencedId.getLast();
                  }
               }
            
               // The flag is set even when no rows were found. If loading fails, the catch below
               // skips this line, so the next access retries.
               cache.setLoaded(dbGetType(), 0);

               // ShortName mgmt
               clearShortNameCache();
            }
            catch(TresosDBException e)
            {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            	return;
            }
		}
      }
   }
   
  /**
   * Called from dbSave() to ensure that a referenced entity is added.
   *
   * @param ref the save mode
   */
   protected void dbSaveApplicationPort(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && (m_applicationPort != null))
      {
         dbSetApplicationPort(m_applicationPort, ref);
      }
   }
	
	

   /**
    * One-to-one association servicePort of type {@link ServiceConnectorPrototype_servicePort}. Required, not orderRel, not splittable.
    */
   private IServiceConnectorPrototype_servicePort m_servicePort = null;

   /**
    * Protected setter to inject association servicePort of type {@link IServiceConnectorPrototype_servicePort}. Required, not orderRel, not splittable.
    */
   protected void setServicePort_(IServiceConnectorPrototype_servicePort servicePort)
   {
      setServicePort(servicePort);
   }

   /**
    * Protected getter to extract association servicePort of type {@link IServiceConnectorPrototype_servicePort}. Required, not orderRel, not splittable.
    */
   protected ServiceConnectorPrototype_servicePort getServicePort_()
   {
      dbLoadServicePort(false);
      return (ServiceConnectorPrototype_servicePort) m_servicePort;
   }
   
   @Override
   public void setServicePort(IServiceConnectorPrototype_servicePort servicePort) throws TresosDBException
   {
      dbLoadServicePort(false);
      if (m_servicePort == servicePort)
      {
         // nothing to be done
         return;
      }
         
      // As for the application port, the link changes only through the port's
      // nonRecursiveSetServiceConnectorPrototype.
      checkSetServicePort(servicePort);

      // set new parent child relation
      if (servicePort == null)
      {
         ((ServiceConnectorPrototype_servicePort) m_servicePort).nonRecursiveSetServiceConnectorPrototype(null);
      } 
      else 
      {
         ((ServiceConnectorPrototype_servicePort) servicePort).nonRecursiveSetServiceConnectorPrototype(this);
      } 
   }

   /**
    * Non recursive setter for association servicePort of type {@link IServiceConnectorPrototype_servicePort}. Should only be called from {@link ServiceConnectorPrototype_servicePort},
    * {@link ServiceConnectorPrototype} or {@link ServiceConnectorPrototype} to ensure bidirectional handling.
    *
    * @param servicePort the associated entity of type IServiceConnectorPrototype_servicePort.
    */
   public void nonRecursiveSetServicePort(IServiceConnectorPrototype_servicePort servicePort)
         throws TresosDBException
   {
      dbLoadServicePort(false);
      if (m_servicePort == servicePort)
      {
         // nothing to be done
         return;
      }
   
      // Removing only drops the in-memory link. The database is written only when a port is
      // attached.
      m_servicePort = servicePort;      

      if (m_servicePort != null)
      {
         // add
         dbSetServicePort(m_servicePort);
      }

      clearShortNameCache();
   }

   /**
    * Validates the setting of entity servicePort for this composition.
    *
    * @param servicePort the associated entity that should be added
    * @throws TresosDBException if setting is invalid for some reason
    */
   private void checkSetServicePort(IServiceConnectorPrototype_servicePort servicePort)
         throws TresosDBException
   {
      if (servicePort == null)
      {
         // remove = no validation required
         return;
      }

   	// check parent relation
		IClassEntity parent = ((IClassEntity) servicePort).modelGetParent();
		// A persistent port without a parent is a root entity and cannot become a child.
		if ((servicePort.dbGetTresosDB() != null) && (parent == null))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      
      if ((dbGetTresosDB() != null) && (servicePort.dbGetTresosDB() != null) && (dbGetTresosDB() != servicePort.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

   	// validate ShortName balance due to modification

   	if (servicePort instanceof IIdentifiableClassEntity)
   	{
   		checkAddNewShortNameChild((IIdentifiableClassEntity) servicePort);
   	}


   }

   /**
    * Unsets all associated entities of type {@link ServiceConnectorPrototype_servicePort}.
    */
   protected void unsetAllServicePort() throws TresosDBException
   {
      setServicePort(null);
   }

   @Override
   public IServiceConnectorPrototype_servicePort getServicePort() throws TresosDBException
   {
		dbLoadServicePort(false);
      return m_servicePort; 
   }
   
   @Override
   public boolean isServicePortValid() throws TresosDBException
   {
		dbLoadServicePort(false);
      return (m_servicePort != null);
   }

   @Override
	public boolean isServicePortOptional()
	{
		return false;
	}


  /**
   * Called by nonRecursiveSetServicePort(). Updates database with associated entity of type {@link ServiceConnectorPrototype_servicePort}. Save also related entity if not persistent.
   *
   * @param servicePort the entity to attach.
   * @throws TresosDBException Failure to attach the entity
   */
   private void dbSetServicePort(IServiceConnectorPrototype_servicePort servicePort) throws TresosDBException
   {
      dbSetServicePort(servicePort, DB_SAVE_BOTH);
   }

  /**
   * Called from dbSave(). Updates database with associated entity of type {@link ServiceConnectorPrototype_servicePort}. Save also related entity if not persistent.
   *
   * @param servicePort the entity to attach.
   * @param ref the reference mode for saving the attach entity
   * @throws TresosDBException Failure to attach the entity
   */
   private void dbSetServicePort(IServiceConnectorPrototype_servicePort servicePort, int ref) throws TresosDBException
   {
      // Nothing is written until this connector is persistent. dbSave writes the link later
      // through dbSaveServicePort.
      if (dbIsPersistent())
      {
         // get database accessor
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();            
         synchronized (accessor)
         {
            if (!servicePort.dbIsPersistent())
            {
               ((IPersistentEntity) servicePort).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
               ((IPersistentEntity) servicePort).dbSave(m_tresosDB, ref);
            }

            long otherId = servicePort.dbGetId();
   
            // update other side
            PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_dbSetServicePort");   
            try
            {
               if (query == null)
               {
                  query = accessor.createPreparedStatement(
                        "ServiceConnectorPrototype_dbSetServicePort",
                        accessor.createUpdateRow(
                                       "SWC_ServiceConnectorPrototype_servicePort",
                                       "ID",
                                       null,                                        
                                       new String[]
                                       {
                                          "ServiceConnectorPrototype_servicePort_ServiceConnectorPrototype_ID"
                                       }));
               }
               
               // Parameter 1 is this connector's id, written into the link column. Parameter 2
               // selects the port's row by ID.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
   
               dbExecuteUpdate(query);
            }
            catch(SQLException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            catch(TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
      }
   }
   
  /**
   * Ensures a consistent cache. Loads corresponding database associated entities of type {@link ServiceConnectorPrototype_servicePort}.
   *
   * @param recurse support recursive loading
   */
    protected void dbLoadServicePort(boolean recurse)
   {
      if (dbIsPersistent())
      {
		 	// get database accessor
		 	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();            
		 	PersistentEntityCache cache = accessor.getPersistentEntityCache();

		 	synchronized (accessor)
			{		 	
	      	// Flag slot 1 marks the service port association as loaded for the whole type. recurse
	      	// forces the query again.
	      	if (!recurse && cache.isLoaded(dbGetType(), 1))
	      	{
	      		// all already load, nothing to be done
	         	return;
	         }         					

			 	List<String> dbLoadAttributesServicePort = Arrays.asList(new String[] { });

            PreparedStatement query  = accessor.getPreparedStatement("ServiceConnectorPrototype_dbLoadServicePort");
            try
            {

               if (query == null)
               {
                  query = accessor.createPreparedStatement(
                        "ServiceConnectorPrototype_dbLoadServicePort",
                        accessor.createSelectRow(
                                       "SWC_ServiceConnectorPrototype_servicePort",                                      
                                       "ID",
                                       null,         
                                       "ServiceConnectorPrototype_servicePort_ServiceConnectorPrototype_ID",
                                       dbLoadAttributesServicePort.toArray(new String[dbLoadAttributesServicePort.size()])));
               }
            
			 	   List<Pair<Long, IServiceConnectorPrototype_servicePort>> referencedIds = new ArrayList<>();
			 	   // One pass reads every service port row and sets the link of every connector
			 	   // those rows name.
			 	   ServiceConnectorPrototype_servicePort.dbClassLoadServiceConnectorPrototype_servicePort(m_tresosDB, query, dbLoadAttributesServicePort, recurse, referencedIds);

               // This connector's link is reset first, so it stays null when no row names it.
               m_servicePort = null;
			 	   boolean isDbClassLoadServiceConnectorPrototype = false;
			 	   for (Pair<Long, IServiceConnectorPrototype_servicePort> referencedId : referencedIds)
			 	   {
			 	   	long id = referencedId.getFirst();
                  IServiceConnectorPrototype other = (IServiceConnectorPrototype) cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadServiceConnectorPrototype)
                  {
                     dbClassLoadServiceConnectorPrototype(m_tresosDB, false);
                     isDbClassLoadServiceConnectorPrototype = true;
                     other = (IServiceConnectorPrototype) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof ServiceConnectorPrototype)
                  {
                     ((ServiceConnectorPrototype) other).m_servicePort = referencedId.getLast();
                  }
               }
            
               // If loading fails, this line is skipped, so the next access queries again.
               cache.setLoaded(dbGetType(), 1);

               // ShortName mgmt
               clearShortNameCache();
            }
            catch(TresosDBException e)
            {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            	return;
            }
		}
      }
   }
   
  /**
   * Called from dbSave() to ensure that a referenced entity is added.
   *
   * @param ref the save mode
   */
   protected void dbSaveServicePort(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && (m_servicePort != null))
      {
         dbSetServicePort(m_servicePort, ref);
      }
   }
	
	

   /**
    * One-to-many back-reference association ecuSwComposition of type {@link EcuSwComposition}. Optional, not orderBy, not splittable.
    */
   private IEcuSwComposition m_ecuSwComposition = null;

   /**
    * Protected setter to inject association ecuSwComposition of type {@link IEcuSwComposition}. Optional, not orderBy, not splittable.
    */
   protected void setEcuSwComposition_(IEcuSwComposition ecuSwComposition)
   {
      setEcuSwComposition(ecuSwComposition);
   }

   /**
    * Protected getter to extract association ecuSwComposition of type {@link IEcuSwComposition}. Optional, not orderBy, not splittable.
    */
   protected EcuSwComposition getEcuSwComposition_()
   {
      dbLoadEcuSwComposition(false);
      return (EcuSwComposition) m_ecuSwComposition;
   }
   
   @Override
   public void setEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException
   {
      dbLoadEcuSwComposition(false);
      if (m_ecuSwComposition == ecuSwComposition)
      {
         // nothing to be done
         return;
      }
         
      checkSetEcuSwComposition(ecuSwComposition);
      nonRecursiveSetEcuSwComposition(ecuSwComposition);  
   }

   /**
    * Non recursive setter for association ecuSwComposition of type {@link IEcuSwComposition}.  Should only be called from {@link EcuSwComposition} or {@link ServiceConnectorPrototype} to ensure
    * bidirectional handling.
    *
    * @param ecuSwComposition the associated entity of type IEcuSwComposition.
    * @throws TresosDBException
    */
   public void nonRecursiveSetEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException
   { 
      dbLoadEcuSwComposition(false);
      if (m_ecuSwComposition == ecuSwComposition)
      {
         // nothing to be done
         return;
      }

      // store old value
      IEcuSwComposition old = m_ecuSwComposition;
      
      // remove old parent relation if needed
      if (old instanceof EcuSwComposition)
      {
         ((EcuSwComposition) old).nonRecursiveRemoveConnector(this);
      }

      // Detaching clears the field before dbUnsetEcuSwComposition runs. The delete started there
      // then finds no composition to detach, and the connector also loses its TresosDB. The old
      // composition has already dropped this connector before any new link is made.
      if (ecuSwComposition == null)
      {
         m_ecuSwComposition = null;
         
         dbUnsetEcuSwComposition(old);

         // database reference handling of parent
         dbSetTresosDB(null);
      }

      // On attach, the connector moves into the composition's TresosDB after the composition has
      // added it to its connector list.
      m_ecuSwComposition = ecuSwComposition;

      if (m_ecuSwComposition != null)
      {
         // set new parent relation if needed      
         if (m_ecuSwComposition instanceof EcuSwComposition)
         {
            ((EcuSwComposition) m_ecuSwComposition).nonRecursiveAddConnector(this);
         }
         // database reference handling of parent
         dbSetTresosDB(m_ecuSwComposition.dbGetTresosDB());
         // This has no database effect. The link is read back through the join in
         // dbLoadEcuSwComposition.
         dbSetEcuSwComposition(m_ecuSwComposition);
      }
   }

   /**
    * Validates the setting of entity ecuSwComposition for this composition.
    *
    * @param ecuSwComposition the associated entity that should be added
    * @throws TresosDBException if setting is invalid for some reason
    */
   private void checkSetEcuSwComposition(IEcuSwComposition ecuSwComposition)
         throws TresosDBException
   {      
      if (ecuSwComposition == null)
      {
         // remove = no validation required
         return;
      }

      // A persistent connector without a parent is a root and cannot be given a parent afterwards.
      if (dbGetTresosDB() != null && (modelHasParent() == false))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      // Linking across TresosDB instances is rejected. A side that is not yet persistent is
      // accepted.
      if ((dbGetTresosDB() != null) && (ecuSwComposition.dbGetTresosDB() != null) && (dbGetTresosDB() != ecuSwComposition.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unsets all associated entities of type {@link EcuSwComposition}.
    */
   protected void unsetAllEcuSwComposition() throws TresosDBException
   {
      setEcuSwComposition(null);
   }

   @Override
   public IEcuSwComposition getEcuSwComposition() throws TresosDBException
   {
		dbLoadEcuSwComposition(false);
      return m_ecuSwComposition; 
   }
   
   @Override
    public boolean isEcuSwCompositionValid() throws TresosDBException
    {
       // This goes through getEcuSwComposition, so it may load the association from the database.
       return (getEcuSwComposition() != null);
    }

	@Override
	public boolean isEcuSwCompositionOptional()
	{
		return true;
	}


  /**
   * Called by nonRecursiveSetEcuSwComposition() for the associated entity of type {@link EcuSwComposition}.
   *
   * @param ecuSwComposition the entity to attach.
   * @throws TresosDBException TresosDBException Failure to attach the entity
   */
   private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException
   {
      dbSetEcuSwComposition(ecuSwComposition, DB_SAVE_BOTH);
   }

  /**
   * Called from dbSave() for the associated entity of type {@link EcuSwComposition}. No database update is performed for this association.
   *
   * @param ecuSwComposition the entity to attach.
   * @param ref the reference mode for saving the attach entity
   * @throws TresosDBException Failure to attach the entity
   */
   private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition, int ref) throws TresosDBException
   {
   }

  /**
   * Called by nonRecursiveSetEcuSwComposition(). Deletes this entity from the database when it is detached from its {@link EcuSwComposition}.
   *
   * @param ecuSwComposition the associated entity to detach.
   */
   private void dbUnsetEcuSwComposition(IEcuSwComposition ecuSwComposition)
   {
      // Detaching from the composition removes this connector and its links from the database.
      dbDelete();
   }
	
	
  /**
   * Ensures a consistent cache. Loads corresponding database associated entities of type {@link EcuSwComposition}.
   *
   * @param recurse support recursive loading
   */
    protected void dbLoadEcuSwComposition(boolean recurse)
   {
      if (dbIsPersistent())
      {
		 	// get database accessor
		 	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();            
		 	PersistentEntityCache cache = accessor.getPersistentEntityCache();

		 	synchronized (accessor)
			{		 	
	      	// Flag slot 2 marks this association as loaded for the whole type. recurse forces the
	      	// query again.
	      	if (!recurse && cache.isLoaded(dbGetType(), 2))
	      	{
	      		// all already load, nothing to be done
	         	return;
	         }         					

			 	// Unlike the ports, compositions are built from their row's shortName, category
			 	// and uuid. The names here must match the selected columns in order.
			 	List<String> dbLoadAttributesEcuSwComposition = Arrays.asList(new String[] { "shortName", "category", "uuid" });

            PreparedStatement query  = accessor.getPreparedStatement("ServiceConnectorPrototype_dbLoadEcuSwComposition");
            try
            {

               if (query == null)
               {
                  query = accessor.createPreparedStatement(
                        "ServiceConnectorPrototype_dbLoadEcuSwComposition",
                        accessor.createSelectIdsFromJoin(
                                       "SWC_EcuSwComposition",                                      
                                       "ID",
                                       null,         
                                       "SWC_ConnectorPrototype",                                      
                                       "ID",
                                       "EcuSwComposition_Connector_ID",
                                       dbLoadAttributesEcuSwComposition.toArray(new String[dbLoadAttributesEcuSwComposition.size()])));
               }
            
			 	   List<Pair<Long, IEcuSwComposition>> referencedIds = new ArrayList<>();
			 	   EcuSwComposition.dbClassLoadEcuSwComposition(m_tresosDB, query, dbLoadAttributesEcuSwComposition, recurse, referencedIds);

               m_ecuSwComposition = null;
			 	   boolean isDbClassLoadServiceConnectorPrototype = false;
			 	   for (Pair<Long, IEcuSwComposition> referencedId : referencedIds)
			 	   {
			 	   	long id = referencedId.getFirst();
                  IServiceConnectorPrototype other = (IServiceConnectorPrototype) cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadServiceConnectorPrototype)
                  {
                     dbClassLoadServiceConnectorPrototype(m_tresosDB, false);
                     isDbClassLoadServiceConnectorPrototype = true;
                     other = (IServiceConnectorPrototype) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof ServiceConnectorPrototype)
                  {
                     ((ServiceConnectorPrototype) other).m_ecuSwComposition = referencedId.getLast();
                  }
               }
            
               cache.setLoaded(dbGetType(), 2);

               // ShortName mgmt
               clearShortNameCache();
            }
            catch(TresosDBException e)
            {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            	return;
            }
		}
      }
   }
   
  /**
   * Called from dbSave to ensure that a referenced entity is added.
   *
   * @param ref the save mode
   */
   protected void dbSaveEcuSwComposition(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && (m_ecuSwComposition != null))
      {
         dbSetEcuSwComposition(m_ecuSwComposition, ref);
      }
   }
	
	

	/**
	 * Gets the list of allowed parent types. First entry is the default parent.
	 *
	 * @return List of allowed types for this child.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
      return Arrays.asList(IARPackage.class, 
IAUTOSAR.class, 
ICompositionType.class, 
IEcuSwComposition.class);

	}


   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;
   
                  // The composition type is checked before the EcuSwComposition, and the first
                  // non-null parent wins.
                  parent = (IClassEntity) getCompositionType();
            if (parent != null)
         {
            return parent;
         }
                  parent = (IClassEntity) getEcuSwComposition();
            if (parent != null)
         {
            return parent;
         }
                  return null;
   }

   /**
    * Indicates whether this entity has a parent assigned.
    *
    * @return true if a parent exists.
    */
   @Override
   public boolean modelHasParent()
   {
      return (modelGetParent() != null);
   }
   
   /**
    * Creates a new instance of this entity. This is the default instance without required child entities.
    *
    * @return the new instance
    */
   @Override
   public IClassEntity newInstance()
   {
      // The new instance has a fresh random UUID, no short name and no ports.
      return new ServiceConnectorPrototype();
   }
   
   /**
    * Gets child name of this child entity at its parent.
    *
    * @param entity the entity
    * @return the name of this entity in its parent or null.
    */
   @Override
   public String modelGetName(IClassEntity entity)
   {
		// The match is by identity, so an equal but distinct port object yields null.
		if (entity instanceof IServiceConnectorPrototype_applicationPort && getApplicationPort() == entity)
		{
	    	return "applicationPort";
    	}
		if (entity instanceof IServiceConnectorPrototype_servicePort && getServicePort() == entity)
		{
	    	return "servicePort";
    	}
      
      
      return null;
   }

   /**
    * Indicates whether this entity can have child entities.
    *
    * @return always true.
    */
   public boolean modelAcceptsChilds()
   {
      return true;
   }

	private static List<String> s_modelChildNames = null;

  
   /**
    * Gets child names of this entity.
    *
    * @return list of child names.
    */  
	@Override
	public List<String> modelGetChildNames()
	{
        // The list is shared by all instances, built on first use and unmodifiable.
        if (s_modelChildNames == null)
        {
        	List<String> modelChildNames = Arrays.asList(
"applicationPort"
, "servicePort"
);
		
		   s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        
        return s_modelChildNames;
	}

   
   /**
    * Gets child values of this entity.
    *
    * @return List with all child values.
    */   
   @Override   
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<>();

		IClassEntity applicationPort = (IClassEntity) getApplicationPort();
		if (applicationPort != null)
		{
	    	results.add(applicationPort);
    	}
		IClassEntity servicePort = (IClassEntity) getServicePort();
		if (servicePort != null)
		{
	    	results.add(servicePort);
    	}
      
      return results;
   }


   /**
    * Gets child values of a named child of this entity.
    *
    * @return List with all values of the named child.
    * @throws TresosDBException if child does not exists.
    */   
   @Override   
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<>();

      // An unknown name throws. A null name throws NullPointerException from the switch on a
      // String.
      switch (name)
      {
			case "applicationPort":
		      {
					IClassEntity applicationPort = (IClassEntity) getApplicationPort();
					if (applicationPort != null)
					{
				    	results.add(applicationPort);
			    	}
		      }
			    break;
			case "servicePort":
		      {
					IClassEntity servicePort = (IClassEntity) getServicePort();
					if (servicePort != null)
					{
				    	results.add(servicePort);
			    	}
		      }
			    break;
	    	default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      
      return results;
   }
  
  
   /**
    * Adds a new value to the given containment reference of this entity.
    *
    * @param name the name of the containment reference.
    * @param child the new value.
    * @throws TresosDBException if name does not exists or value is of wrong type.
    */   
   @Override   
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
			case "applicationPort":
					// Adding replaces any port already set, since this containment holds a single
					// value.
					if (!(child instanceof IServiceConnectorPrototype_applicationPort))
   					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceConnectorPrototype_applicationPort.class.getSimpleName());
					setApplicationPort((IServiceConnectorPrototype_applicationPort) child);		    						
			    break;
			case "servicePort":
					if (!(child instanceof IServiceConnectorPrototype_servicePort))
   					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceConnectorPrototype_servicePort.class.getSimpleName());
					setServicePort((IServiceConnectorPrototype_servicePort) child);		    						
			    break;
	    	default:
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  
  
   /**
    * Removes a value to the given containment reference of this entity.
    *
    * @param name the name of the containment reference.
    * @param child the value to be removed.
    * @throws TresosDBException if name does not exists or value is of wrong type.
    */   
   @Override   
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
			case "applicationPort":

					// The child is only checked for its type. Whatever port is currently set is
					// removed, even when it is a different object.
					if (!(child instanceof IServiceConnectorPrototype_applicationPort))
   					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceConnectorPrototype_applicationPort.class.getSimpleName());
					setApplicationPort(null);	
			    break;
			case "servicePort":

					if (!(child instanceof IServiceConnectorPrototype_servicePort))
   					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceConnectorPrototype_servicePort.class.getSimpleName());
					setServicePort(null);	
			    break;
	    	default:
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  
   /**
    * Indicates whether a named containment reference of this entity  is single valued or multi valued.
    *
    * @param name the name of the containment reference.
    * @return true if the containment reference is single valued.
    * @throws TresosDBException if containment reference does not exists.
    */   
   @Override   
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
			case "applicationPort":
				return true;
			case "servicePort":
				return true;
	    	default:
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


  
   /**
    * Indicates whether a named containment reference of this entity allows splitting.
    *
    * @param name the name of the containment reference.
    * @return true if the containment reference allows splitting.
    * @throws TresosDBException if containment reference does not exists.
    */   
   @Override   
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
			case "applicationPort":
				return false;
			case "servicePort":
				return false;
	    	default:
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   
   
   /**
    * Indicates whether a named containment reference of this entity has an order on its values.
    *
    * @param name the name of the containment reference.
    * @return true if the containment reference is ordered.
    * @throws TresosDBException if containment reference does not exist.
    */   
   @Override   
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
			case "applicationPort":
				return false;
			case "servicePort":
				return false;
	    	default:
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

  /**
   * Sorts a named childs of this entity.
   *
   * @param name the name of the containment reference.
   * @param comparator the comparator.
   * @throws TresosDBException if containment reference does not exists.
   */
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
			case "applicationPort":
     			// Single-valued children have no order, so sorting them throws instead of silently
     			// doing nothing.
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "servicePort":
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
	    	default:
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
  public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
			case "applicationPort":
				return IServiceConnectorPrototype_applicationPort.class;
			case "servicePort":
				return IServiceConnectorPrototype_servicePort.class;
	    	default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Gets all names of the reference type of this entity.
    *
    * @return always an empty list, as no reference exists.
    */   
   @Override   
   public List<String> modelGetReferenceNames()
   {
      return Collections.emptyList();
   }


   /**
    * Gets all values that are referenced from this entity.
    *
    * @return List with all reference values.
    */   
   public List<IClassEntity> modelGetReferences()
   {
      return new LinkedList<>();
   }


   /**
    * Gets child values of a named reference of this entity.
    *
    * @param name the name of the reference.
    * @return List with all values of the named reference.
    */   
   @Override   
   public List<IClassEntity> modelGetReferences(String name)
   {
      {
      // This entity has no references, so every name throws.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
      }
   }


   /**
    * Indicates whether a reference is a splittable.
    *
    * @param name the name of the reference.
    * @return true if the reference is splittable.
    * @throws TresosDBException if reference name is unknown.
    */   
   @Override   
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
     			default:
     				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   
   /**
    * Indicates whether a reference is working on original AUTOSAR objects. Objects referenced through non-original references are treated as aggregations. 
    *
    * @param name the name of the reference.
    * @return true if the reference is original.
    * @throws TresosDBException if reference name is unknown.
    */   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
     			default:
     				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   
   /**
    * Indicates whether a reference is ordered.
    *
    * @param name the name of the reference.
    * @return true if the reference is ordered.
    * @throws TresosDBException if reference name is unknown.
    */   
   @Override   
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
     			default:
     				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Sorts a named reference of this entity.
    *
    * @param name the name of the reference.
    * @param comparator the comparator.
    * @throws TresosDBException if reference name is unknown.
    */
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
     			default:
     				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

  /**
   * Adds a new reference to this entity.
   *
   * @param name the name of the reference.
   * @param ref the value of the reference.
   * @throws TresosDBException if name does not exist or value is of wrong type.
   */
   @Override   
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
   
		default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
   * Removes a reference from this entity.
   *
   * @param name the name of the reference.
   * @param ref the value of the reference.
   * @throws TresosDBException if name does not exist or value is of wrong type.
   */
   @Override   
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
   
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Indicates whether a reference is single valued or multi valued.
    *
    * @param name the name of the reference.
    * @return true if the reference is single valued.
    * @throws TresosDBException if reference name is unknown.
    */   
   @Override   
   public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
     			default:
     				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

	private static List<String> s_modelAttributeNames = null;

   /**
    * Returns the type of a named reference.
    *
    * @param name the name of the reference.
    * @return the type.
    * @throws TresosDBException if reference name is unknown.
    */ 
   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
     			default:
     				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


   /**
    * Gets names of the attribute of this entity.
    *
    * @return list of attribute names.
    */  
	@Override
	public List<String> modelGetAttributeNames()
	{

      	if (s_modelAttributeNames == null)
      	{
      		List<String> modelAttributeNames = Arrays.asList(
"shortName", "category", "uuid");

      		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      	}

      	return s_modelAttributeNames;
	   
	}


   /**
    * Gets value of a named attribute of this entity
    *
    * @param name the name of the attribute
    * @return the attribute value
    * @throws TresosDBException if attribute name is unknown or value is invalid
    */  
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// An invalid attribute yields an empty list, not an exception.
		List<Object> results = new LinkedList<>();
		switch (name)
		{
			case "shortName":
				if (isShortNameValid())
				{
	    			results.add(getShortName());
		        }
				break;
			case "category":
				if (isCategoryValid())
				{
	    			results.add(getCategory());
		        }
				break;
			case "uuid":
				if (isUuidValid())
				{
	    			results.add(getUuid());
		        }
				break;
	    	default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
     	}
      	return results;
    }

   /**
    * Gets values of all attributes of this entity
    *
    * @return the attribute values
    * @throws TresosDBException if an attribute value is invalid
    */  

   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<>();

      if (isShortNameValid())
      {
	 	   results.add(getShortName());
      }  			
      if (isCategoryValid())
      {
	 	   results.add(getCategory());
      }  			
      if (isUuidValid())
      {
	 	   results.add(getUuid());
      }  			

      return results;
   }
	/**
    * Sets value of a named attribute of this entity
    *
    * @param name the name of the attribute
    * @throws TresosDBException if attribute name is unknown or value is invalid
    */  
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "shortName":
	 			// A value that is not a String throws ClassCastException. A null value is passed
	 			// on to the setter.
	 			setShortName((String) value);
				break;
			case "category":
	 			setCategory((String) value);
				break;
			case "uuid":
	 			setUuid((String) value);
				break;
	    	default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      	}
    }

   /**
    * Removes value of a named attribute of this entity
    *
    * @param name the name of the attribute
    * @throws TresosDBException if attribute name is unknown or value is invalid
    */  
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "shortName":
	 			// The value argument is ignored. The attribute becomes invalid and is saved as SQL
	 			// NULL.
	 			setShortNameInvalid();
				break;
			case "category":
	 			setCategoryInvalid();
				break;
			case "uuid":
	 			setUuidInvalid();
				break;
	    	default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      	}
    }

   /**
    * Indicates whether a named attribute of this entity is single valued or multi valued.
    *
    * @param name the name of the attribute.
    * @return true if the attribute is single valued.
    * @throws TresosDBException if attribute does not exists.
    */   
   @Override   
   public boolean modelIsSingleValueAttribute(String name)
   {
      	switch (name)
      	{
			case "shortName":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
	    	default:
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      	}
   }



   /**
    * Returns the type of a named attribute.
    *
    * @param name the name of the attribute.
    * @return the type.
    * @throws TresosDBException if attribute name is unknown.
    */ 
   public Class<?> modelGetAttributeType(String name)
   {
      switch (name)
      {
			case "shortName":
	 			return String.class;
			case "category":
	 			return String.class;
			case "uuid":
	 			return String.class;
	    	default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
     	}
	}

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // No checks are run. Only a not-supported status is recorded, and nothing happens when
      // status is null.
      if (status != null)
      {
      	status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(ServiceConnectorPrototype.class.getName()));         
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by model type and the literal entity name, so renaming the class
      // does not change the key.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ServiceConnectorPrototype");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ServiceConnectorPrototype", attributeName);
   }
   
   @Override 
   public void setShortName(String shortName) throws TresosDBException 
   { 
      // The equality check is null-safe. An unchanged name returns before the parent is consulted.
      if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
      {
         return;
      }

      // While dbLoad runs, the name from the row is applied directly without touching the parent.
      if (!m_dbLoop)
      {
         // getEcuSwComposition may load the association from the database before the rename.
         IEntity parent = getEcuSwComposition();
         if (parent != null)
         {
            // A parent that is only an IEcuSwComposition cannot rename the connector, so it is
            // rejected before the name changes.
            if (!(parent instanceof EcuSwComposition))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + EcuSwComposition.class.getSimpleName());
            }
            synchronized (parent)
            {
               // let the parent update its name index before the name changes
               ((EcuSwComposition) parent).renameConnector(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }

      // Without an EcuSwComposition parent, or while loading, only this entity's own name changes.
      super.setShortName(shortName);
 
   }
}
