/*
 * Persists and exposes one diagnostic response-on-event class entity as a row in the shared
 * DIA2_DiagnosticCommonElement table, told apart from other element types by a discriminator
 * column and holding twelve scalar attributes plus links to an AR package and an access
 * permission. The static loaders run a select under the accessor's lock, turn each row into a
 * cached or reflectively built instance, and can load each instance's references afterwards.
 * Instance loading fills fields through the normal setters while m_dbLoop is set, so the save each
 * setter triggers returns without writing back. Each setter defined here calls dbSave, which
 * inserts or updates the row only once the entity has a database and an id, inside a transaction
 * it opens only when none is active. A name-based model interface maps attribute and reference
 * names onto the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticStoreEventSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEventClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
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
 * Implementation of the AUTOSAR class
 * DiagnosticResponseOnEventClass.
 */
public class DiagnosticResponseOnEventClass extends AbstractDiagnosticServiceClass implements 
   IPersistentEntity, IIdentifiableClassEntity, IDiagnosticResponseOnEventClass, IConstants, IModelElementNames
{
   ////////////////////////////////////////////////////////////////////////
   // Members
   ////////////////////////////////////////////////////////////////////////

   private long m_validMask = 0;
   

   ////////////////////////////////////////////////////////////////////////
   // Constructors
   ////////////////////////////////////////////////////////////////////////

   protected DiagnosticResponseOnEventClass() {
      // The protected no-argument form is what newInstance uses; it gives the entity a fresh
      // random UUID but leaves the short name unset.
      super();
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Validates the short name with Assert.assertNotEmpty before assigning it, then gives the
    * entity a fresh random UUID; no database or id is bound here.
    */
   public DiagnosticResponseOnEventClass(String shortName) {
      super();
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString()); 
   }


   
   /**
    * Reports the public interface rather than this implementation class, so code that compares or
    * looks up types by this value sees IDiagnosticResponseOnEventClass.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IDiagnosticResponseOnEventClass.class;
   }
// AUTO GENERATED DO NOT DELETE
      public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticResponseOnEventClass.class);

         /**
          * Raw attribute storage. The numeric and boolean fields have no null state, so their
          * validity lives in bits of m_validMask: 1 interMessageTime, 2
          * responseOnEventSchedulerRate, 4 maxNumChangeOfDataIdentfierEvents, 8
          * maxNumComparisionOfValueEvents, 0x10 maxSupportedDIDLength, 0x20
          * maxNumberOfStoredDTCStatusChangedEvents, 0x40 storeEventEnabled.
          */
         protected double m_interMessageTime;
         /**
          * The enum attribute uses no mask bit; null means unset, and setStoreEventSupportInvalid
          * puts it back to null.
          */
         protected DiagnosticStoreEventSupportEnum m_storeEventSupport;
         protected double m_responseOnEventSchedulerRate;
         protected long m_maxNumChangeOfDataIdentfierEvents;
         protected long m_maxNumComparisionOfValueEvents;
         protected long m_maxSupportedDIDLength;
         protected long m_maxNumberOfStoredDTCStatusChangedEvents;
         /**
          * Holds false until set, so only bit 0x40 of the mask tells an explicit false from a
          * value never assigned.
          */
         protected boolean m_storeEventEnabled;
   ////////////////////////////////////////////////////////////////////////
   // DB Loading
   ////////////////////////////////////////////////////////////////////////

   @Deprecated
   public DiagnosticResponseOnEventClass(TresosDB tresosDB, long id) {
      // Binds the instance to a database and id and loads all attributes at once; both fields must
      // be assigned before dbLoad, which throws TresosDBException when the id is negative or the
      // database is null.
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   @Deprecated
   public DiagnosticResponseOnEventClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Used by the reflective loader when the caller restricted the attribute list: the
      // attributes are read from the current row of the caller's open result set instead of a new
      // query, and that result set is left open for the caller to advance.
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Returns early when the same database is set again, so the inherited bookkeeping runs only
      // on a real change.
      if (m_tresosDB == tresosDB) {
         return;
      }
      // first do it locally
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads a collection of entities of type IDiagnosticResponseOnEventClass from database.
    *
    * @param tresosDB The database to load from
    * @param recurse Load referenced and aggregated entities
    * @return Collection of loaded entities
    * @throws TresosDBException
    */
   @SuppressWarnings("unused")
   public static LinkedHashSet<IDiagnosticResponseOnEventClass> dbClassLoadDiagnosticResponseOnEventClass(
      TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      // first try the cached prepared statement
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Reuses the statement cached under this name and creates it only on first use; the row
      // loader below reads its column 1 as the id and column 2 as the type discriminator, and
      // drops rows whose type does not implement this interface.
      PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticResponseOnEventClass_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("DiagnosticResponseOnEventClass_selectIds", 
            accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
      }
      // delegate to dbClassLoadDiagnosticResponseOnEventClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
      return dbClassLoadDiagnosticResponseOnEventClass(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads the entity of type IDiagnosticResponseOnEventClass with the given id from database.
    *
    * @param tresosDB The database to load from
    * @param id The id to select
    * @return The loaded entity or null
    * @throws TresosDBException
    */
   public static IDiagnosticResponseOnEventClass dbClassLoadDiagnosticResponseOnEventClass(
      TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Builds the by-id select through createPreparedStatement on each call rather than asking
      // getPreparedStatement first, and binds the id as its only parameter.
      PreparedStatement selectClassById = accessor.createPreparedStatement(
         "DiagnosticResponseOnEventClass_selectClassById", accessor.createSelectRowById(
            "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
      // set the id
      try {
         // If binding the id fails, the error is queued on the database and null returned, so a
         // null result may mean either no matching row or a failure recorded in the error queue.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      // delegate to dbClassLoadDiagnosticResponseOnEventClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
      LinkedHashSet<IDiagnosticResponseOnEventClass> loadedClasses = dbClassLoadDiagnosticResponseOnEventClass(tresosDB, selectClassById, null, recurse);
      // A missing row, a row of another type or a failed query all yield an empty set and
      // therefore null; with several rows only the first in iteration order is returned.
      return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Loads a collection of entities of type IDiagnosticResponseOnEventClass from
    * the given prepared statement.
    *
    * @param tresosDB The database to load from
    * @param statement The prepared statement to load
    * @param attributes List of attributes to load or null for all attributes
    * @return Collection of loaded entities
    */
   public static LinkedHashSet<IDiagnosticResponseOnEventClass> dbClassLoadDiagnosticResponseOnEventClass(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Passes null for referingIds, so no id pairs are collected.
      return dbClassLoadDiagnosticResponseOnEventClass(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads a collection of entities of type IDiagnosticResponseOnEventClass from
    * the given prepared statement.
    *
    * @param tresosDB The database to load from
    * @param statement The prepared statement to load
    * @param attributes List of attributes to load or null for all attributes
    * @param referingIds List of id and entity pairs to remember an id 
    *                    referencing an entity or null to ignore
    * @return Collection of loaded entities
    */
   public static LinkedHashSet<IDiagnosticResponseOnEventClass> dbClassLoadDiagnosticResponseOnEventClass(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
      boolean recurse, List<Pair<Long, IDiagnosticResponseOnEventClass>> referingIds)
   {
      // Insertion-ordered, so entities come back in result-set order; the same cached instance
      // reached through two rows is kept only once.
      LinkedHashSet<IDiagnosticResponseOnEventClass> classes = new LinkedHashSet<IDiagnosticResponseOnEventClass>();  

      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // Holds the accessor's lock for the whole query and row walk, so code that also
         // synchronizes on the accessor, as dbLoad does, cannot interleave its own statements; the
         // lock is released before references are loaded.
         synchronized (accessor) {
            // query the result set
            ResultSet result = null;

            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               // Query failures are queued rather than thrown, and the caller receives an empty
               // set.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            
            if (result == null) {
               // can't load anything
               return classes;
            }
            
            // The referring id is read from the last column of the select. Example: a statement
            // returning ID, type and one foreign-key column has 3 columns, so getLong(3) is paired
            // with each entity. Without referingIds the metadata is not queried and the value
            // stays -1.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

            while (result.next()) {
               // try to load the class
               IDiagnosticResponseOnEventClass entity = dbClassLoadCreateClassDiagnosticResponseOnEventClass(tresosDB, result, attributes);
               if (entity == null) {
                  // cannot load.
                  continue;
               }

               // add to list
               classes.add(entity);

               // remember refering id if requested
               if (referingIds != null) {
                  // Read before result.next() moves the cursor, since getLong reads the current
                  // row.
                  referingIds.add(new Pair<Long, IDiagnosticResponseOnEventClass>(result.getLong(columns), entity));
               }
            }
            
            // close result set
            result.close();
         }
         
         // Runs after the result set is closed and the lock dropped, so each dbLoadReferenced
         // issues its own queries for the AR package and access permission.
         if (recurse) {
            // load references
            for (IDiagnosticResponseOnEventClass entity : classes) {
               ((IPersistentEntity) entity).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e) {
         // An SQLException while reading rows or metadata is queued and the entities gathered so
         // far are still returned; if it struck before the recurse step, no references are loaded.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   /**
    * Loads a collection of entities of type IDiagnosticResponseOnEventClass from 
    * database.
    *
    * @param tresosDB The database to load from
    * @return Collection of loaded entities
    */
   @SuppressWarnings("unused")
   public static LinkedHashMap<String, IDiagnosticResponseOnEventClass> dbClassLoadIdentifiableDiagnosticResponseOnEventClass(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Same as the set loader but returns the entities keyed by short name, again without
      // collecting referring ids.
      return dbClassLoadIdentifiableDiagnosticResponseOnEventClass(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads a collection of entities of type IDiagnosticResponseOnEventClass from 
    * database.
    *
    * @param tresosDB The database to load from
    * @param statement The prepared statement to load
    * @param attributes List of attributes to load or null for all attributes
    * @param referingIds List of id and entity pairs to remember an id 
    *                    referencing an entity or null to ignore
    * @return Collection of loaded entities
    */
   @SuppressWarnings("unused")
   public static LinkedHashMap<String, IDiagnosticResponseOnEventClass> dbClassLoadIdentifiableDiagnosticResponseOnEventClass(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
      boolean recurse, List<Pair<Long, IDiagnosticResponseOnEventClass>> referingIds)
   {
      // Keyed by getShortName(); when two rows share a short name the later entity replaces the
      // earlier value while the key keeps its first position, so the map can hold fewer entries
      // than rows loaded.
      LinkedHashMap<String, IDiagnosticResponseOnEventClass> classes = new LinkedHashMap<String, IDiagnosticResponseOnEventClass>();  

      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // Same locking as the set loader: query and row walk under the accessor lock, reference
         // loading after it.
         synchronized (accessor) {
            // query the result set
            ResultSet result = null;

            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            
            if (result == null) {
               // can't load anything
               return classes;
            }
            
            // Same last-column rule as the set loader; referingIds receives a pair for every
            // loaded row, including rows whose short name collided in the map.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

            while (result.next()) {
               // try to load the class
               IDiagnosticResponseOnEventClass entity = dbClassLoadCreateClassDiagnosticResponseOnEventClass(tresosDB, result, attributes);
               if (entity == null) {
                  // cannot load.
                  continue;
               }

               // add to list
               classes.put(entity.getShortName(), entity);

               // remember refering id if requested
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IDiagnosticResponseOnEventClass>(result.getLong(columns), entity));
               }
            }

            // close result set
            result.close();
         }

         // Iterates the map values, so an entity displaced by a short-name duplicate gets no
         // reference loading here.
         if (recurse) {
            // load all referenced elements
            for (IDiagnosticResponseOnEventClass entity : classes.values()) {
               ((IPersistentEntity) entity).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }
   
   /**
    * Returns the entity of type IDiagnosticResponseOnEventClass for the current
    * row of the result set, taken from the cache or newly created.
    *
    * @param tresosDB The database to load from
    * @return The entity or null if the row has another type
    * @throws TresosDBException
    */
   private static IDiagnosticResponseOnEventClass dbClassLoadCreateClassDiagnosticResponseOnEventClass(
      TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try {
         // Column 1 is the row id and column 2 the discriminator string in the selects these
         // loaders use.
         long id = result.getLong(1);

         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // first check for the type
         String discriminator = result.getString(2);
         // The factory maps the discriminator to a class; unknown types, or types not implementing
         // this interface, give null and the callers skip the row. A type that implements the
         // interface is built through its own constructor below.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !IDiagnosticResponseOnEventClass.class.isAssignableFrom(type)) {
            // unknown or invalid type
            return null;
         }
         
         // try to find an existing entity
         IDiagnosticResponseOnEventClass entity = (IDiagnosticResponseOnEventClass) accessor.getPersistentEntityCache().getEntity(
            AbstractDiagnosticCommonElement.class, id);
         
         // The cache is keyed by the common base class and id, so one instance stands for a row
         // across all element types stored in the table; a cached instance is returned as it is,
         // without refreshing its attributes from this row.
         if (entity == null) {
            // not cached, create entity
            try {
               Constructor<?> constructor;
               // Without an attribute list the (TresosDB, long) constructor runs its own full
               // select; with one, the four-argument constructor reads the attributes from this
               // result set's current row.
               if (attributes == null) {
                  constructor = type.getConstructor(TresosDB.class, Long.TYPE);
                  entity = (IDiagnosticResponseOnEventClass) constructor.newInstance(new Object[] {tresosDB, new Long(id)});
               }
               else {
                  constructor = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                  entity = (IDiagnosticResponseOnEventClass) constructor.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
               }

               // The entity is cached only after construction succeeded, so a failing constructor
               // leaves no cache entry.
               accessor.getPersistentEntityCache().addEntity(((IPersistentEntity) entity));
            }
            catch (Exception e) {
               // Any reflective failure, including an exception thrown inside the constructor, is
               // rethrown unchecked with the class name, unlike SQL errors, which are queued.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         
         return (entity);
      }
      catch (SQLException e) {
         // SQL errors while reading the id or discriminator are queued and the row is treated as
         // unloadable.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }

   @Override
   public boolean dbLoad() throws TresosDBException {
      // Null for both arguments makes dbLoad run its own select covering every attribute.
      return dbLoad(null, null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // check if id/tresosdb are valid

      if (m_dbId < 0) {
         // A missing id or database is a caller error and is thrown, whereas query problems
         // further down are queued and reported by returning false.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }

      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
         // query the row
         boolean ownQuery = false;
         // A caller's row is used only when both the result set and its attribute list are given;
         // if either is missing the cached full-row select runs, and ownQuery records that this
         // method must close what it opened.
         if ((result == null) || (attributes == null)) {
            // load all attributes, we have to perform the query
            ownQuery = true;
         
            PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticResponseOnEventClass_selectClassSingleAttributes");
            // The select is built from this array, and each attribute's column is found below by
            // its index in the array plus 3, so adding an attribute means adding it here as well
            // as to the read steps.
            String[] attrs = new String[] {
               "accessPermissionValidity", 
               "category", 
               "uuid", 
               "shortName", 
               "interMessageTime", 
               "storeEventSupport", 
               "responseOnEventSchedulerRate", 
               "maxNumChangeOfDataIdentfierEvents", 
               "maxNumComparisionOfValueEvents", 
               "maxSupportedDIDLength", 
               "maxNumberOfStoredDTCStatusChangedEvents", 
               "storeEventEnabled"};
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("DiagnosticResponseOnEventClass_selectClassSingleAttributes", 
                     accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", 
                        "DiagnosticCommonElement_Type", attrs));
               }

               // Replaces a null or partial attribute list with the full one, so the index lookups
               // below match this select's columns.
               attributes = Arrays.asList(attrs);

               // The only parameter is this entity's id.
               stmnt.setLong(1, m_dbId);

               // read the result
               result = accessor.executeQuery(stmnt);
               // No row for the id returns false without queuing an error.
               if (result == null || !result.next()) {
                  return false;
               }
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
         
         // perform discriminator check
         try {
            // Rejects a row whose discriminator differs from this class's own value, such as the
            // id of another element type stored in the same table; the comparison is exact string
            // equality.
            String discriminator = result.getString(2);
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(
                  TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(
               TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         // get the elements out of the result set
         try {
            // entering dbLoop
            m_dbLoop = true;
            // With m_dbLoop set just above, the dbSave each setter calls returns at once, so
            // values restored from the row are not written straight back; the finally block clears
            // the flag even when a read fails.
            int idx;

            // Columns 1 and 2 hold id and discriminator, so the attribute at list index i sits in
            // column i + 3: accessPermissionValidity at index 0 is column 3, storeEventEnabled at
            // index 11 is column 14.
            idx = attributes.indexOf("accessPermissionValidity") + 3;
            // A column whose reported type is Types.NULL makes the attribute invalid instead of
            // being read; otherwise the stored text is turned back into a constant with valueOf,
            // which fails for text that names no constant.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
            }
            else {
               setAccessPermissionValidityInvalid();
            } 
            idx = attributes.indexOf("category") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setCategory(result.getString(idx));
            }
            else {
               setCategoryInvalid();
            } 
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               // The stored uuid overrides whatever uuid the instance held before loading.
               setUuid(result.getString(idx));
            }
            else {
               setUuidInvalid();
            } 
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            }
            else {
               setShortNameInvalid();
            } 
            idx = attributes.indexOf("interMessageTime") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               // Doubles are read with getDouble; going through the setter also sets mask bit 1.
               setInterMessageTime(result.getDouble(idx));
            }
            else {
               setInterMessageTimeInvalid();
            } 
            idx = attributes.indexOf("storeEventSupport") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               // dbSave writes the constant's toString text, and valueOf here expects that text to
               // be the constant's name.
               setStoreEventSupport(DiagnosticStoreEventSupportEnum.valueOf(result.getString(idx)));
            }
            else {
               setStoreEventSupportInvalid();
            } 
            idx = attributes.indexOf("responseOnEventSchedulerRate") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setResponseOnEventSchedulerRate(result.getDouble(idx));
            }
            else {
               setResponseOnEventSchedulerRateInvalid();
            } 
            idx = attributes.indexOf("maxNumChangeOfDataIdentfierEvents") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               // Long attributes are read with getLong; the setter sets the matching mask bit,
               // here 4.
               setMaxNumChangeOfDataIdentfierEvents(result.getLong(idx));
            }
            else {
               setMaxNumChangeOfDataIdentfierEventsInvalid();
            } 
            idx = attributes.indexOf("maxNumComparisionOfValueEvents") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setMaxNumComparisionOfValueEvents(result.getLong(idx));
            }
            else {
               setMaxNumComparisionOfValueEventsInvalid();
            } 
            idx = attributes.indexOf("maxSupportedDIDLength") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setMaxSupportedDIDLength(result.getLong(idx));
            }
            else {
               setMaxSupportedDIDLengthInvalid();
            } 
            idx = attributes.indexOf("maxNumberOfStoredDTCStatusChangedEvents") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setMaxNumberOfStoredDTCStatusChangedEvents(result.getLong(idx));
            }
            else {
               setMaxNumberOfStoredDTCStatusChangedEventsInvalid();
            } 
            idx = attributes.indexOf("storeEventEnabled") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               // The boolean goes through setStoreEventEnabled so that bit 0x40 is set along with
               // the value.
               setStoreEventEnabled(result.getBoolean(idx));
            }
            else {
               setStoreEventEnabledInvalid();
            } 

            // only close if we have queried the resultset ourself
            if (ownQuery) {
               // A caller's result set is left open because the caller is still iterating it.
               result.close();
            }
         }
         catch (SQLException e) {
            // A read error leaves the attributes read so far applied to the instance and returns
            // false.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally {
            // leaving dbLoop
            m_dbLoop = false;
         }
         
         // clear custom attributes map to enforce reloading if necessary
         m_customAttributes = null;
         
         // Custom attributes were dropped just above, so the next access fetches them again
         // instead of showing the state from before this load.
         return true;
      }
   }

   /**
    * Loads all references of this class 
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
         
      // Resolves both associations of this class, the owning AR package and then the
      // access-permission reference; the static loaders call this for each entity when recurse is
      // true.
      dbLoadARPackage(false);
      dbLoadAccessPermission(false);
   }

   
   ////////////////////////////////////////////////////////////////////////
   // DB Saving
   ////////////////////////////////////////////////////////////////////////

   @Override
   public void dbSave() throws TresosDBException {
      // A transient entity, with no database or a negative id, is skipped, which is why each
      // setter can call dbSave unconditionally; entities become persistent through
      // dbSave(TresosDB) or by being loaded.
      if (m_tresosDB == null || m_dbId < 0) {
         // not persistent, cannot save
         return;
      }
      // save self and referenced children
      dbSave(null /* no tresosdb */, DB_SAVE_BOTH);
   }

   /**
    * Defaults refs to DB_SAVE_BOTH.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // default is save self, referenced and aggregated
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Set while dbLoad copies row values in, so saves triggered by setters during loading do
      // nothing.
      if (m_dbLoop) {
         return; // break loop
      }
      
      // An entity that already has an id in one database cannot be saved into another; passing the
      // same database or null is allowed.
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }         

      // refs must share at least one bit with DB_SAVE_BOTH, so 0 is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      } 

      // are we persistent already ?
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
         // only save referenced and not this object, so we refs=CHILDREN must be set
         return;
      }      
      
      // we know the tresosdb to use for persisting
      if (tresosDB == null) {
         // An explicit database wins and is stored on the entity; null falls back to the bound
         // one. Before this, an explicit database with an existing id and refs other than
         // DB_SAVE_ASSOCIATIONS returns without writing, so dbSave(TresosDB) on a persistent
         // entity does not update columns, while the no-argument dbSave passes null and does.
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      
      // check parent first
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent from modelGetParent, which is the AR package, must already belong to the same
      // database; an entity without a parent passes this check.
      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
         // the parent is not part of the tresosDB; cannot save
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      // catch SQL exceptions
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();   
      // Remembers whether an outer transaction exists: this method begins and commits only its
      // own, and the finally block rolls back only a transaction it began that is still open, so
      // each early return inside the try ends in that rollback.
      boolean hasTransaction = accessor.hasTransaction(); // remember state
      try 
      { 
         if (!hasTransaction) {
            // create a transaction
            accessor.beginTransaction();
         }

         // are we persistent already ?
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // do we already have an id set
            if (m_dbId >= 0) {
               // have a valid id, update referenced elements
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               // Association-only saving needs an id; it writes the AR package and
               // access-permission links without touching this row's columns.
               dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
            }
            else {
               // Asking for associations only on an entity whose row was never inserted is a state
               // error and is thrown.
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
         }
         else {
            // do we already have a valid id set
            if (m_dbId < 0) {
               // not set, store
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticResponseOnEventClass_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement("DiagnosticResponseOnEventClass_insertSingleAttributes", 
                        accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
                           new String[] {
                              "accessPermissionValidity", 
                              "category", 
                              "uuid", 
                              "shortName", 
                              "interMessageTime", 
                              "storeEventSupport", 
                              "responseOnEventSchedulerRate", 
                              "maxNumChangeOfDataIdentfierEvents", 
                              "maxNumComparisionOfValueEvents", 
                              "maxSupportedDIDLength", 
                              "maxNumberOfStoredDTCStatusChangedEvents", 
                              "storeEventEnabled"}));
                  }

                  // set the values
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  // Parameter 1 is the discriminator and parameters 2 to 13 follow the column list
                  // above in order, so the list and these numbers must change together; an unset
                  // attribute is bound as SQL NULL of the matching type rather than as its field's
                  // default.
                  if (isAccessPermissionValidityValid()) {
                     // The enum is written as its toString text, which dbLoad turns back with
                     // valueOf.
                     insertSingleAttributes.setString(2, this.getAccessPermissionValidity().toString());
                  } else {
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(3, this.getCategory());
                  } else {
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     insertSingleAttributes.setString(4, this.getUuid());
                  } else {
                     insertSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(5, this.getShortName());
                  } else {
                     insertSingleAttributes.setNull(5, Types.VARCHAR);
                  }
                  if (isInterMessageTimeValid()) {
                     // NULL types follow the field kind: Types.DOUBLE for doubles, Types.INTEGER
                     // for longs, Types.BOOLEAN for the boolean, Types.VARCHAR for strings and
                     // enums.
                     insertSingleAttributes.setDouble(6, this.getInterMessageTime());
                  } else {
                     insertSingleAttributes.setNull(6, Types.DOUBLE);
                  }
                  if (isStoreEventSupportValid()) {
                     insertSingleAttributes.setString(7, this.getStoreEventSupport().toString());
                  } else {
                     insertSingleAttributes.setNull(7, Types.VARCHAR);
                  }
                  if (isResponseOnEventSchedulerRateValid()) {
                     insertSingleAttributes.setDouble(8, this.getResponseOnEventSchedulerRate());
                  } else {
                     insertSingleAttributes.setNull(8, Types.DOUBLE);
                  }
                  if (isMaxNumChangeOfDataIdentfierEventsValid()) {
                     insertSingleAttributes.setLong(9, this.getMaxNumChangeOfDataIdentfierEvents());
                  } else {
                     insertSingleAttributes.setNull(9, Types.INTEGER);
                  }
                  if (isMaxNumComparisionOfValueEventsValid()) {
                     insertSingleAttributes.setLong(10, this.getMaxNumComparisionOfValueEvents());
                  } else {
                     insertSingleAttributes.setNull(10, Types.INTEGER);
                  }
                  if (isMaxSupportedDIDLengthValid()) {
                     insertSingleAttributes.setLong(11, this.getMaxSupportedDIDLength());
                  } else {
                     insertSingleAttributes.setNull(11, Types.INTEGER);
                  }
                  if (isMaxNumberOfStoredDTCStatusChangedEventsValid()) {
                     insertSingleAttributes.setLong(12, this.getMaxNumberOfStoredDTCStatusChangedEvents());
                  } else {
                     insertSingleAttributes.setNull(12, Types.INTEGER);
                  }
                  if (isStoreEventEnabledValid()) {
                     insertSingleAttributes.setBoolean(13, this.getStoreEventEnabled());
                  } else {
                     insertSingleAttributes.setNull(13, Types.BOOLEAN);
                  }

                  // Anything but exactly one inserted row queues an error and returns; if this
                  // call started the transaction, the finally block rolls it back.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // query the rowid
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               
               // Runs after queryId has supplied the new row id; the entity is then cached under
               // that id so later loads of the same id reuse this instance.
               dbSaveCustomAttributes();
               
               // insert into cache
               accessor.getPersistentEntityCache().addEntity(this);

               
               // update the referenced objects
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  // Only when refs includes the DB_SAVE_ASSOCIATIONS bits are the package and
                  // permission links written, inside the same transaction as the new row.
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                  dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
               }
            }
            else {
               // already set; just update
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticResponseOnEventClass_updateSingleAttributes");
               // The update writes the discriminator and all twelve columns from the current
               // fields; this branch does not save associations.
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("DiagnosticResponseOnEventClass_updateSingleAttributes", 
                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                           new String[] {
                              "accessPermissionValidity", 
                              "category", 
                              "uuid", 
                              "shortName", 
                              "interMessageTime", 
                              "storeEventSupport", 
                              "responseOnEventSchedulerRate", 
                              "maxNumChangeOfDataIdentfierEvents", 
                              "maxNumComparisionOfValueEvents", 
                              "maxSupportedDIDLength", 
                              "maxNumberOfStoredDTCStatusChangedEvents", 
                              "storeEventEnabled"}));
                  }

                  // set the values
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isAccessPermissionValidityValid()) {
                     updateSingleAttributes.setString(2, this.getAccessPermissionValidity().toString());
                  } else {
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(3, this.getCategory());
                  } else {
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     updateSingleAttributes.setString(4, this.getUuid());
                  } else {
                     updateSingleAttributes.setNull(4, Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(5, this.getShortName());
                  } else {
                     updateSingleAttributes.setNull(5, Types.VARCHAR);
                  }
                  if (isInterMessageTimeValid()) {
                     updateSingleAttributes.setDouble(6, this.getInterMessageTime());
                  } else {
                     updateSingleAttributes.setNull(6, Types.DOUBLE);
                  }
                  if (isStoreEventSupportValid()) {
                     updateSingleAttributes.setString(7, this.getStoreEventSupport().toString());
                  } else {
                     updateSingleAttributes.setNull(7, Types.VARCHAR);
                  }
                  if (isResponseOnEventSchedulerRateValid()) {
                     updateSingleAttributes.setDouble(8, this.getResponseOnEventSchedulerRate());
                  } else {
                     updateSingleAttributes.setNull(8, Types.DOUBLE);
                  }
                  if (isMaxNumChangeOfDataIdentfierEventsValid()) {
                     updateSingleAttributes.setLong(9, this.getMaxNumChangeOfDataIdentfierEvents());
                  } else {
                     updateSingleAttributes.setNull(9, Types.INTEGER);
                  }
                  if (isMaxNumComparisionOfValueEventsValid()) {
                     updateSingleAttributes.setLong(10, this.getMaxNumComparisionOfValueEvents());
                  } else {
                     updateSingleAttributes.setNull(10, Types.INTEGER);
                  }
                  if (isMaxSupportedDIDLengthValid()) {
                     updateSingleAttributes.setLong(11, this.getMaxSupportedDIDLength());
                  } else {
                     updateSingleAttributes.setNull(11, Types.INTEGER);
                  }
                  if (isMaxNumberOfStoredDTCStatusChangedEventsValid()) {
                     updateSingleAttributes.setLong(12, this.getMaxNumberOfStoredDTCStatusChangedEvents());
                  } else {
                     updateSingleAttributes.setNull(12, Types.INTEGER);
                  }
                  if (isStoreEventEnabledValid()) {
                     updateSingleAttributes.setBoolean(13, this.getStoreEventEnabled());
                  } else {
                     updateSingleAttributes.setNull(13, Types.BOOLEAN);
                  }
                  // Parameter 14 selects the row by this entity's id.
                  updateSingleAttributes.setLong(14, m_dbId);

                  // An update that changes no row, for example because the row was deleted through
                  // another path, queues an error naming the id and returns, which triggers the
                  // rollback of an own transaction.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

            } // m_dbId < 0

         } // refs != DB_SAVE_ASSOCIATIONS

         // end transaction
         if (!hasTransaction) {
            // Committed only if this call opened the transaction; an outer transaction is left for
            // its owner to commit.
            accessor.commitTransaction();
         }
      }
      catch (SQLException e) {
         // SQL errors are queued rather than thrown; the finally block then undoes the transaction
         // this call opened.
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      }
      finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            // error occurred
            accessor.rollbackTransaction();
         }
      }   
      
   }

   /**
    * Delete this element from the AUTOSAR model. This does not handle user 
    * defined elements defining this one as their parent.
    */
   @Override
   public void dbDelete() throws TresosDBException {
      // Deleting a transient entity is a no-op.
      if (!dbIsPersistent()) {
         // we're not part of a database
         return;
      }

      // set all references to null, also child references
      unsetAllAccessPermission();
      // Clears the access-permission link and then the AR package link before the row itself is
      // removed.
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      

      // delete dependencies
      dbDeleteCustomAttributes();

      
      
      // now delete this element from database
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();   
      boolean hasTransaction = accessor.hasTransaction(); // remember state
      try 
      { 
         if (!hasTransaction) {
            // create a transaction
            accessor.beginTransaction();
         }

         // Uses the cached delete-by-id statement, created on first use.
         PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticResponseOnEventClass_removeSingleAttributes");
         try {
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("DiagnosticResponseOnEventClass_removeSingleAttributes", 
                  accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
            }

            // set the values
            removeSingleAttributes.setLong(1, m_dbId);

            // The returned row count is not examined; only an exception counts as failure here.
            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e) {
            // A failed delete is queued; the code then still commits and goes on to remove the
            // entity from the cache and unlink it.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         
         // end transaction
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            // error occurred
            accessor.rollbackTransaction();
         }
      }   
      
      // remove from cache
      accessor.getPersistentEntityCache().removeEntity(this);

      // unlink from tresos db
      m_tresosDB = null;
      // Back to the transient state with a negative id and no database, so dbSave() from later
      // setters returns without writing.
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      // Returns the shared singleton factory, whichever database the entity is bound to.
      return TresosDBFactory.getInstance();
   }

   ////////////////////////////////////////////////////////////////////////
   // Attributes
   ////////////////////////////////////////////////////////////////////////

   
   // InterMessageTime
   @Override
   public synchronized void setInterMessageTime(double interMessageTime) throws TresosDBException {
         // Stores the value, sets mask bit 1 and calls dbSave; on a bound entity with an id, each
         // call becomes one row update.
         m_interMessageTime = interMessageTime;
      // OR keeps the bits of other attributes; for example mask 0x10 becomes 0x11.
      m_validMask |= 1;
   
      // set value in database
      dbSave();
   }
   
   @Override
   public synchronized double getInterMessageTime() {
      // Returns the raw field even when unset, that is 0.0 before any set or the last value after
      // setInterMessageTimeInvalid; getValidInterMessageTime throws instead.
      return m_interMessageTime;
   }

   @Override
   public synchronized double getValidInterMessageTime() throws TresosDBException 
   {
      if (!isInterMessageTimeValid()) {
         // Thrown when bit 1 is clear, with the attribute name passed to newInvalidQueryException.
         throw newInvalidQueryException("InterMessageTime");
      }
      return getInterMessageTime();
   }

   @Override
   public synchronized boolean isInterMessageTimeValid() {
      // Example: mask 0x11, meaning interMessageTime and maxSupportedDIDLength set, gives 0x11 & 1
      // = 1, so the attribute is valid.
      return ((m_validMask & 1) == 1);
   }

   /**
    * Every attribute of this class reports itself optional.
    */
   @Override
   public synchronized boolean isInterMessageTimeOptional() {

      // lets check the flag is optional
      return true;
   }

   /**
    * Clears only the bit and leaves the old value in the field; for example mask 0x11 becomes
    * 0x10.
    */
   @Override
   public synchronized void setInterMessageTimeInvalid() throws TresosDBException {
      // clear valid flag
      m_validMask &= ~1;
   
      // set value in database
      dbSave();
   }

   
   // StoreEventSupport
   @Override
   public synchronized void setStoreEventSupport(DiagnosticStoreEventSupportEnum storeEventSupport) throws TresosDBException {
         // Passing null has the same effect as setStoreEventSupportInvalid, because validity for
         // this attribute is the null check below.
         m_storeEventSupport = storeEventSupport;
   
      // set value in database
      dbSave();
   }
   
   @Override
   public synchronized DiagnosticStoreEventSupportEnum getStoreEventSupport() {
      return m_storeEventSupport;
   }

   @Override
   public synchronized DiagnosticStoreEventSupportEnum getValidStoreEventSupport() throws TresosDBException 
   {
      if (!isStoreEventSupportValid()) {
         throw newInvalidQueryException("StoreEventSupport");
      }
      return getStoreEventSupport();
   }

   @Override
   public synchronized boolean isStoreEventSupportValid() {
      // Validity is a null test on the field, not a mask bit.
      return (m_storeEventSupport != null);
   }

   @Override
   public synchronized boolean isStoreEventSupportOptional() {

      // lets check the flag is optional
      return true;
   }

   @Override
   public synchronized void setStoreEventSupportInvalid() throws TresosDBException {
         m_storeEventSupport = null;
   
      // set value in database
      dbSave();
   }

   
   // ResponseOnEventSchedulerRate
   @Override
   public synchronized void setResponseOnEventSchedulerRate(double responseOnEventSchedulerRate) throws TresosDBException {
         m_responseOnEventSchedulerRate = responseOnEventSchedulerRate;
      // Bit 2 marks this attribute as set.
      m_validMask |= 2;
   
      // set value in database
      dbSave();
   }
   
   @Override
   public synchronized double getResponseOnEventSchedulerRate() {
      return m_responseOnEventSchedulerRate;
   }

   @Override
   public synchronized double getValidResponseOnEventSchedulerRate() throws TresosDBException 
   {
      if (!isResponseOnEventSchedulerRateValid()) {
         throw newInvalidQueryException("ResponseOnEventSchedulerRate");
      }
      return getResponseOnEventSchedulerRate();
   }

   @Override
   public synchronized boolean isResponseOnEventSchedulerRateValid() {
      // Example: mask 0x06 gives 0x06 & 2 = 2, so valid; mask 0x05 gives 0, so invalid.
      return ((m_validMask & 2) == 2);
   }

   @Override
   public synchronized boolean isResponseOnEventSchedulerRateOptional() {

      // lets check the flag is optional
      return true;
   }

   @Override
   public synchronized void setResponseOnEventSchedulerRateInvalid() throws TresosDBException {
      // clear valid flag
      m_validMask &= ~2;
   
      // set value in database
      dbSave();
   }

   
   // MaxNumChangeOfDataIdentfierEvents
   @Override
   public synchronized void setMaxNumChangeOfDataIdentfierEvents(long maxNumChangeOfDataIdentfierEvents) throws TresosDBException {
         m_maxNumChangeOfDataIdentfierEvents = maxNumChangeOfDataIdentfierEvents;
      // Bit 4 marks this attribute as set.
      m_validMask |= 4;
   
      // set value in database
      dbSave();
   }
   
   @Override
   public synchronized long getMaxNumChangeOfDataIdentfierEvents() {
      return m_maxNumChangeOfDataIdentfierEvents;
   }

   @Override
   public synchronized long getValidMaxNumChangeOfDataIdentfierEvents() throws TresosDBException 
   {
      if (!isMaxNumChangeOfDataIdentfierEventsValid()) {
         throw newInvalidQueryException("MaxNumChangeOfDataIdentfierEvents");
      }
      return getMaxNumChangeOfDataIdentfierEvents();
   }

   @Override
   public synchronized boolean isMaxNumChangeOfDataIdentfierEventsValid() {
      return ((m_validMask & 4) == 4);
   }

   @Override
   public synchronized boolean isMaxNumChangeOfDataIdentfierEventsOptional() {

      // lets check the flag is optional
      return true;
   }

   @Override
   public synchronized void setMaxNumChangeOfDataIdentfierEventsInvalid() throws TresosDBException {
      // clear valid flag
      m_validMask &= ~4;
   
      // set value in database
      dbSave();
   }

   
   // MaxNumComparisionOfValueEvents
   @Override
   public synchronized void setMaxNumComparisionOfValueEvents(long maxNumComparisionOfValueEvents) throws TresosDBException {
         m_maxNumComparisionOfValueEvents = maxNumComparisionOfValueEvents;
      // Bit 8 marks this attribute as set.
      m_validMask |= 8;
   
      // set value in database
      dbSave();
   }
   
   @Override
   public synchronized long getMaxNumComparisionOfValueEvents() {
      return m_maxNumComparisionOfValueEvents;
   }

   @Override
   public synchronized long getValidMaxNumComparisionOfValueEvents() throws TresosDBException 
   {
      if (!isMaxNumComparisionOfValueEventsValid()) {
         throw newInvalidQueryException("MaxNumComparisionOfValueEvents");
      }
      return getMaxNumComparisionOfValueEvents();
   }

   @Override
   public synchronized boolean isMaxNumComparisionOfValueEventsValid() {
      return ((m_validMask & 8) == 8);
   }

   @Override
   public synchronized boolean isMaxNumComparisionOfValueEventsOptional() {

      // lets check the flag is optional
      return true;
   }

   @Override
   public synchronized void setMaxNumComparisionOfValueEventsInvalid() throws TresosDBException {
      // clear valid flag
      m_validMask &= ~8;
   
      // set value in database
      dbSave();
   }

   
   // MaxSupportedDIDLength
   @Override
   public synchronized void setMaxSupportedDIDLength(long maxSupportedDIDLength) throws TresosDBException {
         m_maxSupportedDIDLength = maxSupportedDIDLength;
      // 0x10 continues the power-of-two series 1, 2, 4, 8, giving each attribute its own bit in
      // the mask.
      m_validMask |= 0x10;
   
      // set value in database
      dbSave();
   }
   
   @Override
   public synchronized long getMaxSupportedDIDLength() {
      return m_maxSupportedDIDLength;
   }

   @Override
   public synchronized long getValidMaxSupportedDIDLength() throws TresosDBException 
   {
      if (!isMaxSupportedDIDLengthValid()) {
         throw newInvalidQueryException("MaxSupportedDIDLength");
      }
      return getMaxSupportedDIDLength();
   }

   @Override
   public synchronized boolean isMaxSupportedDIDLengthValid() {
      return ((m_validMask & 0x10) == 0x10);
   }

   @Override
   public synchronized boolean isMaxSupportedDIDLengthOptional() {

      // lets check the flag is optional
      return true;
   }

   @Override
   public synchronized void setMaxSupportedDIDLengthInvalid() throws TresosDBException {
      // clear valid flag
      m_validMask &= ~0x10;
   
      // set value in database
      dbSave();
   }

   
   // MaxNumberOfStoredDTCStatusChangedEvents
   @Override
   public synchronized void setMaxNumberOfStoredDTCStatusChangedEvents(long maxNumberOfStoredDTCStatusChangedEvents) throws TresosDBException {
         m_maxNumberOfStoredDTCStatusChangedEvents = maxNumberOfStoredDTCStatusChangedEvents;
      // Bit 0x20 marks this attribute as set.
      m_validMask |= 0x20;
   
      // set value in database
      dbSave();
   }
   
   @Override
   public synchronized long getMaxNumberOfStoredDTCStatusChangedEvents() {
      return m_maxNumberOfStoredDTCStatusChangedEvents;
   }

   @Override
   public synchronized long getValidMaxNumberOfStoredDTCStatusChangedEvents() throws TresosDBException 
   {
      if (!isMaxNumberOfStoredDTCStatusChangedEventsValid()) {
         throw newInvalidQueryException("MaxNumberOfStoredDTCStatusChangedEvents");
      }
      return getMaxNumberOfStoredDTCStatusChangedEvents();
   }

   @Override
   public synchronized boolean isMaxNumberOfStoredDTCStatusChangedEventsValid() {
      return ((m_validMask & 0x20) == 0x20);
   }

   @Override
   public synchronized boolean isMaxNumberOfStoredDTCStatusChangedEventsOptional() {

      // lets check the flag is optional
      return true;
   }

   @Override
   public synchronized void setMaxNumberOfStoredDTCStatusChangedEventsInvalid() throws TresosDBException {
      // clear valid flag
      m_validMask &= ~0x20;
   
      // set value in database
      dbSave();
   }

   
   // StoreEventEnabled
   @Override
   public synchronized void setStoreEventEnabled(boolean storeEventEnabled) throws TresosDBException {
         m_storeEventEnabled = storeEventEnabled;
      // Bit 0x40 marks this attribute as set, the highest bit used by this class.
      m_validMask |= 0x40;
   
      // set value in database
      dbSave();
   }
   
   @Override
   public synchronized boolean getStoreEventEnabled() {
      // Returns false until set; only isStoreEventEnabledValid tells an explicit false from an
      // unset value.
      return m_storeEventEnabled;
   }

   @Override
   public synchronized boolean getValidStoreEventEnabled() throws TresosDBException 
   {
      if (!isStoreEventEnabledValid()) {
         throw newInvalidQueryException("StoreEventEnabled");
      }
      return getStoreEventEnabled();
   }

   @Override
   public synchronized boolean isStoreEventEnabledValid() {
      return ((m_validMask & 0x40) == 0x40);
   }

   @Override
   public synchronized boolean isStoreEventEnabledOptional() {

      // lets check the flag is optional
      return true;
   }

   @Override
   public synchronized void setStoreEventEnabledInvalid() throws TresosDBException {
      // clear valid flag
      m_validMask &= ~0x40;
   
      // set value in database
      dbSave();
   }

// END AUTO GENERATED

   
   ////////////////////////////////////////////////////////////////////////
   // IClassEntity Implementation
   ////////////////////////////////////////////////////////////////////////

   public static List<Class<? extends IEntity>> getParentTypes() {
      // Declares both IARPackage and IAUTOSAR as allowed parent types, while modelGetParent below
      // only ever yields the AR package.
      return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class});
    }
    
    @Override
    public IClassEntity modelGetParent() {
      // return the first parent object available
            
      // check ARPackage parent
      IClassEntity parent = (IClassEntity) getARPackage();
      // Only the AR package is consulted; with none set the entity has no model parent, and dbSave
      // then skips its parent check.
      if (parent != null) {
              return parent;
      }
            
      return null;
    }

   @Override
   public boolean modelHasParent() {
      return (modelGetParent() != null);
   }

   @Override
   public IClassEntity newInstance() {
    // Creates an unbound, unnamed instance through the protected constructor, with a fresh UUID.
    return new DiagnosticResponseOnEventClass();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
       // element is not part of a container
       return null;
   }

// AUTO GENERATED DO NOT DELETE

   public boolean modelAcceptsChilds() {
      // This class has no child containments: modelAcceptsChilds is false, the child lists are
      // empty and each name-based child query throws.
      return false;
   }

   @Override
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
        // A new empty list on each call, so a caller changing it does not affect this entity.
        return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();

   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // The switch has only a default branch, so any name throws TresosDBException with
      // CODE_INVALID_TYPE; a null name throws NullPointerException, as a switch on a null String
      // does.
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }   }

    @Override
    public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
            switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
            switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }

    public Class<?> modelGetChildType(String name) {
            switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }   }

   private static List<String> s_modelReferenceNames = null;

    @Override
    public List<String> modelGetReferenceNames() {
        // Built on first call and then reused; the list is unmodifiable, so callers cannot change
        // it.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
               "accessPermission"
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
          return s_modelReferenceNames;
    }
    
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // At most one entry, the access permission when set; the AR package is the parent link and
        // is not listed here.
        if (this.getAccessPermission() != null) {
            results.add((IClassEntity)this.getAccessPermission());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Only accessPermission is known; any other name throws, while the known name with nothing
        // set returns an empty list.
        switch(name) {
            case "accessPermission":
        if (this.getAccessPermission() != null) {
            results.add((IClassEntity)this.getAccessPermission());
        }
        break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            case "accessPermission":
        return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }        
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            case "accessPermission":
        // For accessPermission: single-valued, unordered, not splitable, and true is reported for
        // this AutosarOrig query.
        return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }        
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "accessPermission":
        return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }        
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
            case "accessPermission":
            // The type check comes before the cast, so a wrong object fails with CODE_INVALID_TYPE
            // rather than ClassCastException; since the reference is single-valued, the set
            // replaces any earlier permission.
            if (!(ref instanceof IDiagnosticAccessPermission)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            } 
                this.setAccessPermission((IDiagnosticAccessPermission)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            case "accessPermission":
            if (!(ref instanceof IDiagnosticAccessPermission)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            } 
                // The given ref is only type-checked; whatever permission is currently set is
                // cleared, even if it is a different object from ref.
                this.setAccessPermission((IDiagnosticAccessPermission)null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }        
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            case "accessPermission":
        return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }        
    }

    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
            case "accessPermission":
        return IDiagnosticAccessPermission.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

   private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        // Same names and order as the column lists used for loading and saving, built once and
        // kept unmodifiable.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
               "accessPermissionValidity", 
               "category", 
               "uuid", 
               "shortName", 
               "interMessageTime", 
               "storeEventSupport", 
               "responseOnEventSchedulerRate", 
               "maxNumChangeOfDataIdentfierEvents", 
               "maxNumComparisionOfValueEvents", 
               "maxSupportedDIDLength", 
               "maxNumberOfStoredDTCStatusChangedEvents", 
               "storeEventEnabled"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
          return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        
        // Returns an empty list for an unset attribute and a one-element list otherwise, with
        // primitive values boxed.
        switch(name) {
            case "accessPermissionValidity":
                if (isAccessPermissionValidityValid()) {
                    results.add(getAccessPermissionValidity());
                }
                break;
            case "category":
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            case "interMessageTime":
                if (isInterMessageTimeValid()) {
                    results.add(getInterMessageTime());
                }
                break;
            case "storeEventSupport":
                if (isStoreEventSupportValid()) {
                    results.add(getStoreEventSupport());
                }
                break;
            case "responseOnEventSchedulerRate":
                if (isResponseOnEventSchedulerRateValid()) {
                    results.add(getResponseOnEventSchedulerRate());
                }
                break;
            case "maxNumChangeOfDataIdentfierEvents":
                if (isMaxNumChangeOfDataIdentfierEventsValid()) {
                    results.add(getMaxNumChangeOfDataIdentfierEvents());
                }
                break;
            case "maxNumComparisionOfValueEvents":
                if (isMaxNumComparisionOfValueEventsValid()) {
                    results.add(getMaxNumComparisionOfValueEvents());
                }
                break;
            case "maxSupportedDIDLength":
                if (isMaxSupportedDIDLengthValid()) {
                    results.add(getMaxSupportedDIDLength());
                }
                break;
            case "maxNumberOfStoredDTCStatusChangedEvents":
                if (isMaxNumberOfStoredDTCStatusChangedEventsValid()) {
                    results.add(getMaxNumberOfStoredDTCStatusChangedEvents());
                }
                break;
            case "storeEventEnabled":
                if (isStoreEventEnabledValid()) {
                    results.add(getStoreEventEnabled());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isAccessPermissionValidityValid()) {
            results.add(getAccessPermissionValidity());
        }
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isInterMessageTimeValid()) {
            results.add(getInterMessageTime());
        }
        if (isStoreEventSupportValid()) {
            results.add(getStoreEventSupport());
        }
        if (isResponseOnEventSchedulerRateValid()) {
            results.add(getResponseOnEventSchedulerRate());
        }
        if (isMaxNumChangeOfDataIdentfierEventsValid()) {
            results.add(getMaxNumChangeOfDataIdentfierEvents());
        }
        if (isMaxNumComparisionOfValueEventsValid()) {
            results.add(getMaxNumComparisionOfValueEvents());
        }
        if (isMaxSupportedDIDLengthValid()) {
            results.add(getMaxSupportedDIDLength());
        }
        if (isMaxNumberOfStoredDTCStatusChangedEventsValid()) {
            results.add(getMaxNumberOfStoredDTCStatusChangedEvents());
        }
        if (isStoreEventEnabledValid()) {
            results.add(getStoreEventEnabled());
        }
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value) {
        // The value must already carry the boxed type that matches modelGetAttributeType: Double,
        // Long or Boolean for the primitives. An Integer for a long attribute fails the cast with
        // ClassCastException, and null for a primitive fails on unboxing with
        // NullPointerException. Each branch goes through the normal setter, so a bound entity
        // saves the change.
        switch(name) {
            case "accessPermissionValidity":
                setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum)value);
                break;
            case "category":
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            case "interMessageTime":
                setInterMessageTime((Double)value);
                break;
            case "storeEventSupport":
                setStoreEventSupport((DiagnosticStoreEventSupportEnum)value);
                break;
            case "responseOnEventSchedulerRate":
                setResponseOnEventSchedulerRate((Double)value);
                break;
            case "maxNumChangeOfDataIdentfierEvents":
                setMaxNumChangeOfDataIdentfierEvents((Long)value);
                break;
            case "maxNumComparisionOfValueEvents":
                setMaxNumComparisionOfValueEvents((Long)value);
                break;
            case "maxSupportedDIDLength":
                setMaxSupportedDIDLength((Long)value);
                break;
            case "maxNumberOfStoredDTCStatusChangedEvents":
                setMaxNumberOfStoredDTCStatusChangedEvents((Long)value);
                break;
            case "storeEventEnabled":
                setStoreEventEnabled((Boolean)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        } 
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; the named attribute is marked invalid whatever value is
        // passed.
        switch(name) {
            case "accessPermissionValidity":
                setAccessPermissionValidityInvalid();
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
            case "interMessageTime":
                setInterMessageTimeInvalid();
                break;
            case "storeEventSupport":
                setStoreEventSupportInvalid();
                break;
            case "responseOnEventSchedulerRate":
                setResponseOnEventSchedulerRateInvalid();
                break;
            case "maxNumChangeOfDataIdentfierEvents":
                setMaxNumChangeOfDataIdentfierEventsInvalid();
                break;
            case "maxNumComparisionOfValueEvents":
                setMaxNumComparisionOfValueEventsInvalid();
                break;
            case "maxSupportedDIDLength":
                setMaxSupportedDIDLengthInvalid();
                break;
            case "maxNumberOfStoredDTCStatusChangedEvents":
                setMaxNumberOfStoredDTCStatusChangedEventsInvalid();
                break;
            case "storeEventEnabled":
                setStoreEventEnabledInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        } 
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Every attribute of this class holds a single value.
        switch(name) {
            case "accessPermissionValidity":
        return true;
            case "category":
        return true;
            case "uuid":
        return true;
            case "shortName":
        return true;
            case "interMessageTime":
        return true;
            case "storeEventSupport":
        return true;
            case "responseOnEventSchedulerRate":
        return true;
            case "maxNumChangeOfDataIdentfierEvents":
        return true;
            case "maxNumComparisionOfValueEvents":
        return true;
            case "maxSupportedDIDLength":
        return true;
            case "maxNumberOfStoredDTCStatusChangedEvents":
        return true;
            case "storeEventEnabled":
        return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }        
    }
    
    /**
     * Numeric and boolean attributes report primitive class objects such as double.class, although
     * modelGetAttribute and modelAddAttribute pass their values boxed.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
            case "accessPermissionValidity":
        return DiagnosticAccessPermissionValidityEnum.class;
            case "category":
        return String.class;
            case "uuid":
        return String.class;
            case "shortName":
        return String.class;
            case "interMessageTime":
        return double.class;
            case "storeEventSupport":
        return DiagnosticStoreEventSupportEnum.class;
            case "responseOnEventSchedulerRate":
        return double.class;
            case "maxNumChangeOfDataIdentfierEvents":
        return long.class;
            case "maxNumComparisionOfValueEvents":
        return long.class;
            case "maxSupportedDIDLength":
        return long.class;
            case "maxNumberOfStoredDTCStatusChangedEvents":
        return long.class;
            case "storeEventEnabled":
        return boolean.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
   // END AUTO GENERATED   


    ////////////////////////////////////////////////////////////////////////
    // IVerifiable Implementation
    ////////////////////////////////////////////////////////////////////////
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only an AbstractVerifier performs checks: the inherited ones first, then the
      // class-specific one. A null or other verifier only records a status, and only when status
      // is non-null.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyDiagnosticResponseOnEventClass(this, status);
      } else if (verifier == null) {
        if (status != null) {
            status.addStatus(
               TresosDBAPIOperationStatus.MISSING_VERIFIER(
                   "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticResponseOnEventClass"));
        }
      } else {
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                  "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticResponseOnEventClass"));
        }
      }
    }

    /*
     * Delegate interface methods to helper class
     */
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name rather
      // than by instance, so all instances of this class share them.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticResponseOnEventClass");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Same lookup key as above, narrowed to one attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticResponseOnEventClass", attributeName);
    }
}
