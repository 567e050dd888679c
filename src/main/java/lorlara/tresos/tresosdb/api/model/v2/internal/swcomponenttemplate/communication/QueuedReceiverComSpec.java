/*
 * Persists a queued receiver communication spec as one row of table SWC2_RPortComSpec, told apart
 * from other row kinds by the RPortComSpec_Type discriminator column, and exposes its children,
 * references and attributes by name for generic model access. The static dbClassLoad methods run a
 * select, turn each row into an entity through the factory and the shared entity cache, and can
 * then load its referenced entities. dbLoad reads eight attribute columns into memory, and dbSave
 * inserts a new row or updates an existing one for the same eight columns. dbDelete detaches
 * associations before it removes the row. The flag m_dbLoop ties loading to saving: it stops the
 * setters from writing each value back while dbLoad fills them.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleOutOfRangeEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleOutOfRangeStatusEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceptionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Adds the queue length attribute to what the receiver com spec superclass provides; the other
 * seven persisted attributes are read and written here through accessors that this class does not
 * declare. All eight share one row, and their order in the attribute arrays fixes the SQL column
 * and parameter positions used by load, insert and update.
 */
public class QueuedReceiverComSpec extends AbstractReceiverComSpec implements IPersistentEntity, IQueuedReceiverComSpec, IConstants, IModelElementNames {
  
