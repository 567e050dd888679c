/*
 * Maps one event entity onto rows of the shared CMN2_AbstractEvent table, tagged by writing
 * DB_DISCRIMINATOR_VALUE into the AbstractEvent_Type column, and exposes the entity to a generic
 * tree model. The static dbClassLoad methods run a query while holding the DatabaseAccessor lock,
 * then build or reuse a cached instance per matching row through reflection, and can call
 * dbLoadReferenced on each result afterwards. dbLoad, dbSave and dbDelete read, insert or update,
 * and remove that row together with its three string attributes. The trigger reference lives in
 * m_trigger and is mirrored in the BswExternalTriggerOccurredEvent_Trigger_ID column, and
 * m_dbIsSetTrigger records whether that column has been written. The model methods dispatch by
 * role name to one child role, four references and three attributes, and throw for any other name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Generated class of model element BswExternalTriggerOccurredEvent. 
 */
public class  BswExternalTriggerOccurredEvent      extends AbstractBswScheduleEvent  implements  
                                                                                        IPersistentEntity,
                                                                                        IIdentifiableClassEntity,
                                                                                        IBswExternalTriggerOccurredEvent,
                                                                                        IConstants,
                                                                                        IModelElementNames     {


   /**
    * Protected Constructor. Has to be used only by provider framework.
    * Use <code>BswExternalTriggerOccurredEvent(String shortName)</code> instead.
    */
   protected BswExternalTriggerOccurredEvent() {   
      // Each instance made this way, for example through newInstance, gets a fresh random UUID and
      // no shortName. The instance is not tied to any database (m_tresosDB and m_dbId are not
      // touched here).
      setUuid(java.util.UUID.randomUUID().toString());
   }


   /**
    * Constructor. Only for creation of new object.
    * @param shortName  a valid shortName
    */
   public BswExternalTriggerOccurredEvent(String shortName) {
      
      // Rejects a missing or empty shortName before any state is set, so a new event always starts
      // with a usable name.
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);

      // The UUID is generated after the name is set. A later dbLoad overwrites it with the stored
      // value when the entity is read back.
      setUuid(java.util.UUID.randomUUID().toString());
   }
   
   
   @Override       
   public Class<? extends IEntity> getClassType() {
      // Reports the public interface rather than this implementation class, so type checks
      // elsewhere compare against IBswExternalTriggerOccurredEvent.
      return IBswExternalTriggerOccurredEvent.class;
   }
   
   
   // ######### BEGIN DATABASE GLUE CODE ########

   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswExternalTriggerOccurredEvent.class);
   
   /**
    * Reflective loading uses this signature when no attribute list is supplied. It attaches to the
    * database and id first, because dbLoad checks both and throws if either is missing. The
    * boolean result of dbLoad is discarded, so a failed load leaves only a queued error.
    */
   @Deprecated
   public BswExternalTriggerOccurredEvent(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId     = id;
      dbLoad();
   }

   /**
    * Used when the caller already holds a positioned ResultSet. The attributes list tells dbLoad
    * which columns (from column 3 onward) hold which attribute, so the list must match the query's
    * column order.
    */
   @Deprecated
   public BswExternalTriggerOccurredEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId     = id;
      dbLoad(result, attributes);
   }

   /* (non-Javadoc)
    * @see AutosarObject#dbSetTresosDB(TresosDB)
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Reattaching to the database the entity already belongs to returns early and skips the base
      // class work.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }
   
   
   /**
    * Selects the id and discriminator of every row in CMN2_AbstractEvent. The statement is built
    * once and then fetched by name from the accessor on later calls. Passing null attributes makes
    * each new instance run its own attribute query in its constructor.
    */
   public static java.util.LinkedHashSet<IBswExternalTriggerOccurredEvent> dbClassLoadBswExternalTriggerOccurredEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("BswExternalTriggerOccurredEvent_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("BswExternalTriggerOccurredEvent_selectIds", accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
      }
      return dbClassLoadBswExternalTriggerOccurredEvent(tresosDB, selectIds, null, recurse);
   }


   /**
    * Loads one event by row id. If binding the id fails, the error is queued and null is returned.
    * A row with another discriminator, or no row at all, also yields null, because the shared
    * loader returns an empty set.
    */
   public static IBswExternalTriggerOccurredEvent dbClassLoadBswExternalTriggerOccurredEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      PreparedStatement selectClassById = accessor.createPreparedStatement("BswExternalTriggerOccurredEvent_selectClassById", accessor.createSelectRowById("CMN2_AbstractEvent","ID", "AbstractEvent_Type", null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      java.util.LinkedHashSet<IBswExternalTriggerOccurredEvent> loadedClasses = dbClassLoadBswExternalTriggerOccurredEvent(tresosDB, selectClassById, null, recurse);
      // Takes the first (and, for a by-id query, only) loaded entity from the insertion-ordered
      // set.
      return ((loadedClasses != null) && (loadedClasses.size() > 0))?loadedClasses.iterator().next():null;
   }


   /**
    * Convenience overload that does not collect referring ids.
    */
   public static java.util.LinkedHashSet<IBswExternalTriggerOccurredEvent> dbClassLoadBswExternalTriggerOccurredEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadBswExternalTriggerOccurredEvent(tresosDB, statement, attributes, recurse,  null );
   }
   

   /**
    * Core loader. The query runs and is iterated while holding the accessor lock, so no other
    * database work can interleave. Rows of other event types are skipped, not reported. When
    * referingIds is given, the last column of each row must carry the id of the entity that refers
    * to the loaded one, and that id is paired with the result. SQL failures are queued and
    * whatever was collected so far is returned.
    */
   public static java.util.LinkedHashSet<IBswExternalTriggerOccurredEvent> dbClassLoadBswExternalTriggerOccurredEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<lorlara.tresos.lib2.util.Pair<Long,IBswExternalTriggerOccurredEvent>> referingIds) {

      java.util.LinkedHashSet<IBswExternalTriggerOccurredEvent> classes = new java.util.LinkedHashSet<IBswExternalTriggerOccurredEvent>();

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
   
            // Only a referring-id query needs the column count. For example, a joined query with
            // six columns reads the referring id from column 6 of every row.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
   
            while (result.next()) {
               IBswExternalTriggerOccurredEvent o = dbClassLoadCreateClassBswExternalTriggerOccurredEvent(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IBswExternalTriggerOccurredEvent>(Long.valueOf(result.getLong(columns)), o));
               }
            }
   
            result.close();
         }
         // Referenced entities are loaded after the synchronized block ends, so each
         // dbLoadReferenced call takes the lock again on its own.
         if (recurse) {
            for (IBswExternalTriggerOccurredEvent o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
      
      return classes;
   }
   

   /**
    * Same as the set-based overload, but results are keyed by shortName and no referring ids are
    * collected.
    */
   public static java.util.LinkedHashMap<String, IBswExternalTriggerOccurredEvent> dbClassLoadIdentifiableBswExternalTriggerOccurredEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableBswExternalTriggerOccurredEvent(tresosDB, statement, attributes, recurse,  null );
   }
   

   /**
    * Works like the set loader, but puts each entity into a LinkedHashMap keyed by shortName. If
    * two rows share a name, the later entity replaces the earlier value while the key keeps its
    * first insertion position.
    */
   public static java.util.LinkedHashMap<String, IBswExternalTriggerOccurredEvent> dbClassLoadIdentifiableBswExternalTriggerOccurredEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<lorlara.tresos.lib2.util.Pair<Long,IBswExternalTriggerOccurredEvent>> referingIds) {

      java.util.LinkedHashMap<String, IBswExternalTriggerOccurredEvent> classes = new java.util.LinkedHashMap<String, IBswExternalTriggerOccurredEvent>();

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
   
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
   
            while (result.next()) {
               IBswExternalTriggerOccurredEvent o = dbClassLoadCreateClassBswExternalTriggerOccurredEvent(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // The key is whatever getShortName returns after loading. A row whose name is
               // invalid is still stored, under that returned value.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IBswExternalTriggerOccurredEvent>(Long.valueOf(result.getLong(columns)), o));
               }
            }
   
            result.close();
         }
         if (recurse) {
            for (IBswExternalTriggerOccurredEvent o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
      
      return classes;
   }
   

   /**
    * Expects column 1 to hold the row id and column 2 the discriminator. The discriminator is
    * resolved to a class through the factory. Any class assignable to the event interface is
    * accepted, so a subtype row produces its own subtype instance. If the class is unknown or
    * unrelated, the method returns null.
    */
   private static IBswExternalTriggerOccurredEvent dbClassLoadCreateClassBswExternalTriggerOccurredEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if (type == null || !IBswExternalTriggerOccurredEvent.class.isAssignableFrom(type)) {
            return null;
         }
         // The cache is keyed by the AbstractEvent base class plus the id. An entity already
         // loaded through any event query is reused, so its in-memory state is not reread.
         IBswExternalTriggerOccurredEvent o = (IBswExternalTriggerOccurredEvent)accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
         if (o == null) {
            try {
               Constructor<?> c;
               // With no attribute list, the constructor runs its own query. Otherwise the
               // row-reading constructor consumes the current row, which must already contain the
               // attribute columns.
               if (attributes == null) {
                  c = type.getConstructor(TresosDB.class, Long.TYPE);
                  o = (IBswExternalTriggerOccurredEvent)c.newInstance(tresosDB, Long.valueOf(id));
               } else {
                  c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                  o = (IBswExternalTriggerOccurredEvent)c.newInstance(tresosDB, Long.valueOf(id), result, attributes);  
               }
               // Registering the new instance means later lookups, including those in
               // dbLoadTrigger, find the same object instead of creating a duplicate.
               accessor.getPersistentEntityCache().addEntity(((IPersistentEntity)o));
            } catch (Exception e) {
               // Any reflection failure, including an exception thrown inside the constructor,
               // becomes an unchecked IllegalStateException rather than a queued error.
               throw new IllegalStateException("Cannot access class "+type.getName()+": "+ e.getMessage(), e);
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
      // Passing nulls forces dbLoad to run its own single-row query.
      return dbLoad(null, null);
   }


   /**
    * Preconditions are a non-negative id and an attached database; breaking either throws. Column
    * layout is fixed: column 1 is the id, column 2 the discriminator, and attribute columns
    * follow. A false result means the row is missing, the query failed, or the row belongs to
    * another event type.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // A caller-supplied row is used only if both the row and its attribute list are present.
         // Otherwise the method queries the three attributes itself and marks the result as its
         // own to close.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("BswExternalTriggerOccurredEvent_selectClassSingleAttributes");
            String[] attrs = { "category", "uuid", "shortName" };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("BswExternalTriggerOccurredEvent_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_AbstractEvent","ID", "AbstractEvent_Type", attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // Moves the cursor onto the single row. No row means the entity no longer exists,
               // so the method returns false without queuing an error.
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
      
         try {
            String discriminator = result.getString(2);
            // Guards against loading a row that belongs to a different subtype of the shared table
            // into this class.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
      
         try {
            // While m_dbLoop is true, dbSave returns immediately. This stops the setters called
            // below from writing back the values being read. The finally block always clears the
            // flag.
            m_dbLoop = true;
            int idx;
            
            // Column index is the attribute's position in the list plus 3. With the list
            // {category, uuid, shortName}, category reads column 3, uuid column 4 and shortName
            // column 5.
            idx = attributes.indexOf( "category") + 3;
            // If the column's reported SQL type is NULL, the attribute is marked invalid instead
            // of being set.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }

            idx = attributes.indexOf( "uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }

            idx = attributes.indexOf( "shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }

            // A caller-supplied ResultSet stays open because the caller still iterates it.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         
         // Dropping the cached custom attributes makes them reload on next use, matching the
         // freshly read row.
         m_customAttributes = null;
         
         return true;
      }
   }

   
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Loads every association without recursion. Each loader returns early once its type is
      // marked loaded in the cache.
      dbLoadActivationReasonRepresentation(false);
      dbLoadStartsOnEvent(false);
      dbLoadBswInternalBehavior(false);

      // ExternalTriggerOccuredEvent.disabledInMode
      dbLoadDisabledInMode(false);

      dbLoadContextLimitation(false);
      dbLoadTrigger(false);
   }

   @Override
   public void dbSave() throws TresosDBException {
      // The no-argument save only updates an entity that is already attached and persistent. A new
      // entity must be saved through an overload that names the database.
      if (m_tresosDB != null && m_dbId >= 0) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException{
      // Saves the row and all associations.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   
   /**
    * Inserts the row if it is new and updates it if it exists, or, with DB_SAVE_ASSOCIATIONS
    * alone, rewrites only the reference columns. Insert or update failures are queued, not thrown,
    * and the transaction opened here is rolled back. State errors such as a foreign database, a
    * missing refs bit or a parent in another database throw TresosDBException.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // A save that starts during dbLoad is ignored.
      if (m_dbLoop) {
         // Referenced object is already being saved
         return;
      }
      
      // An entity persisted in one database cannot be saved into another.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      
      // refs must contain at least one of the DB_SAVE_BOTH bits. Zero is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      
      // Saving into a given TresosDB is a no-op for a row that already exists, unless only
      // references are requested (refs == DB_SAVE_ASSOCIATIONS).
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         // Referenced entity is already saved
         return;
      }
      

      // A null argument reuses the attached database. A non-null one attaches the entity to it
      // before saving.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      
      // The parent must live in the same database, so its row can be referenced.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Only a transaction begun here is committed or rolled back here. Inside an outer
      // transaction, the caller decides the outcome.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // In associations-only mode no row is written, so the row must already exist.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
            dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
            dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);

            // ExternalTriggerOccuredEvent.disabledInMode
            dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);

            dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
            dbSaveTrigger(DB_SAVE_ASSOCIATIONS);

         } else if (m_dbId < 0) {

            // Insert path. Parameter 1 is the discriminator and parameters 2 to 4 are category,
            // uuid and shortName in that order. An invalid attribute is written as SQL NULL.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswExternalTriggerOccurredEvent_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("BswExternalTriggerOccurredEvent_insertSingleAttributes", accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String[] { "category", "uuid", "shortName" }));
               }
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

               if (isCategoryValid()) {
                  insertSingleAttributes.setString(2, getCategory());
               } else {
                  insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }
               
               if (isUuidValid()) {
                  insertSingleAttributes.setString(3, getUuid());
               } else {
                  insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
               
               if (isShortNameValid()) {
                  insertSingleAttributes.setString(4, getShortName());
               } else {
                  insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }
               
               // Anything other than one inserted row aborts. The early return skips the commit,
               // so the finally block rolls back a transaction begun here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ this.getClass().getSimpleName() +" to database"));
                  return;
               }
               // The generated id is read right after the insert. From here on, the entity counts
               // as persistent for the steps that follow.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Custom attributes, the cache entry and the disabledInMode children all need the new
            // id, so they come after the insert.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            dbSaveDisabledInMode(DB_SAVE_ENTITY);
            // Association columns are written only when requested, since the referenced entities
            // must already be persistent.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
               dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
               dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);

               // ExternalTriggerOccuredEvent.disabledInMode
               dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);

               dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
               dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            // Update path. It uses the same parameter order as the insert, plus the row id as
            // parameter 5 in the WHERE clause.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswExternalTriggerOccurredEvent_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("BswExternalTriggerOccurredEvent_updateSingleAttributes", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String[] { "category", "uuid", "shortName" }));
               }
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
   
               if (isCategoryValid()) {
                  updateSingleAttributes.setString(2, getCategory());
               } else {
                  updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }
               
               if (isUuidValid()) {
                  updateSingleAttributes.setString(3, getUuid());
               } else {
                  updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
               
               if (isShortNameValid()) {
                  updateSingleAttributes.setString(4, getShortName());
               } else {
                  updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }
               updateSingleAttributes.setLong(5, m_dbId);
               
               // A count other than one, for example when the row was deleted elsewhere, is queued
               // as an error and rolls back a transaction begun here.
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_AbstractEvent"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         
         }
         // Reached only when no early return happened.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // If this method began a transaction and it is still open at this point (early return or
         // exception), it is rolled back.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }


   @Override
   public void dbDelete() throws TresosDBException {
      // Deleting an entity that was never saved does nothing.
      if (!dbIsPersistent()) {
         return;
      }
      
      // associations
      unsetAllDisabledInMode();
      // References are cleared before the row is removed so their columns are set to NULL first.
      // The parent link is cleared last because unsetting it may already delete this entity.
      unsetAllActivationReasonRepresentation();
      unsetAllStartsOnEvent();
      unsetAllContextLimitation();
      unsetAllTrigger();
      unsetAllBswInternalBehavior();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }

      // Custom attribute data is removed before the row itself.
      dbDeleteCustomAttributes();
        
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // A failed delete is queued, but the transaction still commits, so the cache and id are
         // reset below even then.
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswExternalTriggerOccurredEvent_removeSingleAttributes");
            if (removeSingleAttributes == null) {
                 removeSingleAttributes = accessor.createPreparedStatement("BswExternalTriggerOccurredEvent_removeSingleAttributes", accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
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
      // After removal the entity is detached. Its id becomes -1, the value dbSave treats as a row
      // not yet inserted.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
      
   }


   @Override
   public ITresosDBFactory dbGetFactory() {
      // Every instance shares the factory singleton.
      return TresosDBFactory.getInstance();
   }
   
   // ######### END DATABASE GLUE CODE ########
   

   //############### BEGIN ASSOCIATIONS CODE ####################
   
     /**
     * Direct Association trigger (entity BswExternalTriggerOccurredEvent)
     */
     private ITrigger m_trigger = null;

   /**
    * Sets the referenced trigger.
    */
   protected void setTrigger_( ITrigger trigger ) {
      // Protected alias that goes through the full setter logic.
      setTrigger(trigger);
   }


   /**
    * Returns the referenced trigger as implementation class.
    */
   protected Trigger getTrigger_() {
      // Same as getTrigger, but cast to the Trigger implementation. This fails if the stored
      // reference is some other ITrigger implementation.
      dbLoadTrigger(false);
      checkTrigger();
      return (Trigger) m_trigger;
   }

   /**
    * Sets the referenced trigger and updates the database reference.
    */
   @Override
   public void setTrigger( ITrigger trigger ) throws TresosDBException {   
      // Loading first ensures the comparison below sees the stored reference and not a field that
      // has not been loaded yet.
      dbLoadTrigger(false);

      // References are compared by identity, so setting the same object again does no database
      // work.
      if (m_trigger == trigger) {
         // value has not been changed
         return;
      }

      // Validation runs before any state changes, so a rejected trigger leaves the old reference
      // untouched.
      checkSetTrigger(trigger);

      // The old foreign key is cleared before the new one is written. This resets
      // m_dbIsSetTrigger, so dbSetTrigger performs a real update.
      if (m_trigger != null) {
         dbUnsetTrigger(m_trigger);
      }
   
      m_trigger = trigger;

      if (m_trigger != null) {   
         dbSetTrigger(m_trigger);
      }
   
   }


   /**
    * Null always passes. A cross-database reference is rejected only when both entities are
    * attached. If either one is not attached yet, the check passes.
    */
   private void checkSetTrigger(ITrigger trigger) throws TresosDBException {   
      if (trigger == null) {
         return;
      }
   
      if (dbGetTresosDB() != null
          && trigger.dbGetTresosDB() != null
          && dbGetTresosDB() != trigger.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   
   }


   protected void unsetAllTrigger() throws TresosDBException {
      // Used by dbDelete to null the trigger column before the row goes away.
      setTrigger(null);
   }

   
   /**
    * Returns the referenced trigger.
    */
   @Override
   public ITrigger getTrigger() throws TresosDBException  {   
      // checkTrigger can silently drop a reference whose target was deleted, so the result may be
      // null even after the reference was set.
      dbLoadTrigger(false);
      checkTrigger();
   
      return m_trigger;
   }


   /**
    * Returns the referenced trigger, throws if it is not set.
    */
   @Override
   public ITrigger getValidTrigger() throws TresosDBException {   
      // Unlike getTrigger, throws instead of returning null when no trigger is set.
      if (!isTriggerValid()) {
         throw newInvalidQueryException( "Trigger" );
      }
      return getTrigger();
   }


   @Override
   public boolean isTriggerValid() throws TresosDBException {
      // Goes through the same load and dangling-reference check as getTrigger.
      dbLoadTrigger(false);
      checkTrigger();
      return m_trigger != null;
	}
   
   
   /**
    * This element is ATP optional instance attribute
    */
   @Override
   public boolean isTriggerOptional() {
      // The trigger may legitimately be absent.
      return true;
   }


   /**
    * Drops the reference if the referenced trigger is no longer persistent.
    */
   private void checkTrigger() throws TresosDBException {   
      // Acts only when this entity is persistent and refers to a trigger that is no longer
      // persistent. In that case it unsets the reference, which also writes NULL to the column.
      if ((!dbIsPersistent() ) || (m_trigger == null) || (m_trigger.dbIsPersistent())) {
         return;
      }
      // otherwise unset it
      setTrigger(null);
   }


   private void dbSetTrigger( ITrigger trigger ) throws TresosDBException {
      // Defaults to writing both entity and association state.
      dbSetTrigger(trigger, DB_SAVE_BOTH);
   }


   /**
    * True once the trigger foreign key column holds the current reference. dbSetTrigger and
    * dbLoadTrigger set it and dbUnsetTrigger clears it, which avoids redundant updates.
    */
   private boolean m_dbIsSetTrigger = false;


   /**
    * Writes the trigger's row id into this event's foreign key column. Nothing happens for a
    * non-persistent event. A non-persistent trigger throws, because it has no id to store. SQL
    * failures are queued.
    */
   private void dbSetTrigger( ITrigger trigger, int ref ) throws TresosDBException {   
      // m_tresosDB may be null if initialized by constructor
      if (!dbIsPersistent()) {
         return;
      }
   
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       synchronized (accessor) {
          if (!trigger.dbIsPersistent()) {
            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswExternalTriggerOccurredEvent","trigger", getNearestIdentifiableAsPath(), "ITrigger"));
         }

         // Skips the update when the column is already known to hold the reference.
         if (!m_dbIsSetTrigger) {

            long otherId = trigger.dbGetId();

            
            PreparedStatement query = accessor.getPreparedStatement("BswExternalTriggerOccurredEvent_dbSetTrigger");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("BswExternalTriggerOccurredEvent_dbSetTrigger", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[] { "BswExternalTriggerOccurredEvent_Trigger_ID" }));
               }
               // Parameter 1 is the referenced trigger id and parameter 2 selects this event's
               // row.
               query.setLong(1, otherId);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);

               // Set only after a successful update, so a failed write is retried on the next
               // save.
               m_dbIsSetTrigger = true;
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
   
            
         }
      }
   }


   /**
    * Reuses the same cached update statement as dbSetTrigger, writing NULL as the foreign key. The
    * database is touched only when the column was actually set.
    */
   private void dbUnsetTrigger( ITrigger trigger ) {

      if (dbIsPersistent() && m_dbIsSetTrigger) {
         // BswExternalTriggerOccurredEvent is being destroyed or the trigger has been removed

         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // Foreign key BswExternalTriggerOccurredEvent_Trigger_ID is stored in CMN2_AbstractEvent and is set NULL
            PreparedStatement query = accessor.getPreparedStatement("BswExternalTriggerOccurredEvent_dbSetTrigger");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("BswExternalTriggerOccurredEvent_dbSetTrigger", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[] { "BswExternalTriggerOccurredEvent_Trigger_ID" }));
               }
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId);   
               dbExecuteUpdate(query);
   
               
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
   
         
      }
  
      // Cleared even when no update ran, so a later dbSetTrigger always writes.
      m_dbIsSetTrigger = false;
   
   }
   

   /**
    * Loads triggers for all events of this type in one joined query, not just for this instance.
    * Each result row gives a Trigger and, in its last column, the referring event id. A cache mark
    * for the type makes later non-recursive calls return at once, while recurse=true forces a
    * reload. Nothing happens for a non-persistent entity.
    */
   protected void dbLoadTrigger( boolean recurse ) {

      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(), 22)) {
               return;
            }

            // List of attribute we want to load
            List<String> dbLoadAttributesTrigger = Arrays.asList(new String[] { "category", "uuid", "shortName", "swImplPolicy" });

            PreparedStatement query = accessor.getPreparedStatement("BswExternalTriggerOccurredEvent_dbLoadTrigger");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("BswExternalTriggerOccurredEvent_dbLoadTrigger", accessor.createSelectIdsFromJoin("CMN2_Trigger", "ID", null, "CMN2_AbstractEvent", "ID", "BswExternalTriggerOccurredEvent_Trigger_ID", dbLoadAttributesTrigger.toArray(new String[dbLoadAttributesTrigger.size()])));
               }
      
               // trigger references Trigger 
               List<Pair<Long, ITrigger>> referencedIds = new ArrayList<Pair<Long, ITrigger>>();

               // load trigger by using the ids
               Trigger.dbClassLoadTrigger(m_tresosDB, query, dbLoadAttributesTrigger, recurse, referencedIds);

               // Only this instance is cleared. It stays null unless a joined row names its id.
               m_trigger = null;

               // Limits the fallback full load of all events to at most once per call, however
               // many ids are missing from the cache.
               boolean isDbClassLoadBswExternalTriggerOccurredEvent = false;
               for (Pair<Long, ITrigger> referencedId : referencedIds) {
                  long id = referencedId.getFirst().longValue();

                  // The referring event is found in the cache by type and id, so the loaded
                  // trigger is attached to whichever cached instance owns that row.
                  IBswExternalTriggerOccurredEvent other = (IBswExternalTriggerOccurredEvent)cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadBswExternalTriggerOccurredEvent) {
                     // referencing entity is not cached: load all entities of this type once
                     dbClassLoadBswExternalTriggerOccurredEvent(m_tresosDB, false);
                     isDbClassLoadBswExternalTriggerOccurredEvent = true;

                     other = (IBswExternalTriggerOccurredEvent)cache.getEntity(dbGetType(), id);
                  }
                  // Sets the field directly rather than through setTrigger, which would write the
                  // column back and recurse into loading.
                  if (other instanceof BswExternalTriggerOccurredEvent) {
                     ((BswExternalTriggerOccurredEvent)other).m_trigger = referencedId.getLast();
                     ((BswExternalTriggerOccurredEvent)other).m_dbIsSetTrigger = true;
                  }
               }
               // Marked loaded only after a successful query. On failure the error is queued and
               // the next call retries.
               cache.setLoaded(dbGetType(), 22);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   
   }


   /**
    * Rewrites the foreign key for a set trigger. Because the m_dbIsSetTrigger check comes first, a
    * column already written is not written again.
    */
   protected void dbSaveTrigger( int ref ) throws TresosDBException {   
      if (dbIsPersistent()) {
         if (m_trigger != null) {
            dbSetTrigger(m_trigger, ref);
         }
      }
   }


   //############### END ASSOCIATIONS CODE ####################

   
   //############### BEGIN TREE/MODEL GLUE CODE ####################

   /**
    * Returns a list of possible parents of this element (but not the parent of the class/supertype). 
    * @return list of possible parents
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists four possible container types, while modelGetParent below resolves only the behavior
      // link.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class);
   }

   
   @Override
   public IClassEntity modelGetParent() {
      // The parent comes from getBswInternalBehavior, declared in the base class. Returns null
      // when no behavior holds this event.
      IClassEntity parent; 
      // declared in base class
      parent = (IClassEntity) getBswInternalBehavior();
      if (parent != null) {
         return parent;
      }
      return null;
   }


   @Override
   public boolean modelHasParent() {
      // Resolves the parent each time, which may load it from the database.
      return modelGetParent() != null;
   }

   
   @Override
   public IClassEntity newInstance() {
      // Returns an unattached instance with a new UUID and no shortName. Its fields are not copied
      // from this instance.
      return new BswExternalTriggerOccurredEvent();
   }

   
   @Override
   public String modelGetName(IClassEntity entity) {
      
      // Names the role a child plays under this event. Only a mode instance ref whose parent is
      // this event gets "disabledInMode"; anything else yields null.
      if (entity instanceof IModeInBswModuleDescriptionInstanceRef) {
         // declared in this class
         
         if (entity.modelGetParent() == this) {
            return "disabledInMode";
         }
         
      }
      
      return null;
   }

   
   public boolean modelAcceptsChilds() {
      // Always true, since disabledInMode children can be added.
      return true;
   }
   

   private static List<String> s_modelChildNames = null;

   
   @Override
   public List<String> modelGetChildNames() {
      // Built lazily and wrapped as unmodifiable, so callers cannot alter the shared list.
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList("disabledInMode");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }
   

   @Override
   public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      // Gathers every disabledInMode child. There are no other child roles.
      results.addAll(getDisabledInModes_());
      
      return results;
   }
   
   
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // A switch on a String throws NullPointerException for a null name before any case is
      // tested.
      switch (name) {
         case "disabledInMode":
            results.addAll(getDisabledInModes_());
            return results;
         
      }
      
      // TresosDBException is thrown from a method without a throws clause, so callers meet it as
      // an unchecked exception for any unknown role name.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   }
   
   
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
         case "disabledInMode":
            // The type is checked before delegating, so a wrong child type fails with a clear
            // message instead of a ClassCastException.
            if (!(child instanceof IModeInBswModuleDescriptionInstanceRef)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
            }
            addDisabledInMode(((IModeInBswModuleDescriptionInstanceRef)child));
            return;
         
      }
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

   }
   
   
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      // Mirrors modelAddChild, delegating removal of one specific instance ref.
      switch (name) {
         case "disabledInMode":
            if (!(child instanceof IModeInBswModuleDescriptionInstanceRef)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
            }
            removeDisabledInMode(((IModeInBswModuleDescriptionInstanceRef)child));
            return;
         
      }
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

   }
   

   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         case "disabledInMode":
            // disabledInMode holds any number of children.
            return false;
         
      }
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   }
   
   
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
         case "disabledInMode":
            // disabledInMode may be split across several ATP fragments.
            return true;
         
      }
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   }


   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
         case "disabledInMode":
            // The order of disabledInMode children is not significant.
            return false;
         
      }
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   }

   
   private static List<String> s_modelReferenceNames = null;

   
   public Class<?> modelGetChildType(String name) {
      switch (name) {
         case "disabledInMode":
            // Callers can check a candidate child against this type before calling modelAddChild.
            return IModeInBswModuleDescriptionInstanceRef.class;
         
      }
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
   }


   @Override
   public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames == null) {
         // This order matches the order modelGetReferences follows.
         List<String> modelReferenceNames = Arrays.asList("activationReasonRepresentation", "startsOnEvent", "contextLimitation", "trigger");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }
   

   /**
    * Collects every set reference in a fixed order: activation reason, starting entity, all
    * context limitations, then the trigger. Each getter runs twice, and the trigger getter may
    * load from the database or drop a dangling reference on each call.
    */
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getActivationReasonRepresentation() != null) {
         results.add((IClassEntity)getActivationReasonRepresentation());
      }
      if (getStartsOnEvent() != null) {
         results.add((IClassEntity)getStartsOnEvent());
      }
      // The double cast through a raw Collection lets the interface-typed list be added as
      // IClassEntity. Elements that are not class entities would fail only when used later.
      results.addAll((Collection<? extends IClassEntity>)(Collection)getContextLimitations());
      if (getTrigger() != null) {
         results.add((IClassEntity)getTrigger());
      }
      return results;
   }


   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Returns an empty list for an unset single reference and throws for an unknown name.
      switch (name) {
         case "activationReasonRepresentation":
            if (getActivationReasonRepresentation() != null) {
               results.add((IClassEntity)getActivationReasonRepresentation());
            }
            break;
         case "startsOnEvent":
            if (getStartsOnEvent() != null) {
               results.add((IClassEntity)getStartsOnEvent());
            }
            break;
         case "contextLimitation":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getContextLimitations());
            break;
         case "trigger":
            if (getTrigger() != null) {
               results.add((IClassEntity)getTrigger());
            }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
      return results;
   }


   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      // None of the four references may be split across ATP fragments.
      switch (name) {
         case "activationReasonRepresentation":
            return false;
         case "startsOnEvent":
            return false;
         case "contextLimitation":
            return false;
         case "trigger":
            return false;
            
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
   }
   
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      // All four references answer true here.
      switch (name) {
         case "activationReasonRepresentation":
            return true;
         case "startsOnEvent":
            return true;
         case "contextLimitation":
            return true;
         case "trigger":
            return true;
      }
      
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
   }

   
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      // None of the four references keeps a significant order.
      switch (name) {
         case "activationReasonRepresentation":
            return false;
         case "startsOnEvent":
            return false;
         case "contextLimitation":
            return false;
         case "trigger":
            return false;
            
      }
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
   }

   
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      // Single-valued references are replaced by ref, while contextLimitation appends it. The type
      // is checked first in every case.
      switch (name) {
         case "activationReasonRepresentation":
            if (!(ref instanceof IExecutableEntityActivationReason)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IExecutableEntityActivationReason.class.getSimpleName());
            }
            setActivationReasonRepresentation((IExecutableEntityActivationReason)ref);
            break;
         case "startsOnEvent":
            if (!(ref instanceof IBswModuleEntity)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IBswModuleEntity.class.getSimpleName());
            }
            setStartsOnEvent((IBswModuleEntity)ref);
            break;
         case "contextLimitation":
            if (!(ref instanceof IBswDistinguishedPartition)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IBswDistinguishedPartition.class.getSimpleName());
            }
            addContextLimitation(((IBswDistinguishedPartition)ref));
            break;
         case "trigger":
            if (!(ref instanceof ITrigger)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ITrigger.class.getSimpleName());
            }
            setTrigger(((ITrigger)ref));
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
   

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      // For the three single-valued references, ref is only type-checked and the reference is
      // cleared whatever it currently points to. Only contextLimitation removes that particular
      // element.
      switch (name) {
         case "activationReasonRepresentation":
            if (!(ref instanceof IExecutableEntityActivationReason)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IExecutableEntityActivationReason.class.getSimpleName());
            }
            setActivationReasonRepresentation(null);
            break;
         case "startsOnEvent":
            if (!(ref instanceof IBswModuleEntity)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IBswModuleEntity.class.getSimpleName());
            }
            setStartsOnEvent(null);
            break;
         case "contextLimitation":
            if (!(ref instanceof IBswDistinguishedPartition)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IBswDistinguishedPartition.class.getSimpleName());
            }
            removeContextLimitation(((IBswDistinguishedPartition)ref));
            break;
         case "trigger":
            if (!(ref instanceof ITrigger)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ITrigger.class.getSimpleName());
            }
            setTrigger(null);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
         case "activationReasonRepresentation":
            // Only contextLimitation is multi-valued, matching the add and remove behavior above.
            return true;
         case "startsOnEvent":
            return true;
         case "contextLimitation":
            return false;
         case "trigger":
            return true;
            
      }
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
   }
   
   
   private static List<String> s_modelAttributeNames = null;

   
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         case "activationReasonRepresentation":
            // Callers can check a candidate against this type before calling modelAddReference.
            return IExecutableEntityActivationReason.class;
         case "startsOnEvent":
            return IBswModuleEntity.class;
         case "contextLimitation":
            return IBswDistinguishedPartition.class;
         case "trigger":
            return ITrigger.class;
         
      }
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
   }


   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         // Lists the three attributes, in the same order as the database columns and
         // modelGetAttributes.
         List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }


   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      switch (name) {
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
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
      return results;
   }

      
   /**
    * Invalid attributes are left out, so positions shift. For example, with category invalid the
    * list is [uuid, shortName].
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();
      if (isCategoryValid()) {
         results.add(getCategory());
      }
      if (isUuidValid()) {
         results.add(getUuid());
      }
      if (isShortNameValid()) {
         results.add(getShortName());
      }

      return results;
   }


   @Override
   public void modelAddAttribute(String name, Object value) {
      // The value is cast to String, so a non-String value throws ClassCastException. Adding to a
      // single-valued attribute replaces its value.
      switch (name) {
         case "category":
            setCategory((String)value);
            break;
         case "uuid":
            setUuid((String)value);
            break;
         case "shortName":
            setShortName((String)value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
      
   }
   

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // The value argument is ignored. The named attribute is simply marked invalid.
      switch (name) {
         case "category":
            setCategoryInvalid();
            break;
         case "uuid":
            setUuidInvalid();
            break;
         case "shortName":
            setShortNameInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      // All three attributes are single-valued.
      switch (name) {
         case "category":
            return true;
         case "uuid":
            return true;
         case "shortName":
            return true;
      }
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
   }

   
   public Class<?> modelGetAttributeType(String name) {
      // All three attributes are strings.
      switch (name) {
         case "category":
            return String.class;
         case "uuid":
            return String.class;
         case "shortName":
            return String.class;
      }
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
   }


   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyBswExternalTriggerOccurredEvent(this, status);
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswExternalTriggerOccurredEvent"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswExternalTriggerOccurredEvent"));
         }
      }
   }
   //############### END TREE/MODEL GLUE CODE ####################
   
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name, not by
      // runtime class, so subclasses share these definitions.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "BswExternalTriggerOccurredEvent");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Same lookup as above, narrowed to one attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "BswExternalTriggerOccurredEvent", attributeName);
   }
}
