package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsDifferent;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NewIsDifferent extends AbstractDataFilter implements IPersistentEntity, INewIsDifferent, IConstants,
      IModelElementNames {

   /**
    * Default constructor
    */
   public NewIsDifferent() {
   }

   @Override
   public Class<? extends IEntity> getClassType() {
      return INewIsDifferent.class;
   }

   /** Value used in the database for the column DataFilter_Type */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NewIsDifferent.class);

   /**
    * Load from CMN_DataFilter with ID=id
    */
   @Deprecated
   public NewIsDifferent(TresosDB tresosDB, long id) {
      // This constructor and the one below are called through reflection by
      // dbClassLoadCreateClassNewIsDifferent, so they must keep these exact signatures.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Load from CMN_DataFilter with ID=id
    */
   @Deprecated
   public NewIsDifferent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Re-setting the same database returns early and does not reach the superclass logic.
      if (m_tresosDB == tresosDB) {
         return;
      }

      super.dbSetTresosDB(tresosDB);
   }


   /**
    * Load all NewIsDifferent from TresosDB tresosDB
    * @param tresosDB the tresos database
    * @param recurse true: load referenced entities
    * @return a set with all loaded entities; empty set if nothing was loaded
    * @throws TresosDBException 
    */
   public static LinkedHashSet<INewIsDifferent> dbClassLoadNewIsDifferent(TresosDB tresosDB, boolean recurse)
      throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The statement is looked up by name and built and registered on first use. The name used in
      // both calls must match.
      String sql = "NewIsDifferent_selectIds";
      PreparedStatement statement = accessor.getPreparedStatement(sql);
      if (statement == null) {
         statement = accessor.createPreparedStatement("NewIsDifferent_selectIds", accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
      }
      return dbClassLoadNewIsDifferent(tresosDB, statement, null, recurse);
   }

   /**
    * Load element with primary key ID from TresosDB tresosDB
    * @param tresosDB the tresos database
    * @param id the primary key (assigned by tresosDB when storing the element)
    * @param recurse true: load referenced entities
    * @return the loaded entity; null if no entity with key ID was found
    * @throws TresosDBException 
    */
   public static INewIsDifferent dbClassLoadNewIsDifferent(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // This statement is built anew on every call rather than looked up by name first.
      PreparedStatement sql = accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null);
      PreparedStatement selectClassById = accessor.createPreparedStatement("NewIsDifferent_selectClassById", sql);
      try {
         // A failure to bind the id is queued, and null is returned as for a missing row.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }

      LinkedHashSet<INewIsDifferent> loadedClasses = dbClassLoadNewIsDifferent(tresosDB, selectClassById, null, recurse);
      // The result is null when loading failed or no row with this id exists.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Select NewIsDifferent from TresosDB tresosDB
    * @param tresosDB
    * @param statement
    * @param recurse
    * @return the loaded NewIsDifferent
    */
   public static LinkedHashSet<INewIsDifferent> dbClassLoadNewIsDifferent(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadNewIsDifferent(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Select NewIsDifferent from TresosDB tresosDB
    * @param tresosDB
    * @param statement
    * @param recurse
    * @param referingIds an optional list for storing the mapping from referencing entities to the loaded entities
    *        in the format (referencingEntityId, loadedEntity)
    * @return the loaded NewIsDifferent
    */
   public static LinkedHashSet<INewIsDifferent> dbClassLoadNewIsDifferent(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, INewIsDifferent>> referingIds) {
      // A LinkedHashSet keeps row order and holds each cached instance once, even if a row id
      // appears twice.
      LinkedHashSet<INewIsDifferent> classes = new LinkedHashSet<INewIsDifferent>();
      try {
         // Exclusive access between accessor.executeQuery(statement) and result.next()
         // because otherwise both can be teared apart by another thread calling accessor.executeQuery()
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               // Query failures are queued on tresosDB rather than thrown, and the caller gets an
               // empty set.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }

            if (result == null) {
               return classes;
            }

            // The column count is only needed for the referencing id. -1 is never used as an
            // index, because it is read only when referingIds is non-null.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               INewIsDifferent o = dbClassLoadCreateClassNewIsDifferent(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               classes.add(o);

               if (referingIds != null) {
                  // When referingIds is given, the last column of each row holds the id of the
                  // referencing entity, so it is read at index columns (the column count). Each
                  // pair records that id with the loaded filter, as (referencingId, entity).
                  referingIds.add(new Pair<Long, INewIsDifferent>(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

         // Referenced entities are loaded after the lock is released and the result set is closed.
         // dbLoadReferenced may run its own queries on the same accessor.
         if (recurse) {
            for (INewIsDifferent o : classes) {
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
    * Create NewIsDifferent from result set, use cache if available
    * @param tresosDB
    * @param result
    * @return the loaded NewIsDifferent
    * @throws TresosDBException 
    */
   private static INewIsDifferent dbClassLoadCreateClassNewIsDifferent(TresosDB tresosDB, ResultSet result,
      List<String> attributes) throws TresosDBException {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // Rows whose discriminator maps to no class, or to a class outside INewIsDifferent, yield
         // null, and the caller skips them.
         if (type == null || !INewIsDifferent.class.isAssignableFrom(type)) {
            return null;
         }
         // The cache is keyed by the base class AbstractDataFilter and the row id, so an entity
         // already loaded through another filter type is reused instead of being built a second
         // time.
         INewIsDifferent o = (INewIsDifferent) accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class,
            id);
         if (o == null) {
            try {
               if (attributes == null) {
                  // The constructor is looked up on the concrete type named by the discriminator.
                  // Every subtype must therefore offer public (TresosDB, long) and (TresosDB,
                  // long, ResultSet, List) constructors, or loading fails with
                  // IllegalStateException.
                  Constructor<?> c = type.getConstructor(new Class[] {
                     TresosDB.class,
                     long.class
                  });
                  o = (INewIsDifferent) c.newInstance(new Object[] {
                     tresosDB,
                     id
                  });
               } else {
                  Constructor<?> c = type.getConstructor(new Class[] {
                     TresosDB.class,
                     long.class,
                     ResultSet.class,
                     List.class
                  });
                  o = (INewIsDifferent) c.newInstance(new Object[] {
                     tresosDB,
                     id,
                     result,
                     attributes
                  });

               }
               // The new instance goes into the cache only after it is fully constructed, so later
               // loads of the same id return this object.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            } catch (Exception e) {
               // Reflection failures are thrown, not queued like SQL errors, so one bad row aborts
               // the whole load.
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
      return dbLoad(null, null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // A negative m_dbId means the entity was never stored, so there is nothing to load.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }

      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         // Custom attributes;
         m_customAttributes = null;
      }
      return true;
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadReceiverComSpec(false);

      dbLoadTransmissionModeCondition(false);

   }

   @Override
   public void dbSave() throws TresosDBException {
      if (m_tresosDB == null) {
         return;
      }
      // A negative m_dbId means the entity was never stored.
      if (m_dbId < 0) {
         return; // Don't store freestanding entities
      }
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // While m_dbLoop is set, the save returns at once, so a save that reaches this entity again
      // through its references stops here.
      if (m_dbLoop) {
         return;
      }
      // A stored entity cannot be saved into a second database. Its m_dbId belongs to the first
      // one.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs is a bit mask. Bit 1 writes this row and bit 2 saves the associations. For example, 3
      // does both, 1 writes only the row, and 2 saves only the associations. A value like 4 has
      // neither bit (4 & 3 == 0) and is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // When a database is passed explicitly for an entity that is already stored, only a pure
      // association save (refs == DB_SAVE_ASSOCIATIONS) continues. Any other refs returns without writing.
      if (tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS)) {
         return;
      }

      // A null argument means the current database. Otherwise the given database is adopted before
      // the parent check below runs.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent must live in the same database, or the stored structure would span two
      // databases.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is begun, committed or rolled back here only when none is open yet. Inside
      // an outer transaction this save just joins it.
      boolean hasTransaction = accessor.hasTransaction();

      try {
         // Begin a new transaction
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         if (refs == DB_SAVE_ASSOCIATIONS) {
            // An association-only save needs an existing row. A freestanding entity is rejected
            // with code 8.
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
            dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
         } else {
            if (m_dbId < 0) {

               String sql = "NewIsDifferent_insertSingleAttributes";
               PreparedStatement insert = accessor.getPreparedStatement(sql);
               try {
                  if (insert == null) {
                     insert = accessor.createPreparedStatement("NewIsDifferent_insertSingleAttributes", accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", new String[0]));
                  }

                  // The discriminator is the only bound value. No other columns are passed (new
                  // String[0]), so the row holds just its type.
                  insert.setString(1, DB_DISCRIMINATOR_VALUE);
                  if (accessor.executeUpdate(insert) != 1) {
                     // Returning here skips the commit, and the finally block then rolls back a
                     // transaction opened by this call.
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                        + getClass().getSimpleName() + " to database"));
                     return;
                  }
                  // The generated key is read right after the insert. From here on, m_dbId >= 0
                  // marks the entity as persistent.
                  m_dbId = accessor.queryId();

               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

               // Save the custom attributes
               dbSaveCustomAttributes();

               // The entity is cached only after its id is known, because the cache is looked up
               // by id.
               accessor.getPersistentEntityCache().addEntity(this);

               // With refs 3, the associations are saved in the same transaction as the new row.
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
                  dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
               }

            } else {

               String sql = "NewIsDifferent_updateSingleAttributes";
               PreparedStatement update = accessor.getPreparedStatement(sql);
               try {
                  if (update == null) {
                     update = accessor.createPreparedStatement("NewIsDifferent_updateSingleAttributes", accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type", new String[0]));
                  }
                  // Parameter order follows createUpdateRow: the discriminator first, then the row
                  // ID in the WHERE part.
                  update.setString(1, DB_DISCRIMINATOR_VALUE);
                  update.setLong(2, m_dbId);
                  if (accessor.executeUpdate(update) != 1) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                        + " of CMN_DataFilter"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }

            }
         }

         // Commit the transaction
         if (!hasTransaction) {
            // The commit happens only when this call opened the transaction. An outer caller
            // commits its own.
            accessor.commitTransaction();
         }

      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // Rollback the transaction if an error has occurred
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException {
      // Deleting an entity that was never stored, or was already deleted, does nothing.
      if (!dbIsPersistent()) {
         return;
      }

      // Remove associations
      unsetAllReceiverComSpec();

      unsetAllTransmissionModeCondition();

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Delete custom attributes
      dbDeleteCustomAttributes();

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         // Begin a new transaction
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         try {

            String sql = "NewIsDifferent_removeSingleAttributes";
            PreparedStatement delete = accessor.getPreparedStatement(sql);
            if (delete == null) {
               delete = accessor.createPreparedStatement("NewIsDifferent_removeSingleAttributes", accessor.deleteRowById("CMN_DataFilter", "ID"));
            }
            delete.setLong(1, m_dbId);
            // The affected row count is not checked. A failed delete is only queued, and the
            // entity is detached below all the same.
            accessor.executeUpdate(delete);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }

         // Commit the transaction
         if (!hasTransaction) {
            accessor.commitTransaction();
         }

      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // Rollback the transaction if an error has occurred
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }

      // The cache entry is removed while m_dbId still holds the id it was stored under.
      accessor.getPersistentEntityCache().removeEntity(this);

      // Afterwards the entity is freestanding. dbSave() does nothing for it until it is saved with
      // an explicit database.
      m_tresosDB = null;
      m_dbId = -1;
   }

   /**
    * Get the factory used to create this object
    * @return ITresosDBFactory
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * Get a list of possible parent types of the NewIsDifferent class.
    * @return List<Class<? extends IEntity>>: the possible parent types
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // This lists the possible parent types. modelGetParent below resolves only a ReceiverComSpec
      // or a TransmissionModeCondition parent.
      return Arrays
         .asList(new Class[] {
            IARPackage.class,
            IAUTOSAR.class,
            ICommunicationCluster.class,
            IComponentType.class,
            IIPduTiming.class,
            IIPduTriggering.class,
            IPhysicalChannel.class,
            IRPortPrototype.class,
            IReceiverComSpec.class,
            ISignalIPdu.class,
            ITransmissionModeCondition.class,
            ITransmissionModeDeclaration.class,
         });
   }

   /**
    * Returns the parent of this object
    * @return the parent; null if our parent is not set
    */
   @Override
   public IClassEntity modelGetParent() {
      // If both parents are set, the ReceiverComSpec wins.
      IClassEntity parent = (IClassEntity) getReceiverComSpec();
      if (parent != null) {
         return parent;
      }

      parent = (IClassEntity) getTransmissionModeCondition();
      if (parent != null) {
         return parent;
      }

      return null;
   }

   /**
    * Check if this object has a parent
    * @return true: this object has a parent; false: this object has no parent
    */
   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance() {
      // The new instance is freestanding: it has no database and no id until it is saved.
      return new lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsDifferent();
   }

   /* This method returns the name of the passed IClassEntity object. 
    * @param entity - the instance of IClassEntity.
    * @return always null, NewIsDifferent has no named childs.
    */

   @Override
   public String modelGetName(IClassEntity entity) {
      return null;
   }

   /* returns false since NewIsDifferent accepts no childs */
   public boolean modelAcceptsChilds() {
      return false;
   }

   /* This method returns the names of all the possible childs of this NewIsDifferent instance.
    * @return List<String> names of all the childs, always empty.
    */
   @Override
   public List<String> modelGetChildNames() {
      // This returns an immutable empty list, while modelGetChilds returns a new mutable list on
      // each call.
      return Collections.<String>emptyList();
   }

   /* This method returns all childs of this NewIsDifferent instance.
    * @return List<IClassEntity> all childs, always empty.
    */
   @Override
   public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   /* This method returns the list of the childs of the NewIsDifferent instance for 
    * the specified child.
    * @param name - the name of a child.
    * @return - list of the childs of the NewIsDifferent, always empty.
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   /* This method adds a child of the specified name and with the IClassEntity instance.
    * @param name - the name of a child.
    * @param child - a IClassEntity instance.
    */
   @Override
   public void modelAddChild(String name, IClassEntity child) {

      // This class has no compositions, so every name fails with code 2. A null name throws
      // NullPointerException from the String switch.
      switch (name) {

         // No composition

         default:

            // ERROR: This object does not have the specified composition!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /* This method removes a child of the specified name and with the IClassEntity instance.
    * @param name - the name of the composed element.
    * @param child - a IClassEntity instance.
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {

      switch (name) {

         // No composition

         default:

            // ERROR: This object does not have the specified composition!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }

   }

   /* This method tells if the child of the specified name is a single value.
    * @param name - the name of a child.
    * @return true if the child takes single value.
    */

   @Override
   public boolean modelIsSingleValueChild(String name) {

      switch (name) {

         // No composition

         default:

            // ERROR: This object does not have the specified composition!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /* tells if the child of the specified name is ATP splitable
   * @param name - the name of a child.
   */

   @Override
   public boolean modelIsChildAtpSplitable(String name) {

      switch (name) {

         // No composition

         default:

            // ERROR: This object does not have the specified composition!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /* This method tells if the child of the specified name is ordered.
    * @param name - the name of a child.
    * @return true if the child is ordered.
    */

   @Override
   public boolean modelIsChildOrdered(String name) {

      switch (name) {

         // No composition

         default:

            // ERROR: This object does not have the specified composition!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /* Sort an ordered child list with a comparator
   * @param name - the name of the child
   * @param comparator
   */

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch (name) {

         // No composition

         default:

            // ERROR: This object does not have the specified composition!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /* This method returns the type of the child of the specified name.
    * @param name - the name of a child.
    * @return child type.
    */
   public Class<?> modelGetChildType(String name) {
      switch (name) {

         // No composition

         default:

            // ERROR: This object does not have the specified composition!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /* This method gets all the possible association names.
    * return List<String> names of all the references.
    */
   @Override
   public List<String> modelGetReferenceNames() {

      return Collections.<String>emptyList();
   }

   /*
    * Get the list of all references
    * @return  List of all references
    */
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   /* This method returns the list of the references of the NewIsDifferent instance for the specified 
    * name.
    * @param name - a reference name.
    */

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // Every name is rejected, because this class has no associations.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   /* tells if the reference of the specified name is ATP splitable
   * @param name - the name of the reference
   */

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      // No association exists, so every name fails with code 2.
      switch (name) {

         // No association

         default:

            // ERROR: This object does not have the specified association!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /* tells if the reference of the specified name is autosarOrig
   * @param name - the name of the reference
   */

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {

         // No association

         default:

            // ERROR: This object does not have the specified association!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /* This method tells if the reference is ordered.
    * @param name - the name of a reference.
    * @return true if the reference is ordered.
    */
   @Override
   public boolean modelIsReferenceOrdered(String name) {

      switch (name) {

         // No association

         default:

            // ERROR: This object does not have the specified association!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /* Sort an ordered reference list with a comparator
   * @param name - the name of the reference
   * @param comparator
   */

   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      switch (name) {

         // No association

         default:

            // ERROR: This object does not have the specified association!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /* This method adds a reference to the NewIsDifferent instance for the specified name.
    * @param name - the name of a reference.
    * @param ref - a reference instance of IClassEntity.
    */

   @Override
   public void modelAddReference(String name, IClassEntity ref) {

      switch (name) {

         // No association

         default:

            // ERROR: This object does not have the specified association!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /* This method removes a reference to the NewIsDifferent instance for the specified name.
    * @param name - the name of an association.
    * @param ref - an reference instance of IClassEntity.
    */

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {

      switch (name) {

         // No association

         default:

            // ERROR: This object does not have the specified association!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /* This method tells whether an association is a single value.
    * @param name - the name of an association.
    * @return true if the association is a single association (search by name).
    */
   @Override
   public boolean modelIsSingleValueReference(String name) {

      switch (name) {

         // No association

         default:

            // ERROR: This object does not have the specified association!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /* This method returns the type of an association.
    * @param name - the name of an association.
    * @return Class<?> : the type of an association.
    */
   public Class<?> modelGetReferenceType(String name) {

      switch (name) {

         // No association

         default:

            // ERROR: This object does not have the specified association!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }

   }

   /* 
    * This method returns all the possible attributes names.
    * @return List<String> the list of attributes.
    */
   @Override
   public List<String> modelGetAttributeNames() {

      return Collections.<String>emptyList();
   }

   /* This method returns an attribute of the specified name.
    * @param name - the name of an attribute.
    * @return - List of an attribute object.
    */
   @Override
   public List<Object> modelGetAttribute(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
   }

   /*
    * This method returns a list attributes objects
    */
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<Object>();

      return results;
   }

   /* This method adds an attribute for the specified name.
    * @param name - the name of an attribute.
    * @param value - instance of a value to be set on the attribute.
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      // No attributes exist, so every name fails with code 2.
      switch (name) {

         // No attribute

         default:

            // ERROR: This object does not have the specified attribute!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /* This method removes an attribute for the specified name.
    * @param name - the name of an attribute.
    * @param value - instance of a value to be reset on the attribute.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {

         // No attribute

         default:

            // ERROR: This object does not have the specified attribute!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /* This method indicates if the attribute of the specified attribute name transports single value.
    * @param name - the name of an attribute.
    * @return true if the specified name of attribute is a single value.
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name) {

      switch (name) {

         // No attribute

         default:

            // ERROR: This object does not have the specified attribute!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /* This method returns the data type of the specified attribute.
    * @param name - the name of an attribute.
    * @return Class<?> - the data type of the attribute of the specified name.
    */
   public Class<?> modelGetAttributeType(String name) {
      switch (name) {

         // No attribute

         default:

            // ERROR: This object does not have the specified attribute!
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

   }

   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // An AbstractVerifier runs the base filter checks first and then the checks specific to this
      // class.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier) verifier).verifyNewIsDifferent(this, status);
      } else if (verifier == null) {
         // Without a verifier nothing is checked. The missing verifier is reported only if a
         // status object was supplied.
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus
               .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsDifferent"));
         }
      } else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus
               .INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                  "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsDifferent"));
         }
      }
   }

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // The registry key is the literal "NewIsDifferent", so it does not follow a rename of the
      // class.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
         "NewIsDifferent");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NewIsDifferent",
         attributeName);
   }

}
