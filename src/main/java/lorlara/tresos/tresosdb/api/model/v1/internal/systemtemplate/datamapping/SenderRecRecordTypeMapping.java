package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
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
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SenderRecRecordTypeMapping extends AbstractSenderRecCompositeTypeMapping implements IPersistentEntity, ISenderRecRecordTypeMapping, IConstants, IModelElementNames {

   // default constructor
   public SenderRecRecordTypeMapping() {
      super();
   }

   /**
    * Returns the best matching class type based on the class type.
    * 
    * @return The best matching class type
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return ISenderRecRecordTypeMapping.class;
   }

   /**
    * Discriminator value in database.
    */
   final static public String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SenderRecRecordTypeMapping.class);

   /**
    * Constructor for existing elements.
    * 
    * @param tresosDB The database containing the element.
    * @param id The id of the element.
    */
   @SuppressWarnings("deprecation")
   @Deprecated
   public SenderRecRecordTypeMapping(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Constructor for existing elements.
    * 
    * @param tresosDB The database containing the element.
    * @param id The id of the element.
    * @param result The result set from which the attributes are read.
    * @param attributes The attribute names from the result set.
    */
   @SuppressWarnings("deprecation")
   @Deprecated
   public SenderRecRecordTypeMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * Sets the TresosDB the element is saved to or null if the element is not saved to a database at all.
    * 
    * @param tresosDB The TresosDB or null.
    * 
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
      if (m_recordElementMappings != null) {
         for (ISenderRecRecordElementMapping child : m_recordElementMappings) {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
   }

   /**
    * Loads all instances of this class from the database.
    * 
    * @param tresosDB The database to load the instances from.
    * @param recurse True in order to load all children also. False otherwise.
    * @return The loaded instances.
    * 
    * @throws NullPointerException If tresosDB is null.
    */
   static public LinkedHashSet<ISenderRecRecordTypeMapping> dbClassLoadSenderRecRecordTypeMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      final DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
      PreparedStatement psSelectIds = dbAccessor.getPreparedStatement("SenderRecRecordTypeMapping_selectIds");
      if (psSelectIds == null) {
         psSelectIds = dbAccessor.createPreparedStatement("SenderRecRecordTypeMapping_selectIds", dbAccessor.createSelectIds("SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", null));
      }
      return dbClassLoadSenderRecRecordTypeMapping(tresosDB, psSelectIds, null, recurse);
   }

   /**
    * Loads a class instance for a given id shallowly. Derived classes should return
    * the instance with the id if instanceof
    *
    * @param tresosDB The TresosDB the class will be loaded from.
    * @param id The id of the instance.
    * @param recurse True in order to load children also. False otherwise.
    * @return The instance with the given id or null if either no such instance was found
    * or an error occurred.
    * @throws NullPointerException If tresosDB is null.
    */
   static public ISenderRecRecordTypeMapping dbClassLoadSenderRecRecordTypeMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      final DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
      PreparedStatement psSelectClassById = dbAccessor.createPreparedStatement("SenderRecRecordTypeMapping_selectClassById", dbAccessor.createSelectRowById("SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", null));
      try {
         psSelectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      final LinkedHashSet<ISenderRecRecordTypeMapping> loadedClasses = dbClassLoadSenderRecRecordTypeMapping(tresosDB, psSelectClassById, null, recurse);
      return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Loads all instances of this class from the database by executing the given statement. The statement has to be passed to
    * the method in order to gain best performance by caching database connection and statements. 
    * 
    * @param tresosDB The database to load the instances from.
    * @param statement The statement to execute
    * @param attributes The attributes that have been selected by the statement.
    * 
    * @return A LinkedHashSet that will be filled with instances during loading the instances from the database.
    * 
    * @throws NullPointerException If tresosDB == null or statement == null
    */
   static public LinkedHashSet<ISenderRecRecordTypeMapping> dbClassLoadSenderRecRecordTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadSenderRecRecordTypeMapping(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads all instances of this class from the database by executing the given statement. The statement has to be passed to
    * the method in order to gain best performance by caching database connection and statements. 
    * 
    * @param tresosDB The database to load the instances from.
    * @param statement The statement to execute
    * @param attributes The attributes that have been selected by the statement.
    * @param recurse <code>true</code> in order to load children also. <code>false</code> otherwise.
    * @param referingIds If not null, receives the ID of the containing object read from the last column together with each instance.
    * 
    * @return A LinkedHashSet that will be filled with instances during loading the instances from the database.
    * 
    * @throws NullPointerException If tresosDB == null or statement == null
    */
   static public LinkedHashSet<ISenderRecRecordTypeMapping> dbClassLoadSenderRecRecordTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISenderRecRecordTypeMapping>> referingIds) {
      final LinkedHashSet<ISenderRecRecordTypeMapping> classes = new LinkedHashSet<ISenderRecRecordTypeMapping>();
      try {
         final DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
         synchronized (dbAccessor) {
            ResultSet result = null;
            try {
               result = dbAccessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
            final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               final ISenderRecRecordTypeMapping o = dbClassLoadCreateClassSenderRecRecordTypeMapping(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, ISenderRecRecordTypeMapping>(result.getLong(columns), o));
               }
            }
            result.close();
         }
         if (recurse) {
            for (ISenderRecRecordTypeMapping o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * 
    * @param tresosDB The database the class instance belongs to.
    * @param result The result from which the attributes are read.
    * @param attributes The attribute names from the result set.
    * @return The created instance containing the data from the result set.
    * @throws TresosDBException 
    */
   private static ISenderRecRecordTypeMapping dbClassLoadCreateClassSenderRecRecordTypeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      ISenderRecRecordTypeMapping o = null;
      try {
         final long id = result.getLong(1);
         final DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
         final String discriminator = result.getString(2);
         final Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if ((type == null) || (!ISenderRecRecordTypeMapping.class.isAssignableFrom(type))) {
            return null;
         }
         o = (ISenderRecRecordTypeMapping) dbAccessor.getPersistentEntityCache().getEntity(AbstractSenderRecCompositeTypeMapping.class, id);
         if (o == null) {
            try {
               if (attributes == null) {
                  final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (ISenderRecRecordTypeMapping)c.newInstance(tresosDB, id);
               } else {
                  final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (ISenderRecRecordTypeMapping)c.newInstance(tresosDB, id, result, attributes);
               }
               dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception e) {
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return o;
   }

   /**
    * Loads the attributes from the database. 
    * 
    * @return True if the attributes have been loaded successfully. False otherwise.
    * @throws TresosDBException If the id or the TresosDB is not set.
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   /**
    * Loads the attributes from the database. 
    * 
    * @param result The result set from which the attributes are read.
    * @param attributes The attribute names from the result set.
    * @return True if the attributes have been loaded successfully. False otherwise.
    * @throws TresosDBException If the id or the TresosDB is not set.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccessor) {
         m_customAttributes = null;
      }
      return true;
   }

   /**
    * Loads all children from the database.
    * 
    * @throws TresosDBException 
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadSenderRecArrayElementMapping(false);
      dbLoadSenderReceiverToSignalGroupMapping(false);
      dbLoadSenderRecRecordElementMapping(false);
      dbLoadRecordElementMapping(false);
   }

   /**
    * Saves this instance and all children into the database. Nothing is saved if this instance
    * has not been saved to a database yet.
    * 
    * 
    * @throws TresosDBException 
    */
   @Override
   public void dbSave() throws TresosDBException {
      if ((m_tresosDB != null) && (m_dbId >= 0)) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * Saves this instance and all children into the database. If this instance has not been saved yet
    * it will be saved to the latest database the element has been saved to. If a TresosDB is assigned to this 
    * element, only this TresosDB will be used to save the instance.  
    * 
    * 
    * @throws TresosDBException 
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Saves this instance and all children into the database. If this instance has not been saved yet
    * it will be saved to the latest database the element has been saved to. If a TresosDB is assigned to this 
    * element, only this TresosDB will be used to save the instance. 
    * 
    * @param tresosDB The database to save to or null in order to use the assigned one.
    * @param refs Flags selecting what is saved.
    * 
    * @throws TresosDBException 
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Check if the save is a reference loop.
      // If yes, do NOT change the path.
      if (m_dbLoop) {
         return;
      }

      if((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
         return;
      }

      // Set the tresosDB to the current object
      // If there is none assigned, we may assume that we use a previously assigned db.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         m_tresosDB = tresosDB;
      }

      final IEntity parentEntity = (IEntity)modelGetParent();
      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      final DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
      final boolean hasTransaction = dbAccessor.hasTransaction();
      try {
         if (!hasTransaction) {
            dbAccessor.beginTransaction();
         }
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveSenderRecArrayElementMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveSenderReceiverToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveSenderRecRecordElementMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveRecordElementMapping(DB_SAVE_ASSOCIATIONS);
         } else
         if (m_dbId < 0) {
            PreparedStatement psInsertSingleAttributes = dbAccessor.getPreparedStatement("SenderRecRecordTypeMapping_insertSingleAttributes");
            try {
               if (psInsertSingleAttributes == null) {
                  psInsertSingleAttributes = dbAccessor.createPreparedStatement("SenderRecRecordTypeMapping_insertSingleAttributes", dbAccessor.createInsertRow("SYS_SenderRecCompositeTypeMapping", "SenderRecCompositeTypeMapping_Type", new String[0]));
               }
               psInsertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               final int count = dbAccessor.executeUpdate(psInsertSingleAttributes);
               if (count != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               m_dbId = dbAccessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            dbSaveCustomAttributes();
            // Add to cache
            dbAccessor.getPersistentEntityCache().addEntity(this);
            dbSaveRecordElementMapping(DB_SAVE_ENTITY);
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveSenderRecArrayElementMapping(DB_SAVE_ASSOCIATIONS);
               dbSaveSenderReceiverToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
               dbSaveSenderRecRecordElementMapping(DB_SAVE_ASSOCIATIONS);
               dbSaveRecordElementMapping(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            PreparedStatement psUpdateSingleAttributes = dbAccessor.getPreparedStatement("SenderRecRecordTypeMapping_updateSingleAttributes");
            try {
               if (psUpdateSingleAttributes == null) {
                  psUpdateSingleAttributes = dbAccessor.createPreparedStatement("SenderRecRecordTypeMapping_updateSingleAttributes", dbAccessor.createUpdateRow("SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", new String[0]));
               }
               psUpdateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               psUpdateSingleAttributes.setLong(2, m_dbId);
               final int count = dbAccessor.executeUpdate(psUpdateSingleAttributes);
               if (count != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_SenderRecCompositeTypeMapping"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         if (!hasTransaction) {
            dbAccessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && dbAccessor.hasTransaction()) {
            dbAccessor.rollbackTransaction();
         }
      }
   }

   /**
    * Deletes this instance from the database. Children are unset but not deleted.
    * 
    */
   @Override
   public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent())
         return;

      // Delete all current entities of children from container
      unsetAllRecordElementMapping();

      unsetAllSenderRecArrayElementMapping();
      unsetAllSenderReceiverToSignalGroupMapping();
      unsetAllSenderRecRecordElementMapping();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Delete custom attributes
      dbDeleteCustomAttributes();

      // Delete from database
      final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      final boolean hasTransaction = dbAccessor.hasTransaction();
      try {
         if (!hasTransaction) {
            dbAccessor.beginTransaction();
         }
         try {
            PreparedStatement psRemoveSingleAttributes = dbAccessor.getPreparedStatement("SenderRecRecordTypeMapping_removeSingleAttributes");
            if (psRemoveSingleAttributes == null) {
               psRemoveSingleAttributes = dbAccessor.createPreparedStatement("SenderRecRecordTypeMapping_removeSingleAttributes", dbAccessor.deleteRowById("SYS_SenderRecCompositeTypeMapping", "ID"));
            }
            psRemoveSingleAttributes.setLong(1, m_dbId);
            dbAccessor.executeUpdate(psRemoveSingleAttributes);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction) {
            dbAccessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && dbAccessor.hasTransaction()) {
            dbAccessor.rollbackTransaction();
         }
      }
      // Remove from cache
      dbAccessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * Gets the tresosdb factory to be used to create new objects.
    * 
    * @return The factory to create the API class.
    * 
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * List of items assigned to this container
    */
   private LinkedHashSet<ISenderRecRecordElementMapping> m_recordElementMappings = null;

   protected void setRecordElementMappings_(Set<ISenderRecRecordElementMapping> recordElementMappings) {
      // Unassign all currently assigned recordElementMappings
      {
         final Set<? extends ISenderRecRecordElementMapping> entities = getRecordElementMappings();
         if (entities != null) {
            for (ISenderRecRecordElementMapping entity : new ArrayList<ISenderRecRecordElementMapping>(entities)) {
               removeRecordElementMapping(entity);
            }
         }
      }

      // Assign all recordElementMappings to this object
      if (recordElementMappings != null) {
         for (ISenderRecRecordElementMapping entity : recordElementMappings) {
            addRecordElementMapping(entity);
         }
      }
   }

   protected LinkedHashSet<SenderRecRecordElementMapping> getRecordElementMappings_() {
      dbLoadRecordElementMapping(false);
      Object result = m_recordElementMappings;
      return (LinkedHashSet<SenderRecRecordElementMapping>)result;
   }

   /**
    * Adds the given recordElementMapping to the recordElementMappings of this SenderRecRecordTypeMapping.
    * The given instance must not be null. If the given instance is already
    * assigned to this SenderRecRecordTypeMapping, nothing will be added.
    * 
    * 
    * @param recordElementMapping The instance to add to the recordElementMappings of this SenderRecRecordTypeMapping.
    */
   @Override
   public void addRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping) throws TresosDBException {
      Assert.assertNotNull("recordElementMapping", recordElementMapping);
      dbLoadRecordElementMapping(false);
      if (m_recordElementMappings.contains(recordElementMapping)) {
         return;
      }
      // Validate new reference
      checkAddRecordElementMapping(recordElementMapping);
      // Create bi-directional association
      ((SenderRecRecordElementMapping)recordElementMapping).nonRecursiveSetSenderRecRecordTypeMapping(this);
   }
   
   /**
    * Adds the instance to the list of child nodes in a non recursive way. This method must not be called by a client.
    * 
    * @param recordElementMapping The instance to add to the collection of child instances.
    */
   public void nonRecursiveAddRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping) throws TresosDBException {
      dbLoadRecordElementMapping(false);
      m_recordElementMappings.add(recordElementMapping);
      dbSetRecordElementMapping(recordElementMapping);
   }

   /**
    * Checks if the reference can be added.
    * Throws a runtime exception if this is not allowed.
    * 
    * @param recordElementMapping The new entity referenced by the cardinality 'Many'.
    * 
    */
   private void checkAddRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping) throws TresosDBException {
      if (recordElementMapping == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity)recordElementMapping).modelGetParent();
      if (recordElementMapping.dbGetTresosDB() != null) {
         if (parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
         }
      }
      
      if ((dbGetTresosDB() != null) && (recordElementMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != recordElementMapping.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Removes the given instance from the collection of RecordElementMapping.
    * 
    * @param recordElementMapping The instance to remove from the list.
    */
   @Override
   public void removeRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping) throws TresosDBException {
      Assert.assertNotNull("recordElementMapping", recordElementMapping);
      dbLoadRecordElementMapping(false);
      if (m_recordElementMappings.contains(recordElementMapping)) {
         m_recordElementMappings.remove(recordElementMapping);

         // Remove bi-directional association
         recordElementMapping.setSenderRecRecordTypeMapping(null);
         dbUnsetRecordElementMapping(recordElementMapping);
      }
   }

   /**
    * Removes the given instance in a non recursive way. This method must not be called by a client.
    * 
    * @param recordElementMapping The instance to remove from the collection of child instances.
    */
   public void nonRecursiveRemoveRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping) throws TresosDBException {
      Assert.assertNotNull("recordElementMapping", recordElementMapping);
      dbLoadRecordElementMapping(false);
      if (m_recordElementMappings.contains(recordElementMapping)) {
         m_recordElementMappings.remove(recordElementMapping);

         // No remove of bi-directional association necessary since this is called already from other side.
         dbUnsetRecordElementMapping(recordElementMapping);
      }
   }

   /**
    * Unsets all instances previously added to recordElementMapping: Iterates over all children, sets
    * the parent to null and removes the child. and unsets all data base entries. Does <b>not</b> delete the children.
    */
   protected void unsetAllRecordElementMapping() throws TresosDBException {
      dbLoadRecordElementMapping(false);
      if (m_recordElementMappings == null) {
         return;
      }
      // We need a copy of the list since the list is modified.
      for (ISenderRecRecordElementMapping recordElementMapping : new ArrayList<ISenderRecRecordElementMapping>(m_recordElementMappings)) {
         recordElementMapping.setSenderRecRecordTypeMapping(null);
         dbUnsetRecordElementMapping(recordElementMapping);
      }
      m_recordElementMappings.clear();
   }

   /**
    * A list of RecordElementMapping associated with this container. Adding an instance to this list does not modify
    * the order of possible existing elements.
    * 
    * 
    * @return The immutable LinkedHashSet of all recordElementMapping associated with this container.
    * @generated
    */
   @Override
   public Set<? extends ISenderRecRecordElementMapping> getRecordElementMappings() throws TresosDBException {
      dbLoadRecordElementMapping(false);
      return Collections.<ISenderRecRecordElementMapping>unmodifiableSet(m_recordElementMappings);
   }

   /**
    * Returns whether an instance of ISenderRecRecordElementMappings is optional in recordElementMappings or not.
    * 
    * @return true if an instance of ISenderRecRecordElementMappings is optional in recordElementMappings. 
    * Returns false otherwise.
    */
   @Override
   public boolean isRecordElementMappingOptional() {
      return true;
   }

   private void dbSetRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping) throws TresosDBException {
      dbSetRecordElementMapping(recordElementMapping, DB_SAVE_BOTH);
   }

   /**
    * Is there a connection saved for this instances.
    */
   private HashSet<ISenderRecRecordElementMapping> m_dbIsSetRecordElementMappings = new HashSet<ISenderRecRecordElementMapping>(4);

   private void dbSetRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
         synchronized (dbAccessor) {
            // Saving recordElementMapping
            if (!recordElementMapping.dbIsPersistent()) {
               ((IPersistentEntity)recordElementMapping).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)recordElementMapping).dbSave(m_tresosDB, ref);
            }
            if (!m_dbIsSetRecordElementMappings.contains(recordElementMapping)) {
               final long otherId = recordElementMapping.dbGetId();
               PreparedStatement query = dbAccessor.getPreparedStatement("SenderRecRecordTypeMapping_dbSetRecordElementMapping");
               try {
                  if (query == null) {
                     query = dbAccessor.createPreparedStatement("SenderRecRecordTypeMapping_dbSetRecordElementMapping", dbAccessor.createUpdateRow("SYS_SenderRecRecordElementMapping", "ID", null, new String[] {"SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetRecordElementMappings.add(recordElementMapping);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping) {
      if (dbIsPersistent() && recordElementMapping.dbIsPersistent() && m_dbIsSetRecordElementMappings.contains(recordElementMapping)) {
         final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
         synchronized (dbAccessor) {
            final long otherId = recordElementMapping.dbGetId();
            PreparedStatement query = dbAccessor.getPreparedStatement("SenderRecRecordTypeMapping_dbSetRecordElementMapping");
            try {
               if (query == null) {
                  query = dbAccessor.createPreparedStatement("SenderRecRecordTypeMapping_dbSetRecordElementMapping", dbAccessor.createUpdateRow("SYS_SenderRecRecordElementMapping", "ID", null, new String[] {"SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID"}));
               }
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
      m_dbIsSetRecordElementMappings.remove(recordElementMapping);
   }

   protected void dbLoadRecordElementMapping(boolean recurse) {
      if (dbIsPersistent()) {
         final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
         synchronized (dbAccessor) {
            if (cache.isLoaded(dbGetType(), 4)) {
               if (!recurse) {
                  if (m_recordElementMappings == null) {
                     m_recordElementMappings = new LinkedHashSet<ISenderRecRecordElementMapping>();
                  }
                  return;
               }
               m_recordElementMappings = null;
            }
            final List<String> dbLoadAttributesRecordElementMapping = Arrays.asList(new String[0]);
            PreparedStatement query = dbAccessor.getPreparedStatement("SenderRecRecordTypeMapping_dbLoadRecordElementMapping");
            try {
               if (query == null) {
                  query = dbAccessor.createPreparedStatement("SenderRecRecordTypeMapping_dbLoadRecordElementMapping", dbAccessor.createSelectRow("SYS_SenderRecRecordElementMapping", "ID", null, "SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID", dbLoadAttributesRecordElementMapping.toArray(new String[dbLoadAttributesRecordElementMapping.size()])));
               }
               final List<Pair<Long, ISenderRecRecordElementMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecRecordElementMapping>>();
               SenderRecRecordElementMapping.dbClassLoadSenderRecRecordElementMapping(m_tresosDB, query, dbLoadAttributesRecordElementMapping, recurse, referencedIds);
               boolean isDbClassLoadSenderRecRecordTypeMapping = false;
               for (Pair<Long, ISenderRecRecordElementMapping> referencedId : referencedIds) {
                  final long id = referencedId.getFirst();
                  ISenderRecRecordTypeMapping other = (ISenderRecRecordTypeMapping)cache.getEntity(dbGetType(), id);
                  if ((other == null) && !isDbClassLoadSenderRecRecordTypeMapping) {
                     dbClassLoadSenderRecRecordTypeMapping(m_tresosDB, false);
                     isDbClassLoadSenderRecRecordTypeMapping = true;
                     other = (ISenderRecRecordTypeMapping)cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof SenderRecRecordTypeMapping) {
                     if (((SenderRecRecordTypeMapping)other).m_recordElementMappings == null) {
                        ((SenderRecRecordTypeMapping)other).m_recordElementMappings = new LinkedHashSet<ISenderRecRecordElementMapping>();
                     }
                     ((SenderRecRecordTypeMapping)other).m_recordElementMappings.add(referencedId.getLast());
                     ((SenderRecRecordTypeMapping)other).m_dbIsSetRecordElementMappings.add(referencedId.getLast());
                  }
               }
               // Set flag in cache.
               cache.setLoaded(dbGetType(), 4);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      synchronized (this) {
         if (m_recordElementMappings == null) {
            m_recordElementMappings = new LinkedHashSet<ISenderRecRecordElementMapping>();
         }
      }
   }

   protected void dbSaveRecordElementMapping(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_recordElementMappings != null) {
            for (ISenderRecRecordElementMapping o : m_recordElementMappings) {
               dbSetRecordElementMapping(o, ref);
            }
         } else {
            // If no one loaded the attribute recordElementMapping, there is no value to save.
            m_recordElementMappings = new LinkedHashSet<ISenderRecRecordElementMapping>();
         }
      }
   }

   static public List<Class<? extends IEntity>> getParentTypes(){
      return Arrays.asList(
         IARPackage.class
         , IAUTOSAR.class
         , ISenderRecArrayElementMapping.class
         , ISenderRecArrayTypeMapping.class
         , ISenderRecRecordElementMapping.class
         , ISenderRecRecordTypeMapping.class
         , ISenderReceiverToSignalGroupMapping.class
         , ISystem.class
         , ISystemMapping.class
      );
   }


   /**
    * Returns the parent of the ModelElement.
    * 
    * @return The parent or null.
    */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent = null;
      parent = (IClassEntity)getSenderRecArrayElementMapping();
      if (parent != null) {
         return parent;
      }
      parent = (IClassEntity)getSenderReceiverToSignalGroupMapping();
      if (parent != null) {
         return parent;
      }
      parent = (IClassEntity)getSenderRecRecordElementMapping();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   /**
    * Returns true if the ModelElement has a parent.
    * 
    * @return True if the ModelElement has a parent.
    */
   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * Returns a new Instance of instances implementing this interface.
    * 
    * @return a new instance.
    */
   @Override
   public IClassEntity newInstance() {
      return new SenderRecRecordTypeMapping();
   }

   /**
    * Returns the name of a child if it is associated with this model element.
    * 
    * @return The name of the association or null if the element is no association.
    */
   @Override
   public String modelGetName(IClassEntity entity) {
      if (entity instanceof ISenderRecRecordElementMapping && entity.modelGetParent() == this) {
         return "recordElementMapping";
      }
      return null;
   }

   /**
    * Returns true if the ModelElement accepts childs, in other words if the element is from type
    * Container.
    * 
    * @return True if the ModelElement accepts childs.
    */
   public boolean modelAcceptsChilds() {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   /**
    * Returns a list of all names of childs if the ModelElement accepts childs.
    * 
    * @return List of all the children of this model element.
    */
   @Override
   public List<String> modelGetChildNames() {
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList(
            "recordElementMapping"
         );
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   /**
    * Returns a list of all childs if the ModelElement accepts childs.
    * 
    * @return List of all the children of this model element.
    */
   @Override
   public List<IClassEntity> modelGetChilds() {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll(getRecordElementMappings_());
      return results;
   }

   /**
    * Returns a list of all childs of the specified type.
    * 
    * @param name The name of the type of all children to return.
    * @return The children of the given type.
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name) {
         case "recordElementMapping" : {
            results.addAll(getRecordElementMappings_());
            return results;
         }
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Adds the given child element to the list of childs of the given type.
    * 
    * @param name The name of the type of the child to add.
    * @param child The child to add to the type.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
         case "recordElementMapping" : {
            if (!(child instanceof ISenderRecRecordElementMapping)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISenderRecRecordElementMapping.class.getSimpleName());
            }
            addRecordElementMapping((ISenderRecRecordElementMapping)child);
            return;
         }
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Removes the given child element from the list of childs of the given type.
    * 
    * @param name The name of the type of the child to remove.
    * @param child The child to remove from the type.
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
         case "recordElementMapping" : {
            if (!(child instanceof ISenderRecRecordElementMapping)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISenderRecRecordElementMapping.class.getSimpleName());
            }
            removeRecordElementMapping((ISenderRecRecordElementMapping)child);
            return;
         }
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Returns true if this child type represents a single value like it is used for optional elements.
    * 
    * @param name The name of the child type.
    * @return true if the child type is a single value type.
    */
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         case "recordElementMapping" : return false;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Returns true if this child type can have multiple instances in splitable elements.
    * 
    * @param name The name of the child type.
    * @return true if this child type can have multiple instances in splitable elements.
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
         case "recordElementMapping" : return false; // See Splitable Tag
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Returns true if order is relevant for items of this children type.
    * 
    * @param name The name of the child type.
    * @return true if order is relevant for items of this children type.
    */
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
         case "recordElementMapping" : return false; // See Ordered Tag
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Sorts all children of the given type based on the comparator.
    * 
    * @param name The name of the type of children to sort.
    * @param comparator The comparator to use to sort the children.
    */
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
         case "recordElementMapping" : {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
         }
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Returns The interface class of the children of the given type.
    * 
    * @param name The name of the child type.
    */
   public Class<?> modelGetChildType(String name) {
      switch (name) {
         case "recordElementMapping" : return ISenderRecRecordElementMapping.class;
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Returns a list of a list of all names of references associated with this model element.
    * 
    * @see java.util.List#isEmpty
    * @return List of all the associations of this model element.
    */
   @Override
   public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
   }

   /**
    * Returns a list of all references.
    * 
    * @return A list of all references.
    */
   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }

   /**
    * Returns a list of all references of the given type.
    * 
    * @param name The name of the reference to return.
    * @return a list of all references of the given type.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   /**
    * Returns true if the reference is splitable.
    * 
    * @param name The name of the reference.
    * @return True if the reference is splitable.
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Returns true if the reference has been created from the ARObject.
    * 
    * @param name The name of the reference.
    * @return True if the reference has been created from the ARObject.
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Returns true if the children of this type are ordered.
    * 
    * @param name The name of the reference.
    * @return True if the reference is ordered.
    */
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Sorts all references of the given type based on the comparator.
    * 
    * @param name The name of the type of references to sort.
    * @param comparator The comparator to use to sort the reference.
    */
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * Adds the given reference to the given type.
    * 
    * @param name The name of the type of references.
    * @param ref The reference to add.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Removes the given reference from the given type.
    * 
    * @param name The name of the type of references.
    * @param ref The reference to remove. If the reference was not assigned to the type, the behaviour is undefined.
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Returns true if a single reference can be referenced by the given type (not a list of references).
    * 
    * @param name The name of the type to verify.
    * @return true if a single reference can be referenced by the given type.
    */
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Returns the interface class of the references of the given type.
    * 
    * @param name The name of the reference type.
    */
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Returns a list of a list of all names of attributes associated with this model element.
    * 
    * @see java.util.List#isEmpty
    * @return List of all the attributes of this model element.
    */
   @Override
   public List<String> modelGetAttributeNames() {
      return Collections.emptyList();
   }

   /**
    * Returns the value of an attribute.
    * 
    * @param name the name of the attribute to return.
    * @return The value of the attribute or null if the parameter is not set.
    */
   @Override
   public List<Object> modelGetAttribute(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   /**
    * Returns a list of all attributes.
    * 
    * @return A list of all attributes.
    */
   public List<Object> modelGetAttributes() {
      return new LinkedList<Object>();
   }

   /**
    * Adds the given value to the given attribute.
    * 
    * @param name The name of the attribute to add the value to.
    * @param value The value to add.
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Removes a value from an attribute.
    * 
    * @param name The name of the attribute to remove the value from.
    * @param value The value to remove. If the value is not set, the behaviour is undefined.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Returns true if the attribute is a single value.
    * 
    * @param name The name of the attribute.
    * @return true if the attribute is a single value.
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Returns the interface class of the attribute values of the given attribute.
    * 
    * @param name The name of the attribute.
    */
   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
         default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Verifes this entity using the given verifier and existing status. 
    * 
    * @param verifier The verifier is used for actual validation.
    * @param recursive true in order to verify children recursively. 
    * @param status The status will contain all verification messages.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifySenderRecRecordTypeMapping(this, status);
         if (recursive) {
            for (ISenderRecRecordElementMapping child : getRecordElementMappings_()) {
               child.verify(verifier, true, status);
            }
         }
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderRecRecordTypeMapping"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderRecRecordTypeMapping"));
         }
      }
   }

   /**
    * Returns the defined custom attribute definitions.
    * 
    * @return The defined custom attribute definitions or null if none is defined.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SenderRecRecordTypeMapping");
   }

   /**
    * Returns the defined custom attribute definition for the given name.
    * 
    * @param attributeName The name of the attribute.
    * @return The defined custom attribute definition or null if none is defined for the given name.
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SenderRecRecordTypeMapping", attributeName);
   }
}
