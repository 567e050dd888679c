/*
 * Maps one kind of RTE event between an in-memory model object and a row of the shared
 * SWC_RTEEvent table, in which a type column tells the event kinds apart. Static class-load
 * methods run a query, read the id from column 1 and the type string from column 2, and reuse or
 * create instances through the accessor's persistent entity cache; single attributes start at
 * column 3. dbSave inserts or updates that row inside a transaction, and dbDelete clears
 * references before it removes the row. The two single-valued references, rPortPrototype and
 * dataElementPrototype, are kept as foreign-key columns of the same row. They are loaded lazily
 * for every instance at once through a join and marked done with cache flags. The model* methods
 * expose the child, the references and the attributes by name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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

/**
 * State shared across the methods: m_tresosDB and m_dbId say where the row lives (a negative id
 * means not yet inserted), m_dbLoop blocks dbSave while a load is writing fields, and the
 * per-reference m_dbIsSet flags record whether the foreign-key column already holds the current
 * value. Most database work locks on the DatabaseAccessor instance, which guards the named
 * prepared statements that are reused between calls.
 */
public class DataReceiveErrorEvent extends AbstractRTEEvent implements IPersistentEntity,
     IIdentifiableClassEntity, IDataReceiveErrorEvent, IConstants, IModelElementNames {
   /*
    * IEntity related methods
    */
   /**
    * Default constructor for uninitialized objects where nothing is set. This may only be used
    * within class load methods.
    */
   protected DataReceiveErrorEvent() {
      // Only a random UUID is assigned here; the short name stays unset until a load or a setter
      // fills it, and the object has no database id until it is saved.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Convenience constructor.
    *
    * @param shortName: The value to set the shortName property to, must not be empty.
    */
   public DataReceiveErrorEvent(String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      // The random UUID exists only in memory until dbSave writes it into the uuid column.
      setUuid(UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends IEntity> getClassType() {
      // Reports the public interface rather than this implementation class, so type checks
      // elsewhere compare against the API type.
      return IDataReceiveErrorEvent.class;
   }

   /*
    * Database related methods
    */
   /**
    * The internal value used for database persistence to store the type of this object.
    */
   public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
         .getType(DataReceiveErrorEvent.class);

   /**
    * Constructor for load operations. Should only be called from load functions, this will directly
    * load all attributes from the database.
    *
    * @param tresosDB the TresosDB database
    * @param id the database id
    */
   @Deprecated
   public DataReceiveErrorEvent(TresosDB tresosDB, long id) {
      // The database and id must be assigned before dbLoad runs, because dbLoad throws when the id
      // is negative or the database is null.
      m_tresosDB = tresosDB;
      m_dbId = id;
      // With no cursor given, dbLoad runs its own single-row query. Its boolean result is dropped;
      // failures show up only as queued errors on the database.
      dbLoad();
   }

   /**
    * Constructor for load operations. Should only be called from load functions, this will load the
    * single valued attributes from the database cursor.
    *
    * @param tresosDB the TresosDB database
    * @param id the id of the object
    * @param result the result set of the database query
    * @param attributes the column names to select from the database
    * @throws TresosDBException
    */
   @Deprecated
   public DataReceiveErrorEvent(TresosDB tresosDB, long id, ResultSet result,
         List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // The cursor must already sit on this object's row, with the id in column 1 and the type in
      // column 2; it is left open here so the caller can keep iterating.
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Being re-attached to the same database is a no-op, so the superclass logic runs only when
      // the database really changes.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Load operation for fetching all instances.
    *
    * @param tresosDB the TresosDB database
    * @param recurse load related objects (greedy)
    * @return the set of all loaded objects
    * @throws TresosDBException
    */
   public static LinkedHashSet<IDataReceiveErrorEvent> dbClassLoadDataReceiveErrorEvent(
         TresosDB tresosDB, boolean recurse) throws TresosDBException {
      // The id query is kept under a fixed name on the accessor and built only on its first use,
      // then reused by later calls.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("DataReceiveErrorEvent_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("DataReceiveErrorEvent_selectIds",
               accessor.createSelectIds("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
      }

      // Passing null for the attributes makes each row go through the (TresosDB, long)
      // constructor, which runs its own query for the attribute values.
      return dbClassLoadDataReceiveErrorEvent(tresosDB, selectIds, null, recurse);
   }

   /**
    * Load operation for fetching a single instance.
    *
    * @param tresosDB the TresosDB database
    * @param id the id to fetch
    * @param recurse: load related objects (greedy)
    * @return the loaded object, or null if not found
    * @throws TresosDBException
    */
   public static IDataReceiveErrorEvent dbClassLoadDataReceiveErrorEvent(TresosDB tresosDB,
         long id, boolean recurse) throws TresosDBException {
      // Unlike the other statements in this class, this one is created on every call without first
      // looking for a cached statement of that name.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor
            .createPreparedStatement("DataReceiveErrorEvent_selectClassById",
                  accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
      try {
         // The id fills the single parameter of the select; a failure to bind queues a
         // FAILED_SELECT error and yields null instead of throwing.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IDataReceiveErrorEvent> loadedClasses = dbClassLoadDataReceiveErrorEvent(tresosDB,
            selectClassById, null, recurse);

      // The set keeps query order, so the first element is the first matching row; an empty or
      // null set means no row with that id could be turned into an object.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next()
            : null;
   }

   /**
    * Generic load operation for fetching multiple instances. The passed in PreparedStatement must
    * return a complete (filtered) table of the stored classes entries, so in addition to equals and
    * like, joins are allowed too (PreparedStatement.createSelectIdsFromJoin function can be used).
    *
    * @param tresosDB the TresosDB database
    * @param statement the prepared statement to query for the IDs, the id must be the first column
    * @param attributes the column names to select from the database
    * @param recurse load related objects (greedy)
    * @return the set of all loaded objects
    * @throws TresosDBException
    */
   public static LinkedHashSet<IDataReceiveErrorEvent> dbClassLoadDataReceiveErrorEvent(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates with no list for referring ids, so no last-column id is read.
      return dbClassLoadDataReceiveErrorEvent(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Generic load operation for fetching multiple instances. The passed in PreparedStatement must
    * return a complete (filtered) table of the stored classes entries, so in addition to equals and
    * like, joins are allowed too (PreparedStatement.createSelectIdsFromJoin function can be used).
    *
    * @param tresosDB the TresosDB database
    * @param statement the prepared statement to query for the IDs, the id must be the first column
    * @param attributes the column names to select from the database
    * @param recurse load related objects (greedy)
    * @param referingIds the list to add pairs of the id in the last result column and the loaded
    * object to, use null to not populate this.
    * @return the set of all loaded objects
    * @throws TresosDBException
    */
   public static LinkedHashSet<IDataReceiveErrorEvent> dbClassLoadDataReceiveErrorEvent(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, IDataReceiveErrorEvent>> referingIds) {
      // The same set is returned on every exit path, so after an error the caller gets the objects
      // read up to that point rather than an exception.
      LinkedHashSet<IDataReceiveErrorEvent> classes = new LinkedHashSet<IDataReceiveErrorEvent>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Running the query and walking the cursor happen under the accessor's lock, because the
         // prepared statements and cursors are shared through it.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null) {
               return classes;
            }

            // The referring id is read from the last column of the row, so the column count is
            // fetched only when a list was passed; -1 is never used as an index because the read
            // below is guarded by the same null check.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

            // load each object from database
            while (result.next()) {
               // load the specific object corresponding to the discriminator
               IDataReceiveErrorEvent o = dbClassLoadCreateClassDataReceiveErrorEvent(tresosDB, result,
                     attributes);

               // A null comes back when the row's type string does not map to this interface or a
               // column could not be read; such rows are skipped, not reported.
               if (o == null) {
                  continue;
               }

               // Rows that map to an instance already in the cache hand back that same instance,
               // so repeated ids do not create new objects.
               classes.add(o);
               if (referingIds != null) {
                  // Pairs the id in the last column with the loaded object. For a join such as the
                  // one in dbLoadRPortPrototype, that last column is the id of the row on the
                  // other side that points here, which lets the caller connect both ends.
                  referingIds.add(new Pair<Long, IDataReceiveErrorEvent>(result.getLong(columns), o));
               }
            }
            // Closed while still holding the lock, once every row has been read.
            result.close();
         }

         // Greedy loading of references runs after the lock has been released, one object at a
         // time, in the order the rows came back.
         if (recurse) {
            for (IDataReceiveErrorEvent o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Generic load operation for fetching multiple instances. The passed in PreparedStatement must
    * return a complete (filtered) table of the stored classes entries, so in addition to equals and
    * like, joins are allowed too (PreparedStatement.createSelectIdsFromJoin function can be used).
    *
    * @param tresosDB the TresosDB database
    * @param statement the prepared statement to query for the IDs, the id must be the first column
    * @param attributes the column names to select from the database
    * @param recurse load related objects (greedy)
    * @return the loaded objects mapped by their short name
    * @throws TresosDBException
    */
   public static LinkedHashMap<String, IDataReceiveErrorEvent> dbClassLoadIdentifiableDataReceiveErrorEvent(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates with no list for referring ids.
      return dbClassLoadIdentifiableDataReceiveErrorEvent(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Generic load operation for fetching multiple instances. The passed in PreparedStatement must
    * return a complete (filtered) table of the stored classes entries, so in addition to equals and
    * like, joins are allowed too (PreparedStatement.createSelectIdsFromJoin function can be used).
    *
    * @param tresosDB the TresosDB database
    * @param statement the prepared statement to query for the IDs, the id must be the first column
    * @param attributes the column names to select from the database
    * @param recurse load related objects (greedy)
    * @param referingIds the list to add pairs of the id in the last result column and the loaded
    * object to, use null to not populate this.
    * @return the loaded objects mapped by their short name
    * @throws TresosDBException
    */
   public static LinkedHashMap<String, IDataReceiveErrorEvent> dbClassLoadIdentifiableDataReceiveErrorEvent(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
         List<Pair<Long, IDataReceiveErrorEvent>> referingIds) {
      // Same flow as the set-based loader, except the result is keyed by short name.
      LinkedHashMap<String, IDataReceiveErrorEvent> classes = new LinkedHashMap<String, IDataReceiveErrorEvent>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null) {
               return classes;
            }

            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

            // load each object from database
            while (result.next()) {
               // load the specific object corresponding to the discriminator
               IDataReceiveErrorEvent o = dbClassLoadCreateClassDataReceiveErrorEvent(tresosDB, result,
                     attributes);

               if (o == null) {
                  continue;
               }

               // Two rows with the same short name leave only the later object in the map, and it
               // keeps the position of the first, as LinkedHashMap does when a key is put again. A
               // null short name is kept as a null key.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IDataReceiveErrorEvent>(result.getLong(columns), o));
               }
            }
            result.close();
         }

         if (recurse) {
            // Only objects still present in the map after the short-name collisions get their
            // references loaded.
            for (IDataReceiveErrorEvent o : classes.values()) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Creates the appropriate class corresponding to the read in type.
    *
    * @param tresosDB the TresosDB database
    * @param result the result set of the database query
    * @param attributes the column names to select from the database
    * @return the new object, or null if incompatible
    */
   private static IDataReceiveErrorEvent dbClassLoadCreateClassDataReceiveErrorEvent(TresosDB tresosDB,
         ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         // Column 1 holds the row id and column 2 the type string; any attribute columns begin at
         // column 3.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IDataReceiveErrorEvent o;
         // create instance of specific class
         String discriminator = result.getString(2);
         // The factory turns the type string into a class. Any class that implements the event
         // interface is accepted, so subtypes load through here too.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !IDataReceiveErrorEvent.class.isAssignableFrom(type)) {
            return null;
         }
         // The cache is consulted under the AbstractRTEEvent key with this row's id, so a row
         // already turned into an object returns that same object and its attributes are not read
         // again.
         o = (IDataReceiveErrorEvent) accessor.getPersistentEntityCache().getEntity(
               AbstractRTEEvent.class, id);
         if (o == null) {
            try {
               if (attributes == null) {
                  // Without a column list, the constructor that runs its own query is chosen
                  // reflectively; with one, the constructor that reads the current cursor row is
                  // used. The concrete class must declare the matching public constructor.
                  Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
                  o = (IDataReceiveErrorEvent) c.newInstance(new Object[] {tresosDB, id});
               } else {
                  Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class,
                        ResultSet.class, List.class});
                  o = (IDataReceiveErrorEvent) c.newInstance(new Object[] {tresosDB, id, result,
                        attributes});
               }
               // Registered right away, so later loads of the same id, including those triggered
               // by reference loading, reuse this object.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            } catch (Exception e) {
               // Any reflection failure, including an exception thrown inside the chosen
               // constructor, becomes an unchecked IllegalStateException rather than a queued
               // error.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": "
                     + e.getMessage(), e);
            }
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         // A column read failure is queued and the row is skipped by the callers, which treat null
         // as not loadable.
         return null;
      }
   }

   /**
    * If found set attributes from the database table. It uses the objects id to query the database
    * table.
    *
    * @return succeeded (no error)
    * @throws TresosDBException
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Passing two nulls makes the two-argument variant run its own single-row query.
      return dbLoad(null, null);
   }

   /**
    * This method does actually load the objects data from the database. It is called in one of the
    * constructors.
    *
    * @param result the result set of the database query
    * @param attributes the column names to select from the database
    * @throws TresosDBException
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Both checks throw instead of queueing, since nothing can be queried without an id and a
      // database.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // Either argument missing is enough to ignore the other one and query the row again with
         // a fixed column list.
         if (result == null || attributes == null) {
            // bulk load operation, load all single attributes from the database once
            ownQuery = true;
            PreparedStatement stmnt = accessor
                  .getPreparedStatement("DataReceiveErrorEvent_selectClassSingleAttributes");

            // The order of this array sets the column order of the select: category lands in
            // column 3, shortName in 4 and uuid in 5.
            String[] attrs = new String[] {"category", "shortName", "uuid"};
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement(
                        "DataReceiveErrorEvent_selectClassSingleAttributes",
                        accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", attrs));
               }
               // The list is replaced so that the index lookups below match the columns of this
               // own query.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // next() moves the cursor onto the row; if no row exists for the id the method
               // returns false without queueing anything.
               if (result == null || !result.next()) {
                  return false;
               }
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }

         // check type, if the object creation was called directly with load
         try {
            String discriminator;
            discriminator = result.getString(2);
            // The type string must equal this class's value exactly. A row written for another
            // event kind queues INVALID_TYPE with this class name and the id, and the fields stay
            // untouched.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass()
                     .getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         try {
            // While this flag is set, dbSave returns at once, so any save reached from the setter
            // calls below does not write back the values that are just being read.
            m_dbLoop = true;

            // Each column sits at the attribute's list position plus 3, past the id and type
            // columns. With the list category, shortName, uuid, category is read from column 3.
            int idx = attributes.indexOf("category") + 3;
            // The NULL check uses the column type from the result metadata, and a NULL-typed
            // column marks the attribute invalid instead of setting it to null.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }

            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }

            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }

            // Only a cursor opened by this method is closed; a cursor from the caller stays open
            // for its remaining rows.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // The flag is reset on every exit, including the SQL error path, so later saves are
            // not blocked.
            m_dbLoop = false;
         }
         // Custom attribute values held from before the load are dropped once the row has been
         // read.
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Load the referenced objects of this object.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Each reference is loaded with recurse false, so it returns right away if its cache flag
      // says it has already been loaded for this type.
      dbLoadStartOnEvent(false);
      dbLoadModeDependency(false);
      dbLoadInternalBehavior(false);
      dbLoadRPortPrototype(false);
      dbLoadDataElementPrototype(false);
   }

   /**
    * Save the whole object or only save modifications.
    */
   @Override
   public void dbSave() throws TresosDBException {
      // Does nothing for objects that are detached or not yet inserted; null as the database makes
      // the full save use the stored one and reach the update path.
      if (m_tresosDB != null && m_dbId >= 0) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * If there is no database table entry with the objects id, add it to it, else replace the
    * entries (with the id) with the values from this object. Throws a TresosDBException if it is
    * already in another TresosDB. It also writes out the referenced objects. The function makes
    * sure that only single value properties are written out.
    *
    * @param tresosDB TresosDB-Database to add to refs elements which are needed to save the object
    * @throws TresosDBException
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * If there is no database table entry with the objects id, add it to it, else replace the
    * entries (with the id) with the values from this object. Throws a TresosDBException if it is
    * already in another TresosDB. It also writes out the referenced objects. The function makes
    * sure that only single value properties are written out.
    *
    * @param tresosDB TresosDB-Database to add to refs elements which are needed to save the object
    * @param refs Reference level to save
    * @throws TresosDBException
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // first check for the data model
      if (m_dbLoop) {
         // Prevents a save that is reached during dbLoad from writing the half-loaded state back.
         return;
      }

      // An object that already has an id in one database cannot be saved into another.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must share at least one bit with DB_SAVE_BOTH, otherwise the call is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // An object that already has an id and is saved with an explicit database is treated as
      // stored; only an associations-only request goes on. Hence dbSave(db) on a persistent object
      // returns here, while dbSave() goes on to update the row.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }
      // From here on, tresosDB and m_tresosDB name the same database: a null argument uses the
      // stored one, otherwise the argument is adopted.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent is taken from the internal behavior; an event without a parent may be saved,
      // but a parent in another or no database is rejected.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // When a transaction is already open the save joins it and leaves commit and rollback to the
      // caller; otherwise this call owns its own transaction.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // Writing only the associations needs an existing row, because every reference update is
         // addressed by this object's id.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
            dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
         } else {
            // A negative id means the row does not exist yet and is inserted.
            if (m_dbId < 0) {
               // only if object is to insert:
               // insert the row and take over the id generated by the database
               PreparedStatement insertSingleAttributes = accessor
                     .getPreparedStatement("DataReceiveErrorEvent_insertSingleAttributes");

               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement(
                           "DataReceiveErrorEvent_insertSingleAttributes", accessor.createInsertRow(
                                 "SWC_RTEEvent", "RTEEvent_Type", new String[] {"category",
                                       "shortName", "uuid"}));
                  }

                  // Parameter 1 is the type value, and parameters 2 to 4 follow the column order
                  // category, shortName, uuid given when the insert was built. Invalid attributes
                  // are stored as SQL NULL.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(2, getCategory());
                  } else {
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(3, getShortName());
                  } else {
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     insertSingleAttributes.setString(4, getUuid());
                  } else {
                     insertSingleAttributes.setNull(4, Types.VARCHAR);
                  }

                  // Anything other than exactly one inserted row queues an error and returns
                  // before commit, so the finally block rolls back a transaction this call opened.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                           + this.getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The id must be known before custom attributes are saved and the object is
                  // cached, since both use it.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Registering in the cache after the insert makes later loads of this id return
               // this object instead of building a new one.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);

               // The contained mode dependency is saved as an entity on every insert, whether or
               // not the associations bit is set; the references below are written only with that
               // bit.
               dbSaveModeDependency(DB_SAVE_ENTITY);
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                  dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
                  dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                  dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
                  dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // replace single valued attributes of this object in existing database object with the
               // same id
               PreparedStatement updateSingleAttributes = accessor
                     .getPreparedStatement("DataReceiveErrorEvent_updateSingleAttributes");

               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement(
                           "DataReceiveErrorEvent_updateSingleAttributes",
                           accessor.createUpdateRow("SWC_RTEEvent", "ID", "RTEEvent_Type",
                                 new String[] {"category", "shortName", "uuid"}));
                  }

                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(2, getCategory());
                  } else {
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(3, getShortName());
                  } else {
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     updateSingleAttributes.setString(4, getUuid());
                  } else {
                     updateSingleAttributes.setNull(4, Types.VARCHAR);
                  }

                  // Parameter 5 is the id in the WHERE clause, after the type value and the three
                  // attributes.
                  updateSingleAttributes.setLong(5, m_dbId);

                  // If the row is missing or more than one row changed, an error is queued and the
                  // method returns without commit, so a transaction this call opened is rolled
                  // back.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                           + m_dbId + " of SWC_RTEEvent"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }

         // Commits only a transaction this call began; an outer transaction is left for its owner.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // If this call opened the transaction and it is still open here, commit was never
         // reached, because of an early return or an SQL error, and the work is rolled back.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * Delete the whole object from the database.
    *
    * @throws TresosDBException
    */
   @Override
   public void dbDelete() throws TresosDBException {
      // Objects that were never saved have nothing to delete.
      if (!dbIsPersistent()) {
         return;
      }

      // delete related entities
      unsetAllModeDependency();

      // delete referenced entities
      unsetAllStartOnEvent(); // delete reference
      // Setting the reference to null also clears its foreign-key column while the row still
      // exists.
      unsetAllRPortPrototype(); // delete reference
      // Same for the data element column, before the row itself is removed.
      unsetAllDataElementPrototype(); // delete reference

      // detach from the parent
      unsetAllInternalBehavior();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // delete custom attributes
      dbDeleteCustomAttributes();

      // delete the object itself
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Same transaction ownership rule as in dbSave: commit or roll back only what this call
      // began.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         try {
            PreparedStatement removeSingleAttributes = accessor
                  .getPreparedStatement("DataReceiveErrorEvent_removeSingleAttributes");

            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement(
                     "DataReceiveErrorEvent_removeSingleAttributes",
                     accessor.deleteRowById("SWC_RTEEvent", "ID"));
            }

            // The delete addresses the row by id only, so this removes the row whatever its type
            // string is.
            removeSingleAttributes.setLong(1, m_dbId);

            // The number of deleted rows is not checked; a missing row passes without an error.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            // A failed delete is queued but the transaction is still committed, and the object is
            // detached below.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // Cache removal and detaching run whether or not the delete succeeded, so afterwards the
      // object counts as not saved and could be inserted again under a new id.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      // Returns the shared factory instance, not one tied to the database this object belongs to.
      return TresosDBFactory.getInstance();
   }

   /*
    * Model specific methods
    */
   // reference "rPortPrototype"
   private IRPortPrototype m_rPortPrototype = null;
   // reference "dataElementPrototype"
   private IDataElementPrototype m_dataElementPrototype = null;

   /**
    * Forwards to the public setter, so the database side effects are the same.
    */
   protected void setRPortPrototype_(IRPortPrototype rPortPrototype) {
      setRPortPrototype(rPortPrototype);
   }

   /**
    * The cast assumes the referenced port is the RPortPrototype implementation; another
    * implementation of the interface would fail with ClassCastException.
    */
   protected RPortPrototype getRPortPrototype_() {
      dbLoadRPortPrototype(false);
      checkRPortPrototype();
      return (RPortPrototype) m_rPortPrototype;
   }

   @Override
   public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
      // Loading first makes the comparison and the unset below see the value stored in the
      // database, not an unloaded null.
      dbLoadRPortPrototype(false);
      // Setting the same instance again is a no-op, so no database write happens.
      if (m_rPortPrototype == rPortPrototype) {
         return;
      }

      // The database check runs before any state changes, so a rejected reference leaves the old
      // value in place.
      checkSetRPortPrototype(rPortPrototype);
      if (m_rPortPrototype != null) {
         // Clearing the old column value first also resets the written flag, which lets the write
         // below go through.
         dbUnsetRPortPrototype(m_rPortPrototype);
      }
      m_rPortPrototype = rPortPrototype;
      if (m_rPortPrototype != null) {
         // For an object that is not yet saved this writes nothing; the value stays in memory and
         // dbSaveRPortPrototype writes it when the row is inserted.
         dbSetRPortPrototype(m_rPortPrototype);
      }
   }

   private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
      if (rPortPrototype == null) {
         return;
      }

      // Only a reference between two attached objects in different databases is rejected; if
      // either side is detached the check passes.
      if ((dbGetTresosDB() != null) && (rPortPrototype.dbGetTresosDB() != null)
            && dbGetTresosDB() != rPortPrototype.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllRPortPrototype() throws TresosDBException {
      // Unsetting is a set to null, which also clears the foreign-key column of a saved object.
      setRPortPrototype(null);
   }

   @Override
   public IRPortPrototype getRPortPrototype() throws TresosDBException {
      dbLoadRPortPrototype(false);
      // A reference whose target has stopped being persistent is dropped before it is returned, so
      // callers may get null.
      checkRPortPrototype();
      return m_rPortPrototype;
   }

   @Override
   public boolean isRPortPrototypeValid() throws TresosDBException {
      dbLoadRPortPrototype(false);
      checkRPortPrototype();
      return m_rPortPrototype != null;
   }

   @Override
   public boolean isRPortPrototypeOptional() {
      // The reference is reported as mandatory, but the setter still accepts null.
      return false;
   }

   private void checkRPortPrototype() throws TresosDBException {
      // For example, if the port is deleted from the database after being loaded here, the next
      // read clears this reference and its column through the setter.
      if (dbIsPersistent() && m_rPortPrototype != null && !m_rPortPrototype.dbIsPersistent()) {
         setRPortPrototype(null);
      }
   }

   /**
    * Adds the reference as persistent reference in the database. This is an internal function, so
    * no model actions are taken and no other database actions are done.
    *
    * @param rPortPrototype the object to set a reference from
    * @throws TresosDBException
    */
   private void dbSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
      // The reference level passed here is not used by the two-argument variant.
      dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
   }

   /**
    * True while the foreign-key column is known to hold the current reference, so repeated saves
    * skip the update; the unset path sets it back to false.
    */
   private boolean m_dbIsSetRPortPrototype = false;

   private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref)
         throws TresosDBException {
      // Detached or unsaved events keep the reference in memory only.
      if (!dbIsPersistent()) {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         // A reference to an unsaved target throws instead of queueing, because the column needs
         // the target's id.
         if (!rPortPrototype.dbIsPersistent()) {
            throw new TresosDBException(TresosDBException.CODE_STATE,
                  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataReceiveErrorEvent",
                        "rPortPrototype", getNearestIdentifiableAsPath(), "IRPortPrototype"));
         }
         // Skips the write when the column already holds the value, for example after
         // dbLoadRPortPrototype filled it from the database.
         if (!m_dbIsSetRPortPrototype) {
            long otherId = rPortPrototype.dbGetId();
            PreparedStatement query = accessor
                  .getPreparedStatement("DataReceiveErrorEvent_dbSetRPortPrototype");

            try {
               if (query == null) {
                  // Builds UPDATE SWC_RTEEvent SET the port column WHERE ID matches, with no type
                  // column. The statement name is shared with dbUnsetRPortPrototype, which binds
                  // NULL instead.
                  query = accessor.createPreparedStatement("DataReceiveErrorEvent_dbSetRPortPrototype",
                        accessor.createUpdateRow("SWC_RTEEvent", "ID", null,
                              new String[] {"DataReceiveErrorEvent_RPortPrototype_ID"}));
               }

               // Parameter 1 is the target's id as the column value, parameter 2 this row's id for
               // the WHERE clause.
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
               // The flag is set only when the update ran without an exception; after a queued
               // error the next save tries again.
               m_dbIsSetRPortPrototype = true;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype) {
      // Nothing is written when this object is not saved or the column was never marked as set.
      if (dbIsPersistent() && m_dbIsSetRPortPrototype) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor
                  .getPreparedStatement("DataReceiveErrorEvent_dbSetRPortPrototype");

            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("DataReceiveErrorEvent_dbSetRPortPrototype",
                        accessor.createUpdateRow("SWC_RTEEvent", "ID", null,
                              new String[] {"DataReceiveErrorEvent_RPortPrototype_ID"}));
               }

               // Binding SQL NULL clears the column, so a later load finds no port for this event.
               query.setNull(1, Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Reset in every case, so the next set writes its value even if the clearing update failed.
      m_dbIsSetRPortPrototype = false;
   }

   /**
    * Called by getRPortPrototype to require loading the referenced item from the database
    *
    * @param recurse: load related objects (greedy)
    */
   @SuppressWarnings("deprecation")
   protected void dbLoadRPortPrototype(boolean recurse) {
      // One call loads this reference for every saved event of this type, not only for this
      // object.
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Flag 5 in the cache marks this reference as loaded for the type; after the first
         // successful load, calls return at once unless recurse asks for a reload.
         if (!recurse && cache.isLoaded(dbGetType(), 5)) {
            return;
         }

         // The port columns fetched by the join; their order gives the column positions that the
         // port loader reads.
         List<String> dbLoadAttributesRPortPrototype = Arrays.asList(new String[] {"category",
               "shortName", "uuid"});

         PreparedStatement query = accessor
               .getPreparedStatement("DataReceiveErrorEvent_dbLoadRPortPrototype");
         try {
            if (query == null) {
               // Joins the port table with SWC_RTEEvent on the event's port column, so every row
               // is a referenced port together with the id of the event that points to it in the
               // last column.
               query = accessor.createPreparedStatement("DataReceiveErrorEvent_dbLoadRPortPrototype",
                     accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID",
                           "PortPrototype_Type", "SWC_RTEEvent", "ID",
                           "DataReceiveErrorEvent_RPortPrototype_ID",
                           dbLoadAttributesRPortPrototype
                                 .toArray(new String[dbLoadAttributesRPortPrototype.size()])));
            }
            List<Pair<Long, IRPortPrototype>> referencedIds = new ArrayList<Pair<Long, IRPortPrototype>>();
            // Loads or reuses the port objects and collects one pair per join row: the referring
            // event id and the port.
            RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, query, dbLoadAttributesRPortPrototype,
                  recurse, referencedIds);
            // Cleared first, so if no join row names this event its reference ends up null.
            this.m_rPortPrototype = null;
            boolean isDbClassLoadDataReceiveErrorEvent = false;
            for (Pair<Long, IRPortPrototype> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               // The referring event is looked up in the cache. On the first miss every event is
               // class-loaded once, then the lookup is tried again; later misses in the same call
               // do not reload.
               IDataReceiveErrorEvent other = (IDataReceiveErrorEvent) cache.getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadDataReceiveErrorEvent) {
                  dbClassLoadDataReceiveErrorEvent(m_tresosDB, false);
                  isDbClassLoadDataReceiveErrorEvent = true;
                  other = (IDataReceiveErrorEvent) cache.getEntity(dbGetType(), id);
               }
               // A null lookup also fails this test, so rows whose event could not be found are
               // skipped.
               if (other instanceof DataReceiveErrorEvent) {
                  ((DataReceiveErrorEvent) other).m_rPortPrototype = referencedId.getLast();
                  ((DataReceiveErrorEvent) other).m_dbIsSetRPortPrototype = true;
               }
            }
            // Set only after the loop completes; on a queued error the flag stays clear, so the
            // next access tries again.
            cache.setLoaded(dbGetType(), 5);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   /**
    * Saves the current value of the reference.
    *
    * @throws TresosDBException
    */
   protected void dbSaveRPortPrototype(int ref) throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }

      // A null reference writes nothing here; clearing a column happens only through the setter.
      if (this.m_rPortPrototype != null) {
         dbSetRPortPrototype(m_rPortPrototype, ref);
      }
   }

   protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype) {
      // Forwards to the public setter with the same database effects.
      setDataElementPrototype(dataElementPrototype);
   }

   /**
    * The cast assumes the DataElementPrototype implementation and fails with ClassCastException
    * for another class.
    */
   protected DataElementPrototype getDataElementPrototype_() {
      dbLoadDataElementPrototype(false);
      checkDataElementPrototype();
      return (DataElementPrototype) m_dataElementPrototype;
   }

   @Override
   public void setDataElementPrototype(IDataElementPrototype dataElementPrototype)
         throws TresosDBException {
      // Loads the stored value first, so the comparison and the unset below act on the database
      // state.
      dbLoadDataElementPrototype(false);
      // The same instance as before means no change and no write.
      if (m_dataElementPrototype == dataElementPrototype) {
         return;
      }

      // Rejects a target from another database before the old reference is touched.
      checkSetDataElementPrototype(dataElementPrototype);
      if (m_dataElementPrototype != null) {
         // Clears the old column value and its written flag, so the new value gets written.
         dbUnsetDataElementPrototype(m_dataElementPrototype);
      }
      m_dataElementPrototype = dataElementPrototype;
      if (m_dataElementPrototype != null) {
         // An unsaved event only keeps the value in memory; dbSaveDataElementPrototype writes it
         // after the insert.
         dbSetDataElementPrototype(m_dataElementPrototype);
      }
   }

   private void checkSetDataElementPrototype(IDataElementPrototype dataElementPrototype)
         throws TresosDBException {
      if (dataElementPrototype == null) {
         return;
      }

      // Throws only when both objects are attached to different databases.
      if ((dbGetTresosDB() != null) && (dataElementPrototype.dbGetTresosDB() != null)
            && dbGetTresosDB() != dataElementPrototype.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllDataElementPrototype() throws TresosDBException {
      // Same as setting null: the column of a saved event is cleared.
      setDataElementPrototype(null);
   }

   @Override
   public IDataElementPrototype getDataElementPrototype() throws TresosDBException {
      dbLoadDataElementPrototype(false);
      // Drops a target that is no longer persistent, so the getter may return null.
      checkDataElementPrototype();
      return m_dataElementPrototype;
   }

   @Override
   public boolean isDataElementPrototypeValid() throws TresosDBException {
      dbLoadDataElementPrototype(false);
      checkDataElementPrototype();
      return m_dataElementPrototype != null;
   }

   @Override
   public boolean isDataElementPrototypeOptional() {
      // Reported as mandatory, although null is accepted by the setter.
      return false;
   }

   private void checkDataElementPrototype() throws TresosDBException {
      // A data element that was deleted after being loaded is cleared from this event on the next
      // access, column included.
      if (dbIsPersistent() && m_dataElementPrototype != null && !m_dataElementPrototype.dbIsPersistent()) {
         setDataElementPrototype(null);
      }
   }

   /**
    * Adds the reference as persistent reference in the database. This is an internal function, so
    * no model actions are taken and no other database actions are done.
    *
    * @param dataElementPrototype the object to set a reference from
    * @throws TresosDBException
    */
   private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype)
         throws TresosDBException {
      // The reference level is forwarded but not used by the worker.
      dbSetDataElementPrototype(dataElementPrototype, DB_SAVE_BOTH);
   }

   /**
    * True while the data element column holds the current value; prevents repeated identical
    * updates.
    */
   private boolean m_dbIsSetDataElementPrototype = false;

   private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype, int ref)
         throws TresosDBException {
      // No-op for unsaved or detached events.
      if (!dbIsPersistent()) {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         // The target needs an id of its own to be stored, so an unsaved one raises an exception.
         if (!dataElementPrototype.dbIsPersistent()) {
            throw new TresosDBException(TresosDBException.CODE_STATE,
                  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataReceiveErrorEvent",
                        "dataElementPrototype", getNearestIdentifiableAsPath(),
                        "IDataElementPrototype"));
         }
         // Already written or loaded from the database, so there is nothing to update.
         if (!m_dbIsSetDataElementPrototype) {
            long otherId = dataElementPrototype.dbGetId();
            PreparedStatement query = accessor
                  .getPreparedStatement("DataReceiveErrorEvent_dbSetDataElementPrototype");

            try {
               if (query == null) {
                  // UPDATE of the data element column for the row with this id; the statement name
                  // is shared with the unset path.
                  query = accessor.createPreparedStatement("DataReceiveErrorEvent_dbSetDataElementPrototype",
                        accessor.createUpdateRow("SWC_RTEEvent", "ID", null,
                              new String[] {"DataReceiveErrorEvent_DataElementPrototype_ID"}));
               }

               // Parameter 1 is the target's id, parameter 2 the id of this event's row.
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
               // Marked written only after the update returned without an exception.
               m_dbIsSetDataElementPrototype = true;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype) {
      // Clears the column only for a saved event whose column was marked as set.
      if (dbIsPersistent() && m_dbIsSetDataElementPrototype) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor
                  .getPreparedStatement("DataReceiveErrorEvent_dbSetDataElementPrototype");

            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("DataReceiveErrorEvent_dbSetDataElementPrototype",
                        accessor.createUpdateRow("SWC_RTEEvent", "ID", null,
                              new String[] {"DataReceiveErrorEvent_DataElementPrototype_ID"}));
               }

               // Binding SQL NULL removes the stored reference from the row.
               query.setNull(1, Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Reset even if the clearing update failed, so the next set writes again.
      m_dbIsSetDataElementPrototype = false;
   }

   /**
    * Called by getDataElementPrototype to require loading the referenced item from the database
    *
    * @param recurse: load related objects (greedy)
    */
   @SuppressWarnings("deprecation")
   protected void dbLoadDataElementPrototype(boolean recurse) {
      // Loads this reference for all saved events of the type in one join.
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // Flag 6 marks the data element reference as loaded for this type.
         if (!recurse && cache.isLoaded(dbGetType(), 6)) {
            return;
         }

         // Unlike the port join, this one also fetches isQueued, and the list order fixes the
         // column positions for the data element loader.
         List<String> dbLoadAttributesDataElementPrototype = Arrays.asList(new String[] {"category",
               "shortName", "uuid", "isQueued"});

         PreparedStatement query = accessor
               .getPreparedStatement("DataReceiveErrorEvent_dbLoadDataElementPrototype");
         try {
            if (query == null) {
               // The data element table is joined without a type column, on the event's data
               // element column.
               query = accessor.createPreparedStatement("DataReceiveErrorEvent_dbLoadDataElementPrototype",
                     accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null,
                           "SWC_RTEEvent", "ID", "DataReceiveErrorEvent_DataElementPrototype_ID",
                           dbLoadAttributesDataElementPrototype
                                 .toArray(new String[dbLoadAttributesDataElementPrototype.size()])));
            }
            List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
            // Collects pairs of referring event id and data element object, reusing cached
            // objects.
            DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query,
                  dbLoadAttributesDataElementPrototype, recurse, referencedIds);
            // Starts from null so an event with no join row ends up without a data element.
            this.m_dataElementPrototype = null;
            boolean isDbClassLoadDataReceiveErrorEvent = false;
            for (Pair<Long, IDataElementPrototype> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               // A cache miss triggers one full class load of the events per call, then one retry.
               IDataReceiveErrorEvent other = (IDataReceiveErrorEvent) cache.getEntity(dbGetType(), id);
               if (other == null && !isDbClassLoadDataReceiveErrorEvent) {
                  dbClassLoadDataReceiveErrorEvent(m_tresosDB, false);
                  isDbClassLoadDataReceiveErrorEvent = true;
                  other = (IDataReceiveErrorEvent) cache.getEntity(dbGetType(), id);
               }
               // Fields are set directly, bypassing the setter, so no update runs; the written
               // flag is set because the column already holds this value.
               if (other instanceof DataReceiveErrorEvent) {
                  ((DataReceiveErrorEvent) other).m_dataElementPrototype = referencedId.getLast();
                  ((DataReceiveErrorEvent) other).m_dbIsSetDataElementPrototype = true;
               }
            }
            // Set only after success, so a failed load is retried on the next access.
            cache.setLoaded(dbGetType(), 6);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   /**
    * Saves the current value of the reference.
    *
    * @throws TresosDBException
    */
   protected void dbSaveDataElementPrototype(int ref) throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }

      // With no data element set nothing is written; an existing column value is not cleared here.
      if (this.m_dataElementPrototype != null) {
         dbSetDataElementPrototype(m_dataElementPrototype, ref);
      }
   }

   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists three possible parent types, while modelGetParent below only consults the internal
      // behavior.
      return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IInternalBehavior.class});
   }

   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      // The internal behavior is the only parent source; without one the event has no parent.
      parent = (IClassEntity) getInternalBehavior();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance() {
      // Uses the protected constructor, so the copy gets a fresh random UUID and no short name.
      return new DataReceiveErrorEvent();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
      // Returns the containment name only for the object that is currently the mode dependency,
      // compared by identity; any other entity yields null.
      if (entity instanceof IModeDisablingDependency) {
         if (getModeDependency() == entity) {
            return "modeDependency";
         }
      }
      return null;
   }

   // containments
   public boolean modelAcceptsChilds() {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames() {
      // Built once on first use and shared by every instance; the wrapped list cannot be modified
      // by callers.
      if (s_modelChildNames == null) {
         List<String> modelChildNames;
         modelChildNames = Arrays.asList(new String[] {"modeDependency"});
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // The single containment gives at most one child.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      IClassEntity modeDependency = (IClassEntity) getModeDependency();
      if (modeDependency != null) {
         results.add(modeDependency);
      }
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // A switch on a null String throws NullPointerException, here and in the other name-based
      // methods.
      switch (name) {
         case "modeDependency": {
            IClassEntity modeDependency = (IClassEntity) getModeDependency();
            if (modeDependency != null) {
               results.add(modeDependency);
            }
         }
            break;
         default: {
            // Names other than modeDependency are rejected with an exception rather than an empty
            // list.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
      return results;
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
         case "modeDependency": {
            // The child's type is checked before the setter runs, so a wrong object leaves the
            // current child unchanged.
            if (!(child instanceof IModeDisablingDependency)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                     + IModeDisablingDependency.class.getSimpleName());
            }
            // Being single-valued, adding replaces any existing mode dependency.
            setModeDependency((IModeDisablingDependency) child);
         }
            break;
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
         case "modeDependency": {
            if (!(child instanceof IModeDisablingDependency)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                     + IModeDisablingDependency.class.getSimpleName());
            }
            // Removal clears whatever mode dependency is set; it does not check that it is the
            // child passed in.
            setModeDependency(null);
         }
            break;
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         case "modeDependency": {
            // Only one mode dependency can be contained.
            return true;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
         case "modeDependency": {
            // The containment is never reported as splittable.
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
         case "modeDependency": {
            // The containment is unordered, which is why sorting below is refused.
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
         case "modeDependency": {
            // Sorting always throws here, since the only containment is unordered.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         }

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }

   // references
   private static List<String> s_modelReferenceNames = null;

   public Class<?> modelGetChildType(String name) {
      switch (name) {
         case "modeDependency": {
            // Type that modelAddChild checks candidates against.
            return IModeDisablingDependency.class;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   }

   @Override
   public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames == null) {
         List<String> modelReferenceNames;
         // Fixed order of the three references; modelGetReferences returns non-null values in this
         // same order.
         modelReferenceNames = Arrays.asList(new String[] {"startOnEvent", "rPortPrototype",
               "dataElementPrototype"});
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Each getter is called twice, and each call goes through the lazy-load check, which returns
      // early once the cache flag is set.
      if (getStartOnEvent() != null) {
         results.add((IClassEntity) getStartOnEvent());
      }
      if (getRPortPrototype() != null) {
         results.add((IClassEntity) getRPortPrototype());
      }
      if (getDataElementPrototype() != null) {
         results.add((IClassEntity) getDataElementPrototype());
      }
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Each case adds at most one element, since every reference here is single-valued.
      switch (name) {
         case "startOnEvent": {
            if (getStartOnEvent() != null) {
               results.add((IClassEntity) getStartOnEvent());
            }
            break;
         }
         case "rPortPrototype": {
            if (getRPortPrototype() != null) {
               results.add((IClassEntity) getRPortPrototype());
            }
            break;
         }
         case "dataElementPrototype": {
            if (getDataElementPrototype() != null) {
               results.add((IClassEntity) getDataElementPrototype());
            }
            break;
         }
         default: {
            // Unknown reference names throw instead of returning an empty list.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
      return results;
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
         case "startOnEvent": {
            // None of the three references is splittable.
            return false;
         }
         case "rPortPrototype": {
            return false;
         }
         case "dataElementPrototype": {
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         case "startOnEvent": {
            // All three references report true.
            return true;
         }
         case "rPortPrototype": {
            return true;
         }
         case "dataElementPrototype": {
            return true;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         case "startOnEvent": {
            // None of the references is ordered.
            return false;
         }
         case "rPortPrototype": {
            return false;
         }
         case "dataElementPrototype": {
            return false;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }

   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
         case "startOnEvent": {
            // Sorting is refused for each reference, since none is ordered.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         }
         case "rPortPrototype": {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         }
         case "dataElementPrototype": {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         }

         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
         case "startOnEvent": {
            // Checks the type before setting, so a wrong object leaves the current reference in
            // place.
            if (!(ref instanceof IRunnableEntity)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                     "ref is not derived from " + IRunnableEntity.class.getSimpleName());
            }
            // Single-valued, so adding replaces the current runnable reference.
            setStartOnEvent((IRunnableEntity) ref);
         }
            break;
         case "rPortPrototype": {
            if (!(ref instanceof IRPortPrototype)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                     "ref is not derived from " + IRPortPrototype.class.getSimpleName());
            }
            // Goes through the setter, which also updates the foreign-key column for a saved
            // event.
            setRPortPrototype((IRPortPrototype) ref);
         }
            break;
         case "dataElementPrototype": {
            if (!(ref instanceof IDataElementPrototype)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                     + IDataElementPrototype.class.getSimpleName());
            }
            // Replaces the current data element and updates its column when saved.
            setDataElementPrototype((IDataElementPrototype) ref);
         }
            break;
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
         case "startOnEvent": {
            // The type is still checked on removal even though the passed object is not otherwise
            // used.
            if (!(ref instanceof IRunnableEntity)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                     "ref is not derived from " + IRunnableEntity.class.getSimpleName());
            }
            // Clears the reference whatever object was passed.
            setStartOnEvent(null);
         }
            break;
         case "rPortPrototype": {
            if (!(ref instanceof IRPortPrototype)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                     "ref is not derived from " + IRPortPrototype.class.getSimpleName());
            }
            // Clears the port reference and, for a saved event, its column.
            setRPortPrototype(null);
         }
            break;
         case "dataElementPrototype": {
            if (!(ref instanceof IDataElementPrototype)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                     + IDataElementPrototype.class.getSimpleName());
            }
            // Clears the data element reference and its column when saved.
            setDataElementPrototype(null);
         }
            break;
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
         case "startOnEvent": {
            // All three references hold a single target.
            return true;
         }
         case "rPortPrototype": {
            return true;
         }
         case "dataElementPrototype": {
            return true;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }

   // attributes
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         case "startOnEvent": {
            // Runnable entity type, matching the check in modelAddReference.
            return IRunnableEntity.class;
         }
         case "rPortPrototype": {
            return IRPortPrototype.class;
         }
         case "dataElementPrototype": {
            return IDataElementPrototype.class;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   }

   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames;
         // Single-valued string attributes, in the column order used by the load and save
         // statements.
         modelAttributeNames = Arrays.asList(new String[] {"category", "shortName", "uuid"});
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      switch (name) {
         case "category": {
            // An invalid attribute yields an empty list rather than a list holding null.
            if (isCategoryValid()) {
               results.add(getCategory());
            }
            break;
         }
         case "shortName": {
            if (isShortNameValid()) {
               results.add(getShortName());
            }
            break;
         }
         case "uuid": {
            if (isUuidValid()) {
               results.add(getUuid());
            }
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
      return results;
   }

   public List<Object> modelGetAttributes() {
      // Values are flattened without names, so positions shift when one is invalid: with category
      // invalid the list holds only the short name and the UUID.
      List<Object> results = new LinkedList<Object>();
      if (isCategoryValid()) {
         results.add(getCategory());
      }
      if (isShortNameValid()) {
         results.add(getShortName());
      }
      if (isUuidValid()) {
         results.add(getUuid());
      }
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
         case "category": {
            // The value is cast to String, so a value of another type fails with
            // ClassCastException.
            setCategory((String) value);
            break;
         }
         case "shortName": {
            setShortName((String) value);
            break;
         }
         case "uuid": {
            setUuid((String) value);
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
         case "category": {
            // Removal ignores the value passed and marks the attribute invalid, which saves store
            // as SQL NULL.
            setCategoryInvalid();
            break;
         }
         case "shortName": {
            setShortNameInvalid();
            break;
         }
         case "uuid": {
            setUuidInvalid();
            break;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
         case "category": {
            // All three attributes hold one value each.
            return true;
         }
         case "shortName": {
            return true;
         }
         case "uuid": {
            return true;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
         case "category": {
            // All three attributes are strings.
            return String.class;
         }
         case "shortName": {
            return String.class;
         }
         case "uuid": {
            return String.class;
         }
         default: {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only AbstractVerifier subclasses run checks: the inherited checks first, then the checks
      // for this event kind.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyDataReceiveErrorEvent(this, status);
      } else if (verifier == null) {
         // Without a status object a missing or incompatible verifier is not reported at all.
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                  .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceiveErrorEvent"));
         }
      } else {
         if (status != null) {
            // Reports the verifier's class name together with this class name.
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                  verifier.getClass().getName(),
                  "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceiveErrorEvent"));
         }
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name, not by
      // the runtime class.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataReceiveErrorEvent");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Single definition lookup with the same model type and entity name; the attribute name
      // selects within it.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
            "DataReceiveErrorEvent", attributeName);
   }
}
