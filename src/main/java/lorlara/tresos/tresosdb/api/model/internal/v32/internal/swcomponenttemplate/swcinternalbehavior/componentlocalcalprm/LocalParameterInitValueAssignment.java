/*
 * Persists and navigates a model entity that links one value specification (initValue) and one
 * calibration parameter prototype (parameter) and lives inside an internal behavior, mapping each
 * instance to a row of the SWC_LocalParameterInitValueAssignment table. The static dbClassLoad
 * methods run prepared selects under the accessor lock and reuse instances already held in the
 * PersistentEntityCache, so a cached row comes back as the same object instead of a new one.
 * References are loaded lazily: the first getter call runs one join query that fills that
 * reference on every cached instance and then marks a per-class slot as loaded. Setters load
 * first, clear the old foreign key and write the new one; save inserts the row before writing
 * association columns; delete clears all references before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The row has no single-value attribute columns of its own: insert passes an empty attribute list
 * and modelGetAttributeNames is empty. Besides ID it holds the three foreign key columns for
 * initValue, parameter and internalBehavior, which the db* helpers below write and read.
 */
public class LocalParameterInitValueAssignment extends AbstractARObject implements IPersistentEntity, ILocalParameterInitValueAssignment, IConstants, IModelElementNames
{
  // IClassEntity

  @Override
  public Class<? extends IEntity> getClassType() {
    // Public interface type used by the model layer, as opposed to dbGetType, which names this
    // implementation class for the cache and the loaded-slot bookkeeping.
    return ILocalParameterInitValueAssignment.class;
  }

  @Override
  public Class<?> dbGetType() {
    // Used as the key for PersistentEntityCache lookups and isLoaded/setLoaded slots, so it must
    // name this concrete class and not the interface.
    return LocalParameterInitValueAssignment.class;
  }

  // Constructor

  public LocalParameterInitValueAssignment () {
    // Builds a detached entity with no TresosDB assigned; newInstance returns entities made this
    // way, and they only become persistent through dbSave.
    ;
  }

