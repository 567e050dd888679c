/*
 * Persists and exposes one kind of schedulable BSW behavior entity, stored as a row of the
 * CMN_ExecutableEntity table. In that row, column 1 holds the ID, column 2 a type discriminator,
 * and the later columns the shortName, category and uuid attributes. Static loaders run a query
 * under the accessor's lock, build or reuse a cached instance for each row through reflection, and
 * can load references once the rows are read. dbLoad, dbSave and dbDelete read, insert or update,
 * and remove that row inside a transaction they open only when none is active. The model methods
 * describe five references and three string attributes by name for generic tree access, and accept
 * no children.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswSporadicEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An instance is either in memory only (m_dbId below zero) or bound to a TresosDB and a row ID.
 * dbSave chooses between insert and update by that ID, and dbDelete returns the entity to the
 * in-memory state.
 */
public class BswSchedulableEntity extends BswModuleEntity implements IPersistentEntity, IIdentifiableClassEntity, IBswSchedulableEntity, IConstants, IModelElementNames
{
   // constructor
   protected BswSchedulableEntity()
   {
      // Leaves shortName unset but always assigns a fresh random uuid; newInstance goes through
      // this constructor, so each entity it creates gets its own uuid.
      setUuid(UUID.randomUUID().toString());
   }
   
   // constructor
   public BswSchedulableEntity(String shortName)
   {
      // A null or empty short name fails the assertion before any field is set; the uuid is
      // random, so two entities built with the same short name still differ in uuid.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IBswSchedulableEntity.class;
   }
   
