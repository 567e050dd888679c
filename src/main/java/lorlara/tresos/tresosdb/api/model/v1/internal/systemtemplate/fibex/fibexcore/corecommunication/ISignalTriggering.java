/*
 * Persistent model entity for a signal triggering that keeps its object links and its database
 * rows in step. Its row in SYS_ISignalTriggering holds category, shortName and uuid. The two
 * contained timings point back to it from their own tables, the signal is a column on its own row,
 * signal ports are rows of REF_ISignalTriggering_iSignalPort, and the physical channel is its
 * parent. Each association loads lazily: the first access queries the rows for all instances
 * together and marks a per-class slot, 0 to 4, as loaded in the PersistentEntityCache. Saving
 * writes the row first, then children and references, and most SQL failures are queued rather than
 * thrown.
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
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.EventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ISignalTriggering extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IISignalTriggering, IConstants, IModelElementNames {
   /**
    * Default constructor.
    */
   protected ISignalTriggering() {
      // Used by newInstance. The object gets a random UUID, so every new instance is distinct even
      // before it has a short name or a database row.
      this.setUuid(UUID.randomUUID().toString());
   }
   /**
    * Create a new instance with a not-null and not-empty short name.
    *
    * @param shortName
    *       the short name
    */
   public ISignalTriggering(String shortName) {
      // Throws for a null or empty name, so objects built this way always start with a short name.
      // The UUID is random, as in the default constructor.
      Assert.assertNotEmpty("shortName", shortName);
      this.setShortName(shortName);
      this.setUuid(UUID.randomUUID().toString());
   }
   /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      // The public model type is the interface, while dbGetType below returns this implementation
      // class. The latter is the key for every cache lookup and loaded-slot flag in this file, so
      // the two must not be swapped.
      return IISignalTriggering.class;
   }
   /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
    */
   @Override
   public Class<?> dbGetType() {
      return ISignalTriggering.class;
   }
   /**
    * @deprecated internal use only
    */
   @Deprecated
   public ISignalTriggering(TresosDB tresosDB, long id) {
      // Loading constructor. dbLoad issues its own select for this id and fills category,
      // shortName and uuid. Registering the object in the entity cache is left to the caller, as
      // dbClassLoadCreateClassISignalTriggering does.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   /**
    * @deprecated internal use only
    */
   @Deprecated
   public ISignalTriggering(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Loading constructor for bulk queries. It reads the attributes from the row the result set
      // is already positioned on, using attributes to find the columns. No extra query is made,
      // and the result set stays open for the caller's loop.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   /**
    * @see lorlara.tresos.tresosdb.api.model.IEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Returns early when the database does not change, so the timing children are not visited
      // again.
      if (m_tresosDB == tresosDB) {
         return;
      }
      // Contained timings follow their parent into the new database. The fields are read directly,
      // so no lazy load is triggered and only timings already in memory are moved.
      super.dbSetTresosDB(tresosDB);
      if (m_eventControlledTiming != null) {
         ((AbstractARObject)m_eventControlledTiming).dbSetTresosDB(tresosDB);
      }
      if (m_cyclicTiming != null) {
         ((AbstractARObject)m_cyclicTiming).dbSetTresosDB(tresosDB);
      }
   }
   public static LinkedHashSet<IISignalTriggering> dbClassLoadISignalTriggering(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Prepared statements are cached on the accessor by name; this one is built on first use and
      // reused afterwards.
      PreparedStatement selectIds = accessor.getPreparedStatement("ISignalTriggering_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("ISignalTriggering_selectIds", accessor.createSelectIds("SYS_ISignalTriggering", "ID", null, null));
      }
      // No attribute list is passed, so each entity not already cached loads itself through a
      // separate select by id in dbLoad.
      return dbClassLoadISignalTriggering(tresosDB, selectIds, null, recurse);
   }
   public static IISignalTriggering dbClassLoadISignalTriggering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A full-row select by ID is built on each call; parameter 1 is the ID.
      PreparedStatement selectClassById = accessor.createPreparedStatement("ISignalTriggering_selectClassById", accessor.createSelectRowById("SYS_ISignalTriggering", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         // A failure to bind the id is queued as a select error and yields null instead of an
         // exception.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IISignalTriggering> loadedClasses = dbClassLoadISignalTriggering(tresosDB, selectClassById, null, recurse);
      // Returns the first entity of the set, or null when no row matched or the load failed.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }
   public static LinkedHashSet<IISignalTriggering> dbClassLoadISignalTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadISignalTriggering(tresosDB, statement, attributes, recurse, null);
   }
   /**
    * Core bulk loader: it runs statement and turns each row into a cached entity. When referingIds
    * is given, it also reads the last column of each row as the id of a referring entity and pairs
    * it with the loaded one; the association loaders use those pairs to attach loaded objects to
    * their owners. Querying and row mapping run under the accessor's lock, and referenced data is
    * loaded afterwards only when recurse is true.
    */
   public static LinkedHashSet<IISignalTriggering> dbClassLoadISignalTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IISignalTriggering>> referingIds) {
      LinkedHashSet<IISignalTriggering> classes = new LinkedHashSet<>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               // A query failure or a null result gives an empty set, never null.
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            // The column count is read only when pairs are wanted, and the referring id is always
            // the last column. For example, a row with ID, three attributes and the referring id
            // has 5 columns, so getLong(5) reads it.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IISignalTriggering o = dbClassLoadCreateClassISignalTriggering(tresosDB, result, attributes);
               // Null means the row could not be mapped and its SQL error is already queued; the
               // row is skipped and the loop goes on.
               if (o == null) {
                  continue;
               }
               // The entity cache returns the same object for the same ID, so duplicate rows
               // collapse into one set entry. referingIds still receives one pair per row.
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         // Referenced associations are loaded after the lock block ends, one entity at a time, in
         // query order.
         if (recurse) {
            for (IISignalTriggering o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }
   /**
    * Same as the set variant, but the result is keyed by short name.
    */
   public static LinkedHashMap<String,IISignalTriggering> dbClassLoadIdentifiableISignalTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableISignalTriggering(tresosDB, statement, attributes, recurse, null);
   }
   /**
    * Same flow as the set-returning loader, but the result is keyed by short name. When two rows
    * share a short name, the later entity replaces the earlier one while the key keeps its first
    * insertion position. The map can therefore hold fewer entries than referingIds has pairs.
    */
   public static LinkedHashMap<String,IISignalTriggering> dbClassLoadIdentifiableISignalTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IISignalTriggering>> referingIds) {
      LinkedHashMap<String,IISignalTriggering> classes = new LinkedHashMap<>();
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
            while (result.next()) {
               IISignalTriggering o = dbClassLoadCreateClassISignalTriggering(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (IISignalTriggering o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }
   /**
    * Maps one row to an entity; column 1 is always the ID. The cache is consulted first, so each
    * ID has a single object per accessor; only on a miss is a new object built and registered.
    */
   private static IISignalTriggering dbClassLoadCreateClassISignalTriggering(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IISignalTriggering o = (IISignalTriggering)accessor.getPersistentEntityCache().getEntity(ISignalTriggering.class, id);
         if (o == null) {
            // Without an attribute list the constructor runs its own select; with one it reads the
            // current row. An exception from either constructor propagates to the caller.
            if (attributes == null) {
               o = new ISignalTriggering(tresosDB, id);
            } else {
               o = new ISignalTriggering(tresosDB, id, result, attributes); 
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      } catch (SQLException e) {
         // An SQL error while reading the ID is queued, and the row yields null.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }
   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Without a result set, dbLoad always issues its own query.
      return dbLoad(null, null);
   }
   /**
    * Fills category, shortName and uuid from the database and throws when the id or the database
    * is not set. Returns false when the row does not exist or a query fails, with the error
    * queued. Returns true once the attributes were applied.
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
         // If either argument is missing, the caller has no row to share. A fixed three-attribute
         // select for m_dbId is then run, and the passed values are replaced.
         if ((result == null) || (attributes == null)) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("ISignalTriggering_selectClassSingleAttributes");
            final String[] attrs = new String[] {
               "category", "shortName", "uuid"
            };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("ISignalTriggering_selectClassSingleAttributes", accessor.createSelectRowById("SYS_ISignalTriggering", "ID", null, attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // No matching row: returns false and leaves the current attribute values unchanged.
               if ((result == null) || (! result.next())) {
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
            // The same flag makes dbSave return at once and makes setShortName skip the parent
            // rename while values are applied.
            m_dbLoop = true; // setters should not reconnect the database
            int idx;
            // The column index is the attribute's list position plus 2, because column 1 holds the
            // ID. With [category, shortName, uuid], category is column 2, shortName 3 and uuid 4.
            // The list must contain every name read here, since indexOf gives -1 for a missing
            // one.
            idx = attributes.indexOf("category")+2;
            // The column type reported by the result metadata decides: a column reported as SQL
            // NULL marks the attribute invalid instead of setting it.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                setCategory(result.getString(idx));
            } else {
                setCategoryInvalid();
            }
            idx = attributes.indexOf("shortName")+2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                setShortName(result.getString(idx));
            } else {
                setShortNameInvalid();
            }
            idx = attributes.indexOf("uuid")+2;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                setUuid(result.getString(idx));
            } else {
                setUuidInvalid();
            }
            // Only a result set opened here is closed. A caller's result set must stay open,
            // because the bulk loader keeps calling next() on it.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // Reset in finally, so an SQL error cannot leave the setters stuck in loading mode.
            m_dbLoop = false;
         }
         // Clearing the cached custom attributes makes them be read again on next access, in step
         // with the freshly loaded row.
         m_customAttributes = null; // Lazy load
         return true;
      }
   }
   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Loads all five associations without recursion. Each call is skipped when its per-class
      // slot is already loaded, so a bulk load queries each association only once.
      dbLoadEventControlledTiming(false);
      dbLoadSignal(false);
      dbLoadCyclicTiming(false);
      dbLoadISignalPort(false);
      dbLoadPhysicalChannel(false);
   }
   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
    */
   @Override
   public void dbSave() throws TresosDBException {
      // The no-argument save only updates an entity that already has a database and an id. A new
      // entity must first be saved with dbSave(database).
      if ((m_tresosDB != null) && (m_dbId >= 0)) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }
   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Ignored while dbLoad is applying loaded values, so setters that save do not write back
      // what was just read.
      if (m_dbLoop) {
         return;
      }
      // A persistent entity cannot be moved into a different database object.
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // Passing a database for an entity that already has an id is a no-op unless only the
      // references (refs == DB_SAVE_ASSOCIATIONS) are requested. Saving the same entity into its own database again
      // therefore never rewrites its row.
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
         return;
      }
      // From here tresosDB is the effective target. It is the stored database when none was
      // passed; otherwise it is the passed one, which also becomes the entity's own.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent physical channel must already belong to the target database, so a parent has to
      // be saved before its children.
      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Nested saves share the caller's transaction. Only the call that found none open begins,
      // commits or rolls back.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // Associations-only mode rewrites the references and child links of an entity that
         // already has a row, and throws if there is none.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
            dbSaveSignal(DB_SAVE_ASSOCIATIONS);
            dbSaveCyclicTiming(DB_SAVE_ASSOCIATIONS);
            dbSaveISignalPort(DB_SAVE_ASSOCIATIONS);
            dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
         } else {
            // Insert path for a new entity: write the row, take the new id, save the children and
            // then, if requested, the associations.
            if (m_dbId < 0) {
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ISignalTriggering_insertSingleAttributes");
               try {
                  if (insertSingleAttributes == null) {
                     // Parameters 1 to 3 follow the column order category, shortName, uuid. An
                     // invalid attribute is written as SQL NULL.
                     insertSingleAttributes = accessor.createPreparedStatement("ISignalTriggering_insertSingleAttributes", accessor.createInsertRow("SYS_ISignalTriggering", null, new String[] {
                        "category", "shortName", "uuid"
                     }));
                  }
                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(1, getCategory());
                  } else {
                     insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(2, getShortName());
                  } else {
                     insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     insertSingleAttributes.setString(3, getUuid());
                  } else {
                     insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                  }
                  // Exactly one inserted row is expected. Anything else queues an error and
                  // returns before the commit, so the finally block rolls back a transaction this
                  // call began.
                  if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                     return;
                  }
                  // m_dbId must be set before the steps below, which write it into child and join
                  // rows and use it as the cache key.
                  m_dbId = accessor.queryId();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }                  
               // Registering in the cache right after the id is known lets the loaders find this
               // object instead of creating a second one.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               // Contained timings are saved as entities even when only DB_SAVE_ENTITY was asked
               // for. That path also writes their back-reference column with this id.
               dbSaveEventControlledTiming(DB_SAVE_ENTITY);
               dbSaveCyclicTiming(DB_SAVE_ENTITY);
               // Signal and port references are written only when refs includes
               // DB_SAVE_ASSOCIATIONS, and both need their targets to be persistent already.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
                  dbSaveSignal(DB_SAVE_ASSOCIATIONS);
                  dbSaveCyclicTiming(DB_SAVE_ASSOCIATIONS);
                  dbSaveISignalPort(DB_SAVE_ASSOCIATIONS);
                  dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
               }
            } else {
               // Update path, reached only through dbSave() without a database, because a passed
               // database returns earlier for an entity with an id. Only the three attributes are
               // rewritten here.
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ISignalTriggering_updateSingleAttributes");
               try {
                  if (updateSingleAttributes == null) {
                     updateSingleAttributes = accessor.createPreparedStatement("ISignalTriggering_updateSingleAttributes", accessor.createUpdateRow("SYS_ISignalTriggering", "ID", null, new String[] {
                        "category", "shortName", "uuid"
                     }));
                  }
                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(1, getCategory());
                  } else {
                     updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                  }
                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(2, getShortName());
                  } else {
                     updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                  }
                  if (isUuidValid()) {
                     updateSingleAttributes.setString(3, getUuid());
                  } else {
                     updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                  }
                  // Parameter 4 is the ID in the WHERE part, after the three attribute values.
                  updateSingleAttributes.setLong(4, m_dbId);
                  // An update that hits no row queues an error and returns before the commit, so
                  // the finally block rolls back as on the insert path.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_ISignalTriggering"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }                  
            }
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // Runs on every exit. If this call began a transaction that is still open because the
         // commit was not reached, it is rolled back. That covers a queued error, an early return,
         // or a TresosDBException thrown by an association save.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      return;
   }
   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
    */
   @Override
   public void dbDelete() throws TresosDBException {
      // Deleting a non-persistent entity does nothing.
      if (!dbIsPersistent()) {
         return;
      }
      // Links are cut before the row goes. With a channel set, unsetAllPhysicalChannel ends in
      // dbUnsetPhysicalChannel, which calls dbDelete again. That nested call deletes the row and
      // detaches the entity, so the check below returns.
      unsetAllEventControlledTiming();
      unsetAllCyclicTiming();
      unsetAllSignal();
      unsetAllISignalPort();
      unsetAllPhysicalChannel();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Custom attribute rows are removed before the entity row, outside the transaction opened
      // below.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ISignalTriggering_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("ISignalTriggering_removeSingleAttributes", accessor.deleteRowById("SYS_ISignalTriggering", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The count of deleted rows is ignored.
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
      // The entity leaves the cache and is detached with id -1 after the transaction block, also
      // when an error was queued above. dbLoad rejects an id of -1, and dbSave treats it as not
      // yet inserted.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }
   /**
    * @see lorlara.tresos.tresosdb.api.model.IEntity#dbGetFactory()
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }
   /**
    * Contained child; its database link is the column EventControlledTiming_ISignalTriggering_ID
    * in SYS_EventControlledTiming, holding this entity's id.
    */
   private IEventControlledTiming m_eventControlledTiming = null;
   /**
    * Plain reference stored in this entity's own row, in column ISignalTriggering_Signal_ID.
    */
   private IISignal m_signal = null;
   /**
    * Contained child, linked through CyclicTiming_ISignalTriggering_ID in SYS_CyclicTiming.
    */
   private ICyclicTiming m_cyclicTiming = null;
   /**
    * Referenced ports, one join-table row each. The field is null until dbLoadISignalPort runs,
    * which always leaves a set behind, and null again after unsetAllISignalPort.
    */
   private LinkedHashSet<ISignalPort> m_iSignalPorts = null;
   /**
    * The parent: modelGetParent returns it, and clearing it deletes this entity from the database.
    */
   private IPhysicalChannel m_physicalChannel = null;
   /**
    * The setters and getters with a trailing underscore delegate to the public ones. The getters
    * cast to the implementation class and so expect objects of that class.
    */
   protected void setEventControlledTiming_(IEventControlledTiming eventControlledTiming) {
      setEventControlledTiming(eventControlledTiming);
   }
   /**
    * Loads first, then casts; a timing of another IEventControlledTiming implementation fails the
    * cast.
    */
   protected EventControlledTiming getEventControlledTiming_() {
      dbLoadEventControlledTiming(false);
      return (EventControlledTiming) m_eventControlledTiming;
   }
   @Override
   public void setEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
      // Loads the current child before comparing, so an unloaded database link is not mistaken for
      // null.
      dbLoadEventControlledTiming(false);
      if (m_eventControlledTiming == eventControlledTiming) {
         return;
      }
      checkSetEventControlledTiming(eventControlledTiming);
      // This method never assigns m_eventControlledTiming itself. Clearing asks the current child
      // to drop this owner, and setting asks the new child to take it, both through
      // nonRecursiveSetISignalTriggering.
      if (eventControlledTiming == null) {
         ((EventControlledTiming)m_eventControlledTiming).nonRecursiveSetISignalTriggering(null);
      } else {
         ((EventControlledTiming)eventControlledTiming).nonRecursiveSetISignalTriggering(this);
      }
   }
   /**
    * Stores the field. When the new child is non-null and this entity is persistent, the child's
    * back-reference column is written. Setting null only clears the field and writes nothing to
    * the database here.
    */
   public void nonRecursiveSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
      dbLoadEventControlledTiming(false);
      if (m_eventControlledTiming == eventControlledTiming) {
         return;
      }
      m_eventControlledTiming = eventControlledTiming;
      if (m_eventControlledTiming != null) {
         dbSetEventControlledTiming(m_eventControlledTiming);
      }
      // TODO is this still necessary? when? to cover children
      clearShortNameCache();
   }
   /**
    * Rules for a new child: null always passes, and a child that is in a database but has no
    * parent counts as a root and is refused. Both must share a database when both have one, and
    * identifiable children go through checkAddNewShortNameChild.
    */
   private void checkSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
      if (eventControlledTiming == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity)eventControlledTiming).modelGetParent();
      if ((eventControlledTiming.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (eventControlledTiming.dbGetTresosDB() != null) && (dbGetTresosDB() != eventControlledTiming.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      if (eventControlledTiming instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)eventControlledTiming);
      }
   }
   /**
    * Unsets the specified event controlled timing.
    *
    * @throws TresosDBException
    *       if the entity would violate a referential constraint
    */
   protected void unsetAllEventControlledTiming() throws TresosDBException {
      setEventControlledTiming(null);
   }
   @Override
   public IEventControlledTiming getEventControlledTiming() throws TresosDBException {
      dbLoadEventControlledTiming(false);
      return m_eventControlledTiming;
   }
   @Override
   public boolean isEventControlledTimingValid() throws TresosDBException {
      dbLoadEventControlledTiming(false);
      return m_eventControlledTiming != null;
   }
   /**
    * Informs if the child at the specified location is optional.
    *
    * @return
    *       <code>TRUE</code> if if the child at the specified location
    *       is optional; <code>FALSE</code> otherwise
    */
   @Override
   public boolean isEventControlledTimingOptional() {
      return true;
   }
   private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException  {
      dbSetEventControlledTiming(eventControlledTiming, DB_SAVE_BOTH);
   }
   /**
    * Writes the child link for a persistent owner. A child without a row is first saved into this
    * database with the same ref so it has an id; an existing child is saved again only for
    * DB_SAVE_ASSOCIATIONS. Parameter 1 is the owner id written into the child's row, parameter 2
    * the child's ID, and errors are queued.
    */
   private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!eventControlledTiming.dbIsPersistent()) {
               ((IPersistentEntity)eventControlledTiming).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)eventControlledTiming).dbSave(m_tresosDB, ref);
            }
            long otherId = eventControlledTiming.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbSetEventControlledTiming");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalTriggering_dbSetEventControlledTiming", accessor.createUpdateRow("SYS_EventControlledTiming", "ID", null, new String[] {
                     "EventControlledTiming_ISignalTriggering_ID"
                  }));
               }
               query.setLong(1, m_dbId);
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
   /**
    * Lazy loader for slot 0. One select returns every timing row with its owner id, and each owner
    * in the cache gets its field set. Example: owners 7 and 9 with timings A and B. Calling this
    * on 7 assigns A to 7 and B to 9, and later calls on 9 skip the query.
    */
   protected void dbLoadEventControlledTiming(boolean recurse) {
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         // recurse forces a reload even when the slot is marked loaded.
         if (recurse || (! cache.isLoaded(dbGetType(), 0))) {
            List<String> dbLoadAttributesEventControlledTiming = Arrays.asList(new String[] {
               "numberOfRepeats"
            });
            PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbLoadEventControlledTiming");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalTriggering_dbLoadEventControlledTiming", accessor.createSelectRow("SYS_EventControlledTiming", "ID", null, "EventControlledTiming_ISignalTriggering_ID",
                     dbLoadAttributesEventControlledTiming.toArray(new String[dbLoadAttributesEventControlledTiming.size()])));
               }
               List<Pair<Long,IEventControlledTiming>> referencedIds = new ArrayList<>();
               EventControlledTiming.dbClassLoadEventControlledTiming(m_tresosDB, query, dbLoadAttributesEventControlledTiming, recurse, referencedIds);
               // This instance is reset first, so it ends with null when no row points at it.
               // Other instances keep their values unless a row names them.
               m_eventControlledTiming = null;
               boolean isDbClassLoadISignalTriggering = false;
               for (Pair<Long,IEventControlledTiming> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IISignalTriggering other = (IISignalTriggering)cache.getEntity(dbGetType(), id);
                  // Owners not yet in the cache trigger at most one bulk load of all triggerings
                  // per call, not one per row. An owner still missing afterwards is skipped by the
                  // instanceof test.
                  if ((other == null) && ! isDbClassLoadISignalTriggering) {
                     dbClassLoadISignalTriggering(m_tresosDB, false);
                     isDbClassLoadISignalTriggering = true;
                     other = (IISignalTriggering)cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof ISignalTriggering) {
                     ((ISignalTriggering)other).m_eventControlledTiming = referencedId.getLast();
                  }
               }
               // Set only after a successful pass; a queued error leaves the slot unloaded, so the
               // next access tries again.
               cache.setLoaded(dbGetType(), 0);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   /**
    * Rewrites the child link for a persistent entity; a null child writes nothing.
    */
   protected void dbSaveEventControlledTiming(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_eventControlledTiming != null) {
            dbSetEventControlledTiming(m_eventControlledTiming, ref);
         }
      }
   }
   protected void setSignal_(IISignal signal) {
      setSignal(signal);
   }
   /**
    * Same as getSignal, but cast to the implementation class.
    */
   protected ISignal getSignal_() {
      dbLoadSignal(false);
      checkSignal();
      return (ISignal) m_signal;
   }
   @Override
   public void setSignal(IISignal signal) throws TresosDBException {
      // Unlike the timings, the signal is a plain reference held by this entity. The old value's
      // column is cleared, then the field and the column take the new value.
      dbLoadSignal(false);
      if (m_signal == signal) {
         return;
      }
      checkSetSignal(signal);
      if (m_signal != null) {
         dbUnsetSignal(m_signal);
      }
      // The field changes before dbSetSignal runs, which throws for a signal without a row when
      // this entity is persistent.
      m_signal = signal;
      if (m_signal != null) {
         dbSetSignal(m_signal);
      }
   }
   /**
    * Only the same-database rule applies; the signal is referenced, not contained, so no parent
    * check is made.
    */
   private void checkSetSignal(IISignal signal) throws TresosDBException {
      if (signal == null) {
         return;
      }
      if ((dbGetTresosDB() != null) && (signal.dbGetTresosDB() != null) && (dbGetTresosDB() != signal.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   protected void unsetAllSignal() throws TresosDBException {
      setSignal(null);
   }
   @Override
   public IISignal getSignal() throws TresosDBException {
      dbLoadSignal(false);
      // checkSignal may drop a signal that has lost its row, so a read can write NULL into this
      // entity's column.
      checkSignal();
      return m_signal;
   }
   @Override
   public boolean isSignalValid() throws TresosDBException {
      dbLoadSignal(false);
      checkSignal();
      return m_signal != null;
   }
   @Override
   public boolean isSignalOptional() {
      return true;
   }
   /**
    * Clears a reference whose signal is no longer persistent through setSignal(null), which also
    * nulls the stored column. Runs only for a persistent owner.
    */
   private void checkSignal() throws TresosDBException {
      if (dbIsPersistent()) {
         if ((m_signal != null) && (! m_signal.dbIsPersistent())) {
            setSignal(null);
         }
      }
   }
   private void dbSetSignal(IISignal signal) throws TresosDBException  {
      dbSetSignal(signal, DB_SAVE_BOTH);
   }
   /**
    * True while this entity's signal column is known to hold the current signal's id. It prevents
    * a repeated update and tells dbUnsetSignal there is something to clear; dbLoadSignal sets it
    * for loaded rows.
    */
   private boolean m_dbIsSetSignal = false;
   private void dbSetSignal(IISignal signal, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // The signal must already have a row. References are never saved on demand, unlike the
            // contained timings.
            if (! signal.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignalTriggering", "signal", getNearestIdentifiableAsPath(), "IISignal"));
            }
            // Skipped when the column is already written; setSignal clears the flag through
            // dbUnsetSignal before a new value is set.
            if (! m_dbIsSetSignal) {
               long otherId = signal.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbSetSignal");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ISignalTriggering_dbSetSignal", accessor.createUpdateRow("SYS_ISignalTriggering", "ID", null, new String[] {
                        "ISignalTriggering_Signal_ID"
                     }));
                  }
                  // Parameter 1 is the signal id written into this row, parameter 2 this entity's
                  // ID.
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetSignal = true;
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   private void dbUnsetSignal(IISignal signal) {
      if (dbIsPersistent()) {
         if (m_dbIsSetSignal) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
               PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbSetSignal");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ISignalTriggering_dbSetSignal", accessor.createUpdateRow("SYS_ISignalTriggering", "ID", null, new String[] {
                        "ISignalTriggering_Signal_ID"
                     }));
                  }
                  // Writes SQL NULL of type INTEGER into the signal column of this row.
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
      }
      // The flag is cleared even when nothing was written, as for a non-persistent owner.
      m_dbIsSetSignal = false;
   }
   /**
    * Lazy loader for slot 1. A join of SYS_ISignal and SYS_ISignalTriggering on
    * ISignalTriggering_Signal_ID returns each referenced signal with the id of the triggering that
    * refers to it. Each signal is then assigned to that triggering.
    */
   protected void dbLoadSignal(boolean recurse) {
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (recurse || (! cache.isLoaded(dbGetType(), 1))) {
            List<String> dbLoadAttributesSignal = Arrays.asList(new String[] {
               "category", "shortName", "uuid"
            });
            PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbLoadSignal");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalTriggering_dbLoadSignal", accessor.createSelectIdsFromJoin("SYS_ISignal", "ID", null, "SYS_ISignalTriggering", "ID", "ISignalTriggering_Signal_ID",
                     dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));
               }
               List<Pair<Long,IISignal>> referencedIds = new ArrayList<>();
               ISignal.dbClassLoadISignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);
               m_signal = null;
               boolean isDbClassLoadISignalTriggering = false;
               for (Pair<Long,IISignal> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IISignalTriggering other = (IISignalTriggering)cache.getEntity(dbGetType(), id);
                  if ((other == null) && ! isDbClassLoadISignalTriggering) {
                     dbClassLoadISignalTriggering(m_tresosDB, false);
                     isDbClassLoadISignalTriggering = true;
                     other = (IISignalTriggering)cache.getEntity(dbGetType(), id);
                  }
                  // Loaded links also set m_dbIsSetSignal, so a later change first nulls the
                  // stored column.
                  if (other instanceof ISignalTriggering) {
                     ((ISignalTriggering)other).m_signal = referencedId.getLast();
                     ((ISignalTriggering)other).m_dbIsSetSignal = true;
                  }
               }
               cache.setLoaded(dbGetType(), 1);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }
   /**
    * Rewrites the signal column for a persistent entity; a signal without a row makes dbSetSignal
    * throw.
    */
   protected void dbSaveSignal(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_signal != null) {
            dbSetSignal(m_signal, ref);
         }
      }
   }
   protected void setCyclicTiming_(ICyclicTiming cyclicTiming) {
      setCyclicTiming(cyclicTiming);
   }
   protected CyclicTiming getCyclicTiming_() {
      dbLoadCyclicTiming(false);
      return (CyclicTiming) m_cyclicTiming;
   }
   @Override
   public void setCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException {
      // Same handover as setEventControlledTiming: the field is never assigned here. The change
      // goes through nonRecursiveSetISignalTriggering of the old or new timing.
      dbLoadCyclicTiming(false);
      if (m_cyclicTiming == cyclicTiming) {
         return;
      }
      checkSetCyclicTiming(cyclicTiming);
      if (cyclicTiming == null) {
         ((CyclicTiming)m_cyclicTiming).nonRecursiveSetISignalTriggering(null);
      } else {
         ((CyclicTiming)cyclicTiming).nonRecursiveSetISignalTriggering(this);
      }
   }
   /**
    * Stores the field and, for a non-null value on a persistent owner, writes
    * CyclicTiming_ISignalTriggering_ID in the timing's row. Setting null writes nothing here.
    */
   public void nonRecursiveSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException {
      dbLoadCyclicTiming(false);
      if (m_cyclicTiming == cyclicTiming) {
         return;
      }
      m_cyclicTiming = cyclicTiming;
      if (m_cyclicTiming != null) {
         dbSetCyclicTiming(m_cyclicTiming);
      }
      // TODO is this still necessary? when? to cover children
      clearShortNameCache();
   }
   /**
    * Same three rules as for the event-controlled timing: no root entity as child, same database,
    * and the short-name check for identifiable children.
    */
   private void checkSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException {
      if (cyclicTiming == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity)cyclicTiming).modelGetParent();
      if ((cyclicTiming.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (cyclicTiming.dbGetTresosDB() != null) && (dbGetTresosDB() != cyclicTiming.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      if (cyclicTiming instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)cyclicTiming);
      }
   }
   /**
    * Unsets the specified cyclic timing.
    *
    * @throws TresosDBException
    *       if the entity would violate a referential constraint
    */
   protected void unsetAllCyclicTiming() throws TresosDBException {
      setCyclicTiming(null);
   }
   @Override
   public ICyclicTiming getCyclicTiming() throws TresosDBException {
      dbLoadCyclicTiming(false);
      return m_cyclicTiming;
   }
   @Override
   public boolean isCyclicTimingValid() throws TresosDBException {
      dbLoadCyclicTiming(false);
      return m_cyclicTiming != null;
   }
   /**
    * Informs if the child at the specified location is optional.
    *
    * @return
    *       <code>TRUE</code> if if the child at the specified location
    *       is optional; <code>FALSE</code> otherwise
    */
   @Override
   public boolean isCyclicTimingOptional() {
      return true;
   }
   private void dbSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException  {
      dbSetCyclicTiming(cyclicTiming, DB_SAVE_BOTH);
   }
   /**
    * Same as dbSetEventControlledTiming, but against SYS_CyclicTiming. Unsaved timings are saved
    * first, then their back-reference column receives this id.
    */
   private void dbSetCyclicTiming(ICyclicTiming cyclicTiming, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!cyclicTiming.dbIsPersistent()) {
               ((IPersistentEntity)cyclicTiming).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)cyclicTiming).dbSave(m_tresosDB, ref);
            }
            long otherId = cyclicTiming.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbSetCyclicTiming");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalTriggering_dbSetCyclicTiming", accessor.createUpdateRow("SYS_CyclicTiming", "ID", null, new String[] {
                     "CyclicTiming_ISignalTriggering_ID"
                  }));
               }
               query.setLong(1, m_dbId);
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
   /**
    * Lazy loader for slot 2; it hands rows from SYS_CyclicTiming to their owners exactly as
    * dbLoadEventControlledTiming does.
    */
   protected void dbLoadCyclicTiming(boolean recurse) {
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (recurse || (! cache.isLoaded(dbGetType(), 2))) {
            List<String> dbLoadAttributesCyclicTiming = Arrays.asList(new String[] {
               "finalRepetitions"
            });
            PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbLoadCyclicTiming");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalTriggering_dbLoadCyclicTiming", accessor.createSelectRow("SYS_CyclicTiming", "ID", null, "CyclicTiming_ISignalTriggering_ID",
                     dbLoadAttributesCyclicTiming.toArray(new String[dbLoadAttributesCyclicTiming.size()])));
               }
               List<Pair<Long,ICyclicTiming>> referencedIds = new ArrayList<>();
               CyclicTiming.dbClassLoadCyclicTiming(m_tresosDB, query, dbLoadAttributesCyclicTiming, recurse, referencedIds);
               // Reset so this instance ends with null when no row names it.
               m_cyclicTiming = null;
               boolean isDbClassLoadISignalTriggering = false;
               for (Pair<Long,ICyclicTiming> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IISignalTriggering other = (IISignalTriggering)cache.getEntity(dbGetType(), id);
                  if ((other == null) && ! isDbClassLoadISignalTriggering) {
                     dbClassLoadISignalTriggering(m_tresosDB, false);
                     isDbClassLoadISignalTriggering = true;
                     other = (IISignalTriggering)cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof ISignalTriggering) {
                     ((ISignalTriggering)other).m_cyclicTiming = referencedId.getLast();
                  }
               }
               cache.setLoaded(dbGetType(), 2);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   /**
    * Rewrites the cyclic timing link for a persistent entity.
    */
   protected void dbSaveCyclicTiming(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_cyclicTiming != null) {
            dbSetCyclicTiming(m_cyclicTiming, ref);
         }
      }
   }
   protected void setISignalPorts_(Set<ISignalPort> iSignalPorts) {
      // Replaces the whole set: each current port is removed, then each new one is added, so join
      // rows are deleted and inserted one by one.
      Set<? extends ISignalPort> entities = getISignalPorts();
      if (entities != null) {
         // Iterates a copy, because getISignalPorts returns a live view of m_iSignalPorts, which
         // removeISignalPort changes.
         for (ISignalPort entity : new ArrayList<ISignalPort>(entities)) {
            removeISignalPort(entity);
         }
      }
      if (iSignalPorts != null) {
         for (ISignalPort entity : iSignalPorts) {
            addISignalPort(entity);
         }
      }
   }
   /**
    * Returns the internal set itself, not a view; changes made through it are not written to the
    * database.
    */
   protected LinkedHashSet<SignalPort> getISignalPorts_() {
      dbLoadISignalPort(false);
      checkISignalPort();
      Object result = m_iSignalPorts;
      return (LinkedHashSet<SignalPort>) result;
   }
   @Override
   public void addISignalPort(ISignalPort iSignalPort) throws TresosDBException {
      // Null is refused. The port set is loaded first, so a port already stored is recognised and
      // ignored.
      Assert.assertNotNull("iSignalPort", iSignalPort);
      dbLoadISignalPort(false);
      if (m_iSignalPorts.contains(iSignalPort)) {
         return;
      }
      checkAddISignalPort(iSignalPort);
      // The port joins the in-memory set before its row is written. For a non-persistent owner
      // nothing is written now; dbSaveISignalPort writes it when dbSave saves associations.
      m_iSignalPorts.add(iSignalPort);
      dbSetISignalPort(iSignalPort);
   }
   /**
    * Only the same-database rule applies; ports are referenced, not contained, so no parent or
    * name check is made.
    */
   private void checkAddISignalPort(ISignalPort iSignalPort) throws TresosDBException {
      if ((dbGetTresosDB() != null) && (iSignalPort.dbGetTresosDB() != null) && (dbGetTresosDB() != iSignalPort.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   @Override
   public void removeISignalPort(ISignalPort iSignalPort) throws TresosDBException {
      // Removing a port that is not in the set does nothing. Otherwise the in-memory entry goes
      // first, then its join row.
      Assert.assertNotNull("iSignalPort", iSignalPort);
      dbLoadISignalPort(false);
      if (!m_iSignalPorts.contains(iSignalPort)) {
         return;
      }
      m_iSignalPorts.remove(iSignalPort);
      dbUnsetISignalPort(iSignalPort);
   }
   /**
    * Drops the whole set and deletes every join row of this entity with one statement. The next
    * access starts from an empty set, with no query when slot 3 is already loaded.
    */
   protected void unsetAllISignalPort() throws TresosDBException {
      Set<? extends ISignalPort> iSignalPorts = m_iSignalPorts;
      m_iSignalPorts = null;
      dbUnsetISignalPort(iSignalPorts);
   }
   @Override
   public Set<? extends ISignalPort> getISignalPorts() throws TresosDBException {
      dbLoadISignalPort(false);
      checkISignalPort();
      // An unmodifiable view of the current set, not a copy.
      return Collections.unmodifiableSet(m_iSignalPorts);
   }
   /**
    * Runs only for a persistent owner. Ports that lost their rows are removed from memory. Then a
    * single delete for this entity's join rows, built by deleteRowByExclusionSelect against
    * SYS_CommConnectorPort, replaces one delete per port.
    */
   private void checkISignalPort() throws TresosDBException {
      if (dbIsPersistent()) {
         Set<ISignalPort> dangling = null;
         for (ISignalPort iSignalPort : m_iSignalPorts) {
            if (!iSignalPort.dbIsPersistent()) {
               if (dangling == null) {
                  dangling = new HashSet<>();
               }
               dangling.add(iSignalPort);
            }
         }
         if (dangling != null) {
            m_iSignalPorts.removeAll(dangling);
            dbUnsetISignalPorts_Dangling(dangling);
         }
      }
   }
   /**
    * Informs if the child at the specified location is optional.
    *
    * @return
    *       <code>TRUE</code> if if the child at the specified location
    *       is optional; <code>FALSE</code> otherwise
    */
   @Override
   public boolean isISignalPortOptional() {
      return true;
   }
   private void dbSetISignalPort(ISignalPort iSignalPort) throws TresosDBException  {
      dbSetISignalPort(iSignalPort, DB_SAVE_BOTH);
   }
   /**
    * Ports whose join row is known to exist. The set avoids inserting a second row for the same
    * pair and decides whether a removal must delete one.
    */
   private HashSet<ISignalPort> m_dbIsSetISignalPorts = new HashSet<>(4);
   /**
    * Inserts one join row (this ID, port ID) for a persistent owner. A port without a row throws
    * CODE_STATE, and a pair already tracked is skipped. The port is tracked only after the insert
    * ran without error.
    */
   private void dbSetISignalPort(ISignalPort iSignalPort, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!iSignalPort.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignalTriggering", "iSignalPort", getNearestIdentifiableAsPath(), "ISignalPort"));
            }
            if (!m_dbIsSetISignalPorts.contains(iSignalPort)) {
               long otherId = iSignalPort.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbSetISignalPort");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ISignalTriggering_dbSetISignalPort", accessor.createInsertRow("REF_ISignalTriggering_iSignalPort", null, new String[] {
                        "ID", "ISignalTriggering_ISignalPort_ID"
                     }));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetISignalPorts.add(iSignalPort);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   /**
    * Deletes the join row for one port only when the port is persistent and its row is tracked.
    * Tracking for the port is dropped in every case.
    */
   private void dbUnsetISignalPort(ISignalPort iSignalPort) {
      if (dbIsPersistent()) {
         if (iSignalPort.dbIsPersistent() && m_dbIsSetISignalPorts.contains(iSignalPort)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
               PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbUnSetISignalPort");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ISignalTriggering_dbUnSetISignalPort", accessor.deleteRowById2("REF_ISignalTriggering_iSignalPort", "ID", "ISignalTriggering_ISignalPort_ID"));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, iSignalPort.dbGetId());
                  dbExecuteUpdate(query);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      m_dbIsSetISignalPorts.remove(iSignalPort);
   }
   /**
    * Tracking for the dangling ports is dropped even when the owner is not persistent or the
    * delete failed.
    */
   private void dbUnsetISignalPorts_Dangling(Set<ISignalPort> dangling) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbUnSetISignalPorts_Dangling");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalTriggering_dbUnSetISignalPorts_Dangling", accessor.deleteRowByExclusionSelect("REF_ISignalTriggering_iSignalPort", "ID", "ISignalTriggering_ISignalPort_ID", "SYS_CommConnectorPort", "ID"));
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetISignalPorts.removeAll(dangling);
   }
   /**
    * Deletes every join row of this entity. The set argument only drives the tracking cleanup and
    * may be null when ports were never loaded.
    */
   private void dbUnsetISignalPort(Set<? extends ISignalPort> iSignalPorts) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbUnSetAllISignalPort");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalTriggering_dbUnSetAllISignalPort", accessor.deleteRowById("REF_ISignalTriggering_iSignalPort", "ID"));
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      if (iSignalPorts != null) {
         for (ISignalPort iSignalPort : iSignalPorts) {
            m_dbIsSetISignalPorts.remove(iSignalPort);
         }
      }
   }
   /**
    * Lazy loader for slot 3, unlike the single-valued ones. Once the slot is loaded, a
    * non-recursive call only makes sure a set exists, while recurse discards this instance's set
    * and reloads. Each row adds the port to its owner's set and tracking set.
    */
   protected void dbLoadISignalPort(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 3)) {
               if (! recurse) {
                  if (m_iSignalPorts == null) {
                     m_iSignalPorts = new LinkedHashSet<>();
                  }
                  return;
               }
               // Only this instance's set is discarded; other owners keep theirs, and their
               // LinkedHashSet ignores ports added again.
               m_iSignalPorts = null;
            }
            List<String> dbLoadAttributesISignalPort = Arrays.asList(new String[] {
               "communicationDirection", "category", "shortName", "uuid", "timeout"
            });
            PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbLoadISignalPort");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalTriggering_dbLoadISignalPort", accessor.createSelectIdsFromJoin("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", "REF_ISignalTriggering_iSignalPort", "ID", "ISignalTriggering_ISignalPort_ID",
                     dbLoadAttributesISignalPort.toArray(new String[dbLoadAttributesISignalPort.size()])));
               }
               List<Pair<Long,ISignalPort>> referencedIds = new ArrayList<>();
               SignalPort.dbClassLoadSignalPort(m_tresosDB, query, dbLoadAttributesISignalPort, recurse, referencedIds);
               boolean isDbClassLoadISignalTriggering = false;
               for (Pair<Long,ISignalPort> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IISignalTriggering other = (IISignalTriggering)cache.getEntity(dbGetType(), id);
                  if ((other == null) && ! isDbClassLoadISignalTriggering) {
                     dbClassLoadISignalTriggering(m_tresosDB, false);
                     isDbClassLoadISignalTriggering = true;
                     other = (IISignalTriggering)cache.getEntity(dbGetType(), id);
                  }
                  // The port goes into both the in-memory set and the tracking set, so a later add
                  // inserts no second row and a later remove deletes the row.
                  if (other != null) {
                     if (((ISignalTriggering)other).m_iSignalPorts == null) {
                        ((ISignalTriggering)other).m_iSignalPorts = new LinkedHashSet<>();
                     }
                     ((ISignalTriggering)other).m_iSignalPorts.add(referencedId.getLast());
                     ((ISignalTriggering)other).m_dbIsSetISignalPorts.add(referencedId.getLast());
                  }
               }
               cache.setLoaded(dbGetType(), 3);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Runs for a non-persistent entity too, so callers can rely on a non-null set.
      if (m_iSignalPorts == null) {
         m_iSignalPorts = new LinkedHashSet<>();
      }
   }
   /**
    * Writes a join row for each port not yet tracked; a null set is replaced by an empty one.
    */
   protected void dbSaveISignalPort(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_iSignalPorts != null) {
            for (ISignalPort o : m_iSignalPorts) {
               dbSetISignalPort(o, ref);
            }
         } else {
            m_iSignalPorts = new LinkedHashSet<>();
         }
      }
   }
   protected void setPhysicalChannel_(IPhysicalChannel physicalChannel) {
      setPhysicalChannel(physicalChannel);
   }
   protected PhysicalChannel getPhysicalChannel_() {
      dbLoadPhysicalChannel(false);
      return (PhysicalChannel) m_physicalChannel;
   }
   @Override
   public void setPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
      // The channel is this entity's parent. After the root and database checks, the work is done
      // by nonRecursiveSetPhysicalChannel.
      dbLoadPhysicalChannel(false);
      if (m_physicalChannel == physicalChannel) {
         return;
      }
      checkSetPhysicalChannel(physicalChannel);
      nonRecursiveSetPhysicalChannel(physicalChannel);
   }
   /**
    * Moves this entity between parents, and the old channel forgets it first. Setting null clears
    * the field, deletes this entity from the database and detaches it. Setting a channel registers
    * this entity there and makes it adopt the channel's database. Moving between channels removes
    * and adds without deleting.
    */
   public void nonRecursiveSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
      dbLoadPhysicalChannel(false);
      if (m_physicalChannel == physicalChannel) {
         return;
      }
      IPhysicalChannel old = m_physicalChannel;
      if (old instanceof PhysicalChannel) {
         ((PhysicalChannel)old).nonRecursiveRemoveISignalTriggering(this);
      }
      if (physicalChannel == null) {
         m_physicalChannel = null;
         dbUnsetPhysicalChannel(old);
         // For an entity that was not persistent, dbDelete does nothing, so this call detaches it.
         // It also forwards null to the timings already in memory.
         dbSetTresosDB(null);
      }
      // Also reached after the null branch, where it assigns null again and skips the block below.
      m_physicalChannel = physicalChannel;
      if (m_physicalChannel != null) {
         if (m_physicalChannel instanceof PhysicalChannel) {
            ((PhysicalChannel)m_physicalChannel).nonRecursiveAddISignalTriggering(this);
         }
         // The database is adopted before dbSetPhysicalChannel runs, so an entity placed under a
         // channel takes that channel's database.
         dbSetTresosDB(m_physicalChannel.dbGetTresosDB());
         dbSetPhysicalChannel(m_physicalChannel);
      }
   }
   /**
    * A persistent entity with no parent counts as a root and cannot be given one. The channel must
    * also share the database when both have one.
    */
   private void checkSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
      if (physicalChannel == null) {
         return;
      }
      if ((dbGetTresosDB() != null) && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if ((dbGetTresosDB() != null) && (physicalChannel.dbGetTresosDB() != null) && (dbGetTresosDB() != physicalChannel.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   /**
    * Unsets the specified physical channel.
    *
    * @throws TresosDBException
    *       if the entity would violate a referential constraint
    */
   protected void unsetAllPhysicalChannel() throws TresosDBException {
      setPhysicalChannel(null);
   }
   @Override
   public IPhysicalChannel getPhysicalChannel() throws TresosDBException {
      dbLoadPhysicalChannel(false);
      return m_physicalChannel;
   }
   @Override
   public boolean isPhysicalChannelValid() throws TresosDBException {
      return getPhysicalChannel() != null;
   }
   /**
    * Informs if the child at the specified location is optional.
    *
    * @return
    *       <code>TRUE</code> if if the child at the specified location
    *       is optional; <code>FALSE</code> otherwise
    */
   @Override
   public boolean isPhysicalChannelOptional() {
      return true;
   }
   private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
      dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH); 
   }
   private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref) throws TresosDBException {
   }
   private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel) {
      // Unplugging the entity from its parent deletes it from the database.
      dbDelete();
   }
   /**
    * Lazy loader for slot 4. It joins SYS_PhysicalChannel and SYS_ISignalTriggering on
    * PhysicalChannel_ISignalTriggering_ID and gives each triggering its channel, as the other
    * single-valued loaders do.
    */
   protected void dbLoadPhysicalChannel(boolean recurse) {
      if (!dbIsPersistent()) {
         return;
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (recurse || (! cache.isLoaded(dbGetType(), 4))) {
            List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(new String[] {
               "category", "shortName", "uuid", "channelName"
            });
            PreparedStatement query = accessor.getPreparedStatement("ISignalTriggering_dbLoadPhysicalChannel");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ISignalTriggering_dbLoadPhysicalChannel", accessor.createSelectIdsFromJoin("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type", "SYS_ISignalTriggering", "ID", "PhysicalChannel_ISignalTriggering_ID",
                     dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()])));
               }
               List<Pair<Long,IPhysicalChannel>> referencedIds = new ArrayList<>();
               PhysicalChannel.dbClassLoadPhysicalChannel(m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse, referencedIds);
               m_physicalChannel = null;
               boolean isDbClassLoadISignalTriggering = false;
               for (Pair<Long,IPhysicalChannel> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IISignalTriggering other = (IISignalTriggering)cache.getEntity(dbGetType(), id);
                  if ((other == null) && ! isDbClassLoadISignalTriggering) {
                     dbClassLoadISignalTriggering(m_tresosDB, false);
                     isDbClassLoadISignalTriggering = true;
                     other = (IISignalTriggering)cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof ISignalTriggering) {
                     ((ISignalTriggering)other).m_physicalChannel = referencedId.getLast();
                  }
               }
               cache.setLoaded(dbGetType(), 4);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
   /**
    * Calls dbSetPhysicalChannel for a persistent entity that has a channel.
    */
   protected void dbSavePhysicalChannel(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_physicalChannel != null) {
            dbSetPhysicalChannel(m_physicalChannel, ref);
         }
      }
   }
   /**
    * Lists four parent types, while modelGetParent only ever returns the physical channel.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[] {
         IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class
      });
   }
   /**
    * Loads the channel lazily and returns null when none is set.
    */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      parent = (IClassEntity)getPhysicalChannel();
      if (parent != null) {
         return parent;
      }
      return null;
   }
   /**
    * @see lorlara.tresos.tresosdb.api.internal.model.AbstractARObject#modelHasParent()
    */
   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }
   /**
    * A blank instance with a fresh UUID, no short name and no links.
    */
   @Override
   public IClassEntity newInstance() {
      return new ISignalTriggering();
   }
   @Override
   public String modelGetName(IClassEntity entity) {
      // Finds which child slot holds entity by object identity. A timing that is not the current
      // child, or any other entity, yields null.
      if (entity instanceof IEventControlledTiming) {
         if (getEventControlledTiming() == entity) {
            return "eventControlledTiming";
         }
      }
      if (entity instanceof ICyclicTiming) {
         if (getCyclicTiming() == entity) {
            return "cyclicTiming";
         }
      }
      return null;
   }
   public boolean modelAcceptsChilds() {
      return true;
   }
   /**
    * Static, built on the first call and shared by all instances, and unmodifiable so callers
    * cannot change it. It lists the two child slots in the order modelGetChilds returns them.
    */
   private static List<String> s_modelChildNames = null;
   @Override
   public List<String> modelGetChildNames() {
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList(new String[] {
            "eventControlledTiming", "cyclicTiming"
         });
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }
   @Override
   public List<IClassEntity> modelGetChilds() {
      // Event-controlled timing first, then cyclic timing, so the list has zero to two entries;
      // both getters may load from the database.
      List<IClassEntity> results = new LinkedList<>();
      IClassEntity eventControlledTiming = (IClassEntity)getEventControlledTiming();
      if (eventControlledTiming != null) {
         results.add(eventControlledTiming);
      }
      IClassEntity cyclicTiming = (IClassEntity)getCyclicTiming();
      if (cyclicTiming != null) {
         results.add(cyclicTiming);
      }
      return results;
   }
   /**
    * An unknown slot name throws; a known but empty slot gives an empty list.
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<>();
      switch (name) {
         case "eventControlledTiming":{
            IClassEntity eventControlledTiming = (IClassEntity)getEventControlledTiming();
            if (eventControlledTiming != null) {
               results.add(eventControlledTiming);
            }
            break;
         }
         case "cyclicTiming":{
            IClassEntity cyclicTiming = (IClassEntity)getCyclicTiming();
            if (cyclicTiming != null) {
               results.add(cyclicTiming);
            }
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
      return results;
   }
   /**
    * The child is type-checked for its slot, and setting it replaces any child already there.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
         case "eventControlledTiming":{
            if (! (child instanceof IEventControlledTiming)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IEventControlledTiming.class.getSimpleName());
            }
            setEventControlledTiming((IEventControlledTiming)child);
            break;
         }
         case "cyclicTiming":{
            if (! (child instanceof ICyclicTiming)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICyclicTiming.class.getSimpleName());
            }
            setCyclicTiming((ICyclicTiming)child);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   /**
    * The passed child is only type-checked; the slot is cleared whichever child it currently
    * holds.
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
         case "eventControlledTiming":{
            if (! (child instanceof IEventControlledTiming)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IEventControlledTiming.class.getSimpleName());
            }
            setEventControlledTiming(null);
            break;
         }
         case "cyclicTiming":{
            if (! (child instanceof ICyclicTiming)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICyclicTiming.class.getSimpleName());
            }
            setCyclicTiming(null);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   /**
    * Both child slots hold at most one timing, and unknown names throw, as in every switch below.
    */
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         case "eventControlledTiming":{
            return true;
         }
         case "cyclicTiming":{
            return true;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
         case "eventControlledTiming":{
            return false;
         }
         case "cyclicTiming":{
            return false;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
         case "eventControlledTiming":{
            return false;
         }
         case "cyclicTiming":{
            return false;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   /**
    * Always throws: neither child slot is ordered, and any other name is unknown.
    */
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
         case "eventControlledTiming":{
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         }
         case "cyclicTiming":{
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   /**
    * Declared interface type for each slot, matching the checks in modelAddChild.
    */
   public Class<?> modelGetChildType(String name) {
      switch (name) {
         case "eventControlledTiming":{
            return IEventControlledTiming.class;
         }
         case "cyclicTiming":{
            return ICyclicTiming.class;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }
   /**
    * Reference names, cached like the child names: signal is single-valued, iSignalPort is a set.
    */
   private static List<String> s_modelReferenceNames = null;
   @Override
   public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames == null) {
         List<String> modelReferenceNames = Arrays.asList(new String[] {
            "signal", "iSignalPort"
         });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }
   /**
    * @see lorlara.tresos.tresosdb.api.internal.model.AbstractARObject#modelGetReferences()
    */
   public List<IClassEntity> modelGetReferences() {
      // Signal first, then the ports in set order. getSignal runs twice, and each call may drop a
      // signal that lost its row.
      List<IClassEntity> results = new LinkedList<>();
      if (getSignal() != null) {
         results.add((IClassEntity)getSignal());
      }
      // The double cast only satisfies the compiler; no element is converted or checked here.
      results.addAll((Collection<? extends IClassEntity>) (Collection) getISignalPorts());
      return results;
   }
   /**
    * Per-name lookup; an unknown name throws.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<>();
      switch (name) {
         case "signal":{
            if (getSignal() != null) {
               results.add((IClassEntity)getSignal());
            }
            break;
         }
         case "iSignalPort":{
            results.addAll((Collection<? extends IClassEntity>) (Collection) getISignalPorts());
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
      return results;
   }
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
         case "signal":{
            return false;
         }
         case "iSignalPort":{
            return false;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         case "signal":{
            return true;
         }
         case "iSignalPort":{
            return true;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         case "signal":{
            return false;
         }
         case "iSignalPort":{
            return false;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }
   /**
    * Always throws, as neither reference is ordered.
    */
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
         case "signal":{
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         }
         case "iSignalPort":{
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }
   /**
    * signal replaces the current reference; iSignalPort adds to the set and ignores a port already
    * present.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
         case "signal":{
            if (! (ref instanceof IISignal)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IISignal.class.getSimpleName());
            }
            setSignal((IISignal)ref);
            break;
         }
         case "iSignalPort":{
            if (! (ref instanceof ISignalPort)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISignalPort.class.getSimpleName());
            }
            addISignalPort((ISignalPort)ref);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
   /**
    * For signal, the passed value is only type-checked and the reference is cleared whatever it
    * points to. For iSignalPort, exactly the given port is removed.
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
         case "signal":{
            if (! (ref instanceof IISignal)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IISignal.class.getSimpleName());
            }
            setSignal(null);
            break;
         }
         case "iSignalPort":{
            if (! (ref instanceof ISignalPort)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISignalPort.class.getSimpleName());
            }
            removeISignalPort((ISignalPort)ref);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
   /**
    * signal holds one value, iSignalPort many.
    */
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
         case "signal":{
            return true;
         }
         case "iSignalPort":{
            return false;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
   /**
    * Declared type of each reference, matching the checks in modelAddReference.
    */
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         case "signal":{
            return IISignal.class;
         }
         case "iSignalPort":{
            return ISignalPort.class;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
   /**
    * Attribute names in the same order as the database columns and the attribute list of dbLoad.
    */
   private static List<String> s_modelAttributeNames = null;
   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(new String[] {
            "category", "shortName", "uuid"
         });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   /**
    * An invalid attribute yields an empty list rather than a null element.
    */
   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<>();
      switch (name) {
         case "category":{
            if (isCategoryValid()) {
               results.add(getCategory());
            }
            break;
         }
         case "shortName":{
            if (isShortNameValid()) {
               results.add(getShortName());
            }
            break;
         }
         case "uuid":{
            if (isUuidValid()) {
               results.add(getUuid());
            }
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
      return results;
   }
   /**
    * Holds only the values of valid attributes, in name order, so positions shift. With category
    * invalid, the list is [shortName, uuid].
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<>();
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
   /**
    * value is cast to String, and any other type throws ClassCastException. shortName goes through
    * the overridden setShortName and so through the parent rename.
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
         case "category":{
            setCategory((String)value);
            break;
         }
         case "shortName":{
            setShortName((String)value);
            break;
         }
         case "uuid":{
            setUuid((String)value);
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   /**
    * value is ignored; the named attribute is marked invalid, which dbSave stores as SQL NULL.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
         case "category":{
            setCategoryInvalid();
            break;
         }
         case "shortName":{
            setShortNameInvalid();
            break;
         }
         case "uuid":{
            setUuidInvalid();
            break;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
         case "category":{
            return true;
         }
         case "shortName":{
            return true;
         }
         case "uuid":{
            return true;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   /**
    * Gets the java class type of the specified attribute.
    *
    * @param name
    *       the name
    * @return
    *       the java class type
    * @throws TresosDBException
    *       if no such attribute in model
    */
   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
         case "category":{
            return String.class;
         }
         case "shortName":{
            return String.class;
         }
         case "uuid":{
            return String.class;
         }
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
   /**
    * Only an AbstractVerifier can check this entity: inherited checks first, then the
    * class-specific check, then, when recursive is set, the two timing children with full
    * recursion. A null verifier or another implementation only adds a status entry, and nothing at
    * all when status is null.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyISignalTriggering(this, status);
         if (recursive) {
            if (this.getEventControlledTiming() != null) {
               this.getEventControlledTiming().verify(verifier, true, status);
            }
            if (this.getCyclicTiming() != null) {
               this.getCyclicTiming().verify(verifier, true, status);
            }
         }
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering"));
         }
      }
   }
   /**
    * Definitions are looked up by the factory's model type and the fixed entity name
    * ISignalTriggering.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ISignalTriggering");
   }
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ISignalTriggering", attributeName);
   }
   /**
    * Equal names, including two nulls, are a no-op, so no parent rename happens.
    */
   @Override
   public void setShortName(String shortName) throws TresosDBException {
      if (   (m_shortName == shortName)
          || ((m_shortName != null) && m_shortName.equals(shortName))) {
         return;
      }
      // During dbLoad the parent is not consulted, and the name is stored directly.
      if (!m_dbLoop) {
         // With a parent, the channel must be the implementation class. It is told the new name
         // before this object's field changes, and both steps happen while the channel's monitor
         // is held.
         final IEntity parent = getPhysicalChannel();
         if (parent != null) {
            if (!(parent instanceof PhysicalChannel)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+PhysicalChannel.class.getSimpleName());
            }
            synchronized (parent) {
               ((PhysicalChannel)parent).renameISignalTriggering((IISignalTriggering)this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
      // No parent, or loading in progress: only the inherited setter runs.
      super.setShortName(shortName);
   }
}