  /**
   * Creates a detached, in-memory entity with no database; newInstance uses it, and it stays
   * detached until a dbSave call that is passed a database.
   */
  public QueuedReceiverComSpec() {
    super();
  }
  
  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public model interface rather than the implementation class, so generic code
    // compares entities by interface type.
    return IQueuedReceiverComSpec.class;
  }
  
  /**
   * The type string the factory assigns to this class, computed once at class initialisation.
   * dbSave writes it as parameter 1 of the insert and update statements, and dbLoad requires
   * column 2 of a loaded row to equal it exactly.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(QueuedReceiverComSpec.class);
  
  /**
   * Null means the queue length is unset (invalid); isQueueLengthValid tests only this, and save
   * writes SQL NULL in that case.
   */
  protected Long m_queueLength;
  
  /**
   * Binds to an existing row and loads it at once, so dbLoad's checks apply here: a negative id or
   * a null database throws. dbClassLoadCreateClassQueuedReceiverComSpec invokes this form by
   * reflection when no attribute list is given.
   */
  @Deprecated
  public QueuedReceiverComSpec(final TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Fills the fields from a result set that the caller has already positioned on this entity's
   * row, with attributes naming the columns after ID and discriminator; dbLoad does not close this
   * result set, so the caller can keep iterating.
   */
  @Deprecated
  public QueuedReceiverComSpec(final TresosDB tresosDB, long id, final ResultSet result, final List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Attaching to the database already held is a no-op, so the superclass handling runs only when
    // the database really changes.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every row the select returns, with no attribute list, so each new instance is built by
   * the constructor that queries its own row. The statement is kept under a fixed name in the
   * accessor and built only on first use, then reused.
   */
  public static LinkedHashSet<IQueuedReceiverComSpec> dbClassLoadQueuedReceiverComSpec(final TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("QueuedReceiverComSpec_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("QueuedReceiverComSpec_selectIds", accessor.createSelectIds("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null));
    }
    return dbClassLoadQueuedReceiverComSpec(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Builds a select for one row by id, binds the id as parameter 1 and delegates to the general
   * loader; a failure while binding is queued on the database and yields null instead of an
   * exception.
   */
  public static IQueuedReceiverComSpec dbClassLoadQueuedReceiverComSpec(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("QueuedReceiverComSpec_selectClassById", accessor.createSelectRowById("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<IQueuedReceiverComSpec> loadedClasses = dbClassLoadQueuedReceiverComSpec(tresosDB, selectClassById, null, recurse);
    // The general loader returns a set, so this keeps its first element; an id with no row, or one
    // whose discriminator names another type, gives an empty set and hence null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Convenience form that collects no referring ids.
   */
  public static LinkedHashSet<IQueuedReceiverComSpec> dbClassLoadQueuedReceiverComSpec(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse) {
    return dbClassLoadQueuedReceiverComSpec(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the statement while holding the accessor's lock, builds one entity per row and collects
   * them in row order; the set drops a second occurrence of the same cached instance. Failures are
   * queued on the database rather than thrown, and whatever was collected so far is returned. When
   * referingIds is given, each entity is paired with the long value of the last column of its row:
   * with 5 columns the pair holds getLong(5).
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IQueuedReceiverComSpec> dbClassLoadQueuedReceiverComSpec(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse, List<Pair<Long, IQueuedReceiverComSpec>> referingIds) {
    final LinkedHashSet<IQueuedReceiverComSpec> classes = new LinkedHashSet<IQueuedReceiverComSpec>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          /* evaluate all entries */
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // -1 is only a placeholder; the column count is read from the metadata only when referring
        // ids are being collected, and only then is this value used.
        int columns = referingIds == null ? -1 : result.getMetaData().getColumnCount();
        while (result.next()) {
          final IQueuedReceiverComSpec o = dbClassLoadCreateClassQueuedReceiverComSpec(tresosDB, result, attributes);
          // Null means the row's discriminator names a type that is not a queued receiver com
          // spec, or the row could not be read; such rows are skipped and not counted.
          if (o != null) {
            classes.add(o);
            if (referingIds != null) {
              referingIds.add(new Pair<Long, IQueuedReceiverComSpec>(result.getLong(columns), o));
            }
          }
        }
        if (result != null) {
          result.close();
        }
      }
      // Referenced entities are loaded after the lock block has ended, so those loads take the
      // accessor lock again on their own.
      if (recurse) {
        for (final IQueuedReceiverComSpec o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }
  
  /**
   * @category executequery
   */
  @SuppressWarnings("unchecked")
  private static IQueuedReceiverComSpec dbClassLoadCreateClassQueuedReceiverComSpec(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !(IQueuedReceiverComSpec.class).isAssignableFrom(type)) {
        return null;
      }
      IQueuedReceiverComSpec o = (IQueuedReceiverComSpec)accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
      if (o == null) {
        try {
          if (attributes == null) {
            // getConstructor finds only public constructors with exactly these parameter types, so
            // any class the factory returns must declare a public (TresosDB, long) constructor.
            final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
            o = (IQueuedReceiverComSpec)c.newInstance(new Object[] { tresosDB, id });
          }
          else {
            final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (IQueuedReceiverComSpec)c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (final Exception e) {
          // Any failure of the reflective call, including an exception thrown inside the
          // constructor's own dbLoad (delivered wrapped by newInstance), ends up as an unchecked
          // IllegalStateException instead of a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /**
   * @category executequery
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing two nulls makes dbLoad run its own single-row query.
    return dbLoad(null, null);
  }
  
  /**
   * @category executequery
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    /* test members */
    if (m_dbId < 0) {
      // Loading needs a persistent id (zero or greater) and an attached database. Both missing
      // cases throw at once, whereas later failures are queued on the database and reported by a
      // false return.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // Records whether this method opened the result set, so that it closes only the one it
      // opened and leaves a caller's result set open.
      boolean ownQuery = false;
      // If either argument is null, both are replaced: a result set passed with a null attribute
      // list is ignored and the row is queried again.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("QueuedReceiverComSpec_selectClassSingleAttributes");
        // The select returns ID and discriminator first and then these columns in this order,
        // which is why each column index is the list position plus 3: handleOutOfRange at position
        // 0 is column 3, and queueLength at position 7 is column 10.
        String[] attrs = new String[] {
          "handleOutOfRange"
          , "usesEndToEndProtection"
          , "maxDeltaCounterInit"
          , "handleOutOfRangeStatus"
          , "maxNoNewOrRepeatedData"
          , "syncCounterInit"
          , "dataUpdatePeriod"
          , "queueLength"
        };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("QueuedReceiverComSpec_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves the cursor onto the row; when no row exists for the id, the method
          // returns false without queuing an error.
          if (result == null || !result.next()) {
            return false;
          }
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      
      try {
        // A row written for a different entity type that shares this table fails the check: an
        // INVALID_TYPE status is queued and nothing is loaded.
        final String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      try {
        try {
          // While this is true, dbSave returns at once, so the setters called below only change
          // memory and do not write each value straight back to the row being read.
          m_dbLoop = true;
          
          // A caller-supplied list must contain all eight names; a missing name gives indexOf -1
          // and column 2, which is the discriminator column.
          int idx = attributes.indexOf("handleOutOfRange") + 3;
          // An attribute counts as unset when the metadata reports the column type as Types.NULL;
          // in that case the matching Invalid setter clears it instead of reading a value.
          if (result.getMetaData().getColumnType(idx) != Types.NULL) {
            // valueOf requires the stored text to match an enum constant name exactly; unknown
            // text throws IllegalArgumentException, which is not caught here, though the finally
            // block still clears m_dbLoop.
            setHandleOutOfRange(HandleOutOfRangeEnum.valueOf(result.getString(idx)));
          }
          else {
            setHandleOutOfRangeInvalid();
          }
          
          idx = attributes.indexOf("usesEndToEndProtection") + 3;
          if (result.getMetaData().getColumnType(idx) != Types.NULL) {
            setUsesEndToEndProtection(result.getBoolean(idx));
          }
          else {
            setUsesEndToEndProtectionInvalid();
          }
          
          idx = attributes.indexOf("maxDeltaCounterInit") + 3;
          if (result.getMetaData().getColumnType(idx) != Types.NULL) {
            setMaxDeltaCounterInit(result.getLong(idx));
          }
          else {
            setMaxDeltaCounterInitInvalid();
          }
          
          idx = attributes.indexOf("handleOutOfRangeStatus") + 3;
          if (result.getMetaData().getColumnType(idx) != Types.NULL) {
            setHandleOutOfRangeStatus(HandleOutOfRangeStatusEnum.valueOf(result.getString(idx)));
          }
          else {
            setHandleOutOfRangeStatusInvalid();
          }
          
          idx = attributes.indexOf("maxNoNewOrRepeatedData") + 3;
          if (result.getMetaData().getColumnType(idx) != Types.NULL) {
            setMaxNoNewOrRepeatedData(result.getLong(idx));
          }
          else {
            setMaxNoNewOrRepeatedDataInvalid();
          }
          
          idx = attributes.indexOf("syncCounterInit") + 3;
          if (result.getMetaData().getColumnType(idx) != Types.NULL) {
            setSyncCounterInit(result.getLong(idx));
          }
          else {
            setSyncCounterInitInvalid();
          }
          
          idx = attributes.indexOf("dataUpdatePeriod") + 3;
          if (result.getMetaData().getColumnType(idx) != Types.NULL) {
            // The period is held as a double, matching the setDouble and Types.DOUBLE used when
            // the row is written.
            setDataUpdatePeriod(result.getDouble(idx));
          }
          else {
            setDataUpdatePeriodInvalid();
          }
          
          idx = attributes.indexOf("queueLength") + 3;
          if (result.getMetaData().getColumnType(idx) != Types.NULL) {
            // The queue length is stored as text and parsed back with Long.valueOf, which mirrors
            // the toString written by dbSave; text that is not a number throws
            // NumberFormatException.
            setQueueLength(Long.valueOf(result.getString(idx)));
          }
          else {
            setQueueLengthInvalid();
          }
          
          // A result set that the caller passed in stays open so the caller can advance it to the
          // next row.
          if (ownQuery) {
            result.close();
          }
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      finally {
        // Cleared in every case, including exceptions, so later setter calls write to the database
        // again.
        m_dbLoop = false;
      }
      
      // Drops any custom attribute values held in memory, so none survive from before the load.
      m_customAttributes = null;
    }
    
    return true;
  }
  
  /**
   * @category executequery
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads each child and association of the entity, passing false to every loader; the set of
    // roles matches the ones saved in the associations branch of dbSave.
    dbLoadAbstractRequiredPortPrototype(false);
    dbLoadDataElement(false);
    dbLoadNetworkRepresentation(false);
    dbLoadExternalReplacement(false);
    dbLoadCompositeNetworkRepresentation(false);
    dbLoadTransformationComSpecProps(false);
    dbLoadReplaceWith(false);
    dbLoadReceptionProps(false);
  }
  
  /**
   * @category executeupdate
   */
  @Override
  public void dbSave() throws TresosDBException {
    // Acts only on an entity that is attached and has an id. Setter calls on a detached entity
    // therefore only change memory until a dbSave call that is passed a database inserts the row.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  /**
   * @category executeupdate
   */
  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    // Saves both the entity row and its associations to the given database.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * @category executeupdate
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set during dbLoad, which turns every setter's write-back into a no-op while the fields are
    // being filled from the row.
    if (m_dbLoop) {
      return;
    }
    // An entity already stored in one database cannot be saved into another; only a null, the same
    // database or a not yet persistent entity gets past this.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB &&  m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one of the two bits in DB_SAVE_BOTH; zero is rejected here.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Passing a database to an entity that is already persistent only does work for a
    // references-only save (refs == DB_SAVE_ASSOCIATIONS). With 1 or 3 it returns without writing, so attribute
    // changes on a persistent entity are written through the per-setter dbSave() instead.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // A null argument means the entity's own database is used; otherwise the entity is attached to
    // the one passed in, before the parent check below.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }
    // The parent is the required port prototype from modelGetParent; if one is set it must already
    // belong to the same database, so a parent has to be saved before its com spec.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // When a caller already holds a transaction this save joins it; begin, commit and rollback
    // happen only when this method opened the transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      // store all values to database
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      // The references-only save changes association data, not the row itself, so it needs a row
      // that already exists.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveAbstractRequiredPortPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
        dbSaveNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
        dbSaveExternalReplacement(DB_SAVE_ASSOCIATIONS);
        dbSaveCompositeNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
        dbSaveTransformationComSpecProps(DB_SAVE_ASSOCIATIONS);
        dbSaveReplaceWith(DB_SAVE_ASSOCIATIONS);
        dbSaveReceptionProps(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0) { /* object is not persistent, store all values */
        
        // The insert takes the discriminator as parameter 1 and the eight attributes as parameters
        // 2 to 9, in the same order as the select list in dbLoad; each unset attribute is bound as
        // a typed SQL NULL.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("QueuedReceiverComSpec_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("QueuedReceiverComSpec_insertSingleAttributes", accessor.createInsertRow("SWC2_RPortComSpec", "RPortComSpec_Type", new String[] {
            "handleOutOfRange"
            , "usesEndToEndProtection"
            , "maxDeltaCounterInit"
            , "handleOutOfRangeStatus"
            , "maxNoNewOrRepeatedData"
            , "syncCounterInit"
            , "dataUpdatePeriod"
            , "queueLength"
            }));
          }
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          
          if (isHandleOutOfRangeValid()) {
            insertSingleAttributes.setString(2, getHandleOutOfRange().toString());
          }
          else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          
          if (isUsesEndToEndProtectionValid()) {
            insertSingleAttributes.setBoolean(3, getUsesEndToEndProtection());
          }
          else {
            insertSingleAttributes.setNull(3, Types.BOOLEAN);
          }
          
          if (isMaxDeltaCounterInitValid()) {
            insertSingleAttributes.setLong(4, getMaxDeltaCounterInit());
          }
          else {
            insertSingleAttributes.setNull(4, Types.INTEGER);
          }
          
          if (isHandleOutOfRangeStatusValid()) {
            insertSingleAttributes.setString(5, getHandleOutOfRangeStatus().toString());
          }
          else {
            insertSingleAttributes.setNull(5, Types.VARCHAR);
          }
          
          if (isMaxNoNewOrRepeatedDataValid()) {
            insertSingleAttributes.setLong(6, getMaxNoNewOrRepeatedData());
          }
          else {
            insertSingleAttributes.setNull(6, Types.INTEGER);
          }
          
          if (isSyncCounterInitValid()) {
            insertSingleAttributes.setLong(7, getSyncCounterInit());
          }
          else {
            insertSingleAttributes.setNull(7, Types.INTEGER);
          }
          
          if (isDataUpdatePeriodValid()) {
            insertSingleAttributes.setDouble(8, getDataUpdatePeriod());
          }
          else {
            insertSingleAttributes.setNull(8, Types.DOUBLE);
          }
          
          if (isQueueLengthValid()) {
            insertSingleAttributes.setString(9, getQueueLength().toString());
          }
          else {
            insertSingleAttributes.setNull(9, Types.VARCHAR);
          }
          
          // Exactly one inserted row is expected. On any other count the method returns before
          // commit, so the finally block rolls back a transaction it opened.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // Taking the generated id makes the entity persistent; the custom attributes, the cache
          // entry and the children below are all saved after it is known.
          m_dbId = accessor.queryId();
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        dbSaveCustomAttributes();
        
        // Registering in the cache here means later class loads of this id return this same object
        // and do not build a second one.
        accessor.getPersistentEntityCache().addEntity(this);        
        // save composite values as a new set
        dbSaveNetworkRepresentation(DB_SAVE_ENTITY);
        dbSaveCompositeNetworkRepresentation(DB_SAVE_ENTITY);
        dbSaveTransformationComSpecProps(DB_SAVE_ENTITY);
        dbSaveReplaceWith(DB_SAVE_ENTITY);
        dbSaveReceptionProps(DB_SAVE_ENTITY);
        
        // save references
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveAbstractRequiredPortPrototype(DB_SAVE_ASSOCIATIONS);
          dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
          dbSaveNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
          dbSaveExternalReplacement(DB_SAVE_ASSOCIATIONS);
          dbSaveCompositeNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
          dbSaveTransformationComSpecProps(DB_SAVE_ASSOCIATIONS);
          dbSaveReplaceWith(DB_SAVE_ASSOCIATIONS);
          dbSaveReceptionProps(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        
        // An entity that is already persistent only has its eight attribute columns rewritten
        // here; children and associations are left as they are in this branch.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("QueuedReceiverComSpec_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("QueuedReceiverComSpec_updateSingleAttributes", accessor.createUpdateRow("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", new String[] {
            "handleOutOfRange"
            , "usesEndToEndProtection"
            , "maxDeltaCounterInit"
            , "handleOutOfRangeStatus"
            , "maxNoNewOrRepeatedData"
            , "syncCounterInit"
            , "dataUpdatePeriod"
            , "queueLength"
            }));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          
          if (isHandleOutOfRangeValid()) {
            updateSingleAttributes.setString(2, getHandleOutOfRange().toString());
          }
          else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          
          if (isUsesEndToEndProtectionValid()) {
            updateSingleAttributes.setBoolean(3, getUsesEndToEndProtection());
          }
          else {
            updateSingleAttributes.setNull(3, Types.BOOLEAN);
          }
          
          if (isMaxDeltaCounterInitValid()) {
            updateSingleAttributes.setLong(4, getMaxDeltaCounterInit());
          }
          else {
            updateSingleAttributes.setNull(4, Types.INTEGER);
          }
          
          if (isHandleOutOfRangeStatusValid()) {
            updateSingleAttributes.setString(5, getHandleOutOfRangeStatus().toString());
          }
          else {
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          }
          
          if (isMaxNoNewOrRepeatedDataValid()) {
            updateSingleAttributes.setLong(6, getMaxNoNewOrRepeatedData());
          }
          else {
            updateSingleAttributes.setNull(6, Types.INTEGER);
          }
          
          if (isSyncCounterInitValid()) {
            updateSingleAttributes.setLong(7, getSyncCounterInit());
          }
          else {
            updateSingleAttributes.setNull(7, Types.INTEGER);
          }
          
          if (isDataUpdatePeriodValid()) {
            updateSingleAttributes.setDouble(8, getDataUpdatePeriod());
          }
          else {
            updateSingleAttributes.setNull(8, Types.DOUBLE);
          }
          
          if (isQueueLengthValid()) {
            updateSingleAttributes.setString(9, getQueueLength().toString());
          }
          else {
            updateSingleAttributes.setNull(9, Types.VARCHAR);
          }
          
          // Parameter 10 is the row id used to select the row to change, after the discriminator
          // and the eight attribute values.
          updateSingleAttributes.setLong(10, m_dbId);
          // A count other than one, for example zero when the row no longer exists, is queued as
          // an update failure and the owned transaction is rolled back in the finally block.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_RPortComSpec"));
            return;
          }
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
      }
      
      // Committed only when this method opened the transaction; an outer transaction is left for
      // its owner to commit.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // A transaction that is still open here was opened by this method and not committed because
      // of an early return or an SQL error, so it is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * @category executeupdate
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // A detached or never-saved entity has no row, so there is nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }
    /* delete associations */
    unsetAllNetworkRepresentation();
    // Contained children and references are detached before the row is removed, and the parent
    // link is detached last of all.
    unsetAllCompositeNetworkRepresentation();
    unsetAllTransformationComSpecProps();
    unsetAllReplaceWith();
    unsetAllReceptionProps();
    unsetAllDataElement();
    unsetAllExternalReplacement();
    
    unsetAllAbstractRequiredPortPrototype();      
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attribute values are removed before the row itself.
    dbDeleteCustomAttributes();
    
    /* delete single values and table reference entries */
    /* lets remove this object and all attributes/references from database */
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("QueuedReceiverComSpec_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("QueuedReceiverComSpec_removeSingleAttributes", accessor.deleteRowById("SWC2_RPortComSpec", "ID"));
        }
        
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked, unlike in dbSave; a row already gone is not
        // reported.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        // A failure is queued and the commit still runs, and the entity is then detached below
        // whatever the outcome.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Leaves the cache and detaches from the database with id -1, so a later dbSave() without
    // arguments does nothing until the entity is saved again with a database.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  /**
   * @category getter
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Returns the shared factory singleton, which also supplies the model type for the custom
    // attribute lookups.
    return TresosDBFactory.getInstance();
  }
  
  /**
   * @category setter
   */
  @Override
  public synchronized void setQueueLength(Long queueLength) throws TresosDBException {
    // Writes through at once: on a persistent entity the row is updated right away, on a detached
    // one only the field changes. A null argument has the same effect as setQueueLengthInvalid.
    m_queueLength = queueLength;
    dbSave();
  }
  
  /**
   * @category getter
   */
  @Override
  public synchronized Long getQueueLength() {
    return m_queueLength;
  }
  
  /**
   * @category getter
   */
  @Override
  public synchronized Long getValidQueueLength() throws TresosDBException {
    if (!isQueueLengthValid()) {
      // Throws instead of returning null, so a caller can tell an unset value from a read that
      // succeeded.
      throw newInvalidQueryException("QueueLength");
    }
    
    return getQueueLength();
  }
  
  /**
   * @category getter
   */
  @Override
  public synchronized boolean isQueueLengthValid() {
    // Valid means exactly that a value is held; zero or negative values count as valid here.
    return m_queueLength != null;
  }
  
  /**
   * @category optional
   */
  @Override
  public synchronized boolean isQueueLengthOptional() {
    // The queue length is always optional, so a missing value is allowed.
    return true;
  }
  
  /**
   * @category setter
   */
  @Override
  public synchronized void setQueueLengthInvalid() throws TresosDBException {
    // Clearing also writes through, storing SQL NULL in the queueLength column of a persistent
    // row.
    m_queueLength = null;
    dbSave();
  }
  
  /**
   * @category parentTypes
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the four entity types that can contain this one in the model; modelGetParent itself
    // consults only the required port prototype.
    return Arrays.asList(IARPackage.class,IAUTOSAR.class,IAbstractRequiredPortPrototype.class,ISwComponentType.class);
  }
  
  /**
   * @category IClassEntity
   */
  public IClassEntity modelGetParent() {
    // The required port prototype is the only parent consulted; dbSave demands that it already be
    // in the same database.
    final IClassEntity parent = ((IClassEntity)getAbstractRequiredPortPrototype());
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  /**
   * @category IClassEntity
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  /**
   * @category IClassEntity
   */
  public IClassEntity newInstance() {
    // Returns a fresh detached instance, not a copy of this entity's state.
    return new QueuedReceiverComSpec();
  }
  
  /**
   * @category IClassEntity
   */
  public String modelGetName(final IClassEntity entity) {
    // Finds the role of a given child: single-valued roles compare the child against the current
    // value by identity, while the two multi-valued roles accept any entity of the right type
    // whose parent is this entity. Returns null if the entity is in none of the five roles.
    if (entity instanceof ISwDataDefProps && getNetworkRepresentation() == entity) return "networkRepresentation";
    if (entity instanceof ICompositeNetworkRepresentation && entity.modelGetParent() == this) return "compositeNetworkRepresentation";
    if (entity instanceof ITransformationComSpecProps && entity.modelGetParent() == this) return "transformationComSpecProps";
    if (entity instanceof IVariableAccess && getReplaceWith() == entity) return "replaceWith";
    if (entity instanceof IReceptionComSpecProps && getReceptionProps() == entity) return "receptionProps";
    return null;
  }
  
  /**
   * @category IClassEntity
   */
  public boolean modelAcceptsChilds() {
    return true;
  }
  
  /**
   * @category IClassEntity
   */
  private static List<String> s_modelChildNames = null;
  
  public List<String> modelGetChildNames() {
    // Built once on first call and then shared; threads that race here each build an equal
    // unmodifiable list and the last assignment is kept.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
          "networkRepresentation"
          ,"compositeNetworkRepresentation"
          ,"transformationComSpecProps"
          ,"replaceWith"
          ,"receptionProps"
      );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  /**
   * @category IClassEntity
   */
  public List<IClassEntity> modelGetChilds() {
    // Children are listed in the same role order as modelGetChildNames; unset single-valued roles
    // are skipped and multi-valued roles add all their elements.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity networkRepresentation = ((IClassEntity)getNetworkRepresentation());
    if (networkRepresentation != null) {
      results.add(networkRepresentation);
    }
    results.addAll(getCompositeNetworkRepresentations_());
    results.addAll(getTransformationComSpecPropss_());
    IClassEntity replaceWith = ((IClassEntity)getReplaceWith());
    if (replaceWith != null) {
      results.add(replaceWith);
    }
    IClassEntity receptionProps = ((IClassEntity)getReceptionProps());
    if (receptionProps != null) {
      results.add(receptionProps);
    }
    return results;
  }
  
  /**
   * @category IClassEntity
   */
  public List<IClassEntity> modelGetChilds(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A switch on a null String throws NullPointerException before any case is tried.
    switch (name) {
      case "networkRepresentation": {
        IClassEntity networkRepresentation = ((IClassEntity)getNetworkRepresentation());
        if (networkRepresentation != null) {
          results.add(networkRepresentation);
        }
        break;
      }
      case "compositeNetworkRepresentation": {
        results.addAll(getCompositeNetworkRepresentations_());
        break;
      }
      case "transformationComSpecProps": {
        results.addAll(getTransformationComSpecPropss_());
        break;
      }
      case "replaceWith": {
        IClassEntity replaceWith = ((IClassEntity)getReplaceWith());
        if (replaceWith != null) {
          results.add(replaceWith);
        }
        break;
      }
      case "receptionProps": {
        IClassEntity receptionProps = ((IClassEntity)getReceptionProps());
        if (receptionProps != null) {
          results.add(receptionProps);
        }
        break;
      }
      default:
        // Thrown from a method without a throws clause, which means TresosDBException is
        // unchecked.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }
  
  /**
   * @category IClassEntity
   */
  public void modelAddChild(final String name, final IClassEntity child) {
    // Single-valued roles replace their current value, while the multi-valued composite and
    // transformation roles add to their collection; the type of the child is checked first in each
    // case.
    switch (name) {
      case "networkRepresentation": {
        if (child instanceof ISwDataDefProps == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        }
        setNetworkRepresentation((ISwDataDefProps)child);
        break;
      }
      case "compositeNetworkRepresentation": {
        if (child instanceof ICompositeNetworkRepresentation == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompositeNetworkRepresentation.class.getSimpleName());
        }
        addCompositeNetworkRepresentation((ICompositeNetworkRepresentation)child);
        break;
      }
      case "transformationComSpecProps": {
        if (child instanceof ITransformationComSpecProps == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationComSpecProps.class.getSimpleName());
        }
        addTransformationComSpecProps((ITransformationComSpecProps)child);
        break;
      }
      case "replaceWith": {
        if (child instanceof IVariableAccess == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
        }
        setReplaceWith((IVariableAccess)child);
        break;
      }
      case "receptionProps": {
        if (child instanceof IReceptionComSpecProps == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IReceptionComSpecProps.class.getSimpleName());
        }
        setReceptionProps((IReceptionComSpecProps)child);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
      case "networkRepresentation": {
        if (child instanceof ISwDataDefProps == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        }
        // For a single-valued role the slot is cleared whatever instance is passed, as long as its
        // type matches the role.
        setNetworkRepresentation(null);
        break;
      }
      case "compositeNetworkRepresentation": {
        if (child instanceof ICompositeNetworkRepresentation == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompositeNetworkRepresentation.class.getSimpleName());
        }
        removeCompositeNetworkRepresentation((ICompositeNetworkRepresentation)child);
        break;
      }
      case "transformationComSpecProps": {
        if (child instanceof ITransformationComSpecProps == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationComSpecProps.class.getSimpleName());
        }
        removeTransformationComSpecProps((ITransformationComSpecProps)child);
        break;
      }
      case "replaceWith": {
        if (child instanceof IVariableAccess == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableAccess.class.getSimpleName());
        }
        setReplaceWith(null);
        break;
      }
      case "receptionProps": {
        if (child instanceof IReceptionComSpecProps == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IReceptionComSpecProps.class.getSimpleName());
        }
        setReceptionProps(null);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  public boolean modelIsSingleValueChild(String name) {
    // Three of the five child roles hold one value; composite network representations and
    // transformation properties hold many.
    switch (name) {
      case "networkRepresentation": {
        return true;
      }
      case "compositeNetworkRepresentation": {
        return false;
      }
      case "transformationComSpecProps": {
        return false;
      }
      case "replaceWith": {
        return true;
      }
      case "receptionProps": {
        return true;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  public boolean modelIsChildAtpSplitable(String name) {
    // No child role here is split-capable, so each one answers false.
    switch (name) {
      case "networkRepresentation": {
        return false;
      }
      case "compositeNetworkRepresentation": {
        return false;
      }
      case "transformationComSpecProps": {
        return false;
      }
      case "replaceWith": {
        return false;
      }
      case "receptionProps": {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  public boolean modelIsChildOrdered(String name) {
    // No child role keeps an order, so each one answers false.
    switch (name) {
      case "networkRepresentation": {
        return false;
      }
      case "compositeNetworkRepresentation": {
        return false;
      }
      case "transformationComSpecProps": {
        return false;
      }
      case "replaceWith": {
        return false;
      }
      case "receptionProps": {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  private static List<String> s_modelReferenceNames = null;
  
  /**
   * Returns the interface that modelAddChild checks a child against for the given role.
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "networkRepresentation": {
        return ISwDataDefProps.class;
      }
      case "compositeNetworkRepresentation": {
        return ICompositeNetworkRepresentation.class;
      }
      case "transformationComSpecProps": {
        return ITransformationComSpecProps.class;
      }
      case "replaceWith": {
        return IVariableAccess.class;
      }
      case "receptionProps": {
        return IReceptionComSpecProps.class;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  public List<String> modelGetReferenceNames() {
    // References point to entities outside this one, unlike children; both are single-valued
    // associations to data prototypes.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
          "dataElement"
          ,"externalReplacement"
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * @category IClassEntity
   */
  public List<IClassEntity> modelGetReferences() {
    // The data element comes before the external replacement, and unset references are skipped.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getDataElement() != null) {
      results.add((IClassEntity)getDataElement());
    }
    if (getExternalReplacement() != null) {
      results.add((IClassEntity)getExternalReplacement());
    }
    return results;
  }
  
  /**
   * @category IClassEntity
   */
  public List<IClassEntity> modelGetReferences(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "dataElement": {
        if (getDataElement() != null) {
          results.add((IClassEntity)getDataElement());
        }
        break;
      }
      case "externalReplacement": {
        if (getExternalReplacement() != null) {
          results.add((IClassEntity)getExternalReplacement());
        }
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }
  
  /**
   * @category IClassEntity
   */
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "dataElement": {
        return false;
      }
      case "externalReplacement": {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  public boolean modelIsReferenceAutosarOrig(String name) {
    // Both reference roles answer true to this query.
    switch (name) {
      case "dataElement": {
        return true;
      }
      case "externalReplacement": {
        return true;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "dataElement": {
        return false;
      }
      case "externalReplacement": {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
      case "dataElement": {
        if (ref instanceof IAutosarDataPrototype == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
        }
        // Setting a single-valued reference replaces any earlier target.
        setDataElement((IAutosarDataPrototype)ref);
        break;
      }
      case "externalReplacement": {
        if (ref instanceof IAutosarDataPrototype == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
        }
        setExternalReplacement((IAutosarDataPrototype)ref);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
      case "dataElement": {
        if (ref instanceof IAutosarDataPrototype == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
        }
        // Clears the reference whatever instance is passed, as long as its type is a data
        // prototype.
        setDataElement(null);
        break;
      }
      case "externalReplacement": {
        if (ref instanceof IAutosarDataPrototype == false) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
        }
        setExternalReplacement(null);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "dataElement": {
        return true;
      }
      case "externalReplacement": {
        return true;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  private static List<String> s_modelAttributeNames = null;
  
  /**
   * Both references have the same target type, the one modelAddReference checks against.
   */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "dataElement": {
        return IAutosarDataPrototype.class;
      }
      case "externalReplacement": {
        return IAutosarDataPrototype.class;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  public List<String> modelGetAttributeNames() {
    // Same names and order as the database columns in dbLoad and dbSave.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
          "handleOutOfRange"
          ,"usesEndToEndProtection"
          ,"maxDeltaCounterInit"
          ,"handleOutOfRangeStatus"
          ,"maxNoNewOrRepeatedData"
          ,"syncCounterInit"
          ,"dataUpdatePeriod"
          ,"queueLength"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * @category IClassEntity
   */
  public List<Object> modelGetAttribute(String name) {
    // The list holds one element for a set attribute and none for an unset one, so an empty list
    // means invalid.
    final List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "handleOutOfRange": {
        if (isHandleOutOfRangeValid()) {
          results.add(getHandleOutOfRange());
        }
        break;
      }
      case "usesEndToEndProtection": {
        if (isUsesEndToEndProtectionValid()) {
          results.add(getUsesEndToEndProtection());
        }
        break;
      }
      case "maxDeltaCounterInit": {
        if (isMaxDeltaCounterInitValid()) {
          results.add(getMaxDeltaCounterInit());
        }
        break;
      }
      case "handleOutOfRangeStatus": {
        if (isHandleOutOfRangeStatusValid()) {
          results.add(getHandleOutOfRangeStatus());
        }
        break;
      }
      case "maxNoNewOrRepeatedData": {
        if (isMaxNoNewOrRepeatedDataValid()) {
          results.add(getMaxNoNewOrRepeatedData());
        }
        break;
      }
      case "syncCounterInit": {
        if (isSyncCounterInitValid()) {
          results.add(getSyncCounterInit());
        }
        break;
      }
      case "dataUpdatePeriod": {
        if (isDataUpdatePeriodValid()) {
          results.add(getDataUpdatePeriod());
        }
        break;
      }
      case "queueLength": {
        if (isQueueLengthValid()) {
          results.add(getQueueLength());
        }
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  /**
   * @category IClassEntity
   */
  public List<Object> modelGetAttributes() {
    // Only set attributes are added, so positions shift: with only the queue length set, the list
    // holds that one value at index 0, and no entry can be mapped back to a name by its position.
    final List<Object> results = new LinkedList<Object>();
    if (isHandleOutOfRangeValid()) {
      results.add(getHandleOutOfRange());
    }
    if (isUsesEndToEndProtectionValid()) {
      results.add(getUsesEndToEndProtection());
    }
    if (isMaxDeltaCounterInitValid()) {
      results.add(getMaxDeltaCounterInit());
    }
    if (isHandleOutOfRangeStatusValid()) {
      results.add(getHandleOutOfRangeStatus());
    }
    if (isMaxNoNewOrRepeatedDataValid()) {
      results.add(getMaxNoNewOrRepeatedData());
    }
    if (isSyncCounterInitValid()) {
      results.add(getSyncCounterInit());
    }
    if (isDataUpdatePeriodValid()) {
      results.add(getDataUpdatePeriod());
    }
    if (isQueueLengthValid()) {
      results.add(getQueueLength());
    }
    return results;
  }
  
  /**
   * @category IClassEntity
   */
  public void modelAddAttribute(final String name, final Object value) {
    // The value is cast to the attribute's boxed type, so a wrong type throws ClassCastException;
    // for the queue length a null value leaves it unset and writes that through.
    switch (name) {
      case "handleOutOfRange": {
        setHandleOutOfRange((HandleOutOfRangeEnum)value);
        break;
      }
      case "usesEndToEndProtection": {
        setUsesEndToEndProtection((Boolean)value);
        break;
      }
      case "maxDeltaCounterInit": {
        setMaxDeltaCounterInit((Long)value);
        break;
      }
      case "handleOutOfRangeStatus": {
        setHandleOutOfRangeStatus((HandleOutOfRangeStatusEnum)value);
        break;
      }
      case "maxNoNewOrRepeatedData": {
        setMaxNoNewOrRepeatedData((Long)value);
        break;
      }
      case "syncCounterInit": {
        setSyncCounterInit((Long)value);
        break;
      }
      case "dataUpdatePeriod": {
        setDataUpdatePeriod((Double)value);
        break;
      }
      case "queueLength": {
        setQueueLength((Long)value);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  public void modelRemoveAttribute(final String name, final Object value) {
    // The value argument is ignored; each attribute is simply made invalid and the change written
    // through.
    switch (name) {
      case "handleOutOfRange": {
        setHandleOutOfRangeInvalid();
        break;
      }
      case "usesEndToEndProtection": {
        setUsesEndToEndProtectionInvalid();
        break;
      }
      case "maxDeltaCounterInit": {
        setMaxDeltaCounterInitInvalid();
        break;
      }
      case "handleOutOfRangeStatus": {
        setHandleOutOfRangeStatusInvalid();
        break;
      }
      case "maxNoNewOrRepeatedData": {
        setMaxNoNewOrRepeatedDataInvalid();
        break;
      }
      case "syncCounterInit": {
        setSyncCounterInitInvalid();
        break;
      }
      case "dataUpdatePeriod": {
        setDataUpdatePeriodInvalid();
        break;
      }
      case "queueLength": {
        setQueueLengthInvalid();
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "handleOutOfRange": {
        return true;
      }
      case "usesEndToEndProtection": {
        return true;
      }
      case "maxDeltaCounterInit": {
        return true;
      }
      case "handleOutOfRangeStatus": {
        return true;
      }
      case "maxNoNewOrRepeatedData": {
        return true;
      }
      case "syncCounterInit": {
        return true;
      }
      case "dataUpdatePeriod": {
        return true;
      }
      case "queueLength": {
        return true;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * @category IClassEntity
   */
  public Class<?> modelGetAttributeType(String name) {
    // Every attribute reports a primitive type except the queue length, which reports Long, in
    // line with its nullable field.
    switch (name) {
      case "handleOutOfRange": {
        return HandleOutOfRangeEnum.class;
      }
      case "usesEndToEndProtection": {
        return boolean.class;
      }
      case "maxDeltaCounterInit": {
        return long.class;
      }
      case "handleOutOfRangeStatus": {
        return HandleOutOfRangeStatusEnum.class;
      }
      case "maxNoNewOrRepeatedData": {
        return long.class;
      }
      case "syncCounterInit": {
        return long.class;
      }
      case "dataUpdatePeriod": {
        return double.class;
      }
      case "queueLength": {
        return Long.class;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * @category IVerifyable
   */
  @Override
  public void verify(final IVerifier verifier, boolean recursive, final APIOperationStatus status) {
    // Only an AbstractVerifier can check this type: it runs the superclass checks first and then
    // the checks for this class; any other verifier, or none, only adds a status, and only when a
    // status object is given.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyQueuedReceiverComSpec(this, status);
    }
    else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(QueuedReceiverComSpec.class.getName()));
    }
    else {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), QueuedReceiverComSpec.class.getName()));
    }
  }

  /**
   * @category customAttributes
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {    
    // Custom attribute definitions are looked up by the factory's model type together with this
    // entity's fixed name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "QueuedReceiverComSpec");
  }
    
  /**
   * @category customAttributes
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Returns the definition of a single custom attribute, looked up the same way as the whole map
    // above.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "QueuedReceiverComSpec", attributeName);    
  }
}
