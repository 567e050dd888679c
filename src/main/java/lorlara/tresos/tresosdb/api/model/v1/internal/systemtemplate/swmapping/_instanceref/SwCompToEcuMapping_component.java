/*
 * Persists one instance-reference element that ties a software composition, a target component
 * prototype and a set of component prototypes to a parent SwcToEcuMapping. The two single
 * references are stored as foreign-key columns of SYS_SwCompToEcuMapping_component, and the
 * many-valued one as rows of a link table. Static dbClassLoad methods turn query rows into
 * instances, reusing any instance already held in the accessor's PersistentEntityCache. Each
 * reference is loaded lazily by a dbLoadX method that fills it for every cached instance at once
 * and then marks a per-class slot in the cache as loaded, so later getters only check that flag.
 * Setters change the field and mirror it to the database through dbSetX/dbUnsetX, whose m_dbIsSet
 * records show what is already written. Removing the parent mapping deletes the entity from the
 * database, and the model* methods expose the three references generically by name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping._instanceref;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping.SwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;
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
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances are identified by the inherited m_dbId, the ID column of
 * SYS_SwCompToEcuMapping_component, and belong to the TresosDB in the inherited m_tresosDB; every
 * db* method below reads both.
 */
public class SwCompToEcuMapping_component extends AbstractARObject
  implements IPersistentEntity , ISwCompToEcuMapping_component
