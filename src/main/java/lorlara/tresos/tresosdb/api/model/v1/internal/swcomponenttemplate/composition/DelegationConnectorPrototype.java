/*
 * Persists one delegation connector as a row of the shared SWC_ConnectorPrototype table,
 * identified by a discriminator column, and keeps its object graph in sync with that table. The
 * object owns one inner-port child, stored as a foreign key on the inner-port table, and holds one
 * outer-port reference, stored as a column on its own row; both are loaded lazily on first access.
 * Static class-load methods run a query, build or reuse cached instances through reflection, and
 * can then load their links. dbSave inserts or updates the row inside a transaction before writing
 * the links, and dbDelete drops the links, the row and the cache entry, in that order. The model*
 * methods expose the child, the reference and the three string attributes by name and reject any
 * other name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.DelegationConnectorPrototype_innerPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IDelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

public class DelegationConnectorPrototype
   extends AbstractConnectorPrototype
   implements IPersistentEntity, IIdentifiableClassEntity , IDelegationConnectorPrototype, IConstants, IModelElementNames
{  
	/** New DelegationConnectorPrototype with random uuid */
	protected DelegationConnectorPrototype() {
		// The random UUID gives the object an identity before it is saved; this no-argument form
		// leaves the short name unset and is what newInstance uses.
		setUuid(UUID.randomUUID().toString());
	}

	/** New DelegationConnectorPrototype with random uuid and mandatory short name */
	public DelegationConnectorPrototype(String shortName) {
		// The empty-name check runs before any field is set, so a rejected name leaves no
		// half-built state behind.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
   
	//---------- begin class type part ----------
	@SuppressWarnings("unchecked")
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface rather than this implementation class, so type comparisons
		// match API types.
		return (Class<? extends IEntity>) IDelegationConnectorPrototype.class;
	}
	//---------- end class type part ----------
	
	
	//---------- begin db part ----------
	
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DelegationConnectorPrototype.class);
   
   /**
    * constructor to load class from database (lazy loading)
    * @param tresosDB the tresosdb the object live in
    * @param id the id (primary key of the table) of the entity in the database
    * @deprecated not intended to be called by clients of the API.
    */
   @Deprecated
   public DelegationConnectorPrototype(TresosDB tresosDB, long id)
   {
      // Both fields must be assigned before dbLoad, which rejects a negative id or a missing
      // TresosDB; the row's attributes are read at once by a query of the object's own.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
    * constructor to load class from database (lazy loading)
    * @param tresosDB the tresosdb the object live in
    * @param id the id (primary key of the table) of the entity in the database
    * @param result the resultset on the first row of the single attributes of this entity
    * @param attributes the attributes in the order returned from database result
    * @deprecated not intended to be called by clients of the API.
    */
   @Deprecated
   public DelegationConnectorPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      // Reads the attributes from a row the caller has already positioned, which avoids a second
      // query. dbClassLoadCreateClassDelegationConnectorPrototype picks this form through
      // reflection whenever an attribute list is given.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   // manipulate highlevel APIs
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returning on the same database stops repeated propagation. Otherwise the owned inner port
      // is moved along too, but the outer port is not, because it is only a reference.
      if (m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
      if (m_innerPort != null) ((AbstractARObject)m_innerPort).dbSetTresosDB(tresosDB);
   }
   
   /**
    * public routine to load all child entities of a given type.
    * use this method with care because it could run out of memory!
    * @param tresosDB the tresosdb to load the child entities from
    * @return a list of all preloaded children
    * @throws TresosDBException 
    * @category Persistence
    */
   public static LinkedHashSet<IDelegationConnectorPrototype> dbClassLoadDelegationConnectorPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      // Named prepared statements are cached on the accessor: it is looked up first and built only
      // on first use.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("DelegationConnectorPrototype_selectIds");
      if (selectIds == null)
      {
         // Selects only the id and discriminator columns, with no attributes. Because of this, the
         // call below passes null attributes, and each new instance then runs its own attribute
         // query through the two-argument constructor.
         selectIds = accessor.createPreparedStatement("DelegationConnectorPrototype_selectIds", accessor.createSelectIds("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", null));
      }
   
      // Other connector types share this table. Their rows are dropped by the per-row factory, so
      // the result holds only matching classes.
      return dbClassLoadDelegationConnectorPrototype(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * public routine to load a single entite from the tresosdb
    * @param tresosDB the tresosdb to load the child entities from
    * @param id the id to load
    * @param recurse indicates wether eager loading should be true
    * @return the loaded entitiy
    * @throws TresosDBException 
    * @category Persistence
    */
   public static IDelegationConnectorPrototype dbClassLoadDelegationConnectorPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("DelegationConnectorPrototype_selectClassById", accessor.createSelectRowById("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", null));
      try
      {
         // A failure to bind the id is queued as an error and null is returned instead of
         // throwing.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IDelegationConnectorPrototype> loadedClasses = dbClassLoadDelegationConnectorPrototype(tresosDB, selectClassById, null, recurse);
      // Null means either no row, or a row whose discriminator maps to another class; otherwise
      // the first entity is returned.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }
   
   /**
    * public routine to load child entities of a given type.
    * use this method with care because it could run out of memory!
    * @param tresosDB the tresosdb to load the child entities from
    * @param statement the prepared statement to load the ids from
    * @param attributes the attribute names loaded by the passed preparedstatement, if invalid or null the attributes won't be set in the loaded objects
    * @param recurse indicates wether loaded objects will be eagerly loaded
    * @return a list of all preloaded children
    * @category Persistence
    */
   public static LinkedHashSet<IDelegationConnectorPrototype> dbClassLoadDelegationConnectorPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Delegates with no collection of referring ids.
      return dbClassLoadDelegationConnectorPrototype(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * public routine to load child entities of a given type.
    * use this method with care because it could run out of memory!
    * @param tresosDB the tresosdb to load the child entities from
    * @param statement the prepared statement to load the ids from
    * @param attributes the attribute names loaded by the passed preparedstatement, if invalid or null the attributes won't be set in the loaded objects
    * @param recurse indicates wether loaded objects will be eagerly loaded
    * @param referingIds a collection of assigned ids and the corresponding object (using the last result column)
    * @return a list of all preloaded children
    * @category Persistence
    */
   public static LinkedHashSet<IDelegationConnectorPrototype> dbClassLoadDelegationConnectorPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDelegationConnectorPrototype>> referingIds)
   {
      // Insertion order follows the query order. Rows with the same id resolve to the same cached
      // instance, so the set holds it once.
      LinkedHashSet<IDelegationConnectorPrototype> classes = new LinkedHashSet<IDelegationConnectorPrototype>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Every database step in this class locks the same accessor, so one result set is read at
         // a time per accessor.
         synchronized (accessor)
         {
            ResultSet result = null; 
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // A failed query still yields a valid, empty set; the error only goes to the
               // TresosDB queue.
               return classes;
            }
            if (result == null) return classes;
            // The referring id is read from the last column, so the column count is needed only
            // when pairs are collected. For example, a query returning ID, type and a foreign key
            // gives columns = 3 and getLong(3).
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            // create Objects
            while (result.next())
            {
               IDelegationConnectorPrototype o = dbClassLoadCreateClassDelegationConnectorPrototype(tresosDB, result, attributes);
               // A null means the row belongs to another connector class or hit an SQL error; it
               // is skipped and not paired.
               if (o == null) continue;
               classes.add(o);
               // Each pair joins the row's last-column value to the object, so callers can hand
               // the object to whichever entity that id names.
               if (referingIds != null) referingIds.add(new Pair<Long, IDelegationConnectorPrototype>(new Long(result.getLong(columns)), o));
            }
            // Closed inside the lock, before any eager loading starts.
            result.close();
         }
         // Eager loading starts only after all rows are read and the set is closed; each
         // dbLoadReferenced call then issues its own link queries.
         if (recurse)
         {
            for(IDelegationConnectorPrototype o : classes)
            {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      // After an SQL error partway through, the objects created so far are still returned.
      return classes;
   }

   /**
    * public routine to load child entities of a given type, returning only preloaded entities with known identifiable identity
    * use this method with care because it could run out of memory!
    * @param tresosDB the tresosdb to load the child entities from
    * @param statement the prepared statement to load the ids from
    * @param attributes the attribute names loaded by the passed preparedstatement, if invalid or null the attributes won't be set in the loaded objects
    * @param recurse indicates wether loaded objects will be eagerly loaded
    * @return a list of all preloaded children
    * @category Persistence
    */
   public static LinkedHashMap<String, IDelegationConnectorPrototype> dbClassLoadIdentifiableDelegationConnectorPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Delegates with no collection of referring ids.
      return dbClassLoadIdentifiableDelegationConnectorPrototype(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * public routine to load child entities of a given type, returning only preloaded entities with known identifiable identity
    * use this method with care because it could run out of memory!
    * @param tresosDB the tresosdb to load the child entities from
    * @param statement the prepared statement to load the ids from
    * @param attributes the attribute names loaded by the passed preparedstatement, if invalid or null the attributes won't be set in the loaded objects
    * @param recurse indicates wether loaded objects will be eagerly loaded
    * @param referingIds a collection of assigned ids and the corresponding object (using the last result column)
    * @return a list of all preloaded children
    * @category Persistence
    */
   public static LinkedHashMap<String, IDelegationConnectorPrototype> dbClassLoadIdentifiableDelegationConnectorPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDelegationConnectorPrototype>> referingIds)
   {
      // Keyed by short name, so two rows with the same name keep only the later object in the map,
      // while referingIds still receives both pairs.
      LinkedHashMap<String, IDelegationConnectorPrototype> classes = new LinkedHashMap<String, IDelegationConnectorPrototype>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            ResultSet result = null; 
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) return classes;
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            // create Objects
            while (result.next())
            {
               IDelegationConnectorPrototype o = dbClassLoadCreateClassDelegationConnectorPrototype(tresosDB, result, attributes);
               if (o == null) continue;
               // Instances whose short name is null are stored under a null key, which
               // LinkedHashMap permits.
               classes.put(o.getShortName(), o);
               if (referingIds != null) referingIds.add(new Pair<Long, IDelegationConnectorPrototype>(new Long(result.getLong(columns)), o));
            }
            result.close();
         }
         if (recurse)
         {
            for(IDelegationConnectorPrototype o : classes.values())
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
    * creates (or takes from the cache) the entity of the current result row.
    * @param tresosDB the tresosdb to load the child entity from
    * @param result the resultset positioned on the row of the entity
    * @param attributes the attribute names loaded by the passed preparedstatement, if invalid or null the attributes won't be set in the loaded object
    * @return the loaded entity or null if the row does not describe a DelegationConnectorPrototype
    * @category Persistence
    */
   private static IDelegationConnectorPrototype dbClassLoadCreateClassDelegationConnectorPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         // Every statement given to the load methods must put the id in column 1 and the
         // discriminator in column 2.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         String discriminator = result.getString(2);
         // The factory maps the discriminator to a class. isAssignableFrom also accepts subclasses
         // of the connector interface, which dbLoad's exact match later narrows.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !IDelegationConnectorPrototype.class.isAssignableFrom(type)) return null;

         // The cache is keyed by the shared base class AbstractConnectorPrototype, so an id loaded
         // through any connector query yields the same instance.
         IDelegationConnectorPrototype o = (IDelegationConnectorPrototype) accessor.getPersistentEntityCache().getEntity(AbstractConnectorPrototype.class, id);
         if (o == null)
         {
           try
           {
            if (attributes == null)
            {
               // With no attribute list, the constructor runs its own attribute query.
               Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
               o = (IDelegationConnectorPrototype) c.newInstance(tresosDB, id);
            }
            else
            {
               // With an attribute list, the constructor reads the already-positioned row, so the
               // attribute columns must follow the id and discriminator columns in list order.
               Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
               o = (IDelegationConnectorPrototype) c.newInstance(tresosDB, id, result, attributes);
            }
            // Caching happens only after the constructor has loaded the attributes, and an entity
            // that is already cached is returned without being reloaded.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         } catch (Exception e) {
           // Reflection failures, such as a missing constructor, become an unchecked
           // IllegalStateException rather than a queued error, so they escape the class-load loop.
           throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
         }
         }
         return o;
      }
      catch(SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      // On an SQL error the caller receives null and skips the row.
      return null;
   }
   
   
   // manipulate lowlevel DB layer
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Passing two nulls makes dbLoad issue its own single-row query.
      return dbLoad(null, null);
   }
   
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // Both preconditions throw rather than queue, unlike the query failures below.
      if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         boolean ownQuery = false;
         // If either argument is missing, both are replaced: a fresh query is run and the list is
         // set to the fixed three names in the order of that query.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("DelegationConnectorPrototype_selectClassSingleAttributes");
            String[] attrs = new String[]{"category", "shortName", "uuid"};
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("DelegationConnectorPrototype_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row returns false without queuing an error.
               if (result == null || !result.next()) return false;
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
            // The discriminator must equal this class's value exactly. A row of any other
            // connector type is reported as INVALID_TYPE and nothing is loaded.
            String discriminator = result.getString(2);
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
            // While m_dbLoop is true, dbSave returns at once, so any save triggered by the setter
            // calls below writes nothing back.
            m_dbLoop = true;
            
            // single attributes
            int idx = attributes.indexOf("category")+3;
            // Attribute columns start after ID and discriminator, hence index + 3 to reach a
            // 1-based column: category at list index 0 is column 3. A column whose reported type
            // is java.sql.Types.NULL marks the attribute invalid instead of storing a value.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               this.setCategory(result.getString(idx));
            else
               setCategoryInvalid();
      
            // shortName at list index 1 maps to column 4.
            idx = attributes.indexOf("shortName")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               this.setShortName(result.getString(idx));
            else
               setShortNameInvalid();
      
            // uuid at list index 2 maps to column 5.
            idx = attributes.indexOf("uuid")+3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
               this.setUuid(result.getString(idx));
            else
               setUuidInvalid();
      
            // Only a result set opened here is closed; one passed in belongs to the caller.
            if (ownQuery)
               result.close();
         }
         catch(SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally
         {
            // Reset in finally, so an SQL error cannot leave saves disabled.
            m_dbLoop = false;
         }
         
         // m_customAttributes is reset to null only after a successful load.
         m_customAttributes = null;
      
         return true;
      }
   }
   
   /**
    * Loads the parent, inner-port and outer-port links without recursing into them.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      dbLoadCompositionType(false);
      dbLoadInnerPort(false);
      dbLoadOuterPort(false);
   }
   
   @Override
   public void dbSave() throws TresosDBException
   {
      // Only rewrites an object that is already persistent; a new object is never inserted by this
      // overload.
      if (m_tresosDB == null || m_dbId < 0) return;
      dbSave(null, DB_SAVE_BOTH);
   }
   
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // Saves the row and its links together.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Suppresses saves triggered while dbLoad is filling attributes.
      if (m_dbLoop) return;

      // A persistent object cannot be saved into a second database.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs must carry at least one of the bits in DB_SAVE_BOTH.
      if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // When a TresosDB is passed in and the entity already has an id, saving again is a no-op.
      // The exception is refs == DB_SAVE_ASSOCIATIONS, which only rewrites the links. Without this check, each save
      // through a parent would re-run the update.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
      
      // A null argument reuses the current database; a given one is adopted, which makes it the
      // target of the checks below.
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }
      
      // A parent that exists must already live in the same database, so parents have to be saved
      // before their children; an object without a parent passes.
      IEntity parentEntity = (IEntity) this.modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // If a transaction is already open, this save joins it and leaves commit or rollback to its
      // owner.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction) accessor.beginTransaction();
         // The association-only path writes links and never touches the row, so it needs an
         // existing id.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSaveCompositionType(DB_SAVE_ASSOCIATIONS);
            dbSaveInnerPort(DB_SAVE_ASSOCIATIONS);
            dbSaveOuterPort(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0)
         {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DelegationConnectorPrototype_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
               {
                  // Parameter 1 is the discriminator and parameters 2 to 4 are category, shortName
                  // and uuid, in the same order dbLoad reads them.
                  insertSingleAttributes = accessor.createPreparedStatement("DelegationConnectorPrototype_insertSingleAttributes", accessor.createInsertRow("SWC_ConnectorPrototype", "ConnectorPrototype_Type", new String[]{"category", "shortName", "uuid"}));
               }
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isCategoryValid())
                  insertSingleAttributes.setString(2, getCategory());
               else
                  insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
      
               if (isShortNameValid())
                  insertSingleAttributes.setString(3, getShortName());
               else
                  insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
      
               if (isUuidValid())
                  insertSingleAttributes.setString(4, getUuid());
               else
                  insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
      
               // Anything other than exactly one inserted row aborts the save. The early return
               // skips the commit, so the finally block rolls back a transaction this call opened.
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               // m_dbId must be set before the link saves below, because they use it as this row's
               // id and skip work while the object is not persistent.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Custom attributes are written only after the id exists.
            dbSaveCustomAttributes();
            // Caching the new instance makes later loads of this id return this same object.
            accessor.getPersistentEntityCache().addEntity(this);
            // The owned inner port is stored first as an entity, then links are written only if
            // refs includes DB_SAVE_ASSOCIATIONS. With DB_SAVE_ENTITY alone, the block below is
            // skipped.
            dbSaveInnerPort(DB_SAVE_ENTITY);
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               dbSaveCompositionType(DB_SAVE_ASSOCIATIONS);
               dbSaveInnerPort(DB_SAVE_ASSOCIATIONS);
               dbSaveOuterPort(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // The update path rewrites only the discriminator and the three attributes; no links
            // are saved in this branch.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DelegationConnectorPrototype_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement("DelegationConnectorPrototype_updateSingleAttributes", accessor.createUpdateRow("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", new String[]{"category", "shortName", "uuid"}));
               }
               // Same order as the insert, with the row id bound as parameter 5 for the WHERE
               // clause.
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isCategoryValid())
                  updateSingleAttributes.setString(2, getCategory());
               else
                  updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
      
               if (isShortNameValid())
                  updateSingleAttributes.setString(3, getShortName());
               else
                  updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
      
               if (isUuidValid())
                  updateSingleAttributes.setString(4, getUuid());
               else
                  updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
      
               updateSingleAttributes.setLong(5, m_dbId);
               // Zero updated rows, for example when the row was deleted elsewhere, is queued as a
               // failure and the save stops.
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ConnectorPrototype"));
                  return;                    
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         // Commits only a transaction this call opened.
         if (!hasTransaction) accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally
      {
         // If this call opened the transaction and it is still open, as after the early returns
         // above, it is rolled back.
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
   }
   
   @Override
   public void dbDelete() throws TresosDBException
   {
      // A transient object has nothing to delete.
      if (!this.dbIsPersistent()) return;
      
      // Links go first: the owned inner port, then the outer reference, then the composition type,
      // which is unset last.
      unsetAllInnerPort();
      unsetAllOuterPort();
      unsetAllCompositionType();

      // Unsetting the parent may already have deleted this entity.
      if (!this.dbIsPersistent()) return;
      // Custom attribute rows are removed before the main row.
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction) accessor.beginTransaction();
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DelegationConnectorPrototype_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               // Deletes by primary key only; the number of deleted rows is not checked.
               removeSingleAttributes = accessor.createPreparedStatement("DelegationConnectorPrototype_removeSingleAttributes", accessor.deleteRowById("SWC_ConnectorPrototype", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch(TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         // A failed delete is queued, but the commit and the cleanup below still run.
         if (!hasTransaction) accessor.commitTransaction();
      }
      catch(SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }

      // unlink from cache
      accessor.getPersistentEntityCache().removeEntity(this);

      // reset attributes
      m_tresosDB = null;
      // With id -1 and no database, a later dbSave(tresosDB) inserts the object again as a new
      // row.
      m_dbId = -1;
      return;      
   }
   
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Every instance uses the same shared factory.
      return TresosDBFactory.getInstance();
   }
   //---------- end db part ----------
   
	//---------- begin inner links part ----------
	private IDelegationConnectorPrototype_innerPort m_innerPort = null;
	/**
	 * Protected alias of setInnerPort.
	 */
	protected void setInnerPort_(IDelegationConnectorPrototype_innerPort innerPort) {
		setInnerPort(innerPort);
	}

	/**
	 * Same as getInnerPort, but cast to the implementation class.
	 */
	protected DelegationConnectorPrototype_innerPort getInnerPort_() {
		dbLoadInnerPort(false);
		return (DelegationConnectorPrototype_innerPort) m_innerPort;
	}

	/**
	 * Links must be loaded first, or the identity check could compare against a stale null.
	 */
	@Override
	public void setInnerPort(IDelegationConnectorPrototype_innerPort innerPort) throws TresosDBException {
		dbLoadInnerPort(false);
		// Because equal values return here, at least one side is non-null below, and the null
		// branch always has a current port to detach.
		if (m_innerPort == innerPort) return;
		checkSetInnerPort(innerPort);
		// m_innerPort is not assigned here. The change goes to the inner-port object's
		// nonRecursiveSetDelegationConnectorPrototype, and nonRecursiveSetInnerPort below is the
		// method that writes the field.
		if (innerPort == null)
		{
			((DelegationConnectorPrototype_innerPort)m_innerPort).
				nonRecursiveSetDelegationConnectorPrototype(null);
		}
		else
		{
			((DelegationConnectorPrototype_innerPort)innerPort).
				nonRecursiveSetDelegationConnectorPrototype(this);
		}
	}	
	
	/**
	 * Writes the field without calling back into the port, so two linked objects do not loop. Only
	 * a non-null port is written to the database; clearing writes nothing here.
	 */
	public void nonRecursiveSetInnerPort(IDelegationConnectorPrototype_innerPort innerPort) throws TresosDBException
	{
		dbLoadInnerPort(false);
		if (m_innerPort == innerPort) return;		
		m_innerPort = innerPort;
		// store the link in the database as well
		if (m_innerPort != null) dbSetInnerPort(m_innerPort);
		// The set of named children changed, so cached short-name lookups are dropped.
		clearShortNameCache();
	}

	private void checkSetInnerPort(IDelegationConnectorPrototype_innerPort innerPort) throws TresosDBException
	{
		// A null port needs no checks; it just clears the link.
		if (innerPort == null) return;
		// A port that is already in a database but has no parent counts as a root entity and
		// cannot become a child.
		IClassEntity parent = ((IClassEntity) innerPort).modelGetParent();
		if (innerPort.dbGetTresosDB() != null
				&& parent == null)
					{
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both objects must share a database when both are in one; a transient side passes.
		if (this.dbGetTresosDB() != null
				&& innerPort.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != innerPort.dbGetTresosDB())
			{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		// An identifiable port must have a short name that does not collide with existing
		// children.
		if (innerPort instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)innerPort);
	}

	/**
	 * Clearing goes through setInnerPort, so the inner-port object sees the change too.
	 */
	protected void unsetAllInnerPort() throws TresosDBException
	{
		setInnerPort(null);
	}
	
	/**
	 * Loads links on first access; null means no inner port.
	 */
	@Override
	public IDelegationConnectorPrototype_innerPort getInnerPort() throws TresosDBException {
		dbLoadInnerPort(false);
		return m_innerPort;
	}
	
	@Override
	public boolean isInnerPortValid() throws TresosDBException {
		dbLoadInnerPort(false);
		return m_innerPort != null;
	}
	
	/**
	 * The inner port is mandatory.
	 */
	@Override
	public boolean isInnerPortOptional() {
		return false;
	}

	private void dbSetInnerPort(IDelegationConnectorPrototype_innerPort innerPort) throws TresosDBException
	{
		dbSetInnerPort(innerPort, DB_SAVE_BOTH);
	}	
	/**
	 * Before this object is saved, nothing is written; dbSave later writes the link through
	 * dbSaveInnerPort.
	 */
	private void dbSetInnerPort(IDelegationConnectorPrototype_innerPort innerPort, int ref) throws TresosDBException
	{
		// A transient port is inserted first so it has an id. A persistent one is saved again only
		// for DB_SAVE_ASSOCIATIONS, so its own links get written.
		if (!this.dbIsPersistent()) return; // not saved
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			// The inner port is saved first if it has no id yet. With ref == DB_SAVE_ASSOCIATIONS it is saved again
			// so that its own links are written too.
			if (!innerPort.dbIsPersistent())
			{
				((IPersistentEntity) innerPort).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity) innerPort).dbSave(m_tresosDB, ref);
			}
			// Read after the save, so a newly inserted port has its id.
			long otherId = innerPort.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_dbSetInnerPort");
			try
			{
				if (query == null)
				{
					// The link lives on the inner-port row: parameter 1 sets its connector foreign
					// key to this id, and parameter 2 selects the port row by its id.
					query = accessor.createPreparedStatement("DelegationConnectorPrototype_dbSetInnerPort", accessor.createUpdateRow("SWC_DelegationConnectorPrototype_innerPort", "ID", null, new String[]{"DelegationConnectorPrototype_innerPort_DelegationConnectorPrototype_ID"}));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * One query loads the inner-port links of every connector and hands each pair to its cached
	 * connector.
	 */
	protected void dbLoadInnerPort(boolean recurse)
	{
		if (!this.dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor)
		{
			// Key 6 for this type marks the query as done, so after the first access by any
			// connector, non-recursive calls return at once.
			if (!recurse && cache.isLoaded(dbGetType(), 6)) return;
			// An empty but non-null attribute list is passed on to the inner-port loader.
			List<String> dbLoadAttributesInnerPort = Arrays.asList(new String[0]);
			PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_dbLoadInnerPort");
			try
			{
				if (query == null)
				{
					// The foreign-key column comes last, so each pair collected below is
					// (connector id, inner port).
					query = accessor.createPreparedStatement("DelegationConnectorPrototype_dbLoadInnerPort", accessor.createSelectRow("SWC_DelegationConnectorPrototype_innerPort", "ID", null, "DelegationConnectorPrototype_innerPort_DelegationConnectorPrototype_ID", dbLoadAttributesInnerPort.toArray(new String[dbLoadAttributesInnerPort.size()])));
				}
				List<Pair<Long, IDelegationConnectorPrototype_innerPort>> referencedIds = new ArrayList<Pair<Long, IDelegationConnectorPrototype_innerPort>>();
				DelegationConnectorPrototype_innerPort.dbClassLoadDelegationConnectorPrototype_innerPort(m_tresosDB, query, dbLoadAttributesInnerPort, recurse, referencedIds);
				// Cleared first, so a connector with no row ends up with no inner port.
				m_innerPort = null;
				boolean isDbClassLoadDelegationConnectorPrototype = false;
				for(Pair<Long, IDelegationConnectorPrototype_innerPort> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					// A connector missing from the cache triggers one full class load, and the
					// flag stops repeats. With three uncached ids, only the first runs the load,
					// and all three retry the cache.
					IDelegationConnectorPrototype other = (IDelegationConnectorPrototype) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadDelegationConnectorPrototype)
					{
						dbClassLoadDelegationConnectorPrototype(m_tresosDB, false);
						isDbClassLoadDelegationConnectorPrototype = true;
						other = (IDelegationConnectorPrototype) cache.getEntity(dbGetType(), id);
					}
					// The instanceof test also skips ids that are still not found.
					if (other instanceof DelegationConnectorPrototype)
					{
						((DelegationConnectorPrototype)other).m_innerPort = referencedId.getLast();
					}
				}
				// Marked loaded even when no rows came back.
				cache.setLoaded(dbGetType(), 6);
				// Other connectors may have gained a child, so short-name lookups are rebuilt.
				clearShortNameCache(); // force reinitialize of cache (new child might be added)

			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				// A failed query leaves the loaded flag unset, so the next access tries again.
				return;
			}
		}
	}

	/**
	 * Writes the link only when both this object is persistent and a port is set.
	 */
	protected void dbSaveInnerPort(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent() && m_innerPort != null) dbSetInnerPort(m_innerPort, ref);
	}
	//---------- end inner links part ----------

	//---------- begin reference links part ----------
	private IPortPrototype m_outerPort = null;
	/**
	 * Protected alias of setOuterPort.
	 */
	protected void setOuterPort_(IPortPrototype outerPort) {
		setOuterPort(outerPort);
	}

	/**
	 * Same as getOuterPort, but cast to the implementation class.
	 */
	protected AbstractPortPrototype getOuterPort_() {
		dbLoadOuterPort(false);
		checkOuterPort();
		return (AbstractPortPrototype) m_outerPort;
	}

	/**
	 * A reference has no back link: the old column value is cleared, the field is replaced, and
	 * the new target is written. No parent or name checks apply.
	 */
	@Override
	public void setOuterPort(IPortPrototype outerPort) throws TresosDBException {
		dbLoadOuterPort(false);
		if (m_outerPort == outerPort) return;
		checkSetOuterPort(outerPort);
		if (m_outerPort != null) dbUnsetOuterPort(m_outerPort);
		m_outerPort = outerPort;
		if (m_outerPort != null) dbSetOuterPort(m_outerPort);
	}	
	
	private void checkSetOuterPort(IPortPrototype outerPort) throws TresosDBException
	{
		// Only the database match is checked for a reference.
		if (outerPort == null) return;
		if (this.dbGetTresosDB() != null
				&& outerPort.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != outerPort.dbGetTresosDB())
			{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clearing also writes NULL to the column when a link was written.
	 */
	protected void unsetAllOuterPort() throws TresosDBException
	{
		setOuterPort(null);
	}
	
	/**
	 * May return null if the target stopped being persistent, because checkOuterPort then drops
	 * it.
	 */
	@Override
	public IPortPrototype getOuterPort() throws TresosDBException {
		dbLoadOuterPort(false);
		checkOuterPort();
		return m_outerPort;
	}
	
	@Override
	public boolean isOuterPortValid() throws TresosDBException {
		dbLoadOuterPort(false);
		checkOuterPort();
		// Validity is taken after the same cleanup, so a deleted target reads as invalid.
		return m_outerPort != null;
	}
	
	@Override
	public boolean isOuterPortOptional() {
		// The outer port is mandatory.
		return false;
	}
	
	private void checkOuterPort() throws TresosDBException
	{
		// If this object is persistent but its target is not, for example after the target was
		// deleted, the reference is cleared in memory and in the column.
		if (this.dbIsPersistent() && m_outerPort != null && ((IPersistentEntity)m_outerPort).dbIsPersistent() == false){
			setOuterPort(null);
		}
	}

	private void dbSetOuterPort(IPortPrototype outerPort) throws TresosDBException
	{
		dbSetOuterPort(outerPort, DB_SAVE_BOTH);
	}	
	
	/**
	 * True while the connector row's column holds the written link. dbSetOuterPort and
	 * dbLoadOuterPort set it, and dbUnsetOuterPort clears it.
	 */
	private boolean m_dbIsSetOuterPort = false;
	/**
	 * Before this object is saved, nothing is written; dbSave writes the link later.
	 */
	private void dbSetOuterPort(IPortPrototype outerPort, int ref) throws TresosDBException
	{
		if (!this.dbIsPersistent()) return; // not saved
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			// Unlike the inner port, the target is never saved here; a transient target is a hard
			// CODE_STATE error.
			if (!((IPersistentEntity) outerPort).dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DelegationConnectorPrototype", "outerPort", this.getNearestIdentifiableAsPath(), "IPortPrototype"));
			// Once written, the link is not written again. setOuterPort calls dbUnsetOuterPort
			// first, which clears the flag, so a new target is still stored.
			if (m_dbIsSetOuterPort) return;
			long otherId = ((IPersistentEntity) outerPort).dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_dbSetOuterPort");
			try
			{
				if (query == null)
				{
					// Parameter 1 is the target's id for the column, and parameter 2 selects this
					// connector's row.
					query = accessor.createPreparedStatement("DelegationConnectorPrototype_dbSetOuterPort", accessor.createUpdateRow("SWC_ConnectorPrototype", "ID", null, new String[]{"DelegationConnectorPrototype_OuterPort_ID"}));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				// The flag is set only after the update succeeded; a queued failure leaves it
				// false, so a later save retries.
				m_dbIsSetOuterPort = true;
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}	
	
	/**
	 * Writes NULL only when a link is recorded as written, and clears the flag in every case.
	 */
	private void dbUnsetOuterPort(IPortPrototype outerPort)
	{
		if (this.dbIsPersistent() && m_dbIsSetOuterPort)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_dbSetOuterPort");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DelegationConnectorPrototype_dbSetOuterPort", accessor.createUpdateRow("SWC_ConnectorPrototype", "ID", null, new String[]{"DelegationConnectorPrototype_OuterPort_ID"}));
					}
					// Shares the set statement, binding SQL NULL as the column value.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetOuterPort = false;
	}	
	
	/**
	 * One join query loads the outer-port target of every connector, pairing each port with the
	 * connector row that references it.
	 */
	protected void dbLoadOuterPort(boolean recurse)
	{
		if (!this.dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor)
		{
			// Key 7 for this type marks the reference query as done, separate from the inner-port
			// key.
			if (!recurse && cache.isLoaded(dbGetType(), 7)) return;
			List<String> dbLoadAttributesOuterPort = Arrays.asList(new String[]{"category", "shortName", "uuid"});
			PreparedStatement query = accessor.getPreparedStatement("DelegationConnectorPrototype_dbLoadOuterPort");
			try
			{
				if (query == null)
				{
					// Ports are joined to connector rows through the outer-port column and loaded
					// with category, shortName and uuid.
					query = accessor.createPreparedStatement("DelegationConnectorPrototype_dbLoadOuterPort", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_ConnectorPrototype", "ID", "DelegationConnectorPrototype_OuterPort_ID", dbLoadAttributesOuterPort.toArray(new String[dbLoadAttributesOuterPort.size()])));
				}
				List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
				// The port loader fills referencedIds with (connector id, port) pairs and reuses
				// cached port instances.
				AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesOuterPort, recurse, referencedIds);
				// Cleared first, so a connector without a row keeps no stale reference.
				m_outerPort = null;
				boolean isDbClassLoadDelegationConnectorPrototype = false;
				for(Pair<Long, IPortPrototype> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					// Same cache-miss handling as the inner-port load: at most one full class load
					// per call.
					IDelegationConnectorPrototype other = (IDelegationConnectorPrototype) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadDelegationConnectorPrototype)
					{
						dbClassLoadDelegationConnectorPrototype(m_tresosDB, false);
						isDbClassLoadDelegationConnectorPrototype = true;
						other = (IDelegationConnectorPrototype) cache.getEntity(dbGetType(), id);
					}
					// Setting the flag too records that the column already holds this link, so a
					// later save does not write it again.
					if (other instanceof DelegationConnectorPrototype)
					{
						((DelegationConnectorPrototype)other).m_outerPort = referencedId.getLast();
						((DelegationConnectorPrototype)other).m_dbIsSetOuterPort = true;
					}
				}
				cache.setLoaded(dbGetType(), 7);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				// The loaded flag stays unset, so the next access queries again.
				return;
			}
		}
	}
	
	protected void dbSaveOuterPort(int ref) throws TresosDBException
	{
		// Used by dbSave; writes only when both this object is persistent and a target is set.
		if (this.dbIsPersistent() && m_outerPort != null) dbSetOuterPort(m_outerPort, ref);
	}
	//---------- end reference links part ----------
   
   //---------- begin AUTOSAR model part ----------
   /** 
    * returns the entity types that may contain this entity
    */
   public static List<Class<? extends IEntity>> getParentTypes()
   {
		// Lists three permitted container types; the raw cast lets the mixed interface list pass
		// as the generic list type.
		return (List) Arrays.asList(IARPackage.class, IAUTOSAR.class, 
			ICompositionType.class);
   }
   
   @Override
   public IClassEntity modelGetParent()
   {
		// The parent is taken only from getCompositionType; when none is set, null is returned.
		IClassEntity parent = (IClassEntity) getCompositionType(); 
		if (parent != null) return parent;
		return null;
   }

   
   // modelHasParent
   /** return true if this object has a parent set */
   @Override
   public boolean modelHasParent()
   {
		// True only when a composition type is set.
		return modelGetParent() != null;
   }
   
   // newInstance
   /** construct a new object instance */
   @Override
   public IClassEntity newInstance()
   {
      // Uses the protected constructor: a random uuid and no short name.
      return new DelegationConnectorPrototype();
   }
   
   // modelGetName
   /** returns the name under which the given entity have been added as child to this object or null if this object does not have a child of this name */
   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Matches by identity, so an equal but different inner-port object gives null.
      if (entity instanceof IDelegationConnectorPrototype_innerPort && getInnerPort() == entity) return "innerPort";
      return null;
      
   }

   // modelAcceptsChilds
   public boolean modelAcceptsChilds()
   {
      // The inner port is a child, so children are accepted.
      return true;
   }
   
   // modelGetChildNames()
   private static List<String> s_modelChildNames = null;
   @Override
   public List<String> modelGetChildNames()
   {
	   // Built on first call and kept as an unmodifiable list shared by all instances.
	   if (s_modelChildNames == null)
	   {
         List<String> modelChildNames = Arrays.asList(new String[]{"innerPort"});
		   s_modelChildNames = Collections.unmodifiableList(modelChildNames);
	   }
      
      return s_modelChildNames;
   }

   // modelGetChilds()
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      // Reading the child may trigger the lazy link load.
      IClassEntity innerPort = (IClassEntity) getInnerPort();
      if (innerPort != null) results.add(innerPort);
      return results;
   }   

   // modelGetChilds(name)
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      // A null name makes the String switch throw NullPointerException before reaching the
      // TresosDBException below.
      switch(name)
      {
         case "innerPort":
         {
            IClassEntity innerPort = (IClassEntity) getInnerPort();
            if (innerPort != null) results.add(innerPort);
            return results;
         }
      }
      // TresosDBException is thrown here without a throws clause, so it is unchecked.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }
   
   // modelAddChild(child)
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch(name)
      {
         case "innerPort":
         {
            // Wrong child types are rejected before setInnerPort runs its own checks.
            if (!(child instanceof IDelegationConnectorPrototype_innerPort)) 
            	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDelegationConnectorPrototype_innerPort.class.getSimpleName());
            setInnerPort((IDelegationConnectorPrototype_innerPort) child);
            return;
         }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }
   
   // modelRemoveChild(child)
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch(name)
      {
         case "innerPort":
         {
            if (!(child instanceof IDelegationConnectorPrototype_innerPort))
            	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDelegationConnectorPrototype_innerPort.class.getSimpleName());
            // Clears whatever inner port is set, even if child is a different object.
            setInnerPort(null);
            return;
         }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   // modelIsSingleValueChild(name)
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch(name)
      {
         case "innerPort":
         {
            // At most one inner port.
            return true;
         }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   // modelIsChildAtpSplitable(name)
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name)
      {
         case "innerPort":
         {
            // The inner port cannot be split.
            return false;
         }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }
   // modelIsChildOrdered(name)
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch(name)
      {
         case "innerPort":
         {
            // Unordered, so sorting below is refused.
            return false;
         }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   // modelSortOrderedChild(name, comparator)
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch(name)
      {
         case "innerPort":
         {
            // Sorting the single-valued child always throws.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   

   // modelGetChildType
   private static List<String> s_modelReferenceNames = null;
   public Class<?> modelGetChildType(String name)
   {
      switch(name)
      {
         // The declared child type is the inner-port interface.
         case "innerPort": return IDelegationConnectorPrototype_innerPort.class; 
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   
   
   // modelGetReferenceNames
   @Override
   public List<String> modelGetReferenceNames()
   {
      if (s_modelReferenceNames == null)
      {
         // Built on first call and kept as an unmodifiable list shared by all instances.
         List<String> modelReferenceNames = Arrays.asList(new String[]{"outerPort"});
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      
      return s_modelReferenceNames;
   }

   // modelGetReferences
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      // Each getOuterPort call may load links and drop a target that is no longer persistent.
      if (getOuterPort() != null) results.add((IClassEntity) getOuterPort());
      return results;
   }   

   // modelGetReferences(name)
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      switch(name)
      {
         case "outerPort":
         {
            // Yields at most one element.
            if (getOuterPort() != null) results.add((IClassEntity) getOuterPort());
            return results;
         }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   }
   
   // modelIsReferenceAtpSplitable(name)
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch(name)
      {
         case "outerPort":
         {
            // The outer port reference cannot be split.
            return false;
         }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   }
   
   // modelIsReferenceAutosarOrig(name)
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name)
      {
         case "outerPort":
         {
            // outerPort is the only reference, and it reports true here.
            return true;
         }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   }
   // modelIsReferenceOrdered(name)
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name)
      {
         case "outerPort":
         {
            // Unordered, so sorting below is refused.
            return false;
         }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   }

   // modelSortOrderedReference(name, comparator)
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      switch(name)
      {
         case "outerPort":
         {
            // Sorting the single-valued reference always throws.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   }

   // modelAddReference(ref)
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         case "outerPort":
         {
            // Non-port objects are rejected before setOuterPort checks the database match.
            if (!(ref instanceof IPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
            setOuterPort((IPortPrototype) ref);
            return;
         }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }
   


   // modelRemoveReference(ref)
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         case "outerPort":
         {
            // Clears the current reference even if ref is a different port.
            if (!(ref instanceof IPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
            setOuterPort(null);
            return;
         }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }
   
   
   // modelIsSingleValueReference
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      switch(name)
      {
         case "outerPort":
         {
            // At most one outer port.
            return true;
         }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }

   // modelGetReferenceType
   private static List<String> s_modelAttributeNames = null;
   public Class<?> modelGetReferenceType(String name)
   {
      switch(name)
      {
         // The declared reference type is the port interface.
         case "outerPort": return IPortPrototype.class; 
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }
   
   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         // Same names and order as the database columns.
         List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "shortName", "uuid"});
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
	   
      return s_modelAttributeNames;
   }
   
   // modelGetAttribute
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // Gives an empty list for an invalid attribute and one element otherwise.
      List<Object> results = new LinkedList<Object>();
      
      switch(name)
      {
         case "category" :
         {
            if (isCategoryValid()) results.add(getCategory());
            break;
         }
         case "shortName" :
         {
            if (isShortNameValid()) results.add(getShortName());
            break;
         }
         case "uuid" :
         {
            if (isUuidValid()) results.add(getUuid());
            break;
         }
         default:
            // Unknown names throw here instead of returning an empty list.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      
      return results;
   }
   
   // modelGetAttributes
   public List<Object> modelGetAttributes()
   {
      // Invalid values are left out, so positions shift: with category invalid, the result is
      // [shortName, uuid].
      List<Object> results = new LinkedList<Object>();
      
         if (isCategoryValid()) results.add(getCategory());
         if (isShortNameValid()) results.add(getShortName());
         if (isUuidValid()) results.add(getUuid());
      
      return results;
   }
   
   // modelAddAttribute
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch(name)
      {
         case "category" :
         {
            // A value that is not a String fails with ClassCastException.
            setCategory((String)value);
            break;
         }
         case "shortName" :
         {
            setShortName((String)value);
            break;
         }
         case "uuid" :
         {
            setUuid((String)value);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   // modelRemoveAttribute
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      // value is ignored; the named attribute is simply marked invalid.
      switch(name)
      {
         case "category" :
         {
            setCategoryInvalid();
            break;
         }
         case "shortName" :
         {
            setShortNameInvalid();
            break;
         }
         case "uuid" :
         {
            setUuidInvalid();
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   // modelIsSingleValueAttribute
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch(name)
      {
         case "category" :
         {
            // Each of the three attributes holds one value.
            return true;
         }
         case "shortName" :
         {
            return true;
         }
         case "uuid" :
         {
            return true;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   // modelGetAttributeType
   public Class<?> modelGetAttributeType(String name)
   {
      switch(name)
      {
         case "category" :
         {
            // All three attributes are strings.
            return String.class;
         }
         case "shortName" :
         {
            return String.class;
         }
         case "uuid" :
         {
            return String.class;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
  
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only AbstractVerifier is supported. Inherited checks run first, then the connector's own
      // check, then recursion into the owned inner port only, not into the outer reference.
      if (verifier instanceof AbstractVerifier)
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyDelegationConnectorPrototype(this, status);
         if (recursive)
         {
            if (getInnerPort() != null) getInnerPort().verify(verifier, recursive, status);
         }
      }
      else if (verifier == null)
      {
         // A null verifier is recorded as a status, and a null status is tolerated.
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.DelegationConnectorPrototype"));
      }
      else
      {
         // Any other verifier type is reported as incompatible, with its class name.
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.DelegationConnectorPrototype"));
      }
   }
   //---------- end AUTOSAR model part ----------

   // ----------- begin custom attributes part ------------
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
       // Definitions are looked up by the factory's model type and the entity name.
       return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DelegationConnectorPrototype");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
       // Returns the single definition for attributeName in the same registry.
       return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DelegationConnectorPrototype", attributeName);
   }

   // ----------- end custom attributes part ------------
}
