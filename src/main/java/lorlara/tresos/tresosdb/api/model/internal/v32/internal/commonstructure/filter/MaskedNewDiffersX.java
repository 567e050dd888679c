/*
 * Stores a data filter with two long attributes, x and mask, as one row of the CMN_DataFilter
 * table; other filter types share that table and are told apart by the DataFilter_Type
 * discriminator column. Static loaders run a select and map each row through the factory to a
 * concrete class. They reuse cached instances or build new ones by reflection, then optionally
 * load the referenced parents. Each setter records its value in a validity bit mask and calls
 * dbSave at once, which inserts, updates or saves associations inside a transaction it opens only
 * when none is active. The m_dbLoop flag, raised while dbLoad copies a row into the setters, stops
 * those calls from writing the row straight back.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IMaskedNewDiffersX;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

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

public class MaskedNewDiffersX extends AbstractDataFilter implements IPersistentEntity, IMaskedNewDiffersX, IConstants, IModelElementNames {

   /**
    * Bit 1 marks x as set and bit 2 marks mask as set; with neither bit set, both columns are
    * written as SQL NULL on save and the model attribute lists stay empty.
    */
   private long m_validMask = 0L;

   /**
    * Leaves both validity bits cleared; newInstance returns objects built here.
    */
   public MaskedNewDiffersX() {
   }

   public Class<? extends IEntity> getClassType() {
      return IMaskedNewDiffersX.class;
   }

   /**
    * Discriminator written as parameter 1 of every insert and update and compared against column 2
    * in dbLoad; the factory resolves it once, at class initialisation.
    */
   public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(MaskedNewDiffersX.class);

   /**
    * Raw values; each is meaningful only while its bit in m_validMask is set, and setting a value
    * invalid does not clear it.
    */
   protected long m_x;
   protected long m_mask;

   /**
    * Chosen by the reflective loader when no attribute list is given; it runs its own select by
    * id, so the id must be non-negative or dbLoad throws.
    */
   @Deprecated
   public MaskedNewDiffersX(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // The boolean result is ignored, so if no row matches, the object is left with whatever
      // attribute state it had before.
      dbLoad();
   }

   @Deprecated
   public MaskedNewDiffersX(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Passing the database that is already set returns without delegating to the superclass.
      if (m_tresosDB == tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Selects every row of CMN_DataFilter; the statement is cached in the accessor under its name
    * and built on first use. Rows of other filter types are dropped during row mapping, and the
    * null attribute list makes each new entity run its own dbLoad query.
    */
   public static LinkedHashSet<IMaskedNewDiffersX> dbClassLoadMaskedNewDiffersX(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("MaskedNewDiffersX_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("MaskedNewDiffersX_selectIds", accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
      }
      return dbClassLoadMaskedNewDiffersX(tresosDB, selectIds, null, recurse);
   }

   public static IMaskedNewDiffersX dbClassLoadMaskedNewDiffersX(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("MaskedNewDiffersX_selectClassById", accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
      try {
         // The row id is the only bind parameter; if binding fails, an error is queued and null is
         // returned instead of an exception being thrown.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IMaskedNewDiffersX> loadedClasses = dbClassLoadMaskedNewDiffersX(tresosDB, selectClassById, null, recurse);
      // Yields null when no row matches or when the matching row belongs to another filter type.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   public static LinkedHashSet<IMaskedNewDiffersX> dbClassLoadMaskedNewDiffersX(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadMaskedNewDiffersX(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Errors are queued on the database and never thrown here, so the caller may get an empty or
    * partial set. The LinkedHashSet keeps row order and collapses repeated rows that map to the
    * same cached instance.
    */
   public static LinkedHashSet<IMaskedNewDiffersX> dbClassLoadMaskedNewDiffersX(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMaskedNewDiffersX>> referingIds) {
      LinkedHashSet<IMaskedNewDiffersX> classes = new LinkedHashSet<IMaskedNewDiffersX>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The accessor's monitor is held while the query runs and its rows are read, so other
         // code synchronizing on the same accessor waits until the result is consumed.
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
            // With a refering-ids list, the column count is the index of the last column, which
            // holds the referring id. For example, a select of ID, type and referrer has 3
            // columns, so getLong(3) is read. The -1 is never used, because that read only happens
            // when the list is non-null.
            final int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
            while (result.next()) {
               IMaskedNewDiffersX entity = dbClassLoadCreateClassMaskedNewDiffersX(tresosDB, result, attributes);
               // Null means the row is of another filter type or could not be read; such rows are
               // skipped and get no refering-ids pair.
               if (entity == null) {
                  continue;
               }
               classes.add(entity);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IMaskedNewDiffersX>(Long.valueOf(result.getLong(columns)), entity));
               }
            }
            result.close();
         }
         // Referenced entities are loaded only after the synchronized block has ended and the
         // result has been closed, one entity at a time in set order.
         if (recurse) {
            for (IMaskedNewDiffersX entity : classes) {
               ((IPersistentEntity) entity).dbLoadReferenced();
            }
         }
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   private static IMaskedNewDiffersX dbClassLoadCreateClassMaskedNewDiffersX(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         // Every select handled here must put ID in column 1 and the discriminator in column 2.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         final String discriminator = result.getString(2);
         // Any class the factory maps to that implements IMaskedNewDiffersX passes, so subclasses
         // stored under their own discriminator load here too.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         if ((type == null) || !IMaskedNewDiffersX.class.isAssignableFrom(type)) {
            // row belongs to a different data filter type
            return null;
         }
         // The cache is keyed by the shared base class and the id, matching the single table for
         // all filter types. A hit is returned as is, without being refreshed from this row.
         IMaskedNewDiffersX entity = (IMaskedNewDiffersX) accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
         if (entity != null) {
            return entity;
         }
         try {
            // A null attribute list selects the constructor that queries by id itself; otherwise
            // the four-argument constructor reads the current row. Either constructor must be
            // public for getConstructor to find it.
            if (attributes == null) {
               Constructor<?> constructor = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
               entity = (IMaskedNewDiffersX) constructor.newInstance(new Object[] { tresosDB, id });
            } else {
               Constructor<?> constructor = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
               entity = (IMaskedNewDiffersX) constructor.newInstance(new Object[] { tresosDB, id, result, attributes });
            }
            // Caching each new instance makes later loads of the same id return this object.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
         } catch (Exception e) {
            // Reflection and constructor failures surface as an unchecked exception rather than as
            // a queued error.
            throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
         }
         return entity;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return null;
   }

   /**
    * Forces the own-query path of the two-argument overload.
    */
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // These checks throw rather than queue, because there is nothing to query without an id and
      // a database.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // If either argument is null, a fresh select by id is used. A caller-supplied result must
         // already be positioned on the row and is left open.
         if ((result == null) || (attributes == null)) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("MaskedNewDiffersX_selectClassSingleAttributes");
            // The order of this array fixes the column order of the select and the attribute list
            // used for index lookup below.
            String[] attrs = new String[] { "x", "mask" };
            try {
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("MaskedNewDiffersX_selectClassSingleAttributes", accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", attrs));
               }
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // A missing row returns false without queuing any error.
               if ((result == null) || !result.next()) {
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
            final String discriminator = result.getString(2);
            // A row whose discriminator differs from this class's value, including a subclass row,
            // is refused with an INVALID_TYPE error.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try {
            // While the flag is up, the setters' dbSave calls return immediately, so reading a row
            // does not trigger an update of the same row.
            m_dbLoop = true;
            // Column = position in the attribute list + 3: one for 1-based JDBC columns and two
            // for ID and discriminator. With the list [x, mask], x is column 3 and mask is column
            // 4.
            int idx = attributes.indexOf("x") + 3;
            // A column whose metadata type is Types.NULL marks the attribute invalid; any other
            // type stores the long value and sets its validity bit.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setX(result.getLong(idx));
            } else {
               setXInvalid();
            }
            idx = attributes.indexOf("mask") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setMask(result.getLong(idx));
            } else {
               setMaskInvalid();
            }
            // Only the result opened here is closed; a caller's result stays open for its next
            // row.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            // Reset in finally, so a failed read does not leave later setter calls unable to save.
            m_dbLoop = false;
         }
         // Cleared only after a successful load; every failure path above returns before this.
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Loads the three references that modelGetParent consults, in the same order.
    */
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadReceiverComSpec(false);
      dbLoadSignalPort(false);
      dbLoadTransmissionModeCondition(false);
   }

   public void dbSave() throws TresosDBException {
      // A filter without a database or with a negative id is not saved, so setters on it change
      // only memory.
      if ((m_tresosDB != null) && (m_dbId >= 0)) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Returns at once while dbLoad is copying a row into the setters.
      if (m_dbLoop) {
         return;
      }
      // An entity that already has an id in one database cannot be saved into another.
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // At least one bit of DB_SAVE_BOTH must be set in refs.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // With an explicit TresosDB and an existing id, only refs == DB_SAVE_ASSOCIATIONS has work left to do.
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
         // entity is already persistent; nothing to do unless only children are to be saved
         return;
      }
      // A null argument means the stored database; a non-null one is adopted, which attaches a new
      // entity to it.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      // The first non-null parent found by modelGetParent must belong to the same database.
      IEntity parentEntity = (IEntity) modelGetParent();
      if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Joins a transaction that is already open; begin, commit and the rollback check below run
      // only when this call opened the transaction.
      final boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         // Saves only the three references and needs an existing row.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
            dbSaveSignalPort(DB_SAVE_ASSOCIATIONS);
            dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
         } else if (m_dbId < 0) {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MaskedNewDiffersX_insertSingleAttributes");
            try {
               if (insertSingleAttributes == null) {
                  // Columns are bound in order: discriminator, x, mask. An invalid attribute is
                  // stored as NULL.
                  insertSingleAttributes = accessor.createPreparedStatement("MaskedNewDiffersX_insertSingleAttributes", accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", new String[] { "x",
                     "mask" }));
               }
               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isXValid()) {
                  insertSingleAttributes.setLong(2, getX());
               } else {
                  insertSingleAttributes.setNull(2, Types.INTEGER);
               }
               if (isMaskValid()) {
                  insertSingleAttributes.setLong(3, getMask());
               } else {
                  insertSingleAttributes.setNull(3, Types.INTEGER);
               }
               // Anything but exactly one inserted row queues an error and returns; the finally
               // block then rolls back a transaction opened here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // The id is assigned before the entity is cached and before its references are
               // saved, and saving references requires an id (see the refs == DB_SAVE_ASSOCIATIONS branch).
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Custom attributes and the cache entry both come after the new id is known.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            // With DB_SAVE_BOTH, the references are saved in the same transaction as the new row.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
               dbSaveSignalPort(DB_SAVE_ASSOCIATIONS);
               dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MaskedNewDiffersX_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  // Bound like the insert, plus the row id as parameter 4 for the WHERE clause.
                  updateSingleAttributes = accessor.createPreparedStatement("MaskedNewDiffersX_updateSingleAttributes", accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type",
                     new String[] { "x", "mask" }));
               }
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isXValid()) {
                  updateSingleAttributes.setLong(2, getX());
               } else {
                  updateSingleAttributes.setNull(2, Types.INTEGER);
               }
               if (isMaskValid()) {
                  updateSingleAttributes.setLong(3, getMask());
               } else {
                  updateSingleAttributes.setNull(3, Types.INTEGER);
               }
               updateSingleAttributes.setLong(4, m_dbId);
               // An update that changes no row, such as one whose row was deleted meanwhile,
               // queues an error and returns without committing.
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_DataFilter"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         // Commits only a transaction opened here; an outer transaction is left for its owner to
         // finish.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // After a commit no transaction is open, so nothing is rolled back. After an early return
         // or an SQLException the transaction opened here is still active and is rolled back.
         if (!hasTransaction) {
            if (accessor.hasTransaction()) {
               accessor.rollbackTransaction();
            }
         }
      }
   }

   /**
    * Runs in this order: clear references, recheck persistence, delete custom attributes, remove
    * the row, then drop the cache entry and detach. A filter that is not persistent is left
    * untouched.
    */
   public void dbDelete() throws TresosDBException {
      if (!dbIsPersistent()) {
         return;
      }
      unsetAllReceiverComSpec();
      unsetAllSignalPort();
      unsetAllTransmissionModeCondition();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         try {
            // The delete statement is cached in the accessor under its name and built on first
            // use.
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MaskedNewDiffersX_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("MaskedNewDiffersX_removeSingleAttributes", accessor.deleteRowById("CMN_DataFilter", "ID"));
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
         if (!hasTransaction) {
            if (accessor.hasTransaction()) {
               accessor.rollbackTransaction();
            }
         }
      }
      // Runs after the transaction handling whatever its outcome, leaving the object detached with
      // id -1.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1L;
   }

   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   /**
    * @param x the x to set
    * @throws TresosDBException 
    */
   public synchronized void setX(long x) throws TresosDBException {
      m_x = x;
      // Set before dbSave, which writes both columns. Setting x and then mask on a persisted
      // filter therefore issues two full-row updates.
      m_validMask |= 1L;
      dbSave();
   }

   /**
    * the x
    * 
    * valid: {@link #isXValid()}
    * optional: {@link #isXOptional()}
    * @return the x
    */
   public synchronized long getX() {
      return m_x;
   }

   /**
    * true, if the x is currently set 
    * @return true, if set, false otherwise
    */
   public synchronized boolean isXValid() {
      // True only while bit 1 of m_validMask is set.
      return (m_validMask & 1L) == 1L;
   }

   /**
    * true, if the x is optional
    * @return true, if optional, false otherwise
    */
   public synchronized boolean isXOptional() {
      return false;
   }

   /**
    * invalidates the x 
    * @throws TresosDBException 
    */
   public synchronized void setXInvalid() throws TresosDBException {
      // Clears bit 1 but keeps m_x; the next save writes NULL for x.
      m_validMask &= ~(1L);
      dbSave();
   }

   /**
    * @param mask the mask to set
    * @throws TresosDBException 
    */
   public synchronized void setMask(long mask) throws TresosDBException {
      m_mask = mask;
      // Bit 2 is the mask's validity bit; dbSave then writes both columns.
      m_validMask |= 2L;
      dbSave();
   }

   /**
    * the mask
    * 
    * valid: {@link #isMaskValid()}
    * optional: {@link #isMaskOptional()}
    * @return the mask
    */
   public synchronized long getMask() {
      return m_mask;
   }

   /**
    * true, if the mask is currently set 
    * @return true, if set, false otherwise
    */
   public synchronized boolean isMaskValid() {
      // True only while bit 2 of m_validMask is set.
      return (m_validMask & 2L) == 2L;
   }

   /**
    * true, if the mask is optional
    * @return true, if optional, false otherwise
    */
   public synchronized boolean isMaskOptional() {
      return false;
   }

   /**
    * invalidates the mask 
    * @throws TresosDBException 
    */
   public synchronized void setMaskInvalid() throws TresosDBException {
      // Clears bit 2 but keeps m_mask; the next save writes NULL for mask.
      m_validMask &= ~(2L);
      dbSave();
   }

   private static List<Class<? extends IEntity>> EntitiesList(Class<? extends IEntity> ... entityClasses) {
      // Wraps the varargs array in a fixed-size list.
      return Arrays.asList(entityClasses);
   }

   public static List<Class<? extends IEntity>> getParentTypes() {
      // Builds a new fixed-size list of fifteen types on each call.
      return EntitiesList(
         IARPackage.class,
         IAUTOSAR.class,
         ICommunicationCluster.class,
         ICommunicationConnector.class,
         IComponentType.class,
         IEcuInstance.class,
         IIPduTiming.class,
         IIPduTriggering.class,
         IPhysicalChannel.class,
         IRPortPrototype.class,
         IReceiverComSpec.class,
         ISignalIPdu.class,
         ISignalPort.class,
         ITransmissionModeCondition.class,
         ITransmissionModeDeclaration.class);
   }

   /**
    * The three references are checked in a fixed order and the first non-null one is returned. If
    * both a receiver com spec and a signal port are set, the receiver com spec is the parent.
    */
   public IClassEntity modelGetParent() {
      IClassEntity parent;
      parent = (IClassEntity) getReceiverComSpec();
      if (parent != null) {
         return parent;
      }
      parent = (IClassEntity) getSignalPort();
      if (parent != null) {
         return parent;
      }
      parent = (IClassEntity) getTransmissionModeCondition();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   public boolean modelHasParent() {
      return (modelGetParent() != null);
   }

   public IClassEntity newInstance() {
      // The new instance has no database, so its setters do not save until dbSave(TresosDB)
      // attaches it.
      return new MaskedNewDiffersX();
   }

   public String modelGetName(IClassEntity entity) {
      // Returns no name, whatever entity is passed.
      return null;
   }

   public boolean modelAcceptsChilds() {
      // The filter has no children: child queries return empty lists, and every name-based child
      // method throws.
      return false;
   }

   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetChilds() {
      // A new mutable list on each call, so callers may change it without affecting the entity.
      return new LinkedList<IClassEntity>();
   }

   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   public void modelAddChild(String name, IClassEntity child) {
      // Every name reaches the default branch and throws; a null name throws NullPointerException
      // from the string switch itself.
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildOrdered(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public List<String> modelGetReferenceNames() {
      // The filter has no references; name-based reference methods throw for every name.
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();
   }

   public List<IClassEntity> modelGetReferences(String name) {
      // Throws regardless of the name, including the names of attributes.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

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

   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   /**
    * Built on the first call and then shared, unmodifiable, by all instances.
    */
   private static List<String> s_modelAttributeNames = null;

   public List<String> modelGetAttributeNames() {
      // If two threads race here, both build equal lists and either may be kept.
      if (s_modelAttributeNames == null) {
         final List<String> modelAttributeNames = Arrays.asList("x", "mask");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   /**
    * Holds at most one element; an invalid attribute gives an empty list, and an unknown name
    * throws.
    */
   public List<Object> modelGetAttribute(String name) {
      final List<Object> results = new LinkedList<Object>();
      switch (name) {
      case "x":
         if (isXValid()) {
            results.add(Long.valueOf(getX()));
         }
         break;
      case "mask":
         if (isMaskValid()) {
            results.add(Long.valueOf(getMask()));
         }
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   /**
    * Valid values are returned in the order x, then mask, with invalid ones skipped. With x
    * invalid and mask 7, the result is just [7], so positions do not identify attributes.
    */
   public List<Object> modelGetAttributes() {
      final List<Object> results = new LinkedList<Object>();
      if (isXValid()) {
         results.add(Long.valueOf(getX()));
      }
      if (isMaskValid()) {
         results.add(Long.valueOf(getMask()));
      }
      return results;
   }

   /**
    * The value must be a Long: another type fails the cast, and null fails on unboxing. Each
    * accepted value saves at once through its setter.
    */
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
      case "x":
         setX(((Long) value).longValue());
         break;
      case "mask":
         setMask(((Long) value).longValue());
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * The value argument is ignored; naming an attribute marks it invalid and saves.
    */
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
      case "x":
         setXInvalid();
         break;
      case "mask":
         setMaskInvalid();
         break;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Both attributes hold one value each.
    */
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
      case "x":
         return true;
      case "mask":
         return true;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Both attributes are reported as primitive long.
    */
   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
      case "x":
         return Long.TYPE;
      case "mask":
         return Long.TYPE;
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   /**
    * Ignores the verifier and the recursive flag; the only effect is a not-supported status, and
    * only when status is non-null.
    */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (status != null) {
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.MaskedNewDiffersX"));
      }
   }

   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Looked up by the factory's model type and the literal class name, so a subclass using this
      // method gets this class's definitions.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MaskedNewDiffersX");
   }

   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Same key as above, narrowed to one attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MaskedNewDiffersX", attributeName);
   }

}
