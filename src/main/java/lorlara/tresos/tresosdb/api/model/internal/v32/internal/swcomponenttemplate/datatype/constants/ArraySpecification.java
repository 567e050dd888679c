/*
 * Maps a value specification that holds an ordered set of child value specifications onto rows of
 * the SWC_ValueSpecification table, where the ValueSpecification_Type column holds this class's
 * discriminator. Static loaders run a prepared query and turn each row into an object through the
 * PersistentEntityCache, so one id maps to one object, and can load associations afterwards. Each
 * instance keeps its children in a map keyed by short name. The link to a child is stored in the
 * child's row as ArraySpecification_Element_ID and is loaded lazily, for all array specifications
 * at once. dbSave inserts or updates the three attribute columns inside a transaction and then
 * writes the child links, while the model* methods expose children, the type reference and the
 * three string attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.internal.util.EntityUtils;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * m_tresosDB and m_dbId are inherited state: a negative id means the entity has no row yet, so
 * dbSave inserts one and dbLoad refuses to run, while a null TresosDB means it is not bound to any
 * database.
 */
public class ArraySpecification extends AbstractValueSpecification implements 
 IPersistentEntity, IIdentifiableClassEntity, 
 IArraySpecification, 
 IConstants, IModelElementNames {

   /**
    * Constructor
    */
    protected ArraySpecification() {
           // Used by newInstance to create an empty copy; each instance gets its own random UUID,
           // even before it is saved.
           super();
          
          // <uuid/>
          setUuid(UUID.randomUUID().toString());          
    }
    
    /**
     * Reports the public interface rather than this implementation class, so callers comparing
     * types see IArraySpecification.
     */
    @Override public Class<? extends IEntity> getClassType() {
      return IArraySpecification.class;
    }
    
    /**
     * Children keyed by short name; insertion order is the element order that modelIsChildOrdered
     * declares. The map stays null until dbLoadElement first runs, so every reader calls
     * dbLoadElement before touching it.
     */
    private LinkedHashMap<String, IValueSpecification> m_elements = null;
    
    /** Encapsulating accessor for the elements.
      * Clients should not access the field m_elements directly
      */
 
    protected void setElements_(Map<String, IValueSpecification> elements)
    {
          // Replaces the whole child set: each current child is removed through removeElement,
          // then each value of the given map is added through addElement, so the duplicate checks
          // and database links apply as they do for single calls; the keys of the given map are
          // ignored.
          Map<String, ? extends IValueSpecification> entities = getElements();

          if (entities != null)
          {
               // Iterates a copy because removeElement deletes from m_elements, which backs the
               // map returned by getElements.
               for (IValueSpecification entity : new ArrayList<IValueSpecification>(entities
                         .values()))
               {
                    removeElement(entity);
               }
          }

          // A null argument leaves the specification with no children.
          if (elements != null)
          {
               for (IValueSpecification entity : elements.values())
               {
                    addElement(entity);
               }
          }

    }
 
 
 
    protected java.util.LinkedHashMap<String, AbstractValueSpecification> getElements_()
    {
          // Returns the backing map itself, not the unmodifiable view from getElements, so the
          // model methods can hand it to EntityUtils; the cast only changes the declared value
          // type.
          dbLoadElement(false);
          Object result = m_elements;
          return (LinkedHashMap<String, AbstractValueSpecification>)result;
    }

    
       
      /**
       * Constructor.
       */
 
       // <shortName/>
       public ArraySpecification(String shortName)
      {         
         // A null or empty short name is rejected before any state is set.
         Assert.assertNotEmpty("shortName", shortName);
         setShortName(shortName);

         // <uuid/>
         setUuid(UUID.randomUUID().toString());
      }
             
                 
 


   
   /**
    * Type string that the factory assigns to this class; it is written into
    * ValueSpecification_Type on insert and update, and it is compared on load to reject rows of
    * another type.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ArraySpecification.class);

   /**
   * Constructor
   */
   @Deprecated public ArraySpecification(TresosDB tresosDB, long id)
   {
      // Loads shortName, category and uuid with its own query by id. If the row is missing, the
      // attributes stay unset because the boolean result is dropped; with a negative id or a null
      // tresosDB, dbLoad throws and construction fails.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
   * Constructor
   */
   @Deprecated public ArraySpecification(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Reads the attributes from the current row of a result that the caller has positioned and
      // still owns; dbLoad does not close it.
      dbLoad(result, attributes);
   }

   @Override public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Nothing to do when the database is unchanged. Otherwise children already loaded into
      // m_elements follow their parent to the new database, while children not yet loaded are left
      // alone.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
      if (m_elements != null)
      {
         for (IValueSpecification child : m_elements.values())
         {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
   }

 /**   * Loads a list of ArraySpecifications from the database.
   * @param tresosDB TresosDB object to load from
   * @param recurse If true, associations are also loaded, otherwise their state is not set
   * @return Collection of ArraySpecification
   */
   public static LinkedHashSet<IArraySpecification> dbClassLoadArraySpecification(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The id query is prepared once and then reused from the accessor under the name
      // ArraySpecification_selectIds.
      PreparedStatement selectIds = accessor.getPreparedStatement("ArraySpecification_selectIds");
      if (selectIds == null)
      {
         // The query selects ids and discriminators only, so the loader reads the rest per entity.
         PreparedStatement query = accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null);
         selectIds = accessor.createPreparedStatement("ArraySpecification_selectIds",query);
      }
      // attributes is null here, so each new instance runs its own attribute query in the
      // two-argument constructor. Rows of other value-specification types in the shared table are
      // dropped by dbClassLoadCreateClassArraySpecification.
      return dbClassLoadArraySpecification(tresosDB, selectIds, null, recurse);
   }
   
   /**   * Loads a specific ArraySpecification from the database.
   * @param tresosDB TresosDB object to load from
   * @param id DB id
   * @param recurse If true, associations are also loaded, otherwise their state is not set
   * @return ArraySpecification object or null, if no matching object was found
   */
   public static IArraySpecification dbClassLoadArraySpecification(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The statement is built and registered on every call, with the id bound as its only
      // parameter.
      PreparedStatement queryClass = accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null);
      PreparedStatement selectClassById = accessor.createPreparedStatement("ArraySpecification_selectClassById",queryClass);
      try
      {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         // A bind failure is queued on tresosDB and reported as null, the same as a missing row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
     LinkedHashSet<IArraySpecification> loadedClasses = dbClassLoadArraySpecification(tresosDB, selectClassById, null, recurse);
      // Only the first entity is returned; an empty set yields null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }
   
 
 



   /**   * Loads a list of ArraySpecifications from the database.
   * Each call can load different attributes and associations, depending on the given query.
   * @param tresosDB TresosDB object to load from
   * @param statement Optimized prepared statement which selects the object data
   * @param attributes If not null, the queries to the same rows are optimized, all entities can be queried by calling {@link #dbLoad()}
   * @param recurse If true, associations are also loaded, otherwise their state is not set
   * @return List of ArraySpecification
   */
   public static LinkedHashSet<IArraySpecification> dbClassLoadArraySpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadArraySpecification(tresosDB, statement, attributes, recurse, null);
   }

   /**   * Loads a list of ArraySpecifications from the database.
   * Each call can load different attributes and associations, depending on the given query.
   * @param tresosDB TresosDB object to load from
   * @param statement Optimized prepared statement which selects the object data
   * @param attributes If not null, the queries to the same rows are optimized, all entities can be queried by calling {@link #dbLoad()}
   * @param recurse If true, associations are also loaded, otherwise their state is not set
   * @param referingIds List of pairs where the associated matching row of the last column in the statement is stored
   * @return List of ArraySpecification
   */
   public static LinkedHashSet<IArraySpecification> dbClassLoadArraySpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IArraySpecification>> referingIds)
   {
      // A LinkedHashSet keeps query order, and an entity reached twice through the cache appears
      // only once.
      LinkedHashSet<IArraySpecification> classes = new LinkedHashSet<IArraySpecification>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Holds the accessor's monitor for the whole iteration; dbLoad, dbLoadElement and the
         // other loaders synchronize on the same object, so they do not interleave with it.
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               // Query failures are queued rather than thrown, and the caller gets an empty set.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
               return classes;
            // The owner id is read from the last column, so the column count is fetched once; -1
            // marks that no owner ids are wanted.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
               // A row whose discriminator maps to a class that does not implement
               // IArraySpecification yields null and is skipped, so a query over the shared table
               // returns only array specifications.
               IArraySpecification o = dbClassLoadCreateClassArraySpecification(tresosDB, result, attributes); 
               if (o == null)
               {
                  continue;
               }

               classes.add(o);

               if (referingIds != null)
               {
                  // Example: with five columns, result.getLong(5) is paired with the entity;
                  // dbLoadElement uses these pairs to learn which array specification owns each
                  // child.
                  referingIds.add(new Pair<Long, IArraySpecification>(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

         // Associations are loaded after the result is closed and the monitor is released, because
         // dbLoadReferenced runs further queries of its own for each entity.
         if (recurse)
         {
            for (IArraySpecification o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         // SQL errors are queued, and the entities collected before the error are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }
   
   

   /**   * Loads a list of ArraySpecifications from the database.
   * @param tresosDB TresosDB object to load from
   * @param statement Optimized prepared statement which selects the object data
   * @param attributes If not null, the queries to the same rows are optimized, all entities can be queried by calling {@link #dbLoad()}
   * @param recurse If true, associations are also loaded, otherwise their state is not set
   * @return List of ArraySpecification
   */
   public static LinkedHashMap<String, IArraySpecification> dbClassLoadIdentifiableArraySpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableArraySpecification(tresosDB, statement, attributes, recurse, null);
   }
   
   /**   * Loads a list of ArraySpecifications from the database.
   * @param tresosDB TresosDB object to load from
   * @param statement Optimized prepared statement which selects the object data
   * @param attributes If not null, the queries to the same rows are optimized, all entities can be queried by calling {@link #dbLoad()}
   * @param recurse If true, associations are also loaded, otherwise their state is not set
   * @param referingIds List of pairs where the associated matching row of the last column in the statement is stored
   * @return List of ArraySpecification
   */
   public static LinkedHashMap<String, IArraySpecification> dbClassLoadIdentifiableArraySpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IArraySpecification>> referingIds)
   {
      // Same steps as dbClassLoadArraySpecification, but the result is keyed by short name and
      // kept in row order.
      LinkedHashMap<String, IArraySpecification> classes = new LinkedHashMap<String, IArraySpecification>();

      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
               return classes;
            
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next())
            {
               IArraySpecification o = dbClassLoadCreateClassArraySpecification(tresosDB, result, attributes); 
               if (o == null)
                  continue;
               // Two rows with the same short name share one key: the later entity replaces the
               // earlier value, but both are still appended to referingIds.
               classes.put(o.getShortName(), o);
               if (referingIds != null)
                  referingIds.add(new Pair<Long, IArraySpecification>(new Long(result.getLong(columns)), o));
            }

            result.close();
         }
         
         if (recurse)
         {
            for (IArraySpecification o : classes.values())
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }



   /**
    * Turns the current row into an entity: column 1 is the id and column 2 the discriminator,
    * which the factory maps to a class.
    */
   private static IArraySpecification dbClassLoadCreateClassArraySpecification(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         
         // Subclasses of IArraySpecification also pass, so a row of a derived type yields an
         // instance of that type.
         if (!(type != null && IArraySpecification.class.isAssignableFrom(type)))
         {
            return null;
         }
         // The cache is keyed under AbstractValueSpecification, the common type for the table, so
         // an entity already loaded through any value-specification loader is reused here and not
         // built a second time.
         IArraySpecification o = (IArraySpecification) accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
         if (o == null)
         {
            try
            {
               // Without an attribute list the (TresosDB, long) constructor runs its own query;
               // with one, the four-argument constructor reads the attributes from this row. Each
               // concrete class therefore needs the matching public constructor.
               if (attributes == null)
               {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IArraySpecification)c.newInstance(tresosDB, id);
               }
               else
               {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IArraySpecification)c.newInstance(tresosDB, id, result, attributes);
               }
               // Registered right after construction, so later rows or loaders with the same id
               // get this same object.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e)
            {
               // Reflection failures, such as a missing constructor, surface as
               // IllegalStateException instead of a queued error.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      } catch (SQLException e) {
         // SQL errors here are queued, and the caller skips the row because of the null result.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

  /**   * Loads the state of this object from the database.
   * @return true if the state was successfully loaded, false otherwise 
   */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Passing nulls makes dbLoad issue its own query by id.
      return dbLoad(null, null);
   }

   /**
    * Copies shortName, category and uuid from a row into this object. Returns false when the row
    * is missing, has another discriminator or cannot be read, and throws when the id is negative
    * or no TresosDB is set.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      if (m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
      }
      if (m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;

         // If either argument is missing, both are replaced: the result comes from a query for
         // this id, and the attribute order is fixed as shortName, category, uuid.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("ArraySpecification_selectClassSingleAttributes");

            String[] attrs = {"shortName", "category", "uuid"};
            
            try
            {
               if (stmnt == null)
               {
                  PreparedStatement query = accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", attrs);
                  stmnt = accessor.createPreparedStatement("ArraySpecification_selectClassSingleAttributes",query);
               }

               // attributes must follow the column order of the statement, since the column
               // indexes below are derived from it.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row for this id returns false without queuing an error.
               if (result == null || !result.next())
                  return false;
            } 
            catch (SQLException e) 
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } 
            catch (TresosDBException e) 
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }

         }

         try
         {
            // Rejects a row whose discriminator differs, for example a row of another
            // value-specification type stored under this id.
            String discriminator = result.getString(2);
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try
         {
            // m_dbLoop stays true while the setters run, and dbSave returns at once while it is
            // set, so copying loaded values never starts a save; the finally block resets it even
            // when reading fails.
            m_dbLoop = true;
            
            // columns 1 and 2 hold the ID and the discriminator, attributes follow
            int idx = attributes.indexOf("shortName") + 3;
            // Example: with the attributes shortName, category, uuid, indexOf gives 0, so
            // shortName is column 3, category column 4 and uuid column 5. A column whose metadata
            // type is NULL marks the attribute invalid instead of setting it.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();
            
            
            idx = attributes.indexOf("category") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();
            
            
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setUuid(result.getString(idx));
            else
               setUuidInvalid();
            
 
            
            // Only a result opened here is closed; a result passed in stays with its caller.
            if (ownQuery)
               result.close();
         }
         catch (SQLException e) 
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }  
         finally
         {
            m_dbLoop = false;
         }
      
         // m_customAttributes is cleared only after a successful load.
         m_customAttributes = null;
         return true;
      }
   }
   


 
   

   /** Loads entities referenced by or referenced to the current entity. 
      */
   @Override
   public void dbLoadReferenced() throws TresosDBException 
   {
       // Loads each association of this entity once, without recursing into the loaded objects:
       // data-def props and type first, then the ArraySpecification, ConstantSpecification and
       // RecordSpecification links that modelGetParent reads, then the children.
       dbLoadSwDataDefProps(false);
       dbLoadType(false);
       dbLoadArraySpecification(false);
       dbLoadConstantSpecification(false);
       dbLoadRecordSpecification(false);
       dbLoadElement(false);
   }   
 
   /**
      * Saves this object to the previously specified TresosDB file. Any version of this objects or modified
      * associations are saved recursively to this TresosDB.
      * @throws TresosDBException If this object was already persistent and the current TresosDB isn't the same as previously used for saving
      */ 
   @Override
   public void dbSave() throws TresosDBException {
      // Does nothing for an entity that was never saved. Otherwise it passes null, so the stored
      // TresosDB is used and the existing row is updated.
      if (m_tresosDB != null && m_dbId >= 0)
      {
         dbSave(null, DB_SAVE_BOTH);
      }
   }
    
   
   /**
      * Saves this object to the TresosDB file. Any version of this objects or modified
      * associations are saved recursively to this TresosDB.
      * @param tresosDB TresosDB object where this object should be saved to 
      * @throws TresosDBException If this object was already persistent and the specified TresosDB isn't the same as previously used for saving
      */    
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // For an entity that already has a row, this returns without writing; see the check in
      // dbSave(TresosDB, int).
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   
   /**
      * Saves this object to the TresosDB file.
      * @param tresosDB TresosDB object where this object should be saved to
      * @param refs Bitmask determining the referenced objects to be saved
      * @throws TresosDBException If this object was already persistent and the specified TresosDB isn't the same as previously used for saving
      */   
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Set while dbLoad copies columns, so a save triggered during loading is ignored.
      if (m_dbLoop)
         return;
      
      // A persistent entity cannot be moved to a different database.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
      }

      // refs must contain at least one of the DB_SAVE_BOTH bits.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
      }
      // Example: dbSave(db) on an entity that already has a row returns here, while dbSave(null,
      // DB_SAVE_BOTH) from dbSave() goes on to update the row. With an explicit database, only
      // DB_SAVE_ASSOCIATIONS gets past this point for a persistent entity.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      {
         return;
      }
      
      // A null argument means the stored database; a non-null one becomes the stored database
      // before anything is written.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }
      
      // The parent must already be in the same database, so a child cannot be saved before its
      // parent.
      IEntity parentEntity = (IEntity)modelGetParent();
      
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is active, so the nested saves of children started
      // from here join this transaction, and only the outermost call commits.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         // An associations-only save requires an existing row and rewrites the links without
         // touching the attribute columns.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0)
            {
                  throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
            dbSaveType(DB_SAVE_ASSOCIATIONS);
            dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
            dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
            dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
            dbSaveElement(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0)
         {  
            // New row: parameter 1 is the discriminator and parameters 2 to 4 are shortName,
            // category and uuid, with SQL NULL for invalid attributes.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ArraySpecification_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
                  insertSingleAttributes = accessor.createPreparedStatement("ArraySpecification_insertSingleAttributes",accessor.createInsertRow("SWC_ValueSpecification", "ValueSpecification_Type", new String[] {"shortName", "category", "uuid"}));
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               
               if (isShortNameValid())
                  insertSingleAttributes.setString(2, getShortName());
               else
                  insertSingleAttributes.setNull(2, Types.VARCHAR);

               
               if (isCategoryValid())
                  insertSingleAttributes.setString(3, getCategory());
               else
                  insertSingleAttributes.setNull(3, Types.VARCHAR);

               
               if (isUuidValid())
                  insertSingleAttributes.setString(4, getUuid());
               else
                  insertSingleAttributes.setNull(4, Types.VARCHAR);

               
               // Any row count other than one queues an error and returns; commit is never
               // reached, so the finally block rolls back the transaction opened here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // The generated id is read back right after the insert; it is the value that the
               // child rows' ArraySpecification_Element_ID column receives below.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            dbSaveCustomAttributes();
            // Added to the cache before children are saved, so a load of this id during those
            // saves returns this object.
            accessor.getPersistentEntityCache().addEntity(this); 
            
            // Data-def props and children are saved as entities first, then their links are saved
            // if refs asks for associations. Children are handled here because they could not be
            // linked while this entity had no id.
            dbSaveSwDataDefProps(DB_SAVE_ENTITY);
            dbSaveElement(DB_SAVE_ENTITY);
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
               dbSaveType(DB_SAVE_ASSOCIATIONS);
               dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
               dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
               dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
               dbSaveElement(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // Existing row: the same parameters as the insert, with the id as parameter 5 for the
            // row match; children and associations are not rewritten on this path.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ArraySpecification_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
                  updateSingleAttributes = accessor.createPreparedStatement("ArraySpecification_updateSingleAttributes",accessor.createUpdateRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type", new String[] {"shortName", "category", "uuid"}));
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               
               if (isShortNameValid())
                  updateSingleAttributes.setString(2, getShortName());
               else
                  updateSingleAttributes.setNull(2, Types.VARCHAR);

               
               if (isCategoryValid())
                  updateSingleAttributes.setString(3, getCategory());
               else
                  updateSingleAttributes.setNull(3, Types.VARCHAR);

               
               if (isUuidValid())
                  updateSingleAttributes.setString(4, getUuid());
               else
                  updateSingleAttributes.setNull(4, Types.VARCHAR);

               
               updateSingleAttributes.setLong(5, m_dbId);
               // An update count other than one, for example zero when the row no longer exists,
               // queues an error, and the finally block then rolls back.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ValueSpecification"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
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
      }
      finally
      {
         // Rolls back only a transaction that this call opened and did not commit, that is after
         // an early return or a propagated exception.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }
   


   /**
      * Deletes this object from the TresosDB after unsetting all of its associations.
      */
   @Override
   public void dbDelete() throws TresosDBException 
   {
      // A non-persistent entity has nothing in the database to delete.
      if (!dbIsPersistent()) 
      {
         return;
      }
      // Children and associations are unset before the row is deleted, so child rows lose their
      // link column first.
      unsetAllSwDataDefProps();
      
      unsetAllElement();
      
      

      unsetAllType();
       
      unsetAllArraySpecification();
      
      

      unsetAllConstantSpecification();
       
      unsetAllRecordSpecification();
      
      

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      {
         return;
      }
      // Custom attributes are removed before the row itself.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ArraySpecification_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("ArraySpecification_removeSingleAttributes",accessor.deleteRowById("SWC_ValueSpecification", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            // The update count is not checked, so a row that is already gone is not reported.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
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
      
      // Leaving the cache and resetting m_tresosDB and m_dbId makes the object transient again; a
      // later dbSave(db) would insert a new row.
      accessor.getPersistentEntityCache().removeEntity(this);
      
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   @Override public ITresosDBFactory dbGetFactory() 
   {
      return TresosDBFactory.getInstance();
   }
   
   /**
    * Adds a child, which must have a non-empty short name that no other child uses. Adding the
    * same instance twice does nothing; a different instance with an existing short name throws
    * CODE_DUPLICATE_ENTRY.
    */
   @Override public void addElement(IValueSpecification element) throws TresosDBException
   {
      Assert.assertNotNull("element", element);
      Assert.assertNotEmpty("element.getShortName()", element.getShortName());
      dbLoadElement(false);
      if (m_elements.containsKey(element.getShortName()))
      {
         if (m_elements.get(element.getShortName()) == element)
         {
            return;
         }
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      // After the checks only the child's back-link is set here; of the add paths,
      // nonRecursiveAddElement is the one that writes m_elements and the database link.
      checkAddElement(element);
      ((AbstractValueSpecification)element).nonRecursiveSetArraySpecification(this);
   }
   
   /**
    * Registers a child without checks and without touching the child's back-link; an existing
    * entry with the same short name is replaced. The database link is written at once when this
    * entity is persistent.
    */
   public void nonRecursiveAddElement(IValueSpecification element) throws TresosDBException
   {
      dbLoadElement(false);
      m_elements.put(element.getShortName(), element);
      dbSetElement(element);
      clearShortNameCache();
   }
   
   /**
    * A null element passes. The checks reject a child that is stored in a database but has no
    * parent, a child from a different database and, for identifiable children, whatever
    * checkAddNewShortNameChild rejects.
    */
   private void checkAddElement(IValueSpecification element) throws TresosDBException
   {
      if (element == null)
      {
         return;
      }
      IClassEntity parent = ((IClassEntity)element).modelGetParent();
      if (element.dbGetTresosDB() != null && parent == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if (dbGetTresosDB() != null && element.dbGetTresosDB() != null && dbGetTresosDB() != element.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      if (element instanceof IIdentifiableClassEntity)
      {
         checkAddNewShortNameChild((IIdentifiableClassEntity)element);
      }
   }
   
   /**
    * Does nothing when no child has this short name. The map entry goes first, then the child's
    * back-link is cleared, then the database link is set to NULL; if clearing the back-link calls
    * nonRecursiveRemoveElement, that call finds no entry and returns.
    */
   @Override public void removeElement(IValueSpecification element) throws TresosDBException
   {
      Assert.assertNotNull("element", element);
      Assert.assertNotEmpty("element.getShortName()", element.getShortName());
      dbLoadElement(false);
      if (m_elements.containsKey(element.getShortName()))
      {
         m_elements.remove(element.getShortName());
         element.setArraySpecification(null);
         dbUnsetElement(element);
         clearShortNameCache();
      }
   }
   
   /**
    * Same as removeElement except that the child's back-link is left unchanged.
    */
   public void nonRecursiveRemoveElement(IValueSpecification element) throws TresosDBException
   {
      Assert.assertNotNull("element", element);
      Assert.assertNotEmpty("element.getShortName()", element.getShortName());
      dbLoadElement(false);
      if (m_elements.containsKey(element.getShortName()))
      {
         m_elements.remove(element.getShortName());
         dbUnsetElement(element);
         clearShortNameCache();
      }
   }
   
   /**
    * Re-keys the given child under the new short name, keeping the order of the children.
    */
   @Deprecated @Internal public void renameElement(IValueSpecification element, String newShortName) throws TresosDBException
   {
      // The element must be the object stored under its current short name, and the new name must
      // be free. The map is rebuilt in order, for example keys a, b, c with b renamed to x become
      // a, x, c; neither the child's own short name nor the database is changed here.
      Assert.assertNotNull("element", element);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadElement(false);
      if (m_elements.get(element.getShortName()) != element)
      {
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
      if (m_elements.containsKey(newShortName))
      {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      LinkedHashMap<String, IValueSpecification> newElements = new LinkedHashMap<String, IValueSpecification>(m_elements.size());
      for (IValueSpecification child : m_elements.values())
      {
         String shortname = child == element ? newShortName : child.getShortName();
         newElements.put(shortname, child);
      }
      m_elements = newElements;
      clearShortNameCache();
   }
   
   /**
    * Detaches every child: clears each back-link and database link, then empties the map. A copy
    * is iterated so that changes to m_elements while back-links are cleared do not break the loop.
    */
   protected void unsetAllElement() throws TresosDBException
   {
      dbLoadElement(false);
      if (m_elements == null)
      {
         return;
      }
      for (IValueSpecification element : new ArrayList<IValueSpecification>(m_elements.values()))
      {
         element.setArraySpecification(null);
         dbUnsetElement(element);
      }
      m_elements.clear();
      clearShortNameCache();
   }
   
   /**
    * Read-only view of the live map: it reflects later adds and removes but rejects writes.
    */
   @Override public Map<String, ? extends IValueSpecification> getElements() throws TresosDBException
   {
      dbLoadElement(false);
      return Collections.unmodifiableMap(m_elements);
   }
   
   @Override public boolean isElementOptional()
   {
      // An array specification with zero children is allowed.
      return true;
   }
   
   private void dbSetElement(IValueSpecification element) throws TresosDBException
   {
      dbSetElement(element, DB_SAVE_BOTH);
   }
   
   /**
    * Children whose row is known to hold this entity's id in ArraySpecification_Element_ID, filled
    * by dbSetElement and dbLoadElement so that repeated saves skip the link update.
    */
   private HashSet<IValueSpecification> m_dbIsSetElements = new HashSet<IValueSpecification>(4);
   
   private void dbSetElement(IValueSpecification element, int ref) throws TresosDBException
   {
      // A transient parent writes no links; dbSave calls dbSaveElement once the row exists.
      if (!dbIsPersistent())
      {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {

         // A transient child is saved first so it has an id to update; an already persistent child
         // is saved again only during associations-only passes.
         if (!element.dbIsPersistent())
         {
            ((IPersistentEntity)element).dbSave(m_tresosDB, ref);
         }
         else if (ref == DB_SAVE_ASSOCIATIONS)
         {
            ((IPersistentEntity)element).dbSave(m_tresosDB, ref); 
         }
         
         // The link update runs once per child. The child is recorded only after the update
         // succeeds, so a failed update is tried again on the next save.
         if (!m_dbIsSetElements.contains(element))
         {
            long otherId = ((IEntity)element).dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ArraySpecification_dbSetElement");
            try
            {
               if (query == null)
                  query = accessor.createPreparedStatement("ArraySpecification_dbSetElement",accessor.createUpdateRow("SWC_ValueSpecification", "ID", null, new String[] {"ArraySpecification_Element_ID"}));
               // Sets ArraySpecification_Element_ID (parameter 1) to this id in the child's row
               // (parameter 2).
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
               m_dbIsSetElements.add(element);
            } catch(SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      } //synchronized accessor
   }
   
   
   private void dbUnsetElement(IValueSpecification element)
   {
      // The NULL update runs only when both sides are persistent and the link was recorded; the
      // child is dropped from the set in every case.
      if (dbIsPersistent() && ((IEntity)element).dbIsPersistent())
      {
         if (m_dbIsSetElements.contains(element))
         {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               long otherId = ((IEntity)element).dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ArraySpecification_dbSetElement");
               try
               {
                  if (query == null)
                     query = accessor.createPreparedStatement("ArraySpecification_dbSetElement",accessor.createUpdateRow("SWC_ValueSpecification", "ID", null, new String[] {"ArraySpecification_Element_ID"}));
                  query.setNull(1, Types.INTEGER);
                  query.setLong(2, otherId);
                  
                  dbExecuteUpdate(query);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      m_dbIsSetElements.remove(element);
   }
   
   
   
   /**
    * Makes m_elements non-null and, for a persistent entity, fills it from the database. One query
    * loads the links of every array specification at once and marks the type as loaded in the
    * cache, so later calls on any instance skip the query unless recurse is true.
    */
   protected void dbLoadElement(boolean recurse)
   {
      if (!dbIsPersistent())
      {
         synchronized (this)
         {
            if (m_elements == null)
            {
               m_elements = new LinkedHashMap<String, IValueSpecification>();
            }
         }
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
         // With recurse, this instance's map is dropped and rebuilt from the query.
         if (cache.isLoaded(dbGetType(), 0))
         {
            if (!recurse)
            {
               if (m_elements == null)
                  m_elements = new LinkedHashMap<String, IValueSpecification>();       
               return;
            }
            else
            {
               m_elements = null;
            }
         }

         
            // The same list builds the select and is given to the loader, so column positions and
            // attribute names stay aligned.
            List<String> dbLoadAttributesElement = Arrays.asList(new String[] {"shortName", "category", "uuid", "value_Boolean", "value_String", "value_Integer", "value_String", "value_Float", "value_String"});
            PreparedStatement query = accessor.getPreparedStatement("ArraySpecification_dbLoadElement");
            try
            {
               if (query == null)
               { 
                  // The select binds no parameter. Its last column is
                  // ArraySpecification_Element_ID, which the loader returns as the first value of
                  // each pair in referencedIds.
                  query = accessor.createPreparedStatement("ArraySpecification_dbLoadElement", accessor.createSelectRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "ArraySpecification_Element_ID", dbLoadAttributesElement.toArray(new String[dbLoadAttributesElement.size()])));
               }
               List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
               AbstractValueSpecification.dbClassLoadIdentifiableAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesElement, recurse, referencedIds);   
               boolean isDbClassLoadArraySpecification = false;
               for (Pair<Long, IValueSpecification> entry : referencedIds)
               {
                  
                  long id = entry.getFirst();
                  // Children of this entity go straight into its map and are recorded as linked.
                  if (id == m_dbId)
                  {
                     if (m_elements == null)
                        m_elements = new LinkedHashMap<String, IValueSpecification>();
                     m_elements.put( ((IValueSpecification)entry.getLast()).getShortName(), entry.getLast());
                     m_dbIsSetElements.add(entry.getLast());
                  }
                  else
                  {
                     // the element belongs to another array specification, fill that one's cache too
                     IArraySpecification other = (IArraySpecification)cache.getEntity(dbGetType(), id);

                     // An owner that is not yet in the cache triggers one load of all array
                     // specifications, at most once per call, and is then looked up again; owners
                     // still missing are skipped.
                     if (other == null && !isDbClassLoadArraySpecification)
                     {
                        dbClassLoadArraySpecification(m_tresosDB, false);
                        isDbClassLoadArraySpecification = true;
                        other = (IArraySpecification)cache.getEntity(dbGetType(), id);
                     }

                     // The other instance's map is created if needed and filled the same way, so
                     // that instance needs no query of its own.
                     if (other instanceof ArraySpecification)
                     {
                        if (((ArraySpecification)other).m_elements == null)
                           ((ArraySpecification)other).m_elements = new LinkedHashMap<String, IValueSpecification>();
                        ((ArraySpecification)other).m_elements.put( ((IValueSpecification)entry.getLast()).getShortName(), entry.getLast());
                        ((ArraySpecification)other).m_dbIsSetElements.add(entry.getLast());
                     }
                  }
                  
                  
               }
               // The type is marked as loaded only after all children have been handed out; if the
               // query fails, the flag stays unset and the next call tries again.
               cache.setLoaded(dbGetType(), 0);
               clearShortNameCache();
               
            } 
            catch (TresosDBException e) 
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
      }
      // Even after a failed query, callers get a non-null map.
      synchronized (this)
      {
         if (m_elements == null)
         {
            m_elements = new LinkedHashMap<String, IValueSpecification>();            
         }
      }
   }
   
   
   /**
    * Writes the link of each loaded child with the given save mode; a map that was never loaded is
    * replaced by an empty one instead of being loaded.
    */
   protected void dbSaveElement(int ref) throws TresosDBException
   {
      if (!dbIsPersistent())
      {
         return;
      }
      if (m_elements != null)
      {
         for (IValueSpecification o : m_elements.values())
         {
                  dbSetElement(o, ref);
         }
      }
      else
      {
         m_elements = new LinkedHashMap<String, IValueSpecification>();
      }
   }
    
   
 

    
    
   
   //########################
   // Model-Methoden
   //########################
 
   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Types that can contain this entity.
      return  Arrays.asList(new Class[] {
            IARPackage.class, 
            IAUTOSAR.class, 
            IArraySpecification.class, 
            IConstantSpecification.class, 
            IRecordSpecification.class
      });
   }
   
   
   @Override
   public IClassEntity modelGetParent()
   {
      // The parent is the first non-null of the ArraySpecification, ConstantSpecification and
      // RecordSpecification links, checked in that order.
      IClassEntity parent;
      
      parent = (IClassEntity)getArraySpecification();
      if (parent != null)
         return parent;
      
      parent = (IClassEntity)getConstantSpecification();
      if (parent != null)
         return parent;
      
      parent = (IClassEntity)getRecordSpecification();
      if (parent != null)
         return parent;
      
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
      // Returns an empty instance with a fresh UUID and no database binding.
      return new ArraySpecification();
   }
    
   @Override
   public String modelGetName(IClassEntity entity) {      
      
      // Names the containment of a child: swDataDefProps for the exact data-def props object,
      // element for a value specification whose parent is this object, otherwise null.
      if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity)
         return "swDataDefProps";
      
      if (entity instanceof IValueSpecification && entity.modelGetParent() == this)
         return "element";
      return null;
   } 
   
   
   public boolean modelAcceptsChilds() 
   {
      return true;
   }

   /*
    * Container references
    */
   private static List<String> s_modelChildNames = null;
   
   @Override
   public List<String> modelGetChildNames()
   {
      // Built lazily without locking; two threads may both build it, but each builds an equal
      // unmodifiable list.
      if (s_modelChildNames == null)
      {
         List<String> modelChildNames =
          Arrays.asList(new String[] { 
            "swDataDefProps", 
            "element" 
          });         
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // Data-def props come first if set, then the children in map order.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
      if (swDataDefProps != null)
         results.add(swDataDefProps);
       
      
      
      
      results.addAll(getElements_().values());

 
      
      return results;
   }

           
   /**
    * Returns at most one entry for swDataDefProps and all children, in map order, for element.
    */
   @Override public List<IClassEntity> modelGetChilds(String name)   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      switch (name)
      {
         case "swDataDefProps": {
            IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
            if (swDataDefProps != null)
               results.add(swDataDefProps);
            break;
         }
               
         case "element": {
             results.addAll(getElements_().values());
            break;
         }
         default:
            // Unknown names throw TresosDBException; it is thrown here without a throws clause, so
            // it is unchecked.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }
   

   /**
    * Dispatches by containment name after a type check on the child.
    */
   @Override public void modelAddChild(String name, IClassEntity child)   {
      
      switch (name)
      {
         case "swDataDefProps":
            if (!(child instanceof ISwDataDefProps))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
            // Replaces any existing data-def props.
            setSwDataDefProps((ISwDataDefProps) child);
            break;
         
         case "element":
            if (!(child instanceof IValueSpecification))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
            // Goes through addElement, so the duplicate and database checks apply.
            addElement((IValueSpecification) child);
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   

   @Override public void modelRemoveChild(String name, IClassEntity child)   {
      switch (name)
      {
         case "swDataDefProps":
            if (!(child instanceof ISwDataDefProps))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
            // The slot is cleared whatever instance is passed; the argument is only type-checked.
            setSwDataDefProps(null);
            break;
         
         case "element":
            if (!(child instanceof IValueSpecification))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
            // removeElement matches the child by its short name.
            removeElement((IValueSpecification) child);
         break;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
         case "swDataDefProps":
            return true;
            

         case "element":
            return false;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }  
   }
   

   /**
    * Neither containment can be split.
    */
   @Override public boolean modelIsChildAtpSplitable(String name) {
      switch (name)
      {
         case "swDataDefProps":
            return false;
            

         case "element":
            return false;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }     }
   

   /**
    * Only element is ordered, by insertion order of the map.
    */
   @Override public boolean modelIsChildOrdered(String name) {
      switch (name)
      {
         case "swDataDefProps":
            return false;
            

         case "element":
            return true;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }     }
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch (name)
      {
         case "swDataDefProps":
             // The single-valued containment has no order to sort.
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            

         case "element":
            // The backing map from getElements_ is handed to EntityUtils together with the
            // comparator.
            EntityUtils.sortClassEntityMap(getElements_(), comparator);
              return;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   
   /**
    * Reference names, built lazily in modelGetReferenceNames.
    */
   private static List<String> s_modelReferenceNames = null;
   public Class<?> modelGetChildType(String name) {
      switch (name)
      {
         case "swDataDefProps":
            return ISwDataDefProps.class;
            

         case "element":
            return IValueSpecification.class;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }     }

   
   @Override
   public List<String> modelGetReferenceNames()
   {
      if (s_modelReferenceNames == null)
      {

         List<String> modelReferenceNames =
          Arrays.asList(new String[] { 
            "type" 
          });         
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   } 
   
   
   
   /**
    * type is the only reference; the list is empty when no type is set.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      
      if (getType() != null)
         results.add((IClassEntity)getType());
      
      return results;
   }
 
   
   /**
    * Returns a list of zero or one entry for type and throws for any other name.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name)
      {
         
         case "type":
            if (getType() != null)
               results.add((IClassEntity)getType());
            return results;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      
   } 
   
   
   /**
    * The type reference cannot be split.
    */
   @Override public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         case "type":
            return false;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      } 
   }
   
   /**
    * Returns true for the type reference and throws for any other name.
    */
   @Override public boolean modelIsReferenceAutosarOrig(String name) 
   {
      switch (name)
      {
         case "type":
            return true;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      } 
   }
   
   @Override public boolean modelIsReferenceOrdered(String name) 
   {
      switch (name)
      {
         case "type":
            return false;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      } 
   }
   
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) 
   {
      switch (name)
      {
         case "type":
            // type is single-valued, so there is nothing to sort.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      } 
   }

   @Override public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         
         case "type":
            // The reference must be an IDatatype; setType replaces any previous type.
            if (!(ref instanceof IDatatype))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
            setType((IDatatype)ref);
            return;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

  
   @Override public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
         
         case "type":
            if (!(ref instanceof IDatatype))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
            // The type is cleared whatever instance is passed; the argument is only type-checked.
            setType(null);
            return;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * Returns true for the type reference and throws for any other name.
    */
   @Override public boolean modelIsSingleValueReference(String name)
   {
      switch (name)
      {
         
         case "type":
            return true;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Attribute names, built lazily in modelGetAttributeNames.
    */
   private static List<String> s_modelAttributeNames = null;
   
   /**
    * The type reference holds an IDatatype.
    */
   public Class<?> modelGetReferenceType(String name) {
      switch (name)
      {
         
         case "type":
            return IDatatype.class;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }       
   }


  /*
   * Attributes
   */
   @Override public List<String> modelGetAttributeNames()
   {
      // Built lazily like the other name lists, in the column order used by dbLoad and dbSave.
      if (s_modelAttributeNames == null)
      {
         
         List<String> modelAttributeNames =
          Arrays.asList(new String[] { 

            "shortName",
            
            "category",
            
            "uuid" 
          });
         
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;     
      
   }

   
   /**
    * Returns a list with zero or one value; an invalid attribute gives an empty list rather than
    * null.
    */
   @Override public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();
      switch (name)
      {
         
         case "shortName":
            if (isShortNameValid())
               results.add(getShortName());
            break;
            
         case "category":
            if (isCategoryValid())
               results.add(getCategory());
            break;
            
         case "uuid":
            if (isUuidValid())
               results.add(getUuid());
            break;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      
      return results;
         
   } 
   
   
   /**
    * Values only, without names, so positions shift when an attribute is invalid: with category
    * invalid, the list is shortName, uuid.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();
      
      if (isShortNameValid())
         results.add(getShortName());
      
      if (isCategoryValid())
         results.add(getCategory());
      
      if (isUuidValid())
         results.add(getUuid());
      
      
      
      return results;     
   } 
   
   /**
    * Each attribute holds a single value, so adding replaces it.
    */
   @Override public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
         
         case "shortName":
            // value is cast to String, so a value of another type throws ClassCastException.
            setShortName((String)value);
            return;
            
         case "category":
            setCategory((String)value);
            return;
            
         case "uuid":
            setUuid((String)value);
            return;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }        
   }

   
   /**
    * value is ignored: the attribute is marked invalid, which modelGetAttribute then reports as an
    * empty list and dbSave writes as NULL.
    */
   @Override public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
         
         case "shortName":
            setShortNameInvalid();
            return;
            
         case "category":
            setCategoryInvalid();
            return;
            
         case "uuid":
            setUuidInvalid();
            return;
            
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }        
   }

   
   /**
    * All three attributes are single-valued.
    */
   @Override public boolean modelIsSingleValueAttribute(String name)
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
    * All three attributes are strings.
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

   
   /**
    * Verification does nothing except add VERIFICATION_NOT_SUPPORTED when status is not null.
    */
   @Override public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (status!=null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.ArraySpecification"));
   }

   @Override public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the entity name
      // ArraySpecification.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ArraySpecification");
   }

   @Override public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Looks up one definition by the same model type and entity name, plus the attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ArraySpecification", attributeName);
   }

}
