/*
 * Maps a FlexRay global time master onto rows of the SYS2_GlobalTimeMaster table. Column 1 of a
 * row holds its ID, column 2 a discriminator naming the concrete type, and the following columns
 * the eight single attributes in a fixed order. The static dbClassLoad methods run a select, turn
 * each row into a cached instance by reflection, and can then load referenced entities. dbLoad
 * fills one instance from its own query or from a caller's row, while dbSave inserts, updates or
 * saves associations inside a transaction it opens only when none is running. m_dbLoop stops
 * setters such as setCrcSecured from writing back while a load is in progress, and the model
 * methods expose attributes and the single communicationConnector reference by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.fr;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeCrcSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrMaster;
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
 * Persistent global time master for FlexRay.
 */
public class GlobalTimeFrMaster extends AbstractGlobalTimeMaster implements IPersistentEntity, IIdentifiableClassEntity, IGlobalTimeFrMaster, IConstants, IModelElementNames {
   
   /**
    * Protected constructor used by newInstance()
    */
   protected GlobalTimeFrMaster() {
      // Only a fresh random UUID is assigned here; the short name and all other attributes stay
      // unset, and no database or row ID is attached, so setters change memory only.
      setUuid(UUID.randomUUID().toString());
   }
   
  /**
    * Public constructor 
    *   
    * @param shortName of this GlobalTimeMaster element 
    */
   public GlobalTimeFrMaster(String shortName) {

      // Check parameters
      Assert.assertNotEmpty("shortName", shortName);

      // shortName is checked before any field is written, and each instance then receives its own
      // random UUID, which a later dbLoad replaces with the stored value.
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   
   /**
    * Getter for class type
    * 
    * @return The direct class type for this class entity
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      // Reports the interface rather than this implementation class, so callers comparing entity
      // types see IGlobalTimeFrMaster.
      return IGlobalTimeFrMaster.class;
   }

   /**
    * TresosDB discriminator value 
    */
   public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(GlobalTimeFrMaster.class);

   /********************************* Attributes ****************************************/

   /**
    * Path: GlobalTimeFrMaster/crcSecured  
    */
   protected GlobalTimeCrcSupportEnum m_crcSecured;

   /********************************* Constructors **************************************/

   /**
    * For internal use only 
    */
   @Deprecated
   public GlobalTimeFrMaster(TresosDB tresosDB, long id) {
      // Database and ID must be set before dbLoad(), which throws when either is missing; with no
      // result set it runs its own select for this ID. The reflective creation path uses this when
      // no attribute list is passed.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
    * For internal use only 
    */
   @Deprecated
   public GlobalTimeFrMaster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Reads attributes from the caller's current row instead of querying; the caller keeps
      // ownership of result and advances it, so dbLoad leaves it open.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /********************************* Help functions ************************************/

   //-------------------------------------------------------------------------------------
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Identity comparison: passing the database already attached is a no-op and skips the
      // inherited logic entirely.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
   }

   /********************************* dbClassLoadGlobalTimeFrMaster **************** */

   //-------------------------------------------------------------------------------------
   public static LinkedHashSet<IGlobalTimeFrMaster> dbClassLoadGlobalTimeFrMaster(TresosDB tresosDB, boolean recurse) throws TresosDBException {

      // Get database accessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Create select statement
      PreparedStatement selectIds = accessor.getPreparedStatement("GlobalTimeFrMaster_selectIds");

      // The select-all-IDs statement is looked up by key and built only when none is returned.
      // Passing null attributes downstream means each newly created entity loads its own row
      // through the two-argument constructor.
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement("GlobalTimeFrMaster_selectIds", accessor.createSelectIds("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", null));

      // Perform select
      return dbClassLoadGlobalTimeFrMaster(tresosDB, selectIds, null, recurse);
   }
   
   //------------------------------------------------------------------------------------- 
   public static IGlobalTimeFrMaster dbClassLoadGlobalTimeFrMaster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      // Unlike the other lookups, this builds the select-by-id statement on every call without
      // consulting getPreparedStatement first; its single parameter is the row ID.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Create select statement
      PreparedStatement selectClassById = accessor.createPreparedStatement("GlobalTimeFrMaster_selectClassById", accessor
               .createSelectRowById("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", null));

      try {
         // A failure while binding the ID is queued as FAILED_SELECT and reaches the caller only
         // as null, never as an exception.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      // Perform select
      LinkedHashSet<IGlobalTimeFrMaster> loadedClasses = GlobalTimeFrMaster.dbClassLoadGlobalTimeFrMaster(tresosDB, selectClassById, null, recurse);
      
      // Returns the first loaded entity. A null result covers three cases alike: no row, a row
      // whose type is not assignable to IGlobalTimeFrMaster, and queued select errors.
      if (loadedClasses != null && loadedClasses.size() > 0)
         return loadedClasses.iterator().next();
      
      return null;
   }
   /**
    * Generic loading methods 
    */

   //-------------------------------------------------------------------------------------
   public static LinkedHashSet<IGlobalTimeFrMaster> dbClassLoadGlobalTimeFrMaster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates with no refering-ID list, so the last column of each row is never read for
      // pairing.
      return dbClassLoadGlobalTimeFrMaster(tresosDB, statement, attributes, recurse, null);
   }

