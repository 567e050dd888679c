/*
 * Maps a sequence-counter mapping entity onto rows of the SYS2_SequenceCounterMapping table and
 * keeps two single-valued references in memory: a system signal and a
 * client/server-to-signal-group mapping that serves as its parent. Static loaders run a select,
 * reuse instances from the persistent entity cache or build new ones, and can load references
 * afterwards. Instance methods insert and delete the row inside a transaction, which they open
 * only when none is already active. References are loaded lazily and in bulk per class: the first
 * access runs one join query for all rows and marks a cache slot as loaded, slot 0 for the signal
 * and slot 1 for the parent mapping. Setting the parent also updates the inverse side on the other
 * object, and clearing a set parent deletes this entity from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation for {@link ISequenceCounterMapping}.
 */
public class SequenceCounterMapping extends AbstractARObject
  implements IPersistentEntity, ISequenceCounterMapping, IConstants, IModelElementNames {

  /**
   * Default constructor for class <b>SequenceCounterMapping</b>. The object is not persistent.
   */
  public SequenceCounterMapping() {
    // Default constructor
  }

  /**
   * Returns the public interface type, while dbGetType returns the implementation class used as
   * the key for cache lookups and loaded flags.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return ISequenceCounterMapping.class;
  }

  /**
   * This class object is the key passed to PersistentEntityCache.getEntity, isLoaded and setLoaded
   * throughout this class, so every instance shares the same cache slots.
   */
  @Override
  public Class<?> dbGetType() {
    return SequenceCounterMapping.class;
  }

  /**
   * Constructor for class <b>SequenceCounterMapping</b>. The object is persistent and has id.
   *
   * @param tresosDB
   *          the tresosdb where the object is persistent
   * @param id
   *          the database id for the object
   */
  @Deprecated
  public SequenceCounterMapping(TresosDB tresosDB, long id) {
    // Both fields are assigned before dbLoad runs because dbLoad throws when m_dbId is negative or
    // m_tresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // With no ResultSet, dbLoad only clears the custom attributes, since this entity stores no
    // single-valued columns of its own.
    dbLoad();
  }

  /**
   * Constructor for class <b>SequenceCounterMapping</b>. The object is persistent, has id and all single valued attributes are loaded.
   *
   * @param tresosDB
   *          the tresosdb where the object is persistent
   * @param id
   *          the database id for the object
   * @param result
   *          the ResultSet containing the values
   * @param attributes
   *          the list of attributes to load
   */
  @Deprecated
  public SequenceCounterMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Same preconditions as the id-only constructor; the ResultSet row is passed through to
    // dbLoad.
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Rebinding to the database the object already belongs to returns at once; any other value,
    // including null, goes to the superclass.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all " <b>SequenceCounterMapping</b>" objects from the database.
   *
   * @param tresosDB
   *          the tresosdb in where to load the objects
   * @param recurse
   *          load object in depth if <b>true</b>
   * @return
   *          the loaded objects
   * @throws TresosDBException
   *           if a database error occurs
   */
  public static LinkedHashSet<ISequenceCounterMapping> dbClassLoadSequenceCounterMapping(TresosDB tresosDB,
    boolean recurse) throws TresosDBException {

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached by name in the accessor, so the ID-only select over the whole
    // table is built on the first call and reused afterwards.
    PreparedStatement selectIds = accessor.getPreparedStatement("SequenceCounterMapping_selectIds");

    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SequenceCounterMapping_selectIds", accessor.createSelectIds("SYS2_SequenceCounterMapping", "ID", null, null));
    }

    // A null attribute list makes each newly seen row use the id-only constructor, which calls
    // dbLoad.
    return dbClassLoadSequenceCounterMapping(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load the " <b>SequenceCounterMapping</b>" object " <b>{@link ISequenceCounterMapping}</b>" specified by its internal ID from the database.
   *
   * @param tresosDB
   *          the tresosdb in where to load the objects
   * @param id
   *          the internal object id
   * @param recurse
   *          load object in depth if <b>true</b>
   * @return
   *          the loaded object or <b>null</b> if the ID was not valid
   * @throws TresosDBException
   *           if a database error occurs
   */
  public static ISequenceCounterMapping dbClassLoadSequenceCounterMapping(TresosDB tresosDB, long id,
    boolean recurse) throws TresosDBException {

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Selects the table row whose ID matches parameter 1, which is bound just below.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SequenceCounterMapping_selectClassById", accessor.createSelectRowById("SYS2_SequenceCounterMapping", "ID", null, null));

    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // A failure binding the id is queued on the database instead of thrown, and the caller gets
      // the same null as for an unknown id.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ISequenceCounterMapping> loadedClasses = dbClassLoadSequenceCounterMapping(tresosDB, selectClassById, null, recurse);
    // The set keeps row order, so the first loaded object is returned; an empty or null set gives
    // null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load all " <b>SequenceCounterMapping</b>" objects in from the database via a statement.
   *
   * @param tresosDB
   *          the tresosdb in where to load the objects
   * @param statement
   *          the select statement
   * @param attributes
   *          the attributes of the select result to initialize the objects.
   * @param recurse
   *          load object in depth if <b>true</b>
   * @return
   *          the loaded objects
   * @throws TresosDBException
   *           if a database error occurs
   */
  public static LinkedHashSet<ISequenceCounterMapping> dbClassLoadSequenceCounterMapping(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse) {

    // Passing null for referingIds means the loader never reads the extra trailing column that
    // join queries supply.
    return dbClassLoadSequenceCounterMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load all " <b>SequenceCounterMapping</b>" objects in from the database via a statement.
   *
   * @param tresosDB
   *          the tresosdb in where to load the objects
   * @param statement
   *          the select statement
   * @param recurse
   *          load object in depth if <b>true</b>
   * @param attributes
   *          the attributes of the select result to initialize the objects.
   * @param referingIds
   *          the objects that refer to the loaded objects
   * @return
   *          the loaded objects
   * @throws TresosDBException
   *           if a database error occurs
   */
  public static LinkedHashSet<ISequenceCounterMapping> dbClassLoadSequenceCounterMapping(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISequenceCounterMapping>> referingIds) {

    // LinkedHashSet keeps the result order and, because cached instances are reused, a repeated id
    // adds the same object only once.
    LinkedHashSet<ISequenceCounterMapping> classes = new LinkedHashSet<ISequenceCounterMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query and the whole pass over its result run while holding the accessor's monitor, the
      // same lock the reference loaders and the set/unset methods take.
      synchronized(accessor) {
        ResultSet result = null;
        try  {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query is queued as a select error and an empty set is returned instead of an
          // exception.
          return classes;
        }
        if (result == null) {
          return classes;
        }

        // When referring ids are wanted, the referring object's id is taken from the last column
        // of each row; for a three-column join row, column 3 is read. The value -1 is never read
        // when referingIds is null.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          ISequenceCounterMapping o = dbClassLoadCreateClassSequenceCounterMapping(tresosDB, result, attributes);
          // Null means the row could not be turned into an object because an SQL error was already
          // queued; the row is skipped.
          if (o == null) {
            continue;
          }

          classes.add(o);
          if (referingIds != null) {
            // Each pair links the id of the referring row to the loaded object, so a caller can
            // hand the object to the correct referrer.
            referingIds.add(new Pair<Long, ISequenceCounterMapping>(new Long(result.getLong(columns)), o));
          }
        }

        // The result is closed only after every row is consumed and before the lock is released.
        result.close();
      }

      // References are loaded only after the result set is closed and the lock released; each
      // dbLoadReferenced call runs its own join queries.
      if (recurse) {
        for (ISequenceCounterMapping o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

    } catch (SQLException e) {
      // SQL errors from metadata, next or getLong are queued; objects collected before the failure
      // are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Create a new object " <b>{@link ISequenceCounterMapping}</b>" from a ResultSet.
   *
   * @param tresosDB
   *          the tresosdb where the object will be persistent
   * @param result
   *          the ResultSet
   * @param attributes
   *          the attributes exist in the ResultSet
   * @return
   *          the created object or null if the object could not be created
   * @throws TresosDBException
   *           if a database error occurs
   */
  private static ISequenceCounterMapping dbClassLoadCreateClassSequenceCounterMapping(TresosDB tresosDB,
    ResultSet result, List<String> attributes) throws TresosDBException {

    try {
      // Column 1 of every row passed here is read as the entity id.
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache is checked first so that each id maps to a single in-memory instance; a cached
      // instance is returned as it is, without re-reading its columns.
      ISequenceCounterMapping o = (ISequenceCounterMapping) accessor.getPersistentEntityCache().getEntity(SequenceCounterMapping.class, id);
      if (o == null) {
        // Without an attribute list the id-only constructor is used; otherwise the row values are
        // passed to the four-argument constructor.
        if (attributes == null) {
          o = new SequenceCounterMapping(tresosDB, id);
        } else {
          o = new SequenceCounterMapping(tresosDB, id, result, attributes);
        }
        // New instances are registered so that later loads and reference resolution find the same
        // object by id.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }

      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }


  @Override
  public boolean dbLoad() throws TresosDBException {
    // Reloading without a ResultSet simply delegates with both arguments null.
    return dbLoad(null, null);
  }

  /**
   * Load all single value attributes. This class has no single value attributes, so only the custom attributes are reset.
   *
   * @param result
   * @param attributes
   * @return
   * @throws TresosDBException
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both checks run before any lock is taken; an object that was never saved, or was deleted (id
    // -1), fails here.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }

    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      // The reset happens under the accessor lock so it does not interleave with other database
      // work on the same accessor.
      m_customAttributes = null;
    }

    // Once the preconditions pass, the result is always true.
    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each call loads its reference for all cached instances of this class at once and is guarded
    // by a cache flag, so repeated calls after the first return quickly.
    dbLoadSystemSignal(false);

    dbLoadClientServerToSignalGroupMapping(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Only an object that already has a database and an id is saved here; a transient object is
    // left untouched.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves both the row and its associations using the given database, or the current one when
    // null.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

    // While m_dbLoop is set, the call returns immediately without touching the database.
    if (m_dbLoop) {
      return;
    }
    // An object already persisted in one database cannot be saved into another; a transient object
    // may be bound to any database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs must contain at least one bit of DB_SAVE_BOTH, otherwise the mode is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // Saving an already persistent object into an explicitly named database does nothing unless
    // only associations are requested.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // A null argument means the object's current database; a non-null one becomes the object's
    // database from here on.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity)modelGetParent();
    // modelGetParent loads the parent mapping, which must live in the same database as the target.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // If the caller already holds a transaction, this method neither begins nor commits one, and
    // leaves rollback to the outer owner.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // Association-only mode needs an existing row; it rewrites the signal foreign key, and the
      // parent mapping write stores nothing on this side.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);

        dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // A new row is inserted with no explicit columns; the database-generated id is then read
        // back through queryId.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SequenceCounterMapping_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("SequenceCounterMapping_insertSingleAttributes", accessor.createInsertRow("SYS2_SequenceCounterMapping", null, new String[0]));
          }

          int modified = accessor.executeUpdate(insertSingleAttributes);
          if (modified != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            // Returning here skips the commit, so the finally block rolls back the transaction if
            // this call opened it.
            return;
          }

          m_dbId = accessor.queryId();
        } catch (TresosDBException e1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
          return;
        }

        // Custom attributes are written only after m_dbId holds the new id.
        dbSaveCustomAttributes();

        // The object enters the cache only after a successful insert, so lookups by the new id
        // return this instance.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) this);

        // Associations are written in the same transaction as the insert, so a failure there
        // leaves neither behind when this call owns the transaction.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);

          dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
        }
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }

    } finally {
      // If the commit was not reached, because of an exception or an early return, a transaction
      // begun here is still open and is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting a transient object does nothing.
    if (!dbIsPersistent()) {
      return;
    }

    // References are cleared before the row is removed so the foreign-key column and the parent's
    // inverse link are reset first.
    unsetAllSystemSignal();

    // When a parent mapping is set, clearing it reaches dbUnsetClientServerToSignalGroupMapping,
    // which calls dbDelete again; that nested call finds the parent field already null, deletes
    // the row and resets m_tresosDB and m_dbId.
    unsetAllClientServerToSignalGroupMapping();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the transaction below is opened.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SequenceCounterMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          // The delete-by-ID statement is built once and reused by name; parameter 1 is the row
          // id.
          removeSingleAttributes = accessor.createPreparedStatement("SequenceCounterMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_SequenceCounterMapping", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);

      } catch (TresosDBException e1) {
        // Errors from the delete statement are queued and do not prevent the commit below.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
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

    // After the transaction the instance leaves the cache and returns to the transient state: no
    // database and id -1, which the m_dbId < 0 checks in this class treat as unsaved.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Every instance returns the shared factory instance.
    return TresosDBFactory.getInstance();
  }




  /**
   * Holds the referenced signal; for a persistent object it reflects the database only after
   * dbLoadSystemSignal has run.
   */
  private ISystemSignal m_systemSignal = null;

  /**
   * Set the " <b>systemSignal</b>" reference. This also removes the reference to the former value.
   *
   * @param systemSignal
   *          the new value for the reference
   * @throws TresosDBException
   *           if a database error occurs
   */
  protected void setSystemSignal_(ISystemSignal systemSignal) {
    // Internal alias for the public setter, with the same checks and database writes.
    setSystemSignal(systemSignal);
  }

  /**
   * Return a " <b>systemSignal</b>" reference internal object for a reference.
   *
   * @return a " <b>systemSignal</b>" reference internal object for a reference.
   */
  protected SystemSignal getSystemSignal_() {
    // The value is cast to the internal implementation class, so a different ISystemSignal
    // implementation would raise ClassCastException.
    dbLoadSystemSignal(false);
    checkSystemSignal();
    return (SystemSignal) m_systemSignal;
  }

  @Override
  public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
    // The stored value is loaded first so that the comparison below uses the database state rather
    // than an unloaded null.
    dbLoadSystemSignal(false);

    if (m_systemSignal == systemSignal) {
      return;
    }

    // Rejects a signal from another database before any state changes.
    checkSetSystemSignal(systemSignal);

    // remove former value
    if (m_systemSignal != null) {
      // The old foreign key is cleared before the field is replaced.
      dbUnsetSystemSignal(m_systemSignal);
    }

    // keep value
    m_systemSignal = systemSignal;

    // set new value
    if (m_systemSignal != null) {
      // Writes the new foreign key only if this object is persistent; a persistent object
      // referencing a transient signal throws.
      dbSetSystemSignal(m_systemSignal);
    }
  }

  /**
   * The cross-database check is skipped whenever either side has no database, so transient objects
   * can be linked freely and are checked later when saved.
   */
  private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
    if (systemSignal == null) {
      return;
    }

    if (dbGetTresosDB() == null) {
      return; //...check not possible
    }

    if (systemSignal.dbGetTresosDB() == null) {
      return; //...check not possible
    }

    if (dbGetTresosDB() != systemSignal.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

  }

  /**
   * Remove all references " <b>systemSignal</b>".
   *
   * @throws TresosDBException
   */
  protected void unsetAllSystemSignal() throws TresosDBException {
    // Clearing goes through the normal setter, which writes NULL to the column when the object is
    // persistent.
    setSystemSignal(null);
  }

  @Override
  public ISystemSignal getSystemSignal() throws TresosDBException {
    // checkSystemSignal drops a reference to a signal that is no longer persistent, so a deleted
    // signal is never returned.
    dbLoadSystemSignal(false);
    checkSystemSignal();
    return m_systemSignal;
  }

  @Override
  public ISystemSignal getValidSystemSignal() throws TresosDBException {
    // A null reference is reported as an invalid query instead of being returned.
    if (!isSystemSignalValid()) {
      throw newInvalidQueryException("SystemSignal");
    }
    return getSystemSignal();
  }

  @Override
  public boolean isSystemSignalValid() throws TresosDBException {
    dbLoadSystemSignal(false);
    checkSystemSignal();
    return m_systemSignal != null;
  }

  @Override
  public boolean isSystemSignalOptional() {
    // The signal reference is mandatory for this entity.
    return false;
  }

  private void checkSystemSignal() throws TresosDBException {
    // Transient objects and empty references need no check.
    if (!dbIsPersistent() || m_systemSignal == null) {
      return;
    }

    if (!m_systemSignal.dbIsPersistent()) {
      // Clearing through the setter also writes NULL to the foreign-key column of this row.
      setSystemSignal(null);
    }
  }

  /**
   * Set the reference " <b>systemSignal</b>" in the database.
   *
   * @param systemSignal
   *          the value
   * @throws TresosDBException
   *           if a database error occurs
   */
  private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
    // The default mode is DB_SAVE_BOTH; the mode argument does not change what is written.
    dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
  }

  /**
   * True while the foreign-key column holds the current m_systemSignal; set by a write or a load,
   * and reset only by dbUnsetSystemSignal.
   */
  private boolean m_dbIsSetSystemSignal = false;

  /**
   * Set the reference " <b>systemSignal</b>" in the database without saving the reference object.
   *
   * @param systemSignal
   *          the value
   * @param ref
   *          the save mode
   * @throws TresosDBException
   *           if a database error occurs
   */
  private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException {
    // Transient objects keep the reference only in memory; it is written when they are saved with
    // associations.
    if (!dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      // The referenced signal must already have an id, because its id is what gets stored.
      if (!systemSignal.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SequenceCounterMapping", "systemSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));
      }

      // While the flag is set the update is skipped: after setSystemSignal(A) writes A, a later
      // dbSaveSystemSignal finds the flag true and issues no statement.
      if (!m_dbIsSetSystemSignal) {
        long otherId = systemSignal.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("SequenceCounterMapping_dbSetSystemSignal");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SequenceCounterMapping_dbSetSystemSignal", accessor.createUpdateRow(
              "SYS2_SequenceCounterMapping",
              "ID",
              null,
              new String[]{"SequenceCounterMapping_SystemSignal_ID"}
            ));
          }

          // Parameter 1 is the new column value and parameter 2 the row ID that selects the row to
          // update.
          query.setLong(1, otherId);

          query.setLong(2, m_dbId);

          dbExecuteUpdate(query);

          // The flag is raised only after a successful update; on an error it stays false, so the
          // next save tries again.
          m_dbIsSetSystemSignal = true;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Unset the reference " <b>systemSignal</b>" in the database.
   *
   * @param systemSignal
   *          the value
   */
  private void dbUnsetSystemSignal(ISystemSignal systemSignal) {
    // The column is cleared only when a value was written for this persistent row; the flag is
    // reset in every case.
    if (dbIsPersistent() && m_dbIsSetSystemSignal) {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // Shares the same named statement as the set path, so NULL and non-NULL writes reuse one
        // prepared update.
        PreparedStatement query = accessor.getPreparedStatement("SequenceCounterMapping_dbSetSystemSignal");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SequenceCounterMapping_dbSetSystemSignal", accessor.createUpdateRow(
              "SYS2_SequenceCounterMapping",
              "ID",
              null,
              new String[]{"SequenceCounterMapping_SystemSignal_ID"}
            ));
          }

          // Writes SQL NULL into the foreign-key column of this row.
          query.setNull(1, 4);

          query.setLong(2, m_dbId);

          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    m_dbIsSetSystemSignal = false;
  }

  /**
   * Load the reference " <b>systemSignal</b>".
   *
   * @param recurse
   *          <b>true</b> - all needed objects will be also be loaded
   */
  protected void dbLoadSystemSignal(boolean recurse) {
    // A transient object has nothing to load.
    if (!dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Cache slot 0 marks the signal reference as loaded for the whole class; recurse=true forces
      // a fresh join query anyway.
      if (!recurse && cache.isLoaded(dbGetType(), 0)) {
        return;
      }

      // These signal columns are selected together with the join, so signals seen for the first
      // time are built with their values.
      List<String> dbLoadAttributesSystemSignal = Arrays.asList("category", "uuid", "shortName", "dynamicLength");

      PreparedStatement query = accessor.getPreparedStatement("SequenceCounterMapping_dbLoadSystemSignal");
      try {
        if (query == null) {
          // Joins signals to this table through SequenceCounterMapping_SystemSignal_ID; the last
          // selected column is this table's ID, which the loader collects into referencedIds.
          query = accessor.createPreparedStatement("SequenceCounterMapping_dbLoadSystemSignal",
            accessor.createSelectIdsFromJoin("SYS2_SystemSignal", "ID", null, "SYS2_SequenceCounterMapping", "ID", "SequenceCounterMapping_SystemSignal_ID",
            dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
        }

        List<Pair<Long,ISystemSignal>> referencedIds = new ArrayList<Pair<Long,ISystemSignal>>();
        SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);

        // This instance is reset first; if no row refers from it to a signal, the field stays
        // null.
        m_systemSignal = null;

        // A referring id missing from the cache triggers one full load of all mappings, at most
        // once per call; with ids 5 and 9 and only 5 cached, id 9 triggers the load and later
        // misses only look up the cache.
        boolean isDbClassLoadSequenceCounterMapping = false;
        for (Pair<Long,ISystemSignal> referencedId : referencedIds) {
          long id = referencedId.getFirst().longValue();
          ISequenceCounterMapping other = (ISequenceCounterMapping) cache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadSequenceCounterMapping) {
            dbClassLoadSequenceCounterMapping(m_tresosDB, false);
            isDbClassLoadSequenceCounterMapping = true;
            other = (ISequenceCounterMapping) cache.getEntity(dbGetType(), id);
          }

          // Values are written straight into the matching instances, and the flag is set because
          // the database already holds that key.
          if (other instanceof SequenceCounterMapping) {
            ((SequenceCounterMapping)other).m_systemSignal = referencedId.getLast();
            ((SequenceCounterMapping)other).m_dbIsSetSystemSignal = true;
          }
        }

        // The slot is marked even when no rows came back, so an empty result is not queried again.
        cache.setLoaded(dbGetType(), 0);
      } catch (TresosDBException e) {
        // Load errors are queued and the slot stays unmarked, so the next access retries.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }

  /**
   * Save the reference " <b>systemSignal</b>".
   *
   * @param ref
   *          the save mode
   * @throws TresosDBException
   *           if a database error occurs
   */
  protected void dbSaveSystemSignal(int ref) throws TresosDBException {
    // Only persistent objects write references.
    if (!dbIsPersistent()) {
      return;
    }

    // A null reference is not written here; clearing happens through the setter.
    if (m_systemSignal != null) {
      dbSetSystemSignal(m_systemSignal, ref);
    }
  }

  /**
   * Holds the parent mapping; the link is stored on the other object, so this field is filled only
   * by the loader or the setters.
   */
  private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;

  /**
   * Set the " <b>clientServerToSignalGroupMapping</b>" reference. This also removes the reference to the former value.
   *
   * @param clientServerToSignalGroupMapping
   *          the new value for the reference
   * @throws TresosDBException
   *           if a database error occurs
   */
  protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) {
    // Internal alias for the public setter.
    setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
  }

  /**
   * Return a " <b>clientServerToSignalGroupMapping</b>" reference internal object for a reference.
   *
   * @return a " <b>clientServerToSignalGroupMapping</b>" reference internal object for a reference.
   */
  protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_() {
    // Unlike getSystemSignal_, no persistence check runs here before the cast to the
    // implementation class.
    dbLoadClientServerToSignalGroupMapping(false);
    return (ClientServerToSignalGroupMapping) m_clientServerToSignalGroupMapping;
  }

  /**
   * Set the reference " <b>clientServerToSignalGroupMapping</b>" and update the inverse reference.
   * @param clientServerToSignalGroupMapping
   *          the new value
   */
  @Override
  public void setClientServerToSignalGroupMapping(
      IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
    // Loads the stored parent first so the equality test compares against the database state.
    dbLoadClientServerToSignalGroupMapping(false);

    if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) {
      return;
    }

    // Validation runs before any inverse or database change.
    checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);

    // All state changes happen in the non-recursive variant; this method only adds the validation
    // above.
    nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);

  }

  /**
   * Public so the other side can update this field and its own without the validation in the
   * public setter.
   */
  public void nonRecursiveSetClientServerToSignalGroupMapping(
      IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
    dbLoadClientServerToSignalGroupMapping(false);

    if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) {
      return;
    }

    // The old value is kept because its inverse must be reset and it is passed to the database
    // unset.
    IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;

    // reset inverse of old value
    if (old instanceof ClientServerToSignalGroupMapping) {
      ((ClientServerToSignalGroupMapping)old).nonRecursiveSetSequenceCounter(null);
    }

    // remove old value
    if (clientServerToSignalGroupMapping == null) {
      // The field is nulled before the delete so that the nested dbDelete, which clears this
      // reference again, finds nothing to clear; the object is then detached from its database.
      m_clientServerToSignalGroupMapping = null;
      dbUnsetClientServerToSignalGroupMapping(old);
      dbSetTresosDB(null);
    }

    // set new value
    m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;

    // Only a non-null new parent updates links and the database.
    if (m_clientServerToSignalGroupMapping != null) {

      // remove all references to the new object
      if (m_clientServerToSignalGroupMapping.getSequenceCounter() instanceof SequenceCounterMapping) {
        ((SequenceCounterMapping)m_clientServerToSignalGroupMapping.getSequenceCounter()).nonRecursiveSetClientServerToSignalGroupMapping(null);
      }

      // update inverse of new value
      if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping) {
        ((ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping)
          .nonRecursiveSetSequenceCounter(this);
      }

      // update database
      dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());
      // Binds this object to the parent's database, then calls the set method, which stores
      // nothing on this side.
      dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
    }
  }

  /**
   * A persistent object with no current parent cannot be given one; that exception comes before
   * the database comparison.
   */
  private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
    if (clientServerToSignalGroupMapping == null) {
      return;
    }

    if (dbGetTresosDB() != null) {
      if (!modelHasParent()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
    }

    // The cross-database check is skipped when either side has no database.
    if (dbGetTresosDB() == null) {
      return; //...check not possible
    }

    if (clientServerToSignalGroupMapping.dbGetTresosDB() == null) {
      return; //...check not possible
    }

    if (dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

  }

  /**
   * Remove all references " <b>clientServerToSignalGroupMapping</b>".
   *
   * @throws TresosDBException
   */
  protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException {
    // For a persistent object with a parent, this ends up deleting the entity through
    // dbUnsetClientServerToSignalGroupMapping.
    setClientServerToSignalGroupMapping(null);
  }

  @Override
  public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException  {
    // Lazily loads the parent for all cached instances before returning the field.
    dbLoadClientServerToSignalGroupMapping(false);

    return m_clientServerToSignalGroupMapping;
  }

  @Override
  public IClientServerToSignalGroupMapping getValidClientServerToSignalGroupMapping() throws TresosDBException {
    // A null parent is reported as an invalid query.
    if (!isClientServerToSignalGroupMappingValid()) {
      throw newInvalidQueryException("ClientServerToSignalGroupMapping");
    }
    return getClientServerToSignalGroupMapping();
  }

  @Override
  public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException  {
    // Valid means a parent is present after loading.
    dbLoadClientServerToSignalGroupMapping(false);
    return m_clientServerToSignalGroupMapping != null;
  }

  @Override
  public boolean isClientServerToSignalGroupMappingOptional() {
    // The parent reference may be absent.
    return true;
  }

  /**
   * Set the reference " <b>clientServerToSignalGroupMapping</b>" in the database.
   *
   * @param clientServerToSignalGroupMapping
   *          the value
   * @throws TresosDBException
   *           if a database error occurs
   */
  private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
    // Uses the default mode, which this method ignores anyway.
    dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, DB_SAVE_BOTH);
  }

  /**
   * Set the reference " <b>clientServerToSignalGroupMapping</b>" in the database. The reference is stored on the
   * other side, so nothing is written here.
   *
   * @param clientServerToSignalGroupMapping
   *          the value
   * @param ref
   *          the save mode
   * @throws TresosDBException
   *           if a database error occurs
   */
  private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, int ref) throws TresosDBException {
  }

  /**
   * Unset the reference " <b>clientServerToSignalGroupMapping</b>" in the database.
   *
   * @param clientServerToSignalGroupMapping
   *          the value
   */
  private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) {
    // Removing the parent link deletes this entity; because the field is already null, the nested
    // delete does not come back here.
    dbDelete();
  }

  /**
   * Load the reference " <b>clientServerToSignalGroupMapping</b>".
   *
   * @param recurse
   *          <b>true</b> - all needed objects will be also be loaded
   * @throws TresosDBException
   */
  protected void dbLoadClientServerToSignalGroupMapping(boolean recurse) throws TresosDBException {
    // A transient object has nothing to load.
    if (!dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Cache slot 1 marks the parent reference as loaded for the whole class.
      if (!recurse && cache.isLoaded(dbGetType(), 1)) {
        return;
      }

      // This column is selected with the join so new parent mappings are built with its value.
      List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList("communicationDirection");

      PreparedStatement query = accessor.getPreparedStatement("SequenceCounterMapping_dbLoadClientServerToSignalGroupMapping");
      try {
        if (query == null) {
          // Joins SYS2_DataMapping to this table through
          // SequenceCounterMapping_ClientServerToSignalGroupMapping_ID; the last column is this
          // table's ID.
          query = accessor.createPreparedStatement("SequenceCounterMapping_dbLoadClientServerToSignalGroupMapping",
            accessor.createSelectIdsFromJoin("SYS2_DataMapping", "ID", "DataMapping_Type", "SYS2_SequenceCounterMapping", "ID", "SequenceCounterMapping_ClientServerToSignalGroupMapping_ID",
            dbLoadAttributesClientServerToSignalGroupMapping.toArray(new String[dbLoadAttributesClientServerToSignalGroupMapping.size()])));
        }

        List<Pair<Long,IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long,IClientServerToSignalGroupMapping>>();
        ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds);

        // Reset first so an instance with no parent row ends up null.
        m_clientServerToSignalGroupMapping = null;

        // Same lookup as for the signal: a cache miss triggers at most one full load of all
        // mappings in this call.
        boolean isDbClassLoadSequenceCounterMapping = false;
        for (Pair<Long,IClientServerToSignalGroupMapping> referencedId : referencedIds) {
          long id = referencedId.getFirst().longValue();
          ISequenceCounterMapping other = (ISequenceCounterMapping) cache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadSequenceCounterMapping) {
            dbClassLoadSequenceCounterMapping(m_tresosDB, false);
            isDbClassLoadSequenceCounterMapping = true;
            other = (ISequenceCounterMapping) cache.getEntity(dbGetType(), id);
          }

          // No write flag is needed, because nothing is stored on this side for this reference.
          if (other instanceof SequenceCounterMapping) {
            ((SequenceCounterMapping)other).m_clientServerToSignalGroupMapping = referencedId.getLast();
          }
        }

        // Marked as loaded even when no rows were returned.
        cache.setLoaded(dbGetType(), 1);
      } catch (TresosDBException e) {
        // Errors here are queued as update failures, unlike the select failures of the signal
        // loader.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Save the reference " <b>clientServerToSignalGroupMapping</b>".
   *
   * @param ref
   *          the save mode
   * @throws TresosDBException
   *           if a database error occurs
   */
  protected void dbSaveClientServerToSignalGroupMapping(int ref) throws TresosDBException {
    // Only persistent objects proceed.
    if (!dbIsPersistent()) {
      return;
    }

    // Delegates to the set method, which writes nothing for this reference.
    if (m_clientServerToSignalGroupMapping != null) {
      dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, ref);
    }
  }

  /**
   * Returns five interface types as a fixed-size list.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IClientServerToSignalGroupMapping.class, ISystem.class, ISystemMapping.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    // The parent mapping is the only parent; reading it runs the lazy load, and null is returned
    // when none is set.
    IClassEntity parent = (IClassEntity) getClientServerToSignalGroupMapping();
    if (parent != null)
      return parent;
    return null;
  }

  public boolean modelHasParent() {
    // Each call goes through modelGetParent and so can run the parent load.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    // Returns a new transient instance with no database and no references.
    return new SequenceCounterMapping();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // This entity supplies no name for any argument.
    return null;
  }

  /**
   * No child containers exist, so every name-based child method below throws for any name.
   */
  public boolean modelAcceptsChilds() {
    // The object has no childs
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
    // The object has no childs
    return Collections.<String>emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // Always a new empty mutable list.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    // Returns an empty list for any name without checking it.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // No child names exist, so every name falls to the default and throws.
    switch (name) {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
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

  /**
   * Built on the first call to modelGetReferenceNames and then shared by all instances as an
   * unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // Later calls return the same list object.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.<String>asList(
      "systemSignal");

      s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
    }

    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // getSystemSignal runs the lazy load and drops a non-persistent signal, so a deleted signal is
    // not listed.
    if (getSystemSignal() != null) {
      results.add((IClassEntity) getSystemSignal());
    }

    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // "systemSignal" is the only reference name; any other name throws after the switch.
    switch (name) {
    case "systemSignal":
      if (getSystemSignal() != null) {
        results.add((IClassEntity) getSystemSignal());
      }
      return results;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "systemSignal":
      // The signal reference is not split.
      return false;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "systemSignal":
      // Returns true for the signal reference.
      return true;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "systemSignal":
      // A single reference has no order.
      return false;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "systemSignal":
      // Type-checked first so that a wrong object raises TresosDBException instead of
      // ClassCastException.
      if (!(ref instanceof ISystemSignal)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
      }
      setSystemSignal((ISystemSignal)ref);
      return;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "systemSignal":
      if (!(ref instanceof ISystemSignal)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
      }
      // Apart from the type check the argument is ignored, and whatever signal is set gets
      // cleared.
      setSystemSignal(null);
      return;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "systemSignal":
      // The signal reference holds at most one value.
      return true;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "systemSignal":
      // Callers get the interface type, not the implementation.
      return ISystemSignal.class;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * No attributes exist, so every name-based attribute method below throws.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    // The object has no attributes
    return Collections.<String>emptyList();
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Always throws, whatever the name.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  public List<Object> modelGetAttributes() {
    // Always a new empty list.
    List<Object> results = new LinkedList<Object>();

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

    // Only AbstractVerifier can check this entity; a null or different verifier is recorded in
    // status when one is given, and nothing is thrown.
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifySequenceCounterMapping(this, status);
    } else if (verifier == null) {
      if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SequenceCounterMapping"));
        }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SequenceCounterMapping"));
      }
    }
  }


  /**
   * Get all the defined custom attributes.
   *
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // The registry is keyed by the factory's model type together with the entity name
    // "SequenceCounterMapping".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SequenceCounterMapping");
  }

  /**
   * Get a custom attribute defined with the given attribute name.
   *
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Same registry key as above plus the attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SequenceCounterMapping", attributeName);
  }

}