, IConstants, IModelElementNames
{

  /**
   * Leaves the entity detached from any TresosDB; newInstance returns entities built this way, and
   * dbSave(TresosDB) is what later gives them a row.
   */
  public SwCompToEcuMapping_component() {
  }

  /**
   * Convenience method which returns the class type
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface, whereas dbGetType reports the implementation class.
    return ISwCompToEcuMapping_component.class;
  }

  /**
   * Returns type of this object in database
   */
  @Override
  @SuppressWarnings({ "rawtypes", "unchecked" })
  public Class<?> dbGetType() {
    // This class object is the key for cache.getEntity, cache.isLoaded and cache.setLoaded below,
    // so all instances of this class share the same per-reference loaded flags.
    return SwCompToEcuMapping_component.class;
  }

  /**
   * Creates an entity of existing row
   */
  @Deprecated
  public SwCompToEcuMapping_component(TresosDB tresosDB, long id) {
    // Both fields must be set before dbLoad, which throws if the id is negative or the database is
    // null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Creates an entity by parsing a row in the ResultSet
   */
  @Deprecated
  public SwCompToEcuMapping_component(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // dbLoad(result, attributes) only validates the id and database and clears custom attributes;
    // it reads no column from the row.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Sets the TresosDB that this object is part of. Call dbSave(TresosDB) to add entities.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // An identical database is a no-op, so repeated calls, such as those from
    // nonRecursiveSetSwcToEcuMapping with the parent's TresosDB, skip the base class entirely.
    if (m_tresosDB == tresosDB) {
      return; // no changes
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all SwCompToEcuMapping_component entities which are found in the
   * DB.
   */
  public static LinkedHashSet<ISwCompToEcuMapping_component> dbClassLoadSwCompToEcuMapping_component(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The prepared statement is cached in the accessor under a fixed name and built on first use,
    // so later calls reuse it.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SwCompToEcuMapping_component_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SwCompToEcuMapping_component_selectIds",
          accessor.createSelectIds("SYS_SwCompToEcuMapping_component", "ID", null, null));
    }
    // Passes null attributes, so each row becomes an unloaded entity keyed only by its id, and no
    // referring ids are collected.
    return dbClassLoadSwCompToEcuMapping_component(tresosDB, selectIds, null, recurse);
  }

  /**
   * Creates a SwCompToEcuMapping_component entity of an existing row with given oid
   */
  public static ISwCompToEcuMapping_component dbClassLoadSwCompToEcuMapping_component(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    // Builds the select-by-id statement on each call; its parameter 1 is the id bound below.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("SwCompToEcuMapping_component_selectClassById",
      accessor.createSelectRowById("SYS_SwCompToEcuMapping_component", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // A failure to bind the id is queued on the database rather than thrown, and the caller gets
      // null, the same result as for an id with no row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISwCompToEcuMapping_component> loadedClasses = dbClassLoadSwCompToEcuMapping_component(tresosDB, selectClassById, null, recurse); 
    // Returns the first entity of the ordered set, or null when nothing was loaded.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<ISwCompToEcuMapping_component> dbClassLoadSwCompToEcuMapping_component(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Delegates with no referring-id list, so the last result column is not read.
    return dbClassLoadSwCompToEcuMapping_component(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Creates SwCompToEcuMapping_component objects for all rows returned by given statement.
   * @param attributes List of column names which are set. If attributes = null, creates an unloaded entity and registers it to the cache
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<ISwCompToEcuMapping_component> dbClassLoadSwCompToEcuMapping_component(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse, List<Pair<Long, ISwCompToEcuMapping_component>> referingIds) {
    // This set is returned even on failure, holding whatever rows were converted before the error;
    // a failed query and an empty one differ only by the queued errors.
    LinkedHashSet<ISwCompToEcuMapping_component> classes = new LinkedHashSet<ISwCompToEcuMapping_component>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query execution and row iteration run while holding the accessor's monitor, the same lock
      // the dbLoad and dbSet methods in this class take, so they do not interleave with those
      // blocks.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result set is treated as no rows.
        if (result == null) {
          return classes;
        }
        // When referring ids are wanted, the last column of each row is read as the id of the
        // entity that points at the loaded one; -1 is a placeholder that is never read, because
        // the same null check guards its use.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // Rows the factory method cannot convert yield null and are skipped, so the set can hold
          // fewer entries than the result has rows.
          ISwCompToEcuMapping_component o = dbClassLoadCreateClassSwCompToEcuMapping_component(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // Example: a join row whose last column is 42 adds the pair (42, o); the dbLoad*
            // methods then look up entity 42 in the cache and store o in its reference field.
            referingIds.add(new Pair<Long, ISwCompToEcuMapping_component>(new Long(
                result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Deep loading happens after the lock is released and the result closed, loading every
      // reference of each new entity through dbLoadReferenced.
      if (recurse) {
        for (ISwCompToEcuMapping_component o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // SQL errors from metadata, iteration or close are queued, and the entities collected so far
      // are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }
  
  private static ISwCompToEcuMapping_component dbClassLoadCreateClassSwCompToEcuMapping_component(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 is taken as the row's ID.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A cache hit returns the existing instance, so one database row maps to one Java object and
      // a row already in memory is not rebuilt from this result.
      ISwCompToEcuMapping_component o = (ISwCompToEcuMapping_component) accessor.getPersistentEntityCache().getEntity(
          SwCompToEcuMapping_component.class, id);
      if (o == null) {
        // With no attribute list the entity is built from its id alone; otherwise the row
        // constructor is used. Either way the new entity is registered in the cache before being
        // returned.
        if (attributes == null) {
          o = new SwCompToEcuMapping_component(tresosDB, id);
        } else {
          o = new SwCompToEcuMapping_component(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
      // The SQL failure is queued and null is returned, which the row loop above skips.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Checks that id and TresosDB are set and resets the custom attributes
   */
  public boolean dbLoad() throws TresosDBException {
    // Delegates with no row and no attribute list.
    return dbLoad(null, null);
  }

  /**
   * Checks that id and TresosDB are set and resets the custom attributes
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both checks throw TresosDBException with CODE_INVALID_PARAMETER: an entity needs a
    // non-negative id and a database before it can load.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");  
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");  
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Custom attributes are reset to null under the accessor lock; the row and attribute list are
    // not consulted, so once the checks pass the result is true.
    synchronized(accessor) {
      m_customAttributes = null;
    }
    return true;
  }

  public void dbLoadReferenced() throws TresosDBException {
    // Loads the four references in turn with recurse=false; a reference whose class-wide loaded
    // flag is already set costs only a cache check.
    dbLoadSoftwareComposition(false);
    dbLoadTargetComponentPrototype(false);
    dbLoadComponentPrototype(false);
    dbLoadSwcToEcuMapping(false);
  }

  /**
   * Saves entity to DB if it is already persistent. Convenience method.
   */
  public void dbSave() throws TresosDBException {
    // Saves only when the entity already belongs to a database and has an id; a detached or
    // never-saved entity is left untouched, and dbSave(TresosDB) must be used to create its row.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Saves entity to DB setting tresosDB as parent for this object
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Uses DB_SAVE_BOTH, so a new entity gets its row and then its associations.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves entity to DB, refs selects which parts are saved
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // When the inherited m_dbLoop flag is set, the save is skipped entirely.
    if (m_dbLoop) {
      return;
    }
    // An entity that already has a row in one TresosDB cannot be saved into a different one; a
    // detached entity or one without an id may take the new database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB &&
        m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must carry at least one bit of DB_SAVE_BOTH; zero, or only bits outside that mask, is
    // rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An already persistent entity that is passed a database again only gets its associations
    // rewritten when refs is exactly DB_SAVE_ASSOCIATIONS; any other value returns here, so its
    // row is not inserted twice.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // A null argument means the current database; a non-null one is adopted before the parent
    // check below.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // check that parent is saved
    final IEntity parentEntity = (IEntity) modelGetParent();
    // The parent mapping must already live in the same database, so a parent has to be saved
    // before its components; a component without a parent skips this check.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is active, and only the transaction opened here is
    // committed or rolled back, leaving an outer caller's transaction under the caller's control.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // An associations-only save needs an existing row, because every association write binds
        // m_dbId.
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
        dbSaveTargetComponentPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcToEcuMapping(DB_SAVE_ASSOCIATIONS);
      } else {
        if (m_dbId < 0) {
          // New entities get a row with no explicit columns; the database supplies the ID, which
          // queryId then reads.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwCompToEcuMapping_component_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("SwCompToEcuMapping_component_insertSingleAttributes",
                accessor.createInsertRow("SYS_SwCompToEcuMapping_component", null, new String[] {}));
            }

            // Exactly one inserted row counts as success. Example: an update count of 0 queues
            // FAILED_UPDATE and returns; the finally block then sees the transaction opened here
            // still active and rolls it back, leaving m_dbId at its negative value.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                    this.getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated ID becomes m_dbId, which every later statement for this entity binds.
            m_dbId = accessor.queryId();
          } catch(TresosDBException e) {
            // queue error
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // Custom attributes and the cache entry are added only after the row exists, so both can
          // use the new id.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);

          // Associations are written only if refs includes the DB_SAVE_ASSOCIATIONS bit; single
          // references that are null are skipped by the dbSaveX methods.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
            dbSaveTargetComponentPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveSwcToEcuMapping(DB_SAVE_ASSOCIATIONS);
          }
        }
      }
      // Committing here ends the transaction, so the finally block below does nothing on success.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } finally {
      // After a commit this does nothing; after an early return or exception it rolls back the
      // transaction this call opened.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Deletes current instance from DB and resets the instance. Sets m_tresosDB = null and m_dbId = -1.
   */
  public void dbDelete() throws TresosDBException {
    // Deleting a detached entity is a no-op.
    if (!dbIsPersistent()) {
      return;
    }

    // References are cleared while the row still exists: the single reference columns are set to
    // NULL and the component prototype link rows are deleted. Clearing the parent last calls
    // dbUnsetSwcToEcuMapping, which itself calls dbDelete.
    unsetAllSoftwareComposition();
    unsetAllTargetComponentPrototype();
    unsetAllComponentPrototype();
    unsetAllSwcToEcuMapping();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      // Trace: with a parent set, unsetAllSwcToEcuMapping nulls the field and calls dbDelete
      // again; that nested call finds the other references already cleared, deletes the row and
      // sets m_tresosDB to null, so this outer call stops here.
      return;
    }
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwCompToEcuMapping_component_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SwCompToEcuMapping_component_removeSingleAttributes", 
            accessor.deleteRowById("SYS_SwCompToEcuMapping_component", "ID"));
        }
        // Parameter 1 is the row's ID.
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch(TresosDBException e1) {
        // queue error
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch(SQLException e) {
      // An SQL failure while binding is queued, not thrown.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Cache removal and the reset below run after the delete attempt whether or not the statement
    // succeeded, since its failures are only queued.
    accessor.getPersistentEntityCache().removeEntity(this);
    // clean up
    m_tresosDB = null; // -> dbIsPersistent() returns false
    // -1 is the no-row marker that dbLoad and dbSave test with m_dbId < 0.
    m_dbId = -1;
  }

  /**
   * Convenience method which returns the parent factory
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Every entity of this type reports the shared factory singleton, whose model type keys the
    // attribute definitions at the end of the class.
    return TresosDBFactory.getInstance();
  }


  /**
   * Single reference stored in the SwCompToEcuMapping_component_SoftwareComposition_ID column;
   * null means unset, and dbLoadSoftwareComposition loads it lazily.
   */
  private ISoftwareComposition m_softwareComposition = null;

  protected void setSoftwareComposition_(ISoftwareComposition softwareComposition) {
    // Protected wrapper around the public setter, with the same checks and database writes.
    setSoftwareComposition(softwareComposition);
  }

  protected SoftwareComposition getSoftwareComposition_() {
    dbLoadSoftwareComposition(false);
    checkSoftwareComposition();
    // Returns the implementation type; the cast throws ClassCastException if the reference is some
    // other ISoftwareComposition implementation.
    return (SoftwareComposition)m_softwareComposition;
  }

  @Override
  public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
    // The reference is loaded first so the equality test compares against the stored value instead
    // of an unloaded null; setting the same value again writes nothing.
    dbLoadSoftwareComposition(false);
     if (m_softwareComposition == softwareComposition) {
      return;
    }

    // checks for invalid references
    checkSetSoftwareComposition(softwareComposition);

    // ask old value to let go first and then set new value
    if (m_softwareComposition != null) {
      // The old link is cleared before the field changes; dbUnsetSoftwareComposition writes NULL
      // only if m_dbIsSetSoftwareComposition records that a value was written.
      dbUnsetSoftwareComposition(m_softwareComposition );
    }
    m_softwareComposition = softwareComposition;
    if (m_softwareComposition != null) {
      // Writing the new value throws CODE_STATE if this entity is persistent and the new target is
      // not; the field already holds the new value at that point.
      dbSetSoftwareComposition(m_softwareComposition );
    }
  }
  private void checkSetSoftwareComposition(ISoftwareComposition arObject) throws TresosDBException {
    // Null and references where either side has no database pass; only two different non-null
    // databases are rejected.
    if (arObject == null) {
      return;
    }
    if (dbGetTresosDB() != null && arObject.dbGetTresosDB() != null &&
      dbGetTresosDB() != arObject.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  protected void unsetAllSoftwareComposition() throws TresosDBException {
    // Used by dbDelete to clear the column before the row is removed.
    setSoftwareComposition(null);
  }
  /**
   * Returns this element's reference to softwareComposition. If this element has a parent,
   * this may return null to indicate that this element has not been resolved.
   * @return softwareComposition
   */
  @Override 
  public ISoftwareComposition getSoftwareComposition() throws TresosDBException {
    // Because the check drops a target that is no longer persistent, this getter can return null
    // even after a value was set.
    dbLoadSoftwareComposition(false);
    checkSoftwareComposition();
    return m_softwareComposition;
  }
  /**
   * Returns true if this element's reference to softwareComposition is valid.
   * @return true if getSoftwareComposition returns a non-null value.
   */
  @Override 
  public boolean isSoftwareCompositionValid() throws TresosDBException {
    dbLoadSoftwareComposition(false);
    checkSoftwareComposition();
    return this.m_softwareComposition != null;
  }
  
  
  /**
   * Returns true if the associated element is optional. 
   * Mandatory element shall be created.
   * @return true if the associated element is optional.
   */
  @Override
  public boolean isSoftwareCompositionOptional() {
    return false;
  }
  
  /**
   * If this entity is persistent but its target has lost persistence, the setter with null clears
   * the field and writes NULL to the column.
   */
  private void checkSoftwareComposition() throws TresosDBException {
    if (dbIsPersistent() && m_softwareComposition != null &&
        !m_softwareComposition.dbIsPersistent()) {
      // referenced entity is not persistent anymore, probably it has been
      // deleted from the DB
      setSoftwareComposition(null);
    }
  }

  private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
    dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
  }

  /**
   * True when the column is known to hold the current reference's id, either after a write here or
   * after dbLoadSoftwareComposition filled the field from the database; it suppresses repeated
   * updates.
   */
  private boolean m_dbIsSetSoftwareComposition = false;

  private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref) throws TresosDBException {
    // Does nothing for a detached entity; the value is written later by dbSave through
    // dbSaveSoftwareComposition.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!softwareComposition.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwCompToEcuMapping_component", "softwareComposition", getNearestIdentifiableAsPath(),
              "ISoftwareComposition"));
        }
        // Only the first write after an unset issues an UPDATE. Example: setting A writes A's id
        // and raises the flag; a later dbSave calling this again with A finds the flag set and
        // skips the statement.
        if (!m_dbIsSetSoftwareComposition) {
          long otherId = softwareComposition.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbSetSoftwareComposition");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbSetSoftwareComposition",
                accessor.createUpdateRow("SYS_SwCompToEcuMapping_component", "ID", null,
                new String[] { "SwCompToEcuMapping_component_SoftwareComposition_ID" }));
            }
            // Parameter 1 is the new column value and parameter 2 selects the row by ID.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // Only success raises the flag; SQL or database errors are queued and leave it false,
            // so a later save tries again.
            m_dbIsSetSoftwareComposition = true;
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetSoftwareComposition(ISoftwareComposition softwareComposition) {
    // Issues the NULL update only when a value was recorded as written; the flag is cleared in
    // every case, including for a detached entity.
    if (dbIsPersistent() && m_dbIsSetSoftwareComposition) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbSetSoftwareComposition");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbSetSoftwareComposition",
              accessor.createUpdateRow("SYS_SwCompToEcuMapping_component", "ID", null,
              new String[] { "SwCompToEcuMapping_component_SoftwareComposition_ID" }));
          }
          // Writes SQL NULL, typed as INTEGER, into the reference column of this row.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSoftwareComposition = false;
  }

  /**
   * Loads this reference for every SwCompToEcuMapping_component at once: one join query returns
   * each referenced SoftwareComposition with the id of the row pointing to it, and each pair is
   * written into the matching cached instance. Slot 0 of the class-wide loaded flags records that
   * this was done.
   */
  protected void dbLoadSoftwareComposition(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Without recurse, a set flag means all instances are already filled, so nothing is
        // queried; recurse forces the query so the referenced entities are deep-loaded.
        if (!recurse && cache.isLoaded(dbGetType(), 0)) {
          return;
        }
        // Columns fetched for each referenced entity besides its id, passed both to the join query
        // and to the row conversion.
        List<String> dbLoadAttributesSoftwareComposition = java.util.Arrays.asList(
          new String[] { // columns needed to load the referenced entities
            "category",
            "shortName",
            "uuid"
        });
        PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbLoadSoftwareComposition");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbLoadSoftwareComposition",
              accessor.createSelectIdsFromJoin("SYS_SoftwareComposition", "ID", null,
                "SYS_SwCompToEcuMapping_component", "ID",
                "SwCompToEcuMapping_component_SoftwareComposition_ID", dbLoadAttributesSoftwareComposition.
                toArray(new String[dbLoadAttributesSoftwareComposition.size()])));
          }
          // Filled with (referring id, loaded composition) pairs taken from the last result
          // column.
          List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
          SoftwareComposition.dbClassLoadSoftwareComposition(
            m_tresosDB, query, dbLoadAttributesSoftwareComposition, recurse, referencedIds);
          // This entity's field is cleared first, so an entity with no join row ends up null
          // instead of keeping a stale value.
          m_softwareComposition = null;
          boolean isDbClassLoadSwCompToEcuMapping_component = false;
          for (Pair<Long, ISoftwareComposition> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwCompToEcuMapping_component other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
            // On the first cache miss all entities of this class are registered unloaded, then the
            // lookup is retried once; the flag keeps later misses from triggering another full
            // load. Example: pairs (7, A) and (9, B) with neither cached load all ids once at id
            // 7; if 9 is still absent afterwards, B is skipped.
            if (other == null && !isDbClassLoadSwCompToEcuMapping_component) {
              dbClassLoadSwCompToEcuMapping_component(m_tresosDB, false);
              isDbClassLoadSwCompToEcuMapping_component = true;
              other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
            }
            // The pair's composition is stored and the set flag raised on the referring instance,
            // which may be this one or another cached one.
            if (other instanceof SwCompToEcuMapping_component) {
              ((SwCompToEcuMapping_component)other).m_softwareComposition = referencedId.getLast();
              ((SwCompToEcuMapping_component)other).m_dbIsSetSoftwareComposition = true;
            }
          }
          // Marked loaded only after the query succeeded; a TresosDBException skips this line, so
          // the next call queries again.
          cache.setLoaded(dbGetType(), 0);
        } catch(TresosDBException e) {
          // queue error
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Used by dbSave; writes only non-null references of a persistent entity, with the set flag
   * preventing a duplicate update.
   */
  protected void dbSaveSoftwareComposition(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_softwareComposition != null) {
      dbSetSoftwareComposition(m_softwareComposition, ref);
    }
  }


  /**
   * Second single reference, stored in the
   * SwCompToEcuMapping_component_TargetComponentPrototype_ID column and handled like
   * softwareComposition but with cache slot 1.
   */
  private IComponentPrototype m_targetComponentPrototype = null;

  protected void setTargetComponentPrototype_(IComponentPrototype targetComponentPrototype) {
    setTargetComponentPrototype(targetComponentPrototype);
  }

  protected ComponentPrototype getTargetComponentPrototype_() {
    dbLoadTargetComponentPrototype(false);
    checkTargetComponentPrototype();
    return (ComponentPrototype)m_targetComponentPrototype;
  }

  @Override
  public void setTargetComponentPrototype(IComponentPrototype targetComponentPrototype) throws TresosDBException {
    // As for the composition, loading precedes the equality check, and the old link is cleared
    // before the new one is written.
    dbLoadTargetComponentPrototype(false);
     if (m_targetComponentPrototype == targetComponentPrototype) {
      return;
    }

    // checks for invalid references
    checkSetTargetComponentPrototype(targetComponentPrototype);

    // ask old value to let go first and then set new value
    if (m_targetComponentPrototype != null) {
      dbUnsetTargetComponentPrototype(m_targetComponentPrototype );
    }
    m_targetComponentPrototype = targetComponentPrototype;
    if (m_targetComponentPrototype != null) {
      dbSetTargetComponentPrototype(m_targetComponentPrototype );
    }
  }
  private void checkSetTargetComponentPrototype(IComponentPrototype arObject) throws TresosDBException {
    // Rejects only a target held by a different non-null database.
    if (arObject == null) {
      return;
    }
    if (dbGetTresosDB() != null && arObject.dbGetTresosDB() != null &&
      dbGetTresosDB() != arObject.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  protected void unsetAllTargetComponentPrototype() throws TresosDBException {
    setTargetComponentPrototype(null);
  }
  /**
   * Returns this element's reference to targetComponentPrototype. If this element has a parent,
   * this may return null to indicate that this element has not been resolved.
   * @return targetComponentPrototype
   */
  @Override 
  public IComponentPrototype getTargetComponentPrototype() throws TresosDBException {
    // May return null after a set if the target has since lost persistence, because
    // checkTargetComponentPrototype clears it.
    dbLoadTargetComponentPrototype(false);
    checkTargetComponentPrototype();
    return m_targetComponentPrototype;
  }
  /**
   * Returns true if this element's reference to targetComponentPrototype is valid.
   * @return true if getTargetComponentPrototype returns a non-null value.
   */
  @Override 
  public boolean isTargetComponentPrototypeValid() throws TresosDBException {
    dbLoadTargetComponentPrototype(false);
    checkTargetComponentPrototype();
    return this.m_targetComponentPrototype != null;
  }
  
  
  /**
   * Returns true if the associated element is optional. 
   * Mandatory element shall be created.
   * @return true if the associated element is optional.
   */
  @Override
  public boolean isTargetComponentPrototypeOptional() {
    // Like softwareComposition, this reference is reported as mandatory.
    return false;
  }
  
  private void checkTargetComponentPrototype() throws TresosDBException {
    if (dbIsPersistent() && m_targetComponentPrototype != null &&
        !m_targetComponentPrototype.dbIsPersistent()) {
      // referenced entity is not persistent anymore, probably it has been
      // deleted from the DB
      setTargetComponentPrototype(null);
    }
  }

  private void dbSetTargetComponentPrototype(IComponentPrototype targetComponentPrototype) throws TresosDBException {
    dbSetTargetComponentPrototype(targetComponentPrototype, DB_SAVE_BOTH);
  }

  /**
   * Tracks whether the target column holds the current reference; raised by a successful update or
   * by dbLoadTargetComponentPrototype.
   */
  private boolean m_dbIsSetTargetComponentPrototype = false;

  private void dbSetTargetComponentPrototype(IComponentPrototype targetComponentPrototype, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!targetComponentPrototype.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwCompToEcuMapping_component", "targetComponentPrototype", getNearestIdentifiableAsPath(),
              "IComponentPrototype"));
        }
        // The UPDATE runs once per set value; repeated saves of an unchanged reference find the
        // flag and skip it.
        if (!m_dbIsSetTargetComponentPrototype) {
          long otherId = targetComponentPrototype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbSetTargetComponentPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbSetTargetComponentPrototype",
                accessor.createUpdateRow("SYS_SwCompToEcuMapping_component", "ID", null,
                new String[] { "SwCompToEcuMapping_component_TargetComponentPrototype_ID" }));
            }
            // Parameter order matches the composition update: value first, row ID second.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetTargetComponentPrototype = true;
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetTargetComponentPrototype(IComponentPrototype targetComponentPrototype) {
    // Skips the NULL write when nothing was recorded, but the flag is reset regardless.
    if (dbIsPersistent() && m_dbIsSetTargetComponentPrototype) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbSetTargetComponentPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbSetTargetComponentPrototype",
              accessor.createUpdateRow("SYS_SwCompToEcuMapping_component", "ID", null,
              new String[] { "SwCompToEcuMapping_component_TargetComponentPrototype_ID" }));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetTargetComponentPrototype = false;
  }

  /**
   * Same join-and-distribute loading as the composition, against SWC_ComponentPrototype and cache
   * slot 1.
   */
  protected void dbLoadTargetComponentPrototype(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 1)) {
          return;
        }
        List<String> dbLoadAttributesTargetComponentPrototype = java.util.Arrays.asList(
          new String[] { // columns needed to load the referenced entities
            "category",
            "shortName",
            "uuid"
        });
        PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbLoadTargetComponentPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbLoadTargetComponentPrototype",
              accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null,
                "SYS_SwCompToEcuMapping_component", "ID",
                "SwCompToEcuMapping_component_TargetComponentPrototype_ID", dbLoadAttributesTargetComponentPrototype.
                toArray(new String[dbLoadAttributesTargetComponentPrototype.size()])));
          }
          List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
          ComponentPrototype.dbClassLoadComponentPrototype(
            m_tresosDB, query, dbLoadAttributesTargetComponentPrototype, recurse, referencedIds);
          // Cleared before distribution, so an entity without a target row reads null.
          m_targetComponentPrototype = null;
          boolean isDbClassLoadSwCompToEcuMapping_component = false;
          for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwCompToEcuMapping_component other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
            // At most one full load of the class per call, triggered by the first id not yet in
            // the cache.
            if (other == null && !isDbClassLoadSwCompToEcuMapping_component) {
              dbClassLoadSwCompToEcuMapping_component(m_tresosDB, false);
              isDbClassLoadSwCompToEcuMapping_component = true;
              other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwCompToEcuMapping_component) {
              ((SwCompToEcuMapping_component)other).m_targetComponentPrototype = referencedId.getLast();
              ((SwCompToEcuMapping_component)other).m_dbIsSetTargetComponentPrototype = true;
            }
          }
          // Slot 1 is set only on success.
          cache.setLoaded(dbGetType(), 1);
        } catch(TresosDBException e) {
          // queue error
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Called from dbSave with the requested refs; null targets are skipped.
   */
  protected void dbSaveTargetComponentPrototype(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_targetComponentPrototype != null) {
      dbSetTargetComponentPrototype(m_targetComponentPrototype, ref);
    }
  }


  /**
   * Many-valued reference kept as an ordered set; each member corresponds to one row in
   * REF_SwCompToEcuMapping_component_componentPrototype. unsetAllComponentPrototype sets it to
   * null, and the next dbLoadComponentPrototype call makes it non-null again.
   */
  private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;

  protected void setComponentPrototypes_(java.util.Set<IComponentPrototype> componentPrototypes) {
    // Replaces the whole collection: each current member is removed with its own link-row delete,
    // then each new member is added; a null argument just empties the collection.
    Set<? extends IComponentPrototype> entities = getComponentPrototypes();
    if (entities != null) {
      // Iterates over a copy because getComponentPrototypes returns a read-only view of
      // m_componentPrototypes and removeComponentPrototype changes that set; removing while
      // iterating the view would raise ConcurrentModificationException.
      for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities)) {
        removeComponentPrototype(entity);
      }
    }
    if (componentPrototypes != null) {
      for (IComponentPrototype entity : componentPrototypes) {
        addComponentPrototype(entity);
      }
    }
  }

  protected java.util.LinkedHashSet<ComponentPrototype> getComponentPrototypes_() {
    dbLoadComponentPrototype(false);
    checkComponentPrototype();
    // Returns the internal set itself; changing it directly skips the link-row writes that add and
    // remove perform.
    return (LinkedHashSet)m_componentPrototypes;
  }

  @Override
  public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
    // Null is rejected by the assertion before any loading.
    Assert.assertNotNull("componentPrototype", componentPrototype);
    // Loading leaves a non-null set; a prototype already present returns without touching the
    // database.
    dbLoadComponentPrototype(false);
    if (m_componentPrototypes.contains(componentPrototype)) {
      return;
    }
    
    // checks for invalid references
    checkAddComponentPrototype(componentPrototype);

    // The member joins the set before its link row is inserted; dbSetComponentPrototype throws
    // CODE_STATE if this entity is persistent and the prototype is not.
    m_componentPrototypes.add(componentPrototype);
    dbSetComponentPrototype(componentPrototype);
  }
  private void checkAddComponentPrototype(IComponentPrototype arObject) throws TresosDBException {
    // There is no null short-cut here, unlike the single-reference checks, because
    // addComponentPrototype asserts non-null first.
    if (dbGetTresosDB() != null && arObject.dbGetTresosDB() != null &&
      dbGetTresosDB() != arObject.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  @Override
  public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
    Assert.assertNotNull("componentPrototype", componentPrototype);
    dbLoadComponentPrototype(false);
    // Removing a prototype that is not in the set is a no-op.
    if (!m_componentPrototypes.contains(componentPrototype)) {
      return;
    }

    m_componentPrototypes.remove(componentPrototype);
    // The link row is deleted only if it was recorded as written and both sides are persistent.
    dbUnsetComponentPrototype(componentPrototype);
  }
  protected void unsetAllComponentPrototype() throws TresosDBException {
    // The field is nulled before the database delete, and all link rows of this entity are removed
    // in one statement instead of one per member.
    Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
    m_componentPrototypes = null;
    dbUnsetComponentPrototype(componentPrototypes);
  }
  /**
   * Returns this element's reference to componentPrototype. If this element has a parent,
   * this may return null to indicate that this element has not been resolved.
   */
  @Override 
  public java.util.Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException {
    dbLoadComponentPrototype(false);
    checkComponentPrototype();
    // Returns a read-only view; callers must use addComponentPrototype and
    // removeComponentPrototype to change membership.
    return Collections.unmodifiableSet(m_componentPrototypes);
  }
  /**
   * Prototypes that are no longer persistent are gathered first and removed afterwards, because
   * removing while iterating m_componentPrototypes would fail; the HashSet is created only when
   * one is found.
   */
  private void checkComponentPrototype() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IComponentPrototype> dangling = null;

      // Remove dangling entities internally, user doesn't need to check
      // if referenced entity is in DB
      for (IComponentPrototype componentPrototype : m_componentPrototypes) {
        if (!componentPrototype.dbIsPersistent()) {
          // referenced entity is not persistent anymore, probably it has been deleted
          // from the DB
          if (dangling == null) {
            dangling = new HashSet<IComponentPrototype>();
          }
          dangling.add(componentPrototype);
        }
      }
      if (dangling != null) {
        // Dangling members leave the in-memory set, then their link rows are purged by one
        // statement keyed on this entity's id, and their write records are cleared.
        m_componentPrototypes.removeAll(dangling);
        dbUnsetComponentPrototypes_Dangling(dangling);
      }
    }
  }
  /**
   * Returns true if the associated element is optional. 
   * @return true if the associated element is optional.
   */
  @Override
  public boolean isComponentPrototypeOptional() {
    // Optional, unlike the two single references.
    return true;
  }

  private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
    dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
  }

  /**
   * Records which members have a link row in the database: an add writes a row only for prototypes
   * not yet recorded here, and a single unset deletes only rows recorded here.
   * dbLoadComponentPrototype records every loaded member.
   */
  private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);

  private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!componentPrototype.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwCompToEcuMapping_component", "componentPrototype", getNearestIdentifiableAsPath(),
              "IComponentPrototype"));
        }
        // Example: adding prototype P with id 15 to entity 3 inserts the row (3, 15) and records
        // P; a later dbSave finds P recorded and inserts nothing.
        if (!m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
          long otherId = componentPrototype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbSetComponentPrototype");
          try {
            if (query == null) {
                query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbSetComponentPrototype",
                  accessor.createInsertRow("REF_SwCompToEcuMapping_component_componentPrototype",
                  null, new String[] { "ID",
                  "SwCompToEcuMapping_component_ComponentPrototype_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetComponentPrototypes.add(componentPrototype);
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
    // Requires the prototype to be persistent too, since its id is bound as the second key of the
    // delete.
    if (dbIsPersistent() && componentPrototype.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbUnSetComponentPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbUnSetComponentPrototype",
                accessor.deleteRowById2("REF_SwCompToEcuMapping_component_componentPrototype", "ID",
                "SwCompToEcuMapping_component_ComponentPrototype_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, componentPrototype.dbGetId());
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The record is dropped even when no delete ran.
    m_dbIsSetComponentPrototypes.remove(componentPrototype);
  }

  /**
   * Takes the dangling set only to clear their records; the statement itself binds just this
   * entity's id.
   */
  private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbUnSetComponentPrototypes_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbUnSetComponentPrototypes_Dangling",
              accessor.deleteRowByExclusionSelect("REF_SwCompToEcuMapping_component_componentPrototype",
                "ID", "SwCompToEcuMapping_component_ComponentPrototype_ID",
              "SWC_ComponentPrototype", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetComponentPrototypes.removeAll(dangling);
  }

  /**
   * Removes every link row of this entity by its id, then forgets the records of the given
   * members; a null set skips only the record cleanup.
   */
  private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbUnSetAllComponentPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbUnSetAllComponentPrototype",
              accessor.deleteRowById("REF_SwCompToEcuMapping_component_componentPrototype", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (componentPrototypes != null) {
      for (IComponentPrototype componentPrototype : componentPrototypes) {
        m_dbIsSetComponentPrototypes.remove(componentPrototype);
      }
    }
  }

  /**
   * Fills the collection of every cached instance from one join over the link table and marks slot
   * 2. Unlike the single references, members are appended rather than replaced, and the set is
   * non-null on return even for a detached entity.
   */
  protected void dbLoadComponentPrototype(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // When slot 2 is set, a plain call only makes sure the set exists; a recursive call
        // discards this entity's set and queries again so the prototypes are deep-loaded.
        if (cache.isLoaded(dbGetType(), 2)) {
          if (!recurse) {
            if (m_componentPrototypes == null) {
              m_componentPrototypes = new LinkedHashSet<IComponentPrototype>(); 
            }
            return;
          } else {
            // need to reload due to deep load. Reset the value
            m_componentPrototypes = null;
          }
        }
        List<String> dbLoadAttributesComponentPrototype = java.util.Arrays.asList(
          new String[] { // columns needed to load the referenced entities
            "category",
            "shortName",
            "uuid"
        });
        PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbLoadComponentPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbLoadComponentPrototype",
              accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null,
                "REF_SwCompToEcuMapping_component_componentPrototype", "ID",
                "SwCompToEcuMapping_component_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.
                toArray(new String[dbLoadAttributesComponentPrototype.size()])));
          }
          List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
          ComponentPrototype.dbClassLoadComponentPrototype(
            m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
          boolean isDbClassLoadSwCompToEcuMapping_component = false;
          for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwCompToEcuMapping_component other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
            // Same single full class load on the first cache miss as for the single references.
            if (other == null && !isDbClassLoadSwCompToEcuMapping_component) {
              dbClassLoadSwCompToEcuMapping_component(m_tresosDB, false);
              isDbClassLoadSwCompToEcuMapping_component = true;
              other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
            }
            // The referring instance gets a set if it has none, and the prototype is added both to
            // its members and to its write records, so a later add of the same prototype writes
            // nothing; LinkedHashSet makes loading the same pair again a no-op.
            if (other != null) {
              if (((SwCompToEcuMapping_component)other).m_componentPrototypes == null) {
                ((SwCompToEcuMapping_component)other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
              }
              ((SwCompToEcuMapping_component)other).m_componentPrototypes.add(referencedId.getLast());
              ((SwCompToEcuMapping_component)other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
            }
          }
          // Set only when loading succeeded.
          cache.setLoaded(dbGetType(), 2);
        } catch(TresosDBException e) {
          // queue error
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Ensures the set is non-null on return, including after unsetAllComponentPrototype or a
    // failed load, so add, remove and the getters can dereference it.
    if (m_componentPrototypes == null) {
      m_componentPrototypes = new LinkedHashSet<IComponentPrototype>(); 
    }
  }

  /**
   * Writes a link row for each member not yet recorded; a null set is replaced by an empty one.
   */
  protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_componentPrototypes != null) {
        for (IComponentPrototype o : m_componentPrototypes) {
          dbSetComponentPrototype(o, ref);
        }
      } else {
        m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
      }
    }
  }


  /**
   * Parent mapping; dbSetSwcToEcuMapping writes nothing for it, and clearing it deletes this
   * entity from the database.
   */
  private ISwcToEcuMapping m_swcToEcuMapping = null;

  protected void setSwcToEcuMapping_(ISwcToEcuMapping swcToEcuMapping) {
    setSwcToEcuMapping(swcToEcuMapping);
  }

  protected SwcToEcuMapping getSwcToEcuMapping_() {
    // Unlike the other getters, no persistence check follows the load.
    dbLoadSwcToEcuMapping(false);
    return (SwcToEcuMapping)m_swcToEcuMapping;
  }

  /**
   * Sets the parent mapping after checking the new value.
   */
  @Override
  public void setSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException {
    dbLoadSwcToEcuMapping(false);
     // An equal value returns early after loading.
     if (m_swcToEcuMapping == swcToEcuMapping) {
      return;
    }

    // checks for invalid references
    checkSetSwcToEcuMapping(swcToEcuMapping);
    // Validation happens only in this method; nonRecursiveSetSwcToEcuMapping is public and runs
    // without these checks.
    nonRecursiveSetSwcToEcuMapping(swcToEcuMapping);
  }

  /**
   * Moves this component between parents, updating the old and new parent's component collections
   * through nonRecursiveRemoveComponent and nonRecursiveAddComponent; only parents of the
   * implementation class SwcToEcuMapping are updated this way.
   */
  public void nonRecursiveSetSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException {
    dbLoadSwcToEcuMapping(false);
    if (m_swcToEcuMapping == swcToEcuMapping) {
      return;
    }
    ISwcToEcuMapping old = m_swcToEcuMapping;
    // The old parent drops this component from its collection before the field changes.
    if (old instanceof SwcToEcuMapping) {
      ((SwcToEcuMapping) old).nonRecursiveRemoveComponent(this);
    }
    // Clearing the parent nulls the field first, so the dbDelete reached through
    // dbUnsetSwcToEcuMapping sees no parent, and then detaches the entity from its database.
    if (swcToEcuMapping == null) {
      m_swcToEcuMapping = null;
      dbUnsetSwcToEcuMapping(old);
      dbSetTresosDB(null);
    }
    // For a null argument this assigns null again and the block below is skipped.
    m_swcToEcuMapping = swcToEcuMapping;
    if (m_swcToEcuMapping != null) {
      if (m_swcToEcuMapping instanceof SwcToEcuMapping) {
        ((SwcToEcuMapping) m_swcToEcuMapping).nonRecursiveAddComponent(this);
      }
      // A new parent makes this entity adopt the parent's TresosDB; the following
      // dbSetSwcToEcuMapping call has an empty body.
      dbSetTresosDB(m_swcToEcuMapping.dbGetTresosDB());
      dbSetSwcToEcuMapping(m_swcToEcuMapping );
    }
  }
  private void checkSetSwcToEcuMapping(ISwcToEcuMapping arObject) throws TresosDBException {
    // Null passes; the removal path is in nonRecursiveSetSwcToEcuMapping.
    if (arObject == null) {
      return;
    }
    // a persistent entity without parent is a root and cannot get a parent
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // Also rejects a parent held by a different database.
    if (dbGetTresosDB() != null && arObject.dbGetTresosDB() != null &&
      dbGetTresosDB() != arObject.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  protected void unsetAllSwcToEcuMapping() throws TresosDBException {
    // Called by dbDelete; when a parent is set, this leads back into dbDelete through
    // dbUnsetSwcToEcuMapping.
    setSwcToEcuMapping(null);
  }
  /**
   * Returns the parent mapping. Parent can be null.
   */
  @Override 
  public ISwcToEcuMapping getSwcToEcuMapping() throws TresosDBException {
    dbLoadSwcToEcuMapping(false);
    return m_swcToEcuMapping;
  }
  @Override 
  public boolean isSwcToEcuMappingValid() throws TresosDBException {
    // Valid means a parent is loaded or set.
    return getSwcToEcuMapping() != null;
  }
  
  /**
   * Returns true if the parent mapping is optional.
   */
  @Override
  public boolean isSwcToEcuMappingOptional() {
    return true;
  }
  private void dbSetSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException {
    dbSetSwcToEcuMapping(swcToEcuMapping, DB_SAVE_BOTH);
  }

  /**
   * Has no body, so dbSaveSwcToEcuMapping writes nothing for the parent link; in this class the
   * parent column is only read, by the join in dbLoadSwcToEcuMapping.
   */
  private void dbSetSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, int ref) throws TresosDBException {
  }

  private void dbUnsetSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException {
    dbDelete(); // a component without parent mapping is deleted from DB
  }

  /**
   * Reads the parent of every instance through the SwCompToEcuMapping_component_SwcToEcuMapping_ID
   * column in one join, using cache slot 3.
   */
  protected void dbLoadSwcToEcuMapping(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 3)) {
          return;
        }
        List<String> dbLoadAttributesSwcToEcuMapping = java.util.Arrays.asList(
          new String[] { // columns needed to load the referenced entities
            "category",
            "shortName",
            "uuid"
        });
        PreparedStatement query = accessor.getPreparedStatement("SwCompToEcuMapping_component_dbLoadSwcToEcuMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwCompToEcuMapping_component_dbLoadSwcToEcuMapping",
              accessor.createSelectIdsFromJoin("SYS_SwcToEcuMapping", "ID", null,
                "SYS_SwCompToEcuMapping_component", "ID",
                "SwCompToEcuMapping_component_SwcToEcuMapping_ID", dbLoadAttributesSwcToEcuMapping.
                toArray(new String[dbLoadAttributesSwcToEcuMapping.size()])));
          }
          List<Pair<Long, ISwcToEcuMapping>> referencedIds = new ArrayList<Pair<Long, ISwcToEcuMapping>>();
          SwcToEcuMapping.dbClassLoadSwcToEcuMapping(
            m_tresosDB, query, dbLoadAttributesSwcToEcuMapping, recurse, referencedIds);
          // Cleared before distribution, so an entity whose row has no parent reads null.
          m_swcToEcuMapping = null;
          boolean isDbClassLoadSwCompToEcuMapping_component = false;
          for (Pair<Long, ISwcToEcuMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwCompToEcuMapping_component other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSwCompToEcuMapping_component) {
              dbClassLoadSwCompToEcuMapping_component(m_tresosDB, false);
              isDbClassLoadSwCompToEcuMapping_component = true;
              other = (ISwCompToEcuMapping_component) cache.getEntity(dbGetType(), id);
            }
            // Only the field is filled; no parent collection is updated here.
            if (other instanceof SwCompToEcuMapping_component) {
              ((SwCompToEcuMapping_component)other).m_swcToEcuMapping = referencedId.getLast();
            }
          }
          // Slot 3 marks the parents as loaded for the whole class.
          cache.setLoaded(dbGetType(), 3);
        } catch(TresosDBException e) {
          // queue error
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveSwcToEcuMapping(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_swcToEcuMapping != null) {
        dbSetSwcToEcuMapping(m_swcToEcuMapping, ref);
      }
    }
  }

  /**
   * Convenience method which returns the parent types, if this entity is
   * not root.
   */
  public static java.util.List<Class<? extends IEntity>> getParentTypes() {
    
    // Lists five parent types, while modelGetParent follows only the SwcToEcuMapping reference.
    return Arrays.asList(new Class[] { 
      IARPackage.class,
      IAUTOSAR.class,      
      ISwcToEcuMapping.class,
      ISystem.class,
      ISystemMapping.class,
    });
  }

  /**
   * Returns parent object. Parent can be null.
   */
  @Override
  public IClassEntity modelGetParent() {
    // The only parent source is the SwcToEcuMapping reference, so a component without one counts
    // as a root for checkSetSwcToEcuMapping.
    IClassEntity parent = (IClassEntity) getSwcToEcuMapping();
    if (parent != null) { return parent; }

    return null;
  }
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  @Override
  public IClassEntity newInstance() {
    // Creates a detached instance through the no-arg constructor.
    return new SwCompToEcuMapping_component();
  }  
  @Override
  public String modelGetName(IClassEntity entity) {
    // Returns null for any entity argument.
    return null;
  }

  /**
   * Does this entity take childs?
   */
  public boolean modelAcceptsChilds() {
    // Has no child features: each child method below either returns an empty list or throws
    // CODE_INVALID_TYPE for any name.
    return false;
  }
  /**
   * Gets all child names of this entity
   */
  @Override
  public java.util.List<String> modelGetChildNames() {
    return Collections.emptyList();
  }
  /**
   * child model methods
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    // A fresh mutable list on each call, unlike the shared empty list of modelGetChildNames.
    return new LinkedList<IClassEntity>();
  }
  /**
   * child model methods
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }
  /**
    * Adds a child to the given feature name
    */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // Every name falls to default and throws, since this entity has no containment features.
    switch (name) { 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  /**
    * Removes a child from the given feature name
    */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) { 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  /**
    * Checks whether child feature name is single valued
    */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) { 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  /**
    * Checks whether child feature name is atp splittable type
    */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) { 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  /**
    * Checks whether child feature name is ordered type
    */
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) { 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  /**
    * Sorts ordered child feature name with a comparator
    */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) { 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Built lazily, immutable, and shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;

  /**
   * Gets a child feature name type
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) { 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Gets all reference names of this entity
   */
  @Override
  public java.util.List<String> modelGetReferenceNames() {
    // Built on first call; lists the three references but not the parent mapping.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = java.util.Arrays.asList(
        "softwareComposition",
        "targetComponentPrototype",
        "componentPrototype"
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
  }
    return s_modelReferenceNames;
  }
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Each getter runs the lazy load and the persistence check, so the result reflects the
    // database and leaves out targets that are no longer persistent.
    if (getSoftwareComposition() != null) {
      results.add((IClassEntity)getSoftwareComposition());
    }
    if (getTargetComponentPrototype() != null) {
      results.add((IClassEntity)getTargetComponentPrototype());
    }
    // The double cast widens the read-only set of prototypes so it can be added to a list of
    // IClassEntity; no per-element type check is made.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Switches over the three reference names; any other name, including swcToEcuMapping, throws
    // CODE_INVALID_TYPE.
    switch (name) { 
      case "softwareComposition":
        if (getSoftwareComposition() != null) {
          results.add((IClassEntity)getSoftwareComposition());
        }
        break;
      case "targetComponentPrototype":
        if (getTargetComponentPrototype() != null) {
          results.add((IClassEntity)getTargetComponentPrototype());
        }
        break;
      case "componentPrototype":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }
  
  /**
    * Checks whether reference feature name is atp splittable type
    */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    // None of the three references is splittable.
    switch (name) { 
      case "softwareComposition": {
        return false;
        
      }
      case "targetComponentPrototype": {
        return false;
        
      }
      case "componentPrototype": {
        return false;
        
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
    * Checks whether reference name has autosar orig property
    */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    // All three references report true.
    switch (name) { 
      case "softwareComposition": {
        return true;
        
      }
      case "targetComponentPrototype": {
        return true;
        
      }
      case "componentPrototype": {
        return true;
        
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
    * Checks whether reference feature name is ordered type
    */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    // None is ordered, so modelSortOrderedReferences throws for each of them.
    switch (name) { 
      case "softwareComposition": {
        return false;
        
      }
      case "targetComponentPrototype": {
        return false;
        
      }
      case "componentPrototype": {
        return false;
        
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  /**
    * Sorts ordered reference feature name with a comparator
    */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    // Throws for every name: known references because they are unordered, other names because they
    // are unknown.
    switch (name) { 
      case "softwareComposition":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "targetComponentPrototype":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "componentPrototype":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  /**
   * Adds a reference to the given feature name
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // Type-checks ref before delegating; single references are replaced through their setters,
    // while componentPrototype adds to the set. A null ref fails the instanceof test and throws.
    switch (name) { 
      case "softwareComposition":
        if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
            lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition.class.getSimpleName());
        }
        setSoftwareComposition((ISoftwareComposition)ref);
        break;
      case "targetComponentPrototype":
        if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
            lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype.class.getSimpleName());
        }
        setTargetComponentPrototype((IComponentPrototype)ref);
        break;
      case "componentPrototype":
        if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
            lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype.class.getSimpleName());
        }
        addComponentPrototype((IComponentPrototype)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  /**
   * Removes a reference from the given feature name
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    // For single references ref is only type-checked, then the reference is cleared whatever it
    // held; for example, removing B from softwareComposition while A is set clears A. For
    // componentPrototype only the given member is removed.
    switch (name) { 
      case "softwareComposition":
        if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
            lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition.class.getSimpleName());
        }
        setSoftwareComposition(null);
        break;
      case "targetComponentPrototype":
        if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
            lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype.class.getSimpleName());
        }
        setTargetComponentPrototype(null);
        break;
      case "componentPrototype":
        if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
            lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype.class.getSimpleName());
        }
        removeComponentPrototype((IComponentPrototype)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  /**
    * Checks whether reference feature name is single valued
    */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    // softwareComposition and targetComponentPrototype are single-valued; componentPrototype is
    // the many-valued one.
    switch (name) { 
      case "softwareComposition": {
        return true;
      }
      case "targetComponentPrototype": {
        return true;
      }
      case "componentPrototype": {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  /**
    * Gets reference type of the given feature name
    */

  public Class<?> modelGetReferenceType(String name) {
    // Both prototype references share the IComponentPrototype type.
    switch (name) { 
      case "softwareComposition": {
        return lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition.class;
      }
      case "targetComponentPrototype": {
        return lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype.class;
      }
      case "componentPrototype": {
        return lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype.class;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  /**
   * Gets all attribute names of this entity
   */
  @Override
  public java.util.List<String> modelGetAttributeNames() {
    // This entity has no attributes: the name list is empty, and each attribute method below
    // throws or returns an empty list.
    return Collections.emptyList();
  }
  /**
    * Gets an attribute
    */
  @Override
  public List<Object> modelGetAttribute(String name) {
    // Throws for any name.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }
  public List<Object> modelGetAttributes() {
    return new LinkedList<Object>();
  }
  /**
    * Adds a value to the given feature name
    */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) { 
      default:  
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  /**
    * Removes a value from the given feature name
    */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) { 
      default:  
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  /**
    * Checks whether feature name is single valued
    */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) { 
        default:  
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   }
  }
  /**
    * Gets an attribute feature name type
    */

  public Class<?> modelGetAttributeType(String name) {
    switch (name) { 
      default:  
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   * Verifies this element with the given verifier.
   * If status is not null, adds messages to the status object.
   * @param verifier verifier class object
   * @param recursive whether child entities shall be verified
   * @param status Error messages are appended to this operation status object
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Dispatches to the verifier's SwCompToEcuMapping_component check; a null verifier, or one not
    // derived from AbstractVerifier, adds MISSING_VERIFIER or INCOMPATIBLE_VERIFIER to status, and
    // nothing is reported when status is null.
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifySwCompToEcuMapping_component((ISwCompToEcuMapping_component)this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
          "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping._instanceref.SwCompToEcuMapping_component"
          ));

      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
          verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping._instanceref.SwCompToEcuMapping_component"
        ));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
      "SwCompToEcuMapping_component");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
      "SwCompToEcuMapping_component", attributeName);
  }

}