   //-------------------------------------------------------------------------------------
   public static LinkedHashSet<IGlobalTimeFrMaster> dbClassLoadGlobalTimeFrMaster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IGlobalTimeFrMaster>> referingIds) {
      // LinkedHashSet keeps row order, and because cached rows resolve to the same instance, an
      // entity met twice is stored only once.
      LinkedHashSet<IGlobalTimeFrMaster> classes = new LinkedHashSet<IGlobalTimeFrMaster>();

      try {

         // Get database accessor
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // We use synchronized to ensure only one thread is using the select statement at a time
         synchronized (accessor) {

            // Execute
            ResultSet result = null;
            try {
               // Query failures are queued, not thrown, and the empty set is returned. Callers
               // cannot tell a failed select from an empty one without checking the queued errors.
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null)
               return classes;

            // The last column's index is read once, and only when referingIds is wanted. Each
            // row's value in that column is paired with its entity; for example, with 4 columns
            // result.getLong(4) is used.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            // Create wrapper objects
            while (result.next()) {
               // and add to the list of loaded instances
               IGlobalTimeFrMaster o = dbClassLoadCreateClassGlobalTimeFrMaster(tresosDB, result, attributes);
               // Rows whose discriminator maps to no class, or to a class outside
               // IGlobalTimeFrMaster, yield null and are skipped. This lets a table shared with
               // other master types be scanned.
               if (o == null)
                  continue;

               // Add to loaded objects
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IGlobalTimeFrMaster>(new Long(result.getLong(columns)), o));
               }
            }
            // The result set is closed inside the synchronized block, before recursion, so the
            // accessor lock covers only the row reading.
            result.close();
         }

         // Recursively load
         if (recurse) {
            // Referenced entities are loaded only when recurse is true, after the lock is
            // released, one entity at a time in row order.
            for (IGlobalTimeFrMaster o : classes)
               ((IPersistentEntity)o).dbLoadReferenced();
         }

         return classes;
      }
      catch (SQLException e) {
         // An SQLException from reading rows or metadata ends the loop, but the entities collected
         // so far are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   //-------------------------------------------------------------------------------------
   public static LinkedHashMap<String, IGlobalTimeFrMaster> dbClassLoadIdentifiableGlobalTimeFrMaster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableGlobalTimeFrMaster(tresosDB, statement, attributes, recurse, null);
   }

   //-------------------------------------------------------------------------------------
   public static LinkedHashMap<String, IGlobalTimeFrMaster> dbClassLoadIdentifiableGlobalTimeFrMaster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IGlobalTimeFrMaster>> referingIds) {
      // Same flow as the set version, but keyed by short name. A later row with an equal short
      // name replaces the earlier value while the key keeps its first position, yet referingIds
      // still receives both pairs.
      LinkedHashMap<String, IGlobalTimeFrMaster> classes = new LinkedHashMap<String, IGlobalTimeFrMaster>();

      try {

         // Get database accessor
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // We use synchronized to ensure only one thread is using the select statement at a time
         synchronized (accessor) {

            // Execute
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null)
               return classes;

            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            // Create wrapper objects
            while (result.next()) {
               // and add to the list of loaded instances
               IGlobalTimeFrMaster o = dbClassLoadCreateClassGlobalTimeFrMaster(tresosDB, result, attributes);
               if (o == null)
                  continue;

               // Add to loaded objects
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IGlobalTimeFrMaster>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         // Recursively load
         if (recurse) {
            // Recursion walks the map values, so an entity displaced by a duplicate short name
            // gets no referenced entities loaded.
            for (IGlobalTimeFrMaster o : classes.values())
               ((IPersistentEntity)o).dbLoadReferenced();
         }

         return classes;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   //-------------------------------------------------------------------------------------
   // Create the entity for the current row unless it is already in the cache.
   private static IGlobalTimeFrMaster dbClassLoadCreateClassGlobalTimeFrMaster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      // id stays -1 only when reading column 1 fails, and then the catch below queues the error
      // and returns null.
      long id = -1;
      try {
         // Column 1 must hold the row ID and column 2 the discriminator, so every select passed to
         // these loaders has to return those two columns first.
         id = result.getLong(1);

         // Get access to database layer of objects
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Get the discriminator value
         String discriminator = result.getString(2);
         // Get class object for class/discriminator
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // The assignability test lets subclasses of IGlobalTimeFrMaster through, and the
         // factory-resolved type, not necessarily this class, is the one instantiated.
         if (type == null || !IGlobalTimeFrMaster.class.isAssignableFrom(type))
            return null;
         // Find already instantiated class
         IGlobalTimeFrMaster o = (IGlobalTimeFrMaster)accessor.getPersistentEntityCache().getEntity(AbstractGlobalTimeMaster.class, id);

         // Not previously created, create now
         if (o == null) {
            // Create class
            try {
               // The cache is keyed by AbstractGlobalTimeMaster.class and the ID, so every master
               // type stored in this table is found under the same key. Only a cache miss reaches
               // the reflective construction.
               if (attributes == null) {
                  // No custom selection of attributes, the constructor call will load all
                  // the attributes
                  Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                  // The two-argument constructor runs dbLoad(), which again synchronizes on the
                  // accessor inside the caller's synchronized block. Java monitors are reentrant,
                  // so the same thread re-enters the lock without blocking.
                  o = (IGlobalTimeFrMaster)c.newInstance(tresosDB, id);
               }
               else {
                  Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                  // With an attribute list, the four-argument constructor reads the current row in
                  // place. The list must therefore name this result set's attribute columns in
                  // order, starting at column 3.
                  o = (IGlobalTimeFrMaster)c.newInstance(tresosDB, id, result, attributes);
               }
               // Registering the new entity means later rows or loads with the same ID return this
               // instance instead of building another one.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            catch (Exception e) {
               // Any reflection failure, such as a missing constructor, becomes an unchecked
               // IllegalStateException rather than a queued error.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }

   /********************************* dbLoad ********************************************/

   //-------------------------------------------------------------------------------------
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Passing null for both arguments makes dbLoad run its own select for this ID.
      return dbLoad(null, null);
   }

   //-------------------------------------------------------------------------------------
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Test if dbId is set
      if (this.m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      // Test if m_tresosDB is set
      if (this.m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      //
      // Get database accessor
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // We use synchronized to ensure only one thread is using the select statement at a
      // time
      synchronized (accessor) {

         // Create select statement
         boolean ownQuery = false;
         // Either null argument makes the method ignore the other and query by itself. A
         // caller-supplied result set must already be positioned on the row to read.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("GlobalTimeFrMaster_selectClassSingleAttributes");
            // This order fixes the column layout: after ID and discriminator, attribute i sits at
            // column i+3. So isSystemWideGlobalTimeMaster is column 3 and crcSecured is column 10.
            String[] attrs = { "isSystemWideGlobalTimeMaster", "syncPeriod", "immediateResumeTime", "icvSecured", "category", "uuid", "shortName", "crcSecured", };
            try {
               // The statement is fetched by key and built on first use; attributes is then
               // replaced by this array so the index arithmetic below matches the selected
               // columns.
               if (stmnt == null)
                  stmnt = accessor.createPreparedStatement("GlobalTimeFrMaster_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", attrs));

               // Attribute list matching the selected columns
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // next() moves onto the single row. Finding no row for this ID returns false
               // without queuing an error, unlike the SQL failures handled below.
               if (result == null || !result.next())
                  return false;
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }

         // Check discriminator
         try {
            String discriminator = result.getString(2);
            // A row written for another type fails with INVALID_TYPE, so this loader accepts only
            // rows whose discriminator equals this class's value.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         // m_dbLoop is raised for the whole read so that setters which call dbSave, such as
         // setCrcSecured, return early instead of writing each freshly read value back. The
         // finally block lowers it again, even on failure.
         try {
            // Reading of attributes
            m_dbLoop = true;

            // Attribute: isSystemWideGlobalTimeMaster
            int idx = attributes.indexOf("isSystemWideGlobalTimeMaster");
            // indexOf is zero-based, JDBC columns are one-based, and two leading columns precede
            // the attributes; so index 0 becomes column 3.
            idx += 3;
            // The column's reported SQL type from the metadata, not the row value, decides between
            // setting the attribute and marking it invalid.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setIsSystemWideGlobalTimeMaster(result.getBoolean(idx));
            else
               setIsSystemWideGlobalTimeMasterInvalid();

            // Attribute: syncPeriod
            idx = attributes.indexOf("syncPeriod");
            idx += 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setSyncPeriod(result.getDouble(idx));
            else
               setSyncPeriodInvalid();

            // Attribute: immediateResumeTime
            idx = attributes.indexOf("immediateResumeTime");
            idx += 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setImmediateResumeTime(result.getDouble(idx));
            else
               setImmediateResumeTimeInvalid();

            // Attribute: icvSecured
            idx = attributes.indexOf("icvSecured");
            idx += 3;
            // The stored text is converted with Enum.valueOf, so it must match a constant name
            // exactly. An unknown name throws IllegalArgumentException, which the SQLException
            // handler does not catch.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setIcvSecured(GlobalTimeIcvSupportEnum.valueOf(result.getString(idx)));
            else
               setIcvSecuredInvalid();

            // Attribute: category
            idx = attributes.indexOf("category");
            idx += 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();

            // Attribute: uuid
            idx = attributes.indexOf("uuid");
            idx += 3;
            // Reading uuid overwrites the random UUID assigned by the constructors with the stored
            // one, or marks it invalid.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setUuid(result.getString(idx));
            else
               setUuidInvalid();

            // Attribute: shortName
            idx = attributes.indexOf("shortName");
            idx += 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();

            // Attribute: crcSecured
            idx = attributes.indexOf("crcSecured");
            idx += 3;
            // crcSecured is stored as its enum constant name and converted back with valueOf, like
            // icvSecured above.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setCrcSecured(GlobalTimeCrcSupportEnum.valueOf(result.getString(idx)));
            else
               setCrcSecuredInvalid();

            // Only a result set opened here is closed, because a caller's set is still being
            // iterated.
            if (ownQuery)
               result.close();
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally {
            // The flag is lowered on success and on every exception path alike.
            m_dbLoop = false;
         }

         // Custom attribute state is dropped only after a successful load; the failed loads above
         // return before reaching this.
         m_customAttributes = null;
         return true;
      }
   }

   //-------------------------------------------------------------------------------------
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // The dbClassLoad methods call this when recurse is true. It loads the communication
      // connector and both global time domain associations, each with false as argument.
      dbLoadCommunicationConnector(false);
      dbLoadGlobalTimeDomainOfGlobalTimeMaster(false);
      dbLoadGlobalTimeDomainOfMaster(false);
   }

   /********************************* dbSave ********************************************/

   //-------------------------------------------------------------------------------------
   @Override
   public void dbSave() throws TresosDBException {
      // Only an object that is attached to a database and holds a row ID is written; null as the
      // database makes dbSave reuse m_tresosDB. For example, setCrcSecured on a saved object
      // reaches the update branch and rewrites all eight columns.
      if (m_tresosDB != null && m_dbId >= 0)
         dbSave(null, DB_SAVE_BOTH);
   }

   //-------------------------------------------------------------------------------------
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // Targets the given database with DB_SAVE_BOTH. An object that already has an ID returns
      // early in the called method, because refs here is not DB_SAVE_ASSOCIATIONS.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   //-------------------------------------------------------------------------------------
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Setters invoked by dbLoad end up here, and this return keeps the values just read from
      // being written straight back.
      if (m_dbLoop) {
         // Attributes are currently being loaded from the database, nothing to save
         return;
      }

      // Check if tresosDB is available
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

      // refs must share at least one bit with DB_SAVE_BOTH; zero or unrelated bits are rejected
      // before anything is touched.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

      // Object exists already and only references are to be saved otherwise
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;

      // Reaching here with an explicit database means the object is new or only associations are
      // saved, since the check above returns when both a database and an ID exist. An explicit
      // database is attached to this object before anything is written.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;

      // The parent is one of the two global time domain associations. A parent stored in a
      // different database stops the save before any transaction starts, while having no parent is
      // accepted.
      IEntity parentEntity = (IEntity)((IClassEntity)this).modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

      // Get database accessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Remembers whether an outer transaction exists. This method then begins, commits and rolls
      // back only a transaction it opened itself, and otherwise joins the caller's.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         // Start transaction unless one is already running
         if (!hasTransaction)
            accessor.beginTransaction();

         // Add referenced objects
         if (refs == DB_SAVE_ASSOCIATIONS) { 
            // Associations need this row's ID, so an unsaved object cannot save them. This
            // exception is thrown inside the try, so the finally block still rolls back a
            // transaction opened here.
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            
            // Saves the connector reference and both domain associations in a fixed order, all
            // inside the same transaction.
            dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
            dbSaveGlobalTimeDomainOfGlobalTimeMaster(DB_SAVE_ASSOCIATIONS);
            dbSaveGlobalTimeDomainOfMaster(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0) {

            // Create insert statement
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("GlobalTimeFrMaster_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  // Parameter 1 is the discriminator, and parameters 2 to 9 follow this array's
                  // order. The select, insert and update lists must stay in the same order.
                  insertSingleAttributes = accessor.createPreparedStatement("GlobalTimeFrMaster_insertSingleAttributes", accessor.createInsertRow("SYS2_GlobalTimeMaster", "GlobalTimeMaster_Type", new String[] { "isSystemWideGlobalTimeMaster", "syncPeriod", "immediateResumeTime", "icvSecured", "category", "uuid", "shortName", "crcSecured", }));
               }

               // Query parameter (discriminator)
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               // Query parameter for attribute: isSystemWideGlobalTimeMaster
               if (isIsSystemWideGlobalTimeMasterValid())
                  insertSingleAttributes.setBoolean(2, getIsSystemWideGlobalTimeMaster());
               else
                  insertSingleAttributes.setNull(2, Types.BOOLEAN);

               // Query parameter for attribute: syncPeriod
               if (isSyncPeriodValid())
                  insertSingleAttributes.setDouble(3, getSyncPeriod());
               else
                  insertSingleAttributes.setNull(3, Types.DOUBLE);

               // Query parameter for attribute: immediateResumeTime
               if (isImmediateResumeTimeValid())
                  insertSingleAttributes.setDouble(4, getImmediateResumeTime());
               else
                  insertSingleAttributes.setNull(4, Types.DOUBLE);

               // Query parameter for attribute: icvSecured
               if (isIcvSecuredValid())
                  insertSingleAttributes.setString(5, getIcvSecured().toString());
               else
                  insertSingleAttributes.setNull(5, Types.VARCHAR);

               // Query parameter for attribute: category
               if (isCategoryValid())
                  insertSingleAttributes.setString(6, getCategory());
               else
                  insertSingleAttributes.setNull(6, Types.VARCHAR);

               // Query parameter for attribute: uuid
               if (isUuidValid())
                  insertSingleAttributes.setString(7, getUuid());
               else
                  insertSingleAttributes.setNull(7, Types.VARCHAR);

               // Query parameter for attribute: shortName
               if (isShortNameValid())
                  insertSingleAttributes.setString(8, getShortName());
               else
                  insertSingleAttributes.setNull(8, Types.VARCHAR);

               // Query parameter for attribute: crcSecured
               if (isCrcSecuredValid())
                  insertSingleAttributes.setString(9, getCrcSecured().toString());
               else
                  insertSingleAttributes.setNull(9, Types.VARCHAR);

               // Execute query and check that one line has been added
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  // A row count other than 1 queues an error and returns before the commit. The
                  // finally block then rolls back a transaction opened here, and m_dbId stays
                  // negative.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }

               // Save database id 
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e) {
               // Insert errors are queued rather than thrown, and the object stays unsaved with an
               // ID below zero.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            // Store custom attributes
            dbSaveCustomAttributes();

            // Add directly to cache
            accessor.getPersistentEntityCache().addEntity(this);

            // Associations are saved only after the ID is assigned and the entity is cached, since
            // they refer to this row's ID.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
               dbSaveGlobalTimeDomainOfGlobalTimeMaster(DB_SAVE_ASSOCIATIONS);
               dbSaveGlobalTimeDomainOfMaster(DB_SAVE_ASSOCIATIONS);
            }
         }
         else {
            // Create update statement
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("GlobalTimeFrMaster_updateSingleAttributes");

            try {
               if (updateSingleAttributes == null) {
                  // Same order as the insert, with the row ID appended as parameter 10; the
                  // discriminator is written again as well.
                  String[] attrs = new String[] { "isSystemWideGlobalTimeMaster", "syncPeriod", "immediateResumeTime", "icvSecured", "category", "uuid", "shortName", "crcSecured", };
                  updateSingleAttributes = accessor.createPreparedStatement("GlobalTimeFrMaster_updateSingleAttributes", accessor.createUpdateRow("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", attrs));
               }

               // Query parameter (discriminator)
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               // Query parameter for attribute: isSystemWideGlobalTimeMaster
               if (isIsSystemWideGlobalTimeMasterValid())
                  updateSingleAttributes.setBoolean(2, getIsSystemWideGlobalTimeMaster());
               else
                  updateSingleAttributes.setNull(2, Types.BOOLEAN);

               // Query parameter for attribute: syncPeriod
               if (isSyncPeriodValid())
                  updateSingleAttributes.setDouble(3, getSyncPeriod());
               else
                  updateSingleAttributes.setNull(3, Types.DOUBLE);

               // Query parameter for attribute: immediateResumeTime
               if (isImmediateResumeTimeValid())
                  updateSingleAttributes.setDouble(4, getImmediateResumeTime());
               else
                  updateSingleAttributes.setNull(4, Types.DOUBLE);

               // Query parameter for attribute: icvSecured
               if (isIcvSecuredValid())
                  updateSingleAttributes.setString(5, getIcvSecured().toString());
               else
                  updateSingleAttributes.setNull(5, Types.VARCHAR);

               // Query parameter for attribute: category
               if (isCategoryValid())
                  updateSingleAttributes.setString(6, getCategory());
               else
                  updateSingleAttributes.setNull(6, Types.VARCHAR);

               // Query parameter for attribute: uuid
               if (isUuidValid())
                  updateSingleAttributes.setString(7, getUuid());
               else
                  updateSingleAttributes.setNull(7, Types.VARCHAR);

               // Query parameter for attribute: shortName
               if (isShortNameValid())
                  updateSingleAttributes.setString(8, getShortName());
               else
                  updateSingleAttributes.setNull(8, Types.VARCHAR);

               // Query parameter for attribute: crcSecured
               if (isCrcSecuredValid())
                  updateSingleAttributes.setString(9, getCrcSecured().toString());
               else
                  updateSingleAttributes.setNull(9, Types.VARCHAR);

               // Query parameter for ID
               updateSingleAttributes.setLong(10, m_dbId);

               // Execute query and check that one line has been updated
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  // Zero or several updated rows both count as failure. Returning skips the
                  // commit, so the finally block rolls back a transaction opened here.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_GlobalTimeMaster"));
                  return;
               }
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         // Commit save
         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e) {
         // SQL errors from beginning or committing the transaction are queued; the finally block
         // still deals with a transaction opened by this call.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally {
         // Runs on every exit. A rollback happens only when this call opened the transaction and
         // it is still active, as after the early returns above.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
   }

   //-------------------------------------------------------------------------------------
   @Override
   public void dbDelete() throws TresosDBException {
      // Check if the object is persistent
      if (!dbIsPersistent())
         return;

      // Remove any references to other objects
      unsetAllCommunicationConnector();
      // Both domain associations are cleared after the connector, before the row itself is
      // deleted.
      unsetAllGlobalTimeDomainOfGlobalTimeMaster();
      unsetAllGlobalTimeDomainOfMaster();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Remove any custom attributes
      dbDeleteCustomAttributes();

      // Get database accessor
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Same transaction rule as in dbSave: an outer transaction is joined, and otherwise one is
      // opened, committed and, if still active, rolled back here.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         // Start transaction unless one is already running
         if (!hasTransaction)
            accessor.beginTransaction();

         // Delete single attributes of class/row
         try {
            // Prepare query
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("GlobalTimeFrMaster_removeSingleAttributes");

            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("GlobalTimeFrMaster_removeSingleAttributes", accessor.deleteRowById("SYS2_GlobalTimeMaster", "ID"));

            // Query parameter for ID
            removeSingleAttributes.setLong(1, m_dbId);

            // Execute query
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e) {
            // A failed row delete is only queued; the commit, cache removal and detaching below
            // still run.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         // Commit delete
         if (!hasTransaction)
            accessor.commitTransaction();
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }

      // Remove from cache
      accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);

      // Remove the instance
      m_tresosDB = null;
      // After deletion the object is detached but keeps its in-memory attributes. dbSave() then
      // does nothing, because m_tresosDB is null and m_dbId is -1.
      m_dbId = -1;
   }

   /********************************* Factory *********************************************/

   @Override
   public ITresosDBFactory dbGetFactory() {
      // Every instance reports the same factory instance, which getCustomAttributeDefinitions uses
      // to obtain the model type.
      return TresosDBFactory.getInstance();
   }

   /********************************* Attribute: crcSecured *********************************/

   //-------------------------------------------------------------------------------------
   /**
    * Setter
    * 
    * @param crcSecured 
    * 
    * @see GlobalTimeFrMaster#getCrcSecured()
    * @see GlobalTimeFrMaster#isCrcSecuredValid()
    * 
    */
   @Override
   public synchronized void setCrcSecured(GlobalTimeCrcSupportEnum crcSecured) throws TresosDBException {
      // The field changes first and is then written back. On an unsaved object dbSave() does
      // nothing, save errors are queued without restoring the old value, and passing null has the
      // same effect as setCrcSecuredInvalid.
      m_crcSecured = crcSecured;
      dbSave();
   }

   /**
    * Getter
    * 
    * @return the crcSecured value, or <code>null</code> if it is not set
    * 
    * @see GlobalTimeFrMaster#setCrcSecured(GlobalTimeCrcSupportEnum)
    * @see GlobalTimeFrMaster#isCrcSecuredValid()
    * 
    */
   @Override
   public synchronized GlobalTimeCrcSupportEnum getCrcSecured() {
      return m_crcSecured;
   }

   /**
    * Getter for valid attribute
    * 
    * @return the crcSecured value
    * 
    * @see GlobalTimeFrMaster#setCrcSecured(GlobalTimeCrcSupportEnum)
    * @see GlobalTimeFrMaster#isCrcSecuredValid()
    * 
    * @throws TresosDBException if attribute is not valid
    */
   @Override
   public synchronized GlobalTimeCrcSupportEnum getValidCrcSecured() throws TresosDBException {
      // Unlike getCrcSecured, which returns null for an unset value, this throws the exception
      // built by newInvalidQueryException.
      if (!isCrcSecuredValid())
         throw newInvalidQueryException("CrcSecured");
      return getCrcSecured();
   }

   /**
    * Query if the attribute is valid
    * 
    * @return <code>true</code> if a value has been set for this attribute
    * 
    * @see GlobalTimeFrMaster#setCrcSecured(GlobalTimeCrcSupportEnum)
    * @see GlobalTimeFrMaster#getCrcSecured()
    * @see GlobalTimeFrMaster#isCrcSecuredOptional()
    */
   @Override
   public synchronized boolean isCrcSecuredValid() {
      // null is the only invalid state, and dbSave writes it as a NULL VARCHAR.
      return m_crcSecured != null;
   }

   /**
    * Query if this attribute is optional (Autosar std)
    * 
    * @return <code>true</code> if the attribute is optional according to Autosar std
    * <hr>
    */
   @Override
   public synchronized boolean isCrcSecuredOptional() {
      // Returns false even though the attribute can be left unset, in which case it is stored as
      // NULL.
      return false;
   }

   //-------------------------------------------------------------------------------------
   /**
    * Marks the attribute as invalid
    */
   @Override
   public synchronized void setCrcSecuredInvalid() throws TresosDBException {
      // Clearing triggers the same immediate save as the setter, so a saved row gets NULL in its
      // crcSecured column.
      m_crcSecured = null;
      dbSave();
   }

   /********************************* Parent model element **********************************/
   
   /**
    * Getter for possible parent types
    * 
    * @return A list of Class objects for possible parent types
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists three possible parent types, while modelGetParent resolves only the two global time
      // domain associations.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, IGlobalTimeDomain.class);
   }
   
   //-------------------------------------------------------------------------------------
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      
      // The GlobalTimeDomainOfGlobalTimeMaster association wins when both are set. The result is
      // null when neither is set, which dbSave accepts.
      parent = (IClassEntity) getGlobalTimeDomainOfGlobalTimeMaster();
      if (parent != null)
         return parent;
      
      parent = (IClassEntity) getGlobalTimeDomainOfMaster();
      if (parent != null)
         return parent;
      
      return null;
   }
   
   //-------------------------------------------------------------------------------------
   @Override
   public boolean modelHasParent() {
      // Each call resolves both associations again through modelGetParent.
      return modelGetParent() != null;
   }

   /********************************* Adapters **********************************************/

   //-------------------------------------------------------------------------------------
   @Override
   public IClassEntity newInstance() {
      // Returns a fresh, unattached object with only a random UUID set, through the protected
      // constructor.
      return new GlobalTimeFrMaster();   
   }
   
   //-------------------------------------------------------------------------------------
   @Override
   public String modelGetName(IClassEntity entity) {
      // Not a named class which should be stored in lists
      return null;
   }
   
   //-------------------------------------------------------------------------------------
   public boolean modelAcceptsChilds() {
      // Matches the empty child lists and the throwing child methods below.
      return false;
   }

   //-------------------------------------------------------------------------------------
   @Override
   public List<String> modelGetChildNames() { 
      // The shared empty list is immutable, unlike the lists returned by modelGetChilds.
      return Collections.emptyList();
   }

   //-------------------------------------------------------------------------------------
   @Override
   public List<IClassEntity> modelGetChilds() {
      // No childs to add
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      // Builds a new mutable list on every call, so callers may add to it without affecting this
      // entity.
      return results;
   }

   //-------------------------------------------------------------------------------------
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      // This class has no childs
      return new LinkedList<IClassEntity>();
   }

   //-------------------------------------------------------------------------------------
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // There are no case labels, so every name throws TresosDBException, and a null name throws
      // NullPointerException from the string switch.
      switch (name) {
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   //-------------------------------------------------------------------------------------
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      // Removing a child fails for every name, just as adding one does.
      switch (name) {
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   //-------------------------------------------------------------------------------------
   @Override
   public boolean modelIsSingleValueChild(String name) {
      // Like the other child queries, this never returns normally.
      switch (name) {
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   //-------------------------------------------------------------------------------------
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   //-------------------------------------------------------------------------------------
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   //-------------------------------------------------------------------------------------
   private static List<String> s_modelReferenceNames = null;
   public Class<?> modelGetChildType(String name) {
      switch (name) {
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   //-------------------------------------------------------------------------------------
   @Override
   public List<String> modelGetReferenceNames() {
      // Built on first call and then reused; Collections.unmodifiableList makes the shared list
      // read-only for callers.
      if (s_modelReferenceNames == null) {
         List<String> modelReferenceNames = Arrays.asList("communicationConnector");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }    
      return s_modelReferenceNames;
   }
   
   //-------------------------------------------------------------------------------------
   public List<IClassEntity> modelGetReferences() {
      // Add all references to list
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      // The getter is called twice, and the single reference contributes at most one element.
      if (getCommunicationConnector() != null) {
         results.add((IClassEntity)getCommunicationConnector());
      }

      return results;
   }

   //-------------------------------------------------------------------------------------
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Only communicationConnector is known; an unset connector gives an empty list, and any
      // other name throws.
      switch (name) {
         case "communicationConnector":
            if (getCommunicationConnector() != null)
               results.add((IClassEntity)getCommunicationConnector());
            break;
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }

   //-------------------------------------------------------------------------------------
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
         case "communicationConnector":
            return false;
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   //-------------------------------------------------------------------------------------
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         case "communicationConnector":
            return true;
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   //-------------------------------------------------------------------------------------
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         case "communicationConnector":
            return false;
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   //-------------------------------------------------------------------------------------
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
         case "communicationConnector":
            // The type check comes before the setter, so a reference of the wrong type throws
            // without changing the current connector.
            if (!(ref instanceof ICommunicationConnector))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationConnector.class.getSimpleName());
            setCommunicationConnector((ICommunicationConnector)ref);
            break;
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   //-------------------------------------------------------------------------------------
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
         case "communicationConnector":
            if (!(ref instanceof ICommunicationConnector))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationConnector.class.getSimpleName());
            // The passed ref is only type-checked, never compared with the current connector, so
            // any ICommunicationConnector clears it.
            setCommunicationConnector(null);
            break;
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   //-------------------------------------------------------------------------------------
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
         case "communicationConnector":
            // A single connector is held, which is why add replaces it rather than appending.
            return true;
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   //-------------------------------------------------------------------------------------

   private static List<String> s_modelAttributeNames = null;
   
   /**
    * Returns the interface type that modelAddReference checks for.
    */
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         case "communicationConnector":
            return ICommunicationConnector.class;
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   
   //-------------------------------------------------------------------------------------
   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         // The order matches the dbLoad column list and the insert and update parameters, and
         // modelGetAttributes returns values in the same order.
         List<String> modelAttributeNames = Arrays.asList("isSystemWideGlobalTimeMaster", "syncPeriod", "immediateResumeTime", "icvSecured", "category", "uuid", "shortName", "crcSecured");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   
   //-------------------------------------------------------------------------------------
   @Override
   public List<Object> modelGetAttribute(String name) {

      // Returns at most one element, with primitives boxed; an empty list means the attribute is
      // unset.
      List<Object> results = new LinkedList<Object>();

      switch (name) {
         case "isSystemWideGlobalTimeMaster":
            if (isIsSystemWideGlobalTimeMasterValid())
               results.add(getIsSystemWideGlobalTimeMaster());
            break;
         case "syncPeriod":
            if (isSyncPeriodValid())
               results.add(getSyncPeriod());
            break;
         case "immediateResumeTime":
            if (isImmediateResumeTimeValid())
               results.add(getImmediateResumeTime());
            break;
         case "icvSecured":
            if (isIcvSecuredValid())
               results.add(getIcvSecured());
            break;
         case "category":
            if (isCategoryValid())
               results.add(getCategory());
            break;
         case "uuid":
            if (isUuidValid())
               results.add(getUuid());
            break;
         case "shortName":
            if (isShortNameValid())
               results.add(getShortName());
            break;
         case "crcSecured":
            if (isCrcSecuredValid())
               results.add(getCrcSecured());
            break;
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }
   
   //-------------------------------------------------------------------------------------
   public List<Object> modelGetAttributes() {
      
      // Unset attributes are skipped without placeholders, so positions shift. For example, if
      // syncPeriod is unset, element 1 holds immediateResumeTime instead.
      List<Object> results = new LinkedList<Object>();

      if (isIsSystemWideGlobalTimeMasterValid())
         results.add(getIsSystemWideGlobalTimeMaster());
      if (isSyncPeriodValid())
         results.add(getSyncPeriod());
      if (isImmediateResumeTimeValid())
         results.add(getImmediateResumeTime());
      if (isIcvSecuredValid())
         results.add(getIcvSecured());
      if (isCategoryValid())
         results.add(getCategory());
      if (isUuidValid())
         results.add(getUuid());
      if (isShortNameValid())
         results.add(getShortName());
      if (isCrcSecuredValid())
         results.add(getCrcSecured());
      
      return results;
   }
   
   //-------------------------------------------------------------------------------------
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
         case "isSystemWideGlobalTimeMaster":
            // Casting Object to boolean or double unboxes it. A null value throws
            // NullPointerException, and an Integer passed for syncPeriod throws
            // ClassCastException, before the setter is reached.
            setIsSystemWideGlobalTimeMaster((boolean) value);
            break;
         case "syncPeriod":
            setSyncPeriod((double) value);
            break;
         case "immediateResumeTime":
            setImmediateResumeTime((double) value);
            break;
         case "icvSecured":
            setIcvSecured((GlobalTimeIcvSupportEnum) value);
            break;
         case "category":
            setCategory((String) value);
            break;
         case "uuid":
            setUuid((String) value);
            break;
         case "shortName":
            setShortName((String) value);
            break;
         case "crcSecured":
            // null passes the cast, and because setCrcSecured stores it directly, it leaves
            // crcSecured invalid.
            setCrcSecured((GlobalTimeCrcSupportEnum) value);
            break;
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   //-------------------------------------------------------------------------------------
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // value is ignored; each case marks the named attribute invalid through its own method.
      switch (name) {
         case "isSystemWideGlobalTimeMaster":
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
         case "crcSecured":
            setCrcSecuredInvalid();
            break;
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   //-------------------------------------------------------------------------------------
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      // Every known attribute holds one value; unknown names throw, as in the other name-based
      // methods.
      switch (name) {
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
         case "crcSecured":
            return true;
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   //-------------------------------------------------------------------------------------
   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
         case "isSystemWideGlobalTimeMaster":
            // Primitive class objects are returned for the boolean and double attributes, matching
            // the unboxing casts in modelAddAttribute.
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
         case "crcSecured":
            return GlobalTimeCrcSupportEnum.class;
         default:
            // Internal error, we should already have detected this
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // A compatible verifier first runs the inherited checks and then the FlexRay-specific ones,
      // both reporting into the same status.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyGlobalTimeFrMaster(this, status);
      }
      else if (verifier == null) {
         // With no status object given, a missing or incompatible verifier is ignored without any
         // report.
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(GlobalTimeFrMaster.class.getName()));
         }
      }
      else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.
               getClass().getName(), GlobalTimeFrMaster.class.getName()));
         }
      }    
   }
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // GlobalTimeFrMaster rather than getClass(), so subclasses see the same definitions.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
               dbGetFactory().getModelType(), "GlobalTimeFrMaster");
   }
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Uses the same model type and entity name as getCustomAttributeDefinitions, narrowed to one
      // attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
               "GlobalTimeFrMaster", attributeName);
   }
}
