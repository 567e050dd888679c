/*
 * Maps one kind of PDU entity onto rows of the SYS_Pdu table and onto a parent FlexRayTpChannel's
 * PDU pool. Static loaders run a prepared statement, turn each row into an instance through a
 * reflective constructor, and keep instances in the accessor's PersistentEntityCache, so a row id
 * yields one shared object. Instance methods save and delete the single attributes inside a
 * transaction that is opened here only when none is already running. The pduPool link is loaded
 * lazily for all rows of this type at once and is kept consistent on both sides through the
 * channel's non-recursive add and remove calls. The model-navigation methods give generic,
 * name-based access to the five single-valued attributes; they report no children and no
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.FlexRayTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpChannel;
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

public class NPdu extends AbstractIPdu implements INPdu, IPersistentEntity, IIdentifiableClassEntity, IConstants, IModelElementNames {

   /**
    * Used by newInstance: the entity gets a fresh random UUID but no short name, no TresosDB and
    * no database id.
    */
   protected NPdu() {
      setUuid(UUID.randomUUID().toString());
   }
   
   public NPdu(String shortName) {
      // Fails at once on a null or empty name, before any state is set; the short name is set
      // before the UUID.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   

   @Override
   public Class<? extends IEntity> getClassType() {
      // Returns the public interface type, not this implementation class, so callers that compare
      // types see INPdu.
      return INPdu.class;
   }

   /**
    * Discriminator value for this type for DB serialization
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NPdu.class);

   /**
    * Create instance for loading of an existing entity
    */
   @Deprecated
   public NPdu(TresosDB tresosDB, long id) {
      // Both fields must be set before dbLoad, which throws when the id is negative or no TresosDB
      // is set; with no row or attribute list given, dbLoad runs its own query.
      // dbClassLoadCreateClassNPdu picks this constructor reflectively when no attribute list is
      // passed.
      m_tresosDB = tresosDB;
      m_dbId = id;

      // load of single attributes here
      dbLoad();
   }

   /**
    * Create instance for loading of an existing entity including
    * single attributes
    */
   @Deprecated
   public NPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Picked reflectively when an attribute list is given: dbLoad then reads the columns of the
      // row the ResultSet is on and neither advances nor closes it, because the calling loop still
      // owns the cursor.
      m_tresosDB = tresosDB;
      m_dbId = id;

      // load of single attributes here
      dbLoad(result, attributes);
   }

   /**
    * Set reference to the {@link TresosDB} for internal use.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Skips the superclass work when the database does not change;
      // nonRecursiveSetFlexRayTpChannelOfPduPool calls this on every link change, often with the
      // same instance.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /***************************************************************************
    * Start of database access implementation for class INPdu
    **************************************************************************/

   /**
    * Load all persistent <code>INPdu</code> from database
    */
   public static LinkedHashSet<INPdu> dbClassLoadNPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      // The statement is cached in the accessor under a fixed name and built only on the first
      // call. Rows of other PDU types in the same table are dropped later, when their
      // discriminator does not map to an INPdu class.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("NPdu_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("NPdu_selectIds", accessor.createSelectIds("SYS_Pdu", "ID", "Pdu_Type", null));
      }

      // Load the objects
      return dbClassLoadNPdu(tresosDB, selectIds, null, recurse);
   }

   /**
    * Load a specific persistent <code>INPdu</code> from database
    */
   public static INPdu dbClassLoadNPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      // Builds the statement on every call and binds the id as parameter 1; the result is the
      // first loaded entity, or null when binding fails, no row matches or the row's type is not
      // an INPdu.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("NPdu_selectClassById", 
         accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         // The bind error is queued on the TresosDB rather than thrown, so callers see only a null
         // result.
         return null;
      }

      // Load the objects
      LinkedHashSet<INPdu> loadedClasses = dbClassLoadNPdu(tresosDB, selectClassById, null, recurse);
      // A set can hold at most one entity for a single id, so the first element is the only one.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Load persistent <code>INPdu</code> from <code>PreparedStatement</code>
    */
   public static LinkedHashSet<INPdu> dbClassLoadNPdu(TresosDB tresosDB,  
         PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Passing null for referingIds tells the full overload not to read the last column or
      // collect id pairs.
      return dbClassLoadNPdu(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load persistent <code>INPdu</code> from <code>PreparedStatement</code>
    */
   public static LinkedHashSet<INPdu> dbClassLoadNPdu(TresosDB tresosDB, PreparedStatement statement, 
         List <String> attributes, boolean recurse, List<Pair<Long, INPdu>> referingIds) {
      // LinkedHashSet keeps the row order of the query; when two rows resolve to the same cached
      // instance, it is stored once.
      LinkedHashSet<INPdu> classes = new LinkedHashSet<INPdu>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The query, the walk over its rows and the close all run while holding the accessor's
         // lock, so other threads using the same accessor cannot interleave statements with this
         // cursor.
         synchronized (accessor) {
            // read the selected objects from database
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // Query failures are queued, not thrown, and an empty set is returned.
               return classes;
            }
      
            if (result == null) {
               return classes;
            }
      
            // The column count is read only when reference pairs are wanted, because the referring
            // row's id is the last column. For example, with 9 columns getLong(9) is paired with
            // the entity.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               // Null means the row's type is unknown or not an INPdu, or an SQL error was already
               // queued; such rows are skipped without adding a pair.
               INPdu o = dbClassLoadCreateClassNPdu(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
      
               // put the objects into collection
               classes.add(o);

               if (referingIds != null) {
                  // Each pair holds the id of the referring row and the entity loaded from that
                  // row; dbLoadFlexRayTpChannelOfPduPool uses these pairs to wire links.
                  referingIds.add(new Pair<Long, INPdu>(new Long(result.getLong(columns)), o));
               }
            }
            // close the result to give free resources back to database
            result.close();
         }
         // Referenced roles are loaded after the lock is released and the result is closed, so
         // their own queries do not run while this cursor is open.
         if (recurse) {
            for (INPdu o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

      } catch (SQLException e) {
         // Any SQL error while iterating is queued, and whatever entities were collected up to
         // that point are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Load persistent <code>INPdu</code>s from <code>PreparedStatement</code>
    */
   public static LinkedHashMap<String, INPdu> dbClassLoadIdentifiableNPdu(TresosDB tresosDB, 
         PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Same as the set-based loader, but the result is keyed by short name; no reference pairs
      // are collected.
      return dbClassLoadIdentifiableNPdu(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load persistent <code>INPdu</code>s from <code>PreparedStatement</code>
    */
   public static LinkedHashMap<String,INPdu> dbClassLoadIdentifiableNPdu(TresosDB tresosDB, PreparedStatement statement, 
         List <String> attributes, boolean recurse, List<Pair<Long, INPdu>> referingIds) {
      // When two rows share a short name, the later entity replaces the earlier one as the value,
      // while the key keeps its first insertion position in the map.
      LinkedHashMap<String,INPdu> classes = new LinkedHashMap<String,INPdu>();

      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         synchronized (accessor) {
            // read the selected objects from database
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
      
            // Locking, error handling and the last-column pairing below match the set-based
            // loader.
            if (result == null) {
               return classes;
            }    
      
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               // Rows that yield no INPdu are skipped, so they never claim a short-name key.
               INPdu o = dbClassLoadCreateClassNPdu(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
      
               // put the objects into collection
               classes.put(o.getShortName(), o);

               if (referingIds != null) {
                  referingIds.add(new Pair<Long, INPdu>(new Long(result.getLong(columns)), o));
               }
            }
            // close the result to give free resources back to database
            result.close();
         }
         // Recursion runs only after the result is closed, and once for each distinct surviving
         // value.
         if (recurse) {
            for (INPdu o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Helper to create a <code>INPdu</code> instance from the 
    * actual row of the result set.
    */
   private static INPdu dbClassLoadCreateClassNPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      // Every query fed to the loaders must put the row id in column 1 and the type discriminator
      // in column 2.
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         // The factory maps the discriminator string back to a Java class; a null class or one
         // outside the INPdu hierarchy makes the row count as foreign.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !INPdu.class.isAssignableFrom(type)) {
            return null; // unknown type stored in database or valid model contains no longer that type
         }

         // The cache is keyed by AbstractPdu.class and id, so all PDU subclasses share one key
         // space; a hit returns the existing instance without reloading its attributes.
         INPdu o = (INPdu)accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
         if (o == null) {
            try {
               // Without an attribute list, the two-argument constructor runs its own single-row
               // query; with a list, the four-argument constructor reads from the current row.
               // Each concrete subclass must provide both public constructors.
               if (attributes == null) {
                  Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
                  o = (INPdu) c.newInstance(new Object[] {tresosDB, Long.valueOf(id)});
               } else {
                  Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
                  o = (INPdu) c.newInstance(new Object[] {tresosDB, Long.valueOf(id), result, attributes});
               }
               
               // put the loaded object in the cache
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception e) {
               // Reflective failures (missing constructor, access or instantiation errors) are
               // rethrown unchecked instead of being queued like SQL errors.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;

      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   @Override
   public boolean dbLoad() throws TresosDBException {
      // Null arguments make the two-argument dbLoad run its own query by id.
      return dbLoad(null, null);
   }

   /**
    * Load the single attributes of the current instance
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // A negative id marks an entity that was never saved or was deleted, so there is no row to
      // read.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      // The whole read, including the attribute setters, runs while holding the accessor's lock.
      synchronized(accessor) {

         // get the data from database
         boolean ownQuery = false;
         // Missing either argument means running a fresh query; the order of attrs fixes the
         // column positions read below.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("NPdu_selectClassSingleAttributes");
            String[] attrs = {"length", "unusedBitPattern", "category", "shortName", "uuid"};
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("NPdu_selectClassSingleAttributes", 
                     accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", attrs));
               }
               // Replaces the caller's list, so the index arithmetic below matches the columns of
               // this query.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row returns false without queuing an error.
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

         // check the discriminator of the loaded row
         try {
            String discriminator = result.getString(2);
            // The discriminator must equal this class's own value exactly, so a row that belongs
            // to a subclass or sibling type is rejected with INVALID_TYPE.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                     getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         // fill the single attributes
         try {
            // While this flag is set, dbSave returns at once and setShortName skips renaming in
            // the parent pool, so the setters below only fill fields. The finally block always
            // clears it.
            m_dbLoop = true;
            // Columns 1 and 2 hold id and discriminator, so attributes start at column 3: "length"
            // at list index 0 is column 3 and "uuid" at index 4 is column 7.
            int idx = attributes.indexOf("length") + 3;
            // Whether a value is set or marked invalid is decided by the column type reported in
            // the result metadata.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setLength(result.getLong(idx));
            } else {
               setLengthInvalid();
            }

            idx = attributes.indexOf("unusedBitPattern") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setUnusedBitPattern(result.getLong(idx));
            } else {
               setUnusedBitPatternInvalid();
            }

            idx = attributes.indexOf("category") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }

            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }

            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }
            // A caller-supplied result is left open, because the caller is still iterating it.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         
         // successfully loaded single attributes, so we reset custom attributes
         // and their values to force a load later on
         m_customAttributes  = null;

         return true;
      }
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Both parent roles are loaded without recursion, ARPackage first and then the
      // FlexRayTpChannel pool link.
      dbLoadARPackage(false);
      dbLoadFlexRayTpChannelOfPduPool(false);
   }

   @Override
   public void dbSave() throws TresosDBException {
      // Acts only on an entity that already has a database and an id; passing null makes the
      // three-argument dbSave use the stored database and take the update path.
      if (m_tresosDB != null && m_dbId >= 0) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // For an entity that is not yet persistent this inserts it into the given database; for one
      // already saved, the three-argument dbSave returns early.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Check for infinite loop
      if (m_dbLoop) {
         // Saving triggered by setters while dbLoad fills fields would write half-loaded state, so
         // it is ignored.
         return;
      }

      // check TresosDB instance for errors
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         // A persisted entity stays bound to its first database; moving it requires deleting it
         // first.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      if ((refs & DB_SAVE_BOTH) == 0) {
         // refs must contain at least one bit of DB_SAVE_BOTH.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // If no new saving is done, but aggregations should only update
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         // An explicit database plus an existing id is taken as a repeated save and ignored,
         // unless only associations are to be saved. For example, dbSave(db) on a saved entity
         // does nothing, while dbSave() updates the row.
         return;
      }

      // store the TresosDB instance in this class
      if (tresosDB == null) {
         // With no database passed, the one set earlier is used; otherwise the passed one is
         // adopted before the parent check.
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      // check if we can be added (the parent has been added to the database)
      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent must already belong to the same database, so parents must be saved before their
      // children.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      // start transaction if needed
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // An outer transaction is joined, not nested; begin, commit and rollback happen here only
      // when this call opened the transaction.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // refs == DB_SAVE_ASSOCIATIONS only re-saves aggregations, so the row must already exist.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            // Only the association roles are written; for the pduPool role the store method has an
            // empty body, so that call writes nothing.
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveFlexRayTpChannelOfPduPool(DB_SAVE_ASSOCIATIONS);
         } else {
            // A negative id means no row exists yet, so an insert is needed; otherwise the
            // existing row is updated.
            if (m_dbId < 0) {
               // do insert attributes of the object
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NPdu_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     insertSingleAttributes = accessor.createPreparedStatement("NPdu_insertSingleAttributes", 
                        accessor.createInsertRow("SYS_Pdu", "Pdu_Type", 
                        new String[] {"length", "unusedBitPattern", "category", "shortName", "uuid"}));
                  }
                  // Parameter 1 is the discriminator and parameters 2 to 6 follow the column list
                  // order; each invalid value is stored as SQL NULL.
                  insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isLengthValid()) {
                     insertSingleAttributes.setLong(2, getLength());
                  } else {
                     insertSingleAttributes.setNull(2, Types.INTEGER);
                  }

                  if (isUnusedBitPatternValid()) {
                     insertSingleAttributes.setLong(3, getUnusedBitPattern());
                  } else {
                     insertSingleAttributes.setNull(3, Types.INTEGER);
                  }

                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(4, getCategory());
                  } else {
                     insertSingleAttributes.setNull(4, Types.VARCHAR);
                  }

                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(5, getShortName());
                  } else {
                     insertSingleAttributes.setNull(5, Types.VARCHAR);
                  }

                  if (isUuidValid()) {
                     insertSingleAttributes.setString(6, getUuid());
                  } else {
                     insertSingleAttributes.setNull(6, Types.VARCHAR);
                  }

                  // Exactly one inserted row counts as success; on any other count the method
                  // returns early and the finally block rolls back its own transaction, because it
                  // was never committed.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                           "Failed to add " + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The generated key is read right after the insert. The id must be set before
                  // the entity is cached, since cache lookups elsewhere in this class go by id.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // Custom attributes are saved only after the row exists and the id is known.
               dbSaveCustomAttributes();

               // put the new saved object in the cache
               accessor.getPersistentEntityCache().addEntity(this);

               // save all referenced elements
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  // Association roles are saved here only when the refs bits ask for it.
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                  dbSaveFlexRayTpChannelOfPduPool(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // do update the attributes of the object
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NPdu_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("NPdu_updateSingleAttributes", 
                        accessor.createUpdateRow("SYS_Pdu", "ID", "Pdu_Type", 
                        new String[] {"length", "unusedBitPattern", "category", "shortName", "uuid"}));
                  }
                  // Same parameter layout as the insert, plus the row id as parameter 7 for the
                  // row selection.
                  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (isLengthValid()) {
                     updateSingleAttributes.setLong(2, getLength());
                  } else {
                     updateSingleAttributes.setNull(2, Types.INTEGER);
                  }

                  if (isUnusedBitPatternValid()) {
                     updateSingleAttributes.setLong(3, getUnusedBitPattern());
                  } else {
                     updateSingleAttributes.setNull(3, Types.INTEGER);
                  }

                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(4, getCategory());
                  } else {
                     updateSingleAttributes.setNull(4, Types.VARCHAR);
                  }

                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(5, getShortName());
                  } else {
                     updateSingleAttributes.setNull(5, Types.VARCHAR);
                  }

                  if (isUuidValid()) {
                     updateSingleAttributes.setString(6, getUuid());
                  } else {
                     updateSingleAttributes.setNull(6, Types.VARCHAR);
                  }

                  updateSingleAttributes.setLong(7, m_dbId);
                  // Exactly one updated row is expected; any other count queues an error, returns
                  // early, and the finally block rolls back.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                           "Failed to update row " + m_dbId + " of SYS_Pdu"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
         }
         // Committed only when this call began the transaction; an outer caller commits its own.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }

      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // The transaction is still open here only if the commit was not reached (early return or
         // exception), so rolling back undoes a partial insert or update.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException {
      // Deleting an entity that is not persistent does nothing.
      if (!dbIsPersistent()) {
         return;
      }

      // When a channel is set, clearing it goes through nonRecursiveSetFlexRayTpChannelOfPduPool,
      // which calls dbDelete again. That nested call deletes the row and clears the id, which is
      // why persistence is checked again. When no channel is set, the setter returns at once.
      unsetAllARPackage();
      unsetAllFlexRayTpChannelOfPduPool();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Custom attributes are removed before the row that owns them.
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NPdu_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("NPdu_removeSingleAttributes", 
                  accessor.deleteRowById("SYS_Pdu", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of deleted rows is not checked; a TresosDBException is queued and the
            // transaction still commits.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         // commit changes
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

      // remove the object from the cache
      accessor.getPersistentEntityCache().removeEntity(this);

      // Once cleared, the entity counts as not persistent, and a later dbSave with a database
      // inserts it as a new row.
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   @Override
   public ITresosDBFactory dbGetFactory() {
      // Always the shared factory singleton, whatever database this entity belongs to.
      return TresosDBFactory.getInstance();
   }
   
   
   /***************************************************************************
    * Start of database access implementation for role flexRayTpChannelOfPduPool
    **************************************************************************/
   private IFlexRayTpChannel m_flexRayTpChannelOfPduPool = null;

   /**
    * Protected alias that delegates to the checked public setter.
    */
   protected void setFlexRayTpChannelOfPduPool_(IFlexRayTpChannel flexRayTpChannelOfPduPool) {
      setFlexRayTpChannelOfPduPool(flexRayTpChannelOfPduPool);
   }

   /**
    * Loads the link lazily before reading it, and casts to the implementation class; a link of
    * another IFlexRayTpChannel type would fail the cast.
    */
   protected FlexRayTpChannel getFlexRayTpChannelOfPduPool_() {
      dbLoadFlexRayTpChannelOfPduPool(false);
      return (FlexRayTpChannel) m_flexRayTpChannelOfPduPool;
   }

   @Override
   public void setFlexRayTpChannelOfPduPool(IFlexRayTpChannel flexRayTpChannelOfPduPool) throws TresosDBException {
      // Loading first ensures the comparison runs against the stored link, not against an unloaded
      // null.
      dbLoadFlexRayTpChannelOfPduPool(false);
      if (m_flexRayTpChannelOfPduPool == flexRayTpChannelOfPduPool) {
         return;
      }

      // The checks run before any state changes, so a rejected value leaves both sides untouched.
      checkSetFlexRayTpChannelOfPduPool(flexRayTpChannelOfPduPool);

      nonRecursiveSetFlexRayTpChannelOfPduPool(flexRayTpChannelOfPduPool);
   }

   /**
    * Updates both ends of the link but reaches the channels only through their non-recursive add
    * and remove calls, so the two sides do not call each other back endlessly.
    */
   public void nonRecursiveSetFlexRayTpChannelOfPduPool(IFlexRayTpChannel flexRayTpChannelOfPduPool) throws TresosDBException {
      dbLoadFlexRayTpChannelOfPduPool(false);
      if (m_flexRayTpChannelOfPduPool == flexRayTpChannelOfPduPool) {
         return;
      }
      
      IFlexRayTpChannel old = m_flexRayTpChannelOfPduPool; // Store old instance for database update

      // Detaches from the old channel's pool first; channels of another IFlexRayTpChannel type are
      // not notified.
      if (old instanceof FlexRayTpChannel) {
         ((FlexRayTpChannel) old).nonRecursiveRemovePduPool((INPdu) this);
      }

      // Clearing the link deletes this entity's row through dbUnsetFlexRayTpChannelOfPduPool and
      // then detaches it from the database, so a PDU taken out of its pool is no longer
      // persistent.
      if (flexRayTpChannelOfPduPool == null) {
         m_flexRayTpChannelOfPduPool = null;
         dbUnsetFlexRayTpChannelOfPduPool(old);
         
         dbSetTresosDB(null);
      }

      m_flexRayTpChannelOfPduPool = flexRayTpChannelOfPduPool;

      if (m_flexRayTpChannelOfPduPool != null) {
         
         // Joining the new pool also makes this entity adopt the channel's database; the role
         // store call writes nothing.
         if (m_flexRayTpChannelOfPduPool instanceof FlexRayTpChannel) {
            ((FlexRayTpChannel) m_flexRayTpChannelOfPduPool).nonRecursiveAddPduPool((INPdu) this);
         }

         dbSetTresosDB(m_flexRayTpChannelOfPduPool.dbGetTresosDB());    
         dbSetFlexRayTpChannelOfPduPool(m_flexRayTpChannelOfPduPool);
      }
   }

   /**
    * A null channel always passes. Otherwise, a persisted entity that has no parent at all,
    * neither ARPackage nor channel, is refused, as is a channel that belongs to a different
    * database; a side with no database passes the second check.
    */
   private void checkSetFlexRayTpChannelOfPduPool(IFlexRayTpChannel flexRayTpChannelOfPduPool) throws TresosDBException {
      if (flexRayTpChannelOfPduPool == null) {
         return;
      }

      // 1. Check parent containment
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      // 2. Check tresos db instance
      if (dbGetTresosDB() != null && flexRayTpChannelOfPduPool.dbGetTresosDB() != null &&
          dbGetTresosDB() != flexRayTpChannelOfPduPool.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllFlexRayTpChannelOfPduPool() throws TresosDBException {
      // Uses the checked setter; null passes the checks at once and triggers the delete described
      // in nonRecursiveSetFlexRayTpChannelOfPduPool.
      setFlexRayTpChannelOfPduPool(null);
   }

   @Override
   public IFlexRayTpChannel getFlexRayTpChannelOfPduPool() throws TresosDBException {
      // May run the join query the first time the role is read in this database.
      dbLoadFlexRayTpChannelOfPduPool(false);
      return m_flexRayTpChannelOfPduPool;
   }

   @Override
   public boolean isFlexRayTpChannelOfPduPoolValid() throws TresosDBException {
      // Valid just when a channel is linked after lazy loading.
      return getFlexRayTpChannelOfPduPool() != null;
   }

   @Override
   public boolean isFlexRayTpChannelOfPduPoolOptional() {
      // The pool link is optional, so a PDU with no channel is a legal state.
      return true;
   }

   /**
    * Store role instance of aggregation 'pduPool' in the database
    */
   private void dbSetFlexRayTpChannelOfPduPool(IFlexRayTpChannel flexRayTpChannelOfPduPool) throws TresosDBException {
      // Always passes DB_SAVE_BOTH to the two-argument overload.
      dbSetFlexRayTpChannelOfPduPool(flexRayTpChannelOfPduPool, DB_SAVE_BOTH);
   }

   /**
    * Store role instance of aggregation 'pduPool' in the database;
    * there is nothing to store for this role.
    */
   private void dbSetFlexRayTpChannelOfPduPool(IFlexRayTpChannel flexRayTpChannelOfPduPool, int ref) throws TresosDBException {
   }

   /**
    * Remove role instance of aggregation 'pduPool' from database
    */
   private void dbUnsetFlexRayTpChannelOfPduPool(IFlexRayTpChannel flexRayTpChannelOfPduPool) {
      // Remove from persistent store
      // This is secure to call if no such instance
      // is created
      dbDelete();
   }

   /**
    * Load role instance 'pduPool' from database
    */
   @SuppressWarnings("unchecked")
   protected void dbLoadFlexRayTpChannelOfPduPool(boolean recurse) {
      // Entities that are not persistent have nothing stored, so their in-memory link is kept as
      // is.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();              
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // The cache keeps one loaded flag per entity type and the number 5. Once set, later
            // calls skip the query unless recurse is true, because a single query resolves the
            // links of every NPdu row.
            if (recurse || !cache.isLoaded(dbGetType(), 5)) {
               // These channel attributes are passed to the channel loader, so its reflective
               // constructor can read them from the joined row instead of querying again.
               final List<String> dbLoadAttributesFlexRayTpChannelOfPduPool = Arrays.asList(
                  "extendedAddressing", 
                  "transmitCancellation", 
                  "timeCs", 
                  "maximumMessageLength", 
                  "minimumSeparationTime", 
                  "multicastSegmentation", 
                  "ackType"
               );
               PreparedStatement query = accessor.getPreparedStatement("NPdu_dbLoadFlexRayTpChannelOfPduPool");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("NPdu_dbLoadFlexRayTpChannelOfPduPool", 
                        accessor.createSelectIdsFromJoin("SYS_TpChannel", "ID", "TpChannel_Type", "SYS_Pdu", "ID", "FlexRayTpChannel_PduPool_ID", 
                           dbLoadAttributesFlexRayTpChannelOfPduPool.toArray(new String[dbLoadAttributesFlexRayTpChannelOfPduPool.size()])));
                  }

                  List<Pair<Long, IFlexRayTpChannel>> referencedIds = new ArrayList<Pair<Long, IFlexRayTpChannel>>();
                  // Fills referencedIds with pairs of PDU row id and loaded channel, taken from
                  // the last column of each joined row.
                  FlexRayTpChannel.dbClassLoadFlexRayTpChannel(m_tresosDB, query, dbLoadAttributesFlexRayTpChannelOfPduPool, recurse, referencedIds);
                  // Only this instance is reset before rewiring, so it ends with no channel when
                  // no joined row refers to it.
                  m_flexRayTpChannelOfPduPool = null;

                  // directly iterate references and set appropriate
                  // instances in this entity
                  boolean isDbClassLoadNPdu = false;
                  for (Pair<Long, IFlexRayTpChannel> referencedId : referencedIds) {
                     long id = (Long) referencedId.getFirst();
                     INPdu other = (INPdu)cache.getEntity(dbGetType(), id);
                     if (other == null) {
                        if (!isDbClassLoadNPdu) {
                           dbClassLoadNPdu(m_tresosDB, false);
                           isDbClassLoadNPdu = true;
                           other = (INPdu)cache.getEntity(dbGetType(), id);
                        }
                     }

                     // Assigning the field directly skips the setter's checks and pool updates;
                     // the instanceof check also skips ids that are still missing from the cache.
                     if (other instanceof NPdu) {
                        ((NPdu) other).m_flexRayTpChannelOfPduPool = (IFlexRayTpChannel) referencedId.getLast();
                     }
                  }
                  // Marking the role as loaded stops later getters from repeating the join for any
                  // NPdu of this type.
                  cache.setLoaded(dbGetType(), 5);
                  clearShortNameCache();
               } catch (TresosDBException e) {
                  // Errors are queued as update failures, and the loaded flag stays unset, so the
                  // next access tries again.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Save role instance 'pduPool' to database
    */
   protected void dbSaveFlexRayTpChannelOfPduPool(int ref) throws TresosDBException {
      // Acts only when the entity is persistent and linked; the store call behind it has an empty
      // body.
      if (dbIsPersistent() && m_flexRayTpChannelOfPduPool != null) {
         dbSetFlexRayTpChannelOfPduPool(m_flexRayTpChannelOfPduPool, ref);
      }
   }
   
   /**************************************************************************
    * End of database access implementation for class INPdu
    ************************************************************************/
   

   
   /*
    * Navigate meta model
    */
   
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Interface types accepted as parent types for this element.
      return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            ICommunicationCluster.class,
            IFlexRayTpChannel.class,
            IPhysicalChannel.class
      );
   }

   @Override
   public IClassEntity modelGetParent() {
      // The ARPackage link wins over the channel link; either getter may query the database first.
      IClassEntity parent;
      parent = (IClassEntity)getARPackage();
      if (parent != null) {
         return parent;
      }

      parent = (IClassEntity)getFlexRayTpChannelOfPduPool();
      if (parent != null) {
         return parent;
      }

      return null;
   }

   @Override
   public boolean modelHasParent() {
      // Goes through modelGetParent, so it may trigger the same lazy loads.
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance() {
      // Returns a detached instance with its own random UUID, no short name and no database.
      return new NPdu();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
      // Returns null for any entity argument.
      return null;
   }

   public boolean modelAcceptsChilds() {
      // This type holds no contained children.
      return false;
   }

   @Override
   public List<String> modelGetChildNames() {
      // An empty child-name list, consistent with modelAcceptsChilds returning false.
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // A fresh empty list on each call, so callers may add to it without affecting this entity.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // With only a default branch, every name throws; TresosDBException must be unchecked, since
      // the method declares no throws clause.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      // No child roles exist, so removing any name fails.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      // Every child query below throws for any name, because this type defines no child roles.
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

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      // Sorting children fails for any name.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(String name) {
      // There is no child type to return for any name.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   
   @Override
   public List<String> modelGetReferenceNames() {
      // No association references are exposed by the generic model API.
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      // A new empty list on each call.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // Every name is rejected, not only unknown ones.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }



   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      // The reference queries below each throw for any name, matching the empty reference-name
      // list.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      // Adding a reference fails for every association name.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      // Removing a reference fails for every association name.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Lazily built, shared by all instances and wrapped as unmodifiable so callers cannot change
    * it.
    */
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames() {
      // Built on first use; the order matches the column order used by dbLoad and dbSave.
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(
            "length", 
            "unusedBitPattern", 
            "category", 
            "shortName", 
            "uuid"
         );
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }

      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name) {
      // Returns zero or one element: empty when the attribute is marked invalid, its value when
      // valid; unknown names throw.
      List<Object> results = new LinkedList<Object>();
      switch (name) {
      case "length":
         if (isLengthValid()) {
            results.add(getLength());
         }
         break;
      case "unusedBitPattern":
         if (isUnusedBitPatternValid()) {
            results.add(getUnusedBitPattern());
         }
         break;
      case "category":
         if (isCategoryValid()) {
            results.add(getCategory());
         }
         break;
      case "shortName":
         if (isShortNameValid()) {
            results.add(getShortName());
         }
         break;
      case "uuid":
         if (isUuidValid()) {
            results.add(getUuid());
         }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   public List<Object> modelGetAttributes() {
      // Valid values in fixed attribute order, with invalid ones left out, so positions shift. For
      // example, with category invalid, shortName lands at index 2 instead of 3.
      List<Object> results = new LinkedList<Object>();
      if (isLengthValid()) {
         results.add(getLength());
      }
      if (isUnusedBitPatternValid()) {
         results.add(getUnusedBitPattern());
      }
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
      case "length":
         // The value is cast to the attribute's Java type; a value of another type fails with
         // ClassCastException before any setter runs.
         setLength((Long) value);
         break;
      case "unusedBitPattern":
         setUnusedBitPattern((Long) value);
         break;
      case "category":
         setCategory((String) value);
         break;
      case "shortName":
         // Goes through the overridden setShortName, so a linked channel's pool is renamed too.
         setShortName((String) value);
         break;
      case "uuid":
         setUuid((String) value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // The value argument is ignored; removal only marks the attribute invalid.
      switch (name) {
      case "length":
         setLengthInvalid();
         break;
      case "unusedBitPattern":
         setUnusedBitPatternInvalid();
         break;
      case "category":
         setCategoryInvalid();
         break;
      case "shortName":
         setShortNameInvalid();
         break;
      case "uuid":
         setUuidInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      // All five attributes hold a single value; any other name falls through to the exception.
      switch (name) {
         case "length":
            return true;
         case "unusedBitPattern":
            return true;
         case "category":
            return true;
         case "shortName":
            return true;
         case "uuid":
            return true;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }

   public Class<?> modelGetAttributeType(String name) {
      // Numeric attributes report primitive long.class, not Long.class.
      switch (name) {
         case "length":
            return long.class;
         case "unusedBitPattern":
            return long.class;
         case "category":
            return String.class;
         case "shortName":
            return String.class;
         case "uuid":
            return String.class;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }

   /**
    * Interaction with {@link IVerifier}
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // An AbstractVerifier runs the superclass checks first, then the NPdu-specific ones; a
      // missing or foreign verifier is only recorded when a status object is given.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyNPdu(this, status);
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER("" + verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu"));
         }
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed key "NPdu".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NPdu");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NPdu", attributeName);
   }
   
   /**
    * Renames this entity in the pool of its parent channel before changing the short name
    */
   @Override
   public void setShortName(String shortName) throws TresosDBException {
      // The identity check covers two nulls; the equals check covers equal strings. A null new
      // name with a non-null old one goes on to the rename.
      if (m_shortName == shortName) {
         return;
      }
      if (m_shortName != null && m_shortName.equals(shortName)) {
         return;
      }
      // During dbLoad the name is only stored, since the pool rename would query and change the
      // parent while loading.
      if (!m_dbLoop) {
         IEntity parent;
         // Reading the channel may load the pool link from the database first.
         parent = (IEntity) getFlexRayTpChannelOfPduPool();
         if (parent != null) {
            if (parent instanceof FlexRayTpChannel) {
               // The pool rename and the field change happen while holding the channel's lock, so
               // other code synchronizing on that channel never sees one without the other.
               synchronized(parent) {
                  ((FlexRayTpChannel) parent).renamePduPool((INPdu) this, shortName);
                  super.setShortName(shortName);
               }
               // Returning here keeps the superclass setter from running a second time.
               return;
            } else {
               // A parent that is not the implementation class cannot rename its pool, so the
               // change is refused and the name stays as it was.
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + FlexRayTpChannel.class.getSimpleName());
            }
         }
      }
      // Reached with no linked channel or during dbLoad: the name changes without touching any
      // pool.
      super.setShortName(shortName);
   }
}
