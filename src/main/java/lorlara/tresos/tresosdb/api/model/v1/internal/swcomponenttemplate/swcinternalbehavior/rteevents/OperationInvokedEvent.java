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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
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
 * Implementation of IOperationInvokedEvent.
 */
public class OperationInvokedEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IOperationInvokedEvent, IConstants, IModelElementNames {

   /**
    * Constructor.
    */
   protected OperationInvokedEvent() {
      // Every instance, including those made by newInstance, gets its own random UUID.
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Constructor.
    */
   public OperationInvokedEvent(String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IOperationInvokedEvent.class;
   }

   /**
    * Discriminator value for table.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(OperationInvokedEvent.class);

   /*
    * Internal methods for database storage
    */

   /**
    * @deprecated Not part of the API. Do not use.
    */
   @Deprecated
   public OperationInvokedEvent(TresosDB tresosDB, long id) {
      // Reads the single attributes of row id during construction. Read failures are queued rather
      // than thrown, and a missing row leaves the attributes unset.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * @deprecated Not part of the API. Do not use.
    */
   @Deprecated
   public OperationInvokedEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Reads the attributes from the current row of result, which stays open for the caller.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Attaching to the TresosDB already held does nothing.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads all objects of class OperationInvokedEvent stored in the table.
    * 
    * @param tresosDB
    *           The TresosDB where to load OperationInvokedEvent
    * @param recurse
    *           Also load the referenced OperationInvokedEvent if set
    * @return Set of OperationInvokedEvent loaded
    * @throws TresosDBException 
    */
   public static LinkedHashSet<IOperationInvokedEvent> dbClassLoadOperationInvokedEvent(TresosDB tresosDB, boolean recurse)  throws TresosDBException  {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds;
      // The statement is created once and kept in the accessor under this name.
      selectIds = accessor.getPreparedStatement("OperationInvokedEvent_selectIds");
      if (selectIds == null) {
         // SWC_RTEEvent holds every RTE event type, told apart by RTEEvent_Type. Rows of other
         // types are filtered out one by one while loading.
         selectIds = accessor.createPreparedStatement("OperationInvokedEvent_selectIds", accessor.createSelectIds("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
      }
      return dbClassLoadOperationInvokedEvent(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads a single object of class OperationInvokedEvent by its id.
    * 
    * @param tresosDB
    *           The TresosDB where to load OperationInvokedEvent
    * @param id
    *           The ID to load
    * @param recurse
    *           Also load the referenced OperationInvokedEvent if set
    * @return IOperationInvokedEvent loaded
    * @throws TresosDBException 
    */
   public static IOperationInvokedEvent dbClassLoadOperationInvokedEvent(TresosDB tresosDB, long id, boolean recurse)  throws TresosDBException  {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("OperationInvokedEvent_selectClassById", accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IOperationInvokedEvent> loadedClasses = dbClassLoadOperationInvokedEvent(tresosDB, selectClassById, null, recurse);
      // Null when no row matched, the row held another type, or the query failed.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Loads a number of objects of class OperationInvokedEvent depending on a
    * condition given by a PreparedStatement.
    * <p>
    * The PreparedStatement must provide a column with an id of OperationInvokedEvent
    * as first column.
    *
    * @param tresosDB
    *           The TresosDB where to load OperationInvokedEvent
    * @param statement
    *           The simple select to fetch the ids of OperationInvokedEvent
    * @param attributes
    *           The attributes selected
    * @param recurse
    *           Also load the referenced OperationInvokedEvent if set
    * @return Set of OperationInvokedEvent loaded
    */
   public static LinkedHashSet<IOperationInvokedEvent> dbClassLoadOperationInvokedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadOperationInvokedEvent(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads a number of objects of class OperationInvokedEvent depending on a
    * condition given by a PreparedStatement.
    * <p>
    * The PreparedStatement must provide a column with an id of OperationInvokedEvent
    * as first column.
    *
    * @param tresosDB
    *           The TresosDB where to load OperationInvokedEvent
    * @param statement
    *           The simple select to fetch the ids of OperationInvokedEvent
    * @param attributes
    *           The attributes selected
    * @param recurse
    *           Also load the referenced OperationInvokedEvent if set
    * @param referingIds
    *           List to store ids from the last column and the
    *           loaded objects.
    * @return Set of OperationInvokedEvent loaded
    */
   public static LinkedHashSet<IOperationInvokedEvent> dbClassLoadOperationInvokedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                                                                          List<Pair<Long, IOperationInvokedEvent>> referingIds) {
      LinkedHashSet<IOperationInvokedEvent> classes = new LinkedHashSet<IOperationInvokedEvent>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The query and the walk over its rows hold the accessor lock. Loading references
         // afterwards runs outside the lock, once the result set is closed.
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               // Errors are queued on the TresosDB instead of thrown. The caller always gets a
               // set, empty or partly filled, never null.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            // The referring ID is read from the last column, so statements passed together with
            // referingIds must put it last. The value -1 marks that it is not needed.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               IOperationInvokedEvent o = dbClassLoadCreateClassOperationInvokedEvent(tresosDB, result, attributes);
               
               // Null means the row belongs to another RTE event type or could not be read.
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IOperationInvokedEvent>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (IOperationInvokedEvent o : classes) {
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
    * Loads a number of objects of class OperationInvokedEvent depending on a
    * condition given by a PreparedStatement.
    * <p>
    * The PreparedStatement must provide a column with an id of OperationInvokedEvent
    * as first column.
    *
    * @param tresosDB
    *           The TresosDB where to load OperationInvokedEvent
    * @param statement
    *           The simple select to fetch the ids of OperationInvokedEvent
    * @param attributes
    *           The attributes selected
    * @param recurse
    *           Also load the referenced OperationInvokedEvent if set
    * @return Map of the loaded OperationInvokedEvent by short name
    */
   public static LinkedHashMap<String, IOperationInvokedEvent> dbClassLoadIdentifiableOperationInvokedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableOperationInvokedEvent(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads a number of objects of class OperationInvokedEvent depending on a
    * condition given by a PreparedStatement.
    * <p>
    * The PreparedStatement must provide a column with an id of OperationInvokedEvent
    * as first column.
    *
    * @param tresosDB
    *           The TresosDB where to load OperationInvokedEvent
    * @param statement
    *           The simple select to fetch the ids of OperationInvokedEvent
    * @param attributes
    *           The attributes selected
    * @param recurse
    *           Also load the referenced OperationInvokedEvent if set
    * @param referingIds
    *           List to store ids from the last column and the
    *           loaded objects.
    * @return Map of the loaded OperationInvokedEvent by short name
    */
   public static LinkedHashMap<String, IOperationInvokedEvent> dbClassLoadIdentifiableOperationInvokedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                                                                          List<Pair<Long, IOperationInvokedEvent>> referingIds) {
      LinkedHashMap<String, IOperationInvokedEvent> classes = new LinkedHashMap<String, IOperationInvokedEvent>();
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
               IOperationInvokedEvent o = dbClassLoadCreateClassOperationInvokedEvent(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // Keyed by short name: a later row with the same short name replaces the earlier
               // one in the map, while referingIds keeps both.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IOperationInvokedEvent>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (IOperationInvokedEvent o : classes.values()) {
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
    * Loads a single object of OperationInvokedEvent without any of its references loaded.
    * 
    * @param tresosDB
    *           The TresosDB to be used for the loaded object
    * @param result
    *           The select result returning the ID as first column and optional more information
    * @param attributes
    *           The attributes to be set (null to set none)      
    * @return The loaded object or null if the object was not loaded because of 
    *         a wrong type for the discriminator. 
    */
   private static IOperationInvokedEvent dbClassLoadCreateClassOperationInvokedEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {      
         // Column 1 must hold the ID and column 2 the discriminator.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // An unknown discriminator, or one naming another RTE event type, yields null instead of
         // an error.
         if (type == null || !IOperationInvokedEvent.class.isAssignableFrom(type)) {
            return null;
         }

         // The cache is keyed by AbstractRTEEvent and the ID, so each row maps to one instance
         // shared by all RTE event loaders.
         IOperationInvokedEvent o = (IOperationInvokedEvent) accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class, id);                 
         if (o == null) {
            try {
               // Without attributes, the (TresosDB, long) constructor runs its own select. With
               // attributes, the current row of result is read in place, so it must hold the
               // listed attribute columns from column 3 on.
               if (attributes == null) {
                  // The class found for the discriminator is instantiated, and it may be a
                  // subclass. It must offer these public constructors.
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IOperationInvokedEvent)c.newInstance(tresosDB, id);
               } else {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IOperationInvokedEvent)c.newInstance(tresosDB, id, result, attributes);
               }
               // Registered right after construction, so later lookups of the same ID return this
               // instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            } catch (Exception e) {
               // Any reflection failure is rethrown unchecked, including an exception raised by
               // the constructor itself.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         } 
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }  
   
   /**
    * Loads the single attributes of this object from the database.
    * <p>
    * This Method needs an id set.
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Loads a single object of type OperationInvokedEvent without any of its references loaded.
    * The class must be fitting to the object in the database.
    * <p>
    * This Method needs an id set.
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
         // A caller's row is reused only when both result and attributes are given; if either is
         // null, the row is selected again by m_dbId. A caller-supplied result must already be
         // positioned on the row for this id.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("OperationInvokedEvent_selectClassSingleAttributes");
            String[] attrs = null;
            attrs = new String[] {
               "category",
               "shortName",
               "uuid",
            };
            try {    
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("OperationInvokedEvent_selectClassSingleAttributes", accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row for m_dbId returns false without a queued error.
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
            // This is an exact match. A row of any other type in the shared table is rejected
            // here, even a subtype that the class loaders would accept.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;               
         }         
         
         try {
            // While m_dbLoop is set, dbSave returns at once, so the setters called during loading
            // cannot write back to the database. The finally block clears the flag on every exit.
            m_dbLoop = true;
            int idx;
            // Column 1 holds the ID and column 2 the discriminator, so attribute columns start at
            // 3. With the list {"category", "shortName", "uuid"}, category is column 3, shortName
            // column 4 and uuid column 5. The attributes list must name every attribute read
            // below.
            idx = attributes.indexOf("category") + 3;
            // An attribute whose column reports the SQL type NULL is marked invalid instead of
            // being given a value.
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
            // A result set passed in by the caller is left open, because the caller still walks
            // it. Only a query run here is closed.
            if (ownQuery) {
               result.close();
   	     }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;            
         } finally {
            m_dbLoop = false;
         }

         // Reached only after a successful load. Every failure path returns earlier and leaves
         // m_customAttributes as it was.
         m_customAttributes = null;
         
         return true;
      }
   }

   /**
    * This method loads all references and loads the referenced objects recursively.
    * <p>
    * Do not call this in modifying loop.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadStartOnEvent(false);
      dbLoadModeDependency(false);
      dbLoadInternalBehavior(false);
      dbLoadPPortPrototype(false);
      dbLoadOperationPrototype(false);
   }

   /**
    * This method persists all changes made to this object to the database,
    * if it is already persistent.
    * <p>
    * Do not call this in modifying loop.
    */
   @Override
   public void dbSave() throws TresosDBException {
      // A transient object is not inserted here; dbSave(TresosDB) does that.
      if (m_tresosDB == null || m_dbId < 0) {
         return;
      }
      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * This method persists this object and all referenced objects
    * (including its children) to the database.
    * <p>
    * See dbSave(TresosDB, int).
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * This method persists this object and all referenced objects to the database.  
    * <p>
    * The object of TresosDB where to store the object must match if the object
    * has an id set. Objects with an id are updated, 
    * the others are inserted.
    * <p>
    * If refs contains the references flag, the references of this object are saved as well.
    * <p>
    * Do not call this method in modifying loop.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Saves are suppressed while dbLoad is filling the attributes.
      if (m_dbLoop) {
         return;
      }
      // An object keeps the TresosDB it was first saved to, and a persistent object cannot be
      // moved to another.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs is a bit set: 1 writes the single attributes, 2 writes the references, and 3 does
      // both. A value with neither bit set is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // Passing a TresosDB to an object that is already persistent does nothing unless refs is
      // exactly 2. Updating the attributes of a persistent object goes through dbSave() or a null
      // tresosDB. For example, dbSave(db) on a saved object writes nothing, while dbSave() updates
      // its row.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         // perform nothing if object is already saved !
         return;
      }      
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }   
      IEntity parentEntity = (IEntity)modelGetParent();
      // The parent must already belong to the same TresosDB, so parents are saved before their
      // children.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Only a transaction opened here is committed or rolled back here. Inside a caller's
      // transaction, every write is left to the caller.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
             accessor.beginTransaction();
         }
         // refs == DB_SAVE_ASSOCIATIONS writes only the references and needs an existing row.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
	    dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
	    dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
	    dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
	    dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
	    dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
         } else if (m_dbId < 0) {
            // INSERT
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("OperationInvokedEvent_insertSingleAttributes");
            try { 
               if (insertSingleAttributes == null) { 
                  insertSingleAttributes = accessor.createPreparedStatement("OperationInvokedEvent_insertSingleAttributes", accessor.createInsertRow("SWC_RTEEvent",  
                            "RTEEvent_Type",
                            new String[] {
                                    "category",
                                    "shortName",
                                    "uuid",
                                    }));
               }
               // Parameter 1 is the discriminator; parameters 2 to 4 follow the order of the
               // attribute array given to createInsertRow. Keep both in step when adding an
               // attribute.
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               
               if (isCategoryValid()) {
                  insertSingleAttributes.setString(2, getCategory());
               } else {
                  // Invalid attributes are stored as SQL NULL.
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
                 
               // Any count other than exactly one inserted row counts as a failure. The return
               // passes through the finally block, which rolls back a transaction opened here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // m_dbId is set right after the insert; the cache registration and the reference
               // writes below depend on it.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            dbSaveCustomAttributes();
            // The entity enters the cache only once it has an ID.
            accessor.getPersistentEntityCache().addEntity(this);
            // The mode dependency is saved with mode 1 on every insert, whether or not refs asks
            // for references.
            dbSaveModeDependency(DB_SAVE_ENTITY);
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	      dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
	      dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
	      dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
	      dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
	      dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            // UPDATE
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("OperationInvokedEvent_updateSingleAttributes");
            try { 
               if (updateSingleAttributes == null) { 
                  updateSingleAttributes = accessor.createPreparedStatement("OperationInvokedEvent_updateSingleAttributes", accessor.createUpdateRow("SWC_RTEEvent", "ID",
                            "RTEEvent_Type",
                            new String[] {
                                    "category",
                                    "shortName",
                                    "uuid",
                                    }));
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
                 
               // Parameter 5 is the row ID; parameters 1 to 4 match the insert.
               updateSingleAttributes.setLong(5, m_dbId);
               // Any count other than one, including zero when the row no longer exists, is queued
               // as an error, and a transaction opened here is rolled back.
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RTEEvent"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // If a transaction is still open here, the commit was not reached, so the work of this
         // call is rolled back. This also covers the early returns after a queued error.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   /**
    * This method deletes this object from the database
    * (also deleting all containments).
    * <p>
    * Do not call this in modifying loop.
    */
   @Override
   public void dbDelete() throws TresosDBException {
      // A transient object is left untouched.
      if (!dbIsPersistent()) {
         return;
      }
      
	// References and containments are cleared while m_tresosDB and m_dbId are still set, because
	// the unset methods only touch the database for a persistent entity.
	unsetAllModeDependency();
	unsetAllStartOnEvent();
	unsetAllPPortPrototype();
	unsetAllOperationPrototype();
      unsetAllInternalBehavior();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
             accessor.beginTransaction();
         }
         try { 
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("OperationInvokedEvent_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("OperationInvokedEvent_removeSingleAttributes", accessor.deleteRowById("SWC_RTEEvent", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            // A failed row delete is queued but does not stop the commit or the detaching below.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            // continue deleting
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

      // Afterwards the object is transient: it is out of the cache, has no TresosDB and has ID -1,
      // even when the delete failed.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }



   /*
    * Manage pPortPrototype
    * 
    * Optional: No
    * 
    * Allow Containing: No
    */

   /**
    * The referenced pPortPrototype entity.
    */
   private IPPortPrototype m_pPortPrototype = null;

   /**
    * Setter of 'pPortPrototype' for extensions.
    * <p>
    * This internal method is available for extensions only and
    * should <strong>not</strong> be used otherwise.
    */
   protected void setPPortPrototype_(IPPortPrototype pPortPrototype) {
      setPPortPrototype(pPortPrototype);
   }

   /**
    * Getter of 'pPortPrototype' for extensions.
    * <p>
    * This internal method is available for extensions only and
    * should <strong>not</strong> be used otherwise.
    */
   protected PPortPrototype getPPortPrototype_() {
      dbLoadPPortPrototype(false);
      checkPPortPrototype();

      return (PPortPrototype) m_pPortPrototype;
   }

   /**
    * Setter of 'pPortPrototype' - 'pPortPrototype' (only
    * <code>IPPortPrototype</code>).<!-- $MM-Doc(Setter) -->
    * <p>
    * The entity <code>pPortPrototype</code> must already be database-persistent.
    * <p>
    * Class Reference: IPPortPrototype
    *
    * @param pPortPrototype
    *           The new pPortPrototype entity (may be <code>null</code>).
    * @throws TresosDBException 
    */
   @Override
   public void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
      // Loading first makes m_pPortPrototype reflect the stored reference before it is compared
      // and replaced.
      dbLoadPPortPrototype(false);
      // Comparison is by identity; setting the same instance again writes nothing.
      if (m_pPortPrototype == pPortPrototype) {
         return;
      }
      checkSetPPortPrototype(pPortPrototype);
      // The old column is cleared before the new value is written, because dbSetPPortPrototype
      // skips the write while m_dbIsSetPPortPrototype is still true. Clearing resets that flag.
      if(m_pPortPrototype != null) {
         dbUnsetPPortPrototype(m_pPortPrototype);
      }
      m_pPortPrototype = pPortPrototype;
      if(m_pPortPrototype != null) {
         dbSetPPortPrototype(m_pPortPrototype);
      }
   }

   /**
    * Checks/prepares the properties before setting them.
    * 
    * @param pPortPrototype
    *           The new value
    * @throws TresosDBException
    *            If something in the given entity does not match
    *            the specification.
    */
   private void checkSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
      if (pPortPrototype == null) {
         return;
      }
      // only the TresosDB of both entities is checked
      if (dbGetTresosDB() != null && pPortPrototype.dbGetTresosDB() != null && dbGetTresosDB() != pPortPrototype.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   
   /**
    * Unsets all elements of the reference.
    * 
    * @throws TresosDBException 
    */
   protected void unsetAllPPortPrototype() throws TresosDBException {
      setPPortPrototype(null);
   }

   /**
    * Getter of 'pPortPrototype' - 'pPortPrototype' (only
    * <code>IPPortPrototype</code>).<!-- $MM-Doc(Getter) -->
    * <p>
    * Class Reference: IPPortPrototype
    * @throws TresosDBException 
    *
    * @return The pPortPrototype entity.
    */
   @Override
   public IPPortPrototype getPPortPrototype() throws TresosDBException {
      dbLoadPPortPrototype(false);
      checkPPortPrototype();

      return m_pPortPrototype;
   }

   /**
    * Tests whether this object has an valid pPortPrototype.<!--  $MM-Doc(Getter) -->
    *
    * @return True, if a pPortPrototype entity is available, false otherwise.
    * @throws TresosDBException 
    */
   @Override
   public boolean isPPortPrototypeValid() throws TresosDBException {
      dbLoadPPortPrototype(false);
      checkPPortPrototype();

      return m_pPortPrototype != null;
   }

   /**
    * This method is <code>public</code>, because this optionality information is
    * also useful for users of the API (not only for those who extend it).
    * 
    * @return <code>true</code> if an entity of type 'pPortPrototype' is optional.
    */
   @Override
   public boolean isPPortPrototypeOptional() {
      return false;
   }

   
   /**
    * Check internal entities for integrity after loading.
    * 
    * @throws TresosDBException 
    */
   private void checkPPortPrototype() throws TresosDBException {
      // A referenced entity that is no longer persistent, for example after its dbDelete, is
      // dropped. Dropping it also clears this row's column.
      if (dbIsPersistent() && m_pPortPrototype != null) {
         if (!m_pPortPrototype.dbIsPersistent()) {
            setPPortPrototype(null);
         }
      }
   }

   /**
    * Identical setter method without check to reduce redundant code.
    * This method also adds the referenced element by using the id 
    * of the given parameter.
    * Constraints for the referenced entity should be checked before.
    *
    * @param pPortPrototype The entity to set.
    * @throws TresosDBException 
    */
   private void dbSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
      dbSetPPortPrototype(pPortPrototype, DB_SAVE_BOTH);
   }

   /**
    * True if pPortPrototype is set in its table.
    */
   private boolean m_dbIsSetPPortPrototype = false;

   /**
    * Identical setter method without check to reduce redundant code.
    * This method also adds the referenced element by using the id 
    * of the given parameter.
    * Constraints for the referenced entity should be checked before.
    *
    * @param pPortPrototype The entity to set.
    * @throws TresosDBException 
    */
   private void dbSetPPortPrototype(IPPortPrototype pPortPrototype, int ref) throws TresosDBException {
       // For a transient entity the reference is kept only in memory. The column is written later
       // by dbSave with the reference bit.
       if (dbIsPersistent()) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
           synchronized (accessor) {
               // The target must already have a row, since its ID is written into this row's
               // OperationInvokedEvent_PPortPrototype_ID column.
               if (!pPortPrototype.dbIsPersistent()) {
            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("OperationInvokedEvent", "pPortPrototype", getNearestIdentifiableAsPath(), "IPPortPrototype"));
               }
         // Don't update if the element is already set.
               if (!m_dbIsSetPPortPrototype) {
                   long otherId = pPortPrototype.dbGetId();
                   PreparedStatement query = accessor.getPreparedStatement("OperationInvokedEvent_dbSetPPortPrototype");
                   try {
                       if (query == null) {
                           query = accessor.createPreparedStatement("OperationInvokedEvent_dbSetPPortPrototype", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "OperationInvokedEvent_PPortPrototype_ID" }));
                       }
                       query.setLong(1, otherId);
                       query.setLong(2, m_dbId);
                       dbExecuteUpdate(query);
                       // Set only after the update ran. On an error it stays false, so the next
                       // save tries again.
                       m_dbIsSetPPortPrototype = true;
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
    * Identical unset method without check to reduce redundant code.
    *
    * @param pPortPrototype The entity to unset.
    */
   private void dbUnsetPPortPrototype(IPPortPrototype pPortPrototype) {
       if (dbIsPersistent() && m_dbIsSetPPortPrototype) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
           synchronized (accessor) {
               // Uses the same statement name and SQL as dbSetPPortPrototype, so whichever runs
               // first creates it for both.
               PreparedStatement query = accessor.getPreparedStatement("OperationInvokedEvent_dbSetPPortPrototype");
               try {
                   if (query == null) {
                       query = accessor.createPreparedStatement("OperationInvokedEvent_dbSetPPortPrototype", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "OperationInvokedEvent_PPortPrototype_ID" }));
                   }

                   // Clearing writes SQL NULL into the ID column.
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
      // Cleared even when nothing was written, so the next set writes the column again.
      m_dbIsSetPPortPrototype = false;
   }

   /**
    * Loads the reference.
    * 
    * @param recurse
    *           Indicated whether all elements should be loaded (and referenced)
    *           recursively.
    */
   protected void dbLoadPPortPrototype(boolean recurse) {
       if (dbIsPersistent()) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
           PersistentEntityCache cache = accessor.getPersistentEntityCache();
           synchronized (accessor) {
               // One query fills this reference for every loaded OperationInvokedEvent, so the
               // loaded flag is kept per type. Key 7 belongs to this reference and must match the
               // key in setLoaded. recurse = true ignores the flag and queries again.
               if (!recurse && cache.isLoaded(dbGetType(), 7)) {
                   return;
               }
               List<String> dbLoadAttributesPPortPrototype = Arrays.asList(new String[] { "category", "shortName", "uuid" });
               PreparedStatement query = accessor.getPreparedStatement("OperationInvokedEvent_dbLoadPPortPrototype");
               try {
                   if (query == null) {
                       query = accessor.createPreparedStatement("OperationInvokedEvent_dbLoadPPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_RTEEvent", "ID", "OperationInvokedEvent_PPortPrototype_ID", dbLoadAttributesPPortPrototype.toArray(new String[dbLoadAttributesPPortPrototype.size()])));
                  }
               
                  List<Pair<Long, IPPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPPortPrototype>>();
                  PPortPrototype.dbClassLoadPPortPrototype(m_tresosDB, query, dbLoadAttributesPPortPrototype, recurse, referencedIds);
               
                  // Cleared first, so this object ends with null when no joined row refers to it.
                  m_pPortPrototype = null;
                  boolean isDbClassLoadOperationInvokedEvent = false;
                  for (Pair<Long, IPPortPrototype> referencedId : referencedIds) {
                     // The first element is the referring SWC_RTEEvent ID, read from the last
                     // column of the join. The second is the loaded port.
                     long id = referencedId.getFirst();
                     IOperationInvokedEvent other = (IOperationInvokedEvent) cache.getEntity(dbGetType(), id);
                     // if the object we should apply the reference to is not loaded, load it
                     if (other == null && !isDbClassLoadOperationInvokedEvent) {
                         // The full load of all OperationInvokedEvents runs at most once per call.
                         // Later misses are only looked up in the cache again.
                         dbClassLoadOperationInvokedEvent(m_tresosDB, false);
                        isDbClassLoadOperationInvokedEvent = true;
                        other = (IOperationInvokedEvent) cache.getEntity(dbGetType(), id);
                     }
                     // A referrer that is still not in the cache, or is not of this class, is
                     // skipped.
                     if (other instanceof OperationInvokedEvent) {
                         ((OperationInvokedEvent) other).m_pPortPrototype = referencedId.getLast();
                        ((OperationInvokedEvent) other).m_dbIsSetPPortPrototype = true;
                     }
                  }
                  // Set only after a successful pass. When the query fails the flag stays unset,
                  // and the next access queries again.
                  cache.setLoaded(dbGetType(), 7);
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
       }
   }
   
   /**
    * Saves the reference.
    * 
    * @param ref
    *           The reference mode passed on to the setter.
    * @throws TresosDBException 
    */
   protected void dbSavePPortPrototype(int ref) throws TresosDBException {
      // Writes only when this object is persistent and holds a reference. A null reference is not
      // written as NULL here.
      if (dbIsPersistent() && m_pPortPrototype != null) {
         dbSetPPortPrototype(m_pPortPrototype, ref);
      }
   }



   /*
    * Manage operationPrototype
    * 
    * Optional: No
    * 
    * Allow Containing: No
    */

   /**
    * The referenced operationPrototype entity.
    */
   private IOperationPrototype m_operationPrototype = null;

   /**
    * Setter of 'operationPrototype' for extensions.
    * <p>
    * This internal method is available for extensions only and
    * should <strong>not</strong> be used otherwise.
    */
   protected void setOperationPrototype_(IOperationPrototype operationPrototype) {
      setOperationPrototype(operationPrototype);
   }

   /**
    * Getter of 'operationPrototype' for extensions.
    * <p>
    * This internal method is available for extensions only and
    * should <strong>not</strong> be used otherwise.
    */
   protected OperationPrototype getOperationPrototype_() {
      dbLoadOperationPrototype(false);
      checkOperationPrototype();

      return (OperationPrototype) m_operationPrototype;
   }

   /**
    * Setter of 'operationPrototype' - 'operationPrototype' (only
    * <code>IOperationPrototype</code>).<!-- $MM-Doc(Setter) -->
    * <p>
    * The entity <code>operationPrototype</code> must already be database-persistent.
    * <p>
    * Class Reference: IOperationPrototype
    *
    * @param operationPrototype
    *           The new operationPrototype entity (may be <code>null</code>).
    * @throws TresosDBException 
    */
   @Override
   public void setOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException {
      // Loading first makes the stored reference the one that is compared and cleared.
      dbLoadOperationPrototype(false);
      if (m_operationPrototype == operationPrototype) {
         return;
      }
      checkSetOperationPrototype(operationPrototype);
      // The old column is cleared first; otherwise the still-set m_dbIsSetOperationPrototype would
      // make dbSetOperationPrototype skip the write.
      if(m_operationPrototype != null) {
         dbUnsetOperationPrototype(m_operationPrototype);
      }
      m_operationPrototype = operationPrototype;
      if(m_operationPrototype != null) {
         dbSetOperationPrototype(m_operationPrototype);
      }
   }

   /**
    * Checks/prepares the properties before setting them.
    * 
    * @param operationPrototype
    *           The new value
    * @throws TresosDBException
    *            If something in the given entity does not match
    *            the specification.
    */
   private void checkSetOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException {
      if (operationPrototype == null) {
         return;
      }
      // only the TresosDB of both entities is checked
      if (dbGetTresosDB() != null && operationPrototype.dbGetTresosDB() != null && dbGetTresosDB() != operationPrototype.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   
   /**
    * Unsets all elements of the reference.
    * 
    * @throws TresosDBException 
    */
   protected void unsetAllOperationPrototype() throws TresosDBException {
      setOperationPrototype(null);
   }

   /**
    * Getter of 'operationPrototype' - 'operationPrototype' (only
    * <code>IOperationPrototype</code>).<!-- $MM-Doc(Getter) -->
    * <p>
    * Class Reference: IOperationPrototype
    * @throws TresosDBException 
    *
    * @return The operationPrototype entity.
    */
   @Override
   public IOperationPrototype getOperationPrototype() throws TresosDBException {
      dbLoadOperationPrototype(false);
      checkOperationPrototype();

      return m_operationPrototype;
   }

   /**
    * Tests whether this object has an valid operationPrototype.<!--  $MM-Doc(Getter) -->
    *
    * @return True, if a operationPrototype entity is available, false otherwise.
    * @throws TresosDBException 
    */
   @Override
   public boolean isOperationPrototypeValid() throws TresosDBException {
      dbLoadOperationPrototype(false);
      checkOperationPrototype();

      return m_operationPrototype != null;
   }

   /**
    * This method is <code>public</code>, because this optionality information is
    * also useful for users of the API (not only for those who extend it).
    * 
    * @return <code>true</code> if an entity of type 'operationPrototype' is optional.
    */
   @Override
   public boolean isOperationPrototypeOptional() {
      return false;
   }

   
   /**
    * Check internal entities for integrity after loading.
    * 
    * @throws TresosDBException 
    */
   private void checkOperationPrototype() throws TresosDBException {
      // A reference to an entity that is no longer persistent is dropped, which also clears this
      // row's column.
      if (dbIsPersistent() && m_operationPrototype != null) {
         if (!m_operationPrototype.dbIsPersistent()) {
            setOperationPrototype(null);
         }
      }
   }

   /**
    * Identical setter method without check to reduce redundant code.
    * This method also adds the referenced element by using the id 
    * of the given parameter.
    * Constraints for the referenced entity should be checked before.
    *
    * @param operationPrototype The entity to set.
    * @throws TresosDBException 
    */
   private void dbSetOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException {
      dbSetOperationPrototype(operationPrototype, DB_SAVE_BOTH);
   }

   /**
    * True if operationPrototype is set in its table.
    */
   private boolean m_dbIsSetOperationPrototype = false;

   /**
    * Identical setter method without check to reduce redundant code.
    * This method also adds the referenced element by using the id 
    * of the given parameter.
    * Constraints for the referenced entity should be checked before.
    *
    * @param operationPrototype The entity to set.
    * @throws TresosDBException 
    */
   private void dbSetOperationPrototype(IOperationPrototype operationPrototype, int ref) throws TresosDBException {
       if (dbIsPersistent()) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
           synchronized (accessor) {
               // The target must already have a row, since its ID is written into
               // OperationInvokedEvent_OperationPrototype_ID.
               if (!operationPrototype.dbIsPersistent()) {
            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("OperationInvokedEvent", "operationPrototype", getNearestIdentifiableAsPath(), "IOperationPrototype"));
               }
         // Don't update if the element is already set.
               if (!m_dbIsSetOperationPrototype) {
                   long otherId = operationPrototype.dbGetId();
                   PreparedStatement query = accessor.getPreparedStatement("OperationInvokedEvent_dbSetOperationPrototype");
                   try {
                       if (query == null) {
                           query = accessor.createPreparedStatement("OperationInvokedEvent_dbSetOperationPrototype", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "OperationInvokedEvent_OperationPrototype_ID" }));
                       }
                       query.setLong(1, otherId);
                       query.setLong(2, m_dbId);
                       dbExecuteUpdate(query);
                       // Stays false after a failed update, so a later save retries.
                       m_dbIsSetOperationPrototype = true;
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
    * Identical unset method without check to reduce redundant code.
    *
    * @param operationPrototype The entity to unset.
    */
   private void dbUnsetOperationPrototype(IOperationPrototype operationPrototype) {
       if (dbIsPersistent() && m_dbIsSetOperationPrototype) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
           synchronized (accessor) {
               // Uses the same statement name and SQL as dbSetOperationPrototype.
               PreparedStatement query = accessor.getPreparedStatement("OperationInvokedEvent_dbSetOperationPrototype");
               try {
                   if (query == null) {
                       query = accessor.createPreparedStatement("OperationInvokedEvent_dbSetOperationPrototype", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "OperationInvokedEvent_OperationPrototype_ID" }));
                   }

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
      // Cleared even when nothing was written, so the next set writes the column again.
      m_dbIsSetOperationPrototype = false;
   }

   /**
    * Loads the reference.
    * 
    * @param recurse
    *           Indicated whether all elements should be loaded (and referenced)
    *           recursively.
    */
   protected void dbLoadOperationPrototype(boolean recurse) {
       if (dbIsPersistent()) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
           PersistentEntityCache cache = accessor.getPersistentEntityCache();
           synchronized (accessor) {
               // Key 8 is the loaded flag of this reference, distinct from key 7 used for
               // pPortPrototype. Both calls must use the same key.
               if (!recurse && cache.isLoaded(dbGetType(), 8)) {
                   return;
               }
               List<String> dbLoadAttributesOperationPrototype = Arrays.asList(new String[] { "category", "shortName", "uuid" });
               PreparedStatement query = accessor.getPreparedStatement("OperationInvokedEvent_dbLoadOperationPrototype");
               try {
                   if (query == null) {
                       query = accessor.createPreparedStatement("OperationInvokedEvent_dbLoadOperationPrototype", accessor.createSelectIdsFromJoin("SWC_OperationPrototype", "ID", null, "SWC_RTEEvent", "ID", "OperationInvokedEvent_OperationPrototype_ID", dbLoadAttributesOperationPrototype.toArray(new String[dbLoadAttributesOperationPrototype.size()])));
                  }
               
                  List<Pair<Long, IOperationPrototype>> referencedIds = new ArrayList<Pair<Long, IOperationPrototype>>();
                  OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB, query, dbLoadAttributesOperationPrototype, recurse, referencedIds);
               
                  // Cleared first, so this object ends with null when no joined row refers to it.
                  m_operationPrototype = null;
                  boolean isDbClassLoadOperationInvokedEvent = false;
                  for (Pair<Long, IOperationPrototype> referencedId : referencedIds) {
                     long id = referencedId.getFirst();
                     IOperationInvokedEvent other = (IOperationInvokedEvent) cache.getEntity(dbGetType(), id);
                     // if the object we should apply the reference to is not loaded, load it
                     if (other == null && !isDbClassLoadOperationInvokedEvent) {
                         // All OperationInvokedEvents are loaded at most once per call; then the
                         // referrer is looked up again.
                         dbClassLoadOperationInvokedEvent(m_tresosDB, false);
                        isDbClassLoadOperationInvokedEvent = true;
                        other = (IOperationInvokedEvent) cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof OperationInvokedEvent) {
                         ((OperationInvokedEvent) other).m_operationPrototype = referencedId.getLast();
                        ((OperationInvokedEvent) other).m_dbIsSetOperationPrototype = true;
                     }
                  }
                  // Not set when the query fails, so the next access retries.
                  cache.setLoaded(dbGetType(), 8);
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
       }
   }
   
   /**
    * Saves the reference.
    * 
    * @param ref
    *           The reference mode passed on to the setter.
    * @throws TresosDBException 
    */
   protected void dbSaveOperationPrototype(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_operationPrototype != null) {
         dbSetOperationPrototype(m_operationPrototype, ref);
      }
   }



   /*
    * Model specific methods
    */


   /**
    * Returns the possible parent types of this entity.
    *
    * @return The possible parent types of this entity.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, IInternalBehavior.class);
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
    */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      // Only the internal behavior is consulted as parent.
      parent = (IClassEntity) getInternalBehavior();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
    */
   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * A special method for the class model which can be used to create a new instance,
    * for example when copies are made.
    *
    * @return A newly created instance of the same entity type.
    */
   @Override
   public IClassEntity newInstance() {
      // The new instance has no database state and a fresh UUID. No attributes or references are
      // carried over here.
      return new OperationInvokedEvent();
   }

   /**
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
    */
   @Override
   public String modelGetName(IClassEntity entity) {
      // Matched by identity against the current mode dependency; every other entity gets null.
      if ((entity instanceof IModeDisablingDependency) && getModeDependency() == entity) {
         return "modeDependency";
      }
      return null;
   }

   /**
    * Returns <code>true</code> if this object accepts children.
    *
    * @return Always <code>true</code>.
    */
   public boolean modelAcceptsChilds() {
      return true;
   }

   /**
    * The list of child containment relation names of this object.
    */
   private static List<String> s_modelChildNames = null;

   /**
    * Returns the list of containment relation names of this object.
    *
    * @return The list of containment relation names of this object.
    */
   @Override
   public List<String> modelGetChildNames() {
      // Built lazily; concurrent first calls may each build an equal list.
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList("modeDependency");
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   /**
    * Returns a list of all children of this object in the order defined by the
    * schema.
    *
    * @return A list of all children of this object.
    */
   @Override
   public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      IClassEntity modeDependency = (IClassEntity)getModeDependency();
      if (modeDependency != null) {
         results.add(modeDependency);
      }
      return results;
   }

   /**
    * Returns the child at the specified containment relation.
    *
    * @param name The containment relation name.
    * @return The child at the specified containment relation.
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // A switch on a null String throws NullPointerException. Unknown names throw
      // TresosDBException with code 2.
      switch (name) {
      
         case "modeDependency":
            IClassEntity modeDependency = (IClassEntity)getModeDependency();
            if (modeDependency != null) {
               results.add(modeDependency);
            }
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }

   /**
    * Adds the child at the specified containment relation.
    *
    * @param name The containment relation name.
    * @param child The child at the specified containment relation.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
      
         case "modeDependency":
            // The type is checked before the setter, so a child of the wrong type leaves the
            // current one in place.
            if (!(child instanceof IModeDisablingDependency)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName());
            }
            setModeDependency((IModeDisablingDependency)child);
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Removes the child at the specified containment relation.
    *
    * @param name The containment relation name.
    * @param child The child at the specified containment relation.
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
      
         case "modeDependency":
            if (!(child instanceof IModeDisablingDependency)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName());
            }
            // Removes whatever mode dependency is set. The child is only type-checked, not
            // compared with the current one.
            setModeDependency(null);
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Returns <code>true</code> if the specified containment relation is a single value list.
    *
    * @param name The containment relation name.
    * @return <code>true</code> if the specified containment relation is a single value list.
    */
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
      
         case "modeDependency":
            return true;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Returns <code>true</code> if the specified containment relation is splitable.
    *
    * @param name The containment relation name.
    * @return <code>true</code> if the specified containment relation is splitable.
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
      
         case "modeDependency":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Returns <code>true</code> if the specified containment relation is ordered.
    *
    * @param name The containment relation name.
    * @return <code>true</code> if the specified containment relation is ordered.
    */
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
      
         case "modeDependency":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Sorts the child element contained in the specified containment relation.
    *
    * @param name The containment relation name.
    * @param comparator The comparator to sort the elements.
    */
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
      
         case "modeDependency":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Returns the type of containment relation, which means the derived and constant interface.
    *
    * @param name The containment relation name.
    * @return The type of containment relation.
    */
   public Class<?> modelGetChildType(String name) {
      switch (name) {
      
         case "modeDependency":
            return IModeDisablingDependency.class;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * The list of reference types of this object.
    */
   private static List<String> s_modelReferenceNames = null;

   /**
    * Returns the list of reference types of this object.
    *
    * @return The list of reference types of this object.
    */
   @Override
   public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames == null) {
         // modeDependency is a containment and is listed by modelGetChildNames, not here.
         List<String> modelReferenceNames = Arrays.asList("startOnEvent", "pPortPrototype", "operationPrototype");
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Returns a list of all references of this object.
    *
    * @return A list of all references of this object.
    */
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getStartOnEvent() != null) {
         results.add((IClassEntity)getStartOnEvent());
      }
      if (getPPortPrototype() != null) {
         results.add((IClassEntity)getPPortPrototype());
      }
      if (getOperationPrototype() != null) {
         results.add((IClassEntity)getOperationPrototype());
      }
      return results;
   }

   /**
    * Returns the reference of the specified type.
    *
    * @param name The reference type.
    * @return The reference of the specified type.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name) {
      
         case "startOnEvent":
            if (getStartOnEvent() != null) {
               results.add((IClassEntity)getStartOnEvent());
            }
            break;

         case "pPortPrototype":
            if (getPPortPrototype() != null) {
               results.add((IClassEntity)getPPortPrototype());
            }
            break;

         case "operationPrototype":
            if (getOperationPrototype() != null) {
               results.add((IClassEntity)getOperationPrototype());
            }
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }

   /**
    * Returns <code>true</code> if the specified reference type is splitable.
    *
    * @param name The reference name.
    * @return <code>true</code> if the specified reference type is splitable.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
      
         case "startOnEvent":
            return false;

         case "pPortPrototype":
            return false;

         case "operationPrototype":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Returns <code>true</code> if the model reference is part of the static
    * standardized AUTOSAR model.
    *
    * @param name The reference type.
    * @return <code>true</code> if the model reference is part of the AUTOSAR model.
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      
         case "startOnEvent":
            return true;

         case "pPortPrototype":
            return true;

         case "operationPrototype":
            return true;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Returns <code>true</code> if the specified reference type is a ordered reference.
    *
    * @param name The reference name.
    * @return <code>true</code> if the specified reference type is a ordered reference.
    */
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
      
         case "startOnEvent":
            return false;

         case "pPortPrototype":
            return false;

         case "operationPrototype":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Sorts the specified reference.
    *
    * @param name The reference name.
    * @param comparator The comparator to sort the elements.
    */
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
      
         case "startOnEvent":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

         case "pPortPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

         case "operationPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Adds the other entity with the specified reference type to the reference of this object.
    *
    * @param name The reference type.
    * @param ref The entity of the reference.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
      
         case "startOnEvent":
            if (!(ref instanceof IRunnableEntity)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
            }
            setStartOnEvent((IRunnableEntity)ref);
            break;

         case "pPortPrototype":
            if (!(ref instanceof IPPortPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPPortPrototype.class.getSimpleName());
            }
            setPPortPrototype((IPPortPrototype)ref);
            break;

         case "operationPrototype":
            if (!(ref instanceof IOperationPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOperationPrototype.class.getSimpleName());
            }
            setOperationPrototype((IOperationPrototype)ref);
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Removes the other entity with the specified reference type from the reference of this object.
    *
    * @param name The reference type.
    * @param ref The entity of the reference.
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
      
         case "startOnEvent":
            if (!(ref instanceof IRunnableEntity)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
            }
            setStartOnEvent(null);
            break;

         case "pPortPrototype":
            if (!(ref instanceof IPPortPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPPortPrototype.class.getSimpleName());
            }
            // Clears the reference no matter which port is passed, once its type matches.
            setPPortPrototype(null);
            break;

         case "operationPrototype":
            if (!(ref instanceof IOperationPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOperationPrototype.class.getSimpleName());
            }
            setOperationPrototype(null);
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Returns <code>true</code> if the specified reference type is a single value reference.
    *
    * @param name The reference name.
    * @return <code>true</code> if the specified reference type is a single value reference.
    */
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      
         case "startOnEvent":
            return true;

         case "pPortPrototype":
            return true;

         case "operationPrototype":
            return true;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * The list of attribute names of this object.
    */
   private static List<String> s_modelAttributeNames = null;

   /**
    * Returns the reference type of the specified reference.
    *
    * @param name The reference name.
    * @return The reference type of the specified reference.
    */
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      
         case "startOnEvent":
            return IRunnableEntity.class;

         case "pPortPrototype":
            return IPPortPrototype.class;

         case "operationPrototype":
            return IOperationPrototype.class;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Returns the list of attribute names of this object.
    *
    * @return The list of attribute names of this object.
    */
   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Returns the value of the attribute name.
    *
    * @param name The attribute name.
    * @return The value of the attribute.
    */
   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      switch (name) {
      
         case "category":
            // An invalid attribute yields an empty list, not a list holding null.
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

   /**
    * Returns a list of all valid attribute values of this object.
    *
    * @return A list of all valid attribute values of this object.
    */
   public List<Object> modelGetAttributes() {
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

   /**
    * Sets the passed value to the corresponding attribute name.
    *
    * @param name The attribute name.
    * @param value The value of the attribute.
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
      
         case "category":
            // The value is cast to String, so a value of another type throws ClassCastException;
            // null passes the cast.
            setCategory((String)value);
            break;

         case "shortName":
            setShortName((String)value);
            break;

         case "uuid":
            setUuid((String)value);
            break;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Unsets the attribute value of the specified name.
    *
    * @param name The attribute name.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // The value is ignored, and the attribute is marked invalid.
      switch (name) {
      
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

   /**
    * Returns <code>true</code> if the specified attribute is a single value attribute.
    *
    * @param name The attribute name.
    * @return <code>true</code> if the specified attribute is a single value attribute.
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
      
         case "category":
            return true;

         case "shortName":
            return true;

         case "uuid":
            return true;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Returns the attribute type of the specified attribute.
    *
    * @param name The attribute name.
    * @return The attribute type of the specified attribute.
    */
   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
      
         case "category":
            return String.class;

         case "shortName":
            return String.class;

         case "uuid":
            return String.class;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }


   /*
    * Verifier
    */

   /**
    * Verifies this entity with the given verifier.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
     if (verifier instanceof AbstractVerifier) {
        // The superclass checks run before those specific to this class.
        super.verify(verifier, recursive, status);

       ((AbstractVerifier) verifier).verifyOperationInvokedEvent(this, status);
     } else if (verifier == null) {
         // Without a verifier and without a status, nothing is reported.
         if(status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.OperationInvokedEvent"));
         }
     } else {
        if(status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.OperationInvokedEvent"));
        }
     }
   }
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // The entity name must match the name under which custom attributes are registered for this
      // model type.
      return AttributeDefinitionRegistry
            .getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "OperationInvokedEvent");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry
            .getAttributeDefinition(this.dbGetFactory().getModelType(), "OperationInvokedEvent", attributeName);
   }
}