  @Deprecated
  public LocalParameterInitValueAssignment (TresosDB tresosDB, long id) {
    // The fields must be assigned before dbLoad, which throws when either the id is negative or
    // the TresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  //dbClassLoad constructor.
  @Deprecated
  public LocalParameterInitValueAssignment (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Used when a select already returned attribute columns; the result row is handed straight to
    // dbLoad so no second query is needed.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning early on the same database keeps the superclass setter from running again when a
    // parent re-adopts a child that is already attached.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  // Select all entities from database
  public static LinkedHashSet<ILocalParameterInitValueAssignment> dbClassLoadLocalParameterInitValueAssignment (TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The statement is cached in the accessor under its name, so the select is built only on the
    // first call and reused afterwards.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement stmt = accessor.getPreparedStatement("LocalParameterInitValueAssignment_selectIds"); //$NON-NLS-1$
    if (stmt == null) {
      // Passing null attributes makes the generic loader build each instance with the id-only
      // constructor, so every row costs a dbLoad rather than reading columns from the result.
      stmt = accessor.createPreparedStatement("LocalParameterInitValueAssignment_selectIds", accessor.createSelectIds("SWC_LocalParameterInitValueAssignment", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    return dbClassLoadLocalParameterInitValueAssignment(tresosDB, stmt, null, recurse);
  }

  // Select by id
  public static ILocalParameterInitValueAssignment dbClassLoadLocalParameterInitValueAssignment (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the select-all variant, this statement is created anew on every call instead of being
    // fetched from the accessor first.
    PreparedStatement stmt = accessor.createPreparedStatement("LocalParameterInitValueAssignment_selectClassById", accessor.createSelectRowById("SWC_LocalParameterInitValueAssignment", "ID" , null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    try {
      stmt.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ILocalParameterInitValueAssignment> loadedClasses = dbClassLoadLocalParameterInitValueAssignment(tresosDB, stmt, null, recurse);
    // An id matches at most one row, so the first element of the set is the answer; an empty or
    // null set, for example on a failed query, yields null.
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
  }

  // Generic select: Execute a PreparedStatement (with given attribute names) and create all the classes from the result.
  public static LinkedHashSet<ILocalParameterInitValueAssignment> dbClassLoadLocalParameterInitValueAssignment (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Delegates with no referring-id list, so the last result column is not read and only the
    // entity set is returned.
    return dbClassLoadLocalParameterInitValueAssignment(tresosDB, statement, attributes, recurse, null);
  }

  // Generic select: Execute a PreparedStatement (with given attribute names) and create all the classes from the result.
  public static LinkedHashSet<ILocalParameterInitValueAssignment> dbClassLoadLocalParameterInitValueAssignment (TresosDB tresosDB, PreparedStatement stmt, List<String> attributes, boolean recurse, List<Pair<Long, ILocalParameterInitValueAssignment>> referingIds) {
    // A LinkedHashSet keeps the rows in result order while dropping a second hit on the same
    // cached instance.
    LinkedHashSet<ILocalParameterInitValueAssignment> classes = new LinkedHashSet<ILocalParameterInitValueAssignment>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // All queries and result iteration share the accessor as lock, the same one the lazy loaders
      // and setters hold, so loads and writes never interleave on one connection.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(stmt);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        // Only when referring ids are wanted is the column count read; the last column then holds
        // the id of the row that refers to each loaded entity, e.g. with 5 columns, getLong(5) is
        // that id.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : (-1);
        while (result.next()) {
          ILocalParameterInitValueAssignment o = dbClassLoadCreateClassLocalParameterInitValueAssignment(tresosDB, result, attributes);
          if (o == null)
            continue; // entry could not be created -> skip
          classes.add(o);
          if (referingIds != null) {
            // Each pair maps a referring row id to the entity built from the same row;
            // dbLoadInitValue and its siblings use these pairs to attach loaded targets to their
            // owners.
            referingIds.add(new Pair<Long, ILocalParameterInitValueAssignment>(new Long(result.getLong(columns)), o));
          }
        }
        // The result set is closed only on the normal path; an SQLException thrown while iterating
        // goes to the outer catch, which queues an error and returns what was collected so far.
        result.close();
      } // synchronized
      // Referenced entities are loaded after the lock is released, one entity at a time, and only
      // when the caller asked for recursion.
      if (recurse) {
        for (ILocalParameterInitValueAssignment o: classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }

  // Check if entity already exists in cache and reuse this entity
  @SuppressWarnings("hiding")
  private static ILocalParameterInitValueAssignment dbClassLoadCreateClassLocalParameterInitValueAssignment (TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 of every select used here is taken as the entity id.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Checking the cache first means an entity already in memory, possibly with unsaved changes,
      // is returned as is and never overwritten from the row.
      ILocalParameterInitValueAssignment o = (ILocalParameterInitValueAssignment) accessor.getPersistentEntityCache().getEntity(LocalParameterInitValueAssignment.class, id);
      if (o == null) {
        // Null attributes means the result holds no attribute columns, so the id-only constructor
        // is used; otherwise the row's columns are read through the four-argument constructor.
        if (attributes == null)
          o = new LocalParameterInitValueAssignment(tresosDB, id);
        else
          o = new LocalParameterInitValueAssignment(tresosDB, id, result, attributes);
        // Registering the new instance lets later selects and the lazy loaders find it by id
        // instead of creating a duplicate.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  // IPersistentEntity

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Both arguments are null because nothing of the row is read here besides what dbLoad(result,
    // attributes) does.
    return dbLoad(null, null);
  }

 // Reset cached custom attributes so they are reloaded from the database.
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both checks throw before any access, so an entity built with the no-arg constructor can't be
    // loaded until it has an id and a database.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      // Clearing the custom attribute cache under the accessor lock forces the next custom
      // attribute access to go back to the database.
      m_customAttributes = null;
    } // synchronized
    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each loader is called without recursion, so any of them returns at once if its class-wide
    // loaded slot is already set.
    dbLoadInitValue(false);
    dbLoadParameter(false);
    dbLoadInternalBehavior(false);
  }

  // Save entity to database
  @Override
  public void dbSave() throws TresosDBException {
    // A detached entity or one with no id is silently left unsaved; a persistent one calls
    // dbSave(null, DB_SAVE_BOTH), which, with a known id and no new database, takes neither branch
    // below and just opens and commits an empty transaction.
    if (m_tresosDB != null) {
      if (m_dbId >= 0)
        dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  // Save entity and/or referenced entities to database
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // m_dbLoop is not set in this class; when it is true the whole save, including association
    // writes, is skipped.
    if (m_dbLoop) // Prevent loop-immanent recursive saving
      return;
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
    // refs is a bit mask; at least one of the bits in DB_SAVE_BOTH must be set, so a value of 0 is
    // rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
    // An already persistent entity saved with an explicit database and refs other than
    // DB_SAVE_ASSOCIATIONS needs no work, since its row already exists and its fields were written
    // when set.
    if ((tresosDB != null) && // use cached value -> skip save
        (m_dbId >= 0) &&
        (refs != DB_SAVE_ASSOCIATIONS))
      return;
    // Adopting the given database here is needed before the parent check, which compares the
    // parent's database against it.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // Check parent
    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent attached to a different database, or to none, would leave the foreign key pointing
    // outside this database, so the save is refused; an entity with no parent passes.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only the outermost save owns the transaction; nested saves join the caller's transaction and
    // neither commit nor roll back.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      // save referenced entities with high priority
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // An association-only save writes foreign keys into an existing row, so the row must
        // already exist.
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
        // The order initValue, parameter, internalBehavior is the same in both branches;
        // dbSaveInternalBehavior writes nothing because the container column is set by the
        // container.
        dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
        dbSaveParameter(DB_SAVE_ASSOCIATIONS);
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // save itself
        PreparedStatement stmt = accessor.getPreparedStatement("LocalParameterInitValueAssignment_insertSingleAttributes"); //$NON-NLS-1$
        // On first use the insert statement names no attribute columns, so the inserted row holds
        // just the generated ID and null foreign keys.
        try {
          String[] attributeNames;
          if (stmt == null) {
            attributeNames = new String[0];
            stmt = accessor.createPreparedStatement("LocalParameterInitValueAssignment_insertSingleAttributes", accessor.createInsertRow("SWC_LocalParameterInitValueAssignment", null, attributeNames)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
          // Any count other than exactly one row is treated as failure; the return leaves the
          // transaction open, and the finally block rolls it back.
          if (accessor.executeUpdate(stmt) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
            return;
          }
          // The generated key becomes m_dbId, which turns dbIsPersistent-guarded helpers such as
          // dbSetInitValue from no-ops into database writes.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes need the new id, so they are written only after queryId.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);

        // save referenced entities with next priority
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // With refs == DB_SAVE_BOTH a new entity gets its row and then its association columns
          // in the same transaction; with only the non-association bit set the foreign keys stay
          // null until a later association save.
          dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
          dbSaveParameter(DB_SAVE_ASSOCIATIONS);
          dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        }
      }
      // Commit happens only if the method reached this line; any exception or early return skips
      // it and leaves the transaction for the finally block.
      if (!hasTransaction)
        accessor.commitTransaction();
    } finally {
      // After a successful commit the accessor reports no transaction, so the rollback only runs
      // when this method began a transaction and failed to commit it.
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
  }

  // Delete entity from database
  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting a transient or already deleted entity is a no-op, which also stops the recursion
    // through the container unset from deleting twice.
    if (!dbIsPersistent())
      return;
    // References are cleared first, writing null foreign keys; unsetAllInternalBehavior may reach
    // dbDelete again through nonRecursiveSetInternalBehavior and dbUnsetInternalBehavior when a
    // container is set.
    unsetAllInitValue();
    unsetAllParameter();
    unsetAllInternalBehavior();
    // That nested call already deleted and detached this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the row itself and outside the transaction opened
    // below.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      try {
        PreparedStatement stmt = accessor.getPreparedStatement("LocalParameterInitValueAssignment_removeSingleAttributes"); //$NON-NLS-1$
        if (stmt == null) {
          stmt = accessor.createPreparedStatement("LocalParameterInitValueAssignment_removeSingleAttributes", accessor.deleteRowById("SWC_LocalParameterInitValueAssignment", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        // The delete statement has one parameter, the row ID.
        stmt.setLong(1, m_dbId);
        accessor.executeUpdate(stmt);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
    // After removal from the cache and reset to id -1 with no database, dbIsPersistent turns
    // false, and later getters on entities that still reference this one null it out through their
    // check methods.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Returns the shared factory, whose model type selects the custom attribute definitions used
    // at the end of this class.
    return TresosDBFactory.getInstance();
  }

  // Reference initValue (Association)

  private IValueSpecification m_initValue = null;

  // Accessors initValue
  protected void setInitValue_(IValueSpecification initValue) {
    // Protected variant exposing the same logic to subclasses and sibling model code.
    setInitValue(initValue);
  }

  protected AbstractValueSpecification getInitValue_() {
    // Calls the lazy loader and the deleted-entity check before the cast, so a value already
    // removed from the database is reported as null.
    dbLoadInitValue(false);
    //the referenced entity may be  in state  MARKED_AS_DELETED
    checkInitValue();
    return (AbstractValueSpecification) m_initValue;
  }

  @Override
  public void setInitValue(IValueSpecification initValue) throws TresosDBException {
    // Loading before the comparison makes the identity check compare against the database value
    // and not a stale null.
    dbLoadInitValue(false);
    if (m_initValue == initValue)
      return;
    // check
    checkSetInitValue(initValue);
    // The old column is cleared before the field changes; dbUnsetInitValue also resets
    // m_dbIsSetInitValue, which dbSetInitValue needs to see false before it writes the new id.
    if (m_initValue != null)
      dbUnsetInitValue(m_initValue);
    // do changes
    m_initValue = initValue;
    if (m_initValue != null)
      dbSetInitValue(m_initValue);
  }

  private void checkSetInitValue(IValueSpecification initValue) throws TresosDBException {
    // Null means unset and is always accepted; a target with no database yet is also accepted, but
    // dbSetInitValue later throws if this entity is persistent and the target is not.
    if (initValue == null)
      return; // unset
    if ((dbGetTresosDB() != null)
        && (initValue.dbGetTresosDB() != null)
        && (dbGetTresosDB() != initValue.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
  }

  protected void unsetAllInitValue()  throws TresosDBException{
    // Used by dbDelete to clear the foreign key before the row goes.
    setInitValue(null);
  }

  @Override
  public IValueSpecification getInitValue() throws TresosDBException{
    dbLoadInitValue(false);
    checkInitValue();
    return m_initValue;
  }

  @Override
  public boolean isInitValueValid() throws TresosDBException {
    dbLoadInitValue(false);
    checkInitValue();
    // The check above can null a stale target, so an entity whose initValue was deleted reports
    // invalid.
    return (m_initValue != null);
  }

  @Override
  public boolean isInitValueOptional() {
    // initValue is mandatory in the model, though setInitValue(null) is still allowed.
    return false;
  }

  // Check if stored entities have state == MARKED_AS_DELETED and null them out
  private void checkInitValue() throws TresosDBException {
    // Only a persistent owner is checked; a transient entity may hold transient targets freely.
    if (dbIsPersistent() && (m_initValue != null) && !m_initValue.dbIsPersistent()) {
      setInitValue(null); // null out 'deleted' entity
    }
  }

  private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException {
    dbSetInitValue(initValue, DB_SAVE_BOTH);
  }

  private boolean m_dbIsSetInitValue = false; // Whether the reference column is currently set in the database

  /**
   * The ref argument is not used by this method; DB_SAVE_BOTH and DB_SAVE_ASSOCIATIONS both lead
   * to the same write.
   */
  private void dbSetInitValue(IValueSpecification initValue, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // 1. referenced initValue must already be persistent
        if (!initValue.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LocalParameterInitValueAssignment", "initValue", getNearestIdentifiableAsPath(), "IValueSpecification")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        // Skips the write when the column is already known to hold a value, which makes repeated
        // saves cheap; callers changing the target must clear the flag through dbUnsetInitValue
        // first.
        if (!m_dbIsSetInitValue) {
          // 2. set reference
          // read according id from saved value
          long otherId = initValue.dbGetId();
          PreparedStatement stmt = accessor.getPreparedStatement("LocalParameterInitValueAssignment_dbSetInitValue"); //$NON-NLS-1$
          try {
            if (stmt == null) {
              stmt = accessor.createPreparedStatement("LocalParameterInitValueAssignment_dbSetInitValue", accessor.createUpdateRow("SWC_LocalParameterInitValueAssignment", "ID", null, new String[] { "LocalParameterInitValueAssignment_InitValue_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
            // Parameter 1 is the new column value, parameter 2 the row ID in the WHERE clause, as
            // built by createUpdateRow with the single column name.
            stmt.setLong(1, otherId);
            stmt.setLong(2, m_dbId);
            dbExecuteUpdate(stmt);
            // The flag is set only after a successful update; on failure the error is queued and
            // the next save tries again.
            m_dbIsSetInitValue = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      } // synchronized
    }
  }

  private void dbUnsetInitValue(IValueSpecification initValue) {
    // Nothing is written when the entity is transient or the column was never set, but the flag is
    // still cleared below.
    if (dbIsPersistent() && m_dbIsSetInitValue) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement stmt = accessor.getPreparedStatement("LocalParameterInitValueAssignment_dbSetInitValue"); //$NON-NLS-1$
        try {
          if (stmt == null) {
            stmt = accessor.createPreparedStatement("LocalParameterInitValueAssignment_dbSetInitValue", accessor.createUpdateRow("SWC_LocalParameterInitValueAssignment", "ID", null, new String[] { "LocalParameterInitValueAssignment_InitValue_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          }
          // Reuses the set statement with a SQL NULL bound to the reference column, so clearing
          // and setting share one prepared statement.
          stmt.setNull(1, 4);
          stmt.setLong(2, m_dbId);
          dbExecuteUpdate(stmt);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      } // synchronized
    }
    // Cleared unconditionally so the following dbSetInitValue always writes the new id.
    m_dbIsSetInitValue = false;
  }

  protected void dbLoadInitValue(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Slot 0 of this class's loaded flags marks that initValue has already been loaded for all
        // cached instances; passing recurse forces a reload.
        if (!recurse && cache.isLoaded(dbGetType(), 0))
          return;
        // These are the value specification columns the join reads so the value specifications can
        // be built from the same result without extra queries.
        List<String> dbLoadAttributesInitValue = Arrays.asList("shortName", "category", "uuid", "value_Boolean", "value_String", "value_Integer", "value_String", "value_Float", "value_String"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
        PreparedStatement stmt = accessor.getPreparedStatement("LocalParameterInitValueAssignment_dbLoadInitValue"); //$NON-NLS-1$

        try {
          if (stmt == null) {
            stmt = accessor.createPreparedStatement("LocalParameterInitValueAssignment_dbLoadInitValue", accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "SWC_LocalParameterInitValueAssignment", "ID", "LocalParameterInitValueAssignment_InitValue_ID", dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
          }
          // Filled by the loader with pairs of (assignment row id, loaded value specification).
          List<Pair<Long,IValueSpecification>> referencedIds = new ArrayList<Pair<Long,IValueSpecification>>();

          // Loads every value specification referenced by any assignment row in one query, instead
          // of one query per owner.
          AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, stmt, dbLoadAttributesInitValue, recurse, referencedIds);
          // Cleared so that, if no assignment row points at a value, this entity ends up with null
          // rather than an old field value.
          m_initValue = null;
          boolean isDbClassLoadLocalParameterInitValueAssignment = false;
          for (Pair<Long,IValueSpecification> each : referencedIds) {
            long id = each.getFirst();
            // The pair's first element is the id of the owning assignment row, read from the last
            // column of the join.
            ILocalParameterInitValueAssignment other = (ILocalParameterInitValueAssignment)cache.getEntity(dbGetType(), id);
            // Only the first cache miss loads all assignments; later misses stay null and are
            // skipped, so at most one extra query runs per call.
            if ((other == null) && (!isDbClassLoadLocalParameterInitValueAssignment)) {
              // Select all entities
              dbClassLoadLocalParameterInitValueAssignment(m_tresosDB, false); // select all entities to avoid repeated individual queries
              isDbClassLoadLocalParameterInitValueAssignment = true;
              other = (ILocalParameterInitValueAssignment)cache.getEntity(dbGetType(), id);
            }
            // The target is stored on whichever cached owner the row belongs to, not only on this
            // entity, with the set flag true because the column already holds the id.
            if (other instanceof LocalParameterInitValueAssignment) {
              ((LocalParameterInitValueAssignment) other).m_initValue = each.getLast();
              ((LocalParameterInitValueAssignment) other).m_dbIsSetInitValue = true;
            }
          }
          // Marked loaded only on success; a queued failure leaves the slot unset so the next
          // access retries.
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      } // synchronized
    }
  }


  protected void dbSaveInitValue(int ref) throws TresosDBException {
    // The association save only writes when a target exists; a null initValue leaves the column
    // untouched.
    if (dbIsPersistent() && (m_initValue != null))
      dbSetInitValue(m_initValue, ref);
  }


  // Reference parameter (Association)

  private ICalprmElementPrototype m_parameter = null;

  // Accessors parameter
  protected void setParameter_(ICalprmElementPrototype parameter) {
    // Same as setParameter, for subclasses and sibling model code.
    setParameter(parameter);
  }

  protected CalprmElementPrototype getParameter_() {
    // Follows the same load-then-check path as getInitValue_, using the parameter slot and column.
    dbLoadParameter(false);
    //the referenced entity may be  in state  MARKED_AS_DELETED
    checkParameter();
    return (CalprmElementPrototype) m_parameter;
  }

  @Override
  public void setParameter(ICalprmElementPrototype parameter) throws TresosDBException {
    // Works like setInitValue, but on the parameter column and the m_dbIsSetParameter flag.
    dbLoadParameter(false);
    if (m_parameter == parameter)
      return;
    // check
    checkSetParameter(parameter);
    if (m_parameter != null)
      dbUnsetParameter(m_parameter);
    // do changes
    m_parameter = parameter;
    if (m_parameter != null)
      dbSetParameter(m_parameter);
  }

  private void checkSetParameter(ICalprmElementPrototype parameter) throws TresosDBException {
    if (parameter == null)
      return; // unset
    // Rejects only when both sides already belong to different databases; any side without a
    // database passes.
    if ((dbGetTresosDB() != null)
        && (parameter.dbGetTresosDB() != null)
        && (dbGetTresosDB() != parameter.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
  }

  protected void unsetAllParameter()  throws TresosDBException{
    setParameter(null);
  }

  @Override
  public ICalprmElementPrototype getParameter() throws TresosDBException{
    dbLoadParameter(false);
    checkParameter();
    return m_parameter;
  }

  @Override
  public boolean isParameterValid() throws TresosDBException {
    dbLoadParameter(false);
    checkParameter();
    return (m_parameter != null);
  }

  @Override
  public boolean isParameterOptional() {
    return false;
  }

  // Check if stored entities have state == MARKED_AS_DELETED and null them out
  private void checkParameter() throws TresosDBException {
    // A deleted parameter is cleared here, which writes a null foreign key.
    if (dbIsPersistent() && (m_parameter != null) && !m_parameter.dbIsPersistent()) {
      setParameter(null); // null out 'deleted' entity
    }
  }

  private void dbSetParameter(ICalprmElementPrototype parameter) throws TresosDBException {
    dbSetParameter(parameter, DB_SAVE_BOTH);
  }

  private boolean m_dbIsSetParameter = false; // Whether the reference column is currently set in the database

  private void dbSetParameter(ICalprmElementPrototype parameter, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // 1. referenced parameter must already be persistent
        if (!parameter.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LocalParameterInitValueAssignment", "parameter", getNearestIdentifiableAsPath(), "ICalprmElementPrototype")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        // Like initValue, the write is skipped while the flag says the column is already set.
        if (!m_dbIsSetParameter) {
          // 2. set reference
          // read according id from saved value
          long otherId = parameter.dbGetId();
          PreparedStatement stmt = accessor.getPreparedStatement("LocalParameterInitValueAssignment_dbSetParameter"); //$NON-NLS-1$
          try {
            if (stmt == null) {
              stmt = accessor.createPreparedStatement("LocalParameterInitValueAssignment_dbSetParameter", accessor.createUpdateRow("SWC_LocalParameterInitValueAssignment", "ID", null, new String[] { "LocalParameterInitValueAssignment_Parameter_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
            stmt.setLong(1, otherId);
            stmt.setLong(2, m_dbId);
            dbExecuteUpdate(stmt);
            m_dbIsSetParameter = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      } // synchronized
    }
  }

  private void dbUnsetParameter(ICalprmElementPrototype parameter) {
    if (dbIsPersistent() && m_dbIsSetParameter) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement stmt = accessor.getPreparedStatement("LocalParameterInitValueAssignment_dbSetParameter"); //$NON-NLS-1$
        try {
          if (stmt == null) {
            stmt = accessor.createPreparedStatement("LocalParameterInitValueAssignment_dbSetParameter", accessor.createUpdateRow("SWC_LocalParameterInitValueAssignment", "ID", null, new String[] { "LocalParameterInitValueAssignment_Parameter_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          }
          // SQL NULL in the parameter column, bound through the same statement the set path uses.
          stmt.setNull(1, 4);
          stmt.setLong(2, m_dbId);
          dbExecuteUpdate(stmt);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      } // synchronized
    }
    m_dbIsSetParameter = false;
  }

  protected void dbLoadParameter(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Slot 1 of this class's loaded flags belongs to the parameter reference.
        if (!recurse && cache.isLoaded(dbGetType(), 1))
          return;
        List<String> dbLoadAttributesParameter = Arrays.asList("shortName", "category", "uuid"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        PreparedStatement stmt = accessor.getPreparedStatement("LocalParameterInitValueAssignment_dbLoadParameter"); //$NON-NLS-1$

        try {
          if (stmt == null) {
            stmt = accessor.createPreparedStatement("LocalParameterInitValueAssignment_dbLoadParameter", accessor.createSelectIdsFromJoin("SWC_CalprmElementPrototype", "ID", null, "SWC_LocalParameterInitValueAssignment", "ID", "LocalParameterInitValueAssignment_Parameter_ID", dbLoadAttributesParameter.toArray(new String[dbLoadAttributesParameter.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
          }
          List<Pair<Long,ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long,ICalprmElementPrototype>>();

          // One join query loads every referenced parameter prototype along with the id of the
          // assignment that refers to it.
          CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, stmt, dbLoadAttributesParameter, recurse, referencedIds);
          m_parameter = null;
          boolean isDbClassLoadLocalParameterInitValueAssignment = false;
          for (Pair<Long,ICalprmElementPrototype> each : referencedIds) {
            long id = each.getFirst();
            ILocalParameterInitValueAssignment other = (ILocalParameterInitValueAssignment)cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadLocalParameterInitValueAssignment)) {
              // Select all entities
              dbClassLoadLocalParameterInitValueAssignment(m_tresosDB, false); // select all entities to avoid repeated individual queries
              isDbClassLoadLocalParameterInitValueAssignment = true;
              other = (ILocalParameterInitValueAssignment)cache.getEntity(dbGetType(), id);
            }
            // Each owner found in the cache receives its parameter and has its flag set, exactly
            // as the initValue loader does.
            if (other instanceof LocalParameterInitValueAssignment) {
              ((LocalParameterInitValueAssignment) other).m_parameter = each.getLast();
              ((LocalParameterInitValueAssignment) other).m_dbIsSetParameter = true;
            }
          }
          // Slot 1 is set only after all pairs are applied.
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      } // synchronized
    }
  }


  protected void dbSaveParameter(int ref) throws TresosDBException {
    // A null parameter is not written; the column keeps whatever it held.
    if (dbIsPersistent() && (m_parameter != null))
      dbSetParameter(m_parameter, ref);
  }


  // Container internalBehavior

  private IInternalBehavior m_internalBehavior = null;

  // Accessors internalBehavior
  protected void setInternalBehavior_(IInternalBehavior internalBehavior) {
    // Goes through the checked setter, not the non-recursive one, so the root and database checks
    // apply.
    setInternalBehavior(internalBehavior);
  }

  protected InternalBehavior getInternalBehavior_() {
    dbLoadInternalBehavior(false);
    // Unlike the reference getters, no deleted-entity check runs here, so a removed container
    // still comes back until reloaded.
    return (InternalBehavior) m_internalBehavior;
  }

  @Override
  public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbLoadInternalBehavior(false);
    if (m_internalBehavior == internalBehavior)
      return;
    // check
    checkSetInternalBehavior(internalBehavior);
    // Validation happens once here; nonRecursiveSetInternalBehavior performs the move without
    // checking.
    nonRecursiveSetInternalBehavior(internalBehavior);
  }

  /**
   * Public so the container side can move this entity without calling back into its own add or
   * remove, which would recurse.
   */
  public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbLoadInternalBehavior(false);
    if (m_internalBehavior == internalBehavior)
      return;

    // The old container is kept because the field is overwritten before the old one is told about
    // the removal.
    IInternalBehavior old = m_internalBehavior; // Remember old parent

    // Remove myself from parent
    if (old instanceof InternalBehavior) {
      ((InternalBehavior) old).nonRecursiveRemoveInitValue(this);
    }
    // Detaching deletes this entity's row through dbUnsetInternalBehavior and drops the database,
    // so an entity without a container never stays persistent; e.g. setInternalBehavior(null) on a
    // saved entity removes its row.
    if (internalBehavior == null) {
      m_internalBehavior = null;
      dbUnsetInternalBehavior(old);
      dbSetTresosDB(null);
    }

    // Set new parent
    m_internalBehavior = internalBehavior;

    // When moving from container A to B, the entity has already been removed from A and is now
    // added to B and adopts B's database.
    if (m_internalBehavior != null) {
      // Add myself to parent
      if (m_internalBehavior instanceof InternalBehavior)
        ((InternalBehavior) m_internalBehavior).nonRecursiveAddInitValue(this);
      // Adopting the parent's database here is what makes a newly added child eligible for the
      // parent check in dbSave.
      dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
      dbSetInternalBehavior(m_internalBehavior);
    }
  }

  /**
   * A non-null container is rejected when this entity already has a database but no parent, and
   * when both sides belong to different databases.
   */
  private void checkSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    if (internalBehavior == null)
      return; // unset
    // An entity attached to a database without a parent is treated as a root and can't be moved
    // under a container.
    if ((dbGetTresosDB() != null)
        && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
    if ((dbGetTresosDB() != null)
        && (internalBehavior.dbGetTresosDB() != null)
        && (dbGetTresosDB() != internalBehavior.dbGetTresosDB())) // must be saved with same TresosDB as this
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
  }

  protected void unsetAllInternalBehavior()  throws TresosDBException{
    setInternalBehavior(null);
  }

  @Override
  public IInternalBehavior getInternalBehavior() throws TresosDBException{
    dbLoadInternalBehavior(false);
    return m_internalBehavior;
  }

  @Override
  public boolean isInternalBehaviorValid() throws TresosDBException {
    return (getInternalBehavior() != null);
  }

  @Override
  public boolean isInternalBehaviorOptional() {
    return false;
  }

  private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
  }

  /**
   * Writes nothing, because the internalBehavior column is set from the container's side;
   * dbSaveInternalBehavior therefore has no effect.
   */
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref) throws TresosDBException {
    // nothing to do here
  }

  // Attention container itself is responsible for deleting it's containees

  private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    // Unsetting the container means the entity no longer has an owner, so its row is deleted along
    // with its other references.
    dbDelete();
  }

  protected void dbLoadInternalBehavior(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Slot 2 of this class's loaded flags belongs to the container reference.
        if (!recurse && cache.isLoaded(dbGetType(), 2))
          return;
        List<String> dbLoadAttributesInternalBehavior = Arrays.asList("shortName", "category", "uuid", "supportsMultipleInstantiation"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        PreparedStatement stmt = accessor.getPreparedStatement("LocalParameterInitValueAssignment_dbLoadInternalBehavior"); //$NON-NLS-1$

        try {
          if (stmt == null) {
            stmt = accessor.createPreparedStatement("LocalParameterInitValueAssignment_dbLoadInternalBehavior", accessor.createSelectIdsFromJoin("SWC_InternalBehavior", "ID", null, "SWC_LocalParameterInitValueAssignment", "ID", "LocalParameterInitValueAssignment_InternalBehavior_ID", dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
          }
          List<Pair<Long,IInternalBehavior>> referencedIds = new ArrayList<Pair<Long,IInternalBehavior>>();

          InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, stmt, dbLoadAttributesInternalBehavior, recurse, referencedIds);
          // Reset before applying results, so an assignment with no container row ends up with a
          // null parent.
          m_internalBehavior = null;
          boolean isDbClassLoadLocalParameterInitValueAssignment = false;
          for (Pair<Long,IInternalBehavior> each : referencedIds) {
            long id = each.getFirst();
            ILocalParameterInitValueAssignment other = (ILocalParameterInitValueAssignment)cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadLocalParameterInitValueAssignment)) {
              // Select all entities
              dbClassLoadLocalParameterInitValueAssignment(m_tresosDB, false); // select all entities to avoid repeated individual queries
              isDbClassLoadLocalParameterInitValueAssignment = true;
              other = (ILocalParameterInitValueAssignment)cache.getEntity(dbGetType(), id);
            }
            // Only the field is set; there is no flag for this column since it is never written
            // from this class.
            if (other instanceof LocalParameterInitValueAssignment) {
              ((LocalParameterInitValueAssignment) other).m_internalBehavior = each.getLast();
              // container sets attribute itself
            }
          }
          cache.setLoaded(dbGetType(), 2);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      } // synchronized
    }
  }


  protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
    if (dbIsPersistent() && (m_internalBehavior != null))
      dbSetInternalBehavior(m_internalBehavior, ref);
  }




  // IClassEntity implementation

  static public List<Class<? extends IEntity>> getParentTypes () {
    // Lists the model types that may hold this entity, while modelGetParent below only looks at
    // the internal behavior.
    return Arrays.asList(
        IARPackage.class,
        IAUTOSAR.class,
        IInternalBehavior.class
    );
  }

  @Override
  public IClassEntity modelGetParent () {
    IClassEntity parent = null;
    // Uses the lazy getter, so asking for the parent may run the container join query.
    parent = (IClassEntity) getInternalBehavior();
    if (parent != null)
      return parent;
    return null;
  }

  public boolean modelHasParent () {
    // checkSetInternalBehavior relies on this to decide whether a persistent entity counts as a
    // root.
    return (modelGetParent() != null);
  }

  @Override
  public IClassEntity newInstance () {
    // Returns a transient entity with no database and no references.
    return new LocalParameterInitValueAssignment();
  }

  // INameableEntity

  @Override
  public String modelGetName (IClassEntity entity) {
    // Entities of this type have no name, so null is returned for any argument.
    return null;
  }

  // Childs

  public boolean modelAcceptsChilds() {
    // No child collections exist; the child methods below return empty lists or throw for every
    // name.
    return false;
  }

  @Override
  public List<String> modelGetChildNames () {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds () {
    // A new list on each call, so callers may change it without affecting this entity.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds (String name) {
    return new LinkedList<IClassEntity>();
  }

  @Override
  @SuppressWarnings("hiding")
  public void modelAddChild (String name, IClassEntity child) {
    // With no child roles, every name, including null-free ones, reaches the default branch and
    // throws.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  @SuppressWarnings("hiding")
  public void modelRemoveChild (String name, IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  @SuppressWarnings("hiding")
  public boolean modelIsSingleValueChild (String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  @SuppressWarnings("hiding")
  public boolean modelIsChildAtpSplitable (String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  @SuppressWarnings("hiding")
  public boolean modelIsChildOrdered (String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @SuppressWarnings("hiding")
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    // No ordered children exist, so sorting is refused for every name.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @SuppressWarnings("hiding")
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  // References

  private static List<String> s_modelReferenceNames = null; //cache

  @Override
  public List<String> modelGetReferenceNames () {
    // The list is built on first call and then shared as an unmodifiable list by all instances.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
        "initValue", //$NON-NLS-1$
        "parameter" //$NON-NLS-1$
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences () {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Each getter runs the lazy loader and the deleted-entity check, so a stale target is nulled
    // out and left out of the result.
    if (getInitValue() != null)
      results.add((IClassEntity) getInitValue());
    if (getParameter() != null)
      results.add((IClassEntity) getParameter());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences (String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Each name yields a list of zero or one element; unknown names throw instead of returning
    // empty.
    switch (name) {
      case "initValue": //$NON-NLS-1$
        if (getInitValue() != null)
          results.add((IClassEntity) getInitValue());
        break;
      case "parameter": //$NON-NLS-1$
        if (getParameter() != null)
          results.add((IClassEntity) getParameter());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable (String name) {
    switch (name) {
      case "initValue": //$NON-NLS-1$
      {
        // Both references report not splitable, not ordered, single-valued and AUTOSAR-original;
        // the switches below only differ in the value returned.
        return false;
      }
      case "parameter": //$NON-NLS-1$
      {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig (String name) {
    switch (name) {
      case "initValue": //$NON-NLS-1$
      {
        return true;
      }
      case "parameter": //$NON-NLS-1$
      {
        return true;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsReferenceOrdered (String name) {
    switch (name) {
      case "initValue": //$NON-NLS-1$
      {
        return false;
      }
      case "parameter": //$NON-NLS-1$
      {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "initValue": //$NON-NLS-1$
      {
        // Both known references are single-valued, so sorting them always throws; unknown names
        // throw with a different message.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
      }
      case "parameter": //$NON-NLS-1$
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  @Override
  @SuppressWarnings("hiding")
  public void modelAddReference (String name, IClassEntity ref) {
    switch (name) {
      case "initValue": //$NON-NLS-1$
        // The type check runs before the setter so a wrong type fails with CODE_INVALID_TYPE
        // rather than a ClassCastException.
        if (!(ref instanceof IValueSpecification))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName()); //$NON-NLS-1$
        // Replaces any existing target, because the reference is single-valued.
        setInitValue((IValueSpecification) ref);
        break;
      case "parameter": //$NON-NLS-1$
        if (!(ref instanceof ICalprmElementPrototype))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName()); //$NON-NLS-1$
        setParameter((ICalprmElementPrototype) ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  @Override
  @SuppressWarnings("hiding")
  public void modelRemoveReference (String name, IClassEntity ref) {
    switch (name) {
      case "initValue": //$NON-NLS-1$
        if (!(ref instanceof IValueSpecification))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName()); //$NON-NLS-1$
        // ref is only type-checked; the reference is cleared whether or not ref is the current
        // target.
        setInitValue((IValueSpecification) null);
        break;
      case "parameter": //$NON-NLS-1$
        if (!(ref instanceof ICalprmElementPrototype))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName()); //$NON-NLS-1$
        // Same rule as initValue: any ICalprmElementPrototype clears the current parameter.
        setParameter((ICalprmElementPrototype) null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsSingleValueReference (String name) {
    switch (name) {
      case "initValue": //$NON-NLS-1$
      {
        return true;
      }
      case "parameter": //$NON-NLS-1$
      {
        return true;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  @SuppressWarnings("hiding")
  public Class<?> modelGetReferenceType (String name) {
    switch (name) {
      case "initValue": //$NON-NLS-1$
      {
        // Returns the interface types that modelAddReference checks against for each name.
        return IValueSpecification.class;
      }
      case "parameter": //$NON-NLS-1$
      {
        return ICalprmElementPrototype.class;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }

  // Attributes

  @Override
  public List<String> modelGetAttributeNames () {
      // No built-in attributes exist; modelGetAttribute throws for any name and the attribute
      // switches below throw in their default branch.
      return Collections.emptyList();
  }

  @Override
  public List<Object> modelGetAttribute (String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  public List<Object> modelGetAttributes () {
    // Returns an empty list instead of throwing, unlike modelGetAttribute.
    return new LinkedList<Object>();
  }

  @Override
  @SuppressWarnings("hiding")
  public void modelAddAttribute (String name, Object value) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  @Override
  @SuppressWarnings("hiding")
  public void modelRemoveAttribute (String name, Object value) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  @Override
  @SuppressWarnings("hiding")
  public boolean modelIsSingleValueAttribute (String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  @SuppressWarnings("hiding")
  public Class<?> modelGetAttributeType (String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (status != null) {
      // Verification is not done for this entity; a status entry with the class name is recorded
      // when a status is given, and nothing happens otherwise.
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.LocalParameterInitValueAssignment")); //$NON-NLS-1$
    }
  }

  // Custom Attribute

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the entity name, so custom
    // attributes are shared by all instances of this type.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LocalParameterInitValueAssignment"); //$NON-NLS-1$
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Same lookup as above narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LocalParameterInitValueAssignment", attributeName); //$NON-NLS-1$
  }
}
