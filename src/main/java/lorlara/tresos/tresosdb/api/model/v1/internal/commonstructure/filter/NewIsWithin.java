/*
 * Persists and exposes a data filter that holds two optional long bounds, min and max, as a row of
 * the CMN_DataFilter table whose DataFilter_Type column holds this class's discriminator. Static
 * loaders run a select and map each row's discriminator to a class through the factory. They reuse
 * an instance from the persistent entity cache or build one reflectively, and can then load
 * referenced entities. Each setter records validity in a bit mask and immediately calls dbSave,
 * which inserts the row on first save and updates it afterwards; dbLoad raises a loop flag so that
 * setters called while it reads a row do not write back.
 */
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsWithin;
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
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Class entity whose persistent state is the two optional bounds plus the inherited database
 * handle and id; m_validMask tracks which bound is set, bit 1 for min and bit 2 for max, so a
 * freshly constructed instance has neither set.
 */
public class NewIsWithin extends AbstractDataFilter
                         implements IPersistentEntity, INewIsWithin, IConstants, IModelElementNames {
   /* ------------------------ attributes ------------------------ */
   private long m_validMask = 0L;
   /**
    * Reports the model interface rather than this implementation class, so type comparisons see
    * INewIsWithin.
    */
   @Override
   public Class<? extends IEntity> getClassType() { return INewIsWithin.class; }
   /*attribute:min*/
      /**
       * Optional, Single value,  min
       */
      protected long m_min;
   
   /*attribute:max*/
      /**
       * Optional, Single value,  max
       */
      protected long m_max;

   /* ------------------------ constructors ------------------------ */
   /**
    * Instantiates a new NewIsWithin.
    */
   public NewIsWithin() {
      // Creates a detached instance; until a database is attached, the setters only change memory
      // because dbSave() returns early while m_tresosDB is null.
      super();
   }
   
   /**
    * Constructor the class loader looks up reflectively when no attribute list is supplied; it
    * binds the database and id and then loads the row at once through its own query, so an id with
    * no row leaves both bounds unset.
    */
   @Deprecated
   public NewIsWithin(TresosDB tresosDB, long id) {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Constructor used reflectively when the caller already holds a positioned ResultSet; it reads
    * min and max from that row instead of issuing a new query, using the attribute list to find
    * their columns.
    */
   @Deprecated
   public NewIsWithin(
      TresosDB tresosDB, long id, ResultSet result, List<String> attributes
   ) {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Passing the database already attached returns without calling the superclass, so
      // re-binding to the same instance is a no-op.
      if(m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
   }

   /* ------------------------ class-loaders ------------------------ */
   

   public static LinkedHashSet<INewIsWithin> dbClassLoadNewIsWithin(
      TresosDB tresosDB, boolean recurse
   ) throws TresosDBException {
      // Loads every row the NewIsWithin_selectIds statement returns; the statement is created and
      // registered under that key only when the accessor has none yet, then reused. Passing null
      // attributes makes each new instance load itself through its own query.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("NewIsWithin_selectIds");
      if(selectIds == null) {
         selectIds = accessor.createPreparedStatement("NewIsWithin_selectIds",
            accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
      }
      return dbClassLoadNewIsWithin(tresosDB, selectIds, null, recurse);
   }

   public static INewIsWithin dbClassLoadNewIsWithin(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Loads a single entity by id; this statement is built and registered on every call, the id
      // is its only parameter, and the first loaded entity is returned, or null when the bind
      // fails, no row matches or the row's type is not a NewIsWithin.
      PreparedStatement selectClassById = accessor.createPreparedStatement("NewIsWithin_selectClassById",
            accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      
      LinkedHashSet<INewIsWithin> loadedClasses = dbClassLoadNewIsWithin(tresosDB, selectClassById, null, recurse);
      return (loadedClasses != null && loadedClasses.size() > 0)? loadedClasses.iterator().next() : null;
   }
   
   public static LinkedHashSet<INewIsWithin> dbClassLoadNewIsWithin(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Overload that does not collect referring ids.
      return dbClassLoadNewIsWithin(tresosDB, statement, attributes, recurse, null);
   }
      
   public static LinkedHashSet<INewIsWithin> dbClassLoadNewIsWithin(
         TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INewIsWithin>> referingIds) {
      // Runs the statement under the accessor's lock, turns each row into an entity and returns
      // them in row order without duplicates; query and SQL failures are queued on the database
      // and the entities collected so far are returned instead of an exception.
      LinkedHashSet<INewIsWithin> classes = new LinkedHashSet<INewIsWithin>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if(result == null) return classes;
            // When referring ids are requested, the statement is expected to carry the referring
            // id in its last column, so the column count is read once and used as that column's
            // index; with four columns, for example, column 4 is paired with the entity built from
            // each row.
            int columns = (referingIds != null)? result.getMetaData().getColumnCount() : -1;
            while(result.next()) {
               // Rows whose discriminator maps to no class, or to a class that is not a
               // NewIsWithin, come back as null and are skipped.
               INewIsWithin o = dbClassLoadCreateClassNewIsWithin(tresosDB, result, attributes);
               if(o != null) {
                  classes.add(o);
                  if(referingIds != null) referingIds.add(new Pair<Long, INewIsWithin>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         // Referenced entities are loaded only after the result set is closed and the accessor
         // lock is released, one entity at a time.
         if(recurse) {
            for(INewIsWithin o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
      
       return classes;
   }

   private static INewIsWithin dbClassLoadCreateClassNewIsWithin(
         TresosDB tresosDB, ResultSet result, List<String> attributes
   ) throws TresosDBException {
      try {
         // Column 1 is the row id and column 2 the discriminator, the same layout dbLoad reads.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         // The factory maps the discriminator to a concrete class, so a row of a subclass is built
         // as that subclass here.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if(type == null || !INewIsWithin.class.isAssignableFrom(type)) return null;
         // The cache key is AbstractDataFilter plus the id, so a filter already loaded under any
         // class sharing this table is returned as is instead of being built twice.
         INewIsWithin o = (INewIsWithin)accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
         if(o == null) {
            try {
               Constructor<?> c;
               // Without an attribute list the two-argument constructor reloads the row itself;
               // with one, the four-argument constructor reads the current row of this result set,
               // which must therefore still be positioned on it.
               if(attributes == null) {
                  c = type.getConstructor(TresosDB.class, long.class);
                  o = (INewIsWithin)c.newInstance(tresosDB, id);
               } else {
                  c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (INewIsWithin)c.newInstance(tresosDB, id, result, attributes);
               }
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception e) {
               // Any reflective failure, including a missing constructor or an exception thrown
               // while the new instance loads, is rethrown unchecked with the class name.
               throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);            
            }
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   
   /* ------------------------ db-management ------------------------ */
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Null arguments make dbLoad issue its own single-row query.
      return dbLoad(null, null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Both the id and the database must be set before a load; a negative id means the entity has
      // never been saved.
      if(m_dbId < 0) 
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if(m_tresosDB == null) 
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         boolean ownQuery = false;
         // Either null argument triggers a private query selecting the ID, the discriminator, min
         // and max for this id; ownQuery records that this method must close the result.
         if(result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("NewIsWithin_selectClassSingleAttributes");
            String[] attrs = new String[]{"min", "max" };
            try {
               if(stmnt == null) {
                  stmnt = accessor.createPreparedStatement("NewIsWithin_selectClassSingleAttributes",
                     accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", attrs));
               }
               // The attribute list is replaced by the one matching the statement, so the column
               // lookups below line up with the query that was run.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row returns false without queuing an error, leaving the fields as they
               // were.
               if(result == null || !result.next()) return false;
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
            // A row whose discriminator names another filter type is rejected, so an id that
            // belongs to a different subclass cannot be loaded into this object.
            if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try {
            // While m_dbLoop is set, dbSave returns at once, so the setters below only fill the
            // fields and the mask instead of writing the values back; the finally block clears it
            // even on failure.
            m_dbLoop = true;
            // Attribute columns start after the ID and the discriminator: the attribute at list
            // index i is read from column i + 3, so min at index 0 is column 3 and max at index 1
            // is column 4.
            int idx = attributes.indexOf("min") + 3;
            // When the column's metadata type is not NULL the value is copied and marked valid;
            // otherwise the bound is marked unset.
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setMin(result.getLong(idx));
            } else setMinInvalid();
            idx = attributes.indexOf("max") + 3;
            if(result.getMetaData().getColumnType(idx) != Types.NULL) {
               setMax(result.getLong(idx));
            } else setMaxInvalid();
            // A result set passed in by the caller is left open for the caller to advance.
            if(ownQuery) result.close();
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
   
         m_customAttributes = null;
         return true;
      }
   }
   
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Loads the two associations that dbSave writes and dbDelete clears, each called with false.
      dbLoadReceiverComSpec(false);
      dbLoadTransmissionModeCondition(false);
   }
   
   @Override
   public void dbSave() throws TresosDBException {
      // Every setter calls this: a detached or never-saved entity only changes in memory, and an
      // attached one writes both its row and its associations.
      if(m_tresosDB == null || m_dbId < 0) return;
      dbSave(null, DB_SAVE_BOTH);
   }
   
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // Attaches the entity to the given database and saves it there; for an entity already saved
      // in that database, the guard below makes this a no-op.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Returns at once while dbLoad is filling fields, which keeps the setters from saving in the
      // middle of a load.
      if(m_dbLoop) return;
      // An entity that has an id cannot be saved to a second database instance; the databases are
      // compared by identity.
      if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) 
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected before anything is
      // written.
      if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      
      // If a database is passed and the entity already has an id, only a references-only save
      // (refs == DB_SAVE_ASSOCIATIONS) goes on. Any other call is a no-op, because the row already exists in that
      // same database.
      if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
      // A null argument means the database the entity is already attached to; a non-null one
      // attaches it.
      if(tresosDB == null) tresosDB = m_tresosDB;
      else m_tresosDB = tresosDB;

      // The parent, if any, must be attached to the same database, so a filter cannot be saved
      // under a parent stored elsewhere.
      IEntity parentEntity = (IEntity)modelGetParent();
      if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) 
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Joins an open transaction when there is one; otherwise this call owns the transaction and
      // commits it at the end.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) accessor.beginTransaction();
         // Associations-only save: the row must already exist, and only the two association links
         // are written.
         if(refs == DB_SAVE_ASSOCIATIONS) {
            if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
            dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
         } else if(m_dbId < 0) {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NewIsWithin_insertSingleAttributes");
            try {
               if(insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("NewIsWithin_insertSingleAttributes",
                     accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", 
                        new String[] { "min", "max" }));
               }
               // The insert parameters are the discriminator, then min and max; an unset bound is
               // stored as SQL NULL.
               insertSingleAttributes.setString(1, NewIsWithin.DB_DISCRIMINATOR_VALUE);
               if(isMinValid()) insertSingleAttributes.setLong(2, getMin());
               else insertSingleAttributes.setNull(2, Types.INTEGER);
               if(isMaxValid()) insertSingleAttributes.setLong(3, getMax());
               else insertSingleAttributes.setNull(3, Types.INTEGER);
   
               // Anything other than exactly one inserted row is queued as an error; the early
               // return skips the commit, so the finally block rolls back a transaction this call
               // opened.
               if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
                  return;
               }
               // The new id is read right after the insert, inside the same transaction, and from
               // then on the entity counts as saved.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
   
            // Custom attributes and the cache entry are written only once the id exists, and the
            // associations only when refs includes DB_SAVE_ASSOCIATIONS.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
               dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NewIsWithin_updateSingleAttributes");
            try {
               if(updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("NewIsWithin_updateSingleAttributes",
                     accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type", 
                        new String[] { "min", "max" }));
               }
               // The update parameters follow the insert order, with the id appended as parameter
               // 4.
               updateSingleAttributes.setString(1, NewIsWithin.DB_DISCRIMINATOR_VALUE);
               if(isMinValid()) updateSingleAttributes.setLong(2, getMin());
               else updateSingleAttributes.setNull(2, Types.INTEGER);
               if(isMaxValid()) updateSingleAttributes.setLong(3, getMax());
               else updateSingleAttributes.setNull(3, Types.INTEGER);
               updateSingleAttributes.setLong(4, m_dbId);
               // An update that touches other than one row, for example zero rows because the row
               // was removed elsewhere, is queued as an error and rolled back.
               if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN_DataFilter"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         if(!hasTransaction) accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // Runs on every path: if this call opened a transaction and did not commit it, because of
         // an early return or an exception, it is rolled back here; an outer transaction is left
         // alone.
         if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
   }
   
   @Override
   public void dbDelete() throws TresosDBException {
      // Deleting a detached or never-saved entity does nothing.
      if(!dbIsPersistent()) return;

      // The associations are removed before the row itself.
      unsetAllReceiverComSpec();
      unsetAllTransmissionModeCondition();

      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent()) return;
      // Custom attributes are deleted before the transaction below is opened.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if(!hasTransaction) accessor.beginTransaction();
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NewIsWithin_removeSingleAttributes");
            if(removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("NewIsWithin_removeSingleAttributes",
                  accessor.deleteRowById("CMN_DataFilter", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The affected-row count is not checked; a TresosDBException is queued and the
            // transaction is still committed.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if(!hasTransaction) accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
      // After deletion the entity leaves the cache and is detached with id -1, so later setter
      // calls only change memory because dbSave() returns early.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      // Always the shared factory instance, whatever database the entity is attached to.
      return TresosDBFactory.getInstance();
   }

   /* ------------------------ attribute-accessors ------------------------ */
   /*attribute:min*/
   /**
    * Sets the min of the NewIsWithin.
    *
    * @param min
    *   value to set
    */
   @Override
   public synchronized void setMin(long min) throws TresosDBException {
   // Stores the value, sets bit 1 of m_validMask and saves at once; for example, setting min and
   // then max gives a mask of 3.
   this.m_min = min;
   this.m_validMask |= 1L;
      this.dbSave();
   }

   /**
    * Returns the min of the NewIsWithin. Attribute is optional, check with isMinValid() before accessing it.
    *
    * @return min
    *          min
    */
   @Override
   public synchronized long getMin() {
      return m_min;
   }

   /**
    * Checks whether min of the NewIsWithin is valid/set.
    * @return true if min is valid
    */
   @Override
   public synchronized boolean isMinValid() {
      // Bit 1 alone decides validity, so m_min keeps its last value after setMinInvalid but is
      // reported as unset.
      return (m_validMask & (1L)) == (1L); // is min valid
   }
   
   /**
    * Indicates whether the min of the NewIsWithin is optional.
    * 
    * @return true if min is optional
    */
   @Override
   public synchronized boolean isMinOptional() {
      return true;
   }

   /**
    * Invalidates min of the NewIsWithin.
    */
   @Override
   public synchronized void setMinInvalid() throws TresosDBException {
      // Clears bit 1 only and leaves max untouched: a mask of 3 becomes 2, and the following save
      // writes min as NULL.
      m_validMask &= ~(1L);
      this.dbSave();
   }

   /*attribute:max*/
   /**
    * Sets the max of the NewIsWithin.
    *
    * @param max
    *   value to set
    */
   @Override
   public synchronized void setMax(long max) throws TresosDBException {
   // Same as setMin but on bit 2; with only max set the mask is 2.
   this.m_max = max;
   this.m_validMask |= 2L;
      this.dbSave();
   }

   /**
    * Returns the max of the NewIsWithin. Attribute is optional, check with isMaxValid() before accessing it.
    *
    * @return max
    *          max
    */
   @Override
   public synchronized long getMax() {
      return m_max;
   }

   /**
    * Checks whether max of the NewIsWithin is valid/set.
    * @return true if max is valid
    */
   @Override
   public synchronized boolean isMaxValid() {
      // Bit 2 alone decides validity, so m_max keeps its last value after setMaxInvalid.
      return (m_validMask & (2L)) == (2L); // is max valid
   }
   
   /**
    * Indicates whether the max of the NewIsWithin is optional.
    * 
    * @return true if max is optional
    */
   @Override
   public synchronized boolean isMaxOptional() {
      return true;
   }

   /**
    * Invalidates max of the NewIsWithin.
    */
   @Override
   public synchronized void setMaxInvalid() throws TresosDBException {
      // Clears bit 2 only: a mask of 3 becomes 1, and the following save writes max as NULL.
      m_validMask &= ~(2L);
      this.dbSave();
   }

   /* ------------------------ model-access ------------------------ */
public static List<Class<? extends IEntity>> getParentTypes() {
   // Returns a new fixed-size list of twelve parent types on each call.
   return Arrays.asList(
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
      ITransmissionModeDeclaration.class
   );
}
@Override
public IClassEntity modelGetParent() {
    // The receiver com spec is checked first and wins when both links are set; null means no
    // parent, and dbSave then skips its parent check.
    IClassEntity parent;
    parent = (IClassEntity)getReceiverComSpec();
    if(parent != null) return parent;
    parent = (IClassEntity)getTransmissionModeCondition();
    if(parent != null) return parent;
    return null;
}@Override public boolean modelHasParent() {
   // Derived from modelGetParent, so it follows the same two links.
   return modelGetParent() != null;
}@Override public IClassEntity newInstance() {
   // Returns a new detached instance, not a copy of this one.
   return new NewIsWithin();
}
   @Override
   public String modelGetName(IClassEntity entity) {
      // Returns null for any entity passed in.
      return null;
   }

public boolean modelAcceptsChilds() {
   // This entity has no child roles, so the child queries below return empty lists and every
   // per-name child query throws.
   return false;
}

   @Override
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch(name) {
      default:
         // No name is valid, so every call throws TresosDBException with the given name.
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   public Class<?> modelGetChildType(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @Override
   public List<String> modelGetReferenceNames() {
      // No association references exist either; the per-name reference methods throw for any name.
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // Throws for every name, unlike the empty lists returned by the other reference queries.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

      @Override
      public void modelAddReference(String name, IClassEntity ref) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   /**
    * Cache for modelGetAttributeNames, filled on its first call.
    */
   private static List<String> s_modelAttributeNames = null;
   public Class<?> modelGetReferenceType(String name) {
      switch(name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   @Override
   public List<String> modelGetAttributeNames() {
      // The list is built once and shared by all instances; it is unmodifiable, so callers cannot
      // change the names other instances report.
      if(s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(new String[]{
            "min",
            "max"
         });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      // An unset bound yields an empty list rather than an error, and a set one yields a single
      // boxed Long.
      switch(name) {
      case "min":
         if(isMinValid()) {
            results.add(getMin());
         }
         break;
      case "max":
         if(isMaxValid()) {
            results.add(getMax());
         }
         break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
      return results;
   }

   public List<Object> modelGetAttributes() {
      // Values come in fixed order, min then max, with unset ones skipped, so a one-element list
      // does not tell which bound it holds.
      List<Object> results = new LinkedList<Object>();
      if(isMinValid()) {
         results.add(getMin());
      }
      if(isMaxValid()) {
         results.add(getMax());
      }
      return results;
   }

   @Override
   @SuppressWarnings("unchecked")
   public void modelAddAttribute(String name, Object value) {
      switch(name) {
      case "min":
         // The value must be a Long: another type throws ClassCastException and null throws
         // NullPointerException on unboxing; the setter then saves as usual.
         setMin((Long)value);
         break;
      case "max":
         setMax((Long)value);
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public void modelRemoveAttribute(String name, Object value) {
      switch(name) {
      case "min":
         // The value argument is ignored; removal marks the bound unset and saves.
         setMinInvalid();
         break;
      case "max":
         setMaxInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      // Both attributes are single-valued; unknown names throw, as in the other attribute methods.
      switch(name) {
      case "min":
         return true;
      case "max":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch(name) {
      case "min":
         // Reported as primitive long, while modelGetAttribute returns boxed values.
         return long.class;
      case "max":
         return long.class;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   /* ------------------------ model-verifier ------------------------ */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only AbstractVerifier subclasses run checks: the inherited checks first, then the ones for
      // this class. A null or other verifier adds a status entry instead, and only when a status
      // object is given.
      if(verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyNewIsWithin(this, status);
      } else if(verifier == null) {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsWithin"));
      } else {
         if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsWithin"));
      }
   }

   /* ------------------------ custom-attributes ------------------------ */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the entity name NewIsWithin, so
      // the result does not depend on this instance's state.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NewIsWithin");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NewIsWithin", attributeName);
   }

   /* ------------------------ static-members ------------------------ */
      public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NewIsWithin.class);
}