   // value of the database discriminator for this class
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswSchedulableEntity.class);
   
   /**
    * Binds the entity to an existing row and loads its attributes at once through dbLoad, which
    * runs its own query here and throws when id is negative or tresosDB is null. The loaders reach
    * this constructor by reflection when no attribute list is given.
    */
   @Deprecated
   public BswSchedulableEntity(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
    * Used by the loaders when their query already returned the attribute columns: dbLoad reads
    * them from the current row of result, finding each column through attributes, instead of
    * querying again.
    */
   @Deprecated
   public BswSchedulableEntity(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Binding again to the database the entity already holds skips the superclass work
		// entirely.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
   
   // database loading of all instances
   public static LinkedHashSet<IBswSchedulableEntity> dbClassLoadBswSchedulableEntity(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {	  
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The select-all statement is cached in the accessor under a fixed key and built only on
      // first use; rows whose discriminator does not map to a schedulable entity type are dropped
      // later, in dbClassLoadCreateClassBswSchedulableEntity.
      PreparedStatement selectIds = accessor.getPreparedStatement("BswSchedulableEntity_selectIds");
      if (selectIds == null)
      { 
         selectIds = accessor.createPreparedStatement("BswSchedulableEntity_selectIds", 
               accessor.createSelectIds("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", null));
      }
      
      // No attribute list is passed, so each newly created instance loads its own attributes with
      // a separate query.
      return dbClassLoadBswSchedulableEntity(tresosDB, selectIds, null, recurse);
   }
   
   
   // database loading by ID
   public static IBswSchedulableEntity dbClassLoadBswSchedulableEntity(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the select-all statement, this one is created anew on each call instead of being
      // taken from the accessor's cache.
      PreparedStatement selectClassById = accessor.createPreparedStatement("BswSchedulableEntity_selectClassById", 
               accessor.createSelectRowById("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", null));
      
      try
      {
         // Binds the only parameter, the row ID; a failure here is queued as an error and turns
         // into a null result instead of an exception.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      
      LinkedHashSet<IBswSchedulableEntity> loadedClasses = dbClassLoadBswSchedulableEntity(tresosDB, selectClassById, null, recurse);
      // Yields the first loaded instance, or null when the row is missing, its discriminator
      // belongs to another type family, or the query failed.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }
   
   // generic database loading of all instances
   public static LinkedHashSet<IBswSchedulableEntity> dbClassLoadBswSchedulableEntity(TresosDB tresosDB, PreparedStatement statement, 
            List<String> attributes, boolean recurse)
   {
      // The raw List cast picks the overload that takes referingIds and passes null, so no
      // referring IDs are collected.
      return dbClassLoadBswSchedulableEntity(tresosDB, statement, attributes, recurse, (List) null);
   }

   // generic database loading of all instances
   public static LinkedHashSet<IBswSchedulableEntity> dbClassLoadBswSchedulableEntity(TresosDB tresosDB, PreparedStatement statement, 
            List<String> attributes, boolean recurse, List<Pair<Long, IBswSchedulableEntity>> referingIds)
   {
      // The linked set keeps query order and collapses the same cached instance when several rows
      // return it.
      LinkedHashSet<IBswSchedulableEntity> classes = new LinkedHashSet<IBswSchedulableEntity>();
      
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         // All rows are read under the accessor's lock, so no other thread runs a statement on it
         // while the result set is consumed; reference loading further down happens after the lock
         // is released.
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
               // Query errors are queued, not thrown, and an empty set comes back, so an empty
               // result only differs from a failure through the queued error.
               return classes;
            }
            
            if (result == null)
            {
               return classes;
            }
            
            // When referring IDs are wanted, the last column of the result is read as the
            // referring row's ID; a six-column result, for example, reads column 6. The value -1
            // just marks that no such column is read.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
   
            while (result.next() == true)
            {
               IBswSchedulableEntity o = dbClassLoadCreateClassBswSchedulableEntity(tresosDB, result, attributes);
               if (o == null)
               {
                  // Null stands for a row of another type or a row that could not be read; such
                  // rows are skipped and add nothing to referingIds.
                  continue;
               }
               
               classes.add(o);
               
               if (referingIds != null)
               {
                  // Each accepted row adds one pair, so the same cached entity appears in several
                  // pairs when several rows refer to it.
                  referingIds.add(new Pair<Long, IBswSchedulableEntity>(result.getLong(columns), o));
               }
            }
            
            result.close();
         }
         
         // References are loaded only after every row is read and the result is closed, so the
         // nested loads never interleave with this result set.
         if (recurse)
         {
            for (IBswSchedulableEntity o : classes)
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         // An SQL failure while reading rows is queued and the entities collected up to that point
         // are returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
      
      return classes;
   }
   

   // generic database loading of all instances into a map
   public static LinkedHashMap<String, IBswSchedulableEntity> dbClassLoadIdentifiableBswSchedulableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // The raw List cast selects the overload with referingIds and passes null, so no referring
      // IDs are gathered.
      return dbClassLoadIdentifiableBswSchedulableEntity(tresosDB, statement, attributes, recurse, (List) null);
   }

   // generic database loading of all instances into a map
   public static LinkedHashMap<String, IBswSchedulableEntity> dbClassLoadIdentifiableBswSchedulableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswSchedulableEntity>> referingIds)
   {
      // Keyed by short name in query order; when two rows share a short name, the later entity
      // replaces the earlier one but the key keeps its first position.
      LinkedHashMap<String, IBswSchedulableEntity> classes = new LinkedHashMap<String, IBswSchedulableEntity>();
      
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
            
            if (result == null)
            {
               return classes;
            }
            
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            
            while (result.next() == true)
            {
               IBswSchedulableEntity o = dbClassLoadCreateClassBswSchedulableEntity(tresosDB, result, attributes);
               if (o == null)
               {
                  continue;
               }
               
               // referingIds still receives a pair for each row, even when a later row overwrites
               // this map entry.
               classes.put(o.getShortName(), o);
               
               if (referingIds != null)
               {
                  referingIds.add(new Pair<Long, IBswSchedulableEntity>(result.getLong(columns), o));
               }
            }
            
            result.close();
         }
         
         if (recurse)
         {
            // Only entities left in the map are reference-loaded, so an entity displaced by a
            // duplicate short name is not loaded through this call.
            for (IBswSchedulableEntity o : classes.values())
            {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
      
      return classes;
   }
   
   // generate a class instance in dbClassLoad
   private static IBswSchedulableEntity dbClassLoadCreateClassBswSchedulableEntity(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try
      {
         // In every query these loaders run, column 1 is the row ID and column 2 the
         // discriminator; attribute columns begin at 3.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         // check type
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // The factory maps the discriminator to a class. Unknown values, and classes outside the
         // IBswSchedulableEntity family, yield null so the caller skips the row; this lets one
         // query over the shared table return rows of other types.
         if (type == null || !IBswSchedulableEntity.class.isAssignableFrom(type))
         {
            return null;
         }
         
         // The cache is keyed by AbstractExecutableEntity and the ID, so an entity already loaded
         // through any executable-entity type is reused as it is and not refreshed from this row.
         IBswSchedulableEntity o = (IBswSchedulableEntity) accessor.getPersistentEntityCache().getEntity(AbstractExecutableEntity.class, id);
         if (o == null)
         {
            try
            {
               Constructor c;
               // Without an attribute list the two-argument constructor makes the entity run its
               // own attribute query; with one, the four-argument constructor reads the columns
               // from the current row. The concrete class must declare the matching public
               // constructor.
               if (attributes == null)
               {
                  c = type.getConstructor(TresosDB.class, long.class);
                  o = (IBswSchedulableEntity) c.newInstance(tresosDB, id);
               }
               else
               {
                  c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IBswSchedulableEntity) c.newInstance(tresosDB, id, result, attributes);
               }
            
               // The new instance is cached right after construction, so later rows with the same
               // ID reuse it instead of building another.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e)
            {
               // Reflection failures, including exceptions thrown by dbLoad inside the
               // constructor, are wrapped in an unchecked exception rather than queued.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         
         return o;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException
   {
      // Passing nulls makes dbLoad run its own single-row query for m_dbId.
      return dbLoad(null, null);
   }
   
   @Override
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // A negative ID marks an entity that has no row, so there is nothing to read.
      if (m_dbId < 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      
      if (m_tresosDB == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
         // load single-value attributes
         boolean ownQuery = false;
         // Either missing argument triggers the own query; a result passed in by a caller must
         // already sit on the row to read.
         if (result == null || attributes == null)
         {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("BswSchedulableEntity_selectClassSingleAttributes");
            // The order of this array fixes the column layout: shortName lands in column 3,
            // category in 4 and uuid in 5, after ID and discriminator.
            String[] attrs = { "shortName", "category", "uuid"};
            try
            {
               if (stmnt == null)
               {
                  stmnt = accessor.createPreparedStatement("BswSchedulableEntity_selectClassSingleAttributes", 
                        accessor.createSelectRowById("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", attrs));
               }

               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row returns false without queuing an error, unlike a failed query.
               if (result == null || result.next() == false)
               {
                  return false;
               }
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
            String discriminator = result.getString(2);
            // The row's discriminator must equal this class's own value exactly; any other value
            // queues INVALID_TYPE and leaves the attributes untouched.
            if (DB_DISCRIMINATOR_VALUE.equals(discriminator))
            {
               // ok all good
            }
            else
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
            // While this flag is set, dbSave returns at once, so any save reached from the setters
            // below cannot write a half-loaded state back; the finally block clears it on every
            // path.
            m_dbLoop = true;
            
            // basic attributes
            int idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }
            idx = attributes.indexOf("category") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }
            // Only a result opened here is closed; a caller's result stays open so it can move on
            // to further rows.
            if (ownQuery)
            {
               result.close();
            }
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
   
         // Reached only after a complete load; every early return above leaves m_customAttributes
         // as it was.
         m_customAttributes = null;
         
         return true;
      }
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Loads the five reference kinds in turn and the parent behavior last.
      dbLoadCancellationPoint(false);
      dbLoadImplementedEntry(false);
      dbLoadActivationPoint(false);
      dbLoadCanEnterExclusiveArea(false);
      dbLoadCalledEntry(false);
      dbLoadBswBehavior(false); // parent
   }
   
   @Override
   public void dbSave() throws TresosDBException
   {
      // An entity without a database or row is skipped, so this overload only updates existing
      // rows; inserting needs dbSave(TresosDB).
      if (m_tresosDB == null || m_dbId < 0)
      {
         return;
      }

      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // Saves the row and its references into the given database; an entity already saved to a
      // different database is rejected.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // suppress saving while we are in a loop
      if (m_dbLoop == true)
      {
         return;
      }
      
      // check tresosDB
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      
      // check what to save (save referenced) 
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected before anything is
         // touched.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      
      // already dbsaved
      if (!(tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS))
      {
         // Reached when an explicit database is given for an entity that already has a row and
         // more than associations are asked for; the row is left as it is. Passing null instead
         // updates the existing row.
         return;
      }

      if (tresosDB == null)
      {
         // A null argument means the database the entity is already bound to; otherwise the entity
         // is bound to the given one before anything is written.
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // check if parent is part of the database
      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent must already belong to the same database, so a parent has to be saved before
      // its children.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Records whether a caller's transaction is active; in that case this call neither commits
      // nor rolls back and leaves both to the caller.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         // open transaction if not yet opened
         if (hasTransaction == false)
         {
            accessor.beginTransaction();
         }

         // only references
         // -----------------------------------------------------------------
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // An associations-only save needs an existing row for the references to point at.
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveCancellationPoint(DB_SAVE_ASSOCIATIONS);
            dbSaveImplementedEntry(DB_SAVE_ASSOCIATIONS);
            dbSaveActivationPoint(DB_SAVE_ASSOCIATIONS);
            dbSaveCanEnterExclusiveArea(DB_SAVE_ASSOCIATIONS);
            dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);
            dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS); // parent
         }
         // insert
         // -----------------------------------------------------------------
         else if (m_dbId < 0)
         {
            // Insert path: the statement's parameters are discriminator, shortName, category and
            // uuid, in positions 1 to 4.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswSchedulableEntity_insertSingleAttributes");
            try
            {
               if (insertSingleAttributes == null)
               {
                  insertSingleAttributes = accessor.createPreparedStatement("BswSchedulableEntity_insertSingleAttributes", 
                        accessor.createInsertRow("CMN_ExecutableEntity", "ExecutableEntity_Type", new String[] {"shortName", "category", "uuid"}));
               }

               // single value attributes
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (isShortNameValid())
               {
                  insertSingleAttributes.setString(2, getShortName());
               }
               else
               {
                  // An invalid attribute is written as SQL NULL rather than as a value.
                  insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }
               if (isCategoryValid())
               {
                  insertSingleAttributes.setString(3, getCategory());
               }
               else
               {
                  insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
               if (isUuidValid())
               {
                  insertSingleAttributes.setString(4, getUuid());
               }
               else
               {
                  insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }

               // insert
               if (accessor.executeUpdate(insertSingleAttributes) != 1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               
               // The new row's ID is read back from the accessor and from here on marks the entity
               // as persistent.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            
            // Custom attributes are written only once the row ID exists.
            dbSaveCustomAttributes();

            // The entity enters the cache under its new ID, so the loaders return this same
            // instance for the row.
            accessor.getPersistentEntityCache().addEntity(this);
            
            // references
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
               // References are written after the row exists, and only when refs carries the
               // association bit.
               dbSaveCancellationPoint(DB_SAVE_ASSOCIATIONS);
               dbSaveImplementedEntry(DB_SAVE_ASSOCIATIONS);
               dbSaveActivationPoint(DB_SAVE_ASSOCIATIONS);
               dbSaveCanEnterExclusiveArea(DB_SAVE_ASSOCIATIONS);
               dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);
               dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS); // parent
            }
         }
         // update
         // -----------------------------------------------------------------
         else
         {
            // Update path: parameters 1 to 4 as for the insert, then the row ID as parameter 5 to
            // pick the row. Neither references nor custom attributes are written on this path.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswSchedulableEntity_updateSingleAttributes");
            try
            {
               if (updateSingleAttributes == null)
               {
                  updateSingleAttributes = accessor.createPreparedStatement("BswSchedulableEntity_updateSingleAttributes", 
                        accessor.createUpdateRow("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", new String[] {"shortName", "category", "uuid"}));
               }

               // single value attributes
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isShortNameValid())
               {
                  updateSingleAttributes.setString(2, getShortName());
               }
               else
               {
                  updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }
               if (isCategoryValid())
               {
                  updateSingleAttributes.setString(3, getCategory());
               }
               else
               {
                  updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
               if (isUuidValid())
               {
                  updateSingleAttributes.setString(4, getUuid());
               }
               else
               {
                  updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }
               updateSingleAttributes.setLong(5, m_dbId);

               // update
               if (accessor.executeUpdate(updateSingleAttributes) != 1)
               {
                  // Zero updated rows, for example when the row no longer exists, is queued as an
                  // error, and a transaction opened here is rolled back in the finally block.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ExecutableEntity"));
                  return;
               }
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }

         // commit transaction if not part of an existing transaction
         if (hasTransaction == false)
         {
            // After a successful commit no transaction remains open, so the rollback in the
            // finally block is skipped.
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally {
         // make sure we rollback any changes if an error occured
         if (hasTransaction == false && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException
   {
      // An entity that was never saved or has already been deleted is left untouched.
      if (dbIsPersistent() == false)
      {
         return;
      }
      
      // delete references first
      unsetAllCancellationPoint();
      unsetAllImplementedEntry();
      unsetAllActivationPoint();
      unsetAllCanEnterExclusiveArea();
      unsetAllCalledEntry();
      unsetAllBswBehavior(); // parent
      
      // Unsetting the parent may already have deleted this entity.
      if (dbIsPersistent() == false)
      {
         return;
      }
      // delete custom attributes
      dbDeleteCustomAttributes();
      
      // delete itself
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         // open transaction if not yet opened
         if (hasTransaction == false)
         {
            accessor.beginTransaction();
         }
         
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswSchedulableEntity_removeSingleAttributes");
            if (removeSingleAttributes == null)
            {
               removeSingleAttributes = accessor.createPreparedStatement("BswSchedulableEntity_removeSingleAttributes", 
                        accessor.deleteRowById("CMN_ExecutableEntity", "ID"));
            }
   
            removeSingleAttributes.setLong(1, m_dbId);
            // The affected row count is not checked; only an exception is queued as an error.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e)
         {
            // The error is queued and execution goes on to the commit, so the cache entry is still
            // removed and the entity unbound below.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         
         // commit / rollback
         if (hasTransaction == false)
         {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         // make sure we rollback any changes if an error occured
         if (hasTransaction == false && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
      
      // Runs after the transaction handling on every path, whether or not the delete succeeded.
      accessor.getPersistentEntityCache().removeEntity(this);
      
      m_tresosDB = null;
      // The ID -1 returns the entity to the unsaved state, so a later dbSave(tresosDB) inserts it
      // as a new row.
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Always the shared factory singleton, whatever database the entity is bound to.
      return TresosDBFactory.getInstance();
   }
   

   // model access
   

   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Lists three possible parent types, while modelGetParent below only looks at the behavior
      // link.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswBehavior.class);
   }
   
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;
      // The parent is the owning behavior; without one there is no parent, and dbSave then skips
      // its parent check.
      parent = (IClassEntity)getBswBehavior();
      if (parent != null) return parent;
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
      // Uses the protected constructor, so the new instance has no short name, a fresh uuid and no
      // database binding.
      return new BswSchedulableEntity();
   }
   
   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Always null, whatever entity is passed.
      return null;
   }
   
   @Override
   public boolean modelAcceptsChilds()
   {
      // No child kinds exist, so each child method below returns an empty result or throws for any
      // name.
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
      // A new mutable list on each call, so a caller may change it without affecting the entity.
      return new LinkedList<IClassEntity>();
   }
   
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<IClassEntity>();
   }
   
   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      switch (name)
      {
      // With no cases, every name throws TresosDBException.
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }


   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch (name)
      {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch (name)
      {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
   {
      switch (name)
      {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   @Override
   public Class<?> modelGetChildType(String name)
   {
      switch (name)
      {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   /**
    * Built lazily on first call and shared by all instances; the unmodifiable wrapper keeps
    * callers from changing it.
    */
   private static List<String> s_modelReferenceNames = null;
   @Override
   public List<String> modelGetReferenceNames()
   {
      if (s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList("cancellationPoint", "implementedEntry", "activationPoint", "canEnterExclusiveArea", "calledEntry");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      
      return s_modelReferenceNames;
   }
   
   @Override
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      // Gathers references in the same order as modelGetReferenceNames; the double cast through
      // the raw Collection lets the typed lists be added as IClassEntity elements.
      results.addAll((Collection<? extends IClassEntity>) (Collection) getCancellationPoints());
      if (getImplementedEntry() != null)
      {
         results.add((IClassEntity)getImplementedEntry());
      }
      results.addAll((Collection<? extends IClassEntity>) (Collection) getActivationPoints());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnterExclusiveAreas());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getCalledEntrys());
      
      return results;
   }
   
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name)
      {
      case "cancellationPoint":
         results.addAll((Collection<? extends IClassEntity>) (Collection) getCancellationPoints());
         break;
      case "implementedEntry":
         // A missing implementedEntry gives an empty list, never a list that holds null.
         if (getImplementedEntry() != null)
         {
            results.add((IClassEntity)getImplementedEntry());
         }
         break;
      case "activationPoint":
         results.addAll((Collection<? extends IClassEntity>) (Collection) getActivationPoints());
         break;
      case "canEnterExclusiveArea":
         results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnterExclusiveAreas());
         break;
      case "calledEntry":
         results.addAll((Collection<? extends IClassEntity>) (Collection) getCalledEntrys());
         break;
      // Accepts exactly the names from modelGetReferenceNames; any other name throws.
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      
      return results;
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      // None of the five references can be split, so every known name answers false.
      switch (name)
      {
      case "cancellationPoint":
         return false;
      case "implementedEntry":
         return false;
      case "activationPoint":
         return false;
      case "canEnterExclusiveArea":
         return false;
      case "calledEntry":
         return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      // Every known reference name answers true; an unknown name throws.
      switch (name)
      {
      case "cancellationPoint":
         return true;
      case "implementedEntry":
         return true;
      case "activationPoint":
         return true;
      case "canEnterExclusiveArea":
         return true;
      case "calledEntry":
         return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
      case "cancellationPoint":
         return false;
      case "implementedEntry":
         return false;
      case "activationPoint":
         return false;
      case "canEnterExclusiveArea":
         return false;
      case "calledEntry":
         return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   @Override
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
   {
      // Since no reference is ordered, every known name throws too, only with a different message
      // than unknown names.
      switch (name)
      {
      case "cancellationPoint":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$
      case "implementedEntry":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$
      case "activationPoint":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$
      case "canEnterExclusiveArea":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$
      case "calledEntry":
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
      }
   }
   
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch (name)
      {
      case "cancellationPoint":
         // Each case checks the runtime type before casting, so a wrong type raises
         // TresosDBException instead of ClassCastException.
         if (!(ref instanceof IBswSporadicEvent))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSporadicEvent.class.getSimpleName());
         addCancellationPoint((IBswSporadicEvent)ref);
         break;
      case "implementedEntry":
         if (!(ref instanceof IBswModuleEntry))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
         // implementedEntry holds a single value, so adding replaces the current entry instead of
         // appending.
         setImplementedEntry((IBswModuleEntry)ref);
         break;
      case "activationPoint":
         if (!(ref instanceof IBswSporadicEvent))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSporadicEvent.class.getSimpleName());
         addActivationPoint((IBswSporadicEvent)ref);
         break;
      case "canEnterExclusiveArea":
         if (!(ref instanceof IExclusiveArea))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
         addCanEnterExclusiveArea((IExclusiveArea)ref);
         break;
      case "calledEntry":
         if (!(ref instanceof IBswModuleEntry))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
         addCalledEntry((IBswModuleEntry)ref);
         break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name)
      {
      case "cancellationPoint":
         if (!(ref instanceof IBswSporadicEvent))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSporadicEvent.class.getSimpleName());
         removeCancellationPoint((IBswSporadicEvent)ref);
         break;
      case "implementedEntry":
         if (!(ref instanceof IBswModuleEntry))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
         // Clears the entry once ref has the right type, even when ref is not the entry currently
         // set.
         setImplementedEntry(null);
         break;
      case "activationPoint":
         if (!(ref instanceof IBswSporadicEvent))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSporadicEvent.class.getSimpleName());
         removeActivationPoint((IBswSporadicEvent)ref);
         break;
      case "canEnterExclusiveArea":
         if (!(ref instanceof IExclusiveArea))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
         removeCanEnterExclusiveArea((IExclusiveArea)ref);
         break;
      case "calledEntry":
         if (!(ref instanceof IBswModuleEntry))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
         removeCalledEntry((IBswModuleEntry)ref);
         break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      // Only implementedEntry is single-valued, matching the set call used for it in
      // modelAddReference.
      switch (name)
      {
      case "cancellationPoint":
         return false;
      case "implementedEntry":
         return true;
      case "activationPoint":
         return false;
      case "canEnterExclusiveArea":
         return false;
      case "calledEntry":
         return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   /**
    * Filled lazily by modelGetAttributeNames and then shared by all instances.
    */
   private static List<String> s_modelAttributeNames = null;
   
   @Override
   public Class<?> modelGetReferenceType(String name)
   {
      switch (name)
      {
      case "cancellationPoint":
         return IBswSporadicEvent.class;
      case "implementedEntry":
         return IBswModuleEntry.class;
      case "activationPoint":
         return IBswSporadicEvent.class;
      case "canEnterExclusiveArea":
         return IExclusiveArea.class;
      case "calledEntry":
         return IBswModuleEntry.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         // Same names, in the same order, as the attribute columns dbSave writes.
         List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      
      return s_modelAttributeNames;
   }
   
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // An invalid attribute yields an empty list, a valid one a single-element list.
      List<Object> results = new LinkedList<Object>();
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
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      
      return results;
   }
   
   @Override
   public List<Object> modelGetAttributes()
   {
      // Only valid attributes are added, so the list holds 0 to 3 values and a position does not
      // identify which attribute it holds.
      List<Object> results = new LinkedList<Object>();
      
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
   
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch (name)
      {
      case "shortName":
         // The value is cast to String, so a non-String value throws ClassCastException.
         setShortName((String)value);
         break;
      case "category":
         setCategory((String)value);
         break;
      case "uuid":
         setUuid((String)value);
         break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch (name)
      {
      case "shortName":
         // The value argument is ignored; removal marks the attribute invalid whatever was passed.
         setShortNameInvalid();
         break;
      case "category":
         setCategoryInvalid();
         break;
      case "uuid":
         setUuidInvalid();
         break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      // All three attributes are single-valued; an unknown name throws.
      switch (name)
      {
      case "shortName":
         return true;
      case "category":
         return true;
      case "uuid":
         return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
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
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   
   // verification
   
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// No checks run; a not-supported entry is added only when a status object is given.
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(BswSchedulableEntity.class.getName())); //$NON-NLS-1$
		}
	}
	

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and a fixed entity name, so all
      // instances of this entity share them.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswSchedulableEntity");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswSchedulableEntity", attributeName);
   }
}
