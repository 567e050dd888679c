/*
 * Stores a queued receiver communication spec as one row of the SWC_RPortComSpec table, marked by
 * a type discriminator column, and exposes its five single-valued attributes, its filter child and
 * its dataElement reference through a generic name-based model API. The static loaders run a
 * select and turn each row into an instance by reflection on the class the factory maps the
 * discriminator to. They reuse any instance already held in the accessor's persistent entity
 * cache, and they can load referenced entities afterwards. dbSave inserts a row when the id is
 * negative and updates it otherwise, and the queueLength setters call it after each change.
 * dbDelete unlinks the associations, deletes the row, drops the cache entry and makes the object
 * transient again.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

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

public class QueuedReceiverComSpec extends AbstractReceiverComSpec implements IPersistentEntity, IQueuedReceiverComSpec, IConstants, IModelElementNames {
  /**
   *  Constructs a new instance of QueuedReceiverComSpec.
   */
  public QueuedReceiverComSpec(){
    super();
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IQueuedReceiverComSpec.class;
  }

  /**
   * The type string the factory assigns to this class. It is written into the discriminator column
   * on insert and update, and dbLoad requires an exact match with it. It is computed once, when
   * the class is initialised, through TresosDBFactory.getInstance().
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(QueuedReceiverComSpec.class);

  /**
   * Loads at once with its own query. dbLoad throws when the id is negative or the TresosDB is
   * null, so both must be valid here.
   */
  @Deprecated
  public QueuedReceiverComSpec(TresosDB tresosDB, long id){
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reads attribute values from a row the caller has already positioned on. The attributes list
   * gives the order of the attribute columns that follow the ID and discriminator columns.
   */
  @Deprecated
  public QueuedReceiverComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes){
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the entity is already bound to this TresosDB, so the superclass is only
    // involved when the binding changes.
    if(m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * The select statement is cached in the accessor under a fixed name, so it is built on the first
   * call only. Rows whose discriminator does not map to a queued receiver spec type are skipped
   * during creation.
   */
  public static LinkedHashSet<IQueuedReceiverComSpec> dbClassLoadQueuedReceiverComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("QueuedReceiverComSpec_selectIds");
    if(selectIds == null) {
      selectIds = accessor.createPreparedStatement("QueuedReceiverComSpec_selectIds", accessor.createSelectIds("SWC_RPortComSpec", "ID", "RPortComSpec_Type", null));
    }
    return dbClassLoadQueuedReceiverComSpec(tresosDB, selectIds, null, recurse);
  }

  public static IQueuedReceiverComSpec dbClassLoadQueuedReceiverComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The row id is bound as parameter 1. A failure to bind is queued as an error and yields null
    // rather than an exception.
    PreparedStatement selectClassById = accessor.createPreparedStatement("QueuedReceiverComSpec_selectClassById", accessor.createSelectRowById("SWC_RPortComSpec", "ID", "RPortComSpec_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IQueuedReceiverComSpec> loadedClasses = dbClassLoadQueuedReceiverComSpec(tresosDB, selectClassById, null, recurse);
    // Returns the first entity in insertion order. It yields null when no row matched or when the
    // row's type was not a queued receiver spec.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IQueuedReceiverComSpec> dbClassLoadQueuedReceiverComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse){
    return dbClassLoadQueuedReceiverComSpec(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Errors are queued on the TresosDB rather than thrown, so the caller may get an empty or
   * partial set. When referingIds is non-null, each created entity is paired with the value in the
   * last column of its row. For example, with four columns the pair holds getLong(4).
   */
  public static LinkedHashSet<IQueuedReceiverComSpec> dbClassLoadQueuedReceiverComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IQueuedReceiverComSpec>> referingIds){
    LinkedHashSet<IQueuedReceiverComSpec> classes = new LinkedHashSet<>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Reading rows holds the accessor lock so other users of the same accessor cannot interleave
      // statements with this result set.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if(result == null) {
          return classes;
        }
        // The column count is only looked up when referingIds needs it; -1 is otherwise never
        // used.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IQueuedReceiverComSpec o = QueuedReceiverComSpec.dbClassLoadCreateClassQueuedReceiverComSpec(tresosDB, result, attributes);
          // Creation yields null for unknown or non-matching discriminators and for SQL errors;
          // such rows are left out of the set and out of referingIds.
          if(o == null) continue;
          classes.add(o);
          if(referingIds != null) referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced entities are loaded only after every row has been read and the lock is
      // released, and only when recurse is set.
      if(recurse) {
        for(IQueuedReceiverComSpec o : classes) {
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
   * Column 1 holds the id and column 2 the discriminator. The cache is queried under
   * AbstractRPortComSpec.class, so one id yields one shared instance whatever the concrete
   * subtype. With null attributes the (TresosDB, long) constructor runs its own query; otherwise
   * the four-argument constructor reads from the current row. Any reflection failure is rethrown
   * as IllegalStateException.
   */
  private static IQueuedReceiverComSpec dbClassLoadCreateClassQueuedReceiverComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // A null or unrelated class means the row belongs to another ComSpec type, so it is skipped
      // instead of being cast.
      if((type == null) || !IQueuedReceiverComSpec.class.isAssignableFrom(type)) {
        return null;
      }
      IQueuedReceiverComSpec o = (IQueuedReceiverComSpec) accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
      if(o != null) return o;
      try{
        if(attributes == null) {
          Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class});
          o = (IQueuedReceiverComSpec) c.newInstance(new Object[]{tresosDB, id});
        } else {
          Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
          o = (IQueuedReceiverComSpec) c.newInstance(new Object[]{tresosDB, id, result, attributes});
        }
        // The new instance is cached so that later loads of the same id return this object instead
        // of building another.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      } catch(Exception e){
        throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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

  /**
   * When either result or attributes is null, it runs its own query for the five attribute columns
   * and advances to the first row, returning false if there is none. A caller-supplied result must
   * already be positioned on the row to read. Errors are queued and turned into a false result;
   * only an unset id or TresosDB throws.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if(m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if(m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      if(result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("QueuedReceiverComSpec_selectClassSingleAttributes");
        String[] attrs = {"usesEndToEndProtection", "maxDeltaCounterInit", "maxNoNewOrRepeatedData", "syncCounterInit", "queueLength"};
        try {
          if(stmnt == null) {
            stmnt = accessor.createPreparedStatement("QueuedReceiverComSpec_selectClassSingleAttributes", accessor.createSelectRowById("SWC_RPortComSpec", "ID", "RPortComSpec_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if(result == null || !result.next()) {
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
        // The match must be exact, so a row stored with another subtype's discriminator is
        // rejected with INVALID_TYPE rather than read into this object.
        if(!(DB_DISCRIMINATOR_VALUE.equals(discriminator))) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While m_dbLoop is true, dbSave returns immediately, so the setters below only fill
        // fields and do not write the values straight back.
        m_dbLoop = true;
        // The column is the attribute's list position plus 3, because JDBC columns start at 1 and
        // ID and discriminator come first. For example, "usesEndToEndProtection" at index 0 maps
        // to column 3, and "queueLength" at index 4 maps to column 7.
        int idx = attributes.indexOf("usesEndToEndProtection") + 3;
        // A column whose metadata type is Types.NULL marks the attribute invalid (unset) instead
        // of assigning a value.
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUsesEndToEndProtection(result.getBoolean(idx));
        } else {
          setUsesEndToEndProtectionInvalid();
        }
        idx = attributes.indexOf("maxDeltaCounterInit") + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setMaxDeltaCounterInit(result.getLong(idx));
        } else {
          setMaxDeltaCounterInitInvalid();
        }
        idx = attributes.indexOf("maxNoNewOrRepeatedData") + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setMaxNoNewOrRepeatedData(result.getLong(idx));
        } else {
          setMaxNoNewOrRepeatedDataInvalid();
        }
        idx = attributes.indexOf("syncCounterInit") + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setSyncCounterInit(result.getLong(idx));
        } else {
          setSyncCounterInitInvalid();
        }
        idx = attributes.indexOf("queueLength") + 3;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          // queueLength is held in a text column and parsed back with Long.valueOf. Non-numeric
          // text raises NumberFormatException, which the SQLException handler below does not
          // catch.
          setQueueLength(Long.valueOf(result.getString(idx)));
        } else {
          setQueueLengthInvalid();
        }
        // Only a result set this method opened is closed; a caller's result stays open for its
        // remaining rows.
        if(ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Resetting m_dbLoop in finally ensures that setters save again after a failed load too.
        m_dbLoop = false;
      }
      m_customAttributes = null;
    }
    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadRPortPrototype(false);
    dbLoadDataElement(false);
    dbLoadFilter(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Does nothing for an entity that is not yet bound and persistent. Otherwise it saves both row
    // and associations against the bound TresosDB, which the null argument selects.
    if(m_tresosDB == null || m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set only while dbLoad runs, so values being loaded are not written back.
    if(m_dbLoop){
      return;
    }
    // A persistent entity cannot be moved into a different TresosDB.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // Bit 1 writes this row and bit 2 saves the references, so 3 does both. refs == DB_SAVE_ASSOCIATIONS on its own
    // requires an existing row.
    if((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An explicit TresosDB on an already persistent entity only allows an associations-only save.
    // For example, dbSave(db, DB_SAVE_BOTH) returns here without updating, whereas dbSave() passes
    // null and reaches the update branch.
    if(tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    // A null argument reuses the bound TresosDB; a non-null one becomes the new binding.
    if(tresosDB == null){
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // The parent is the RPort prototype reference. It may be null, but when present it must belong
    // to the same TresosDB.
    IEntity parentEntity = (IEntity) this.modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is active, so a save inside an outer transaction
    // joins it and leaves commit and rollback to the outer code.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      // Associations-only mode requires that the row already exists.
      if(refs == DB_SAVE_ASSOCIATIONS) {
        if(m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
        dbSaveFilter(DB_SAVE_ASSOCIATIONS);
      } else if(m_dbId < 0) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("QueuedReceiverComSpec_insertSingleAttributes");
        try {
          if(insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("QueuedReceiverComSpec_insertSingleAttributes", accessor.createInsertRow("SWC_RPortComSpec", "RPortComSpec_Type", new String[]{"usesEndToEndProtection", "maxDeltaCounterInit", "maxNoNewOrRepeatedData", "syncCounterInit", "queueLength"}));
          }
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if(isUsesEndToEndProtectionValid()) {
            insertSingleAttributes.setBoolean(2, getUsesEndToEndProtection());
          } else {
            insertSingleAttributes.setNull(2, Types.BOOLEAN);
          }
          if(isMaxDeltaCounterInitValid()) {
            insertSingleAttributes.setLong(3, getMaxDeltaCounterInit());
          } else {
            insertSingleAttributes.setNull(3, Types.INTEGER);
          }
          if(isMaxNoNewOrRepeatedDataValid()) {
            insertSingleAttributes.setLong(4, getMaxNoNewOrRepeatedData());
          } else {
            insertSingleAttributes.setNull(4, Types.INTEGER);
          }
          if(isSyncCounterInitValid()) {
            insertSingleAttributes.setLong(5, getSyncCounterInit());
          } else {
            insertSingleAttributes.setNull(5, Types.INTEGER);
          }
          if(isQueueLengthValid()) {
            insertSingleAttributes.setString(6, getQueueLength().toString());
          } else {
            insertSingleAttributes.setNull(6, Types.VARCHAR);
          }
          if(accessor.executeUpdate(insertSingleAttributes) == 1) {
            // The generated id is read right after exactly one row was inserted; from then on the
            // entity counts as persistent.
            m_dbId = accessor.queryId();
          } else {
            // Returning here skips the commit, so the finally block rolls back any transaction
            // this call opened.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes, the cache entry and the filter are saved only after the row and its
        // id exist. The filter is saved as an entity even when refs has only the entity bit. The
        // reference associations follow only when the associations bit is set.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        dbSaveFilter(DB_SAVE_ENTITY);
        if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
          dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
          dbSaveFilter(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // Update path. It uses the same parameter layout as the insert, plus the row id as
        // parameter 7. Anything but exactly one updated row is queued as an error and rolled back.
        // This path does not save custom attributes or the filter.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("QueuedReceiverComSpec_updateSingleAttributes");
        try {
          if(updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("QueuedReceiverComSpec_updateSingleAttributes", accessor.createUpdateRow("SWC_RPortComSpec", "ID", "RPortComSpec_Type", new String[]{"usesEndToEndProtection", "maxDeltaCounterInit", "maxNoNewOrRepeatedData", "syncCounterInit", "queueLength"}));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if(isUsesEndToEndProtectionValid()) {
            updateSingleAttributes.setBoolean(2, getUsesEndToEndProtection());
          } else {
            updateSingleAttributes.setNull(2, Types.BOOLEAN);
          }
          if(isMaxDeltaCounterInitValid()) {
            updateSingleAttributes.setLong(3, getMaxDeltaCounterInit());
          } else {
            updateSingleAttributes.setNull(3, Types.INTEGER);
          }
          if(isMaxNoNewOrRepeatedDataValid()) {
            updateSingleAttributes.setLong(4, getMaxNoNewOrRepeatedData());
          } else {
            updateSingleAttributes.setNull(4, Types.INTEGER);
          }
          if(isSyncCounterInitValid()) {
            updateSingleAttributes.setLong(5, getSyncCounterInit());
          } else {
            updateSingleAttributes.setNull(5, Types.INTEGER);
          }
          if(isQueueLengthValid()) {
            updateSingleAttributes.setString(6, getQueueLength().toString());
          } else {
            updateSingleAttributes.setNull(6, Types.VARCHAR);
          }
          updateSingleAttributes.setLong(7, m_dbId);
          if(accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RPortComSpec"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // The transaction is committed only when this call opened it.
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // A transaction this call opened and that is still active means the commit was not reached,
      // so it is rolled back.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    if(!dbIsPersistent()) return;

    unsetAllFilter();
    unsetAllDataElement();
    unsetAllRPortPrototype();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) return;
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("QueuedReceiverComSpec_removeSingleAttributes");
        if(removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("QueuedReceiverComSpec_removeSingleAttributes", accessor.deleteRowById("SWC_RPortComSpec", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Runs even when an error was queued. Afterwards the entity has no TresosDB and id -1, so
    // dbSave() becomes a no-op until it is saved again with an explicit TresosDB.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

 // attribute queueLength

  protected Long m_queueLength;

  /**
   * Null is allowed and has the same effect as setQueueLengthInvalid. Each call triggers dbSave(),
   * which writes only when the entity is already persistent and not being loaded.
   */
  @Override
  public synchronized void setQueueLength(Long queueLength) throws TresosDBException {
    m_queueLength = queueLength;
    dbSave();
  }

  @Override
  public synchronized Long getQueueLength() {
    return m_queueLength;
  }

  @Override
  public synchronized boolean isQueueLengthValid() {
    return m_queueLength != null;
  }

  @Override
  public synchronized boolean isQueueLengthOptional() {
    // Always reports false, even though the field may hold null when unset.
    return false;
  }

  @Override
  public synchronized void setQueueLengthInvalid() throws TresosDBException {
    m_queueLength = null;
    dbSave();
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[]{
      IARPackage.class,
      IAUTOSAR.class,
      IComponentType.class,
      IRPortPrototype.class
    });
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity)getRPortPrototype();
    if(parent != null) {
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
    // Returns an empty instance; this constructor binds no TresosDB.
    return new QueuedReceiverComSpec();
  }

  // containment reference filter

  @Override
  public String modelGetName(IClassEntity entity) {
    // Matches by identity with the current filter, so an equal but different object gets null.
    if(entity instanceof IDataFilter) {
      if(getFilter() == entity) {
        return "filter";
      }
    }
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    // Built lazily without locking, so two threads may each build an identical list; the result is
    // unmodifiable.
    if(s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] {
        "filter"
      });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<>();
    {
      IClassEntity filter = (IClassEntity) getFilter();
      if(filter != null) {
        results.add(filter);
      }
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<>();
    // Switching on a null name throws NullPointerException before any case is tested.
    switch(name) {
      case "filter":
        {
          IClassEntity filter = (IClassEntity) getFilter();
          if(filter != null) {
            results.add(filter);
          }
        }
        return results;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
      case "filter":
        if(!(child instanceof IDataFilter)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName());
        }
        // Filter is single-valued, so adding replaces any current filter.
        setFilter((IDataFilter)child);
        return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
      case "filter":
        if(!(child instanceof IDataFilter)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName());
        }
        // Clears the filter whichever IDataFilter was passed; only the type of child is checked.
        setFilter(null);
        return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
      case "filter":
        return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
      case "filter":
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
      case "filter":
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch(name) {
      case "filter":
        // Filter holds at most one element, so sorting is rejected instead of ignored.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public Class<?> modelGetChildType(String name) {
    switch(name) {
      case "filter":
        return IDataFilter.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  // reference dataElement

  private static List<String> s_modelReferenceNames = null;

  @Override
  public List<String> modelGetReferenceNames() {
    if(s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] {
        "dataElement"
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Holds at most one element, the data element, when it is set.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if(getDataElement() != null) {
      results.add((IClassEntity) getDataElement());
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
      case "dataElement":
        if(getDataElement() != null) {
          results.add((IClassEntity) getDataElement());
        }
        return results;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      case "dataElement":
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      case "dataElement":
        return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      case "dataElement":
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch(name) {
      case "dataElement":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      case "dataElement":
        if(!(ref instanceof IDataElementPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
        }
        setDataElement((IDataElementPrototype)ref);
        return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      case "dataElement":
        if(!(ref instanceof IDataElementPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
        }
        // Clears the reference whichever data element was passed; only the type of ref is checked.
        setDataElement(null);
        return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
      case "dataElement":
        return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
      case "dataElement":
        return IDataElementPrototype.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  private static List<String> s_modelAttributeNames = null;

  @Override
  public List<String> modelGetAttributeNames() {
    if(s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
        "usesEndToEndProtection", "maxDeltaCounterInit", "maxNoNewOrRepeatedData", "syncCounterInit", "queueLength"
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Yields an empty list for an unset attribute and a one-element list otherwise; unknown names
    // throw.
    List<Object> results = new LinkedList<Object>();
    switch(name) {
      case "usesEndToEndProtection":
        if(isUsesEndToEndProtectionValid()) {
          results.add(getUsesEndToEndProtection());
        }
        break;
      case "maxDeltaCounterInit":
        if(isMaxDeltaCounterInitValid()) {
          results.add(getMaxDeltaCounterInit());
        }
        break;
      case "maxNoNewOrRepeatedData":
        if(isMaxNoNewOrRepeatedDataValid()) {
          results.add(getMaxNoNewOrRepeatedData());
        }
        break;
      case "syncCounterInit":
        if(isSyncCounterInitValid()) {
          results.add(getSyncCounterInit());
        }
        break;
      case "queueLength":
        if(isQueueLengthValid()) {
          results.add(getQueueLength());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Values come in declaration order with unset ones skipped, so positions shift. For example,
   * when maxDeltaCounterInit is unset, the second element is maxNoNewOrRepeatedData.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if(isUsesEndToEndProtectionValid()) {
      results.add(getUsesEndToEndProtection());
    }
    if(isMaxDeltaCounterInitValid()) {
      results.add(getMaxDeltaCounterInit());
    }
    if(isMaxNoNewOrRepeatedDataValid()) {
      results.add(getMaxNoNewOrRepeatedData());
    }
    if(isSyncCounterInitValid()) {
      results.add(getSyncCounterInit());
    }
    if(isQueueLengthValid()) {
      results.add(getQueueLength());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
      case "usesEndToEndProtection":
        // The value is cast to the attribute's boxed type, so a value of another type raises
        // ClassCastException.
        setUsesEndToEndProtection((Boolean)value);
        return;
      case "maxDeltaCounterInit":
        setMaxDeltaCounterInit((Long)value);
        return;
      case "maxNoNewOrRepeatedData":
        setMaxNoNewOrRepeatedData((Long)value);
        return;
      case "syncCounterInit":
        setSyncCounterInit((Long)value);
        return;
      case "queueLength":
        setQueueLength((Long)value);
        return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch(name) {
      case "usesEndToEndProtection":
        setUsesEndToEndProtectionInvalid();
        return;
      case "maxDeltaCounterInit":
        setMaxDeltaCounterInitInvalid();
        return;
      case "maxNoNewOrRepeatedData":
        setMaxNoNewOrRepeatedDataInvalid();
        return;
      case "syncCounterInit":
        setSyncCounterInitInvalid();
        return;
      case "queueLength":
        setQueueLengthInvalid();
        return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
      case "usesEndToEndProtection":
        return true;
      case "maxDeltaCounterInit":
        return true;
      case "maxNoNewOrRepeatedData":
        return true;
      case "syncCounterInit":
        return true;
      case "queueLength":
        return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  /**
   * queueLength is the only attribute reported with the boxed type, matching its nullable field.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
      case "usesEndToEndProtection":
        return boolean.class;
      case "maxDeltaCounterInit":
        return long.class;
      case "maxNoNewOrRepeatedData":
        return long.class;
      case "syncCounterInit":
        return long.class;
      case "queueLength":
        return Long.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if(status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(QueuedReceiverComSpec.class.getName()));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the entity name used in the
    // registry.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "QueuedReceiverComSpec");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "QueuedReceiverComSpec", attributeName);
  }
}
